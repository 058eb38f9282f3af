/*
 * Renders a checkout payment-method list in a RecyclerView with three sections: header rows (an
 * error banner or an add-card button), data rows for saved cards and saved payment accounts, and
 * footer rows for other payment options that can expand an input form. Callers push saved data
 * through updateSavedPaymentList, which filters the lists, picks the initial selection and
 * rebuilds itemList through update() before a full rebind. One string, selectedType, holds the
 * chosen card id, account id or footer option type, and every bind compares its row against it to
 * set radios, error rows, warnings and the expanded form. Taps change selectedType and report to
 * PaymentMethodListCallback; most methods catch exceptions and hand them to HandleExceptionUtils
 * instead of throwing.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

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

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout
import com.google.android.flexbox.FlexboxLayout
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.views.customview.dataadapters.RecyclerAdapterWithHeaderAndFooterViews
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.bold
import com.melvovan.mobile.prepay.checkout.orderreview.model.ExternalPaymentType
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.getLogoData
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.getPaymentMethodLogoUrlFromFooterList
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.loadImageData
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.showLogoList
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.databinding.CreditcardlistItemBinding
import com.melvovan.mobile.prepay.databinding.ExternalpaymentmethodlistItemV2Binding
import com.melvovan.mobile.prepay.databinding.HeaderviewButtonBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.MelvoVanCreditCardType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.AddCreditCardItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.ErrorItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IHeader
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IPaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOption
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.PaymentMethodListAdapter
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.UpdateExpirationDateDialogV2
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler.PaymentHandlerFactory
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler.PaymentViewHandler
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.MADAHelper
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.hasMadaSchemeForOldCheckoutPage
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isCheckoutComCard
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isMADAFlowEnabled
import com.melvovan.mobile.prepay.util.containsIgnoreCase
import com.melvovan.mobile.prepay.util.RippleUtil

import timber.log.Timber

/**
 * The type arguments tie IPaymentMethodModel to data rows, IHeader to header rows and
 * PaymentOption to footer rows; the base class receives the three lists and view-holder factories
 * through the overrides below, and the bind methods read items back with its getDataItem,
 * getHeaderItem and getFooterItem using the adapter position.
 */
class PaymentMethodListAdapterV2 : RecyclerAdapterWithHeaderAndFooterViews<IPaymentMethodModel, IHeader, PaymentOption, PaymentMethodListAdapterV2.DataItemViewHolder, PaymentMethodListAdapterV2.HeaderViewHolder, PaymentMethodListAdapterV2.FooterViewHolder>, CheckoutComponent {

    /**
     * Cards shown as data rows and searched by the selection queries. After updateSavedPaymentList
     * it holds only non-null cards, and only those with isCheckoutComCard when isMADAFlowEnabled()
     * is true; cardList keeps the unfiltered set for the footer note.
     */
    var creditCardList: List<CreditCardsItem?>? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCreditCardList", e, "Checkout")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setCreditCardList", e, "Checkout")
            }
        }

    /**
     * Every card last passed to updateSavedPaymentList, nulls included and never filtered by card
     * kind; bindFooterView reads it to decide whether the MADA note appears under the add-card
     * footer.
     */
    private var cardList: List<CreditCardsItem?>? = null
    /**
     * Saved non-card accounts; update() appends them after all cards, newest lastModifiedOnTime
     * first.
     */
    private var paymentAccountsList: List<PaymentAccountsModel?>? = null
    /**
     * Logo catalogue for card rows: bindCreditCardsItem matches each model's paymentSubType
     * entries against a card's cardType, ignoring case, to find the icon to load.
     */
    private var creditCardLogos: List<PaymentMethodModel>? = null
    /**
     * Set by setHeaderList and handed to the base class by getHeaderList; bindHeaderView only
     * draws ErrorItem and AddCreditCardItem entries.
     */
    private var headerList: List<IHeader?>? = null
    /**
     * Besides feeding the footer rows, this list answers getSelectedExternalPayment and
     * isExternalPaymentSelected, and account rows look up their logo URL in it.
     */
    private var footerList: List<PaymentOption?>? = null
    /**
     * Single selection key shared by all three sections: a creditCardId, a paymentAccountId or a
     * footer optionType. Null means nothing is selected, so after the next bind no radio is
     * checked, no card or account error row shows and no footer form is expanded.
     */
    var selectedType: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSelectedType", e, "Checkout")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setSelectedType", e, "Checkout")
            }
        }
    /**
     * Item view of the footer row last tapped or last bound while selected; bindFooterView passes
     * it to PaymentViewHandler.initView as the host for the option's input view. Selecting a card
     * or account, or resetSelectedType, leaves it as it was.
     */
    var selectedView: View? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSelectedView", e, "Checkout")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setSelectedView", e, "Checkout")
            }
        }
    /**
     * Receives every user action from the rows. It is nullable, so without a callback a tap only
     * changes the adapter's own selection state.
     */
    private val paymentMethodListCallback: PaymentMethodListAdapter.PaymentMethodListCallback?
    private val itemList: MutableList<IPaymentMethodModel?> = mutableListOf()
    private val viewModel: PaymentMethodListViewModel
    private var selectedPosition: Int = 0
    private var shippingCountryCode: String? = null
    /**
     * Substituted for the {0} placeholder in the country-specific MADA note drawn by
     * bindFooterView.
     */
    private val shippingCountryName: String

    /**
     * Only stores the inputs: itemList is not filled here and header and footer lists stay null
     * until their setters run, so the list shows nothing until updateSavedPaymentList,
     * setHeaderList and setFooterList are called.
     */
    constructor(
        context: Context,
        creditCardList: List<CreditCardsItem?>?,
        paymentAccountsList: List<PaymentAccountsModel?>?,
        creditCardLogos: List<PaymentMethodModel>?,
        viewModel: PaymentMethodListViewModel,
        shippingCountryName: String,
        paymentMethodListCallback: PaymentMethodListAdapter.PaymentMethodListCallback?
    ) : super(context) {
        this.creditCardList = creditCardList
        this.paymentAccountsList = paymentAccountsList
        this.paymentMethodListCallback = paymentMethodListCallback
        this.creditCardLogos = creditCardLogos
        this.viewModel = viewModel
        this.shippingCountryName = shippingCountryName
    }

    /**
     * Cards and accounts share one CreditcardlistItemBinding layout, and the bind methods switch
     * its views between the two kinds. On an inflate failure the error is reported and null is
     * returned to the base class.
     */
    override fun getDataItemViewHolder(parent: ViewGroup): DataItemViewHolder? {
        try {
            return DataItemViewHolder(
                CreditcardlistItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getDataItemViewHolder",
                e,
                "Checkout"
            )
        }
        return null
    }

    /**
     * Both header kinds use the same headerview_button layout; bindHeaderView toggles its button
     * container against its error view.
     */
    override fun getHeaderViewHolder(parent: ViewGroup): HeaderViewHolder? {
        try {
            return HeaderViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.headerview_button, parent, false
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getHeaderViewHolder",
                e,
                "Checkout"
            )
        }
        return null
    }

    /**
     * Every footer option uses one layout that holds both the credit-card variant and the generic
     * variant; bindFooterView shows one and hides the other.
     */
    override fun getFooterViewHolder(parent: ViewGroup): FooterViewHolder? {
        try {
            return FooterViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.externalpaymentmethodlist_item_v2, parent, false
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getFooterViewHolder",
                e,
                "Checkout"
            )
        }
        return null
    }

    /**
     * Returns the live itemList rather than a copy, cast to a non-null element type, so the base
     * class sees whatever update() last built once a notify call runs.
     */
    override fun getDataItemList(): List<IPaymentMethodModel>? {
        try {
            return this@PaymentMethodListAdapterV2.itemList as List<IPaymentMethodModel>?
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getDataItemList",
                e,
                "Checkout"
            )
        }
        return null
    }

    override fun getHeaderList(): List<IHeader>? {
        try {
            return this@PaymentMethodListAdapterV2.headerList as List<IHeader>?
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getHeaderList",
                e,
                "Checkout"
            )
        }
        return null
    }

    /**
     * Null entries in the stored list are passed through as they are; bindFooterView returns at
     * once when getFooterItem gives it null.
     */
    override fun getFooterList(): List<PaymentOption>? {
        try {
            return this@PaymentMethodListAdapterV2.footerList as List<PaymentOption>?
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getFooterList",
                e,
                "Checkout"
            )
        }
        return null
    }

    /**
     * Replaces the header rows without any notify call, so the change appears only on the next
     * rebind triggered elsewhere.
     */
    fun setHeaderList(headerList: List<IHeader?>?) {
        try {
            this@PaymentMethodListAdapterV2.headerList = headerList
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "setHeaderList",
                e,
                "Checkout"
            )
        }
    }

    /**
     * Takes effect at once for the selection queries and account logo lookups, but rows only
     * redraw on a later rebind since no notify call is made here.
     */
    fun setFooterList(footerList: List<PaymentOption?>?) {
        try {
            this@PaymentMethodListAdapterV2.footerList = footerList
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "setFooterList",
                e,
                "Checkout"
            )
        }
    }

    /**
     * Clearing the key and rebinding every row unchecks all radios, hides all card and account
     * error rows and collapses any expanded footer form.
     */
    fun resetSelectedType() {
        try {
            selectedType = null
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "resetSelectedType",
                e,
                "Checkout"
            )
        }
    }

    /**
     * Dispatches on the holder's concrete class to the section binder, then applies RippleUtil's
     * foreground to every row kind on each bind.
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
            RippleUtil.setForeground(
                context, holder.itemView
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "onBindViewHolder",
                e,
                "Checkout"
            )
        }
    }

    /**
     * Items of any other IPaymentMethodModel type are skipped, leaving the recycled row as it was
     * last bound.
     */
    private fun bindDataItemView(holder: DataItemViewHolder, position: Int) {
        try {
            val dataItem = super.getDataItem(position)

            if (dataItem is CreditCardsItem) {
                bindCreditCardsItem(holder, dataItem, position)
            } else if (dataItem is PaymentAccountsModel) {
                bindPaymentAccounts(holder, dataItem, position)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "bindDataItemView",
                e,
                "Checkout"
            )
        }
    }

    /**
     * Configures the shared row for a saved account: hides card-only views, shows name and
     * secondary text, chooses edit or info icon by type, shows errors only when selected, loads
     * the logo from the footer options and wires select, edit and delete taps.
     */
    private fun bindPaymentAccounts(
        holder: DataItemViewHolder,
        paymentAccount: PaymentAccountsModel, position: Int
    ) {
        try {
            // Swipe actions exist only for cards; bindCreditCardsItem turns swiping back on, so
            // switching it off here stops a recycled card row from keeping its slide-out buttons.
            holder.creditCardSwipeContainer?.isSwipeEnabled = false
            holder.creditCardName?.visibility = View.GONE
            holder.creditCardCardNumberExpiration?.visibility = View.GONE
            holder.paymentAccountsName?.visibility = View.VISIBLE
            holder.paymentaccountsPhoneNumber?.visibility = View.VISIBLE

            // Only the three listed account types get the trailing edit button; every other type
            // hides it.
            holder.creditCardEdit?.visibility = when (paymentAccount.paymentType) {
                "Checkoutcom_Tamara",
                "Adyen_Afterpay",
                "Tabby" -> View.VISIBLE
                else -> View.GONE
            }

            // The last type in that list shows an info icon instead of the pencil, though the same
            // onExternalPaymentEdit handler below is attached either way.
            holder.creditCardEdit?.let {
                it.setImageResource(
                    if (paymentAccount.paymentType == "Tabby") R.drawable.icon_info else R.drawable.icon_edit
                )
            }

            // Error text is worked out only for the selected account; every unselected account row
            // hides its error area.
            if (selectedType != paymentAccount.paymentAccountId) {
                updateErrorsVisibility(holder, false)
            } else {
                updateErrorsForAccount(holder, paymentAccount)
            }

            setPaymentAccountsName(holder, paymentAccount)

            // Account logos come from the matching footer option via
            // getPaymentMethodLogoUrlFromFooterList, not from creditCardLogos as card logos do.
            loadImageData(
                context,
                holder.creditCardPaymentMethodIcon,
                holder.creditCardPaymentMethodIconCompose,
                getPaymentMethodLogoUrlFromFooterList(paymentAccount, footerList)
            )

            // Status labels and the RTAU warning belong to card rows and are hidden so a recycled
            // card row does not leak them into an account row.
            holder.creditCardLabels?.visibility = View.GONE
            holder.rtauWarningContainer?.visibility = View.GONE
            // Exactly one of the two separators shows: the bottom separator on every data row
            // except the last, and the last separator only on the final data row. With three data
            // rows, the first two show the bottom one and the third shows the last one.
            holder.creditCardBottomSeparator?.isVisible = !isLastDataItemPosition(position)
            holder.creditCardLastSeparator
                ?.isVisible = holder.creditCardBottomSeparator?.isVisible != true

            // Tapping selects the account and reports that no card-number re-entry is needed; no
            // notify call is made here, so radios and error rows refresh only when another call
            // triggers a bind.
            holder.creditCardInfoContainer?.setOnClickListener {
                try {
                    selectedPosition = position
                    selectedType = paymentAccount.paymentAccountId
                    paymentMethodListCallback?.onVerifiedNumberItemSelected(false)

                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "bindPaymentAccounts\$lambda\$0",
                        e,
                        "Checkout"
                    )
                }
            }

            holder.creditCardRadio?.isChecked = selectedType == paymentAccount.paymentAccountId

            // Account rows always offer an enabled, fully opaque delete button, undoing any dimmed
            // state a recycled card row left behind.
            holder.accountItemDelete?.visibility = View.VISIBLE
            holder.accountItemDelete?.isEnabled = true
            holder.accountItemDelete?.alpha = 1f

            holder.creditCardEdit?.setOnClickListener {
                try {
                    paymentMethodListCallback?.onExternalPaymentEdit(paymentAccount)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "bindPaymentAccounts\$lambda\$1",
                        e,
                        "Checkout"
                    )
                }
            }

            holder.accountItemDelete?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.icon_trash
                )
            )
            // The delete tap does nothing when paymentAccountId is null.
            holder.accountItemDelete?.setOnClickListener {
                try {
                    paymentAccount.paymentAccountId?.let {
                        paymentMethodListCallback?.onExternalPaymentDelete(it)
                    }

                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "bindPaymentAccounts\$lambda\$2",
                        e,
                        "Checkout"
                    )
                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindPaymentAccounts", e, "Checkout")
        }
    }

    /**
     * Only one account type is checked: the first type in the edit-button list, when its
     * accountData has a null or empty addressId. Then the billing prompt and an underlined button
     * leading to onExternalPaymentEdit are shown; any other account hides the error area, which
     * also hides the button.
     */
    private fun updateErrorsForAccount(holder: DataItemViewHolder, account: PaymentAccountsModel) {
        try {
            if (account.paymentType == "Checkoutcom_Tamara" &&
                account.accountData?.addressId.isNullOrEmpty()
            ) {
                updateErrorsVisibility(holder, true)

                val errorMessage = StringBuilder().append(
                    context.getString(R.string.ids_reenter_billing_information)
                )
                holder.creditCardErrorMessage?.text = errorMessage.toString()

                holder.creditcardErrorButton?.let { button ->
                    button.visibility = View.VISIBLE
                    // The underline flag is OR-ed into the current paint flags, so flags already
                    // set on the button stay on; a null paint falls back to 0 before the OR.
                    button.paint?.flags = (button.paint?.flags ?: 0) or Paint.UNDERLINE_TEXT_FLAG
                    button.text = button.context.getString(R.string.ids_txt_go_to_billing_address_book)
                    button.setOnClickListener {
                        try {
                            paymentMethodListCallback?.onExternalPaymentEdit(account)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "updateErrorsForAccount\$lambda\$0\$1",
                                e,
                                "Checkout"
                            )
                        }
                    }
                }
            } else {
                updateErrorsVisibility(holder, false)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateErrorsForAccount", e, "Checkout")
        }
    }

    /**
     * Picks the title and secondary line for an account by paymentType. The title is
     * paymentTypeDisplayName, except for one type that shows its own paymentType string. The
     * second line is chosen in order: any type in ExternalPaymentType.KONBINI_PAYMENTS first, then
     * case-insensitive matches for each named type, and nickName for everything else.
     */
    private fun setPaymentAccountsName(
        holder: DataItemViewHolder, creditCardItem: PaymentAccountsModel
    ) {
        try {
            holder.paymentAccountsName?.text =
                if ("Adyen_QiwiWallet".equalsIgnoreCase(creditCardItem.paymentType)) {
                    creditCardItem.paymentType.toString()
                } else {
                    creditCardItem.paymentTypeDisplayName.toString()
                }

            // The KONBINI_PAYMENTS check is tested before the named types, so a type found in that
            // collection always shows phoneNumber even if a later branch would also match.
            holder.paymentaccountsPhoneNumber?.text = when {
                ExternalPaymentType.KONBINI_PAYMENTS
                    .contains(creditCardItem.paymentType) -> {
                    creditCardItem.accountData?.phoneNumber.toString()
                }

                "Adyen_QiwiWallet".equalsIgnoreCase(creditCardItem.paymentType) -> {
                    // Joining nullable parts with + or calling toString() on null turns a missing
                    // part into the literal text null; a null prefix with phone 5551234 displays
                    // as null5551234.
                    creditCardItem.accountData?.phoneNumberPrefix +
                            creditCardItem.accountData?.phoneNumber
                }

                "Adyen_DokuWallet".equalsIgnoreCase(creditCardItem.paymentType) -> {
                    creditCardItem.accountData?.userEmail.toString()
                }

                "Adyen_Boleto".equalsIgnoreCase(creditCardItem.paymentType) -> {
                    creditCardItem.accountData?.firstName + " " +
                            creditCardItem.accountData?.lastName
                }

                "Checkoutcom_Tamara".equalsIgnoreCase(creditCardItem.paymentType) -> {
                    creditCardItem.accountData?.phoneCountryCode + " " +
                            creditCardItem.accountData?.phoneNumber
                }

                "Tabby".equalsIgnoreCase(creditCardItem.paymentType) -> {
                    // These two branches assign a nullable value straight to the TextView, so a
                    // missing field shows as empty text rather than null.
                    creditCardItem.accountData?.phoneNumber
                }

                "Adyen_Afterpay".equalsIgnoreCase(creditCardItem.paymentType) -> {
                    creditCardItem.accountData?.userEmail
                }

                else -> {
                    creditCardItem.accountData?.nickName.toString()
                }

            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setPaymentAccountsName", e, "Checkout")
        }
    }

    /**
     * Reads the message list stored under a fixed key in warningMessages, drops null entries and
     * joins the rest one per line; ["a", null, "b"] becomes "a\nb". A missing map or key gives an
     * empty string, and null comes back only after an exception is caught.
     */
    private fun makeRTAUWarningMessage(cc: CreditCardsItem): String? {
        try {
            return cc.warningMessages?.get("IDS_MSG_RTAU_AUTO_UPDATE_EXPIRY_DATE")
                ?.filterNotNull()?.joinToString("\n") ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("makeRTAUWarningMessage", e, "Checkout")
        }
        return null
    }

    /**
     * Needs the adapter context to be a FragmentActivity; otherwise the cast throws and the error
     * is only reported. String fields are converted with toIntOrNull, so a non-numeric month such
     * as "ab" reaches the dialog as null.
     */
    private fun showUpdateExpirationDialog(creditCardItem: CreditCardsItem) {
        try {
            val fragmentManager = (context as FragmentActivity).supportFragmentManager
            val dialog = UpdateExpirationDateDialogV2()

            val bundle = Bundle()
            bundle.putParcelable(
                "creditCard", CreditCardItem(
                    cardType = creditCardItem.cardType,
                    cardDigit = creditCardItem.cardDigits,
                    expirationMonth = creditCardItem.expirationMonth?.toIntOrNull(),
                    expirationYear = creditCardItem.expirationYear?.toIntOrNull(),
                    creditCardID = creditCardItem.creditCardId?.toIntOrNull(),
                    billingAddressID = creditCardItem.billingAddressId?.toIntOrNull(),
                    cardTypeDisplayName = creditCardItem.displayName,
                    tokenID = creditCardItem.tokenID,
                    cardHolderName = creditCardItem.cardHolderName
                )
            )

            dialog.arguments = bundle
            // Both callback arguments are ignored; any result from the dialog asks the callback to
            // refresh the whole payment list.
            dialog.callback = { _, _ ->
                try {
                    paymentMethodListCallback?.refreshPaymentMethodList()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "showUpdateExpirationDialog\$lambda\$0\$1",
                        e,
                        "Checkout"
                    )
                }
            }
            dialog.show(fragmentManager, "UpdateExpirationDateDialogV2")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showUpdateExpirationDialog", e, "Checkout")
        }
    }

    /**
     * Builds the expired-card message as body text, a line break and then a tappable link that
     * opens the update-expiry dialog; updateErrorMessage calls it after making the error area
     * visible.
     */
    @SuppressLint("SetTextI18n")
    private fun setCreditCardExpirationError(
        holder: DataItemViewHolder,
        creditCardItem: CreditCardsItem
    ) {
        try {
            // The span both opens the dialog on tap and forces an underline when drawn, because
            // updateDrawState replaces the default link styling.
            val clickListener = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    try {
                        showUpdateExpirationDialog(creditCardItem)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onClick", e, "Checkout")
                    }
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    try {
                        textPaint.isUnderlineText = true
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "updateDrawState",
                            e,
                            "Checkout"
                        )
                    }
                }
            }

            holder.creditCardErrorMessage?.let {
                val link = context.getString(R.string.ids_lbl_update_expiry_date)
                val spannable = SpannableString(
                    "${context.getString(R.string.ids_text_update_expiry_date)}\n${link}"
                )
                // indexOf returns the first occurrence of the link text, so if the body string
                // already contains it the clickable part starts there; the span always runs to the
                // end of the text.
                val linkStart = spannable.indexOf(link)

                spannable.setSpan(
                    clickListener,
                    linkStart, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                it.text = spannable
                // A TextView delivers taps to ClickableSpan.onClick only when its movement method
                // is LinkMovementMethod.
                it.movementMethod = LinkMovementMethod.getInstance()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "setCreditCardExpirationError",
                e,
                "Checkout"
            )
        }
    }

    /**
     * Configures the shared row for a saved card: name, logo, masked digits with expiry, expired
     * and default labels, error or RTAU warning when selected, separators, tap listeners, delete
     * state and a swipe edge that follows layout direction.
     */
    private fun bindCreditCardsItem(
        holder: DataItemViewHolder,
        creditCardItem: CreditCardsItem,
        position: Int
    ) {
        try {
            holder.creditCardName?.text = creditCardItem.displayName

            // Both icon views are cleared first so a recycled row shows no stale logo when no
            // entry in creditCardLogos matches this card's type.
            holder.creditCardPaymentMethodIcon?.setImageDrawable(null)
            holder.creditCardPaymentMethodIconCompose?.setContent {}
            // Each matching subtype issues its own loadImageData call into the same two views, so
            // more than one match means more than one load for the row.
            creditCardLogos?.forEach { model ->
                model.paymentSubType
                    ?.filter { type ->
                        type.paymentSubType?.equalsIgnoreCase(creditCardItem.cardType) == true
                    }
                    ?.forEach { type ->
                        val imageUrl = type.getLogoData()
                        val displayName = creditCardItem.displayName

                        Timber.i("SvgUrlLoading bindCreditCardsItem: $imageUrl, $displayName")

                        loadImageData(
                            context,
                            holder.creditCardPaymentMethodIcon,
                            holder.creditCardPaymentMethodIconCompose,
                            type.getLogoData()
                        )
                    }
            }

            holder.creditCardName?.visibility = View.VISIBLE
            holder.creditCardCardNumberExpiration?.visibility = View.VISIBLE
            holder.paymentAccountsName?.visibility = View.GONE
            holder.paymentaccountsPhoneNumber?.visibility = View.GONE
            holder.creditCardEdit?.visibility = View.VISIBLE

            val expLabel = context.getString(R.string.ids_lbl_exp_cc)
            // Expiry is month as stored plus the last two characters of the year; month "07" and
            // year "2027" with card digits 1234 give "•••• 1234   <label>. 07/27".
            var cardNoDisplay =
                "   $expLabel. ${creditCardItem.expirationMonth}/${creditCardItem.expirationYear?.takeLast(2)}"
            // Pending cards show only the masked digits, without any expiry part.
            if (creditCardItem.isPending == true) {
                cardNoDisplay = ""
            }
            holder.creditCardCardNumberExpiration?.text =
                "${"\u2022".repeat(4)} ${creditCardItem.cardDigits}$cardNoDisplay"

            holder.creditCardLabels?.visibility = View.VISIBLE
            holder.creditCardRadio?.isEnabled = true

            // Both labels are set on every bind, so a recycled row never keeps a label from
            // another card; a null flag hides the label.
            holder.viewBinding?.expiredLabel?.isVisible = creditCardItem.isExpired == true
            holder.viewBinding?.defaultLabel?.isVisible = creditCardItem.isDefault == true

            // Error text is worked out only for the selected card; other cards hide their error
            // area.
            if (selectedType != creditCardItem.creditCardId) {
                updateErrorsVisibility(holder, false)
            } else {
                updateErrorMessage(holder, creditCardItem)
            }

            // The RTAU warning shows only on the selected card and only when no error is visible;
            // an error always takes the slot. A blank or missing message hides the warning.
            if (holder.creditCardErrorContainer?.isVisible != true &&
                getSelectedCreditCart() == creditCardItem) {
                val rtauMsg = makeRTAUWarningMessage(creditCardItem) ?: ""
                if (rtauMsg.isNotBlank()) {
                    holder.rtauWarningContainer?.visibility = View.VISIBLE
                    holder.rtauWarningMessage?.text = rtauMsg
                } else {
                    holder.rtauWarningContainer?.visibility = View.GONE
                }
            } else {
                holder.rtauWarningContainer?.visibility = View.GONE
            }

            holder.creditCardBottomSeparator?.isVisible = !isLastDataItemPosition(position)
            holder.creditCardLastSeparator?.isVisible =
                !(holder.creditCardBottomSeparator?.isVisible == true)

            // Listeners are reattached on every bind so each recycled row acts on the card it now
            // shows, with the current position captured for the edit callback.
            setCreditCardListener(holder, creditCardItem, position)

            // PullOut mode slides the hidden buttons in beside the row content as it is dragged.
            holder.creditCardSwipeContainer?.isSwipeEnabled = true
            holder.creditCardSwipeContainer?.showMode = SwipeLayout.ShowMode.PullOut
            updateDeletionStatus(holder, creditCardItem)

            // In right-to-left layouts the slide-out buttons attach to the left edge and the right
            // edge gets none, the reverse of left-to-right, so the buttons always come from the
            // row's trailing side.
            if (NonBusinessUtils.isRTL(context)) {
                holder.creditCardSwipeContainer?.addDrag(
                    SwipeLayout.DragEdge.Left, holder.creditCardSlideoutButtonsContainer
                )
                holder.creditCardSwipeContainer?.addDrag(
                    SwipeLayout.DragEdge.Right, null
                )
            } else {
                holder.creditCardSwipeContainer?.addDrag(
                    SwipeLayout.DragEdge.Left, null
                )
                holder.creditCardSwipeContainer?.addDrag(
                    SwipeLayout.DragEdge.Right, holder.creditCardSlideoutButtonsContainer
                )
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "bindCreditCardsItem",
                e,
                "Checkout"
            )
        }
    }

    /**
     * Wires the card row's select, delete, edit, set-as-default and slide-out delete taps, and
     * sets the radio and the inline delete button's enabled state.
     */
    private fun setCreditCardListener(
        holder: DataItemViewHolder,
        creditCardItem: CreditCardsItem,
        position: Int
    ) {
        try {
            // Tapping selects the card, reports its id when non-null and reports that no
            // card-number re-entry is needed; no notify call is made here.
            holder.creditCardInfoContainer?.setOnClickListener {
                try {
                    selectedType = creditCardItem.creditCardId
                    creditCardItem.creditCardId?.let {
                        paymentMethodListCallback?.onCreditCardSelected(
                            it
                        )
                    }
                    paymentMethodListCallback?.onVerifiedNumberItemSelected(false)

                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditCardListener\$lambda\$0",
                        e,
                        "Checkout"
                    )
                }
            }

            holder.creditCardRadio?.isChecked = selectedType == creditCardItem.creditCardId

            holder.accountItemDelete?.visibility = View.VISIBLE

            // Both delete buttons send the whole card item, and only when it has a creditCardId.
            holder.accountItemDelete?.setOnClickListener {
                try {
                    if (creditCardItem.creditCardId != null) {
                        paymentMethodListCallback?.onCreditCardDelete(creditCardItem)
                    }

                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditCardListener\$lambda\$1",
                        e,
                        "Checkout"
                    )
                }
            }
            // An explicit allowDeletion wins; when it is null, deletion is allowed unless
            // orderSubscriptionUsed is true. allowDeletion null with a subscription card disables
            // the button and dims it to 0.6 alpha.
            holder.accountItemDelete?.isEnabled =
                creditCardItem.allowDeletion ?: (creditCardItem.orderSubscriptionUsed != true)
            if (holder.accountItemDelete?.isEnabled == true) {
                holder.accountItemDelete?.alpha = 1f
            } else {
                holder.accountItemDelete?.alpha = 0.6f
            }

            // Passes the card, its adapter position and whether billingAddressId is null or blank,
            // so the callback knows if a billing address must be added.
            holder.creditCardEdit?.setOnClickListener {
                try {
                    paymentMethodListCallback?.onCreditCardEdit(
                        creditCardItem, position,
                        creditCardItem.billingAddressId.isNullOrBlank()
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditCardListener\$lambda\$2",
                        e,
                        "Checkout"
                    )
                }
            }

            holder.creditCardEdit?.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.button_edit)
            )

            // Set-as-default reports only the card id, and only when that id is non-null.
            holder.creditCardSetAsDefault?.setOnClickListener {
                try {
                    creditCardItem.creditCardId?.let { cardId ->
                        paymentMethodListCallback?.onCreditCardSetAsDefault(cardId)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditCardListener\$lambda\$3",
                        e,
                        "Checkout"
                    )
                }
            }

            // Cards used by an order subscription drop the slide-out delete button entirely, while
            // the inline delete button stays visible and follows the enabled rule above.
            if (creditCardItem.orderSubscriptionUsed == true) {
                holder.creditCardDelete?.visibility = View.GONE
            } else {
                holder.creditCardDelete?.visibility = View.VISIBLE

                holder.creditCardDelete?.setOnClickListener {
                    try {
                        if (creditCardItem.creditCardId != null) {
                            paymentMethodListCallback?.onCreditCardDelete(creditCardItem)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "setCreditCardListener\$lambda\$4",
                            e,
                            "Checkout"
                        )
                    }
                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCreditCardListener", e, "Checkout")
        }
    }

    /**
     * Verification state lives in the view model and is looked up by card id; a card without an id
     * counts as verified.
     */
    private fun isCardNotVerified(creditCardItem: CreditCardsItem): Boolean {
        return try {
            creditCardItem.creditCardId?.let {
                viewModel.isCreditCardNotVerified(it)
            } ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCardNotVerified", e, "Checkout")
            false
        }
    }

    /**
     * Only a null billingAddressId counts as missing here; a blank id is treated as present,
     * unlike the edit callback, which uses isNullOrBlank.
     */
    private fun needShowMissingBillingAddress(creditCardItem: CreditCardsItem): Boolean {
        return try {
            creditCardItem.billingAddressId == null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("needShowMissingBillingAddress", e, "Checkout")
            false
        }
    }

    /**
     * Shows at most one error for the selected card, checked in a fixed order: unverified number
     * first, then expiry, then missing billing address. A card that is both unverified and expired
     * shows only the re-enter-number prompt.
     */
    private fun updateErrorMessage(holder: DataItemViewHolder, creditCardItem: CreditCardsItem) {
        try {
            val errorMessage = StringBuilder()
            // The unverified branch shows an underlined button that reports
            // onVerifiedNumberItemSelected(true), asking the callback to start card-number
            // re-entry.
            if (isCardNotVerified(creditCardItem)) {
                updateErrorsVisibility(holder, true)
                errorMessage.append(context.getString(R.string.ids_reenter_cc_number_prompt))
                holder.creditCardErrorMessage?.text = errorMessage.toString()

                holder.creditcardErrorButton?.let { navigateButton ->
                    navigateButton.visibility = View.VISIBLE
                    navigateButton.paint?.flags =
                        (navigateButton.paint?.flags
                            ?: 0) or Paint.UNDERLINE_TEXT_FLAG
                    navigateButton.text =
                        navigateButton.context.getString(R.string.ids_lbl_reenter_cc_number)
                    navigateButton.setOnClickListener {
                        try {
                            paymentMethodListCallback?.onVerifiedNumberItemSelected(true)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "updateErrorMessage\$lambda\$0\$1",
                                e,
                                "Checkout"
                            )
                        }
                    }
                }
            } else if (creditCardItem.isExpired == true) {
                // The expired branch leaves the error button hidden, as updateErrorsVisibility set
                // it, because its link is a span inside the message text.
                updateErrorsVisibility(holder, true)
                setCreditCardExpirationError(holder, creditCardItem)
            } else if (needShowMissingBillingAddress(creditCardItem)) {
                updateErrorsVisibility(holder, true)

                holder.creditcardErrorButton?.visibility = View.VISIBLE
                errorMessage.append(context.getString(R.string.ids_reenter_billing_information))
                holder.creditCardErrorMessage?.text = errorMessage.toString()

                holder.creditcardErrorButton?.let { navigateButton ->
                    navigateButton.visibility = View.VISIBLE
                    navigateButton.paint?.flags =
                        (navigateButton.paint?.flags
                            ?: 0) or Paint.UNDERLINE_TEXT_FLAG
                    navigateButton.text =
                        navigateButton.context.getString(R.string.ids_txt_go_to_billing_address_book)
                    navigateButton.setOnClickListener {
                        try {
                            // Uses -1 instead of an adapter position and a trailing true, which
                            // sets this call apart from the edit button's three-argument call;
                            // what those values trigger is up to the callback.
                            paymentMethodListCallback?.onCreditCardEdit(
                                creditCardItem, -1,
                                creditCardItem.billingAddressId.isNullOrBlank(),
                                true
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "updateErrorMessage\$lambda\$1\$1",
                                e,
                                "Checkout"
                            )
                        }
                    }
                }
            } else {
                updateErrorsVisibility(holder, false)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateErrorMessage", e, "Checkout")
        }
    }

    /**
     * Always hides the error button first, which is why each error branch makes the button visible
     * after calling this; the container and message are then shown or hidden together.
     */
    private fun updateErrorsVisibility(holder: DataItemViewHolder, visible: Boolean) {
        try {
            holder.creditcardErrorButton?.visibility = View.GONE
            when (visible) {
                false -> {
                    holder.creditCardErrorContainer?.visibility = View.GONE
                    holder.creditCardErrorMessage?.visibility = View.GONE
                }

                true -> {
                    holder.creditCardErrorContainer?.visibility = View.VISIBLE
                    holder.creditCardErrorMessage?.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateErrorsVisibility", e, "Checkout")
        }
    }

    /**
     * ErrorItem headers show the error view with the item's message; AddCreditCardItem headers
     * show the button with its text. Other header types leave the row as it was last bound.
     */
    private fun bindHeaderView(holder: HeaderViewHolder, position: Int) {
        try {
            val headerItem = super.getHeaderItem(position)
            if (headerItem is ErrorItem) {
                holder.btnContainer?.visibility = View.GONE
                holder.errorView?.visibility = View.VISIBLE
                holder.errorMsgView?.text = headerItem.error?.errorMessage

            } else if (headerItem is AddCreditCardItem) {
                holder.btnContainer?.visibility = View.VISIBLE
                holder.errorView?.visibility = View.GONE
                holder.headerButton?.text = headerItem.text
                holder.headerButton?.setOnClickListener {
                    try {
                        // The callback gets the result of getIndexInHeaderListFromPosition for the
                        // row's adapter position, computed when tapped.
                        paymentMethodListCallback?.onHeaderClick(
                            getIndexInHeaderListFromPosition(position)
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "bindHeaderView\$lambda\$0",
                            e,
                            "Checkout"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindHeaderView", e, "Checkout")
        }
    }

    /**
     * Draws one footer option. The credit-card option types show the add-new-card label with a row
     * of subtype logos and maybe the MADA note; others show their own name and logo. It then sets
     * radio, separator and top padding, wires the tap, and for the selected option rebuilds the
     * input form from PaymentHandlerFactory.
     */
    private fun bindFooterView(holder: FooterViewHolder, position: Int) {
        val footerItem = super.getFooterItem(position) ?: return

        // Two option types are treated as the credit-card option: the literal CreditCard and
        // MelvoVanCreditCardType.CHECKOUTCOM, compared ignoring case.
        if (listOf(
                "CreditCard",
                MelvoVanCreditCardType.CHECKOUTCOM.type
            ).containsIgnoreCase(footerItem.optionType)
        ) {
            holder.externalPaymentItemContainer?.visibility = View.GONE
            holder.externalPaymentItemContainerCreditCard?.visibility = View.VISIBLE
            holder.externalPaymentNameOfCreditCard?.text =
                context.getString(R.string.ids_button_payment_add_new_card)

            ((footerItem as? PaymentOptionModel)?.paymentSubTypes)?.let {
                // sortedBy on a Boolean puts false before true and keeps the original order within
                // each group, so MADA subtypes move to the front; [A, MADA, B] becomes [MADA, A,
                // B]. Subtypes whose getLogoData() is null are dropped before the logos are drawn.
                val urlContainerList = it
                    .sortedBy { type ->
                        type.paymentSubType?.equalsIgnoreCase(MelvoVanCreditCardType.MADA.type) != true
                    }
                    .mapNotNull { type -> type.getLogoData() }

                Timber.i("SvgUrlLoading bindFooterView CreditCard: ${footerItem.optionName}")

                showLogoList(
                    context,
                    urlContainerList,
                    holder.imageFlowLayout,
                    holder.imageFlowLayoutCompose
                )
            }

            // Uses cardList, every card from the last update, not the filtered creditCardList, so
            // cards left out in the MADA flow still count toward the note.
            val showMadaScheme =
                MADAHelper.showMADANoteOnCreditCardPage(cardList?.filterNotNull().orEmpty())
            val isCheckoutCom = footerItem.optionType?.equalsIgnoreCase(
                MelvoVanCreditCardType.CHECKOUTCOM.type
            ) ?: false

            // The note needs both conditions; in every other case, including the plain CreditCard
            // type, the Compose view is hidden.
            if (showMadaScheme && isCheckoutCom) {
                holder.madaNoteCompose?.visibility = View.VISIBLE
                holder.madaNoteCompose?.setContent {
                    CheckoutComposeTheme {
                        // hasMadaSchemeForOldCheckoutPage() picks a generic note; otherwise the
                        // note names the shipping country.
                        if (hasMadaSchemeForOldCheckoutPage()) {
                            Box(
                                modifier = Modifier.padding(
                                    start = 56.dp,
                                    end = 16.dp
                                )
                            ) {
                                AnnotatedHtmlText(
                                    text = stringResource(id = R.string.ids_lbl_note).bold() +
                                            " " +
                                            stringResource(
                                                id = R.string.ids_txt_add_mada_note
                                            ),
                                    style = ICLTokens.typography.bodySmall
                                        .copy(color = ICLTokens.colors.colorTextPrimary)
                                )
                            }
                        } else {
                            Box(
                                modifier = Modifier.padding(
                                    start = 56.dp,
                                    end = 16.dp
                                )
                            ) {
                                AnnotatedHtmlText(
                                    text = stringResource(id = R.string.ids_lbl_note).bold() +
                                            " " +
                                            stringResource(
                                                id = R.string.ids_txt_add_mada_note_country
                                            ).replace("{0}", shippingCountryName),
                                    style = ICLTokens.typography.bodySmall
                                        .copy(color = ICLTokens.colors.colorTextPrimary)
                                )
                            }
                        }
                    }
                }
            } else {
                holder.madaNoteCompose?.visibility = View.GONE
            }
        } else {
            // Non-card options hide the credit-card variant and show their own name, plus a logo
            // only when the option is a PaymentOptionModel with non-null logo data.
            holder.externalPaymentItemContainer?.visibility = View.VISIBLE
            holder.externalPaymentItemContainerCreditCard?.visibility = View.GONE
            holder.externalPaymentName?.text = footerItem.optionName

            (footerItem as? PaymentOptionModel)?.let {
                it.getLogoData()?.let { data ->
                    val displayName = footerItem.optionName

                    Timber.i("SvgUrlLoading bindFooterView: $data $displayName")

                    loadImageData(
                        context,
                        holder.externalPaymentMethodIcon,
                        holder.externalPaymentMethodIconCompose,
                        data
                    )
                }

            }
        }
        // Footer options count as selected when selectedType equals their optionType, the same key
        // that holds card and account ids.
        holder.externalPaymentRadio?.isChecked = selectedType == footerItem.optionType
        // INVISIBLE rather than GONE keeps the separator's space under the last footer row.
        holder.externalPaymentBottomSeparator?.visibility =
            if (isLastFooterItemPosition(position)) View.INVISIBLE else View.VISIBLE

        // The gray gap above the first footer row shows only when there is at least one card or
        // account row above it to separate from.
        val isGraySectionVisible =
            isFirstFooterItemPosition(position) && super.getDataItemCount() > 0
        holder.externalPaymentGrayTopPadding?.isVisible = isGraySectionVisible

        // Tapping records the option and its view only when the selection changes, but reports
        // onSelectedPaymentMethod every time, also for a repeat tap; no rebind is made here, so
        // the form expands on a later bind.
        holder.externalPaymentInfoContainer?.setOnClickListener {
            if (selectedType != footerItem.optionType) {
                selectedType = footerItem.optionType
                selectedView = holder.itemView
            }
            paymentMethodListCallback?.onSelectedPaymentMethod(selectedType)
        }

        (holder.inputView)?.removeAllViews()

        // The input area was emptied just above on every bind, so a recycled footer never keeps
        // another option's form; only the selected option builds a new one.
        if (selectedType == footerItem.optionType) {
            val optionType = footerItem.optionType
            selectedView = holder.itemView
            // A null optionType can only get here when selectedType is also null; the method then
            // returns with the input area emptied but its visibility left as it was.
            val type = optionType ?: return
            val selectedPaymentOption: PaymentOption? = getSelectedExternalPayment()
            // The handler is chosen by option type; with no handler or a null view nothing is
            // added and the input area keeps its earlier visibility.
            val paymentViewHandler: PaymentViewHandler? = PaymentHandlerFactory
                .getHandler(type)

            var paymentView: View? = null
            selectedView?.let {
                paymentView = paymentViewHandler?.initView(
                    it, context
                )
            }

            paymentView?.let {
                holder.inputView?.addView(it)
                holder.inputView?.visibility = View.VISIBLE
            }

            // The option passed to updatePaymentData is found again in footerList by selectedType
            // and must be a PaymentOptionModel; updatePaymentData is skipped when it is not or no
            // handler exists, and may get a null view.
            val paymentOptionModel = selectedPaymentOption as? PaymentOptionModel
            if (paymentOptionModel != null && paymentViewHandler != null) {
                paymentViewHandler.updatePaymentData(
                    paymentView, paymentOptionModel
                )
            }
        } else {
            holder.inputView?.visibility = View.GONE
        }
    }

    /**
     * A full rebind makes the selected card's updateErrorMessage ask the view model again whether
     * the card is verified.
     */
    fun onVerifyCreditCardChanged() {
        try {
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "onVerifyCreditCardChanged",
                e,
                "Checkout"
            )
        }
    }

    /**
     * Replaces saved cards and accounts, picks the selection and rebuilds the rows. A null cards
     * or accounts argument keeps the previous list. Selection: noneSelected gives null, otherwise
     * preSelectedType, or firstSavedPaymentId when that is null; preSelectedType null with
     * firstSavedPaymentId "c7" selects "c7".
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSavedPaymentList(
        noneSelected: Boolean = false,
        cards: List<CreditCardsItem?>? = null,
        accounts: List<PaymentAccountsModel?>? = null,
        firstSavedPaymentId: String?,
        preSelectedType: String?,
        shippingCountryCode: String?,
    ) {
        try {
            // cardList keeps the list as given, nulls included, before any filtering, for the MADA
            // note check in bindFooterView.
            cards?.let { this.cardList = it }
            this.shippingCountryCode = shippingCountryCode
            var toSelectedType = preSelectedType
            // With the MADA flow on, only cards with isCheckoutComCard are shown and searched;
            // cardList still holds the rest.
            if (isMADAFlowEnabled()) {
                cards?.filterNotNull()?.filter { cc -> cc.isCheckoutComCard }
                    ?.let { this.creditCardList = it }
            } else {
                cards?.filterNotNull()?.let { this.creditCardList = it }
            }
            accounts?.filterNotNull()?.let { this.paymentAccountsList = it }

            // noneSelected wins over any preselection, so passing true clears the selection even
            // when preSelectedType is set.
            toSelectedType = when {
                noneSelected -> null
                toSelectedType == null -> firstSavedPaymentId
                else -> toSelectedType
            }
            selectedType = toSelectedType

            // update() must run before the notify so the rebind reads the new itemList; it uses
            // the filtered creditCardList set above.
            update(firstSavedPaymentId)
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "updateSavedPaymentList",
                e,
                "Checkout"
            )
        }
    }

    /**
     * Rebuilds itemList in display order: the first saved payment, then the isDefault card when it
     * is a different item, then every other card in list order, then the other accounts newest
     * first. Cards A, B (isDefault), C with firstSavedPaymentId C give C, B, A, then accounts.
     */
    private fun update(firstSavedPaymentId: String?) {
        try {
            itemList.clear()

            // Resolves firstSavedPaymentId against cards first and accounts second; when no item
            // has that id, defaultPaymentId is null and nothing is pinned ahead of the isDefault
            // card.
            val defaultPaymentId = creditCardList?.firstOrNull {
                it?.creditCardId == firstSavedPaymentId
            }?.creditCardId
                ?: paymentAccountsList?.firstOrNull {
                    it?.paymentAccountId == firstSavedPaymentId
                }?.paymentAccountId

            // The card marked as default goes second when it is not the first saved payment
            val defaultCCId = creditCardList?.firstOrNull { it?.isDefault == true }
            val newDefaultPaymentId =
                if (defaultCCId?.creditCardId != defaultPaymentId) defaultCCId?.creditCardId else null

            // Ids pinned at the top, at most two, which the filters below skip so no item appears
            // twice.
            val shouldSortList =
                setOf(defaultPaymentId, newDefaultPaymentId).filterNotNull()

            // The pinned item can be a card or an account, since the same id search falls back to
            // paymentAccountsList.
            val defaultCreditCard =
                creditCardList?.firstOrNull { it?.creditCardId == defaultPaymentId }
                    ?: paymentAccountsList?.firstOrNull {
                        it?.paymentAccountId == defaultPaymentId
                    }
            val newDefaultCreditCard =
                creditCardList?.firstOrNull {
                    it?.creditCardId == newDefaultPaymentId
                }
                    ?: paymentAccountsList?.firstOrNull {
                        it?.paymentAccountId == newDefaultPaymentId
                    }

            defaultCreditCard?.let { itemList.add(it) }
            newDefaultCreditCard?.let { itemList.add(it) }

            // Cards with a null creditCardId are never in the pinned set, so they are always kept
            // here.
            creditCardList
                ?.filter { !shouldSortList.contains(it?.creditCardId) }
                ?.let { itemList.addAll(it) }

            // sortedBy places null lastModifiedOnTime values first and reversed() turns the order
            // to newest first with nulls last; times 5, null, 9 end up 9, 5, null.
            paymentAccountsList
                ?.sortedBy { it?.accountData?.lastModifiedOnTime }
                ?.reversed()
                ?.filter { !shouldSortList.contains(it?.paymentAccountId) }
                ?.let { itemList.addAll(it) }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("update", e, "Checkout")
        }
    }

    /**
     * Matches the selection against footer option types only, so it returns null while a card or
     * account is selected.
     */
    fun getSelectedExternalPayment(): PaymentOption? {
        return try {
            footerList?.firstOrNull { it?.optionType == selectedType }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getSelectedExternalPayment",
                e,
                "Checkout"
            )
            null
        }
    }

    /**
     * Card, account and footer checks each test selectedType against one list; which kind is
     * selected is known only from which list holds a matching id.
     */
    fun isCreditCardSelected(): Boolean {
        return try {
            creditCardList?.any { it?.creditCardId == selectedType } ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCreditCardSelected", e, "Checkout")
            false
        }
    }

    fun isPaymentAccountSelected(): Boolean {
        return try {
            val list = paymentAccountsList
            list?.any { it?.paymentAccountId == selectedType } ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isPaymentAccountSelected",
                e,
                "Checkout"
            )
            false
        }
    }

    /**
     * Returns false when footerList is null, including before setFooterList has run.
     */
    fun isExternalPaymentSelected(): Boolean {
        return try {
            footerList?.any { it?.optionType == selectedType } ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isExternalPaymentSelected",
                e,
                "Checkout"
            )
            false
        }
    }

    /**
     * Searches the shown card list, so with the MADA flow on a card that was filtered out is never
     * returned even if its id is selected.
     */
    fun getSelectedCreditCart(): CreditCardsItem? {
        return try {
            selectedType?.let {
                creditCardList?.firstOrNull { creditCardList -> creditCardList?.creditCardId == it }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getSelectedCreditCart",
                e,
                "Checkout"
            )
            null
        }
    }

    /**
     * Null when nothing is selected or the selection is a card or footer option.
     */
    fun getSelectedPaymentAccount(): PaymentAccountsModel? {
        return try {
            selectedType?.let {
                paymentAccountsList?.firstOrNull { paymentAccount -> paymentAccount?.paymentAccountId == it }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getSelectedPaymentAccount",
                e,
                "Checkout"
            )
            null
        }
    }

    /**
     * True only when the selected item is a card with a null billingAddressId; an account, a
     * footer option or no selection gives false.
     */
    fun isBillingAddressMissing(): Boolean {
        return try {
            creditCardList?.firstOrNull { creditCardList -> creditCardList?.creditCardId == selectedType }
                ?.let { needShowMissingBillingAddress(it) } ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isBillingAddressMissing",
                e,
                "Checkout"
            )
            false
        }
    }

    /**
     * The tooltip rule matches the delete-button rule except without allowDeletion: the tooltip
     * then shows only for non-expired subscription cards, so an expired subscription card gets a
     * disabled button with no tooltip.
     */
    private fun updateDeletionStatus(holder: DataItemViewHolder, creditCardItem: CreditCardsItem) {
        try {
            val isDeletionDisabled = if (creditCardItem.allowDeletion != null) {
                creditCardItem.allowDeletion == false
            } else {
                creditCardItem.isExpired != true && creditCardItem.orderSubscriptionUsed == true
            }
            holder.viewBinding?.clPaymentDeleteDisableToolTip?.isVisible = isDeletionDisabled
            holder.viewBinding?.tvSubscriptionDetail?.apply {
                // Assigning flags replaces every paint flag with underline alone, so anti-aliasing
                // is turned on again on the next line.
                paint.flags = Paint.UNDERLINE_TEXT_FLAG
                paint.isAntiAlias = true
                setOnClickListener {
                    try {
                        paymentMethodListCallback?.onGoToSubscriptionDetails()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "updateDeletionStatus\$lambda\$0\$0",
                            e,
                            "Checkout"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateDeletionStatus", e, "Checkout")
        }
    }

    /**
     * Getters read the binding on every access, so each value always reflects the bound header
     * layout.
     */
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: HeaderviewButtonBinding = HeaderviewButtonBinding.bind(itemView)
        val headerButton: Button? get() = binding.headerviewButton
        val errorView: View?
            get() = binding.paymentErrorsView.root
        val errorMsgView: TextView? get() = binding.paymentErrorsView.tvPaymentError
        val btnContainer: View? get() = binding.btnContainer

    }

    /**
     * Each view reference is captured once from the binding when the holder is created; the bind
     * methods reach them through null-safe calls and reset each one per item kind, because one
     * holder serves cards and accounts alike.
     */
    inner class DataItemViewHolder(viewBinding: CreditcardlistItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Gives bindCreditCardsItem direct access to the expired and default labels and to
         * updateDeletionStatus's tooltip and subscription link, which have no property of their
         * own.
         */
        val viewBinding: CreditcardlistItemBinding? = viewBinding
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getViewBinding",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
        /**
         * Swiping is enabled and its drag edges set only for cards; account binds turn it off.
         */
        var creditCardSwipeContainer: SwipeLayout? = viewBinding.creditcardlistItemContainerswipelayout
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getCreditCardSwipeContainer",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditCardSwipeContainer",
                        e,
                        "Checkout"
                    )
                }
            }
        /**
         * Attached to one drag edge, chosen by layout direction, so the buttons are revealed from
         * the trailing side.
         */
        var creditCardSlideoutButtonsContainer: View? = viewBinding.creditcardlistItemContainerswipebuttons
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getCreditCardSlideoutButtonsContainer",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditCardSlideoutButtonsContainer",
                        e,
                        "Checkout"
                    )
                }
            }
        var creditCardSetAsDefault: View? = viewBinding.creditcardlistItemSetasdefault
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getCreditCardSetAsDefault",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditCardSetAsDefault",
                        e,
                        "Checkout"
                    )
                }
            }
        /**
         * The slide-out delete button; hidden for cards used by an order subscription.
         */
        var creditCardDelete: View? = viewBinding.creditcardlistItemDelete
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getCreditCardDelete",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditCardDelete",
                        e,
                        "Checkout"
                    )
                }
            }
        /**
         * Row body whose tap selects the card or account.
         */
        var creditCardInfoContainer: View? = viewBinding.creditcardlistItemContainerinfo
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getCreditCardInfoContainer",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditCardInfoContainer",
                        e,
                        "Checkout"
                    )
                }
            }
        /**
         * Checked state is set on every bind from selectedType, never from the radio's own clicks.
         */
        var creditCardRadio: RadioButton? = viewBinding.creditcardlistItemRadio
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getCreditCardRadio",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditCardRadio",
                        e,
                        "Checkout"
                    )
                }
            }
        /**
         * Shown for all cards and for three account types; its icon and tap target change with the
         * item kind.
         */
        var creditCardEdit: ImageButton? = viewBinding.creditcardlistItemEdit
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getCreditCardEdit",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditCardEdit",
                        e,
                        "Checkout"
                    )
                }
            }
        /**
         * The inline delete button, dimmed to 0.6 alpha for cards that cannot be deleted.
         */
        var accountItemDelete: ImageButton? = viewBinding.accountItemDelete
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getAccountItemDelete",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setAccountItemDelete",
                        e,
                        "Checkout"
                    )
                }
            }
        /**
         * Both icon views are passed together to loadImageData, which chooses how to draw the
         * logo.
         */
        var creditCardPaymentMethodIcon: ImageView? = viewBinding.creditcardlistItemPaymentmethodicon
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getCreditCardPaymentMethodIcon",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditCardPaymentMethodIcon",
                        e,
                        "Checkout"
                    )
                }
            }
        var creditCardPaymentMethodIconCompose: ComposeView? = viewBinding.creditcardlistItemPaymentmethodiconCompose
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getCreditCardPaymentMethodIconCompose",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditCardPaymentMethodIconCompose",
                        e,
                        "Checkout"
                    )
                }
            }
        /**
         * Holds the expired and default labels and is hidden for account rows.
         */
        var creditCardLabels: LinearLayout? = viewBinding.statusContainer
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getCreditCardLabels",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditCardLabels",
                        e,
                        "Checkout"
                    )
                }
            }
        var creditCardName: TextView? = viewBinding.creditcardlistItemName
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getCreditCardName",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditCardName",
                        e,
                        "Checkout"
                    )
                }
            }
        /**
         * Masked digits plus expiry for cards; hidden for accounts.
         */
        var creditCardCardNumberExpiration: TextView? = viewBinding.creditcardlistItemCardnumberexpiration
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getCreditCardCardNumberExpiration",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditCardCardNumberExpiration",
                        e,
                        "Checkout"
                    )
                }
            }
        /**
         * Account title and secondary line; hidden for cards.
         */
        var paymentAccountsName: TextView? = viewBinding.paymentaccountsName
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getPaymentAccountsName",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setPaymentAccountsName",
                        e,
                        "Checkout"
                    )
                }
            }
        var paymentaccountsPhoneNumber: TextView? = viewBinding.paymentaccountsPhoneNumber
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getPaymentaccountsPhoneNumber",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setPaymentaccountsPhoneNumber",
                        e,
                        "Checkout"
                    )
                }
            }
        /**
         * Visible between data rows; creditCardLastSeparator takes its place on the final one.
         */
        var creditCardBottomSeparator: View? = viewBinding.creditcardlistItemBottomseparator.root
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getCreditCardBottomSeparator",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditCardBottomSeparator",
                        e,
                        "Checkout"
                    )
                }
            }
        /**
         * Visible only for the selected item with an error; its visibility also blocks the RTAU
         * warning.
         */
        var creditCardErrorContainer: View? = viewBinding.creditCardErrorContainer
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getCreditCardErrorContainer",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditCardErrorContainer",
                        e,
                        "Checkout"
                    )
                }
            }
        /**
         * Shown only on the selected card when it has no error and a non-blank warning.
         */
        var rtauWarningContainer: View? = viewBinding.rtauWarningContainer
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getRtauWarningContainer",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setRtauWarningContainer",
                        e,
                        "Checkout"
                    )
                }
            }
        var rtauWarningMessage: TextView? = viewBinding.rtauWarningMessage
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getRtauWarningMessage",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setRtauWarningMessage",
                        e,
                        "Checkout"
                    )
                }
            }
        /**
         * Holds plain text or the clickable expiry link, depending on the error branch.
         */
        var creditCardErrorMessage: TextView? = viewBinding.creditCardErroritemErrormessage
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getCreditCardErrorMessage",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditCardErrorMessage",
                        e,
                        "Checkout"
                    )
                }
            }
        /**
         * Hidden by updateErrorsVisibility on every call and reshown by error branches that need a
         * navigation action.
         */
        var creditcardErrorButton: TextView? = viewBinding.creditCardErroritemButton
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getCreditcardErrorButton",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditcardErrorButton",
                        e,
                        "Checkout"
                    )
                }
            }
        /**
         * The separator drawn under the final data row only.
         */
        var creditCardLastSeparator: View? = viewBinding.creditcardlistLastViewSeparator
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getCreditCardLastSeparator",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setCreditCardLastSeparator",
                        e,
                        "Checkout"
                    )
                }
            }
    }

    /**
     * Every getter reads the binding on access; bindFooterView toggles the credit-card and
     * non-credit-card containers and fills the one in use.
     */
    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ExternalpaymentmethodlistItemV2Binding =
            ExternalpaymentmethodlistItemV2Binding.bind(itemView)

        /**
         * Gray gap shown only on the first footer row when card or account rows sit above it.
         */
        val externalPaymentGrayTopPadding: View?
            get() {
                try {
                    return binding.externalpaymentmethodlistItemGraytoppadding
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getExternalPaymentGrayTopPadding",
                        e,
                        "Checkout"
                    )
                }
                return null
            }

        /**
         * Tap target that selects the footer option.
         */
        val externalPaymentInfoContainer: View?
            get() {
                try {
                    return binding.externalpaymentmethodlistItemContainerinfo
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getExternalPaymentInfoContainer",
                        e,
                        "Checkout"
                    )
                }
                return null
            }

        val externalPaymentRadio: RadioButton?
            get() {
                try {
                    return binding.externalpaymentmethodlistItemRadio
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getExternalPaymentRadio",
                        e,
                        "Checkout"
                    )
                }
                return null
            }

        /**
         * Logo views for non-card options; the credit-card variant uses the flow layouts instead.
         */
        val externalPaymentMethodIcon: ImageView?
            get() {
                try {
                    return binding.externalpaymentmethodlistItemPaymentmethodicon
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getExternalPaymentMethodIcon",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
        val externalPaymentMethodIconCompose: ComposeView?
            get() {
                try {
                    return binding.externalpaymentmethodlistItemPaymentmethodiconCompose
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getExternalPaymentMethodIconCompose",
                        e,
                        "Checkout"
                    )
                }
                return null
            }

        val externalPaymentName: TextView?
            get() {
                try {
                    return binding.externalpaymentmethodlistItemName
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getExternalPaymentName",
                        e,
                        "Checkout"
                    )
                }
                return null
            }

        val externalPaymentBottomSeparator: View?
            get() {
                try {
                    return binding.externalpaymentmethodlistItemBottomseparator.root
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getExternalPaymentBottomSeparator",
                        e,
                        "Checkout"
                    )
                }
                return null
            }

        /**
         * Container for the selected option's input form; emptied on every bind and filled only
         * for the selected option.
         */
        val inputView: ViewGroup?
            get() {
                try {
                    return binding.viewPaymentInfo
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getInputView",
                        e,
                        "Checkout"
                    )
                }
                return null
            }

        val externalPaymentNameOfCreditCard: TextView?
            get() {
                try {
                    return binding.externalpaymentmethodlistItemNameCreditCard
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getExternalPaymentNameOfCreditCard",
                        e,
                        "Checkout"
                    )
                }
                return null
            }

        /**
         * Holds the row of subtype logos for the credit-card option, MADA subtypes first.
         */
        val imageFlowLayout: FlexboxLayout?
            get() {
                try {
                    return binding.imageFlowLayoutCreditCard
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getImageFlowLayout",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
        val imageFlowLayoutCompose: ComposeView?
            get() {
                try {
                    return binding.imageFlowLayoutCreditCardCompose
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getImageFlowLayoutCompose",
                        e,
                        "Checkout"
                    )
                }
                return null
            }

        /**
         * Container for non-card options, shown in place of the credit-card container.
         */
        val externalPaymentItemContainer: View?
            get() {
                try {
                    return binding.externalpaymentmethodlistNonCreditCard
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getExternalPaymentItemContainer",
                        e,
                        "Checkout"
                    )
                }
                return null
            }

        val externalPaymentItemContainerCreditCard: View?
            get() {
                try {
                    return binding.externalpaymentmethodlistCreditCard
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getExternalPaymentItemContainerCreditCard",
                        e,
                        "Checkout"
                    )
                }
                return null
            }

        /**
         * Compose host for the MADA note; visible only for the CHECKOUTCOM option when MADAHelper
         * allows the note.
         */
        val madaNoteCompose: ComposeView?
            get() {
                try {
                    return binding.madaNoteCompose
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getMadaNoteCompose",
                        e,
                        "Checkout"
                    )
                }
                return null
            }
    }

}
