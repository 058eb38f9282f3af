package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.MessageCenterViewModel
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview.ICLSelectableChips

/**
 * The message center: a row of chips for the message groups (all, orders, deals, reminders), each
 * with its icon and a red dot while it has unread messages, over the messages of the chosen group.
 * The view model belongs to the host activity, so the chosen group and the new-message counts are
 * shared with the rest of the activity.
 */
@Composable
fun MessageCenterScreen(host: AppCompatActivity) {
    val model = viewModel<MessageCenterViewModel>(viewModelStoreOwner = host)
    val context = LocalContext.current
    // The unread counts behind the chips' dots, asked for when the screen opens (the pages ask again after each change).
    LaunchedEffect(Unit) { model.getMessagesCountsByType() }
    val counts = model.newMessageCounts
    Column(modifier = Modifier.fillMaxSize()) {
        ICLSelectableChips(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            chips = model.messageItems,
            initialIndex = model.messageItems.indexOfFirst { it.name == model.selectedMessageItem.name },
            values = PaddingValues(horizontal = 16.dp),
            chipName = { context.getString(it.nameId) },
            chipIcon = { it.iconId },
            hasUnReadMsg = {
                when (it.name) {
                    "Order" -> (counts.order ?: 0) > 0
                    "Deal" -> (counts.deal ?: 0) > 0
                    "Reminder" -> (counts.reminder ?: 0) > 0
                    else -> counts.anyGreaterThanZero
                }
            },
            onItemClick = { _, item -> model.selectedMessageItem = item }
        )
        Box(modifier = Modifier.weight(1f)) {
            when (model.selectedMessageItem.name) {
                "Order" -> OrdersMessages(model)
                "Deal" -> DealsMessages(model)
                "Reminder" -> ReminderMessages(model)
                else -> AllMessages(model)
            }
        }
    }
}
