/*
 * Renders a block of featured brand tiles for an explore screen, either from brand data already
 * inside the given component or from data fetched with the component's query. When a query is
 * present, construction starts a fetch through a ComponentsViewModel, and its state then selects a
 * skeleton, the tile grid or nothing at all. A missing or empty brand list is stored as an error,
 * and the visibility flag reads that same state, so such a result hides the section. Resuming the
 * screen after an error fetches again. Tiles and the view-all button open deeplinks through the
 * Compose URI handler and report the navigation to tracking.
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package com.melvovan.mobile.product.explore.compose.sections

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLPlainButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.melvovanShadow
import com.melvovan.mobile.product.compose.utils.LightRippleTheme
import com.melvovan.mobile.product.explore.compose.ComponentsViewModel
import com.melvovan.mobile.product.explore.compose.TrendingBrandsSkeleton
import com.melvovan.mobile.product.explore.compose.actions.ActionHandler
import com.melvovan.mobile.product.explore.compose.actions.trackExploreNavigation
import com.melvovan.mobile.product.explore.compose.model.ExploreComponent
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker

class PopularBrandsSection(private val sectionId: String, private val component: ExploreComponent) :
    Section {
    /**
     * Each section creates its own view model. Its state is the one value read by SectionView,
     * visibleState and the resume retry.
     */
    private val viewModel = ComponentsViewModel()

    init {
        // The fetch runs only for a non-blank query. With a blank query the constructor's
        // component is drawn as is, and the view model state is never read for rendering.
        if (component.query.isNullOrBlank().not()) {
            fetchBrands()
        }
    }

    private fun fetchBrands() {
        // A null result, a null featuredBrandsComponent or a null or empty items list is stored as
        // an error with message "empty". Only a result with at least one item becomes Success.
        viewModel.fetchComponents(component.query, onSuccess = {
            if (it?.featuredBrandsComponent == null || it.featuredBrandsComponent?.items.isNullOrEmpty()) {
                viewModel.setError(Throwable("empty"))
            } else {
                viewModel.state.value = DataState.Success(it)
            }
        })
    }

    @Composable
    override fun SectionView(handler: ActionHandler) {
        // A blank query shows the component passed in directly, with no loading or error states.
        if (component.query.isNullOrBlank()) {
            PopularBrands(component)
        } else {
            when (val data = viewModel.state.value) {
                is DataState.Loading -> {
                    TrendingBrandsSkeleton()
                }

                is DataState.Success -> {
                    // If Success carries null data, setError is called from inside composition. On
                    // a later read the Error branch draws nothing.
                    data.data?.let { state ->
                        PopularBrands(state)
                    } ?: kotlin.run {
                        viewModel.setError(Throwable())
                    }
                }

                is DataState.Error -> {}
            }
        }
    }

    /**
     * Returns the sectionId given to the constructor.
     */
    override val id: String get() {
        return sectionId
    }

    /**
     * The getter builds a new state holder on each read, holding the value at that moment. It is
     * true for a blank query. For a non-blank query it is true unless the view model state is
     * Error, which includes the empty-result case.
     */
    override val visibleState: State<Boolean> get() {
        return mutableStateOf(
            component.query.isNullOrBlank() ||
                    (component.query.isNullOrBlank().not() && viewModel.state.value !is DataState.Error)
        )
    }

    override fun onLifecycleEventChanged(event: Lifecycle.Event) {
        // The base handling runs first, and the retry check follows.
        super.onLifecycleEventChanged(event)
        // After a failed fetch, resuming the screen tries again. An empty result is turned into
        // an error the same way it is during init.
        if (event == Lifecycle.Event.ON_RESUME && viewModel.state.value is DataState.Error &&
            viewModel.state.value !is DataState.Loading
        ) {
            fetchBrands()
        }
    }

    @Composable
    private fun PopularBrands(component: ExploreComponent) {
        // The handler is taken from composition here because the click lambdas below cannot read
        // composition locals.
        val handler = LocalUriHandler.current
        Column(
            modifier = Modifier
                .background(colorResource(com.melvovan.mobile.product.R.color.ColorBgWhite)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ICLText(
                text = component.featuredBrandsComponent?.label ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .padding(horizontal = 16.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    color = iclColors.primaryBlack,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            val context = LocalContext.current
            // Two tiles per row, after subtracting the horizontal margins
            val itemWidth = (context.resources.displayMetrics.widthPixels.toDp() - 48.dp) / 2
            LightRippleTheme {
                FlowRow(
                    modifier = Modifier
                        .padding(top = 28.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Even-indexed tiles get no start padding and odd-indexed tiles get 16dp,
                    // which makes the gap between the two tiles of a row. On a 360dp-wide display
                    // each tile is (360 - 48) / 2 = 156dp wide and 78dp tall. The shadow,
                    // background, size, clip and click area come before the final 10dp padding, so
                    // only the image is inset while the whole tile stays clickable.
                    component.featuredBrandsComponent?.items?.forEachIndexed { index, item ->
                        GlideImage(
                            model = item.imageUrl,
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = if (index % 2 == 0) 0.dp else 16.dp)
                                .melvovanShadow(roundedCorners8)
                                .background(Color.White, shape = roundedCorners8)
                                .width(itemWidth)
                                .height(itemWidth / 2)
                                .clip(roundedCorners8)
                                .clickable {
                                    // A missing deeplink becomes an empty string, which is still
                                    // tracked and passed to openUri.
                                    val deeplink = item.deeplink ?: ""
                                    trackExploreNavigation("popular brand", deeplink)
                                    handler.openUri(deeplink)
                                }
                                .padding(10.dp),
                            loading = placeholder(R.drawable.bg_gray_300)
                        )
                    }
                }
            }
            // The button opens actionDeeplink in full but sends only its path to the tracker. The
            // path is an empty string when parsing finds none.
            ICLPlainButton(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                text = component.featuredBrandsComponent?.actionText ?: "",
                scale = ButtonScale.LARGE,
                state = ICLState.DEFAULT,
                onClick = {
                    val deeplink = component.featuredBrandsComponent?.actionDeeplink ?: ""
                    handler.openUri(deeplink)
                    PersonalizedTracker.inPageNavigation(
                        "view all brands",
                        Uri.parse(deeplink).path ?: ""
                    )
                }
            )
        }
    }
}
