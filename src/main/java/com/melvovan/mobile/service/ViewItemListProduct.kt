package com.melvovan.mobile.service

/**
 * This data class contain the required product information to be used for tracking view_item_list event
 *
 * @property pid Product identification number
 * @property sponsored flag to check if product have sponsored flag or not
 * @property isASProduct flag to check if product found on result of autosuggest or not
 * @property flag Product flag
 */
data class ViewItemListProduct(
    val pid: String,
    val sponsored: Boolean,
    val isASProduct : Boolean,
    val flag: String? = null
)
