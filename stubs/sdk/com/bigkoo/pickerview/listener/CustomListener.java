// Stand-in for PickerView's CustomListener (com.bigkoo.pickerview, not served): given the view
// inflated from the picker's custom layout, to wire up its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
