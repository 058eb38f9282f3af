/*
 * Backs the checkout customs form: it loads the form definition and the passport country list,
 * submits customs data, checks field input against the rules in the loaded form, and looks up
 * localized strings. Each result goes to observers through one of three LiveData fields. The
 * country lookups read countryCodeLiveData, and validate reads customsInfoLiveData, so they return
 * null until getPassportCountryCodeList and getCustomsInfoForm have posted. postValue is
 * asynchronous, so a value read straight after a call may still be the old one.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.RegionUtil
import com.melvovan.mobile.commons.utils.legacy.getStringResourceByName
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.postpay.legacy.completeordersurvey.module.iherblog.logFirebase
import com.melvovan.mobile.prepay.checkout.customsinfo.model.ICustomsInfoFormService
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.CustomsInfoForm
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.PassportCountryCodesItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.CustomsRequestInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.CountryRegion
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.CustomsModes
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress

import java.util.Locale
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException
import retrofit2.Response

class CustomsInfoFormViewModel constructor(private val customsInfoFormService: ICustomsInfoFormService) : LifecycleViewModel() {
    /**
     * JvmName renames the JVM getter so it does not clash with the explicit
     * getCustomsInfoLiveData() function declared below, which has the same JVM signature.
     */
    @get:JvmName("customsInfoLiveDataValue")
    val customsInfoLiveData: MutableLiveData<ViewData<CustomsInfoForm?>> = MutableLiveData()
    @get:JvmName("customsInfoCreateOrUpdateLiveDataValue")
    val customsInfoCreateOrUpdateLiveData: MutableLiveData<ViewData<Response<Void>?>> =
        MutableLiveData()
    /**
     * Items are nullable, so every lookup below reaches them through safe calls or filterNotNull.
     */
    @get:JvmName("countryCodeLiveDataValue")
    val countryCodeLiveData: MutableLiveData<List<PassportCountryCodesItem?>> =
        MutableLiveData()

//region local method

    fun getCountryCodeByDisplayName(displayName: String): String? {
        // The first match wins if display names repeat; the result is null if the list is not
        // loaded or nothing matches.
        return countryCodeLiveData.value?.find { it?.displayName == displayName }?.countryCode
    }

    /**
     * Drops the entry for countryCode before searching, so selectedCode is never resolved to that
     * country. For example, selectedCode "RU" with countryCode "RU" returns null, while
     * selectedCode "KZ" with countryCode "RU" returns the display name for KZ.
     */
    fun getDropdownDisplayName(
        selectedCode: String,
        countryCode: String?
    ): String? {
//     remove already exist countryCode from list
        val countryList = countryCodeLiveData.value?.filter {
            it?.countryCode != countryCode
        }
        return countryList?.find { it?.countryCode == selectedCode }?.displayName
    }

    fun getDisplayNameByCountryCode(countryCode: String): String? {
        return countryCodeLiveData.value?.find { it?.countryCode == countryCode }?.displayName
    }

//end region local method

//region api method
    fun getCustomsInfoForm(
        context: Context,
        countryCode: CountryRegion, shippingServiceName: String
    ) {
        // On success this posts SUCCESS with the form and ends the timing with the current time.
        // On failure it posts ERROR and ends the timing with 0.
        customsInfoFormService.getCustomsInfoForm(context,countryCode, shippingServiceName).compose(schedulers())
            .subscribe({
                customsInfoLiveData.postValue(ViewData(ViewData.Status.SUCCESS, it))
                OptimizeEventManager.getInstance().trackEnd(
                    OptimizeEventManager.TrackPage.CheckoutCustomInfoPageLoadData,
                    System.currentTimeMillis(),
                    OptimizeEventManager.TrackAPI.CheckoutCustomInfo_Get_CustomInfo
                )
            }, {
                // Only HTTP failures carry a status code; other errors, such as a network error,
                // post a null code.
                val code = if (it is HttpException) it.code() else null
                customsInfoLiveData.postValue(ViewData(ViewData.Status.ERROR, null, it.localizedMessage, code))
                OptimizeEventManager.getInstance().trackEnd(
                    OptimizeEventManager.TrackPage.CheckoutCustomInfoPageLoadData,
                    0,
                    OptimizeEventManager.TrackAPI.CheckoutCustomInfo_Get_CustomInfo
                )
            })
    }

    fun createOrUpdateCustomsInfo(
        customsRequestInfo: CustomsRequestInfo, customsData: Map<String, String>
    ) {
        // Returns without posting anything, so observers of customsInfoCreateOrUpdateLiveData get
        // no update for a blank country or service.
        if (customsRequestInfo.countryCode.isNullOrBlank() || customsRequestInfo.shippingServiceId.isNullOrBlank()) {
            return
        }
        // The country code picks the customs mode, and the mode supplies the handler. If either is
        // null, the whole chain is skipped and nothing is posted.
        val modeName = CustomsModes().getCustomsMode(customsRequestInfo.countryCode)
        modeName?.getCustomsDataHandler(
            customsRequestInfo.shippingServiceId,
            customsRequestInfo.countryCode
        )
            ?.updateCustomsData(customsRequestInfo,customsData)?.compose(schedulers())
            ?.subscribe({
                // A call that completes can still carry a non-2xx Response, so the status is
                // decided in handleSuccessfulResponse rather than here.
                handleSuccessfulResponse(it, customsInfoCreateOrUpdateLiveData)
            }, {
                it.printStackTrace()
                val responseCode = if (it is HttpException) it.code() else null
                // errorBody().string() consumes the OkHttp body, so it is read once here and
                // passed to observers as the error message.
                val retrofitResponse = if (it is HttpException) it.response() else null
                val errorBody = if (retrofitResponse != null) {
                    retrofitResponse.errorBody()?.string()
                } else null
                customsInfoCreateOrUpdateLiveData.postValue(
                    ViewData(
                        ViewData.Status.ERROR, null, errorBody, responseCode
                    )
                )
            })
    }

    /**
     * Sorts a completed Response into SUCCESS or ERROR. For ERROR it uses the body text and the
     * HTTP code; both are null when the Response itself is null.
     */
    private fun handleSuccessfulResponse(
        email: Response<Void>?,
        emailConfirmationLiveData: MutableLiveData<ViewData<Response<Void>?>>
    ) {
        if (email?.isSuccessful == true) {
            emailConfirmationLiveData.postValue(ViewData(ViewData.Status.SUCCESS, email))
        } else {
            val errorBody = email?.errorBody()?.string()
            emailConfirmationLiveData.postValue(ViewData(ViewData.Status.ERROR, null, errorBody, email?.code()))
        }
    }
    //Country code for passport

    fun getPassportCountryCodeList(languageCode: String) {
        // Results are sent with postValue, so they can arrive from whatever thread the service
        // emits on.
        customsInfoFormService.getCountryCodeForPassport(languageCode).subscribe({
            countryCodeLiveData.postValue(it)
            OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.CheckoutCustomInfoPageLoadData,
                System.currentTimeMillis(),
                OptimizeEventManager.TrackAPI.CheckoutCustomInfo_Get_All_Country_List
            )
        }, {
            // On any failure it falls back to the local region list, mapping each code and label
            // into an item, so the dropdown still fills. The timing is ended with 0 to record the
            // failure.
            val listOfCountries = RegionUtil.getCountryModeList()
            val countryCodes = listOfCountries.map {
                PassportCountryCodesItem(
                    countryCode = it.code,
                    displayName = it.label
                )
            }
            countryCodeLiveData.postValue(countryCodes)
            OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.CheckoutCustomInfoPageLoadData,
                0,
                OptimizeEventManager.TrackAPI.CheckoutCustomInfo_Get_All_Country_List
            )
        })
    }

    /**
     * Returns the error text of the first failing rule, or null when the input passes. It also
     * returns null when the key has no field or the field has no rules. Each rule filters the
     * original input, not the output of the previous rule. For example, filterRegex "\\s" turns
     * "12 345 6789" into "123456789", which then passes regex "^\\d{9}$".
     */
    fun validate(key: String?, input: String?): String? {
        var returnVal: String? = input
        val validation = this.customsInfoLiveData.value?.data?.fields?.filterNotNull()
            ?.find { it.key == key }?.validation
        validation?.forEach { validRule ->
            returnVal = try {
                if (validRule.filterRegex != null)
                    // An invalid filterRegex is logged and the unfiltered input is checked
                    // instead.
                    input?.replace(Regex(validRule.filterRegex), "") else input
            } catch (patternException: PatternSyntaxException) {
                logFirebase(
                    patternException,
                    javaClass.simpleName,
                    "validate",
                    patternException.message
                )
                input
            }
            if (validRule.regex != null) {
                try {
                    // A null input fails at once with this rule's error. If that error is null,
                    // validate returns null, which reads as valid.
                    val filteredInput = returnVal ?: return@validate validRule.error
                    val p = Pattern.compile(validRule.regex)
                    val m = p.matcher(filteredInput)
                    // find() accepts a match anywhere unless the pattern anchors itself. A failing
                    // rule with a null error is passed over, and the next rule is checked.
                    if (!m.find()) validRule.error?.let { return@validate it }
                } catch (patternException: PatternSyntaxException) {
                    // An invalid regex is logged and the rule is treated as passed.
                    logFirebase(
                        patternException,
                        javaClass.simpleName,
                        "validate",
                        patternException.message
                    )
                }
            }
        }
        // Only the verdict is returned; the filtered text is thrown away.
        return null
    }

    fun getStringByCmsKey(context: Context, cmsKey: String?): String? {
        // Only keys that start with "IDS" after trimming are resolved; other keys come back
        // unchanged. For example, " IDS-Passport-No " becomes the resource name "ids_passport_no".
        if (cmsKey != null && cmsKey.trim().startsWith("IDS")) {
            val languageName =
                LocaleUtil.extractLanguageCodeFromLocaleCode(PreferenceManager.getInstance().getLanguageCode())
                    ?.uppercase(Locale.ENGLISH)
            // The resource is looked up in the user's stored language rather than the device
            // locale.
            val locale = Locale(languageName)
            val key = cmsKey.trim().lowercase(Locale.ENGLISH).replace("-", "_")
            val value = getStringResourceByName(context, key, locale)
            if (value != null) {
                return value
            }
        }
        // Returns the original, untrimmed key when no resource exists for it.
        return cmsKey
    }

    fun getPassportCountryListByCountryCode(
        countryRegionCode: CountryRegion,
        service: String? = null
    ): Array<String>? {
        // For the listed regions, the region's own country is removed from the passport choices.
        // For Kazakhstan with a service name containing "boxberry" in any case, Russia is removed
        // as well. Other regions get every display name, and the result is null until the list has
        // loaded.
        val codeList: List<String>? = when (countryRegionCode) {
            CountryRegion.Taiwan -> this.countryCodeLiveData.value?.filterNotNull()
                ?.filter { it.countryCode != CountryRegion.Taiwan.code }
                ?.mapNotNull { it.displayName }
            CountryRegion.Kazakhstan -> this.countryCodeLiveData.value?.filterNotNull()
                ?.filter {
                    if (service?.lowercase(Locale.ENGLISH)?.contains("boxberry") == true) {
                        it.countryCode != CountryRegion.Kazakhstan.code && it.countryCode != CountryRegion.Russia.code
                    } else {
                        it.countryCode != CountryRegion.Kazakhstan.code
                    }
                }
                ?.mapNotNull { it.displayName }
            CountryRegion.Indonesia -> this.countryCodeLiveData.value?.filterNotNull()
                ?.filter { it.countryCode != CountryRegion.Indonesia.code }
                ?.mapNotNull { it.displayName }
            CountryRegion.Russia -> this.countryCodeLiveData.value?.filterNotNull()
                ?.filter { it.countryCode != CountryRegion.Russia.code }
                ?.mapNotNull { it.displayName }
            CountryRegion.Belarus -> this.countryCodeLiveData.value?.filterNotNull()
                ?.filter { it.countryCode != CountryRegion.Belarus.code }
                ?.mapNotNull { it.displayName }
            CountryRegion.Israel -> this.countryCodeLiveData.value?.filterNotNull()
                ?.filter { it.countryCode != CountryRegion.Israel.code }
                ?.mapNotNull { it.displayName }
            else -> {
                this.countryCodeLiveData.value?.filterNotNull()?.mapNotNull { it.displayName }
            }
        }
        return codeList?.toTypedArray()
    }
//end region api method

    fun convertToJSONObject(customsData: Map<String, String>): JSONObject? {
        // Serializes the map with Gson and parses the text back, so the keys and values become a
        // flat JSON object. A parse failure is logged and returns null.
        val jsonData: String = Gson().toJson(customsData)
        return try {
            JSONObject(jsonData)
        } catch (e: JSONException) {
            AnalyticsUtil.getInstance().logException(e)
            null
        }
    }

    fun convertToJSONObject(address: ShippingAddress): JSONObject? {
        // The JSON field names follow Gson's serialization of ShippingAddress; a parse failure is
        // logged and returns null.
        val jsonData: String = Gson().toJson(address)
        return try {
            JSONObject(jsonData)
        } catch (e: JSONException) {
            AnalyticsUtil.getInstance().logException(e)
            null
        }
    }

//region getters
    fun getCustomsInfoFormService(): ICustomsInfoFormService = this.customsInfoFormService

    /**
     * Returns the same objects as the properties above, which renamed their getters to allow these
     * declarations.
     */
    fun getCustomsInfoLiveData(): MutableLiveData<ViewData<CustomsInfoForm?>> =
        this.customsInfoLiveData

    fun getCustomsInfoCreateOrUpdateLiveData(): MutableLiveData<ViewData<Response<Void>?>> =
        this.customsInfoCreateOrUpdateLiveData

    fun getCountryCodeLiveData(): MutableLiveData<List<PassportCountryCodesItem?>> =
        this.countryCodeLiveData
//endregion getters


}
