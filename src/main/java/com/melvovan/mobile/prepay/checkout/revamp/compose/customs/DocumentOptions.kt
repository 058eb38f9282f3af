/*
 * Bundles a form field with its list of Option models, plus optional selection text and hint.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.Option
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField

/**
 * selectedDisplay and hint default to null when the caller omits them.
 */
data class DocumentOptions(
    val formField: FormField,
    val models: List<Option>,
    val selectedDisplay: String? = null,
    val hint: String? = null
)
