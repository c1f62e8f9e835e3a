/*
 * Carries the token and organization id and type that several requests share; the class has no
 * logic, only getters and setters over three strings, each null until set.
 */
package welleza.stationterminal.sz.com.beans;

/**
 * 通用请求参数
 */
public class NormalRequestBean {
    private String tokenId;
    private String orgId;
    private String orgType;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }
}
