/*
 * Provides network and app-package helpers: a connectivity check, version code and name lookups,
 * and storage of regional API domains. persistDomains writes the GraphQL domain on every call.
 * Only if preferences allow overwriting does it also store the full domain set as JSON and per
 * service, stamp the app version and time, and ask LoginService to fetch its configuration.
 * clearPersistedDomains removes the stored domain keys and zeroes the timer, and validateDomains
 * calls it when the stamped version is below a threshold. Methods catch their own exceptions and
 * fall back to false, 0, null or empty values.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.commons.network.ClientPresetting;
import com.melvovan.mobile.service.LoginService;
import com.melvovan.mobile.service.network.models.ClientInfo;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class NetworkUtil {

    public static boolean isNetworkErrorDialogShown = false;


    /**
     * Returns true only when an active network exists and reports itself connected. A null
     * context, a missing service, no active network or any exception all give false.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        try {

            final ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return (networkInfo != null && networkInfo.isConnected());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isNetworkAvailable", e, "Commons");
            return false;
        }
    }

    /**
     * Get the version code of the application
     *
     * @return the version code as a string, or null on failure
     */
    @Nullable
    public static String getAppVersionCodeString(@Nonnull final Context context) {
        try {
            // getAppVersion catches its own failures and returns 0, so a failed lookup yields "0"
            // here rather than null.
            return Integer.toString(getAppVersion(context));
        } catch (final Exception e) {
            try {
                Timber.e(e);
            } catch (Exception e1) {
                HandleExceptionUtils.handleException("getAppVersionCodeString", e1, "Commons");
            }
        }
        return null;
    }

    public static int getAppVersion(@Nonnull final Context context) {
        try {
            String packageName = context.getPackageName();
            final PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                // Returns the legacy int versionCode; a missing package or any other failure gives
                // 0.
                return packageInfo.versionCode;
            } catch (final PackageManager.NameNotFoundException e) {
                Timber.e(e, "Could not get package name");
            }
            return 0;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAppVersion", e, "Commons");
            return 0;
        }

    }

    public static String getAppVersionName(@Nonnull final Context context) {
        try {
            String packageName = context.getPackageName();
            final PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                return packageInfo.versionName;
            } catch (final PackageManager.NameNotFoundException e) {
                Timber.e(e, "Could not get package name");
            }
            // A missing package gives the empty string, while any other exception gives null, so
            // callers may see either.
            return "";
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getAppVersionName", e, "Commons");
            return null;
        }
    }

    public static void persistDomains(RegionalDomains regionalDomains) {
        try {

            Timber.d("persistDomains");
            PreferenceManager instance = PreferenceManager.getInstance();
            // The GraphQL domain is stored before the overwrite check, so it is updated even when
            // the other domains are kept.
            instance.setCatalogGraphQLDomain(regionalDomains.getGraphQLGateway());
            if (!PreferenceManager.getInstance().getToOverwriteApiDomains()) {
                Timber.d("persistDomains, not overwriting");
                return;
            }
            try {
                // Serializes the whole object through New Relic's Gson wrapper. A failure here is
                // reported to New Relic and does not stop the per-service setters below.
                Gson gson = new Gson();
                String myDomainString = GsonInstrumentation.toJson(gson, regionalDomains);
                instance.setFullDomains(myDomainString);
            } catch (Exception e) {
                AnalyticsUtil.getInstance().logNewRelicException(e);
            }
            instance.setCatalogV3ApiDomain(regionalDomains.getCatalogApi());
            instance.setMyAccountApiDomain(regionalDomains.getMyAccountApi());
            instance.setCheckoutApiDomain(regionalDomains.getCheckoutApi());
            instance.setCatalogApiDomain(regionalDomains.getCatApi());
            instance.setMobileWebDomain(regionalDomains.getCatalog());
            instance.setSecureWebDomain(regionalDomains.getSecure());
            instance.setCheckoutWebDomain(regionalDomains.getCheckout());
            instance.setUgcApiUrl(regionalDomains.getUgc());
            instance.setDataScienceApiDomain(regionalDomains.getDatascience());
            instance.setPaymentApiDomain(regionalDomains.getPayment());
            instance.setStaticImagesDomain(regionalDomains.getStatic());
            instance.setAlternativeImagesDomain(regionalDomains.getStaticImages());
            instance.setCommsPreferenceDomain(regionalDomains.getCommunicationsApi());
            instance.setCssApiDomain(regionalDomains.getCssApi());
            //PAL starts
            instance.setPALCatalogDomain(regionalDomains.getPalCatalogApi());
            instance.setPALCheckoutDomain(regionalDomains.getPalCheckoutApi());
            instance.setPALCentralDomain(regionalDomains.getPalCentralApi());
            instance.setPALS3Domain(regionalDomains.getPalS3());
            ClientInfo clientInfo = ClientPresetting.INSTANCE.getClientInfo();
            // Stamps the client version code, or -1 when there is no client info; validateDomains
            // compares this value against 147.
            instance.setIntValue("last updated domains", (clientInfo != null) ? clientInfo.getVersionCode() : -1);
            // Epoch milliseconds of this save; clearPersistedDomains resets it to 0.
            instance.setLongValue("subdomainInfoTimer", new Date().getTime());
            // Runs last, after every domain and stamp is written; LoginService is resolved from
            // Koin at call time.
            KoinJavaComponent.get(LoginService.class).fetchServiceConfiguration();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("persistDomains", e, "Commons");
        }
    }

    @Deprecated
    public static void validateDomains() {
        try {

            int lastUpdated = PreferenceManager.getInstance().getIntValue("last updated domains", -1);
            // An absent stamp reads as -1, so domains that were never stamped, or were stamped -1,
            // are cleared too.
            if (lastUpdated < 147) {
                clearPersistedDomains();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("validateDomains", e, "Commons");
        }
    }

    public static void clearPersistedDomains() {
        try {

            PreferenceManager instance = PreferenceManager.getInstance();
            // Keys are removed by literal name, so a domain is cleared only if its setter stores
            // it under one of these names.
            instance.remove("catalogV3ApiDomain", true);
            instance.remove("myAccountApiDomain", true);
            instance.remove("ordersOrderApiDomain", true);
            instance.remove("checkoutApiDomain", true);
            instance.remove("catalogApiDomain", true);
            instance.remove("mobileWebDomain", true);
            instance.remove("secureWebDomain", true);
            instance.remove("checkoutWebDomain", true);
            instance.remove("PROPERTY_UGC_API_DOMAIN", true);
            instance.remove("PROPERTY_DATA_SCIENCE_API_DOMAIN", true);
            instance.remove("PROPERTY_PAYMENT_API_DOMAIN", true);
            instance.remove("PROPERTY_STATIC_IMAGES_DOMAIN", true);
            instance.remove("PROPERTY_PAL_DOMAIN", true);
            instance.remove("PROPERTY_PAL_CENTRAL_DOMAIN", true);
            instance.remove("PROPERTY_PAL_CHECKOUT_DOMAIN", true);
            // The timer is set to 0 rather than removed, so a later read sees 0 rather than a
            // fallback default.
            instance.setLongValue("subdomainInfoTimer", 0L);

            Timber.d("clearPersistedDomains");
        } catch (Exception e) {
            HandleExceptionUtils.handleException("clearPersistedDomains", e, "Commons");
        }
    }




    /**
     * Returns the given builder unchanged; no SSL or hostname settings are applied to it.
     */
    public static OkHttpClient.Builder addUnsafeVerifyAllSslCertificates(final OkHttpClient.Builder builder) {

        return builder;
    }

    private static boolean allowAnyHostname(final String hostname, final SSLSession session) {
        return true;
    }


}
