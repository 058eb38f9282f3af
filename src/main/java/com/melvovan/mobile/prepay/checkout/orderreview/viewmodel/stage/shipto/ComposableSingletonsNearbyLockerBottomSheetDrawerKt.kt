/*
 * Holds reusable composable lambdas for the nearby locker bottom sheet. They are the view-on-map
 * button's row content and two lazy-list item bodies, a loading shimmer and a vertical gap. Each
 * lambda is stored in a val of a singleton object, so every access returns the same instance.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.shipto

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.LoadingShimmerInMediumHeight

// Shared composable content used by the nearby locker bottom sheet drawer.
internal object ComposableSingletonsNearbyLockerBottomSheetDrawerKt {
  // Content of the "view on map" text button: location icon followed by a single-line label.
  internal val viewOnMapButtonContent: @Composable RowScope.() -> Unit = {
        Icon(painter = painterResource(R.drawable.icon_location), contentDescription = null, modifier = Modifier.padding(end = 4.dp).size(24.dp))
        Text(text = stringResource(R.string.ids_btn_view_on_map), overflow = TextOverflow.Ellipsis, maxLines = 1)
  }

  /**
   * Lazy-list item body that renders a single medium-height loading shimmer placeholder.
   */
  internal val loadingShimmerItem: @Composable LazyItemScope.() -> Unit = {
        LoadingShimmerInMediumHeight()
  }

  /**
   * Full-width list item that only adds vertical separation, sized by the theme's large spacing
   * token.
   */
  internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.fillMaxWidth().height(ICLTokens.dimensions.spacingLg))
  }
}
