/*
 * An explore-screen section that fetches a trials component as soon as it is constructed and draws
 * it as a headline, a centered grid of half-width product cards and a shop-all button. SectionView
 * picks what to draw from the view model's current DataState: a skeleton while loading, the
 * content on success, and nothing on error. On resume, onLifecycleEventChanged starts the fetch
 * again, but only if the last one failed. Card taps go through the ActionHandler passed to
 * SectionView, while the button opens its URL itself and records the navigation with
 * PersonalizedTracker.
 */
package com.melvovan.mobile.product.explore.compose.sections

import android.net.Uri
import android.os.Build
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLPlainButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.gray200
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.compose.ColorFilterTransformation
import com.melvovan.mobile.product.components.compose.ProductVerticalCard
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.explore.compose.ComponentsViewModel
import com.melvovan.mobile.product.explore.compose.TrialsSkeleton
import com.melvovan.mobile.product.explore.compose.actions.ActionHandler
import com.melvovan.mobile.product.explore.compose.actions.Actions
import com.melvovan.mobile.product.explore.compose.model.disposeProductComponent
import com.melvovan.mobile.product.explore.compose.model.ExploreComponent
import com.melvovan.mobile.product.ext.CustomizedBackGroundImageView
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker

/**
 * Built from the id it reports back and the explore component whose query drives every fetch.
 */
class TrySomethingNewSection(private val sectionId: String, private val component: ExploreComponent):Section {

    /**
     * Each section owns its own view model; its state selects the SectionView branch and its
     * visibilityState backs visibleState.
     */
    private val viewModel = ComponentsViewModel()

    init {
        // The fetch starts in the constructor, before any composition, so the first SectionView
        // may already see Loading or a result; a successful result goes with the view model to
        // disposeProductComponent.
        viewModel.fetchComponents(component.query, onSuccess = {
            disposeProductComponent(viewModel, it)
        })
    }

    @Composable
    override fun SectionView(handler: ActionHandler) {
        // State is read once per composition, and the branch below follows its subtype.
        val state = viewModel.state.value
        when (state) {
            is DataState.Loading -> {
                TrialsSkeleton()
            }

            is DataState.Success -> {
                val displayMetrics = LocalContext.current.resources.displayMetrics
                // Screen width converted to dp, minus 40dp, split in half per card; if toDp yields
                // 400.dp, width is 360.dp and each card is 180.dp wide before the odd-index start
                // padding.
                val width = (displayMetrics.widthPixels).toDp() - 40.dp
                // Tallest card height seen so far, in pixels, kept across recompositions; it
                // starts at 0, so the first layout sets no minimum, and it only ever grows.
                val cardPadding = remember {
                    mutableIntStateOf(0)
                }
                // The label falls back to an empty string when data, component or label is null,
                // and is cut to two lines with an ellipsis.
                ICLText(
                    state.data?.trialsComponent?.label.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                        .padding(horizontal = 16.dp),
                    style = TextStyle(
                        color = iclColors.primaryBlack,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )


                // The row wraps cards onto new lines and centers them, with 8dp between lines; at
                // half the reduced width, two cards usually fit per line.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A null product list draws no cards; index sets both the start gap and the
                    // reported click position.
                    state.data?.trialsComponent?.products?.forEachIndexed { index, product ->
                        product.ProductVerticalCard(
                            modifier = Modifier
                                // Every card grows to the tallest height measured so far
                                .onSizeChanged {
                                    // Only a taller measurement is stored; heights 300, 340, 320
                                    // leave 340, and because the value is mutable Compose state,
                                    // the next layout gives every card a minimum of 340px so
                                    // paired cards line up.
                                    if (cardPadding.intValue < it.height) {
                                        cardPadding.intValue = it.height
                                    }
                                }
                                .heightIn(min = cardPadding.intValue.toDp())
                                .padding(start = if (index % 2 == 0) 0.dp else 8.dp)
                                .background(
                                    productResources.visualCategoryDefault,
                                    roundedCorners8
                                )
                                .width(width / 2)
                                .clip(roundedCorners8)
                                .clickable {
                                    // Reports the tap with the "explore trials" source and a
                                    // 1-based position, so index 0 is sent as 1.
                                    handler.handleAction(
                                        Actions.ProductClick(
                                            "explore trials",
                                            product,
                                            index + 1
                                        )
                                    )
                                }
                                .padding(16.dp.plus(0.dp)),
                            ICLState.DEFAULT,
                            product.imageUrl
                        ) {
                            // The factory builds the image view once with center-crop scaling;
                            // update runs again on recomposition and reloads the product image.
                            AndroidView(factory = {
                                CustomizedBackGroundImageView(it).apply {
                                    scaleType = ImageView.ScaleType.CENTER_CROP
                                }
                            }, update = {
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                    // Newer than API 29 only: uses the shared loadImage helper
                                    // with a gray placeholder.
                                    it.loadImage(
                                        product.imageUrl,
                                        ImageOptions.getDefault().placeholder(R.drawable.bg_gray_300)
                                    )
                                } else {
                                    // API 29 and below, including Q itself: loads a bitmap with
                                    // Glide and applies ColorFilterTransformation before setting
                                    // it on the view.
                                    Glide.with(it).asBitmap().load(product.imageUrl)
                                        .transform(ColorFilterTransformation()).into(it)
                                }
                            }, modifier = Modifier
                                .size(96.dp)
                                .background(gray200, roundedCorners6))
                        }
                    }
                }

                // The URI handler is read here in composable scope, because CompositionLocals
                // cannot be read inside the non-composable onClick lambda.
                val uriHandler = LocalUriHandler.current
                // Button text falls back to the shop-all string resource when actionText is null.
                // On click, the handler opens the URL, which is empty if missing, and only the
                // URL's path, or an empty string, is tracked as the destination.
                ICLPlainButton(
                    modifier = Modifier.padding(top = 16.dp),
                    text = state.data?.trialsComponent?.actionText
                        ?: stringResource(id = R.string.ids_lbl_shop_all),
                    scale = ButtonScale.LARGE,
                    ICLState.DEFAULT,
                    onClick = {
                        val action = state.data?.trialsComponent?.actionUrl.orEmpty()
                        uriHandler.openUri(action)
                        val trackUrl = Uri.parse(action).path.orEmpty()
                        PersonalizedTracker.inPageNavigation("shop all trials", trackUrl)
                    }
                )


            }

            is DataState.Error -> {

            }
        }

    }
    /**
     * Only ON_RESUME is acted on; every other event just passes through to the Section default.
     */
    override fun onLifecycleEventChanged(event: Lifecycle.Event) {
        super.onLifecycleEventChanged(event)
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Without a query there is nothing to refetch, so the retry is skipped.
                val query = component.query ?: return
                // Retries only after a failed fetch, so a resume never starts a second fetch while
                // one is loading or replaces content that already loaded.
                if (viewModel.state.value is DataState.Error
                    && viewModel.state.value !is DataState.Loading
                ) {
                    viewModel.fetchComponents(query, onSuccess = {
                        disposeProductComponent(viewModel, it)
                    })
                }
            }

            else -> {
                //Do nothing
            }
        }
    }

    /**
     * Visibility comes straight from the view model, so it can change as fetched data arrives.
     */
    override val visibleState: State<Boolean>? get() {
       return viewModel.visibilityState
    }

    /**
     * Returns the section id given to the constructor, unchanged.
     */
    override val id: String? get() {
        return sectionId
    }


}
