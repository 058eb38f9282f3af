/*
 * Returns its String argument unchanged, serving as a pass-through mapping function.
 */
package com.melvovan.mobile.content.filter

internal object IdentityStringMapper : Function1<String, String> {
    override fun invoke(it: String): String = it
}
