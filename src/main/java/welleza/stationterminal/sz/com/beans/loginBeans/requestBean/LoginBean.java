/*
 * Carries the login request: the account field, password, device identifier, app version, phone
 * type and a channel id. All are plain strings, with no validation or encoding applied here.
 */
package welleza.stationterminal.sz.com.beans.loginBeans.requestBean;

/**
 * 登录请求参数
 */
public class LoginBean {
    private String v_mid;
    /**
     * Stored exactly as passed to setPwd; this class does no hashing or encryption of it.
     */
    private String pwd;
    private String imei;
    private String appVersion;
    private String phoneType;
    private String channelid;

    public String getV_mid() {
        return v_mid;
    }

    public void setV_mid(String v_mid) {
        this.v_mid = v_mid;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }
}
