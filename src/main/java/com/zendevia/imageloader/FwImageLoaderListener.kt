/*
 * Callback that the loader notifies with one of three load-stage actions.
 */
package com.zendevia.imageloader

interface FwImageLoaderListener {
    fun onAction(action: Action)

    enum class Action {
        ON_START,
        ON_SUCCESS,
        ON_ERROR
    }

}
