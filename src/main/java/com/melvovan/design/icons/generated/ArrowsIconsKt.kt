/*
 * Builds the icons of the Arrows group as Compose ImageVectors and exposes each one as an
 * extension property on MelvovanIcons.Arrows. Each getter works the same way. If its private
 * top-level variable already holds a vector, it returns that vector. Otherwise it parses SVG path
 * strings into nodes, adds them as solid filled paths to a 48 by 48 builder, stores the built
 * vector in the variable and returns it. Lines are drawn as filled outlines, not strokes, so the
 * 3-unit thickness is part of the path data. allIcons reads every getter, so a single read of it
 * builds and caches all ten vectors.
 */
package com.melvovan.design.icons.generated

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp

import com.melvovan.design.icons.MelvovanIcons

// ───── Arrows ─────
private var _arrowDown: ImageVector? = null
/**
 * Draws a vertical shaft with two diagonal wings that meet near its bottom end. There is no
 * autoMirror, so right-to-left layouts draw it unchanged.
 */
val MelvovanIcons.Arrows.ArrowDown: ImageVector get() {
    // Later reads, including those during recomposition, get the same cached object and skip
    // parsing. Nothing resets the variable, so once built the vector stays for the rest of the
    // process.
    if (_arrowDown != null) return _arrowDown!!
    // defaultWidth and viewportWidth are both 48, so at the default size one viewport unit is one
    // dp. Sizing the icon to 24.dp halves every coordinate below.
    _arrowDown = ImageVector.Builder(
        name = "Melvovan.Arrows.ArrowDown",
        defaultWidth = 48.dp,
        defaultHeight = 48.dp,
        viewportWidth = 48f,
        viewportHeight = 48f
    ).apply {
        // The shaft runs from y 8.5 to 39.5 and spans x 22.5 to 25.5, so it is 3 units wide. Its
        // ends are half circles of radius 1.5. They are drawn as cubics whose control offset,
        // 0.8284, is 1.5 times the common 0.5523 circle constant.
        addPath(
            pathData = PathParser().parsePathString("M22.5 38V10C22.5 9.17157 23.1716 8.5 24 8.5C24.8284 8.5 25.5 9.17157 25.5 10V38C25.5 38.8284 24.8284 39.5 24 39.5C23.1716 39.5 22.5 38.8284 22.5 38Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
        // This is the right wing, a 3-unit bar from about (36, 26) down and left to the tip near
        // (24, 38). Its ends step by 1.0605, which is 1.5 divided by √2, and that gives round caps
        // on a 45 degree bar.
        addPath(
            pathData = PathParser().parsePathString("M34.9395 24.9395C35.5252 24.3537 36.4748 24.3537 37.0606 24.9395C37.6463 25.5252 37.6463 26.4748 37.0606 27.0605L25.0606 39.0605C24.4748 39.6463 23.5252 39.6463 22.9395 39.0605C22.3537 38.4748 22.3537 37.5252 22.9395 36.9395L34.9395 24.9395Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
        // The left wing mirrors the previous path about x = 24. Where the paths overlap, they
        // share the same opaque colour (alpha byte FF), so the overlaps look the same as a single
        // layer.
        addPath(
            pathData = PathParser().parsePathString("M10.9395 24.9395C11.5252 24.3537 12.4748 24.3537 13.0606 24.9395L25.0606 36.9395C25.6463 37.5252 25.6463 38.4748 25.0606 39.0605C24.4748 39.6463 23.5252 39.6463 22.9395 39.0605L10.9395 27.0605C10.3537 26.4748 10.3537 25.5252 10.9395 24.9395Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
    }.build()
    // The !! cannot fail here, because the assignment just above has stored a non-null built
    // vector.
    return _arrowDown!!
}

private var _arrowLeft: ImageVector? = null
/**
 * autoMirror = true, so in right-to-left layouts Compose flips this vector horizontally and the
 * arrow points right.
 */
val MelvovanIcons.Arrows.ArrowLeft: ImageVector get() {
    if (_arrowLeft != null) return _arrowLeft!!
    _arrowLeft = ImageVector.Builder(
        name = "Melvovan.Arrows.ArrowLeft",
        defaultWidth = 48.dp,
        defaultHeight = 48.dp,
        viewportWidth = 48f,
        viewportHeight = 48f,
        autoMirror = true
    ).apply {
        // A horizontal shaft from x 8.5 to 39.5 across y 22.5 to 25.5, using the same path string
        // as the ArrowRight shaft.
        addPath(
            pathData = PathParser().parsePathString("M38 22.5C38.8284 22.5 39.5 23.1716 39.5 24C39.5 24.8284 38.8284 25.5 38 25.5H10C9.17157 25.5 8.5 24.8284 8.5 24C8.5 23.1716 9.17157 22.5 10 22.5H38Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
        // The lower wing runs from the tip near (10, 24) down and right to about (22, 36). The
        // next path is the matching upper wing.
        addPath(
            pathData = PathParser().parsePathString("M8.93945 22.9395C9.52524 22.3537 10.4748 22.3537 11.0605 22.9395L23.0605 34.9395C23.6463 35.5252 23.6463 36.4748 23.0605 37.0606C22.4748 37.6463 21.5252 37.6463 20.9395 37.0606L8.93945 25.0606C8.35367 24.4748 8.35367 23.5252 8.93945 22.9395Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
        addPath(
            pathData = PathParser().parsePathString("M20.9395 10.9395C21.5252 10.3537 22.4748 10.3537 23.0605 10.9395C23.6463 11.5252 23.6463 12.4748 23.0605 13.0606L11.0605 25.0606C10.4748 25.6463 9.52524 25.6463 8.93945 25.0606C8.35367 24.4748 8.35367 23.5252 8.93945 22.9395L20.9395 10.9395Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
    }.build()
    return _arrowLeft!!
}

private var _arrowRight: ImageVector? = null
/**
 * Also sets autoMirror, so in right-to-left layouts it points left. ArrowLeft and ArrowRight
 * therefore swap their look together.
 */
val MelvovanIcons.Arrows.ArrowRight: ImageVector get() {
    if (_arrowRight != null) return _arrowRight!!
    _arrowRight = ImageVector.Builder(
        name = "Melvovan.Arrows.ArrowRight",
        defaultWidth = 48.dp,
        defaultHeight = 48.dp,
        viewportWidth = 48f,
        viewportHeight = 48f,
        autoMirror = true
    ).apply {
        addPath(
            pathData = PathParser().parsePathString("M38 22.5C38.8284 22.5 39.5 23.1716 39.5 24C39.5 24.8284 38.8284 25.5 38 25.5H10C9.17157 25.5 8.5 24.8284 8.5 24C8.5 23.1716 9.17157 22.5 10 22.5H38Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
        // The lower wing runs from near (38, 24) down and left to about (26, 36). It meets the
        // right end of the shaft.
        addPath(
            pathData = PathParser().parsePathString("M36.9395 22.9395C37.5252 22.3537 38.4748 22.3537 39.0605 22.9395C39.6463 23.5252 39.6463 24.4748 39.0605 25.0606L27.0605 37.0606C26.4748 37.6463 25.5252 37.6463 24.9395 37.0606C24.3537 36.4748 24.3537 35.5252 24.9395 34.9395L36.9395 22.9395Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
        // The upper wing mirrors the previous path about y = 24.
        addPath(
            pathData = PathParser().parsePathString("M24.9395 10.9395C25.5252 10.3537 26.4748 10.3537 27.0605 10.9395L39.0605 22.9395C39.6463 23.5252 39.6463 24.4748 39.0605 25.0606C38.4748 25.6463 37.5252 25.6463 36.9395 25.0606L24.9395 13.0606C24.3537 12.4748 24.3537 11.5252 24.9395 10.9395Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
    }.build()
    return _arrowRight!!
}

private var _arrowUp: ImageVector? = null
/**
 * Uses the same shaft string as ArrowDown, with the wings meeting near the top end at about (24,
 * 10). It has no autoMirror.
 */
val MelvovanIcons.Arrows.ArrowUp: ImageVector get() {
    if (_arrowUp != null) return _arrowUp!!
    _arrowUp = ImageVector.Builder(
        name = "Melvovan.Arrows.ArrowUp",
        defaultWidth = 48.dp,
        defaultHeight = 48.dp,
        viewportWidth = 48f,
        viewportHeight = 48f
    ).apply {
        addPath(
            pathData = PathParser().parsePathString("M22.5 38V10C22.5 9.17157 23.1716 8.5 24 8.5C24.8284 8.5 25.5 9.17157 25.5 10V38C25.5 38.8284 24.8284 39.5 24 39.5C23.1716 39.5 22.5 38.8284 22.5 38Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
        addPath(
            pathData = PathParser().parsePathString("M22.9395 8.93945C23.5252 8.35367 24.4748 8.35367 25.0606 8.93945L37.0606 20.9395C37.6463 21.5252 37.6463 22.4748 37.0606 23.0605C36.4748 23.6463 35.5252 23.6463 34.9395 23.0605L22.9395 11.0605C22.3537 10.4748 22.3537 9.52524 22.9395 8.93945Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
        // Both wing paths start at (22.9395, 8.93945), the shared tip. The previous one runs down
        // to the right, and this one runs down to the left.
        addPath(
            pathData = PathParser().parsePathString("M22.9395 8.93945C23.5252 8.35367 24.4748 8.35367 25.0606 8.93945C25.6463 9.52524 25.6463 10.4748 25.0606 11.0605L13.0606 23.0605C12.4748 23.6463 11.5252 23.6463 10.9395 23.0605C10.3537 22.4748 10.3537 21.5252 10.9395 20.9395L22.9395 8.93945Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
    }.build()
    return _arrowUp!!
}

private var _backToTop: ImageVector? = null
/**
 * Draws ArrowUp moved 4 units lower, with a flat bar across the top.
 */
val MelvovanIcons.Arrows.BackToTop: ImageVector get() {
    if (_backToTop != null) return _backToTop!!
    _backToTop = ImageVector.Builder(
        name = "Melvovan.Arrows.BackToTop",
        defaultWidth = 48.dp,
        defaultHeight = 48.dp,
        viewportWidth = 48f,
        viewportHeight = 48f
    ).apply {
        // The top bar spans x 10.5 to 37.5 over y 4.5 to 7.5. It has the same 3-unit thickness and
        // round ends as the shaft.
        addPath(
            pathData = PathParser().parsePathString("M36 4.5C36.8284 4.5 37.5 5.17157 37.5 6C37.5 6.82843 36.8284 7.5 36 7.5H12C11.1716 7.5 10.5 6.82843 10.5 6C10.5 5.17157 11.1716 4.5 12 4.5H36Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
        // ArrowUp's shaft moved down by 4, from y 12.5 to 43.5. This leaves a gap of about 5 units
        // between the bar's lower edge at 7.5 and the arrow tip.
        addPath(
            pathData = PathParser().parsePathString("M22.5 42V14C22.5 13.1716 23.1716 12.5 24 12.5C24.8284 12.5 25.5 13.1716 25.5 14V42C25.5 42.8284 24.8284 43.5 24 43.5C23.1716 43.5 22.5 42.8284 22.5 42Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
        addPath(
            pathData = PathParser().parsePathString("M22.9395 12.9395C23.5252 12.3537 24.4748 12.3537 25.0605 12.9395L37.0605 24.9395C37.6463 25.5252 37.6463 26.4748 37.0605 27.0605C36.4748 27.6463 35.5252 27.6463 34.9395 27.0605L22.9395 15.0605C22.3537 14.4748 22.3537 13.5252 22.9395 12.9395Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
        addPath(
            pathData = PathParser().parsePathString("M22.9395 12.9395C23.5252 12.3537 24.4748 12.3537 25.0605 12.9395C25.6463 13.5252 25.6463 14.4748 25.0605 15.0605L13.0605 27.0605C12.4748 27.6463 11.5252 27.6463 10.9395 27.0605C10.3537 26.4748 10.3537 25.5252 10.9395 24.9395L22.9395 12.9395Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
    }.build()
    return _backToTop!!
}

private var _chevronDown: ImageVector? = null
/**
 * Both arms of the V form one closed outline here, unlike the separate paths used for the arrows.
 */
val MelvovanIcons.Arrows.ChevronDown: ImageVector get() {
    if (_chevronDown != null) return _chevronDown!!
    _chevronDown = ImageVector.Builder(
        name = "Melvovan.Arrows.ChevronDown",
        defaultWidth = 48.dp,
        defaultHeight = 48.dp,
        viewportWidth = 48f,
        viewportHeight = 48f
    ).apply {
        // The point (24, 27.8789) is the inner notch of the V. The path goes around the outer edge
        // first and returns to its start through this notch.
        addPath(
            pathData = PathParser().parsePathString("M34.9395 16.9395C35.5252 16.3537 36.4748 16.3537 37.0606 16.9395C37.6463 17.5252 37.6463 18.4748 37.0606 19.0606L25.0606 31.0606C24.4748 31.6463 23.5252 31.6463 22.9395 31.0606L10.9395 19.0606C10.3537 18.4748 10.3537 17.5252 10.9395 16.9395C11.5252 16.3537 12.4748 16.3537 13.0606 16.9395L24 27.8789L34.9395 16.9395Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
    }.build()
    return _chevronDown!!
}

private var _chevronLeft: ImageVector? = null
/**
 * Uses autoMirror like ArrowLeft, so it points right in right-to-left layouts. The inner notch
 * sits at (20.1211, 24).
 */
val MelvovanIcons.Arrows.ChevronLeft: ImageVector get() {
    if (_chevronLeft != null) return _chevronLeft!!
    _chevronLeft = ImageVector.Builder(
        name = "Melvovan.Arrows.ChevronLeft",
        defaultWidth = 48.dp,
        defaultHeight = 48.dp,
        viewportWidth = 48f,
        viewportHeight = 48f,
        autoMirror = true
    ).apply {
        addPath(
            pathData = PathParser().parsePathString("M28.9395 10.9395C29.5252 10.3537 30.4748 10.3537 31.0606 10.9395C31.6463 11.5252 31.6463 12.4748 31.0606 13.0606L20.1211 24L31.0606 34.9395C31.6463 35.5252 31.6463 36.4748 31.0606 37.0606C30.4748 37.6463 29.5252 37.6463 28.9395 37.0606L16.9395 25.0606C16.3537 24.4748 16.3537 23.5252 16.9395 22.9395L28.9395 10.9395Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
    }.build()
    return _chevronLeft!!
}

private var _chevronRight: ImageVector? = null
/**
 * Also uses autoMirror, and its notch at (27.8789, 24) mirrors ChevronLeft about x = 24.
 */
val MelvovanIcons.Arrows.ChevronRight: ImageVector get() {
    if (_chevronRight != null) return _chevronRight!!
    _chevronRight = ImageVector.Builder(
        name = "Melvovan.Arrows.ChevronRight",
        defaultWidth = 48.dp,
        defaultHeight = 48.dp,
        viewportWidth = 48f,
        viewportHeight = 48f,
        autoMirror = true
    ).apply {
        addPath(
            pathData = PathParser().parsePathString("M16.9395 10.9395C17.5252 10.3537 18.4748 10.3537 19.0606 10.9395L31.0606 22.9395C31.6463 23.5252 31.6463 24.4748 31.0606 25.0606L19.0606 37.0606C18.4748 37.6463 17.5252 37.6463 16.9395 37.0606C16.3537 36.4748 16.3537 35.5252 16.9395 34.9395L27.8789 24L16.9395 13.0606C16.3537 12.4748 16.3537 11.5252 16.9395 10.9395Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
    }.build()
    return _chevronRight!!
}

private var _chevronUp: ImageVector? = null
/**
 * Draws ChevronDown turned upside down, with its notch at (24, 20.1211) and no autoMirror.
 */
val MelvovanIcons.Arrows.ChevronUp: ImageVector get() {
    if (_chevronUp != null) return _chevronUp!!
    _chevronUp = ImageVector.Builder(
        name = "Melvovan.Arrows.ChevronUp",
        defaultWidth = 48.dp,
        defaultHeight = 48.dp,
        viewportWidth = 48f,
        viewportHeight = 48f
    ).apply {
        // The outline starts on the apex curve at (23.0537, 16.8359) rather than at an arm end. A
        // short final line returns to that point before the close.
        addPath(
            pathData = PathParser().parsePathString("M23.0537 16.8359C23.6429 16.3558 24.5115 16.3904 25.0605 16.9394L37.0605 28.9394C37.6463 29.5252 37.6463 30.4747 37.0605 31.0605C36.4748 31.6463 35.5252 31.6463 34.9395 31.0605L24 20.1211L13.0605 31.0605C12.4748 31.6463 11.5252 31.6463 10.9395 31.0605C10.3537 30.4747 10.3537 29.5252 10.9395 28.9394L22.9395 16.9394L23.0537 16.8359Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
    }.build()
    return _chevronUp!!
}

private var _refresh: ImageVector? = null
/**
 * Draws a ring open on its right side plus a corner bracket at the upper right. It has no
 * autoMirror, so it keeps its direction in right-to-left layouts.
 */
val MelvovanIcons.Arrows.Refresh: ImageVector get() {
    if (_refresh != null) return _refresh!!
    _refresh = ImageVector.Builder(
        name = "Melvovan.Arrows.Refresh",
        defaultWidth = 48.dp,
        defaultHeight = 48.dp,
        viewportWidth = 48f,
        viewportHeight = 48f
    ).apply {
        // The ring lies between radius 19.5 (4.5 to 43.5) and radius 16.5 (7.5 to 40.5) around
        // (24, 24), so it is 3 units thick. The opening on the right runs from about y 17.6 down
        // to y 29.5. Rounded caps close each end of the ring.
        addPath(
            pathData = PathParser().parsePathString("M4.5 24C4.5 13.2304 13.2304 4.5 24 4.5C32.0822 4.5 39.0123 9.41658 41.9697 16.416C42.2921 17.1791 41.935 18.0594 41.1719 18.3818C40.4088 18.7042 39.5285 18.347 39.2061 17.584C36.7014 11.6558 30.8345 7.5 24 7.5C14.8873 7.5 7.5 14.8873 7.5 24C7.5 33.1128 14.8873 40.5 24 40.5C31.182 40.5 37.2957 35.9106 39.5615 29.5C39.8376 28.719 40.6945 28.3099 41.4756 28.5859C42.2567 28.862 42.6657 29.7189 42.3896 30.5C39.7134 38.0717 32.4928 43.5 24 43.5C13.2304 43.5 4.5 34.7696 4.5 24Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
        // The vertical leg runs from y 10 to 18 at x 42, and the horizontal leg runs at y 18 back
        // to x 34. The bracket sits just above where the ring's upper end stops, near (40, 18).
        addPath(
            pathData = PathParser().parsePathString("M40.5 10C40.5 9.17157 41.1716 8.5 42 8.5C42.8284 8.5 43.5 9.17157 43.5 10V18C43.5 18.8284 42.8284 19.5 42 19.5H34C33.1716 19.5 32.5 18.8284 32.5 18C32.5 17.1716 33.1716 16.5 34 16.5H40.5V10Z").toNodes(),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF181B1F))
        )
    }.build()
    return _refresh!!
}

/**
 * Builds a new list on every read, but each entry goes through its caching getter, so every list
 * shares the same vector objects. The keys repeat the property names in alphabetical order. An
 * icon added above is missing from this list until it is also added here.
 */
val MelvovanIcons.Arrows.allIcons: List<Pair<String, ImageVector>> get() = listOf(
    "ArrowDown" to ArrowDown,
    "ArrowLeft" to ArrowLeft,
    "ArrowRight" to ArrowRight,
    "ArrowUp" to ArrowUp,
    "BackToTop" to BackToTop,
    "ChevronDown" to ChevronDown,
    "ChevronLeft" to ChevronLeft,
    "ChevronRight" to ChevronRight,
    "ChevronUp" to ChevronUp,
    "Refresh" to Refresh
)
