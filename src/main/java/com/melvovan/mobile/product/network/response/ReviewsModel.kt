/*
 * Exposes the inherited ReviewList data through IReviewsModel as a next-page token, a total count
 * and items. Each getter reads the data again on every call, so its values follow whatever payload
 * the base model holds at that moment.
 */
package com.melvovan.mobile.product.network.response

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.model.BasePALModel
import com.melvovan.mobile.product.reviews.models.productreviews.IReviewsItem
import com.melvovan.mobile.product.reviews.models.productreviews.IReviewsModel

class ReviewsModel : BasePALModel<ReviewList>(), IReviewsModel {

    /**
     * All three getters return null both when no data is loaded and when reading it throws. The
     * error is reported under the getter's name with the "Product" tag instead of being thrown to
     * the caller.
     */
    override val reviewsNextPageToken: String?
        get() = try {
                data?.nextPageToken
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getReviewsNextPageToken", e, "Product")
                null
            }

    override val reviewsTotalCount: Int?
        get() = try {
                data?.totalCount
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getReviewsTotalCount", e, "Product")
                null
            }

    override val reviewsItems: List<IReviewsItem>?
        get() = try {
                data?.items
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getReviewsItems", e, "Product")
                null
            }

}
