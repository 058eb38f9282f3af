/*
 * Preloads product details into a local cache keyed by product id and the current language, so
 * product screens can read them without waiting on the network. Every public operation sends its
 * work through LoaderUtils.launchRequest on one shared IO scope, which cancel stops and reset
 * replaces. load fetches only the ids that are not already cached and stores the response,
 * saveData stores products the caller already has, and getData and preloadRateBundle read the
 * cache back through callbacks. Popular products are pulled file by file, and the companion object
 * schedules periodic WorkManager jobs for syncing and cleaning.
 */
package com.melvovan.mobile.product.preload

import android.content.Context
import android.os.Bundle

import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.melvovan.mobile.commons.preload.ILoader
import com.melvovan.mobile.commons.preload.LoaderUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.toJson
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.persistence.db.ProductCache
import com.melvovan.mobile.product.persistence.db.ProductCacheEntity

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

import timber.log.Timber

class ProductLoader : ILoader, KoinComponent {

    private val cclPrefs: CclPrefs = get()
    private val apiService: PALApi = ProductKoinContext.get().get()

    private val productCache: ProductCache by inject()

    /**
     * Kept as a var so reset can swap in a fresh scope. After cancel, the old scope's job is
     * cancelled and anything launched in it is cancelled at once, so callers need reset before
     * they load again.
     */
    private var ioScope = createScope()

    private fun createScope(): CoroutineScope {
        // IO is limited to ten parallel tasks, so a burst of preloads cannot take over the whole
        // IO pool. SupervisorJob keeps one failed request from cancelling the others, and the
        // handler reports any exception that escapes a child from a separate Default scope.
        return CoroutineScope(
            Dispatchers.IO.limitedParallelism(10)
                    + SupervisorJob()
                    + CoroutineExceptionHandler { _, exception ->
                CoroutineScope(Dispatchers.Default).launch {
                    Timber.d(exception)
                    AnalyticsUtil.getInstance()
                        .logNewRelicException(PreloadException(exception))
                }
            }
        )
    }

    /**
     * Returns, in input order, the ids the cache lacks for the current language. For example, ids
     * [1,2,3] with cached [2] give [1,3]. A null result from the cache keeps every id.
     */
    private suspend fun filter(ids: List<Int>): List<Int> {
        val existed = productCache.getExistingIds(ids.toList(), cclPrefs.languageCode + "")
        return ids.filter { id -> existed?.contains(id) != true }
    }

    fun load(ids: List<String>?) {
        if (!enablePreload()) return

        if (!ids.isNullOrEmpty()) {
            LoaderUtils.launchRequest(
                ioScope,
                {
                    // Each id must parse as an Int. One non-numeric id throws
                    // NumberFormatException and abandons the whole batch.
                    val pids = filter(ids.map { it.toInt() })
                    // When everything is already cached, both the network call and the analytics
                    // event are skipped.
                    if (pids.isEmpty()) return@launchRequest emptyList()

                    val products =
                        apiService.preloadProducts(pids.joinToString(separator = ","))

                    // Entities fall back to an empty Metadata when no default exists, and
                    // mapNotNull drops products that cannot be converted.
                    val metaData = ProductCacheEntity.getDefaultMetaData()
                    productCache.put(products.mapNotNull { product ->
                        with(ProductCacheEntity) { product.toDbEntity(metaData ?: Metadata()) }
                    })
                    // Reports three sizes: the ids the caller asked for, the ids left after
                    // filtering, and the products returned. For example, the event gets 5, 3 and 2
                    // when two ids were cached and the server returned two of the remaining three.
                    reportEvent(ids = ids, pids = pids, products = products)
                    products
                },
                {
                },
                { e ->
                    AnalyticsUtil.getInstance().logNewRelicException(PreloadException(e))
                }
            )
        }
    }

    private fun reportEvent(
        ids: List<String>,
        pids: List<Int>,
        products: List<CachedProduct>
    ) {
        AnalyticsUtil
            .getInstance()
            .logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.PDP_PRELOAD)
                    .withBundle(Bundle().also {
                        it.putInt("origin_size", ids.size)
                        it.putInt("request_size", pids.size)
                        it.putInt("response_size", products.size)
                    }).build()
            )
    }

    /**
     * Stores products fetched elsewhere with the same conversion as load, without first checking
     * what is already cached.
     */
    fun saveData(products: List<CachedProduct>) {
        if (!enablePreload()) return

        LoaderUtils.launchRequest(
            ioScope,
            {
                val metaData = ProductCacheEntity.getDefaultMetaData()
                productCache.put(products.mapNotNull { product ->
                    with(ProductCacheEntity) { product.toDbEntity(metaData ?: Metadata()) }
                })
            },
            {},
            { e ->
                AnalyticsUtil.getInstance().logNewRelicException(PreloadException(e))
            }
        )
    }

    fun saveData(data: CachedProduct) {
        saveData(listOf(data))
    }

    fun getData(id: Int, callback: (CachedProduct?) -> Unit) {
        // With preload off, the callback still runs synchronously with null, so the caller gets an
        // answer on every path.
        if (!enablePreload()) return callback(null)

        LoaderUtils.launchRequest(
            ioScope,
            { productCache.get(id, lang = "${cclPrefs.languageCode}") },
            { item ->
                callback(item?.product)
            },
            { e ->
                callback(null)
                AnalyticsUtil.getInstance().logNewRelicException(PreloadException(e))
            }
        )
    }

    /**
     * Builds hit-rate metrics for pids against the current language's cache. The empty check also
     * prevents division by zero below.
     */
    fun preloadRateBundle(pids: List<Int>, callback: (Bundle) -> Unit) {
        if (pids.isEmpty()) return callback(Bundle())

        LoaderUtils.launchRequest(
            ioScope,
            { productCache.countExists(pids, lang = "${cclPrefs.languageCode}") },
            { count ->
                Bundle().apply {
                    // For 4 pids with 3 cached, the rate is 0.75 and the count is 3. A null count
                    // is treated as 0.
                    putFloat("preload_hit_rate", (count ?: 0).toFloat() / pids.size)
                    putInt("preload_hit_count", count ?: 0)
                }.let(callback)
            },
            { e ->
                callback(Bundle())
                // On failure the callback receives an empty Bundle, the same result as for empty
                // input.
                AnalyticsUtil.getInstance().logNewRelicException(PreloadException(e))
            }
        )
    }


    /**
     * Compares freshly fetched detail with the cached copy using ==. Nothing is reported when
     * productId is null or nothing is cached, and both JSON forms are attached only when the two
     * differ.
     */
    fun reportPreloadAccuracy(data: CachedProduct) {
        data.productId?.let { pid ->
            getData(pid) { cached ->
                cached?.let { fetched ->
                    AnalyticsUtil
                        .getInstance()
                        .logNewRelicEvent(
                            AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.PDP_PRELOAD_ACCURACY)
                                .withBundle(Bundle().also {
                                    it.putBoolean(
                                        "detail_same_as_preload",
                                        data == fetched
                                    )
                                    it.putString("language", cclPrefs.languageCode)
                                    it.putInt("pid", fetched.productId ?: 0)
                                    if (data != fetched) {
                                        it.putString("cached", fetched.toJson())
                                        it.putString("pdp_api", data.toJson())
                                    }
                                })
                                .build()
                        )
                }
            }
        }
    }

    fun syncPopularProducts() {
        if (!Configs.enablePopularPreload()) return

        LoaderUtils.launchRequest(
            ioScope,
            {
                Timber.d("GetPopularCacheFiles STARTED")
                // Each listed file is handed to loadProductsByFile, which starts its own request
                // in ioScope. A failure in one file is therefore logged by that request's handler,
                // not here.
                apiService.getPopularCacheFiles().also { cached ->
                    cached.files.forEach { name ->
                        loadProductsByFile(name)
                    }
                }
            },
            { cached ->
                Timber.d("GetPopularCacheFiles DONE: ${cached?.files}")
            },
            { e ->
                Timber.d("GetPopularCacheFiles ERROR:${e.message}")
                AnalyticsUtil.getInstance().logNewRelicException(PreloadException(e))
            }
        )
    }

    private fun loadProductsByFile(fileUrl: String) {
        LoaderUtils.launchRequest(
            ioScope,
            {
                Timber.d("LoadPopularProducts LOADING...")
                // Popular products are converted without an explicit metadata argument, unlike in
                // load and saveData.
                apiService.loadPopularProducts(fileUrl).also { products ->
                    productCache.put(products.mapNotNull { with(ProductCacheEntity) { it.toDbEntity() } })
                }
            },
            { products ->
                Timber.d("LoadPopularProducts DONE: ${products?.size}")
            },
            { e ->
                Timber.d("LoadPopularProducts ERROR:${e.message}")
                AnalyticsUtil.getInstance().logNewRelicException(PreloadException(e))
            }
        )
    }

    override fun cancel() {
        // Stops all in-flight work. The scope stays cancelled until reset is called.
        ioScope.cancel()
    }

    override fun reset() {
        // The old scope is cancelled before its replacement is created, so pending work from
        // earlier requests does not keep running alongside the new scope.
        ioScope.cancel()
        ioScope = createScope()
    }

    private fun enablePreload() = true

    companion object {

        /**
         * Registers the periodic sync under the unique name SyncTask, using the configured
         * interval in seconds and the configured policy. WorkManager raises periodic intervals
         * below fifteen minutes to that minimum. The return inside runCatching leaves the whole
         * function because runCatching is inline.
         */
        fun schedulePreloader(context: Context) {
            kotlin.runCatching {
                if (!Configs.enablePopularPreload()) return

                // A missing config or policy throws at the !! and is caught by runCatching and
                // logged, so scheduling fails quietly instead of crashing the caller.
                with(ConfigUtils.getPreloadConfig()!!) {
                    WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                        "SyncTask",
                        getSyncPolicy()!!,
                        PeriodicWorkRequestBuilder<SyncWorker>(
                            syncInterval,
                            TimeUnit.SECONDS
                        ).build()
                    )
                }
            }.onFailure {
                Timber.e(it)
            }
        }

        /**
         * Uses the same pattern for database cleanup under CleanDbTask, but without the
         * popular-preload switch, so cleaning is scheduled whenever a config exists.
         */
        fun scheduleCleaner(context: Context) {
            kotlin.runCatching {
                with(ConfigUtils.getPreloadConfig()!!) {
                    WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                        "CleanDbTask",
                        getCleanPolicy()!!,
                        PeriodicWorkRequestBuilder<CleanWorker>(
                            cleanInterval,
                            TimeUnit.SECONDS
                        ).build()
                    )
                }
            }.onFailure {
                Timber.e(it)
            }
        }
    }
}
