/*
 * Defines the single step that turns the current State and an Action into a wrapped next State, or
 * null.
 */
package com.melvovan.mobile.product.filter.refactor.reducers

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.product.filter.refactor.Action
import com.melvovan.mobile.product.filter.refactor.State

interface Reducer {
    fun reduce(state: State, action: Action): ViewData<State, Throwable>?
}
