package com.melvovan.android.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.melvovan.android.compose.R

object MelvoVanIcons {
    // melvoVan icons

    val Google: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_google)

    /**
     * Maps each SkeletonQuantity to its own skeleton drawable. The when is exhaustive with no else
     * branch, so adding a value to SkeletonQuantity makes this fail to compile until it is given a
     * drawable, and no quantity can fall through to a default image.
     */
    @Composable
    fun SkeletonLoading(quantity: SkeletonQuantity): Painter {
        return when (quantity) {
            SkeletonQuantity.One -> painterResource(R.drawable.ic_melvovan_skeleton_1)
            SkeletonQuantity.Two -> painterResource(R.drawable.ic_melvovan_skeleton_2)
            SkeletonQuantity.Three -> painterResource(R.drawable.ic_melvovan_skeleton_3)
            SkeletonQuantity.Four -> painterResource(R.drawable.ic_melvovan_skeleton_4)
        }
    }

    /**
     * Members take the name of their drawable with the ic_melvovan_ prefix removed and written in
     * camelCase; for example ic_melvovan_list_view_solid becomes listViewSolid. A Solid suffix always
     * matches a _solid drawable.
     */
    val list: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_list)

    val billingAccountSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_billing_account_solid)

    /**
     * The 32dp in the name comes from the drawable name only; the Painter applies no size, so the
     * caller's modifier decides how large it is drawn.
     */
    val info32dp: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_info32dp)

    val emailSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_email_solid)

    val facebook: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_facebook)

    val flag: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_flag)

    val mapLayersSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_map_layers_solid)

    val leaf: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_leaf)

    val swipeVertical: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_swipe_vertical)

    val moreHorizontal: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_more_horizontal)

    /**
     * This one and orderCancelledSolid point to two separate drawables,
     * ic_melvovan_order_canceled_solid and ic_melvovan_order_cancelled_solid, so switching between the
     * two spellings may change the image.
     */
    val orderCanceledSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_order_canceled_solid)

    val ingredient: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_ingredient)

    val shelfSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_shelf_solid)

    val musicSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_music_solid)

    val subscribeSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_subscribe_solid)

    val playSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_play_solid)

    val chevronRight: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_chevron_right)

    val refundSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_refund_solid)

    val happyFaceSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_happy_face_solid)

    val rocketSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_rocket_solid)

    val arrowUp: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_arrow_up)

    val helpSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_help_solid)

    val charity: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_charity)

    val info: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_info)

    val hamburgerMenu: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_hamburger_menu)

    val dog: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_dog)

    val directions: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_directions)

    val calculatorSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_calculator_solid)

    val stomach: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_stomach)

    val close: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_close)

    val qna: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_qna)

    val creditCardSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_credit_card_solid)

    val chatbot: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_chatbot)

    /**
     * happyFace and happyFaceSolid load different drawables, and so do play and playSolid and mic
     * and micSolid. Choose the one you need by name, since neither stands in for the other.
     */
    val happyFace: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_happy_face)

    val mic: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_mic)

    val copy: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_copy)

    val fish: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_fish)

    val wishList: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_wish_list)

    val removeSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_remove_solid)

    val refresh: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_refresh)

    val compare: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_compare)

    val timerSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_timer_solid)

    val kid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_kid)

    val image: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_image)

    val wechatSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_wechat_solid)

    val lightbulb: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_lightbulb)

    val micSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_mic_solid)

    val scan: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_scan)

    val orderCancelledSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_order_cancelled_solid)

    val wechatpay: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_wechatpay)

    val message: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_message)

    val mapLocatorSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_map_locator_solid)

    val box: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_box)

    val crown: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_crown)

    val play: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_play)

    val chevronUp: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_chevron_up)

    val listViewSolid: Painter
        /**
         * Each new icon requires a matching drawable in this module's R; a name that does not
         * resolve fails at compile time rather than at runtime.
         */
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_list_view_solid)
}
