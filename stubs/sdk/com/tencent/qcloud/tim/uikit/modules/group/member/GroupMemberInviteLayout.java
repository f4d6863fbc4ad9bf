// Stand-in for TUIKit's GroupMemberInviteLayout (TUIKit is not served): invites friends into a group.
// A title bar with "确定" and the friends who are not members yet, with check boxes; confirming
// invites the checked ones and goes back (pops the parent fragment, or ends the activity).
package com.tencent.qcloud.tim.uikit.modules.group.member;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMGroupManager;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberInviteLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final ContactListView contactListView;
    private final List<String> invitees = new ArrayList<>();
    private GroupInfo groupInfo;
    private Object parentLayout;

    public GroupMemberInviteLayout(Context context) {
        this(context, null);
    }

    public GroupMemberInviteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        titleBar.setTitle("添加成员", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        titleBar.getRightIcon().setVisibility(GONE);
        titleBar.setOnRightClickListener(v -> invite());
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.getPxByDp(48)));
        contactListView = new ContactListView(context);
        contactListView.setOnSelectChangeListener((contact, selected) -> {
            if (selected) {
                invitees.add(contact.getId());
            } else {
                invitees.remove(contact.getId());
            }
        });
        addView(contactListView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    /** The fragment (or other owner) this layout sits in; it is popped after inviting. */
    public void setParentLayout(Object parent) {
        parentLayout = parent;
    }

    public void setDataSource(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
        invitees.clear();
        if (groupInfo == null || groupInfo.getId() == null) {
            return;
        }
        V2TIMManager.getGroupManager().getGroupMemberList(groupInfo.getId(), V2TIMGroupManager.V2TIM_GROUP_MEMBER_FILTER_ALL, 0,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        List<String> members = new ArrayList<>();
                        for (V2TIMGroupMemberFullInfo member : result.getMemberInfoList()) {
                            members.add(member.getUserID());
                        }
                        contactListView.loadFriendsExcept(members);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage(desc);
                    }
                });
    }

    private void invite() {
        if (groupInfo == null || invitees.isEmpty()) {
            ToastUtil.toastShortMessage("请选择要邀请的好友");
            return;
        }
        V2TIMManager.getGroupManager().inviteUserToGroup(groupInfo.getId(), new ArrayList<>(invitees),
                new V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupMemberOperationResult> results) {
                        int added = 0;
                        for (V2TIMGroupMemberOperationResult result : results) {
                            if (result.getResult() == V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC) {
                                added++;
                            }
                        }
                        ToastUtil.toastShortMessage(added > 0 ? "邀请成功" : "邀请失败");
                        goBack();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage(desc);
                    }
                });
    }

    private void goBack() {
        if (parentLayout instanceof Fragment && ((Fragment) parentLayout).isAdded()) {
            ((Fragment) parentLayout).getParentFragmentManager().popBackStack();
        } else if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }
}
