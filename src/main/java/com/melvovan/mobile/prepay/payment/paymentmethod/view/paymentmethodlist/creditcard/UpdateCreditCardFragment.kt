/*
 * Edits a saved credit card on top of the shared TamaraFormFragment form. onCreateView reads the
 * hasToken flag and shows a Compose header bound to the UpdateCreditCardViewModel's expiration
 * date, holder name and default fields. It also hides the email and phone inputs and points the
 * continue button at updateCreditCard. render, driven by TamaraFormSate updates, then rebinds that
 * button to validate the billing address child form first. onViewCreated listens for the view
 * model's success and toast events, and on success leaves the screen by popping the back stack.
 * Card logos are looked up in the payment methods cached by PreferenceManager.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseCenterTitleWithoutBottomNavActivity
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ImageUrlData
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.getLogoData
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.TokenizeAccountResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.TamaraFormFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2.PaymentMethodListFragmentV2
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.TamaraFormSate
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.UpdateCreditCardViewModel
import com.melvovan.mobile.service.prepay.model.Address

class UpdateCreditCardFragment : TamaraFormFragment() {

    /**
     * Built lazily from the fragment arguments, or an empty Bundle when none were set. The base
     * form declares a non-null view model, so it is created without a fallback.
     */
    override val viewModel: UpdateCreditCardViewModel by lazy {
        UpdateCreditCardViewModel(arguments ?: Bundle())
    }
    /**
     * Set in onCreateView from the "hasToken" argument and passed to the header; false when the
     * argument is absent.
     */
    private var hasToken: Boolean = false

    /**
     * The listener set here replaces any listener already on btnContinue, including the plain
     * updateCreditCard one from onCreateView, so every render rebinds the button to the version
     * that checks the billing form.
     */
    override fun render(state: TamaraFormSate?) {
        try {
            super.render(state)
            // With no billing address in the state, the same-as-shipping toggle is hidden and a
            // billing form is attached for the state's address id.
            if (state?.noBillingAddress == true) {
                viewBinding.sameAsShippingAddressToggle.isVisible = false
                loadShippingAddressById()
            }
            viewBinding.btnContinue.setOnClickListener {
                try {
                    // Nothing is sent when no billing form is attached or checkForm fails. The
                    // form and its edited flag are copied into the view model before the request,
                    // because that call reads them from the view model.
                    billingAddressFragment?.let {
                        if (it.checkForm()) {
                            viewModel?.form = it.getForm()
                            viewModel?.billingAddressEdited = it.edited
                            // The `state` captured when the listener was set picks the request:
                            // createAddress when that state had no billing address, otherwise
                            // updateCreditCard.
                            if (state?.noBillingAddress == true) viewModel?.createAddress() else viewModel?.updateCreditCard()
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("render\$lambda\$0", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("render", e, "Checkout")
        }
    }

    /**
     * Scans cached payment methods of type "CreditCard" for a sub type whose paymentSubType equals
     * the argument card's cardType. It returns the first match's logo, or "" if that logo is null.
     * With no cache, no card or no match it also returns "", and it returns null only when an
     * exception is caught.
     */
    private fun getCardImage(): String? {
        return try {
            val creditCard =
                arguments?.getParcelable<CreditCardsItem>("creditCard")
            PreferenceManager.getInstance().paymentMethods?.filter { it.paymentType == "CreditCard" }
                ?.forEach { paymentSubType ->
                    paymentSubType.paymentSubType?.filter { it.paymentSubType == creditCard?.cardType }
                        ?.forEach { paymentSubTypeItem ->
                            return paymentSubTypeItem.logo ?: ""
                        }
                }
            ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCardImage", e, "Checkout")
            null
        }
    }

    /**
     * Runs the same search as getCardImage but returns the first match's getLogoData(). It returns
     * null when there is no cache or no match, or when an exception is caught.
     */
    private fun getImageUrlData(): ImageUrlData? {
        try {
            val creditCard =
                arguments?.getParcelable<CreditCardsItem>("creditCard")
            PreferenceManager.getInstance().paymentMethods?.filter { it.paymentType == "CreditCard" }
                ?.forEach { paymentSubType ->
                    paymentSubType.paymentSubType?.filter { it.paymentSubType == creditCard?.cardType }
                        ?.forEach { paymentSubTypeItem ->
                            return paymentSubTypeItem.getLogoData()
                        }
                }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getImageUrlData", e, "Checkout")
            return null
        }
        return null
    }

    /**
     * Hides the shipping address block and builds a BillingAddressFormFragment seeded with an
     * Address that carries only the current state's addressId and countryCode, with country code
     * changes allowed.
     */
    override fun loadShippingAddressById() {
        try {
            viewBinding.shippingAddressContainer.isVisible = false
            val fragment = BillingAddressFormFragment().also {
                it.arguments =
                    bundleOf(
                        "ADDRESS_ID" to Address(
                            addressId = viewModel?.state?.value?.addressId,
                            countryCode = viewModel?.state?.value?.countryCode
                        ),
                        "allowCountryCodeChange" to true
                    )
            }
            // Stored before the transaction so the continue listener from render can validate and
            // read this form.
            billingAddressFragment = fragment
            childFragmentManager.beginTransaction()
                .add(
                    R.id.billing_address_fragment_container,
                    billingAddressFragment!!,
                    null
                )
                .commit()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadShippingAddressById", e, "Checkout")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // The subscription is tied to viewLifecycleOwner, so it stops when the fragment's view
            // is destroyed.
            viewModel?.onCreditCardUpdated?.on(viewLifecycleOwner)?.plusAssign {
                try {
                    val creditCard =
                        arguments?.getParcelable<CreditCardsItem>("creditCard")
                    // A missing "clickFromError" argument counts as false and is forwarded to the
                    // callback unchanged.
                    val isClickFromError =
                        arguments?.getBoolean("clickFromError") ?: false
                    val previousFragment =
                        arguments?.getString("PreviousFragment")
                    // The caller is recognised by comparing the "PreviousFragment" argument with
                    // PaymentMethodListFragmentV2's simple class name. That path pops one entry,
                    // shows a success toast and reports the card id through the callback.
                    if (previousFragment == PaymentMethodListFragmentV2::class.simpleName) {
                        parentFragmentManager.popBackStack()
                        ToastMessageHelper.popGreenHouseMessage(
                            activity,
                            null,
                            getString(R.string.ids_msg_cc_updated_success).toSpannedString() ?: android.text.SpannedString(""),
                            ToastGeneral
                        )
                        // isTamaraFormCreation is false (a card was edited); an absent card id
                        // becomes an empty string.
                        callback?.onAccountTokenized(
                            TokenizeAccountResponse(
                                "CreditCard",
                                "",
                                creditCard?.creditCardId ?: "",
                                "",
                                "",
                                ""
                            ), isTamaraFormCreation = false, clickFromError = isClickFromError
                        )
                    } else {
                        // Any other caller gets two back-stack pops. The order review then
                        // receives the card object from the arguments, not the values edited on
                        // this screen.
                        parentFragmentManager.popBackStack()
                        parentFragmentManager.popBackStack()
                        orderReviewViewModel?.updatePaymentData(creditCard)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$0", e, "Checkout")
                }
            }
            // Messages from the view model are shown as error toasts; when the spanned conversion
            // yields null, an empty SpannedString is shown instead.
            viewModel?.onToastMessage?.on(viewLifecycleOwner)?.plusAssign {
                try {
                    ToastMessageHelper.popGreenHouseMessage(
                        activity,
                        null,
                        it.toSpannedString() ?: android.text.SpannedString(""),
                        ToastError
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$1", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read before super.onCreateView and before the header composition below, so the header
        // receives the flag; `== true` turns a missing argument into false.
        hasToken = arguments?.getBoolean("hasToken") == true
        val view = super.onCreateView(inflater, container, savedInstanceState)
        viewBinding.updateCreditCardHeader.isVisible = true
        // The header reads the view model's current values during composition. Its change
        // callbacks write straight back into the view model's value holders, and the check
        // callbacks ask the view model to validate the expiration date and holder name.
        viewBinding.updateCreditCardHeader.setContent {
            ICLTheme {
                UpdateCreditCardHeader(
                    expirationDate = viewModel?.expirationDate?.value,
                    expirationDateError = viewModel?.expirationDateError?.value,
                    holderName = viewModel?.holderName?.value,
                    holderNameError = viewModel?.holderNameError?.value,
                    cardType = viewModel?.cardType,
                    cardNumber = viewModel?.cardNumber,
                    isDefault = viewModel?.isDefault?.value ?: false,
                    enableSetDefault = viewModel?.enableSetDefault == true,
                    isExpired = viewModel?.isExpired == true,
                    isCheckoutComCardPending = viewModel?.isCheckoutComCardPending == true,
                    cardImage = getCardImage(),
                    logoData = getImageUrlData(),
                    hasToken = hasToken,
                    onExpirationDateChange = { date ->
                        viewModel?.expirationDate?.value = date
                    },
                    onCheckExpiration = { viewModel?.checkExpirationDate() },
                    onHolderNameChange = { name ->
                        viewModel?.holderName?.value = name
                    },
                    onCheckHolderName = { viewModel?.checkHolderName() },
                    onDefaultChange = { default ->
                        viewModel?.isDefault?.value = default
                    }
                )
            }
        }
        // Email and phone belong to the shared base form and are hidden here.
        viewBinding.textInputLayoutEmail.isVisible = false
        viewBinding.textInputLayoutPhone.isVisible = false
        viewBinding.btnContinue.setText(R.string.ids_lbl_save_and_continue)
        // This first listener sends updateCreditCard without any billing form check; render
        // replaces it once a state is rendered.
        viewBinding.btnContinue.setOnClickListener {
            viewModel?.updateCreditCard()
        }
        return view
    }

    /**
     * The screen title is only updated when the host activity is a
     * BaseCenterTitleWithoutBottomNavActivity; other hosts keep their title.
     */
    override fun onResume() {
        try {
            super.onResume()
            (activity as? BaseCenterTitleWithoutBottomNavActivity)?.updateTitle(
                getString(R.string.ids_txt_edit_payment_cards)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Checkout")
        }
    }
}
