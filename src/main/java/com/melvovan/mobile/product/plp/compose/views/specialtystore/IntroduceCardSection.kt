/*
 * Renders a specialty-store introduction section from a Section. IntroduceCardSection converts the
 * section to card data, picks the dark or light theme for its background colour, applies its
 * margins, and draws a header followed by the card. IntroduceCardView lays out the card and hands
 * the view-all URL back through a callback. The section then routes that URL through LinkRouter
 * and records a tracking event. The preview only wraps an empty theme.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.content.plp.model.banner.aggregate.convertToIntroduceCardData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.storelanding.data.IntroduceCardData
import com.melvovan.mobile.product.storelanding.view.NewLinkButton
import com.melvovan.mobile.product.storelanding.view.SectionHeader
import com.melvovan.mobile.product.storelanding.view.SectionTag

@Composable
internal fun IntroduceCardSection(section: Section) {
    val data = section.convertToIntroduceCardData()
    // Missing styles or margins fall back to 0, and both values are read as dp.
    val marginTop = section.styles?.marginTop ?: 0
    val marginBottom = section.styles?.marginBottom ?: 0

    // If componentTheme or sectionBgColor is absent, the background stays Color.Unspecified.
    val componentResponse = if (ICLTokens.isDarkMode) {
        section.componentTheme?.dark
    } else {
        section.componentTheme?.light
    }

    val sectionBgColor = componentResponse?.sectionBgColor?.toColor()
        ?: Color.Unspecified

    // The margin padding sits before background, so margins stay outside the coloured area, while
    // the 24dp bottom padding sits inside it.
    Column(
        modifier = Modifier
            .padding(top = marginTop.dp, bottom = marginBottom.dp)
            .background(sectionBgColor)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This returns only from the Column content, so the empty Column is still laid out. With
        // margins of 8 and 8, it still takes 8 + 24 + 8 = 40dp.
        if (data.image == null || data.slogan == null)
            return
        data.apply {
            // The context is read here during composition because the click lambda below is not
            // composable and cannot read LocalContext.
            val context = LocalContext.current
            SectionHeader(
                modifier = Modifier.padding(horizontal = Size.spaceMd, vertical = Size.spaceMd),
                title = title.orEmpty(),
                subTitle = subTitle,
            )
            IntroduceCardView(data) {
                // If the context is not a FragmentActivity, the click does nothing, and no
                // tracking event is sent either.
                val activity = (context as? FragmentActivity) ?: return@IntroduceCardView
                // A null or empty URL also ends the click before routing and tracking.
                val url = it?.takeIf { value -> value.isNotEmpty() } ?: return@IntroduceCardView
                LinkRouter().route(Uri.parse(url), activity)
                // Tracking runs only after a route was attempted, so skipped clicks are never
                // counted.
                SpecialtyStoreTracker.trackLinkClickEvent(section)
            }
        }
    }
}

/**
 * The border and the background share the same 8dp rounded shape so their corners line up.
 */
@Composable
private fun IntroduceCardView(data: IntroduceCardData, onLinkClick: (String?) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(
                border = BorderStroke(1.dp, productResources.hpBorderColor),
                shape = RoundedCornerShape(CornerSize(8.dp))
            )
            .background(iclColors.primaryContainer, shape = RoundedCornerShape(CornerSize(8.dp))),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The banner image box with rounded top corners
        Box(
            modifier = Modifier
                .height(240.dp)
                .clip(shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
            contentAlignment = Alignment.Center
        ) {
            // When called from IntroduceCardSection, the image is always non-null here because
            // that caller returns early otherwise. The Box has no width of its own, so it takes
            // the width of the image, which FillHeight scales to the 240dp height.
            data.image?.let { imageUrl ->
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .crossfade(true)
                        .transformations(CoilBgColorRemoveTransformation())
                        .placeholder(R.color.compose_gray)
                        .error(R.color.compose_gray)
                        .build(),
                    contentDescription = imageUrl,
                    modifier = Modifier
                        .fillMaxHeight(),
                    contentScale = ContentScale.FillHeight
                )
                // Translucent frame drawn around the image edges
                Canvas(
                    modifier = Modifier.fillMaxSize(),
                    onDraw = {
                        drawRect(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    Color(0xE0, 0xD2, 0xC8, 0x66),
                                    Color(0xE0, 0xD2, 0xC8, 0x66)
                                )
                            ),
                            style = Stroke(width = 32.dp.toPx())
                        )
                    }
                )
            }
        }

        // Tags
        data.tags?.let { tags ->
            FlowRow(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Tags are drawn in list order. An empty list still leaves a FlowRow with 16dp of
                // top padding.
                repeat(tags.size) {
                    val tag = tags[it]
                    SectionTag(tag)
                }
            }
        }

        // The slogan was already checked for null by the caller, so orEmpty only satisfies the
        // nullable type.
        ICLText(
            text = data.slogan.orEmpty(),
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp),
            color = iclColors.primaryText,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // The comment line is drawn only when a comment is present, and it uses a smaller,
        // normal-weight style under the slogan.
        data.comment?.let { comment ->
            ICLText(
                text = comment,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp),
                color = iclColors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }

        // A missing label gives an empty button text. A missing URL is still passed on, and the
        // click handler then ignores it.
        NewLinkButton(
            text = data.viewAllLabel.orEmpty(),
            trailingIcon = { },
            onClick = { onLinkClick(data.viewAllUrl) }
        )

        // This spacer adds 10dp of space below the button, inside the card's background.
        Spacer(modifier = Modifier.height(10.dp))
    }
}

@Preview
@Composable
fun Example() {
    // The preview renders the theme with no content.
    ProductComposeThemeV2 {

    }
}
