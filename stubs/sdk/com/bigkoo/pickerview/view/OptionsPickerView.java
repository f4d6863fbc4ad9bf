// Stand-in for PickerView's OptionsPickerView (com.bigkoo.pickerview, not served): up to three
// linked wheels. The second wheel shows the sub-list of the first wheel's item and the third the
// sub-list of the second's; moving a wheel resets the ones after it to their first item. The
// wheels are the custom layout's optionspicker / options1..3 views when it has them, otherwise
// built in code with those ids.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private WheelView wvOption1;
    private WheelView wvOption2;
    private WheelView wvOption3;
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        initViews();
        addTopView();
        View picker = findViewByName("optionspicker");
        if (picker != null) {
            wvOption1 = (WheelView) findViewByName("options1");
            wvOption2 = (WheelView) findViewByName("options2");
            wvOption3 = (WheelView) findViewByName("options3");
        } else {
            LinearLayout row = new LinearLayout(context);
            row.setId(idByName("optionspicker"));
            row.setOrientation(LinearLayout.HORIZONTAL);
            wvOption1 = addWheel(row, "options1");
            wvOption2 = addWheel(row, "options2");
            wvOption3 = addWheel(row, "options3");
            body.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(200)));
            picker = row;
        }
        picker.setBackgroundColor(mPickerOptions.bgColorWheel);
        for (WheelView wheel : new WheelView[]{wvOption1, wvOption2, wvOption3}) {
            if (wheel != null) {
                wheel.setTextColorCenter(mPickerOptions.textColorCenter);
                wheel.setTextColorOut(mPickerOptions.textColorOut);
                wheel.setDividerColor(mPickerOptions.dividerColor);
            }
        }
        wvOption1.setOnItemSelectedListener(index -> {
            if (mOptions2Items != null) {
                setSecond(index);
            }
        });
        if (wvOption2 != null) {
            wvOption2.setOnItemSelectedListener(index -> {
                if (mOptions3Items != null) {
                    setThird(wvOption1.getCurrentItem(), index);
                }
            });
        }
    }

    private WheelView addWheel(LinearLayout row, String idName) {
        WheelView wheel = new WheelView(context);
        wheel.setId(idByName(idName));
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return wheel;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        wvOption1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wvOption1.setCurrentItem(0);
        if (wvOption2 != null) {
            wvOption2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        }
        if (wvOption3 != null) {
            wvOption3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        }
        if (options2Items != null) {
            setSecond(0);
        }
    }

    private void setSecond(int option1) {
        if (wvOption2 == null) {
            return;
        }
        wvOption2.setAdapter(new ArrayWheelAdapter<>(item(mOptions2Items, option1)));
        wvOption2.setCurrentItem(0);
        if (mOptions3Items != null) {
            setThird(option1, 0);
        }
    }

    private void setThird(int option1, int option2) {
        if (wvOption3 == null) {
            return;
        }
        wvOption3.setAdapter(new ArrayWheelAdapter<>(item(item(mOptions3Items, option1), option2)));
        wvOption3.setCurrentItem(0);
    }

    private static <E> List<E> item(List<List<E>> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int option2 = mOptions2Items != null && wvOption2 != null ? wvOption2.getCurrentItem() : 0;
            int option3 = mOptions3Items != null && wvOption3 != null ? wvOption3.getCurrentItem() : 0;
            mPickerOptions.optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(), option2, option3, clickView);
        }
    }
}
