/*
 * Renders a content section as an optional header above an HTML web view whose height is held in
 * state owned by the caller. SideBySideBannerSection takes margins, a theme background and padding
 * from the Section, then passes the banner HTML to SectionWebView. The web view reports its size
 * back into sideBySideHeight, and that value sets the view's height on the next composition. Taps
 * on a link are routed and tracked only when the URI is present and the context is a
 * FragmentActivity.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.content.plp.model.banner.aggregate.convertToBannerData
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.view.SectionHeader
import com.melvovan.mobile.product.storelanding.view.WebView
import com.melvovan.mobile.product.storelanding.view.rememberWebViewStateWithHTMLData

@Composable
fun SideBySideBannerSection(
    section: Section,
    sideBySideHeight: MutableState<Dp>,
) {
    val bannerData = section.convertToBannerData()
    val marginTop = section.styles?.marginTop ?: 0
    val marginBottom = section.styles?.marginBottom ?: 0
    // The light or dark variant is picked by ICLTokens.isDarkMode. A missing theme or color falls
    // back to Color.Unspecified.
    val theme = if (ICLTokens.isDarkMode) section.componentTheme?.dark else section.componentTheme?.light
    val backgroundColor = theme?.sectionBgColor?.toColor() ?: Color.Unspecified

    val context = LocalContext.current

    // showPadding flips the spacing. When it is true, children get zero spacing and the inner Box
    // gets spaceMd padding. When it is false, children are spaced by spaceMd and the Box gets no
    // padding.
    Column(
        modifier =
            Modifier
                .padding(top = marginTop.dp, bottom = marginBottom.dp)
                .background(backgroundColor),
        verticalArrangement = if (section.showPadding) Arrangement.spacedBy(0.dp) else Arrangement.spacedBy(Size.spaceMd),
        horizontalAlignment = Alignment.Start,
    ) {
        // The header appears if either text is non-blank. When only the subtitle is set, the title
        // falls back to an empty string.
        if (section.label.isNotNullOrBlank().or(section.subtitle.isNotNullOrBlank())) {
            SectionHeader(
                modifier = Modifier.padding(top = Size.spaceLg),
                title = section.label.orEmpty(),
                subTitle = section.subtitle,
            )
        }
        Box(
            modifier = Modifier.padding(if (section.showPadding) Size.spaceMd else 0.dp),
            contentAlignment =
                Alignment.TopStart,
        ) {
            // The height is read from sideBySideHeight, and onHeightChange writes the reported
            // Float back as dp, so a report of 240f yields a 240.dp view.
            SectionWebView(
                modifier =
                    Modifier
                        .background(Color.Transparent)
                        .height(sideBySideHeight.value),
                data = bannerData.html ?: "",
                color = Color.Transparent,
                onHeightChange = { height -> sideBySideHeight.value = height.dp },
                componentName = StoreLandingEventComponentName.InteractionBanner,
                type = 0,
                onClick = { uri ->
                    val activity = context as? FragmentActivity
                    if (uri != null && activity != null) {
                        // This runs only for a non-null URI inside a FragmentActivity. Otherwise
                        // the tap is dropped without routing or tracking.
                        LinkRouter().route(uri, activity)
                        SpecialtyStoreTracker.trackLinkClickEvent(section)
                    }
                },
            )
        }
    }
}

@Composable
fun SectionWebView(
    modifier: Modifier,
    data: String,
    color: Color? = null,
    onHeightChange: (Float) -> Unit = {},
    componentName: StoreLandingEventComponentName,
    type: Int?,
    onClick: (Uri?) -> Unit,
) {
    val state = rememberWebViewStateWithHTMLData(data = data, backgroundColor = color)
    // The client is remembered once, so it keeps the first onClick lambda even if later
    // compositions pass a different one.
    val client = remember { SectionWebViewClient(onClick) }
    WebView(
        state = state,
        client = client,
        modifier = modifier,
        onResize = onHeightChange,
    )
}
