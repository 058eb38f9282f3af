/*
 * Draws a brands-of-the-week section for a product list: a title, an optional countdown and a
 * horizontally scrolling row of brand logos. BowHeader reads the shared viewState each time
 * ItemView composes and draws nothing unless that state is Success with a non-empty brand list.
 * Which logos look selected comes from the Brand entries in the payload's selectedSortFilterItems.
 * A tap sends a BrandClick through ProductListActionHandler, so the highlight changes only after
 * something updates viewState with new filter items. The id places the section by its position in
 * HeaderOrder.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.aop.plugin.HandleException
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.gray500
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.BrandModel
import com.melvovan.mobile.product.plp.compose.model.PlpViewData
import com.melvovan.mobile.product.storelanding.roundedCorners8

@HandleException(packageName = "Product")
class BowHeader(
    private val viewState: State<ViewState<PlpViewData>>,
) : PlpHeaderItem {

    /**
     * The scroll state belongs to this instance rather than being remembered in composition, so
     * the carousel keeps its scroll position across recompositions for as long as this BowHeader
     * object is reused; a new instance starts at the first logo.
     */
    private val lazyListScrollState = LazyListState()

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    @HandleException(packageName = "Product")
    override fun ItemView(handler: ProductListActionHandler) {
        // Returns before emitting anything when the state is loading or an error, or when the
        // payload or its brandsOfWeekData is null.
        val brandsOfWeekData = (viewState.value as? ViewState.Success)?.payload?.brandsOfWeekData ?: return
        // Brand codes of the active brand filters; this is an empty list when the state is not
        // Success or no brand filter is set, and then no logo is highlighted.
        val sortBrands = (viewState.value as? ViewState.Success)?.payload?.selectedSortFilterItems?.filterIsInstance<SelectedSortFilterItem.Brand>()?.map { it.id } ?: listOf()
        val brandsRemote = brandsOfWeekData.brandList
        val bowResponse = brandsOfWeekData.brandsOfTheWeekResponse

        // A null or empty brand list hides the whole section, including the title and countdown.
        if (brandsRemote.isNullOrEmpty()) return

        val context = LocalContext.current
        // title
        ICLText(
            text = if (bowResponse != null && bowResponse.labelBOW?.isNotNullOrBlank() == true) {
                "${bowResponse.labelBOW} - ${bowResponse.labelDiscount}"
            } else {
                // Fallback title, used when bowResponse is null or its labelBOW is null or blank.
                stringResource(id = R.string.ids_new_brands_at_melvovan)
            },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp)
                .id("bowTitle"),
            style = TextStyle(
                color = iclColors.primaryBlack,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            ),
        )


        // countdown
        bowResponse?.time?.let {
            // The value is split as a number of seconds and only whole days and leftover hours are
            // shown, so minutes are dropped; for example 200000 gives days = 200000 / 86400 = 2
            // and hours = 55 - 48 = 7.
            val time = it.toInt()
            val days = time / (24 * 3600)
            val hours = time / 3600 - 24 * days
            // Fills the countdown template resource with the day and hour counts.
            val countdownTime = CMSUtils.parameterReplace(
                context.getString(R.string.ids_countdown_timer_app),
                days,
                hours,
            )
            // The prefix template is filled with an empty string, then the day/hour text is
            // appended right after it.
            val deadline = buildAnnotatedString {
                append(
                    CMSUtils.parameterReplace(
                        context.getString(R.string.ids_txt_ends_in_time), "",
                    ),
                )
                append(countdownTime)
            }
            ICLText(
                text = deadline,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp)
                    .id("bowDeadLine"),
                style = TextStyle(
                    color = iclColors.primaryGray,
                    fontSize = 16.sp,
                ),
            )
        }
        // lazy row
        LazyRow(
            modifier = Modifier
                .padding(top = 8.dp)
                .id("bowBrandCarousel"),
            state = lazyListScrollState,
            contentPadding = PaddingValues(horizontal = 16.dp),
        ) {
            // Each brand becomes one lazily composed item, and isSelected is computed separately
            // for each one.
            items(brandsRemote) { brand ->
                val isSelected = sortBrands.contains(brand.brandCode)
                // The 128x68 box is larger than the 120x56 logo, which is pushed down 12dp, so the
                // selected badge aligned TopEnd sits over the logo's top-right corner.
                Box(
                    modifier = Modifier.size(128.dp, 68.dp),
                ) {
                    // The background, border and clip come before clickable, so the touch ripple
                    // stays inside the rounded shape. The 8dp padding comes after clickable, so
                    // the logo is inset while the whole tile still takes taps. The same gray
                    // placeholder is shown while the image loads and when it fails.
                    GlideImage(
                        model = brand.brandLogoUrl,
                        contentDescription = brand.brandLogoUrl,
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .size(120.dp, 56.dp)
                            .background(Color.White, roundedCorners8)
                            .border(
                                BorderStroke(1.dp, if (isSelected) Color(0xFF47A84A) else gray500),
                                roundedCorners8,
                            )
                            .clip(roundedCorners8)
                            .clickable {
                                // The third BrandModel argument is the opposite of the current
                                // selection, so a tap asks to select an unselected brand and to
                                // deselect a selected one.
                                handler.handle(
                                    Action.BrandClick(
                                        brandModel = BrandModel(
                                            brand.brandCode,
                                            brand.displayName,
                                            !sortBrands.contains(brand.brandCode),
                                        ),
                                    ),
                                )
                            }
                            .padding(8.dp),
                        contentScale = ContentScale.Fit,
                        loading = placeholder(
                            ColorDrawable(
                                ContextCompat.getColor(
                                    context,
                                    R.color.compose_gray,
                                ),
                            ),
                        ),
                        failure = placeholder(
                            ColorDrawable(
                                ContextCompat.getColor(
                                    context,
                                    R.color.compose_gray,
                                ),
                            ),
                        ),
                    )
                    // The badge is drawn after the image inside the Box, so it stacks on top of
                    // the logo.
                    if (isSelected) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_selected_icon),
                            contentDescription = "selected",
                            modifier = Modifier.align(Alignment.TopEnd),
                        )
                    }
                }
            }
        }
        // Adds fixed spacing below the carousel, which separates it from whatever follows.
        Spacer(Modifier.height(16.dp))
    }


    /**
     * Uses the ordinal of SectionBow, so reordering the HeaderOrder entries changes this value.
     */
    override val id: Int
        @HandleException(packageName = "Product")
        get() = HeaderOrder.SectionBow.ordinal
}
