/*
 * Declares the binding for R.layout.activity_groupinfo and the static factories for it; the
 * binding exposes the layout's GroupInfoLayout as a single final field. The overloads without a
 * component hand DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those inflate
 * the layout through inflateInternal or bind a tree already inflated from it. The subclass fills
 * the field from its bindings array.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoLayout;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_groupinfo. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class ActivityGroupinfoBinding extends ViewDataBinding {
  /**
   * Filled from R.id.group_info_layout, slot 1 in ActivityGroupinfoBindingImpl. The view at that
   * id must be a GroupInfoLayout for the cast there to succeed.
   */
  @NonNull
  public final GroupInfoLayout groupInfoLayout;

  /**
   * The subclass passes _localFieldCount as 0, since nothing is observed.
   */
  protected ActivityGroupinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GroupInfoLayout groupInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupInfoLayout = groupInfoLayout;
  }

  @NonNull
  public static ActivityGroupinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupinfoBinding>inflateInternal(inflater, R.layout.activity_groupinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<ActivityGroupinfoBinding>inflateInternal(inflater, R.layout.activity_groupinfo, null, false, component);
  }

  public static ActivityGroupinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated R.layout.activity_groupinfo tree instead of inflating a new one.
    return (ActivityGroupinfoBinding)bind(component, view, R.layout.activity_groupinfo);
  }
}
