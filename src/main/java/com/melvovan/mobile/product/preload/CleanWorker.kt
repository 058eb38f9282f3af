/*
 * A WorkManager coroutine worker that prunes the product cache on the IO dispatcher. It deletes
 * expired rows, then trims the table to the configured count limit. It tracks success or failure
 * through `PreloadTracker`, and on failure also logs the error and reports it to analytics. Any
 * throwable in these steps makes the work return `Result.failure()` instead of throwing.
 */
package com.melvovan.mobile.product.preload

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.persistence.db.ProductCacheDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * 用来清理缓存，删除过期和超出数量的缓存
 */
class CleanWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * The database handle is fetched once, when the worker is constructed.
     */
    val db: ProductCacheDb = ProductCacheDb.getDatabase(context)

    /**
     * 任务
     *
     * @return 执行结果
     */
    override suspend fun doWork(): Result {
        // Starts as success and is replaced only inside `onFailure`, so any error in the block
        // below turns the result into failure.
        var result: Result = Result.success()
        withContext(Dispatchers.IO) {
            runCatching {
                Timber.v("Cleaner started...")
                // Expired rows go first, so the count limit is applied only to the rows that
                // remain.
                db.productCacheDao().cleanExpiredData()
                // If the config reader returns null, `!!` throws here, and `runCatching` turns
                // that into a failure result.
                val countLimit = ConfigUtils.getPreloadConfig()!!.countLimit
                db.productCacheDao().trimToLimit(countLimit)
                PreloadTracker.track("clean", "success")
                Timber.v("Cleaner done...")
            }.onFailure {
                Timber.v("Cleaner failed...")
                Timber.e(it)
                PreloadTracker.track("clean", "failure", it.message)
                AnalyticsUtil.getInstance().logNewRelicException(PreloadException(it))
                result = Result.failure()
            }
        }
        return result
    }
}
