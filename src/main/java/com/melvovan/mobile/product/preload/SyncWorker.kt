/*
 * Runs the background product sync as a WorkManager coroutine job. It resolves the product loader
 * from Koin and calls syncPopularProducts. It then records success or failure through
 * PreloadTracker, and on failure also logs the wrapped exception to analytics.
 */
package com.melvovan.mobile.product.preload

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

import timber.log.Timber

internal class SyncWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * Resolved from Koin by the "ProductLoader" qualifier when the worker is built, so that
     * binding must be registered first.
     */
    val loader: ProductLoader = get(named("ProductLoader"))

    override suspend fun doWork(): Result {
        return try {
            Timber.v("Auto Preload started...")

            loader.syncPopularProducts()

            Timber.v("Auto Preload done...")
            PreloadTracker.track(PreloadTracker.EVENT_SYNC, PreloadTracker.EVENT_RESULT_SUCCESS)

            Result.success()
        } catch (it: Throwable) {
            Timber.v("Auto Preload failed...")
            Timber.e(it)
            // The exception message, which may be null, becomes the event description.
            PreloadTracker.track(PreloadTracker.EVENT_SYNC, PreloadTracker.EVENT_RESULT_FAILURE, it.message)

            AnalyticsUtil.getInstance().logNewRelicException(
                PreloadException(it)
            )

            // Failure rather than retry means WorkManager schedules no backoff retry for this run.
            Result.failure()
        }
    }
}
