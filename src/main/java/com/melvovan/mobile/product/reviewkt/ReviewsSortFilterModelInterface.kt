/*
 * Declares mutable sort, rating, language and image-only filter settings for implementers.
 */
package com.melvovan.mobile.product.reviewkt

interface ReviewsSortFilterModelInterface {

    var sortBy: Int
    var ratingFilter: Int
    var langFilter: String?
    var imageOnlyFilter: Boolean

}
