/*
 * Holds one knowledge item's detail: its id and idversion, title, content, collected flag and page
 * address. Being Serializable lets a whole detail be handed on between components through Java
 * serialization.
 */
package welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowDetailResponse;

import java.io.Serializable;

/**
 * 知识详情，sign为1表示已收藏，url为知识页面地址
 */
public class KnowDetailResBody implements Serializable {
    private String id;
    private String idversion;
    private String title;
    private String content;
    /**
     * Kept as text, so a check for the collected state must compare against the string "1", not
     * against a number or a boolean.
     */
    private String sign;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdversion() {
        return idversion;
    }

    public void setIdversion(String idversion) {
        this.idversion = idversion;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
