/*
 * Builds argument-free NavDirections for the two friend actions. MainFragmentDirections also hands
 * these out by calling this class.
 */
package miratix.com.zstax;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MobileNavigationDirections {

  private MobileNavigationDirections() {
  }

  public static NavDirections actionToNewfriendFragmeent() {
    return new ActionOnlyNavDirections(R.id.action_to_newfriendFragmeent);
  }

  public static NavDirections actionToFriendrequestFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_friendrequestFragment);
  }
}
