/*
 * Renders a store-landing section that introduces a store with an image, tags, slogan and a link.
 * IntroduceCardSection owns a view model, sends LoadData intents to it from loadData, and
 * SectionView collects its state. It shows a loading text until data arrives, then IntroduceCard.
 * IntroduceCard draws a header and the bordered card only when both image and slogan exist. The
 * card's link button opens the view-all URL and logs an interaction event with the row index. Two
 * previews draw a gradient stroke frame over a sample drawable.
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package com.melvovan.mobile.product.storelanding.section.introducecard

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.data.IntroduceCardData
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.storelanding.view.NewLinkButton
import com.melvovan.mobile.product.storelanding.view.SectionHeader
import com.melvovan.mobile.product.storelanding.view.SectionTag

/**
 * indexOfRow may be null; it goes unchanged through IntroduceCard into the logged interaction
 * event.
 */
class IntroduceCardSection(private val indexOfRow: Int?) : PageSection {

    /**
     * Each section instance builds its own view model directly, so the card state lives exactly as
     * long as this object.
     */
    val vm: IntroduceCardViewModel = IntroduceCardViewModel()

    @Composable
    override fun SectionView(): Unit {
            // The first value comes from the flow's current state, which is loading with no data
            // until a LoadData intent has been handled.
            val state by vm.state.collectAsState()
            if(state.isLoading) {
                ICLText(text = "Loading")
            } else {
                // After loading finishes with null data, the section draws nothing at all.
                state.data?.let { IntroduceCard(data = it, index = this.indexOfRow) }
            }
        }

    override fun loadData(intent: SectionIntent): Unit {
        // Any other intent type is dropped here without effect.
        if(intent is IntroduceCardIntent.LoadData) {
            vm.dispatchIntent(intent)
        }
    }
}

/**
 * Called only from IntroduceCard after its image and slogan check, but it still handles a null
 * image and slogan itself.
 */
@Composable
private fun IntroduceCardView(data: IntroduceCardData, index: Int?) {
    // Both locals are read during composition because the onClick lambda and Glide placeholders
    // run outside it and need the handler and context captured.
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // Border and background use the same 8dp rounded shape, so the fill and the outline share the
    // same corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(
                BorderStroke(
                    1.dp,
                    productResources.hpBorderColor
                ),
                RoundedCornerShape(8.dp)
            )
            .background(
                iclColors.primaryContainer,
                RoundedCornerShape(8.dp)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 240dp height bounds the image. Only the top corners are clipped, to match the
        // card's rounded top, since text follows below.
        Box(
            modifier = Modifier
                .height(240.dp)
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
            contentAlignment = Alignment.Center
        ) {
            // The image string is both the Glide model and the content description.
            data.image?.let {
                // FillHeight scales the image to the 240dp box height. The same gray ColorDrawable
                // shows while loading and on failure.
                GlideImage(
                    model = it,
                    contentDescription = it,
                    modifier = Modifier.fillMaxHeight(),
                    contentScale = ContentScale.FillHeight,
                    loading = placeholder(
                        ColorDrawable(
                            ContextCompat.getColor(
                                context, R.color.compose_gray
                            )
                        )
                    ),
                    failure = placeholder(
                        ColorDrawable(
                            ContextCompat.getColor(
                                context, R.color.compose_gray
                            )
                        )
                    )
                )

                // Declared after the image, so the frame draws on top of it across the whole box.
                androidx.compose.foundation.Canvas(modifier = Modifier.fillMaxSize()) {
                    // Both gradient stops are identical, so the frame is one flat colour at alpha
                    // 102/255, about 40%. A 32dp stroke is centred on the canvas edge, so about
                    // 16dp falls inside the box and the outer half is clipped away.
                    drawRect(
                        Brush.verticalGradient(
                            listOf(
                                Color(
                                    red = 224,
                                    green = 210,
                                    blue = 200,
                                    alpha = 102
                                ),
                                Color(
                                    red = 224,
                                    green = 210,
                                    blue = 200,
                                    alpha = 102
                                )
                            )
                        ),
                        style = Stroke(
                            width = 32.dp.toPx()
                        )
                    )
                }
            }
        }

        // Null tags skip the row. An empty list still adds a FlowRow with its 16dp top padding.
        data.tags?.let {
            // Tags wrap onto new lines, each line centred, with 8dp gaps between items and between
            // lines.
            FlowRow(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                it.forEach { item ->
                    SectionTag(data = item)
                }
            }
        }

        // The slogan is always drawn; null becomes empty text, unlike the comment below, which is
        // dropped entirely.
        ICLText(
            data.slogan ?: "",
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp),
            color = iclColors.primaryText,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        data.comment?.let {
            ICLText(
                it,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp),
                color = iclColors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }

        // A null label or URL is replaced by an empty string. The interaction event is logged
        // after openUri returns, with the row index from the section.
        NewLinkButton(
            text = data.viewAllLabel ?: "",
            trailingIcon = { textStyle ->
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    tint = textStyle.color
                )
            },
            onClick = {
                uriHandler.openUri(data.viewAllUrl ?: "")
                logInteractionEvent(StoreLandingEventComponentName.IntroCard, index)
            }
        )
    }
}

/**
 * Public entry point, called from the section's SectionView and from the sample lambda.
 */
@Composable
fun IntroduceCard(data: IntroduceCardData, index: Int?) {
    Column(
        modifier = Modifier.padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // If either image or slogan is null, the header and card are both skipped, leaving only
        // the empty column with its 24dp bottom padding.
        if (data.image != null && data.slogan != null) {
            // A null title becomes empty text, while subTitle is passed through as is.
            SectionHeader(
                modifier = Modifier.padding(horizontal = Size.spaceMd, vertical = Size.spaceMd),
                title = data.title ?: "",
                subTitle = data.subTitle,
            )
            IntroduceCardView(data, index)
        }
    }
}

/**
 * Preview of a white frame that fades from nearly transparent (alpha 1) at the top to opaque at
 * the bottom, over a 200dp leaf image.
 */
@Preview
@Composable
fun Example() {
    ProductComposeThemeV2 {
        Box {
            Image(
                painter = painterResource(id = R.drawable.ic_leaf_solid),
                contentDescription = "leaf",
                modifier = Modifier.size(200.dp)
            )
            // The canvas has the same 200dp size as the image, so the 16dp stroke straddles the
            // image edges and about 8dp lies over the image.
            Canvas(
                modifier = Modifier.size(200.dp)
            ) {
                drawRect(
                    Brush.verticalGradient(
                        listOf(
                            Color(
                                255,
                                255,
                                255,
                                1
                            ), Color(
                                255, 255, 255, 255
                            )
                        )
                    ),
                    style = Stroke(width = 16.dp.toPx())
                )
            }
        }
    }
}

/**
 * The same leaf and frame layout, but centred and without the product theme. The gradient runs
 * between two ARGB colours given as hex literals.
 */
@Preview
@Composable
private fun Hello() {
    Box(
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_leaf_solid),
            contentDescription = "leaf",
            modifier = Modifier.size(200.dp)
        )
        Canvas(
            modifier = Modifier.size(200.dp)
        ) {
            drawRect(
                Brush.verticalGradient(
                    listOf(
                        Color(0xCCEADCD6),
                        Color(0xCCCFE3CB)
                    )
                ),
                style = Stroke(width = 16.dp.toPx())
            )
        }
    }
}
