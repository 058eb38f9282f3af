/*
 * Declares the reactive contract for loading a category landing page, a health topic within that
 * category, and one subcategory carousel of that topic, each delivered as an Observable.
 */
package com.melvovan.mobile.product.plplanding.api

import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.plplanding.models.HealthTopic
import com.melvovan.mobile.product.plplanding.models.PLPLandingModel
import com.melvovan.mobile.product.plplanding.models.ProductCarousel

import io.reactivex.Observable

interface PLPLandingService {

	fun fetchData(categoryUrlName: String): Observable<PLPLandingModel>

	fun fetchHealTopic(categoryUrlName: String, categoryId: String): Observable<PalResponse<HealthTopic?>>

	/**
	 * Takes both parent identifiers along with the subcategory id.
	 */
	fun fetchHealTopicSubcategory(
		categoryUrlName: String,
		categoryId: String,
		subcategoryId: String
	): Observable<PalResponse<ProductCarousel?>>
}
