/*
 * Holds one immutable view-state snapshot, where an error can come as text or as a resource id; by
 * default transactional opt-in starts on and marketing opt-in starts off.
 */
package com.melvovan.mobile.prepay.orderreceipt.model

import com.melvovan.mobile.prepay.mvi.ViewState

data class PhoneEntryState(
    val prefix: String = "",
    val phoneNumber: String = "",
    val phoneDisplay: String = "",
    val errorMessage: String? = null,
    val errorMessageRes: Int? = null,
    val transactionalOptIn: Boolean = true,
    val marketingOptIn: Boolean = false,
    val isLoading: Boolean = false,
) : ViewState
