/*
 * Runs ownerProducer afresh on each call and passes its owner through. Any exception it throws is
 * reported to HandleExceptionUtils, and null is returned.
 */
package com.melvovan.mobile.product.home

import androidx.lifecycle.ViewModelStoreOwner
import com.melvovan.aop.plugin.HandleExceptionUtils

/** ViewModel delegate 的回调创建 */
internal class NeoHomeViewModelsOwnerThird(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner? {
    override fun invoke(): ViewModelStoreOwner? {
        try {
            return ownerProducer()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke",e,"Product")
        }
        return null
    }
}
