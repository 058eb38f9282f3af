/*
 * Draws a single-line search field whose text is owned by the caller: the string comes in as
 * value, and every edit, including the clear icon, goes back out through onValueChange. Pressing
 * the keyboard's search key runs onClear and then removes focus. The decoration adds a
 * placeholder, a search icon, a clear icon shown only for non-blank text, and a border with the
 * same color whether focused or not.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.CartText

/**
 * The opt-in covers the Material TextFieldDefaults decoration and border helpers used below, which
 * are marked with ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MelvoVanSearchBox(
    modifier: Modifier = Modifier,
    value: String = "",
    placeholder: String = "input search keyword",
    testTag: String = melvovanId("melvovan_search_edittext"),
    onValueChange: (String) -> Unit = {},
    onClear: () -> Unit = {}
) {

    // A text keyboard with a search action key, so the IME action delivered to keyboardActions is
    // onSearch.
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Search
    )
    // Kept across recompositions so the instance attached to the field by focusRequester below is
    // the same one the clear icon later calls requestFocus on.
    val focusRequester = remember { FocusRequester() }

    val focusManager = LocalFocusManager.current
    // Keyed on onClear and focusManager so a new callback from the caller replaces the captured
    // one; without the keys the first onClear passed in would keep running.
    val keyboardActions = remember(onClear, focusManager) {
        KeyboardActions(
            onSearch = {
                onClear()
                focusManager.clearFocus()
            }
        )
    }

    // The field shows only value; typed text appears only after the caller feeds the new string
    // back in, so a caller that ignores onValueChange sees no edits.
    BasicTextField(
        value = value,
        modifier = modifier
            .focusRequester(focusRequester)
            .id(testTag),
        enabled = true,
        singleLine = true,
        onValueChange = onValueChange,
        keyboardActions = keyboardActions,
        keyboardOptions = keyboardOptions,
        textStyle = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary),
        cursorBrush = SolidColor(colorResource(id = R.color.ColorTextPrimary)),
        decorationBox = { innerTextField ->
            val interactionSource = remember { MutableInteractionSource() }
            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                value = value,
                visualTransformation = VisualTransformation.None,
                innerTextField = innerTextField,
                interactionSource = interactionSource,
                singleLine = true,
                enabled = true,
                isError = false,
                placeholder = {
                    CartText(
                        text = placeholder, color = colorResource(id = R.color.ColorTextSecondary),
                        style = ICLTokens.typography.bodyDefault,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false
                    )
                },
                leadingIcon = {
                    Icon(
                        modifier = Modifier.padding(2.dp),
                        painter = painterResource(id = R.drawable.icon_search_n),
                        contentDescription = null
                    )
                },
                trailingIcon = {
                    // Clear button is only shown while there is text to clear
                    if (value.isNotBlank()) {
                        // The padding comes after singleClickable in the modifier chain, so the
                        // whole 40dp clipped area stays tappable while the drawn icon is inset.
                        Icon(
                            painter = painterResource(id = R.drawable.icon_clear_button),
                            contentDescription = "Clear button",
                            modifier = Modifier
                                .size(40.dp)
                                .clip(roundedCorners6)
                                .singleClickable {
                                    // Clearing goes through onValueChange with an empty string
                                    // rather than onClear; once the caller passes the blank value
                                    // back, this icon disappears on the next composition.
                                    onValueChange("")
                                    // Returns focus to the field after the tap, so the user can
                                    // keep typing without tapping the field again.
                                    focusRequester.requestFocus()
                                }
                                .padding(MelvovanTheme.measures.spacingXs),
                            tint = colorResource(id = R.color.ColorTextPrimary)
                        )
                    }
                },
                contentPadding = PaddingValues(horizontal = MelvovanTheme.measures.spacingXs, vertical = 0.dp),
                label = null,
                border = {
                    TextFieldDefaults.BorderBox(
                        enabled = true,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            unfocusedBorderColor = colorResource(id = R.color.ColorBorder),
                            focusedBorderColor = colorResource(id = R.color.ColorBorder)
                        ),
                        shape = roundedCorners8,
                    )
                }
            )
        }
    )
}
