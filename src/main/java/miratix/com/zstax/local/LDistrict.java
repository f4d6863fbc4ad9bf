/*
 * Lowest level of the location tree: a district whose ids tie it to its city, state and country.
 * Of its two names, english picks the one getPickerViewText returns. It is built field by field
 * through the no-argument constructor, or in one step for a placeholder.
 */
package miratix.com.zstax.local;

/**
 * 区县（LocList_ce.xml 的 Region）。english 决定选择器里显示英文名还是中文名。
 */
public class LDistrict {
    private String districtId;
    private String districtName;
    private String districtEnName;
    private String cityId;
    private String stateId;
    private String countryId;
    private boolean english;

    public LDistrict() {
    }

    /**
     * Used for the "-" placeholder of a city without districts.
     */
    public LDistrict(String districtName, String districtEnName, boolean english) {
        // The placeholder gets only the names and the flag, so all of its ids stay null.
        this.districtName = districtName;
        this.districtEnName = districtEnName;
        this.english = english;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setDistrictEnName(String districtEnName) {
        this.districtEnName = districtEnName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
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
        // No null check here: if the chosen name was never set, this returns null and toString
        // does too, whereas LCity returns "".
        return english ? districtEnName : districtName;
    }

    @Override
    public String toString() {
        return getPickerViewText();
    }
}
