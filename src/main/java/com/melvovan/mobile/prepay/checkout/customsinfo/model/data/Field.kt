/*
 * Maps a customs-info field description onto the checkout model's Field and declares the
 * all-nullable data class it reads. The conversion passes shared properties straight across and
 * turns keyboardType and dataset into strings with toString, leaving null as null. Each Validation
 * is rebuilt from error, filterRegex and regex, in that order. defaultKey, mapKey, addressField,
 * options, previewKey, optionalField, disable and excludedCountries are not carried over.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.data

import com.melvovan.aop.plugin.HandleExceptionUtils

fun Field.toSecondField(): com.melvovan.mobile.prepay.checkout.model.Field? {
    return try {
        com.melvovan.mobile.prepay.checkout.model.Field(
            formatPattern = this.formatPattern,
            key = this.key,
            keyboardType = this.keyboardType?.toString(),
            placeholder = this.placeholder,
            required = this.required,
            title = this.title,
            type = this.type,
            validation = this.validation?.map { validation ->
                com.melvovan.mobile.prepay.checkout.model.Validation(
                    validation.error,
                    validation.filterRegex,
                    validation.regex
                )
            },
            dataset = this.dataset?.toString()
        )
    } catch (e: Exception) {
        // Any exception raised while building the result goes to
        // HandleExceptionUtils.handleException, labelled "toSecondField" and "Checkout". The
        // caller then gets null, so it must handle a missing field.
        HandleExceptionUtils.handleException("toSecondField", e, "Checkout")
        null
    }
}

/**
 * Every property has a default, so any subset can be supplied. optionalField and disable default
 * to false, while all others default to null.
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
