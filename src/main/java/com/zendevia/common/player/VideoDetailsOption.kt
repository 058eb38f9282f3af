package com.zendevia.common.player

import com.zendevia.common.widget.WidgetImage

/**
 * Model class for Video Details player ui element
 *
 * @property buttonIcon [WidgetImage] for the button icon
 * @property showCaption Flag which controls whether caption is part of widget or not
 */
class VideoDetailsOption private constructor(
    val buttonIcon: WidgetImage?,
    val showCaption: Boolean,
) {
    class Builder {
        private var buttonIcon: WidgetImage? = null
        /**
         * Nullable so that an unset flag can be told apart from an explicit false.
         */
        private var showCaption: Boolean? = null

        /**
         * [WidgetImage] for the button icon. If value not passed default is used
         *
         * @param buttonIcon holds [iconType][WidgetImage.iconType] and [url][WidgetImage.url] of the icon
         * @return Builder with the passed buttonIcon value
         */
        fun buttonIcon(buttonIcon: WidgetImage?) = apply {
            this.buttonIcon = buttonIcon
        }

        /**
         * Flag which controls whether caption is part of widget or not
         *
         * @param showCaption True if caption should be part of widget, false otherwise.
         * Default is true
         * @return Builder with the passed showCaption value
         */
        fun showCaption(showCaption: Boolean) = apply {
            this.showCaption = showCaption
        }

        /**
         * A missing buttonIcon stays null, while a missing showCaption becomes true.
         */
        fun build() = VideoDetailsOption(
            buttonIcon = buttonIcon,
            showCaption = showCaption ?: DEFAULT_SHOW_CAPTION,
        )
    }

    /**
     * This default lives on the outer class, not on the Builder, unlike LivestreamCountDownOption.
     */
    companion object {
        private const val DEFAULT_SHOW_CAPTION = true
    }
}
