/*
 * Renders the home page's shop-by-specialty block as a two-column grid of 48dp rounded rows, each
 * with a 32dp icon and a name, that open their urlName link when tapped. The section injects
 * PhShopBannerViewModel at construction, loadData sends it a FetchDataIntent, and SectionView
 * observes its phSpecialtyViewState. Nothing is drawn when the view model status is ERROR or a
 * received state is marked invisible. A null or loading state shows a title skeleton and eight
 * skeleton bars; otherwise each non-null entry becomes a SpecialtyItem. The flag set through
 * setVisibility is returned by isVisible and is not read by SectionView.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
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
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.compose.TitleHeader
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

/**
 * Each skeleton cell is a 48dp rounded bar, the same height as a real SpecialtyItem, so the grid
 * keeps its size when data arrives.
 */
private val specialtySkeletonContent: @Composable (Int) -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(
                color = iclColors.skeleton,
                shape = RoundedCornerShape(8.dp)
            ),
    )
}

/**
 * Compose form of the home "shop by specialty" section (the view-based one is
 * personalized.sections.shopbyspecialty.ShopBySpecialtyView): a two-column grid of the specialty
 * links of PhShopBannerViewModel, each opening its urlName.
 */
class ShopBySpecialtySection : ISection, MelvovanSection {
    /**
     * Resolved once at construction; the !! makes construction throw if injection yields no
     * instance.
     */
    private val phViewModel: PhShopBannerViewModel =
        ProductJavaComponent.inject(PhShopBannerViewModel::class.java).value!!

    override fun getName(): String = "shop by specialty"

    /**
     * Unlike the category section, getViewModel and loadData here do not catch exceptions, so
     * failures propagate to the caller.
     */
    override fun getViewModel(): SectionViewModel = phViewModel

    override fun loadData() {
        phViewModel.processIntent(FetchDataIntent())
    }

    private var isVisible: Boolean = true
    override fun setVisibility(isVisible: Boolean) {
        this.isVisible = isVisible
    }

    override fun isVisible(): Boolean = isVisible

    @Composable
    override fun SectionView() {
        // Null until the LiveData emits, and also null when phSpecialtyViewState is null.
        val viewState = phViewModel.phSpecialtyViewState?.observeAsState()?.value
        val showSkeleton = viewState == null || viewState.showSkeleton
        // Nulls are filtered out here, so the grid's itemCount and each index passed to
        // SpecialtyItem refer to the same list.
        val data = viewState?.data?.filterNotNull()

        // The invisible check needs a received state; a null state falls through to the skeleton
        // instead of hiding the section.
        if (phViewModel.status == STATUS.ERROR || (viewState != null && !viewState.isVisible)) {
            return
        }

        val context = LocalContext.current
        Column(modifier = Modifier.background(iclColors.primaryContainer)) {
            if (showSkeleton) {
                TitleHeaderSkeleton()
                Spacer(modifier = Modifier.height(16.dp))
                // Eight skeleton cells in two columns make four rows, with 4dp horizontal and
                // vertical padding per cell.
                VerticalGrid(
                    Modifier.padding(horizontal = 8.dp),
                    GridCells.Fixed(2),
                    8,
                    PaddingValues(4.dp, 4.dp),
                    specialtySkeletonContent,
                )
            } else {
                TitleHeader(context.getString(R.string.ids_hp_title_shop_by_specialty))
                Spacer(modifier = Modifier.height(16.dp))
                VerticalGrid(
                    Modifier.padding(horizontal = 8.dp),
                    GridCells.Fixed(2),
                    data!!.size,
                    PaddingValues(4.dp, 4.dp),
                ) {
                    // it is the cell index, which stays in range because the count above is the
                    // filtered list's size.
                    SpecialtyItem(option = data[it])
                }
            }
            // A trailing 16dp gap is added after both the skeleton and the loaded grid.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    private fun SpecialtyItem(option: PhShopBannerModel.NewHomeExplore) {
        val context = LocalContext.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(productResources.hpContainerBackground, RoundedCornerShape(8.dp))
                .clickable {
                    // The tracked value is the URL's path, falling back to the whole urlName when
                    // there is no path, and to empty text when urlName is null.
                    PersonalizedTracker.inPageNavigation(
                        PersonalizedTracker.SPECIALTY_ICON,
                        Uri.parse(option.urlName ?: "").path ?: option.urlName ?: ""
                    )
                    ABEventTracker.track(ABEventTracker.SELECT_ITEM_SHOP_BY_SPECIALTY)
                    // Tracking always runs on a tap, but routing only runs when urlName is set. A
                    // failed cast or routing error is logged through AnalyticsUtil and swallowed.
                    option.urlName?.let { urlLink ->
                        runCatching {
                            val activity = context as Activity
                            LinkRouter().route(Uri.parse(urlLink), activity)
                            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        }.onFailure {
                            AnalyticsUtil.getInstance().logException(it)
                        }
                    }
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The box keeps a fixed 32dp slot even when image is null, so names line up across
            // rows with and without icons.
            Box(modifier = Modifier.padding(start = 8.dp, end = 8.dp).size(32.dp)) {
                option.image?.let { image ->
                    GlideImage(
                        model = image,
                        contentDescription = image,
                        modifier = Modifier.size(32.dp),
                        loading = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.skeleton_color))),
                        failure = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.skeleton_color))),
                    )
                }
            }
            // Names longer than two lines are ellipsized; a null displayName shows as empty text.
            ICLText(
                text = option.displayName.orEmpty(),
                modifier = Modifier.padding(end = 8.dp),
                color = iclColors.primaryText,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
