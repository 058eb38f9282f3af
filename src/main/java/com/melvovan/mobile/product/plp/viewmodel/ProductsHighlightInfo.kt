package com.melvovan.mobile.product.plp.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.optimizely.isAndroidGroupOptionEnableOnPlp
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.graphql.service.GraphqlService

/***
 * 1. get product highlight info from graphQL service
 * 2. assign highlight, grouping and AS price info to the current products
 *    and post the PLP data again if any of them changed
 */
internal suspend fun ProductListViewModel.loadProductsHighlightInfo(sessionId: String?, pidList: List<Int>) {
	val productGraphQLModelHighlightInfo = ProductJavaComponent
		.get(GraphqlService::class.java)
		.getProductHighlightInfo(sessionId ?: "", pidList)
	// Each assign step reads the current posted products, so they update the same list in place.
	val hasHighlightInfo = assignHighlightInfo(productGraphQLModelHighlightInfo?.getProductsHighlightInfo, plpViewData.value?.data?.products)
	// Grouping info is assigned only when the PLP group option flag is on; otherwise it counts as
	// unchanged.
	val hasGroupingInfo = if (isAndroidGroupOptionEnableOnPlp()) {
		assignGroupingInfo(productGraphQLModelHighlightInfo?.hasAvailableProductGroupings, plpViewData.value?.data?.products)
	} else false
	val hasASInfo = assignASProductInfo(productGraphQLModelHighlightInfo?.hasASPrice, plpViewData.value?.data?.products)
	// Reposts the same data as SUCCESS only when some info changed, so observers redraw once.
	if (hasHighlightInfo || hasGroupingInfo || hasASInfo) {
		plpViewData.postValue(ViewData(ViewData.Status.SUCCESS, plpViewData.value?.data))
	}
}
