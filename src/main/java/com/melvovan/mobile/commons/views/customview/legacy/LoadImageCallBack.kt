/*
 * A callback reporting whether an image loaded and whether it came from the memory cache.
 */
package com.melvovan.mobile.commons.views.customview.legacy

interface LoadImageCallBack {
    fun imageLoaded(isImageLoaded: Boolean, isFromMemoryCache: Boolean)
}
