/*
 * Shows a share popup and sends the chosen content to WeChat through its open SDK, to QQ or Qzone
 * through the Tencent SDK, or to any other ACTION_SEND activity through an explicit system intent.
 * All state is static and shared by every caller: the two SDK handles, the current Context, the
 * forward view model and the pending share id and type. Call initInstance before any share method,
 * because the methods read mContext and the SDK handles; call setShare first if the share should
 * be counted. After a WeChat send, a QQ chat send or a system-intent start, a non-null share id
 * leads to a permission reset and a ForwardBody commit. initShareList builds and caches the target
 * list.
 */
package miratix.com.zstax.util.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.promeg.pinyinhelper.Pinyin;
import com.jfl.commonui.dialog.LoadingDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.bean.ForwardBody;
import miratix.com.zstax.util.ToastUtil;
import miratix.com.zstax.util.UserPermission;
import miratix.com.zstax.viewmodel.AddForwardViewModel;

/**
 * 分享
 */
public class CustomShareUtils {
    /**
     * Created in the constructor, so it is bound to the Context of the first initInstance call; it
     * stays null if SDK creation throws.
     */
    private static IWXAPI api;
    private static Tencent mTencent;
    private static CustomShareUtils customShareUtils;
    /**
     * Replaced on every initInstance call, so dialogs, Glide loads and startActivity use the most
     * recent caller's Context; clear() nulls it until initInstance runs again.
     */
    private static Context mContext;

    /**
     * Created once and shared, so commits from every share path go through the same view model.
     */
    private static AddForwardViewModel addForwardViewModel;
    /**
     * Set by setShare and read after each dispatch; nothing here resets it, so one setShare call
     * counts every later share until setShare is called again.
     */
    private static String mshareId;
    private static int mtype;


    /**
     * Lazy singleton: the instance and SDK handles are made once, and a later call with a
     * different Context reuses them but still swaps mContext.
     */
    public static CustomShareUtils initInstance(Context context) {
        if (customShareUtils == null) {
            customShareUtils = new CustomShareUtils(context);
        }
        if (addForwardViewModel == null) {
            addForwardViewModel = new AddForwardViewModel();
        }
        mContext = context;
        return customShareUtils;
    }

    /**
     * Public, so a direct call re-creates both static SDK handles. A creation failure is reported
     * as a long toast with the exception message, not rethrown.
     */
    public CustomShareUtils(Context context) {
        try {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        } catch (Exception e) {
            ToastUtil.longToast(context, e.getMessage());
            e.printStackTrace();
        }
    }

    //分享更新次数
    public void setShare(String shareId, int shareType) {
        // These are static fields written through the instance, so the values apply to every
        // caller of the singleton.
        this.mshareId = shareId;
        this.mtype = shareType;

    }

    /**
     * Sends a web-page card. Callers pass scene 0, 1 or 2 for the chat, moments and favourites
     * targets, which showShareDialog2 names through the SendMessageToWX.Req constants. The loading
     * dialog shown first is dismissed on the success path and on each failure path.
     */
    public void WXShare(final String webpageUrl, final int scene, final String title, final String descript, final String imageUrl) {
        LoadingDialog.show(mContext);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = descript;
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                // Glide's submit().get() blocks until the image is ready, so the fetch runs on a
                // new worker thread and never on the caller's thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Loads a 400x400 centre-cropped bitmap; a load failure makes get()
                            // throw, which ends in the catch below.
                            final Bitmap thumbBmp = Glide.with(mContext)
                                    .asBitmap()
                                    .load(imageUrl)
                                    .apply(new RequestOptions()
                                            .placeholder(R.mipmap.icon2)
                                            .error(R.mipmap.icon2)
                                            .centerCrop()
                                    )
                                    .submit(400, 400)
                                    .get();
                            // The send, the dialog dismissal and the commit are posted back to the
                            // main thread, where the dialog and view model were created.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    if (thumbBmp != null) {
                                        msg.setThumbImage(thumbBmp);
                                    }
                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    // Fixed transaction tag, unlike the image path, which adds a
                                    // timestamp through buildTransaction.
                                    req.transaction = "webpage";
                                    req.message = msg;
                                    req.scene = scene;
                                    api.sendReq(req);
                                    LoadingDialog.dismiss(mContext);
                                    // The commit runs as soon as the request is handed to the SDK;
                                    // the boolean sendReq returns is not checked.
                                    if (mshareId != null) {
                                        UserPermission.instance.resetPermission();
                                        addForwardViewModel.commit(new ForwardBody(mtype, mshareId, BaseApplication.instance.getUser_2().getUserId()));
                                    }

                                }
                            });
                        } catch (Exception e) {
                            // A Toast needs a Looper on the calling thread, and this worker thread
                            // has none, so the dismissal and the toast are posted to the main thread.
                            final String errMsg = e.getMessage();
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    LoadingDialog.dismiss(mContext);
                                    ToastUtil.shortToast(mContext, errMsg);
                                }
                            });
                            e.printStackTrace();
                        }
                    }
                }).start();
            } catch (Exception e) {
                LoadingDialog.dismiss(mContext);
                ToastUtil.shortToast(mContext, "分享失败");
                e.printStackTrace();
            }
        } else {
            // With no image URL, the bundled icon is decoded on the calling thread as the
            // thumbnail, so this branch sends at once without a worker thread.
            Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon2);
            if (thumb != null) {
                msg.setThumbImage(thumb);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage";
            req.message = msg;
            req.scene = scene;
            api.sendReq(req);
            LoadingDialog.dismiss(mContext);
            if (mshareId != null) {
                UserPermission.instance.resetPermission();
                addForwardViewModel.commit(new ForwardBody(mtype, mshareId, BaseApplication.instance.getUser_2().getUserId()));
            }
        }
    }

    /**
     * Sends an image to WeChat. This overload always sends to the chat session. The passed bitmap
     * is recycled here, so the caller must not draw or reuse it
     * afterwards.
     */
    public void wxShare(Bitmap bitmap) {
        wxShare(bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Sends a full-size bitmap as an image message to the given scene.
     */
    private void wxShare(Bitmap bitmap, int scene) {
        //初始化一个WXImageObject对象，填充Bitmap
        WXImageObject imgObj = new WXImageObject(bitmap);
        //用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
        // The 120x120 thumbnail is made on the line above, before the source is recycled; swapping
        // the two lines would scale a recycled bitmap.
        bitmap.recycle();
        // needRecycle is true, so the thumbnail is freed once its PNG bytes are taken.
        msg.thumbData = bmpToByteArray(thumbBmp, true);
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // For example, a current time of 12345 ms gives the tag "img12345".
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
        if (mshareId != null) {
            UserPermission.instance.resetPermission();
            addForwardViewModel.commit(new ForwardBody(mtype, mshareId, BaseApplication.instance.getUser_2().getUserId()));
        }
    }

    /**
     * Encodes the bitmap as PNG, a lossless format, so the quality value 100 has no effect.
     * Recycling happens after compress because compress reads the pixels; the byte array is copied
     * out before the stream is closed.
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private String buildTransaction(final String type) {
        // A null type gives only the millisecond count, such as "12345".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    //QQ分享
    private static void QQShare(final Activity activity, final String shareUrl, final int index, final String title, final String desc, final String imageUrl) {
        try {
            String mAppName = "税本";
            String imageUrl1;
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl1 = "http://agreement.app.example/ic_launcher.png";
            } else {
                imageUrl1 = imageUrl;
            }
            Bundle bundle = new Bundle();
            if (index == 0) {
                bundle.putInt("req_type", 1);
                bundle.putString("title", title);
                bundle.putString("summary", desc);
                bundle.putString("targetUrl", shareUrl);//目标Url
                bundle.putString("imageUrl", imageUrl1);
                bundle.putString("appName", mAppName);
                // The listener only logs the result, so the forward commit below does not wait for
                // the user to finish in QQ.
                mTencent.shareToQQ(activity, bundle, iUiListener);
                if (mshareId != null) {
                    UserPermission.instance.resetPermission();
                    addForwardViewModel.commit(new ForwardBody(mtype, mshareId, BaseApplication.instance.getUser_2().getUserId()));
                }
            } else if (index == 4) {//纯图片分享
                // showShareDialog2 passes a local file path as imageUrl for this index, so the
                // same string fills both imageLocalUrl and imageUrl.
                bundle.putString("imageLocalUrl", imageUrl1);
                bundle.putString("appName", mAppName);
                bundle.putInt("req_type", 5);//分享类型
                bundle.putString("title", title);
                bundle.putString("summary", desc);
                bundle.putString("targetUrl", shareUrl);//目标Url
                bundle.putString("imageUrl", imageUrl1);
                mTencent.shareToQQ(activity, bundle, iUiListener);
                if (mshareId != null) {
                    UserPermission.instance.resetPermission();
                    addForwardViewModel.commit(new ForwardBody(mtype, mshareId, BaseApplication.instance.getUser_2().getUserId()));
                }
            } else if (index == 1 || index == 2) {

            } else if (index == 3) {
                // The Qzone call takes a list under "imageUrl" rather than a single string; here
                // it holds one element.
                ArrayList<String> imageUrls = new ArrayList<String>();
                imageUrls.add(imageUrl1);
                bundle.putString("title", title);
                bundle.putString("summary", desc);
                bundle.putString("targetUrl", shareUrl);
                bundle.putStringArrayList("imageUrl", imageUrls);
                mTencent.shareToQzone(activity, bundle, iUiListener);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a local image to QQ with the same bundle as sharePic; neither method commits a
     * forward.
     */
    public void onClickShare(Activity activity, String shareUrl) {
        final Bundle params = new Bundle();
        params.putString("imageLocalUrl", shareUrl);
        params.putString("appName", "税本");
        params.putInt("req_type", 5);
        params.putInt("cflag", 1);
        mTencent.shareToQQ(activity, params, iUiListener);
    }

    //底部滑窗分享
    //集合微信，qzone、qq
    public void showShareDialog(Activity activity, String shareUrl, String title, String desc, String imageUrl) {
        // Copied into a final local so the anonymous listener below can use it.
        final Activity mActivity = activity;
        try {
            // A 30-character title becomes its first 25 characters plus "...", 28 in all; an empty
            // one becomes the default title.
            if (TextUtils.isEmpty(title)) {
                title = "税本分享";
            } else if (title.length() > 25) {
                title = title.substring(0, 25) + "...";
            }
            // Strips HTML tags, then removes a "body{...}" style block: "body{margin:0}Hello"
            // becomes "Hello". The match is greedy up to the last "}" with no ">" in between. Text
            // longer than 35 characters is cut to 35 plus "...".
            desc = Html.fromHtml(desc).toString();
            if (!TextUtils.isEmpty(desc)) {
                desc = desc.replaceAll("body\\{[^>]*\\}", "");
            }
            if (!TextUtils.isEmpty(desc) && desc.length() > 35) {
                desc = desc.substring(0, 35) + "...";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String finalTitle = title;
        final String finalDesc = desc;
        // Routes the tapped target. WeChat's ShareImgUI goes to scene 0 and AddFavoriteUI to scene
        // 2. The synthetic moments entry from initShareList goes to scene 1 and the synthetic
        // Qzone entry to QQShare index 3. QQ's JumpActivity goes to QQShare index 0. Every other
        // target, including the other QQ activities named below, reaches CreateShare.
        GiftPopWindow popWindow = new GiftPopWindow(activity, new GiftPopWindow.OnShareListener() {
            @Override
            public void onShare(ShareBean item) {
                String cname = item.getClassName();
                if (TextUtils.equals("com.tencent.mm", item.getPackageName())) {
                    if (TextUtils.equals("com.tencent.mm.ui.tools.ShareImgUI", cname)) {
                        WXShare(shareUrl, 0, finalTitle, finalDesc, imageUrl);
                        return;
                    } else if (TextUtils.equals("com.tencent.mm.ui.tools.AddFavoriteUI", cname)) {
                        WXShare(shareUrl, 2, finalTitle, finalDesc, imageUrl);
                        return;
                    }
                } else {
                    if (TextUtils.equals("com.juns.wechat.view.activity.ShareActivity", item.getClassName())) {
                        WXShare(shareUrl, 1, finalTitle, finalDesc, imageUrl);
                        return;
                    } else if (TextUtils.equals("com.qzonex.module.operation.ui.QZonePublishMoodActivity", item.getClassName())) {
                        QQShare(mActivity, shareUrl, 3, finalTitle, finalDesc, imageUrl);
                        return;
                    } else if (TextUtils.equals("com.tencent.mobileqq", item.getPackageName())) { //qq分享
                        if (TextUtils.equals("com.tencent.mobileqq.activity.JumpActivity", cname)) { //qq单聊
                            QQShare(mActivity, shareUrl, 0, finalTitle, finalDesc, imageUrl);
                            return;
                        } else if (TextUtils.equals("cooperation.qqfav.widget.QfavJumpActivity", cname) || TextUtils.equals("com.tencent.mobileqq.activity.qfileJumpActivity", cname) || TextUtils.equals("cooperation.qlink.QlinkShareJumpActivity", cname)) {
                            //qq收藏、qq文档、我的电脑走系统分享
                        }
                    }
                }
                // The fallback puts the page URL in EXTRA_TEXT and passes no category or content
                // id.
                CreateShare(finalTitle, shareUrl, item.getPackageName(), item.getClassName(), null, null, null);
            }
        });
        popWindow.showGiftView();
    }

    //集合微信，qzone、qq
    public void showShareDialog3(Activity activity, String shareUrl, String title, String desc, String imageUrl, String localImage) {
        final Activity mActivity = activity;
        try {
            if (TextUtils.isEmpty(title)) {
                title = "税本分享";
            } else if (title.length() > 25) {
                title = title.substring(0, 25) + "...";
            }
            desc = Html.fromHtml(desc).toString();
            if (!TextUtils.isEmpty(desc)) {
                desc = desc.replaceAll("body\\{[^>]*\\}", "");
            }
            if (!TextUtils.isEmpty(desc) && desc.length() > 35) {
                desc = desc.substring(0, 35) + "...";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String finalTitle = title;
        final String finalDesc = desc;
        GiftPopWindow popWindow = new GiftPopWindow(activity, new GiftPopWindow.OnShareListener() {
            @Override
            public void onShare(ShareBean item) {
                String cname = item.getClassName();
                if (TextUtils.equals("com.tencent.mm", item.getPackageName())) {
                    if (TextUtils.equals("com.tencent.mm.ui.tools.ShareImgUI", cname)) {
                        WXShare(shareUrl, 0, finalTitle, finalDesc, imageUrl);
                        return;
                    } else if (TextUtils.equals("com.tencent.mm.ui.tools.AddFavoriteUI", cname)) {
                        WXShare(shareUrl, 2, finalTitle, finalDesc, imageUrl);
                        return;
                    }
                } else {
                    if (TextUtils.equals("com.juns.wechat.view.activity.ShareActivity", item.getClassName())) {
                        WXShare(shareUrl, 1, finalTitle, finalDesc, imageUrl);
                        return;
                    } else if (TextUtils.equals("com.qzonex.module.operation.ui.QZonePublishMoodActivity", item.getClassName())) {
                        QQShare(mActivity, shareUrl, 3, finalTitle, finalDesc, imageUrl);
                        return;
                    } else if (TextUtils.equals("com.tencent.mobileqq", item.getPackageName())) { //qq分享
                        if (TextUtils.equals("com.tencent.mobileqq.activity.JumpActivity", cname)) { //qq单聊
                            QQShare(mActivity, shareUrl, 0, finalTitle, finalDesc, imageUrl);
                            return;
                        } else if (TextUtils.equals("cooperation.qqfav.widget.QfavJumpActivity", cname) || TextUtils.equals("com.tencent.mobileqq.activity.qfileJumpActivity", cname) || TextUtils.equals("cooperation.qlink.QlinkShareJumpActivity", cname)) {
                            //qq收藏、qq文档、我的电脑走系统分享
                        }
                    }
                }
                // The fallback sends the local image path in EXTRA_TEXT rather than the page URL.
                CreateShare(finalTitle, localImage, item.getPackageName(), item.getClassName(), null, null, null);
            }
        });
        popWindow.showGiftView();
    }

    //带内部分享参数
    public void showShareDialog4(final String cateId, Activity activity, String shareUrl, String title, String desc, String imageUrl, String contentId) {
        final Activity mActivity = activity;
        try {
            if (TextUtils.isEmpty(title)) {
                title = "税本分享";
            } else if (title.length() > 25) {
                title = title.substring(0, 25) + "...";
            }
            desc = Html.fromHtml(desc).toString();
            if (!TextUtils.isEmpty(desc)) {
                desc = desc.replaceAll("body\\{[^>]*\\}", "");
            }
            if (!TextUtils.isEmpty(desc) && desc.length() > 35) {
                desc = desc.substring(0, 35) + "...";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String finalTitle = title;
        final String finalDesc = desc;
        GiftPopWindow popWindow = new GiftPopWindow(activity, new GiftPopWindow.OnShareListener() {
            @Override
            public void onShare(ShareBean item) {
                String cname = item.getClassName();
                if (TextUtils.equals("com.tencent.mm", item.getPackageName())) {
                    if (TextUtils.equals("com.tencent.mm.ui.tools.ShareImgUI", cname)) {
                        WXShare(shareUrl, 0, finalTitle, finalDesc, imageUrl);
                        return;
                    } else if (TextUtils.equals("com.tencent.mm.ui.tools.AddFavoriteUI", cname)) {
                        WXShare(shareUrl, 2, finalTitle, finalDesc, imageUrl);
                        return;
                    }
                } else {
                    if (TextUtils.equals("com.juns.wechat.view.activity.ShareActivity", item.getClassName())) {
                        WXShare(shareUrl, 1, finalTitle, finalDesc, imageUrl);
                        return;
                    } else if (TextUtils.equals("com.qzonex.module.operation.ui.QZonePublishMoodActivity", item.getClassName())) {
                        QQShare(mActivity, shareUrl, 3, finalTitle, finalDesc, imageUrl);
                        return;
                    } else if (TextUtils.equals("com.tencent.mobileqq", item.getPackageName())) { //qq分享
                        if (TextUtils.equals("com.tencent.mobileqq.activity.JumpActivity", cname)) { //qq单聊
                            QQShare(mActivity, shareUrl, 0, finalTitle, finalDesc, imageUrl);
                            return;
                        } else if (TextUtils.equals("cooperation.qqfav.widget.QfavJumpActivity", cname) || TextUtils.equals("com.tencent.mobileqq.activity.qfileJumpActivity", cname) || TextUtils.equals("cooperation.qlink.QlinkShareJumpActivity", cname)) {
                            //qq收藏、qq文档、我的电脑走系统分享
                        }
                    }
                }
                // Logs the package/class pair that reached the system-intent fallback.
                Log.e("shareTarget = ", item.getPackageName() + "/" + item.getClassName());
                CreateShare(finalTitle, shareUrl, item.getPackageName(), item.getClassName(), cateId, contentId, null);
            }
        });
        popWindow.showGiftView();
    }


    //QQ分享本地图片
    public void sharePic(Activity activity, String localImage) {
        // Passes the path as imageLocalUrl, so it must be a local file path and not a web URL.
        final Bundle params = new Bundle();
        params.putString("imageLocalUrl", localImage);
        params.putString("appName", "税本");
        params.putInt("req_type", 5);
        params.putInt("cflag", 1);
        mTencent.shareToQQ(activity, params, iUiListener);
    }

    //底部滑窗分享图片类型
    public void showShareDialog2(Activity activity, String localUrl, String title, String desc, String imageUrl, Bitmap bmp) {
        final Activity mActivity = activity;
        try {
            if (TextUtils.isEmpty(title)) {
                title = "税本分享";
            } else if (title.length() > 25) {
                title = title.substring(0, 25) + "...";
            }
            desc = Html.fromHtml(desc).toString();
            if (!TextUtils.isEmpty(desc)) {
                desc = desc.replaceAll("body\\{[^>]*\\}", "");
            }
            if (!TextUtils.isEmpty(desc) && desc.length() > 35) {
                desc = desc.substring(0, 35) + "...";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        final String finalTitle = title;
        final String finalDesc = desc;
        GiftPopWindow popWindow = new GiftPopWindow(activity, new GiftPopWindow.OnShareListener() {
            @Override
            public void onShare(ShareBean item) {
                String cname = item.getClassName();
                if (TextUtils.equals("com.tencent.mm", item.getPackageName())) {
                    if (TextUtils.equals("com.tencent.mm.ui.tools.ShareImgUI", cname)) {
                        wxShare(bmp);
                        return;
                    } else if (TextUtils.equals("com.tencent.mm.ui.tools.AddFavoriteUI", cname)) {
                        wxShare(bmp, SendMessageToWX.Req.WXSceneFavorite);
                        return;
                    }
                } else {
                    if (TextUtils.equals("com.juns.wechat.view.activity.ShareActivity", item.getClassName())) {
                        wxShare(bmp, SendMessageToWX.Req.WXSceneTimeline);
                        return;
                    } else if (TextUtils.equals("com.qzonex.module.operation.ui.QZonePublishMoodActivity", item.getClassName())) {
                        sharePic(mActivity, localUrl);
                        return;
                    } else if (TextUtils.equals("com.tencent.mobileqq", item.getPackageName())) { //qq分享
                        if (TextUtils.equals("com.tencent.mobileqq.activity.JumpActivity", cname)) { //qq单聊
                            QQShare(mActivity, "http://www.share.example", 4, finalTitle, finalDesc, localUrl);
                            return;
                        } else if (TextUtils.equals("cooperation.qqfav.widget.QfavJumpActivity", cname) || TextUtils.equals("com.tencent.mobileqq.activity.qfileJumpActivity", cname) || TextUtils.equals("cooperation.qlink.QlinkShareJumpActivity", cname)) {
                            //qq收藏、qq文档、我的电脑走系统分享
                        }
                    }
                }
                // Unmatched targets receive the local path in EXTRA_TEXT.
                CreateShare(finalTitle, localUrl, item.getPackageName(), item.getClassName(), null, null, null);
            }
        });
        popWindow.showGiftView();
    }


    //system share
    public void sendImageToQQ(String imagePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("image/*");
        ActivityInfo appInfo = null;
        List<ResolveInfo> donateList = getShareTargets(mContext);
        for (ResolveInfo info : donateList) {
            if (info.activityInfo.packageName.equals("com.tencent.mobileqq")) {
                appInfo = info.activityInfo;
                break;
            }
        }
        if (appInfo != null) {
            intent.setComponent(new ComponentName(appInfo.packageName, appInfo.name));
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
            // NEW_TASK is needed because mContext may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    //调用系统分享
    public void CreateShare(String text, String imageUrl, String packageName, String className, String cateId, String contentId, String type) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setComponent(new ComponentName(packageName, className));
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_TEXT, imageUrl);
            intent.putExtra(Intent.EXTRA_TITLE, text);
            intent.putExtra("addType", cateId);
            intent.putExtra(Intent.EXTRA_SUBJECT, text);//邮件
            intent.putExtra("title", text);
            intent.putExtra("contentId", contentId);
            intent.putExtra("imageUrl", type);
            intent.putExtra("type", 4);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The commit comes after startActivity, so a launch that throws, such as a missing
            // activity, is caught and counts no forward.
            mContext.startActivity(intent);
            if (mshareId != null) {
                UserPermission.instance.resetPermission();
                addForwardViewModel.commit(new ForwardBody(mtype, mshareId, BaseApplication.instance.getUser_2().getUserId()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One static listener serves every QQ and Qzone request; it only logs completion, error and
     * cancel, and ignores warnings.
     */
    private static IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            Log.d("QQ分享完成", "--");
        }

        @Override
        public void onError(UiError uiError) {
            Log.d("QQ分享失败", uiError.toString());
        }

        @Override
        public void onCancel() {
            Log.d("QQ分享取消", "--");
        }

        @Override
        public void onWarning(int arg0) {

        }
    };
    //init 分享数据
    private static List<ShareBean> shareBeans;

    /**
     * Returns the cached list once it is non-empty, so for the life of the class, later calls do
     * not query the package manager again. Otherwise it lists the ACTION_SEND image targets and
     * adds the synthetic entries.
     */
    public List<ShareBean> initShareList() {
        if (shareBeans != null && shareBeans.size() > 0) return shareBeans;

        shareBeans = new ArrayList<>();
        boolean flagWW = false;
        boolean flagQQ = false;
        List<ResolveInfo> donateList = getShareTargets(mContext);
        if (donateList.size() > 0) {
            for (int i = 0; i < donateList.size(); i++) {
                ResolveInfo info = donateList.get(i);
                ActivityInfo activityInfo = info.activityInfo;
                ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                ShareBean share = new ShareBean();
                //apk的信息
                CharSequence package2 = applicationInfo.loadLabel(mContext.getPackageManager());
                //activity的信息
                CharSequence clsActivity = activityInfo.loadLabel(mContext.getPackageManager());
                //resolveInfo中的label
                CharSequence resolveInfo = info.loadLabel(mContext.getPackageManager());
                //App名称
                String appName = "";
                // Takes the first non-empty label, in this order: the resolve entry, then the
                // activity, then the application.
                if (!TextUtils.isEmpty(resolveInfo)) {
                    appName = resolveInfo.toString();
                } else if (!TextUtils.isEmpty(clsActivity)) {
                    appName = clsActivity.toString();
                } else if (!TextUtils.isEmpty(package2)) {
                    appName = package2.toString();
                }
                //App包名
                String packageName = applicationInfo.packageName;
                //接收分享的activity名称
                String launchActivity = activityInfo.name;

                // These flags are set before the skip checks below, so a WeChat or QQ entry counts
                // even when it is later dropped.
                if (TextUtils.equals("com.tencent.mm", packageName)) {
                    flagWW = true;
                } else if (TextUtils.equals("com.tencent.mobileqq", packageName)) {
                    flagQQ = true;
                }

                // Real Qzone entries are dropped; the only Qzone entry is the synthetic one added
                // when QQ is found, which showShareDialog sends through the SDK.
                if (TextUtils.equals("com.qzone", packageName)) continue;

                // Keeps this class name for the synthetic moments entry only, because the dialogs
                // map it to the WeChat moments scene.
                if (TextUtils.equals("com.juns.wechat.view.activity.ShareActivity", launchActivity)) continue;

                if (TextUtils.isEmpty(appName)) continue;

                share.setName(appName);
                share.setApplicationInfo(applicationInfo);
                share.setPackageName(packageName);
                share.setLogo(info.loadIcon(mContext.getPackageManager()));
                share.setClassName(launchActivity);
                if (!TextUtils.isEmpty(appName)) {
                    // Stores the pinyin of the name's first character as each entry's sort key.
                    share.setFirstEngName(Pinyin.toPinyin(appName.charAt(0)));
                }
                shareBeans.add(share);
            }
        }

        // The synthetic entries reuse the class names the dialogs match on, and they get a fixed
        // sort key instead of a computed one.
        if (flagWW) {
            ShareBean shareW = new ShareBean();
            shareW.setLogo(mContext.getResources().getDrawable(R.mipmap.friend_circle));
            shareW.setName("分享到朋友圈");
            shareW.setClassName("com.juns.wechat.view.activity.ShareActivity");
            shareW.setPackageName("com.juns.wechat");
            shareW.setFirstEngName("FEN");
            shareBeans.add(shareW);
        }
        if (flagQQ) {
            ShareBean shareQ = new ShareBean();
            shareQ.setLogo(mContext.getResources().getDrawable(R.mipmap.qq_zone));
            shareQ.setName("分享到QQ空间");
            shareQ.setClassName("com.qzonex.module.operation.ui.QZonePublishMoodActivity");
            shareQ.setPackageName("com.qzone");
            shareQ.setFirstEngName("FEN");
            shareBeans.add(shareQ);
        }

        // Lists of one or two entries stay in insertion order; larger lists are sorted by
        // ShareAscComparator.
        if (shareBeans != null && shareBeans.size() > 2) {//排序
            Collections.sort(shareBeans, ShareAscComparator.getInstance());
        }
        return shareBeans;
    }

    //获取所有可以分享的应用
    private List<ResolveInfo> getShareTargets(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND, null);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("text/plain");
        intent.setType("image/*");
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    //释放 Context
    public static void clear() {
        // Only the Context is released; the singleton, the SDK handles and the cached target list
        // stay, so initInstance must run before the next share.
        mContext = null;
    }
}
