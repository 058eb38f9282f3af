/*
 * Holds the review sort and filter state that both review fragments write through their host
 * activity.
 */
package com.melvovan.mobile.content.reviews

interface ReviewsSortFilterModelInterface {
    var sortBy: Int
    var langFilter: String?
    var ratingFilter: Int
}
