package com.melvovan.mobile.product.plp.model

/** The visual filter category data. */
data class VisualFilterCategory(
  val categoryId: Int? = null,
  val categoryDisplayName: String? = null,
  val urlName: String? = null,
  val url: String? = null,
  val iconUrl: String? = null,
  val filterQuery: String? = null,
)
