package com.melvovan.mobile.myaccount.rewards.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 *
 * @Description:     Wrapper class so we can pass a lambda function as an Observer to LiveData objects.
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit): Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) = function(t)

    override fun getFunctionDelegate(): Function<*> = function as Function<*>

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, letting removal
     * find the wrapper by lambda.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()


}
