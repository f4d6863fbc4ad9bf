// Stand-in for TUIKit's ContactLayout (TUIKit is not served): the contacts screen body, a
// ContactListView showing the friends (initDefault) or the joined groups (initGroup).
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ContactLayout extends LinearLayout {
    private final ContactListView contactListView;

    public ContactLayout(Context context) {
        this(context, null);
    }

    public ContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contactListView = new ContactListView(context);
        addView(contactListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ContactListView getContactListView() {
        return contactListView;
    }

    public void initDefault() {
        contactListView.loadDataSource(ContactListView.DataSource.FRIEND_LIST);
    }

    public void initGroup() {
        contactListView.loadDataSource(ContactListView.DataSource.GROUP_LIST);
    }
}
