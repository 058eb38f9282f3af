/*
 * Compile-time constants, visible only inside this module, that name a suggested filter group and
 * the filter options, plus one numeric limit.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

internal object FilterConstants {

  const val FILTER_GROUP_SUGGESTED = "suggested"

  const val FILTER_SHOW_ONLY_AVAILABLE = "showOnlyAvailable"
  const val FILTER_INCLUDE_DISCONTINUED = "includeDiscontinued"
  const val FILTER_SHOW_ITESTED = "showITested"
  const val FILTER_USE_CATEGORY_HIERARCHY = "useCategoryHierarchy"
  const val FILTER_ENABLE_EXPRESS = "enableExpress"
  const val FILTER_ENABLE_ONLYIHERB = "enableOnlyiHerb"
  /**
   * Rating keys hold their digits as strings, so they match string ids rather than Int values.
   */
  const val FILTER_RATING_5 = "5"
  const val FILTER_RATING_4 = "4"
  const val FILTER_SHOW_SHIPPING_SAVER = "showShippingSaver"
  const val FILTER_IGNORE_AUTO_CORRECTION = "ignoreAutoCorrection"
  const val FILTER_CATEGORY_BREADCRUMBS = "categoryBreadcrumbs"

  const val FILTER_BOGO_ID = "bogoId"
  const val FILTER_BOGO_TYPE = "bogoType"

  const val FILTER_PREVIOUS_LIMIT = 5
}
