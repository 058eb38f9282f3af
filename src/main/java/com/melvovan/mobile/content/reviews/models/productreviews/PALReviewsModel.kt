/*
 * Exposes a PAL reviews response through IReviewsModel by reading fields from the inherited data
 * payload.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import com.melvovan.mobile.base.communication.model.BasePALModel

class PALReviewsModel : BasePALModel<PALReviewsDataModel>(), IReviewsModel {

    /**
     * Returns null whenever data is unset, as do the other two getters.
     */
    override fun getReviewsNextPageToken(): String? {
        return data?.nextPageToken
    }

    override fun getReviewsTotalCount(): Int? {
        return data?.totalCount
    }

    override fun getReviewsItems(): List<IReviewsItem>? {
        return data?.items
    }

}
