/*
 * Shows a store's experts from the state of its own SeeMoreExpertsViewModel. loadData forwards
 * intents into the view model, reporting failures instead of rethrowing them. SectionView collects
 * the state and draws nothing while loading, while the data is null or while its expert list is
 * empty. Otherwise it shows a centered title, an optional subtitle, a horizontal row of
 * fixed-width expert cards and an optional view-all row. Each card tap and the view-all tap open a
 * URL through LocalUriHandler and log an ExpertsList interaction with indexOfRow.
 */
package com.melvovan.mobile.product.storelanding.section.seemoreexperts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.data.SeeMoreExpertsData
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.storelanding.logStoreLandingPageEvent
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent

/**
 * The store's experts: a title, an optional subtitle, a row of expert cards (photo, name and
 * comment, each opening the expert's page) and a view-all link with a trailing arrow.
 * indexOfRow is passed unchanged to interaction logging; null is allowed.
 */
class SeeMoreExpertsSection(private val indexOfRow: Int?) : PageSection {
    /**
     * One view model per section instance, created with the section and not tied to a lifecycle
     * owner.
     */
    private val vm = SeeMoreExpertsViewModel()

    override fun loadData(intent: SectionIntent) {
        // Failures while dispatching are reported rather than rethrown, so one bad section does
        // not stop the page from loading.
        try {
            // Whatever the view model does with the intent then shows up as a new state for
            // SectionView to collect.
            vm.dispatchIntent(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e, "Product")
        }
    }

    @Composable
    override fun SectionView() {
        // collectAsState keeps collecting for as long as the section is in composition, whatever
        // the lifecycle state.
        val state by vm.state.collectAsState()
        // Reading expertsData into a local lets the null check below smart-cast it for the rest of
        // the function.
        val data = state.expertsData
        // Nothing is drawn until at least one expert has arrived.
        if (state.isLoading || data == null || data.expertList.isNullOrEmpty()) return
        // Logs once each time the filled section enters composition. Because of the early return
        // above, this runs only once experts exist.
        LaunchedEffect(Unit) {
            logStoreLandingPageEvent("see more experts section")
        }
        // The handler is read here so that the view-all click, which runs outside composition, can
        // use it.
        val uriHandler = LocalUriHandler.current
        // A null color string falls back to the theme's primaryContainer; a non-null one goes
        // through toColor.
        val backgroundColor = data.backgroundColor?.toColor() ?: iclColors.primaryContainer
        Column(
            modifier = Modifier
                .background(backgroundColor)
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null title becomes an empty string, so the title always takes its place. Long
            // titles are cut at two lines with an ellipsis.
            ICLText(
                text = data.title ?: "",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = iclColors.primaryText,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The subtitle is shown only when it is not blank; the `?: ""` below only satisfies
            // its nullable type.
            if (data.subTitle.isNotNullOrBlank()) {
                ICLText(
                    text = data.subTitle ?: "",
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    color = iclColors.secondaryText,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
            // The row has 16dp padding at each end, so the first and last cards line up with the
            // title text, and 12dp between cards.
            LazyRow(
                modifier = Modifier.padding(top = 16.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The guard above already ensures a non-empty list; emptyList only covers the
                // nullable type, and the index is not used.
                itemsIndexed(data.expertList ?: emptyList()) { _, expert ->
                    ExpertCard(expert)
                }
            }
            // The view-all row is shown only with both a label and a URL.
            val viewAllUrl = data.viewAllUrl
            // Copying viewAllUrl into a local lets it smart-cast to non-null, so the click handler
            // captures a plain String. Without a label or without a URL, the row is left out.
            if (data.viewAllLabel.isNotNullOrBlank() && viewAllUrl != null) {
                // One style is shared by the label and the arrow so both get the same color and
                // size.
                val style = TextStyle(color = iclColors.plainButtonColor, fontSize = 16.sp)
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .clickable {
                            // The URL opens first, and the interaction is logged on the same tap.
                            uriHandler.openUri(viewAllUrl)
                            logInteractionEvent(StoreLandingEventComponentName.ExpertsList, indexOfRow)
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The `?: ""` only satisfies the type, since the condition above already
                    // required a non-blank label.
                    ICLText(text = data.viewAllLabel ?: "", style = style)
                    // The arrow takes the label's style so it matches the text next to it.
                    ComposableSingletonsSeeMoreExpertsSectionKt.arrowRightIcon(style)
                }
            }
        }
    }

    /**
     * A single expert's card: photo, name and optional comment, all clickable as one.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    private fun ExpertCard(expert: SeeMoreExpertsData.Expert) {
        // Each card reads its own handler for its click lambda.
        val uriHandler = LocalUriHandler.current
        // The fixed 160dp width keeps every card the same width, whatever the length of the name
        // or comment.
        Column(
            modifier = Modifier
                .width(160.dp)
                .clickable {
                    // An expert without a URL opens nothing and logs no interaction.
                    expert.url?.let {
                        // The interaction is logged only once a URL was actually opened.
                        uriHandler.openUri(it)
                        logInteractionEvent(StoreLandingEventComponentName.ExpertsList, indexOfRow)
                    }
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The photo is cropped into an 80dp circle, and the expert's name serves as its
            // content description.
            GlideImage(
                model = expert.image,
                contentDescription = expert.name,
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            // A null name becomes empty text; long names wrap to at most two lines, then
            // ellipsize.
            ICLText(
                text = expert.name ?: "",
                modifier = Modifier.padding(top = 8.dp),
                color = iclColors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // The comment is shown only when it is not blank, capped at three lines.
            if (expert.comment.isNotNullOrBlank()) {
                ICLText(
                    text = expert.comment ?: "",
                    modifier = Modifier.padding(top = 4.dp),
                    color = iclColors.secondaryText,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
