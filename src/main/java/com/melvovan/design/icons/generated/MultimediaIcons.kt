/*
 * Defines seventeen Compose vector icons as extension properties on MelvovanIcons.Multimedia, plus
 * a list that pairs each icon with its name. Each getter first checks a file-private nullable
 * field. Only when that field is null does it run ImageVector.Builder to place filled paths on a
 * 48 by 48 viewport, then it stores the result so later reads return the same instance. Every path
 * uses the same opaque solid fill, no stroke and the non-zero winding rule, so each hollow shape
 * gets its hole from an inner contour traced in the opposite direction to the outer one. Several
 * icons repeat identical coordinate runs (the list bars, the speaker body, the pause bars, the
 * play triangle and the digit glyphs), so an edit to one of these shapes usually has to be
 * repeated in its twins. Reading allIcons builds every icon that is not yet cached.
 */
package com.melvovan.design.icons.generated

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.melvovan.design.icons.MelvovanIcons

/**
 * An extension property cannot have a backing field in Kotlin, so the built vector is cached in
 * the separate file-level _addToList declared after this getter.
 */
val MelvovanIcons.Multimedia.AddToList: ImageVector
    get() {
        // let is inline, so this return exits the getter itself and skips the builder whenever the
        // cache holds a vector. While the field is still null, let does not run and construction
        // continues below.
        _addToList?.let { return it }
        // A default size of 48.dp over a 48-unit viewport gives one viewport unit per dp at
        // natural size. Drawn at 24.dp, each unit becomes 0.5dp and every coordinate below scales
        // with it. The trailing also stores the built vector in the cache before the getter
        // returns it.
        return ImageVector.Builder(
            name = "Melvovan.Multimedia.AddToList",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // These fill settings repeat on every path in the file. The 0xFF alpha byte in
            // SolidColor together with fillAlpha 1 makes the fill fully opaque. The stroke is null
            // with zero width, so the cap, join and miter values have no visible effect. This path
            // is the top bar, a 35 by 3 capsule from x 6.5 to 41.5 and y 5.5 to 8.5.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline starts at the right end of the bar's top edge, where the rounded cap
                // begins.
                moveTo(40f, 5.5f)
                // These two cubics form a semicircular cap of radius 1.5 centred at (40, 7). The
                // 0.8284 control offset is 1.5 × 0.5523, the usual cubic approximation of a
                // quarter circle. The same offset appears wherever a radius-1.5 end occurs in this
                // file.
                curveTo(40.8284f, 5.5f, 41.5f, 6.17157f, 41.5f, 7.0f)
                curveTo(41.5f, 7.82843f, 40.8284f, 8.5f, 40f, 8.5f)
                // The bottom edge runs back to x 8, where the left cap starts. The straight run
                // from 8 to 40 plus two caps of 1.5 gives the 6.5 to 41.5 span.
                horizontalLineTo(8f)
                // This is the mirror-image cap, centred at (8, 7).
                curveTo(7.17157f, 8.5f, 6.5f, 7.82843f, 6.5f, 7.0f)
                curveTo(6.5f, 6.17157f, 7.17157f, 5.5f, 8f, 5.5f)
                // The top edge ends exactly on the start point, so the close() that follows adds a
                // zero-length segment and seals the contour.
                horizontalLineTo(40f)
                close()
            }
            // The second bar is the same capsule moved down 12 units (y 17.5 to 20.5, centre y
            // 19). Only the y values differ from the path above.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The tracing order matches the top bar: right cap, bottom edge, left cap, then
                // top edge.
                moveTo(40f, 17.5f)
                curveTo(40.8284f, 17.5f, 41.5f, 18.1716f, 41.5f, 19.0f)
                curveTo(41.5f, 19.8284f, 40.8284f, 20.5f, 40f, 20.5f)
                horizontalLineTo(8f)
                curveTo(7.17157f, 20.5f, 6.5f, 19.8284f, 6.5f, 19.0f)
                curveTo(6.5f, 18.1716f, 7.17157f, 17.5f, 8f, 17.5f)
                horizontalLineTo(40f)
                close()
            }
            // The third bar is shorter, running from x 6.5 to 19.5 at y 29.5 to 32.5. This leaves
            // the lower right of the canvas free for the plus sign.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The right cap is centred at (18, 31), so this bar's straight run is only 8 to
                // 18.
                moveTo(18f, 29.5f)
                curveTo(18.8284f, 29.5f, 19.5f, 30.1716f, 19.5f, 31.0f)
                curveTo(19.5f, 31.8284f, 18.8284f, 32.5f, 18f, 32.5f)
                horizontalLineTo(8f)
                curveTo(7.17157f, 32.5f, 6.5f, 31.8284f, 6.5f, 31.0f)
                curveTo(6.5f, 30.1716f, 7.17157f, 29.5f, 8f, 29.5f)
                horizontalLineTo(18f)
                close()
            }
            // The plus sign is a single outline with four rounded arm tips, centred at (33, 35).
            // Each arm is 3 wide. The vertical arm spans y 26.5 to 43.5 and the horizontal arm
            // spans x 24.5 to 41.5, so each reaches 8.5 from the centre.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline starts at the lower-left edge of the bottom arm. It visits the left,
                // top and right arms in turn, running clockwise on screen.
                moveTo(31.5f, 42f)
                // This climbs to the inner corner at (31.5, 36.5). The four inner corners stay
                // square because they are plain line joins with no curves.
                verticalLineTo(36.5f)
                horizontalLineTo(26f)
                // Left tip: a radius-1.5 cap centred at (26, 35).
                curveTo(25.1716f, 36.5f, 24.5f, 35.8284f, 24.5f, 35.0f)
                curveTo(24.5f, 34.1716f, 25.1716f, 33.5f, 26f, 33.5f)
                horizontalLineTo(31.5f)
                // This climbs the left side of the upper arm to y 28, where the top cap centred at
                // (33, 28) begins.
                verticalLineTo(28.0f)
                curveTo(31.5f, 27.1716f, 32.1716f, 26.5f, 33f, 26.5f)
                curveTo(33.8284f, 26.5f, 34.5f, 27.1716f, 34.5f, 28.0f)
                // The right side of the upper arm runs down to the inner corner at (34.5, 33.5),
                // then the outline heads out along the right arm to the cap centred at (40, 35).
                verticalLineTo(33.5f)
                horizontalLineTo(40f)
                curveTo(40.8284f, 33.5f, 41.5f, 34.1716f, 41.5f, 35.0f)
                curveTo(41.5f, 35.8284f, 40.8284f, 36.5f, 40f, 36.5f)
                horizontalLineTo(34.5f)
                // The right side of the lower arm runs down to the bottom cap centred at (33, 42).
                // That cap ends on the start point.
                verticalLineTo(42f)
                curveTo(34.5f, 42.8284f, 33.8284f, 43.5f, 33f, 43.5f)
                curveTo(32.1716f, 43.5f, 31.5f, 42.8284f, 31.5f, 42f)
                close()
            }
        }.build().also { _addToList = it }
    }

/**
 * This file-private cache is null until the first read of AddToList and is then assigned once by
 * the getter's also block. Private top-level declarations are visible only inside this file, so no
 * other code can write it.
 */
private var _addToList: ImageVector? = null

/**
 * The three bars here match the AddToList and Playlist bars coordinate for coordinate; only the
 * fourth path differs.
 */
val MelvovanIcons.Multimedia.AddedToList: ImageVector
    get() {
        // Returns the cached vector when one exists; otherwise the builder below runs once and
        // fills _addedToList.
        _addedToList?.let { return it }
        // This uses the same 48 by 48 frame as every icon here, so the two list icons line up
        // exactly when one replaces the other.
        return ImageVector.Builder(
            name = "Melvovan.Multimedia.AddedToList",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // The top bar is identical to the AddToList top bar.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(40f, 5.5f)
                curveTo(40.8284f, 5.5f, 41.5f, 6.17157f, 41.5f, 7.0f)
                curveTo(41.5f, 7.82843f, 40.8284f, 8.5f, 40f, 8.5f)
                horizontalLineTo(8f)
                curveTo(7.17157f, 8.5f, 6.5f, 7.82843f, 6.5f, 7.0f)
                curveTo(6.5f, 6.17157f, 7.17157f, 5.5f, 8f, 5.5f)
                horizontalLineTo(40f)
                close()
            }
            // The middle bar, centred at y 19, is also identical to its AddToList counterpart.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(40f, 17.5f)
                curveTo(40.8284f, 17.5f, 41.5f, 18.1716f, 41.5f, 19.0f)
                curveTo(41.5f, 19.8284f, 40.8284f, 20.5f, 40f, 20.5f)
                horizontalLineTo(8f)
                curveTo(7.17157f, 20.5f, 6.5f, 19.8284f, 6.5f, 19.0f)
                curveTo(6.5f, 18.1716f, 7.17157f, 17.5f, 8f, 17.5f)
                horizontalLineTo(40f)
                close()
            }
            // The short bottom bar ends at x 19.5 and leaves room for the check mark.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(18f, 29.5f)
                curveTo(18.8284f, 29.5f, 19.5f, 30.1716f, 19.5f, 31.0f)
                curveTo(19.5f, 31.8284f, 18.8284f, 32.5f, 18f, 32.5f)
                horizontalLineTo(8f)
                curveTo(7.17157f, 32.5f, 6.5f, 31.8284f, 6.5f, 31.0f)
                curveTo(6.5f, 30.1716f, 7.17157f, 29.5f, 8f, 29.5f)
                horizontalLineTo(18f)
                close()
            }
            // The check mark is one outline: a long arm rising to the upper right and a short arm
            // going up-left. Both arms are 3 wide and have rounded tips.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline starts at the upper end of the long arm. The next two cubics round
                // its tip about the centre (40, 30): both (38.88, 29) and (41.12, 31) lie 1.5 from
                // that point.
                moveTo(38.8848f, 28.9961f)
                curveTo(39.439f, 28.3804f, 40.3882f, 28.3306f, 41.0039f, 28.8848f)
                curveTo(41.6196f, 29.439f, 41.6694f, 30.3882f, 41.1152f, 31.0039f)
                // This straight run follows the long arm's lower edge down to the point of the
                // check, near (32.1, 41).
                lineTo(32.1152f, 41.0039f)
                // These cubics round the bottom corner of the check, passing (31.04, 41.5) on the
                // way from the long arm's edge to the short arm's edge.
                curveTo(31.84f, 41.3097f, 31.4504f, 41.4882f, 31.0391f, 41.499f)
                curveTo(30.6278f, 41.5097f, 30.2303f, 41.3514f, 29.9395f, 41.0605f)
                // This is the lower edge of the short arm, running up-left at 45°: x and y both
                // fall by exactly 5.
                lineTo(24.9395f, 36.0605f)
                // This is the tip of the short arm, centred at (26, 35). The endpoints sit 1.0605
                // either side of the centre, which is about 1.5 / √2, so the cap radius is 1.5 on
                // a 45° arm.
                curveTo(24.3537f, 35.4748f, 24.3537f, 34.5252f, 24.9395f, 33.9395f)
                curveTo(25.5252f, 33.3537f, 26.4748f, 33.3537f, 27.0605f, 33.9395f)
                // The upper edge of the short arm returns down-right to the inner corner at
                // (30.94, 37.82).
                lineTo(30.9414f, 37.8203f)
                // This last edge runs parallel to the long arm's lower edge (both have a slope of
                // about −10/9), so the long arm keeps a constant width.
                lineTo(38.8848f, 28.9961f)
                close()
            }
        }.build().also { _addedToList = it }
    }

/**
 * This cache is assigned only by the AddedToList getter, on its first read.
 */
private var _addedToList: ImageVector? = null

/**
 * The icon has two parts: a 3-wide circular band with an open gap and a barb at the top, and two
 * glyphs inside it shaped like the digits 1 and 0.
 */
val MelvovanIcons.Multimedia.Forward10s: ImageVector
    get() {
        // Later reads return the vector built on the first read.
        _forward10s?.let { return it }
        // Inside the 48-unit viewport, the band's outer edge reaches the 2.5 margin on all four
        // sides.
        return ImageVector.Builder(
            name = "Melvovan.Multimedia.Forward10s",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // This is the band between circles of radius 21.5 and 18.5 around (24, 24), traced as
            // one contour. The outer edge runs from the left up to the top and detours through a
            // barb. The path then drops to the inner circle, goes right round it, steps out at the
            // upper right and returns along the outer edge. That step leaves the gap.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // This is the leftmost point of the outer circle: 24 − 21.5 = 2.5.
                moveTo(2.5f, 24.0f)
                // This quarter circle climbs to the top at (24, 2.5). The control value 12.126
                // equals 24 − 21.5 × 0.5523, the same quarter-circle constant the radius-1.5 caps
                // use.
                curveTo(2.5f, 12.1259f, 12.126f, 2.5f, 24.0f, 2.5f)
                // The outline leaves the circle just right of the top and bends outward around the
                // barb's head, whose outer corner lies near x 28.5.
                curveTo(24.3392f, 2.5f, 24.6772f, 2.50786f, 25.0127f, 2.52344f)
                curveTo(25.6129f, 2.55128f, 26.2679f, 2.57577f, 26.791f, 2.69434f)
                curveTo(27.3986f, 2.83206f, 28.1268f, 3.16232f, 28.5303f, 3.99316f)
                curveTo(28.9484f, 4.85412f, 28.7164f, 5.65686f, 28.4482f, 6.20605f)
                curveTo(28.207f, 6.70015f, 27.8068f, 7.25191f, 27.4287f, 7.78125f)
                // This straight barb edge runs down-left to (25.22, 10.87).
                lineTo(25.2207f, 10.8721f)
                // This is the rounded lower tip of the barb, centred at (24, 10). Both endpoints,
                // (25.22, 10.87) and (22.78, 9.13), lie 1.5 from that centre.
                curveTo(24.7392f, 11.5461f, 23.802f, 11.7022f, 23.1279f, 11.2207f)
                curveTo(22.4539f, 10.7392f, 22.2978f, 9.80202f, 22.7793f, 9.12793f)
                // The barb's other edge climbs back to (24.99, 6.04) and runs parallel to the
                // first edge, with a step of (±2.21, ∓3.09).
                lineTo(24.9873f, 6.03711f)
                // This short hook rejoins the inner circle at its top, (24, 5.5).
                curveTo(25.1197f, 5.85176f, 25.2315f, 5.68897f, 25.332f, 5.54492f)
                curveTo(25.1953f, 5.5376f, 25.0437f, 5.52843f, 24.873f, 5.52051f)
                curveTo(24.5838f, 5.50709f, 24.2927f, 5.5f, 24.0f, 5.5f)
                // The inner circle, of radius 18.5, is traced counter-clockwise on screen from the
                // top through the left, bottom and right. This reverse pass is what bounds the
                // band from inside, so the centre stays unpainted.
                curveTo(13.7828f, 5.5f, 5.5f, 13.7827f, 5.5f, 24.0f)
                curveTo(5.5f, 34.2172f, 13.7828f, 42.5f, 24.0f, 42.5f)
                curveTo(34.2174f, 42.5f, 42.5f, 34.2172f, 42.5f, 24.0f)
                // The inner arc stops at (35.1, 9.2) instead of closing the circle. The two cubics
                // that follow form a radius-1.5 cap centred at (36, 8), which is the band's blunt
                // end at the gap.
                curveTo(42.5f, 17.9486f, 39.5962f, 12.576f, 35.0996f, 9.19824f)
                curveTo(34.4372f, 8.70071f, 34.3032f, 7.76004f, 34.8008f, 7.09766f)
                curveTo(35.2982f, 6.4355f, 36.2381f, 6.30173f, 36.9004f, 6.79883f)
                // The outer arc runs from the gap's lower side through the right, bottom and left
                // back to the start point.
                curveTo(42.1191f, 10.7188f, 45.5f, 16.965f, 45.5f, 24.0f)
                curveTo(45.5f, 35.874f, 35.8742f, 45.5f, 24.0f, 45.5f)
                curveTo(12.126f, 45.5f, 2.5f, 35.874f, 2.5f, 24.0f)
                close()
            }
            // This glyph is shaped like a 1: a 3-wide stem at x 17.5 to 20.5 with a rounded foot
            // and a short flag slanting down-left from its top.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline starts at the bottom-left of the stem. The stem's left side rises
                // only to y 22.66, where the flag branches off.
                moveTo(17.5088f, 32.0164f)
                verticalLineTo(22.6619f)
                // These cubics trace the flag: its lower edge runs out to a rounded tip near (15,
                // 22), and its upper edge then climbs back to the top of the stem.
                curveTo(17.325f, 22.8348f, 17.1274f, 23.0148f, 16.918f, 23.1814f)
                curveTo(16.2697f, 23.697f, 15.3263f, 23.5902f, 14.8105f, 22.9421f)
                curveTo(14.2948f, 22.2938f, 14.4025f, 21.3495f, 15.0508f, 20.8337f)
                curveTo(15.5263f, 20.4554f, 15.8502f, 20.069f, 16.4375f, 19.5183f)
                curveTo(16.6744f, 19.2962f, 16.9947f, 19.0136f, 17.3545f, 18.8123f)
                curveTo(17.6707f, 18.6353f, 18.3118f, 18.359f, 19.0439f, 18.6052f)
                // Two short line segments near (19.2, 18.7) turn the stem's top-right shoulder in
                // straight steps instead of a curve.
                lineTo(19.1914f, 18.6609f)
                lineTo(19.3701f, 18.7478f)
                curveTo(19.7731f, 18.9654f, 20.0749f, 19.293f, 20.2656f, 19.6843f)
                curveTo(20.4571f, 20.0771f, 20.5079f, 20.4745f, 20.5264f, 20.7546f)
                curveTo(20.5454f, 21.0428f, 20.5367f, 21.3507f, 20.5283f, 21.6121f)
                // The right side of the stem reaches y 22.46 before dropping straight down.
                curveTo(20.5192f, 21.8951f, 20.5088f, 22.1643f, 20.5088f, 22.4636f)
                // The right edge runs down to the foot. The foot cap is centred at (19.0088,
                // 32.0164) with radius 1.5, so the stem ends at y 33.5164.
                verticalLineTo(32.0164f)
                curveTo(20.5085f, 32.8444f, 19.8369f, 33.5161f, 19.0088f, 33.5164f)
                curveTo(18.1805f, 33.5164f, 17.509f, 32.8446f, 17.5088f, 32.0164f)
                close()
            }
            // This ring is shaped like a 0. Its outer outline spans about x 23.5 to 33.5 and y
            // 18.5 to 33.5, and its inner counter spans x 26.5 to 30.5 and y 21.5 to 30.5, so the
            // wall is 3 thick.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outer contour runs clockwise on screen from the top centre.
                moveTo(28.4404f, 18.4963f)
                curveTo(29.0165f, 18.4963f, 29.8475f, 18.472f, 30.5635f, 18.5891f)
                curveTo(31.3091f, 18.7111f, 32.3025f, 19.0409f, 32.8975f, 20.0413f)
                curveTo(33.3241f, 20.7588f, 33.4609f, 21.4267f, 33.502f, 22.2249f)
                curveTo(33.5374f, 22.9151f, 33.5039f, 23.909f, 33.5039f, 25.1995f)
                verticalLineTo(25.2454f)
                curveTo(33.484f, 25.8986f, 33.4897f, 26.5537f, 33.5f, 27.1985f)
                curveTo(33.51f, 27.8298f, 33.5247f, 28.4741f, 33.5176f, 29.0491f)
                curveTo(33.5106f, 29.6172f, 33.4823f, 30.2047f, 33.3857f, 30.7229f)
                curveTo(33.301f, 31.1776f, 33.1157f, 31.8639f, 32.5791f, 32.3723f)
                curveTo(32.0004f, 32.9917f, 31.3321f, 33.2891f, 30.6289f, 33.4143f)
                curveTo(30.0108f, 33.5243f, 29.2798f, 33.5088f, 28.6982f, 33.5159f)
                // This is the bottom edge, at about y 33.5, three units below the counter's bottom
                // at 30.5.
                horizontalLineTo(28.6543f)
                curveTo(28.0969f, 33.5061f, 27.2808f, 33.5298f, 26.627f, 33.4426f)
                curveTo(25.8999f, 33.3456f, 25.0153f, 33.081f, 24.3516f, 32.2698f)
                // Tiny line segments like this 0.002-unit step, and the ones near (24.4, 19.6),
                // carry the outline from one curve piece to the next without leaving a gap.
                lineTo(24.3535f, 32.2688f)
                curveTo(23.9101f, 31.7609f, 23.706f, 31.1677f, 23.6064f, 30.6438f)
                curveTo(23.5032f, 30.1003f, 23.4883f, 29.5144f, 23.4922f, 28.969f)
                curveTo(23.5006f, 27.7959f, 23.5903f, 26.6722f, 23.4883f, 25.3118f)
                lineTo(23.4814f, 25.2229f)
                lineTo(23.4863f, 25.1331f)
                curveTo(23.5083f, 24.6379f, 23.5057f, 24.1708f, 23.5f, 23.7131f)
                curveTo(23.4945f, 23.272f, 23.4848f, 22.8017f, 23.499f, 22.3752f)
                curveTo(23.5255f, 21.5814f, 23.633f, 20.4958f, 24.4014f, 19.6477f)
                lineTo(24.4004f, 19.6467f)
                curveTo(24.404f, 19.6426f, 24.4084f, 19.6391f, 24.4121f, 19.635f)
                curveTo(24.4166f, 19.6301f, 24.4202f, 19.6243f, 24.4248f, 19.6194f)
                lineTo(24.4258f, 19.6204f)
                curveTo(25.048f, 18.9315f, 25.8113f, 18.6657f, 26.5088f, 18.5637f)
                curveTo(27.1344f, 18.4723f, 27.8718f, 18.4963f, 28.4404f, 18.4963f)
                close()
                // The inner counter is traced counter-clockwise on screen. Because it winds
                // against the outer contour, the NonZero rule leaves it unfilled.
                moveTo(28.4404f, 21.4963f)
                curveTo(27.689f, 21.4963f, 27.2858f, 21.4823f, 26.9424f, 21.5325f)
                curveTo(26.6804f, 21.5708f, 26.6578f, 21.6224f, 26.6484f, 21.6331f)
                lineTo(26.6367f, 21.6467f)
                lineTo(26.624f, 21.6604f)
                lineTo(26.6221f, 21.6624f)
                curveTo(26.6221f, 21.6624f, 26.6183f, 21.6682f, 26.6143f, 21.676f)
                curveTo(26.6059f, 21.6923f, 26.5901f, 21.7271f, 26.5732f, 21.7903f)
                curveTo(26.5365f, 21.9276f, 26.5083f, 22.1383f, 26.4971f, 22.4749f)
                curveTo(26.4858f, 22.8132f, 26.4929f, 23.1903f, 26.499f, 23.675f)
                curveTo(26.5046f, 24.1187f, 26.5071f, 24.625f, 26.4854f, 25.1741f)
                curveTo(26.5895f, 26.6622f, 26.4987f, 28.0812f, 26.4922f, 28.9905f)
                curveTo(26.4886f, 29.4947f, 26.5074f, 29.8393f, 26.5537f, 30.0833f)
                curveTo(26.5811f, 30.2276f, 26.6101f, 30.2907f, 26.6191f, 30.3079f)
                lineTo(26.6416f, 30.3313f)
                lineTo(26.6729f, 30.3704f)
                curveTo(26.6768f, 30.3752f, 26.6805f, 30.3809f, 26.7109f, 30.3948f)
                curveTo(26.754f, 30.4144f, 26.8462f, 30.4452f, 27.0244f, 30.469f)
                curveTo(27.445f, 30.525f, 27.8839f, 30.5017f, 28.6777f, 30.5149f)
                curveTo(29.0428f, 30.5106f, 29.3022f, 30.5128f, 29.5615f, 30.5051f)
                curveTo(29.8125f, 30.4977f, 29.9797f, 30.4832f, 30.1035f, 30.4612f)
                curveTo(30.2846f, 30.4289f, 30.3306f, 30.3936f, 30.4043f, 30.3098f)
                curveTo(30.4129f, 30.2796f, 30.4249f, 30.2352f, 30.4365f, 30.1731f)
                curveTo(30.4843f, 29.9166f, 30.5111f, 29.5388f, 30.5176f, 29.012f)
                curveTo(30.524f, 28.4922f, 30.5116f, 27.9114f, 30.501f, 27.2463f)
                curveTo(30.4908f, 26.6079f, 30.4834f, 25.9106f, 30.5039f, 25.1995f)
                curveTo(30.5039f, 23.7307f, 30.5373f, 22.9727f, 30.5068f, 22.3792f)
                curveTo(30.4839f, 21.9335f, 30.4287f, 21.7727f, 30.3418f, 21.6174f)
                curveTo(30.3039f, 21.6011f, 30.2255f, 21.574f, 30.0791f, 21.55f)
                // The counter's top edge sits at y 21.4963, exactly 3 below the outer top edge at
                // 18.4963.
                curveTo(29.6731f, 21.4836f, 29.1843f, 21.4963f, 28.4404f, 21.4963f)
                close()
            }
        }.build().also { _forward10s = it }
    }

/**
 * This cache is assigned only by the Forward10s getter, on its first read.
 */
private var _forward10s: ImageVector? = null

/**
 * The icon has three paths: an arrow pointing up-right, a hollow rounded square in the lower-left
 * corner, and a broken frame around the rest of the canvas.
 */
val MelvovanIcons.Multimedia.Maximize: ImageVector
    get() {
        // A vector that is already built is returned without running the builder.
        _maximize?.let { return it }
        // This uses the same frame as the other icons; the square and the frame pieces are all
        // placed on that 48-unit grid.
        return ImageVector.Builder(
            name = "Melvovan.Multimedia.Maximize",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // The arrow is a 3-wide corner bracket with its outer corner near (33.58, 14.37), plus
            // a diagonal shaft running down-left to a rounded tail near (21.1, 26.9).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline starts on the inner edge of the bracket's vertical arm, 3 units left
                // of its outer edge at x 33.58.
                moveTo(30.5781f, 23.8682f)
                // This is the bracket's inner corner at (30.58, 19.53), where the shaft's upper
                // edge begins.
                verticalLineTo(19.5312f)
                // Along the shaft's upper edge, x falls by 8.44 while y rises by 8.40, which is
                // close to 45°.
                lineTo(22.1357f, 27.9316f)
                curveTo(21.5485f, 28.5157f, 20.5989f, 28.5129f, 20.0147f, 27.9258f)
                curveTo(19.4306f, 27.3385f, 19.4334f, 26.3889f, 20.0205f, 25.8047f)
                // The shaft's lower edge returns up-right to (28.5, 17.37), the inner corner on
                // the bracket's horizontal arm.
                lineTo(28.499f, 17.3682f)
                // The horizontal arm's inner edge runs left to x 24.08, where a radius-1.5 cap
                // turns it back.
                horizontalLineTo(24.0781f)
                curveTo(23.2497f, 17.3682f, 22.5781f, 16.6966f, 22.5781f, 15.8682f)
                curveTo(22.5781f, 15.0397f, 23.2497f, 14.3682f, 24.0781f, 14.3682f)
                // The outer top edge leads into a radius-1.5 quarter circle that rounds the
                // bracket's outer corner at (32.08, 15.87).
                horizontalLineTo(32.0781f)
                curveTo(32.9066f, 14.3682f, 33.5781f, 15.0397f, 33.5781f, 15.8682f)
                // The outer right edge runs down to y 23.87, where the end cap centred at (32.08,
                // 23.87) closes back to the start.
                verticalLineTo(23.8682f)
                curveTo(33.5781f, 24.6966f, 32.9066f, 25.3682f, 32.0781f, 25.3682f)
                curveTo(31.2497f, 25.3682f, 30.5781f, 24.6966f, 30.5781f, 23.8682f)
                close()
            }
            // The hollow square's outer edge spans x 2.5 to 23.5 and y 24.5 to 45.5, and its inner
            // edge spans x 5.5 to 20.5 and y 27.5 to 42.5, so the wall is 3 thick.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The inner contour comes first and runs counter-clockwise on screen. The outer
                // contour that follows runs clockwise, and under NonZero these opposing directions
                // leave the interior empty.
                moveTo(20.5f, 34.0f)
                // Each inner corner spans 6.5 units along both edges (for example x 20.5 to 14)
                // and is built from two cubics.
                curveTo(20.5f, 32.072f, 20.4971f, 30.7766f, 20.3672f, 29.8105f)
                curveTo(20.2431f, 28.8878f, 20.0282f, 28.4931f, 19.7676f, 28.2324f)
                curveTo(19.507f, 27.9718f, 19.1122f, 27.7569f, 18.1895f, 27.6328f)
                curveTo(17.2234f, 27.5029f, 15.928f, 27.5f, 14.0f, 27.5f)
                // The straight part of the inner top edge is only 2 long, from x 14 to 12: the
                // inner face is 15 wide, and 15 − 2 × 6.5 = 2.
                horizontalLineTo(12.0f)
                curveTo(10.072f, 27.5f, 8.77662f, 27.5029f, 7.81055f, 27.6328f)
                curveTo(6.88778f, 27.7569f, 6.49303f, 27.9718f, 6.23243f, 28.2324f)
                curveTo(5.9718f, 28.4931f, 5.7569f, 28.8878f, 5.63282f, 29.8105f)
                curveTo(5.50293f, 30.7766f, 5.5f, 32.072f, 5.5f, 34.0f)
                verticalLineTo(36.0f)
                curveTo(5.5f, 37.928f, 5.50293f, 39.2234f, 5.63282f, 40.1895f)
                curveTo(5.7569f, 41.1122f, 5.9718f, 41.5069f, 6.23243f, 41.7676f)
                curveTo(6.49303f, 42.0282f, 6.88778f, 42.2431f, 7.81055f, 42.3672f)
                curveTo(8.77662f, 42.4971f, 10.072f, 42.5f, 12.0f, 42.5f)
                horizontalLineTo(14.0f)
                curveTo(15.928f, 42.5f, 17.2234f, 42.4971f, 18.1895f, 42.3672f)
                curveTo(19.1122f, 42.2431f, 19.507f, 42.0282f, 19.7676f, 41.7676f)
                curveTo(20.0282f, 41.5069f, 20.2431f, 41.1122f, 20.3672f, 40.1895f)
                curveTo(20.4971f, 39.2234f, 20.5f, 37.928f, 20.5f, 36.0f)
                verticalLineTo(34.0f)
                close()
                // The outer contour runs clockwise and its corners span 9.5 units (x 23.5 to 14).
                // Its face is 21 wide, so the straight part is again 21 − 2 × 9.5 = 2.
                moveTo(23.5f, 36.0f)
                curveTo(23.5f, 37.8432f, 23.5029f, 39.3764f, 23.3398f, 40.5889f)
                curveTo(23.171f, 41.8445f, 22.7996f, 42.9777f, 21.8887f, 43.8887f)
                curveTo(20.9778f, 44.7996f, 19.8444f, 45.171f, 18.5889f, 45.3398f)
                curveTo(17.3764f, 45.5028f, 15.8432f, 45.5f, 14.0f, 45.5f)
                horizontalLineTo(12.0f)
                curveTo(10.1568f, 45.5f, 8.62357f, 45.5028f, 7.41114f, 45.3398f)
                curveTo(6.15556f, 45.171f, 5.02226f, 44.7996f, 4.11133f, 43.8887f)
                curveTo(3.2004f, 42.9777f, 2.82897f, 41.8445f, 2.66016f, 40.5889f)
                curveTo(2.49715f, 39.3764f, 2.5f, 37.8432f, 2.5f, 36.0f)
                verticalLineTo(34.0f)
                curveTo(2.5f, 32.1568f, 2.49715f, 30.6236f, 2.66016f, 29.4111f)
                curveTo(2.82897f, 28.1555f, 3.2004f, 27.0223f, 4.11133f, 26.1113f)
                curveTo(5.02226f, 25.2004f, 6.15556f, 24.829f, 7.41114f, 24.6602f)
                curveTo(8.62357f, 24.4972f, 10.1568f, 24.5f, 12.0f, 24.5f)
                horizontalLineTo(14.0f)
                curveTo(15.8432f, 24.5f, 17.3764f, 24.4972f, 18.5889f, 24.6602f)
                curveTo(19.8444f, 24.829f, 20.9778f, 25.2004f, 21.8887f, 26.1113f)
                curveTo(22.7996f, 27.0223f, 23.171f, 28.1555f, 23.3398f, 29.4111f)
                curveTo(23.5029f, 30.6236f, 23.5f, 32.1568f, 23.5f, 34.0f)
                verticalLineTo(36.0f)
                close()
            }
            // The broken frame is made of seven separate closed pieces in one path: straight
            // dashes and quarter-arc corners. It leaves out the lower-left corner, where the
            // square sits. The pieces never overlap, so their winding order does not matter.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Bottom dash, x 25.5 to 32.5 at y 42.5 to 45.5, with rounded ends.
                moveTo(31.0f, 42.5f)
                curveTo(31.8284f, 42.5f, 32.5f, 43.1716f, 32.5f, 44.0f)
                curveTo(32.5f, 44.8284f, 31.8284f, 45.5f, 31.0f, 45.5f)
                horizontalLineTo(27.0f)
                curveTo(26.1716f, 45.5f, 25.5f, 44.8284f, 25.5f, 44.0f)
                curveTo(25.5f, 43.1716f, 26.1716f, 42.5f, 27.0f, 42.5f)
                horizontalLineTo(31.0f)
                close()
                // The bottom-right corner arc is a 3-wide band with rounded ends. It touches none
                // of the dashes.
                moveTo(44.0947f, 35.5156f)
                curveTo(44.9146f, 35.6341f, 45.4837f, 36.3949f, 45.3652f, 37.2148f)
                curveTo(45.0322f, 39.5191f, 44.3493f, 41.3873f, 42.8682f, 42.8682f)
                curveTo(41.3873f, 44.3492f, 39.5191f, 45.0322f, 37.2148f, 45.3652f)
                curveTo(36.3949f, 45.4837f, 35.6341f, 44.9146f, 35.5156f, 44.0947f)
                curveTo(35.3971f, 43.2749f, 35.9654f, 42.5141f, 36.7852f, 42.3955f)
                curveTo(38.7432f, 42.1125f, 39.8972f, 41.5971f, 40.7471f, 40.7471f)
                curveTo(41.5971f, 39.8972f, 42.1125f, 38.7432f, 42.3955f, 36.7852f)
                curveTo(42.5141f, 35.9654f, 43.2749f, 35.3971f, 44.0947f, 35.5156f)
                close()
                // Right dash, y 18.5 to 29.5, 11 long.
                moveTo(42.5f, 28.0f)
                verticalLineTo(20.0f)
                curveTo(42.5f, 19.1716f, 43.1716f, 18.5f, 44.0f, 18.5f)
                curveTo(44.8284f, 18.5f, 45.5f, 19.1716f, 45.5f, 20.0f)
                verticalLineTo(28.0f)
                curveTo(45.5f, 28.8284f, 44.8284f, 29.5f, 44.0f, 29.5f)
                curveTo(43.1716f, 29.5f, 42.5f, 28.8284f, 42.5f, 28.0f)
                close()
                // The left dash spans y 15.5 to 22.5 and stops above the square's top edge at y
                // 24.5.
                moveTo(2.5f, 21.0f)
                verticalLineTo(17.0f)
                curveTo(2.5f, 16.1716f, 3.17158f, 15.5f, 4.0f, 15.5f)
                curveTo(4.82843f, 15.5f, 5.5f, 16.1716f, 5.5f, 17.0f)
                verticalLineTo(21.0f)
                curveTo(5.5f, 21.8284f, 4.82843f, 22.5f, 4.0f, 22.5f)
                curveTo(3.17158f, 22.5f, 2.5f, 21.8284f, 2.5f, 21.0f)
                close()
                // Top-left corner arc, the same band shape as the bottom-right arc turned through
                // 180°.
                moveTo(10.7852f, 2.63477f)
                curveTo(11.6051f, 2.51626f, 12.3659f, 3.08537f, 12.4844f, 3.90527f)
                curveTo(12.6028f, 4.72507f, 12.0346f, 5.48588f, 11.2148f, 5.60449f)
                curveTo(9.25687f, 5.88748f, 8.103f, 6.40286f, 7.25293f, 7.25293f)
                curveTo(6.40286f, 8.103f, 5.88748f, 9.25687f, 5.6045f, 11.2148f)
                curveTo(5.48588f, 12.0346f, 4.72507f, 12.6028f, 3.90528f, 12.4844f)
                curveTo(3.08537f, 12.3659f, 2.51627f, 11.6051f, 2.63477f, 10.7852f)
                curveTo(2.96783f, 8.48091f, 3.65083f, 6.61284f, 5.13184f, 5.13184f)
                curveTo(6.61284f, 3.65083f, 8.48091f, 2.96783f, 10.7852f, 2.63477f)
                close()
                // Top-right corner arc; the short lineTo to (43.14, 5.41) is a straight step
                // between its curves.
                moveTo(37.2148f, 2.63477f)
                curveTo(39.5191f, 2.96782f, 41.3873f, 3.65076f, 42.8682f, 5.13184f)
                lineTo(43.1367f, 5.41406f)
                curveTo(44.4332f, 6.84804f, 45.053f, 8.62497f, 45.3652f, 10.7852f)
                curveTo(45.4837f, 11.6051f, 44.9146f, 12.3659f, 44.0947f, 12.4844f)
                curveTo(43.2749f, 12.6029f, 42.5141f, 12.0346f, 42.3955f, 11.2148f)
                curveTo(42.1125f, 9.2569f, 41.5971f, 8.10299f, 40.7471f, 7.25293f)
                curveTo(39.8972f, 6.40295f, 38.7432f, 5.88749f, 36.7852f, 5.60449f)
                curveTo(35.9654f, 5.48588f, 35.3972f, 4.72507f, 35.5156f, 3.90527f)
                curveTo(35.6341f, 3.08537f, 36.3949f, 2.51627f, 37.2148f, 2.63477f)
                close()
                // Top dash, x 18.5 to 29.5, centred horizontally.
                moveTo(28.0f, 2.5f)
                curveTo(28.8284f, 2.5f, 29.5f, 3.17157f, 29.5f, 4.0f)
                curveTo(29.5f, 4.82843f, 28.8284f, 5.5f, 28.0f, 5.5f)
                horizontalLineTo(20.0f)
                curveTo(19.1716f, 5.5f, 18.5f, 4.82843f, 18.5f, 4.0f)
                curveTo(18.5f, 3.17157f, 19.1716f, 2.5f, 20.0f, 2.5f)
                horizontalLineTo(28.0f)
                close()
            }
        }.build().also { _maximize = it }
    }

/**
 * This cache is assigned only by the Maximize getter, on its first read.
 */
private var _maximize: ImageVector? = null

/**
 * This is the counterpart to Maximize: the arrow points down-left, the hollow square moves to the
 * upper-right corner, and the broken frame leaves out that corner instead.
 */
val MelvovanIcons.Multimedia.Minimize: ImageVector
    get() {
        // The cached vector is returned directly once it has been built.
        _minimize?.let { return it }
        // The builder runs only on the first read of Minimize.
        return ImageVector.Builder(
            name = "Melvovan.Multimedia.Minimize",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // The arrow is a 3-wide bracket whose rounded outer corner is centred at (16, 32),
            // plus a shaft running up-right to a rounded tip centred at (27, 21).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline starts on the inner edge of the vertical arm, at x 17.5, three units
                // right of the outer edge at 14.5.
                moveTo(17.5f, 24.0001f)
                lineTo(17.5f, 28.337f)
                // The shaft's upper edge runs up-right to the tip, whose cap endpoints lie 1.06 ×
                // √2 ≈ 1.5 from (27, 21).
                lineTo(25.9424f, 19.9366f)
                curveTo(26.5297f, 19.3525f, 27.4792f, 19.3553f, 28.0635f, 19.9424f)
                curveTo(28.6475f, 20.5297f, 28.6448f, 21.4793f, 28.0576f, 22.0635f)
                // The shaft's lower edge returns to the inner corner at (19.58, 30.5) on the
                // horizontal arm.
                lineTo(19.5791f, 30.5001f)
                // The horizontal arm's inner edge is at y 30.5 and its outer edge at 33.5. The arm
                // ends in a radius-1.5 cap at x 25.5.
                lineTo(24.0f, 30.5001f)
                curveTo(24.8284f, 30.5001f, 25.5f, 31.1716f, 25.5f, 32.0001f)
                curveTo(25.5f, 32.8285f, 24.8284f, 33.5001f, 24.0f, 33.5001f)
                // The outer edge runs left to the rounded outer corner, then up the outer side to
                // the cap at y 24.
                lineTo(16.0f, 33.5001f)
                curveTo(15.1716f, 33.5001f, 14.5f, 32.8285f, 14.5f, 32.0001f)
                lineTo(14.5f, 24.0001f)
                curveTo(14.5f, 23.1716f, 15.1716f, 22.5001f, 16.0f, 22.5001f)
                curveTo(16.8284f, 22.5001f, 17.5f, 23.1716f, 17.5f, 24.0001f)
                close()
            }
            // The hollow square's outer edge spans x 24.5 to 45.5 and y 2.5 to 23.5, and its inner
            // edge spans x 27.5 to 42.5 and y 5.5 to 20.5. This is the Maximize square moved by
            // (22, −22).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The inner contour runs counter-clockwise on screen, and the outer one at the
                // next moveTo runs the other way, so the middle stays hollow.
                moveTo(42.5f, 12.0f)
                curveTo(42.5f, 10.072f, 42.4971f, 8.77661f, 42.3672f, 7.81055f)
                curveTo(42.2431f, 6.88782f, 42.0282f, 6.49306f, 41.7676f, 6.23243f)
                curveTo(41.5069f, 5.97179f, 41.1122f, 5.75691f, 40.1895f, 5.63282f)
                curveTo(39.2234f, 5.50293f, 37.928f, 5.5f, 36.0f, 5.5f)
                horizontalLineTo(34.0f)
                curveTo(32.072f, 5.5f, 30.7766f, 5.50293f, 29.8105f, 5.63282f)
                curveTo(28.8878f, 5.75691f, 28.4931f, 5.97179f, 28.2324f, 6.23243f)
                curveTo(27.9718f, 6.49306f, 27.7569f, 6.88782f, 27.6328f, 7.81055f)
                curveTo(27.5029f, 8.77661f, 27.5f, 10.072f, 27.5f, 12.0f)
                verticalLineTo(14.0f)
                curveTo(27.5f, 15.928f, 27.5029f, 17.2234f, 27.6328f, 18.1895f)
                curveTo(27.7569f, 19.1122f, 27.9718f, 19.507f, 28.2324f, 19.7676f)
                curveTo(28.4931f, 20.0282f, 28.8878f, 20.2431f, 29.8105f, 20.3672f)
                curveTo(30.7766f, 20.4971f, 32.072f, 20.5f, 34.0f, 20.5f)
                horizontalLineTo(36.0f)
                curveTo(37.928f, 20.5f, 39.2234f, 20.4971f, 40.1895f, 20.3672f)
                curveTo(41.1122f, 20.2431f, 41.5069f, 20.0282f, 41.7676f, 19.7676f)
                curveTo(42.0282f, 19.507f, 42.2431f, 19.1122f, 42.3672f, 18.1895f)
                curveTo(42.4971f, 17.2234f, 42.5f, 15.928f, 42.5f, 14.0f)
                verticalLineTo(12.0f)
                close()
                // The outer contour runs clockwise, with its corners spanning 9.5 units as in
                // Maximize.
                moveTo(45.5f, 14.0f)
                curveTo(45.5f, 15.8432f, 45.5029f, 17.3764f, 45.3398f, 18.5889f)
                curveTo(45.171f, 19.8445f, 44.7996f, 20.9777f, 43.8887f, 21.8887f)
                curveTo(42.9777f, 22.7996f, 41.8445f, 23.171f, 40.5889f, 23.3398f)
                curveTo(39.3764f, 23.5029f, 37.8432f, 23.5f, 36.0f, 23.5f)
                horizontalLineTo(34.0f)
                curveTo(32.1568f, 23.5f, 30.6236f, 23.5029f, 29.4111f, 23.3398f)
                curveTo(28.1555f, 23.171f, 27.0223f, 22.7996f, 26.1113f, 21.8887f)
                curveTo(25.2004f, 20.9777f, 24.829f, 19.8445f, 24.6602f, 18.5889f)
                curveTo(24.4971f, 17.3764f, 24.5f, 15.8432f, 24.5f, 14.0f)
                verticalLineTo(12.0f)
                curveTo(24.5f, 10.1568f, 24.4971f, 8.62357f, 24.6602f, 7.41114f)
                curveTo(24.829f, 6.15554f, 25.2004f, 5.02228f, 26.1113f, 4.11133f)
                curveTo(27.0223f, 3.20039f, 28.1555f, 2.82897f, 29.4111f, 2.66016f)
                curveTo(30.6236f, 2.49715f, 32.1568f, 2.5f, 34.0f, 2.5f)
                horizontalLineTo(36.0f)
                curveTo(37.8432f, 2.5f, 39.3764f, 2.49715f, 40.5889f, 2.66016f)
                curveTo(41.8445f, 2.82897f, 42.9777f, 3.20039f, 43.8887f, 4.11133f)
                curveTo(44.7996f, 5.02228f, 45.171f, 6.15554f, 45.3398f, 7.41114f)
                curveTo(45.5029f, 8.62357f, 45.5f, 10.1568f, 45.5f, 12.0f)
                verticalLineTo(14.0f)
                close()
            }
            // The broken frame is made of seven non-overlapping pieces and leaves the top-right
            // corner to the square.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Bottom dash, x 18.5 to 29.5.
                moveTo(28.0f, 42.5f)
                curveTo(28.8284f, 42.5f, 29.5f, 43.1716f, 29.5f, 44.0f)
                curveTo(29.5f, 44.8284f, 28.8284f, 45.5f, 28.0f, 45.5f)
                horizontalLineTo(20.0f)
                curveTo(19.1716f, 45.5f, 18.5f, 44.8284f, 18.5f, 44.0f)
                curveTo(18.5f, 43.1716f, 19.1716f, 42.5f, 20.0f, 42.5f)
                horizontalLineTo(28.0f)
                close()
                // Bottom-left corner arc; Maximize has no piece here because its square fills that
                // corner.
                moveTo(3.90527f, 35.5156f)
                curveTo(4.72509f, 35.3971f, 5.48587f, 35.9654f, 5.60449f, 36.7852f)
                curveTo(5.88747f, 38.7432f, 6.40292f, 39.8972f, 7.25293f, 40.7471f)
                curveTo(8.10279f, 41.5971f, 9.2568f, 42.1125f, 11.2148f, 42.3955f)
                curveTo(12.0346f, 42.5141f, 12.6029f, 43.2749f, 12.4844f, 44.0947f)
                curveTo(12.3659f, 44.9146f, 11.6051f, 45.4837f, 10.7852f, 45.3652f)
                curveTo(8.48095f, 45.0322f, 6.61271f, 44.3493f, 5.13184f, 42.8682f)
                curveTo(3.65075f, 41.3873f, 2.9678f, 39.5191f, 2.63477f, 37.2148f)
                curveTo(2.51627f, 36.3949f, 3.08537f, 35.6341f, 3.90527f, 35.5156f)
                close()
                // Bottom-right arc, matching the Maximize piece apart from the last digit in a few
                // values.
                moveTo(44.0947f, 35.5156f)
                curveTo(44.9146f, 35.6341f, 45.4837f, 36.3949f, 45.3652f, 37.2148f)
                curveTo(45.0322f, 39.5191f, 44.3491f, 41.3871f, 42.8682f, 42.8682f)
                curveTo(41.3873f, 44.349f, 39.5191f, 45.0322f, 37.2148f, 45.3652f)
                curveTo(36.3949f, 45.4837f, 35.6341f, 44.9146f, 35.5156f, 44.0947f)
                curveTo(35.3971f, 43.2749f, 35.9654f, 42.5141f, 36.7852f, 42.3955f)
                curveTo(38.7432f, 42.1125f, 39.8972f, 41.597f, 40.7471f, 40.7471f)
                curveTo(41.5971f, 39.897f, 42.1125f, 38.7431f, 42.3955f, 36.7852f)
                curveTo(42.5141f, 35.9654f, 43.2749f, 35.3971f, 44.0947f, 35.5156f)
                close()
                // The right dash spans y 25.5 to 32.5 and starts below the square's bottom edge at
                // 23.5.
                moveTo(42.5f, 31.0f)
                verticalLineTo(27.0f)
                curveTo(42.5f, 26.1716f, 43.1716f, 25.5f, 44.0f, 25.5f)
                curveTo(44.8284f, 25.5f, 45.5f, 26.1716f, 45.5f, 27.0f)
                verticalLineTo(31.0f)
                curveTo(45.5f, 31.8284f, 44.8284f, 32.5f, 44.0f, 32.5f)
                curveTo(43.1716f, 32.5f, 42.5f, 31.8284f, 42.5f, 31.0f)
                close()
                // Left dash, y 18.5 to 29.5.
                moveTo(2.5f, 28.0f)
                verticalLineTo(20.0f)
                curveTo(2.5f, 19.1716f, 3.17157f, 18.5f, 4.0f, 18.5f)
                curveTo(4.82843f, 18.5f, 5.5f, 19.1716f, 5.5f, 20.0f)
                verticalLineTo(28.0f)
                curveTo(5.5f, 28.8284f, 4.82843f, 29.5f, 4.0f, 29.5f)
                curveTo(3.17157f, 29.5f, 2.5f, 28.8284f, 2.5f, 28.0f)
                close()
                // Top-left corner arc.
                moveTo(10.7852f, 2.63477f)
                curveTo(11.6051f, 2.51628f, 12.3659f, 3.08537f, 12.4844f, 3.90528f)
                curveTo(12.6029f, 4.7251f, 12.0346f, 5.48587f, 11.2148f, 5.6045f)
                curveTo(9.2568f, 5.88747f, 8.10279f, 6.40293f, 7.25293f, 7.25293f)
                curveTo(6.40292f, 8.10279f, 5.88747f, 9.25681f, 5.60449f, 11.2148f)
                curveTo(5.48587f, 12.0346f, 4.72509f, 12.6029f, 3.90527f, 12.4844f)
                curveTo(3.08537f, 12.3659f, 2.51627f, 11.6051f, 2.63477f, 10.7852f)
                curveTo(2.9678f, 8.48095f, 3.65075f, 6.61272f, 5.13184f, 5.13184f)
                curveTo(6.61271f, 3.65076f, 8.48095f, 2.9678f, 10.7852f, 2.63477f)
                close()
                // The top dash spans x 15.5 to 22.5 and ends left of the square's edge at 24.5.
                moveTo(21.0f, 2.5f)
                curveTo(21.8284f, 2.5f, 22.5f, 3.17158f, 22.5f, 4.0f)
                curveTo(22.5f, 4.82843f, 21.8284f, 5.5f, 21.0f, 5.5f)
                horizontalLineTo(17.0f)
                curveTo(16.1716f, 5.5f, 15.5f, 4.82843f, 15.5f, 4.0f)
                curveTo(15.5f, 3.17158f, 16.1716f, 2.5f, 17.0f, 2.5f)
                horizontalLineTo(21.0f)
                close()
            }
        }.build().also { _minimize = it }
    }

/**
 * This cache is assigned only by the Minimize getter, on its first read.
 */
private var _minimize: ImageVector? = null

/**
 * The icon shows a speaker outline on the left and an X on the right. The speaker path is
 * identical to the first path of Volume, so the two icons differ only to the right of x 29.5.
 */
val MelvovanIcons.Multimedia.Mute: ImageVector
    get() {
        // A cached vector ends the getter here.
        _mute?.let { return it }
        // The X is centred at (40, 24), on the vertical middle of the 48-unit viewport.
        return ImageVector.Builder(
            name = "Melvovan.Multimedia.Mute",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // The hollow speaker body combines an inner contour (x about 5.5 to 26.5) and an outer
            // contour (x about 2.5 to 29.5). They are wound in opposite directions, so NonZero
            // leaves a 3-wide wall.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The inner contour starts at the top of the cone's straight right side, at x
                // 26.5. It runs up, across the sloping top, around the box and back.
                moveTo(26.5f, 18.3731f)
                curveTo(26.5f, 15.1787f, 26.4968f, 12.9467f, 26.2832f, 11.4043f)
                curveTo(26.0604f, 9.79507f, 25.6899f, 9.58889f, 25.5655f, 9.53616f)
                curveTo(25.4574f, 9.49045f, 25.0773f, 9.35425f, 23.8106f, 10.3272f)
                curveTo(22.5952f, 11.2607f, 21.0494f, 12.8336f, 18.836f, 15.0938f)
                curveTo(17.6593f, 16.2952f, 16.6038f, 17.1692f, 15.3194f, 17.7002f)
                // The cone meets the box's top edge at (11.01, 18.36); inside, the box spans y
                // 18.36 to 29.64.
                curveTo(14.0383f, 18.2298f, 12.6755f, 18.3574f, 11.0117f, 18.3574f)
                curveTo(9.57661f, 18.3574f, 8.61506f, 18.3595f, 7.88284f, 18.4356f)
                curveTo(7.17754f, 18.5089f, 6.85349f, 18.6377f, 6.6387f, 18.7842f)
                curveTo(6.05768f, 19.1807f, 5.74843f, 19.78f, 5.60256f, 20.7032f)
                // The left side of the inner box sits at about x 5.5 and is about 11.3 tall.
                curveTo(5.44448f, 21.7042f, 5.51663f, 22.7451f, 5.51663f, 24.0f)
                curveTo(5.51663f, 25.255f, 5.44448f, 26.2959f, 5.60256f, 27.2969f)
                curveTo(5.74842f, 28.22f, 6.05767f, 28.8193f, 6.6387f, 29.2158f)
                curveTo(6.85349f, 29.3624f, 7.17752f, 29.4912f, 7.88284f, 29.5645f)
                curveTo(8.61506f, 29.6405f, 9.57661f, 29.6426f, 11.0117f, 29.6426f)
                curveTo(12.6755f, 29.6426f, 14.0383f, 29.7702f, 15.3194f, 30.2998f)
                curveTo(16.6038f, 30.8309f, 17.6593f, 31.7049f, 18.836f, 32.9063f)
                curveTo(21.0494f, 35.1664f, 22.5952f, 36.7394f, 23.8106f, 37.6729f)
                curveTo(25.0773f, 38.6458f, 25.4574f, 38.5096f, 25.5655f, 38.4639f)
                curveTo(25.69f, 38.4111f, 26.0604f, 38.2048f, 26.2832f, 36.5957f)
                curveTo(26.4968f, 35.0533f, 26.5f, 32.8214f, 26.5f, 29.627f)
                // This is the straight right side of the cone's interior, from y 29.63 up to
                // 18.37.
                verticalLineTo(18.3731f)
                close()
                // The outer contour runs clockwise on screen, with each point about 3 units
                // outside its inner counterpart (for example x 29.5 against 26.5).
                moveTo(29.5f, 29.627f)
                curveTo(29.5f, 32.7226f, 29.5039f, 35.2084f, 29.2549f, 37.0069f)
                curveTo(29.0153f, 38.7372f, 28.4598f, 40.4963f, 26.7334f, 41.2266f)
                curveTo(24.991f, 41.9635f, 23.3562f, 41.1069f, 21.9824f, 40.0518f)
                curveTo(20.5572f, 38.957f, 18.8356f, 37.1934f, 16.6934f, 35.0059f)
                curveTo(15.6145f, 33.9043f, 14.898f, 33.3721f, 14.1729f, 33.0723f)
                curveTo(13.444f, 32.771f, 12.5576f, 32.6426f, 11.0117f, 32.6426f)
                curveTo(9.6403f, 32.6426f, 8.4964f, 32.6447f, 7.57327f, 32.5489f)
                curveTo(6.62349f, 32.4502f, 5.74153f, 32.2355f, 4.94827f, 31.6944f)
                curveTo(3.43686f, 30.663f, 2.85791f, 29.1525f, 2.6387f, 27.7647f)
                curveTo(2.43175f, 26.4543f, 2.51663f, 24.9811f, 2.51663f, 24.0f)
                curveTo(2.51663f, 23.019f, 2.43175f, 21.5458f, 2.6387f, 20.2354f)
                curveTo(2.8579f, 18.8475f, 3.43682f, 17.338f, 4.94827f, 16.3067f)
                curveTo(5.74161f, 15.7654f, 6.62336f, 15.5499f, 7.57327f, 15.4512f)
                curveTo(8.49641f, 15.3553f, 9.6403f, 15.3574f, 11.0117f, 15.3574f)
                curveTo(12.5576f, 15.3574f, 13.444f, 15.2291f, 14.1729f, 14.9278f)
                curveTo(14.898f, 14.628f, 15.6145f, 14.0958f, 16.6934f, 12.9942f)
                curveTo(18.8356f, 10.8066f, 20.5572f, 9.04302f, 21.9824f, 7.94827f)
                curveTo(23.3562f, 6.89313f, 24.991f, 6.03656f, 26.7334f, 6.77347f)
                curveTo(28.4597f, 7.50361f, 29.0153f, 9.26198f, 29.2549f, 10.9922f)
                curveTo(29.504f, 12.7907f, 29.5f, 15.2772f, 29.5f, 18.3731f)
                verticalLineTo(29.627f)
                close()
            }
            // The X is two crossing 3-wide bars centred at (40, 24), traced as one outline with
            // four rounded tips and four inner notches.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline starts on the upper-right arm. Its tip is rounded about the centre
                // (44, 20): each endpoint is offset by (1.06, 1.06), about 1.5 from that centre.
                moveTo(42.9395f, 18.9395f)
                curveTo(43.5253f, 18.3537f, 44.4748f, 18.3537f, 45.0606f, 18.9395f)
                curveTo(45.6464f, 19.5253f, 45.6464f, 20.4748f, 45.0606f, 21.0606f)
                // The notch between the two right arms is at (42.12, 24). Its distance of 2.1211
                // from the centre is 1.5 × √2, so the bars keep their full width of 3 where they
                // cross.
                lineTo(42.1211f, 24.0f)
                lineTo(45.0606f, 26.9395f)
                curveTo(45.6464f, 27.5253f, 45.6464f, 28.4748f, 45.0606f, 29.0606f)
                curveTo(44.4748f, 29.6464f, 43.5253f, 29.6464f, 42.9395f, 29.0606f)
                // The lower notch is at (40, 26.12), offset from the centre by the same 2.1211.
                lineTo(40.0f, 26.1211f)
                lineTo(37.0606f, 29.0606f)
                curveTo(36.4748f, 29.6464f, 35.5253f, 29.6464f, 34.9395f, 29.0606f)
                curveTo(34.3537f, 28.4748f, 34.3537f, 27.5253f, 34.9395f, 26.9395f)
                // The left notch is at (37.88, 24).
                lineTo(37.8789f, 24.0f)
                lineTo(34.9395f, 21.0606f)
                curveTo(34.3537f, 20.4748f, 34.3537f, 19.5253f, 34.9395f, 18.9395f)
                curveTo(35.5253f, 18.3537f, 36.4748f, 18.3537f, 37.0606f, 18.9395f)
                // The top notch is at (40, 21.88), and the outline then returns to the start.
                lineTo(40.0f, 21.8789f)
                lineTo(42.9395f, 18.9395f)
                close()
            }
        }.build().also { _mute = it }
    }

/**
 * This cache is assigned only by the Mute getter, on its first read.
 */
private var _mute: ImageVector? = null

/**
 * The icon is two filled bars with rounded corners. They have the same outer outlines as Pause but
 * no inner holes.
 */
val MelvovanIcons.Multimedia.PauseSolid: ImageVector
    get() {
        // Once this cache is set, every later read returns that instance.
        _pauseSolid?.let { return it }
        // Both bars sit between y 10.5 and 37.5, centred on the viewport's middle line y 24.
        return ImageVector.Builder(
            name = "Melvovan.Multimedia.PauseSolid",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // The left bar spans x 10.5 to 21.5 (11 wide) and y 10.5 to 37.5 (27 tall).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline starts on the right side at y 31.5. Each corner takes 6 units
                // vertically and 5.5 horizontally (21.5 to 16), so the bottom is curved across its
                // full width, with no straight piece.
                moveTo(21.5f, 31.5f)
                curveTo(21.5f, 32.5227f, 21.5023f, 33.424f, 21.416f, 34.1465f)
                curveTo(21.3265f, 34.8958f, 21.1203f, 35.6795f, 20.5352f, 36.3379f)
                curveTo(19.9275f, 37.0214f, 19.1645f, 37.2876f, 18.419f, 37.4004f)
                curveTo(17.7363f, 37.5037f, 16.8953f, 37.5f, 16.0f, 37.5f)
                curveTo(15.1047f, 37.5f, 14.2637f, 37.5037f, 13.5811f, 37.4004f)
                curveTo(12.8355f, 37.2876f, 12.0725f, 37.0214f, 11.4648f, 36.3379f)
                curveTo(10.8797f, 35.6795f, 10.6735f, 34.8958f, 10.584f, 34.1465f)
                curveTo(10.4977f, 33.424f, 10.5f, 32.5227f, 10.5f, 31.5f)
                // The left side runs straight from 31.5 up to 16.5, a run of 15 units.
                verticalLineTo(16.5f)
                curveTo(10.5f, 15.4773f, 10.4977f, 14.576f, 10.584f, 13.8535f)
                curveTo(10.6735f, 13.1042f, 10.8796f, 12.3205f, 11.4648f, 11.6621f)
                curveTo(12.0725f, 10.9787f, 12.8355f, 10.7124f, 13.5811f, 10.5996f)
                curveTo(14.2637f, 10.4964f, 15.1047f, 10.5f, 16.0f, 10.5f)
                curveTo(16.8953f, 10.5f, 17.7363f, 10.4964f, 18.419f, 10.5996f)
                curveTo(19.1645f, 10.7124f, 19.9275f, 10.9787f, 20.5352f, 11.6621f)
                curveTo(21.1204f, 12.3205f, 21.3265f, 13.1042f, 21.416f, 13.8535f)
                curveTo(21.5023f, 14.576f, 21.5f, 15.4773f, 21.5f, 16.5f)
                // The right side runs back down to the start point.
                verticalLineTo(31.5f)
                close()
            }
            // The right bar is the left bar shifted 16 units right, to x 26.5 to 37.5.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(37.5f, 31.5f)
                curveTo(37.5f, 32.5227f, 37.5023f, 33.424f, 37.416f, 34.1465f)
                curveTo(37.3265f, 34.8958f, 37.1203f, 35.6795f, 36.5352f, 36.3379f)
                curveTo(35.9274f, 37.0213f, 35.1645f, 37.2876f, 34.419f, 37.4004f)
                curveTo(33.7363f, 37.5037f, 32.8953f, 37.5f, 32.0f, 37.5f)
                curveTo(31.1047f, 37.5f, 30.2637f, 37.5037f, 29.5811f, 37.4004f)
                curveTo(28.8355f, 37.2876f, 28.0726f, 37.0213f, 27.4648f, 36.3379f)
                curveTo(26.8798f, 35.6795f, 26.6735f, 34.8958f, 26.584f, 34.1465f)
                curveTo(26.4977f, 33.424f, 26.5f, 32.5227f, 26.5f, 31.5f)
                verticalLineTo(16.5f)
                curveTo(26.5f, 15.4773f, 26.4977f, 14.576f, 26.584f, 13.8535f)
                curveTo(26.6735f, 13.1042f, 26.8797f, 12.3205f, 27.4648f, 11.6621f)
                curveTo(28.0725f, 10.9787f, 28.8355f, 10.7124f, 29.5811f, 10.5996f)
                curveTo(30.2637f, 10.4964f, 31.1047f, 10.5f, 32.0f, 10.5f)
                curveTo(32.8953f, 10.5f, 33.7363f, 10.4964f, 34.419f, 10.5996f)
                curveTo(35.1645f, 10.7124f, 35.9275f, 10.9787f, 36.5352f, 11.6621f)
                curveTo(37.1203f, 12.3205f, 37.3265f, 13.1042f, 37.416f, 13.8535f)
                curveTo(37.5023f, 14.576f, 37.5f, 15.4773f, 37.5f, 16.5f)
                verticalLineTo(31.5f)
                close()
            }
        }.build().also { _pauseSolid = it }
    }

/**
 * This cache is assigned only by the PauseSolid getter, on its first read.
 */
private var _pauseSolid: ImageVector? = null

/**
 * The icon is two hollow bars. Each path holds an inner contour plus the PauseSolid outer outline,
 * giving 3-wide walls.
 */
val MelvovanIcons.Multimedia.Pause: ImageVector
    get() {
        // A cached vector returns immediately from the getter.
        _pause?.let { return it }
        // The outer bar sizes match PauseSolid exactly, so switching between the two icons keeps
        // the same silhouette.
        return ImageVector.Builder(
            name = "Melvovan.Multimedia.Pause",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // This is the left bar. Its inner hole spans x 13.5 to 18.5 and y 13.5 to 34.5, and
            // the outer outline after the second moveTo matches the PauseSolid left bar.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The inner contour comes first and runs counter-clockwise on screen.
                moveTo(18.5f, 16.5f)
                curveTo(18.5f, 15.4016f, 18.4976f, 14.7119f, 18.4375f, 14.209f)
                // In degenerate cubics like this one, the second control point equals the end
                // point. They shape the small corner detail near (18.3, 13.66).
                curveTo(18.3806f, 13.733f, 18.293f, 13.6553f, 18.293f, 13.6553f)
                curveTo(18.2882f, 13.6499f, 18.2879f, 13.6486f, 18.2686f, 13.6397f)
                curveTo(18.2365f, 13.6248f, 18.1529f, 13.593f, 17.9707f, 13.5654f)
                curveTo(17.5641f, 13.504f, 16.9903f, 13.5f, 16.0f, 13.5f)
                curveTo(15.0101f, 13.5f, 14.4368f, 13.504f, 14.0303f, 13.5654f)
                curveTo(13.8478f, 13.5931f, 13.7635f, 13.6248f, 13.7315f, 13.6397f)
                curveTo(13.7121f, 13.6486f, 13.7118f, 13.6499f, 13.707f, 13.6553f)
                curveTo(13.707f, 13.6553f, 13.6194f, 13.733f, 13.5625f, 14.209f)
                curveTo(13.5024f, 14.7119f, 13.5f, 15.4016f, 13.5f, 16.5f)
                // The hole's left side runs straight down from 16.5 to 31.5.
                verticalLineTo(31.5f)
                curveTo(13.5f, 32.5985f, 13.5024f, 33.2881f, 13.5625f, 33.791f)
                curveTo(13.6194f, 34.267f, 13.707f, 34.3447f, 13.707f, 34.3447f)
                curveTo(13.7118f, 34.3501f, 13.7121f, 34.3514f, 13.7315f, 34.3604f)
                curveTo(13.7635f, 34.3752f, 13.8472f, 34.407f, 14.0293f, 34.4346f)
                curveTo(14.4359f, 34.4961f, 15.0097f, 34.5f, 16.0f, 34.5f)
                curveTo(16.9903f, 34.5f, 17.5641f, 34.4961f, 17.9707f, 34.4346f)
                curveTo(18.1529f, 34.407f, 18.2365f, 34.3752f, 18.2686f, 34.3604f)
                curveTo(18.2879f, 34.3514f, 18.2882f, 34.3501f, 18.293f, 34.3447f)
                curveTo(18.293f, 34.3447f, 18.3806f, 34.267f, 18.4375f, 33.791f)
                curveTo(18.4976f, 33.2881f, 18.5f, 32.5985f, 18.5f, 31.5f)
                verticalLineTo(16.5f)
                close()
                // The outer contour runs clockwise. Its winding is opposite to the inner
                // contour's, which keeps the hole empty under NonZero.
                moveTo(21.5f, 31.5f)
                curveTo(21.5f, 32.5227f, 21.5023f, 33.424f, 21.416f, 34.1465f)
                curveTo(21.3265f, 34.8958f, 21.1203f, 35.6795f, 20.5352f, 36.3379f)
                curveTo(19.9275f, 37.0214f, 19.1645f, 37.2876f, 18.419f, 37.4004f)
                curveTo(17.7363f, 37.5037f, 16.8953f, 37.5f, 16.0f, 37.5f)
                curveTo(15.1047f, 37.5f, 14.2637f, 37.5037f, 13.5811f, 37.4004f)
                curveTo(12.8355f, 37.2876f, 12.0725f, 37.0214f, 11.4648f, 36.3379f)
                curveTo(10.8797f, 35.6795f, 10.6735f, 34.8958f, 10.584f, 34.1465f)
                curveTo(10.4977f, 33.424f, 10.5f, 32.5227f, 10.5f, 31.5f)
                verticalLineTo(16.5f)
                curveTo(10.5f, 15.4773f, 10.4977f, 14.576f, 10.584f, 13.8535f)
                curveTo(10.6735f, 13.1042f, 10.8796f, 12.3205f, 11.4648f, 11.6621f)
                curveTo(12.0725f, 10.9787f, 12.8355f, 10.7124f, 13.5811f, 10.5996f)
                curveTo(14.2637f, 10.4964f, 15.1047f, 10.5f, 16.0f, 10.5f)
                curveTo(16.8953f, 10.5f, 17.7363f, 10.4964f, 18.419f, 10.5996f)
                curveTo(19.1645f, 10.7124f, 19.9275f, 10.9787f, 20.5352f, 11.6621f)
                curveTo(21.1204f, 12.3205f, 21.3265f, 13.1042f, 21.416f, 13.8535f)
                curveTo(21.5023f, 14.576f, 21.5f, 15.4773f, 21.5f, 16.5f)
                verticalLineTo(31.5f)
                close()
            }
            // The right bar is the left bar shifted 16 units right.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The right bar's hole spans x 29.5 to 34.5 and is traced the same way as the left
                // hole.
                moveTo(34.5f, 16.5f)
                curveTo(34.5f, 15.4016f, 34.4976f, 14.7119f, 34.4375f, 14.209f)
                curveTo(34.3806f, 13.733f, 34.293f, 13.6553f, 34.293f, 13.6553f)
                curveTo(34.2883f, 13.6499f, 34.2878f, 13.6486f, 34.2686f, 13.6397f)
                curveTo(34.2364f, 13.6248f, 34.1522f, 13.593f, 33.9697f, 13.5654f)
                curveTo(33.5632f, 13.504f, 32.9899f, 13.5f, 32.0f, 13.5f)
                curveTo(31.0101f, 13.5f, 30.4368f, 13.504f, 30.0303f, 13.5654f)
                curveTo(29.8478f, 13.593f, 29.7636f, 13.6248f, 29.7315f, 13.6397f)
                curveTo(29.7122f, 13.6486f, 29.7117f, 13.6499f, 29.707f, 13.6553f)
                curveTo(29.707f, 13.6553f, 29.6194f, 13.733f, 29.5625f, 14.209f)
                curveTo(29.5024f, 14.7119f, 29.5f, 15.4016f, 29.5f, 16.5f)
                verticalLineTo(31.5f)
                curveTo(29.5f, 32.5985f, 29.5024f, 33.2881f, 29.5625f, 33.791f)
                curveTo(29.6194f, 34.267f, 29.707f, 34.3447f, 29.707f, 34.3447f)
                curveTo(29.7117f, 34.3501f, 29.7122f, 34.3515f, 29.7315f, 34.3604f)
                curveTo(29.7636f, 34.3752f, 29.8472f, 34.407f, 30.0293f, 34.4346f)
                curveTo(30.4359f, 34.4961f, 31.0097f, 34.5f, 32.0f, 34.5f)
                curveTo(32.9903f, 34.5f, 33.5641f, 34.4961f, 33.9707f, 34.4346f)
                curveTo(34.1528f, 34.407f, 34.2364f, 34.3752f, 34.2686f, 34.3604f)
                curveTo(34.2878f, 34.3515f, 34.2883f, 34.3501f, 34.293f, 34.3447f)
                curveTo(34.293f, 34.3447f, 34.3806f, 34.267f, 34.4375f, 33.791f)
                curveTo(34.4976f, 33.2881f, 34.5f, 32.5985f, 34.5f, 31.5f)
                verticalLineTo(16.5f)
                close()
                // This outer outline matches the PauseSolid right bar.
                moveTo(37.5f, 31.5f)
                curveTo(37.5f, 32.5227f, 37.5023f, 33.424f, 37.416f, 34.1465f)
                curveTo(37.3265f, 34.8958f, 37.1203f, 35.6795f, 36.5352f, 36.3379f)
                curveTo(35.9274f, 37.0213f, 35.1645f, 37.2876f, 34.419f, 37.4004f)
                curveTo(33.7363f, 37.5037f, 32.8953f, 37.5f, 32.0f, 37.5f)
                curveTo(31.1047f, 37.5f, 30.2637f, 37.5037f, 29.5811f, 37.4004f)
                curveTo(28.8355f, 37.2876f, 28.0726f, 37.0213f, 27.4648f, 36.3379f)
                curveTo(26.8798f, 35.6795f, 26.6735f, 34.8958f, 26.584f, 34.1465f)
                curveTo(26.4977f, 33.424f, 26.5f, 32.5227f, 26.5f, 31.5f)
                verticalLineTo(16.5f)
                curveTo(26.5f, 15.4773f, 26.4977f, 14.576f, 26.584f, 13.8535f)
                curveTo(26.6735f, 13.1042f, 26.8797f, 12.3205f, 27.4648f, 11.6621f)
                curveTo(28.0725f, 10.9787f, 28.8355f, 10.7124f, 29.5811f, 10.5996f)
                curveTo(30.2637f, 10.4964f, 31.1047f, 10.5f, 32.0f, 10.5f)
                curveTo(32.8953f, 10.5f, 33.7363f, 10.4964f, 34.419f, 10.5996f)
                curveTo(35.1645f, 10.7124f, 35.9275f, 10.9787f, 36.5352f, 11.6621f)
                curveTo(37.1203f, 12.3205f, 37.3265f, 13.1042f, 37.416f, 13.8535f)
                curveTo(37.5023f, 14.576f, 37.5f, 15.4773f, 37.5f, 16.5f)
                verticalLineTo(31.5f)
                close()
            }
        }.build().also { _pause = it }
    }

/**
 * This cache is assigned only by the Pause getter, on its first read.
 */
private var _pause: ImageVector? = null

/**
 * The icon is a hollow right-pointing triangle with rounded corners, plus a separate bar beyond
 * its tip.
 */
val MelvovanIcons.Multimedia.PlayNext: ImageVector
    get() {
        // A vector that is already built skips the builder.
        _playNext?.let { return it }
        // The triangle and bar together span x 6.5 to 41.5 in the 48-unit frame.
        return ImageVector.Builder(
            name = "Melvovan.Multimedia.PlayNext",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // The triangle path holds an outer contour and then an inner one. At the left side the
            // wall is 3 thick (x 6.5 outer, 9.5 inner).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outer contour starts at its top-left corner and runs clockwise on screen.
                moveTo(11.582f, 8.7198f)
                curveTo(13.332f, 8.18469f, 15.1045f, 8.68439f, 16.9688f, 9.58503f)
                curveTo(18.8411f, 10.4896f, 21.1405f, 11.9709f, 24.0508f, 13.8419f)
                curveTo(26.7248f, 15.561f, 28.8472f, 16.9226f, 30.3506f, 18.1671f)
                // Near the tip the outline peaks at about x 33.5: evaluating the next cubic at t =
                // 0.5 gives 0.25 × 33.3379 + 0.75 × 33.5535 ≈ 33.50. The y values on either side
                // sum to about 48, so the shape is symmetric about y 24.
                curveTo(31.8633f, 19.4192f, 32.9796f, 20.7341f, 33.3379f, 22.4405f)
                curveTo(33.5535f, 23.4682f, 33.5535f, 24.5319f, 33.3379f, 25.5596f)
                curveTo(32.9796f, 27.266f, 31.8633f, 28.5809f, 30.3506f, 29.8331f)
                curveTo(28.8471f, 31.0775f, 26.7248f, 32.4392f, 24.0508f, 34.1583f)
                curveTo(21.1405f, 36.0293f, 18.8411f, 37.5105f, 16.9688f, 38.4151f)
                curveTo(15.1045f, 39.3158f, 13.3321f, 39.8156f, 11.582f, 39.2803f)
                curveTo(10.55f, 38.9647f, 9.60516f, 38.4112f, 8.81543f, 37.6661f)
                curveTo(7.49395f, 36.4197f, 6.98126f, 34.6289f, 6.74024f, 32.5137f)
                // The left edge is drawn as two long cubics that meet at (6.5, 24).
                curveTo(6.49771f, 30.3852f, 6.5f, 27.5739f, 6.5f, 24.0001f)
                curveTo(6.5f, 20.4262f, 6.49771f, 17.615f, 6.74024f, 15.4864f)
                curveTo(6.98126f, 13.3712f, 7.49401f, 11.5806f, 8.81543f, 10.3341f)
                curveTo(9.605f, 9.58933f, 10.5499f, 9.03544f, 11.582f, 8.7198f)
                close()
                // The inner contour runs counter-clockwise on screen, about 3 inside the outer
                // one. Its tip reaches about x 30.5, against the outer 33.5.
                moveTo(9.5f, 24.0001f)
                curveTo(9.5f, 27.6494f, 9.50218f, 30.2558f, 9.7207f, 32.1739f)
                curveTo(9.9408f, 34.1054f, 10.3511f, 34.9913f, 10.874f, 35.4844f)
                curveTo(11.3336f, 35.918f, 11.8766f, 36.2328f, 12.46f, 36.4112f)
                curveTo(13.0949f, 36.6053f, 13.9877f, 36.5238f, 15.6641f, 35.7139f)
                curveTo(17.3324f, 34.9079f, 19.4501f, 33.5498f, 22.4287f, 31.6348f)
                curveTo(25.1689f, 29.8733f, 27.1074f, 28.6233f, 28.4385f, 27.5216f)
                curveTo(29.76f, 26.4276f, 30.2519f, 25.6601f, 30.4023f, 24.9434f)
                curveTo(30.5327f, 24.3221f, 30.5327f, 23.678f, 30.4023f, 23.0567f)
                curveTo(30.2519f, 22.34f, 29.76f, 21.5726f, 28.4385f, 20.4786f)
                curveTo(27.1074f, 19.3768f, 25.1688f, 18.1269f, 22.4287f, 16.3653f)
                curveTo(19.4501f, 14.4504f, 17.3324f, 13.0922f, 15.6641f, 12.2862f)
                curveTo(13.9878f, 11.4763f, 13.0949f, 11.3949f, 12.46f, 11.5889f)
                curveTo(11.8767f, 11.7673f, 11.3337f, 12.0822f, 10.874f, 12.5157f)
                curveTo(10.351f, 13.009f, 9.9408f, 13.8947f, 9.7207f, 15.8262f)
                curveTo(9.50218f, 17.7444f, 9.5f, 20.3507f, 9.5f, 24.0001f)
                close()
            }
            // The bar spans x 38.5 to 41.5 and y 8.5 to 39.5, with radius-1.5 caps. It sits 5
            // units right of the triangle's tip.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline starts at the bottom of the bar's left edge. The 0.0001 offset in
                // this y value carries through all of the bar's y values.
                moveTo(38.5f, 38.0001f)
                verticalLineTo(10.0001f)
                curveTo(38.5f, 9.17165f, 39.1716f, 8.50007f, 40.0f, 8.50007f)
                curveTo(40.8284f, 8.50007f, 41.5f, 9.17165f, 41.5f, 10.0001f)
                verticalLineTo(38.0001f)
                curveTo(41.5f, 38.8285f, 40.8284f, 39.5001f, 40.0f, 39.5001f)
                curveTo(39.1716f, 39.5001f, 38.5f, 38.8285f, 38.5f, 38.0001f)
                close()
            }
        }.build().also { _playNext = it }
    }

/**
 * This cache is assigned only by the PlayNext getter, on its first read.
 */
private var _playNext: ImageVector? = null

/**
 * The icon is the left-pointing form of PlayNext: each triangle x value is 48 minus its PlayNext
 * counterpart (11.582 there, 36.418 here). The bar sits on the left.
 */
val MelvovanIcons.Multimedia.PlayPrev: ImageVector
    get() {
        // Returns the cached vector when present.
        _playPrev?.let { return it }
        // The mirrored triangle keeps the same y values as PlayNext, so both icons share a
        // vertical layout.
        return ImageVector.Builder(
            name = "Melvovan.Multimedia.PlayPrev",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // In this triangle path the inner contour comes first and the outer contour second.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The inner contour runs counter-clockwise on screen, starting from its right edge
                // at x 38.5.
                moveTo(38.5f, 24.0f)
                curveTo(38.5f, 20.3507f, 38.4978f, 17.7443f, 38.2793f, 15.8262f)
                curveTo(38.0592f, 13.8947f, 37.649f, 13.0089f, 37.126f, 12.5156f)
                curveTo(36.6664f, 12.0821f, 36.1234f, 11.7672f, 35.54f, 11.5889f)
                curveTo(34.9051f, 11.3948f, 34.0122f, 11.4763f, 32.3359f, 12.2861f)
                curveTo(30.6676f, 13.0922f, 28.5499f, 14.4503f, 25.5713f, 16.3652f)
                curveTo(22.8311f, 18.1269f, 20.8925f, 19.3767f, 19.5615f, 20.4785f)
                curveTo(18.2401f, 21.5725f, 17.7481f, 22.3399f, 17.5977f, 23.0566f)
                curveTo(17.4672f, 23.6779f, 17.4672f, 24.3221f, 17.5977f, 24.9434f)
                curveTo(17.7481f, 25.6601f, 18.2401f, 26.4275f, 19.5615f, 27.5215f)
                curveTo(20.8925f, 28.6233f, 22.8311f, 29.8732f, 25.5713f, 31.6348f)
                curveTo(28.5499f, 33.5497f, 30.6676f, 34.9078f, 32.3359f, 35.7139f)
                curveTo(34.0123f, 36.5237f, 34.9051f, 36.6052f, 35.54f, 36.4111f)
                curveTo(36.1235f, 36.2327f, 36.6666f, 35.9179f, 37.126f, 35.4844f)
                // This short straight piece sits near the inner lower-right corner.
                lineTo(37.2227f, 35.3867f)
                curveTo(37.6994f, 34.8761f, 38.0729f, 33.9848f, 38.2793f, 32.1738f)
                curveTo(38.4978f, 30.2557f, 38.5f, 27.6493f, 38.5f, 24.0f)
                close()
                // The outer contour runs clockwise, with its right edge at x 41.5.
                moveTo(41.5f, 24.0f)
                curveTo(41.5f, 27.5739f, 41.5023f, 30.3851f, 41.2598f, 32.5137f)
                curveTo(41.0338f, 34.4969f, 40.5692f, 36.1952f, 39.4229f, 37.4268f)
                // Another short straight piece, at the outer lower-right corner.
                lineTo(39.1846f, 37.666f)
                curveTo(38.3949f, 38.4112f, 37.4499f, 38.9647f, 36.418f, 39.2803f)
                curveTo(34.6679f, 39.8155f, 32.8955f, 39.3157f, 31.0312f, 38.415f)
                curveTo(29.1589f, 37.5104f, 26.8595f, 36.0292f, 23.9492f, 34.1582f)
                curveTo(21.2752f, 32.4391f, 19.1528f, 31.0774f, 17.6494f, 29.833f)
                curveTo(16.1367f, 28.5808f, 15.0204f, 27.266f, 14.6621f, 25.5596f)
                curveTo(14.4464f, 24.5318f, 14.4464f, 23.4682f, 14.6621f, 22.4404f)
                curveTo(15.0204f, 20.734f, 16.1367f, 19.4192f, 17.6494f, 18.167f)
                curveTo(19.1528f, 16.9226f, 21.2752f, 15.5609f, 23.9492f, 13.8418f)
                curveTo(26.8595f, 11.9708f, 29.1589f, 10.4895f, 31.0312f, 9.58496f)
                curveTo(32.8955f, 8.68431f, 34.668f, 8.18462f, 36.418f, 8.71973f)
                curveTo(37.4497f, 9.03524f, 38.3942f, 9.5886f, 39.1836f, 10.333f)
                curveTo(40.5052f, 11.5795f, 41.0187f, 13.371f, 41.2598f, 15.4863f)
                curveTo(41.5023f, 17.6149f, 41.5f, 20.4261f, 41.5f, 24.0f)
                close()
            }
            // The bar spans x 6.5 to 9.5 and y 6.5 to 41.5, 35 long, with radius-1.5 caps centred
            // at (8, 8) and (8, 40).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline starts at the bottom of the bar's left edge and runs up to the top
                // cap.
                moveTo(6.5f, 40.0f)
                verticalLineTo(8.0f)
                curveTo(6.5f, 7.17157f, 7.17157f, 6.5f, 8.0f, 6.5f)
                curveTo(8.82843f, 6.5f, 9.5f, 7.17157f, 9.5f, 8.0f)
                verticalLineTo(40.0f)
                curveTo(9.5f, 40.8284f, 8.82843f, 41.5f, 8.0f, 41.5f)
                curveTo(7.17157f, 41.5f, 6.5f, 40.8284f, 6.5f, 40.0f)
                close()
            }
        }.build().also { _playPrev = it }
    }

/**
 * This cache is assigned only by the PlayPrev getter, on its first read.
 */
private var _playPrev: ImageVector? = null

/**
 * The icon is one filled rounded triangle, drawn with the same outer outline that Play and Played
 * use.
 */
val MelvovanIcons.Multimedia.PlaySolid: ImageVector
    get() {
        // A cached vector returns here without rebuilding.
        _playSolid?.let { return it }
        // The triangle spans about x 11.5 to 42.5, slightly right of the viewport's centre line.
        return ImageVector.Builder(
            name = "Melvovan.Multimedia.PlaySolid",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // The path is a single contour with nothing inside it, so the whole triangle fills.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline starts at the top-left shoulder and runs clockwise on screen through
                // the tip.
                moveTo(17.3506f, 7.71773f)
                curveTo(19.1545f, 7.20656f, 21.011f, 7.64575f, 23.0469f, 8.51167f)
                curveTo(25.0852f, 9.37871f, 27.5955f, 10.808f, 30.792f, 12.624f)
                curveTo(34.1002f, 14.5034f, 36.6971f, 15.9756f, 38.542f, 17.3232f)
                curveTo(40.3826f, 18.6678f, 41.7436f, 20.0731f, 42.2314f, 21.9257f)
                // The tip reaches about x 42.5 at y 24: evaluating this cubic at t = 0.5 gives
                // 0.25 × 42.2314 + 0.75 × 42.5891 ≈ 42.50.
                curveTo(42.5891f, 23.2848f, 42.5891f, 24.7151f, 42.2314f, 26.0742f)
                curveTo(41.7436f, 27.9268f, 40.3826f, 29.3321f, 38.542f, 30.6767f)
                curveTo(36.6971f, 32.0243f, 34.1002f, 33.4965f, 30.792f, 35.3759f)
                curveTo(27.5955f, 37.1919f, 25.0852f, 38.6212f, 23.0469f, 39.4882f)
                curveTo(21.0111f, 40.3542f, 19.1545f, 40.7934f, 17.3506f, 40.2822f)
                curveTo(16.0251f, 39.9065f, 14.8185f, 39.1933f, 13.8467f, 38.2128f)
                curveTo(12.5283f, 36.8824f, 11.9995f, 35.0437f, 11.749f, 32.831f)
                // The left edge reaches x 11.5 at y 24, so the shape is about 31 wide.
                curveTo(11.4981f, 30.6141f, 11.5f, 27.7054f, 11.5f, 24.0f)
                curveTo(11.5f, 20.2945f, 11.4981f, 17.3858f, 11.749f, 15.1689f)
                curveTo(11.9995f, 12.9562f, 12.5283f, 11.1175f, 13.8467f, 9.78706f)
                curveTo(14.8183f, 8.80676f, 16.025f, 8.09339f, 17.3506f, 7.71773f)
                close()
            }
        }.build().also { _playSolid = it }
    }

/**
 * This cache is assigned only by the PlaySolid getter, on its first read.
 */
private var _playSolid: ImageVector? = null

/**
 * The icon is the hollow version of PlaySolid: the same outer contour plus an inner one about 3
 * units inside.
 */
val MelvovanIcons.Multimedia.Play: ImageVector
    get() {
        // A cached vector ends the getter early.
        _play?.let { return it }
        // The frame matches PlaySolid, so the filled and hollow triangles line up exactly.
        return ImageVector.Builder(
            name = "Melvovan.Multimedia.Play",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // The one path holds both contours, and NonZero winding decides what is filled between
            // them.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outer contour runs clockwise on screen and matches PlaySolid's outline
                // coordinate for coordinate.
                moveTo(17.3506f, 7.71773f)
                curveTo(19.1545f, 7.20656f, 21.011f, 7.64575f, 23.0469f, 8.51167f)
                curveTo(25.0852f, 9.37871f, 27.5955f, 10.808f, 30.792f, 12.624f)
                curveTo(34.1002f, 14.5034f, 36.6971f, 15.9756f, 38.542f, 17.3232f)
                curveTo(40.3826f, 18.6678f, 41.7436f, 20.0731f, 42.2314f, 21.9257f)
                curveTo(42.5891f, 23.2848f, 42.5891f, 24.7151f, 42.2314f, 26.0742f)
                curveTo(41.7436f, 27.9268f, 40.3826f, 29.3321f, 38.542f, 30.6767f)
                curveTo(36.6971f, 32.0243f, 34.1002f, 33.4965f, 30.792f, 35.3759f)
                curveTo(27.5955f, 37.1919f, 25.0852f, 38.6212f, 23.0469f, 39.4882f)
                curveTo(21.0111f, 40.3542f, 19.1545f, 40.7934f, 17.3506f, 40.2822f)
                curveTo(16.0251f, 39.9065f, 14.8185f, 39.1933f, 13.8467f, 38.2128f)
                curveTo(12.5283f, 36.8824f, 11.9995f, 35.0437f, 11.749f, 32.831f)
                curveTo(11.4981f, 30.6141f, 11.5f, 27.7054f, 11.5f, 24.0f)
                curveTo(11.5f, 20.2945f, 11.4981f, 17.3858f, 11.749f, 15.1689f)
                curveTo(11.9995f, 12.9562f, 12.5283f, 11.1175f, 13.8467f, 9.78706f)
                curveTo(14.8183f, 8.80676f, 16.025f, 8.09339f, 17.3506f, 7.71773f)
                close()
                // The inner contour runs counter-clockwise on screen, with its left edge at x
                // 14.5, three units in from 11.5. The opposite winding makes the middle hollow
                // under NonZero.
                moveTo(14.5f, 24.0f)
                curveTo(14.5f, 27.7795f, 14.5023f, 30.4851f, 14.7295f, 32.4931f)
                curveTo(14.9572f, 34.5049f, 15.3839f, 35.5024f, 15.9775f, 36.1015f)
                curveTo(16.5872f, 36.7166f, 17.3423f, 37.1621f, 18.1689f, 37.3964f)
                curveTo(18.9677f, 37.6227f, 20.028f, 37.5128f, 21.8721f, 36.7285f)
                curveTo(23.714f, 35.945f, 26.048f, 34.621f, 29.3105f, 32.7675f)
                curveTo(32.6842f, 30.8509f, 35.0997f, 29.4767f, 36.7725f, 28.2548f)
                curveTo(38.449f, 27.0302f, 39.1117f, 26.1435f, 39.3311f, 25.3105f)
                // The inner tip reaches about x 39.5 (0.25 × 39.3311 + 0.75 × 39.557 ≈ 39.50),
                // three units in from the outer 42.5.
                curveTo(39.557f, 24.4519f, 39.557f, 23.548f, 39.3311f, 22.6894f)
                curveTo(39.1117f, 21.8564f, 38.449f, 20.9697f, 36.7725f, 19.7451f)
                curveTo(35.0997f, 18.5232f, 32.6843f, 17.149f, 29.3105f, 15.2324f)
                curveTo(26.048f, 13.3789f, 23.714f, 12.0549f, 21.8721f, 11.2714f)
                curveTo(20.0279f, 10.4871f, 18.9678f, 10.3781f, 18.1689f, 10.6044f)
                curveTo(17.3425f, 10.8386f, 16.5873f, 11.2832f, 15.9775f, 11.8984f)
                curveTo(15.3838f, 12.4974f, 14.9572f, 13.495f, 14.7295f, 15.5068f)
                curveTo(14.5023f, 17.5148f, 14.5f, 20.2204f, 14.5f, 24.0f)
                close()
            }
        }.build().also { _play = it }
    }

/**
 * This cache is assigned only by the Play getter, on its first read.
 */
private var _play: ImageVector? = null

/**
 * This path is identical to PlaySolid's, coordinate for coordinate. Only the vector's name and its
 * cache field differ, so the two are separate ImageVector instances that draw the same shape.
 */
val MelvovanIcons.Multimedia.Played: ImageVector
    get() {
        // A vector that is already built is returned directly.
        _played?.let { return it }
        // The name given here is what tells this vector apart from PlaySolid's.
        return ImageVector.Builder(
            name = "Melvovan.Multimedia.Played",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // The fill settings match every other path in the file.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline starts at the same shoulder point as PlaySolid and runs clockwise to
                // the tip at x ≈ 42.5.
                moveTo(17.3506f, 7.71773f)
                curveTo(19.1545f, 7.20656f, 21.011f, 7.64575f, 23.0469f, 8.51167f)
                curveTo(25.0852f, 9.37871f, 27.5955f, 10.808f, 30.792f, 12.624f)
                curveTo(34.1002f, 14.5034f, 36.6971f, 15.9756f, 38.542f, 17.3232f)
                curveTo(40.3826f, 18.6678f, 41.7436f, 20.0731f, 42.2314f, 21.9257f)
                curveTo(42.5891f, 23.2848f, 42.5891f, 24.7151f, 42.2314f, 26.0742f)
                curveTo(41.7436f, 27.9268f, 40.3826f, 29.3321f, 38.542f, 30.6767f)
                curveTo(36.6971f, 32.0243f, 34.1002f, 33.4965f, 30.792f, 35.3759f)
                curveTo(27.5955f, 37.1919f, 25.0852f, 38.6212f, 23.0469f, 39.4882f)
                curveTo(21.0111f, 40.3542f, 19.1545f, 40.7934f, 17.3506f, 40.2822f)
                curveTo(16.0251f, 39.9065f, 14.8185f, 39.1933f, 13.8467f, 38.2128f)
                curveTo(12.5283f, 36.8824f, 11.9995f, 35.0437f, 11.749f, 32.831f)
                curveTo(11.4981f, 30.6141f, 11.5f, 27.7054f, 11.5f, 24.0f)
                curveTo(11.5f, 20.2945f, 11.4981f, 17.3858f, 11.749f, 15.1689f)
                curveTo(11.9995f, 12.9562f, 12.5283f, 11.1175f, 13.8467f, 9.78706f)
                curveTo(14.8183f, 8.80676f, 16.025f, 8.09339f, 17.3506f, 7.71773f)
                close()
            }
        }.build().also { _played = it }
    }

/**
 * This cache is assigned only by the Played getter, on its first read.
 */
private var _played: ImageVector? = null

/**
 * The icon combines the list bars shared with AddToList and AddedToList with a small hollow
 * triangle in the lower right.
 */
val MelvovanIcons.Multimedia.Playlist: ImageVector
    get() {
        // Returns the cached vector when present.
        _playlist?.let { return it }
        // The bars and triangle fit within the 48-unit frame used by the other list icons.
        return ImageVector.Builder(
            name = "Melvovan.Multimedia.Playlist",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // The top bar is identical to the AddToList top bar.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(40f, 5.5f)
                curveTo(40.8284f, 5.5f, 41.5f, 6.17157f, 41.5f, 7.0f)
                curveTo(41.5f, 7.82843f, 40.8284f, 8.5f, 40f, 8.5f)
                horizontalLineTo(8f)
                curveTo(7.17157f, 8.5f, 6.5f, 7.82843f, 6.5f, 7.0f)
                curveTo(6.5f, 6.17157f, 7.17157f, 5.5f, 8f, 5.5f)
                horizontalLineTo(40f)
                close()
            }
            // The middle bar is identical to the AddToList middle bar.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(40f, 17.5f)
                curveTo(40.8284f, 17.5f, 41.5f, 18.1716f, 41.5f, 19.0f)
                curveTo(41.5f, 19.8284f, 40.8284f, 20.5f, 40f, 20.5f)
                horizontalLineTo(8f)
                curveTo(7.17157f, 20.5f, 6.5f, 19.8284f, 6.5f, 19.0f)
                curveTo(6.5f, 18.1716f, 7.17157f, 17.5f, 8f, 17.5f)
                horizontalLineTo(40f)
                close()
            }
            // The short bottom bar ends at x 19.5.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(18f, 29.5f)
                curveTo(18.8284f, 29.5f, 19.5f, 30.1716f, 19.5f, 31.0f)
                curveTo(19.5f, 31.8284f, 18.8284f, 32.5f, 18f, 32.5f)
                horizontalLineTo(8f)
                curveTo(7.17157f, 32.5f, 6.5f, 31.8284f, 6.5f, 31.0f)
                curveTo(6.5f, 30.1716f, 7.17157f, 29.5f, 8f, 29.5f)
                horizontalLineTo(18f)
                close()
            }
            // The triangle's outer outline spans about x 25.5 to 40.5 and y 26.6 to 43.4, and its
            // inner outline runs from x 28.5 to about 37.5.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outer contour runs clockwise on screen. Its y values are symmetric about y
                // 35 (26.6416 + 43.3584 = 70), and its tip reaches x ≈ 40.5 (0.25 × 40.3643 + 0.75
                // × 40.5451).
                moveTo(28.5977f, 26.6416f)
                curveTo(29.7002f, 26.3015f, 30.7575f, 26.6253f, 31.6846f, 27.0547f)
                curveTo(32.6179f, 27.487f, 33.7467f, 28.1894f, 35.0967f, 29.0244f)
                curveTo(36.4958f, 29.89f, 37.6612f, 30.6074f, 38.501f, 31.2754f)
                curveTo(39.3489f, 31.9498f, 40.0957f, 32.7474f, 40.3643f, 33.8584f)
                curveTo(40.5451f, 34.6072f, 40.5451f, 35.3928f, 40.3643f, 36.1416f)
                curveTo(40.0956f, 37.2523f, 39.3488f, 38.0503f, 38.501f, 38.7246f)
                curveTo(37.6612f, 39.3926f, 36.4958f, 40.111f, 35.0967f, 40.9766f)
                curveTo(33.7469f, 41.8115f, 32.6178f, 42.5131f, 31.6846f, 42.9453f)
                curveTo(30.7575f, 43.3747f, 29.7002f, 43.6985f, 28.5977f, 43.3584f)
                curveTo(27.8694f, 43.1335f, 27.2213f, 42.7114f, 26.71f, 42.1494f)
                curveTo(25.9664f, 41.3324f, 25.7213f, 40.2644f, 25.6104f, 39.1973f)
                curveTo(25.4979f, 38.1154f, 25.5f, 36.7123f, 25.5f, 35.0f)
                curveTo(25.5f, 33.2877f, 25.4979f, 31.8846f, 25.6104f, 30.8027f)
                curveTo(25.7213f, 29.7353f, 25.9672f, 28.6668f, 26.7109f, 27.8496f)
                curveTo(27.2221f, 27.2883f, 27.8696f, 26.8664f, 28.5977f, 26.6416f)
                close()
                // The inner contour runs counter-clockwise on screen, with its left edge at x
                // 28.5, three units in from 25.5. The inner tip reaches x ≈ 37.5.
                moveTo(28.5f, 35.0f)
                curveTo(28.5f, 36.7806f, 28.5023f, 37.9979f, 28.5947f, 38.8877f)
                curveTo(28.6886f, 39.7904f, 28.8528f, 40.0463f, 28.9287f, 40.1299f)
                curveTo(29.0951f, 40.3127f, 29.2885f, 40.4323f, 29.4824f, 40.4922f)
                curveTo(29.4992f, 40.4975f, 29.6959f, 40.5598f, 30.4238f, 40.2227f)
                curveTo(31.1534f, 39.8847f, 32.1004f, 39.302f, 33.5186f, 38.4248f)
                // This short straight piece sits on the inner lower edge.
                lineTo(34.5293f, 37.7969f)
                curveTo(35.4547f, 37.218f, 36.133f, 36.7753f, 36.6338f, 36.377f)
                curveTo(37.2929f, 35.8527f, 37.4137f, 35.58f, 37.4482f, 35.4375f)
                curveTo(37.5173f, 35.1516f, 37.5173f, 34.8484f, 37.4482f, 34.5625f)
                curveTo(37.4137f, 34.42f, 37.2928f, 34.1472f, 36.6338f, 33.623f)
                curveTo(35.966f, 33.0919f, 34.9831f, 32.4812f, 33.5186f, 31.5752f)
                curveTo(32.1004f, 30.698f, 31.1534f, 30.1153f, 30.4238f, 29.7773f)
                curveTo(29.6922f, 29.4385f, 29.4974f, 29.5041f, 29.4824f, 29.5088f)
                curveTo(29.2885f, 29.5687f, 29.0951f, 29.6873f, 28.9287f, 29.8701f)
                curveTo(28.8526f, 29.9541f, 28.6885f, 30.2108f, 28.5947f, 31.1133f)
                curveTo(28.5023f, 32.003f, 28.5f, 33.2196f, 28.5f, 35.0f)
                close()
            }
        }.build().also { _playlist = it }
    }

/**
 * This cache is assigned only by the Playlist getter, on its first read.
 */
private var _playlist: ImageVector? = null

/**
 * The band is the mirror of the Forward10s band: each x value is 48 minus its Forward10s
 * counterpart (36.9004 there, 11.0996 here), so the gap and barb sit at the upper left. The two
 * digit paths are not mirrored and repeat the Forward10s coordinates.
 */
val MelvovanIcons.Multimedia.Rewind10s: ImageVector
    get() {
        // A cached vector returns at once.
        _rewind10s?.let { return it }
        // The same 48-unit frame keeps the band centred at (24, 24), as in Forward10s.
        return ImageVector.Builder(
            name = "Melvovan.Multimedia.Rewind10s",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // In this band path, tracing starts on the outer left, climbs to the blunt end at the
            // upper left and drops onto the inner circle there.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outer circle runs from its left point up to the band's blunt end at (11.1,
                // 6.8).
                moveTo(2.5f, 24.0f)
                curveTo(2.5f, 16.965f, 5.88088f, 10.7188f, 11.0996f, 6.79883f)
                // This is a radius-1.5 cap centred at (12, 8), mirroring the Forward10s cap at
                // (36, 8).
                curveTo(11.7619f, 6.30174f, 12.7018f, 6.4355f, 13.1992f, 7.09766f)
                curveTo(13.6968f, 7.76004f, 13.5628f, 8.70071f, 12.9004f, 9.19824f)
                // The inner circle runs counter-clockwise on screen, from the blunt end all the
                // way round to its top at (24, 5.5).
                curveTo(8.40383f, 12.576f, 5.5f, 17.9486f, 5.5f, 24.0f)
                curveTo(5.5f, 34.2172f, 13.7827f, 42.5f, 24.0f, 42.5f)
                curveTo(34.2172f, 42.5f, 42.5f, 34.2172f, 42.5f, 24.0f)
                curveTo(42.5f, 13.7827f, 34.2172f, 5.5f, 24.0f, 5.5f)
                // The outline leaves the inner circle at the top and enters the barb.
                curveTo(23.7073f, 5.5f, 23.4162f, 5.50709f, 23.127f, 5.52051f)
                curveTo(22.9559f, 5.52845f, 22.804f, 5.53758f, 22.667f, 5.54492f)
                curveTo(22.7676f, 5.68908f, 22.8802f, 5.85156f, 23.0127f, 6.03711f)
                // The barb edge runs down-right to the rounded tip centred at (24, 10), which is
                // the same tip centre as in Forward10s.
                lineTo(25.2207f, 9.12793f)
                curveTo(25.7022f, 9.80202f, 25.5461f, 10.7392f, 24.8721f, 11.2207f)
                curveTo(24.198f, 11.7022f, 23.2608f, 11.5461f, 22.7793f, 10.8721f)
                // The barb's other edge returns up-left.
                lineTo(20.5713f, 7.78125f)
                curveTo(20.1932f, 7.25191f, 19.793f, 6.70015f, 19.5518f, 6.20605f)
                curveTo(19.2836f, 5.65686f, 19.0516f, 4.85412f, 19.4697f, 3.99316f)
                // This straight step at (19.55, 3.84) takes the place of the curve that Forward10s
                // uses at the same spot.
                lineTo(19.5488f, 3.84277f)
                curveTo(19.9636f, 3.1216f, 20.6395f, 2.82344f, 21.209f, 2.69434f)
                curveTo(21.7321f, 2.57577f, 22.3871f, 2.55128f, 22.9873f, 2.52344f)
                // The outline reaches the top of the outer circle, then runs round the right,
                // bottom and left back to the start.
                curveTo(23.3228f, 2.50786f, 23.6608f, 2.5f, 24.0f, 2.5f)
                curveTo(35.874f, 2.5f, 45.5f, 12.1259f, 45.5f, 24.0f)
                curveTo(45.5f, 35.874f, 35.874f, 45.5f, 24.0f, 45.5f)
                curveTo(12.1259f, 45.5f, 2.5f, 35.874f, 2.5f, 24.0f)
                close()
            }
            // This 1-shaped glyph repeats the Forward10s coordinates unchanged.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The stem again spans x 17.5 to 20.5, with its foot cap centred at (19.0088,
                // 32.0164).
                moveTo(17.5088f, 32.0164f)
                verticalLineTo(22.6619f)
                curveTo(17.325f, 22.8348f, 17.1274f, 23.0148f, 16.918f, 23.1814f)
                curveTo(16.2697f, 23.697f, 15.3263f, 23.5902f, 14.8105f, 22.9421f)
                curveTo(14.2948f, 22.2938f, 14.4025f, 21.3495f, 15.0508f, 20.8337f)
                curveTo(15.5263f, 20.4554f, 15.8502f, 20.069f, 16.4375f, 19.5183f)
                curveTo(16.6744f, 19.2962f, 16.9947f, 19.0136f, 17.3545f, 18.8123f)
                curveTo(17.6707f, 18.6353f, 18.3118f, 18.359f, 19.0439f, 18.6052f)
                lineTo(19.1914f, 18.6609f)
                lineTo(19.3701f, 18.7478f)
                curveTo(19.7731f, 18.9654f, 20.0749f, 19.293f, 20.2656f, 19.6843f)
                curveTo(20.4571f, 20.0771f, 20.5079f, 20.4745f, 20.5264f, 20.7546f)
                curveTo(20.5454f, 21.0428f, 20.5367f, 21.3507f, 20.5283f, 21.6121f)
                curveTo(20.5192f, 21.8951f, 20.5088f, 22.1643f, 20.5088f, 22.4636f)
                verticalLineTo(32.0164f)
                curveTo(20.5085f, 32.8444f, 19.8369f, 33.5161f, 19.0088f, 33.5164f)
                curveTo(18.1805f, 33.5164f, 17.509f, 32.8446f, 17.5088f, 32.0164f)
                close()
            }
            // This 0-shaped ring repeats the Forward10s coordinates unchanged.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outer contour runs clockwise from the top centre.
                moveTo(28.4404f, 18.4963f)
                curveTo(29.0165f, 18.4963f, 29.8475f, 18.472f, 30.5635f, 18.5891f)
                curveTo(31.3091f, 18.7111f, 32.3025f, 19.0409f, 32.8975f, 20.0413f)
                curveTo(33.3241f, 20.7588f, 33.4609f, 21.4267f, 33.502f, 22.2249f)
                curveTo(33.5374f, 22.9151f, 33.5039f, 23.909f, 33.5039f, 25.1995f)
                verticalLineTo(25.2454f)
                curveTo(33.484f, 25.8986f, 33.4897f, 26.5537f, 33.5f, 27.1985f)
                curveTo(33.51f, 27.8298f, 33.5247f, 28.4741f, 33.5176f, 29.0491f)
                curveTo(33.5106f, 29.6172f, 33.4823f, 30.2047f, 33.3857f, 30.7229f)
                curveTo(33.301f, 31.1776f, 33.1157f, 31.8639f, 32.5791f, 32.3723f)
                curveTo(32.0004f, 32.9917f, 31.3321f, 33.2891f, 30.6289f, 33.4143f)
                curveTo(30.0108f, 33.5243f, 29.2798f, 33.5088f, 28.6982f, 33.5159f)
                horizontalLineTo(28.6543f)
                curveTo(28.0969f, 33.5061f, 27.2808f, 33.5298f, 26.627f, 33.4426f)
                curveTo(25.8999f, 33.3456f, 25.0153f, 33.081f, 24.3516f, 32.2698f)
                lineTo(24.3535f, 32.2688f)
                curveTo(23.9101f, 31.7609f, 23.706f, 31.1677f, 23.6064f, 30.6438f)
                curveTo(23.5032f, 30.1003f, 23.4883f, 29.5144f, 23.4922f, 28.969f)
                curveTo(23.5006f, 27.7959f, 23.5903f, 26.6722f, 23.4883f, 25.3118f)
                lineTo(23.4814f, 25.2229f)
                lineTo(23.4863f, 25.1331f)
                curveTo(23.5083f, 24.6379f, 23.5057f, 24.1708f, 23.5f, 23.7131f)
                curveTo(23.4945f, 23.272f, 23.4848f, 22.8017f, 23.499f, 22.3752f)
                curveTo(23.5255f, 21.5814f, 23.633f, 20.4958f, 24.4014f, 19.6477f)
                lineTo(24.4004f, 19.6467f)
                curveTo(24.404f, 19.6426f, 24.4084f, 19.6391f, 24.4121f, 19.635f)
                curveTo(24.4166f, 19.6301f, 24.4202f, 19.6243f, 24.4248f, 19.6194f)
                lineTo(24.4258f, 19.6204f)
                curveTo(25.048f, 18.9315f, 25.8113f, 18.6657f, 26.5088f, 18.5637f)
                curveTo(27.1344f, 18.4723f, 27.8718f, 18.4963f, 28.4404f, 18.4963f)
                close()
                // The counter runs counter-clockwise, so NonZero leaves it unfilled.
                moveTo(28.4404f, 21.4963f)
                curveTo(27.689f, 21.4963f, 27.2858f, 21.4823f, 26.9424f, 21.5325f)
                curveTo(26.6804f, 21.5708f, 26.6578f, 21.6224f, 26.6484f, 21.6331f)
                lineTo(26.6367f, 21.6467f)
                lineTo(26.624f, 21.6604f)
                lineTo(26.6221f, 21.6624f)
                curveTo(26.6221f, 21.6624f, 26.6183f, 21.6682f, 26.6143f, 21.676f)
                curveTo(26.6059f, 21.6923f, 26.5901f, 21.7271f, 26.5732f, 21.7903f)
                curveTo(26.5365f, 21.9276f, 26.5083f, 22.1383f, 26.4971f, 22.4749f)
                curveTo(26.4858f, 22.8132f, 26.4929f, 23.1903f, 26.499f, 23.675f)
                curveTo(26.5046f, 24.1187f, 26.5071f, 24.625f, 26.4854f, 25.1741f)
                curveTo(26.5895f, 26.6622f, 26.4987f, 28.0812f, 26.4922f, 28.9905f)
                curveTo(26.4886f, 29.4947f, 26.5074f, 29.8393f, 26.5537f, 30.0833f)
                curveTo(26.5811f, 30.2276f, 26.6101f, 30.2907f, 26.6191f, 30.3079f)
                lineTo(26.6416f, 30.3313f)
                lineTo(26.6729f, 30.3704f)
                curveTo(26.6768f, 30.3752f, 26.6805f, 30.3809f, 26.7109f, 30.3948f)
                curveTo(26.754f, 30.4144f, 26.8462f, 30.4452f, 27.0244f, 30.469f)
                curveTo(27.445f, 30.525f, 27.8839f, 30.5017f, 28.6777f, 30.5149f)
                curveTo(29.0428f, 30.5106f, 29.3022f, 30.5128f, 29.5615f, 30.5051f)
                curveTo(29.8125f, 30.4977f, 29.9797f, 30.4832f, 30.1035f, 30.4612f)
                curveTo(30.2846f, 30.4289f, 30.3306f, 30.3936f, 30.4043f, 30.3098f)
                curveTo(30.4129f, 30.2796f, 30.4249f, 30.2352f, 30.4365f, 30.1731f)
                curveTo(30.4843f, 29.9166f, 30.5111f, 29.5388f, 30.5176f, 29.012f)
                curveTo(30.524f, 28.4922f, 30.5116f, 27.9114f, 30.501f, 27.2463f)
                curveTo(30.4908f, 26.6079f, 30.4834f, 25.9106f, 30.5039f, 25.1995f)
                curveTo(30.5039f, 23.7307f, 30.5373f, 22.9727f, 30.5068f, 22.3792f)
                curveTo(30.4839f, 21.9335f, 30.4287f, 21.7727f, 30.3418f, 21.6174f)
                curveTo(30.3039f, 21.6011f, 30.2255f, 21.574f, 30.0791f, 21.55f)
                curveTo(29.6731f, 21.4836f, 29.1843f, 21.4963f, 28.4404f, 21.4963f)
                close()
            }
        }.build().also { _rewind10s = it }
    }

/**
 * This cache is assigned only by the Rewind10s getter, on its first read.
 */
private var _rewind10s: ImageVector? = null

/**
 * The icon is one filled square with smoothly rounded corners. It spans 10.5 to 37.5 on both axes,
 * 27 across, centred at (24, 24).
 */
val MelvovanIcons.Multimedia.StopSolid: ImageVector
    get() {
        // A cached vector returns without rebuilding.
        _stopSolid?.let { return it }
        // The square is centred exactly on the 48-unit viewport.
        return ImageVector.Builder(
            name = "Melvovan.Multimedia.StopSolid",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // The path is a single contour, so the whole square fills.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline starts at the middle of the right side, (37.5, 24). Each side runs
                // from its midpoint out to a corner entirely in curves, so the outline has no
                // straight segments.
                moveTo(37.5f, 24.0f)
                curveTo(37.5f, 26.5046f, 37.5014f, 28.4736f, 37.3365f, 30.0373f)
                curveTo(37.1695f, 31.6215f, 36.8218f, 32.9228f, 36.0355f, 34.0459f)
                // Each corner cubic mirrors about the diagonal, as the swapped pair (35.4935,
                // 34.8199) and (34.8199, 35.4935) shows. At t = 0.5 this one reaches (35.13,
                // 35.13), the apex of the corner.
                curveTo(35.4935f, 34.8199f, 34.8199f, 35.4935f, 34.0459f, 36.0355f)
                curveTo(32.9228f, 36.8218f, 31.6215f, 37.1695f, 30.0373f, 37.3365f)
                curveTo(28.4736f, 37.5014f, 26.5046f, 37.5f, 24.0f, 37.5f)
                curveTo(21.4953f, 37.5f, 19.5264f, 37.5014f, 17.9627f, 37.3365f)
                curveTo(16.3785f, 37.1695f, 15.0772f, 36.8218f, 13.9541f, 36.0355f)
                curveTo(13.1801f, 35.4935f, 12.5065f, 34.8199f, 11.9645f, 34.0459f)
                curveTo(11.1782f, 32.9228f, 10.8305f, 31.6215f, 10.6635f, 30.0373f)
                curveTo(10.4986f, 28.4736f, 10.5f, 26.5046f, 10.5f, 24.0f)
                curveTo(10.5f, 21.4953f, 10.4986f, 19.5264f, 10.6635f, 17.9627f)
                curveTo(10.8305f, 16.3785f, 11.1782f, 15.0772f, 11.9645f, 13.9541f)
                curveTo(12.5065f, 13.1801f, 13.1801f, 12.5065f, 13.9541f, 11.9645f)
                curveTo(15.0772f, 11.1782f, 16.3785f, 10.8305f, 17.9627f, 10.6635f)
                // The top midpoint (24, 10.5) lies 13.5 from the centre, as every side midpoint
                // does.
                curveTo(19.5264f, 10.4986f, 21.4953f, 10.5f, 24.0f, 10.5f)
                curveTo(26.5046f, 10.5f, 28.4736f, 10.4986f, 30.0373f, 10.6635f)
                curveTo(31.6215f, 10.8305f, 32.9228f, 11.1782f, 34.0459f, 11.9645f)
                curveTo(34.8199f, 12.5065f, 35.4935f, 13.1801f, 36.0355f, 13.9541f)
                curveTo(36.8218f, 15.0772f, 37.1695f, 16.3785f, 37.3365f, 17.9627f)
                curveTo(37.5014f, 19.5264f, 37.5f, 21.4953f, 37.5f, 24.0f)
                close()
            }
        }.build().also { _stopSolid = it }
    }

/**
 * This cache is assigned only by the StopSolid getter, on its first read.
 */
private var _stopSolid: ImageVector? = null

/**
 * The speaker body is identical to Mute's. In place of the X, two concentric arcs sit to its
 * right.
 */
val MelvovanIcons.Multimedia.Volume: ImageVector
    get() {
        // Returns the cached vector when present.
        _volume?.let { return it }
        // The speaker and the arcs together span x 2.5 to 45.5 in the 48-unit frame.
        return ImageVector.Builder(
            name = "Melvovan.Multimedia.Volume",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // The speaker body keeps the same two opposite-wound contours as Mute's.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The inner contour starts at the cone's right side, x 26.5.
                moveTo(26.5f, 18.3731f)
                curveTo(26.5f, 15.1787f, 26.4968f, 12.9467f, 26.2832f, 11.4043f)
                curveTo(26.0604f, 9.79507f, 25.6899f, 9.58889f, 25.5655f, 9.53616f)
                curveTo(25.4574f, 9.49045f, 25.0773f, 9.35425f, 23.8106f, 10.3272f)
                curveTo(22.5952f, 11.2607f, 21.0494f, 12.8336f, 18.836f, 15.0938f)
                curveTo(17.6593f, 16.2952f, 16.6038f, 17.1692f, 15.3194f, 17.7002f)
                curveTo(14.0383f, 18.2298f, 12.6755f, 18.3574f, 11.0117f, 18.3574f)
                curveTo(9.57661f, 18.3574f, 8.61506f, 18.3595f, 7.88284f, 18.4356f)
                curveTo(7.17754f, 18.5089f, 6.85349f, 18.6377f, 6.6387f, 18.7842f)
                curveTo(6.05768f, 19.1807f, 5.74843f, 19.78f, 5.60256f, 20.7032f)
                curveTo(5.44448f, 21.7042f, 5.51663f, 22.7451f, 5.51663f, 24.0f)
                curveTo(5.51663f, 25.255f, 5.44448f, 26.2959f, 5.60256f, 27.2969f)
                curveTo(5.74842f, 28.22f, 6.05767f, 28.8193f, 6.6387f, 29.2158f)
                curveTo(6.85349f, 29.3624f, 7.17752f, 29.4912f, 7.88284f, 29.5645f)
                curveTo(8.61506f, 29.6405f, 9.57661f, 29.6426f, 11.0117f, 29.6426f)
                curveTo(12.6755f, 29.6426f, 14.0383f, 29.7702f, 15.3194f, 30.2998f)
                curveTo(16.6038f, 30.8309f, 17.6593f, 31.7049f, 18.836f, 32.9063f)
                curveTo(21.0494f, 35.1664f, 22.5952f, 36.7394f, 23.8106f, 37.6729f)
                curveTo(25.0773f, 38.6458f, 25.4574f, 38.5096f, 25.5655f, 38.4639f)
                curveTo(25.69f, 38.4111f, 26.0604f, 38.2048f, 26.2832f, 36.5957f)
                curveTo(26.4968f, 35.0533f, 26.5f, 32.8214f, 26.5f, 29.627f)
                verticalLineTo(18.3731f)
                close()
                // The outer contour runs clockwise, 3 units outside the inner one.
                moveTo(29.5f, 29.627f)
                curveTo(29.5f, 32.7226f, 29.5039f, 35.2084f, 29.2549f, 37.0069f)
                curveTo(29.0153f, 38.7372f, 28.4598f, 40.4963f, 26.7334f, 41.2266f)
                curveTo(24.991f, 41.9635f, 23.3562f, 41.1069f, 21.9824f, 40.0518f)
                curveTo(20.5572f, 38.957f, 18.8356f, 37.1934f, 16.6934f, 35.0059f)
                curveTo(15.6145f, 33.9043f, 14.898f, 33.3721f, 14.1729f, 33.0723f)
                curveTo(13.444f, 32.771f, 12.5576f, 32.6426f, 11.0117f, 32.6426f)
                curveTo(9.6403f, 32.6426f, 8.4964f, 32.6447f, 7.57327f, 32.5489f)
                curveTo(6.62349f, 32.4502f, 5.74153f, 32.2355f, 4.94827f, 31.6944f)
                curveTo(3.43686f, 30.663f, 2.85791f, 29.1525f, 2.6387f, 27.7647f)
                curveTo(2.43175f, 26.4543f, 2.51663f, 24.9811f, 2.51663f, 24.0f)
                curveTo(2.51663f, 23.019f, 2.43175f, 21.5458f, 2.6387f, 20.2354f)
                curveTo(2.8579f, 18.8475f, 3.43682f, 17.338f, 4.94827f, 16.3067f)
                curveTo(5.74161f, 15.7654f, 6.62336f, 15.5499f, 7.57327f, 15.4512f)
                curveTo(8.49641f, 15.3553f, 9.6403f, 15.3574f, 11.0117f, 15.3574f)
                curveTo(12.5576f, 15.3574f, 13.444f, 15.2291f, 14.1729f, 14.9278f)
                curveTo(14.898f, 14.628f, 15.6145f, 14.0958f, 16.6934f, 12.9942f)
                curveTo(18.8356f, 10.8066f, 20.5572f, 9.04302f, 21.9824f, 7.94827f)
                curveTo(23.3562f, 6.89313f, 24.991f, 6.03656f, 26.7334f, 6.77347f)
                curveTo(28.4597f, 7.50361f, 29.0153f, 9.26198f, 29.2549f, 10.9922f)
                curveTo(29.504f, 12.7907f, 29.5f, 15.2772f, 29.5f, 18.3731f)
                verticalLineTo(29.627f)
                close()
            }
            // The inner arc is a 3-wide band. Its inner edge peaks at x 34.5 and its outer edge at
            // 37.5, and it has radius-1.5 caps at both ends.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The inner edge starts at its rightmost point and curves up-left to the upper
                // cap.
                moveTo(34.5f, 24.0f)
                curveTo(34.5f, 22.0595f, 33.8612f, 20.2911f, 32.8076f, 18.9102f)
                // The upper cap is centred at (34, 18): both (32.81, 18.91) and (35.19, 17.09) lie
                // 1.5 from it.
                curveTo(32.3052f, 18.2516f, 32.4315f, 17.3102f, 33.0899f, 16.8076f)
                curveTo(33.7484f, 16.3052f, 34.6898f, 16.4315f, 35.1924f, 17.0899f)
                // The outer edge passes x 37.5 at y 24 and runs to the lower cap, centred at (34,
                // 30).
                curveTo(36.6403f, 18.9876f, 37.5f, 21.3942f, 37.5f, 24.0f)
                curveTo(37.5f, 26.6058f, 36.6403f, 29.0124f, 35.1924f, 30.9102f)
                curveTo(34.6899f, 31.5686f, 33.7484f, 31.6948f, 33.0899f, 31.1924f)
                curveTo(32.4315f, 30.6899f, 32.3052f, 29.7484f, 32.8076f, 29.0899f)
                curveTo(33.8612f, 27.7089f, 34.5f, 25.9405f, 34.5f, 24.0f)
                close()
            }
            // The outer arc is built the same way, with its edges peaking at x 42.5 and 45.5.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(42.5f, 24.0f)
                // The inner edge runs up to the upper cap centred at (40, 14): (38.89, 15.01) lies
                // 1.5 from that centre.
                curveTo(42.5f, 20.6213f, 41.1666f, 17.4953f, 38.8936f, 15.0127f)
                curveTo(38.3343f, 14.4017f, 38.3764f, 13.453f, 38.9873f, 12.8936f)
                curveTo(39.5983f, 12.3343f, 40.5471f, 12.3764f, 41.1065f, 12.9873f)
                // The outer edge at x 45.5 runs round to the lower cap centred at (40, 34).
                curveTo(43.8366f, 15.9692f, 45.5f, 19.8016f, 45.5f, 24.0f)
                curveTo(45.5f, 28.1984f, 43.8366f, 32.0309f, 41.1065f, 35.0127f)
                curveTo(40.5471f, 35.6237f, 39.5983f, 35.6657f, 38.9873f, 35.1065f)
                curveTo(38.3764f, 34.5471f, 38.3343f, 33.5983f, 38.8936f, 32.9873f)
                curveTo(41.1666f, 30.5048f, 42.5f, 27.3787f, 42.5f, 24.0f)
                close()
            }
        }.build().also { _volume = it }
    }

/**
 * This cache is assigned only by the Volume getter, on its first read.
 */
private var _volume: ImageVector? = null

/**
 * Each read builds a new list of 17 name–icon pairs in declaration order. Building the list calls
 * every icon getter, so the first call builds any icon not yet cached and later calls reuse the
 * stored vectors. The names are plain strings that match the property names, so any renamed or
 * added icon needs a matching entry here.
 */
val MelvovanIcons.Multimedia.allIcons: List<Pair<String, ImageVector>>
    get() = listOf(
        "AddToList" to AddToList,
        "AddedToList" to AddedToList,
        "Forward10s" to Forward10s,
        "Maximize" to Maximize,
        "Minimize" to Minimize,
        "Mute" to Mute,
        "PauseSolid" to PauseSolid,
        "Pause" to Pause,
        "PlayNext" to PlayNext,
        "PlayPrev" to PlayPrev,
        "PlaySolid" to PlaySolid,
        "Play" to Play,
        "Played" to Played,
        "Playlist" to Playlist,
        "Rewind10s" to Rewind10s,
        "StopSolid" to StopSolid,
        "Volume" to Volume,
    )
