/*
 * Gives typed access to the eleven views with ids in item_alive_3: three LinearLayouts, two
 * ImageViews, a RoundRectImageView from this app's widget package, and five TextViews. Instances
 * come from the static inflate overloads, which inflate R.layout.item_alive_3, or from bind on a
 * root that is already inflated. Both paths reach ViewDataBinding, which builds the concrete
 * subclass. That subclass finds each view and calls the constructor here with it. The fields are
 * final and are set once, so a binding always refers to the views it was built with.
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

/**
 * Binding for R.layout.item_alive_3. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ItemAlive3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout foot;

  @NonNull
  public final ImageView gifimage;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llLiveOut;

  @NonNull
  public final RoundRectImageView rimPic;

  @NonNull
  public final TextView tvBook2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYyNum;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Several parameters share a type: three LinearLayouts, two ImageViews and five TextViews.
   * Passing any group out of order still compiles but binds, for example, tvDate to the time view.
   * _localFieldCount is the number of observable objects watched by the base class.
   */
  protected ItemAlive3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout foot, ImageView gifimage, LinearLayout llBook, LinearLayout llLiveOut,
      RoundRectImageView rimPic, TextView tvBook2, TextView tvDate, TextView tvTime,
      TextView tvTitle, TextView tvYyNum, ImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foot = foot;
    this.gifimage = gifimage;
    this.llBook = llBook;
    this.llLiveOut = llLiveOut;
    this.rimPic = rimPic;
    this.tvBook2 = tvBook2;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYyNum = tvYyNum;
    this.vipIcon = vipIcon;
  }

  @NonNull
  public static ItemAlive3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlive3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params whenever it is non-null. attachToRoot decides whether the
    // inflated view is also added to root.
    return ViewDataBinding.<ItemAlive3Binding>inflateInternal(inflater, R.layout.item_alive_3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlive3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlive3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root element are not applied, so the caller
    // must provide layout params when adding the view.
    return ViewDataBinding.<ItemAlive3Binding>inflateInternal(inflater, R.layout.item_alive_3, null, false, component);
  }

  public static ItemAlive3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlive3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated item_alive_3, so that the mapper
    // yields this binding type.
    return (ItemAlive3Binding)bind(component, view, R.layout.item_alive_3);
  }
}
