/*
 * Fetches the domain list for a country code from the config API, persists any returned domains
 * and refreshes the application. The last requested code, an in-flight flag and one shared
 * subscription holder work together: a repeat call for the same code is dropped while its request
 * runs, and a different code cancels the old request first.
 */
package com.melvovan.mobile.base.domains

import android.app.Application
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.schedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.context.GlobalContext
import timber.log.Timber

object DomainsManager {
    private var lastCountryCode: String? = null
    private var isRequestOngoing = false
    private val disposable = CompositeDisposable()
    /**
     * With no argument, the code is read from the "countryCode" preference; a null or blank code
     * makes the call do nothing.
     */
    fun sync(countryCode: String? = PreferenceManager.getInstance().getStringValue("countryCode")) {
        if (countryCode.isNullOrBlank()) return
        // For example, calling sync("X") twice in quick succession sends one request, but
        // sync("Y") clears the first request and proceeds.
        if (countryCode == lastCountryCode && isRequestOngoing) return
        kotlin.runCatching {
            // Disposing the previous subscription also runs its doFinally, so the flag goes back
            // to false before the new request sets it again.
            disposable.clear()
            lastCountryCode = countryCode
            // If the config service is null, the !! throws; the surrounding runCatching catches it
            // and only logs it.
            val observable = GlobalContext.get().get<ApiManager>().getConfigApiServiceForPal()!!.getDomainsByPAL(
                countryCode
            ).doOnSubscribe {
                isRequestOngoing = true
            }.doFinally {
                isRequestOngoing = false
            }.compose(schedulers())
            disposable.addSafely(
                observable.subscribe(
                    {
                        Timber.d("Domains: Get Domains By Pal Success - refactor")
                        if (it != null) {
                            it.data?.let { domainsData ->
                                NetworkUtil.persistDomains(domainsData)
                            }
                            // Only an MelvoVanApplication is refreshed; any other Application type is
                            // left untouched.
                            GlobalContext.get().get<Application>().let { application ->
                                if (application is MelvoVanApplication) application.refresh()
                            }
                        }
                    }, {
                        Timber.d("Domains: Get Domains By Pal Failure - refactor")
                    })
            )
        }.onFailure {
            Timber.d("Domains: Get Domains By Pal Failure - exception, $it")
        }
    }
}
