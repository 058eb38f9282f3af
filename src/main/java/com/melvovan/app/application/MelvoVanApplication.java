/*
 * Runs the Android process startup for the application and keeps a few hooks for later calls.
 * Android calls attachBaseContext first, which starts FullStory, handles an app-version change and
 * builds the AnalyticsProviderControl. onCreate then runs the manifest-declared initializers and
 * Koin, sets the UI mode, WebView, RxJava error handler and analytics providers, and starts SDKs,
 * many of them behind remote-config or Optimizely flags. Nearly every step catches its own
 * exceptions. Errors from the earliest steps are queued in throwableList and sent to New Relic
 * once the New Relic provider step has run. Public methods such as lazyInit, updateFenbeNorToken,
 * initCommonsNotification and the overridable flags let other code and subclasses extend startup.
 */
package com.melvovan.app.application;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.aldabex.mobile.fortersdk.AldabexSDK;
import com.aldabex.mobile.fortersdk.integrationkit.AldabexIntegrationUtils;
import com.aldabex.mobile.fortersdk.integrationkit.AldabexTokenListener;
import com.aldabex.mobile.fortersdk.models.AldabexAccountIDType;
import com.fullstory.FS;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.app.application.startuptracking.DeviceMemoryInfo;
import com.melvovan.app.application.startuptracking.WarmStartupTracker;
import com.melvovan.app.lifecycle.ForegroundBackgroundListener;
import com.melvovan.mobile.base.exception.aop.AOPExceptionController;
import com.melvovan.mobile.base.exception.customhandler.CustomCrashHandler;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.braze.BrazeUtil;
import com.melvovan.mobile.buildtool.startup.AppInitializer;
import com.melvovan.mobile.buildtool.startup.Initializer;
import com.melvovan.mobile.commons.image.GlideImageAdapter;
import com.melvovan.mobile.commons.evreren.EvreRenUtil;
import com.melvovan.mobile.commons.evreren.PxInitializer;
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager;
import com.melvovan.mobile.commons.utils.AppSession;
import com.melvovan.mobile.commons.utils.LaunchDarklyProvider;
import com.melvovan.mobile.commons.utils.RxUtilsKt;
import com.melvovan.mobile.commons.utils.UiModeUtils;
import com.melvovan.mobile.commons.utils.adjust.AdjustLauncher;
import com.melvovan.mobile.commons.utils.adjust.AdjustProvider;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.FacebookProvider;
import com.melvovan.mobile.commons.utils.legacy.FirebaseProvider;
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder;
import com.melvovan.mobile.commons.utils.legacy.ImageLoader;
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil;
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil;
import com.melvovan.mobile.commons.utils.legacy.RemoteConfigKt;
import com.melvovan.mobile.commons.utils.legacy.ScreenLogProvider;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil;
import com.melvovan.mobile.commons.utils.legacy.simondata.SimonDataProvider;
import com.melvovan.mobile.commons.utils.newrelic.AsyncNewRelicProvider;
import com.melvovan.mobile.commons.utils.newrelic.NewRelicProvider;
import com.melvovan.mobile.commons.utils.optimizely.OptimizelyConfigKt;
import com.melvovan.mobile.commons.utils.optimizely.OptimizelyProvider;
import com.melvovan.mobile.commons.utils.pixel.PixelProvider;
import com.melvovan.mobile.content.plp.CommonErrorHandlerImpl;
import com.melvovan.mobile.content.plp.ErrorHandler;
import com.melvovan.mobile.framework.di.KoinModulesKt;
import com.melvovan.mobile.iterable.CommonsIterableManager;
import com.melvovan.mobile.legal.DMAPrivacyConsentUtil;
import com.melvovan.mobile.pcode.PromoCodeManager;
import com.melvovan.mobile.track.DebugAuthLogoutUtil;
import com.melvovan.mobile.tracking.providers.AnalyticsProviderControl;
import com.melvovan.mobile.tracking.utils.FirebaseAppUtil;
import com.newrelic.agent.android.NewRelic;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.fenbenor.android_sdk.FenbenorBeaconMain;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class MelvoVanApplication extends MultiDexApplication {

    private static final String TAG = "MelvoVanApplication";
    /**
     * Keys of the parameter map sent with FENBENOR_INIT_TRACK in doInitFenbenor; the string values
     * become the field names in the tracked event, so changing them changes what is reported.
     */
    private static final String FENBENOR_INIT_PARAMS_INIT_STATUS = "init_fenbenor_status";
    private static final String FENBENOR_INIT_PARAMS_INIT_TIME = "init_fenbenor_time";
    private static final String FENBENOR_INIT_PARAMS_INIT_METRIXID = "metrix_session_id";
    private static final String FENBENOR_INIT_PARAMS_INIT_SESSIONID = "session_id";
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Built in attachBaseContext, which Android calls before onCreate. onCreate and
     * getNewRelicProvider dereference it, so it must be assigned before either runs.
     */
    private AnalyticsProviderControl providerControl;
    /**
     * Holds the WebView built by createWebView for the life of this instance. The null check there
     * means at most one is created.
     */
    private WebView webView;
    /**
     * Fetched from Koin and registered with the process lifecycle in
     * addForegroundBackgroundListener; it stays null if that step fails.
     */
    public ForegroundBackgroundListener foregroundBackgroundListener;
    /**
     * Replaced by a new beacon on every doInitFenbenor call, both at startup and on each
     * updateFenbeNorToken.
     */
    private FenbenorBeaconMain rXBeacon = null;
    public boolean commonsNotificationInit = false;
    public boolean brazeTokenInit = false;
    /**
     * Errors caught in processInitialiser, createWebView and the first onCreate block wait here
     * until uploadExceptions records them with New Relic.
     */
    private List<MelvoVanApplicationInterceptedException> throwableList = new ArrayList<>();


    /**
     * process initialisers, annotated in AndroidManifest.xml
     */
    private void processInitialiser() {
        // Every manifest <meta-data> entry whose value is "melvovan-startup" names an Initializer
        // class by its key. Keys whose class is not an Initializer are silently skipped.
        try {
            // Any Throwable ends the whole loop, so keys after a failing one are not initialized.
            // Examples are a ClassNotFoundException for a key that names no class, or a null
            // metaData bundle when the manifest declares no meta-data.
            ApplicationInfo ai;
            ai = getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);

            Bundle bundle = ai.metaData;
            for (String key : bundle.keySet()) {
                if ("melvovan-startup".equals(bundle.getString(key))) {
                    Class<?> clazz = Class.forName(key);

                    if (Initializer.class.isAssignableFrom(clazz)) {
                        // The unchecked cast is sound only because the isAssignableFrom test above
                        // has already confirmed the class is an Initializer.
                        AppInitializer.getInstance(this).initializeComponent((Class<Initializer>) clazz);
                    }
                }
            }
        } catch (Throwable e) {
            try {
                LogInstrumentation.e("processInitialiser", "exception:" + e.getMessage() + e.getCause());
                // Queued rather than reported at once; uploadExceptions sends it to New Relic
                // later in onCreate.
                throwableList.add(new MelvoVanApplicationInterceptedException("processInitialiser: " + e.getMessage()));
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("processInitialiser", ex, "com.melvovan.app.application");
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate() {
        // Declared outside the try so the second block can pass the same flag to the New Relic
        // provider. It stays false if the first block fails before the preference is read.
        boolean enableFirebaseAnalytics = false;
        try {
            DeviceMemoryInfo.INSTANCE.init(this);
            WarmStartupTracker.INSTANCE.init(this);
            processInitialiser();
            // Koin must be started here because addForegroundBackgroundListener and
            // initPromoCodeManager fetch objects through KoinJavaComponent.get later in this
            // method.
            initKoin();
            // The initializers and Koin run before this span starts, so the
            // ApplicationOnCreateSystem span measures only super.onCreate, initUiMode and
            // createWebView.
            OptimizeEventManager.Companion.getInstance().trackStart(OptimizeEventManager.TrackPage.ApplicationOnCreateSystem, System.currentTimeMillis());
            super.onCreate();
            initUiMode();
            createWebView();
            OptimizeEventManager.Companion.getInstance().trackEnd(OptimizeEventManager.TrackPage.ApplicationOnCreateSystem, System.currentTimeMillis());
            OptimizeEventManager.Companion.getInstance().trackStart(OptimizeEventManager.TrackPage.ApplicationOnCreateBusiness, System.currentTimeMillis());
            // Installed before the SDK setup below, so undeliverable errors from those SDKs go
            // through the filter instead of RxJava's default handler, which rethrows them.
            setCommonErrorHandlerOfRxJava();
            PreferenceManager.getInstance().setBooleanValue("PROPERTY_FETCH_STICKY_BANNERS", true);
            enableFirebaseAnalytics = PreferenceManager.getInstance().getBooleanValue("PROPERTY_ENABLE_FIREBASE_ANALYTICS", false);
            AnalyticsUtil.getInstance().setProviderControl(providerControl);

            // Crashlytics is touched only when a Firebase app exists. The collection switch comes
            // from enableFirebaseCrashlytics, which returns false unless a subclass overrides it.
            if (FirebaseAppUtil.isFirebaseInitialized()) {
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enableFirebaseCrashlytics());
            }

            providerControl.initAnalyticsFirebaseProvider(getFirebaseProvider(), enableFirebaseAnalytics);
            SimonDataProvider simonDataProvider = new SimonDataProvider();
            // The SimonData provider is registered with AnalyticsUtil before initSimonData runs.
            AnalyticsUtil.getInstance().registerProvider(simonDataProvider);
            simonDataProvider.initSimonData();
            createPushNotificationChannel();
            upgradeSecurityProvider();
            providerControl.initAnalyticsFacebookProvider(getFacebookProvider());
            initAnalyticsLogProvider();

            initEvreRen();
            refresh();
            setWebViewDebugger();
            AppSession.Companion.initAppSessionId(PreferenceManager.getInstance());
            RemoteConfigKt.initializeDefaults();
            initFenbeNor();
            initOptimizely();
            // The Adjust analytics provider is registered whatever the consent state; initAdjust
            // separately decides whether the Adjust SDK itself starts.
            AnalyticsUtil.getInstance().registerProvider(new AdjustProvider());
            initAdjust();
            setArabicFontPath();
            BrazeUtil.init();
            AnalyticsUtil.getInstance().registerProvider(new PixelProvider());
            initAldabex();
            initPromoCodeManager();
        } catch (Throwable e) {
            try {
                LogInstrumentation.e("onCreate", "exception:" + e.getMessage() + e.getCause());
                throwableList.add(new MelvoVanApplicationInterceptedException
                            ("MELVOVANApplication_onCreate: " + e.getMessage()));
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("onCreate", ex, "com.melvovan.app.application");
                return;
            }
        }
        try {
            // The New Relic provider is built and registered only when the provider control
            // enables it. The same provider then receives OptimizeEventManager's timing events.
            if (providerControl.getEnableNewrelicProvider()) {
                NewRelicProvider newRelicProvider = getNewRelicProvider();
                providerControl.initAnalyticsNewrelicProvider(newRelicProvider, enableFirebaseAnalytics);
                OptimizeEventManager.Companion.getInstance().setOptimizeEventProvider(newRelicProvider);
            }

            // Runs after the New Relic step, so exceptions queued by processInitialiser,
            // createWebView and the first block are passed to NewRelic.recordHandledException
            // here.
            uploadExceptions();
            checkGoogleServiceAvailable();

            addForegroundBackgroundListener();
            initImageAdapter();
            ErrorHandler.Companion.register(new CommonErrorHandlerImpl());
            // Ends the ApplicationOnCreateBusiness span begun after createWebView. This end is
            // recorded even when the first block threw part way.
            OptimizeEventManager.Companion.getInstance().trackEnd(OptimizeEventManager.TrackPage.ApplicationOnCreateBusiness, System.currentTimeMillis());
            retrieveFirebaseInstallationId();
            CustomCrashHandler.enable();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreate", e, "com.melvovan.app.application");
        }
    }

    private void initAldabex() {
        if (OptimizelyConfigKt.isAldabexEnabled()) {
            // The device UID from AldabexIntegrationUtils is passed to init. Each token the SDK
            // reports afterwards overwrites the aldabexId preference.
            String deviceId = AldabexIntegrationUtils.getDeviceUID(this);
            AldabexSDK.getInstance().init(this, "ALDABEX_SITE_ID", deviceId);
            AldabexSDK.getInstance().registerAldabexTokenListener(new AldabexTokenListener() {
                @Override
                public void onAldabexTokenUpdate(String token) {
                    try {
                        PreferenceManager.getInstance().setStringValue("aldabexId", token);
                        Timber.i("onAldabexTokenUpdatei: token = " + token);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onAldabexTokenUpdate", e, "com.melvovan.app.application");
                    }
                }
            });

            // The subscription is never disposed and lives for the whole process. On login it sets
            // the Aldabex account id to the session id; on logout it clears it to an empty string.
            MelvoVanAccountManager.loginStateObservable
                .compose(RxUtilsKt.schedulers())
                .subscribe(isLoggedIn -> {
                    if (isLoggedIn) {
                        AldabexSDK.getInstance().setAccountUID(AldabexAccountIDType.MERCHANT_ACCOUNT_ID, MelvoVanAccountManager.getSessionID());
                    } else {
                        AldabexSDK.getInstance().setAccountUID(AldabexAccountIDType.MERCHANT_ACCOUNT_ID, "");
                    }
                });
        } else {
            // When Aldabex is disabled, a stored token from an earlier run is cleared.
            PreferenceManager.getInstance().setStringValue("aldabexId", null);
        }
    }

    private void initUiMode() {
        try {
            // Only when the remote flag is on does UiModeUtils pick the mode through initUiMode;
            // otherwise the fixed value 1 is set.
            if (RemoteConfigKt.isDarkModePreferenceEnabled()) {
                UiModeUtils.INSTANCE.initUiMode();
            } else {
                UiModeUtils.INSTANCE.setUiMode(1);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initUiMode", e, "com.melvovan.app.application");
        }
    }

    private void initImageAdapter() {
        try {
            //For old image loader
            ImageLoadHolder.Companion.registerImageLoader(new ImageLoader());

            //For new image loader
            if(!isUnitTest()) {
                // The Glide-backed loader is skipped when isUnitTest returns true, which a
                // subclass can arrange. The legacy loader above is registered in both cases.
                com.melvovan.mobile.commons.image.ImageLoader.INSTANCE.init(new GlideImageAdapter());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initImageAdapter", e, "com.melvovan.app.application");
        }
    }

    private void checkGoogleServiceAvailable() {
        try {
            // The raw status code, for example 0 for ConnectionResult.SUCCESS, is sent unchanged
            // as gms_status in a GMS_AVAIL_TRACK event.
            int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
            Bundle bundle = new Bundle();
            bundle.putInt("gms_status", result);

            AnalyticsUtil.getInstance().logNewRelicEvent(new AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.GMS_AVAIL_TRACK)
                    .withBundle(bundle).build());

            DebugAuthLogoutUtil.logDebugAuthLogoutEvent("checkGoogleServiceAvailable", "");
        } catch (Exception e) {
            try {
                // Reported to New Relic directly instead of queued, because onCreate calls this
                // method after uploadExceptions has run.
                NewRelic.recordHandledException(e);
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("checkGoogleServiceAvailable", ex, "com.melvovan.app.application");
            }
        }
    }

    private void setCommonErrorHandlerOfRxJava() {
        RxJavaPlugins.setErrorHandler(e -> {
            // An UndeliverableException is unwrapped to its cause before filtering. For example,
            // one wrapping a SocketTimeoutException, which is an IOException, is dropped silently;
            // one wrapping an IllegalStateException is logged as a warning.
            Throwable throwable = e instanceof UndeliverableException ? e.getCause() : e;
            if ((throwable instanceof IOException) || (throwable instanceof InterruptedException)) {
                return;
            }
            Timber.w(throwable);
        });
    }

    private void uploadExceptions() {
        try {
            if (throwableList != null) {
                for (MelvoVanApplicationInterceptedException throwable : throwableList) {
                    NewRelic.recordHandledException(throwable);
                }
                // Clearing after the loop means a repeated call does not record the same
                // exceptions twice.
                throwableList.clear();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("uploadExceptions", e, "com.melvovan.app.application");
        }
    }

    private void createWebView() {
        try {
            // A WebView data directory cannot be shared between processes. Each secondary process
            // therefore gets its own process name as a suffix, set before any WebView is created
            // in it.
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }

            // Created only when the remote flag allows it and no WebView exists yet.
            if (webView == null && RemoteConfigKt.enableApplicationWebView()) {
                webView = new WebView(this);
            }
        } catch (Throwable e) {
            try {
                throwableList.add(new MelvoVanApplicationInterceptedException("MELVOVANApplication_createWebView:" + e.getMessage()));
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("createWebView", ex, "com.melvovan.app.application");
            }
        }
    }

    public void initCommonsNotification() {
        try {
            // Device registration happens only when the session id is non-empty; without a session
            // nothing is registered.
            if(!StringUtil.isNullOrEmpty(MelvoVanAccountManager.getSessionID())) {
                CommonsIterableManager.Companion.getInstance().registerDeviceForCommonsNotification();
                return;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initCommonsNotification", e, "com.melvovan.app.application");
        }
    }

    protected AnalyticsProviderControl getProviderControl() {
        try {
            // Builds the control with this application as context; returns null when the builder
            // throws. Being protected, a subclass can supply its own.
            return new AnalyticsProviderControl.Builder()
                    .setContext(this)
                    .build();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProviderControl", e, "com.melvovan.app.application");
        }

        return null;
    }

    public void initKoin() {
        try {
            KoinModulesKt.start(this);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initKoin", e, "com.melvovan.app.application");
        }
    }

    private void addForegroundBackgroundListener() {
        try {
            // ProcessLifecycleOwner reports the whole process moving to foreground or background,
            // not single activities, so the listener sees app-level transitions.
            foregroundBackgroundListener = KoinJavaComponent.get(ForegroundBackgroundListener.class);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(foregroundBackgroundListener);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("addForegroundBackgroundListener", e, "com.melvovan.app.application");
        }
    }

    private void initFenbeNor() {
        try {
            // Startup initialization runs only when the remote flag is on; updateFenbeNorToken
            // does not check this flag.
            if (RemoteConfigKt.isAndroidFenbeNorEnable()) {
                doInitFenbenor(false);
            } else {
                Timber.d("Fenbenor Not Used");
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initFenbeNor", e, "com.melvovan.app.application");
        }
    }

    /**
     * isTimeUpdate distinguishes a first start (false) from a token refresh (true). It changes the
     * log label and the "init_fenbenor_time" flag sent ("0" or "1").
     */
    private void doInitFenbenor(boolean isTimeUpdate) {
        // Worked values: a startup call with both ids present sends status "1" and time "0"; a
        // refresh with a null session id sends status "0" and time "1".
        String isSuccess = "1";
        String isTimeUpdateStr = "0";

        try {
            String type = "Fenbenor Init";

            if (isTimeUpdate) {
                type = "Fenbenor Update";
                isTimeUpdateStr = "1";
            }

            rXBeacon = new FenbenorBeaconMain();
            // Only null is rejected for the session id, so an empty but non-null id still lets the
            // beacon start if a ThreatMetrix session id exists.
            if ((MelvoVanAccountManager.getSessionID() != null) && (ThreatMetrixUtil.hasThreatMetrixSessionId())) {
                rXBeacon.startBeacon("com.melvovan", ThreatMetrixUtil.getThreatMetrixSessionId(), true, this);
                Timber.d(type + " Success():" + ThreatMetrixUtil.getThreatMetrixSessionId());
            } else {
                 // only whether a session id is present is logged, never its value
                 Timber.d(type
                          + " Failure Without SessionID: " + (MelvoVanAccountManager.getSessionID() != null)
                          + ", or ThreatMetrixSessionId:" + ThreatMetrixUtil.getThreatMetrixSessionId());
                 isSuccess = "0";
            }

            Map<String, String> params = new HashMap<>();
            params.put(FENBENOR_INIT_PARAMS_INIT_STATUS, isSuccess);
            params.put(FENBENOR_INIT_PARAMS_INIT_TIME, isTimeUpdateStr);
            // The ids are stored as returned, so a missing one goes into the map as null, which
            // HashMap accepts.
            params.put(FENBENOR_INIT_PARAMS_INIT_METRIXID, ThreatMetrixUtil.getThreatMetrixSessionId());
            params.put(FENBENOR_INIT_PARAMS_INIT_SESSIONID, MelvoVanAccountManager.getSessionID());

            OptimizeEventManager.Companion.getInstance().trackCommonEvent(AnalyticsEvent.EventType.FENBENOR_INIT_TRACK, params);
        } catch (Exception e) {
            try {
                // On any error nothing is tracked, since the tracking call is the last step of the
                // try; the error is only logged.
                Timber.d(e.toString());
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("doInitFenbenor", ex, "com.melvovan.app.application");
            }
        }
    }

    public void initOptimizely() {
        try {
            OptimizelyProvider optimizelyProvider = new OptimizelyProvider();
            // The Optimizely provider is registered with AnalyticsUtil before its own
            // initOptimizely runs.
            AnalyticsUtil.getInstance().registerProvider(optimizelyProvider);
            optimizelyProvider.initOptimizely();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initOptimizely", e, "com.melvovan.app.application");
        }
    }

    private void initAdjust() {
        try {
            // Truth table: consent handled in a GDPR country starts Adjust; no consent in a GDPR
            // country does not; outside GDPR countries it always starts.
            if (DMAPrivacyConsentUtil.isPrivacyConsentOperated() || !DMAPrivacyConsentUtil.isGDPRCountry()) {
                AdjustLauncher.start();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initAdjust", e, "com.melvovan.app.application");
        }
    }

    public void updateFenbeNorToken() {
        try {
            // Rebuilds the beacon with isTimeUpdate true, so the tracked event carries
            // init_fenbenor_time "1".
            doInitFenbenor(true);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateFenbeNorToken", e, "com.melvovan.app.application");
        }
    }

    /**
     * Returns false here; a subclass can return true to skip the Glide image loader in
     * initImageAdapter.
     */
    public boolean isUnitTest() {
        return false;
    }

    private void retrieveFirebaseInstallationId() {
        try {
            // The installation id arrives asynchronously after onCreate returns. Only a successful
            // result is written to PROPERTY_FID, so a failure leaves any earlier value in place.
            FirebaseInstallations.getInstance().getId().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    PreferenceManager.getInstance().setStringValue("PROPERTY_FID", task.getResult());
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("retrieveFirebaseInstallationId", e, "com.melvovan.app.application");
        }
    }

    private void upgradeSecurityProvider() {
        try {
            // Installation runs asynchronously. A failure reported to the listener and an
            // exception thrown by the call itself are both logged as upgrade_sec_pro_failed; only
            // the thrown case keeps the original exception as its cause.
            ProviderInstaller.installIfNeededAsync(this, new ProviderInstaller.ProviderInstallListener() {

                @Override
                public void onProviderInstalled() {
                    try {
                        Timber.d("update security provider success!");
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onProviderInstalled", e, "com.melvovan.app.application");
                    }
                }

                @Override
                public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
                    try {
                        Timber.w("update security provider failed!");
                        AnalyticsUtil.getInstance().logException(new Exception( "upgrade_sec_pro_failed"));
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onProviderInstallFailed", e, "com.melvovan.app.application");
                    }
                }
            });
        } catch (Exception e) {
            try {
                Timber.d("onProviderInstalled, fail");
                AnalyticsUtil.getInstance().logException(new Exception( "upgrade_sec_pro_failed", e));
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("upgradeSecurityProvider", ex, "com.melvovan.app.application");
            }
        }
    }

    /**
     * retrieve instance
     */
    public static MelvoVanApplication get(Context context) {
        try {
            // Casts the application context. If that context is not this class, the
            // ClassCastException is handled and null is returned, so callers must allow null.
            return (MelvoVanApplication) context.getApplicationContext();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("get", e, "com.melvovan.app.application");
        }

        return null;
    }

    public MelvoVanApplication getInstance(){
        // Returns the receiver itself, so it needs an instance already in hand, unlike the static
        // get.
        return this;
    }

    private FirebaseProvider getFirebaseProvider() {
        try {
            return new FirebaseProvider();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFirebaseProvider", e, "com.melvovan.app.application");
        }

        return null;
    }

    private FacebookProvider getFacebookProvider() {
        try {
            return new FacebookProvider();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFacebookProvider", e, "com.melvovan.app.application");
        }

        return null;
    }

    private ScreenLogProvider getScreenLogProvider() {
        try {
            return new ScreenLogProvider();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getScreenLogProvider", e, "com.melvovan.app.application");
        }

        return null;
    }

    private NewRelicProvider getNewRelicProvider() {
        try {
            // The Optimizely flag chooses AsyncNewRelicProvider over the plain NewRelicProvider;
            // both go through the same init below.
            boolean mEnableAsyncNewRelic = OptimizelyConfigKt.enableAsyncNewRelicProvider();

            NewRelicProvider newRelicProvider = new NewRelicProvider();

            if (mEnableAsyncNewRelic) {
                newRelicProvider = new AsyncNewRelicProvider();
            }

            final AnalyticsProviderControl control = this.providerControl;
            String newRelicToken = control.getNewrelicToken();
            // With no New Relic token the provider is returned without init or device info; it is
            // still registered by onCreate.
            if (newRelicToken != null) {
                newRelicProvider.init(newRelicToken, control.getNewrelicType(),
                                      control.getNewrelicPerformanceType(), control.getNewrelicTypePrefix());

                newRelicProvider.initAppAndDeviceInfo(control.getDeviceId(),
                                                      control.getApplicationId(), control.getAppName());
            }
            return newRelicProvider;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getNewRelicProvider", e, "com.melvovan.app.application");
        }

        return null;
    }

    private LaunchDarklyProvider getLaunchDarklyProvider() {
        try {
            return LaunchDarklyProvider.Companion.newInstance(this, null);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLaunchDarklyProvider", e, "com.melvovan.app.application");
        }

        return null;
    }

    protected boolean enableFirebaseCrashlytics() {
        // Feeds setCrashlyticsCollectionEnabled in onCreate; false keeps collection off unless a
        // subclass returns true.
        return false;
    }

    public String getGoogleWebClientID() {
        return "Empty ID";
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        try {
            // The stored locale is written into the incoming configuration before super dispatches
            // it, so registered component callbacks see the app's chosen language rather than the
            // system's.
            onConfigurationChangedInternal(configuration);
            super.onConfigurationChanged(configuration);
        } catch (Exception e) {
            try {
                Timber.d(e);
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("onConfigurationChanged", ex, "com.melvovan.app.application");
            }
        }
    }

    public void onConfigurationChangedInternal(Configuration configuration) {
        try {
            String languageCode = PreferenceManager.getInstance().getStringValue("languageCode");
            // When toLocale yields null the configuration is left as the system supplied it.
            Locale locale = LocaleUtil.toLocale(languageCode);

            if (locale != null) {
                configuration.setLocale(locale);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onConfigurationChangedInternal", e, "com.melvovan.app.application");
        }
    }

    public void refresh() {
        try {
            // A null code means no language was stored, and the system locale stays in effect.
            String languageCode = PreferenceManager.getInstance().getStringValue("languageCode", null);

            if (languageCode != null) {
                LocaleUtil.setLocale(this, languageCode);
                return;
            }
        } catch (Exception e) {
            try {
                Timber.d(e);
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("refresh", ex, "com.melvovan.app.application");
            }
        }
    }

    private void createPushNotificationChannel() {
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) {
                return;
            }

            String mChannelID = "melvoVanPush";
            String mChannelName = "melvoVan";
            // Creating a channel whose id already exists on each start does not reset settings the
            // user changed; Android only updates its name.
            NotificationChannel mChannel = new NotificationChannel(mChannelID, mChannelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("createPushNotificationChannel", e, "com.melvovan.app.application");
        }
    }

    private void initAOP() {
        try {
            AOPExceptionController.Companion.initAOP();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initAOP", e, "com.melvovan.app.application");
        }
    }

    private void initLaunchDarklyEventProvider() {
        try {
            // The LaunchDarkly provider is registered before AnalyticsUtil.start, so it takes part
            // in the start.
            AnalyticsUtil.getInstance().registerProvider(getLaunchDarklyProvider());
            AnalyticsUtil.getInstance().start(this);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initLaunchDarklyEventProvider", e, "com.melvovan.app.application");
        }
    }

    public void lazyInit() {
        try {
            // Each step catches its own exceptions, so a failure in one does not stop the next.
            initFullStory();
            initAOP();
            initLaunchDarklyEventProvider();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("lazyInit", e, "com.melvovan.app.application");
        }
    }

    private void initEvreRen() {
        try {
            if (RemoteConfigKt.isEvreRenEnabled()) {
                // Account Defender is enabled independently of the EvreRen flag, and only when
                // a non-empty session id exists.
                PxInitializer.INSTANCE.initEvreRen(this, PreferenceManager.getInstance().isDoctorCheckEnable());
            }

            if (RemoteConfigKt.isEnablePXAccountDefender()) {
                String sessionId = MelvoVanAccountManager.getSessionID();
                if (!TextUtils.isEmpty(sessionId)) {
                    EvreRenUtil.Companion.enableAccountDefender(sessionId);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initEvreRen", e, "com.melvovan.app.application");
        }
    }

    private void setWebViewDebugger() {
    }

    private void initPromoCodeManager() {
        try {
            // Needs Koin started, which initKoin does early in onCreate.
            PromoCodeManager promoCodeManager = KoinJavaComponent.get(PromoCodeManager.class);
            promoCodeManager.initManager();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initPromoCodeManager", e, "com.melvovan.app.application");
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        try {
            // FS.init runs before super.attachBaseContext and before the attach timing span opens,
            // so its cost is not in that span.
            FS.init(this, context);
            OptimizeEventManager.Companion.getInstance().trackStart(OptimizeEventManager.TrackPage.ApplicationOnAttachBaseContext, System.currentTimeMillis());
            super.attachBaseContext(context);
            // Uses the context argument because it is the newly attached base context, before
            // onCreate has run.
            checkAppUpgrade(context);
            // Assigned here so it exists before onCreate reads it.
            providerControl = getProviderControl();
            // The AppLaunch span opens inside the attach span and stays open after
            // attachBaseContext returns.
            OptimizeEventManager.Companion.getInstance().trackStart(OptimizeEventManager.TrackPage.AppLaunch, System.currentTimeMillis());
            OptimizeEventManager.Companion.getInstance().trackEnd(OptimizeEventManager.TrackPage.ApplicationOnAttachBaseContext, System.currentTimeMillis());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("attachBaseContext", e, "com.melvovan.app.application");
        }
    }

    private void checkAppUpgrade(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("melvoVan", Context.MODE_PRIVATE);
            // A fresh install has no stored code, so 0 is read and any real version counts as a
            // change.
            int previousVC = sharedPreferences.getInt("melvovan_version_code", 0);
            int currentVC = NetworkUtil.getAppVersion(context);
            if (previousVC != currentVC) {
                // The new code is stored after the hook; onAppVersionChange catches its own
                // exceptions, so the store still happens. Example: stored 355, current 362 runs
                // the hook and stores 362, and the next launch with 362 does nothing.
                onAppVersionChange(previousVC, currentVC);
                sharedPreferences.edit().putInt("melvovan_version_code", currentVC).apply();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("checkAppUpgrade", e, "com.melvovan.app.application");
        }
    }

    public void onAppVersionChange(int prevVersionCode, int newVersionCode) {
        try {
            // Worked cases: 360 to 362 and 0 to 400 restore; 361 to 362 and 355 to 361 do not.
            if (prevVersionCode <= 360 && newVersionCode >= 362) {
                restoreMeasurementPrefs();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onAppVersionChange", e, "com.melvovan.app.application");
        }
    }

    public void restoreMeasurementPrefs() {
        try {
            String gosGmsCoreName = "com.google.android.gms.measurement.prefs";
            // Edits the SharedPreferences file named for Google measurement: it sets
            // deferred_analytics_collection false and removes the consent and measurement-enabled
            // keys, so those stored values are gone.
            SharedPreferences sharedPrefs = getSharedPreferences(gosGmsCoreName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putBoolean("deferred_analytics_collection", false);
            editor.remove("consent_source");
            editor.remove("consent_settings");
            editor.remove("deferred_attribution_cache_timestamp");
            editor.remove("measurement_enabled");
            editor.remove("measurement_enabled_from_api");
            editor.apply();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("restoreMeasurementPrefs", e, "com.melvovan.app.application");
        }
    }

    private void initAnalyticsLogProvider() {
    }

    public void trackFullStoryPage(String pageName) {
    }

    public void initFullStory() {
    }

    public void setArabicFontPath() {
    }
}
