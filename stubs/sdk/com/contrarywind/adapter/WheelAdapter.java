// Stand-in for the WheelView library's WheelAdapter (com.contrarywind, not served): the items a
// WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
