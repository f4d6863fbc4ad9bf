/*
 * Draws a user-card custom message in a chat and opens that user's profile when the card is
 * tapped. The static onDraw inflates the card, shows the title and avatar from the ShareBean and
 * makes the whole card clickable. With null data the card shows an empty title and the default
 * avatar, and a tap does nothing.
 */
package miratix.com.zstax.util;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.bean.ShareBean;
import miratix.com.zstax.view.activity.FriendProfileActivity;

//自定义控制器
public class CustomHelloTIMUIController {
    private static final String TAG = CustomHelloTIMUIController.class.getSimpleName();

    /**
     * 加载自定义消息到自己View里面
     */
    public static void onDraw(ICustomMessageViewGroup parent, ShareBean data) {
        // 加载自定义视图布局
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.custom_card_layout, null, false);
        parent.addMessageContentView(view);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView ivHead = view.findViewById(R.id.im_head);
        if (data == null) {
            tvTitle.setText("");
        } else {
            tvTitle.setText(data.getTitle());
        }
        // When data is null Glide is given a null model, so the error drawable is shown. The same
        // happens when the avatar fails to load.
        Glide.with(BaseApplication.instance)
                .load(data == null ? null : data.getFaceUrl())
                .error(R.mipmap.defalticon)
                .into(ivHead);

        view.setClickable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                // Only the user ID is set on the ChatInfo, which is passed as the "content" extra
                // together with TYPE "USER".
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId(data.getUserID());
                Intent intent = new Intent(view.getContext(), FriendProfileActivity.class);
                intent.putExtra("TYPE", "USER");
                intent.putExtra("content", chatInfo);
                // NEW_TASK is added because the activity is started from the application instance
                // rather than from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent);
            }
        });
    }
}
