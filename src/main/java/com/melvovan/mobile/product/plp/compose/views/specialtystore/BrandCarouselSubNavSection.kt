/*
 * Renders a horizontal row of brand logo cards for a product-list section, and renders nothing
 * when the section has no brand entries. The public entry reads the section's margins and its
 * light or dark background color, then passes the brands to a private row builder. That builder
 * marks a card as selected when its brandCode is among the selected Brand filter items. It sends
 * each tap either to a new-brand navigation action or to a brand filter toggle. The caller
 * supplies the LazyListState, so the scroll position is held outside this section.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.gray500
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.BrandModel
import com.melvovan.mobile.product.plp.model.NewBrands

@Composable
fun BrandCarouselSubNavSection(section: Section, handler: ProductListActionHandler, listState: LazyListState, selectedFilterItems : List<SelectedSortFilterItem>?) {
    val brandsCarouselSubNavs = section.brandsCarouselSubNavs
    // A null or empty brand list returns before any layout, so even the top and bottom margins are
    // not emitted.
    if (brandsCarouselSubNavs.isNullOrEmpty()){
        return
    }
    // Missing styles give zero margins; the values are plain numbers converted to dp below.
    val marginTop = section.styles?.marginTop ?: 0
    val marginBottom = section.styles?.marginBottom ?: 0
    val isDarkMode = ICLTokens.isDarkMode
    // The palette is chosen from ICLTokens.isDarkMode; with no componentTheme, theme is null and
    // the background falls back to Color.Unspecified.
    var theme = if (isDarkMode) {
        section.componentTheme?.dark
    } else {
        section.componentTheme?.light
    }
    val sectionBgColor = theme?.sectionBgColor?.toColor() ?: Color.Unspecified
    // Padding comes before background in the chain, so the margins sit outside the colored area
    // rather than inside it.
    Box(
        modifier = Modifier
            .padding(top = marginTop.dp, bottom = marginBottom.dp)
            .background(sectionBgColor)
            ){
        BrandCarouselSubNavContent(brandsCarouselSubNavs,section.isBrandCarouselSubNav,handler,listState,selectedFilterItems)
    }
}

@Composable
private fun BrandCarouselSubNavContent(
    list: List<NewBrands>,
    isBrandCarouselSubNav:Boolean = false,
    handler: ProductListActionHandler,
    listState: LazyListState,
    selectedFilterItems: List<SelectedSortFilterItem>?
) {
    // Only Brand items count toward selection; a null filter list yields an empty id list, so no
    // card is selected.
    val selectedBrandIds = selectedFilterItems?.filterIsInstance<SelectedSortFilterItem.Brand>()?.map { it.id } ?: emptyList()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){
        Spacer(modifier = Modifier.height(16.dp))
        LazyRow(
            modifier = Modifier
                .tag("brandList"),
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        )
        {
            items(list.size) { index ->
                val brands = list[index]
                // In new-brand mode selection is never shown. Example: if the selected ids are
                // ["B1"] and a card's brandCode is "B1", it is selected when isBrandCarouselSubNav
                // is false and unselected when it is true.
                val isSelected = !isBrandCarouselSubNav && selectedBrandIds.contains(brands.brandCode)
                BrandCarouselCard(
                    brands,
                    isSelected = isSelected,
                    onClick = {
                        try{
                            if(isBrandCarouselSubNav){
                                // New-brand cards navigate by the brand's url instead of changing
                                // filters.
                                handler.handle(Action.NewBrandClick(brands.url))
                            }else{
                                // The third argument is the requested new state: tapping a
                                // selected card sends false to remove the filter, and tapping an
                                // unselected one sends true to add it.
                                handler.handle(Action.BrandClick(BrandModel(brands.brandCode, brands.displayName, !isSelected)))
                            }

                        }catch (e: Exception) {
                            // Any exception thrown by the handler is reported and swallowed, so a
                            // failing tap does not escape the click callback.
                            HandleExceptionUtils.handleException("invoke", e, "Product")
                        }

                    })
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
internal fun BrandCarouselCard(
    brands: NewBrands,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},

    ) {
    MelvovanDesignTheme{
        Box(
            modifier = Modifier
                .width(120.dp)
                .height(72.dp)
        ) {

            // The border is drawn with this 12dp shape, while the click area is clipped to the
            // theme's radiusLgDp.
            val shape = RoundedCornerShape(12.dp)
            // A selected card gets a green outline; all other cards use gray500.
            val border = BorderStroke(
                width = 1.dp,
                color = if (isSelected) Color(0xFF47A84A) else gray500
            )

            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(MelvovanTheme.shapes.radiusLgDp))
                    .clickable(
                        onClick = onClick
                    )
                    .tag("selectBrand"),
                shape = shape,
                color = Color.White,
                border = border
            ) {

                // The placeholder and the error painter are the same skeleton color, so a logo
                // that fails to load looks like one that is still loading.
                AsyncImage(
                    model = brands.brandLogoUrl,
                    contentDescription = "${brands.displayName} logo",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp, vertical = 16.dp),
                    placeholder = ColorPainter(colorResource(id = R.color.skeleton_color)),
                    error = ColorPainter(colorResource(id = R.color.skeleton_color)),
                    contentScale = ContentScale.Fit
                )
            }

            if (isSelected) {
                // The badge is aligned to the top-end corner and shifted 10dp right and 10dp up,
                // so part of it sits outside the 120 by 72 dp card.
                Image(
                    painter = painterResource(id = R.drawable.ic_selected_icon),
                    contentDescription = "selected",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(24.dp)
                        .offset(x = 10.dp, y = (-10).dp)
                )
            }

        }
    }

}
