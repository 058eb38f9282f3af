/*
 * Renders a single outlined text field with a floating label, optional clear or error icon, an
 * extra focus ring, and a row of supporting and trailing text below it; while loading it shows
 * only a skeleton bar. The parent owns the text through value and onValueChange, while a
 * remembered TextFieldValue holds the cursor and selection and is pulled back to value whenever
 * the two texts differ. Edits go through digit filtering and the length cap before reaching the
 * parent. A single interaction source feeds focus state to the text field, the decoration, both
 * outlines and the focus effects, so they always agree on whether the field is focused. Disabled
 * and read-only fields share one look: a filled container, no border and a fixed label drawn over
 * the top edge.
 */
package com.melvovan.android.compose.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.filled.Close
import com.melvovan.android.compose.ui.migratedicons.filled.Error
import com.melvovan.android.compose.ui.theme.ICLTokens

/**
 * isNumberPassword defaults to isPassword, so a password field gets a masked keyboard unless the
 * caller overrides it; the default maxLength of Int.MAX_VALUE puts no cap on length, and width is
 * only a minimum width for the text field.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GenericInputBox(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = "Label",
    placeholder: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: String? = null,
    trailingText: String? = null,
    width: Dp = 120.dp,
    isError: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isLoading: Boolean = false,
    errorText: String? = null,
    onFocusChanged: (Boolean) -> Unit = {},
    groups: List<Int>? = null,
    groupSeparator: String? = null,
    maxLength: Int = Int.MAX_VALUE,
    singleLine: Boolean = true,
    isNumeric: Boolean = false,
    isPassword: Boolean = false,
    isNumberPassword: Boolean = isPassword,
    imeAction: ImeAction = ImeAction.Unspecified,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onKeyboardDismissed: (() -> Unit)? = null,
) {
    // Skeleton placeholder while loading
    if (isLoading) {
        // The skeleton stands in for the whole component, supporting row included, at a fixed 48dp
        // height rather than the field's 54dp minimum.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(ICLTokens.colors.colorSkeleton, RoundedCornerShape(8.dp))
        )
        // Returning before any remember call means the focus flags, focus requester and
        // TextFieldValue below are not kept while loading, so they start fresh once loading ends.
        return
    }

    // 1. Track keyboard visibility
    val imeIsVisible = WindowInsets.isImeVisible
    // The same source goes to BasicTextField, the DecorationBox and both Container calls, so focus
    // colours, the focus ring and isFocused all follow one state.
    val interactionSource = remember { MutableInteractionSource() }
    // isFocused drives the focus effects, the clear button, the outer ring, the label offset and
    // where the cursor lands when syncing.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Attached to the text field so the clear buttons can put focus back after emptying the text.
    val requester = remember { FocusRequester() }
    // Keeps the first, unfocused composition from reporting onFocusChanged(false) before the field
    // has ever been focused.
    var hasFocusedOnce by remember { mutableStateOf(false) }
    // Holds text plus selection; the cursor starts at the end, so a value of "abc" begins with
    // TextRange(3).
    var fieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = value,
                selection = TextRange(value.length)
            )
        )
    }

    // 2. Observe keyboard state changes
    LaunchedEffect(imeIsVisible) {
        // Trigger callback when keyboard closes and field is focused
        if (!imeIsVisible && isFocused) {
            // Runs only when keyboard visibility changes, and reports a dismissal only if the
            // keyboard hides while this field still has focus.
            onKeyboardDismissed?.invoke()
        }
    }

    // 3. Sync internal state when external value changes
    LaunchedEffect(value, fieldValue.text) {
        // Keyed on both texts so the parent's value wins: if the parent ignores a typed "a" and
        // keeps value as "", the internal text is reset to "" on the next pass.
        if (value != fieldValue.text) {
            // A rebuilt value puts the cursor at the end while focused and at the start otherwise,
            // so an external change never leaves a stale selection.
            fieldValue = TextFieldValue(
                text = value,
                // Set selection based on current focus
                selection = if (isFocused) TextRange(value.length) else TextRange.Zero
            )
        }
    }

    // Masking takes priority: with isPassword set, groups and groupSeparator are ignored even when
    // both are given.
    val visualTransformation = when {
        isPassword -> PasswordVisualTransformation()
        // Grouping needs both a group list and a separator; remember keyed on them rebuilds the
        // transformation only when either changes.
        groups != null && groupSeparator != null -> remember(groups, groupSeparator) {
            GroupingVisualTransformation(groups, groupSeparator)
        }
        else -> VisualTransformation.None
    }

    // Gaining focus sets the flag and reports true; losing it reports false only after an earlier
    // focus, then collapses the selection to the start.
    LaunchedEffect(isFocused) {
        if (isFocused) {
            hasFocusedOnce = true
            onFocusChanged(true)
        } else if (hasFocusedOnce) {
            onFocusChanged(false)
            fieldValue = fieldValue.copy(selection = TextRange.Zero)
        }
    }

    // A non-null errorText turns on the error look by itself, and it replaces supportingText in
    // the row below.
    val showError = isError || errorText != null
    val displaySupportingText = errorText ?: supportingText
    // Read-only is styled like disabled: filled container, transparent border and the static label
    // instead of the floating one.
    val isDisabledState = !enabled || readOnly

    // The container is only filled in the disabled or read-only state; an enabled field has a
    // transparent background.
    val containerColor = if (isDisabledState) ICLTokens.colors.selectionColorBgDisable else Color.Transparent
    val focusColor = ICLTokens.colors.colorFocusOutter
    // The error colour wins over the normal border, but both give way to transparent in the
    // disabled or read-only state.
    val borderColor = (if (showError) ICLTokens.colors.selectionColorError else ICLTokens.colors.colorBorder)
        .let { if (isDisabledState) Color.Transparent else it }

    // Despite the name, this colour goes into textStyle and so tints the entered text; a disabled
    // field uses the disabled colour even when in error.
    val labelColor = when {
        !enabled -> ICLTokens.colors.colorTextDisabled
        showError -> ICLTokens.colors.selectionColorError
        readOnly -> ICLTokens.colors.colorTextPrimary
        else -> ICLTokens.colors.colorTextPrimary
    }

    // Uses the parent's value rather than fieldValue, so the label stays lifted with its 2dp
    // offset once the parent holds any text.
    val isLifted = isFocused || value.isNotEmpty()

    Column(modifier = modifier.fillMaxWidth()) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The field shows fieldValue, but the decoration gets the parent's value, so label
            // lifting and icon choice follow what the parent has accepted.
            BasicTextField(
                value = fieldValue,
                onValueChange = { rawValue ->
                    val filtered = if (isNumeric) {
                        // Non-digits are dropped before the cap: with maxLength 3, typing "12a34"
                        // becomes "1234" and then "123".
                        rawValue.text.filter { it.isDigit() }
                    } else {
                        // Non-numeric fields pass text through unchanged, apart from the
                        // take(maxLength) cap that follows.
                        rawValue.text
                    }.take(maxLength)

                    if (filtered != rawValue.text) {
                        // After filtering, the raw selection may point past the shorter text, so
                        // the cursor is moved to the end of the filtered text.
                        fieldValue = rawValue.copy(
                            text = filtered,
                            selection = TextRange(filtered.length)
                        )
                    } else {
                        // An edit that filtering left alone keeps the selection and composition
                        // the keyboard supplied.
                        fieldValue = rawValue
                    }
                    if (filtered != value) {
                        // Selection-only changes and filtered-away keystrokes leave the text equal
                        // to value, so the parent is not called for them.
                        onValueChange(filtered)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(requester)
                    .defaultMinSize(minWidth = width, minHeight = 54.dp),
                enabled = enabled,
                readOnly = readOnly,
                textStyle = ICLTokens.typography.bodyDefault.copy(color = labelColor),
                keyboardOptions = KeyboardOptions(
                    keyboardType = when {
                        // Masking plus numeric input gives the masked number pad; the branches are
                        // checked in order, so this pairing must come first.
                        isNumberPassword && isNumeric -> KeyboardType.NumberPassword // Numeric + masking
                        // Masked without numeric gives the password keyboard, even when isPassword
                        // is false but isNumberPassword was set.
                        isNumberPassword -> KeyboardType.Password // Standard masking
                        // Numeric without masking gives the plain number pad; digit filtering
                        // above still applies whatever keyboard is used.
                        isNumeric -> KeyboardType.Number // Just number pad
                        else -> KeyboardType.Text
                    },
                    imeAction = imeAction
                ),
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(ICLTokens.colors.colorTextPrimary),
                decorationBox = { innerTextField ->
                    OutlinedTextFieldDefaults.DecorationBox(
                        value = value,
                        innerTextField = innerTextField,
                        enabled = enabled,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        isError = showError,
                        label = if (isDisabledState) null else {
                            { ICLText(
                                text = label,
                                modifier = Modifier.offset(y = if (isLifted) 2.dp else 0.dp),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            ) }
                        },
                        placeholder = { ICLText(text = placeholder ?: label, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                        leadingIcon = leadingIcon,
                        trailingIcon = trailingIcon ?: {
                            // With an error, an empty field shows a static error icon and a
                            // non-empty editable one offers a clear button even when unfocused; without an
                            // error, clear appears only while focused, non-empty and editable.
                            if (showError) {
                                // An empty field in error shows a static error icon with no click
                                // action, whether or not it is editable.
                                if (value.isEmpty()) {
                                    Icon(
                                        Icons.Filled.Error,
                                        contentDescription = "Error",
                                        tint = ICLTokens.colors.selectionColorError
                                    )
                                } else if (!isDisabledState) {
                                    // The clear button only calls onValueChange(""); the internal
                                    // text is emptied once the parent accepts it, through the sync
                                    // effect, and focus returns to the field.
                                    IconButton(onClick = {
                                        onValueChange("")
                                        requester.requestFocus()
                                    }) {
                                        Icon(Icons.Filled.Close, contentDescription = null)
                                    }
                                }
                            } else if (isFocused && value.isNotEmpty() && !readOnly) {
                                // Without an error, clearing is offered only while focused,
                                // non-empty and not read-only; a disabled field cannot be focused,
                                // so it never shows here.
                                IconButton(onClick = {
                                    onValueChange("")
                                    requester.requestFocus()
                                }) {
                                    Icon(Icons.Filled.Close, contentDescription = null)
                                }
                            }
                        },
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedLabelColor = ICLTokens.colors.colorTextSecondary,
                            unfocusedLabelColor = ICLTokens.colors.colorTextSecondary,
                            errorLabelColor = ICLTokens.colors.selectionColorError,
                            disabledLabelColor = ICLTokens.colors.colorTextDisabled,
                            focusedPlaceholderColor = ICLTokens.colors.colorTextSecondary,
                            unfocusedPlaceholderColor = ICLTokens.colors.colorTextSecondary,
                            errorPlaceholderColor = ICLTokens.colors.selectionColorError,
                            disabledPlaceholderColor = ICLTokens.colors.colorTextDisabled
                        ),
                        contentPadding = PaddingValues(16.dp, 15.dp),
                        container = {
                            Box(modifier = Modifier.fillMaxSize()) {
                                // The real outline is inset by 2.5dp so that the 2dp focus ring
                                // drawn at full size sits just outside it rather than on top of
                                // it.
                                OutlinedTextFieldDefaults.Container(
                                    enabled = enabled,
                                    isError = showError,
                                    interactionSource = interactionSource,
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(2.dp + 0.5.dp),
                                    colors = OutlinedTextFieldDefaults.colors(
                                        focusedContainerColor = containerColor,
                                        unfocusedContainerColor = containerColor,
                                        disabledContainerColor = containerColor,
                                        errorContainerColor = containerColor,
                                        focusedBorderColor = borderColor,
                                        unfocusedBorderColor = borderColor,
                                        disabledBorderColor = Color.Transparent,
                                        errorBorderColor = borderColor
                                    ),
                                    shape = RoundedCornerShape(8.dp),
                                    focusedBorderThickness = 1.dp,
                                    unfocusedBorderThickness = 1.dp
                                )
                                // Outer focus ring around the outline
                                if (isFocused && !isDisabledState) {
                                    // Drawn after the inner outline, only while focused and
                                    // editable; the larger 10dp corner radius lets the ring follow
                                    // the inset 8dp outline.
                                    OutlinedTextFieldDefaults.Container(
                                        enabled = enabled,
                                        isError = showError,
                                        interactionSource = interactionSource,
                                        modifier = Modifier.fillMaxSize(),
                                        colors = OutlinedTextFieldDefaults.colors(
                                            focusedContainerColor = Color.Transparent,
                                            unfocusedContainerColor = Color.Transparent,
                                            disabledContainerColor = Color.Transparent,
                                            errorContainerColor = Color.Transparent,
                                            focusedBorderColor = focusColor,
                                            unfocusedBorderColor = focusColor,
                                            disabledBorderColor = Color.Transparent,
                                            errorBorderColor = focusColor
                                        ),
                                        shape = RoundedCornerShape(10.dp),
                                        focusedBorderThickness = 2.dp,
                                        unfocusedBorderThickness = 2.dp
                                    )
                                }
                            }
                        }
                    )
                }
            )

            // Static label shown on the border when the field is disabled or read-only
            if (isDisabledState) {
                // The decoration's label is null in this state, so this fixed text is the only
                // label; it is shifted up 6dp to sit on the top edge and padded 16dp in from the
                // start.
                ICLText(
                    text = label,
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .offset(y = (-6).dp)
                        .padding(horizontal = 4.dp),
                    color = ICLTokens.colors.colorTextDisabled,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ICLTokens.typography.bodyTiny
                )
            }
        }

        // 2. Metadata Row
        if (!displaySupportingText.isNullOrBlank() || !trailingText.isNullOrBlank()) {
            // The row appears only if either text is non-blank, so a field with neither adds no
            // extra height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 7.dp, top = 1.dp, end = 7.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Supporting Text
                if (!displaySupportingText.isNullOrBlank()) {
                    // Weight 1 makes the supporting text take all free width, wrapping as needed,
                    // so the trailing text stays at the end.
                    ICLText(
                        text = displaySupportingText,
                        modifier = Modifier.weight(1f),
                        color = if (showError) ICLTokens.colors.colorTextErrorDiscount else ICLTokens.colors.colorTextSecondary,
                        style = ICLTokens.typography.bodyTiny
                    )
                } else {
                    // An empty weighted box fills the gap so the trailing text still lines up at
                    // the end when there is no supporting text.
                    Box(modifier = Modifier.weight(1f))
                }

                // Trailing Text
                if (!trailingText.isNullOrBlank()) {
                    // The trailing text follows the error colour too and keeps an 8dp gap from the
                    // supporting text.
                    ICLText(
                        text = trailingText,
                        color = if (showError) ICLTokens.colors.colorTextErrorDiscount else ICLTokens.colors.colorTextSecondary,
                        style = ICLTokens.typography.bodyTiny,
                        modifier = Modifier.padding(start = 8.dp),
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }
}
