package com.melvovan.bizcommon

/**
 * Route without its query string, e.g. "cart?id=3" gives "cart"; a string without "?" is returned
 * whole.
 */
val String.route: String
    get() {
        return split("?")[0]
    }
