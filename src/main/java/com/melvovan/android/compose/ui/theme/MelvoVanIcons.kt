package com.melvovan.android.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.melvovan.android.compose.R

/**
 * Central lookup of drawable icons as Compose painters. Every property is a composable getter, not
 * a stored value, so it can only be read from inside a composition; reading one from a ViewModel
 * or other non-composable code fails to compile.
 */
object MelvoVanIcons {

    /**
     * painterResource runs on each read, so the Painter is not held by this object across
     * compositions; Compose caches the loaded resource per composition, and the icon follows the
     * current resource configuration, such as night mode or density qualifiers.
     */
    val menu: Painter
        /**
         * The drawable must exist in this module's R class; a renamed or deleted resource breaks
         * the build here rather than at runtime.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_menu)

    val cart: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_cart)

    val chat: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_chat)

    /**
     * Solid variants are separate drawables, not tinted copies of the outline icon, so a filled or
     * selected state needs its own resource and property.
     */
    val chatSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_chat_solid)

    val heart: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_heart)

    val heartSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_heart_solid)

    val search: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_search)

    /**
     * Outline and empty-state icons are distinct resources; callers choose between them
     * explicitly, and nothing here switches them automatically.
     */
    val searchEmpty: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_search_empty)

    val home: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_home)

    val sports: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_sports)

    val supplements: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_supplements)

    val qna: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_qna)

    val account: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_account)

    val back: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_back)

    val forward: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_forward)

    val barsLeft: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_bars_left)

    val thumbUp: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_thumb_up)

    val thumbUpSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_thumb_up_solid)

    val addToCart: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_add_to_cart)

    val cartEmpty: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_cart_empty)

    val bag: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_bag)

    val laptopSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_laptop_solid)

    val handFront: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_hand_front)

    val vitamin: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_vitamin)

    val wallet: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_wallet)

    val walletSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_wallet_solid)

    val giftSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_gift_solid)

    val youtubeSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_youtube_solid)

    val cartSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_cart_solid)

    /**
     * Property names mirror the drawable file names with the ic_melvovan_ prefix dropped and
     * underscores turned into camelCase, for example ic_melvovan_no_wheat becomes noWheat. New
     * entries should keep this mapping so icons stay easy to find.
     */
    val noWheat: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_no_wheat)

    val diamondSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_diamond_solid)

    val lightbulbSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_lightbulb_solid)

    val guaranteeBadge: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_guarantee_badge)

    val sale: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_sale)

    val myAccountSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_my_account_solid)

    val qnaSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_qna_solid)

    val refine: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_refine)

    val navRight: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_nav_right)

    val externalLink: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_external_link)

    val myReviewsSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_my_reviews_solid)

    val close: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_close)

    val myReviews: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_my_reviews)

    val listSheetSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_list_sheet_solid)

    val playCircle: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_play_circle)

    val translate: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_translate)

    val phoneSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_phone_solid)

    val thumbDownSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_thumb_down_solid)

    val flight: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_flight)

    val safety: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_safety)

    /**
     * A digit in the file name stays in the property name, so ic_melvovan_medal_3_solid becomes
     * medal3Solid.
     */
    val medal3Solid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_medal_3_solid)

    val pauseCircle: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_pause_circle)

    val healthyHome: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_healthy_home)

    val guarantee: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_guarantee)

    val languageSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_language_solid)

    val cashSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_cash_solid)

    val vegan: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_vegan)

    val navLeft: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_nav_left)

    val arrowLeft: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_arrow_left)

    /**
     * Properties are not kept in alphabetical order, so search the whole object before adding an
     * icon to avoid declaring the same drawable twice.
     */
    val imageSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_image_solid)
}
