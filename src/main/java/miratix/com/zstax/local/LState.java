/*
 * Middle level of the location tree: a state tied to its country by countryId, holding its cities.
 * The english flag chooses which of its two names getPickerViewText returns, and toString returns
 * the same text.
 */
package miratix.com.zstax.local;

import java.util.List;

/**
 * 省/州（LocList_ce.xml 的 State），下挂城市列表。english 决定选择器里显示英文名还是中文名。
 */
public class LState {
    private String stateId;
    private String stateName;
    private String stateEnName;
    private String countryId;
    private List<LCity> cities;
    /**
     * Setting this flag on a state leaves the flags of its cities unchanged; each level is set on
     * its own.
     */
    private boolean english;

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setStateEnName(String stateEnName) {
        this.stateEnName = stateEnName;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public List<LCity> getCities() {
        return cities;
    }

    public void setCities(List<LCity> cities) {
        this.cities = cities;
    }

    public boolean isEnglish() {
        return english;
    }

    public void setEnglish(boolean english) {
        this.english = english;
    }

    /**
     * The text the picker shows for this item.
     */
    public String getPickerViewText() {
        // If the name for the chosen language was never set, this yields null rather than "".
        return english ? stateEnName : stateName;
    }

    @Override
    public String toString() {
        return getPickerViewText();
    }
}
