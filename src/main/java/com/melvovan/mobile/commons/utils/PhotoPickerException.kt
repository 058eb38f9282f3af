/*
 * An exception type that wraps photo-picker errors so analytics can group them.
 */
package com.melvovan.mobile.commons.utils

class PhotoPickerException : Exception {
    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
