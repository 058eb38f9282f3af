/*
 * Keeps the regional settings held in cclPrefs and the user preferences in step with remote
 * services, resolving every dependency from Koin's global context. syncPreferencesAndDomains runs
 * a one-off chain that syncs preferences, then domains, then the country list, gated by a
 * ConfigPrefs flag. syncCountry fetches regional domains and the PAL regional model in parallel
 * and zips them. Only when both are present does it apply the country code, zip code, domains and
 * country names, then report through the callback. saveCurrency writes the currency to two stores,
 * pushes a refreshed preferences event and, for logged-in users, posts the locale. Debug analytics
 * events tagged with step labels trace each path.
 */
package com.melvovan.mobile.myaccount.regional

import android.app.Activity
import android.os.Bundle
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.core.models.UserPreferences
import com.melvovan.mobile.myaccount.account.MyAccountActivity
import com.melvovan.mobile.myaccount.di.MyAccountKoinJavaComponent
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.postpay.ccl.model.PALRegionalModel
import com.melvovan.mobile.postpay.domain.DomainManager
import com.melvovan.mobile.postpay.domain.IDomainService
import com.melvovan.mobile.postpay.preferences.CCLService
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.postpay.preferences.ConfigPrefs
import com.melvovan.mobile.postpay.preferences.IUserService
import com.melvovan.mobile.postpay.preferences.SyncCclEvent
import com.melvovan.mobile.postpay.preferences.SyncCountryNameEvent
import com.melvovan.mobile.postpay.preferences.UserPreferencesManager
import com.melvovan.mobile.service.MyAccountService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.context.GlobalContext
import timber.log.Timber

object CCLSyncUtil {
    /**
     * These five services are fetched from Koin once, when the object is first accessed, so Koin
     * must already be started by then.
     */
    private val userPreferencesManager: UserPreferencesManager = GlobalContext.get().get()
    private val iUserService: IUserService = GlobalContext.get().get()
    private val domainManager: DomainManager = GlobalContext.get().get()
    private val cclService: CCLService = GlobalContext.get().get()
    private val cclPrefs: CclPrefs = GlobalContext.get().get()


    /**
     * A null activity makes this a no-op; otherwise the activity is used only as a presence check.
     */
    fun syncPreferencesAndDomains(activity: Activity?) {
        activity?.let {
            val prefs: ConfigPrefs = GlobalContext.get().get()

            if (prefs.isNewUserForSync()) {
                Timber.d("TEST--- sync Preferences and Domains")

                track(AnalyticsEvent.EventType.E_CCL_SYNCUP_STARTED)

                // The flatMaps run the three syncs one after another, each starting only after the
                // previous one emits. The subscription is not kept, and an error at any stage
                // skips the rest and logs "error".
                userPreferencesManager.syncPreferences()
                    .flatMap { domainManager.syncDomains() }
                    .flatMap { cclService.syncCountryList() }
                    .subscribe({
                        Timber.d("TEST--- sync success")
                        logSetCclEvent("success")
                    }, {
                        Timber.d("TEST--- sync error")
                        logSetCclEvent("error")
                        AnalyticsUtil.getInstance().logException(it)
                    })
                // The flag is cleared right after subscribing, before the chain finishes, so a
                // later call skips the sync whatever the outcome.
                prefs.setNewUserForSync(false)
            }
        }

    }

    /**
     * Both requests run on the io scheduler and deliver on the main thread, so the callback runs
     * on the main thread. It receives true only when both results are non-null, and false for a
     * missing result or an error.
     */
    fun syncCountry(countryCode: String, zipcode: String?, callback: (success: Boolean) -> Unit) {

        logSetCountryCodeEvent(countryCode, zipcode, "step 1")

        val domainsObservable =
            GlobalContext.get().get<IDomainService>().getRegionalDomains(countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val palObservable =
            MyAccountKoinJavaComponent.get<ApiService>(ApiService::class.java)!!.getPALApi()!!.getCCL()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // Zip pairs the first emission of each source. If either source completes without
        // emitting, no pair is produced and the callback is not called.
        val combinedObservable =
            Observable.zip<RegionalDomains?, PALRegionalModel?, Pair<RegionalDomains?, PALRegionalModel?>>(
                domainsObservable,
                palObservable,
                { domains: RegionalDomains?, cclResponse: PALRegionalModel? ->
                    logSetCountryCodeEvent(countryCode, zipcode, "step 2")
                    Pair(domains, cclResponse)
                }
            )
        combinedObservable.subscribe(
            {
                logSetCountryCodeEvent(countryCode, zipcode, "step 3")
                // Step labels record the branch taken: 4 and 5 mark a missing domains or PAL
                // result, 6 to 9 the successful updates, and 10 an error.
                if (it.first != null && it.second != null) {
                    logSetCountryCodeEvent(countryCode, zipcode, "step 6")

                    userPreferencesManager.updatePreferences(UserPreferences(countryCode = countryCode))

                    // Blank or null zip codes are not saved; for example, "" or "  " skips step 7.
                    if (zipcode.isNotNullOrBlank()) {
                        logSetCountryCodeEvent(countryCode, zipcode, "step 7")

                        GlobalContext.get().get<MyAccountService>().setCclZipCode(
                            countryCode,
                            zipcode
                        )
                    }
                    it.first?.let { domains ->
                        NetworkUtil.persistDomains(domains)
                        logSetCountryCodeEvent(countryCode, zipcode, "step 8")
                    }

                    // Country names are refreshed only when the response carries a country list.
                    // SyncCountryNameEvent then tells listeners that names changed, but
                    // callback(true) is still sent without a list.
                    it.second?.data?.countryList?.let { countryList ->
                        cclService.updateCountryNameByCountryCode(countryList)
                        userPreferencesManager.notifyPreferencesUpdated(SyncCountryNameEvent())
                        logSetCountryCodeEvent(countryCode, zipcode, "step 9")
                    }
                    // The locale is read from cclPrefs after the updates above, and the empty
                    // lambda discards the result.
                    if (MelvoVanAccountManager.isLoggedIn()) {
                        RegionalService().postCustomerLocale(cclPrefs.countryCode, cclPrefs.languageCode,
                            cclPrefs.currencyCode) {}
                    }
                    callback(true)
                } else {
                    if (it.first == null) {
                        logSetCountryCodeEvent(countryCode, zipcode, "step 4")
                    }
                    if (it.second == null) {
                        logSetCountryCodeEvent(countryCode, zipcode, "step 5")
                    }
                    callback(false)
                }
            },
            {
                logSetCountryCodeEvent(countryCode, zipcode, "step 10")
                AnalyticsUtil.getInstance().logNewRelicException(it)
                callback(false)
            }
        )

    }

    /**
     * The old currency is read for the log before it is overwritten, so this order matters. For
     * example, switching from USD to EUR logs originalCurrencyCode=USD.
     */
    fun saveCurrency(currencyCode: String) {
        logSaveCurrencyEvent(cclPrefs.currencyCode, currencyCode)

        cclPrefs.currencyCode = currencyCode
        // The same value is also written under the legacy "currency" key, keeping both stores in
        // agreement.
        PreferenceManager.getInstance().setStringValue("currency", currencyCode)

        // The passed currency is applied to the central preferences copy, so the event carries the
        // new value even if the central copy still has the old one.
        notifySyncCCLEvent(currencyCode)
        if (MelvoVanAccountManager.isLoggedIn()) {
            // cclPrefs.currencyCode already holds the new value here, because it was assigned
            // above.
            RegionalService().postCustomerLocale(
                countryCode = cclPrefs.countryCode,
                languageCode = cclPrefs.languageCode,
                currencyCode = cclPrefs.currencyCode
            )
        }
    }

    private fun logSaveCurrencyEvent(originalCurrencyCode: String?, newCurrencyCode: String) {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_DEBUG)
                .withBundle(Bundle().apply {
                    putString("originalCurrencyCode", originalCurrencyCode)
                    putString("newCurrencyCode", newCurrencyCode)
                    putString("action", "save currency")
                })
                .build()
        )
    }

    /**
     * Fire-and-forget: the subscription is not kept and errors from the central preferences call
     * are only logged.
     */
    private fun notifySyncCCLEvent(currencyCode: String) {
        // The map step emits the notification itself; the central preferences are copied with only
        // currencyCode replaced.
        iUserService.getCustomerPreferencesFromCentral()!!.map {
            userPreferencesManager.notifyPreferencesUpdated(
                SyncCclEvent(
                    it.copy(currencyCode = currencyCode)
                ),
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { AnalyticsUtil.getInstance().logException(it) })
    }


    private fun logSetCountryCodeEvent(
        countryCode: String,
        zipcode: String?,
        step: String
    ) {
        // A null zipcode is stored as a null entry in the bundle rather than being omitted.
        AnalyticsUtil.getInstance().logEventExcludeFA(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_DEBUG)
                .withBundle(Bundle().apply {
                    putString("countryCode", countryCode)
                    putString("ccl_zipcode", zipcode)
                    putString("step", step)
                })
                .build()
        )
    }

    /**
     * The label is the activity's simple name plus the message, for example "MyAccountActivity
     * success".
     */
    private fun logSetCclEvent(msg: String) {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SET_CCL)
                .withBundle(
                    AnalyticsBundleFactory.getCCLSetEvent(MyAccountActivity::class.simpleName + " $msg")
                )
                .build()
        )
    }

    /**
     * Logs an event of the given type with no bundle attached.
     */
    private fun track(type: AnalyticsEvent.EventType) = AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent.Builder()
            .asType(type)
            .build()
    )

}
