package com.melvovan.android.compose.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction

/**
 * The data behind one ICLTextField: its text (observable, so typing recomposes the field), labels
 * and messages, and the limits callers may adjust before drawing it (maxLength null = no limit,
 * maxLines 1 = single line).
 */
class ICLTextFieldData(
    value: String = "",
    val label: String? = null,
    val placeholder: String? = null,
    val supportingText: String? = null,
    val errorText: String? = null,
    val readOnly: Boolean = false,
    val isNumeric: Boolean = false,
    val imeAction: ImeAction = ImeAction.Next,
    var maxLength: Int? = null,
    var maxLines: Int = 1,
    val onValueChange: (String) -> Unit = {},
) {
    var value: String by mutableStateOf(value)

    val isError: Boolean get() = !errorText.isNullOrBlank()
}

/**
 * Design-system text field for forms: a GenericInputBox driven by an ICLTextFieldData. Typed text
 * is kept in the data and handed to its onValueChange.
 */
@Composable
fun ICLTextField(
    field: ICLTextFieldData,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onFocusChanged: (Boolean) -> Unit = {},
) {
    GenericInputBox(
        value = field.value,
        onValueChange = {
            field.value = it
            field.onValueChange(it)
        },
        modifier = modifier,
        label = field.label,
        placeholder = field.placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        supportingText = field.supportingText,
        isError = field.isError,
        enabled = enabled,
        readOnly = field.readOnly,
        errorText = field.errorText,
        onFocusChanged = onFocusChanged,
        maxLength = field.maxLength ?: Int.MAX_VALUE,
        singleLine = field.maxLines <= 1,
        isNumeric = field.isNumeric,
        imeAction = field.imeAction,
    )
}
