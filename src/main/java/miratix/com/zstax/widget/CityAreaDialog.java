/*
 * Builds a three-level wheel picker of state, city and district from XML-parsed country data and
 * hands the confirmed choice to an OnCloseListener. The constructor fills three parallel lists
 * through getOptionData. Each call to getCityOptionPicker then builds a new picker, wires its
 * finish and cancel buttons, styles the wheels, chooses how many levels to show and pins the
 * dialog to the bottom of the screen. On finish, returnData passes the wheel positions to the
 * select callback, which looks up the three items by index and calls onSureCity.
 */
package miratix.com.zstax.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.local.LCity;
import miratix.com.zstax.local.LCountry;
import miratix.com.zstax.local.LDistrict;
import miratix.com.zstax.local.LState;
import miratix.com.zstax.util.ToastUtil;
import miratix.com.zstax.util.XmlUtils;

public class CityAreaDialog {
    private Context mContext;
    private OptionsPickerView updateCityDialog;
    /**
     * Holds the top level of the picker, one entry per state, in parse order.
     */
    private ArrayList<LState> options1Items = new ArrayList<>();
    /**
     * Entry i holds the cities shown when state i is selected, so its outer index matches
     * options1Items.
     */
    private ArrayList<ArrayList<LCity>> options2Items = new ArrayList<>();
    /**
     * Entry [i][j] holds the districts of city j of state i, matching both outer indexes of
     * options2Items.
     */
    private ArrayList<ArrayList<ArrayList<LDistrict>>> options3Items = new ArrayList<>();
    /**
     * Passed to setEnglish on every state, city and district, including the "-" placeholders, when
     * the data is loaded.
     */
    private boolean english;
    private List<String> zhiXiaShi;
    /**
     * Receives the confirmed selection; it is called only from the picker's select callback.
     */
    private OnCloseListener listener;

    public CityAreaDialog(Context context, boolean english, OnCloseListener onCloseListener) {
        mContext = context;
        this.english = english;
        this.listener = onCloseListener;
        getOptionData();
        zhiXiaShi = new ArrayList<>();
        zhiXiaShi.add("上海");
        zhiXiaShi.add("北京");
        zhiXiaShi.add("重庆");
        zhiXiaShi.add("天津");
        zhiXiaShi.add("台湾");
        zhiXiaShi.add("香港");
        zhiXiaShi.add("澳门");
    }

    /**
     * 城市地址选择
     */
    public OptionsPickerView getCityOptionPicker() {
        // A new picker replaces updateCityDialog on every call; the button handlers read this
        // field, so they act on the most recently built picker.
        updateCityDialog = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                try {
                    // The three positions index the parallel lists, so a position past the end of
                    // a list throws here and nothing reaches the listener.
                    LState tx = options1Items.get(options1);
                    LCity x1 = options2Items.get(options1).get(options2);
                    LDistrict x2 = options3Items.get(options1).get(options2).get(options3);
                    listener.onSureCity(tx, x1, x2);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.shortToast(mContext, e.getMessage());
                }
            }
        }).setBgColor(mContext.getResources().getColor(R.color.white))
                .setTextColorCenter(mContext.getResources().getColor(R.color.COLOR_333333))
                .setTextColorOut(mContext.getResources().getColor(R.color.color_999999))
                .setDividerColor(mContext.getResources().getColor(R.color.COLOR_50979797))
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData runs before dismiss so the current wheel positions
                                // reach the select callback; cancel only dismisses and reports
                                // nothing.
                                updateCityDialog.returnData();
                                updateCityDialog.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                updateCityDialog.dismiss();
                            }
                        });
                    }
                })
                .isDialog(true)
                .build();
        // The three wheel ids come from the custom options layout, so that layout must contain
        // options1, options2 and options3.
        WheelView wheelViewState = (WheelView) updateCityDialog.findViewById(R.id.options1);
        WheelView wheelViewCity = (WheelView) updateCityDialog.findViewById(R.id.options2);
        WheelView wheelViewDistrict = (WheelView) updateCityDialog.findViewById(R.id.options3);
        wheelViewState.setDividerColor(Color.parseColor("#D8D8D8"));
        wheelViewState.setTextSize(20);
        wheelViewCity.setTextSize(20);
        wheelViewDistrict.setTextSize(20);
        wheelViewState.setItemsVisibleCount(5);
        wheelViewCity.setItemsVisibleCount(5);
        wheelViewDistrict.setItemsVisibleCount(5);
        // getOptionData adds exactly one entry to each of the three lists per state, so their
        // sizes are equal. With states present, the three-level branch runs; with no data, all
        // three lists are empty and the else branch passes two empty lists.
        if (options3Items != null && options3Items.size() != 0) {
            if (options2Items != null && options2Items.size() != 0) {
                if (options1Items == null || options1Items.size() == 0) {
                    // The caller gets null and no picker is shown when lower levels exist but the
                    // state list is empty.
                    return null;
                }
                updateCityDialog.setPicker(options1Items, options2Items, options3Items);
            } else {
                updateCityDialog.setPicker(options1Items);
            }
        } else {
            updateCityDialog.setPicker(options1Items, options2Items);
        }
        Dialog mDialog = updateCityDialog.getDialog();

        if (mDialog != null) {

            // The container spans the full width at the bottom with zero side margins, so the
            // wheels fill the screen edge to edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            updateCityDialog.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.AnimBottomToTop);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        return updateCityDialog;
    }

    /**
     * Rebuilds the three lists so that every state has at least one city and every city has at
     * least one district. Missing levels are filled with "-" placeholders, so any wheel position
     * maps to a real entry.
     */
    private void getOptionData() {
        //选项1
        options1Items = new ArrayList<>();
        //选项2
        options2Items = new ArrayList<>();
        //选项3
        options3Items = new ArrayList<>();

        ArrayList<LState> stateList = new ArrayList<>();//州队列
        ArrayList<LCity> cityList;
        ArrayList<ArrayList<LDistrict>> districts;
        List<LCountry> parseXMLWithPull = XmlUtils.parseXMLWithPull(mContext);
        // A null or empty parse result leaves all three lists empty.
        if (parseXMLWithPull != null && parseXMLWithPull.size() > 0) {
            // Only the first country in the parsed list is used; any further countries are
            // ignored.
            List<LState> states = parseXMLWithPull.get(0).getStates();
            for (LState state : states) {
                state.setEnglish(english);
                cityList = new ArrayList<>();
                districts = new ArrayList<>();
                List<LCity> cities = state.getCities();
                if (cities != null && cities.size() != 0) {
                    for (LCity city : cities) {
                        city.setEnglish(english);
                        cityList.add(city);
                        List<LDistrict> lrcodes = city.getDistricts();
                        // The cast requires getDistricts to return an ArrayList or null; any other
                        // List type throws ClassCastException here.
                        ArrayList<LDistrict> codes = (ArrayList<LDistrict>) lrcodes;
                        if (codes != null && codes.size() != 0) {
                            for (LDistrict lrcode : codes) {
                                lrcode.setEnglish(english);
                            }
                        } else {
                            // A city without districts gets a one-item "-" list, which is stored
                            // back on the city and in options3Items.
                            codes = new ArrayList<>();
                            LDistrict code = new LDistrict("-" , "-", english);
                            codes.add(code);
                        }
                        city.setDistricts(codes);
                        districts.add(codes);
                    }
                } else {
                    // A state without cities gets a blank placeholder city with a "-" district,
                    // but only in the wheel's list; the state itself is given a new empty list.
                    cities = new ArrayList<>();
                    LCity city = new LCity();
                    ArrayList<LDistrict> codes = new ArrayList<>();
                    cityList.add(city);
                    LDistrict code = new LDistrict("-", "-" , english);
                    codes.add(code);
                    city.setDistricts(codes);
                    districts.add(codes);
                }
                state.setCities(cities);

                stateList.add(state);
                options2Items.add(cityList);
                options3Items.add(districts);

            }
        }
        options1Items = stateList;

    }

    /**
     * Callback for the finish button, receiving the state, city and district at the selected
     * positions.
     */
    public interface OnCloseListener {
        public void onSureCity(LState tx, LCity city, LDistrict district);
    }


}
