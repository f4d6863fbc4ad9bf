/*
 * Gives typed access to the two views with ids in R.layout.pop_his_message, a ChatLayout and a
 * LinearLayout, plus static factories. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which hand the layout
 * id to ViewDataBinding. PopHisMessageBindingImpl supplies the views through the protected
 * constructor.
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

import miratix.com.zstax.R;
import miratix.com.zstax.view.fragment.im.ChatLayout;

/**
 * Binding for R.layout.pop_his_message. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class PopHisMessageBinding extends ViewDataBinding {
  @NonNull
  public final ChatLayout hisChat;

  @NonNull
  public final LinearLayout llX;

  /**
   * The parameters are in field-name order, hisChat before llX, not in layout order; the subclass
   * picks each one from its own array slot.
   */
  protected PopHisMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatLayout hisChat, LinearLayout llX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hisChat = hisChat;
    this.llX = llX;
  }

  @NonNull
  public static PopHisMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopHisMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopHisMessageBinding>inflateInternal(inflater, R.layout.pop_his_message, root, attachToRoot, component);
  }

  @NonNull
  public static PopHisMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopHisMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached, and its layout_ attributes
    // are not applied, as LayoutInflater does without a parent.
    return ViewDataBinding.<PopHisMessageBinding>inflateInternal(inflater, R.layout.pop_his_message, null, false, component);
  }

  public static PopHisMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopHisMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopHisMessageBinding)bind(component, view, R.layout.pop_his_message);
  }
}
