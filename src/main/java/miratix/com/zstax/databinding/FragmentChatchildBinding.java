/*
 * Gives typed access to the single ChatLayout of the fragment_chatchild layout, plus the usual
 * inflate and bind entry points. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to ones that call inflateInternal or the superclass
 * bind with R.layout.fragment_chatchild. ChatLayout is this app's own view class from its im
 * fragment package.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;
import miratix.com.zstax.view.fragment.im.ChatLayout;

/**
 * Binding for R.layout.fragment_chatchild. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class FragmentChatchildBinding extends ViewDataBinding {
  @NonNull
  public final ChatLayout chatLayout;

  /**
   * Subclasses pass the ChatLayout they found; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected FragmentChatchildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatLayout chatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLayout = chatLayout;
  }

  @NonNull
  public static FragmentChatchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, LayoutInflater takes layout params from it even when not attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatchildBinding>inflateInternal(inflater, R.layout.fragment_chatchild, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatchildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root carries no layout params from its XML until it is added
    // to a parent.
    return ViewDataBinding.<FragmentChatchildBinding>inflateInternal(inflater, R.layout.fragment_chatchild, null, false, component);
  }

  public static FragmentChatchildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatchildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the superclass bind to this layout's type.
    return (FragmentChatchildBinding)bind(component, view, R.layout.fragment_chatchild);
  }
}
