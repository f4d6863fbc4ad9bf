// Stand-in for TUIKit's GroupInfoLayout (TUIKit is not served): the group details screen body, built
// in code from the IM SDK stand-in: name, id, type, members (to the router), QR card (to the IPost
// receiver), notice, invite / remove members (to the router) and leaving the group.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupManager;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupInfoLayout extends ScrollView {
    private final GroupInfo groupInfo = new GroupInfo();
    private final LineControllerView nameView;
    private final LineControllerView idView;
    private final LineControllerView typeView;
    private final LineControllerView membersView;
    private final LineControllerView qrView;
    private final LineControllerView noticeView;
    private final LineControllerView inviteView;
    private final LineControllerView removeView;
    private final TextView quitButton;
    private IPost iPost;
    private IGroupMemberRouter router;

    public GroupInfoLayout(Context context) {
        this(context, null);
    }

    public GroupInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFF2F3F5);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);

        nameView = row(column, "群名称", false);
        idView = row(column, "群ID", false);
        typeView = row(column, "群类型", false);
        membersView = row(column, "群成员", true);
        qrView = row(column, "群二维码", true);
        noticeView = row(column, "群公告", false);
        inviteView = row(column, "邀请成员", true);
        removeView = row(column, "移除成员", true);
        removeView.setVisibility(GONE);

        quitButton = new TextView(context);
        quitButton.setText("退出群聊");
        quitButton.setTextColor(0xFFF74C31);
        quitButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        quitButton.setGravity(Gravity.CENTER);
        quitButton.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams quitParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ScreenUtil.getPxByDp(50));
        quitParams.topMargin = ScreenUtil.getPxByDp(20);
        column.addView(quitButton, quitParams);

        membersView.setOnClickListener(v -> {
            if (router != null) {
                router.forwardListMember(groupInfo);
            }
        });
        inviteView.setOnClickListener(v -> {
            if (router != null) {
                router.forwardAddMember(groupInfo);
            }
        });
        removeView.setOnClickListener(v -> {
            if (router != null) {
                router.forwardDeleteMember(groupInfo);
            }
        });
        qrView.setOnClickListener(v -> {
            if (iPost != null && groupInfo.getId() != null) {
                iPost.ipost(groupInfo);
            }
        });
        quitButton.setOnClickListener(v -> quit());
    }

    private static LineControllerView row(LinearLayout column, String name, boolean canNav) {
        LineControllerView row = new LineControllerView(column.getContext());
        row.setName(name);
        row.setCanNav(canNav);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = 1;
        column.addView(row, params);
        return row;
    }

    public void setiPost(IPost iPost) {
        this.iPost = iPost;
    }

    public void setRouter(IGroupMemberRouter router) {
        this.router = router;
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    /** Loads and shows the group with this id. */
    public void setGroupId(String groupID) {
        groupInfo.setId(groupID);
        idView.setContent(groupID);
        if (groupID == null) {
            return;
        }
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupID),
                new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfoResult> results) {
                        if (results.isEmpty() || results.get(0).getGroupInfo() == null) {
                            ToastUtil.toastShortMessage(results.isEmpty() ? "群不存在" : results.get(0).getResultMessage());
                            return;
                        }
                        V2TIMGroupInfo info = results.get(0).getGroupInfo();
                        groupInfo.setGroupName(info.getGroupName());
                        groupInfo.setChatName(info.getGroupName());
                        groupInfo.setGroupType(info.getGroupType());
                        groupInfo.setOwner(info.getOwner());
                        groupInfo.setNotice(info.getNotification());
                        groupInfo.setFaceUrl(info.getFaceUrl());
                        groupInfo.setMemberCount(info.getMemberCount());
                        nameView.setContent(info.getGroupName());
                        typeView.setContent(typeName(info.getGroupType()));
                        noticeView.setContent(info.getNotification());
                        membersView.setContent(info.getMemberCount() + "人");
                        boolean owner = info.getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;
                        removeView.setVisibility(owner ? VISIBLE : GONE);
                        quitButton.setText(owner && !"Work".equals(info.getGroupType()) ? "解散群聊" : "退出群聊");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage(desc);
                    }
                });
        V2TIMManager.getGroupManager().getGroupMemberList(groupID, V2TIMGroupManager.V2TIM_GROUP_MEMBER_FILTER_ALL, 0,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        List<GroupMemberInfo> members = new ArrayList<>();
                        for (V2TIMGroupMemberFullInfo member : result.getMemberInfoList()) {
                            GroupMemberInfo info = new GroupMemberInfo();
                            info.setAccount(member.getUserID());
                            info.setNameCard(member.getNameCard());
                            info.setIconUrl(member.getFaceUrl());
                            members.add(info);
                        }
                        groupInfo.setMemberDetails(members);
                        groupInfo.setMemberCount(members.size());
                        membersView.setContent(members.size() + "人");
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    private static String typeName(String type) {
        if ("Work".equals(type)) {
            return "讨论组";
        } else if ("Public".equals(type)) {
            return "公开群";
        } else if ("ChatRoom".equals(type) || "Meeting".equals(type)) {
            return "聊天室";
        }
        return type == null ? "" : type;
    }

    private void quit() {
        String groupID = groupInfo.getId();
        if (groupID == null) {
            return;
        }
        V2TIMCallback done = new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        };
        boolean owner = V2TIMManager.getInstance().getLoginUser() != null
                && V2TIMManager.getInstance().getLoginUser().equals(groupInfo.getOwner());
        if (owner && !"Work".equals(groupInfo.getGroupType())) {
            V2TIMManager.getInstance().dismissGroup(groupID, done);
        } else {
            V2TIMManager.getInstance().quitGroup(groupID, done);
        }
    }
}
