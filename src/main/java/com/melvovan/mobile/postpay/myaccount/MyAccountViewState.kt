/*
 * Holds one immutable snapshot of the account screen; each default describes a logged-out state
 * with no messages, customer, avatar, orders or pending error or toast.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.postpay.myaccount.model.AvatarModel
import com.melvovan.mobile.postpay.myaccount.model.CustomerModel
import com.melvovan.mobile.postpay.myaccount.model.RecentOrderItemModel

/**
 * As a data class, updates come through copy, keeping unchanged fields; the nullable Boolean flags
 * default to false, not null.
 */
data class MyAccountViewState
(
    val isLogin: Boolean? = false,
    val newMessagesCount: Int = 0,
    val customerModel: CustomerModel? = null,
    val avatarModel: AvatarModel? = null,
    val recentOrdersModels: List<RecentOrderItemModel>? = null,
    val errorMessage: String? = null,
    val toastMessage: Int? = null,
    val isRecentOrdersModels: Boolean? = false
)
