/*
 * Pairs a VastType status with XML content as one immutable value.
 */
package com.zendevia.ads.config

internal data class ParsingXmlResponse(val status: VastType, val xmlContent: String = "")
