package com.melvovan.android.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.melvovan.android.compose.R

// Icon painters backed by the app's drawable resources.
@Suppress("unused")
object MelvoVanIcons {
    val longArrowRight: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_long_arrow_right)
    val globeSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_globe_solid)
    val chat: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_chat)
    val pcSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_pc_solid)
    val infoSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_info_solid)
    val payWithRewards: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_pay_with_rewards)
    val coupon: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_coupon)
    val facebook: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_facebook)
    val explore: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_explore)
    val baby: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_baby)
    val checkCircle: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_check_circle)
    val qrCode: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_qr_code)
    val mailSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_mail_solid)
    val camera: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_camera)
    /**
     * Both ai and chatgpt exist as separate drawables; swapping one for the other changes the
     * artwork shown.
     */
    val ai: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_ai)
    val mailReadSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_mail_read_solid)
    /**
     * The Solid suffix marks a filled variant of the outline icon of the same base name, as with
     * medal1 and medal1Solid or answer and answerSolid; keep pairs in sync when adding icons.
     */
    val medal1Solid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_medal_1_solid)
    val pinterest: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_pinterest)
    val chatgpt: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_chatgpt)
    val orderConfirmed: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_order_confirmed)
    val mute: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_mute)
    val wechat: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_wechat)
    val trending: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_trending)
    val melvovanLeaf: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_melvovan_leaf)
    val answerSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_answer_solid)
    val compareSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_compare_solid)
    val whatsapp: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_whatsapp)
    val google: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_google)
    val line: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_line)
    val keto: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_keto)
    val qzone: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_qzone)
    val shareAndroid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_share_android)
    val longArrowDown: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_long_arrow_down)
    val plusCircle: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_plus_circle)
    val searchResult: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_search_result)
    val organic: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_organic)
    val answer: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_answer)
    val plusCircleSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_plus_circle_solid)
    val purchased: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_purchased)
    val medal1: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_medal_1)
}
