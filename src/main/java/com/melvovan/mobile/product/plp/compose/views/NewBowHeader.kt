/*
 * Draws a brands-of-the-week header for a product list page from a shared view state. Nothing is
 * drawn unless that state is a success with a non-empty brand list. When it is, the header shows
 * an optional countdown line, a horizontally scrolling row of brand logo cards, and an optional
 * divider. Tapping a card sends one of two actions to the handler, chosen by the brand-carousel
 * sub-navigation flag. The carousel's scroll position is held in a field, so it belongs to the
 * header object rather than to a single composition.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.gray500
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.BrandModel
import com.melvovan.mobile.product.plp.compose.model.PlpViewData
import com.melvovan.mobile.product.plp.model.NewBrands

/**
 * viewState.value is read inside ItemView, so a change to the state makes Compose recompose the
 * header.
 */
class NewBowHeader(
  private val viewState: State<ViewState<PlpViewData>>,
) : PlpHeaderItem {

  /**
   * Created when the object is built rather than through remember, so the carousel keeps its
   * scroll offset for as long as this header instance exists.
   */
  private val lazyListScrollState = LazyListState()

  @Composable
  override fun ItemView(handler: ProductListActionHandler) {
    // Loading, error or any other non-success state returns early, and the header then emits no UI
    // at all.
    val plpViewData = (viewState.value as? ViewState.Success)?.payload ?: return
    val brandsOfWeekData = plpViewData.brandsOfWeekData ?: return

    val brandList = brandsOfWeekData.brandList
    val brandsOfTheWeekResponse = brandsOfWeekData.brandsOfTheWeekResponse

    val hasVisualFilterAndBrandSubNavi = plpViewData.hasVisualFilterAndBrandSubNavi
    val atLeastOneVisualFilterAndBrandSubNavi = plpViewData.atLeastOneVisualFilterAndBrandSubNavi

    val isBrandCarouselSubNav = plpViewData.isBrandCarouselSubNav
    val selectedSortFilterItemList = plpViewData.selectedSortFilterItems
    // Only brand filters are kept, reduced to their ids; a null selection list gives an empty
    // list, so no card shows as selected.
    val selectedItems =
      selectedSortFilterItemList?.filterIsInstance<SelectedSortFilterItem.Brand>()?.map { it.id }
        ?: emptyList()

    // A null or empty brand list hides the whole header, even when a countdown time is present.
    if (brandList.isNullOrEmpty()) {
      return
    }

    Column {
      // The countdown line appears only when the response carries a non-null time.
      brandsOfTheWeekResponse?.time?.let { remainingSeconds ->
        ICLText(
          modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp)
            .id("bowDeadLine"),
          text = buildAnnotatedString {
            // Assuming whole-number seconds, 200000 gives totalDays 2 and hours 55 - 48 = 7, so
            // the hours shown are those left after whole days; leftover minutes are dropped.
            val totalDays = remainingSeconds / 86400
            val hours = remainingSeconds / 3600 - totalDays * 24
            val countdownTimerApp = CMSUtils.parameterReplace(
              stringResource(id = R.string.ids_countdown_timer_app),
              totalDays,
              hours,
            )
            // The ends-in text is filled with an empty argument, and the day/hour countdown is
            // appended after it as separate text.
            append(
              CMSUtils.parameterReplace(
                stringResource(R.string.ids_txt_ends_in_time),
                "",
              ),
            )
            append(countdownTimerApp)
          },
          style = TextStyle(
            fontSize = 16.sp,
            color = ICLTokens.colors.colorPrimary,
          ),
        )
      }

      // The gap is 8dp when the visual filter and brand sub-navigation flag is set, and 16dp
      // otherwise.
      Spacer(
        modifier = Modifier.height(
          if (atLeastOneVisualFilterAndBrandSubNavi) 8.dp else 16.dp,
        ),
      )

      LazyRow(
        modifier = Modifier.id("bowBrandCarousel"),
        state = lazyListScrollState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
      ) {
        // In sub-navigation mode no card is ever marked selected; otherwise a card is selected
        // when its brand code is among the active brand filters.
        items(brandList) { brand ->
          BrandCard(
            brand = brand,
            selected = if (isBrandCarouselSubNav) false else selectedItems.contains(brand.brandCode),
            onClick = {
              if (isBrandCarouselSubNav) {
                // Sub-navigation mode opens the brand's URL and never touches the filter
                // selection.
                handler.handle(action = Action.NewBrandClick(brand.url))
              } else {
                // selected carries the requested new state, the inverse of the current one, so
                // tapping an already selected brand asks to remove that filter.
                handler.handle(
                  action = Action.BrandClick(
                    BrandModel(
                      code = brand.brandCode,
                      name = brand.displayName,
                      selected = selectedItems.contains(brand.brandCode).not(),
                    ),
                  ),
                )
              }
            },
          )
        }
      }

      Spacer(modifier = Modifier.height(16.dp))

      // The divider is wrapped in the design theme so it takes that theme's styling.
      if (hasVisualFilterAndBrandSubNavi) {
        MelvovanDesignTheme {
          HorizontalDivider()
        }
      }
    }
  }

  /**
   * Draws a fixed 122x74dp card with the brand logo on a white rounded surface; the border is
   * green when selected and gray otherwise.
   */
  @Composable
  fun BrandCard(
    brand: NewBrands,
    selected: Boolean = false,
    onClick: () -> Unit = {},
  ) {
    MelvovanDesignTheme {
      Box(
        modifier = Modifier
          .width(122.dp)
          .height(74.dp),
      ) {
        Surface(
          shape = RoundedCornerShape(12.dp),
          color = Color.White,
          border = BorderStroke(
            width = 1.dp,
            color = if (selected) {
              Color(0xFF47A84A)
            } else {
              gray500
            },
          ),
          modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(MelvovanTheme.shapes.radiusLgDp))
            .clickable {
              onClick()
            }
            .tag("selectBrand"),
        ) {
          // Placeholder and error use the same skeleton color, so a failed logo load looks the
          // same as one still loading.
          AsyncImage(
            model = brand.brandLogoUrl,
            contentDescription = "${brand.displayName} logo",
            modifier = Modifier
              .fillMaxSize()
              .padding(vertical = 16.dp, horizontal = 8.dp),
            placeholder = ColorPainter(colorResource(id = R.color.skeleton_color)),
            error = ColorPainter(colorResource(id = R.color.skeleton_color)),
            contentScale = ContentScale.Fit,
          )
        }

        // The badge sits at the top-end corner and is offset 10dp right and 10dp up, so it
        // overhangs the card's edge.
        if (selected) {
          Image(
            painter = painterResource(id = R.drawable.ic_selected_icon),
            contentDescription = "selected",
            modifier = Modifier
              .align(Alignment.TopEnd)
              .size(24.dp)
              .offset(x = 10.dp, y = (-10).dp),
          )
        }
      }
    }
  }

  /**
   * The id is the position of NewBOW in HeaderOrder, so reordering that enum changes this value.
   */
  override val id: Int get() = HeaderOrder.NewBOW.ordinal
}
