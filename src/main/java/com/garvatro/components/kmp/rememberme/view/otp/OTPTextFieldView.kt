/*
 * Renders one cell of a multi-cell one-time-code input and routes what is typed or pasted into it
 * to caller-supplied callbacks, moving focus between cells. OTPTextFieldView wraps a
 * BasicTextField and swaps the text toolbar in scope for one built by otpAwareTextToolbar, so
 * keyboard input and the toolbar's Paste action both reach pasteOTPCode. Single-character edits go
 * to updateOTPCode, and its Boolean result decides whether focus steps forward or back. A
 * successful paste focuses the last cell. focusRequesters is read at index, index + 1 and index -
 * 1, so it must hold a requester for every cell.
 */
package com.garvatro.components.kmp.rememberme.view.otp

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.garvatro.components.kmp.rememberme.utils.getText

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Draws the cell at position index; value is its current text, and otpCodes is only used for its
 * size to find the last cell.
 */
@Composable
internal fun RowScope.OTPTextFieldView(
    value: String,
    updateOTPCode: (Int, String) -> Boolean,
    pasteOTPCode: (String) -> Boolean,
    index: Int,
    enabled: Boolean,
    otpCodes: List<Int>,
    isError: Boolean,
    colors: TextFieldColors,
    textStyle: TextStyle,
    focusRequesters: List<FocusRequester>,
    modifier: Modifier = Modifier
) {
    // One source is shared by the decoration box and its container so the border and label react
    // to the same focus and hover state.
    val interactionSource = remember { MutableInteractionSource() }
    val clipboard = LocalClipboard.current
    val defaultTextToolbar = LocalTextToolbar.current
    val coroutineScope = rememberCoroutineScope()

    // Keyed on every captured input so the toolbar is rebuilt when one of them changes, rather
    // than keeping an old pasteOTPCode or requester list.
    val customTextToolbar = remember(
        defaultTextToolbar,
        clipboard,
        coroutineScope,
        pasteOTPCode,
        focusRequesters
    ) {
        otpAwareTextToolbar(
            defaultTextToolbar = defaultTextToolbar,
            clipboard = clipboard,
            coroutineScope = coroutineScope,
            pasteOTPCode = pasteOTPCode,
            focusRequesters = focusRequesters
        )
    }

    // Only this cell's text field sees the replaced toolbar; the rest of the screen keeps the
    // default one.
    CompositionLocalProvider(LocalTextToolbar provides customTextToolbar) {
        BasicTextField(
            modifier = modifier
                .height(48.dp)
                .widthIn(min = 12.dp, max = 48.dp)
                .weight(1f, fill = false)
                .focusRequester(focusRequesters[index]),
            value = value,
            onValueChange = remember(pasteOTPCode, focusRequesters, updateOTPCode, index, otpCodes) {
                { newText ->
                    // Intercept multi-character input as paste event
                    if (newText.length > 1) {
                        // Longer input, such as a whole code entered through the keyboard's
                        // suggestion strip, is passed unsplit; focus moves to the last cell only
                        // when pasteOTPCode accepts it.
                        if (pasteOTPCode(newText)) {
                            focusRequesters.lastOrNull()?.requestFocus()
                        }
                    } else {
                        // The callback both stores the edit and reports whether focus may move.
                        val shouldMoveFocus = updateOTPCode(index, newText)
                        // With six cells, typing "7" into cell 2 with a true result focuses cell
                        // 3. Typing into cell 5 moves nothing, and clearing cell 2 focuses cell 1.
                        if (shouldMoveFocus && newText.length == 1 && index < otpCodes.size - 1) {
                            focusRequesters[index + 1].requestFocus()
                        } else if (shouldMoveFocus && newText.isEmpty() && index > 0) {
                            focusRequesters[index - 1].requestFocus()
                        }
                    }
                }
            },
            enabled = enabled,
            singleLine = true,
            textStyle = textStyle,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            cursorBrush = SolidColor(
                if (isError) {
                    // The cursor switches to the error colour while isError is set.
                    colors.errorCursorColor
                } else {
                    colors.cursorColor
                }
            ),
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = value,
                    innerTextField = innerTextField,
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
                            shape = RoundedCornerShape(8)
                        )
                    }
                )
            }
        )
    }
}

/**
 * Delegates every toolbar call to defaultTextToolbar and changes only what Paste does.
 */
private fun otpAwareTextToolbar(
    defaultTextToolbar: TextToolbar,
    clipboard: Clipboard,
    coroutineScope: CoroutineScope,
    pasteOTPCode: (String) -> Boolean,
    focusRequesters: List<FocusRequester>
): TextToolbar = object : TextToolbar {
    // Status is read straight from the default toolbar, so the wrapper keeps no state of its own.
    override val status: TextToolbarStatus
        get() = defaultTextToolbar.status

    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?
    ) {
        // A null paste callback stays null, so Paste is offered only when the default toolbar
        // would have offered it.
        val customOnPasteRequested = onPasteRequested?.let {
            {
                coroutineScope.launch {
                    // Reading the clipboard suspends, hence the launched coroutine. A missing
                    // entry or missing text becomes an empty string, which is still passed to
                    // pasteOTPCode.
                    val clipboardText = clipboard.getClipEntry()?.getText().orEmpty()
                    if (pasteOTPCode(clipboardText)) {
                        focusRequesters.lastOrNull()?.requestFocus()
                    }
                }
                // Hides the menu at once, without waiting for the clipboard read to finish.
                hide()
            }
        }

        defaultTextToolbar.showMenu(
            rect = rect,
            onCopyRequested = onCopyRequested,
            onPasteRequested = customOnPasteRequested,
            onCutRequested = onCutRequested,
            onSelectAllRequested = onSelectAllRequested
        )
    }

    // Closing is passed straight to the default toolbar.
    override fun hide() {
        defaultTextToolbar.hide()
    }
}
