/*
 * Draws a small single-line badge whose label, colors, icon and shapes come from
 * MelvovanFlagDefaults for the given type. Ranking flags take their own path: a fixed-size box
 * stacks a drawn tail under a rounded text box. Other types get a clipped row with an optional
 * icon before bold text. Both paths apply the test tag before sizing, right after the caller's
 * modifier.
 */
package com.melvovan.design.components.flag

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import com.melvovan.design.theme.MelvovanTheme

/**
 * 플래그 badge.
 * Ranking 일 때는 랭킹 badge (박스 + 하단 꼬리).
 * 표시할 텍스트가 없거나 공백이면 아무것도 그리지 않는다.
 *
 * @param type 플래그 종류
 * @param label 표시 텍스트. null 면 [MelvovanFlagDefaults.labelFor] fallback
 * @param colors 색상 묶음. 기본 [MelvovanFlagDefaults.colorsFor]
 */
@Composable
fun MelvovanFlag(
    type: MelvovanFlagType,
    modifier: Modifier = Modifier,
    label: String? = null,
    colors: MelvovanFlagColors = MelvovanFlagDefaults.colorsFor(type),
    testTag: String? = null,
) {
    // An explicit label wins even when blank, so passing "" hides the flag rather than falling
    // back to the default text.
    val resolvedLabel = label ?: MelvovanFlagDefaults.labelFor(type)
    // Returning before any layout means a hidden flag takes no space at all, not an empty colored
    // box.
    if (resolvedLabel.isNullOrBlank()) return
    // This check follows the blank check, so ranking flags also vanish on a blank label, and they
    // skip the icon lookup below.
    if (type == MelvovanFlagType.Ranking) {
        RankingFlag(
            value = resolvedLabel,
            colors = colors,
            modifier = modifier,
            testTag = testTag,
        )
        // Without this return the regular row would also be composed under the ranking badge.
        return
    }

    val measures = MelvovanTheme.measures
    val icon = MelvovanFlagDefaults.iconFor(type)
    // Padding comes after background, so the container color also fills the horizontal padding.
    Row(
        modifier = modifier
            .let { if (testTag != null) it.testTag(testTag) else it }
            .height(MelvovanFlagDefaults.FlagHeight)
            .clip(MelvovanFlagDefaults.flagShape())
            .background(colors.containerColor)
            .padding(horizontal = measures.spacing2xs),
        horizontalArrangement = Arrangement.spacedBy(measures.spacing3xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no icon the row holds only the text, and spacedBy adds gaps only between children,
        // so no stray leading gap appears.
        if (icon != null) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(measures.dimIconSm),
                tint = colors.iconColor,
            )
        }
        // A single line keeps the flag at its fixed height; longer labels do not wrap.
        Text(
            text = resolvedLabel,
            color = colors.contentColor,
            maxLines = 1,
            style = MelvovanTheme.typography.bodyTiny.copy(fontWeight = FontWeight.Bold),
        )
    }
}

/**
 * Children of the outer box paint in order, so the tail drawn first sits under the text box drawn
 * second.
 */
@Composable
private fun RankingFlag(
    value: String,
    colors: MelvovanFlagColors,
    modifier: Modifier,
    testTag: String?,
) {
    Box(
        modifier = modifier
            .let { if (testTag != null) it.testTag(testTag) else it }
            .width(MelvovanFlagDefaults.RankingWidth)
            .height(MelvovanFlagDefaults.RankingTotalHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        // The tail starts RankingTailOverlap above the box's bottom edge, so the box covers the
        // seam where the two meet.
        Canvas(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(
                    y = MelvovanFlagDefaults.RankingBoxHeight -
                        MelvovanFlagDefaults.RankingTailOverlap,
                )
                .width(MelvovanFlagDefaults.RankingWidth)
                .height(MelvovanFlagDefaults.RankingTailHeight),
        ) {
            // 하단 꼬리: 아래쪽 가운데가 높이의 1/4 지점까지 파인 모양
            val path = Path().apply {
                moveTo(0f, 0f)
                lineTo(size.width, 0f)
                lineTo(size.width, size.height)
                // For a 20 by 8 pixel canvas this point is (10, 2), the apex of the notch between
                // the two bottom corners.
                lineTo(size.width / 2f, size.height * 0.25f)
                lineTo(0f, size.height)
                close()
            }
            // The tail uses the same container color as the box, so both read as one shape.
            drawPath(path = path, color = colors.containerColor)
        }
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .width(MelvovanFlagDefaults.RankingWidth)
                .height(MelvovanFlagDefaults.RankingBoxHeight)
                .clip(MelvovanFlagDefaults.rankingBoxShape())
                .background(colors.containerColor),
            contentAlignment = Alignment.Center,
        ) {
            // The box centers the text both ways, and the text keeps to one line like the regular
            // flag.
            Text(
                text = value,
                color = colors.contentColor,
                maxLines = 1,
                style = MelvovanTheme.typography.bodyTiny.copy(fontWeight = FontWeight.Bold),
            )
        }
    }
}
