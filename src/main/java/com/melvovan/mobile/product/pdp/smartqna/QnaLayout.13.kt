package com.melvovan.mobile.product.pdp.smartqna

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.pdp.compose.fontLineHeight
import com.melvovan.mobile.product.pdp.compose.fontSize

// Gradient drawn as the border of the search field.
private val aiGradient = Brush.linearGradient(aiGradientColors)

/**
 * Single-line search field of fixed 48dp height with a gradient border and a placeholder. The
 * search IME action clears focus, which closes the keyboard, and then hands the current local text
 * to onSearch.
 */
@Composable
fun TextFiledSearch(
    text: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit = {},
    onSearch: (String) -> Unit = {},
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onFocusChanged: ((FocusState) -> Unit)? = null,
) {
    val focusManager = LocalFocusManager.current
    // Local copy of the text, keyed on the text parameter: when the caller passes a new value, the
    // field resets to it. Between such changes, typing updates only this copy, so the field keeps
    // working even if the caller ignores onValueChange.
    var textFiledSearch by remember(text) { mutableStateOf(text) }
    var isFocus by remember { mutableStateOf(false) }

    val shape = RoundedCornerShape(8.dp)
    BasicTextField(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(shape)
            .padding(0.5.dp)
            .border(1.dp, aiGradient, shape)
            .onFocusChanged {
                // isFocus is set here but never read in the shown code.
                isFocus = it.isFocused
                // Called on every focus change, including the one made when a search clears focus.
                onFocusChanged?.invoke(it)
            },
        value = textFiledSearch,
        onValueChange = { newText ->
            textFiledSearch = newText.toString()
            onValueChange.invoke(textFiledSearch)
        },
        keyboardActions = KeyboardActions(onSearch = {
            focusManager.clearFocus(true)
            onSearch.invoke(textFiledSearch)
        }),
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
        textStyle = TextStyle(
            color = ICLTokens.colors.colorTextPrimary,
            fontSize = fontSize.bodyMd,
            fontFamily = Config.customFontFamily().value,
            lineHeight = fontLineHeight.titleXs
        ),
        singleLine = true,
        maxLines = 1,
        cursorBrush = SolidColor(iclColors.primaryText),
        decorationBox = { innerTextField ->
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An 8dp inset on each outer edge, and a 4dp gap before each icon slot; the gaps
                // stay even when an icon is null.
                Spacer(modifier = Modifier.width(8.dp))
                Box(modifier = Modifier.weight(1f)) {
                    // The placeholder is shown only while the local text is empty. It is drawn
                    // before innerTextField in the same Box, so the cursor renders on top of it.
                    if (textFiledSearch.isEmpty()) {
                        Text(
                            text = "Search for...",
                            style = TextStyle.Default.copy(
                                color = ICLTokens.colors.colorTextPlaceholder,
                                fontSize = fontSize.bodyMd,
                                fontFamily = Config.customFontFamily().value,
                                lineHeight = fontLineHeight.titleXs
                            )
                        )
                    }
                    innerTextField()
                }

                // The trailing icon comes before the leading icon in this Row, so whatever is
                // passed as leadingIcon appears at the far right.
                Spacer(modifier = Modifier.width(4.dp))
                trailingIcon?.invoke()

                Spacer(modifier = Modifier.width(4.dp))
                leadingIcon?.invoke()
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    )
}
