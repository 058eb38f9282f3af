/*
 * Renders a titled block of tappable search-suggestion pills from a list of RefinedSearchItem
 * values and reports which one was tapped. FilterPillsCarousel draws nothing for an empty list;
 * otherwise it stacks a title string above TwoRowFlow and passes each item to a content lambda
 * that builds one RefinedSearchPillChip with a click callback bound to that item. Each chip shows
 * a search icon beside the item's keyword, kept to one ellipsized line. The preview functions feed
 * fixed label lists through referenceCaseItems inside 390 dp boxes so that 4, 5, 6 and 10 pills
 * can be compared side by side.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Search
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.content.plp.model.banner.aggregate.RefinedSearchItem
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2

/**
 * Ten short labels, "Pill 1" through "Pill 10", which give pills of near-equal length.
 * referenceCaseItems takes a prefix of this list, so any count above 10 still yields only ten
 * items.
 */
private val REFERENCE_CASE_LABELS_GENERIC = (1..10).map { "Pill $it" }

/**
 * Ten longer keywords of uneven length for the realistic preview cases. As with the generic list,
 * the previews take only the first N entries.
 */
private val REFERENCE_CASE_LABELS_REALISTIC = listOf(
    "omega 3",
    "omega 3 fish oil",
    "omega 3 kids",
    "omega for woman",
    "omega for pregnant",
    "omega for teens",
    "omega focus",
    "omega focus junior",
    "omega for dogs",
    "omega for cats",
)

@Composable
fun FilterPillsCarousel(
    items: List<RefinedSearchItem>,
    modifier: Modifier = Modifier,
    onPillClick: (RefinedSearchItem) -> Unit,
) {
    // Returning early emits no composable at all, so an empty list takes no space: no title, no
    // padding and no test tag.
    if (items.isEmpty()) return

    // The caller's modifier is applied first, followed by full width, the test tag and the
    // vertical padding. Any padding the caller adds therefore sits outside this spacing.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("serpScreen_refinedSearchCard")
            .padding(vertical = MelvovanTheme.measures.spacingSm),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ICLText(
            text = stringResource(R.string.ids_refined_search_title),
            modifier = Modifier.padding(horizontal = MelvovanTheme.measures.spacingMd),
            style = ICLTokens.typography.bodyDefaultB,
            color = ICLTokens.colors.common.textPrimary,
        )

        // The title gets horizontal spacingMd padding, while this block only gets top spacingSm.
        // The pills are spaced spacingXs apart in both directions.
        TwoRowFlow(
            items = items,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MelvovanTheme.measures.spacingSm),
            horizontalSpacing = MelvovanTheme.measures.spacingXs,
            verticalSpacing = MelvovanTheme.measures.spacingXs,
        ) { item ->
            val onClick = remember(onPillClick, item) { { onPillClick(item) } }
            // The remember just above is keyed on both onPillClick and item. It keeps one lambda
            // instance per pill across recompositions and rebuilds it only when the parent
            // callback or the item changes, so a new handler still reaches the chip.
            RefinedSearchPillChip(item = item, onClick = onClick)
        }
    }
}

@Composable
private fun RefinedSearchPillChip(item: RefinedSearchItem, onClick: () -> Unit) {
    val shape = CircleShape
    // Modifier order matters here. The border is drawn before the clip, and clickable sits inside
    // the clip so the ripple stays within the circle. Padding comes last, so the tappable area
    // includes the 12 by 6 dp inner space.
    Box(
        modifier = Modifier
            .testTag("serpScreen_refinedSearchPill")
            .border(BorderStroke(1.dp, ICLTokens.colors.common.border), shape)
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has a null content description, so accessibility services read only the
            // keyword text.
            Icon(
                imageVector = MelvovanIcons.Shopping.Search,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = ICLTokens.colors.common.textPrimary,
            )
            // A null keyword becomes an empty string, which leaves a pill showing only the icon.
            // Long keywords are cut to one line and end with an ellipsis.
            ICLText(
                text = item.keyword.orEmpty(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ICLTokens.typography.body.small,
                color = ICLTokens.colors.common.textPrimary,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun FilterPillsCarouselPreview() {
    ProductComposeThemeV2 {
        // Ten generic items, each with the same label in both constructor arguments, and a click
        // handler that does nothing.
        FilterPillsCarousel(
            items = REFERENCE_CASE_LABELS_GENERIC.map { label -> RefinedSearchItem(label, label) },
            onPillClick = {},
        )
    }
}

/**
 * Takes the first count labels, or all of them if count exceeds the list size, and builds items
 * with the label in both arguments. A count of zero gives an empty list, so the carousel renders
 * nothing.
 */
private fun referenceCaseItems(labels: List<String>, count: Int): List<RefinedSearchItem> =
    labels.take(count).map { RefinedSearchItem(it, it) }

@Preview(name = "Reference cases — generic Pill N (wrap reproduction)", showBackground = true, widthDp = 390)
@Composable
private fun FilterPillsCarouselReferenceCasesPreview() {
    ProductComposeThemeV2 {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each pair holds a pill count and its caption; counts 4, 5, 6 and 10 take that many
            // labels from the generic list.
            listOf(4 to "Case 1 — 4 pills (all fits, 1 row)",
                5 to "Case 2 — 5 pills (CONFIRMED FAILURE, 1→2 rows)",
                6 to "Case 3 — 6 pills (2 full rows, no wrap)",
                10 to "Case 4 — 10 pills (CONFIRMED FAILURE, 1→2 rows)",
            ).forEach { (count, caption) ->
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Each case is wrapped in a box asking for 390 dp, the same value as the
                    // preview's widthDp.
                    Box(modifier = Modifier.width(390.dp)) {
                        FilterPillsCarousel(
                            items = referenceCaseItems(REFERENCE_CASE_LABELS_GENERIC, count),
                            onPillClick = {},
                        )
                    }
                    ICLText(
                        text = caption,
                        style = ICLTokens.typography.body.small,
                        color = ICLTokens.colors.common.textSecondary,
                    )
                }
            }
            // The same layout as the loop above, but using the uneven realistic keywords at counts
            // 5 and 10.
            listOf(5 to "Case 5 — realistic 5 pills (CONFIRMED FAILURE, 1→2 rows)",
                10 to "Case 6 — realistic 10 pills (CONFIRMED FAILURE, 1→2 rows)",
            ).forEach { (count, caption) ->
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Box(modifier = Modifier.width(390.dp)) {
                        FilterPillsCarousel(
                            items = referenceCaseItems(REFERENCE_CASE_LABELS_REALISTIC, count),
                            onPillClick = {},
                        )
                    }
                    ICLText(
                        text = caption,
                        style = ICLTokens.typography.body.small,
                        color = ICLTokens.colors.common.textSecondary,
                    )
                }
            }
        }
    }
}
