/*
 * Holds one permission-name constant: Baidu's push-info-provider write permission, suffixed with
 * this app's package name.
 */
package welleza.stationterminal.sz.com;

public final class Manifest 
{
    public static final class permission 
    {
        public static final String com = "baidu.push.permission.WRITE_PUSHINFOPROVIDER." 
                + "welleza.stationterminal" + ".sz.com";
    }
}
