/*
 * Renders the per-line-item warning messages of an unavailable cart product as a RecyclerView
 * list, with each row showing yellow warning text and a warning icon. setList swaps the backing
 * list and triggers a full rebind, getItemCount reads its size, and onBindViewHolder fills each
 * row. For the first row of an out-of-stock product, binding hands off to buildNotifyMeTextView.
 * That method picks between a confirmed-notification label and a clickable notify-me link based on
 * the shared product data. Both paths build the same message, preferring a formatted back-in-stock
 * date over the item's own text, and every method reports exceptions through handleException
 * instead of throwing.
 */
package com.melvovan.mobile.prepay.carticl.view.unavailableproductcard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.setUnderline
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.databinding.ProductCardUnavailableItemErrorBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.util.DateFormatUtil
import java.util.Locale

/**
 * A null errorList counts as an empty list. The data object supplies the product flags and fields
 * that decide the notify-me row, and they are read again when the link is clicked.
 */
class UnavailableMsgErrorAdapterR2(
    private val context: Context,
    private var errorList: MutableList<Cart.LineItemMessage>? = null,
    private val data: IProductCardInterfaceEx,

    ) :
    RecyclerView.Adapter<UnavailableMsgErrorAdapterR2.ViewHolder>(), CheckoutComponent {

    /**
     * Holds the four views of one row, taken once from the binding so each bind reuses them.
     */
    inner class ViewHolder(viewBinding: ProductCardUnavailableItemErrorBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val errorMessageTextView: TextView = viewBinding.productCardErrorMessage
        val errorMessageImageView: ImageView = viewBinding.productCardErrorIcon
        val errorView: View = viewBinding.productCardErrorItem
        val notifyMeTextView: TextView = viewBinding.productCardErrorNotify
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ProductCardUnavailableItemErrorBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        try {
            // A null list yields zero rows, so no bind is requested.
            return errorList?.size ?: 0;
        } catch (e: Exception) {
            handleException("getItemCount", e)
            return 0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val curItem = errorList?.get(position)
            curItem?.let {
                // The array holds the text view and the message, so after filterNotNull a size of
                // 2 means the message is non-null. Text is set only in that case, while the
                // styling below runs either way.
                arrayOf(
                    holder.errorMessageTextView,
                    curItem.message
                ).filterNotNull().let { validEntry ->
                    if (validEntry.size == 2) {
                        // Only the first row of an out-of-stock product gets the notify-me
                        // treatment. getIsOutOfStock is compared with true, so a null result
                        // counts as false.
                        if (position == 0 && data.getIsOutOfStock() == true) {
                            buildNotifyMeTextView(
                                holder.errorMessageTextView,
                                holder.notifyMeTextView,
                                curItem.message
                            );
                        } else {
                            // Holders are recycled, so any notify-me label and click listener left
                            // by an earlier bind at position 0 are cleared here.
                            holder.errorMessageTextView.text = curItem.message
                            holder.notifyMeTextView.text = null
                            holder.notifyMeTextView.setOnClickListener(null)
                        }
                    }
                }
                // Styling is reapplied on every bind, whatever the branch above chose, so recycled
                // rows look the same.
                holder.errorView.background = null
                holder.errorMessageTextView.setTextColor(context.getColor(R.color.yellow_warning))
                Utils.getDrawable(
                    context,
                    R.drawable.ic_warning
                )
                    ?.let { tintedDrawable ->
                        holder.errorMessageImageView.setImageDrawable(tintedDrawable)
                    }
            }
        } catch (e: Exception) {
            handleException("onBindViewHolder", e)
        }
    }

    fun setList(newList: MutableList<Cart.LineItemMessage>? = null) {
        try {
            errorList = newList
            // Every row is rebound, so passing null empties the list and the first-row notify-me
            // logic is re-evaluated against the current data.
            this.notifyDataSetChanged()
        } catch (e: Exception) {
            handleException("setList", e)
        }
    }

    private fun buildNotifyMeTextView(
        warningTextview: TextView,
        notifyMeTextView: TextView,
        errorMessage: String?
    ) {
        try {

            // existStockNotification decides between the already-subscribed label and an active
            // link.
            if (data.existStockNotification) {
                this.createNotifiedContent(
                    textView = warningTextview,
                    notifyMeTextView = notifyMeTextView,
                    errorMessage = errorMessage
                )
            } else {
                this.createUnNotifyMeContent(
                    textView = warningTextview,
                    notifyMeTextView = notifyMeTextView,
                    errorMessage = errorMessage,
                ) {
                    // This lambda runs only on click, so the product fields are read from data at
                    // that moment. A null productPid becomes pid 0.
                    val oosProduct = OosProductInfo(
                        pid = (data.productPid?.toInt() ?: 0),
                        productName = data.productName,
                        imageUrl = data.productImage,
                        price = data.productItemPrice,
                        partNumber = data.partNumber
                    )
                    // The CartViewModel is looked up from the Koin root scope on each click rather
                    // than stored in the adapter.
                    getKoin().scopeRegistry.rootScope.get<CartViewModel>(CartViewModel::class, null, null)
                        .notifyMe(oosProduct)
                }
            }
        } catch (e: Exception) {
            handleException("buildNotifyMeTextView", e)
        }
    }

    /**
     * Shows the back-in-stock message and a "notify me" link that runs [function] when clicked.
     */
    private fun createUnNotifyMeContent(
        textView: TextView?,
        notifyMeTextView: TextView?,
        errorMessage: String?, function: () -> Unit,
    ) {
        try {

            val backInStockDate = data.backInStockDate;
            val effect = data.showBackInStockDate

            // The date is converted only when showBackInStockDate is true and the value is
            // non-blank. Otherwise formattedDate stays null and the plain message is used.
            val formattedDate = if (effect && backInStockDate != null && backInStockDate.isNotNullOrBlank()) {
                // API date format is yyyyMMdd
                val oldFormat = "yyyyMMdd"
                val oldDateFormat = java.text.SimpleDateFormat(oldFormat, Locale.getDefault())
                // An eight-digit yyyyMMdd value is parsed to midnight of that day in the default
                // time zone. Text that does not parse throws before any view is touched, and the
                // catch block reports it.
                val date = oldDateFormat.parse(backInStockDate)

                val newFormat = "yyyy-MM-dd'T'HH:mm:ssX"
                // The parsed date is re-rendered in this ISO-style pattern with Locale.US, so its
                // digits do not depend on the device locale, and is then handed to
                // DateFormatUtil.formatDeliveryDate.
                val newDateFormat = android.icu.text.SimpleDateFormat(newFormat, Locale.US)
                DateFormatUtil.formatDeliveryDate(newDateFormat.format(date))
            } else {
                null
            }

            // The resource's {0} placeholder is replaced with the formatted date. The only caller
            // passes a message already checked non-null in onBindViewHolder, so toString returns
            // it unchanged.
            val messageContent = if (formattedDate != null && formattedDate.isNotNullOrBlank()) {
                context.getString(
                    R.string.ids_oos_back_in_stock_date,
                ).replace("{0}", formattedDate)
            } else {
                errorMessage.toString()
            }

            textView?.text = messageContent
            notifyMeTextView?.let {
                // The label comes from the notify-me view's own context, while the message
                // resource above uses the adapter's context.
                it.text = it.context.getString(R.string.ids_gen_notify_me)
                it.setUnderline()
                // Each click runs function, which builds the product info and calls notifyMe. This
                // method does not switch the label to the confirmed state itself.
                it.setOnClickListener{
                    function.invoke()
                }
            }
        } catch (e: Exception) {
            handleException("createUnNotifyMeContent", e)
        }
    }

    /**
     * Shows the back-in-stock message when a stock notification already exists.
     */
    private fun createNotifiedContent(
        textView: TextView?,
        notifyMeTextView: TextView?,
        errorMessage: String?
    ) {
        try {

            val backInStockDate = data.backInStockDate;
            val effect = data.showBackInStockDate

            // Uses the same date rule and conversion as createUnNotifyMeContent, so both states
            // show identical message text for the same data.
            val formattedDate = if (effect && backInStockDate != null && backInStockDate.isNotNullOrBlank()) {
                // API date format is yyyyMMdd
                val oldFormat = "yyyyMMdd"
                val oldDateFormat = java.text.SimpleDateFormat(oldFormat, Locale.getDefault())
                val date = oldDateFormat.parse(backInStockDate)

                val newFormat = "yyyy-MM-dd'T'HH:mm:ssX"
                val newDateFormat = android.icu.text.SimpleDateFormat(newFormat, Locale.US)
                DateFormatUtil.formatDeliveryDate(newDateFormat.format(date))
            } else {
                null
            }

            val messageContent = if (formattedDate != null && formattedDate.isNotNullOrBlank()) {
                context.getString(
                    R.string.ids_oos_back_in_stock_date,
                ).replace("{0}", formattedDate)
            } else {
                errorMessage.toString()
            }

            textView?.let { text ->
                text.text = messageContent
            }

            notifyMeTextView?.let {
                // Only the label changes here, and any earlier click listener is cleared for the
                // confirmed state.
                it.text = context.getString(R.string.ids_success_notify_me)
                it.setOnClickListener(null)
            }
        } catch (e: Exception) {
            handleException("createNotifiedContent", e)
        }
    }
}
