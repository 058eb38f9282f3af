/*
 * Hosts a hybrid customs-information page and uploads identity documents that the page asks for.
 * For shipping addresses whose country is in UsePALH5Countries and that carry a non-empty customs
 * form, the activity uses its own toolbar layout, shows a Compose loading dialog and loads the
 * form HTML straight into the WebView; otherwise it defers to the BaseHybridActivity layout and
 * engine. An upload runs as a chain: uploadDocument stores the document type, checks permissions,
 * opens the photo chooser, crops to JPEG, validates size and resolution, then posts a multipart
 * form. Each step ends in either onUploadCompleted or onUploadCancelled, and back or exit paths
 * finish the activity with RESULT_OK or RESULT_CANCELED.
 */
package com.melvovan.mobile.prepay.hybrid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.setupEdgeToEdgeWithIME
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.commons.tools.permission.requestPermissionsByPm
import com.melvovan.mobile.commons.utils.PhotoPicker
import com.melvovan.mobile.commons.utils.PhotoPickerTracker
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory
import com.melvovan.mobile.commons.views.toast.ToastConfig
import com.melvovan.mobile.commons.views.toast.style.WarningToast
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.CustomsInfoResponse
import com.melvovan.mobile.prepay.carticl.ui.views.showLoadingBar
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.compose.common.CheckoutLoadingDialog
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Open so that subclasses can override getUploadFileUrl; everything else hooks into
 * BaseHybridActivity callbacks such as uploadDocument, onExit, initContentView and
 * startEngineView.
 */
open class HybridCustomsInfoActivity: BaseHybridActivity(), CheckoutComponent {

    /**
     * Created at construction with this activity; its callbacks are wired in onCreate through
     * initPhotoPicker, so they are in place before any chooser can be launched.
     */
    private val photoPicker = PhotoPicker(this)
    /**
     * Document type of the upload in progress, set by onUploadClick and read by cropCallback when
     * it starts uploadFile; while it is null a cropped image is checked but never uploaded.
     */
    private var requestType: String? = null
    /**
     * Backs the Compose loading dialog. Only the Compose branch of showLoadingView and
     * hideLoadingView writes it.
     */
    private val leafRefreshing: MutableState<Boolean> = mutableStateOf(false)
    val isLeafRefreshing: State<Boolean>? get() {
        try{
        return leafRefreshing
        }catch(e:Exception){
            HandleExceptionUtils.handleException("isLeafRefreshing", e, "Checkout")
            return null
        }
    }
    /**
     * Resolved lazily from the Koin root scope. If the lookup throws, the value is null, every
     * permissionHelper?. call is skipped, and an upload request then never gets past the
     * permission step.
     */
    private val permissionHelper : PermissionHelper? by lazy {
        try {
            GlobalContext.get().scopeRegistry.rootScope.get<PermissionHelper>()
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("permissionHelper_delegate\$lambda\$0", e, "Checkout")
            null
        }
    }

    /**
     * Set in onResume and read in onPause to measure how long the page stayed on screen.
     */
    private var startEnterPage: Long = -1L

    override fun getKoin(): Koin = super.getKoin()

    companion object {
        // Upper bound in bytes for an upload, 5 × 1024 × 1024, which checkFile reports as "more
        // than 5M".
        private const val MAX_ALLOWED_SIZE = 5242880

        // Shipping countries that get the inline-form layout; usePALH5Countries compares them
        // case-insensitively with the address country code.
        private val UsePALH5Countries: Set<String> = setOf("KR")

        fun getUsePALH5Countries(): Set<String>? { try { return UsePALH5Countries  }catch(e:Exception){
            HandleExceptionUtils.handleException("getUsePALH5Countries",
            e, "Checkout")
        }
        return null    
        }

        // Builds the launch intent. The shipping service name goes under the "shipping_service_id"
        // key, and from customsInfoResponse only its customsForm is stored. Optional values are
        // added only when they are non-null. Any exception is reported and yields a null intent.
        fun newIntent(
            context: Context,
            shippingAddressId:String?,
            shippingServiceName:String?,
            checkoutDomain:String?,
            addressCountryCode: String?,
            checkoutFlow: String?,
            checkoutABTest: String?,
            shippingAddress: ShippingAddress? = null,
            customsInfoResponse: CustomsInfoResponse? = null
        ): Intent? {
            try {
                return Intent(
                    context,
                    HybridCustomsInfoActivity::class.java
                ).apply {
                    putExtra("shipping_address_id", shippingAddressId)
                    putExtra("shipping_service_id", shippingServiceName)
                    putExtra("checkout_domain", checkoutDomain)
                    putExtra("shipping_address_country_code", addressCountryCode)
                    putExtra("checkout_flow", checkoutFlow)
                    putExtra("checkout_ab_test", checkoutABTest)
                    shippingAddress?.run {
                        putExtra("shipping_address", shippingAddress)
                    }
                    customsInfoResponse?.run {
                        putExtra("customsInfoResponse", customsInfoResponse.customsForm)
                    }
                }
            }catch(e:Exception){
                HandleExceptionUtils.handleException("newIntent", e,
                "Checkout")
            }
            return null
        }
    }

    /**
     * Page loaded by the base engine in the non-inline path, built from the domain stored in
     * PreferenceManager.
     */
    override fun getWebPageUrl(): String? {
        try{
        return PreferenceManager.getInstance().getPALS3Domain() + "/h5/customs/index.html"
        }catch(e:Exception){
            HandleExceptionUtils.handleException("getWebPageUrl", e, "Checkout")
            return null
        }
    }

    /**
     * Endpoint for the multipart document upload. uploadFile dereferences it with !!, so a null
     * here makes the request build throw.
     */
    open fun getUploadFileUrl(): String? {
        try{
        return PreferenceManager.getInstance().checkoutWebDomain + "/api/customsInfo/upload"
        }catch(e:Exception){
            HandleExceptionUtils.handleException("getUploadFileUrl", e, "Checkout")
            return null
        }
    }

    /**
     * Entry point the base activity calls when the web page asks for a document of the given type.
     */
    override fun uploadDocument(type: String) {
        try{
        onUploadClick(type)
        }catch(e:Exception){
            HandleExceptionUtils.handleException("uploadDocument", e,
            "Checkout")
        }
    }

    /**
     * The weak reference only decides whether anything happens: if it has been cleared, no result
     * is set and the activity stays open.
     */
    override fun onExit(attributes: String?, weakActivity: WeakReference<FragmentActivity>) {
        try{
        finishCustomsInfo(weakActivity.get(), attributes)
        }catch(e:Exception){
            HandleExceptionUtils.handleException("onExit", e, "Checkout")
        }
    }

    /**
     * Matches the exact string {"isBackButton":true}. That gives RESULT_CANCELED; any other text
     * gives RESULT_OK, including {"isBackButton": true} with a space. An exception also falls
     * through to RESULT_CANCELED.
     */
    private fun getResult(attributes: String): Int {
        try{
        return if (attributes=="{\"isBackButton\":true}") return Activity.RESULT_CANCELED
        else Activity.RESULT_OK
        }catch(e:Exception){
            HandleExceptionUtils.handleException("getResult", e, "Checkout")
        }
        return Activity.RESULT_CANCELED
    }

    /**
     * Precedence: isCancel forces RESULT_CANCELED, then non-null attributes are mapped by
     * getResult, and null attributes leave RESULT_OK. setResult and finish act on this activity.
     */
    private fun finishCustomsInfo(weakActivity: FragmentActivity?, attributes: String?, isCancel: Boolean = false) {
        try{
        weakActivity?.let {
            var result = RESULT_OK
            if (isCancel) {
                result = RESULT_CANCELED
            }  else  {
                attributes?.run {
                    result = getResult(attributes)
                }
            }
            setResult(result)
            finish()
        }
        }catch(e:Exception){
            HandleExceptionUtils.handleException("finishCustomsInfo", e, "Checkout")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try{
        super.onCreate(savedInstanceState)
        // The picker callbacks must be installed before any upload can reach
        // startPhotoPickerActivity.
        initPhotoPicker()
        }catch(e:Exception){
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    /**
     * Set only on the inline-form layout, where it is hidden and passed to the edge-to-edge setup.
     */
    private var bottomNavigationView: FrameLayout? = null

    /**
     * Non-null only when initContentView chose the inline-form layout. The loading methods use
     * this to pick between the Compose dialog and the base layout's loading views.
     */
    private var composeView: ComposeView? = null

    override fun initContentView() {
        // The decision depends on shippingAddress and customsInfoForm from the base class, so
        // these must already be populated when initContentView runs.
        if(usePALH5Countries()) {
            setContentView(R.layout.activity_customs_form_with_toobar)
            composeView = findViewById(R.id.composeView)
            bottomNavigationView = findViewById<FrameLayout?>(R.id.bottom_nav_view)?.apply {
                visibility = View.GONE
            }
            initComposeView()
            // Setting the support action bar before setToolBarTitle matters, because the override
            // only wires the back view when supportActionBar is non-null.
            setSupportActionBar(findViewById<Toolbar?>(R.id.toolbar))
            val titleText = getString(R.string.ids_lbl_recipient_info)
            setToolBarTitle(titleText)
        }else{
            super.initContentView()
        }
    }

    override fun setupEdgeToEdge() {
        try{
        if(usePALH5Countries()) {
            // The WebView's parent serves as the inset root, so insets apply to the container
            // around the web content rather than to the WebView itself.
            setupEdgeToEdgeWithIME(
                root = (findViewById<View?>(R.id.hybrid_web))?.parent as? View,
                appBarLayout = findViewById<View?>(R.id.app_bar),
                bottomNavView = bottomNavigationView
            )
        }else{
            super.setupEdgeToEdge()
        }
        }catch(e:Exception){
            HandleExceptionUtils.handleException("setupEdgeToEdge", e, "Checkout")
        }
    }

    override fun setToolBarTitle(title: String) {
        try{
        super.setToolBarTitle(title)
        // On the base layout supportActionBar may be null, and then the back view keeps whatever
        // handler the base class gave it.
        if (supportActionBar != null) {
            findViewById<View?>(R.id.back)?.apply {
                setOnClickListener {
                    try{
                    handleBack()
                    }catch(e:Exception){
                        HandleExceptionUtils.handleException("setToolBarTitle\$lambda\$0\$0", e, "Checkout")
                    }
                }
            }
        }
        }catch(e:Exception){
            HandleExceptionUtils.handleException("setToolBarTitle", e, "Checkout")
        }
    }

    private fun initComposeView() {
        composeView?.apply {
            setContent {
                CheckoutComposeTheme {
                    // Reading the state's value inside composition subscribes this block, so
                    // toggling leafRefreshing shows or removes CheckoutLoadingDialog without
                    // further calls.
                    if (isLeafRefreshing?.value == true) {
                        CheckoutLoadingDialog()
                    }
                }
            }
        }
    }

    private fun onUploadClick(type: String) {
        try{
        // Stored before the permission flow starts, because the result comes back asynchronously
        // through cropCallback, which reads this field.
        requestType = type;

        // -- Start Analytic Code
        AnalyticsUtil.getInstance()
            .logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("document_collection_flow_click")
                    .withBundle(Bundle().apply {
                        putString("type", type)
                    })
                    .build()
            )
        // -- End Analytic Code

        permissionHelper?.permissionListener = object : PermissionHelper.PermissionListener {
            override fun onPermissionsGranted(permissions: List<String>) {
                try{
                startPhotoPickerActivity(type)
                }catch(e:Exception){
                    HandleExceptionUtils.handleException("onPermissionsGranted", e, "Checkout")
                }
            }

            // Denial ends the upload right away: a warning toast is shown and the page is told the
            // upload was cancelled.
            override fun onPermissionsDenied(permissions: List<String>) {
                try{
                val toast = WarningToast(this@HybridCustomsInfoActivity, ToastConfig.defaultConfig)
                toast.setText(getString(R.string.ids_app_pms_toast_file_camera))
                toast.show()
                onUploadCancelled()
                }catch(e:Exception){
                    HandleExceptionUtils.handleException("onPermissionsDenied", e, "Checkout")
                }
            }

            // Shows a rationale dialog. Confirm asks for the same permissions again through
            // requestPermissionsByPm, whose result comes back through onRequestPermissionsResult
            // to this listener; cancel ends the upload.
            override fun onDeniedPermissionsCheck(permissions: List<String>) {
                try{
                PermissionDialogFactory.getPermissionRationaleDialog(
                    getString(R.string.ids_app_title_pms_general),
                    getString(R.string.ids_app_pms_camera_file),
                    object : PermissionDialogFactory.OnClickListener {
                        override fun onConfirmClick(dialogFragment: DialogFragment?) {
                            try{
                            this@HybridCustomsInfoActivity.requestPermissionsByPm(permissions.toTypedArray())
                            }catch(e:Exception){
                                HandleExceptionUtils.handleException("onConfirmClick", e, "Checkout")
                            }
                        }

                        override fun onCancelClick(dialogFragment: DialogFragment?) {
                            try{
                            onUploadCancelled()
                            }catch(e:Exception){
                                HandleExceptionUtils.handleException("onCancelClick", e, "Checkout")
                            }
                        }
                    }
                ).show(supportFragmentManager, null)
                }catch(e:Exception){
                    HandleExceptionUtils.handleException("onDeniedPermissionsCheck", e, "Checkout")
                }
            }

            // The settings dialog is shown and onUploadCancelled is called immediately, without
            // waiting for the user's choice in that dialog.
            override fun onPermanentDeniedCheck(permissions: List<String>) {
                try{
                PermissionDialogFactory.getPermissionSettingDialog(
                    getString(R.string.ids_app_title_pms_general),
                    getString(R.string.ids_app_pms_camera_file_setting)
                ).show(
                    supportFragmentManager,
                    null
                )
                onUploadCancelled()
                }catch(e:Exception){
                    HandleExceptionUtils.handleException("onPermanentDeniedCheck", e, "Checkout")
                }
            }
        }

        // The listener has to be assigned before permit, since permit may report its outcome to
        // the listener straight away when permissions are already granted.
        permissionHelper?.permit(this@HybridCustomsInfoActivity, PhotoPicker.getRequiredPermissions())
        }catch(e:Exception){
            HandleExceptionUtils.handleException("onUploadClick", e, "Checkout")
        }
    }

    private fun initPhotoPicker() {
        try{
        photoPicker.run {
            // With cropping enabled, every picked or captured image goes through createCropIntent,
            // so only cropCallback receives a file to upload.
            needsCropping = true
            customCropIntent = { fileUri: Uri ->
                try{
                createCropIntent(fileUri)
                }catch(e:Exception){
                    HandleExceptionUtils.handleException("initPhotoPicker\$lambda\$0", e, "Checkout")
                    null
                }
            }
            // A null Uri from the camera means nothing was captured, and the page is told the
            // upload was cancelled; a non-null Uri does nothing here.
            cameraCallback = { fileUri: Uri? ->
                try{
                if (fileUri == null) {
                    onUploadCancelled()
                }
                }catch(e:Exception){
                    HandleExceptionUtils.handleException("initPhotoPicker\$lambda\$1", e, "Checkout")
                }
                Unit
            }
            pickerCallback = { fileUri: Uri? ->
                try{
                if (fileUri == null) {
                    onUploadCancelled()
                }
                }catch(e:Exception){
                    HandleExceptionUtils.handleException("initPhotoPicker\$lambda\$2", e, "Checkout")
                }
                Unit
            }
            onChooserCancelCallback = {fileUri: Uri? ->
                try{
                if (fileUri == null) {
                    onUploadCancelled()
                }
                }catch(e:Exception){
                    HandleExceptionUtils.handleException("initPhotoPicker\$lambda\$3", e, "Checkout")
                }
                Unit
            }
            // Only this callback can start an upload. A null Uri, a path that fails checkFile, or
            // a missing requestType all stop here, and the first two notify the page with
            // onUploadCancelled.
            cropCallback = { fileUri: Uri? ->
                try{
                if (fileUri != null) {
                    // A Uri whose path is null is skipped silently, with neither an upload nor a
                    // cancellation.
                    fileUri.path?.let { file ->
                        if (checkFile(file)) {
                            requestType?.run {
                                uploadFile(file, this)
                            }
                        } else {
                            Utils.showToastMessage(
                                this@HybridCustomsInfoActivity,
                                getString(R.string.ids_err_invalid_format),
                                ToastError
                            )
                            onUploadCancelled()
                        }
                    }
                } else {
                    onUploadCancelled()
                }
                }catch(e:Exception){
                    HandleExceptionUtils.handleException("initPhotoPicker\$lambda\$4", e, "Checkout")
                }
                Unit
            }
        }
        }catch(e:Exception){
            HandleExceptionUtils.handleException("initPhotoPicker", e, "Checkout")
        }
    }

    /**
     * The cropper writes JPEG at quality 80, so the file that checkFile measures is the re-encoded
     * output, not the original picture. If building the intent throws, null is returned.
     */
    private fun createCropIntent(fileUri: Uri): Intent? {
        try{
        return CropImage.activity(fileUri)
            .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
            .setOutputCompressQuality(80)
            .getIntent(this)
        }catch(e:Exception){
            HandleExceptionUtils.handleException("createCropIntent", e, "Checkout")
        }
        return null
    }

    /**
     * Launches the chooser and logs the screen view. Failures here are logged through Timber
     * rather than reported through HandleExceptionUtils.
     */
    private fun startPhotoPickerActivity(type: String) {
        try{
        PhotoPickerTracker.trackEvent("trigger_chooser", "CustomsInfo")
        photoPicker.launchChooser(this@HybridCustomsInfoActivity)

        // -- Start Analytic Code
        AnalyticsUtil.getInstance()
            .logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("checkout_screen_view")
                    .withBundle(Bundle().apply {
                        putString("label", "select or take photo")
                    })
                    .build()
            )
        // -- End Analytic Code
        }catch(e:Exception){
            try{
            Timber.e(e)
            }catch(e:Exception){
                HandleExceptionUtils.handleException("startPhotoPickerActivity",
                 e, "Checkout")
            }
        }
    }

    /**
     * Forwards the system result to permissionHelper, which turns it into calls on the listener
     * set in onUploadClick.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        try{
        permissionHelper?.handleResult(this, requestCode, permissions.toList(), grantResults)
        }catch(e:Exception){
            HandleExceptionUtils.handleException("onRequestPermissionsResult", e, "Checkout")
        }
    }

    /**
     * A null error is logged as "success"; a non-null error is logged as "failure" with the text
     * in error_info.
     */
    private fun reportCheckingFile(error: String? = null) {
        try{
        AnalyticsUtil.getInstance()
            .logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("document_collection_flow_image_checking")
                    .withBundle(Bundle().apply {
                        putString("result", if (error != null) "failure" else "success")
                        if (error != null) {
                            putString("error_info", error)
                        }
                    })
                    .build()
            )
        }catch(e:Exception){
            HandleExceptionUtils.handleException("reportCheckingFile", e, "Checkout")
        }
    }

    /**
     * Resolution is checked before size. Example: a 1200×250 image fails with "less than 300px"; a
     * 1200×900 image of 6,000,000 bytes passes that check but fails because 6,000,000 > 5242880. A
     * file that cannot be decoded reaches the catch and returns false.
     */
    private fun checkFile(filename: String?): Boolean {
        try{
        // The whole image is decoded just to read its dimensions.
        val bitmap = BitmapFactoryInstrumentation.decodeFile(filename)
        val width = bitmap.width
        val height = bitmap.height
        if (width < 300 || height < 300) {
            reportCheckingFile("less than 300px")
            return false
        }

        val file = File(filename)
        val fileSize = file.length()
        if (fileSize > MAX_ALLOWED_SIZE) {
            reportCheckingFile("more than 5M")
            return false
        }
        reportCheckingFile()
        return true
        }catch(e:Exception){
            HandleExceptionUtils.handleException("checkFile", e, "Checkout")
        }
        return false
    }

    /**
     * Runs outside any try block, so exceptions while building the request propagate to the
     * caller, which is cropCallback's try.
     */
    private fun uploadFile(filename: String?, type: String) {

        val file = File(filename)

        // The server always receives a country code: a missing addressCountryCode falls back to
        // "US". The analytics events below still log the raw addressCountryCode.
        var countryCode = addressCountryCode;
        if (countryCode == null) {
            countryCode = "US";
        }

        // newBuilder derives a client from the shared one, with only a longer write timeout for
        // large uploads, and leaves the Koin-provided client unchanged.
        var client = GlobalContext.get().get<OkHttpClient>()
        client = client.newBuilder()
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        // Form fields FormFile, CountryCode and DocumentType carry the file, the resolved country
        // and the requestType captured when cropCallback started.
        val requestBody: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("FormFile", file.name, file.asRequestBody())
            .addFormDataPart("CountryCode", countryCode)
            .addFormDataPart("DocumentType", type)
            .build()
        val request = Request.Builder()
            .url(getUploadFileUrl()!!)
            .method("POST", requestBody)
            .build()
        // The loader is shown before enqueue, and both callbacks hide it, so every request that is
        // enqueued clears it.
        showLoadingView()
        // Start time for the time_cost value in both analytics events.
        val stamp = System.currentTimeMillis()
        // Callbacks arrive on OkHttp's background thread, so view and Compose state changes are
        // posted with runOnUiThread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // -- Analytics Event --
                AnalyticsUtil.getInstance()
                    .logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asName("customs_document_upload")
                            .withBundle(Bundle().apply {
                                putString("shipping_country", addressCountryCode)
                                putString("file_format", file.extension)
                                putLong("file_size", file.length())
                                putLong("time_cost", System.currentTimeMillis() - stamp)
                                putString("status", "failure")
                            })
                            .build()
                    )
                // UnknownHostException gets the connection-check message; every other IOException
                // gets the server-unavailable message.
                runOnUiThread {
                    hideLoadingView()
                    if (e is UnknownHostException) {
                        Utils.showToastMessage(
                            this@HybridCustomsInfoActivity,
                            getString(R.string.ids_global_app_check_connection),
                            ToastError
                        )
                    } else {
                        Utils.showToastMessage(
                            this@HybridCustomsInfoActivity,
                            getString(R.string.ids_global_app_server_unavailable),
                            ToastError
                        )
                    }
                }
                // Runs on the callback thread, not inside the runOnUiThread block.
                onUploadCancelled()
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // -- Analytics Event --
                AnalyticsUtil.getInstance()
                    .logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asName("customs_document_upload")
                            .withBundle(Bundle().apply {
                                putString("shipping_country", addressCountryCode)
                                putString("file_format", file.extension)
                                putLong("file_size", file.length())
                                putLong("time_cost", System.currentTimeMillis() - stamp)
                                putString("status", "success")
                            })
                            .build()
                    )
                // Any HTTP response, whatever its status code, is logged as "success" here.
                runOnUiThread { hideLoadingView() }
                // The raw body text goes to the page together with the document type; when there
                // is no body, onUploadCompleted is not called.
                response.body?.string()?.let { onUploadCompleted(type, it) }
            }
        })
    }

    /**
     * On the Compose layout, the return inside run exits the whole method, so the base layout's
     * loading_bar and mask_layer are never touched there.
     */
    override fun showLoadingView() {
        try{
        composeView?.run {
            leafRefreshing.value = true
            return
        }
        findViewById<View>(R.id.loading_bar).showLoadingBar(true)
        findViewById<View>(R.id.mask_layer).run {
            visibility = View.VISIBLE
            // The empty click listener makes the mask consume taps, so the page underneath can't
            // be used while uploading.
            setOnClickListener {  }
        }
        }catch(e:Exception){
            HandleExceptionUtils.handleException("showLoadingView", e, "Checkout")
        }
    }

    /**
     * Mirrors showLoadingView and picks the same branch from composeView.
     */
    override fun hideLoadingView() {
        try{
        composeView?.run {
            leafRefreshing.value = false
            return
        }
        findViewById<View>(R.id.loading_bar).showLoadingBar(false)
        findViewById<View>(R.id.mask_layer).run {
            visibility = View.GONE
        }
        }catch(e:Exception){
            HandleExceptionUtils.handleException("hideLoadingView", e, "Checkout")
        }
    }

    /**
     * A null message falls back to the generic server-unavailable text.
     */
    override fun showToast(message: String?) {
        try{
        Utils.showToastMessage(
            this,
            message?: getString(R.string.ids_global_app_server_unavailable),
            ToastError
        )
        }catch(e:Exception){
            HandleExceptionUtils.handleException("showToast", e, "Checkout")
        }
    }

    override fun onResume() {
        try{
        super.onResume()
        // Restarted on each resume, so each onPause reports only the latest visible stretch.
        startEnterPage = System.currentTimeMillis()
        }catch(e:Exception){
            HandleExceptionUtils.handleException("onResume", e, "Checkout")
        }
    }

    override fun onPause() {
        try{
        super.onPause()
        runCatching {
            // Milliseconds converted to seconds as a double. Example: resumed at 10,000 ms and
            // paused at 12,500 ms gives 2.5.
            val durationInSecond : Double = 1.0*(System.currentTimeMillis() - startEnterPage) / 1000
            AnalyticsUtil.getInstance()
                .logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("page_stay_on")
                        .withBundle(Bundle().apply {
                            putString("page_name", "h5 custom form")
                            putDouble("page_duration", durationInSecond)
                        })
                        .build()
                )
        }
            .onFailure {
                Timber.d("Failure For Track Page Duration")
            }
        }catch(e:Exception){
            HandleExceptionUtils.handleException("onPause", e, "Checkout")
        }
    }

    /**
     * On the inline-form path the page comes from customsInfoForm rather than from getWebPageUrl.
     */
    override fun startEngineView() {
        try{
        if (usePALH5Countries()) {
            val h5EngineView = h5Engine
            val h5WebView = h5EngineView.findViewById<WebView>(com.melvovan.h5engine.R.id.h5_webview)
            // post defers loading until the WebView's message queue runs the block on the UI
            // thread.
            h5WebView.post {
                try{
                val baseUrl = "https://" + (Uri.parse(PreferenceManager.getInstance().getPALS3Domain()).host ?: "")
                val customsInfoForm = this.customsInfoForm?:""
                FS.trackWebView(h5WebView)
                // The form is loaded as inline HTML with the domain as base URL, so relative links
                // and scripts in the form resolve against that host.
                h5WebView.loadDataWithBaseURL(baseUrl, customsInfoForm, "text/html", "UTF-8", "")
                }catch(e:Exception){
                    HandleExceptionUtils.handleException("startEngineView\$lambda\$0\$0",
                    e, "Checkout")
                }
            }
        } else {
            super.startEngineView()
        }
        }catch(e:Exception){
            HandleExceptionUtils.handleException("startEngineView", e, "Checkout")
        }
    }

    /**
     * True only when the address country matches an entry ignoring case and a customs form is
     * present. Example: "kr" with a non-empty form gives true; "KR" with an empty form, or "US",
     * gives false.
     */
    private fun usePALH5Countries(): Boolean {
        try{
        if (UsePALH5Countries.isNotEmpty()) {
            for (it in UsePALH5Countries) {
                if (it.equals(shippingAddress?.countryCode, true)) {
                    // check custom info form
                    return !TextUtils.isEmpty(customsInfoForm)
                }
            }
        }
        return false
        }catch(e:Exception){
            HandleExceptionUtils.handleException("usePALH5Countries", e, "Checkout")
        }
        return false
    }

    /**
     * Order: web history comes first, then a leave confirmation when needConfirmState is set, and
     * otherwise a cancelled finish. Any path that completes returns true; only a throw inside
     * runCatching returns false.
     */
    fun handleBack(): Boolean {
        try{
        runCatching {
            if (canWebviewBack) {
                h5Engine.run {
                    h5PageHandler?.handlePageBack(this)
                }
            } else {
                if (needConfirmState) {
                    showLeaveConfirmDialog()
                } else {
                    finishCustomsInfo(this@HybridCustomsInfoActivity, null, true)
                }
            }
        }.onSuccess {
            // This return exits handleBack itself, not just the lambda.
            return true
        }.onFailure { throwable ->
            return false
        }
        }catch(e:Exception){
            HandleExceptionUtils.handleException("handleBack", e, "Checkout")
        }
        return false
    }

    private fun showLeaveConfirmDialog() {
        try{
        // Text depends on isNewFormState: one message for a new form, another for a form that
        // already had information.
        val message = if (isNewFormState) {
            R.string.ids_txt_info_filled_lost
        } else {
            R.string.ids_txt_confirm_information_lost
        }
        DialogUtil.showForceDialog(
            this@HybridCustomsInfoActivity, LeaveCustomInfoDialog.newInstance(
                getString(R.string.ids_txt_sure_to_leave),
                getString(message),
                object : OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment?) {
                        dialogFragment?.run {
                            try{
                            dismiss()
                            }catch(e:Exception){
                                HandleExceptionUtils.handleException("onButton1", e,
                                 "Checkout")
                            }
                        }
                    }

                    override fun onButton2(dialogFragment: DialogFragment?) {
                        try{
                        dialogFragment?.run {
                            dismiss()
                        }
                        // Leaving through the dialog always finishes with RESULT_CANCELED.
                        finishCustomsInfo(this@HybridCustomsInfoActivity, null, true)
                        }catch(e:Exception){
                            HandleExceptionUtils.handleException("onButton2", e, "Checkout")
                        }
                    }
                    // The third button has no action.
                    override fun onButton3(dialogFragment: DialogFragment?) {

                    }
                })
        )
        }catch(e:Exception){
            HandleExceptionUtils.handleException("showLeaveConfirmDialog", e,
            "Checkout")
        }
    }

    /**
     * The system back behaviour runs only when handleBack returns false, which happens only if its
     * block threw.
     */
    override fun onBackPressed() {
        try{
        if(!handleBack()) {
            super.onBackPressed()
        }
        }catch(e:Exception){
            HandleExceptionUtils.handleException("onBackPressed", e, "Checkout")
        }
    }
}
