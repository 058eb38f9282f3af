package com.melvovan.android.compose.ui.common

/**
 * Data class representing the immutable state of the form,
 * including input values and validation messages.
 *
 * @param emailText        User's email input.
 * @param plainText        Non-validated plain text input.
 * @param emailErrorMsg    Optional email error message for display.
 */
data class FormUiState(
    val emailText: String = "",
    val plainText: String = "",
    val emailErrorMsg: String? = null,
)
