/*
 * Starts outside screens and apps: this app's Play Store page, web pages in a browser, the home
 * screen, other apps named by intent: scheme urls, and the info slide-out screen. Each public
 * method catches its own exceptions and passes them to the shared handlers. Intent-scheme urls go
 * through determineIfCanHandleUrlWithIntentScheme, which falls back through handlerIntent and
 * openInMarket to a fallback url or a store page. The launchInfoSlideout overloads join their
 * content and all end in the String overload, which opens InfoSlideOutActivity.
 */
package com.melvovan.mobile.commons.utils.legacy.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.Paths;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.utils.optimizely.OptimizelyConfigKt;
import com.melvovan.mobile.service.ProductService;

import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class NavigationUtil {

    /**
     * Returns the display label of the package com.android.vending. It returns an empty string
     * when that package is absent or its label is exactly Market, and null only when some other
     * step fails. For example, a label of Market gives an empty string, while any other label is
     * returned as is.
     */
    @SuppressWarnings("deprecation")
    public static String getGooglePlayLabel(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            final String storeAppLabel = "com.android.vending";
            String market = "";

            try {
                PackageInfo info = pm.getPackageInfo(storeAppLabel, PackageManager.GET_ACTIVITIES);
                String label = (String) info.applicationInfo.loadLabel(pm);
                market = (label != null && !label.equals("Market")) ? label : "";
            }
            catch (PackageManager.NameNotFoundException e) {
                // Play Store not installed
            }

            return market;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getGooglePlayLabel", e, "Commons");
        }
        return null;
    }

    public static void navigateToPlayStore(Context context) {
        try {
            // The store uri comes from NonBusinessUtils. If no app handles it, the same page is
            // opened as a web url built from the package name.
            String storePackageUrl = NonBusinessUtils.getAppPlaystoreUri(context);
            Uri uri = Uri.parse(storePackageUrl);
            Intent marketViewIntent = new Intent(Intent.ACTION_VIEW, uri);

            context.startActivity(marketViewIntent);
        }
        catch (ActivityNotFoundException anfe) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + NonBusinessUtils.getPackageName(context))));
            }
            catch (Exception e) {
                HandleExceptionUtils.handleException("navigateToPlayStore", e, "Commons");
            }
        }
        catch (Exception e) {
            try {
                NonBusinessUtils.handleException(e);
                // Other failures go to NonBusinessUtils and a log entry. HandleExceptionUtils sees
                // the error only if that reporting itself throws.
                Utils.setLog("BaseActivity", "navigateToPlayStore", e.getMessage());
            }
            catch (Exception nvue) {
                HandleExceptionUtils.handleException("navigateToPlayStore", nvue, "Commons");
            }
        }
    }

    public static void navigateToPlayStoreNew(Context context) {
        try {
            Uri uri = Uri.parse("market://details?id=" + NonBusinessUtils.getPackageName(context));
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

            // Limiting the intent to the store package keeps other apps that claim market urls
            // from answering. If the store app is missing, startActivity throws
            // ActivityNotFoundException and the web url below is used instead.
            goToMarket.setPackage("com.android.vending");
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(goToMarket);
        }
        catch (ActivityNotFoundException anfe) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + NonBusinessUtils.getPackageName(context))));
            }
            catch (Exception e) {
                HandleExceptionUtils.handleException("navigateToPlayStoreNew", e, "Commons");
            }
        }
        catch (Exception e) {
            try {
                NonBusinessUtils.handleException(e);
                Utils.setLog("NavigationUtil", "navigateToPlayStoreNew", e.getMessage());
            }
            catch (Exception nvue) {
                HandleExceptionUtils.handleException("navigateToPlayStoreNew", nvue, "Commons");
            }
        }
    }

    public static void openMobileWebsiteInBrowser(Context context) {
        try {
            // Paths supplies the address. The boolean from openUrlInBrowser is discarded, so a
            // rejected or unhandled url simply does nothing.
            openUrlInBrowser(context, Paths.getMobileWebUrl());
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("openMobileWebsiteInBrowser", e, "Commons");
        }
    }

    public static boolean openUrlInBrowser(Context context, String url) {
        try {
            Timber.d("openUrlInBrowser " + url);

            if ((url == null) || (url.isEmpty()) || (!url.toLowerCase(Locale.getDefault()).startsWith("http"))) {
                return false;
            }

            Uri webUri = Uri.parse(url.trim());
            Intent intent = new Intent(Intent.ACTION_VIEW, webUri);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                // True only means some activity accepted the intent. With no browser, the
                // exception is printed and false is returned.
                context.startActivity(intent);
                return true;
            }
            catch (ActivityNotFoundException anfe) {
                anfe.printStackTrace();
            }
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("openUrlInBrowser", e, "Commons");
        }
        return false;
    }

    public static void openUrlInChrome(Context context, String url) {
        try {
            Timber.d("openUrlInBrowser %s", url);

            if ((url == null) || (url.isEmpty()) || (!url.toLowerCase(Locale.getDefault()).startsWith("http"))) {
                return;
            }

            try {
                // Wraps the page in the custom navigate scheme, so only an app registered for that
                // scheme can open it. If none is registered, the user sees a toast and no other
                // browser is tried.
                Uri webUri = Uri.parse("googlechrome://navigate?url=" + url);
                Intent intent = new Intent(Intent.ACTION_VIEW, webUri);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception anfe) {
                Toast.makeText(context, "There is no Browser App", Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("openUrlInChrome", e, "Commons");
        }
    }

    /**
     * Starts the home screen in a new task, clearing the activities above it.
     */
    public static void startHomeActivityWithNoHistory(Context context) {
        try {
            // ProductService comes from Koin and builds the shop activity intent used below.
            ProductService productService = KoinJavaComponent.get(ProductService.class);

            if (context == null) {
                return;
            }

            // Adds the home destination id as the navigation_task_root_id extra. The two flags are
            // ORed onto whatever flags the ProductService intent already carries.
            context.startActivity(productService.getShopActivityIntent(context)
                    .putExtra("navigation_task_root_id", R.id.home_dest)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("startHomeActivityWithNoHistory", e, "Commons");
        }
    }

    /**
     * Starts the activity for the given intent.
     *
     * @param context Current context
     * @param intent  Navigation Intent to the new Activity
     */
    public static void startActivityWithOnlyHomeActivityInHistory(Context context, Intent intent) {
        try {
            // The intent is started exactly as given and no flags are added here, so any history
            // clearing has to come from the caller's intent.
            context.startActivity(intent);
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("startActivityWithOnlyHomeActivityInHistory", e, "Commons");
        }
    }

    /**
     * Tries to handle a url with an intent scheme by starting the matching app,
     * its fallback url or its store page.
     *
     * @param url       The webpage with url (href)
     * @param context   Current context
     * @return boolean
     */
    public static boolean determineIfCanHandleUrlWithIntentScheme(Context context, String url) {
        try {
            // First pass: a url that contains any package name from the configured list is parsed
            // as an intent and routed to that app, its browser_fallback_url, or its store page.
            // Any exception in this pass stops the loop, and the url moves on to the generic
            // intent: handling below.
            List<String> zeroPayPackages = OptimizelyConfigKt.getKrZeroPayPackageList();

            for (String packageName : zeroPayPackages) {
                if (url.contains(packageName)) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Adding BROWSABLE and clearing the component and selector keep the parsed
                        // intent from naming a specific activity, so only the package and the data
                        // decide where it goes.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        final String packageNameTag = intent.getPackage();
                        PackageManager manager = context.getPackageManager();
                        // getLaunchIntentForPackage returns null when the package has no launcher
                        // activity, and that is taken here as not installed. An intent without a
                        // package skips the lookup.
                        Intent paymentAppIntent = (packageNameTag == null ? null : manager.getLaunchIntentForPackage(packageNameTag));

                        if (paymentAppIntent == null) {
                            // App is not installed: open the fallback url if there is one
                            String query = intent.getStringExtra("browser_fallback_url");

                            if (query != null) {
                                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(query));

                                in.addCategory(Intent.CATEGORY_BROWSABLE);
                                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(in);
                                return true;
                            }

                            // When neither the app nor a fallback url is available, the store page
                            // is opened, and true is returned even if openInMarket could not start
                            // it.
                            openInMarket(context, packageNameTag);
                            return true;
                        }

                        // The parsed intent itself is started, not the launch intent, so its data
                        // and extras reach the target app.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        return true;
                    }
                    catch (Exception e) {
                        break;
                    }
                }
            }

            // Second pass, for urls with the intent: prefix. The url is first tried as a plain
            // VIEW uri, and if nothing resolves it, handlerIntent parses it and tries the target,
            // the fallback url, then the store page. Urls without this prefix return false.
            if (url.startsWith("intent:")) {
                final Uri uri = Uri.parse(url);
                final PackageManager manager = context.getPackageManager();
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);

                if (intent.resolveActivity(manager) != null) {
                    try {
                        context.startActivity(intent);
                        return true;
                    }
                    catch (ActivityNotFoundException anf) {
                        return false;
                    }
                }

                try {
                    return handlerIntent(context, url, manager);
                }
                catch (URISyntaxException e) {
                    // Ignore error
                }
            }
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("determineIfCanHandleUrlWithIntentScheme", e, "Commons");
        }

        return false;
    }

    private static Boolean handlerIntent(Context context, String url, PackageManager manager) throws URISyntaxException {
        try {
            // Parses the url in intent-scheme form so that its package and extras, such as
            // browser_fallback_url, become readable. The intent is then given the same component
            // and selector clearing as in the caller.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);

            if (intent.resolveActivity(context.getPackageManager()) != null) {
                try {
                    context.startActivity(intent);
                    return true;
                }
                catch (ActivityNotFoundException anf) {
                    return false;
                }
            }

            // No app handles the intent: open the fallback url if there is one
            String query = intent.getStringExtra("browser_fallback_url");

            // The fallback url goes through openUrlInBrowser, so it is opened only if it starts
            // with http.
            if (query != null) {
                return openUrlInBrowser(context, query);
            }

            // Last resort: the store page for the intent's package, started only if some activity
            // resolves the market uri.
            intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + intent.getPackage()));

            if (intent.resolveActivity(manager) != null) {
                try {
                    context.startActivity(intent);
                    return true;
                }
                catch (ActivityNotFoundException anf) {
                    return false;
                }
            }
            return false;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("handlerIntent", e, "Commons");
        }
        return null;
    }

    private static Boolean openInMarket(Context context, String packageName) {
        try {
            try {
                // Returns false only when no app handles the market uri. Other failures are
                // reported and give null.
                context.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + packageName)));

                return true;
            }
            catch (ActivityNotFoundException anf) {
                return false;
            }
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("openInMarket", e, "Commons");
        }
        return null;
    }

    public static void launchInfoSlideout(Context context, String headlineText, JSONArray jsonArray) {
        try {
            StringBuilder textBuilder = new StringBuilder();

            // Items are joined with two newlines between them, so [a, b, c] gives a, blank line,
            // b, blank line, c. A null or empty array gives N/A.
            if (jsonArray != null && jsonArray.length() != 0) {
                for (int index = 0; index < jsonArray.length(); index++) {
                    if (index != 0) {
                        textBuilder.append("\n\n");
                    }

                    textBuilder.append(jsonArray.optString(index));
                }
            } else {
                textBuilder = new StringBuilder("N/A");
            }

            launchInfoSlideout(context, headlineText, textBuilder.toString());
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("launchInfoSlideout", e, "Commons");
        }
    }

    public static void launchInfoSlideout(Context context, String title, List<String> contentList) {
        try {
            StringBuilder contentBuilder = new StringBuilder();

            // Uses the same joining as the JSONArray overload, and an empty list gives N/A.
            if (contentList.isEmpty()) {
                contentBuilder = new StringBuilder("N/A");
            }
            else {
                for (int i = 0; i < contentList.size(); i++) {
                    if (i != 0) {
                        contentBuilder.append("\n\n");
                    }
                    
                    contentBuilder.append(contentList.get(i));
                }
            }

            NavigationUtil.launchInfoSlideout(context, title, contentBuilder.toString());
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("launchInfoSlideout", e, "Commons");
        }
    }

    public static void launchInfoSlideout(Context context, String headlineText, String contentText) {
        try {
            Intent i = InfoSlideOutActivity.createIntent(context, headlineText, contentText);

            context.startActivity(i);

            // The slide-in is applied only when the context is an Activity, because
            // overridePendingTransition belongs to Activity. It pairs with the slide-out that
            // InfoSlideOutActivity plays when it closes.
            if (context instanceof Activity) {
                Activity activity = (Activity)context;

                activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
            }
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("launchInfoSlideout", e, "Commons");
        }
    }
}
