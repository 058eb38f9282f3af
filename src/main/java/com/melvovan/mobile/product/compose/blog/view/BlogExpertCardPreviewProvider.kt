/*
 * Supplies Compose preview tooling with one sample list of two identical experts. If building that
 * list throws, it returns an empty sequence instead.
 */
package com.melvovan.mobile.product.compose.blog.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.blogkt.landing.model.Expert

/**
 * Sample expert list for previewing blog expert cards.
 */
class BlogExpertCardPreviewProvider : PreviewParameterProvider<List<Expert>> {
    /**
     * The getter runs on every read, so each access builds a new sequence wrapping a new mutable
     * list.
     */
    override val values: Sequence<List<Expert>>
        get() = try {
            sequenceOf(
                mutableListOf(
                    Expert(
                        name = "Dr. Michael Murray, N.D. ",
                        avatar = "https://s3.images-melvovan.com/blog/uploads/drmurray-1677537028787.jpeg",
                    ),
                    Expert(
                        name = "Dr. Michael Murray, N.D. ",
                        avatar = "https://s3.images-melvovan.com/blog/uploads/drmurray-1677537028787.jpeg",
                    )
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getValues", e)
            // With an empty sequence the preview has no parameter values to render, rather than
            // crashing the tooling.
            emptySequence()
        }
}
