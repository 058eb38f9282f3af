/*
 * Renders a one-line search field that is driven by SearchViewModel and also exposes a shared
 * remove-icon lambda. SearchHead collects viewState and passes userInput down as the query. It
 * turns field events into intents: typing and the clear button send SetSearchKeyWord, and the
 * keyboard's search action sends ExecuteSearch and then clears focus. SearchBarHead keeps no text
 * of its own and shows only the query it receives. Its one local state is focus, which, together
 * with whether the query is empty, decides when the placeholder and the clear button appear.
 */
package com.melvovan.mobile.product.compose.search.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.compose.search.viewmodel.SearchScreenIntent
import com.melvovan.mobile.product.compose.search.viewmodel.SearchViewModel
import com.melvovan.mobile.product.util.sizeWrapper

/**
 * Returns the shared content lambda that draws the remove icon.
 */
fun `getLambda$-1130350115$product_release`(): (
    @Composable () -> Unit
    )? {
    // If reading the lambda throws an Exception, the error is reported with this function's name
    // and the "Product" tag and null is returned, so callers must accept a null lambda.
    try {
        return removeIconLambda
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getLambda$-1130350115\$product_release",
            e,
            "Product"
        )
        return null
    }
}

/**
 * Held at top level, so every call of the getter hands back this same lambda instance; the null
 * content description marks the image as decorative.
 */
private val removeIconLambda: @Composable () -> Unit = {
    Image(
        painterResource(R.drawable.icons_16_px_remove_round),
        null
    )
}

/**
 * The RowScope receiver is what allows weight and align, so the field takes the row's leftover
 * width at a fixed 32dp height.
 */
@Composable
fun RowScope.SearchHead(searchViewModel: SearchViewModel, focusRequester: FocusRequester) {
    // Collection pauses while the lifecycle is below STARTED; each new viewState recomposes and
    // feeds userInput back, so typed text shows only after the view model stores it.
    val viewState by searchViewModel.viewState.collectAsStateWithLifecycle()
    val userInput = viewState.userInput
    val focusManager = LocalFocusManager.current

    // Clearing focus after ExecuteSearch also fires onFocusChanged, so isFocused becomes false and
    // an empty field shows the placeholder again.
    SearchBarHead(
        query = userInput,
        onQueryChange = {
            searchViewModel.processIntent(SearchScreenIntent.SetSearchKeyWord(it))
        },
        focusRequester = focusRequester,
        onSearchClick = {
            searchViewModel.processIntent(SearchScreenIntent.ExecuteSearch(it))
            focusManager.clearFocus()

        },
        onClearClick = {
            searchViewModel.processIntent(SearchScreenIntent.SetSearchKeyWord(""))
        },
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .height(32.dp)
            .align(Alignment.CenterVertically)
    )
}

/**
 * A controlled field: if onQueryChange does not lead to a new query value, typing has no visible
 * effect.
 */
@Composable
fun SearchBarHead(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearchClick: (String) -> Unit,
    focusRequester: FocusRequester,
    onClearClick: () -> Unit,
    modifier: Modifier
) {
    // Survives recomposition but starts again as false whenever this composable leaves and
    // re-enters the composition.
    var isFocused by remember {
        mutableStateOf(false)
    }
    // ImeAction.Search puts a search key on the keyboard; onSearch passes the query captured in
    // the current composition, which is the text last fed back, not text still pending in the view
    // model.
    BasicTextField(query,
        onQueryChange,
        modifier = modifier
            .focusRequester(focusRequester)
            .onFocusChanged {
                // Updated on every focus change, including the focus clear after a search.
                isFocused = it.isFocused
            },
        maxLines = 1,
        singleLine = true,
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearchClick(query) }),
        decorationBox = { inner ->
            Row(
                Modifier.sizeWrapper(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted Box fills the width left after the clear button; the placeholder
                // and the inner field overlap inside it.
                Box(modifier = Modifier.weight(1f)) {
                    // Placeholder is shown only while the field is empty and unfocused
                    if ((query.isEmpty()) && !isFocused) {
                        ICLText(
                            text = stringResource(R.string.ids_txt_srch_placeholder),
                            color = Color(0xFF999999),
                            fontSize = 14.sp,
                            lineHeight = 24.sp,
                            fontWeight = FontWeight(400),
                        )
                    }
                    // The inner field must be invoked exactly once for the text to render and
                    // accept input, so it is called whether or not the placeholder shows.
                    inner.invoke()
                }
                // With an empty query no button is added and the Box takes the full row width; the
                // icon has no content description.
                if (query.isNotEmpty()) {
                    IconButton(
                        onClick = onClearClick,
                        content = {
                            Icon(
                                imageVector = Icons.Outlined.Clear,
                                contentDescription = null,
                                tint = Color.Black,
                            )
                        }
                    )
                }
            }
        })

}
