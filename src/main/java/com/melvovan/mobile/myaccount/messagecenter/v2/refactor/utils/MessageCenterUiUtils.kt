/*
 * Maps each CommonFetchDataState of a message-center request to its UI reaction: it first shows or
 * hides a gray overlay on the host activity, then, per state, refreshes message counts, shows a
 * toast or logs. The overlay step runs only when the context implements BaseActivityInterface,
 * while the state handling below runs either way. With no view model passed, the count refreshes
 * are skipped but toasts still show.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.utils

import android.content.Context
import com.melvovan.aop.plugin.WrapperTimberLog
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.CommonFetchDataState
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.MessageCenterViewModel
import timber.log.Timber

/**
 * 处理所有异步请求的遮罩与Toast状态，根据请求状态进行遮罩展示或者消失，以及Toast展示
 */
@WrapperTimberLog
fun HandleReadAndDeleteOverLayToast(context: Context,commonFetchDataState: CommonFetchDataState, messageCenterViewModel: MessageCenterViewModel? = null) {
    (context as? BaseActivityInterface)?.apply {
        //MarkAsRead状态 或DELETE_LOADING状态 或 SWITCH_PAGE_REFRESH_LOADING 状态  展示灰色遮罩，其余状态隐藏遮罩
        if (commonFetchDataState == CommonFetchDataState.MARK_AS_READ_LOADING||commonFetchDataState == CommonFetchDataState.DELETE_LOADING||commonFetchDataState == CommonFetchDataState.SWITCH_PAGE_REFRESH_LOADING) {
            showGrayOverlayDialog()
        } else {
            // Every other state, success, failure or unlisted, hides the overlay, so the state
            // that follows a loading state removes it.
            dismissGrayOverlayDialog()
        }
    }
    // Runs even when the context is not a BaseActivityInterface, so toasts and count refreshes do
    // not depend on overlay support.
    when (commonFetchDataState) {
        //MarkAsRead成功
        CommonFetchDataState.MARK_AS_READ_SUCCESS -> {
            // Counts are fetched again so unread totals reflect the messages just marked, skipped
            // when the view model is null.
            messageCenterViewModel?.getMessagesCountsByType()
        }
        //MarkAsRead失败
        CommonFetchDataState.MARK_AS_READ_FAILURE -> {
            Utils.showGreenHouseToast(context, context.getString(R.string.ids_err_general), ToastError)
        }
        CommonFetchDataState.SWITCH_PAGE_REFRESH_SUCCESS -> {
            messageCenterViewModel?.getMessagesCountsByType()
        }
        CommonFetchDataState.SWITCH_PAGE_REFRESH_FAILURE -> {
            Timber.d("SWITCH_PAGE_REFRESH_FAILURE")
        }
        //DELETE成功
        CommonFetchDataState.DELETE_SUCCESS -> {
            // Counts are refreshed before the confirmation toast; both failure branches reuse the
            // same generic error text.
            messageCenterViewModel?.getMessagesCountsByType()
            Utils.showGreenHouseToast(context, context.getString(R.string.ids_app_lbl_msg_deleted), ToastGeneral)
        }
        //DELETE失败
        CommonFetchDataState.DELETE_FAILURE -> {
            Utils.showGreenHouseToast(context, context.getString(R.string.ids_err_general), ToastError)
        }

        // A load failure is only logged here, with no toast and no count refresh.
        CommonFetchDataState.LoadedFailureState -> {
            Timber.d("LoadedFailureState")
        }
        else -> Unit
    }
}
