package com.melvovan.mobile.prepay.checkout.model

/**
 * One field of an address form as the form service describes it (see AddressFormModel.fields).
 * keyboardType and dataset are kept as text; validation rules are checked in order. parentKey
 * names the field this one depends on (e.g. a state list under countryCode), and phonePrefixes
 * holds the calling codes offered for a phone field. instructions is the help text shown under
 * the input; expandLinkText, when set, replaces the input by a link that expands into
 * expandLinkInstructions (one line each).
 */
data class Field(
    val formatPattern: String? = null,
    val key: String? = null,
    val keyboardType: String? = null,
    val placeholder: String? = null,
    val required: Boolean? = null,
    val title: String? = null,
    val type: String? = null,
    val validation: List<Validation>? = null,
    val dataset: String? = null,
    val maxlength: Int? = null,
    val parentKey: String? = null,
    val phonePrefixes: List<String>? = null,
    val instructions: String? = null,
    val expandLinkText: String? = null,
    val expandLinkInstructions: List<String?>? = null
)
