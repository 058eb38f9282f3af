/*
 * Renders the title block of a store landing page: a store name, an optional slogan and a
 * two-per-row grid of link buttons. Loading goes through loadData, which hands the intent to a
 * TitleViewModel and sends any exception to the shared handler. SectionView collects that view
 * model's state and recomposes when it changes. Each link button opens its URL through the
 * platform URI handler and then logs an interaction event tagged with the row index passed to the
 * constructor.
 */
package com.melvovan.mobile.product.storelanding.section.title

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.PlainButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.storelanding.data.TitleData
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent

/**
 * indexOfRow is passed unchanged, possibly null, as the index of every link's interaction event.
 */
class TitleSection(private val indexOfRow: Int?) : PageSection {
    /**
     * Each section instance owns one view model, shared by loadData and SectionView, so an intent
     * dispatched here surfaces as the next collected state.
     */
    private val vm = TitleViewModel()

    override fun loadData(intent: SectionIntent) {
        try {
            vm.dispatchIntent(intent)
        } catch (e: Exception) {
            // An exception from dispatching is reported under these labels instead of reaching the
            // caller of loadData.
            HandleExceptionUtils.handleException("loadData", e, "Product")
        }
    }

    @Composable
    override fun SectionView() {
        // With the default lifecycle state, collection stops while the host lifecycle is below
        // STARTED and resumes with the latest value.
        val state by vm.state.collectAsStateWithLifecycle()
        Column(
            modifier = Modifier
                .background(state.backgroundColor)
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The name is skipped only when null, so an empty or blank name still produces a text
            // element, unlike the slogan below.
            state.storeName?.let { storeName ->
                ICLText(
                    text = storeName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .id("storeName"),
                    color = primaryBlack,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    textAlign = TextAlign.Center
                )
            }

            // The non-null assertion on the next line depends on this check excluding null.
            if (state.slogan.isNotNullOrBlank()) {
                ICLText(
                    text = state.slogan!!,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(PaddingValues(top = 16.dp))
                        .id("slogan"),
                    color = primaryBlack,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    textAlign = TextAlign.Center
                )
            }
            // With at most two items per row, five links lay out as rows of two, two and one, each
            // spread evenly across the width.
            if (!state.links.isNullOrEmpty()) {
                FlowRow(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalArrangement = Arrangement.Center,
                    maxItemsInEachRow = 2
                ) {
                    // state.links is read again here, and the emptiness check above is what
                    // excludes null for the assertion.
                    state.links!!.forEach { link ->
                        StoreLink(link = link, indexOfRow = indexOfRow)
                    }
                }
            }
        }

    }

    @Composable
    private fun StoreLink(
        modifier: Modifier = Modifier, link: TitleData.Link,
        indexOfRow: Int?
    ) {
        val uriHandler = LocalUriHandler.current
        Box(
            modifier = modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // A link without a display name still shows a clickable button, with an empty label.
            PlainButton(
                text = link.displayName ?: "",
                scale = ButtonScale.MEDIUM,
                onClick = {
                    link.url?.let {
                        // A null URL makes the click do nothing and log nothing; because logging
                        // follows openUri, an exception from openUri also skips the event.
                        uriHandler.openUri(it)
                        logInteractionEvent(
                            componentName = StoreLandingEventComponentName.InteractionHeader,
                            index = indexOfRow,
                        )
                    }
                }
            )
        }
    }
}
