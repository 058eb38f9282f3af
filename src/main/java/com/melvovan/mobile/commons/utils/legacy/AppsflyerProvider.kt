/*
 * Sends app analytics events to the AppsFlyer SDK and handles its attribution callbacks. start
 * initializes the SDK once and keeps a weak reference to a context. Every event send later reads
 * that reference and drops the event when the reference is unset or cleared.
 * logEvent(AnalyticsEvent) switches on the event type to handlers that turn a Bundle into a
 * parameter map, and the companion builders create those bundles for content-view and add-to-cart
 * events. The conversion listener saves reward codes and the first-launch deferred deep link in
 * companion state, then routes the link through appsFlyerActivity or posts it to a LiveData.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.melvovan.logger.LoggerEvents
import com.melvovan.logger.LoggerException
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkRouter
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.core.models.legacy.CartModel
import com.melvovan.mobile.core.models.legacy.OrderModelInterface
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.tracking.providers.AnalyticsProvider
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.CartProductInterface
import com.melvovan.mobile.prepay.checkout.model.PurchasedLineItem
import org.json.JSONObject
import timber.log.Timber
import java.lang.ref.WeakReference

class AppsflyerProvider : AnalyticsProvider {

    /**
     * Held weakly so the provider does not keep a context alive. It is replaced only when null or
     * when its referent has been collected, so the first live context passed to start is the one
     * kept.
     */
    private var weakContext: WeakReference<Context>? = null
    /**
     * Goes from PENDING to STARTED on the first start call, whatever context was given. SDK setup
     * is attempted only on that call, and it needs an Application.
     */
    private var state = State.PENDING

    override fun start(context: Context?) {
        if (state == State.PENDING) {
            initializeAppsFlyerSdk(context)
            state = State.STARTED
        }
        // A live stored context is kept even if another is passed. For example, start(app) then
        // start(activity) leaves the application in place.
        if (context != null && (weakContext == null || weakContext!!.get() == null)) {
            weakContext = WeakReference(context)
        }
    }
    /**
     * STARTED means initialization was attempted, not that the SDK accepted it.
     */
    enum class State {
        PENDING,
        STARTED
    }

    /**
     * Builds the attribution listener. Only when given an Application does it also init the SDK
     * with the dev key, start it and set the OneLink template used for app invites.
     */
    private fun initializeAppsFlyerSdk(context: Context?) {
        val conversionDataListener = object : AppsFlyerConversionListener {
            // Receives install conversion data. Any exception inside is reported through
            // LoggerEvents and is not thrown back into the SDK callback.
            override fun onConversionDataSuccess(conversion_attribute: Map<String, Any>?) {
                try {
                    if (conversion_attribute != null) {
                        Timber.i("Appsflyer  conversion_attribute: $conversion_attribute")
                        Timber.i("Appsflyer isFirstLaunch: ${conversion_attribute[IS_FIRST_LAUNCH_KEY]}")
                        // The deferred deep link is only handled on first launch.
                        if (conversion_attribute[IS_FIRST_LAUNCH_KEY] == true) {
                            // Saved on every first launch, even when the data has no rewardsCode,
                            // in which case null is passed.
                            val rewardsCode = conversion_attribute["rewardsCode"] as? String
                            PromoRewardsUtil().savePromoRewardsCode(rewardsCode, "")
                            // A missing or non-string value gives null, which replaces any earlier
                            // pending deferURL.
                            deferURL = conversion_attribute[DEEP_LINK_KEY] as? String
                            cacheDeferUrl = deferURL
                            Timber.i("Appsflyer deferURL:  $deferURL")
                            // Without an activity to route it, the link is also handed to the
                            // observers of provideDeeplink (the onboarding wait).
                            if (appsFlyerActivity == null) {
                                // postValue applies the value on the main thread after this
                                // callback, so observers see it later even when no activity is
                                // set.
                                deferredDeeplink.postValue(deferURL)
                            }
                            appsFlyerActivity?.let {
                                // The link is copied out and deferURL is cleared before routing,
                                // so deferURL no longer holds a link that has already been routed.
                                val url = deferURL
                                deferURL = null
                                DeepLinkRouter.handleDeepLinkWithInterceptor(it, url)
                            }
                        }
                    }
                } catch (ex: Exception) {
                    LoggerEvents.sendException(LoggerException(ex))
                }
            }

            // Logs every attribution entry. Only an app-invite open (media_source af_app_invites)
            // with a non-blank rewardsCode stores that code, encoded, under
            // PROPERTY_REWARDS_CODE_DEEP_LINK.
            override fun onAppOpenAttribution(conversionData: Map<String?, String?>?) {
                conversionData?.forEach {
                    Timber.d("Appsflyer onAppOpen_attribute: ${it.key} = ${it.value}")
                }
                if (conversionData != null && conversionData[KEY_MEDIA_SOURCE] == "af_app_invites") {
                    // takeIf turns an empty or whitespace-only code into null, so a value of "  "
                    // stores nothing.
                    val rewardCode = conversionData["rewardsCode"]?.takeIf { it.isNotBlank() }
                    rewardCode?.let {
                        Timber.d("Appsflyer onAppOpen_attribute reward code: $it")
                        PreferenceManager.getInstance()
                            .setStringValue("PROPERTY_REWARDS_CODE_DEEP_LINK", NonBusinessUtils.encodeString(it))
                    }
                }
            }

            override fun onConversionDataFail(errorMessage: String?) {
                Timber.e("Appsflyer error onAttributionFailure :  $errorMessage")
            }

            override fun onAttributionFailure(errorMessage: String?) {
                Timber.e("Appsflyer error onAttributionFailure :  $errorMessage")
            }
        }
        // init receives context.applicationContext while start receives the Application itself.
        // Any other Context type skips SDK setup entirely.
        if (context != null && context is Application) {
            AppsFlyerLib.getInstance()
                .init(AF_DEV_KEY, conversionDataListener, context.applicationContext)
            AppsFlyerLib.getInstance().start(context)

            AppsFlyerLib.getInstance().setAppInviteOneLink(AF_ONELINK_TEMPLATE_ID)
        }
    }

    /**
     * Delegates to the three-argument overload, whose body is empty, so string-named events reach
     * no SDK call.
     */
    override fun logEvent(event: String?) {
        logEvent(event, null, null)
    }

    /**
     * Wraps cart.cart under "items" and reuses the begin-checkout path. Anything is logged only
     * when that model is a CartModel or a Cart.CartModel.
     */
    fun logCheckoutEvent(cart: Cart, type: String) {
        val bundle = Bundle()
        bundle.putParcelable("items", cart.cart)
        handleBeginCheckoutEvent(bundle)
    }

    /**
     * An event without a bundle, or of a type not listed, is dropped. Add-to-cart and content-view
     * bundles are read in the shape the companion builders write.
     */
    override fun logEvent(event: AnalyticsEvent) {
        val bundle = event.bundle ?: return
        when (event.type) {
            AnalyticsEvent.EventType.PURCHASE -> handleEcommercePurchaseEvent(bundle)
            AnalyticsEvent.EventType.BEGIN_CHECKOUT -> handleBeginCheckoutEvent(bundle)
            AnalyticsEvent.EventType.AF_ADD_TO_CART -> sendAppsFlyer(
                getAddToCartParams(bundle),
                AnalyticsEvent.EventType.AF_ADD_TO_CART
            )
            AnalyticsEvent.EventType.AF_CONTENT_VIEW -> sendAppsFlyer(
                getContentViewParams(bundle),
                AnalyticsEvent.EventType.AF_CONTENT_VIEW
            )
            AnalyticsEvent.EventType.AF_REFUND -> handleRefundEvent(bundle)
            else -> return
        }
    }

    /**
     * Skips the send when no context is live or the map is empty. eventType.value becomes the
     * event name passed to the SDK.
     */
    private fun sendAppsFlyer(appsFlyerParams: Map<String, Any>, eventType: AnalyticsEvent.EventType) {
        weakContext?.get()?.let { context ->
            if (appsFlyerParams.isNotEmpty()) {
                AppsFlyerLib.getInstance().logEvent(context, eventType.value, appsFlyerParams)
            }
        }
    }

    /**
     * Each order field is added only when non-null. With a null receipt, or one that is not an
     * OrderModelInterface, the map stays empty and nothing is sent.
     */
    private fun handleEcommercePurchaseEvent(bundle: Bundle) {
        val orderReceipt = bundle.getParcelable<Parcelable>("orderReceipt") as? OrderModelInterface
        val appsFlyerParams: HashMap<String, Any> = hashMapOf()
        orderReceipt?.let { order ->
            order.orderNumber?.let { appsFlyerParams["af_order_id"] = it }
            order.orderTotalDecimal?.let { appsFlyerParams[AFInAppEventParameterName.REVENUE] = it }
            order.currencyCode?.let { appsFlyerParams[AFInAppEventParameterName.CURRENCY] = it }
            // The line items are serialized as JSON. Quantity is their sum with nulls counted as
            // 0, so quantities 2, null and 3 give 5. Content id lists every non-null pid.
            order.lineItems?.let { lineItems ->
                appsFlyerParams["af_content_list"] = Gson().toJson(lineItems)
                appsFlyerParams[AFInAppEventParameterName.QUANTITY] = lineItems.sumOf { it?.quantity ?: 0 }
                appsFlyerParams[AFInAppEventParameterName.CONTENT_ID] = lineItems.mapNotNull { it?.pid }
            }
            // The new-customer flag is sent as its string form, for example "true".
            order.newCustomerInd?.let { appsFlyerParams[CUSTOM_PARAM_NEW_CUSTOMER_IND] = "$it" }
        }
        weakContext?.get()?.let { context ->
            if (appsFlyerParams.isNotEmpty()) {
                AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.PURCHASE, appsFlyerParams)
            }
        }
    }

    /**
     * af_price takes orderTotal as is. Each product becomes a PurchasedLineItem whose quantity
     * parses prodQty, using 0 when it is null or not a whole number: "2" gives 2 and "2.5" gives
     * 0.
     */
    private fun getParameters(data: CartModel): MutableMap<String, String> {
        val parameters: MutableMap<String, String> = mutableMapOf()

        parameters["af_price"] = data.orderTotal
        data.prodList?.let { prodList ->
            val lineItems = prodList.map { pli ->
                PurchasedLineItem(pli.pn, pli.prodQty?.toLongOrNull() ?: 0L, pli.totalPrice, pli.pid)
            }
            parameters["af_content_list"] = Gson().toJson(lineItems)
        }
        return parameters
    }

    /**
     * Same shape as getParameters, but a null orderTotal becomes an empty string. Only entries
     * with isSelected true are kept, which also drops null entries.
     */
    private fun getUMECartParameters(data: Cart.CartModel): MutableMap<String, String> {
        val parameters: MutableMap<String, String> = mutableMapOf()
        parameters["af_price"] = data.orderTotal.orEmpty()
        data.prodList?.let { prodList ->
            val lineItems = prodList.filter { it?.isSelected == true }.map { pli ->
                PurchasedLineItem(pli?.pn, pli?.prodQty?.toLongOrNull() ?: 0L, pli?.totalPrice, pli?.pid)
            }
            parameters["af_content_list"] = Gson().toJson(lineItems)
        }
        return parameters
    }

    /**
     * The runtime type of "items" picks the builder. A missing key or any other type leaves
     * parameters null and nothing is sent. Both builders always set af_price, so a recognized cart
     * is sent whenever a context is live.
     */
    private fun handleBeginCheckoutEvent(bundle: Bundle) {
        val parameters = when (val items = bundle.getParcelable<Parcelable>("items")) {
            is CartModel -> getParameters(items)
            is Cart.CartModel -> getUMECartParameters(items)
            else -> null
        }

        weakContext?.get()?.let { context ->
            if (!parameters.isNullOrEmpty()) {
                AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.INITIATED_CHECKOUT, parameters as Map<String, Any>)
            }
        }
    }

    /**
     * Revenue is the negated amount, so 25.0 becomes -25.0, and a missing AMOUNT reads as 0.0.
     * Because revenue is always set, the map is never empty and the event is sent whenever a
     * context is live.
     */
    private fun handleRefundEvent(bundle: Bundle) {
        val amount = bundle.getDouble("AMOUNT")
        val currency = bundle.getString("currency")
        val orderNumber = bundle.getString("orderNumber")
        val appsFlyerParams: HashMap<String, Any> = hashMapOf()
        appsFlyerParams[AFInAppEventParameterName.REVENUE] = -amount
        currency?.let { appsFlyerParams[AFInAppEventParameterName.CURRENCY] = currency }
        orderNumber?.let { appsFlyerParams[AFInAppEventParameterName.ORDER_ID] = it }
        weakContext?.get()?.let { context ->
            if (appsFlyerParams.isNotEmpty()) {
                AppsFlyerLib.getInstance().logEvent(context, EVENT_REFUND, appsFlyerParams)
            }
        }
    }
    /**
     * Empty bodies: these AnalyticsProvider hooks (plain string events, user id, user type, API
     * timing, purchase bundles and default parameters) send nothing to AppsFlyer.
     */
    override fun logEvent(event: String?, bundle: Bundle?, context: Context?) {}

    override fun setUserID(userID: String?) {}

    override fun setUserType(context: Context?, isNewUser: Boolean, screenName: String) {}

    override fun trackAPIPerformance(eventName: String?, json: JSONObject) {}

    override fun logPurchaseEvent(params: Bundle?) {}

    override fun setDefaultEventParameters(params: Bundle?) {}

    companion object {
        const val AF_DEV_KEY = "APPSFLYER_DEV_KEY_PLACEHOLDER"
        const val IS_FIRST_LAUNCH_KEY = "is_first_launch"
        const val DEEP_LINK_KEY = "deeplinkUrl"
        const val CUSTOM_PARAM_NEW_CUSTOMER_IND = "new_customer_ind"
        private const val AF_ONELINK_TEMPLATE_ID = "ONELINK_TEMPLATE_ID_PLACEHOLDER"
        private const val KEY_MEDIA_SOURCE = "media_source"
        private const val EVENT_REFUND = "af_refund"

        /**
         * Holds the first-launch deferred link until appsFlyerActivity routes it. It stays set
         * when no activity was present at callback time.
         */
        var deferURL: String? = null
        /**
         * When non-null at callback time, deferred links are routed through this activity rather
         * than posted to the LiveData.
         */
        var appsFlyerActivity: BaseActivity? = null

        /**
         * The last deferred deep link received; unlike deferURL it is not cleared when the link is
         * routed.
         */
        var cacheDeferUrl: String? = null

        /**
         * Private and mutable so only the conversion listener posts to it, while callers get the
         * read-only view.
         */
        private val deferredDeeplink = MutableLiveData<String?>()

        /**
         * Always the same LiveData; it is posted the deferred deep link that no activity routed, so
         * late observers still get the last one.
         */
        fun provideDeeplink(): LiveData<String?> = deferredDeeplink

        /**
         * The bundle holds strings: the id, the stored currency code, the discount price, and the
         * first rank's category name. The category is "no value" when that rank has no name and
         * null when there are no ranks.
         */
        fun getAfContentViewEvent(product: ProductDetailBeanV3): AnalyticsEvent {
            val category = product.productRanks?.getOrNull(0)?.let { it.categoryDisplayName ?: "no value" }
            return AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.AF_CONTENT_VIEW)
                .withBundle(
                    Bundle().apply {
                        putString(AFInAppEventParameterName.CONTENT_ID, product.id?.toString())
                        putString(AFInAppEventParameterName.CURRENCY, PreferenceManager.getInstance().currencyCode)
                        putString(AFInAppEventParameterName.PRICE, product.discountPrice)
                        putString(AFInAppEventParameterName.CONTENT_TYPE, category)
                    }
                ).build()
        }

        /**
         * Builds parallel id, price and quantity lists. Each list skips null fields on its own, so
         * the three can differ in length. The currency comes from preferences at build time.
         */
        fun getAfAddToCartEvent(prodList: List<ProductModelInterface>): AnalyticsEvent {
            val contentIdList = arrayListOf<String>()
            val priceList = arrayListOf<String>()
            val quantityList = arrayListOf<String>()
            for (pdm in prodList) {
                pdm.pid?.let { contentIdList.add(it) }
                pdm.discountedPrice?.let { priceList.add(it) }
                pdm.quantity?.let { quantityList.add(it) }
            }
            return AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.AF_ADD_TO_CART)
                .withBundle(
                    Bundle().apply {
                        putStringArrayList(AFInAppEventParameterName.CONTENT_ID, contentIdList)
                        putString(AFInAppEventParameterName.CURRENCY, PreferenceManager.getInstance().currencyCode)
                        putStringArrayList(AFInAppEventParameterName.PRICE, priceList)
                        putStringArrayList(AFInAppEventParameterName.QUANTITY, quantityList)
                    }
                ).build()
        }

        /**
         * Like getAfAddToCartEvent, but every product adds "1" to the quantity list. That list
         * always has one entry per product even when its id or price is missing.
         */
        fun getAfAddToUMECartEvent(prodList: List<CartProductInterface>): AnalyticsEvent {
            val contentIdList = arrayListOf<String>()
            val priceList = arrayListOf<String>()
            val quantityList = arrayListOf<String>()
            for (pdm in prodList) {
                pdm.productId?.let { contentIdList.add(it) }
                pdm.productDiscountPrice?.let { priceList.add(it) }
                quantityList.add("1")
            }
            return AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.AF_ADD_TO_CART)
                .withBundle(
                    Bundle().apply {
                        putStringArrayList(AFInAppEventParameterName.CONTENT_ID, contentIdList)
                        putString(AFInAppEventParameterName.CURRENCY, PreferenceManager.getInstance().currencyCode)
                        putStringArrayList(AFInAppEventParameterName.PRICE, priceList)
                        putStringArrayList(AFInAppEventParameterName.QUANTITY, quantityList)
                    }
                ).build()
        }

        /**
         * Copies each string present under its key. getString with a default returns the stored
         * currency code when the key is absent or maps to null, so a null currency put by
         * getAfContentViewEvent is replaced.
         */
        fun getContentViewParams(bundle: Bundle): Map<String, Any> {
            val afEventContentViewParam = hashMapOf<String, Any>()
            bundle.getString(AFInAppEventParameterName.CONTENT_ID)?.let {
                afEventContentViewParam[AFInAppEventParameterName.CONTENT_ID] = it
            }
            bundle.getString(AFInAppEventParameterName.CURRENCY, PreferenceManager.getInstance().currencyCode)?.let {
                afEventContentViewParam[AFInAppEventParameterName.CURRENCY] = it
            }
            bundle.getString(AFInAppEventParameterName.PRICE)?.let {
                afEventContentViewParam[AFInAppEventParameterName.PRICE] = it
            }
            bundle.getString(AFInAppEventParameterName.CONTENT_TYPE)?.let {
                afEventContentViewParam[AFInAppEventParameterName.CONTENT_TYPE] = it
            }
            return afEventContentViewParam
        }

        /**
         * Reads the list form written by the add-to-cart builders, so id, price and quantity
         * stored as plain strings produce no entry. Currency falls back to the stored code, as in
         * getContentViewParams.
         */
        fun getAddToCartParams(bundle: Bundle): Map<String, Any> {
            val addToCartParams: HashMap<String, Any> = hashMapOf()
            bundle.getStringArrayList(AFInAppEventParameterName.CONTENT_ID)?.let {
                addToCartParams[AFInAppEventParameterName.CONTENT_ID] = it
            }
            bundle.getString(AFInAppEventParameterName.CURRENCY, PreferenceManager.getInstance().currencyCode)?.let {
                addToCartParams[AFInAppEventParameterName.CURRENCY] = it
            }
            bundle.getStringArrayList(AFInAppEventParameterName.PRICE)?.let {
                addToCartParams[AFInAppEventParameterName.PRICE] = it
            }
            bundle.getStringArrayList(AFInAppEventParameterName.QUANTITY)?.let {
                addToCartParams[AFInAppEventParameterName.QUANTITY] = it
            }
            return addToCartParams
        }
    }
}
