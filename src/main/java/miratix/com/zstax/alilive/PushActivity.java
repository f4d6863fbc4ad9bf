/*
 * Runs the host side of a live broadcast. It loads the live record for the intent's "id", rejects
 * lives owned by another user, shows a rules dialog, starts the AliLiveEngine preview and joins
 * the IM group whose id is the live id. The play panel pushes the stream to the server's push URL,
 * while a Timer refreshes the viewer, like and comment counts, the status text, the saved
 * aliveState record and a token check. Marker strings sent as group text announce host enter,
 * leave, quit and forced closure, and every ending path swaps ll_main for the ll_sub summary
 * panel. Views must exist before the engine and the engine before preview; sendStart, sendLeave,
 * sendQuit and sendBreak do nothing until joinG is set.
 */
package miratix.com.zstax.alilive;

import android.animation.LayoutTransition;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alivc.live.AliLiveBeautyManager;
import com.alivc.live.AliLiveCallback;
import com.alivc.live.AliLiveConfig;
import com.alivc.live.AliLiveConstants;
import com.alivc.live.AliLiveEngine;
import com.alivc.live.AliLiveError;
import com.alivc.live.AliLiveRTMPConfig;
import com.alivc.live.AliLiveRenderView;
import com.alivc.live.bean.AliLiveLocalVideoStats;
import com.alivc.live.bean.AliLiveRemoteAudioStats;
import com.alivc.live.bean.AliLiveRemoteVideoStats;
import com.alivc.live.bean.AliLiveResult;
import com.alivc.live.bean.AliLiveStats;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.utils.TUIKitUtils;
import com.sylezo.library.view.FloatView;
import com.sylezo.library.view.FloatWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import miratix.com.zstax.R;
import miratix.com.zstax.adapter.SimpleAdapter;
import miratix.com.zstax.base.BaseActivity;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.base.BaseUrl;
import miratix.com.zstax.base.PageResult;
import miratix.com.zstax.bean.LiveVideosBean;
import miratix.com.zstax.bean.LoginResponse;
import miratix.com.zstax.bean.OrderBean;
import miratix.com.zstax.bean.PushState;
import miratix.com.zstax.bean.User;
import miratix.com.zstax.bean.Violation;
import miratix.com.zstax.constant.Constant;
import miratix.com.zstax.databinding.LivePushBinding;
import miratix.com.zstax.ext.PermissionCheckKt;
import miratix.com.zstax.util.BitmapUtils;
import miratix.com.zstax.util.DateUtil;
import miratix.com.zstax.util.JsonUtils;
import com.tencent.qcloud.tim.uikit.base.SharedConfig;
import miratix.com.zstax.util.ToastUtil;
import miratix.com.zstax.util.share.CustomShareUtils;
import miratix.com.zstax.view.activity.AliveSubActivity;
import miratix.com.zstax.view.activity.QuickLoginActivity;
import miratix.com.zstax.viewmodel.CheckTokenViewModel;
import miratix.com.zstax.viewmodel.CloseLiveViewModel;
import miratix.com.zstax.viewmodel.GetLiveViewModel;
import miratix.com.zstax.viewmodel.LogViewModel;
import miratix.com.zstax.viewmodel.ShutUpViewModel;
import miratix.com.zstax.viewmodel.StartLiveViewModel;
import miratix.com.zstax.viewmodel.UserInfoViewModel2;
import miratix.com.zstax.widget.ShareDialog;
import miratix.com.zstax.widget.UserDialog;

/**
 * The activity itself receives the beauty panel callbacks, the anchor button list clicks, the
 * push-config save callback and the mute request from UserDialog. Each of these is routed to
 * mAliLiveEngine or mBeautyManager, so that engine and manager must be created before the panels
 * are used.
 */
public class PushActivity extends BaseActivity<LivePushBinding> implements ButtonClickListener,
        BeautyClickAndSlideListener, AliPushConfigView.OnSaveConfigListener,UserDialog.MuteListener {
    private AliLiveEngine mAliLiveEngine;
    private VoiceChangerView mVoiceChanger;
    private AdvancedSoundEffectView mAdvanceSoundEffectView;
    private AliLiveConfig mAliLiveConfig;
    private AliLiveBeautyManager mAliLiveBeautyManager;
    private BeautyView mBeautyView;
    private BeautyManager mBeautyManager;
    private DataView mDataView;
    private RelativeLayout mContainer;
    private AnchorButtonListView mButtonListView;
    private Button mScanBtn;
    /**
     * Starts true, so the first startPreview turns on basic beauty. onBeautyOpen only stores a new
     * value once liveVideosBean has loaded; before that the flag keeps its old value.
     */
    private boolean isBeautyOpen = true;
    private boolean isMute;
    private BGMView mBGMView;
    /**
     * Holds the last coarse device rotation as 0, 90 or 270, written by the orientation detector
     * and by initDialog2. onConfigurationChanged maps 90 to landscape-right and any other value to
     * landscape-left.
     */
    private int mCUrrentPosition = 0;
    private boolean isLandscape = false;
    private boolean isPreviewing = false;

    private AliLiveRenderView mAliLiveRenderView;
    /**
     * The what code that MyHandler turns back into startGetBGMPosition, which closes a 500 ms
     * polling loop for the background music position.
     */
    private static final int BGM_CURRENT_POSITION_WHAT = 1;

    private AliPushConfigView mAliPushConfigView;

    /**
     * The URL of the push in progress. startPublish compares against it so that a repeated request
     * for the same URL while publishing does nothing, and onSaveClick reuses it to restart the
     * push after the engine is rebuilt.
     */
    private String mCurrentPushUrl;

    private MyHandler mHandler;
    /**
     * Gates the polling loop: while false, polls still reschedule but do not move the BGM slider.
     * onBGMStateChanged clears it during buffering or pause and sets it again on resume.
     */
    private boolean mEnableUpdateBGMCurrentPosition = true;
    boolean mIsBGMLoop = false;
    /**
     * Set on play and cleared on stop. The push-mix and loop switches only re-issue playBGM while
     * it is true, so flipping a switch before any play does not start music.
     */
    private boolean mBGMhasPlay = false;
    private OrientationDetector mOrientationDetector;
    private PhoneStateManger mPhoneStateManger;

    private FocusView mFocusView;
    /**
     * One mute state shared by the microphone icon and the mute entry in the button list, so both
     * controls toggle the same engine setting.
     */
    private boolean isMuteFlag = false;
    private TextView tv_zan, tv_comment, tv_pinglun, tv_dianzan, tv_data, tv_duration, tv_end, tv_dis,
            tv_over;
    private TextView tv_view_people, tv_count;
    private LinearLayout ll_main, ll_sub, ll_info, ll_play;
    private RecyclerView sl_view;
    private Paint mPaint;
    private int layerId;
    private LinearGradient linearGradient;
    private BaseQuickAdapter<V2TIMMessage, BaseViewHolder> adapter;
    private LinearLayoutManager linearLayoutManager;
    private String path = "";
    private AlertDialog dialog;
    private LiveVideosBean liveVideosBean;
    /**
     * The server state of the live. initObserver treats 2, 3 and 4 as finished and shows the
     * summary panel; the timer only saves aliveState while it equals 1.
     */
    private int state;
    private Timer timer;
    private LayoutTransition transition;
    /**
     * Visibility toggles for the overlay controls. Tapping the container or the render view flips
     * rtcSmall; tapping ll_right flips llRightSmall.
     */
    private boolean rtcSmall = true;
    private boolean llRightSmall = true;
    private ImageView im, im_close, im_mac, im_shut, im_tou, im_fen;
    private LinearLayout ll_right;
    private RelativeLayout rl_up;
    /**
     * The live id from the "id" extra. It serves as the IM group id, as the id sent to the live,
     * close and shut-up view models, and as the SharedConfig key that records that the rules were
     * accepted for this live.
     */
    private String pushId = "";
    private ShutUpViewModel shutUpViewModel;
    /**
     * Mirrors the comment-ban state on the server. It is flipped only in the shut-up observer
     * after a 200 reply, so a failed request leaves both the flag and the icon as they were.
     */
    private boolean isShut = false;
    /**
     * Marker texts exchanged as plain group messages. initMessage keeps texts equal to uuid,
     * masterEnter, masterLeave or violation out of the chat list, and violation also forces the
     * live closed. The send methods below use masterEnter, masterLeave, quitid, masterBreak and
     * violation.
     */
    String uuid = "f8173103-6204-4e01-8421-2d4595208948";
    String quitid = "b8179103-6401-2e01-9b21-4d4695208732";
    String violation = "a1179103-117a-reb1-902b-abcd95208301";
    String masterEnter = "f8111111-6111-4111-8421-2d4595201111";
    String masterLeave = "f8222222-6222-4222-8421-2d4595202222";
    String masterBreak = "f8333333-6333-4333-8421-2d4595203333";
    private UserInfoViewModel2 userInfoViewModel2;
    private GetLiveViewModel getLiveViewModel;
    private CloseLiveViewModel closeLiveViewModel;
    private StartLiveViewModel startLiveViewModel;
    private CheckTokenViewModel checkTokenViewModel;
    private AliLiveLocalVideoStats maliLiveLocalVideoStats;
    /**
     * Set on the UI thread when the engine reports the push started, and cleared on a push error.
     * It decides whether start() shows a countdown or a bitrate, and whether the close icon asks
     * for confirmation.
     */
    private boolean isStart = false;
    /**
     * start_time stays 0 until the push has started. Both end paths show a duration only when it
     * is positive and at least one whole second has elapsed.
     */
    private long start_time = 0, end_time = 0;
    /**
     * Highest online member count seen so far, starting at 1. Readings of 5 and then 3 both
     * display 5, because a lower reading never replaces it.
     */
    private int count = 1;
    /**
     * True from startPublish until the server confirms the close or a violation ends the live.
     * While it is true and state is 1, the 10-second timer task rewrites aliveState with a fresh
     * timestamp.
     */
    private boolean save = false;
    private LogViewModel logViewModel;
    /**
     * Created in initV only after the permission check passes. Its id and time are refreshed by
     * the timer, and its notice flag is set once the rules have been accepted.
     */
    private PushState pushState = null;
    /**
     * The runtime permissions requested together under request code 201. Setup in initV proceeds
     * only if the helper reports them granted.
     */
    private String[] permissions = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Three colour resources; each bound comment picks one of them at random for the sender name.
     */
    private int[] clos = {R.color.COLOR_6CFFF6, R.color.COLOR_6C8EFF, R.color.COLOR_FF6C92};

    @Override
    protected void initVM() {

    }

    @Override
    protected int getLayout() {
        return R.layout.live_push;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Sets up the window and the long-lived helpers, then runs init only when permissions are
     * granted. Both branches below build a fresh PushState for pushId and the current time and
     * call init; the stored aliveState is only tested for emptiness here. When permissions are
     * missing, no views, engine or dialog are created, which later null checks rely on.
     */
    @Override
    protected void initV() {

        setToolBarColor(getResources().getColor(R.color.black));
        EventBus.getDefault().register(this);
        setPageId("living");
        setLastPageId(getIntent().getStringExtra("from"));
        // Keeps the screen awake for the whole broadcast.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.live_push);
        initOrientationDetector();
        mHandler = new MyHandler(this);
        mBeautyManager = new BeautyManager();
        pushId = getIntent().getStringExtra("id");
        closeLiveViewModel = new CloseLiveViewModel();
        logViewModel = new LogViewModel();
        checkTokenViewModel = new CheckTokenViewModel();
        // If this returns false, init never runs, so ll_main and mAliLiveEngine stay null until
        // the activity is recreated.
        if (PermissionCheckKt.getPermissions(permissions,this,201)) {
            if (TextUtils.isEmpty(SharedConfig.getInstance().getStringConfig("aliveState", ""))) {
                pushState = new PushState(pushId, System.currentTimeMillis());
                init();
            } else {
                try {
                    pushState =
                            new PushState(pushId, System.currentTimeMillis());
                    init();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Wires every view model to its reaction and fires the live-record request. Close success
     * posts a refresh order, clears save and removes the stored aliveState so the timer stops
     * re-saving it.
     */
    @Override
    protected void initObserver() {
        closeLiveViewModel.getLiveData().observe(this, new Observer<PageResult<String>>() {
            @Override
            public void onChanged(@Nullable PageResult<String> result) {
                if (result.getCode() == 200) {
                    EventBus.getDefault().post(new OrderBean(OrderBean.Order.refrushLive));
                    save = false;
                    SharedConfig.getInstance().clear("aliveState");
                }
            }
        });
        shutUpViewModel = new ShutUpViewModel();
        userInfoViewModel2 = new UserInfoViewModel2();
        // Swaps the shut-up icon and isShut only after the server accepts the change. Glide errors
        // are swallowed, so the flag can only change together with its icon load attempt.
        shutUpViewModel.getLiveData().observe(this, new Observer<PageResult<String>>() {
            @Override
            public void onChanged(@Nullable PageResult<String> result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        try {
                            if (!isShut) {
                                Glide.with(PushActivity.this).load(R.mipmap.group2).into(im_shut);
                                isShut = true;
                            } else {
                                Glide.with(PushActivity.this).load(R.mipmap.group).into(im_shut);
                                isShut = false;
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });
        // Fetched when a chat row is tapped. It opens a UserDialog for that user and passes this
        // activity as its MuteListener, so setMute below performs the actual group mute.
        userInfoViewModel2.getLiveData().observe(this, new Observer<PageResult<LoginResponse>>() {
            @Override
            public void onChanged(@Nullable PageResult<LoginResponse> result) {
                if (result != null) {
                    User user = result.getData().getUser();
                    if (user != null) {
                        UserDialog dialog = new UserDialog(PushActivity.this);
                        dialog.show();
                        dialog.setUser(user);
                        dialog.setMute(PushActivity.this);
                        dialog.setLogManager(logManager, pushId, "live", "living");
                    }

                }
            }
        });
        getLiveViewModel = new GetLiveViewModel();
        // The request goes out before the observer is attached; LiveData hands the latest value to
        // the observer once it is active.
        getLiveViewModel.commit(pushId);
        getLiveViewModel.getLiveData().observe(this, new Observer<PageResult<LiveVideosBean>>() {
            @Override
            public void onChanged(@Nullable PageResult<LiveVideosBean> result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        if (result.getData() != null) {
                            liveVideosBean = result.getData();
                            // Ownership check: the signed-in user's id as a string must equal the
                            // live's userId. On a mismatch the live is closed on the server and
                            // the screen finishes.
                            if (!String.valueOf(BaseApplication.instance.getUser_2().getUserId()).equals(liveVideosBean.getUserId())) {
                                ToastUtil.shortToast(PushActivity.this, "不是本人的直播");
                                closeLiveViewModel.commit(liveVideosBean.getId().toString());
                                finish();
                            } else {
                                path = liveVideosBean.getPushStreamUrl();
                                state = liveVideosBean.getState();
                                if (ll_main == null) {
                                    // the views are set up only when the permissions were granted
                                    return;
                                }
                                // States 2, 3 and 4 skip the broadcast controls and show the
                                // summary panel directly, dismissing the rules dialog if it is
                                // open.
                                if (state == 2 || state == 3 || state == 4) {
                                    ll_sub.setVisibility(View.VISIBLE);
                                    ll_main.setVisibility(View.GONE);
                                    ll_info.setVisibility(View.GONE);
                                    if (dialog != null) dialog.dismiss();
                                } else {
                                    try {
                                        // The play panel appears only when the scheduled time is
                                        // at most 60 s away or already past, and the rules were
                                        // accepted for this id. A start 30 s ahead gives 30000 ≤
                                        // 60000 and shows it; one 5 minutes ahead does not.
                                        if (DateUtil.dateToStamp(liveVideosBean.getLiveDate()) - System.currentTimeMillis() <= 60 * 1000 &&
                                                SharedConfig.getInstance().getBooleanConfig(pushId,false)) {
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ll_play.setVisibility(View.VISIBLE);
                                                }
                                            });
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The periodic timer starts one second after the record
                                    // arrives, so start() can read liveVideosBean.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            startTimer();
                                        }
                                    }, 1000);

                                }
                            }
                        } else {
                            ToastUtil.shortToast(PushActivity.this, "无直播信息");
                            finish();
                        }
                    } else {
                        ToastUtil.shortToast(PushActivity.this, "无直播信息");
                        finish();
                    }
                } else {
                    ToastUtil.shortToast(PushActivity.this, "无直播信息");
                    finish();
                }
            }
        });
        startLiveViewModel = new StartLiveViewModel();

        checkTokenViewModel.getLiveData().observe(this, new Observer<PageResult<Boolean>>() {
            @Override
            public void onChanged(@Nullable PageResult<Boolean> result) {
                if (result != null) {
                    if (result.getCode() == 401) {
                        Intent intent = new Intent(PushActivity.this,
                                QuickLoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });
    }

    private void init() {
        initViews();
        initLiveSDK();
        initDialog();
    }

    /**
     * Schedules three tasks on a single Timer thread, each first run after 1 s: the online count
     * every 60 s; group info, status text and aliveState persistence every 10 s; and a token check
     * every 10 s. A 401 reply to the token check sends the user to QuickLoginActivity. onDestroy
     * cancels the timer.
     */
    private void startTimer() {
        TimerTask timerTask2 = new TimerTask() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(pushId)) {
                    V2TIMManager.getGroupManager().getGroupOnlineMemberCount(pushId, new V2TIMValueCallback<Integer>() {
                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            Log.e("pushV2TIM = ", errorMsg);
                        }

                        @Override
                        public void onSuccess(Integer integer) {
                            // Only a higher reading replaces count, so both labels show the
                            // maximum seen rather than the current online number.
                            if (integer > count) {
                                count = integer;
                            }
                            tv_view_people.setText(count + "");
                            tv_count.setText(count + "");
                        }
                    });
                }
            }
        };
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {

                // Each 10 s tick refreshes the comment and like counts and the status text. It
                // skips everything when no id was passed.
                if (!TextUtils.isEmpty(pushId)) {
                    initGroup();
                    start();
                    try {
                        // Saving only while a push was requested and the live is in state 1 keeps
                        // the stored timestamp current, e.g. at most 10 s old.
                        if (save && state == 1) {
                            pushState.setId(pushId);
                            pushState.setTime(System.currentTimeMillis());
                            SharedConfig.getInstance().putConfig("aliveState",
                                    JsonUtils.beanToJson(pushState));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        TimerTask timerTask3 = new TimerTask() {
            @Override
            public void run() {
                checkTokenViewModel.commit();
            }
        };
        timer = new Timer();
        timer.schedule(timerTask2, 1000, 60 * 1000);
        timer.schedule(timerTask, 1000, 10 * 1000);
        timer.schedule(timerTask3, 1000, 10 * 1000);
    }

    /**
     * Runs on the Timer thread and posts every view change to the UI thread. Before the push
     * starts it shows the not-started text plus either a countdown or the play panel. After the
     * push starts it shows the last sent bitrate divided by 1024 as kbps, or a plain on-air text
     * if no stats have arrived yet.
     */
    private void start() {
        if (!isStart) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tv_data.setText("未开始推流");
                }
            });
            try {
                // Same 60-second rule as in initObserver: within a minute of the scheduled time
                // the countdown hides, and the play panel shows if the rules were accepted.
                if (DateUtil.dateToStamp(liveVideosBean.getLiveDate())
                        - System.currentTimeMillis() <= 60 * 1000) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_dis.setVisibility(View.GONE);
                        }
                    });
                    if (SharedConfig.getInstance().getBooleanConfig(pushId,false)) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ll_play.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_dis.setVisibility(View.VISIBLE);
                            String s = DateUtil.calculateLiveTime(liveVideosBean.getLiveDate());
                            tv_dis.setText("距离开播还有：" + s);
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
                // A date that cannot be parsed lands here and leaves isStart false, so the next
                // tick tries again.
                isStart = false;
            }

        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tv_dis.setVisibility(View.GONE);
                }
            });
            if (maliLiveLocalVideoStats != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_data.setText(maliLiveLocalVideoStats.sentBitrate / 1024 + "kbps");
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_data.setText("正在直播");
                    }
                });
            }

        }
    }

    private V2TIMAdvancedMsgListener v2TIMAdvancedMsgListener;

    /**
     * Registers one listener for all incoming IM messages. Messages from other groups or without
     * text are dropped; ordinary text goes through handler to the chat list, and the violation
     * marker is re-posted as an EventBus Violation with code 8, which onEvent handles on the main
     * thread. onDestroy removes the listener.
     */
    private void initMessage() {
        v2TIMAdvancedMsgListener = new V2TIMAdvancedMsgListener() {

            @Override
            public void onRecvNewMessage(V2TIMMessage v2Message) {
                if (v2Message.getGroupID() != null && v2Message.getGroupID().equals(pushId)) {
                    V2TIMTextElem v2TIMTextElem = v2Message.getTextElem();
                    String text = v2TIMTextElem == null ? null : v2TIMTextElem.getText();
                    if (!TextUtils.isEmpty(text)) {
                        if (!text.equals(uuid) &&
                                !text.equals(masterEnter) &&
                                !text.equals(masterLeave) &&
                                !text.equals(violation)) {

                            // Message.obtain leaves what at 0, the same code onPause removes, so
                            // chat messages still queued when the activity pauses are discarded.
                            Message message = Message.obtain();
                            message.obj = v2Message;
                            handler.sendMessage(message);

                        } else if (text.equals(violation)) {
                            Violation violation = new Violation();
                            violation.setCode(8);
                            violation.setMsg("该直播因涉嫌违规，被强制关闭");
                            EventBus.getDefault().post(violation);
                        }
                    }
                }
            }

            @Override
            public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
                C2CChatManagerKit.getInstance().onReadReport(receiptList);
            }

            @Override
            public void onRecvMessageRevoked(String msgID) {
                super.onRecvMessageRevoked(msgID);
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(v2TIMAdvancedMsgListener);
    }

    /**
     * Asks for this group's info and reads only the first result. The custom fields comment_num
     * and thumbs_up_num arrive as byte arrays and are turned into text with the platform default
     * charset; each value is shown in two labels, and a missing field leaves its labels unchanged.
     */
    private void initGroup() {
        List<String> groupIDList = new ArrayList<>();
        groupIDList.add(pushId);
        // 获取群组资料
        V2TIMManager.getGroupManager().getGroupsInfo(groupIDList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onError(int code, String desc) {
                Log.e("pushV2TIM = ", desc);
            }

            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2GroupInfoResults) {
                V2TIMGroupInfo groupInfo = v2GroupInfoResults.get(0).getGroupInfo();
                Map custom = groupInfo.getCustomInfo();
                if (custom.get("comment_num") != null) {
                    String comment_num = new String((byte[]) custom.get("comment_num"));
                    tv_comment.setText("" + comment_num);
                    tv_pinglun.setText("" + comment_num);
                }
                if (custom.get("thumbs_up_num") != null) {
                    String thumbs_up_num = new String((byte[]) custom.get("thumbs_up_num"));
                    tv_zan.setText("" + thumbs_up_num);
                    tv_dianzan.setText("" + thumbs_up_num);
                }
            }
        });
    }

    /**
     * Sends "On" or "Off" for pushId; the icon changes only when the shut-up observer sees a 200.
     */
    private void shutUp(String type) {
        shutUpViewModel.commit(pushId, type);
    }

    /**
     * Mutes the chosen user in this group for 1800 seconds, i.e. 30 minutes, using the user id as
     * the IM member id. Only success is reported to the host; failures are ignored.
     */
    @Override
    public void setMute(User user) {
        V2TIMManager.getGroupManager().muteGroupMember(pushId, user.getUserId()+"",1800,new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.shortToast(PushActivity.this, "已对该用户禁言");
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * Keeps the engine's device orientation in step with the screen. Landscape picks right or left
     * from mCUrrentPosition, portrait resets it, and isLandscape is updated only when an engine
     * exists. The im view is then hidden in landscape and shown in portrait, based on the current
     * resources configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            if (mAliLiveEngine != null) {
                isLandscape = true;
                if (mCUrrentPosition == 90) {
                    mAliLiveEngine.setDeviceOrientationMode(AliLiveConstants.AliLiveOrientationMode.AliLiveOrientationModeLandscapeRight);
                } else {
                    mAliLiveEngine.setDeviceOrientationMode(AliLiveConstants.AliLiveOrientationMode.AliLiveOrientationModeLandscapeLeft);

                }
            }

        } else {
            if (mAliLiveEngine != null) {
                isLandscape = false;
                // 竖屏
                mAliLiveEngine.setDeviceOrientationMode(AliLiveConstants.AliLiveOrientationMode.AliLiveOrientationModePortrait);
            }

        }
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            im.setVisibility(View.VISIBLE);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            im.setVisibility(View.GONE);
        }
        Log.e("onConfigurationChanged", "mCUrrentPosition:" + mCUrrentPosition + "\norientation:" + newConfig.orientation);
    }

    /**
     * Pauses the push and tells viewers the host left only when isGo is false, which onKeyDown
     * sets when the back key is pressed with a loaded live. Other ways of leaving the screen keep
     * pushing.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mAliLiveEngine != null && !isGo) {
            mAliLiveEngine.pausePush();
            sendLeave();

        }
    }

    /**
     * Starts true, so onStop normally leaves the push running.
     */
    private boolean isGo = true;

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Resumes a paused push on every return. Beauty is re-applied only once the live record has
     * loaded, because onBeautyOpen ignores calls before that.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mAliLiveEngine != null) {
            mAliLiveEngine.resumePush();
        }
        if (liveVideosBean != null) {
            onBeautyOpen(isBeautyOpen);
        }
    }

    /**
     * Binds a new FloatView with a SimpleAdapter to the FloatWindow instance for this activity.
     */
    private void showFloat() {
        FloatView floatView = new FloatView(this);
        floatView.setAdapter(new SimpleAdapter());
        FloatWindow.getInstance(this).bindView(floatView);
    }

    /**
     * Buckets the sensor angle into 90 for [35,135), 270 for [200,335) and 0 otherwise. The engine
     * is told only when the screen is already landscape and the bucket changes. For example, 100°
     * after a previous 270 switches to landscape-right, while 100° in portrait only records 90.
     */
    private void initOrientationDetector() {
        mOrientationDetector = new OrientationDetector(this);
        mOrientationDetector.setOrientationChangedListener(new OrientationDetector.OrientationChangedListener() {
            @Override
            public void onOrientationChanged() {
                int orientation = mOrientationDetector.getOrientation();

                if (orientation >= 35 && orientation < 135) {

                    if (isLandscape && mCUrrentPosition != 90) {
                        if (mAliLiveEngine != null) {
                            mAliLiveEngine.setDeviceOrientationMode(AliLiveConstants.AliLiveOrientationMode.AliLiveOrientationModeLandscapeRight);
                        }
                    }
                    mCUrrentPosition = 90;

                } else if (orientation >= 200 && orientation < 335) {
                    if (isLandscape && mCUrrentPosition != 270) {
                        if (mAliLiveEngine != null) {
                            mAliLiveEngine.setDeviceOrientationMode(AliLiveConstants.AliLiveOrientationMode.AliLiveOrientationModeLandscapeLeft);
                        }
                    }
                    mCUrrentPosition = 270;
                } else {
                    mCUrrentPosition = 0;
                }

            }
        });
    }

    /**
     * Installs a group listener on the IM manager, replacing any listener set there before. When
     * the group is dismissed it shows the forced-close result, unless sendQuit set isNoVio because
     * the host ended the live.
     */
    private void getGroupListener() {
        V2TIMGroupListener v2TIMGroupListener = new V2TIMGroupListener() {

            @Override
            public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                if (!isNoVio) sendViolation();
            }
        };
        V2TIMManager.getInstance().setGroupListener(v2TIMGroupListener);
    }

    private boolean joinG = false;

    /**
     * Joins the group named by pushId. Success sets joinG, which the marker senders require, and
     * installs the dismissal listener; failure shows a toast and closes the screen.
     */
    private void joinGroup() {
        try {
            TIMGroupManager.getInstance().applyJoinGroup(pushId, "直播聊天室", new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    ToastUtil.shortToast(PushActivity.this, "创建直播聊天室失败");
                    finish();
                }

                @Override
                public void onSuccess() {
                    joinG = true;
                    getGroupListener();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Sends masterBreak to the given group and, only if delivery succeeds, asks the server to
     * close that live id. Nothing is sent before the group join succeeds.
     */
    private void sendBreak(String id) {
        if (!joinG) {
            return;
        }
        try {
            TIMConversation con = TIMManager.getInstance().getConversation(
                    TIMConversationType.Group, id);
            TIMMessage msg = new TIMMessage();
            TIMTextElem ele = new TIMTextElem();
            ele.setText(masterBreak);
            msg.addElement(ele);
            con.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    closeLiveViewModel.commit(id);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Waits 200 ms so the adapter change has reached the layout, then scrolls to the last index.
     * It uses the shared UI-thread handler, so onPause does not cancel it.
     */
    private void scroll2Bottom() {

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                linearLayoutManager.setStackFromEnd(false);
                linearLayoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
            }
        }, 200);
    }

    /**
     * Runs on the main thread. Each message carries one V2TIMMessage, which is appended to the
     * adapter and followed by a full rebind and a scroll to the end. Exceptions, for example
     * before initViews has created the adapter, are only logged.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            V2TIMMessage m = (V2TIMMessage) msg.obj;
            try {
                adapter.getData().add(m);
                adapter.notifyDataSetChanged();
                scroll2Bottom();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Confirmation shown when closing after the push started. Confirm stops the push, shows the
     * elapsed time, switches to the summary panel and sends the quit marker. For example,
     * start_time and end_time 330000 ms apart give 330 s, which is formatted by
     * DateUtil.secondToTime.
     */
    private void initQuiteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_quit_live, null);
        builder.setView(view);
        builder.setCancelable(true);
        final AlertDialog alertDialog = builder.create();
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPublish();
                end_time = System.currentTimeMillis();
                long l = (end_time - start_time) / 1000;
                if (start_time > 0 && l > 0) {
                    String s = DateUtil.secondToTime(l);
                    tv_duration.setText("直播时长: " + s);
                }
                ll_main.setVisibility(View.GONE);
                ll_sub.setVisibility(View.VISIBLE);
                alertDialog.dismiss();
                sendQuit();
            }
        });
        alertDialog.show();
    }

    /**
     * Set by sendQuit before the quit marker goes out, so a group dismissal caused by the host's
     * own quit does not show the violation screen.
     */
    private boolean isNoVio = false;

    /**
     * Sends the quit marker after the group join. On a send error the live is still closed on the
     * server; on success it is closed only if the logged-in IM user id equals the current user's
     * imcode as text.
     */
    private void sendQuit() {
        if (!joinG) {
            return;
        }
        isNoVio = true;
        try {

            TIMConversation con = TIMManager.getInstance().getConversation(
                    TIMConversationType.Group, pushId);
            TIMMessage msg = new TIMMessage();
            TIMTextElem ele = new TIMTextElem();
            ele.setText(quitid);
            msg.addElement(ele);
            con.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {
                    closeLiveViewModel.commit(pushId);
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    String id = V2TIMManager.getInstance().getLoginUser();
                    if (id.equals(BaseApplication.instance.getUser_2().getImcode() + "")) {
                        closeLiveViewModel.commit(pushId);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Announces the host to the group with masterEnter. It is called 1 s after the push starts and
     * again whenever the network reports recovery or a successful reconnect; results are only
     * logged.
     */
    private void sendStart() {
        if (!joinG) {
            return;
        }
        try {
            TIMConversation con = TIMManager.getInstance().getConversation(
                    TIMConversationType.Group, pushId);
            TIMMessage msg = new TIMMessage();
            TIMTextElem ele = new TIMTextElem();
            ele.setText(masterEnter);
            msg.addElement(ele);
            con.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {
                    Log.d("sendStart = ", desc);
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    Log.d("sendStart = ", "onSuccess");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends masterLeave when onStop pauses the push; results are ignored.
     */
    private void sendLeave() {
        if (!joinG) {
            return;
        }
        try {
            TIMConversation con = TIMManager.getInstance().getConversation(
                    TIMConversationType.Group, pushId);
            TIMMessage msg = new TIMMessage();
            TIMTextElem ele = new TIMTextElem();
            ele.setText(masterLeave);
            msg.addElement(ele);
            con.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the push config only once, with 2000 initial, 3500 target and 1200 minimum video
     * bitrate, 30 fps and the 1080P profile, then reuses it, so edits made in the config view
     * survive an engine rebuild. It creates the engine, hands its beauty manager to BeautyManager
     * and attaches all four callbacks. It needs mAliPushConfigView from initViews; any exception
     * is only logged, which can leave mAliLiveEngine null.
     */
    private void initLiveSDK() {

        try {
            if (mAliLiveConfig == null) {

                AliLiveRTMPConfig rtmpConfig = new AliLiveRTMPConfig();
                rtmpConfig.videoInitBitrate = 2000;
                rtmpConfig.videoTargetBitrate = 3500;
                rtmpConfig.videoMinBitrate = 1200;
                mAliLiveConfig = new AliLiveConfig(rtmpConfig);
                mAliLiveConfig.videoFPS = 30;
                mAliLiveConfig.videoPushProfile = AliLiveConstants.AliLiveVideoPushProfile.AliLiveVideoProfile_1080P;
                mAliLiveConfig.enableHighDefPreview = false;

            }
            mAliLiveConfig.accountId = "YOUR_ACCOUNT_ID";
            mAliLiveConfig.extra = "alilivesdk-demo-user-unkonwn";

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;

            mAliLiveEngine = AliLiveEngine.create(this, mAliLiveConfig);

            mAliLiveBeautyManager = mAliLiveEngine.getBeautyManager();
            mBeautyManager.setmAliLiveBeautyManager(mAliLiveBeautyManager);
            mAliPushConfigView.setmAliLiveConfig(mAliLiveConfig);

            mAliLiveEngine.setStatsCallback(statsCallback);
            mAliLiveEngine.setRtsCallback(rtsCallback);
            mAliLiveEngine.setStatusCallback(statusCallback);
            mAliLiveEngine.setNetworkCallback(networkCallback);

            // Returning the incoming texture id passes each frame through unchanged; the three
            // callbacks only log.
            mAliLiveEngine.setVidePreProcessDelegate(new AliLiveCallback.AliLiveVideoPreProcessCallback() {
                @Override
                public int onTexture(int i, int i1, int i2, int i3, int i4) {
                    Log.e("PushActivity", "onTexture: " + i + " --- " + i1 + " --- " + i2 + " --- " + i4);
                    return i;
                }

                @Override
                public void onTextureDestroy() {
                    Log.e("PushActivity", "onTexture: ");
                }

                @Override
                public void onVideoData(long l, long l1, long l2, AliLiveConstants.AliLiveImageFormat aliLiveImageFormat, int i, int i1, int i2, int i3, int i4, int i5) {
                    Log.e("PushActivity", "onVideoData: " + l + " --- " + l1 + " --- " + l2 + " --- " + i + " --- " + i1 + " --- " + i2 + " --- " + i3 + " --- " + i4 + " --- " + i5);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up all views, builds the chat list with a faded top edge, and binds every control to
     * the engine, panels or view models. It must run before initLiveSDK, which reads
     * mAliPushConfigView.
     */
    private void initViews() {

        tv_zan = (TextView) findViewById(R.id.tv_dianzan2);
        tv_comment = (TextView) findViewById(R.id.tv_pinglun2);
        tv_pinglun = (TextView) findViewById(R.id.tv_pinglun);
        tv_dianzan = (TextView) findViewById(R.id.tv_dianzan);
        tv_data = (TextView) findViewById(R.id.tv_data);
        tv_duration = (TextView) findViewById(R.id.tv_duration);
        tv_end = (TextView) findViewById(R.id.tv_end);
        tv_dis = (TextView) findViewById(R.id.tv_dis);
        BaseApplication.instance.getUser_2();
        ll_main = (LinearLayout) findViewById(R.id.ll_main);
        ll_sub = findViewById(R.id.ll_sub);
        ll_info = (LinearLayout) findViewById(R.id.ll_info);
        tv_over = (TextView) findViewById(R.id.tv_over);
        ll_play = (LinearLayout) findViewById(R.id.ll_play);

        tv_view_people = (TextView) findViewById(R.id.tv_view_people);
        tv_count = (TextView) findViewById(R.id.tv_count);
        sl_view = (RecyclerView) findViewById(R.id.sl_view);
        linearLayoutManager = new LinearLayoutManager(this);
        sl_view.setLayoutManager(linearLayoutManager);
        // DST_IN keeps the list's pixels only where the gradient is opaque. The gradient runs from
        // alpha 0 at y=0 to opaque black at y=200, so comments fade out over the top 200 px and
        // are fully visible below that.
        Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        mPaint = new Paint();
        mPaint.setXfermode(xfermode);

        linearGradient = new LinearGradient(0, 0, 0, 200, new int[]{0,
                Color.BLACK}, null, Shader.TileMode.CLAMP);

        adapter = new BaseQuickAdapter<V2TIMMessage, BaseViewHolder>(R.layout.item_room_comment) {
            @Override
            protected void convert(BaseViewHolder helper, V2TIMMessage m) {
                TextView tv_content = helper.getView(R.id.tv_content);
                TextView tv_name = helper.getView(R.id.tv_name);
                LinearLayout ll_root = helper.getView(R.id.ll_root);
                CircleImageView im_head = helper.getView(R.id.im_head);
                // A colour is chosen again on every bind, and each new message rebinds all rows,
                // so a sender's name colour can change as chat arrives.
                Random rand = new Random();
                int roll = rand.nextInt(3);
                tv_content.setText(m.getTextElem().getText() == null ? "" : m.getTextElem().getText());
                tv_name.setText(m.getNickName() + "：");
                tv_name.setTextColor(getResources().getColor(clos[roll]));
                Glide.with(PushActivity.this).load(m.getFaceUrl()).error(R.mipmap.defalticon).into(im_head);

                // Tapping a row logs the click and fetches the sender's profile, which the
                // UserDialog observer then shows.
                ll_root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        logManager.setEvent("living_clickCommentator", pushId, "live");
                        userInfoViewModel2.commit(m.getSender());
                    }
                });
            }
        };

        sl_view.setAdapter(adapter);

        // onDraw opens an offscreen layer before the rows are drawn and onDrawOver masks it and
        // restores it afterwards. The two calls share layerId, so they must stay paired in this
        // order.
        sl_view.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // save the current canvas layer
                layerId = c.saveLayer(
                        0,
                        0,
                        parent.getWidth(),
                        parent.getHeight(),
                        mPaint,
                        Canvas.ALL_SAVE_FLAG
                );
            }

            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                mPaint.setXfermode(xfermode);
                mPaint.setShader(linearGradient);
                // draw the color array
                c.drawRect(0, 0, parent.getRight(), 200, mPaint);
                // clean the PorterDuffXfermode
                mPaint.setXfermode(null);
                // restore canvas
                c.restoreToCount(layerId);
                parent.setBackgroundColor(getResources().getColor(R.color.translate));
            }
        });

        mButtonListView = (AnchorButtonListView) findViewById(R.id.live_buttonlistview);

        mContainer = (RelativeLayout) findViewById(R.id.push_container);
        mBeautyView = (BeautyView) findViewById(R.id.live_beauty_view);
        mAdvanceSoundEffectView = (AdvancedSoundEffectView) findViewById(R.id.live_advance_sound_effect);
        // Both the BGM view and the second config view are taken from the sound-effect panel, so
        // they exist only after that panel is found.
        mBGMView = mAdvanceSoundEffectView.getBGMView();
        mAliLiveConfigView = mAdvanceSoundEffectView.getLiveConfigView();
        mVoiceChanger = (VoiceChangerView) findViewById(R.id.live_voice_changer);
        mAliPushConfigView = (AliPushConfigView) findViewById(R.id.live_configview);
        ll_right = (LinearLayout) findViewById(R.id.ll_right);
        rl_up = (RelativeLayout) findViewById(R.id.rl_up);
        mAliPushConfigView.setmOnSaveConfigListener(this);
        mDataView = (DataView) findViewById(R.id.ll_data);
        mBeautyView.setClickListener(this);
        List<String> mList = new ArrayList<>();
        mList.addAll(Constants.getPushActivityButtonList());
        mButtonListView.setData(mList);
        mButtonListView.setClickListener(this);

        mScanBtn = (Button) findViewById(R.id.scan_image);
        mScanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCaptureActivityForResult();
            }
        });
        im_close = (ImageView) findViewById(R.id.im_close);
        im = (ImageView) findViewById(R.id.im);
        im_shut = (ImageView) findViewById(R.id.im_shut);
        im_mac = (ImageView) findViewById(R.id.im_mac);
        im_tou = (ImageView) findViewById(R.id.im_tou);
        im_fen = (ImageView) findViewById(R.id.im_fen);

        // Forwards the music controls to the engine. Play records that music was started and
        // whether it loops; stop clears that record.
        mBGMView.setBGMClickListener(new BGMClickListener() {
            @Override
            public void onPlayClick(String path, boolean isBackgroundMix, boolean isLoop) {
                mBGMhasPlay = true;
                mIsBGMLoop = isLoop;
                mAliLiveEngine.playBGM(path, isBackgroundMix, isLoop);
            }

            @Override
            public void onResumeClick() {
                mAliLiveEngine.resumeBGM();
            }

            @Override
            public void onPauseClick() {
                mAliLiveEngine.pauseBGM();
            }

            @Override
            public void onStopClick() {
                mBGMhasPlay = false;
                mAliLiveEngine.stopBGM();
            }

            @Override
            public void onSeek(int i) {
                mAliLiveEngine.setBGMPosition(i);
            }

            @Override
            public void onVolume(int i) {
                mAliLiveEngine.setBGMVolume(i);
            }

            // Changing the mix or loop switch restarts playback with the new flags, but only if
            // music was already playing.
            @Override
            public void onPushSwitchChanged(String path, boolean isBackgroundMix, boolean isLoop) {
                if (mBGMhasPlay) {
                    mAliLiveEngine.playBGM(path, isBackgroundMix, isLoop);
                }
            }

            @Override
            public void onLoopSwitchChanged(String path, boolean isBackgroundMix, boolean isLoop) {
                if (mBGMhasPlay) {
                    mIsBGMLoop = isLoop;
                    mAliLiveEngine.playBGM(path, isBackgroundMix, isLoop);
                }
            }
        });

        mVoiceChanger.setAliLiveVoiceChangeListener(new AliLiveVoiceChangeListener() {
            @Override
            public void onAliLiveVoiceChangerMode(AliLiveConstants.AliLiveVoiceChangerMode aliLiveVoiceChangerMode) {
                mAliLiveEngine.setVoiceChangerMode(aliLiveVoiceChangerMode);
            }
        });

        // The sound-effect panel and the config view below forward the same five settings to the
        // engine, so either one can change ear-back, pitch, reverb and voice changer.
        mAdvanceSoundEffectView.setAliLiveConfigListener(new AliLiveConfigListener() {
            @Override
            public void onEarbackChanged(boolean isEnable) {
                mAliLiveEngine.enableEarBack(isEnable);
            }

            @Override
            public void onEarbackVolume(int volume) {
                mAliLiveEngine.setEarBackVolume(volume);
            }

            @Override
            public void onPicthValue(float pitch) {
                mAliLiveEngine.setPicthValue(pitch);
            }

            @Override
            public void onAliLiveReverbMode(AliLiveConstants.AliLiveReverbMode reverbMode) {
                mAliLiveEngine.setReverbMode(reverbMode);
            }

            @Override
            public void onAliLiveVoiceChangerMode(AliLiveConstants.AliLiveVoiceChangerMode aliLiveVoiceChangerMode) {
                mAliLiveEngine.setVoiceChangerMode(aliLiveVoiceChangerMode);
            }
        });
        mAliLiveConfigView.setAliLiveConfigListener(new AliLiveConfigListener() {
            @Override
            public void onEarbackChanged(boolean isEnable) {
                mAliLiveEngine.enableEarBack(isEnable);
            }

            @Override
            public void onEarbackVolume(int volume) {
                mAliLiveEngine.setEarBackVolume(volume);
            }

            @Override
            public void onPicthValue(float pitch) {
                mAliLiveEngine.setPicthValue(pitch);
            }

            @Override
            public void onAliLiveReverbMode(AliLiveConstants.AliLiveReverbMode reverbMode) {
                mAliLiveEngine.setReverbMode(reverbMode);
            }

            @Override
            public void onAliLiveVoiceChangerMode(AliLiveConstants.AliLiveVoiceChangerMode aliLiveVoiceChangerMode) {
                mAliLiveEngine.setVoiceChangerMode(aliLiveVoiceChangerMode);
            }
        });
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Before the record loads, or before the push has started, closing is an ordinary back
        // press; once the push is live it asks for confirmation first.
        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveVideosBean == null) {
                    onBackPressed();
                } else {
                    try {
                        if (isStart) {
                            initQuiteDialog();
                        } else {
                            onBackPressed();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onBackPressed();
                    }
                }
            }
        });
        im_shut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    logManager.setEvent("living_enableComments", pushId, "live");
                    if (!isShut) {
                        shutUp("On");
                    } else {
                        shutUp("Off");
                    }
                } catch (Exception e) {

                }
            }
        });

        // Toggles the engine's mute and the icon together. The flag changes even when there is no
        // engine yet.
        im_mac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (logManager != null) {
                    logManager.setEvent("living_microphone", pushId, "live");
                }
                if (!isMuteFlag) {
                    // 点击静音
                    if (mAliLiveEngine != null) {
                        mAliLiveEngine.setMute(true);
                    }
                    isMuteFlag = true;
                    im_mac.setImageResource(R.mipmap.mac);
                } else {
                    // 取消静音
                    if (mAliLiveEngine != null) {
                        mAliLiveEngine.setMute(false);
                    }
                    isMuteFlag = false;
                    im_mac.setImageResource(R.mipmap.mac2);
                }
            }
        });

        im_tou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (logManager != null) {
                    logManager.setEvent("living_switchCamera", pushId, "live");
                }
                if (mAliLiveEngine != null) {
                    mAliLiveEngine.switchCamera();
                }
            }
        });

        im_fen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveVideosBean != null) {
                    share();
                }
            }
        });

        // Tapping the container hides or restores the top bar, chat list, right panel and im view
        // as a group.
        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rtcSmall) {
                    rl_up.setVisibility(View.GONE);
                    sl_view.setVisibility(View.GONE);
                    ll_right.setVisibility(View.GONE);
                    im.setVisibility(View.GONE);
                    rtcSmall = false;
                } else {
                    rl_up.setVisibility(View.VISIBLE);
                    sl_view.setVisibility(View.VISIBLE);
                    ll_right.setVisibility(View.VISIBLE);
                    im.setVisibility(View.VISIBLE);
                    rtcSmall = true;
                }
            }
        });

        // Tapping the right panel hides or restores everything else, including the camera
        // container.
        ll_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llRightSmall) {
                    rl_up.setVisibility(View.GONE);
                    sl_view.setVisibility(View.GONE);
                    mContainer.setVisibility(View.GONE);
                    im.setVisibility(View.GONE);
                    llRightSmall = false;
                } else {
                    rl_up.setVisibility(View.VISIBLE);
                    sl_view.setVisibility(View.VISIBLE);
                    mContainer.setVisibility(View.VISIBLE);
                    im.setVisibility(View.VISIBLE);
                    llRightSmall = true;
                }
            }
        });

        // Shown on the summary panel; it drops the saved aliveState before leaving, so it is not
        // kept for this live.
        tv_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedConfig.getInstance().clear("aliveState");
                finish();
            }
        });

        // Starts the push to the server-supplied path and hides the panel at once, whatever the
        // push outcome.
        ll_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (logManager != null)
                    logManager.setEvent("living_beginLive", pushId, "live");
                startPublish(path);
                ll_play.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Discards what-0 messages on the chat handler, which are the chat messages still queued; the
     * delayed scroll runnables are left in place.
     */
    @Override
    protected void onPause() {
        super.onPause();
        handler.removeMessages(0);
    }

    /**
     * Requires write permission. It builds a QR bitmap for the live's app link carrying pushId,
     * saves it off the main thread, and opens ShareDialog on the UI thread only if saving returned
     * a result.
     */
    private void share() {
        if (getWritePermissions()){
            Bitmap bitmap = TUIKitUtils.zxing("miratix://zstax/live?id=" + pushId);
            if (bitmap != null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (BitmapUtils.saveBitmap(bitmap, PushActivity.this) != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new ShareDialog(PushActivity.this, BaseUrl.OLD_SHARE + "#/VideoInfo?liveSetId=" + pushId,
                                            liveVideosBean.getLiveName(), pushId.toString(), Constant.SHARE_DESCRIPTION,
                                            liveVideosBean.getImageUrl(), "live").show();
                                }
                            });
                        }
                    }
                }).start();
            }

        }
    }

    /**
     * Lets the user type a URL and pushes to it through startPublish.
     */
    private void createDialog() {

        URLDialog mURLDialog = new URLDialog();
        mURLDialog.createAndShowDialog("输入URL", this, new URLDialog.OnUrlInputListener() {
            @Override
            public void getUrl(String url) {
                startPublish(url);
            }
        });

    }

    /**
     * Needs the render view, so it does nothing until startPreview has created it. The focus
     * marker is added only once. A single tap sets the camera focus point in view coordinates and
     * moves the marker to the screen position. The touch listener returns false so the click
     * listener still runs and toggles the overlays.
     */
    private void initFocus() {

        if (mAliLiveRenderView == null) {
            return;
        }
        if (mFocusView == null) {
            mFocusView = new FocusView(this);
            mFocusView.setPadding(10, 10, 10, 10);
            addSubView(mFocusView);
        }
        final GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent ev) {
                if (mAliLiveEngine == null) {
                    return true;
                }
                AliLiveEngine.AliLivePoint point = new AliLiveEngine.AliLivePoint();
                point.x = (int) ev.getX();
                point.y = (int) ev.getY();
                Log.d("mAliLiveEngine----", mAliLiveEngine.isCameraFocusPointSupported() + "----" + mAliLiveEngine.isCameraExposurePointSupported());
                Log.d("mAliLiveEngine----", ev.getX() + "----" + ev.getY());
                mAliLiveEngine.setCameraFocusPoint(point);
                mFocusView.showView();
                mFocusView.setLocation(ev.getRawX(), ev.getRawY());
                return true;
            }
        });
        mAliLiveRenderView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });
        mAliLiveRenderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rtcSmall) {
                    rl_up.setVisibility(View.GONE);
                    sl_view.setVisibility(View.GONE);
                    im.setVisibility(View.GONE);
                    ll_right.setVisibility(View.GONE);
                    rtcSmall = false;
                } else {
                    rl_up.setVisibility(View.VISIBLE);
                    sl_view.setVisibility(View.VISIBLE);
                    im.setVisibility(View.VISIBLE);
                    ll_right.setVisibility(View.VISIBLE);
                    rtcSmall = true;
                }
            }
        });
    }

    /**
     * Updates the slider only when the flag allows, but reschedules itself every 500 ms either way
     * while mHandler exists. The loop ends only when stopGetBGMPosition clears the handler's
     * queue.
     */
    private void startGetBGMPosition() {
        if (mAliLiveEngine != null && mBGMView != null && mEnableUpdateBGMCurrentPosition) {
            int curPosition = mAliLiveEngine.getBGMCurrentPosition();
            mBGMView.setBGMCurrentPosition(curPosition);
        }
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(BGM_CURRENT_POSITION_WHAT, 500);
        }

    }

    /**
     * Removes every pending message on mHandler, which here are only the BGM polls.
     */
    private void stopGetBGMPosition() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void addSubView(View view) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContainer.addView(view, params);
    }

    private void addSubView2(AliLiveRenderView view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContainer.addView(view, params);
    }

    /**
     * Engine lifecycle callbacks. UI work is moved to the main thread, and isPreviewing is tracked
     * from the preview start and stop events.
     */
    private AliLiveCallback.StatusCallback statusCallback = new AliLiveCallback.StatusCallback() {
        @Override
        public void onFirstVideoFramePreviewed(AliLiveEngine aliLiveEngine) {

        }

        // Marks the push as live, stamps the start time, saves pushState at once, shows the chat
        // list, and sends masterEnter after 1 s.
        @Override
        public void onLivePushStarted(AliLiveEngine aliLiveEngine) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isStart = true;
                    start_time = System.currentTimeMillis();
                    if (pushState != null) {
                        try {
                            SharedConfig.getInstance().putConfig("aliveState",
                                    JsonUtils.beanToJson(pushState));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    sl_view.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendStart();
                        }
                    }, 1000);
                }
            });
        }

        @Override
        public void onLivePushStopped(AliLiveEngine aliLiveEngine) {

        }


        @Override
        public void onPreviewStarted(AliLiveEngine aliLiveEngine) {
            Log.d("statusCallback====", "onPreviewStarted");
            isPreviewing = true;
        }

        @Override
        public void onPreviewStopped(AliLiveEngine aliLiveEngine) {
            Log.d("statusCallback====", "onPreviewStopped");
            isPreviewing = false;
        }

        // Only the push error code resets isStart and shows its description; other error codes are
        // only logged.
        @Override
        public void onLiveSdkError(AliLiveEngine aliLiveEngine, AliLiveError aliLiveError) {
            Log.e("liveSdkError = ", aliLiveError.errorCode + "");
            if (aliLiveError.errorCode == AliLiveError.AliLiveSdkErrorCodePushError) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isStart = false;
                        ToastUtils.showToast(PushActivity.this,
                                "推流失败：" + aliLiveError.errorDescription);
                    }
                });

            }

        }

        @Override
        public void onLiveSdkWarning(AliLiveEngine aliLiveEngine, int i) {
            Log.e("liveSdkWarning = ", aliLiveEngine.toString());
        }

        // A negative focus change, meaning the focus was lost, mutes an active push; a positive
        // one unmutes it. isMuteFlag is not updated here.
        @Override
        public void onAudioFocusChanged(int focusChange) {
            if (focusChange < 0) {
                if (mAliLiveEngine != null) {
                    boolean isPublishing = mAliLiveEngine.isPublishing();
                    if (isPublishing) {
                        mAliLiveEngine.setMute(true);
                    }
                }
            } else if (focusChange > 0) {
                if (mAliLiveEngine != null) {
                    boolean isPublishing = mAliLiveEngine.isPublishing();
                    if (isPublishing) {
                        mAliLiveEngine.setMute(false);
                    }
                }
            }
        }

        // Drives the BGM polling from the player state. Started sets the duration and starts
        // polling; buffering and paused freeze the slider; buffering end and resumed unfreeze it;
        // ended with loop on keeps polling. Any other state, including ended without loop, shows
        // the final position and stops polling. A non-zero error code is shown as a toast.
        @Override
        public void onBGMStateChanged(AliLiveEngine aliLiveEngine, AliLiveConstants.AliLiveAudioPlayingStateCode aliLiveAudioPlayingStateCode, AliLiveConstants.AliLiveAudioPlayingErrorCode aliLiveAudioPlayingErrorCode) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int curPosition = mAliLiveEngine.getBGMCurrentPosition();
                    if (aliLiveAudioPlayingStateCode == AliLiveConstants.AliLiveAudioPlayingStateCode.AliLiveAudioPlayingStarted) {
                        int duration = mAliLiveEngine.getBGMDuration();
                        mBGMView.setBGMDuration(duration);
                        mEnableUpdateBGMCurrentPosition = true;
                        mBGMView.setBGMCurrentPosition(curPosition);
                        startGetBGMPosition();
                    } else if (aliLiveAudioPlayingStateCode == AliLiveConstants.AliLiveAudioPlayingStateCode.AliLiveAudioPlayingBuffering ||
                            aliLiveAudioPlayingStateCode == AliLiveConstants.AliLiveAudioPlayingStateCode.AliLiveAudioPlayingPaused) {
                        mEnableUpdateBGMCurrentPosition = false;
                    } else if (aliLiveAudioPlayingStateCode == AliLiveConstants.AliLiveAudioPlayingStateCode.AliLiveAudioPlayingBufferingEnd ||
                            aliLiveAudioPlayingStateCode == AliLiveConstants.AliLiveAudioPlayingStateCode.AliLiveAudioPlayingResumed) {
                        mEnableUpdateBGMCurrentPosition = true;
                        mBGMView.setBGMCurrentPosition(curPosition);
                    } else if (aliLiveAudioPlayingStateCode == AliLiveConstants.AliLiveAudioPlayingStateCode.AliLiveAudioPlayingEnded && mIsBGMLoop) {
                        mEnableUpdateBGMCurrentPosition = true;
                        mBGMView.setBGMCurrentPosition(curPosition);

                    } else {
                        mBGMView.setBGMCurrentPosition(curPosition);
                        mEnableUpdateBGMCurrentPosition = false;
                        stopGetBGMPosition();
                    }

                    if (aliLiveAudioPlayingErrorCode != AliLiveConstants.AliLiveAudioPlayingErrorCode.AliLiveAudioPlayingNoError) {
                        ToastUtils.showToast(PushActivity.this, "onBGMStateChanged:" + String.valueOf(aliLiveAudioPlayingStateCode) + " errorcode " + String.valueOf(aliLiveAudioPlayingErrorCode));
                    }

                }
            });

        }
    };

    /**
     * Created once. An idle phone unmutes the push, while ringing or an active call mutes it, and
     * only when the engine is publishing.
     */
    private void initPhoneStateManger() {
        if (mPhoneStateManger == null) {
            mPhoneStateManger = new PhoneStateManger(this);
            mPhoneStateManger.registPhoneStateListener();
            mPhoneStateManger.setOnPhoneStateChangeListener(new PhoneStateManger.OnPhoneStateChangeListener() {
                @Override
                public void stateIdel() {
                    if (mAliLiveEngine != null && mAliLiveEngine.isPublishing()) {
                        mAliLiveEngine.setMute(false);
                    }
                }

                @Override
                public void stateRinging() {
                    if (mAliLiveEngine != null && mAliLiveEngine.isPublishing()) {
                        mAliLiveEngine.setMute(true);
                    }
                }

                @Override
                public void stateOff() {
                    if (mAliLiveEngine != null && mAliLiveEngine.isPublishing()) {
                        mAliLiveEngine.setMute(true);
                    }
                }
            });
        }
    }

    /**
     * Keeps the latest local video stats for start() and the data panel; the remote and total
     * stats are not used.
     */
    private AliLiveCallback.StatsCallback statsCallback = new AliLiveCallback.StatsCallback() {
        @Override
        public void onLiveLocalVideoStats(AliLiveLocalVideoStats aliLiveLocalVideoStats) {
            maliLiveLocalVideoStats = aliLiveLocalVideoStats;
        }

        @Override
        public void onLiveRemoteVideoStats(AliLiveRemoteVideoStats aliLiveRemoteVideoStats) {
        }

        @Override
        public void onLiveRemoteAudioStats(AliLiveRemoteAudioStats aliLiveRemoteAudioStats) {
        }

        @Override
        public void onLiveTotalStats(AliLiveStats aliLiveStats) {
        }
    };
    private AliLiveConfigView mAliLiveConfigView;
    private AliLiveCallback.RtsCallback rtsCallback = new AliLiveCallback.RtsCallback() {

        @Override
        public void onSubscribeResult(AliLiveResult aliLiveResult, String s) {

        }

        @Override
        public void onUnSubscribeResult(AliLiveResult aliLiveResult, String s) {

        }

        @Override
        public void onFirstRemoteVideoFrameDrawn(String s, AliLiveConstants.AliLiveVideoTrack aliLiveVideoTrack) {

        }

        @Override
        public void onFirstPacketReceivedWithUid(String s) {

        }
    };

    /**
     * Network callbacks. A poor network and a lost connection show toasts, and recovery or a
     * successful reconnect resends masterEnter so viewers see the host again.
     */
    private AliLiveCallback.NetworkCallback networkCallback = new AliLiveCallback.NetworkCallback() {
        @Override
        public void onNetworkPoor() {

            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(PushActivity.this, "弱网");
                }
            });
        }

        @Override
        public void onNetworkStatusChange(AliLiveConstants.AliLiveNetworkStatus aliLiveNetworkStatus) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

        }

        @Override
        public void onConnectionLost() {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(PushActivity.this, "网络断开");
                }
            });
        }

        @Override
        public void onReconnectStart() {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onConnectRecovery() {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sendStart();
                }
            });
        }

        private void getGroupListener() {
            V2TIMManager.getInstance().setGroupListener(new V2TIMGroupListener() {
                @Override
                public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                    sendViolation();
                }
            });
        }

        @Override
        public void onReconnectStatus(boolean b) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    boolean aa = b;
                    if (aa) {

                        sendStart();
                    }
                }
            });
        }
    };

    /**
     * Does nothing while a preview is running, as reported by the engine's callbacks. It creates
     * the engine if needed, enables the orientation detector, and on first use creates the render
     * view, sets up focus and sets auto render with front-camera-only mirroring. When beauty is on
     * it sets skin buffing 0.5 and whitening 0.4, then lets BeautyManager restore its stored
     * parameters.
     */
    private void startPreview() {
        try {
            if (isPreviewing) {
                return;
            }
            if (mAliLiveEngine == null) {
                initLiveSDK();
            }

            if (mOrientationDetector != null && mOrientationDetector.canDetectOrientation()) {
                mOrientationDetector.enable();

            }
            if (mAliLiveRenderView == null) {
                mAliLiveRenderView = mAliLiveEngine.createRenderView(false);
                addSubView2(mAliLiveRenderView);
                initFocus();
                mAliLiveEngine.setPreviewMode(AliLiveConstants.AliLiveRenderMode.AliLiveRenderModeAuto, AliLiveConstants.AliLiveRenderMirrorMode.AliLiveRenderMirrorModeOnlyFront);
            }
            mAliLiveEngine.startPreview(mAliLiveRenderView);
            if (isBeautyOpen) {
                onBeautyOpen(true);
                mAliLiveBeautyManager.enable(AliLiveBeautyManager.EnableType.Basic);
                mAliLiveBeautyManager.setBeautyParam(AliLiveBeautyManager.BeautyParam.SkinBuffing_SkinBuffing, 0.5f);
                mAliLiveBeautyManager.setBeautyParam(AliLiveBeautyManager.BeautyParam.SkinWhiting_SkinWhiting, 0.4f);
                if (mBeautyManager != null) {
                    mBeautyManager.resumeParams();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Marks the state for saving, tells the server the live started, ensures a preview and flips
     * the start and stop buttons before checking the URL. An empty URL stops there; the same URL
     * while publishing does nothing; a new URL while publishing stops the old push first.
     */
    private void startPublish(String url) {
        save = true;
        startLiveViewModel.commit(pushId);
        startPreview();
        mButtonListView.setButtonEnable("开始推流", false);
        mButtonListView.setButtonEnable("停止推流", true);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (mAliLiveEngine.isPublishing() && url.equals(mCurrentPushUrl)) {
            return;
        }
        mCurrentPushUrl = url;
        if (mAliLiveEngine.isPublishing()) {
            mAliLiveEngine.stopPush();
            mAliLiveEngine.startPush(mCurrentPushUrl);
        } else {
            mAliLiveEngine.startPush(mCurrentPushUrl);
        }

    }

    /**
     * Re-enables the local preview button, stops the engine preview and the orientation detector,
     * then hides and reshows the render view.
     */
    private void stopPreview() {

        mButtonListView.setButtonEnable("本地预览", true);
        mButtonListView.setButtonEnable("关闭预览", false);
        if (mAliLiveEngine != null) {
            mAliLiveEngine.stopPreview();
        }

        if (mOrientationDetector != null) {
            mOrientationDetector.disable();
        }
        if (mAliLiveRenderView != null) {
            mAliLiveRenderView.setVisibility(View.GONE);
            mAliLiveRenderView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Logs the end-of-live event even if nothing was publishing, which requires logManager to be
     * set.
     */
    private void stopPublish() {
        mButtonListView.setButtonEnable("开始推流", true);
        mButtonListView.setButtonEnable("停止推流", false);
        if (mAliLiveEngine != null && mAliLiveEngine.isPublishing()) {
            mAliLiveEngine.stopPush();
        }
        logManager.setEvent("living_endLive", pushId, "live");
    }

    /**
     * Stops the preview and the push before destroying the engine, and nulls it so initLiveSDK and
     * startPreview build a new one.
     */
    private void destroyEngine() {

        stopPreview();
        stopPublish();
        if (mAliLiveEngine != null) {
            mAliLiveEngine.destroy();
            mAliLiveEngine = null;
        }
    }

    /**
     * Only stops the preview.
     */
    private void startCaptureActivityForResult() {
        stopPreview();
    }

    /**
     * Back closes the config panel first, then the beauty panel, and only then leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (mAliPushConfigView != null && mAliPushConfigView.getVisibility() == View.VISIBLE) {
            mAliPushConfigView.setVisibility(View.GONE);
        } else if (mBeautyView != null && mBeautyView.getVisibility() == View.VISIBLE) {
            mBeautyView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Releases everything registered during setup: the EventBus subscription, the IM listener, the
     * engine, the timer, the beauty manager, the orientation and phone listeners and the BGM
     * polling. In the online environment it uploads the collected log. Any exception stops the
     * remaining steps silently.
     */
    @Override
    protected void onDestroy() {
        CustomShareUtils.clear();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        try {
            if (v2TIMAdvancedMsgListener != null) {
                V2TIMManager.getMessageManager().removeAdvancedMsgListener(v2TIMAdvancedMsgListener);
            }
            if (mAliLiveEngine != null) {
                destroyEngine();
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (mAliLiveBeautyManager != null) {
                mAliLiveBeautyManager.destroy();
            }
            if (mOrientationDetector != null) {
                mOrientationDetector.setOrientationChangedListener(null);
            }
            if (mPhoneStateManger != null) {
                mPhoneStateManger.setOnPhoneStateChangeListener(null);
                mPhoneStateManger.unRegistPhoneStateListener();
                mPhoneStateManger = null;
            }
            stopGetBGMPosition();
            if (BaseApplication.instance.getEnvironment() == BaseApplication.Environment.ONLINE) {
                logViewModel.commit(logManager.getLogBean());
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);

    }

    /**
     * Each beauty panel callback first re-applies the current isBeautyOpen to the engine, and
     * forwards the change to BeautyManager only while beauty is on.
     */
    @Override
    public void onButtonClick(String parentClass, int section, String key, int id) {
        onBeautyOpen(isBeautyOpen);
        if (key.equals("关闭页面")) {
            mBeautyView.setVisibility(View.GONE);
        }
        if (!isBeautyOpen) {
            return;
        }
        if (mBeautyManager != null) {
            mBeautyManager.onButtonClick(parentClass, section, key, id);
        }
    }

    @Override
    public void onProgressChanged(String parentClass, int section, String key, float value) {
        onBeautyOpen(isBeautyOpen);
        if (!isBeautyOpen) {
            return;
        }
        if (mBeautyManager != null) {
            mBeautyManager.onProgressChanged(parentClass, section, key, value);
        }
    }

    @Override
    public void onSwitchChanged(String parentClass, int section, String key, boolean value) {
        onBeautyOpen(isBeautyOpen);
        if (!isBeautyOpen) {
            return;
        }
        if (mBeautyManager != null) {
            mBeautyManager.onSwitchChanged(parentClass, section, key, value);
        }
    }

    @Override
    public void onPageSwitch(String parentClass, int section, boolean unfold) {
        onBeautyOpen(isBeautyOpen);
        if (!isBeautyOpen) {
            return;
        }
        if (mBeautyManager != null) {
            mBeautyManager.onPageSwitch(parentClass, section, unfold);
        }
    }

    /**
     * After confirmation it destroys and rebuilds the engine with the kept config, restarts the
     * preview, and pushes again to mCurrentPushUrl after a one-second delay.
     */
    @Override
    public void onSaveClick() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        String msg = "设置参数后请重新开始推流";

        builder.setTitle(msg).setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                destroyEngine();
                initLiveSDK();  //重建推流引擎

                startPreview(); //重启预览

                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startPublish(mCurrentPushUrl);// 延时一秒开始推流
                    }
                }, 1000);
            }
        });
        builder.show();
    }

    /**
     * Ignored until the live record has loaded. It needs mAliLiveBeautyManager from initLiveSDK.
     */
    @Override
    public void onBeautyOpen(boolean open) {
        if (liveVideosBean != null) {
            isBeautyOpen = open;
            mAliLiveBeautyManager.enable(open ? AliLiveBeautyManager.EnableType.Basic : AliLiveBeautyManager.EnableType.Off);
        }
    }

    /**
     * Dispatches the button list by its label text.
     */
    @Override
    public void onButtonClick(String name, int id) {
        switch (name) {
            case "静音":
                if (!isMuteFlag) {
                    // 点击静音
                    if (mAliLiveEngine != null) {
                        mAliLiveEngine.setMute(true);
                    }
                    Toast toast = Toast.makeText(this, "已静音", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    isMuteFlag = true;
                } else {
                    // 取消静音
                    if (mAliLiveEngine != null) {
                        mAliLiveEngine.setMute(false);
                    }
                    Toast toast = Toast.makeText(this, "取消静音", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    isMuteFlag = false;
                }
                break;
            case "音效":
                if (mAdvanceSoundEffectView.getVisibility() == View.VISIBLE) {
                    mAdvanceSoundEffectView.setVisibility(View.GONE);

                } else {
                    mAdvanceSoundEffectView.setVisibility(View.VISIBLE);
                }
                break;
            case "美颜":
                if (mBeautyView.getVisibility() == View.VISIBLE) {
                    mBeautyView.setVisibility(View.GONE);

                } else {
                    mBeautyView.setVisibility(View.VISIBLE);
                }
                break;
            case "扫码":
                startCaptureActivityForResult();
                break;
            case "开始推流":
                // The start-push entry always uses the server's push path and does nothing while
                // that path is empty.
                mCurrentPushUrl = path;
                if (TextUtils.isEmpty(mCurrentPushUrl)) {
                    break;
                }
                startPublish(mCurrentPushUrl);
                break;
            case "停止推流":
                stopPublish();
                break;
            case "摄像头":
                if (mAliLiveEngine != null) {
                    mAliLiveEngine.switchCamera();
                }
                break;
            case "数据指标":
                if (mDataView.getVisibility() == View.VISIBLE) {
                    mDataView.setVisibility(View.GONE);
                    mButtonListView.setButtonEnable("数据指标", true);
                } else {
                    mDataView.setVisibility(View.VISIBLE);
                    mButtonListView.setButtonEnable("数据指标", false);
                    // Without cached stats the panel is hidden again and a no-data toast is shown,
                    // while the button stays disabled.
                    if (maliLiveLocalVideoStats != null) {
                        ((TextView) mDataView.findViewById(R.id.tv_data1)).setText("发送码率:" + maliLiveLocalVideoStats.sentBitrate / 1024 + "kbps");
                        ((TextView) mDataView.findViewById(R.id.tv_data2)).setText("发送帧率:" + maliLiveLocalVideoStats.sentFps + "fps");
                        ((TextView) mDataView.findViewById(R.id.tv_data3)).setText("编码帧率:" + maliLiveLocalVideoStats.encodeFps);
                    } else {
                        mDataView.setVisibility(View.GONE);
                        Toast.makeText(this, "没有数据信息", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            case "调节参数":
                mAliPushConfigView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * If pushState is null or the rules were already accepted for this pushId, it goes straight to
     * initPushSet. Otherwise it shows a non-cancelable rules dialog: declining opens
     * AliveSubActivity and finishes, while accepting stores true under pushId, which also lets
     * start() show the play panel, and continues setup.
     */
    private void initDialog() {
        if (pushState == null) {
            initPushSet();
            return;
        }
        if (SharedConfig.getInstance().getBooleanConfig(pushId,false)) {
            pushState.setNotice(true);
            initPushSet();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_confirm4, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_content);
        textView.setText("欢迎使用税本直播\n" +
                "为了更好的保护您的权益，同时遵守相关监管要求。请遵守直播间的相关制度及规定：\n" +
                "1.禁止未成年人开播；\n" +
                "2.禁止主播发表涉嫌违反法律法规的言论，如涉及恐怖、凶杀、宣扬邪教和封建迷信、损害国家荣誉和利益、迫害民族团结、危害国家安全等信息；\n" +
                "3.严禁主播发表涉及各类赌博、诈骗信息的言论；\n" +
                "4.严禁主播发布涉及淫秽色情信息；\n" +
                "5.严禁主播怂恿教唆他人参与或向他人展示可能会造成人身伤害或违反活动的行为；\n" +
                "6.严禁主播以偷拍偷录等方式，侵害他人合法权益的内容；\n" +
                "7.严禁主播以虐待动物等方式进行表演。");
        builder.setView(view);
        builder.setCancelable(false);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        dialog = builder.create();
        dialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (logManager != null)
                    logManager.setEvent("living_disagreeRule", pushId, "live");
                Intent intent = new Intent(PushActivity.this, AliveSubActivity.class);
                intent.putExtra("title", "已发布直播");
                startActivity(intent);
                finish();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (logManager != null)
                    logManager.setEvent("living_agreeRule", pushId, "live");
                pushState.setNotice(true);
                try {
                    SharedConfig.getInstance().putConfig(pushId, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                initPushSet();
            }
        });
    }

    /**
     * Orientation choice dialog with portrait selected by default. Portrait records 0; landscape
     * sets the engine to landscape-left and records 270. Either choice then continues with
     * initPushSet.
     */
    private void initDialog2() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_confirm6, null);
        builder.setView(view);
        builder.setCancelable(false);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        ImageView im_rs = (ImageView) view.findViewById(R.id.im_rs);
        ImageView im_rh = (ImageView) view.findViewById(R.id.im_rh);
        RelativeLayout rl_shu = (RelativeLayout) view.findViewById(R.id.rl_shu);
        RelativeLayout rl_heng = (RelativeLayout) view.findViewById(R.id.rl_heng);
        rl_shu.setSelected(true);
        rl_heng.setSelected(false);
        rl_shu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_shu.setSelected(true);
                rl_heng.setSelected(false);
                rl_shu.setBackgroundResource(R.drawable.bg_conner_stroke2);
                rl_heng.setBackgroundResource(R.drawable.bg_conner_stroke2_un);
                im_rs.setVisibility(View.VISIBLE);
                im_rh.setVisibility(View.GONE);
            }
        });
        rl_heng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_shu.setSelected(false);
                rl_heng.setSelected(true);
                rl_shu.setBackgroundResource(R.drawable.bg_conner_stroke2_un);
                rl_heng.setBackgroundResource(R.drawable.bg_conner_stroke2);
                im_rs.setVisibility(View.GONE);
                im_rh.setVisibility(View.VISIBLE);
            }
        });
        dialog = builder.create();
        dialog.show();
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rl_shu.isSelected()) {
                    mCUrrentPosition = 0;

                } else if (rl_heng.isSelected()) {
                    mAliLiveEngine.setDeviceOrientationMode(AliLiveConstants.AliLiveOrientationMode.AliLiveOrientationModeLandscapeLeft);
                    mCUrrentPosition = 270;
                }
                dialog.dismiss();
                initPushSet();
            }
        });
    }

    /**
     * Starts the preview, registers the message listener, joins the group, then calls the empty
     * initVM.
     */
    private void initPushSet() {
        startPreview();
        initMessage();
        joinGroup();
        initVM();
    }

    /**
     * Handles only the first back-key event and consumes it. With a loaded live it clears isGo so
     * onStop pauses the push and announces the leave. Every other key returns false without
     * calling the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                if (liveVideosBean == null) {
                    onBackPressed();
                } else {
                    try {
                        isGo = false;
                        onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                        onBackPressed();
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Holds the activity weakly so queued BGM polls do not keep a finished activity alive; once it
     * is collected, messages are dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<PushActivity> weakReference;

        public MyHandler(PushActivity weakReference) {
            this.weakReference = new WeakReference<>(weakReference);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            PushActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            if (msg.what == BGM_CURRENT_POSITION_WHAT) {
                activity.startGetBGMPosition();
            }
        }
    }

    /**
     * Shows the summary panel with the forced-close text, stops saving state and removes
     * aliveState, then sends the violation marker to the group. If the send fails, the live is
     * closed on the server. Unlike the other senders, it does not check joinG.
     */
    private void sendViolation() {
        ll_main.setVisibility(View.GONE);
        ll_sub.setVisibility(View.VISIBLE);
        tv_end.setText("该直播因涉嫌违规，被强制关闭");
        save = false;
        SharedConfig.getInstance().clear("aliveState");
        try {
            TIMConversation con = TIMManager.getInstance().getConversation(
                    TIMConversationType.Group, pushId);
            TIMMessage msg = new TIMMessage();
            TIMTextElem ele = new TIMTextElem();
            ele.setText(violation);
            msg.addElement(ele);
            con.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {
                    closeLiveViewModel.commit(pushId);
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //违规事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Violation violation) {
        // EventBus handler on the main thread for the code-8 Violation posted by initMessage. It
        // stops the push, shows the duration when one is known, switches to the summary panel with
        // the event's message, and calls sendViolation, which sets the same closing text again. An
        // exception along the way still reaches sendViolation.
        if (violation != null) {
            if (violation.getCode() == 8) {
                try {
                    stopPublish();
                    end_time = System.currentTimeMillis();
                    long l = (end_time - start_time) / 1000;
                    if (start_time > 0 && l > 0) {
                        String s = DateUtil.secondToTime(l);
                        tv_duration.setText("直播时长: " + s);
                    }
                    ll_main.setVisibility(View.GONE);
                    ll_sub.setVisibility(View.VISIBLE);
                    tv_end.setText(violation.getMsg());
                    sendViolation();
                } catch (Exception e) {
                    e.printStackTrace();
                    sendViolation();
                }
            }
        }
    }
}
