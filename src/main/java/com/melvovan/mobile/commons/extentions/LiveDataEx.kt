/*
 * Combines two or three LiveData sources into one derived LiveData. A MediatorLiveData subscribes
 * to every source. When any source emits, the merge function is called with the emitted value and
 * the current values of the other sources, and its result becomes the mediator's value. The
 * mediator is returned wrapped in distinctUntilChanged, so observers are only notified when the
 * merged value differs from the previous one. Exceptions go to HandleExceptionUtils instead of
 * being thrown: a failure while wiring returns null, and a failure inside a callback skips that
 * emission.
 */
package com.melvovan.mobile.commons.extentions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged

object LiveDataEx {

    /**
     * Combine [LiveData] to add observer and combine them into new
     * Also filter changes wasn't distinct (`distinctUntilChanged`)
     *
     * @param sourceA
     * @param sourceB
     * @param function `{dataA, dataB -> dataC }` Merge data to new
     * @return Combined [LiveData]
     */
    @JvmStatic
    public fun <A, B, T> distinctDeriveFrom(
        sourceA: LiveData<A>,
        sourceB: LiveData<B>,
        function: (A, B) -> T
    ): LiveData<T>? {
        try {
            // Sources are only observed while the returned LiveData has an active observer, so
            // nothing is computed before someone observes it.
            val result = MediatorLiveData<T>()
            result.addSource(sourceA, {
                try {
                    // The cast to the type parameter is unchecked, so if sourceB has not emitted
                    // yet the function receives null for it; for example, sourceA emitting 5
                    // before sourceB has a value gives function(5, null).
                    result.value = function(it, sourceB.value as B)
                } catch (e: java.lang.Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                        "distinctDeriveFrom\$lambda\$0",
                        e,
                        "Commons"
                    )
                }

            })
            result.addSource(sourceB, {
                try {
                    // Mirrors the first callback with the roles swapped: sourceB's new value is
                    // combined with sourceA's current value.
                    result.value = function(sourceA.value as A, it)
                } catch (e: java.lang.Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                        "distinctDeriveFrom\$lambda\$1",
                        e,
                        "Commons"
                    )
                }

            })
            // Returning the distinct wrapper rather than the mediator itself drops consecutive
            // results that are equal by equals.
            return result.distinctUntilChanged()
        } catch (e: java.lang.Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                "distinctDeriveFrom",
                e,
                "Commons"
            )
        }
        return null
    }

    /**
     * Combine [LiveData] to add observer and combine them into new
     * Also filter changes wasn't distinct (`distinctUntilChanged`)
     *
     * @param sourceA
     * @param sourceB
     * @param sourceC
     * @param function `{dataA, dataB, dataC -> dataC }` Merge data to new
     * @return Combined [LiveData]
     */
    @JvmStatic
    public fun <A, B, C, T> distinctDeriveFrom(
        sourceA: LiveData<A>,
        sourceB: LiveData<B>,
        sourceC: LiveData<C>,
        function: (A, B, C) -> T
    ): LiveData<T>? {
        try {
            val result = MediatorLiveData<T>()
            result.addSource(sourceA, {
                try {
                    // Each of the three callbacks recomputes from all sources, reading the two it
                    // did not receive from their current values, which are null for sources that
                    // have not emitted.
                    result.value = function(it, sourceB.value as B, sourceC.value as C)
                } catch (e: java.lang.Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                        "distinctDeriveFrom\$lambda\$2",
                        e,
                        "Commons"
                    )
                }

            })
            result.addSource(sourceB, {
                try {
                    result.value = function(sourceA.value as A, it, sourceC.value as C)
                } catch (e: java.lang.Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                        "distinctDeriveFrom\$lambda\$3",
                        e,
                        "Commons"
                    )
                }

            })
            result.addSource(sourceC, {
                try {
                    result.value = function(sourceA.value as A, sourceB.value as B, it)
                } catch (e: java.lang.Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                        "distinctDeriveFrom\$lambda\$4",
                        e,
                        "Commons"
                    )
                }

            })
            return result.distinctUntilChanged()
        } catch (e: java.lang.Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                "distinctDeriveFrom",
                e,
                "Commons"
            )
        }
        return null
    }
}
