/*
 * Holds one city in a country, state, city and district location tree. The ids link it upward to
 * its state and country, and its districts list holds the level below. The english flag picks
 * which of its two names getPickerViewText returns. toString returns that same text, so anything
 * that renders items through toString shows it too.
 */
package miratix.com.zstax.local;

import java.util.List;

/**
 * 城市（LocList_ce.xml 的 City），下挂区县列表。english 决定选择器里显示英文名还是中文名。
 */
public class LCity {
    private String cityId;
    private String cityName;
    private String cityEnName;
    private String stateId;
    private String countryId;
    private List<LDistrict> districts;
    /**
     * This flag is set on each item on its own, so changing a city's language does not change its
     * districts.
     */
    private boolean english;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityEnName(String cityEnName) {
        this.cityEnName = cityEnName;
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

    public List<LDistrict> getDistricts() {
        return districts;
    }

    public void setDistricts(List<LDistrict> districts) {
        this.districts = districts;
    }

    public boolean isEnglish() {
        return english;
    }

    public void setEnglish(boolean english) {
        this.english = english;
    }

    /**
     * The text the picker shows for this item; a placeholder city with no name shows "".
     */
    public String getPickerViewText() {
        String text = english ? cityEnName : cityName;
        // If the name for the chosen language was never set, the city shows as blank.
        return text == null ? "" : text;
    }

    @Override
    public String toString() {
        return getPickerViewText();
    }
}
