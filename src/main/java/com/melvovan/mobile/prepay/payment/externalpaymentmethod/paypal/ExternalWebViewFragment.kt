/*
 * Runs a checkout payment page inside a WebView hosted by a fragment. It exposes load, visibility
 * and navigation methods through the view interfaces, so the ExternalPaymentWebViewClient built in
 * createWebView can drive the page flow. The launch URL and flags come from the arguments bundle
 * that newInstance fills and onCreate reads. onViewCreated then binds the views, configures the
 * WebView, sends the access-token verification request and installs the permission listener, in
 * that order. Camera and microphone requests from the page are mapped to Android permissions, and
 * the request waiting on the user is held in pendingPermissionRequest until a PermissionHelper
 * listener callback grants or denies it.
 */
package com.melvovan.mobile.prepay.payment.externalpaymentmethod.paypal

import android.Manifest
import com.melvovan.mobile.base.legacy.base.BaseActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.basicservice.webview.ApplicationIdHeaderWebView
import com.melvovan.mobile.basicservice.webview.BaseJavascriptAccessor
import com.melvovan.mobile.basicservice.webview.legacy.MyWebChromeClient
import com.melvovan.mobile.commons.evreren.EvreRenUtil
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.commons.tools.permission.requestPermissionsByPm
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.getKcpDomain
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory
import com.melvovan.mobile.commons.views.toast.ToastConfig
import com.melvovan.mobile.commons.views.toast.style.WarningToast
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.showCancelButton
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * The same instance is passed twice to ExternalPaymentWebViewClient, once as each view interface,
 * so the client calls back into this fragment for loading, visibility and navigation.
 */
class ExternalWebViewFragment : BaseFragment(), IExternalPaymentView, IPayPalExternalPaymentView, CheckoutComponent {


    companion object {
        /**
         * newInstance never writes "paymentType", which is read in several places, so that key has
         * to be in the params bundle the caller passes in; missing reads fall back to "none" or
         * EXTRA_LOCATION_UNKNOWN.
         */
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_IS_KCP = "EXTRA_IS_KCP"

        const val EXTRA_LOCATION = "EXTRA_LOCATION"

        /**
         * Fallback for both paymentType and location when createWebView builds the web view client
         * and the argument is absent.
         */
        const val EXTRA_LOCATION_UNKNOWN = "unknown"

        @JvmStatic
        fun newInstance(
            url: String,
            data: String,
            isKCP: Boolean,
            from: String? = null,
            params: Bundle,
            location: String? = null
        ): ExternalWebViewFragment? {
            // The values are written into the caller's own params bundle, which then becomes the
            // fragment's arguments, so the caller's bundle is changed and any keys it already held
            // are kept. A null from or location is stored as a null value. If anything throws,
            // null is returned, so callers must handle a missing fragment.
            return try {
                ExternalWebViewFragment().apply {
                    params.run {
                        putString(EXTRA_URL, url)
                        putString(EXTRA_DATA, data)
                        putBoolean(EXTRA_IS_KCP, isKCP)
                        putString("from", from)
                        putString(EXTRA_LOCATION, location)
                    }
                    arguments = params
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }
    }

    /**
     * Resolved as soon as the fragment object is constructed. Its enableTamaraPermissionApply flag
     * decides in onPermissionsGranted whether a granted permission resumes the page or reloads it,
     * and it is also logged with permission events.
     */
    val config: PrepayConfig = getKoin().get()

    /**
     * Assigned only in onCreate when arguments exist. The load methods, shouldKCPIntercept and
     * every analytics bundle read it, so they depend on onCreate having run with a non-blank URL.
     */
    private lateinit var mUrlString: String
    private var isKcp = false
    private lateinit var mWebView: ApplicationIdHeaderWebView
    private lateinit var mLoadingContainer: View
    private lateinit var mProgressBarView: ProgressBar
    /**
     * A non-null value means one WebView request is waiting on a native permission answer.
     * onPermissionRequest returns early while it is set, and each PermissionHelper listener
     * callback clears it after granting, denying or reloading.
     */
    private var pendingPermissionRequest: PermissionRequest? = null
    /**
     * Shared helper resolved from the global Koin context. Its listener is replaced in
     * initPermissionRequest, and onRequestPermissionsResult feeds it the system result.
     */
    private val permissionHelper: PermissionHelper = GlobalContext.get().get()

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            arguments?.run {
                // Surrounding double quotes are stripped, so an argument of "\"abc\"" becomes abc.
                // A missing key becomes an empty string.
                mUrlString = getString(EXTRA_URL, "")?.removePrefix("\"")?.removeSuffix("\"") ?: ""
                isKcp = getBoolean(EXTRA_IS_KCP, false)
                // run is inline, so this return exits onCreate and skips finish. Null arguments or
                // a blank URL fall through and close the host activity.
                if (mUrlString.isNotBlank()) return
            }
            activity?.finish()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            val view = inflater.inflate(R.layout.fragment_pay_pal_web_view, container, false)
            // Without saved state the fresh view is returned as is. mWebView is assigned only in
            // onViewCreated, so restoreState runs only if this instance has built a view before.
            savedInstanceState ?: return view
            if (this::mWebView.isInitialized) {
                mWebView.restoreState(savedInstanceState)
            }
            view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // Shows the cancel control from the checkout package, passing the activity and the
            // main container.
            showCancelButton(activity, view.findViewById(R.id.llMainContainer))
            // The !! turns a missing view id into an exception. The catch below logs it and skips
            // the remaining setup steps.
            mLoadingContainer = view.findViewById<View>(R.id.paypalwebview_container_loading)!!
            mWebView = view.findViewById<ApplicationIdHeaderWebView>(R.id.paypalwebview_webview)!!
            mProgressBarView = view.findViewById<ProgressBar>(R.id.paypalwebview_progressbar)!!
            // Both the page and the loading container start hidden. onProgressChanged makes the
            // WebView visible once loading reaches 100.
            hideWebViewAndLoadingBar()
            createWebView()
            // createWebView has to come first so the chrome client, web view client and settings
            // are in place before this first request goes out.
            loadVerifyAccessToken()
            // Installs the listener after the first load is started. It only matters once the page
            // asks for a camera or microphone resource.
            initPermissionRequest()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    /**
     * Sends a "webview_permission_grant" analytics event tagged with an action. runCatching
     * swallows logging failures, so a reporting error never reaches the permission flow.
     */
    private fun reportPermissionEvent(permissions: List<String>, action: String) {
        try {
            runCatching {
                Bundle().apply {
                    putBoolean("flag", config.enableTamaraPermissionApply())
                    putString("reLoad_url", mUrlString)
                    // The fold prefixes each permission with a space, so a list of "a" and "b"
                    // becomes " a b", with a leading space. The same format is used by the
                    // listener callbacks below.
                    putString("permissions", permissions.fold("") { acc, permission -> "$acc $permission" })
                    putString("payment_type", arguments?.getString("paymentType") ?: "none")
                    putString("from", arguments?.getString("from") ?: "none")
                    putString("action", action)
                }.let { bundle ->
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder().asName("webview_permission_grant").withBundle(bundle).build()
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportPermissionEvent", e, "Checkout")
        }
    }

    private fun initPermissionRequest() {
        try {
            // Each callback here is where the stored WebView request is finally granted or denied.
            // It replaces any listener an earlier view of this fragment had set on the shared
            // helper.
            permissionHelper.permissionListener = object : PermissionHelper.PermissionListener {
                override fun onDeniedPermissionsCheck(permissions: List<String>) {
                    try {
                        // Explains why the permission is needed in a rationale dialog. Confirming
                        // asks the system again, and cancelling denies the waiting WebView
                        // request.
                        PermissionDialogFactory.getPermissionRationaleDialog(
                            getString(R.string.ids_add_cc_lbl_permission_popup),
                            getString(R.string.ids_txt_allow_camera_access),
                            object : PermissionDialogFactory.OnClickListener {
                                override fun onConfirmClick(dialogFragment: DialogFragment) {
                                    try {
                                        // Asks again for the same permissions that were denied.
                                        // The system answer comes back through
                                        // onRequestPermissionsResult.
                                        this@ExternalWebViewFragment.requestPermissionsByPm(
                                            permissions.toTypedArray()
                                        )
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("onConfirmClick", e, "Checkout")
                                    }
                                }

                                override fun onCancelClick(dialogFragment: DialogFragment) {
                                    try {
                                        // Denying tells the WebView the resource is unavailable.
                                        // Clearing the field lets onPermissionRequest accept the
                                        // next request.
                                        if (pendingPermissionRequest != null) {
                                            pendingPermissionRequest?.deny()
                                            pendingPermissionRequest = null
                                        }
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("onCancelClick", e, "Checkout")
                                    }
                                }
                            }).show(parentFragmentManager, null)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onDeniedPermissionsCheck", e, "Checkout")
                    }
                }

                override fun onPermanentDeniedCheck(permissions: List<String>) {
                    try {
                        // The permission can no longer be requested from inside the app, so a
                        // settings dialog is shown and the waiting request is denied at once
                        // rather than left open.
                        PermissionDialogFactory.getPermissionSettingDialog(
                            getString(R.string.ids_add_cc_lbl_permission_popup),
                            getString(R.string.ids_txt_allow_camera_access)
                        ).show(
                            parentFragmentManager,
                            null
                        )
                        // Runs right after show(), without waiting for the user's choice in the
                        // settings dialog.
                        if (pendingPermissionRequest != null) {
                            pendingPermissionRequest?.deny()
                            pendingPermissionRequest = null
                        }
                        runCatching {
                            Bundle().apply {
                                putString("grant_access_result", "reject_permanent")
                                putString("reLoad_url", mUrlString)
                                putString(
                                    "permissions",
                                    permissions.fold("") { acc, permission -> "$acc $permission" })
                                putString("payment_type", arguments?.getString("paymentType") ?: "none")
                                putString("from", arguments?.getString("from") ?: "none")
                            }.let { bundle ->
                                AnalyticsUtil.getInstance().logNewRelicEvent(
                                    AnalyticsEvent.Builder().asName("webview_permission_grant").withBundle(bundle)
                                        .build()
                                )
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onPermanentDeniedCheck", e, "Checkout")
                    }
                }

                override fun onPermissionsDenied(permissions: List<String>) {
                    try {
                        // A warning toast is shown instead of a dialog, and the waiting request is
                        // denied right away.
                        WarningToast(
                            requireContext(),
                            ToastConfig.defaultConfig
                        ).apply {
                            setText(getString(R.string.ids_add_cc_lbl_permission_popup))
                            show()
                        }
                        pendingPermissionRequest?.let {
                            it.deny()
                            pendingPermissionRequest = null
                        }
                        runCatching {
                            Bundle().apply {
                                putString("grant_access_result", "reject_once")
                                putString("reLoad_url", mUrlString)
                                putString("permissions", permissions.fold("") { acc, permission -> "$acc $permission" })
                                putString("payment_type", arguments?.getString("paymentType") ?: "none")
                                putString("from", arguments?.getString("from") ?: "none")
                            }.let { bundle ->
                                AnalyticsUtil.getInstance()
                                    .logNewRelicEvent(
                                        AnalyticsEvent.Builder().asName("webview_permission_grant")
                                            .withBundle(bundle).build()
                                    )
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onPermissionsDenied", e, "Checkout")
                    }
                }

                override fun onPermissionsGranted(permissions: List<String>) {
                    try {
                        // For the Tamara payment type with the config flag off, the waiting
                        // request is dropped without grant or deny, and the initial URL is loaded
                        // again. Pages can then ask again now that the native permission is held.
                        // Every other case resumes the stored request.
                        if (arguments?.getString("paymentType") == "Checkoutcom_Tamara" && !config.enableTamaraPermissionApply()) {
                            reportPermissionEvent(permissions, "reload_initial_url")
                            pendingPermissionRequest = null
                            loadInitialWebviewUrl()
                        } else {
                            // If nothing is waiting, no resume event is sent, but the "success"
                            // event below is still logged.
                            pendingPermissionRequest?.let {
                                reportPermissionEvent(permissions, "resume_from_request_point")
                                // Grants every resource the page asked for, including any that had
                                // no mapping in PermissionMap.
                                it.grant(it.resources)
                                pendingPermissionRequest = null
                            }
                        }
                        runCatching {
                            Bundle().apply {
                                putString("grant_access_result", "success")
                                putString("reLoad_url", mUrlString)
                                putString(
                                    "permissions",
                                    permissions.fold("") { acc, permission -> "$acc $permission" })
                                putString("payment_type", arguments?.getString("paymentType") ?: "none")
                                putString("from", arguments?.getString("from") ?: "none")
                            }.let { bundle ->
                                AnalyticsUtil.getInstance()
                                    .logNewRelicEvent(
                                        AnalyticsEvent.Builder().asName("webview_permission_grant")
                                            .withBundle(bundle).build()
                                    )
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onPermissionsGranted", e, "Checkout")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initPermissionRequest", e, "Checkout")
        }
    }

    /**
     * JavaScript and a JavaScript interface are turned on below, which is why these lint checks
     * are suppressed.
     */
    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun createWebView() {
        try {
            // This is a static CookieManager setting, so it applies to every WebView in the
            // process.
            CookieManager.setAcceptFileSchemeCookies(true)
            mWebView.webChromeClient =
                object : MyWebChromeClient(activity) {

                    // The page's file chooser callback, held from onShowFileChooser until the
                    // picker returns.
                    var uploadMessageCallback: ValueCallback<Array<Uri>>? = null
                    val fileChooserContract =
                        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                            try {
                                // A result with no stored callback is ignored.
                                val callback = uploadMessageCallback
                                if (callback == null) return@registerForActivityResult
                                // A cancelled pick gives a null uri, which is passed on as null so
                                // the page sees the selection as cancelled. A picked image is
                                // wrapped in a one-item array.
                                callback.onReceiveValue(uri?.let { arrayOf(it) })
                                // Cleared so the same callback is never answered twice.
                                uploadMessageCallback = null
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "fileChooserContract\$lambda\$0",
                                    e,
                                    "Checkout"
                                )
                            }
                        }

                    override fun onShowFileChooser(
                        webView: WebView?,
                        filePathCallback: ValueCallback<Array<Uri>>?,
                        fileChooserParams: WebChromeClient.FileChooserParams?,
                    ): Boolean {
                        return try {
                            // Returning true below tells the WebView that this code will answer
                            // the callback. If the launch throws, false is returned instead.
                            uploadMessageCallback = filePathCallback
                            // Only images can be picked, whatever accept types the page's
                            // fileChooserParams list.
                            fileChooserContract.launch(
                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            )
                            true
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onShowFileChooser", e, "Checkout")
                            false
                        }
                    }

                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        try {
                            // Progress can arrive after the fragment is detached, so updates only
                            // touch the views while it is added.
                            if (isAdded) {
                                Timber.d("onProgressChanged, newProgress: $newProgress")
                                mProgressBarView.progress = newProgress
                                // When loading reaches 100 the page is shown and the bar is reset
                                // to 0, ready for the next page load.
                                if (newProgress == 100) {
                                    showWebView()
                                    mProgressBarView.progress = 0
                                }
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "onProgressChanged",
                                e,
                                "Checkout"
                            )
                        }
                    }

                    override fun onPermissionRequest(request: PermissionRequest?) {
                        try {
                            // While one request is waiting, any new request returns here and is
                            // neither granted nor denied.
                            if (pendingPermissionRequest != null) return
                            val grantedPermissions =
                                ArrayList<String>()
                            val permissionsNeedingApply = ArrayList<String>()
                            // A null request makes !! throw, and the outer catch logs it.
                            for (resource in request!!.resources) {
                                // Resources missing from PermissionMap are skipped. They are never
                                // checked, and they are left out of the granted list.
                                PermissionMap[resource]?.let { nativePermission ->
                                    requireActivity().runOnUiThread {
                                        try {
                                            val isGranted = ContextCompat.checkSelfPermission(
                                                activity!!,
                                                nativePermission
                                            ) == PackageManager.PERMISSION_GRANTED
                                            // An Android permission that is already held adds its
                                            // WebView resource to the grant list and logs
                                            // "already_grant". A missing permission stores the
                                            // request as pending and queues the Android permission
                                            // for asking.
                                            if (isGranted) {
                                                grantedPermissions.add(resource)
                                                runCatching {
                                                    Bundle().apply {
                                                        putBoolean(
                                                            "flag",
                                                            config.enableTamaraPermissionApply()
                                                        )
                                                        putString("grant_access_result", "already_grant")
                                                        putString("reLoad_url", mUrlString)
                                                        putString(
                                                            "payment_type",
                                                            arguments?.getString("paymentType")
                                                                ?: "none"
                                                        )
                                                        putString(
                                                            "from",
                                                            arguments?.getString("from")
                                                                ?: "none"
                                                        )
                                                    }.let { bundle ->
                                                        AnalyticsUtil.getInstance()
                                                            .logNewRelicEvent(
                                                                AnalyticsEvent.Builder()
                                                                    .asName("webview_permission_grant")
                                                                    .withBundle(bundle)
                                                                    .build()
                                                            )
                                                    }
                                                }
                                            } else {
                                                pendingPermissionRequest = request
                                                permissionsNeedingApply.add(nativePermission)
                                            }
                                        } catch (e: Exception) {
                                            HandleExceptionUtils.handleException(
                                                "run",
                                                e,
                                                "Checkout"
                                            )
                                        }
                                    }
                                }
                            }

                            // Example: the page asks only for VIDEO_CAPTURE and CAMERA is already
                            // held, so permissionsNeedingApply is empty and VIDEO_CAPTURE is
                            // granted here. If no resource was mapped at all, an empty array is
                            // granted.
                            if (permissionsNeedingApply.isEmpty()) {
                                request.grant(grantedPermissions.toTypedArray())
                                return
                            }

                            // Logs an "apply" event with the Android permission names, joined by
                            // commas without spaces, unlike the space-prefixed lists used in the
                            // listener.
                            runCatching {
                                Bundle().apply {
                                    putString("grant_access_result", "apply")
                                    putString(
                                        "permissions",
                                        permissionsNeedingApply.joinToString(",")
                                    )
                                    putString(
                                        "payment_type",
                                        arguments?.getString("paymentType") ?: "none"
                                    )
                                    putString(
                                        "from",
                                        arguments?.getString("from") ?: "none"
                                    )
                                }.let { bundle ->
                                    AnalyticsUtil.getInstance().logNewRelicEvent(
                                        AnalyticsEvent.Builder().asName("webview_permission_grant")
                                            .withBundle(bundle).build()
                                    )
                                }
                            }

                            try {
                                // Starts the native permission flow. The outcome reaches the
                                // PermissionHelper listener set in initPermissionRequest, which
                                // settles pendingPermissionRequest.
                                permissionHelper.permit(context!!, permissionsNeedingApply)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "onPermissionRequest",
                                    e,
                                    "Checkout"
                                )
                                return
                            }

                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "onPermissionRequest",
                                e,
                                "Checkout"
                            )
                        }
                    }

                    // Maps WebView resource strings to Android manifest permissions. It is a
                    // property of the anonymous client and is built when that client is created,
                    // before any request can arrive.
                    val PermissionMap = mapOf(
                        "android.webkit.resource.VIDEO_CAPTURE" to Manifest.permission.CAMERA,
                        "android.webkit.resource.AUDIO_CAPTURE" to Manifest.permission.RECORD_AUDIO
                    )
                }
            val paymentType = arguments?.getString("paymentType") ?: EXTRA_LOCATION_UNKNOWN
            val location = arguments?.getString(EXTRA_LOCATION) ?: EXTRA_LOCATION_UNKNOWN
            // Static flag on the client class, reset before each new client is created so a value
            // left by an earlier page does not carry over.
            ExternalPaymentWebViewClient.isWebviewFinishing = false
            // The fragment is passed as both view interfaces, with paymentType and location
            // falling back to "unknown".
            val webViewClient = ExternalPaymentWebViewClient(this, this, paymentType, location)
            // EvreRenUtil installs the client on the WebView. Setting webViewClient directly
            // afterwards would bypass it.
            EvreRenUtil.setupWebView(mWebView, webViewClient)

            // JavaScript and DOM storage are needed by the payment page. LOAD_NO_CACHE makes every
            // load go to the network.
            mWebView.settings.javaScriptEnabled = true
            mWebView.settings.domStorageEnabled = true
            mWebView.settings.useWideViewPort = false
            mWebView.settings.loadWithOverviewMode = true
            mWebView.settings.builtInZoomControls = false
            mWebView.settings.saveFormData = false
            mWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // useWideViewPort is assigned twice above, and this later value of true is the one
            // that takes effect.
            mWebView.settings.useWideViewPort = true
            mWebView.keepScreenOn = false
            activity?.run {
                // Exposes BaseJavascriptAccessor to page scripts under the name "Android". It is
                // skipped when the fragment has no activity.
                mWebView.addJavascriptInterface(BaseJavascriptAccessor(this, mWebView), "Android")
            }
            Timber.d("mWebView.settings.userAgentString = ${mWebView.settings.userAgentString}")
            // Focus is requested so text fields in the payment page can take keyboard input.
            mWebView.isFocusable = true
            mWebView.isFocusableInTouchMode = true
            mWebView.requestFocus(View.FOCUS_DOWN)
            mWebView.isVerticalScrollBarEnabled = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createWebView", e, "Checkout")
        }
    }

    /**
     * This is the first request of the flow, sent from onViewCreated. As an interface method it
     * can also be called by the web view client.
     */
    override fun loadVerifyAccessToken() {
        try {
            Timber.d("prepareWebviewSetup, verifyaccesstoken, start")
            val headers = HashMap<String, String>()
            // The account authorization header goes only on this request. Pages loaded later by
            // the WebView do not get it.
            headers["Authorization"] = MelvoVanAccountManager.getAuthorizationHeader()
            val url = "${Paths.getSecureCheckoutWebUrl()}/account/verifyaccesstoken"
            // FS.trackWebView is called before each of the loads in this fragment, so FullStory
            // tracks the WebView whichever load runs first.
            FS.trackWebView(mWebView)
            mWebView.loadUrl(url, headers)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadVerifyAccessToken", e, "Checkout")
        }
    }

    override fun loadAppValidate() {
        try {
            // With the stored preferences missing, this gives
            // "?mav=2&regionType=GLOBAL&countryCode=US&languageCode=en-US&currencyCode=USD".
            val queryString = String.format(
                "?mav=%s&regionType=%s&countryCode=%s&languageCode=%s&currencyCode=%s",
                "2",
                "GLOBAL",
                PreferenceManager.getInstance().getStringValue("countryCode", "US"),
                PreferenceManager.getInstance().getStringValue("languageCode", "en-US"),
                PreferenceManager.getInstance().getStringValue("currency", "USD")
            )
            // Sent without extra headers. The query values come from stored preferences, with
            // fixed mav and regionType values.
            val url = "${Paths.getSecureCheckoutWebUrl()}/app/validate$queryString"
            FS.trackWebView(mWebView)
            mWebView.loadUrl(url)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadAppValidate", e, "Checkout")
        }
    }

    override fun loadInitialWebviewUrl() {
        try {
            Timber.d("loadInitialWebviewUrl: $mUrlString")
            // KCP and YooMoney hosts are not loaded in the WebView. shouldKCPIntercept offers to
            // open them outside the app instead.
            if (shouldKCPIntercept()) return
            val headers = HashMap<String, String>()
            // Passes the Android release string as a request header to the payment page.
            headers["os-version"] = Build.VERSION.RELEASE
            FS.trackWebView(mWebView)
            mWebView.loadUrl(mUrlString, headers)
            // Also records the URL in an internal-storage log file, alongside the Timber log
            // above.
            Utils.writeLogToInternalStorageFile(context, "Initial URL: $mUrlString", "melvoVanRecentWebviewUrlsLogCat")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadInitialWebviewUrl", e, "Checkout")
        }
    }

    private fun shouldKCPIntercept(): Boolean {
        return try {
            // Both checks are substring matches on the parsed host, so any host containing the KCP
            // domain or "yoomoney.ru" matches. A URL with no host, or a null KCP domain for the
            // first check, does not match.
            if (getKcpDomain()?.let { Uri.parse(mUrlString).host?.contains(it) } == true ||
                Uri.parse(mUrlString).host?.contains("yoomoney.ru") == true
            ) {
                // A detached fragment still returns true, so the WebView load is skipped without
                // showing a dialog.
                if (!isAdded) return true
                val dialogAction = object : OnDialogAction {
                    override fun onButton1(dialog: DialogFragment) {
                        try {
                            if (!isAdded) return
                            dialog.dismiss()
                            // Leaving without opening the page goes back to order details through
                            // the host activity.
                            executeBackAction()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton1", e, "Checkout")
                        }
                    }

                    override fun onButton2(dialog: DialogFragment) {
                        try {
                            if (!isAdded) return
                            dialog.dismiss()
                            // Navigates back first, then opens the same URL in an external browser
                            // when a context is still present.
                            executeBackAction()
                            context?.run {
                                NavigationUtil.openUrlInBrowser(this, mUrlString)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton2", e, "Checkout")
                        }
                    }

                    override fun onButton3(dialog: DialogFragment) {
                        // The third button has no action here
                    }
                }
                (activity as? BaseActivity)?.showCustomNavigateOutOfAppDialog(mUrlString, null, dialogAction)
                return true
            }
            false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldKCPIntercept", e, "Checkout")
            false
        }
    }

    override fun logUrlLoading(uri: Uri) {
        try {
            Timber.d("logUrlLoading: $uri")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logUrlLoading", e, "Checkout")
        }
    }

    /**
     * Takes no arguments, so it can only log and show a toast. How the SSL error itself is handled
     * is decided by the caller.
     */
    override fun onReceivedSslError() {
        try {
            Timber.d("onReceivedSslError")
            context?.run {
                Utils.showToastMessage(this, "onReceivedSslError")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onReceivedSslError", e, "Checkout")
        }
    }

    override fun onReceivedError(errorCode: Int, description: String, failingUrl: String) {
        try {
            Timber.d("onReceivedError, code: $errorCode, description: $description, failingUrl: $failingUrl")
            context?.run {
                // The raw error code, description and failing URL are shown to the user in a
                // toast.
                Utils.showToastMessage(this, "onReceivedError, code: $errorCode, description: $description, failingUrl: $failingUrl")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onReceivedError", e, "Checkout")
        }
    }

    /**
     * Loading state: the page is hidden and the loading container is shown.
     */
    override fun hideWebView() {
        try {
            mWebView.visibility = View.GONE
            mLoadingContainer.visibility = View.VISIBLE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideWebView", e, "Checkout")
        }
    }

    /**
     * Initial state set in onViewCreated, with both the page and the loading container hidden.
     */
    override fun hideWebViewAndLoadingBar() {
        try {
            mWebView.visibility = View.GONE
            mLoadingContainer.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideWebViewAndLoadingBar", e, "Checkout")
        }
    }

    /**
     * Called from onProgressChanged at 100 and available to the web view client.
     */
    override fun showWebView() {
        try {
            mWebView.visibility = View.VISIBLE
            mLoadingContainer.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showWebView", e, "Checkout")
        }
    }

    override fun executeBackAction() {
        // Both back and cancel go to order details, but only when the host is an
        // ExternalWebViewActivity; any other host does nothing.
        try {
            (activity as? ExternalWebViewActivity)?.navigateToOrderDetails()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("executeBackAction", e, "Checkout")
        }
    }

    override fun onPaymentCancel() {
        try {
            (activity as? ExternalWebViewActivity)?.navigateToOrderDetails()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPaymentCancel", e, "Checkout")
        }
    }

    fun exitActivityCanceled() {
        try {
            val resultIntent = Intent()
            // The cancel result carries an empty intent with no extras, and finishActivity runs
            // even when there is no activity to set a result on.
            activity?.setResult(Activity.RESULT_CANCELED, resultIntent)
            finishActivity()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("exitActivityCanceled", e, "Checkout")
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // Forwards the system result to the shared helper so it can call the listener set in
            // initPermissionRequest. If the fragment has no activity the result is dropped and any
            // waiting request stays unanswered.
            activity?.let {
                permissionHelper.handleResult(
                    it,
                    requestCode,
                    permissions.toList(),
                    grantResults
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onRequestPermissionsResult", e, "Checkout")
        }
    }
}
