/*
 * Answers checkout, cart and payment feature questions by reading flags and JSON-like maps from
 * two config sources taken from the root Koin scope: a RemoteConfigSource and an IConfigSource
 * experiment source. Each accessor wraps its lookup in try/catch and turns a missing source,
 * missing key, wrong value type or parse failure into a fixed default, usually false, null, 0 or a
 * preset list. Most failures are reported through HandleExceptionUtils under the Checkout tag, and
 * a few only through Timber. Some answers are built from sibling methods here, such as the
 * billing, loqate, IL and redesign checks, and a few config maps are rebuilt into model objects
 * with the shared Gson instance.
 */
package com.melvovan.mobile.prepay

import android.text.TextUtils

import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.optimizely.IConfigSource
import com.melvovan.mobile.commons.utils.optimizely.androidSAAddressLocationCountries
import com.melvovan.mobile.commons.utils.remoteconfig.RemoteConfigSource
import com.melvovan.mobile.prepay.ab.MergeShippingAddressModel
import com.melvovan.mobile.prepay.ab.SATransactionFeeModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CheckoutAddressNameFirstInfo
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentEnhancementInfo
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentEnhancementItemInfo
import com.melvovan.mobile.prepay.track.CheckoutEvents
import com.melvovan.mobile.prepay.util.containsIgnoreCase

import java.util.Locale

import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

import timber.log.Timber

/**
 * Holds no per-call state: the only fields are the two lazily resolved sources and one Gson
 * instance, and each call queries its source again. Being a KoinComponent gives it getKoin() for
 * the remote-config lookup, and the open members let a subclass replace the cart-grouping and
 * loqate answers.
 */
open class PrepayConfig : KoinComponent {

    /**
     * Resolved once, under a lock, on first use. If resolution throws, null is stored, and lazy
     * keeps whatever its initializer returned, so it stays null for this object's life. Every
     * later remoteConfig!! then throws NullPointerException, which each caller's catch turns into
     * its default.
     */
    private val remoteConfig : RemoteConfigSource? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        try {
            getKoin().scopeRegistry.rootScope.get<RemoteConfigSource>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }

    /**
     * One instance, shared by getGson and by every method here that rebuilds a model from a config
     * map.
     */
    private val gson = Gson()

    /**
     * Hands callers the same instance that the parsing methods below use.
     */
    fun getGson(): Gson? {
        return try {
            gson
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getGson", e, "Checkout")
            null
        }
    }

    /**
     * Resolved through GlobalContext instead of getKoin(); lazy's default mode is also
     * synchronized. As with remoteConfig, a failed resolution leaves a cached null, so every
     * optimizelyAB!! below throws and falls to that method's default.
     */
    private val optimizelyAB: IConfigSource? by lazy {
        try {
            GlobalContext.get().scopeRegistry.rootScope.get<IConfigSource>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("optimizelyAB_delegate\$lambda\$0", e, "Checkout")
            null
        }
    }

    /**
     * Plain remote-config boolean: any failure, including a missing source, reads as false. Most
     * remoteConfig flags in this class follow the same shape.
     */
    fun enableSkipPaymentMethod() : Boolean {
        return try {
            remoteConfig!!.getBoolean("android_skip_payment_for_zero_dollar")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableSkipPaymentMethod", e, "Checkout")
            false
        }
    }

    /**
     * Whether checkout asks the user to confirm a currency change (checkCurrency in
     * CurrencyCheckHelper); off when the remote value cannot be read.
     */
    fun enableCurrencyConfirmation() : Boolean {
        return try {
            remoteConfig!!.getBoolean("android_enable_currency_confirmation")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableCurrencyConfirmation", e, "Checkout")
            false
        }
    }

    /**
     * Whether the order preview shows the general terms line (OrderPreviewDetailFragment); off
     * when the remote value cannot be read.
     */
    fun enableTOCUpdate() : Boolean {
        return try {
            remoteConfig!!.getBoolean("android_enable_toc_update")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableTOCUpdate", e, "Checkout")
            false
        }
    }

    /**
     * Reads a map keyed by payment subtype and returns that subtype's entry. runCatching already
     * turns a thrown lookup into null, and a null map or an absent key also falls to false. For
     * example, with {card=true}, "card" gives true and "wallet" gives false.
     */
    fun enablePaymentUIInWebview(paymentSubType: String) : Boolean {
        return try {
            runCatching { remoteConfig!!.getStrBoolMap("android_host_payment_ui_in_webview")?.get(paymentSubType) }
                .getOrNull() ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enablePaymentUIInWebview", e, "Checkout")
            false
        }
    }

    /**
     * Returns a map from country to payment-method names. A null or non-map value becomes an empty
     * map, so null comes back only when the lookup throws. The as? cast checks only that the value
     * is a Map, because key and element types are erased, so a wrongly typed entry fails later
     * where it is used.
     */
    fun getAutoPopulateExternalPaymentMethods() : Map<String, List<String>>? {
        return try {
            remoteConfig!!.getStrAnyMap<Any?>("android_auto_populate_external_payment_method") as? Map<String, List<String>> ?: emptyMap()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAutoPopulateExternalPaymentMethods", e, "Checkout")
            null
        }
    }

    /**
     * Example with {FR=[m1, m2]}: ("FR", "m2") gives true, ("FR", "m3") gives false, and ("DE",
     * "m1") gives false because there is no DE entry. A ClassCastException from a non-list entry
     * is caught here and gives false.
     */
    fun shouldAutoPopulateExternalPaymentMethods(country:String, method:String) : Boolean {
        return try {
            getAutoPopulateExternalPaymentMethods()!![country]?.contains(method) ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldAutoPopulateExternalPaymentMethods", e, "Checkout")
            false
        }
    }

    /**
     * Reads an experiment map that holds a country_list entry. The return inside let leaves the
     * whole method, so a present list decides by membership and anything else falls through to
     * false. A non-list country_list throws ClassCastException and gives false, and a null
     * countryCode matches only if the list holds null.
     */
    fun isCheckoutAutoPopulateEnabled(countryCode: String?) : Boolean {
        return try {
            optimizelyAB!!.getStrAnyMap<Any?>("android_checkout_auto_popup", "json_variable")?.let {
                if(it["country_list"] != null) {
                    return ((it["country_list"] as List<String?>).contains(countryCode))
                }
            }
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCheckoutAutoPopulateEnabled", e, "Checkout")
            false
        }
    }

    /**
     * Same rule as isCheckoutAutoPopulateEnabled, but read from the tracking experiment, so the
     * two can target different countries.
     */
    fun isCheckoutAutoPopulateCompareEnabled(countryCode: String?) : Boolean {
        return try {
            optimizelyAB!!.getStrAnyMap<Any?>("android_checkout_auto_popup_tracking", "json_variable")?.let {
                if(it["country_list"] != null) {
                    return ((it["country_list"] as List<String?>).contains(countryCode))
                }
            }
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCheckoutAutoPopulateCompareEnabled", e, "Checkout")
            false
        }

    }

    /**
     * A null shippingCountry is looked up as an empty string. If CheckoutEvents.lockerCountries is
     * null, the !! throws and the answer is false.
     */
    fun isILCheckoutFlowEnableByCountry(shippingCountry: String?) : Boolean {
        return try {
            CheckoutEvents.lockerCountries!!.contains(shippingCountry ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isILCheckoutFlowEnableByCountry", e, "Checkout")
            false
        }

    }

    /**
     * True exactly when enableILCheckoutFlowWithGenericZipCode finds a zip code for the country,
     * so the same lowercase lookup applies here.
     */
    fun isILFlowCountry(countryCode: String) : Boolean {
        return try {
            enableILCheckoutFlowWithGenericZipCode(countryCode) != null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isILFlowCountry", e, "Checkout")
            false
        }
    }

    /**
     * Null comes back when shippingCountry is null, when CheckoutEvents.zipCodes is null, or when
     * the country has no entry; isILFlowCountry reads null as not in the flow.
     */
    fun enableILCheckoutFlowWithGenericZipCode(shippingCountry: String?): String? {
        return try {
            // Keys are looked up in lowercase with Locale.US, so "PL" and "pl" hit the same entry.
            // The Locale.US argument keeps the result the same on any device locale. No country
            // has no zip code.
            shippingCountry?.let { CheckoutEvents.zipCodes?.get(it.lowercase(Locale.US)) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableILCheckoutFlowWithGenericZipCode", e, "Checkout")
            null
        }

    }

    /**
     * Looks the country up in androidSAAddressLocationCountries; a null or absent country gives
     * false.
     */
    fun showCurrentLocationEntrance(country: String?) : Boolean {
        return try {
            androidSAAddressLocationCountries[country] ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showCurrentLocationEntrance", e, "Checkout")
            false
        }

    }

    fun enableSearchOnMap() : Boolean {
        return try {
            remoteConfig!!.getBoolean("android_shipping_address_location_search")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableSearchOnMap", e, "Checkout")
            false
        }

    }

    fun enableLoginInCart() : Boolean {
        return try {
            remoteConfig!!.getBoolean("android_enable_login_in_cart")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableLoginInCart", e, "Checkout")
            false
        }

    }

    fun enableTamaraPermissionApply() : Boolean {
        return try {
            remoteConfig!!.getBoolean("android_enable_tamara_permission_apply")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableTamaraPermissionApply", e, "Checkout")
            false
        }

    }

    /**
     * Turns the SA_config map into text with string interpolation and parses that text with Gson.
     * A null map becomes the text "null", which Gson parses to a null model. Any parse error is
     * caught as Throwable, logged only through Timber, and returned as null.
     */
    fun getSATransactionAB(): SATransactionFeeModel? {
        return try {
            val model: SATransactionFeeModel?
            val modelString = "${optimizelyAB!!.getStrAnyMap<Any?>("android_transaction_fee_warning_config", "SA_config")}"

            model = gson.fromJson(modelString, SATransactionFeeModel::class.java)

            model
        }catch (e:Throwable){
            Timber.d("SA Transaction Fee Failure")
            null
        }
    }
    // The cart card picks its quantity and removes through the compose drawer instead of the
    // legacy spinner. The key is guessed from the callers' name (CartProductCardAdapter).
    fun enableAndroidEnableCartCountPickup() : Boolean {
        return try {
            remoteConfig!!.getBoolean("android_enable_cart_count_pickup")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableAndroidEnableCartCountPickup", e, "Checkout")
            false
        }
    }

    // Unavailable cart items offer the product's other buying options. The key is guessed from
    // the callers' name (CartViewModel.enableShowMoreOptions).
    fun enableShowMoreOptions() : Boolean {
        return try {
            remoteConfig!!.getBoolean("android_enable_show_more_options")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableShowMoreOptions", e, "Checkout")
            false
        }
    }

    fun enableAndroidRemoveItemRecommendation() : Boolean {
        return try {
            remoteConfig!!.getBoolean("android_remove_item_recommendation")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableAndroidRemoveItemRecommendation", e, "Checkout")
            false
        }

    }

    /**
     * Only whether the hide-postal-code map has the country as a key counts; the entry's value
     * isn't read. A null country is checked as an empty string.
     */
    fun isMENACountryHKCountry(shippingCountry: String?) : Boolean {
        return try {
            remoteConfig!!.getStrAnyMap<Any?>("android_checkout_hide_postal_code")?.containsKey(shippingCountry
                ?: "")?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMENACountryHKCountry", e, "Checkout")
            false
        }

    }

    /**
     * The presence of the country key decides the answer, so a key whose value is false still
     * gives true.
     */
    fun preferLocker(country: String) : Boolean {
        return try {
            remoteConfig!!.getStrBoolMap("android_locker_prefer_countries")?.containsKey(country)
                ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("preferLocker", e, "Checkout")
            false
        }
    }

    /**
     * Same key-presence test as preferLocker, keyed by external payment name; a null name is
     * passed to containsKey as is.
     */
    fun isBuyNowEnabledExternalPayments(externalPayment: String?) : Boolean {
        return try {
            remoteConfig!!.getStrBoolMap("android_external_payment_for_buy_now")?.containsKey(externalPayment)?:false
        }catch (e:Exception){
            HandleExceptionUtils.handleException("isBuyNowEnabledExternalPayments", e, "Checkout")
            false
        }

    }

    /**
     * Open so that a subclass can supply the grouping answer; a failed read gives false.
     */
    open fun isCartGroupProducts(): Boolean {
        return try {
            return optimizelyAB!!.getBoolean("android_enable_cart_products_group", "isEnabled")
        }catch (e:Exception){
            HandleExceptionUtils.handleException("isCartGroupProducts", e, "Checkout")
            false
        }
    }

    // Save for later variation: SAVE_FOR_LATER, SAVE_FOR_LATER_AND_MOVE_TO_LISTS, or off.
    val saveForLater: String
        get() {
        return try {
            return optimizelyAB!!.getString("android_save_for_later", "variation")
        }catch (e:Exception){
            HandleExceptionUtils.handleException("getSaveForLater", e, "Checkout")
            ""
        }
    }

    /**
     * A failed read returns false, so the shipping estimate is not hidden.
     */
    val shippingEstimateHide: Boolean
        get() {
        return try {
            return optimizelyAB!!.getBoolean("android_shipping_method_hide", "isEnabled")
        }catch (e:Exception){
            HandleExceptionUtils.handleException("getShippingEstimateHide", e, "Checkout")
            false
        }
    }

    /**
     * region payment status
     */

    fun enablePopupPayment(accountType: String? = null): Boolean {
        // Reads a map keyed by account type and casts the entry to Boolean. A missing map, a
        // missing key or a non-Boolean value leaves aa null, which becomes false; the last case
        // makes the cast throw, and the Throwable is caught. For example, with {typeA=true},
        // "typeA" gives true, "typeB" gives false, and the default null accountType looks up a
        // null key.
        val status:Boolean?
        var aa: Boolean? = null
        try {

            optimizelyAB!!.getStrAnyMap<Any?>("android_enable_confirm_payment_status", "json_variable")
                ?.let { it ->
                    it[accountType]?.let {
                        aa = it as Boolean?
                    }
                }
        }catch (e:Throwable){
            Timber.d("android_enable_confirm_payment_status")
        }
        status = aa ?: false
        return status

    }
    val enableKCPUrlInWebview: Boolean
        get() {
        return try {
            remoteConfig!!.getBoolean("android_host_kcp_url_in_webview")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getEnableKCPUrlInWebview", e, "Checkout")
            false
        }
    }

    fun getEnableAliPayInWebview(): Boolean {
        return try {
            remoteConfig!!.getBoolean("android_load_alipay_cashier_in_webview")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getEnableAliPayInWebview", e, "Checkout")
            false
        }
    }

    val enablePopupOnUpdatePaymentFlow: Boolean
        get() {
        return  try {
            remoteConfig!!.getBoolean("android_enable_confirm_payment_status_in_payment_ui")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getEnablePopupOnUpdatePaymentFlow", e, "Checkout")
            false
        }
    }

    /**
    endregion

    region promotion retention
     */
    fun isPromoRetentionEnable():Boolean {

        return try {
            return remoteConfig!!.getBoolean("android_enable_retention_promotion")
        }catch (e:Exception){
            HandleExceptionUtils.handleException("isPromoRetentionEnable", e, "Checkout")
            false
        }
    }

    /**
    endregion

    region locker
     */
    fun isLockerGroupedEnable() : Boolean {
        return try {
            remoteConfig!!.getBoolean("android_checkout_enable_locker_grouped")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isLockerGroupedEnable", e, "Checkout")
            false
        }
    }

    /**
    endregion

    region cartLayoutRedesign
     */

    fun enableMergeShippingAddress(countryCode: String?):Boolean{
        // Parses the string form of the country_list map into MergeShippingAddressModel.
        // model?.countries covers both a null model and a null list, and both give false. Parse
        // errors are caught as Throwable and logged only through Timber.
        return try {
            val modelString = "${optimizelyAB!!.getStrAnyMap<Any?>("android_enable_merge_shipping_address", "country_list")}"
            val model = gson.fromJson(modelString, MergeShippingAddressModel::class.java)
            return model?.countries?.contains(countryCode) ?: false
        }catch (e:Throwable){
            Timber.d("get enableMergeShippingAddress failed")
            false
        }
    }

    /**
     * The cast checks only that the value is a Map, so non-string display names are not caught
     * here. A non-map value throws ClassCastException and returns null.
     */
    fun getServiceDisplayNameConfig():Map<String,String>?{
        var parsedValue : Map<String,String>? = null
        return try {
            parsedValue = optimizelyAB!!.getStrAnyMap<Any?>("android_enable_simplified_service_name", "display_name") as Map<String, String>?
            return parsedValue
        }catch (e:Throwable){
            Timber.d("get getDisplayNameByShippingId failed")
            null
        }
    }
    /**
    endregion

    region cart enableSvgUrl
     */
    fun enableSvgUrl(): Boolean {

        return try {
            // The let only copies the flag into isSvgEnabled, so the result is the flag itself, or
            // false when the read fails.
            var isSvgEnabled = false
            optimizelyAB!!.getBoolean(
                    "android_enable_payment_method_log_svg",
                    "isSvgEnabled"
                ).let {
                    isSvgEnabled = it
                }
            return isSvgEnabled
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableSvgUrl", e, "Checkout")
            false
        }
    }
    /**
    endregion

    region enableItemListDrawer
     */
    fun enableCheckoutItemListDrawer(): Boolean {
        return try {
            var isItemListDrawerEnabled = false
            optimizelyAB!!.getBoolean(
                    "android_enabled_checkout_item_list_drawer",
                    "isEnabled"
                ).let {
                    isItemListDrawerEnabled = it
                }
            return isItemListDrawerEnabled
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableCheckoutItemListDrawer", e, "Checkout")
            false
        }

    }

    /**
    endregion


    region enableBrazeBanner
     */
    fun showBrazeBannerTY(countryCode: String,languageCode: String): Boolean {
        // Targeting is checked before the flag, so a user outside the target lists gets false
        // without the flag being read. The inner catch turns any Throwable from the flag read into
        // a Timber log and false; the outer catch covers the rest.
        return try {
            val isTargetUser = isBrazeBannerTargetUser(countryCode,languageCode)
            Timber.i("showBrazeBannerTy: isBrazeBannerTargetUser = $isTargetUser")
            if (!isTargetUser){
                return false
            }
            return try {
                optimizelyAB!!.getBoolean(
                    "android_show_braze_banner_thank_you_page",
                    "isEnabled")
            }catch (e: Throwable){
                Timber.d("android_show_braze_banner_thank_you_page")
                false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showBrazeBannerTY", e, "Checkout")
            false
        }
    }

    /**
     * A user is targeted if any one list matches: the country code, the language code, or the
     * combined "country-language" text. Example with countryList [AE] and countryLanguageList
     * [FR-fr]: ("AE", "en") and ("FR", "fr") give true, and ("FR", "en") gives false. A missing
     * list counts as no match, and a cast failure is caught as Throwable and gives false.
     */
    private fun isBrazeBannerTargetUser(countryCode: String?,languageCode: String?): Boolean {
        return try {
            val map = optimizelyAB!!.getStrAnyMap<Any?>(
                "android_braze_banner_thank_you_config",
                "json_variable"
            ) as? Map<String?, Any?>?
            val countryLanguageList = map?.get("countryLanguageList") as List<String>?
            val countryList = map?.get("countryList") as List<String>?
            val languageList = map?.get("languageList") as List<String>?
            val countryLang = "$countryCode-${languageCode}"
            Timber.i("showBrazeBannerTy: " +
                    "isBrazeBannerTargetUser countryLang=$countryLang" +
                    "countryLanguageList = $countryLanguageList " +
                    "countryList = $countryList, languageList = $languageList"
            )
            if ((countryList?.contains(countryCode) == true)
                || (languageList?.contains(languageCode) == true)
                || (countryLanguageList?.contains(countryLang) == true)){
                return true
            }
            return false
        } catch (e: Throwable) {
            Timber.d("android_braze_banner_thank_you_config")
            false
        }
    }
    /**
    endregion

    region enableTracking
     */

    fun isEnableItemTrackingCache(): Boolean {
        return try {
            return optimizelyAB!!.getBoolean(
                "android_enable_tracking_itemlevel_cache",
                "isEnabled"
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isEnableItemTrackingCache", e, "Checkout")
            false
        }
    }

    /**
    endregion

    region loqate capture and verify config
     */

    // /android_loqate_config/config -> "list": per-country entries with
    // "countryCode", "enableCapture", "enableVerify", "enableAddressBookVerify"

    // /android_loqate_config/verify_list -> "list": address fields to verify

    open fun isCaptureEnabled(countryCode: String = MelvoVanAccountManager.getCountryCode()): Boolean{
        // matches only when the country's entry has enableCapture set to true
        return try {
            // Each list element is cast to a map, and a non-map element throws ClassCastException,
            // which gives false. Unlike getLoqateConfig, this search looks for an entry that meets
            // both conditions. If two entries share a country and only the later one has
            // enableCapture true, capture is on even though getLoqateConfig returns the earlier
            // entry.
            val list = optimizelyAB!!.getStrAnyMap<Any?>("android_loqate_config", "config")?.get("list") as List<*>?
            (list?.firstOrNull {
                (it as Map<*, *>).run {
                    this["countryCode"] == countryCode && this["enableCapture"] == true
                }
            }
            ) != null
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("isCaptureEnabled", e, "Checkout")
            false
        }
    }

    /**
     * An absent or empty list falls back to the five default field names; null is returned only
     * when the read or the cast throws.
     */
    open fun getVerifyList(): List<String>? {
        // address (addressLine1, addressLine2)
        // city(City)
        // postalCode(PostalCode)
        // region(RegionName)

        return try {
            val fieldList = optimizelyAB!!.getStrAnyMap<Any?>("android_loqate_config", "verify_list")?.get("list") as List<String>?
            if (fieldList.isNullOrEmpty()) {
                return listOf("addressLine1", "addressLine2", "city", "postalCode", "regionName")
            } else {
                return fieldList
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getVerifyList", e, "Checkout")
            null
        }
    }

    /**
     * Returns the first entry whose countryCode equals the given code, so among duplicate country
     * entries the earlier one wins, and no match gives null. isVerifyEnabled and
     * isAddressBookVerifyEnabled read their flags from this entry.
     */
    open fun getLoqateConfig(countryCode: String = MelvoVanAccountManager.getCountryCode()): Map<String?, Any?>? {
        return try {
            val list = optimizelyAB!!.getStrAnyMap<Any?>("android_loqate_config", "config")?.get("list") as List<*>?
            list?.firstOrNull {
                (it as Map<*, *>).get("countryCode") == countryCode
            }?.let {
                it as Map<String?, Any?>
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLoqateConfig", e, "Checkout")
            null
        }
    }

    open fun isVerifyEnabled(countryCode:String = MelvoVanAccountManager.getCountryCode()):Boolean{
        return try {
            // Because of == true, a missing entry, a missing key, or a non-Boolean value such as
            // the string "true" all give false.
            return getLoqateConfig(countryCode)?.get("enableVerify") == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isVerifyEnabled", e, "Checkout")
            false
        }
    }

    open fun isAddressBookVerifyEnabled(countryCode:String = MelvoVanAccountManager.getCountryCode()):Boolean{
        return try {
            return getLoqateConfig(countryCode)?.get("enableAddressBookVerify") == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAddressBookVerifyEnabled", e, "Checkout")
            false
        }
    }
    /**
     * endregion
     */

    /**
     * region SA SPL
     */

    val saSplEnabled: Boolean
        get() {
        return try {
            return optimizelyAB!!.getBoolean("android_enable_sa_spl", "isEnabled")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSaSplEnabled", e, "Checkout")
            false
        }

    }

    /**
     * region unavailable items drawer
     */

    val unavailableItemsEnabled: Boolean
        get() {
        return try {
            optimizelyAB!!.getBoolean("android_native_checkout_redesign", "unavailable_items_drawer")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getUnavailableItemsEnabled", e, "Checkout")
            false
        }
    }

    /**
     * endregion
     */

    /**
     * region nearby pickup
     */

    fun getNearbyPickupEnabled() :Boolean {
        return try {
            optimizelyAB!!.getBoolean("android_native_checkout_redesign", "nearby_pickup_location_drawer")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getNearbyPickupEnabled", e, "Checkout")
            false
        }
    }

    /**
     * endregion
     */

    /**
     * region native checkout redesign
     */

    fun getNativeCheckoutRedesignEnabled() :Boolean {
        return try {
            // Uses the account's country, not a shipping country. The map value must be exactly
            // true: {FR=true, DE=false} gives true only for FR, and a country absent from the map
            // gives false.
            val cclCountryCode = MelvoVanAccountManager.getCountryCode()
            Timber.i("getNativeCheckoutRedesignEnabled, cclCountryCode: $cclCountryCode")
            val map = optimizelyAB!!.getStrAnyMap<Any?>("android_native_checkout_redesign", "enable_country_map") as Map<String?, Any?>?
            if (map != null) {
                map[cclCountryCode] == true
            } else false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getNativeCheckoutRedesignEnabled", e, "Checkout")
            false
        }
    }

    /**
     * Unlike the no-argument form, this keeps three outcomes: the Boolean entry for
     * shippingCountry, or null when the map or entry is missing or the read fails. A non-Boolean
     * entry makes the cast throw, which also yields null.
     */
    fun getNativeCheckoutRedesignEnabled(shippingCountry: String) :Boolean? {
        return try {
            val cclCountryCode = MelvoVanAccountManager.getCountryCode()
            Timber.i("getNativeCheckoutRedesignEnabled, cclCountryCode: $cclCountryCode")
            val map = optimizelyAB!!.getStrAnyMap<Any?>("android_native_checkout_redesign", "enable_country_map") as Map<String?, Any?>?
            if (map != null) {
                map[shippingCountry] as Boolean?
            } else null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getNativeCheckoutRedesignEnabled", e, "Checkout")
            null
        }
    }

    /**
     * Folds the overload's three outcomes into one, where null and false both give true. Example:
     * {FR=true} gives false for FR and true for DE. Since the overload returns null when the read
     * fails, an unreadable config also gives true.
     */
    fun isRedesignFlagNullOrFalse(shippingCountry: String): Boolean{
        return try {
            var isFlagValueNull = false
            getNativeCheckoutRedesignEnabled(shippingCountry).let {
                isFlagValueNull = (it == null) || (it == false)
            }
            return isFlagValueNull
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isRedesignFlagNullOrFalse", e, "Checkout")
            false
        }
    }

    /**
     * endregion
     */

    /**
     * region home delivery method
     */

    fun getHomeDeliveryMethodDrawerEnabled() :Boolean {
        return try {
            optimizelyAB!!.getBoolean("android_native_checkout_redesign", "home_delivery_drawer")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHomeDeliveryMethodDrawerEnabled", e, "Checkout")
            false
        }
    }

    /**
     * endregion
     */

    /**
     * region loqate
     */

    val isNewLoqatePopup: Boolean
        get() {
        return try {
            // The second check runs only when the popup flag is false, and it uses the
            // account-country redesign flag, so that redesign also switches the new popup on. A
            // missing source throws on the first check and gives false.
            optimizelyAB!!.getBoolean("android_native_checkout_redesign", "loqate_suggested_address_popup") || getNativeCheckoutRedesignEnabled()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isNewLoqatePopup", e, "Checkout")
            false
        }
    }

    /**
     * endregion
     */

    /**
     *
     * Order Summary Group
     */
    fun isOrderSummaryCollapsed() :Boolean {
        return try {
            optimizelyAB!!.getBoolean("android_native_checkout_redesign", "isOrderSummaryCollapsed")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isOrderSummaryCollapsed", e, "Checkout")
            false
        }
    }


    /**
     *
     * Payment view Enhancement
     */
    fun getPaymentViewEnhancementNumber(countryCode: String) : PaymentEnhancementItemInfo? {
        return try {
            // Parses the map's string form with Gson into PaymentEnhancementInfo, then uses first
            // to pick the country entry. first throws NoSuchElementException when no entry
            // matches, and a null model throws on access. Both are caught as Throwable and give
            // null, as does a parse error.
            val map = optimizelyAB!!.getStrAnyMap<Any?>("android_payment_view_enhancement", "json_variable")as Map<String?, Any?>?
            val modelString = "$map"
            val model = gson.fromJson(modelString, PaymentEnhancementInfo::class.java)
                model.countries?.first { TextUtils.equals(it.countryCode, countryCode) }
        } catch (e: Throwable) {
            Timber.d("get Payment View Enhancement Number failed")
            null
        }
    }


    /**
     * country that need name in the first line of address
     */
    fun needNameOnTheFirstLineOfAddress(countryCode: String?) : Boolean {
        return try {
            // A null countryCode falls back to the account's country.
            val code = countryCode ?: MelvoVanAccountManager.getCountryCode()
            val map =  optimizelyAB!!.getStrAnyMap<Any?>("android_checkout_address_name_first_layout", "json_variable")as Map<String?, Any?>?
            val modelString = "$map"
            val model = gson.fromJson(modelString, CheckoutAddressNameFirstInfo::class.java)

            val isApplyAllCountry = model.isApplyAllCountry
            val countries = model.countries
            // isApplyAllCountry set to true wins over the country list. Otherwise the code must
            // appear in countries, and a null list gives false.
            if (isApplyAllCountry == true) {
                return true
            }
            countries?.firstOrNull { it == code } != null
        } catch (e: Throwable) {
            Timber.d("get Payment View Enhancement Number failed")
            false
        }
    }


    /**
     * Reads the count with as? Double, so a missing entry or a value of another type gives 4.
     * toInt truncates, so 6.0 gives 6 and 2.9 gives 2. Only failures before the lookup, such as a
     * missing source or a non-map value, reach the outer catch and give 0.
     */
    fun getPaymentItemsNumber(countryCode: String) : Int {
        return try {
            val map = optimizelyAB!!.getStrAnyMap<Any?>("android_direct_displayed_line_items", "country_map")as Map<String?, Any?>?
        try {
            (map?.get(countryCode) as? Double?)?.toInt() ?: 4
        }catch (e:Throwable){
            4
        }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPaymentItemsNumber", e, "Checkout")
            0
        }
    }

    fun isCountryAndCardExcluded(countryCode: String): Boolean{
        return try {
            // The experiment variable is itself a map that holds a country_list entry, and
            // membership in that list marks the country as excluded. A missing map or entry gives
            // false, and a non-list entry throws ClassCastException and gives false.
            val map = optimizelyAB!!.getStrAnyMap<Any?>("android_billing_the_same_as_shipping", "country_list") as? Map<String, Any>
            if (map != null) {
                if(map["country_list"] != null) {
                    return ((map["country_list"] as List<String?>).contains(countryCode))
                }
            }
            false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCountryAndCardExcluded", e, "Checkout")
            false
        }
    }

    fun isShowBillingAddressMissingError(countryCode: String): Boolean{
        return try {
            Timber.i("isShowBillingAddressMissingError country code: $countryCode")
            // With the billing flag off, the error is shown for every country; the list is
            // consulted only when the flag is on. Example with the flag on and the list [FR]: FR
            // gives true and DE gives false.
            if (!isBillingFlagEnabled()) {
                return true
            }
            val map = optimizelyAB!!.getStrAnyMap<Any?>("android_billing_the_same_as_shipping", "country_list") as? Map<String, Any>
            if (map != null) {
                if(map["country_list"] != null) {
                    return ((map["country_list"] as List<String?>).contains(countryCode))
                }
            }
            false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isShowBillingAddressMissingError", e, "Checkout")
            false
        }
    }

    fun isBillingFlagEnabled(): Boolean{
        return try {
            optimizelyAB!!.getBoolean("android_billing_the_same_as_shipping", "isEnabled")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isBillingFlagEnabled", e, "Checkout")
            false
        }
    }

    fun isAutoCreateBilling(countryCode:String) : Boolean {
        return try {
            // Auto-creation needs the flag on and the country outside the exclusion list. With the
            // flag on and the list [FR], FR gives false and DE gives true; with the flag off,
            // every country gives false.
            isBillingFlagEnabled() &&  !isCountryAndCardExcluded(countryCode)
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("isAutoCreateBilling", e, "Checkout")
            false
        }
    }

    fun isPaymentNotAutoPopup(countryCode: String,paymentMethod :String): Boolean{
        return try {
            // Two maps are keyed by payment method. The per-country map is checked first, with
            // containsIgnoreCase on the method's country list, and a match returns true at once.
            // Otherwise the all-countries map decides, giving true only if the method's value is
            // exactly true; if that map is null, the per-country result, which is false by then,
            // stands. Example with specific {m1=[FR]} and all {m2=true}: ("FR", "m1") gives true,
            // ("DE", "m1") gives false, and ("DE", "m2") gives true.
            var isPaymentNotAutoPop = false
            val mapCountry = optimizelyAB!!.getStrAnyMap<Any?>("android_new_auto_populate_payment_method", "payment_for_specific_country") as? Map<String, List<String>>
            val mapAll = optimizelyAB!!.getStrAnyMap<Any?>("android_new_auto_populate_payment_method", "payment_for_all_countries") as? Map<String, Boolean?>
            if (mapCountry != null) {
                if(mapCountry[paymentMethod] != null) {
                    isPaymentNotAutoPop = (mapCountry[paymentMethod]!!.containsIgnoreCase(countryCode))
                    if(isPaymentNotAutoPop){
                        return isPaymentNotAutoPop
                    }
                }
            }
            if (mapAll != null) {
                if(mapAll[paymentMethod] != true){
                    isPaymentNotAutoPop = false
                }else{
                    isPaymentNotAutoPop = true
                }
            }
            isPaymentNotAutoPop
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("isPaymentNotAutoPopup", e, "Checkout")
            false
        }
    }

    fun isAutoPopPaymentEnabled(): Boolean{
        return try {
            optimizelyAB!!.getBoolean("android_new_auto_populate_payment_method", "isEnabled")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAutoPopPaymentEnabled", e, "Checkout")
            false
        }
    }

    /**
     *  is Update Item Properties Enabled
     * */
    fun isUpdateItemPropertiesEnabled(): Boolean{
        return try {
            optimizelyAB!!.getBoolean("android_enable_update_item_properties", "boolean_variable")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isUpdateItemPropertiesEnabled", e, "Checkout")
            false
        }
    }
    /**
     * android_native_express_checkout_redesign
     * whether to keep the prefix of the phone number from Google Pay for the country code
     */
    fun isKeepPrefixOfGooglePayAddress(countryCode: String?):Boolean{
        return try {
            // The map's countryList must contain the code; a null map or a null list gives false.
            val map = optimizelyAB!!.getStrAnyMap<Any?>("android_native_express_checkout_redesign", "GooglePayCountryListKeepPrefixOfPhoneNumber")
            if(map != null) {
                return (map["countryList"] as List<String?>?)?.contains(countryCode) == true;
            }
            false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isKeepPrefixOfGooglePayAddress", e, "Checkout")
            false
        }
    }

    /**
     * android_payment_config
     * external_payment_flow_config
     * which payment flow is enabled for external payment
     * @return paymentSet
     */
    val externalPaymentFlowList: List<String>?
        get() {
        return try {
            val map = optimizelyAB!!.getStrAnyMap<Any?>(
                "android_payment_config",
                "external_payment_flow_config"
            ) as? Map<String, Any>
            // Null when the map or its paymentList entry is missing. The cast to List<String> is
            // unchecked, so element types are not verified here.
            if (map != null && map["paymentList"] != null) {
                (map["paymentList"] as List<String>?)
            } else null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getExternalPaymentFlowList", e, "Checkout")
            null
        }
    }

    /**
     * android_payment_config
     * show_cancel_button
     * @return paymentSet
     */
    val showCancelButtonList: List<String>?
        get() {
        // Same shape as externalPaymentFlowList, read from the show_cancel_button variable.
        return try {
            val map = optimizelyAB!!.getStrAnyMap<Any?>(
                "android_payment_config",
                "show_cancel_button"
            ) as? Map<String, Any>?
            if(map != null && map["paymentList"] != null) {
                return (map["paymentList"] as List<String>?)
            }
            null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShowCancelButtonList", e, "Checkout")
            null
        }
    }

    /**
     * android_payment_config
     * pay_with_checkout_webview
     * @return accountSet
     */
    fun getPayWithCheckoutWebViewList(): List<String>? {
        // Same shape as the two payment lists above, but reads the accountSet entry instead of
        // paymentList.
        return try {
            val map = optimizelyAB!!.getStrAnyMap<Any?>(
                "android_payment_config",
                "pay_with_checkout_webview"
            ) as? Map<String, Any>?
            if(map != null && map["accountSet"] != null) {
                return (map["accountSet"] as List<String>?)
            }
            null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPayWithCheckoutWebViewList", e, "Checkout")
            null
        }
    }

    /**
     * Checkout
     * android_checkout_auto_expand_address_links
     * whether address form filled is auto-expanded,
     * when loading address form
     * @return Boolean
     */

    fun isLinkFiledAutoExpanded(countryCode:String,key:String): Boolean {

        try {
            val TAG = "Checkout_Redesign_Address_Form_Field"
            val config = optimizelyAB!!.getStrAnyMap<Any?>("android_checkout_auto_expand_address_links", "fields") ?: emptyMap()
            // Entries may be keyed by a lowercase or an uppercase country code, and lowercase is
            // tried first. Kotlin's lowercase() and uppercase() without a locale don't depend on
            // the device locale. Example: "Fr" looks up "fr", then "FR".
            val fieldConfig =
                (config[countryCode.lowercase()] as Map<String?, Any?>?) ?: (config[countryCode.uppercase()] as Map<String?, Any?>?)

            Timber.tag(TAG).i("config: %s, fieldConfig: %s", config, fieldConfig)

            var isTarget = false

            fieldConfig?.let {
                val value = it[key]
                // Only a Boolean true value gives true; a missing field, false, or any other value
                // leaves isTarget false.
                if (value != null && value == true) {
                    isTarget = true
                }
            }

            return isTarget
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isLinkFiledAutoExpanded", e, "Checkout")
            return false
        }
    }

    /**
     * Checkout.com mada card
     * android_checkoutcom_card_available
     * @return Boolean
     */

    val isMadaCardPopupEnabled: Boolean
        get() {
        // The two mada getters read separate variables of the same experiment, so each can be on
        // without the other.
        return try {
            optimizelyAB!!.getBoolean("android_checkoutcom_card_available", "mada_card_popup")
        }catch (e:Exception){
            HandleExceptionUtils.handleException("isMadaCardPopupEnabled", e, "Checkout")
            false
        }

    }

    val isMadaUpgradePaymentMessageEnabled: Boolean
        get() {
        return try {
            optimizelyAB!!.getBoolean("android_checkoutcom_card_available", "upgrade_payment_message")
        }catch (e:Exception){
            HandleExceptionUtils.handleException("isMadaUpgradePaymentMessageEnabled", e, "Checkout")
            false
        }

    }

    /**
     * KSA cart: the new promo progress bar (P-code). Off when the flag is missing or unreadable.
     */
    val isPdpPCodeEnabled: Boolean
        get() {
        return try {
            optimizelyAB!!.getBoolean("android_cart_pdp_pcode", "isEnabled")
        }catch (e:Exception){
            HandleExceptionUtils.handleException("isPdpPCodeEnabled", e, "Checkout")
            false
        }
    }

    /**
     * KSA cart: the new recommendations section. Off when the flag is missing or unreadable.
     */
    val isNewRecommendationsSectionEnabled: Boolean
        get() {
        return try {
            optimizelyAB!!.getBoolean("android_cart_new_recommendations_section", "isEnabled")
        }catch (e:Exception){
            HandleExceptionUtils.handleException("isNewRecommendationsSectionEnabled", e, "Checkout")
            false
        }
    }

    /**
     * KSA cart: the recommendation waterfall feed. Off when the flag is missing or unreadable.
     */
    val isWaterfallEnabled: Boolean
        get() {
        return try {
            optimizelyAB!!.getBoolean("android_cart_waterfall", "isEnabled")
        }catch (e:Exception){
            HandleExceptionUtils.handleException("isWaterfallEnabled", e, "Checkout")
            false
        }
    }

    /**
     * KSA cart: the new BOGO encourage section. Off when the flag is missing or unreadable.
     */
    val isAndroidEnableNewBogoEncourageSection: Boolean
        get() {
        return try {
            optimizelyAB!!.getBoolean("android_enable_new_bogo_encourage_section", "isEnabled")
        }catch (e:Exception){
            HandleExceptionUtils.handleException("isAndroidEnableNewBogoEncourageSection", e, "Checkout")
            false
        }
    }

    /**
     * Integer option read from the experiment; 0 is returned when the read fails.
     */
    val rewardsCreditOption: Int
        get() {
        return try {
            optimizelyAB!!.getInteger("android_remove_auto_apply_rewards_credits", "rewards_credit_option")
        }catch (e:Exception){
            HandleExceptionUtils.handleException("getRewardsCreditOption", e, "Checkout")
            0
        }

    }

    /**
     * @return true cart.shipping_address.region needs be hide.
     */
    fun needHideRegionName(countryCode: String?): Boolean {
        return try {

            val map = optimizelyAB!!.getStrAnyMap<Any?>(
                "android_checkout_hide_region_name",
                "json_variable"
            ) as? Map<String?, Any?>?
            if (map != null) {
                // A lowercase entry decides whenever it is present, even when it is false. Only
                // without it is the uppercase entry used, and that one must be true. Example:
                // {fr=false, FR=true} gives false for "FR", while {FR=true} gives true. A null
                // countryCode looks up a null key.
                val hasConfig = map.get(countryCode?.lowercase(Locale.ROOT)) as Boolean?
                if (hasConfig != null) {
                    return hasConfig
                }
            }
            if (map != null) {
                return map.get(countryCode?.uppercase(Locale.ROOT)) as Boolean? == true
            }
            false
        } catch (e: Throwable) {
            Timber.d("get Payment View Enhancement Number failed")
            false
        }
    }

    /**
     * android_enable_cart_new_recommendation_phase2
     */
    fun isAndroidEnableCartNewRecommendationPhase2(): Int{
        // Integer group read from the experiment; 0 is returned when the read fails.
        return try {
            optimizelyAB!!.getInteger("android_enable_cart_new_recommendation_phase2","group")
        }catch (e:Exception){
            HandleExceptionUtils.handleException("isAndroidEnableCartNewRecommendationPhase2", e, "Checkout")
            0
        }
    }

    /*
    Gold code auto-apply's entry group
    android_cart_enable_gold_code_auto_apply
     */
    val goldCodeAutoApplyGroup: Int
        get() {
        return try {
            optimizelyAB!!.getInteger("android_cart_enable_gold_code_auto_apply","group")
        }catch (e:Exception){
            HandleExceptionUtils.handleException("getGoldCodeAutoApplyGroup", e, "Checkout")
            0
        }
    }

    /**
     * This and the three methods after it are plain remote-config booleans that read as false on
     * any failure, including a missing source.
     */
    fun enablePaymentConfigApi() : Boolean {
        return try {
            remoteConfig!!.getBoolean("android_enable_payment_config_api")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enablePaymentConfigApi", e, "Checkout")
            false
        }
    }

    fun enableSimpleCheckoutPaypalAuthorizedInLading() : Boolean {
        return try {
            remoteConfig!!.getBoolean("android_enable_simple_checkout_paypal_authorized_in_landing")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableSimpleCheckoutPaypalAuthorizedInLading", e, "Checkout")
            false
        }
    }

    fun enableUpdateCreditCard() : Boolean {
        return try {
            remoteConfig!!.getBoolean("android_enable_update_credit_card")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableUpdateCreditCard", e, "Checkout")
            false
        }
    }

    fun enableNewKonbiniForm() : Boolean {
        return try {
            remoteConfig!!.getBoolean("android_enable_new_konbini_form")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableNewKonbiniForm", e, "Checkout")
            false
        }
    }

}
