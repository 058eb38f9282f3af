/*
 * Lets each observer receive only values set after it subscribes, and each value at most once per
 * set. The wrapper calls the lambda only while its flag is false; setValue and postValue clear
 * every flag.
 */
package com.melvovan.mobile.prepay.cart.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class UnPeekLiveData<T>: MutableLiveData<T>() {
    /**
     * Keyed by the identity hash of the caller's lambda. True means the current value was already
     * delivered or was stored before observing, e.g. a value set before observe is skipped.
     */
    private val observers = HashMap<Int, Boolean>()

    @MainThread
    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
        val hashCode = System.identityHashCode(observer)
        if (observers[hashCode] == null) {
            // new map entry for new observer
            observers[hashCode] = true
        }

        super.observe(owner, Observer{t: T? ->
            val shouldNotify = observers[hashCode] ?: true

            // Delivery sets the flag back to true, so a lifecycle re-dispatch of the same value is
            // not forwarded.
            if (!shouldNotify) {
                observers[hashCode] = true
                @Suppress("UNCHECKED_CAST")
                observer(t as T)
            }
        })
    }
    @MainThread
    override fun setValue(value: T?) {
        observers.entries.forEach { it.setValue(false) }
        super.setValue(value)
    }

    @MainThread
    override fun postValue(value: T?) {
        observers.entries.forEach { it.setValue(false) }
        super.postValue(value)
    }
}
