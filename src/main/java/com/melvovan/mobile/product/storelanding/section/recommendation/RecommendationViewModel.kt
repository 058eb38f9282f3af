/*
 * Fetches recommended products for a store landing section and publishes them as a
 * RecommendationState flow. dispatchIntent sends a load intent to fetchData with that intent's
 * query and params. A load-more intent goes to fetchData with the nextQuery and params kept from
 * the last response. Add-to-cart runs the base class handler inside viewModelScope. Each
 * successful response appends its products to the list already held.
 */
package com.melvovan.mobile.product.storelanding.section.recommendation

import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.commons.network.launchRequest
import com.melvovan.mobile.product.storelanding.StoreLandingParams
import com.melvovan.mobile.product.storelanding.api.StoreLandingApi
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.SectionViewModel
import com.melvovan.mobile.product.storelanding.section.products.ProductsSectionIntent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class RecommendationViewModel : SectionViewModel() {

    private val api by ProductJavaComponent.inject(StoreLandingApi::class.java)

    private val _state = MutableStateFlow(RecommendationState())
    val state: StateFlow<RecommendationState> = _state.asStateFlow()

    /**
     * Holds the last non-blank label any response carried, so it can be shown when a later page
     * arrives with a blank or missing label.
     */
    private var sectionTitle = ""

    override fun dispatchIntent(intent: SectionIntent) {
        // Before any response has stored params, load more uses params built from two empty
        // strings, and fetchData turns a null nextQuery into an empty query.
        when(intent) {
            is RecommendationIntent.LoadData ->
                fetchData(intent.query, intent.params)
            is RecommendationIntent.LoadMore ->
                fetchData(_state.value.nextQuery, _state.value.params ?: StoreLandingParams("", ""))
            is ProductsSectionIntent.AddToCart ->
                viewModelScope.launch { addToCart(intent.context as BaseActivity, intent.product, intent.imageUrl, intent.loadingState, intent.location) }
        }
    }

    private fun fetchData(query: String?, params: StoreLandingParams) {
        launchRequest(viewModelScope, 
            {
                // Null path parts become empty strings, and the single query (empty when null) is
                // sent as a one-element list.
                api!!.loadProducts(
                    params.catPath ?: "",
                    params.urlName ?: "",
                    listOf(query ?: "")
                )
            },
            { response ->
                val recommendation = response?.components?.firstOrNull()
                // This is read before the copy so that the new products are appended: 10 held plus
                // 8 returned gives 18.
                val products = _state.value.data.orEmpty()
                recommendation?.recommendedForYou?.label?.takeIf { it.isNotNullOrBlank() }?.let {
                    sectionTitle = it
                }
                // nextQuery and every display field are overwritten by this response, even with
                // null. Only data accumulates, and label falls back to sectionTitle.
                _state.value = _state.value.run {
                    copy(
                        data = products + recommendation?.recommendedForYou?.products.orEmpty(),
                        isLoading = false,
                        params = params,
                        query = recommendation?.query,
                        nextQuery = recommendation?.recommendedForYou?.nextQuery,
                        label = recommendation?.recommendedForYou?.label?.takeIf { it.isNotNullOrBlank() } ?: sectionTitle,
                        subTitle = recommendation?.recommendedForYou?.subTitle,
                        viewAllLabel = recommendation?.recommendedForYou?.viewAllLabel,
                        viewAllUrl = recommendation?.recommendedForYou?.viewAllUrl,
                        backgroundColor = recommendation?.recommendedForYou?.backgroundColor,
                        productCellStyle = recommendation?.recommendedForYou?.productCellStyle,
                    )
                }
            },
            {
                Timber.d(it.message)
                // On failure only the loading flag is cleared, so the products and paging query
                // loaded earlier stay in place.
                _state.value = _state.value.run {
                    copy(isLoading = false)
                }
            },
        )
    }
}
