/*
 * Runs on launch: configures analytics, makes sure a Tag Manager container is available, then
 * sends the user to the right first screen. setupGoogleTagManager either refreshes a container
 * already held in ContainerHolderSingleton and moves on at once, or loads one asynchronously and
 * moves on from the result callback, which fires by the two-second timeout whether or not loading
 * succeeds. startNextActivity follows a deep link through the base class, or else picks regional
 * setup, first-time login, a pending widget action or the home screen. onStop cancels an
 * unfinished load and onRestart starts it again, so navigation still happens after the user
 * returns.
 */
package com.melvovan.other;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieSyncManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melvovan.R;
import com.melvovan.activities.account.FirstTimeLoginActivity;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.activities.home.HomeActivity;
import com.melvovan.activities.myaccount.RegionalActivity;
import com.melvovan.classes.ContainerHolderSingleton;
import com.melvovan.classes.MelvoVanAccountManager;
import com.melvovan.util.Utils;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {
    /**
     * Outstanding container load, kept so onStop can cancel it and onRestart can tell that it was
     * cancelled.
     */
    private PendingResult<ContainerHolder> mPendingResult;
    /**
     * Static, so the instance and tracker outlive this activity; tracker is assigned only when
     * analytics reports that it is not yet initialized.
     */
    private static GoogleAnalytics analytics;
    private static Tracker tracker;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_splash);
        super.onCreate(savedInstanceState);
        setupGoogleAnalytics();
        setupGoogleTagManager();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // CookieSyncManager requires createInstance before getInstance can be used elsewhere in
        // the process.
        CookieSyncManager.createInstance(this);
    }

    @Override
    public void onStop() {
        // Cancelling keeps the result callback from launching the next screen while this activity
        // is not visible.
        if (mPendingResult != null && !mPendingResult.isCanceled()) {
            mPendingResult.cancel();
        }
        super.onStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Only a load that onStop cancelled is restarted; a completed load has already called
        // startNextActivity.
        if (mPendingResult != null && mPendingResult.isCanceled()) {
            setupGoogleTagManager();
        }
    }

    private void startNextActivity() {
        // Runs before any branch, so cartCount is reset even when a deep link is followed.
        setCartCount();
        Uri data = null;
        try {
            // Intent data, when present, is treated as a deep link and takes priority over every
            // other destination.
            data = getIntent().getData();
        } catch (Exception e) {
        }
        if (data != null) {
            super.urlConversionToPageInfoRequest(data.toString());
        } else {
            Intent intent = null;
            int enterAnim = 0;
            int exitAnim = 0;
            // Checks run in order: regional setup until seen, then first-time login for users not
            // logged in, then a stored widget action, then home. For example, a logged-in user who
            // has seen regional setup goes to the widget action if one is stored, else home.
            if (!getPreferenceManager().getBooleanValue("sawRegional")) {
                intent = new Intent(this, RegionalActivity.class);
                enterAnim = R.anim.slide_in_right;
                exitAnim = R.anim.slide_out_left;
            } else if (!getPreferenceManager().getBooleanValue("sawFirstTimeLogin") && !MelvoVanAccountManager.isLoggedIn()) {
                intent = new Intent(this, FirstTimeLoginActivity.class);
                enterAnim = R.anim.slide_in_bottom;
                exitAnim = R.anim.stay;
            } else if (getPreferenceManager().getStringValue("widgetAction") != null) {
                // widgetAction is written by WidgetProvider when a widget button is tapped;
                // enterAnim stays 0 here, so no custom transition is applied.
                intent = Utils.getWidgetActionIntent(this);
            } else {
                // Only the home path applies the stored language code before starting its
                // activity.
                super.setLanguagePreference(getPreferenceManager().getStringValue("languageCode"));
                intent = new Intent(this, HomeActivity.class);
                enterAnim = R.anim.slide_in_right;
                exitAnim = R.anim.slide_out_left;
            }
            startActivity(intent);
            if (enterAnim != 0) {
                this.overridePendingTransition(enterAnim, exitAnim);
            }
            // Finished so that back from the next screen does not return to the splash.
            finish();
        }
    }

    @Override
    public void checkVersionInfo() {

    }

    @Override
    public void startDeepLinkIntent(Intent intent, boolean needCloseExcessActivities) {
        // NEW_TASK with CLEAR_TASK starts the deep-link target as the root of a fresh task, and
        // finish() removes the splash as well.
        intent.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        super.startDeepLinkIntent(intent, needCloseExcessActivities);
        finish();
    }

    public void setCartCount() {
        // A user who is neither anonymous nor logged in has the stored cart count reset to "0".
        if (!MelvoVanAccountManager.isAnonymous() && !MelvoVanAccountManager.isLoggedIn()) {
            getPreferenceManager().setStringValue("cartCount", "0");
        }
    }

    private void setupGoogleAnalytics() {
        analytics = GoogleAnalytics.getInstance(this);
        // Configuration runs only when analytics is not yet initialized; 1800 is the dispatch
        // period in seconds, so hits are sent in batches every 30 minutes.
        if (!analytics.isInitialized()) {
            analytics.getLogger().setLogLevel(Logger.LogLevel.VERBOSE);
            analytics.setLocalDispatchPeriod(1800);
            tracker = analytics.newTracker("UA-XXXXXXXX-X");
            tracker.enableExceptionReporting(true);
            tracker.enableAdvertisingIdCollection(true);
            tracker.enableAutoActivityTracking(true);
        }
    }

    /**
     * Entry point for TagManager
     */
    private void setupGoogleTagManager() {
        // A container kept from an earlier load is refreshed, and navigation continues without
        // waiting.
        if (ContainerHolderSingleton.getContainerHolder()
                != null) {
            ContainerHolder containerHolder =
                    ContainerHolderSingleton.getContainerHolder();
            containerHolder.refresh();
            startNextActivity();
        } else {
            TagManager tagManager = TagManager.getInstance(this);
            tagManager.setVerboseLoggingEnabled(true);
            // Loads a saved or network container, falling back to the default container bundled as
            // a raw resource.
            mPendingResult =
                    tagManager.loadContainerPreferNonDefault(
                            "GTM-XXXXXX",
                            R.raw.gtm_n5x3vt_v39
                    );
            // The onResult method will be called as soon as one of the following happens:
            //     1. a saved container is loaded
            //     2. if there is no saved container, a network container is loaded
            //     3. the 2-second timeout occurs
            mPendingResult.setResultCallback(new ResultCallback<ContainerHolder>() {
                @Override
                public void onResult(ContainerHolder containerHolder) {
                    // A failed load is only logged and the singleton is left as it was; navigation
                    // continues either way, so startup does not block on Tag Manager.
                    if (!containerHolder.getStatus().isSuccess()) {
                        Utils.setLog("SplashActivity", "setupTagManager", "failure loading container");
                    } else {
                        ContainerHolderSingleton.setContainerHolder(containerHolder);
                    }
                    startNextActivity();
                }
            }, 2, TimeUnit.SECONDS);
        }
    }


}
