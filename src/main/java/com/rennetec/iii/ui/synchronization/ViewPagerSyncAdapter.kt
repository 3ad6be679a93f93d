package com.rennetec.iii.ui.synchronization

import com.rennetec.iii.R

/**
 * Order sets the page order of the rotating sync texts; PagerSwitch wraps after the last entry.
 */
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
