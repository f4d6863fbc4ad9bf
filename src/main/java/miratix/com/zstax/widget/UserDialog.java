/*
 * Shows a bottom-anchored dialog with one user's avatar, nickname, area, industry and
 * certification badge, plus buttons to open their detail page, start a chat or mute them. The
 * profile comes from either setData (a UserInfoBean) or setUser (a User); when both are set, every
 * button handler uses the UserInfoBean first. Views are looked up in onCreate, so the setters that
 * touch views work only after the dialog has been created. The optional logger, set through
 * setLogManager, records one event per button press, and the mute action hands its target to the
 * listener given in setMute.
 */
package miratix.com.zstax.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alivc.live.AliLiveRenderView;
import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import miratix.com.zstax.R;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.User;
import miratix.com.zstax.constant.Constant;
import miratix.com.zstax.view.activity.ExpertActivityDetail;
import miratix.com.zstax.view.activity.FriendProfileActivity;
import miratix.com.zstax.view.fragment.im.FindFriendFragment;
import miratix.com.zstax.view.fragment.imbean.UserInfoBean;

public class UserDialog extends Dialog implements View.OnClickListener {

    /**
     * Stored by setView but not read by any code in this dialog.
     */
    private AliLiveRenderView mAliLiveRenderView;
    private TextView tv_mute;
    private TextView tv_main;
    private TextView tv_chat;
    private ImageView im_mute;
    private ImageView im_vip;
    private TextView tv_area;
    private TextView tv_nick;
    private TextView tv_industry;
    private CircleImageView cim;
    /**
     * Set only through setMute, which also reveals the mute controls; the mute button calls it
     * without a null check.
     */
    private MuteListener muteListener;
    /**
     * Filled by setData; when non-null it decides the target of all three buttons over the user
     * field.
     */
    private UserInfoBean userInfoBean;
    private User user;
    private Fragment mFragment;
    private LogManager logManager;
    /**
     * Prefix and arguments for logged events; the empty defaults mean that, without setLogManager,
     * logManager stays null and no event is sent.
     */
    private String id="";
    private String type="";
    private String head="";
    private Activity activity;

    /**
     * Event names are built as head plus a fixed suffix, so head "live" logs
     * "live_commentatorHome", "live_chatCommentator" or "live_forbiddenWords".
     */
    public void setLogManager(LogManager logManager, String id, String type , String head){
        this.logManager=logManager;
        this.id=id;
        this.type=type;
        this.head=head;
    }

    /**
     * The Fragment may be null, as in the Activity-only constructor; it is stored but not
     * otherwise used here.
     */
    public UserDialog(Activity activity, Fragment mFragment) {
        super(activity, R.style.customDialog);
        this.activity=activity;
        this.mFragment = mFragment;
    }
    public UserDialog(Activity activity) {
        this(activity, null);
    }

    public UserDialog(Fragment fragment) {
        // getActivity() returns null for a fragment that is not attached, so this should only be
        // called on an attached fragment.
        this(fragment.getActivity(), fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_layout);
        // Full width and content height, which together with the bottom gravity makes the dialog a
        // bottom sheet.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        setCanceledOnTouchOutside(true);

        // Every view field is assigned here, so setUser, setData and setMute throw before this has
        // run.
        initView();
    }
    public void setView(AliLiveRenderView aliLiveRenderView) {
        mAliLiveRenderView = aliLiveRenderView;
    }

    private void initView() {
        tv_mute = findViewById(R.id.tv_mute);
        im_mute = findViewById(R.id.im_mute);
        im_vip = findViewById(R.id.im_vip);
        tv_area = findViewById(R.id.tv_area);
        tv_nick = findViewById(R.id.tv_nick);
        tv_industry = findViewById(R.id.tv_industry);
        cim = findViewById(R.id.cim);
        tv_main = findViewById(R.id.tv_main);
        tv_chat = findViewById(R.id.tv_chat);
        tv_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged before the null checks, so the event is recorded even when neither
                // profile source is set and nothing opens.
                if(null!=logManager)
                    logManager.setEvent(head+"_commentatorHome",id,type);
                if(null!=userInfoBean){
                    // Copies only the fields ExpertActivityDetail is given here; industry is not
                    // copied, even though the dialog shows it.
                    User user=new User();
                    user.setNickName(userInfoBean.getNickname());
                    user.setNickname(userInfoBean.getNickname());
                    user.setUserId(userInfoBean.getUserId());
                    user.setAvatar(userInfoBean.getPhoto());
                    user.setProvinceName(userInfoBean.getProvinceName());
                    user.setCityName(userInfoBean.getCityName());
                    user.setAreaName(userInfoBean.getAreaName());
                    user.setCertType(userInfoBean.getCertType());
                    user.setCompanyName(userInfoBean.getCompanyName());
                    Intent intent = new Intent(v.getContext(), ExpertActivityDetail.class);
                    intent.putExtra("user",user);
                    v.getContext().startActivity(intent);
                }else if(null!=user){
                    Intent intent = new Intent(v.getContext(), ExpertActivityDetail.class);
                    intent.putExtra("user",user);
                    v.getContext().startActivity(intent);
                }
            }
        });
        tv_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null!=logManager)
                    logManager.setEvent(head+"_chatCommentator",id,type);
                // The friend check needs the whole friend list from the IM SDK; errors are
                // ignored, so a failed request does nothing.
                V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                        // An empty or null list skips the scan and goes straight to the add path
                        // in the else branch.
                        if(null!=v2TIMFriendInfos && v2TIMFriendInfos.size()>0){
                            boolean isFriend=false;
                            for(V2TIMFriendInfo v2TIMFriendInfo:v2TIMFriendInfos){
                                if(null!=userInfoBean){
                                    // Friend ids are strings, so the numeric userId is turned into
                                    // text; userId 42 matches only a friend whose id is "42".
                                    if(v2TIMFriendInfo.getUserID().equals(String.valueOf(userInfoBean.getUserId()))){
                                        isFriend=true;
                                        break;
                                    }
                                }else if(null!=user && v2TIMFriendInfo.getUserID().equals(String.valueOf(user.getUserId()))){
                                    isFriend=true;
                                    break;
                                }

                            }
                            // A match opens the friend profile; no match opens the add-friend
                            // screen with the same id.
                            if(isFriend){
                                if(null!=userInfoBean){
                                    gotoFriend(String.valueOf(userInfoBean.getUserId()),v);
                                }else if(null!=user){
                                    gotoFriend(String.valueOf(user.getUserId()),v);
                                }
                            }else {
                                if(null!=userInfoBean){
                                    gotoAdd(String.valueOf(userInfoBean.getUserId()),v);
                                }else if(null!=user){
                                    gotoAdd(String.valueOf(user.getUserId()),v);
                                }
                            }
                        }else{
                            if(null!=userInfoBean){
                                gotoAdd(String.valueOf(userInfoBean.getUserId()),v);
                            }else if(null!=user){
                                gotoAdd(String.valueOf(user.getUserId()),v);
                            }
                        }
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }
        });
        tv_mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null!=logManager)
                    logManager.setEvent(head+"_forbiddenWords",id,type);
                // Passes the User from setUser, or one built from the UserInfoBean when setData
                // filled it. Needs setMute to have been called first.
                User target=user;
                if(null!=userInfoBean){
                    target=new User();
                    target.setNickName(userInfoBean.getNickname());
                    target.setNickname(userInfoBean.getNickname());
                    target.setUserId(userInfoBean.getUserId());
                    target.setAvatar(userInfoBean.getPhoto());
                }
                muteListener.setMute(target);
                UserDialog.this.dismiss();
            }
        });
        // The same gravity is already set in onCreate; this repeats it after the listeners are
        // attached.
        getWindow().setGravity(Gravity.BOTTOM);//显示在底部
    }
    /**
     * The chat info carries only the id, and TYPE "USER" goes with it as an extra to
     * FriendProfileActivity.
     */
    private void gotoFriend(String id, View v){
        ChatInfo chatInfo=new ChatInfo();
        chatInfo.setId(""+id);

        Intent intent = new Intent(v.getContext(), FriendProfileActivity.class);
        intent.putExtra("content",chatInfo);
        intent.putExtra("TYPE","USER");
        v.getContext().startActivity(intent);
    }

    /**
     * The new-task flag lets the start succeed when the view's context is not an Activity.
     */
    private void gotoAdd(String id , View v){
        Intent intent = new Intent(v.getContext(), FindFriendFragment.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("USER_CODE",""+id);
        v.getContext().startActivity(intent);
    }

    /**
     * Shows the mute icon and text, which are otherwise left as the layout sets them, so the mute
     * button is usable only after this call.
     */
    public void setMute(MuteListener muteListener) {
        im_mute.setVisibility(View.VISIBLE);
        tv_mute.setVisibility(View.VISIBLE);
        this.muteListener = muteListener;
    }
    public void setUser(User user){
        this.user=user;
        tv_area.setText(user.getProvinceName());
        // The industry id goes through its text form before parsing, so it must be non-null and
        // numeric; null becomes "null" and parseLong throws NumberFormatException.
        long industry=Long.parseLong(String.valueOf(user.getIndustryLargeClassId()));
        // An id missing from the map gives null, which leaves the industry text empty.
        String ind = Constant.industryMap.get(industry);
        tv_industry.setText(ind);
        tv_nick.setText(user.getNickname());
        // Certification type 0 shows the vip badge and 1 shows the cvip badge; any other number
        // hides it, and null leaves the badge's visibility as it was.
        if (user.getCertType() != null) {
            if (user.getCertType() == 0) {
                im_vip.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(R.mipmap.vip).into(im_vip);


            } else if (user.getCertType() == 1) {
                im_vip.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(R.mipmap.cvip).into(im_vip);


            } else {
                im_vip.setVisibility(View.GONE);

            }
        }

        // Glide loads the avatar asynchronously into the round image, tied to the dialog's
        // context.
        Glide.with(getContext()).load(user.getAvatar()).into(cim);
    }
    /**
     * Same display logic as setUser, but reads the photo field for the avatar; stored userInfoBean
     * then overrides any earlier setUser target for the buttons.
     */
    public void setData(UserInfoBean userInfoBean) {
        this.userInfoBean=userInfoBean;
        tv_area.setText(userInfoBean.getProvinceName());
        // Same rule as setUser: a null or non-numeric industry id makes parseLong throw.
        long industry=Long.parseLong(String.valueOf(userInfoBean.getIndustryLargeClassId()));
        String ind = Constant.industryMap.get(industry);
        tv_industry.setText(ind);
        tv_nick.setText(userInfoBean.getNickname());
        if (userInfoBean.getCertType() != null) {
            if (userInfoBean.getCertType() == 0) {
                im_vip.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(R.mipmap.vip).into(im_vip);


            } else if (userInfoBean.getCertType() == 1) {
                im_vip.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(R.mipmap.cvip).into(im_vip);


            } else {
                im_vip.setVisibility(View.GONE);

            }
        }

        Glide.with(getContext()).load(userInfoBean.getPhoto()).into(cim);
    }

    @Override
    public void show() {
        super.show();
        // The bottom-to-top animation is applied after super.show(), once the window is showing.
        getWindow().setWindowAnimations(R.style.AnimBottomToTop);
    }

    /**
     * Required by View.OnClickListener but empty; each button uses its own anonymous listener
     * instead.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Declared for callers that pass a dialog and position; nothing in this class calls it.
     */
    public interface OnCloseListener {
        void onClick(UserDialog dialog, int position);
    }

    /**
     * Receives the user to mute; the dialog dismisses itself right after calling it.
     */
    public interface MuteListener {
        void setMute(User user);
    }
}
