package com.melvovan.mobile.service

/**
 * 推送订阅对话框的启动状态
 */
enum class OptInLaunchStatus {
    /**
     * 显示推送订阅对话框
     */
    STATUS_YES_SHOW_POPUP,

    /**
     * 不显示，流程类型为空
     */
    STATUS_NO_EMPTY_FLOW_TYPE,

    /**
     * 不显示，时间检查未通过
     */
    STATUS_NO_TIME_CHECK_FAILED,

    /**
     * 不显示，因为已经订阅
     */
    STATUS_NO_ALREADY_SUBSCRIBED,

    /**
     * 不显示，因为与配置不匹配
     */
    STATUS_NO_NOT_MATCHING_CONFIG,

    /**
     * 需检查用户是否已经退订
     */
    STATUS_CHECK_UNSUBSCRIBED,
}
