package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import android.annotation.SuppressLint
import androidx.compose.runtime.Stable

/**
 * 过滤条件：用于用户选择某个条件时。
 */
@SuppressLint("NotKeepAnnotatedClass")
@Stable
data class RequestMessage(
    /**
     * 过滤条件 filter type
     */
    val filterType: Int,
    /**
     * message 类型 type：订单 orders、提醒 reminders
     */
    val messageType: Int,
    /**
     * 分页
     */
    val page: Int,
)
