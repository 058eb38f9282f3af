/*
 * Holds the product details for a displayed line item in a prepay API response: identifiers,
 * prices, dimensions and weights, tax and hazard flags, and both flat and nested category fields.
 */
package com.melvovan.mobile.prepay.api.response

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields and callers must handle null for each one; the data class's equality, hashCode and copy
 * cover all listed properties.
 */
data class LineItemForDisplayProduct(
	val id: Int? = null,
	val noAir: Boolean? = null,
	val unifiedPricing: Boolean? = null,
	val material: Int? = null,
	val status: Int? = null,
	val primaryImageIndex: Int? = null,
	val listPrice: Double? = null,
	val retailPrice: Double? = null,
	val sac: Double? = null,
	val actualWeight: Double? = null,
	val height: Double? = null,
	val length: Double? = null,
	val width: Double? = null,
	val productId: Int? = null,
	val brandCode: String? = null,
	val brandName: String? = null,
	val displayName: String? = null,
	val iced: String? = null,
	val languageCode: String? = null,
	val partNumber: String? = null,
	val countryOfOrigin: String? = null,
	val taxCode: Int? = null,
	val salesTaxCode: String? = null,
	val urlName: String? = null,
	val taxable: Boolean? = null,
	val webCategoryId: Int? = null,
	val webCategoryName: String? = null,
	val classification: Int? = null,
	val isHazard: Boolean? = null,
	val isIced: Boolean? = null,
	val formattedDisplayName: String? = null,
	val dimensionalWeight: Double? = null,
	val shippingWeight: Double? = null,
	val heatSensitive: Boolean? = null,
	val primaryCategories: List<PrimaryCategory?>? = null,
	val level1PrimaryCategory: CategoryDetail? = null,
	val level2PrimaryCategory: CategoryDetail? = null
)
