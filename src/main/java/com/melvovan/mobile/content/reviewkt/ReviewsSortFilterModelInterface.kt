/*
 * Pairs a getter and setter for each of four review settings: sort order, language, rating and
 * image-only filters.
 */
package com.melvovan.mobile.content.reviewkt

interface ReviewsSortFilterModelInterface {
    fun getSortBy(): Int
    fun getLangFilter(): String
    fun getRatingFilter(): Int
    fun getImageOnlyFilter(): Boolean

    fun setSortBy(sortBy: Int)
    fun setLangFilter(langFilter: String)
    fun setRatingFilter(ratingFilter: Int)
    fun setImageOnlyFilter(imageOnlyFilter: Boolean)
}
