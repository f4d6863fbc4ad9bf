/*
 * Renders an ask or share notice as a custom chat message card and opens the matching detail
 * screen when its link is tapped. Call setContext and setType before onDraw: type is read while
 * the card is drawn, and context is used later when the link is clicked. onDraw inflates the card,
 * attaches it to the message group and fills its text from the IMAskBean and the type. The same
 * type string then picks the destination: jump2Web for web pages, a direct activity intent, or a
 * RouteManagerKt helper.
 */
package miratix.com.zstax.util;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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

//自定义控制器
public class CustomAskController {
    private static final String TAG = CustomAskController.class.getSimpleName();

    /**
     * Used only to start activities from the click handler and from jump2Web, so it must be set
     * before the user taps the link.
     */
    private Context context;
    /**
     * Message kind key such as "WD:1", "ask" or "law"; it chooses both the link label and the
     * navigation target.
     */
    private String type;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void onDraw(ICustomMessageViewGroup parent, IMAskBean data) {
        // The view is added to the parent before the null check below, so a card still appears
        // when data is null, showing the layout's default text.
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.custom_ask_layout, null, false);
        parent.addMessageContentView(view);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvJump = view.findViewById(R.id.tv_jump);
        TextView tvUp = view.findViewById(R.id.tv_up);
        // With null data no text is filled in and no click listener is attached, so the link does
        // nothing.
        if (data == null) {
            return;
        }
        String content;
        // "WD:1" is the expert-reply notice: the topic name is wrapped inside a full sentence
        // rather than shown alone.
        if (type.equals("WD:1")) {
            String topicName = data.getTopicName();

            // Names longer than 35 characters keep their first 35 characters and gain "...". For
            // example, a 40-character name becomes 38 characters long.
            if (topicName.length() > 35) {
                topicName = topicName.substring(0, 35) + "...";
            }
            content = "您提问的《" + topicName + "》已有专家回复！";
            tvJump.setText("点击这里查看税务问答详情" +
                    ">>");
        } else {
            // Every other type is treated as a shared item: the heading changes and the content is
            // the bare topic name, truncated with the same 35-character rule.
            tvUp.setText("分享信息");
            content = data.getTopicName();
            if (content.length() > 35) {
                content = content.substring(0, 35) + "...";
            }
            // A type that matches none of these keys keeps the layout's default link text.
            if (type.equals("ask")) {
                tvJump.setText("点击这里查看问答详情" +
                        ">>");
            } else if (type.equals("law")) {
                tvJump.setText("点击这里查看法规详情" +
                        ">>");
            } else if (type.equals("information")) {
                tvJump.setText("点击这里查看资讯详情" +
                        ">>");
            } else if (type.equals("course")) {
                tvJump.setText("点击这里查看课程详情>>");
            } else if (type.equals("live")) {
                tvJump.setText("点击这里查看直播详情>>");
            } else if (type.equals("policy")) {
                tvJump.setText("点击这里查看政策详情>>");
            } else if (type.equals("service")) {
                tvJump.setText("点击这里查看服务详情>>");
            } else if (type.equals("interpret")) {
                tvJump.setText("点击这里查看解读详情>>");
            } else if (type.equals("mentoring")) {
                tvJump.setText("点击这里查看答疑详情>>");
            } else if (type.equals("taxQuestion")) {
                tvJump.setText("点击这里查看税问详情>>");
            }
        }
        tvContent.setText(content);
        // The handler reads the type field when the click happens, so calling setType after onDraw
        // changes where an existing card navigates.
        tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "WD:1" opens the same Q&A detail page as "ask".
                if (type.equals("ask") || type.equals("WD:1")) {
                    // Builds the Q&A detail URL from ASK_URL, a hash route and the topic id, then
                    // opens it in the in-app web view.
                    String url = BaseUrl.instance.ASK_URL
                            + "#/QuestionDetails/" + data.getTopicId()
                            + "?isBack=ture"; //详情
                    jump2Web(url, "问答");
                } else if (type.equals("law")) {
                    String url = BaseUrl.instance.LAW_URL
                            + "#/RegulaDetails?id=" + data.getTopicId() + "&isBack=ture";//详情
                    jump2Web(url, "法规详情");
                } else if (type.equals("information")) {
                    Intent intent = new Intent(context, InformationDetailActivity.class);
                    intent.putExtra("from", "share");
                    // The topic id is parsed as a long. A non-numeric id makes Long.parseLong
                    // throw NumberFormatException here, inside the click handler.
                    intent.putExtra("PARAM_ID", Long.parseLong(data.getTopicId()));
                    context.startActivity(intent);
                } else if (type.equals("live")) {
                    Intent intent = new Intent(context, LiveBroadcastDetailActivity.class);
                    intent.putExtra("id", data.getTopicId());
                    context.startActivity(intent);
                } else if (type.equals("course")) {
                    Intent intent = new Intent(context, NewCourseDetailActivity.class);
                    intent.putExtra("id", data.getTopicId());
                    intent.putExtra("type", 2);
                    context.startActivity(intent);
                } else if (type.equals("policy")) { // 政策详情
                    // The remaining types pass the topic id and a true flag to their
                    // RouteManagerKt page helpers.
                    RouteManagerKt.gotoLawDetailPage(context, data.getTopicId(), true);
                } else if (type.equals("service")) { // 服务详情
                    RouteManagerKt.gotoServiceDetailPage(context, data.getTopicId(), true);
                } else if (type.equals("interpret")) { // 解读详情
                    RouteManagerKt.gotoInterpretDatailPage(context, data.getTopicId(), true);
                } else if (type.equals("mentoring")) { // 官方答疑详情
                    RouteManagerKt.gotoOfficialQaDetailPage(context, data.getTopicId(), true);
                } else if (type.equals("taxQuestion")) { // 个人问答详情
                    RouteManagerKt.gotoPersonalAskDetailPage(context, data.getTopicId(), true);
                }
            }
        });

    }

    /**
     * Puts the URL and page title into the PARAM_WEB_URL and PARAM_TITLE extras for
     * WebViewActivity and starts it with the stored context.
     */
    private void jump2Web(String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("PARAM_WEB_URL", url);
        intent.putExtra("PARAM_TITLE", title);
        context.startActivity(intent);
    }

}
