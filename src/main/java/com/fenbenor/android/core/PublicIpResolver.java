/*
 * Finds the device's public IP address by querying a fixed list of plain-text IP echo services in
 * order and returning the first reply that parses as an IP address. Each attempt opens an
 * instrumented URL connection with 5-second connect and read timeouts and reads at most 100 bytes.
 * Malformed replies and I/O failures are logged through the DebugLogger and the next service is
 * tried; the caller gets an IOException only when all of them fail.
 */
package com.fenbenor.android.core;

import android.net.InetAddresses;
import android.os.Build;

import com.fullstory.FS;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class PublicIpResolver {
    public final DebugLogger logger;
    public final IpFetcher fetcher;

    public PublicIpResolver(DebugLogger logger, IpFetcher fetcher) {
        this.logger = logger;
        this.fetcher = fetcher;
    }

    public final String fetchPublicIp() throws IOException {
        for (String url : IP_SERVICES) {
            try {
                // Requires the fetcher to be a UrlIpFetcher; a failing cast is not caught by the
                // IOException handler.
                String candidate = ((IpFetcher.UrlIpFetcher) fetcher).fetch(url);
                if (isValidIp(candidate)) {
                    logger.debug("IP LOOKUP", "Successfully fetched IP from " + url);
                    return candidate;
                } else {
                    logger.debug("IP LOOKUP", "Invalid IP format from " + url);
                }
            } catch (IOException e) {
                logger.debug("IP LOOKUP", "Failed to fetch from " + url + ": " + e.getMessage());
            }
        }
        throw new IOException("Failed to fetch public IP address from all APIs");
    }

    private boolean isValidIp(String ip) {
        // On API 29 and later the platform parser decides; older versions fall back to the two
        // regexes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return InetAddresses.isNumericAddress(ip);
        // Accepts four dot-separated groups of one to three digits, such as 203.0.113.7.
        if (IPV4_PATTERN.matcher(ip).matches()) return true;
        // The IPv6 check needs at least one colon and only hex digits and colons, such as
        // 2001:db8::1.
        return ip.contains(":") && IPV6_PATTERN.matcher(ip).matches();
    }

    public interface IpFetcher {

        final class UrlIpFetcher implements IpFetcher {
            public final String fetch(String urlString) throws IOException {
                URL url = new URL(urlString);
                // The raw connection is wrapped by FullStory and then New Relic instrumentation
                // before the timeouts are set.
                URLConnection connection = URLConnectionInstrumentation.openConnection(FS.urlconnection_wrapInstance(url.openConnection()));
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                try (InputStream inputStream = connection.getInputStream()) {
                    // Makes a single read of up to 100 bytes, which may return less than the full
                    // reply; the text is trimmed to drop surrounding whitespace such as a trailing
                    // newline.
                    byte[] buffer = new byte[100];
                    int bytesRead = inputStream.read(buffer);
                    // An empty stream yields an empty string, which fails validation and moves on
                    // to the next service.
                    if (bytesRead == -1) return "";
                    return new String(buffer, 0, bytesRead, StandardCharsets.UTF_8).trim();
                }
            }
        }
    }

    /**
     * Tried in this order; the first valid reply wins.
     */
    public static final String[] IP_SERVICES = {
            "https://icanhazip.com",
            "https://checkip.amazonaws.com",
            "https://ipinfo.io/ip",
            "https://api64.ipify.org"
    };

    public static final Pattern IPV4_PATTERN = Pattern.compile("^(\\d{1,3}\\.){3}\\d{1,3}$");
    public static final Pattern IPV6_PATTERN = Pattern.compile("^[0-9a-fA-F:]+$");
}
