/*
 * Shows the gift card drawer as a draggable bottom sheet driven by GiftCardDrawerViewModel. State
 * comes in through uiState, user actions go back through setEvent, and one-shot effects (error
 * toasts, closing, focus moves) are collected in a LaunchedEffect. On first composition it sends
 * LoadGiftCards. While loading it shows a shimmering skeleton; on success it shows the input form
 * and then either an empty placeholder or a summary bar, the card list and an FAQ link. A delete
 * confirmation popup appears whenever the state holds a card id to delete, and leaving composition
 * resets the view model's state.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer

import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.core.text.toSpanned
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.checkout.findActivity
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.GiftCardHelper
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardEffect
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardField
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.viewmodel.GiftCardDrawerViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.section.GiftCardSelected
import com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn
import com.melvovan.mobile.prepay.compose.common.DrawerConfig
import com.melvovan.mobile.prepay.compose.dialog.DeletePopup
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import com.valentinilk.shimmer.shimmerSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Top-level entry point for the gift card selection drawer. */
@Composable
fun GiftCardDrawer(onDismissRequest: (() -> Unit)? = null) {
  // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the same instance
  // survives recompositions; this is why its state is reset explicitly on dispose.
  val viewModel = viewModel<GiftCardDrawerViewModel>()
  val viewState by viewModel.uiState.collectAsStateWithLifecycle()
  // If no order state is provided, the drawer renders nothing. The view model is still created and
  // its state collected, because those lines run before this return.
  val orderState = LocalOrderState.current ?: return
  // Assigned on every recomposition, so the view model holds the latest shipping country code
  // before it handles later events.
  viewModel.shippingCountryCode = orderState.shippingCountryCode

  // state initialization
  val scope = rememberCoroutineScope()
  val draggableState = rememberBottomSheetDraggableState()
  val context = LocalContext.current
  val keyboardController = LocalFocusManager.current
  // Focus manager from inside the sheet; falls back to the outer one when not yet set
  var focusManager: FocusManager? = remember { null }
  // One FocusRequester per GiftCardField entry, remembered so the input form and RequestFocus
  // effects use the same requester objects.
  val focusRequesters = remember { GiftCardField.entries.associateWith { FocusRequester() } }
  // Rebuilt only when the context changes. A url equal to "-1" is ignored; any other string is
  // passed to GiftCardHelper.loadUrlForGiftCard.
  val onLoadUrl: (String) -> Unit = remember(context) {
    { url ->
      if (url != "-1") {
        GiftCardHelper.loadUrlForGiftCard(context, url)
      }
    }
  }
  // Remembered without keys, so list items receive the same callback instance on every
  // recomposition.
  val onToggleCard: (String) -> Unit = remember {
    { id -> viewModel.setEvent(GiftCardEvent.OnToggleCardClicked(id)) }
  }
  val onRemoveCard: (String) -> Unit = remember {
    { id -> viewModel.setEvent(GiftCardEvent.OnRemoveCardClicked(id)) }
  }
  // Shared by the FAQ link's clickable, which passes a null indication, so the tap shows no
  // ripple.
  val interactionSource = remember { MutableInteractionSource() }
  // Shimmer bounds are the view itself, and the sweep repeats forever with an 1100 ms cycle.
  val shimmer = rememberShimmer(
    shimmerBounds = ShimmerBounds.View,
    theme = defaultShimmerTheme.copy(
      animationSpec = infiniteRepeatable(
        animation = shimmerSpec(durationMillis = 1100)
      )
    )
  )

  // Runs only when the drawer leaves composition, so state from this session is cleared before the
  // drawer can be composed again.
  DisposableEffect(Unit) {
    onDispose {
      viewModel.resetState()
    }
  }

  // Keyed on Unit, so one collector is started for the drawer's lifetime and is cancelled when it
  // leaves composition.
  LaunchedEffect(Unit) {
    viewModel.effect.collect { effect ->
      when (effect) {
        is GiftCardEffect.ShowErrorToast -> {
          (context.findActivity() as? FragmentActivity)?.let {
            ToastMessageHelper.show(
              it,
              effect.message.toSpanned(),
              ToastError,
            )
          }
        }

        is GiftCardEffect.CloseDrawer -> {
          // hide suspends while the sheet animates out. Launching it in its own coroutine keeps
          // the effect collector free, and onDismissRequest runs on Main only after hiding
          // completes.
          scope.launch {
            draggableState.hide {
              withContext(Dispatchers.Main) {
                onDismissRequest?.invoke()
              }
            }
          }
        }

        is GiftCardEffect.RequestFocus -> {
          // A target with no requester in the map is a no-op.
          focusRequesters[effect.target]?.requestFocus()
        }

        is GiftCardEffect.ClearFocus -> {
          // Prefers the focus manager captured inside the sheet and uses the outer one only when
          // that is still null.
          val focusManagerInstance = focusManager ?: keyboardController
          focusManagerInstance.clearFocus()
        }
      }
    }
  }

  // A separate effect so the initial load is requested once, when the drawer first enters
  // composition.
  LaunchedEffect(Unit) {
    viewModel.setEvent(GiftCardEvent.LoadGiftCards)
  }

  // The sheet's own dismiss path hides with animation before calling onDismissRequest, whereas
  // onNavigateBack calls it straight away without hiding.
  DraggableBottomSheet(
    title = stringResource(R.string.ids_melvovan_egift_card),
    onDismiss = {
      scope.launch {
        draggableState.hide {
          withContext(Dispatchers.Main) {
            onDismissRequest?.invoke()
          }
        }
      }
    },
    topPadding = DrawerConfig.paddingTop,
    dragState = draggableState,
    onNavigateBack = { onDismissRequest?.invoke() }
  ) {
    // Assigned each time the sheet content composes, so ClearFocus acts on the focus manager
    // inside the sheet.
    focusManager = LocalFocusManager.current
    CheckoutComposeTheme {
      // The input form appears only after the card list has loaded successfully.
      if (viewState.giftCardListState is DataState.Success) {
        GiftCardDrawerInput(
          focusRequesters,
          viewState.formState,
          viewState.isAdding,
          viewModel::setEvent
        )
      }

      // Scrollable Content
      CheckoutLazyColumn(
        modifier = Modifier
          .weight(1f)
          .fillMaxWidth()
          .background(
            if (viewState.giftCardListState == DataState.Loading) {
              // White while loading so the skeleton sits on white; loaded, empty and error states
              // all use gray.
              ICLTokens.colors.colorBgWhite
            } else {
              ICLTokens.colors.colorBgGray
            }
          ),
        values = PaddingValues(
          start = ICLTokens.dimensions.spacingLg,
          end = ICLTokens.dimensions.spacingLg,
          bottom = 21.dp
        ),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        content = {
          when (val state = viewState.giftCardListState) {
            is DataState.Loading -> item {
              // The whole loading state is a single skeleton item that shimmers with the shared
              // shimmer.
              GiftCardDrawerSkeleton(modifier = Modifier.shimmer(shimmer))
            }

            is DataState.Success -> {
              // An empty list shows a placeholder instead of the summary bar, list and FAQ.
              if (state.payload.isEmpty()) {
                item {
                  val density = LocalDensity.current
                  // Two-pass centering. The first pass draws the placeholder invisibly at the
                  // parent's full height and records that height. The second pass drops the fill
                  // and adds top padding of (height − 280dp) / 2. For example, 600dp gives (600 −
                  // 280) / 2 = 160dp. A height of 200dp gives −40dp, which is clamped to 0, so no
                  // padding is added.
                  var centeredMaxHeight by remember { mutableStateOf(Dp.Unspecified) }
                  // Estimated height of GiftCardDrawerEmpty (image + textboxes + spacing)
                  val emptyStateHeight = 280.dp
                  // Calculate padding to center content vertically only if it fits
                  val verticalCenterPadding = if (centeredMaxHeight != Dp.Unspecified) {
                    ((centeredMaxHeight - emptyStateHeight) / 2).coerceAtLeast(0.dp)
                  } else {
                    0.dp
                  }

                  GiftCardDrawerEmpty(
                    modifier = Modifier
                      .alpha(
                        if (centeredMaxHeight == Dp.Unspecified) {
                          0f
                        } else {
                          1f
                        }
                      ) // hide until measured
                      .then(
                        if (centeredMaxHeight == Dp.Unspecified) {
                          // Used only in the measuring pass, so the recorded height is the list's
                          // available height rather than the placeholder's own height.
                          Modifier.fillParentMaxHeight()
                        } else {
                          Modifier
                        }
                      ) // fill available height
                      // Center the empty state vertically only if there is space
                      .then(if (verticalCenterPadding > 0.dp) Modifier.padding(top = verticalCenterPadding) else Modifier)
                      .onGloballyPositioned { coordinates ->
                        if (centeredMaxHeight == Dp.Unspecified && coordinates.size.height > 0) {
                          // Recorded once, and only for a non-zero height, so the padded second
                          // pass does not overwrite the measured value.
                          centeredMaxHeight = with(density) { coordinates.size.height.toDp() }
                        }
                      },
                    onClick = {
                      onLoadUrl("https://help.example/hc/en-us/articles/9450324466708")
                    },
                    onLinkClick = onLoadUrl
                  )
                }
              } else {
                // Summary Bar
                item {
                  // Summary of how many cards are selected and the amount applied, both read from
                  // the view state.
                  GiftCardSelected(
                    modifier = Modifier.padding(top = ICLTokens.dimensions.spacingSm),
                    selectGiftCardsNumber = viewState.selectedNum,
                    appliedGiftAmount = viewState.appliedAmount
                  )
                }

                // Gift Card List
                items(
                  count = state.payload.size,
                  key = { index -> state.payload[index].id }
                ) { index ->
                  val card = state.payload[index]
                  // Items are keyed by card id, so item state stays with its card when cards are
                  // removed or reordered; LazyColumn requires these ids to be unique within the
                  // payload.
                  GiftCardDrawerItem(
                    cardState = card,
                    onCheckedChange = { onToggleCard(card.id) },
                    onDelete = { onRemoveCard(card.id) }
                  )
                }

                // FAQ
                item {
                  Box(
                    modifier = Modifier
                      .fillMaxWidth()
                      .padding(top = 8.dp, bottom = 28.dp),
                    contentAlignment = Alignment.Center
                  ) {
                    // The FAQ link opens the same help url as the empty-state click.
                    Text(
                      text = stringResource(R.string.ids_txt_dgc_faq),
                      modifier = Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                          onLoadUrl("https://help.example/hc/en-us/articles/9450324466708")
                        },
                      ),
                      style = ICLTokens.typography.bodyTiny.copy(
                        color = ICLTokens.colors.colorTextLink
                      )
                    )
                  }
                }
              }
            }

            is DataState.Error -> {
            }
          }
        }
      )

      // Dialog
      viewState.cardIdToDelete?.let {
        // Shown while cardIdToDelete is non-null. While isDeleting is true, the popup cannot be
        // cancelled and dismiss requests are ignored. Confirming sends ConfirmRemoveCard.
        DeletePopup(
          title = stringResource(R.string.ids_txt_delete_gift_card),
          message = stringResource(R.string.ids_txt_confirm_delete_gift_card),
          cancelable = !viewState.isDeleting,
          onDelete = { viewModel.setEvent(GiftCardEvent.ConfirmRemoveCard) },
          onDismissRequest = {
            if (!viewState.isDeleting) {
              // Reads isDeleting at the moment of dismissal, so a dismiss that arrives during
              // deletion does not close the dialog.
              viewModel.setEvent(GiftCardEvent.DismissRemoveDialog)
            }
          }
        )
      }
    }
  }
}
