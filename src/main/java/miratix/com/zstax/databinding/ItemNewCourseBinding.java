/*
 * Holds the five views with ids of R.layout.item_new_course. A binding is made by inflating that
 * layout or by wrapping a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated versions. Those pass the layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass looks the
 * views up and passes them to the protected constructor, which only stores them.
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

import miratix.com.zstax.R;

/**
 * Binding for R.layout.item_new_course. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ItemNewCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView index;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names (index, llParent, status, time,
   * tvTitle), and a subclass must pass its views in that order. Four of them are TextView, so a
   * swapped argument still compiles and puts text in the wrong view.
   */
  protected ItemNewCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView index, LinearLayout llParent, TextView status, TextView time, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.index = index;
    this.llParent = llParent;
    this.status = status;
    this.time = time;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. Returns the same binding type as the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemNewCourseBinding>inflateInternal(inflater, R.layout.item_new_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return a detached root without parent layout parameters. The
    // caller adds it to a parent.
    return ViewDataBinding.<ItemNewCourseBinding>inflateInternal(inflater, R.layout.item_new_course, null, false, component);
  }

  public static ItemNewCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating again. bind receives
    // R.layout.item_new_course and returns its binding, which this cast narrows.
    return (ItemNewCourseBinding)bind(component, view, R.layout.item_new_course);
  }
}
