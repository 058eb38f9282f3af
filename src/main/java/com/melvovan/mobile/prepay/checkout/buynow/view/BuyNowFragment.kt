/*
 * Runs a buy-now checkout on top of the order review screen, swapping in alternate payment-list
 * and cart fragments and alternate address activities. loadData reads the fragment arguments. It
 * either parses a passed order review JSON locally or has the view model fetch one from the
 * server. It then follows a one-time "action" argument straight to the address form, address book,
 * card editor or payment list. State lives in a BuyNowViewModel shared with the host activity.
 * Each overridden method catches its own exceptions and reports them to HandleExceptionUtils under
 * "Checkout".
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseCenterTitleWithoutBottomNavActivity
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.buynow.BuyNowViewModel
import com.melvovan.mobile.prepay.checkout.buynow.itemlist.AltFlowCheckoutCartFragment
import com.melvovan.mobile.prepay.checkout.buynow.paymentmethod.AltFlowPaymentMethodListFragment
import com.melvovan.mobile.prepay.checkout.buynow.shippingaddress.AltFlowAddressBookActivity
import com.melvovan.mobile.prepay.checkout.buynow.shippingaddress.AltFlowAddressFormActivity
import com.melvovan.mobile.prepay.checkout.cart.view.CheckoutCartFragment
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.payment.ExternalPay
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragmentR
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.TokenizeAccountResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.AccountTokenizedCallback
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.UpdateCreditCardFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2.PaymentMethodListFragmentV2
import com.melvovan.mobile.prepay.shipping.shippingmethod.view.ShippingMethodActivity
import com.melvovan.mobile.service.prepay.model.Address

import org.koin.android.viewmodel.ext.android.sharedViewModel

import timber.log.Timber

class BuyNowFragment : OrderReviewFragmentR() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of the same
     * activity read and write the same productId, quantity and payment fields.
     */
    override val orderReviewViewModel: BuyNowViewModel by sharedViewModel()

    /**
     * Set on the first onStart so the leave-checkout handler is registered once per fragment
     * instance; a recreated fragment starts again at false.
     */
    private var leaveCheckoutHandlerAdded = false

    /**
     * The getter builds a new fragment on every access; nothing is cached.
     */
    override val paymentMethodListFragmentV2: PaymentMethodListFragmentV2
        get() = AltFlowPaymentMethodListFragment()

    override val checkoutCartFragment: CheckoutCartFragment
        get() = AltFlowCheckoutCartFragment()

    override fun startShippingAddressBookActivity(context: Context, bundle: Bundle) {
        try {
            // Request code 2; if newIntent returns null, no activity is started.
            AltFlowAddressBookActivity.newIntent(context, bundle)?.let { startActivityForResult(it, 2) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startShippingAddressBookActivity", e, "Checkout")
        }
    }

    override fun startShippingAddressFormActivity(address: Address?) {
        try {
            val intent = Intent(context, AltFlowAddressFormActivity::class.java)
            address?.let { intent.putExtra("ADDRESS_ID", it) }
            // Bundle all arguments from getArguments if available
            val bundle = Bundle()
            // Copies every fragment argument (productId, quantity and the rest) into the form's
            // extras, then adds or overrides the flags below.
            arguments?.let { bundle.putAll(it) }

            // hasSSItems is left out entirely when isSubscription is null, rather than defaulting
            // to false.
            orderReviewViewModel.isSubscription?.let {
                bundle.putBoolean("hasSSItems", it)
            }
            bundle.putBoolean("IS_BILLING_ADDRESS_PAGE", false)
            bundle.putBoolean("IS_FROM_ME_PAGE", false)

            intent.putExtras(bundle)
            // Request code 10.
            startActivityForResult(intent, 10)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startShippingAddressFormActivity", e, "Checkout")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Re-set on every resume, so returning to this screen restores the buy-now flow type.
            MelvoVanAccountManager.setCheckoutFlowType("simple checkout buy now")
            (activity as? BaseCenterTitleWithoutBottomNavActivity)?.updateTitle(getString(
                R.string.ids_ttl_checkout))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Checkout")
        }
    }

    override fun loadData() {
        try {
            orderReviewViewModel.switchToAlternativeFlow()
            orderReviewViewModel.productId = arguments?.getString("productId") ?: ""
            // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when
            // arguments itself is null.
            orderReviewViewModel.quantity = arguments?.getInt("quantity") ?: 1

            // Gson returns null for a null or empty string, so a missing orderReviewJson takes the
            // server-fetch branch.
            val orderReviewModel = Gson().fromJson(
                arguments?.getString("orderReviewJson"), OrderReviewModel::class.java)
            if (orderReviewModel == null) {
                // If orderReviewModel is null, we will fetch the data from the server
                orderReviewViewModel.shippingAddress = arguments?.getParcelable("address")
                orderReviewViewModel.orderCreditCardId = arguments?.getString("creditCardId")
                orderReviewViewModel.getOrderReview()
            } else {
                orderReviewViewModel.parseOrderReview(orderReviewModel)
                // Apply the passed external payment unless a credit card is already selected
                runCatching {
                    val payment = arguments?.getParcelable<PaymentOptionModel>("externalPayment")
                    // This runs after parseOrderReview, so it sees whatever card id that call
                    // left; the external payment is applied only when no card id is set.
                    if (orderReviewViewModel.orderCreditCardId == null) {
                        payment?.let { orderReviewViewModel.updatePaymentData(it) }
                    } else {
                        Timber.d("Keep payment method list selected logic")
                    }
                }
            }

            val actionString = arguments?.getString("action")
            // Consume the action from the arguments
            arguments?.remove("action")

            actionString?.let { action ->
                when (action) {
                    AlternativeFlowAction.AddressForm.type -> {
                        val address = arguments?.getParcelable<Address>("address")
                        // A passed address means the user chose more options, so the form opens on
                        // that address; with no address the edit event is tracked and the form
                        // opens empty.
                        val ubEvent = if (address != null) {
                            "click_more_options_in_address_book"
                        } else {
                            "click_edit_address_in_address_book"
                        }
                        orderReviewViewModel.trackRedirectToSimpleCheckout(ubEvent)
                        openShippingAddressForm(address)
                    }

                    AlternativeFlowAction.AddressBook.type -> {
                        orderReviewViewModel.openAddressBook()
                    }

                    AlternativeFlowAction.EditCreditCard.type -> {
                        val creditCardItem = arguments?.getParcelable<CreditCardsItem>("creditCardItem")
                        orderReviewViewModel.trackRedirectToSimpleCheckout("click_edit_address_in_payment_list")
                        openEditCreditCardFragmentV2(creditCardItem)
                    }

                    AlternativeFlowAction.PaymentMethod.type -> {
                        val creditCardItem = arguments?.getParcelable<CreditCardsItem>("creditCardItem")
                        val payment = arguments?.getParcelable<PaymentOptionModel>("externalPayment")
                        orderReviewViewModel.trackRedirectToSimpleCheckout("click_more_options_in_payment_list")
                        // An external payment takes precedence; otherwise the card id comes from
                        // creditCardItem, and becomes null if that is also missing.
                        payment?.let { orderReviewViewModel.paymentType = ExternalPay(it) }
                            ?: run { orderReviewViewModel.orderCreditCardId = creditCardItem?.creditCardId }
                        onPaymentMethodClick()
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e, "Checkout")
        }
    }

    /**
     * Opens UpdateCreditCardFragment for the given card; nothing happens when the fragment has no
     * context or the activity is not a BaseToolBarActivity.
     */
    private fun openEditCreditCardFragmentV2(creditCardItem: CreditCardsItem?) {
        try {
            context?.let {
                val bundle = Bundle()
                bundle.putParcelable("creditCard", creditCardItem)
                // True when the card has no billing address id, including when creditCardItem
                // itself is null.
                bundle.putBoolean("NoBillingAddress", creditCardItem?.billingAddressId == null)
                // Only a non-blank token counts; for example, a tokenID of "  " gives hasToken
                // false.
                bundle.putBoolean("hasToken", creditCardItem?.tokenID?.isNotBlank() == true)
                bundle.putBoolean("clickFromError", true)

                val addAddressFragment = UpdateCreditCardFragment()
                // The callback is deliberately empty, so tokenizing the card does not update this
                // screen.
                addAddressFragment.callback = object : AccountTokenizedCallback {

                    override fun onAccountTokenized(
                        accountResponse: TokenizeAccountResponse,
                        isTamaraFormCreation: Boolean,
                        clickFromError: Boolean,
                    ) {
                        // No follow-up needed after tokenization in this flow
                    }
                }
                addAddressFragment.arguments = bundle
                (activity as? BaseToolBarActivity)?.addFragment(addAddressFragment,
                                                                UpdateCreditCardFragment::class.simpleName)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openEditCreditCardFragmentV2", e, "Checkout")
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // A listener is added on the first onStart only, so later starts of this fragment do
            // not add further handlers that finish the activity.
            if (!leaveCheckoutHandlerAdded) {
                leaveCheckoutHandlerAdded = true
                // The handler is added to the view model's event with +=, so any handlers already
                // there still run alongside this one.
                orderReviewViewModel.onLeaveCheckout += {
                    try {
                        finishActivity()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onStart\$lambda\$0", e, "Checkout")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e, "Checkout")
        }
    }

    override fun onShippingMethodClick() {
        try {
            // Skipped when the fragment is detached, because the steps below need a host for
            // startActivityForResult.
            if (isAdded) {
                context?.let { ctx ->
                    (orderReviewViewModel.pickupAddressId ?: orderReviewViewModel.orderShippingAddressId)?.let { addressId ->
                        val bundle = Bundle()
                        bundle.putString("EXTRA_SHIPPING_ADDRESS_ID", addressId)
                        bundle.putParcelable("EXTRA_SHIPPING_ADDRESS",
                            orderReviewViewModel.shippingAddress)
                        bundle.putString("shippingMethod",
                            orderReviewViewModel.orderShippingServiceId)
                        // The banner extras are added only when the current order carries a promo
                        // banner message.
                        orderReviewViewModel?.orderLiveData?.value?.shippingMethod?.data?.shippingPromoBannerMessage?.let { shippingPromoBannerMessage ->
                            bundle.putInt(
                                "shippingBannerMessageType",
                                shippingPromoBannerMessage.type)
                            bundle.putString(
                                "shippingBannerMessage",
                                shippingPromoBannerMessage.message)
                        }
                        // Encoded as "productId,quantity"; for example, productId "123" with
                        // quantity 2 gives "123,2".
                        bundle.putString("realtimeProduct",
                                         "${orderReviewViewModel.productId},${orderReviewViewModel.quantity}")
                        val intent = ShippingMethodActivity.newIntent(ctx, bundle)
                        // Request code 5; the navigation event is logged even if newIntent
                        // returned null.
                        intent?.let { startActivityForResult(it, 5) }
                        logCheckoutNavigationEvent("simple checkout", "/sc/shipping-method")
                    } ?: Utils.showToastMessage(ctx, ctx.getString(
                        R.string.ids_txt_select_shipping_addr))
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onShippingMethodClick", e, "Checkout")
        }
    }
}
