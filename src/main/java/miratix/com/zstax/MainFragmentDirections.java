/*
 * Builds argument-free NavDirections for the actions reachable from the main fragment. The five
 * screen actions wrap their own action ids. The two friend actions come from
 * MobileNavigationDirections.
 */
package miratix.com.zstax;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MainFragmentDirections {

  private MainFragmentDirections() {
  }

  public static NavDirections actionToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_homeFragment);
  }

  public static NavDirections actionToTaxStudyFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_taxStudyFragment);
  }

  public static NavDirections actionToAskFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_askFragment);
  }

  public static NavDirections actionToTaxHandlingFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_taxHandlingFragment);
  }

  public static NavDirections actionToMeFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_meFragment);
  }

  /**
   * Delegates, so this method and the one of the same name in MobileNavigationDirections always
   * return the same action id.
   */
  public static NavDirections actionToNewfriendFragmeent() {
    return MobileNavigationDirections.actionToNewfriendFragmeent();
  }

  public static NavDirections actionToFriendrequestFragment() {
    return MobileNavigationDirections.actionToFriendrequestFragment();
  }
}
