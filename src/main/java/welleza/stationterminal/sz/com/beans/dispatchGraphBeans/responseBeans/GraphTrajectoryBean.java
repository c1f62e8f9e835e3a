/*
 * Holds one point of a trajectory: a point number with its longitude and latitude, all as strings.
 * The class is Serializable and has a toString that prints the three fields.
 */
package welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans;

import java.io.Serializable;

public class GraphTrajectoryBean implements Serializable {
    @Override
    public String toString() {
        // Values are wrapped in single quotes, and a null field prints as 'null', the same as the
        // text null.
        return "GraphTrajectoryBean{" +
                "trajectoryNo='" + trajectoryNo + '\'' +
                ", trajectoryLon='" + trajectoryLon + '\'' +
                ", trajectoryLat='" + trajectoryLat + '\'' +
                '}';
    }

    /**
     * Because point numbers are text, they sort as strings unless parsed first, and "10" comes
     * before "2".
     */
    private String trajectoryNo;
    private String trajectoryLon;
    private String trajectoryLat;

    public String getTrajectoryNo() {
        return trajectoryNo;
    }

    public void setTrajectoryNo(String trajectoryNo) {
        this.trajectoryNo = trajectoryNo;
    }

    public String getTrajectoryLon() {
        return trajectoryLon;
    }

    public void setTrajectoryLon(String trajectoryLon) {
        this.trajectoryLon = trajectoryLon;
    }

    public String getTrajectoryLat() {
        return trajectoryLat;
    }

    public void setTrajectoryLat(String trajectoryLat) {
        this.trajectoryLat = trajectoryLat;
    }
}
