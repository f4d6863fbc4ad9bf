/*
 * Makes the two id-bearing views of activity_my_fav available as typed fields, a custom view pager
 * and a SmartTabLayout, and offers static factories that inflate that layout or wrap an existing
 * tree. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_my_fav, and each bind overload reaches the base class's bind with that id. The
 * versions without a component argument use DataBindingUtil.getDefaultComponent() in its place.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.CustomViewPager;

/**
 * Binding for R.layout.activity_my_fav. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ActivityMyFavBinding extends ViewDataBinding {
  /**
   * Comes from slot 2 of the subclass's mapped array, which is the cvp_follow id.
   */
  @NonNull
  public final CustomViewPager cvpFollow;

  /**
   * Comes from slot 1, the stl_follow id.
   */
  @NonNull
  public final SmartTabLayout stlFollow;

  /**
   * The parameter order follows the field names, not the slot numbers, which is why the subclass
   * passes slot 2 before slot 1.
   */
  protected ActivityMyFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager cvpFollow, SmartTabLayout stlFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvpFollow = cvpFollow;
    this.stlFollow = stlFollow;
  }

  @NonNull
  public static ActivityMyFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters either way, and it becomes the parent only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form; a null component is forwarded unchanged.
    return ViewDataBinding.<ActivityMyFavBinding>inflateInternal(inflater, R.layout.activity_my_fav, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFavBinding>inflateInternal(inflater, R.layout.activity_my_fav, null, false, component);
  }

  public static ActivityMyFavBinding bind(@NonNull View view) {
    // Expects the root view of an activity_my_fav tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFavBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general type, and this narrows it to ActivityMyFavBinding.
    return (ActivityMyFavBinding)bind(component, view, R.layout.activity_my_fav);
  }
}
