/*
 * Passes the manager's preference events to one callback. register stores the listener and
 * subscribes this object as the consumer. accept forwards each non-null event to the current
 * listener. unregister clears the listener and ends the subscription, so no event arrives until
 * register has been called.
 */
package com.melvovan.mobile.postpay.preferences

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.koin.core.component.KoinComponent
import timber.log.Timber

class PreferenceSubscriber(
    private val preferencesObservable: Observable<PrefEvent>
) : Consumer<PrefEvent>, KoinComponent {

    private val TAG = "PreferenceSubscriber Test"

    private var disposable: Disposable? = null
    private var preferenceListener: ((PrefEvent) -> Unit)? = null

    override fun accept(event: PrefEvent?) {
        if (event != null) {
            Timber.v("accept Preference event")
            preferenceListener?.invoke(event)
        }
    }

    /**
     * Calling register twice replaces the listener and disposes the earlier subscription
     * before subscribing again.
     */
    fun register(preferenceListener: (PrefEvent) -> Unit) {
        this.preferenceListener = preferenceListener
        // Disposing before resubscribing keeps at most one subscription active, so an event is
        // never delivered twice.
        disposable?.dispose()
        this.disposable = preferencesObservable
            .subscribe(this)
        Timber.v("register PreferenceSubscriber")
    }

    // 停止訂閱
    fun unregister() {
        this.preferenceListener = null
        disposable?.dispose()
        Timber.v("unregister PreferenceSubscriber")
    }
}
