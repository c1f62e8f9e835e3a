// Stand-in for the Baidu location SDK's LocationClientOption (com.baidu.location), written from its callers.
// The stand-in client always reads the GPS provider and hands its fixes on in the GPS frame, so the GPS switch
// and the coordinate type are only accepted.
package com.baidu.location;

public class LocationClientOption {
    int scanSpan;

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
