/*
 * Treats null, an empty string and the text null as empty, going by toString.
 */
package welleza.stationterminal.sz.com.comutil;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * null、空串和"null"都算空
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        String str = obj.toString();
        // A string of spaces counts as not empty, since nothing is trimmed.
        return "".equals(str) || "null".equals(str);
    }
}
