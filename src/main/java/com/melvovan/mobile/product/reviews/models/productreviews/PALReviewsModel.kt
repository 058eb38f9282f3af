/*
 * Exposes the reviews page held in the base model's data payload through the IReviewsModel
 * getters. Each getter returns null when the payload is missing or a read throws, after reporting
 * the exception under the "Product" tag.
 */
package com.melvovan.mobile.product.reviews.models.productreviews

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.model.BasePALModel

class PALReviewsModel: BasePALModel<PALReviewsDataModel>(), IReviewsModel
{
	override val reviewsNextPageToken: String?
		get() = try {
            data?.nextPageToken
		}
		catch (ex: Exception) {
			HandleExceptionUtils.handleException("getReviewsNextPageToken", ex, "Product")
			null
		}

	override val reviewsTotalCount: Int?
		get() = try {
			data?.totalCount
		}
		catch (ex: Exception) {
			HandleExceptionUtils.handleException("getReviewsTotalCount", ex, "Product")
			null
		}

	@Suppress("UNCHECKED_CAST")
	override val reviewsItems: List<IReviewsItem>?
		get() = try {
			// Because of type erasure the generic cast is unchecked at runtime, so element types
			// are not verified here.
			data?.items as List<IReviewsItem>?
		}
		catch (ex: Exception) {
			HandleExceptionUtils.handleException("getReviewsItems", ex, "Product")
			null
		}
}
