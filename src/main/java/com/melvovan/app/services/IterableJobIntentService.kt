/*
 * Runs as a queued background job that fetches up to ten in-app messages for the signed-in session
 * and saves a selected subset as JSON in preferences. enqueueWork queues the job. onHandleWork
 * starts the Rx request and blocks on a latch until the stream ends, while onSuccess filters and
 * stores the result and onFailure only logs. The request's Disposable sits in a field shared with
 * onDestroy, which cancels it.
 */
package com.melvovan.app.services

import android.content.Context
import android.content.Intent
import androidx.core.app.MelvoVanJobIntentService
import com.fasterxml.jackson.databind.ObjectMapper
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.iterable.IterableRepositoryImpl
import com.melvovan.mobile.basicservice.iterable.models.InAppMessage
import com.melvovan.mobile.commons.utils.legacy.IterableUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.CountDownLatch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber

class IterableJobIntentService : MelvoVanJobIntentService(), KoinComponent {

  val iterableRepository: IterableRepositoryImpl = get()
  val preferenceManager: PreferenceManager = get()
  /**
   * Set by onHandleWork and read by onDestroy; it stays null until a request has started.
   */
  var disposable: Disposable? = null

  companion object {
    private val JOB_ID = 1000

    fun getJOB_ID(): Int {
      try {
        return JOB_ID
      } catch (ex : Exception) {
          HandleExceptionUtils.handleException("getJOB_ID", ex)
      }
        return 0
    }

    /**
     * Failures while queueing are reported, not thrown, so callers get no signal that the work was
     * not queued.
     */
    fun enqueueWork(context: Context, work: Intent) {
      try {
        MelvoVanJobIntentService.enqueueWork(context, IterableJobIntentService::class.java, getJOB_ID(), work)
      } catch (ex : Exception) {
        HandleExceptionUtils.handleException("enqueueWork", ex)
      }
    }

  }

    override fun onCreate() {
        try {
            super.onCreate()
            Timber.d("service started")
        } catch (ex : Exception) {
            HandleExceptionUtils.handleException("onCreate", ex)
        }
    }

    override fun onHandleWork(intent: Intent) {
        try {
            // Work that was stopped before this point is skipped entirely.
            if (!isStopped) {

                val sessionId: String? = MelvoVanAccountManager.getSessionID()
                // Without a session id no request is made and preferences are left unchanged.
                if (!StringUtil.isNullOrEmpty(sessionId)) {

                    // This method waits until the request finishes; the disposable is kept so
                    // onDestroy can cancel the request.
                    val latch = CountDownLatch(1)
                    // The session id is uppercased with the root locale so the user id does not
                    // change with the device language; count limits the request to 10 messages.
                    disposable = iterableRepository.getInAppMessages(
                        userId = sessionId!!.uppercase(Locale.ROOT), count = 10
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doFinally { latch.countDown() }
                        .subscribe(this::onSuccess, this::onFailure)
                    // doFinally counts down on success, error or disposal, so this await returns
                    // in each of those cases instead of leaving the job thread blocked.
                    latch.await()
                } else {
                    Timber.d("service session id is null ")

                }

            }
        } catch (ex : Exception) {
            HandleExceptionUtils.handleException("onHandleWork", ex)
        }
    }

    /**
     * Runs on an io thread through the subscription in onHandleWork. A message is kept in either
     * of two cases. It may be a non-conditional message whose lowercased location matches an
     * IterableUtil.Location type. It may instead be a force-update condition that
     * IterableUtil.evaluate accepts for this app version, with a missing condition value passed as
     * an empty string.
     */
    private fun onSuccess(messages: List<InAppMessage>) {
        try {
            val appVersion = NetworkUtil.getAppVersion(applicationContext)

            // Regular messages placed at a known location
            val filtered = messages.filter {
                (it.messageId != null) && (it.content != null) && (it.content.payload != null)
                        && (it.content.payload.type != null)
                        && (it.content.payload.location != null)
                        && it.content.payload.type != IterableUtil.IN_APP_TYPE.CONDITIONAL.type
                        && IterableUtil.Location.values().any { location -> location.type == it.content.payload.location.lowercase(Locale.getDefault()) }
            }

            // Force-update conditions that apply to the installed app version
            val conditional = messages.filter {
                (it.content.payload.type.equals(IterableUtil.IN_APP_TYPE.CONDITIONAL.type, true)
                        && (IterableUtil.ConditionName.FORCE_UPDATE_ANDROID.type.equals(
                    it.content.payload?.conditionalInfo?.name,
                    true
                )))
                        && IterableUtil.evaluate(
                    it.content.payload?.conditionalInfo?.type,
                    appVersion,
                    it.content.payload?.conditionalInfo?.value ?: ""
                )

            }


            // union keeps conditional messages first and drops filtered entries equal to one
            // already present; for example, conditional [A] and filtered [B, A] give [A, B].
            val combined = conditional.union(filtered)


            // An empty result writes nothing, so any list saved by an earlier run stays in
            // PROPERTY_ITERABLE_MESSAGES.
            if (combined.isNotEmpty()) {
                val mapper = ObjectMapper()
                val combinedValue = mapper.writeValueAsString(combined)
                preferenceManager.setStringValue("PROPERTY_ITERABLE_MESSAGES", combinedValue)
                Timber.d("service combined list is $combined")
            } else {
                Timber.d("service iterable filtered list is empty")

            }

        } catch (ex : Exception) {
            HandleExceptionUtils.handleException("onSuccess", ex)
        }
    }

    private fun onFailure(error: Throwable) {
        try {
            Timber.d("service ; failure iterable  ")

        } catch (ex : Exception) {
            HandleExceptionUtils.handleException("onFailure", ex)
        }
    }

    override fun onStopCurrentWork(): Boolean {
        try {
            Timber.d("service stopped")
            // Returns whatever the base class decides; false is returned only if logging or that
            // call throws.
            return super.onStopCurrentWork()
        } catch (ex : Exception) {
            HandleExceptionUtils.handleException("onStopCurrentWork", ex)
        }
        return false
    }

    override fun onDestroy() {
        try {
            // Disposing first cancels an in-flight request, which also fires doFinally and
            // releases the latch in onHandleWork.
            disposable?.dispose()
            super.onDestroy()
        } catch (ex : Exception) {
            HandleExceptionUtils.handleException("onDestroy", ex)
        }
    }
}
