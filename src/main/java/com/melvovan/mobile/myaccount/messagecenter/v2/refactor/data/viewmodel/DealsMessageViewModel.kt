package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

@LogMethodExecution(TAG = "MyAccount")
class DealsMessageViewModel : BaseBusinessMessageViewModel<DealsMessageIntent>(
    6
) {

    override fun processIntent(intent: DealsMessageIntent) {
        when (intent) {
            DealsMessageIntent.SwitchPageRefreshIntent -> {
                // Always requests from offset 0 with page size 6; the third argument is passed
                // through to the base class unchanged.
                getMessagesForSwitchPageRefresh(0, 6, 1)
            }
        }
    }
}
