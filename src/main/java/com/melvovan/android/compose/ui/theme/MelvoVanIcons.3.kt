package com.melvovan.android.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.melvovan.android.compose.R

// Read-only properties that load a painter from one icon drawable each.
object MelvoVanIcons {
    val authentic: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_authentic)

    /**
     * The property name is reused unchanged from the drawable name, so renaming either one means
     * editing this line and every caller of it.
     */
    val vk: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_vk)

    /**
     * Solid and outline variants, such as lock and lockSolid, are separate drawables with separate
     * properties; one is never derived from the other.
     */
    val thumbUpSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_thumb_up_solid)

    val searchResultSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_search_result_solid)

    val expeditedShippingSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_expedited_shipping_solid)

    val question: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_question)

    val lock: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_lock)

    val fire: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_fire)

    val sleep: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_sleep)

    val sadFace: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_sad_face)

    val minerals: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_minerals)

    val refineSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_refine_solid)

    val shipping: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_shipping)

    val addedToPlaylist: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_added_to_playlist)

    val pauseSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_pause_solid)

    val flagSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_flag_solid)

    /**
     * Backticks are needed because package is a Kotlin keyword; callers must write
     * MelvoVanIcons.`package` the same way.
     */
    val `package`: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_package)

    val cameraSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_camera_solid)

    val instagram: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_instagram)

    val link: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_link)

    val order: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_order)

    val paymentMethod: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_payment_method)

    val signalOff: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_signal_off)

    val doubanSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_douban_solid)

    val store: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_store)

    val tagSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_tag_solid)

    val categoryListSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_category_list_solid)

    val medal2Solid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_medal_2_solid)

    val minimize: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_minimize)

    val lockSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_lock_solid)

    val settings: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_settings)

    val categoryList: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_category_list)

    val questionCircle: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_question_circle)

    val thumbDown: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_thumb_down)

    val cart: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_cart)

    val crownSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_crown_solid)

    val navUp: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_nav_up)

    val mail: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_mail)

    val qqSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_qq_solid)

    /**
     * A drawable id that no longer exists breaks the build at the R reference here, not at
     * runtime, so removing an icon resource requires deleting its property too.
     */
    val rewind10s: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_rewind_10s)
}
