/*
 * Carries the fields for creating a maintenance message: sender account, recipient operator,
 * maintenance type, title, contact phone and body text. All are strings set by the caller and
 * stored without checks.
 */
package welleza.stationterminal.sz.com.beans.maintainBeans.requestBean;

/**
 * 新增运维信息请求报文
 */
public class AddMaintainMsgRequestBean {
    private String v_mid;
    private String send_to_operater;
    private String maintainType;
    private String title;
    /**
     * The phone number is plain text, so leading zeros and separators survive exactly as entered.
     */
    private String tel;
    private String content;

    public String getV_mid() {
        return v_mid;
    }

    public void setV_mid(String v_mid) {
        this.v_mid = v_mid;
    }

    public String getSend_to_operater() {
        return send_to_operater;
    }

    public void setSend_to_operater(String send_to_operater) {
        this.send_to_operater = send_to_operater;
    }

    public String getMaintainType() {
        return maintainType;
    }

    public void setMaintainType(String maintainType) {
        this.maintainType = maintainType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
