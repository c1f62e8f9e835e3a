/*
 * Carries the token with the old and new passwords as plain strings; no comparison, length rule or
 * other check is applied here, and each field stays null until its setter runs.
 */
package welleza.stationterminal.sz.com.beans.changePwdBeans;

/**
 * 修改密码请求参数
 */
public class ChangePwdRequestBean {
    private String tokenId;
    private String old_pwd;
    private String new_pwd;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getOld_pwd() {
        return old_pwd;
    }

    public void setOld_pwd(String old_pwd) {
        this.old_pwd = old_pwd;
    }

    public String getNew_pwd() {
        return new_pwd;
    }

    public void setNew_pwd(String new_pwd) {
        this.new_pwd = new_pwd;
    }
}
