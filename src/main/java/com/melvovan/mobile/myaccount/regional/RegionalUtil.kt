/*
 * Applies a user's country, language and currency choice held in a RegionalModel, then reloads the
 * app in that setting. setCCL may first validate a US zip code, then saveSettings fetches the
 * allowed lists and matches each requested code against them case-insensitively. Any matches go to
 * preferences and the locale, syncCCL refreshes the country name and domains, and
 * postSettingsSaved clears cookies, tells the server when logged in and ends in
 * afterPostSettingsSaved. The dialog and the activity reference are single shared fields that each
 * setCCL call overwrites. Most failures are caught and passed to HandleExceptionUtils or analytics
 * rather than thrown.
 */
package com.melvovan.mobile.myaccount.regional

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.webkit.CookieManager
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CountryStateCityAsync
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.isArabicLanguageFontEnabled
import com.melvovan.mobile.commons.utils.legacy.getZipCodeCountryList
import com.melvovan.mobile.commons.utils.legacy.resetApp
import com.melvovan.mobile.base.legacy.classes.FontCache
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.myaccount.RegionalListItem
import com.melvovan.mobile.service.myaccount.RegionalModel
import com.melvovan.mobile.service.myaccount.RegionalResponse
import java.lang.ref.WeakReference
import java.util.Date
import org.koin.core.context.GlobalContext
import timber.log.Timber

@Suppress("DEPRECATION")
object RegionalUtil {
    /**
     * Only one dialog exists across all calls: createDialog replaces it and hideProgressDialog
     * clears it. It holds an Activity context, which is why the static-field lint warning is
     * suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private var progressDialog: ProgressDialog? = null
    /**
     * Held weakly so this singleton does not keep the Activity alive. setCCL sets it, and it is
     * read for the dialog, the locale change, the app reset and the final finish().
     */
    private var actRef: WeakReference<Activity>? = null
    /**
     * Returns null when no activity was ever set or it has been collected. An exception also
     * yields null, so callers only need a null check.
     */
    private fun getActivity(): Activity? {
        return try {
            actRef?.get()
        }catch (e: Exception){
            HandleExceptionUtils.handleException("getActivity", e, "MyAccount")
            null
        }
    }


    /**
     * Both are created once when the object first loads and are shared by every save flow.
     */
    private val regionalService = RegionalService()
    private val preferenceManager = PreferenceManager.getInstance()



    /**
     * Dismisses any earlier dialog before making a new one, so a repeated setCCL does not leave an
     * old dialog on screen.
     */
    private fun createDialog() {
        try{
            progressDialog?.dismiss()
            val activity = getActivity()
            activity?.let { progressDialog = ProgressDialog(it) }
        }catch(e: Throwable){
            try {
                AnalyticsUtil.getInstance().logException(e)
            }catch(e1: Exception){
                HandleExceptionUtils.handleException("createDialog", e1, "MyAccount")
            }
        }

    }

    /**
     * A dialog already showing is dismissed first, so the isShowing check below then passes and
     * the dialog reappears with the new text. A null message keeps the previous text.
     */
    private fun showProgressDialog(message: String?) {
        try{
            progressDialog?.takeIf { it.isShowing }?.dismiss()
            progressDialog?.run {
                if (!this.isShowing) {
                    message?.let { this.setMessage(it) }
                    this.show()
                }
            }
        }catch(e: Throwable){
            try {
                AnalyticsUtil.getInstance().logException(e)
            }catch(e1: Exception){
                HandleExceptionUtils.handleException("showProgressDialog", e1, "MyAccount")
            }
        }

    }

    /**
     * Clearing the field means later show calls do nothing until createDialog runs again.
     */
    private fun hideProgressDialog() {
        try{
            progressDialog?.run {
                if (this.isShowing) {
                    this.dismiss()
                }
            }
            progressDialog = null
        }catch(e: Throwable){
            try {
                AnalyticsUtil.getInstance().logException(e)
            }catch(e1: Exception){
                HandleExceptionUtils.handleException("hideProgressDialog", e1, "MyAccount")
            }
        }

    }

    /**
     * Entry point of the save flow. The callback gets false when the lists could not be fetched or
     * nothing matched. Otherwise it gets true when logged out, or the server's result when logged
     * in.
     */
    @Deprecated("not using anymore")
    @SuppressLint("CheckResult")
    fun setCCL(activity: Activity, regionalModel: RegionalModel, callback: ((Boolean) -> Unit)? = null) {
        actRef = WeakReference(activity)

        createDialog()

        // Resolved from the Koin root scope and cast to the app class to read string resources.
        val application = GlobalContext.get().scopeRegistry.rootScope.get<Application>() as MelvoVanApplication
        showProgressDialog(application.getString(R.string.ids_lbl_loading))

        val zipCode = regionalModel.zipCode
        val countryCode = regionalModel.countryCode
        // Zip validation runs only for exactly "US" with regionalType 1 and a non-blank zip. For
        // example, "us" skips it, because the comparison is case-sensitive.
        if (countryCode == "US" && 1 == regionalModel.regionalType && !zipCode.isNullOrBlank()) {
            regionalService.validateZipCode(zipCode, countryCode)
                    .subscribe({ response ->
                        val data = response?.body() as? Map<String, Any?>
                        if (response?.code() == 200 && data != null)
                            validateZipCodeSuccess(countryCode, data)
                        else
                            logEvent(regionalModel, ERROR_TYPE_API, "/ccl/location")

                        // saveSettings runs on success, failure and error alike, so a bad zip code
                        // is only logged and never blocks the save.
                        saveSettings(regionalModel, callback)
                    }, {
                        saveSettings(regionalModel, callback)
                        logEvent(regionalModel, ERROR_TYPE_API, "/ccl/location")
                    })
        } else {
            saveSettings(regionalModel, callback)
        }
    }


    /**
     * Stores the postal code and city returned by the zip code validation.
     */
    @SuppressLint("CheckResult")
    private fun validateZipCodeSuccess(countryCode: String?, data: Map<String, Any?>) {
        // Missing or non-String "postalCode" and "city" entries are passed on as null.
        try{
            val myAccountService = GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>()
            myAccountService.setCclZipCode(countryCode, data["postalCode"] as? String)
            PreferenceManager.setCclCity(data["city"] as? String)
        }catch(e: Exception){
            HandleExceptionUtils.handleException("validateZipCodeSuccess", e, "MyAccount")
        }

    }


    /**
     * Fetches the allowed country, language and currency lists and keeps only the requested codes
     * that appear in them.
     */
    @SuppressLint("CheckResult")
    private fun saveSettings(regionalModel: RegionalModel, callback: ((Boolean) -> Unit)? = null) {
        regionalService
                .getRegionalObservable()
                .subscribe({ response ->
                    val country = getValidCountry(response?.countryList, regionalModel.countryCode)
                    val language = getValidLanguage(response?.languageList, regionalModel.languageCode)
                    val currency = getValidCurrency(response?.currencyList, regionalModel.currencyCode)

                    // Runs before the null check so that a missing response is logged with all
                    // three fields.
                    setupDatasourceErrorFiledList(response, regionalModel)

                    // A null response ends the flow with false and leaves the stored settings
                    // untouched.
                    if (response == null) {
                        hideProgressDialog()
                        callback?.invoke(false)
                    } else {
                        validateErrorField(country, language, currency, regionalModel)
                        //表明数据改变，有变化，重新获取配置项
                        if (country != null || language != null || currency != null) {

                            saveToLocal(country, language, currency)
                            // The country/state/city list is refetched only while the activity is
                            // still alive.
                            getActivity()?.run {
                                val countryStateCityAsync = CountryStateCityAsync()
                                countryStateCityAsync.getCountryStateCityList()
                            }

                            syncCCL(regionalModel, callback)
                        } else {
                            hideProgressDialog()
                            afterPostSettingsSaved(regionalModel.deeplinkUrl)
                            callback?.invoke(false)
                        }
                    }
                }) {
                    hideProgressDialog()
                    logEvent(regionalModel, ERROR_TYPE_API, "/api/v1/settings/ccl")
                    postSettingsSaved(regionalModel.deeplinkUrl, callback)
                }
    }

    /**
     * Logs which lists came back empty. For example, an empty languageList and a null currencyList
     * give "languageCode,currencyCode", and a null response gives all three names.
     */
    private fun setupDatasourceErrorFiledList(regionalResponse: RegionalResponse?, regionalModel: RegionalModel) {
        try {
            val list = ArrayList<String>()

            if (regionalResponse?.countryList.isNullOrEmpty()) {
                list.add("countryCode")
            }
            if (regionalResponse?.languageList.isNullOrEmpty()) {
                list.add("languageCode")
            }
            if (regionalResponse?.currencyList.isNullOrEmpty()) {
                list.add("currencyCode")
            }

            val errorFields = TextUtils.join(",", list)
            if (errorFields.isNotNullOrBlank()) {

                logEvent(regionalModel, ERROR_TYPE_DATASOURCE, errorField = errorFields)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setupDatasourceErrorFiledList", e, "MyAccount")

        }
    }

    /**
     * Logs which requested codes found no match. For example, a null language and currency give
     * "languageCode,currencyCode". Nothing is logged when all three matched.
     */
    private fun validateErrorField(country: Pair<String, String>?, language: String?, currency: String?, regionalModel: RegionalModel) {
        try {
            val list = ArrayList<String>()
            if (country == null) {
                list.add("countryCode")
            }
            if (language == null) {
                list.add("languageCode")
            }
            if (currency == null) {
                list.add("currencyCode")
            }

            val errorFields = TextUtils.join(",", list)
            if (errorFields.isNotNullOrBlank()) {

                logEvent(regionalModel, ERROR_TYPE_VALIDATE, errorField = errorFields)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("validateErrorField", e, "MyAccount")
        }
    }

    @SuppressLint("CheckResult")
    private fun syncCCL(regionalModel: RegionalModel, callback: ((Boolean) -> Unit)? = null) {
        regionalService.getCclObservable()
                .doOnError { logEvent(regionalModel, ERROR_TYPE_API, "/api/v1/settings/ccl") }
                .flatMap { cclResponse ->
                    val countryList = cclResponse.countryList
                    // Matches the stored country code case-sensitively. When found, its display
                    // name overwrites the "countryName" written by saveToLocal.
                    val country = countryList?.firstOrNull { it?.cclCode.equals(preferenceManager.countryCode, false) }?.displayName
                    country?.let {
                        preferenceManager.setStringValue("countryName", it)
                    }

                    regionalService.fetchRegionalDomains(preferenceManager.countryCode)
                            .doOnError { logEvent(regionalModel, ERROR_TYPE_API, "/domains/{regionCode}") }
                }
                .subscribe({ domains ->
                    domains?.run { NetworkUtil.persistDomains(this) }
                    postSettingsSaved(regionalModel.deeplinkUrl, callback)

                }) {
                    postSettingsSaved(regionalModel.deeplinkUrl, callback)
                }
    }


    /**
     * Each value is written only when it matched. The timer removal, the sticky-banner flag and
     * the SET_CCL event happen on every call.
     */
    private fun saveToLocal(country: Pair<String, String>?, language: String?, currency: String?) {
        try {
            country?.run {
                preferenceManager.setStringValue("countryCode", this.first)
                preferenceManager.setStringValue("countryName", this.second)
            }

            language?.run {
                // The activity may be null here and is passed through as is.
                LocaleUtil.setLocaleAndSync(getActivity(), this)
            }

            currency?.run {
                preferenceManager.setStringValue("currency", this)
            }

            preferenceManager.remove("countriesTimer")
            preferenceManager.setBooleanValue("PROPERTY_FETCH_STICKY_BANNERS", true)
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.SET_CCL)
                    .withBundle(AnalyticsBundleFactory.getCCLSetEvent(RegionalUtil::class.simpleName.toString()))
                    .build())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("saveToLocal", e, "MyAccount")
        }
    }


    @SuppressLint("CheckResult")
    private fun postSettingsSaved(deeplinkUrl: String?, callback: ((Boolean) -> Unit)? = null) {
        try {
            NonBusinessUtils.removeAllCookies()
            checkSecurityDeviceId()

            LocaleUtil.originalLocaleCode = null

            val productService = GlobalContext.get().scopeRegistry.rootScope.get<ProductService>()
            productService.resetGlobalCountrySwitchStateOnHomepage()

            // When logged in, hiding the dialog and completing wait for the server callback, and
            // the reset happens only if the server accepted. When logged out, the save counts as
            // successful at once.
            if (MelvoVanAccountManager.isLoggedIn()) {

                regionalService.postCustomerLocale(
                        preferenceManager.countryCode,
                        preferenceManager.languageCode,
                        preferenceManager.currencyCode,
                ) { isSuccess ->
                    try {
                        hideProgressDialog()
                        if (isSuccess) {
                            afterPostSettingsSaved(deeplinkUrl)
                        }
                        callback?.invoke(isSuccess)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("postSettingsSaved\$lambda\$0", e, "MyAccount")

                    }
                }
            } else {
                hideProgressDialog()
                afterPostSettingsSaved(deeplinkUrl)
                callback?.invoke(true)
            }
        }catch(e: Exception){
            HandleExceptionUtils.handleException("postSettingsSaved", e, "MyAccount")
        }

    }

    /**
     * Restores the device-id cookie only when an id is stored and the current time is still before
     * its stored validity time.
     */
    private fun checkSecurityDeviceId() {
        try{
            val securityDeviceId = preferenceManager.getStringPermanent("SECURITY_DEVICE_ID")
            val validateTime = preferenceManager.getLongValuePermanent("SECURITY_DEVICE_ID_VLIDATE_TIME")
            if (!securityDeviceId.isNullOrEmpty() && System.currentTimeMillis() < validateTime) {
                // The expiry is ten years ahead: 10*365*24*60*60 is 315,360,000, which fits in an
                // Int, and the final 1000L makes the product the Long 315,360,000,000 ms.
                val cookie = String.format("_d=%s; Expires=%s", securityDeviceId, NonBusinessUtils.getGMTStringFrom(Date().time + 10 * 365 * 24 * 60 * 60 * 1000L))
                CookieManager.getInstance().setCookie("https://" + Paths.getWebUrlWithoutSubdomain(), cookie)
            }
        }catch(e: Exception){
            HandleExceptionUtils.handleException("checkSecurityDeviceId", e, "MyAccount")
        }

    }

    /**
     * Refreshes the application, shows the saved toast, resets the app with the optional deep link
     * and logs the end event. Only then does it finish the activity that started the flow.
     */
    private fun afterPostSettingsSaved(deeplinkUrl: String?) {
        try{
            val application = GlobalContext.get().scopeRegistry.rootScope.get<Application>() as MelvoVanApplication
            application.refresh()
            Utils.showToastMessage(application, application.getString(R.string.ids_msg_saved_successively_a))
            resetApp(application, getActivity(), deeplinkUrl)

            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.CCL_SAVE_END)
                    .build())


            getActivity()?.finish()
        }catch(e: Exception){
            HandleExceptionUtils.handleException("afterPostSettingsSaved", e, "MyAccount")

        }

    }

    /**
     * Returns the list's own code and display name, not the input. For example, an item with "US"
     * matched by "us" gives Pair("US", name). An item without a display name counts as no match.
     */
    private fun getValidCountry(list: List<RegionalListItem?>?, countryCode: String?): Pair<String, String>? {
        return try {
            val item = list?.firstOrNull { it?.cclCode?.equalsIgnoreCase(countryCode) ?: false }
            val cclCode = item?.cclCode
            val displayName = item?.displayName
            if (cclCode == null || displayName == null)
                null
            else
                Pair<String, String>(cclCode, displayName)
        }catch(e: Exception){
            HandleExceptionUtils.handleException("getValidCountry", e, "MyAccount")
            null
        }

    }

    /**
     * Returns the list's spelling of the code, so a later save uses the server's casing.
     */
    private fun getValidLanguage(list: List<RegionalListItem?>?, languageCode: String?): String? {
        return try{
            list?.firstOrNull { it?.cclCode?.equalsIgnoreCase(languageCode) ?: false }?.cclCode
        }catch(e: Exception){
            HandleExceptionUtils.handleException("getValidLanguage", e, "MyAccount")
            null
        }
    }

    private fun getValidCurrency(list: List<RegionalListItem?>?, currencyCode: String?): String? {
        return try {
            // A null currencyCode explicitly counts as no match, so the result is null.
            list?.firstOrNull { it?.cclCode?.run { currencyCode?.let { this.equalsIgnoreCase(it) } } ?: false }?.cclCode
        }catch(e: Exception){
            HandleExceptionUtils.handleException("getValidCurrency", e, "MyAccount")
            null
        }
    }

    /**
     * Sends a CCL_SAVE_ERROR event with the requested codes. errorUrl names the failing endpoint
     * for API errors, and errorField lists the fields for datasource and validate errors.
     */
    private fun logEvent(regionalModel: RegionalModel?, errorType: String, errorUrl: String? = null, errorField: String? = null) {
        try{
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.CCL_SAVE_ERROR)
                    .withBundle(
                            AnalyticsBundleFactory.getCCLSaveErrorEvent(
                                    regionalModel?.countryCode,
                                    regionalModel?.currencyCode,
                                    regionalModel?.languageCode,
                                    regionalModel?.zipCode,
                                    errorType,
                                    errorUrl,
                                    errorField
                            )
                    )
                    .build())
        }catch(e: Exception){
            HandleExceptionUtils.handleException("logEvent", e, "MyAccount")
        }

    }

    /**
     * The three error types passed to logEvent: empty lists, unmatched codes and failed requests.
     */
    private const val ERROR_TYPE_DATASOURCE = "datasource"

    private const val ERROR_TYPE_VALIDATE = "validate"

    private const val ERROR_TYPE_API = "API"


    /**
     * The Arabic font is used only for exactly "ar-SA" with the font feature on. If FontCache
     * returns null, the current font is left unchanged. Any other language passes a null font.
     * isArabicEnable is forwarded in both cases.
     */
    fun setArabicFontPath(langCode: String, context: Context) {
        try{
            val isArabicEnable = MelvoVanAccountManager.getEnableArabicFont()
            val isArabic = langCode == "ar-SA"
            if (isArabicLanguageFontEnabled() && isArabic) {
                val fontToValidate: Typeface? = FontCache.get("fonts/almarai.ttf", context)
                if (fontToValidate == null) {
                    Timber.tag("Config").d("FontCache return is null")
                } else Config.customFontFamily(fontToValidate, isArabicEnable)
            } else Config.customFontFamily(null, isArabicEnable)
        }catch(e: Exception){
            HandleExceptionUtils.handleException("setArabicFontPath", e, "MyAccount")
        }

    }

    fun isZipcodeEnable(countryCode: String?): Boolean {
        return try {
            // The code is upper-cased before lookup, so "us" and "US" behave the same. A missing
            // country list gives false.
            getZipCodeCountryList()?.containsKey(countryCode?.uppercase()) ?: false
        }catch(e: Exception) {
            HandleExceptionUtils.handleException("isZipcodeEnable", e, "MyAccount")
            false
        }
    }

    /**
     * 存储Zipcode的键
     */
    fun getZipCodeKeyOfCountry(countryCode: String): String? {
        // Builds the key by plain concatenation, keeping the given case. For example, "DE" gives
        // "cclZipCode_DE".
        return try {
            "cclZipCode_" + countryCode
        }catch(e: Exception){
            HandleExceptionUtils.handleException("getZipCodeKeyOfCountry", e, "MyAccount")
            null
        }
    }
}
