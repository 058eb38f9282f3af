/*
 * Shows a section's raw HTML in a WebView styled by the section's theme and margins. The page
 * reports its content height through onResize, which writes it into the caller's height state. The
 * modifier reads that state back, so the view resizes to fit its content. Tooltip requests open a
 * TooltipFragment through the host activity's fragment manager.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.product.compose.ui.TooltipFragment
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.product.storelanding.view.SectionWebViewClient
import com.melvovan.mobile.product.storelanding.view.WebView
import com.melvovan.mobile.product.storelanding.view.rememberWebViewStateWithHTMLData
import timber.log.Timber
import kotlin.math.abs

/**
 * height is both read and written here, so the caller must keep it across recompositions; its
 * value is applied as dp.
 */
@Composable
fun PageIntro(section: Section, height: MutableState<Float>) {

    // Missing content or rawHtml falls back to an empty string.
    val htmlContent = section.content?.rawHtml ?: ""

    val state = rememberWebViewStateWithHTMLData(htmlContent, backgroundColor = Color.Transparent)

    //region Style
    val pageIntroTheme = if (ICLTokens.isDarkMode) section.componentTheme?.dark else section.componentTheme?.light

    val sectionBackgroundColor = pageIntroTheme?.sectionBgColor?.toColor() ?: Color.Unspecified
    // Margins default to 0 and, because padding precedes background in the modifier chain, sit
    // outside the colored area.
    val marginTop = section.styles?.marginTop ?: 0
    val marginBottom = section.styles?.marginBottom ?: 0

    val context = LocalContext.current
    val activity = context.findActivity()
    // The as? cast gives null when the activity is not a FragmentActivity, and then tooltips are
    // built but never shown.
    val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager

    //endregion Style

    //region View State
    WebView(
        state = state,
        modifier = Modifier
            .padding(top = marginTop.dp, bottom = marginBottom.dp)
            .background(sectionBackgroundColor)
            .height(height.value.dp),
        client = SectionWebViewClient(),
        onResize = {

            Timber.tag("WebView").v("height -> $it")

            // Only update when the change exceeds 1px to avoid resize loops
            if (abs(height.value - it) > 1) {
                // Example: with 300 stored, a reported 300.6 is ignored, while 302 is stored and
                // recomposes the WebView at that height.
                height.value = it
            }
        },
        captureBackPresses = true,
        onTooltip = {

            val fragment = TooltipFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putString(
                        "message",
                        it.message,
                    )
                    bundle.putString("title", it.title)
                    bundle.putBoolean("isHtml", it.isHtml)
                }
            }
            fragmentManager?.let {
                fragment.show(it, "tooltip")
            }
        },
    )

    //endregion
}
