/*
 * Defines event keys for product-list screens and the action names used with them. The plp keys
 * cover item selection and add to cart; the supplements, special and search keys also have a
 * filter-applied key.
 */
package com.melvovan.mobile.product.plp

const val KEY_PLP_SELECT_ITEM = "plp_select_item"
const val KEY_PLP_ADD_TO_CART = "plp_add_to_cart"
const val KEY_SUPPLEMENTS_APPLY = "supplements_filter_applied"
const val KEY_SUPPLEMENTS_ADD_TO_CART = "supplements_add_to_cart"
const val KEY_SUPPLEMENTS_SELECT_ITEM = "supplements_select_item"
const val KEY_SPECIAL_APPLY = "special_filter_applied"
const val KEY_SPECIAL_ADD_TO_CART = "special_add_to_cart"
const val KEY_SPECIAL_SELECT_ITEM = "special_select_item"
const val KEY_SEARCH_APPLY = "search_filter_applied"
const val KEY_SEARCH_ADD_TO_CART = "search_add_to_cart"
const val KEY_SEARCH_SELECT_ITEM = "search_select_item"
/**
 * Each ACTION_ value equals its constant's name, unlike the lowercase keys above.
 */
const val ACTION_APPLY_FILTER = "ACTION_APPLY_FILTER"
const val ACTION_ADD_TO_CART = "ACTION_ADD_TO_CART"
const val ACTION_SELECT_ITEM = "ACTION_SELECT_ITEM"
const val KEY_SEARCH_WITHIN = "KEY_SEARCH_WITHIN"
