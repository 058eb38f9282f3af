/*
 * Renders a scrolling preview sheet for the design tokens: spacing widths as bars, corner radii as
 * tiles and elevations as shadowed boxes. The light and dark previews differ only in the darkTheme
 * flag they pass to MelvovanDesignTheme, and both draw the same showcase. The showcase reads the
 * measures, shapes, elevation and colors tokens once and passes each value to one of three small
 * helper composables that draw a single sample. The helpers read typography and colors from
 * MelvovanTheme themselves, so they must run inside the theme wrapper like the showcase.
 */
package com.melvovan.design.previews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.design.theme.Elevation
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanShapes
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.design.theme.melvovanShadow

/**
 * Spacing ruler + shape picker + elevation demo built from [MelvovanTheme.shapes] /
 * [MelvovanTheme.measures] / [MelvovanTheme.elevation].
 *
 * Two previews ship: light and dark.
 */
@Preview(name = "Spacing / Shapes / Elevation — Light", showBackground = true)
@Composable
private fun SpacingShapesPreviewLight() {
    // This flag is the only difference between the two preview entry points.
    MelvovanDesignTheme(darkTheme = false) { SpacingShapesElevationShowcase() }
}

@Preview(name = "Spacing / Shapes / Elevation — Dark", showBackground = true)
@Composable
private fun SpacingShapesPreviewDark() {
    MelvovanDesignTheme(darkTheme = true) { SpacingShapesElevationShowcase() }
}

/** Internal showcase. Each section reads from the appropriate `MelvovanTheme.*` tokens object. */
@Composable
private fun SpacingShapesElevationShowcase() {
    // Each token group is read once here, and single values are passed down, except that
    // ElevationTile takes the whole shapes object so it can reuse radiusMd.
    val measures = MelvovanTheme.measures
    val shapes = MelvovanTheme.shapes
    val elevation = MelvovanTheme.elevation
    val colors = MelvovanTheme.colors

    // Modifier order matters here: background comes before scroll and padding so it fills the full
    // width, and padding follows verticalScroll so the 16dp inset belongs to the scrolled content.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(colors.bgPrimary)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = "Spacing ruler",
            style = MelvovanTheme.typography.titleH4,
            color = colors.textPrimary,
        )

        // The bars run from spacing4xs to spacing4xl, eleven in all, and each bar's width is the
        // token itself, so the spacing scale can be read from the bar lengths.
        SpacingBar(label = "spacing4xs", dp = measures.spacing4xs, color = colors.bgBrandSolid)
        SpacingBar(label = "spacing3xs", dp = measures.spacing3xs, color = colors.bgBrandSolid)
        SpacingBar(label = "spacing2xs", dp = measures.spacing2xs, color = colors.bgBrandSolid)
        SpacingBar(label = "spacingXs", dp = measures.spacingXs, color = colors.bgBrandSolid)
        SpacingBar(label = "spacingSm", dp = measures.spacingSm, color = colors.bgBrandSolid)
        SpacingBar(label = "spacingMd", dp = measures.spacingMd, color = colors.bgBrandSolid)
        SpacingBar(label = "spacingLg", dp = measures.spacingLg, color = colors.bgBrandSolid)
        SpacingBar(label = "spacingXl", dp = measures.spacingXl, color = colors.bgBrandSolid)
        SpacingBar(label = "spacing2xl", dp = measures.spacing2xl, color = colors.bgBrandSolid)
        SpacingBar(label = "spacing3xl", dp = measures.spacing3xl, color = colors.bgBrandSolid)
        SpacingBar(label = "spacing4xl", dp = measures.spacing4xl, color = colors.bgBrandSolid)

        Text(
            text = "Corner radii",
            style = MelvovanTheme.typography.titleH4,
            color = colors.textPrimary,
        )
        // The eight radii are split into two rows of four, so each row is 4 × 56dp plus 3 × 12dp
        // gaps, or 260dp wide.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            ShapeTile(label = "xxs", shape = shapes.radiusXxs, color = colors.bgBrandSolid)
            ShapeTile(label = "xs", shape = shapes.radiusXs, color = colors.bgBrandSolid)
            ShapeTile(label = "sm", shape = shapes.radiusSm, color = colors.bgBrandSolid)
            ShapeTile(label = "md", shape = shapes.radiusMd, color = colors.bgBrandSolid)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            ShapeTile(label = "lg", shape = shapes.radiusLg, color = colors.bgBrandSolid)
            ShapeTile(label = "xl", shape = shapes.radiusXl, color = colors.bgBrandSolid)
            ShapeTile(label = "xxl", shape = shapes.radiusXxl, color = colors.bgBrandSolid)
            ShapeTile(label = "full", shape = shapes.radiusFull, color = colors.bgBrandSolid)
        }

        Text(
            text = "Elevation",
            style = MelvovanTheme.typography.titleH4,
            color = colors.textPrimary,
        )
        // Each tile uses the same radiusMd outline, so only the elevation value differs from tile
        // to tile.
        ElevationTile(label = "elevation1", elev = elevation.elevation1, shapes = shapes)
        // elevation2 is indexed with [0], so only its first entry is drawn here, even though the
        // label calls it composite.
        ElevationTile(label = "elevation2 (composite)", elev = elevation.elevation2[0], shapes = shapes)
        ElevationTile(label = "elevation3", elev = elevation.elevation3, shapes = shapes)
        ElevationTile(label = "focusRing", elev = elevation.focusRing, shapes = shapes)
    }
}

/**
 * Draws one spacing sample: a bar whose width is the given Dp next to a text label.
 */
@Composable
private fun SpacingBar(
    label: String,
    dp: Dp,
    color: Color,
) {
    // The height is fixed at 20dp so that only the width varies between bars, and a zero-width
    // token leaves just the label visible.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier =
                Modifier
                    .width(dp)
                    .height(20.dp)
                    .background(color),
        )
        // $dp uses Dp's own string form, and the two leading spaces add to the 8dp start padding.
        Text(
            text = "  $label = $dp",
            modifier = Modifier.padding(start = 8.dp),
            style = MelvovanTheme.typography.bodySmall,
            color = MelvovanTheme.colors.textSecondary,
        )
    }
}

/**
 * Draws one radius sample as a 56dp square filled in the given shape, with its label underneath.
 */
@Composable
private fun ShapeTile(
    label: String,
    shape: Shape,
    color: Color,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier =
                Modifier
                    .size(56.dp)
                    .background(color, shape),
        )
        Text(
            text = label,
            modifier = Modifier.padding(top = 4.dp),
            style = MelvovanTheme.typography.bodyTiny,
            color = MelvovanTheme.colors.textSecondary,
        )
    }
}

/**
 * Draws one elevation sample as a 72×48dp box with the given elevation, with a text label beside
 * it.
 */
@Composable
private fun ElevationTile(
    label: String,
    elev: Elevation,
    shapes: MelvovanShapes,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier =
                Modifier
                    .melvovanShadow(elev, shapes.radiusMd)
                    .background(MelvovanTheme.colors.bgPrimary, shapes.radiusMd)
                    .size(width = 72.dp, height = 48.dp),
        )
        Text(
            text = "  $label",
            modifier = Modifier.padding(start = 12.dp),
            style = MelvovanTheme.typography.bodySmall,
            color = MelvovanTheme.colors.textSecondary,
        )
    }
}
