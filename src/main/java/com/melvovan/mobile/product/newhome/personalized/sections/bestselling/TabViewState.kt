/*
 * Display data for one tab: the category name and whether it is selected.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.bestselling

data class TabViewState(val category: String, val selected: Boolean)
