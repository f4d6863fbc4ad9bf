/*
 * Gives typed access to the views of the item_special_detail layout and static ways to create or
 * attach to it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_special_detail, either under a given parent or detached, and each bind overload
 * wraps a view tree that is already inflated. A subclass finds the views and passes them to the
 * protected constructor, which stores each one in a final public field, so callers reach views
 * directly instead of looking them up by id. The class declares no binding variables; it only
 * exposes views.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.RoundRectImageView;
import miratix.com.zstax.widget.TagTextView;

/**
 * Abstract because a subclass must locate the views in the inflated tree and hand them to the
 * constructor.
 */
public abstract class ItemSpecialDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is marked non-null, so it must point
   * at a view that exists in the layout.
   */
  @NonNull
  public final RoundRectImageView cimHeadCourse;

  @NonNull
  public final ImageView gifimage;

  @NonNull
  public final ImageView imConner;

  @NonNull
  public final ImageView imPlay;

  @NonNull
  public final LinearLayout llBookLive;

  @NonNull
  public final LinearLayout llConner;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llExpert;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLaw;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final RoundRectImageView rimHeadExpert;

  @NonNull
  public final RoundRectImageView rimPicInfo;

  @NonNull
  public final RoundRectImageView rimPicLive;

  @NonNull
  public final TagTextView tabExpett;

  @NonNull
  public final TextView tvBook2Live;

  @NonNull
  public final TextView tvBookLive;

  @NonNull
  public final TextView tvBookNumLive;

  @NonNull
  public final TextView tvConner;

  @NonNull
  public final TextView tvInfoExpert;

  @NonNull
  public final TextView tvLessonCourse;

  @NonNull
  public final TextView tvNameExpert;

  @NonNull
  public final TextView tvNumCourse;

  @NonNull
  public final TextView tvNumInfo;

  @NonNull
  public final TextView tvSuggestLaw;

  @NonNull
  public final TagTextView tvTitleCourse;

  @NonNull
  public final TagTextView tvTitleInfo;

  @NonNull
  public final TextView tvTitleLaw;

  @NonNull
  public final TextView tvTitleLive;

  /**
   * Parameters are assigned to fields by position, and many share a type (eleven TextViews, eight
   * LinearLayouts), so a subclass that passes two of them in swapped order still compiles but
   * wires the wrong views. The subclass passes 0 for _localFieldCount because it observes no
   * fields.
   */
  protected ItemSpecialDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectImageView cimHeadCourse, ImageView gifimage, ImageView imConner, ImageView imPlay,
      LinearLayout llBookLive, LinearLayout llConner, LinearLayout llCourse,
      LinearLayout llExpert, LinearLayout llInfo, LinearLayout llLaw, LinearLayout llLive,
      LinearLayout llOut, RoundRectImageView rimHeadExpert, RoundRectImageView rimPicInfo,
      RoundRectImageView rimPicLive, TagTextView tabExpett, TextView tvBook2Live,
      TextView tvBookLive, TextView tvBookNumLive, TextView tvConner, TextView tvInfoExpert,
      TextView tvLessonCourse, TextView tvNameExpert, TextView tvNumCourse, TextView tvNumInfo,
      TextView tvSuggestLaw, TagTextView tvTitleCourse, TagTextView tvTitleInfo,
      TextView tvTitleLaw, TextView tvTitleLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cimHeadCourse = cimHeadCourse;
    this.gifimage = gifimage;
    this.imConner = imConner;
    this.imPlay = imPlay;
    this.llBookLive = llBookLive;
    this.llConner = llConner;
    this.llCourse = llCourse;
    this.llExpert = llExpert;
    this.llInfo = llInfo;
    this.llLaw = llLaw;
    this.llLive = llLive;
    this.llOut = llOut;
    this.rimHeadExpert = rimHeadExpert;
    this.rimPicInfo = rimPicInfo;
    this.rimPicLive = rimPicLive;
    this.tabExpett = tabExpett;
    this.tvBook2Live = tvBook2Live;
    this.tvBookLive = tvBookLive;
    this.tvBookNumLive = tvBookNumLive;
    this.tvConner = tvConner;
    this.tvInfoExpert = tvInfoExpert;
    this.tvLessonCourse = tvLessonCourse;
    this.tvNameExpert = tvNameExpert;
    this.tvNumCourse = tvNumCourse;
    this.tvNumInfo = tvNumInfo;
    this.tvSuggestLaw = tvSuggestLaw;
    this.tvTitleCourse = tvTitleCourse;
    this.tvTitleInfo = tvTitleInfo;
    this.tvTitleLaw = tvTitleLaw;
    this.tvTitleLive = tvTitleLive;
  }

  /**
   * Uses the default component, so callers that never set one get the same result as passing null.
   */
  @NonNull
  public static ItemSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ItemSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialDetailBinding>inflateInternal(inflater, R.layout.item_special_detail, root, attachToRoot, component);
  }

  /**
   * Creates the layout with no parent, through the deprecated overload and the default component.
   */
  @NonNull
  public static ItemSpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the tree is not attached, and the top view gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemSpecialDetailBinding>inflateInternal(inflater, R.layout.item_special_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_special_detail, using the default component.
   */
  public static ItemSpecialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from R.layout.item_special_detail; the cast holds because that layout
    // maps to this class.
    return (ItemSpecialDetailBinding)bind(component, view, R.layout.item_special_detail);
  }
}
