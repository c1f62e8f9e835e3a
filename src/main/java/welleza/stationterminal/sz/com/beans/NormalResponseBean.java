/*
 * Holds the result, content and version strings of a reply; nothing here parses or checks them, so
 * callers decide what a result value means and handle fields left null.
 */
package welleza.stationterminal.sz.com.beans;

/**
 * 通用返回结果
 */
public class NormalResponseBean {
    private String result;
    private String recontent;
    private String version;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRecontent() {
        return recontent;
    }

    public void setRecontent(String recontent) {
        this.recontent = recontent;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
