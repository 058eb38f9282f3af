package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.MessageCenterViewModel

/**
 * The message center: a row of chips for the message groups (all, orders, deals, reminders) over
 * the messages of the chosen group. The view model belongs to the host activity, so the chosen
 * group and the new-message counts are shared with the rest of the activity.
 */
@Composable
fun MessageCenterScreen(host: AppCompatActivity) {
    val model = viewModel<MessageCenterViewModel>(viewModelStoreOwner = host)
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            model.messageItems.forEach { item ->
                FilterChip(
                    selected = item.name == model.selectedMessageItem.name,
                    onClick = { model.selectedMessageItem = item },
                    label = { Text(text = stringResource(item.nameId)) }
                )
            }
        }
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
