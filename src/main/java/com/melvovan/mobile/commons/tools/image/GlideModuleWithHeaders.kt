/*
 * A Glide library module that, when isCloudinaryEnabled() returns true, registers
 * HeaderLoaderFactory for String models so String image URLs are fetched with an added Accept
 * header.
 */
package com.melvovan.mobile.commons.tools.image

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.LibraryGlideModule
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.isCloudinaryEnabled

import java.io.InputStream

class GlideModuleWithHeaders : LibraryGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        try {
            super.registerComponents(context, glide, registry)
            // The flag is read only here, when Glide calls registerComponents, so later changes to
            // it do not alter this registry.
            if (isCloudinaryEnabled()) {
                // prepend, not append, makes Glide try this String-to-InputStream loader before
                // its default ones.
                registry.prepend(
                    String::class.java,
                    InputStream::class.java,
                    HeaderLoaderFactory()
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("registerComponents", e, "Commons")
        }
    }
}
