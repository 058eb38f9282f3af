/*
 * Defines nine navigation icons as extension properties on MelvovanIcons.Navigation, each backed
 * by a private nullable top-level field that caches its ImageVector. The first read of a property
 * builds the vector with ImageVector.Builder on a 48 by 48 viewport, parses each SVG-style path
 * string into nodes with PathParser and adds them as filled paths, then stores and returns the
 * result. Later reads return the stored instance without parsing again. No call order is needed:
 * any icon can be read first, and allIcons goes through the same getters, so it builds any icon
 * that is not yet cached.
 */
package com.melvovan.design.icons.generated

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp
import com.melvovan.design.icons.MelvovanIcons

/**
 * Holds the built Account vector. It stays null until the getter first runs, and after that it is
 * never reset or set back to null.
 */
private var _account: ImageVector? = null

/**
 * Returns the same ImageVector object on every read after the first, so callers can compare it by
 * identity.
 */
public val MelvovanIcons.Navigation.Account: ImageVector
  get() {
    // The fast path, taken on every read except the first, skips all path parsing.
    if (_account != null) {
      return _account!!
    }
    // The viewport and default size are both 48, so one path unit equals 1 dp at the default size.
    // Drawn at 24 dp instead, the centre coordinate 24 lands at 12 dp.
    _account = Builder(name = "Melvovan.Navigation.Account", defaultWidth = 48.0.dp, defaultHeight =
        48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
      // The two subpaths are circles centred at (24,19) with radii 5.5 and 8.5. The first runs
      // from the right point up and over to the left, and the second runs from the right point
      // down and round. Because they wind in opposite directions, the NonZero rule leaves the
      // inner disc unfilled and draws a ring 3 units wide.
      addPath(pathData = PathParser().parsePathString("M29.5 19C29.5 15.9624 27.0376 13.5 24 13.5C20.9624 13.5 18.5 15.9624 18.5 19C18.5 22.0376 20.9624 24.5 24 24.5C27.0376 24.5 29.5 22.0376 29.5 19ZM32.5 19C32.5 23.6944 28.6944 27.5 24 27.5C19.3056 27.5 15.5 23.6944 15.5 19C15.5 14.3056 19.3056 10.5 24 10.5C28.6944 10.5 32.5 14.3056 32.5 19Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
      // The same opposite-winding pattern with radii 18.5 and 21.5 about (24,24) gives an outer
      // ring. It spans 2.5 to 45.5, inside the 0 to 48 viewport.
      addPath(pathData = PathParser().parsePathString("M42.5 24C42.5 13.7827 34.2172 5.5 24 5.5C13.7827 5.5 5.5 13.7827 5.5 24C5.5 34.2172 13.7827 42.5 24 42.5C34.2172 42.5 42.5 34.2172 42.5 24ZM45.5 24C45.5 35.874 35.874 45.5 24 45.5C12.1259 45.5 2.5 35.874 2.5 24C2.5 12.1259 12.1259 2.5 24 2.5C35.874 2.5 45.5 12.1259 45.5 24Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
      // The shape is a band whose top edge is flat from x 20.8 to 27.2 at y 30.5. Its two arms end
      // in rounded tips near y 40, at about x 11 and x 37.
      addPath(pathData = PathParser().parsePathString("M27.1963 30.5002C31.3231 30.5002 35.1342 32.7114 37.1816 36.2942L38.3027 38.2561C38.7136 38.9753 38.4633 39.892 37.7441 40.303C37.0249 40.7139 36.1083 40.4636 35.6973 39.7444L34.5771 37.7834C33.0638 35.1352 30.2466 33.5002 27.1963 33.5002H20.8037C17.7534 33.5002 14.9362 35.1352 13.4229 37.7834L12.3027 39.7444C11.8918 40.4636 10.9751 40.7138 10.2559 40.303C9.53665 39.892 9.28642 38.9753 9.69727 38.2561L10.8184 36.2942C12.8659 32.7114 16.6769 30.5002 20.8037 30.5002H27.1963Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
    }
    .build()
    // The field was assigned just above, so the non-null assertion cannot fail on this path.
    return _account!!
  }

/**
 * Holds the built Back vector once the getter has run.
 */
private var _back: ImageVector? = null

/**
 * Follows the same build-once, return-cached pattern as Account.
 */
public val MelvovanIcons.Navigation.Back: ImageVector
  get() {
    if (_back != null) {
      return _back!!
    }
    _back = Builder(name = "Melvovan.Navigation.Back", defaultWidth = 48.0.dp, defaultHeight = 48.0.dp,
        viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
      // This is one closed outline with two arms. They meet at the left point near (13.5,24) and
      // run out to rounded ends near (33,6) and (33,42). The straight segments between them are
      // diagonals of 45 degrees.
      addPath(pathData = PathParser().parsePathString("M31.9395 4.93946C32.5252 4.35368 33.4748 4.35368 34.0606 4.93946C34.6463 5.52525 34.6463 6.47477 34.0606 7.06056L17.1211 24L34.0606 40.9395C34.6463 41.5252 34.6463 42.4748 34.0606 43.0606C33.4748 43.6463 32.5252 43.6463 31.9395 43.0606L13.9395 25.0606C13.3537 24.4748 13.3537 23.5252 13.9395 22.9395L31.9395 4.93946Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
    }
    .build()
    return _back!!
  }

/**
 * Holds the built CCL vector once the getter has run.
 */
private var _cCL: ImageVector? = null

/**
 * Built on first read from three paths, which are drawn in the order they are added.
 */
public val MelvovanIcons.Navigation.CCL: ImageVector
  get() {
    if (_cCL != null) {
      return _cCL!!
    }
    _cCL = Builder(name = "Melvovan.Navigation.CCL", defaultWidth = 48.0.dp, defaultHeight = 48.0.dp,
        viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
      // This is the ring of radius 18.5 to 21.5 about (24,24), the same as in Account and Explore.
      // The only difference is that the control points here are rounded to 34.2173 rather than
      // 34.2172.
      addPath(pathData = PathParser().parsePathString("M42.5 24C42.5 13.7827 34.2173 5.5 24 5.5C13.7827 5.5 5.5 13.7827 5.5 24C5.5 34.2173 13.7827 42.5 24 42.5C34.2173 42.5 42.5 34.2173 42.5 24ZM45.5 24C45.5 35.8741 35.8741 45.5 24 45.5C12.1259 45.5 2.5 35.8741 2.5 24C2.5 12.1259 12.1259 2.5 24 2.5C35.8741 2.5 45.5 12.1259 45.5 24Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
      // Draws a tall outline between x 14.5 and 33.5, open inside between x 17.5 and 30.5. Its top
      // and bottom tips reach y 2.9 and y 45.1, and the short segments through (24,4) and (24,44)
      // trace those tips.
      addPath(pathData = PathParser().parsePathString("M25.0605 45.0605C24.4748 45.6463 23.5252 45.6463 22.9395 45.0605L24 44L25.0605 45.0605ZM30.5 24C30.5 18.3357 28.6106 13.5925 26.6973 10.2441C25.7426 8.57346 24.7893 7.2628 24.0791 6.375C24.0528 6.34212 24.0256 6.31002 24 6.27832C23.9744 6.31002 23.9472 6.34212 23.9209 6.375C23.2107 7.2628 22.2574 8.57346 21.3027 10.2441C19.3894 13.5925 17.5 18.3357 17.5 24C17.5 29.6643 19.3894 34.4075 21.3027 37.7559C22.2574 39.4265 23.2107 40.7372 23.9209 41.625C23.947 41.6577 23.9745 41.6892 24 41.7207C24.0255 41.6892 24.053 41.6577 24.0791 41.625C24.7893 40.7372 25.7426 39.4265 26.6973 37.7559C28.6106 34.4075 30.5 29.6643 30.5 24ZM33.5 24C33.5 30.3355 31.3893 35.5925 29.3027 39.2441C28.2576 41.0731 27.2106 42.5128 26.4209 43.5C26.0258 43.9938 25.6941 44.3763 25.457 44.6387C25.3385 44.7699 25.2431 44.8707 25.1758 44.9414C25.1423 44.9766 25.116 45.0046 25.0967 45.0244L25.0615 45.0596C25.0611 45.06 25.0607 45.0607 24 44C22.9393 45.0607 22.9389 45.06 22.9385 45.0596L22.9033 45.0244C22.884 45.0046 22.8577 44.9766 22.8242 44.9414C22.7569 44.8707 22.6615 44.7699 22.543 44.6387C22.3059 44.3763 21.9742 43.9938 21.5791 43.5C20.7894 42.5128 19.7424 41.0731 18.6973 39.2441C16.6107 35.5925 14.5 30.3355 14.5 24C14.5 17.6645 16.6107 12.4075 18.6973 8.75586C19.7424 6.92694 20.7894 5.48715 21.5791 4.5C21.9742 4.00619 22.3059 3.62374 22.543 3.36133C22.6615 3.23014 22.7569 3.12926 22.8242 3.05859C22.8577 3.02343 22.884 2.99542 22.9033 2.97559L22.9385 2.94043C22.9389 2.94 22.9393 2.93938 23.8447 3.84473L22.9395 2.93945C23.5252 2.35367 24.4748 2.35367 25.0605 2.93945L24 4C25.0607 2.93934 25.0611 2.93998 25.0615 2.94043L25.0967 2.97559C25.116 2.99542 25.1423 3.02343 25.1758 3.05859C25.2431 3.12926 25.3385 3.23014 25.457 3.36133C25.6941 3.62374 26.0258 4.00619 26.4209 4.5C27.2106 5.48715 28.2576 6.92694 29.3027 8.75586C31.3893 12.4075 33.5 17.6645 33.5 24Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
      // A horizontal bar from x 2.5 to 45.5, 3 units thick about y 24, with ends of radius 1.5. It
      // spans the full outer ring.
      addPath(pathData = PathParser().parsePathString("M44 22.5C44.8284 22.5 45.5 23.1716 45.5 24C45.5 24.8284 44.8284 25.5 44 25.5H4C3.17157 25.5 2.5 24.8284 2.5 24C2.5 23.1716 3.17157 22.5 4 22.5H44Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
    }
    .build()
    return _cCL!!
  }

/**
 * Holds the built Cart vector once the getter has run.
 */
private var _cart: ImageVector? = null

/**
 * Built on first read from six paths. The parts overlap, but all share one fill, so the order in
 * which they are painted makes no visible difference.
 */
public val MelvovanIcons.Navigation.Cart: ImageVector
  get() {
    if (_cart != null) {
      return _cart!!
    }
    _cart = Builder(name = "Melvovan.Navigation.Cart", defaultWidth = 48.0.dp, defaultHeight = 48.0.dp,
        viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
      // A slanted stroke runs down from the right end near (42,12) and turns into the lower edge
      // that ends near (15,32). The point (42.166,10.5088) is where the stroke meets the top bar
      // of the next path.
      addPath(pathData = PathParser().parsePathString("M42.166 10.5088C42.9892 10.6004 43.5827 11.3428 43.4912 12.166L42.2178 23.623C41.9171 26.3287 41.4358 28.5008 39.9492 29.9473C38.4624 31.3937 36.2777 31.815 33.5645 32.041L16.125 33.4951C15.2996 33.5639 14.5739 32.9504 14.5049 32.125C14.4361 31.2996 15.0496 30.5739 15.875 30.5049L33.3154 29.0518C36.0591 28.8232 37.2163 28.4215 37.8574 27.7979C38.4986 27.1741 38.9322 26.0284 39.2363 23.292L40.5088 11.834C40.6004 11.0108 41.3428 10.4173 42.166 10.5088Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
      // A top bar from x 10.5 to 45.5, between y 10.5 and 13.5.
      addPath(pathData = PathParser().parsePathString("M44 10.5C44.8284 10.5 45.5 11.1716 45.5 12C45.5 12.8284 44.8284 13.5 44 13.5H12C11.1716 13.5 10.5 12.8284 10.5 12C10.5 11.1716 11.1716 10.5 12 10.5H44Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
      // A ring centred at (12,40) with radii 2.5 and 5.5, using the same opposite-winding subpaths
      // as the other rings.
      addPath(pathData = PathParser().parsePathString("M14.5 40C14.5 38.6193 13.3807 37.5 12 37.5C10.6193 37.5 9.5 38.6193 9.5 40C9.5 41.3807 10.6193 42.5 12 42.5C13.3807 42.5 14.5 41.3807 14.5 40ZM17.5 40C17.5 43.0376 15.0376 45.5 12 45.5C8.96243 45.5 6.5 43.0376 6.5 40C6.5 36.9624 8.96243 34.5 12 34.5C15.0376 34.5 17.5 36.9624 17.5 40Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
      // The second ring is identical to the first but centred at (34,40), 22 units to the right.
      addPath(pathData = PathParser().parsePathString("M36.5 40C36.5 38.6193 35.3807 37.5 34 37.5C32.6193 37.5 31.5 38.6193 31.5 40C31.5 41.3807 32.6193 42.5 34 42.5C35.3807 42.5 36.5 41.3807 36.5 40ZM39.5 40C39.5 43.0376 37.0376 45.5 34 45.5C30.9624 45.5 28.5 43.0376 28.5 40C28.5 36.9624 30.9624 34.5 34 34.5C37.0376 34.5 39.5 36.9624 39.5 40Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
      // A bar at y 38.5 to 41.5 whose ends, x 14.5 and x 31.5, sit on the inner edges of the two
      // rings.
      addPath(pathData = PathParser().parsePathString("M30 38.5C30.8284 38.5 31.5 39.1716 31.5 40C31.5 40.8284 30.8284 41.5 30 41.5H16C15.1716 41.5 14.5 40.8284 14.5 40C14.5 39.1716 15.1716 38.5 16 38.5H30Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
      // A stroke starting at the top left near (4,4) that runs down and right to end near (13,36).
      // The end overlaps the first ring, so the shapes read as joined.
      addPath(pathData = PathParser().parsePathString("M5.93164 2.5C8.47859 2.5 10.7435 4.18706 11.3789 6.65625L17.3301 29.7793C17.7472 31.4005 17.3876 33.1135 16.3643 34.4395L14.4512 36.917C13.9449 37.5723 13.0033 37.6935 12.3477 37.1875C11.6919 36.6812 11.5709 35.7387 12.0771 35.083L13.9893 32.6064C14.4534 32.005 14.609 31.2421 14.4248 30.5264L8.47363 7.40332C8.19243 6.31135 7.16326 5.5 5.93164 5.5H4C3.17157 5.5 2.5 4.82843 2.5 4C2.5 3.17157 3.17157 2.5 4 2.5H5.93164Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
    }
    .build()
    return _cart!!
  }

/**
 * Holds the built Category vector once the getter has run.
 */
private var _category: ImageVector? = null

/**
 * Built on first read from three bars and one ring with a handle.
 */
public val MelvovanIcons.Navigation.Category: ImageVector
  get() {
    if (_category != null) {
      return _category!!
    }
    _category = Builder(name = "Melvovan.Navigation.Category", defaultWidth = 48.0.dp, defaultHeight =
        48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
      // A bar 3 units thick at y 19 running from x 3.5 to 14.5. The same 1.5 radius ends are used
      // on every bar in the file.
      addPath(pathData = PathParser().parsePathString("M13 17.5C13.8284 17.5 14.5 18.1716 14.5 19C14.5 19.8284 13.8284 20.5 13 20.5H5C4.17157 20.5 3.5 19.8284 3.5 19C3.5 18.1716 4.17157 17.5 5 17.5H13Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
      // The same short bar moved down 10 units, to y 29.
      addPath(pathData = PathParser().parsePathString("M13 27.5C13.8284 27.5 14.5 28.1716 14.5 29C14.5 29.8284 13.8284 30.5 13 30.5H5C4.17157 30.5 3.5 29.8284 3.5 29C3.5 28.1716 4.17157 27.5 5 27.5H13Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
      // The bottom bar at y 39, which is longer and reaches x 38.5.
      addPath(pathData = PathParser().parsePathString("M37 37.5C37.8284 37.5 38.5 38.1716 38.5 39C38.5 39.8284 37.8284 40.5 37 40.5H5C4.17157 40.5 3.5 39.8284 3.5 39C3.5 38.1716 4.17157 37.5 5 37.5H37Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
      // A ring about (30,19) with radii 8.5 and 11.5. Its second subpath leaves the outer circle
      // near (39,26) and runs a handle out to (44,32) before returning along (37,28.1). So one
      // outline covers both the ring and the handle.
      addPath(pathData = PathParser().parsePathString("M38.5 19C38.5 14.3056 34.6944 10.5 30 10.5C25.3056 10.5 21.5 14.3056 21.5 19C21.5 23.6944 25.3056 27.5 30 27.5C34.6944 27.5 38.5 23.6944 38.5 19ZM41.5 19C41.5 21.6348 40.6115 24.0608 39.1211 26L44.0605 30.9395C44.6463 31.5252 44.6463 32.4748 44.0605 33.0605C43.4748 33.6463 42.5252 33.6463 41.9395 33.0605L37 28.1211C35.0608 29.6115 32.6348 30.5 30 30.5C23.6488 30.5 18.5 25.3512 18.5 19C18.5 12.6487 23.6488 7.5 30 7.5C36.3512 7.5 41.5 12.6487 41.5 19Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
    }
    .build()
    return _category!!
  }

/**
 * Holds the built Explore vector once the getter has run.
 */
private var _explore: ImageVector? = null

/**
 * Built on first read from three paths, with the other paths drawn inside the outer ring.
 */
public val MelvovanIcons.Navigation.Explore: ImageVector
  get() {
    if (_explore != null) {
      return _explore!!
    }
    _explore = Builder(name = "Melvovan.Navigation.Explore", defaultWidth = 48.0.dp, defaultHeight =
        48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
      addPath(pathData = PathParser().parsePathString("M42.5 24C42.5 13.7827 34.2172 5.5 24 5.5C13.7827 5.5 5.5 13.7827 5.5 24C5.5 34.2172 13.7827 42.5 24 42.5C34.2172 42.5 42.5 34.2172 42.5 24ZM45.5 24C45.5 35.874 35.874 45.5 24 45.5C12.1259 45.5 2.5 35.874 2.5 24C2.5 12.1259 12.1259 2.5 24 2.5C35.874 2.5 45.5 12.1259 45.5 24Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
      // A closed outline whose corners lie near (34,14) and (14,34). Its inner subpath, with
      // corners at about (32.3,15.7) and (15.7,32.3), is cut out by the opposite winding. This
      // leaves a frame roughly 3 units wide, running diagonally through the centre.
      addPath(pathData = PathParser().parsePathString("M32.4326 12.5664C33.0187 12.4622 33.9304 12.4019 34.6816 13.0342L34.8301 13.1699L34.9658 13.3184C35.5981 14.0695 35.5379 14.9812 35.4336 15.5674C35.3204 16.2035 35.0528 16.9942 34.7734 17.832L32.8271 23.6719C31.868 26.5493 31.2633 28.4789 29.8711 29.8711C28.4789 31.2633 26.5493 31.868 23.6719 32.8271L17.832 34.7734C16.9942 35.0528 16.2035 35.3204 15.5674 35.4336C14.9421 35.5448 13.9461 35.6062 13.1699 34.8301C12.3938 34.0539 12.4552 33.0578 12.5664 32.4326C12.6796 31.7965 12.9473 31.0058 13.2266 30.168L15.1729 24.3281C16.132 21.4507 16.7367 19.5211 18.1289 18.1289C19.5211 16.7367 21.4507 16.132 24.3281 15.1729L30.168 13.2266C31.0058 12.9473 31.7965 12.6796 32.4326 12.5664ZM32.3145 15.6846C32.0062 15.7774 31.6186 15.9051 31.1172 16.0723L25.2773 18.0186C22.1141 19.073 21.0239 19.4762 20.25 20.25C19.4762 21.0239 19.073 22.1141 18.0186 25.2773L16.0723 31.1172C15.9051 31.6186 15.7774 32.0062 15.6846 32.3145C15.9929 32.2216 16.3811 32.095 16.8828 31.9277L22.7227 29.9814C25.8859 28.927 26.9762 28.5238 27.75 27.75C28.5238 26.9762 28.927 25.8859 29.9814 22.7227L31.9277 16.8828C32.095 16.3811 32.2216 15.9929 32.3145 15.6846Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
      // A small closed shape about 4 units across, centred near (24,24). It uses four nearly
      // identical corner points instead of a circle.
      addPath(pathData = PathParser().parsePathString("M22.5858 22.5859C23.3668 21.8049 24.6329 21.8049 25.4139 22.5859C26.195 23.367 26.195 24.633 25.4139 25.4141L25.4012 25.4268C24.6202 26.2078 23.3542 26.2078 22.5731 25.4268C21.7921 24.6457 21.7921 23.3797 22.5731 22.5986L22.5858 22.5859Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
    }
    .build()
    return _explore!!
  }

/**
 * Holds the built Home vector once the getter has run.
 */
private var _home: ImageVector? = null

/**
 * Built on first read from an outer outline and an inner shape.
 */
public val MelvovanIcons.Navigation.Home: ImageVector
  get() {
    if (_home != null) {
      return _home!!
    }
    _home = Builder(name = "Melvovan.Navigation.Home", defaultWidth = 48.0.dp, defaultHeight = 48.0.dp,
        viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
      // The first subpath is the inner edge and the second is the outer edge, 3 units apart, and
      // under NonZero the space between them forms the outline. Its peak is at y 3.5 to 6.5, its
      // walls run down to y 44.5, and the rounded bottom corners have a radius of about 6.
      addPath(pathData = PathParser().parsePathString("M42.5 21.3057C42.5 20.9402 42.3328 20.5947 42.0459 20.3682L24.8555 6.79688C24.6121 6.60471 24.3106 6.5 24 6.5C23.7282 6.5 23.4632 6.5797 23.2383 6.72852L23.1445 6.79688L5.9541 20.3682C5.6672 20.5947 5.5 20.9402 5.5 21.3057C5.50004 21.9654 6.03476 22.5 6.69434 22.5H8L8.15332 22.5078C8.90972 22.5846 9.5 23.2233 9.5 24V31C9.5 33.8708 9.50295 35.8731 9.70605 37.3838C9.90336 38.8513 10.2648 39.6281 10.8184 40.1816C11.3719 40.7352 12.1487 41.0966 13.6162 41.2939C15.1269 41.4971 17.1292 41.5 20 41.5H28C30.8708 41.5 32.8731 41.4971 34.3838 41.2939C35.8513 41.0966 36.6281 40.7352 37.1816 40.1816C37.7352 39.6281 38.0966 38.8513 38.2939 37.3838C38.4971 35.8731 38.5 33.8708 38.5 31V24C38.5 23.1716 39.1716 22.5 40 22.5H41.3057C41.9654 22.5 42.5 21.9654 42.5 21.3057ZM45.5 21.3057C45.5 23.5571 43.7263 25.3926 41.5 25.4941V31C41.5 33.7859 41.5028 36.0262 41.2666 37.7832C41.0246 39.5834 40.5076 41.0999 39.3037 42.3037C38.0999 43.5076 36.5834 44.0246 34.7832 44.2666C33.0262 44.5028 30.7859 44.5 28 44.5H20C17.2141 44.5 14.9738 44.5028 13.2168 44.2666C11.4166 44.0246 9.90012 43.5075 8.69629 42.3037C7.49247 41.0999 6.97543 39.5834 6.7334 37.7832C6.49719 36.0262 6.5 33.7859 6.5 31V25.4941C4.27382 25.3926 2.50003 23.5571 2.5 21.3057C2.5 20.0219 3.08824 18.8091 4.0957 18.0137L21.2852 4.44336C22.0582 3.83284 23.015 3.5 24 3.5C24.985 3.5 25.9418 3.83186 26.7148 4.44238L26.7139 4.44336L43.9043 18.0137C44.9118 18.8091 45.5 20.0219 45.5 21.3057Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
      // An upright opening 3 units thick from x 17.5 to 30.5 with its open side at the bottom. Its
      // legs end at y 43, inside the bottom edge of the outline, which runs from y 41.5 to 44.5.
      addPath(pathData = PathParser().parsePathString("M27.5 43V34C27.5 33.0378 27.4987 32.4162 27.4561 31.9453C27.4255 31.608 27.3791 31.4317 27.3379 31.3301L27.2988 31.25C27.2002 31.0791 27.0687 30.93 26.9131 30.8105L26.75 30.7012C26.6683 30.654 26.5048 30.5848 26.0547 30.5439C25.5838 30.5013 24.9622 30.5 24 30.5C23.0378 30.5 22.4162 30.5013 21.9453 30.5439C21.608 30.5745 21.4317 30.6209 21.3301 30.6621L21.25 30.7012C21.0791 30.7998 20.9301 30.9313 20.8105 31.0869L20.7012 31.25C20.654 31.3318 20.5848 31.4952 20.5439 31.9453C20.5013 32.4162 20.5 33.0378 20.5 34V43C20.5 43.8284 19.8284 44.5 19 44.5C18.1716 44.5 17.5 43.8284 17.5 43V34C17.5 33.093 17.4988 32.3125 17.5566 31.6748C17.6163 31.0165 17.7479 30.3644 18.1025 29.75L18.2588 29.499C18.6415 28.9266 19.1513 28.4481 19.75 28.1025L19.9824 27.9805C20.5278 27.7167 21.0988 27.6089 21.6748 27.5566C22.3125 27.4988 23.093 27.5 24 27.5C24.907 27.5 25.6875 27.4988 26.3252 27.5566C26.9835 27.6163 27.6356 27.7479 28.25 28.1025L28.501 28.2588C29.0735 28.6415 29.5519 29.1514 29.8975 29.75L30.0195 29.9824C30.2833 30.5278 30.3911 31.0988 30.4434 31.6748C30.5012 32.3125 30.5 33.093 30.5 34V43C30.5 43.8284 29.8284 44.5 29 44.5C28.1716 44.5 27.5 43.8284 27.5 43Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
    }
    .build()
    return _home!!
  }

/**
 * Holds the built Menu vector once the getter has run.
 */
private var _menu: ImageVector? = null

/**
 * Built on first read from three identical bars.
 */
public val MelvovanIcons.Navigation.Menu: ImageVector
  get() {
    if (_menu != null) {
      return _menu!!
    }
    _menu = Builder(name = "Melvovan.Navigation.Menu", defaultWidth = 48.0.dp, defaultHeight = 48.0.dp,
        viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
      // Each bar runs from x 6.5 to 41.5 and is 3 units thick. The bars sit at y 10, 24 and 38, so
      // they are evenly spaced 14 units apart about the centre line y 24.
      addPath(pathData = PathParser().parsePathString("M40 8.5C40.8284 8.5 41.5 9.17157 41.5 10C41.5 10.8284 40.8284 11.5 40 11.5H8C7.17157 11.5 6.5 10.8284 6.5 10C6.5 9.17157 7.17157 8.5 8 8.5H40Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
      addPath(pathData = PathParser().parsePathString("M40 22.5C40.8284 22.5 41.5 23.1716 41.5 24C41.5 24.8284 40.8284 25.5 40 25.5H8C7.17157 25.5 6.5 24.8284 6.5 24C6.5 23.1716 7.17157 22.5 8 22.5H40Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
      addPath(pathData = PathParser().parsePathString("M40 36.5C40.8284 36.5 41.5 37.1716 41.5 38C41.5 38.8284 40.8284 39.5 40 39.5H8C7.17157 39.5 6.5 38.8284 6.5 38C6.5 37.1716 7.17157 36.5 8 36.5H40Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
    }
    .build()
    return _menu!!
  }

/**
 * Holds the built Notification vector once the getter has run.
 */
private var _notification: ImageVector? = null

/**
 * Built on first read from three paths.
 */
public val MelvovanIcons.Navigation.Notification: ImageVector
  get() {
    if (_notification != null) {
      return _notification!!
    }
    _notification = Builder(name = "Melvovan.Navigation.Notification", defaultWidth = 48.0.dp,
        defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
      // A U shape below the main body, with its arms starting at y 36.5 and its lowest point at y
      // 45.5, 6.5 units across its inner edge. The arms start at y 36.5, inside the body's bottom
      // edge at y 36.5 to 39.5, so the parts join.
      addPath(pathData = PathParser().parsePathString("M27.5 38.8242V38C27.5 37.1716 28.1716 36.5 29 36.5C29.8284 36.5 30.5 37.1716 30.5 38V38.8242C30.5 42.4622 27.6386 45.5 24 45.5C20.3618 45.5 17.5 42.4624 17.5 38.8262V38.002C17.5002 37.1737 18.1717 36.502 19 36.502C19.8283 36.502 20.4998 37.1737 20.5 38.002V38.8262C20.5 40.9032 22.1147 42.5 24 42.5C25.8849 42.5 27.5 40.9039 27.5 38.8242Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
      // A U shape opening downward at the top, between y 2.5 and 11.5. Its arms end at y 10,
      // inside the body, which starts at y 8.5.
      addPath(pathData = PathParser().parsePathString("M26.5 10V7.99805C26.5 6.61952 25.3824 5.5 24 5.5C22.6176 5.5 21.5 6.61952 21.5 7.99805V10C21.5 10.8284 20.8284 11.5 20 11.5C19.1716 11.5 18.5 10.8284 18.5 10V7.99805C18.5 4.96218 20.9612 2.5 24 2.5C27.0388 2.5 29.5 4.96218 29.5 7.99805V10C29.5 10.8284 28.8284 11.5 28 11.5C27.1716 11.5 26.5 10.8284 26.5 10Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
      // The main body, 3 units thick, with an inner edge from y 11.5 to 36.5 and an outer edge
      // from y 8.5 to 39.5. The flared lower part widens it from x 13.5 to 9.5 inside and from x
      // 10.5 to 6.5 outside.
      addPath(pathData = PathParser().parsePathString("M34.499 20C34.499 15.3062 30.6947 11.5 26 11.5H22C17.3071 11.5 13.501 15.3044 13.501 20V26.1729C13.501 27.7407 12.877 29.2459 11.7686 30.3545L10.3535 31.7686C9.80701 32.3152 9.5 33.0577 9.5 33.8291C9.50016 35.3048 10.6957 36.5 12.1709 36.5H35.8291C37.3043 36.5 38.4998 35.3048 38.5 33.8291C38.5 33.0577 38.193 32.3152 37.6465 31.7686L36.2314 30.3545C35.123 29.2459 34.499 27.7407 34.499 26.1729V20ZM37.499 26.1729C37.499 26.9443 37.807 27.6858 38.3535 28.2324L39.7676 29.6475C40.8761 30.7561 41.5 32.2612 41.5 33.8291C41.4998 36.9613 38.9614 39.5 35.8291 39.5H12.1709C9.03858 39.5 6.50016 36.9613 6.5 33.8291C6.5 32.2612 7.12392 30.7561 8.23242 29.6475L9.64648 28.2324C10.193 27.6858 10.501 26.9443 10.501 26.1729V20C10.501 13.6474 15.6504 8.5 22 8.5H26C32.3523 8.5 37.499 13.6501 37.499 20V26.1729Z").toNodes(),
          pathFillType = NonZero, fill = SolidColor(Color(0xFF181B1F)))
    }
    .build()
    return _notification!!
  }

/**
 * Builds a new list on each read, in a fixed order. Each string matches the property name, and
 * each vector comes from the cached getters above. Reading it once therefore builds all nine
 * icons, and later reads reuse the same nine instances in new pairs.
 */
public val MelvovanIcons.Navigation.allIcons: List<Pair<String, ImageVector>>
  get() = listOf(
      "Account" to Account,
      "Back" to Back,
      "CCL" to CCL,
      "Cart" to Cart,
      "Category" to Category,
      "Explore" to Explore,
      "Home" to Home,
      "Menu" to Menu,
      "Notification" to Notification
  )
