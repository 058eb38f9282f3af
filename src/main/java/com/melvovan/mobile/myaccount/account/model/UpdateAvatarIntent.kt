package com.melvovan.mobile.myaccount.account.model

/**
 * 更新头像
 */
data class UpdateAvatarIntent(val imgBase64: String) : MyAccountIntent
