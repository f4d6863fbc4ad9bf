// Stand-in for TUIKit's MessageLayout (TUIKit is not served): the message list of a chat, built in
// code. Row 0 is the "load earlier messages" header, so message i is at adapter position i + 1.
// Each message shows its time (when it is five minutes or more after the previous one), the
// sender's avatar and, in groups, name; text, pictures and files in a bubble; custom messages drawn
// by the app's IOnCustomMessageDrawListener; notices and revoked messages as centred grey text; and
// under the user's own C2C messages whether they were read (when GeneralConfig.isShowRead).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.gatherimage.UserIconView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Unlike TUIKit's message list, which draws voice, video and emoji messages in views of their own,
 * this stub treats only pictures and custom messages specially; every other type, voice and video
 * included, shows the text of getExtra in a plain bubble.
 */
public class MessageLayout extends RecyclerView {
    private static final long TIME_GAP_SECONDS = 5 * 60;
    private static final long REVOKE_LIMIT_SECONDS = 120;

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    /** Asked for earlier messages when the list is scrolled to its top. */
    public interface OnLoadMoreHandler {
        void loadMore();
    }

    private final List<MessageInfo> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private OnItemClickListener onItemClickListener;
    private IOnCustomMessageDrawListener onCustomMessageDrawListener;
    private OnLoadMoreHandler onLoadMoreHandler;
    private ChatManagerKit chatManager;
    private boolean loading;
    private boolean hasMore = true;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        setLayoutManager(manager);
        setAdapter(adapter);
        setItemAnimator(null);
        onItemClickListener = new OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
            }
        };
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                    requestMore();
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        onCustomMessageDrawListener = listener;
        adapter.notifyDataSetChanged();
    }

    public void setOnLoadMoreHandler(OnLoadMoreHandler handler) {
        onLoadMoreHandler = handler;
    }

    /** The chat whose messages are shown; the item menu deletes and revokes through it. */
    public void setChatManager(ChatManagerKit chatManager) {
        this.chatManager = chatManager;
    }

    /**
     * Shows messages (oldest first). A message added at the end scrolls to the end; earlier
     * messages added at the top keep the message that was at the top in view.
     */
    public void setMessages(List<MessageInfo> list) {
        MessageInfo oldLast = messages.isEmpty() ? null : messages.get(messages.size() - 1);
        MessageInfo oldFirst = messages.isEmpty() ? null : messages.get(0);
        messages.clear();
        messages.addAll(list);
        adapter.notifyDataSetChanged();
        if (messages.isEmpty()) {
            return;
        }
        int oldFirstIndex = oldFirst == null ? -1 : messages.indexOf(oldFirst);
        if (messages.get(messages.size() - 1) != oldLast) {
            scrollToEnd();
        } else if (oldFirstIndex > 0) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(oldFirstIndex + 1, 0);
        }
    }

    public List<MessageInfo> getMessages() {
        return Collections.unmodifiableList(messages);
    }

    public void setLoading(boolean loading, boolean hasMore) {
        this.loading = loading;
        this.hasMore = hasMore;
        adapter.notifyItemChanged(0);
    }

    private void requestMore() {
        if (!loading && hasMore && onLoadMoreHandler != null) {
            onLoadMoreHandler.loadMore();
        }
    }

    public void scrollToEnd() {
        scrollToPosition(adapter.getItemCount() - 1);
    }

    /** Scrolls so the message with this id is in view; false when it is not loaded. */
    public boolean scrollToMessage(String msgID) {
        for (int i = 0; i < messages.size(); i++) {
            if (msgID != null && msgID.equals(messages.get(i).getId())) {
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(i + 1, 0);
                return true;
            }
        }
        return false;
    }

    /** The menu of message index (copy text, delete, and revoke for the user's recent messages). */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
        if (messageInfo == null || view == null) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), view);
        Menu items = menu.getMenu();
        final int copy = 1;
        final int delete = 2;
        final int revoke = 3;
        if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            items.add(Menu.NONE, copy, Menu.NONE, "复制");
        }
        items.add(Menu.NONE, delete, Menu.NONE, "删除");
        if (messageInfo.isSelf() && messageInfo.getStatus() == MessageInfo.MSG_STATUS_SEND_SUCCESS
                && V2TIMManager.getInstance().getServerTime() - messageInfo.getMsgTime() <= REVOKE_LIMIT_SECONDS) {
            items.add(Menu.NONE, revoke, Menu.NONE, "撤回");
        }
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == copy) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(messageInfo.getExtra())));
                }
            } else if (item.getItemId() == delete && chatManager != null) {
                chatManager.deleteMessage(messageInfo);
            } else if (item.getItemId() == revoke && chatManager != null) {
                chatManager.revokeMessage(messageInfo, null);
            }
            return true;
        });
        menu.show();
    }

    private static String formatTime(long seconds) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(seconds * 1000);
        String pattern = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR) ? "HH:mm" : "MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    private static TextView grey(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFF999999);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static final class RowHolder extends ViewHolder {
        final FrameLayout root;

        RowHolder(FrameLayout root) {
            super(root);
            this.root = root;
        }
    }

    /** The bubble of a custom message: the app draws into it. */
    private static final class CustomGroup implements ICustomMessageViewGroup {
        private final FrameLayout row;
        private final FrameLayout bubble;

        CustomGroup(FrameLayout row, FrameLayout bubble) {
            this.row = row;
            this.bubble = bubble;
        }

        @Override
        public void addMessageItemView(View view) {
            row.removeAllViews();
            row.addView(view);
        }

        @Override
        public void addMessageContentView(View view) {
            bubble.addView(view);
        }
    }

    private final class MessageAdapter extends Adapter<RowHolder> {
        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout root = new FrameLayout(parent.getContext());
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RowHolder(root);
        }

        @Override
        public int getItemCount() {
            return messages.size() + 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            holder.root.removeAllViews();
            Context context = holder.root.getContext();
            if (position == 0) {
                TextView header = grey(context, loading ? "加载中…" : hasMore ? "查看更早的消息" : "");
                int pad = ScreenUtil.getPxByDp(hasMore || loading ? 8 : 0);
                header.setPadding(0, pad, 0, pad);
                header.setOnClickListener(v -> requestMore());
                holder.root.addView(header, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return;
            }
            bindMessage(holder.root, position, messages.get(position - 1));
        }

        private void bindMessage(FrameLayout row, int position, MessageInfo info) {
            Context context = row.getContext();
            int pad = ScreenUtil.getPxByDp(10);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setPadding(pad, pad / 2, pad, pad / 2);
            row.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            int index = position - 1;
            if (index == 0 || info.getMsgTime() - messages.get(index - 1).getMsgTime() >= TIME_GAP_SECONDS) {
                TextView time = grey(context, formatTime(info.getMsgTime()));
                time.setPadding(0, pad / 2, 0, pad / 2);
                column.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            if (info.getStatus() == MessageInfo.MSG_STATUS_REVOKE) {
                String who = info.isSelf() ? "你" : info.isGroup() ? senderName(info) : "对方";
                column.addView(grey(context, who + "撤回了一条消息"));
                return;
            }
            if (info.getMsgType() >= MessageInfo.MSG_TYPE_TIPS) {
                column.addView(grey(context, String.valueOf(info.getExtra())));
                return;
            }

            LinearLayout line = new LinearLayout(context);
            line.setOrientation(LinearLayout.HORIZONTAL);
            line.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
            column.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            int avatarSize = ScreenUtil.getPxByDp(40);
            UserIconView avatar = new UserIconView(context);
            List<Object> urls = new ArrayList<>();
            if (info.getTimMessage() != null && info.getTimMessage().getFaceUrl() != null) {
                urls.add(info.getTimMessage().getFaceUrl());
            }
            avatar.setIconUrls(urls);
            avatar.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(v, position, info);
                }
            });

            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            contentParams.leftMargin = pad;
            contentParams.rightMargin = pad;

            if (info.isGroup() && !info.isSelf()) {
                TextView name = grey(context, senderName(info));
                name.setGravity(Gravity.START);
                content.addView(name);
            }

            FrameLayout bubble = new FrameLayout(context);
            content.addView(bubble, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            fillBubble(row, bubble, info);
            bubble.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, position, info);
                }
                return true;
            });

            String state = stateText(info);
            if (state != null) {
                content.addView(grey(context, state));
            }

            if (info.isSelf()) {
                line.addView(content, contentParams);
                line.addView(avatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));
            } else {
                line.addView(avatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));
                line.addView(content, contentParams);
            }
        }

        private void fillBubble(FrameLayout row, FrameLayout bubble, MessageInfo info) {
            Context context = bubble.getContext();
            int pad = ScreenUtil.getPxByDp(10);
            switch (info.getMsgType()) {
                case MessageInfo.MSG_TYPE_IMAGE: {
                    // Unlike TUIKit, where tapping a picture message opens a viewer of the full
                    // picture, this stub sets no click listener on the picture, so only the
                    // long-press menu on the bubble reacts.
                    ImageView image = new ImageView(context);
                    image.setAdjustViewBounds(true);
                    image.setMaxWidth(ScreenUtil.getPxByDp(160));
                    image.setMaxHeight(ScreenUtil.getPxByDp(200));
                    bubble.addView(image, new FrameLayout.LayoutParams(ScreenUtil.getPxByDp(120), ScreenUtil.getPxByDp(120)));
                    try {
                        Glide.with(context).load(info.getDataPath()).into(image);
                    } catch (RuntimeException e) {
                        // The screen is gone; nothing to show into.
                    }
                    break;
                }
                case MessageInfo.MSG_TYPE_CUSTOM:
                    if (onCustomMessageDrawListener != null) {
                        onCustomMessageDrawListener.onDraw(new CustomGroup(row, bubble), info);
                        break;
                    }
                    // Without a drawer the description is shown as text.
                default: {
                    TextView text = new TextView(context);
                    text.setText(String.valueOf(info.getExtra()));
                    text.setTextColor(0xFF333333);
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    text.setPadding(pad, pad, pad, pad);
                    text.setMaxWidth(ScreenUtil.getScreenWidth() * 2 / 3);
                    GradientDrawable background = new GradientDrawable();
                    background.setColor(info.isSelf() ? 0xFFD1E9FF : Color.WHITE);
                    background.setCornerRadius(ScreenUtil.getPxByDp(6));
                    text.setBackground(background);
                    bubble.addView(text);
                    break;
                }
            }
        }

        private String stateText(MessageInfo info) {
            if (!info.isSelf()) {
                return null;
            }
            switch (info.getStatus()) {
                case MessageInfo.MSG_STATUS_SENDING:
                    return "发送中";
                case MessageInfo.MSG_STATUS_SEND_FAIL:
                    return "发送失败";
                default:
                    boolean showRead = TUIKit.getConfigs().getGeneralConfig().isShowRead();
                    if (showRead && !info.isGroup()) {
                        return info.isPeerRead() ? "已读" : "未读";
                    }
                    return null;
            }
        }

        private String senderName(MessageInfo info) {
            if (info.getTimMessage() != null && info.getTimMessage().getNickName() != null
                    && !info.getTimMessage().getNickName().isEmpty()) {
                return info.getTimMessage().getNickName();
            }
            return info.getFromUser();
        }
    }
}
