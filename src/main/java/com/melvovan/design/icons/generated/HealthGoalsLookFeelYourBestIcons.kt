/*
 * Provides seventeen filled 48 by 48 vector icons as extension properties on
 * MelvovanIcons.HealthGoalsLookFeelYourBest, plus a list that pairs each icon with its name. Each
 * getter first reads a file-private nullable field. If the field is empty, the getter runs
 * ImageVector.Builder, adds the icon's filled paths, builds the vector and stores it with also.
 * The path data therefore runs once, and later reads return that same instance. Every path uses
 * the same opaque fill with no stroke and NonZero filling, so all line weight comes from the
 * outline coordinates. Reading allIcons calls every getter, so it builds any icon not yet cached.
 */
package com.melvovan.design.icons.generated

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.melvovan.design.icons.MelvovanIcons

/**
 * Acne is drawn from thirteen separate filled paths: a wide band with a bowl, eight near-round
 * dots, a short vertical bar, two diagonal bars and a shape with a hole.
 */
public val MelvovanIcons.HealthGoalsLookFeelYourBest.Acne: ImageVector
    get() {
        // The elvis returns the stored vector when one exists; otherwise the builder chain runs
        // and the result is stored. Each dp size matches its viewport size (48 and 48), so one
        // viewport unit is one dp at the default size; drawn at 24.dp, each unit becomes 0.5 dp.
        return _acne ?: ImageVector.Builder(
            name = "Melvovan.HealthGoalsLookFeelYourBest.Acne",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Draws a band 3 units thick, from y 23.52 to 26.52, spanning x 3.5 to 44.5. Between x
            // 12.68 and 35.31 it dips into a bowl whose inner edge reaches y 33.50 and whose outer
            // edge reaches y 36.50, so the bowl is also 3 units thick.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                // Starts where the left straight stretch meets the inner edge of the bowl; the
                // contour runs along the inner bowl, out to the right end, back along the outer
                // bowl and out to the left end.
                moveTo(13.2883f, 23.5181f)
                curveTo(13.8031f, 23.5175f, 14.3003f, 23.6878f, 14.7043f, 23.9976f)
                lineTo(14.8723f, 24.1392f)
                lineTo(15.0256f, 24.2954f)
                curveTo(15.3164f, 24.6215f, 15.5091f, 25.023f, 15.5832f, 25.4527f)
                lineTo(15.6105f, 25.6695f)
                // These two curves form the inner edge of the bowl, meeting at (24.00, 33.50) in
                // the middle; the outer edge further on mirrors them 3 units lower.
                curveTo(15.7751f, 27.8025f, 16.7317f, 29.7936f, 18.2873f, 31.2437f)
                curveTo(19.8429f, 32.6936f, 21.883f, 33.4976f, 23.9982f, 33.4976f)
                curveTo(26.1133f, 33.4975f, 28.1528f, 32.6935f, 29.7082f, 31.2437f)
                curveTo(31.264f, 29.7935f, 32.2216f, 27.8026f, 32.3859f, 25.6695f)
                curveTo(32.4311f, 25.0856f, 32.6937f, 24.5388f, 33.1242f, 24.1392f)
                lineTo(33.2912f, 23.9976f)
                curveTo(33.6952f, 23.6877f, 34.1924f, 23.5185f, 34.7072f, 23.5191f)
                lineTo(43.0012f, 23.5181f)
                // Rounded end cap: the two curves approximate a half circle of radius 1.5 around
                // (43.00, 25.02). The control points sit 0.8284 from the end points, which is 1.5
                // times 0.5523, the usual offset for drawing a circle with cubic curves. The same
                // 0.8284 offset gives every radius-1.5 cap in this file.
                curveTo(43.8296f, 23.5181f, 44.5012f, 24.1897f, 44.5012f, 25.0181f)
                curveTo(44.5012f, 25.8465f, 43.8296f, 26.5181f, 43.0012f, 26.5181f)
                // Returns along the lower edge at y 26.52 to x 35.31, where the outer edge of the
                // bowl begins.
                horizontalLineTo(35.3107f)
                curveTo(34.9631f, 29.1637f, 33.7102f, 31.6139f, 31.7531f, 33.438f)
                curveTo(29.6445f, 35.4035f, 26.8754f, 36.4975f, 23.9982f, 36.4976f)
                curveTo(21.1209f, 36.4976f, 18.3512f, 35.4036f, 16.2424f, 33.438f)
                curveTo(14.2854f, 31.6139f, 13.0324f, 29.1637f, 12.6848f, 26.5181f)
                // The left stretch ends at x 5.0; with the radius-1.5 cap that follows, the band's
                // leftmost point is x 3.5.
                horizontalLineTo(5.00116f)
                curveTo(4.17273f, 26.5181f, 3.50116f, 25.8465f, 3.50116f, 25.0181f)
                curveTo(3.50116f, 24.1897f, 4.17273f, 23.5181f, 5.00116f, 23.5181f)
                horizontalLineTo(13.2883f)
                // The previous horizontal line already ends at the start point, so close only
                // seals the contour and adds no visible edge.
                close()
            }
            // Each dot is made of two half circles of radius 1.5 joined by vertical lines only
            // 0.0195 long (32.9619 minus 32.9424). The result is 3 wide and 3.0195 tall: a tiny
            // capsule rather than an exact circle.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(5.50116f, 32.9619f)
                // This short vertical line, and its partner on the far side, are the only straight
                // parts of the dot; deleting both would leave the two caps meeting in a true
                // circle.
                verticalLineTo(32.9424f)
                curveTo(5.50116f, 32.114f, 6.17273f, 31.4424f, 7.00116f, 31.4424f)
                curveTo(7.82959f, 31.4424f, 8.50116f, 32.114f, 8.50116f, 32.9424f)
                verticalLineTo(32.9619f)
                curveTo(8.50116f, 33.7903f, 7.82959f, 34.4619f, 7.00116f, 34.4619f)
                curveTo(6.17273f, 34.4619f, 5.50116f, 33.7903f, 5.50116f, 32.9619f)
                close()
            }
            // Same dot centred at x 41.00. It pairs with the dot at x 7.00, and the pair sits
            // symmetrically about x 24.00.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(39.5012f, 32.9619f)
                verticalLineTo(32.9424f)
                curveTo(39.5012f, 32.114f, 40.1727f, 31.4424f, 41.0012f, 31.4424f)
                curveTo(41.8296f, 31.4424f, 42.5012f, 32.114f, 42.5012f, 32.9424f)
                verticalLineTo(32.9619f)
                curveTo(42.5012f, 33.7903f, 41.8296f, 34.4619f, 41.0012f, 34.4619f)
                curveTo(40.1727f, 34.4619f, 39.5012f, 33.7903f, 39.5012f, 32.9619f)
                close()
            }
            // The bottom row holds four dots centred at y 40.99, at x 7, 17, 31 and 41, so the
            // gaps are 10, 14 and 10 units.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(5.50116f, 41.002f)
                verticalLineTo(40.9824f)
                curveTo(5.50116f, 40.154f, 6.17273f, 39.4824f, 7.00116f, 39.4824f)
                curveTo(7.82959f, 39.4824f, 8.50116f, 40.154f, 8.50116f, 40.9824f)
                verticalLineTo(41.002f)
                curveTo(8.50116f, 41.8304f, 7.82959f, 42.502f, 7.00116f, 42.502f)
                curveTo(6.17273f, 42.502f, 5.50116f, 41.8304f, 5.50116f, 41.002f)
                close()
            }
            // Second dot of the bottom row, centred at x 17.00.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(15.5f, 41.002f)
                verticalLineTo(40.9824f)
                curveTo(15.5f, 40.154f, 16.1716f, 39.4824f, 17f, 39.4824f)
                curveTo(17.8284f, 39.4824f, 18.5f, 40.154f, 18.5f, 40.9824f)
                verticalLineTo(41.002f)
                curveTo(18.5f, 41.8304f, 17.8284f, 42.502f, 17f, 42.502f)
                curveTo(16.1716f, 42.502f, 15.5f, 41.8304f, 15.5f, 41.002f)
                close()
            }
            // Third dot of the bottom row, centred at x 31.00, mirroring the one at x 17 about x
            // 24.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(29.5012f, 41.002f)
                verticalLineTo(40.9824f)
                curveTo(29.5012f, 40.154f, 30.1727f, 39.4824f, 31.0012f, 39.4824f)
                curveTo(31.8296f, 39.4824f, 32.5012f, 40.154f, 32.5012f, 40.9824f)
                verticalLineTo(41.002f)
                curveTo(32.5012f, 41.8304f, 31.8296f, 42.502f, 31.0012f, 42.502f)
                curveTo(30.1727f, 42.502f, 29.5012f, 41.8304f, 29.5012f, 41.002f)
                close()
            }
            // Last dot of the bottom row, at x 41.00, directly below the upper dot at the same x.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(39.5012f, 41.002f)
                verticalLineTo(40.9824f)
                curveTo(39.5012f, 40.154f, 40.1727f, 39.4824f, 41.0012f, 39.4824f)
                curveTo(41.8296f, 39.4824f, 42.5012f, 40.154f, 42.5012f, 40.9824f)
                verticalLineTo(41.002f)
                curveTo(42.5012f, 41.8304f, 41.8296f, 42.502f, 41.0012f, 42.502f)
                curveTo(40.1727f, 42.502f, 39.5012f, 41.8304f, 39.5012f, 41.002f)
                close()
            }
            // The middle pair of dots sits at y 36.97, at x 12.00 and x 36.00, which is again
            // symmetric about x 24.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(10.5012f, 36.9819f)
                verticalLineTo(36.9624f)
                curveTo(10.5012f, 36.134f, 11.1727f, 35.4624f, 12.0012f, 35.4624f)
                curveTo(12.8296f, 35.4624f, 13.5012f, 36.134f, 13.5012f, 36.9624f)
                verticalLineTo(36.9819f)
                curveTo(13.5012f, 37.8104f, 12.8296f, 38.4819f, 12.0012f, 38.4819f)
                curveTo(11.1727f, 38.4819f, 10.5012f, 37.8104f, 10.5012f, 36.9819f)
                close()
            }
            // Right-hand dot of the middle pair.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(34.5012f, 36.9819f)
                verticalLineTo(36.9624f)
                curveTo(34.5012f, 36.134f, 35.1727f, 35.4624f, 36.0012f, 35.4624f)
                curveTo(36.8296f, 35.4624f, 37.5012f, 36.134f, 37.5012f, 36.9624f)
                verticalLineTo(36.9819f)
                curveTo(37.5012f, 37.8104f, 36.8296f, 38.4819f, 36.0012f, 38.4819f)
                curveTo(35.1727f, 38.4819f, 34.5012f, 37.8104f, 34.5012f, 36.9819f)
                close()
            }
            // Vertical capsule 3 wide: straight sides run from y 7.0 to 10.0, and caps of radius
            // 1.5 extend it to y 5.5 and 11.5, centred on x 24.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(22.501f, 10.0029f)
                verticalLineTo(7.00293f)
                curveTo(22.501f, 6.17446f, 23.1725f, 5.50293f, 24.001f, 5.50293f)
                curveTo(24.8294f, 5.50293f, 25.501f, 6.17446f, 25.501f, 7.00293f)
                verticalLineTo(10.0029f)
                curveTo(25.501f, 10.8314f, 24.8294f, 11.5029f, 24.001f, 11.5029f)
                curveTo(23.1725f, 11.5029f, 22.501f, 10.8314f, 22.501f, 10.0029f)
                close()
            }
            // Diagonal capsule: both straight edges run at 45 degrees, for example from (13.92,
            // 11.80) to (16.04, 13.92), a rise and run of 2.12 each. The curves between them are
            // radius-1.5 caps.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(11.7954f, 11.7998f)
                curveTo(12.3812f, 11.214f, 13.3307f, 11.214f, 13.9165f, 11.7998f)
                lineTo(16.0386f, 13.9209f)
                curveTo(16.6242f, 14.5067f, 16.6243f, 15.4572f, 16.0386f, 16.043f)
                curveTo(15.4528f, 16.6287f, 14.5023f, 16.6286f, 13.9165f, 16.043f)
                lineTo(11.7954f, 13.9209f)
                curveTo(11.2096f, 13.3351f, 11.2096f, 12.3856f, 11.7954f, 11.7998f)
                close()
            }
            // Mirror of the left diagonal capsule about x 24 (11.7954 and 36.2031 sum to about
            // 48), slanting the other way.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(34.082f, 11.7998f)
                curveTo(34.6678f, 11.214f, 35.6173f, 11.2141f, 36.2031f, 11.7998f)
                curveTo(36.789f, 12.3856f, 36.7889f, 13.3351f, 36.2031f, 13.9209f)
                lineTo(34.082f, 16.042f)
                curveTo(33.4963f, 16.6277f, 32.5468f, 16.6285f, 31.9609f, 16.043f)
                curveTo(31.3751f, 15.4572f, 31.3751f, 14.5067f, 31.9609f, 13.9209f)
                lineTo(34.082f, 11.7998f)
                close()
            }
            // A closed shape with a hole, built from two subpaths in one path. Under NonZero, the
            // inner subpath shows as a hole only while it winds opposite to the outer one.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(23.2412f, 18.7822f)
                curveTo(23.8318f, 18.3568f, 24.6544f, 18.4153f, 25.1787f, 18.9404f)
                lineTo(27.9102f, 21.6758f)
                curveTo(30.0437f, 23.712f, 30.0313f, 27.0654f, 27.874f, 29.0869f)
                // A very short curve that smooths the join between the right flank and the rounded
                // bottom.
                curveTo(27.855f, 29.1047f, 27.8353f, 29.1219f, 27.8154f, 29.1387f)
                curveTo(26.7949f, 29.9994f, 25.5698f, 30.4999f, 24.1172f, 30.5f)
                curveTo(22.6709f, 30.5f, 21.1915f, 29.9297f, 20.1377f, 28.9424f)
                curveTo(17.9745f, 26.9151f, 17.9725f, 23.6285f, 20.0332f, 21.5957f)
                lineTo(20.0957f, 21.5371f)
                lineTo(23.126f, 18.873f)
                lineTo(23.2412f, 18.7822f)
                close()
                // The inner contour runs left, then bottom, right and top, which is the reverse of
                // the outer contour's top, right, bottom and left on screen. Their winding numbers
                // cancel, so this region is left empty; reversing either contour would fill the
                // hole.
                moveTo(22.1182f, 23.7539f)
                curveTo(21.2816f, 24.6015f, 21.2865f, 25.9075f, 22.1875f, 26.7529f)
                curveTo(22.6707f, 27.2056f, 23.4125f, 27.5f, 24.1172f, 27.5f)
                curveTo(24.8002f, 27.4999f, 25.3398f, 27.2882f, 25.8457f, 26.8721f)
                curveTo(26.7252f, 26.0231f, 26.7182f, 24.6706f, 25.8223f, 23.8311f)
                curveTo(25.8102f, 23.8197f, 25.7988f, 23.8076f, 25.7871f, 23.7959f)
                lineTo(24.0498f, 22.0557f)
                lineTo(22.1182f, 23.7539f)
                close()
            }
        }.build().also { _acne = it }
    }
/**
 * Holds the built Acne vector. It is null until the first read, is written only by the getter
 * above and is never set back to null in this file.
 */
private var _acne: ImageVector? = null
/**
 * Body has six paths: two hook-shaped strokes at the top, two long side strokes, and two identical
 * marks stacked 10 units apart.
 */
public val MelvovanIcons.HealthGoalsLookFeelYourBest.Body: ImageVector
    get() {
        return _body ?: ImageVector.Builder(
            name = "Melvovan.HealthGoalsLookFeelYourBest.Body",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // A stroke 3 units thick. It falls from a cap at (44, 8) down the band x 42.5 to 45.5,
            // then bends left into a horizontal band between y 14.5 and 17.5. It ends in a
            // radius-1.5 cap centred at (28, 14), so the end is cut on a diagonal.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(42.5f, 9.17188f)
                verticalLineTo(8f)
                curveTo(42.5f, 7.17157f, 43.1716f, 6.5f, 44f, 6.5f)
                curveTo(44.8284f, 6.5f, 45.5f, 7.17157f, 45.5f, 8f)
                verticalLineTo(9.17188f)
                // Outer corner of the bend. The curves around it keep the gap between the inner
                // and outer edges near 3 units, so the stroke does not thin as it turns.
                curveTo(45.5f, 9.49272f, 45.5008f, 9.70858f, 45.4893f, 9.9209f)
                curveTo(45.3965f, 11.6268f, 44.724f, 13.2504f, 43.583f, 14.5225f)
                lineTo(43.582f, 14.5234f)
                curveTo(43.4402f, 14.6813f, 43.2876f, 14.8334f, 43.0606f, 15.0605f)
                curveTo(42.9471f, 15.1741f, 42.852f, 15.269f, 42.7656f, 15.3535f)
                lineTo(42.5225f, 15.583f)
                curveTo(41.2505f, 16.7239f, 39.627f, 17.3967f, 37.9209f, 17.4893f)
                curveTo(37.7085f, 17.5008f, 37.4926f, 17.5f, 37.1719f, 17.5f)
                horizontalLineTo(32.8281f)
                curveTo(32.5074f, 17.5f, 32.2915f, 17.5008f, 32.0791f, 17.4893f)
                curveTo(30.4794f, 17.4024f, 28.9525f, 16.8055f, 27.7197f, 15.791f)
                lineTo(27.4775f, 15.583f)
                curveTo(27.3188f, 15.4407f, 27.1663f, 15.2874f, 26.9395f, 15.0605f)
                // End cap: the points (26.94, 15.06) and (29.06, 12.94) lie 1.5 from (28, 14) on
                // opposite sides, so these two curves make its half circle.
                curveTo(26.3538f, 14.4747f, 26.3537f, 13.5252f, 26.9395f, 12.9395f)
                curveTo(27.5253f, 12.3538f, 28.4748f, 12.3537f, 29.0605f, 12.9395f)
                curveTo(29.3104f, 13.1894f, 29.3969f, 13.2747f, 29.4805f, 13.3496f)
                lineTo(29.626f, 13.4746f)
                curveTo(30.3655f, 14.0832f, 31.2815f, 14.441f, 32.2412f, 14.4932f)
                curveTo(32.3535f, 14.4993f, 32.4749f, 14.5f, 32.8281f, 14.5f)
                horizontalLineTo(37.1719f)
                curveTo(37.5251f, 14.5f, 37.6465f, 14.4993f, 37.7588f, 14.4932f)
                curveTo(38.7825f, 14.4375f, 39.7564f, 14.0342f, 40.5195f, 13.3496f)
                lineTo(40.9395f, 12.9395f)
                curveTo(41.189f, 12.6898f, 41.2748f, 12.6029f, 41.3506f, 12.5186f)
                curveTo(42.0345f, 11.7557f, 42.4375f, 10.7822f, 42.4932f, 9.75879f)
                curveTo(42.4993f, 9.64633f, 42.5f, 9.52502f, 42.5f, 9.17188f)
                close()
            }
            // Long stroke from a cap centred at (41, 15) down to a cap centred at (39, 40). Its
            // upper part runs in straight segments, and its lower part runs through a 3-wide band
            // between x 36.5 and 39.5.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(36.5f, 29.8633f)
                verticalLineTo(29.2412f)
                curveTo(36.5f, 27.6154f, 36.7262f, 25.9969f, 37.1729f, 24.4336f)
                // Straight segments on both sides of this stroke keep it 3 units wide along its
                // slant, for example x 38.54 inside and 41.47 outside near y 20.
                lineTo(38.542f, 19.6416f)
                lineTo(39.5293f, 14.7061f)
                curveTo(39.6918f, 13.8938f, 40.4817f, 13.3669f, 41.2939f, 13.5293f)
                curveTo(42.1062f, 13.6918f, 42.6331f, 14.4817f, 42.4707f, 15.2939f)
                lineTo(41.4707f, 20.2939f)
                curveTo(41.4628f, 20.3336f, 41.4535f, 20.3732f, 41.4424f, 20.4121f)
                lineTo(40.0576f, 25.2578f)
                curveTo(39.6876f, 26.5531f, 39.5f, 27.8941f, 39.5f, 29.2412f)
                verticalLineTo(29.8633f)
                curveTo(39.5f, 30.3777f, 39.5274f, 30.8918f, 39.582f, 31.4033f)
                lineTo(39.6455f, 31.9141f)
                lineTo(39.6523f, 31.9668f)
                lineTo(40.4912f, 39.8408f)
                curveTo(40.579f, 40.6645f, 39.9828f, 41.4033f, 39.1592f, 41.4912f)
                curveTo(38.3355f, 41.579f, 37.5967f, 40.9828f, 37.5088f, 40.1592f)
                lineTo(36.6689f, 32.2842f)
                lineTo(36.6699f, 32.2832f)
                curveTo(36.558f, 31.4815f, 36.5f, 30.673f, 36.5f, 29.8633f)
                close()
            }
            // Mirror image of the right side stroke about x 24: x 8.5 pairs with 39.5 and 11.5
            // with 36.5, and the caps are centred at (7, 15) and (9, 40).
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(8.5f, 29.8633f)
                verticalLineTo(29.2412f)
                curveTo(8.5f, 27.8941f, 8.31244f, 26.5531f, 7.94239f, 25.2578f)
                lineTo(6.55762f, 20.4121f)
                curveTo(6.54651f, 20.3732f, 6.53723f, 20.3336f, 6.5293f, 20.2939f)
                lineTo(5.5293f, 15.2939f)
                curveTo(5.36695f, 14.4817f, 5.89378f, 13.6918f, 6.70606f, 13.5293f)
                curveTo(7.51833f, 13.3669f, 8.30825f, 13.8938f, 8.47071f, 14.7061f)
                lineTo(9.45703f, 19.6416f)
                lineTo(10.8272f, 24.4336f)
                curveTo(11.2738f, 25.9969f, 11.5f, 27.6154f, 11.5f, 29.2412f)
                verticalLineTo(29.8633f)
                curveTo(11.5f, 30.6729f, 11.4421f, 31.4814f, 11.3301f, 32.2832f)
                lineTo(11.3311f, 32.2842f)
                lineTo(10.4912f, 40.1592f)
                curveTo(10.4033f, 40.9828f, 9.6645f, 41.579f, 8.84082f, 41.4912f)
                curveTo(8.01719f, 41.4033f, 7.42101f, 40.6645f, 7.50879f, 39.8408f)
                lineTo(8.34766f, 31.9668f)
                lineTo(8.3545f, 31.9131f)
                curveTo(8.45147f, 31.2342f, 8.49999f, 30.5491f, 8.5f, 29.8633f)
                close()
            }
            // Mirror of the upper right hook about x 24. It rises from a cap at (4, 8) and bends
            // right into the band between y 14.5 and 17.5, ending at a cap centred at (20, 14).
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(2.5f, 9.17188f)
                verticalLineTo(8f)
                curveTo(2.5f, 7.17157f, 3.17158f, 6.5f, 4f, 6.5f)
                curveTo(4.82843f, 6.5f, 5.5f, 7.17157f, 5.5f, 8f)
                verticalLineTo(9.17188f)
                curveTo(5.5f, 9.52506f, 5.50074f, 9.64644f, 5.50684f, 9.75879f)
                curveTo(5.56244f, 10.7824f, 5.96584f, 11.7564f, 6.65039f, 12.5195f)
                lineTo(7.06055f, 12.9395f)
                curveTo(7.31034f, 13.1892f, 7.39667f, 13.2744f, 7.48047f, 13.3496f)
                lineTo(7.62598f, 13.4746f)
                curveTo(8.36555f, 14.0832f, 9.28151f, 14.441f, 10.2412f, 14.4932f)
                curveTo(10.3536f, 14.4993f, 10.4749f, 14.5f, 10.8281f, 14.5f)
                horizontalLineTo(15.1719f)
                curveTo(15.5251f, 14.5f, 15.6464f, 14.4993f, 15.7588f, 14.4932f)
                curveTo(16.7825f, 14.4376f, 17.7564f, 14.0342f, 18.5195f, 13.3496f)
                lineTo(18.9395f, 12.9395f)
                curveTo(19.5252f, 12.3537f, 20.4748f, 12.3537f, 21.0606f, 12.9395f)
                curveTo(21.6463f, 13.5252f, 21.6463f, 14.4748f, 21.0606f, 15.0605f)
                curveTo(20.8335f, 15.2876f, 20.6809f, 15.4409f, 20.5225f, 15.583f)
                curveTo(19.2505f, 16.7239f, 17.627f, 17.3967f, 15.9209f, 17.4893f)
                curveTo(15.7085f, 17.5008f, 15.4926f, 17.5f, 15.1719f, 17.5f)
                horizontalLineTo(10.8281f)
                curveTo(10.5074f, 17.5f, 10.2915f, 17.5008f, 10.0791f, 17.4893f)
                curveTo(8.37298f, 17.3967f, 6.74948f, 16.7239f, 5.47754f, 15.583f)
                curveTo(5.31914f, 15.4409f, 5.16648f, 15.2876f, 4.93946f, 15.0605f)
                curveTo(4.71243f, 14.8335f, 4.55911f, 14.6809f, 4.417f, 14.5225f)
                curveTo(3.27613f, 13.2505f, 2.60334f, 11.627f, 2.51075f, 9.9209f)
                curveTo(2.49923f, 9.70852f, 2.5f, 9.49259f, 2.5f, 9.17188f)
                close()
            }
            // A short vertical stub with a cap at (24, 22) splits into two branches, each turning
            // out along a quarter circle of radius 2.5 into a bar between y 24.5 and 27.5. The
            // bars end in caps at x 16.5 and 31.5.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(22.5f, 22f)
                curveTo(22.5f, 21.1716f, 23.1716f, 20.5f, 24f, 20.5f)
                curveTo(24.8284f, 20.5f, 25.5f, 21.1716f, 25.5f, 22f)
                curveTo(25.5f, 23.3808f, 26.6192f, 24.5f, 28f, 24.5f)
                horizontalLineTo(30f)
                curveTo(30.8284f, 24.5f, 31.5f, 25.1716f, 31.5f, 26f)
                curveTo(31.5f, 26.8284f, 30.8284f, 27.5f, 30f, 27.5f)
                horizontalLineTo(28f)
                // The two lower curves meet at (24, 25.77). This is the notch under the split, and
                // it gives the stub its 3-unit width where the branches part.
                curveTo(26.4233f, 27.5f, 25.0028f, 26.8354f, 24f, 25.7725f)
                curveTo(22.9972f, 26.8354f, 21.5767f, 27.5f, 20f, 27.5f)
                horizontalLineTo(18f)
                curveTo(17.1716f, 27.5f, 16.5f, 26.8284f, 16.5f, 26f)
                curveTo(16.5f, 25.1716f, 17.1716f, 24.5f, 18f, 24.5f)
                horizontalLineTo(20f)
                curveTo(21.3808f, 24.5f, 22.5f, 23.3808f, 22.5f, 22f)
                close()
            }
            // Same outline as the mark above, with every y coordinate increased by exactly 10 (22
            // becomes 32, 24.5 becomes 34.5).
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(22.5f, 32f)
                curveTo(22.5f, 31.1716f, 23.1716f, 30.5f, 24f, 30.5f)
                curveTo(24.8284f, 30.5f, 25.5f, 31.1716f, 25.5f, 32f)
                curveTo(25.5f, 33.3808f, 26.6192f, 34.5f, 28f, 34.5f)
                horizontalLineTo(30f)
                curveTo(30.8284f, 34.5f, 31.5f, 35.1716f, 31.5f, 36f)
                curveTo(31.5f, 36.8284f, 30.8284f, 37.5f, 30f, 37.5f)
                horizontalLineTo(28f)
                curveTo(26.4233f, 37.5f, 25.0028f, 36.8354f, 24f, 35.7725f)
                curveTo(22.9972f, 36.8354f, 21.5767f, 37.5f, 20f, 37.5f)
                horizontalLineTo(18f)
                curveTo(17.1716f, 37.5f, 16.5f, 36.8284f, 16.5f, 36f)
                curveTo(16.5f, 35.1716f, 17.1716f, 34.5f, 18f, 34.5f)
                horizontalLineTo(20f)
                curveTo(21.3808f, 34.5f, 22.5f, 33.3808f, 22.5f, 32f)
                close()
            }
        }.build().also { _body = it }
    }
/**
 * Holds the built Body vector; it is null until the first read.
 */
private var _body: ImageVector? = null
/**
 * Brightening has three paths, each a four-pointed outline with a four-pointed hole: a large one
 * centred at (24, 24) and two small ones centred at (9, 39) and (38, 10).
 */
public val MelvovanIcons.HealthGoalsLookFeelYourBest.Brightening: ImageVector
    get() {
        return _brightening ?: ImageVector.Builder(
            name = "Melvovan.HealthGoalsLookFeelYourBest.Brightening",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // The large outline has its tips at 4.5 and 43.5 on each axis through (24, 24). Every
            // tip is a radius-1.5 cap, for example centred at (24, 6) for the top tip.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(22.5f, 42f)
                curveTo(22.5f, 37.9878f, 20.4789f, 33.85f, 17.3145f, 30.6855f)
                curveTo(14.15f, 27.5211f, 10.0122f, 25.5f, 6f, 25.5f)
                curveTo(5.17157f, 25.5f, 4.5f, 24.8284f, 4.5f, 24f)
                curveTo(4.5f, 23.1716f, 5.17157f, 22.5f, 6f, 22.5f)
                curveTo(10.0122f, 22.5f, 14.15f, 20.4789f, 17.3145f, 17.3145f)
                curveTo(20.4789f, 14.15f, 22.5f, 10.0122f, 22.5f, 6f)
                // The top tip: the cap runs from x 22.5 over y 4.5 to x 25.5, centred on (24, 6).
                curveTo(22.5f, 5.17157f, 23.1716f, 4.5f, 24f, 4.5f)
                curveTo(24.8284f, 4.5f, 25.5f, 5.17157f, 25.5f, 6f)
                curveTo(25.5f, 10.0122f, 27.5211f, 14.15f, 30.6855f, 17.3145f)
                curveTo(33.85f, 20.4789f, 37.9878f, 22.5f, 42f, 22.5f)
                curveTo(42.8284f, 22.5f, 43.5f, 23.1716f, 43.5f, 24f)
                curveTo(43.5f, 24.8284f, 42.8284f, 25.5f, 42f, 25.5f)
                curveTo(37.9878f, 25.5f, 33.85f, 27.5211f, 30.6855f, 30.6855f)
                curveTo(27.5211f, 33.85f, 25.5f, 37.9878f, 25.5f, 42f)
                curveTo(25.5f, 42.8284f, 24.8284f, 43.5f, 24f, 43.5f)
                curveTo(23.1716f, 43.5f, 22.5f, 42.8284f, 22.5f, 42f)
                close()
                // The inner contour's points sit at 12.83 and 35.17 on each axis. It runs top,
                // left, bottom, right, which is opposite to the outer contour, so NonZero leaves
                // it as a hole.
                moveTo(24f, 12.8291f)
                curveTo(22.9257f, 15.2757f, 21.3361f, 17.535f, 19.4355f, 19.4355f)
                curveTo(17.535f, 21.3361f, 15.2757f, 22.9257f, 12.8291f, 24f)
                curveTo(15.2757f, 25.0743f, 17.535f, 26.6639f, 19.4355f, 28.5645f)
                curveTo(21.3359f, 30.4648f, 22.9257f, 32.7236f, 24f, 35.1699f)
                curveTo(25.0743f, 32.7236f, 26.6641f, 30.4648f, 28.5645f, 28.5645f)
                curveTo(30.4648f, 26.6641f, 32.7236f, 25.0743f, 35.1699f, 24f)
                curveTo(32.7236f, 22.9257f, 30.4648f, 21.3359f, 28.5645f, 19.4355f)
                curveTo(26.6639f, 17.535f, 25.0743f, 15.2757f, 24f, 12.8291f)
                close()
            }
            // Small outline centred at (9, 39), with tips at x 2.5 and 15.5 and at y 32.5 and
            // 45.5, each rounded with a radius-1.5 cap.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(7.5f, 44f)
                curveTo(7.5f, 44.0096f, 7.4733f, 43.7832f, 7.17773f, 43.3057f)
                curveTo(6.91216f, 42.8767f, 6.52149f, 42.3926f, 6.06445f, 41.9355f)
                curveTo(5.60754f, 41.4786f, 5.12423f, 41.0878f, 4.69531f, 40.8223f)
                curveTo(4.21755f, 40.5265f, 3.99043f, 40.5f, 4f, 40.5f)
                curveTo(3.17157f, 40.5f, 2.5f, 39.8284f, 2.5f, 39f)
                curveTo(2.5f, 38.1716f, 3.17157f, 37.5f, 4f, 37.5f)
                curveTo(3.99043f, 37.5f, 4.21755f, 37.4735f, 4.69531f, 37.1777f)
                curveTo(5.12423f, 36.9122f, 5.60754f, 36.5214f, 6.06445f, 36.0645f)
                curveTo(6.52149f, 35.6074f, 6.91216f, 35.1233f, 7.17773f, 34.6943f)
                curveTo(7.4733f, 34.2168f, 7.5f, 33.9904f, 7.5f, 34f)
                curveTo(7.5f, 33.1716f, 8.17157f, 32.5f, 9f, 32.5f)
                curveTo(9.82843f, 32.5f, 10.5f, 33.1716f, 10.5f, 34f)
                curveTo(10.5f, 33.9904f, 10.5267f, 34.2168f, 10.8223f, 34.6943f)
                curveTo(11.0878f, 35.1233f, 11.4785f, 35.6074f, 11.9355f, 36.0645f)
                curveTo(12.3925f, 36.5214f, 12.8758f, 36.9122f, 13.3047f, 37.1777f)
                curveTo(13.7825f, 37.4735f, 14.0096f, 37.5f, 14f, 37.5f)
                curveTo(14.8284f, 37.5f, 15.5f, 38.1716f, 15.5f, 39f)
                curveTo(15.5f, 39.8284f, 14.8284f, 40.5f, 14f, 40.5f)
                curveTo(14.0096f, 40.5f, 13.7825f, 40.5265f, 13.3047f, 40.8223f)
                curveTo(12.8758f, 41.0878f, 12.3925f, 41.4786f, 11.9355f, 41.9355f)
                curveTo(11.4785f, 42.3926f, 11.0878f, 42.8767f, 10.8223f, 43.3057f)
                curveTo(10.5267f, 43.7832f, 10.5f, 44.0096f, 10.5f, 44f)
                curveTo(10.5f, 44.8284f, 9.82843f, 45.5f, 9f, 45.5f)
                curveTo(8.17157f, 45.5f, 7.5f, 44.8284f, 7.5f, 44f)
                close()
                // Hole of the small outline, spanning 7.29 to 10.71 on both axes around (9, 39).
                // Its winding is opposite to the outer contour, which is what leaves it empty.
                moveTo(9f, 37.2861f)
                curveTo(8.74486f, 37.5985f, 8.46979f, 37.9013f, 8.18555f, 38.1855f)
                curveTo(7.9013f, 38.4698f, 7.59848f, 38.7449f, 7.28613f, 39f)
                curveTo(7.59848f, 39.2551f, 7.9013f, 39.5302f, 8.18555f, 39.8145f)
                curveTo(8.46962f, 40.0985f, 8.74499f, 40.4008f, 9f, 40.7129f)
                curveTo(9.25501f, 40.4008f, 9.53038f, 40.0985f, 9.81445f, 39.8145f)
                curveTo(10.0985f, 39.5304f, 10.4007f, 39.255f, 10.7129f, 39f)
                curveTo(10.4007f, 38.745f, 10.0985f, 38.4696f, 9.81445f, 38.1855f)
                curveTo(9.53021f, 37.9013f, 9.25514f, 37.5985f, 9f, 37.2861f)
                close()
            }
            // Small outline centred at (38, 10), with tips at x 30.5 and 45.5 and at y 2.5 and
            // 17.5, so it is 15 units across against 13 for the one at (9, 39).
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(36.5f, 16f)
                curveTo(36.5f, 15.9262f, 36.4318f, 15.5949f, 36.0684f, 15.0078f)
                curveTo(35.7351f, 14.4695f, 35.2505f, 13.8716f, 34.6895f, 13.3105f)
                curveTo(34.1284f, 12.7495f, 33.5305f, 12.2649f, 32.9922f, 11.9316f)
                curveTo(32.4051f, 11.5682f, 32.0738f, 11.5f, 32f, 11.5f)
                curveTo(31.1716f, 11.5f, 30.5f, 10.8284f, 30.5f, 10f)
                curveTo(30.5f, 9.17157f, 31.1716f, 8.5f, 32f, 8.5f)
                curveTo(32.0738f, 8.5f, 32.4051f, 8.43182f, 32.9922f, 8.06836f)
                curveTo(33.5305f, 7.73508f, 34.1284f, 7.25054f, 34.6895f, 6.68945f)
                curveTo(35.2505f, 6.12836f, 35.7351f, 5.53048f, 36.0684f, 4.99219f)
                curveTo(36.4318f, 4.40505f, 36.5f, 4.07378f, 36.5f, 4f)
                curveTo(36.5f, 3.17157f, 37.1716f, 2.5f, 38f, 2.5f)
                curveTo(38.8284f, 2.5f, 39.5f, 3.17157f, 39.5f, 4f)
                curveTo(39.5f, 4.07378f, 39.5682f, 4.40505f, 39.9316f, 4.99219f)
                curveTo(40.2649f, 5.53048f, 40.7495f, 6.12836f, 41.3105f, 6.68945f)
                curveTo(41.8716f, 7.25054f, 42.4695f, 7.73508f, 43.0078f, 8.06836f)
                curveTo(43.5949f, 8.43182f, 43.9262f, 8.5f, 44f, 8.5f)
                curveTo(44.8284f, 8.5f, 45.5f, 9.17157f, 45.5f, 10f)
                curveTo(45.5f, 10.8284f, 44.8284f, 11.5f, 44f, 11.5f)
                curveTo(43.9262f, 11.5f, 43.5949f, 11.5682f, 43.0078f, 11.9316f)
                curveTo(42.4695f, 12.2649f, 41.8716f, 12.7495f, 41.3105f, 13.3105f)
                curveTo(40.7495f, 13.8716f, 40.2649f, 14.4695f, 39.9316f, 15.0078f)
                curveTo(39.5682f, 15.5949f, 39.5f, 15.9262f, 39.5f, 16f)
                curveTo(39.5f, 16.8284f, 38.8284f, 17.5f, 38f, 17.5f)
                curveTo(37.1716f, 17.5f, 36.5f, 16.8284f, 36.5f, 16f)
                close()
                // The hole's points lie at y 7.46 and 12.54 and at x 35.46 and 40.54. It winds
                // opposite to the outer contour, so under NonZero it stays empty.
                moveTo(38f, 7.45996f)
                curveTo(37.6391f, 7.92925f, 37.2343f, 8.38681f, 36.8105f, 8.81055f)
                curveTo(36.3868f, 9.23429f, 35.9292f, 9.63913f, 35.46f, 10f)
                curveTo(35.9292f, 10.3609f, 36.3868f, 10.7657f, 36.8105f, 11.1895f)
                curveTo(37.2341f, 11.613f, 37.6392f, 12.07f, 38f, 12.5391f)
                curveTo(38.3608f, 12.07f, 38.7659f, 11.613f, 39.1895f, 11.1895f)
                curveTo(39.613f, 10.7659f, 40.07f, 10.3608f, 40.5391f, 10f)
                curveTo(40.07f, 9.63925f, 39.613f, 9.2341f, 39.1895f, 8.81055f)
                curveTo(38.7657f, 8.38681f, 38.3609f, 7.92925f, 38f, 7.45996f)
                close()
            }
        }.build().also { _brightening = it }
    }
/**
 * Holds the built Brightening vector; it is null until the first read.
 */
private var _brightening: ImageVector? = null
/**
 * DrySkin has four paths: a bent stroke on the left, a bent stroke on the right, a tall arch, and
 * a base bar that the arch's legs overlap.
 */
public val MelvovanIcons.HealthGoalsLookFeelYourBest.DrySkin: ImageVector
    get() {
        return _drySkin ?: ImageVector.Builder(
            name = "Melvovan.HealthGoalsLookFeelYourBest.DrySkin",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Vertical stroke between x 6.5 and 9.5 with a cap at (8, 18). It bends into a
            // horizontal stroke between y 26.5 and 29.5 that ends in a cap at (18, 28).
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(6.5f, 20.5f)
                verticalLineTo(18f)
                curveTo(6.5f, 17.1716f, 7.17157f, 16.5f, 8f, 16.5f)
                curveTo(8.82843f, 16.5f, 9.5f, 17.1716f, 9.5f, 18f)
                verticalLineTo(20.5f)
                // The inner bend is a quarter circle of radius 6 around (15.5, 20.5), from (9.5,
                // 20.5) to (15.5, 26.5). The outer bend uses radius 9 around the same centre,
                // which keeps the stroke 3 units thick through the turn.
                curveTo(9.5f, 22.0913f, 10.1326f, 23.617f, 11.2578f, 24.7422f)
                curveTo(12.383f, 25.8674f, 13.9087f, 26.5f, 15.5f, 26.5f)
                horizontalLineTo(18f)
                curveTo(18.8284f, 26.5f, 19.5f, 27.1716f, 19.5f, 28f)
                curveTo(19.5f, 28.8284f, 18.8284f, 29.5f, 18f, 29.5f)
                horizontalLineTo(15.5f)
                curveTo(13.1131f, 29.5f, 10.8236f, 28.5521f, 9.13574f, 26.8643f)
                curveTo(7.44792f, 25.1764f, 6.5f, 22.8869f, 6.5f, 20.5f)
                close()
            }
            // Vertical stroke between x 38.5 and 41.5 from a cap at (40, 15) down to y 26.25. It
            // curves into a horizontal stroke between y 31.5 and 34.5 that ends in a cap at (30,
            // 33).
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(38.5f, 26.25f)
                verticalLineTo(15f)
                curveTo(38.5f, 14.1716f, 39.1716f, 13.5f, 40f, 13.5f)
                curveTo(40.8284f, 13.5f, 41.5f, 14.1716f, 41.5f, 15f)
                verticalLineTo(26.25f)
                curveTo(41.5f, 28.4921f, 40.5088f, 30.6057f, 38.8066f, 32.1377f)
                curveTo(37.1096f, 33.665f, 34.8389f, 34.5f, 32.5f, 34.5f)
                horizontalLineTo(30f)
                curveTo(29.1716f, 34.5f, 28.5f, 33.8284f, 28.5f, 33f)
                curveTo(28.5f, 32.1716f, 29.1716f, 31.5f, 30f, 31.5f)
                horizontalLineTo(32.5f)
                curveTo(34.1393f, 31.5f, 35.6838f, 30.9126f, 36.7998f, 29.9082f)
                curveTo(37.9106f, 28.9085f, 38.5f, 27.5883f, 38.5f, 26.25f)
                close()
            }
            // Arch whose legs run between x 16.5 and 19.5 and between x 28.5 and 31.5, from y 8.44
            // down to caps centred at (18, 44) and (30, 44). Its dome peaks at y 2.5 on the
            // outside and y 5.5 on the inside, at x 24.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(28.5f, 44f)
                verticalLineTo(8.44434f)
                // Inner side of the dome: two curves from the right leg over (24, 5.5) to the left
                // leg, 3 units inside the outer curve.
                curveTo(28.5f, 7.83356f, 28.174f, 7.1175f, 27.3496f, 6.50684f)
                curveTo(26.5173f, 5.89038f, 25.3155f, 5.5f, 24f, 5.5f)
                curveTo(22.6845f, 5.5f, 21.4827f, 5.89038f, 20.6504f, 6.50684f)
                curveTo(19.826f, 7.1175f, 19.5f, 7.83356f, 19.5f, 8.44434f)
                verticalLineTo(44f)
                curveTo(19.5f, 44.8284f, 18.8284f, 45.5f, 18f, 45.5f)
                curveTo(17.1716f, 45.5f, 16.5f, 44.8284f, 16.5f, 44f)
                verticalLineTo(8.44434f)
                curveTo(16.5f, 6.69782f, 17.4385f, 5.15294f, 18.8643f, 4.09668f)
                curveTo(20.2823f, 3.04625f, 22.133f, 2.5f, 24f, 2.5f)
                curveTo(25.867f, 2.5f, 27.7177f, 3.04625f, 29.1357f, 4.09668f)
                curveTo(30.5615f, 5.15294f, 31.5f, 6.69782f, 31.5f, 8.44434f)
                verticalLineTo(44f)
                curveTo(31.5f, 44.8284f, 30.8284f, 45.5f, 30f, 45.5f)
                curveTo(29.1716f, 45.5f, 28.5f, 44.8284f, 28.5f, 44f)
                close()
            }
            // Base bar between y 42.5 and 45.5, straight from x 10 to 38, with caps that reach x
            // 8.5 and 39.5. The arch legs also reach y 45.5, so both paths paint that region in
            // the same colour.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(38f, 42.5f)
                curveTo(38.8284f, 42.5f, 39.5f, 43.1716f, 39.5f, 44f)
                curveTo(39.5f, 44.8284f, 38.8284f, 45.5f, 38f, 45.5f)
                horizontalLineTo(10f)
                curveTo(9.17157f, 45.5f, 8.5f, 44.8284f, 8.5f, 44f)
                curveTo(8.5f, 43.1716f, 9.17157f, 42.5f, 10f, 42.5f)
                horizontalLineTo(38f)
                close()
            }
        }.build().also { _drySkin = it }
    }
/**
 * Holds the built DrySkin vector; it is null until the first read.
 */
private var _drySkin: ImageVector? = null
/**
 * Energy is a single path made of two contours that together form a closed outline 3 units thick.
 */
public val MelvovanIcons.HealthGoalsLookFeelYourBest.Energy: ImageVector
    get() {
        return _energy ?: ImageVector.Builder(
            name = "Melvovan.HealthGoalsLookFeelYourBest.Energy",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Both contours belong to one path, so NonZero compares their windings. The space
            // between them fills, and the area inside the inner one stays empty.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                // The inner contour comes first: it climbs the line x 26.09 from y 19.94 to 6.03.
                // The outer contour later descends the parallel line x 29.09, giving a wall 3
                // units thick there and opposite windings.
                moveTo(26.0947f, 19.9399f)
                verticalLineTo(6.03464f)
                curveTo(26.0947f, 5.67857f, 25.921f, 5.54812f, 25.8437f, 5.51511f)
                curveTo(25.8001f, 5.49649f, 25.7743f, 5.50007f, 25.7646f, 5.50242f)
                curveTo(25.7646f, 5.50242f, 25.7114f, 5.51231f, 25.6309f, 5.6157f)
                lineTo(11.6348f, 23.5815f)
                curveTo(11.4922f, 23.7647f, 11.4566f, 24.0321f, 11.5557f, 24.2798f)
                curveTo(11.6544f, 24.5261f, 11.7764f, 24.5307f, 11.8008f, 24.5307f)
                horizontalLineTo(18.6084f)
                curveTo(20.596f, 24.5307f, 21.9053f, 26.2885f, 21.9053f, 28.061f)
                verticalLineTo(41.9663f)
                curveTo(21.9053f, 42.3225f, 22.079f, 42.4528f, 22.1562f, 42.4858f)
                curveTo(22.1999f, 42.5044f, 22.2257f, 42.5009f, 22.2353f, 42.4985f)
                curveTo(22.2353f, 42.4985f, 22.2886f, 42.4886f, 22.3691f, 42.3852f)
                lineTo(36.3652f, 24.4194f)
                curveTo(36.5078f, 24.2362f, 36.5434f, 23.9688f, 36.4443f, 23.7212f)
                curveTo(36.3456f, 23.4749f, 36.2238f, 23.4702f, 36.1992f, 23.4702f)
                horizontalLineTo(29.3916f)
                curveTo(27.4039f, 23.4702f, 26.0947f, 21.7124f, 26.0947f, 19.9399f)
                close()
                // The outer contour starts 3 units to the right of the inner start, and its left
                // vertical wall sits at x 18.91 against the inner 21.91, also 3 units apart.
                moveTo(29.0947f, 19.9399f)
                curveTo(29.0947f, 20.1428f, 29.1674f, 20.2946f, 29.2441f, 20.3813f)
                curveTo(29.3184f, 20.4652f, 29.3732f, 20.4702f, 29.3916f, 20.4702f)
                horizontalLineTo(36.1992f)
                curveTo(37.7212f, 20.4702f, 38.7848f, 21.4959f, 39.2295f, 22.6069f)
                curveTo(39.6737f, 23.7169f, 39.6104f, 25.135f, 38.7314f, 26.2632f)
                lineTo(24.7353f, 44.229f)
                curveTo(23.7566f, 45.4853f, 22.2361f, 45.7806f, 20.9805f, 45.2456f)
                curveTo(19.758f, 44.7245f, 18.9053f, 43.4816f, 18.9053f, 41.9663f)
                verticalLineTo(28.061f)
                curveTo(18.9053f, 27.8581f, 18.8326f, 27.7063f, 18.7559f, 27.6196f)
                curveTo(18.6816f, 27.5357f, 18.6267f, 27.5307f, 18.6084f, 27.5307f)
                horizontalLineTo(11.8008f)
                curveTo(10.2788f, 27.5307f, 9.21514f, 26.505f, 8.7705f, 25.394f)
                curveTo(8.32629f, 24.284f, 8.38964f, 22.866f, 9.26855f, 21.7378f)
                lineTo(23.2646f, 3.77195f)
                curveTo(24.2434f, 2.51556f, 25.7639f, 2.2203f, 27.0195f, 2.75535f)
                curveTo(28.2419f, 3.27637f, 29.0947f, 4.51933f, 29.0947f, 6.03464f)
                verticalLineTo(19.9399f)
                close()
            }
        }.build().also { _energy = it }
    }
/**
 * Holds the built Energy vector; it is null until the first read.
 */
private var _energy: ImageVector? = null
/**
 * HairSkin reuses Acne's band and eight dots, plus one shape with a hole in place of Acne's bars
 * and centre shape.
 */
public val MelvovanIcons.HealthGoalsLookFeelYourBest.HairSkin: ImageVector
    get() {
        return _hairSkin ?: ImageVector.Builder(
            name = "Melvovan.HealthGoalsLookFeelYourBest.HairSkin",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Same band as Acne's first path, with every y shifted by +0.0006 (23.5181 becomes
            // 23.5187). The two are separate copies, so editing one leaves the other unchanged.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(13.2883f, 23.5187f)
                curveTo(13.8031f, 23.5181f, 14.3003f, 23.6884f, 14.7043f, 23.9982f)
                lineTo(14.8723f, 24.1398f)
                lineTo(15.0256f, 24.2961f)
                curveTo(15.3164f, 24.6222f, 15.5091f, 25.0236f, 15.5832f, 25.4533f)
                lineTo(15.6105f, 25.6701f)
                curveTo(15.7751f, 27.8031f, 16.7317f, 29.7942f, 18.2873f, 31.2443f)
                curveTo(19.8429f, 32.6943f, 21.883f, 33.4982f, 23.9982f, 33.4982f)
                curveTo(26.1133f, 33.4981f, 28.1528f, 32.6942f, 29.7082f, 31.2443f)
                curveTo(31.264f, 29.7941f, 32.2216f, 27.8033f, 32.3859f, 25.6701f)
                curveTo(32.4311f, 25.0862f, 32.6937f, 24.5394f, 33.1242f, 24.1398f)
                lineTo(33.2912f, 23.9982f)
                curveTo(33.6952f, 23.6883f, 34.1924f, 23.5191f, 34.7072f, 23.5197f)
                lineTo(43.0012f, 23.5187f)
                curveTo(43.8296f, 23.5187f, 44.5012f, 24.1903f, 44.5012f, 25.0187f)
                curveTo(44.5012f, 25.8471f, 43.8296f, 26.5187f, 43.0012f, 26.5187f)
                horizontalLineTo(35.3107f)
                curveTo(34.9631f, 29.1643f, 33.7102f, 31.6145f, 31.7531f, 33.4386f)
                curveTo(29.6445f, 35.4042f, 26.8754f, 36.4981f, 23.9982f, 36.4982f)
                curveTo(21.1209f, 36.4982f, 18.3512f, 35.4043f, 16.2424f, 33.4386f)
                curveTo(14.2854f, 31.6145f, 13.0324f, 29.1643f, 12.6848f, 26.5187f)
                horizontalLineTo(5.00116f)
                curveTo(4.17273f, 26.5187f, 3.50116f, 25.8471f, 3.50116f, 25.0187f)
                curveTo(3.50116f, 24.1903f, 4.17273f, 23.5187f, 5.00116f, 23.5187f)
                horizontalLineTo(13.2883f)
                close()
            }
            // Closed outline with a hole. The outer contour runs top, right, bottom, left on
            // screen, and the inner contour runs top, left, bottom, right, so NonZero leaves the
            // inner region empty.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(28.7597f, 5.50795f)
                curveTo(29.1384f, 5.54323f, 29.5021f, 5.67155f, 29.8193f, 5.88002f)
                lineTo(29.9736f, 5.99037f)
                lineTo(30.1191f, 6.11341f)
                curveTo(30.3976f, 6.37017f, 30.6087f, 6.691f, 30.7353f, 7.04701f)
                lineTo(30.792f, 7.22767f)
                lineTo(30.833f, 7.41224f)
                curveTo(30.9116f, 7.84491f, 30.8657f, 8.29246f, 30.7002f, 8.70326f)
                lineTo(30.7011f, 8.70424f)
                curveTo(28.5675f, 13.9991f, 28.7909f, 16.4863f, 29.3154f, 18.1007f)
                curveTo(29.6174f, 19.0302f, 29.9941f, 19.6558f, 30.4541f, 20.6691f)
                curveTo(30.8868f, 21.6225f, 31.2812f, 22.7256f, 31.2841f, 24.1554f)
                lineTo(31.2783f, 24.5158f)
                curveTo(31.2459f, 25.3545f, 31.0697f, 26.1829f, 30.7558f, 26.963f)
                curveTo(30.3972f, 27.8543f, 29.8663f, 28.6661f, 29.1933f, 29.3507f)
                curveTo(28.5202f, 30.0354f, 27.7183f, 30.5793f, 26.834f, 30.9503f)
                curveTo(25.9494f, 31.3214f, 24.9997f, 31.5117f, 24.041f, 31.5109f)
                curveTo(24.0182f, 31.5109f, 23.9954f, 31.511f, 23.9726f, 31.5099f)
                curveTo(22.0794f, 31.4211f, 20.2882f, 30.6265f, 18.9463f, 29.2843f)
                curveTo(17.6239f, 27.9618f, 16.8322f, 26.2002f, 16.7129f, 24.3331f)
                curveTo(16.1172f, 19.7783f, 17.7882f, 15.8947f, 20.0293f, 12.84f)
                curveTo(22.2668f, 9.79014f, 25.1446f, 7.46243f, 27.1543f, 5.96009f)
                lineTo(27.3115f, 5.85267f)
                curveTo(27.6868f, 5.61749f, 28.123f, 5.49339f, 28.5693f, 5.49818f)
                lineTo(28.7597f, 5.50795f)
                close()
                // The inner contour's top point at (27.09, 9.82) sits about 4.3 units below the
                // outer top near y 5.5. The wall is thicker there than at the sides.
                moveTo(27.0918f, 9.82142f)
                curveTo(25.5312f, 11.1148f, 23.8359f, 12.723f, 22.4482f, 14.6144f)
                curveTo(20.5498f, 17.2019f, 19.2967f, 20.2208f, 19.6513f, 23.6408f)
                lineTo(19.6904f, 23.9738f)
                lineTo(19.7011f, 24.0919f)
                curveTo(19.7631f, 25.2528f, 20.2514f, 26.347f, 21.0674f, 27.1632f)
                curveTo(21.8737f, 27.9697f, 22.9437f, 28.4472f, 24.0732f, 28.5099f)
                curveTo(24.6221f, 28.5065f, 25.1655f, 28.3965f, 25.6728f, 28.1837f)
                curveTo(26.1894f, 27.967f, 26.6589f, 27.6488f, 27.0537f, 27.2472f)
                curveTo(27.4485f, 26.8455f, 27.7612f, 26.3684f, 27.9726f, 25.8429f)
                curveTo(28.1839f, 25.3176f, 28.2901f, 24.755f, 28.2841f, 24.1876f)
                curveTo(28.2841f, 24.1825f, 28.2842f, 24.1772f, 28.2841f, 24.172f)
                curveTo(28.2841f, 23.3325f, 28.067f, 22.6691f, 27.7216f, 21.9083f)
                curveTo(27.4018f, 21.2038f, 26.831f, 20.1638f, 26.4619f, 19.0275f)
                curveTo(25.7581f, 16.8609f, 25.6505f, 14.1524f, 27.0918f, 9.82142f)
                close()
            }
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                // The dots repeat Acne's, each shifted by +0.0006 in y, at the same x positions: 7
                // and 41 in the upper pair, 7, 17, 31 and 41 in the bottom row, and 12 and 36 in
                // the middle pair.
                moveTo(5.50116f, 32.9625f)
                verticalLineTo(32.943f)
                curveTo(5.50116f, 32.1146f, 6.17273f, 31.443f, 7.00116f, 31.443f)
                curveTo(7.82959f, 31.443f, 8.50116f, 32.1146f, 8.50116f, 32.943f)
                verticalLineTo(32.9625f)
                curveTo(8.50116f, 33.791f, 7.82959f, 34.4625f, 7.00116f, 34.4625f)
                curveTo(6.17273f, 34.4625f, 5.50116f, 33.791f, 5.50116f, 32.9625f)
                close()
            }
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(39.5012f, 32.9625f)
                verticalLineTo(32.943f)
                curveTo(39.5012f, 32.1146f, 40.1727f, 31.443f, 41.0012f, 31.443f)
                curveTo(41.8296f, 31.443f, 42.5012f, 32.1146f, 42.5012f, 32.943f)
                verticalLineTo(32.9625f)
                curveTo(42.5012f, 33.791f, 41.8296f, 34.4625f, 41.0012f, 34.4625f)
                curveTo(40.1727f, 34.4625f, 39.5012f, 33.791f, 39.5012f, 32.9625f)
                close()
            }
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(5.50116f, 41.0026f)
                verticalLineTo(40.983f)
                curveTo(5.50116f, 40.1546f, 6.17273f, 39.483f, 7.00116f, 39.483f)
                curveTo(7.82959f, 39.483f, 8.50116f, 40.1546f, 8.50116f, 40.983f)
                verticalLineTo(41.0026f)
                curveTo(8.50116f, 41.831f, 7.82959f, 42.5026f, 7.00116f, 42.5026f)
                curveTo(6.17273f, 42.5026f, 5.50116f, 41.831f, 5.50116f, 41.0026f)
                close()
            }
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(15.5f, 41.0026f)
                verticalLineTo(40.983f)
                curveTo(15.5f, 40.1546f, 16.1716f, 39.483f, 17f, 39.483f)
                curveTo(17.8284f, 39.483f, 18.5f, 40.1546f, 18.5f, 40.983f)
                verticalLineTo(41.0026f)
                curveTo(18.5f, 41.831f, 17.8284f, 42.5026f, 17f, 42.5026f)
                curveTo(16.1716f, 42.5026f, 15.5f, 41.831f, 15.5f, 41.0026f)
                close()
            }
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(29.5012f, 41.0026f)
                verticalLineTo(40.983f)
                curveTo(29.5012f, 40.1546f, 30.1727f, 39.483f, 31.0012f, 39.483f)
                curveTo(31.8296f, 39.483f, 32.5012f, 40.1546f, 32.5012f, 40.983f)
                verticalLineTo(41.0026f)
                curveTo(32.5012f, 41.831f, 31.8296f, 42.5026f, 31.0012f, 42.5026f)
                curveTo(30.1727f, 42.5026f, 29.5012f, 41.831f, 29.5012f, 41.0026f)
                close()
            }
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(39.5012f, 41.0026f)
                verticalLineTo(40.983f)
                curveTo(39.5012f, 40.1546f, 40.1727f, 39.483f, 41.0012f, 39.483f)
                curveTo(41.8296f, 39.483f, 42.5012f, 40.1546f, 42.5012f, 40.983f)
                verticalLineTo(41.0026f)
                curveTo(42.5012f, 41.831f, 41.8296f, 42.5026f, 41.0012f, 42.5026f)
                curveTo(40.1727f, 42.5026f, 39.5012f, 41.831f, 39.5012f, 41.0026f)
                close()
            }
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(10.5012f, 36.9826f)
                verticalLineTo(36.963f)
                curveTo(10.5012f, 36.1346f, 11.1727f, 35.463f, 12.0012f, 35.463f)
                curveTo(12.8296f, 35.463f, 13.5012f, 36.1346f, 13.5012f, 36.963f)
                verticalLineTo(36.9826f)
                curveTo(13.5012f, 37.811f, 12.8296f, 38.4826f, 12.0012f, 38.4826f)
                curveTo(11.1727f, 38.4826f, 10.5012f, 37.811f, 10.5012f, 36.9826f)
                close()
            }
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(34.5012f, 36.9826f)
                verticalLineTo(36.963f)
                curveTo(34.5012f, 36.1346f, 35.1727f, 35.463f, 36.0012f, 35.463f)
                curveTo(36.8296f, 35.463f, 37.5012f, 36.1346f, 37.5012f, 36.963f)
                verticalLineTo(36.9826f)
                curveTo(37.5012f, 37.811f, 36.8296f, 38.4826f, 36.0012f, 38.4826f)
                curveTo(35.1727f, 38.4826f, 34.5012f, 37.811f, 34.5012f, 36.9826f)
                close()
            }
        }.build().also { _hairSkin = it }
    }
/**
 * Holds the built HairSkin vector; it is null until the first read.
 */
private var _hairSkin: ImageVector? = null
/**
 * HairTreatments has four paths: a rounded outline with a hole, a ring, a vertical capsule, and a
 * long U-shaped stroke.
 */
public val MelvovanIcons.HealthGoalsLookFeelYourBest.HairTreatments: ImageVector
    get() {
        return _hairTreatments ?: ImageVector.Builder(
            name = "Melvovan.HealthGoalsLookFeelYourBest.HairTreatments",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // This path's inner contour comes before its outer one; the order does not matter,
            // because NonZero depends only on the two windings being opposite.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                // The inner contour runs right, top, left, bottom on screen. Its right edge at x
                // 42.5 and its left extreme at x 5.5 sit 3 units inside the outer contour's 45.5
                // and 2.5.
                moveTo(42.5f, 10.8559f)
                curveTo(42.5f, 9.8438f, 41.7814f, 9.04915f, 40.9043f, 8.92528f)
                lineTo(16.9512f, 5.5952f)
                curveTo(10.9443f, 4.75923f, 5.5f, 9.59158f, 5.5f, 16.0005f)
                curveTo(5.50012f, 22.4459f, 11.0028f, 27.2864f, 17.0361f, 26.393f)
                lineTo(40.9199f, 22.8579f)
                horizontalLineTo(40.9219f)
                curveTo(41.7885f, 22.7304f, 42.4998f, 21.9411f, 42.5f, 20.9341f)
                verticalLineTo(10.8559f)
                close()
                // The outer contour runs right, bottom, left, top, which is opposite to the inner
                // one; this is what makes the inside a hole.
                moveTo(45.5f, 20.9341f)
                curveTo(45.4998f, 23.3534f, 43.7714f, 25.4718f, 41.3584f, 25.8266f)
                lineTo(41.3574f, 25.8257f)
                lineTo(17.4756f, 29.3608f)
                curveTo(9.51793f, 30.5391f, 2.50012f, 24.1624f, 2.5f, 16.0005f)
                curveTo(2.5f, 7.88461f, 9.4423f, 1.52214f, 17.3643f, 2.62449f)
                lineTo(41.3174f, 5.95457f)
                horizontalLineTo(41.3193f)
                curveTo(43.7482f, 6.29536f, 45.5f, 8.4189f, 45.5f, 10.8559f)
                verticalLineTo(20.9341f)
                close()
            }
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                // Ring centred at (16, 16). The outer contour passes (12.11, 12.11), 3.89 units
                // from the centre on each axis, which is 5.5 along the diagonal, so the outer
                // radius is 5.5.
                moveTo(12.1113f, 12.1118f)
                curveTo(14.2592f, 9.96392f, 17.7408f, 9.96391f, 19.8887f, 12.1118f)
                lineTo(20.084f, 12.3169f)
                curveTo(22.0346f, 14.4759f, 21.9694f, 17.8084f, 19.8887f, 19.8891f)
                curveTo(17.7408f, 22.037f, 14.2592f, 22.037f, 12.1113f, 19.8891f)
                curveTo(9.96345f, 17.7413f, 9.96344f, 14.2597f, 12.1113f, 12.1118f)
                close()
                // The inner contour passes (14.23, 14.23), which is 2.5 from the centre along the
                // diagonal. The ring is therefore 3 units wide, and this contour's opposite
                // winding keeps the middle empty.
                moveTo(17.5781f, 14.061f)
                curveTo(16.5962f, 13.2601f, 15.1478f, 13.3176f, 14.2324f, 14.2329f)
                curveTo(13.2561f, 15.2092f, 13.2561f, 16.7917f, 14.2324f, 17.768f)
                curveTo(15.2087f, 18.7444f, 16.7913f, 18.7444f, 17.7676f, 17.768f)
                curveTo(18.6829f, 16.8527f, 18.7404f, 15.4043f, 17.9395f, 14.4223f)
                lineTo(17.7676f, 14.2329f)
                lineTo(17.5781f, 14.061f)
                close()
            }
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                // Vertical capsule between x 34.5 and 37.5: straight from y 7 to 25, with caps
                // that reach y 5.5 and 26.5. It spans the top and bottom walls of the outline,
                // which are painted by a separate path.
                moveTo(34.5f, 25.0005f)
                verticalLineTo(7.00047f)
                curveTo(34.5f, 6.17204f, 35.1716f, 5.50047f, 36f, 5.50047f)
                curveTo(36.8284f, 5.50047f, 37.5f, 6.17204f, 37.5f, 7.00047f)
                verticalLineTo(25.0005f)
                curveTo(37.5f, 25.8289f, 36.8284f, 26.5005f, 36f, 26.5005f)
                curveTo(35.1716f, 26.5005f, 34.5f, 25.8289f, 34.5f, 25.0005f)
                close()
            }
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                // U-shaped stroke whose two upper ends are rounded caps near (24, 26.6) and (14,
                // 27.2). Its bottom reaches y 45.5, and its inner edge meets y 42.5.
                moveTo(23.1865f, 25.5161f)
                curveTo(24.0061f, 25.3973f, 24.7666f, 25.9651f, 24.8857f, 26.7847f)
                curveTo(25.1511f, 28.6117f, 25.4152f, 30.6811f, 25.6738f, 32.7143f)
                curveTo(25.9333f, 34.7544f, 26.1879f, 36.7571f, 26.4365f, 38.4761f)
                curveTo(26.9778f, 42.2139f, 24.0339f, 45.5004f, 20.2734f, 45.5005f)
                curveTo(17.1944f, 45.5005f, 14.5532f, 43.273f, 14.1104f, 40.2221f)
                curveTo(13.8801f, 38.6285f, 13.6035f, 36.486f, 13.3242f, 34.3198f)
                curveTo(13.0439f, 32.1461f, 12.7604f, 29.9451f, 12.5146f, 28.2114f)
                curveTo(12.3984f, 27.3913f, 12.969f, 26.6316f, 13.7891f, 26.5151f)
                curveTo(14.6092f, 26.3989f, 15.3689f, 26.9695f, 15.4854f, 27.7895f)
                curveTo(15.7343f, 29.5462f, 16.0204f, 31.7692f, 16.2998f, 33.936f)
                curveTo(16.5802f, 36.1102f, 16.8538f, 38.2264f, 17.0801f, 39.7925f)
                curveTo(17.3039f, 41.3315f, 18.648f, 42.5005f, 20.2734f, 42.5005f)
                curveTo(22.2619f, 42.5004f, 23.7381f, 40.7796f, 23.4668f, 38.9057f)
                curveTo(23.2137f, 37.1561f, 22.9567f, 35.1252f, 22.6982f, 33.0932f)
                curveTo(22.4389f, 31.0542f, 22.1778f, 29.0122f, 21.917f, 27.2163f)
                curveTo(21.7979f, 26.3965f, 22.3667f, 25.6352f, 23.1865f, 25.5161f)
                close()
            }
        }.build().also { _hairTreatments = it }
    }
/**
 * Holds the built HairTreatments vector; it is null until the first read.
 */
private var _hairTreatments: ImageVector? = null
/**
 * LipCare has two paths: a thin curved band across the middle and a wide outline with a hole.
 */
public val MelvovanIcons.HealthGoalsLookFeelYourBest.LipCare: ImageVector
    get() {
        return _lipCare ?: ImageVector.Builder(
            name = "Melvovan.HealthGoalsLookFeelYourBest.LipCare",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Curved band with rounded ends at x 2.5 and 45.5. Its top edge uses control points at
            // y 22.8562 and its bottom edge at y 25.857, so both edges sag by the same amount.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(43.9355f, 22.2881f)
                curveTo(44.7631f, 22.2527f, 45.4634f, 22.8942f, 45.499f, 23.7217f)
                curveTo(45.5344f, 24.5493f, 44.892f, 25.2496f, 44.0644f, 25.2852f)
                // Lower edge. With both control points at y 25.857 and ends at 25.2852, the
                // midpoint falls at 0.25 × 25.2852 + 0.75 × 25.857 ≈ 25.71. The upper edge gives
                // 0.25 × 22.2881 + 0.75 × 22.8562 ≈ 22.71, so the band stays 3.0 thick in the
                // middle, the same as at its ends.
                curveTo(30.7053f, 25.857f, 17.2947f, 25.857f, 3.93554f, 25.2852f)
                curveTo(3.10801f, 25.2496f, 2.46555f, 24.5493f, 2.50097f, 23.7217f)
                curveTo(2.53661f, 22.8942f, 3.23691f, 22.2527f, 4.06445f, 22.2881f)
                curveTo(17.3379f, 22.8562f, 30.6621f, 22.8562f, 43.9355f, 22.2881f)
                close()
            }
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                // Outer contour running top-right, right, bottom, left, top on screen. It reaches
                // x 2.5 to 45.5 and y 12.5 to 35.5, with a dip to y 14.41 at x 24 on top.
                moveTo(31.2734f, 12.5f)
                curveTo(33.4229f, 12.5f, 35.0857f, 13.1451f, 36.4287f, 14.1562f)
                curveTo(37.7258f, 15.1329f, 38.6699f, 16.4131f, 39.458f, 17.5596f)
                curveTo(40.2914f, 18.772f, 40.926f, 19.7874f, 41.7139f, 20.6201f)
                curveTo(42.4526f, 21.401f, 43.233f, 21.9101f, 44.2578f, 22.0889f)
                curveTo(44.9364f, 22.2073f, 45.447f, 22.7729f, 45.4961f, 23.46f)
                curveTo(45.5451f, 24.147f, 45.1197f, 24.7796f, 44.4648f, 24.9932f)
                curveTo(43.3782f, 25.3477f, 42.5115f, 26.0294f, 41.5537f, 27.0234f)
                curveTo(41.0662f, 27.5293f, 40.5965f, 28.0716f, 40.0469f, 28.6865f)
                curveTo(39.5099f, 29.2874f, 38.9186f, 29.9322f, 38.248f, 30.5693f)
                curveTo(35.4658f, 33.2129f, 31.5231f, 35.5f, 24f, 35.5f)
                curveTo(16.4769f, 35.5f, 12.5342f, 33.2129f, 9.75195f, 30.5693f)
                curveTo(9.08139f, 29.9322f, 8.49011f, 29.2874f, 7.95312f, 28.6865f)
                curveTo(7.4035f, 28.0716f, 6.93375f, 27.5293f, 6.44628f, 27.0234f)
                curveTo(5.48846f, 26.0294f, 4.62183f, 25.3477f, 3.53515f, 24.9932f)
                curveTo(2.88027f, 24.7796f, 2.4549f, 24.147f, 2.5039f, 23.46f)
                curveTo(2.5531f, 22.7728f, 3.06439f, 22.207f, 3.74316f, 22.0889f)
                curveTo(4.77167f, 21.9098f, 5.55339f, 21.4002f, 6.29199f, 20.6201f)
                curveTo(7.07992f, 19.7879f, 7.71458f, 18.7727f, 8.54687f, 17.5605f)
                curveTo(9.33387f, 16.4144f, 10.2762f, 15.1341f, 11.5723f, 14.1572f)
                curveTo(12.9145f, 13.1456f, 14.5768f, 12.5f, 16.7266f, 12.5f)
                curveTo(19.1975f, 12.5f, 20.527f, 13.061f, 21.6064f, 13.6289f)
                curveTo(22.5642f, 14.1328f, 22.9721f, 14.4131f, 24f, 14.4131f)
                curveTo(25.0279f, 14.4131f, 25.4358f, 14.1328f, 26.3935f, 13.6289f)
                curveTo(27.473f, 13.061f, 28.8025f, 12.5f, 31.2734f, 12.5f)
                close()
                // Inner contour, 3 units inside on top (15.5 against 12.5) and bottom (32.5
                // against 35.5). It runs top, left, bottom, right, which is opposite to the outer
                // contour, so the inside stays empty.
                moveTo(31.2734f, 15.5f)
                curveTo(29.3813f, 15.5f, 28.5288f, 15.8955f, 27.79f, 16.2842f)
                curveTo(26.9295f, 16.7369f, 25.882f, 17.4131f, 24f, 17.4131f)
                curveTo(22.1179f, 17.4131f, 21.0705f, 16.7369f, 20.21f, 16.2842f)
                curveTo(19.4711f, 15.8955f, 18.6186f, 15.5f, 16.7266f, 15.5f)
                curveTo(15.2397f, 15.5f, 14.209f, 15.9264f, 13.3779f, 16.5527f)
                curveTo(12.5008f, 17.2138f, 11.7891f, 18.1379f, 11.0195f, 19.2588f)
                curveTo(10.2952f, 20.3137f, 9.46935f, 21.6278f, 8.4707f, 22.6826f)
                curveTo(8.11686f, 23.0564f, 7.72963f, 23.409f, 7.30273f, 23.7266f)
                curveTo(7.77231f, 24.1097f, 8.20192f, 24.5226f, 8.60644f, 24.9424f)
                curveTo(9.14559f, 25.5019f, 9.67989f, 26.1163f, 10.1904f, 26.6875f)
                curveTo(10.7136f, 27.2728f, 11.239f, 27.8441f, 11.8184f, 28.3945f)
                curveTo(14.0361f, 30.5018f, 17.2365f, 32.5f, 24f, 32.5f)
                curveTo(30.7635f, 32.5f, 33.9639f, 30.5018f, 36.1816f, 28.3945f)
                curveTo(36.761f, 27.8441f, 37.2864f, 27.2728f, 37.8096f, 26.6875f)
                curveTo(38.3201f, 26.1163f, 38.8544f, 25.5019f, 39.3935f, 24.9424f)
                curveTo(39.7985f, 24.5221f, 40.2281f, 24.1081f, 40.6982f, 23.7246f)
                curveTo(40.2729f, 23.4075f, 39.8869f, 23.0554f, 39.5342f, 22.6826f)
                curveTo(38.5366f, 21.6282f, 37.7103f, 20.3134f, 36.9853f, 19.2588f)
                curveTo(36.2152f, 18.1385f, 35.5031f, 17.214f, 34.625f, 16.5527f)
                curveTo(33.7927f, 15.926f, 32.7603f, 15.5f, 31.2734f, 15.5f)
                close()
            }
        }.build().also { _lipCare = it }
    }
/**
 * Holds the built LipCare vector; it is null until the first read.
 */
private var _lipCare: ImageVector? = null
/**
 * Massage has five paths: two rings, a bar with a bent leg, a plain bar, and a jointed stroke.
 */
public val MelvovanIcons.HealthGoalsLookFeelYourBest.Massage: ImageVector
    get() {
        return _massage ?: ImageVector.Builder(
            name = "Melvovan.HealthGoalsLookFeelYourBest.Massage",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Ring centred at (8, 32). The first subpath is the inner circle of radius 2.5, and
            // the second is the outer circle of radius 5.5, giving a ring 3 units wide.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(10.5f, 32f)
                curveTo(10.5f, 31.337f, 10.2364f, 30.7013f, 9.76758f, 30.2324f)
                curveTo(9.29874f, 29.7636f, 8.66304f, 29.5f, 8f, 29.5f)
                curveTo(7.33696f, 29.5f, 6.70126f, 29.7636f, 6.23242f, 30.2324f)
                curveTo(5.76358f, 30.7013f, 5.5f, 31.337f, 5.5f, 32f)
                lineTo(5.5127f, 32.2471f)
                curveTo(5.56952f, 32.8194f, 5.82219f, 33.3573f, 6.23242f, 33.7676f)
                curveTo(6.70126f, 34.2364f, 7.33696f, 34.5f, 8f, 34.5f)
                curveTo(8.66304f, 34.5f, 9.29874f, 34.2364f, 9.76758f, 33.7676f)
                curveTo(10.2364f, 33.2987f, 10.5f, 32.663f, 10.5f, 32f)
                close()
                // The outer circle runs right, bottom, left, top, while the inner one ran right,
                // top, left, bottom. The opposite windings leave the inside empty.
                moveTo(13.5f, 32f)
                curveTo(13.5f, 33.4587f, 12.9201f, 34.8572f, 11.8887f, 35.8887f)
                curveTo(10.8572f, 36.9201f, 9.45869f, 37.5f, 8f, 37.5f)
                curveTo(6.54131f, 37.5f, 5.14278f, 36.9201f, 4.11133f, 35.8887f)
                curveTo(3.14428f, 34.9216f, 2.57421f, 33.632f, 2.50684f, 32.2725f)
                lineTo(2.5f, 32f)
                curveTo(2.5f, 30.5413f, 3.07988f, 29.1428f, 4.11133f, 28.1113f)
                curveTo(5.14278f, 27.0799f, 6.54131f, 26.5f, 8f, 26.5f)
                curveTo(9.45869f, 26.5f, 10.8572f, 27.0799f, 11.8887f, 28.1113f)
                curveTo(12.9201f, 29.1428f, 13.5f, 30.5413f, 13.5f, 32f)
                close()
            }
            // Second ring, centred at (18, 8), with the same radii of 2.5 and 5.5 and the same
            // inner-then-outer order and opposite windings.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(20.5f, 8f)
                curveTo(20.5f, 7.33696f, 20.2364f, 6.70126f, 19.7676f, 6.23242f)
                curveTo(19.3573f, 5.82219f, 18.8194f, 5.56952f, 18.2471f, 5.5127f)
                lineTo(18f, 5.5f)
                curveTo(17.337f, 5.5f, 16.7013f, 5.76358f, 16.2324f, 6.23242f)
                curveTo(15.7636f, 6.70126f, 15.5f, 7.33696f, 15.5f, 8f)
                lineTo(15.5127f, 8.24707f)
                curveTo(15.5695f, 8.81937f, 15.8222f, 9.35735f, 16.2324f, 9.76758f)
                curveTo(16.7013f, 10.2364f, 17.337f, 10.5f, 18f, 10.5f)
                curveTo(18.663f, 10.5f, 19.2987f, 10.2364f, 19.7676f, 9.76758f)
                curveTo(20.2364f, 9.29874f, 20.5f, 8.66304f, 20.5f, 8f)
                close()
                moveTo(23.5f, 8f)
                curveTo(23.5f, 9.45869f, 22.9201f, 10.8572f, 21.8887f, 11.8887f)
                curveTo(20.8572f, 12.9201f, 19.4587f, 13.5f, 18f, 13.5f)
                curveTo(16.5413f, 13.5f, 15.1428f, 12.9201f, 14.1113f, 11.8887f)
                curveTo(13.1443f, 10.9216f, 12.5742f, 9.63195f, 12.5068f, 8.27246f)
                lineTo(12.5f, 8f)
                curveTo(12.5f, 6.54131f, 13.0799f, 5.14278f, 14.1113f, 4.11133f)
                curveTo(15.1428f, 3.07988f, 16.5413f, 2.5f, 18f, 2.5f)
                lineTo(18.2725f, 2.50684f)
                curveTo(19.632f, 2.57421f, 20.9216f, 3.14428f, 21.8887f, 4.11133f)
                curveTo(22.9201f, 5.14278f, 23.5f, 6.54131f, 23.5f, 8f)
                close()
            }
            // A bar between y 32.5 and 35.5 runs from x 18 to 44 (with its cap, to 45.5). At its
            // left end a leg between x 16.5 and 19.5 drops to about y 40 and turns into a slanted
            // arm that ends in a cap near (9.3, 44).
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(44f, 32.5f)
                curveTo(44.8284f, 32.5f, 45.5f, 33.1716f, 45.5f, 34f)
                curveTo(45.5f, 34.8284f, 44.8284f, 35.5f, 44f, 35.5f)
                horizontalLineTo(19.5f)
                verticalLineTo(40f)
                curveTo(19.5f, 40.5682f, 19.1791f, 41.0877f, 18.6709f, 41.3418f)
                // The slanted arm's edges both fall 1 unit for every 2 across: this one goes from
                // (18.67, 41.34) to (10.67, 45.34), and the other from (16.5, 39.07) to (9.33,
                // 42.66). This keeps the arm a constant width.
                lineTo(10.6709f, 45.3418f)
                curveTo(9.92993f, 45.7123f, 9.02869f, 45.4119f, 8.6582f, 44.6709f)
                curveTo(8.28772f, 43.9299f, 8.58813f, 43.0287f, 9.3291f, 42.6582f)
                lineTo(16.5f, 39.0723f)
                verticalLineTo(34f)
                curveTo(16.5f, 33.1716f, 17.1716f, 32.5f, 18f, 32.5f)
                horizontalLineTo(44f)
                close()
            }
            // Bar between y 38.5 and 41.5, straight from x 24 to 44, with caps that reach x 22.5
            // and 45.5.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(44f, 38.5f)
                curveTo(44.8284f, 38.5f, 45.5f, 39.1716f, 45.5f, 40f)
                curveTo(45.5f, 40.8284f, 44.8284f, 41.5f, 44f, 41.5f)
                horizontalLineTo(24f)
                curveTo(23.1716f, 41.5f, 22.5f, 40.8284f, 22.5f, 40f)
                curveTo(22.5f, 39.1716f, 23.1716f, 38.5f, 24f, 38.5f)
                horizontalLineTo(44f)
                close()
            }
            // Jointed stroke from a cap at (31, 28) up and over to a lower-left cap near (16, 28).
            // Each straight part has parallel edges: slope 4 on the steep pair, and 2 across for
            // every 3 down on the shallow pair.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(29.5f, 28f)
                curveTo(29.5f, 25.9596f, 29.4875f, 23.7059f, 28.8271f, 21.7246f)
                curveTo(28.3424f, 20.2704f, 27.5159f, 18.9898f, 26.0205f, 18.1006f)
                lineTo(24.4551f, 24.3643f)
                curveTo(24.3645f, 24.7261f, 24.1424f, 25.0411f, 23.832f, 25.248f)
                lineTo(17.832f, 29.248f)
                curveTo(17.1427f, 29.7076f, 16.2115f, 29.5213f, 15.752f, 28.832f)
                curveTo(15.2924f, 28.1427f, 15.4787f, 27.2115f, 16.168f, 26.752f)
                lineTo(21.6846f, 23.0732f)
                lineTo(23.5449f, 15.6357f)
                lineTo(23.5908f, 15.4873f)
                curveTo(23.7146f, 15.1471f, 23.9579f, 14.8615f, 24.2783f, 14.6855f)
                curveTo(24.6446f, 14.4845f, 25.0782f, 14.445f, 25.4746f, 14.5771f)
                curveTo(28.9952f, 15.7508f, 30.7997f, 18.1561f, 31.6729f, 20.7754f)
                curveTo(32.5124f, 23.294f, 32.5f, 26.0405f, 32.5f, 28f)
                curveTo(32.5f, 28.8284f, 31.8284f, 29.5f, 31f, 29.5f)
                curveTo(30.1716f, 29.5f, 29.5f, 28.8284f, 29.5f, 28f)
                close()
            }
        }.build().also { _massage = it }
    }
/**
 * Holds the built Massage vector; it is null until the first read.
 */
private var _massage: ImageVector? = null
/**
 * MuscleRecovery is a single path holding three separate closed outlines, none drawn inside
 * another, so none of them forms a hole.
 */
public val MelvovanIcons.HealthGoalsLookFeelYourBest.MuscleRecovery: ImageVector
    get() {
        return _muscleRecovery ?: ImageVector.Builder(
            name = "Melvovan.HealthGoalsLookFeelYourBest.MuscleRecovery",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Each moveTo and close pair here is an independent outline. Putting them in one path
            // changes nothing visible as long as their interiors stay apart.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                // The long outline starts at a cap near (6.1, 5.5), sweeps down the left side to
                // about y 43.5, and runs right to a cap near (44, 33).
                moveTo(4.66406f, 5.49776f)
                curveTo(4.94117f, 4.71733f, 5.79856f, 4.30887f, 6.5791f, 4.58565f)
                curveTo(7.35984f, 4.86267f, 7.76824f, 5.72093f, 7.49121f, 6.50166f)
                curveTo(6.29165f, 9.88253f, 5.12571f, 15.7483f, 5.61426f, 22.1706f)
                curveTo(6.07913f, 28.281f, 8.03326f, 34.7977f, 12.7754f, 40.1872f)
                curveTo(13.8475f, 39.8094f, 15.0934f, 39.6237f, 16.3428f, 39.5202f)
                curveTo(18.1156f, 39.3734f, 20.158f, 39.3747f, 22.1943f, 39.3747f)
                curveTo(26.3967f, 39.3747f, 30.5227f, 39.3555f, 33.3848f, 38.3366f)
                curveTo(38.1409f, 36.6434f, 41.7224f, 33.3739f, 42.8525f, 32.0329f)
                curveTo(43.3864f, 31.3995f, 44.3333f, 31.3185f, 44.9668f, 31.8522f)
                curveTo(45.6002f, 32.3861f, 45.6812f, 33.333f, 45.1475f, 33.9665f)
                curveTo(43.7494f, 35.6255f, 39.7467f, 39.256f, 34.3906f, 41.1628f)
                curveTo(30.9323f, 42.3939f, 26.2085f, 42.3747f, 22.1943f, 42.3747f)
                curveTo(20.1227f, 42.3747f, 18.215f, 42.376f, 16.5908f, 42.5105f)
                curveTo(14.9201f, 42.6488f, 13.7961f, 42.9141f, 13.1631f, 43.2897f)
                curveTo(12.5614f, 43.6466f, 11.7926f, 43.5399f, 11.3105f, 43.0329f)
                curveTo(5.44725f, 36.8657f, 3.14693f, 29.2842f, 2.62305f, 22.3981f)
                curveTo(2.10035f, 15.5269f, 3.33552f, 9.24195f, 4.66406f, 5.49776f)
                close()
                // Short outline between rounded ends near (40.2, 24) and (28.4, 27.8).
                moveTo(30.9961f, 22.7058f)
                curveTo(33.2923f, 21.6573f, 36.4603f, 21.3583f, 40.6231f, 22.5583f)
                curveTo(41.4189f, 22.7877f, 41.8786f, 23.6189f, 41.6494f, 24.4147f)
                curveTo(41.4199f, 25.2108f, 40.588f, 25.6706f, 39.792f, 25.4411f)
                curveTo(36.1504f, 24.3914f, 33.7439f, 24.7486f, 32.2422f, 25.4343f)
                curveTo(30.7158f, 26.1313f, 29.9967f, 27.2204f, 29.7822f, 27.8552f)
                curveTo(29.517f, 28.6398f, 28.6656f, 29.0607f, 27.8809f, 28.7956f)
                curveTo(27.096f, 28.5304f, 26.6743f, 27.6791f, 26.9395f, 26.8942f)
                curveTo(27.4219f, 25.4666f, 28.7245f, 23.7431f, 30.9961f, 22.7058f)
                close()
                // Outline that starts with a cap near (16.5, 6.6), curls down through the middle,
                // and runs out to a cap near (44, 18.4) at the right.
                moveTo(15.4561f, 6.31416f)
                curveTo(15.9037f, 5.61707f, 16.8322f, 5.41443f, 17.5293f, 5.86201f)
                curveTo(18.2263f, 6.30963f, 18.428f, 7.23819f, 17.9805f, 7.93526f)
                curveTo(17.202f, 9.14775f, 16.3051f, 11.0254f, 16.0527f, 12.7175f)
                curveTo(15.9278f, 13.5554f, 15.9792f, 14.2331f, 16.1738f, 14.7351f)
                curveTo(16.3495f, 15.1881f, 16.6729f, 15.588f, 17.3281f, 15.8796f)
                curveTo(19.7516f, 16.958f, 21.063f, 18.7797f, 21.6836f, 20.6042f)
                curveTo(25.601f, 16.6373f, 33.4381f, 13.4437f, 44.4541f, 16.945f)
                curveTo(45.2435f, 17.1959f, 45.6804f, 18.0394f, 45.4297f, 18.8288f)
                curveTo(45.1788f, 19.6182f, 44.3353f, 20.0551f, 43.5459f, 19.8044f)
                curveTo(29.9917f, 15.4962f, 22.9099f, 22.417f, 21.9453f, 25.5642f)
                curveTo(21.7091f, 26.3349f, 20.9052f, 26.7815f, 20.126f, 26.5749f)
                curveTo(19.3468f, 26.3682f, 18.8701f, 25.5821f, 19.0469f, 24.7956f)
                curveTo(19.2072f, 24.082f, 19.263f, 22.8423f, 18.8643f, 21.6267f)
                curveTo(18.4821f, 20.4616f, 17.691f, 19.3241f, 16.1084f, 18.6198f)
                curveTo(14.7414f, 18.0114f, 13.8428f, 17.0238f, 13.376f, 15.82f)
                curveTo(12.9281f, 14.6649f, 12.9159f, 13.4153f, 13.0859f, 12.2751f)
                curveTo(13.4236f, 10.0112f, 14.5492f, 7.72655f, 15.4561f, 6.31416f)
                close()
            }
        }.build().also { _muscleRecovery = it }
    }
/**
 * Holds the built MuscleRecovery vector; it is null until the first read.
 */
private var _muscleRecovery: ImageVector? = null
/**
 * OralCare has two paths: one long outline that doubles back on itself, and an outline with a hole
 * that holds a check mark.
 */
public val MelvovanIcons.HealthGoalsLookFeelYourBest.OralCare: ImageVector
    get() {
        return _oralCare ?: ImageVector.Builder(
            name = "Melvovan.HealthGoalsLookFeelYourBest.OralCare",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // A single contour with no second subpath. The thin look comes from the contour
            // running out along one edge and back along the other, about 3 units away. For
            // example, the right arm's end is capped between (41.12, 19.26) and (38.17, 18.74).
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(22.5684f, 5.79665f)
                curveTo(27.7668f, 0.894513f, 34.9145f, 1.83134f, 38.3828f, 6.16286f)
                curveTo(39.025f, 6.96485f, 40.1007f, 8.28279f, 40.8008f, 10.4177f)
                curveTo(41.5001f, 12.5508f, 41.7928f, 15.3879f, 41.1201f, 19.2566f)
                curveTo(40.9782f, 20.0728f, 40.2019f, 20.6192f, 39.3857f, 20.4773f)
                curveTo(38.5696f, 20.3354f, 38.0232f, 19.5591f, 38.165f, 18.7429f)
                curveTo(38.7681f, 15.2744f, 38.472f, 12.9437f, 37.9502f, 11.3523f)
                curveTo(37.429f, 9.76286f, 36.6508f, 8.79949f, 36.041f, 8.03786f)
                curveTo(33.7533f, 5.18079f, 28.7643f, 4.25404f, 24.8125f, 7.80837f)
                lineTo(24.4336f, 8.16579f)
                curveTo(24.4114f, 8.18773f, 24.3883f, 8.20851f, 24.3662f, 8.23024f)
                curveTo(25.0814f, 8.6817f, 25.6517f, 8.9178f, 26.0801f, 9.0154f)
                curveTo(26.711f, 9.15905f, 26.891f, 8.98768f, 26.9394f, 8.93923f)
                curveTo(27.5252f, 8.35344f, 28.4748f, 8.35344f, 29.0605f, 8.93923f)
                curveTo(29.6463f, 9.52501f, 29.6463f, 10.4745f, 29.0605f, 11.0603f)
                curveTo(28.1091f, 12.0118f, 26.7856f, 12.2521f, 25.415f, 11.9402f)
                curveTo(24.0934f, 11.6393f, 22.6314f, 10.8186f, 21.0449f, 9.50856f)
                curveTo(20.6853f, 9.21162f, 20.3179f, 8.88643f, 19.9434f, 8.53102f)
                lineTo(19.5664f, 8.16579f)
                curveTo(15.5603f, 4.19613f, 10.3204f, 5.08874f, 7.95898f, 8.03786f)
                curveTo(7.45592f, 8.66614f, 6.85986f, 9.4054f, 6.37109f, 10.5125f)
                curveTo(5.88592f, 11.6114f, 5.48409f, 13.1318f, 5.50097f, 15.284f)
                curveTo(5.53505f, 19.6293f, 7.28047f, 26.5777f, 13.5898f, 37.741f)
                curveTo(13.832f, 38.1695f, 14.363f, 38.4998f, 14.9922f, 38.4998f)
                curveTo(15.9764f, 38.4997f, 16.7347f, 37.7114f, 16.7656f, 36.8269f)
                curveTo(16.8134f, 35.4578f, 16.9706f, 33.9656f, 17.3193f, 32.6043f)
                curveTo(17.6598f, 31.2754f, 18.2268f, 29.8929f, 19.2197f, 28.9256f)
                curveTo(19.8132f, 28.3475f, 20.7638f, 28.3594f, 21.3418f, 28.9529f)
                curveTo(21.9197f, 29.5463f, 21.9067f, 30.496f, 21.3135f, 31.074f)
                curveTo(20.8995f, 31.4772f, 20.5116f, 32.232f, 20.2256f, 33.3484f)
                curveTo(19.9479f, 34.4324f, 19.8069f, 35.695f, 19.7637f, 36.9324f)
                curveTo(19.677f, 39.4084f, 17.6156f, 41.4997f, 14.9922f, 41.4998f)
                curveTo(13.3599f, 41.4998f, 11.7904f, 40.6536f, 10.9785f, 39.2175f)
                curveTo(4.5588f, 27.859f, 2.54081f, 20.3862f, 2.50097f, 15.3074f)
                curveTo(2.48091f, 12.7477f, 2.9633f, 10.8049f, 3.62695f, 9.30153f)
                curveTo(4.28708f, 7.80628f, 5.1041f, 6.80365f, 5.61718f, 6.16286f)
                curveTo(9.14057f, 1.76253f, 16.4611f, 0.865806f, 21.6777f, 6.03493f)
                lineTo(22f, 6.34743f)
                curveTo(22.1062f, 6.24654f, 22.2138f, 6.14239f, 22.3223f, 6.03493f)
                lineTo(22.5684f, 5.79665f)
                close()
            }
            // Three subpaths: an inner contour, a check mark, and an outer contour. The inner
            // contour runs right, top, left, bottom, and the outer contour runs right, bottom,
            // left, top, so the space between them has winding ±1 and fills.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(42.5f, 30.908f)
                curveTo(42.5f, 29.4735f, 42.4754f, 29.0228f, 42.3887f, 28.7527f)
                lineTo(42.3476f, 28.6453f)
                curveTo(42.2533f, 28.4352f, 42.1171f, 28.2429f, 41.9453f, 28.0799f)
                curveTo(41.7187f, 27.8647f, 41.3709f, 27.7046f, 39.8027f, 27.1306f)
                lineTo(36.8545f, 26.0515f)
                curveTo(35.5821f, 25.5858f, 35.2846f, 25.4998f, 35f, 25.4998f)
                curveTo(34.7154f, 25.4998f, 34.4179f, 25.5858f, 33.1455f, 26.0515f)
                lineTo(30.1973f, 27.1306f)
                curveTo(28.6291f, 27.7046f, 28.2812f, 27.8647f, 28.0547f, 28.0799f)
                curveTo(27.9258f, 28.2022f, 27.8166f, 28.3406f, 27.7305f, 28.491f)
                lineTo(27.6523f, 28.6453f)
                curveTo(27.5319f, 28.9138f, 27.5f, 29.2681f, 27.5f, 30.908f)
                verticalLineTo(31.6804f)
                curveTo(27.5f, 33.8562f, 27.5097f, 34.8671f, 27.668f, 35.6638f)
                lineTo(27.7451f, 35.9949f)
                lineTo(27.8711f, 36.4119f)
                curveTo(28.1947f, 37.3735f, 28.7223f, 38.2627f, 29.4238f, 39.0203f)
                curveTo(30.0424f, 39.6884f, 30.8729f, 40.2307f, 33.0039f, 41.5886f)
                curveTo(34.0082f, 42.2285f, 34.2514f, 42.3659f, 34.4756f, 42.4285f)
                lineTo(34.6045f, 42.4597f)
                curveTo(34.9084f, 42.5224f, 35.2245f, 42.512f, 35.5244f, 42.4285f)
                lineTo(35.6103f, 42.4002f)
                curveTo(35.8209f, 42.3234f, 36.117f, 42.1488f, 36.9961f, 41.5886f)
                curveTo(39.1271f, 40.2307f, 39.9576f, 39.6884f, 40.5762f, 39.0203f)
                curveTo(41.3779f, 38.1544f, 41.9524f, 37.1162f, 42.2549f, 35.9949f)
                curveTo(42.4876f, 35.1322f, 42.5f, 34.167f, 42.5f, 31.6804f)
                verticalLineTo(30.908f)
                close()
                // The check mark lies inside the inner contour, where the outer and inner windings
                // cancel to zero. It therefore adds ±1 there and fills whichever way it runs.
                moveTo(36.8281f, 30.0632f)
                curveTo(37.3456f, 29.4163f, 38.2896f, 29.3105f, 38.9365f, 29.8279f)
                curveTo(39.5833f, 30.3452f, 39.688f, 31.2894f, 39.1709f, 31.9363f)
                lineTo(35.7295f, 36.239f)
                curveTo(35.6269f, 36.3672f, 35.4547f, 36.5882f, 35.2734f, 36.7595f)
                curveTo(35.061f, 36.9603f, 34.6631f, 37.2645f, 34.0732f, 37.2976f)
                lineTo(34.0713f, 37.2986f)
                curveTo(33.4813f, 37.331f, 33.052f, 37.0717f, 32.8184f, 36.8953f)
                curveTo(32.6193f, 36.745f, 32.4234f, 36.5443f, 32.3076f, 36.4285f)
                lineTo(30.9394f, 35.0603f)
                curveTo(30.3537f, 34.4745f, 30.3537f, 33.525f, 30.9394f, 32.9392f)
                curveTo(31.5252f, 32.3534f, 32.4748f, 32.3534f, 33.0605f, 32.9392f)
                lineTo(33.875f, 33.7537f)
                lineTo(36.8281f, 30.0632f)
                close()
                // Outer contour. It reaches x 24.5 to 45.5 and y 22.5 to 45.5, which is 3 units
                // beyond the inner contour's 27.5 to 42.5 at the sides and top.
                moveTo(45.5f, 31.6804f)
                curveTo(45.5f, 34.0012f, 45.5122f, 35.4399f, 45.1514f, 36.7771f)
                curveTo(44.721f, 38.3724f, 43.9055f, 39.84f, 42.7773f, 41.0584f)
                curveTo(41.8335f, 42.0778f, 40.6012f, 42.849f, 38.6084f, 44.1189f)
                curveTo(37.7668f, 44.6552f, 37.087f, 45.107f, 36.3301f, 45.3181f)
                curveTo(35.461f, 45.5602f, 34.54f, 45.5602f, 33.6709f, 45.3181f)
                curveTo(32.914f, 45.107f, 32.2332f, 44.6552f, 31.3916f, 44.1189f)
                curveTo(29.3987f, 42.849f, 28.1665f, 42.0778f, 27.2227f, 41.0584f)
                curveTo(26.0945f, 39.84f, 25.279f, 38.3724f, 24.8486f, 36.7771f)
                lineTo(24.7852f, 36.5242f)
                curveTo(24.4893f, 35.2559f, 24.5f, 33.8559f, 24.5f, 31.6804f)
                verticalLineTo(30.908f)
                curveTo(24.5f, 29.5547f, 24.4684f, 28.4122f, 24.915f, 27.4168f)
                curveTo(25.1706f, 26.8474f, 25.5363f, 26.3341f, 25.9893f, 25.9041f)
                curveTo(26.7758f, 25.1574f, 27.8626f, 24.7913f, 29.166f, 24.3142f)
                lineTo(32.1143f, 23.2351f)
                curveTo(33.1859f, 22.8429f, 34.0606f, 22.4998f, 35f, 22.4998f)
                curveTo(35.9394f, 22.4998f, 36.8141f, 22.8429f, 37.8857f, 23.2351f)
                lineTo(40.834f, 24.3142f)
                curveTo(42.1374f, 24.7913f, 43.2242f, 25.1574f, 44.0107f, 25.9041f)
                curveTo(44.4637f, 26.3341f, 44.8293f, 26.8474f, 45.085f, 27.4168f)
                curveTo(45.5316f, 28.4122f, 45.5f, 29.5547f, 45.5f, 30.908f)
                verticalLineTo(31.6804f)
                close()
            }
        }.build().also { _oralCare = it }
    }
/**
 * Holds the built OralCare vector; it is null until the first read.
 */
private var _oralCare: ImageVector? = null
/**
 * PersonalCare has six paths: a rounded outline with a hole, a plus sign inside it, two nested
 * arches above it, a curved stroke, and a small outline with a hole.
 */
public val MelvovanIcons.HealthGoalsLookFeelYourBest.PersonalCare: ImageVector
    get() {
        return _personalCare ?: ImageVector.Builder(
            name = "Melvovan.HealthGoalsLookFeelYourBest.PersonalCare",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Outer contour of the large outline, from y 16.5 to 45.5, running top, right, bottom,
            // left on screen.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(19f, 16.5f)
                curveTo(20.3106f, 16.5f, 21.0927f, 16.4976f, 21.79f, 16.5791f)
                curveTo(26.4599f, 17.1252f, 30.343f, 20.4199f, 31.6025f, 24.9287f)
                curveTo(31.7904f, 25.6017f, 31.9073f, 26.3705f, 32.1064f, 27.6533f)
                lineTo(32.7949f, 32.0938f)
                curveTo(33.1305f, 34.2557f, 33.4011f, 35.9869f, 33.4775f, 37.3828f)
                curveTo(33.5549f, 38.798f, 33.4483f, 40.0521f, 32.8974f, 41.208f)
                curveTo(32.3164f, 42.4273f, 31.4151f, 43.4663f, 30.291f, 44.2188f)
                curveTo(29.2273f, 44.9306f, 28.0002f, 45.2252f, 26.581f, 45.3643f)
                curveTo(25.1797f, 45.5015f, 23.4141f, 45.5f, 21.206f, 45.5f)
                horizontalLineTo(16.7939f)
                curveTo(14.5858f, 45.5f, 12.8202f, 45.5015f, 11.4189f, 45.3643f)
                curveTo(9.99972f, 45.2252f, 8.77263f, 44.9306f, 7.70894f, 44.2188f)
                curveTo(6.5849f, 43.4663f, 5.68352f, 42.4273f, 5.10249f, 41.208f)
                curveTo(4.55159f, 40.0521f, 4.44503f, 38.798f, 4.52241f, 37.3828f)
                curveTo(4.59878f, 35.9869f, 4.86944f, 34.2557f, 5.20503f, 32.0938f)
                lineTo(5.89351f, 27.6533f)
                curveTo(6.09258f, 26.3707f, 6.20942f, 25.6018f, 6.39741f, 24.9287f)
                curveTo(7.65685f, 20.4199f, 11.5401f, 17.1252f, 16.2099f, 16.5791f)
                curveTo(16.9072f, 16.4976f, 17.6892f, 16.5f, 19f, 16.5f)
                close()
                // Inner contour, from y 19.5 to 42.5, so the top and bottom walls are 3 units
                // thick. It runs top, left, bottom, right, which is opposite to the outer contour,
                // so NonZero leaves it empty.
                moveTo(19f, 19.5f)
                curveTo(17.6086f, 19.5f, 17.0393f, 19.5024f, 16.5585f, 19.5586f)
                curveTo(13.0851f, 19.9647f, 10.2154f, 22.4119f, 9.28706f, 25.7354f)
                curveTo(9.15866f, 26.1949f, 9.07008f, 26.7501f, 8.85835f, 28.1143f)
                lineTo(8.1689f, 32.5537f)
                curveTo(7.82378f, 34.7771f, 7.58381f, 36.335f, 7.51753f, 37.5469f)
                curveTo(7.45231f, 38.7397f, 7.57121f, 39.4129f, 7.81148f, 39.917f)
                curveTo(8.15909f, 40.6465f, 8.69904f, 41.2717f, 9.3769f, 41.7256f)
                curveTo(9.84839f, 42.0411f, 10.5088f, 42.2611f, 11.7119f, 42.3789f)
                curveTo(12.9328f, 42.4985f, 14.5252f, 42.5f, 16.7939f, 42.5f)
                horizontalLineTo(21.206f)
                curveTo(23.4747f, 42.5f, 25.0671f, 42.4985f, 26.288f, 42.3789f)
                curveTo(27.491f, 42.2611f, 28.1506f, 42.041f, 28.622f, 41.7256f)
                curveTo(29.3002f, 41.2717f, 29.8407f, 40.6468f, 30.1884f, 39.917f)
                curveTo(30.4287f, 39.4129f, 30.5476f, 38.7397f, 30.4824f, 37.5469f)
                curveTo(30.4161f, 36.335f, 30.1761f, 34.7771f, 29.831f, 32.5537f)
                lineTo(29.1416f, 28.1143f)
                curveTo(28.9299f, 26.7503f, 28.8412f, 26.195f, 28.7128f, 25.7354f)
                curveTo(27.8134f, 22.5159f, 25.0926f, 20.1186f, 21.7656f, 19.6025f)
                lineTo(21.4414f, 19.5586f)
                curveTo(20.9606f, 19.5024f, 20.3913f, 19.5f, 19f, 19.5f)
                close()
            }
            // Plus sign centred at (19, 31) with arms 3 wide: the vertical arm spans y 25.5 to
            // 36.5 and the horizontal arm spans x 13.5 to 24.5. As a separate path it fills even
            // though it sits in the hole of the previous path.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(17.5f, 35f)
                verticalLineTo(32.5f)
                horizontalLineTo(15f)
                curveTo(14.1715f, 32.5f, 13.5f, 31.8284f, 13.5f, 31f)
                curveTo(13.5f, 30.1716f, 14.1715f, 29.5f, 15f, 29.5f)
                horizontalLineTo(17.5f)
                verticalLineTo(27f)
                curveTo(17.5f, 26.1716f, 18.1715f, 25.5f, 19f, 25.5f)
                curveTo(19.8284f, 25.5f, 20.5f, 26.1716f, 20.5f, 27f)
                verticalLineTo(29.5f)
                horizontalLineTo(23f)
                curveTo(23.8284f, 29.5f, 24.5f, 30.1716f, 24.5f, 31f)
                curveTo(24.5f, 31.8284f, 23.8284f, 32.5f, 23f, 32.5f)
                horizontalLineTo(20.5f)
                verticalLineTo(35f)
                curveTo(20.5f, 35.8284f, 19.8284f, 36.5f, 19f, 36.5f)
                curveTo(18.1715f, 36.5f, 17.5f, 35.8284f, 17.5f, 35f)
                close()
            }
            // Inverted U, 3 thick: the outer top is at y 10.5, the inner top at 13.5, and the legs
            // end in caps centred at (13, 19) and (25, 19).
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(23.5f, 19f)
                verticalLineTo(18f)
                curveTo(23.5f, 16.5435f, 23.4965f, 15.602f, 23.4033f, 14.9082f)
                curveTo(23.3158f, 14.2576f, 23.1747f, 14.0536f, 23.0605f, 13.9395f)
                curveTo(22.9462f, 13.8252f, 22.7421f, 13.6841f, 22.0917f, 13.5967f)
                curveTo(21.398f, 13.5034f, 20.4565f, 13.5f, 19f, 13.5f)
                curveTo(17.5434f, 13.5f, 16.6019f, 13.5034f, 15.9082f, 13.5967f)
                curveTo(15.2575f, 13.6842f, 15.0536f, 13.8253f, 14.9394f, 13.9395f)
                curveTo(14.8252f, 14.0536f, 14.6841f, 14.2576f, 14.5966f, 14.9082f)
                curveTo(14.5034f, 15.602f, 14.5f, 16.5435f, 14.5f, 18f)
                verticalLineTo(19f)
                curveTo(14.5f, 19.8284f, 13.8284f, 20.5f, 13f, 20.5f)
                curveTo(12.1715f, 20.5f, 11.5f, 19.8284f, 11.5f, 19f)
                verticalLineTo(18f)
                curveTo(11.5f, 16.6284f, 11.4967f, 15.4488f, 11.623f, 14.5088f)
                curveTo(11.7552f, 13.5255f, 12.0538f, 12.5829f, 12.8183f, 11.8184f)
                curveTo(13.5828f, 11.0539f, 14.5255f, 10.7552f, 15.5087f, 10.623f)
                curveTo(16.4488f, 10.4967f, 17.6284f, 10.5f, 19f, 10.5f)
                curveTo(20.3715f, 10.5f, 21.5511f, 10.4967f, 22.4912f, 10.623f)
                curveTo(23.4745f, 10.7552f, 24.4171f, 11.0539f, 25.1816f, 11.8184f)
                curveTo(25.946f, 12.5829f, 26.2447f, 13.5255f, 26.3769f, 14.5088f)
                curveTo(26.5032f, 15.4488f, 26.5f, 16.6284f, 26.5f, 18f)
                verticalLineTo(19f)
                curveTo(26.5f, 19.8284f, 25.8284f, 20.5f, 25f, 20.5f)
                curveTo(24.1715f, 20.5f, 23.5f, 19.8284f, 23.5f, 19f)
                close()
            }
            // Narrower inverted U: the outer top is a radius-4.5 arc and the inner top a
            // radius-1.5 arc, both around (19, 7). Its legs end in caps centred at (16, 12) and
            // (22, 12), whose bottoms at y 13.5 touch the top of the larger U's inner edge.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(20.5f, 12f)
                verticalLineTo(7f)
                curveTo(20.5f, 6.17159f, 19.8283f, 5.5f, 19f, 5.5f)
                curveTo(18.1715f, 5.5f, 17.5f, 6.17157f, 17.5f, 7f)
                verticalLineTo(12f)
                curveTo(17.5f, 12.8284f, 16.8284f, 13.5f, 16f, 13.5f)
                curveTo(15.1715f, 13.5f, 14.5f, 12.8284f, 14.5f, 12f)
                verticalLineTo(7f)
                curveTo(14.5f, 4.51471f, 16.5147f, 2.5f, 19f, 2.5f)
                curveTo(21.4852f, 2.5f, 23.5f, 4.51469f, 23.5f, 7f)
                verticalLineTo(12f)
                curveTo(23.5f, 12.8284f, 22.8284f, 13.5f, 22f, 13.5f)
                curveTo(21.1715f, 13.5f, 20.5f, 12.8284f, 20.5f, 12f)
                close()
            }
            // Stroke from a cap centred near (22, 8.4) to a cap centred at (38, 10). The cap ends
            // (39.11, 8.99) and (36.89, 11.01) lie 1.5 from that centre.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(30.7587f, 4.64844f)
                curveTo(31.7998f, 4.47044f, 32.751f, 4.42772f, 33.7226f, 4.66113f)
                curveTo(35.6688f, 5.12878f, 36.887f, 6.54843f, 38.5605f, 8.38672f)
                lineTo(39.1093f, 8.99023f)
                curveTo(39.6669f, 9.60283f, 39.6223f, 10.5517f, 39.0097f, 11.1094f)
                curveTo(38.3971f, 11.667f, 37.4482f, 11.6223f, 36.8906f, 11.0098f)
                lineTo(36.3417f, 10.4072f)
                curveTo(34.4457f, 8.3245f, 33.8784f, 7.78404f, 33.0214f, 7.57812f)
                curveTo(32.5913f, 7.47484f, 32.0857f, 7.46508f, 31.2646f, 7.60547f)
                curveTo(30.4163f, 7.75051f, 29.3585f, 8.03082f, 27.8203f, 8.44043f)
                lineTo(22.3857f, 9.88672f)
                curveTo(21.5852f, 10.0998f, 20.7639f, 9.62373f, 20.5507f, 8.82324f)
                curveTo(20.3378f, 8.02283f, 20.8138f, 7.20143f, 21.6142f, 6.98828f)
                lineTo(27.0488f, 5.54102f)
                curveTo(28.5344f, 5.14543f, 29.7448f, 4.82182f, 30.7587f, 4.64844f)
                close()
            }
            // Small outline with a hole around x 39. The first subpath is the inner contour,
            // spanning y 18.2 to 22.5, and it winds opposite to the outer contour.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(40.5f, 21f)
                curveTo(40.5f, 20.7676f, 40.414f, 20.4152f, 40.1845f, 19.9482f)
                curveTo(39.962f, 19.4955f, 39.6499f, 19.0263f, 39.3115f, 18.5869f)
                curveTo(39.2072f, 18.4516f, 39.1023f, 18.322f, 39f, 18.1992f)
                curveTo(38.8976f, 18.322f, 38.7927f, 18.4516f, 38.6884f, 18.5869f)
                curveTo(38.35f, 19.0263f, 38.0379f, 19.4955f, 37.8154f, 19.9482f)
                curveTo(37.5859f, 20.4152f, 37.5f, 20.7676f, 37.5f, 21f)
                curveTo(37.5f, 21.7361f, 37.7327f, 22.0372f, 37.9042f, 22.1816f)
                curveTo(38.1201f, 22.3633f, 38.4896f, 22.5f, 39f, 22.5f)
                curveTo(39.5103f, 22.5f, 39.8798f, 22.3633f, 40.0957f, 22.1816f)
                curveTo(40.2672f, 22.0372f, 40.5f, 21.7361f, 40.5f, 21f)
                close()
                // Outer contour, spanning x 34.5 to 43.5 and y 14.5 to 25.5, which gives walls 3
                // units thick at the sides and bottom.
                moveTo(43.5f, 21f)
                curveTo(43.5f, 22.473f, 42.9826f, 23.6724f, 42.0292f, 24.4756f)
                curveTo(41.1201f, 25.2415f, 39.9892f, 25.5f, 39f, 25.5f)
                curveTo(38.0107f, 25.5f, 36.8798f, 25.2415f, 35.9707f, 24.4756f)
                curveTo(35.0173f, 23.6724f, 34.5f, 22.473f, 34.5f, 21f)
                curveTo(34.5f, 20.1278f, 34.789f, 19.3026f, 35.122f, 18.625f)
                curveTo(35.462f, 17.9332f, 35.9f, 17.2902f, 36.3115f, 16.7559f)
                curveTo(36.7262f, 16.2173f, 37.1373f, 15.7597f, 37.4433f, 15.4375f)
                curveTo(37.597f, 15.2756f, 37.7265f, 15.1459f, 37.8193f, 15.0547f)
                curveTo(37.8657f, 15.009f, 37.9037f, 14.973f, 37.9306f, 14.9473f)
                curveTo(37.9441f, 14.9344f, 37.9548f, 14.9236f, 37.9628f, 14.916f)
                curveTo(37.9667f, 14.9124f, 37.9701f, 14.9096f, 37.9726f, 14.9072f)
                lineTo(37.9785f, 14.9014f)
                curveTo(38.5542f, 14.3661f, 39.4457f, 14.3661f, 40.0214f, 14.9014f)
                lineTo(39f, 16f)
                lineTo(40.0224f, 14.9023f)
                lineTo(40.0273f, 14.9072f)
                curveTo(40.0298f, 14.9096f, 40.0332f, 14.9124f, 40.0371f, 14.916f)
                curveTo(40.0451f, 14.9236f, 40.0558f, 14.9344f, 40.0693f, 14.9473f)
                curveTo(40.0962f, 14.973f, 40.1342f, 15.009f, 40.1806f, 15.0547f)
                curveTo(40.2734f, 15.1459f, 40.4029f, 15.2756f, 40.5566f, 15.4375f)
                curveTo(40.8626f, 15.7597f, 41.2737f, 16.2173f, 41.6884f, 16.7559f)
                curveTo(42.0999f, 17.2902f, 42.5379f, 17.9332f, 42.8779f, 18.625f)
                curveTo(43.2109f, 19.3026f, 43.5f, 20.1278f, 43.5f, 21f)
                close()
            }
        }.build().also { _personalCare = it }
    }
/**
 * Holds the built PersonalCare vector; it is null until the first read.
 */
private var _personalCare: ImageVector? = null
/**
 * SensitiveSkin has two paths: a large outline with a hole, and a curved stroke crossing below it.
 */
public val MelvovanIcons.HealthGoalsLookFeelYourBest.SensitiveSkin: ImageVector
    get() {
        return _sensitiveSkin ?: ImageVector.Builder(
            name = "Melvovan.HealthGoalsLookFeelYourBest.SensitiveSkin",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Outer contour, running from the upper left around to the top right, down the right
            // side and back to the lower left, which is clockwise on screen.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(18.0977f, 7.78593f)
                curveTo(24.2421f, 3.04349f, 32.3154f, 1.78327f, 39.5078f, 2.85819f)
                lineTo(40.2012f, 2.96952f)
                lineTo(40.3262f, 2.99686f)
                curveTo(40.9446f, 3.15805f, 41.3986f, 3.69758f, 41.4434f, 4.34452f)
                curveTo(41.7461f, 8.72764f, 40.8385f, 12.0426f, 38.5479f, 14.4334f)
                curveTo(36.8519f, 16.2035f, 34.5279f, 17.3214f, 31.7812f, 18.0779f)
                curveTo(32.0331f, 18.342f, 32.2857f, 18.6216f, 32.5244f, 18.9139f)
                curveTo(33.4166f, 20.0065f, 34.3146f, 21.5122f, 34.1025f, 23.3416f)
                curveTo(33.9583f, 24.5857f, 33.4381f, 25.5257f, 32.6357f, 26.365f)
                curveTo(31.9041f, 27.1304f, 30.8864f, 27.8594f, 29.75f, 28.6805f)
                curveTo(24.3526f, 32.58f, 18.0879f, 35.0368f, 10.2393f, 35.4969f)
                curveTo(9.42436f, 35.5444f, 8.7207f, 34.9317f, 8.65625f, 34.118f)
                curveTo(7.63891f, 21.2714f, 11.684f, 12.7363f, 18.0977f, 7.78593f)
                close()
                // Inner contour. It starts at (38.50, 5.75) and runs to the upper left, the lower
                // left and back up the right side, counterclockwise on screen. The opposite
                // winding makes it a hole.
                moveTo(38.4961f, 5.74686f)
                curveTo(32.062f, 4.91111f, 25.1244f, 6.15229f, 19.9307f, 10.1609f)
                curveTo(14.7128f, 14.1883f, 11.0153f, 21.1976f, 11.5537f, 32.3855f)
                curveTo(17.8981f, 31.7765f, 23.0351f, 29.7191f, 27.5273f, 26.5799f)
                lineTo(27.9932f, 26.2478f)
                curveTo(29.216f, 25.3643f, 29.9682f, 24.8141f, 30.4668f, 24.2928f)
                curveTo(30.8944f, 23.8454f, 31.0649f, 23.4898f, 31.1221f, 22.9969f)
                curveTo(31.1929f, 22.3852f, 30.9205f, 21.6934f, 30.2002f, 20.8113f)
                curveTo(29.8521f, 20.3851f, 29.4431f, 19.9663f, 29.0029f, 19.5369f)
                curveTo(28.5875f, 19.1316f, 28.0967f, 18.6718f, 27.7021f, 18.2596f)
                curveTo(27.3212f, 17.8615f, 27.1883f, 17.2859f, 27.3574f, 16.7615f)
                curveTo(27.5266f, 16.2372f, 27.9701f, 15.8484f, 28.5117f, 15.7478f)
                curveTo(32.2652f, 15.0513f, 34.8133f, 13.9953f, 36.3818f, 12.3582f)
                curveTo(37.7294f, 10.9517f, 38.5294f, 8.92101f, 38.4961f, 5.74686f)
                close()
            }
            // Curved stroke from a cap centred at (8, 44) up to a cap centred at (21, 20). It is 3
            // wide at its base, between x 6.5 and 9.5.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(6.5f, 43.9998f)
                curveTo(6.5f, 30.2691f, 14.7001f, 23.2412f, 20.0469f, 18.8416f)
                curveTo(20.6866f, 18.3152f, 21.6318f, 18.407f, 22.1582f, 19.0467f)
                curveTo(22.6846f, 19.6864f, 22.5928f, 20.6316f, 21.9531f, 21.158f)
                curveTo(16.6938f, 25.4856f, 9.5f, 31.7306f, 9.5f, 43.9998f)
                curveTo(9.5f, 44.8282f, 8.82843f, 45.4998f, 8f, 45.4998f)
                curveTo(7.17157f, 45.4998f, 6.5f, 44.8282f, 6.5f, 43.9998f)
                close()
            }
        }.build().also { _sensitiveSkin = it }
    }
/**
 * Holds the built SensitiveSkin vector; it is null until the first read.
 */
private var _sensitiveSkin: ImageVector? = null
/**
 * SkinBenefits has eight paths: three curved strokes, a pair of matching arcs, a lower arc, and
 * two small four-pointed outlines with holes.
 */
public val MelvovanIcons.HealthGoalsLookFeelYourBest.SkinBenefits: ImageVector
    get() {
        return _skinBenefits ?: ImageVector.Builder(
            name = "Melvovan.HealthGoalsLookFeelYourBest.SkinBenefits",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Two separate strokes share this path. The first runs from the left edge at x 3.5 to
            // 6.5 down to a cap near (13.3, 38).
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(3.5f, 24.1709f)
                curveTo(3.5f, 22.5995f, 3.73062f, 21.0558f, 4.16699f, 19.5742f)
                curveTo(4.40104f, 18.7795f, 5.2356f, 18.3255f, 6.03027f, 18.5596f)
                curveTo(6.82473f, 18.7938f, 7.27894f, 19.6273f, 7.04492f, 20.4219f)
                curveTo(6.68726f, 21.6363f, 6.5f, 22.8947f, 6.5f, 24.1709f)
                curveTo(6.50005f, 29.1727f, 9.25775f, 33.8252f, 14.082f, 36.7109f)
                curveTo(14.7929f, 37.1361f, 15.0247f, 38.0567f, 14.5996f, 38.7676f)
                curveTo(14.1744f, 39.4784f, 13.2539f, 39.7102f, 12.543f, 39.2852f)
                curveTo(6.91751f, 35.9203f, 3.50005f, 30.3444f, 3.5f, 24.1709f)
                close()
                // Second stroke, from a cap centred at (24, 4) to a cap near (15.3, 7.7). Its half
                // cap at x 25.5 meets the next path's half cap at x 22.5, and together they close
                // a full circle at (24, 4).
                moveTo(24f, 2.49805f)
                curveTo(24.8284f, 2.49805f, 25.5f, 3.16962f, 25.5f, 3.99805f)
                curveTo(25.5f, 4.82647f, 24.8284f, 5.49805f, 24f, 5.49805f)
                curveTo(20.8304f, 5.49805f, 18.0562f, 6.79602f, 16.4297f, 8.69238f)
                curveTo(15.8903f, 9.3212f, 14.9433f, 9.39383f, 14.3145f, 8.85449f)
                curveTo(13.6857f, 8.31517f, 13.6131f, 7.36807f, 14.1523f, 6.73926f)
                curveTo(16.4089f, 4.10835f, 20.0516f, 2.49805f, 24f, 2.49805f)
                close()
            }
            // Stroke from the right edge at x 41.5 to 44.5 up around to the shared cap at (24, 4).
            // It doubles back to a cap centred at (25, 17) and, along the other branch, ends in a
            // cap near (41.1, 31.7).
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(44.5f, 24.1709f)
                curveTo(44.5f, 17.9431f, 40.8883f, 12.2126f, 35.2646f, 8.90723f)
                curveTo(33.4066f, 5.00217f, 28.9017f, 2.49805f, 24f, 2.49805f)
                curveTo(23.1716f, 2.49805f, 22.5f, 3.16962f, 22.5f, 3.99805f)
                curveTo(22.5f, 4.82647f, 23.1716f, 5.49805f, 24f, 5.49805f)
                curveTo(28.1574f, 5.49805f, 31.5563f, 7.70719f, 32.7041f, 10.5293f)
                curveTo(33.0543f, 11.3903f, 33.0357f, 12.021f, 32.875f, 12.4922f)
                curveTo(32.7086f, 12.98f, 32.3279f, 13.4767f, 31.6455f, 13.9404f)
                curveTo(30.2394f, 14.8958f, 27.847f, 15.498f, 25f, 15.498f)
                curveTo(24.1716f, 15.498f, 23.5f, 16.1696f, 23.5f, 16.998f)
                curveTo(23.5f, 17.8265f, 24.1716f, 18.498f, 25f, 18.498f)
                curveTo(28.153f, 18.498f, 31.2294f, 17.8498f, 33.3311f, 16.4219f)
                curveTo(34.4023f, 15.694f, 35.2855f, 14.7158f, 35.7139f, 13.46f)
                curveTo(35.7705f, 13.2938f, 35.8186f, 13.1258f, 35.8574f, 12.9561f)
                curveTo(39.41f, 15.8324f, 41.5f, 19.9217f, 41.5f, 24.1709f)
                curveTo(41.5f, 26.0982f, 41.092f, 27.9626f, 40.3223f, 29.6914f)
                curveTo(39.9854f, 30.4482f, 40.3262f, 31.3349f, 41.083f, 31.6719f)
                curveTo(41.8397f, 32.0086f, 42.7265f, 31.6687f, 43.0635f, 30.9121f)
                curveTo(44.0009f, 28.8067f, 44.5f, 26.5267f, 44.5f, 24.1709f)
                close()
            }
            // Large open curve from x 9.83 to about 38.2, reaching y 45.5 at its bottom. Its ends
            // are caps near (36.7, 30) and near (30.6, 42).
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(9.83333f, 30.5927f)
                curveTo(9.83353f, 23.5742f, 15.2651f, 15.8156f, 24.0609f, 15.499f)
                curveTo(27.8235f, 15.3637f, 31.3383f, 17.2337f, 33.8763f, 19.9179f)
                curveTo(36.4161f, 22.6041f, 38.1323f, 26.2621f, 38.1663f, 29.9843f)
                curveTo(38.1739f, 30.8127f, 37.5084f, 31.4904f, 36.68f, 31.498f)
                curveTo(35.8516f, 31.5056f, 35.1739f, 30.8401f, 35.1663f, 30.0117f)
                curveTo(35.1403f, 27.1667f, 33.8051f, 24.2085f, 31.6966f, 21.9785f)
                curveTo(29.5864f, 19.7467f, 26.8554f, 18.4003f, 24.1683f, 18.497f)
                curveTo(17.2855f, 18.7449f, 12.8335f, 24.8722f, 12.8333f, 30.5927f)
                curveTo(12.8333f, 36.548f, 17.5691f, 42.498f, 23.9945f, 42.498f)
                curveTo(26.1648f, 42.4979f, 28.1126f, 41.8433f, 29.7572f, 40.749f)
                curveTo(30.4468f, 40.2901f, 31.3783f, 40.4774f, 31.8372f, 41.167f)
                curveTo(32.2962f, 41.8566f, 32.1089f, 42.7881f, 31.4193f, 43.247f)
                curveTo(29.3124f, 44.6489f, 26.7913f, 45.4979f, 23.9945f, 45.498f)
                curveTo(15.5818f, 45.498f, 9.83333f, 37.8539f, 9.83333f, 30.5927f)
                close()
            }
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                // Arc with rounded ends. It is the same outline as the next path, shifted right by
                // exactly 10.5555 (30.0758 minus 19.5203).
                moveTo(30.0758f, 27.2734f)
                curveTo(30.4695f, 26.5594f, 31.3642f, 26.289f, 32.0885f, 26.6709f)
                curveTo(32.8213f, 27.0574f, 33.102f, 27.9655f, 32.7155f, 28.6982f)
                curveTo(32.0547f, 29.9506f, 30.5738f, 30.498f, 29.278f, 30.498f)
                curveTo(27.9818f, 30.498f, 26.5003f, 29.9508f, 25.8395f, 28.6982f)
                curveTo(25.453f, 27.9655f, 25.7338f, 27.0574f, 26.4665f, 26.6709f)
                curveTo(27.1906f, 26.2889f, 28.0842f, 26.5598f, 28.4782f, 27.2734f)
                curveTo(28.4674f, 27.2578f, 28.4962f, 27.3037f, 28.6237f, 27.3652f)
                curveTo(28.7728f, 27.4371f, 28.9988f, 27.498f, 29.278f, 27.498f)
                curveTo(29.5571f, 27.498f, 29.7831f, 27.4371f, 29.9323f, 27.3652f)
                curveTo(30.0246f, 27.3207f, 30.0648f, 27.2843f, 30.0758f, 27.2734f)
                close()
            }
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                // Left arc of the matching pair.
                moveTo(19.5203f, 27.2734f)
                curveTo(19.914f, 26.5594f, 20.8087f, 26.289f, 21.533f, 26.6709f)
                curveTo(22.2657f, 27.0574f, 22.5464f, 27.9655f, 22.1599f, 28.6982f)
                curveTo(21.4991f, 29.9506f, 20.0183f, 30.498f, 18.7224f, 30.498f)
                curveTo(17.4264f, 30.498f, 15.9447f, 29.9509f, 15.284f, 28.6982f)
                curveTo(14.8975f, 27.9655f, 15.1783f, 27.0574f, 15.9109f, 26.6709f)
                curveTo(16.6351f, 26.2889f, 17.5287f, 26.5598f, 17.9226f, 27.2734f)
                curveTo(17.9119f, 27.2578f, 17.9406f, 27.3037f, 18.0681f, 27.3652f)
                curveTo(18.2173f, 27.4371f, 18.4433f, 27.498f, 18.7224f, 27.498f)
                curveTo(19.0016f, 27.498f, 19.2276f, 27.4371f, 19.3767f, 27.3652f)
                curveTo(19.4691f, 27.3207f, 19.5093f, 27.2843f, 19.5203f, 27.2734f)
                close()
            }
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                // Arc symmetric about x 24 (20.1006 and 27.8994 sum to 48), spanning y 35.4 to
                // 39.5.
                moveTo(20.1006f, 35.7979f)
                curveTo(20.7635f, 35.3011f, 21.7034f, 35.4358f, 22.2002f, 36.0986f)
                curveTo(22.1609f, 36.0462f, 22.2402f, 36.165f, 22.626f, 36.2959f)
                curveTo(22.9741f, 36.414f, 23.4501f, 36.4981f, 24f, 36.4981f)
                curveTo(24.5498f, 36.4981f, 25.0258f, 36.414f, 25.374f, 36.2959f)
                curveTo(25.7598f, 36.165f, 25.8391f, 36.0461f, 25.7998f, 36.0986f)
                curveTo(26.2966f, 35.4358f, 27.2365f, 35.3011f, 27.8994f, 35.7979f)
                curveTo(28.5622f, 36.2947f, 28.6969f, 37.2346f, 28.2002f, 37.8975f)
                curveTo(27.7243f, 38.5324f, 26.9963f, 38.9133f, 26.3379f, 39.1367f)
                curveTo(25.6415f, 39.373f, 24.8351f, 39.4981f, 24f, 39.4981f)
                curveTo(23.1648f, 39.4981f, 22.3585f, 39.373f, 21.6621f, 39.1367f)
                curveTo(21.0036f, 38.9133f, 20.2757f, 38.5324f, 19.7998f, 37.8975f)
                curveTo(19.3031f, 37.2346f, 19.4378f, 36.2947f, 20.1006f, 35.7979f)
                close()
            }
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                // The same four-pointed outline as Brightening's small one, moved to centre (9,
                // 11.998). Its hole winds opposite to its outer contour.
                moveTo(7.5f, 16.998f)
                curveTo(7.5f, 17.0076f, 7.4733f, 16.7812f, 7.17773f, 16.3037f)
                curveTo(6.91216f, 15.8747f, 6.52149f, 15.3906f, 6.06445f, 14.9336f)
                curveTo(5.60754f, 14.4767f, 5.12423f, 14.0859f, 4.69531f, 13.8203f)
                curveTo(4.21755f, 13.5245f, 3.99043f, 13.498f, 4f, 13.498f)
                curveTo(3.17157f, 13.498f, 2.5f, 12.8265f, 2.5f, 11.998f)
                curveTo(2.5f, 11.1696f, 3.17157f, 10.498f, 4f, 10.498f)
                curveTo(3.99043f, 10.498f, 4.21755f, 10.4715f, 4.69531f, 10.1758f)
                curveTo(5.12423f, 9.9102f, 5.60754f, 9.51942f, 6.06445f, 9.0625f)
                curveTo(6.52149f, 8.60545f, 6.91216f, 8.12139f, 7.17773f, 7.69238f)
                curveTo(7.4733f, 7.21485f, 7.5f, 6.98847f, 7.5f, 6.99805f)
                curveTo(7.5f, 6.16962f, 8.17157f, 5.49805f, 9f, 5.49805f)
                curveTo(9.82843f, 5.49805f, 10.5f, 6.16962f, 10.5f, 6.99805f)
                curveTo(10.5f, 6.98847f, 10.5267f, 7.21485f, 10.8223f, 7.69238f)
                curveTo(11.0878f, 8.12139f, 11.4785f, 8.60545f, 11.9355f, 9.0625f)
                curveTo(12.3925f, 9.51942f, 12.8758f, 9.9102f, 13.3047f, 10.1758f)
                curveTo(13.7825f, 10.4715f, 14.0096f, 10.498f, 14f, 10.498f)
                curveTo(14.8284f, 10.498f, 15.5f, 11.1696f, 15.5f, 11.998f)
                curveTo(15.5f, 12.8265f, 14.8284f, 13.498f, 14f, 13.498f)
                curveTo(14.0096f, 13.498f, 13.7825f, 13.5245f, 13.3047f, 13.8203f)
                curveTo(12.8758f, 14.0859f, 12.3925f, 14.4767f, 11.9355f, 14.9336f)
                curveTo(11.4785f, 15.3906f, 11.0878f, 15.8747f, 10.8223f, 16.3037f)
                curveTo(10.5267f, 16.7812f, 10.5f, 17.0076f, 10.5f, 16.998f)
                curveTo(10.5f, 17.8265f, 9.82843f, 18.498f, 9f, 18.498f)
                curveTo(8.17157f, 18.498f, 7.5f, 17.8265f, 7.5f, 16.998f)
                close()
                moveTo(9f, 10.2842f)
                curveTo(8.74486f, 10.5965f, 8.46979f, 10.8993f, 8.18555f, 11.1836f)
                curveTo(7.9013f, 11.4678f, 7.59848f, 11.7429f, 7.28613f, 11.998f)
                curveTo(7.59848f, 12.2532f, 7.9013f, 12.5282f, 8.18555f, 12.8125f)
                curveTo(8.46962f, 13.0966f, 8.74499f, 13.3988f, 9f, 13.7109f)
                curveTo(9.25501f, 13.3988f, 9.53038f, 13.0966f, 9.81445f, 12.8125f)
                curveTo(10.0985f, 12.5284f, 10.4007f, 12.2531f, 10.7129f, 11.998f)
                curveTo(10.4007f, 11.743f, 10.0985f, 11.4677f, 9.81445f, 11.1836f)
                curveTo(9.53021f, 10.8993f, 9.25514f, 10.5965f, 9f, 10.2842f)
                close()
            }
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                // The same outline again, centred at (39, 38.998), which is Brightening's small
                // outline moved 30 units right.
                moveTo(37.5f, 43.998f)
                curveTo(37.5f, 44.0076f, 37.4733f, 43.7812f, 37.1777f, 43.3037f)
                curveTo(36.9122f, 42.8747f, 36.5215f, 42.3906f, 36.0645f, 41.9336f)
                curveTo(35.6075f, 41.4767f, 35.1242f, 41.0859f, 34.6953f, 40.8203f)
                curveTo(34.2175f, 40.5245f, 33.9904f, 40.498f, 34f, 40.498f)
                curveTo(33.1716f, 40.498f, 32.5f, 39.8265f, 32.5f, 38.998f)
                curveTo(32.5f, 38.1696f, 33.1716f, 37.498f, 34f, 37.498f)
                curveTo(33.9904f, 37.498f, 34.2175f, 37.4715f, 34.6953f, 37.1758f)
                curveTo(35.1242f, 36.9102f, 35.6075f, 36.5194f, 36.0645f, 36.0625f)
                curveTo(36.5215f, 35.6055f, 36.9122f, 35.1214f, 37.1777f, 34.6924f)
                curveTo(37.4733f, 34.2149f, 37.5f, 33.9885f, 37.5f, 33.998f)
                curveTo(37.5f, 33.1696f, 38.1716f, 32.498f, 39f, 32.498f)
                curveTo(39.8284f, 32.498f, 40.5f, 33.1696f, 40.5f, 33.998f)
                curveTo(40.5f, 33.9885f, 40.5267f, 34.2149f, 40.8223f, 34.6924f)
                curveTo(41.0878f, 35.1214f, 41.4785f, 35.6055f, 41.9355f, 36.0625f)
                curveTo(42.3925f, 36.5194f, 42.8758f, 36.9102f, 43.3047f, 37.1758f)
                curveTo(43.7825f, 37.4715f, 44.0096f, 37.498f, 44f, 37.498f)
                curveTo(44.8284f, 37.498f, 45.5f, 38.1696f, 45.5f, 38.998f)
                curveTo(45.5f, 39.8265f, 44.8284f, 40.498f, 44f, 40.498f)
                curveTo(44.0096f, 40.498f, 43.7825f, 40.5245f, 43.3047f, 40.8203f)
                curveTo(42.8758f, 41.0859f, 42.3925f, 41.4767f, 41.9355f, 41.9336f)
                curveTo(41.4785f, 42.3906f, 41.0878f, 42.8747f, 40.8223f, 43.3037f)
                curveTo(40.5267f, 43.7812f, 40.5f, 44.0076f, 40.5f, 43.998f)
                curveTo(40.5f, 44.8265f, 39.8284f, 45.498f, 39f, 45.498f)
                curveTo(38.1716f, 45.498f, 37.5f, 44.8265f, 37.5f, 43.998f)
                close()
                moveTo(39f, 37.2842f)
                curveTo(38.7449f, 37.5965f, 38.4698f, 37.8993f, 38.1855f, 38.1836f)
                curveTo(37.9013f, 38.4678f, 37.5985f, 38.7429f, 37.2861f, 38.998f)
                curveTo(37.5985f, 39.2532f, 37.9013f, 39.5282f, 38.1855f, 39.8125f)
                curveTo(38.4696f, 40.0966f, 38.745f, 40.3988f, 39f, 40.7109f)
                curveTo(39.255f, 40.3988f, 39.5304f, 40.0966f, 39.8145f, 39.8125f)
                curveTo(40.0985f, 39.5284f, 40.4007f, 39.2531f, 40.7129f, 38.998f)
                curveTo(40.4007f, 38.743f, 40.0985f, 38.4677f, 39.8145f, 38.1836f)
                curveTo(39.5302f, 37.8993f, 39.2551f, 37.5965f, 39f, 37.2842f)
                close()
            }
        }.build().also { _skinBenefits = it }
    }
/**
 * Holds the built SkinBenefits vector; it is null until the first read.
 */
private var _skinBenefits: ImageVector? = null
/**
 * SkinCare has five paths: a large outline with a hole, a curved stroke, two matching small rings,
 * and one wider ring.
 */
public val MelvovanIcons.HealthGoalsLookFeelYourBest.SkinCare: ImageVector
    get() {
        return _skinCare ?: ImageVector.Builder(
            name = "Melvovan.HealthGoalsLookFeelYourBest.SkinCare",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // The inner contour comes first. It runs right, top, left, bottom, and its notches at
            // y 15.5 and 31.5 step in to x 33 and 14 and out to x 38.17 and 9.83.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(39.5f, 24.002f)
                curveTo(39.5f, 20.9292f, 38.8701f, 18.041f, 37.7656f, 15.502f)
                horizontalLineTo(33f)
                curveTo(32.4653f, 15.502f, 31.9705f, 15.2174f, 31.7021f, 14.7549f)
                curveTo(31.4339f, 14.2925f, 31.4321f, 13.722f, 31.6973f, 13.2578f)
                lineTo(33.7637f, 9.64062f)
                curveTo(31.0718f, 7.02853f, 27.668f, 5.50195f, 24f, 5.50195f)
                curveTo(20.3318f, 5.50195f, 16.9273f, 7.02824f, 14.2354f, 9.64062f)
                lineTo(16.3027f, 13.2578f)
                curveTo(16.5679f, 13.722f, 16.5661f, 14.2925f, 16.2979f, 14.7549f)
                curveTo(16.0295f, 15.2174f, 15.5347f, 15.502f, 15f, 15.502f)
                horizontalLineTo(10.2344f)
                curveTo(9.12985f, 18.041f, 8.5f, 20.9292f, 8.5f, 24.002f)
                curveTo(8.5f, 26.6779f, 8.97737f, 29.2142f, 9.83008f, 31.502f)
                horizontalLineTo(14f)
                curveTo(14.5347f, 31.502f, 15.0295f, 31.7866f, 15.2979f, 32.249f)
                curveTo(15.5661f, 32.7114f, 15.5679f, 33.2819f, 15.3027f, 33.7461f)
                lineTo(13.2559f, 37.3262f)
                curveTo(16.0756f, 40.5668f, 19.8734f, 42.502f, 24f, 42.502f)
                curveTo(28.1264f, 42.502f, 31.9235f, 40.5665f, 34.7432f, 37.3262f)
                lineTo(32.6973f, 33.7461f)
                curveTo(32.4321f, 33.2819f, 32.4339f, 32.7114f, 32.7021f, 32.249f)
                curveTo(32.9705f, 31.7866f, 33.4653f, 31.502f, 34f, 31.502f)
                horizontalLineTo(38.1699f)
                curveTo(39.0226f, 29.2142f, 39.5f, 26.6779f, 39.5f, 24.002f)
                close()
                // Outer contour, running right, bottom, left, top, opposite to the inner contour.
                // At y 24 it sits at x 42.5 and 5.5, each 3 units beyond the inner 39.5 and 8.5.
                moveTo(42.5f, 24.002f)
                curveTo(42.5f, 27.441f, 41.8059f, 30.7003f, 40.5645f, 33.5938f)
                curveTo(40.3279f, 34.1449f, 39.7853f, 34.502f, 39.1855f, 34.502f)
                horizontalLineTo(36.585f)
                lineTo(37.8613f, 36.7363f)
                curveTo(38.1626f, 37.2635f, 38.1163f, 37.9207f, 37.7441f, 38.4004f)
                curveTo(34.3965f, 42.7151f, 29.5076f, 45.502f, 24f, 45.502f)
                curveTo(18.4924f, 45.502f, 13.6035f, 42.7151f, 10.2559f, 38.4004f)
                curveTo(9.88367f, 37.9207f, 9.83743f, 37.2635f, 10.1387f, 36.7363f)
                lineTo(11.415f, 34.502f)
                horizontalLineTo(8.81445f)
                curveTo(8.21469f, 34.502f, 7.67209f, 34.1449f, 7.43555f, 33.5938f)
                curveTo(6.19413f, 30.7003f, 5.5f, 27.441f, 5.5f, 24.002f)
                curveTo(5.5f, 20.1322f, 6.3789f, 16.4898f, 7.92773f, 13.3398f)
                curveTo(8.18002f, 12.8268f, 8.70266f, 12.502f, 9.27441f, 12.502f)
                horizontalLineTo(12.415f)
                lineTo(11.0732f, 10.1533f)
                curveTo(10.7512f, 9.5897f, 10.8278f, 8.88237f, 11.2637f, 8.40137f)
                curveTo(14.5487f, 4.77806f, 19.0251f, 2.50195f, 24f, 2.50195f)
                curveTo(28.9749f, 2.50195f, 33.4513f, 4.77806f, 36.7363f, 8.40137f)
                curveTo(37.1722f, 8.88237f, 37.2488f, 9.5897f, 36.9268f, 10.1533f)
                lineTo(35.585f, 12.502f)
                horizontalLineTo(38.7256f)
                curveTo(39.2973f, 12.502f, 39.82f, 12.8268f, 40.0723f, 13.3398f)
                curveTo(41.6211f, 16.4898f, 42.5f, 20.1322f, 42.5f, 24.002f)
                close()
            }
            // Curved stroke between caps near (27.0, 27.0) and (21.0, 27.0), dipping to about y
            // 29.5 at x 24.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(26.0596f, 25.833f)
                curveTo(26.7049f, 25.3138f, 27.6496f, 25.4162f, 28.1689f, 26.0615f)
                curveTo(28.6881f, 26.7069f, 28.5857f, 27.6515f, 27.9404f, 28.1709f)
                curveTo(25.7347f, 29.9459f, 22.2653f, 29.9459f, 20.0596f, 28.1709f)
                curveTo(19.4143f, 27.6515f, 19.3118f, 26.7069f, 19.8311f, 26.0615f)
                curveTo(20.3504f, 25.4162f, 21.2951f, 25.3138f, 21.9404f, 25.833f)
                curveTo(23.048f, 26.7244f, 24.952f, 26.7244f, 26.0596f, 25.833f)
                close()
            }
            // Ring centred at (16.5, 21). The outer contour spans x 11.5 to 21.5 and y 17.5 to
            // 24.5, and runs top, right, bottom, left.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(16.5f, 17.502f)
                curveTo(17.679f, 17.502f, 18.8202f, 17.7718f, 19.7188f, 18.2852f)
                curveTo(20.5749f, 18.7744f, 21.5f, 19.6791f, 21.5f, 21.002f)
                curveTo(21.5f, 22.3248f, 20.5749f, 23.2295f, 19.7188f, 23.7188f)
                curveTo(18.8202f, 24.2321f, 17.679f, 24.502f, 16.5f, 24.502f)
                curveTo(15.321f, 24.502f, 14.1798f, 24.2321f, 13.2812f, 23.7188f)
                curveTo(12.4251f, 23.2295f, 11.5f, 22.3248f, 11.5f, 21.002f)
                curveTo(11.5f, 19.6791f, 12.4251f, 18.7744f, 13.2812f, 18.2852f)
                curveTo(14.1798f, 17.7718f, 15.321f, 17.502f, 16.5f, 17.502f)
                close()
                // Inner contour spanning x 14.6 to 18.4 and y 20.5 to 21.5. It runs top, left,
                // bottom, right, opposite to the outer contour, so it is a hole with walls 3 units
                // thick top and bottom.
                moveTo(16.5f, 20.502f)
                curveTo(15.7464f, 20.502f, 15.1377f, 20.6794f, 14.7695f, 20.8896f)
                curveTo(14.6966f, 20.9313f, 14.6416f, 20.97f, 14.5996f, 21.002f)
                curveTo(14.6416f, 21.0339f, 14.6966f, 21.0726f, 14.7695f, 21.1143f)
                curveTo(15.1377f, 21.3245f, 15.7464f, 21.502f, 16.5f, 21.502f)
                curveTo(17.2536f, 21.502f, 17.8623f, 21.3245f, 18.2305f, 21.1143f)
                curveTo(18.303f, 21.0728f, 18.3575f, 21.0338f, 18.3994f, 21.002f)
                curveTo(18.3575f, 20.9701f, 18.303f, 20.9311f, 18.2305f, 20.8896f)
                curveTo(17.8623f, 20.6794f, 17.2536f, 20.502f, 16.5f, 20.502f)
                close()
            }
            // Same ring as the one at x 16.5, shifted right by exactly 15 to centre (31.5, 21).
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(31.5f, 17.502f)
                curveTo(32.679f, 17.502f, 33.8202f, 17.7718f, 34.7188f, 18.2852f)
                curveTo(35.5749f, 18.7744f, 36.5f, 19.6791f, 36.5f, 21.002f)
                curveTo(36.5f, 22.3248f, 35.5749f, 23.2295f, 34.7188f, 23.7188f)
                curveTo(33.8202f, 24.2321f, 32.679f, 24.502f, 31.5f, 24.502f)
                curveTo(30.321f, 24.502f, 29.1798f, 24.2321f, 28.2812f, 23.7188f)
                curveTo(27.4251f, 23.2295f, 26.5f, 22.3248f, 26.5f, 21.002f)
                curveTo(26.5f, 19.6791f, 27.4251f, 18.7744f, 28.2812f, 18.2852f)
                curveTo(29.1798f, 17.7718f, 30.321f, 17.502f, 31.5f, 17.502f)
                close()
                moveTo(31.5f, 20.502f)
                curveTo(30.7464f, 20.502f, 30.1377f, 20.6794f, 29.7695f, 20.8896f)
                curveTo(29.6966f, 20.9313f, 29.6416f, 20.97f, 29.5996f, 21.002f)
                curveTo(29.6416f, 21.0339f, 29.6966f, 21.0726f, 29.7695f, 21.1143f)
                curveTo(30.1377f, 21.3245f, 30.7464f, 21.502f, 31.5f, 21.502f)
                curveTo(32.2536f, 21.502f, 32.8623f, 21.3245f, 33.2305f, 21.1143f)
                curveTo(33.303f, 21.0728f, 33.3575f, 21.0338f, 33.3994f, 21.002f)
                curveTo(33.3575f, 20.9701f, 33.303f, 20.9311f, 33.2305f, 20.8896f)
                curveTo(32.8623f, 20.6794f, 32.2536f, 20.502f, 31.5f, 20.502f)
                close()
            }
            // Wider ring centred at (24, 35.5). The outer contour spans x 17.5 to 30.5 and y 31.5
            // to 39.5, and the inner contour spans x 20.54 to 27.46 and y 34.5 to 36.5, with
            // opposite winding.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(24f, 31.502f)
                curveTo(25.563f, 31.502f, 27.0521f, 31.8156f, 28.2061f, 32.3926f)
                curveTo(29.2703f, 32.9247f, 30.5f, 33.9374f, 30.5f, 35.502f)
                curveTo(30.5f, 37.0666f, 29.2703f, 38.0792f, 28.2061f, 38.6113f)
                curveTo(27.0521f, 39.1883f, 25.563f, 39.502f, 24f, 39.502f)
                curveTo(22.437f, 39.502f, 20.9479f, 39.1883f, 19.7939f, 38.6113f)
                curveTo(18.7297f, 38.0792f, 17.5f, 37.0666f, 17.5f, 35.502f)
                curveTo(17.5f, 33.9374f, 18.7297f, 32.9247f, 19.7939f, 32.3926f)
                curveTo(20.9479f, 31.8156f, 22.437f, 31.502f, 24f, 31.502f)
                close()
                moveTo(24f, 34.502f)
                curveTo(22.8018f, 34.502f, 21.7914f, 34.7484f, 21.1357f, 35.0762f)
                curveTo(20.7568f, 35.2657f, 20.5988f, 35.42f, 20.5352f, 35.502f)
                curveTo(20.5987f, 35.5839f, 20.7568f, 35.7382f, 21.1357f, 35.9277f)
                curveTo(21.7914f, 36.2555f, 22.8018f, 36.502f, 24f, 36.502f)
                curveTo(25.1982f, 36.502f, 26.2086f, 36.2555f, 26.8643f, 35.9277f)
                curveTo(27.2425f, 35.7386f, 27.4f, 35.584f, 27.4639f, 35.502f)
                curveTo(27.4f, 35.4199f, 27.2425f, 35.2653f, 26.8643f, 35.0762f)
                curveTo(26.2086f, 34.7484f, 25.1982f, 34.502f, 24f, 34.502f)
                close()
            }
        }.build().also { _skinCare = it }
    }
/**
 * Holds the built SkinCare vector; it is null until the first read.
 */
private var _skinCare: ImageVector? = null
/**
 * Sunscreen has twelve paths: a large outline with a hole, a band below it, a ring, and eight
 * short marks spaced evenly around that ring.
 */
public val MelvovanIcons.HealthGoalsLookFeelYourBest.Sunscreen: ImageVector
    get() {
        return _sunscreen ?: ImageVector.Builder(
            name = "Melvovan.HealthGoalsLookFeelYourBest.Sunscreen",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // The inner contour comes first. It spans x 11.5 to 36.5 and y 5.5 to 35.5, and runs
            // right, top, left, bottom, counterclockwise on screen.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(36.5f, 8.40039f)
                curveTo(36.5f, 6.8807f, 35.1663f, 5.5f, 33.333f, 5.5f)
                horizontalLineTo(14.667f)
                curveTo(12.8337f, 5.5f, 11.5f, 6.8807f, 11.5f, 8.40039f)
                verticalLineTo(16.6914f)
                curveTo(11.5f, 18.359f, 11.7181f, 20.0215f, 12.1494f, 21.6406f)
                lineTo(12.1504f, 21.6426f)
                lineTo(15.2324f, 33.2822f)
                lineTo(15.3047f, 33.5137f)
                curveTo(15.7187f, 34.6502f, 16.8896f, 35.5004f, 18.3105f, 35.5f)
                horizontalLineTo(29.6885f)
                curveTo(31.2033f, 35.5f, 32.4342f, 34.5323f, 32.7656f, 33.2822f)
                lineTo(35.8496f, 21.6426f)
                lineTo(37.2998f, 22.0264f)
                lineTo(35.8506f, 21.6406f)
                curveTo(36.2819f, 20.0215f, 36.5f, 18.359f, 36.5f, 16.6914f)
                verticalLineTo(8.40039f)
                close()
                // Outer contour spanning x 8.5 to 39.5 and y 2.5 to 38.5, running right, bottom,
                // left, top. That is opposite to the inner contour, so the inside stays empty.
                moveTo(39.5f, 16.6914f)
                curveTo(39.5f, 18.6203f, 39.2467f, 20.5411f, 38.749f, 22.4102f)
                lineTo(35.665f, 34.0508f)
                curveTo(34.9578f, 36.7176f, 32.4559f, 38.5f, 29.6885f, 38.5f)
                horizontalLineTo(18.3115f)
                curveTo(15.5434f, 38.5008f, 13.0395f, 36.7198f, 12.332f, 34.0518f)
                lineTo(9.25f, 22.4111f)
                lineTo(9.25098f, 22.4102f)
                curveTo(8.75334f, 20.5411f, 8.5f, 18.6203f, 8.5f, 16.6914f)
                verticalLineTo(8.40039f)
                curveTo(8.5f, 5.05998f, 11.3456f, 2.5f, 14.667f, 2.5f)
                horizontalLineTo(33.333f)
                curveTo(36.6544f, 2.5f, 39.5f, 5.05998f, 39.5f, 8.40039f)
                verticalLineTo(16.6914f)
                close()
            }
            // Band with a hole between y 35.5 and 45.5, with walls 3 thick (inner 38.5 to 42.5).
            // Its top wall covers the same y 35.5 to 38.5 strip as the bottom wall of the outline
            // above.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(30.5f, 39.333f)
                curveTo(30.4998f, 38.8436f, 30.1187f, 38.5f, 29.7139f, 38.5f)
                horizontalLineTo(18.2861f)
                curveTo(17.8813f, 38.5f, 17.5002f, 38.8436f, 17.5f, 39.333f)
                verticalLineTo(40.5f)
                lineTo(17.5107f, 40.709f)
                curveTo(17.6125f, 41.7386f, 18.4573f, 42.5f, 19.4287f, 42.5f)
                horizontalLineTo(28.5713f)
                curveTo(29.6074f, 42.5f, 30.5f, 41.6339f, 30.5f, 40.5f)
                verticalLineTo(39.333f)
                close()
                moveTo(33.5f, 40.5f)
                curveTo(33.5f, 43.2321f, 31.3223f, 45.5f, 28.5713f, 45.5f)
                horizontalLineTo(19.4287f)
                curveTo(16.7637f, 45.5f, 14.6363f, 43.3717f, 14.5059f, 40.7549f)
                lineTo(14.5f, 40.5f)
                verticalLineTo(39.333f)
                curveTo(14.5002f, 37.2454f, 16.1664f, 35.5f, 18.2861f, 35.5f)
                horizontalLineTo(29.7139f)
                curveTo(31.8336f, 35.5f, 33.4998f, 37.2454f, 33.5f, 39.333f)
                verticalLineTo(40.5f)
                close()
            }
            // Ring centred at (24, 19). The inner circle has radius 1.5 and the outer radius 4.5,
            // giving a ring 3 wide; the inner circle runs first and in the opposite direction.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(25.5f, 19f)
                curveTo(25.5f, 18.1716f, 24.8284f, 17.5f, 24f, 17.5f)
                curveTo(23.1716f, 17.5f, 22.5f, 18.1716f, 22.5f, 19f)
                curveTo(22.5f, 19.8284f, 23.1716f, 20.5f, 24f, 20.5f)
                curveTo(24.8284f, 20.5f, 25.5f, 19.8284f, 25.5f, 19f)
                close()
                moveTo(28.5f, 19f)
                curveTo(28.5f, 21.4853f, 26.4853f, 23.5f, 24f, 23.5f)
                curveTo(21.5147f, 23.5f, 19.5f, 21.4853f, 19.5f, 19f)
                curveTo(19.5f, 16.5147f, 21.5147f, 14.5f, 24f, 14.5f)
                curveTo(26.4853f, 14.5f, 28.5f, 16.5147f, 28.5f, 19f)
                close()
            }
            // Vertical mark centred at (24, 11), straight from y 10.5 to 11.5. Its centre is 8
            // units above the ring's centre, and its lower cap at y 13 leaves a 1.5 gap to the
            // ring's top at 14.5.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(22.5f, 11.5f)
                verticalLineTo(10.5f)
                curveTo(22.5f, 9.67157f, 23.1715f, 9f, 24f, 9f)
                curveTo(24.8284f, 9f, 25.5f, 9.67157f, 25.5f, 10.5f)
                verticalLineTo(11.5f)
                curveTo(25.5f, 12.3284f, 24.8284f, 13f, 24f, 13f)
                curveTo(23.1715f, 13f, 22.5f, 12.3284f, 22.5f, 11.5f)
                close()
            }
            // Vertical mark centred at (24, 27), also 8 units from the ring centre, with its upper
            // cap at y 25 sitting 1.5 below the ring's bottom at 23.5.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(22.5f, 27.5f)
                verticalLineTo(26.5f)
                curveTo(22.5f, 25.6716f, 23.1715f, 25f, 24f, 25f)
                curveTo(24.8284f, 25f, 25.5f, 25.6716f, 25.5f, 26.5f)
                verticalLineTo(27.5f)
                curveTo(25.5f, 28.3284f, 24.8284f, 29f, 24f, 29f)
                curveTo(23.1715f, 29f, 22.5f, 28.3284f, 22.5f, 27.5f)
                close()
            }
            // Horizontal mark centred at (16, 19); its right cap at x 18 sits 1.5 left of the
            // ring's edge at 19.5.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(16.5f, 17.5f)
                curveTo(17.3284f, 17.5f, 18f, 18.1716f, 18f, 19f)
                curveTo(18f, 19.8284f, 17.3284f, 20.5f, 16.5f, 20.5f)
                horizontalLineTo(15.5f)
                curveTo(14.6715f, 20.5f, 14f, 19.8284f, 14f, 19f)
                curveTo(14f, 18.1716f, 14.6715f, 17.5f, 15.5f, 17.5f)
                horizontalLineTo(16.5f)
                close()
            }
            // Horizontal mark centred at (32, 19), mirroring the left mark about x 24.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(32.5f, 17.5f)
                curveTo(33.3284f, 17.5f, 34f, 18.1716f, 34f, 19f)
                curveTo(34f, 19.8284f, 33.3284f, 20.5f, 32.5f, 20.5f)
                horizontalLineTo(31.5f)
                curveTo(30.6715f, 20.5f, 30f, 19.8284f, 30f, 19f)
                curveTo(30f, 18.1716f, 30.6715f, 17.5f, 31.5f, 17.5f)
                horizontalLineTo(32.5f)
                close()
            }
            // Diagonal mark whose caps are centred at (30.01, 12.99) and (29.30, 13.70). Its
            // midpoint (29.66, 13.34) lies 5.66 across and 5.66 up from (24, 19), which is 8 units
            // along the 45-degree line, the same distance as the straight marks.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(28.9497f, 11.9292f)
                curveTo(29.5354f, 11.3434f, 30.485f, 11.3435f, 31.0708f, 11.9292f)
                curveTo(31.6565f, 12.515f, 31.6565f, 13.4645f, 31.0708f, 14.0503f)
                lineTo(30.3637f, 14.7573f)
                curveTo(29.7779f, 15.3431f, 28.8284f, 15.3431f, 28.2426f, 14.7573f)
                curveTo(27.6569f, 14.1715f, 27.6569f, 13.222f, 28.2426f, 12.6362f)
                lineTo(28.9497f, 11.9292f)
                close()
            }
            // Diagonal mark centred 8 units down and to the left of (24, 19), on the same diagonal
            // as the upper right mark.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(17.6359f, 23.2427f)
                curveTo(18.2217f, 22.6569f, 19.1712f, 22.6569f, 19.757f, 23.2427f)
                curveTo(20.3428f, 23.8285f, 20.3428f, 24.778f, 19.757f, 25.3638f)
                lineTo(19.05f, 26.0708f)
                curveTo(18.4642f, 26.6566f, 17.5147f, 26.6566f, 16.9289f, 26.0708f)
                curveTo(16.3432f, 25.485f, 16.3431f, 24.5355f, 16.9289f, 23.9497f)
                lineTo(17.6359f, 23.2427f)
                close()
            }
            // Diagonal mark centred up and to the left of the ring, with the same 8-unit distance.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(16.9289f, 11.9292f)
                curveTo(17.5147f, 11.3434f, 18.4642f, 11.3434f, 19.05f, 11.9292f)
                lineTo(19.757f, 12.6362f)
                curveTo(20.3428f, 13.222f, 20.3428f, 14.1715f, 19.757f, 14.7573f)
                curveTo(19.1712f, 15.3431f, 18.2217f, 15.3431f, 17.6359f, 14.7573f)
                lineTo(16.9289f, 14.0503f)
                curveTo(16.3431f, 13.4645f, 16.3431f, 12.515f, 16.9289f, 11.9292f)
                close()
            }
            // Diagonal mark centred down and to the right, completing the eight marks.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(28.2426f, 23.2427f)
                curveTo(28.8284f, 22.6569f, 29.7779f, 22.6569f, 30.3637f, 23.2427f)
                lineTo(31.0708f, 23.9497f)
                curveTo(31.6565f, 24.5355f, 31.6565f, 25.485f, 31.0708f, 26.0708f)
                curveTo(30.485f, 26.6566f, 29.5354f, 26.6566f, 28.9497f, 26.0708f)
                lineTo(28.2426f, 25.3638f)
                curveTo(27.6568f, 24.778f, 27.6568f, 23.8285f, 28.2426f, 23.2427f)
                close()
            }
        }.build().also { _sunscreen = it }
    }
/**
 * Holds the built Sunscreen vector; it is null until the first read.
 */
private var _sunscreen: ImageVector? = null
/**
 * WeightManagement has eleven paths: two curved strokes on a shared stem, a curved band, two bars
 * with chevrons, two long side strokes and a crossbar.
 */
public val MelvovanIcons.HealthGoalsLookFeelYourBest.WeightManagement: ImageVector
    get() {
        return _weightManagement ?: ImageVector.Builder(
            name = "Melvovan.HealthGoalsLookFeelYourBest.WeightManagement",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // A stem between x 22.5 and 25.5, from y 41.5 down to a cap at (24, 44), curves up and
            // right to a cap centred at (26, 36).
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(22.5f, 43.9998f)
                verticalLineTo(41.5183f)
                lineTo(22.5098f, 41.0682f)
                curveTo(22.6079f, 38.8208f, 23.4313f, 36.659f, 24.8701f, 35.0125f)
                curveTo(25.4152f, 34.3887f, 26.3635f, 34.3248f, 26.9873f, 34.8699f)
                curveTo(27.6111f, 35.415f, 27.675f, 36.3633f, 27.1299f, 36.9871f)
                curveTo(26.105f, 38.16f, 25.5009f, 39.7872f, 25.5f, 41.5193f)
                verticalLineTo(43.9998f)
                curveTo(25.5f, 44.8282f, 24.8284f, 45.4998f, 24f, 45.4998f)
                curveTo(23.1716f, 45.4998f, 22.5f, 44.8282f, 22.5f, 43.9998f)
                close()
            }
            // Mirror of the previous stroke about x 24 (20.8701 and 27.1299 sum to 48), ending in
            // a cap at (22, 36). It repeats the same stem segment and bottom cap, so the stem is
            // painted twice.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(22.5f, 43.9998f)
                verticalLineTo(41.5183f)
                curveTo(22.4991f, 39.7862f, 21.895f, 38.16f, 20.8701f, 36.9871f)
                curveTo(20.325f, 36.3633f, 20.3889f, 35.415f, 21.0127f, 34.8699f)
                curveTo(21.6365f, 34.3248f, 22.5848f, 34.3887f, 23.1299f, 35.0125f)
                curveTo(24.6645f, 36.7687f, 25.4989f, 39.1121f, 25.5f, 41.5193f)
                verticalLineTo(43.9998f)
                curveTo(25.5f, 44.8282f, 24.8284f, 45.4998f, 24f, 45.4998f)
                curveTo(23.1716f, 45.4998f, 22.5f, 44.8282f, 22.5f, 43.9998f)
                close()
            }
            // Curved band with rounded ends. Each edge's control points share one y value, so the
            // midpoint is 0.25 × end y + 0.75 × control y: 0.25 × 22.5965 + 0.75 × 25.1337 ≈ 24.50
            // on top and 0.25 × 25.4031 + 0.75 × 28.1977 ≈ 27.50 below, a thickness of 3.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(34.4707f, 22.5965f)
                curveTo(35.2457f, 22.3042f, 36.1109f, 22.6956f, 36.4033f, 23.4705f)
                curveTo(36.6957f, 24.2456f, 36.3044f, 25.1107f, 35.5293f, 25.4031f)
                curveTo(28.1207f, 28.1977f, 19.8793f, 28.1977f, 12.4707f, 25.4031f)
                curveTo(11.6956f, 25.1107f, 11.3043f, 24.2456f, 11.5967f, 23.4705f)
                curveTo(11.8891f, 22.6956f, 12.7543f, 22.3042f, 13.5293f, 22.5965f)
                curveTo(20.2555f, 25.1337f, 27.7445f, 25.1337f, 34.4707f, 22.5965f)
                close()
            }
            // Bar between y 15.5 and 18.5, straight from x 38 to 44, with caps that reach x 36.5
            // and 45.5.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(44f, 15.4997f)
                curveTo(44.8284f, 15.4997f, 45.5f, 16.1713f, 45.5f, 16.9997f)
                curveTo(45.5f, 17.8281f, 44.8284f, 18.4997f, 44f, 18.4997f)
                horizontalLineTo(38f)
                curveTo(37.1716f, 18.4997f, 36.5f, 17.8281f, 36.5f, 16.9997f)
                curveTo(36.5f, 16.1713f, 37.1716f, 15.4997f, 38f, 15.4997f)
                horizontalLineTo(44f)
                close()
            }
            // Chevron pointing left with its inner notch at (40.12, 17). Both arms slope at 45
            // degrees, for example from (42.06, 15.06) to (40.12, 17), 1.94 across and 1.94 down.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(39.9395f, 12.9395f)
                curveTo(40.5252f, 12.3537f, 41.4748f, 12.3537f, 42.0605f, 12.9395f)
                curveTo(42.6463f, 13.5253f, 42.6463f, 14.4748f, 42.0605f, 15.0606f)
                lineTo(40.1211f, 17f)
                lineTo(42.0605f, 18.9395f)
                curveTo(42.6463f, 19.5253f, 42.6463f, 20.4748f, 42.0605f, 21.0606f)
                curveTo(41.4748f, 21.6464f, 40.5252f, 21.6464f, 39.9395f, 21.0606f)
                lineTo(36.9395f, 18.0606f)
                curveTo(36.3537f, 17.4748f, 36.3537f, 16.5253f, 36.9395f, 15.9395f)
                lineTo(39.9395f, 12.9395f)
                close()
            }
            // Mirror of the right bar about x 24: x 10 pairs with 38 and x 4 with 44.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(10f, 15.4997f)
                curveTo(10.8284f, 15.4997f, 11.5f, 16.1713f, 11.5f, 16.9997f)
                curveTo(11.5f, 17.8281f, 10.8284f, 18.4997f, 10f, 18.4997f)
                horizontalLineTo(4f)
                curveTo(3.17157f, 18.4997f, 2.5f, 17.8281f, 2.5f, 16.9997f)
                curveTo(2.5f, 16.1713f, 3.17157f, 15.4997f, 4f, 15.4997f)
                horizontalLineTo(10f)
                close()
            }
            // Mirror of the right chevron, pointing right, with its notch at (7.88, 17); 7.88 and
            // 40.12 sum to 48.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(5.93942f, 12.9395f)
                curveTo(6.52521f, 12.3537f, 7.47473f, 12.3537f, 8.06052f, 12.9395f)
                lineTo(11.0605f, 15.9395f)
                curveTo(11.6463f, 16.5253f, 11.6463f, 17.4748f, 11.0605f, 18.0606f)
                lineTo(8.06052f, 21.0606f)
                curveTo(7.47473f, 21.6464f, 6.52521f, 21.6464f, 5.93942f, 21.0606f)
                curveTo(5.35364f, 20.4748f, 5.35364f, 19.5253f, 5.93942f, 18.9395f)
                lineTo(7.87888f, 17f)
                lineTo(5.93942f, 15.0606f)
                curveTo(5.35364f, 14.4748f, 5.35364f, 13.5253f, 5.93942f, 12.9395f)
                close()
            }
            // Long wavy stroke from a cap centred at (35.72, 4) to a cap centred at (35.72, 44).
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(34.3184f, 3.45585f)
                curveTo(34.6188f, 2.684f, 35.4878f, 2.30112f, 36.2598f, 2.60136f)
                curveTo(37.0318f, 2.90167f, 37.4146f, 3.77166f, 37.1143f, 4.54374f)
                lineTo(35.8242f, 7.86015f)
                lineTo(35.8232f, 7.8621f)
                curveTo(33.7618f, 13.1359f, 34.1201f, 18.9638f, 36.8223f, 23.991f)
                lineTo(37.1309f, 24.5857f)
                curveTo(40.2198f, 30.7612f, 40.2966f, 37.9011f, 37.3125f, 44.1482f)
                lineTo(37.0771f, 44.6433f)
                curveTo(36.7218f, 45.3914f, 35.8273f, 45.7103f, 35.0791f, 45.3553f)
                curveTo(34.3308f, 44.9999f, 34.0119f, 44.1046f, 34.3672f, 43.3562f)
                lineTo(34.6035f, 42.8582f)
                lineTo(34.6055f, 42.8553f)
                curveTo(37.1891f, 37.4468f, 37.1248f, 31.2786f, 34.4473f, 25.9266f)
                lineTo(34.1797f, 25.4109f)
                curveTo(31.0642f, 19.6147f, 30.6454f, 12.8693f, 33.0293f, 6.7703f)
                lineTo(34.3184f, 3.45585f)
                close()
            }
            // Left long stroke, from a cap centred at (12.28, 4) to one at (12.28, 44). Its end
            // points mirror the right stroke about x 24, but its middle points differ, so changing
            // one stroke does not change the other.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(11.7402f, 2.60136f)
                curveTo(12.5122f, 2.30112f, 13.3812f, 2.684f, 13.6816f, 3.45585f)
                lineTo(14.9707f, 6.7703f)
                lineTo(15.1865f, 7.34354f)
                curveTo(17.2573f, 13.0979f, 16.8673f, 19.3768f, 14.1045f, 24.865f)
                lineTo(13.8203f, 25.4109f)
                curveTo(10.974f, 30.7089f, 10.7402f, 36.8738f, 13.1533f, 42.3299f)
                lineTo(13.3945f, 42.8553f)
                lineTo(13.3965f, 42.8582f)
                lineTo(13.6328f, 43.3562f)
                curveTo(13.9882f, 44.1046f, 13.6692f, 44.9999f, 12.9209f, 45.3553f)
                curveTo(12.1727f, 45.7103f, 11.2782f, 45.3914f, 10.9229f, 44.6433f)
                lineTo(10.6875f, 44.1482f)
                curveTo(7.60707f, 37.6995f, 7.7885f, 30.2995f, 11.1777f, 23.991f)
                lineTo(11.4248f, 23.5174f)
                curveTo(13.9006f, 18.6f, 14.1738f, 12.9711f, 12.1768f, 7.8621f)
                lineTo(12.1758f, 7.86015f)
                lineTo(10.8857f, 4.54374f)
                curveTo(10.5854f, 3.77166f, 10.9682f, 2.90167f, 11.7402f, 2.60136f)
                close()
            }
            // Crossbar between y 9.5 and 12.5, straight from x 15 to 33, with caps that reach x
            // 13.5 and 34.5.
            path(
                stroke = null,
                fill = SolidColor(Color(0xFF181B1F)),
                pathFillType = NonZero
            ) {
                moveTo(33f, 9.49979f)
                curveTo(33.8284f, 9.49979f, 34.5f, 10.1714f, 34.5f, 10.9998f)
                curveTo(34.5f, 11.8282f, 33.8284f, 12.4998f, 33f, 12.4998f)
                horizontalLineTo(15f)
                curveTo(14.1716f, 12.4998f, 13.5f, 11.8282f, 13.5f, 10.9998f)
                curveTo(13.5f, 10.1714f, 14.1716f, 9.49979f, 15f, 9.49979f)
                horizontalLineTo(33f)
                close()
            }
        }.build().also { _weightManagement = it }
    }
/**
 * Holds the built WeightManagement vector; it is null until the first read.
 */
private var _weightManagement: ImageVector? = null
/**
 * Builds a new list on every read, since this getter has no backing field. It lists all seventeen
 * icons alphabetically, and each string equals the name of the property it reads. Reading it calls
 * every getter, so any icon not yet cached is built and stored at that point.
 */
public val MelvovanIcons.HealthGoalsLookFeelYourBest.allIcons: List<Pair<String,
        ImageVector>>
    get() = listOf(
        "Acne" to Acne,
        "Body" to Body,
        "Brightening" to Brightening,
        "DrySkin" to DrySkin,
        "Energy" to Energy,
        "HairSkin" to HairSkin,
        "HairTreatments" to HairTreatments,
        "LipCare" to LipCare,
        "Massage" to Massage,
        "MuscleRecovery" to MuscleRecovery,
        "OralCare" to OralCare,
        "PersonalCare" to PersonalCare,
        "SensitiveSkin" to SensitiveSkin,
        "SkinBenefits" to SkinBenefits,
        "SkinCare" to SkinCare,
        "Sunscreen" to Sunscreen,
        "WeightManagement" to WeightManagement,
    )
