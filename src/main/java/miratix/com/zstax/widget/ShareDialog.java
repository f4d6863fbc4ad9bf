/*
 * Bottom-anchored dialog that offers three share targets plus a cancel row, and forwards the
 * title, description, content id, type, image and share link given to its constructor to
 * CustomShareUtils. The constructor only stores these values. onCreate inflates the layout, and
 * initView wires every row to onClick, which picks a share method by view id. Each share method
 * first calls LoginUtilKt.loginContinueOrJump with the owning Activity and shares only when that
 * returns true.
 */
package miratix.com.zstax.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.ext.LoginUtilKt;
import miratix.com.zstax.util.CommonUtil;
import miratix.com.zstax.util.ToastUtil;
import miratix.com.zstax.util.share.CustomShareUtils;

public class ShareDialog extends Dialog implements View.OnClickListener {
    private TextView tv_cancel;
    private ImageView im_sb,im_wx,im_friend;
    /**
     * Owning Activity, kept because the login check in each share method takes an Activity rather
     * than a plain Context.
     */
    private Activity activity;
    private String title,imageUrl,des,contentId,shareUrl,type;

    /**
     * The url argument is stored as imageUrl; shareUrl is the link being shared. Nothing is
     * inflated here, so the views exist only after onCreate runs.
     */
    public ShareDialog(Activity context, String shareUrl,String title, String contentId, String des, String url,String type) {
        super(context, R.style.customDialog);
        activity = context;
        this.shareUrl = shareUrl;
        this.title = title;
        this.contentId = contentId;
        this.des = des;
        this.imageUrl = url;
        this.type = type;

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_share);
        // Full width with wrapped height, pinned to the bottom edge, so the dialog sits as a
        // bottom sheet.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        im_sb  = (ImageView) findViewById(R.id.im_miratix);
        im_wx  = (ImageView) findViewById(R.id.im_weixin);
        im_friend = (ImageView) findViewById(R.id.im_friend);
        tv_cancel = (TextView) findViewById(com.aliyun.vodplayer.R.id.tv_cancel);
        im_sb.setOnClickListener(this);
        im_wx.setOnClickListener(this);
        im_friend.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.im_miratix:
                sbShare();
                // Dismissed whether or not the login check inside sbShare let the share go
                // through.
                dismiss();
                break;
            case R.id.im_weixin:
                // When the Wx check fails, a toast is shown and the method returns before
                // dismiss(), so the dialog stays open for another choice.
                if (!CommonUtil.isWxInstall(v.getContext())) {
                    ToastUtil.shortToast(v.getContext(), "请安装微信");
                    return;
                }
                wxShare();
                dismiss();
                break;
            case R.id.im_friend:
                if (!CommonUtil.isWxInstall(v.getContext())) {
                    ToastUtil.shortToast(v.getContext(), "请安装微信");
                    return;
                }
                friendShare();
                dismiss();
                break;
            case com.aliyun.vodplayer.R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // The slide-in animation is applied on every show, after the window has been shown.
        getWindow().setWindowAnimations(R.style.AnimBottomToTop);
    }

    /**
     * Shares into the app's own target by passing the app package name and the class name of
     * StartGroupChatActivity to CreateShare, together with type, contentId and imageUrl.
     */
    public void sbShare(){
        if (LoginUtilKt.loginContinueOrJump(activity)) {
            CustomShareUtils.initInstance(BaseApplication.instance)
                    .CreateShare(title,shareUrl,
                            "miratix.com.zstax","miratix.com.zstax.view.activity.StartGroupChatActivity",
                            type,contentId,imageUrl);
        }
    }

    /**
     * wxShare and friendShare differ only in the int passed as WXShare's second argument: 0 here
     * and 1 in friendShare. Both send shareUrl, title, des and imageUrl.
     */
    public void wxShare(){
        if (LoginUtilKt.loginContinueOrJump(activity)) {
            CustomShareUtils.initInstance(BaseApplication.instance).WXShare(shareUrl, 0, title, des, imageUrl);
        }
    }

    public void friendShare(){
        if (LoginUtilKt.loginContinueOrJump(activity)) {
            CustomShareUtils.initInstance(BaseApplication.instance).WXShare(shareUrl, 1, title, des, imageUrl);
        }
    }
}
