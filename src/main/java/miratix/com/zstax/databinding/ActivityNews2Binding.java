/*
 * Exposes five views of activity_news2 as public final fields: a ConversationLayout, two
 * LinearLayouts and two TextViews, each set once in the constructor. The root view is not among
 * them. Static inflate and bind factories pass R.layout.activity_news2 to ViewDataBinding, and
 * ActivityNews2BindingImpl supplies the views.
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

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import miratix.com.zstax.R;

public abstract class ActivityNews2Binding extends ViewDataBinding {
  /**
   * Only a reference; nothing here loads conversations into it.
   */
  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSearch;

  /**
   * llLogout and llSearch, then tvLogin and tvSearch, share types, so swapping either pair still
   * compiles but wires the wrong view.
   */
  protected ActivityNews2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationLayout conversationLayout, LinearLayout llLogout, LinearLayout llSearch,
      TextView tvLogin, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationLayout = conversationLayout;
    this.llLogout = llLogout;
    this.llSearch = llSearch;
    this.tvLogin = tvLogin;
    this.tvSearch = tvSearch;
  }

  /**
   * Uses the default component; with attachToParent false, the caller adds the root to parent
   * itself.
   */
  @NonNull
  public static ActivityNews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNews2Binding>inflateInternal(inflater, R.layout.activity_news2, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching the result anywhere.
   */
  @NonNull
  public static ActivityNews2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNews2Binding>inflateInternal(inflater, R.layout.activity_news2, null, false, component);
  }

  /**
   * view must be the root of a tree already inflated from activity_news2.
   */
  public static ActivityNews2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNews2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNews2Binding)bind(component, view, R.layout.activity_news2);
  }
}
