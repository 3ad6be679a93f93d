/*
 * Shows a list of recovery entries, each titled by its secret when it is a
 * RecoverPasswordModel.EmailData or TelephoneData. Tapping a row highlights it and swaps its icon.
 * It then passes that same item to RecoverPasswordHandler.onClickRecoverUserPasswordAdapter, which
 * decides what to send.
 */
package com.rennetec.iii.ui.recoverPassword

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.rennetec.iii.R
import com.rennetec.iii.databinding.RecoverItemListBinding

class RecoverUserDataAdapter(
    private var userData: List<Any>,
    private var recoverPasswordHandler: RecoverPasswordHandler
):RecyclerView.Adapter<RecoverUserDataAdapter.ViewHolder>() {

    /**
     * Keeps the parent's Context so the tap can resolve the highlight colour and the send
     * drawable.
     */
    inner class ViewHolder(var binding: RecoverItemListBinding, var context: Context): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Any) {
            // Items of any other type keep whatever title the inflated or recycled view already
            // has, but they still get the click listener.
            when(data) {
                is RecoverPasswordModel.EmailData -> binding.recoverItemTitle.text = data.secret
                is RecoverPasswordModel.TelephoneData -> binding.recoverItemTitle.text = data.secret
            }
            // The listener is set again on every bind, so it captures the item now bound rather
            // than one the recycled view showed earlier.
            binding.recoverItemMain.setOnClickListener {
                binding.recoverItemMain.setBackgroundColor(ContextCompat.getColor(context, R.color.recoverSelectorActive))
                binding.recoverItemImage.background = ContextCompat.getDrawable(context, R.drawable.ic_send_green)
                recoverPasswordHandler.onClickRecoverUserPasswordAdapter(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the row to the RecyclerView itself.
        val binding:RecoverItemListBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.recover_item_list,
                parent,
                false
            )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(userData[position])

    override fun getItemCount(): Int = userData.size

}
