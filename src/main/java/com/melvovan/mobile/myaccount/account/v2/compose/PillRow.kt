/*
 * Renders a member's wellness goals as one horizontal row of rounded pills, or a tappable prompt
 * when there are none. PillRow puts an edit pill in front of the goals, then emits every goal pill
 * followed by one "+N" counter pill per goal into a custom Layout. Its measure policy places goal
 * pills left to right until one does not fit. It then picks the counter whose number equals the
 * hidden count, dropping more pills until that counter fits. Pill draws each chip, and only the
 * leading edit pill uses the selected style.
 */
package com.melvovan.mobile.myaccount.account.v2.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UiModeUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.postpay.myaccount.model.HealthGoal
import kotlin.math.max

/**
 * Chooses between the empty prompt and the pill row by whether list has items; a null onClick
 * makes taps do nothing.
 */
@Composable
fun PillRow(
    modifier: Modifier = Modifier,
    list: List<HealthGoal>? = null,
    onClick: (() -> Unit)? = null
) {
    if (list.isNullOrEmpty()) {
        // Empty state is a full-width gray rounded box; because padding comes first, taps on its
        // area inside the outer 16dp side padding go to onClick.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(
                    colorResource(R.color.ColorBgGray),
                    RoundedCornerShape(8.dp)
                )
                .clickable { onClick?.invoke() }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the prompt all width left after the spacer and the 32dp arrow,
                // so long text ellipsizes instead of pushing the arrow out.
                ICLText(
                    text = stringResource(id = R.string.ids_txt_choose_wellness_goals),
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2,
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp,
                    )
                )

                Spacer(Modifier.width(8.dp))

                Image(
                    painter = painterResource(id = R.drawable.ic_health_goals_arrow),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp)
                )
            }
        }
    } else {
        // With maxRows at 1 the row never wraps, so the first pill that fails to fit ends it.
        // maxPillWidth caps each pill, so a long goal name ellipsizes rather than filling the row.
        val maxRows = 1
        val pillSpacing = 8.dp
        val maxPillWidth = 220.dp

        // The edit pill is index 0, so it is always drawn selected and is never removed by
        // overflow trimming, which keeps at least one pill.
        val dataList = listOf(HealthGoal(stringResource(id = R.string.ids_btn_edit))) + list
        val interactionSource = remember { MutableInteractionSource() }

        // Keyed on dataList, so a goal list that differs by equality rebuilds the policy that
        // closes over dataList.size.
        val measurePolicy = remember(dataList) {
            object : MeasurePolicy {
                override fun MeasureScope.measure(
                    measurables: List<Measurable>,
                    constraints: Constraints
                ): MeasureResult {
                    try {

                        // Spacing is converted with the current density; for example 8dp becomes
                        // 16px at density 2.
                        val space = pillSpacing.roundToPx()

                        val maxWidth = constraints.maxWidth

                        // Children arrive in emission order: dataList.size goal pills first, then
                        // list.size counters, where overflow index k holds the "+(k+1)" label.
                        val mainMeasurables = measurables.take(dataList.size)
                        val overflowMeasurables = measurables.drop(dataList.size)

                        // A zero minimum lets each pill size to its content instead of stretching
                        // to the parent's minimum.
                        val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
                        val mainPlaceables = mainMeasurables.map { it.measure(childConstraints) }
                        val overflowPlaceables = overflowMeasurables.map { it.measure(childConstraints) }

                        var x = 0
                        var y = 0
                        var currentRowHeight = 0
                        var rowCount = 1

                        val pillsToPlace = mutableListOf<Placeable>()
                        val pillPositions = mutableListOf<Pair<Int, Int>>()

                        // Number of pills that did not fit into the allowed rows
                        var overflowCount = 0

                        for (i in mainPlaceables.indices) {
                            val pill = mainPlaceables[i]
                            // Tracks the tallest pill in the current row so that a wrap would
                            // start the next row below it.
                            currentRowHeight = max(currentRowHeight, pill.height)

                            // The x > 0 test means the first pill is always placed, even if it
                            // alone is wider than maxWidth.
                            if (x > 0 && x + pill.width > maxWidth) {
                                if (rowCount >= maxRows) {
                                    // Every pill from i onward is hidden; with the edit pill plus
                                    // three goals (size 4), stopping at i = 3 hides one goal.
                                    overflowCount = dataList.size - i
                                    break
                                }
                                x = 0
                                y += currentRowHeight + space
                                currentRowHeight = pill.height
                                rowCount++
                            }

                            pillPositions.add(x to y)
                            pillsToPlace.add(pill)
                            x += pill.width + space
                        }

                        var finalPlusIc: Placeable? = null
                        var finalPlusPos: Pair<Int, Int>? = null

                        // Runs only when something was hidden; the counter for n hidden pills sits
                        // at overflow index n - 1.
                        if (overflowCount > 0 && overflowPlaceables.isNotEmpty()) {
                            var plusToPlace = overflowPlaceables.getOrNull(overflowCount - 1)

                            if (plusToPlace != null) {
                                // Backtracks while the counter would pass the right edge, removing
                                // the last placed pill each time but never the edit pill. Example
                                // with maxWidth 300px, spacing 8px, pills 60, 100, 120 and 90 wide
                                // and 40px counters: pills sit at 0, 68 and 176, and the 90px pill
                                // stops at x 304 with one hidden. "+1" would end at 344, so the
                                // 120px pill is dropped, x returns to 176, and "+2" fits there.
                                while (x + plusToPlace!!.width > maxWidth && pillsToPlace.size > 1) {
                                    pillsToPlace.removeAt(pillsToPlace.lastIndex)
                                    pillPositions.removeAt(pillPositions.lastIndex)

                                    // Each removed pill joins the hidden count, so the chosen
                                    // counter label goes up by one.
                                    overflowCount += 1

                                    // x is rebuilt from the new last pill's position and width,
                                    // and y follows that pill's row.
                                    if (pillPositions.isNotEmpty()) {
                                        val pos = pillPositions.last()
                                        val pill = pillsToPlace.last()
                                        x = pos.first + pill.width + space
                                        y = pos.second
                                    } else {
                                        x = 0
                                    }

                                    // One more pill is hidden, so switch to the next "+N" label if there is one
                                    plusToPlace = overflowPlaceables.getOrNull(overflowCount - 1) ?: break
                                }

                                // The counter goes at the x where trimming stopped, right after
                                // the last visible pill.
                                finalPlusIc = plusToPlace
                                finalPlusPos = x to y
                            }
                        }

                        // Height is the bottom of the last placed pill. Every Pill is fixed at
                        // 28dp and there is a single row, so this is one pill's height.
                        val totalHeight = if (pillsToPlace.isEmpty()) {
                            0
                        } else {
                            val lastY = pillPositions.lastOrNull()?.second ?: 0
                            val lastPillHeight = pillsToPlace.lastOrNull()?.height ?: 0
                            lastY + lastPillHeight
                        }

                        val plusIcFinal = finalPlusIc
                        val posFinal = finalPlusPos

                        // The layout always takes the full maxWidth from the constraints, whatever
                        // width the pills use.
                        return layout(maxWidth, totalHeight) {
                            try {

                                pillsToPlace.forEachIndexed { index, placeable ->
                                    val pos = pillPositions[index]
                                    placeable.placeRelative(pos.first, pos.second)
                                }

                                // Only the chosen counter is placed; the other counters are
                                // measured but never placed, so they are not drawn.
                                if (plusIcFinal != null && posFinal != null) {
                                    plusIcFinal.placeRelative(posFinal.first, posFinal.second)
                                }

                            } catch (e: Exception) {
                                // Placement errors are reported and swallowed, so a failure here
                                // leaves the row partly placed instead of crashing.
                                HandleExceptionUtils.handleException(
                                    "measure_3p2s80s\$lambda\$2",
                                    e,
                                    "MyAccount"
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Measure errors are reported and then rethrown, so the failure still
                        // reaches the caller.
                        HandleExceptionUtils.handleException(
                            "measure-3p2s80s",
                            e,
                            "MyAccount"
                        ); throw e
                    }
                }
            }
        }

        // Clickable comes before padding, so the tap area includes the 16dp side padding, and a
        // null indication means no ripple is shown.
        Layout(
            content = {
                dataList.forEachIndexed { index, it ->
                    Pill(
                        text = it.displayName ?: "",
                        iconUrl = it.iconUrl,
                        maxWidth = maxPillWidth,
                        selected = index == 0,
                        showIcon = true
                    )
                }
                repeat(list.size) {
                    // Counters read "+1" up to "+list.size", one for each possible hidden count.
                    // The Unicode left-to-right mark keeps the plus sign before the digits in
                    // right-to-left text.
                    Pill(
                        text = "\u200E+${it + 1}",
                        iconUrl = null,
                        maxWidth = maxPillWidth,
                        selected = false,
                        showIcon = false
                    )
                }
            },
            modifier = modifier
                .fillMaxWidth()
                .clickable(indication = null, interactionSource = interactionSource) {
                    onClick?.invoke()
                }
                .padding(horizontal = 16.dp),
            measurePolicy = measurePolicy
        )
    }
}

/**
 * Preview of the row with four goals behind the edit pill.
 */
@Preview
@Composable
fun PillRowOverflowPreview() {
    MaterialTheme {
        PillRow(
            list = listOf(
                HealthGoal("IMMUNE HEALTH", "https://images.example/goal_icon.png"),
                HealthGoal("DIGESTIVE HEALTH", "https://images.example/goal_icon.png"),
                HealthGoal("CARDIOVASCULAR HEALTH", "https://images.example/goal_icon.png"),
                HealthGoal("ENVIRONMENTAL HEALTH", "https://images.example/goal_icon.png"),
            ),
            onClick = {}
        )
    }
}

/**
 * Preview of the empty-state prompt, since list defaults to null.
 */
@Preview
@Composable
fun PillRowOverflowEmptyPreview() {
    MaterialTheme {
        PillRow()
    }
}

/**
 * Draws one chip, capped at maxWidth and fixed at 28dp high; selected switches the border,
 * background, icon padding and fallback icon.
 */
@Composable
fun Pill(
    modifier: Modifier = Modifier,
    text: String,
    iconUrl: String?,
    maxWidth: Dp,
    selected: Boolean,
    showIcon: Boolean = true,
) {
    // Night mode read from the context chooses between two fixed colors for the selected pill's
    // background.
    val isDark = UiModeUtils.isNightMode(LocalContext.current)
    // Unselected pills get a 0dp border in the same gray as their fill, so only the selected pill
    // shows an outline.
    val bdColor = if (selected) colorResource(id = R.color.ColorBorder) else colorResource(id = R.color.ColorBgGray)

    Surface(
        modifier = modifier
            .widthIn(max = maxWidth)
            .height(28.dp)
            .border(
                width = if (selected) 1.dp else 0.dp,
                color = bdColor,
                shape = RoundedCornerShape(16.dp)
            ),
        shape = RoundedCornerShape(16.dp),
        color = if (selected) {
            Color(if (isDark) 0xFF0A0D12 else 0xFFFFFFFF)
        } else {
            colorResource(R.color.ColorBgGray)
        }
    ) {
        Row(
            modifier = Modifier.padding(start = 8.dp, end = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showIcon) {
                // Coil shows the fallback painter when iconUrl is null and the error painter when
                // loading fails. Selected pills use the edit drawable and the others use the
                // default goal icon, all tinted with the primary text color.
                AsyncImage(
                    model = iconUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .padding(if (selected) 0.dp else 2.dp),
                    error = if (selected) painterResource(R.drawable.myaccout_health_goal_edit) else painterResource(R.drawable.ic_health_goals_default),
                    fallback = if (selected) painterResource(R.drawable.myaccout_health_goal_edit) else painterResource(R.drawable.ic_health_goals_default),
                    colorFilter = ColorFilter.tint(color = colorResource(R.color.ColorTextPrimary))
                )
            }

            // Single line with ellipsis, so text wider than maxWidth minus the icon and paddings
            // is cut off.
            ICLText(
                text = text,
                modifier = Modifier.padding(horizontal = 2.dp),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 20.sp,
                )
            )
        }
    }
}
