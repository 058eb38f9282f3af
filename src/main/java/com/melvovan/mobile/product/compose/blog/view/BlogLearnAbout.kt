/*
 * Draws a blog "learn about" section from an observed LiveData view state. On error it draws
 * nothing, before success it draws a shimmering placeholder, and on success it draws a header
 * title, a divider and a horizontally scrolling row of tappable icon cards. BlogLearAbout reads
 * the first section of the loaded content and passes each list entry to LearnAboutItem, which
 * opens the entry's url through a BlogUriHandler when tapped. LearnAboutSkeleton copies the loaded
 * layout's paddings and sizes, so the header, divider and cards stay roughly in place when the
 * real content replaces the placeholder.
 */
package com.melvovan.mobile.product.compose.blog.view

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.theme.skeleton
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.blog.BlogHomeContentViewState
import com.melvovan.mobile.product.compose.blog.BlogUriHandler
import com.melvovan.mobile.product.compose.ui.Divider
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState
import com.melvovan.mobile.product.storelanding.view.shimmerEffect
import com.melvovan.product.graphql.GetBlogHomeContentQuery

@Composable
fun BlogLearAbout(data: MutableLiveData<ViewState<BlogHomeContentViewState?, ViewData.Status>>) {
    // observeAsState yields null until the LiveData holds a value, so dataViewState can be null
    // here; a null state is not SUCCESS and so shows the skeleton below.
    val dataViewState = data.observeAsState().value
    // Returning early emits nothing at all, so on ERROR the whole section disappears, header
    // included, with no message shown.
    if (dataViewState?.state == ViewData.Status.ERROR) {
        return
    }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Any state other than SUCCESS (loading, unknown, or a null state) reaches this branch.
        // The skeleton's Box, Divider and Row are then stacked by this Column.
        if (dataViewState?.state != ViewData.Status.SUCCESS) LearnAboutSkeleton()
        else {
            // Only the first section is read; an empty sectionList is treated like a missing one.
            // A missing title becomes an empty string, which keeps the header row and divider in
            // place.
            val title = dataViewState.data?.sectionList?.firstOrNull()?.content?.title ?: ""
            ICLText(
                text = title, modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, bottom = 16.dp),
                color = iclColors.primary,
                textAlign = TextAlign.Justify,
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textDirection = TextDirection.Content,
                    lineHeight = 24.sp
                )
            )
            Divider(height = 1, color = colorResource(id = R.color.ColorSkeleton))
            // A null list skips the row but keeps the title and divider above it, and an empty
            // list gives an empty LazyRow. The lambda's parameter named data shadows the
            // function's parameter.
            dataViewState.data?.sectionList?.firstOrNull()?.content?.list?.let { data ->
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, bottom = 16.dp),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // No key is given, so items are keyed by their position in the list.
                    items(data) { item ->
                        LearnAboutItem(section = item)
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun LearnAboutItem(section: GetBlogHomeContentQuery.List) {
    val localContext = LocalContext.current
    // remember has no keys, so each item keeps the handler built with the context from its first
    // composition across recompositions.
    val blogUriHandler = remember { BlogUriHandler(context = localContext) }
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // A null url is still handed to BlogUriHandler, as an empty string, so every card
                // responds to taps.
                blogUriHandler.openUri(section.url ?: "")
            }
    ) {
        // The 88 dp circle holds a 48 dp icon; the image's own align(Alignment.Center) places it
        // in the middle whatever contentAlignment says.
        Box(
            modifier = Modifier
                .size(88.dp)
                .align(Alignment.CenterHorizontally)
                .background(
                    color = iclColors.surface,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {

            // With no icon url the circle is left as a plain surface-colored disk. The url also
            // serves as the image's contentDescription.
            section.iconImage?.url?.let {
                // Loading and failure use the same gray drawable, so a broken image looks the same
                // as one still loading.
                GlideImage(
                    model = it,
                    contentDescription = it,
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.Center),
                    loading = placeholder(
                        ColorDrawable(
                            ContextCompat.getColor(
                                localContext,
                                R.color.compose_gray
                            )
                        )
                    ),
                    failure = placeholder(
                        ColorDrawable(
                            ContextCompat.getColor(
                                localContext,
                                R.color.compose_gray
                            )
                        )
                    )
                )
            }
        }
        // The width cap matches the 88 dp circle and maxLines keeps the text to two lines; with no
        // title the card is only the circle.
        section.title?.let {
            ICLText(
                text = it, modifier = Modifier
                    .widthIn(max = 88.dp)
                    .padding(top = 8.dp)
                    .align(Alignment.CenterHorizontally),
                color = colorResource(id = R.color.ColorTextPrimary), fontSize = 14.sp,
                fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, lineHeight = 20.sp,
                maxLines = 2
            )
        }
    }
}


@Composable
fun LearnAboutSkeleton() {
    // The padding matches the real title's, and the 98 by 24 dp block stands in for its text.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 24.dp, bottom = 16.dp)
            .size(98.dp, 24.dp)
            .background(skeleton)
            .shimmerEffect()
    )
    Divider(height = 1, color = colorResource(id = R.color.ColorSkeleton))
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // 0..5 is inclusive, so six placeholder cards are drawn. This Row does not scroll, so
        // cards past the screen edge are cut off. Each card follows a 16 dp spacer, matching the
        // LazyRow's 16 dp side padding and item spacing.
        for (index in 0..5) {
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .size(88.dp)
                        .align(Alignment.CenterHorizontally)
                        .background(
                            if (Config.isDarkMode.value) primaryBlack else skeleton,
                            CircleShape
                        )
                        .shimmerEffect()
                )
                // This block has no background of its own. Because padding comes after size, 8 dp
                // of its 20 dp height is a gap above the part shimmerEffect applies to, mirroring
                // the real title's top padding.
                Box(
                    modifier = Modifier
                        .size(88.dp, 20.dp)
                        .padding(top = 8.dp)
                        .shimmerEffect()
                )
            }
        }
    }
}
