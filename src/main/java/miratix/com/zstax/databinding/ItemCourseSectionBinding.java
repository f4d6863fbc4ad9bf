/*
 * Exposes the item_course_section layout's ImageView, LinearLayout and TextView as typed fields.
 * Instances come only from the static inflate and bind methods. These delegate to ViewDataBinding
 * with a binding component and the item_course_section layout id. The protected constructor takes
 * the views in the order imArrow, llOut, tvFrom.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.item_course_section. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class ItemCourseSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imArrow;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final TextView tvFrom;

  /**
   * Views are stored as given with no null check, so a caller must pass the mapped views in the
   * order imArrow, llOut, tvFrom.
   */
  protected ItemCourseSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imArrow, LinearLayout llOut, TextView tvFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imArrow = imArrow;
    this.llOut = llOut;
    this.tvFrom = tvFrom;
  }

  @NonNull
  public static ItemCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. root supplies layout parameters, and
    // attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseSectionBinding>inflateInternal(inflater, R.layout.item_course_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root's layout parameters come from no container.
    return ViewDataBinding.<ItemCourseSectionBinding>inflateInternal(inflater, R.layout.item_course_section, null, false, component);
  }

  public static ItemCourseSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an inflated item_course_section layout.
    return (ItemCourseSectionBinding)bind(component, view, R.layout.item_course_section);
  }
}
