/*
 * A two-method contract for stepping to the previous or next image.
 */
package com.melvovan.mobile.commons.views.customview.legacy

interface SwipeIndexer {

    fun showPreviousImage()

    fun showNextImage()
}
