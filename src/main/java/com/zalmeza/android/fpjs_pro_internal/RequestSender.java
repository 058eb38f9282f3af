/*
 * Sends a request built from a Long, an Integer, an attribute map and a label, yielding a Result2
 * of ZalmeZaProResponse or Error.
 */
package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse;

import java.util.Map;

public interface RequestSender {
   Result2<ZalmeZaProResponse, com.zalmeza.android.fpjs_pro.Error> send(Long value, Integer count,
           Map<String, ? extends Object> attributes, String label);
}
