/*
 * Renders a shared-content message as a chat card with a rounded image and up to two lines of
 * text, and on tap routes to the screen for the shared item. The type string and the context are
 * set before onDraw. The type drives both the card's look and the click target: each listed type
 * maps to a web page, an activity or a route helper called with the topic id. Once data is
 * non-null, a null type or a null topic name throws a NullPointerException.
 */
package miratix.com.zstax.util;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.base.BaseUrl;
import miratix.com.zstax.bean.IMAskBean;
import miratix.com.zstax.ext.RouteManagerKt;
import miratix.com.zstax.view.activity.InformationDetailActivity;
import miratix.com.zstax.view.activity.LiveBroadcastDetailActivity;
import miratix.com.zstax.view.activity.NewCourseDetailActivity;
import miratix.com.zstax.view.activity.WebViewActivity;
import miratix.com.zstax.widget.RoundRectImageView;

public class CustomShareController {
    private static final String TAG = CustomShareController.class.getSimpleName();
    private String type;
    private Context context;


    public void setContext(Context context) {
        this.context = context;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void onDraw(ICustomMessageViewGroup parent, final IMAskBean data) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.custom_share_layout, null, false);
        parent.addMessageContentView(view);
        TextView tv_content = view.findViewById(R.id.tv_content);
        // Two lines is the default; the service type lowers it to one.
        tv_content.setMaxLines(2);
        LinearLayout tz_click = view.findViewById(R.id.tz_click);
        LinearLayout ll_fw = view.findViewById(R.id.ll_fw);
        RoundRectImageView mRoundRectImageView = (RoundRectImageView) view.findViewById(R.id.left_user_icon_view);
        // Border radius 10 is set on the custom image view before any image is loaded into it.
        mRoundRectImageView.setmBorderRadius(10);
        ImageView right_mark = view.findViewById(R.id.right_mark);
        if (data != null) {
            // The image comes from the bean's image URL and falls back to icon2 if loading fails.
            Glide.with(context).load(data.getImagrUrl()).error(R.mipmap.icon2).into(mRoundRectImageView);
        }

        if (data != null) {
            String content = "";
            // WD:1 builds a Chinese sentence saying that the user's question, named inside
            // book-title marks, has an expert reply. The topic name inside it is cut to 35
            // characters plus "..." like other titles.
            if (type.equals("WD:1")) {
                String title = data.getTopicName();
                String s = title.length() > 35 ? title.substring(0, 35) + "..." : title;
                content = "您提问的《" + s + "》已有专家回复！";
            } else {
                /**
                 * 变成两行
                 */
                content = data.getTopicName();
                // Example: a 40-character topic name becomes its first 35 characters followed by
                // "...", 38 characters in all; names of 35 characters or fewer stay whole.
                content = content.length() > 35 ? content.substring(0, 35) + "..." : content;
                /**
                 * 加一个小标志
                 */


                if (type.equals("ask") || type.equals("law") || type.equals("information")) {

                } else if (type.equals("course")) {
                    // Course and live cards show the right-side mark.
                    right_mark.setVisibility(View.VISIBLE);
                } else if (type.equals("live")) {
                    right_mark.setVisibility(View.VISIBLE);
                } else if (type.equals("policy")) {

                } else if (type.equals("service")) {
                    // Service cards use a single text line and show the ll_fw section.
                    tv_content.setMaxLines(1);
                    ll_fw.setVisibility(View.VISIBLE);
                } else if (type.equals("interpret")) {
                } else if (type.equals("mentoring")) {
                } else if (type.equals("taxQuestion")) {
                } else if (type.equals("forum")) {
                    // Forum cards load the icon2 resource into the image view after the bean's
                    // image request.
                    Glide.with(context).load(R.mipmap.icon2).into(mRoundRectImageView);
                }

            }


            tv_content.setText(content);
            tz_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener reads type when it is clicked, not when the card is drawn, so a
                    // later setType on this controller changes where an already drawn card leads.
                    // WD:1 and unlisted types do nothing.
                    if (type.equals("ask")) {
                        // Ask and law open web pages whose URL is a base URL plus a hash route
                        // that carries the topic id; for example, topic id 12 gives ASK_URL
                        // followed by #/QuestionDetails/12 and the isBack query.
                        String url = BaseUrl.instance.ASK_URL + "#/QuestionDetails/" + data.getTopicId() + "?isBack=ture";
                        jump2Web(url, "问答");
                    } else if (type.equals("law")) {
                        String url = BaseUrl.instance.LAW_URL + "#/RegulaDetails?id=" + data.getTopicId() + "&isBack=ture";
                        jump2Web(url, "法规详情");
                    } else if (type.equals("information")) {
                        Intent intent = new Intent(context, InformationDetailActivity.class);

                        intent.putExtra("from", "share");
                        // Information expects a numeric topic id: it is parsed to a long, and a
                        // non-numeric id throws NumberFormatException.
                        intent.putExtra("PARAM_ID", Long.parseLong(data.getTopicId()));
                        context.startActivity(intent);
                    } else if (type.equals("live")) {
                        // Live and course pass the id as a string under "id", and course also adds
                        // type 1.
                        Intent intent = new Intent(context, LiveBroadcastDetailActivity.class);
                        intent.putExtra("id", data.getTopicId());
                        context.startActivity(intent);
                    } else if (type.equals("course")) {
                        Intent intent = new Intent(context, NewCourseDetailActivity.class);
                        intent.putExtra("id", data.getTopicId());
                        intent.putExtra("type", 1);
                        context.startActivity(intent);
                    } else if (type.equals("policy")) {
                        // The remaining types hand off to route helpers with the topic id and true
                        // as the third argument.
                        RouteManagerKt.gotoLawDetailPage(context, data.getTopicId(), true);
                    } else if (type.equals("service")) {
                        RouteManagerKt.gotoServiceDetailPage(context, data.getTopicId(), true);
                    } else if (type.equals("interpret")) {
                        RouteManagerKt.gotoInterpretDatailPage(context, data.getTopicId(), true);
                    } else if (type.equals("mentoring")) {
                        RouteManagerKt.gotoOfficialQaDetailPage(context, data.getTopicId(), true);
                    } else if (type.equals("taxQuestion")) {
                        RouteManagerKt.gotoPersonalAskDetailPage(context, data.getTopicId(), true);
                    } else if (type.equals("forum")) {
                        RouteManagerKt.gotoForumDetailPage(context, data.getTopicId(), true);
                    }
                }
            });
        }


    }

    private void jump2Web(String url, String title) {
        // Opens WebViewActivity with the URL and page title as extras, starting it from the stored
        // context.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("PARAM_WEB_URL", url);
        intent.putExtra("PARAM_TITLE", title);
        context.startActivity(intent);
    }
}
