/*
 * Hosts a checkout web page in a HybridEngineView and connects it to the native app. onCreate
 * first copies intent extras into public fields, then inflates the layout, attaches the inner page
 * handler and starts the engine, so the handler can answer the page's environment queries from
 * those fields. The handler also carries token refresh, tracking, document uploads, deep links,
 * spinner, toast and navigation-bar requests from the page. While the activity is at least
 * STARTED, it collects CIMessageCenter events and sends them back to the page through callback
 * names that handleDeepLink stored earlier. Subclasses supply the page URL and the loading, toast,
 * upload and exit behaviour.
 */
package com.melvovan.mobile.prepay.hybrid

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melvovan.h5engine.HybridEngineView
import com.melvovan.h5engine.model.JsCallbackData
import com.melvovan.mobile.base.communication.network.PrefUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.CheckoutActivity
import com.melvovan.mobile.prepay.checkout.ci.CIMessage
import com.melvovan.mobile.prepay.checkout.ci.CIMessageCenter
import com.melvovan.mobile.prepay.checkout.ci.activity.CIWebviewActivity
import com.melvovan.mobile.prepay.checkout.orderreview.domain.setupCheckoutComposeE2E
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.view.toAddress
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.CISyncShippingInfoDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormActivity
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.RefreshTokenType
import com.melvovan.mobile.service.prepay.model.Address
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.context.GlobalContext

/**
 * Subclasses must implement getWebPageUrl. The open no-op hooks (loading view, toast, upload,
 * exit) do nothing unless a subclass overrides them.
 */
abstract class BaseHybridActivity : CheckoutActivity() {

    /**
     * Only processNavigationBarUpdate sets this, from the page's showBackButton value. It stays
     * false until the page sends that key.
     */
    protected var canWebviewBack = false
    /**
     * processUpdateStates sets this from "isNewForm" and resets it to false when a later update
     * omits the key.
     */
    protected var isNewFormState = false
    /**
     * processUpdateStates sets this from "fieldsValueChanged" and resets it to false when the key
     * is absent.
     */
    protected var needConfirmState = false
    /**
     * initView assigns this, and the event collector is launched only after that. Any use before
     * initView throws UninitializedPropertyAccessException.
     */
    protected lateinit var h5Engine: HybridEngineView

    /**
     * initDataFromPreviousPage fills these navigation values from intent extras, and each stays
     * null when its extra is missing. The page handler reports a null value to the page as an
     * empty string.
     */
    var zipCode: String? = null
    var shippingAddressId: String? = null
    var shippingServiceName: String? = null
    var checkoutDomain: String? = null
    var addressCountryCode: String? = null
    var orderId: String? = null
    var shipppingCountry: String? = null
    var rating: String? = null
    var checkoutFlow: String? = null
    var checkoutABTest: String? = null
    /**
     * Read as a typed parcelable. The deep-link failure path uses it as the base for the corrected
     * address.
     */
    var shippingAddress: ShippingAddress? = null
    var customsInfoForm: String? = null

    /**
     * Created the first time the dialog is shown and reused after that, so its showPositiveLoading
     * flag persists between shows.
     */
    private var cISyncShippingInfoDialog: CISyncShippingInfoDialog? = null

    // Receives the result of a document upload requested by the web page
    private var callback: ((JsCallbackData.UploadDocumentCallbackData) -> Unit)? = null

    /**
     * The order matters: extras are read before the view is built because startEngineView loads
     * the page, which may query the fields straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initDataFromPreviousPage()
        initContentView()
        initView()

        lifecycleScope.launch {
            // Collection is cancelled when the activity falls below STARTED and restarts when it
            // returns, so events are delivered only while the page is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                CIMessageCenter.eventFlow.collect { data ->
                    try {
                        when (data) {
                            is CIMessage.CIWebTransactionIdCallBack -> {
                                showLoadingView()
                                // Replies to the JS callback that handleDeepLink stored under
                                // "web_transaction_id" when the page opened that deep link.
                                h5Engine.evaluateCallbackJs(
                                    JsCallbackData.EnvCallbackData(data.webTransactionId.orEmpty()),
                                    CIMessageCenter.ciDeeplinkCallBack["web_transaction_id"],
                                )
                            }

                            is CIMessage.CISyncShippingInfo -> {
                                // Besides external senders, the sync dialog below emits these
                                // events, and they loop back here. For example, the positive
                                // button sends "sync", and the page's stored
                                // "ci_sync_shipping_info_popup" callback receives
                                // EnvCallbackData("sync").
                                h5Engine.evaluateCallbackJs(
                                    JsCallbackData.EnvCallbackData(data.message),
                                    CIMessageCenter.ciDeeplinkCallBack["ci_sync_shipping_info_popup"],
                                )
                            }
                        }
                    } catch (_: Throwable) {
                    }
                }
            }
        }

        // Runs after the content view is set, so the insets setup applies to the inflated layout.
        setupEdgeToEdge()
    }

    override fun setupEdgeToEdge() {
        this.setupCheckoutComposeE2E()
    }

    private fun initDataFromPreviousPage() {
        zipCode = intent?.getStringExtra(ZIP_CODE)
        shippingAddressId = intent?.getStringExtra(SHIPPING_ADDRESS_ID)
        shippingServiceName = intent?.getStringExtra(SHIPPING_SERVICE_ID)
        checkoutDomain = intent?.getStringExtra(CHECKOUT_DOMAIN)
        addressCountryCode = intent?.getStringExtra(SHIPPING_ADDRESS_COUNTRY_CODE)
        orderId = intent?.getStringExtra(ORDER_ID)
        shipppingCountry = intent?.getStringExtra(SHIPPING_COUNTRY)
        rating = intent?.getStringExtra(RATING)
        checkoutFlow = intent?.getStringExtra(CHECKOUT_FLOW)
        checkoutABTest = intent?.getStringExtra(CHECKOUT_AB_TEST)
        // Uses IntentCompat with the class token, so a missing extra or one of another type gives
        // null.
        shippingAddress = intent?.let {
            IntentCompat.getParcelableExtra(it, SHIPPING_ADDRESS, ShippingAddress::class.java)
        }
        customsInfoForm = intent.getStringExtra(CUSTOMS_INFO_RESPONSE)
    }

    /**
     * A subclass may supply another layout, but it must still contain a HybridEngineView with id
     * hybrid_web, because initView looks it up by that id.
     */
    protected open fun initContentView() {
        setContentView(R.layout.activity_customs_form)
    }

    private fun initView() {
        h5Engine = findViewById(R.id.hybrid_web)
        // The handler reaches the activity through a WeakReference. Its getters fall back to empty
        // values once the reference is cleared.
        h5Engine.h5PageHandler = MyPageHandler(WeakReference(this))
        startEngineView()
    }

    open fun startEngineView() {
        // Starts the engine with the account's language code and the device id. Subclasses may
        // override this to start it differently.
        h5Engine.start(MelvoVanAccountManager.getLanguageCode(), Utils.getDeviceID(this))
    }

    /**
     * Resets the loading flag on a cached dialog before showing it again, so the positive button
     * works after an earlier failed sync.
     */
    fun showCISyncShippingInfoDialog() {
        cISyncShippingInfoDialog?.showPositiveLoading = false
        if (cISyncShippingInfoDialog == null) {
            val dialog = CISyncShippingInfoDialog.newInstance()
            cISyncShippingInfoDialog = dialog
            // The safe call tolerates newInstance returning null, in which case nothing is created
            // or shown.
            dialog?.apply {
                onPositiveAction = {
                    if (!showPositiveLoading) {
                        showPositiveLoading = true
                        CIMessageCenter.sendMessage(CIMessage.CISyncShippingInfo("sync"))
                    }
                }
                onNegativeAction = {
                    CIMessageCenter.sendMessage(CIMessage.CISyncShippingInfo("ci"))
                    dismissAllowingStateLoss()
                }
            }
        }
        // Shows the same cached instance each time, under a fixed fragment tag.
        cISyncShippingInfoDialog?.show(supportFragmentManager, "CISyncShippingInfoDialog")
    }

    /**
     * Clears the loading flag before dismissing. Dismissing with state loss allowed means this
     * still works after the activity has saved its state.
     */
    fun hideCISyncShippingInfoDialog() {
        if (cISyncShippingInfoDialog != null) {
            cISyncShippingInfoDialog?.showPositiveLoading = false
            cISyncShippingInfoDialog?.dismissAllowingStateLoss()
        }
    }

    /**
     * The default does nothing. A subclass starts the upload here and must then call
     * onUploadCompleted or onUploadCancelled so the page's stored receiver gets an answer.
     */
    open fun uploadDocument(type: String) {
    }

    /**
     * The type argument is not used here; only the resulting id is passed back to the page.
     */
    open fun onUploadCompleted(type: String, id: String) {
        callback?.invoke(JsCallbackData.UploadDocumentCallbackData(id))
    }

    /**
     * Sends an empty UploadDocumentCallbackData so the page learns that no document was produced.
     */
    open fun onUploadCancelled() {
        callback?.invoke(JsCallbackData.UploadDocumentCallbackData())
    }

    /**
     * Called from processEnd and from the deep-link "done" and "fail" paths. The default does
     * nothing.
     */
    open fun onExit(attributes: String?, weakActivity: WeakReference<FragmentActivity>) {
    }

    /**
     * The handler's getPageUrl reads this and turns a null result into an empty string.
     */
    abstract fun getWebPageUrl(): String?

    open fun hideLoadingView() {}

    /**
     * showCommonToast, the spinner overlay and the web transaction event call these hooks. The
     * defaults do nothing.
     */
    open fun showLoadingView() {}

    open fun showToast(message: String?) {}

    /**
     * Each getter casts the weak activity to BaseHybridActivity. If the reference is cleared or
     * the cast fails, the page receives "".
     */
    inner class MyPageHandler(private val weakActivity: WeakReference<FragmentActivity>) : CustomsMessageHandler() {

        override fun getAddressCountryCode(): JsCallbackData.EnvCallbackData {
            val activity = weakActivity.get() as? BaseHybridActivity
            return JsCallbackData.EnvCallbackData(activity?.addressCountryCode ?: "")
        }

        override fun getShippingService(): JsCallbackData.EnvCallbackData {
            val activity = weakActivity.get() as? BaseHybridActivity
            return JsCallbackData.EnvCallbackData(activity?.shippingServiceName ?: "")
        }

        override fun processAddressId(): JsCallbackData.EnvCallbackData {
            val activity = weakActivity.get() as? BaseHybridActivity
            return JsCallbackData.EnvCallbackData(activity?.shippingAddressId ?: "")
        }

        override fun getPalCheckoutApi(): JsCallbackData.EnvCallbackData {
            val activity = weakActivity.get() as? BaseHybridActivity
            // A domain D is sent as "D/pal". A null domain still sends "/pal".
            return JsCallbackData.EnvCallbackData((activity?.checkoutDomain ?: "") + "/pal")
        }

        override fun getOrderNumber(): JsCallbackData.EnvCallbackData {
            val activity = weakActivity.get() as? BaseHybridActivity
            return JsCallbackData.EnvCallbackData(activity?.orderId ?: "")
        }

        override fun getShippingCountry(): JsCallbackData.EnvCallbackData {
            val activity = weakActivity.get() as? BaseHybridActivity
            return JsCallbackData.EnvCallbackData(activity?.shipppingCountry ?: "")
        }

        override fun getRating(): JsCallbackData.EnvCallbackData {
            val activity = weakActivity.get() as? BaseHybridActivity
            return JsCallbackData.EnvCallbackData(activity?.rating ?: "")
        }

        override fun getFullStorySessionId(): JsCallbackData.EnvCallbackData {
            // Reads the stored "full_story_session_url" preference through BaseActivity's
            // preference manager.
            val activity = weakActivity.get() as? BaseActivity
            return JsCallbackData.EnvCallbackData(
                activity?.getPreferenceManager()?.getStringValue("full_story_session_url") ?: ""
            )
        }

        override fun getPlatform(): JsCallbackData.EnvCallbackData {
            return JsCallbackData.EnvCallbackData("Android")
        }

        override fun getDeviceModel(): JsCallbackData.EnvCallbackData {
            return JsCallbackData.EnvCallbackData(Build.MODEL ?: "")
        }

        override fun getAppVersion(): JsCallbackData.EnvCallbackData {
            // The non-null assertion means a null version name throws instead of sending an empty
            // value.
            return JsCallbackData.EnvCallbackData(NetworkUtil.getAppVersionName(this@BaseHybridActivity)!!)
        }

        override fun getZipCode(): JsCallbackData.EnvCallbackData {
            val activity = weakActivity.get() as? BaseHybridActivity
            return JsCallbackData.EnvCallbackData(activity?.zipCode ?: "")
        }

        override fun getCheckoutFlow(): JsCallbackData.EnvCallbackData {
            val activity = weakActivity.get() as? BaseHybridActivity
            return JsCallbackData.EnvCallbackData(activity?.checkoutFlow ?: "")
        }

        override fun getCheckoutABTest(): JsCallbackData.EnvCallbackData {
            val activity = weakActivity.get() as? BaseHybridActivity
            return JsCallbackData.EnvCallbackData(activity?.checkoutABTest ?: "")
        }

        override fun getPref(): JsCallbackData.EnvCallbackData {
            // Returns "" when the activity is gone or is not a BaseActivity.
            val activity = weakActivity.get() as? BaseActivity
            return JsCallbackData.EnvCallbackData(
                activity?.getPreferenceManager()?.let { PrefUtils.getIHPrefV3(it) } ?: ""
            )
        }

        override fun getToken(): JsCallbackData.EnvCallbackData {
            return JsCallbackData.EnvCallbackData(MelvoVanAccountManager.getAccessToken() ?: "")
        }

        override fun processRefreshToken(receiver: (JsCallbackData.TokenCallbackData) -> Unit) {
            // LoginService is resolved from the Koin global context. The receiver runs only on a
            // successful refresh, and on failure the page gets no reply.
            GlobalContext.get().get<LoginService>().refreshToken(
                weakActivity.get(),
                object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        if (isSuccessful) {
                            receiver(JsCallbackData.TokenCallbackData(MelvoVanAccountManager.getAccessToken() ?: ""))
                        }
                    }
                },
                RefreshTokenType.API_401,
            )
        }

        override fun processEnd(attributes: String?) {
            // Hides any spinner before handing the page's exit attributes to the subclass.
            hideLoadingView()
            onExit(attributes, weakActivity)
        }

        override fun processTrack(event: String?) {
            if (event != null) {
                // The provider is scoped to the activity, so this reaches the same HybridViewModel
                // instance as other users in that activity. Null events are dropped.
                val provider = weakActivity.get()?.let { ViewModelProvider(it) }
                provider?.get(HybridViewModel::class.java)?.trackingEvent(event)
            }
        }

        override fun getPageUrl(): String {
            return getWebPageUrl().orEmpty()
        }

        override fun uploadDocument(
            attr: String?,
            receiver: (JsCallbackData.UploadDocumentCallbackData) -> Unit,
        ) {
            // The receiver is stored before the upload starts so the completion hooks can reach
            // it. A null attr stores the receiver but starts nothing.
            callback = receiver
            if (attr != null) {
                this@BaseHybridActivity.uploadDocument(attr)
            }
        }

        override fun handleDeepLink(url: String?, callbackFuc: String?): Boolean {
            // Deep links registered by the CI flow are handled natively and their callback is remembered
            val entry = CIMessageCenter.ciDeeplinkUrls.entries.firstOrNull {
                // Matching is a case-insensitive "contains" against each registered CI deep-link
                // value, and the first matching entry wins.
                url != null && url.contains(it.value, ignoreCase = true)
            }
            if (url != null && entry != null) {
                // Records the page's callback name under the matching key. For example, a match on
                // the "web_transaction_id" entry lets a later CIWebTransactionIdCallBack event
                // reply to this callback.
                CIMessageCenter.ciDeeplinkCallBack[entry.key] = callbackFuc
                onHandleDeepLink(url)
                return true
            }
            // Links that match no CI entry are left to the superclass's handling.
            return super.handleDeepLink(url, callbackFuc)
        }

        override fun handleDeepLink(url: String?) {
            // This single-argument form stores no callback, so CI events later have no stored
            // callback name to reply to.
            onHandleDeepLink(url)
        }

        override fun processUpdateStates(attributes: String?) {
            // Blank or null attributes leave both flags unchanged.
            if (attributes.isNullOrBlank()) return

            // Returns null when the key is absent
            fun getOptionalBoolean(json: JSONObject, key: String): Boolean? =
                if (json.has(key)) json.getBoolean(key) else null

            try {
                val json = JSONObject(attributes)
                // For example, {"isNewForm":true} sets isNewFormState to true and needConfirmState
                // to false. A non-boolean value throws, and the catch leaves any flags not yet
                // assigned unchanged.
                isNewFormState = getOptionalBoolean(json, "isNewForm") ?: false
                needConfirmState = getOptionalBoolean(json, "fieldsValueChanged") ?: false
            } catch (e: Exception) {
            }
        }

        fun onHandleDeepLink(url: String?) {
            hideLoadingView()
            // Blank links and "-1" only hide the spinner. Other links are checked in order: the
            // popup link by exact match, then the done link, then the fail-link prefix, and
            // anything else opens in CIWebviewActivity.
            if (url.isNotNullOrBlank() && url != "-1") {
                if (CIMessageCenter.ciDeeplinkUrls["ci_sync_shipping_info_popup"].equals(url)) {
                    showCISyncShippingInfoDialog()
                    return
                }
                if (CIMessageCenter.ciDeeplinkUrls["ci_sync_popup_done"].equals(url)) {
                    hideCISyncShippingInfoDialog()
                    onExit(null, weakActivity)
                    return
                }
                // The non-null assertion requires a "ci_sync_popup_fail" entry in CIMessageCenter;
                // without it this line throws.
                if (url?.startsWith(CIMessageCenter.ciDeeplinkUrls["ci_sync_popup_fail"]!!) == true) {
                    hideCISyncShippingInfoDialog()
                    // The failure link carries the contact fields to correct in the address form
                    runCatching {
                        val uri = Uri.parse(url)
                        val name = uri.getQueryParameter("name")
                        val phoneNumber = uri.getQueryParameter("phonenumber")
                        if (!name.isNullOrBlank() && !phoneNumber.isNullOrBlank() && shippingAddress != null) {
                            onExit(null, weakActivity)
                            val address: Address? = shippingAddress?.toAddress()?.copy(
                                fullName = name,
                                phoneNumber = phoneNumber,
                            )
                            val intent = Intent(weakActivity.get(), AddressFormActivity::class.java)
                            val bundle = Bundle()
                            bundle.putBoolean("IS_VALIDATE_FORM", true)
                            bundle.putParcelable("ADDRESS_ID", address)
                            intent.putExtras(bundle)
                            // The form is opened with request code 1, validation turned on, and
                            // the edited address under the "ADDRESS_ID" key.
                            startActivityForResult(intent, 1)
                        }
                    }
                    return
                }
                // Other links open in CIWebviewActivity with only a back button. Nothing opens if
                // the activity is already gone.
                weakActivity.get()?.let { activity ->
                    val intent = Intent(activity, CIWebviewActivity::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("EXTRA_ONLY_SHOW_BACK_BUTTON", true)
                    activity.startActivity(intent)
                }
            }
        }

        override fun showLeafSpinnerOverlay(action: String?, timeoutSeconds: Int?) {
            if (TextUtils.equals(action, "show")) {
                showLoadingView()
                // A timeout of 5 posts a hide after 5000 ms. Null or non-positive timeouts leave
                // the spinner until "dismiss". Actions other than "show" and "dismiss" are
                // ignored.
                if (timeoutSeconds != null && timeoutSeconds > 0) {
                    Handler(mainLooper).postDelayed({ hideLoadingView() }, timeoutSeconds * 1000L)
                }
            } else if (TextUtils.equals(action, "dismiss")) {
                hideLoadingView()
            }
        }

        override fun showCommonToast(message: String?) {
            // Clears any spinner so the toast is not hidden behind it.
            hideLoadingView()
            showToast(message)
        }

        override fun processNavigationBarUpdate(attributes: String?) {
            // A missing key leaves its current value. Malformed JSON is ignored.
            if (attributes != null) {
                try {
                    val json = JSONObject(attributes)
                    if (json.has("title")) {
                        updateTitle(json.getString("title"))
                    }
                    if (json.has("showBackButton")) {
                        canWebviewBack = json.getBoolean("showBackButton")
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * These are the extra keys callers use when building the intent. initDataFromPreviousPage
     * reads them back.
     */
    companion object {
        const val CHECKOUT_DOMAIN = "checkout_domain"

        const val CHECKOUT_FLOW = "checkout_flow"

        const val SHIPPING_ADDRESS_ID = "shipping_address_id"
        const val SHIPPING_ADDRESS = "shipping_address"
        const val ZIP_CODE = "zip_code"
        const val SHIPPING_METHOD_ID = "shipping_method_id"
        const val SHIPPING_SERVICE_ID = "shipping_service_id"
        const val ORDER_ID = "order_id"
        const val RATING = "rating"
        const val SHIPPING_COUNTRY = "shipping_country"
        const val SHIPPING_ADDRESS_COUNTRY_CODE = "shipping_address_country_code"

        const val CUSTOMS_INFO_RESPONSE = "customsInfoResponse"

        const val CHECKOUT_AB_TEST = "checkout_ab_test"

        //PAL
        const val ACTIVITY_RESULT_FROM_PAL_MAP = -10001
    }
}
