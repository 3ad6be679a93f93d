/*
 * Supplies the sync screen's rotating tips: each of the ten string resources in TEXTS becomes one
 * page, inflated when the pager asks for it and removed when it is discarded. The page's root view
 * serves as the key object, so isViewFromObject compares by identity.
 */
package com.rennetec.iii.ui.synchronization

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.rennetec.iii.R
import com.rennetec.iii.databinding.ItemSyncViewPagerBinding

internal val TEXTS = arrayOf(
    R.string.view_pager_sync_1,
    R.string.view_pager_sync_2,
    R.string.view_pager_sync_3,
    R.string.view_pager_sync_4,
    R.string.view_pager_sync_5,
    R.string.view_pager_sync_6,
    R.string.view_pager_sync_7,
    R.string.view_pager_sync_8,
    R.string.view_pager_sync_9,
    R.string.view_pager_sync_10
)

/**
 * Pages of the sync screen: one text of TEXTS each (item_sync_view_pager).
 */
class ViewPagerSyncAdapter(private val context: Context) : PagerAdapter() {

    override fun getCount(): Int = TEXTS.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    // position stays below getCount, which keeps TEXTS[position] in bounds. The root is inflated
    // unattached and then added here, because the pager expects this method to attach it.
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemSyncViewPagerBinding.inflate(LayoutInflater.from(context), container, false)
        binding.tvPagerSync.setText(TEXTS[position])
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because instantiateItem always returns the page's root View.
        container.removeView(obj as View)
    }
}
