/*
 * Renders one cell of a one-time-code input as a single-digit outlined field inside a row of
 * sibling cells. Each edit goes back to the caller through updateOTPCode or pasteOTPCode. Focus
 * then moves through the shared focusRequesters list based on whether that callback accepted the
 * change. The text toolbar is wrapped so that its Paste action runs PasteFromClipboardLambda in a
 * coroutine instead of inserting text into this one cell.
 */
package com.garvatro.components.rememberme.otp

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.garvatro.components.rememberme.PasteFromClipboardLambda
import kotlinx.coroutines.launch

/**
 * index must be a valid position in focusRequesters. otpCodes is used only for its size, which
 * decides whether a next cell exists.
 */
@Composable
internal fun RowScope.OTPTextFieldView(
    value: String,
    updateOTPCode: (index: Int, value: String) -> Boolean,
    pasteOTPCode: (value: String) -> Boolean,
    index: Int,
    enabled: Boolean,
    otpCodes: List<Int>,
    isError: Boolean,
    colors: TextFieldColors,
    textStyle: TextStyle,
    shape: Shape,
    focusRequesters: List<FocusRequester>,
    modifier: Modifier = Modifier
) {

    // Remembered once per cell and given to both the decoration box and its container, so both
    // respond to the same interaction state.
    val interactionSource = remember { MutableInteractionSource() }

    val clipboard = LocalClipboard.current

    val toolbar = LocalTextToolbar.current

    // Paste work is launched here because the toolbar callback cannot run the
    // PasteFromClipboardLambda coroutine block directly.
    val coroutineScope = rememberCoroutineScope()

    // Wraps the current toolbar so that "paste" goes through the OTP paste handling
    val textToolbar = remember(coroutineScope, clipboard, toolbar, pasteOTPCode, focusRequesters) {
        // Delegates every member to the ambient toolbar except the paste callback.
        object : TextToolbar {

            override fun hide() = toolbar.hide()

            override fun showMenu(
                rect: Rect,
                onCopyRequested: (() -> Unit)?,
                onPasteRequested: (() -> Unit)?,
                onCutRequested: (() -> Unit)?,
                onSelectAllRequested: (() -> Unit)?
            ) {
                toolbar.showMenu(
                    rect = rect,
                    onCopyRequested = onCopyRequested,
                    onPasteRequested = when (onPasteRequested) {
                        // A null callback stays null, so the menu shows no Paste item wherever the
                        // field itself offers none.
                        null -> null
                        else -> {
                            {
                                coroutineScope.launch(
                                    block = PasteFromClipboardLambda(
                                        clipboard,
                                        pasteOTPCode,
                                        focusRequesters
                                    )
                                )
                                // The menu is hidden as soon as the paste is launched, without
                                // waiting for the coroutine to finish.
                                toolbar.hide()
                            }
                        }
                    },
                    onCutRequested = onCutRequested,
                    onSelectAllRequested = onSelectAllRequested
                )
            }

            override val status: TextToolbarStatus
                get() = toolbar.status
        }

    }

    // Only this cell's text field sees the wrapped toolbar; the rest of the tree keeps the ambient
    // one.
    CompositionLocalProvider(LocalTextToolbar provides textToolbar) {
        // The cell is 48dp tall and between 12dp and 48dp wide. A weight of 1 without filling lets
        // cells share the row width evenly without stretching past the 48dp cap.
        BasicTextField(
            modifier = modifier
                .height(48f.dp)
                .widthIn(12.dp, 48f.dp)
                .weight(1 / 1f, false)
                .focusRequester(focusRequesters[index]),
            value = value,
            onValueChange = { newValue ->
                if (newValue.length > 1) {
                    // In case this is a user pasting OTP itself
                    val pasteResult = pasteOTPCode(newValue)
                    // More than one character means text was typed or pasted straight into the
                    // field. If pasteOTPCode accepts it, focus jumps to the last cell. If it
                    // rejects it, the change is dropped and the cell keeps its old value.
                    when {
                        pasteResult -> focusRequesters.lastOrNull()?.requestFocus()
                        else -> return@BasicTextField
                    }
                }
                else {
                    // Focus moves only when updateOTPCode reports the value was accepted.
                    val valueUpdated = updateOTPCode(index, newValue)
                    // For example, with 6 codes, typing "5" into index 2 moves focus to index 3.
                    // Typing into index 5 keeps focus there because 5 is not less than 6 - 1.
                    if (valueUpdated && newValue.length == 1 && index < otpCodes.size - 1) {
                        focusRequesters[index + 1].requestFocus()
                    } else if (valueUpdated && newValue.isEmpty() && index > 0) {
                        focusRequesters[index - 1].requestFocus()
                    }
                }
            },
            enabled = enabled,
            textStyle = textStyle,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            cursorBrush = when (isError) {
                // The cursor takes the error colour while isError is set, matching the error
                // styling of the outline.
                true -> SolidColor(colors.errorCursorColor)
                else -> SolidColor(colors.cursorColor)
            },
            decorationBox = {
                OutlinedTextFieldDefaults.DecorationBox(
                    value = value,
                    innerTextField = it,
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = isError,
                    colors = colors,
                    contentPadding = PaddingValues(0.dp),
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = enabled,
                            isError = isError,
                            interactionSource = interactionSource,
                            colors = colors,
                            shape = shape
                        )
                    }
                )
            }
        )
    }
}
