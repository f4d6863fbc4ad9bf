/*
 * Renders a tax notice in a chat as a text taken from the bean.
 */
package miratix.com.zstax.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.bean.TaxNoticeBean;

public class CustomTaxNoticeController {
    private static final String TAG = CustomTaxNoticeController.class.getSimpleName();
    private String type;
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void onDraw(ICustomMessageViewGroup parent, final TaxNoticeBean data) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.custom_tax_notice_layout, null, false);
        parent.addMessageContentView(view);
        TextView tv_notice = view.findViewById(R.id.tv_notice);
        // onDraw requires a non-null bean; its text field is shown exactly as it is.
        tv_notice.setText(data.text);

    }
}
