package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens

/**
 * Single-line outlined field whose visible text is held locally and pushed out through
 * onValueChange; in digitsOnly mode non-digits are dropped, and input is always cut to maxLength
 * characters.
 */
@Composable
internal fun CheckoutFormTextField(
    text: String,
    label: String,
    containerColor: Color,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    digitsOnly: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    focusRequester: FocusRequester = remember { FocusRequester() },
    visualTransformationForRender: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Seeded once from text and never re-synced, so later changes to text do not reach the edited
    // value; the decoration box reads text, not this state.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(text)) }

    // Keyed on enabled and readOnly because the derived block captures them as plain values;
    // isFocused is state and is tracked without a key.
    val isClearButtonVisible by remember(enabled, readOnly) {
        derivedStateOf { isFocused && enabled && !readOnly }
    }
    // Despite its name this holds isError; it drives the error colors and the warning or close
    // icon.
    val hasFocusFlag by rememberUpdatedState(isError)
    // True while the field is unfocused and empty: the label text is then rendered as placeholder.
    val isLabelShown by remember { derivedStateOf { !isFocused && textFieldValue.text.isEmpty() } }
    // Drives a 2dp downward nudge of the floating label while focused.
    val isFocusedBorder by remember { derivedStateOf { isFocused } }

    BasicTextField(
        value = textFieldValue,
        onValueChange = { newTextFieldValue ->
            val newText = newTextFieldValue.text
            val filteredText =
                if (digitsOnly) {
                    // Filtering happens before the cut, so maxLength counts kept digits, not typed
                    // characters.
                    newText.filter { it.isDigit() }.take(maxLength)
                } else {
                    newText.take(maxLength)
                }

            // Keep the cursor after the characters that survived filtering.
            val newSelection =
                if (filteredText.length != newText.length) {
                    // Selection min is the cursor, or the start of a selection; the new cursor is
                    // counted over the raw text before it.
                    val cursorPos = newTextFieldValue.selection.min
                    // cursorPos is an index into newText, so it never exceeds its length here.
                    var textBeforeCursor = newText.substring(0, cursorPos)
                    if (digitsOnly) {
                        textBeforeCursor = textBeforeCursor.filter { it.isDigit() }
                    }
                    // Example: raw "12a3" with cursor at 3 in digitsOnly gives "12" before the
                    // cursor, so the cursor lands at 2 in "123".
                    TextRange(textBeforeCursor.take(maxLength).length)
                } else {
                    newTextFieldValue.selection
                }

            if (filteredText != textFieldValue.text) {
                onValueChange(filteredText)
            }
            textFieldValue =
                newTextFieldValue.copy(text = filteredText, selection = newSelection)
        },
        modifier = modifier.focusRequester(focusRequester),
        enabled = enabled,
        readOnly = readOnly,
        singleLine = true,
        visualTransformation = visualTransformationForRender,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = text,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = true,
                visualTransformation = visualTransformationForRender,
                interactionSource = interactionSource,
                label =
                    if (!isLabelShown) {
                        {
                            ICLText(
                                text = label,
                                modifier =
                                    Modifier.offset(
                                        y = if (isFocusedBorder) 2.dp else 0.dp,
                                    ),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    } else {
                        // No label is passed while unfocused and empty, so only the placeholder
                        // shows.
                        null
                    },
                isError = hasFocusFlag,
                contentPadding = PaddingValues(horizontal = 16.dp),
                colors =
                    OutlinedTextFieldDefaults.colors(
                        focusedLabelColor = ICLTokens.colors.colorTextSecondary,
                        unfocusedLabelColor = ICLTokens.colors.colorTextSecondary,
                        errorLabelColor = ICLTokens.colors.selectionColorError,
                        disabledLabelColor = ICLTokens.colors.colorTextDisabled,
                        focusedPlaceholderColor = ICLTokens.colors.colorTextSecondary,
                        unfocusedPlaceholderColor = ICLTokens.colors.colorTextSecondary,
                        errorPlaceholderColor = ICLTokens.colors.selectionColorError,
                        disabledPlaceholderColor = ICLTokens.colors.colorTextDisabled,
                    ),
                trailingIcon =
                    trailingContent
                        ?: if (hasFocusFlag) {
                            // In error, an empty field shows a warning icon; a non-empty one shows
                            // an error-tinted clear button, even when unfocused.
                            if (text.isEmpty()) {
                                {
                                    Icon(
                                        imageVector = Icons.Filled.Warning,
                                        contentDescription = null,
                                        tint = ICLTokens.colors.selectionColorError,
                                    )
                                }
                            } else {
                                {
                                    // Clearing calls onValueChange directly and leaves the local
                                    // value as it is; the edited text is not reset here.
                                    IconButton(
                                        onClick = {
                                            onValueChange("")
                                            focusRequester.requestFocus()
                                        },
                                    ) {
                                        Icon(
                                            imageVector = Icons.Filled.Close,
                                            contentDescription = null,
                                            tint = ICLTokens.colors.selectionColorError,
                                        )
                                    }
                                }
                            }
                        } else if (isClearButtonVisible && text.isNotEmpty() && !readOnly) {
                            {
                                IconButton(
                                    onClick = {
                                        onValueChange("")
                                        focusRequester.requestFocus()
                                    },
                                ) {
                                    Icon(
                                        imageVector = Icons.Filled.Close,
                                        contentDescription = null,
                                    )
                                }
                            }
                        } else {
                            // Without trailingContent, error or a visible clear button, the
                            // trailing slot stays empty.
                            null
                        },
                placeholder = {
                    ICLText(
                        text = placeholder ?: label,
                        modifier = Modifier.fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                },
                leadingIcon = leadingIcon,
                container = {
                    OutlinedTextFieldDefaults.Container(
                        enabled = enabled,
                        isError = hasFocusFlag,
                        interactionSource = interactionSource,
                        colors =
                            OutlinedTextFieldDefaults.colors(
                                focusedContainerColor = containerColor,
                                unfocusedContainerColor = containerColor,
                            ),
                    )
                },
            )
        },
    )
}
