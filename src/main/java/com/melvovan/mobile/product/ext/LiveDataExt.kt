/*
 * Wraps the androidx LiveData transformations and builds one LiveData from two to four sources,
 * reporting exceptions to the shared handler instead of throwing them. Each method has two catch
 * levels. One wraps building the result and makes the method return null. The other sits inside
 * each callback; it reports the error and either emits null or leaves the previous value. Callers
 * get nullable LiveData and must check it before observing.
 */
package com.melvovan.mobile.product.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged as transformationsDistinctUntilChanged
import androidx.lifecycle.map as transformationsMap
import androidx.lifecycle.switchMap as transformationsSwitchMap
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.jvm.JvmStatic

object LiveDataExt {
    @JvmStatic
    fun <A, B> LiveData<A>.map(mapFunc: (A) -> B): LiveData<B>? {
        try {
            // The transformation is built with B? so that a failing mapFunc can emit null. The
            // cast back to LiveData<B> only changes the static type, so observers can still
            // receive null.
            @Suppress("UNCHECKED_CAST")
            return this.transformationsMap<A, B?> {
                try {
                    mapFunc(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("map\$lambda\$0", e, "Product")
                    // A throwing mapFunc makes the result emit null for that input rather than
                    // keep its previous value.
                    null
                }
            } as LiveData<B>
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("map", e, "Product")
        }
        return null
    }

    @JvmStatic
    fun <A, B> LiveData<A>.switchMap(mapFunc: (A) -> LiveData<B>?): LiveData<B>? {
        try {
            // When mapFunc returns null, or throws and null is used, the result detaches from its
            // previous inner source. It keeps its last value until a later input supplies a new
            // source.
            return this.transformationsSwitchMap<A, B> {
                try {
                    mapFunc(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("switchMap\$lambda\$0", e, "Product")
                    null
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("switchMap", e, "Product")
        }
        return null
    }

    @JvmStatic
    fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T>? {
        try {
            // Passes a value on only when it differs from the previous one by equals.
            return this.transformationsDistinctUntilChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("distinctUntilChanged", e, "Product")
        }
        return null
    }

    /**
     * Recomputes the value from [function] whenever any source changes; the other sources
     * contribute their current values.
     */
    @JvmStatic
    fun <A, B, T> deriveFrom(
        sourceA: LiveData<A>,
        sourceB: LiveData<B>,
        function: (A, B?) -> T?
    ): LiveData<T>? {
        try {
            // The mediator observes its sources only while it has active observers, so nothing is
            // computed until the returned LiveData is observed.
            val data = MediatorLiveData<T>()
            data.addSource(sourceA) {
                try {
                    // Recomputes with the fresh value of A and whatever B holds now, which is null
                    // if B has not emitted yet. For example, A emitting 5 while B is empty gives
                    // function(5, null).
                    data.value = function(it, sourceB.value)
                } catch (e: Exception) {
                    // If function throws, the mediator keeps its previous value. The lambda labels
                    // keep counting across the overloads, so each callback is reported under its
                    // own name.
                    HandleExceptionUtils.handleException("deriveFrom\$lambda\$0", e, "Product")
                }
            }
            data.addSource(sourceB) {
                try {
                    // Triggered by B, this reads A's stored value, so each output combines the
                    // newest value of every source, whichever one changed.
                    data.value = function(sourceA.value as A, it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("deriveFrom\$lambda\$1", e, "Product")
                }
            }
            return data
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("deriveFrom", e, "Product")
        }
        return null
    }

    /**
     * Follows the same pattern with a third source: each callback recomputes with its own new
     * value and the stored values of the other two.
     */
    @JvmStatic
    fun <A, B, C, T> deriveFrom(
        sourceA: LiveData<A>,
        sourceB: LiveData<B>,
        sourceC: LiveData<C>,
        function: (A, B?, C?) -> T?
    ): LiveData<T>? {
        try {
            val data = MediatorLiveData<T>()
            data.addSource(sourceA) {
                try {
                    data.value = function(it, sourceB.value, sourceC.value)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("deriveFrom\$lambda\$2", e, "Product")
                }
            }
            data.addSource(sourceB) {
                try {
                    data.value = function(sourceA.value as A, it, sourceC.value)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("deriveFrom\$lambda\$3", e, "Product")
                }
            }
            data.addSource(sourceC) {
                try {
                    data.value = function(sourceA.value as A, sourceB.value, it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("deriveFrom\$lambda\$4", e, "Product")
                }
            }
            return data
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("deriveFrom", e, "Product")
        }
        return null
    }

    @JvmStatic
    fun <A, B, C, D, T> deriveFrom(
        sourceA: LiveData<A>,
        sourceB: LiveData<B>,
        sourceC: LiveData<C>,
        sourceD: LiveData<D>,
        function: (A, B?, C?, D?) -> T?
    ): LiveData<T>? {
        try {
            val data = MediatorLiveData<T>()
            // Starting observation when all four sources already hold values runs function once
            // per source, so observers may see the same result several times.
            data.addSource(sourceA) {
                try {
                    data.value = function(it, sourceB.value, sourceC.value, sourceD.value)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("deriveFrom\$lambda\$5", e, "Product")
                }
            }
            data.addSource(sourceB) {
                try {
                    data.value = function(sourceA.value as A, it, sourceC.value, sourceD.value)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("deriveFrom\$lambda\$6", e, "Product")
                }
            }
            data.addSource(sourceC) {
                try {
                    data.value = function(sourceA.value as A, sourceB.value, it, sourceD.value)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("deriveFrom\$lambda\$7", e, "Product")
                }
            }
            data.addSource(sourceD) {
                try {
                    data.value = function(sourceA.value as A, sourceB.value, sourceC.value, it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("deriveFrom\$lambda\$8", e, "Product")
                }
            }
            return data
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("deriveFrom", e, "Product")
        }
        return null
    }
}
