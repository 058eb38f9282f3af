package com.melvovan.android.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.melvovan.android.compose.R

// Icon painter properties, each loading one drawable resource.
class MelvoVanIcons {
    val star: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_star)
    val youtube: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_youtube)
    val douban: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_douban)
    val nutrition: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_nutrition)
    val kosher: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_kosher)
    val pet: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_pet)
    val bone: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_bone)
    val cash: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_cash)
    val kakao: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_kakao)
    val edit: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_edit)
    val goToTop: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_go_to_top)
    val alipay: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_alipay)
    val tested: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_tested)
    val fitness: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_fitness)
    val warehouse: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_warehouse)
    val thumbUp: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_thumb_up)
    val woman: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_woman)
    val phone: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_phone)
    val exploreSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_explore_solid)
    val diamond: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_diamond)
    val aiSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_ai_solid)
    val handBack: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_hand_back)
    val nonGmo: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_non_gmo)
    val copySolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_copy_solid)
    val joint: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_joint)
    /**
     * The property name is shortened relative to its drawable name. Rename resources and
     * properties separately, since only the R.drawable reference ties a property to its file.
     */
    val orderConfirmedSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_order_confirmed_solid)
    /**
     * The number in the name comes straight from the drawable name ic_melvovan_medal_2. Adding a
     * sibling icon means adding a new property alongside this one.
     */
    val medal2: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_medal_2)
    val eye: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_eye)
    val language: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_language)
    val medal3: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_medal_3)
    val sportsNutrition: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_sports_nutrition)
    val addToPlaylist: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_add_to_playlist)
    val unlock: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_unlock)
    val videoSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_video_solid)
    val homeSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_home_solid)
    val translateSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_translate_solid)
    val bellSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_bell_solid)
    val settingsSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_settings_solid)
    val packageSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_package_solid)
    val payWithRewardsSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_pay_with_rewards_solid)
}
