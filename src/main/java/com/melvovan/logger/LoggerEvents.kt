/*
 * Broadcasts logger errors through a PublishSubject. Subscribers receive only exceptions sent
 * after they subscribe, and hide() stops them from emitting.
 */
package com.melvovan.logger

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object LoggerEvents {
    private val subject: PublishSubject<LoggerException> =
        PublishSubject.create<LoggerException>()

    fun sendException(ex: LoggerException) {
        subject.onNext(ex)
    }

    val eventObservable: Observable<LoggerException> = subject.hide()
}
