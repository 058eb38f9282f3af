package com.melvovan.mobile.product.storelanding.data

/**
 * The FAQ component's payload, handed unread to the FAQ section.
 */
class FaqData
