/*
 * Renders a home-screen carousel of social videos in which each card shows a cropped thumbnail
 * above a small product image and label, and tapping a card logs analytics and opens a video
 * player. SocialVideoSection unwraps the config data and passes a non-loading view state to
 * SocialVideoSectionView. That view can draw a skeleton row while loading and, separately, the
 * real row when there are items. Cards share one remembered height value so that a taller card
 * raises the minimum height of the others and the row lines up.
 */
package com.melvovan.mobile.product.home.views.sections.socialvideo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.newhome.compose.TitleHeader
import com.melvovan.mobile.product.newhome.compose.TitleHeaderSkeleton
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.myaccount.VideoModel
import org.koin.core.context.GlobalContext

@Composable
fun SocialVideoSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.SocialVideoConfig,
    onIntent: (HomeIntent) -> Unit = {},
) {
    // When the config carries no data the composable returns before emitting anything, so the
    // section takes no space at all.
    val socialVideo = config.data ?: return
    // This entry point always passes isLoading = false, so from here only the content branch below
    // can draw.
    SocialVideoSectionView(
        viewState = SocialVideoViewState(
            isLoading = false,
            socialVideo = socialVideo,
        )
    )

}

@Composable
fun SocialVideoSectionView(
    viewState: SocialVideoViewState,
) {
    // The loading branch does not return, so if a state were both loading and had items, the
    // skeleton row and the content row would both be drawn, one under the other.
    if (viewState.isLoading) {
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.ColorBgWhite))
                .padding(bottom = 16.dp)
        ) {
            TitleHeaderSkeleton()

            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Four fixed placeholders of 202 by 303 dp, the same size as a real card's
                // thumbnail, so the row keeps its shape once loading ends.
                items(4) {
                    Spacer(
                        modifier = Modifier
                            .size(202.dp, 303.dp)
                            .background(colorResource(id = R.color.skeleton_color))
                    )
                }
            }
        }
    }

    // A null or empty item list draws nothing, not even the header.
    viewState.socialVideo.items?.takeIf {
        it.isNotEmpty()
    }?.let { items ->
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.ColorBgWhite))
                .padding(bottom = 16.dp)
        ) {
            val context = LocalContext.current
            // Shared height in pixels, as reported by onSizeChanged, and converted back with toDp
            // for heightIn. It starts at 0, so the first layout sets no minimum.
            var itemHeight by remember { mutableIntStateOf(0) }

            // A null title is shown as an empty header rather than hiding it.
            TitleHeader(viewState.socialVideo.title ?: "")

            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .tag("videos"),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Items are keyed by position, so any remembered state follows the index, not the
                // video.
                itemsIndexed(items = items, key = { index, _ -> index }) { _, item ->
                    Column(
                        modifier = Modifier
                            .width(202.dp)
                            .heightIn(
                                min = itemHeight.toDp()
                            )
                            .onSizeChanged {
                                // Because heightIn comes before onSizeChanged, the reported size
                                // already includes the current minimum. A card taller than the
                                // others, for example 420 px against 380 px, writes 420, and the
                                // other cards are then stretched to at least that height. The
                                // check writes only a changed value.
                                if (itemHeight != it.height) {
                                    itemHeight = it.height
                                }
                            }
                            .clickable {
                                // Each tap sends two analytics events, records select-content
                                // tracking, and then starts the player. The tracking calls come
                                // first and run before the activity launch.
                                AnalyticsUtil.getInstance()
                                    .logOptimizelyEvent(
                                        AnalyticsEvent.Builder()
                                            .asName("select_video_item")
                                            .build()
                                    )
                                AnalyticsUtil.getInstance()
                                    .logNewRelicEvent(
                                        AnalyticsEvent.Builder()
                                            .asType(AnalyticsEvent.EventType.E_CLICK_VIDEO_ON_HP)
                                            .build()
                                    )

                                // Item fields are read with safe calls, so a null item gives a
                                // null contentId instead of a crash.
                                NeoHomeTracker.trackSelectContent(
                                    contentId = item?.videoId,
                                    locationDetail = "social video",
                                    contentType = "hp video",
                                    configType = ItemConfig.SocialVideoConfig::class,
                                )
                                // MyAccountService is looked up from the Koin root scope at tap
                                // time. Koin's get throws if no such definition is registered, so
                                // the click would fail rather than silently do nothing. The
                                // service builds the player intent from the video id and deeplink.
                                context.startActivity(
                                    GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>()
                                        .provideVideoPlayerIntent(
                                            context,
                                            VideoModel(
                                                videoId = item?.videoId,
                                                videoDeeplink = item?.videoDeeplink
                                            )
                                        )
                                )
                            }
                    ) {
                        Box(
                            modifier = Modifier
                                .size(202.dp, 303.dp)
                        ) {
                            // The ImageDecoderDecoder factory lets Coil decode animated formats
                            // through the platform ImageDecoder. A missing thumbnail URL becomes
                            // an empty string and falls through to the skeleton-coloured error
                            // painter. Crop fills the full 202 by 303 dp frame before the 12 dp
                            // corner clip.
                            AsyncImage(
                                model = ImageRequest.Builder(context)
                                    .data(item?.thumbnailUrl ?: "")
                                    .decoderFactory(ImageDecoderDecoder.Factory())
                                    .build(),
                                contentDescription = item?.thumbnailUrl,
                                modifier = Modifier
                                    .size(202.dp, 303.dp)
                                    .clip(RoundedCornerShape(12.dp)),
                                placeholder = ColorPainter(colorResource(id = R.color.skeleton_color)),
                                error = ColorPainter(colorResource(id = R.color.skeleton_color)),
                                contentScale = ContentScale.Crop
                            )
                        }

                        Row(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Passing the plain string as the model uses Coil's default request
                            // and decoders. The image is fixed at 58 dp, so only the label beside
                            // it changes the row height.
                            AsyncImage(
                                model = item?.productImageUrl ?: "",
                                contentDescription = item?.productImageUrl,
                                modifier = Modifier
                                    .size(58.dp)
                                    .clip(roundedCorners8),
                                placeholder = ColorPainter(colorResource(id = R.color.skeleton_color)),
                                error = ColorPainter(colorResource(id = R.color.skeleton_color)),
                            )

                            // The label wraps to at most three lines and is then ellipsized. Its
                            // varying line count is what makes card heights differ and sets off
                            // the shared-height adjustment.
                            ICLText(
                                item?.productLabel ?: "",
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 3,
                                style = TextStyle(
                                    color = colorResource(id = R.color.ColorTextPrimary),
                                    fontSize = 14.sp
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
