package com.melvovan.android.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.melvovan.android.compose.R

// Icon painter properties, each loading one drawable resource through painterResource.
object MelvoVanIcons {

    /* --- 图标 --- */

    val sweep: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_sweep)

    val rocket: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_rocket)

    val instagramSolid: Painter
        /**
         * Passing the resource positionally is the same as passing it through the id parameter.
         * Both forms are used here and behave identically.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_instagram_solid)

    val chatbotSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_chatbot_solid)

    val weightLoss: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_weight_loss)

    val guaranteeSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_guarantee_solid)

    val hairNSkin: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_hair_n_skin)

    val cold: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_cold)

    val done: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_done)

    val eyeOffSolid: Painter
        /**
         * The solid variant is a separate drawable from eyeOff below. Each property maps to
         * exactly one resource name, so renaming a drawable means changing only its one getter.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_eye_off_solid)

    val grocery: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_grocery)

    val cat: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_cat)

    val googlePlay: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_google_play)

    val crueltyFree: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_cruelty_free)

    val myReview: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_my_review)

    val fireSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_fire_solid)

    val calculator: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_calculator)

    val checkCircleSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_check_circle_solid)

    val apple: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_apple)

    val messageReadSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_message_read_solid)

    val man: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_man)

    val flightSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_flight_solid)

    val listSheet: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_list_sheet)

    val heat: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_heat)

    val shareIos: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_share_ios)

    val fingerprint: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_fingerprint)

    val eyeOff: Painter
        /**
         * The outline variant pairs with eyeOffSolid above. Callers switch between the two by
         * choosing the property, not through any parameter.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_eye_off)

    val timer: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_timer)

    val tiktok: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_tiktok)

    val minus: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_minus)

    val eyeSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_eye_solid)

    val minusCircleSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_minus_circle_solid)

    val wechatMoment: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_wechat_moment)

    val dotsV: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_dots_v)

    val chevronDown: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_chevron_down)

    val searchSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_search_solid)

    val heart: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_heart)

    val locker: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_locker)
}
