package com.zendevia.imageloading

/**
 * @param placeholderResId The drawable to be set as placeholder until the actual image is loaded onto [ImageView]
 * @param errorResId The drawable to be set onto [ImageView] when loading the actual image fails
 * @param imageViewShape The shape that the [ImageView] will be once the image is loaded
 * @param onLoading Callback function that will be invoked when the image is about to be loaded
 * @param onLoadCompleted Callback function that will be invoked when all resources have been loaded
 * @param onLoadFailed Callback function that will be invoked when the load fails
 */
class ImageLoaderConfig(
    val placeholderResId: Int = 0,
    val errorResId: Int = 0,
    val imageViewShape: ImageViewShape,
    val onLoading: () -> Unit = {},
    val onLoadCompleted: () -> Unit = {},
    val onLoadFailed: (exception: Exception) -> Unit = {}
) {

    // Every setter returns this so calls chain; values not set keep the defaults below.
    class Builder {

        /**
         * Zero here and for errorResId is not a real resource id and stands for no drawable.
         */
        private var placeholderResId = 0

        private var errorResId = 0

        /**
         * Default shape is None with centerCrop false, so a built config never has a null shape.
         */
        private var imageViewShape: ImageViewShape = ImageViewShape.None()

        private var onLoading: () -> Unit = {}

        private var onLoadCompleted: () -> Unit = {}

        /**
         * Default callbacks do nothing, so callers may set only the ones they need.
         */
        private var onLoadFailed: (exception: Exception) -> Unit = {}

        /**
         * Each build makes a new config from the current values; later setter calls do not change
         * configs already built.
         */
        fun build(): ImageLoaderConfig {
            return ImageLoaderConfig(
                placeholderResId = placeholderResId,
                errorResId = errorResId,
                imageViewShape = imageViewShape,
                onLoading = onLoading,
                onLoadCompleted = onLoadCompleted,
                onLoadFailed = onLoadFailed
            )
        }

        fun placeholder(placeholderResId: Int): Builder {
            this.placeholderResId = placeholderResId
            return this
        }

        fun error(errorResId: Int): Builder {
            this.errorResId = errorResId
            return this
        }

        fun imageViewShape(imageViewShape: ImageViewShape): Builder {
            this.imageViewShape = imageViewShape
            return this
        }

        fun onLoading(onLoading: () -> Unit): Builder {
            this.onLoading = onLoading
            return this
        }

        fun onLoadCompleted(onLoadCompleted: () -> Unit): Builder {
            this.onLoadCompleted = onLoadCompleted
            return this
        }

        fun onLoadFailed(onLoadFailed: (exception: Exception) -> Unit): Builder {
            this.onLoadFailed = onLoadFailed
            return this
        }
    }
}
