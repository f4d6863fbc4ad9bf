/*
 * Holds the four views of the activity_startusergroup layout: a title bar, a join-type row, the
 * member contact list and the root LinearLayout. The static inflate methods pass
 * R.layout.activity_startusergroup to ViewDataBinding.inflateInternal, and the bind methods pass
 * it to the inherited bind. The generated subclass is then built and fills the final fields
 * through the protected constructor. The variants without a component forward DataBindingUtil's
 * default component.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

import miratix.com.zstax.R;

public abstract class ActivityStartusergroupBinding extends ViewDataBinding {
  @NonNull
  public final ContactListView groupCreateMemberList;

  @NonNull
  public final TitleBarLayout groupCreateTitleBar;

  @NonNull
  public final LineControllerView groupTypeJoin;

  /**
   * Filled from slot 0 of the mapped views, so it refers to the layout root.
   */
  @NonNull
  public final LinearLayout lyTool;

  /**
   * Callers must give the views in this parameter order. The values are stored as is, with no null
   * checks.
   */
  protected ActivityStartusergroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContactListView groupCreateMemberList,
      TitleBarLayout groupCreateTitleBar, LineControllerView groupTypeJoin,
      LinearLayout lyTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCreateMemberList = groupCreateMemberList;
    this.groupCreateTitleBar = groupCreateTitleBar;
    this.groupTypeJoin = groupTypeJoin;
    this.lyTool = lyTool;
  }

  /**
   * Forwards to the deprecated overload with the default component.
   */
  @NonNull
  public static ActivityStartusergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartusergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated tree, attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityStartusergroupBinding>inflateInternal(inflater, R.layout.activity_startusergroup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartusergroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartusergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with a null parent and no attaching.
    return ViewDataBinding.<ActivityStartusergroupBinding>inflateInternal(inflater, R.layout.activity_startusergroup, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ActivityStartusergroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartusergroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_startusergroup.
    return (ActivityStartusergroupBinding)bind(component, view, R.layout.activity_startusergroup);
  }
}
