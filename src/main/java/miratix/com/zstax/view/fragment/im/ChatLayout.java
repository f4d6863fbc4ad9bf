package miratix.com.zstax.view.fragment.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

import com.tencent.qcloud.tim.uikit.base.SharedConfig;

/**
 * The chat screen's body, used by ChatChildFragment and HisMessagePopupWindow: title bar, notice
 * bar, @ bar, message list and input bar, over an optional background view (the watermark). It shows
 * one C2C or group conversation, sends what the input bar gives it, and records the input actions
 * (picture "1", photo "2", file "3") in SharedConfig "types", which ChatChildFragment reports. In
 * history mode (hisTitleBar) it only shows the messages, and opens at the message given to setLast.
 */
public class ChatLayout extends FrameLayout {
    /** How many pages of history are read at most to find the message given to setLast. */
    private static final int MAX_PAGES_TO_FIND = 50;

    private final FrameLayout backLayer;
    private final TitleBarLayout titleBar;
    private final TextView noticeLayout;
    private final TextView atInfoLayout;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatManagerKit chatManager;
    private ChatInfo chatInfo;
    private MessageInfo last;
    private int pagesRead;
    private boolean historyMode;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        backLayer = new FrameLayout(context);
        addView(backLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        titleBar = new TitleBarLayout(context);
        content.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ScreenUtil.getPxByDp(48)));

        int pad = ScreenUtil.getPxByDp(8);
        noticeLayout = bar(context, 0xFFFFF4E5, 0xFFFF8A00, pad);
        content.addView(noticeLayout);
        atInfoLayout = bar(context, 0xFFE8F3FF, 0xFF178BF7, pad);
        content.addView(atInfoLayout);

        messageLayout = new MessageLayout(context);
        content.addView(messageLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        inputLayout = new InputLayout(context);
        content.addView(inputLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private static TextView bar(Context context, int background, int color, int pad) {
        TextView view = new TextView(context);
        view.setBackgroundColor(background);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        view.setVisibility(GONE);
        return view;
    }

    /** Wires the default behaviour: back closes the screen, the list pages in history, sends go out. */
    public void initDefault() {
        titleBar.getLeftGroup().setVisibility(historyMode ? GONE : VISIBLE);
        titleBar.setOnLeftClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        inputLayout.setVisibility(historyMode ? GONE : VISIBLE);
        messageLayout.setOnLoadMoreHandler(this::loadMessages);
        inputLayout.setMessageHandler(msg -> {
            if (chatManager != null) {
                chatManager.sendMessage(msg, null);
            }
        });
        inputLayout.setOnActionListener(action -> {
            List<String> types = SharedConfig.getInstance().getlistStringConfig("types");
            types.add(action);
            SharedConfig.getInstance().putlistString(types, "types");
        });
    }

    /** Opens the conversation: its title, its messages (latest page first) and the input bar. */
    public void setChatInfo(ChatInfo info) {
        if (info == null) {
            return;
        }
        chatInfo = info;
        boolean group = info.getType() == V2TIMConversation.V2TIM_GROUP;
        if (!historyMode) {
            String name = info.getChatName() == null || info.getChatName().isEmpty() ? info.getId() : info.getChatName();
            titleBar.setTitle(name, ITitleBarLayout.POSITION.MIDDLE);
        }
        titleBar.getRightGroup().setVisibility(historyMode ? GONE : VISIBLE);
        if (group) {
            titleBar.setOnRightClickListener(v -> {
                Intent intent = new Intent(getContext(), MyGroupInfoActivity.class);
                intent.putExtra("group_id", info.getId());
                getContext().startActivity(intent);
            });
        }
        inputLayout.setChatInfo(info);
        if (chatManager != null) {
            chatManager.setMessageListener(null);
        }
        chatManager = group ? GroupChatManagerKit.getInstance() : C2CChatManagerKit.getInstance();
        messageLayout.setChatManager(chatManager);
        chatManager.setMessageListener(messageLayout::setMessages);
        chatManager.setCurrentChatInfo(info);
        pagesRead = 0;
        loadMessages();
    }

    /** Opens the conversation at the given message. */
    public void setChatInfo2(ChatInfo info, MessageInfo message) {
        setLast(message);
        setChatInfo(info);
    }

    /** The message to open at (history mode). */
    public void setLast(MessageInfo message) {
        last = message;
    }

    /** History mode: the title bar only says what this is, and there is no input bar. */
    public void hisTitleBar() {
        historyMode = true;
        titleBar.setTitle("历史消息", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.getLeftGroup().setVisibility(GONE);
        titleBar.getRightGroup().setVisibility(GONE);
        inputLayout.setVisibility(GONE);
    }

    private void loadMessages() {
        ChatManagerKit manager = chatManager;
        if (manager == null) {
            return;
        }
        messageLayout.setLoading(true, manager.hasMoreMessages());
        manager.loadChatMessages(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                pagesRead++;
                messageLayout.setLoading(false, manager.hasMoreMessages());
                openAtLast();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                messageLayout.setLoading(false, manager.hasMoreMessages());
            }
        });
    }

    private void openAtLast() {
        if (last == null) {
            return;
        }
        if (messageLayout.scrollToMessage(last.getId())) {
            last = null;
        } else if (chatManager != null && chatManager.hasMoreMessages() && pagesRead < MAX_PAGES_TO_FIND) {
            loadMessages();
        }
    }

    /** Puts a view (such as the watermark) behind the chat. */
    public void setBackDrawable(View view) {
        backLayer.removeAllViews();
        if (view != null) {
            backLayer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** The tax service state for this user: 0 shows that the service is not open, 1 hides the notice. */
    public void setNotice(int valid) {
        if (valid == 0) {
            noticeLayout.setText("税务咨询服务未开通或已到期");
            noticeLayout.setVisibility(VISIBLE);
        } else {
            noticeLayout.setVisibility(GONE);
        }
    }

    /** Leaves the conversation (the fragment's onDestroyView). */
    public void exitChat() {
        if (chatManager != null && chatManager.getCurrentChatInfo() == chatInfo) {
            chatManager.destroyChat();
        }
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public TextView getAtInfoLayout() {
        return atInfoLayout;
    }
}
