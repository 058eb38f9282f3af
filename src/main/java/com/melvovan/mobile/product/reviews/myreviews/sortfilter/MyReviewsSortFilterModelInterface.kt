package com.melvovan.mobile.product.reviews.myreviews.sortfilter

/**
 * Holds the selected filter and sort as item ids (see handleFilterResponse), where 0
 * means none specified.
 */
interface MyReviewsSortFilterModelInterface {
    var filterId: Int
    var sortId: Int
}
