// Stand-in for TUIKit's ContactListView (TUIKit is not served): a list of friends or groups from the IM
// SDK stand-in, built in code (avatar and name, sorted by name). With a select listener each row has a
// check box (one at a time in single-select mode); otherwise a tap goes to the item click listener.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.gatherimage.UserIconView;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ContactListView extends LinearLayout {

    public interface DataSource {
        int UNKNOWN = -1;
        int FRIEND_LIST = 1;
        int BLACK_LIST = 2;
        int GROUP_LIST = 3;
        int CONTACT_LIST = 4;
    }

    public interface OnSelectChangeListener {
        void onSelectChanged(ContactItemBean contact, boolean selected);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    private final List<ContactItemBean> data = new ArrayList<>();
    private final ContactAdapter adapter = new ContactAdapter();
    private final TextView emptyView;
    private boolean singleSelectMode;
    private OnSelectChangeListener onSelectChangeListener;
    private OnItemClickListener onItemClickListener;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(0xFF999999);
        emptyView.setPadding(0, ScreenUtil.getPxByDp(24), 0, ScreenUtil.getPxByDp(24));
        emptyView.setVisibility(GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSingleSelectMode(boolean singleSelectMode) {
        this.singleSelectMode = singleSelectMode;
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        onSelectChangeListener = listener;
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void loadDataSource(int dataSource) {
        switch (dataSource) {
            case DataSource.GROUP_LIST:
                loadGroups();
                break;
            case DataSource.BLACK_LIST:
                show(new ArrayList<>(), "黑名单为空");
                break;
            default:
                loadFriends(Collections.emptySet());
                break;
        }
    }

    /** The friend list without the user excludedID (for example the one whose card is shared). */
    public void loadFriendListDataAsync2(String excludedID) {
        Set<String> excluded = new HashSet<>();
        if (excludedID != null) {
            excluded.add(excludedID);
        }
        loadFriends(excluded);
    }

    /** The friend list without the given users (for example the members already in a group). */
    public void loadFriendsExcept(Collection<String> excludedIDs) {
        loadFriends(new HashSet<>(excludedIDs));
    }

    private void loadFriends(Set<String> excluded) {
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                List<ContactItemBean> beans = new ArrayList<>();
                for (V2TIMFriendInfo friend : friends) {
                    if (excluded.contains(friend.getUserID())) {
                        continue;
                    }
                    ContactItemBean bean = new ContactItemBean(friend.getUserID());
                    bean.setRemark(friend.getFriendRemark());
                    bean.setFriend(true);
                    if (friend.getUserProfile() != null) {
                        bean.setNickname(friend.getUserProfile().getNickName());
                        bean.setAvatarurl(friend.getUserProfile().getFaceUrl());
                    }
                    beans.add(bean);
                }
                show(beans, "暂无好友");
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }

    private void loadGroups() {
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> groups) {
                List<ContactItemBean> beans = new ArrayList<>();
                for (V2TIMGroupInfo group : groups) {
                    ContactItemBean bean = new ContactItemBean(group.getGroupID());
                    bean.setNickname(group.getGroupName());
                    bean.setAvatarurl(group.getFaceUrl());
                    bean.setGroup(true);
                    beans.add(bean);
                }
                show(beans, "暂无群组");
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }

    private void show(List<ContactItemBean> beans, String emptyText) {
        Collator collator = Collator.getInstance(Locale.CHINA);
        Collections.sort(beans, (a, b) -> collator.compare(a.getDisplayName(), b.getDisplayName()));
        data.clear();
        data.addAll(beans);
        emptyView.setText(emptyText);
        emptyView.setVisibility(data.isEmpty() ? VISIBLE : GONE);
        adapter.notifyDataSetChanged();
    }

    private void toggle(ContactItemBean bean) {
        boolean select = !bean.isSelected();
        if (select && singleSelectMode) {
            for (ContactItemBean other : data) {
                if (other != bean && other.isSelected()) {
                    other.setSelected(false);
                    onSelectChangeListener.onSelectChanged(other, false);
                }
            }
        }
        bean.setSelected(select);
        onSelectChangeListener.onSelectChanged(bean, select);
        adapter.notifyDataSetChanged();
    }

    private static final class Holder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final UserIconView avatar;
        final TextView name;

        Holder(LinearLayout row, CheckBox check, UserIconView avatar, TextView name) {
            super(row);
            this.check = check;
            this.avatar = avatar;
            this.name = name;
        }
    }

    private final class ContactAdapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int pad = ScreenUtil.getPxByDp(12);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            row.setBackgroundColor(0xFFFFFFFF);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getPxByDp(56)));
            CheckBox check = new CheckBox(context);
            check.setClickable(false);
            row.addView(check);
            UserIconView avatar = new UserIconView(context);
            int size = ScreenUtil.getPxByDp(40);
            row.addView(avatar, new LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setTextColor(0xFF333333);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            name.setSingleLine(true);
            LayoutParams nameParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            nameParams.leftMargin = pad;
            row.addView(name, nameParams);
            return new Holder(row, check, avatar, name);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ContactItemBean bean = data.get(position);
            holder.check.setVisibility(onSelectChangeListener != null ? View.VISIBLE : View.GONE);
            holder.check.setChecked(bean.isSelected());
            List<Object> urls = new ArrayList<>();
            if (bean.getAvatarurl() != null) {
                urls.add(bean.getAvatarurl());
            }
            holder.avatar.setIconUrls(urls);
            holder.name.setText(bean.getDisplayName());
            holder.itemView.setOnClickListener(v -> {
                int index = holder.getAdapterPosition();
                if (index < 0) {
                    return;
                }
                if (onSelectChangeListener != null) {
                    toggle(data.get(index));
                } else if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(index, data.get(index));
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
