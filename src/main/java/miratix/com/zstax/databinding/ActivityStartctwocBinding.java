/*
 * Gives typed access to the views of the activity_startctwoc layout: a contact list, a linear
 * layout and a title bar. Callers get an instance through the static inflate or bind methods.
 * These pass the layout's resource id to ViewDataBinding and receive the subclass, whose
 * constructor fills the final view fields. Overloads without a component argument supply
 * DataBindingUtil's default component and then delegate. Every path ends in inflateInternal or the
 * inherited bind.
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

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

import miratix.com.zstax.R;

public abstract class ActivityStartctwocBinding extends ViewDataBinding {
  @NonNull
  public final ContactListView contactListView;

  @NonNull
  public final LinearLayout lyStart;

  @NonNull
  public final TitleBarLayout startC2cChatTitle;

  /**
   * Subclasses pass in views already found in the inflated tree. The fields are final, so each
   * reference is fixed for the life of the binding.
   */
  protected ActivityStartctwocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactListView contactListView, LinearLayout lyStart, TitleBarLayout startC2cChatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactListView = contactListView;
    this.lyStart = lyStart;
    this.startC2cChatTitle = startC2cChatTitle;
  }

  /**
   * Supplies the default binding component. With attachToRoot true, the inflated tree is also
   * added to root.
   */
  @NonNull
  public static ActivityStartctwocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartctwocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_startctwoc and builds the binding for it, typed
    // as this class.
    return ViewDataBinding.<ActivityStartctwocBinding>inflateInternal(inflater, R.layout.activity_startctwoc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartctwocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartctwocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag inflate the tree detached from any container.
    return ViewDataBinding.<ActivityStartctwocBinding>inflateInternal(inflater, R.layout.activity_startctwoc, null, false, component);
  }

  public static ActivityStartctwocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartctwocBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the binding for a view already inflated from this layout. The
    // cast expects the view to come from activity_startctwoc.
    return (ActivityStartctwocBinding)bind(component, view, R.layout.activity_startctwoc);
  }
}
