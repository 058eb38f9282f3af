/*
 * Shows a home-screen video carousel section that appears only while the social video config flag
 * is on. loadData sends a fetch intent to a view model taken from Koin, and SectionView draws from
 * that view model's state. While the state is loading, it draws a skeleton header and four
 * placeholder cards. On success, it draws a titled horizontal list of video cards. Tapping a card
 * logs two analytics events and then starts the video player intent for that item. isVisible
 * combines a local flag with the same config check.
 */
package com.melvovan.mobile.product.newhome.compose.sections.video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.compose.TitleHeader
import com.melvovan.mobile.product.newhome.compose.TitleHeaderSkeleton
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.myaccount.VideoModel

import org.koin.core.context.GlobalContext

class VideoCarouselSection : ISection,
    MelvovanSection,
    ProductComponent {
    /**
     * Resolved from Koin when the section is constructed, and kept for the life of this instance.
     */
    private val viewModel: VideoCarouselViewModel = getKoin().get()
    /**
     * Starts true, so the section counts as visible until setVisibility(false) is called.
     */
    private var visible: Boolean = true

    override fun getViewModel(): SectionViewModel {
        return viewModel
    }

    override fun loadData() {
        // When the feature is off, no intent is sent and the view model state stays as it was.
        if (!Configs.isSocialVideoEnabled()) {
            return
        }
        viewModel.processIntent(FetchDataIntent())
    }

    @Composable
    override fun SectionView() {
        if (Configs.isSocialVideoEnabled()) {
            // Loading and success are checked as separate ifs, so a Success state skips this block
            // and is handled by the cast below.
            if (viewModel.state.value is DataState.Loading) {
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
                        // Always four placeholders, whatever number of videos later arrives.
                        items(4) {
                            VideoCarouselSkeletonItem()
                        }
                    }
                }
            }

            val dataState = viewModel.state.value
            (dataState as? DataState.Success<*>)?.let {
                // Null data, a null item list or an empty list all return early, so not even the
                // title header is drawn.
                val carouseItems = (it.data as VideoCarousel?)?.items
                if (carouseItems.isNullOrEmpty()) {
                    return
                }

                Column(
                    modifier = Modifier
                        .background(colorResource(id = R.color.ColorBgWhite))
                        .padding(
                            bottom = 16.dp,
                        )
                ) {
                    val context = LocalContext.current
                    val density = LocalDensity.current
                    // One height is shared by every card in the row and holds the last size any
                    // card reported.
                    var height by remember { mutableIntStateOf(0) }
                    // A null label gives an empty title.
                    TitleHeader(
                        title = (it.data as VideoCarousel).label ?: "",
                    )

                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        itemsIndexed(
                            items = carouseItems,
                            key = { index, _ -> index },
                            itemContent = { _, item ->
                                VideoCarouselItem(
                                    item,
                                    modifier = Modifier
                                        .onSizeChanged { size ->
                                            if (height != size.height) {
                                                height = size.height
                                            }
                                        }
                                        .then(
                                            if (height > 0) {
                                                // The stored pixel height becomes dp for the current
                                                // density. For example, 600 px at density 2.0 gives
                                                // 300.dp, and every card is sized to that.
                                                Modifier.height(height = with(density) { height.toDp() })
                                            } else {
                                                // Until a first measurement arrives, no height is
                                                // forced and each card sizes itself.
                                                Modifier
                                            }
                                        )
                                ) {
                                    // On click, an Optimizely event is logged by name, then a New
                                    // Relic event by type, both before navigation.
                                    AnalyticsUtil.getInstance()
                                        .logOptimizelyEvent(
                                            AnalyticsEvent.Builder()
                                                .asName("select_video_item")
                                                .build(),
                                        )
                                    AnalyticsUtil
                                        .getInstance()
                                        .logNewRelicEvent(
                                            AnalyticsEvent.Builder()
                                                .asType(AnalyticsEvent.EventType.E_CLICK_VIDEO_ON_HP).build(),
                                        )
                                    // MyAccountService is looked up from Koin's global context at
                                    // click time. It builds the player intent from six fields
                                    // copied off the tapped item, and the activity is started with
                                    // the composition's context.
                                    context.startActivity(
                                        GlobalContext.get().get<MyAccountService>()
                                            .provideVideoPlayerIntent(
                                                context,
                                                VideoModel(
                                                    authorDescription = item.authorDescription,
                                                    authorTag = item.authorTag,
                                                    hlsUrl = item.hlsUrl,
                                                    videoId = item.videoId,
                                                    videoDeeplink = item.videoDeeplink,
                                                    product = item.product,
                                                ),
                                            ),
                                    )
                                }
                            },
                        )
                    }
                }
            }
        }
    }
    override fun setVisibility(isVisible: Boolean) {
        // Only stores the flag; it neither loads data nor changes the view model.
        visible = isVisible
    }
    override fun isVisible(): Boolean {
        // Returns false whenever the feature is off, regardless of the stored flag.
        return visible && Configs.isSocialVideoEnabled()
    }
}
