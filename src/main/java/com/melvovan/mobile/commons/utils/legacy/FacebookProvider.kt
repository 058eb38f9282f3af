/*
 * Forwards app analytics events to the Facebook App Events SDK by translating named commerce
 * events into SDK events with currency, value and product id parameters. The logger is created in
 * start and stays null until then, so every send before that is skipped quietly; watch is called
 * with the parameter bundle that was built. Events come in through the logEvent overloads and
 * logPurchaseEvent, which all meet in the three-argument logEvent, and a when block there sends
 * each name to a handler. Every method catches its own exceptions, reports them, and returns
 * normally.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.removeCurrencySymbol
import com.melvovan.mobile.commons.utils.ProductNumberUtil
import com.melvovan.mobile.tracking.providers.EventWatcher
import com.melvovan.mobile.tracking.providers.IFacebookProvider
import java.math.BigDecimal
import java.util.Currency
import org.json.JSONObject
import timber.log.Timber

/**
 * Implements both the tracking provider contract and EventWatcher, so a watcher set from outside
 * sees each handler's final parameter bundle.
 */
class FacebookProvider : IFacebookProvider, EventWatcher {
    /**
     * Null until start succeeds, so every logger?.logEvent below does nothing before that call or
     * after a failed creation.
     */
    private var logger: AppEventsLogger? = null
    /**
     * Both accessors wrap a plain field access in try/catch, so the getter returns null only when
     * the handler path runs.
     */
    override var watcher: Function1<Any, Unit>? = null
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "getWatcher",
                exception = e,
                moduleName = "Commons"
            )
            null
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    methodName = "setWatcher",
                    exception = e,
                    moduleName = "Commons"
                )
            }
        }

    /**
     * These custom names are sent as a second event next to the standard add-to-cart and
     * viewed-content events, with the same parameter bundle.
     */
    private val KEY_ADD_TO_CART = "AddToCart_Test"
    private val KEY_VIEW_CONTENT = "ViewContent_Test"


    /**
     * Call this before logging. If newLogger throws, the inner catch reports it and logger keeps
     * its earlier value, which is null on first use.
     */
    override fun start(context: Context) {
        try {
            try {
                logger = AppEventsLogger.newLogger(context)
            } catch (e: Exception) {
                AnalyticsUtil.getInstance().logException(e)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "start",
                exception = e,
                moduleName = "Commons"
            )
        }
    }

    /**
     * Routes by the enum constant's name, so only types whose name matches a branch in the
     * three-argument logEvent get an SDK event. A null type returns before anything is logged.
     */
    override fun logEvent(event: AnalyticsEvent) {
        try {
            event.type ?: return
            logEvent(
                eventName = event.type.name,
                bundle = event.bundle,
                context = null
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "logEvent",
                exception = e,
                moduleName = "Commons"
            )
        }
    }

    /**
     * Sends the name with no parameters, so the commerce handlers get a null bundle and add no
     * content ids or value.
     */
    override fun logEvent(event: String) {
        try {
            logEvent(
                eventName = event,
                bundle = null,
                context = null
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "logEvent",
                exception = e,
                moduleName = "Commons"
            )
        }
    }

    /**
     * Central dispatcher that every other entry point reaches. runCatching catches any Throwable
     * from a handler and reports it, so the outer catch only handles failures in the empty-name
     * check or the reporting itself.
     */
    override fun logEvent(eventName: String, bundle: Bundle?, context: Context?) {
        try {
            // An empty or null-like name stops here, before any handler or debug log runs.
            if (StringUtil.isNullOrEmpty(eventName)) return

            // Names that match no branch go to logCustomEvent, which only writes a debug line and
            // sends nothing to the SDK.
            runCatching {
                when (eventName) {
                    "ADD_TO_CART" -> handleAddToCartEvent(bundle)

                    "PURCHASE" -> handleEcommercePurchaseEvent(bundle)

                    "E_VIEW_ITEM" -> handleContentView(bundle)

                    "BEGIN_CHECKOUT" -> handleBeginCheckoutEvent(bundle)

                    "E_SIGN_UP" -> handleCompletedRegistration()

                    else -> logCustomEvent(eventName)
                }
            }.onFailure { e ->
                AnalyticsUtil.getInstance().logException(e)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "logEvent",
                exception = e,
                moduleName = "Commons"
            )
        }
    }

    /**
     * Sends the standard completed-registration event with no parameters and passes a new empty
     * bundle to watch.
     */
    private fun handleCompletedRegistration() {
        try {
            val bundle = Bundle()
            logger?.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION)
            watch(bundle)
        } catch (e: Throwable) {
            try {
                AnalyticsUtil.getInstance().logException(e)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    methodName = "handleCompletedRegistration",
                    exception = e,
                    moduleName = "Commons"
                )
            }
        }
    }


    /**
     * Builds parameters from the preference currency (default "USD"), the item ids and "value".
     * For example, a value of 19.99 is stored as 19.99f under the value-to-sum key. With a null
     * bundle, only the currency is sent.
     */
    private fun handleAddToCartEvent(bundle: Bundle?) {
        try {
            Timber.d("${"handleAddToCartEvent"}")
            val fbParams = Bundle()
            val currency = PreferenceManager.getInstance()
                .getStringValue("currency", "USD")

            fbParams.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)

            bundle?.let {
                populateFBParams(bundle, fbParams)
                // getDouble gives 0.0 when "value" is missing, so the sum is then 0.0f, not
                // absent.
                fbParams.putFloat(
                    AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM,
                    it.getDouble("value").toFloat()
                )
            }

            // The same fbParams goes to both the standard event and the test-suffixed custom
            // event.
            logger?.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, fbParams)
            logger?.logEvent(KEY_ADD_TO_CART, fbParams)
            watch(fbParams)
        } catch (e: Throwable) {
            try {
                AnalyticsUtil.getInstance().logException(e)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    methodName = "handleAddToCartEvent",
                    exception = e,
                    moduleName = "Commons"
                )
            }
        }
    }

    /**
     * Same parameter build as add-to-cart, but sends only the standard initiated-checkout event,
     * with no second custom event.
     */
    private fun handleBeginCheckoutEvent(bundle: Bundle?) {
        try {
            Timber.d("${"handleBeginCheckoutEvent"}")
            val params = Bundle()
            val currency = PreferenceManager.getInstance()
                .getStringValue("currency", "USD")
            params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)

            bundle?.let {
                populateFBParams(bundle, params)
                params.putFloat(
                    AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM,
                    it.getDouble("value").toFloat()
                )
            }

            logger?.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, params)
            watch(params)
        } catch (e: Throwable) {
            try {
                AnalyticsUtil.getInstance().logException(e)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    methodName = "handleBeginCheckoutEvent",
                    exception = e,
                    moduleName = "Commons"
                )
            }
        }
    }


    /**
     * Writes a JSON list of item ids and a fixed content type into fbParams. Each element of
     * "items" is read as a Bundle, and a missing item_id becomes an empty string.
     */
    private fun populateFBParams(originalParams: Bundle, fbParams: Bundle) {
        try {
            val idsList = mutableListOf<String>()
            val contentList = mutableListOf<Map<String, Any?>>()

            // An exception at any point in this loop jumps to the catch, so neither the content id
            // nor the content type is written to fbParams.
            originalParams.getParcelableArray("items")
                ?.forEach { parcelable ->
                    val entries: MutableMap<String, Any?> = mutableMapOf<String, Any?>()

                    (parcelable as? Bundle)?.keySet()?.forEach { key ->
                        entries[key] = parcelable.get(key)
                    }
                    contentList.add(entries)
                    val id = (parcelable as Bundle).get("item_id")?.toString() ?: ""
                    // Uses the hyphenated form when addHyphen returns non-null, and otherwise
                    // keeps the raw id unchanged.
                    idsList.add(ProductNumberUtil.addHyphen(id) ?: id)
                }

            // When "items" is missing, idsList stays empty and the empty list is still serialized
            // and stored.
            val idsJson = idsList.toJson()
            fbParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, idsJson)
            fbParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "populateFBParams",
                exception = e,
                moduleName = "Commons"
            )
        }
    }

    /**
     * Mirrors handleAddToCartEvent but sends the viewed-content event and its test-suffixed twin.
     */
    private fun handleContentView(bundle: Bundle?) {
        try {
            Timber.d("${"handleContentView"}")
            val fbParams = Bundle()
            val currency = PreferenceManager.getInstance()
                .getStringValue("currency", "USD")
            fbParams.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
            bundle?.let {
                populateFBParams(bundle, fbParams)
                fbParams.putFloat(
                    AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM,
                    it.getDouble("value").toFloat()
                )
            }

            logger?.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, fbParams)
            logger?.logEvent(KEY_VIEW_CONTENT, fbParams)
            watch(fbParams)
        } catch (e: Throwable) {
            try {
                AnalyticsUtil.getInstance().logException(e)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    methodName = "handleContentView",
                    exception = e,
                    moduleName = "Commons"
                )
            }
        }
    }

    /**
     * Unlike the other commerce handlers, this one takes the currency from the incoming bundle's
     * "currency" key, not from preferences. It only logs when the logger, the total and the
     * currency are all present.
     */
    private fun handleEcommercePurchaseEvent(bundle: Bundle?) {
        try {
            Timber.d("${"handleEcommercePurchaseEvent"}")
            try {
                val fbParams = Bundle()
                bundle?.let {
                    val contentIds = mutableListOf<String>()
                    // Reads item_id with getString, so ids stored as other types are skipped here,
                    // while populateFBParams converts them with toString. The number of items
                    // counts only the ids collected.
                    it.getParcelableArray("items")?.forEach { item ->
                        (item as Bundle?)?.getString("item_id")
                            ?.let { itemId ->
                                contentIds.add(ProductNumberUtil.addHyphen(itemId) ?: itemId)
                            }
                    }

                    fbParams.putString(
                        AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                        contentIds.toJson()
                    )
                    fbParams.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, contentIds.size)
                }
                // The total goes through the double's string form, so a value of 0.1 becomes
                // BigDecimal "0.1" and not the long binary expansion that BigDecimal(double) would
                // give.
                val orderTotalAmount =
                    if (bundle != null) BigDecimal(
                        bundle.getDouble("value").toString()
                    ) else null
                val currencyCode = bundle?.getString("currency")


                // The block uses all three values as non-null. A non-null total means bundle was
                // non-null, which is why bundle is read inside without another check.
                ifAllNotNull(
                    logger,
                    orderTotalAmount,
                    currencyCode
                ) { logger, orderTotal, currencyCode ->
                    try {
                        // Only the exact string "true" counts. The currency is added to fbParams
                        // only in this case, so the purchase and StartTrial parameters carry it
                        // only for new customers.
                        if (bundle?.getString("new_customer") == "true") {
                            fbParams.putString(
                                AppEventsConstants.EVENT_PARAM_CURRENCY,
                                currencyCode
                            )
                            logger.logEvent(
                                AnalyticsEvent.EventType.FB_FIRST_PURCHASE.value,
                                orderTotal.toDouble(),
                                fbParams
                            )
                        }
                        // Currency.getInstance throws for codes it does not know. The lambda's
                        // catch then handles it, and the StartTrial event below is skipped.
                        logger.logPurchase(
                            orderTotal,
                            Currency.getInstance(currencyCode),
                            fbParams
                        )

                        // StartTrial copies fields from fbParams. getInt returns 0 and getString
                        // returns null when a key was never set. For example, two ids and a total
                        // of 50.0 give num_items 2 and a value-to-sum of 50.0f.
                        if (bundle?.getString("new_customer") == "true") {
                            val startTrialParams = Bundle()
                            startTrialParams.putString(
                                AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                                fbParams.getString(AppEventsConstants.EVENT_PARAM_CONTENT_ID)
                                    ?: ""
                            )
                            startTrialParams.putInt(
                                AppEventsConstants.EVENT_PARAM_NUM_ITEMS,
                                fbParams.getInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS)
                            )
                            startTrialParams.putString(
                                AppEventsConstants.EVENT_PARAM_CURRENCY,
                                fbParams.getString(AppEventsConstants.EVENT_PARAM_CURRENCY)
                            )
                            startTrialParams.putString(
                                AppEventsConstants.EVENT_PARAM_ORDER_ID,
                                bundle.getString("transaction_id") ?: ""
                            )
                            startTrialParams.putFloat(
                                AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM,
                                orderTotal.toFloat()
                            )
                            logger.logEvent("StartTrial", startTrialParams)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            methodName = "handleEcommercePurchaseEvent\$lambda\$2",
                            exception = e,
                            moduleName = "Commons"
                        )
                    }
                }
                // Runs whether or not any SDK event was sent, so the watcher can get content ids
                // with no matching purchase log.
                watch(fbParams)
            } catch (e: Throwable) {
                AnalyticsUtil.getInstance().logException(e)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "handleEcommercePurchaseEvent",
                exception = e,
                moduleName = "Commons"
            )
        }
    }

    /**
     * Reached for every unrecognized event name. It only writes a debug log line.
     */
    private fun logCustomEvent(event: String) {
        try {
            Timber.d("logCustomEvent, %s", event)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "logCustomEvent",
                exception = e,
                moduleName = "Commons"
            )
        }
    }

    /**
     * The try body is empty, so calling this has no effect.
     */
    override fun setUserType(context: Context?, isNewUser: Boolean, screenName: String) {
        try {

        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "setUserType",
                exception = e,
                moduleName = "Commons"
            )
        }
    }

    /**
     * The try body is empty, so performance data passed here is dropped.
     */
    override fun trackAPIPerformance(eventName: String?, json: JSONObject) {
        try {

        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "trackAPIPerformance",
                exception = e,
                moduleName = "Commons"
            )
        }
    }

    /**
     * Routes through the dispatcher's "PURCHASE" branch, so the bundle needs "value" and
     * "currency" for a purchase to be logged.
     */
    override fun logPurchaseEvent(bundle: Bundle) {
        try {
            // Create and log a purchase event
            logEvent("PURCHASE", bundle, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "logPurchaseEvent",
                exception = e,
                moduleName = "Commons"
            )
        }
    }

    /**
     * Does nothing, so no user id reaches the Facebook SDK from this provider.
     */
    override fun setUserID(userID: String?) {
    }


    /**
     * Does nothing, so default parameters are not merged into any event.
     */
    override fun setDefaultEventParameters(bundle: Bundle?) {
    }

    /**
     * Returns removeCurrencySymbol's result, or "0.0" when it throws any Exception. The typed
     * catches all give the same fallback as the general one.
     */
    fun formatPrice(price: String): String? {
        try {
            val result = try {
                price.removeCurrencySymbol()
            } catch (e: NumberFormatException) {
                "0.0"
            } catch (e: IllegalStateException) {
                "0.0"
            } catch (e: StringIndexOutOfBoundsException) {
                "0.0"
            } catch (e: Exception) {
                "0.0"
            }
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "formatPrice",
                exception = e,
                moduleName = "Commons"
            )
        }
        // Reached only after the outer handler has run, so callers must be ready for null.
        return null
    }


}
