/*
 * Declares the three id views of the ask popup, an EditText, a LinearLayout and a TextView. It
 * also provides factories that inflate R.layout.pop_ask through inflateInternal or bind an
 * existing view of it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.pop_ask. Each public field is a view of that layout with an id, set once in
 * the constructor.
 */
public abstract class PopAskBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout llX;

  @NonNull
  public final TextView tvSend;

  /**
   * The views arrive already cast by the subclass; the base keeps the component, root and
   * observed-field count.
   */
  protected PopAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, LinearLayout llX, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.llX = llX;
    this.tvSend = tvSend;
  }

  @NonNull
  public static PopAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false it only supplies layout parameters for the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopAskBinding>inflateInternal(inflater, R.layout.pop_ask, root, attachToRoot, component);
  }

  @NonNull
  public static PopAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root in a container.
    return ViewDataBinding.<PopAskBinding>inflateInternal(inflater, R.layout.pop_ask, null, false, component);
  }

  public static PopAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAskBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from pop_ask.
    return (PopAskBinding)bind(component, view, R.layout.pop_ask);
  }
}
