/*
 * Holds typed references to the views of the item_follow_collection layout, with static factories
 * that inflate that layout or bind a view already inflated from it. The 48 view fields are public,
 * final and set once by the single constructor. There are no bindable variables, so callers fill
 * the views directly through these fields. The overloads without a component add DataBindingUtil's
 * default component and delegate, so every path reaches inflateInternal or the library bind with
 * the same layout id.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.RoundRectImageView;
import miratix.com.zstax.widget.TagTextView;

public abstract class ItemFollowCollectionBinding extends ViewDataBinding {
  /**
   * imCheck and rlCheck carry no bound state here; anything shown in them is set by callers
   * through these fields.
   */
  @NonNull
  public final ImageView imCheck;

  /**
   * Eleven LinearLayout fields follow, most in pairs with and without a Page suffix, such as
   * llCourse and llCoursePage; the concrete binding fills each from its own slot, so each pair
   * refers to two different views.
   */
  @NonNull
  public final LinearLayout llCommon;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llCoursePage;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfoPage;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llLivePage;

  /**
   * llOut is not the root of this layout; the concrete binding keeps the root separately and fills
   * llOut from the ll_out id.
   */
  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout llQa;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llServicePage;

  /**
   * Nine RoundRectImageView fields: rimPic, plus one Page and one non-Page variant each for
   * course, info, live and service.
   */
  @NonNull
  public final RoundRectImageView rimPic;

  @NonNull
  public final RoundRectImageView rimPicCourse;

  @NonNull
  public final RoundRectImageView rimPicCoursePage;

  @NonNull
  public final RoundRectImageView rimPicInfo;

  @NonNull
  public final RoundRectImageView rimPicInfoPage;

  @NonNull
  public final RoundRectImageView rimPicLive;

  @NonNull
  public final RoundRectImageView rimPicLivePage;

  @NonNull
  public final RoundRectImageView rimPicService;

  @NonNull
  public final RoundRectImageView rimPicServicePage;

  @NonNull
  public final RelativeLayout rlCheck;

  /**
   * These are plain TextViews. Only the seven course, info, live and qa title fields further down
   * are TagTextView, while both service titles stay plain TextView.
   */
  @NonNull
  public final TextView tvAliveIng;

  @NonNull
  public final TextView tvLesson;

  @NonNull
  public final TextView tvLessonPage;

  @NonNull
  public final TextView tvNumCourse;

  @NonNull
  public final TextView tvNumCoursePage;

  @NonNull
  public final TextView tvNumInfo;

  @NonNull
  public final TextView tvNumInfoPage;

  @NonNull
  public final TextView tvNumLive;

  @NonNull
  public final TextView tvNumLivePage;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvServiceDescription;

  @NonNull
  public final TextView tvServiceDescriptionPage;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTimeQa;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TagTextView tvTitleCourse;

  @NonNull
  public final TagTextView tvTitleCoursePage;

  @NonNull
  public final TagTextView tvTitleInfo;

  @NonNull
  public final TagTextView tvTitleInfoPage;

  @NonNull
  public final TagTextView tvTitleLive;

  @NonNull
  public final TagTextView tvTitleLivePage;

  @NonNull
  public final TagTextView tvTitleQa;

  @NonNull
  public final TextView tvTitleService;

  @NonNull
  public final TextView tvTitleServicePage;

  @NonNull
  public final ImageView vipIconCoursePage;

  @NonNull
  public final ImageView vipIconRimPicCourse;

  /**
   * Parameters run in alphabetical order of the field names, not layout order, and many share a
   * type. A caller that swaps two LinearLayout or TextView arguments still compiles but stores the
   * wrong view in each field.
   */
  protected ItemFollowCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imCheck, LinearLayout llCommon, LinearLayout llCourse,
      LinearLayout llCoursePage, LinearLayout llInfo, LinearLayout llInfoPage, LinearLayout llLive,
      LinearLayout llLivePage, LinearLayout llOut, LinearLayout llQa, LinearLayout llService,
      LinearLayout llServicePage, RoundRectImageView rimPic, RoundRectImageView rimPicCourse,
      RoundRectImageView rimPicCoursePage, RoundRectImageView rimPicInfo,
      RoundRectImageView rimPicInfoPage, RoundRectImageView rimPicLive,
      RoundRectImageView rimPicLivePage, RoundRectImageView rimPicService,
      RoundRectImageView rimPicServicePage, RelativeLayout rlCheck, TextView tvAliveIng,
      TextView tvLesson, TextView tvLessonPage, TextView tvNumCourse, TextView tvNumCoursePage,
      TextView tvNumInfo, TextView tvNumInfoPage, TextView tvNumLive, TextView tvNumLivePage,
      TextView tvPost, TextView tvServiceDescription, TextView tvServiceDescriptionPage,
      TextView tvSub, TextView tvTimeQa, TextView tvTitle, TagTextView tvTitleCourse,
      TagTextView tvTitleCoursePage, TagTextView tvTitleInfo, TagTextView tvTitleInfoPage,
      TagTextView tvTitleLive, TagTextView tvTitleLivePage, TagTextView tvTitleQa,
      TextView tvTitleService, TextView tvTitleServicePage, ImageView vipIconCoursePage,
      ImageView vipIconRimPicCourse) {
    // The count given here is the number of observable fields the base class tracks; the concrete
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imCheck = imCheck;
    this.llCommon = llCommon;
    this.llCourse = llCourse;
    this.llCoursePage = llCoursePage;
    this.llInfo = llInfo;
    this.llInfoPage = llInfoPage;
    this.llLive = llLive;
    this.llLivePage = llLivePage;
    this.llOut = llOut;
    this.llQa = llQa;
    this.llService = llService;
    this.llServicePage = llServicePage;
    this.rimPic = rimPic;
    this.rimPicCourse = rimPicCourse;
    this.rimPicCoursePage = rimPicCoursePage;
    this.rimPicInfo = rimPicInfo;
    this.rimPicInfoPage = rimPicInfoPage;
    this.rimPicLive = rimPicLive;
    this.rimPicLivePage = rimPicLivePage;
    this.rimPicService = rimPicService;
    this.rimPicServicePage = rimPicServicePage;
    this.rlCheck = rlCheck;
    this.tvAliveIng = tvAliveIng;
    this.tvLesson = tvLesson;
    this.tvLessonPage = tvLessonPage;
    this.tvNumCourse = tvNumCourse;
    this.tvNumCoursePage = tvNumCoursePage;
    this.tvNumInfo = tvNumInfo;
    this.tvNumInfoPage = tvNumInfoPage;
    this.tvNumLive = tvNumLive;
    this.tvNumLivePage = tvNumLivePage;
    this.tvPost = tvPost;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceDescriptionPage = tvServiceDescriptionPage;
    this.tvSub = tvSub;
    this.tvTimeQa = tvTimeQa;
    this.tvTitle = tvTitle;
    this.tvTitleCourse = tvTitleCourse;
    this.tvTitleCoursePage = tvTitleCoursePage;
    this.tvTitleInfo = tvTitleInfo;
    this.tvTitleInfoPage = tvTitleInfoPage;
    this.tvTitleLive = tvTitleLive;
    this.tvTitleLivePage = tvTitleLivePage;
    this.tvTitleQa = tvTitleQa;
    this.tvTitleService = tvTitleService;
    this.tvTitleServicePage = tvTitleServicePage;
    this.vipIconCoursePage = vipIconCoursePage;
    this.vipIconRimPicCourse = vipIconRimPicCourse;
  }

  @NonNull
  public static ItemFollowCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowCollectionBinding>inflateInternal(inflater, R.layout.item_follow_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned root is not attached and carries no parent layout
    // params.
    return ViewDataBinding.<ItemFollowCollectionBinding>inflateInternal(inflater, R.layout.item_follow_collection, null, false, component);
  }

  public static ItemFollowCollectionBinding bind(@NonNull View view) {
    // Binds an already inflated view, looking up the default component first.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast on the result assumes the view came from item_follow_collection.
    return (ItemFollowCollectionBinding)bind(component, view, R.layout.item_follow_collection);
  }
}
