/*
 * Gives typed access to three views of the activity_splash layout: a FrameLayout, a RelativeLayout
 * and a TextView. It also offers the inflate and bind factories. The inflate overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and pass on to the ones that use
 * R.layout.activity_splash. The final fields are set only by the constructor, from views found by
 * a subclass.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_splash. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWord;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvJump;

  /**
   * The three views come in name-sorted field order: flWord, rlVideo, tvJump.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWord, RelativeLayout rlVideo, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWord = flWord;
    this.rlVideo = rlVideo;
    this.tvJump = tvJump;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether root receives the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_splash selects both the layout and the binding that the library builds.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes that need a parent are not applied.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Wraps an existing splash tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, which the library picks by the layout id.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
