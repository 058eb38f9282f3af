/*
 * Builds fourteen 48-by-48 vector icons as extension properties on
 * MelvovanIcons.HealthGoalsWellness, each drawn entirely as filled paths in one shared colour with
 * no strokes. Every property follows one pattern: a file-private nullable backing variable, and a
 * getter that builds the ImageVector on first read, stores it, and returns that same instance on
 * every later read. Visible lines are not stroked. Each is a closed outline about 3 viewport units
 * wide, and holes come from inner subpaths wound opposite to their outer contour under the NonZero
 * rule. allIcons at the end pairs each icon with a text label for listing.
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
 * Kotlin extension properties cannot have a backing field, so the built Adaptogens vector is kept
 * in this file-private top-level variable, where null means it has not been built yet. Nothing
 * resets it, so after the getter first runs, the same ImageVector object is returned for the rest
 * of the process.
 */
private var _adaptogens: ImageVector? = null

/**
 * Reached as MelvovanIcons.HealthGoalsWellness.Adaptogens because it extends that receiver type.
 * The getter never reads the receiver; its result depends only on _adaptogens and the path data
 * below.
 */
public val MelvovanIcons.HealthGoalsWellness.Adaptogens: ImageVector
    get() {
        // Fast path for every call after the first. The !! is needed because Kotlin does not
        // smart-cast a mutable top-level var after a null check; the check on this same line is
        // what makes the assertion hold.
        if (_adaptogens != null) return _adaptogens!!
        // Builds the vector once. defaultWidth and defaultHeight set the intrinsic size, and
        // viewportWidth and viewportHeight set the coordinate space that the path data uses. With
        // both at 48, one viewport unit is one dp at the default size; drawn at 24.dp, everything
        // scales by 0.5, so a 3-unit band becomes 1.5 dp wide. Changing the viewport without
        // rescaling every coordinate would crop or shrink the drawing.
        _adaptogens = ImageVector.Builder(
            name = "Melvovan.HealthGoalsWellness.Adaptogens",
            defaultWidth = 48f.dp,
            defaultHeight = 48f.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Every path call in this file passes exactly these arguments: a solid fill of one
            // colour at full fillAlpha, no stroke, and the NonZero fill rule. While stroke stays
            // null, the stroke width, cap, join and miter values draw nothing, so visible lines
            // are closed outlines with their own thickness. This first path is one such outline: a
            // band 3 units wide (28.4805 against 31.4775 at its widest point on the right). It
            // runs from a rounded end near (20.55, 26.0) down to a bottom near y = 46 and back up
            // to a rounded end near (27.8, 26.0).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(19.8047f, 24.6992f)
                curveTo(20.523f, 24.2865f, 21.4398f, 24.5346f, 21.8525f, 25.2529f)
                curveTo(22.8539f, 26.9956f, 23.1754f, 28.6091f, 23.0098f, 30.123f)
                curveTo(22.8482f, 31.6002f, 22.2364f, 32.8461f, 21.6221f, 33.875f)
                curveTo(21.3169f, 34.3861f, 20.9863f, 34.8819f, 20.7031f, 35.3164f)
                curveTo(20.4093f, 35.7672f, 20.1596f, 36.1624f, 19.958f, 36.541f)
                curveTo(19.5538f, 37.3002f, 19.4419f, 37.8173f, 19.5264f, 38.2783f)
                curveTo(20.1818f, 41.8496f, 23.7623f, 43.3831f, 26.2051f, 41.9629f)
                curveTo(27.0196f, 41.4893f, 27.6301f, 40.6452f, 28.0225f, 39.4072f)
                curveTo(28.4173f, 38.1613f, 28.5533f, 36.623f, 28.4805f, 34.9775f)
                curveTo(28.3334f, 31.6544f, 27.3582f, 28.3029f, 26.5098f, 26.7637f)
                // These curves form the rounded right-hand end. They turn from the inner side at
                // (26.5098, 26.7637) through (27.0996, 24.7256) to the outer side at (29.1367,
                // 25.3154), about half a circle of radius 1.5. Moving one of these points without
                // its neighbours breaks the smooth join between the band's sides and its cap.
                curveTo(26.1098f, 26.0382f, 26.3741f, 25.1255f, 27.0996f, 24.7256f)
                curveTo(27.8251f, 24.3259f, 28.7368f, 24.59f, 29.1367f, 25.3154f)
                curveTo(30.2544f, 27.3429f, 31.3148f, 31.1669f, 31.4775f, 34.8447f)
                curveTo(31.5596f, 36.6999f, 31.4189f, 38.6189f, 30.8818f, 40.3135f)
                curveTo(30.3423f, 42.0157f, 29.3654f, 43.5958f, 27.7129f, 44.5566f)
                curveTo(23.1953f, 47.183f, 17.5464f, 44.1064f, 16.5762f, 38.8203f)
                curveTo(16.3136f, 37.3894f, 16.7714f, 36.1416f, 17.3096f, 35.1309f)
                curveTo(17.5792f, 34.6244f, 17.8938f, 34.1324f, 18.1895f, 33.6787f)
                curveTo(18.4957f, 33.2088f, 18.7806f, 32.7828f, 19.0469f, 32.3369f)
                curveTo(19.5756f, 31.4515f, 19.9347f, 30.6439f, 20.0273f, 29.7969f)
                curveTo(20.116f, 28.9866f, 19.9744f, 28.0044f, 19.252f, 26.7471f)
                curveTo(18.8394f, 26.0289f, 19.0866f, 25.112f, 19.8047f, 24.6992f)
                close()
            }
            // Dome-shaped outline with a hollow centre, made of two subpaths. The outer contour
            // starts at the top (24.0303, 2.5), runs through the right side near x = 43.45, down
            // to a bottom edge near y = 27.4 and back up the left. The inner contour starts 3
            // units lower at (24.0303, 5.5) and goes round the other way, left side first. Under
            // NonZero the ring between them has winding 1 and is filled, while the middle scores
            // +1 − 1 = 0 and stays empty. Reversing either contour would fill the dome solid.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(24.0303f, 2.5f)
                curveTo(33.7524f, 2.5f, 42.0864f, 7.97778f, 43.4502f, 17.4238f)
                curveTo(43.7028f, 19.1737f, 42.9751f, 20.6858f, 41.8271f, 21.873f)
                curveTo(40.7028f, 23.0358f, 39.1004f, 23.9803f, 37.2959f, 24.7373f)
                curveTo(33.6723f, 26.2573f, 28.821f, 27.1917f, 24.0391f, 27.4355f)
                curveTo(19.2682f, 27.6789f, 14.3793f, 27.2449f, 10.709f, 25.8848f)
                curveTo(8.87245f, 25.2042f, 7.22927f, 24.2503f, 6.08692f, 22.9268f)
                curveTo(4.90602f, 21.5585f, 4.3171f, 19.8544f, 4.54981f, 17.8867f)
                curveTo(5.69978f, 8.16493f, 14.1461f, 2.50013f, 24.0303f, 2.5f)
                close()
                moveTo(24.0303f, 5.5f)
                curveTo(15.2252f, 5.50012f, 8.45322f, 10.4285f, 7.5293f, 18.2393f)
                curveTo(7.39955f, 19.3368f, 7.70378f, 20.2095f, 8.35742f, 20.9668f)
                curveTo(9.04969f, 21.7689f, 10.1835f, 22.4901f, 11.752f, 23.0713f)
                curveTo(14.8917f, 24.2348f, 19.3271f, 24.672f, 23.8867f, 24.4395f)
                curveTo(28.4353f, 24.2074f, 32.9216f, 23.3185f, 36.1348f, 21.9707f)
                curveTo(37.7483f, 21.2938f, 38.9397f, 20.5432f, 39.6699f, 19.7881f)
                curveTo(40.3763f, 19.0576f, 40.5645f, 18.4285f, 40.4814f, 17.8525f)
                curveTo(39.3873f, 10.2739f, 32.6942f, 5.5f, 24.0303f, 5.5f)
                close()
            }
            // Quarter-arc band with round ends. Its inner edge is a quarter circle of radius 2.5
            // about (32, 16), from (34.5, 16) to (32, 13.5). Its outer edge is a quarter circle of
            // radius 5.5, from (32, 10.5) to (37.5, 16). The centre line therefore has radius 4
            // and the band is 3 wide, with half-circle caps of radius 1.5 centred on the
            // centre-line ends (32, 12) and (36, 16).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(34.5f, 16f)
                curveTo(34.5f, 15.4878f, 34.2289f, 14.85f, 33.6895f, 14.3105f)
                curveTo(33.15f, 13.7711f, 32.5122f, 13.5f, 32f, 13.5f)
                // The 0.8284 offsets here and throughout come from the standard cubic-Bézier
                // circle constant. A quarter circle of radius r puts its control points r × 0.5523
                // along each tangent, and 1.5 × 0.5523 ≈ 0.8284. So curveTo(31.1716, 13.5, 30.5,
                // 12.8284, 30.5, 12) is a quarter circle of radius 1.5 about (32, 12). Changing a
                // cap radius means changing these offsets together with the endpoints.
                curveTo(31.1716f, 13.5f, 30.5f, 12.8284f, 30.5f, 12f)
                curveTo(30.5f, 11.1716f, 31.1716f, 10.5f, 32f, 10.5f)
                curveTo(33.4879f, 10.5f, 34.85f, 11.2289f, 35.8105f, 12.1895f)
                curveTo(36.7711f, 13.15f, 37.5f, 14.5122f, 37.5f, 16f)
                curveTo(37.5f, 16.8284f, 36.8284f, 17.5f, 36f, 17.5f)
                curveTo(35.1716f, 17.5f, 34.5f, 16.8284f, 34.5f, 16f)
                close()
            }
        }.build()
        return _adaptogens!!
    }

private var _ayurveda: ImageVector? = null

public val MelvovanIcons.HealthGoalsWellness.Ayurveda: ImageVector
    get() {
        if (_ayurveda != null) return _ayurveda!!
        // Apart from name, the builder arguments are the same in all fourteen icons, so every icon
        // shares one 48-unit grid. Coordinates can therefore be compared directly across icons, as
        // the repeated ring radii further down show.
        _ayurveda = ImageVector.Builder(
            name = "Melvovan.HealthGoalsWellness.Ayurveda",
            defaultWidth = 48f.dp,
            defaultHeight = 48f.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(38.0752f, 22.4999f)
                curveTo(38.9999f, 22.4999f, 39.8796f, 22.4952f, 40.5947f, 22.6142f)
                curveTo(41.3912f, 22.7467f, 42.1742f, 23.0595f, 42.7783f, 23.8105f)
                // Short lineTo steps such as (42.7783, 23.8105) to (42.8809, 23.9443) join two
                // curves with a straight piece about 0.17 long. They are part of the drawn edge,
                // not separate shapes.
                lineTo(42.8809f, 23.9443f)
                curveTo(43.3699f, 24.6156f, 43.5228f, 25.336f, 43.4971f, 26.0761f)
                curveTo(43.4794f, 26.5853f, 43.3725f, 27.1498f, 43.2471f, 27.7236f)
                lineTo(43.1182f, 28.2987f)
                curveTo(41.9442f, 33.4881f, 38.695f, 37.8882f, 34.291f, 40.5976f)
                curveTo(34.2103f, 40.6473f, 34.1589f, 40.7204f, 34.1377f, 40.788f)
                curveTo(34.1184f, 40.8496f, 34.1279f, 40.8886f, 34.1426f, 40.9169f)
                lineTo(34.2373f, 41.1152f)
                curveTo(35.137f, 43.1713f, 33.6197f, 45.4999f, 31.3467f, 45.4999f)
                lineTo(16.6533f, 45.4999f)
                curveTo(14.307f, 45.4999f, 12.766f, 43.0183f, 13.8574f, 40.9169f)
                lineTo(13.8731f, 40.8652f)
                curveTo(13.8748f, 40.8441f, 13.872f, 40.8189f, 13.8623f, 40.788f)
                curveTo(13.8412f, 40.7205f, 13.7898f, 40.6473f, 13.709f, 40.5976f)
                curveTo(9.30498f, 37.8882f, 6.05563f, 33.4882f, 4.88185f, 28.2987f)
                curveTo(4.70851f, 27.5324f, 4.52654f, 26.7551f, 4.50294f, 26.0761f)
                curveTo(4.47552f, 25.2865f, 4.65143f, 24.5195f, 5.22169f, 23.8105f)
                curveTo(5.82581f, 23.0593f, 6.60882f, 22.7467f, 7.40529f, 22.6142f)
                curveTo(8.12044f, 22.4952f, 9.00016f, 22.4999f, 9.92482f, 22.4999f)
                lineTo(38.0752f, 22.4999f)
                close()
                // The inner contour's top edge is at y = 25.5, exactly 3 below the outer top at
                // 22.5. Its bottom edge is at 42.5, 3 above the outer bottom at 45.5, so the rim
                // and the base are each 3 units thick.
                moveTo(9.92482f, 25.4999f)
                curveTo(8.89591f, 25.4999f, 8.31006f, 25.5045f, 7.89747f, 25.5732f)
                curveTo(7.71529f, 25.6035f, 7.63447f, 25.638f, 7.6045f, 25.6532f)
                curveTo(7.58695f, 25.6622f, 7.57822f, 25.6672f, 7.55958f, 25.6903f)
                curveTo(7.5262f, 25.7319f, 7.49338f, 25.7516f, 7.50099f, 25.9716f)
                curveTo(7.51248f, 26.3024f, 7.60904f, 26.7587f, 7.80763f, 27.6366f)
                curveTo(8.79826f, 32.0163f, 11.5448f, 35.7437f, 15.2803f, 38.0419f)
                curveTo(16.6109f, 38.8603f, 17.3022f, 40.5964f, 16.5928f, 42.1503f)
                lineTo(16.5195f, 42.2997f)
                curveTo(16.5031f, 42.3315f, 16.5023f, 42.3518f, 16.5029f, 42.3652f)
                curveTo(16.5039f, 42.3825f, 16.5098f, 42.4055f, 16.5244f, 42.4296f)
                curveTo(16.5394f, 42.454f, 16.5592f, 42.4719f, 16.5772f, 42.4823f)
                curveTo(16.5917f, 42.4907f, 16.6139f, 42.4999f, 16.6533f, 42.4999f)
                lineTo(31.3467f, 42.4999f)
                curveTo(31.3865f, 42.4999f, 31.4093f, 42.4908f, 31.4238f, 42.4823f)
                curveTo(31.4417f, 42.4719f, 31.4607f, 42.4539f, 31.4756f, 42.4296f)
                curveTo(31.4903f, 42.4055f, 31.4961f, 42.3825f, 31.4971f, 42.3652f)
                curveTo(31.4974f, 42.3586f, 31.4973f, 42.3502f, 31.4951f, 42.3398f)
                lineTo(31.4805f, 42.2997f)
                curveTo(30.6545f, 40.7091f, 31.3465f, 38.8866f, 32.7197f, 38.0419f)
                curveTo(36.4552f, 35.7437f, 39.2016f, 32.0163f, 40.1924f, 27.6366f)
                curveTo(40.3909f, 26.7587f, 40.4876f, 26.3024f, 40.499f, 25.9716f)
                curveTo(40.5066f, 25.7516f, 40.4738f, 25.7318f, 40.4404f, 25.6903f)
                curveTo(40.4218f, 25.6672f, 40.4131f, 25.6622f, 40.3955f, 25.6532f)
                curveTo(40.3656f, 25.638f, 40.2847f, 25.6035f, 40.1026f, 25.5732f)
                curveTo(39.69f, 25.5045f, 39.1041f, 25.4999f, 38.0752f, 25.4999f)
                lineTo(9.92482f, 25.4999f)
                close()
            }
            // Band with a curved hook at the upper right and two long straight arms reaching down.
            // Both arms end in flat cuts instead of round caps: (36.3018, 24.5771) to (33.5332,
            // 23.4228), and (27.2236, 24.8671) to (24.7764, 23.1327). Each cut is 3 long, since
            // √(2.7686² + 1.1543²) ≈ 3.0. Their midpoints, about (34.92, 24.0) and (26.0, 24.0),
            // fall in the middle of the first path's 22.5–25.5 rim. That rim is already painted in
            // the same colour, so the cut ends merge into it.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(35.6641f, 6.5009f)
                curveTo(37.0047f, 6.47736f, 38.477f, 6.91374f, 39.8193f, 7.72258f)
                curveTo(41.1634f, 8.53243f, 42.2461f, 9.63675f, 42.8818f, 10.832f)
                curveTo(43.5008f, 11.9955f, 43.8068f, 13.4974f, 43.0693f, 14.831f)
                curveTo(42.4691f, 15.9154f, 41.4044f, 16.4621f, 40.3408f, 16.6396f)
                curveTo(40.0517f, 16.6878f, 39.8168f, 16.7741f, 39.6543f, 16.8749f)
                curveTo(39.5024f, 16.9692f, 39.4366f, 17.0598f, 39.4033f, 17.1396f)
                // The straight runs from (39.4033, 17.1396) to (36.3018, 24.5771) and from
                // (33.5332, 23.4228) to (36.6348, 15.9843) are the two parallel sides of one arm,
                // with directions (−3.10, 7.44) and (3.10, −7.44). Moving one side without the
                // other changes the arm's 3-unit width.
                lineTo(36.3018f, 24.5771f)
                lineTo(33.5332f, 23.4228f)
                lineTo(36.6348f, 15.9843f)
                curveTo(37.2732f, 14.4536f, 38.7592f, 13.8621f, 39.8467f, 13.6806f)
                curveTo(40.278f, 13.6085f, 40.4054f, 13.4492f, 40.4443f, 13.3788f)
                curveTo(40.5004f, 13.277f, 40.5953f, 12.9205f, 40.2334f, 12.2402f)
                curveTo(39.8877f, 11.5904f, 39.2186f, 10.8626f, 38.2715f, 10.2919f)
                curveTo(37.3224f, 9.72004f, 36.398f, 9.48796f, 35.7168f, 9.49992f)
                curveTo(35.0135f, 9.51228f, 34.8144f, 9.75442f, 34.7715f, 9.83195f)
                curveTo(34.7252f, 9.91598f, 34.6528f, 10.1509f, 34.8242f, 10.6191f)
                curveTo(35.2022f, 11.6516f, 35.4578f, 13.246f, 34.5137f, 14.579f)
                lineTo(27.2236f, 24.8671f)
                lineTo(24.7764f, 23.1327f)
                lineTo(32.0654f, 12.8446f)
                curveTo(32.1124f, 12.7783f, 32.1624f, 12.6627f, 32.1651f, 12.4501f)
                curveTo(32.1671f, 12.2844f, 32.1387f, 12.0872f, 32.0781f, 11.872f)
                lineTo(32.0068f, 11.6513f)
                curveTo(31.6381f, 10.6446f, 31.5542f, 9.45075f, 32.1465f, 8.3798f)
                curveTo(32.8974f, 7.02249f, 34.3457f, 6.52407f, 35.6641f, 6.5009f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(6.34865f, 2.5009f)
                curveTo(6.59133f, 2.4988f, 6.93726f, 2.49974f, 7.36036f, 2.51066f)
                curveTo(8.2043f, 2.53246f, 9.3679f, 2.59466f, 10.6387f, 2.75969f)
                curveTo(11.904f, 2.92401f, 13.3125f, 3.19425f, 14.6328f, 3.64445f)
                curveTo(15.938f, 4.08955f, 17.2628f, 4.74627f, 18.2617f, 5.74504f)
                curveTo(20.0303f, 7.51357f, 20.8596f, 9.43541f, 20.7266f, 11.3954f)
                curveTo(20.6318f, 12.7896f, 20.0589f, 14.0423f, 19.2481f, 15.1269f)
                // End of the diagonal arm. The outline steps out along (1, 1) to (21.0606,
                // 16.9394), caps with two curves through (21.0606, 19.0605) to (18.9395, 19.0605),
                // and comes back in. These points sit 1.0606 = 1.5/√2 from (20, 18) in each axis,
                // so the cap is a half circle of radius 1.5 centred on (20, 18).
                lineTo(21.0606f, 16.9394f)
                curveTo(21.6463f, 17.5252f, 21.6463f, 18.4747f, 21.0606f, 19.0605f)
                curveTo(20.4748f, 19.6463f, 19.5253f, 19.6462f, 18.9395f, 19.0605f)
                lineTo(17.127f, 17.248f)
                curveTo(16.0423f, 18.0588f, 14.7897f, 18.6317f, 13.3955f, 18.7265f)
                curveTo(11.4355f, 18.8596f, 9.51366f, 18.0302f, 7.74513f, 16.2616f)
                curveTo(6.74636f, 15.2627f, 6.08964f, 13.938f, 5.64454f, 12.6327f)
                curveTo(5.19434f, 11.3125f, 4.9241f, 9.90394f, 4.75978f, 8.63859f)
                curveTo(4.59476f, 7.36781f, 4.53255f, 6.20421f, 4.51075f, 5.36027f)
                curveTo(4.49983f, 4.93716f, 4.49889f, 4.59124f, 4.50099f, 4.34855f)
                curveTo(4.50204f, 4.22715f, 4.50335f, 4.1313f, 4.5049f, 4.06437f)
                curveTo(4.50567f, 4.03105f, 4.50727f, 4.00489f, 4.50782f, 3.98625f)
                verticalLineTo(3.95695f)
                lineTo(4.5088f, 3.955f)
                verticalLineTo(3.95305f)
                curveTo(4.53727f, 3.16725f, 5.16734f, 2.53718f, 5.95314f, 2.50871f)
                horizontalLineTo(5.95509f)
                lineTo(5.95704f, 2.50773f)
                horizontalLineTo(5.98634f)
                curveTo(6.00499f, 2.50718f, 6.03115f, 2.50557f, 6.06447f, 2.5048f)
                curveTo(6.13139f, 2.50326f, 6.22724f, 2.50195f, 6.34865f, 2.5009f)
                close()
                moveTo(7.51759f, 5.5175f)
                curveTo(7.54264f, 6.26229f, 7.60166f, 7.22224f, 7.73536f, 8.25187f)
                curveTo(7.88427f, 9.39856f, 8.12012f, 10.5957f, 8.48439f, 11.664f)
                curveTo(8.8537f, 12.7471f, 9.31976f, 13.594f, 9.86622f, 14.1405f)
                curveTo(11.1886f, 15.4629f, 12.3061f, 15.7933f, 13.1914f, 15.7333f)
                curveTo(13.764f, 15.6944f, 14.3625f, 15.4827f, 14.9727f, 15.0937f)
                // Round end of that inner strip. (11.9434, 12.0644), (11.9434, 9.94328) and
                // (14.0645, 9.94328) each sit 1.06 from (13.0, 11.0) in both axes, so the curves
                // through them trace half a circle of radius 1.5 about (13, 11).
                lineTo(11.9434f, 12.0644f)
                curveTo(11.3576f, 11.4786f, 11.3576f, 10.5291f, 11.9434f, 9.94328f)
                curveTo(12.5292f, 9.35749f, 13.4787f, 9.35749f, 14.0645f, 9.94328f)
                lineTo(17.0938f, 12.9726f)
                curveTo(17.4828f, 12.3624f, 17.6945f, 11.7639f, 17.7334f, 11.1913f)
                curveTo(17.7934f, 10.306f, 17.463f, 9.1885f, 16.1406f, 7.86613f)
                curveTo(15.594f, 7.31967f, 14.7471f, 6.85361f, 13.6641f, 6.4843f)
                curveTo(12.5958f, 6.12003f, 11.3986f, 5.88418f, 10.252f, 5.73527f)
                curveTo(9.22233f, 5.60157f, 8.26238f, 5.54255f, 7.51759f, 5.5175f)
                close()
            }
        }.build()
        return _ayurveda!!
    }

private var _bloodSugarBalance: ImageVector? = null

public val MelvovanIcons.HealthGoalsWellness.BloodSugarBalance: ImageVector
    get() {
        // Each getter reads and writes only its own backing variable. Reading BloodSugarBalance
        // never builds, replaces or clears any other icon.
        if (_bloodSugarBalance != null) return _bloodSugarBalance!!
        _bloodSugarBalance = ImageVector.Builder(
            name = "Melvovan.HealthGoalsWellness.BloodSugarBalance",
            defaultWidth = 48f.dp,
            defaultHeight = 48f.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Single-subpath band 3 units wide (its left sides are at x = 5.5 and 8.5 at y ≈
            // 27.36), curving from bottom centre up over a rounded top and down the right. The
            // band is left open at the lower right. One end has a round cap centred on (23.17, 44)
            // and the other on (39, 24), whose cap points (40.4707, 23.703), (39.2969, 25.4706)
            // and (37.5293, 24.2967) each lie 1.5 from it. The next path, spanning x 25.5–42.5 and
            // y 26.5–45.5, is drawn in that opening.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(5.5f, 27.3563f)
                curveTo(5.5f, 22.7798f, 7.35503f, 18.34f, 9.72949f, 14.5116f)
                curveTo(12.1134f, 10.6679f, 15.0988f, 7.31561f, 17.5361f, 4.88267f)
                curveTo(20.7189f, 1.70574f, 25.6277f, 1.70581f, 28.8105f, 4.88267f)
                curveTo(32.977f, 9.04163f, 38.9305f, 16.0657f, 40.4707f, 23.703f)
                curveTo(40.6344f, 24.515f, 40.1088f, 25.3067f, 39.2969f, 25.4706f)
                curveTo(38.4849f, 25.6343f, 37.6932f, 25.1086f, 37.5293f, 24.2967f)
                curveTo(36.1781f, 17.5957f, 30.8058f, 11.1127f, 26.6914f, 7.00572f)
                curveTo(24.6797f, 4.99783f, 21.6669f, 4.99775f, 19.6553f, 7.00572f)
                curveTo(17.3103f, 9.34645f, 14.4976f, 12.5161f, 12.2793f, 16.0926f)
                curveTo(10.0516f, 19.6845f, 8.5f, 23.5646f, 8.5f, 27.3563f)
                // Bottom end: the outline reaches (23.1738, 42.5), caps round through (24.6738,
                // 44) and returns along y = 45.5. The cap is therefore a half circle of radius 1.5
                // about (23.1738, 44), and the 0.8282 control offsets match that radius.
                curveTo(8.50022f, 34.9034f, 14.1147f, 42.4999f, 23.1738f, 42.4999f)
                curveTo(24.002f, 42.5001f, 24.6738f, 43.1716f, 24.6738f, 43.9999f)
                curveTo(24.6738f, 44.8281f, 24.002f, 45.4996f, 23.1738f, 45.4999f)
                curveTo(12.1357f, 45.4999f, 5.50022f, 36.2185f, 5.5f, 27.3563f)
                close()
            }
            // Hexagonal outline with three holes. The outer contour has a top vertex at (34,
            // 26.5), vertical sides at x = 42.5 and 25.5 between y = 32 and 40, and a bottom
            // vertex at (34, 45.5), so it is symmetric about x = 34. The shoelace sum of its
            // corner points is positive in screen coordinates (about +459). The three hole
            // contours that follow all give negative sums, so NonZero fills only the 3-unit walls
            // and the dividers between the holes.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(34f, 26.4999f)
                curveTo(34.6795f, 26.4999f, 35.2734f, 26.8365f, 35.5938f, 26.996f)
                lineTo(39.2451f, 28.8133f)
                curveTo(40.0072f, 29.1927f, 40.7342f, 29.5506f, 41.25f, 29.909f)
                curveTo(41.7554f, 30.2602f, 42.5f, 30.9115f, 42.5f, 31.9999f)
                lineTo(42.5f, 39.9999f)
                curveTo(42.5f, 41.0883f, 41.7554f, 41.7395f, 41.25f, 42.0907f)
                curveTo(40.7342f, 42.4491f, 40.0072f, 42.807f, 39.2451f, 43.1864f)
                lineTo(35.5938f, 45.0038f)
                curveTo(35.2734f, 45.1632f, 34.6795f, 45.4999f, 34f, 45.4999f)
                curveTo(33.3205f, 45.4999f, 32.7266f, 45.1632f, 32.4062f, 45.0038f)
                lineTo(28.7549f, 43.1864f)
                curveTo(27.9928f, 42.807f, 27.2658f, 42.4491f, 26.75f, 42.0907f)
                curveTo(26.2446f, 41.7395f, 25.5f, 41.0883f, 25.5f, 39.9999f)
                lineTo(25.5f, 31.9999f)
                curveTo(25.5f, 30.9115f, 26.2446f, 30.2602f, 26.75f, 29.909f)
                curveTo(27.2658f, 29.5506f, 27.9928f, 29.1927f, 28.7549f, 28.8133f)
                lineTo(32.4062f, 26.996f)
                curveTo(32.7266f, 26.8365f, 33.3205f, 26.4999f, 34f, 26.4999f)
                close()
                // Left face hole, between x = 28.5 and 32.5. The shoelace sum of its corner points
                // is about −37, opposite in sign to the outer contour, which is what leaves it
                // empty. The strip from x = 25.5 to 28.5 beside it is the left wall.
                moveTo(28.5f, 39.6502f)
                curveTo(28.7954f, 39.8484f, 29.2735f, 40.0925f, 30.0918f, 40.4999f)
                lineTo(32.5f, 41.6991f)
                lineTo(32.5f, 37.0506f)
                curveTo(32.4667f, 37.0337f, 32.4352f, 37.0182f, 32.4062f, 37.0038f)
                lineTo(28.7549f, 35.1864f)
                curveTo(28.6693f, 35.1438f, 28.5844f, 35.1005f, 28.5f, 35.0584f)
                lineTo(28.5f, 39.6502f)
                close()
                // Right face hole, spanning x = 35.5 to 39.5. It is placed as the mirror of the
                // left hole about x = 34 but traced from a different corner, and its sum is also
                // about −37. The filled strip between x = 32.5 and 35.5 is the vertical divider.
                moveTo(39.2451f, 35.1864f)
                lineTo(35.5938f, 37.0038f)
                curveTo(35.5648f, 37.0182f, 35.5333f, 37.0337f, 35.5f, 37.0506f)
                lineTo(35.5f, 41.6991f)
                lineTo(37.9082f, 40.4999f)
                curveTo(38.7265f, 40.0925f, 39.2046f, 39.8484f, 39.5f, 39.6502f)
                lineTo(39.5f, 35.0584f)
                curveTo(39.4156f, 35.1005f, 39.3307f, 35.1438f, 39.2451f, 35.1864f)
                close()
                // Top face hole, a flattened diamond on x = 34. Its side tips are at x ≈ 29.10 and
                // 38.89 on y = 32, and its top and bottom points are (34, 29.55) and (34, 34.44).
                // It is traced top, left, bottom, right, the opposite turn to the outer contour.
                // Its gaps to the side holes form the dividers.
                moveTo(33.7432f, 29.6815f)
                lineTo(30.0918f, 31.4999f)
                curveTo(29.6854f, 31.7022f, 29.3627f, 31.8641f, 29.1045f, 31.9999f)
                curveTo(29.3627f, 32.1356f, 29.6854f, 32.2975f, 30.0918f, 32.4999f)
                lineTo(33.7432f, 34.3182f)
                curveTo(33.8488f, 34.3708f, 33.9301f, 34.4106f, 34f, 34.4442f)
                curveTo(34.0699f, 34.4106f, 34.1512f, 34.3708f, 34.2568f, 34.3182f)
                lineTo(37.9082f, 32.4999f)
                curveTo(38.3142f, 32.2977f, 38.6365f, 32.1356f, 38.8945f, 31.9999f)
                curveTo(38.6365f, 31.8642f, 38.3142f, 31.702f, 37.9082f, 31.4999f)
                lineTo(34.2568f, 29.6815f)
                curveTo(34.151f, 29.6288f, 34.07f, 29.5882f, 34f, 29.5545f)
                curveTo(33.93f, 29.5882f, 33.849f, 29.6288f, 33.7432f, 29.6815f)
                close()
            }
        }.build()
        return _bloodSugarBalance!!
    }

private var _coldFlu: ImageVector? = null

public val MelvovanIcons.HealthGoalsWellness.ColdFlu: ImageVector
    get() {
        if (_coldFlu != null) return _coldFlu!!
        _coldFlu = ImageVector.Builder(
            name = "Melvovan.HealthGoalsWellness.ColdFlu",
            defaultWidth = 48f.dp,
            defaultHeight = 48f.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Two marks mirrored about x = 24; the left ends at x = 20 and 15 pair with right ends
            // at 28 and 33. Each mark is a band 3 tall, from y = 15.5 to 18.5, whose outer end
            // turns downward into a round cap. The left cap is centred on (15, 18), with cap
            // points (16.0605, 19.0605) and (13.9394, 16.9395) lying 1.06 = 1.5/√2 from it on the
            // diagonals. Both marks are subpaths of one path, so editing one without the other
            // breaks the symmetry.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(20f, 15.5f)
                curveTo(20.8284f, 15.5f, 21.5f, 16.1716f, 21.5f, 17f)
                curveTo(21.5f, 17.8284f, 20.8284f, 18.5f, 20f, 18.5f)
                // The left mark's inner round end is centred on (20, 17). The two curves above it
                // pass through (21.5, 17), 1.5 to its right, and end at (20, 18.5). The bent
                // section then starts at (17.414, 18.5) and curves toward the diagonal cap.
                lineTo(17.414f, 18.5f)
                curveTo(16.9064f, 18.5f, 16.4195f, 18.7016f, 16.0605f, 19.0605f)
                curveTo(15.4747f, 19.6463f, 14.5252f, 19.6463f, 13.9394f, 19.0605f)
                curveTo(13.3536f, 18.4748f, 13.3536f, 17.5252f, 13.9394f, 16.9395f)
                curveTo(14.861f, 16.0179f, 16.1107f, 15.5f, 17.414f, 15.5f)
                lineTo(20f, 15.5f)
                close()
                moveTo(30.5859f, 15.5f)
                curveTo(31.889f, 15.5f, 33.139f, 16.0178f, 34.0605f, 16.9395f)
                curveTo(34.6462f, 17.5253f, 34.6463f, 18.4748f, 34.0605f, 19.0605f)
                curveTo(33.4747f, 19.6463f, 32.5252f, 19.6463f, 31.9394f, 19.0605f)
                curveTo(31.5806f, 18.7017f, 31.0935f, 18.5f, 30.5859f, 18.5f)
                lineTo(28f, 18.5f)
                curveTo(27.1715f, 18.5f, 26.5f, 17.8284f, 26.5f, 17f)
                curveTo(26.5f, 16.1716f, 27.1715f, 15.5f, 28f, 15.5f)
                lineTo(30.5859f, 15.5f)
                close()
            }
            // Ring with centre-line radius 20 about (24, 24). The first subpath is the inner
            // circle of radius 18.5 (x 5.5 to 42.5) and the second is the outer circle of radius
            // 21.5. Each circle is four quarter curves with control offsets of r × 0.5523; for the
            // inner circle that is 18.5 × 0.5523 ≈ 10.217, and 24 − 10.217 = 13.7827.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(42.5f, 24f)
                curveTo(42.5f, 13.7827f, 34.2172f, 5.5f, 24f, 5.5f)
                curveTo(13.7827f, 5.5f, 5.49997f, 13.7827f, 5.49997f, 24f)
                curveTo(5.49997f, 34.2173f, 13.7827f, 42.5f, 24f, 42.5f)
                curveTo(34.2172f, 42.5f, 42.5f, 34.2173f, 42.5f, 24f)
                close()
                // The outer circle is traced right, bottom, left, top, while the inner one went
                // right, top, left, bottom. These opposite turns give winding 0 inside radius 18.5
                // and 1 in the 3-unit band, so only the band fills. If both were traced the same
                // way round, the whole disc would fill.
                moveTo(45.5f, 24f)
                curveTo(45.5f, 35.8741f, 35.8741f, 45.5f, 24f, 45.5f)
                curveTo(12.1258f, 45.5f, 2.49997f, 35.8741f, 2.49997f, 24f)
                curveTo(2.49997f, 12.1259f, 12.1258f, 2.5f, 24f, 2.5f)
                curveTo(35.8741f, 2.5f, 45.5f, 12.1259f, 45.5f, 24f)
                close()
            }
            // Rounded-rectangle outline, with top and bottom at y = 22.5 and 39.5, symmetric about
            // x = 24. Its sides bow outward. The right-side curve from (34.8086, 25.7236) to
            // (34.8095, 36.2764), with both control points near x = 35.73, reaches x ≈ 35.5 at
            // mid-height, and the left side likewise reaches x ≈ 12.5.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(29.7646f, 22.5f)
                curveTo(30.6996f, 22.5f, 31.7452f, 22.6287f, 32.6797f, 23.1133f)
                curveTo(33.6713f, 23.6276f, 34.4322f, 24.4904f, 34.8086f, 25.7236f)
                curveTo(35.7298f, 28.7427f, 35.7308f, 33.2573f, 34.8095f, 36.2764f)
                curveTo(34.4331f, 37.5096f, 33.6713f, 38.3724f, 32.6797f, 38.8867f)
                curveTo(31.7452f, 39.3713f, 30.6996f, 39.5f, 29.7646f, 39.5f)
                lineTo(18.2353f, 39.5f)
                curveTo(17.3007f, 39.5f, 16.2546f, 39.3721f, 15.3203f, 38.8877f)
                curveTo(14.3288f, 38.3736f, 13.5678f, 37.5104f, 13.1914f, 36.2773f)
                curveTo(12.27f, 33.2592f, 12.2701f, 28.7474f, 13.1884f, 25.7285f)
                curveTo(13.5641f, 24.4938f, 14.3249f, 23.6296f, 15.3174f, 23.1143f)
                curveTo(16.2524f, 22.6288f, 17.2992f, 22.5f, 18.2353f, 22.5f)
                lineTo(29.7646f, 22.5f)
                close()
                // Inner contour, 3 units inside the outer one: top y = 25.5, bottom 36.5, and
                // sides bowing out to x ≈ 15.5 and 32.5 at mid-height. It runs down the left side
                // and up the right, the reverse turn of the outer contour, so the middle stays
                // empty.
                moveTo(18.2353f, 25.5f)
                curveTo(17.532f, 25.5f, 17.0309f, 25.6041f, 16.6992f, 25.7764f)
                curveTo(16.4248f, 25.9188f, 16.1997f, 26.1375f, 16.0586f, 26.6016f)
                curveTo(15.3133f, 29.0513f, 15.3135f, 32.9543f, 16.0605f, 35.4014f)
                curveTo(16.2016f, 35.8634f, 16.4269f, 36.0813f, 16.7011f, 36.2236f)
                curveTo(17.0328f, 36.3956f, 17.5334f, 36.5f, 18.2353f, 36.5f)
                lineTo(29.7646f, 36.5f)
                curveTo(30.4669f, 36.5f, 30.9671f, 36.3956f, 31.2988f, 36.2236f)
                curveTo(31.5732f, 36.0813f, 31.7982f, 35.8631f, 31.9394f, 35.4004f)
                curveTo(32.6864f, 32.952f, 32.6864f, 29.048f, 31.9394f, 26.5996f)
                curveTo(31.7982f, 26.1369f, 31.5732f, 25.9187f, 31.2988f, 25.7764f)
                curveTo(30.9671f, 25.6044f, 30.4669f, 25.5f, 29.7646f, 25.5f)
                lineTo(18.2353f, 25.5f)
                close()
            }
            // Four slanted capsules with round caps of radius 1.5; the right pair mirrors the left
            // pair about x = 24. The first runs between cap centres (7, 34) and (14, 35), a rise
            // of 1 in 7, and a cap point such as (7.21188, 32.5146) lies 1.5 from (7, 34). No two
            // of these capsules overlap each other.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(7.21188f, 32.5146f)
                lineTo(14.2119f, 33.5146f)
                curveTo(15.0319f, 33.6318f, 15.6023f, 34.3919f, 15.4853f, 35.2119f)
                curveTo(15.3682f, 36.0319f, 14.6081f, 36.6023f, 13.7881f, 36.4854f)
                lineTo(6.78806f, 35.4854f)
                curveTo(5.96805f, 35.3682f, 5.39763f, 34.6081f, 5.51462f, 33.7881f)
                curveTo(5.63176f, 32.9681f, 6.39189f, 32.3977f, 7.21188f, 32.5146f)
                close()
                moveTo(40.7881f, 32.5146f)
                curveTo(41.6081f, 32.3977f, 42.3682f, 32.9681f, 42.4853f, 33.7881f)
                curveTo(42.6023f, 34.6081f, 42.0319f, 35.3682f, 41.2119f, 35.4854f)
                lineTo(34.2119f, 36.4854f)
                curveTo(33.3919f, 36.6023f, 32.6318f, 36.0319f, 32.5146f, 35.2119f)
                curveTo(32.3976f, 34.3919f, 32.968f, 33.6318f, 33.7881f, 33.5146f)
                lineTo(40.7881f, 32.5146f)
                close()
                // The longer pair runs between cap centres (4, 24) and (14, 27), a slope of 3 in
                // 10, with its mirror from (44, 24) to (34, 27). For the left one, (2.56345,
                // 23.5693) and (4.43063, 22.5635) lie on the round end about (4, 24). The inner
                // end at x = 14 overlaps the rectangle's left wall drawn by the previous path, so
                // the two meet without a gap.
                moveTo(2.56345f, 23.5693f)
                curveTo(2.80147f, 22.7759f, 3.63723f, 22.3256f, 4.43063f, 22.5635f)
                lineTo(14.4306f, 25.5635f)
                curveTo(15.224f, 25.8015f, 15.6744f, 26.6373f, 15.4365f, 27.4307f)
                curveTo(15.1985f, 28.2241f, 14.3627f, 28.6744f, 13.5693f, 28.4365f)
                lineTo(3.56931f, 25.4365f)
                curveTo(2.77591f, 25.1985f, 2.32558f, 24.3627f, 2.56345f, 23.5693f)
                close()
                moveTo(43.5693f, 22.5635f)
                curveTo(44.3627f, 22.3256f, 45.1985f, 22.7759f, 45.4365f, 23.5693f)
                curveTo(45.6744f, 24.3627f, 45.224f, 25.1985f, 44.4306f, 25.4365f)
                lineTo(34.4306f, 28.4365f)
                curveTo(33.6372f, 28.6744f, 32.8015f, 28.2241f, 32.5634f, 27.4307f)
                curveTo(32.3256f, 26.6373f, 32.7759f, 25.8015f, 33.5693f, 25.5635f)
                lineTo(43.5693f, 22.5635f)
                close()
            }
        }.build()
        return _coldFlu!!
    }

private var _conditions: ImageVector? = null

public val MelvovanIcons.HealthGoalsWellness.Conditions: ImageVector
    get() {
        if (_conditions != null) return _conditions!!
        _conditions = ImageVector.Builder(
            name = "Melvovan.HealthGoalsWellness.Conditions",
            defaultWidth = 48f.dp,
            defaultHeight = 48f.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Rounded-rectangle frame 3 thick (outer sides x ≈ 5.49 and 42.49, inner 8.49 and
            // 39.49; bottom y 45.5 and 42.5), drawn as one subpath open across the top. Instead of
            // a top edge it ends in two flat cuts: (14.9551, 5.50098) to (15.0449, 8.49902), and
            // (32.9395, 8.49902) to (33.0293, 5.50098). The next path's capsule, spanning x
            // 13.49–34.49 and y 2.5–12.5, covers the opening and both cuts.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(5.49219f, 31.9893f)
                verticalLineTo(18.9766f)
                curveTo(5.49219f, 16.188f, 5.48941f, 13.9459f, 5.72559f, 12.1875f)
                curveTo(5.96757f, 10.386f, 6.48489f, 8.86877f, 7.68848f, 7.66406f)
                curveTo(9.43388f, 5.91721f, 11.8665f, 5.59362f, 14.9551f, 5.50098f)
                // Each flat cut is about 3.0 long: Δx 0.0898 and Δy 2.998 give √8.996 ≈ 2.999.
                lineTo(15.0449f, 8.49902f)
                curveTo(11.9104f, 8.59305f, 10.6325f, 8.96246f, 9.81055f, 9.78516f)
                curveTo(9.25694f, 10.3394f, 8.89557f, 11.1179f, 8.69824f, 12.5869f)
                curveTo(8.49515f, 14.0992f, 8.49219f, 16.1034f, 8.49219f, 18.9766f)
                verticalLineTo(31.9893f)
                curveTo(8.49219f, 34.8625f, 8.49512f, 36.8667f, 8.69824f, 38.3789f)
                curveTo(8.89559f, 39.8481f, 9.25686f, 40.6264f, 9.81055f, 41.1807f)
                curveTo(10.3641f, 41.7347f, 11.1412f, 42.0965f, 12.6084f, 42.2939f)
                curveTo(14.119f, 42.4972f, 16.1213f, 42.5f, 18.9922f, 42.5f)
                lineTo(28.9922f, 42.5f)
                curveTo(31.863f, 42.5f, 33.8654f, 42.4972f, 35.376f, 42.2939f)
                curveTo(36.8431f, 42.0965f, 37.6202f, 41.7348f, 38.1738f, 41.1807f)
                curveTo(38.7275f, 40.6264f, 39.0888f, 39.8481f, 39.2861f, 38.3789f)
                curveTo(39.4893f, 36.8667f, 39.4922f, 34.8625f, 39.4922f, 31.9893f)
                verticalLineTo(18.9766f)
                curveTo(39.4922f, 16.1034f, 39.4892f, 14.0992f, 39.2861f, 12.5869f)
                curveTo(39.0888f, 11.1178f, 38.7275f, 10.3394f, 38.1738f, 9.78516f)
                curveTo(37.352f, 8.96249f, 36.074f, 8.59305f, 32.9395f, 8.49902f)
                lineTo(33.0293f, 5.50098f)
                curveTo(36.1178f, 5.59362f, 38.5506f, 5.91717f, 40.2959f, 7.66406f)
                curveTo(41.4995f, 8.86876f, 42.0168f, 10.386f, 42.2588f, 12.1875f)
                curveTo(42.495f, 13.9459f, 42.4922f, 16.188f, 42.4922f, 18.9766f)
                verticalLineTo(31.9893f)
                curveTo(42.4922f, 34.7778f, 42.495f, 37.0199f, 42.2588f, 38.7783f)
                curveTo(42.0168f, 40.5797f, 41.4994f, 42.0961f, 40.2959f, 43.3008f)
                curveTo(39.0921f, 44.5057f, 37.5759f, 45.0243f, 35.7754f, 45.2666f)
                curveTo(34.0183f, 45.503f, 31.7779f, 45.5f, 28.9922f, 45.5f)
                lineTo(18.9922f, 45.5f)
                curveTo(16.2065f, 45.5f, 13.9661f, 45.503f, 12.209f, 45.2666f)
                curveTo(10.4085f, 45.0243f, 8.89226f, 44.5057f, 7.68848f, 43.3008f)
                curveTo(6.48502f, 42.0961f, 5.96756f, 40.5797f, 5.72559f, 38.7783f)
                curveTo(5.4894f, 37.0199f, 5.49219f, 34.7778f, 5.49219f, 31.9893f)
                close()
            }
            // Capsule outline. The first subpath is the hole: 15 wide (x 16.4922 to 31.4922) and 4
            // tall (y 5.5 to 9.5) with ends of radius 2. It is traced right end, top leftwards,
            // left end, bottom rightwards. The second subpath is the outer edge, with radius-5
            // ends from x 13.4922 to 34.4922 and y 2.5 to 12.5, traced the other way round. The
            // wall is 3 thick at both ends and along both sides.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(31.4922f, 7.5f)
                // For the radius-2 ends the control offset is 2 × 0.5523 ≈ 1.1046, which is why
                // 7.5 − 1.10457 = 6.39543 appears.
                curveTo(31.4922f, 6.39543f, 30.5968f, 5.5f, 29.4922f, 5.5f)
                lineTo(18.4922f, 5.5f)
                curveTo(17.3876f, 5.5f, 16.4922f, 6.39543f, 16.4922f, 7.5f)
                curveTo(16.4922f, 8.60457f, 17.3876f, 9.5f, 18.4922f, 9.5f)
                lineTo(29.4922f, 9.5f)
                curveTo(30.5968f, 9.5f, 31.4922f, 8.60457f, 31.4922f, 7.5f)
                close()
                moveTo(34.4922f, 7.5f)
                curveTo(34.4922f, 10.2614f, 32.2536f, 12.5f, 29.4922f, 12.5f)
                lineTo(18.4922f, 12.5f)
                curveTo(15.7308f, 12.5f, 13.4922f, 10.2614f, 13.4922f, 7.5f)
                curveTo(13.4922f, 4.73857f, 15.7308f, 2.5f, 18.4922f, 2.5f)
                lineTo(29.4922f, 2.5f)
                curveTo(32.2536f, 2.5f, 34.4922f, 4.73857f, 34.4922f, 7.5f)
                close()
            }
            // Plus sign as one subpath, with arms 3 wide around the centre (24, 27), not (24, 24).
            // Each arm runs 6 from the centre to a round-cap centre at (18, 27), (30, 27), (24,
            // 21) or (24, 33), so the tips reach x 16.5 and 31.5 and y 19.5 and 34.5. As its own
            // path it is filled independently, whatever the winding of the paths painted before
            // it.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(22.5f, 33f)
                verticalLineTo(28.5f)
                lineTo(18f, 28.5f)
                curveTo(17.1716f, 28.5f, 16.5f, 27.8284f, 16.5f, 27f)
                curveTo(16.5f, 26.1716f, 17.1716f, 25.5f, 18f, 25.5f)
                lineTo(22.5f, 25.5f)
                verticalLineTo(21f)
                curveTo(22.5f, 20.1716f, 23.1716f, 19.5f, 24f, 19.5f)
                curveTo(24.8284f, 19.5f, 25.5f, 20.1716f, 25.5f, 21f)
                verticalLineTo(25.5f)
                lineTo(30f, 25.5f)
                curveTo(30.8284f, 25.5f, 31.5f, 26.1716f, 31.5f, 27f)
                curveTo(31.5f, 27.8284f, 30.8284f, 28.5f, 30f, 28.5f)
                lineTo(25.5f, 28.5f)
                lineTo(25.5f, 33f)
                curveTo(25.5f, 33.8284f, 24.8284f, 34.5f, 24f, 34.5f)
                curveTo(23.1716f, 34.5f, 22.5f, 33.8284f, 22.5f, 33f)
                close()
            }
        }.build()
        return _conditions!!
    }

private var _detoxCleanse: ImageVector? = null

public val MelvovanIcons.HealthGoalsWellness.DetoxCleanse: ImageVector
    get() {
        if (_detoxCleanse != null) return _detoxCleanse!!
        _detoxCleanse = ImageVector.Builder(
            name = "Melvovan.HealthGoalsWellness.DetoxCleanse",
            defaultWidth = 48f.dp,
            defaultHeight = 48f.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(42.5f, 44.0004f)
                curveTo(42.5f, 40.7609f, 41.9949f, 38.1844f, 41.2891f, 35.9633f)
                curveTo(40.3676f, 33.0629f, 39.1844f, 30.9312f, 38.1152f, 28.3578f)
                curveTo(37.2167f, 26.1946f, 36.5f, 23.9062f, 36.5f, 21.143f)
                curveTo(36.5f, 17.0957f, 37.2779f, 12.6841f, 38.0371f, 9.32855f)
                curveTo(38.4189f, 7.64129f, 38.8002f, 6.20107f, 39.0869f, 5.18109f)
                curveTo(39.2304f, 4.67079f, 39.351f, 4.26477f, 39.4355f, 3.9848f)
                curveTo(39.4778f, 3.8448f, 39.511f, 3.73601f, 39.5342f, 3.66156f)
                curveTo(39.5458f, 3.62439f, 39.5553f, 3.59544f, 39.5615f, 3.57562f)
                curveTo(39.5645f, 3.56607f, 39.5667f, 3.55851f, 39.5684f, 3.55316f)
                curveTo(39.5692f, 3.55043f, 39.5698f, 3.54791f, 39.5703f, 3.54632f)
                lineTo(39.5713f, 3.54437f)
                lineTo(39.626f, 3.39984f)
                curveTo(39.9296f, 2.70287f, 40.7174f, 2.33515f, 41.457f, 2.57171f)
                curveTo(42.1967f, 2.80838f, 42.6251f, 3.5652f, 42.4678f, 4.30902f)
                lineTo(42.4287f, 4.45746f)
                curveTo(42.4285f, 4.4581f, 42.4283f, 4.45973f, 42.4277f, 4.46136f)
                curveTo(42.4266f, 4.46495f, 42.4244f, 4.47099f, 42.4219f, 4.47894f)
                curveTo(42.4168f, 4.49501f, 42.4088f, 4.51997f, 42.3984f, 4.55316f)
                curveTo(42.3777f, 4.61983f, 42.3464f, 4.72049f, 42.3066f, 4.85199f)
                curveTo(42.2272f, 5.11509f, 42.1133f, 5.50263f, 41.9756f, 5.99261f)
                curveTo(41.6998f, 6.97344f, 41.3311f, 8.36313f, 40.9629f, 9.99066f)
                curveTo(40.2221f, 13.2649f, 39.5f, 17.4244f, 39.5f, 21.143f)
                curveTo(39.5f, 23.3527f, 40.0618f, 25.2263f, 40.8848f, 27.2075f)
                curveTo(41.7974f, 29.4041f, 43.1841f, 32.0195f, 44.1484f, 35.0551f)
                curveTo(44.9395f, 37.5444f, 45.5f, 40.4271f, 45.5f, 44.0004f)
                curveTo(45.5f, 44.8289f, 44.8284f, 45.5004f, 44f, 45.5004f)
                curveTo(43.1716f, 45.5004f, 42.5f, 44.8289f, 42.5f, 44.0004f)
                close()
            }
            // Mirror image of the previous path about x = 24: each x is 48 minus the matching x
            // there (2.5 for 45.5, 8.5 for 39.5, 11.5 for 36.5) with the same y values. Its caps
            // are therefore centred near (4, 44) and (7, 4).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(2.5f, 44.0004f)
                curveTo(2.5f, 40.427f, 3.06066f, 37.5444f, 3.85156f, 35.0551f)
                curveTo(4.81598f, 32.0196f, 6.20271f, 29.4039f, 7.11523f, 27.2075f)
                curveTo(7.9383f, 25.2264f, 8.5f, 23.3527f, 8.5f, 21.143f)
                curveTo(8.49998f, 17.4244f, 7.77789f, 13.2649f, 7.03711f, 9.99066f)
                curveTo(6.66888f, 8.36313f, 6.30016f, 6.97344f, 6.02441f, 5.99261f)
                curveTo(5.88666f, 5.50263f, 5.77284f, 5.11509f, 5.69336f, 4.85199f)
                curveTo(5.65364f, 4.7205f, 5.62232f, 4.61983f, 5.60156f, 4.55316f)
                curveTo(5.59123f, 4.51997f, 5.5832f, 4.49501f, 5.57812f, 4.47894f)
                curveTo(5.57562f, 4.471f, 5.57341f, 4.46495f, 5.57227f, 4.46136f)
                curveTo(5.57175f, 4.45974f, 5.57149f, 4.4581f, 5.57129f, 4.45746f)
                curveTo(5.31889f, 3.66845f, 5.75396f, 2.82415f, 6.54297f, 2.57171f)
                curveTo(7.33198f, 2.31932f, 8.17628f, 2.75439f, 8.42871f, 3.54339f)
                lineTo(8.42969f, 3.54632f)
                curveTo(8.43019f, 3.54791f, 8.43077f, 3.55043f, 8.43164f, 3.55316f)
                curveTo(8.43336f, 3.55856f, 8.43639f, 3.56593f, 8.43945f, 3.57562f)
                curveTo(8.44571f, 3.59543f, 8.45425f, 3.62441f, 8.46582f, 3.66156f)
                curveTo(8.489f, 3.736f, 8.52217f, 3.84482f, 8.56445f, 3.9848f)
                curveTo(8.64902f, 4.26477f, 8.76963f, 4.67079f, 8.91309f, 5.18109f)
                curveTo(9.19983f, 6.20107f, 9.58115f, 7.64128f, 9.96289f, 9.32855f)
                curveTo(10.7221f, 12.6841f, 11.5f, 17.0957f, 11.5f, 21.143f)
                curveTo(11.5f, 23.9062f, 10.7836f, 26.1944f, 9.88477f, 28.3578f)
                curveTo(8.81561f, 30.9313f, 7.63246f, 33.0629f, 6.71094f, 35.9633f)
                curveTo(6.00521f, 38.1845f, 5.5f, 40.7609f, 5.5f, 44.0004f)
                curveTo(5.5f, 44.8288f, 4.82843f, 45.5004f, 4f, 45.5004f)
                curveTo(3.17157f, 45.5004f, 2.5f, 44.8288f, 2.5f, 44.0004f)
                close()
            }
            // Horizontal capsule 3 tall (y 26.2822 to 29.2822), with round-cap centres (9,
            // 27.7822) and (39, 27.7822), so its centre line is 30 long. Its left end, from x =
            // 7.5, overlaps the left side band, which at that height runs from x ≈ 7.1 to 9.9. The
            // right end meets its mirror in the same way.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(39f, 26.2822f)
                curveTo(39.8284f, 26.2822f, 40.5f, 26.9537f, 40.5f, 27.7822f)
                curveTo(40.5f, 28.6106f, 39.8284f, 29.2822f, 39f, 29.2822f)
                lineTo(8.99998f, 29.2822f)
                curveTo(8.17156f, 29.2822f, 7.49998f, 28.6106f, 7.49998f, 27.7822f)
                curveTo(7.49998f, 26.9537f, 8.17156f, 26.2822f, 8.99998f, 26.2822f)
                lineTo(39f, 26.2822f)
                close()
            }
            // V-shaped band whose arms meet at the bottom. The outer edge reaches (23.9994,
            // 45.5004), while the inner corner is (23.9994, 41.7075), about 3.8 higher because the
            // arms meet at an angle. The arms end in round caps near (5.71, 35.51) and (42.29,
            // 35.51), and x values pair to about 48 (5.99451 + 42.0052), so the band is symmetric
            // about x = 24.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(42.0052f, 34.0366f)
                curveTo(42.8183f, 33.8788f, 43.605f, 34.4101f, 43.7631f, 35.2231f)
                curveTo(43.9211f, 36.0362f, 43.3905f, 36.8237f, 42.5775f, 36.9819f)
                curveTo(42.5765f, 36.9821f, 42.5734f, 36.9823f, 42.5707f, 36.9828f)
                curveTo(42.5651f, 36.9839f, 42.5556f, 36.9863f, 42.5433f, 36.9887f)
                curveTo(42.5189f, 36.9936f, 42.4815f, 37.001f, 42.432f, 37.0112f)
                curveTo(42.3321f, 37.0317f, 42.1824f, 37.0628f, 41.9896f, 37.1049f)
                curveTo(41.6036f, 37.1893f, 41.0439f, 37.3169f, 40.3588f, 37.4877f)
                curveTo(38.9861f, 37.83f, 37.1191f, 38.3439f, 35.1361f, 39.0297f)
                curveTo(33.1476f, 39.7174f, 31.0753f, 40.5664f, 29.2777f, 41.5717f)
                curveTo(27.4576f, 42.5897f, 26.0404f, 43.7014f, 25.2289f, 44.8608f)
                curveTo(24.9482f, 45.2618f, 24.4889f, 45.5004f, 23.9994f, 45.5004f)
                curveTo(23.5101f, 45.5003f, 23.0515f, 45.2616f, 22.7709f, 44.8608f)
                curveTo(21.9593f, 43.7014f, 20.5422f, 42.5897f, 18.722f, 41.5717f)
                curveTo(16.9244f, 40.5664f, 14.8522f, 39.7174f, 12.8636f, 39.0297f)
                curveTo(10.8805f, 38.3439f, 9.01376f, 37.83f, 7.64099f, 37.4877f)
                curveTo(6.95571f, 37.3169f, 6.39622f, 37.1893f, 6.01013f, 37.1049f)
                curveTo(5.81725f, 37.0628f, 5.66775f, 37.0317f, 5.56775f, 37.0112f)
                curveTo(5.51776f, 37.0009f, 5.47992f, 36.9936f, 5.45544f, 36.9887f)
                curveTo(5.44342f, 36.9863f, 5.43467f, 36.984f, 5.42908f, 36.9828f)
                curveTo(5.42652f, 36.9823f, 5.42434f, 36.9821f, 5.42322f, 36.9819f)
                curveTo(4.61001f, 36.8239f, 4.07771f, 36.0363f, 4.23572f, 35.2231f)
                curveTo(4.39373f, 34.4099f, 5.1813f, 33.8786f, 5.99451f, 34.0366f)
                lineTo(5.70837f, 35.5092f)
                curveTo(5.99449f, 34.0368f, 5.99416f, 34.0365f, 5.99451f, 34.0366f)
                lineTo(5.99646f, 34.0375f)
                horizontalLineTo(5.99939f)
                lineTo(6.04333f, 34.0463f)
                curveTo(6.07318f, 34.0523f, 6.11659f, 34.0612f, 6.17224f, 34.0727f)
                curveTo(6.28354f, 34.0956f, 6.44525f, 34.1294f, 6.65076f, 34.1743f)
                curveTo(7.06177f, 34.2641f, 7.64986f, 34.3979f, 8.36658f, 34.5766f)
                curveTo(9.7984f, 34.9336f, 11.7545f, 35.4721f, 13.8441f, 36.1948f)
                curveTo(15.9283f, 36.9155f, 18.18f, 37.8312f, 20.1869f, 38.9536f)
                // The left inner curve ends at this apex, (23.9994, 41.7075), and the right inner
                // curve starts from the same point. Moving it shifts the inner edge of both arms
                // at once.
                curveTo(21.5801f, 39.7328f, 22.9155f, 40.6458f, 23.9994f, 41.7075f)
                curveTo(25.0834f, 40.6456f, 26.4194f, 39.7329f, 27.8129f, 38.9536f)
                curveTo(29.8196f, 37.8312f, 32.0707f, 36.9155f, 34.1547f, 36.1948f)
                curveTo(36.2442f, 35.4721f, 38.2004f, 34.9336f, 39.6322f, 34.5766f)
                curveTo(40.3492f, 34.3978f, 40.9379f, 34.2641f, 41.349f, 34.1743f)
                curveTo(41.5545f, 34.1293f, 41.7162f, 34.0956f, 41.8275f, 34.0727f)
                curveTo(41.8828f, 34.0613f, 41.9257f, 34.0523f, 41.9554f, 34.0463f)
                curveTo(41.9704f, 34.0433f, 41.9824f, 34.0411f, 41.9906f, 34.0395f)
                curveTo(41.9947f, 34.0387f, 41.998f, 34.038f, 42.0004f, 34.0375f)
                curveTo(42.0015f, 34.0373f, 42.0026f, 34.0377f, 42.0033f, 34.0375f)
                lineTo(42.0052f, 34.0366f)
                curveTo(42.0056f, 34.0367f, 42.0087f, 34.0543f, 42.2914f, 35.5092f)
                lineTo(42.0052f, 34.0366f)
                close()
            }
            // Two curved bands, each ending in a hook, as separate subpaths of one path. The
            // second is close to the first turned half a turn about (24, 13). For example,
            // (27.6152, 18.3149) in the first and (20.248, 7.75042) in the second average (23.93,
            // 13.03).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(15.7305f, 10.3334f)
                curveTo(16.4176f, 9.94068f, 17.1163f, 9.98699f, 17.6855f, 10.1606f)
                curveTo(18.1824f, 10.3122f, 18.7298f, 10.609f, 19.2031f, 10.8598f)
                lineTo(20.7129f, 11.6596f)
                curveTo(21.4448f, 12.0475f, 21.7237f, 12.9559f, 21.3359f, 13.6879f)
                curveTo(20.9481f, 14.4196f, 20.0405f, 14.6984f, 19.3086f, 14.311f)
                lineTo(17.7979f, 13.5112f)
                curveTo(17.7061f, 13.4626f, 17.6211f, 13.4194f, 17.543f, 13.3784f)
                curveTo(17.5433f, 13.3828f, 17.5436f, 13.3875f, 17.5439f, 13.392f)
                curveTo(17.7268f, 15.6857f, 19.2624f, 17.719f, 21.3271f, 18.7719f)
                curveTo(23.3659f, 19.8115f, 25.7269f, 19.8068f, 27.6152f, 18.3149f)
                curveTo(28.2652f, 17.8014f, 29.2081f, 17.912f, 29.7217f, 18.5619f)
                curveTo(30.2352f, 19.212f, 30.1246f, 20.1548f, 29.4746f, 20.6684f)
                curveTo(26.4985f, 23.0197f, 22.8418f, 22.9124f, 19.9639f, 21.4448f)
                curveTo(17.1119f, 19.9904f, 14.8312f, 17.112f, 14.5537f, 13.6303f)
                curveTo(14.519f, 13.1951f, 14.4641f, 12.6196f, 14.5342f, 12.1235f)
                curveTo(14.6259f, 11.474f, 14.9344f, 10.854f, 15.5938f, 10.4184f)
                lineTo(15.7305f, 10.3334f)
                close()
                moveTo(18.3906f, 5.39398f)
                curveTo(21.4117f, 3.01317f, 25.0992f, 3.06467f, 28.0127f, 4.51507f)
                curveTo(30.8985f, 5.9518f, 33.1886f, 8.83622f, 33.4512f, 12.3481f)
                curveTo(33.4838f, 12.7854f, 33.5346f, 13.3607f, 33.4629f, 13.8559f)
                curveTo(33.3692f, 14.5024f, 33.0615f, 15.1226f, 32.4004f, 15.5571f)
                curveTo(31.6689f, 16.0373f, 30.9153f, 15.9951f, 30.3105f, 15.81f)
                curveTo(29.8145f, 15.6581f, 29.2679f, 15.3619f, 28.7939f, 15.1108f)
                lineTo(27.2842f, 14.311f)
                curveTo(26.5522f, 13.9232f, 26.2735f, 13.0157f, 26.6611f, 12.2836f)
                curveTo(27.0489f, 11.5516f, 27.9564f, 11.2719f, 28.6885f, 11.6596f)
                lineTo(30.1982f, 12.4594f)
                curveTo(30.2923f, 12.5093f, 30.38f, 12.5532f, 30.46f, 12.5952f)
                curveTo(30.4594f, 12.5874f, 30.4596f, 12.5796f, 30.459f, 12.5717f)
                curveTo(30.2861f, 10.2594f, 28.7519f, 8.23425f, 26.6758f, 7.20062f)
                curveTo(24.6273f, 6.18081f, 22.2146f, 6.20067f, 20.248f, 7.75042f)
                curveTo(19.5974f, 8.26319f, 18.6544f, 8.15109f, 18.1416f, 7.50042f)
                curveTo(17.6289f, 6.84983f, 17.7401f, 5.90678f, 18.3906f, 5.39398f)
                close()
            }
        }.build()
        return _detoxCleanse!!
    }

private var _focus: ImageVector? = null

public val MelvovanIcons.HealthGoalsWellness.Focus: ImageVector
    get() {
        if (_focus != null) return _focus!!
        _focus = ImageVector.Builder(
            name = "Melvovan.HealthGoalsWellness.Focus",
            defaultWidth = 48f.dp,
            defaultHeight = 48f.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Three-quarter ring band with centre-line radius 10 about (24, 24): inner radius 8.5
            // (x 15.5 to 32.5) and outer 11.5 (12.5 to 35.5). Each quarter uses a control offset
            // of r × 0.5523; for the outer edge 11.5 × 0.5523 ≈ 6.351 = 24 − 17.6487. It ends in
            // round caps centred on (24, 14) and (34, 24), leaving the top-right quarter open.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(12.5f, 24f)
                curveTo(12.5f, 17.6487f, 17.6487f, 12.5f, 24f, 12.5f)
                curveTo(24.8284f, 12.5f, 25.5f, 13.1716f, 25.5f, 14f)
                curveTo(25.5f, 14.8284f, 24.8284f, 15.5f, 24f, 15.5f)
                curveTo(19.3056f, 15.5f, 15.5f, 19.3056f, 15.5f, 24f)
                curveTo(15.5f, 28.6944f, 19.3056f, 32.5f, 24f, 32.5f)
                curveTo(28.6944f, 32.5f, 32.5f, 28.6944f, 32.5f, 24f)
                curveTo(32.5f, 23.1716f, 33.1716f, 22.5f, 34f, 22.5f)
                curveTo(34.8284f, 22.5f, 35.5f, 23.1716f, 35.5f, 24f)
                curveTo(35.5f, 30.3512f, 30.3512f, 35.5f, 24f, 35.5f)
                curveTo(17.6487f, 35.5f, 12.5f, 30.3512f, 12.5f, 24f)
                close()
            }
            // Ring band with centre-line radius 20 (inner 18.5, outer 21.5), also open at the
            // upper right. One cap is centred near (28, 4.4), midway between (28.2988, 2.92969)
            // and (27.7012, 5.87012). The other is centred near (43.6, 20.0), midway between
            // (42.1299, 20.2979) and (45.0703, 19.7021). The gap runs from just right of 12
            // o'clock to just above 3 o'clock, the same quarter left open in the inner ring.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(2.5f, 24f)
                curveTo(2.5f, 12.1259f, 12.1259f, 2.5f, 24f, 2.5f)
                curveTo(25.4706f, 2.5f, 26.9087f, 2.6475f, 28.2988f, 2.92969f)
                curveTo(29.1105f, 3.09463f, 29.6344f, 3.88655f, 29.4697f, 4.69824f)
                curveTo(29.3049f, 5.51011f, 28.513f, 6.03493f, 27.7012f, 5.87012f)
                curveTo(26.5066f, 5.62764f, 25.2689f, 5.5f, 24f, 5.5f)
                curveTo(13.7827f, 5.5f, 5.5f, 13.7827f, 5.5f, 24f)
                curveTo(5.5f, 34.2172f, 13.7827f, 42.5f, 24f, 42.5f)
                curveTo(34.2172f, 42.5f, 42.5f, 34.2172f, 42.5f, 24f)
                curveTo(42.5f, 22.731f, 42.3723f, 21.4927f, 42.1299f, 20.2979f)
                curveTo(41.9654f, 19.4861f, 42.49f, 18.695f, 43.3018f, 18.5303f)
                curveTo(44.1136f, 18.3656f, 44.9056f, 18.8903f, 45.0703f, 19.7021f)
                curveTo(45.3522f, 21.0919f, 45.5f, 22.5295f, 45.5f, 24f)
                curveTo(45.5f, 35.874f, 35.874f, 45.5f, 24f, 45.5f)
                curveTo(12.1259f, 45.5f, 2.5f, 35.874f, 2.5f, 24f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(36.0361f, 2.96973f)
                curveTo(37.3876f, 2.0018f, 39.2018f, 2.66835f, 39.7559f, 4.12109f)
                lineTo(39.8066f, 4.26855f)
                lineTo(39.8193f, 4.3125f)
                lineTo(40.6904f, 7.44238f)
                lineTo(43.6094f, 8.16406f)
                lineTo(43.666f, 8.17871f)
                curveTo(45.3258f, 8.65865f, 46.0739f, 10.7113f, 44.9014f, 12.127f)
                curveTo(43.7893f, 13.4698f, 42.3147f, 15.197f, 40.3447f, 16.2051f)
                curveTo(38.4624f, 17.1682f, 36.2441f, 17.4215f, 33.6523f, 16.4531f)
                // The band's sides run from (33.6523, 16.4531) to (25.1211, 24.9854) and from (23,
                // 22.8643) to (31.5693, 14.2939). Its round end is centred near (24.06, 23.92),
                // which is 1.0606 in from each of the two corner points along both axes. The band
                // therefore stops at the shared centre of both rings.
                lineTo(25.1211f, 24.9854f)
                curveTo(24.5353f, 25.5711f, 23.5858f, 25.5711f, 23f, 24.9854f)
                curveTo(22.4142f, 24.3996f, 22.4142f, 23.45f, 23f, 22.8643f)
                lineTo(31.5693f, 14.2939f)
                curveTo(30.6349f, 11.861f, 30.8443f, 9.70491f, 31.7422f, 7.83984f)
                curveTo(32.7195f, 5.81008f, 34.4541f, 4.25481f, 35.9023f, 3.07129f)
                lineTo(36.0361f, 2.96973f)
                close()
                // Hole inside the head. From (37.1572, 5.93555) it curves down the left to about
                // (34.52, 13.58), along the bottom to (42.04, 10.87), then back with straight
                // steps via (39.1211, 10.1455) and (38.0361, 9.0918). It turns opposite to the
                // outer contour, so it stays empty.
                moveTo(37.1572f, 5.93555f)
                curveTo(36.0025f, 6.93232f, 35.0092f, 7.97037f, 34.4453f, 9.1416f)
                curveTo(33.8813f, 10.3132f, 33.6983f, 11.7187f, 34.5186f, 13.5752f)
                curveTo(36.4441f, 14.3469f, 37.8424f, 14.1155f, 38.9785f, 13.5342f)
                curveTo(40.111f, 12.9546f, 41.0815f, 11.979f, 42.0391f, 10.8662f)
                lineTo(39.1211f, 10.1455f)
                curveTo(38.5959f, 10.0158f, 38.1814f, 9.61292f, 38.0361f, 9.0918f)
                lineTo(37.1572f, 5.93555f)
                close()
            }
        }.build()
        return _focus!!
    }

private var _immuneSupport: ImageVector? = null

public val MelvovanIcons.HealthGoalsWellness.ImmuneSupport: ImageVector
    get() {
        if (_immuneSupport != null) return _immuneSupport!!
        // Builds twelve separate paths, more than any other icon here. Each path is filled on its
        // own, so where spokes and ring overlap they simply paint over each other in the same
        // colour.
        _immuneSupport = ImageVector.Builder(
            name = "Melvovan.HealthGoalsWellness.ImmuneSupport",
            defaultWidth = 48f.dp,
            defaultHeight = 48f.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Ring band with centre-line radius 12 about (24, 24), 3 wide: (21.3662, 10.7598) lies
            // 13.5 from the centre and (21.9512, 13.7021) lies 10.5 from it. It is open at the
            // lower right and ends in round caps centred near (33.98, 17.33) and (17.33, 33.98),
            // mirror images across the line y = x. The shield-shaped path at the end of this icon
            // sits in that opening.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(21.3662f, 10.7598f)
                curveTo(23.9849f, 10.2389f, 26.6993f, 10.5057f, 29.166f, 11.5273f)
                curveTo(31.6328f, 12.5491f, 33.7412f, 14.2799f, 35.2246f, 16.5f)
                curveTo(35.6848f, 17.1888f, 35.4994f, 18.1198f, 34.8105f, 18.5801f)
                curveTo(34.1219f, 19.0401f, 33.1908f, 18.8555f, 32.7305f, 18.167f)
                curveTo(31.5767f, 16.4403f, 29.9371f, 15.0936f, 28.0186f, 14.2988f)
                curveTo(26.0999f, 13.5041f, 23.988f, 13.297f, 21.9512f, 13.7021f)
                curveTo(19.9145f, 14.1074f, 18.0435f, 15.1069f, 16.5752f, 16.5752f)
                curveTo(15.1069f, 18.0435f, 14.1074f, 19.9145f, 13.7021f, 21.9512f)
                curveTo(13.297f, 23.988f, 13.5041f, 26.0999f, 14.2988f, 28.0186f)
                curveTo(15.0936f, 29.9371f, 16.4403f, 31.5767f, 18.167f, 32.7305f)
                curveTo(18.8555f, 33.1908f, 19.0401f, 34.1219f, 18.5801f, 34.8105f)
                curveTo(18.1198f, 35.4994f, 17.1888f, 35.6848f, 16.5f, 35.2246f)
                curveTo(14.2799f, 33.7412f, 12.5491f, 31.6328f, 11.5273f, 29.166f)
                curveTo(10.5057f, 26.6993f, 10.2389f, 23.9849f, 10.7598f, 21.3662f)
                curveTo(11.2807f, 18.7475f, 12.5661f, 16.3421f, 14.4541f, 14.4541f)
                curveTo(16.3421f, 12.5661f, 18.7475f, 11.2807f, 21.3662f, 10.7598f)
                close()
            }
            // Vertical capsule from cap centre (24, 12) up to (24, 4), 3 wide. Its lower cap
            // reaches y = 13.5, the ring's inner edge at the top (24 − 10.5), so it crosses the
            // whole band. If it were shortened, the spoke would come loose from the ring.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(22.5f, 12f)
                verticalLineTo(4f)
                curveTo(22.5f, 3.17157f, 23.1716f, 2.5f, 24f, 2.5f)
                curveTo(24.8284f, 2.5f, 25.5f, 3.17157f, 25.5f, 4f)
                verticalLineTo(12f)
                curveTo(25.5f, 12.8284f, 24.8284f, 13.5f, 24f, 13.5f)
                curveTo(23.1716f, 13.5f, 22.5f, 12.8284f, 22.5f, 12f)
                close()
            }
            // Cross-bar on the spoke's outer end: a capsule from cap centre (22, 4) to (26, 4), 4
            // long and 3 tall, centred on the spoke tip (24, 4).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(26f, 2.5f)
                curveTo(26.8284f, 2.5f, 27.5f, 3.17157f, 27.5f, 4f)
                curveTo(27.5f, 4.82843f, 26.8284f, 5.5f, 26f, 5.5f)
                lineTo(22f, 5.5f)
                curveTo(21.1716f, 5.5f, 20.5f, 4.82843f, 20.5f, 4f)
                curveTo(20.5f, 3.17157f, 21.1716f, 2.5f, 22f, 2.5f)
                lineTo(26f, 2.5f)
                close()
            }
            // The same spoke pointing left: a capsule from (12, 24) to (4, 24), whose inner cap
            // reaches x = 13.5, the ring's inner edge on that side.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(12f, 25.5f)
                lineTo(4f, 25.5f)
                curveTo(3.17157f, 25.5f, 2.5f, 24.8284f, 2.5f, 24f)
                curveTo(2.5f, 23.1716f, 3.17157f, 22.5f, 4f, 22.5f)
                lineTo(12f, 22.5f)
                curveTo(12.8284f, 22.5f, 13.5f, 23.1716f, 13.5f, 24f)
                curveTo(13.5f, 24.8284f, 12.8284f, 25.5f, 12f, 25.5f)
                close()
            }
            // Its cross-bar, a vertical capsule from (4, 22) to (4, 26), centred on the left
            // spoke's tip.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(2.5f, 22f)
                curveTo(2.5f, 21.1716f, 3.17157f, 20.5f, 4f, 20.5f)
                curveTo(4.82843f, 20.5f, 5.5f, 21.1716f, 5.5f, 22f)
                lineTo(5.5f, 26f)
                curveTo(5.5f, 26.8284f, 4.82843f, 27.5f, 4f, 27.5f)
                curveTo(3.17157f, 27.5f, 2.5f, 26.8284f, 2.5f, 26f)
                lineTo(2.5f, 22f)
                close()
            }
            // Diagonal spoke toward the upper right, with cap centres about (32.49, 15.51) and
            // (38.14, 9.86). These lie 8.49 × √2 ≈ 12.0 and 14.14 × √2 ≈ 20.0 from (24, 24), the
            // same as the straight spokes' ends. The spoke length, 5.65 × √2 ≈ 8, matches too.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(31.4246f, 14.4541f)
                lineTo(37.0815f, 8.79725f)
                curveTo(37.6673f, 8.21146f, 38.617f, 8.21146f, 39.2028f, 8.79725f)
                curveTo(39.7886f, 9.38304f, 39.7886f, 10.3328f, 39.2028f, 10.9186f)
                lineTo(33.546f, 16.5754f)
                curveTo(32.9602f, 17.1612f, 32.0104f, 17.1612f, 31.4246f, 16.5754f)
                curveTo(30.8389f, 15.9896f, 30.8389f, 15.0399f, 31.4246f, 14.4541f)
                close()
            }
            // Cross-bar of that spoke, from about (36.73, 8.44) to (39.56, 11.27): 2.83 × √2 ≈ 4
            // long and perpendicular to the spoke. Its midpoint (38.14, 9.86) is the spoke's tip.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(40.617f, 10.2116f)
                curveTo(41.2028f, 10.7974f, 41.2028f, 11.7471f, 40.617f, 12.3329f)
                curveTo(40.0312f, 12.9187f, 39.0815f, 12.9187f, 38.4957f, 12.3329f)
                lineTo(35.6672f, 9.50451f)
                curveTo(35.0815f, 8.91872f, 35.0815f, 7.96897f, 35.6672f, 7.38319f)
                curveTo(36.253f, 6.7974f, 37.2028f, 6.7974f, 37.7886f, 7.38319f)
                lineTo(40.617f, 10.2116f)
                close()
            }
            // Upper-left diagonal spoke, with cap centres about (15.51, 15.51) and (9.86, 9.86).
            // It is the upper-right spoke mirrored about x = 24 (15.51 + 32.49 = 48).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(14.454f, 16.5754f)
                lineTo(8.79719f, 10.9186f)
                curveTo(8.2114f, 10.3328f, 8.2114f, 9.38304f, 8.79719f, 8.79725f)
                curveTo(9.38298f, 8.21146f, 10.3327f, 8.21146f, 10.9185f, 8.79725f)
                lineTo(16.5754f, 14.4541f)
                curveTo(17.1611f, 15.0399f, 17.161f, 15.9894f, 16.5752f, 16.5752f)
                curveTo(15.9894f, 17.161f, 15.0398f, 17.1612f, 14.454f, 16.5754f)
                close()
            }
            // Cross-bar for the upper-left spoke, from about (11.27, 8.44) to (8.44, 11.27).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(10.2114f, 7.38289f)
                curveTo(10.7972f, 6.7971f, 11.747f, 6.7971f, 12.3328f, 7.38289f)
                curveTo(12.9185f, 7.96867f, 12.9185f, 8.91842f, 12.3328f, 9.50421f)
                lineTo(9.50432f, 12.3326f)
                curveTo(8.91854f, 12.9184f, 7.96879f, 12.9184f, 7.383f, 12.3326f)
                curveTo(6.79722f, 11.7468f, 6.79722f, 10.7971f, 7.383f, 10.2113f)
                lineTo(10.2114f, 7.38289f)
                close()
            }
            // Lower-left diagonal spoke, with cap centres about (15.51, 32.49) and (9.86, 38.14):
            // the upper-left spoke mirrored about y = 24. No spoke is drawn to the right, bottom
            // or lower right, where the ring is open.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(16.5754f, 33.5459f)
                lineTo(10.9185f, 39.2027f)
                curveTo(10.3327f, 39.7885f, 9.38298f, 39.7885f, 8.79719f, 39.2027f)
                curveTo(8.2114f, 38.617f, 8.2114f, 37.6672f, 8.79719f, 37.0814f)
                lineTo(14.454f, 31.4246f)
                curveTo(15.0398f, 30.8388f, 15.9896f, 30.8388f, 16.5754f, 31.4246f)
                curveTo(17.1612f, 32.0104f, 17.1612f, 32.9601f, 16.5754f, 33.5459f)
                close()
            }
            // Cross-bar for the lower-left spoke, from about (8.44, 36.73) to (11.27, 39.56).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(7.38301f, 37.7889f)
                curveTo(6.79722f, 37.2031f, 6.79722f, 36.2533f, 7.38301f, 35.6676f)
                curveTo(7.96879f, 35.0818f, 8.91854f, 35.0818f, 9.50433f, 35.6676f)
                lineTo(12.3328f, 38.496f)
                curveTo(12.9185f, 39.0818f, 12.9185f, 40.0315f, 12.3328f, 40.6173f)
                curveTo(11.747f, 41.2031f, 10.7972f, 41.2031f, 10.2114f, 40.6173f)
                lineTo(7.38301f, 37.7889f)
                close()
            }
            // Shield-shaped outline holding a check-mark band, built as three subpaths in one
            // path: the inner shield edge, then the check, then the outer shield edge. The inner
            // edge turns opposite to the outer one, and the check turns the same way as the outer.
            // A point on the check is enclosed by all three and scores +1 − 1 + 1 = 1, so it is
            // filled. A point beside the check in the shield's interior scores 0 and stays empty,
            // and a point in the 3-wide rim scores 1.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(42.5f, 30.9082f)
                curveTo(42.5f, 29.4738f, 42.4754f, 29.0231f, 42.3887f, 28.7529f)
                lineTo(42.3477f, 28.6455f)
                curveTo(42.2533f, 28.4354f, 42.1171f, 28.2432f, 41.9453f, 28.0801f)
                curveTo(41.7187f, 27.865f, 41.3709f, 27.7048f, 39.8027f, 27.1309f)
                lineTo(36.8545f, 26.0518f)
                curveTo(35.5821f, 25.586f, 35.2846f, 25.5f, 35f, 25.5f)
                curveTo(34.7154f, 25.5f, 34.4179f, 25.586f, 33.1455f, 26.0518f)
                lineTo(30.1973f, 27.1309f)
                curveTo(28.6291f, 27.7048f, 28.2813f, 27.865f, 28.0547f, 28.0801f)
                curveTo(27.9258f, 28.2024f, 27.8166f, 28.3408f, 27.7305f, 28.4912f)
                lineTo(27.6523f, 28.6455f)
                curveTo(27.5319f, 28.914f, 27.5f, 29.2684f, 27.5f, 30.9082f)
                verticalLineTo(31.6807f)
                curveTo(27.5f, 33.8564f, 27.5097f, 34.8674f, 27.668f, 35.6641f)
                lineTo(27.7451f, 35.9951f)
                lineTo(27.8711f, 36.4121f)
                curveTo(28.1947f, 37.3737f, 28.7224f, 38.2629f, 29.4238f, 39.0205f)
                curveTo(30.0424f, 39.6886f, 30.8729f, 40.2309f, 33.0039f, 41.5889f)
                curveTo(34.0082f, 42.2287f, 34.2514f, 42.3662f, 34.4756f, 42.4287f)
                lineTo(34.6045f, 42.46f)
                curveTo(34.9084f, 42.5227f, 35.2245f, 42.5122f, 35.5244f, 42.4287f)
                lineTo(35.6104f, 42.4004f)
                curveTo(35.8209f, 42.3236f, 36.117f, 42.149f, 36.9961f, 41.5889f)
                curveTo(39.1271f, 40.2309f, 39.9576f, 39.6886f, 40.5762f, 39.0205f)
                curveTo(41.3779f, 38.1547f, 41.9524f, 37.1165f, 42.2549f, 35.9951f)
                curveTo(42.4876f, 35.1324f, 42.5f, 34.1672f, 42.5f, 31.6807f)
                verticalLineTo(30.9082f)
                close()
                // Check band: a short arm from a round end centred on (32, 34) down to a corner
                // near (34.1, 36.6), then a long arm up to a round end centred near (38, 31). Its
                // inside corner (33.875, 33.7539) is reached by straight lineTo steps, so both
                // arms keep straight sides. The shoelace sum of its corner points is positive,
                // like the outer shield's.
                moveTo(36.8281f, 30.0635f)
                curveTo(37.3456f, 29.4165f, 38.2896f, 29.3107f, 38.9365f, 29.8281f)
                curveTo(39.5833f, 30.3455f, 39.688f, 31.2896f, 39.1709f, 31.9365f)
                lineTo(35.7295f, 36.2393f)
                curveTo(35.627f, 36.3675f, 35.4547f, 36.5884f, 35.2734f, 36.7598f)
                curveTo(35.061f, 36.9605f, 34.6631f, 37.2647f, 34.0732f, 37.2979f)
                lineTo(34.0713f, 37.2988f)
                curveTo(33.4813f, 37.3312f, 33.052f, 37.0719f, 32.8184f, 36.8955f)
                curveTo(32.6193f, 36.7452f, 32.4234f, 36.5445f, 32.3076f, 36.4287f)
                lineTo(30.9395f, 35.0605f)
                curveTo(30.3537f, 34.4748f, 30.3537f, 33.5252f, 30.9395f, 32.9395f)
                curveTo(31.5252f, 32.3537f, 32.4748f, 32.3537f, 33.0605f, 32.9395f)
                lineTo(33.875f, 33.7539f)
                lineTo(36.8281f, 30.0635f)
                close()
                // Outer shield edge, with sides at x = 45.5 and 24.5, 3 outside the inner edge's
                // 42.5 and 27.5. Its top point is (35, 22.5), 3 above the inner top's (35, 25.5).
                // It is traced right side down, along the bottom, left side up, then over the top.
                moveTo(45.5f, 31.6807f)
                curveTo(45.5f, 34.0014f, 45.5122f, 35.4401f, 45.1514f, 36.7773f)
                curveTo(44.721f, 38.3726f, 43.9055f, 39.8402f, 42.7773f, 41.0586f)
                curveTo(41.8335f, 42.078f, 40.6013f, 42.8492f, 38.6084f, 44.1191f)
                curveTo(37.7668f, 44.6554f, 37.087f, 45.1073f, 36.3301f, 45.3184f)
                curveTo(35.461f, 45.5604f, 34.54f, 45.5604f, 33.6709f, 45.3184f)
                curveTo(32.914f, 45.1073f, 32.2332f, 44.6554f, 31.3916f, 44.1191f)
                curveTo(29.3987f, 42.8492f, 28.1665f, 42.078f, 27.2227f, 41.0586f)
                curveTo(26.0945f, 39.8402f, 25.279f, 38.3726f, 24.8486f, 36.7773f)
                lineTo(24.7852f, 36.5244f)
                curveTo(24.4893f, 35.2562f, 24.5f, 33.8561f, 24.5f, 31.6807f)
                verticalLineTo(30.9082f)
                curveTo(24.5f, 29.555f, 24.4684f, 28.4124f, 24.915f, 27.417f)
                curveTo(25.1706f, 26.8476f, 25.5363f, 26.3343f, 25.9893f, 25.9043f)
                curveTo(26.7758f, 25.1577f, 27.8626f, 24.7915f, 29.166f, 24.3145f)
                lineTo(32.1143f, 23.2354f)
                curveTo(33.1859f, 22.8431f, 34.0606f, 22.5f, 35f, 22.5f)
                curveTo(35.9394f, 22.5f, 36.8141f, 22.8431f, 37.8857f, 23.2354f)
                lineTo(40.834f, 24.3145f)
                curveTo(42.1374f, 24.7915f, 43.2242f, 25.1577f, 44.0107f, 25.9043f)
                curveTo(44.4637f, 26.3343f, 44.8294f, 26.8476f, 45.085f, 27.417f)
                curveTo(45.5316f, 28.4124f, 45.5f, 29.555f, 45.5f, 30.9082f)
                verticalLineTo(31.6807f)
                close()
            }
        }.build()
        return _immuneSupport!!
    }

private var _moodBalanceAnxiety: ImageVector? = null

public val MelvovanIcons.HealthGoalsWellness.MoodBalanceAnxiety: ImageVector
    get() {
        if (_moodBalanceAnxiety != null) return _moodBalanceAnxiety!!
        _moodBalanceAnxiety = ImageVector.Builder(
            name = "Melvovan.HealthGoalsWellness.MoodBalanceAnxiety",
            defaultWidth = 48f.dp,
            defaultHeight = 48f.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(26.5342f, 12.5178f)
                curveTo(27.9001f, 12.3478f, 28.9955f, 13.313f, 29.3096f, 14.4739f)
                lineTo(29.3633f, 14.716f)
                lineTo(31.2392f, 25.6008f)
                curveTo(32.7705f, 34.4875f, 27.2024f, 41.01f, 24.6182f, 43.508f)
                curveTo(23.5981f, 44.4941f, 22.3413f, 45.0512f, 21.083f, 45.3166f)
                lineTo(20.831f, 45.3664f)
                curveTo(19.4904f, 45.6082f, 18.0221f, 45.5536f, 16.6406f, 44.9426f)
                curveTo(13.3722f, 43.4974f, 5.94882f, 39.31f, 4.41601f, 30.4162f)
                lineTo(2.54101f, 19.5315f)
                curveTo(2.317f, 18.2315f, 3.07112f, 16.7463f, 4.58593f, 16.4729f)
                curveTo(5.03034f, 16.3927f, 5.46619f, 16.4411f, 5.85546f, 16.5774f)
                lineTo(6.01952f, 16.6418f)
                lineTo(6.51366f, 16.8391f)
                curveTo(9.03888f, 17.7871f, 12.3908f, 18.0938f, 15.9951f, 17.4436f)
                curveTo(19.8391f, 16.7501f, 23.054f, 15.1335f, 25.1094f, 13.1936f)
                lineTo(25.2402f, 13.0783f)
                curveTo(25.557f, 12.8167f, 25.9475f, 12.6194f, 26.3916f, 12.5393f)
                lineTo(26.5342f, 12.5178f)
                close()
                moveTo(26.5303f, 15.9397f)
                curveTo(24.0101f, 18.0645f, 20.498f, 19.6794f, 16.5273f, 20.3957f)
                curveTo(12.5505f, 21.1131f, 8.70101f, 20.8239f, 5.61425f, 19.7024f)
                lineTo(7.37304f, 29.9065f)
                curveTo(8.63807f, 37.2469f, 14.8139f, 40.8554f, 17.8535f, 42.1994f)
                curveTo(18.5618f, 42.5127f, 19.3966f, 42.5767f, 20.2978f, 42.4143f)
                lineTo(20.6299f, 42.344f)
                curveTo(21.3879f, 42.16f, 22.0375f, 41.83f, 22.5332f, 41.3508f)
                curveTo(24.9446f, 39.0199f, 29.5482f, 33.4581f, 28.2822f, 26.1106f)
                lineTo(26.5303f, 15.9397f)
                close()
                // Curved band with round ends, about 3 wide, bowing downward. One cap is centred
                // near (22.47, 34.55), through (23.1787, 33.2307). The other is centred near
                // (15.65, 35.78), through (14.5371, 34.7805).
                moveTo(21.1484f, 33.8469f)
                curveTo(21.5391f, 33.1164f, 22.4482f, 32.8401f, 23.1787f, 33.2307f)
                curveTo(23.9092f, 33.6213f, 24.1845f, 34.5304f, 23.7939f, 35.261f)
                curveTo(22.9555f, 36.8289f, 21.4954f, 38.052f, 19.6289f, 38.3889f)
                curveTo(17.7604f, 38.726f, 15.97f, 38.0874f, 14.6494f, 36.8996f)
                curveTo(14.0335f, 36.3456f, 13.9831f, 35.3964f, 14.5371f, 34.7805f)
                curveTo(15.0912f, 34.1648f, 16.0394f, 34.1152f, 16.6553f, 34.6692f)
                curveTo(17.3787f, 35.3199f, 18.255f, 35.5883f, 19.0957f, 35.4367f)
                curveTo(19.9384f, 35.2847f, 20.6805f, 34.7219f, 21.1484f, 33.8469f)
                close()
                // Small arched band with cap centres near (14.30, 27.93) and (10.89, 28.55). Each
                // cap passes through points 1.5 from its centre, such as (15.3027, 26.8196) and
                // (10.1826, 29.8733).
                moveTo(12.1787f, 25.8938f)
                curveTo(13.3697f, 25.6791f, 14.4933f, 26.0914f, 15.3027f, 26.8196f)
                curveTo(15.9186f, 27.3737f, 15.9691f, 28.3229f, 15.415f, 28.9387f)
                curveTo(14.8609f, 29.5545f, 13.9117f, 29.6041f, 13.2959f, 29.05f)
                curveTo(13.0835f, 28.8591f, 12.8743f, 28.8174f, 12.7109f, 28.8469f)
                curveTo(12.5455f, 28.8768f, 12.3541f, 28.9929f, 12.2129f, 29.2571f)
                curveTo(11.8223f, 29.9876f, 10.9132f, 30.2638f, 10.1826f, 29.8733f)
                curveTo(9.4521f, 29.4827f, 9.17688f, 28.5735f, 9.56737f, 27.843f)
                curveTo(10.0792f, 26.8856f, 10.9894f, 26.1083f, 12.1787f, 25.8938f)
                close()
                // This band repeats the one above shifted by (+10.2275, −1.8447). For example,
                // (12.1787, 25.8938) becomes (22.4062, 24.0491) and (13.3697, 26.0914) becomes
                // (23.5977, 24.247). Keeping the shift exact keeps the two the same shape and
                // tilt.
                moveTo(22.4062f, 24.0491f)
                curveTo(23.5977f, 23.8341f, 24.722f, 24.247f, 25.5312f, 24.9748f)
                curveTo(26.1469f, 25.5289f, 26.1974f, 26.4772f, 25.6435f, 27.093f)
                curveTo(25.0897f, 27.7088f, 24.1413f, 27.7588f, 23.5254f, 27.2053f)
                curveTo(23.3127f, 27.014f, 23.1024f, 26.9718f, 22.9394f, 27.0012f)
                curveTo(22.7741f, 27.031f, 22.5828f, 27.1479f, 22.4414f, 27.4123f)
                curveTo(22.0507f, 28.1428f, 21.1416f, 28.4182f, 20.4111f, 28.0276f)
                curveTo(19.6806f, 27.6369f, 19.4053f, 26.7278f, 19.7959f, 25.9973f)
                curveTo(20.3076f, 25.0404f, 21.2171f, 24.2637f, 22.4062f, 24.0491f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(18.6367f, 4.71604f)
                curveTo(18.8618f, 3.41039f, 20.0813f, 2.26386f, 21.6084f, 2.53929f)
                curveTo(22.0525f, 2.61941f, 22.443f, 2.81666f, 22.7598f, 3.07835f)
                lineTo(22.8906f, 3.19358f)
                lineTo(23.2891f, 3.55296f)
                curveTo(25.3499f, 5.33175f, 28.4009f, 6.79335f, 32.0049f, 7.44358f)
                curveTo(35.8495f, 8.13719f, 39.4071f, 7.74275f, 41.9805f, 6.64183f)
                lineTo(42.1445f, 6.57737f)
                curveTo(42.4781f, 6.46059f, 42.8457f, 6.40864f, 43.2236f, 6.44651f)
                lineTo(43.4141f, 6.47288f)
                lineTo(43.5537f, 6.50218f)
                curveTo(44.9752f, 6.8391f, 45.6759f, 8.27235f, 45.459f, 9.53147f)
                lineTo(43.584f, 20.4162f)
                curveTo(42.1471f, 28.754f, 35.533f, 32.9554f, 32.0185f, 34.6389f)
                lineTo(31.3594f, 34.9426f)
                curveTo(30.4682f, 35.3369f, 29.5376f, 35.4997f, 28.6318f, 35.5002f)
                // Flat cut across the band at x ≈ 28.63, from y 35.5 to 32.5, 3 long.
                lineTo(28.6308f, 32.5002f)
                curveTo(29.1788f, 32.4999f, 29.6874f, 32.4021f, 30.1455f, 32.1994f)
                curveTo(33.1853f, 30.8554f, 39.362f, 27.2468f, 40.6269f, 19.9065f)
                lineTo(42.3848f, 9.70237f)
                curveTo(39.2981f, 10.8237f, 35.4491f, 11.1131f, 31.4726f, 10.3957f)
                curveTo(27.5016f, 9.6793f, 23.9889f, 8.06474f, 21.4687f, 5.93968f)
                lineTo(19.7178f, 16.1106f)
                curveTo(19.5681f, 16.9792f, 19.5f, 17.8192f, 19.5f, 18.6291f)
                // Flat cut from (19.5, 18.6291) to (16.5, 18.6291), 3 long. It lies within the
                // first outline's top band, whose outer edge passes near (15.9951, 17.4436) and
                // whose inner edge passes near (16.5273, 20.3957). The earlier fill therefore
                // covers the cut end.
                lineTo(16.5f, 18.6291f)
                curveTo(16.4999f, 17.6508f, 16.5816f, 16.6401f, 16.7607f, 15.6008f)
                lineTo(18.6367f, 4.71604f)
                close()
            }
        }.build()
        return _moodBalanceAnxiety!!
    }

private var _painRelief: ImageVector? = null

public val MelvovanIcons.HealthGoalsWellness.PainRelief: ImageVector
    get() {
        if (_painRelief != null) return _painRelief!!
        _painRelief = ImageVector.Builder(
            name = "Melvovan.HealthGoalsWellness.PainRelief",
            defaultWidth = 48f.dp,
            defaultHeight = 48f.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Capsule tilted at 45°, with rounded ends at the upper right and lower left, made of
            // an outer contour and a hole. The long sides are 3 apart: the outer one from (42.04,
            // 22.66) to (22.66, 42.04) lies on x + y ≈ 64.70, and the inner one from (20.54,
            // 39.92) to (39.92, 20.54) lies on x + y ≈ 60.46. That is a gap of 4.24 / √2 ≈ 3.0.
            // The outer contour and the hole turn opposite ways, so only the wall is filled.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(25.3437f, 5.95883f)
                curveTo(29.9553f, 1.34737f, 37.4311f, 1.34674f, 42.041f, 5.95883f)
                lineTo(42.2539f, 6.17661f)
                curveTo(46.6519f, 10.803f, 46.5814f, 18.1192f, 42.041f, 22.6571f)
                lineTo(42.04f, 22.6561f)
                lineTo(22.6562f, 42.0409f)
                curveTo(18.0445f, 46.65f, 10.5688f, 46.6507f, 5.95894f, 42.0409f)
                curveTo(1.34722f, 37.4291f, 1.3465f, 29.9525f, 5.95894f, 25.3426f)
                lineTo(25.3437f, 5.95883f)
                close()
                // Hole contour. From (39.9199, 8.07993) it runs leftwards over the top, down the
                // long side on x + y ≈ 35.54, round the lower-left end and back up along x + y ≈
                // 60.46. The outer long sides lie on x + y ≈ 31.30 and 64.70, so both long walls
                // are 3 thick.
                moveTo(39.9199f, 8.07993f)
                curveTo(36.4821f, 4.64022f, 30.9053f, 4.63961f, 27.4648f, 8.07993f)
                lineTo(8.08004f, 27.4647f)
                curveTo(4.64028f, 30.9025f, 4.63956f, 36.4793f, 8.08004f, 39.9198f)
                curveTo(11.5178f, 43.3575f, 17.0945f, 43.3579f, 20.5351f, 39.9198f)
                lineTo(39.9199f, 20.535f)
                lineTo(40.2324f, 20.2069f)
                curveTo(43.2558f, 16.8626f, 43.2561f, 11.7558f, 40.2324f, 8.40903f)
                lineTo(39.9199f, 8.07993f)
                close()
            }
            // Diagonal capsule across the middle, between cap centres (20, 20) and (28, 28). It is
            // centred on (24, 24) and perpendicular to the long sides. Its cap points sit 1.0606 =
            // 1.5/√2 from the centres in each axis.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(18.9394f, 18.9393f)
                curveTo(19.5252f, 18.3535f, 20.4747f, 18.3535f, 21.0605f, 18.9393f)
                lineTo(29.0605f, 26.9393f)
                curveTo(29.6463f, 27.5251f, 29.6463f, 28.4746f, 29.0605f, 29.0604f)
                curveTo(28.4747f, 29.6462f, 27.5252f, 29.6462f, 26.9394f, 29.0604f)
                lineTo(18.9394f, 21.0604f)
                curveTo(18.3536f, 20.4746f, 18.3536f, 19.5251f, 18.9394f, 18.9393f)
                close()
            }
            // First of six dots, each a circle of radius 1.6 drawn as four quarter curves; this
            // one is centred on (36, 12) and spans 34.4003 to 37.5996. The control offset 0.8844
            // is close to 1.6 × 0.5523 ≈ 0.884. The dots at (36, 12), (30, 12) and (36, 18) form
            // one L-shaped group at the upper right.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(36f, 10.4002f)
                curveTo(36.8844f, 10.4002f, 37.5996f, 11.1154f, 37.5996f, 11.9998f)
                curveTo(37.5996f, 12.8843f, 36.8844f, 13.5995f, 36f, 13.5995f)
                curveTo(35.1155f, 13.5995f, 34.4003f, 12.8843f, 34.4003f, 11.9998f)
                curveTo(34.4003f, 11.1154f, 35.1155f, 10.4002f, 36f, 10.4002f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(30f, 10.4002f)
                curveTo(30.8844f, 10.4002f, 31.5996f, 11.1154f, 31.5996f, 11.9998f)
                curveTo(31.5996f, 12.8843f, 30.8844f, 13.5995f, 30f, 13.5995f)
                curveTo(29.1155f, 13.5995f, 28.4003f, 12.8843f, 28.4003f, 11.9998f)
                curveTo(28.4003f, 11.1154f, 29.1155f, 10.4002f, 30f, 10.4002f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(36f, 16.4002f)
                curveTo(36.8628f, 16.4002f, 37.5996f, 17.096f, 37.5996f, 17.9998f)
                curveTo(37.5996f, 18.8843f, 36.8844f, 19.5995f, 36f, 19.5995f)
                curveTo(35.1155f, 19.5995f, 34.4003f, 18.8843f, 34.4003f, 17.9998f)
                curveTo(34.4003f, 17.1154f, 35.1155f, 16.4002f, 36f, 16.4002f)
                close()
            }
            // Second group: (18, 36), (12, 36) and (12, 30) are the first group's centres
            // reflected through (24, 24); for example, (36, 12) and (12, 36) sum to (48, 48). The
            // two groups sit point-symmetrically on either side of the middle capsule.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(18f, 34.4002f)
                curveTo(18.8844f, 34.4002f, 19.5996f, 35.1154f, 19.5996f, 35.9999f)
                curveTo(19.5996f, 36.8843f, 18.8844f, 37.5995f, 18f, 37.5995f)
                curveTo(17.1155f, 37.5995f, 16.4003f, 36.8843f, 16.4003f, 35.9999f)
                curveTo(16.4003f, 35.1154f, 17.1155f, 34.4002f, 18f, 34.4002f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(12f, 34.4002f)
                curveTo(12.8844f, 34.4002f, 13.5996f, 35.1154f, 13.5996f, 35.9999f)
                curveTo(13.5996f, 36.8843f, 12.8844f, 37.5995f, 12f, 37.5995f)
                curveTo(11.1155f, 37.5995f, 10.4003f, 36.8843f, 10.4003f, 35.9999f)
                curveTo(10.4003f, 35.1154f, 11.1155f, 34.4002f, 12f, 34.4002f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(12f, 28.4002f)
                curveTo(12.8844f, 28.4002f, 13.5996f, 29.1154f, 13.5996f, 29.9998f)
                curveTo(13.5996f, 30.8843f, 12.8844f, 31.5995f, 12f, 31.5995f)
                curveTo(11.1155f, 31.5995f, 10.4003f, 30.8843f, 10.4003f, 29.9998f)
                curveTo(10.4003f, 29.1154f, 11.1155f, 28.4002f, 12f, 28.4002f)
                close()
            }
        }.build()
        return _painRelief!!
    }

private var _professionalWellness: ImageVector? = null

public val MelvovanIcons.HealthGoalsWellness.ProfessionalWellness: ImageVector
    get() {
        if (_professionalWellness != null) return _professionalWellness!!
        _professionalWellness = ImageVector.Builder(
            name = "Melvovan.HealthGoalsWellness.ProfessionalWellness",
            defaultWidth = 48f.dp,
            defaultHeight = 48f.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Slanted parallelogram outline with a hole and a foot extending right along the
            // bottom. The outer contour runs from the top edge at y = 29.501 down the slanted
            // right side to (25.081, 41.501), out to a round end centred on (32, 43.001), back
            // along y = 44.501 to x = 8, and up the slanted left side. Both slanted sides rise 3
            // for every 1 across; for example, (21.4228, 30.5264) to (25.081, 41.501) rises 10.97
            // over 3.66.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(20f, 29.501f)
                curveTo(20.6455f, 29.501f, 21.2186f, 29.914f, 21.4228f, 30.5264f)
                lineTo(25.081f, 41.501f)
                lineTo(32f, 41.501f)
                curveTo(32.8284f, 41.501f, 33.5f, 42.1725f, 33.5f, 43.001f)
                curveTo(33.5f, 43.8294f, 32.8284f, 44.501f, 32f, 44.501f)
                lineTo(7.99998f, 44.501f)
                curveTo(7.35444f, 44.501f, 6.78138f, 44.0879f, 6.57713f, 43.4756f)
                lineTo(2.57713f, 31.4756f)
                curveTo(2.42466f, 31.0182f, 2.50128f, 30.5152f, 2.78318f, 30.124f)
                curveTo(3.06511f, 29.7329f, 3.51781f, 29.501f, 3.99998f, 29.501f)
                lineTo(20f, 29.501f)
                close()
                // Hole: a parallelogram with corners (9.08103, 41.501), (21.9189, 41.501),
                // (18.9189, 32.501) and (6.08103, 32.501), traced bottom edge rightwards then up,
                // the opposite turn to the outer contour. At y = 41.501 its right side is 25.081 −
                // 21.9189 = 3.162 from the outer side horizontally. With a slope of 3, that is
                // 3.162 × 3/√10 = 3.0 measured square to the side, matching the 3-unit top and
                // bottom walls.
                moveTo(9.08103f, 41.501f)
                lineTo(21.9189f, 41.501f)
                lineTo(18.9189f, 32.501f)
                lineTo(6.08103f, 32.501f)
                lineTo(9.08103f, 41.501f)
                close()
            }
            // Ring about (34, 25.001). The first subpath is a circle of radius 2.5 and the second
            // one of radius 5.5, traced in opposite turns, leaving a band 3 wide. The offsets
            // 1.3808 and 3.0376 are 2.5 and 5.5 times 0.5523.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(36.5f, 25.001f)
                curveTo(36.5f, 23.6202f, 35.3808f, 22.501f, 34f, 22.501f)
                curveTo(32.6192f, 22.501f, 31.5f, 23.6202f, 31.5f, 25.001f)
                curveTo(31.5f, 26.3817f, 32.6192f, 27.501f, 34f, 27.501f)
                curveTo(35.3808f, 27.501f, 36.5f, 26.3817f, 36.5f, 25.001f)
                close()
                moveTo(39.5f, 25.001f)
                curveTo(39.5f, 28.0386f, 37.0376f, 30.501f, 34f, 30.501f)
                curveTo(30.9624f, 30.501f, 28.5f, 28.0386f, 28.5f, 25.001f)
                curveTo(28.5f, 21.9633f, 30.9624f, 19.501f, 34f, 19.501f)
                curveTo(37.0376f, 19.501f, 39.5f, 21.9633f, 39.5f, 25.001f)
                close()
            }
            // Band with two round ends. It starts at a cap centred on (28, 34.001) and runs right
            // to (40, 34.001). It then turns down a quarter circle about (40, 38.001), runs 1
            // straight at x = 42.5 to 45.5, and turns back about (40, 39.001) to a cap centred on
            // (38, 43.001). Its corner radii are 2.5 inside (42.5 − 40) and 5.5 outside (45.5 −
            // 40).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(42.5f, 39.001f)
                verticalLineTo(38.001f)
                curveTo(42.5f, 36.6202f, 41.3808f, 35.501f, 40f, 35.501f)
                lineTo(28f, 35.501f)
                curveTo(27.1716f, 35.501f, 26.5f, 34.8294f, 26.5f, 34.001f)
                curveTo(26.5f, 33.1725f, 27.1716f, 32.501f, 28f, 32.501f)
                lineTo(40f, 32.501f)
                curveTo(43.0376f, 32.501f, 45.5f, 34.9633f, 45.5f, 38.001f)
                verticalLineTo(39.001f)
                curveTo(45.5f, 42.0386f, 43.0376f, 44.501f, 40f, 44.501f)
                lineTo(38f, 44.501f)
                curveTo(37.1716f, 44.501f, 36.5f, 43.8294f, 36.5f, 43.001f)
                curveTo(36.5f, 42.1725f, 37.1716f, 41.501f, 38f, 41.501f)
                lineTo(40f, 41.501f)
                curveTo(41.3808f, 41.501f, 42.5f, 40.3817f, 42.5f, 39.001f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(16.2314f, 4.99217f)
                curveTo(18.198f, 3.50051f, 21.4465f, 2.62898f, 24.999f, 4.83006f)
                curveTo(27.5369f, 6.4025f, 28.8794f, 9.62226f, 28.4053f, 13.1933f)
                curveTo(27.9267f, 16.7967f, 25.6315f, 20.776f, 20.9248f, 24.2949f)
                curveTo(19.2975f, 25.5115f, 18.0536f, 26.501f, 16f, 26.501f)
                curveTo(13.9464f, 26.501f, 12.7025f, 25.5115f, 11.0752f, 24.2949f)
                curveTo(6.36855f, 20.7759f, 4.07324f, 16.7967f, 3.59471f, 13.1933f)
                curveTo(3.12056f, 9.62228f, 4.46309f, 6.40251f, 7.00096f, 4.83006f)
                curveTo(10.5534f, 2.62899f, 13.8019f, 3.50052f, 15.7685f, 4.99217f)
                curveTo(15.853f, 5.0562f, 15.9302f, 5.11334f, 16f, 5.166f)
                curveTo(16.0698f, 5.11334f, 16.147f, 5.0562f, 16.2314f, 4.99217f)
                close()
                // The hole is traced from the top right leftwards, down the left, round the point
                // and up the right, the opposite turn to the outer contour. NonZero therefore
                // leaves it empty while filling the wall between the two contours.
                moveTo(23.4189f, 7.38084f)
                curveTo(21.072f, 5.9267f, 19.1705f, 6.52817f, 18.0439f, 7.3828f)
                curveTo(17.7449f, 7.60959f, 17.4607f, 7.8259f, 17.2285f, 7.97948f)
                curveTo(17.1098f, 8.05796f, 16.9585f, 8.15158f, 16.79f, 8.2285f)
                curveTo(16.633f, 8.30016f, 16.3525f, 8.40916f, 16f, 8.40916f)
                curveTo(15.6475f, 8.40916f, 15.3669f, 8.30016f, 15.2099f, 8.2285f)
                curveTo(15.0414f, 8.15158f, 14.8901f, 8.05796f, 14.7715f, 7.97948f)
                curveTo(14.5393f, 7.8259f, 14.255f, 7.60959f, 13.956f, 7.3828f)
                curveTo(12.8294f, 6.52817f, 10.928f, 5.92669f, 8.58103f, 7.38084f)
                curveTo(7.24773f, 8.20708f, 6.217f, 10.1438f, 6.56932f, 12.7978f)
                curveTo(6.91743f, 15.4197f, 8.64936f, 18.7354f, 12.8721f, 21.8926f)
                curveTo(14.646f, 23.2188f, 15.1028f, 23.501f, 16f, 23.501f)
                curveTo(16.8971f, 23.501f, 17.354f, 23.2188f, 19.1279f, 21.8926f)
                curveTo(23.3507f, 18.7354f, 25.0825f, 15.4197f, 25.4306f, 12.7978f)
                curveTo(25.783f, 10.1438f, 24.7523f, 8.20709f, 23.4189f, 7.38084f)
                close()
            }
            // Plus sign centred on (16, 15.001), inside the heart's hole. Its arms are 3 wide,
            // with round-cap centres 4 away at (12, 15.001), (20, 15.001), (16, 11.001) and (16,
            // 19.001). As a separate path it is filled regardless of the heart's winding.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(14.5f, 19.001f)
                verticalLineTo(16.501f)
                lineTo(12f, 16.501f)
                curveTo(11.1716f, 16.501f, 10.5f, 15.8294f, 10.5f, 15.001f)
                curveTo(10.5f, 14.1725f, 11.1716f, 13.501f, 12f, 13.501f)
                lineTo(14.5f, 13.501f)
                lineTo(14.5f, 11.001f)
                curveTo(14.5f, 10.1725f, 15.1716f, 9.50096f, 16f, 9.50096f)
                curveTo(16.8284f, 9.50096f, 17.5f, 10.1725f, 17.5f, 11.001f)
                lineTo(17.5f, 13.501f)
                lineTo(20f, 13.501f)
                curveTo(20.8284f, 13.501f, 21.5f, 14.1725f, 21.5f, 15.001f)
                curveTo(21.5f, 15.8294f, 20.8284f, 16.501f, 20f, 16.501f)
                lineTo(17.5f, 16.501f)
                lineTo(17.5f, 19.001f)
                curveTo(17.5f, 19.8294f, 16.8284f, 20.501f, 16f, 20.501f)
                curveTo(15.1716f, 20.501f, 14.5f, 19.8294f, 14.5f, 19.001f)
                close()
            }
        }.build()
        return _professionalWellness!!
    }

private var _seasonalAllergies: ImageVector? = null

public val MelvovanIcons.HealthGoalsWellness.SeasonalAllergies: ImageVector
    get() {
        if (_seasonalAllergies != null) return _seasonalAllergies!!
        _seasonalAllergies = ImageVector.Builder(
            name = "Melvovan.HealthGoalsWellness.SeasonalAllergies",
            defaultWidth = 48f.dp,
            defaultHeight = 48f.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Four-lobed outline around (24, 16), drawn as one outer contour and one inner
            // contour. The outer contour's notches between lobes are at (24, 5.50152), (34.4971,
            // 15.9996), (24, 26.4966) and (13.502, 15.9996), each about 10.5 from the centre. The
            // inner contour empties each lobe but leaves four bands 3 wide, one between each pair
            // of lobes, running inward.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(27.1299f, 3.07085f)
                curveTo(28.5003f, 2.50322f, 30.0081f, 2.35476f, 31.4629f, 2.64409f)
                curveTo(32.9177f, 2.93348f, 34.2548f, 3.64696f, 35.3037f, 4.69585f)
                curveTo(36.3526f, 5.74475f, 37.0661f, 7.08182f, 37.3555f, 8.53667f)
                curveTo(37.6448f, 9.99147f, 37.4963f, 11.4993f, 36.9287f, 12.8697f)
                curveTo(36.4129f, 14.1148f, 35.5715f, 15.1943f, 34.4971f, 15.9996f)
                curveTo(35.5715f, 16.8049f, 36.4129f, 17.8843f, 36.9287f, 19.1294f)
                curveTo(37.4963f, 20.4998f, 37.6448f, 22.0077f, 37.3555f, 23.4625f)
                curveTo(37.0661f, 24.9173f, 36.3526f, 26.2544f, 35.3037f, 27.3033f)
                curveTo(34.2548f, 28.3522f, 32.9177f, 29.0656f, 31.4629f, 29.355f)
                curveTo(30.0081f, 29.6444f, 28.5003f, 29.4959f, 27.1299f, 28.9283f)
                curveTo(25.8848f, 28.4125f, 24.8053f, 27.5711f, 24f, 26.4966f)
                curveTo(23.1947f, 27.5711f, 22.1152f, 28.4125f, 20.8701f, 28.9283f)
                curveTo(19.4997f, 29.4959f, 17.9919f, 29.6444f, 16.5371f, 29.355f)
                curveTo(15.0823f, 29.0656f, 13.7452f, 28.3522f, 12.6963f, 27.3033f)
                curveTo(11.6474f, 26.2544f, 10.9339f, 24.9173f, 10.6445f, 23.4625f)
                curveTo(10.3552f, 22.0077f, 10.5037f, 20.4998f, 11.0713f, 19.1294f)
                curveTo(11.587f, 17.8846f, 12.4278f, 16.8048f, 13.502f, 15.9996f)
                curveTo(12.4278f, 15.1943f, 11.587f, 14.1145f, 11.0713f, 12.8697f)
                curveTo(10.5037f, 11.4993f, 10.3552f, 9.99147f, 10.6445f, 8.53667f)
                curveTo(10.9339f, 7.08182f, 11.6474f, 5.74475f, 12.6963f, 4.69585f)
                curveTo(13.7452f, 3.64696f, 15.0822f, 2.93348f, 16.5371f, 2.64409f)
                curveTo(17.9919f, 2.35476f, 19.4997f, 2.50322f, 20.8701f, 3.07085f)
                curveTo(22.115f, 3.58652f, 23.1947f, 4.42736f, 24f, 5.50152f)
                curveTo(24.8053f, 4.42736f, 25.885f, 3.58652f, 27.1299f, 3.07085f)
                close()
                moveTo(22.5f, 11.9996f)
                verticalLineTo(9.99956f)
                curveTo(22.5f, 9.10955f, 22.2357f, 8.23958f, 21.7412f, 7.49956f)
                curveTo(21.2467f, 6.75961f, 20.5439f, 6.18291f, 19.7217f, 5.84234f)
                curveTo(18.8995f, 5.50183f, 17.9949f, 5.41286f, 17.1221f, 5.58648f)
                curveTo(16.2492f, 5.76012f, 15.4477f, 6.18861f, 14.8184f, 6.81792f)
                curveTo(14.189f, 7.44723f, 13.7606f, 8.24876f, 13.5869f, 9.12163f)
                curveTo(13.4133f, 9.99446f, 13.5023f, 10.899f, 13.8428f, 11.7212f)
                curveTo(14.1833f, 12.5435f, 14.76f, 13.2463f, 15.5f, 13.7408f)
                curveTo(16.24f, 14.2352f, 17.11f, 14.4996f, 18f, 14.4996f)
                horizontalLineTo(20f)
                curveTo(20.8284f, 14.4996f, 21.5f, 15.1711f, 21.5f, 15.9996f)
                curveTo(21.5f, 16.828f, 20.8284f, 17.4996f, 20f, 17.4996f)
                horizontalLineTo(18f)
                curveTo(17.11f, 17.4996f, 16.24f, 17.7639f, 15.5f, 18.2584f)
                curveTo(14.76f, 18.7528f, 14.1833f, 19.4557f, 13.8428f, 20.2779f)
                curveTo(13.5023f, 21.1001f, 13.4133f, 22.0047f, 13.5869f, 22.8775f)
                curveTo(13.7606f, 23.7504f, 14.189f, 24.5519f, 14.8184f, 25.1812f)
                curveTo(15.4477f, 25.8105f, 16.2492f, 26.239f, 17.1221f, 26.4126f)
                curveTo(17.9949f, 26.5863f, 18.8995f, 26.4973f, 19.7217f, 26.1568f)
                curveTo(20.5439f, 25.8162f, 21.2467f, 25.2395f, 21.7412f, 24.4996f)
                curveTo(22.2357f, 23.7595f, 22.5f, 22.8896f, 22.5f, 21.9996f)
                verticalLineTo(19.9996f)
                curveTo(22.5f, 19.1711f, 23.1716f, 18.4996f, 24f, 18.4996f)
                curveTo(24.8284f, 18.4996f, 25.5f, 19.1711f, 25.5f, 19.9996f)
                verticalLineTo(21.9996f)
                curveTo(25.5f, 22.8896f, 25.7643f, 23.7595f, 26.2588f, 24.4996f)
                curveTo(26.7532f, 25.2395f, 27.4561f, 25.8162f, 28.2783f, 26.1568f)
                curveTo(29.1005f, 26.4973f, 30.0051f, 26.5863f, 30.8779f, 26.4126f)
                curveTo(31.7508f, 26.239f, 32.5523f, 25.8105f, 33.1816f, 25.1812f)
                curveTo(33.8109f, 24.5519f, 34.2394f, 23.7504f, 34.4131f, 22.8775f)
                curveTo(34.5867f, 22.0047f, 34.4977f, 21.1001f, 34.1572f, 20.2779f)
                curveTo(33.8167f, 19.4557f, 33.24f, 18.7528f, 32.5f, 18.2584f)
                curveTo(31.76f, 17.7639f, 30.89f, 17.4996f, 30f, 17.4996f)
                horizontalLineTo(28f)
                curveTo(27.1716f, 17.4996f, 26.5f, 16.828f, 26.5f, 15.9996f)
                curveTo(26.5f, 15.1711f, 27.1716f, 14.4996f, 28f, 14.4996f)
                horizontalLineTo(30f)
                curveTo(30.89f, 14.4996f, 31.76f, 14.2352f, 32.5f, 13.7408f)
                curveTo(33.24f, 13.2463f, 33.8167f, 12.5435f, 34.1572f, 11.7212f)
                curveTo(34.4977f, 10.899f, 34.5867f, 9.99446f, 34.4131f, 9.12163f)
                curveTo(34.2394f, 8.24876f, 33.8109f, 7.44723f, 33.1816f, 6.81792f)
                curveTo(32.5523f, 6.18861f, 31.7508f, 5.76012f, 30.8779f, 5.58648f)
                curveTo(30.0051f, 5.41286f, 29.1005f, 5.50183f, 28.2783f, 5.84234f)
                curveTo(27.4561f, 6.18291f, 26.7532f, 6.75961f, 26.2588f, 7.49956f)
                curveTo(25.7643f, 8.23958f, 25.5f, 9.10955f, 25.5f, 9.99956f)
                verticalLineTo(11.9996f)
                curveTo(25.5f, 12.828f, 24.8284f, 13.4996f, 24f, 13.4996f)
                curveTo(23.1716f, 13.4996f, 22.5f, 12.828f, 22.5f, 11.9996f)
                close()
            }
            // Ring about (24, 15.9996) with inner radius 2.5 and outer 5.5, made of two circles
            // traced in opposite turns. It covers the middle of the four-lobed outline, including
            // the band ends.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(26.5f, 15.9996f)
                curveTo(26.5f, 14.6189f, 25.3807f, 13.4996f, 24f, 13.4996f)
                curveTo(22.6193f, 13.4996f, 21.5f, 14.6189f, 21.5f, 15.9996f)
                curveTo(21.5f, 17.3803f, 22.6193f, 18.4996f, 24f, 18.4996f)
                curveTo(25.3807f, 18.4996f, 26.5f, 17.3803f, 26.5f, 15.9996f)
                close()
                moveTo(29.5f, 15.9996f)
                curveTo(29.5f, 19.0371f, 27.0376f, 21.4996f, 24f, 21.4996f)
                curveTo(20.9624f, 21.4996f, 18.5f, 19.0371f, 18.5f, 15.9996f)
                curveTo(18.5f, 12.962f, 20.9624f, 10.4996f, 24f, 10.4996f)
                curveTo(27.0376f, 10.4996f, 29.5f, 12.962f, 29.5f, 15.9996f)
                close()
            }
            // Vertical capsule from cap centre (24, 19.9996) down to (24, 43.9996), 3 wide. Its
            // top reaches y = 18.4996, the bottom of the ring's hole, so it crosses the ring band
            // below the centre.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(22.5f, 43.9996f)
                lineTo(22.5f, 19.9996f)
                curveTo(22.5f, 19.1711f, 23.1716f, 18.4996f, 24f, 18.4996f)
                curveTo(24.8284f, 18.4996f, 25.5f, 19.1711f, 25.5f, 19.9996f)
                lineTo(25.5f, 43.9996f)
                curveTo(25.5f, 44.828f, 24.8284f, 45.4996f, 24f, 45.4996f)
                curveTo(23.1716f, 45.4996f, 22.5f, 44.828f, 22.5f, 43.9996f)
                close()
            }
            // Leaf-shaped outline to the right of the stem, with a hole. The outer contour runs
            // from (38, 32.4996) to the point (24, 45.4996) on the stem and back. The hole's tips
            // are (36.373, 35.5464) and (25.626, 42.4517).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(38f, 32.4996f)
                curveTo(38.8284f, 32.4996f, 39.5f, 33.1711f, 39.5f, 33.9996f)
                curveTo(39.5f, 37.8217f, 37.8606f, 40.7896f, 34.9941f, 42.7398f)
                curveTo(32.2029f, 44.6387f, 28.3653f, 45.4996f, 24f, 45.4996f)
                curveTo(23.1716f, 45.4996f, 22.5f, 44.828f, 22.5f, 43.9996f)
                curveTo(22.5f, 40.1775f, 24.1394f, 37.2095f, 27.0059f, 35.2593f)
                curveTo(29.7971f, 33.3604f, 33.6347f, 32.4996f, 38f, 32.4996f)
                close()
                moveTo(36.373f, 35.5464f)
                curveTo(33.1088f, 35.736f, 30.5098f, 36.5041f, 28.6934f, 37.7398f)
                curveTo(27.05f, 38.8578f, 25.9771f, 40.4001f, 25.626f, 42.4517f)
                curveTo(28.8906f, 42.2623f, 31.49f, 41.4952f, 33.3066f, 40.2593f)
                curveTo(34.9502f, 39.1412f, 36.022f, 37.5985f, 36.373f, 35.5464f)
                close()
            }
            // Mirror of the previous leaf about x = 24: 10 pairs with 38, 11.626 with 36.373 and
            // 22.373 with 25.626, each summing to about 48.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(10f, 32.4996f)
                curveTo(14.3653f, 32.4996f, 18.2029f, 33.3604f, 20.9941f, 35.2593f)
                curveTo(23.8606f, 37.2095f, 25.5f, 40.1775f, 25.5f, 43.9996f)
                curveTo(25.5f, 44.828f, 24.8284f, 45.4996f, 24f, 45.4996f)
                curveTo(19.6347f, 45.4996f, 15.7971f, 44.6387f, 13.0059f, 42.7398f)
                curveTo(10.1394f, 40.7896f, 8.5f, 37.8217f, 8.5f, 33.9996f)
                curveTo(8.5f, 33.1711f, 9.17157f, 32.4996f, 10f, 32.4996f)
                close()
                moveTo(11.626f, 35.5464f)
                curveTo(11.977f, 37.5985f, 13.0498f, 39.1411f, 14.6934f, 40.2593f)
                curveTo(16.5098f, 41.4951f, 19.1089f, 42.2622f, 22.373f, 42.4517f)
                curveTo(22.0219f, 40.4002f, 20.9499f, 38.8578f, 19.3066f, 37.7398f)
                curveTo(17.49f, 36.5039f, 14.8907f, 35.7359f, 11.626f, 35.5464f)
                close()
            }
            // First of six near-circular dots. Each is a capsule 3 wide whose straight part is
            // only 0.0195 long (y 11.9996 to 12.0191), so it is a circle of radius 1.5 stretched
            // by that amount; this one is centred about (4, 12). The others sit at (44, 12), (8,
            // 16), (4, 20), (40, 16) and (44, 20), in pairs mirrored about x = 24.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(2.5f, 12.0191f)
                verticalLineTo(11.9996f)
                curveTo(2.5f, 11.1711f, 3.17157f, 10.4996f, 4f, 10.4996f)
                curveTo(4.82843f, 10.4996f, 5.5f, 11.1711f, 5.5f, 11.9996f)
                verticalLineTo(12.0191f)
                curveTo(5.5f, 12.8475f, 4.82843f, 13.5191f, 4f, 13.5191f)
                curveTo(3.17157f, 13.5191f, 2.5f, 12.8475f, 2.5f, 12.0191f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(42.5f, 12.0191f)
                verticalLineTo(11.9996f)
                curveTo(42.5f, 11.1711f, 43.1716f, 10.4996f, 44f, 10.4996f)
                curveTo(44.8284f, 10.4996f, 45.5f, 11.1711f, 45.5f, 11.9996f)
                verticalLineTo(12.0191f)
                curveTo(45.5f, 12.8475f, 44.8284f, 13.5191f, 44f, 13.5191f)
                curveTo(43.1716f, 13.5191f, 42.5f, 12.8475f, 42.5f, 12.0191f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(6.5f, 16.0191f)
                verticalLineTo(15.9996f)
                curveTo(6.5f, 15.1711f, 7.17157f, 14.4996f, 8f, 14.4996f)
                curveTo(8.82843f, 14.4996f, 9.5f, 15.1711f, 9.5f, 15.9996f)
                verticalLineTo(16.0191f)
                curveTo(9.5f, 16.8475f, 8.82843f, 17.5191f, 8f, 17.5191f)
                curveTo(7.17157f, 17.5191f, 6.5f, 16.8475f, 6.5f, 16.0191f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(2.5f, 20.0191f)
                verticalLineTo(19.9996f)
                curveTo(2.5f, 19.1711f, 3.17157f, 18.4996f, 4f, 18.4996f)
                curveTo(4.82843f, 18.4996f, 5.5f, 19.1711f, 5.5f, 19.9996f)
                verticalLineTo(20.0191f)
                curveTo(5.5f, 20.8475f, 4.82843f, 21.5191f, 4f, 21.5191f)
                curveTo(3.17157f, 21.5191f, 2.5f, 20.8475f, 2.5f, 20.0191f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(38.5f, 16.0191f)
                verticalLineTo(15.9996f)
                curveTo(38.5f, 15.1711f, 39.1716f, 14.4996f, 40f, 14.4996f)
                curveTo(40.8284f, 14.4996f, 41.5f, 15.1711f, 41.5f, 15.9996f)
                verticalLineTo(16.0191f)
                curveTo(41.5f, 16.8475f, 40.8284f, 17.5191f, 40f, 17.5191f)
                curveTo(39.1716f, 17.5191f, 38.5f, 16.8475f, 38.5f, 16.0191f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(42.5f, 20.0191f)
                verticalLineTo(19.9996f)
                curveTo(42.5f, 19.1711f, 43.1716f, 18.4996f, 44f, 18.4996f)
                curveTo(44.8284f, 18.4996f, 45.5f, 19.1711f, 45.5f, 19.9996f)
                verticalLineTo(20.0191f)
                curveTo(45.5f, 20.8475f, 44.8284f, 21.5191f, 44f, 21.5191f)
                curveTo(43.1716f, 21.5191f, 42.5f, 20.8475f, 42.5f, 20.0191f)
                close()
            }
        }.build()
        return _seasonalAllergies!!
    }

private var _sleep: ImageVector? = null

public val MelvovanIcons.HealthGoalsWellness.Sleep: ImageVector
    get() {
        if (_sleep != null) return _sleep!!
        _sleep = ImageVector.Builder(
            name = "Melvovan.HealthGoalsWellness.Sleep",
            defaultWidth = 48f.dp,
            defaultHeight = 48f.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Ring band about (24, 24) with the same radii as Focus's outer ring, 18.5 and 21.5,
            // open at the upper right. Its lower cap matches that one, centred near (43.6, 20.0).
            // Its upper cap is centred near (26.0, 4.1), midway between (26.1484, 2.60648) and
            // (25.8516, 5.59183), instead of near x = 28. The opening here is therefore about 2
            // units longer along the top.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(2.5f, 24f)
                curveTo(2.5f, 12.1259f, 12.1259f, 2.50003f, 24f, 2.50003f)
                curveTo(24.7246f, 2.50003f, 25.4415f, 2.53627f, 26.1484f, 2.60648f)
                curveTo(26.9727f, 2.68846f, 27.574f, 3.42281f, 27.4922f, 4.2471f)
                curveTo(27.4103f, 5.07141f, 26.6759f, 5.67369f, 25.8516f, 5.59183f)
                curveTo(25.243f, 5.53141f, 24.6254f, 5.50003f, 24f, 5.50003f)
                curveTo(13.7827f, 5.50003f, 5.5f, 13.7828f, 5.5f, 24f)
                curveTo(5.5f, 34.2172f, 13.7827f, 42.5f, 24f, 42.5f)
                curveTo(34.2172f, 42.5f, 42.5f, 34.2172f, 42.5f, 24f)
                curveTo(42.5f, 22.7311f, 42.3723f, 21.4928f, 42.1299f, 20.2979f)
                curveTo(41.9654f, 19.4862f, 42.49f, 18.695f, 43.3018f, 18.5303f)
                curveTo(44.1136f, 18.3656f, 44.9056f, 18.8903f, 45.0703f, 19.7022f)
                curveTo(45.3522f, 21.092f, 45.5f, 22.5296f, 45.5f, 24f)
                curveTo(45.5f, 35.8741f, 35.874f, 45.5f, 24f, 45.5f)
                curveTo(12.1259f, 45.5f, 2.5f, 35.8741f, 2.5f, 24f)
                close()
            }
            // Two mirrored marks, the same shape as ColdFlu's first path reflected about y = 19.5.
            // There the left cap centres are (20, 17) and (15, 18); here they are (20, 22) and
            // (15, 21), with the bent end rising instead of falling. The right-hand caps at (28,
            // 22) and (33, 21) mirror these about x = 24.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(13.9395f, 19.9395f)
                curveTo(14.5252f, 19.3537f, 15.4747f, 19.3538f, 16.0605f, 19.9395f)
                curveTo(16.4196f, 20.2984f, 16.9065f, 20.5f, 17.4141f, 20.5f)
                lineTo(20f, 20.5f)
                curveTo(20.8284f, 20.5f, 21.5f, 21.1716f, 21.5f, 22f)
                curveTo(21.5f, 22.8285f, 20.8284f, 23.5f, 20f, 23.5f)
                lineTo(17.4141f, 23.5f)
                curveTo(16.1107f, 23.5f, 14.8609f, 22.9819f, 13.9395f, 22.0606f)
                curveTo(13.3537f, 21.4748f, 13.3537f, 20.5253f, 13.9395f, 19.9395f)
                close()
                moveTo(31.9395f, 19.9395f)
                curveTo(32.5252f, 19.3537f, 33.4748f, 19.3537f, 34.0605f, 19.9395f)
                curveTo(34.6463f, 20.5253f, 34.6463f, 21.4748f, 34.0605f, 22.0606f)
                curveTo(33.1391f, 22.982f, 31.8891f, 23.5f, 30.5859f, 23.5f)
                lineTo(28f, 23.5f)
                curveTo(27.1716f, 23.5f, 26.5f, 22.8285f, 26.5f, 22f)
                curveTo(26.5f, 21.1716f, 27.1716f, 20.5f, 28f, 20.5f)
                lineTo(30.5859f, 20.5f)
                curveTo(31.0935f, 20.5f, 31.5806f, 20.2984f, 31.9395f, 19.9395f)
                close()
            }
            // Ring about (24, 32) with radii 2.5 and 5.5, built the same way as
            // ProfessionalWellness's ring.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(26.5f, 32f)
                curveTo(26.5f, 30.6193f, 25.3807f, 29.5f, 24f, 29.5f)
                curveTo(22.6193f, 29.5f, 21.5f, 30.6193f, 21.5f, 32f)
                curveTo(21.5f, 33.3807f, 22.6193f, 34.5f, 24f, 34.5f)
                curveTo(25.3807f, 34.5f, 26.5f, 33.3807f, 26.5f, 32f)
                close()
                moveTo(29.5f, 32f)
                curveTo(29.5f, 35.0376f, 27.0376f, 37.5f, 24f, 37.5f)
                curveTo(20.9624f, 37.5f, 18.5f, 35.0376f, 18.5f, 32f)
                curveTo(18.5f, 28.9625f, 20.9624f, 26.5f, 24f, 26.5f)
                curveTo(27.0376f, 26.5f, 29.5f, 28.9625f, 29.5f, 32f)
                close()
            }
            // Z-shaped outline in the ring's opening, one contour with no hole. The top bar runs
            // from y 2.5 to 5.5 with a round end centred on (34, 4), the bottom bar from y 12.5 to
            // 15.5 with a round end centred on (42, 14), and a diagonal joins them. The bottom
            // cap's centre (42, 14) lies about √424 ≈ 20.6 from (24, 24), on the ring's track but
            // inside its open section.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(39.8945f, 2.50003f)
                curveTo(40.4612f, 2.50003f, 41.0651f, 2.49631f, 41.5352f, 2.56742f)
                curveTo(41.9866f, 2.63574f, 42.9064f, 2.85861f, 43.3066f, 3.82816f)
                curveTo(43.6913f, 4.76038f, 43.2462f, 5.56137f, 43.002f, 5.93363f)
                curveTo(42.7394f, 6.33359f, 42.3353f, 6.78782f, 41.9463f, 7.2305f)
                // Diagonal sides: (41.9463, 7.2305) to (37.3154, 12.5), and (39.4736, 5.5) to
                // (34.8428, 10.7696), are parallel with direction (−4.63, 5.27). The offset
                // between them, (2.4727, 1.7305), dotted with the unit normal (5.27, 4.63)/7.015
                // gives 21.04 / 7.015 ≈ 3.0. The diagonal is therefore as wide as the bars.
                lineTo(37.3154f, 12.5f)
                lineTo(42f, 12.5f)
                curveTo(42.8284f, 12.5f, 43.5f, 13.1716f, 43.5f, 14f)
                curveTo(43.5f, 14.8285f, 42.8284f, 15.5f, 42f, 15.5f)
                lineTo(36.8936f, 15.5f)
                curveTo(36.327f, 15.5f, 35.7238f, 15.5037f, 35.2539f, 15.4327f)
                curveTo(34.8025f, 15.3644f, 33.8827f, 15.1416f, 33.4824f, 14.1719f)
                curveTo(33.0977f, 13.2396f, 33.5419f, 12.4387f, 33.7861f, 12.0664f)
                curveTo(34.0487f, 11.6664f, 34.4536f, 11.2124f, 34.8428f, 10.7696f)
                lineTo(39.4736f, 5.50003f)
                lineTo(34f, 5.50003f)
                curveTo(33.1716f, 5.50003f, 32.5f, 4.82846f, 32.5f, 4.00003f)
                curveTo(32.5f, 3.17161f, 33.1716f, 2.50003f, 34f, 2.50003f)
                lineTo(39.8945f, 2.50003f)
                close()
            }
        }.build()
        return _sleep!!
    }

private var _stress: ImageVector? = null

public val MelvovanIcons.HealthGoalsWellness.Stress: ImageVector
    get() {
        if (_stress != null) return _stress!!
        _stress = ImageVector.Builder(
            name = "Melvovan.HealthGoalsWellness.Stress",
            defaultWidth = 48f.dp,
            defaultHeight = 48f.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Full ring about (24, 24) with inner radius 18.5 and outer 21.5, built like ColdFlu's
            // ring with the two circles in opposite turns, so its middle stays empty.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(42.5f, 24f)
                curveTo(42.5f, 13.7827f, 34.2173f, 5.5f, 24f, 5.5f)
                curveTo(13.7827f, 5.5f, 5.5f, 13.7827f, 5.5f, 24f)
                curveTo(5.5f, 34.2173f, 13.7827f, 42.5f, 24f, 42.5f)
                curveTo(34.2173f, 42.5f, 42.5f, 34.2173f, 42.5f, 24f)
                close()
                moveTo(45.5f, 24f)
                curveTo(45.5f, 35.8741f, 35.8741f, 45.5f, 24f, 45.5f)
                curveTo(12.1259f, 45.5f, 2.5f, 35.8741f, 2.5f, 24f)
                curveTo(2.5f, 12.1259f, 12.1259f, 2.5f, 24f, 2.5f)
                curveTo(35.8741f, 2.5f, 45.5f, 12.1259f, 45.5f, 24f)
                close()
            }
            // Two bent bands mirrored about x = 24 (14.7998 pairs with 33.2002). The left one
            // starts at a round end centred on (16, 16), through (14.7998, 15.0996) and (16.9004,
            // 14.7998), and bends down to a round end centred near (16.79, 22.0), through
            // (17.9443, 22.958) and (15.832, 23.1543).
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(14.7998f, 15.0996f)
                curveTo(15.2969f, 14.437f, 16.2377f, 14.3028f, 16.9004f, 14.7998f)
                curveTo(17.078f, 14.933f, 17.2805f, 15.0664f, 17.5811f, 15.2725f)
                curveTo(17.8563f, 15.4612f, 18.184f, 15.6919f, 18.5f, 15.958f)
                curveTo(19.099f, 16.4625f, 19.8798f, 17.2753f, 20.0615f, 18.4541f)
                curveTo(20.0804f, 18.5764f, 20.093f, 18.6997f, 20.0996f, 18.8232f)
                curveTo(20.1457f, 19.685f, 19.8351f, 20.3994f, 19.4453f, 21.0156f)
                curveTo(19.0776f, 21.5968f, 18.5377f, 22.2428f, 17.9443f, 22.958f)
                curveTo(17.4153f, 23.5954f, 16.4695f, 23.6832f, 15.832f, 23.1543f)
                curveTo(15.1947f, 22.6253f, 15.1068f, 21.6795f, 15.6357f, 21.042f)
                curveTo(16.2805f, 20.2648f, 16.6701f, 19.7915f, 16.9102f, 19.4121f)
                curveTo(17.0209f, 19.2371f, 17.0683f, 19.1292f, 17.0889f, 19.0674f)
                curveTo(17.1056f, 19.0169f, 17.1042f, 18.9964f, 17.1035f, 18.9844f)
                curveTo(17.1022f, 18.9597f, 17.1004f, 18.9351f, 17.0967f, 18.9111f)
                curveTo(17.0837f, 18.8271f, 16.9976f, 18.6152f, 16.5674f, 18.2529f)
                curveTo(16.369f, 18.0858f, 16.1417f, 17.9223f, 15.8848f, 17.7461f)
                curveTo(15.6529f, 17.5871f, 15.3451f, 17.3843f, 15.0996f, 17.2002f)
                curveTo(14.437f, 16.7031f, 14.3028f, 15.7623f, 14.7998f, 15.0996f)
                close()
                moveTo(31.0996f, 14.7998f)
                curveTo(31.7623f, 14.3028f, 32.7031f, 14.437f, 33.2002f, 15.0996f)
                curveTo(33.6972f, 15.7623f, 33.563f, 16.7031f, 32.9004f, 17.2002f)
                curveTo(32.6549f, 17.3843f, 32.3471f, 17.5871f, 32.1152f, 17.7461f)
                curveTo(31.8583f, 17.9223f, 31.631f, 18.0858f, 31.4326f, 18.2529f)
                curveTo(31.0025f, 18.6152f, 30.9163f, 18.8271f, 30.9033f, 18.9111f)
                lineTo(30.9033f, 18.9131f)
                lineTo(30.8965f, 18.9844f)
                curveTo(30.8959f, 18.9964f, 30.8944f, 19.0171f, 30.9111f, 19.0674f)
                curveTo(30.9317f, 19.1293f, 30.9791f, 19.2371f, 31.0898f, 19.4121f)
                curveTo(31.3299f, 19.7915f, 31.7195f, 20.2648f, 32.3643f, 21.042f)
                curveTo(32.8931f, 21.6795f, 32.8052f, 22.6253f, 32.168f, 23.1543f)
                curveTo(31.5305f, 23.6831f, 30.5846f, 23.5953f, 30.0557f, 22.958f)
                curveTo(29.4624f, 22.2428f, 28.9224f, 21.5968f, 28.5547f, 21.0156f)
                curveTo(28.165f, 20.3995f, 27.8545f, 19.6858f, 27.9004f, 18.8242f)
                curveTo(27.907f, 18.7022f, 27.9193f, 18.578f, 27.9385f, 18.4541f)
                lineTo(27.9795f, 18.2373f)
                curveTo(28.2171f, 17.1748f, 28.9384f, 16.431f, 29.5f, 15.958f)
                curveTo(29.816f, 15.6919f, 30.1437f, 15.4612f, 30.4189f, 15.2725f)
                curveTo(30.7195f, 15.0664f, 30.922f, 14.933f, 31.0996f, 14.7998f)
                close()
            }
            // Arched outline symmetric about x = 24, with a hole. Its top is at (24, 25.5), its
            // sides reach out near x = 14.6 and 33.4, and its lower edge curves up to (24,
            // 34.2402) in the middle.
            path(
                fill = SolidColor(Color(0xFF181B1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(24f, 25.5f)
                curveTo(27.9179f, 25.5f, 31.3352f, 27.7406f, 32.8252f, 31.0205f)
                lineTo(32.9971f, 31.4014f)
                curveTo(33.1732f, 31.7964f, 33.3505f, 32.2275f, 33.4355f, 32.625f)
                curveTo(33.4996f, 32.9245f, 33.5364f, 33.3009f, 33.4453f, 33.71f)
                curveTo(33.3497f, 34.139f, 33.1368f, 34.496f, 32.8633f, 34.7832f)
                curveTo(32.1615f, 35.52f, 31.2637f, 35.5468f, 30.6416f, 35.4697f)
                curveTo(30.0578f, 35.3973f, 29.3471f, 35.1858f, 28.6367f, 34.9795f)
                curveTo(27.2645f, 34.581f, 25.6102f, 34.2402f, 24f, 34.2402f)
                curveTo(22.3898f, 34.2402f, 20.7356f, 34.581f, 19.3633f, 34.9795f)
                curveTo(18.653f, 35.1858f, 17.9422f, 35.3973f, 17.3584f, 35.4697f)
                curveTo(16.7363f, 35.5468f, 15.8375f, 35.521f, 15.1357f, 34.7842f)
                lineTo(15.1367f, 34.7832f)
                curveTo(14.8632f, 34.496f, 14.6503f, 34.139f, 14.5547f, 33.71f)
                curveTo(14.4635f, 33.3009f, 14.5004f, 32.9246f, 14.5645f, 32.625f)
                curveTo(14.6778f, 32.0948f, 14.9546f, 31.5052f, 15.1748f, 31.0205f)
                curveTo(16.6649f, 27.7406f, 20.0821f, 25.5f, 24f, 25.5f)
                close()
                // Hole: its top is at (24, 28.5), 3 below the outer top. Its side tips are
                // (17.8994, 32.2744) and (30.0996, 32.2744), and its base curves through (24,
                // 31.2402), 3 above the outer base point (24, 34.2402).
                moveTo(24f, 28.5f)
                curveTo(21.2252f, 28.5f, 18.8959f, 30.0832f, 17.9062f, 32.2617f)
                curveTo(17.9043f, 32.2661f, 17.9014f, 32.2701f, 17.8994f, 32.2744f)
                curveTo(18.085f, 32.2224f, 18.2923f, 32.1666f, 18.5264f, 32.0986f)
                curveTo(20.0482f, 31.6567f, 22.0026f, 31.2402f, 24f, 31.2402f)
                curveTo(25.9972f, 31.2402f, 27.9509f, 31.6568f, 29.4727f, 32.0986f)
                curveTo(29.7064f, 32.1665f, 29.9143f, 32.2224f, 30.0996f, 32.2744f)
                lineTo(30.0938f, 32.2617f)
                curveTo(29.1042f, 30.0833f, 26.7748f, 28.5f, 24f, 28.5f)
                close()
            }
        }.build()
        return _stress!!
    }

/**
 * Lists all fourteen icons as (label, vector) pairs in the order they are declared above. Each
 * label is typed out to match the property name, so renaming or adding an icon means editing this
 * list as well. The getter calls listOf on every access and builds a new list each time, but each
 * vector in it is the cached instance. The first access builds any icon not yet built, so reading
 * this list once builds all fourteen.
 */
val MelvovanIcons.HealthGoalsWellness.allIcons: List<Pair<String, ImageVector>>
    get() = listOf(
        "Adaptogens" to Adaptogens,
        "Ayurveda" to Ayurveda,
        "BloodSugarBalance" to BloodSugarBalance,
        "ColdFlu" to ColdFlu,
        "Conditions" to Conditions,
        "DetoxCleanse" to DetoxCleanse,
        "Focus" to Focus,
        "ImmuneSupport" to ImmuneSupport,
        "MoodBalanceAnxiety" to MoodBalanceAnxiety,
        "PainRelief" to PainRelief,
        "ProfessionalWellness" to ProfessionalWellness,
        "SeasonalAllergies" to SeasonalAllergies,
        "Sleep" to Sleep,
        "Stress" to Stress,
    )
