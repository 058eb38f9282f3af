/*
 * The factory Glide calls to create a HeaderLoader. It wires the loader to whatever Glide has
 * registered for GlideUrl to InputStream.
 */
package com.melvovan.mobile.commons.tools.image

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.melvovan.aop.plugin.HandleExceptionUtils

import java.io.InputStream

class HeaderLoaderFactory : ModelLoaderFactory<String, InputStream> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
        try {
            // Asks Glide's multi-factory for the registered GlideUrl loader, so HeaderLoader
            // reuses Glide's existing network loading and does not fetch on its own.
            val loader = multiFactory.build(GlideUrl::class.java, InputStream::class.java)
            return HeaderLoader(loader)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("build", e, "Commons")
                // Glide's build must not return null, so the failure is passed on after logging.
                throw e
        }
    }

    /**
     * The factory holds no state, so Glide's teardown has nothing to release here.
     */
    override fun teardown() {
        // Do nothing.
    }

}
