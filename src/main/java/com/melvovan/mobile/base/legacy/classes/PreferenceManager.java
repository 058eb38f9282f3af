/*
 * Wraps two private SharedPreferences stores behind a process-wide singleton: a main store that
 * the logout and reset routines wipe, and a permanent store that no method here clears.
 * initalizeInstance must run before getInstance, and getInstance is how every static helper
 * reaches the stores. Typed get and set methods sit under feature accessors that pack small
 * histories into delimited strings, normalise and check service domain URLs against per-key
 * defaults, and serialise carts and payment methods to JSON. Nearly every method catches its own
 * exceptions and falls back to null, false, zero or an empty value instead of throwing.
 */
package com.melvovan.mobile.base.legacy.classes;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.BaseActivityInterface;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.DefaultDomainsKt;
import com.melvovan.mobile.base.secure.SecurePrefMgr;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil;
import com.melvovan.mobile.commons.utils.legacy.RewardsCodeUtilKt;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.core.models.legacy.CartModel;
import com.melvovan.mobile.core.models.legacy.CityStateModel;
import com.melvovan.mobile.core.models.legacy.CountryModel;
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Marked as an injectable singleton, but getInstance and all the static helpers use the sInstance
 * field set by initalizeInstance. An instance built directly with the constructor opens the same
 * two preference files and repeats the secure store setup, but is not stored in sInstance.
 */
@Singleton
public class PreferenceManager {

    /**
     * Set once by initalizeInstance and never reset. Until it is set, getInstance returns null,
     * and each static helper hits a NullPointerException that its own catch absorbs, so reads give
     * null or empty results and writes are dropped.
     */
    private static PreferenceManager sInstance;
    /**
     * Main store, opened from the file named by PREF_NAME. clear() and
     * removeAllPreferencesExceptDomains erase it, so values placed here do not outlive a
     * logout-style reset unless that method backs them up.
     */
    private SharedPreferences mPrefs;
    private static final String LOG_NAME = "Preferences";
    /**
     * Name of the main preference file; PREF_PERMANENT_NAME is derived from it by appending a
     * suffix, so changing it moves both files.
     */
    public static final String PREF_NAME = "melvoVan";
    // this is the name of the permanent sharedPreference
    public static final String PREF_PERMANENT_NAME = PREF_NAME + "_permanent";
    private static final String TAG = "PreferenceManager";
    /**
     * Key for the JSON cart written by saveCardModel and read by getCardModel; an empty string
     * under this key means no cart.
     */
    public static final String CART_MODEL = "CART_MODEL";
    /**
     * Second store, opened from the file named by PREF_PERMANENT_NAME. Only the Permanent
     * accessors at the end of the class use it, and neither clear() nor
     * removeAllPreferencesExceptDomains touches it, so its values survive both.
     */
    private SharedPreferences mPrefsPermanent;

    /**
     * Initialization of the singleton, it should be called once early on the life cycle of the app (preferably
     * in the {@link android.app.Application#onCreate()} method
     *
     * @param context
     */
    public static synchronized void initalizeInstance(Context context) {
        // Synchronized on the class, so two threads racing on the first call still build a single
        // instance. Later calls leave the existing instance, and the context it was built with, in
        // place. If the constructor throws, the handler here swallows it and sInstance stays null.
        try {
            Timber.d("InitializeInstance()");
            if (sInstance == null) {
                Timber.d("Initializing Instance");
                sInstance = new PreferenceManager(context);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("initalizeInstance", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Constructor
     */
    public PreferenceManager(Context context) {
        // Both stores are assigned before the secure store calls below, because migrateTokens
        // receives this instance; any reads it makes through this object therefore reach opened
        // stores rather than null fields.
        mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        mPrefsPermanent = context.getSharedPreferences(PREF_PERMANENT_NAME, Context.MODE_PRIVATE);

        // The secure store gets the context before token migration and the web login sync start;
        // every construction repeats all three calls in this order.
        SecurePrefMgr.INSTANCE.attach(context);
        SecurePrefMgr.INSTANCE.migrateTokens(this);
        SecurePrefMgr.INSTANCE.startWebLoginUserInfoSync();
    }

    /**
     * Gets the singleton object
     *
     * @return
     */
    public static PreferenceManager getInstance() {
        // Not synchronized; it only reads sInstance. When the field is null, the
        // IllegalStateException is thrown and caught right here, so callers receive null instead
        // of the exception and must not dereference the result before initalizeInstance has run.
        try {
            if (sInstance == null) {
                throw new IllegalStateException("PreferenceManager is not initalized, call initializeInstance(..) " +
                        "method first.");
            }
            return sInstance;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getInstance", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Takes in a countryList JSON String and returns a List of CountryModel objects
     *
     * @param countryListJsonString
     * @return
     */
    public static List<CountryModel> getCountryList(String countryListJsonString) {
        // A null string yields an empty list. If parsing fails part way, the inner catch keeps the
        // countries read so far: an array whose third element is not a JSON object returns a list
        // of two. The outer catch, and its null result, only comes into play for non-JSON
        // exceptions, such as one raised inside the CountryModel constructor.
        try {
            ArrayList<CountryModel> countryModelList = new ArrayList<>();
            try {
                if (countryListJsonString != null) {
                    JSONArray rootCountryArray = new JSONArray(countryListJsonString);
                    for (int index = 0; index < rootCountryArray.length(); index++) {
                        JSONObject countryObject = rootCountryArray.getJSONObject(index);
                        countryModelList.add(new CountryModel(countryObject));
                    }
                }
            } catch (JSONException ex) {
                NonBusinessUtils.handleException(ex);
                Utils.setLog(LOG_NAME, "getCountryList", ex.getMessage());
            }

            return countryModelList;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCountryList", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Prepends the parameter product ID to the lastSearchProds property string. If the product already exists, then
     * simply move it to the front of the list. This list holds at most 3 entries.
     *
     * @param productId The current product ID.
     * @param pids      The list of product IDs that are associated to this product
     */
    public static void setLastSearchProducts(String productId, List<String> pids) {
        // The stored value holds up to three entries joined by //, each being a product ID, then
        // ::, then its related IDs joined by ;; as built by generatePids. Matching uses the part
        // before :: and ignores case. When several entries match, existsIndex ends on the last of
        // them.
        try {
            String currentProdsStr = PreferenceManager.getInstance().getStringValue("lastSearchProds", "");
            String[] currentProds = currentProdsStr.split("//");
            boolean contains = false;
            int existsIndex = -1;
            for (int i = 0; i < currentProds.length; i++) {
                if (currentProds[i].split("::")[0].equalsIgnoreCase(productId)) {
                    contains = true;
                    existsIndex = i;
                }
            }

            // Unknown product: prepend a new entry. Example: A::x//B::y//C::z plus D with related
            // IDs [p, q] becomes D::p;;q//A::x//B::y//C::z, four entries, so it is cut to the
            // first three and C drops out.
            if (!contains) {
                StringBuilder pidsBuilder = generatePids(pids);
                if (currentProdsStr.equals("")) {
                    // there are no pids stored
                    currentProdsStr = productId + "::" + pidsBuilder.toString();
                } else {
                    currentProdsStr = productId + "::" + pidsBuilder.toString() + "//" + currentProdsStr;
                    // Re-splitting counts entries after the prepend; the tail is cut only when
                    // there are more than three.
                    currentProds = currentProdsStr.split("//");
                    // if there are more than 3 pids stores
                    if (currentProds.length > 3) {
                        StringBuilder newProdsBuilder = gernerateKeyList(currentProds);
                        // gernerateKeyList leaves a // after every kept entry, so removing the
                        // last two characters strips the final separator.
                        currentProdsStr = newProdsBuilder.toString().substring(0, newProdsBuilder.length() - 2);
                    }
                }
            } else {
                // Known product: its entry moves to the front with the related IDs it was first
                // saved with; the pids argument is not used on this path. Example: A//B//C with B
                // matched becomes B//A//C. At index 0 nothing moves, but the string is still
                // rebuilt.
                List<String> pidsList = new ArrayList<String>(Arrays.asList(currentProdsStr.split("//")));
                StringBuilder newProdsBuilder = new StringBuilder();
                if (existsIndex > 0 && existsIndex < pidsList.size()) {
                    pidsList.add(0, pidsList.remove(existsIndex));
                }
                for (String newPid : pidsList) {
                    newProdsBuilder.append(newPid);
                    newProdsBuilder.append("//");
                }
                currentProdsStr = newProdsBuilder.toString().substring(0, newProdsBuilder.length() - 2);
            }
            // Written with apply(), so the disk write is queued in the background while later
            // reads in this process already see the new value.
            PreferenceManager.getInstance().setStringValue("lastSearchProds", currentProdsStr);
        } catch (Exception ex) {
            try {
                NonBusinessUtils.handleException(ex);
                Utils.setLog(LOG_NAME, "setLastSearchProducts", ex.getMessage());
            } catch (Exception e) {
                HandleExceptionUtils.handleException("setLastSearchProducts", e, "com.melvovan.mobile.base.legacy.classes");
            }
        }
    }


    /**
     * Keeps indexes 0 to 2 in order, each followed by //, and skips the rest. With five entries e0
     * to e4 the result is e0//e1//e2//, and the caller trims the trailing separator.
     */
    private static StringBuilder gernerateKeyList(String[] currentProds) {
        try {
            StringBuilder newProdsBuilder = new StringBuilder();
            for (int i = 0; i < currentProds.length; i++) {
                if (i <= 2) { // only keep the first 3 entries
                    newProdsBuilder.append(currentProds[i]);
                    newProdsBuilder.append("//");
                }
            }
            return newProdsBuilder;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("gernerateKeyList", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Joins related IDs with ;; and no trailing separator: [p, q, r] gives p;;q;;r, and an empty
     * list gives an empty string, so the entry becomes just the product ID followed by ::. A null
     * list throws, is handled, and returns null, whose toString in setLastSearchProducts then
     * lands in that method's catch.
     */
    private static StringBuilder generatePids(List<String> pids) {
        try {
            StringBuilder pidsBuilder = new StringBuilder();
            for (int i = 0; i < pids.size(); i++) {
                if (i == 0) {
                    pidsBuilder.append(pids.get(i));
                } else {
                    pidsBuilder.append(";;");
                    pidsBuilder.append(pids.get(i));
                }
            }
            return pidsBuilder;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("generatePids", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Removes every entry containing the keyword from the lastSearchProds string.
     *
     * @param keyword Keyword used to determine which entries to remove.
     */
    public static void removeLastSearchProducts(String keyword) {
        // Entries are tested by substring, not by product ID, so a keyword found inside any
        // related ID also removes that entry. Index 2 is the last slot of the three-entry list and
        // gets no trailing separator: removing B from A//B//C gives A//C. Removing C gives A//B//,
        // whose trailing empty element split discards on the next read.
        try {
            String currentProdsStr = PreferenceManager.getInstance().getStringValue("lastSearchProds", "");
            if (currentProdsStr.contains(keyword)) {
                String[] currentProds = currentProdsStr.split("//");
                StringBuilder newProdsBuilder = new StringBuilder();
                for (int i = 0; i < currentProds.length; i++) {
                    if (!currentProds[i].contains(keyword)) {
                        if (i == 2) {
                            newProdsBuilder.append(currentProds[i]);
                        } else {
                            newProdsBuilder.append(currentProds[i]);
                            newProdsBuilder.append("//");
                        }
                    }
                }
                currentProdsStr = newProdsBuilder.toString();
            } else {
                Timber.d("Keyword (\"" + keyword + "\") does not exist in the LAST_SEARCH_PRODS list.");
            }
            // Runs on both branches, so an absent keyword just writes the current value back
            // unchanged.
            PreferenceManager.getInstance().setStringValue("lastSearchProds", currentProdsStr);
        } catch (Exception ex) {
            try {
                NonBusinessUtils.handleException(ex);
                Utils.setLog(LOG_NAME, "removeLastSearchProducts", ex.getMessage());
            } catch (Exception e) {
                HandleExceptionUtils.handleException("removeLastSearchProducts", e, "com.melvovan.mobile.base.legacy.classes");
            }
        }
    }

    /**
     * Gets the last searched Products.
     *
     * @return String
     */
    public String getLastSearchedProducts() {
        // Returns the raw //-joined string kept by setLastSearchProducts, or null when nothing was
        // stored; callers split it themselves.
        try {
            return getStringValue("lastSearchProds");
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getLastSearchedProducts", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Sets the last searched keyword
     */
    public void setLastSearchedKeyword(String keyword) {
        try {
            setStringValue("PROPERTY_LAST_SEARCH_KEYWORD", keyword);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setLastSearchedKeyword", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Gets the last searched keyword.
     */
    public String getLastSearchedKeyword() {
        try {
            return getStringValue("PROPERTY_LAST_SEARCH_KEYWORD");
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getLastSearchedKeyword", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Entries are productId,timestampMillis joined by ;;. A product already present, compared by
     * the part before the comma, keeps its first timestamp and the method returns without writing.
     * Example: 42,1000 plus product 43 added at time 2000 gives 42,1000;;43,2000. Null or empty
     * IDs are ignored.
     */
    public static void addRecentReviewedProd(String productId) {
        try {
            if (StringUtil.isNullOrEmpty(productId)) {
                return;
            }
            String recentReviewProds = PreferenceManager.getInstance().getStringValue("PROPERTY_RECENT_REVIEWED_PRODS", "");
            if (!StringUtil.isNullOrEmpty(recentReviewProds)) {
                String[] prodIdArray = recentReviewProds.split(";;");
                for (String prodId : prodIdArray) {
                    String newProdId = prodId.split(",")[0];
                    if (newProdId.equals(productId)) {
                        return;
                    }
                }
                recentReviewProds = recentReviewProds + ";;" + productId + "," + new Date().getTime();
            } else {
                recentReviewProds = productId + "," + new Date().getTime();
            }
            PreferenceManager.getInstance().setStringValue("PROPERTY_RECENT_REVIEWED_PRODS", recentReviewProds);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("addRecentReviewedProd", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Rebuilds the ;; list without entries whose ID before the comma equals productId exactly. The
     * separator is left off only after the array's last index, so removing the final entry leaves
     * a trailing ;; (42,1000;;43,2000 minus 43 gives 42,1000;;), which split drops when the value
     * is read again.
     */
    public static void removeRecentReviewedProd(String productId) {
        try {
            if (StringUtil.isNullOrEmpty(productId)) {
                return;
            }
            StringBuilder prodIdBuilder = new StringBuilder();
            String recentReviewProds = PreferenceManager.getInstance().getStringValue("PROPERTY_RECENT_REVIEWED_PRODS", "");
            String[] productIdArray = recentReviewProds.split(";;");
            for (int i = 0; i < productIdArray.length; i++) {
                String newProdId = productIdArray[i].split(",")[0];
                if (!newProdId.equals(productId)) {
                    if (i == productIdArray.length - 1) {
                        prodIdBuilder.append(productIdArray[i]);
                    } else {
                        prodIdBuilder.append(productIdArray[i]);
                        prodIdBuilder.append(";;");
                    }
                }
            }
            PreferenceManager.getInstance().setStringValue("PROPERTY_RECENT_REVIEWED_PRODS", prodIdBuilder.toString());
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("removeRecentReviewedProd", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Same productId,timestamp format and duplicate rule as addRecentReviewedProd, kept under its
     * own key so the two lists change independently.
     */
    public static void addRecentReviewDeletedProd(String productId) {
        try {
            if (StringUtil.isNullOrEmpty(productId)) {
                return;
            }
            String recentReviewDeletedProds = PreferenceManager.getInstance().getStringValue("PROPERTY_RECENT_REVIEW_DELETED_PRODS", "");
            if (!StringUtil.isNullOrEmpty(recentReviewDeletedProds)) {
                String[] prodIdArray = recentReviewDeletedProds.split(";;");
                for (String prodId : prodIdArray) {
                    String newProdId = prodId.split(",")[0];
                    if (newProdId.equals(productId)) {
                        return;
                    }
                }
                recentReviewDeletedProds = recentReviewDeletedProds + ";;" + productId + "," + new Date().getTime();
            } else {
                recentReviewDeletedProds = productId + "," + new Date().getTime();
            }
            PreferenceManager.getInstance().setStringValue("PROPERTY_RECENT_REVIEW_DELETED_PRODS", recentReviewDeletedProds);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("addRecentReviewDeletedProd", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Mirror of removeRecentReviewedProd for the deleted-review list. An empty stored value splits
     * into one empty entry, which does not equal a non-empty ID and is written back as an empty
     * string.
     */
    public static void removeRecentReviewDeletedProd(String productId) {
        try {
            if (StringUtil.isNullOrEmpty(productId)) {
                return;
            }
            StringBuilder productBuilder = new StringBuilder();
            String recentReviewDeletedProds = PreferenceManager.getInstance().getStringValue("PROPERTY_RECENT_REVIEW_DELETED_PRODS", "");
            String[] productIdArray = recentReviewDeletedProds.split(";;");
            for (int i = 0; i < productIdArray.length; i++) {
                String newProdId = productIdArray[i].split(",")[0];
                if (!newProdId.equals(productId)) {
                    if (i == productIdArray.length - 1) {
                        productBuilder.append(productIdArray[i]);
                    } else {
                        productBuilder.append(productIdArray[i]);
                        productBuilder.append(";;");
                    }
                }
            }
            PreferenceManager.getInstance().setStringValue("PROPERTY_RECENT_REVIEW_DELETED_PRODS", productBuilder.toString());
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("removeRecentReviewDeletedProd", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Closing a card drops the product from both recent review lists, then adds it to a
     * comma-joined closed list. The contains checks are substring tests that only decide whether
     * to call the remove methods, and those match IDs exactly, so a substring hit removes nothing
     * extra. Unlike the add methods above, this one does not filter out a null or empty productId.
     */
    public static void addReviewCardClosedProd(String productId) {
        try {
            String recentReviewedProds = PreferenceManager.getInstance().getStringValue("PROPERTY_RECENT_REVIEWED_PRODS", "");
            String recentReviewDeletedProds = PreferenceManager.getInstance().getStringValue("PROPERTY_RECENT_REVIEW_DELETED_PRODS", "");


            if (recentReviewedProds.contains(productId)) {
                removeRecentReviewedProd(productId);
            }
            if (recentReviewDeletedProds.contains(productId)) {
                removeRecentReviewDeletedProd(productId);
            }

            String closedProds = PreferenceManager.getInstance().getStringValue("PROPERTY_REVIEW_CARD_CLOSED_PRODS", "");
            if (!StringUtil.isNullOrEmpty(closedProds)) {
                // Duplicates are detected by exact id match against the comma-separated entries.
                if (!Arrays.asList(closedProds.split(",")).contains(productId)) {
                    closedProds = closedProds + "," + productId;
                }
            } else {
                // The first closed ID is stored alone; later ones are appended after a comma, so
                // the list never starts with a separator.
                closedProds = productId;
            }
            PreferenceManager.getInstance().setStringValue("PROPERTY_REVIEW_CARD_CLOSED_PRODS", closedProds);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("addReviewCardClosedProd", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Takes in an activity Context in order to gather the cityStates List
     *
     * @param context
     * @return
     */
    public static List<CityStateModel> getCityStateLists(Context context) {
        // With no stored list, the context is asked to fetch the country list, but this call does
        // not wait and returns an empty list. A context that does not implement
        // BaseActivityInterface throws ClassCastException, which the inner catch logs, again
        // yielding an empty list.
        try {
            ArrayList<CityStateModel> cityStateModelList = new ArrayList<>();
            try {
                String cityStatesStr = PreferenceManager.getInstance().getStringValue("cityStateLists", null);

                // Nothing inside the shared preferences, request the country list
                if (cityStatesStr == null) {
                    ((BaseActivityInterface) context).getCountryList();
                }

                if (cityStatesStr != null) {
                    // Every element must be a JSON object; the first one that is not ends parsing
                    // through the inner catch, keeping the entries built before it.
                    JSONArray rootArray = new JSONArray(cityStatesStr);
                    for (int index = 0; index < rootArray.length(); index++) {
                        JSONObject countryObject = rootArray.getJSONObject(index);
                        cityStateModelList.add(new CityStateModel(countryObject));
                    }
                }

            } catch (Exception ex) {
                NonBusinessUtils.handleException(ex);
                Utils.setLog(LOG_NAME, "getCityStateLists", ex.getMessage());
            }

            return cityStateModelList;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCityStateLists", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Sets the logged user's city
     *
     * @param city City
     */
    public static void setCclCity(String city) {
        try {
            PreferenceManager.getInstance().setStringValue("cclCity", city);

        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCclCity", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Returns the user's city code
     *
     * @return CityCode
     */
    public static String getCclCityCode() {
        try {
            return PreferenceManager.getInstance().getStringValue("cclCityCode");
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCclCityCode", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Sets the logged user's city code
     *
     * @param cityCode City Code
     */
    public static void setCclCityCode(String cityCode) {
        try {
            PreferenceManager.getInstance().setStringValue("cclCityCode", cityCode);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCclCityCode", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Gets the "Do not show again" checkbox for the RewardsCodeInvalidDialogFragment
     *
     * @return Boolean
     */
    public static Boolean getRewardsNotShowAgain() {
        try {
            // An unset key reads as false. Null comes back only when the read throws, for example
            // when getInstance returned null.
            return PreferenceManager.getInstance().getBooleanValue("PROPERTY_REWARDS_DO_NOT_SHOW_AGAIN");
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getRewardsNotShowAgain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Sets the rewards code not to show again status for the RewardsCodeInvalidDialogFragment
     *
     * @param doNotShowAgain Status
     */
    public static void setRewardsNotShowAgain(Boolean doNotShowAgain) {
        try {
            // Null is stored as false because the underlying setter takes a primitive boolean.
            if (doNotShowAgain == null) {
                PreferenceManager.getInstance().setBooleanValue("PROPERTY_REWARDS_DO_NOT_SHOW_AGAIN", false);
            } else {
                PreferenceManager.getInstance().setBooleanValue("PROPERTY_REWARDS_DO_NOT_SHOW_AGAIN", doNotShowAgain);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setRewardsNotShowAgain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Sets the long value based on the specific key
     *
     * @param key   Key
     * @param value Value
     */
    public void setLongValue(String key, long value) {
        try {
            // Like the other setters on the main store without a commit flag, this uses apply(),
            // which updates memory at once and writes to disk in the background.
            mPrefs.edit().putLong(key, value).apply();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setLongValue", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Sets the string value based on the specific key
     *
     * @param key   Key
     * @param value Value
     */
    public void setStringValue(String key, String value) {
        try {
            // Defaults to apply(); use the three-argument form when the value must be on disk
            // before continuing.
            setStringValue(key, value, false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setStringValue", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Sets the string value based on the specific key
     *
     * @param key    Key
     * @param value  Value
     * @param commit True if commit
     */

    public void setStringValue(String key, String value, boolean commit) {
        try {
            // With commit true the write happens synchronously on the calling thread and its
            // boolean result is discarded; with false it is queued by apply(). Either way other
            // readers in this process see the value immediately. A null value removes the key, as
            // SharedPreferences treats putString with null.
            SharedPreferences.Editor editor = mPrefs.edit().putString(key, value);
            if (commit) {
                editor.commit();
            } else {
                editor.apply();
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setStringValue", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Sets the string value based on the specific key if the value is not null or empty
     *
     * @param key    Key
     * @param value  Value
     * @param commit True if commit
     */

    public void setStringValueNotNullOrEmpty(String key, String value, boolean commit) {
        try {
            // Null or empty input leaves any existing value in place instead of storing an empty
            // string; the domain setters that call this rely on it to keep an earlier domain when
            // given nothing.
            if (StringUtil.isNullOrEmpty(value)) {
                return;
            }
            setStringValue(key, value, commit);

        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setStringValueNotNullOrEmpty", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Sets the string set
     *
     * @param key    Key
     * @param values Value
     */
    public void setStringSetValue(String key, Set<String> values) {
        try {
            mPrefs.edit().putStringSet(key, values).apply();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setStringSetValue", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Gets the string set associated with a specific key
     *
     * @param key Key
     */
    public Set<String> getStringSet(String key) {
        try {
            // A missing key yields a fresh empty HashSet. For a stored key the set comes straight
            // from SharedPreferences and must not be modified; copy it first, as saveCartReward
            // does.
            return mPrefs.getStringSet(key, new HashSet<>());
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getStringSet", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Sets the int value based on the specific key
     *
     * @param key   Key
     * @param value Value
     */
    public void setIntValue(String key, int value) {
        try {
            mPrefs.edit().putInt(key, value).apply();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setIntValue", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Sets the boolean value based on the specific key
     *
     * @param key   Key
     * @param value Value
     */
    public void setBooleanValue(String key, boolean value) {
        try {
            mPrefs.edit().putBoolean(key, value).apply();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setBooleanValue", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public boolean containsKey(String key) {
        try {
            // Checks only the main store; keys in the permanent store are not seen here.
            return mPrefs.contains(key);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("containsKey", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return false;
    }

    /**
     * Gets the long value associated with a specific key
     *
     * @param key Key
     */
    public long getLongValue(String key) {
        try {
            // A missing key reads as 0, so a stored 0 and no value look the same; containsKey
            // tells them apart.
            return mPrefs.getLong(key, 0);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getLongValue", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return 0;
    }

    /**
     * Gets the long value associated with a specific key.  If the key does not exist, it returns the default value
     *
     * @param key Key
     */
    public long getLongValue(String key, long defaultValue) {
        try {
            // On an exception, including the ClassCastException raised when the key holds another
            // type, this returns 0 rather than defaultValue.
            return mPrefs.getLong(key, defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getLongValue", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return 0;
    }

    /**
     * Gets the integer value associated with a specific key
     *
     * @param key Key
     */
    public int getIntValue(String key) {
        try {
            return mPrefs.getInt(key, 0);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getIntValue", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return 0;
    }

    /**
     * Gets the integer value associated with a specific key.  If the key does not exist, it returns the default value
     *
     * @param key Key
     */
    public int getIntValue(String key, int defaultValue) {
        try {
            // As with the long overload, a failure returns 0, not defaultValue.
            return mPrefs.getInt(key, defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getIntValue", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return 0;
    }

    /**
     * Gets the string value associated with a specific key, returns null if the key does not exist
     *
     * @param key Key
     */
    public String getStringValue(String key) {
        try {
            // Unlike the two-argument overload, this does not test mPrefs for null; a null store
            // throws, is handled, and also ends in null.
            return mPrefs.getString(key, null);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getStringValue", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Gets the string value associated with a specific key and possible default value, returns the default value
     * provided if the key does not exist
     *
     * @param key           Key
     * @param defaultString default string
     */
    public String getStringValue(String key, String defaultString) {
        try {
            // A null store returns null even when defaultString is not null, so callers relying on
            // the default must still handle null.
            if (mPrefs == null) {
                return null;
            }
            return mPrefs.getString(key, defaultString);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getStringValue", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Gets the string value from user preference associated with a specific key and parse it to a valid URL string,
     * returns the default value provided if the key does not exist or the stored value is not a valid URL.
     *
     * @param key           Key
     * @param defaultString default string
     * @return Parse URL string which associated with the key in user preference
     */
    private String getDomainUrlStringValue(String key, String defaultString) {
        // Reads the stored value or the default, passes it through ensureHttpsProtocol, and
        // accepts it only if the whole result matches Patterns.WEB_URL. A rejected value falls
        // back to defaultString exactly as written, without normalising it. Values are stored raw
        // and checked only here, so an invalid stored value never reaches callers but stays in the
        // store.
        try {
            String url = getStringValue(key, defaultString);
            String urlHttpsApplied = ensureHttpsProtocol(url);
            Pattern urlPattern = Patterns.WEB_URL;
            Matcher matcher = urlPattern.matcher(urlHttpsApplied);
            // matches() requires the entire string to fit the pattern, not just a prefix, so
            // trailing junk after a valid host causes a fallback to the default.
            if (matcher.matches()) {
                return urlHttpsApplied;
            } else {
                return defaultString;
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getDomainUrlStringValue", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    private String ensureHttpsProtocol(String url) {
        try {
            if (!StringUtil.isNullOrEmpty(url)) {
                // Whitespaces are not acceptable as part of a URL,
                // so remove them as a pre-processing.
                url = url.replace(" ", "");
                if (!url.startsWith("https://") && !url.startsWith("http://")) {
                    url = String.format("https://%s", url);
                }
            }
            return url;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("ensureHttpsProtocol", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Gets the boolean value associated with a specific key, returns false if the key does not exist
     *
     * @param key Key
     */
    public Boolean getBooleanValue(String key) {
        try {
            // Returns a Boolean so that a failure can surface as null; callers that unbox the
            // result into a primitive must be ready for that.
            return mPrefs.getBoolean(key, false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getBooleanValue", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Gets the boolean value associated with a specific key
     *
     * @param defValue the defValue to be obtained
     * @param key      Key
     */
    public Boolean getBooleanValue(String key, boolean defValue) {
        try {
            // Null is returned only when the read throws, such as for a key stored as another
            // type; otherwise an unset key gives defValue.
            return mPrefs.getBoolean(key, defValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getBooleanValue", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Removes a specific value associated with a specific key
     *
     * @param key Key
     */
    public void remove(String key) {
        try {
            // Defaults to apply(); pass commit true to the two-argument form when the removal must
            // reach disk before continuing.
            remove(key, false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("remove", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Removes a specific value associated with a specific key, with the option of really invoking a save change
     *
     * @param key    Key
     * @param commit Commit
     */
    public void remove(String key, boolean commit) {
        try {
            SharedPreferences.Editor editor = mPrefs.edit().remove(key);
            if (commit) {
                editor.commit();
            } else {
                editor.apply();
            }

        } catch (Exception ex) {
            HandleExceptionUtils.handleException("remove", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Clears all contents associated with this preference edit
     */
    public boolean clear() {
        try {
            // Wipes only the main store and uses commit(), so the erase is on disk before this
            // returns and the result reports whether it succeeded. The permanent store and the
            // secure store are not touched.
            return mPrefs.edit().clear().commit();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("clear", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return false;
    }


    /**
     * Snapshots the domain, environment and navigation settings, wipes the main store and the
     * secure store, then writes the snapshot back. Anything not read into a local here is lost.
     * Domains come back through their getters, so each is saved in normalised https form, or as
     * its built-in default when it was unset or invalid, which turns formerly absent keys into
     * stored ones.
     */
    public void removeAllPreferencesExceptDomains() {
        try {
            // Backup all the domain preferences.
            int lastUpdatedDays = getIntValue("last updated domains", -1);

            // When the day count is unset this reads -1, and the restore below stores -1
            // explicitly.
            String domainServer1 = getCatalogV3ApiDomain();
            String domainServer2 = getMyAccountApiDomain();
            String domainServer3 = getOrdersOrderApiDomain();
            String domainServer4 = getCheckoutApiDomain();
            String domainServer5 = getCatalogApiDomain();
            String domainServer6 = getConfigApiDomain();
            String domainServer7 = getMobileWebDomain();
            String domainServer8 = getSecureWebDomain();
            String domainServer9 = getCheckoutWebDomain();
            String domainServer10 = getUgcApiUrl();
            String domainServer11 = getDataScienceApiDomain();
            String domainServer12 = getPaymentApiDomain();
            String domainServer13 = getStaticImagesDomain();
            String domainServer14 = getAlternativeImagesDomain();
            String domainServer15 = getPALCatalogDomain();
            String domainServer16 = getCommsPreferenceDomain();
            String domainServer17 = getCssApiDomain();

            // These are read raw with their own defaults, so a missing key is restored as its
            // default value rather than left absent.
            String remoteConfigUserAgent = getStringValue("userAgent", "");
            boolean toOverwriteApiDomains = getBooleanValue("toOverwriteApiDomains", true);
            boolean toOverwriteConfigApiDomain = getBooleanValue("PROPERTY_REMOTE_CONFIG_TO_OVERWRITE_CONFIG_API_DOMAIN", true);
            boolean toUseAppValidate = getBooleanValue("PROPERTY_TO_USE_APP_VALIDATE", true);

            String environmentName = getStringValue("environmentName", "PRODUCTION");

            // Read raw instead of through getStaticServerDomain, so this value is restored exactly
            // as stored, without normalisation or validation.
            String staticServerDomain = getStringValue("secureStaticServer", "https://s.images-shop.example");

            // Kept across the wipe so the bottom navigation state survives a reset.
            boolean isBottomNavigationEnabled = getBottomNavigationStatus();

            // Clear all the preferences.
            clear();
            // The backups above must all be read before this point: clear() just ran with
            // commit(), and moving any read below it would restore defaults only. Secure values
            // are cleared here too, and none of them are restored.
            SecurePrefMgr.INSTANCE.clearAll();

            // Recover the domain preferences.
            setIntValue("last updated domains", lastUpdatedDays);
            // Domain setters commit one at a time while the other restores use apply(). A null
            // from a failed getter is skipped by setStringValueNotNullOrEmpty, leaving that key
            // absent so its getter returns the default.
            setCatalogV3ApiDomain(domainServer1);
            setMyAccountApiDomain(domainServer2);
            setOrdersOrderApiDomain(domainServer3);
            setCheckoutApiDomain(domainServer4);
            setCatalogApiDomain(domainServer5);
            setConfigApiDomain(domainServer6);
            setMobileWebDomain(domainServer7);
            setSecureWebDomain(domainServer8);
            setCheckoutWebDomain(domainServer9);
            setUgcApiUrl(domainServer10);
            setDataScienceApiDomain(domainServer11);
            setPaymentApiDomain(domainServer12);
            setStaticImagesDomain(domainServer13);
            setAlternativeImagesDomain(domainServer14);
            setPALCatalogDomain(domainServer15);
            setCommsPreferenceDomain(domainServer16);
            setCssApiDomain(domainServer17);

            setStringValue("userAgent", remoteConfigUserAgent);
            setBooleanValue("toOverwriteApiDomains", toOverwriteApiDomains);
            setBooleanValue("PROPERTY_REMOTE_CONFIG_TO_OVERWRITE_CONFIG_API_DOMAIN", toOverwriteConfigApiDomain);
            setBooleanValue("PROPERTY_TO_USE_APP_VALIDATE", toUseAppValidate);

            setStringValue("environmentName", environmentName);

            setStringValue("secureStaticServer", staticServerDomain);
            setBottomNavigation(isBottomNavigationEnabled);
        } catch (Exception ex) {
            try {
                NonBusinessUtils.handleException(ex);
                Utils.setLog(LOG_NAME, "removeAllPreferencesExceptDomains", ex.getMessage());
            } catch (Exception e) {
                HandleExceptionUtils.handleException("removeAllPreferencesExceptDomains", e, "com.melvovan.mobile.base.legacy.classes");
            }
        }
    }

    /**
     * Returns the stored myAccountApiDomain URL.
     *
     * @return String The myAccountApiDomain URL stored from the preferences.
     */
    public String getMyAccountApiDomain() {
        try {
            // Like the other domain getters, this returns the stored value in https form when it
            // passes the URL check, and the default otherwise. When nothing is stored, the default
            // itself is checked and, if it fails, still returned as written, so null appears only
            // when something throws.
            final String defaultValue = "https://myaccount-api.shop-biz.example";
            return getDomainUrlStringValue("myAccountApiDomain", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getMyAccountApiDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Returns the stored ordersOrderApiDomain URL.
     *
     * @return String The ordersOrderApiDomain URL stored from the preferences.
     */
    public String getOrdersOrderApiDomain() {
        try {
            final String defaultValue = "https://orders-order-api.shop-biz.example/";
            return getDomainUrlStringValue("ordersOrderApiDomain", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getOrdersOrderApiDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public String getOrdersSubscriptionApiDomain() {
        try {
            final String defaultValue = "https://orders-subscription-customer-management.shop-biz.example";
            return getDomainUrlStringValue("ordersSubscriptionApiDomain", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getOrdersSubscriptionApiDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Returns the stored checkoutApiDomain URL.
     *
     * @return String The checkoutApiDomain URL stored from the preferences.
     */
    public String getCheckoutApiDomain() {
        try {
            final String defaultValue = "https://checkout-api.shop-biz.example";
            return getDomainUrlStringValue("checkoutApiDomain", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCheckoutApiDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Returns the stored catalogApiDomain URL.
     *
     * @return String The catalogApiDomain URL stored from the preferences.
     */
    @Deprecated
    public String getCatalogApiDomain() {
        try {
            // Marked deprecated but still read and restored by removeAllPreferencesExceptDomains.
            final String defaultValue = "https://cat-api.shop-biz.example";
            return getDomainUrlStringValue("catalogApiDomain", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCatalogApiDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Returns the stored catalogV3ApiDomain URL.
     *
     * @return String The catalogV3ApiDomain URL stored from the preferences.
     */
    public String getCatalogV3ApiDomain() {
        try {
            final String defaultValue = "https://catalog.app.shop.example";
            return getDomainUrlStringValue("catalogV3ApiDomain", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCatalogV3ApiDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Returns the stored configApiDomain URL.
     *
     * @return String The configApiDomain URL stored from the preferences.
     */
    public String getConfigApiDomain() {
        try {
            // Shares its default with getPALCatalogDomain, but the two use different keys and
            // change independently.
            final String defaultValue = "https://pal.app.shop.example";
            return getDomainUrlStringValue("PROPERTY_CONFIG_API_DOMAIN", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getConfigApiDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Returns the stored mobileWebDomain URL.
     *
     * @return String The mobileWebDomain URL stored from the preferences.
     */
    public String getMobileWebDomain() {
        try {
            final String defaultValue = "https://www.shop.example";
            return getDomainUrlStringValue("mobileWebDomain", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getMobileWebDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Returns the stored commsPreference URL.
     *
     * @return String The commsPreference URL stored from the preferences.
     */
    public String getCommsPreferenceDomain() {
        try {
            // Uses the same key and default as getCommonsIterableDomain, so both always return the
            // same value, and setCommsPreferenceDomain and setCommonsIterableDomain overwrite each
            // other.
            final String defaultValue = "https://api-comms.shop.example";
            return getDomainUrlStringValue("PROPERTY_COMMS_PREFERENCE_DOMAIN", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCommsPreferenceDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }


    /**
     * Returns the stored secureWebDomain URL.
     *
     * @return String The secureWebDomain URL stored from the preferences.
     */
    public String getSecureWebDomain() {
        try {
            final String defaultValue = "https://secure.shop.example";
            return getDomainUrlStringValue("secureWebDomain", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSecureWebDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Returns the stored checkoutWebDomain URL.
     *
     * @return String The checkoutWebDomain URL stored from the preferences.
     */
    public String getCheckoutWebDomain() {
        try {
            final String defaultValue = "https://checkout.shop.example";
            return getDomainUrlStringValue("checkoutWebDomain", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCheckoutWebDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Returns the stored UGC API URL.
     *
     * @return String The UGC API URL.
     */
    public String getUgcApiUrl() {
        try {
            // Patterns.WEB_URL accepts a path after the host, so a stored value that carries a
            // path is kept whole.
            final String defaultValue = "https://www.shop.example/ugc/api";
            return getDomainUrlStringValue("PROPERTY_UGC_API_DOMAIN", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getUgcApiUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Returns the stored dataScienceApiDomain URL.
     *
     * @return String The dataScienceApiDomain URL stored from the preferences.
     */
    public String getDataScienceApiDomain() {
        try {
            final String defaultValue = "https://rec.shop-ds.example";
            return getDomainUrlStringValue("PROPERTY_DATA_SCIENCE_API_DOMAIN", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getDataScienceApiDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public String getPaymentApiDomain() {
        try {
            final String defaultValue = "https://p-proc-srv.shop.example";
            return getDomainUrlStringValue("PROPERTY_PAYMENT_API_DOMAIN", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getPaymentApiDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public String getStaticImagesDomain() {
        try {
            final String defaultValue = "https://s3.images-shop.example";
            return getDomainUrlStringValue("PROPERTY_STATIC_IMAGES_DOMAIN", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getStaticImagesDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public String getAlternativeImagesDomain() {
        try {
            // This default carries a path with commas and a colon; if the URL check rejects it,
            // the fallback still returns it as written.
            final String defaultValue = "https://cloudinary.images-shop.example/image/upload/f_auto,q_auto:eco/images";
            return getDomainUrlStringValue("PROPERTY_ALTERNATIVE_IMAGES_DOMAIN", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAlternativeImagesDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public String getStaticServerDomain() {
        try {
            final String defaultValue = "https://s.images-shop.example";
            // Same key that removeAllPreferencesExceptDomains backs up raw; setStaticServerDomain
            // writes it.
            return getDomainUrlStringValue("secureStaticServer", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getStaticServerDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Returns the stored cssApiDomain URL.
     *
     * @return String The cssApiDomain URL stored from the preferences.
     */
    public String getCssApiDomain() {
        try {
            final String defaultValue = "https://css.app.shop.example";
            return getDomainUrlStringValue("cssApiDomain", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCssApiDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }


    /**
     * Returns the stored PAL catalog domain URL.
     *
     * @return String The PAL catalog domain URL stored from the preferences.
     */
    public String getPALCatalogDomain() {
        try {
            final String defaultValue = "https://pal.app.shop.example";
            return getDomainUrlStringValue("PROPERTY_PAL_DOMAIN", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getPALCatalogDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public String getPALCentralDomain() {
        try {
            // Not backed up by removeAllPreferencesExceptDomains, nor are the orders subscription,
            // PAL checkout, PAL S3, new catalog and GraphQL catalog domains, so after that reset
            // each returns its default until set again.
            final String defaultValue = "https://pal-central.app.shop.example";
            return getDomainUrlStringValue("PROPERTY_PAL_CENTRAL_DOMAIN", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getPALCentralDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public void setPALCentralDomain(String value) {
        try {
            setStringValueNotNullOrEmpty("PROPERTY_PAL_CENTRAL_DOMAIN", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setPALCentralDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public String getPALCheckoutDomain() {
        try {
            final String defaultValue = "https://checkout-api.shop-biz.example/pal";
            return getDomainUrlStringValue("PROPERTY_PAL_CHECKOUT_DOMAIN", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getPALCheckoutDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public void setPALS3Domain(String value) {
        try {
            setStringValueNotNullOrEmpty("PROPERTY_PALS3_DOMAIN", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setPALS3Domain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public String getPALS3Domain() {
        try {
            final String defaultValue = "https://s3.app.shop.example/pal";
            return getDomainUrlStringValue("PROPERTY_PALS3_DOMAIN", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getPALS3Domain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public void setCatalogGraphQLDomain(String value) {
        try {
            setStringValueNotNullOrEmpty("PROPERTY_CATALOG_GRAPHQL_DOMAIN", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCatalogGraphQLDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public void setNewCatalogDomain(String value) {
        try {
            setStringValueNotNullOrEmpty("PROPERTY_NEW_CATALOG_DOMAIN", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setNewCatalogDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public String getNewCatalogDomain() {
        try {
            final String defaultValue = "https://catalog.api.shop.example";
            return getDomainUrlStringValue("PROPERTY_NEW_CATALOG_DOMAIN", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getNewCatalogDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public String getCatalogGraphQLDomain() {
        try {
            // Uses a different key from getGraphqlCatalog, which reads its own key without URL
            // handling; setting one does not affect the other.
            final String defaultValue = "https://graphql-catalog.app.shop.example";
            return getDomainUrlStringValue("PROPERTY_CATALOG_GRAPHQL_DOMAIN", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCatalogGraphQLDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public void setPALCheckoutDomain(String value) {
        try {
            setStringValueNotNullOrEmpty("PROPERTY_PAL_CHECKOUT_DOMAIN", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setPALCheckoutDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public void setPALCatalogDomain(String value) {
        try {
            setStringValueNotNullOrEmpty("PROPERTY_PAL_DOMAIN", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setPALCatalogDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public String getCommonsIterableDomain() {
        try {
            final String defaultValue = "https://api-comms.shop.example";
            // Reads the same key as getCommsPreferenceDomain.
            return getDomainUrlStringValue("PROPERTY_COMMS_PREFERENCE_DOMAIN", defaultValue);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCommonsIterableDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }


    public void setCommonsIterableDomain(String value) {
        try {
            setStringValueNotNullOrEmpty("PROPERTY_COMMS_PREFERENCE_DOMAIN", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCommonsIterableDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Store the myAccountApi domain URL in the preferences.  If the value is null or empty, do not treat it as a valid
     * URL
     *
     * @param value String The new URL.
     */
    public void setMyAccountApiDomain(String value) {
        try {
            // Like the other domain setters, this commits synchronously and ignores null or empty
            // input; the value is stored as given and only normalised when read.
            setStringValueNotNullOrEmpty("myAccountApiDomain", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setMyAccountApiDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Store the ordersOrderApiDomain URL in the preferences.  If the value is null or empty, do not treat it as a valid
     * URL.
     *
     * @param value String The new URL.
     */
    public void setOrdersOrderApiDomain(String value) {
        try {
            setStringValueNotNullOrEmpty("ordersOrderApiDomain", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setOrdersOrderApiDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Store the checkoutApiDomain URL in the preferences.  If the value is null or empty, do not treat it as a valid
     * URL.
     *
     * @param value String The new URL.
     */
    public void setCheckoutApiDomain(String value) {
        try {
            setStringValueNotNullOrEmpty("checkoutApiDomain", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCheckoutApiDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Store the catalogApiDomain URL in the preferences.  If the value is null or empty, do not treat it as a valid
     * URL.
     *
     * @param value String The new URL.
     */
    public void setCatalogApiDomain(String value) {
        try {
            setStringValueNotNullOrEmpty("catalogApiDomain", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCatalogApiDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Store the catalogv3ApiDomain URL in the preferences.  If the value is null or empty, do not treat it as a valid
     * URL.
     *
     * @param value String The new URL.
     */
    public void setCatalogV3ApiDomain(String value) {
        try {
            setStringValueNotNullOrEmpty("catalogV3ApiDomain", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCatalogV3ApiDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Store the configApiDomain URL in the preferences.  If the value is null or empty, do not treat it as a valid
     * URL.
     *
     * @param value String The new URL.
     */
    public void setConfigApiDomain(String value) {
        try {
            setStringValueNotNullOrEmpty("PROPERTY_CONFIG_API_DOMAIN", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setConfigApiDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Store the mobileWebDomain URL in the preferences.  If the value is null or empty, do not treat it as a valid
     * URL.
     *
     * @param value String The new URL.
     */
    public void setMobileWebDomain(String value) {
        try {
            setStringValueNotNullOrEmpty("mobileWebDomain", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setMobileWebDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Store the secureWebDomain URL in the preferences.  If the value is null or empty, do not treat it as a valid
     * URL.
     *
     * @param value String The new URL.
     */
    public void setSecureWebDomain(String value) {
        try {
            setStringValueNotNullOrEmpty("secureWebDomain", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setSecureWebDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Store the checkoutWebDomain URL in the preferences.  If the value is null or empty, do not treat it as a valid
     * URL.
     *
     * @param value String The new URL.
     */
    public void setCheckoutWebDomain(String value) {
        try {
            setStringValueNotNullOrEmpty("checkoutWebDomain", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCheckoutWebDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Sets the new UGC API Domain
     *
     * @param ugcApiDomain If the value is null or empty, do not treat it as a valid URL
     */
    public void setUgcApiUrl(String ugcApiDomain) {
        try {
            setStringValueNotNullOrEmpty("PROPERTY_UGC_API_DOMAIN", ugcApiDomain, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setUgcApiUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public void setDataScienceApiDomain(String value) {
        try {
            setStringValueNotNullOrEmpty("PROPERTY_DATA_SCIENCE_API_DOMAIN", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setDataScienceApiDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public void setPaymentApiDomain(String value) {
        try {
            setStringValueNotNullOrEmpty("PROPERTY_PAYMENT_API_DOMAIN", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setPaymentApiDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public void setStaticImagesDomain(String value) {
        try {
            setStringValueNotNullOrEmpty("PROPERTY_STATIC_IMAGES_DOMAIN", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setStaticImagesDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public void setAlternativeImagesDomain(String value) {
        try {
            setStringValueNotNullOrEmpty("PROPERTY_ALTERNATIVE_IMAGES_DOMAIN", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setAlternativeImagesDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public void setCommsPreferenceDomain(String value) {
        try {
            setStringValueNotNullOrEmpty("PROPERTY_COMMS_PREFERENCE_DOMAIN", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCommsPreferenceDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public void setStaticServerDomain(String imageDomain) {
        try {
            setStringValueNotNullOrEmpty("secureStaticServer", imageDomain, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setStaticServerDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Store the cssApiDomain URL in the preferences.  If the value is null or empty, do not treat it as a valid
     * URL.
     *
     * @param value String The new URL.
     */
    public void setCssApiDomain(String value) {
        try {
            setStringValueNotNullOrEmpty("cssApiDomain", value, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCssApiDomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Sets the full domains json string.
     *
     * @param domainsJson String
     */
    public void setFullDomains(String domainsJson) {
        try {
            // Null or empty input stores the bundled default JSON, so the key holds text after
            // this call; the JSON is stored as given, without parsing.
            if (TextUtils.isEmpty(domainsJson)) {
                domainsJson = DefaultDomainsKt.getDefaultDomainsJson();
            }
            setStringValue("domainsJson", domainsJson);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setFullDomains", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Gets the whole domains json string.  If the string is not saved, use the default domains json
     * instead
     *
     * @return domainsJson String
     */
    public String getFullDomains() {
        try {
            // The default JSON is built on every call, even when a stored value exists, because it
            // is evaluated as an argument before the lookup.
            return this.getStringValue("domainsJson", DefaultDomainsKt.getDefaultDomainsJson());
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getFullDomains", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public void setGraphqlCatalog(String graphqlCatalog) {
        try {
            // Uses plain setStringValue, so storing null removes the key and getGraphqlCatalog
            // falls back to its default; the value is neither checked nor normalised.
            setStringValue("PROPERTY_GRAPHQL_CATALOG_DOMAIN", graphqlCatalog);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setGraphqlCatalog", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public String getGraphqlCatalog() {
        try {
            return getStringValue("PROPERTY_GRAPHQL_CATALOG_DOMAIN", "https://graphql-catalog.app.shop.example");
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getGraphqlCatalog", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public boolean getToOverwriteApiDomains() {
        try {
            // Builds that are not test builds get true without reading the flag; only test builds
            // can turn it off, through a stored value that defaults to true. If anything throws,
            // the error is logged and true returned; false comes back only when that logging also
            // fails.
            if (!Utils.isTestBuild()) {
                return true;
            }
            return getBooleanValue("toOverwriteApiDomains", true);
        } catch (Exception ex) {
            try {
                NonBusinessUtils.handleException(ex);
                Utils.setLog(LOG_NAME, "getToOverwriteApiDomains", ex.getMessage());
                return true;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("getToOverwriteApiDomains", e, "com.melvovan.mobile.base.legacy.classes");
            }
        }
        return false;
    }

    public boolean getRemoteConfigToOverwriteConfigApiDomain() {
        try {
            // Same build gate and failure rule as getToOverwriteApiDomains, applied to its own
            // key.
            if (!Utils.isTestBuild()) {
                return true;
            }
            return getBooleanValue("PROPERTY_REMOTE_CONFIG_TO_OVERWRITE_CONFIG_API_DOMAIN", true);
        } catch (Exception ex) {
            try {
                NonBusinessUtils.handleException(ex);
                Utils.setLog(LOG_NAME, "getRemoteConfigToOverwriteConfigApiDomain", ex.getMessage());
                return true;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("getRemoteConfigToOverwriteConfigApiDomain", e, "com.melvovan.mobile.base.legacy.classes");
            }
        }
        return false;
    }

    public boolean getToUseAppValidate() {
        try {
            // Same build gate and failure rule as getToOverwriteApiDomains, applied to its own
            // key.
            if (!Utils.isTestBuild()) {
                return true;
            }
            return getBooleanValue("PROPERTY_TO_USE_APP_VALIDATE", true);
        } catch (Exception ex) {
            try {
                NonBusinessUtils.handleException(ex);
                Utils.setLog(LOG_NAME, "getToUseAppValidate", ex.getMessage());
                return true;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("getToUseAppValidate", e, "com.melvovan.mobile.base.legacy.classes");
            }
        }
        return false;
    }

    /**
     * Keeps a ;;-joined history of up to ten keywords under the key given by property, oldest
     * first. The cheap contains test only pre-filters; the split check that follows needs a whole
     * entry to be equal, so a keyword contained in a longer stored entry counts as new. A new
     * keyword is appended, and past ten entries the oldest is dropped.
     */
    public static void setSearchKeyword(String property, String keyword) {
        try {
            String s = PreferenceManager.getInstance().getStringValue(property, "");
            // Only an exact element match leads here, and that element is moved.
            if (s.contains(keyword) && Arrays.asList(s.split(";;")).contains(keyword)) {
                // The match swaps places with the last entry: it becomes newest while the old last
                // entry takes its slot, so a;;b;;c with a gives c;;b;;a. The rejoin keeps the
                // history length unchanged.
                String[] split = s.split(";;");
                for (int i = 0; i < split.length; i++) {
                    if (split[i].equals(keyword)) {
                        String matchedKeyword = split[i];
                        split[i] = split[split.length - 1];
                        split[split.length - 1] = matchedKeyword;
                        break;
                    }
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < split.length; i++) {
                    if (i > 0) {
                        sb.append(";;");
                    }
                    sb.append(split[i]);
                }
                keyword = sb.toString();
            } else {
                // With nothing stored, the keyword alone is written below.
                if (!("".equals(s))) {
                    keyword = s + ";;" + keyword;
                    String[] split = keyword.split(";;");
                    // Only one entry was added, so at most one needs dropping: ten stored plus k
                    // gives eleven, and the loop from index 1 keeps the last nine old entries and
                    // k.
                    if (split.length > 10) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 1; i < split.length; i++) {
                            if (i > 1) {
                                sb.append(";;");
                            }
                            sb.append(split[i]);
                        }
                        keyword = sb.toString();
                    }
                }
            }
            PreferenceManager.getInstance().setStringValue(property, keyword);
        } catch (Exception ex) {
            try {
                NonBusinessUtils.handleException(ex);
                Utils.setLog(LOG_NAME, "setLastViewedProducts", ex.getMessage());
            } catch (Exception e) {
                HandleExceptionUtils.handleException("setSearchKeyword", e, "com.melvovan.mobile.base.legacy.classes");
            }
        }
    }

    /**
     * Sets the boolean for signup completed.
     *
     * @param signUpCompleted boolean
     */
    public void setIsSignUpCompleted(boolean signUpCompleted) {
        try {
            setBooleanValue("PROPERTY_SIGN_UP_COMPLETED", signUpCompleted);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setIsSignUpCompleted", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Returns the boolean for signed up completed.
     *
     * @return boolean
     */
    public boolean getIsSignUpCompleted() {
        try {
            // The wrapper getter returns a Boolean; if it yields null, the unboxing throws and the
            // catch turns that into false.
            return getBooleanValue("PROPERTY_SIGN_UP_COMPLETED", false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getIsSignUpCompleted", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return false;
    }

    /**
     * Sets the boolean for checkout back button.
     *
     * @param isPress boolean
     */
    public void setDidPressCheckoutBackButton(boolean isPress) {
        try {
            setBooleanValue("PROPERTY_DID_PRESS_CHECKOUT_BACK_BUTTON", isPress);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setDidPressCheckoutBackButton", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Returns the boolean for checkout back button.
     *
     * @return boolean
     */
    public boolean getDidPressCheckoutBackButton() {
        try {
            return getBooleanValue("PROPERTY_DID_PRESS_CHECKOUT_BACK_BUTTON", false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getDidPressCheckoutBackButton", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return false;
    }

    public boolean getBottomNavigationStatus() {
        try {
            // Restored by removeAllPreferencesExceptDomains, so this flag survives that reset
            // while most other flags do not.
            return getBooleanValue("RELEASE_FLAG_BOTTOM_NAVIGATION", false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getBottomNavigationStatus", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return false;
    }

    public void setBottomNavigation(boolean status) {
        try {
            setBooleanValue("RELEASE_FLAG_BOTTOM_NAVIGATION", status);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setBottomNavigation", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public int getCurrentBottomTab() {
        try {
            // Reads -1 when no tab was saved; 0 appears only if the read throws.
            return getIntValue("CURRENT_BOTTOM_TAB", -1);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCurrentBottomTab", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return 0;
    }

    public void setCurrentBottomTab(int position) {
        try {
            setIntValue("CURRENT_BOTTOM_TAB", position);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCurrentBottomTab", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Returns whether user has unsupported locale
     *
     * @return Boolean
     */
    public boolean getHasUnsupportedLocale() {
        try {
            return getBooleanValue("PROPERTY_HAS_UNSUPPORTED_LOCALE", false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getHasUnsupportedLocale", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return false;
    }

    /**
     * Sets the unsupported locale flag
     *
     * @param hasUnsupportedLocale boolean True/false
     */
    public void setHasUnsupportedLocale(boolean hasUnsupportedLocale) {
        try {
            setBooleanValue("PROPERTY_HAS_UNSUPPORTED_LOCALE", hasUnsupportedLocale);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setHasUnsupportedLocale", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Sets the partnerizeConversionID
     *
     * @param partnerizeConversionID Partnerize Conversion ID
     */
    public void setPartnerizeConversionID(String partnerizeConversionID) {
        try {
            // Saves the ID together with the current time in milliseconds;
            // getPartnerizeConversionID passes that time to isRewardsCodeExpired to decide whether
            // to keep the ID. An analytics event carrying the ID is logged on each call.
            Timber.d("setPartnerizeConversionID: %s", partnerizeConversionID);
            setStringValue("PARTNERIZE CONVERSION ID KEY", partnerizeConversionID);
            setLongValue("PROPERTY_PARTNERIZE_CONVERSION_ID_TIMER", (new Date()).getTime());
            Bundle bundle = new Bundle();
            bundle.putString("conversionID", partnerizeConversionID);
            AnalyticsUtil.getInstance().logNewRelicEvent(
                    new AnalyticsEvent.Builder()
                            .asName("setPartnerizeConversionID")
                            .withBundle(bundle)
                            .build()
            );
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setPartnerizeConversionID", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Returns the partnerizeConversionID
     *
     * @return String Partnerize Conversion ID
     */
    public String getPartnerizeConversionID() {
        try {
            String partnerizeConversionID = getStringValue("PARTNERIZE CONVERSION ID KEY");
            Bundle bundle = new Bundle();
            bundle.putString("conversionID", partnerizeConversionID);

            // Conversion ID wipeout
            long savedTimeInMillis = getLongValue("PROPERTY_PARTNERIZE_CONVERSION_ID_TIMER");
            // Reading has side effects: it logs one of two analytics events and may delete the ID.
            // When isRewardsCodeExpired returns false for the saved time, the ID is returned; when
            // it returns true, both keys are removed and null returned. With no saved time,
            // getLongValue supplies 0.
            boolean isValid = RewardsCodeUtilKt.isRewardsCodeExpired(savedTimeInMillis);
            if (!isValid) {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                        new AnalyticsEvent.Builder()
                                .asName("Get PartnerizeConversionID Expired")
                                .withBundle(bundle)
                                .build()
                );
                Timber.d("getPartnerizeConversionID: %s", partnerizeConversionID);
                return partnerizeConversionID;
            }

            AnalyticsUtil.getInstance().logNewRelicEvent(
                    new AnalyticsEvent.Builder()
                            .asName("Get PartnerizeConversionID Valid")
                            .withBundle(bundle)
                            .build()
            );

            // Clean/wipe out the Partnerize conversion ID pref
            removePartnerizeConversionID();

            return null;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getPartnerizeConversionID", ex, "com.melvovan.mobile.base.legacy.classes");
        }

        return null;
    }

    /**
     * Removes the ID and its saved time together, both with apply(), so a later read sees neither;
     * an analytics event is logged first.
     */
    public void removePartnerizeConversionID() {
        try {
            Timber.d("removePartnerizeConversionID");
            AnalyticsUtil.getInstance().logNewRelicEvent(
                    new AnalyticsEvent.Builder()
                            .asName("removePartnerizeConversionID")
                            .build()
            );
            remove("PARTNERIZE CONVERSION ID KEY");
            remove("PROPERTY_PARTNERIZE_CONVERSION_ID_TIMER");
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("removePartnerizeConversionID", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public void setAffiliatePlatform(String platform) {
        try {
            setStringValue("AFFILIATE_PLATFORM", platform);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setAffiliatePlatform", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public String getAffiliatePlatform() {
        try {
            // Defaults to PerformanceHorizon
            return getStringValue("AFFILIATE_PLATFORM", "PerformanceHorizon");
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAffiliatePlatform", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * @return true if user is a new user
     */
    public boolean getIsNewUser() {
        boolean isNewUser = false;
        try {
            // An unset key reads as true, so a fresh install or a wiped main store counts as a new
            // user; false is returned only if the read throws.
            isNewUser = mPrefs.getBoolean("PROPERTY_NEW_USER", true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getIsNewUser", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return isNewUser;
    }

    /**
     * @param value
     */
    public void setIsNewUser(boolean value) {
        try {
            mPrefs.edit().putBoolean("PROPERTY_NEW_USER", value).apply();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setIsNewUser", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }


    /**
     * Sets the paymentMethod list
     *
     * @param paymentMethodList PaymentMethods list
     */
    public void setPaymentMethods(List<PaymentMethodModel> paymentMethodList) {
        try {
            // Serialises the list to JSON through the instrumented Gson wrapper and stores it with
            // apply(); getPaymentMethods reads it back with a matching TypeToken.
            Gson creditCardLogosGson = new Gson();
            String creditCardLogosJson = GsonInstrumentation.toJson(creditCardLogosGson, paymentMethodList);
            mPrefs.edit().putString("PROPERTY_CREDIT_CARD_LOGOS", creditCardLogosJson).apply();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setPaymentMethods", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Returns the paymentMethod list
     *
     * @return List<PaymentMethodModel> PaymentMethods
     */
    public List<PaymentMethodModel> getPaymentMethods() {
        try {
            // A missing or empty value skips parsing. A JsonSyntaxException also leaves the
            // initial empty list.
            String paymentMethodJson = PreferenceManager.getInstance().getStringValue("PROPERTY_CREDIT_CARD_LOGOS", "");
            List<PaymentMethodModel> paymentMethodLogoList = new ArrayList<>();
            if (!TextUtils.isEmpty(paymentMethodJson)) {
                try {
                    Gson paymentMethodLogoGson = new Gson();
                    // The anonymous TypeToken subclass captures List<PaymentMethodModel> at
                    // runtime, which Gson needs to build model objects instead of generic maps.
                    Type paymentMethodType = new TypeToken<List<PaymentMethodModel>>() {
                    }.getType();
                    paymentMethodLogoList = GsonInstrumentation.fromJson(paymentMethodLogoGson, paymentMethodJson, paymentMethodType);
                } catch (JsonSyntaxException e) {
                    Timber.e(e);
                }
            }
            return paymentMethodLogoList;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getPaymentMethods", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Removes preferences of logged in user
     */
    public void removeLoggedInUserPreferences() {
        try {
            // The three removals share one editor and one apply(), so they take effect together.
            // Only these keys and the rewards code are reset; other user data stays in the main
            // store.
            SharedPreferences.Editor e = mPrefs.edit();

            e.remove("PROPERTY_ITERABLE_MESSAGES");
            e.remove("zipCode");
            e.remove("cartCount");
            e.apply();

            MelvoVanAccountManager.setRewardsCode(null);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("removeLoggedInUserPreferences", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public String getCurrencyCode() {
        try {
            // This and the country and language getters below return their fixed defaults when
            // unset, and null only on failure.
            return getStringValue("currency", "USD");
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCurrencyCode", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * This separate getter method is to avoid calling ConfigApp easily
     *
     * @return String country code
     */
    public String getCountryCode() {
        try {
            return getStringValue("countryCode", "US");
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCountryCode", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * This separate getter method is to avoid calling ConfigApp easily
     *
     * @return String language code
     */
    public String getLanguageCode() {
        try {
            return getStringValue("languageCode", "en-US");
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getLanguageCode", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Save CartModel content in SharedPreference.
     *
     * @param cart Cart model
     */
    public void saveCardModel(CartModel cart) {
        // A null cart or a failed serialisation stores an empty string rather than removing the
        // key, and getCardModel reads empty as no cart, so a failed save replaces the old cart
        // instead of leaving it readable.
        try {
            if (cart != null) {
                try {
                    String JSONCartModel = JacksonUtil.convertJacksonModelToJsonString(cart);
                    mPrefs.edit().putString(CART_MODEL, JSONCartModel).apply();
                } catch (Exception ex) {
                    mPrefs.edit().putString(CART_MODEL, "").apply();
                    ex.printStackTrace();
                    NonBusinessUtils.handleException(ex);
                    Utils.setLog(TAG, "saveCardModel", ex.getMessage());
                }
            } else {
                mPrefs.edit().putString(CART_MODEL, "").apply();
            }

        } catch (Exception ex) {
            HandleExceptionUtils.handleException("saveCardModel", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public CartModel getCardModel() {
        try {
            String JSONCartModel = mPrefs.getString(CART_MODEL, "");
            // If JSONCartModel is empty event then return null as there is no JSONCartModel to convert
            if (TextUtils.isEmpty(JSONCartModel)) {
                return null;
            } else {
                try {
                    // A stored string that cannot be converted back to CartModel is logged and
                    // read as null, but stays stored until the next save overwrites it.
                    return JacksonUtil.convertJsonStringToJacksonModel(JSONCartModel, CartModel.class);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    NonBusinessUtils.handleException(ex);
                    Utils.setLog(TAG, "getCardModel", ex.getMessage());
                    return null;
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCardModel", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;

    }

    /**
     * Gets the reward points saved for a cart
     *
     * @param cartId Cart ID
     * @return Set of saved reward points
     */
    public Set<String> getCartRewards(String cartId) {
        try {
            // Cart IDs are used directly as keys in the main store, beside the named preferences,
            // and a cart with nothing saved yields an empty set.
            return mPrefs.getStringSet(cartId, new HashSet<String>());
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCartRewards", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;

    }

    /**
     * Save reward points used for the cart corresponding to cartId in SharedPreference
     *
     * @param cartId      Cart ID
     * @param melvovanPoints Rewards Points
     */
    public void saveCartReward(String cartId, String melvovanPoints) {
        try {
            // Empty points are ignored. The stored set is copied into a new HashSet before adding,
            // because SharedPreferences forbids changing the set it returns. Identical points
            // strings collapse, so saving 100 twice leaves one 100 in the set.
            if (TextUtils.isEmpty(melvovanPoints)) {
                return;
            }
            Set<String> rewards = new HashSet<>(getCartRewards(cartId));
            rewards.add(melvovanPoints);
            mPrefs.edit().putStringSet(cartId, rewards).apply();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("saveCartReward", ex, "com.melvovan.mobile.base.legacy.classes");
        }

    }

    /**
     * set string value in the permanent sharedPreference
     * @param key
     * @param value
     */
    public void setStringValuePermanent(String key,String value){
        try {
            // Writes to the permanent store, which clear() and removeAllPreferencesExceptDomains
            // leave alone; getStringPermanent reads it back.
            mPrefsPermanent.edit().putString(key,value).apply();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setStringValuePermanent", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }


    public String getStringPermanent(String key){
        try {
            // Null when unset; the main store is not consulted as a fallback.
            return mPrefsPermanent.getString(key,null);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getStringPermanent", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * set long value in the permanent sharedPreference
     * @param key
     * @param value
     */
    public void setLongValuePermanent(String key,long value){
        try {
            mPrefsPermanent.edit().putLong(key,value).apply();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setLongValuePermanent", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }


    /**
     * Gets the long value associated with a specific key. If the key does not exist, it returns 0
     *
     * @param key Key
     */
    public long getLongValuePermanent(String key) {
        try {
            // Reads 0 when unset, matching the main-store getLongValue, so a stored 0 and a
            // missing value look the same.
            return mPrefsPermanent.getLong(key, 0);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getLongValuePermanent", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return 0;
    }

    public Boolean isDialogShown() {
        try {
            // An unset key reads as false, so after the main store is wiped the dialog counts as
            // not yet shown.
            return getBooleanValue("coupon_dialog_shown", false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("isDialogShown", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public void setDialogShown(Boolean value) {
        try {
            // Takes a Boolean; null throws on unboxing, which the catch handles without writing
            // anything.
            setBooleanValue("coupon_dialog_shown", value);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setDialogShown", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public Boolean isCouponToastShown() {
        try {
            return getBooleanValue("onboarding_coupon_toast_shown", false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("isCouponToastShown", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public void setCouponToastShown(Boolean value) {
        try {
            setBooleanValue("onboarding_coupon_toast_shown", value);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCouponToastShown", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public Boolean isSimpleOnboardingFinished() {
        try {
            // Unlike the coupon flags above, an unset value reads as true, so onboarding counts as
            // finished unless false has been stored.
            return getBooleanValue("simple_onboarding_finished", true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("isSimpleOnboardingFinished", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }


    public void setSimpleOnboardingFinished(Boolean value) {
        try {
            setBooleanValue("simple_onboarding_finished", value);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setSimpleOnboardingFinished", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }


    public long getSecondDayRetentionStartTimestamp() {
        try {
            // Reads -1 when no start time was saved, and 0 only if the read throws.
            return getLongValue("second_day_retention_start_timestamp", -1);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSecondDayRetentionStartTimestamp", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return 0;
    }

    public void setSecondDayRetentionStartTimestamp(long secondDayRetentionStartTimestamp) {
        try {
            setLongValue("second_day_retention_start_timestamp", secondDayRetentionStartTimestamp);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setSecondDayRetentionStartTimestamp", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public boolean getSecondDayRetentionNeedRecord() {
        try {
            return getBooleanValue("second_day_retention_need_record", false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSecondDayRetentionNeedRecord", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return false;
    }

    public void setSecondDayRetentionNeedRecord(boolean secondDayRetentionNeedRecord) {
        try {
            setBooleanValue("second_day_retention_need_record", secondDayRetentionNeedRecord);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setSecondDayRetentionNeedRecord", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public void setDoctorCheckEnable(boolean value) {
        try {
            setBooleanValue("DOCTOR_CHECK_ENABLE", value);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setDoctorCheckEnable", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public boolean isDoctorCheckEnable() {
        try {
            // The build check runs first and short-circuits, so release builds report false
            // without reading the store, whatever setDoctorCheckEnable saved.
            return Utils.isTestBuild() && getBooleanValue("DOCTOR_CHECK_ENABLE");
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("isDoctorCheckEnable", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return false;
    }

    public void setOptimizelyRandomIDEnable(boolean value) {
        try {
            setBooleanValue("OPTIMIZELY_RANDOM_ID", value);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setOptimizelyRandomIDEnable", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public boolean isOptimizelyRandomIDEnable() {
        try {
            // Same test-build gate as isDoctorCheckEnable, applied to its own flag.
            return Utils.isTestBuild() && getBooleanValue("OPTIMIZELY_RANDOM_ID");
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("isOptimizelyRandomIDEnable", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return false;
    }

    public void setBooleanValuePermanent(String key, Boolean value) {
        try {
            // Takes a Boolean, so null throws on unboxing and is handled without writing.
            mPrefsPermanent.edit().putBoolean(key, value).apply();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setBooleanValuePermanent", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public Boolean getBooleanValuePermanent(String key) {
        try {
            // An unset key reads as false; null appears only if the read throws.
            return mPrefsPermanent.getBoolean(key, false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getBooleanValuePermanent", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }
}
