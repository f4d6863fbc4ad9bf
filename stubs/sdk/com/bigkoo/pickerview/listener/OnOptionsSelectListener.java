// Stand-in for PickerView's OnOptionsSelectListener (com.bigkoo.pickerview, not served): given the
// index chosen on each of the three wheels and the view the picker was shown for.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
