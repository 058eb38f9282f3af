package com.melvovan.android.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.melvovan.android.compose.R

// Icon painter properties, each loaded from a drawable resource.
public object MelvoVanIcons {

    public val remove: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_remove)

    /**
     * The Solid suffix marks a separate drawable, not a tint or style of the outline icon, so
     * warningSolid and any outline warning icon are independent resources.
     */
    public val warningSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_warning_solid)

    public val twitter: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_twitter)

    public val filter: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_filter)

    public val handshake: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_handshake)

    public val flashSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_flash_solid)

    public val calendar: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_calendar)

    public val shoppingBag: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_shopping_bag)

    public val globe: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_globe)

    public val boxSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_box_solid)

    public val paleo: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_paleo)

    public val qrCodeSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_qr_code_solid)

    public val shippingSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_shipping_solid)

    public val fileSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_file_solid)

    /**
     * filter and filterSolid load two distinct drawables; swapping one for the other changes the
     * artwork, not just the fill.
     */
    public val filterSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_filter_solid)

    public val location: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_location)

    public val categorySolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_category_solid)

    public val longArrowUp: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_long_arrow_up)

    public val minusCircle: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_minus_circle)

    public val gift: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_gift)

    public val myAccount: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_my_account)

    public val authenticSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_authentic_solid)

    public val addToCartSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_add_to_cart_solid)

    public val listen: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_listen)

    public val linkedin: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_linkedin)

    public val questionSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_question_solid)

    public val sort: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_sort)

    public val navDown: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_nav_down)

    /**
     * The property name matches the drawable name ic_melvovan_qq, following the same name-to-resource
     * pattern as the rest of this object.
     */
    public val qq: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_qq)

    public val video: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_video)

    public val starSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_star_solid)

    public val blog: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_blog)

    public val playSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_play_solid)

    public val arrowDown: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_arrow_down)

    public val laptop: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_laptop)

    public val vegetarian: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_vegetarian)

    public val sadFaceSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_sad_face_solid)

    /**
     * Adding an icon means adding a drawable named ic_melvovan_<name> to this module's resources; a
     * property pointing at a missing drawable fails to compile because the R.drawable field does
     * not exist.
     */
    public val pc: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_pc)

    public val error: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_error)

    public val pause: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_pause)
}
