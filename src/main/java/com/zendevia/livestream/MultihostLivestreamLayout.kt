package com.zendevia.livestream

/**
 * One layout of the multihost livestream settings, listed under its Int key in
 * [MultihostLivestreamSettings.layouts].
 */
internal class MultihostLivestreamLayout
