/*
 * Wraps a ComponentActivity so that each call to invoke reads that activity's ViewModelStore at
 * that moment, rather than when this object is built.
 */
package miratix.com.zstax.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's ViewModelStore to the viewModels() delegate.
public final class NewCourseDetailActivity$special$$inlined$viewModels$default$8 extends Lambda<ViewModelStore>
  implements Function0<ViewModelStore> {
  final ComponentActivity $this_viewModels;

  public NewCourseDetailActivity$special$$inlined$viewModels$default$8(ComponentActivity activity) {
    // Arity 0 matches Function0, since invoke takes no arguments.
    super(0);
    this.$this_viewModels = activity;
  }

  @Override
  public final ViewModelStore invoke() {
    // Nothing is cached, so each invoke asks the activity again.
    ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
    return viewModelStore;
  }
}
