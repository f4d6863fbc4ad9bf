// Stand-in for TUIKit's InputLayout (TUIKit is not served): the chat input bar, built in code: a text
// box, a send button and a "+" panel (picture, photo, file, location). Typing "@" in a group chat
// asks the host to pick members (onStartActivityListener); updateInputText puts the picked names in
// and the message is sent as an @ message. Messages go to the MessageHandler (the chat layout).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike TUIKit's own input bar, which also offers voice recording and an emoji panel, this stub
 * offers only typed text, a "+" panel of picture, photo, file and location, and "@" mentions in
 * group chats, and every message it builds goes to the MessageHandler set through
 * setMessageHandler.
 */
public class InputLayout extends LinearLayout {
    /** Input actions reported to OnActionListener. */
    public static final String ACTION_PICTURE = "1";
    public static final String ACTION_TAKE_PHOTO = "2";
    public static final String ACTION_FILE = "3";

    public interface onStartActivityListener {
        void onStartGroupMemberSelectActivity();

        boolean handleStartGroupLiveActivity();
    }

    public interface onStartLocationListener {
        void startLocation();
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    public interface OnActionListener {
        void onAction(String action);
    }

    private final EditText input;
    private final LinearLayout morePanel;
    private final List<String> atUserIDs = new ArrayList<>();
    private ChatInfo chatInfo;
    private MessageHandler messageHandler;
    private onStartActivityListener startActivityListener;
    private onStartLocationListener startLocationListener;
    private OnActionListener actionListener;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF6F6F6);
        int pad = ScreenUtil.getPxByDp(8);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        input.setBackgroundColor(Color.WHITE);
        input.setPadding(pad, pad, pad, pad);
        input.setMaxLines(4);
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView more = button(context, "+");
        bar.addView(more);
        TextView send = button(context, "发送");
        bar.addView(send);

        morePanel = new LinearLayout(context);
        morePanel.setOrientation(HORIZONTAL);
        morePanel.setPadding(pad, pad, pad, pad);
        morePanel.setVisibility(GONE);
        addView(morePanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addAction(context, "图片", () -> pick(MediaPickFragment.PICK_IMAGE, ACTION_PICTURE));
        addAction(context, "拍照", () -> pick(MediaPickFragment.TAKE_PHOTO, ACTION_TAKE_PHOTO));
        addAction(context, "文件", () -> pick(MediaPickFragment.PICK_FILE, ACTION_FILE));
        addAction(context, "位置", () -> {
            if (startLocationListener != null) {
                startLocationListener.startLocation();
            }
        });

        more.setOnClickListener(v -> morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE));
        send.setOnClickListener(v -> sendText());
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && start < s.length() && s.charAt(start) == '@' && isGroup()
                        && startActivityListener != null) {
                    startActivityListener.onStartGroupMemberSelectActivity();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(0xFF178BF7);
        int pad = ScreenUtil.getPxByDp(10);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void addAction(Context context, String text, Runnable action) {
        TextView view = button(context, text);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> action.run());
        morePanel.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private boolean isGroup() {
        return chatInfo != null && chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        atUserIDs.clear();
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public void setStartActivityListener(onStartActivityListener listener) {
        startActivityListener = listener;
    }

    public void setmStartLocationListener(onStartLocationListener listener) {
        startLocationListener = listener;
    }

    public void setOnActionListener(OnActionListener listener) {
        actionListener = listener;
    }

    public EditText getInputText() {
        return input;
    }

    /** Puts "@name " for each picked member in place of the "@" typed, and remembers their ids. */
    public void updateInputText(String names, String ids) {
        if (names == null || ids == null || names.isEmpty() || ids.isEmpty()) {
            return;
        }
        Editable text = input.getText();
        int cursor = Math.max(input.getSelectionStart(), 0);
        if (cursor > 0 && text.charAt(cursor - 1) == '@') {
            text.delete(cursor - 1, cursor);
            cursor--;
        }
        StringBuilder mentions = new StringBuilder();
        for (String name : names.split(" ")) {
            mentions.append('@').append(name).append(' ');
        }
        text.insert(cursor, mentions);
        atUserIDs.addAll(Arrays.asList(ids.split(" ")));
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (text.isEmpty() || messageHandler == null) {
            return;
        }
        MessageInfo message = isGroup() && !atUserIDs.isEmpty()
                ? MessageInfoUtil.buildTextAtMessage(new ArrayList<>(atUserIDs), text)
                : MessageInfoUtil.buildTextMessage(text);
        messageHandler.sendMessage(message);
        input.setText("");
        atUserIDs.clear();
    }

    private void pick(int requestCode, String action) {
        if (actionListener != null) {
            actionListener.onAction(action);
        }
        FragmentActivity activity = activity(getContext());
        if (activity == null) {
            ToastUtil.toastShortMessage("当前页面不支持选择文件");
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        MediaPickFragment fragment = (MediaPickFragment) manager.findFragmentByTag(MediaPickFragment.TAG);
        if (fragment == null) {
            fragment = new MediaPickFragment();
            manager.beginTransaction().add(fragment, MediaPickFragment.TAG).commitNow();
        }
        fragment.setCallback((code, path, name) -> {
            if (messageHandler == null) {
                return;
            }
            if (code == MediaPickFragment.PICK_FILE) {
                messageHandler.sendMessage(MessageInfoUtil.buildFileMessage(path, name));
            } else {
                messageHandler.sendMessage(MessageInfoUtil.buildImageMessage(path));
            }
        });
        fragment.start(requestCode);
        morePanel.setVisibility(GONE);
    }

    private static FragmentActivity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
