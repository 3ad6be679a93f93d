/*
 * Supplies the four fixed pages of PermissionsActivity's pager, one for each page index 0 to 3
 * that the view model posts. FragmentPagerAdapter keeps each created fragment in the fragment
 * manager and calls getItem only when a position has none yet.
 */
package com.rennetec.iii.ui.permission

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerPermissionAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int {
        return 4
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> Fragment1.newInstance()
            1 -> Fragment2.newInstance()
            2 -> Fragment3.newInstance()
            3 -> Fragment4.newInstance()
            4 -> Fragment5.newInstance()
            else -> Fragment1.newInstance()
        }
    }

}
