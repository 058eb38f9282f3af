/*
 * Supplies composable lambdas that each draw one fixed-size drawable as an Image with no content
 * description. The three top bar lambdas also pass a string to the imported id modifier; the other
 * three do not. Callers invoke them inside a composition, and no state is shared between them.
 */
package com.melvovan.android.compose.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.id

/**
 * Kotlin creates each property once, when the object is first used, and every call to a lambda
 * emits a new Image.
 */
object TopBarIcons {
    /**
     * Reward icon for the iCL TopBar.
     */
    val topBarRewardIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_filled_dollar_sign),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .id("iCLTopBarReward"),
        )
    }

    /**
     * Share icon for the iCL TopBar.
     */
    val topBarShareIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.mipmap.icon_lined_share_white),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .id("iCLTopBarShare"),
        )
    }

    /**
     * Back arrow icon for the iCL TopBar.
     */
    val topBarArrowIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_white_back),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .id("iCLTopBarArrow"),
        )
    }

    val wishIcon = @Composable {
        Image(
            painter = painterResource(id = R.drawable.ic_lined_wish),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
        )
    }

    /**
     * Same drawable and 24.dp size as topBarRewardIcon, but without the id call.
     */
    val dollarSignIcon: @Composable () -> Unit = @Composable {
        Image(
            painter = painterResource(id = R.drawable.ic_filled_dollar_sign),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }

    /**
     * Matches topBarArrowIcon, but without the id call.
     */
    val backArrowIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_white_back),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }
}
