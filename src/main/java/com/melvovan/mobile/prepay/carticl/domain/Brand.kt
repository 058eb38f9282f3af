/*
 * Value type pairing a brand id with its name, compared field by field.
 */
package com.melvovan.mobile.prepay.carticl.domain

data class Brand(val id: String, val name: String)
