/*
 * Carries a message's content plus its targets; recipient and recipientGroup take already-encoded
 * strings, so the caller does the encoding and the bean only passes them on.
 */
package welleza.stationterminal.sz.com.beans.infoDeliveryBeans.requestBeans;

/**
 * 发送信息的请求参数，recipient和recipientGroup为id列表的json串
 */
public class AddInfoDeliveryRequestBean {
    /**
     * Stored and returned as given; nothing here checks it.
     */
    private String v_mid;
    private String content;
    private String recipient;
    private String recipientGroup;

    public String getV_mid() {
        return v_mid;
    }

    public void setV_mid(String v_mid) {
        this.v_mid = v_mid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getRecipientGroup() {
        return recipientGroup;
    }

    public void setRecipientGroup(String recipientGroup) {
        this.recipientGroup = recipientGroup;
    }
}
