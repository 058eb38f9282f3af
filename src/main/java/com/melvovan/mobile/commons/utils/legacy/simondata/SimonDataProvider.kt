/*
 * Bridges the app's analytics calls to the SimonDataCollector. Typed AnalyticsEvent objects are
 * mapped by type to Simon Data events built from their GA4-style bundles, while the SdEvent,
 * SdComposable and SdCustomizable overloads pass prebuilt events straight through. initSimonData
 * sets up the collector: it picks a host from SdPrefs, initializes the collector, pushes the
 * current account's session ID, email and phone, and subscribes to the collector's state flow and
 * to account changes. Upload responses and exceptions arriving on that flow are forwarded as New
 * Relic events through AnalyticsUtil. Public paths check enableSimonData first and route failures
 * to HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.commons.utils.legacy.simondata

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.simondata.SdComposable
import com.melvovan.mobile.commons.simondata.SdCustomizable
import com.melvovan.mobile.commons.simondata.SimonDataCollector
import com.melvovan.mobile.commons.simondata.model.SdEvent
import com.melvovan.mobile.commons.simondata.model.events.customized.SdLogin
import com.melvovan.mobile.commons.simondata.model.events.predefined.SdAddToCart
import com.melvovan.mobile.commons.simondata.model.events.predefined.SdCart
import com.melvovan.mobile.commons.simondata.model.events.predefined.SdCompleteTransaction
import com.melvovan.mobile.commons.simondata.model.events.predefined.SdFavorite
import com.melvovan.mobile.commons.simondata.model.events.predefined.SdProductView
import com.melvovan.mobile.commons.simondata.model.events.predefined.SdRemoveFromCart
import com.melvovan.mobile.commons.simondata.model.events.predefined.SdWaitList
import com.melvovan.mobile.commons.simondata.model.properties.SdCartProperty
import com.melvovan.mobile.commons.simondata.model.properties.SdLoginProperty
import com.melvovan.mobile.commons.simondata.states.SdException
import com.melvovan.mobile.commons.simondata.states.SdResponse
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.enableSimonData
import com.melvovan.mobile.commons.utils.legacy.simondata.SimonDataUtils.convertGA4toSdProduct
import com.melvovan.mobile.commons.utils.legacy.simondata.SimonDataUtils.convertGA4toSdProductList
import com.melvovan.mobile.commons.utils.legacy.simondata.SimonDataUtils.convertGA4toSdTransaction
import com.melvovan.mobile.tracking.providers.AnalyticsProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import timber.log.Timber

class SimonDataProvider:KoinComponent, AnalyticsProvider {

    /**
     * Resolved from Koin when the provider is constructed, so an SdPrefs definition must be
     * registered by then. It supplies the host index and the first-login flag.
     */
    private val sdPrefs: SdPrefs = get()

    // credentials are kept in parts and joined when the collector is initialized
    private val id = arrayOf("SIMON_DATA_PARTNER_ID")

    private val key = arrayOf("SIMON_DATA_API_KEY")

    /**
     * No-op. The provider acts only through the typed logEvent overloads, setUserID and
     * initSimonData.
     */
    override fun start(context: Context?) {

    }

    override fun logEvent(event: String?) {

    }

    override fun logEvent(event: String?, bundle: Bundle?, context: Context?) {

    }

    /**
     * There are two try layers. The inner one catches any Throwable from conversion or logging and
     * reports it via trackSdException. The outer one catches Exceptions from the enableSimonData
     * check or from that reporting itself.
     */
    override fun logEvent(event: AnalyticsEvent?) {
        try {
            if (!enableSimonData()) return
            try {
                when (event?.type) {
                    AnalyticsEvent.EventType.ADD_TO_CART -> {
                        // Only the first converted product is sent. A null or empty list logs a
                        // verbose message and sends nothing.
                        val product = event.bundle.convertGA4toSdProductList()?.firstOrNull()
                        if (product != null) SimonDataCollector.instance.logEvent(SdAddToCart(product))
                        else Timber.v("SimonData--- ADD_TO_CART fetch product failed")
                    }
                    AnalyticsEvent.EventType.VIEW_CART -> {
                        val list = event.bundle.convertGA4toSdProductList()
                        Timber.v("SimonData--- VIEW_CART size is ${list?.size}")
                        // A null list stays null through filterNotNull, so the cart event is still
                        // sent with a null product list and the log shows size null. Null entries
                        // inside a non-null list are dropped.
                        SimonDataCollector.instance.logEvent(SdCart(SdCartProperty(list?.filterNotNull())))
                    }
                    AnalyticsEvent.EventType.PURCHASE -> {
                        val transaction = event.bundle.convertGA4toSdTransaction()
                        // A null transaction makes the !! throw, which lands in the inner catch
                        // and is reported as an SdException instead of an event being sent.
                        SimonDataCollector.instance.logEvent(SdCompleteTransaction(transaction!!))
                    }
                    AnalyticsEvent.EventType.SIMONDATA_FAVORITE -> {
                        val product = event.bundle.convertGA4toSdProduct()
                        // As with PURCHASE, a null product throws here and is reported by the
                        // inner catch.
                        SimonDataCollector.instance.logEvent(SdFavorite(product!!))
                    }
                    AnalyticsEvent.EventType.E_VIEW_ITEM -> {
                        val product = event.bundle.convertGA4toSdProductList()?.firstOrNull()
                        if (product != null) SimonDataCollector.instance.logEvent(SdProductView(product))
                        else Timber.v("SimonData--- PRODUCT_VIEW fetch product failed")
                    }
                    AnalyticsEvent.EventType.REMOVE_FROM_CART -> {
                        val product = event.bundle.convertGA4toSdProductList()?.firstOrNull()
                        if (product != null) SimonDataCollector.instance.logEvent(SdRemoveFromCart(product))
                        else Timber.v("SimonData--- REMOVE_FROM_CART fetch product failed")
                    }
                    AnalyticsEvent.EventType.SIMONDATA_WAITLIST -> {
                        val product = event.bundle.convertGA4toSdProduct()
                        SimonDataCollector.instance.logEvent(SdWaitList(product!!))
                    }
                    AnalyticsEvent.EventType.LOGIN -> {
                        // The flag is read before it is cleared, so the first login sends true and
                        // later logins send false.
                        SimonDataCollector.instance.logEvent(SdLogin(SdLoginProperty(sdPrefs.isFirstLogin())))
                        if (sdPrefs.isFirstLogin()) sdPrefs.setFirstLogin(false)
                    }
                    else -> Timber.v("SimonData--- event is not match")
                }
            } catch (e: Throwable) {
                // Errors are logged verbosely and also forwarded to AnalyticsUtil as a
                // SIMONDATA_UPLOAD_ERROR event plus an exception record.
                Timber.v("SimonData--- provider error: ${e.message}")
                Timber.v(e)
                trackSdException(SdException("SimonDataProvider Error", e))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logEvent", e, "Commons")
        }
    }

    override fun logPurchaseEvent(bundle: Bundle?) {

    }

    override fun setUserID(userID: String?) {
        try {
            // A null ID is sent as an empty string rather than skipped. updateUserInfo, by
            // contrast, skips null values.
            SimonDataCollector.instance.setUserId(userID ?: "")
            MelvoVanAccountManager.getEmailAddress()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setUserID", e, "Commons")
        }
    }

    override fun setUserType(context: Context?, isNewUser: Boolean, screenName: String?) {

    }

    override fun setDefaultEventParameters(bundle: Bundle?) {

    }

    override fun trackAPIPerformance(eventName: String?, json: JSONObject?) {

    }

    /**
     * Does nothing when enableSimonData is false. Otherwise the order matters: the collector is
     * initialized with the joined credentials before user info is pushed and before the
     * subscriptions start, all of which call into the collector.
     */
    fun initSimonData(){
        try {
            if (!enableSimonData()) {
                Timber.v("SimonData is not available")
                return
            }
            val host = try {
                // The stored host is an index into Host.values(). Any failure, such as a negative
                // index or one equal to or past values().size, falls back to DEV. For example, if
                // the enum had three constants, a stored 5 would throw and DEV would be used.
                SimonDataCollector.Host.values()[sdPrefs.getHost()]
            } catch (e: Throwable) {
                SimonDataCollector.Host.DEV
            }
            SimonDataCollector.instance.initialize(
                TextUtils.join("",id),
                TextUtils.join("",key),
                host
            )
            // Pushes the current account data once now. The subscriptions below only refresh it on
            // later changes.
            updateUserInfo()
            subscribeSimonDataState()
            subscribeLoginState()
            subscribeUserInfo()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initSimonData", e, "Commons")
        }
    }

    private fun trackSdException(exception: SdException) {
        try {
            // Builds a New Relic event carrying only the exception message under msg, then also
            // logs the exception itself.
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asType(
                AnalyticsEvent.EventType.SIMONDATA_UPLOAD_ERROR
            ).withBundle(Bundle().apply {
                putString("msg", exception.message)
            }).build())
            AnalyticsUtil.getInstance().logException(exception)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackSdException", e, "Commons")
        }
    }

    private fun trackSdResponse(response: SdResponse) {
        try {
            // The event type follows response.isSuccessful. The response code and message go into
            // the bundle under code and message.
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asType(
                    if (response.isSuccessful) AnalyticsEvent.EventType.SIMONDATA_UPLOAD_SUCCESS else AnalyticsEvent.EventType.SIMONDATA_UPLOAD_FAILED
                ).withBundle(Bundle().apply {
                    putInt("code", response.code)
                    putString("message", response.message)
                }).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackSdResponse", e, "Commons")
        }
    }

    private fun subscribeSimonDataState() {
        // Collection runs on Dispatchers.Default in a new scope created here. The try sits inside
        // the collect lambda, so one failing state is logged and collection moves on to the next.
        CoroutineScope(Dispatchers.Default).launch {
            SimonDataCollector.instance.statesFlow.collect {
                try {
                    // States that are neither SdResponse nor SdException are ignored.
                    when (it) {
                        is SdResponse -> {
                            trackSdResponse(it)
                            Timber.v("SimonData--- response code: ${it.code}")
                        }
                        is SdException -> {
                            trackSdException(it)
                            Timber.v("SimonData--- exception: ${it.message}")
                        }
                    }
                } catch (e: Throwable) {
                    AnalyticsUtil.getInstance().logException(e)
                    Timber.v("SimonData--- statesFlow error: ${e.message}")
                    Timber.e(e)
                }
            }
        }
    }

    private fun subscribeUserInfo() {
        // Only true emissions trigger a refresh; false is ignored.
        MelvoVanAccountManager.userInfoChangeObservable.subscribe { if (it) updateUserInfo() }
    }

    private fun subscribeLoginState() {
        // As with profile changes, only a true login state refreshes the collector's user data.
        MelvoVanAccountManager.loginStateObservable.subscribe { if (it) updateUserInfo() }
    }

    private fun updateUserInfo() {
        try {
            // Each value is sent only when the account manager returns non-null, so a missing
            // session ID, email or phone skips that setter.
            MelvoVanAccountManager.getSessionID()?.also {
                SimonDataCollector.instance.setUserId(it)
            }

            MelvoVanAccountManager.getEmailAddress()?.also {
                SimonDataCollector.instance.setUserEmail(it)
            }

            MelvoVanAccountManager.getPhoneNumber()?.also {
                SimonDataCollector.instance.setUserPhone(it)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateUserInfo", e, "Commons")
        }
    }

    /**
     * These overloads skip the type mapping and hand prebuilt Simon Data events straight to the
     * collector, still gated by enableSimonData.
     */
    fun logEvent(event: SdEvent) {
        try {
            if (!enableSimonData()) return
            SimonDataCollector.instance.logEvent(event)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logEvent", e, "Commons")
        }
    }

    fun logEvent(event: SdComposable) {
        try {
            if (!enableSimonData()) return
            SimonDataCollector.instance.logEvent(event)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logEvent", e, "Commons")
        }
    }

    fun logEvent(event: SdCustomizable) {
        try {
            if (!enableSimonData()) return
            SimonDataCollector.instance.logEvent(event)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logEvent", e, "Commons")
        }
    }
}
