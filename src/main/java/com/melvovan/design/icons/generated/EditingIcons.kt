/*
 * Defines 25 icons as read-only extension properties on MelvovanIcons.Editing, plus allIcons,
 * which pairs a string key with each of them. Each getter checks its own private cache var and
 * returns it if set. Otherwise it runs ImageVector.Builder on a 48 × 48 viewport, adds one or more
 * path blocks of absolute move, line and cubic commands, builds the vector, stores it and returns
 * it. No getter reads another icon's cache, so they can be called in any order, but reading
 * allIcons calls all 25 getters and so builds every icon not yet built. No path sets a stroke:
 * each line is a filled area whose 3-unit width is part of the coordinates. Holes come from
 * subpaths wound against their outer outline under the builder's default non-zero fill rule.
 */
package com.melvovan.design.icons.generated

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.melvovan.design.icons.MelvovanIcons

/**
 * Each of these 25 nullable vars backs exactly one getter below, and only that getter reads or
 * writes it. Null means that icon has not been built yet. They are private to the file, so nothing
 * else can preset or clear them, and no code here sets one back to null; once built, an icon stays
 * referenced from its var for the rest of the process.
 */
private var cachedBulb: ImageVector? = null
private var cachedCalendar: ImageVector? = null
private var cachedCamera: ImageVector? = null
private var cachedClear: ImageVector? = null
private var cachedClose: ImageVector? = null
private var cachedCopy: ImageVector? = null
private var cachedDelete: ImageVector? = null
private var cachedDone: ImageVector? = null
private var cachedDot: ImageVector? = null
private var cachedEdit: ImageVector? = null
private var cachedFile: ImageVector? = null
private var cachedLinkExternal: ImageVector? = null
private var cachedLinkInternal: ImageVector? = null
private var cachedList: ImageVector? = null
private var cachedMicrophone: ImageVector? = null
private var cachedMinus: ImageVector? = null
private var cachedMore: ImageVector? = null
private var cachedPDF: ImageVector? = null
private var cachedPhoto: ImageVector? = null
private var cachedPlus: ImageVector? = null
private var cachedQRCode: ImageVector? = null
private var cachedRotate: ImageVector? = null
private var cachedScan: ImageVector? = null
private var cachedTime: ImageVector? = null
/**
 * The declaration order here, alphabetical by icon name, matches the order of the getters and of
 * the allIcons entries, so a new icon needs a var, a getter and an allIcons entry placed at the
 * same point in all three lists.
 */
private var cachedTranslate: ImageVector? = null

/**
 * Bulb does its work in the getter, so nothing is built when the file loads, only on the first
 * read. It draws an arch open at the bottom, five short rays around it and a base of three stacked
 * bars, each as its own filled path.
 */
public val MelvovanIcons.Editing.Bulb: ImageVector
    get() {
        // A non-null cache skips the whole builder, so every read after the first returns the same
        // ImageVector instance; the !! only re-reads the var the condition has just checked.
        // Because the store comes after build(), a build that threw would leave the var null and
        // the next read would try again.
        if (cachedBulb != null) return cachedBulb!!
        // The `name` given to the builder is "Melvovan.Editing." plus the property name. The
        // `allIcons` key is only the bare property name. Renaming a property means updating both
        // strings by hand.
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.Bulb",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Each path block in this file passes only fill, so stroke keeps the builder default
            // of none and the visible line weight is exactly what the coordinates enclose.
            // Color(Long) reads the literal as 0xAARRGGBB, and every path repeats the same
            // literal, so changing the colour in this file means editing every path.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Arch band open at the bottom. The inner edge runs from x 35.5 over the top at y
                // 12.5 to x 12.5, and the outer edge from x 9.5 over y 9.5 to x 38.5, so the band
                // is 3 units thick (35.5 to 38.5). Its lower ends near y 29.4 to 31.4 turn with
                // short curves instead of being cut square.
                moveTo(35.5f, 24.4106f)
                // The horizontal half-width is 11.5 (24 to 35.5) but the rise is about 11.9 (24.41
                // down to 12.50), so the arch is a little taller than a circle. Changing the end
                // point's y without the neighbouring control points' y would break the horizontal
                // tangent at the top, because the next curve starts from wherever this one ends.
                curveTo(35.5f, 17.7875f, 30.3076f, 12.4985f, 24.0f, 12.4985f)
                curveTo(17.6925f, 12.4985f, 12.5f, 17.7875f, 12.5f, 24.4106f)
                curveTo(12.5f, 26.1918f, 12.8762f, 27.8772f, 13.5488f, 29.3892f)
                // This curve and the next form the rounded turn that carries the inner edge over
                // to the outer edge at the left end, finishing on the outer side at (10.81,
                // 30.61).
                curveTo(13.8855f, 30.146f, 13.5449f, 31.0319f, 12.7881f, 31.3687f)
                curveTo(12.0312f, 31.7052f, 11.1453f, 31.3648f, 10.8086f, 30.6079f)
                curveTo(9.96772f, 28.7177f, 9.50005f, 26.618f, 9.5f, 24.4106f)
                curveTo(9.5f, 16.2195f, 15.9481f, 9.49854f, 24.0f, 9.49854f)
                curveTo(32.052f, 9.49854f, 38.5f, 16.2195f, 38.5f, 24.4106f)
                // The right end mirrors the left one: the outer edge comes down to (37.19, 30.61)
                // and turns back up to the inner edge at (34.45, 29.39), where the last curve
                // rejoins the start point.
                curveTo(38.5f, 26.618f, 38.0322f, 28.7178f, 37.1914f, 30.6079f)
                curveTo(36.8547f, 31.3648f, 35.9688f, 31.7052f, 35.2119f, 31.3687f)
                curveTo(34.455f, 31.0319f, 34.1145f, 30.146f, 34.4512f, 29.3892f)
                curveTo(35.1238f, 27.8771f, 35.5f, 26.1918f, 35.5f, 24.4106f)
                close()
            }
            // Top ray: a vertical capsule x 22.5 to 25.5, y 2.5 to 7.5. Its round ends are cubic
            // quarter circles of radius 1.5 whose control points sit 0.8284 from the end points,
            // 1.5 × 0.5523, the usual factor for a quarter circle made of one cubic. The same
            // factor gives the other radii in this file, e.g. 1.1046 for radius 2.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(22.5f, 5.99854f)
                // verticalLineTo takes an absolute y, like every command in this file, so this
                // only moves from y 6 up to y 4. Editing one point never shifts the points after
                // it, as a relative command would.
                verticalLineTo(3.99854f)
                curveTo(22.5f, 3.17011f, 23.1716f, 2.49854f, 24.0f, 2.49854f)
                curveTo(24.8284f, 2.49854f, 25.5f, 3.17011f, 25.5f, 3.99854f)
                verticalLineTo(5.99854f)
                curveTo(25.5f, 6.82696f, 24.8284f, 7.49854f, 24.0f, 7.49854f)
                curveTo(23.1716f, 7.49854f, 22.5f, 6.82696f, 22.5f, 5.99854f)
                close()
            }
            // Right ray: a horizontal capsule centred on y 24 from x 40.5 to 45.5, straight
            // between x 42 and 44, with radius-1.5 round ends.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(44.0f, 22.4985f)
                curveTo(44.8284f, 22.4985f, 45.5f, 23.1701f, 45.5f, 23.9985f)
                curveTo(45.5f, 24.827f, 44.8284f, 25.4985f, 44.0f, 25.4985f)
                horizontalLineTo(42.0f)
                curveTo(41.1716f, 25.4985f, 40.5f, 24.827f, 40.5f, 23.9985f)
                curveTo(40.5f, 23.1701f, 41.1716f, 22.4985f, 42.0f, 22.4985f)
                horizontalLineTo(44.0f)
                close()
            }
            // Left ray, the mirror of the right one about x = 24: 45.5 − 24 = 21.5 and 24 − 2.5 =
            // 21.5, so both side rays reach the same distance from the centre line.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(6.0f, 22.4985f)
                curveTo(6.82843f, 22.4985f, 7.5f, 23.1701f, 7.5f, 23.9985f)
                curveTo(7.5f, 24.827f, 6.82843f, 25.4985f, 6.0f, 25.4985f)
                horizontalLineTo(4.0f)
                curveTo(3.17157f, 25.4985f, 2.5f, 24.827f, 2.5f, 23.9985f)
                curveTo(2.5f, 23.1701f, 3.17157f, 22.4985f, 4.0f, 22.4985f)
                horizontalLineTo(6.0f)
                close()
            }
            // Upper-right ray at 45°. Each of its round ends is two 90° arcs of radius 1.5, whose
            // chord is 1.5 × √2 ≈ 2.121, e.g. from (37.0801, 8.7954) to (39.2012, 8.7954). The
            // straight sides run from (39.20, 10.92) to (37.79, 12.33) and from (35.67, 10.21) to
            // (37.08, 8.80).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(37.0801f, 8.79541f)
                curveTo(37.6658f, 8.20964f, 38.6154f, 8.20969f, 39.2012f, 8.79541f)
                curveTo(39.787f, 9.38119f, 39.787f, 10.3307f, 39.2012f, 10.9165f)
                lineTo(37.7871f, 12.3306f)
                curveTo(37.2013f, 12.9164f, 36.2518f, 12.9163f, 35.666f, 12.3306f)
                curveTo(35.0803f, 11.7448f, 35.0803f, 10.7952f, 35.666f, 10.2095f)
                lineTo(37.0801f, 8.79541f)
                close()
            }
            // Upper-left ray, the mirror of the upper-right one about x = 24: 24 − 8.799 = 15.201
            // and 39.2012 − 24 = 15.2012.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(8.79883f, 8.79736f)
                curveTo(9.38461f, 8.21158f, 10.3341f, 8.21158f, 10.9199f, 8.79736f)
                lineTo(12.334f, 10.2114f)
                curveTo(12.9198f, 10.7972f, 12.9198f, 11.7467f, 12.334f, 12.3325f)
                curveTo(11.7482f, 12.9183f, 10.7987f, 12.9183f, 10.2129f, 12.3325f)
                lineTo(8.79883f, 10.9185f)
                curveTo(8.21304f, 10.3327f, 8.21304f, 9.38315f, 8.79883f, 8.79736f)
                close()
            }
            // Bulb base: one outline from y 31.73 to 45.5 plus two inner subpaths. Under the
            // non-zero rule each inner subpath, being wound the other way, subtracts itself. That
            // leaves three bars 3 units tall: y 31.73 to 34.73, 37.11 to 40.11 and 42.5 to 45.5.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // The outer outline runs clockwise on screen, rightward along the top edge first,
                // then down the right side, which narrows from x about 33.6 to about 28.9 near y
                // 43.8. The two holes below must run the other way.
                moveTo(31.1436f, 31.731f)
                curveTo(32.4514f, 31.731f, 33.6928f, 32.8036f, 33.5957f, 34.2856f)
                lineTo(33.582f, 34.4302f)
                curveTo(33.3564f, 36.2709f, 32.568f, 38.4952f, 30.4512f, 39.6323f)
                curveTo(30.2736f, 41.2537f, 29.8729f, 42.7058f, 28.9248f, 43.7749f)
                curveTo(27.7389f, 45.1122f, 26.0204f, 45.5148f, 24.04f, 45.4976f)
                lineTo(24.041f, 45.4985f)
                curveTo(21.859f, 45.5388f, 20.1111f, 45.0293f, 18.9492f, 43.6187f)
                curveTo(18.0364f, 42.5103f, 17.6741f, 41.0462f, 17.4932f, 39.5269f)
                curveTo(16.6079f, 38.9673f, 15.9323f, 38.314f, 15.4463f, 37.5249f)
                curveTo(14.8457f, 36.5497f, 14.6122f, 35.4994f, 14.4893f, 34.4771f)
                curveTo(14.3054f, 32.948f, 15.538f, 31.731f, 16.9541f, 31.731f)
                horizontalLineTo(31.1436f)
                close()
                // First hole, run counter-clockwise: down its left side, right along y about 42.5,
                // up to y 40.11 and back left along that line. Reversing it would add to the
                // winding count instead of cancelling, and the hole would fill in.
                moveTo(20.6201f, 40.1118f)
                curveTo(20.7779f, 40.881f, 20.9917f, 41.3799f, 21.2646f, 41.7114f)
                curveTo(21.6042f, 42.1236f, 22.2601f, 42.5304f, 23.9863f, 42.4985f)
                horizontalLineTo(24.3301f)
                curveTo(25.7668f, 42.4749f, 26.3607f, 42.1454f, 26.6807f, 41.7847f)
                curveTo(26.9535f, 41.477f, 27.1871f, 40.9729f, 27.3496f, 40.1118f)
                horizontalLineTo(20.6201f)
                close()
                // Second hole, y 34.73 to 37.11, also counter-clockwise. Its top at y 34.73 is 3
                // units below the outline's top at 31.73, which sets the height of the top bar.
                moveTo(17.5625f, 34.731f)
                curveTo(17.6622f, 35.2422f, 17.8013f, 35.6275f, 18.001f, 35.9517f)
                curveTo(18.2305f, 36.3243f, 18.6004f, 36.7136f, 19.2891f, 37.1118f)
                horizontalLineTo(28.7666f)
                curveTo(29.676f, 36.738f, 30.2285f, 35.9108f, 30.4902f, 34.731f)
                horizontalLineTo(17.5625f)
                close()
            }
        }.build()
        // Stores the built instance, so the next read of Bulb takes the early return; the caller
        // receives the same object that is cached.
        cachedBulb = icon
        return icon
    }

/**
 * Calendar draws a frame, two tabs over its top edge, a divider bar and five small dots, in four
 * paths.
 */
public val MelvovanIcons.Editing.Calendar: ImageVector
    get() {
        if (cachedCalendar != null) return cachedCalendar!!
        // 48 viewport units map onto a 48 dp default size, so one unit is one dp at that size.
        // Drawn at 24 dp the factor is 0.5, and the 3-unit line weight becomes 1.5 dp. All icons
        // here use the same five builder values.
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.Calendar",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Two vertical tabs in one path: x 14.5 to 17.5 and 30.5 to 33.5, both from y 2.5 to
            // 13.5. They do not overlap each other, so their direction does not matter. They do
            // overlap the frame's top wall (y 6.5 to 9.5), which is a separate path, so there the
            // area is simply painted twice.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(14.5f, 12.0f)
                verticalLineTo(4.0f)
                curveTo(14.5f, 3.17157f, 15.1716f, 2.5f, 16.0f, 2.5f)
                curveTo(16.8284f, 2.5f, 17.5f, 3.17157f, 17.5f, 4.0f)
                verticalLineTo(12.0f)
                curveTo(17.5f, 12.8284f, 16.8284f, 13.5f, 16.0f, 13.5f)
                curveTo(15.1716f, 13.5f, 14.5f, 12.8284f, 14.5f, 12.0f)
                close()
                // After close() the pen is back at the first tab's start (14.5, 12), so without
                // this moveTo the next commands would extend that outline instead of starting the
                // second tab.
                moveTo(30.5f, 12.0f)
                verticalLineTo(4.0f)
                curveTo(30.5f, 3.17157f, 31.1716f, 2.5f, 32.0f, 2.5f)
                curveTo(32.8284f, 2.5f, 33.5f, 3.17157f, 33.5f, 4.0f)
                verticalLineTo(12.0f)
                curveTo(33.5f, 12.8284f, 32.8284f, 13.5f, 32.0f, 13.5f)
                curveTo(31.1716f, 13.5f, 30.5f, 12.8284f, 30.5f, 12.0f)
                close()
            }
            // Frame. The first subpath is the inner edge (x 7.5 to 40.5, y 9.5 to 42.5) and runs
            // counter-clockwise. The second is the outer edge (x 4.5 to 43.5, y 6.5 to 45.5) and
            // runs clockwise. The non-zero rule cuts the inside out and leaves a 3-unit wall.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(40.5f, 24.0f)
                // Each corner is a chain of curves that leaves the straight side 14.5 units before
                // the corner (at y 24 here, at x 26 on the top), not a circular arc. The other
                // rounded frames in this file repeat the pattern.
                curveTo(40.5f, 20.1865f, 40.497f, 17.4772f, 40.2207f, 15.4219f)
                curveTo(39.9502f, 13.4097f, 39.4421f, 12.2507f, 38.5957f, 11.4043f)
                curveTo(37.7494f, 10.5582f, 36.59f, 10.0498f, 34.5781f, 9.7793f)
                curveTo(32.5228f, 9.50299f, 29.8135f, 9.5f, 26.0f, 9.5f)
                horizontalLineTo(22.0f)
                curveTo(18.1865f, 9.5f, 15.4772f, 9.50299f, 13.4219f, 9.7793f)
                curveTo(11.4097f, 10.0498f, 10.2497f, 10.5569f, 9.40332f, 11.4033f)
                curveTo(8.5569f, 12.2497f, 8.04983f, 13.4097f, 7.7793f, 15.4219f)
                curveTo(7.50299f, 17.4772f, 7.5f, 20.1865f, 7.5f, 24.0f)
                verticalLineTo(28.0f)
                curveTo(7.5f, 31.8135f, 7.50299f, 34.5228f, 7.7793f, 36.5781f)
                curveTo(8.04978f, 38.59f, 8.5572f, 39.7494f, 9.40332f, 40.5957f)
                curveTo(10.2497f, 41.4421f, 11.4097f, 41.9502f, 13.4219f, 42.2207f)
                curveTo(15.4772f, 42.497f, 18.1865f, 42.5f, 22.0f, 42.5f)
                horizontalLineTo(26.0f)
                curveTo(29.8135f, 42.5f, 32.5228f, 42.497f, 34.5781f, 42.2207f)
                curveTo(36.5903f, 41.9502f, 37.7494f, 41.4421f, 38.5957f, 40.5957f)
                curveTo(39.4421f, 39.7494f, 39.9502f, 38.5903f, 40.2207f, 36.5781f)
                curveTo(40.497f, 34.5228f, 40.5f, 31.8135f, 40.5f, 28.0f)
                verticalLineTo(24.0f)
                close()
                // The outer edge starts on the right side at y 28 and runs clockwise. Its corners
                // use the same long curves pushed out by the 3-unit wall, e.g. the right side's
                // long curve starts at x 43.5 where the inner one started at 40.5.
                moveTo(43.5f, 28.0f)
                curveTo(43.5f, 31.7288f, 43.5028f, 34.6768f, 43.1934f, 36.9785f)
                curveTo(42.8781f, 39.3231f, 42.2144f, 41.2212f, 40.7178f, 42.7178f)
                curveTo(39.2212f, 44.2144f, 37.3231f, 44.8781f, 34.9785f, 45.1934f)
                curveTo(32.6768f, 45.5028f, 29.7288f, 45.5f, 26.0f, 45.5f)
                horizontalLineTo(22.0f)
                curveTo(18.2712f, 45.5f, 15.3232f, 45.5028f, 13.0215f, 45.1934f)
                curveTo(10.6769f, 44.8781f, 8.77884f, 44.2144f, 7.28223f, 42.7178f)
                curveTo(5.78558f, 41.2212f, 5.12192f, 39.3231f, 4.80664f, 36.9785f)
                curveTo(4.49719f, 34.6768f, 4.5f, 31.7288f, 4.5f, 28.0f)
                verticalLineTo(24.0f)
                curveTo(4.5f, 20.2712f, 4.49719f, 17.3232f, 4.80664f, 15.0215f)
                curveTo(5.12192f, 12.6769f, 5.78562f, 10.7788f, 7.28223f, 9.28223f)
                curveTo(8.77885f, 7.78562f, 10.6769f, 7.12192f, 13.0215f, 6.80664f)
                curveTo(15.3232f, 6.49719f, 18.2712f, 6.5f, 22.0f, 6.5f)
                horizontalLineTo(26.0f)
                curveTo(29.7288f, 6.5f, 32.6768f, 6.49719f, 34.9785f, 6.80664f)
                curveTo(37.3231f, 7.12192f, 39.2212f, 7.78558f, 40.7178f, 9.28223f)
                curveTo(42.2144f, 10.7788f, 42.8781f, 12.6769f, 43.1934f, 15.0215f)
                curveTo(43.5028f, 17.3232f, 43.5f, 20.2712f, 43.5f, 24.0f)
                verticalLineTo(28.0f)
                close()
            }
            // Divider bar, y 18.5 to 21.5 across x 4.5 to 43.5, the frame's full outer width, so
            // its round ends sit over the frame's sides. As a path of its own it adds paint there
            // instead of cancelling.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(42.0f, 18.5f)
                curveTo(42.8284f, 18.5f, 43.5f, 19.1716f, 43.5f, 20.0f)
                curveTo(43.5f, 20.8284f, 42.8284f, 21.5f, 42.0f, 21.5f)
                horizontalLineTo(6.0f)
                curveTo(5.17157f, 21.5f, 4.5f, 20.8284f, 4.5f, 20.0f)
                curveTo(4.5f, 19.1716f, 5.17157f, 18.5f, 6.0f, 18.5f)
                horizontalLineTo(42.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Five dots, each a subpath, centred on (16, 36), (24, 36), (16, 28), (24, 28) and
                // (32, 28) with radius 2. Each has straight top and bottom edges 0.0176 long (16.0
                // to 16.0176 here), so a dot is 4.0176 wide and 4 tall.
                moveTo(16.0176f, 34.0f)
                curveTo(17.1221f, 34.0f, 18.0176f, 34.8954f, 18.0176f, 36.0f)
                curveTo(18.0176f, 37.1046f, 17.1221f, 38.0f, 16.0176f, 38.0f)
                horizontalLineTo(16.0f)
                curveTo(14.8954f, 38.0f, 14.0f, 37.1046f, 14.0f, 36.0f)
                curveTo(14.0f, 34.8954f, 14.8954f, 34.0f, 16.0f, 34.0f)
                horizontalLineTo(16.0176f)
                close()
                // The dot at (24, 36) spreads its 0.0176 straight run evenly, from 23.9912 to
                // 24.0088, so its middle is exactly x 24. The left-column dots instead run from
                // 16.0 to 16.0176.
                moveTo(24.0088f, 34.0f)
                curveTo(25.1134f, 34.0f, 26.0088f, 34.8954f, 26.0088f, 36.0f)
                curveTo(26.0088f, 37.1046f, 25.1134f, 38.0f, 24.0088f, 38.0f)
                horizontalLineTo(23.9912f)
                curveTo(22.8866f, 38.0f, 21.9912f, 37.1046f, 21.9912f, 36.0f)
                curveTo(21.9912f, 34.8954f, 22.8866f, 34.0f, 23.9912f, 34.0f)
                horizontalLineTo(24.0088f)
                close()
                // This dot draws its right half with a short line, a curve through (18.0176, 28),
                // another curve and a short line, instead of two curves. It still spans x 14 to
                // 18.0176 and y 26 to 30 like its neighbours.
                moveTo(16.0176f, 26.0f)
                lineTo(16.2227f, 26.0107f)
                curveTo(17.231f, 26.1133f, 18.0176f, 26.9646f, 18.0176f, 28.0f)
                curveTo(18.0176f, 29.0354f, 17.231f, 29.8867f, 16.2227f, 29.9893f)
                lineTo(16.0176f, 30.0f)
                horizontalLineTo(16.0f)
                curveTo(14.8954f, 30.0f, 14.0f, 29.1046f, 14.0f, 28.0f)
                curveTo(14.0f, 26.8954f, 14.8954f, 26.0f, 16.0f, 26.0f)
                horizontalLineTo(16.0176f)
                close()
                moveTo(24.0088f, 26.0f)
                curveTo(25.1134f, 26.0f, 26.0088f, 26.8954f, 26.0088f, 28.0f)
                curveTo(26.0088f, 29.1046f, 25.1134f, 30.0f, 24.0088f, 30.0f)
                horizontalLineTo(23.9912f)
                curveTo(22.8866f, 30.0f, 21.9912f, 29.1046f, 21.9912f, 28.0f)
                curveTo(21.9912f, 26.8954f, 22.8866f, 26.0f, 23.9912f, 26.0f)
                horizontalLineTo(24.0088f)
                close()
                // Right-column dot around x 32. Its straight run, 31.9824 to 32.0, mirrors the
                // left column's 16.0 to 16.0176 about x 24: both inner ends lie 7.9824 from 24.
                moveTo(32.0f, 26.0f)
                curveTo(33.1046f, 26.0f, 34.0f, 26.8954f, 34.0f, 28.0f)
                curveTo(34.0f, 29.1046f, 33.1046f, 30.0f, 32.0f, 30.0f)
                horizontalLineTo(31.9824f)
                curveTo(30.8779f, 30.0f, 29.9824f, 29.1046f, 29.9824f, 28.0f)
                curveTo(29.9824f, 26.8954f, 30.8779f, 26.0f, 31.9824f, 26.0f)
                horizontalLineTo(32.0f)
                close()
            }
        }.build()
        cachedCalendar = icon
        return icon
    }

/**
 * Camera draws a body outline with a raised top section, a lens ring and a small capsule, in three
 * paths.
 */
public val MelvovanIcons.Editing.Camera: ImageVector
    get() {
        if (cachedCamera != null) return cachedCamera!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.Camera",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Body. The first subpath is the inner edge and runs counter-clockwise; the second is
            // the outer edge and runs clockwise, so the non-zero rule leaves a 3-unit wall. The
            // inner edge spans x 5.5 to 42.5 and y 8.5 to 39.5; the outer spans x 2.5 to 45.5 and
            // y 5.5 to 42.5.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // The inner edge starts on the right side at y 21.11 and runs upward. Along the
                // top it rises between x about 13.8 and 34.2 from the body's top at y 14.5 to a
                // raised section topped at y 8.5.
                moveTo(42.5002f, 21.1074f)
                curveTo(42.5002f, 19.3033f, 42.4892f, 18.5261f, 42.3821f, 17.9912f)
                lineTo(42.3303f, 17.7744f)
                curveTo(41.9046f, 16.2708f, 40.7293f, 15.0955f, 39.2258f, 14.6699f)
                curveTo(38.6753f, 14.5141f, 37.9547f, 14.5f, 35.8928f, 14.5f)
                curveTo(35.2147f, 14.5f, 34.6954f, 14.5049f, 34.1965f, 14.418f)
                curveTo(33.035f, 14.2155f, 31.9692f, 13.6451f, 31.1565f, 12.791f)
                curveTo(30.9408f, 12.5644f, 30.6628f, 12.1716f, 30.4524f, 11.8682f)
                lineTo(29.7522f, 10.832f)
                curveTo(28.9f, 9.55385f, 28.6561f, 9.22431f, 28.3655f, 9.00488f)
                curveTo(28.1584f, 8.84868f, 27.9291f, 8.72505f, 27.6848f, 8.63965f)
                curveTo(27.3412f, 8.51967f, 26.9304f, 8.5f, 25.3948f, 8.5f)
                horizontalLineTo(22.6057f)
                curveTo(21.0693f, 8.5f, 20.6594f, 8.51949f, 20.3157f, 8.63965f)
                curveTo(20.0712f, 8.72512f, 19.8417f, 8.84884f, 19.635f, 9.00488f)
                curveTo(19.417f, 9.16943f, 19.2252f, 9.39572f, 18.7834f, 10.0381f)
                lineTo(18.2483f, 10.832f)
                curveTo(18.0468f, 11.1342f, 17.7875f, 11.5229f, 17.5481f, 11.8682f)
                curveTo(17.3377f, 12.1715f, 17.0595f, 12.5644f, 16.844f, 12.791f)
                curveTo(16.0313f, 13.6451f, 14.9654f, 14.2155f, 13.804f, 14.418f)
                curveTo(13.3051f, 14.5049f, 12.7858f, 14.5f, 12.1077f, 14.5f)
                curveTo(10.0457f, 14.5f, 9.32518f, 14.5141f, 8.77465f, 14.6699f)
                curveTo(7.27115f, 15.0955f, 6.09577f, 16.2709f, 5.67016f, 17.7744f)
                curveTo(5.51436f, 18.3249f, 5.50024f, 19.0455f, 5.50024f, 21.1074f)
                verticalLineTo(29.0f)
                curveTo(5.50024f, 31.8708f, 5.50319f, 33.8731f, 5.70629f, 35.3838f)
                curveTo(5.9036f, 36.8513f, 6.26507f, 37.6281f, 6.8186f, 38.1816f)
                curveTo(7.37212f, 38.7352f, 8.14891f, 39.0966f, 9.61645f, 39.2939f)
                curveTo(11.1272f, 39.4971f, 13.1294f, 39.5f, 16.0002f, 39.5f)
                horizontalLineTo(32.0002f)
                curveTo(34.871f, 39.5f, 36.8733f, 39.4971f, 38.384f, 39.2939f)
                curveTo(39.8515f, 39.0966f, 40.6283f, 38.7352f, 41.1819f, 38.1816f)
                curveTo(41.7354f, 37.6281f, 42.0969f, 36.8513f, 42.2942f, 35.3838f)
                curveTo(42.4973f, 33.8731f, 42.5002f, 31.8708f, 42.5002f, 29.0f)
                verticalLineTo(21.1074f)
                close()
                // The outer edge starts on the right side at y 29 and runs down first, against the
                // inner edge's direction. Its shoulders sit at y 11.5 and its raised top at y 5.5,
                // each 3 units outside the matching inner line at 14.5 and 8.5.
                moveTo(45.5002f, 29.0f)
                curveTo(45.5002f, 31.7859f, 45.5031f, 34.0262f, 45.2668f, 35.7832f)
                curveTo(45.0248f, 37.5834f, 44.5078f, 39.0999f, 43.304f, 40.3037f)
                curveTo(42.1001f, 41.5075f, 40.5837f, 42.0246f, 38.7834f, 42.2666f)
                curveTo(37.0264f, 42.5028f, 34.7861f, 42.5f, 32.0002f, 42.5f)
                horizontalLineTo(16.0002f)
                curveTo(13.2144f, 42.5f, 10.9741f, 42.5028f, 9.21704f, 42.2666f)
                curveTo(7.41683f, 42.0246f, 5.90036f, 41.5075f, 4.69653f, 40.3037f)
                curveTo(3.49271f, 39.0999f, 2.97567f, 37.5834f, 2.73364f, 35.7832f)
                curveTo(2.49743f, 34.0262f, 2.50024f, 31.7859f, 2.50024f, 29.0f)
                verticalLineTo(21.1074f)
                curveTo(2.50024f, 19.2492f, 2.4856f, 18.0092f, 2.78344f, 16.957f)
                curveTo(3.4928f, 14.4512f, 5.45152f, 12.4926f, 7.95727f, 11.7832f)
                curveTo(9.00948f, 11.4854f, 10.2494f, 11.5f, 12.1077f, 11.5f)
                curveTo(12.8934f, 11.5f, 13.1064f, 11.4948f, 13.2893f, 11.4629f)
                curveTo(13.8169f, 11.3708f, 14.3009f, 11.1115f, 14.6702f, 10.7236f)
                curveTo(14.6752f, 10.7174f, 14.7136f, 10.673f, 14.7922f, 10.5674f)
                curveTo(14.874f, 10.4575f, 14.9728f, 10.3175f, 15.0832f, 10.1582f)
                curveTo(15.3042f, 9.83968f, 15.5477f, 9.47478f, 15.7522f, 9.16797f)
                lineTo(16.2747f, 8.38867f)
                curveTo(16.7755f, 7.65502f, 17.2327f, 7.05924f, 17.8274f, 6.61035f)
                curveTo(18.2824f, 6.26693f, 18.7883f, 5.99569f, 19.3264f, 5.80761f)
                curveTo(20.2642f, 5.47988f, 21.284f, 5.5f, 22.6057f, 5.5f)
                horizontalLineTo(25.3948f)
                curveTo(26.7165f, 5.5f, 27.7363f, 5.47987f, 28.6741f, 5.80761f)
                curveTo(29.2124f, 5.99575f, 29.7182f, 6.26712f, 30.1731f, 6.61035f)
                curveTo(30.9659f, 7.20887f, 31.515f, 8.06818f, 32.2483f, 9.16797f)
                curveTo(32.4529f, 9.47483f, 32.6963f, 9.83967f, 32.9172f, 10.1582f)
                curveTo(33.0276f, 10.3173f, 33.1265f, 10.4566f, 33.2082f, 10.5664f)
                lineTo(33.3303f, 10.7236f)
                lineTo(33.4739f, 10.8633f)
                curveTo(33.8212f, 11.174f, 34.2502f, 11.3824f, 34.7122f, 11.4629f)
                curveTo(34.8948f, 11.4947f, 35.1076f, 11.5f, 35.8928f, 11.5f)
                curveTo(37.7511f, 11.5f, 38.991f, 11.4854f, 40.0432f, 11.7832f)
                curveTo(42.5489f, 12.4926f, 44.5076f, 14.4513f, 45.217f, 16.957f)
                curveTo(45.5148f, 18.0092f, 45.5002f, 19.2492f, 45.5002f, 21.1074f)
                verticalLineTo(29.0f)
                close()
            }
            // Lens ring centred on (24.0002, 26). The inner circle has radius 6.5 (x 17.5 to 30.5)
            // and runs counter-clockwise; the outer has radius 9.5 (x 14.5 to 33.5) and runs
            // clockwise, giving a 3-unit ring. The handles 3.5898 and 5.2466 are 6.5 and 9.5 times
            // 0.5523.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(30.5002f, 26.0f)
                curveTo(30.5002f, 22.4102f, 27.59f, 19.5f, 24.0002f, 19.5f)
                curveTo(20.4104f, 19.5f, 17.5002f, 22.4102f, 17.5002f, 26.0f)
                curveTo(17.5002f, 29.5898f, 20.4104f, 32.5f, 24.0002f, 32.5f)
                curveTo(27.59f, 32.5f, 30.5002f, 29.5898f, 30.5002f, 26.0f)
                close()
                // Outer lens circle. Without this subpath the inner circle alone would be a filled
                // disc of radius 6.5 rather than a hole.
                moveTo(33.5002f, 26.0f)
                curveTo(33.5002f, 31.2466f, 29.2469f, 35.5f, 24.0002f, 35.5f)
                curveTo(18.7535f, 35.5f, 14.5002f, 31.2466f, 14.5002f, 26.0f)
                curveTo(14.5002f, 20.7534f, 18.7535f, 16.5f, 24.0002f, 16.5f)
                curveTo(29.2469f, 16.5f, 33.5002f, 20.7534f, 33.5002f, 26.0f)
                close()
            }
            // Small capsule centred on (38, 19.01): a radius-2 disc with a 0.0195 straight run (y
            // 19.0 to 19.0195), inside the body's upper-right area.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(36.0005f, 19.0195f)
                verticalLineTo(19.0f)
                curveTo(36.0005f, 17.8954f, 36.8959f, 17.0f, 38.0005f, 17.0f)
                curveTo(39.1051f, 17.0f, 40.0005f, 17.8954f, 40.0005f, 19.0f)
                verticalLineTo(19.0195f)
                curveTo(40.0005f, 20.1241f, 39.1051f, 21.0195f, 38.0005f, 21.0195f)
                curveTo(36.8959f, 21.0195f, 36.0005f, 20.1241f, 36.0005f, 19.0195f)
                close()
            }
        }.build()
        cachedCamera = icon
        return icon
    }

/**
 * Clear draws, in four paths, an open band with an upright top section and a wide shoulder, a
 * trapezoid band under it, and two slanted strokes inside the trapezoid.
 */
public val MelvovanIcons.Editing.Clear: ImageVector
    get() {
        if (cachedClear != null) return cachedClear!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.Clear",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Right slanted stroke: a capsule whose straight sides step 2 across for 8 down, e.g.
            // (31.4551, 35.6357) to (33.4551, 43.6357), so it leans 1 in 4. Its round ends keep
            // radius 1.5.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(29.6358f, 34.5449f)
                curveTo(30.4393f, 34.344f, 31.254f, 34.8323f, 31.4551f, 35.6357f)
                lineTo(33.4551f, 43.6357f)
                curveTo(33.656f, 44.4393f, 33.1677f, 45.254f, 32.3643f, 45.4551f)
                curveTo(31.5607f, 45.656f, 30.7461f, 45.1677f, 30.5449f, 44.3643f)
                lineTo(28.5449f, 36.3643f)
                curveTo(28.3441f, 35.5607f, 28.8323f, 34.746f, 29.6358f, 34.5449f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // A single closed loop that traces both sides of a 3-unit band. It runs up the
                // outside of an upright section (x 18.5 to 29.5, top at y 2.5), out along a
                // shoulder at y 18.5 to x 6.5 and 41.5, and down to round ends centred on (10, 28)
                // and (38, 28). Between those ends, at y 26.5, the loop leaves the shape open; the
                // trapezoid's top edge lies there.
                moveTo(38.5f, 26.0f)
                verticalLineTo(24.0f)
                curveTo(38.5f, 23.337f, 38.2364f, 22.7013f, 37.7676f, 22.2324f)
                curveTo(37.2988f, 21.7636f, 36.6631f, 21.5f, 36.0f, 21.5f)
                horizontalLineTo(30.0f)
                curveTo(29.0718f, 21.5f, 28.1818f, 21.131f, 27.5254f, 20.4746f)
                curveTo(26.869f, 19.8182f, 26.5f, 18.9283f, 26.5f, 18.0f)
                verticalLineTo(8.0f)
                curveTo(26.5f, 7.33696f, 26.2364f, 6.70126f, 25.7676f, 6.23242f)
                curveTo(25.3574f, 5.82219f, 24.8194f, 5.56952f, 24.2471f, 5.5127f)
                lineTo(24.0f, 5.5f)
                curveTo(23.337f, 5.5f, 22.7013f, 5.76358f, 22.2324f, 6.23242f)
                curveTo(21.7636f, 6.70126f, 21.5f, 7.33696f, 21.5f, 8.0f)
                verticalLineTo(18.0f)
                curveTo(21.5f, 18.9283f, 21.131f, 19.8182f, 20.4746f, 20.4746f)
                curveTo(19.8183f, 21.131f, 18.9283f, 21.5f, 18.0f, 21.5f)
                horizontalLineTo(12.0f)
                curveTo(11.337f, 21.5f, 10.7013f, 21.7636f, 10.2324f, 22.2324f)
                curveTo(9.7636f, 22.7013f, 9.50002f, 23.337f, 9.50002f, 24.0f)
                verticalLineTo(26.0f)
                curveTo(9.50002f, 26.1326f, 9.55274f, 26.2597f, 9.64651f, 26.3535f)
                curveTo(9.74028f, 26.4473f, 9.86742f, 26.5f, 10.0f, 26.5f)
                curveTo(10.8285f, 26.5f, 11.5f, 27.1716f, 11.5f, 28.0f)
                curveTo(11.5f, 28.8284f, 10.8285f, 29.5f, 10.0f, 29.5f)
                curveTo(9.07176f, 29.5f, 8.18179f, 29.131f, 7.52541f, 28.4746f)
                curveTo(6.86904f, 27.8182f, 6.50002f, 26.9283f, 6.50002f, 26.0f)
                verticalLineTo(24.0f)
                curveTo(6.50002f, 22.5413f, 7.0799f, 21.1428f, 8.11135f, 20.1113f)
                curveTo(9.1428f, 19.0799f, 10.5413f, 18.5f, 12.0f, 18.5f)
                horizontalLineTo(18.0f)
                curveTo(18.1326f, 18.5f, 18.2598f, 18.4473f, 18.3535f, 18.3535f)
                curveTo(18.4473f, 18.2597f, 18.5f, 18.1326f, 18.5f, 18.0f)
                verticalLineTo(8.0f)
                curveTo(18.5f, 6.54131f, 19.0799f, 5.14278f, 20.1114f, 4.11133f)
                curveTo(21.1428f, 3.07988f, 22.5413f, 2.5f, 24.0f, 2.5f)
                curveTo(25.4587f, 2.5f, 26.8572f, 3.07988f, 27.8887f, 4.11133f)
                curveTo(28.9201f, 5.14278f, 29.5f, 6.54131f, 29.5f, 8.0f)
                verticalLineTo(18.0f)
                curveTo(29.5f, 18.1326f, 29.5527f, 18.2597f, 29.6465f, 18.3535f)
                curveTo(29.7403f, 18.4473f, 29.8674f, 18.5f, 30.0f, 18.5f)
                horizontalLineTo(36.0f)
                curveTo(37.4587f, 18.5f, 38.8572f, 19.0799f, 39.8887f, 20.1113f)
                curveTo(40.9201f, 21.1428f, 41.5f, 22.5413f, 41.5f, 24.0f)
                verticalLineTo(26.0f)
                curveTo(41.5f, 26.9283f, 41.131f, 27.8182f, 40.4746f, 28.4746f)
                curveTo(39.8183f, 29.131f, 38.9283f, 29.5f, 38.0f, 29.5f)
                curveTo(37.1716f, 29.5f, 36.5f, 28.8284f, 36.5f, 28.0f)
                curveTo(36.5f, 27.1716f, 37.1716f, 26.5f, 38.0f, 26.5f)
                curveTo(38.1326f, 26.5f, 38.2598f, 26.4473f, 38.3535f, 26.3535f)
                curveTo(38.4473f, 26.2597f, 38.5f, 26.1326f, 38.5f, 26.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Trapezoid. The outer outline has a straight top from (10, 26.5) to (38, 26.5)
                // and flares to a bottom at y 45.5 near x 4.5 and 43.5. The second subpath is its
                // interior, wound the other way, so only a 3-unit band remains: top 26.5 to 29.5,
                // bottom 42.5 to 45.5.
                moveTo(38.0f, 26.5f)
                curveTo(38.6667f, 26.5f, 39.2538f, 26.94f, 39.4404f, 27.5801f)
                // The sloped sides are straight: from (39.44, 27.58) to (43.39, 41.11) is 3.95
                // across for 13.53 down, and the left side mirrors it.
                lineTo(43.3857f, 41.1143f)
                lineTo(43.4043f, 41.1846f)
                curveTo(43.5275f, 41.6991f, 43.5335f, 42.2352f, 43.4199f, 42.752f)
                curveTo(43.3062f, 43.2686f, 43.0766f, 43.7527f, 42.749f, 44.168f)
                curveTo(42.4213f, 44.5832f, 42.0033f, 44.9187f, 41.5273f, 45.1494f)
                curveTo(41.0513f, 45.38f, 40.5289f, 45.4992f, 40.0f, 45.499f)
                lineTo(7.99995f, 45.5f)
                curveTo(7.47117f, 45.5001f, 6.94949f, 45.3799f, 6.47359f, 45.1494f)
                curveTo(5.99742f, 44.9188f, 5.57969f, 44.5833f, 5.25191f, 44.168f)
                curveTo(4.92418f, 43.7527f, 4.69468f, 43.2686f, 4.58101f, 42.752f)
                curveTo(4.46736f, 42.2352f, 4.47237f, 41.6991f, 4.59566f, 41.1846f)
                lineTo(4.61421f, 41.1143f)
                lineTo(8.55952f, 27.5801f)
                lineTo(8.59956f, 27.4629f)
                curveTo(8.82014f, 26.887f, 9.37488f, 26.5f, 10.0f, 26.5f)
                horizontalLineTo(38.0f)
                close()
                // Interior hole, starting near the bottom-left at (7.51, 41.89): down to y 42.5,
                // right to (40, 42.5), up the right side to (36.874, 29.5), then back left along y
                // 29.5. That is counter-clockwise against the outer outline's clockwise run.
                moveTo(7.5107f, 41.8945f)
                curveTo(7.49554f, 41.9647f, 7.49526f, 42.0372f, 7.5107f, 42.1074f)
                curveTo(7.52692f, 42.1812f, 7.55964f, 42.2503f, 7.6064f, 42.3096f)
                curveTo(7.65322f, 42.3689f, 7.71317f, 42.4172f, 7.7812f, 42.4502f)
                curveTo(7.84909f, 42.483f, 7.92357f, 42.5f, 7.99898f, 42.5f)
                horizontalLineTo(40.0009f)
                curveTo(40.0763f, 42.5f, 40.1508f, 42.483f, 40.2187f, 42.4502f)
                curveTo(40.2867f, 42.4172f, 40.3467f, 42.3689f, 40.3935f, 42.3096f)
                curveTo(40.4403f, 42.2503f, 40.473f, 42.1812f, 40.4892f, 42.1074f)
                curveTo(40.5047f, 42.0372f, 40.5034f, 41.9648f, 40.4882f, 41.8945f)
                lineTo(36.874f, 29.5f)
                horizontalLineTo(11.1259f)
                lineTo(7.5107f, 41.8945f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Left slanted stroke, the right one mirrored about x = 24: 16.5449 + 31.4551 =
                // 48.
                moveTo(16.5449f, 35.6357f)
                curveTo(16.7461f, 34.8323f, 17.5607f, 34.344f, 18.3643f, 34.5449f)
                curveTo(19.1677f, 34.746f, 19.656f, 35.5607f, 19.4551f, 36.3643f)
                lineTo(17.4551f, 44.3643f)
                curveTo(17.254f, 45.1677f, 16.4393f, 45.656f, 15.6358f, 45.4551f)
                curveTo(14.8323f, 45.254f, 14.3441f, 44.4393f, 14.5449f, 43.6357f)
                lineTo(16.5449f, 35.6357f)
                close()
            }
        }.build()
        cachedClear = icon
        return icon
    }

/**
 * Close draws an X as one closed outline of two crossing 3-unit bars, so there is no overlap to
 * cancel and no hole.
 */
public val MelvovanIcons.Editing.Close: ImageVector
    get() {
        if (cachedClose != null) return cachedClose!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.Close",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // The outline visits the four round ends clockwise, top-right first, and the four
                // inner corners where the bars meet: (26.12, 24.0009), (23.999, 26.122), (21.878,
                // 24.0009) and (23.999, 21.8798). Each lies 2.121 from the crossing point, the 1.5
                // half-width of a 45° bar times √2.
                moveTo(34.9395f, 10.9393f)
                curveTo(35.5252f, 10.3536f, 36.4748f, 10.3536f, 37.0606f, 10.9393f)
                curveTo(37.6463f, 11.5251f, 37.6463f, 12.4746f, 37.0606f, 13.0604f)
                // Straight edge from the top-right end in to an inner corner. Its step of −10.94
                // in x and +10.94 in y keeps the 45° angle, so moving a corner point alone would
                // bend the bar's edge.
                lineTo(26.1201f, 24.0009f)
                lineTo(37.0586f, 34.9393f)
                curveTo(37.6444f, 35.5251f, 37.6444f, 36.4746f, 37.0586f, 37.0604f)
                curveTo(36.4728f, 37.646f, 35.5232f, 37.6462f, 34.9375f, 37.0604f)
                lineTo(23.999f, 26.122f)
                lineTo(13.0625f, 37.0585f)
                curveTo(12.4767f, 37.6443f, 11.5272f, 37.6443f, 10.9414f, 37.0585f)
                curveTo(10.3556f, 36.4727f, 10.3556f, 35.5232f, 10.9414f, 34.9374f)
                lineTo(21.8779f, 24.0009f)
                lineTo(10.9395f, 13.0624f)
                curveTo(10.3537f, 12.4766f, 10.3538f, 11.5271f, 10.9395f, 10.9413f)
                curveTo(11.5252f, 10.3555f, 12.4748f, 10.3555f, 13.0606f, 10.9413f)
                lineTo(23.999f, 21.8798f)
                lineTo(34.9395f, 10.9393f)
                close()
            }
        }.build()
        cachedClose = icon
        return icon
    }

/**
 * Copy draws a front square frame with a plus at its centre and a partial back outline, in three
 * paths.
 */
public val MelvovanIcons.Editing.Copy: ImageVector
    get() {
        if (cachedCopy != null) return cachedCopy!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.Copy",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Front frame. The inner edge (x and y 19.5 to 42.5) comes first, then the outer edge
            // (16.5 to 45.5), wound the other way so the inside is cut out. Both are centred on
            // (31, 31), where the plus in the third path sits.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(42.5f, 30.0f)
                curveTo(42.5f, 27.1292f, 42.4971f, 25.1269f, 42.2939f, 23.6162f)
                curveTo(42.0966f, 22.1487f, 41.7352f, 21.3719f, 41.1816f, 20.8184f)
                curveTo(40.6281f, 20.2648f, 39.8513f, 19.9034f, 38.3838f, 19.7061f)
                curveTo(36.8731f, 19.5029f, 34.8708f, 19.5f, 32.0f, 19.5f)
                horizontalLineTo(30.0f)
                curveTo(27.1292f, 19.5f, 25.1269f, 19.5029f, 23.6162f, 19.7061f)
                curveTo(22.1487f, 19.9034f, 21.3719f, 20.2648f, 20.8184f, 20.8184f)
                curveTo(20.2648f, 21.3719f, 19.9034f, 22.1487f, 19.7061f, 23.6162f)
                curveTo(19.5029f, 25.1269f, 19.5f, 27.1292f, 19.5f, 30.0f)
                verticalLineTo(32.0f)
                curveTo(19.5f, 34.8708f, 19.5029f, 36.8731f, 19.7061f, 38.3838f)
                curveTo(19.9034f, 39.8513f, 20.2648f, 40.6281f, 20.8184f, 41.1816f)
                curveTo(21.3719f, 41.7352f, 22.1487f, 42.0966f, 23.6162f, 42.2939f)
                curveTo(25.1269f, 42.4971f, 27.1292f, 42.5f, 30.0f, 42.5f)
                horizontalLineTo(32.0f)
                curveTo(34.8708f, 42.5f, 36.8731f, 42.4971f, 38.3838f, 42.2939f)
                curveTo(39.8513f, 42.0966f, 40.6281f, 41.7352f, 41.1816f, 41.1816f)
                curveTo(41.7352f, 40.6281f, 42.0966f, 39.8513f, 42.2939f, 38.3838f)
                curveTo(42.4971f, 36.8731f, 42.5f, 34.8708f, 42.5f, 32.0f)
                verticalLineTo(30.0f)
                close()
                // Outer edge of the front frame, starting on the right side at y 32 and running
                // clockwise; it is the inner edge pushed out by 3 on every side.
                moveTo(45.5f, 32.0f)
                curveTo(45.5f, 34.7859f, 45.5028f, 37.0262f, 45.2666f, 38.7832f)
                curveTo(45.0246f, 40.5834f, 44.5076f, 42.0999f, 43.3037f, 43.3037f)
                curveTo(42.0999f, 44.5076f, 40.5834f, 45.0246f, 38.7832f, 45.2666f)
                curveTo(37.0262f, 45.5028f, 34.7859f, 45.5f, 32.0f, 45.5f)
                horizontalLineTo(30.0f)
                curveTo(27.2141f, 45.5f, 24.9738f, 45.5028f, 23.2168f, 45.2666f)
                curveTo(21.4166f, 45.0246f, 19.9002f, 44.5075f, 18.6963f, 43.3037f)
                curveTo(17.4925f, 42.0999f, 16.9754f, 40.5834f, 16.7334f, 38.7832f)
                curveTo(16.4972f, 37.0262f, 16.5f, 34.7859f, 16.5f, 32.0f)
                verticalLineTo(30.0f)
                curveTo(16.5f, 27.2141f, 16.4972f, 24.9738f, 16.7334f, 23.2168f)
                curveTo(16.9754f, 21.4166f, 17.4925f, 19.9002f, 18.6963f, 18.6963f)
                curveTo(19.9002f, 17.4925f, 21.4166f, 16.9754f, 23.2168f, 16.7334f)
                curveTo(24.9738f, 16.4972f, 27.2141f, 16.5f, 30.0f, 16.5f)
                horizontalLineTo(32.0f)
                curveTo(34.7859f, 16.5f, 37.0262f, 16.4972f, 38.7832f, 16.7334f)
                curveTo(40.5834f, 16.9754f, 42.0999f, 17.4925f, 43.3037f, 18.6963f)
                curveTo(44.5075f, 19.9002f, 45.0246f, 21.4166f, 45.2666f, 23.2168f)
                curveTo(45.5028f, 24.9738f, 45.5f, 27.2141f, 45.5f, 30.0f)
                verticalLineTo(32.0f)
                close()
            }
            // Back outline: one loop tracing both sides of a 3-unit band, so no hole is involved.
            // It spans x and y 2.5 to 35.5 but stops at round ends centred on (34, 18) and (18,
            // 34). Those ends reach onto the front frame's top and left walls (16.5 to 19.5),
            // where the two separate paths paint twice.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(2.5f, 19.0f)
                curveTo(2.5f, 15.7493f, 2.49749f, 13.1792f, 2.73731f, 11.1504f)
                curveTo(2.98102f, 9.08864f, 3.4928f, 7.39144f, 4.65625f, 5.97363f)
                curveTo(5.051f, 5.49262f, 5.49256f, 5.05104f, 5.97363f, 4.65625f)
                curveTo(7.39144f, 3.4928f, 9.08864f, 2.98102f, 11.1504f, 2.73731f)
                curveTo(13.1792f, 2.49749f, 15.7493f, 2.5f, 19.0f, 2.5f)
                curveTo(22.2508f, 2.5f, 24.8208f, 2.49749f, 26.8496f, 2.73731f)
                curveTo(28.9114f, 2.98102f, 30.6085f, 3.49283f, 32.0264f, 4.65625f)
                curveTo(32.5072f, 5.05096f, 32.949f, 5.49263f, 33.3438f, 5.97363f)
                curveTo(34.4464f, 7.31731f, 34.9641f, 8.91215f, 35.2227f, 10.8311f)
                curveTo(35.4767f, 12.7167f, 35.4976f, 15.0676f, 35.5f, 17.999f)
                // Round end of the band's right side: from (35.5, 18) through (34.0, 19.5) to
                // (32.5, 18.0), a half circle of radius 1.5 centred on (34, 18).
                curveTo(35.5005f, 18.8273f, 34.8293f, 19.4993f, 34.001f, 19.5f)
                curveTo(33.1726f, 19.5007f, 32.5007f, 18.8294f, 32.5f, 18.001f)
                curveTo(32.4976f, 15.0185f, 32.4712f, 12.8804f, 32.249f, 11.2314f)
                curveTo(32.0313f, 9.6161f, 31.643f, 8.63071f, 31.0244f, 7.87695f)
                curveTo(30.7544f, 7.54795f, 30.4521f, 7.24566f, 30.123f, 6.97559f)
                curveTo(29.3283f, 6.32366f, 28.2752f, 5.92698f, 26.4971f, 5.7168f)
                curveTo(24.6853f, 5.50266f, 22.3241f, 5.5f, 19.0f, 5.5f)
                curveTo(15.6759f, 5.5f, 13.3147f, 5.50266f, 11.5029f, 5.7168f)
                curveTo(9.72422f, 5.92705f, 8.67078f, 6.3233f, 7.87598f, 6.97559f)
                curveTo(7.54714f, 7.24548f, 7.24555f, 7.54707f, 6.97559f, 7.87598f)
                curveTo(6.3233f, 8.67078f, 5.92705f, 9.72422f, 5.7168f, 11.5029f)
                curveTo(5.50266f, 13.3147f, 5.5f, 15.6759f, 5.5f, 19.0f)
                curveTo(5.5f, 22.3241f, 5.50266f, 24.6853f, 5.7168f, 26.4971f)
                curveTo(5.92698f, 28.2752f, 6.32268f, 29.3283f, 6.97461f, 30.123f)
                curveTo(7.24463f, 30.452f, 7.54695f, 30.7544f, 7.87598f, 31.0244f)
                curveTo(8.62974f, 31.643f, 9.6161f, 32.0313f, 11.2314f, 32.249f)
                curveTo(12.8804f, 32.4712f, 15.0185f, 32.4976f, 18.001f, 32.5f)
                curveTo(18.8294f, 32.5007f, 19.5007f, 33.1726f, 19.5f, 34.001f)
                curveTo(19.4993f, 34.8293f, 18.8273f, 35.5005f, 17.999f, 35.5f)
                curveTo(15.0676f, 35.4976f, 12.7167f, 35.4767f, 10.8311f, 35.2227f)
                curveTo(8.91215f, 34.9641f, 7.31731f, 34.4464f, 5.97363f, 33.3438f)
                curveTo(5.49266f, 32.9491f, 5.05097f, 32.5082f, 4.65625f, 32.0273f)
                curveTo(3.49283f, 30.6095f, 2.98102f, 28.9114f, 2.73731f, 26.8496f)
                curveTo(2.49749f, 24.8208f, 2.5f, 22.2508f, 2.5f, 19.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Plus centred on (31, 31): arms 3 wide (29.5 to 32.5) reaching 24.5 and 37.5, 6.5
                // from the centre. It is traced as one outline with four round ends, so the middle
                // square is never covered twice.
                moveTo(29.5f, 36.0f)
                verticalLineTo(32.5f)
                horizontalLineTo(26.0f)
                curveTo(25.1716f, 32.5f, 24.5f, 31.8284f, 24.5f, 31.0f)
                curveTo(24.5f, 30.1716f, 25.1716f, 29.5f, 26.0f, 29.5f)
                horizontalLineTo(29.5f)
                verticalLineTo(26.0f)
                curveTo(29.5f, 25.1716f, 30.1716f, 24.5f, 31.0f, 24.5f)
                curveTo(31.8284f, 24.5f, 32.5f, 25.1716f, 32.5f, 26.0f)
                verticalLineTo(29.5f)
                horizontalLineTo(36.0f)
                curveTo(36.8284f, 29.5f, 37.5f, 30.1716f, 37.5f, 31.0f)
                curveTo(37.5f, 31.8284f, 36.8284f, 32.5f, 36.0f, 32.5f)
                horizontalLineTo(32.5f)
                verticalLineTo(36.0f)
                curveTo(32.5f, 36.8284f, 31.8284f, 37.5f, 31.0f, 37.5f)
                curveTo(30.1716f, 37.5f, 29.5f, 36.8284f, 29.5f, 36.0f)
                close()
            }
        }.build()
        cachedCopy = icon
        return icon
    }

/**
 * Delete draws a tapering U-shaped body, a bar with an arched handle on top, and two upright
 * strokes, in four paths.
 */
public val MelvovanIcons.Editing.Delete: ImageVector
    get() {
        if (cachedDelete != null) return cachedDelete!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.Delete",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Body: one loop tracing both sides of a 3-unit band. Its upper ends are round
                // caps centred on (39, 11) and (9, 11). The outer sides lean in from x 40.5 and
                // 7.5, and the bottom lies at y 45.5 outside and 42.5 inside.
                moveTo(39.0928f, 9.50293f)
                curveTo(39.9195f, 9.55416f, 40.5482f, 10.266f, 40.4971f, 11.0928f)
                // Long straight side: from x 40.50 at y 11.09 to x 39.26 at y 31.14, so it moves
                // 1.24 inward over 20 down before curves take over for the bottom corner.
                lineTo(39.2578f, 31.1426f)
                curveTo(39.1012f, 33.6747f, 38.9791f, 35.68f, 38.7256f, 37.2783f)
                curveTo(38.4683f, 38.9006f, 38.0563f, 40.2518f, 37.2324f, 41.4336f)
                curveTo(36.4785f, 42.5145f, 35.5077f, 43.4275f, 34.3818f, 44.1133f)
                curveTo(33.1516f, 44.8628f, 31.7776f, 45.1899f, 30.1426f, 45.3467f)
                curveTo(28.5316f, 45.5011f, 26.5225f, 45.5f, 23.9854f, 45.5f)
                curveTo(21.445f, 45.5f, 19.4331f, 45.5014f, 17.8203f, 45.3467f)
                curveTo(16.1835f, 45.1896f, 14.8082f, 44.8612f, 13.5771f, 44.1104f)
                curveTo(12.4508f, 43.4235f, 11.4801f, 42.5095f, 10.7266f, 41.4268f)
                curveTo(9.90277f, 40.2431f, 9.49175f, 38.8893f, 9.23633f, 37.2647f)
                curveTo(8.98473f, 35.6642f, 8.86498f, 33.6566f, 8.71191f, 31.1211f)
                lineTo(7.50293f, 11.0908f)
                curveTo(7.45302f, 10.264f, 8.08248f, 9.55308f, 8.90918f, 9.50293f)
                curveTo(9.73595f, 9.45302f, 10.4469f, 10.0825f, 10.4971f, 10.9092f)
                lineTo(11.7061f, 30.9404f)
                curveTo(11.8626f, 33.5341f, 11.9761f, 35.3735f, 12.2002f, 36.7988f)
                curveTo(12.4205f, 38.2002f, 12.7287f, 39.0522f, 13.1885f, 39.7129f)
                curveTo(13.7041f, 40.4538f, 14.3683f, 41.079f, 15.1387f, 41.5488f)
                curveTo(15.8259f, 41.968f, 16.6954f, 42.2249f, 18.1074f, 42.3604f)
                curveTo(19.5438f, 42.4981f, 21.3867f, 42.5f, 23.9854f, 42.5f)
                curveTo(26.5808f, 42.5f, 28.4218f, 42.4989f, 29.8564f, 42.3613f)
                curveTo(31.2666f, 42.2261f, 32.1345f, 41.9692f, 32.8213f, 41.5508f)
                curveTo(33.5913f, 41.0818f, 34.2554f, 40.4576f, 34.7715f, 39.7178f)
                lineTo(34.9365f, 39.4609f)
                curveTo(35.3069f, 38.837f, 35.5685f, 38.033f, 35.7627f, 36.8086f)
                curveTo(35.9885f, 35.3852f, 36.1035f, 33.5482f, 36.2637f, 30.958f)
                lineTo(37.5029f, 10.9072f)
                curveTo(37.5542f, 10.0805f, 38.266f, 9.45183f, 39.0928f, 9.50293f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Bar and handle. The outer loop takes in the bar (y 9.5 to 12.5, x 4.5 to 43.5)
                // and an arch rising to y 2.5. The second subpath, wound the other way, removes
                // the inside of the arch down to the bar's top at y 9.5, so the handle is a band 3
                // units tall (2.5 to 5.5).
                moveTo(24.0693f, 2.5f)
                curveTo(25.0824f, 2.5f, 25.9403f, 2.49899f, 26.6504f, 2.5625f)
                curveTo(27.3884f, 2.62854f, 28.0767f, 2.77139f, 28.7451f, 3.11817f)
                curveTo(29.0089f, 3.255f, 29.2615f, 3.41289f, 29.5f, 3.59082f)
                lineTo(29.7188f, 3.76465f)
                curveTo(30.2104f, 4.18151f, 30.5803f, 4.67747f, 30.9141f, 5.2334f)
                curveTo(31.2811f, 5.84478f, 31.6537f, 6.61757f, 32.0957f, 7.5293f)
                // The arch's outer feet meet the bar top at x 33.0508 on the right and 15.1416 on
                // the left; the hole's feet are at 29.7178 and 18.4375.
                lineTo(33.0508f, 9.5f)
                horizontalLineTo(42.0f)
                curveTo(42.8284f, 9.5f, 43.5f, 10.1716f, 43.5f, 11.0f)
                curveTo(43.5f, 11.8284f, 42.8284f, 12.5f, 42.0f, 12.5f)
                horizontalLineTo(6.0f)
                curveTo(5.17157f, 12.5f, 4.5f, 11.8284f, 4.5f, 11.0f)
                curveTo(4.5f, 10.1716f, 5.17157f, 9.5f, 6.0f, 9.5f)
                horizontalLineTo(15.1416f)
                lineTo(15.9521f, 7.72071f)
                curveTo(16.3829f, 6.77573f, 16.746f, 5.97538f, 17.1074f, 5.3418f)
                curveTo(17.4831f, 4.68341f, 17.9105f, 4.10449f, 18.5215f, 3.63575f)
                curveTo(18.7626f, 3.45081f, 19.0189f, 3.28621f, 19.2871f, 3.14356f)
                lineTo(19.543f, 3.01758f)
                curveTo(20.1433f, 2.74596f, 20.7643f, 2.62461f, 21.4248f, 2.56446f)
                curveTo(22.1513f, 2.49832f, 23.0306f, 2.5f, 24.0693f, 2.5f)
                close()
                // Hole under the handle, run counter-clockwise against the clockwise outer loop.
                // Its bottom is the straight line y 9.5 from x 18.4375 to 29.7178, level with the
                // bar's top, so the bar itself stays solid.
                moveTo(24.0693f, 5.5f)
                curveTo(22.9767f, 5.5f, 22.2566f, 5.50183f, 21.6973f, 5.55274f)
                curveTo(21.1663f, 5.60107f, 20.896f, 5.68627f, 20.6953f, 5.79297f)
                curveTo(20.5734f, 5.8578f, 20.4572f, 5.9326f, 20.3477f, 6.01661f)
                curveTo(20.1674f, 6.1549f, 19.978f, 6.36518f, 19.7139f, 6.82813f)
                curveTo(19.4355f, 7.31595f, 19.1348f, 7.97062f, 18.6816f, 8.96485f)
                lineTo(18.4375f, 9.5f)
                horizontalLineTo(29.7178f)
                lineTo(29.3965f, 8.83789f)
                curveTo(28.9315f, 7.87869f, 28.6239f, 7.2473f, 28.3418f, 6.77735f)
                curveTo(28.0744f, 6.33194f, 27.8854f, 6.12924f, 27.707f, 5.9961f)
                curveTo(27.653f, 5.9558f, 27.5963f, 5.91768f, 27.5391f, 5.88184f)
                lineTo(27.3633f, 5.78125f)
                curveTo(27.1656f, 5.6787f, 26.9008f, 5.59614f, 26.3828f, 5.54981f)
                curveTo(25.8369f, 5.50098f, 25.1352f, 5.5f, 24.0693f, 5.5f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Left upright stroke, x 17.5 to 20.5 and y 19.5 to 34.5, with round ends centred
                // on (19, 21) and (19, 33). The next path is the same shape moved 10 units right.
                moveTo(17.5f, 33.0f)
                verticalLineTo(21.0f)
                curveTo(17.5f, 20.1716f, 18.1716f, 19.5f, 19.0f, 19.5f)
                curveTo(19.8284f, 19.5f, 20.5f, 20.1716f, 20.5f, 21.0f)
                verticalLineTo(33.0f)
                curveTo(20.5f, 33.8284f, 19.8284f, 34.5f, 19.0f, 34.5f)
                curveTo(18.1716f, 34.5f, 17.5f, 33.8284f, 17.5f, 33.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Right upright stroke on x 29; with the left one on x 19, the pair sits evenly 5
                // units either side of x = 24.
                moveTo(27.5f, 33.0f)
                verticalLineTo(21.0f)
                curveTo(27.5f, 20.1716f, 28.1716f, 19.5f, 29.0f, 19.5f)
                curveTo(29.8284f, 19.5f, 30.5f, 20.1716f, 30.5f, 21.0f)
                verticalLineTo(33.0f)
                curveTo(30.5f, 33.8284f, 29.8284f, 34.5f, 29.0f, 34.5f)
                curveTo(28.1716f, 34.5f, 27.5f, 33.8284f, 27.5f, 33.0f)
                close()
            }
        }.build()
        cachedDelete = icon
        return icon
    }

/**
 * Done draws a check mark as one closed outline.
 */
public val MelvovanIcons.Editing.Done: ImageVector
    get() {
        if (cachedDone != null) return cachedDone!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.Done",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // The outline rounds the long arm's end around (39, 14), runs down-left to a
                // bottom corner rounded around (19, 34), goes up the short arm to a round end
                // around (9, 24), and comes back in to the inner corner (19, 31.8788). The arms'
                // centre lines meet at (19, 34), and the inner corner sits 2.121 = 1.5 × √2 above
                // it because both arms are at 45°.
                moveTo(37.9395f, 12.9393f)
                curveTo(38.5252f, 12.3536f, 39.4748f, 12.3536f, 40.0605f, 12.9393f)
                curveTo(40.6463f, 13.5251f, 40.6463f, 14.4746f, 40.0605f, 15.0604f)
                lineTo(20.0605f, 35.0604f)
                curveTo(19.4748f, 35.6462f, 18.5252f, 35.6462f, 17.9395f, 35.0604f)
                lineTo(7.93945f, 25.0604f)
                curveTo(7.35367f, 24.4746f, 7.35367f, 23.5251f, 7.93945f, 22.9393f)
                curveTo(8.52524f, 22.3536f, 9.47476f, 22.3536f, 10.0605f, 22.9393f)
                lineTo(19.0f, 31.8788f)
                lineTo(37.9395f, 12.9393f)
                close()
            }
        }.build()
        cachedDone = icon
        return icon
    }

/**
 * Dot draws a single ring in one path.
 */
public val MelvovanIcons.Editing.Dot: ImageVector
    get() {
        if (cachedDot != null) return cachedDot!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.Dot",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Inner circle, radius 0.5 around (24.009, 25), run counter-clockwise (right, top,
                // left, bottom). Against the clockwise outer circle it cancels under the non-zero
                // rule, so the shape is a 3-unit ring around a 1-unit hole, not a solid disc.
                moveTo(24.509f, 25.0f)
                curveTo(24.509f, 24.7238f, 24.2852f, 24.5f, 24.009f, 24.5f)
                curveTo(23.7329f, 24.5f, 23.509f, 24.7238f, 23.509f, 25.0f)
                curveTo(23.509f, 25.2762f, 23.7329f, 25.5f, 24.009f, 25.5f)
                curveTo(24.2852f, 25.5f, 24.509f, 25.2762f, 24.509f, 25.0f)
                close()
                // Outer circle, radius 3.5 around the same centre; its handle length 1.933 is 3.5
                // × 0.5523.
                moveTo(27.509f, 25.0f)
                curveTo(27.509f, 26.933f, 25.9421f, 28.5f, 24.009f, 28.5f)
                curveTo(22.076f, 28.5f, 20.509f, 26.933f, 20.509f, 25.0f)
                curveTo(20.509f, 23.067f, 22.076f, 21.5f, 24.009f, 21.5f)
                curveTo(25.9421f, 21.5f, 27.509f, 23.067f, 27.509f, 25.0f)
                close()
            }
        }.build()
        cachedDot = icon
        return icon
    }

/**
 * Edit draws an outlined slanted bar with a square-cut lower-left end and a separate diagonal
 * stroke near its upper end, in two paths.
 */
public val MelvovanIcons.Editing.Edit: ImageVector
    get() {
        if (cachedEdit != null) return cachedEdit!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.Edit",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Outer outline, run clockwise from (33.21, 5.07). It rounds the upper-right end,
                // runs the long lower edge down-left to a flat bottom at y 43.5, turns at the
                // corner near (4.5, 42), climbs the left edge at x 4.5 to y 37.31, and runs back
                // up-right.
                moveTo(33.2148f, 5.07234f)
                curveTo(34.7537f, 4.30986f, 36.5598f, 4.30988f, 38.0986f, 5.07234f)
                curveTo(38.7468f, 5.39357f, 39.3307f, 5.91075f, 40.0058f, 6.57332f)
                lineTo(40.7178f, 7.2823f)
                lineTo(41.4267f, 7.99422f)
                curveTo(42.0891f, 8.66921f, 42.6064f, 9.25258f, 42.9277f, 9.90047f)
                curveTo(43.6902f, 11.4392f, 43.6903f, 13.2465f, 42.9277f, 14.7852f)
                curveTo(42.4994f, 15.6493f, 41.7225f, 16.3986f, 40.7178f, 17.4034f)
                lineTo(17.4033f, 40.7178f)
                curveTo(16.3342f, 41.7868f, 15.5228f, 42.636f, 14.4482f, 43.0811f)
                curveTo(13.3735f, 43.5262f, 12.199f, 43.5001f, 10.6865f, 43.5001f)
                horizontalLineTo(5.99999f)
                curveTo(5.17163f, 43.5001f, 4.5001f, 42.8284f, 4.49999f, 42.0001f)
                verticalLineTo(37.3136f)
                curveTo(4.49999f, 35.801f, 4.4737f, 34.6266f, 4.91893f, 33.5518f)
                curveTo(5.36417f, 32.4772f, 6.21258f, 31.6653f, 7.28221f, 30.5958f)
                lineTo(30.5967f, 7.2823f)
                curveTo(31.6012f, 6.27764f, 32.3506f, 5.50064f, 33.2148f, 5.07234f)
                close()
                // Inner subpath, run counter-clockwise from (7.5, 40.5), cuts the inside out and
                // leaves a 3-unit wall: x 4.5 to 7.5 on the left edge and y 40.5 to 43.5 on the
                // bottom.
                moveTo(7.49999f, 40.5001f)
                horizontalLineTo(10.6865f)
                curveTo(12.4434f, 40.5001f, 12.9045f, 40.4733f, 13.2998f, 40.3096f)
                curveTo(13.695f, 40.146f, 14.0394f, 39.8385f, 15.2822f, 38.5958f)
                // Long inner edge from (15.28, 38.60) to (38.60, 15.28): 23.31 across and 23.31
                // up, so this side is at 45°.
                lineTo(38.5967f, 15.2823f)
                curveTo(39.7722f, 14.1067f, 40.0854f, 13.7654f, 40.2402f, 13.4532f)
                lineTo(40.3008f, 13.3204f)
                curveTo(40.585f, 12.6515f, 40.565f, 11.8891f, 40.2402f, 11.2335f)
                curveTo(40.0854f, 10.9212f, 39.7726f, 10.5794f, 38.5967f, 9.4034f)
                curveTo(37.4204f, 8.2272f, 37.0786f, 7.91448f, 36.7666f, 7.75984f)
                curveTo(36.0672f, 7.41343f, 35.2463f, 7.41338f, 34.5469f, 7.75984f)
                curveTo(34.2349f, 7.91444f, 33.8936f, 8.2275f, 32.7178f, 9.4034f)
                lineTo(9.40331f, 32.7178f)
                curveTo(8.16107f, 33.96f, 7.85415f, 34.305f, 7.69042f, 34.7003f)
                curveTo(7.52672f, 35.0955f, 7.49999f, 35.5563f, 7.49999f, 37.3136f)
                verticalLineTo(40.5001f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Diagonal stroke with radius-1.5 round ends centred on (29, 11) and (37, 19).
                // Both centres lie inside the outline's wall (x + y is 40 and 56, between the wall
                // lines at 37.88 to 42.12 and 53.88 to 58.12), so there the two paths paint twice.
                moveTo(27.9394f, 9.93953f)
                curveTo(28.5252f, 9.35374f, 29.4747f, 9.35374f, 30.0605f, 9.93953f)
                lineTo(38.0605f, 17.9395f)
                curveTo(38.6463f, 18.5253f, 38.6463f, 19.4748f, 38.0605f, 20.0606f)
                curveTo(37.4748f, 20.6464f, 36.5252f, 20.6464f, 35.9394f, 20.0606f)
                lineTo(27.9394f, 12.0606f)
                curveTo(27.3537f, 11.4748f, 27.3537f, 10.5253f, 27.9394f, 9.93953f)
                close()
            }
        }.build()
        cachedEdit = icon
        return icon
    }

/**
 * File draws an outlined page with a folded top-right corner, as one path of three subpaths. List
 * repeats these exact coordinates, and PDF reuses the page top and the fold.
 */
public val MelvovanIcons.Editing.File: ImageVector
    get() {
        if (cachedFile != null) return cachedFile!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.File",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Outer edge, run clockwise from the left side at y 28: up the left side, across
                // the top, down the 45° cut from (29.24, 5.12) to (38.72, 14.60), then down the
                // right side to the bottom at y 45.5.
                moveTo(6.5f, 28.0f)
                verticalLineTo(18.9121f)
                curveTo(6.5f, 15.7036f, 6.49747f, 13.1665f, 6.73145f, 11.1621f)
                curveTo(6.96925f, 9.12532f, 7.46862f, 7.4459f, 8.60449f, 6.03709f)
                curveTo(9.02961f, 5.50984f, 9.50986f, 5.02959f, 10.0371f, 4.60447f)
                curveTo(11.4459f, 3.4686f, 13.1253f, 2.96923f, 15.1621f, 2.73143f)
                curveTo(17.1664f, 2.49746f, 19.7029f, 2.49998f, 22.9111f, 2.49998f)
                curveTo(24.2178f, 2.49998f, 25.2291f, 2.48008f, 26.1738f, 2.81346f)
                curveTo(26.3588f, 2.87873f, 26.5396f, 2.95379f, 26.7158f, 3.03807f)
                curveTo(27.6198f, 3.4703f, 28.3205f, 4.1994f, 29.2441f, 5.12303f)
                // The cut corner is one straight line, 9.4727 across and 9.4727 down.
                lineTo(38.7168f, 14.5957f)
                curveTo(39.7865f, 15.6653f, 40.6357f, 16.4772f, 41.0811f, 17.5517f)
                curveTo(41.5261f, 18.6264f, 41.5f, 19.8009f, 41.5f, 21.3135f)
                verticalLineTo(28.0f)
                curveTo(41.5f, 31.7288f, 41.5028f, 34.6768f, 41.1934f, 36.9785f)
                curveTo(40.8781f, 39.3231f, 40.2144f, 41.2212f, 38.7178f, 42.7178f)
                curveTo(37.2212f, 44.2144f, 35.3231f, 44.8781f, 32.9785f, 45.1933f)
                curveTo(30.6768f, 45.5028f, 27.7288f, 45.5f, 24.0f, 45.5f)
                curveTo(20.2712f, 45.5f, 17.3232f, 45.5028f, 15.0215f, 45.1933f)
                curveTo(12.6769f, 44.8781f, 10.7788f, 44.2144f, 9.28223f, 42.7178f)
                curveTo(7.78558f, 41.2212f, 7.12192f, 39.3231f, 6.80664f, 36.9785f)
                curveTo(6.49719f, 34.6768f, 6.5f, 31.7288f, 6.5f, 28.0f)
                close()
                // Fold triangle, run counter-clockwise. It lies inside the outer edge but outside
                // the inner page subpath, so its winding count drops to zero and it is left empty,
                // which turns the fold into a 3-unit outline. Its diagonal is parallel to the cut
                // corner and 3 units from it: (11.2139 − 6.9717) / √2 ≈ 3.0.
                moveTo(27.5029f, 7.62401f)
                curveTo(27.5103f, 9.65341f, 27.5436f, 11.1758f, 27.7061f, 12.3838f)
                curveTo(27.9034f, 13.8513f, 28.2648f, 14.6281f, 28.8184f, 15.1816f)
                curveTo(29.3719f, 15.7352f, 30.1487f, 16.0966f, 31.6162f, 16.2939f)
                curveTo(32.8238f, 16.4563f, 34.3456f, 16.4887f, 36.374f, 16.4961f)
                lineTo(27.5029f, 7.62401f)
                close()
                // Inner page edge, counter-clockwise from (9.5, 28): down, right along y 42.5, up
                // x 38.5 to y 19.5, along a curve back to x 24.5, and left along y 5.5. Cutting it
                // from the outer edge leaves a 3-unit border all round.
                moveTo(9.5f, 28.0f)
                curveTo(9.5f, 31.8135f, 9.50299f, 34.5228f, 9.7793f, 36.5781f)
                curveTo(10.0498f, 38.59f, 10.5572f, 39.7494f, 11.4033f, 40.5957f)
                curveTo(12.2497f, 41.4421f, 13.4097f, 41.9501f, 15.4219f, 42.2207f)
                curveTo(17.4772f, 42.497f, 20.1865f, 42.5f, 24.0f, 42.5f)
                curveTo(27.8135f, 42.5f, 30.5228f, 42.497f, 32.5781f, 42.2207f)
                curveTo(34.5903f, 41.9501f, 35.7494f, 41.4421f, 36.5957f, 40.5957f)
                curveTo(37.4421f, 39.7494f, 37.9502f, 38.5903f, 38.2207f, 36.5781f)
                curveTo(38.497f, 34.5228f, 38.5f, 31.8135f, 38.5f, 28.0f)
                verticalLineTo(21.3135f)
                // On the right the inner edge stops at y 19.5 and turns left at x 38.4658. From
                // there the curve to (24.5, 6) forms the fold's lower-left side, 3 units outside
                // the fold triangle's own curve (19.5 against 16.5, 24.5 against 27.5).
                curveTo(38.5f, 20.4378f, 38.4927f, 19.8841f, 38.4658f, 19.5f)
                horizontalLineTo(38.0f)
                curveTo(35.2141f, 19.5f, 32.9738f, 19.5028f, 31.2168f, 19.2666f)
                curveTo(29.4166f, 19.0246f, 27.9001f, 18.5075f, 26.6963f, 17.3037f)
                curveTo(25.4925f, 16.0999f, 24.9754f, 14.5834f, 24.7334f, 12.7832f)
                curveTo(24.4972f, 11.0262f, 24.5f, 8.78587f, 24.5f, 5.99998f)
                verticalLineTo(5.52635f)
                curveTo(24.1663f, 5.50508f, 23.6832f, 5.49998f, 22.9111f, 5.49998f)
                curveTo(19.6303f, 5.49998f, 17.2997f, 5.50195f, 15.5098f, 5.71092f)
                curveTo(13.7521f, 5.91614f, 12.7091f, 6.30319f, 11.9199f, 6.93944f)
                curveTo(11.5591f, 7.23033f, 11.2303f, 7.55912f, 10.9395f, 7.9199f)
                curveTo(10.3032f, 8.70905f, 9.91616f, 9.75205f, 9.71094f, 11.5097f)
                curveTo(9.50196f, 13.2998f, 9.5f, 15.631f, 9.5f, 18.9121f)
                verticalLineTo(28.0f)
                close()
            }
        }.build()
        cachedFile = icon
        return icon
    }

/**
 * LinkExternal draws a box outline open at its top-right corner, a diagonal stroke and an L-shaped
 * arrow head, in three paths.
 */
public val MelvovanIcons.Editing.LinkExternal: ImageVector
    get() {
        if (cachedLinkExternal != null) return cachedLinkExternal!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.LinkExternal",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Box: a single loop tracing both sides of a 3-unit band. It runs from a round end
                // around (22.2, 6) on the top edge, down the left side at x 4.5 to 7.5, along the
                // bottom at y 40.5 to 43.5, and up the right side to a round end around (42,
                // 25.8). The top-right quarter is left open for the arrow.
                moveTo(4.50073f, 23.9993f)
                curveTo(4.50073f, 19.7991f, 4.4975f, 16.4981f, 4.84351f, 13.9241f)
                curveTo(5.19532f, 11.3069f, 5.93299f, 9.21767f, 7.57593f, 7.57446f)
                curveTo(9.09682f, 6.05346f, 11.0017f, 5.30736f, 13.3572f, 4.92603f)
                curveTo(15.6688f, 4.55185f, 18.5713f, 4.50677f, 22.1951f, 4.50024f)
                curveTo(23.0234f, 4.49875f, 23.6964f, 5.16899f, 23.698f, 5.99731f)
                curveTo(23.6995f, 6.82574f, 23.0294f, 7.49875f, 22.2009f, 7.50024f)
                curveTo(18.5272f, 7.50686f, 15.8698f, 7.55766f, 13.8357f, 7.88696f)
                curveTo(11.8458f, 8.20916f, 10.6183f, 8.77416f, 9.69702f, 9.69556f)
                curveTo(8.70434f, 10.6884f, 8.12425f, 12.0391f, 7.81714f, 14.3235f)
                curveTo(7.50424f, 16.6512f, 7.50073f, 19.7143f, 7.50073f, 23.9993f)
                curveTo(7.50073f, 28.2843f, 7.50425f, 31.3473f, 7.81714f, 33.675f)
                curveTo(8.12424f, 35.9596f, 8.70436f, 37.3102f, 9.69702f, 38.303f)
                curveTo(10.6897f, 39.2959f, 12.0399f, 39.8767f, 14.324f, 40.1838f)
                curveTo(16.6512f, 40.4968f, 19.7135f, 40.5002f, 23.9978f, 40.5002f)
                curveTo(28.2821f, 40.5002f, 31.3453f, 40.4968f, 33.6726f, 40.1838f)
                curveTo(35.9563f, 39.8767f, 37.306f, 39.2957f, 38.2986f, 38.303f)
                curveTo(39.2197f, 37.3816f, 39.785f, 36.1537f, 40.1072f, 34.1633f)
                curveTo(40.4364f, 32.1289f, 40.4882f, 29.4713f, 40.4949f, 25.7971f)
                // Round end of the right side: it turns from the inner line at x 40.49 to the
                // outer line at x 43.49 through (42.0, 24.3), a half circle of radius 1.5.
                curveTo(40.4964f, 24.9688f, 41.1686f, 24.2987f, 41.9968f, 24.3f)
                curveTo(42.8251f, 24.3015f, 43.4962f, 24.9737f, 43.4949f, 25.802f)
                curveTo(43.4883f, 29.4267f, 43.4433f, 32.3307f, 43.0691f, 34.6428f)
                curveTo(42.6878f, 36.9985f, 41.9414f, 38.903f, 40.4207f, 40.4241f)
                curveTo(38.7777f, 42.0674f, 36.6889f, 42.8046f, 34.072f, 43.1565f)
                curveTo(31.4983f, 43.5026f, 28.1973f, 43.5002f, 23.9978f, 43.5002f)
                curveTo(19.7985f, 43.5002f, 16.4981f, 43.5025f, 13.9246f, 43.1565f)
                curveTo(11.3077f, 42.8046f, 9.21887f, 42.0673f, 7.57593f, 40.4241f)
                curveTo(5.93297f, 38.7809f, 5.19532f, 36.6916f, 4.84351f, 34.0745f)
                curveTo(4.49755f, 31.5005f, 4.50073f, 28.1993f, 4.50073f, 23.9993f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Diagonal stroke between round ends near (41.1, 7.0) and (22.1, 26.1). Its
                // straight edges run 19.01 across for 19.12 down, a shade steeper than 45°.
                moveTo(40.0486f, 5.93462f)
                curveTo(40.6327f, 5.34731f, 41.5823f, 5.34473f, 42.1697f, 5.92876f)
                curveTo(42.757f, 6.51287f, 42.7596f, 7.46243f, 42.1755f, 8.04986f)
                lineTo(23.1609f, 27.1749f)
                curveTo(22.5768f, 27.7622f, 21.6272f, 27.7648f, 21.0398f, 27.1807f)
                curveTo(20.4524f, 26.5966f, 20.4499f, 25.6471f, 21.0339f, 25.0596f)
                lineTo(40.0486f, 5.93462f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Arrow head: an L of 3-unit bars. The top bar is y 4.5 to 7.5, from a round end
                // at (32, 6) to the corner (43.5, 4.5); the side bar is x 40.5 to 43.5, down to a
                // round end at (42, 16). The outer corner is square.
                moveTo(40.5f, 16.0f)
                verticalLineTo(7.5f)
                horizontalLineTo(32.0f)
                curveTo(31.1716f, 7.5f, 30.5f, 6.82843f, 30.5f, 6.0f)
                curveTo(30.5f, 5.17157f, 31.1716f, 4.5f, 32.0f, 4.5f)
                horizontalLineTo(42.0f)
                curveTo(42.8284f, 4.5f, 43.5f, 5.17157f, 43.5f, 6.0f)
                verticalLineTo(16.0f)
                curveTo(43.5f, 16.8284f, 42.8284f, 17.5f, 42.0f, 17.5f)
                curveTo(41.1716f, 17.5f, 40.5f, 16.8284f, 40.5f, 16.0f)
                close()
            }
        }.build()
        cachedLinkExternal = icon
        return icon
    }

/**
 * LinkInternal draws a short diagonal stroke and two hook-shaped bands facing each other across
 * it, in two paths.
 */
public val MelvovanIcons.Editing.LinkInternal: ImageVector
    get() {
        if (cachedLinkInternal != null) return cachedLinkInternal!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.LinkInternal",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Centre stroke at 45°, 3 units wide, between round ends centred on (29, 19) and (19,
            // 29).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(27.9395f, 17.9394f)
                curveTo(28.5252f, 17.3536f, 29.4748f, 17.3536f, 30.0605f, 17.9394f)
                curveTo(30.6463f, 18.5252f, 30.6463f, 19.4747f, 30.0605f, 20.0605f)
                lineTo(20.0605f, 30.0605f)
                curveTo(19.4748f, 30.6463f, 18.5252f, 30.6463f, 17.9395f, 30.0605f)
                curveTo(17.3537f, 29.4747f, 17.3537f, 28.5252f, 17.9395f, 27.9394f)
                lineTo(27.9395f, 17.9394f)
                close()
            }
            // Two subpaths, a lower-left hook and an upper-right hook. They do not overlap, so
            // each is filled whatever its direction. Each is one loop tracing both sides of a
            // band, with round ends at its tips.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Lower-left hook, with round ends centred near (14.31, 18.78) and (29.22, 33.69).
                // Between them the inner edge curves through (10.15, 37.85) and the outer through
                // (8.03, 39.97), 2.12 apart on each axis, i.e. 3 units.
                moveTo(13.2471f, 17.7207f)
                curveTo(13.8329f, 17.1349f, 14.7824f, 17.1349f, 15.3682f, 17.7207f)
                curveTo(15.9537f, 18.3065f, 15.9538f, 19.2561f, 15.3682f, 19.8418f)
                lineTo(10.1494f, 25.0605f)
                curveTo(6.61748f, 28.5923f, 6.61742f, 34.3185f, 10.1494f, 37.8505f)
                curveTo(13.6814f, 41.3826f, 19.4075f, 41.3826f, 22.9395f, 37.8505f)
                lineTo(28.1582f, 32.6318f)
                curveTo(28.7439f, 32.0461f, 29.6935f, 32.0463f, 30.2793f, 32.6318f)
                curveTo(30.8651f, 33.2176f, 30.8651f, 34.1671f, 30.2793f, 34.7529f)
                lineTo(25.0605f, 39.9726f)
                curveTo(20.357f, 44.676f, 12.7308f, 44.6761f, 8.02734f, 39.9726f)
                curveTo(3.32388f, 35.2691f, 3.32395f, 27.6428f, 8.02734f, 22.9394f)
                lineTo(13.2471f, 17.7207f)
                close()
                // Upper-right hook: the lower-left one turned half a turn about (24, 24). For
                // example, (8.02734, 39.9726) there pairs with (39.9727, 8.02731) here, each
                // coordinate pair summing to 48.
                moveTo(22.9395f, 8.02731f)
                curveTo(27.643f, 3.324f, 35.2693f, 3.32381f, 39.9727f, 8.02731f)
                curveTo(44.6761f, 12.7307f, 44.6759f, 20.3569f, 39.9727f, 25.0605f)
                lineTo(34.7529f, 30.2793f)
                curveTo(34.1671f, 30.865f, 33.2176f, 30.865f, 32.6318f, 30.2793f)
                curveTo(32.0463f, 29.6935f, 32.0461f, 28.7439f, 32.6318f, 28.1582f)
                lineTo(37.8506f, 22.9394f)
                curveTo(41.3826f, 19.4074f, 41.3825f, 13.6813f, 37.8506f, 10.1494f)
                curveTo(34.3188f, 6.61746f, 28.5926f, 6.6174f, 25.0605f, 10.1494f)
                lineTo(19.8418f, 15.3681f)
                curveTo(19.2561f, 15.9538f, 18.3065f, 15.9536f, 17.7207f, 15.3681f)
                curveTo(17.1349f, 14.7823f, 17.1349f, 13.8328f, 17.7207f, 13.247f)
                lineTo(22.9395f, 8.02731f)
                close()
            }
        }.build()
        cachedLinkInternal = icon
        return icon
    }

/**
 * List draws two horizontal strokes over a copy of File's page outline, in three paths.
 */
public val MelvovanIcons.Editing.List: ImageVector
    get() {
        if (cachedList != null) return cachedList!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.List",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Lower stroke, y 32.5 to 35.5, with round ends centred on (16, 34) and (32, 34), so
            // it is 19 units long overall.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(32.0f, 32.5f)
                curveTo(32.8284f, 32.5f, 33.5f, 33.1716f, 33.5f, 34.0f)
                curveTo(33.5f, 34.8284f, 32.8284f, 35.5f, 32.0f, 35.5f)
                horizontalLineTo(16.0f)
                curveTo(15.1716f, 35.5f, 14.5f, 34.8284f, 14.5f, 34.0f)
                curveTo(14.5f, 33.1716f, 15.1716f, 32.5f, 16.0f, 32.5f)
                horizontalLineTo(32.0f)
                close()
            }
            // Upper stroke, y 24.5 to 27.5, with ends centred on (16, 26) and (24, 26): half the
            // lower stroke's centre-to-centre length (8 against 16).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(24.0f, 24.5f)
                curveTo(24.8284f, 24.5f, 25.5f, 25.1716f, 25.5f, 26.0f)
                curveTo(25.5f, 26.8284f, 24.8284f, 27.5f, 24.0f, 27.5f)
                horizontalLineTo(16.0f)
                curveTo(15.1716f, 27.5f, 14.5f, 26.8284f, 14.5f, 26.0f)
                curveTo(14.5f, 25.1716f, 15.1716f, 24.5f, 16.0f, 24.5f)
                horizontalLineTo(24.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Same coordinates and windings as File's single path. The two are separate
                // literals, so an edit to File's outline does not carry over to this one.
                moveTo(6.5f, 28.0f)
                verticalLineTo(18.9121f)
                curveTo(6.5f, 15.7036f, 6.49747f, 13.1665f, 6.73145f, 11.1621f)
                curveTo(6.96925f, 9.12532f, 7.46862f, 7.4459f, 8.60449f, 6.03709f)
                curveTo(9.02961f, 5.50984f, 9.50986f, 5.02959f, 10.0371f, 4.60447f)
                curveTo(11.4459f, 3.4686f, 13.1253f, 2.96923f, 15.1621f, 2.73143f)
                curveTo(17.1664f, 2.49746f, 19.7029f, 2.49998f, 22.9111f, 2.49998f)
                curveTo(24.2178f, 2.49998f, 25.2291f, 2.48008f, 26.1738f, 2.81346f)
                curveTo(26.3588f, 2.87873f, 26.5396f, 2.95379f, 26.7158f, 3.03807f)
                curveTo(27.6198f, 3.4703f, 28.3205f, 4.1994f, 29.2441f, 5.12303f)
                lineTo(38.7168f, 14.5957f)
                curveTo(39.7865f, 15.6653f, 40.6357f, 16.4772f, 41.0811f, 17.5517f)
                curveTo(41.5261f, 18.6264f, 41.5f, 19.8009f, 41.5f, 21.3135f)
                verticalLineTo(28.0f)
                curveTo(41.5f, 31.7288f, 41.5028f, 34.6768f, 41.1934f, 36.9785f)
                curveTo(40.8781f, 39.3231f, 40.2144f, 41.2212f, 38.7178f, 42.7178f)
                curveTo(37.2212f, 44.2144f, 35.3231f, 44.8781f, 32.9785f, 45.1933f)
                curveTo(30.6768f, 45.5028f, 27.7288f, 45.5f, 24.0f, 45.5f)
                curveTo(20.2712f, 45.5f, 17.3232f, 45.5028f, 15.0215f, 45.1933f)
                curveTo(12.6769f, 44.8781f, 10.7788f, 44.2144f, 9.28223f, 42.7178f)
                curveTo(7.78558f, 41.2212f, 7.12192f, 39.3231f, 6.80664f, 36.9785f)
                curveTo(6.49719f, 34.6768f, 6.5f, 31.7288f, 6.5f, 28.0f)
                close()
                moveTo(27.5029f, 7.62401f)
                curveTo(27.5103f, 9.65341f, 27.5436f, 11.1758f, 27.7061f, 12.3838f)
                curveTo(27.9034f, 13.8513f, 28.2648f, 14.6281f, 28.8184f, 15.1816f)
                curveTo(29.3719f, 15.7352f, 30.1487f, 16.0966f, 31.6162f, 16.2939f)
                curveTo(32.8238f, 16.4563f, 34.3456f, 16.4887f, 36.374f, 16.4961f)
                lineTo(27.5029f, 7.62401f)
                close()
                moveTo(9.5f, 28.0f)
                curveTo(9.5f, 31.8135f, 9.50299f, 34.5228f, 9.7793f, 36.5781f)
                curveTo(10.0498f, 38.59f, 10.5572f, 39.7494f, 11.4033f, 40.5957f)
                curveTo(12.2497f, 41.4421f, 13.4097f, 41.9501f, 15.4219f, 42.2207f)
                curveTo(17.4772f, 42.497f, 20.1865f, 42.5f, 24.0f, 42.5f)
                curveTo(27.8135f, 42.5f, 30.5228f, 42.497f, 32.5781f, 42.2207f)
                curveTo(34.5903f, 41.9501f, 35.7494f, 41.4421f, 36.5957f, 40.5957f)
                curveTo(37.4421f, 39.7494f, 37.9502f, 38.5903f, 38.2207f, 36.5781f)
                curveTo(38.497f, 34.5228f, 38.5f, 31.8135f, 38.5f, 28.0f)
                verticalLineTo(21.3135f)
                curveTo(38.5f, 20.4378f, 38.4927f, 19.8841f, 38.4658f, 19.5f)
                horizontalLineTo(38.0f)
                curveTo(35.2141f, 19.5f, 32.9738f, 19.5028f, 31.2168f, 19.2666f)
                curveTo(29.4166f, 19.0246f, 27.9001f, 18.5075f, 26.6963f, 17.3037f)
                curveTo(25.4925f, 16.0999f, 24.9754f, 14.5834f, 24.7334f, 12.7832f)
                curveTo(24.4972f, 11.0262f, 24.5f, 8.78587f, 24.5f, 5.99998f)
                verticalLineTo(5.52635f)
                curveTo(24.1663f, 5.50508f, 23.6832f, 5.49998f, 22.9111f, 5.49998f)
                curveTo(19.6303f, 5.49998f, 17.2997f, 5.50195f, 15.5098f, 5.71092f)
                curveTo(13.7521f, 5.91614f, 12.7091f, 6.30319f, 11.9199f, 6.93944f)
                curveTo(11.5591f, 7.23033f, 11.2303f, 7.55912f, 10.9395f, 7.9199f)
                curveTo(10.3032f, 8.70905f, 9.91616f, 9.75205f, 9.71094f, 11.5097f)
                curveTo(9.50196f, 13.2998f, 9.5f, 15.631f, 9.5f, 18.9121f)
                verticalLineTo(28.0f)
                close()
            }
        }.build()
        cachedList = icon
        return icon
    }

/**
 * Microphone draws a base bar, a short stem, a U-shaped cradle and an outlined capsule, in four
 * paths.
 */
public val MelvovanIcons.Editing.Microphone: ImageVector
    get() {
        if (cachedMicrophone != null) return cachedMicrophone!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.Microphone",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Base bar, y 42.5 to 45.5, with round ends centred on (16, 44) and (32, 44).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(32.0f, 42.5f)
                curveTo(32.8284f, 42.5f, 33.5f, 43.1716f, 33.5f, 44.0f)
                curveTo(33.5f, 44.8284f, 32.8284f, 45.5f, 32.0f, 45.5f)
                horizontalLineTo(16.0f)
                curveTo(15.1716f, 45.5f, 14.5f, 44.8284f, 14.5f, 44.0f)
                curveTo(14.5f, 43.1716f, 15.1716f, 42.5f, 16.0f, 42.5f)
                horizontalLineTo(32.0f)
                close()
            }
            // Stem, x 22.5 to 25.5, from a round end at y 38 down to y 44, the base bar's centre
            // line. It overlaps the bar and the cradle's bottom, which are separate paths, so the
            // overlap is painted twice rather than cancelled.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(22.5f, 44.0f)
                verticalLineTo(38.0f)
                curveTo(22.5f, 37.1716f, 23.1716f, 36.5f, 24.0f, 36.5f)
                curveTo(24.8284f, 36.5f, 25.5f, 37.1716f, 25.5f, 38.0f)
                verticalLineTo(44.0f)
                curveTo(25.5f, 44.8284f, 24.8284f, 45.5f, 24.0f, 45.5f)
                curveTo(23.1716f, 45.5f, 22.5f, 44.8284f, 22.5f, 44.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Cradle: one loop tracing a 3-unit U. The arms are x 8.5 to 11.5 and 36.5 to
                // 39.5, with round tops centred on (10, 20) and (38, 20). The bottom is a half
                // circle around (24, 24) with inner radius 12.5 (to y 36.5) and outer radius 15.5
                // (to y 39.5).
                moveTo(8.5f, 24.0f)
                verticalLineTo(20.0f)
                curveTo(8.5f, 19.1716f, 9.17157f, 18.5f, 10.0f, 18.5f)
                curveTo(10.8284f, 18.5f, 11.5f, 19.1716f, 11.5f, 20.0f)
                verticalLineTo(24.0f)
                // The point (11.5039, 24.3105) lies on the radius-12.5 circle around (24, 24): 24
                // − √(12.5² − 0.3105²) ≈ 11.5039. The short line is therefore a chord of that
                // circle, and the similar lines below work the same way.
                lineTo(11.5039f, 24.3105f)
                curveTo(11.5834f, 27.5132f, 12.8902f, 30.568f, 15.1611f, 32.8389f)
                curveTo(17.5053f, 35.1831f, 20.6848f, 36.5f, 24.0f, 36.5f)
                lineTo(24.3105f, 36.4961f)
                curveTo(27.5132f, 36.4166f, 30.568f, 35.1098f, 32.8389f, 32.8389f)
                curveTo(35.1098f, 30.568f, 36.4166f, 27.5132f, 36.4961f, 24.3105f)
                lineTo(36.5f, 24.0f)
                verticalLineTo(20.0f)
                curveTo(36.5f, 19.1716f, 37.1716f, 18.5f, 38.0f, 18.5f)
                curveTo(38.8284f, 18.5f, 39.5f, 19.1716f, 39.5f, 20.0f)
                verticalLineTo(24.0f)
                curveTo(39.5f, 28.1109f, 37.8668f, 32.0531f, 34.96f, 34.96f)
                curveTo(32.144f, 37.776f, 28.3562f, 39.3966f, 24.3848f, 39.4951f)
                lineTo(24.0f, 39.5f)
                curveTo(19.8891f, 39.5f, 15.9469f, 37.8668f, 13.04f, 34.96f)
                curveTo(10.224f, 32.144f, 8.60339f, 28.3562f, 8.50488f, 24.3848f)
                lineTo(8.5f, 24.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Capsule. The first subpath (x 19.5 to 28.5, y 5.5 to 28.5, round ends of radius
                // 4.5) runs counter-clockwise inside the second (x 16.5 to 31.5, y 2.5 to 31.5,
                // radius 7.5), which runs clockwise, leaving a 3-unit wall. The handles 2.4853 and
                // 4.1421 are 4.5 and 7.5 times 0.5523.
                moveTo(28.5f, 10.0f)
                curveTo(28.5f, 7.51472f, 26.4853f, 5.5f, 24.0f, 5.5f)
                curveTo(21.5147f, 5.5f, 19.5f, 7.51472f, 19.5f, 10.0f)
                verticalLineTo(24.0f)
                curveTo(19.5f, 26.4853f, 21.5147f, 28.5f, 24.0f, 28.5f)
                curveTo(26.4853f, 28.5f, 28.5f, 26.4853f, 28.5f, 24.0f)
                verticalLineTo(10.0f)
                close()
                // Outer capsule edge, starting on the right side at y 24 and heading down first.
                // Both capsule subpaths share the centres (24, 10) and (24, 24) of their round
                // ends.
                moveTo(31.5f, 24.0f)
                curveTo(31.5f, 28.1421f, 28.1421f, 31.5f, 24.0f, 31.5f)
                curveTo(19.8579f, 31.5f, 16.5f, 28.1421f, 16.5f, 24.0f)
                verticalLineTo(10.0f)
                curveTo(16.5f, 5.85786f, 19.8579f, 2.5f, 24.0f, 2.5f)
                curveTo(28.1421f, 2.5f, 31.5f, 5.85786f, 31.5f, 10.0f)
                verticalLineTo(24.0f)
                close()
            }
        }.build()
        cachedMicrophone = icon
        return icon
    }

/**
 * Minus draws one horizontal stroke in one path.
 */
public val MelvovanIcons.Editing.Minus: ImageVector
    get() {
        if (cachedMinus != null) return cachedMinus!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.Minus",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Stroke, y 22.5 to 25.5, with round ends centred on (10, 24) and (38.0039, 24).
                // Its right tip at 39.5039 is 15.5039 from x 24, against 15.5 for the left tip at
                // 8.5. Plus's horizontal stroke uses the same x values.
                moveTo(38.0039f, 22.5f)
                curveTo(38.8323f, 22.5f, 39.5039f, 23.1716f, 39.5039f, 24.0f)
                curveTo(39.5039f, 24.8284f, 38.8323f, 25.5f, 38.0039f, 25.5f)
                horizontalLineTo(10.0f)
                curveTo(9.17157f, 25.5f, 8.5f, 24.8284f, 8.5f, 24.0f)
                curveTo(8.5f, 23.1716f, 9.17157f, 22.5f, 10.0f, 22.5f)
                horizontalLineTo(38.0039f)
                close()
            }
        }.build()
        cachedMinus = icon
        return icon
    }

/**
 * More draws three rings in a row, one path each, centred on y 25 at x 24.009, 36.009 and 12.009,
 * 12 units apart.
 */
public val MelvovanIcons.Editing.More: ImageVector
    get() {
        if (cachedMore != null) return cachedMore!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.More",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Middle ring: the same coordinates as Dot's path, an inner radius-0.5 circle wound
            // against an outer radius-3.5 circle, leaving a 1-unit hole.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(24.509f, 25.0f)
                curveTo(24.509f, 24.7238f, 24.2852f, 24.5f, 24.009f, 24.5f)
                curveTo(23.7329f, 24.5f, 23.509f, 24.7238f, 23.509f, 25.0f)
                curveTo(23.509f, 25.2762f, 23.7329f, 25.5f, 24.009f, 25.5f)
                curveTo(24.2852f, 25.5f, 24.509f, 25.2762f, 24.509f, 25.0f)
                close()
                moveTo(27.509f, 25.0f)
                curveTo(27.509f, 26.933f, 25.9421f, 28.5f, 24.009f, 28.5f)
                curveTo(22.076f, 28.5f, 20.509f, 26.933f, 20.509f, 25.0f)
                curveTo(20.509f, 23.067f, 22.076f, 21.5f, 24.009f, 21.5f)
                curveTo(25.9421f, 21.5f, 27.509f, 23.067f, 27.509f, 25.0f)
                close()
            }
            // Right ring: Dot's ring moved 12 units right; each x value is the middle ring's plus
            // 12 (36.509 = 24.509 + 12).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(36.509f, 25.0f)
                curveTo(36.509f, 24.7238f, 36.2852f, 24.5f, 36.009f, 24.5f)
                curveTo(35.7329f, 24.5f, 35.509f, 24.7238f, 35.509f, 25.0f)
                curveTo(35.509f, 25.2762f, 35.7329f, 25.5f, 36.009f, 25.5f)
                curveTo(36.2852f, 25.5f, 36.509f, 25.2762f, 36.509f, 25.0f)
                close()
                moveTo(39.509f, 25.0f)
                curveTo(39.509f, 26.933f, 37.9421f, 28.5f, 36.009f, 28.5f)
                curveTo(34.076f, 28.5f, 32.509f, 26.933f, 32.509f, 25.0f)
                curveTo(32.509f, 23.067f, 34.076f, 21.5f, 36.009f, 21.5f)
                curveTo(37.9421f, 21.5f, 39.509f, 23.067f, 39.509f, 25.0f)
                close()
            }
            // Left ring: the middle ring moved 12 units left (12.509 = 24.509 − 12). Its leftmost
            // x, 8.50903, equals 24.509 − 16.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(12.509f, 25.0f)
                curveTo(12.509f, 24.7238f, 12.2852f, 24.5f, 12.009f, 24.5f)
                curveTo(11.7329f, 24.5f, 11.509f, 24.7238f, 11.509f, 25.0f)
                curveTo(11.509f, 25.2762f, 11.7329f, 25.5f, 12.009f, 25.5f)
                curveTo(12.2852f, 25.5f, 12.509f, 25.2762f, 12.509f, 25.0f)
                close()
                moveTo(15.509f, 25.0f)
                curveTo(15.509f, 26.933f, 13.942f, 28.5f, 12.009f, 28.5f)
                curveTo(10.076f, 28.5f, 8.50903f, 26.933f, 8.50903f, 25.0f)
                curveTo(8.50903f, 23.067f, 10.076f, 21.5f, 12.009f, 21.5f)
                curveTo(13.942f, 21.5f, 15.509f, 23.067f, 15.509f, 25.0f)
                close()
            }
        }.build()
        cachedMore = icon
        return icon
    }

/**
 * PDF draws the upper part of File's page with its fold, plus the letters P, D and F below as one
 * path of outlines and holes.
 */
public val MelvovanIcons.Editing.PDF: ImageVector
    get() {
        if (cachedPDF != null) return cachedPDF!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.PDF",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Page top. Unlike File, the sides stop at y 26 with round ends centred on (8, 26) and
            // (40, 26) instead of closing along a bottom edge, so the first subpath is one loop
            // around a 3-unit band. The fold subpath is identical to File's, and its opposite
            // winding again cancels the corner region to zero.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(6.5f, 26.0f)
                verticalLineTo(18.9121f)
                curveTo(6.5f, 15.7036f, 6.49747f, 13.1665f, 6.73145f, 11.1621f)
                curveTo(6.96925f, 9.12532f, 7.46862f, 7.4459f, 8.60449f, 6.03709f)
                curveTo(9.02961f, 5.50984f, 9.50986f, 5.02959f, 10.0371f, 4.60447f)
                curveTo(11.4459f, 3.4686f, 13.1253f, 2.96923f, 15.1621f, 2.73143f)
                curveTo(17.1664f, 2.49746f, 19.7029f, 2.49998f, 22.9111f, 2.49998f)
                curveTo(24.2178f, 2.49998f, 25.2291f, 2.48008f, 26.1738f, 2.81346f)
                curveTo(26.3588f, 2.87873f, 26.5396f, 2.95379f, 26.7158f, 3.03807f)
                curveTo(27.6198f, 3.4703f, 28.3205f, 4.1994f, 29.2441f, 5.12303f)
                lineTo(38.7168f, 14.5957f)
                curveTo(39.7865f, 15.6653f, 40.6357f, 16.4772f, 41.0811f, 17.5517f)
                curveTo(41.5261f, 18.6264f, 41.5f, 19.8009f, 41.5f, 21.3135f)
                // The right side ends here: verticalLineTo(26) on the outer line x 41.5, a half
                // circle of radius 1.5 through (40, 27.5), then straight back up the inner line x
                // 38.5.
                verticalLineTo(26.0f)
                curveTo(41.5f, 26.8284f, 40.8284f, 27.5f, 40.0f, 27.5f)
                curveTo(39.1716f, 27.5f, 38.5f, 26.8284f, 38.5f, 26.0f)
                verticalLineTo(21.3135f)
                curveTo(38.5f, 20.4378f, 38.4927f, 19.8841f, 38.4658f, 19.5f)
                horizontalLineTo(38.0f)
                curveTo(35.2141f, 19.5f, 32.9738f, 19.5028f, 31.2168f, 19.2666f)
                curveTo(29.4166f, 19.0246f, 27.9001f, 18.5075f, 26.6963f, 17.3037f)
                curveTo(25.4925f, 16.0999f, 24.9754f, 14.5834f, 24.7334f, 12.7832f)
                curveTo(24.4972f, 11.0262f, 24.5f, 8.78587f, 24.5f, 5.99998f)
                verticalLineTo(5.52635f)
                curveTo(24.1663f, 5.50508f, 23.6832f, 5.49998f, 22.9111f, 5.49998f)
                curveTo(19.6303f, 5.49998f, 17.2997f, 5.50195f, 15.5098f, 5.71092f)
                curveTo(13.7521f, 5.91614f, 12.7091f, 6.30319f, 11.9199f, 6.93944f)
                curveTo(11.5591f, 7.23033f, 11.2303f, 7.55912f, 10.9395f, 7.9199f)
                curveTo(10.3032f, 8.70905f, 9.91616f, 9.75205f, 9.71094f, 11.5097f)
                curveTo(9.50196f, 13.2998f, 9.5f, 15.631f, 9.5f, 18.9121f)
                // The left side ends the same way, with a round end centred on (8, 26), and
                // close() returns to the start point (6.5, 26).
                verticalLineTo(26.0f)
                curveTo(9.5f, 26.8284f, 8.82843f, 27.5f, 8.0f, 27.5f)
                curveTo(7.17157f, 27.5f, 6.5f, 26.8284f, 6.5f, 26.0f)
                close()
                moveTo(27.5029f, 7.62401f)
                curveTo(27.5103f, 9.65341f, 27.5436f, 11.1758f, 27.7061f, 12.3838f)
                curveTo(27.9034f, 13.8513f, 28.2648f, 14.6281f, 28.8184f, 15.1816f)
                curveTo(29.3719f, 15.7352f, 30.1487f, 16.0966f, 31.6162f, 16.2939f)
                curveTo(32.8238f, 16.4563f, 34.3456f, 16.4887f, 36.374f, 16.4961f)
                lineTo(27.5029f, 7.62401f)
                close()
            }
            // Letters: five subpaths. The P is an outline plus a bowl hole, the D an outline plus
            // a counter hole, and the F a single solid outline. The holes run counter-clockwise
            // and the outlines clockwise, so the non-zero rule empties only the holes. The letter
            // strokes are 3 units, e.g. the P stem x 7 to 10 and the D stem x 19 to 22.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // P bowl hole: straight from x 10 to 12, closed on the right by a half circle of
                // radius 2 around (12, 35.5), so it spans y 33.5 to 37.5.
                moveTo(14.0f, 35.5f)
                curveTo(14.0f, 34.3954f, 13.1046f, 33.5f, 12.0f, 33.5f)
                horizontalLineTo(10.0f)
                verticalLineTo(37.5f)
                horizontalLineTo(12.0f)
                curveTo(13.1046f, 37.5f, 14.0f, 36.6046f, 14.0f, 35.5f)
                close()
                // D counter: from (26, 36) a radius-2.5 curve around (23.5, 36) up to the top at y
                // 33.5, left to x 22, down to y 42.5, right to 23.5, a radius-2.5 curve around
                // (23.5, 40) up to (26, 40), and straight up to y 36.
                moveTo(26.0f, 36.0f)
                curveTo(26.0f, 34.6192f, 24.8808f, 33.5f, 23.5f, 33.5f)
                horizontalLineTo(22.0f)
                verticalLineTo(42.5f)
                horizontalLineTo(23.5f)
                curveTo(24.8808f, 42.5f, 26.0f, 41.3808f, 26.0f, 40.0f)
                verticalLineTo(36.0f)
                close()
                // F: stem x 31 to 34 from a round foot centred on (32.5, 44) up to a top-left
                // corner of radius 3.5 around (34.5, 34). The top bar, y 30.5 to 33.5, ends round
                // at (39.5, 32); the middle bar, y 36.5 to 39.5, ends round at (38.5, 38), 1 unit
                // shorter.
                moveTo(31.0f, 44.0f)
                verticalLineTo(34.0f)
                curveTo(31.0f, 32.067f, 32.567f, 30.5f, 34.5f, 30.5f)
                horizontalLineTo(39.5f)
                curveTo(40.3284f, 30.5f, 41.0f, 31.1716f, 41.0f, 32.0f)
                curveTo(41.0f, 32.8284f, 40.3284f, 33.5f, 39.5f, 33.5f)
                horizontalLineTo(34.5f)
                curveTo(34.2238f, 33.5f, 34.0f, 33.7238f, 34.0f, 34.0f)
                verticalLineTo(36.5f)
                horizontalLineTo(38.5f)
                curveTo(39.3284f, 36.5f, 40.0f, 37.1716f, 40.0f, 38.0f)
                curveTo(40.0f, 38.8284f, 39.3284f, 39.5f, 38.5f, 39.5f)
                horizontalLineTo(34.0f)
                verticalLineTo(44.0f)
                curveTo(34.0f, 44.8284f, 33.3284f, 45.5f, 32.5f, 45.5f)
                curveTo(31.6716f, 45.5f, 31.0f, 44.8284f, 31.0f, 44.0f)
                close()
                // D outline: stem x 19 to 22 with radius-1.5 corners at x 19, and a bowl of radius
                // 5.5 around (23.5, 36) at the top and (23.5, 40) at the bottom, 3 units outside
                // the counter's radius of 2.5.
                moveTo(29.0f, 40.0f)
                curveTo(29.0f, 43.0376f, 26.5376f, 45.5f, 23.5f, 45.5f)
                horizontalLineTo(20.5f)
                curveTo(19.6716f, 45.5f, 19.0f, 44.8284f, 19.0f, 44.0f)
                verticalLineTo(32.0f)
                curveTo(19.0f, 31.1716f, 19.6716f, 30.5f, 20.5f, 30.5f)
                horizontalLineTo(23.5f)
                curveTo(26.5376f, 30.5f, 29.0f, 32.9624f, 29.0f, 36.0f)
                verticalLineTo(40.0f)
                close()
                // P outline: the bowl is a half circle of radius 5 around (12, 35.5), 3 units
                // outside the hole's radius of 2, and the stem x 7 to 10 runs down to a round foot
                // centred on (8.5, 44).
                moveTo(17.0f, 35.5f)
                curveTo(17.0f, 38.2614f, 14.7614f, 40.5f, 12.0f, 40.5f)
                horizontalLineTo(10.0f)
                verticalLineTo(44.0f)
                curveTo(10.0f, 44.8284f, 9.32843f, 45.5f, 8.5f, 45.5f)
                curveTo(7.67157f, 45.5f, 7.0f, 44.8284f, 7.0f, 44.0f)
                verticalLineTo(32.0f)
                curveTo(7.0f, 31.1716f, 7.67157f, 30.5f, 8.5f, 30.5f)
                horizontalLineTo(12.0f)
                curveTo(14.7614f, 30.5f, 17.0f, 32.7386f, 17.0f, 35.5f)
                close()
            }
        }.build()
        cachedPDF = icon
        return icon
    }

/**
 * Photo draws a frame, a small ring and a peaked band inside the frame, in three paths.
 */
public val MelvovanIcons.Editing.Photo: ImageVector
    get() {
        if (cachedPhoto != null) return cachedPhoto!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.Photo",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Frame. The inner edge, x 5.5 to 42.5 and y 7.5 to 40.5, runs counter-clockwise; the
            // outer edge, x 2.5 to 45.5 and y 4.5 to 43.5, runs clockwise, so the non-zero rule
            // leaves a 3-unit border. Corners use the same long curves as the Calendar frame,
            // starting 14.5 units before each corner.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(42.5f, 22.0f)
                curveTo(42.5f, 18.1865f, 42.497f, 15.4772f, 42.2207f, 13.4219f)
                curveTo(41.9502f, 11.4097f, 41.4421f, 10.2507f, 40.5957f, 9.4043f)
                curveTo(39.7494f, 8.55817f, 38.59f, 8.04978f, 36.5781f, 7.7793f)
                curveTo(34.5228f, 7.50299f, 31.8135f, 7.5f, 28.0f, 7.5f)
                horizontalLineTo(20.0f)
                curveTo(16.1865f, 7.5f, 13.4772f, 7.50299f, 11.4219f, 7.7793f)
                curveTo(9.4097f, 8.04983f, 8.24975f, 8.5569f, 7.40332f, 9.40332f)
                curveTo(6.5569f, 10.2497f, 6.04983f, 11.4097f, 5.7793f, 13.4219f)
                curveTo(5.50299f, 15.4772f, 5.5f, 18.1865f, 5.5f, 22.0f)
                verticalLineTo(26.0f)
                curveTo(5.5f, 29.8135f, 5.50299f, 32.5228f, 5.7793f, 34.5781f)
                curveTo(6.04978f, 36.59f, 6.5572f, 37.7494f, 7.40332f, 38.5957f)
                curveTo(8.24975f, 39.4421f, 9.40972f, 39.9502f, 11.4219f, 40.2207f)
                curveTo(13.4772f, 40.497f, 16.1865f, 40.5f, 20.0f, 40.5f)
                horizontalLineTo(28.0f)
                curveTo(31.8135f, 40.5f, 34.5228f, 40.497f, 36.5781f, 40.2207f)
                curveTo(38.5903f, 39.9502f, 39.7494f, 39.4421f, 40.5957f, 38.5957f)
                curveTo(41.4421f, 37.7494f, 41.9502f, 36.5903f, 42.2207f, 34.5781f)
                curveTo(42.497f, 32.5228f, 42.5f, 29.8135f, 42.5f, 26.0f)
                verticalLineTo(22.0f)
                close()
                moveTo(45.5f, 26.0f)
                curveTo(45.5f, 29.7288f, 45.5028f, 32.6768f, 45.1934f, 34.9785f)
                curveTo(44.8781f, 37.3231f, 44.2144f, 39.2212f, 42.7178f, 40.7178f)
                curveTo(41.2212f, 42.2144f, 39.3231f, 42.8781f, 36.9785f, 43.1934f)
                curveTo(34.6768f, 43.5028f, 31.7288f, 43.5f, 28.0f, 43.5f)
                horizontalLineTo(20.0f)
                curveTo(16.2712f, 43.5f, 13.3232f, 43.5028f, 11.0215f, 43.1934f)
                curveTo(8.67689f, 42.8781f, 6.77884f, 42.2144f, 5.28223f, 40.7178f)
                curveTo(3.78558f, 39.2212f, 3.12192f, 37.3231f, 2.80664f, 34.9785f)
                curveTo(2.49719f, 32.6768f, 2.5f, 29.7288f, 2.5f, 26.0f)
                verticalLineTo(22.0f)
                curveTo(2.5f, 18.2712f, 2.49719f, 15.3232f, 2.80664f, 13.0215f)
                curveTo(3.12192f, 10.6769f, 3.78562f, 8.77885f, 5.28223f, 7.28223f)
                curveTo(6.77885f, 5.78562f, 8.67688f, 5.12192f, 11.0215f, 4.80664f)
                curveTo(13.3232f, 4.49719f, 16.2712f, 4.5f, 20.0f, 4.5f)
                horizontalLineTo(28.0f)
                curveTo(31.7288f, 4.5f, 34.6768f, 4.49719f, 36.9785f, 4.80664f)
                curveTo(39.3231f, 5.12192f, 41.2212f, 5.78558f, 42.7178f, 7.28223f)
                curveTo(44.2144f, 8.77884f, 44.8781f, 10.6769f, 45.1934f, 13.0215f)
                curveTo(45.5028f, 15.3232f, 45.5f, 18.2712f, 45.5f, 22.0f)
                verticalLineTo(26.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Ring centred on (17, 17): an inner radius-1.5 circle wound against an outer
                // radius-4.5 circle, giving a 3-unit ring around a 3-unit hole.
                moveTo(18.5f, 17.0f)
                curveTo(18.5f, 16.1716f, 17.8284f, 15.5f, 17.0f, 15.5f)
                curveTo(16.1716f, 15.5f, 15.5f, 16.1716f, 15.5f, 17.0f)
                curveTo(15.5f, 17.8284f, 16.1716f, 18.5f, 17.0f, 18.5f)
                curveTo(17.8284f, 18.5f, 18.5f, 17.8284f, 18.5f, 17.0f)
                close()
                moveTo(21.5f, 17.0f)
                curveTo(21.5f, 19.4853f, 19.4853f, 21.5f, 17.0f, 21.5f)
                curveTo(14.5147f, 21.5f, 12.5f, 19.4853f, 12.5f, 17.0f)
                curveTo(12.5f, 14.5147f, 14.5147f, 12.5f, 17.0f, 12.5f)
                curveTo(19.4853f, 12.5f, 21.5f, 14.5147f, 21.5f, 17.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // One loop tracing a 3-unit band. From a peak topped at (30.97, 20.5) it falls
                // right to a round end near (43, 34), and leftward dips to a notch at (20, 29.88),
                // rises to a second peak topped at (14.04, 25.5), and falls to a round end near
                // (5, 36). Both end centres lie inside the frame's wall (x beyond 42.5 and below
                // 5.5).
                moveTo(30.9697f, 20.5f)
                curveTo(32.0461f, 20.5f, 33.074f, 20.9518f, 33.8018f, 21.7461f)
                lineTo(44.1055f, 32.9863f)
                curveTo(44.6652f, 33.5969f, 44.6242f, 34.5457f, 44.0137f, 35.1055f)
                curveTo(43.4031f, 35.6652f, 42.4543f, 35.6242f, 41.8945f, 35.0137f)
                lineTo(31.5898f, 23.7734f)
                curveTo(31.4308f, 23.5999f, 31.2056f, 23.5f, 30.9697f, 23.5f)
                curveTo(30.7466f, 23.5001f, 30.5326f, 23.5886f, 30.375f, 23.7461f)
                // Straight run from (30.375, 23.746) to (21.06, 33.06): 9.31 across and 9.31 down,
                // a 45° slope into the notch.
                lineTo(21.0605f, 33.0605f)
                curveTo(20.4748f, 33.6463f, 19.5252f, 33.6463f, 18.9395f, 33.0605f)
                lineTo(14.6182f, 28.7393f)
                curveTo(14.4651f, 28.5862f, 14.2568f, 28.5f, 14.04f, 28.5f)
                curveTo(13.8069f, 28.5001f, 13.5846f, 28.6001f, 13.4297f, 28.7744f)
                lineTo(6.12109f, 36.9961f)
                curveTo(5.57079f, 37.6152f, 4.62309f, 37.6712f, 4.00391f, 37.1211f)
                curveTo(3.38482f, 36.5708f, 3.32876f, 35.6231f, 3.87891f, 35.0039f)
                lineTo(11.1875f, 26.7813f)
                curveTo(11.9117f, 25.9665f, 12.9499f, 25.5001f, 14.04f, 25.5f)
                curveTo(15.0522f, 25.5f, 16.0233f, 25.9021f, 16.7393f, 26.6182f)
                lineTo(20.0f, 29.8789f)
                lineTo(28.2539f, 21.625f)
                curveTo(28.9741f, 20.9049f, 29.9509f, 20.5001f, 30.9697f, 20.5f)
                close()
            }
        }.build()
        cachedPhoto = icon
        return icon
    }

/**
 * Plus draws two crossing strokes as two separate paths.
 */
public val MelvovanIcons.Editing.Plus: ImageVector
    get() {
        if (cachedPlus != null) return cachedPlus!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.Plus",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Vertical stroke, x 22.502 to 25.502, with round ends centred on (24.002, 10) and
            // (24.002, 38.0039).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(22.502f, 38.0039f)
                verticalLineTo(10.0f)
                curveTo(22.502f, 9.17157f, 23.1735f, 8.5f, 24.002f, 8.5f)
                curveTo(24.8304f, 8.5f, 25.502f, 9.17157f, 25.502f, 10.0f)
                verticalLineTo(38.0039f)
                curveTo(25.502f, 38.8323f, 24.8304f, 39.5039f, 24.002f, 39.5039f)
                curveTo(23.1735f, 39.5039f, 22.502f, 38.8323f, 22.502f, 38.0039f)
                close()
            }
            // Horizontal stroke, y 22.504 to 25.504, with ends centred on (10, 24.004) and
            // (38.0039, 24.004), the same x values as Minus. As a separate path, the 3 × 3 square
            // where it crosses the vertical stroke is painted twice and stays filled; merged into
            // one path with opposite windings, that square would cancel to a gap.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(38.0039f, 22.504f)
                curveTo(38.8323f, 22.504f, 39.5039f, 23.1756f, 39.5039f, 24.004f)
                curveTo(39.5039f, 24.8325f, 38.8323f, 25.504f, 38.0039f, 25.504f)
                horizontalLineTo(10.0f)
                curveTo(9.17157f, 25.504f, 8.5f, 24.8325f, 8.5f, 24.004f)
                curveTo(8.5f, 23.1756f, 9.17157f, 22.504f, 10.0f, 22.504f)
                horizontalLineTo(38.0039f)
                close()
            }
        }.build()
        cachedPlus = icon
        return icon
    }

/**
 * QRCode draws three square frames with a small capsule in each, two short bars between them, and
 * a cluster of strokes in the bottom-right, across nine paths.
 */
public val MelvovanIcons.Editing.QRCode: ImageVector
    get() {
        if (cachedQRCode != null) return cachedQRCode!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.QRCode",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Top-left frame centred on (12, 12): the inner square 7.5 to 16.5 runs
            // counter-clockwise and the outer 4.5 to 19.5 clockwise, leaving a 3-unit wall. Each
            // side is curved all the way from its midpoint to the corner, 4.5 units.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(16.5f, 12.0f)
                curveTo(16.5f, 10.5435f, 16.4966f, 9.60196f, 16.4033f, 8.90821f)
                curveTo(16.3159f, 8.2576f, 16.1747f, 8.05365f, 16.0606f, 7.93946f)
                curveTo(15.9464f, 7.82528f, 15.7424f, 7.68416f, 15.0918f, 7.59669f)
                curveTo(14.3981f, 7.50343f, 13.4565f, 7.50001f, 12.0f, 7.50001f)
                curveTo(10.5435f, 7.50001f, 9.60196f, 7.50343f, 8.90821f, 7.59669f)
                curveTo(8.2576f, 7.68416f, 8.05365f, 7.82528f, 7.93946f, 7.93946f)
                curveTo(7.82528f, 8.05365f, 7.68416f, 8.2576f, 7.59669f, 8.90821f)
                curveTo(7.50343f, 9.60196f, 7.50001f, 10.5435f, 7.50001f, 12.0f)
                curveTo(7.50001f, 13.4565f, 7.50343f, 14.3981f, 7.59669f, 15.0918f)
                curveTo(7.68416f, 15.7424f, 7.82528f, 15.9464f, 7.93946f, 16.0606f)
                curveTo(8.05365f, 16.1747f, 8.2576f, 16.3159f, 8.90821f, 16.4033f)
                curveTo(9.60196f, 16.4966f, 10.5435f, 16.5f, 12.0f, 16.5f)
                curveTo(13.4565f, 16.5f, 14.3981f, 16.4966f, 15.0918f, 16.4033f)
                curveTo(15.7424f, 16.3159f, 15.9464f, 16.1747f, 16.0606f, 16.0606f)
                curveTo(16.1747f, 15.9464f, 16.3159f, 15.7424f, 16.4033f, 15.0918f)
                curveTo(16.4966f, 14.3981f, 16.5f, 13.4565f, 16.5f, 12.0f)
                close()
                // Outer edge of the top-left frame, starting on the right side at y 12 and running
                // down first, against the inner edge.
                moveTo(19.5f, 12.0f)
                curveTo(19.5f, 13.3716f, 19.5033f, 14.5512f, 19.377f, 15.4912f)
                curveTo(19.2448f, 16.4745f, 18.9461f, 17.4172f, 18.1816f, 18.1816f)
                curveTo(17.4172f, 18.9461f, 16.4745f, 19.2448f, 15.4912f, 19.377f)
                curveTo(14.5512f, 19.5033f, 13.3716f, 19.5f, 12.0f, 19.5f)
                curveTo(10.6284f, 19.5f, 9.44884f, 19.5033f, 8.5088f, 19.377f)
                curveTo(7.52552f, 19.2448f, 6.58286f, 18.9461f, 5.81837f, 18.1816f)
                curveTo(5.05387f, 17.4172f, 4.75525f, 16.4745f, 4.62305f, 15.4912f)
                curveTo(4.49672f, 14.5512f, 4.50001f, 13.3716f, 4.50001f, 12.0f)
                curveTo(4.50001f, 10.6284f, 4.49672f, 9.44884f, 4.62305f, 8.5088f)
                curveTo(4.75525f, 7.52552f, 5.05387f, 6.58286f, 5.81837f, 5.81837f)
                curveTo(6.58286f, 5.05387f, 7.52552f, 4.75525f, 8.5088f, 4.62305f)
                curveTo(9.44884f, 4.49672f, 10.6284f, 4.50001f, 12.0f, 4.50001f)
                curveTo(13.3716f, 4.50001f, 14.5512f, 4.49672f, 15.4912f, 4.62305f)
                curveTo(16.4745f, 4.75525f, 17.4172f, 5.05387f, 18.1816f, 5.81837f)
                curveTo(18.9461f, 6.58286f, 19.2448f, 7.52552f, 19.377f, 8.5088f)
                curveTo(19.5033f, 9.44884f, 19.5f, 10.6284f, 19.5f, 12.0f)
                close()
            }
            // Bottom-left frame: the top-left one moved 24 units down, centred on (12, 36).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(16.5f, 36.0f)
                curveTo(16.5f, 34.5435f, 16.4966f, 33.602f, 16.4033f, 32.9082f)
                curveTo(16.3159f, 32.2578f, 16.1748f, 32.0538f, 16.0606f, 31.9395f)
                curveTo(15.9464f, 31.8253f, 15.7424f, 31.6842f, 15.0918f, 31.5967f)
                curveTo(14.398f, 31.5034f, 13.4565f, 31.5f, 12.0f, 31.5f)
                curveTo(10.5435f, 31.5f, 9.60197f, 31.5034f, 8.90821f, 31.5967f)
                curveTo(8.25759f, 31.6842f, 8.05364f, 31.8253f, 7.93946f, 31.9395f)
                curveTo(7.82523f, 32.0538f, 7.68413f, 32.2578f, 7.59669f, 32.9082f)
                curveTo(7.50343f, 33.602f, 7.50001f, 34.5435f, 7.50001f, 36.0f)
                curveTo(7.50001f, 37.4565f, 7.50343f, 38.398f, 7.59669f, 39.0918f)
                curveTo(7.68413f, 39.7422f, 7.82523f, 39.9463f, 7.93946f, 40.0606f)
                curveTo(8.05364f, 40.1747f, 8.25759f, 40.3159f, 8.90821f, 40.4033f)
                curveTo(9.60197f, 40.4966f, 10.5435f, 40.5f, 12.0f, 40.5f)
                curveTo(13.4565f, 40.5f, 14.398f, 40.4966f, 15.0918f, 40.4033f)
                curveTo(15.7424f, 40.3159f, 15.9464f, 40.1747f, 16.0606f, 40.0606f)
                curveTo(16.1748f, 39.9463f, 16.3159f, 39.7422f, 16.4033f, 39.0918f)
                curveTo(16.4966f, 38.398f, 16.5f, 37.4565f, 16.5f, 36.0f)
                close()
                moveTo(19.5f, 36.0f)
                curveTo(19.5f, 37.3716f, 19.5033f, 38.5512f, 19.377f, 39.4912f)
                curveTo(19.2448f, 40.4745f, 18.9461f, 41.4171f, 18.1816f, 42.1816f)
                curveTo(17.4171f, 42.9461f, 16.4745f, 43.2448f, 15.4912f, 43.377f)
                curveTo(14.5512f, 43.5033f, 13.3716f, 43.5f, 12.0f, 43.5f)
                curveTo(10.6284f, 43.5f, 9.44883f, 43.5033f, 8.5088f, 43.377f)
                curveTo(7.52555f, 43.2448f, 6.58287f, 42.9461f, 5.81837f, 42.1816f)
                curveTo(5.05394f, 41.4171f, 4.75525f, 40.4745f, 4.62305f, 39.4912f)
                curveTo(4.49672f, 38.5512f, 4.50001f, 37.3716f, 4.50001f, 36.0f)
                curveTo(4.50001f, 34.6284f, 4.49672f, 33.4489f, 4.62305f, 32.5088f)
                curveTo(4.75525f, 31.5255f, 5.05394f, 30.5829f, 5.81837f, 29.8184f)
                curveTo(6.58287f, 29.0539f, 7.52555f, 28.7552f, 8.5088f, 28.6231f)
                curveTo(9.44883f, 28.4967f, 10.6284f, 28.5f, 12.0f, 28.5f)
                curveTo(13.3716f, 28.5f, 14.5512f, 28.4967f, 15.4912f, 28.6231f)
                curveTo(16.4745f, 28.7552f, 17.4171f, 29.0539f, 18.1816f, 29.8184f)
                curveTo(18.9461f, 30.5829f, 19.2448f, 31.5255f, 19.377f, 32.5088f)
                curveTo(19.5033f, 33.4489f, 19.5f, 34.6284f, 19.5f, 36.0f)
                close()
            }
            // Bar, y 22.5 to 25.5, between round ends centred on (6, 24) and (18, 24), in the gap
            // between the two left frames (19.5 to 28.5).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(18.0f, 22.5f)
                curveTo(18.8284f, 22.5f, 19.5f, 23.1716f, 19.5f, 24.0f)
                curveTo(19.5f, 24.8284f, 18.8284f, 25.5f, 18.0f, 25.5f)
                horizontalLineTo(6.00001f)
                curveTo(5.17158f, 25.5f, 4.50001f, 24.8284f, 4.50001f, 24.0f)
                curveTo(4.50001f, 23.1716f, 5.17158f, 22.5f, 6.00001f, 22.5f)
                horizontalLineTo(18.0f)
                close()
            }
            // Bar, x 22.5 to 25.5, between round ends centred on (24, 6) and (24, 16), in the gap
            // between the two top frames.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(22.5f, 16.0f)
                verticalLineTo(6.00001f)
                curveTo(22.5f, 5.17158f, 23.1716f, 4.50001f, 24.0f, 4.50001f)
                curveTo(24.8284f, 4.50001f, 25.5f, 5.17158f, 25.5f, 6.00001f)
                verticalLineTo(16.0f)
                curveTo(25.5f, 16.8284f, 24.8284f, 17.5f, 24.0f, 17.5f)
                curveTo(23.1716f, 17.5f, 22.5f, 16.8284f, 22.5f, 16.0f)
                close()
            }
            // Top-right frame: the top-left one moved 24 units right, centred on (36, 12).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(40.5f, 12.0f)
                curveTo(40.5f, 10.5435f, 40.4966f, 9.60197f, 40.4033f, 8.90821f)
                curveTo(40.3159f, 8.25759f, 40.1747f, 8.05364f, 40.0606f, 7.93946f)
                curveTo(39.9463f, 7.82523f, 39.7422f, 7.68413f, 39.0918f, 7.59669f)
                curveTo(38.398f, 7.50343f, 37.4565f, 7.50001f, 36.0f, 7.50001f)
                curveTo(34.5435f, 7.50001f, 33.602f, 7.50343f, 32.9082f, 7.59669f)
                curveTo(32.2578f, 7.68413f, 32.0538f, 7.82523f, 31.9395f, 7.93946f)
                curveTo(31.8253f, 8.05364f, 31.6842f, 8.25759f, 31.5967f, 8.90821f)
                curveTo(31.5034f, 9.60197f, 31.5f, 10.5435f, 31.5f, 12.0f)
                curveTo(31.5f, 13.4565f, 31.5034f, 14.398f, 31.5967f, 15.0918f)
                curveTo(31.6842f, 15.7424f, 31.8253f, 15.9464f, 31.9395f, 16.0606f)
                curveTo(32.0538f, 16.1748f, 32.2578f, 16.3159f, 32.9082f, 16.4033f)
                curveTo(33.602f, 16.4966f, 34.5435f, 16.5f, 36.0f, 16.5f)
                curveTo(37.4565f, 16.5f, 38.398f, 16.4966f, 39.0918f, 16.4033f)
                curveTo(39.7422f, 16.3159f, 39.9463f, 16.1748f, 40.0606f, 16.0606f)
                curveTo(40.1747f, 15.9464f, 40.3159f, 15.7424f, 40.4033f, 15.0918f)
                curveTo(40.4966f, 14.398f, 40.5f, 13.4565f, 40.5f, 12.0f)
                close()
                moveTo(43.5f, 12.0f)
                curveTo(43.5f, 13.3716f, 43.5033f, 14.5512f, 43.377f, 15.4912f)
                curveTo(43.2448f, 16.4745f, 42.9461f, 17.4171f, 42.1816f, 18.1816f)
                curveTo(41.4171f, 18.9461f, 40.4745f, 19.2448f, 39.4912f, 19.377f)
                curveTo(38.5512f, 19.5033f, 37.3716f, 19.5f, 36.0f, 19.5f)
                curveTo(34.6284f, 19.5f, 33.4489f, 19.5033f, 32.5088f, 19.377f)
                curveTo(31.5255f, 19.2448f, 30.5829f, 18.9461f, 29.8184f, 18.1816f)
                curveTo(29.0539f, 17.4171f, 28.7552f, 16.4745f, 28.6231f, 15.4912f)
                curveTo(28.4967f, 14.5512f, 28.5f, 13.3716f, 28.5f, 12.0f)
                curveTo(28.5f, 10.6284f, 28.4967f, 9.44883f, 28.6231f, 8.5088f)
                curveTo(28.7552f, 7.52555f, 29.0539f, 6.58287f, 29.8184f, 5.81837f)
                curveTo(30.5829f, 5.05394f, 31.5255f, 4.75525f, 32.5088f, 4.62305f)
                curveTo(33.4489f, 4.49672f, 34.6284f, 4.50001f, 36.0f, 4.50001f)
                curveTo(37.3716f, 4.50001f, 38.5512f, 4.49672f, 39.4912f, 4.62305f)
                curveTo(40.4745f, 4.75525f, 41.4171f, 5.05394f, 42.1816f, 5.81837f)
                curveTo(42.9461f, 6.58287f, 43.2448f, 7.52555f, 43.377f, 8.5088f)
                curveTo(43.5033f, 9.44883f, 43.5f, 10.6284f, 43.5f, 12.0f)
                close()
            }
            // Bottom-right cluster: five subpaths that do not overlap one another, so each is
            // filled whatever its winding. They are a short bar, a hooked corner, an upright bar,
            // a curled stroke and an L-shaped stroke.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Short bar, y 40.5 to 43.5, between ends centred on (30, 42) and (32, 42).
                moveTo(32.0f, 40.5f)
                curveTo(32.8284f, 40.5f, 33.5f, 41.1716f, 33.5f, 42.0f)
                curveTo(33.5f, 42.8284f, 32.8284f, 43.5f, 32.0f, 43.5f)
                horizontalLineTo(30.0f)
                curveTo(29.1716f, 43.5f, 28.5f, 42.8284f, 28.5f, 42.0f)
                curveTo(28.5f, 41.1716f, 29.1716f, 40.5f, 30.0f, 40.5f)
                horizontalLineTo(32.0f)
                close()
                // Hooked corner: enters from a round end centred on (36, 30), turns down at a
                // rounded corner near (42, 30), runs down x 40.5 to 43.5, and curves in to a round
                // end near (38, 42).
                moveTo(40.5f, 36.0088f)
                curveTo(40.5f, 34.5506f, 40.4966f, 33.6072f, 40.4033f, 32.9121f)
                curveTo(40.3158f, 32.2599f, 40.174f, 32.0541f, 40.0596f, 31.9395f)
                curveTo(39.9451f, 31.825f, 39.741f, 31.6841f, 39.0918f, 31.5967f)
                curveTo(38.3982f, 31.5033f, 37.4567f, 31.5f, 36.0f, 31.5f)
                curveTo(35.1716f, 31.5f, 34.5f, 30.8284f, 34.5f, 30.0f)
                curveTo(34.5f, 29.1716f, 35.1716f, 28.5f, 36.0f, 28.5f)
                curveTo(37.3717f, 28.5f, 38.5519f, 28.4964f, 39.4922f, 28.6231f)
                curveTo(40.4758f, 28.7555f, 41.4182f, 29.0549f, 42.1826f, 29.8203f)
                curveTo(42.9467f, 30.5855f, 43.2449f, 31.5287f, 43.377f, 32.5127f)
                curveTo(43.5033f, 33.4538f, 43.5f, 34.635f, 43.5f, 36.0088f)
                curveTo(43.5f, 37.3827f, 43.5033f, 38.5638f, 43.377f, 39.5049f)
                curveTo(43.2531f, 40.4275f, 42.9832f, 41.314f, 42.3203f, 42.0518f)
                lineTo(42.1826f, 42.1973f)
                curveTo(41.0798f, 43.3014f, 39.5763f, 43.4529f, 38.0449f, 43.499f)
                curveTo(37.217f, 43.5238f, 36.5259f, 42.8729f, 36.501f, 42.0449f)
                curveTo(36.4762f, 41.217f, 37.1271f, 40.5259f, 37.9551f, 40.501f)
                curveTo(39.5299f, 40.4535f, 39.8795f, 40.2573f, 40.0596f, 40.0772f)
                curveTo(40.1742f, 39.9624f, 40.3158f, 39.7576f, 40.4033f, 39.1055f)
                curveTo(40.4966f, 38.4104f, 40.5f, 37.4672f, 40.5f, 36.0088f)
                close()
                // Upright bar, x 22.5 to 25.5, between ends centred on (24, 35.5381) and (24,
                // 41.0772).
                moveTo(22.5f, 41.0772f)
                verticalLineTo(35.5381f)
                curveTo(22.5002f, 34.7098f, 23.1717f, 34.0381f, 24.0f, 34.0381f)
                curveTo(24.8283f, 34.0381f, 25.4998f, 34.7098f, 25.5f, 35.5381f)
                verticalLineTo(41.0772f)
                curveTo(25.4999f, 41.9055f, 24.8284f, 42.5772f, 24.0f, 42.5772f)
                curveTo(23.1716f, 42.5772f, 22.5001f, 41.9055f, 22.5f, 41.0772f)
                close()
                // Curled stroke: a round end centred on (30, 30) starts an upright x 28.5 to 31.5
                // that bends right along y 34.5 to 37.5, then turns down around (34, 38) to a
                // round end centred on (36, 38).
                moveTo(34.5f, 38.0f)
                curveTo(34.5f, 37.7238f, 34.2762f, 37.5f, 34.0f, 37.5f)
                curveTo(33.3973f, 37.5f, 32.7644f, 37.4946f, 32.1807f, 37.4287f)
                curveTo(31.5976f, 37.3628f, 30.9505f, 37.2261f, 30.3565f, 36.8945f)
                curveTo(28.9792f, 36.1257f, 28.5f, 34.7025f, 28.5f, 33.0f)
                verticalLineTo(30.0f)
                curveTo(28.5f, 29.1716f, 29.1716f, 28.5f, 30.0f, 28.5f)
                curveTo(30.8284f, 28.5f, 31.5f, 29.1716f, 31.5f, 30.0f)
                verticalLineTo(33.0f)
                curveTo(31.5f, 34.1857f, 31.8019f, 34.2669f, 31.8184f, 34.2754f)
                curveTo(31.9202f, 34.3323f, 32.1226f, 34.4026f, 32.5176f, 34.4473f)
                curveTo(32.9118f, 34.4918f, 33.3868f, 34.5f, 34.0f, 34.5f)
                curveTo(35.933f, 34.5f, 37.5f, 36.067f, 37.5f, 38.0f)
                curveTo(37.5f, 38.8284f, 36.8284f, 39.5f, 36.0f, 39.5f)
                curveTo(35.1716f, 39.5f, 34.5f, 38.8284f, 34.5f, 38.0f)
                close()
                // L-shaped stroke: an upright x 22.5 to 25.5 from a round end centred on (24, 30)
                // up to a rounded corner near (24, 24), then right along y 22.5 to 25.5 to a round
                // end centred on (42, 24).
                moveTo(22.5f, 30.0f)
                curveTo(22.5f, 28.6284f, 22.4967f, 27.4488f, 22.6231f, 26.5088f)
                curveTo(22.7552f, 25.5257f, 23.0533f, 24.5828f, 23.8174f, 23.8184f)
                // The two corner curves end and begin at slightly different points, (23.8174,
                // 23.8184) and (23.8184, 23.8174), and this 0.001 line joins them so the outline
                // stays continuous.
                lineTo(23.8184f, 23.8174f)
                curveTo(24.5828f, 23.0533f, 25.5257f, 22.7552f, 26.5088f, 22.6231f)
                curveTo(27.4488f, 22.4967f, 28.6284f, 22.5f, 30.0f, 22.5f)
                horizontalLineTo(42.0f)
                curveTo(42.8284f, 22.5f, 43.5f, 23.1716f, 43.5f, 24.0f)
                curveTo(43.5f, 24.8284f, 42.8284f, 25.5f, 42.0f, 25.5f)
                horizontalLineTo(30.0f)
                curveTo(28.5435f, 25.5f, 27.602f, 25.5034f, 26.9082f, 25.5967f)
                curveTo(26.2578f, 25.6841f, 26.0537f, 25.8252f, 25.9395f, 25.9395f)
                curveTo(25.8252f, 26.0537f, 25.6841f, 26.2578f, 25.5967f, 26.9082f)
                curveTo(25.5034f, 27.602f, 25.5f, 28.5435f, 25.5f, 30.0f)
                curveTo(25.5f, 30.8284f, 24.8284f, 31.5f, 24.0f, 31.5f)
                curveTo(23.1716f, 31.5f, 22.5f, 30.8284f, 22.5f, 30.0f)
                close()
            }
            // Capsule for the top-left frame: radius 1.5 around (12, 12) with a 0.0195 straight
            // run to y 12.0195, inside the frame's 9-unit opening (7.5 to 16.5).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(10.5f, 12.0195f)
                verticalLineTo(12.0f)
                curveTo(10.5f, 11.1716f, 11.1716f, 10.5f, 12.0f, 10.5f)
                curveTo(12.8284f, 10.5f, 13.5f, 11.1716f, 13.5f, 12.0f)
                verticalLineTo(12.0195f)
                curveTo(13.5f, 12.848f, 12.8284f, 13.5195f, 12.0f, 13.5195f)
                curveTo(11.1716f, 13.5195f, 10.5f, 12.848f, 10.5f, 12.0195f)
                close()
            }
            // The same capsule for the bottom-left frame, 24 units lower.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(10.5f, 36.0195f)
                verticalLineTo(36.0f)
                curveTo(10.5f, 35.1716f, 11.1716f, 34.5f, 12.0f, 34.5f)
                curveTo(12.8284f, 34.5f, 13.5f, 35.1716f, 13.5f, 36.0f)
                verticalLineTo(36.0195f)
                curveTo(13.5f, 36.848f, 12.8284f, 37.5195f, 12.0f, 37.5195f)
                curveTo(11.1716f, 37.5195f, 10.5f, 36.848f, 10.5f, 36.0195f)
                close()
            }
            // The same capsule for the top-right frame, 24 units to the right.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(34.5f, 12.0195f)
                verticalLineTo(12.0f)
                curveTo(34.5f, 11.1716f, 35.1716f, 10.5f, 36.0f, 10.5f)
                curveTo(36.8284f, 10.5f, 37.5f, 11.1716f, 37.5f, 12.0f)
                verticalLineTo(12.0195f)
                curveTo(37.5f, 12.848f, 36.8284f, 13.5195f, 36.0f, 13.5195f)
                curveTo(35.1716f, 13.5195f, 34.5f, 12.848f, 34.5f, 12.0195f)
                close()
            }
        }.build()
        cachedQRCode = icon
        return icon
    }

/**
 * Rotate draws a rounded square frame and a curved arrow over its top-left corner, in two paths.
 */
public val MelvovanIcons.Editing.Rotate: ImageVector
    get() {
        if (cachedRotate != null) return cachedRotate!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.Rotate",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Frame centred on (28, 30). The inner edge, x 15.5 to 40.5 and y 17.5 to 42.5, runs
            // counter-clockwise; the outer edge, x 12.5 to 43.5 and y 14.5 to 45.5, runs
            // clockwise, leaving a 3-unit wall.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                moveTo(40.5f, 29.9999f)
                curveTo(40.5f, 26.6577f, 40.4966f, 24.3015f, 40.2568f, 22.5185f)
                curveTo(40.0229f, 20.7789f, 39.5886f, 19.8112f, 38.8887f, 19.1112f)
                curveTo(38.1887f, 18.4116f, 37.2205f, 17.9769f, 35.4814f, 17.7431f)
                curveTo(33.6984f, 17.5034f, 31.3422f, 17.4999f, 28.0f, 17.4999f)
                curveTo(24.6578f, 17.4999f, 22.3016f, 17.5034f, 20.5186f, 17.7431f)
                curveTo(18.779f, 17.977f, 17.8112f, 18.4113f, 17.1113f, 19.1112f)
                curveTo(16.4114f, 19.8112f, 15.9771f, 20.7789f, 15.7432f, 22.5185f)
                curveTo(15.5034f, 24.3015f, 15.5f, 26.6577f, 15.5f, 29.9999f)
                curveTo(15.5f, 33.3421f, 15.5034f, 35.6983f, 15.7432f, 37.4814f)
                curveTo(15.977f, 39.2204f, 16.4107f, 40.1886f, 17.1104f, 40.8886f)
                curveTo(17.8103f, 41.5885f, 18.779f, 42.0228f, 20.5186f, 42.2567f)
                curveTo(22.3016f, 42.4965f, 24.6578f, 42.4999f, 28.0f, 42.4999f)
                curveTo(31.3422f, 42.4999f, 33.6984f, 42.4965f, 35.4814f, 42.2567f)
                curveTo(37.221f, 42.0228f, 38.1897f, 41.5885f, 38.8896f, 40.8886f)
                curveTo(39.5893f, 40.1886f, 40.023f, 39.2205f, 40.2568f, 37.4814f)
                curveTo(40.4966f, 35.6983f, 40.5f, 33.3421f, 40.5f, 29.9999f)
                close()
                moveTo(43.5f, 29.9999f)
                curveTo(43.5f, 33.2573f, 43.5033f, 35.8514f, 43.2305f, 37.8808f)
                curveTo(42.9518f, 39.9532f, 42.3609f, 41.6603f, 41.0107f, 43.0107f)
                curveTo(39.6604f, 44.3608f, 37.9533f, 44.9517f, 35.8809f, 45.2304f)
                curveTo(33.8515f, 45.5032f, 31.2574f, 45.4999f, 28.0f, 45.4999f)
                curveTo(24.7426f, 45.4999f, 22.1485f, 45.5032f, 20.1191f, 45.2304f)
                curveTo(18.0467f, 44.9517f, 16.3395f, 44.3609f, 14.9893f, 43.0107f)
                curveTo(13.639f, 41.6603f, 13.0482f, 39.9533f, 12.7695f, 37.8808f)
                curveTo(12.4967f, 35.8514f, 12.5f, 33.2573f, 12.5f, 29.9999f)
                curveTo(12.5f, 26.7425f, 12.4967f, 24.1484f, 12.7695f, 22.1191f)
                curveTo(13.0482f, 20.0466f, 13.639f, 18.3395f, 14.9893f, 16.9892f)
                curveTo(16.3395f, 15.6389f, 18.0467f, 15.0481f, 20.1191f, 14.7694f)
                curveTo(22.1485f, 14.4966f, 24.7426f, 14.4999f, 28.0f, 14.4999f)
                curveTo(31.2574f, 14.4999f, 33.8515f, 14.4966f, 35.8809f, 14.7694f)
                // At the top-right outer corner, two short lines through (41.0107, 16.9892) and
                // (41.2549, 17.247) sit between the curves where the other three corners use a
                // curve through (41.0107, 43.0107) or its mirror point. The outline stays closed
                // either way.
                curveTo(37.8238f, 15.0307f, 39.4452f, 15.5666f, 40.7529f, 16.745f)
                lineTo(41.0107f, 16.9892f)
                lineTo(41.2549f, 17.247f)
                curveTo(42.4333f, 18.5547f, 42.9692f, 20.1761f, 43.2305f, 22.1191f)
                curveTo(43.5033f, 24.1484f, 43.5f, 26.7425f, 43.5f, 29.9999f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Arrow: one loop tracing a 3-unit band. It starts at the bottom of the left arm
                // (round end centred on (6, 26)), climbs x 4.5 to 7.5 to a rounded corner, runs
                // right along y 7.23 to 10.23 to about x 25.5, and ends in a barb angling up-left
                // to a round tip centred near (19.2, 4.0).
                moveTo(4.5f, 25.9999f)
                verticalLineTo(24.7275f)
                curveTo(4.5f, 20.9987f, 4.49719f, 18.0506f, 4.80664f, 15.7489f)
                curveTo(5.1219f, 13.4043f, 5.78565f, 11.5063f, 7.28223f, 10.0097f)
                curveTo(8.77887f, 8.51305f, 10.6768f, 7.84839f, 13.0215f, 7.53311f)
                curveTo(15.0525f, 7.26005f, 17.5869f, 7.23162f, 20.7168f, 7.22843f)
                // Barb edge from (20.72, 7.23) back to (18.21, 5.16): 2.51 left for 2.07 up, so
                // the barb is flatter than 45°.
                lineTo(18.2051f, 5.15714f)
                curveTo(17.5661f, 4.63f, 17.4759f, 3.68485f, 18.0029f, 3.04581f)
                curveTo(18.5301f, 2.40678f, 19.4752f, 2.31558f, 20.1143f, 2.84269f)
                lineTo(22.8057f, 5.06339f)
                curveTo(23.4877f, 5.626f, 24.121f, 6.14351f, 24.5645f, 6.62296f)
                // End of the top run: (25.5, 8.73) curves back to (24, 10.23), a round shoulder
                // where the barb meets the bar's lower edge.
                curveTo(25.0241f, 7.11999f, 25.5f, 7.8041f, 25.5f, 8.72745f)
                curveTo(25.4999f, 9.55576f, 24.8283f, 10.2275f, 24.0f, 10.2275f)
                horizontalLineTo(22.0f)
                curveTo(18.1865f, 10.2275f, 15.4772f, 10.2304f, 13.4219f, 10.5067f)
                curveTo(11.4097f, 10.7773f, 10.2497f, 11.2844f, 9.40332f, 12.1308f)
                curveTo(8.55698f, 12.9772f, 8.04981f, 14.1373f, 7.7793f, 16.1493f)
                curveTo(7.50303f, 18.2046f, 7.5f, 20.9141f, 7.5f, 24.7275f)
                verticalLineTo(25.9999f)
                curveTo(7.5f, 26.8283f, 6.82843f, 27.4999f, 6.0f, 27.4999f)
                curveTo(5.17157f, 27.4999f, 4.5f, 26.8283f, 4.5f, 25.9999f)
                close()
            }
        }.build()
        cachedRotate = icon
        return icon
    }

/**
 * Scan draws four corner brackets and a horizontal bar between them, in two paths.
 */
public val MelvovanIcons.Editing.Scan: ImageVector
    get() {
        if (cachedScan != null) return cachedScan!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.Scan",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Four subpaths, one curved bracket per corner. They do not overlap, so each is filled
            // whatever its direction. Each bracket is a 3-unit band bending through about 90° with
            // radius-1.5 round ends; the bottom-left one spans x 3.5 to 17.5 and y 30.5 to 44.5.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Bottom-left bracket: a round end centred near (5, 32), the inner edge curving
                // through (8.74, 39.26) and the outer through (6.62, 41.38), 2.12 apart on each
                // axis (3 units), then a round end near (16, 43).
                moveTo(4.91506f, 30.5108f)
                curveTo(5.74203f, 30.4638f, 6.45099f, 31.0959f, 6.49807f, 31.9229f)
                curveTo(6.72159f, 35.8493f, 7.346f, 37.8714f, 8.73733f, 39.2627f)
                curveTo(10.1287f, 40.654f, 12.1508f, 41.2784f, 16.0772f, 41.502f)
                curveTo(16.9042f, 41.5491f, 17.5362f, 42.258f, 17.4893f, 43.085f)
                curveTo(17.4422f, 43.9121f, 16.7334f, 44.5452f, 15.9063f, 44.4981f)
                curveTo(11.8598f, 44.2676f, 8.8411f, 43.6106f, 6.61526f, 41.3848f)
                curveTo(4.38935f, 39.1589f, 3.73234f, 36.1395f, 3.50198f, 32.0928f)
                curveTo(3.45518f, 31.2659f, 4.08814f, 30.5578f, 4.91506f, 30.5108f)
                close()
                // Bottom-right bracket, the bottom-left one mirrored about x = 24: 4.91506 pairs
                // with 43.085, summing to 48.
                moveTo(43.085f, 30.5108f)
                curveTo(43.9121f, 30.5579f, 44.5452f, 31.2667f, 44.4981f, 32.0938f)
                curveTo(44.2676f, 36.1402f, 43.6106f, 39.159f, 41.3848f, 41.3848f)
                curveTo(39.159f, 43.6106f, 36.1402f, 44.2676f, 32.0938f, 44.4981f)
                curveTo(31.2667f, 44.5452f, 30.5579f, 43.9121f, 30.5108f, 43.085f)
                curveTo(30.4638f, 42.258f, 31.0959f, 41.5491f, 31.9229f, 41.502f)
                curveTo(35.8493f, 41.2784f, 37.8714f, 40.654f, 39.2627f, 39.2627f)
                curveTo(40.654f, 37.8714f, 41.2784f, 35.8493f, 41.502f, 31.9229f)
                curveTo(41.5491f, 31.0959f, 42.258f, 30.4638f, 43.085f, 30.5108f)
                close()
                // Top-left bracket, the bottom-left one mirrored about y = 24: 30.5108 pairs with
                // 17.4893, summing to 48.
                moveTo(15.9063f, 3.50198f)
                curveTo(16.7334f, 3.45489f, 17.4422f, 4.08798f, 17.4893f, 4.91506f)
                curveTo(17.5362f, 5.74195f, 16.9041f, 6.45088f, 16.0772f, 6.49807f)
                curveTo(12.1509f, 6.72161f, 10.1286f, 7.346f, 8.73733f, 8.73733f)
                curveTo(7.34598f, 10.1287f, 6.72159f, 12.1508f, 6.49807f, 16.0772f)
                curveTo(6.45099f, 16.9042f, 5.74203f, 17.5362f, 4.91506f, 17.4893f)
                curveTo(4.08797f, 17.4422f, 3.45489f, 16.7334f, 3.50198f, 15.9063f)
                curveTo(3.73236f, 11.8597f, 4.38943f, 8.84109f, 6.61526f, 6.61526f)
                curveTo(8.84109f, 4.3894f, 11.8597f, 3.73237f, 15.9063f, 3.50198f)
                close()
                // Top-right bracket, mirrored about both axes: its points are the bottom-left's
                // with x and y each subtracted from 48.
                moveTo(32.0938f, 3.50198f)
                curveTo(36.1403f, 3.73237f, 39.1589f, 4.38941f, 41.3848f, 6.61526f)
                curveTo(43.6106f, 8.8411f, 44.2676f, 11.8598f, 44.4981f, 15.9063f)
                curveTo(44.5452f, 16.7334f, 43.9121f, 17.4422f, 43.085f, 17.4893f)
                curveTo(42.258f, 17.5362f, 41.5491f, 16.9042f, 41.502f, 16.0772f)
                curveTo(41.2784f, 12.1508f, 40.654f, 10.1287f, 39.2627f, 8.73733f)
                curveTo(37.8714f, 7.346f, 35.8491f, 6.72161f, 31.9229f, 6.49807f)
                curveTo(31.096f, 6.45085f, 30.4639f, 5.74193f, 30.5108f, 4.91506f)
                curveTo(30.5579f, 4.08798f, 31.2667f, 3.45489f, 32.0938f, 3.50198f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Bar, y 22.5 to 25.5, between round ends centred on (12, 24) and (36, 24),
                // between the left and right brackets.
                moveTo(36.0f, 22.5f)
                curveTo(36.8284f, 22.5f, 37.5f, 23.1716f, 37.5f, 24.0f)
                curveTo(37.5f, 24.8285f, 36.8284f, 25.5f, 36.0f, 25.5f)
                horizontalLineTo(12.0f)
                curveTo(11.1716f, 25.5f, 10.5f, 24.8285f, 10.5f, 24.0f)
                curveTo(10.5f, 23.1716f, 11.1716f, 22.5f, 12.0f, 22.5f)
                horizontalLineTo(36.0f)
                close()
            }
        }.build()
        cachedScan = icon
        return icon
    }

/**
 * Time draws a ring and a bent hand from its centre, in two paths.
 */
public val MelvovanIcons.Editing.Time: ImageVector
    get() {
        if (cachedTime != null) return cachedTime!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.Time",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Ring centred on (24, 24): the inner circle of radius 18.5 runs counter-clockwise
                // and the outer of radius 21.5 clockwise, giving a 3-unit ring. The handles
                // 10.2173 and 11.8741 are 18.5 and 21.5 times 0.5523.
                moveTo(42.5f, 24.0f)
                curveTo(42.5f, 13.7827f, 34.2173f, 5.5f, 24.0f, 5.5f)
                curveTo(13.7827f, 5.5f, 5.5f, 13.7827f, 5.5f, 24.0f)
                curveTo(5.5f, 34.2173f, 13.7827f, 42.5f, 24.0f, 42.5f)
                curveTo(34.2173f, 42.5f, 42.5f, 34.2173f, 42.5f, 24.0f)
                close()
                moveTo(45.5f, 24.0f)
                curveTo(45.5f, 35.8741f, 35.8741f, 45.5f, 24.0f, 45.5f)
                curveTo(12.1259f, 45.5f, 2.5f, 35.8741f, 2.5f, 24.0f)
                curveTo(2.5f, 12.1259f, 12.1259f, 2.5f, 24.0f, 2.5f)
                curveTo(35.8741f, 2.5f, 45.5f, 12.1259f, 45.5f, 24.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Hand: one loop tracing a 3-unit band from a round end centred on (24, 12)
                // straight down to the centre (24, 24), then down-right to a round end near (30,
                // 28).
                moveTo(22.5f, 12.0f)
                curveTo(22.5f, 11.1716f, 23.1716f, 10.5f, 24.0f, 10.5f)
                curveTo(24.8284f, 10.5f, 25.5f, 11.1716f, 25.5f, 12.0f)
                verticalLineTo(23.1973f)
                // Diagonal edge from (25.5, 23.1973) to (30.832, 26.752): 5.332 across for 3.555
                // down, a 3:2 slope. The return edge from (29.168, 29.248) to (23.168, 25.248)
                // goes 6 across for 4 up, the same slope, so the two edges are parallel.
                lineTo(30.832f, 26.752f)
                curveTo(31.5213f, 27.2115f, 31.7076f, 28.1427f, 31.248f, 28.832f)
                curveTo(30.7885f, 29.5213f, 29.8573f, 29.7076f, 29.168f, 29.248f)
                lineTo(23.168f, 25.248f)
                // At the bend's inside, the curve from (23.168, 25.248) to (22.5, 24) rounds the
                // corner, and verticalLineTo(12) returns up the left edge to the start.
                curveTo(22.7507f, 24.9698f, 22.5f, 24.5015f, 22.5f, 24.0f)
                verticalLineTo(12.0f)
                close()
            }
        }.build()
        cachedTime = icon
        return icon
    }

/**
 * Translate draws an upper-left square band open at one corner, a lower-right square frame, a
 * glyph-like shape in each, and two corner arcs, in six paths.
 */
public val MelvovanIcons.Editing.Translate: ImageVector
    get() {
        if (cachedTranslate != null) return cachedTranslate!!
        val icon = ImageVector.Builder(
            name = "Melvovan.Editing.Translate",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Upper-left glyph: one loop made of a bar y 10.16 to 13.16 across x 8.5 to 23.5
                // (round ends centred near (10, 11.66) and (22, 11.66)), a stub above it around x
                // 15.4 up to y 8.5, and strokes descending from the bar to round ends near (17.8,
                // 20.4) and (11.7, 22.0).
                moveTo(13.9004f, 10.0f)
                curveTo(13.9004f, 9.17157f, 14.572f, 8.5f, 15.4004f, 8.5f)
                curveTo(16.2286f, 8.50021f, 16.9004f, 9.1717f, 16.9004f, 10.0f)
                verticalLineTo(10.1553f)
                horizontalLineTo(22.0f)
                curveTo(22.8284f, 10.1553f, 23.5f, 10.8268f, 23.5f, 11.6553f)
                curveTo(23.5f, 12.4837f, 22.8284f, 13.1553f, 22.0f, 13.1553f)
                horizontalLineTo(20.0859f)
                // This curve leaves the bar's lower edge at x 20.0859 and descends to (17.502,
                // 17.8271); the lineTo after it is the short straight before the round end.
                curveTo(19.4634f, 14.8363f, 18.5363f, 16.4086f, 17.502f, 17.8271f)
                lineTo(18.9238f, 19.3047f)
                curveTo(19.4981f, 19.9017f, 19.4798f, 20.8515f, 18.8828f, 21.4258f)
                curveTo(18.2858f, 22.0001f, 17.336f, 21.9818f, 16.7617f, 21.3848f)
                lineTo(15.5957f, 20.1729f)
                curveTo(14.6072f, 21.2773f, 13.5988f, 22.2656f, 12.6865f, 23.1045f)
                curveTo(12.0768f, 23.6649f, 11.1281f, 23.6251f, 10.5674f, 23.0156f)
                curveTo(10.0067f, 22.4058f, 10.0464f, 21.4562f, 10.6563f, 20.8955f)
                curveTo(11.5942f, 20.033f, 12.6124f, 19.0266f, 13.585f, 17.916f)
                curveTo(13.4056f, 17.6826f, 13.2269f, 17.4444f, 13.0586f, 17.2109f)
                curveTo(12.6548f, 16.6509f, 12.2295f, 16.0166f, 12.0088f, 15.543f)
                curveTo(11.6588f, 14.7921f, 11.9845f, 13.8998f, 12.7354f, 13.5498f)
                curveTo(13.4862f, 13.2f, 14.3786f, 13.5246f, 14.7285f, 14.2754f)
                curveTo(14.8164f, 14.4639f, 15.0852f, 14.8929f, 15.4912f, 15.4561f)
                curveTo(15.4933f, 15.4589f, 15.495f, 15.462f, 15.4971f, 15.4648f)
                curveTo(16.0085f, 14.7123f, 16.4627f, 13.9402f, 16.834f, 13.1553f)
                horizontalLineTo(10.0f)
                curveTo(9.17161f, 13.1553f, 8.50005f, 12.4837f, 8.5f, 11.6553f)
                curveTo(8.5f, 10.8268f, 9.17157f, 10.1553f, 10.0f, 10.1553f)
                horizontalLineTo(13.9004f)
                verticalLineTo(10.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Lower-right glyph: an outer outline with its apex at (32, 24.5), legs down to
                // round feet near (27, 38) and (37, 38), and a crossbar along y 35.5, run
                // clockwise.
                moveTo(32.0f, 24.5f)
                curveTo(32.6055f, 24.5f, 33.1518f, 24.864f, 33.3848f, 25.4229f)
                // Leg edge from (33.38, 25.42) to (38.38, 37.42): 5 across for 12 down. Every leg
                // edge and every side of the hole below uses this 5:12 slope.
                lineTo(38.3848f, 37.4229f)
                curveTo(38.7034f, 38.1875f, 38.3417f, 39.0661f, 37.5771f, 39.3848f)
                curveTo(36.8125f, 39.7034f, 35.9339f, 39.3417f, 35.6152f, 38.5771f)
                lineTo(34.334f, 35.5f)
                horizontalLineTo(29.666f)
                lineTo(28.3848f, 38.5771f)
                curveTo(28.0661f, 39.3417f, 27.1875f, 39.7034f, 26.4229f, 39.3848f)
                curveTo(25.6583f, 39.0661f, 25.2966f, 38.1875f, 25.6152f, 37.4229f)
                lineTo(30.6152f, 25.4229f)
                lineTo(30.6631f, 25.3203f)
                curveTo(30.9173f, 24.82f, 31.4324f, 24.5f, 32.0f, 24.5f)
                close()
                // Hole under the apex: the triangle (30.916, 32.5), (33.084, 32.5), (32, 29.8994),
                // run counter-clockwise against the clockwise outline, so the non-zero rule leaves
                // it empty. Its base at y 32.5 is 3 units above the crossbar's lower edge at 35.5.
                moveTo(30.916f, 32.5f)
                horizontalLineTo(33.084f)
                lineTo(32.0f, 29.8994f)
                lineTo(30.916f, 32.5f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Upper-left square: one loop tracing a 3-unit band, outer 2.5 to 29.5 and inner
                // 5.5 to 26.5. It stops at round ends centred on (28, 20) and (20, 28) instead of
                // closing its bottom-right corner, so no hole subpath is needed.
                moveTo(26.5f, 20.0f)
                verticalLineTo(16.0f)
                curveTo(26.5f, 13.1292f, 26.4971f, 11.1269f, 26.2939f, 9.61621f)
                curveTo(26.0966f, 8.14868f, 25.7352f, 7.37189f, 25.1816f, 6.81836f)
                curveTo(24.6281f, 6.26483f, 23.8513f, 5.90336f, 22.3838f, 5.70606f)
                curveTo(20.8731f, 5.50295f, 18.8708f, 5.5f, 16.0f, 5.5f)
                curveTo(13.1292f, 5.5f, 11.1269f, 5.50295f, 9.61621f, 5.70606f)
                curveTo(8.14866f, 5.90336f, 7.37189f, 6.26483f, 6.81836f, 6.81836f)
                curveTo(6.26483f, 7.37189f, 5.90336f, 8.14866f, 5.70606f, 9.61621f)
                curveTo(5.50295f, 11.1269f, 5.5f, 13.1292f, 5.5f, 16.0f)
                curveTo(5.5f, 18.8708f, 5.50295f, 20.8731f, 5.70606f, 22.3838f)
                curveTo(5.90336f, 23.8513f, 6.26483f, 24.6281f, 6.81836f, 25.1816f)
                curveTo(7.37189f, 25.7352f, 8.14868f, 26.0966f, 9.61621f, 26.2939f)
                curveTo(11.1269f, 26.4971f, 13.1292f, 26.5f, 16.0f, 26.5f)
                horizontalLineTo(20.0f)
                curveTo(20.8284f, 26.5f, 21.5f, 27.1716f, 21.5f, 28.0f)
                curveTo(21.5f, 28.8284f, 20.8284f, 29.5f, 20.0f, 29.5f)
                horizontalLineTo(16.0f)
                curveTo(13.2141f, 29.5f, 10.9738f, 29.5028f, 9.2168f, 29.2666f)
                curveTo(7.41659f, 29.0246f, 5.90012f, 28.5075f, 4.69629f, 27.3037f)
                curveTo(3.49247f, 26.0999f, 2.97543f, 24.5834f, 2.7334f, 22.7832f)
                curveTo(2.49719f, 21.0262f, 2.5f, 18.7859f, 2.5f, 16.0f)
                curveTo(2.5f, 13.2141f, 2.4972f, 10.9738f, 2.7334f, 9.2168f)
                curveTo(2.97543f, 7.41658f, 3.49246f, 5.90012f, 4.69629f, 4.69629f)
                curveTo(5.90012f, 3.49246f, 7.41658f, 2.97543f, 9.2168f, 2.7334f)
                curveTo(10.9738f, 2.4972f, 13.2141f, 2.5f, 16.0f, 2.5f)
                curveTo(18.7859f, 2.5f, 21.0262f, 2.49719f, 22.7832f, 2.7334f)
                curveTo(24.5834f, 2.97543f, 26.0999f, 3.49247f, 27.3037f, 4.69629f)
                curveTo(28.5075f, 5.90012f, 29.0246f, 7.41659f, 29.2666f, 9.2168f)
                curveTo(29.5028f, 10.9738f, 29.5f, 13.2141f, 29.5f, 16.0f)
                verticalLineTo(20.0f)
                curveTo(29.5f, 20.8284f, 28.8284f, 21.5f, 28.0f, 21.5f)
                curveTo(27.1716f, 21.5f, 26.5f, 20.8284f, 26.5f, 20.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Lower-right square frame centred on (32, 32): the inner edge 21.5 to 42.5 runs
                // counter-clockwise and the outer 18.5 to 45.5 clockwise. The upper-left band's
                // round ends lie on this frame's top and left walls; they are in a separate path,
                // so they add paint there rather than cutting it.
                moveTo(42.5f, 32.0f)
                curveTo(42.5f, 29.1292f, 42.4971f, 27.1269f, 42.2939f, 25.6162f)
                curveTo(42.0966f, 24.1487f, 41.7352f, 23.3719f, 41.1816f, 22.8184f)
                curveTo(40.6281f, 22.2648f, 39.8513f, 21.9034f, 38.3838f, 21.7061f)
                curveTo(36.8731f, 21.5029f, 34.8708f, 21.5f, 32.0f, 21.5f)
                curveTo(29.1292f, 21.5f, 27.1269f, 21.5029f, 25.6162f, 21.7061f)
                curveTo(24.1487f, 21.9034f, 23.3719f, 22.2648f, 22.8184f, 22.8184f)
                curveTo(22.2648f, 23.3719f, 21.9034f, 24.1487f, 21.7061f, 25.6162f)
                curveTo(21.5029f, 27.1269f, 21.5f, 29.1292f, 21.5f, 32.0f)
                curveTo(21.5f, 34.8708f, 21.5029f, 36.8731f, 21.7061f, 38.3838f)
                curveTo(21.9034f, 39.8513f, 22.2648f, 40.6281f, 22.8184f, 41.1816f)
                curveTo(23.3719f, 41.7352f, 24.1487f, 42.0966f, 25.6162f, 42.2939f)
                curveTo(27.1269f, 42.4971f, 29.1292f, 42.5f, 32.0f, 42.5f)
                curveTo(34.8708f, 42.5f, 36.8731f, 42.4971f, 38.3838f, 42.2939f)
                curveTo(39.8513f, 42.0966f, 40.6281f, 41.7352f, 41.1816f, 41.1816f)
                curveTo(41.7352f, 40.6281f, 42.0966f, 39.8513f, 42.2939f, 38.3838f)
                curveTo(42.4971f, 36.8731f, 42.5f, 34.8708f, 42.5f, 32.0f)
                close()
                moveTo(45.5f, 32.0f)
                curveTo(45.5f, 34.7859f, 45.5028f, 37.0262f, 45.2666f, 38.7832f)
                curveTo(45.0246f, 40.5834f, 44.5076f, 42.0999f, 43.3037f, 43.3037f)
                curveTo(42.0999f, 44.5076f, 40.5834f, 45.0246f, 38.7832f, 45.2666f)
                curveTo(37.0262f, 45.5028f, 34.7859f, 45.5f, 32.0f, 45.5f)
                curveTo(29.2141f, 45.5f, 26.9738f, 45.5028f, 25.2168f, 45.2666f)
                curveTo(23.4166f, 45.0246f, 21.9001f, 44.5076f, 20.6963f, 43.3037f)
                curveTo(19.4924f, 42.0999f, 18.9754f, 40.5834f, 18.7334f, 38.7832f)
                curveTo(18.4972f, 37.0262f, 18.5f, 34.7859f, 18.5f, 32.0f)
                curveTo(18.5f, 29.2141f, 18.4972f, 26.9738f, 18.7334f, 25.2168f)
                curveTo(18.9754f, 23.4166f, 19.4924f, 21.9001f, 20.6963f, 20.6963f)
                curveTo(21.9001f, 19.4924f, 23.4166f, 18.9754f, 25.2168f, 18.7334f)
                curveTo(26.9738f, 18.4972f, 29.2141f, 18.5f, 32.0f, 18.5f)
                curveTo(34.7859f, 18.5f, 37.0262f, 18.4972f, 38.7832f, 18.7334f)
                curveTo(40.5834f, 18.9754f, 42.0999f, 19.4924f, 43.3037f, 20.6963f)
                curveTo(44.5076f, 21.9001f, 45.0246f, 23.4166f, 45.2666f, 25.2168f)
                curveTo(45.5028f, 26.9738f, 45.5f, 29.2141f, 45.5f, 32.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Lower-left arc: a quarter-round band from a round end centred on (8, 33) down
                // and around to one centred on (15, 40), 3 units thick (x 6.5 to 9.5 at the start,
                // y 38.5 to 41.5 at the end).
                moveTo(6.5f, 33.0f)
                curveTo(6.5f, 32.1716f, 7.17157f, 31.5f, 8.0f, 31.5f)
                curveTo(8.82843f, 31.5f, 9.5f, 32.1716f, 9.5f, 33.0f)
                curveTo(9.5f, 34.4357f, 9.50142f, 35.4f, 9.57617f, 36.1348f)
                curveTo(9.64835f, 36.8439f, 9.7761f, 37.1719f, 9.9209f, 37.3887f)
                curveTo(10.1033f, 37.6617f, 10.3384f, 37.8958f, 10.6113f, 38.0781f)
                curveTo(10.8282f, 38.2229f, 11.1562f, 38.3517f, 11.8652f, 38.4238f)
                curveTo(12.6f, 38.4986f, 13.5643f, 38.5f, 15.0f, 38.5f)
                curveTo(15.8284f, 38.5f, 16.5f, 39.1716f, 16.5f, 40.0f)
                curveTo(16.5f, 40.8284f, 15.8284f, 41.5f, 15.0f, 41.5f)
                curveTo(13.627f, 41.5f, 12.4843f, 41.5019f, 11.5625f, 41.4082f)
                curveTo(10.7338f, 41.3239f, 9.95689f, 41.1529f, 9.24512f, 40.7568f)
                // A short straight from (9.245, 40.757) to (8.944, 40.573) joins the two outer
                // curves at the bend.
                lineTo(8.94434f, 40.5732f)
                curveTo(8.34374f, 40.172f, 7.82804f, 39.6562f, 7.42676f, 39.0557f)
                curveTo(6.89756f, 38.2637f, 6.68813f, 37.3844f, 6.5918f, 36.4375f)
                curveTo(6.49807f, 35.5157f, 6.5f, 34.373f, 6.5f, 33.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
            ) {
                // Upper-right arc: the lower-left one turned half a turn about (24, 24). Its round
                // end at (33, 8) pairs with (15, 40) there, and its inner x 38.5 pairs with 9.5,
                // each summing to 48.
                moveTo(38.5f, 15.0f)
                curveTo(38.5f, 13.5643f, 38.4986f, 12.6f, 38.4238f, 11.8652f)
                curveTo(38.3517f, 11.1562f, 38.2239f, 10.8282f, 38.0791f, 10.6113f)
                curveTo(37.8968f, 10.3384f, 37.6617f, 10.1033f, 37.3887f, 9.9209f)
                curveTo(37.1719f, 9.7761f, 36.8439f, 9.64835f, 36.1348f, 9.57617f)
                curveTo(35.4f, 9.50142f, 34.4357f, 9.5f, 33.0f, 9.5f)
                curveTo(32.1716f, 9.5f, 31.5f, 8.82843f, 31.5f, 8.0f)
                curveTo(31.5f, 7.17157f, 32.1716f, 6.5f, 33.0f, 6.5f)
                curveTo(34.373f, 6.5f, 35.5157f, 6.49807f, 36.4375f, 6.5918f)
                curveTo(37.3844f, 6.68813f, 38.2637f, 6.89756f, 39.0557f, 7.42676f)
                curveTo(39.6562f, 7.82804f, 40.172f, 8.34374f, 40.5732f, 8.94434f)
                lineTo(40.7568f, 9.24512f)
                curveTo(41.1529f, 9.95689f, 41.3239f, 10.7338f, 41.4082f, 11.5625f)
                curveTo(41.5019f, 12.4843f, 41.5f, 13.627f, 41.5f, 15.0f)
                curveTo(41.5f, 15.8284f, 40.8284f, 16.5f, 40.0f, 16.5f)
                curveTo(39.1716f, 16.5f, 38.5f, 15.8284f, 38.5f, 15.0f)
                close()
            }
        }.build()
        cachedTranslate = icon
        return icon
    }

/**
 * Builds a new List on every read, because the getter calls listOf each time. Each entry calls one
 * icon getter, so the first read builds any of the 25 icons not yet built, and later reads only
 * repeat the cache checks. The keys are the bare property names in the same order as the cache
 * vars. Nothing here rejects a duplicate key, since this is a plain list of pairs.
 */
public val MelvovanIcons.Editing.allIcons: List<Pair<String, ImageVector>>
    get() = listOf(
        "Bulb" to Bulb,
        "Calendar" to Calendar,
        "Camera" to Camera,
        "Clear" to Clear,
        "Close" to Close,
        "Copy" to Copy,
        "Delete" to Delete,
        "Done" to Done,
        "Dot" to Dot,
        "Edit" to Edit,
        "File" to File,
        "LinkExternal" to LinkExternal,
        "LinkInternal" to LinkInternal,
        "List" to List,
        "Microphone" to Microphone,
        "Minus" to Minus,
        "More" to More,
        "PDF" to PDF,
        "Photo" to Photo,
        "Plus" to Plus,
        "QRCode" to QRCode,
        "Rotate" to Rotate,
        "Scan" to Scan,
        "Time" to Time,
        "Translate" to Translate,
    )
