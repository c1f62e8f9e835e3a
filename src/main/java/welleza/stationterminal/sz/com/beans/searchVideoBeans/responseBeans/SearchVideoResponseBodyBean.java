/*
 * Holds a video-search response body: a company name, a fleet name and a list of BusNumBean
 * entries. Objects compare by value: equals and hashCode read the same three fields and treat null
 * as a value, so beans that are equal also hash alike and work as keys in hash-based collections.
 */
package welleza.stationterminal.sz.com.beans.searchVideoBeans.responseBeans;

import java.util.List;

public class SearchVideoResponseBodyBean {
    private String company_name;
    private String fleet_name;
    private List<BusNumBean> busList;

    public SearchVideoResponseBodyBean() {
    }

    /**
     * Stores the given list reference rather than a copy.
     */
    public SearchVideoResponseBodyBean(String company_name, String fleet_name, List<BusNumBean> busList) {
        this.company_name = company_name;
        this.fleet_name = fleet_name;
        this.busList = busList;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getFleet_name() {
        return fleet_name;
    }

    public void setFleet_name(String fleet_name) {
        this.fleet_name = fleet_name;
    }

    public List<BusNumBean> getBusList() {
        return busList;
    }

    public void setBusList(List<BusNumBean> busList) {
        this.busList = busList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass instead of instanceof, so a subclass instance never equals an instance of
        // this class.
        if (o == null || getClass() != o.getClass()) return false;

        SearchVideoResponseBodyBean that = (SearchVideoResponseBodyBean) o;

        // Two null names count as equal; a null against a non-null name does not.
        if (company_name != null ? !company_name.equals(that.company_name) : that.company_name != null)
            return false;
        if (fleet_name != null ? !fleet_name.equals(that.fleet_name) : that.fleet_name != null) return false;
        // Relies on List.equals, which compares elements in order using BusNumBean.equals.
        return busList != null ? busList.equals(that.busList) : that.busList == null;

    }

    @Override
    public int hashCode() {
        // With field hashes a, b and c, the result is 31*(31*a+b)+c, each null field counting as
        // 0, so all-null gives 0. Overflow wraps silently in int arithmetic.
        int result = company_name != null ? company_name.hashCode() : 0;
        result = 31 * result + (fleet_name != null ? fleet_name.hashCode() : 0);
        result = 31 * result + (busList != null ? busList.hashCode() : 0);
        return result;
    }
}
