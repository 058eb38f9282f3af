/*
 * Holds a GET response stream and no output stream. Closing disconnects the HTTPS connection
 * first, then closes the input stream and ignores any IOException from it.
 */
package com.aldabex.mobile.common.network;

import java.io.IOException;
import java.io.InputStream;

import javax.net.ssl.HttpsURLConnection;

public final class GetConnection extends HttpRestfulClient.Connection {
    public GetConnection(HttpsURLConnection httpsURLConnection, InputStream inputStream) {
        super(httpsURLConnection, inputStream, null);
    }

    @Override
    public final void close() throws IOException {
        super.close();
        NetworkHelper.closeQuietly(this.is);
    }
}
