/*
 * Renders a home-screen section with a four-column grid of health topics, each an icon and a label
 * that opens the topic's link when tapped. loadData asks the view model to fetch, and SectionView
 * observes the view model's health-topic LiveData. While no state has arrived, or while the state
 * flags a skeleton, placeholder cells are drawn. Once data is ready, real items are drawn, and
 * taps pass through gotoPage and openPageByLink to the deep-link router. A visibility flag is kept
 * for the host, while the composable hides itself based on the view state and the status.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.compose.MoreSectionHeader
import com.melvovan.mobile.product.newhome.compose.TitleHeaderSkeleton
import com.melvovan.mobile.product.newhome.compose.sections.component.GridCells
import com.melvovan.mobile.product.newhome.compose.sections.component.VerticalGrid
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.personalized.PhShopBannerModel
import com.melvovan.mobile.product.newhome.personalized.PhShopBannerViewModel
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel

class ShopByHealthTopicSection : ISection, MelvovanSection {
    /**
     * The custom getter calls inject on every read, so each use resolves the view model again; the
     * !! throws if the injected holder's value is null.
     */
    private val phViewModel
        get() = ProductJavaComponent.inject(PhShopBannerViewModel::class.java).value!!

    override fun getName(): String
        = "shop by health topic"

    override fun getViewModel(): SectionViewModel = phViewModel

    /**
     * SectionView only switches from skeleton to real items after the state produced by this
     * intent reaches phHealthTopicViewState.
     */
    override fun loadData() {
        phViewModel.processIntent(FetchDataIntent())
    }

    /**
     * Only the host-facing flag changes here; SectionView does not read it and decides hiding from
     * the view state and status instead.
     */
    override fun setVisibility(isVisible: Boolean) {
        this.isVisible = isVisible
    }

    private var isVisible: Boolean = true
    override fun isVisible(): Boolean = isVisible

    @Composable
    override fun SectionView() {
        // Either the LiveData or its observed value may be null; a null value means no state yet
        // and is drawn as loading.
        val viewState = phViewModel.phHealthTopicViewState?.observeAsState()?.value
        val showSkeleton = viewState == null || viewState.showSkeleton
        // filterNotNull removes null entries before indexing, so a list of five topics with one
        // null yields four grid cells.
        val data = viewState?.data?.filterNotNull()
        val appStatus = phViewModel.status

        // Nothing is emitted when the status is ERROR or the state hides the section; a null state
        // does not return here and falls through to the skeleton.
        if (appStatus == STATUS.ERROR || (viewState != null && !viewState.isVisible)) {
            return
        }

        val context = LocalContext.current
        Column(modifier = Modifier.background(iclColors.primaryContainer)) {
            if (showSkeleton) {
                TitleHeaderSkeleton()
                Spacer(modifier = Modifier.height(16.dp))
                // Passes a fixed 8 in the same argument slot that receives data.size in the loaded
                // branch, with 4 columns, so the placeholder grid does not depend on data.
                VerticalGrid(
                    Modifier.padding(horizontal = 8.dp),
                    GridCells.Fixed(4),
                    8,
                    PaddingValues(8.dp, 8.dp),
                ) {
                    TopicColumnItemSkeleton()
                }
                Spacer(modifier = Modifier.height(16.dp))
            } else {
                // The header's "more" action opens the link of the last topic
                MoreSectionHeader(title = context.getString(com.melvovan.mobile.product.R.string.ids_lbl_shop_by_health_topic)) {
                    // lastOrNull() returns null on an empty list, so an empty but non-skeleton
                    // state makes the "more" tap do nothing, the same as a null list.
                    data?.lastOrNull()?.let { gotoPage(it, context) }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // data!! throws if a non-skeleton state carries null data; the list size is passed
                // as the item count and each index handed back is looked up in data.
                VerticalGrid(
                    Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
                    GridCells.Fixed(4),
                    data!!.size,
                    PaddingValues(8.dp, 8.dp),
                ) {
                    TopicColumnItem(explore = data[it])
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }

    /**
     * A topic with a null urlName is ignored, so neither the header action nor a tile tap
     * navigates for it.
     */
    private fun gotoPage(option: PhShopBannerModel.NewHomeExplore, context: Context) {
        val urlLink = option.urlName
        if (urlLink != null) {
            openPageByLink(urlLink, context)
        }
    }

    private fun openPageByLink(urlLink: String, context: Context) {
        // The Activity cast, URI parsing, routing and transition all run inside runCatching, so
        // any exception, such as a ClassCastException for a non-Activity context, is logged
        // instead of propagating.
        runCatching {
            val activity = context as Activity
            val router = LinkRouter()
            val uri = Uri.parse(urlLink)
            router.route(uri, activity)
            // The fade pair is applied right after routing, so it affects the transition that the
            // router has just started.
            activity.overridePendingTransition(
                com.melvovan.mobile.product.R.anim.fade_in,
                com.melvovan.mobile.product.R.anim.fade_out
            )
        }.onFailure {
            AnalyticsUtil.getInstance().logException(it)
        }
    }

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    private fun TopicColumnItem(explore: PhShopBannerModel.NewHomeExplore) {
        val context = LocalContext.current
        Column(modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // A null urlName is parsed as an empty string and a null path becomes "", so the
                // tracker gets a string in every case; both tracking calls run even when gotoPage
                // then skips navigation.
                val path = Uri.parse(explore.urlName ?: "").path
                PersonalizedTracker.inPageNavigation("health topic icons", path ?: "")
                ABEventTracker.track("select_item_shop_by_health")
                gotoPage(explore, context)
            }) {
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(
                        color = productResources.hpContainerBackground,
                        CircleShape
                    )
            ) {
                // With a null image only the 64dp circle is shown; the image string serves as both
                // the Glide model and the content description, and the skeleton colour fills in
                // while loading or on failure.
                explore.image?.let { image ->
                    GlideImage(
                        model = image,
                        contentDescription = image,
                        modifier = Modifier
                            .size(32.dp)
                            .align(Alignment.Center),
                        loading = placeholder(
                            ColorDrawable(
                                ContextCompat.getColor(
                                    context,
                                    com.melvovan.mobile.product.R.color.skeleton_color
                                )
                            )
                        ),
                        failure = placeholder(
                            ColorDrawable(
                                ContextCompat.getColor(
                                    context,
                                    com.melvovan.mobile.product.R.color.skeleton_color
                                )
                            )
                        ),
                    )
                }
            }
            // A null displayName drops the label entirely; otherwise it is centred, capped at two
            // lines and ellipsized.
            explore.displayName?.let { displayName ->
                ICLText(
                    text = displayName,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .align(Alignment.CenterHorizontally),
                    color = iclColors.primaryText,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }
    }

    /**
     * Mirrors TopicColumnItem's layout: a 64dp circle, then a 32dp bar below a 4dp gap, equal to
     * two label lines at a 16sp line height, so the grid keeps roughly the same height when real
     * items replace it.
     */
    @Composable
    private fun TopicColumnItemSkeleton() {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(
                        color = iclColors.skeleton,
                        CircleShape
                    )
            )
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth()
                    .height(32.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(color = iclColors.skeleton, RoundedCornerShape(8.dp))
            )
        }
    }
}
