/*
 * Builds a URL by filling a format template with a value derived from the seed and the seed
 * itself, then appending one query parameter built from the token.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.net.Uri

class QueryUrlBuilder(
    private val template: String,
    private val seed: String,
    private val token: String,
    private val range: IntRange,
) {
    fun build(): String {
        val sub = RangeHasher.hashToRange(range, seed)
        // The template needs two format specifiers, in this order: the value hashed into range,
        // then the seed.
        val uri = Uri.parse(template.format(sub, seed))
        val builder = uri.buildUpon()
        builder.appendQueryParameter(ModeVariant.StateSingleton44.decodeString(), PathBuilder.buildPath(token))
        return builder.build().toString()
    }
}
