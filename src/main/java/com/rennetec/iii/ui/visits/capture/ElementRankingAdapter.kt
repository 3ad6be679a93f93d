/*
 * Lets the user rank catalog answer options by dragging rows in a RecyclerView. A move gesture on
 * a row starts a drag through OnStartDragListener. The ItemTouchHelperAdapter callback then swaps
 * the options in the captured element's list and rebinds both rows. After the moves settle, a
 * timer marks every option selected and hands the holder to OnSelectedFactOptionListener, so a
 * burst of moves produces a single update.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.rennetec.iii.R
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.utilities.FieldLog

 class ElementRankingAdapter(
    val context: Context,
    var captureHolder: FactCaptureHolder,
    val mDragStartListener :  ElementRankingAdapter.OnStartDragListener,
    val onSelectedFactOptionListener: OnSelectedFactOptionListener
) : RecyclerView.Adapter<ElementRankingAdapter.ItemViewHolder>(), ItemTouchHelperAdapter{

    /**
     * This holds the pending update timer. It is null until the first move and is replaced on
     * every move.
     */
    var timer: CountDownTimer?
    init {
        timer = null
        // These preparation calls run once, at construction, before any row is bound.
        captureHolder.captureElementWithData.selectAllCatalogOptions()
        captureHolder.preLoadRankingIndex()
    }

    override fun getItemCount(): Int {
        return captureHolder.captureElementWithData.answerCatalogOptions.count()
    }

    override fun onItemDismiss(position: Int) {
        Log.d("f", "d")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHr = inflater.inflate(R.layout.capture_element_ranking_list, parent, false)
        return ItemViewHolder(viewHr)
    }

    /**
     * The holder is replaced without notifying the adapter, so the list shows the new options only
     * after the caller triggers a refresh.
     */
    fun updateFactureHolder (factCaptureHolder: FactCaptureHolder) {
        this.captureHolder = factCaptureHolder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        // The option may be null. In that case this bind leaves the row's text and number as they
        // were.
        val option = captureHolder.captureElementWithData.answerCatalogOptions[position]

        option?.apply {
            holder.itemRankingText.text = answerOptionDsc
            holder.itemNumber.text = "${rankinIndexHelper}."
            holder.background.setBackgroundColor(context.resources.getColor(R.color.backgroundCardCaptureElement))
        }

        // Any move event on the row starts a drag. Returning true consumes every touch on the row,
        // so it gets no ordinary click handling.
        holder.item.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                mDragStartListener.onStartDrag(holder)
            }
            true
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        captureHolder.captureElementWithData.swapCatalogOptions(fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        // Both affected rows are bound again, so their number and text labels are redrawn after
        // the swap.
        notifyItemChanged(fromPosition)
        notifyItemChanged(toPosition)

        // Cancelling the previous timer debounces the update. The 1500 ms interval is longer than
        // the 1000 ms total, so no tick fires and onFinish runs once, one second after the last
        // move. For example, moves at 0 ms and 400 ms lead to one update at about 1400 ms.
        timer?.cancel()
        timer = object : CountDownTimer( 1000,1500) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish () {
                FieldLog.d("STOIII_CAPTURE", "Actualizando ranking")
                captureHolder.captureElementWithData.selectAllCatalogOptions()
                onSelectedFactOptionListener.onSelectedFactOption(captureHolder, "")
            }
        }.start()
    }

    /**
     * The host implements this, usually to pass the holder on to an ItemTouchHelper so the drag
     * begins.
     */
    interface OnStartDragListener {
        /**
         * Called when a view is requesting a start of a drag.
         *
         * @param viewHolder The holder of the view to drag.
         */
        fun onStartDrag(viewHolder: ElementRankingAdapter.ItemViewHolder)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val itemRankingText: TextView = itemView.findViewById(R.id.item_ranking_text)
        val number_precapture: TextView = itemView.findViewById(R.id.number_precapture)
        val itemNumber: TextView = itemView.findViewById(R.id.item_number)
        val background: ImageView = itemView.findViewById(R.id.background)
        val item: ConstraintLayout = itemView.findViewById(R.id.item)

    }
}
