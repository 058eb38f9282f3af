/*
 * Shows a payment picker list with saved credit cards first, then external payment options, then
 * one footer row. Two selection fields, a card id and an external option type, hold the current
 * choice; clicking a row sets one, clears the other and redraws the whole list. getItemCount,
 * getItemViewType and the render methods share one position layout: card rows take positions 0
 * until the card count, and external rows follow with their index offset by that count. Every
 * entry point runs inside exceptionBreaker or exceptionBreakerOfNull, so errors go to
 * HandleExceptionUtils under the method's name.
 */
package com.melvovan.mobile.prepay.checkout.buynow.paymentmethod

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.BuyNowAddressBookFooterBinding
import com.melvovan.mobile.prepay.databinding.BuyNowExternalPaymentsMethodItemBinding
import com.melvovan.mobile.prepay.databinding.BuyNowPaymentMethodItemBinding
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType
import java.util.Locale

// Runs the block and reports any exception under the given method name instead of rethrowing it.
private inline fun exceptionBreaker(method: String, block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(method, e, "Checkout")
    }
}

// Runs the block and reports any exception under the given method name, yielding null in that case.
private inline fun <T> exceptionBreakerOfNull(method: String, block: () -> T): T? =
    try {
        block()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(method, e, "Checkout")
        null
    }

/**
 * Owns the selection state; callers read the result through getSelectedId and get footer and edit
 * clicks through paymentMethodListCallback.
 */
class BuyNowPaymentAdapter(
    val context: Context,
    private var creditCardList: List<CreditCardsItem?>?,
    var creditCardLogos: List<PaymentMethodModel>?,
    private val paymentMethodListCallback: BuyNowPaymentMethodListCallback?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Card selection, matched against creditCardId; reset to null when a new list no longer holds
     * it.
     */
    private var selectCreditCardId: String? = null
    /**
     * External selection, matched against optionType; row clicks null it when a card is picked.
     */
    private var selectedPaymentType: String? = null
    /**
     * Assigning a new list refreshes every row; a failure during the refresh is reported, not
     * thrown.
     */
    var externalPaymentList: List<PaymentOptionModel?>? = null
        set(externalPay) {
            try {
                field = externalPay
                notifyDataSetChanged()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setExternalPaymentList", e, "Checkout")
            }
        }

    /**
     * Runs after the fields above are set, so the first sort and the selection check see a null
     * selection.
     */
    init {
        setListAndDefaultId(creditCardList)
    }

    /**
     * The new list replaces the old one even when the selected card is kept, and every row is
     * redrawn.
     */
    fun setListAndDefaultId(newCreditCardList: List<CreditCardsItem?>?) = exceptionBreaker("setListAndDefaultId") {
        creditCardList = sortCreditCardList(newCreditCardList)
        // A null list makes the filter yield null, so the selection is also cleared when no list
        // is given.
        creditCardList?.filter { it?.creditCardId == selectCreditCardId }.let {
            if (it.isNullOrEmpty()) {
                selectCreditCardId = null
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Sets the card id without touching selectedPaymentType; getSelectedId still prefers a
     * non-blank card id.
     */
    fun setSelectedCreditCardId(selectId: String?) = exceptionBreaker("setSelectedCreditCardId") {
        selectCreditCardId = selectId
        notifyDataSetChanged()
    }

    fun setSelectedExternalPayment(selectedExternalPay: String?) = exceptionBreaker("setSelectedExternalPayment") {
        selectedPaymentType = selectedExternalPay
        notifyDataSetChanged()
    }

    /**
     * sortedBy on a Boolean puts false before true, so default cards come first and the rest keep
     * their order; on failure the list becomes null.
     */
    private fun sortCreditCardList(creditCardList: List<CreditCardsItem?>?): List<CreditCardsItem?>? {
        return exceptionBreakerOfNull("sortCreditCardList") { creditCardList?.sortedBy { it?.isDefault != true } }
    }

    /**
     * A non-blank card id wins; otherwise the external option with the stored type is returned,
     * which may wrap null when nothing matches or nothing is selected.
     */
    fun getSelectedId(): SelectedType? {
        return exceptionBreakerOfNull("getSelectedId") {
            if (selectCreditCardId.isNotNullOrBlank()) {
                val selectedCreditCardItem = getDataList()?.firstOrNull { it?.creditCardId == selectCreditCardId }
                SelectedType.SelectedCreditCard(selectedCreditCardItem)
            } else {
                SelectedType.SelectedExternalPayment(externalPaymentList?.firstOrNull { it?.optionType == selectedPaymentType })
            }
        }
    }

    private fun getDataList(): List<CreditCardsItem?>? {
        return exceptionBreakerOfNull("getDataList") { creditCardList }
    }

    /**
     * Any failure inside, including an unknown viewType, is reported and yields null, so the
     * trailing !! then throws a NullPointerException instead of returning no holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return exceptionBreakerOfNull("onCreateViewHolder") {
            when (viewType) {
                TYPE_ITEM_CREDIT_CARD -> {
                    val binding =
                        BuyNowPaymentMethodItemBinding.inflate(LayoutInflater.from(context), parent, false)
                    ItemViewHolder(binding)
                }
                TYPE_FOOTER -> {
                    val binding =
                        BuyNowAddressBookFooterBinding.inflate(LayoutInflater.from(context), parent, false)
                    FooterViewHolder(binding)
                }
                TYPE_ITEM_EXTERNAL -> {
                    val binding =
                        BuyNowExternalPaymentsMethodItemBinding.inflate(LayoutInflater.from(context), parent, false)
                    ExternalPayItemViewHolder(binding)
                }
                else -> {
                    throw RuntimeException("There is no viewType that matches the type $viewType")
                }
            }
        }!!
    }

    /**
     * Holders are recycled, so every bind resets selection state and click listeners instead of
     * relying on earlier values.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = exceptionBreaker("onBindViewHolder") {
        when (holder) {
            is FooterViewHolder -> {
                holder.moreOptionsButton.text = context.getString(R.string.ids_more_payment_options)
                // The footer row is never drawn as selected.
                holder.container.isSelected = false
                holder.itemView.setOnClickListener {
                    exceptionBreaker("onBindViewHolder\$lambda\$0") {
                        paymentMethodListCallback?.onFooterClick(getSelectedId())
                    }
                }
            }
            is ItemViewHolder -> {
                renderItem(holder, position)
            }
            is ExternalPayItemViewHolder -> {
                renderExternalPayItem(holder, position)
            }

        }
    }

    /**
     * External rows follow the cards, so the list index is position minus the card count: with 2
     * cards, position 3 shows external item 1.
     */
    private fun renderExternalPayItem(holder: ExternalPayItemViewHolder, position: Int) = exceptionBreaker("renderExternalPayItem") {
        externalPaymentList?.get(position - (getDataList()?.size ?: 0))?.let { item ->
            holder.name_ex?.text = item.optionName
            holder.logo_ex?.let {
                ImageLoadHolder.instance.loadImageAsDrawable(context, item.optionLogo, it)
            }

            holder.itemContainer_ex.setOnClickListener {
                exceptionBreaker("renderExternalPayItem\$lambda\$1") {
                    selectedPaymentType = item.optionType
                    selectCreditCardId = null
                    notifyDataSetChanged()
                }
            }

            // Set on every bind so a recycled holder does not keep an old highlight.
            holder.itemContainer_ex.isSelected = item.optionType == selectedPaymentType
        }
    }

    /**
     * Card rows map directly to creditCardList indexes because cards occupy the first positions.
     */
    private fun renderItem(holder: ItemViewHolder, position: Int) = exceptionBreaker("renderItem") {
        creditCardList?.get(position)?.let { item ->
            if (item.billingAddressId == null) {
                holder.errorContainer.visibility = View.VISIBLE
                holder.errorButton.paint.let { it.flags = it.flags or Paint.UNDERLINE_TEXT_FLAG }
                holder.errorButton.setOnClickListener {
                    exceptionBreaker("renderItem\$lambda\$1") {
                        paymentMethodListCallback?.onCreditCardEdit(item)
                    }
                }
            } else {
                // Hidden explicitly so a recycled holder that showed the error does not keep it.
                holder.errorContainer.visibility = View.GONE
            }

            holder.name.text = item.displayName

            //Credit card logo
            creditCardLogos?.forEach { logo ->
                val iconUrl =
                    logo.paymentSubType?.filter { it.paymentSubType == item.cardType?.uppercase(Locale.US) }
                // Every matching logo subtype loads into the same ImageView; Locale.US keeps the
                // uppercase match independent of the device locale.
                iconUrl?.forEach {
                    ImageLoadHolder.instance
                        .loadImageWithoutPlaceHolder(context, it.logo, holder.logo)
                }
            }

            // Pending cards show only the bullets and digits; others add the expiry label, month
            // and last two year digits, so month 7 with year "2026" ends in "7/26".
            holder.detail.text = "\u2022\u2022\u2022\u2022 ${item.cardDigits}" +
                    if (item.isPending != true) {
                        "   ${
                            context.getString(R.string.ids_lbl_exp_cc)
                        }. ${item.expirationMonth}/${
                            item.expirationYear?.takeLast(2)
                        }"
                    } else ""
            holder.defaultLabel.visibility = if (item.isDefault == true) View.VISIBLE else View.GONE
            holder.editButton.setOnClickListener {
                exceptionBreaker("renderItem\$lambda\$3") {
                    paymentMethodListCallback?.onCreditCardEdit(item)
                }
            }
            holder.itemContainer.isSelected = (item.creditCardId == selectCreditCardId)
            // Attaches the click listener that handles selection for this row.
            onItemSelected(holder, item)
        }
    }

    private fun onItemSelected(holder: ItemViewHolder, creditCardItem: CreditCardsItem?) =
        exceptionBreaker("onItemSelected") {
            holder.itemContainer.setOnClickListener {
                exceptionBreaker("onItemSelected\$lambda\$0") {
                    // Clicking the card that is already selected does nothing, so no redraw
                    // happens.
                    if (selectCreditCardId != creditCardItem?.creditCardId) {
                        selectCreditCardId = creditCardItem?.creditCardId
                        // Clearing the external type keeps the two selections exclusive.
                        selectedPaymentType = null
                        notifyDataSetChanged()
                    }
                }
            }
        }

    /**
     * Both lists null gives only the footer; otherwise 2 cards and 3 external options give 2 + 3 +
     * 1 = 6 rows. A failure yields 0 rows.
     */
    override fun getItemCount(): Int {
        return exceptionBreakerOfNull("getItemCount") {
            if (getDataList() == null && externalPaymentList == null) {
                FOOTER_COUNT
            } else {
                (getDataList()?.size ?: 0) + (externalPaymentList?.size
                    ?: 0) + FOOTER_COUNT //Credit Card list + External pay + footer
            }
        } ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return exceptionBreakerOfNull("getItemViewType") {
            // The base result is discarded; the type comes only from the when below.
            super.getItemViewType(position)
            val creditCardListSize = getDataList()?.size ?: 0
            val externalPayListSize = externalPaymentList?.size ?: 0
            when {
                // With 2 cards and 3 external options, positions 0 and 1 are cards, 2 to 4 are
                // external and 5 is the footer.
                isPositionItem(position) and (creditCardListSize > 0) -> TYPE_ITEM_CREDIT_CARD
                // until excludes the upper bound, so the position equal to the combined size falls
                // through to the footer.
                position in creditCardListSize.until(creditCardListSize + externalPayListSize) -> TYPE_ITEM_EXTERNAL
                else -> TYPE_FOOTER
            }
        } ?: 0
    }

    /**
     * Negative positions are never card rows; a null list counts as size 0.
     */
    private fun isPositionItem(position: Int): Boolean {
        return if (position >= 0) {
            position < getDataList()?.size ?: 0
        } else false
    }

    inner class ItemViewHolder(layout: BuyNowPaymentMethodItemBinding) : RecyclerView.ViewHolder(layout.root) {
        val itemContainer: View = layout.creditCardItemInfo
        val logo: ImageView = layout.creditCardItemPaymentMethodIcon
        val editButton: ImageButton = layout.creditCardItemEdit
        val name: TextView = layout.creditCardItemName
        val defaultLabel: TextView = layout.defaultLabel
        val detail: TextView = layout.creditCardItemCardNumberExpiration
        val errorContainer: View = layout.creditCardErrorContainer
        val errorButton: TextView = layout.creditCardErroritemButton
    }

    /**
     * Its views come from binding itemView, which is the root of the given layout, and the name
     * and logo fields are nullable, so rendering skips them when absent.
     */
    inner class ExternalPayItemViewHolder(layout: BuyNowExternalPaymentsMethodItemBinding) : RecyclerView.ViewHolder(layout.root) {
        val name_ex: TextView?
        val logo_ex: ImageView?
        val itemContainer_ex: View

        init {
            val binding = BuyNowExternalPaymentsMethodItemBinding.bind(itemView)
            name_ex = binding.creditCardItemName
            logo_ex = binding.creditCardItemPaymentMethodIcon
            itemContainer_ex = binding.creditCardItemContainer
        }
    }

    /**
     * Reuses the address book footer layout and sets the payment text on it at bind time.
     */
    inner class FooterViewHolder(layout: BuyNowAddressBookFooterBinding) : RecyclerView.ViewHolder(layout.root) {
        val moreOptionsButton: TextView = layout.addNewShippingAddress
        val container: View = layout.buyNowAddressBookItemContainer
    }

    /**
     * onFooterClick receives the selection at the moment of the click; onCreditCardEdit is fired
     * by both the edit button and the billing error action.
     */
    interface BuyNowPaymentMethodListCallback {
        fun onFooterClick(selectedType: SelectedType?)
        fun onCreditCardEdit(creditCardItem: CreditCardsItem?)
    }

    /**
     * getSelectedId returns one of these two cases, and either may wrap null when no matching
     * entry exists.
     */
    sealed interface SelectedType {
        data class SelectedCreditCard(val creditCardItem: CreditCardsItem?) : SelectedType
        data class SelectedExternalPayment(val externalPayment: PaymentOptionModel?) : SelectedType
    }

    /**
     * The type values must stay distinct because onCreateViewHolder chooses the layout by them;
     * FOOTER_COUNT is added in getItemCount for the single footer row.
     */
    companion object {
        const val TYPE_ITEM_CREDIT_CARD = 0
        const val TYPE_FOOTER = 1
        const val TYPE_ITEM_EXTERNAL = 2
        const val FOOTER_COUNT = 1
    }
}
