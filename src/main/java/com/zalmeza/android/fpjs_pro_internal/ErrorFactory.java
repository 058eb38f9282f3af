/*
 * Builds an Error from a message, a code and a request id.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface ErrorFactory {

    com.zalmeza.android.fpjs_pro.Error create(String message, String code, String requestId);

}
