package com.melvovan.mobile.service

/**
 * 推送订阅流程类型
 */
enum class OptInFlowType {
    /** 营销 */
    TYPE_MARKETING,
    /** 交易 */
    TYPE_TRANSACTIONAL,
    /** 交易奖励 */
    TYPE_TRANSACTIONAL_REWARDS,
    /** 所有push */
    TYPE_ALL_PUSH,
    /** 登录欢迎进入 */
    TYPE_ALL_PUSH_SIGN_IN_WELCOME,
    /** 登录进入 */
    TYPE_ALL_PUSH_SIGN_IN,
    /** 提醒进入 */
    TYPE_ALL_PUSH_REMINDER
}
