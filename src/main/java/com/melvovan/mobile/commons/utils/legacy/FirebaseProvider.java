/*
 * Sends analytics events and user properties to Firebase Analytics, gated by a tracking switch, a
 * remote whitelist and local blocking. start creates the FirebaseAnalytics instance and should run
 * first: methods that call it without a null check throw before then, and HandleExceptionUtils
 * receives the error. Every event path ends in logCustomEvent. It can validate the event against
 * the size limits below, reporting each breach to NewRelic and the result to the listener. It then
 * copies the bundle, adds the SSAID, trims name and bundle, logs to Firebase and passes the event
 * on to FullStory page tracking. User properties are validated first and set only when they pass.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.commons.utils.CommonUtils;
import com.melvovan.mobile.commons.utils.newrelic.NewRelicProvider;
import com.melvovan.mobile.tracking.providers.AnalyticsProvider;
import com.melvovan.mobile.tracking.providers.IFirebaseProvider;
import com.melvovan.mobile.tracking.utils.BundleUtilKt;
import com.newrelic.agent.android.NewRelic;

import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

public class FirebaseProvider implements IFirebaseProvider {

    public static final String FA_PREFS_NAME = "com.google.android.gms.measurement.prefs";
    public static final String KEY_MEASUREMENT_ENABLED = "measurement_enabled";
    public static final String KEY_MEASUREMENT_ENABLED_FROM_API = "measurement_enabled_from_api";
    /**
     * Limits used by this class. 24 and 36 bound the lengths of user-property names and values; 40
     * bounds event names and parameter keys; 25 is the most parameters per event; 100 bounds
     * String parameter values.
     */
    public static final int FIREBASE_LENGTH_OF_USER_PROPERTY_NAMES = 24;
    public static final int FIREBASE_LENGTH_OF_USER_PROPERTY_VALUES = 36;
    private static final String TYPE_KEY = "key";
    public static final int FIREBASE_KEY_LENGTH_LIMIT = 40;
    public static final int FIREBASE_PARAMETERS_PER_EVENT = 25;
    private static final String TYPE_EVENT_NAME = "eventname";
    public static final int FIREBASE_VALUE_LENGTH_LIMIT = 100;
    private static final String TYPE_VALUE = "value";
    private static final String TYPE_PROPERTIES = "userproperties";

    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Stays PENDING until start gets the instance; setDefaultEventParameters does nothing unless
     * the state is STARTED.
     */
    private State state = State.PENDING;

    private final Bundle defaultParameters = new Bundle();

    private OnEventValidationListener onEventValidationListener;


    /**
     * Receives the results of the checks: onEventValidation gets isEventValid's result and
     * onPropertyValidation gets isUserPropertyValid's. In both cases, despite the parameter names,
     * true means every check passed.
     */
    public interface OnEventValidationListener {
        void onEventValidation(boolean isEventAbandoned);
        void onPropertyValidation(boolean isUserPropertyAbandoned);
    }

    public void setOnEventValidationListener(OnEventValidationListener onEventValidationListener) {
        try {
            this.onEventValidationListener = onEventValidationListener;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setOnEventValidationListener", ex, "Commons");
        }
    }

    enum State {
        PENDING, STARTED
    }

    /**
     * Runs its body once: after a successful pass the state is STARTED and later calls do nothing.
     * If getInstance throws, the state stays PENDING and a later call tries again.
     */
    @Override
    public void start(Context context) {
        try {
            if (state == State.PENDING) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                // The state must be STARTED before setDefaultEventParameters below, which
                // otherwise ignores the bundle.
                state = State.STARTED;
                setCustomerId(MelvoVanAccountManager.getSessionID());
                Bundle bundle = AnalyticsBundleFactory.getDefaultBundleOfCCL();
                // The device id goes into the default bundle under optimizely_uid, so Firebase
                // attaches it to every event logged afterwards.
                bundle.putString("optimizely_uid", CommonUtils.getAndroidDeviceId());
                setDefaultEventParameters(bundle);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("start", ex, "Commons");
        }
    }

    public void setCustomerId(String customerId){
        try {
            firebaseAnalytics.setUserProperty("customer_id", customerId);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCustomerId", ex, "Commons");
        }
    }

    @Override
    public void logEvent(String event){
        try {
            logEvent(event, null, null);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("logEvent", ex, "Commons");
        }
    }

    /**
     * context is not used. A null or empty path logs nothing, and a null bundle is logged as an
     * empty one through the one-argument logCustomEvent.
     */
    @Override
    public void logEvent(String path, Bundle data, Context context) {
        try {
            if (StringUtil.isNullOrEmpty(path))
                return;

            if (data == null) {
                logCustomEvent(path);
            } else {
                logCustomEvent(path, data);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("logEvent", ex, "Commons");
        }
    }

    /**
     * Name and bundle both come from the AnalyticsEvent; a null event throws, and the error goes
     * to HandleExceptionUtils.
     */
    @Override
    public void logEvent(AnalyticsEvent event) {
        try {
            if (event.getBundle() == null) {
                logCustomEvent(event.getName());
            } else {
                logCustomEvent(event.getName(), event.getBundle());
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("logEvent", ex, "Commons");
        }
    }

    /**
     * Adds a count parameter of "1" for the two listed event names and leaves any other name's
     * bundle unchanged. A null path throws here and yields null.
     */
    private Bundle addCountParameter(String path, Bundle data){
        try {
            if (path.equals("select_item")) {
                data.putString("select_item_count", "1");
            }else if (path.equals("view_item_list")) {
                data.putString("view_item_list_count", "1");
            }
            return data;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("addCountParameter", ex, "Commons");
        }
        return null;
    }

    private void logCustomEvent(String path){
        try {
            // Bundle.EMPTY is shared and immutable, which is why logCustomEvent copies the bundle
            // before adding to it.
            logCustomEvent(path, Bundle.EMPTY);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("logCustomEvent", ex, "Commons");
        }
    }

    private void logCustomEvent(String path, Bundle data){
        try {
            // Logs only when tracking is not turned off, the remote whitelist allows the path and
            // FirebaseProviderUtil has not blocked it locally; otherwise the event is dropped
            // without notice.
            if (!MelvoVanAccountManager.isTurnOffTracking() && isUploadToFirebase(path) && !FirebaseProviderUtil.INSTANCE.isLocalBlocked(path)) {

                // Validation only reports. The event is still logged below whatever the result,
                // and each failure reaches NewRelic through trackFailedEvent.
                if (RemoteConfigKt.isFirebaseRestrictionCheckEnable()) {
                    boolean isEventAbandoned = isEventValid(path, data);
                    if (onEventValidationListener != null) {
                        onEventValidationListener.onEventValidation(isEventAbandoned);
                    }
                }

                // Works on a copy, so the SSAID and count parameters are not written into the
                // caller's bundle or into the immutable Bundle.EMPTY.
                Bundle eventBundle = new Bundle(data);

                String SSAID = AnalyticsUtil.getInstance().getSSAID();
                if (SSAID != null) {
                    eventBundle.putString("android_ssaid", SSAID);
                }

                try {
                    String eventName = trimName(path);
                    // trimBundle returns the copy unchanged unless checkBundle finds something
                    // over the limits, and addCountParameter then writes into that result.
                    // Example: "select_item" with three short String parameters stays untrimmed
                    // and gains select_item_count "1" next to android_ssaid.
                    Bundle trimedEventBundle = addCountParameter(eventName, trimBundle(eventBundle));
                    // trimName returns null only for an empty name, and then nothing is logged
                    // here.
                    if (eventName != null) {
                        firebaseAnalytics.logEvent(eventName, trimedEventBundle);
                        Timber.tag("firebase").v("event: %s, data : %s", eventName, trimedEventBundle);
                    }
                } catch (Throwable t) {
                    // If trimming or logging throws, the untrimmed path and bundle are logged
                    // directly below.
                    Timber.w(t, "Got exception in processing trim and log firebase event");

                    // log the event regardless exception
                    firebaseAnalytics.logEvent(path, eventBundle);
                }

                try {
                    // FullStory gets the caller's original data, without the SSAID. A failure
                    // there is reported to NewRelic as track_fullstory_failure and doesn't undo
                    // the Firebase log above.
                    FullStoryPageResolver.INSTANCE.trackFullStoryPage(path, data);
                } catch (Throwable t) {
                    Bundle newRelicBundle = new Bundle();

                    newRelicBundle.putString("error", t.toString());
                    newRelicBundle.putString("step", "step-1");

                    AnalyticsUtil.getInstance().logNewRelicEvent(new AnalyticsEvent.Builder()
                            .asName("track_fullstory_failure")
                            .withBundle(newRelicBundle)
                            .build());
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("logCustomEvent", ex, "Commons");
        }
    }

    /**
     * Returns the input itself when no limit is breached, otherwise the result of
     * trimBundleFirebase. Returns null if the check or the trimming threw.
     */
    public Bundle trimBundle(final Bundle bundle) {
        try {
            if (checkBundle(bundle))
                return BundleUtilKt.trimBundleFirebase(bundle);

            return bundle;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("trimBundle", ex, "Commons");
        }
        return null;
    }

    /**
     * Returns true as soon as anything needs trimming: a key over 40 characters, a String over 100
     * characters, or a nested Bundle or Bundle array element that needs it.
     */
    private boolean checkBundle(final Bundle bundle) {
        try {
            // With 26 keys, trimming is required.
            if(bundle.keySet().size() > FIREBASE_PARAMETERS_PER_EVENT)
                return true;

            for (String key : bundle.keySet()) {
                if (key.length() > FIREBASE_KEY_LENGTH_LIMIT)
                    return true;

                Object value = bundle.get(key);
                if (value instanceof String) {
                    if (((String) value).length() > FIREBASE_VALUE_LENGTH_LIMIT)
                        return true;
                } else if (value instanceof Bundle) {
                    if (checkBundle((Bundle) value))
                        return true;
                } else if (value instanceof Bundle[]) {
                    for (Bundle innerBundle : (Bundle[]) value) {
                        if (checkBundle(innerBundle))
                            return true;
                    }
                } else {
                    // Any other value type, null included, also forces trimming. Example: a bundle
                    // whose only entry is "price" mapped to a Double returns true here, though
                    // nothing is too long.
                    return true;
                }
            }

            return false;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("checkBundle", ex, "Commons");
        }
        // A failure inside the check reports false, so the bundle is logged untrimmed.
        return false;
    }

    /**
     * An empty name gives null, and a name over 40 characters keeps its first 40. Example: a
     * 45-character name loses its last 5. A null name throws and also gives null.
     */
    private String trimName(final String eventName){
        try {
            final int length = eventName.length();

            if (length < 1)
                return null;

            return length > FIREBASE_KEY_LENGTH_LIMIT ? eventName.substring(0, FIREBASE_KEY_LENGTH_LIMIT) : eventName;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("trimName", ex, "Commons");
        }
        return null;
    }

    /**
     * Sets exactly one of the two properties and passes null for the other, which Firebase treats
     * as clearing it; after a call only one of them holds a value. context and platform are not
     * used.
     */
    @Override
    public void setUserType(Context context, boolean isNewUser, String platform) {
        try {
            Timber.d("setUserType: %s", isNewUser);

            if (isNewUser) {
                firebaseAnalytics.setUserProperty("new_user", "new_user");
                firebaseAnalytics.setUserProperty("returning_user", null);
            } else {
                firebaseAnalytics.setUserProperty("new_user", null);
                firebaseAnalytics.setUserProperty("returning_user", "returning_user");
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setUserType", ex, "Commons");
        }
    }

    @Override
    public void trackAPIPerformance(String endPoint, JSONObject jsonObject) {
    }

    @Override
    public void setUserID(String id) {
        try {
            firebaseAnalytics.setUserId(id);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setUserID", ex, "Commons");
        }
    }

    /**
     * The property is set only when both checks pass, and the listener gets that same result
     * either way. A null value passes the checks, and Firebase treats it as clearing the property.
     */
    @Override
    public void setUserProperty(String name, String value) {
        try {
            boolean isUserPropertyAbandoned = isUserPropertyValid(name, value);

            if (isUserPropertyAbandoned)
                firebaseAnalytics.setUserProperty(name, value);

            if (onEventValidationListener != null) {
                onEventValidationListener.onPropertyValidation(isUserPropertyAbandoned);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setUserProperty", ex, "Commons");
        }
    }

    /**
     * Strips and trims the bundle through removeUnsupportedEntry, then logs it as a PURCHASE event
     * through the regular path, where it is checked and trimmed again. An exception is sent to
     * NewRelic wrapped with the message FB_PURCHASE_EVENT.
     */
    @Override
    public void logPurchaseEvent(Bundle bundle) {
        try {
            bundle = removeUnsupportedEntry(bundle);
            logEvent(new AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.PURCHASE)
                    .withBundle(bundle)
                    .build());
        } catch (Exception ex) {
            try {
                Timber.w(ex, "Got exception in processing trim and log firebase event");
                NewRelic.recordHandledException(new Exception("FB_PURCHASE_EVENT", ex));
            } catch (Exception e) {
                HandleExceptionUtils.handleException("logPurchaseEvent", e, "Commons");
            }
        }
    }

    /**
     * Ignored until start has run; after that Firebase attaches these parameters to every later
     * event. Throwable is caught, so even errors from the SDK are only logged.
     */
    @Override
    public void setDefaultEventParameters(Bundle bundle) {
        try {
            if (firebaseAnalytics != null && state != null && state == State.STARTED) {
                firebaseAnalytics.setDefaultEventParameters(bundle);
                Timber.tag("firebase").v("default params: %s", bundle);
            }
        } catch (Throwable throwable) {
            try {
                Timber.e("setDefaultEventParameters error %s", throwable.getMessage());
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("setDefaultEventParameters", ex, "Commons");
            }
        }
    }

    private void cacheDefaultParams(Bundle bundle) {
        try {
            defaultParameters.putAll(bundle);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("cacheDefaultParams", ex, "Commons");
        }
    }

    /**
     * Returns true when the event passes and false when the name is empty, the name is over 40
     * characters or any parameter check fails. Returns null if a check threw. Each failure goes
     * through trackFailedEvent with its reason text.
     */
    private Boolean isEventValid(String event, Bundle bundle) {
        try {
            if (event != null && !TextUtils.isEmpty(event)){
                if (event.length() > FIREBASE_KEY_LENGTH_LIMIT) {
                    trackFailedEvent(event, event, TYPE_EVENT_NAME, "Length of event name exceed 25");
                    return false;

                } else {
                    return isParametersValid(event, bundle);
                }

            } else {
                trackFailedEvent("", "", TYPE_EVENT_NAME, "Length of event name is 0" );
                return false;
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("isEventValid", ex, "Commons");
        }
        return null;
    }

    /**
     * Checks every key rather than stopping at the first failure, so one event can report several
     * failures. Only String values are length-checked, and only Bundle array elements are checked
     * recursively; a nested check that returns null counts as a failure.
     */
    private Boolean isParametersValid(String event, Bundle bundle) {
        try {
            Boolean result = true;
            if (bundle.keySet().size() > FIREBASE_PARAMETERS_PER_EVENT) {
                trackFailedEvent(event, "", TYPE_VALUE, "Event parameters per event exceed 25");
                result = false;
            }
            for (String key : bundle.keySet()) {
                if (key == null) {
                    trackFailedEvent(event, "", TYPE_KEY, "Length of event-parameter name is null");
                    result = false;
                    // A null key is skipped after it is reported, since the length check below
                    // would throw on it.
                    continue;

                } else if (TextUtils.isEmpty(key)) {
                    trackFailedEvent(event, "", TYPE_KEY, "Length of event-parameter name is 0");
                    result = false;
                }

                if (key.length() > FIREBASE_KEY_LENGTH_LIMIT) {
                    trackFailedEvent(event, key, TYPE_KEY, "Length of event-parameter name exceed 40");
                    result = false;
                }

                Object value = bundle.get(key);

                if (value instanceof String) {
                    if (((String) value).length() > FIREBASE_VALUE_LENGTH_LIMIT) {
                        trackFailedEvent(event, (String) value, TYPE_VALUE, "Length of event-parameter value exceed 100");
                        result = false;
                    }
                }

                if (value instanceof Bundle[]) {
                    for (Bundle bundleVal : (Bundle[]) value) {
                        if (!Boolean.TRUE.equals(isParametersValid(event, bundleVal))) {
                            result = false;
                        }
                    }
                }
            }
            return result;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("isParametersValid", ex, "Commons");
        }
        return null;
    }

    /**
     * Reports an over-long name and an over-long value separately before returning. Example: a
     * 30-character name with a 40-character value sends two NewRelic events and returns false. A
     * null name throws and gives false.
     */
    private boolean isUserPropertyValid(String name, String value) {
        try {
            if (name.length() > FIREBASE_LENGTH_OF_USER_PROPERTY_NAMES) {
                trackFailedEvent("", name, TYPE_PROPERTIES, "Length of user-property names exceed 24");
            }

            if (value != null && value.length() > FIREBASE_LENGTH_OF_USER_PROPERTY_VALUES) {
                trackFailedEvent("", value, TYPE_PROPERTIES, "Length of user-property values exceed 36");
            }

            if (name.length() > FIREBASE_LENGTH_OF_USER_PROPERTY_NAMES) {
                return false;
            }

            if (value != null && value.length() > FIREBASE_LENGTH_OF_USER_PROPERTY_VALUES) {
                return false;
            }

            return true;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("isUserPropertyValid", ex, "Commons");
        }
        return false;
    }

    /**
     * Returns the first NewRelicProvider registered with AnalyticsUtil, or null when there is
     * none.
     */
    private NewRelicProvider getNewRelicProvider() {
        try {
            for (AnalyticsProvider provider : AnalyticsUtil.getInstance().getProviders()) {
                if (provider instanceof NewRelicProvider) {
                    return (NewRelicProvider) provider;
                }
            }
            return null;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getNewRelicProvider", ex, "Commons");
        }
        return null;
    }

    /**
     * Sends a FIREBASE_EVENT_CHECK_FAILED event carrying the four strings to NewRelic. With no
     * NewRelic provider the failure is dropped.
     */
    private void trackFailedEvent(String event, String errorValue, String type, String reason) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("event_name", event);
            bundle.putString("failed_value", errorValue);
            bundle.putString("value_type", type);
            bundle.putString("failed_reason", reason);

            NewRelicProvider provider = getNewRelicProvider();
            if (provider != null) {
                provider.logEvent(new AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.FIREBASE_EVENT_CHECK_FAILED)
                        .withBundle(bundle)
                        .build());
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("trackFailedEvent", ex, "Commons");
        }
    }

    /**
     * Trims the bundle with trimBundleFirebase, then removes customer_id and orderReceipt from the
     * result. Returns null if trimming threw.
     */
    private Bundle removeUnsupportedEntry(Bundle bundle) {
        try {
            Bundle newBundle = BundleUtilKt.trimBundleFirebase(bundle);

            if (newBundle.containsKey("customer_id") || newBundle.containsKey("orderReceipt")) {

                try {
                    newBundle.remove("orderReceipt");
                    newBundle.remove("customer_id");
                } catch (Exception e) {
                    Timber.d("removeUnsupportedEntry exception");
                }
            }
            return newBundle;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("removeUnsupportedEntry", ex, "Commons");
        }
        return null;
    }

    /**
     * Decides from the remote whitelist. With no list every event is uploaded; with a list only
     * events mapped to true are. Example: the list {"a": true, "b": false} allows "a" and blocks
     * both "b" and any unlisted name. An exception while reading the list allows the event.
     */
    public boolean isUploadToFirebase(String event) {
        try {
            Map<String, Boolean> eventMap = RemoteConfigKt.getAndroidEventsWhiteList();
            if (eventMap != null) {
                if (eventMap.containsKey(event)) {
                    Boolean result = eventMap.get(event);
                    if (result != null) {
                        return result;
                    }
                }
                return false;
            } else {
                return true;
            }
        } catch (Exception ex) {
            try {
                Timber.d("isUploadToFirebase exception");
                return true;
            } catch (Exception exx) {
                HandleExceptionUtils.handleException("isUploadToFirebase", exx, "Commons");
            }
        }
        return false;
    }
}
