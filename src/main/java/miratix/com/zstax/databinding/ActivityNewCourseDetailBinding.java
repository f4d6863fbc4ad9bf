/*
 * Provides typed access to the views of the activity_new_course_detail layout. Each view is a
 * public final field, and all of them are assigned once in the constructor. Static factories
 * either inflate that layout or attach to a tree that already exists. Every factory ends in the
 * ViewDataBinding base class with R.layout.activity_new_course_detail, and
 * ActivityNewCourseDetailBindingImpl finds the View objects and hands them to the constructor. Use
 * inflate when a new tree is needed, and bind when the layout has already been inflated, for
 * instance by setContentView.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.CustomViewPager;
import miratix.com.zstax.widget.MyTextView;

public abstract class ActivityNewCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager cvpCourse;

  @NonNull
  public final TextView edContent;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imDown;

  @NonNull
  public final ImageView imPlay;

  @NonNull
  public final ImageView imRight;

  @NonNull
  public final ImageView imSatrtTop;

  @NonNull
  public final ImageView imShareTop;

  @NonNull
  public final ImageView imStart;

  @NonNull
  public final ImageView imZan2;

  @NonNull
  public final ImageView imZanTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llComment;

  @NonNull
  public final LinearLayout llCommentRoot;

  @NonNull
  public final TextView llCommentTvNum;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llM;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPayBottom;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final RelativeLayout rlCompanyNotice;

  @NonNull
  public final RelativeLayout rlLiveBroadcastToolbar;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final SmartTabLayout stlCourse;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvNowprice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOldprice;

  @NonNull
  public final TextView tvStudyCount;

  @NonNull
  public final LinearLayout tvStudyCountLayout;

  @NonNull
  public final MyTextView tvVipprice;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final TextView tvZan1;

  /**
   * Held only as a reference; nothing in this class starts, pauses or releases the player.
   */
  @NonNull
  public final AliyunVodPlayerView videoView;

  /**
   * Protected, so instances come from a subclass. The view arguments must arrive in exactly this
   * order: eight are ImageView and ten are LinearLayout, so swapping two of the same type still
   * compiles but wires the wrong view to a field. _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected ActivityNewCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomViewPager cvpCourse, TextView edContent, FrameLayout frame,
      ImageView imDown, ImageView imPlay, ImageView imRight, ImageView imSatrtTop,
      ImageView imShareTop, ImageView imStart, ImageView imZan2, ImageView imZanTop,
      LinearLayout llBottom, RelativeLayout llComment, LinearLayout llCommentRoot,
      TextView llCommentTvNum, LinearLayout llLeft, LinearLayout llM, LinearLayout llPay,
      LinearLayout llPayBottom, LinearLayout llRight, LinearLayout llVip, LinearLayout llZan,
      RelativeLayout rlCompanyNotice, RelativeLayout rlLiveBroadcastToolbar,
      RelativeLayout rlRoot, RelativeLayout rlShare, RelativeLayout rlUp, SmartTabLayout stlCourse,
      TextView tvCompany, TextView tvName1, TextView tvNowprice, TextView tvNum,
      TextView tvOldprice, TextView tvStudyCount, LinearLayout tvStudyCountLayout,
      MyTextView tvVipprice, TextView tvZan, TextView tvZan1, AliyunVodPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvpCourse = cvpCourse;
    this.edContent = edContent;
    this.frame = frame;
    this.imDown = imDown;
    this.imPlay = imPlay;
    this.imRight = imRight;
    this.imSatrtTop = imSatrtTop;
    this.imShareTop = imShareTop;
    this.imStart = imStart;
    this.imZan2 = imZan2;
    this.imZanTop = imZanTop;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llCommentRoot = llCommentRoot;
    this.llCommentTvNum = llCommentTvNum;
    this.llLeft = llLeft;
    this.llM = llM;
    this.llPay = llPay;
    this.llPayBottom = llPayBottom;
    this.llRight = llRight;
    this.llVip = llVip;
    this.llZan = llZan;
    this.rlCompanyNotice = rlCompanyNotice;
    this.rlLiveBroadcastToolbar = rlLiveBroadcastToolbar;
    this.rlRoot = rlRoot;
    this.rlShare = rlShare;
    this.rlUp = rlUp;
    this.stlCourse = stlCourse;
    this.tvCompany = tvCompany;
    this.tvName1 = tvName1;
    this.tvNowprice = tvNowprice;
    this.tvNum = tvNum;
    this.tvOldprice = tvOldprice;
    this.tvStudyCount = tvStudyCount;
    this.tvStudyCountLayout = tvStudyCountLayout;
    this.tvVipprice = tvVipprice;
    this.tvZan = tvZan;
    this.tvZan1 = tvZan1;
    this.videoView = videoView;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToParent true, the new
   * tree is added to parent. With false, parent only supplies layout params for the root, and the
   * caller must add the view itself.
   */
  @NonNull
  public static ActivityNewCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_new_course_detail through the base class and returns it typed;
   * component may be null when no custom binding adapters are set.
   */
  @NonNull
  @Deprecated
  public static ActivityNewCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewCourseDetailBinding>inflateInternal(inflater, R.layout.activity_new_course_detail, parent, attachToParent, component);
  }

  /**
   * Passes no parent, so layout_* attributes on the root element are not resolved against any
   * container until the view is added somewhere.
   */
  @NonNull
  public static ActivityNewCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewCourseDetailBinding>inflateInternal(inflater, R.layout.activity_new_course_detail, null, false, component);
  }

  /**
   * For a tree already inflated from this layout; view should be the root of that tree.
   */
  public static ActivityNewCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewCourseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base lookup for R.layout.activity_new_course_detail returning the
    // binding class registered for that layout.
    return (ActivityNewCourseDetailBinding)bind(component, view, R.layout.activity_new_course_detail);
  }
}
