/*
 * Plays a two-stage thumbs-up bounce on an ImageView and swaps its drawable partway through,
 * keeping one LikeAnimation per integer id in a shared companion map. Callers get an instance with
 * getInstance, call updateHeartButton, and may later call killInstance to null out that id's
 * entry. Every drawable swap goes back through getInternalInstance, so it happens only while the
 * map still holds this exact object for its id, matched by instanceIdentity.
 */
package com.rennetec.iii.ui.visits.capture.customUI

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import com.rennetec.iii.R
import com.rennetec.iii.utilities.Utilities

class LikeAnimation private constructor(private var id: Int) {
    /**
     * Random tag checked in getInternalInstance, so callbacks from an instance that was killed and
     * replaced under the same id find no match and skip the icon change.
     */
    val instanceIdentity: Int = Utilities.rand(0, 999)
    private val ACCELERATE_INTERPOLATOR = AccelerateInterpolator()
    /**
     * Tension 4 makes the scale animations shoot past their end value and then settle back, which
     * gives the bounce.
     */
    private val OVERSHOOT_INTERPOLATOR = OvershootInterpolator(4f)

    fun updateHeartButton(animated: Boolean, doneImage: ImageView) {
        // Each step takes 300 ms: tilt to -22 degrees, grow from 0.2 to 2 times size, tilt back to
        // 0, then shrink from 2 to 1 times size, about 1200 ms in all.
        if (animated) {
            val animatorSet = AnimatorSet()

            val rotationAnim = ObjectAnimator.ofFloat(doneImage, "rotation", 0f, -22f)
            rotationAnim.setDuration(300)
            rotationAnim.setInterpolator(ACCELERATE_INTERPOLATOR)

            val bounceAnimX = ObjectAnimator.ofFloat(doneImage, "scaleX", 0.2f, 2f)
            bounceAnimX.setDuration(300)
            bounceAnimX.setInterpolator(OVERSHOOT_INTERPOLATOR)

            val bounceAnimY = ObjectAnimator.ofFloat(doneImage, "scaleY", 0.2f, 2f)
            bounceAnimY.setDuration(300)
            bounceAnimY.setInterpolator(OVERSHOOT_INTERPOLATOR)

            val rotationAnim2 = ObjectAnimator.ofFloat(doneImage, "rotation", -22f, 0f)
            rotationAnim2.setDuration(300)
            rotationAnim2.setInterpolator(ACCELERATE_INTERPOLATOR)

            val bounceAnimX2 = ObjectAnimator.ofFloat(doneImage, "scaleX", 2f, 1f)
            bounceAnimX2.setDuration(300)
            bounceAnimX2.setInterpolator(OVERSHOOT_INTERPOLATOR)

            val bounceAnimY2 = ObjectAnimator.ofFloat(doneImage, "scaleY", 2f, 1f)
            bounceAnimY2.setDuration(300)
            bounceAnimY2.setInterpolator(OVERSHOOT_INTERPOLATOR)


            // Shows the default drawable as the growth starts; bounceAnimY2 below switches to the
            // filled drawable as the shrink starts.
            bounceAnimY.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    val animation = getInternalInstance(this@LikeAnimation.id, this@LikeAnimation.instanceIdentity)
                    animation?.setHeart(doneImage, R.drawable.ic_capture_element_thumb_up_default)
                }
            })


            bounceAnimY2.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    val animation = getInternalInstance(this@LikeAnimation.id, this@LikeAnimation.instanceIdentity)
                    animation?.setHeart(doneImage, R.drawable.ic_capture_element_thumb_up)
                }
            })


            animatorSet.play(rotationAnim)
            animatorSet.play(bounceAnimX).with(bounceAnimY).after(rotationAnim)
            // Chaining after bounceAnimX alone is enough, because bounceAnimY runs alongside it
            // for the same 300 ms.
            animatorSet.play(rotationAnim2).after(bounceAnimX)
            animatorSet.play(bounceAnimX2).with(bounceAnimY2).after(rotationAnim2)

            animatorSet.start()
        }
        else {
            // Without animation only the default drawable is set, and only if this instance is
            // still the registered one for its id.
            val animation = getInternalInstance(id, instanceIdentity)
            animation?.setHeart(doneImage, R.drawable.ic_capture_element_thumb_up_default)
        }
    }

    private fun setHeart(doneImage: ImageView, icCaptureElementThumbUp: Int) {
        doneImage.setImageResource(icCaptureElementThumbUp)
    }

    companion object {
        private val mInstance: HashMap<Int, LikeAnimation?> = HashMap()

        fun getInstance(id: Int): LikeAnimation {
            // A killed id keeps its key with a null value, so the null check is what recreates an
            // instance after killInstance.
            if (!mInstance.containsKey(id) || mInstance[id] == null) {
                mInstance[id] = LikeAnimation(id)
            }

            return mInstance[id]!!
        }

        private fun getInternalInstance(id: Int, instanceId: Int): LikeAnimation? {
            if (mInstance[id] != null && mInstance[id]!!.instanceIdentity == instanceId) {
                return mInstance[id]
            }
            return null
        }

        fun killInstance(id: Int) {
            if (mInstance.containsKey(id)) {
                mInstance[id] = null
            }
        }
    }
}
