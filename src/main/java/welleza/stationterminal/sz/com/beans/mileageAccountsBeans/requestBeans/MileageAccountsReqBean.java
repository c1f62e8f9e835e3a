/*
 * Holds the parameters of a mileage accounts query: session token, a type selector and a start and
 * end date, all plain strings. No field is parsed or checked, so the date format and order are up
 * to the caller.
 */
package welleza.stationterminal.sz.com.beans.mileageAccountsBeans.requestBeans;

public class MileageAccountsReqBean {
    private String tokenId;
    private String type;
    private String dateStart;
    private String dateEnd;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDateStart() {
        return dateStart;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }
}
