package com.melvovan.stubs.backend;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvatro.components.card.CardComponent;
import com.google.gson.JsonObject;
import com.launchdarkly.sdk.android.LDClient;
import com.melvovan.mobile.base.legacy.classes.Paths;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Points the app at the stub back-end through the app's own settings: the domain preferences that
 * com.melvovan.mobile.base.legacy.classes.PreferenceManager reads (file "melvoVan", the keys of its
 * get*Domain getters) and that Paths builds every API and web URL from, and the live chat's addresses that Paths
 * holds itself (DOMAIN_ADA_API, DOMAIN_ADA_GEN_AI_API); and the remote config flags that the LaunchDarkly stand-in
 * serves from the device's flag cache (the PAL config domain, and settings.json "flags" of the server running here).
 *
 * Call it before the app creates its network singletons, i.e. before Application.onCreate (from a
 * test Application's attachBaseContext / onCreate ahead of super.onCreate, or before the host
 * creates the application): PromoCodeManager and ApiManager take their Retrofit instances when
 * they are built. Koin factories read the domain again on each injection.
 *
 *   String url = BackendServer.start(0);
 *   BackendSettings.pointAppAt(context, url);
 *
 * The values are "http://127.0.0.1:<port>" (the getters validate them with Patterns.WEB_URL, which
 * takes an IP address and port, not "localhost"); services whose real domain carries a path keep
 * it (UGC "/ugc/api", PAL checkout and PAL S3 "/pal", alternative images "/images"). When the app
 * later fetches regional domains, the stub answers with the same addresses.
 */
public final class BackendSettings {

    /** SharedPreferences file of PreferenceManager (PREF_NAME). */
    public static final String PREF_FILE = "melvoVan";
    /**
     * The remote config flag RemoteConfig.getConfigApiDomainByPal reads (default https://pal.app.store.example);
     * ForegroundBackgroundListener.checkRemoteConfigDomain stores it as the config API domain on each foreground.
     */
    static final String PAL_CONFIG_DOMAIN_FLAG = "android_config_api_domain_by_pal";

    private BackendSettings() {
    }

    /** Writes every domain preference so that each base URL the app builds is baseUrl. */
    public static void pointAppAt(Context context, String baseUrl) {
        Map<String, String> domains = domainPreferences(baseUrl);
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> e : domains.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        editor.commit();
        SharedPreferences.Editor flags = context.getSharedPreferences(LDClient.FLAG_CACHE, Context.MODE_PRIVATE).edit()
                .putString(PAL_CONFIG_DOMAIN_FLAG, domains.get("PROPERTY_CONFIG_API_DOMAIN"));
        // The remote config flags of settings.json "flags", a JSON flag as its JSON text (as the app reads a string flag).
        BackendServer server = BackendServer.current();
        JsonObject settingsFlags = server == null ? null : Data.obj(server.data().settings, "flags");
        if (settingsFlags != null) {
            settingsFlags.entrySet().forEach(f -> flags.putString(f.getKey(), f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : f.getValue().toString()));
        }
        flags.commit();
        context.getSharedPreferences(CardComponent.PROCESSOR_FILE, Context.MODE_PRIVATE).edit()
                .putString("apiBaseUrl", domains.get("PROPERTY_PAYMENT_API_DOMAIN")).commit();
        // The live chat's pages (ChatbotUtil), which Paths keeps in public static settings, not in preferences.
        Paths.DOMAIN_ADA_API = domains.get("mobileWebDomain") + "/chat/";
        Paths.DOMAIN_ADA_GEN_AI_API = Paths.DOMAIN_ADA_API + "?";
    }

    /** Removes the domain preferences again, so the app's defaults apply. */
    public static void reset(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit();
        for (String key : domainPreferences("http://127.0.0.1:1").keySet()) {
            editor.remove(key);
        }
        editor.commit();
        context.getSharedPreferences(LDClient.FLAG_CACHE, Context.MODE_PRIVATE).edit().remove(PAL_CONFIG_DOMAIN_FLAG).commit();
        context.getSharedPreferences(CardComponent.PROCESSOR_FILE, Context.MODE_PRIVATE).edit().remove("apiBaseUrl").commit();
    }

    /** The preference keys and values pointAppAt writes (key as PreferenceManager reads it). */
    public static Map<String, String> domainPreferences(String baseUrl) {
        String root = baseUrl.trim();
        while (root.endsWith("/")) {
            root = root.substring(0, root.length() - 1);
        }
        Map<String, String> m = new LinkedHashMap<>();
        // Paths.getDomainSecureMyAccountApiUrl, getDomainSecureCheckoutApiUrl, ... (PreferenceManager getters)
        m.put("catalogV3ApiDomain", root);
        m.put("myAccountApiDomain", root);
        // The app's default ends in '/', but its Retrofit builders add another and the JDK server
        // refuses a request path starting with "//", so this one is stored without it.
        m.put("ordersOrderApiDomain", root);
        m.put("ordersSubscriptionApiDomain", root);
        m.put("checkoutApiDomain", root);
        m.put("catalogApiDomain", root);
        m.put("PROPERTY_CONFIG_API_DOMAIN", root);           // getConfigApiDomain (ConfigApiInterface, domains by PAL)
        m.put("mobileWebDomain", root);
        m.put("secureWebDomain", root);
        m.put("checkoutWebDomain", root);
        m.put("PROPERTY_UGC_API_DOMAIN", root + "/ugc/api");
        m.put("PROPERTY_DATA_SCIENCE_API_DOMAIN", root);
        m.put("PROPERTY_PAYMENT_API_DOMAIN", root);
        m.put("PROPERTY_STATIC_IMAGES_DOMAIN", root);
        m.put("PROPERTY_ALTERNATIVE_IMAGES_DOMAIN", root + "/images");
        m.put("secureStaticServer", root);
        m.put("cssApiDomain", root);
        m.put("PROPERTY_COMMS_PREFERENCE_DOMAIN", root);     // also getCommonsIterableDomain
        m.put("PROPERTY_PAL_DOMAIN", root);                  // getPALCatalogDomain (PALApi, NewPalApi, SmartQna)
        m.put("PROPERTY_PAL_CENTRAL_DOMAIN", root);
        m.put("PROPERTY_PAL_CHECKOUT_DOMAIN", root + "/pal");
        m.put("PROPERTY_PALS3_DOMAIN", root + "/pal");
        m.put("PROPERTY_NEW_CATALOG_DOMAIN", root);
        m.put("PROPERTY_CATALOG_GRAPHQL_DOMAIN", root);      // getCatalogGraphQLDomain (Apollo, GraphqlServiceImpl)
        m.put("PROPERTY_GRAPHQL_CATALOG_DOMAIN", root);      // getGraphqlCatalog (GraphqlCatalogApi)
        // getFullDomains: the RegionalDomains JSON the app keeps after a domains sync
        m.put("domainsJson", "{\"catalogApi\":\"" + root + "\",\"catalog\":\"" + root + "\",\"checkout\":\"" + root
                + "\",\"secure\":\"" + root + "\",\"ugc\":\"" + root + "/ugc/api\",\"recommendations\":\"" + root
                + "\",\"suggestions\":\"" + root + "\",\"static\":\"" + root + "\",\"strApi\":\"" + root
                + "\",\"catApi\":\"" + root + "\",\"myAccountApi\":\"" + root + "\",\"checkoutApi\":\"" + root
                + "\",\"datascience\":\"" + root + "\",\"payment\":\"" + root + "\",\"catalogLoveLetter\":\"" + root
                + "\",\"communicationsApi\":\"" + root + "\",\"cssApi\":\"" + root + "\",\"staticImages\":\"" + root
                + "/images\",\"llStoreCatalog\":\"" + root + "\",\"catalogMelvoVan\":\"" + root
                + "\",\"palCheckoutApi\":\"" + root + "/pal\",\"palCatalogApi\":\"" + root + "\",\"palCentralApi\":\""
                + root + "\",\"palS3\":\"" + root + "/pal\",\"graphQLGateway\":\"" + root + "\"}");
        return m;
    }
}
