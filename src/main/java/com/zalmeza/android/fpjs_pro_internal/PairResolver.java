/*
 * Maps a string key to a KeyValuePair through one lookup method.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface PairResolver {
   KeyValuePair resolve(String key);
}
