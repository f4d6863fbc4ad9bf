/*
 * Gives typed access to the contact list, the title bar and the people row of the
 * fragment_addressbook layout, and the static ways to get that binding. The three-argument and
 * one-argument inflate overloads forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), which call inflateInternal with
 * R.layout.fragment_addressbook. bind follows the same path through the superclass bind.
 * ContactLayout and TitleBarLayout come from the chat UI kit library this module depends on.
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
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.fragment_addressbook. Each public field is a view of that layout with an
 * id, set once in the constructor.
 */
public abstract class FragmentAddressbookBinding extends ViewDataBinding {
  @NonNull
  public final ContactLayout contactLayout;

  @NonNull
  public final TitleBarLayout contactTitlebar;

  @NonNull
  public final LinearLayout lyPeople;

  /**
   * The parameter order is contactLayout, contactTitlebar, lyPeople; a subclass must pass the
   * views in that order, whatever slots they occupy in its own array.
   */
  protected FragmentAddressbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactLayout contactLayout, TitleBarLayout contactTitlebar, LinearLayout lyPeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactLayout = contactLayout;
    this.contactTitlebar = contactTitlebar;
    this.lyPeople = lyPeople;
  }

  @NonNull
  public static FragmentAddressbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets LayoutInflater build layout params from it even when attachToRoot is
    // false, so sizes set on the layout's root element take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressbookBinding>inflateInternal(inflater, R.layout.fragment_addressbook, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the inflated root keeps no layout params from its XML until it
    // is added to a parent.
    return ViewDataBinding.<FragmentAddressbookBinding>inflateInternal(inflater, R.layout.fragment_addressbook, null, false, component);
  }

  public static FragmentAddressbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressbookBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a plain ViewDataBinding, hence the cast to this layout's type.
    return (FragmentAddressbookBinding)bind(component, view, R.layout.fragment_addressbook);
  }
}
