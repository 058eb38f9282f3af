/*
 * Captures an HTTP outcome as a status code, response text and optional error, built either from
 * given values or by reading a Connection. Failures while reading become status -1, with a message
 * built from the throwable, so the reading constructor throws nothing to its caller.
 */
package com.aldabex.mobile.common.network;

import com.aldabex.mobile.common.StreamUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;

import javax.net.ssl.HttpsURLConnection;

public class NetworkResult {
    private Throwable mError;
    private String mResponseString;
    private int mStatusCode;

    public NetworkResult(int statusCode, String responseString) {
        this(statusCode, responseString, null);
    }

    public NetworkResult(int statusCode, String responseString, Throwable error) {
        this.mStatusCode = statusCode;
        this.mResponseString = responseString;
        this.mError = error;
    }

    public NetworkResult(HttpRestfulClient.Connection connection) {
        InputStream inputStream = null;
        try {
            HttpsURLConnection httpsURLConnection = connection.connection;
            // getResponseCode completes the exchange, so for POST the body must already be written
            // and its stream closed.
            this.mStatusCode = httpsURLConnection.getResponseCode();
            BufferedReader createReader;
            // A GET connection already carries its stream and closes it itself. For POST the
            // response stream is opened here and closed in the finally block.
            if (connection.is != null) {
                createReader = StreamUtils.createReader(connection.is);
            } else {
                inputStream = HttpRestfulClient.getInputStream(httpsURLConnection);
                createReader = StreamUtils.createReader(inputStream);
            }
            this.mResponseString = StreamUtils.readFully(createReader);
        } catch (Throwable th) {
            this.mStatusCode = -1;
            this.mResponseString = "Could not read response body for rejected message: " + th;
            this.mError = th;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException unused) {
                }
            }
        }
    }

    public Throwable getError() {
        return this.mError;
    }

    public String getResponseString() {
        return this.mResponseString;
    }

    public int getStatusCode() {
        return this.mStatusCode;
    }

    /**
     * Any code below 300 counts as success, including 1xx and 0, while -1 marks local failures;
     * for example 204 succeeds, and 302 and 404 fail.
     */
    public boolean isSuccessful() {
        int i = this.mStatusCode;
        return i < 300 && i != -1;
    }
}
