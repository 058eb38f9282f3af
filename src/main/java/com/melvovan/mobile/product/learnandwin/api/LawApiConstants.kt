/*
 * Builds an image URL by taking the last path segment of the blog logo string resource and placing
 * it between a fixed base path and a fixed suffix.
 */
package com.melvovan.mobile.product.learnandwin.api

import android.content.Context
import android.net.Uri
import com.melvovan.mobile.product.R
import kotlin.jvm.JvmStatic

object LawApiConstants {
    @JvmStatic
    fun Context.getMelvoVanBlogSvgUrl(): String = "https://cdn.example/cms/images/blog/static/" + Uri.parse(getString(R.string.ids_app_blog_logo_url)).lastPathSegment + ".4x_transparent.png"
}
