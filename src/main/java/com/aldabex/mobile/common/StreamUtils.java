/*
 * Wraps a byte stream in a UTF-8 buffered reader and drains a reader into one string.
 */
package com.aldabex.mobile.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public abstract class StreamUtils {
    public static BufferedReader createReader(InputStream inputStream) {
        return new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
    }

    public static String readFully(BufferedReader bufferedReader) throws IOException {
        StringBuilder sb = new StringBuilder();
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine == null) {
                return sb.toString();
            }
            // readLine strips line terminators and nothing is put back, so "a\nb" becomes "ab".
            sb.append(readLine);
        }
    }
}
