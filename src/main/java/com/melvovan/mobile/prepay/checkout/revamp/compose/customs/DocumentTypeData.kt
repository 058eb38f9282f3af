/*
 * Pairs a form field with its Option models, matching DocumentOptions except it carries no hint.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.Option
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField

/**
 * selectedDisplay defaults to null when omitted.
 */
data class DocumentTypeData(
    val formField: FormField,
    val models: List<Option>,
    val selectedDisplay: String? = null
)
