/*
 * Maps each reminders message intent to a message request made through the base business view
 * model.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

class RemindersMessageViewModel : BaseBusinessMessageViewModel<RemindersMessageIntent>(8) {
    override fun processIntent(intent: RemindersMessageIntent) {
        when (intent) {
            // The 8 here repeats the constructor argument.
            RemindersMessageIntent.SwitchPageRefreshIntent -> getMessagesForSwitchPageRefresh(0, 8, 1)
        }
    }
}
