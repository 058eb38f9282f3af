/*
 * Identity mapping from Int to nullable Int, kept as a singleton object.
 */
package com.melvovan.mobile.prepay.carticl.view.bottomstickysection

import com.melvovan.aop.plugin.HandleExceptionUtils

// class: com.melvovan.mobile.prepay.carticl.view.bottomstickysection.BottomStickySectionLambda3
internal object BottomStickySectionLambda3 : Function1<Int, Int?> {
    // f: (Int)Int
    override fun invoke(value: Int): Int? {
        return try{
             value
        }catch (e: Exception){
             HandleExceptionUtils.handleException("invoke", e)
            // If the body throws, the exception is passed to the handler and null is returned.
            null
        }
    }
}
