/*
 * Tests a string for eleven digits, a 1 and then 3 to 9, and null fails.
 */
package welleza.stationterminal.sz.com.comutil;

/**
 * 手机号校验
 */
public class AndroidUtil {

    public static boolean isMobileNum(String number) {
        return number != null && number.matches("^1[3-9]\\d{9}$");
    }
}
