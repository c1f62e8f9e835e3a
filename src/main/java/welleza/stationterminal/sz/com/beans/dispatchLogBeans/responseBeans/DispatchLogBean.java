/*
 * Serializable holder for one log's id, text and who created and last changed it when; every
 * value, dates included, is an unparsed string, so sorting or formatting by date needs a parse
 * first.
 */
package welleza.stationterminal.sz.com.beans.dispatchLogBeans.responseBeans;

import java.io.Serializable;

/**
 * 一条调度日志
 */
public class DispatchLogBean implements Serializable {
    private String id;
    private String content;
    private String createDate;
    private String createUserName;
    /**
     * Creator and last editor are both kept, so an edited log carries two names and two dates side
     * by side.
     */
    private String updateUserName;
    private String updateDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
