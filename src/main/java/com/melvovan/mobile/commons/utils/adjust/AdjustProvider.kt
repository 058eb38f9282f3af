/*
 * Forwards app analytics events to the Adjust SDK. Every logEvent overload ends in the
 * three-argument logEvent. That method reloads the event-name-to-token map through
 * isUploadToAdjust and drops events missing from it. It then routes each event by type to a
 * builder that turns the Bundle into an AdjustEvent with partner and callback parameters. The map
 * lives in the shared eventsConfig field, so each builder reads the tokens from the most recent
 * check. Purchases are sent only once Adjust returns attribution, and several interface methods
 * have empty bodies.
 */
package com.melvovan.mobile.commons.utils.adjust

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.ProductNumberUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.ADD_TO_CART
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.AUTH_LOGIN_METRICS
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.BEGIN_CHECKOUT
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.E_DEBUG
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.E_VIEW_ITEM
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.FIRST_PURCHASE
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.LOGIN
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.PURCHASE
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.getAdjustEventsConfig
import com.melvovan.mobile.prepay.checkout.model.PurchasedLineItem
import com.melvovan.mobile.tracking.providers.IAdjustProvider
import org.json.JSONObject
import timber.log.Timber

class AdjustProvider : IAdjustProvider{


    /**
     * Maps event names to Adjust event tokens; it is replaced on each isUploadToAdjust call and
     * stays null until the first one, so builders fall back to an empty token before then.
     */
    private var eventsConfig: Map<String, String>? = null

    /**
     * Keys under which the product builders attach partner parameters.
     */
    private val productid: String = "product"
    private val productids: String = "productids"
    private val productPrice: String = "productPrice"
    private val productQuantity: String = "productQuantity"

    override fun setDefaultEventParameters(params: Bundle?) {
        //do nothing.
    }

    override fun start(applicationContext: Context?) {
    }

    /**
     * This getter and the three below return the partner-parameter key names held in the fields
     * above.
     */
    fun getProductid(): String? {
        try {
            return productid
        } catch (exception : Exception){
            HandleExceptionUtils.handleException("getProductid", exception, "Commons",)
        }
        return null
    }

    fun getProductids(): String? {
        try {
            return productids
        } catch (exception : Exception){
            HandleExceptionUtils.handleException("getProductids", exception, "Commons",)
        }
        return null
    }

    fun getProductPrice(): String? {
        try {
            return productPrice
        } catch (exception : Exception){
            HandleExceptionUtils.handleException("getProductPrice", exception, "Commons",)
        }
        return null
    }

    fun getProductQuantity(): String? {
        try {
            return productQuantity
        } catch (exception : Exception){
            HandleExceptionUtils.handleException("getProductQuantity", exception, "Commons",)
        }
        return null
    }


    override fun trackAPIPerformance(requestType: String?, jsonObject: JSONObject?) {

    }

    override fun setUserID(userID: String?) {

    }

    override fun logEvent(event: AnalyticsEvent?) {
        try {
            // A null AnalyticsEvent gives a null name, which the three-argument overload ignores.
            logEvent(event?.getName(), event?.getBundle(), null)
        } catch (exception : Exception) {
            HandleExceptionUtils.handleException("logEvent", exception, "Commons",)
        }
    }

    override fun setUserType(context: Context?, isNewUser: Boolean, identity: String?) {

    }

    override fun logEvent(event: String?) {
        try {
            logEvent(event, null, null)
        } catch (exception : Exception) {
            HandleExceptionUtils.handleException("logEvent", exception, "Commons",)
        }
    }

    /**
     * Sends nothing for a null name or for a name not configured for Adjust; otherwise exactly one
     * branch below handles the event.
     */
    override fun logEvent(
        event: String?,
        params: Bundle?,
        applicationContext: Context?
    ) {
        try {
            if (event != null) {
                // This call must come first, because it loads eventsConfig, which every tracking
                // helper below reads for its token.
                if (!isUploadToAdjust(event)) {
                    return
                }
                // With new_customer set to "true", FIRST_PURCHASE is sent before PURCHASE from the
                // same params, so two events go out. With "false" or a missing value, only
                // PURCHASE is sent. A FIRST_PURCHASE logged on its own falls into the empty branch
                // and sends nothing.
                if (event == PURCHASE.value) {
                    val isNewCustomer = params?.getString("new_customer") ?: ""
                    if (isNewCustomer == "true") {
                        trackPurchaseEvent(FIRST_PURCHASE.value, params)
                    }
                    trackPurchaseEvent(event, params)
                } else if (event == FIRST_PURCHASE.value) {
                } else if (event == E_VIEW_ITEM.value) {
                    trackViewItem(event, params)
                } else if (event == ADD_TO_CART.value) {
                    trackAddToCart(event, params)
                } else if (event == BEGIN_CHECKOUT.value) {
                    trackBeginCheckout(event, params)
                } else if (event == LOGIN.value) {
                    trackLogin(event)
                } else if (event == AUTH_LOGIN_METRICS.value) {
                    trackAuthLoginMetrics(event, params)
                } else {
                    // Any other configured event is sent with its token and no parameters, even if
                    // params were supplied.
                    val adjEventToken = eventsConfig?.get(event) ?: ""
                    val adjustEvent = AdjustEvent(adjEventToken)
                    Adjust.trackEvent(adjustEvent)
                }
            }
        } catch (exception : Exception) {
            HandleExceptionUtils.handleException("logEvent", exception, "Commons",)
        }
    }

    /**
     * Copies the order number, currency and AMOUNT into callback parameters. A missing AMOUNT
     * reads as 0.0 and is sent as "0.0".
     */
    private fun trackRefundEvent(eventName: String, params: Bundle?) {
        try {

            val finalParams: MutableMap<String, String> = HashMap()
            if (params != null) {
                finalParams["order_id"] = params.getString("orderNumber") ?: ""
                finalParams["currency"] = (params.getString("currency") ?: "")
                finalParams["revenue"] = params.getDouble("AMOUNT").toString()

            }

            val adjEventToken = eventsConfig?.get(eventName) ?: ""
            val adjustEvent = AdjustEvent(adjEventToken)
            for ((key, value) in finalParams) {
                adjustEvent.addCallbackParameter(key, value)
            }
            Adjust.trackEvent(adjustEvent)
        } catch (exception: Exception){
            HandleExceptionUtils.handleException("trackRefundEvent", exception, "Commons",)
        }
    }

    override fun logPurchaseEvent(params: Bundle?) {
        try {
            // Skips the isUploadToAdjust check, so the token comes from whatever eventsConfig the
            // last logEvent call loaded, or is empty if none was loaded.
            trackPurchaseEvent("PURCHASE", params)
        } catch (exception : Exception) {
            HandleExceptionUtils.handleException("logPurchaseEvent", exception, "Commons",)
        }
    }

    /**
     * Reloads the config on every call. If loading throws, the method returns false and the event
     * is dropped.
     */
    private fun isUploadToAdjust(eventName: String): Boolean {
        try {
            eventsConfig = getAdjustEventsConfig()
            return eventsConfig?.containsKey(eventName) ?: false
        } catch (exception: Exception ) {

        }

        return false
    }

    private fun trackAuthLoginMetrics(eventName: String, params: Bundle?) {
        try {
            // Without params nothing is sent. Each missing string is sent as "", and countryCode
            // goes out under the key cclCountryCode.
            if (params != null) {
                val adjustEventToken = eventsConfig?.get(eventName) ?: ""
                val adjEvent = AdjustEvent(adjustEventToken)
                val userActionType = params.getString("action") ?: ""
                val signInType = params.getString("type") ?: ""
                val countryCode = params.getString("countryCode") ?: ""
                val sessionId = params.getString("sessionId") ?: ""
                val appVersion = params.getString("appVersion") ?: ""
                val environment = params.getString("environment") ?: ""
                val sourceType = params.getString("sourceType") ?: ""
                adjEvent.addCallbackParameter("userActionType", userActionType)
                adjEvent.addCallbackParameter("sourceType", sourceType)
                adjEvent.addCallbackParameter("signInType", signInType)
                adjEvent.addCallbackParameter("cclCountryCode", countryCode)
                adjEvent.addCallbackParameter("sessionId", sessionId)
                adjEvent.addCallbackParameter("appVersion", appVersion)
                adjEvent.addCallbackParameter("environment", environment)
                Adjust.trackEvent(adjEvent)
            }
        } catch (exception: Throwable) {
            // failures are ignored
        }
    }

    private fun trackPurchaseEvent(eventName: String, params: Bundle?) {
        try {
            // Starts from the multi-product event, so purchases carry the product ids, prices,
            // quantities and currency partner parameters. If that builder fails, a bare event with
            // the configured token is used instead.
            val adjEvent: AdjustEvent = getAdjustEventWithMultiProduct(eventName, params) ?: AdjustEvent(eventsConfig?.get(eventName) ?: "")
            val transactionId = params?.getString("transaction_id") ?: ""
            params?.let {
                // Revenue comes from subtotal with the account currency. A missing subtotal reads
                // as 0.0.
                adjEvent.setRevenue(params.getDouble("subtotal"), MelvoVanAccountManager.getCurrencyCode())
                // The assembled map takes revenue from value and currency from the params, whereas
                // setRevenue above uses subtotal and the account currency.
                val finalParams = assemblePurchaseEventParams(params)
                for ((key, value) in finalParams) {
                    adjEvent.addCallbackParameter(key, value)
                }
                adjEvent.addPartnerParameter("orderId", transactionId)
                // Partner parameter cg is the text "default: " followed by the subtotal, e.g.
                // "default: 42.5".
                adjEvent.addPartnerParameter("cg", "default: ${params.getDouble("subtotal")}")
            }
            // The transaction id serves as the deduplication id. When it is missing this is "", as
            // with orderId below.
            adjEvent.setDeduplicationId(transactionId)


            adjEvent.addCallbackParameter( "orderId", transactionId)
            // With null params, the safe call yields null, and toString sends the text "null".
            adjEvent.addCallbackParameter( "revenue", params?.getDouble("subtotal").toString())
            adjEvent.addCallbackParameter( "currency", MelvoVanAccountManager.getCurrencyCode())
            adjEvent.addCallbackParameter( "platform", "Android")
            // The event is tracked only inside this callback, after the campaign is attached.
            // Tracking therefore waits for Adjust to deliver attribution, while the zero-value
            // check below runs at once.
            Adjust.getAttribution { result ->
                try {
                    adjEvent.addCallbackParameter("campaign", result.campaign)
                    Adjust.trackEvent(adjEvent)
                } catch (exception: Exception ) {
                    HandleExceptionUtils.handleException("trackPurchaseEvent\$lambda\$0\$1", exception, "Commons",)
                }
            }
            // a purchase reported with zero value is logged as a debug event
            if (params != null && params.getDouble("value") == 0.0) {
                // getDouble returns 0.0 for a missing value too, so both an explicit 0.0 and an
                // absent key reach here.
                val bundle = Bundle()
                bundle.putString("orderId", transactionId)
                // The -1.0 default tells the two cases apart: an absent value is logged as "-1.0",
                // an explicit zero as "0.0".
                bundle.putString("revenue", params.getDouble("value", -1.0).toString())
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asType(E_DEBUG)
                        .withBundle(bundle)
                        .build()
                )
            }

        } catch (exception: Throwable) {
            // failures are ignored
        }
    }

    private fun trackViewItem(eventName: String, params: Bundle?) {
        try {
            // A null from the builder, such as for an empty items array, means nothing is sent.
            getAdjustEventWithSingleProduct(eventName, params)?.let { Adjust.trackEvent(it) }
        } catch (exception: Throwable) {
            Timber.e("trackViewItem error: $exception")
        }
    }

    private fun trackAddToCart(eventName: String, params: Bundle?) {
        try {
            // Add-to-cart and begin-checkout share the multi-product builder and differ only in
            // their event token.
            getAdjustEventWithMultiProduct(eventName, params)?.let { Adjust.trackEvent(it) }
        } catch (exception: Throwable) {
            Timber.e("trackAddToCart error: $exception")
        }
    }

    private fun trackBeginCheckout(eventName: String, params: Bundle?) {
        try {
            getAdjustEventWithMultiProduct(eventName, params)?.let { Adjust.trackEvent(it) }
        } catch (exception: Throwable) {
            Timber.e("trackBeginCheckout error: $exception")
        }
    }

    /**
     * Returns "" when there is no email or hashing throws, and null only when reading the email
     * throws.
     */
    private fun getSha256OfEmail(): String? {
        try {
            val email = MelvoVanAccountManager.getEmailAddress() ?: return ""
            return try {
                ShaUtil.sha256(email)
            } catch (exception: Throwable) {
                Timber.e("error: $exception")
                ""
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getSha256OfEmail", exception, "Commons",)
        }
        return null
    }

    private fun trackLogin(eventName: String) {
        try {
            val configToken = eventsConfig?.get(eventName) ?: ""
            val adjEvent = AdjustEvent(configToken)
            // The hashed email is sent as a partner parameter. It may be "" or null, as
            // getSha256OfEmail describes.
            adjEvent.addPartnerParameter("criteo_email_hash_sha256", getSha256OfEmail())
            Adjust.trackEvent(adjEvent)
        } catch (exception: Throwable) {
            Timber.e("trackLogin error: $exception")
        }
    }

    private fun getAdjustEventWithSingleProduct(eventName: String, params: Bundle?): AdjustEvent? {
        try {
            val configToken = eventsConfig?.get(eventName) ?: ""
            val adjEvent = AdjustEvent(configToken)
            // Only the first item's id is used. An empty array makes first() throw, so the method
            // returns null. A missing items key gives "" instead.
            val id = params?.getParcelableArray("items", Bundle::class.java)?.map {
                ProductNumberUtil.addHyphen(it.getString("item_id"))
            }?.first() ?: ""
            adjEvent.addPartnerParameter(productid, id)
            return adjEvent
        } catch (exception: Throwable) {
            Timber.e("prepareAdjustEvent error: $exception")
            return null
        }
    }

    private fun getAdjustEventWithMultiProduct(eventName: String, params: Bundle?): AdjustEvent? {
        try {
            val configToken = eventsConfig?.get(eventName) ?: ""
            val adjEvent = AdjustEvent(configToken)

            // This typed getParcelableArray overload needs Android API 33 or newer.
            val items: Array<Bundle>? = params?.getParcelableArray("items", Bundle::class.java)

            val itemIds = items?.map {
                ProductNumberUtil.addHyphen(it.getString("item_id"))
            }

            // The list is sent as its toString text, e.g. "[a, b]". When items is missing the
            // value is the text "null", and the price and quantity lists below are formatted the
            // same way.
            adjEvent.addPartnerParameter(productids, itemIds.toString())

            val itemPrices = items?.map {
                it.getDouble("price")
            }

            adjEvent.addPartnerParameter(productPrice, itemPrices.toString())

            val itemQuantities = items?.map {
                // A missing quantity reads as 0, so two items with quantities 2 and 1 give "[2,
                // 1]".
                it.getLong("quantity")
            }

            adjEvent.addPartnerParameter(productQuantity, itemQuantities.toString())

            // The currency here comes from PreferenceManager, while purchases take it from
            // MelvoVanAccountManager.
            adjEvent.addPartnerParameter("currency" , PreferenceManager.getInstance().getCurrencyCode())
            return adjEvent
        } catch (exception: Throwable) {
            Timber.e("prepareAdjustEvent error: $exception")
            return null
        }
    }

    /**
     * Builds the purchase callback parameters. If any step throws, the entries filled so far are
     * returned.
     */
    private fun assemblePurchaseEventParams(params: Bundle): Map<String, String> {
        val finalParams: MutableMap<String, String> = HashMap()
        try {
            finalParams["order_id"] = params.getString("transaction_id") ?: ""
            finalParams["receipt_id"] = params.getString("transaction_id") ?: ""
            finalParams["revenue"] = params.getDouble("value").toString()
            finalParams["currency"] = params.getString("currency") ?: ""
            finalParams["new_customer_ind"] = params.getString("new_customer") ?: ""
            val finalItems =
                params.getParcelableArray("items")?.mapNotNull { (it as? Bundle)?.let {
                    PurchasedLineItem(it.getString("item_id"), it.getLong("quantity"), it.getDouble("price").toString(), it.getString("item_category5"))
                } }?.toMutableList() ?: mutableListOf<PurchasedLineItem>()

            var quantity: Long = 0
            val ids: MutableList<String> = mutableListOf()
            finalItems.forEach {
                // Quantities are summed across items, a null quantity counting as 0. Items with
                // quantities 2 and 3 give quantity "5".
                quantity += it.quantity ?: 0
                it.partNumber?.let { value ->
                    val part = ProductNumberUtil.addHyphen(value)
                    // Falls back to the raw partNumber when addHyphen returns null. Items without
                    // a partNumber add no id but still count toward quantity.
                    ids.add(part ?: value) }
            }

            finalParams["quantity"] = quantity.toString()
            finalParams["content_id"] =  ids.toString()

        } catch (exception: Throwable) {
            return finalParams
        }
        return finalParams
    }
}
