/*
 * Fetches in-app messages for the current session in background work, filters them and stores the
 * kept ones as JSON in preferences. The companion's enqueueWork hands an Intent to the base class
 * under JOB_ID. onHandleWork then starts the repository request and blocks until it ends, while
 * onSuccess or onFailure runs on an io thread. The disposable field links onHandleWork to
 * onDestroy so that a request still running can be cancelled.
 */
package com.melvovan.Services

import android.content.Context
import android.content.Intent

import androidx.core.app.MelvoVanJobIntentService

import com.fasterxml.jackson.databind.ObjectMapper
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.iterable.IterableRepositoryImpl
import com.melvovan.mobile.basicservice.iterable.models.InAppMessage
import com.melvovan.mobile.commons.utils.legacy.IterableUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CountDownLatch

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import timber.log.Timber

class IterableJobIntentService : MelvoVanJobIntentService(), KoinComponent {

    /**
     * Replaced on each onHandleWork call, so it refers only to the latest request.
     */
    var disposable: Disposable? = null
    /**
     * Both dependencies are resolved through Koin when the service instance is constructed.
     */
    val iterableRepository :IterableRepositoryImpl = get()
    val preferenceManager: PreferenceManager = get()

    companion object {
        fun enqueueWork(context: Context, work: Intent) {
            MelvoVanJobIntentService.enqueueWork(context, IterableJobIntentService::class.java, JOB_ID, work)
        }
        // Can be read from outside, but only the companion can change it.
        var JOB_ID = 1000
            private set
    }

    override fun onCreate() {
        super.onCreate()
        Timber.d("service started")
    }

    override fun onHandleWork(intent: Intent) {

        // Work the base class has already marked as stopped is skipped without any request.
        if (!isStopped) {
            val sessionID = MelvoVanAccountManager.getSessionID()
            if (!StringUtil.isNullOrEmpty(sessionID)) {

                // The request runs on an io thread and onHandleWork waits until it finishes;
                // onDestroy disposes it, which cancels a request still in flight.
                val latch = CountDownLatch(1)
                // The session ID, uppercased, serves as the user ID, and a count of 10 is passed
                // to the repository.
                disposable = iterableRepository.getInAppMessages(
                    userId = sessionID?.uppercase()!!,
                    count = 10
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doFinally { latch.countDown() }
                    .subscribe(
                        {
                            onSuccess(it)
                        },
                        {
                            onFailure(it)
                        }
                    )
                latch.await()

            } else {

                Timber.d("service session id is null ")
            }
        }
    }

    private fun onSuccess(messages: List<InAppMessage>) {
        val appVersion = NetworkUtil.getAppVersion(applicationContext)

             /*
            filter conditional in apps on base of condition
             */
            val filterConditionalInApps =messages.filter {
                // A message is kept only if its type is conditional (ignoring case), its condition
                // name is the Android force-update one, and evaluate accepts the app version
                // against the condition's type and value, with an empty string used when the value
                // is null.
                it.content.payload.type.equals(IterableUtil.IN_APP_TYPE.CONDITIONAL.type, true)
                        && IterableUtil.ConditionName.FORCE_UPDATE_ANDROID.type.equals(it.content.payload.conditionalInfo?.name, true)
                        && IterableUtil.evaluate(it.content.payload.conditionalInfo?.type,appVersion, it.content.payload.conditionalInfo?.value ?: "")
            }

            /*
             filter non conditional in apps with a known location
             */
            val filteredList = filterConditionalInApps.union(messages.filter {
                it.messageId != null
                        && it.content != null
                        && it.content.payload != null
                        && it.content.payload.type != null
                        && it.content.payload.location != null
                        && it.content.payload.type != IterableUtil.IN_APP_TYPE.CONDITIONAL.type
                        && IterableUtil.Location.values().any { location ->
                    location.type == it.content.payload.location?.lowercase()
                }
            })

        // An empty result leaves the previously stored JSON untouched.
        if (filteredList.isNotEmpty()) {
            val objectMapper = ObjectMapper()
            val jsonString = objectMapper.writeValueAsString(filteredList)
            preferenceManager.setStringValue("PROPERTY_ITERABLE_MESSAGES", jsonString)
            Timber.d("service combined list is $filteredList")
        } else {
            Timber.d("service iterable filtered list is empty")
        }

    }

    /**
     * The error is only logged, and doFinally still releases the latch.
     */
    private fun onFailure(throwable: Throwable) {
        Timber.d("service ; failure iterable ")
    }

    override fun onStopCurrentWork(): Boolean {
        Timber.d("service stopped")
        return super.onStopCurrentWork()
    }

    override fun onDestroy() {
        // Disposing also triggers doFinally, which frees a thread still waiting on the latch.
        disposable?.dispose()
        super.onDestroy()
    }


}
