/*
 * Shows a draggable bottom sheet with one current item at the top, shown in grayscale, followed by
 * a list of replacement products the user can add to the cart or open. The current item's image,
 * name and status come from SimilarItemDrawerViewModel's view state, which is filled by two
 * intents sent once on entry. The heading and the replacement cards come straight from the
 * parameters. Add to cart goes through a ProductDetailViewModel taken from the Koin root scope,
 * and a card tap logs a select event through ProductService before navigating; each path that
 * completes closes the sheet through onDismiss.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ProductCardHorizontalV5WithStyleAdjust
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.ext.addToCart
import com.melvovan.mobile.product.ext.trackClickSimilarItem
import com.melvovan.mobile.product.home.views.expansion.SimilarItems
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel
import com.melvovan.mobile.product.plp.compose.views.PLPDivider
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

/**
 * The source parameter is used only for the click tracking call, and replacements is read by
 * index, so its order sets both the card order and the logged positions.
 */
@Composable
fun SimilarItemDrawer(
    source: String = "plp",
    currentItem: CurrentItem,
    replacements: List<ProductCardV5Data>,
    onDismiss: () -> Unit = {},
) {
    val context = LocalContext.current
    // Because remember has no keys, the view model is looked up once when this composable enters
    // composition and is reused on every recomposition.
    val productViewModel = remember {
        ProductKoinContext.get().scopeRegistry.rootScope.get<ProductDetailViewModel>()
    }
    val viewModel: SimilarItemDrawerViewModel = viewModel()
    // The flow's value must be a SimilarItems instance, or the cast throws during composition.
    val viewState = viewModel.viewStateFlow.collectAsStateWithLifecycle().value as SimilarItems
    // The header reads from the view model state rather than the currentItem parameter, so it
    // shows the state's initial values until LoadData updates them.
    val stateItem = viewState.currentItem
    // The constant key makes this effect run once per entry into composition, and the two intents
    // are always sent in this order, context first.
    LaunchedEffect(true) {
        viewModel.dispatchIntent(SimilarItemDrawerIntent.AttachContext(context))
        viewModel.dispatchIntent(SimilarItemDrawerIntent.LoadData(currentItem))
    }
    // Both dismiss and back call the same onDismiss callback.
    DraggableBottomSheet(
        title = stringResource(R.string.ids_lbl_current_items),
        onDismiss = onDismiss,
        onBack = onDismiss,
        dragState = rememberBottomSheetDraggableState(),
    ) {
        LazyColumn(
            modifier = Modifier.tag("items")
        ) {
            // The current item row, the divider and the heading are a single lazy item, so they
            // scroll as one block above the replacements.
            item {
                // current item
                Row(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp, top = 8.dp)
                        .fillMaxWidth()
                        .background(
                            colorResource(R.color.ColorBgGray),
                            RoundedCornerShape(8.dp)
                        )
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // In dark mode the 64dp image box gets a white rounded background, while in
                    // light mode only the size is applied.
                    val bgColor =
                        if (Config.isDarkMode().value) Modifier
                            .size(64.dp)
                            .background(
                                Color.White,
                                RoundedCornerShape(4.dp)
                            ) else Modifier.size(
                            64.dp
                        )
                    // A saturation of 0 turns the colour matrix into a grayscale filter, so the
                    // current item's image is drawn without colour.
                    val colorMatrix = ColorMatrix()
                    colorMatrix.setToSaturation(0f)
                    val colorFilter = ColorFilter.colorMatrix(colorMatrix)
                    // The 4dp padding sits inside the 64dp box, so the image is drawn in a 56dp
                    // area (64 − 2 × 4).
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(stateItem.image)
                            .transformations(CoilBgColorRemoveTransformation()).build(),
                        contentDescription = "ProductImage",
                        modifier = bgColor.padding(4.dp),
                        colorFilter = colorFilter
                    )
                    // The 64dp minimum height matches the image, so a short name and status are
                    // centred vertically beside it.
                    Column(
                        modifier = Modifier.heightIn(min = 64.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ICLText(
                            text = stateItem.name,
                            modifier = Modifier.padding(start = 12.dp),
                            style = TextStyle(
                                fontSize = 14.sp,
                                lineHeight = 20.sp,
                                color = colorResource(R.color.ColorTextPrimary)
                            ),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                        // The status text colour comes from the view state, not from the theme.
                        ICLText(
                            text = stateItem.status,
                            modifier = Modifier.padding(start = 12.dp, top = 8.dp),
                            style = TextStyle(
                                fontSize = 14.sp,
                                lineHeight = 20.sp,
                                color = stateItem.statusColor
                            ),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
                // divider
                PLPDivider(
                    modifier = Modifier.padding(
                        start = 20.dp,
                        end = 20.dp,
                        top = 16.dp
                    )
                )
                // The first positional argument is the horizontal padding, so this is 20dp at the
                // sides and 16dp at the top and bottom.
                Column(
                    modifier = Modifier.padding(20.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The heading depends on the hasExactReplacement parameter, not on the view
                    // state.
                    ICLText(
                        text = stringResource(
                            if (currentItem.hasExactReplacement)
                                R.string.ids_lbl_alternative_option_available
                            else
                                R.string.ids_lbl_similar_items_to_consider
                        ),
                        style = TextStyle(
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            color = colorResource(R.color.ColorTextPrimary)
                        ),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            // Index is zero-based. Add to cart is given index + 1 and the select event gets index,
            // so the third card reports position 3 to addToCart and 2 to logSelectItemEvent.
            items(replacements.size) { index ->
                val modifier = Modifier.padding(horizontal = 20.dp)
                // Add to cart runs only when the context is a FragmentActivity, but onDismiss is
                // called either way. On card click, tracking always runs, while logging,
                // navigation and dismiss need a BaseActivityInterface context.
                ProductCardHorizontalV5WithStyleAdjust(
                    modifier = modifier,
                    product = replacements[index],
                    addToCartClick = {
                        val fragmentActivity = context as? FragmentActivity
                        fragmentActivity?.addToCart(
                            replacements[index], productViewModel, index + 1,
                            "oos pdp similar items modal"
                        )
                        onDismiss()
                    },
                    onCardClick = {
                        trackClickSimilarItem(source)
                        (context as? BaseActivityInterface)?.apply {
                            // A null productId leaves the apply block early, which skips the log,
                            // the navigation and the dismiss, so the sheet stays open after
                            // tracking.
                            val pid = replacements[index].productId ?: return@apply
                            // ProductService is resolved from the global Koin context, not from
                            // ProductKoinContext as the view model above is.
                            GlobalContext.get().get<ProductService>().logSelectItemEvent(
                                pid, index.toLong(),
                                sponsored = false, location = "oos pdp similar items modal"
                            )
                            // Navigation gets both the chosen replacement's id and the original
                            // item's pid.
                            goToProductInfo(pid, currentItem.pid)
                            onDismiss()
                        }
                    }
                )
                // A divider follows every card, including the last one.
                PLPDivider(
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                        vertical = 16.dp
                    )
                )
            }
        }
    }
}
