package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

/**
 * Sealed class to represent the different user actions
 */
sealed class MessageCenterIntent {
    /**
     * Triggers markAllMessagesAsRead with its default request when the user is logged in.
     */
    data object RealAllIntent : MessageCenterIntent()
}
