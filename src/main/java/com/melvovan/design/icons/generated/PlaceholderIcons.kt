// Plain placeholders for the icons the code uses that no generated icon file of the tree holds:
// one solid disc each, in the icons' ink colour; no artwork is drawn.
package com.melvovan.design.icons.generated

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.melvovan.design.icons.MelvovanIcons

/**
 * Each name's vector is built on first use and then reused, so repeated property reads return the
 * same ImageVector instance.
 */
private val placeholders = HashMap<String, ImageVector>()

private fun placeholderIcon(name: String): ImageVector = placeholders.getOrPut(name) {
    // The 48 by 48 viewport is drawn at 48 dp, so one path unit equals one dp.
    ImageVector.Builder(name = name, defaultWidth = 48.0.dp, defaultHeight = 48.0.dp,
        viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
        // The fill is a fully opaque near-black colour given as ARGB hex.
        path(fill = SolidColor(Color(0xFF181B1F))) {
            // The path starts at the left edge of a radius-20 circle centred at (24, 24), which
            // leaves a 4-unit margin on every side.
            moveTo(4.0f, 24.0f)
            // The first half-circle arc runs from (4, 24) to (44, 24).
            arcToRelative(20.0f, 20.0f, 0.0f, true, true, 40.0f, 0.0f)
            // The second arc returns to (4, 24). Two arcs are needed because, under SVG path
            // rules, an arc whose end point equals its start draws nothing.
            arcToRelative(20.0f, 20.0f, 0.0f, true, true, -40.0f, 0.0f)
            close()
        }
    }.build()
}

/**
 * Each getter extends its category object and passes a distinct name, which serves as both the
 * cache key and the vector's name. Two getters sharing a name would share one disc.
 */
val MelvovanIcons.Assets.filledStar: ImageVector
    get() = placeholderIcon("Melvovan.Assets.filledStar")

val MelvovanIcons.Brands.melvoVanLeaf: ImageVector
    get() = placeholderIcon("Melvovan.Brands.melvoVanLeaf")

val MelvovanIcons.Logistics.location: ImageVector
    get() = placeholderIcon("Melvovan.Logistics.location")

val MelvovanIcons.Logistics.orderReturn: ImageVector
    get() = placeholderIcon("Melvovan.Logistics.orderReturn")

val MelvovanIcons.Logistics.shipping: ImageVector
    get() = placeholderIcon("Melvovan.Logistics.shipping")

val MelvovanIcons.MyAccount.myReviews: ImageVector
    get() = placeholderIcon("Melvovan.MyAccount.myReviews")

val MelvovanIcons.Payment.fsahsa: ImageVector
    get() = placeholderIcon("Melvovan.Payment.fsahsa")

val MelvovanIcons.Shopping.AI: ImageVector
    get() = placeholderIcon("Melvovan.Shopping.AI")

val MelvovanIcons.Shopping.AISearch: ImageVector
    get() = placeholderIcon("Melvovan.Shopping.AISearch")

val MelvovanIcons.Shopping.addToCart: ImageVector
    get() = placeholderIcon("Melvovan.Shopping.addToCart")

val MelvovanIcons.Shopping.authentic: ImageVector
    get() = placeholderIcon("Melvovan.Shopping.authentic")

val MelvovanIcons.Shopping.cleanLabel: ImageVector
    get() = placeholderIcon("Melvovan.Shopping.cleanLabel")

val MelvovanIcons.Shopping.Filter: ImageVector
    get() = placeholderIcon("Melvovan.Shopping.Filter")

val MelvovanIcons.Shopping.MelvoVanAI: ImageVector
    get() = placeholderIcon("Melvovan.Shopping.MelvoVanAI")

val MelvovanIcons.Shopping.Search: ImageVector
    get() = placeholderIcon("Melvovan.Shopping.Search")

val MelvovanIcons.Shopping.Sort: ImageVector
    get() = placeholderIcon("Melvovan.Shopping.Sort")

val MelvovanIcons.Shopping._360View: ImageVector
    get() = placeholderIcon("Melvovan.Shopping._360View")

val MelvovanIcons.Social.Like: ImageVector
    get() = placeholderIcon("Melvovan.Social.Like")

val MelvovanIcons.Social.Liked: ImageVector
    get() = placeholderIcon("Melvovan.Social.Liked")

val MelvovanIcons.Social.ShareAndroid: ImageVector
    get() = placeholderIcon("Melvovan.Social.ShareAndroid")

val MelvovanIcons.Social.thumbDown: ImageVector
    get() = placeholderIcon("Melvovan.Social.thumbDown")

val MelvovanIcons.Social.thumbUp: ImageVector
    get() = placeholderIcon("Melvovan.Social.thumbUp")
