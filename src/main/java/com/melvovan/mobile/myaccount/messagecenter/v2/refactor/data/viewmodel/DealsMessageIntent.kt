/*
 * A sealed intent type whose only case is a singleton page-switch refresh request.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

sealed class DealsMessageIntent : BaseMessageIntent() {
    data object SwitchPageRefreshIntent : DealsMessageIntent()
}
