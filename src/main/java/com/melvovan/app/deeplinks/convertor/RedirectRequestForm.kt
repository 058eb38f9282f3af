/*
 * Holds one optional URL string, which is null when none is given.
 */
package com.melvovan.app.deeplinks.convertor

data class RedirectRequestForm(val url: String? = null)
