/*
 * Keeps CustomVisionResultsActivity in step with its ViewPager by reacting only to page selection;
 * scroll callbacks are ignored.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.viewpager.widget.ViewPager

import com.rennetec.iii.db.model.ImageRecognitionScene

class CustomVisionResultsActivityOnCreateClosure1x1(
    private val activity: CustomVisionResultsActivity,
    private val scene: ImageRecognitionScene.ImageRecognitionSceneWithSections
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
        //nothing to do
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        //nothing to do
    }

    /**
     * The page position indexes scene.sections directly, so a position with no matching section
     * throws. The order matters: idx and idy are set before the data, subtitle and rectangle
     * refreshes that use them.
     */
    override fun onPageSelected(position: Int) {
        this.activity.setImageIndex(position)
        this.activity.idx = this.scene.sections[position].sequenceX
        this.activity.idy = this.scene.sections[position].sequenceY
        this.activity.updateData()
        this.activity.updateSubtitle()
        this.activity.drawRectangles()
    }
}
