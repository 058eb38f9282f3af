/*
 * Runs network requests on a scheduled thread pool, retrying failures after a fixed delay and
 * reporting each request's final NetworkResult to its listener. queueRequest counts a request as
 * active and submits it wrapped in a QueueRequestTask. internalQueueRequest opens a GET or POST
 * connection, writes any JSON body, reads the response and passes it to handleNetworkResult. A
 * failed result advances the request's endpoint option and, while retries remain, schedules a
 * RetryRequestTask that re-enters internalQueueRequest; otherwise the listener is called and the
 * active count drops. The count is shared across threads through an AtomicInteger that
 * getQueueSize reads.
 */
package com.aldabex.mobile.common.network;

import com.aldabex.mobile.common.DefaultConnectionFactory;
import com.aldabex.mobile.common.DefaultNetworkConfiguration;
import com.aldabex.mobile.common.QueueRequestTask;
import com.aldabex.mobile.common.ResponseCallback;
import com.aldabex.mobile.common.RetryRequestTask;
import com.aldabex.mobile.common.SDKLogger;
import com.aldabex.mobile.common.network.requests.BaseNetworkRequest;
import com.aldabex.mobile.common.network.requests.POSTBodyRequest;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class NetworkHelper {
    private static final String TAG = "NetworkHelper";
    /**
     * Incremented by queueRequest and decremented when a request reaches its listener or an
     * exception is handled; a scheduled retry leaves it unchanged.
     */
    private final AtomicInteger mCurrentRequestsCount;
    private final HttpRestfulClient mClient;
    private final NetworkConfiguration mNetworkConfiguration;
    private final ScheduledExecutorService mExecutor;

    public NetworkHelper() {
        this(new DefaultNetworkConfiguration(), new HttpRestfulClient(new DefaultConnectionFactory()));
    }

    public NetworkHelper(NetworkConfiguration networkConfiguration, HttpRestfulClient httpRestfulClient) {
        this.mCurrentRequestsCount = new AtomicInteger(0);
        this.mClient = httpRestfulClient;
        this.mNetworkConfiguration = networkConfiguration;
        // A pool size of zero or less from the configuration falls back to one thread; the default
        // configuration gives two.
        this.mExecutor = Executors.newScheduledThreadPool(networkConfiguration.getThreadPoolSize() > 0 ? networkConfiguration.getThreadPoolSize() : 1);
    }

    private void attemptRetry(BaseNetworkRequest baseNetworkRequest) {
        try {
            SDKLogger.w(TAG, "Attempt retry for request " + baseNetworkRequest.getRequestId() + "(" + baseNetworkRequest.getRetriesCount() + ")");
            // The retry runs on the same pool after getIntervalBetweenRetries milliseconds, 1000
            // by default; if scheduling throws, the request goes through handleException.
            this.mExecutor.schedule(new RetryRequestTask(this, baseNetworkRequest), this.mNetworkConfiguration.getIntervalBetweenRetries(), TimeUnit.MILLISECONDS);
        } catch (Throwable th) {
            handleException(th, baseNetworkRequest);
        }
    }

    private void callResultListener(BaseNetworkRequest baseNetworkRequest, NetworkResult networkResult) {
        INetworkResponseListener resultListener = baseNetworkRequest.getResultListener();
        if (resultListener != null) {
            resultListener.onResponse(baseNetworkRequest, networkResult);
        }
    }

    /**
     * Null-safe close that swallows only IOException; other exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    private void handleException(Throwable error, BaseNetworkRequest baseNetworkRequest) {
        // Wraps the throwable as a status -1 result, which isSuccessful treats as failed, so it
        // passes through the same retry logic as an HTTP error.
        handleNetworkResult(new NetworkResult(-1, "Error queuing request", error), baseNetworkRequest);
        this.mCurrentRequestsCount.decrementAndGet();
    }

    private void handleNetworkResult(NetworkResult networkResult, BaseNetworkRequest baseNetworkRequest) {
        if (!networkResult.isSuccessful()) {
            SDKLogger.w(TAG, "Request " + baseNetworkRequest.getRequestId() + " failed with error: " + networkResult.getResponseString());
            // The endpoint option advances on every failure, including the last one, before the
            // retry budget is checked.
            baseNetworkRequest.incrementEndpointOption();
            if (hasRemainingAttempts(baseNetworkRequest)) {
                attemptRetry(baseNetworkRequest);
                return;
            }
        }
        callResultListener(baseNetworkRequest, networkResult);
        this.mCurrentRequestsCount.decrementAndGet();
        SDKLogger.v(TAG, "Finished handling request. Total active requests after finish: " + this.mCurrentRequestsCount);
    }

    /**
     * Increments the count as a side effect, so each call uses up one attempt. Starting from 0
     * with getMaxRetries 3, failures one to three give counts 1, 2 and 3 and retry; the fourth
     * failure reaches 4 and stops, for four attempts in all.
     */
    private boolean hasRemainingAttempts(BaseNetworkRequest baseNetworkRequest) {
        return baseNetworkRequest.incrementAndGetRetriesCount() <= this.mNetworkConfiguration.getMaxRetries();
    }

    public final void internalQueueRequest(BaseNetworkRequest baseNetworkRequest) {
        SDKLogger.d(TAG, "Starting handling request - " + baseNetworkRequest.getRequestId());
        HttpRestfulClient.Connection connection = null;
        try {
            // The same callback object serves as the HttpsURLConnectionCallback for both GET and
            // POST.
            ResponseCallback responseCallback = new ResponseCallback(this, baseNetworkRequest);
            // Ordinal 1 is the POST request type; everything else is sent as GET
            if (baseNetworkRequest.getRequestType().ordinal() != 1) {
                connection = this.mClient.get(baseNetworkRequest.getUrl(), baseNetworkRequest.getHeaders(), responseCallback);
            } else {
                connection = this.mClient.post(baseNetworkRequest.getUrl(), baseNetworkRequest.getHeaders(), responseCallback);
            }
            if (baseNetworkRequest instanceof POSTBodyRequest) {
                POSTBodyRequest postBodyRequest = (POSTBodyRequest) baseNetworkRequest;
                if (postBodyRequest.hasRequestBody()) {
                    // Try-with-resources closes the writer before the response is read, which
                    // flushes the body, closes connection.os and, for gzip, writes the trailer.
                    try (Writer writer = new BufferedWriter(new OutputStreamWriter(connection.os, StandardCharsets.UTF_8))) {
                        JSONObject requestBody = postBodyRequest.getRequestBody();
                        String body;
                        if (requestBody instanceof JSONObject) {
                            // Serialization of a JSONObject goes through New Relic's
                            // JSONObjectInstrumentation wrapper.
                            body = JSONObjectInstrumentation.toString(requestBody);
                        } else {
                            body = requestBody.toString();
                        }
                        writer.write(body);
                        // The full body is logged at debug level, so it appears only with dev logs
                        // on and a level of 3 or more.
                        SDKLogger.d(TAG, "BODY: " + body);
                    }
                }
            }
            // The response is read while the connection is open; the finally block closes it only
            // after the listener has run or a retry has been scheduled.
            handleNetworkResult(new NetworkResult(connection), baseNetworkRequest);
        } catch (Throwable th) {
            // Any throwable from connecting, writing, reading or the listener itself becomes a -1
            // result.
            handleException(th, baseNetworkRequest);
        } finally {
            closeQuietly(connection);
        }
    }

    /**
     * Only the connect timeout is set. A retry count of 0 resets to the initial timeout, and each
     * later count adds multiplier times the previous value, so the defaults give 5000, 10000,
     * 20000 and 40000 ms for counts 0 to 3.
     */
    public final void setSocketTimeoutForRequest(HttpsURLConnection httpsURLConnection, BaseNetworkRequest baseNetworkRequest) {
        float timeoutBackoffMultiplier = this.mNetworkConfiguration.getTimeoutBackoffMultiplier();
        int initialSocketTimeout = this.mNetworkConfiguration.getInitialSocketTimeout();
        int retriesCount = baseNetworkRequest.getRetriesCount();
        float currentSocketTimeoutMs = baseNetworkRequest.getCurrentSocketTimeoutMs();
        if (retriesCount == 0) {
            currentSocketTimeoutMs = (float) initialSocketTimeout;
        } else if (retriesCount > 0) {
            currentSocketTimeoutMs += timeoutBackoffMultiplier * currentSocketTimeoutMs;
        }
        baseNetworkRequest.setCurrentSocketTimeoutMs(currentSocketTimeoutMs);
        httpsURLConnection.setConnectTimeout(Math.round(currentSocketTimeoutMs));
        // A count above getMaxRetries, such as 4 with the defaults, only logs an error; the
        // timeout is still applied.
        if (retriesCount > this.mNetworkConfiguration.getMaxRetries()) {
            SDKLogger.e(TAG, "Request " + baseNetworkRequest.getRequestId() + " timed out with no retries left");
        }
    }

    public int getQueueSize() {
        return this.mCurrentRequestsCount.intValue();
    }

    /**
     * Counts the request before submitting so getQueueSize includes it; if submit throws, the
     * count is rolled back and false is returned.
     */
    public boolean queueRequest(BaseNetworkRequest baseNetworkRequest) {
        try {
            this.mCurrentRequestsCount.incrementAndGet();
            this.mExecutor.submit(new QueueRequestTask(this, baseNetworkRequest));
            return true;
        } catch (Exception e) {
            SDKLogger.e(TAG, "Failed to queue request!! ", e);
            this.mCurrentRequestsCount.decrementAndGet();
            return false;
        }
    }
}
