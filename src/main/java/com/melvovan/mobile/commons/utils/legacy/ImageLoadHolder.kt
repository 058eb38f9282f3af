/*
 * Keeps the app-wide IImageLoader and normalizes image paths by percent-encoding each path
 * segment. registerImageLoader must run before instance is read, because reading the unset
 * lateinit property throws. fixPathForImageUrl turns each supported path type into a string and
 * rebuilds it through fixPath. It returns the same type it received, and any other type or null
 * comes back untouched.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.net.Uri
import androidx.core.net.toUri
import com.bumptech.glide.load.model.GlideUrl
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.net.URI
import java.net.URL

class ImageLoadHolder {
    companion object {
        @JvmStatic
        lateinit var instance: IImageLoader

        @JvmStatic
        fun fixPathForImageUrl(path: Any?): Any? =
            when {
                path is String -> fixPath(path).toString()
                path is Uri -> {
                    val pathString = path.toString()
                    fixPath(pathString)
                }

                path is URL -> {
                    val pathString = path.toString()
                    URL(fixPath(pathString).toString())
                }

                path is URI -> {
                    val pathString = path.toString()
                    URI(fixPath(pathString).toString())
                }

                path is GlideUrl -> {
                    // The new GlideUrl is built from the string alone, so any headers on the
                    // original are not carried over.
                    val pathString = path.toStringUrl()
                    GlideUrl(fixPath(pathString).toString())
                }

                path is HttpUrl -> {
                    val pathString = path.toString()
                    fixPath(pathString).toString().toHttpUrl()
                }

                else -> { path }
            }

        // Rebuilds the path with every segment URI-encoded
        @JvmStatic
        private fun fixPath(url: String): Uri {
            val uri = url.toUri().run {
                // pathSegments are already decoded, so a segment written "a%20b" becomes "a b" and
                // is encoded back to "a%20b", not encoded twice. A raw "a b" also becomes "a%20b".
                buildUpon().encodedPath(
                    pathSegments.joinToString("/") { path ->
                        Uri.encode(path)
                    }
                ).build()
            }
            return uri
        }

        fun registerImageLoader(imageLoader: IImageLoader) {
            instance = imageLoader
        }
    }
}
