/*
 * Holds a POST request body stream and no input stream. Closing disconnects the connection first,
 * then closes the output stream and ignores any IOException from it.
 */
package com.aldabex.mobile.common.network;

import java.io.IOException;
import java.io.OutputStream;

import javax.net.ssl.HttpsURLConnection;

public final class PostConnection extends HttpRestfulClient.Connection {
    public PostConnection(HttpsURLConnection httpsURLConnection, OutputStream outputStream) {
        super(httpsURLConnection, null, outputStream);
    }

    @Override
    public final void close() throws IOException {
        super.close();
        NetworkHelper.closeQuietly(this.os);
    }
}
