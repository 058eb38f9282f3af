/*
 * Carries nullable call-to-action data: an action URL, a java.util.Date deadline, two CMS value
 * strings and an integer fraud verification type.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.model

import java.util.Date

data class CallToActionInformationModel(
    val actionUrl: String? = null,
    val deadline: Date? = null,
    val messageCmsValue: String? = null,
    val buttonCmsValue: String? = null,
    val fraudVerificationType: Int? = null
)
