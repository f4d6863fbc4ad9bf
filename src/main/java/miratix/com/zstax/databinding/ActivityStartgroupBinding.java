/*
 * Exposes the seven views of the activity_startgroup layout as public final fields: a title bar, a
 * join-type row, a group header with its text and list, and the member contact list. Instances
 * come only from the static inflate or bind methods. These hand R.layout.activity_startgroup to
 * ViewDataBinding, which builds the subclass and passes the views to the protected constructor.
 * The overloads without a component argument forward DataBindingUtil's default component to their
 * deprecated counterparts.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

import miratix.com.zstax.R;

public abstract class ActivityStartgroupBinding extends ViewDataBinding {
  @NonNull
  public final ContactListView groupCreateMemberList;

  @NonNull
  public final TitleBarLayout groupCreateTitleBar;

  @NonNull
  public final LineControllerView groupTypeJoin;

  /**
   * A LinearLayout distinct from lyTool; the subclass fills it from the view with id ll_group.
   */
  @NonNull
  public final LinearLayout llGroup;

  /**
   * The layout's root view: the subclass fills this from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout lyTool;

  @NonNull
  public final RecyclerView rvHas;

  @NonNull
  public final TextView tvGroup;

  /**
   * The parameter order must match the order in which the subclass passes its casts. Two
   * LinearLayout parameters sit side by side, so swapping them would compile but bind the wrong
   * views.
   */
  protected ActivityStartgroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactListView groupCreateMemberList, TitleBarLayout groupCreateTitleBar,
      LineControllerView groupTypeJoin, LinearLayout llGroup, LinearLayout lyTool,
      RecyclerView rvHas, TextView tvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCreateMemberList = groupCreateMemberList;
    this.groupCreateTitleBar = groupCreateTitleBar;
    this.groupTypeJoin = groupTypeJoin;
    this.llGroup = llGroup;
    this.lyTool = lyTool;
    this.rvHas = rvHas;
    this.tvGroup = tvGroup;
  }

  /**
   * Delegates with the default component. The attachToRoot flag decides whether the new tree joins
   * root.
   */
  @NonNull
  public static ActivityStartgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_startgroup and returns the binding that ViewDataBinding created
    // for it.
    return ViewDataBinding.<ActivityStartgroupBinding>inflateInternal(inflater, R.layout.activity_startgroup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityStartgroupBinding>inflateInternal(inflater, R.layout.activity_startgroup, null, false, component);
  }

  public static ActivityStartgroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartgroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of this layout. The cast assumes the view really
    // is activity_startgroup's root.
    return (ActivityStartgroupBinding)bind(component, view, R.layout.activity_startgroup);
  }
}
