package com.melvovan.mobile.myaccount.account.model

/**
 * 退出登录
 */
class LogoutIntent : MyAccountIntent
