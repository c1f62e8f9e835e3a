/*
 * Carries the fields of a request that changes the state of one maintenance message: v_mid, the
 * message id, the new state and a token, each a plain string property.
 */
package welleza.stationterminal.sz.com.beans.maintainBeans.requestBean;

public class UpdateMaintainStateBean {
    private String v_mid;

    public String getV_mid() {
        return v_mid;
    }

    public void setV_mid(String v_mid) {
        this.v_mid = v_mid;
    }

    public String getMaintain_msg_state() {
        return maintain_msg_state;
    }

    public void setMaintain_msg_state(String maintain_msg_state) {
        this.maintain_msg_state = maintain_msg_state;
    }

    public String getMaintain_msg_id() {
        return maintain_msg_id;
    }

    public void setMaintain_msg_id(String maintain_msg_id) {
        this.maintain_msg_id = maintain_msg_id;
    }

    /**
     * Neither the id nor the state is checked here, whether against known values or for presence,
     * so an unset field stays null.
     */
    private String maintain_msg_state;
    private String maintain_msg_id;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    private String tokenId;
}
