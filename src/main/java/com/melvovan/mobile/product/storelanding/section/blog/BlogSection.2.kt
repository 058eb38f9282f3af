package com.melvovan.mobile.product.storelanding.section.blog

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.pdp.compose.size
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.storelanding.logStoreLandingPageEvent
import com.melvovan.mobile.product.storelanding.trackClickEvent
import com.melvovan.mobile.product.storelanding.data.BlogData
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.view.LinkButton

/**
 * indexOfRow is passed through to every item and to interaction logging so events can be tied to
 * this section's row position; it may be null.
 */
class BlogSection internal constructor(private val indexOfRow: Int?) : PageSection {
    private val vm: BlogViewModel = BlogViewModel()

    @Composable
    override fun SectionView() {
        val state = vm.state.collectAsState()
        // The section renders nothing until data with at least one link exists; a null data, null
        // links or an empty list all count as zero, so no analytics event is logged for an empty
        // section.
        if ((state.value.data?.links?.size ?: 0) >= 1) {
            logStoreLandingPageEvent("blog section")
            // Style version 1 selects the newer layout
            if (state.value.data?.styleVersion == 1) {
                BlogViewNewStyle(state, indexOfRow = indexOfRow)
            } else {
                BlogView(state, indexOfRow = indexOfRow)
            }
        }
    }

    @Composable
    fun BlogView(state: State<BlogState>, indexOfRow: Int?) {
        val uriHandler = LocalUriHandler.current
        // A backgroundColor that is missing or does not convert falls back to the theme's primary
        // container color.
        val backgroundColor = state.value.data?.backgroundColor?.toColor() ?: iclColors.primaryContainer
        Column(
            modifier = Modifier
                .background(backgroundColor)
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            state.value.data?.let { data ->
                BlogTitle(data)
                BlogSubTitle(data)
            }
            LazyRow(modifier = Modifier.padding(top = 24.dp)) {
                // Links are read again here with an empty-list fallback, because the row is built
                // independently of the guard in SectionView.
                val blogList = state.value.data?.links ?: listOf()
                itemsIndexed(blogList) { _, item ->
                    BlogItem(data = item, indexOfRow = indexOfRow)
                }
            }
            state.value.data?.let { data ->
                val buttonTitle = data.viewAllLabel ?: ""
                LinkButton(
                    title = buttonTitle,
                    onButtonClick = {
                        data.viewAllUrl?.let {
                            uriHandler.openUri(it)
                            logInteractionEvent(
                                StoreLandingEventComponentName.BlogList,
                                indexOfRow
                            )
                        }
                        trackClickEvent(AnalyticsEvent.EventType.STORE_LANDING_CLICK_BLOG_LIST)
                    }
                )
            }
        }
    }

    @Composable
    private fun BlogSubTitle(data: BlogData) {
        val subTitle = data.subTitle ?: ""
        // A null subtitle becomes an empty string and is then skipped as blank, so no empty text
        // row or its top padding is added.
        if (subTitle.isNotNullOrBlank()) {
            ICLText(
                text = subTitle,
                modifier = Modifier
                    .padding(start = 16.dp, top = size.spaceXs, end = 16.dp)
                    .id("subTitle"),
                color = iclColors.secondaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )
        }
    }

    @Composable
    private fun BlogTitle(
        data: BlogData
    ) {
        val logoUrl = data.logoUrl
        // A non-blank logo URL wins over the text title; the title is shown only when there is no
        // usable logo, and nothing is shown when both are missing.
        if (logoUrl.isNotNullOrBlank()) {
            val context = LocalContext.current
            GlideImage(
                model = logoUrl,
                contentDescription = "",
                modifier = Modifier
                    .id("logo")
                    .padding(horizontal = 16.dp)
                    .height(30.dp),
                contentScale = ContentScale.Fit,
                alignment = Alignment.Center,
                loading = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray))),
                failure = placeholder(blogSectionLoadingPlaceholder())
            )
        } else {
            data.title?.let {
                ICLText(
                    text = it,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .id("title")
                        .fillMaxWidth(),
                    color = iclColors.primaryText,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight(700)
                    )
                )
            }
        }
    }

    /**
     * Any exception from dispatching the intent is caught and passed to HandleExceptionUtils under
     * the "Product" tag, so a failed load leaves the section empty instead of crashing the page.
     */
    override fun loadData(intent: SectionIntent) {
        try {
            vm.dispatchIntent(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e, "Product")
        }
    }
}
