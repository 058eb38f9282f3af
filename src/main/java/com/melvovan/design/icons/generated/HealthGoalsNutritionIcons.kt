/*
 * Defines five vector icons as extension properties on MelvovanIcons.HealthGoalsNutrition, plus a
 * list that pairs each icon with a short name. Each icon has its own private nullable backing
 * field. On first read its getter builds an ImageVector over a 48 by 48 viewport, adds filled
 * paths, calls build(), stores the result and returns it. Later reads return that same stored
 * instance. Every path here uses the same SolidColor fill and PathFillType.NonZero, so each shape
 * comes only from its contour geometry. Reading allIcons reads every property, so its first read
 * builds all five vectors. No other call order is needed.
 */
package com.melvovan.design.icons.generated

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.melvovan.design.icons.MelvovanIcons

/**
 * Cache for GreensSuperfoods. It stays null until the getter first runs, and the code here never
 * resets it afterwards. Because it is private to the file, only the getter below reads or writes
 * it.
 */
private var _greensSuperfoods: ImageVector? = null

/**
 * The getter builds the vector only when the cache is empty. Every later read hands back the
 * identical ImageVector object instead of rebuilding the paths.
 */
val MelvovanIcons.HealthGoalsNutrition.GreensSuperfoods: ImageVector
    get() {
        // The `!!` is needed because Kotlin will not smart-cast a mutable top-level var after a
        // null check, since the value could change between the check and the read. The preceding
        // null test is what keeps the assertion from firing.
        if (_greensSuperfoods != null) return _greensSuperfoods!!
        // The name string is the name the built vector carries, and it is longer than the key used
        // in allIcons. With defaultWidth and defaultHeight of 48.dp over a 48-unit viewport, one
        // path unit draws as one dp at default size. At 24.dp the same unit draws as 0.5dp.
        _greensSuperfoods = ImageVector.Builder(
            name = "Melvovan.HealthGoalsNutrition.GreensSuperfoods",
            defaultWidth = 48.dp, defaultHeight = 48.dp,
            viewportWidth = 48f, viewportHeight = 48f
        ).apply {
            // This is the first of three paths, and they are drawn in the order they are added.
            // Because they share one color, overlaps between them show no seam. This path holds
            // two closed subpaths. Under NonZero fill, an area where two contours overlap is left
            // empty only if they wind in opposite directions. Reversing a contour's point order
            // can therefore turn a gap into solid fill.
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                // This start point is exactly where the last curve of the subpath ends. As a
                // result, close() adds a zero-length segment and leaves no corner.
                moveTo(5.2666f, 2.69163f)
                curveTo(5.98926f, 2.28682f, 6.90365f, 2.54428f, 7.30859f, 3.26682f)
                curveTo(8.63653f, 5.63749f, 10.055f, 7.69121f, 11.5205f, 9.46799f)
                curveTo(14.3347f, 5.52964f, 19.7384f, 4.75233f, 24.0537f, 7.5842f)
                curveTo(25.3178f, 8.4138f, 26.2556f, 9.57019f, 27.0332f, 10.7571f)
                curveTo(27.7942f, 11.9186f, 28.502f, 13.2754f, 29.1738f, 14.4563f)
                curveTo(30.5798f, 16.9275f, 32.0473f, 19.0286f, 34.5879f, 20.1106f)
                curveTo(35.0379f, 20.3023f, 35.3665f, 20.7014f, 35.4678f, 21.1799f)
                curveTo(35.5689f, 21.6584f, 35.4304f, 22.1564f, 35.0967f, 22.5139f)
                curveTo(31.5534f, 26.3094f, 27.5012f, 27.5664f, 23.8213f, 27.4973f)
                curveTo(20.2f, 27.4292f, 16.9913f, 26.083f, 14.9619f, 24.7512f)
                curveTo(10.8808f, 22.0727f, 8.87231f, 16.9093f, 10.1113f, 12.4358f)
                curveTo(8.20458f, 10.2835f, 6.37377f, 7.73699f, 4.6914f, 4.73362f)
                curveTo(4.2866f, 4.01095f, 4.54406f, 3.09656f, 5.2666f, 2.69163f)
                close()
                // moveTo begins a second subpath without drawing a line from the first one. This
                // subpath likewise ends on its own starting point before close().
                moveTo(22.4082f, 10.092f)
                curveTo(19.0718f, 7.90242f, 15.2707f, 8.81387f, 13.6006f, 11.7795f)
                curveTo(15.9531f, 14.1702f, 18.3767f, 15.9248f, 20.7148f, 17.1916f)
                curveTo(21.443f, 17.5862f, 21.7135f, 18.4966f, 21.3193f, 19.2248f)
                curveTo(20.9247f, 19.9532f, 20.0135f, 20.224f, 19.2852f, 19.8293f)
                curveTo(17.115f, 18.6535f, 14.9076f, 17.1143f, 12.7539f, 15.133f)
                curveTo(12.7476f, 17.8038f, 14.124f, 20.6129f, 16.6084f, 22.2434f)
                curveTo(18.2636f, 23.3297f, 20.9297f, 24.4429f, 23.8779f, 24.4983f)
                curveTo(26.3045f, 24.5438f, 28.9587f, 23.8768f, 31.4775f, 21.8088f)
                curveTo(29.155f, 20.2209f, 27.7215f, 17.9699f, 26.5664f, 15.9397f)
                curveTo(25.8123f, 14.6142f, 25.2173f, 13.4594f, 24.5244f, 12.4016f)
                curveTo(23.8479f, 11.369f, 23.179f, 10.5979f, 22.4082f, 10.092f)
                close()
            }
            // This path is mirror-symmetric about x = 24: each left-side x pairs with 48 − x on
            // the right. For example, 4.5 pairs with 43.5, 7.5 with 40.5, and 7.11035 with
            // 40.8896. Any edit to one side needs the mirrored edit on the other.
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                moveTo(4.5f, 25.1438f)
                curveTo(4.50019f, 23.3225f, 5.65893f, 21.8617f, 7.11035f, 20.7922f)
                curveTo(7.77726f, 20.3011f, 8.71665f, 20.4437f, 9.20801f, 21.1106f)
                curveTo(9.69916f, 21.7775f, 9.55647f, 22.7169f, 8.88965f, 23.2082f)
                curveTo(7.78553f, 24.0219f, 7.50019f, 24.6989f, 7.5f, 25.1438f)
                curveTo(7.5f, 25.5166f, 7.69247f, 26.0451f, 8.41797f, 26.6985f)
                curveTo(9.14307f, 27.3514f, 10.2771f, 28.0078f, 11.8057f, 28.5901f)
                // The inner edge crosses the centre line at (24, 30.5002) and the outer edge at
                // (24, 33.5002). That makes the band 3 units thick, matching the 3-unit offsets
                // between paired edges throughout this file.
                curveTo(14.8528f, 29.7507f, 19.164f, 30.5002f, 24.0f, 30.5002f)
                curveTo(28.8361f, 30.5002f, 33.1472f, 29.7507f, 36.1943f, 28.5901f)
                curveTo(37.7229f, 28.0078f, 38.8569f, 27.3514f, 39.582f, 26.6985f)
                curveTo(40.3075f, 26.0451f, 40.5f, 25.5166f, 40.5f, 25.1438f)
                curveTo(40.4998f, 24.6989f, 40.2145f, 24.0219f, 39.1103f, 23.2082f)
                curveTo(38.4435f, 22.7169f, 38.3008f, 21.7775f, 38.792f, 21.1106f)
                curveTo(39.2833f, 20.4437f, 40.2227f, 20.301f, 40.8896f, 20.7922f)
                curveTo(42.3412f, 21.8617f, 43.4998f, 23.3225f, 43.5f, 25.1438f)
                curveTo(43.5f, 26.6641f, 42.685f, 27.9408f, 41.5889f, 28.928f)
                curveTo(40.4924f, 29.9152f, 38.9901f, 30.7355f, 37.2617f, 31.3938f)
                curveTo(33.7942f, 32.7145f, 29.1051f, 33.5002f, 24.0f, 33.5002f)
                curveTo(18.8949f, 33.5002f, 14.2058f, 32.7145f, 10.7383f, 31.3938f)
                curveTo(9.00993f, 30.7355f, 7.50763f, 29.9152f, 6.41113f, 28.928f)
                curveTo(5.31497f, 27.9408f, 4.5f, 26.6641f, 4.5f, 25.1438f)
                close()
            }
            // The third path is also mirrored about x = 24; for example, 20.166 pairs with 27.834.
            // It is one closed outline whose open ends are rounded with semicircles of radius 1.5.
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                moveTo(4.5f, 26.0002f)
                // These two curves form a semicircle of radius 1.5 around (6, 26.0002). Each
                // control point sits 0.82843 from its end point, which is 1.5 × 0.55228, the usual
                // cubic approximation of a quarter circle. That is how 6.0 − 0.82843 gives
                // 5.17157. The matching cap at x = 42 uses the same offsets.
                curveTo(4.5f, 25.1718f, 5.17157f, 24.5002f, 6.0f, 24.5002f)
                curveTo(6.82842f, 24.5002f, 7.5f, 25.1718f, 7.5f, 26.0002f)
                curveTo(7.5f, 32.4595f, 12.0716f, 38.3304f, 17.2314f, 41.7102f)
                curveTo(18.0455f, 42.2435f, 19.0632f, 42.5002f, 20.166f, 42.5002f)
                // This straight inner edge runs at y = 42.5002 from x = 20.166 to 27.834. The
                // outer edge that returns at y = 45.5002 spans the same x range, 3 units lower.
                horizontalLineTo(27.834f)
                curveTo(28.9368f, 42.5002f, 29.9544f, 42.2435f, 30.7686f, 41.7102f)
                curveTo(35.9285f, 38.3305f, 40.5f, 32.4595f, 40.5f, 26.0002f)
                curveTo(40.5f, 25.1718f, 41.1716f, 24.5002f, 42.0f, 24.5002f)
                curveTo(42.8284f, 24.5002f, 43.5f, 25.1718f, 43.5f, 26.0002f)
                curveTo(43.5f, 33.6021f, 38.3815f, 40.1101f, 32.9395f, 43.8645f)
                lineTo(32.4121f, 44.219f)
                curveTo(31.0066f, 45.1397f, 29.3844f, 45.5002f, 27.834f, 45.5002f)
                horizontalLineTo(20.166f)
                curveTo(18.6156f, 45.5002f, 16.9934f, 45.1397f, 15.5879f, 44.219f)
                curveTo(9.95397f, 40.5287f, 4.5f, 33.8473f, 4.5f, 26.0002f)
                close()
            }
        }.build()
        // This returns the value stored just above. build() yields a non-null ImageVector, so the
        // assertion here cannot trip.
        return _greensSuperfoods!!
    }


/**
 * Cache for HealthyFats. It follows the same pattern: null until first read, then reused.
 */
private var _healthyFats: ImageVector? = null

/**
 * Like the other getters, this one builds its vector once and then returns the cached object on
 * every later read.
 */
val MelvovanIcons.HealthGoalsNutrition.HealthyFats: ImageVector
    get() {
        // This is the same null check as in the other getters. The `!!` is required for the same
        // smart-cast reason on a mutable top-level var.
        if (_healthyFats != null) return _healthyFats!!
        // This uses the same 48-unit viewport and 48.dp default size as the other icons, so all
        // five line up when drawn at one size.
        _healthyFats = ImageVector.Builder(
            name = "Melvovan.HealthGoalsNutrition.HealthyFats",
            defaultWidth = 48.dp, defaultHeight = 48.dp,
            viewportWidth = 48f, viewportHeight = 48f
        ).apply {
            // This path has two subpaths whose outlines run 3 units apart. The right side is at x
            // = 30.127 inside versus 33.127 outside. The left side is at 11.873 versus 8.87305,
            // and the bottom is at y = 41.4997 versus 44.4997.
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                // The subpath ends with verticalLineTo(10.6403) at x = 30.127, landing back on
                // this point before close().
                moveTo(30.127f, 10.6403f)
                curveTo(30.127f, 9.23323f, 29.0393f, 8.04613f, 27.6055f, 7.92745f)
                lineTo(10.3848f, 6.50167f)
                curveTo(10.1401f, 6.48143f, 9.9106f, 6.60305f, 9.79102f, 6.8044f)
                curveTo(9.67247f, 7.00413f, 9.67879f, 7.25247f, 9.80859f, 7.446f)
                lineTo(11.2607f, 9.60909f)
                curveTo(11.6591f, 10.2025f, 11.873f, 10.9017f, 11.873f, 11.6169f)
                verticalLineTo(17.6657f)
                curveTo(11.873f, 18.141f, 11.6475f, 18.5889f, 11.2656f, 18.8718f)
                curveTo(7.87733f, 21.3816f, 5.77839f, 25.245f, 5.52539f, 29.4294f)
                curveTo(5.28033f, 33.4828f, 6.7909f, 37.4428f, 9.66797f, 40.3171f)
                lineTo(9.95117f, 40.5915f)
                lineTo(9.99219f, 40.6325f)
                curveTo(10.5274f, 41.1792f, 11.263f, 41.4926f, 12.0352f, 41.4997f)
                horizontalLineTo(29.9648f)
                curveTo(30.737f, 41.4926f, 31.4726f, 41.1792f, 32.0078f, 40.6325f)
                lineTo(32.0488f, 40.5915f)
                curveTo(35.1094f, 37.6978f, 36.7276f, 33.6136f, 36.4746f, 29.4294f)
                curveTo(36.2216f, 25.245f, 34.1227f, 21.3816f, 30.7344f, 18.8718f)
                curveTo(30.3525f, 18.5889f, 30.127f, 18.141f, 30.127f, 17.6657f)
                verticalLineTo(10.6403f)
                close()
                // The outer contour starts here. It finishes with verticalLineTo(16.9323) at x =
                // 33.127, which returns to this same point.
                moveTo(33.127f, 16.9323f)
                curveTo(36.8678f, 19.9688f, 39.1774f, 24.4301f, 39.4688f, 29.2487f)
                curveTo(39.7754f, 34.3229f, 37.8135f, 39.271f, 34.1104f, 42.7722f)
                lineTo(34.1094f, 42.7712f)
                curveTo(33.0182f, 43.864f, 31.5398f, 44.4853f, 29.9932f, 44.4997f)
                horizontalLineTo(12.0068f)
                curveTo(10.46f, 44.4853f, 8.98083f, 43.8643f, 7.88965f, 42.7712f)
                curveTo(4.18683f, 39.2701f, 2.2246f, 34.3226f, 2.53125f, 29.2487f)
                curveTo(2.8226f, 24.4301f, 5.13218f, 19.9688f, 8.87305f, 16.9323f)
                verticalLineTo(11.6169f)
                curveTo(8.87305f, 11.4985f, 8.83771f, 11.3811f, 8.77051f, 11.281f)
                lineTo(7.31836f, 9.11788f)
                curveTo(6.54343f, 7.9633f, 6.50173f, 6.46794f, 7.21191f, 5.27218f)
                curveTo(7.92114f, 4.07818f, 9.25108f, 3.39828f, 10.6318f, 3.51241f)
                lineTo(27.8535f, 4.93721f)
                curveTo(30.826f, 5.18341f, 33.127f, 7.65564f, 33.127f, 10.6403f)
                verticalLineTo(16.9323f)
                close()
            }
            // This is a closed band with straight vertical runs at x = 42.5 and x = 45.5. The two
            // curves near (32, 10.9997) round its end with radius 1.5, since 32 − 0.8284 gives the
            // 31.1716 control x.
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                moveTo(42.5f, 23.6667f)
                verticalLineTo(17.3327f)
                curveTo(42.4998f, 14.5861f, 40.4098f, 12.4997f, 38.0f, 12.4997f)
                horizontalLineTo(32.0f)
                curveTo(31.1716f, 12.4997f, 30.5f, 11.8281f, 30.5f, 10.9997f)
                curveTo(30.5f, 10.1713f, 31.1716f, 9.49971f, 32.0f, 9.49971f)
                horizontalLineTo(38.0f)
                curveTo(42.2174f, 9.49971f, 45.4998f, 13.0841f, 45.5f, 17.3327f)
                verticalLineTo(23.6667f)
                curveTo(45.4998f, 27.9153f, 42.2174f, 31.4997f, 38.0f, 31.4997f)
                curveTo(37.1716f, 31.4997f, 36.5f, 30.8281f, 36.5f, 29.9997f)
                curveTo(36.5f, 29.1713f, 37.1716f, 28.4997f, 38.0f, 28.4997f)
                curveTo(40.4098f, 28.4997f, 42.4998f, 26.4134f, 42.5f, 23.6667f)
                close()
            }
            // This is a horizontal bar between y = 16.4997 and 19.4997, with semicircular ends
            // centred on (32, 17.9997) and (10, 17.9997). Its straight run is 22 units and it
            // spans 25 units including the caps. Changing its length means moving both
            // horizontalLineTo targets and the cap curves together.
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                moveTo(32.0f, 16.4997f)
                curveTo(32.8284f, 16.4997f, 33.5f, 17.1713f, 33.5f, 17.9997f)
                curveTo(33.5f, 18.8281f, 32.8284f, 19.4997f, 32.0f, 19.4997f)
                horizontalLineTo(10.0f)
                curveTo(9.17157f, 19.4997f, 8.5f, 18.8281f, 8.5f, 17.9997f)
                curveTo(8.5f, 17.1713f, 9.17157f, 16.4997f, 10.0f, 16.4997f)
                horizontalLineTo(32.0f)
                close()
            }
            // The two subpaths are mirror images about x = 21: 24.5 pairs with 17.5 on the inner
            // contour, and 27.5 with 14.5 on the outer one.
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                // The inner contour starts and ends at (24.5, 31.9441). Its widest point is 3.5
                // units each side of x = 21.
                moveTo(24.5f, 31.9441f)
                curveTo(24.5f, 31.3708f, 24.2952f, 30.6662f, 23.8838f, 29.864f)
                curveTo(23.4789f, 29.0744f, 22.9222f, 28.2837f, 22.3369f, 27.5651f)
                curveTo(21.8682f, 26.9897f, 21.3966f, 26.4796f, 21.0f, 26.0749f)
                curveTo(20.6034f, 26.4796f, 20.1318f, 26.9897f, 19.6631f, 27.5651f)
                curveTo(19.0778f, 28.2837f, 18.5211f, 29.0744f, 18.1162f, 29.864f)
                curveTo(17.7048f, 30.6662f, 17.5f, 31.3708f, 17.5f, 31.9441f)
                curveTo(17.5f, 33.9234f, 19.0826f, 35.4997f, 21.0f, 35.4997f)
                curveTo(22.9174f, 35.4997f, 24.5f, 33.9234f, 24.5f, 31.9441f)
                close()
                // The outer contour sits 3 units outside the inner one at the sides (27.5 against
                // 24.5, and 14.5 against 17.5). Its bottom is at y = 38.4997 against 35.4997.
                moveTo(27.5f, 31.9441f)
                curveTo(27.5f, 35.5489f, 24.6054f, 38.4997f, 21.0f, 38.4997f)
                curveTo(17.3946f, 38.4997f, 14.5f, 35.5489f, 14.5f, 31.9441f)
                curveTo(14.5f, 30.7118f, 14.9202f, 29.5206f, 15.4463f, 28.4948f)
                curveTo(15.9789f, 27.4563f, 16.6722f, 26.4867f, 17.3369f, 25.6706f)
                curveTo(18.0052f, 24.8501f, 18.6695f, 24.1549f, 19.165f, 23.6657f)
                curveTo(19.4136f, 23.4204f, 19.6222f, 23.2248f, 19.7705f, 23.0886f)
                curveTo(19.8447f, 23.0204f, 19.9043f, 22.9668f, 19.9463f, 22.9294f)
                curveTo(19.9673f, 22.9107f, 19.9841f, 22.896f, 19.9961f, 22.8855f)
                curveTo(20.0021f, 22.8802f, 20.0071f, 22.8759f, 20.0107f, 22.8728f)
                lineTo(20.0166f, 22.8669f)
                curveTo(20.0214f, 22.872f, 20.0872f, 22.9465f, 21.0f, 23.9997f)
                lineTo(20.0176f, 22.8659f)
                curveTo(20.5813f, 22.3774f, 21.4187f, 22.3774f, 21.9824f, 22.8659f)
                lineTo(21.0f, 23.9997f)
                lineTo(21.9834f, 22.8669f)
                lineTo(21.9893f, 22.8728f)
                curveTo(21.9929f, 22.8759f, 21.9979f, 22.8802f, 22.0039f, 22.8855f)
                curveTo(22.0159f, 22.896f, 22.0327f, 22.9107f, 22.0537f, 22.9294f)
                curveTo(22.0957f, 22.9668f, 22.1553f, 23.0204f, 22.2295f, 23.0886f)
                curveTo(22.3778f, 23.2248f, 22.5864f, 23.4204f, 22.835f, 23.6657f)
                curveTo(23.3305f, 24.1549f, 23.9948f, 24.8501f, 24.6631f, 25.6706f)
                curveTo(25.3278f, 26.4867f, 26.0211f, 27.4563f, 26.5537f, 28.4948f)
                curveTo(27.0798f, 29.5206f, 27.5f, 30.7118f, 27.5f, 31.9441f)
                close()
            }
        }.build()
        return _healthyFats!!
    }


/**
 * Cache for HealthySnacking. It stays null until the first read of the property below.
 */
private var _healthySnacking: ImageVector? = null

/**
 * The vector is built once here and then reused, so repeated composition does not rebuild its path
 * data.
 */
val MelvovanIcons.HealthGoalsNutrition.HealthySnacking: ImageVector
    get() {
        // The early return skips all path construction once the cache is filled.
        if (_healthySnacking != null) return _healthySnacking!!
        // The viewport and default size are the same as the other icons, so coordinates stay in
        // the 0–48 range.
        _healthySnacking = ImageVector.Builder(
            name = "Melvovan.HealthGoalsNutrition.HealthySnacking",
            defaultWidth = 48.dp, defaultHeight = 48.dp,
            viewportWidth = 48f, viewportHeight = 48f
        ).apply {
            // This path has two subpaths. The inner one starts and ends at (40.5, 32.0001), and
            // the outer one at (43.5, 32.0001), 3 units further right. The outer contour also
            // carries the long bottom edge at y = 45.5001.
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                moveTo(40.5f, 32.0001f)
                curveTo(40.5f, 26.4934f, 39.1933f, 17.9899f, 37.9551f, 11.3449f)
                curveTo(36.747f, 17.7401f, 35.5f, 26.4161f, 35.5f, 34.0001f)
                curveTo(35.5f, 36.918f, 35.7437f, 39.3464f, 35.9854f, 41.0382f)
                curveTo(36.023f, 41.3017f, 36.0611f, 41.547f, 36.0977f, 41.7736f)
                lineTo(38.5791f, 40.5333f)
                curveTo(39.2746f, 40.1854f, 39.7425f, 39.5544f, 39.8564f, 38.839f)
                curveTo(40.1435f, 37.0367f, 40.5f, 34.3186f, 40.5f, 32.0001f)
                close()
                // The outer subpath begins here and returns to this same point through its final
                // curve. The chain of very short curves and lines near (8.5, 9.5) keeps that
                // corner continuous.
                moveTo(43.5f, 32.0001f)
                curveTo(43.5f, 34.5618f, 43.1127f, 37.4685f, 42.8193f, 39.3107f)
                curveTo(42.5449f, 41.0333f, 41.4333f, 42.4604f, 39.9209f, 43.2169f)
                lineTo(35.6709f, 45.3419f)
                curveTo(35.4626f, 45.4461f, 35.2329f, 45.5001f, 35.0f, 45.5001f)
                horizontalLineTo(10.123f)
                curveTo(7.61544f, 45.5001f, 5.32619f, 43.7657f, 4.96875f, 41.1281f)
                curveTo(4.72704f, 39.3435f, 4.5f, 36.8971f, 4.5f, 34.0001f)
                curveTo(4.5f, 27.849f, 5.5236f, 21.7313f, 6.53613f, 17.1749f)
                curveTo(7.04365f, 14.8911f, 7.55087f, 12.9866f, 7.93262f, 11.6505f)
                curveTo(8.1235f, 10.9824f, 8.28294f, 10.4557f, 8.39551f, 10.0939f)
                curveTo(8.4518f, 9.91294f, 8.49651f, 9.77249f, 8.52734f, 9.67689f)
                curveTo(8.5427f, 9.62929f, 8.55517f, 9.59282f, 8.56348f, 9.56751f)
                lineTo(8.57617f, 9.52943f)
                verticalLineTo(9.52747f)
                lineTo(8.57715f, 9.5265f)
                curveTo(8.83923f, 8.74077f, 9.68879f, 8.31534f, 10.4746f, 8.57728f)
                curveTo(11.2603f, 8.83936f, 11.6848f, 9.68892f, 11.4229f, 10.4747f)
                curveTo(11.4226f, 10.4756f, 11.4217f, 10.4773f, 11.4209f, 10.4796f)
                curveTo(11.4194f, 10.4842f, 11.4174f, 10.4919f, 11.4141f, 10.5021f)
                curveTo(11.4073f, 10.5228f, 11.3967f, 10.5557f, 11.3828f, 10.5988f)
                curveTo(11.3551f, 10.6847f, 11.3137f, 10.8143f, 11.2607f, 10.9845f)
                curveTo(11.1546f, 11.3258f, 11.0014f, 11.8305f, 10.8174f, 12.4747f)
                curveTo(10.4491f, 13.7636f, 9.95634f, 15.6092f, 9.46387f, 17.8253f)
                curveTo(8.4764f, 22.2689f, 7.5f, 28.1513f, 7.5f, 34.0001f)
                curveTo(7.5f, 36.7422f, 7.71488f, 39.0522f, 7.94141f, 40.7247f)
                curveTo(8.07684f, 41.7248f, 8.95992f, 42.5001f, 10.123f, 42.5001f)
                horizontalLineTo(33.1768f)
                curveTo(33.1246f, 42.1892f, 33.069f, 41.8423f, 33.0146f, 41.462f)
                curveTo(32.7563f, 39.6538f, 32.5f, 37.0821f, 32.5f, 34.0001f)
                curveTo(32.5f, 22.6249f, 35.198f, 9.02316f, 36.5449f, 3.63587f)
                lineTo(36.5811f, 3.51185f)
                curveTo(36.7898f, 2.90429f, 37.3676f, 2.49164f, 38.0195f, 2.50013f)
                curveTo(38.7151f, 2.50928f, 39.313f, 2.99584f, 39.4639f, 3.67493f)
                curveTo(40.7954f, 9.66678f, 43.5f, 23.8152f, 43.5f, 32.0001f)
                close()
            }
            // There are two subpaths offset 3 units vertically. The outer top edge is at y =
            // 2.50013 and the inner one at y = 5.50013, and both run left to x = 11.5613.
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                // The subpath ends with horizontalLineTo(37.9998) along y = 2.50013, which returns
                // exactly to this start.
                moveTo(37.9998f, 2.50013f)
                lineTo(38.1716f, 2.50989f)
                curveTo(38.5684f, 2.5556f, 38.9336f, 2.7587f, 39.1824f, 3.07728f)
                curveTo(39.4665f, 3.44133f, 39.5668f, 3.91637f, 39.4548f, 4.36439f)
                curveTo(39.2672f, 5.11505f, 39.0514f, 6.03624f, 38.8191f, 7.09681f)
                curveTo(38.2633f, 9.63283f, 36.0318f, 11.5001f, 33.3933f, 11.5001f)
                horizontalLineTo(8.68628f)
                curveTo(8.23796f, 11.5001f, 7.81301f, 11.2994f, 7.52808f, 10.9533f)
                curveTo(7.24326f, 10.6072f, 7.12849f, 10.1519f, 7.2146f, 9.71204f)
                curveTo(7.55181f, 7.98962f, 7.88066f, 6.45587f, 8.17456f, 5.18177f)
                curveTo(8.5413f, 3.59193f, 9.96061f, 2.50022f, 11.5613f, 2.50013f)
                horizontalLineTo(37.9998f)
                close()
                // The inner contour runs between y = 5.50013 and 8.50013. It closes with
                // horizontalLineTo(11.5613) back onto this point.
                moveTo(11.5613f, 5.50013f)
                curveTo(11.3266f, 5.50022f, 11.1432f, 5.65708f, 11.0974f, 5.8556f)
                curveTo(10.9168f, 6.63859f, 10.7239f, 7.52634f, 10.5212f, 8.50013f)
                horizontalLineTo(33.3933f)
                curveTo(34.5804f, 8.50013f, 35.6253f, 7.65509f, 35.8884f, 6.45423f)
                lineTo(36.1042f, 5.50013f)
                horizontalLineTo(11.5613f)
                close()
            }
            // The inner and outer contours are mirror images about x = 20: 25.5 pairs with 14.5,
            // and 28.5 with 11.5. Editing one half requires the matching edit on the other.
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                moveTo(25.5f, 27.255f)
                curveTo(25.5f, 26.5872f, 25.219f, 25.8698f, 24.7363f, 25.3224f)
                curveTo(24.2571f, 24.7791f, 23.6713f, 24.5002f, 23.1113f, 24.5001f)
                curveTo(22.4912f, 24.5001f, 21.8234f, 24.8236f, 21.2617f, 25.298f)
                curveTo(20.5382f, 25.9088f, 19.4618f, 25.9098f, 18.7383f, 25.299f)
                curveTo(18.1766f, 24.8246f, 17.5088f, 24.5001f, 16.8887f, 24.5001f)
                curveTo(16.3287f, 24.5002f, 15.7429f, 24.7791f, 15.2637f, 25.3224f)
                curveTo(14.781f, 25.8698f, 14.5f, 26.5872f, 14.5f, 27.255f)
                curveTo(14.5f, 29.4853f, 14.8266f, 30.9205f, 16.1279f, 32.714f)
                curveTo(16.542f, 33.207f, 16.9341f, 33.4142f, 17.2607f, 33.4767f)
                curveTo(17.5847f, 33.5386f, 18.0287f, 33.4943f, 18.6182f, 33.1417f)
                lineTo(18.7773f, 33.0538f)
                curveTo(19.5337f, 32.6719f, 20.4663f, 32.6719f, 21.2227f, 33.0538f)
                lineTo(21.5957f, 33.2599f)
                curveTo(22.0801f, 33.5039f, 22.4558f, 33.5309f, 22.7393f, 33.4767f)
                curveTo(23.0658f, 33.4143f, 23.4571f, 33.2067f, 23.8711f, 32.714f)
                curveTo(25.1727f, 30.9203f, 25.5f, 29.4855f, 25.5f, 27.255f)
                close()
                // The outer contour starts 3 units right of the inner contour's start (28.5
                // against 25.5) and returns here through its last curve.
                moveTo(28.5f, 27.255f)
                curveTo(28.5f, 29.973f, 28.0532f, 32.079f, 26.2666f, 34.5226f)
                curveTo(26.2498f, 34.5455f, 26.2319f, 34.568f, 26.2139f, 34.59f)
                curveTo(25.4545f, 35.5132f, 24.4754f, 36.1988f, 23.3027f, 36.423f)
                curveTo(22.1778f, 36.6381f, 21.0489f, 36.3948f, 20.0f, 35.8068f)
                curveTo(18.9511f, 36.3948f, 17.8222f, 36.6381f, 16.6973f, 36.423f)
                curveTo(15.5246f, 36.1988f, 14.5455f, 35.5131f, 13.7861f, 34.59f)
                curveTo(13.7681f, 34.568f, 13.7502f, 34.5455f, 13.7334f, 34.5226f)
                curveTo(11.9468f, 32.079f, 11.5f, 29.973f, 11.5f, 27.255f)
                curveTo(11.5f, 25.7955f, 12.0891f, 24.3852f, 13.0137f, 23.337f)
                curveTo(13.9419f, 22.2848f, 15.301f, 21.5002f, 16.8887f, 21.5001f)
                curveTo(18.1134f, 21.5001f, 19.1823f, 21.9624f, 20.0f, 22.5031f)
                curveTo(20.8177f, 21.9624f, 21.8867f, 21.5001f, 23.1113f, 21.5001f)
                curveTo(24.699f, 21.5002f, 26.0581f, 22.2848f, 26.9863f, 23.337f)
                curveTo(27.9109f, 24.3852f, 28.5f, 25.7955f, 28.5f, 27.255f)
                close()
            }
            // This single contour ends in a semicircular cap of radius 1.5 centred on (20,
            // 24.0001). The closing curve lands on this starting point.
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                moveTo(18.5f, 24.0001f)
                curveTo(18.5f, 23.0847f, 18.6067f, 21.6832f, 18.959f, 20.4601f)
                curveTo(19.133f, 19.8557f, 19.3983f, 19.1811f, 19.8271f, 18.6281f)
                curveTo(20.2769f, 18.048f, 20.9984f, 17.5001f, 22.0f, 17.5001f)
                curveTo(22.8284f, 17.5001f, 23.5f, 18.1717f, 23.5f, 19.0001f)
                curveTo(23.5f, 19.7663f, 22.9253f, 20.3968f, 22.1836f, 20.4874f)
                curveTo(22.0888f, 20.6188f, 21.9611f, 20.8758f, 21.8418f, 21.2902f)
                curveTo(21.594f, 22.1504f, 21.5f, 23.2489f, 21.5f, 24.0001f)
                curveTo(21.5f, 24.8286f, 20.8284f, 25.5001f, 20.0f, 25.5001f)
                curveTo(19.1716f, 25.5001f, 18.5f, 24.8286f, 18.5f, 24.0001f)
                close()
            }
        }.build()
        return _healthySnacking!!
    }


/**
 * Cache for MealReplacements. It is filled on first read and reused afterwards.
 */
private var _mealReplacements: ImageVector? = null

/**
 * The getter builds six paths on its first call and returns the stored instance from then on.
 */
val MelvovanIcons.HealthGoalsNutrition.MealReplacements: ImageVector
    get() {
        // This is the same guard as the other getters: a non-null cache short-circuits the build.
        if (_mealReplacements != null) return _mealReplacements!!
        // The name follows the same prefix pattern as the other icons. allIcons drops that prefix
        // for its keys.
        _mealReplacements = ImageVector.Builder(
            name = "Melvovan.HealthGoalsNutrition.MealReplacements",
            defaultWidth = 48.dp, defaultHeight = 48.dp,
            viewportWidth = 48f, viewportHeight = 48f
        ).apply {
            // This is a rounded rectangle outline. Its inner contour spans x 11.5–36.5 and y
            // 5.5–13.5, and its outer contour spans x 8.5–39.5 and y 2.5–16.5. Both are centred on
            // y = 9.5, since 8.64453 + 10.3555 = 19.
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                moveTo(36.5f, 8.64453f)
                curveTo(36.5f, 6.98997f, 35.0505f, 5.5f, 33.0742f, 5.5f)
                horizontalLineTo(14.9258f)
                curveTo(12.9495f, 5.5f, 11.5f, 6.98997f, 11.5f, 8.64453f)
                verticalLineTo(10.3555f)
                curveTo(11.5f, 12.01f, 12.9495f, 13.5f, 14.9258f, 13.5f)
                horizontalLineTo(33.0742f)
                curveTo(35.0505f, 13.5f, 36.5f, 12.01f, 36.5f, 10.3555f)
                verticalLineTo(8.64453f)
                close()
                moveTo(39.5f, 10.3555f)
                curveTo(39.5f, 13.8307f, 36.5386f, 16.5f, 33.0742f, 16.5f)
                horizontalLineTo(14.9258f)
                curveTo(11.4614f, 16.5f, 8.5f, 13.8307f, 8.5f, 10.3555f)
                verticalLineTo(8.64453f)
                curveTo(8.5f, 5.16925f, 11.4614f, 2.5f, 14.9258f, 2.5f)
                horizontalLineTo(33.0742f)
                curveTo(36.5386f, 2.5f, 39.5f, 5.16925f, 39.5f, 8.64453f)
                verticalLineTo(10.3555f)
                close()
            }
            // The inner contour spans x 7.5–40.5 and y 16.5–42.5, and the outer spans x 4.5–43.5
            // and y 13.5–45.5. This band's top, y 13.5–16.5, coincides with the bottom band of the
            // previous path. The shared color hides the overlap.
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                moveTo(40.5f, 22.0645f)
                curveTo(40.4998f, 19.0998f, 38.1488f, 16.6587f, 35.167f, 16.5078f)
                lineTo(34.876f, 16.5f)
                horizontalLineTo(13.126f)
                curveTo(10.0075f, 16.5f, 7.50097f, 19.0029f, 7.5f, 22.0635f)
                verticalLineTo(36.9355f)
                curveTo(7.50021f, 39.9966f, 10.0069f, 42.5f, 13.126f, 42.5f)
                horizontalLineTo(34.874f)
                curveTo(37.9923f, 42.5f, 40.4987f, 39.9978f, 40.5f, 36.9375f)
                verticalLineTo(22.0645f)
                close()
                // The outer contour starts at the lower right. It returns here through
                // verticalLineTo(36.9375) at x = 43.5.
                moveTo(43.5f, 36.9375f)
                lineTo(43.4883f, 37.3799f)
                curveTo(43.255f, 41.9144f, 39.4761f, 45.5f, 34.874f, 45.5f)
                horizontalLineTo(13.126f)
                curveTo(8.3744f, 45.5f, 4.50021f, 41.6777f, 4.5f, 36.9355f)
                verticalLineTo(22.0625f)
                lineTo(4.51172f, 21.6201f)
                curveTo(4.74495f, 17.0856f, 8.5239f, 13.5f, 13.126f, 13.5f)
                horizontalLineTo(34.877f)
                lineTo(35.3193f, 13.5117f)
                curveTo(39.8655f, 13.7416f, 43.4998f, 17.4714f, 43.5f, 22.0645f)
                verticalLineTo(36.9375f)
                close()
            }
            // This closed zig-zag is point-symmetric about (24, 29.5): every point (x, y) has a
            // partner (48 − x, 59 − y). For example, (21.9854, 21.8545) pairs with (26.0146,
            // 37.1455).
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                moveTo(21.9854f, 21.8545f)
                curveTo(22.3421f, 21.1068f, 23.2377f, 20.7898f, 23.9854f, 21.1465f)
                curveTo(24.733f, 21.5032f, 25.0499f, 22.3979f, 24.6934f, 23.1455f)
                // The two inner steps mirror each other through that centre: (22.377, 28) pairs
                // with (25.623, 31), because 22.377 + 25.623 = 48 and 28 + 31 = 59.
                lineTo(22.377f, 28.0f)
                horizontalLineTo(28.0f)
                curveTo(28.5148f, 28.0f, 28.9938f, 28.2639f, 29.2686f, 28.6992f)
                curveTo(29.5433f, 29.1347f, 29.5751f, 29.6808f, 29.3535f, 30.1455f)
                lineTo(26.0146f, 37.1455f)
                curveTo(25.6579f, 37.8932f, 24.7623f, 38.2102f, 24.0146f, 37.8535f)
                curveTo(23.267f, 37.4968f, 22.9501f, 36.6021f, 23.3066f, 35.8545f)
                lineTo(25.623f, 31.0f)
                horizontalLineTo(20.0f)
                curveTo(19.4852f, 31.0f, 19.0062f, 30.7361f, 18.7314f, 30.3008f)
                curveTo(18.4567f, 29.8653f, 18.4249f, 29.3192f, 18.6465f, 28.8545f)
                lineTo(21.9854f, 21.8545f)
                close()
            }
            // This is a short vertical bar with semicircular ends of radius 1.5, centred at x =
            // 24. Its straight sides run from y 8.73535 to 10.2646, so its midpoint is 9.5,
            // matching the rectangle's centre.
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                moveTo(22.5f, 10.2646f)
                verticalLineTo(8.73535f)
                curveTo(22.5f, 7.90692f, 23.1716f, 7.23535f, 24.0f, 7.23535f)
                curveTo(24.8284f, 7.23535f, 25.5f, 7.90692f, 25.5f, 8.73535f)
                verticalLineTo(10.2646f)
                curveTo(25.5f, 11.0931f, 24.8284f, 11.7646f, 24.0f, 11.7646f)
                curveTo(23.1716f, 11.7646f, 22.5f, 11.0931f, 22.5f, 10.2646f)
                close()
            }
            // This is the same bar shifted 6 units left to x = 18. Only the x values differ from
            // the bar centred on 24.
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                moveTo(16.5f, 10.2646f)
                verticalLineTo(8.73535f)
                curveTo(16.5f, 7.90692f, 17.1716f, 7.23535f, 18.0f, 7.23535f)
                curveTo(18.8284f, 7.23535f, 19.5f, 7.90692f, 19.5f, 8.73535f)
                verticalLineTo(10.2646f)
                curveTo(19.5f, 11.0931f, 18.8284f, 11.7646f, 18.0f, 11.7646f)
                curveTo(17.1716f, 11.7646f, 16.5f, 11.0931f, 16.5f, 10.2646f)
                close()
            }
            // This is the same bar shifted 6 units right to x = 30, completing three bars evenly
            // spaced at 18, 24 and 30. Moving one bar means changing every x in its path by the
            // same amount.
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                moveTo(28.5f, 10.2646f)
                verticalLineTo(8.73535f)
                curveTo(28.5f, 7.90692f, 29.1716f, 7.23535f, 30.0f, 7.23535f)
                curveTo(30.8284f, 7.23535f, 31.5f, 7.90692f, 31.5f, 8.73535f)
                verticalLineTo(10.2646f)
                curveTo(31.5f, 11.0931f, 30.8284f, 11.7646f, 30.0f, 11.7646f)
                curveTo(29.1716f, 11.7646f, 28.5f, 11.0931f, 28.5f, 10.2646f)
                close()
            }
        }.build()
        return _mealReplacements!!
    }


/**
 * Cache for SleepyTea. It is null until the getter first builds the vector.
 */
private var _sleepyTea: ImageVector? = null

/**
 * Like the others, this property builds once and then returns the same ImageVector object on every
 * read.
 */
val MelvovanIcons.HealthGoalsNutrition.SleepyTea: ImageVector
    get() {
        // The early return avoids rebuilding the four paths on later reads.
        if (_sleepyTea != null) return _sleepyTea!!
        // The same 48-unit viewport and 48.dp size keep this icon consistent with the rest of the
        // set.
        _sleepyTea = ImageVector.Builder(
            name = "Melvovan.HealthGoalsNutrition.SleepyTea",
            defaultWidth = 48.dp, defaultHeight = 48.dp,
            viewportWidth = 48f, viewportHeight = 48f
        ).apply {
            // This is a single contour. Its straight runs at y = 19.5002 and 22.5002 give a 3-unit
            // thickness. The two curves ending at (36.501, 19.5002) form a cap of radius 1.5
            // centred on (36.501, 21.0002).
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                moveTo(39.2803f, 19.5002f)
                curveTo(40.2292f, 19.5002f, 41.0781f, 19.5331f, 41.8086f, 19.6399f)
                curveTo(42.5321f, 19.7456f, 43.2497f, 19.9378f, 43.8652f, 20.3293f)
                curveTo(45.2864f, 21.2333f, 45.5439f, 22.7472f, 45.4941f, 24.219f)
                curveTo(45.4139f, 26.5923f, 44.8354f, 29.2875f, 43.0947f, 31.6018f)
                curveTo(41.3318f, 33.9456f, 38.5049f, 35.7286f, 34.2607f, 36.4777f)
                curveTo(33.4449f, 36.6217f, 32.6665f, 36.0767f, 32.5225f, 35.261f)
                curveTo(32.3785f, 34.4452f, 32.9235f, 33.6667f, 33.7393f, 33.5227f)
                curveTo(37.3726f, 32.8813f, 39.4691f, 31.4317f, 40.6973f, 29.799f)
                curveTo(41.9475f, 28.1368f, 42.4287f, 26.1111f, 42.4961f, 24.1174f)
                curveTo(42.5355f, 22.9526f, 42.2874f, 22.8812f, 42.2549f, 22.8606f)
                curveTo(42.1434f, 22.7897f, 41.8963f, 22.6848f, 41.375f, 22.6086f)
                curveTo(40.8605f, 22.5334f, 40.1827f, 22.5002f, 39.2803f, 22.5002f)
                horizontalLineTo(36.501f)
                curveTo(35.6726f, 22.5002f, 35.001f, 21.8286f, 35.001f, 21.0002f)
                curveTo(35.001f, 20.1718f, 35.6726f, 19.5002f, 36.501f, 19.5002f)
                horizontalLineTo(39.2803f)
                close()
            }
            // The two subpaths are mirrored about x = 20: 30.6816 pairs with 9.31835, and 37.4971
            // with 2.50292. The outer top edge is at y = 15.5002.
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                moveTo(30.6816f, 15.5002f)
                curveTo(31.8087f, 15.5002f, 32.7933f, 15.5424f, 33.625f, 15.6779f)
                curveTo(34.4532f, 15.813f, 35.2525f, 16.059f, 35.916f, 16.5539f)
                curveTo(37.3534f, 17.6261f, 37.5289f, 19.3581f, 37.4971f, 21.0295f)
                curveTo(37.3494f, 28.7653f, 36.3599f, 36.7758f, 29.0215f, 42.4182f)
                curveTo(27.9239f, 43.262f, 26.86f, 43.804f, 25.6553f, 44.1194f)
                curveTo(24.4811f, 44.4267f, 23.241f, 44.5002f, 21.8389f, 44.5002f)
                horizontalLineTo(18.1611f)
                curveTo(16.7589f, 44.5002f, 15.5189f, 44.4267f, 14.3447f, 44.1194f)
                curveTo(13.14f, 43.804f, 12.076f, 43.262f, 10.9785f, 42.4182f)
                curveTo(3.63984f, 36.7757f, 2.65049f, 28.7644f, 2.50292f, 21.0285f)
                curveTo(2.47109f, 19.3573f, 2.64666f, 17.6261f, 4.08398f, 16.5539f)
                curveTo(4.7475f, 16.059f, 5.54682f, 15.813f, 6.37499f, 15.6779f)
                curveTo(7.20665f, 15.5424f, 8.19128f, 15.5002f, 9.31835f, 15.5002f)
                horizontalLineTo(30.6816f)
                close()
                // The inner contour's top edge is at y = 18.5002, 3 units below the outer one. It
                // closes with horizontalLineTo(9.31835) back onto this point.
                moveTo(9.31835f, 18.5002f)
                curveTo(8.23776f, 18.5002f, 7.44618f, 18.5429f, 6.85742f, 18.6389f)
                curveTo(6.26555f, 18.7354f, 5.99935f, 18.8678f, 5.87792f, 18.9582f)
                curveTo(5.7459f, 19.0567f, 5.47152f, 19.3257f, 5.50292f, 20.9719f)
                curveTo(5.64836f, 28.5959f, 6.64768f, 35.3048f, 12.8066f, 40.0402f)
                curveTo(13.6297f, 40.673f, 14.3369f, 41.016f, 15.1045f, 41.217f)
                curveTo(15.9025f, 41.4259f, 16.8361f, 41.5002f, 18.1611f, 41.5002f)
                horizontalLineTo(21.8389f)
                curveTo(23.1639f, 41.5002f, 24.0975f, 41.4259f, 24.8955f, 41.217f)
                curveTo(25.6631f, 41.016f, 26.3703f, 40.673f, 27.1934f, 40.0402f)
                curveTo(33.3522f, 35.3048f, 34.3515f, 28.5959f, 34.4971f, 20.9719f)
                curveTo(34.5284f, 19.3257f, 34.2541f, 19.0567f, 34.1221f, 18.9582f)
                curveTo(34.0006f, 18.8678f, 33.7345f, 18.7354f, 33.1426f, 18.6389f)
                curveTo(32.5538f, 18.5429f, 31.7622f, 18.5002f, 30.6816f, 18.5002f)
                horizontalLineTo(9.31835f)
                close()
            }
            // The first subpath is a vertical stem between x = 18.5 and 21.5, topped by a cap of
            // radius 1.5 centred on (20, 17.0002). It widens near y = 26 before returning up x =
            // 18.5 to this point.
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                moveTo(18.5f, 17.0002f)
                curveTo(18.5f, 16.1718f, 19.1716f, 15.5002f, 20.0f, 15.5002f)
                curveTo(20.8284f, 15.5002f, 21.5f, 16.1718f, 21.5f, 17.0002f)
                verticalLineTo(25.7863f)
                curveTo(22.7046f, 26.2561f, 23.6676f, 27.2798f, 23.8848f, 28.6565f)
                lineTo(24.4687f, 32.3596f)
                curveTo(24.5792f, 33.0599f, 24.3706f, 33.7012f, 23.9668f, 34.1916f)
                curveTo(23.6014f, 34.6353f, 23.1231f, 34.9041f, 22.7109f, 35.0715f)
                curveTo(21.8863f, 35.4064f, 20.8797f, 35.5156f, 19.9834f, 35.4983f)
                curveTo(19.0812f, 35.4807f, 18.0942f, 35.3312f, 17.2939f, 34.9983f)
                curveTo(16.8987f, 34.8338f, 16.4405f, 34.5804f, 16.081f, 34.1789f)
                curveTo(15.6864f, 33.7381f, 15.409f, 33.1037f, 15.5264f, 32.3596f)
                lineTo(16.1103f, 28.6565f)
                curveTo(16.3278f, 27.278f, 17.2931f, 26.2533f, 18.5f, 25.7844f)
                verticalLineTo(17.0002f)
                close()
                // The second subpath outlines a small shape centred near x = 20 and starts and
                // ends at (19.998, 28.5002). Where it overlaps the first subpath, NonZero fill
                // keeps the overlap empty only if the two wind in opposite directions.
                moveTo(19.998f, 28.5002f)
                curveTo(19.4162f, 28.5002f, 19.1138f, 28.8733f, 19.0742f, 29.1242f)
                lineTo(18.5762f, 32.2766f)
                curveTo(18.9276f, 32.3963f, 19.4524f, 32.4878f, 20.041f, 32.4992f)
                curveTo(20.6132f, 32.5103f, 21.1034f, 32.4417f, 21.4277f, 32.344f)
                lineTo(20.9209f, 29.1242f)
                curveTo(20.8813f, 28.8733f, 20.5796f, 28.5004f, 19.998f, 28.5002f)
                close()
            }
            // This path has several subpaths in one builder block. Three of them end in rounded
            // caps of radius 1.5 along y = 11.0002, centred at x = 14, 20.0019 and 27.
            path(fill = SolidColor(Color(0xFF181B1F)), pathFillType = PathFillType.NonZero) {
                moveTo(16.1123f, 9.08712f)
                curveTo(16.1039f, 9.09647f, 16.092f, 9.11152f, 16.0762f, 9.13107f)
                curveTo(16.0259f, 9.19317f, 15.9448f, 9.30473f, 15.8594f, 9.4631f)
                curveTo(15.6914f, 9.77446f, 15.5f, 10.2815f, 15.5f, 11.0002f)
                curveTo(15.5f, 11.8286f, 14.8284f, 12.5002f, 14.0f, 12.5002f)
                curveTo(13.1716f, 12.5002f, 12.5f, 11.8286f, 12.5f, 11.0002f)
                curveTo(12.5f, 9.71929f, 12.848f, 8.726f, 13.2197f, 8.03732f)
                curveTo(13.404f, 7.69598f, 13.5931f, 7.43217f, 13.7451f, 7.24435f)
                curveTo(13.8213f, 7.15024f, 13.8884f, 7.07392f, 13.9424f, 7.01681f)
                curveTo(13.9693f, 6.98827f, 13.993f, 6.96405f, 14.0127f, 6.94455f)
                curveTo(14.0225f, 6.93482f, 14.0322f, 6.92665f, 14.04f, 6.91916f)
                curveTo(14.0439f, 6.91546f, 14.0474f, 6.91157f, 14.0508f, 6.90841f)
                curveTo(14.0524f, 6.90693f, 14.0557f, 6.90451f, 14.0557f, 6.90451f)
                lineTo(14.0576f, 6.90158f)
                lineTo(14.0586f, 6.9006f)
                curveTo(14.0586f, 6.9006f, 14.0599f, 6.89993f, 15.0566f, 7.9758f)
                lineTo(14.0596f, 6.89962f)
                curveTo(14.6672f, 6.33666f, 15.6167f, 6.37308f, 16.1797f, 6.98068f)
                curveTo(16.7424f, 7.58813f, 16.7066f, 8.53673f, 16.0996f, 9.09982f)
                lineTo(16.1064f, 9.09298f)
                curveTo(16.1087f, 9.0909f, 16.1105f, 9.08884f, 16.1123f, 9.08712f)
                close()
                // This subpath starts and ends at (18.5019, 11.0002). Its cap is centred on
                // (20.0019, 11.0002), 1.5 units right of the start.
                moveTo(18.5019f, 11.0002f)
                curveTo(18.5019f, 9.24786f, 18.9459f, 7.68965f, 19.5566f, 6.46115f)
                curveTo(20.1481f, 5.27146f, 20.9638f, 4.26013f, 21.8281f, 3.72482f)
                curveTo(22.5323f, 3.28884f, 23.4563f, 3.50623f, 23.8926f, 4.21017f)
                curveTo(24.3288f, 4.91445f, 24.1115f, 5.83939f, 23.4072f, 6.2756f)
                curveTo(23.178f, 6.41779f, 22.6858f, 6.90662f, 22.2432f, 7.79709f)
                curveTo(21.8196f, 8.64925f, 21.5019f, 9.75266f, 21.5019f, 11.0002f)
                curveTo(21.5019f, 11.8286f, 20.8304f, 12.5002f, 20.0019f, 12.5002f)
                curveTo(19.1737f, 12.5f, 18.5019f, 11.8285f, 18.5019f, 11.0002f)
                close()
                // This subpath starts and ends at (25.5, 11.0002). Its closing cap is centred on
                // (27, 11.0002), so its lower end lines up with the other two caps.
                moveTo(25.5f, 11.0002f)
                curveTo(25.5f, 10.3163f, 25.6473f, 9.49741f, 25.8643f, 8.80392f)
                curveTo(25.9746f, 8.45123f, 26.1182f, 8.08292f, 26.2988f, 7.75216f)
                curveTo(26.4566f, 7.46324f, 26.7412f, 7.01702f, 27.2129f, 6.72482f)
                lineTo(27.3467f, 6.6506f)
                curveTo(28.0301f, 6.31754f, 28.8683f, 6.55004f, 29.2773f, 7.21017f)
                curveTo(29.6795f, 7.85943f, 29.5255f, 8.69478f, 28.9473f, 9.1633f)
                curveTo(28.9427f, 9.17105f, 28.9371f, 9.1796f, 28.9316f, 9.18966f)
                curveTo(28.8731f, 9.29681f, 28.7994f, 9.47051f, 28.7275f, 9.70041f)
                curveTo(28.58f, 10.1721f, 28.5f, 10.6842f, 28.5f, 11.0002f)
                curveTo(28.5f, 11.8286f, 27.8284f, 12.5002f, 27.0f, 12.5002f)
                curveTo(26.1716f, 12.5002f, 25.5f, 11.8286f, 25.5f, 11.0002f)
                close()
                moveTo(16.1221f, 9.07931f)
                lineTo(16.1182f, 9.08127f)
                curveTo(16.1199f, 9.07934f, 16.123f, 9.07736f, 16.123f, 9.07736f)
                lineTo(16.1221f, 9.07931f)
                close()
            }
        }.build()
        return _sleepyTea!!
    }


/**
 * A new list is created on every read, but each entry comes from its cached property. This means
 * the first read builds all five vectors and later reads only allocate the list. Keys are the
 * property names without the prefix used in the builder names. Nothing checks that keys are
 * unique, so a new icon must be added here by hand.
 */
val MelvovanIcons.HealthGoalsNutrition.allIcons: List<Pair<String, ImageVector>> get() = listOf(
    "GreensSuperfoods" to GreensSuperfoods,
    "HealthyFats" to HealthyFats,
    "HealthySnacking" to HealthySnacking,
    "MealReplacements" to MealReplacements,
    "SleepyTea" to SleepyTea,
)
