package miratix.com.zstax.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.qcloud.tim.uikit.component.gatherimage.UserIconView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

import java.util.ArrayList;
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.bean.LiveVideosBean;

/**
 * Renders a common tax-consultation card in a chat by inflating its layout and setting the icon
 * view to one fixed image URL.
 */
public class CustomTaxAskCommonController {
    private static final String TAG = CustomTaxAskCommonController.class.getSimpleName();
    private String type;
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void onDraw(ICustomMessageViewGroup parent, final LiveVideosBean data) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.custom_tax_ask_common_layout, null, false);
        parent.addMessageContentView(view);
        UserIconView mRoundRectImageView = (UserIconView) view.findViewById(R.id.left_user_icon_view);
        // The icon list always holds the same single URL, so every card drawn here shows that
        // image whatever bean is passed.
        List<Object> list = new ArrayList<>();
        list.add("http://cdn.example/carousel/1378_1646811329983.png");
        mRoundRectImageView.setIconUrls(list);


    }
}
