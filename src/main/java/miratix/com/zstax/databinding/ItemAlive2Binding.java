/*
 * Gives typed access to the seven views with ids in item_alive_2: an ImageView, a LinearLayout, a
 * RoundRectImageView from this app's widget package, and four TextViews. The static inflate
 * overloads inflate R.layout.item_alive_2, and bind wraps a root that is already inflated. Both go
 * through ViewDataBinding, which builds the concrete subclass that finds the views and passes them
 * to the constructor here. The fields are final, so each one holds its view for the life of the
 * binding.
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
 * Binding for R.layout.item_alive_2. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ItemAlive2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llLiveOut;

  @NonNull
  public final RoundRectImageView rimPic;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  /**
   * The four TextView parameters share a type, so passing them out of order still compiles but
   * wires tvNumber, tvTime, tvTitle and tvView to the wrong views. _localFieldCount counts the
   * observable objects the base class watches.
   */
  protected ItemAlive2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llLiveOut, RoundRectImageView rimPic, TextView tvNumber,
      TextView tvTime, TextView tvTitle, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llLiveOut = llLiveOut;
    this.rimPic = rimPic;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @NonNull
  public static ItemAlive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root view, and attachToRoot true
    // also adds that view to root.
    return ViewDataBinding.<ItemAlive2Binding>inflateInternal(inflater, R.layout.item_alive_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlive2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes from XML unapplied. The caller must set
    // layout params when adding the view, for example inside a list adapter.
    return ViewDataBinding.<ItemAlive2Binding>inflateInternal(inflater, R.layout.item_alive_2, null, false, component);
  }

  public static ItemAlive2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlive2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an inflated item_alive_2, so that the mapper
    // returns this binding type.
    return (ItemAlive2Binding)bind(component, view, R.layout.item_alive_2);
  }
}
