/*
 * Applies a user's chosen country, language and currency (CCL). setCCL keeps the calling Activity
 * weakly and shows a progress dialog. For a US zip-type selection with the nomination rebuild flag
 * on, it first validates the zip code and stores the returned postal code and city. saveSettings
 * then writes the choices that match the regional data lists; logged-in users go on through
 * syncCCL to the server's CCL and player preference. The finishing steps clear cookies, drop the
 * dialog, reset the app and finish the Activity, and the dialog and Activity reference are
 * object-wide state shared by every call.
 */
package com.melvovan.mobile.postpay.regional

import android.app.Activity
import android.app.Application
import android.app.ProgressDialog
import com.melvovan.R
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalListItem
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.isAndroidNominationRebuildEnable
import com.melvovan.mobile.commons.utils.legacy.resetApp
import java.lang.ref.WeakReference
import org.koin.core.context.GlobalContext

object RegionalUtil {

    /**
     * Error-type labels for logEvent, telling analytics whether a save failed at zip validation,
     * at the CCL sync call, or while loading regional data.
     */
    private const val ERROR_TYPE_VALIDATE = "validate"
    private const val ERROR_TYPE_API = "API"
    private const val ERROR_TYPE_DATASOURCE = "datasource"

    /**
     * This is resolved when the object is first used, so Koin must already be started and the
     * Application must be an MelvoVanApplication.
     */
    private val melvoVanApplication: MelvoVanApplication = GlobalContext.get().get<Application>() as MelvoVanApplication
    private val regionalService = RegionalService()
    private val preferenceManager = PreferenceManager.getInstance()

    /**
     * createDialog replaces this dialog and postSettingsSaved nulls it, so a later setCCL starts
     * with a fresh dialog tied to the newest Activity.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Held weakly so this singleton does not keep a finished Activity alive; getActivity returns
     * null once it is collected.
     */
    private var actRef: WeakReference<Activity>? = null

    /**
     * All four conditions are needed for the zip branch. For example, "US", type 1, zip "10001"
     * with the flag on validates first, while "us" or a blank zip goes straight to saveSettings
     * because the country check is case-sensitive.
     */
    fun setCCL(activity: Activity, regionalModel: RegionalModel) {
        actRef = WeakReference(activity)
        createDialog()
        showProgressDialog(melvoVanApplication.getString(R.string.ids_lbl_loading))
        if (regionalModel.countryCode == "US" &&
            regionalModel.regionalType == 1 &&
            !regionalModel.zipCode.isNullOrBlank() &&
            isAndroidNominationRebuildEnable()
        ) {
            regionalService.validateZipCode(regionalModel.zipCode, regionalModel.countryCode)
                .subscribe({ zipMap ->
                    validateZipCodeSuccess(zipMap)
                    // Settings are saved only after validation succeeds; on failure the dialog is
                    // hidden and nothing is written.
                    saveSettings(regionalModel)
                }, { e ->
                    e?.message?.let { msg ->
                        Utils.showToastMessage(melvoVanApplication, msg)
                    }
                    hideProgressDialog()
                    logEvent(regionalModel, ERROR_TYPE_VALIDATE)
                    AnalyticsUtil.getInstance().logException(e)
                })
        } else {
            saveSettings(regionalModel)
        }
    }

    private fun getActivity(): Activity? {
        return actRef?.get()
    }

    /**
     * Dismisses any dialog from an earlier call before building a new one; if the Activity is
     * gone, no new dialog is made. Exceptions are logged, not thrown.
     */
    private fun createDialog() {
        runCatching {
            progressDialog?.dismiss()
            getActivity()?.let { activity ->
                progressDialog = ProgressDialog(activity)
            }
        }.onFailure { throwable ->
            AnalyticsUtil.getInstance().logException(throwable)
        }
    }

    private fun showProgressDialog(message: String?) {
        runCatching {
            // A dialog still showing is dismissed first, so it is shown again with the new message
            // rather than left with old text.
            hideProgressDialog()
            progressDialog?.run {
                if (!isShowing) {
                    message?.let { setMessage(it) }
                    show()
                }
            }
        }.onFailure { throwable ->
            AnalyticsUtil.getInstance().logException(throwable)
        }
    }

    private fun hideProgressDialog() {
        runCatching {
            progressDialog?.run {
                if (isShowing) {
                    dismiss()
                }
            }
        }.onFailure { throwable ->
            AnalyticsUtil.getInstance().logException(throwable)
        }
    }

    /**
     * A missing key gives null, which is passed to the preference setter as is.
     */
    private fun validateZipCodeSuccess(zipMap: Map<String, String>) {
        val postalCode = zipMap["postalCode"]
        val city = zipMap["city"]
        PreferenceManager.setCclZipCode(postalCode)
        PreferenceManager.setCclCity(city)
    }

    private fun saveSettings(regionalModel: RegionalModel) {
        // Each of country, language and currency is saved only if it matches an entry in its list;
        // unmatched values become null and saveToLocal skips them.
        regionalService.regionalObservable
            .subscribe({ regionalDataResponse ->
                saveToLocal(
                    getValidCountry(regionalDataResponse?.validCountry, regionalModel.countryCode),
                    getValidLanguage(regionalDataResponse?.validLanguage, regionalModel.languageCode),
                    getValidCurrency(regionalDataResponse?.validCurrency, regionalModel.currencyCode),
                )

                // Logged-in users finish through syncCCL so the server's values overwrite the
                // local ones; guests finish at once with no deep link.
                if (MelvoVanAccountManager.isLoggedIn()) {
                    syncCCL(regionalModel)
                    return@subscribe
                }
                postSettingsSaved(null)
            }, { e ->
                hideProgressDialog()
                logEvent(regionalModel, ERROR_TYPE_DATASOURCE)
                AnalyticsUtil.getInstance().logException(e)
            })
    }

    private fun syncCCL(regionalModel: RegionalModel) {
        // On error, doOnError hides the dialog and logs first, then the subscribe error handler
        // still calls postSettingsSaved(null), so the app resets even when the sync fails.
        regionalService.cclObservable
            .doOnError { throwable ->
                hideProgressDialog()
                logEvent(regionalModel, ERROR_TYPE_API)
                AnalyticsUtil.getInstance().logException(throwable)
            }
            .flatMap { cclResponse ->
                saveToLocal(
                    cclResponse?.country?.let { Pair(it, it) },
                    cclResponse?.lang,
                    cclResponse?.currency,
                )
                // The click token from the CCL response feeds the player-preference request, whose
                // deeplinkUrl goes to the app reset.
                regionalService.getPlayerPreference(cclResponse?.evarClickToken)
            }
            .subscribe({ result ->
                postSettingsSaved(result?.deeplinkUrl)
            }, { e ->
                postSettingsSaved(null)
                AnalyticsUtil.getInstance().logException(e)
            })
    }

    /**
     * A null argument leaves its stored value untouched, but the cleanup and SET_CCL event below
     * run on every call.
     */
    private fun saveToLocal(
        validCountry: Pair<String, String>?,
        validLanguage: String?,
        validCurrency: String?
    ) {
        validCountry?.let {
            preferenceManager.setStringValue(
                "countryCode",
                it.first
            )
            preferenceManager.setStringValue(
                "countryName",
                it.second
            )
        }
        validLanguage?.let {
            LocaleUtil.setLocaleAndSync(
                getActivity(),
                it
            )
        }
        validCurrency?.let {
            preferenceManager.setStringValue(
                "currency",
                it
            )
        }

        preferenceManager.remove("countriesTimer")
        preferenceManager.setBooleanValue("PROPERTY_FETCH_STICKY_BANNERS", true)

        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SET_CCL)
                .withBundle(AnalyticsBundleFactory.getCCLSetEvent(RegionalUtil::class.simpleName.toString()))
                .build()
        )
    }

    private fun postSettingsSaved(deeplinkUrl: String?) {
        Utils.removeAllCookies()
        LocaleUtil.originalLocaleCode = null
        if (MelvoVanAccountManager.isLoggedIn()) {
            // The values posted are read back from preferences, so they reflect what saveToLocal
            // just wrote.
            regionalService.postCustomerLocale(
                preferenceManager.countryCode,
                preferenceManager.languageCode,
                preferenceManager.currencyCode,
            )
        }

        hideProgressDialog()
        progressDialog = null
        afterPostSettingsSaved(deeplinkUrl)
    }

    private fun afterPostSettingsSaved(deeplinkUrl: String?) {
        melvoVanApplication.refresh()

        Utils.showToastMessage(
            melvoVanApplication, melvoVanApplication.getString(R.string.saved_successively)
        )

        // The Activity may be null here; resetApp receives it as is, and finish below runs only if
        // it still exists.
        resetApp(melvoVanApplication, getActivity(), deeplinkUrl)
        AnalyticsUtil.getInstance()
            .logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.CCL_SAVE_END)
                    .build()
            )
        getActivity()?.finish()
    }

    /**
     * Matches cclCode ignoring case. For example, "de" matches the item "DE" named "Germany" and
     * gives Pair("DE", "Germany"). A match without a display name gives null, as does no match.
     */
    private fun getValidCountry(
        list: List<RegionalListItem>?,
        countryCode: String?
    ): Pair<String, String>? {
        list?.firstOrNull { cclItem ->
            cclItem?.cclCode != null &&
                countryCode != null &&
                cclItem.cclCode.equalsIgnoreCase(countryCode)
        }?.let {
            if (it.cclCode != null && it.displayName != null) {
                return Pair(it.cclCode, it.displayName)
            }
        }
        return null
    }

    /**
     * Returns the list's own spelling, so "en" matching "EN" stores "EN"; a null list or code
     * gives null.
     */
    private fun getValidLanguage(list: List<RegionalListItem>?, languageCode: String?): String? {
        return list?.firstOrNull { cclItem ->
            cclItem?.cclCode != null &&
                languageCode != null &&
                cclItem.cclCode.equalsIgnoreCase(languageCode)
        }?.cclCode
    }

    private fun getValidCurrency(list: List<RegionalListItem>?, currencyCode: String?): String? {
        return list?.firstOrNull { cclItem ->
            cclItem?.cclCode != null &&
                currencyCode != null &&
                cclItem.cclCode.equalsIgnoreCase(currencyCode)
        }?.cclCode
    }

    /**
     * errorUrl and errorField default to null; every caller here passes only the model and an
     * error type.
     */
    private fun logEvent(
        regionalModel: RegionalModel?,
        errorType: String,
        errorUrl: String? = null,
        errorField: String? = null
    ) {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.CCL_SAVE_ERROR)
                .withBundle(
                    AnalyticsBundleFactory.getCCLSaveErrorEvent(
                        regionalModel?.countryCode,
                        regionalModel?.currencyCode,
                        regionalModel?.languageCode,
                        regionalModel?.zipCode,
                        errorType,
                        errorUrl,
                        errorField,
                    )
                )
                .build()
        )
    }
}
