/*
 * Provides one lazily created RxJava scheduler that runs work on a fixed pool of three threads.
 */
package com.melvovan.mobile.product.ext

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

object ExecutorsHelper {

    val customScheduler: Scheduler by lazy {  Schedulers.from(Executors.newFixedThreadPool(3)) }

}
