/*
 * A plain class whose only field, title, is initialized to null in the body.
 */
package com.melvovan.mobile.product.home.models.data

class SignIn {
    val title: String? = null
}
