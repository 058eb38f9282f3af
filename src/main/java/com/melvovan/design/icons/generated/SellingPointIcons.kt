// Outline icons of the PDP selling points (authentic, FSA/HSA, my reviews, order return, shipping), written from their callers.
package com.melvovan.design.icons.generated

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.melvovan.design.icons.MelvovanIcons

private val iconColor = SolidColor(Color(0xFF181B1F))

/** A 48 by 48 icon drawn as 3-unit round-capped strokes, like the other generated outline icons. */
private fun outlineIcon(name: String, pathBuilder: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(
        name = name,
        defaultWidth = 48.0.dp,
        defaultHeight = 48.0.dp,
        viewportWidth = 48.0f,
        viewportHeight = 48.0f
    ).apply {
        path(
            stroke = iconColor,
            strokeLineWidth = 3.0f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            pathBuilder = pathBuilder
        )
    }.build()

private var _authentic: ImageVector? = null

/** A shield with a check mark. */
val MelvovanIcons.Shopping.authentic: ImageVector
    get() = _authentic ?: outlineIcon("Melvovan.Shopping.Authentic") {
        moveTo(24.0f, 4.0f)
        lineTo(40.0f, 10.0f)
        verticalLineTo(22.0f)
        curveTo(40.0f, 32.0f, 33.0f, 40.0f, 24.0f, 44.0f)
        curveTo(15.0f, 40.0f, 8.0f, 32.0f, 8.0f, 22.0f)
        verticalLineTo(10.0f)
        close()
        moveTo(16.0f, 24.0f)
        lineTo(22.0f, 30.0f)
        lineTo(33.0f, 18.0f)
    }.also { _authentic = it }

private var _fsahsa: ImageVector? = null

/** A payment card with a medical cross. */
val MelvovanIcons.Payment.fsahsa: ImageVector
    get() = _fsahsa ?: outlineIcon("Melvovan.Payment.Fsahsa") {
        moveTo(8.0f, 10.0f)
        horizontalLineTo(40.0f)
        arcToRelative(4.0f, 4.0f, 0.0f, false, true, 4.0f, 4.0f)
        verticalLineTo(34.0f)
        arcToRelative(4.0f, 4.0f, 0.0f, false, true, -4.0f, 4.0f)
        horizontalLineTo(8.0f)
        arcToRelative(4.0f, 4.0f, 0.0f, false, true, -4.0f, -4.0f)
        verticalLineTo(14.0f)
        arcToRelative(4.0f, 4.0f, 0.0f, false, true, 4.0f, -4.0f)
        close()
        moveTo(24.0f, 17.0f)
        verticalLineTo(31.0f)
        moveTo(17.0f, 24.0f)
        horizontalLineTo(31.0f)
    }.also { _fsahsa = it }

private var _myReviews: ImageVector? = null

/** A speech bubble with a star. */
val MelvovanIcons.MyAccount.myReviews: ImageVector
    get() = _myReviews ?: outlineIcon("Melvovan.MyAccount.MyReviews") {
        moveTo(8.0f, 8.0f)
        horizontalLineTo(40.0f)
        verticalLineTo(32.0f)
        horizontalLineTo(22.0f)
        lineTo(14.0f, 40.0f)
        verticalLineTo(32.0f)
        horizontalLineTo(8.0f)
        close()
        moveTo(24.0f, 13.0f)
        lineTo(26.1f, 17.9f)
        lineTo(31.0f, 18.3f)
        lineTo(27.3f, 21.6f)
        lineTo(28.4f, 26.6f)
        lineTo(24.0f, 24.0f)
        lineTo(19.6f, 26.6f)
        lineTo(20.7f, 21.6f)
        lineTo(17.0f, 18.3f)
        lineTo(21.9f, 17.9f)
        close()
    }.also { _myReviews = it }

private var _orderReturn: ImageVector? = null

/** A parcel with an arrow pointing back. */
val MelvovanIcons.Logistics.orderReturn: ImageVector
    get() = _orderReturn ?: outlineIcon("Melvovan.Logistics.OrderReturn") {
        moveTo(8.0f, 18.0f)
        lineTo(14.0f, 8.0f)
        horizontalLineTo(34.0f)
        lineTo(40.0f, 18.0f)
        verticalLineTo(42.0f)
        horizontalLineTo(8.0f)
        close()
        moveTo(8.0f, 18.0f)
        horizontalLineTo(40.0f)
        moveTo(32.0f, 30.0f)
        horizontalLineTo(17.0f)
        moveTo(22.0f, 25.0f)
        lineTo(17.0f, 30.0f)
        lineTo(22.0f, 35.0f)
    }.also { _orderReturn = it }

private var _shipping: ImageVector? = null

/** A delivery truck. */
val MelvovanIcons.Logistics.shipping: ImageVector
    get() = _shipping ?: outlineIcon("Melvovan.Logistics.Shipping") {
        moveTo(4.0f, 12.0f)
        horizontalLineTo(30.0f)
        verticalLineTo(34.0f)
        horizontalLineTo(4.0f)
        close()
        moveTo(30.0f, 20.0f)
        horizontalLineTo(38.0f)
        lineTo(44.0f, 27.0f)
        verticalLineTo(34.0f)
        horizontalLineTo(30.0f)
        moveTo(17.0f, 36.0f)
        arcToRelative(4.0f, 4.0f, 0.0f, true, true, -8.0f, 0.0f)
        arcToRelative(4.0f, 4.0f, 0.0f, true, true, 8.0f, 0.0f)
        close()
        moveTo(40.0f, 36.0f)
        arcToRelative(4.0f, 4.0f, 0.0f, true, true, -8.0f, 0.0f)
        arcToRelative(4.0f, 4.0f, 0.0f, true, true, 8.0f, 0.0f)
        close()
    }.also { _shipping = it }
