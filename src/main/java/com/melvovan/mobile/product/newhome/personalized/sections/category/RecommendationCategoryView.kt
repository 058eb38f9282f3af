/*
 * Renders a category recommendations section: a titled header above a two-column grid of pill
 * buttons, one per category. RecommendationCategoryView builds each pill and hands it to the
 * private Grid, which places the categories in rows of two. Every pill shares one remembered
 * minimum height that only grows, so pills in the grid even out after they are measured. Tapping a
 * pill routes its URL when the context is an Activity, then sends a button-click event and two A/B
 * events.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.category

import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.Pill
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.toPx
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.content.plp.model.Category
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.newhome.compose.sectionHeaderBackground
import com.melvovan.mobile.product.newhome.compose.sections.thematic.ThematicTracking
import com.melvovan.mobile.product.track.MelvovanTrackingManger

@Composable
fun RecommendationCategoryView(modifier: Modifier = Modifier, categories: List<Category>) {
    val context = LocalContext.current
    // Tallest pill height seen so far, so all pills share the same minimum height
    val initialMinHeight = 64.dp.toPx().toInt()
    // Held in pixels and kept by remember across recompositions; onSizeChanged raises it, and the
    // new value recomposes every pill with a larger sizeIn, so it never shrinks while the view
    // stays composed.
    var minHeight by remember { mutableIntStateOf(initialMinHeight) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(color = iclColors.primaryContainer)
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .background(brush = sectionHeaderBackground())
                .padding(horizontal = 16.dp)
                .padding(bottom = 4.dp)
        ) {
            ICLText(
                text = stringResource(id = R.string.ids_title_category_recommendations),
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    color = iclColors.primaryBlack,
                ),
                modifier = Modifier
                    .padding(top = 16.dp),
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Grid(list = categories) {
                Pill(
                    content = it?.displayName ?: "",
                    modifier = Modifier
                        .sizeIn(minHeight = minHeight.toDp())
                        .onSizeChanged {
                            // Example: pills measure 150px and 190px, so minHeight becomes 190;
                            // the shorter pill is then laid out at least 190px tall and reports
                            // 190, and maxOf leaves the value unchanged, so the resizing settles
                            // instead of looping.
                            minHeight = maxOf(minHeight, it.height)
                        },
                    backgroundColor = productResources.hpContainerBackground,
                    textStyle = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = iclColors.primaryText,
                    )
                ) {
                    // LocalContext can be a non-Activity context; in that case no routing happens,
                    // but the tracking calls below still run.
                    val activity = context as? Activity
                    if (activity != null) {
                        LinkRouter().route(
                            Uri.parse(it?.url),
                            activity
                        )
                    }
                    // The id falls back to an empty string when the category is null, so a click
                    // is still tracked.
                    MelvovanTrackingManger.buttonClick(
                        it?.id ?: "",
                        "category recommendations"
                    )
                    // Both A/B events fire on every click, after the button-click event.
                    ThematicTracking.trackAB("category_recommendation_click")
                    ThematicTracking.trackAB("overall_recommendation_conversion")
                }
            }
        }
    }
}

@Composable
private fun Grid(
    list: List<Category>,
    content: @Composable (BoxScope.(content: Category?) -> Unit)
) {
    val size = list.size
    // Two items per row
    val count = if (size == 0) 0 else (size - 1) / 2 + 1

    Column(Modifier.padding(bottom = 16.dp)) {
        // Each row holds exactly two weighted slots, so both columns keep equal widths in every
        // row.
        repeat(count) { rowIndex ->
            Row(
                modifier = Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment =  Alignment.Top,
            ) {
                repeat(2) { index ->
                    val realIndex = rowIndex * 2 + index
                    if (realIndex < size) {
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart,
                            propagateMinConstraints = true,
                        ) {
                            content.invoke(this, list[realIndex])
                        }
                    } else {
                        // With an odd count, this empty weighted slot keeps the last item at half
                        // width rather than letting it span the row.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun RecommendationCategorySectionPreview() {
    // Previews a single category, which shows one pill beside the trailing Spacer.
    RecommendationCategoryView(
        modifier = Modifier
            .background(Color.White)
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        categories = mutableListOf(Category("asdasdsadasdsaasdasdasd"))
    )
}
