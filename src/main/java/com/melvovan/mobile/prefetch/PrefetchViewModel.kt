/*
 * Sends a one-off notice to the server so auto-ship subscription data can be loaded in advance,
 * but only after checks on login, a non-blank access token, a feature switch and the token's
 * remaining lifetime. The request runs on the IO scheduler, and its disposable is kept in a shared
 * CompositeDisposable. That container is cleared when the ViewModel is cleared, which drops any
 * request still running. Success and failure are only logged, and nothing is returned to callers.
 * The order history prefetch and the companion's clear call have empty bodies.
 */
package com.melvovan.mobile.prefetch

import androidx.lifecycle.ViewModel

import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.isAutoshipSubscriptionLoadInAdvacneEnable

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class PrefetchViewModel(val apiService: ApiService) : ViewModel() {

    /**
     * Holds each request this ViewModel starts; clear() in onCleared disposes them but leaves the
     * container usable.
     */
    private val compositeDisposable = CompositeDisposable()
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    fun autoShipSubscriptionLoadInAdvance() {
        //自动订阅预加载，仅在已登录且accessToken剩余有效期超过1分钟时通知
        if (MelvoVanAccountManager.isLoggedIn() && MelvoVanAccountManager.getAccessToken().isNotNullOrBlank()) {
            try {
                // The decoded value is treated as seconds since the epoch, which is why it is
                // multiplied by 1000 before being compared with currentTimeMillis.
                val createdTime = Utils.decodedExpiration(MelvoVanAccountManager.getAccessToken())
                val expireTime = createdTime * 1000L - System.currentTimeMillis()
                // Integer division truncates, so 119 s left gives 1 and fails the > 1 check, while
                // 120 s gives 2 and passes; expired tokens give zero or less.
                val minuteDiff = expireTime /(60 * 1000)
                if (isAutoshipSubscriptionLoadInAdvacneEnable() && minuteDiff > 1L) {
                    compositeDisposable.addSafely(
                        apiService.palCheckoutApi.notifyASLoad()
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                {
                                    Timber.d("NotifyAsLoad Success")
                                },
                                {
                                    Timber.d("NotifyAsLoad Failure")
                                }
                            )
                    )
                }
            } catch (e: Exception) {
                Timber.d("NotifyAsLoad Exception:$e")
            }
        }
    }

    /**
     * The order history page it would prefetch has one reader, the postpay order history screen,
     * which stays out of the build; so nothing is prefetched.
     */
    fun prefetchOrderHistory() {
    }

    companion object {
        fun clearPrefetchData(){
        }
    }
}
