/*
 * Turns carousel intents into a refresh flag that callers read and later clear. A
 * ProductIntent.Refresh sets isNeedRefresh to true, and any other intent only writes a debug log.
 * resetIsNeedRefresh sets the flag back to false. Every read, write and intent call catches
 * exceptions and reports them through HandleExceptionUtils under the "Product" tag.
 */
package com.melvovan.mobile.product.home.views.sections.popularbrands

import androidx.compose.runtime.mutableStateOf
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.BaseProductCarouselViewModel
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductIntent
import timber.log.Timber

class PopularBrandsViewModel : BaseProductCarouselViewModel(), ProductComponent {

    /**
     * Backed by mutableStateOf, so composables that read isNeedRefresh recompose when it changes;
     * it starts as false.
     */
    private val isNeedRefreshState = mutableStateOf(false)
    var isNeedRefresh: Boolean
        get() = try {
            isNeedRefreshState.value
        } catch (ex: Exception) {
            // On a failed read, the getter reports the error and yields false, the same as no
            // refresh pending.
            HandleExceptionUtils.handleException("isNeedRefresh", ex, "Product"); false
        }
        set(isNeedToRefresh) = try {
            isNeedRefreshState.value = isNeedToRefresh
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("setNeedRefresh", ex, "Product")
        }

    override fun processIntent(intent: ProductIntent) = try {
        if (intent is ProductIntent.Refresh) {
            isNeedRefresh = true
        } else Timber.d("Do Nothing")
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("processIntent", ex, "Product")
    }

    fun resetIsNeedRefresh() = try {
        isNeedRefresh = false
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("resetIsNeedRefresh", ex, "Product")
    }
}
