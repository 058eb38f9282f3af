/*
 * Shows a draggable bottom sheet where the user browses the items eligible for a cart line's BOGO
 * campaign and can narrow them with filters. A NavHost inside the sheet switches between an
 * eligible-items list and a filters screen, and the title row reads the current route to set its
 * title, padding and back button. One view model loads the eligible items on entry and again
 * whenever filters are applied or cleared, and its view state feeds both destinations. Filters,
 * scroll positions and in-cart item IDs are held above the NavHost, so they persist across
 * navigation, and cart failures appear as a short-lived error alert.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.bottomsheet.rememberExecuteHide
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.BogoEligibleAddonViewModel
import com.melvovan.mobile.prepay.carticl.model.BogoEligibleAddOnViewState
import com.melvovan.mobile.prepay.carticl.model.BogoRecFilters
import com.melvovan.mobile.prepay.carticl.model.LineItemDiscount
import com.melvovan.mobile.prepay.compose.theme.CartComposeTheme
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The sheet is seeded from the given cart line's discount fields. Swiping the sheet away calls
 * onDismissRequest directly, while the close icon goes through executeHide.
 */
@Composable
fun BogoEligibleAddonBottomSheet(
    lineItemDiscount: LineItemDiscount,
    onDismissRequest: () -> Unit
) {
    // The sheet and executeHide share this one drag state, so closing from the icon acts on the
    // same sheet the user can drag.
    val draggableState = rememberBottomSheetDraggableState()
    // Binds onDismissRequest to the shared drag state; the close icon calls this rather than
    // onDismissRequest itself.
    val executeHide = rememberExecuteHide(draggableState) {
        onDismissRequest()
    }
    // Created outside the sheet content so the title row and the NavHost below use the same
    // controller and back stack.
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    // This is null until the NavHost has a back stack entry. Any value other than "filters", null
    // included, gets the list styling and title.
    val currentScreen = backStackEntry?.destination?.route
    DraggableBottomSheet(
        dragState = draggableState,
        onDismiss = onDismissRequest,
        titleContent = {
            Row(
                modifier = Modifier
                    .consumeTouchEvents()
                    .fillMaxWidth()
                    .background(
                        color = ICLTokens.colors.colorBgWhite,
                        shape = topRoundedCorners16
                    )
                    .padding(
                        start = if (currentScreen == "filters") {
                            // The back icon carries its own spacingXs inner padding, so spacingLg
                            // minus spacingXs puts its glyph at spacingLg from the edge. The end
                            // side does the same for the close icon.
                            MelvovanTheme.measures.spacingLg - MelvovanTheme.measures.spacingXs
                        } else {
                            MelvovanTheme.measures.spacingLg
                        },
                        top = MelvovanTheme.measures.spacingSm,
                        end = MelvovanTheme.measures.spacingLg - MelvovanTheme.measures.spacingXs,
                        bottom = if (currentScreen == "filters") {
                            // The filters header gets more bottom space than the list header,
                            // which uses spacing3xs.
                            MelvovanTheme.measures.spacingSm
                        } else {
                            MelvovanTheme.measures.spacing3xs
                        }
                    ),
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A back control is only needed on the filters destination, because the list is
                // the start destination.
                if (currentScreen == "filters") {
                    Image(
                        painter = painterResource(id = com.melvovan.android.compose.R.drawable.ic_white_back),
                        contentDescription = "back",
                        modifier = Modifier
                            .size(MelvovanTheme.measures.spacing3xl)
                            .clip(roundedCorners4)
                            .singleClickable {
                                // A NavHostController is popped through the New Relic navigation
                                // wrapper, and any other controller is popped directly.
                                if (navController is NavHostController) {
                                    NavigationController.popBackStack(navController)
                                } else {
                                    navController.popBackStack()
                                }
                            }
                            .padding(MelvovanTheme.measures.spacingXs)
                            .melvovanId("iv_back"),
                        colorFilter = ColorFilter.tint(color = MelvovanTheme.colors.textPrimary)
                    )
                }

                // weight(1f) gives the title all the width the icons leave, which pins the close
                // icon to the end. Long titles wrap to two lines and then ellipsize.
                AnnotatedHtmlText(
                    modifier = Modifier
                        .weight(1f)
                        .melvovanId("titleView"),
                    text = stringResource(
                        if (currentScreen == "filters") R.string.ids_lbl_filters
                        else R.string.ids_shop_eligible_items
                    ),
                    color = MelvovanTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MelvovanTheme.typography.titleH4
                )
                // Calls executeHide instead of onDismissRequest, so closing goes through the drag
                // state bound above.
                Image(
                    painter = painterResource(id = com.melvovan.android.compose.R.drawable.ic_icl_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .size(MelvovanTheme.measures.spacing3xl)
                        .clip(roundedCorners4)
                        .singleClickable(onClick = { executeHide() })
                        .padding(MelvovanTheme.measures.spacingXs)
                        .melvovanId("iv_close"),
                    colorFilter = ColorFilter.tint(color = MelvovanTheme.colors.textPrimary)
                )
            }
        }
    ) {
        CartComposeTheme {
            // These list states are remembered above the NavHost, so each destination keeps its
            // scroll position after navigating away and back.
            val shopEligibleScrollState = rememberLazyListState()
            val filtersScrollState = rememberLazyListState()
            val addedItemDetailsScrollState = rememberLazyListState()
            // viewModel() is called outside the NavHost, so it resolves from the owner around the
            // sheet. Both destinations therefore share this one instance rather than getting one
            // per back stack entry.
            val viewModel: BogoEligibleAddonViewModel = viewModel()
            val viewState = viewModel.viewState.collectAsStateWithLifecycle().value

            // Holds the addedToCart values of the eligible items in the latest Success state; the
            // list screen reads it.
            val addedItems = remember { mutableStateListOf<Int>() }
            // Held outside the NavHost too, so the applied filters survive popping the filters
            // destination and show again when it is reopened.
            var currentFilters by remember { mutableStateOf<BogoRecFilters?>(null) }

            // Captures viewModel.cartEffects at first composition. Nothing in this function
            // reassigns it, and the dispatcher below reads it through this holder.
            val cartEffects = remember { mutableStateOf(viewModel.cartEffects) }

            // Scoped to this composition, so a filter request still running when the sheet leaves
            // composition is cancelled.
            val scope = rememberCoroutineScope()

            // The Unit key makes this run once when the content enters composition. The campaign
            // ID is turned into a string, and a null ID stays null. Cart effects are then
            // refreshed under the "BogoAddonScreen" tag.
            LaunchedEffect(Unit) {
                viewModel.getEligibleBogo(
                    bogoCampaignId = lineItemDiscount.bogoCampaignId?.toString(),
                    bogoItemId = lineItemDiscount.bogoItemId,
                    bogoItemTitle = lineItemDiscount.bogoItemTitle,
                    bogoItemSkuId = lineItemDiscount.bogoItemSkuId,
                    bogoItemImage = lineItemDiscount.bogoItemImage,
                    bogoItemQuantity = lineItemDiscount.bogoItemQuantity
                )
                viewModel.updateCartEffects("BogoAddonScreen")
            }

            // Restarts on every new view state. Only Success changes addedItems, so loading or
            // failure states keep the last known in-cart IDs.
            LaunchedEffect(viewState) {
                if (viewState is BogoEligibleAddOnViewState.Success) {
                    val eligibleItems =
                        (viewState as BogoEligibleAddOnViewState.Success).bogoRecProductInfo.eligibleBogoItems?.toList()
                            ?: emptyList()
                    // Clearing first drops IDs of items that are missing from the new result. A
                    // null eligibleBogoItems leaves the list empty, and mapNotNull skips items
                    // whose addedToCart is null.
                    addedItems.clear()
                    addedItems.addAll(eligibleItems.mapNotNull { it.addedToCart })
                }
            }

            // The list is the start destination. Every forward and back transition is a 500 ms
            // fade.
            NavHost(
                navController = navController,
                startDestination = "shopEligible",
                modifier = Modifier,
                enterTransition = { fadeIn(tween(500)) },
                exitTransition = { fadeOut(tween(500)) },
                popEnterTransition = { fadeIn(tween(500)) },
                popExitTransition = { fadeOut(tween(500)) },
            ) {
                composable("shopEligible") {
                    // The dispatcher reads cartEffects.value through a lambda instead of taking a
                    // copy.
                    val eventsDispatcher = rememberEventsDispatcher<PrePayCartEffect>(
                        content = { cartEffects.value }
                    )
                    // Passes cart state to its content; state<String, Unit>() can return null,
                    // which leaves currentCartState null.
                    CartComposable(eventDispatcher = eventsDispatcher) { cartState ->
                        val currentCartState = cartState.state<String, Unit>()?.cartViewState
                        // Holds a pair of alert visibility and message text. It is remembered
                        // inside this destination, so it starts hidden whenever the destination is
                        // composed afresh.
                        var showFailureMessage by remember {
                            mutableStateOf(false to "")
                        }

                        Box {
                            // The list appears only for a Success state; other states show nothing
                            // here except a possible alert. Adding an item, or adding to the
                            // prepay cart, refreshes cart effects straight afterwards under the
                            // same tag.
                            if (viewState is BogoEligibleAddOnViewState.Success) {
                                EligibleItemsScreen(
                                    viewState = viewState,
                                    addedItems = addedItems,
                                    scrollState = shopEligibleScrollState,
                                    processingObjectIds = emptySet(),
                                    onBackClick = { navController.popBackStack() },
                                    onFilterClick = { navController.navigate("filters") },
                                    onItemClick = { objectId, itemId ->
                                    },
                                    onAddToCartClick = { objectId ->
                                        viewModel.addBogoItemToCart(objectId)
                                        viewModel.updateCartEffects("BogoAddonScreen")
                                    },
                                    onAppliedFiltersClick = { _, _ ->
                                        navController.navigate("filters")
                                    },
                                    onGoToCartClick = {
                                        viewModel.postPageInteraction(
                                            interactionType = 7,
                                            bogoCampaignId = lineItemDiscount.bogoCampaignId,
                                        )
                                    },
                                    viewModel = viewModel,
                                    currentCartState = currentCartState,
                                    onAddToPrepayCartClick = {
                                        addItemToPrepayCart(eventsDispatcher, viewModel, null, null)
                                        viewModel.updateCartEffects("BogoAddonScreen")
                                    },
                                )
                            }
                            // Drawn after the list inside the Box, so the alert sits on top of it
                            // at the bottom centre.
                            if (showFailureMessage.first) {
                                AlertMessage(
                                    modifier = Modifier
                                        .align(Alignment.BottomCenter)
                                        .padding(horizontal = MelvovanTheme.measures.spacingSm)
                                        .padding(bottom = MelvovanTheme.measures.spacingLg),
                                    message = showFailureMessage.second,
                                    alertType = AlertMessageType.Error,
                                    alertSize = AlertMessageSize.Large
                                )
                                // Keyed on the message text, so a new, different message restarts
                                // the 3000 ms timer. A repeat of the same text keeps the running
                                // timer.
                                LaunchedEffect(showFailureMessage.second) {
                                    delay(3000)
                                    showFailureMessage =
                                        false to ""
                                }
                            }
                        }
                        // Only a Failure cart state raises the alert.
                        if (currentCartState is CartViewEffect.Failure) {
                            // Keyed on the failure state, so each distinct failure shows the alert
                            // once. After the timer hides it, recomposing with the same failure
                            // does not show it again.
                            LaunchedEffect(currentCartState) {
                                // A failure without an error message shows the alert with empty
                                // text.
                                showFailureMessage = true to (currentCartState.errorMessage
                                    ?: "")
                            }
                        }
                    }
                }
                // Gets the same view state as the list, plus the filters last applied, so
                // reopening it shows the earlier choices.
                composable("filters") {
                    FiltersScreen(
                        viewState = viewState,
                        currentFilters = currentFilters,
                        scrollState = filtersScrollState,
                        onBackClick = { navController.popBackStack() },
                        onApplyFilters = {
                            currentFilters = it
                            scope.launch {
                                // Refetches with the chosen filters in the composition scope. The
                                // pop below runs only after getEligibleBogo returns in the same
                                // coroutine.
                                viewModel.getEligibleBogo(filters = it)
                                navController.popBackStack()
                            }
                        },
                        onClearFilters = {
                            if (viewState is BogoEligibleAddOnViewState.Success) {
                                // Clearing acts only on a Success state. It resets the held
                                // filters and refetches with no filters, and unlike applying, it
                                // stays on the filters screen.
                                scope.launch {
                                    currentFilters = null
                                    viewModel.getEligibleBogo(filters = null)
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
