/*
 * Exposes the thirty views with ids of R.layout.item_information, and creates the binding by
 * inflating that layout or by wrapping a view already inflated from it. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). They forward to
 * deprecated versions that pass R.layout.item_information to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A concrete subclass looks the views up and passes them to the protected
 * constructor, which only stores them. Nothing here reads or changes the views.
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
 * Binding for R.layout.item_information. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class ItemInformationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout foot;

  @NonNull
  public final ImageView imConner;

  @NonNull
  public final ImageView imPlay;

  @NonNull
  public final LinearLayout llA;

  @NonNull
  public final LinearLayout llB;

  @NonNull
  public final LinearLayout llC;

  @NonNull
  public final LinearLayout llConner;

  @NonNull
  public final LinearLayout llD;

  @NonNull
  public final LinearLayout llE;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * rimPic through rimPic7 share the RoundRectImageView type. A swapped argument in the subclass
   * call still compiles and silently puts one picture view in another's field.
   */
  @NonNull
  public final RoundRectImageView rimPic;

  @NonNull
  public final RoundRectImageView rimPic2;

  @NonNull
  public final RoundRectImageView rimPic3;

  @NonNull
  public final RoundRectImageView rimPic4;

  @NonNull
  public final RoundRectImageView rimPic5;

  @NonNull
  public final RoundRectImageView rimPic6;

  @NonNull
  public final RoundRectImageView rimPic7;

  @NonNull
  public final ImageView rlPlay;

  /**
   * tvNum through tvNum5 are plain TextViews, distinct from the TagTextView title fields below.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvTime;

  /**
   * tvTitle through tvTitle5 are TagTextView, a class from this project's widget package, not
   * plain TextView. Any cast that fills them must use that type.
   */
  @NonNull
  public final TagTextView tvTitle;

  @NonNull
  public final TagTextView tvTitle2;

  @NonNull
  public final TagTextView tvTitle3;

  @NonNull
  public final TagTextView tvTitle4;

  @NonNull
  public final TagTextView tvTitle5;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass passes its
   * looked-up views in exactly this order. Many neighbours share a type: nine LinearLayout, seven
   * RoundRectImageView, six TextView, five TagTextView and three ImageView. A reordered parameter
   * list can therefore still compile while binding views to the wrong fields.
   */
  protected ItemInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout foot, ImageView imConner, ImageView imPlay, LinearLayout llA, LinearLayout llB,
      LinearLayout llC, LinearLayout llConner, LinearLayout llD, LinearLayout llE,
      LinearLayout llParent, LinearLayout llRoot, RoundRectImageView rimPic,
      RoundRectImageView rimPic2, RoundRectImageView rimPic3, RoundRectImageView rimPic4,
      RoundRectImageView rimPic5, RoundRectImageView rimPic6, RoundRectImageView rimPic7,
      ImageView rlPlay, TextView tvNum, TextView tvNum2, TextView tvNum3, TextView tvNum4,
      TextView tvNum5, TextView tvTime, TagTextView tvTitle, TagTextView tvTitle2,
      TagTextView tvTitle3, TagTextView tvTitle4, TagTextView tvTitle5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foot = foot;
    this.imConner = imConner;
    this.imPlay = imPlay;
    this.llA = llA;
    this.llB = llB;
    this.llC = llC;
    this.llConner = llConner;
    this.llD = llD;
    this.llE = llE;
    this.llParent = llParent;
    this.llRoot = llRoot;
    this.rimPic = rimPic;
    this.rimPic2 = rimPic2;
    this.rimPic3 = rimPic3;
    this.rimPic4 = rimPic4;
    this.rimPic5 = rimPic5;
    this.rimPic6 = rimPic6;
    this.rimPic7 = rimPic7;
    this.rlPlay = rlPlay;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemInformationBinding>inflateInternal(inflater, R.layout.item_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return a detached root without parent layout parameters. The
    // caller must add it to a parent.
    return ViewDataBinding.<ItemInformationBinding>inflateInternal(inflater, R.layout.item_information, null, false, component);
  }

  public static ItemInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. bind receives R.layout.item_information and returns that
    // layout's binding, which this cast narrows.
    return (ItemInformationBinding)bind(component, view, R.layout.item_information);
  }
}
