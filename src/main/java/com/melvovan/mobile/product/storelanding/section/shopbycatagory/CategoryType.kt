/*
 * Two layout variants, Logo and Pill, each carrying a defaultSize; only Pill also carries a
 * showMore flag.
 */
package com.melvovan.mobile.product.storelanding.section.shopbycatagory

sealed class CategoryType{
    data class Logo(val defaultSize: Int = 9):CategoryType()
    data class Pill(val defaultSize: Int = 6, val showMore: Boolean = true): CategoryType()
}
