/*
 * Renders one featured-brand product card in a lazy row. The card takes a minimum height from the
 * shared heightState, and HeightTracker writes each measured height back into that same state, so
 * cards settle on the tallest height seen. Visibility tracking reads and marks this brand in the
 * view model's eventUploaded set. All click and tooltip actions are remembered with the inputs
 * they capture.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import android.content.Context
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.product.ProductCardV5
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.android.compose.ui.product.ProductCardV5Defaults
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.BrandInfo
import com.melvovan.mobile.product.home.views.onVisibleTrack

@Composable
internal fun LazyItemScope.BrandContentItem(
  items: List<ProductCardV5Data>,
  localDensity: Density,
  viewModel: FeatureBrandsViewModel,
  brand: BrandInfo,
  itemConfig: ItemConfig.FeaturedBrandsConfig,
  pageType: PageType,
  context: Context,
  dispatchIntent: (ContentIntent) -> Unit,
  toolTipTitle: String,
  toolTipContent: String,
  heightState: MutableIntState,
  index: Int,
) {
  // index must be inside items, or indexing throws.
  val item = items[index]

  // The min height is read from heightState while HeightTracker raises it. On later compositions,
  // every card sharing that state gets at least the tallest height measured so far. remember has
  // no keys, so the first tracker and the state it captured are kept.
  val height =
    Modifier.heightIn(
      min = brandContentHeight(heightState).toDp()
    ).onSizeChanged(remember { HeightTracker(heightState) })

  // The check and mark callbacks both key on the brand's eventTargetId in viewModel.eventUploaded,
  // so they are rebuilt together when viewModel or brand changes.
  val eventCallback =
    remember(viewModel, brand) { EventUploadedCheck(viewModel, brand) }

  val markEventCallback =
    remember(viewModel, brand) { EventUploadedMark(viewModel, brand) }

  val trackCallbackInvoke =
    remember(brand, itemConfig, pageType) {
      VisibleTrackAction(brand, itemConfig, pageType)
    }

  // The tracking modifier is chained after the height modifiers and gets localDensity to go with
  // the 300.dp threshold.
  val tracker =
    height.onVisibleTrack(
      visibilityThreshold = 300.dp,
      density = localDensity,
      eventsUploaded = eventCallback,
      markEventsUploaded = markEventCallback,
      trackUploadAction = trackCallbackInvoke
    )

  // The shipping tag is only shown when the KSA split is enabled for the user's country.
  val requestData =
    item.copy(
      shippingTag =
        if (isKSASplitEnabled(MelvoVanAccountManager.getCountryCode())) {
          item.shippingTag
        } else {
          // copy keeps every other field of item and only clears shippingTag.
          null
        }
    )

  ProductCardV5(
    modifier = tracker,
    data = requestData,
    style =
      ProductCardV5Defaults.small.copy(
        backgroundColor = ICLTokens.lightColors.colorBgWhite
      ),
    showAddToCartButton = true,
    addingToCart = viewModel.isAddingToCart(item.productId),
    onClickProductCardAction =
      remember(context, viewModel, itemConfig, brand, pageType) {
        BrandCardClick(context, viewModel, itemConfig, brand, pageType)
      },
    onLongClickProductCardAction =
      remember(item, itemConfig, context, index, pageType) {
        BrandCardLongClick(item, itemConfig, context, index, pageType)
      },
    onClickToolTipAction =
      remember(dispatchIntent, toolTipTitle, toolTipContent) {
        BrandToolTipAction(dispatchIntent, toolTipTitle, toolTipContent)
      }
  )
}
