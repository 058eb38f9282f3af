package com.aldabex.mobile.common.network

import java.io.IOException

/**
 * A DNS lookup failed: a bad or mismatched reply, or an error while querying. An IOException
 * subtype, like [MissingDNSRecordException].
 */
internal class DNSResolveException(message: String, cause: Throwable?) : IOException(message, cause)
