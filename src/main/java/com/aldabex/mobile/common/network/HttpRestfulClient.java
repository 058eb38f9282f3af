/*
 * Builds GET and POST connections from a connection factory and wraps each in a Connection that
 * carries the stream the caller needs. Each path asks the factory for a configured
 * HttpsURLConnection and runs the callback's preConnection hook. It then opens the response stream
 * for GET or the request body stream for POST, and runs postConnection before wrapping. Closing
 * either shown subclass disconnects the connection and then closes its own stream.
 */
package com.aldabex.mobile.common.network;

import android.text.TextUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;

public class HttpRestfulClient {
    private final BaseConnectionFactory connectionFactory;

    /**
     * The fields are package-private so NetworkHelper and NetworkResult can read the raw streams;
     * each shown subclass sets exactly one of is and os.
     */
    public static abstract class Connection implements Closeable {
        final HttpsURLConnection connection;
        final InputStream is;
        final OutputStream os;

        public Connection(HttpsURLConnection httpsURLConnection, InputStream inputStream, OutputStream outputStream) {
            this.connection = httpsURLConnection;
            this.is = inputStream;
            this.os = outputStream;
        }

        @Override
        public void close() throws IOException {
            this.connection.disconnect();
        }
    }

    public Connection get(String url) throws IOException {
        return get(url, null);
    }

    private static Connection createGetConnection(HttpsURLConnection httpsURLConnection, HttpsURLConnectionCallback httpsURLConnectionCallback) {
        // Opening the input stream sends the GET and waits for the response, so postConnection
        // sees a completed exchange; the stream may be null when the error stream is empty.
        InputStream inputStream = getInputStream(httpsURLConnection);
        if (httpsURLConnectionCallback != null) {
            httpsURLConnectionCallback.postConnection(httpsURLConnection);
        }
        return new GetConnection(httpsURLConnection, inputStream);
    }

    private static Connection createPostConnection(HttpsURLConnection httpsURLConnection, HttpsURLConnectionCallback httpsURLConnectionCallback) throws IOException {
        // A gzip Content-Encoding header makes the body compressed on the fly, while any other
        // value or none writes raw bytes; postConnection runs before any body is written.
        OutputStream outputStream = TextUtils.equals("gzip", httpsURLConnection.getRequestProperty("Content-Encoding")) ? new GZIPOutputStream(httpsURLConnection.getOutputStream()) : httpsURLConnection.getOutputStream();
        if (httpsURLConnectionCallback != null) {
            httpsURLConnectionCallback.postConnection(httpsURLConnection);
        }
        return new PostConnection(httpsURLConnection, outputStream);
    }

    public HttpRestfulClient(BaseConnectionFactory baseConnectionFactory) {
        this.connectionFactory = baseConnectionFactory;
    }

    public Connection get(String url, HttpsURLConnectionCallback httpsURLConnectionCallback) throws IOException {
        return get(url, null, httpsURLConnectionCallback);
    }

    public Connection get(String url, Map<String, String> headers, HttpsURLConnectionCallback httpsURLConnectionCallback) throws IOException {
        // The shorter overloads pass null headers and a null callback, and the callback is
        // null-checked before each hook.
        HttpsURLConnection httpsURLConnection = this.connectionFactory.get(url, headers);
        if (httpsURLConnectionCallback != null) {
            httpsURLConnectionCallback.preConnection(httpsURLConnection);
        }
        return createGetConnection(httpsURLConnection, httpsURLConnectionCallback);
    }

    // Falls back to the error stream when the response is an error
    public static InputStream getInputStream(HttpsURLConnection httpsURLConnection) {
        try {
            return httpsURLConnection.getInputStream();
        } catch (IOException unused) {
            return httpsURLConnection.getErrorStream();
        }
    }

    public Connection post(String url, Map<String, String> headers, HttpsURLConnectionCallback httpsURLConnectionCallback) throws IOException {
        HttpsURLConnection httpsURLConnection = this.connectionFactory.post(url, headers);
        if (httpsURLConnectionCallback != null) {
            httpsURLConnectionCallback.preConnection(httpsURLConnection);
        }
        return createPostConnection(httpsURLConnection, httpsURLConnectionCallback);
    }
}
