package com.melvovan.android.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.melvovan.android.compose.R

object MelvoVanIcons {

    val playPrev: Painter
        /**
         * The getter runs on every read, so each recomposition repeats the resource lookup;
         * painterResource remembers the loaded vector for a given id, so this repeated call stays
         * cheap. Renaming or deleting the drawable breaks this line at compile time, since the id
         * comes from the generated R class.
         */
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_play_prev)

    /**
     * Names ending in "Solid" map to drawables with the same suffix. Keep the property name and
     * the resource name paired when adding or renaming entries so callers can find the matching
     * drawable.
     */
    val warehouseSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_warehouse_solid)

    val unmute: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_unmute)

    val listView: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_list_view)

    val personalCare: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_personal_care)

    val ok: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_ok)

    val normalFaceSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_normal_face_solid)

    val creditCard: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_credit_card)

    val dairyFree: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_dairy_free)

    val facebookSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_facebook_solid)

    val sortSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_sort_solid)

    val orderCancelled: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_order_cancelled)

    val wallet: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_wallet)

    val rotateSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_rotate_solid)

    val moveSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_move_solid)

    val bell: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_bell)

    val wishListSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_wish_list_solid)

    val flash: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_flash)

    val playlist: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_playlist)

    val paymentMethodSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_payment_method_solid)

    val telegram: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_telegram)

    val flag: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_flag)

    val podcast: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_podcast)

    val redeem: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_redeem)

    val immunity: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_immunity)

    val refund: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_refund)

    val beauty: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_beauty)

    val wechatMomentSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_wechat_moment_solid)

    val accountSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_account_solid)

    val playNext: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_play_next)

    val glutenFree: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_gluten_free)

    val expeditedShipping: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_expedited_shipping)

    val category: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_category)

    val trophy: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_trophy)

    val dollarSign: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_dollar_sign)

    val plus: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_plus)

    val longArrowLeft: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_long_arrow_left)

    val warning: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_warning)

    /**
     * The resource name repeats the "melvovan" segment because every drawable here carries the
     * ic_melvovan_ prefix in front of the icon's own name. Do not drop the second segment when
     * editing, or the reference will not resolve.
     */
    val melvovanLeafSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_melvovan_leaf_solid)

    val safetySolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_safety_solid)

}
