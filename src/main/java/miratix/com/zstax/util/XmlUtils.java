/*
 * Loads a country, state, city and district hierarchy from the LocList_ce.xml asset into LCountry
 * objects, parsing once and keeping the result in a static cache. saveMapData only starts
 * parseXMLWithPull on a background thread so that later callers find the cache filled. The parser
 * walks start and end tags in one pass, keeping the current parent ids and child lists in local
 * variables. Each child tag copies those ids and adds its object to the list its parent holds.
 * Matching end tags then reset them for the next sibling.
 */
package miratix.com.zstax.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import miratix.com.zstax.local.LCity;
import miratix.com.zstax.local.LCountry;
import miratix.com.zstax.local.LDistrict;
import miratix.com.zstax.local.LState;

public class XmlUtils {

    /**
     * Shared cache filled only after a parse finishes; every call checks it first, so the asset is
     * read at most once per process if a parse succeeds.
     */
    private static final List<LCountry> mapData = new ArrayList<>();

    /**
     * Discards the returned list; the call is useful only because a successful parse leaves its
     * result in mapData.
     */
    public static void saveMapData(final Context context){
        new Thread(new Runnable() {
            @Override
            public void run() {
                parseXMLWithPull(context);
            }
        }).start();
    }

    /**
     * 单例解析xml，请勿重复解析
     * @param context
     * @return
     */
    public static synchronized List<LCountry> parseXMLWithPull(Context context) {
        // A non-empty cache returns at once; because the method is synchronized, a second caller
        // waits for a parse already running and then takes this branch.
        if (mapData != null && mapData.size() != 0) {
            return mapData;
        }
        // Declared outside the try so the finally block can close the stream on both success and
        // failure.
        InputStream is = null;
        try {
            // 获取Resource资源对象
            Resources resources = context.getResources();
            // 得到assets目录下LocList_ce.xml的输入流
            is = resources.getAssets().open("LocList_ce.xml");
            // 获取XmlPullParser的实例
            XmlPullParser xmlPullParser = XmlPullParserFactory.newInstance().newPullParser();
            // 设置输入流 并指明编码方式
            xmlPullParser.setInput(is, "utf-8");
            // 得到当前的解析事件，默认开始事件的类型为START_DOCUMENT
            int eventType = xmlPullParser.getEventType();

            // The object built for the most recent tag of each level; each is replaced when the
            // next tag of that level starts.
            LCountry country = null;
            LState state = null;
            LCity city = null;
            LDistrict district = null;
            List<LCountry> countries = new ArrayList<>();
            // Each parent is given these very list objects, not copies, so children added later
            // still appear under the parent that was given the list.
            List<LState> states = new ArrayList<>();
            List<LCity> cities = new ArrayList<>();
            List<LDistrict> districts = new ArrayList<>();
            // Ids and names of the enclosing elements, copied onto every child; for example a City
            // inside a State with id 2 in country 1 gets stateId 2 and countryId 1.
            String countryid = "";
            String countryname = "";
            String countryenname = "";
            String stateid = "";
            String cityid = "";

            while (eventType != XmlPullParser.END_DOCUMENT) {
                // getName returns null for text and document events, and the equals calls below
                // are made on the literal, so those events fall through without matching.
                String nodeName = xmlPullParser.getName();

                switch (eventType) {
                    // 开始解析
                    case XmlPullParser.START_TAG:
                        if ("CountryRegion".equals(nodeName)) {
                            if (xmlPullParser.getAttributeCount() > 0) {
                                country = new LCountry();
                                // Attributes are read by position, not by name: index 0 is the
                                // name, 1 the id and 2 the English name, and each later one is
                                // read only if present.
                                countryname = xmlPullParser.getAttributeValue(0);
                                country.setCountryName(countryname);
                                if (xmlPullParser.getAttributeCount() > 1) {
                                    countryid = xmlPullParser.getAttributeValue(1);
                                    country.setCountryId(countryid);
                                }
                                if (xmlPullParser.getAttributeCount() > 2) {
                                    countryenname = xmlPullParser.getAttributeValue(2);
                                    country.setCountryEnName(countryenname);
                                }
                                // The states list is still empty here; State tags that follow fill
                                // it until the CountryRegion end tag swaps in a new list.
                                country.setStates(states);
                                countries.add(country);
                            }
                        } else if ("State".equals(nodeName)) {
                            if (xmlPullParser.getAttributeCount() > 0) {
                                state = new LState();
                                state.setStateName(xmlPullParser.getAttributeValue(0));
                                state.setCountryId(countryid);
                                if (xmlPullParser.getAttributeCount() > 1) {
                                    stateid = xmlPullParser.getAttributeValue(1);
                                    state.setStateId(stateid);
                                }
                                if (xmlPullParser.getAttributeCount() > 2) {
                                    state.setStateEnName(xmlPullParser.getAttributeValue(2));
                                }
                            } else {
                                // A State tag with no attributes becomes a single state that
                                // copies its country's id and names, so the cities below it still
                                // have a parent state; stateid takes the country id for them.
                                state = new LState();
                                stateid = countryid;
                                state.setStateId(stateid);
                                state.setStateName(countryname);
                                state.setStateEnName(countryenname);
                                state.setCountryId(countryid);
                            }
                            // Same sharing rule as for states: the City tags that follow go into
                            // this list until the State end tag replaces it.
                            state.setCities(cities);
                            states.add(state);
                        } else if ("City".equals(nodeName)) {
                            if (xmlPullParser.getAttributeCount() > 0) {
                                city = new LCity();
                                city.setCityName(xmlPullParser.getAttributeValue(0));
                                city.setStateId(stateid);
                                city.setCountryId(countryid);
                                if (xmlPullParser.getAttributeCount() > 1) {
                                    cityid = xmlPullParser.getAttributeValue(1);
                                    city.setCityId(cityid);
                                }
                                if (xmlPullParser.getAttributeCount() > 2) {
                                    city.setCityEnName(xmlPullParser.getAttributeValue(2));
                                }
                                // Region tags that follow are added to this list until the City
                                // end tag replaces it.
                                city.setDistricts(districts);
                                cities.add(city);
                            }
                        } else if ("Region".equals(nodeName)) {
                            if (xmlPullParser.getAttributeCount() > 0) {
                                district = new LDistrict();
                                district.setDistrictName(xmlPullParser.getAttributeValue(0));
                                district.setStateId(stateid);
                                district.setCountryId(countryid);
                                // A district records all three enclosing ids; any level with no
                                // enclosing tag keeps the empty string set at its last reset.
                                district.setCityId(cityid);
                                if (xmlPullParser.getAttributeCount() > 1) {
                                    district.setDistrictId(xmlPullParser.getAttributeValue(1));
                                }
                                if (xmlPullParser.getAttributeCount() > 2) {
                                    district.setDistrictEnName(xmlPullParser.getAttributeValue(2));
                                }
                                districts.add(district);
                            }
                        }
                        break;
                    // 完成解析
                    case XmlPullParser.END_TAG:
                        if ("CountryRegion".equals(nodeName)) {
                            // Giving the next parent a new list rather than clearing this one
                            // keeps the children already held by the finished parent.
                            states = new ArrayList<>();
                            countryid = "";
                            countryname = "";
                            countryenname = "";
                        } else if ("State".equals(nodeName)) {
                            cities = new ArrayList<>();
                            stateid = "";
                        } else if ("City".equals(nodeName)) {
                            districts = new ArrayList<>();
                            cityid = "";
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
            // The cache is filled only on success, and the caller receives the local list, not the
            // cached one.
            mapData.addAll(countries);
            Log.d("XmlUtils 解析地图数据","成功");
            return  countries;
        } catch (XmlPullParserException e) {
            // On any failure the cache stays empty, so the next call parses again from the start.
            e.printStackTrace();
            Log.d("XmlUtils 解析地图数据","失败" + e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("XmlUtils 解析地图数据","失败" + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("XmlUtils 解析地图数据","失败" + e.getMessage());
        } finally {
            // Runs on success and failure alike; an error while closing is only printed.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after a caught exception; callers get an empty list, never null.
        return new ArrayList<>();
    }
}
