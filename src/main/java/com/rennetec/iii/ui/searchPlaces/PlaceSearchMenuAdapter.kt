/*
 * Renders a one-row search header with two mode buttons (by map and by name), an optional HTML
 * message and a progress indicator. The constructor flags decide what is shown each time the
 * single row is bound. Tapping a button restyles both buttons, stores the chosen mode in the
 * companion's shared currentAction and then notifies the listener. Because currentAction lives in
 * the companion, a newly created adapter restores the last mode chosen through any instance.
 */
package com.rennetec.iii.ui.searchPlaces

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rennetec.iii.R
import com.rennetec.iii.utilities.Utilities

/**
 * When no listener is passed, the context is cast to InteractionListener, so a context that does
 * not implement it throws ClassCastException at construction.
 */
class PlaceSearchMenuAdapter
(
   private val mContext: Context,
   private val onSearch: Boolean = false,
   private val message: String = "",
   private val showProgress: Boolean = false,
   private val mCallback: InteractionListener = mContext as InteractionListener
)
   :RecyclerView.Adapter<PlaceSearchMenuAdapter.PlaceSearchMenuHolder>()
{
    companion object
    {
        const val ACTION_BY_MAP = 0
        // Last selected search mode, shared by all adapter instances
        var currentAction = ACTION_BY_MAP

        // Private, so the name button is the only place that sets it; bind treats every value
        // other than ACTION_BY_MAP as by-name.
        private const val ACTION_BY_NAME = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceSearchMenuAdapter.PlaceSearchMenuHolder
    {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.place_search_menu, parent,false)

        return PlaceSearchMenuHolder(v)
    }

    override fun onBindViewHolder(holder: PlaceSearchMenuAdapter.PlaceSearchMenuHolder, position: Int)
    {
        holder.bind()
    }

    // There is always exactly one row, so bind ignores position.
    override fun getItemCount() = 1

    inner class PlaceSearchMenuHolder(private val view: View): RecyclerView.ViewHolder(view)
    {
        fun bind()
        {
            // The message container is hidden in both branches here; its final visibility is
            // decided just below from message.
            if (onSearch)
            {
                view.findViewById<ConstraintLayout>(R.id.searchMenuButtonsCL).visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.searchMenuMessageCL).visibility = View.GONE
            }
            else
            {
                view.findViewById<ConstraintLayout>(R.id.searchMenuButtonsCL).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.searchMenuMessageCL).visibility = View.GONE
            }

            // An empty message hides the container; otherwise the text is parsed as HTML, with
            // legacy mode on API 24 and above.
            if (message != "")
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    view.findViewById<TextView>(R.id.searchMenuTvMessage).text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                }
                else
                {
                    @Suppress("DEPRECATION")
                    view.findViewById<TextView>(R.id.searchMenuTvMessage).text = Html.fromHtml(message)
                }

                view.findViewById<ConstraintLayout>(R.id.searchMenuMessageCL).visibility = View.VISIBLE
            }
            else
            {
                view.findViewById<ConstraintLayout>(R.id.searchMenuMessageCL).visibility = View.GONE
            }

            // Listeners are reassigned on every bind. currentAction is updated before the
            // callback, so a listener that reads it already sees the new mode.
            view.findViewById<ConstraintLayout>(R.id.searchMenuBtProximity).setOnClickListener {
                uiByMap()
                currentAction = ACTION_BY_MAP
                mCallback.byMapClick()
            }

            view.findViewById<ConstraintLayout>(R.id.searchMenuBtName).setOnClickListener {
                uiByName()
                currentAction = ACTION_BY_NAME
                mCallback.byNameClick()
            }

            // Restores the styling from the shared mode, so a rebind or a new adapter shows the
            // last choice instead of a default.
            if (currentAction == ACTION_BY_MAP)
            {
                uiByMap()
            }
            else
            {
                uiByName()
            }

            // The progress view is controlled only by showProgress, independent of onSearch and
            // message.
            view.findViewById<ConstraintLayout>(R.id.searchMenuProgress).visibility = if (showProgress) View.VISIBLE else View.GONE
        }

        /**
         * Highlights the map option with a blue pin, the theme primary colour and full opacity,
         * and dims the name label to 0.5 alpha; uiByName is the mirror image.
         */
        private fun uiByMap()
        {
            view.findViewById<ImageView>(R.id.searchMenuIvPin).setImageResource(R.drawable.ic_ico_pin_copy_blue)
            view.findViewById<ImageView>(R.id.searchMenuIvPlace).setImageResource(R.drawable.ic_ico_store_gray)

            view.findViewById<TextView>(R.id.searchMenuTVProximity).apply {
                setTextColor(Utilities().setResourceAttrColor(mContext,R.attr.colorPrimaryTheme))
                alpha = 1.0F
            }

            view.findViewById<TextView>(R.id.searchMenuTVName).apply {
                setTextColor(ContextCompat.getColor(mContext, R.color.normalText))
                alpha = 0.5F
            }
        }

        private fun uiByName()
        {
            view.findViewById<ImageView>(R.id.searchMenuIvPin).setImageResource(R.drawable.ic_ico_pin_copy_gray)
            view.findViewById<ImageView>(R.id.searchMenuIvPlace).setImageResource(R.drawable.ic_ico_store_blue)

            view.findViewById<TextView>(R.id.searchMenuTVProximity).apply {
                setTextColor(ContextCompat.getColor(mContext, R.color.normalText))
                alpha = 0.5F
            }

            view.findViewById<TextView>(R.id.searchMenuTVName).apply {
                setTextColor(Utilities().setResourceAttrColor(mContext,R.attr.colorPrimaryTheme))
                alpha = 1.0F
            }
        }

        /**
         * Goes through the normal click path, so it restyles, sets currentAction and also fires
         * byNameClick.
         */
        fun autoClickByName()
        {
            view.findViewById<ConstraintLayout>(R.id.searchMenuBtName).performClick()
        }
    }

    // The host receives mode changes here after the row has already been restyled.
    interface InteractionListener
    {
        fun byMapClick ()
        fun byNameClick ()
    }
}
