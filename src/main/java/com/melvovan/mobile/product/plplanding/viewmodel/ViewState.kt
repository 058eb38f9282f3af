/*
 * Pairs a data value with a state value. The update functions return a new copy and leave the
 * original unchanged.
 */
package com.melvovan.mobile.product.plplanding.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils

data class ViewState<D, S>(
    val data: D,
    val state: S,
) {
    /**
     * Returns null if copy throws, after the exception is reported, so callers must handle a null
     * result.
     */
    fun updateState(state: S): ViewState<D, S>? {
        return try {
            copy(state = state)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateState", e, "Product")
            null
        }
    }

    fun updateData(data: D): ViewState<D, S>? {
        return try {
            copy(data = data)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateData", e, "Product")
            null
        }
    }

    companion object {
        /**
         * A single shared instance with Unit as both data and state.
         */
        @JvmStatic
        val none: ViewState<Unit, Unit> = ViewState(Unit, Unit)

        /**
         * Pairs data with Unit as the state and returns null after reporting any exception.
         */
        @JvmStatic
        fun <D> onlyData(data: D): ViewState<D, Unit>? {
            return try {
                ViewState(data, Unit)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onlyData", e, "Product")
                null
            }
        }
    }
}
