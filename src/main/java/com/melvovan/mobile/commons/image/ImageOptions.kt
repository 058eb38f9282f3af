/*
 * Collects optional image-loading settings on one mutable object whose fields stay null until they
 * are set. Because the constructor is private, callers start from a companion factory that presets
 * the transformation code. They then chain setters that modify and return that same object.
 * Transformation and transition are Int codes taken from the companion constants.
 */
package com.melvovan.mobile.commons.image

class ImageOptions private constructor() {
    var transformationType: Int? = null
        private set
    var size: Size? = null
        private set
    var placeholder: Int? = null
        private set
    var error: Int? = null
        private set
    var roundedCorners: RoundedCorners? = null
        private set
    var transition: Int? = null
        private set

    // Builder-style setters: each mutates this instance and returns it
    fun size(w: Int, h: Int): ImageOptions = apply {
        size = Size(w, h)
    }

    fun transformType(type: Int): ImageOptions = apply {
        transformationType = type
    }

    fun placeholder(placeholder: Int): ImageOptions = apply {
        this.placeholder = placeholder
    }

    fun error(error: Int): ImageOptions = apply {
        this.error = error
    }

    fun corners(roundedCorners: RoundedCorners): ImageOptions = apply {
        this.roundedCorners = roundedCorners
    }

    fun transition(transition: Int): ImageOptions = apply {
        this.transition = transition
    }

    companion object {
        /**
         * Each call builds a fresh instance, so chaining setters on it never changes another
         * caller's options.
         */
        fun getDefault(): ImageOptions {
            return ImageOptions().transformType(FIT_CENTER)
        }

        fun getCenterCrop(): ImageOptions {
            return ImageOptions().transformType(CENTER_CROP)
        }

        fun getCircle(): ImageOptions {
            return ImageOptions().transformType(CIRCLE)
        }

        const val CENTER_CROP = 1
        const val FIT_CENTER = 2
        const val CIRCLE = 3

        /**
         * This transition code equals CENTER_CROP numerically, so only the field holding it gives
         * it meaning.
         */
        const val CROSS_FADE = 1
    }
}
