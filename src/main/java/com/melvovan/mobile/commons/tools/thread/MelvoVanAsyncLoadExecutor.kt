/*
 * Runs background work on one shared thread pool: callers pass a Runnable to execute, which hands
 * it to a ThreadPoolExecutor sized at processor count plus one core threads and twice that count
 * plus one maximum. With an unbounded queue, extra tasks wait in line, so the pool does not grow
 * past its core threads. Failures are passed to HandleExceptionUtils instead of being thrown to
 * the caller.
 */
package com.melvovan.mobile.commons.tools.thread

import com.melvovan.aop.plugin.HandleExceptionUtils
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

object MelvoVanAsyncLoadExecutor {
    // Shared counter so every worker thread gets a distinct name
    private val mCount: AtomicLong = AtomicLong()

    private val melvovanAsyncLoadExecutor: ThreadPoolExecutor = object : ThreadPoolExecutor(
        Runtime.getRuntime().availableProcessors() + 1,
        Runtime.getRuntime().availableProcessors() * 2 + 1,
        3,
        TimeUnit.SECONDS,
        LinkedBlockingQueue(),
        ThreadFactory {
            try {
                Thread(it).apply {
                    // Names run AsyncLoad-Executor-0, -1, -2 in creation order.
                    name = "AsyncLoad-Executor-" + mCount.getAndIncrement()
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("_init_\$lambda\$0", e, "Commons")
                null
            }
        }
    ) {
        // Empty hooks, so tasks run with no per-task setup or teardown.
        override fun beforeExecute(t: Thread?, r: Runnable?) {
        }

        override fun afterExecute(r: Runnable?, t: Throwable?) {
        }
    }


    @JvmStatic
    fun execute(runnable: Runnable) {
        try {
            melvovanAsyncLoadExecutor.execute(runnable)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("execute", e, "Commons")
        }
    }
}
