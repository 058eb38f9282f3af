/*
 * Renders an account-page section with a gradient background, a title row with an optional info
 * tooltip, and a horizontal row of product cards. Every card writes its measured height into one
 * shared `height` state, and that largest height becomes the minimum height of all cards, so the
 * cards line up. Tapping a card asks the hosting activity to open the product and then logs a
 * select-item analytics event. Any exception thrown during navigation or logging is caught and
 * reported instead of being propagated.
 */
package com.melvovan.mobile.myaccount.exclusivepage.view

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.firebase.analytics.FirebaseAnalytics
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.toDp
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.exception.ExclusivePageException
import com.melvovan.mobile.myaccount.exclusivepage.model.ProductCarousel
import com.melvovan.mobile.myaccount.salesandoffers.view.type.getSAOTypography
import com.melvovan.mobile.myaccount.util.parse2ComposeColor

import timber.log.Timber

/**
 * Draws the whole section from one nullable `ProductCarousel`. A null carousel still produces a
 * white, untitled section with no tooltip and no cards.
 */
@Composable
fun ExclusiveProductCarouselSection(
  @PreviewParameter(ProductCardProvider::class) productCarousel: ProductCarousel?,
) {
  // Captured during composition because the click lambda runs outside composition, where
  // `LocalContext` cannot be read.
  val context = LocalContext.current
  // Tallest card height seen so far, in pixels from `onSizeChanged`, shared by every card. It
  // starts at 0, so the first composition applies no minimum height.
  var height by remember { mutableStateOf(0) }

  // Falls back to white when the carousel or its colour is null, or when `parse2ComposeColor`
  // yields null.
  val fromColor =
    productCarousel?.fromColor?.parse2ComposeColor() ?: Color.White
  val endColor =
    productCarousel?.endColor?.parse2ComposeColor() ?: Color.White

  // The gradient runs top to bottom from `fromColor` to `endColor` behind the 16dp vertical
  // padding. The children are spaced 24dp apart.
  Column(
    modifier =
      Modifier.fillMaxWidth()
        .background(
          brush = Brush.verticalGradient(0.0f to fromColor, 1.0f to endColor),
        )
        .padding(top = 16.dp, bottom = 16.dp),
    verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // A null title shows as an empty string, so the row keeps its place.
      ICLText(
        text = productCarousel?.title ?: "",
        color = colorResource(id = R.color.off_black),
        style =
          getSAOTypography()
            .headlineMedium
            .copy(
              fontSize = 20.sp,
              fontStyle = FontStyle.Normal,
              lineHeight = 26.sp,
            ),
      )

      // The info icon and its modal exist only when the tooltip list is non-null and has at least
      // one entry.
      productCarousel?.tooltipContents?.takeIf { it.isNotEmpty() }?.let { contents ->
        // 控制 `TooltipModal` 可見性
        val isShowInfoModal = rememberSaveable { mutableStateOf(false) }
        Icon(
          painter = painterResource(id = R.drawable.ic_icl_info),
          contentDescription = null,
          modifier =
            Modifier
              .padding(start = 8.dp)
              .size(20.dp)
              .clickable { isShowInfoModal.value = true },
        )

        // 點擊資訊圖示時顯示 `TooltipModal`。
        if (isShowInfoModal.value) {
          // Entries are separated by a blank line, so ["A", "B"] displays as "A\n\nB". The text
          // scrolls vertically when it is taller than the modal.
          TooltipModal(
            content = {
              ICLText(
                text = contents.joinToString("\n\n"),
                modifier = Modifier.verticalScroll(rememberScrollState()),
                style =
                  TextStyle(
                    color = colorResource(id = R.color.off_black),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    fontStyle = FontStyle.Normal,
                  ),
              )
            },
            title = "",
            okString = stringResource(id = R.string.ids_btn_ok),
            onCloseClicked = { isShowInfoModal.value = false },
          )
        }
      }
    }

    LazyRow(
      modifier = Modifier.fillMaxWidth(),
      contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
      horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
      // Null products are dropped, and each remaining product becomes its own lazy item.
      productCarousel?.products?.filterNotNull()?.forEach { product ->
        item {
          // Each size change keeps the maximum, so the stored height only grows. For example,
          // cards measuring 300px and 340px set `height` to 340, and both then get that minimum
          // after `toDp`.
          product.ProductCard(
            modifier =
              Modifier.width(200.dp)
                .defaultMinSize(minHeight = height.toDp())
                // 以最高卡片的高度作為所有卡片的最小高度
                .onSizeChanged { size ->
                  height = maxOf(size.height, height)
                },
            onClick = {
              runCatching {
                  (context as? BaseActivityInterface)?.let { activity ->
                    product.productId?.let { productId ->
                      activity.goToProductInfo(
                        productId = productId.toString(),
                      )

                      // The event is logged only after `goToProductInfo` has been called. That
                      // requires the context to be a `BaseActivityInterface` and the product to
                      // have a non-null id; otherwise the tap does nothing. The carousel's `name`
                      // is sent as both the list name and the list id.
                      AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                          .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                          .withBundle(
                            Bundle().apply {
                              putString(
                                FirebaseAnalytics.Param.ITEM_LIST_NAME,
                                productCarousel.name,
                              )
                              putString(
                                FirebaseAnalytics.Param.ITEM_LIST_ID,
                                productCarousel.name,
                              )
                              // The items array holds only the tapped product's `gA4Item`.
                              putParcelableArray(
                                FirebaseAnalytics.Param.ITEMS,
                                arrayOf(product.gA4Item),
                              )
                            },
                          ).build(),
                      )
                    }
                  }
                }.onFailure {
                  // A failure in navigation or logging is written to Timber and wrapped in
                  // `ExclusivePageException` for New Relic, so the click never crashes the screen.
                  Timber.i("error: $it")
                  AnalyticsUtil.getInstance().logNewRelicException(ExclusivePageException(it))
                }
            },
          )
        }
      }
    }
  }
}
