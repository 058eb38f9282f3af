package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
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
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.GroupingVisualTransformation
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens

/**
 * Text field for checkout address forms. It keeps its own TextFieldValue, so cursor and IME
 * composition survive recomposition, and it follows the value argument as the source of text.
 * Clicks, focus and keyboard visibility are reconciled here, so callers only supply value and
 * onValueChange.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CheckoutFormTextField(
    value: String,
    onValueChange: (String) -> Unit,
    tag: String = melvovanId("text_input"),
    modifier: Modifier = Modifier,
    selection: Int? = null,
    focusRequester: FocusRequester = remember { FocusRequester() },
    label: String = "Label",
    placeholder: String? = null,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    supportingError: String? = null,
    helperText: String? = null,
    minWidth: Dp = 120.dp,
    isError: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isLoading: Boolean = false,
    error: String? = null,
    onFocusChanged: (Boolean) -> Unit = {},
    groupSizes: List<Int>? = null,
    groupSeparator: String? = null,
    maxLength: Int = Int.MAX_VALUE,
    visualTransformation: VisualTransformation? = null,
    singleLine: Boolean = true,
    isNumeric: Boolean = false,
    isPasswordField: Boolean = false,
    isSecureKeyboard: Boolean = isPasswordField,
    imeAction: ImeAction = ImeAction.Unspecified,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onClick: (() -> Unit)? = null,
    onKeyboardDismissed: (() -> Unit)? = null,
) {
    // While loading, only a 48dp skeleton is drawn, and returning early means none of the
    // remembered state below is created for that composition.
    if (isLoading) {
        Box(
            modifier = modifier.fillMaxWidth().height(48.dp)
                .background(ICLTokens.colors.colorSkeleton, RoundedCornerShape(8.dp))
        )
        return
    }

    var textSelection by remember { mutableStateOf<Int?>(null) }
    val interactionSource = remember { MutableInteractionSource() }
    val isInteractionFocused by interactionSource.collectIsFocusedAsState()
    // Focus counts only when the field is editable. A read-only or disabled field never reports
    // focus, never triggers the focus effects and never draws the focus border.
    val isFocused by remember(enabled, readOnly) {
        derivedStateOf { enabled && !readOnly && isInteractionFocused }
    }
    var hasBeenFocused by remember { mutableStateOf(false) }
    // Read on every composition so the effect below restarts each time the IME opens or closes.
    val isKeyboardVisible = WindowInsets.isImeVisible

    val focusManager = LocalFocusManager.current

    // Keep IME keyboard status in sync with textfield status
    LaunchedEffect(isKeyboardVisible) {
        // Closing the keyboard (e.g. with back) while focused also drops focus, so the field does
        // not stay focused with no keyboard shown. A field that was never focused is left alone.
        if (!isKeyboardVisible && isFocused) {
            onKeyboardDismissed?.invoke()
            focusManager.clearFocus()
        }
    }

    // Created once, with the cursor at the end of the initial value. Later value changes reach it
    // only through the effects below.
    var textFieldValue by remember {
        mutableStateOf(TextFieldValue(text = value, selection = TextRange(value.length)))
    }

    // No transformation is applied while the IME is composing text.
    val transformation = remember(
        visualTransformation,
        textFieldValue.composition,
        isPasswordField,
        groupSizes,
        groupSeparator,
    ) {
        // The order sets precedence. Active IME composition beats everything, so grouping or
        // masking never shifts the composing span. After that an explicit transformation beats
        // password masking, which beats grouping. Grouping needs both sizes and separator.
        when {
            textFieldValue.composition != null -> VisualTransformation.None
            visualTransformation != null -> visualTransformation
            isPasswordField -> PasswordVisualTransformation()
            groupSizes != null && groupSeparator != null -> {
                GroupingVisualTransformation(groupSizes, groupSeparator)
            }

            else -> VisualTransformation.None
        }
    }

    // Keep text in sync with text from argument.
    LaunchedEffect(value) {
        // The text is copied only when it differs, which keeps the current selection and
        // composition when the caller echoes back what the user just typed.
        if (value != textFieldValue.text) {
            textFieldValue = textFieldValue.copy(text = value)
        }
    }

    // Handle the cursor position when field losing and getting focus
    LaunchedEffect(selection, isFocused) {
        // On gaining focus the cursor jumps to the end of the current value, e.g. "12 Main" puts
        // it at 7.
        if (isFocused) {
            hasBeenFocused = true
            onFocusChanged(true)
            textFieldValue = textFieldValue.copy(selection = TextRange(value.length))
        } else {
            // Blur is only reported after a real focus, so the first composition does not send
            // onFocusChanged(false). The cursor is then reset to 0, so an unfocused long text
            // shows its start.
            if (hasBeenFocused) {
                onFocusChanged(false)
                textFieldValue = textFieldValue.copy(selection = TextRange.Zero)
            }
        }

        // An explicit selection is applied after the focus handling, so it wins over the
        // end-of-text cursor set on focus. It is applied only when the argument changes. Null
        // leaves the cursor where it is.
        if (textSelection != selection) {
            textSelection = selection
            if (selection != null) {
                textFieldValue = textFieldValue.copy(selection = TextRange(selection))
            }
        }
    }


    // Reset the cursor position when the value changes from the outside.
    LaunchedEffect(value) {
        // An outside change to an unfocused field puts the cursor at 0. This runs in a separate
        // effect also keyed on value, after the text sync above.
        if (!isFocused) {
            textFieldValue = textFieldValue.copy(selection = TextRange.Zero)
        }
    }

    // A non-null error message also turns error styling on, even when isError is false.
    val currentIsError by rememberUpdatedState(isError || error != null)
    // error takes priority over supportingError as the shown message.
    val currentError by rememberUpdatedState(error ?: supportingError)
    val currentIsDisabled by rememberUpdatedState(!enabled)
    val currentBgColor by rememberUpdatedState(
        if (currentIsDisabled) ICLTokens.colors.selectionColorBgDisable
        else Color.Transparent
    )
    val focusColor = ICLTokens.colors.colorFocusOutter
    val currentBorderColor by rememberUpdatedState(
        if (currentIsError) ICLTokens.colors.selectionColorError
        else ICLTokens.colors.colorBorder
    )
    val currentFieldBorderColor by rememberUpdatedState(
        if (currentIsDisabled) Color.Transparent else currentBorderColor
    )
    val currentTextColor by rememberUpdatedState(
        when {
            !enabled -> ICLTokens.colors.colorTextDisabled
            currentIsError -> ICLTokens.colors.selectionColorError
            // Read-only text uses the same primary color as editable text.
            readOnly -> ICLTokens.colors.colorTextPrimary
            else -> ICLTokens.colors.colorTextPrimary
        }
    )

    // Show the label when the field is focused or has text.
    val showLabel by rememberUpdatedState(isFocused || value.isNotEmpty())

    Column(modifier = modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // A read-only field with a click handler takes clicks instead of focus.
            val textFieldModifier = remember(onClick, readOnly, enabled) {
                val baseModifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minWidth = minWidth, minHeight = 48.dp)
                // Only an enabled, read-only field with onClick becomes tap-only. It cannot take
                // focus, and the focusRequester is not attached, so requesting focus on it does
                // nothing.
                if (onClick != null && readOnly && enabled) {
                    baseModifier
                        .focusProperties { canFocus = false }
                        .pointerInput(onClick) {
                            // onClick fires only for a completed tap. A cancelled gesture, such as
                            // one consumed by scrolling, returns null from waitForUpOrCancellation
                            // and is ignored.
                            awaitEachGesture {
                                awaitFirstDown()
                                if (waitForUpOrCancellation() != null) {
                                    onClick()
                                }
                            }
                        }
                } else {
                    baseModifier.focusRequester(focusRequester)
                }
            }

            BasicTextField(
                value = textFieldValue,
                onValueChange = { newValue ->
                    val newText = if (isNumeric) newValue.text.filter { it.isDigit() } else newValue.text
                    if (newText.length <= maxLength) {
                        // Input is digit-filtered for numeric fields first, then checked against
                        // maxLength. An edit that would go over the limit is dropped whole, not
                        // truncated, so pasting 12 digits into a 10-digit field changes nothing.
                        textFieldValue = newValue.copy(text = newText)
                        onValueChange(newText)
                    }
                },
                modifier = textFieldModifier.id(tag),
                enabled = enabled,
                readOnly = readOnly,
                textStyle = ICLTokens.typography.bodyDefault.copy(color = currentTextColor),
                keyboardOptions = KeyboardOptions(
                    keyboardType = when {
                        // A secure keyboard combined with numeric input gives a numeric password
                        // keyboard. Otherwise secure beats numeric.
                        isSecureKeyboard && isNumeric -> KeyboardType.NumberPassword
                        isSecureKeyboard -> KeyboardType.Password
                        isNumeric -> KeyboardType.Number
                        else -> KeyboardType.Text
                    },
                    imeAction = imeAction
                ),
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                visualTransformation = transformation,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(ICLTokens.colors.colorTextPrimary),
                decorationBox = { innerTextField ->
                    Row(
                        modifier = Modifier
                            .background(currentBgColor, RoundedCornerShape(8.dp))
                            .border(
                                width = 1.dp,
                                color = if (isFocused) focusColor else currentFieldBorderColor,
                                shape = RoundedCornerShape(8.dp),
                            )
                            .padding(horizontal = 12.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        prefix?.invoke()
                        Column(
                            modifier = Modifier.weight(1f),
                        ) {
                            // A disabled field shows its label outside the box instead, drawn
                            // below.
                            if (showLabel && !currentIsDisabled) {
                                ICLText(
                                    text = label,
                                    style = ICLTokens.typography.bodyTiny,
                                    color = ICLTokens.colors.colorTextDisabled,
                                )
                            }
                            Box {
                                // The placeholder goes by the value argument, not local text, and
                                // sits under the inner text field in the same Box.
                                if (value.isEmpty() && placeholder != null) {
                                    ICLText(
                                        text = placeholder,
                                        style = ICLTokens.typography.bodyDefault,
                                        color = ICLTokens.colors.colorTextDisabled,
                                    )
                                }
                                innerTextField()
                            }
                        }
                        suffix?.invoke()
                    }
                }
            )

            // The disabled label is drawn over the top edge of the field, offset -6dp, starting
            // 12dp in, with 4dp of horizontal padding on each side.
            if (currentIsDisabled) {
                ICLText(
                    text = label,
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .offset(y = (-6).dp)
                        .padding(horizontal = 4.dp),
                    color = ICLTokens.colors.colorTextDisabled,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ICLTokens.typography.bodyTiny,
                )
            }
        }

        // Supporting/helper text and error
        if (!currentError.isNullOrBlank() || !helperText.isNullOrBlank()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp, top = 4.dp, end = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Helper text also turns to the error color while the field is in error.
                val textColor = if (currentIsError) ICLTokens.colors.colorTextErrorDiscount
                else ICLTokens.colors.colorTextSecondary
                val textStyle = ICLTokens.typography.bodyTiny

                // An empty weighted Box keeps the helper text pushed to the end when there is no
                // error.
                if (!currentError.isNullOrBlank()) ICLText(
                    text = currentError ?: "",
                    color = textColor,
                    style = textStyle,
                    modifier = Modifier
                        .weight(1f)
                        .melvovanId("textinput_error")
                ) else Box(modifier = Modifier.weight(1f))

                if (!helperText.isNullOrBlank()) {
                    ICLText(
                        text = helperText,
                        modifier = Modifier.melvovanId("helper_right"),
                        color = textColor,
                        style = textStyle,
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }
}
