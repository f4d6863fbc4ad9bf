/*
 * Backs a FragmentPagerAdapter with a fixed fragment list, one page per fragment, taking each tab
 * title from the activity's columnList at the same position; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * lets only the visible page reach resumed.
 */
package miratix.com.zstax.view.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CourseDetailPagerAdapter(private val fragments: List<Fragment>, private val activity: NewCourseDetailActivity, manager: FragmentManager):
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * Yields null when the activity's columnList is null.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return activity.columnList?.get(position)
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
