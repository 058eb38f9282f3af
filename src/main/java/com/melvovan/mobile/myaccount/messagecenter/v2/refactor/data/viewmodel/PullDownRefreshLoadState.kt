package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

/**
 * 消息中心（订单消息、提醒消息）下拉刷新结果状态
 */
enum class PullDownRefreshLoadState {
    /**
     * 空闲
     */
    Idle,

    /**
     * 请求中
     */
    Loading,

    /**
     * 请求出错
     */
    Error,

    /**
     * 请求完成（成功结果）
     */
    COMPLETE,
}
