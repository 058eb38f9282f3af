/*
 * A shared no-argument callback whose invoke does nothing when called.
 */
package com.melvovan.mobile.content.mylist.view

internal object SelectListActionNestedLambda : () -> Unit {

    override fun invoke() {
    }
}
