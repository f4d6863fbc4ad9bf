/*
 * Top level of the location tree: a country's id and names, and the list of its states. Only the
 * id and the states can be read back, because the two names have setters but no getters here.
 */
package miratix.com.zstax.local;

import java.util.List;

/**
 * 国家（LocList_ce.xml 的 CountryRegion），下挂省/州列表。
 */
public class LCountry {
    private String countryId;
    private String countryName;
    private String countryEnName;
    private List<LState> states;

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryEnName(String countryEnName) {
        this.countryEnName = countryEnName;
    }

    public List<LState> getStates() {
        return states;
    }

    public void setStates(List<LState> states) {
        this.states = states;
    }
}
