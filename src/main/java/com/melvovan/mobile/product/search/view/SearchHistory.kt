/*
 * Renders a search-history panel: a header with a title and a clear-all link, then one tappable
 * row per suggestion with a clock icon, the suggestion text and a delete icon, with dividers
 * between rows. The composable keeps no state of its own. Clearing, deleting and running a search
 * are all passed back to the caller through callbacks, so the list only changes when the caller
 * supplies new items. Tapping a row first saves that suggestion through UniversalSearchHistory and
 * only then calls the click callback, with a search type chosen from the suggestion's type.
 */
package com.melvovan.mobile.product.search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Delete
import com.melvovan.design.icons.generated.Time
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.compose.ui.Space
import com.melvovan.mobile.product.search.UniversalSearchType
import com.melvovan.mobile.product.search.utils.buildSuggestionTail
import com.melvovan.mobile.product.search.utils.UniversalSearchHistory

/**
 * Rows follow the order of items, and an empty list shows only the header. onClearAll and
 * onDeleteItem default to doing nothing, so those controls have no effect unless the caller passes
 * handlers; onSearchItemClick has no default and must be given.
 */
@Composable
fun SearchHistory(
    items: List<Suggestion>,
    onClearAll: () -> Unit = {},
    onDeleteItem: (Suggestion) -> Unit = {},
    onSearchItemClick: (
        suggestion: Suggestion?,
        selectedSearchButton: String,
        searchType: UniversalSearchType?,
        selectedBlogCategory: String?
    ) -> Unit,
) {

    Column(
        modifier = Modifier
            .background(iclColors.primaryContainer)
            .padding(horizontal = 16.dp)
    ) {
        // SpaceBetween puts the title at the start and the clear-all link at the end when both fit
        // on one line; when they don't, FlowRow wraps the link onto the next line instead of
        // squeezing the title.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalArrangement = Arrangement.Bottom
        ) {
            // The title is kept to one line and cut with an ellipsis, so a long translation cannot
            // push the header taller.
            ICLText(
                text = stringResource(R.string.ids_lbl_search_history),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .id("iCLUniversalSearchHistoryTitle"),
                color = iclColors.primaryText,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            ICLText(
                text = stringResource(R.string.ids_btn_clear_a),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable { onClearAll() }
                    .id("iCLUniversalSearchHistoryClearAll"),
                style = TextStyle(color = productResources.link, fontSize = 16.sp)
            )
        }

        Space(12)

        val context = LocalContext.current
        items.forEachIndexed { index, suggestion ->
            Box(
                modifier = Modifier
                    .clickable {
                        // The save runs before the callback, so the tapped suggestion is already
                        // stored when the caller starts the search or leaves this screen.
                        suggestion.also { UniversalSearchHistory.saveHistory(suggestion) }
                        // Only the exact string "Blog" maps to UniversalSearchType.Blog; "Keyword"
                        // and every other value map to Products. The second argument is always an
                        // empty string and the last is always null from this list.
                        when (suggestion.type) {
                            "Blog" -> onSearchItemClick(suggestion, "", UniversalSearchType.Blog, null)
                            "Keyword" -> onSearchItemClick(suggestion, "", UniversalSearchType.Products, null)
                            else -> onSearchItemClick(suggestion, "", UniversalSearchType.Products, null)
                        }
                    }
                    .tag("historyItem")
            ) {
                Row(
                    modifier = Modifier.padding(vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        MelvovanIcons.Editing.Time,
                        contentDescription = "",
                        modifier = Modifier
                            .size(16.dp)
                            .id("iCLUniversalSearchHistoryIcon"),
                        tint = iclColors.primaryGray
                    )

                    // weight(1f) gives the text all width left after the two 16dp icons, so the
                    // delete icon stays at the row end and long text is ellipsized on one line.
                    ICLText(
                        text = buildAnnotatedString {
                            append(suggestion.text)
                            // The tail from buildSuggestionTail is appended after the plain
                            // suggestion text in the secondary colour, so both read as a single
                            // line.
                            withStyle(style = SpanStyle(color = iclColors.secondary)) {
                                append(buildSuggestionTail(suggestion))
                            }
                        },
                        color = iclColors.primaryBlack,
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 10.dp)
                            .id("iCLUniversalSearchHistoryItem")
                    )

                    // The icon has its own clickable, so a tap on it calls onDeleteItem for this
                    // suggestion. Removing the row is left to the caller.
                    Icon(
                        MelvovanIcons.Editing.Delete,
                        contentDescription = "",
                        modifier = Modifier
                            .size(16.dp)
                            .clickable { onDeleteItem(suggestion) }
                            .id("iCLUniversalSearchHistoryDelete"),
                        tint = iclColors.primaryGray
                    )
                }
            }

            // Dividers go only between rows: with three items, lastIndex is 2, so dividers follow
            // indexes 0 and 1 and none follows the last row.
            if (index < items.lastIndex) {
                Divider(thickness = 1.dp, color = iclColors.surface)
            }
        }
    }
}
