/*
 * Gives typed access to the eight views with ids in item_book: a LinearLayout, a
 * RoundRectImageView from this app's widget package, and six TextViews. The static inflate
 * overloads inflate R.layout.item_book, and bind wraps a root that is already inflated. Both paths
 * go through ViewDataBinding, which builds the concrete subclass. That subclass locates the views
 * and passes them to the constructor here. The fields are final and set once, so callers read and
 * update the views directly through them.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.RoundRectImageView;

/**
 * Binding for R.layout.item_book. Each public field is a view of that layout with an id, set once
 * in the constructor.
 */
public abstract class ItemBookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final RoundRectImageView rimBook;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * The six TextView parameters share a type, so passing them out of order still compiles but
   * swaps views, for example tvPrice with tvState. _localFieldCount is how many observable objects
   * the base class watches.
   */
  protected ItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBook, RoundRectImageView rimBook, TextView tvMore, TextView tvOrderNo,
      TextView tvPrice, TextView tvState, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBook = llBook;
    this.rimBook = rimBook;
    this.tvMore = tvMore;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root view. With attachToRoot true
    // that view is also added to root.
    return ViewDataBinding.<ItemBookBinding>inflateInternal(inflater, R.layout.item_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes from XML are not applied, so the caller
    // supplies layout params when adding the view.
    return ViewDataBinding.<ItemBookBinding>inflateInternal(inflater, R.layout.item_book, null, false, component);
  }

  public static ItemBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of an inflated item_book, so that the mapper returns this
    // binding type.
    return (ItemBookBinding)bind(component, view, R.layout.item_book);
  }
}
