/*
 * Logger constants: request timeouts, platform name, log file extension and the default host.
 */
package com.melvovan.logger

object Constants {
    const val CONNECT_TIME_OUT = 10L
    const val READ_TIME_OUT = 10L
    const val WRITE_TIME_OUT = 30L
    const val PLATFORM = "android"
    const val FILE_EXTENSION = "log"
    const val DEFAULT_DOMAIN = "https://catalog.shop.example"
}
