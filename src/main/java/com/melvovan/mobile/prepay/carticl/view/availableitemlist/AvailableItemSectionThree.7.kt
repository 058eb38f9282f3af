package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx

/**
 * Subscription toggle switch. Taps are forwarded to [subscribeToggleButtonCb]
 * unless the subscription limit has been reached.
 */
@Composable
fun SwitchButton(
    data: IProductCardInterfaceEx,
    modifier: Modifier,
    reachedMaxSubscription: Boolean?=false,
    subscribeToggleButtonCb: (() -> Unit)? = null
){
    var switchButtonModifier = modifier
    // A null limit flag counts as not reached. When the limit is reached, the switch gets neither
    // the test id nor a click handler, so taps do nothing.
    if (reachedMaxSubscription != true){
        switchButtonModifier = switchButtonModifier
            .id("com.melvovan:id/subscribe_toggle_button")
            .clickable {subscribeToggleButtonCb?.invoke()}
    }
    // Inside this block, size(...) chains onto switchButtonModifier, so the caller's modifier, id
    // and click handler apply to the track. The thumbs start from a fresh Modifier.
    with(switchButtonModifier){
        if (data.toggle){
            // The 52x32 track with a 28dp thumb leaves 4dp of height around the thumb. On aligns
            // the thumb to the end, off to the start.
            Box(modifier = size(52.dp, 32.dp)
                .background(colorResource(R.color.SwitchColorBgOn), CircleShape),
                contentAlignment = Alignment.CenterEnd){
                Box(modifier = Modifier.size(28.dp)
                    .setMargins(Margins(top = 2))
                    .background(colorResource(R.color.SwitchColorBgHandlerOn), CircleShape))
            }

        }else{
            Box(modifier = size(52.dp, 32.dp)
                .background(colorResource(R.color.SwitchColorBgOff), CircleShape),
                contentAlignment = Alignment.CenterStart){
                Box(modifier = Modifier.size(28.dp)
                    .setMargins(Margins(start = 2))
                    .background(colorResource(R.color.SwitchColorBgHandlerOff), CircleShape))
            }
        }
    }
}
