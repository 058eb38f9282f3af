/*
 * Keeps a Compose-observable refresh flag that a Refresh intent raises and resetIsNeedRefresh
 * lowers again, with every read, write and intent wrapped so exceptions go to HandleExceptionUtils
 * instead of propagating.
 */
package com.melvovan.mobile.product.home.views.sections.popularsearch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.BaseProductCarouselViewModel
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductIntent

import timber.log.Timber

class PopularSearchViewModel: BaseProductCarouselViewModel(), ProductComponent {
    /**
     * Backing state is a Compose MutableState, so composables reading isNeedRefresh recompose when
     * it changes; it starts false.
     */
    private val isNeedRefreshState: MutableState<Boolean> = mutableStateOf(false)
    var isNeedRefresh: Boolean
        get() = try {
            isNeedRefreshState.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isNeedRefresh", e, "Product")
            // A failed read reports false, so an error never looks like a pending refresh.
            false
        }
        set(value) {
            try {
                isNeedRefreshState.value = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setNeedRefresh", e, "Product")
            }
        }
    override fun processIntent(intent: ProductIntent) {
        try {
            // Only Refresh changes state; other intents are logged and ignored, and repeated
            // Refresh intents leave the flag true.
            when (intent) {
                is ProductIntent.Refresh -> isNeedRefresh = true
                else -> Timber.d("Do Nothing")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("processIntent", e, "Product")
        }
    }

    /**
     * Lowering the flag lets a later Refresh intent produce an observable change again.
     */
    fun resetIsNeedRefresh() {
        try {
            isNeedRefresh = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetIsNeedRefresh", e, "Product")
        }
    }
}
