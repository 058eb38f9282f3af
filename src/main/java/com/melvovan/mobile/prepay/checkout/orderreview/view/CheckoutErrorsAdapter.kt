/*
 * Lists checkout errors and warnings in a RecyclerView, using each item's layout resource id as
 * its view type. Binding turns two card-related error codes into a message followed by an
 * underlined, tappable label. Tapping the label invokes the callback registered through
 * clickPaymentError with that item's code. All other items show their plain message. The list is
 * only ever replaced as a whole, and each replacement refreshes every row.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutErrorCode
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutErrorItem
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutErrorType
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import java.util.ArrayList
import org.koin.core.component.get
import timber.log.Timber

open class CheckoutErrorsAdapter(protected val context: Context,
    protected var errorList: List<CheckoutErrorItem>) :
    RecyclerView.Adapter<CheckoutErrorsAdapter.ViewHolder>(),
    CheckoutComponent {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is the layout id returned by getItemViewType, so it is inflated directly.
        val view = LayoutInflater.from(context).inflate(viewType, parent, false)
        return ViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // Only the Error type gets the error layout; every other type falls back to the warning
        // layout.
        return if (errorList[position].type == CheckoutErrorType.Error) {
            R.layout.orderreview_error_item
        } else R.layout.checkoutcart_warning_item
    }

    override fun getItemCount(): Int {
        return errorList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = errorList[position]
        val config: PrepayConfig = get()
        try {
            // Builds "message\nlabel" and spans from the label to the end, e.g. message "Card not
            // linked" and label "Verify" give index 16 and span 16..22.
            if (item.errorCode == CheckoutErrorCode.CREDIT_CARD_ID_SHIPPING_ADDRESS_NOT_LINKED.code) {
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // Does nothing until clickPaymentError has registered a callback.
                        reenterCreditCard?.invoke(item.errorCode)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                    }
                }
                holder.errorMessageTextView?.run {
                    val btn_verify_card_number =
                        this@CheckoutErrorsAdapter.context.getString(R.string.ids_btn_verify_card_number)
                    val real = "${item.message}\n$btn_verify_card_number"
                    val index = real.indexOf(btn_verify_card_number)
                    val spannable = SpannableString(real)
                    spannable.setSpan(clickableSpan, index, real.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text = spannable
                    // LinkMovementMethod is required for the ClickableSpan to receive taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            } else if (item.errorCode == CheckoutErrorCode.OR_CREDIT_CARD_EXPIRED.code) {
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        reenterCreditCard?.invoke(item.errorCode)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                    }
                }
                holder.errorMessageTextView?.run {
                    val btn_verify_card_number =
                        this@CheckoutErrorsAdapter.context.getString(R.string.ids_lbl_update_expiry_date)
                    val real = "${this@CheckoutErrorsAdapter.context.getString(R.string.ids_text_update_expiry_date)}" +
                        "\n$btn_verify_card_number"
                    val index = real.indexOf(btn_verify_card_number)
                    val spannable = SpannableString(real)
                    spannable.setSpan(clickableSpan, index, real.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text = spannable
                    movementMethod = LinkMovementMethod.getInstance()
                }
            } else {
                // Assigning plain text replaces any spannable left on a recycled holder.
                holder.errorMessageTextView?.text = item.message
            }
        } catch (e: Exception) {
            Timber.d(e.toString())
        }
    }

    fun setList(newList: List<CheckoutErrorItem>) {
        // Replaces the list reference, and notifyDataSetChanged rebinds every row.
        errorList = newList
        notifyDataSetChanged()
    }

    fun clearList() {
        errorList = listOf()
        notifyDataSetChanged()
    }

    /**
     * Shared by both clickable error kinds; it receives the tapped item's errorCode.
     */
    private var reenterCreditCard: ((errorCode: Int?) -> Unit)? = null
    fun clickPaymentError(reenterCreditCard: (errorCode: Int?) -> Unit) {
        this.reenterCreditCard = reenterCreditCard
    }

    /**
     * Removes only the not-linked card errors from a new copy of the list, so expired-card errors
     * and all other items stay.
     */
    fun reReEnterCreditCardSuccess() {
        val arrList = ArrayList<CheckoutErrorItem>()
        arrList.addAll(errorList)
        arrList.removeAll { it.errorCode == CheckoutErrorCode.CREDIT_CARD_ID_SHIPPING_ADDRESS_NOT_LINKED.code }
        errorList = arrList
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder on first use; this is null when the inflated layout has no
         * error_text view.
         */
        val errorMessageTextView: TextView? by lazy {
            itemView.findViewById<TextView>(R.id.error_text)
        }
    }
}
