package com.zendevia.shopping

import androidx.fragment.app.Fragment

/**
 * Creates the fragment shown as the embedded cart (custom checkout).
 */
interface EmbeddedCartFactory {
    fun getInstance(): Fragment
}
