/*
 * Gives an AndroidX ViewModel access to an injected SplitStickyBannerViewModel. Callers get that
 * instance or null, because injection errors are reported through HandleExceptionUtils instead of
 * being thrown.
 */
package com.melvovan.mobile.product.storelanding.section.stickybanner

import androidx.lifecycle.ViewModel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.pdp.viewmodel.SplitStickyBannerViewModel

import org.koin.core.component.KoinComponent

class StickyBannerViewModel : ViewModel(), KoinComponent {

    private val stickyBannerViewModelDelegate = ProductJavaComponent.inject(SplitStickyBannerViewModel::class.java)

    /**
     * Reads the delegate's value on each call, so a failed lookup is reported and retried on every
     * call. Callers must handle the null result.
     */
    fun getStickyBannerViewModel() : SplitStickyBannerViewModel? {
        return try {
            stickyBannerViewModelDelegate.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getStickyBannerViewModel", e, "Product")
            return null
        }
    }
}
