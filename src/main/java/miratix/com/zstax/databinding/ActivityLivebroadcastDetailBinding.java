/*
 * Abstract typed holder for the live broadcast detail screen: it keeps twenty-three view
 * references, among them a circular head image, a HeartLayout, several image buttons and
 * RelativeLayout panels, a RecyclerView, text views and an AliyunVodPlayerView. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take a component. Those inflate R.layout.activity_livebroadcast_detail through
 * ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view that is already
 * inflated. The concrete subclass supplies every view to the protected constructor, cast to the
 * types declared here.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.HeartLayout;

/**
 * Binding for R.layout.activity_livebroadcast_detail. Each public field is a view of that layout
 * with an id, set once in the constructor.
 */
public abstract class ActivityLivebroadcastDetailBinding extends ViewDataBinding {
  /**
   * A CircleImageView from the hdodenhof library, not a plain ImageView, so the layout must
   * declare that class.
   */
  @NonNull
  public final CircleImageView cimHead;

  /**
   * The app's own HeartLayout; the cast in the subclass needs the layout to use this exact class.
   */
  @NonNull
  public final HeartLayout heartLayout;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imPlay;

  @NonNull
  public final ImageView imShare;

  @NonNull
  public final ImageView imVip;

  @NonNull
  public final ImageView imZan;

  @NonNull
  public final RelativeLayout rlCommentOut;

  @NonNull
  public final RelativeLayout rlCommon;

  @NonNull
  public final RelativeLayout rlCompanyNotice;

  @NonNull
  public final RelativeLayout rlOther;

  /**
   * An inner panel with an id. It is a different view from the layout's root, which has no id and
   * is held privately by the subclass.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlUp;

  /**
   * Typed as a RecyclerView whatever its name, so list adapters and layout managers are set on it
   * directly.
   */
  @NonNull
  public final RecyclerView slView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvViewPeople;

  @NonNull
  public final TextView tvZan;

  /**
   * The Aliyun player view. Its lifecycle and playback calls are made by whoever owns this
   * binding.
   */
  @NonNull
  public final AliyunVodPlayerView videoView;

  /**
   * Assigns all 23 views in parameter order. The subclass passes them in the same order, so adding
   * or reordering a view means changing both constructors together.
   */
  protected ActivityLivebroadcastDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView cimHead, HeartLayout heartLayout, ImageView imClose,
      ImageView imPlay, ImageView imShare, ImageView imVip, ImageView imZan,
      RelativeLayout rlCommentOut, RelativeLayout rlCommon, RelativeLayout rlCompanyNotice,
      RelativeLayout rlOther, RelativeLayout rlRoot, RelativeLayout rlUp, RecyclerView slView,
      TextView tv1, TextView tv2, TextView tvComment, TextView tvCompany, TextView tvNick,
      TextView tvQuit, TextView tvViewPeople, TextView tvZan, AliyunVodPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cimHead = cimHead;
    this.heartLayout = heartLayout;
    this.imClose = imClose;
    this.imPlay = imPlay;
    this.imShare = imShare;
    this.imVip = imVip;
    this.imZan = imZan;
    this.rlCommentOut = rlCommentOut;
    this.rlCommon = rlCommon;
    this.rlCompanyNotice = rlCompanyNotice;
    this.rlOther = rlOther;
    this.rlRoot = rlRoot;
    this.rlUp = rlUp;
    this.slView = slView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvComment = tvComment;
    this.tvCompany = tvCompany;
    this.tvNick = tvNick;
    this.tvQuit = tvQuit;
    this.tvViewPeople = tvViewPeople;
    this.tvZan = tvZan;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityLivebroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, a non-null root only provides
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivebroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLivebroadcastDetailBinding>inflateInternal(inflater, R.layout.activity_livebroadcast_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLivebroadcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivebroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return a view with no parent.
    return ViewDataBinding.<ActivityLivebroadcastDetailBinding>inflateInternal(inflater, R.layout.activity_livebroadcast_detail, null, false, component);
  }

  public static ActivityLivebroadcastDetailBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivebroadcastDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_livebroadcast_detail.
    return (ActivityLivebroadcastDetailBinding)bind(component, view, R.layout.activity_livebroadcast_detail);
  }
}
