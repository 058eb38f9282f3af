package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.content.Context

internal class ContentResolverProvider(private val context: Context) : () -> ContentResolver {
    override fun invoke(): ContentResolver {
        // Throws NullPointerException instead of returning null when the context has no content
        // resolver.
        return context.contentResolver!!
    }
}
