package com.melvovan.mobile.product.learnandwin.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged as lifecycleDistinctUntilChanged
import androidx.lifecycle.map as lifecycleMap
import androidx.lifecycle.switchMap as lifecycleSwitchMap

/**
 *  @description LiveData ext
 */
object LiveDataExt {

    /**
     * Transformations.map runs mapFunc on the main thread for each new source value.
     */
    @JvmStatic
    fun <A, B> LiveData<A>.map(mapFunc: (A) -> B?): LiveData<B> =
        this.lifecycleMap { mapFunc.invoke(it) as B }

    /**
     * The switchMap result follows only the LiveData returned for the newest source value.
     */
    @JvmStatic
    fun <A, B> LiveData<A>.switchMap(mapFunc: (A) -> LiveData<B?>): LiveData<B> = this.lifecycleSwitchMap { mapFunc.invoke(it) as LiveData<B> }

    @JvmStatic
    fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T>  = this.lifecycleDistinctUntilChanged()

    /**
     * This function will produce a new [LiveData] that have the value merged from other
     * [LiveData]'s. This will listen to source LiveData's value changes, and apply [function] to
     * pass values to produce new value in result [LiveData]. If any source [LiveData] posts a new
     * value, [function] will be called.
     *
     * @param function A function to change from input LiveData's value to result value.Used to indicate the value has changed.
     */
    @JvmStatic
    fun <A, B, T> deriveFrom(
        sourceA: LiveData<A>,
        sourceB: LiveData<B>,
        function: (A?, B?) -> T?
    ): LiveData<T> =
        MediatorLiveData<T>().apply {
            // Until sourceB has emitted, its value is null, so function must accept nulls for any
            // source not yet set.
            addSource(sourceA) { value = function.invoke(it, sourceB.value) }
            // Each source passes its own new value and reads the other's latest, so whichever
            // changes last drives the result.
            addSource(sourceB) { value = function.invoke(sourceA.value, it) }
        }

    @JvmStatic
    fun <A, B, C, T> deriveFrom(
        sourceA: LiveData<A>,
        sourceB: LiveData<B>,
        sourceC: LiveData<C>,
        function: (A?, B?, C?) -> T?
    ): LiveData<T> =
        MediatorLiveData<T>().apply {
            // The result is recomputed on every emission of any one source, even if the output is
            // unchanged.
            addSource(sourceA) { value = function.invoke(it, sourceB.value, sourceC.value) }
            addSource(sourceB) { value = function.invoke(sourceA.value, it, sourceC.value) }
            addSource(sourceC) { value = function.invoke(sourceA.value, sourceB.value, it) }
        }

    @JvmStatic
    fun <A, B, C, D, T> deriveFrom(
        sourceA: LiveData<A>,
        sourceB: LiveData<B>,
        sourceC: LiveData<C>,
        sourceD: LiveData<D>,
        function: (A?, B?, C?, D?) -> T?
    ): LiveData<T> =
        MediatorLiveData<T>().apply {
            addSource(sourceA) { value = function.invoke(it, sourceB.value, sourceC.value, sourceD.value) }
            addSource(sourceB) { value = function.invoke(sourceA.value, it, sourceC.value, sourceD.value) }
            addSource(sourceC) { value = function.invoke(sourceA.value, sourceB.value, it, sourceD.value) }
            addSource(sourceD) { value = function.invoke(sourceA.value, sourceB.value, sourceC.value, it) }
        }
}
