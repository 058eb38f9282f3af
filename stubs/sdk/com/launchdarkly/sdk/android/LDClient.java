// Stand-in for an unavailable SDK: the LaunchDarkly Android client (com.launchdarkly.sdk.android)
// is served by no registry. The client connects to no flag service: like the real client before it
// connects, it has only the flags cached on the device as strings (SharedPreferences FLAG_CACHE, flag key
// -> value, a JSON flag as its JSON text; stubs/backend BackendSettings stores the PAL config domain and the
// stub's settings.json "flags" there), which allFlags(), stringVariation and jsonValueVariation give; every
// other variation returns the caller's default with an ERROR (client not ready) reason, no flag changes are
// delivered, and tracked events are dropped.
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.EvaluationDetail;
import com.launchdarkly.sdk.EvaluationReason;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class LDClient {
    private static volatile LDClient instance;

    /** SharedPreferences file of the flags cached on the device. */
    public static final String FLAG_CACHE = "LaunchDarkly-flags";

    private static final EvaluationReason NOT_READY =
            EvaluationReason.error(EvaluationReason.ErrorKind.CLIENT_NOT_READY);

    private final List<FeatureFlagChangeListener> flagListeners = new ArrayList<>();
    private final List<LDAllFlagsListener> allFlagsListeners = new ArrayList<>();
    private volatile LDContext context;
    private final Map<String, LDValue> cached = new HashMap<>();

    private LDClient(LDContext context) {
        this.context = context;
    }

    /** Creates the one client; later calls return it. startWaitSeconds is not waited: nothing loads. */
    public static synchronized LDClient init(Application application, LDConfig config, LDContext context,
                                             int startWaitSeconds) {
        if (instance == null) {
            instance = new LDClient(context);
            application.getSharedPreferences(FLAG_CACHE, 0).getAll().forEach((k, v) -> instance.cached.put(k, LDValue.of(String.valueOf(v))));
        }
        return instance;
    }

    /** Like the real client: fails while no client has been initialised. */
    public static LDClient get() {
        LDClient client = instance;
        if (client == null) {
            throw new IllegalStateException("LDClient.get() was called before init");
        }
        return client;
    }

    public Future<Void> identify(LDContext context) {
        this.context = context;
        return CompletableFuture.completedFuture(null);
    }

    public Map<String, LDValue> allFlags() {
        return Collections.unmodifiableMap(cached);
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        return defaultValue;
    }

    public String stringVariation(String flagKey, String defaultValue) {
        return cached.containsKey(flagKey) ? cached.get(flagKey).stringValue() : defaultValue;
    }

    public LDValue jsonValueVariation(String flagKey, LDValue defaultValue) {
        return cached.containsKey(flagKey) ? cached.get(flagKey) : LDValue.normalize(defaultValue);
    }

    public EvaluationDetail<Boolean> boolVariationDetail(String flagKey, boolean defaultValue) {
        return EvaluationDetail.fromValue(defaultValue, -1, NOT_READY);
    }

    public EvaluationDetail<String> stringVariationDetail(String flagKey, String defaultValue) {
        return EvaluationDetail.fromValue(defaultValue, -1, NOT_READY);
    }

    public EvaluationDetail<LDValue> jsonValueVariationDetail(String flagKey, LDValue defaultValue) {
        return EvaluationDetail.fromValue(LDValue.normalize(defaultValue), -1, NOT_READY);
    }

    public void track(String eventName) {
    }

    public void trackMetric(String eventName, LDValue data, double metricValue) {
    }

    public void registerFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        synchronized (flagListeners) {
            flagListeners.add(listener);
        }
    }

    public void registerAllFlagsListener(LDAllFlagsListener listener) {
        synchronized (allFlagsListeners) {
            allFlagsListeners.add(listener);
        }
    }

    public void unregisterAllFlagsListener(LDAllFlagsListener listener) {
        synchronized (allFlagsListeners) {
            allFlagsListeners.remove(listener);
        }
    }
}
