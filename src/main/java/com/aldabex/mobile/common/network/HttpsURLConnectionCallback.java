/*
 * Offers two no-op hooks that HttpRestfulClient calls before and after opening a stream.
 */
package com.aldabex.mobile.common.network;

import javax.net.ssl.HttpsURLConnection;

public abstract class HttpsURLConnectionCallback {
    public void postConnection(HttpsURLConnection httpsURLConnection) {
    }

    public void preConnection(HttpsURLConnection httpsURLConnection) {
    }
}
