// Location pin icon for MelvovanIcons.Logistics (written from its callers).
package com.melvovan.design.icons.generated

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp
import com.melvovan.design.icons.MelvovanIcons

private var _location: ImageVector? = null

public val MelvovanIcons.Logistics.location: ImageVector
  get() {
    if (_location != null) {
      return _location!!
    }
    _location = Builder(name = "Melvovan.Logistics.Location", defaultWidth = 48.0.dp, defaultHeight = 48.0.dp,
        viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
      addPath(pathData = PathParser().parsePathString("M24 3.5C15.4396 3.5 8.5 10.4396 8.5 19C8.5 30.5 24 44.5 24 44.5C24 44.5 39.5 30.5 39.5 19C39.5 10.4396 32.5604 3.5 24 3.5ZM24 6.5C30.9036 6.5 36.5 12.0964 36.5 19C36.5 27.3 26.6 38.3 24 40.4C21.4 38.3 11.5 27.3 11.5 19C11.5 12.0964 17.0964 6.5 24 6.5Z").toNodes(),
          pathFillType = EvenOdd, fill = SolidColor(Color(0xFF181B1F)))
      addPath(pathData = PathParser().parsePathString("M30.5 19A6.5 6.5 0 1 0 17.5 19A6.5 6.5 0 1 0 30.5 19ZM27.5 19A3.5 3.5 0 1 0 20.5 19A3.5 3.5 0 1 0 27.5 19Z").toNodes(),
          pathFillType = EvenOdd, fill = SolidColor(Color(0xFF181B1F)))
    }
    .build()
    return _location!!
  }
