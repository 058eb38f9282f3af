package com.melvovan.mobile.myaccount.account.model

/**
 * 界面刷新，重新获取数据
 */
class RefreshIntent : MyAccountIntent
