/*
 * A click action that writes the chosen option's value into sortByState, falling back to 6 when
 * the value is null. Exceptions go to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.MutableState

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.blogkt.model.BlogOption

internal class SortOptionSelected(
    private val option: BlogOption,
    private val sortByState: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        try {
            sortByState.value = option.value ?: 6
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
