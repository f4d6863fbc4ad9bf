// Stand-in for PickerView's OnTimeSelectListener (com.bigkoo.pickerview, not served): given the
// chosen date and the view the picker was shown for.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
