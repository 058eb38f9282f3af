/*
 * Shows cart line item messages in a RecyclerView, picking an error or warning row layout per item
 * from its drawable. getItemViewType returns the layout id itself, which onCreateViewHolder
 * inflates, so the two must stay in step. Exceptions go to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartProductCardErrorAdapter
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.databinding.ProductCardErrorItemBinding

class ProductCardErrorAdapterICL(context: Context,
                                 errorList: List<Cart.LineItemMessage>? = null,
                                 isHeader: Boolean, enableShowMoreOrLess: Boolean) : CartProductCardErrorAdapter(context, errorList, isHeader, enableShowMoreOrLess) {

    /**
     * Failures such as a position past errorList are reported, and the row keeps its old text.
     */
    override fun onBindViewHolder(holder: CartProductCardErrorAdapter.ViewHolder, position: Int) {
        try {
            val error = errorList?.get(position)
            holder.errorMessageTextView?.text = error?.message
        }catch (e: Exception){
            HandleExceptionUtils.handleException("onBindViewHolder", e)
        }
    }

    /**
     * Both the error and warning layouts are bound through ProductCardErrorItemBinding, so each
     * must hold the views that binding expects.
     */
    inner class ViewHolder(itemView: View) : CartProductCardErrorAdapter.ViewHolder(ProductCardErrorItemBinding.bind(itemView))

    // The view type is the layout resource id chosen in getItemViewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        try {
            return ViewHolder(
                LayoutInflater.from(context).inflate(viewType, parent, false),
            )
        }catch (e: Exception){
            HandleExceptionUtils.handleException("onCreateViewHolder", e)
            // RecyclerView takes no null holder
            throw e
        }
    }

    override fun getItemViewType(position: Int): Int {
        try {
            val error = errorList?.get(position)
            // Only the error drawable selects the error layout. Any other drawable, a null
            // drawable or a null errorList gives the warning layout.
            return if (error?.drawable?.first == R.drawable.cart_error_message_error) R.layout.product_card_error_item_icl else R.layout.product_card_warning_item_icl
        }catch (e: Exception){
            HandleExceptionUtils.handleException("getItemViewType", e)
        }

        // Reached only after an exception above; 0 names no layout resource.
        return 0
    }
}
