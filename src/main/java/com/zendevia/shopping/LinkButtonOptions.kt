package com.zendevia.shopping

import androidx.annotation.Keep

/**
 * Settings for the link button of the product details card; the default configuration has no
 * settings to change.
 */
@Keep
class LinkButtonOptions
