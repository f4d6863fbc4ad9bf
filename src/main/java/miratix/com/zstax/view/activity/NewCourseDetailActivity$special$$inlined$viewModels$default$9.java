/*
 * Wraps a ComponentActivity so that each call to invoke returns that activity's default
 * ViewModelProvider.Factory, read at call time rather than when this object is built.
 */
package miratix.com.zstax.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider.Factory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's default ViewModel factory to the viewModels() delegate.
public final class NewCourseDetailActivity$special$$inlined$viewModels$default$9 extends Lambda<Factory>
  implements Function0<Factory> {
  final ComponentActivity $this_viewModels;

  public NewCourseDetailActivity$special$$inlined$viewModels$default$9(ComponentActivity activity) {
    super(0);
    this.$this_viewModels = activity;
  }

  @Override
  public final Factory invoke() {
    // Nothing is cached, so every invoke asks the activity again and returns whatever factory it
    // currently reports.
    Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
    return defaultViewModelProviderFactory;
  }
}
