/*
 * Fills a RecyclerView with a cart line item's messages, one row per entry in errorList. The row
 * count comes from the list size, with a null list meaning no rows. Binding puts the message into
 * the text view, either plainly or collapsed behind show-more and show-less labels. The icon and
 * row background come from the entry's drawable pair. setList is the only way to change the data
 * after construction, and it redraws every row.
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

open class CartProductCardErrorAdapterICL(
    protected val context: Context,
    protected var errorList: List<Cart.LineItemMessage>? = null,
    private val isHeader: Boolean,
    private val enableShowMoreOrLess: Boolean
) : RecyclerView.Adapter<CartProductCardErrorAdapterICL.ViewHolder>() {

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
        return errorList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows whose entry is null are not rebound and keep their earlier content.
        errorList?.get(position)?.let { err_list ->
            arrayOf(holder.errorMessageTextView, err_list.message).filterNotNull().apply {

                // The array keeps two elements only when the message is non-null, so a missing
                // message leaves the view's text untouched.
                if (size == 2) {

                    if (enableShowMoreOrLess) {
                        // The collapse width is the screen width minus four 16dp paddings, minus
                        // two more 8dp paddings when isHeader is false; at 3 pixels per dp on a
                        // 1080-pixel screen that gives 888 or 840.
                        val padding = SizeUtils.dp2px(context, 16f)
                        val paddingIn = SizeUtils.dp2px(context, 8f)
                        val widthImage = context.resources.displayMetrics.widthPixels
                        ShowMoreLess.Builder(context)
                            .textLengthAndLengthType(3, 1)
                            .showMoreLabel("\n\n" + context.getString(R.string.ids_lbl_show_more))
                            .showLessLabel("\n\n" + context.getString(R.string.ids_lbl_show_less))
                            .showMoreLabelColor(Color.parseColor("#000000"))
                            .showLessLabelColor(Color.parseColor("#000000"))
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
                        // Without show-more handling, the full message is shown as-is.
                        holder.errorMessageTextView?.text = err_list.message
                    }

                }
            }

            // The first drawable in the pair becomes the icon; when it is absent or unresolved,
            // the icon is left as the recycled row had it.
            err_list.drawable?.first?.let {
                Utils.getDrawable(context, it)
            }?.apply {
                holder.errorMessageImageView?.setImageDrawable(
                    this
                )
            }

            // The second drawable in the pair replaces the whole row background, under the same
            // rule.
            err_list.drawable?.second?.let { Utils.getDrawable(context, it) }?.apply {
                holder.errorView?.background = this
            }
        }
    }

    fun setList(
        newList: List<Cart.LineItemMessage>? = null
    ) {
        errorList = newList
        // Every row is rebound, not only the ones that changed.
        notifyDataSetChanged()
    }

    open inner class ViewHolder(
        viewBinding: ProductCardErrorItemBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        val errorMessageTextView: TextView = viewBinding.productCardErrorMessage
        val errorMessageImageView: ImageView = viewBinding.productCardErrorIcon
        val errorView: View = viewBinding.productCardErrorItem
    }
}
