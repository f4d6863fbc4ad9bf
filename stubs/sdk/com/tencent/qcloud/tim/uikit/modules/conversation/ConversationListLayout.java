// Stand-in for TUIKit's ConversationListLayout (TUIKit is not served): the list of conversations,
// built in code: avatar, name, last message, time and unread badge. A long press offers to delete
// the conversation; a tap goes to the item click listener.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.component.gatherimage.UserIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConversationListLayout extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    private final List<ConversationInfo> data = new ArrayList<>();
    private final ConversationAdapter adapter = new ConversationAdapter();
    private OnItemClickListener onItemClickListener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    void setConversations(List<ConversationInfo> conversations) {
        data.clear();
        data.addAll(conversations);
        adapter.notifyDataSetChanged();
    }

    private static String formatTime(long seconds) {
        if (seconds <= 0) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(seconds * 1000);
        String pattern = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR) ? "HH:mm" : "MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    private static final class Holder extends ViewHolder {
        final UserIconView avatar;
        final TextView title;
        final TextView message;
        final TextView time;
        final TextView unread;

        Holder(View row, UserIconView avatar, TextView title, TextView message, TextView time, TextView unread) {
            super(row);
            this.avatar = avatar;
            this.title = title;
            this.message = message;
            this.time = time;
            this.unread = unread;
        }
    }

    private final class ConversationAdapter extends Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int pad = ScreenUtil.getPxByDp(12);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setBackgroundColor(Color.WHITE);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            UserIconView avatar = new UserIconView(context);
            int size = ScreenUtil.getPxByDp(48);
            row.addView(avatar, new LinearLayout.LayoutParams(size, size));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams textsParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            textsParams.leftMargin = pad;
            row.addView(texts, textsParams);
            TextView title = new TextView(context);
            title.setTextColor(0xFF333333);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setSingleLine(true);
            texts.addView(title);
            TextView message = new TextView(context);
            message.setTextColor(0xFF999999);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            message.setSingleLine(true);
            texts.addView(message);

            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            row.addView(side);
            TextView time = new TextView(context);
            time.setTextColor(0xFF999999);
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            side.addView(time);
            TextView unread = new TextView(context);
            unread.setTextColor(Color.WHITE);
            unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            unread.setGravity(Gravity.CENTER);
            unread.setMinWidth(ScreenUtil.getPxByDp(18));
            unread.setPadding(pad / 3, 0, pad / 3, 0);
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(0xFFF74C31);
            badge.setCornerRadius(ScreenUtil.getPxByDp(9));
            unread.setBackground(badge);
            side.addView(unread);
            return new Holder(row, avatar, title, message, time, unread);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ConversationInfo info = data.get(position);
            List<Object> urls = new ArrayList<>();
            if (info.getIconUrl() != null) {
                urls.add(info.getIconUrl());
            }
            holder.avatar.setIconUrls(urls);
            holder.title.setText(info.getTitle());
            holder.message.setText(info.getLastMessage() == null ? "" : String.valueOf(info.getLastMessage().getExtra()));
            holder.time.setText(formatTime(info.getLastMessageTime()));
            holder.unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
            holder.unread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                int index = holder.getAdapterPosition();
                if (index >= 0 && onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, index, data.get(index));
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                PopupMenu menu = new PopupMenu(v.getContext(), v);
                menu.getMenu().add("删除会话");
                menu.setOnMenuItemClickListener(item -> {
                    ConversationManagerKit.getInstance().deleteConversation(info.getId(), info.isGroup());
                    return true;
                });
                menu.show();
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
