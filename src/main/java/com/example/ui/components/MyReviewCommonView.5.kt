package com.example.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.melvovan.mobile.product.R

// State readers and writers of the validated text field, its error text and its focus handler.
private fun errorMessageValue(state: MutableState<String?>): String? = state.value

private fun wasFocused(state: MutableState<Boolean>): Boolean = state.value

private fun setWasFocused(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

@Composable
private fun errorTextContent(errorText: String, errorMessage: MutableState<String?>) {
    // The hint turns to the error color only while an error message is set.
    val errorColor =
        if (errorMessageValue(errorMessage) != null) colorResource(R.color.SelectionColorError)
        else colorResource(R.color.ColorTextSecondary)
    Text(text = errorText, color = errorColor, fontSize = 12.sp)
}

// Validates only when focus is lost after having been focused; shows the first failing message.
private fun onValidatedFocusChanged(
    fns: List<(String) -> String?>,
    wasFocused: MutableState<Boolean>,
    value: String,
    errorMessage: MutableState<String?>,
    f: FocusState,
) {
    if (wasFocused(wasFocused) && !f.isFocused) {
        // Every validator runs; if all return null the message is cleared, otherwise the first
        // non-null one in list order is shown.
        setErrorMessage(errorMessage, fns.mapNotNull { it(value) }.firstOrNull())
    }
    // Recorded after the check so the check sees the previous focus state; doing this first would
    // make the blur test never pass.
    setWasFocused(wasFocused, f.isFocused)
}
