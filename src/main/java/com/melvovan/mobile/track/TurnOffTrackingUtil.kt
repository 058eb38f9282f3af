/*
 * Keeps the account's turn-off-tracking flag in line with login state. The init block subscribes
 * to the account manager's login-state stream. On a login with a non-blank token, the flag is
 * fetched on an IO thread and stored on the main thread. On logout, false is stored. This starts
 * once, on first access to the object, for example through initData.
 */
package com.melvovan.mobile.track

import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.koin.core.context.GlobalContext

object TurnOffTrackingUtil {

    /**
     * Holds at most the latest fetch. It is cleared before each new request, which disposes any
     * request still pending so an older reply cannot overwrite a newer one.
     */
    private val compositeDisposable = CompositeDisposable()

    private val loginStatusConsumer = Consumer<Boolean> { isLogin ->
        if (isLogin) {
            if (MelvoVanAccountManager.getAccessToken().isNotNullOrBlank()) {
                compositeDisposable.clear()
                val disposable = GlobalContext.get().get<ApiService>().palCheckoutApi.getTurnOffTracking()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A null body, or data that is null or false, stores false.
                        MelvoVanAccountManager.setTurnOffTracking(it?.data == true)
                    }, {
                        AnalyticsUtil.getInstance().logException(it)
                    })
                compositeDisposable.addSafely(disposable)
            } else {
                // A login without a token leaves the stored flag unchanged and only logs an
                // exception.
                AnalyticsUtil.getInstance().logException(Exception("None Token"))
            }
        } else {
            MelvoVanAccountManager.setTurnOffTracking(false)
        }
    }

    init {
        MelvoVanAccountManager
            .loginStatePublishObservable
            .compose(schedulers())
            .subscribe(loginStatusConsumer)
    }

    // Calling this loads the object, which starts the login-state subscription above.
    fun initData() {}
}
