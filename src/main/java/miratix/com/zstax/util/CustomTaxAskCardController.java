/*
 * Renders a tax-consultation card in a chat, showing the avatar, name, title and content from a
 * TaxCardBean, plus a text that opens a report page. data is used without a null check, so onDraw
 * needs a non-null bean. The context must be set before a click, because routing uses it.
 */
package miratix.com.zstax.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.component.gatherimage.UserIconView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

import java.util.ArrayList;
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.bean.TaxCardBean;
import miratix.com.zstax.ext.RouteManagerKt;

public class CustomTaxAskCardController {
    private static final String TAG = CustomTaxAskCardController.class.getSimpleName();
    private String type;
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void onDraw(ICustomMessageViewGroup parent, final TaxCardBean data) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.custom_tax_ask_card_layout, null, false);
        parent.addMessageContentView(view);
        UserIconView mRoundRectImageView = (UserIconView) view.findViewById(R.id.left_user_icon_view);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_baogao = view.findViewById(R.id.tv_jump);
        List<Object> list = new ArrayList<>();
        // The icon view takes a list of sources, so the single avatar is wrapped in a one-item
        // list.
        list.add(data.avatar);
        tv_content.setText(data.Content);
        mRoundRectImageView.setIconUrls(list);
        tv_name.setText(data.name);
        tv_title.setText(data.title);
        tv_baogao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The application's tax service state is set to 1 before navigating.
                BaseApplication.instance.setTaxServiceState(1);
                // The numeric id becomes a string through concatenation, so id 7 is passed as "7".
                RouteManagerKt.gotoReportDetailPage(context, data.id + "");
            }
        });


    }
}
