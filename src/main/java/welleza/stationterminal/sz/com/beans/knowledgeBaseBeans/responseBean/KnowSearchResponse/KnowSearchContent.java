/*
 * Holds one knowledge item from a search result list. It carries a title and content preview plus
 * the id and idversion pair that a detail, comment or collection request needs to name the same
 * item.
 */
package welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowSearchResponse;

/**
 * 知识库的一条知识
 */
public class KnowSearchContent {
    private String id;
    private String idversion;
    private String title;
    private String content;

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
}
