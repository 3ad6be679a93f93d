/*
 * Shows a list of Place records, one row per item, each inflated from similar_place_item through
 * data binding. A row shows the place and street descriptions and, when the picture URL is
 * non-empty, an image loaded with Picasso. The row's button is always hidden. The list is read by
 * reference on every count and bind.
 */
package com.rennetec.iii.ui.placeRegister.validation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.rennetec.iii.R
import com.rennetec.iii.databinding.SimilarPlaceItemBinding
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Place

class SimilarPlaceAdapter constructor(
    val listener: SimilarAdapterListener,
    private val listPlaces: ArrayList<Place>
): RecyclerView.Adapter<SimilarPlaceAdapter.ViewHolder>() {

    interface SimilarAdapterListener {
        fun similarAdapterSelected(plan: FVisit)
    }

    inner class ViewHolder(val binding: SimilarPlaceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(place: Place) {
            // Recycled rows keep their old state, so both branches set the icon's visibility.
            // Without the VISIBLE branch, a row reused after an image-less place would stay
            // hidden.
            if (place.pictureUrl.isNotEmpty()) {
                binding.icon.visibility = View.VISIBLE
                Picasso.get()
                    .load(place.pictureUrl)
                    .into(binding.icon)
            } else {
                binding.icon.visibility = View.GONE
            }
            binding.place.text = place.placeDsc
            binding.street.text = place.streetDsc
            binding.button.setOnClickListener {
            }
            binding.button.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // The count tracks the shared list as it stands. Changes to it reach the screen only after
        // the RecyclerView is told to refresh.
        return listPlaces.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params resolve.
        val binding: SimilarPlaceItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.similar_place_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is in 0 until getItemCount(), so indexing the same list cannot go out of
        // range while the list is unchanged.
        val place = listPlaces[position]
        holder.bind(place)
    }

}
