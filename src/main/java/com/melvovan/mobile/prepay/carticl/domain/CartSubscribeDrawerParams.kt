/*
 * Carries the inputs for opening the cart subscribe drawer for one pid, with optional autoship
 * flag, frequency and education lists, and existing or default frequency ids.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.carticl.model.Frequency
import com.melvovan.mobile.prepay.carticl.model.NewCustomerEducationMessage

/**
 * Every field except pid has a default, so callers may pass only pid; the lists stay null rather
 * than empty when not given.
 */
data class CartSubscribeDrawerParams(
    val pid: String,
    val isAutoshipNewCustomer: Boolean = false,
    val frequencies: List<Frequency>? = null,
    val educationMessages: List<NewCustomerEducationMessage>? = null,
    val existingFrequencyId: String? = null,
    val defaultFrequencyId: String? = null
)
