/*
 * Renders a single-line Compose search field whose visible text lives in local TextFieldValue
 * state, while the caller owns the query string. Typing updates that local state and reports the
 * new text through onQueryChange. The placeholder, the input width and the clear button all read
 * the query parameter, so the caller must pass the reported text back in as query for them to
 * follow typing. The Enter key, IME Search and IME Send all submit the query parameter through
 * onSearch, and an optional tag chip sits between the search icon and the input.
 */
package com.melvovan.mobile.product.search.view.component

import android.view.KeyEvent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.gray800
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.primaryGreen
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.ui.Space
import com.melvovan.mobile.product.util.sizeWrapper

/**
 * Every callback defaults to doing nothing, and onTagClear may be null, so a caller can omit any
 * of them; text controls whether the tag chip is shown at all.
 */
@Composable
fun SearchBox(
    modifier: Modifier = Modifier,
    query: String = "",
    text: String? = null,
    placeholder: String = stringResource(R.string.ids_txt_srch_placeholder),
    focusRequester: FocusRequester = remember { FocusRequester() },
    onQueryChange: (String) -> Unit = {},
    onSearch: (query: String) -> Unit = {},
    onClear: () -> Unit = {},
    onTagClear: (() -> Unit)? = null,
) {
    // remember has no key, so role is built from query only on the first composition, and later
    // changes to query do not rewrite the field; TextRange(query.length) puts the cursor after the
    // last character, e.g. "hello" starts with the cursor at offset 5.
    var role by remember {
        mutableStateOf(TextFieldValue(query, TextRange(query.length)))
    }
    var focused by remember {
        mutableStateOf(false)
    }
    // Each edit replaces role, so the field shows the new text and selection, and forwards only
    // the plain text to onQueryChange.
    BasicTextField(
        value = role,
        onValueChange = {
            role = it
            onQueryChange(it.text)
        },
        modifier = modifier
            .background(Color.White, RoundedCornerShape(6.dp))
            .padding(start = 12.dp)
            .focusRequester(focusRequester)
            .onFocusChanged {
                focused = it.isFocused
            }
            .onKeyEvent {
                // Only ACTION_DOWN of Enter triggers a search, but both the press and the release
                // return true so the whole key stroke is consumed; every other key returns false
                // and passes on.
                if (it.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Submits the query parameter, not role.text, so the searched value is
                    // whatever the caller last passed in.
                    if (it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN) onSearch(query)
                    return@onKeyEvent true
                }
                return@onKeyEvent false
            }.tag("searchQuery"),
        textStyle = TextStyle(iclColors.primaryBlack, fontSize = 16.sp),
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            onSearch(query)
        }, onSend = {
            onSearch(query)
        }),
        singleLine = true,
        maxLines = 1,
        cursorBrush = Brush.verticalGradient(
            listOf(
                primaryGreen, primaryGreen
            )
        ),
        decorationBox = { it ->
            Row(
                modifier = Modifier.sizeWrapper(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Leading search icon, always drawn at 24dp before the optional chip.
                androidx.compose.material3.Icon(
                    painter = painterResource(id = R.drawable.ic_search_query),
                    contentDescription = "search_query",
                    modifier = Modifier.size(24.dp),
                    tint = gray800
                )
                // The chip appears only when text is non-null and passes isNotNullOrBlank;
                // otherwise the input follows the icon directly.
                if (text != null && text.isNotNullOrBlank()) {
                    Row(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .border(BorderStroke(2.dp, iclColors.secondary), CircleShape)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ICLText(
                            text = text,
                            modifier = Modifier,
                            textStyle = TextStyle(
                                fontSize = 12.sp,
                                color = iclColors.primary,
                                fontWeight = FontWeight.Bold
                            )
                        )
                        androidx.compose.material3.Icon(
                            painter = painterResource(id = R.drawable.ic_close_vd_white_24),
                            contentDescription = "ic_close",
                            modifier = Modifier
                                .clip(CircleShape)
                                .clickable {
                                    // With a null onTagClear the tap is still received but
                                    // triggers nothing.
                                    onTagClear?.invoke()
                                }
                                .size(20.dp)
                                .padding(2.dp).tag("clear"),
                            tint = iclColors.secondary
                        )
                    }
                }
                // weight(1f) gives this row all the width left after the icon, the chip and the
                // clear button.
                Row(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With an empty query the inner field is squeezed to 2dp, leaving room for the
                    // cursor while the placeholder fills the rest; once query has text the field
                    // takes the whole row.
                    Box(
                        modifier = if (query.isNotEmpty()) Modifier.weight(1f) else Modifier.width(
                            2.dp
                        ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Draws the editable text supplied by BasicTextField; a decorationBox must
                        // call it exactly once.
                        it()
                    }
                    if (query.isEmpty()) {
                        // The placeholder scrolls sideways instead of wrapping, keeping long text
                        // on one line.
                        ICLText(
                            text = placeholder,
                            modifier = Modifier
                                .fillMaxWidth()
                                .horizontalScroll(rememberScrollState()),
                            color = gray800,
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400),
                            lineHeight = 24.sp,
                        )
                    }
                }
                // The clear button resets role to an empty value with the cursor at 0 and calls
                // onClear; onQueryChange is not called here, so the caller learns of the clearing
                // only through onClear.
                if (query.isNotEmpty()) {
                    IconButton(onClick = {
                        role = TextFieldValue("")
                        onClear()
                    }, Modifier.id("clearInput")) {
                        androidx.compose.material3.Icon(
                            painter = painterResource(id = R.drawable.ic_clear),
                            contentDescription = "clear_input",
                            tint = gray800
                        )
                    }
                }
            }
        })
}
/**
 * Stacks two 56dp-high boxes to show both states: one with defaults and one with a query and a
 * chip.
 */
@Composable
fun SearchBoxSample() {
    Column(

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With an empty query this box shows the placeholder and no clear button or chip.
        SearchBox(
            modifier = Modifier.height(56.dp)
        )
        Space(16)
        // Because role is seeded from query, this box starts showing "hello" with the cursor at
        // offset 5, hides the placeholder, shows the clear button and shows the chip "sad".
        SearchBox(
            modifier = Modifier.height(56.dp),
            query = "hello",
            text = "sad"
        )
    }
}
