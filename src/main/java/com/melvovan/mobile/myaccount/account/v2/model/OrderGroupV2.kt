/*
 * Holds one order group's display data: title and subtitle texts with separate light and dark
 * colors, light and dark icons, buttons and products.
 */
package com.melvovan.mobile.myaccount.account.v2.model

import com.melvovan.mobile.postpay.myaccount.orderhistory.model.Button

/**
 * Every property is nullable and defaults to null, so any may be absent.
 */
data class OrderGroupV2(
        val descriptiveText: String? = null,
        val buttons: List<Button>? = null,
        val prodList: List<Prod>? = null,
        val subTitle: String? = null,
        val title: String? = null,
        val icon: String? = null,
        val darkIcon: String? = null,
        val titleColor: String? = null,
        val titleDarkColor: String? = null,
        val subTitleColor: String? = null,
        val subTitleDarkColor: String? = null
)
