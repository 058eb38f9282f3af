/*
 * Implements the checkout service contract for other modules. It hands out checkout screen classes
 * and intents, stores rCode, affiliate and promo codes from deep links, reports cart counts, and
 * runs the buy-now pre-check chain. That chain goes from getDefaultAddress to
 * getDefaultCreditCard, then to checkExternalPay or checkCreditCard, then to getOrderReview, and
 * finally to presentBuyNow. Each branch in those methods ends by calling presentBuyNow with
 * whatever data it has gathered. Services are resolved from Koin root scopes, and shared state
 * lives in PreferenceManager and MelvoVanAccountManager rather than in fields of this class. Many
 * methods catch exceptions, report them through HandleExceptionUtils, and return null or false
 * where a value is expected.
 */
package com.melvovan.mobile.prepay

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned

import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.base.cartCount
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.WebViewUtil
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.removeCurrencySymbol
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.cart.CartInitialCountryUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.toJson
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.api.LastPurchaseResponse
import com.melvovan.mobile.prepay.api.OrderReviewApi
import com.melvovan.mobile.prepay.api.PaymentApi
import com.melvovan.mobile.prepay.api.PaymentInfo
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartApiV2
import com.melvovan.mobile.prepay.carticl.domain.CartViewModel
import com.melvovan.mobile.prepay.carticl.domain.CheckoutUtils
import com.melvovan.mobile.prepay.carticl.model.WebToAppCartRequest
import com.melvovan.mobile.prepay.carticl.model.WebToAppCartResponse
import com.melvovan.mobile.prepay.carticl.ui.composables.ChangeFrequencyFragmentICL
import com.melvovan.mobile.prepay.carticl.ui.views.CartActivity
import com.melvovan.mobile.prepay.carticl.ui.views.CreateBasketActivity
import com.melvovan.mobile.prepay.checkout.buynow.BuyNowViewModel
import com.melvovan.mobile.prepay.checkout.buynow.view.AlternativeFlowAction
import com.melvovan.mobile.prepay.checkout.buynow.view.BuyNowActivity
import com.melvovan.mobile.prepay.checkout.buynow.view.BuyNowAuthorizedActivity
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.paymentflow.updatePayment
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.hybrid.HybridUploadDocumentsActivity
import com.melvovan.mobile.prepay.mylist.view.PdpManageListDrawer
import com.melvovan.mobile.prepay.mylist.view.WishListSharedActivity
import com.melvovan.mobile.prepay.orderreceipt.view.ThankYouPageActivity
import com.melvovan.mobile.prepay.payment.PaymentAccountType
import com.melvovan.mobile.prepay.payment.alipay.AliPayGateway
import com.melvovan.mobile.prepay.payment.externalpaymentmethod.paypal.ExternalWebViewActivity
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardListResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.DefaultBillingModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IPaymentMethodService
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormActivity
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.CountryRegionFragment
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook.AddressBookActivity
import com.melvovan.mobile.prepay.util.CommonUtil
import com.melvovan.mobile.prepay.util.DateFormatUtil
import com.melvovan.mobile.prepay.util.GooglePayUtil
import com.melvovan.mobile.prepay.wishlist.WishListInfoActivity
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.RefreshTokenType
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.CartCountData
import com.melvovan.mobile.service.prepay.model.ShippingType
import com.melvovan.mobile.service.prepay.model.UpdatePaymentData
import com.melvovan.mobile.service.prepay.model.UpdatePaymentLocation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

import retrofit2.HttpException

import timber.log.Timber

/**
 * getKoin() is not defined in this class, so it comes from a supertype. Some calls bypass it and
 * use CheckoutKoinContext or GlobalContext directly, so services here come from more than one
 * container.
 */
class CheckoutServiceImpl : CheckoutService(), CheckoutComponent {

    /**
     * Names the network call whose failure is reported as PreCheckResult.APIError.
     * trackPreCheckResult logs the constant's name as the api field.
     */
    enum class PreCheckAPI {
        AddressBook,
        DefaultCreditCard,
        OrderReview,
    }

    /**
     * Each constant carries the text logged as the result field of the buy_now_pre_check event.
     * Succeed's text is the same string that presentBuyNow passes to CheckoutUtils.startCheckout.
     */
    enum class PreCheckResult(val result: String) {
        VerifyCreditCardFail("verify credit card"),
        NoDefaultAddress("no default address"),
        NoDefaultCreditCard("no default credit card"),
        InvalidAddress("invalid address"),
        EmptyAddressBook("empty address book"),
        EmptyShippingMethod("empty shipping method"),
        Succeed("pdp buy now"),
        APIError("api error"),
        NoSupporGooglePay("not support google pay")
    }

    /**
     * These overrides map each contract lookup to a concrete activity class of this module.
     * Callers get a Class and build their own Intent from it.
     */
    override fun getWishListLandingPageActivityClass(): Class<out Activity> = WishListInfoActivity::class.java
    override fun getCartActivityClass(): Class<CartActivity> = CartActivity::class.java
    override fun getCreateBasketActivityClass(): Class<CreateBasketActivity> = CreateBasketActivity::class.java
    override fun getAddressFormActivityClass(): Class<AddressFormActivity> = AddressFormActivity::class.java
    override fun getAddressBookActivityClass(): Class<AddressBookActivity> = AddressBookActivity::class.java
    override fun getExternalWebViewActivityClass(): Class<ExternalWebViewActivity> = ExternalWebViewActivity::class.java
    override fun getNewSharedWishListActivityClass(): Class<WishListSharedActivity> = WishListSharedActivity::class.java
    override fun getOrderReceiptActivityClass(): Class<out Activity> = ThankYouPageActivity::class.java
    override fun getOrderReviewActivityClass(): Class<out Activity> = OrderReviewActivity::class.java

    /**
     * 1.Save the rCode to preferences and clear the stored affiliate code.
     * 2.Save the affiliateCode to preferences, refresh the token, then delete the rCode on the server.
     * 3.Remove the stored rCode once the affiliateCode is saved.
     */
    override fun handleUseRCodeOrAffiliateCode(rCode: String?, affiliateCode: String?, affiliatePlatform: String?) {
        // The outer try catches anything that escapes runCatching, including an exception thrown
        // inside its onFailure tracking block, and hands it to HandleExceptionUtils.
        try {
            // runCatching turns an exception thrown synchronously in the two branches into the
            // status -1 event below. Errors from the asynchronous delete call never reach it; they
            // go to the subscribe error lambda instead.
            kotlin.runCatching {
                // A present rCode is stored encoded, and the stored conversion id is removed. The
                // event after that reads the conversion id and its timer after the removal, so it
                // records whatever preferences hold at that point, together with
                // removeAffiliateCodeStatus 1.
                if (rCode.isNotNullOrBlank()) {
                    PreferenceManager.getInstance().setStringValue("PROPERTY_REWARDS_CODE_DEEP_LINK", NonBusinessUtils.encodeString(rCode))
                    PreferenceManager.getInstance().removePartnerizeConversionID()
                    OptimizeEventManager.getInstance().trackCommonEvent(AnalyticsEvent.EventType.HANDLE_RCODE_AFFILIATE_CODE, mapOf(
                        "removeAffiliateCodeStatus" to "1",
                        "locate" to "0",
                        "affiliateCode" to PreferenceManager.getInstance().partnerizeConversionID.toString(),
                        "affiliateCodeSavedTime" to PreferenceManager.getInstance().getLongValue("PROPERTY_PARTNERIZE_CONVERSION_ID_TIMER", 0L).toString()
                    ))
                }
                // A present affiliateCode wins over a stored rCode: the code and platform are
                // saved, a token refresh is requested, and the rCode preference is removed. Both
                // branches can run in one call. With both codes set, the rCode is first written
                // above and then removed at the end of this branch.
                if (affiliateCode.isNotNullOrBlank()) {
                    PreferenceManager.getInstance().setPartnerizeConversionID(affiliateCode)
                    PreferenceManager.getInstance().setAffiliatePlatform(affiliatePlatform)
                    // refreshToken gets the Application from the global Koin root scope and
                    // RefreshTokenType.API_401. The callback checks CommonUtil.isTokenValid()
                    // rather than its isSuccessful flag before asking the server to delete the
                    // rCode.
                    KoinJavaComponent.get<LoginService>(LoginService::class.java).refreshToken(
                        GlobalContext.get().scopeRegistry.rootScope.get<Application>(),
                        object : LoginCallback {
                            override fun onLoginCallback(isSuccessful: Boolean) {
                                Timber.d("AccessToken Get From UseRCodeOrAffiliateCode")
                                if (CommonUtil.isTokenValid()) {
                                    // The server delete runs on the io scheduler and reports on
                                    // the main thread. Each outcome emits
                                    // HANDLE_RCODE_AFFILIATE_CODE, with removeRcodeStatus 1 for
                                    // success and 0 for failure.
                                    CheckoutKoinContext.get().scopeRegistry.rootScope.get<CartViewModel>()
                                        .deleteRCodeWithLightAPI()
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            { response ->
                                                Timber.d("deleteRCode Success:$response")
                                                // Success reports the HTTP status from
                                                // response.code(). The accessToken field carries
                                                // only the literal null or a mask, never the token
                                                // text. rCode and affiliateCode are the values
                                                // captured when this method was called.
                                                OptimizeEventManager.getInstance().trackCommonEvent(AnalyticsEvent.EventType.HANDLE_RCODE_AFFILIATE_CODE, mapOf(
                                                    "removeRcodeStatus" to "1",
                                                    "locate" to "0",
                                                    "statusCode" to response.code().toString(),
                                                    "affiliateCode" to affiliateCode.toString(),
                                                    "accessToken" to (if (MelvoVanAccountManager.getAccessToken() == null) "null" else "***"),
                                                    "currentTimeStamp" to System.currentTimeMillis().toString(),
                                                    "rCode" to rCode.toString()
                                                ))
                                            },
                                            { throwable ->
                                                Timber.d("deleteRCode failure:$throwable")
                                                // A throwable without a message is logged as the
                                                // text null, so errorMsg always has a value in the
                                                // map.
                                                val errorMsg = throwable.message ?: "null"
                                                OptimizeEventManager.getInstance().trackCommonEvent(AnalyticsEvent.EventType.HANDLE_RCODE_AFFILIATE_CODE, mapOf(
                                                    "removeRcodeStatus" to "0",
                                                    "locate" to "0",
                                                    "affiliateCode" to affiliateCode.toString(),
                                                    "accessToken" to (if (MelvoVanAccountManager.getAccessToken() == null) "null" else "***"),
                                                    "currentTimeStamp" to System.currentTimeMillis().toString(),
                                                    "rCode" to rCode.toString(),
                                                    "errorMsg" to errorMsg
                                                ))
                                            }
                                        )
                                }
                            }
                        },
                        RefreshTokenType.API_401
                    )
                    // This removal does not wait for the refresh callback; it runs as soon as
                    // refreshToken returns. The captured rCode is still reported by the callback
                    // even though the preference is gone.
                    PreferenceManager.getInstance().remove("PROPERTY_REWARDS_CODE_DEEP_LINK")
                }
            }.onFailure { ex ->
                Timber.d(ex)
                // Status -1 marks an exception thrown synchronously in this method. It is distinct
                // from 0, which marks a failed server delete; this event carries no access token
                // or timestamp.
                OptimizeEventManager.getInstance().trackCommonEvent(AnalyticsEvent.EventType.HANDLE_RCODE_AFFILIATE_CODE, mapOf(
                    "removeRcodeStatus" to "-1",
                    "locate" to "0",
                    "affiliateCode" to affiliateCode.toString(),
                    "rCode" to rCode.toString()
                ))
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("handleUseRCodeOrAffiliateCode", ex, "Checkout")
        }
    }

    /**
     * For anonymous users, syncs the web cart to the app, stores the anonymous token and the promo code,
     * and reports the cart count.
     */
    override fun handleWebToAppRCodeOrPCode(cartRawData: String?, pCode: String?, rCode: String?, getCartCountCallBack: ((String) -> Unit)?) {

        // The cart view model comes from this component's root scope, not from CheckoutKoinContext
        // as in handleUseRCodeOrAffiliateCode.
        val viewModel = getKoin().scopeRegistry.rootScope.get<CartViewModel>()
        // Only anonymous users are synced: a non-blank access token ends the call at once. A null
        // cartRawData also does nothing, because neither branch runs.
        if (viewModel == null || !MelvoVanAccountManager.getAccessToken().isNullOrBlank()) {
            return
        } else if (cartRawData != null) {
            // The raw web cart string is wrapped unchanged in WebToAppCartRequest. Results arrive
            // on the main thread, and the empty error lambda drops failures, so the callback is
            // not invoked on error.
            viewModel.WebToAppSync(WebToAppCartRequest(cartRawData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: WebToAppCartResponse? ->
                        response?.anonymousToken?.let {
                            // A returned anonymous token is stored in MelvoVanAccountManager, the
                            // same place getCartCount below reads its anonymousToken from.
                            MelvoVanAccountManager.setAnonymousToken(it)
                        }
                        Timber.d("WebToCart", "AnonymousToken: ${response?.anonymousToken}")
                        // Both codes are saved under the single promoCode key, and rCode is
                        // written second. For example, pCode A with rCode B leaves promoCode as B;
                        // pCode A alone leaves it as A.
                        pCode?.let {
                            PreferenceManager.getInstance().setStringValue("promoCode", it)
                        }
                        rCode?.let {
                            PreferenceManager.getInstance().setStringValue("promoCode", it)
                        }
                        response?.let {
                            val prodQty = it.prodQty
                            // runCatching keeps a throwing callback from reaching the subscriber.
                            // Because the callback runs first, an exception in it also skips the
                            // cartCount preference write that follows.
                            kotlin.runCatching {
                                getCartCountCallBack?.invoke(prodQty.toString())
                                PreferenceManager.getInstance().setStringValue("cartCount", prodQty.toString())
                                Timber.d("Update Cart Count: $prodQty")
                            }
                        }
                    },
                    { throwable: Throwable? -> }
                )
        }
    }

    /**
     * Returns null in two cases. One is a null context, because the elvis return inside the
     * argument list exits the whole function before newIntent is called. The other is any
     * exception while building the intent.
     */
    override fun createExternalWebViewActivityIntent(context: Context?, url: String?, data: String?, orderNumber: String?, isKCP: Boolean, paymentType: String?): Intent? {
        return try {
            val intent = ExternalWebViewActivity.newIntent(
                context = context ?: return null,
                url = url.orEmpty(),
                data = data.orEmpty(),
                orderNumber = orderNumber,
                isKCP = isKCP,
                location = "ORDER_HISTORY_OR_DETAIL"
            )
            // These extras are added after newIntent, next to its EXTRA_LOCATION.
            intent?.putExtra("paymentType", paymentType)
            // from=order is set on every intent built here, including the NIHAOPAY_UNIONPAY and
            // webview cases opened by updatePayment.
            intent?.putExtra("from", "order")
            intent
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("createExternalWebViewActivityIntent", ex, "Checkout")
            null
        }
    }

    /**
     * Final step of the buy-now chain. It dismisses the overlay shown by buyNow, packs the
     * gathered data into one Bundle, and picks the screen from BuyNowViewModel.checkOrderReview.
     * Earlier steps call it with only the fields they reached, so any optional argument may be
     * null; for example, an address error passes just the product and quantity.
     */
    private fun presentBuyNow(activity: FragmentActivity, productId: String, quantity: Int,
                              addresses: List<Address>? = null, defaultAddress: Address? = null, creditCard: DefaultBillingModel? = null,
                              orderReview: OrderReviewModel? = null, creditCardId: String? = null,
                              externalPayMethod: PaymentOptionModel? = null) {

        try {
            // Marks the checkout as started before the screen is chosen, so it runs on both the
            // authorized path and the fallback path.
            CheckoutUtils.startCheckout("pdp buy now")
            (activity as? BaseActivityInterface)?.dismissGrayOverlayDialog()
            val bundle = Bundle().also {
                it.putString("productId", productId)
                it.putInt("quantity", quantity)
                it.putString("addressId", defaultAddress?.addressId)
                it.putParcelable("address", defaultAddress)

                // An external payment method takes precedence: when externalPayMethod is set,
                // creditCardId is stored as null, so the bundle never names a card and an external
                // method together.
                it.putString("creditCardId", if (externalPayMethod != null) null else creditCardId)
                it.putParcelable("externalPay", externalPayMethod)
                // The order review travels as JSON text. A null review, or a null toJson result,
                // leaves the orderReviewJson key absent.
                orderReview?.toJson()?.let { json ->
                    it.putString("orderReviewJson", json)
                }
            }
            // The possibly null review decides the screen. Succeed opens BuyNowAuthorizedActivity;
            // any other value, including null, opens BuyNowActivity.
            val preCheckResult = BuyNowViewModel.checkOrderReview(orderReview)
            if (preCheckResult == PreCheckResult.Succeed) {
                trackPreCheckResult(PreCheckResult.Succeed)
                Intent(activity, BuyNowAuthorizedActivity::class.java).apply {
                    // defaultAddress is added to the bundle only on the authorized path, under a
                    // key separate from address, which already holds the same object.
                    bundle.putParcelable("defaultAddress", defaultAddress)
                    putExtras(bundle)
                    activity.startActivity(this)
                }
                // Returns here so the Succeed result is tracked once, and not a second time by the
                // block after the else.
                return
            } else {
                Intent(activity, BuyNowActivity::class.java).apply {
                    putExtras(bundle)
                    // Asks BuyNowActivity to open on the address book when the default address's
                    // country differs from the account country. A null list passes the size test,
                    // since null != 0. For example, when the address call fails, both arguments
                    // are null and the action is added whenever the account country code is not
                    // null.
                    if (addresses?.size != 0 && defaultAddress?.countryCode != MelvoVanAccountManager.getCountryCode()) {
                        putExtra("action", AlternativeFlowAction.AddressBook.type)
                    }
                    activity.startActivity(this)
                }
            }
            // Reports the non-Succeed outcome next to the result the caller already tracked. A
            // null result is not reported.
            preCheckResult?.let {
                trackPreCheckResult(it)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("presentBuyNow", ex, "Checkout")
        }
    }

    private fun getCartParams(orderReviewResult: OrderReviewModel?): Bundle? {
        return try {
            val cart = PreferenceManager.getInstance()
            val params = Bundle().apply {
                putString("ccl_country", cart.countryCode)
                putString("currency", cart.currencyCode)
                putDouble("value", orderReviewResult?.total?.removeCurrencySymbol()?.toDoubleOrNull() ?: 0.0)
                putLong("unavailable_items", 0)
                putString("shipping_destination", orderReviewResult?.shippingAddress?.countryCode)
                putLong("available_items", orderReviewResult?.lineItems?.size?.toLong() ?: 0L)
                orderReviewResult?.disableAllSubscriptions?.let {
                    putBoolean("disable_subscription", it)
                }

                val items = convertToBundleArray(orderReviewResult?.lineItems)
                putParcelableArray("items", items?.toTypedArray())
            }
            params
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getCartParams", ex, "Checkout")
            null
        }
    }

    private fun convertToBundleArray(lineItemResults: List<LineItemsItem?>?): List<Bundle>? {
        return try {
            lineItemResults?.map { item ->
                Bundle().apply {
                    putString("item_id", item?.product?.partNumber ?: "")
                    putDouble("price", item?.adjustedTotal ?: 0.0)
                    putLong("quantity", item?.quantity?.toLong() ?: 0L)
                    putString("item_variant", "one-time")
                    putString("item_brand", item?.product?.brandName ?: "")
                    putString("item_category", "")
                    putString("item_category4", item?.product?.brandCode ?: "")
                    putString("item_category5", item?.product?.pid ?: "")
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("convertToBundleArray", ex, "Checkout")
            null
        }
    }

    /**
     * First network step of buy now: it loads shipping addresses, keeps those in the account's
     * country, and takes the first one that is both default and valid. With such an address, it
     * passes the full unfiltered list on to getDefaultCreditCard. Otherwise, or when the call
     * fails, buy now opens with only the product and quantity.
     */
    private fun getDefaultAddress(context: FragmentActivity, productId: String, quantity: Int) {
        getKoin().scopeRegistry.rootScope.get<AddressApi>()
            .getAllAddressByType(ShippingType.Shipping, true)
            .compose(schedulers())
            .subscribe({ addresses: List<Address>? ->
                val localCountryCodeAddresses = addresses!!.filter {
                    it.countryCode == MelvoVanAccountManager.getCountryCode()
                }
                // An empty local list is reported as EmptyAddressBook, and the run block below
                // then skips NoDefaultAddress. For example, two addresses both in another country
                // yield EmptyAddressBook only.
                if (localCountryCodeAddresses.isEmpty()) {
                    trackPreCheckResult(PreCheckResult.EmptyAddressBook)
                }
                val defaultAddress = localCountryCodeAddresses.firstOrNull { address -> address.isDefault == true && address.isValid == true }
                if (defaultAddress?.isValid == false) {
                    trackPreCheckResult(PreCheckResult.InvalidAddress)
                }
                // A default address without an addressId is treated the same as having no default
                // address.
                defaultAddress?.addressId?.let {
                    getDefaultCreditCard(context, productId, quantity, addresses, defaultAddress)
                } ?: run {
                    presentBuyNow(context, productId, quantity)
                    if (localCountryCodeAddresses.isNotEmpty()) {
                        trackPreCheckResult(PreCheckResult.NoDefaultAddress)
                    }
                }
            }) {
                // A failed address call still opens buy now, with no address data, and is tracked
                // as an AddressBook API error.
                presentBuyNow(context, productId, quantity)
                trackAPIError(PreCheckAPI.AddressBook)
            }
    }

    /**
     * Logs one buy_now_pre_check New Relic event holding the result text and, for API errors, the
     * PreCheckAPI constant name under api.
     */
    private fun trackPreCheckResult(preCheckResult: PreCheckResult, apiName: PreCheckAPI? = null) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("buy_now_pre_check")
                    .withBundle(Bundle().apply {
                        putString("result", preCheckResult.result)
                        apiName?.let {
                            putString("api", it.name)
                        }
                    }).build()
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("trackPreCheckResult", ex, "Checkout")
        }
    }

    /**
     * Shorthand for an APIError result tagged with the call that failed.
     */
    private fun trackAPIError(api: PreCheckAPI) {
        try {
            trackPreCheckResult(PreCheckResult.APIError, api)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("trackAPIError", ex, "Checkout")
        }
    }

    /**
     * Reads the user's default card id and last purchase. If either the default card id or the
     * last payment method is present, the flow picks a path. A last purchase in the preference
     * country, with a method PrepayConfig allows to auto-populate, goes to checkExternalPay; any
     * other goes to checkCreditCard. If neither is present, buy now opens with the address only.
     */
    private fun getDefaultCreditCard(activity: FragmentActivity, productId: String, quantity: Int, addresses: List<Address>?, defaultAddress: Address?) {
        getKoin().scopeRegistry.rootScope.get<AddressApi>()
            .getUserLastPurchaseDefaultInfo()
            .compose(schedulers())
            .subscribe({ lastPurchaseResponse ->
                if (lastPurchaseResponse?.defaultCreditCardId.isNotNullOrBlank() ||
                    lastPurchaseResponse?.lastPurchase?.paymentMethod.isNotNullOrBlank()) {
                    // For example, a last purchase in country X while preferences hold Y fails
                    // this test, so the card path is used even when the last method was external.
                    if (lastPurchaseResponse?.lastPurchase?.countryCode == PreferenceManager.getInstance().countryCode
                        && getKoin().scopeRegistry.rootScope.get<PrepayConfig>()
                            .shouldAutoPopulateExternalPaymentMethods(PreferenceManager.getInstance().countryCode,
                                lastPurchaseResponse?.lastPurchase?.paymentMethod ?: "")) {
                        checkExternalPay(activity, productId, quantity, addresses, defaultAddress, lastPurchaseResponse)
                    } else {
                        checkCreditCard(activity, productId, quantity, addresses, defaultAddress, lastPurchaseResponse)
                    }
                } else {
                    presentBuyNow(activity, productId, quantity, addresses, defaultAddress)
                    trackPreCheckResult(PreCheckResult.NoDefaultCreditCard)
                }
            }) { result ->
                presentBuyNow(activity, productId, quantity, addresses, defaultAddress)
                (result as? HttpException)?.let {
                    // Only HTTP errors count as API errors. Any other failure, such as a non-HTTP
                    // exception, is reported as NoDefaultCreditCard; either way, buy now has
                    // already opened with the address.
                    trackAPIError(PreCheckAPI.DefaultCreditCard)
                } ?: run {
                    trackPreCheckResult(PreCheckResult.NoDefaultCreditCard)
                }
            }
    }

    /**
     * Fetches the payment methods for the address country and account currency, then looks for the
     * one whose paymentType equals the last purchase's method. A usable match goes to
     * getOrderReview with a PaymentOptionModel built from it. No match, an unsupported Google Pay,
     * the account-without-card case, or a failed call all fall back to checkCreditCard.
     */
    private fun checkExternalPay(activity: FragmentActivity, productId: String, quantity: Int, addresses: List<Address>?, defaultAddress: Address?, lastPurchaseResponse: LastPurchaseResponse?) {
        getKoin().scopeRegistry.rootScope.get<IPaymentMethodService>()
            .getPaymentMethodsWithPaymentOptions(defaultAddress?.countryCode, MelvoVanAccountManager.getCurrencyCode(), null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ models ->
                PreferenceManager.getInstance().setPaymentMethods(models)

                // Matching is an exact string comparison against the last purchase's
                // paymentMethod.
                val currentPaymentMethodModel = models.firstOrNull { model ->
                    model.paymentType == lastPurchaseResponse?.lastPurchase?.paymentMethod }
                if (currentPaymentMethodModel != null) {
                    // A last purchase with an account but no card falls back to card checking, except for PayPal
                    if (lastPurchaseResponse?.lastPurchase?.paymentAccountId.isNotNullOrBlank()
                        && lastPurchaseResponse?.lastPurchase?.creditCardId.isNullOrBlank()
                        && lastPurchaseResponse?.lastPurchase?.paymentMethod.isNotNullOrBlank()
                        && lastPurchaseResponse?.lastPurchase?.paymentMethod != "Braintree_PayPal") {
                        checkCreditCard(activity, productId, quantity, addresses, defaultAddress, lastPurchaseResponse)
                    } else if (currentPaymentMethodModel.paymentType == "Adyen_GooglePay") {
                        // Adyen_GooglePay is used only when GooglePayUtil reports support, checked
                        // with the global Application. The callback then picks either the order
                        // review or the card path.
                        GooglePayUtil.isGooglePayEnable(GlobalContext.get().scopeRegistry.rootScope.get<Application>()) { isSupported ->
                            if (isSupported) {
                                val currentExternalPayOption = PaymentOptionModel(
                                    name = currentPaymentMethodModel.paymentTypeDisplayName,
                                    code = currentPaymentMethodModel.paymentType,
                                    logo = currentPaymentMethodModel.logo
                                )
                                getOrderReview(activity, productId, quantity, addresses, defaultAddress, externalPayMethod = currentExternalPayOption)
                            } else {
                                checkCreditCard(activity, productId, quantity, addresses, defaultAddress, lastPurchaseResponse)
                            }
                        }
                    } else {
                        // Builds the same option as the Google Pay branch, with name, code and
                        // logo copied from the matching method model.
                        val currentExternalPayOption = PaymentOptionModel(
                            name = currentPaymentMethodModel.paymentTypeDisplayName,
                            code = currentPaymentMethodModel.paymentType,
                            logo = currentPaymentMethodModel.logo
                        )
                        getOrderReview(activity, productId, quantity, addresses, defaultAddress, externalPayMethod = currentExternalPayOption)
                    }
                } else {
                    checkCreditCard(activity, productId, quantity, addresses, defaultAddress, lastPurchaseResponse)
                }
            }, { e ->
                checkCreditCard(activity, productId, quantity, addresses, defaultAddress, lastPurchaseResponse)
            })
    }

    /**
     * Chooses the card from the address country's card list, preferring the last purchase's card
     * and then the default card id. A card goes on to getOrderReview if it is not expired, or is
     * expired but carries the IDS_MSG_RTAU_AUTO_UPDATE_EXPIRY_DATE warning key. Any other case
     * opens buy now without a card and reports the reason.
     */
    private fun checkCreditCard(activity: FragmentActivity, productId: String, quantity: Int, addresses: List<Address>?, defaultAddress: Address?, lastPurchaseResponse: LastPurchaseResponse?) {
        val creditCardId = lastPurchaseResponse?.lastPurchase?.creditCardId
        if (lastPurchaseResponse?.defaultCreditCardId.isNotNullOrBlank() || creditCardId.isNotNullOrBlank()) {
            getKoin().scopeRegistry.rootScope.get<IPaymentMethodService>().getCreditCardList(defaultAddress?.countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ creditCardListResult: CreditCardListResponse? ->
                    val creditCards = creditCardListResult?.creditCards

                    // For example, if the last card c2 is missing from the list and default c1 is
                    // present, c1 is used. With no last card id, only the default id is searched,
                    // and with neither id the result is null.
                    val defaultCreditCard: CreditCardsItem? = if (creditCardId.isNotNullOrBlank()) {
                        creditCards?.find { it?.creditCardId == creditCardId }
                            ?: creditCards?.find { it?.creditCardId == lastPurchaseResponse?.defaultCreditCardId }
                    } else if (lastPurchaseResponse?.defaultCreditCardId.isNotNullOrBlank()) {
                        creditCards?.find { it?.creditCardId == lastPurchaseResponse?.defaultCreditCardId }
                    } else {
                        null
                    }
                    val defaultId = defaultCreditCard?.creditCardId
                    // A matched card whose id is null is handled like no card at all.
                    if (defaultCreditCard != null && defaultId != null) {
                        val isExpired = defaultCreditCard.isExpired
                        if (isExpired == true) {
                            val warningMessages = defaultCreditCard.warningMessages
                            // Only the presence of the warning key is checked, not its value.
                            if (warningMessages != null && warningMessages.containsKey("IDS_MSG_RTAU_AUTO_UPDATE_EXPIRY_DATE")) {
                                getOrderReview(activity, productId, quantity, addresses, defaultAddress, creditCardId = defaultId)
                            } else {
                                presentBuyNow(activity, productId, quantity, addresses, defaultAddress)
                                trackPreCheckResult(PreCheckResult.VerifyCreditCardFail)
                            }
                        } else {
                            getOrderReview(activity, productId, quantity, addresses, defaultAddress, creditCardId = defaultId)
                        }
                    } else {
                        presentBuyNow(activity, productId, quantity, addresses, defaultAddress)
                        trackPreCheckResult(PreCheckResult.NoDefaultCreditCard)
                    }
                }) {
                    // A failed card-list call is reported as NoDefaultCreditCard rather than as an
                    // API error, and buy now opens with the address only.
                    presentBuyNow(activity, productId, quantity, addresses, defaultAddress)
                    trackPreCheckResult(PreCheckResult.NoDefaultCreditCard)
                }
        } else {
            presentBuyNow(activity, productId, quantity, addresses, defaultAddress)
            trackPreCheckResult(PreCheckResult.NoDefaultCreditCard)
        }
    }

    /**
     * Requests an order review for one product at the chosen address and card. The product
     * argument joins productId and quantity with a comma; for example, P123 and 2 give "P123,2".
     * The external method is not sent to the review call; it is only passed on to presentBuyNow.
     */
    private fun getOrderReview(activity: FragmentActivity, productId: String, quantity: Int,
                               addresses: List<Address>? = null, defaultAddress: Address? = null,
                               creditCard: DefaultBillingModel? = null, creditCardId: String? = null,
                               externalPayMethod: PaymentOptionModel? = null) {
        getKoin().scopeRegistry.rootScope.get<OrderReviewApi>()
            .getOrderReview(
                shippingAddressId = defaultAddress?.addressId,
                creditCardId = creditCardId,
                product = "$productId,$quantity"
            )
            .compose(schedulers())
            .subscribe({
                // Success hands the review to presentBuyNow, which uses it to decide between the
                // authorized screen and the fallback screen.
                presentBuyNow(activity, productId, quantity, addresses, defaultAddress, creditCard, it, creditCardId, externalPayMethod)
            }) {
                // On failure, buy now opens without the review, card id or external method, and an
                // OrderReview API error is tracked.
                presentBuyNow(activity, productId, quantity, addresses, defaultAddress, creditCard)
                trackAPIError(PreCheckAPI.OrderReview)
            }
    }

    /**
     * Step1: Check the user is signed in
     * Step2: Fetch the Adyen payment methods if they are not stored yet
     * Step3: Check the address book for a default valid address in the current country
     * Step4: Check the default credit card or the last external payment method
     * Step5: Fetch the order preview
     * Step6: Open the buy now flow
     */
    override fun buyNow(context: FragmentActivity, productId: String, quantity: Int) {
        // Signed-out users get no response here: no overlay is shown, no screen opens and no event
        // is tracked.
        try {
            if (MelvoVanAccountManager.isLoggedIn()) {
                (context as? BaseActivityInterface)?.showGrayOverlayDialog()
                // The payment methods are requested only when the adyen_payment_method preference
                // is blank. Nothing in this chain uses the result, and the address step starts
                // right after the call returns.
                if (PreferenceManager.getInstance().getStringValue("adyen_payment_method").isNullOrBlank()) {
                    CheckoutKoinContext.get().scopeRegistry.rootScope.get<CartViewModel>().getAydenPaymentMethod()
                }
                getDefaultAddress(context, productId, quantity)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("buyNow", ex, "Checkout")
        }

    }

    override fun uploadDocumentsCollectionIntent(context: Context, orderNumber: String?, shippingAddressCountryCode: String?): Intent? {
        return try {
            HybridUploadDocumentsActivity.newIntent(context, orderNumber, shippingAddressCountryCode)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("uploadDocumentsCollectionIntent", ex, "Checkout")
            null
        }
    }

    /**
     * Loads the order's payment info and opens its action URL if there is one. NIHAOPAY_UNIONPAY,
     * matched ignoring case, and types PrepayConfig allows in the webview open
     * ExternalWebViewActivity. Other types ask the host activity to show a navigate-out-of-app
     * dialog. A null URL or a failed request does nothing, because the error lambda is empty.
     */
    override fun updatePayment(context: Context, paymentType: String, orderNumber: String) {
        try {
            getKoin().scopeRegistry.rootScope.get<PaymentApi>().getPaymentInfo(orderNumber).compose(schedulers()).subscribe({ result: PaymentInfo ->
                val actionUrl = result.actionUrl
                if (actionUrl != null) {
                    if (paymentType.equals(PaymentAccountType.NIHAOPAY_UNIONPAY.type, ignoreCase = true)) {
                        context.startActivity(
                            createExternalWebViewActivityIntent(
                                context, actionUrl, "",
                                orderNumber, false, paymentType
                            )
                        )
                    } else if (!getKoin().scopeRegistry.rootScope.get<PrepayConfig>().enablePaymentUIInWebview(paymentType)) {
                        (context as? BaseActivityInterface)?.showCustomNavigateOutOfAppDialog(actionUrl)
                    } else {
                        context.startActivity(
                            createExternalWebViewActivityIntent(
                                context, actionUrl, "",
                                orderNumber, false, paymentType
                            )
                        )
                    }
                }
            }) { _: Throwable? -> }
        } catch (e: Throwable) {
            // Only exceptions thrown while building or subscribing reach this catch; request
            // errors go to the empty lambda above.
            Timber.d("UpdatePayment Exception: $e")
        }
    }

    override fun provideInitCountry(): String? {
        return try {
            CartInitialCountryUtil.getInitCountryCode()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("provideInitCountry", ex, "Checkout")
            null
        }
    }

    override fun startWishListActivity(context: Context) {
        try {
            val intent = Intent(context, WishListInfoActivity::class.java)
            // Assigning flags replaces any existing flags with FLAG_ACTIVITY_NO_ANIMATION alone,
            // so the screen opens without a transition.
            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            context.startActivity(intent)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("startWishListActivity", ex, "Checkout")
        }
    }

    override fun provideMoveToListDrawer(bundle: Bundle,
                                         onAddToListSuccess: ((toast: Spanned, deletedPIds: Set<String>) -> Unit)?,
                                         onAddToListFail: ((toast: Spanned) -> Unit)?): BottomSheetDialogFragment? {
        return try {
            PdpManageListDrawer.newInstance(bundle, onAddToListSuccess, onAddToListFail)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("provideMoveToListDrawer", ex, "Checkout")
            null
        }
    }

    /**
     * Only a FragmentActivity can host the frequency sheet; any other context is ignored.
     * newInstance may return null, and then no callback is set and nothing is shown.
     */
    override fun processAsEducationFlow(context: Context, pid: String, existingFrequencyId: String?,
                                        newCustomerEducationMessages: String?, frequencyList: String?,
                                        defaultFrequencyId: String?, callback: ((frequrencyId: String) -> Unit)?) {
        try {
            (context as? FragmentActivity)?.let {
                ChangeFrequencyFragmentICL.newInstance(pid, defaultFrequencyId, newCustomerEducationMessages, frequencyList, existingFrequencyId)?.apply {
                    this.callback = callback
                }?.apply {
                    show(it.supportFragmentManager, "changeFrequency")
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("processAsEducationFlow", ex, "Checkout")
        }
    }

    /**
     * With typed UpdatePaymentData and UpdatePaymentLocation arguments, updatePayment resolves to
     * the imported paymentflow function, not to this class's string overload. Only when it returns
     * false does the webview fallback below run, and only for a FragmentActivity context.
     */
    override fun startPaymentUpdate(context: Context, updatePaymentData: UpdatePaymentData, updatePaymentLocation: UpdatePaymentLocation) {
        try {
            (context as? FragmentActivity)?.let { activity ->
                if (!updatePayment(context, updatePaymentData, updatePaymentLocation)) {
                    // ORDER_DETAIL and ORDER_HISTORY use WebViewUtil, with the payment type
                    // defaulting to unknown and a null URL becoming an empty string. Every other
                    // location opens WebView2Activity with only the url extra.
                    if (setOf<UpdatePaymentLocation>(UpdatePaymentLocation.ORDER_DETAIL, UpdatePaymentLocation.ORDER_HISTORY).contains(updatePaymentLocation)) {
                        WebViewUtil.launchWebViewForPaymentUI(
                            activity = activity,
                            url = updatePaymentData.actionUrl.orEmpty(),
                            paymentType = updatePaymentData.paymentType ?: "unknown"
                        )
                    } else {
                        Intent(context, WebView2Activity::class.java).apply {
                            putExtra("url", updatePaymentData.actionUrl)
                        }.apply {
                            context.startActivity(this)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("startPaymentUpdate", ex, "Checkout")
        }
    }

    override fun isAliPayPaymentMethod(paymentMethod: String?): Boolean {
        return try {
            AliPayGateway.isAliPayPaymentMethod(paymentMethod)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("isAliPayPaymentMethod", ex, "Checkout")
            false
        }
    }

    /**
     * A null from formatShippingDate returns the input unchanged; only an exception gives null.
     */
    override fun formatDate(date: String): String? {
        return try {
            DateFormatUtil.formatShippingDate(date) ?: date
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("formatDate", ex, "Checkout")
            null
        }
    }

    /**
     * The fragment starts with code selected and reports the picked code and name through
     * callback.
     */
    override fun provideSelectCountry(activity: FragmentActivity, code: String, location: String, callback: (code: String, name: String) -> Unit) {
        try {
            val fragmentManager = activity.supportFragmentManager
            if (fragmentManager != null) {
                val countryRegionFragment = CountryRegionFragment()
                countryRegionFragment.listener = callback
                countryRegionFragment.selected = code
                countryRegionFragment.show(fragmentManager, "CountryRegionFragment")
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("provideSelectCountry", ex, "Checkout")
        }
    }

    /**
     * Asks the NonSplitShipmentCartApi for the cart count, using the stored anonymous token. It
     * uses the given access token, or the stored one when none is passed.
     */
    override fun getCartCount(callback: (cartCount: CartCountData) -> Unit, accessToken: String?) {
        CheckoutKoinContext.get().scopeRegistry.rootScope.get<CartApiV2>(named("NonSplitShipmentCartApi"))
                .getCartCountV2(anonymousToken = MelvoVanAccountManager.getAnonymousToken(), accessToken = accessToken ?: MelvoVanAccountManager.getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // callback gets every non-null result. The shared store and cartCount
                            // are updated only when availableQuantity, with null read as 0, is
                            // zero or more. For example, -1 leaves both unchanged, while 3 sets
                            // the store to 3 and cartCount to "3".
                            it?.let { data ->
                                runCatching {
                                    // The callback runs first inside runCatching, so if it throws,
                                    // the store and cartCount updates are skipped.
                                    callback(data)
                                    if ((data.availableQuantity ?: 0) >= 0) {
                                        CartComponents.store.setState {
                                            copy(cartCount = data.availableQuantity ?: 0)
                                        }
                                        cartCount.value = data.availableQuantity.toString()
                                    }
                                }
                            }

                        },
                        {
                            // Failures are only reported to New Relic; callback is not invoked and
                            // the count stays as it was.
                            AnalyticsUtil.getInstance().logNewRelicException(it)
                        }
                )
    }
}
