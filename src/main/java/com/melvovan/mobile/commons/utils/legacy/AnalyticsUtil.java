package com.melvovan.mobile.commons.utils.legacy;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.tracking.MelvoVanEventException;
import com.melvovan.mobile.tracking.interceptor.InterceptorHolder;
import com.melvovan.mobile.tracking.interceptor.TrackingPlatformInterceptor;
import com.melvovan.mobile.tracking.interceptor.filter.firebase.OptInInterceptorHolder;
import com.melvovan.mobile.tracking.providers.AnalyticsProvider;
import com.melvovan.mobile.tracking.providers.AnalyticsProviderControl;
import com.melvovan.mobile.tracking.providers.IAdjustProvider;
import com.melvovan.mobile.tracking.providers.IApplovinProvider;
import com.melvovan.mobile.tracking.providers.IFirebaseProvider;
import com.melvovan.mobile.tracking.providers.ILaunchDarklyProvider;
import com.melvovan.mobile.tracking.providers.INewRelicProvider;
import com.melvovan.mobile.tracking.providers.IOptimizelyProvider;
import com.melvovan.mobile.tracking.providers.IPixelProvider;
import com.melvovan.mobile.tracking.providers.ISensorDataProvider;
import com.melvovan.mobile.tracking.utils.BundleUtilKt;
import com.melvovan.mobile.tracking.utils.FirebaseAppUtil;
import com.newrelic.agent.android.NewRelic;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Process-wide hub that fans analytics calls out to every registered provider in registration
 * order. Every public method swallows its own exceptions, so a failing provider or tracking call
 * never propagates into the caller.
 */
public class AnalyticsUtil {

    private static final String TAG = "AnalyticsUtil";
    private AnalyticsProviderControl control = null;

    /**
     * Plain ArrayList with no synchronization; registerProvider should finish before events are
     * logged from other threads, or iteration may throw ConcurrentModificationException (caught
     * and reported via logException).
     */
    private final List<AnalyticsProvider> providers = new ArrayList<>();

    private WeakReference<Context> contextRef = null;

    public Map<String, Boolean> firebaseEvent = DefaultEventMapKt.getDefaultEventMap();

    private TrackingPlatformInterceptor trackingPlatformInterceptor = null;

    private AnalyticsUtil() {

    }

    /**
     * Initialization-on-demand holder: the instance is built on first access to Holder, and class
     * loading makes that construction happen once even across threads.
     */
    private static class Holder {
        static final AnalyticsUtil INSTANCE = new AnalyticsUtil();
    }

    public static AnalyticsUtil getInstance() {
        try {

            return AnalyticsUtil.Holder.INSTANCE;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getInstance", e, "Commons");
        }
        return null;
    }

    public void setProviderControl(AnalyticsProviderControl control) {
        try {

            this.control = control;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProviderControl", e, "Commons");
        }
    }

    /**
     * If any provider's start throws, the providers after it in the list are not started.
     * contextRef is then still set, unless reporting that failure also threw, in which case the
     * method returns early and getSSAID keeps returning null.
     */
    public void start(final Context context) {
        try {
            for (AnalyticsProvider provider : providers) {
                provider.start(context);
            }
        } catch (Exception e) {
            try {
                getInstance().logException(e);
            } catch (Exception e1) {
                HandleExceptionUtils.handleException("start", e1, "Commons");
                return;
            }
        }
        try {
            // Only the application context is kept, weakly, so no Activity is retained. A null
            // context makes this throw and leaves contextRef unset.
            this.contextRef = new WeakReference<Context>(context.getApplicationContext());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("start", e, "Commons");
        }
    }

    /**
     * <p>
     * This method logs an event to Firebase or all other providers.
     *
     * @param event event that we have created using {@link AnalyticsEvent.Builder} to log.
     */
    public void logEvent(final AnalyticsEvent event) {
        // The inner catch reports through logException, and the outer catch covers a failure of
        // that reporting. One throwing provider stops delivery to all providers after it for this
        // event.
        try {
            try {
                for (AnalyticsProvider provider : providers) {
                    if (provider instanceof IFirebaseProvider) {
                        // Firebase providers go through the interceptor path, which may rename or
                        // rewrite the event; every other provider gets the event unchanged.
                        logFirebaseWithCopyEvent((IFirebaseProvider) provider, event);
                    } else {
                        provider.logEvent(event);
                    }
                }
            } catch (Exception e) {
                getInstance().logException(e);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logEvent", e, "Commons");
        }
    }

    /**
     * <p>
     * This method allows the client to log an event to all providers except Firebase.
     *
     * @param event event that we have created using {@link AnalyticsEvent.Builder} to log.
     */
    public void logEventExcludeFA(final AnalyticsEvent event) {
        try {
            try {
                for (AnalyticsProvider provider : providers) {
                    if (!(provider instanceof IFirebaseProvider)) {
                        provider.logEvent(event);
                    }
                }
            } catch (Exception e) {
                getInstance().logException(e);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logEventExcludeFA", e, "Commons");
        }
    }

    /**
     * When the LaunchDarkly flag is on for this event name, the interceptor works on a deep copy
     * of the bundle, so the caller's event is never changed and stays usable as the fallback. A
     * null pair or a null name or bundle in the pair means the original event is sent.
     */
    public void logFirebaseWithCopyEvent(IFirebaseProvider provider, AnalyticsEvent event) {
        try {
            try {
                final String eventName = event.getName();
                if (InterceptorHolder.INSTANCE.isEventLDFlagOn(eventName)) {
                    Bundle bundle = BundleUtilKt.deepCopyBundle(event.getBundle());
                    Pair<String, Bundle> pairEvent = InterceptorHolder.INSTANCE.handle(event.getName(), bundle);
                    if (pairEvent != null && pairEvent.getFirst() != null && pairEvent.getSecond() != null) {
                        provider.logEvent(new AnalyticsEvent.Builder().asName(pairEvent.getFirst()).withBundle(pairEvent.getSecond()).build());
                    } else {
                        provider.logEvent(event);
                    }
                } else {
                    // The opt-in interceptor gets the event itself, not a copy. A null result
                    // falls back to logging the original event.
                    AnalyticsEvent currentEvent = OptInInterceptorHolder.INSTANCE.handle(event);
                    if (currentEvent != null) {
                        provider.logEvent(currentEvent);
                    } else {

                        provider.logEvent(event);
                    }
                }
            } catch (Exception e) {
                // Any interceptor failure still delivers the original event once before it is
                // reported. If an exception came from provider.logEvent itself, this logs the
                // event a second time, and a throw here reaches the outer handler unreported.
                provider.logEvent(event);
                getInstance().logException(new MelvoVanEventException("isEventLDFlagOn: " + e.getMessage()));
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logFirebaseWithCopyEvent", e, "Commons");
        }
    }

    /**
     * Same interceptor flow as logFirebaseWithCopyEvent, but only the bundle reaches the provider:
     * a renamed event name returned by the interceptor is dropped.
     */
    public void logFirebasePurchaseWithCopyEvent(IFirebaseProvider provider, AnalyticsEvent event) {
        try {
            try {

                if (InterceptorHolder.INSTANCE.isEventLDFlagOn(event.getName())) {

                    Bundle bundle = BundleUtilKt.deepCopyBundle(event.getBundle());
                    Pair<String, Bundle> pairEvent = InterceptorHolder.INSTANCE.handle(event.getName(), bundle);
                    if (pairEvent != null && pairEvent.getFirst() != null && pairEvent.getSecond() != null) {
                        provider.logPurchaseEvent(pairEvent.getSecond());
                    } else {
                        provider.logPurchaseEvent(event.getBundle());
                    }
                } else {
                    provider.logPurchaseEvent(event.getBundle());
                }
            } catch (Exception e) {
                provider.logPurchaseEvent(event.getBundle());
                getInstance().logException(new MelvoVanEventException("isEventLDFlagOn: " + e.getMessage()));
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logFirebasePurchaseWithCopyEvent", e, "Commons");
        }
    }

    /**
     * <p>
     * This method logs a purchase event to Firebase or all other providers.
     *
     * @param bundle bundle of purchase data to log.
     */
    public void logPurchaseEvent(Bundle bundle) {
        try {
            // A null bundle is silently ignored for every provider.
            if (bundle != null) {
                try {
                    for (AnalyticsProvider provider : providers) {
                        if (provider instanceof IFirebaseProvider) {
                            // A new PURCHASE-typed event is built for each Firebase provider, and
                            // the interceptor's deep copy leaves the shared bundle intact for
                            // providers later in the loop.
                            logFirebasePurchaseWithCopyEvent((IFirebaseProvider) provider, new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.PURCHASE).withBundle(bundle).build());
                        } else {
                            provider.logPurchaseEvent(bundle);
                        }
                    }
                } catch (Exception e) {
                    getInstance().logException(e);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logPurchaseEvent", e, "Commons");
        }
    }

    public void logNewRelicEvent(AnalyticsEvent event) {
        try {
            // Logs the whole bundle contents at debug level before dispatch; a null event throws
            // here and goes to the outer handler.
            Timber.tag("NewRelicEvent").d("event: %s, data: %s", event.getName(), event.getBundle());
            try {
                for (AnalyticsProvider provider : providers) {
                    if (provider instanceof INewRelicProvider) {
                        provider.logEvent(event);
                    }
                }
            } catch (Exception e) {
                getInstance().logException(e);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logNewRelicEvent", e, "Commons");
        }
    }

    public void syncLaunchDarklyLanguage() {
        try {
            try {
                for (AnalyticsProvider provider : providers) {
                    if (provider instanceof ILaunchDarklyProvider) {
                        // Passing null is what triggers the language resync, per the inline note;
                        // providers not implementing ILaunchDarklyProvider are untouched.
                        provider.setUserID(null);   // resets the LaunchDarkly user
                    }
                }
            } catch (Exception e) {
                getInstance().logException(e);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("syncLaunchDarklyLanguage", e, "Commons");
        }
    }

    /**
     * This method allows the client to log an event, specifying an event name to all providers.
     *
     * @param event The event name to log.
     */
    public void logEvent(final String event) {
        try {
            try {
                for (AnalyticsProvider provider : providers) {
                    // The name-only overload sends to every provider, Firebase included, without
                    // the interceptor path.
                    provider.logEvent(event);
                }
            } catch (Exception e) {
                getInstance().logException(e);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logEvent", e, "Commons");
        }
    }

    /**
     * <p>
     * This method allows the client to log an event to all providers, specifying an event name and a bundle of event data.
     * </p>
     *
     * @param event  The event name to log.
     * @param bundle A bundle of event data.
     */
    public void logEvent(final String event, final Bundle bundle, Context context) {
        try {
            try {
                for (AnalyticsProvider provider : providers) {
                    if (provider instanceof IFirebaseProvider) {
                        // Firebase sees the event through the interceptor; other providers receive
                        // the raw name, bundle and context. The context is not passed on to the
                        // Firebase path.
                        logFirebaseWithCopyEvent((IFirebaseProvider) provider, new AnalyticsEvent.Builder().withBundle(bundle).asName(event).build());
                    } else {
                        provider.logEvent(event, bundle, context);
                    }
                }
            } catch (Exception e) {
                getInstance().logException(e);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logEvent", e, "Commons");
        }
    }

    /**
     * <p>
     * This method allows the client to log an event to Sensordata.
     * </p>
     *
     * @param event  The event name to log.
     * @param bundle A bundle of event data.
     */
    public void logSensorDataEvent(final String event, final Bundle bundle, Context context) {
        try {
            try {
                for (AnalyticsProvider provider : providers) {
                    if (provider instanceof ISensorDataProvider) {
                        provider.logEvent(event, bundle, context);
                    }
                }
            } catch (Exception e) {
                getInstance().logException(e);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logSensorDataEvent", e, "Commons");
        }
    }

    /**
     * <p>
     * This method logs an event to the Optimizely provider.
     *
     * @param event event we have created using {@link AnalyticsEvent.Builder} to log.
     */
    public void logOptimizelyEvent(AnalyticsEvent event) {
        try {
            try {
                for (AnalyticsProvider provider : providers) {
                    if (provider instanceof IOptimizelyProvider) {
                        provider.logEvent(event);
                    }
                }
            } catch (Exception e) {
                getInstance().logException(e);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logOptimizelyEvent", e, "Commons");
        }
    }

    /**
     * <p>
     * This method logs an event to the Adjust provider.
     *
     * @param event event that we have created using {@link AnalyticsEvent.Builder} to log.
     */
    public void logAdjustEvent(AnalyticsEvent event) {
        try {
            try {
                for (AnalyticsProvider provider : providers) {
                    if (provider instanceof IAdjustProvider) {
                        provider.logEvent(event);
                    }
                }
            } catch (Exception e) {
                getInstance().logException(e);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logAdjustEvent", e, "Commons");
        }
    }

    /**
     * <p>
     * This method logs an event to the Pixel provider.
     *
     * @param event event we have created using {@link AnalyticsEvent.Builder} to log.
     */
    public void logPixelEvent(AnalyticsEvent event) {
        try {
            try {
                for (AnalyticsProvider provider : providers) {
                    if (provider instanceof IPixelProvider) {
                        provider.logEvent(event);
                    }
                }
            } catch (Exception e) {
                getInstance().logException(e);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logPixelEvent", e, "Commons");
        }
    }

    /**
     * <p>
     * This method logs an event to the Applovin provider.
     *
     * @param event event we have created using {@link AnalyticsEvent.Builder} to log.
     */
    public void logApplovinEvent(AnalyticsEvent event) {
        try {
            try {
                for (AnalyticsProvider provider : providers) {
                    if (provider instanceof IApplovinProvider) {
                        provider.logEvent(event);
                    }
                }
            } catch (Exception e) {
                getInstance().logException(e);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logApplovinEvent", e, "Commons");
        }
    }

    /**
     * Performance tracking API for new relic.
     *
     * @param endPointName API name.
     * @param responseData JSONObject of server response data.
     */
    public void trackAPIPerformance(String endPointName, JSONObject responseData) {
        try {
            try {
                for (AnalyticsProvider provider : providers) {
                    // Sent to every registered provider, not only New Relic, despite the doc
                    // comment.
                    provider.trackAPIPerformance(endPointName, responseData);
                }
            } catch (Exception e) {
                getInstance().logException(e);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("trackAPIPerformance", e, "Commons");
        }
    }

    /**
     * Both flags default to off until setProviderControl is called with a non-null control.
     */
    private boolean enableAnalytics() {
        try {
            return control != null && control.getEnableAnalytics();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("enableAnalytics", e, "Commons");
        }
        return false;
    }

    private boolean enableNewRelic() {
        try {
            return control != null && control.getEnableNewrelicProvider();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("enableNewRelic", e, "Commons");
        }
        return false;
    }

    /**
     * Log exception.
     *
     * @param throwable throwable.
     */
    public void logException(Throwable throwable) {
        try {
            // Crashlytics is only touched once Firebase is initialized, since
            // FirebaseCrashlytics.getInstance() needs an initialized default Firebase app.
            if (enableAnalytics()) {
                if (FirebaseAppUtil.isFirebaseInitialized()) {
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                }
            }

            try {
                // This has its own catch, so a New Relic failure is logged at debug level and does
                // not mask the Crashlytics call above.
                if (enableNewRelic()) {
                    // New Relic only accepts Exception here, so Errors and other non-Exception
                    // throwables are recorded in Crashlytics only.
                    if (throwable instanceof Exception) {
                        // Send exception
                        NewRelic.recordHandledException((Exception) throwable);
                    }
                }
            } catch (Exception e) {
                Timber.tag(TAG).d("exception: %s", e.toString());
            }

        } catch (Exception e) {
            HandleExceptionUtils.handleException("logException", e, "Commons");
        }
    }

    /**
     * Log exception for NewRelic.
     *
     * @param throwable throwable.
     */
    public void logNewRelicException(Throwable throwable) {
        try {
            if (enableNewRelic()) {
                if (throwable instanceof Exception) {
                    NewRelic.recordHandledException((Exception) throwable);
                }
            }
        } catch (Exception e) {
            try {
                Timber.tag(TAG).d("exception: %s", e.toString());
            } catch (Exception ignored) {
                HandleExceptionUtils.handleException("logNewRelicException", ignored, "Commons");
            }
        }
    }

    /**
     * This method sets the user type within each provider.
     *
     * @param isGuest whether the user is a guest.
     */
    public void setUserType(Context context, boolean isGuest, String name) {
        try {
            for (AnalyticsProvider provider : providers) {
                provider.setUserType(context, isGuest, name);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setUserType", e, "Commons");
        }
    }

    /**
     * <p>
     * This method allows the client to set the user ID associated with all providers.
     *
     * @param userID The user ID associated with the user.
     */
    public void setUserId(final String userID) {
        try {
            try {
                for (AnalyticsProvider provider : providers) {
                    provider.setUserID(userID);
                }
            } catch (Exception e) {
                getInstance().logException(e);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setUserId", e, "Commons");
        }
    }

    /**
     * <p>
     * This method allows the client to set the user ID associated with all providers except LaunchDarkly.
     *
     * @param userID The user ID associated with the user.
     */
    public void setUserIdExcludeLD(final String userID) {
        try {
            try {
                for (AnalyticsProvider provider : providers) {
                    // Every provider except LaunchDarkly gets the ID; pair this with
                    // setUserIdForLD to set all of them.
                    if (!(provider instanceof ILaunchDarklyProvider)) {
                        provider.setUserID(userID);
                    }
                }
            } catch (Exception e) {
                getInstance().logException(e);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setUserIdExcludeLD", e, "Commons");
        }
    }

    /**
     * <p>
     * This method allows the client to set the user ID associated for LaunchDarkly.
     *
     * @param userID The user ID associated with the user.
     */
    public void setUserIdForLD(final String userID) {
        try {
            try {
                for (AnalyticsProvider provider : providers) {
                    if (provider instanceof ILaunchDarklyProvider) {
                        provider.setUserID(userID);
                    }
                }
            } catch (Exception e) {
                getInstance().logException(e);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setUserIdForLD", e, "Commons");
        }
    }

    /**
     * <p>
     * This method allows the client to set the customer ID user property for Firebase.
     *
     * @param userID The customer ID associated with the user.
     */
    public void setCustomerIdForAnalytics(final String userID) {
        try {
            try {
                for (AnalyticsProvider provider : providers) {
                    if (provider instanceof IFirebaseProvider) {
                        ((IFirebaseProvider) provider).setUserProperty("customer_id", userID);
                    }
                }
            } catch (Exception e) {
                getInstance().logException(e);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCustomerIdForAnalytics", e, "Commons");
        }
    }

    /**
     * <p>
     * This method allows the client to set the user ID associated for Firebase.
     *
     * @param userID The user ID associated with the user.
     */
    public void setUserIdForAnalytics(final String userID) {
        try {
            try {
                for (AnalyticsProvider provider : providers) {
                    if (provider instanceof IFirebaseProvider) {
                        provider.setUserID(userID);
                    }
                }
            } catch (Exception e) {
                getInstance().logException(e);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setUserIdForAnalytics", e, "Commons");
        }
    }

    /**
     * <p>
     * This method allows the client to set the event parameters that are added to each event by default
     *
     * @param bundle bundle of Parameters and their Values that will be added to each event by default
     */
    public void setDefaultEventParameters(Bundle bundle) {
        try {
            try {
                for (AnalyticsProvider provider : providers) {
                    provider.setDefaultEventParameters(bundle);
                }
            } catch (Throwable t) {
                getInstance().logException(t);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDefaultEventParameters", e, "Commons");
        }
    }

    /**
     * Returns null until start has run with a valid context, or once the application context has
     * been collected.
     */
    public String getSSAID() {
        try {
            if (contextRef != null && contextRef.get() != null) {
                return getSSAID(contextRef.get());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSSAID", e, "Commons");
        }
        return null;
    }

    // returns androidId or null
    private String getSSAID(Context context) {
        try {
            // Any failure reading the setting gives null, with nothing reported.
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return null;
        }
    }

    public void registerProvider(AnalyticsProvider provider) {
        try {
            // Duplicates are not checked; registering the same provider twice makes it receive
            // every call twice.
            providers.add(provider);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("registerProvider", e, "Commons");
        }
    }

    public List<AnalyticsProvider> getProviders() {
        try {
            // The live internal list is returned, so changes made by callers affect dispatch
            // directly.
            return providers;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProviders", e, "Commons");
        }
        return null;
    }


    /**
     * Returns the first registered provider assignable to clazz, or null when none match; a null
     * clazz is reported and also gives null.
     */
    public <T extends AnalyticsProvider> T getSpecifiedProvider(Class<T> clazz) {
        try {
            for (AnalyticsProvider provider : providers) {
                if (clazz.isInstance(provider)) {
                    return clazz.cast(provider);
                }
            }
        } catch (Exception e) {
            try {
                getInstance().logException(e);
            } catch (Exception e1) {
                HandleExceptionUtils.handleException("getSpecifiedProvider", e1, "Commons");
            }
        }
        return null;
    }

    public TrackingPlatformInterceptor getTrackingInterceptor() {
        try {
            return trackingPlatformInterceptor;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTrackingInterceptor", e, "Commons");
        }
        return null;
    }

    public void setTrackingInterceptor(TrackingPlatformInterceptor trackingPlatformInterceptor) {
        try {
            this.trackingPlatformInterceptor = trackingPlatformInterceptor;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setTrackingInterceptor", e, "Commons");
        }
    }
}
