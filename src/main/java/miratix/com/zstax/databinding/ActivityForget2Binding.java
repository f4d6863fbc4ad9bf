/*
 * Exposes the code EditText and two TextViews of activity_forget2, plus static inflate and bind
 * methods. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_forget2, and bind wraps an existing view. Methods without a component
 * parameter pass DataBindingUtil.getDefaultComponent() to a deprecated overload. A concrete
 * subclass finds the three views and gives them to the protected constructor.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_forget2. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class ActivityForget2Binding extends ViewDataBinding {
  /**
   * An EditText, so callers read the entered code with getText().
   */
  @NonNull
  public final EditText edCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNotice;

  /**
   * The three views are stored once, in the order given. _localFieldCount tells the base class how
   * many observable fields to watch.
   */
  protected ActivityForget2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edCode, TextView tvConfirm, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCode = edCode;
    this.tvConfirm = tvConfirm;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static ActivityForget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether root adopts the inflated tree depends on attachToRoot; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates when it inflates R.layout.activity_forget2.
    return ViewDataBinding.<ActivityForget2Binding>inflateInternal(inflater, R.layout.activity_forget2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForget2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false give a detached root that the caller must attach.
    return ViewDataBinding.<ActivityForget2Binding>inflateInternal(inflater, R.layout.activity_forget2, null, false, component);
  }

  public static ActivityForget2Binding bind(@NonNull View view) {
    // Use this for a view inflated from activity_forget2 by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForget2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base bind can produce the binding, which is then cast to this
    // type.
    return (ActivityForget2Binding)bind(component, view, R.layout.activity_forget2);
  }
}
