package com.melvovan.mobile.myaccount.account.model

/**
 * myaccount tab 事件类型
 */
interface MyAccountIntent
