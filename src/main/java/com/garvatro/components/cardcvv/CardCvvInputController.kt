/*
 * Keeps the CVV field's state and applies the validator to it. Each edit is reduced to digits and
 * clears any error. Losing focus after the field has been focused checks a non-blank value.
 * validateCvv sets a "required" or "invalid" message and then shows the error. The state lives in
 * a PrimitiveStateRepository that wraps the given view item, which the renderer reads, and
 * setErrorVisible keeps the error flag in step in both the input field and the error state.
 */
package com.garvatro.components.cardcvv

import androidx.compose.runtime.mutableStateOf
import com.garvatro.components.cardcvv.validator.CardCvvValidator
import com.garvatro.components.interfaces.data.PrimitiveStateRepository
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.R
import com.garvatro.components.ui.model.InputComponentViewItem

/**
 *
 * Input controller for the card CVV component
 *
 */
class CardCvvInputController(
    inputComponentViewItem: InputComponentViewItem,
    private val resourceProvider: ResourceProvider,
    private val validator: CardCvvValidator,
    private val onChange: () -> Unit = { }
) {

    /**
     *
     * Store CardCvv component configured instance
     *
     */
    internal val cvvComponent: PrimitiveStateRepository<InputComponentViewItem> =
        object : PrimitiveStateRepository<InputComponentViewItem>(inputComponentViewItem) {}

    init {
        // Caps typing at the largest allowed length: for example, lengths [3, 4] give a maximum of
        // 4. With no lengths, the maximum is set to null.
        cvvComponent?.state?.state?.inputFieldState?.maxLength?.value = when {
            !validator.allowedLengths.isNullOrEmpty() -> validator.allowedLengths.max()
            else -> null
        }
    }

    // Records whether the field has ever had focus. The code only sets it to true, so a blur that
    // comes before any focus does not validate.
    private val focusedState = mutableStateOf(false)

    val currentInput
        get() = cvvComponent.state.state.inputFieldState.text.value

    /**
     *
     * Update the focus state of the input fields.
     *
     */
    fun onFocusChanged(isFocused: Boolean) {

        if (isFocused) {
            focusedState.value = true
        }

        // A blank field is not checked on blur, so an empty field shows no error until validateCvv
        // runs.
        if (!isFocused && focusedState.value && currentInput.isNotBlank()) {
            if (validator.isValid(currentInput)) {
                // Cvv value is valid
                setErrorVisible(false)
            } else {
                // Cvv value is invalid
                cvvComponent.state.state.errorState.text.value =
                    resourceProvider.getString(R.string.cko_card_security_code_invalid)
                setErrorVisible(true)
            }
        }
    }

    /**
     *
     * Update the text for the input.
     *
     */
    fun onInputTextChanged(inputText: String) {
        // Non-digit characters are dropped, so typing or pasting "12a3" stores "123".
        cvvComponent.state.state.inputFieldState.text.value =
            inputText.filter { it.isDigit() }
        // The error is hidden while the user edits, and onChange then notifies the owning
        // component.
        setErrorVisible(false)
        onChange()
    }

    fun validateCvv(): Boolean {
        val isValid = validator.isValid(currentInput)
        if (!isValid) {
            // A blank input gets the "required" message, and any other input that fails, such as
            // "12" when the allowed lengths are [3], gets the "invalid" message.
            cvvComponent.state.state.errorState.text.value = when (currentInput.isBlank()) {
                true -> resourceProvider.getString(R.string.cko_form_required)
                false -> resourceProvider.getString(R.string.cko_card_security_code_invalid)
            }
            setErrorVisible(true)
        }
        return isValid
    }

    private fun setErrorVisible(visible: Boolean) {
        cvvComponent.state.state.inputFieldState.isError().value = visible
        cvvComponent.state.state.errorState?.isVisible()?.value = visible
    }
}
