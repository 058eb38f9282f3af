/*
 * Carries a nullable product id and source module as a data class.
 */
package com.melvovan.mobile.content.plp.model

data class Payload(val productId: String?, val sourceModule: String?)
