/*
 * Renders a service-assistant message as a chat card with an image, a title and a grey line of
 * text. Callers set the context and the type before onDraw. The context is used for image loading,
 * and the type decides whether the text is filled in. When data is non-null, a null type throws a
 * NullPointerException at the comparison.
 */
package miratix.com.zstax.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.bean.ServiceAssistantBean;
import miratix.com.zstax.ext.GlidExtKt;
import miratix.com.zstax.view.activity.WebViewActivity;
import miratix.com.zstax.widget.CustomRoundAngleImageView;

public class CustomServiceController {
    private static final String TAG = CustomServiceController.class.getSimpleName();
    private String type;
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void onDraw(ICustomMessageViewGroup parent, final ServiceAssistantBean data) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.custom_service_layout, null, false);
        parent.addMessageContentView(view);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_jump = view.findViewById(R.id.tv_jump);
        CustomRoundAngleImageView rim_face = view.findViewById(R.id.rim_face);
        // When there is no data or no image URL, the layout's own image stays in place.
        if (data != null && data.imageUrl != null) {
            GlidExtKt.loadPreviewImage(context, data.imageUrl, rim_face, R.mipmap.default3);
        }
        if (data != null) {
            // Only the serviceCard type fills in the texts; any other type leaves the layout's
            // defaults.
            if (type.equals("serviceCard")) {
                String title = data.title;
                String content = data.content;
                if (title != null) {
                    // A title longer than 35 characters keeps its first 35 and gains "...", so a
                    // 50-character title shows 38 characters; a null title leaves tv_content
                    // unchanged.
                    title = title.length() > 35 ? title.substring(0, 35) + "..." : title;
                    tv_content.setText(title);
                }
                String s = content;
                // The content goes into tv_jump exactly as it is and is drawn in grey.
                tv_jump.setText(s);
                tv_jump.setTextColor(Color.parseColor("#999999"));
            }


            tv_jump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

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
