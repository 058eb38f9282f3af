/*
 * Wraps a Kotlin function as a LiveData Observer whose identity comes from the wrapped function,
 * not the wrapper.
 */
package com.melvovan.mobile.myaccount.regional

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer for RegionalFragment
internal class RegionalFragmentObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
   /**
    * Two wrappers around the same function are equal, so removing an observer with a new wrapper
    * still matches the registered one.
    */
   override operator fun equals(other: Any?): Boolean =
      other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

   /**
    * Hashes the delegate to stay consistent with equals.
    */
   override fun hashCode(): Int = getFunctionDelegate().hashCode()

   override fun getFunctionDelegate(): Function<*> = function

   override fun onChanged(t: Any?) {
      function.invoke(t)
   }
}
