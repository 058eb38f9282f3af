/*
 * Marker exception for bitmap-too-large cases; carries no message or cause.
 */
package com.melvovan.mobile.base.exception

class BitmapTooLargeNonFatalException : Exception()
