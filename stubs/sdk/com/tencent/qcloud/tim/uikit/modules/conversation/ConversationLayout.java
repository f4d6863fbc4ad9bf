// Stand-in for TUIKit's ConversationLayout (TUIKit is not served): the conversation list screen body.
// initDefault loads the logged-in user's conversations and keeps the list current while attached.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

public class ConversationLayout extends LinearLayout {
    private final ConversationListLayout conversationList;
    private final ConversationManagerKit.ConversationListener listener = new ConversationManagerKit.ConversationListener() {
        @Override
        public void onConversationsChanged(List<ConversationInfo> conversations) {
            conversationList.setConversations(conversations);
        }
    };

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void initDefault() {
        ConversationManagerKit kit = ConversationManagerKit.getInstance();
        kit.addConversationListener(listener);
        conversationList.setConversations(kit.getConversations());
        kit.loadConversation(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ConversationManagerKit.getInstance().removeConversationListener(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ConversationManagerKit.getInstance().addConversationListener(listener);
    }
}
