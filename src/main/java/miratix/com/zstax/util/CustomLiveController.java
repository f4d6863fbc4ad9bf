/*
 * Draws a live-broadcast notice as a custom chat message card, with a link that leads into the
 * broadcast. Call setContext and setType before onDraw: the type picks the message text, and the
 * context starts activities when the link is clicked. onDraw fills the text from the
 * LiveVideosBean, loads the cover image and wires the link. A tap sends the broadcast owner to
 * PushActivity to stream and everyone else to LiveBroadcastDetailActivity. The owner is found by
 * comparing the live's user id with the logged-in user's id.
 */
package miratix.com.zstax.util;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

import miratix.com.zstax.R;
import miratix.com.zstax.alilive.PushActivity;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.bean.LiveVideosBean;
import miratix.com.zstax.view.activity.LiveBroadcastDetailActivity;
import miratix.com.zstax.widget.CustomRoundAngleImageView;

//自定义控制器
public class CustomLiveController {
    private static final String TAG = CustomLiveController.class.getSimpleName();

    private Context context;
    private String type;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void onDraw(ICustomMessageViewGroup parent, LiveVideosBean data) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.custom_live_layout, null, false);
        parent.addMessageContentView(view);
        TextView tvContent = view.findViewById(R.id.tv_content);
        CustomRoundAngleImageView ivFace = view.findViewById(R.id.rim_face);
        TextView tvJump = view.findViewById(R.id.tv_jump);
        // With null data the card keeps the layout defaults, shows no cover image and has no click
        // handling.
        if (data == null) {
            return;
        }
        String liveOwner = data.getUserId();
        // The logged-in user id is turned into a string so it can be compared with the live's user
        // id string.
        String mid = String.valueOf(BaseApplication.instance.getUser_2().getUserId());
        // The text starts empty, so a viewer who is not the owner and whose type matches no branch
        // sees a blank message.
        String content = "";
        // "YY:" types are notices for people who reserved a broadcast, and "USER" types are
        // notices for its host. The link is hidden for YY:0, YY:2, USER4, USER5, USER7, USER8 and
        // USER9.
        if (type.equals("YY:0")) {
            content = "您预约的《" + data.getLiveName() + "》直播已被主播撤回,无法观看";
            tvJump.setVisibility(View.GONE);
        } else if (type.equals("YY:1")) {
            content = "您预约的《" + data.getLiveName() + "》即将开播，已有"
                    + data.getReservationNum() + "人订阅";
        } else if (type.equals("YY:2")) {
            content = "您预约的《" + data.getLiveName() + "》因违规操作直播分低于70分，不能开播。";
            tvJump.setVisibility(View.GONE);
        } else if (type.equals("USER3")) {
            content = "您发起的《" + data.getLiveName() + "》已开始15分钟，已有" + data.getReservationNum() + "人预约";
            tvJump.setText("点击这里进入直播间" +
                    "，开始直播>>");
        } else if (type.equals("USER1")) {
            content = "您发起的《" + data.getLiveName() + "》将于15分钟开始，请准时进入直播间";
            tvJump.setText("点击这里进入直播间" +
                    "，开始直播>>");
        } else if (type.equals("USER4")) {
            content = "您发起的《" + data.getLiveName() + "》因长时间未进入直播间，直播已结束。直播视频将在24小时内生成";
            tvJump.setVisibility(View.GONE);
        } else if (type.equals("USER5")) {
            content = "您发起的《" + data.getLiveName() + "》已结束。直播视频将在24小时内生成";
            tvJump.setVisibility(View.GONE);
        } else if (type.equals("USER6")) {
            content = "您发起的《" + data.getLiveName() + "》视频已生成。";
            tvJump.setText("点击这里进入，观看直播视频>>");
        } else if (type.equals("USER7")) {
            content = "您发起的《" + data.getLiveName() + "》因违规操作直播分低于70分，不能开播。";
            tvJump.setVisibility(View.GONE);
        } else if (type.equals("USER8")) {
            content = "您发起的《" + data.getLiveName() + "》因涉嫌违规，已强制结束，如有疑问请留言。";
            tvJump.setVisibility(View.GONE);
        } else if (type.equals("USER9")) {
            content = "您发起的《" + data.getLiveName() + "》因未在指定时间内开始，直播已取消！";
            tvJump.setVisibility(View.GONE);
        } else if (liveOwner.equals(mid)) {
            if (data.getLiveType() == 1) {
                content = "您发起的《" + data.getLiveName()
                        + "》正在直播中，点击这里进入直播间,开始直播";
            } else {
                content = "您发起的《" + data.getLiveName() + "》即将开播，已有"
                        + data.getReservationNum() + "人预约";
            }
        }
        tvContent.setText(content);
        // The cover image falls back to default3 when it fails to load.
        Glide.with(view.getContext())
                .load(data.getImageUrl())
                .error(R.mipmap.default3)
                .into(ivFace);
        tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The owner goes to the streaming screen for every type except USER6, the "video
                // generated" notice, which opens the detail page even for the owner.
                if (liveOwner.equals(mid) && !type.equals("USER6")) {
                    // A null broadcast id shows a "deleted" toast instead of navigating, in both
                    // branches.
                    if (data.getId() == null) {
                        ToastUtil.shortToast(context, "该直播已被删除");
                    } else {
                        // The intent is built from the clicked view's context but started with the
                        // stored context.
                        Intent intent = new Intent(view.getContext(), PushActivity.class);
                        intent.putExtra("url", data.getPushStreamUrl());
                        intent.putExtra("id", data.getId().toString());
                        context.startActivity(intent);
                    }

                } else {
                    if (data.getId() == null) {
                        ToastUtil.shortToast(context, "该直播已被删除");
                    } else {
                        Intent intent = new Intent(context, LiveBroadcastDetailActivity.class);
                        intent.putExtra("id", data.getId().toString());
                        context.startActivity(intent);
                    }

                }
            }
        });
    }

}
