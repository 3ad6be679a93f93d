/*
 * Shows product search results in a RecyclerView using the shared place search item layout, with a
 * subtitle line shown only when one exists. The product option id set through setProductOptionId
 * picks the singular noun used in the confirmation alert, and updateList replaces the rows.
 * Tapping a row shows that alert on the hosting BaseActivity, and accepting it passes the product
 * id and description to addProduct.
 */
package com.rennetec.iii.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.databinding.PlaceSearchItemListBinding
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

class ProductSearchAdapter(private val context: Context,
                           private val listener: OnAddedProductListener) : RecyclerView.Adapter<ProductSearchAdapter.ViewHolder>() {
    private var products: List<SearchProduct> = arrayListOf()
    /**
     * Defaults to the PRODUCT option until setProductOptionId changes it.
     */
    private var productOptionId = ProductOption.PRODUCT.index

    inner class ViewHolder(binding: PlaceSearchItemListBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: PlaceSearchItemListBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: PlaceSearchItemListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.place_search_item_list, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = products[position]
        holder.binding.searchItemDistance.visibility = View.GONE
        holder.binding.searchItemDirection.visibility = View.GONE
        holder.binding.searchItemName.text = product.productDsc
        // A missing subtitle arrives as the literal text "null". Those rows hide the alias line
        // and leave its previous text untouched.
        if (product.subtitle != "null") holder.binding.searchItemAlias.text = product.subtitle
        holder.binding.searchItemAlias.visibility = if (product.subtitle == "null") View.GONE else View.VISIBLE

        // The noun is read at bind time and captured by the click handler. After
        // setProductOptionId, only rows bound later use the new noun, and calling updateList
        // rebinds them all.
        val productSingular = ProductOption.getLowerCaseStringSingular(ProductOption.valueOfEnum(productOptionId), context)
        holder.binding.item.setOnClickListener {
            val title = context.getString(R.string.add_product_title).replace("$", productSingular)
            // The first "$" of the message takes the product description and every "%" takes the
            // singular noun, while the title replaces every "$" with that noun.
            val message = context.getString(R.string.add_product_message).replaceFirst("$", product.productDsc).replace("%", productSingular)

            val alert = SimpleAlert(title, message, R.string.common_accept, R.string.common_cancel, object : SimpleAlertHandler {
                override fun onClickPositive() {
                    listener.addProduct(product.productId, product.productDsc)
                }

                override fun onClickNegative() {
                    // Nothing to do.
                }

            })
            (context as BaseActivity).showAlert(alert)
        }
    }

    /**
     * Only stores the id and does not refresh rows already on screen.
     */
    fun setProductOptionId(productOptionId: Int) {
        this.productOptionId = productOptionId
    }

    fun updateList(products: List<SearchProduct>) {
        this.products = products
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return products.size
    }

    interface OnAddedProductListener {
        fun addProduct(productId: Int, productDsc: String)
    }
}
