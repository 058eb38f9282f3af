package com.garvatro.components.paymentmethods.core.model

import com.garvatro.components.paymentmethods.core.FieldValidator

/**
 * A single field for the redirect form.
 * @property key The schema field's identifier.
 * @property validators List of validators applied to the field.
 */
public data class RedirectField(
    val key: String,
    val validators: List<FieldValidator> = emptyList(),
)
