/*
 * Binds a list of focus task attributes to two kinds of RecyclerView row: a photo row when the
 * attribute's snake key is one of a few photo words, and a text input row otherwise. Photo taps
 * and text edits go out through the handler, and stored answers are read back from the view
 * model's attribute map. Turning validation on rebinds the rows. Each blank row turns red and
 * raises a shared missing flag, which is posted to the view model once the bind count reaches the
 * list size. Every photo row shares the one photo path.
 */
package com.rennetec.iii.ui.visits.actionPlan.ui.main

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennetec.iii.R
import com.rennetec.iii.databinding.ActionPlanInputItemBinding
import com.rennetec.iii.databinding.ActionPlanPhotoItemBinding
import com.rennetec.iii.db.model.FocusTaskAttributes
import com.rennetec.iii.ui.utils.ImageAttachment
import com.rennetec.iii.ui.utils.ImageViewActivity
import java.io.File

class ActionPlanAttributesAdapter(
    private val context: Context,
    private val attributeList: List<FocusTaskAttributes>,
    internal val handler: AttributesHandler,
    private val viewModel: CreateActionPlanViewModel

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Matched exactly against snakeDSC, so case matters: "foto" gives a photo row, while "Foto"
     * gives an input row.
     */
    private val isPhotoItem = arrayListOf("photo", "foto", "picture", "image", "imagen")
    /**
     * One path shared by every photo row. Empty means no photo has been taken yet, and under
     * validation a photo row then counts as missing.
     */
    var photoPath = ""
    private val redColor = ContextCompat.getColor(context, R.color.redStorecheck)
    private val blueColor = ContextCompat.getColor(context, R.color.blueStorecheck)
    private val textColor = ContextCompat.getColor(context, R.color.textColorPrimary80)
    /**
     * Only binds set this to true, and only resetIsMissingAttribute clears it. Reset it before
     * turning validation on, or a blank row from an earlier pass still reports as missing.
     */
    var isMissingSomeAttribute: Boolean = false
    var needCheckAttributes: Boolean = false
    /**
     * This counts every bind since validation was last switched on. It therefore equals
     * attributeList.size only once per validation pass.
     */
    var countItems = 0

    /**
     * Rebinds the rows so that photo rows pick up the new path and switch to the thumbnail layout.
     */
    fun setPhotoPathOnAdapter(listenerPhotoPath: String) {
        this.photoPath = listenerPhotoPath
        notifyDataSetChanged()
    }

    fun setNeedCheckAttributesOnAdapter(checkAttributes: Boolean) {
        this.needCheckAttributes = checkAttributes
        // Restarting the count makes the report in onBindViewHolder fire after as many binds as
        // there are attributes, counting from the rebind that notifyDataSetChanged triggers.
        countItems = 0
        notifyDataSetChanged()
    }

    fun resetIsMissingAttribute() {
        isMissingSomeAttribute = false
    }

    override fun getItemCount() = attributeList.size

    override fun getItemViewType(position: Int): Int {
        if (isPhotoItem.contains(attributeList[position].snakeDSC)) {
            return PHOTO_ITEM
        }
        return INPUT_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        val holder = if (viewType == PHOTO_ITEM) {
            val binding =
                DataBindingUtil.inflate<ActionPlanPhotoItemBinding>(
                    inflater,
                    R.layout.action_plan_photo_item,
                    parent,
                    false
                )
            PhotoViewHolder(binding)
        } else {
            val binding =
                DataBindingUtil.inflate<ActionPlanInputItemBinding>(
                    inflater,
                    R.layout.action_plan_input_item,
                    parent,
                    false
                )
            InputViewHolder(binding)
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This increments on every bind, including rebinds after scrolling. With 3 attributes, the
        // report at the 3rd bind happens once and later binds never equal 3 again until
        // validation is switched on again.
        countItems++
        if (holder is PhotoViewHolder) {
            holder.bind(attributeList[position])
        } else if (holder is InputViewHolder) {
            // Input holders are kept out of the recycle pool, so a field's typed text and its
            // listeners stay with the view they were bound to.
            holder.setIsRecyclable(false)
            holder.bind(attributeList[position])
        }
        // Each bind sets the missing flag before this check, so the posted value covers every row
        // bound so far in this pass. postValue hands the value to observers on the main thread
        // later, not inside this call.
        if (needCheckAttributes && countItems == attributeList.size) {
            viewModel._responseAttributesEvaluated.postValue(isMissingSomeAttribute)
        }
    }

    inner class PhotoViewHolder(val binding: ActionPlanPhotoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(attribute: FocusTaskAttributes) {
            binding.photoTitleItem.text = attribute.description
            // A tap on the container reports a first take, while the retake button always passes
            // true.
            binding.photoContainer.setOnClickListener {
                handler.onClickPhotoItem(false)
            }
            binding.actionPlanRetake.setOnClickListener { handler.onClickPhotoItem(true) }
            if (photoPath.isNotEmpty()) {
                // Once a photo exists, the container no longer starts a first take, and only the
                // retake button and the thumbnail stay clickable.
                binding.photoContainer.setOnClickListener(null)
                binding.photoTitleItem.setTextColor(textColor)
                binding.holderContainer.visibility = View.VISIBLE
                binding.photoTitle.visibility = View.GONE
                binding.photoDivider.setBackgroundColor(Color.parseColor("#e0e0e0"))
                photoItem(binding.photoHolder, photoPath)
            } else if (needCheckAttributes) {
                isMissingSomeAttribute = true
                animateDividerToCenter()
            }
        }


        /**
         * Tints the title red, then fades the divider centre from transparent to red over 1000 ms.
         * Each frame replaces the divider background with a new radial gradient whose radius is
         * half the divider width, for example 150 px for a 300 px divider.
         */
        private fun animateDividerToCenter() {
            val colorFrom = ContextCompat.getColor(context, android.R.color.transparent)
            val colorTo = redColor
            binding.photoTitleItem.setTextColor(redColor)
            val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
            colorAnimation.duration = 1000 // milliseconds
            colorAnimation.addUpdateListener { animator ->
                binding.photoDivider.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(animator.animatedValue as Int, android.R.color.transparent)
                ).apply {
                    gradientType = GradientDrawable.RADIAL_GRADIENT
                    gradientRadius = binding.photoDivider.width / 2f
                    setGradientCenter(.5f, .5f)
                }
            }
            colorAnimation.start()
        }


    }

    inner class InputViewHolder(val binding: ActionPlanInputItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(attribute: FocusTaskAttributes) {

            binding.titleItem.text = attribute.description
            val attributeKey = attribute.snakeDSC
            binding.commentSelectedTextFieldItem.hint = "Añade un(a) $attributeKey"
            binding.titleItem.setTextColor(textColor)
            // Restores the answer the view model already holds for this description and snakeDSC
            // pair. A missing entry leaves the field empty.
            val textAttribute = viewModel.attributesHashMap[Pair(attribute.description, attribute.snakeDSC)]

            // The text is set before this bind's watcher is attached, so restoring it does not
            // report it back through that watcher.
            binding.commentSelectedTextFieldItem.setText(textAttribute)

            binding.commentSelectedTextFieldItem.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    // Every edit, including clearing the field, sends the whole current text under
                    // the same key pair that is used to restore it.
                    handler.onInputItem(Pair(attribute.description, attribute.snakeDSC), text.toString())

                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })

            // On focus, the title goes back to the normal colour, which clears a red validation
            // mark, and the divider animates blue. Losing focus gives the divider a flat colour
            // and does not recheck the field.
            binding.commentSelectedTextFieldItem.setOnFocusChangeListener { view, focused ->

                if (view.hasFocus()) {
                    binding.titleItem.setTextColor(textColor)
                    animateDividerToCenter(blueColor)
                } else {
                    binding.inputDivider.setBackgroundColor(Color.parseColor("#e0e0e0"))

                }
            }
            if (needCheckAttributes) {
                // Whitespace counts as blank. "  " trims to empty, so the row turns red and raises
                // the shared flag, while " a " passes.
                if (binding.commentSelectedTextFieldItem.text.toString()
                        .trim().isEmpty()
                ) {
                    binding.titleItem.setTextColor(redColor)
                    animateDividerToCenter(redColor)
                    isMissingSomeAttribute = true
                }
            }
        }

        /**
         * Uses the same centre-out gradient fade as the photo row, but the caller picks the colour
         * and the title colour is left unchanged.
         */
        private fun animateDividerToCenter(setColorAnimation: Int) {
            val colorFrom = ContextCompat.getColor(context, android.R.color.transparent)
            val colorTo = setColorAnimation
            val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
            colorAnimation.duration = 1000 // milliseconds
            colorAnimation.addUpdateListener { animator ->
                binding.inputDivider.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(animator.animatedValue as Int, android.R.color.transparent)
                ).apply {
                    gradientType = GradientDrawable.RADIAL_GRADIENT
                    gradientRadius = binding.inputDivider.width / 2f
                    setGradientCenter(.5f, .5f)
                }
            }
            colorAnimation.start()
        }


    }


    /**
     * Loads the photo from the local file path with Glide. A tap on the thumbnail opens
     * ImageViewActivity with a one-item list under the "images" extra. If that activity is already
     * in the task, CLEAR_TOP closes the activities above it instead of stacking a new copy.
     */
    private fun photoItem(imageHolder: ImageView, url: String) {

        val imagePath = File(url)
        Glide.with(context).load(imagePath).into(imageHolder)
        imageHolder.setOnClickListener {
            val images: MutableList<ImageAttachment> = ArrayList()
            images.add(ImageAttachment(url))
            val intent = Intent(context, ImageViewActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("images", images as ArrayList<ImageAttachment>)
            context.startActivity(intent)

        }
    }

    companion object {
        private const val PHOTO_ITEM = 1
        private const val INPUT_ITEM = 2
    }

}
