/*
 * Gives typed access to the fragment_groupmemberinvite layout, whose only id view is a
 * GroupMemberInviteLayout from the TIM UIKit library. The inflate overloads create the tree and
 * its binding together, while bind wraps an existing tree. Both go through ViewDataBinding with
 * this layout's id, which builds the concrete subclass, and that subclass passes the found view to
 * the protected constructor.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInviteLayout;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.fragment_groupmemberinvite. Each public field is a view of that layout with
 * an id, set once in the constructor.
 */
public abstract class FragmentGroupmemberinviteBinding extends ViewDataBinding {
  @NonNull
  public final GroupMemberInviteLayout groupMemberInviteLayout;

  /**
   * Stores the invite layout in a final field, and the rest goes to ViewDataBinding; the Impl
   * passes 0 for _localFieldCount.
   */
  protected FragmentGroupmemberinviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GroupMemberInviteLayout groupMemberInviteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMemberInviteLayout = groupMemberInviteLayout;
  }

  @NonNull
  public static FragmentGroupmemberinviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupmemberinviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the tree is
    // also added to it.
    return ViewDataBinding.<FragmentGroupmemberinviteBinding>inflateInternal(inflater, R.layout.fragment_groupmemberinvite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupmemberinviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupmemberinviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentGroupmemberinviteBinding>inflateInternal(inflater, R.layout.fragment_groupmemberinvite, null, false, component);
  }

  public static FragmentGroupmemberinviteBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_groupmemberinvite tree, because the layout id
    // chooses the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupmemberinviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to a subclass of this type.
    return (FragmentGroupmemberinviteBinding)bind(component, view, R.layout.fragment_groupmemberinvite);
  }
}
