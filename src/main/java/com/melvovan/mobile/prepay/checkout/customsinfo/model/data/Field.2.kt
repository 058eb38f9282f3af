package com.melvovan.mobile.prepay.checkout.customsinfo.model.data

/**
 * Every property is nullable with a default, so any subset can be omitted; optionalField and
 * disable default to false, while required defaults to null.
 */
data class Field(
	val dataset: Any? = null,
	val defaultKey: String? = null,
	val formatPattern: String? = null,
	val key: String? = null,
	val keyboardType: Any? = null,
	val mapKey: String? = null,
	val addressField: String? = null,
	val options: List<Option>? = null,
	val placeholder: String? = null,
	val previewKey: String? = null,
	val required: Boolean? = null,
	val title: String? = null,
	val type: String? = null,
	val validation: List<Validation>? = null,
	val optionalField: Boolean? = false,
	val disable: Boolean?=false,
	val excludedCountries: String? = null
)
