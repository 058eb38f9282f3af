/*
 * Holds the cart subscribe screen's UI state as an immutable data class, so changes are made with
 * copy; dataState starts as Loading.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.model.Frequency
import com.melvovan.mobile.prepay.carticl.model.NewCustomerEducationMessage

/**
 * Lists default to empty rather than null, and selectedFrequencyIndex starts at 0 even while
 * frequencies is empty.
 */
data class CartSubscribeUiState(
    val dataState: DataState<String> = DataState.Loading,
    val isAutoshipNewCustomer: Boolean = false,
    val frequencies: List<Frequency> = emptyList(),
    val selectedFrequency: Frequency? = null,
    val educationMessages: List<NewCustomerEducationMessage> = emptyList(),
    val selectedFrequencyIndex: Int = 0,
    val showFrequencyList: Boolean = false,
    val existingFrequencyId: String? = null,
    val showBack: Boolean = false,
    val titleType: Int = 0,
    val shouldDirectlySubscribe: Boolean = false
) {
    /**
     * titleType's default of 0 matches neither constant.
     */
    companion object {
        // Values for titleType
        const val EDUCATION_MESSAGE_TITLE = 1
        const val FREQUENCY_TITLE = 2
    }
}
