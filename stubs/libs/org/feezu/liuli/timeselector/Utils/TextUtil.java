// Stand-in for TimeSelector's TextUtil (org.feezu.liuli.timeselector.Utils), written from its callers.
package org.feezu.liuli.timeselector.Utils;

public class TextUtil {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
