/*
 * Closed intent hierarchy, so an exhaustive when needs no else branch.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

sealed class AllMessageIntent{

    /** 切换 Tab 时触发的刷新事件 */
    data object SwitchPageRefreshIntent : AllMessageIntent()

}
