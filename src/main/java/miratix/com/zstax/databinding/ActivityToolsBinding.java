/*
 * Binds the activity_tools layout, whose only exposed view is the RecyclerView rvTools. Each
 * static inflate overload either forwards the default component or passes R.layout.activity_tools
 * to ViewDataBinding.inflateInternal. The bind overloads go through the inherited bind. In each
 * case the generated subclass fills rvTools through the protected constructor.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import miratix.com.zstax.R;

public abstract class ActivityToolsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTools;

  /**
   * Stores the RecyclerView supplied by the subclass. The root layout has no field here.
   */
  protected ActivityToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTools = rvTools;
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_tools and returns its binding, adding the tree to root when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityToolsBinding>inflateInternal(inflater, R.layout.activity_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<ActivityToolsBinding>inflateInternal(inflater, R.layout.activity_tools, null, false, component);
  }

  public static ActivityToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose layout is activity_tools, as the cast assumes.
    return (ActivityToolsBinding)bind(component, view, R.layout.activity_tools);
  }
}
