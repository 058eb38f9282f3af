/*
 * Shows a search-correction banner with two lines. The first is a localized sentence with the
 * corrected keyword inserted in bold quotes. The second is a sentence with the original keyword
 * underlined; tapping it sends Action.SearchSuggestKw with that keyword to the given
 * ProductListActionHandler. Both sentences are built the same way: a string resource is split on
 * "{0}" and the keyword is placed between the pieces.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

@Composable
fun SearchMissSpellingView(
    modifier: Modifier,
    originKeyWord: String,
    autoCorrectKeyWords: String,
    handler: ProductListActionHandler
) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(iclColors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier applies only to the outer column; the inner column and both texts
        // start from a fresh Modifier.
        Column(modifier = Modifier
            .background(iclColors.primaryContainer)
            .fillMaxWidth(), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // The resource text carries a "{0}" placeholder where the keyword is inserted
            val spannedText = stringResource(R.string.ids_showing_results_for)
            // Only the first two pieces are used. For "Showing results for {0}" the split gives
            // ["Showing results for ", ""], so the keyword ends the sentence. Any text after a
            // second "{0}" would be dropped.
            val textData = spannedText.split("{0}")
            ICLText(
                text = buildAnnotatedString {
                    append(textData[0])
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        // The corrected keyword is wrapped in literal double quotes, unlike the
                        // original keyword below.
                        append("\"${autoCorrectKeyWords}\"")
                    }
                    // If the resource has no "{0}", split returns a single piece, so the keyword
                    // is simply appended after the whole sentence.
                    if (textData.size > 1) {
                        append(textData[1])
                    }
                },
                modifier = Modifier.padding(horizontal = 16.dp),
                style = TextStyle(
                    color = iclColors.primaryText,
                    fontSize = 16.sp,
                ),
            )

            val searchInsteadString = stringResource(R.string.ids_search_instead_for)
            val spannedInsteadStringText = searchInsteadString.split("{0}")

            // Remembered so the same interaction source survives recomposition. With indication
            // set to null, a tap shows no visual feedback.
            val source: MutableInteractionSource = remember { MutableInteractionSource() }
            // The lambda is rebuilt only when the keyword or handler changes, so a click always
            // dispatches the current original keyword.
            val action: () -> Unit = remember(originKeyWord, handler) {
                {
                    handler.handle(Action.SearchSuggestKw(originKeyWord))
                }
            }
            // The whole sentence is clickable, not just the keyword. Because clickable comes
            // before padding in the modifier chain, the padded area also responds to taps.
            ICLText(
                text = buildAnnotatedString {
                    append(spannedInsteadStringText[0])
                    withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                        // The original keyword is inserted as is, without quotes.
                        append(originKeyWord)
                    }
                    if (spannedInsteadStringText.size > 1) {
                        append(spannedInsteadStringText[1])
                    }
                },
                modifier = Modifier.clickable(interactionSource = source,
                    indication = null,
                    onClick = action).padding(horizontal = 16.dp).padding(top = 4.dp).tag("searchInstead"),
                style = TextStyle(
                    color = iclColors.linkText,
                    fontSize = 14.sp
                ),
            )
        }
    }
}
