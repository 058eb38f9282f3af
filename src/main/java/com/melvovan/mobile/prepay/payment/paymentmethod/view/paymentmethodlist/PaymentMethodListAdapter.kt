/*
 * Renders the checkout's payment method list in a RecyclerView, with three kinds of row. Saved
 * credit cards and saved payment accounts appear as data rows. Header rows show either an error or
 * an add-card button, and footer rows show external payment options. Data rows come from itemList,
 * which updateDataList rebuilds from creditCardList and paymentAccountsList, so
 * setListAndDefaultId or addPaymentMethodList must run before any data row shows. One string,
 * selectedType, holds the current choice (a card id, an account id or a footer option type), and
 * every bind derives radio state, error and warning rows and inline inputs from it; clicks change
 * it, call notifyDataSetChanged so all rows rebind, and report to PaymentMethodListCallback.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.views.customview.dataadapters.RecyclerAdapterWithHeaderAndFooterViews
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.ExternalPaymentType
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.getPaymentMethodLogoUrlFromFooterList
import com.melvovan.mobile.prepay.databinding.CreditcardlistItemBinding
import com.melvovan.mobile.prepay.databinding.ExternalpaymentmethodlistItemBinding
import com.melvovan.mobile.prepay.databinding.HeaderviewButtonBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.paymentmethod.model.AddCreditCardItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.ErrorItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IHeader
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IPaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOption
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler.PaymentHandlerFactory
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import com.melvovan.mobile.prepay.util.RippleUtil

import java.util.Locale

/**
 * Gives RecyclerAdapterWithHeaderAndFooterViews the three item lists and three view holder kinds.
 * The base class supplies getDataItem, getHeaderItem, getFooterItem and the first, last and index
 * helpers used by the bind methods. creditCardLogos feeds card icons only, while account icons are
 * resolved from the footer option list. The lint suppression matches the whole-list refresh done
 * on each selection change.
 */
@SuppressLint("NotifyDataSetChanged")
class PaymentMethodListAdapter(
    context: Context,
    private var creditCardList: List<CreditCardsItem>?,
    private var paymentAccountsList: List<PaymentAccountsModel>?,
    private var creditCardLogos: List<PaymentMethodModel>?,
    private val viewModel: PaymentMethodListViewModel,
    private val paymentMethodListCallback: PaymentMethodListCallback?
) :
    RecyclerAdapterWithHeaderAndFooterViews<
        IPaymentMethodModel,
        IHeader,
        PaymentOption,
        PaymentMethodListAdapter.DataItemViewHolder,
        PaymentMethodListAdapter.HeaderViewHolder,
        PaymentMethodListAdapter.FooterViewHolder>(context) , CheckoutComponent{

    /**
     * External payment options; they are bound as footer rows and are also searched for account
     * logos, for getSelectedExternalPayment and for isExternalPaymentSelected.
     */
    private var footerList: List<PaymentOption>? = null
    private var headerList: List<IHeader>? = null
    /**
     * Single selection shared by all three sections: it may hold a creditCardId, a
     * paymentAccountId or a footer optionType, and each row checks its radio by comparing it with
     * its own key. As with the other accessors here, a caught exception is passed to
     * HandleExceptionUtils with a method tag and the getter then yields null.
     */
    var selectedType: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSelectedType", e, "Checkout")
            }
            return null
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setSelectedType", e, "Checkout")
            }
        }
    /**
     * Item view of the selected footer row; bindFooterView sets it and passes it to the payment
     * handler's initView to build the inline input.
     */
    var selectedView: View? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSelectedView", e, "Checkout")
            }
            return null
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setSelectedView", e, "Checkout")
            }
        }
    /**
     * Adapter position of the last tapped payment account row; only the account click listener
     * writes it, and the getter falls back to 0 after a caught exception.
     */
    var selectedPosition = 0
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSelectedPosition", e, "Checkout")
            }
            return 0
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSelectedPosition", e, "Checkout")
        }
    }

    /**
     * One header row, which bindHeaderView switches between the error block and the button
     * container according to the header item kind.
     */
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = HeaderviewButtonBinding.bind(itemView)
        val headerButton: Button = binding.headerviewButton
        val errorView: View = binding.paymentErrorsView.root
        val errorMsgView: TextView = binding.paymentErrorsView.tvPaymentError
        val btnContainer: View = binding.btnContainer
    }

    /**
     * One external option row; inputView is a container that bindFooterView empties on every bind
     * and refills with the handler's input view only while this option is selected.
     */
    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ExternalpaymentmethodlistItemBinding.bind(itemView)
        val externalPaymentGrayTopPadding = binding.externalpaymentmethodlistItemGraytoppadding
        val externalPaymentInfoContainer: View = binding.externalpaymentmethodlistItemContainerinfo
        val externalPaymentRadio = binding.externalpaymentmethodlistItemRadio
        val externalPaymentMethodIcon = binding.externalpaymentmethodlistItemPaymentmethodicon
        val externalPaymentName = binding.externalpaymentmethodlistItemName
        val externalPaymentBottomSeparator = binding.externalpaymentmethodlistItemBottomseparator.root
        val inputView: ViewGroup = binding.viewPaymentInfo
    }

    /**
     * One layout serves both cards and accounts: the bind methods switch between card fields
     * (name, masked number and expiry, labels, swipe) and account fields (name and a contact
     * line). Each view is exposed as a nullable property whose accessors catch and report
     * failures, which is why callers use safe calls throughout.
     */
    inner class DataItemViewHolder(viewBinding: CreditcardlistItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Kept for views not mirrored as properties, such as expiredLabel, defaultLabel and the
         * deletion tooltip; the setter is private and only init assigns it.
         */
        var viewBinding : CreditcardlistItemBinding? = null
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getViewBinding", e, "Checkout")
                }
                return null
            }
            private set

        init {
            this.viewBinding = viewBinding
        }

        /**
         * Swipe is enabled for cards and disabled for accounts, and bindCreditCardsItem picks the
         * edge holding the slide-out buttons from the layout direction.
         */
        var creditCardSwipeContainer: SwipeLayout? = viewBinding.creditcardlistItemContainerswipelayout
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getCreditCardSwipeContainer", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCreditCardSwipeContainer", e, "Checkout")
                }
            }
        var creditCardSlideoutButtonsContainer: View? = viewBinding.creditcardlistItemContainerswipebuttons
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getCreditCardSlideoutButtonsContainer", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCreditCardSlideoutButtonsContainer", e, "Checkout")
                }
            }

        var creditCardSetAsDefault: View? = viewBinding.creditcardlistItemSetasdefault

            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getCreditCardSetAsDefault", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCreditCardSetAsDefault", e, "Checkout")
                }
            }
        var creditCardDelete: View? = viewBinding.creditcardlistItemDelete

            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getCreditCardDelete", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCreditCardDelete", e, "Checkout")
                }
            }

        var creditCardInfoContainer: View? = viewBinding.creditcardlistItemContainerinfo

            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getCreditCardInfoContainer", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCreditCardInfoContainer", e, "Checkout")
                }
            }
        var creditCardRadio: RadioButton? = viewBinding.creditcardlistItemRadio

            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getCreditCardRadio", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCreditCardRadio", e, "Checkout")
                }
            }
        var creditCardEdit: ImageButton? = viewBinding.creditcardlistItemEdit

            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getCreditCardEdit", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCreditCardEdit", e, "Checkout")
                }
            }
        var accountItemDelete: ImageButton? = viewBinding.accountItemDelete

            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getAccountItemDelete", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setAccountItemDelete", e, "Checkout")
                }
            }
        var creditCardPaymentMethodIcon: ImageView? = viewBinding.creditcardlistItemPaymentmethodicon
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getCreditCardPaymentMethodIcon", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCreditCardPaymentMethodIcon", e, "Checkout")
                }
            }
        var creditCardLabels: LinearLayout? = viewBinding.statusContainer
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getCreditCardLabels", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCreditCardLabels", e, "Checkout")
                }
            }
        var creditCardName: TextView? = viewBinding.creditcardlistItemName
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getCreditCardName", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCreditCardName", e, "Checkout")
                }
            }
        var creditCardCardNumberExpiration: TextView? = viewBinding.creditcardlistItemCardnumberexpiration
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getCreditCardCardNumberExpiration", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCreditCardCardNumberExpiration", e, "Checkout")
                }
            }
        var paymentAccountsName: TextView? = viewBinding.paymentaccountsName
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getPaymentAccountsName", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setPaymentAccountsName", e, "Checkout")
                }
            }
        var paymentaccountsPhoneNumber: TextView? = viewBinding.paymentaccountsPhoneNumber
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getPaymentaccountsPhoneNumber", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setPaymentaccountsPhoneNumber", e, "Checkout")
                }
            }
        var creditCardBottomSeparator: View? = viewBinding.creditcardlistItemBottomseparator.root
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getCreditCardBottomSeparator", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCreditCardBottomSeparator", e, "Checkout")
                }
            }
        var creditCardErrorContainer: View? = viewBinding.creditCardErrorContainer
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getCreditCardErrorContainer", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCreditCardErrorContainer", e, "Checkout")
                }
            }

        var rtauWarningContainer: View? = viewBinding.rtauWarningContainer
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getRtauWarningContainer", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setRtauWarningContainer", e, "Checkout")
                }
            }
        var rtauWarningMessage: TextView? = viewBinding.rtauWarningMessage
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getRtauWarningMessage", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setRtauWarningMessage", e, "Checkout")
                }
            }
        var creditCardErrorMessage: TextView? = viewBinding.creditCardErroritemErrormessage
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getCreditCardErrorMessage", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCreditCardErrorMessage", e, "Checkout")
                }
            }
        var creditcardErrorButton: TextView? = viewBinding.creditCardErroritemButton
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getCreditcardErrorButton", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCreditcardErrorButton", e, "Checkout")
                }
            }
        var creditCardLastSeparator: View? = viewBinding.creditcardlistLastViewSeparator

            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getCreditCardLastSeparator", e, "Checkout")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCreditCardLastSeparator", e, "Checkout")
                }
            }
    }

    /**
     * Taps on select, delete, edit, default and navigation controls are reported here; the adapter
     * itself changes only its selection state and refreshes.
     */
    interface PaymentMethodListCallback {
        fun onHeaderClick(position: Int)
        fun onFooterClick(position: Int)
        fun onCreditCardSelected(creditCardId: String?)
        /**
         * creation is true when the card's billingAddressId is null or blank; the edit tap in
         * setCreditCardListener leaves clickFromError at its default of false.
         */
        fun onCreditCardEdit(creditCardItem: CreditCardsItem, position: Int, creation: Boolean, clickFromError: Boolean = false)
        /**
         * Receives false when a row is newly picked by tap, and true from verifyCard when the
         * selected card is unverified during binding.
         */
        fun onVerifiedNumberItemSelected(selected: Boolean)
        fun onCreditCardDelete(creditCardId: CreditCardsItem)
        fun onSelectedPaymentMethod(paymentType: String?)
        fun onCreditCardSetAsDefault(creditCardId: String)
        fun refreshPaymentMethodList()
        fun onExternalPaymentDelete(paymentAccountId: String)
        fun onExternalPaymentEdit(paymentAccount: PaymentAccountsModel)
        fun onGotoBillingAddressBookPage(creditCard: CreditCardsItem)
        fun onGoToSubscriptionDetails()
    }

    companion object {
        const val ADYEN_IDEAL_PAYMENT = "Adyen_Ideal"
        const val ECONTEXT_STORES = "econtext_stores"
        const val ECONTEXT_ATM = "econtext_atm"
        private const val DIGIT_SEPARATOR = ' '
    }

    /**
     *  implements abstract methods
     */

    private val defaultCardNumberMask = intArrayOf(4, 4, 4, 4)

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself; after a
     * caught exception null is returned.
     */
    override fun getDataItemViewHolder(parent: ViewGroup): DataItemViewHolder? {
        try {
            return DataItemViewHolder(CreditcardlistItemBinding.inflate(LayoutInflater.from(context), parent, false))
        } catch (e: Exception) {
           HandleExceptionUtils.handleException("getDataItemViewHolder", e, "Checkout")
        }
        return null
    }

    /**
     * Header rows use the headerview_button layout, bound through HeaderviewButtonBinding inside
     * the holder.
     */
    override fun getHeaderViewHolder(parent: ViewGroup): HeaderViewHolder? {
        try {
            return HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.headerview_button, parent, false))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHeaderViewHolder", e, "Checkout")
        }
        return null
    }

    /**
     * Footer rows use the externalpaymentmethodlist_item layout, bound through
     * ExternalpaymentmethodlistItemBinding inside the holder.
     */
    override fun getFooterViewHolder(parent: ViewGroup): FooterViewHolder? {
        try {
            return FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.externalpaymentmethodlist_item, parent, false))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFooterViewHolder", e, "Checkout")
        }
        return null
    }

    /**
     * Flattened data rows: all cards first, in sorted order, then all payment accounts; it stays
     * empty until updateDataList runs.
     */
    private val itemList = mutableListOf<IPaymentMethodModel>()

    /**
     * Returns the live list, so the base class sees every rebuild made by updateDataList.
     */
    override fun getDataItemList(): List<IPaymentMethodModel>? {
        try {
            return itemList
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDataItemList", e, "Checkout")
        }
        return null
    }

    override fun getHeaderList(): List<IHeader>? {
        try {
            return headerList
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHeaderList", e, "Checkout")
        }
        return null
    }

    override fun getFooterList(): List<PaymentOption>? {
        try {
            return footerList
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFooterList", e, "Checkout")
        }
        return null
    }

    /**
     * Only stores the list and issues no notify, so the caller must refresh the adapter for new
     * headers to appear.
     */
    fun setHeaderList(headerList: List<IHeader>?) {
        try {
            this.headerList = headerList
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setHeaderList", e, "Checkout")
        }
    }

    /**
     * Only stores the list; account icon lookups and footer binds read it on their next bind.
     */
    fun setFooterList(footerList: List<PaymentOption>?) {
        try {
            this.footerList = footerList
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setFooterList", e, "Checkout")
        }
    }

    /**
     * Dispatches by holder class rather than view type. The ripple foreground is applied after
     * each bind, including binds that return early.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is DataItemViewHolder) {
                bindDataItemView(holder, position)
            } else if (holder is HeaderViewHolder) {
                bindHeaderView(holder, position)
            } else if (holder is FooterViewHolder) {
                bindFooterView(holder, position)
            }
            RippleUtil.setForeground(context, holder.itemView)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Checkout")
        }
    }

// START region bindViews

    /**
     * - based on position, gets item from list
     * - binds it as a credit card or as a payment account
     */
    private fun bindDataItemView(holder: DataItemViewHolder, position: Int) {
        try {
            // A position with no data item returns early, so the recycled holder keeps whatever an
            // earlier bind set.
            val dataItem = getDataItem(position) ?: return
            if (dataItem is CreditCardsItem) {
                bindCreditCardsItem(holder, dataItem, position)
            }else if(dataItem is PaymentAccountsModel){
                bindPaymentAccounts(holder,dataItem,position)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindDataItemView", e, "Checkout")
        }
    }

    private fun bindPaymentAccounts(holder: DataItemViewHolder, creditCardItem: PaymentAccountsModel, position: Int) {

        try {
        // Every visibility is set explicitly because the same holder may have shown a card before
        // recycling; with swipe off, account rows never expose the slide-out buttons.
        holder.creditCardSwipeContainer?.isSwipeEnabled = false
        holder.creditCardName?.visibility = View.GONE
        holder.creditCardCardNumberExpiration?.visibility = View.GONE
        holder.paymentAccountsName?.visibility = View.VISIBLE
        holder.paymentaccountsPhoneNumber?.visibility = View.VISIBLE
        // Only these two account types show the edit button, which reports to
        // onExternalPaymentEdit.
        holder.creditCardEdit?.visibility =
            if (creditCardItem.paymentType == "Checkoutcom_Tamara" || creditCardItem.paymentType == "Adyen_Afterpay") View.VISIBLE else View.GONE
        updateErrorsForAccount(holder, creditCardItem)
        setPaymentAccountsName(holder,creditCardItem)
        // Account icons come from the footer option list, not from creditCardLogos.
        val url = getPaymentMethodLogoUrlFromFooterList(creditCardItem, footerList)
        ImageLoadHolder
            .instance
            .loadImageWithoutPlaceHolder(
                context,
                url,
                holder.creditCardPaymentMethodIcon
            )
        holder.creditCardLabels?.visibility = View.GONE
        holder.rtauWarningContainer?.visibility = View.GONE
        // The bottom separator is hidden on the last data row and the last separator takes its
        // place, so the two are always opposite. For example, with three data rows the first two
        // show the bottom separator and the third shows only the last separator.
        holder.creditCardBottomSeparator?.visibility =
            if (isLastDataItemPosition(position)) View.GONE else View.VISIBLE

        holder.creditCardLastSeparator?.visibility =
            if (holder.creditCardBottomSeparator?.visibility == View.VISIBLE) View.GONE else View.VISIBLE

        // set listener
        holder.creditCardInfoContainer?.setOnClickListener {
            try {
                selectedPosition = position
                if (selectedType != creditCardItem.paymentAccountId) {
                    selectedType = creditCardItem.paymentAccountId
                    notifyDataSetChanged()
                    paymentMethodListCallback?.onVerifiedNumberItemSelected(false)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("bindPaymentAccounts\$lambda\$0", e, "Checkout")
            }
        }
        holder.creditCardRadio?.isChecked = selectedType == creditCardItem.paymentAccountId

        // Delete is always enabled and fully opaque for accounts, resetting any dimming a card
        // bind left on this recycled holder.
        holder.accountItemDelete?.visibility = View.VISIBLE
        holder.accountItemDelete?.isEnabled = true
        holder.accountItemDelete?.alpha = 1.0f
        holder.creditCardEdit?.setOnClickListener {
            try{
                paymentMethodListCallback?.onExternalPaymentEdit(creditCardItem)
            }catch (e: Exception){
                HandleExceptionUtils.handleException("bindPaymentAccounts\$lambda\$1", e, "Checkout")
            }
        }
        holder.accountItemDelete?.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.icon_trash
            )
        )
        holder.accountItemDelete?.setOnClickListener {
            try {
                // An account without a paymentAccountId produces no delete callback.
                creditCardItem.paymentAccountId?.let {
                    paymentMethodListCallback?.onExternalPaymentDelete(it)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("bindPaymentAccounts\$lambda\$2", e, "Checkout")
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("bindPaymentAccounts", e, "Checkout")
    }
    }

    /**
     * For Alipay_Konbini the logo comes from the option's sub type matching the account's subType;
     * other types use the option's own logo. Returns null when footerList, the option or the sub
     * type is missing, or when a Konbini option is not a PaymentOptionModel.
     */
    private fun getLogo(paymentAccountsModel: PaymentAccountsModel): String? {
        try {
            if (paymentAccountsModel.paymentType == "Alipay_Konbini") {
                val data = footerList?.firstOrNull { it.optionType == paymentAccountsModel.paymentType } as? PaymentOptionModel
                return data?.paymentSubTypes?.firstOrNull { it.paymentSubType == paymentAccountsModel.accountData?.subType }?.logo
            } else {
                return footerList?.firstOrNull { it.optionType == paymentAccountsModel.paymentType }?.optionLogo
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLogo", e, "Checkout")
        }
        return null
    }
    private fun updateErrorsForAccount(holder: DataItemViewHolder, account: PaymentAccountsModel) {
        try {
        // Only a Checkoutcom_Tamara account with a null or empty addressId shows the error row.
        // The message is always set to the billing information text and the error button is
        // hidden. For example, a Tamara account with an address, or any account of another type,
        // hides the row.
        val savedAddress = account.paymentType == "Checkoutcom_Tamara" && account.accountData?.addressId.isNullOrEmpty()
        updateErrorsVisibility(holder,savedAddress)
        holder.creditcardErrorButton?.visibility = View.GONE
        updateErrorMessage(holder, true, false)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("updateErrorsForAccount", e, "Checkout")
    }
    }
    private fun setPaymentAccountsName(
        holder: DataItemViewHolder,
        creditCardItem: PaymentAccountsModel
    ) {
        try {
        // Adyen_QiwiWallet shows its raw paymentType as the title; every other type shows
        // paymentTypeDisplayName. The comparison ignores case.
        holder.paymentAccountsName?.text = if ("Adyen_QiwiWallet".equalsIgnoreCase(creditCardItem.paymentType)
        ) creditCardItem.paymentType.toString() else creditCardItem.paymentTypeDisplayName.toString()

        // The second line depends on type, checked in this order. Konbini types show the phone
        // number; Qiwi shows prefix and number joined with no space. Doku and Afterpay show the
        // email, Boleto shows first and last name, Tamara shows country code and number separated
        // by a space, and Tabby shows the phone number. Anything else shows the nickname.
        holder.paymentaccountsPhoneNumber?.text =
            if (ExternalPaymentType.KONBINI_PAYMENTS.contains(creditCardItem.paymentType)) {
                creditCardItem.accountData?.phoneNumber.toString()
            } else if ("Adyen_QiwiWallet".equalsIgnoreCase(creditCardItem.paymentType)) {
                "${creditCardItem.accountData?.phoneNumberPrefix}${creditCardItem.accountData?.phoneNumber}"

            } else if ("Adyen_DokuWallet".equalsIgnoreCase(creditCardItem.paymentType)
            ) {
                creditCardItem.accountData?.userEmail.toString()

            } else if ("Adyen_Boleto".equalsIgnoreCase(creditCardItem.paymentType)
            ) {
                "${creditCardItem.accountData?.firstName} ${creditCardItem.accountData?.lastName}"

            } else if ("Checkoutcom_Tamara".equalsIgnoreCase(creditCardItem.paymentType)
            ) {
                "${creditCardItem.accountData?.phoneCountryCode} ${creditCardItem.accountData?.phoneNumber}"

            } else if ("Adyen_Afterpay".equalsIgnoreCase(creditCardItem.paymentType)
            ) {
                creditCardItem.accountData?.userEmail

            }else if ("Tabby".equalsIgnoreCase(creditCardItem.paymentType)
            ) {
                creditCardItem.accountData?.phoneNumber

            } else {
                creditCardItem.accountData?.nickName.toString()

            }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setPaymentAccountsName", e, "Checkout")
    }
    }
    /**
     * Joins the non-null messages stored under the RTAU key with line breaks, so a list of a, null
     * and b gives a and b on two lines. A missing map or key gives an empty string; null comes
     * back only after a caught exception.
     */
    private fun makeRTAUWarningMessage(cc: CreditCardsItem): String? {
        return try {
            cc.warningMessages?.get("IDS_MSG_RTAU_AUTO_UPDATE_EXPIRY_DATE")?.filterNotNull()?.joinToString(separator = "\n") ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("makeRTAUWarningMessage", e, "Checkout")
            null
        }
    }


    private fun showUpdateExpirationDialog(creditCardItem: CreditCardsItem) {
        try {
        // Requires the adapter context to be a FragmentActivity; otherwise the cast throws, the
        // exception is reported and no dialog opens.
        val activity  = context as FragmentActivity
        val fm = activity.supportFragmentManager
        val dialog = UpdateExpirationDateDialog()
        val bundle = Bundle()

        // Ids and expiry fields arrive as strings and are parsed with toIntOrNull, so a
        // non-numeric value becomes null in the CreditCardItem instead of failing the whole call.
        bundle.putParcelable(
            "creditCard", CreditCardItem(
                cardType = creditCardItem.cardType,
                cardDigit = creditCardItem.cardDigits,
                expirationMonth = creditCardItem.expirationMonth?.toIntOrNull(),
                expirationYear = creditCardItem.expirationYear?.toIntOrNull(),
                cardTypeDisplayName = creditCardItem.displayName,
                creditCardID = creditCardItem.creditCardId?.toIntOrNull(),
                tokenID = creditCardItem.tokenID,
                cardHolderName = creditCardItem.cardHolderName,
                billingAddressID = creditCardItem.billingAddressId?.toIntOrNull()
            )
        )
        dialog.arguments = bundle
        dialog.show(fm, "UpdateExpirationDateDialog")
    }catch (e : Exception){
        HandleExceptionUtils.handleException("showUpdateExpirationDialog", e, "Checkout")
    }
    }

    private fun setCreditCardExpirationError(
        holder: DataItemViewHolder,
        creditCardItem: CreditCardsItem
    ) {

        try {

        // The link draws underlined and opens the update-expiry dialog for this card on tap.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    showUpdateExpirationDialog(creditCardItem)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onClick", e, "Checkout")
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                try {
                    ds.isUnderlineText = true
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("updateDrawState", e, "Checkout")
                }
            }
        }
        holder.creditCardErrorMessage?.apply {
            val linkMsg = this@PaymentMethodListAdapter.context.getString(R.string.ids_lbl_update_expiry_date)
            val message =
                this@PaymentMethodListAdapter.context.getString(R.string.ids_text_update_expiry_date) + "\n" + linkMsg
            // The span runs from the first occurrence of the link label to the end of the message,
            // so only the second line is clickable. For example, with a 17-character prompt the
            // newline sits at index 17 and the span covers index 18 to the end.
            val startIndex = message.indexOf(linkMsg)
            val spannableString = SpannableString(message)
            spannableString.setSpan(
                clickableSpan,
                startIndex,
                message.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spannableString
            // A TextView delivers taps to a ClickableSpan only with LinkMovementMethod installed.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }catch (e : Exception){
        HandleExceptionUtils.handleException("setCreditCardExpirationError", e, "Checkout")
    }
    }

    /**
     * set credit card name, expiration, labels, etc. based on credit card properties
     */
    private fun bindCreditCardsItem(holder: DataItemViewHolder, creditCardItem: CreditCardsItem, position: Int) {
        try {
            holder.creditCardName?.text = creditCardItem.displayName

            // Checks every logo group for sub types equal to the upper-cased card type; Locale.US
            // keeps that casing independent of the device language. Each match loads into the same
            // icon, so the last match is the one that remains.
            creditCardLogos?.forEach { item ->
                item.paymentSubType?.filter { it.paymentSubType == creditCardItem.cardType?.uppercase(
                    Locale.US) }?.forEach {
                    ImageLoadHolder.instance
                        .loadImageWithoutPlaceHolder(
                            context,
                            it.logo,
                            holder.creditCardPaymentMethodIcon
                        )
                }
            }
            holder.creditCardName?.visibility = View.VISIBLE
            holder.creditCardCardNumberExpiration?.visibility = View.VISIBLE
            holder.paymentAccountsName?.visibility = View.GONE
            holder.paymentaccountsPhoneNumber?.visibility = View.GONE
            holder.creditCardEdit?.visibility = View.VISIBLE
            // Builds the expiry suffix from the label and the year's last two characters. For
            // example, month 7 and year 2027 give three spaces, the label, a period and 7/27. A
            // pending card shows no expiry.
            val expLabel = context?.getString(R.string.ids_lbl_exp_cc)
            val month = creditCardItem.expirationMonth.toString()
            val year = creditCardItem.expirationYear?.takeLast(2)
            var expirationData = "   $expLabel. $month/$year"
            if(creditCardItem.isPending == true){
                expirationData =  ""
            }
            // Four bullet characters stand in for the hidden digits before the stored last digits.
            holder.creditCardCardNumberExpiration?.text =
                "\u2022\u2022\u2022\u2022 ${creditCardItem.cardDigits}$expirationData"
            holder.creditCardLabels?.visibility = View.VISIBLE

            // An expired card shows the clickable update-expiry message only while selected; when
            // unselected it shows the expired label instead. The radio stays enabled in every
            // branch, so expired cards can still be picked.
            if (creditCardItem.isExpired == true) {
                if (this.getSelectedCreditCart() == creditCardItem) {
                    holder.creditCardErrorContainer?.visibility = View.VISIBLE
                    holder.creditCardErrorMessage?.visibility = View.VISIBLE
                    setCreditCardExpirationError(holder, creditCardItem)
                    holder.creditCardRadio?.isEnabled = true
                } else {
                    holder.creditCardErrorContainer?.visibility = View.GONE
                    holder.creditCardErrorMessage?.visibility = View.GONE
                    holder.viewBinding?.expiredLabel?.visibility = View.VISIBLE
                    holder.creditCardRadio?.isEnabled = true
                }
            } else {
                if (creditCardItem.billingAddressId == null) {
                    holder.viewBinding?.expiredLabel?.visibility = View.GONE
                    holder.creditCardRadio?.isEnabled = true
                } else {
                    holder.viewBinding?.expiredLabel?.visibility = View.GONE
                    holder.creditCardRadio?.isEnabled = true
                }
            }
            holder.viewBinding?.defaultLabel?.visibility =
                if (creditCardItem.isDefault == true) View.VISIBLE else View.GONE
            // showExpired is true only for the selected expired card, which makes
            // updateErrorMessage keep the expiry link text set above unless billing or
            // verification errors take priority. verifyCard may also notify the callback during
            // this call.
            updateErrors(
                holder,
                creditCardItem,
                verifyCard(creditCardItem,holder),
                creditCardItem.isExpired == true && this.getSelectedCreditCart() == creditCardItem
            )
            // The RTAU warning appears only on the selected card and only when updateErrors has
            // left the error row hidden, so an error always displaces the warning.
            if ((holder.creditCardErrorContainer?.visibility == View.VISIBLE) || this.getSelectedCreditCart() != creditCardItem) {
                holder.rtauWarningContainer?.visibility = View.GONE
            } else {
                val warningMessage = makeRTAUWarningMessage(creditCardItem)

                if (!warningMessage.isNullOrBlank()) {
                    holder.rtauWarningContainer?.visibility = View.VISIBLE
                    holder.rtauWarningMessage?.text = warningMessage
                } else {
                    holder.rtauWarningContainer?.visibility = View.GONE
                }
            }

            holder.creditCardBottomSeparator?.visibility =
                if (isLastDataItemPosition(position)) View.GONE else View.VISIBLE
            holder.creditCardLastSeparator?.visibility =
                if (holder.creditCardBottomSeparator?.visibility == View.VISIBLE) View.GONE else View.VISIBLE

            // Listeners are attached on every bind because holders are recycled across different
            // cards and positions.
            setCreditCardListener(holder, creditCardItem, position)
            holder.creditCardSwipeContainer?.isSwipeEnabled = true
            holder.creditCardSwipeContainer?.showMode = SwipeLayout.ShowMode.PullOut
            updateDeletionStatus(holder, creditCardItem)
            // In right-to-left layouts the slide-out buttons drag from the left edge; otherwise
            // they drag from the right. The opposite edge gets no view.
            if(NonBusinessUtils.isRTL(context)){
                // add swipedrags
                holder.creditCardSwipeContainer?.addDrag(SwipeLayout.DragEdge.Left, holder.creditCardSlideoutButtonsContainer)
                holder.creditCardSwipeContainer?.addDrag(SwipeLayout.DragEdge.Right, null)

            }else{
                // add swipedrags
                holder.creditCardSwipeContainer?.addDrag(SwipeLayout.DragEdge.Left, null)
                holder.creditCardSwipeContainer?.addDrag(SwipeLayout.DragEdge.Right, holder.creditCardSlideoutButtonsContainer)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindCreditCardsItem", e, "Checkout")
        }
    }
    /**
     *  sets on click listeners for views
     */
    private fun setCreditCardListener(holder: DataItemViewHolder, creditCardItem: CreditCardsItem, position: Int) {
        try {
        val config : PrepayConfig = getKoin().get()
        // The underlined error button appears only when the card lacks a billing address; OR-ing
        // the flag keeps the paint's existing flags.
        if (needShowMissingBillingAddress(creditCardItem)) {
            holder.creditcardErrorButton?.visibility = View.VISIBLE
            holder.creditcardErrorButton?.paint?.run {
                flags = this.flags or Paint.UNDERLINE_TEXT_FLAG
            }
        } else {
            holder.creditcardErrorButton?.visibility = View.GONE
        }
        // Tapping the error row opens the billing address book only when the address is missing;
        // otherwise the tap does nothing.
        holder.creditCardErrorContainer?.setOnClickListener {
            try {
                if (needShowMissingBillingAddress(creditCardItem)) {
                    paymentMethodListCallback?.onGotoBillingAddressBookPage(creditCardItem)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setCreditCardListener\$lambda\$1", e, "Checkout")
            }
        }
        holder.creditCardRadio?.isChecked = selectedType == creditCardItem.creditCardId
        makeRTAUWarningMessage(creditCardItem)

        if (creditCardItem.isExpired == true) {
            holder.creditCardInfoContainer?.isEnabled = true
        } else {
            if (creditCardItem.billingAddressId == null) {
                holder.creditCardInfoContainer?.isEnabled = true
            } else {
                holder.creditCardInfoContainer?.isEnabled = true
            }
        }
        // The selection listener is attached only when the error container reports enabled.
        // Tapping an unselected card selects it and reports false before the refresh; the rebind
        // may then report true through verifyCard if the card is unverified.
        if (holder.creditCardErrorContainer?.isEnabled == true) {
            holder.creditCardInfoContainer?.setOnClickListener {
                try {
                    if (selectedType != creditCardItem.creditCardId) {
                        selectedType = creditCardItem.creditCardId
                        paymentMethodListCallback?.onVerifiedNumberItemSelected(false)
                        notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCreditCardListener\$lambda\$2", e, "Checkout")
                }
            }
        }

        holder.accountItemDelete?.visibility = View.VISIBLE
        holder.accountItemDelete?.setOnClickListener {
            try {
                // Delete passes the whole card to the callback, but only when the card has an id.
                creditCardItem.creditCardId?.let {
                    paymentMethodListCallback?.onCreditCardDelete(creditCardItem)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setCreditCardListener\$lambda\$3", e, "Checkout")
            }
        }

            // allowDeletion decides when present; otherwise deletion is blocked only for cards an
            // order subscription uses. For example, allowDeletion null with orderSubscriptionUsed
            // true gives a disabled icon at 0.6 alpha, while allowDeletion true enables it even
            // for a subscription card.
            holder.accountItemDelete?.isEnabled =
                if (creditCardItem.allowDeletion != null) {
                    creditCardItem.allowDeletion == true
                } else {
                    creditCardItem.orderSubscriptionUsed != true
                }

            if (holder.accountItemDelete?.isEnabled == true) {
                holder.accountItemDelete?.alpha = 1.0f
            } else {
                holder.accountItemDelete?.alpha = 0.6f
            }

        holder.creditCardEdit?.visibility = View.VISIBLE
        holder.creditCardEdit?.setOnClickListener {
            try {
                creditCardItem?.let {
                    paymentMethodListCallback?.onCreditCardEdit(
                        creditCardItem = it,
                        position = position,
                        creation = it.billingAddressId.isNullOrBlank()
                    )
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setCreditCardListener\$lambda\$4", e, "Checkout")
            }
        }
        holder.creditCardEdit?.isEnabled = true
        val edit = ContextCompat.getDrawable(context, R.drawable.button_edit)
        holder.creditCardEdit?.setImageDrawable(edit)
        // Set-as-default reports the card id and does nothing for a card without one.
        holder.creditCardSetAsDefault?.setOnClickListener {
            try{
            creditCardItem.creditCardId?.let {
                paymentMethodListCallback?.onCreditCardSetAsDefault(
                    it
                )
            }}
            catch (e: Exception){
                HandleExceptionUtils.handleException("setCreditCardListener\$lambda\$5", e, "Checkout")
            }
        }
        // Cards used by an order subscription get no slide-out delete button, whatever
        // allowDeletion says.
        if (creditCardItem.orderSubscriptionUsed == true) {
            holder.creditCardDelete?.visibility = View.GONE
        } else {
            holder.creditCardDelete?.visibility = View.VISIBLE
            holder.creditCardDelete?.setOnClickListener {
                try {
                    creditCardItem.creditCardId?.let { paymentMethodListCallback?.onCreditCardDelete(creditCardItem) }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCreditCardListener\$lambda\$6", e, "Checkout")
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setCreditCardListener", e, "Checkout")
    }
    }


    private fun verifyCard(
        creditCardItem: CreditCardsItem,
        holder: DataItemViewHolder
    ): Boolean {
        try {
        // A card without an id counts as verified. The view model decides verification for the
        // rest.
        val verifyNumberError = creditCardItem.creditCardId?.let {
            viewModel.isCreditCardNotVerified(
                it
            )
        } ?: false
        // This side effect runs during binding, so every refresh of a selected unverified card
        // reports true again.
        if (verifyNumberError && selectedType == creditCardItem.creditCardId)
            paymentMethodListCallback?.onVerifiedNumberItemSelected(true)

            return verifyNumberError

    } catch (e: Exception) {
        HandleExceptionUtils.handleException("verifyCard", e, "Checkout")
    }
        return false
    }

    private fun needShowMissingBillingAddress(creditCardItem: CreditCardsItem): Boolean {
        try {
            // Only null counts as missing here; a blank id counts as present, while the edit tap
            // treats blank as creation.
            return creditCardItem.billingAddressId == null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("needShowMissingBillingAddress", e, "Checkout")
        }
        return false
    }

    private fun updateErrors(
        holder: DataItemViewHolder,
        creditCardItem: CreditCardsItem,
        showNotLinked: Boolean,
        showExpired: Boolean = false
    ) {
        try {
            val missingBillingAddress = needShowMissingBillingAddress(creditCardItem)

            updateErrorMessage(holder, missingBillingAddress, showNotLinked, showExpired)

            // The row shows when any of the three conditions holds. For example, a selected
            // expired card with a billing address that is verified gives showAny true, and the
            // expiry link remains as the message.
            val showAny: Boolean = missingBillingAddress || showNotLinked || showExpired
            updateErrorsVisibility(holder, showAny)

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateErrors", e, "Checkout")
        }
    }

    private fun updateErrorMessage(
        holder: DataItemViewHolder,
        showBillingAddress: Boolean,
        showNotLinked: Boolean,
        showExpired: Boolean = false
    ) {
        try {


            val errorMessage = StringBuilder()
            // Priority order: billing text when both billing and not-linked apply, then not-linked
            // alone, then billing alone. With only showExpired the text is left as it was, and
            // with no flag at all the text becomes empty.
            if (showBillingAddress && showNotLinked) {
                errorMessage.append(context.getString(R.string.ids_reenter_billing_information))
            } else if (showNotLinked) {
                errorMessage.append(context.getString(R.string.ids_reenter_cc_number_prompt))
            } else if (showBillingAddress) {
                errorMessage.append(context.getString(R.string.ids_reenter_billing_information))
            } else if (showExpired) {
                return
            }

            holder.creditCardErrorMessage?.text = errorMessage.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateErrorMessage", e, "Checkout")
        }
    }

    private fun updateErrorsVisibility(holder: DataItemViewHolder, show: Boolean) {
        try {


        // The container and the message always change visibility together.
        when (show) {
            true -> {
                holder.creditCardErrorContainer?.visibility = View.VISIBLE
                holder.creditCardErrorMessage?.visibility = View.VISIBLE
            }
            false -> {
                holder.creditCardErrorContainer?.visibility = View.GONE
                holder.creditCardErrorMessage?.visibility = View.GONE
            }
        }}
        catch (e: Exception) {
            HandleExceptionUtils.handleException("updateErrorsVisibility", e, "Checkout")
        }
    }
    /**
     *  - gets IHeader item from abstract method based on position
     *  - if ErrorItem...then show error view
     *  - else if AddCreditCardItem...then show header button
     */
    private fun bindHeaderView(holder: HeaderViewHolder, position: Int) {
        try {


        // A position with no header item returns early without touching the holder.
        val headerItem = getHeaderItem(position) ?: return
        when (headerItem) {
            is ErrorItem -> {
                holder.btnContainer?.visibility = View.GONE
                holder.errorView?.visibility = View.VISIBLE
                holder.errorMsgView?.text = headerItem.error?.errorMessage
            }
            is AddCreditCardItem -> {
                holder.btnContainer?.visibility = View.VISIBLE
                holder.errorView?.visibility = View.GONE
                holder.headerButton?.text = headerItem.text
                holder.headerButton?.setOnClickListener {
                    try {
                        // The callback receives the index within the header list, which the base
                        // class computes from the adapter position.
                        paymentMethodListCallback?.onHeaderClick(getIndexInHeaderListFromPosition(position))
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bindHeaderView\$lambda\$0", e, "Checkout")
                    }
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("bindHeaderView", e, "Checkout")
    }
    }

    /**
     *  - gets PaymentOption item from abstract method based on position
     *  - sets name, icon, selection state and the payment input view of the option
     */
    private fun bindFooterView(holder: FooterViewHolder, position: Int) {
        try {
            // A position with no footer item returns early without touching the holder.
            val footerItem = getFooterItem(position) ?: return
            val optionType = footerItem.optionType
                holder.externalPaymentName?.text = footerItem.optionName
                holder.externalPaymentMethodIcon?.let {
                    ImageLoadHolder.instance
                        .loadImageAsDrawable(context, footerItem.optionLogo, it)
                }
                holder.externalPaymentRadio?.isChecked = selectedType == optionType
                holder.externalPaymentBottomSeparator?.visibility =
                    if (isLastFooterItemPosition(position)) View.INVISIBLE else View.VISIBLE
                // The gray top padding shows only on the first footer row, and only when data rows
                // exist above it.
                val showTopPadding =
                    isFirstFooterItemPosition(position) && getDataItemCount() > 0 // disable this if this is the first and only item
                holder.externalPaymentGrayTopPadding?.visibility =
                    if (showTopPadding) View.VISIBLE else View.GONE

                holder.externalPaymentInfoContainer?.setOnClickListener {
                    try {
                        // Only a change of option refreshes the list and reports onFooterClick and
                        // an unverified state of false.
                        if (selectedType != optionType) {
                            selectedType = optionType
                            selectedView = holder.itemView
                            notifyDataSetChanged()
                            paymentMethodListCallback?.onFooterClick(getIndexInFooterListFromPosition(position))
                            paymentMethodListCallback?.onVerifiedNumberItemSelected(false)
                        }
                        // Runs on every tap, including a tap on the option that is already
                        // selected.
                        paymentMethodListCallback?.onSelectedPaymentMethod(selectedType)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bindFooterView\$lambda\$0\$1", e, "Checkout")
                    }
                }
                // The container is cleared on each bind; without this, a recycled holder would
                // keep or stack a previous option's input.
                holder.inputView?.removeAllViews()
                if (selectedType == optionType) {
                    val optionType = footerItem.optionType
                    selectedView = holder.itemView
                    optionType?.let { type ->
                        val handler = PaymentHandlerFactory.getHandler(type)

                        // The handler may be null for a type, and then no input view is added.
                        val view = selectedView?.let { handler?.initView(it, context) }
                        if (view != null) {
                            holder.inputView?.addView(view)
                            holder.inputView?.visibility = View.VISIBLE
                        }
                        // The handler receives payment data only when the selected option is a
                        // PaymentOptionModel.
                        val selectedOption = (getSelectedExternalPayment() as? PaymentOptionModel)
                        if (selectedOption != null) {
                            handler?.updatePaymentData(view, selectedOption)
                        }
                    }
                } else {
                    holder.inputView?.visibility = View.GONE
                }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindFooterView", e, "Checkout")
        }
    }

    /**
     *  - notifies the list that the verify credit card error changed
     *  - so that the error message for the creditCardItem can be updated
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onVerifyCreditCardChanged() {
        try {
            // A full refresh reruns verifyCard for every card row, so their error text and
            // visibility update.
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onVerifyCreditCardChanged", e, "Checkout")
        }
    }

    /**
     * sets the sorted credit card list and refreshes the data list
     */
    fun setListAndDefaultId(newList: List<CreditCardsItem>?) {
        try {
            // Default cards move to the front, and sortedBy is stable, so the others keep their
            // order. For example, A, B (default), C becomes B, A, C. The selection is left
            // unchanged.
            creditCardList = sortList(creditCardList = newList)
        updateDataList()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setListAndDefaultId", e, "Checkout")
        }
    }

    fun addPaymentMethodList(addedList: List<PaymentAccountsModel>?){
        try {
        // Replaces the previous account list rather than appending to it.
        this.paymentAccountsList = addedList
        updateDataList()
            } catch (e: Exception) {
        HandleExceptionUtils.handleException("addPaymentMethodList", e, "Checkout")
    }
    }

    private fun updateDataList(){
        try {
        // Cards are added before accounts, so account rows always follow card rows; a null list
        // contributes nothing.
        itemList.clear()
        this.creditCardList?.let { itemList.addAll(it) }
        this.paymentAccountsList?.let { itemList.addAll(it) }
        notifyDataSetChanged()
    }catch (e: Exception) {
        HandleExceptionUtils.handleException("updateDataList", e, "Checkout")
    }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedId(id: String?) {
        try {
            // A null id is ignored, so this cannot clear the selection.
            if (id != null) {
                selectedType = id
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSelectedId", e, "Checkout")
        }
    }

    private fun sortList(creditCardList: List<CreditCardsItem>?): List<CreditCardsItem>? {
        try {
            // false sorts before true, so cards whose isDefault is true come first; null counts as
            // not default.
            return creditCardList?.sortedBy { it.isDefault != true }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sortList", e, "Checkout")
        }
        return null
    }

    @Suppress("unused")
    fun getSelectedId(): String? {
        try {
            return selectedType
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedId", e, "Checkout")
        }
        return null
    }

    @Suppress("unused")
    fun getSelectedExternalPayment(): PaymentOption? {
        try {
            // Matches the selection against footer option types only; a selected card or account
            // id gives null unless it equals some option type.
            return footerList?.firstOrNull { it.optionType == selectedType }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedExternalPayment", e, "Checkout")
        }
        return null
    }

    @Suppress("unused")
    fun isCreditCardSelected(): Boolean {
        try {
            // Looks only in creditCardList, not in itemList, so it reflects the last sorted card
            // list.
            if (creditCardList.isNullOrEmpty())
                return  false
            return creditCardList?.any { it.creditCardId == selectedType } ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCreditCardSelected", e, "Checkout")
        }
        return false
    }

    @Suppress("unused")
    fun isPaymentAccountSelected(): Boolean {
        try {
            // Looks only in paymentAccountsList, the list last given to addPaymentMethodList or
            // the constructor.
            if (paymentAccountsList.isNullOrEmpty())
                return false
            return paymentAccountsList?.any { it.paymentAccountId == selectedType } ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isPaymentAccountSelected", e, "Checkout")
        }
        return false
    }

    @Suppress("unused")
    fun isExternalPaymentSelected(): Boolean {
        try {
            if (footerList.isNullOrEmpty())
                return false
            return footerList?.any { it.optionType == selectedType } ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isExternalPaymentSelected", e, "Checkout")
        }
        return false
    }

    @Suppress("unused")
    fun getSelectedCreditCart(): CreditCardsItem? {
        try {
            // Returns null when nothing is selected or the selection is not a card id.
            return selectedType?.let {
                creditCardList?.firstOrNull { item -> item.creditCardId == it }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedCreditCart", e, "Checkout")
        }
        return null
    }

    @Suppress("unused")
    fun getSelectedPaymentAccount(): PaymentAccountsModel? {
        try {
        // Returns null when nothing is selected or the selection is not an account id.
        return selectedType?.let {
            paymentAccountsList?.firstOrNull { item -> item.paymentAccountId == it }
        }}
        catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedPaymentAccount", e, "Checkout")
        }
        return null
    }

    @Suppress("unused")
    fun isBillingAddressMissing(): Boolean {
        try {
        // Returns false when the selection is not a card; otherwise it applies the null-only
        // billing check.
        val cc = creditCardList?.firstOrNull { it.creditCardId == selectedType }
        return if (cc != null) {
            needShowMissingBillingAddress(cc)
        } else {
            false
        }}
        catch (e: Exception) {
            HandleExceptionUtils.handleException("isBillingAddressMissing", e, "Checkout")
        }
        return false
    }

    private fun updateDeletionStatus(holder: DataItemViewHolder, creditCardItem: CreditCardsItem) {
        try {
            // Mirrors the delete icon rule except that, when allowDeletion is absent, expired
            // cards never show the tooltip. For example, an expired subscription card with
            // allowDeletion null has a disabled icon but no tooltip.
            val disabled: Boolean = if (creditCardItem.allowDeletion != null) {
                creditCardItem.allowDeletion == false
            } else {
                !(creditCardItem.isExpired == true) && creditCardItem.orderSubscriptionUsed == true
            }
            // viewBinding is assigned in the holder's init, so the non-null assertion holds for
            // every holder this adapter creates.
            val binding = holder.viewBinding!!
            binding.clPaymentDeleteDisableToolTip.visibility = if (disabled) View.VISIBLE else View.GONE

            with(binding.tvSubscriptionDetail){
                // Assigning replaces all paint flags with underline only, so anti-aliasing is set
                // again on the next line.
                this.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                this.paint.isAntiAlias = true
                setOnClickListener {
                    try {
                        paymentMethodListCallback?.onGoToSubscriptionDetails()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("updateDeletionStatus\$lambda\$0\$0", e, "Checkout")
                    }
                }
            }


        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateDeletionStatus", e, "Checkout")
        }
    }
}
