package com.melvovan.bizcommon.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.TopBarIcons
import com.melvovan.mobile.app.R

/** The rewards glyph of the top bars, the same as the iCL top bar's. */
@Composable
fun RewardsIcon() {
    TopBarIcons.dollarSignIcon()
}

/** The white lined share glyph, at 20dp like the iCL top bar's share icon. */
@Composable
fun ShareIcon() {
    Image(
        painter = painterResource(id = com.melvovan.android.compose.R.mipmap.icon_lined_share_white),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
    )
}

/** The white back arrow. */
@Composable
fun BackIcon() {
    TopBarIcons.backArrowIcon()
}

/** The clear mark inside the search filter pill; its size comes from the surrounding button. */
@Composable
fun ClearSearchIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_clear),
        contentDescription = null,
    )
}

/** The "continue shopping" label of the thank-you page bar, white on the header colour. */
@Composable
fun ContinueShoppingText() {
    Text(
        text = stringResource(id = R.string.ids_gen_continue_shopping),
        color = Color.White,
    )
}
