/*
 * Implements the landing service on top of PALApi. The landing page combines three requests, each
 * subscribed on its own new thread and zipped into one model. The category request is required,
 * while the product list and banners fall back to null on error. Health-topic calls pass straight
 * through, only moving delivery to the io scheduler.
 */
package com.melvovan.mobile.product.plplanding.api

import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.plplanding.models.HealthTopic
import com.melvovan.mobile.product.plplanding.models.PLPLandingModel
import com.melvovan.mobile.product.plplanding.models.ProductCarousel

import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import java.util.Optional

internal class PLPLandingServiceImpl(
	private val palApi: PALApi
) : PLPLandingService {

	override fun fetchData(categoryUrlName: String): Observable<PLPLandingModel> {
		// This source has no onErrorReturn, so an error here fails the whole zipped result.
		val L1CategoryObs =
			palApi.getL1Category(categoryUrlName)
				.subscribeOn(Schedulers.newThread())

		// Product list and banners are optional: a failed request yields an empty Optional
		val L1CategoryProductListObs =
			palApi.getL1CategoryProductList(categoryUrlName)
				.map { Optional.ofNullable(it.data) }
				.subscribeOn(Schedulers.newThread())
				.onErrorReturn { Optional.ofNullable(null) }

		// Values are wrapped in Optional because RxJava 2 forbids emitting null, and the response
		// data may be null.
		val L1CategoryBannersObs
			= palApi.getL1CategoryBanners(categoryUrlName)
			.map { Optional.ofNullable(it.data) }
			.subscribeOn(Schedulers.newThread())
			.onErrorReturn { Optional.ofNullable(null) }

		// zip needs one item from every source, so a failed product list still builds the model
		// via an empty Optional.
		return Observable
			.zip(L1CategoryObs, L1CategoryProductListObs, L1CategoryBannersObs,
				Function3 { l1Category, l1ProductList, banners ->
					PLPLandingModel(
						l1CategoryModel = l1Category.data,
						l1CategoryProductsModel = l1ProductList.orElse(null),
						banners = banners.orElse(null)
					)
				})
			.observeOn(Schedulers.io())
	}

	override fun fetchHealTopic(
		categoryUrlName: String,
		categoryId: String
	): Observable<PalResponse<HealthTopic?>> {
		// No error fallback, so failures reach the subscriber unchanged.
		return palApi.getHealthTopic(categoryUrlName, categoryId)
			.observeOn(Schedulers.io())
	}

	override fun fetchHealTopicSubcategory(
		categoryUrlName: String,
		categoryId: String,
		subcategoryId: String
	): Observable<PalResponse<ProductCarousel?>> {
		return palApi.getHealthTopicSubcategory(categoryUrlName, categoryId, subcategoryId)
			.observeOn(Schedulers.io())
	}
}
