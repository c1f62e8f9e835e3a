/*
 * List item with an id and a name, read-only here since there are no setters.
 */
package welleza.stationterminal.sz.com.normalListview;

/**
 * 通用列表项
 */
public class NormalItemBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
