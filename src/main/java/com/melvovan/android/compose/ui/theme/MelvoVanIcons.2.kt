package com.melvovan.android.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import com.melvovan.android.compose.R

/**
 * Holds no state: each property resolves its drawable afresh on every read, so an instance can be
 * shared freely and adding an icon means one more getter, not a field.
 */
class MelvoVanIcons {

    val naver: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_naver)

    val mailbox: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_mailbox)

    val conditions: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_conditions)

    val clearCircle: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_clear_circle)

    val errorSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_error_solid)

    val weibo: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_weibo)

    val chevronLeft: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_chevron_left)

    val messageSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_message_solid)

    val orderSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_order_solid)

    val calendarSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_calendar_solid)

    /**
     * The property name must keep matching the drawable's spelling, ic_melvovan_messanger; renaming
     * only the resource breaks this reference at build time.
     */
    val messanger: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_messanger)

    val rotate: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_rotate)

    /**
     * The 10s suffix is part of the resource name; a different skip interval needs its own
     * drawable and property rather than a change here.
     */
    val forward10s: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_forward_10s)

    val tag: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_tag)

    val navRight: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_nav_right)

    val editSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_edit_solid)

    val normalFace: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_normal_face)

    val shoppingBagSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_shopping_bag_solid)

    val couponSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_coupon_solid)

    val headset: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_headset)

    val closeSmall: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_close_small)

    val charitySolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_charity_solid)

    /**
     * Filled counterpart of clearCircle; solid and outline variants are separate drawables, so
     * both properties must be kept in step when either resource is renamed or removed.
     */
    val clearCircleSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_clear_circle_solid)

    val file: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_file)

    val signal: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_signal)

    val brain: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_brain)

    val ansSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_ans_solid)

    val messageRead: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_message_read)

    val unlockSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_unlock_solid)

    val dotsH: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_dots_h)

    val arrowRight: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_arrow_right)

    val move: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_move)

    val maximize: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_maximize)

    val chevronRight: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_chevron_right)

    val wellness: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_wellness)

    val trophySolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_trophy_solid)

    val mailRead: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_mail_read)

    /**
     * Outline counterpart of ansSolid, pointing at a different drawable; swapping the two changes
     * which style appears wherever they are used.
     */
    val ans: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_ans)

    val locationSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_location_solid)

    val bath: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_bath)
}
