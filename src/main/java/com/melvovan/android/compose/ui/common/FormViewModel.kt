package com.melvovan.android.compose.ui.common

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel for managing the state of a simple form with email and plain text fields.
 * It provides validation for the email input and exposes the form state via a [StateFlow].
 */
class FormViewModel : ViewModel() {
    // Private mutable state holding the current form state
    private val _uiState = MutableStateFlow(FormUiState())

    // Public immutable state exposed to the UI
    val uiState: StateFlow<FormUiState> = _uiState.asStateFlow()

    /**
     * Typing keeps any existing error until focus leaves; clearing the field removes the error at
     * once.
     */
    fun onEmailChanged(newValue: String) {
        _uiState.update { currentState ->
            currentState.copy(
                emailText = newValue,
                emailErrorMsg = if (newValue.isEmpty()) {
                    null
                } else {
                    currentState.emailErrorMsg
                },
            )
        }
    }

    /**
     * Validation runs only when focus is lost, so errors never appear mid-typing.
     */
    fun onEmailFocusChange(focused: Boolean) {
        if (!focused) {
            _uiState.update { currentState ->
                currentState.copy(emailErrorMsg = validateEmail(currentState.emailText))
            }
        }
    }

    fun onPlainTextChanged(newValue: String) {
        _uiState.update { currentState ->
            currentState.copy(plainText = newValue)
        }
    }

    /**
     * Returns true only when the email passes validation; the error is written to state either
     * way.
     */
    fun submitForm(): Boolean {
        // Reads the current value directly so submission validates even if focus never left the
        // field.
        val error = validateEmail(_uiState.value.emailText)
        _uiState.update { currentState ->
            currentState.copy(
                emailErrorMsg = error,
            )
        }
        return error == null
    }

    private fun validateEmail(input: String): String? {
        return when {
            input.isEmpty() -> "Email cannot be empty"
            // Only checks for an "@"; for example "a@" passes, "" and "abc" fail.
            !input.contains("@") -> "Invalid email format"
            else -> null
        }
    }
}
