/*
 * Renders the home screen's "pick up where you left off" section: a title and a horizontally
 * scrolling row of cards, each showing a title, a chevron and up to three thumbnails. WhereYouLeft
 * reads the loading state from an ExpansionViewModel and pushes its config into that model. It
 * also forwards the model's buffered effects through handleExpansionEffect together with the
 * caller's dispatchIntent. Card clicks go only to the view model as an index-based intent.
 * WhereYouLeftSkeleton is the placeholder shown while the top sections are first loading and no
 * data has arrived.
 */
package com.melvovan.mobile.product.home.views.sections.whereyouleft

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ChevronRight
import androidx.compose.material3.Icon
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.LoadingState
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.Card
import com.melvovan.mobile.product.home.models.data.PickupWhereYouLeftOff
import com.melvovan.mobile.product.home.views.LocalRefreshCounts
import com.melvovan.mobile.product.home.views.RefreshEffect
import com.melvovan.mobile.product.home.views.expansion.ExpansionIntent
import com.melvovan.mobile.product.home.views.expansion.ExpansionViewModel
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

/**
 * Sample data has titles only, so no card has thumbnails and every image row in the preview stays
 * empty; dispatchIntent keeps its no-op default.
 */
@Preview
@Composable
fun WhereYouLeftPreview() {
    WhereYouLeft(
        config = ItemConfig.PickupWhereYouLeftOffConfig(
            data = PickupWhereYouLeftOff(
                title = "Pick up where you left off",
                cards = listOf(
                    Card(title = "Recently viewed"),
                    Card(title = "But it again"),
                    Card(title = "My list"),
                    Card(title = "My list"),
                )
            )
        )
    )
}

/**
 * The order of steps matters: the null-data check returns before any list state or effects are
 * created. The list state and effects therefore exist only while config.data is non-null, and they
 * are created fresh when data first appears.
 */
@Composable
fun WhereYouLeft(
    config: ItemConfig.PickupWhereYouLeftOffConfig,
    dispatchIntent: (HomeIntent) -> Unit = {  },
) {

    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so this section
    // shares state with anything else in that owner that asks for ExpansionViewModel.
    val viewModel: ExpansionViewModel = viewModel<ExpansionViewModel>()

    // Collection pauses while the lifecycle is below STARTED, so viewState can lag behind the flow
    // while the screen is in the background.
    val viewState by viewModel.viewStateFlow.collectAsStateWithLifecycle()

    // Keyed on the loading state, so a log line is written only when that state changes, not on
    // every recomposition.
    LaunchedEffect(viewState.topSectionsLoadingState) {
        Timber.tag("ComposeDebug").d("State changed to: ${viewState.topSectionsLoadingState}")
    }

    // With no data, the skeleton appears only during InitLoading; in any other loading state the
    // section renders nothing at all.
    if (config.data == null) {
        if (viewState.topSectionsLoadingState ==  LoadingState.InitLoading) WhereYouLeftSkeleton()
        return
    }

    val state = rememberLazyListState()
    val refreshCount = LocalRefreshCounts.current
    // The block puts the row back on its first card; when it fires is left to RefreshEffect and
    // the refresh count it is given.
    RefreshEffect(refreshCount) {
        state.requestScrollToItem(0)
    }

    // Restarts whenever config differs from the previous one, so the view model always holds the
    // config currently on screen.
    LaunchedEffect(config) {
        viewModel.dispatchIntent(ExpansionIntent.UpdatePickupConfig(pickupConfig = config))
    }

    // Keyed on Unit, so one collector lives as long as this branch stays composed; collectLatest
    // cancels a still-running handler when a newer effect arrives.
    LaunchedEffect(Unit) {
        viewModel.bufferedEffectFlow.collectLatest { effect ->
            handleExpansionEffect(effect, dispatchIntent, viewModel)
        }
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 16.dp), contentAlignment = Alignment.CenterStart
        ) {
            // The header box is fixed at 56dp, so a two-line title at 18sp is clipped to that
            // height and ellipsized after the second line.
            ICLText(text = config.data?.title ?: "", overflow = TextOverflow.Ellipsis, maxLines = 2, style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 18.sp, fontWeight = FontWeight.Bold
            ))
        }
        LazyRow(
            modifier = Modifier.tag("cards"),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            state = state
        ) {
            // The item count falls back to 0 when cards is null; getOrNull keeps the lookup from
            // throwing if the list shrinks between counting and composing.
            items(config.data?.cards?.size ?: 0) { index ->
                val card = config.data?.cards?.getOrNull(index)
                // Keyed on the card, so when a different card lands at this index its thumbnail
                // flags reset to false and the skeleton backgrounds return.
                val imageLoaded1 = remember(card) { mutableStateOf(false) }
                val imageLoaded2 = remember(card) { mutableStateOf(false) }
                val imageLoaded3 = remember(card) { mutableStateOf(false) }
                Column(
                    modifier = Modifier
                        .width(228.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(colorResource(id = R.color.ColorBgGray))
                        .clickable {
                            // Only the position is sent, so the view model must resolve it against
                            // the cards it received through UpdatePickupConfig.
                            viewModel.dispatchIntent(ExpansionIntent.WhereYouLeftClick(index))
                        }
                        .padding(start = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(modifier = Modifier.height(44.dp), verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) gives the title whatever width is left after the fixed 44dp
                        // icon box.
                        ICLText(text =  card?.title ?: "", overflow = TextOverflow.Ellipsis, maxLines = 2, style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold), modifier = Modifier.weight(1f))
                        Box(modifier = Modifier
                            .size(44.dp)
                            .padding(end = 4.dp), contentAlignment = Alignment.Center) {
                            // The icon takes its tint from MelvovanTheme.colors, read inside this
                            // theme wrapper.
                            MelvovanDesignTheme {
                                Icon(
                                    MelvovanIcons.Arrows.ChevronRight,
                                    modifier = Modifier.padding(4.dp),
                                    contentDescription = "Close icon",
                                    tint = MelvovanTheme.colors.textPrimary
                                )
                            }
                        }
                    }
                    Row(verticalAlignment = Alignment.Top) {
                        // A loaded thumbnail sits on plain white in dark mode and on ColorBgWhite
                        // otherwise; until it loads, its box shows skeleton_color.
                        val loadedColor = if (Config.isDarkMode().value) { Color.White } else { colorResource(id = R.color.ColorBgWhite) }
                        // Only thumbnails 0 to 2 are shown and each missing slot is skipped. For
                        // example, a card with two thumbnails shows the first two boxes and no
                        // third.
                        val imgUrl1 = card?.thumbnails?.getOrNull(0)
                        if (imgUrl1 != null) {
                            // Widths add up to the card: 16dp card start padding, plus 60 here,
                            // plus 8+60 for the second box, plus 8+60+16 for the third, gives
                            // exactly 228dp.
                            Box(
                                modifier = Modifier
                                    .size(60.dp)
                                    .background(
                                        if (imageLoaded1.value) loadedColor else colorResource(id = R.color.skeleton_color),
                                        RoundedCornerShape(8.dp)
                                    ), contentAlignment = Alignment.Center
                            ) {
                                // onSuccess flips the background to the loaded colour; onError
                                // sets it back to the skeleton colour, so a failed load keeps the
                                // placeholder look.
                                AsyncImage(
                                    model = imgUrl1,
                                    contentDescription = "Small Image1",
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(4.dp)
                                        .clip(RoundedCornerShape(4.dp)),
                                    contentScale = ContentScale.Crop,
                                    onSuccess = {
                                        imageLoaded1.value = true
                                    },
                                    onError = {
                                        imageLoaded1.value = false
                                    }
                                )
                            }
                        }
                        val imgUrl2 = card?.thumbnails?.getOrNull(1)
                        if (imgUrl2 != null) {
                            // Padding comes before size in the chain, so the 8dp gap sits outside
                            // the 60dp box and the box keeps its full size.
                            Box(
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .size(60.dp)
                                    .background(
                                        if (imageLoaded2.value) loadedColor else colorResource(id = R.color.skeleton_color),
                                        RoundedCornerShape(8.dp)
                                    ), contentAlignment = Alignment.Center
                            ) {
                                AsyncImage(
                                    model = imgUrl2,
                                    contentDescription = "Small Image2",
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(4.dp)
                                        .clip(RoundedCornerShape(4.dp)),
                                    contentScale = ContentScale.Crop,
                                    onSuccess = {
                                        imageLoaded2.value = true
                                    },
                                    onError = {
                                        imageLoaded2.value = false
                                    }
                                )
                            }
                        }
                        val imgUrl3 = card?.thumbnails?.getOrNull(2)
                        if (imgUrl3 != null) {
                            // The extra 16dp end padding is counted in the 228dp card width, so
                            // three thumbnails fill the card exactly.
                            Box(
                                modifier = Modifier
                                    .padding(start = 8.dp, end = 16.dp)
                                    .size(60.dp)
                                    .background(
                                        if (imageLoaded3.value) loadedColor else colorResource(id = R.color.skeleton_color),
                                        RoundedCornerShape(8.dp)
                                    ), contentAlignment = Alignment.Center
                            ) {
                                AsyncImage(
                                    model = imgUrl3,
                                    contentDescription = "Small Image3",
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(4.dp)
                                        .clip(RoundedCornerShape(4.dp)),
                                    contentScale = ContentScale.Crop,
                                    onSuccess = {
                                        imageLoaded3.value = true
                                    },
                                    onError = {
                                        imageLoaded3.value = false
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Mirrors the real layout with a 120x24 title bar and four 228x120 cards spaced 12dp apart. The
 * count of four is fixed and does not depend on how many cards will load.
 */
@Composable
fun WhereYouLeftSkeleton() {
    val color = colorResource(id = R.color.skeleton_color)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(vertical = 16.dp)
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
        ) {
            Box(
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp)
                        .width(120.dp)
                        .height(24.dp)
                        .background(color = color, RoundedCornerShape(4.dp))
            )
        }
        // Only start padding is set here, so the last placeholder has no trailing inset, unlike
        // the real row's 16dp end content padding.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier.padding(start = 16.dp)
        ) {
            items(4) { index ->
                Box(
                    modifier =
                        Modifier
                            .width(228.dp)
                            .height(120.dp)
                            .background(color, RoundedCornerShape(8.dp))
                )
            }
        }
    }
}
