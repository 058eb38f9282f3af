/*
 * Holds display data for a recurring order entry; icon, title colour and subtitle colour each have
 * a dark-theme variant.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.model

/**
 * itemType defaults to 1, as in RecurringOrder.
 */
data class RecurringNextV2Order(

    val buttons: List<Button?>? = null,

    val darkIcon: String? = null,

    val descriptiveText: String? = null,

    val flagProductList: List<FlagProduct?>? = null,

    val icon: String? = null,

    val subTitle: String? = null,

    val subTitleColor: String? = null,

    val subTitleDarkColor: String? = null,

    val title: String? = null,

    val titleColor: String? = null,

    val titleDarkColor: String? = null,

    override val itemType: Int = 1
) : OrderHistoryItemInterface
