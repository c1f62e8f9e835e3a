/*
 * Adds two kilometre figures given as numeric strings and returns the sum with two decimals. doit
 * gives the result in units of ten thousand and doit2 leaves it unscaled; for "12000" and "3000",
 * doit gives "1.50" and doit2 gives "15000.00".
 */
package welleza.stationterminal.sz.com.UI.search.SearchKilometres;

/**得到总计里程数*/
public class SumKilometres {
    /**公里,返回万公里数*/
public static String doit(String kilometres,String passengerKilometre){
    String op = "";
    // Text that is not a number throws NumberFormatException.
    Double kilometre1 = Double.valueOf(kilometres);
    Double kilometre2 = Double.valueOf(passengerKilometre);
    Double kilmetre = kilometre1 + kilometre2;
    Double kilometers = kilmetre / 10000;
    op = String.format("%.2f", kilometers);
    return op;
}
    public static String doit2(String kilometres,String passengerKilometre){
        String op = "";
        Double kilometre1 = Double.valueOf(kilometres);
        Double kilometre2 = Double.valueOf(passengerKilometre);
        Double kilmetre = kilometre1 + kilometre2;
        op = String.format("%.2f", kilmetre);
        return op;
    }

}
