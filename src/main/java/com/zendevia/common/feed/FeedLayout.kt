package com.zendevia.common.feed

import java.io.Serializable

/**
 * FeedLayout defines the layout of a feed block. A feed block can be shown in 3 different layouts
 */
enum class FeedLayout(val value: String) : Serializable {
    GRID("grid"),
    /**
     * The value is the external string "carousel", not the enum name.
     */
    HORIZONTAL("carousel"),
    VERTICAL("vertical");

    /**
     * Java serialization writes enums by name and ignores this field.
     */
    private companion object {
        private const val serialVersionUID = 1L
    }
}
