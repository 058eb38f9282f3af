/*
 * Renders a store landing section from its view model's state: an optional bold title above HTML
 * content shown in a SectionWebView. Content arrives through loadData, which passes the intent on
 * to the view model. When the web view finishes loading, its page-finished callback sends the
 * measured height back as an UpdateViewParam intent, and the new state recomposes the view at that
 * height. Until a height is reported, the web view uses the state's default height. Nothing is
 * drawn when the data is missing or its HTML is null or blank.
 */
package com.melvovan.mobile.product.storelanding.section.post

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.logStoreLandingPageEvent
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.view.SectionWebView

/**
 * index is passed on as the web view's section rank and may be null; each section gets its own
 * view model unless one is supplied.
 */
internal class TextImageVideoSection(
    val index: Int?,
    val viewModel: TextImageVideoViewModel = TextImageVideoViewModel()
) : PageSection {
    @Composable
    override fun SectionView() {
        // Collecting with lifecycle awareness pauses updates while the lifecycle is below started;
        // every new state, including a height change, recomposes the section.
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        val data = uiState.data
        val bgColor = data?.backgroundColor
        val html = data?.html
        // Both null checks let data and html smart-cast to non-null below; blank HTML hides the
        // whole section, title included.
        if(data!=null && html!=null && html.isNotNullOrBlank()){

            // Uses the page's own background colour when a readable one is given, otherwise the theme's
            // primary container colour.
            val backgroundColor = remember(bgColor) { mutableStateOf( if(bgColor!=null) runCatching { Color(android.graphics.Color.parseColor(bgColor)) }.getOrDefault(iclColors.primaryContainer) else iclColors.primaryContainer  )  }
            // Keyed on Unit, so the event is logged once when this branch enters composition, not
            // on each recomposition such as a height update.
            LaunchedEffect(Unit) {
                logStoreLandingPageEvent("text image section")
            }

            val title = data.title
            // A blank title is skipped while the HTML body still shows.
            if(title!=null && title.isNotNullOrBlank()){
                Text(
                    text = title,
                    modifier = Modifier
                        .background(backgroundColor.value)
                        .padding(horizontal = 16.dp)
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                    color = iclColors.primaryText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }

            // Modifier order matters: the outer padding is filled with the section background, the
            // inner card uses the container colour with rounded corners, and height applies inside
            // the 24 dp inner padding, so a reported height of 400 gives a 400 dp content area
            // inside a 448 dp card.
            SectionWebView(
                modifier = Modifier
                    .background(backgroundColor.value)
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .background(iclColors.primaryContainer, shape = roundedCorners8)
                    .padding(24.dp)
                    .height(uiState.height.dp),
                htmlString = data.html,
                // Resize the web view to the height reported once the page has loaded
                onPageFinishedCallback = { height ->
                    viewModel.dispatchIntent(
                        TextImageVideoIntent.UpdateViewParam(
                            height = height
                        )
                    )
                },
                eventComponentName = StoreLandingEventComponentName.HtmlContent,
                sectionRank = index,
                baseUrl = "https://www.shop.example"
            )
        }
    }

    /**
     * Forwards any intent unchanged; the view model ignores intents of other types.
     */
    override fun loadData(intent: SectionIntent) {
        viewModel.dispatchIntent(intent)
    }

}
