/*
 * Native actions that Flutter pages call: a logging logout, opening the picture viewer, sharing,
 * opening the login or card page, and a user refresh event. Each method takes the same four
 * arguments; only logout reads all four, the others read params or nothing. Screens start from
 * whichever activity ForegroundActivityManager reports as current.
 */
package miratix.com.zstax.engine.base;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.miratix.annotation.EngineType;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.base.BaseUrl;
import miratix.com.zstax.bean.RefreshUser;
import miratix.com.zstax.constant.Constant;
import miratix.com.zstax.ext.LoginUtilKt;
import miratix.com.zstax.flutter.RouteGuiding;
import miratix.com.zstax.util.ForegroundActivityManager;
import miratix.com.zstax.util.ToastUtil;
import miratix.com.zstax.view.activity.MyCardActivity;
import miratix.com.zstax.view.activity.PicActivity;
import miratix.com.zstax.view.activity.QuickLoginActivity;
import miratix.com.zstax.widget.ShareDialog;

public class FlutterToNativeMethod {

    /**
     * Only writes the engine type, method, action and params to the log and shows the same text in
     * a long toast; params is printed through its toString.
     */
    public void logout(EngineType engineType, String method, String action, HashMap<String, Object> params){

        Log.i("logout","logout logout logout:"+engineType.name()+"  "+method +"  "+action+"  "+params);
        ToastUtil.longToast(BaseApplication.instance,"logout logout logout:"+engineType.name()+"  "+method +"  "+action+"  "+params);
    }
    public void goPicActivity(EngineType engineType, String method, String action, HashMap<String, Object> params){
        Intent intent = new Intent(ForegroundActivityManager.getInstance().getCurrentActivity(), PicActivity.class);
        String pic = (String) params.get("pic");
        Integer pos = (Integer) params.get("pos");
        intent.putExtra("pic",pic);
        // pic is passed on as given, while pos falls back to 0 when the key is missing, so the
        // viewer opens at index 0.
        intent.putExtra("pos",pos != null ? pos : 0);
        ForegroundActivityManager.getInstance().getCurrentActivity().startActivity(intent);
    }

    public void share(EngineType engineType, String method, String action, HashMap<String, Object> params){
        String shareUrl = "";
        String shareType = "";
        String where = (String) params.get("where");
        // Only the value info sets a share link and type; any other value leaves both as empty
        // strings.
        switch (where){
            case "info":
                shareUrl=BaseUrl.instance.SHARE+"#/TimeInfo?id=";
                shareType = "information";
                break;
        }
        //已登录才可分享
        if (!LoginUtilKt.loginContinueOrJump(ForegroundActivityManager.getInstance().getCurrentActivity())){
            // Stops before reading data when the login check returns false, so no share event is
            // sent and no dialog shows.
            return;
        }
        // data must be a map holding id, name and image; name becomes the dialog title.
        String id = (String)((Map)params.get("data")).get("id");
        String title = (String)((Map)params.get("data")).get("name");
        String image = (String)((Map)params.get("data")).get("image");
        RouteGuiding.shareEvent(ForegroundActivityManager.getInstance().getCurrentActivity(),shareType,id);
        // The share event is reported before the dialog shows. The link is the SHARE base, then
        // #/TimeInfo?id=, then the id, so id 42 gives SHARE + #/TimeInfo?id=42.
        ShareDialog shareDialog = new ShareDialog(ForegroundActivityManager.getInstance().getCurrentActivity(),shareUrl + id , title, id, Constant.SHARE_DESCRIPTION,image,shareType);
        shareDialog.show();
    }


    //跳转到登录
    public void toLogin(EngineType engineType, String method, String action, HashMap<String, Object> params){
        // Opens the quick login screen from the current foreground activity; none of the arguments
        // are read.
        Intent intent = new Intent(ForegroundActivityManager.getInstance().getCurrentActivity(),QuickLoginActivity.class);
        ForegroundActivityManager.getInstance().getCurrentActivity().startActivity(intent);
    }
    //跳转名片界面
    public void myCard( EngineType engineType, String method, String action,HashMap<String, Object> params ){
        Intent intent = new Intent(ForegroundActivityManager.getInstance().getCurrentActivity(), MyCardActivity.class);
        // from is forwarded only when params exists and holds a non-empty String under that key;
        // otherwise the card page starts without it.
        if (params !=null && params.get("from") instanceof String && !TextUtils.isEmpty((String) params.get("from"))){
            intent.putExtra("from",(String) params.get("from"));
        }
        ForegroundActivityManager.getInstance().getCurrentActivity().startActivity(intent);
    }

    //修改个人信息后刷新
    public void updateUserInfo( EngineType engineType, String method, String action,HashMap<String, Object> params){
        // Posts a new RefreshUser on the default EventBus for its subscribers to handle; params is
        // not read.
        RefreshUser user = new RefreshUser();
        EventBus.getDefault().post(user);
    }
}
