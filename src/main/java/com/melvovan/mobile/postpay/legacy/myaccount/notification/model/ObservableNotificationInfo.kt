/*
 * Holds the latest notification payload and broadcasts each new one to subscribers. Because a
 * PublishSubject is used, a subscriber only gets payloads set after it subscribed. It never
 * receives the one passed to the constructor.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.notification.model

import com.melvovan.mobile.core.models.legacy.PushNotificationInterface

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ObservableNotificationInfo(private var notificationInfo: PushNotificationInterface?) {
    private var subject: PublishSubject<PushNotificationInterface> = PublishSubject.create()


    fun setNotifications(notificationInfo: PushNotificationInterface) {
        this.notificationInfo = notificationInfo
        subject.onNext(notificationInfo)
    }


    fun getObservable(): Observable<PushNotificationInterface> {
        // hide() returns a plain Observable, so consumers cannot push values into the subject.
        return subject.hide()
    }
}
