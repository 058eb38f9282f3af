/*
 * Lists a cart line item's messages in a RecyclerView, one row per Cart.LineItemMessage. errorList
 * is the only data source: getItemCount reads its size, and onBindViewHolder fills each row's
 * text, icon and background from the entry at that position. setList swaps the list and rebinds
 * every row. With enableShowMoreOrLess set, the text is collapsed through ShowMoreLess at a width
 * taken from the screen width, and non-header rows get a narrower width.
 */
package com.melvovan.mobile.prepay.cart

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.customview.textview.ShowMoreLess
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.databinding.ProductCardErrorItemBinding
import com.warkiz.widget.SizeUtils

/**
 * isHeader only changes the collapsed-text width, and enableShowMoreOrLess only chooses
 * ShowMoreLess over plain text; both are fixed here, while errorList can be replaced through
 * setList.
 */
open class CartProductCardErrorAdapter(
    protected val context: Context,
    protected var errorList: List<Cart.LineItemMessage>? = null,
    private val isHeader: Boolean,
    private val enableShowMoreOrLess: Boolean
) : RecyclerView.Adapter<CartProductCardErrorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ProductCardErrorItemBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so nothing is shown until setList supplies entries.
        return errorList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry at this position skips binding, so the recycled row keeps whatever it
        // showed before.
        errorList?.get(position)?.let { err_list ->
            arrayOf(holder.errorMessageTextView, err_list.message).filterNotNull().apply {
                // Filtering nulls from the text view and the message leaves two elements only when
                // the message is non-null; a null message leaves the old text in place.
                if (size == 2) {
                    if (enableShowMoreOrLess) {
                        // Worked example, assuming dp2px scales by a density of 3 on a
                        // 1080-pixel-wide screen: padding is 48 and paddingIn is 24. A header row
                        // then gets 1080 - 192 = 888, and other rows get 888 - 48 = 840.
                        val padding = SizeUtils.dp2px(context, 16f)
                        val paddingIn = SizeUtils.dp2px(context, 8f)
                        val widthImage = context.resources.displayMetrics.widthPixels
                        // Each label is prefixed with two line breaks, so it sits on its own line
                        // below the message.
                        ShowMoreLess.Builder(context)
                            .textLengthAndLengthType(3, 1)
                            .showMoreLabel(
                                "\n\n" + context.getString(R.string.ids_lbl_show_more)
                            )
                            .showLessLabel(
                                "\n\n" + context.getString(R.string.ids_lbl_show_less)
                            )
                            .showMoreLabelColor(
                                Color.parseColor("#000000")
                            )
                            .showLessLabelColor(
                                Color.parseColor("#000000")
                            )
                            .labelUnderLine(true)
                            .labelBold(true)
                            .expandAnimation(false)
                            .width(if (isHeader) widthImage - (padding * 4) else widthImage - (padding * 4) - (paddingIn * 2))
                            .textClickable(false, false)
                            .build()
                            .addShowMoreLess(
                                holder.errorMessageTextView!!,
                                err_list.message!! as CharSequence,
                                true
                            )
                    } else {
                        holder.errorMessageTextView?.text = err_list.message
                    }
                }
            }

            // The pair's first drawable sets the icon and its second sets the row background. Each
            // is applied only when present and resolved by Utils.getDrawable, so a missing one
            // leaves the recycled view's previous image.
            err_list.drawable?.first?.let { Utils.getDrawable(context, it) }?.apply {
                holder.errorMessageImageView?.setImageDrawable(
                    this
                )
            }

            err_list.drawable?.second?.let { Utils.getDrawable(context, it) }?.apply {
                holder.errorView?.background = this
            }

        }
    }

    /**
     * Calls notifyDataSetChanged, so every row is rebound; calling with null or no argument
     * empties the adapter.
     */
    fun setList(newList: List<Cart.LineItemMessage>? = null) {
        errorList = newList
        notifyDataSetChanged()
    }

    open inner class ViewHolder(viewBinding: ProductCardErrorItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val errorMessageTextView: TextView = viewBinding.productCardErrorMessage
        val errorMessageImageView: ImageView = viewBinding.productCardErrorIcon
        val errorView: View = viewBinding.productCardErrorItem
    }
}
