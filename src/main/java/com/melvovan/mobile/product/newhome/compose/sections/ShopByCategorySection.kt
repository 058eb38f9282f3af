/*
 * Renders the home page's shop-by-category block in Compose as a two-column grid of pill-shaped
 * chips, each with a 40dp image and a bold name, that open their urlName link when tapped.
 * ShopByCategorySection gets PhShopBannerViewModel from ProductJavaComponent when it is built.
 * loadData sends that view model a FetchDataIntent, and SectionView observes its
 * phCategoryViewState LiveData. SectionView draws nothing when the state is marked invisible or
 * the view model status is ERROR, shows a title skeleton and an eight-cell grid while data is null
 * or flagged as loading, and otherwise passes the list to ViewStateContent. The flag set through
 * setVisibility is only stored and read back by isVisible; SectionView does not read it.
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package com.melvovan.mobile.product.newhome.compose.sections

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.melvovan.android.compose.ui.theme.iclColors
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.aop.plugin.HandleExceptionUtils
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
import com.melvovan.mobile.product.newhome.personalized.sections.shopbyscategory.CategoryItem
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel

/**
 * Placeholder row layout: a 40dp skeleton circle pinned to the start, followed by a rounded bar
 * whose width is constrained to run from the circle's end to 12dp before the parent's end.
 */
private val categorySkeletonContent: @Composable (Int) -> Unit = {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val (barRef, iconRef) = createRefs()

        Box(
            modifier = Modifier
                .padding(end = 6.dp)
                .size(40.dp)
                .constrainAs(iconRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .background(color = iclColors.skeleton, shape = CircleShape),
        )

        Box(
            modifier = Modifier
                .size(width = 110.dp, height = 20.dp)
                .constrainAs(barRef) {
                    start.linkTo(iconRef.end)
                    end.linkTo(parent.end, margin = 12.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }
                .background(
                    color = iclColors.skeleton,
                    shape = RoundedCornerShape(size = 8.dp),
                ),
        )
    }
}

class ShopByCategorySection : ISection, MelvovanSection {

    /**
     * Resolved once, when the section is constructed; the !! makes construction throw if the
     * injector yields no instance.
     */
    private val shopBannerViewModel : PhShopBannerViewModel =
        ProductJavaComponent.inject(PhShopBannerViewModel::class.java).value!!

    /**
     * The trailing !! applies to the whole try expression, so if the catch branch ran, its null
     * would be raised as a NullPointerException after the exception had been reported.
     */
    override fun getViewModel(): SectionViewModel
        = try {
        shopBannerViewModel
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getViewModel", e)
        null
    }!!

    /**
     * An exception from processIntent is reported under the tag "loadData" and swallowed, so the
     * caller never sees a failed load.
     */
    override fun loadData() {
        try {
            shopBannerViewModel.processIntent(FetchDataIntent())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e)
        }
    }

    /**
     * Sections start visible until setVisibility is called.
     */
    private var visible: Boolean = true
    override fun getName(): String = "shop by category"

    override fun setVisibility(isVisible: Boolean) {
        try {
            visible = isVisible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setVisibility", e)
        }
    }

    /**
     * If the catch branch runs, the section reports itself as not visible.
     */
    override fun isVisible() = try {
        visible
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isVisible", e)
        false
    }

    @Composable
    override fun SectionView() {
        // observeAsState recomposes SectionView on each new state; the value is null before the
        // first emission or when the LiveData itself is null.
        val shopByIntentState = shopBannerViewModel.phCategoryViewState
            ?.observeAsState()
            ?.value
        val categoryList = shopByIntentState?.data
        // True when the section is to be hidden: the state marks it invisible or loading failed
        val sectionVisibility = (
                shopByIntentState
                    ?.isVisible
                    ?.not()
                    ?: false) || shopBannerViewModel.status == STATUS.ERROR
        // The !! is evaluated only when categoryList is non-null, which requires a non-null state.
        // For example, a null state gives the skeleton, while a state with data and showSkeleton
        // false gives the real grid.
        val showSkeleton = categoryList == null || (shopByIntentState?.showSkeleton!!)
        val context = LocalContext.current

        // Returning before the Column means a hidden section takes no space, even while it is
        // loading.
        if (sectionVisibility) {
            return
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(iclColors.primaryContainer)
                .padding(bottom = 8.dp)
        ) {
            if (showSkeleton) {
                TitleHeaderSkeleton()
                Spacer(modifier = Modifier.height(16.dp))
                SkeletonContent()
            } else {
                // The title is read from resources on each recomposition of this branch.
                val titles = context.getString(R.string.ids_hp_title_shop_by_category)
                TitleHeader(titles)
                Spacer(modifier = Modifier.size(16.dp))
                // categoryList is non-null here, because showSkeleton is false only when it is
                // non-null.
                ViewStateContent(categoryList)
            }
        }
    }

    @Composable
    private fun SkeletonContent() {
        // Fixed skeleton of eight cells in two columns, which makes four rows, with 4dp padding
        // around each cell.
        VerticalGrid(
            modifier = Modifier
                .padding(horizontal = 8.dp),
            gridCells = GridCells.Fixed(2),
            itemCount = 8,
            contentPadding = PaddingValues(
                horizontal = 4.dp,
                vertical = 4.dp
            ),
            content = {
            })
    }

    @Composable
    private fun ViewStateContent(
        data: List<PhShopBannerModel.NewHomeExplore?>?
    ) {
        // A null list renders nothing at all, not even an empty grid.
        data?.let {
            // Null entries are dropped before counting, so itemCount and the index given to each
            // cell refer to the same filtered list. For example, [a, null, b] gives two items,
            // which fill one row.
            val itemList = it.filterNotNull().map { item ->
                CategoryItem(
                    option = item
                )
            }
            // Captured here for use by the click handler and the placeholder colours, which run
            // outside composition.
            val context = LocalContext.current
            // CornerSize(50) means 50 percent, so each chip's background and clip are fully
            // rounded. The clip comes before clickable, which keeps the press ripple inside the
            // pill.
            VerticalGrid(
                Modifier
                    .padding(horizontal = 8.dp),
                gridCells = GridCells.Fixed(2),
                itemCount = itemList.size,
                contentPadding = PaddingValues(
                    horizontal = 4.dp,
                    vertical = 8.dp
                ),
                content = { index: Int ->
                    val item: CategoryItem = itemList[index]
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = productResources.hpContainerBackground,
                                shape = RoundedCornerShape(corner = CornerSize(50))
                            )
                            .clip(RoundedCornerShape(corner = CornerSize(50)))
                            .clickable {
                                // Any exception outside the routing block, for example from
                                // tracking, is caught below and reported under the tag "invoke".
                                try {
                                    val link = item.option.urlName
                                    // Tracking records only the path part of urlName, or empty
                                    // text when there is no path.
                                    val path = Uri.parse(link ?: "").path
                                    PersonalizedTracker.inPageNavigation(
                                        "category icons",
                                        path.orEmpty()
                                    )
                                    ABEventTracker.track("select_item_shop_by_category")
                                    // Routing happens only when urlName is set. The cast to
                                    // Activity sits inside runCatching, so a non-Activity context
                                    // or a routing error is logged through AnalyticsUtil instead
                                    // of being thrown.
                                    item.option.urlName?.let {
                                        runCatching {
                                            (context as Activity).apply {
                                                LinkRouter().route(
                                                    Uri.parse(it),
                                                    this
                                                )
                                                // Called after routing so that the transition just
                                                // started uses fade animations.
                                                overridePendingTransition(
                                                    R.anim.fade_in,
                                                    R.anim.fade_out
                                                )
                                            }
                                        }.exceptionOrNull()?.let { e ->
                                            AnalyticsUtil.getInstance().logException(e)
                                        }
                                    }
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("invoke", e)
                                }
                            }
                    ) {
                        val (displayName, image) = createRefs()
                        // Loading and failure both show a flat skeleton-coloured drawable, so a
                        // broken image URL leaves a grey square rather than an empty gap. The
                        // content description is the image URL itself.
                        GlideImage(
                            model = item.option.image,
                            contentDescription = item.option.image,
                            contentScale = ContentScale.FillWidth,
                            loading = placeholder(
                                ColorDrawable(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.skeleton_color
                                    )
                                )
                            ),
                            failure = placeholder(
                                ColorDrawable(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.skeleton_color
                                    )
                                )
                            ),
                            modifier = Modifier
                                .padding(end = 6.dp)
                                .size(40.dp)
                                .constrainAs(image) {
                                    // The 12dp start margin and the 8dp top and bottom margins
                                    // around the 40dp image set the chip's minimum height at 56dp.
                                    start.linkTo(parent.start, margin = 12.dp)
                                    top.linkTo(parent.top, margin = 8.dp)
                                    bottom.linkTo(parent.bottom, margin = 8.dp)
                                }
                        )
                        // Long names wrap to at most two lines and are then ellipsized; a null
                        // displayName shows as empty text.
                        ICLText(
                            text = item.option.displayName.orEmpty(),
                            maxLines = 2,
                            color = iclColors.primaryText,
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Start,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.constrainAs(displayName) {
                                // fillToConstraints makes the text exactly as wide as the space
                                // between the image's end and 12dp before the chip's end, so
                                // wrapping happens inside the chip.
                                start.linkTo(image.end)
                                end.linkTo(parent.end, margin = 12.dp)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                width = Dimension.fillToConstraints
                            }
                        )
                    }
                })
        }
    }
}
