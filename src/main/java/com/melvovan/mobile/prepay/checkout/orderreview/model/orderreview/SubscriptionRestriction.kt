/*
 * Holds five nullable flags with no defaults, so every constructor call must pass each one, even
 * if it is null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

data class SubscriptionRestriction(
	val paymentSubscribable: Boolean?,
	val shippingSubscribable: Boolean?,
	val hasCustomerSetFrequency: Boolean?,
	val carrierSubscribable: Boolean?,
	val customsSubscribable: Boolean?
)
