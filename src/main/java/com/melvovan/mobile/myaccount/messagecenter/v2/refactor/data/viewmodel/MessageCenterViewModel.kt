package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MarkMessageRequest
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.MessageItem
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.NewAllMessageCounts
import com.melvovan.mobile.myaccount.network.api.CommsPreferenceApi

import kotlin.random.Random

import org.koin.core.component.get

@LogMethodExecution(TAG = "MyAccount")
class MessageCenterViewModel : BaseViewModel<MessageCenterViewState, MessageCenterIntent>() {

    var selectedItem: MessageItem = MessageItem(
        "All", R.string.ids_all_label, R.drawable.ic_line_orders
    )
        set(value) {
            // Stores the new item and mirrors it to selectedMessageItem when the category
            // changes.
            if (value.nameId != field.nameId) {
                field = value
                selectedMessageItem = value
            }
        }

    var messageItems by mutableStateOf(
        listOf(
            MessageItem(
                "All", R.string.ids_all_label, R.drawable.icon_message_all
            ),
            MessageItem(
                "Order", R.string.ids_lbl_orders, R.drawable.icon_message_order
            ),
            MessageItem(
                "Deal", R.string.ids_app_btn_deals, R.drawable.icon_message_deals
            ),
            MessageItem(
                "Reminder",
                R.string.ids_app_txt_reminders_messages,
                R.drawable.icon_message_reminders
            ),
        )
    )


    /**
     * Initialized from selectedItem, so it starts as the "All" item.
     */
    var selectedMessageItem by mutableStateOf<MessageItem>(selectedItem)

    var newMessageCounts by mutableStateOf<NewAllMessageCounts>(NewAllMessageCounts())
        private set

    /**
     * Seeded with the initial counts, so observers get a non-null value before any request
     * completes.
     */
    private val _newMessageCountsLive = MutableLiveData<NewAllMessageCounts?>(newMessageCounts)
    val newMessageCountsLive: LiveData<NewAllMessageCounts?> = _newMessageCountsLive

    /**
     * Keeps the Compose state and the LiveData in step; both always receive the same counts
     * object.
     */
    fun updateCounts(newCounts: NewAllMessageCounts) {
        newMessageCounts = newCounts
        _newMessageCountsLive.value = newCounts
    }

    override fun getInitialViewState(): MessageCenterViewState {
        return MessageCenterViewState()
    }

    fun getMessagesCountsByType() {
        if (MelvoVanAccountManager.isLoggedIn()) {
            launchRequest(scope = viewModelScope, onRequest = {
                val commsPreferenceApi = get<CommsPreferenceApi>()
                return@launchRequest commsPreferenceApi.getMessagesCountsByType()
            }, onResponse = { counts ->
                counts?.let {
                    // Assigning here is redundant with updateCounts but harmless, since
                    // updateCounts sets the same value.
                    newMessageCounts = it
                    updateCounts(newMessageCounts)
                }
            }, onError = {
                updateCounts(NewAllMessageCounts())
            }, onCompletion = {
            })
        }
    }

    /**
     * Does nothing when logged out, so no loading, success or failure state is emitted then.
     */
    fun markAllMessagesAsRead(request: MarkMessageRequest = MarkMessageRequest(true, null, 2)) {
        if (MelvoVanAccountManager.isLoggedIn()) {
            // refreshKey gets a fresh random value on each update, so repeated identical fetchDataState
            // values still yield a state that is not equal to the previous one.
            updateState { it.copy(fetchDataState = CommonFetchDataState.MARK_AS_READ_LOADING, refreshKey = Random.nextInt(0, 101)) }
            launchRequest(scope = viewModelScope, onRequest = {
                val commsPreferenceApi = get<CommsPreferenceApi>()
                commsPreferenceApi.markAllMessagesAsRead(request)
            }, onResponse = {
                updateState { it.copy(fetchDataState = CommonFetchDataState.MARK_AS_READ_SUCCESS, refreshKey = Random.nextInt(0, 101)) }
            }, onError = {
                updateState { it.copy(fetchDataState = CommonFetchDataState.MARK_AS_READ_FAILURE, refreshKey = Random.nextInt(0, 101)) }
            }, onCompletion = {
            })
        }
    }

    override fun processIntent(intent: MessageCenterIntent) {
        when (intent) {

            MessageCenterIntent.RealAllIntent -> {
                markAllMessagesAsRead()
            }
        }
    }
}
