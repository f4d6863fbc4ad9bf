/*
 * Provides the only navigation action from the second fragment, as a NavDirections object with no
 * arguments.
 */
package miratix.com.zstax;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SecondFragmentDirections {

  private SecondFragmentDirections() {
  }

  public static NavDirections actionSecondFragmentToFirstFragment() {
    return new ActionOnlyNavDirections(R.id.action_SecondFragment_to_FirstFragment);
  }
}
