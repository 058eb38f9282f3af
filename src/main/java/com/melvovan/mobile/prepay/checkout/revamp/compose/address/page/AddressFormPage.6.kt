package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Container of the checkout form text field: the outlined box itself and,
// while focused, an outer ring drawn around it with a small gap.
@Composable
private fun CheckoutFormTextFieldContainer(
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    focusRingColor: Color,
    isError: State<Boolean>,
    isFocused: State<Boolean>,
    borderColor: State<Color>,
    containerColor: State<Color>,
    suppressFocusRing: State<Boolean>
) {
    // fillMaxSize makes both containers share the same bounds, which the padding and ring rely on
    // to line up.
    Box(modifier = Modifier.fillMaxSize()) {
        val cornerRadius = 8.dp
        // Larger than cornerRadius so the ring's curve stays roughly parallel to the field's
        // corners across the 2.5dp inset (8dp + 2dp ring + 0.5dp gap).
        val focusRingCornerRadius = 10.dp
        val focusRingWidth = 2.0.dp
        val focusRingGap = 0.5.dp
        val borderWidth = 1.dp
        // Every state uses the same border and container colors, so the field's look comes from
        // the passed-in State values and not from the Material defaults.
        OutlinedTextFieldDefaults.Container(
            enabled = enabled,
            isError = isError.value,
            interactionSource = interactionSource,
            // Leaves room for the focus ring outside the field
            modifier = Modifier
                .fillMaxSize()
                .padding(if (isFocused.value) focusRingWidth + focusRingGap else 0.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = borderColor.value,
                unfocusedBorderColor = borderColor.value,
                errorBorderColor = borderColor.value,
                disabledBorderColor = Color.Transparent,
                focusedContainerColor = containerColor.value,
                unfocusedContainerColor = containerColor.value,
                disabledContainerColor = containerColor.value,
                errorContainerColor = containerColor.value
            ),
            shape = RoundedCornerShape(cornerRadius),
            focusedBorderThickness = borderWidth,
            unfocusedBorderThickness = borderWidth
        )
        // The ring is drawn only while focused, and callers can hide it with suppressFocusRing;
        // the inner field still keeps its inset padding then, so its size does not jump when the
        // ring is suppressed mid-focus.
        if (isFocused.value && !suppressFocusRing.value) {
            // This second container fills the whole Box with transparent fill and only a border,
            // so it sits over the padded field as an outline 2.5dp out from it.
            OutlinedTextFieldDefaults.Container(
                enabled = enabled,
                isError = isError.value,
                interactionSource = interactionSource,
                modifier = Modifier.fillMaxSize(),
                colors = OutlinedTextFieldDefaults.colors(
                    disabledBorderColor = Color.Transparent,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    focusedBorderColor = focusRingColor,
                    unfocusedBorderColor = focusRingColor,
                    errorBorderColor = focusRingColor
                ),
                shape = RoundedCornerShape(focusRingCornerRadius),
                focusedBorderThickness = focusRingWidth,
                unfocusedBorderThickness = focusRingWidth
            )
        }
    }
}
