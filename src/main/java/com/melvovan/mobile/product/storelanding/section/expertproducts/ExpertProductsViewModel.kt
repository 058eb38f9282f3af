/*
 * Fetches expert-product picks for a store landing section and publishes them through a read-only
 * StateFlow. dispatchIntent sends LoadData to a network call run by launchRequest on
 * viewModelScope, and that call's success and error callbacks write the shared _state. AddToCart
 * goes to addToCart inside a coroutine, and other intents are ignored.
 */
package com.melvovan.mobile.product.storelanding.section.expertproducts

import androidx.lifecycle.viewModelScope

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.network.launchRequest
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.storelanding.SectionType
import com.melvovan.mobile.product.storelanding.StoreLandingParams
import com.melvovan.mobile.product.storelanding.data.StoreLandingProductsComponents
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.SectionViewModel
import com.melvovan.mobile.product.storelanding.section.products.ProductsSectionIntent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class ExpertProductsViewModel : SectionViewModel() {

    private val _state = MutableStateFlow(ExpertProductsState())

    private val api by ProductJavaComponent.inject(PALApi::class.java)

    override fun dispatchIntent(intent: SectionIntent) {
        when (intent) {
            is ExpertProductsIntent.LoadData -> fetchData(intent.query, intent.params)
            is ProductsSectionIntent.AddToCart ->
                viewModelScope.launch {
                    intent.run {
                        // The intent's context must be a BaseActivity; any other Context makes the
                        // cast throw inside the launched coroutine.
                        addToCart(
                            context as BaseActivity,
                            product = product,
                            imageUrl = imageUrl,
                            loadingState = loadingState,
                            location = location,
                        )
                    }
                }

            else -> {}
        }
    }

    private fun fetchData(query: String?, params: StoreLandingParams?) {
        // Missing params become an empty catPath and urlName, and a null query is still sent as a
        // one-element list holding an empty string.
        launchRequest(
            scope = viewModelScope,
            request = { api!!.fetchStoreLandingProducts(params?.catPath.orEmpty(), params?.urlName.orEmpty(), listOf(query.orEmpty())) },
            response = ::dispatchProducts,
            error = ::dispatchError
        )
    }

    private fun dispatchProducts(response: PalResponse<StoreLandingProductsComponents>) {
        val target = response.data?.components?.takeIf { it.isNotEmpty() }
        if (target != null) {
            // Every component is scanned, so if two match the ExpertProducts type, the later one's
            // expertPicks win; if none match, the state stays as it was.
            target.forEach { component ->
                if (component.type == SectionType.ExpertProducts.typeName) {
                    _state.value = ExpertProductsState(data = component.expertPicks)
                }
            }
        } else {
            // An absent or empty component list clears data but keeps the rest of the current
            // state through copy.
            _state.value = _state.value.copy(data = null)
        }
    }

    private fun dispatchError(t: Throwable?) {
        Timber.d(t?.message)
        _state.value = _state.value.copy(data = null)
    }

    val state = _state.asStateFlow()

}
