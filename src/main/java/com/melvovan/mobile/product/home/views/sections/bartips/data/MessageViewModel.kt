package com.melvovan.mobile.product.home.views.sections.bartips.data

import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.MyAccountService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.context.GlobalContext

/**
 * Holds the unread message count shown on the home top bar's message icon.
 */
class MessageViewModel : ViewModel() {

    private val _messageCount = MutableStateFlow(0)
    val messageCount: StateFlow<Int> = _messageCount.asStateFlow()

    /**
     * Asks the account module for the unread message count; the count stays as it was until the
     * answer arrives.
     */
    fun getMessageCount() {
        try {
            GlobalContext.get().get<MyAccountService>().getUnreadMessageCount { count ->
                _messageCount.value = count
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMessageCount", e, "Product")
        }
    }
}
