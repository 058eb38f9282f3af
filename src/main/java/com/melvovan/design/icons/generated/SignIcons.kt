/*
 * Builds eight 48 by 48 vector icons on first use and returns the same instance on every later
 * read, each exposed as an extension property on MelvovanIcons.Sign. Every getter follows one
 * pattern: it checks its private nullable backing field, and if that is empty it runs
 * ImageVector.Builder with a 48-unit viewport, adds one or more filled paths, builds, stores the
 * result in the field and returns it. Most icons share a ring made from two circles wound in
 * opposite directions, with a glyph path layered inside it; Warning swaps the ring for a rounded
 * triangle outline. allIcons gathers all eight under display names, and reading it fills every
 * cache.
 */
package com.melvovan.design.icons.generated

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.melvovan.design.icons.MelvovanIcons

/**
 * Backing cache for Cancel. It stays null until the getter first runs, then holds the built vector
 * for the rest of the process, so the path commands below run once per field rather than on every
 * read.
 */
private var _cancel: ImageVector? = null

/**
 * Lazily builds the Cancel vector: a circular ring with an X centred in it, both filled with the
 * same solid colour.
 */
val MelvovanIcons.Sign.Cancel: ImageVector
    get() {
        // Fast path: after the first call every read returns the stored instance, so callers
        // comparing icons by reference get the same object each time.
        if (_cancel != null) {
            return _cancel!!
        }
        // The viewport matches the default size, so one path unit maps to one dp at 48 dp; drawn
        // larger or smaller, every coordinate below scales by the same factor.
        _cancel =
            ImageVector.Builder(
                name = "Melvovan.Sign.Cancel",
                defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp,
                viewportWidth = 48.0f,
                viewportHeight = 48.0f
            ).apply {
                // Ring path. Two closed circles centred on (24, 24) share one path with NonZero
                // fill. Because they wind in opposite directions, the inner disc ends up with
                // winding zero and stays empty, leaving a band 3 units wide between radius 18.5
                // and radius 21.5.
                path(
                    fill = SolidColor(Color(0xFF181B1F)),
                    pathFillType = PathFillType.NonZero
                ) {
                    // Inner circle, radius 42.5 - 24 = 18.5, traced right, top, left, bottom,
                    // which is counter-clockwise on screen. Each quarter is a cubic Bezier whose
                    // control points sit 18.5 × 0.5523 ≈ 10.2173 from the axis, hence 24 - 10.2173
                    // = 13.7827 and 24 + 10.2173 = 34.2173.
                    moveTo(42.5f, 24.0f)
                    curveTo(42.5f, 13.7827f, 34.2172f, 5.5f, 24.0f, 5.5f)
                    curveTo(13.7827f, 5.5f, 5.5f, 13.7827f, 5.5f, 24.0f)
                    curveTo(5.5f, 34.2172f, 13.7827f, 42.5f, 24.0f, 42.5f)
                    curveTo(34.2172f, 42.5f, 42.5f, 34.2172f, 42.5f, 24.0f)
                    close()
                    // Outer circle, radius 21.5, traced right, bottom, left, top, so its winding
                    // is opposite to the inner one; tracing it in the inner circle's order would
                    // make NonZero fill the whole disc solid. Control offsets are 21.5 × 0.5523 ≈
                    // 11.874, giving 35.874 and 12.1259.
                    moveTo(45.5f, 24.0f)
                    curveTo(45.5f, 35.874f, 35.874f, 45.5f, 24.0f, 45.5f)
                    curveTo(12.1259f, 45.5f, 2.5f, 35.874f, 2.5f, 24.0f)
                    curveTo(2.5f, 12.1259f, 12.1259f, 2.5f, 24.0f, 2.5f)
                    curveTo(35.874f, 2.5f, 45.5f, 12.1259f, 45.5f, 24.0f)
                    close()
                }
                // X glyph as a single closed outline: four arms 3 units wide meeting at the
                // centre, each tip capped by two quarter curves of radius 1.5.
                path(
                    fill = SolidColor(Color(0xFF181B1F)),
                    pathFillType = PathFillType.NonZero
                ) {
                    // Starts on the upper-right arm; the next two curves round its tip about (30,
                    // 18).
                    moveTo(28.9395f, 16.9395f)
                    curveTo(29.5252f, 16.3537f, 30.4747f, 16.3537f, 31.0605f, 16.9395f)
                    curveTo(31.6463f, 17.5252f, 31.6463f, 18.4747f, 31.0605f, 19.0605f)
                    // Inner corner where the upper-right and lower-right arms meet. A 3-unit arm
                    // at 45 degrees has edges 1.5 × √2 ≈ 2.12 from its centre line, so the corner
                    // lies near 24 + 2.12 = 26.12. The corners at (24, 26.1211), (21.8789, 24) and
                    // (24, 21.8789) use the same offset.
                    lineTo(26.1201f, 24.0f)
                    lineTo(31.0596f, 28.9395f)
                    curveTo(31.6452f, 29.5252f, 31.6452f, 30.4748f, 31.0596f, 31.0605f)
                    curveTo(30.4738f, 31.6462f, 29.5242f, 31.6462f, 28.9385f, 31.0605f)
                    lineTo(24.0f, 26.1211f)
                    lineTo(19.0615f, 31.0605f)
                    curveTo(18.4758f, 31.6462f, 17.5262f, 31.6462f, 16.9404f, 31.0605f)
                    curveTo(16.3549f, 30.4748f, 16.3548f, 29.5252f, 16.9404f, 28.9395f)
                    lineTo(21.8789f, 24.0f)
                    lineTo(16.9395f, 19.0605f)
                    curveTo(16.3537f, 18.4747f, 16.3537f, 17.5252f, 16.9395f, 16.9395f)
                    curveTo(17.5253f, 16.3537f, 18.4748f, 16.3537f, 19.0605f, 16.9395f)
                    lineTo(24.0f, 21.8789f)
                    // Returns to the starting point, so close() adds no visible segment.
                    lineTo(28.9395f, 16.9395f)
                    close()
                }
            }.build()
        // Non-null here because the field was assigned just above.
        return _cancel!!
    }

/**
 * Backing cache for Error, filled on first access and reused after that, with the same lifecycle
 * as the Cancel field.
 */
private var _error: ImageVector? = null

/**
 * Lazily builds the Error vector as three separate filled paths: the shared ring, a vertical bar
 * in the upper half and a round dot below it.
 */
val MelvovanIcons.Sign.Error: ImageVector
    get() {
        if (_error != null) {
            return _error!!
        }
        _error =
            ImageVector.Builder(
                name = "Melvovan.Sign.Error",
                defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp,
                viewportWidth = 48.0f,
                viewportHeight = 48.0f
            ).apply {
                // Same ring as in Cancel; only the fourth-decimal rounding of the control points
                // differs (34.2173 and 35.8741 here).
                path(
                    fill = SolidColor(Color(0xFF181B1F)),
                    pathFillType = PathFillType.NonZero
                ) {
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
                // Vertical bar from x 22.5 to 25.5, so 3 units wide like the ring. Its straight
                // sides run from y 16 to 25, and each end is a semicircle of radius 1.5 built from
                // two curves with control offset 1.5 × 0.5523 ≈ 0.8284. Overall the bar spans y
                // 14.5 to 26.5.
                path(
                    fill = SolidColor(Color(0xFF181B1F)),
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(22.5f, 25.0f)
                    verticalLineTo(16.0f)
                    curveTo(22.5f, 15.1716f, 23.1716f, 14.5f, 24.0f, 14.5f)
                    curveTo(24.8284f, 14.5f, 25.5f, 15.1716f, 25.5f, 16.0f)
                    verticalLineTo(25.0f)
                    curveTo(25.5f, 25.8284f, 24.8284f, 26.5f, 24.0f, 26.5f)
                    curveTo(23.1716f, 26.5f, 22.5f, 25.8284f, 22.5f, 25.0f)
                    close()
                }
                // Dot of radius about 1.8, from x 22.2002 to 25.7998, centred near (24, 31.99).
                // The short vertical runs between y 31.9766 and 31.9962 make it about 0.02 units
                // taller than wide.
                path(
                    fill = SolidColor(Color(0xFF181B1F)),
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(22.2002f, 31.9962f)
                    verticalLineTo(31.9766f)
                    curveTo(22.2002f, 30.9825f, 23.0059f, 30.1768f, 24.0f, 30.1768f)
                    curveTo(24.9941f, 30.1768f, 25.7998f, 30.9825f, 25.7998f, 31.9766f)
                    verticalLineTo(31.9962f)
                    curveTo(25.7998f, 32.9903f, 24.9941f, 33.7969f, 24.0f, 33.7969f)
                    curveTo(23.0059f, 33.7969f, 22.2002f, 32.9903f, 22.2002f, 31.9962f)
                    close()
                }
            }.build()
        // Non-null because it was assigned just above.
        return _error!!
    }

/**
 * Backing cache for Help, built once on first read.
 */
private var _help: ImageVector? = null

/**
 * Lazily builds the Help vector: the ring, a question-mark hook and a dot underneath.
 */
val MelvovanIcons.Sign.Help: ImageVector
    get() {
        if (_help != null) {
            return _help!!
        }
        _help =
            ImageVector.Builder(
                name = "Melvovan.Sign.Help",
                defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp,
                viewportWidth = 48.0f,
                viewportHeight = 48.0f
            ).apply {
                // Same ring as in Error and Info.
                path(
                    fill = SolidColor(Color(0xFF181B1F)),
                    pathFillType = PathFillType.NonZero
                ) {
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
                // Question-mark hook as one closed contour, 3 units wide. From the stem's
                // lower-left point (22.5, 27) it runs up the inner edge to the bowl, over the
                // bowl's inner arc (radius 3.5 around (24, 19)) and round a cap at the hook's left
                // end. It then returns over the outer arc (radius 6.5, from x 17.5 to 30.5), down
                // the stem's outer edge and round its base.
                path(
                    fill = SolidColor(Color(0xFF181B1F)),
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(22.5f, 27.0f)
                    curveTo(22.5f, 25.7061f, 23.0734f, 24.6436f, 23.7451f, 23.835f)
                    curveTo(24.4111f, 23.0333f, 25.2499f, 22.3869f, 25.9756f, 21.8896f)
                    curveTo(26.8993f, 21.2563f, 27.5f, 20.1982f, 27.5f, 19.0f)
                    curveTo(27.5f, 17.067f, 25.933f, 15.5f, 24.0f, 15.5f)
                    curveTo(22.067f, 15.5f, 20.5f, 17.067f, 20.5f, 19.0f)
                    // Left tip cap: a half circle of radius 1.5 centred on (19, 19) that joins the
                    // inner arc at x 20.5 to the outer arc at x 17.5.
                    curveTo(20.5f, 19.8284f, 19.8284f, 20.5f, 19.0f, 20.5f)
                    curveTo(18.1716f, 20.5f, 17.5f, 19.8284f, 17.5f, 19.0f)
                    curveTo(17.5f, 15.4101f, 20.4102f, 12.5f, 24.0f, 12.5f)
                    curveTo(27.5898f, 12.5f, 30.5f, 15.4101f, 30.5f, 19.0f)
                    curveTo(30.5f, 21.2291f, 29.3766f, 23.1955f, 27.6719f, 24.3643f)
                    curveTo(27.0308f, 24.8035f, 26.4567f, 25.2656f, 26.0527f, 25.752f)
                    curveTo(25.6545f, 26.2313f, 25.5f, 26.6372f, 25.5f, 27.0f)
                    // Base cap: a half circle of radius 1.5 centred on (24, 27) that ends the stem
                    // at y 28.5 and returns to the start point.
                    curveTo(25.5f, 27.8284f, 24.8284f, 28.5f, 24.0f, 28.5f)
                    curveTo(23.1716f, 28.5f, 22.5f, 27.8284f, 22.5f, 27.0f)
                    close()
                }
                // Dot under the hook, radius about 1.8, around (24.01, 34). Its two horizontal
                // runs of 0.0176 units make it slightly wider than tall, the sideways counterpart
                // of the dots in Error and Info.
                path(
                    fill = SolidColor(Color(0xFF181B1F)),
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(24.0178f, 32.2002f)
                    curveTo(25.0119f, 32.2002f, 25.8176f, 33.0059f, 25.8176f, 34.0f)
                    curveTo(25.8176f, 34.9941f, 25.0119f, 35.7998f, 24.0178f, 35.7998f)
                    horizontalLineTo(24.0002f)
                    curveTo(23.0061f, 35.7998f, 22.2004f, 34.9941f, 22.2004f, 34.0f)
                    curveTo(22.2004f, 33.0059f, 23.0061f, 32.2002f, 24.0002f, 32.2002f)
                    horizontalLineTo(24.0178f)
                    close()
                }
            }.build()
        return _help!!
    }

/**
 * Backing cache for Info, built on first read and reused after that.
 */
private var _info: ImageVector? = null

/**
 * Lazily builds the Info vector: the Error glyph turned upside down, with the dot at the top and
 * the bar below.
 */
val MelvovanIcons.Sign.Info: ImageVector
    get() {
        if (_info != null) {
            return _info!!
        }
        _info =
            ImageVector.Builder(
                name = "Melvovan.Sign.Info",
                defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp,
                viewportWidth = 48.0f,
                viewportHeight = 48.0f
            ).apply {
                path(
                    fill = SolidColor(Color(0xFF181B1F)),
                    pathFillType = PathFillType.NonZero
                ) {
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
                // Bar with the same 3 by 12 outline as in Error, moved down 7 units: its straight
                // sides span y 23 to 32, and its rounded ends reach y 21.5 and 33.5.
                path(
                    fill = SolidColor(Color(0xFF181B1F)),
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(22.5f, 32.0f)
                    verticalLineTo(23.0f)
                    curveTo(22.5f, 22.1716f, 23.1716f, 21.5f, 24.0f, 21.5f)
                    curveTo(24.8284f, 21.5f, 25.5f, 22.1716f, 25.5f, 23.0f)
                    verticalLineTo(32.0f)
                    curveTo(25.5f, 32.8284f, 24.8284f, 33.5f, 24.0f, 33.5f)
                    curveTo(23.1716f, 33.5f, 22.5f, 32.8284f, 22.5f, 32.0f)
                    close()
                }
                // Same dot as in Error, moved up to centre near (24, 16.01) so it sits above the
                // bar.
                path(
                    fill = SolidColor(Color(0xFF181B1F)),
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(22.2002f, 16.0229f)
                    verticalLineTo(16.0034f)
                    curveTo(22.2002f, 15.0093f, 23.0059f, 14.2036f, 24.0f, 14.2036f)
                    curveTo(24.9941f, 14.2036f, 25.7998f, 15.0093f, 25.7998f, 16.0034f)
                    verticalLineTo(16.0229f)
                    curveTo(25.7998f, 17.0171f, 24.9941f, 17.8237f, 24.0f, 17.8237f)
                    curveTo(23.0059f, 17.8237f, 22.2002f, 17.0171f, 22.2002f, 16.0229f)
                    close()
                }
            }.build()
        return _info!!
    }

/**
 * Backing cache for MinusCircle, built once and kept.
 */
private var _minusCircle: ImageVector? = null

/**
 * Lazily builds the MinusCircle vector: the ring with a horizontal bar across its middle.
 */
val MelvovanIcons.Sign.MinusCircle: ImageVector
    get() {
        if (_minusCircle != null) {
            return _minusCircle!!
        }
        _minusCircle =
            ImageVector.Builder(
                name = "Melvovan.Sign.MinusCircle",
                defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp,
                viewportWidth = 48.0f,
                viewportHeight = 48.0f
            ).apply {
                // Ring drawn like the others but shifted down by 0.0001 units (centre y 24.0001),
                // with a few control points rounded differently.
                path(
                    fill = SolidColor(Color(0xFF181B1F)),
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(42.5f, 24.0001f)
                    curveTo(42.5f, 13.7828f, 34.2171f, 5.50012f, 24.0f, 5.50012f)
                    curveTo(13.7828f, 5.50012f, 5.50004f, 13.7828f, 5.5f, 24.0001f)
                    curveTo(5.5f, 34.2173f, 13.7827f, 42.5001f, 24.0f, 42.5001f)
                    curveTo(34.2172f, 42.5001f, 42.5f, 34.2173f, 42.5f, 24.0001f)
                    close()
                    moveTo(45.5f, 24.0001f)
                    curveTo(45.5f, 35.8741f, 35.874f, 45.5001f, 24.0f, 45.5001f)
                    curveTo(12.1259f, 45.5001f, 2.5f, 35.8741f, 2.5f, 24.0001f)
                    curveTo(2.50004f, 12.126f, 12.1259f, 2.50012f, 24.0f, 2.50012f)
                    curveTo(35.874f, 2.50012f, 45.5f, 12.126f, 45.5f, 24.0001f)
                    close()
                }
                // Horizontal bar with straight edges from x 16 to 32 and a height of 3 units (y
                // 22.5002 to 25.5002). Its half-circle ends have radius 1.5, so the bar spans x
                // 14.5 to 33.5, centred on the ring.
                path(
                    fill = SolidColor(Color(0xFF181B1F)),
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(32.0f, 22.5002f)
                    curveTo(32.8284f, 22.5002f, 33.5f, 23.1718f, 33.5f, 24.0002f)
                    curveTo(33.5f, 24.8286f, 32.8284f, 25.5002f, 32.0f, 25.5002f)
                    horizontalLineTo(16.0f)
                    curveTo(15.1716f, 25.5002f, 14.5f, 24.8286f, 14.5f, 24.0002f)
                    curveTo(14.5f, 23.1718f, 15.1716f, 22.5002f, 16.0f, 22.5002f)
                    horizontalLineTo(32.0f)
                    close()
                }
            }.build()
        return _minusCircle!!
    }

/**
 * Backing cache for PlusCircle, built once and kept.
 */
private var _plusCircle: ImageVector? = null

/**
 * Lazily builds the PlusCircle vector: the ring with a plus sign inside it.
 */
val MelvovanIcons.Sign.PlusCircle: ImageVector
    get() {
        if (_plusCircle != null) {
            return _plusCircle!!
        }
        _plusCircle =
            ImageVector.Builder(
                name = "Melvovan.Sign.PlusCircle",
                defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp,
                viewportWidth = 48.0f,
                viewportHeight = 48.0f
            ).apply {
                path(
                    fill = SolidColor(Color(0xFF181B1F)),
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(42.5f, 24.0f)
                    curveTo(42.5f, 13.7827f, 34.2172f, 5.5f, 24.0f, 5.5f)
                    curveTo(13.7827f, 5.5f, 5.5f, 13.7827f, 5.5f, 24.0f)
                    curveTo(5.5f, 34.2172f, 13.7827f, 42.5f, 24.0f, 42.5f)
                    curveTo(34.2172f, 42.5f, 42.5f, 34.2172f, 42.5f, 24.0f)
                    close()
                    moveTo(45.5f, 24.0f)
                    curveTo(45.5f, 35.874f, 35.874f, 45.5f, 24.0f, 45.5f)
                    curveTo(12.1259f, 45.5f, 2.5f, 35.874f, 2.5f, 24.0f)
                    curveTo(2.5f, 12.1259f, 12.1259f, 2.5f, 24.0f, 2.5f)
                    curveTo(35.874f, 2.5f, 45.5f, 12.1259f, 45.5f, 24.0f)
                    close()
                }
                // Plus sign traced as one outline rather than two bars. Each arm is 3 units wide
                // (22.5 to 25.5) and ends in a half circle of radius 1.5, so the sign reaches 14.5
                // and 33.5 on both axes. The inner corners at (22.5, 25.5), (22.5, 22.5), (25.5,
                // 22.5) and (25.5, 25.5) are where the arms meet.
                path(
                    fill = SolidColor(Color(0xFF181B1F)),
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(22.5f, 32.0f)
                    verticalLineTo(25.5f)
                    horizontalLineTo(16.0f)
                    curveTo(15.1716f, 25.5f, 14.5f, 24.8284f, 14.5f, 24.0f)
                    curveTo(14.5f, 23.1716f, 15.1716f, 22.5f, 16.0f, 22.5f)
                    horizontalLineTo(22.5f)
                    verticalLineTo(16.0f)
                    curveTo(22.5f, 15.1716f, 23.1716f, 14.5f, 24.0f, 14.5f)
                    curveTo(24.8284f, 14.5f, 25.5f, 15.1716f, 25.5f, 16.0f)
                    verticalLineTo(22.5f)
                    horizontalLineTo(32.0f)
                    curveTo(32.8284f, 22.5f, 33.5f, 23.1716f, 33.5f, 24.0f)
                    curveTo(33.5f, 24.8284f, 32.8284f, 25.5f, 32.0f, 25.5f)
                    horizontalLineTo(25.5f)
                    verticalLineTo(32.0f)
                    curveTo(25.5f, 32.8284f, 24.8284f, 33.5f, 24.0f, 33.5f)
                    curveTo(23.1716f, 33.5f, 22.5f, 32.8284f, 22.5f, 32.0f)
                    close()
                }
            }.build()
        return _plusCircle!!
    }

/**
 * Backing cache for Success, built once and kept.
 */
private var _success: ImageVector? = null

/**
 * Lazily builds the Success vector: the ring with a check mark inside.
 */
val MelvovanIcons.Sign.Success: ImageVector
    get() {
        if (_success != null) {
            return _success!!
        }
        _success =
            ImageVector.Builder(
                name = "Melvovan.Sign.Success",
                defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp,
                viewportWidth = 48.0f,
                viewportHeight = 48.0f
            ).apply {
                path(
                    fill = SolidColor(Color(0xFF181B1F)),
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(42.5f, 24.0f)
                    curveTo(42.5f, 13.7827f, 34.2172f, 5.5f, 24.0f, 5.5f)
                    curveTo(13.7827f, 5.5f, 5.5f, 13.7827f, 5.5f, 24.0f)
                    curveTo(5.5f, 34.2172f, 13.7827f, 42.5f, 24.0f, 42.5f)
                    curveTo(34.2172f, 42.5f, 42.5f, 34.2172f, 42.5f, 24.0f)
                    close()
                    moveTo(45.5f, 24.0f)
                    curveTo(45.5f, 35.874f, 35.874f, 45.5f, 24.0f, 45.5f)
                    curveTo(12.1259f, 45.5f, 2.5f, 35.874f, 2.5f, 24.0f)
                    curveTo(2.5f, 12.1259f, 12.1259f, 2.5f, 24.0f, 2.5f)
                    curveTo(35.874f, 2.5f, 45.5f, 12.1259f, 45.5f, 24.0f)
                    close()
                }
                // Check mark outline, 3 units wide. It starts near the long stroke's upper-right
                // tip (about (32, 18)), rounds that tip and runs down the outer edge to the bottom
                // vertex near (21, 31.5). It then climbs the short stroke's outer edge to its
                // rounded tip near (16, 25) and returns along the inner edges through the corner
                // at (20.9521, 27.8311).
                path(
                    fill = SolidColor(Color(0xFF181B1F)),
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(30.8945f, 16.9863f)
                    curveTo(31.4543f, 16.3758f, 32.4031f, 16.3348f, 33.0137f, 16.8945f)
                    curveTo(33.6242f, 17.4543f, 33.6652f, 18.4031f, 33.1055f, 19.0137f)
                    // Long stroke's outer edge. From (33.1055, 19.0137) to (22.1055, 31.0137) it
                    // drops 12 units while moving 11 left, so it is slightly steeper than the 45
                    // degree short stroke.
                    lineTo(22.1055f, 31.0137f)
                    curveTo(21.829f, 31.3152f, 21.4412f, 31.4911f, 21.0322f, 31.5f)
                    curveTo(20.6233f, 31.5088f, 20.2287f, 31.3498f, 19.9395f, 31.0605f)
                    lineTo(14.9395f, 26.0605f)
                    curveTo(14.3537f, 25.4748f, 14.3537f, 24.5252f, 14.9395f, 23.9395f)
                    curveTo(15.5252f, 23.3537f, 16.4748f, 23.3537f, 17.0605f, 23.9395f)
                    // Inner corner of the check, where the short stroke's inner edge meets the
                    // long stroke's inner edge; the last line then runs back to the start.
                    lineTo(20.9521f, 27.8311f)
                    lineTo(30.8945f, 16.9863f)
                    close()
                }
            }.build()
        return _success!!
    }

/**
 * Backing cache for Warning, built once and kept.
 */
private var _warning: ImageVector? = null

/**
 * Lazily builds the Warning vector: a rounded triangle outline in place of the ring, with a bar
 * and a dot inside it.
 */
val MelvovanIcons.Sign.Warning: ImageVector
    get() {
        if (_warning != null) {
            return _warning!!
        }
        _warning =
            ImageVector.Builder(
                name = "Melvovan.Sign.Warning",
                defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp,
                viewportWidth = 48.0f,
                viewportHeight = 48.0f
            ).apply {
                // Triangle outline as two closed contours in one NonZero path, built like the ring
                // in the other icons. The outer contour starts at the apex (24, 4.5) and goes
                // right, clockwise on screen; the inner one starts at (24, 7.5) and goes left,
                // counter-clockwise, so the area inside it has winding zero and stays empty. The
                // band is 3 units thick at the apex (4.5 to 7.5) and along the base (40.5 to
                // 43.5).
                path(
                    fill = SolidColor(Color(0xFF181B1F)),
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(24.0f, 4.5f)
                    curveTo(26.3691f, 4.5f, 28.1656f, 5.89301f, 29.8223f, 7.93066f)
                    curveTo(31.4684f, 9.95539f, 33.2401f, 12.9492f, 35.4893f, 16.7412f)
                    lineTo(39.3389f, 23.2314f)
                    curveTo(41.6814f, 27.1808f, 43.5297f, 30.2897f, 44.5527f, 32.79f)
                    curveTo(45.5798f, 35.3006f, 45.9501f, 37.6127f, 44.752f, 39.7275f)
                    curveTo(43.5526f, 41.8443f, 41.3798f, 42.7087f, 38.7021f, 43.1074f)
                    curveTo(36.0367f, 43.5043f, 32.429f, 43.5f, 27.8496f, 43.5f)
                    // Flat part of the outer base, from x 27.8496 back to 20.1504; the curves on
                    // either side round the bottom corners.
                    horizontalLineTo(20.1504f)
                    curveTo(15.571f, 43.5f, 11.9633f, 43.5043f, 9.29785f, 43.1074f)
                    curveTo(6.62018f, 42.7087f, 4.4474f, 41.8442f, 3.24805f, 39.7275f)
                    curveTo(2.04991f, 37.6127f, 2.42015f, 35.3006f, 3.44727f, 32.79f)
                    curveTo(4.47028f, 30.2897f, 6.31857f, 27.1808f, 8.66113f, 23.2314f)
                    lineTo(12.5107f, 16.7412f)
                    curveTo(14.7599f, 12.9492f, 16.5316f, 9.95539f, 18.1777f, 7.93066f)
                    curveTo(19.8344f, 5.89301f, 21.6309f, 4.5f, 24.0f, 4.5f)
                    close()
                    // Inner contour. Tracing it in the same direction as the outer one would fill
                    // the triangle solid.
                    moveTo(24.0f, 7.5f)
                    curveTo(22.9953f, 7.5f, 21.9676f, 8.02535f, 20.5059f, 9.82324f)
                    curveTo(19.0336f, 11.634f, 17.3915f, 14.3926f, 15.0908f, 18.2715f)
                    lineTo(11.2412f, 24.7627f)
                    curveTo(8.84718f, 28.7988f, 7.14334f, 31.6803f, 6.22461f, 33.9258f)
                    curveTo(5.31028f, 36.1605f, 5.34951f, 37.3511f, 5.85742f, 38.248f)
                    curveTo(6.36448f, 39.1431f, 7.36035f, 39.7854f, 9.73926f, 40.1396f)
                    curveTo(12.1309f, 40.4958f, 15.469f, 40.5f, 20.1504f, 40.5f)
                    // Flat part of the inner base, over the same x span as the outer base but 3
                    // units higher, at y 40.5.
                    horizontalLineTo(27.8496f)
                    curveTo(32.5309f, 40.5f, 35.8692f, 40.4958f, 38.2607f, 40.1396f)
                    curveTo(40.6396f, 39.7854f, 41.6345f, 39.1431f, 42.1416f, 38.248f)
                    curveTo(42.6495f, 37.3511f, 42.6897f, 36.1605f, 41.7754f, 33.9258f)
                    curveTo(40.8567f, 31.6803f, 39.1528f, 28.7989f, 36.7588f, 24.7627f)
                    lineTo(32.9082f, 18.2715f)
                    curveTo(30.6076f, 14.3928f, 28.9663f, 11.634f, 27.4941f, 9.82324f)
                    curveTo(26.0324f, 8.02535f, 25.0047f, 7.5f, 24.0f, 7.5f)
                    close()
                }
                // Bar with the same 3 by 12 outline as in Error. Its straight sides run from y 18
                // to 27, so it spans y 16.5 to 28.5 inside the triangle.
                path(
                    fill = SolidColor(Color(0xFF181B1F)),
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(22.5f, 27.0f)
                    verticalLineTo(18.0f)
                    curveTo(22.5f, 17.1716f, 23.1716f, 16.5f, 24.0f, 16.5f)
                    curveTo(24.8284f, 16.5f, 25.5f, 17.1716f, 25.5f, 18.0f)
                    verticalLineTo(27.0f)
                    curveTo(25.5f, 27.8284f, 24.8284f, 28.5f, 24.0f, 28.5f)
                    curveTo(23.1716f, 28.5f, 22.5f, 27.8284f, 22.5f, 27.0f)
                    close()
                }
                // Dot like the one in Error, centred near (24, 33.99) below the bar.
                path(
                    fill = SolidColor(Color(0xFF181B1F)),
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(22.2002f, 34.0039f)
                    verticalLineTo(33.9844f)
                    curveTo(22.2002f, 32.9903f, 23.0059f, 32.1846f, 24.0f, 32.1846f)
                    curveTo(24.9941f, 32.1846f, 25.7998f, 32.9903f, 25.7998f, 33.9844f)
                    verticalLineTo(34.0039f)
                    curveTo(25.7998f, 34.998f, 24.9941f, 35.8047f, 24.0f, 35.8047f)
                    curveTo(23.0059f, 35.8047f, 22.2002f, 34.998f, 22.2002f, 34.0039f)
                    close()
                }
            }.build()
        // Non-null because it was assigned just above.
        return _warning!!
    }

/**
 * Returns all eight icons paired with display names, in the order they are declared above. Each
 * read makes a new list, but the list holds the cached instances, so the first read builds every
 * icon not built yet. The names are literal strings, not taken from the property names, so a new
 * icon appears here only if its pair is added by hand.
 */
val MelvovanIcons.Sign.allIcons: List<Pair<String, ImageVector>>
    get() = listOf(
        "Cancel" to Cancel,
        "Error" to Error,
        "Help" to Help,
        "Info" to Info,
        "MinusCircle" to MinusCircle,
        "PlusCircle" to PlusCircle,
        "Success" to Success,
        "Warning" to Warning,
    )
