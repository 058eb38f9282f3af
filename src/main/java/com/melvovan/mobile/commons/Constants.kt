/*
 * Shared timeout values and asset paths of the Arabic fonts used by FontUtil.
 */
package com.melvovan.mobile.commons

object Constants {
    
    const val CONNECTION_TIMEOUT = 30000
    const val SD_CONNECTION_TIMEOUT = 15000
    const val ARABIC_LANGUAGE_FONT_PATH = "fonts/alexandria.ttf"
    const val ARABIC_LANGUAGE_FONT_PATH_ALMARAI = "fonts/almarai.ttf"
}
