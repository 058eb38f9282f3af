/*
 * Declares a contract exposing mutable integer sort and filter identifiers.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter

interface MyReviewsSortFilterModelInterface {

    var sortId: Int
    var filterId: Int
}
