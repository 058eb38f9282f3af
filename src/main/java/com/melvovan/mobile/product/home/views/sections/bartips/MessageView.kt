/*
 * Draws the home top bar's message icon with an unread badge. The count comes from
 * MessageViewModel's messageCount flow, collected with lifecycle awareness. Nothing in this
 * composable calls getMessageCount, so the badge shows whatever count the view model already
 * holds, starting at 0. A tap looks up MyAccountService from Koin's global context, starts the
 * message center activity it provides, and then logs a header navigation event.
 */
package com.melvovan.mobile.product.home.views.sections.bartips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.views.sections.bartips.data.MessageViewModel
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.context.GlobalContext

/**
 * Message icon of the home top bar with the unread count as a badge (none at 0, "99+" above 99).
 * A tap opens the message center.
 */
@Composable
fun MessageView() {
    val context = LocalContext.current
    // viewModel() scopes the instance to the nearest ViewModelStoreOwner. The count therefore
    // survives recomposition and is shared with anything else under that owner that asks for
    // MessageViewModel.
    val viewModel: MessageViewModel = viewModel()
    val count by viewModel.messageCount.collectAsStateWithLifecycle()
    Box(
        modifier = Modifier.clickable {
            // The service is looked up on each tap, not during composition. The activity is
            // started before the navigation event is tracked.
            context.startActivity(GlobalContext.get().get<MyAccountService>().provideMessageCenterIntent(context))
            NeoHomeTracker.trackGlobalNavigation(
                navGroup = NeoHomeTracker.VAL_NAV_GROUP_HEADER,
                navPath = NeoHomeTracker.VAL_NAV_PATH_MESSAGE
            )
        }
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_top_bar_message),
            contentDescription = "header_message",
            modifier = Modifier.size(24.dp),
            tint = Color.White
        )
        // Example: 5 shows "5", 100 shows "99+", and 0 or below shows no badge.
        if (count > 0) {
            Text(
                text = if (count > 99) "99+" else count.toString(),
                color = Color.White,
                fontSize = 10.sp,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .background(Color.Red, CircleShape)
                    .padding(horizontal = 4.dp)
            )
        }
    }
}
