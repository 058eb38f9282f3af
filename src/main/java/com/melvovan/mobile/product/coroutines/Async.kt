/*
 * Runs a suspend task on the IO dispatcher, logging any throwable and returning null instead of
 * rethrowing it.
 */
package com.melvovan.mobile.product.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun <T> async(task: suspend () -> T) = withContext(Dispatchers.IO) {
    // 执行, 并拿到结果
    val result = runCatching { task() }

    // 在异常时，不会抛出，直接返回null
    result.exceptionOrNull()?.let {
        Timber.tag("Async task") .e("error occurs: $it")
    }

    result.getOrNull()
}
