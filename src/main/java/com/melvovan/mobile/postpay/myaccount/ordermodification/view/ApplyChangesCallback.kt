package com.melvovan.mobile.postpay.myaccount.ordermodification.view

import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.core.models.legacy.ErrorJsonModel
import retrofit2.Call
import retrofit2.Response

/**
 * Result of the modify-order-quantity request: the base callback handles the common response
 * checks, then the body (null or without an errorMessage counts as success) goes to
 * handleModifyOrderQuantity.
 */
class ApplyChangesCallback(
    private val outer: ModifyOrderItemsActivityKT,
    activity: FragmentActivity
) : BaseCallback<ErrorJsonModel>(activity) {

    override fun onResponse(call: Call<ErrorJsonModel>, response: Response<ErrorJsonModel>) {
        try {
            super.onResponse(call, response)
            outer.handleModifyOrderQuantity(response.body())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResponse", e, "MyAccount")
        }
    }
}
