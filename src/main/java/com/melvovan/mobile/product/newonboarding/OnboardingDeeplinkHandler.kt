/*
 * Waits for a deferred deeplink from two attribution sources and reports one outcome to a
 * callback. startListening first asks tryGetDeferredDeeplink and returns that value at once if it
 * is non-blank. Otherwise it observes both sources forever and passes any non-blank value into
 * deeplinkData, where a single observer delivers it. A main-thread timeout delivers null instead.
 * Either path then detaches the observers by pairing liveDataList and observersList by index, so
 * both lists must stay in the same order.
 */
package com.melvovan.mobile.product.newonboarding

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.adjust.AdjustLauncher
import com.melvovan.mobile.commons.utils.legacy.AppsflyerProvider

class OnboardingDeeplinkHandler {
    /**
     * Index order matters: entry i is removed with observersList[i], and deeplinkData is appended
     * last by startListening.
     */
    private val liveDataList: MutableList<LiveData<String?>> = mutableListOf(
        AppsflyerProvider.provideDeeplink(),
        AdjustLauncher.provideDeeplink()!!
    )
    private val observersList: MutableList<Observer<String?>> = ArrayList()
    private lateinit var deeplinkObserver: Observer<String?>
    /**
     * Three seconds: if no source gives a non-blank value by then, onResult receives null.
     */
    private val timeoutMillis: Long = 3000
    /**
     * Collects results from the source observers so that deeplinkObserver alone calls onResult.
     */
    private val deeplinkData = MutableLiveData<String?>()

    fun startListening(onResult: (String?) -> Unit) {
        try {
            val deeplinkFromSharedPreference = tryGetDeferredDeeplink()
            // A non-blank stored deeplink ends the call early, and no observers or timeout are set
            // up.
            if (deeplinkFromSharedPreference.isNotNullOrBlank()) {
                onResult.invoke(deeplinkFromSharedPreference)
                return
            }

            // Start time for the elapsed-time line printed when a source yields a value.
            val start = System.currentTimeMillis()

            // Set temporary observer for all trackeres
            for (liveData in liveDataList) {
                val observer = Observer<String?> { result ->
                    try {
                        // Null or blank emissions are ignored, so they neither end the wait nor
                        // cancel the timeout.
                        if (result.isNotNullOrBlank()) {
                            val stop = System.currentTimeMillis()
                            // Calculate time difference in milliseconds
                            val timeInMilliseconds = stop - start

                            println("Received result: $result in $timeInMilliseconds milliseconds")
                            deeplinkData.postValue(result)
                        }

                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("startListening\$lambda\$1\$lambda\$0", e)
                    }
                }

                liveData.observeForever(observer)
                observersList.add(observer)
            }

            // Set up a timeout handler
            val handler = Handler(Looper.getMainLooper())
            // Timeout path: delivers null, then detaches all observers, including
            // deeplinkObserver, so a later value is not delivered.
            handler.postDelayed({
                try {
                    // Timeout reached, no result received
                    onResult(null)
                    // Clean up live data observers
                    removeDeeplinkObserver()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("startListening\$lambda\$2", e)
                }
            }, timeoutMillis)

            // Delivery path: cancels the pending timeout before calling onResult, so null is not
            // also delivered. Only a non-blank result clears the cached defer URLs on both
            // sources.
            deeplinkObserver = Observer<String?> { result ->
                try {
                    // Remove the callbacks if a result is received
                    handler.removeCallbacksAndMessages(null)
                    onResult(result)

                    if (result.isNotNullOrBlank()) {
                        AdjustLauncher.adjustDeferURL = null
                        AppsflyerProvider.cacheDeferUrl = null
                        AppsflyerProvider.deferURL = null
                    }

                    // Clean up live data observers
                    removeDeeplinkObserver()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("startListening\$lambda\$3", e)
                }
            }

            // Merge deeplinkData value into liveData list
            deeplinkData.observeForever(deeplinkObserver)
            // Appended after the two sources so that it lines up with deeplinkObserver in
            // observersList and removeDeeplinkObserver detaches it too.
            liveDataList.add(deeplinkData)
            observersList.add(deeplinkObserver)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startListening", e)
        }
    }

    private fun removeDeeplinkObserver() {
        try {
            // Assumes both lists have the same length and order; an exception is reported and
            // stops the loop.
            liveDataList.forEachIndexed { index, liveData ->
                liveData.removeObserver(observersList[index])
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeDeeplinkObserver", e)
        }
    }

}
