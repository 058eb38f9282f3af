/*
 * Fetches the deep-link config from PALApi and stores its JSON text in DeeplinkPrefs, along with
 * the time and app version of each sync. syncByInterval compares the current time and app version
 * with those stored values and calls sync only when an hour has passed or the version has changed.
 * sync subscribes on the io scheduler and saves the config only when it is non-empty; empty
 * configs and errors are logged as DeeplinkApiException. Subscriptions collect in one
 * CompositeDisposable that clear empties.
 */
package com.melvovan.app.deeplinks.config

import android.app.Application
import android.content.Context
import com.melvovan.app.deeplinks.exception.DeeplinkApiException
import com.melvovan.app.deeplinks.sp.DeeplinkPrefs
import com.melvovan.app.deeplinks.utils.logDeeplinkException
import com.melvovan.mobile.base.communication.apiservice.PALApi
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

open class DeeplinkConfigManager : KoinComponent {
    val disposable = CompositeDisposable()
    val deeplinkPrefs = get<DeeplinkPrefs>()
    private val palApi = get<PALApi>()

    fun syncByInterval() {
        val currentTime = System.currentTimeMillis()
        val lastSyncTime = deeplinkPrefs.getLastSync()
        val currentVersion = NetworkUtil.getAppVersion(GlobalContext.get().get<Application>() as Context)
        val lastSyncAppVer = deeplinkPrefs.getLastSyncAppVer()
        // resync at most once an hour, or right away after an app update
        if (currentTime - lastSyncTime >= 3600000L || lastSyncAppVer != currentVersion) {
            sync()
        }
    }

    fun sync() {
        disposable.addSafely(
            palApi.getDeeplinkConfig()
                .compose(schedulers())
                .subscribeOn(Schedulers.io())
                .subscribe({ configResponse ->
                    val minVersion = configResponse.data?.minimum_version
                    // toString on the JsonElement gives its JSON text; missing data or config
                    // gives null, which the check below handles like an empty string.
                    val config = configResponse.data?.config?.toString()
                    if (config.isNullOrEmpty()) {
                        val deeplinkApiException = DeeplinkApiException("API return an empty config. minVersion:$minVersion")
                        logDeeplinkException(deeplinkApiException)
                    } else {
                        deeplinkPrefs.setDeeplinkConfig(config)
                    }
                }, {
                    val deeplinkApiException = DeeplinkApiException(it)
                    logDeeplinkException(deeplinkApiException)
                })
        )
        // These are written when the request is subscribed, before any response arrives, so a
        // failed or empty fetch still holds off the next interval sync for an hour.
        deeplinkPrefs.setLastSync(System.currentTimeMillis())
        deeplinkPrefs.setLastSyncAppVer(NetworkUtil.getAppVersion(GlobalContext.get().get<Application>() as Context))
    }

    fun clear() {
        // clear disposes pending fetches but leaves the container usable for later sync calls.
        runCatching { disposable.clear() }
    }
}
