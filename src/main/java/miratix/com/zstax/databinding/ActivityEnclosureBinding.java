/*
 * Exposes the RecyclerView and empty-state TextView of activity_enclosure, and provides the static
 * inflate and bind entry points. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.activity_enclosure, and bind hands an existing view to the base bind with the same
 * layout id. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the two views through the
 * protected constructor.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_enclosure. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class ActivityEnclosureBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEnclosure;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The two views are assigned once. _localFieldCount goes to the base class as the number of
   * observable fields to watch.
   */
  protected ActivityEnclosureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEnclosure, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEnclosure = rvEnclosure;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityEnclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the inflated tree or only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and creates the binding for it; the call returns that
    // binding typed as this class.
    return ViewDataBinding.<ActivityEnclosureBinding>inflateInternal(inflater, R.layout.activity_enclosure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnclosureBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the result is a detached tree.
    return ViewDataBinding.<ActivityEnclosureBinding>inflateInternal(inflater, R.layout.activity_enclosure, null, false, component);
  }

  public static ActivityEnclosureBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_enclosure.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnclosureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to R.layout.activity_enclosure, whose id is passed along.
    return (ActivityEnclosureBinding)bind(component, view, R.layout.activity_enclosure);
  }
}
