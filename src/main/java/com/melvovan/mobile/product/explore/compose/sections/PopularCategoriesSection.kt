/*
 * A Compose section for the explore screen that shows a bold title above a centred grid of
 * circular category images, three per row, each with a name under it and opening its deeplink when
 * tapped. When the component has a non-blank query, the categories are fetched through a private
 * ComponentsViewModel when the section is built, and the view follows that model's DataState: a
 * skeleton while loading, nothing on error, the grid on success. With a blank query, the
 * component's own data is drawn directly. Visibility and the retry on resume read the same state,
 * so an error both hides the section and allows a refetch. The two previews draw a skeleton grid
 * and a sample grid with the same width arithmetic.
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package com.melvovan.mobile.product.explore.compose.sections

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.melvovanShadow
import com.melvovan.mobile.product.compose.utils.LightRippleTheme
import com.melvovan.mobile.product.explore.compose.ComponentsViewModel
import com.melvovan.mobile.product.explore.compose.PopularCategoriesSkeleton
import com.melvovan.mobile.product.explore.compose.actions.ActionHandler
import com.melvovan.mobile.product.explore.compose.actions.trackExploreNavigation
import com.melvovan.mobile.product.explore.compose.model.ExploreComponent
import com.melvovan.mobile.product.network.DataState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.android.compose.ui.theme.roundedCorners4

class PopularCategoriesSection(
    private val sectionId: String,
    private val component: ExploreComponent
) : Section {

    /**
     * Built directly, so its state belongs to this section instance alone rather than to any
     * lifecycle owner.
     */
    private val viewModel: ComponentsViewModel = ComponentsViewModel()

    /**
     * Only query-driven sections fetch; a blank query means the component passed in already holds
     * the categories to draw.
     */
    init {
        if (!component.query.isNullOrBlank()) {
            fetchCategories()
        }
    }

    private fun fetchCategories() {
        // A success callback with a null response, no featuredL2Categories, or a null or empty
        // item list is turned into an error, so the section hides instead of drawing an empty
        // grid.
        viewModel.fetchComponents(component.query, onSuccess = {
            val featuredL2Categories = it?.featuredL2Categories
            val items = featuredL2Categories?.items
            if (it != null && featuredL2Categories != null && !items.isNullOrEmpty()) {
                viewModel.state.value = DataState.Success(it)
            } else {
                viewModel.setError(Throwable("empty"))
            }
        })
    }

    @Composable
    override fun SectionView(handler: ActionHandler) {
        // This check matches the one in init: a blank query never fetched, so the view model state
        // is not consulted.
        if (component.query.isNullOrBlank()) {
            PopularCategories(component)
        } else {
            when (val state = viewModel.state.value) {
                is DataState.Loading -> {
                    PopularCategoriesSkeleton()
                }

                is DataState.Error -> {
                    // Nothing is shown on error
                }

                is DataState.Success -> {
                    // Shadows the constructor's component, so the grid below draws the fetched
                    // data instead of the query-only component.
                    val component = state.data
                    if (component != null) {
                        PopularCategories(component)
                    } else {
                        // A Success holding null data is moved to Error, which hides the section
                        // through visibleState.
                        viewModel.setError(Throwable())
                    }
                }
            }
        }
    }

    /**
     * Draws the title and grid from whatever component it is given, so it serves both the static
     * and the fetched path.
     */
    @Composable
    private fun PopularCategories(component: ExploreComponent) {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp)
        val fontSize = 18.sp
        // A missing label still yields a padded, empty text line, so the grid keeps its top
        // spacing.
        val label = component.featuredL2Categories?.label ?: ""
        ICLText(
            text = label, modifier = modifier, style = TextStyle(
                color = iclColors.primaryBlack,
                fontSize = fontSize,
                fontWeight = FontWeight.Bold
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // Worked example for a 360dp-wide screen: (360 - 16 * 3) / 3 = 104dp per item, and three
        // items plus two 8dp start paddings take 328dp, which fits and is centred.
        val paddingValue = 16.dp
        // Three items per row
        val width = (LocalContext.current.resources.displayMetrics.widthPixels.toDp() - paddingValue * 3) / 3

        val uriHandler = LocalUriHandler.current
        // Supplies the ripple styling used by the clickable images inside.
        LightRippleTheme {
            // Wrapping is decided by measured width: with 104dp items, a fourth item would need
            // 328 + 112 = 440dp, more than 360dp, so it starts a new row.
            FlowRow(
                modifier = Modifier
                    .padding(top = 28.dp, bottom = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalArrangement = Arrangement.spacedBy(paddingValue)
            ) {
                // Because every row holds exactly three items, each index that is a multiple of 3
                // begins a row and gets no start padding, keeping rows centred with even gaps.
                component.featuredL2Categories?.items?.forEachIndexed { index, item ->
                    val itemModifier = if (index % 3 == 0) {
                        Modifier
                            .padding(bottom = 8.dp)
                            .width(width)

                    } else {
                        Modifier
                            .padding(start = 8.dp, bottom = 8.dp)
                            .width(width)
                    }
                    Column(modifier = itemModifier, horizontalAlignment = Alignment.CenterHorizontally) {
                        // Keyed on the item and the URI handler, so the click lambda is rebuilt
                        // only when either of them changes.
                        val onClick = remember(item, uriHandler) {
                            {
                                // The tracking call and openUri both receive an empty string when
                                // deeplink is null.
                                val url = item.deeplink ?: ""
                                // The navigation is tracked before the URI is opened.
                                trackExploreNavigation("popular category", url)
                                uriHandler.openUri(item.deeplink.orEmpty())
                            }
                        }
                        // Modifier order matters: the shadow is drawn outside the circle, clip
                        // comes before clickable so the ripple stays inside the circle, and the
                        // last padding insets the image inside the white disc. With 104dp items
                        // the disc is 84dp and the image area is 52dp.
                        GlideImage(
                            model = item.imageUrl,
                            contentDescription = "",
                            modifier = Modifier
                                .melvovanShadow(shape = CircleShape)
                                .size(width - 20.dp)
                                .background(Color.White, shape = CircleShape)
                                .clip(CircleShape)
                                .clickable(onClick = onClick)
                                .padding(16.dp),
                            loading = placeholder(R.drawable.bg_gray_300)
                        )

                        // Names are centred under their image and cut to two lines with an
                        // ellipsis, so long names cannot stretch a row.
                        ICLText(
                            text = item.displayName ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp),
                            style = TextStyle(
                                color = iclColors.primaryBlack,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            ),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                }
            }
        }
    }

    /**
     * Exposes the id passed in, so the section is identified by its caller and not by its content.
     */
    override val id: String get() = sectionId

    /**
     * Visible when the query is blank, or when the fetch state is anything other than Error; so
     * Loading (skeleton) and Success both show, and only Error hides. The value is read when the
     * getter is called and wrapped in a new State each time.
     */
    override val visibleState: State<Boolean> get() {
        val visible = component.query.isNullOrBlank() || component.query.isNotBlank()
                && viewModel.state.value !is DataState.Error
        return mutableStateOf(visible)
    }

    /**
     * Calls the Section default first, then refetches on resume only when the last fetch ended in
     * Error, which gives a failed or empty section another try each time the screen comes back.
     */
    override fun onLifecycleEventChanged(event: Lifecycle.Event) {
        super.onLifecycleEventChanged(event)
        if (event == Lifecycle.Event.ON_RESUME && viewModel.state.value is DataState.Error && viewModel.state.value !is DataState.Loading) {
            fetchCategories()
        }
    }
}

/**
 * Mirrors the loading layout: a title bar followed by two rows of circular placeholders with name
 * bars.
 */
@Preview("Skeleton", apiLevel = 33)
@Composable
internal fun PopularCategoriesSectionSkeletonPreview() {
    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
            .background(iclColors.primaryContainer),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Stands in for the section title with a fixed 250 by 24dp rounded bar.
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .size(250.dp, 24.dp)
                .background(iclColors.skeleton, roundedCorners4)
        )
        val childrenNumberInRow = 3
        val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels.toDp()
        // The same three-per-row formula as the live grid, so placeholders line up with real
        // items.
        val itemWidth = (screenWidth - 16.dp * childrenNumberInRow) / childrenNumberInRow
        FlowRow(
            modifier = Modifier
                .padding(top = 28.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Six items fill exactly two rows of three, and the i % 3 rule drops the start padding
            // on the first item of each row.
            repeat(6) { i ->
                Column(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .padding(start = if (i % 3 != 0) 8.dp else 0.dp)
                        .width(itemWidth),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier = Modifier
                            .melvovanShadow(CircleShape)
                            .size(itemWidth - 20.dp)
                            .background(iclColors.skeleton, CircleShape)
                    )
                    // The height is set before the top padding, so the skeleton colour fills only
                    // the lower 16dp of the 24dp box and the top 8dp works as a gap below the
                    // circle.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(24.dp)
                            .padding(top = 8.dp)
                            .background(iclColors.skeleton, roundedCorners4)
                    )
                }
            }
        }
    }
}

/**
 * Draws a static two-row grid with sample names and no view model, for checking the title and item
 * layout.
 */
@Preview("Categories")
@Composable
internal fun CategoriesSectionPreview() {
    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
            .background(iclColors.primaryContainer),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ICLText(
            text = "Discover popular categories",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp),
            style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        val childrenNumberInRow = 3
        val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels.toDp()
        // Same width arithmetic as the live grid; for a 360dp screen each item is 104dp wide.
        val itemWidth = (screenWidth - 16.dp * childrenNumberInRow) / childrenNumberInRow
        FlowRow(
            modifier = Modifier
                .padding(top = 28.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            repeat(6) { i ->
                Column(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .padding(start = if (i % 3 != 0) 8.dp else 0.dp)
                        .width(itemWidth),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Unlike the live item, the image sits in a Box that provides the circle
                    // background and shadow, and padding is applied to the image itself.
                    Box(
                        modifier = Modifier
                            .melvovanShadow(CircleShape)
                            .size(itemWidth - 20.dp)
                            .background(iclColors.primaryContainer, CircleShape)
                    ) {
                        GlideImage(
                            model = "",
                            contentDescription = "",
                            modifier = Modifier
                                .padding(16.dp)
                                .fillMaxSize()
                        )
                    }

                    // The second item gets a longer name so the preview shows the two-line limit
                    // and ellipsis next to the short ones.
                    if (i == 1) {
                        ICLText(
                            text = "K-Beauty K-Beauty K-Beauty",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp),
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = iclColors.primaryBlack,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    } else {

                        ICLText(
                            text = "K-Beauty",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp),
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = iclColors.primaryBlack,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                }
            }
        }
    }
}
