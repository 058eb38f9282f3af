/*
 * Groups a deals banner, filters, two product list types and experiment entries into one value;
 * each part may be absent.
 */
package com.melvovan.mobile.content.plp.model.collections

import com.melvovan.mobile.content.plp.model.CategoryProductList
import com.melvovan.mobile.content.plp.model.CategoryV3ProductList
import com.melvovan.mobile.content.plp.model.banner.deals.PLDealsBanner
import com.melvovan.mobile.content.plp.model.filter.PLFilters

data class ProductCollection(
	val info: PLDealsBanner? = null,
	val filters: PLFilters? = null,
	val products: CategoryV3ProductList? = null,
	val productsV2: CategoryProductList? = null,
	val activeExperiments: Map<String, String?>? = null,
)
