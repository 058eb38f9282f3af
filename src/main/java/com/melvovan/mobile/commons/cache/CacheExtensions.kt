@file:JvmName("CacheUtilsKt")

package com.melvovan.mobile.commons.cache

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.schedulers
import io.reactivex.Observable

// Emits the cached value for the key if present, otherwise subscribes to the source and caches what it emits.
fun <K : Any, V : Any> Observable<V>.bindCache(cache: InMemoryCache<K, V>, key: K): Observable<V> =
    Observable.just(key)
        .flatMap {
            // A cache hit never subscribes to the source; a miss subscribes and stores every
            // emitted value under the key.
            cache.get(it)?.let { Observable.just(it) }
                ?: this.doOnNext {
                    try {
                        cache.put(key, it)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e, "Commons")
                    }
                }
        }
        .onErrorResumeNext(this)
        .compose(schedulers())

fun <K : Any, V : Any> getFromCache(cache: InMemoryCache<K, V>, key: K): Observable<V> =
    Observable.create {
        kotlin.runCatching {
            // A missing or expired key throws from the non-null assertion and is delivered as
            // onError; a hit emits the value and then completes.
            it.onNext(cache.get(key)!!)
            it.onComplete()
        }.onFailure(it::onError)
    }

fun <K : Any, V : Any> Observable<V>.saveToCache(cache: InMemoryCache<K, V>, key: K): Observable<V> =
    this.doOnNext {
        try {
            cache.put(key, it)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Commons")
        }
    }
