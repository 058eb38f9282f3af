/*
 * Contract for a link converter: matchLink decides whether it handles a link, and convert reports
 * the resolved link asynchronously through the callback.
 */
package com.melvovan.app.deeplinks.convertor

import android.app.Activity
import android.net.Uri

interface DeeplinkConvertor {

    fun matchLink(externalUrl: Uri): Boolean

    fun convert(
        externalUrl: Uri,
        activity: Activity,
        callback: (redirectUrl: Uri?) -> Unit
    )
}
