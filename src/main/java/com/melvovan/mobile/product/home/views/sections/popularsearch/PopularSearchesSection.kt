/*
 * Renders a home-screen block of popular search terms as clickable pills. PopularSearchesSection
 * pulls the term texts and the title out of the config and builds a click handler that opens a
 * search screen and records a tracking event; it hands both to PopularKeysSection.
 * PopularKeysSection removes duplicate and blank terms and splits the rest into two rows inside
 * one horizontally scrolling container, so both rows move together. When PopularSearchViewModel
 * reports that a refresh is needed, the block scrolls back to the start once its content is laid
 * out, then clears that flag. SearchPill draws each term and picks its colors and text style from
 * its enabled and selected state.
 */
package com.melvovan.mobile.product.home.views.sections.popularsearch

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.service.ProductService
import kotlinx.coroutines.flow.first
import org.koin.core.context.GlobalContext

const val MIN_COUNT_TO_SPLIT_ROWS = 3

@Composable
fun PopularSearchesSection(modifier: Modifier = Modifier,config: ItemConfig.PopularSearchesConfig,onIntent: (HomeIntent) -> Unit = {}) {
    val ctx = LocalContext.current

    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(Modifier.height(16.dp))

        // Null items and items with null text are dropped, and a null data object gives an empty
        // list, so PopularKeysSection then draws nothing.
        val items = config.data?.items?.mapNotNull { it?.text }.orEmpty()
        val title = config.data?.title.orEmpty()

        // The handler is remembered with ctx and config as keys, so it is rebuilt only when one of
        // them changes instead of on every recomposition.
        val onTopicClick = remember(ctx, config) {
            { topic: String ->
                val productService: ProductService = GlobalContext.get().get()
                // If the context is not a FragmentActivity, activity is null and no search screen
                // opens, but the click is still tracked on the next line.
                val activity = ctx as? FragmentActivity
                activity?.startActivity(productService.getSearchIntent(ctx, topic))
                // The event label is the config's eventTargetId followed by " item": an id of "x"
                // gives "x item".
                NeoHomeTracker.trackClick("${config.eventTargetId} item")
            }
        }

        PopularKeysSection(
            category = items,
            title = title,
            onTopicClick = onTopicClick
        )

        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun PopularKeysSection(
    category: List<String>,
    selectedTopic: String? = null,
    title: String?,
    onTopicClick: (String) -> Unit,
) {
    // viewModel() scopes the view model to the nearest ViewModelStoreOwner, so the refresh flag
    // outlives recomposition.
    val vm: PopularSearchViewModel = viewModel()
    // The selection is reset only when selectedTopic changes. Nothing in this composable writes to
    // it, so the highlighted pill always follows the parameter.
    val selected = remember(selectedTopic) { mutableStateOf(selectedTopic) }
    // Duplicates are removed before blanks are filtered out: ["a", "a", " ", "b"] becomes ["a",
    // "b"].
    val categories = category.distinct().filter { it.isNotNullOrBlank() }
    if (categories.isNotEmpty()) {
        // The theme flag is read on each composition and chooses between the light and dark
        // background drawables below.
        val isDark = Config.isDarkMode().value

        // odd-number rows ===> 1st row has more items
        val mid = (categories.size + 1) / 2
        // Rounding up puts the extra term in the first row. Five terms give mid 3 and rows of 3
        // and 2, four terms give 2 and 2, and one term leaves the second row empty, though that
        // row is still drawn.
        val firstRow = categories.take(mid)
        val secondRow = categories.drop(mid)

        val secondScrollState = rememberScrollState()
        // The flag's value at composition time is the effect key, so the effect below restarts
        // each time the flag changes.
        val needRefresh = vm.isNeedRefresh

        LaunchedEffect(needRefresh) {
            // When the flag is cleared, the key change restarts the effect, and this check makes
            // that second run end at once.
            if (!vm.isNeedRefresh) return@LaunchedEffect
            // wait until the row content is laid out before resetting the scroll position
            snapshotFlow { secondScrollState.maxValue }
                .first { it > 0 }
            // The flag is cleared only after the scroll finishes, so the reset is not lost if the
            // effect is cancelled while waiting.
            secondScrollState.scrollTo(0)
            vm.resetIsNeedRefresh()
        }

        // The padding comes before the clip, so the rounded corners and the cropped background
        // image sit inside the 16dp side inset.
        Column(
            modifier = Modifier
                .padding(16.dp, 0.dp)
                .clip(RoundedCornerShape(8.dp))
                .paint(
                    painterResource(if (isDark) R.drawable.icon_popular_searchs_bg_dark else R.drawable.icon_popular_searchs_bg_light),
                    contentScale = ContentScale.Crop
                )
        ) {
            Spacer(Modifier.height(12.dp))
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 0.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                Box(modifier = Modifier.size(32.dp), contentAlignment = Alignment.Center) {
                    Image(painterResource(id = R.drawable.icon_popular_search_hot), contentDescription = null, Modifier.size(32.dp).clip(CircleShape), contentScale = ContentScale.Crop)
                }
                Spacer(Modifier.width(8.dp))
                // A null title shows as empty text, and a long title wraps to two lines and then
                // ends in an ellipsis.
                Text(
                    title ?: "",
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(color = colorResource(id = R.color.ColorTextPrimary), fontWeight = FontWeight.Bold)
                )
            }
            Spacer(Modifier.height(12.dp))

            // This single scroll state wraps both rows, so they scroll as one block, and it is the
            // state the effect above resets.
            Box(
                Modifier.horizontalScroll(secondScrollState),
                contentAlignment = Alignment.TopStart
            ) {
                Column {
                    // The first row spaces its pills by a fixed 8dp, while the second row uses the
                    // spacingXs token.
                    Row(
                        Modifier.padding(start = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        firstRow.forEach { key ->
                            SearchPill(
                                key,
                                selected = key == selected.value,
                                enabled =  true,
                                onClick = {
                                    onTopicClick(key)
                                }
                            )
                        }
                        // The trailing spacer leaves room after the last pill when the rows are
                        // scrolled to the end.
                        Spacer(Modifier.width(width = ICLTokens.dimensions.spacingMd))
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        Modifier.padding(start = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Pills in the second row behave like those in the first: a pill is
                        // highlighted when its text equals the selected topic.
                        secondRow.forEach { key ->
                            SearchPill(
                                key,
                                selected = key == selected.value,
                                enabled = true,
                                onClick = {
                                    onTopicClick(key)
                                }
                            )
                        }
                        Spacer(Modifier.width(width = ICLTokens.dimensions.spacingMd))
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}

@Composable
fun SearchPill(
    topic: String,
    selected: Boolean,
    enabled: Boolean = true,
    paddingValues: PaddingValues = PaddingValues(vertical = 8.dp),
    textStyle: TextStyle = ICLTokens.typography.bodySmall,
    onClick: () -> Unit,
) {
    // The disabled state takes precedence over selected, so a disabled pill never gets the success
    // colors.
    val containerColor = when {
        !enabled -> ICLTokens.colors.colorBgDisabled
        selected -> ICLTokens.colors.boxColorBgSuccess
        else -> colorResource(id = R.color.ColorBgWhite)
    }

    val textColor = when {
        !enabled -> ICLTokens.colors.colorTextDisabled
        selected -> ICLTokens.colors.boxColorTextStrongSuccess
        else -> ICLTokens.colors.colorTextPrimary
    }

    // The border depends only on selected, so a pill that is both disabled and selected still gets
    // the success border.
    val borderColor = when {
        selected -> ICLTokens.colors.boxColorBorderSelectedSuccess
        else -> null
    }

    // Bold text is used only when the pill is enabled and selected; otherwise the caller's
    // textStyle is used.
    val textStyleResolved = when {
        !enabled -> textStyle
        selected -> ICLTokens.typography.bodySmallB
        else -> textStyle
    }

    // The huge corner radius makes fully rounded ends, because Compose limits a corner to half the
    // shape's smaller side.
    Card(
        modifier = Modifier.clickable(enabled = enabled, onClick = onClick).id("category"),
        shape = RoundedCornerShape(9999.dp),
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
        ),
        border = borderColor?.let { BorderStroke(1.dp, it) }
    ) {
        // Modifier order matters here: vertical padding, then a 32dp minimum height, then the
        // circular clip, then 12dp of horizontal padding inside the clipped area around the icon
        // and text.
        Box(
            modifier = Modifier.clickable(enabled = enabled, onClick = onClick).padding(vertical = 4.dp).heightIn(min = 32.dp).clip(CircleShape).padding(12.dp, 0.dp).tag(
                "searchPill"
            ),
            contentAlignment = Alignment.Center
        ) {
            Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The icon is decorative, so its null contentDescription leaves screen readers
                // with only the topic text.
                Image(
                    painterResource(R.drawable.icon_hot_search_keys),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = topic,
                    color = textColor,
                    style = textStyleResolved,
                )
            }
        }
    }
}
