/*
 * Pairs a progress offset, kept as unparsed text, with a URL.
 */
package com.zendevia.core.vastparser.vast

data class VastProgressEvent(val offset: String, val url: String)
