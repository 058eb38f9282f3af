/*
 * Static helpers shared across screens for weight conversion and formatting, expiry checks,
 * hashing, web cookie access, keyboard handling, toasts, date formatting and reading a token's
 * expiry. Most methods wrap their body in a try block. On failure they report to
 * HandleExceptionUtils.handleException with their own name and the "Commons" group, then return a
 * fallback such as null, false, an empty string or their unchanged input, so callers must handle
 * those values rather than exceptions. Diagnostic text goes through setLog, which sends it to the
 * verbose log, Crashlytics and New Relic breadcrumbs. State lives outside the class, in
 * PreferenceManager, the CookieManager singleton and services fetched from Koin.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.BaseActivityInterface;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.legacy.classes.DiscountLabelHolder;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.Paths;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.legacy.classes.WidgetAction;
import com.melvovan.mobile.commons.utils.CMSUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.ToastMessageWithPriceView;
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelFlowLayout;
import com.melvovan.mobile.content.catalog.legacy.catalog.KeyboardListener;
import com.melvovan.mobile.content.mylist.view.OnDismissListener;
import com.melvovan.mobile.content.mylist.view.ToastGeneral;
import com.melvovan.mobile.content.mylist.view.ToastMessageView;
import com.melvovan.mobile.content.mylist.view.ToastVariation;
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel;
import com.melvovan.mobile.service.ProductService;
import com.melvovan.mobile.tracking.utils.FirebaseAppUtil;
import com.newrelic.agent.android.NewRelic;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

public class Utils {

    /**
     * Prepended to the web URL without subdomain to address the secure cookie jar; the plain
     * cookie helpers use that URL without a scheme, so the two sets read and write separate cookie
     * URLs.
     */
    public final static String HTTPS_SCHEME = "https://";

    /**
     * Used as the tag for most setLog calls here and for the verbose log line inside setLog.
     * TAG_LOG serves the unit conversions, and TAG_ACTIVITY serves the keyboard, widget and
     * device-id helpers.
     */
    private static final String TAG = Utils.class.getSimpleName();

    private  final static String TAG_LOG = "Utils";

    private final static String TAG_ACTIVITY = "BaseActivity";

    /**
     * Claim name that decodedExpiration reads from a decoded token payload.
     */
    private static final String EXPIRATION_JWT ="exp" ;

    /**
     * Private, so the class only holds static helpers and is never instantiated.
     */
    private Utils() {
    }

    /**
     * Loads through ResourcesCompat with a null theme, so theme attributes inside the drawable are
     * not resolved. Any failure, such as an id with no resource, is logged and yields null. A
     * failure while logging goes to the common exception handler instead.
     */
    public static Drawable getDrawable(Context context, int id) {
        try {

            return ResourcesCompat.getDrawable(context.getResources(), id, null);
        } catch (Exception e) {
            try {
                setLog(TAG, "getDrawable", e.getMessage());
            } catch (Exception e1) {
                HandleExceptionUtils.handleException("getDrawable", e1, "Commons");
            }
        }
        return null;
    }

    /**
     * Legacy callers report caught exceptions here; handled as NonBusinessUtils.handleException.
     */
    public static void handleException(Exception e) {
        NonBusinessUtils.handleException(e);
    }

    /**
     * Joins tag, method and message with " - ", so setLog("Utils", "md5", "boom") sends "Utils -
     * md5 - boom". The verbose log and the New Relic breadcrumb receive that line. Crashlytics
     * gets it only when FirebaseAppUtil reports Firebase as initialized, because the Crashlytics
     * instance depends on that setup.
     */
    public static void setLog(String tag, String methodName, String message) {
        try {
            message = tag + " - " + methodName + " - " + message;
            LogInstrumentation.v(TAG, message);
            if (FirebaseAppUtil.isFirebaseInitialized()) {
                FirebaseCrashlytics.getInstance().log(message);
            }
            NewRelic.recordBreadcrumb(message);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setLog", e, "Commons");
        }
    }


    /**
     * Gives the pounds text followed by its kilogram conversion in brackets, each filled into its
     * CMS string template. For "10" the bracketed part comes from convertToKg as "4.54". Null
     * input returns null before any resource lookup.
     */
    public static String formatLbsAndKg(Context context, String lbsWeight) {
        if (lbsWeight == null) return null;
        try {
            return CMSUtils.parameterReplace(context.getString(R.string.ids_txt_product_weight_lbs), lbsWeight) + " (" +
                    CMSUtils.parameterReplace(context.getString(R.string.ids_txt_product_weight_kg), convertToKg(lbsWeight)) + ")";
        } catch (Exception e) {
            HandleExceptionUtils.handleException("formatLbsAndKg", e, "Commons");
        }
        return null;
    }


    /**
     * A null context yields an empty string, and a missing or empty weight falls back to the
     * hyphens placeholder. In kilogram mode that placeholder fails to parse in convertToKg, which
     * hands it back unchanged, so the kg template shows the hyphens rather than a number.
     */
    public static String getWeightInCurrentUnitOfMeasure(Context context, String weight, boolean isInKg) {
        try {
            if (context == null) {
                return "";
            }
            if (weight == null || weight.isEmpty()) {
                weight = context.getString(R.string.hyphens);
            }
            if (isInKg) {
                return CMSUtils.parameterReplace(context.getString(R.string.ids_txt_product_weight_kg), convertToKg(weight));
            } else {
                return CMSUtils.parameterReplace(context.getString(R.string.ids_txt_product_weight_lbs), weight);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getWeightInCurrentUnitOfMeasure", e, "Commons");
        }
        return null;
    }

    /**
     * Converts lbs string to kg string
     *
     * @param lbs string in lbs
     * @return string in kg
     */
    public static String convertToKg(String lbs) {
        // Multiplies by 0.453592 kilograms per pound, then keeps two decimals by scaling by 100,
        // rounding and dividing by 100.0. For example, "10" gives 4.53592, then 453.592, then 454,
        // then "4.54". The text comes from String.valueOf on a double, so whole results keep a
        // trailing ".0" and very large ones print in exponent form.
        try {
            return String.valueOf(Math.round(Double.parseDouble(lbs) *
                    0.453592 * 100) / 100.0);
        } catch (Exception e) {
            try {
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG_LOG, "convertToKg", e.getMessage());
                // Text that is not a number, or null, is returned as it was after reporting, so
                // callers see the raw input instead of a failure.
                return lbs;
            } catch (Exception e1) {
                HandleExceptionUtils.handleException("convertToKg", e1, "Commons");
            }
        }
        return null;
    }

    /**
     * Mirror of formatLbsAndKg: kilograms first, then the pound value from convertToLBS in
     * brackets. Null input returns null.
     */
    public static String formatKgAndLbs(Context context, String kgWeight) {
        if (kgWeight == null) return null;
        try {
            return CMSUtils.parameterReplace(context.getString(R.string.ids_txt_product_weight_kg), kgWeight) + " ("
                    + CMSUtils.parameterReplace(context.getString(R.string.ids_txt_product_weight_lbs), convertToLBS(kgWeight)) + ")";
        } catch (Exception e) {
            HandleExceptionUtils.handleException("formatKgAndLbs", e, "Commons");
        }
        return null;
    }

    /**
     * Converts kg string to lbs string
     *
     * @param kgWeight string in kg
     * @return string in lbs
     */
    public static String convertToLBS(String kgWeight) {
        try {
            // Divides by 0.453592 and keeps two decimals the same way as convertToKg. For example,
            // "5" gives 11.0231..., then 1102.31, then 1102, then "11.02". Each direction rounds
            // separately, so converting back and forth can drift by a hundredth.
            return String.valueOf(Math.round(Double.parseDouble(kgWeight) / 0.453592 * 100) / 100.0);
        } catch (Exception e) {
            try {
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG_LOG, "convertToKg", e.getMessage());
                // Unparseable or null input is handed back unchanged after reporting.
                return kgWeight;
            } catch (Exception e1) {
                HandleExceptionUtils.handleException("convertToLBS", e1, "Commons");
            }
        }
        return null;
    }

    /** The current time in milliseconds. */
    public static long getCurrentTimeInMil() {
        return System.currentTimeMillis();
    }

    /**
     * @return True if the time difference between now and time stored in milliseconds is larger than
     * 45 days constant {@link Constants#EXPIRATION_45_DAYS}.
     */
    public static boolean isExpiredFortyFiveDays(long timeStored) {
        // Each isExpired helper passes the stored millisecond time and its window constant to
        // NonBusinessUtils.isExpired. If that throws, the helper reports it and answers false, so
        // a failure reads as not expired.
        try {
            return NonBusinessUtils.isExpired(timeStored, Constants.EXPIRATION_45_DAYS);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isExpiredFortyFiveDays", e, "Commons");
        }
        return false;
    }

    /**
     * @return True if the time difference between now and time stored in milliseconds is larger than
     * 30 days constant {@link Constants#EXPIRATION_30_DAYS}.
     */
    public static boolean isExpiredThirtyDays(long timeStored) {
        try {
            return NonBusinessUtils.isExpired(timeStored, Constants.EXPIRATION_30_DAYS);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isExpiredThirtyDays", e, "Commons");
        }
        return false;
    }

    /**
     * @return True if the time difference between now and time stored in milliseconds is larger than
     * 90 days constant {@link Constants#EXPIRATION_90_DAYS}.
     */
    public static boolean isExpiredNinetyDays(long timeStored) {
        try {
            return NonBusinessUtils.isExpired(timeStored, Constants.EXPIRATION_90_DAYS);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isExpiredNinetyDays", e, "Commons");
        }
        return false;
    }

    /**
     * @return True if the time difference between now and time stored in milliseconds is larger than
     * 14 days constant.
     */
    public static boolean isExpired14Days(long timeStored) {
        try {
            return NonBusinessUtils.isExpired(timeStored, Constants.EXPIRATION_14_DAYS);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isExpired14Days", e, "Commons");
        }
        return false;
    }

    /**
     * @return True if the time difference between now and time stored in milliseconds is larger than
     * 120 days constant.
     */
    public static boolean isExpiredOneHundredTwentyDays(long timeStored) {
        try {
            return NonBusinessUtils.isExpired(timeStored, Constants.EXPIRATION_120_DAYS);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isExpiredOneHundredTwentyDays", e, "Commons");
        }
        return false;
    }


    /**
     * @return True if the time difference between now and time stored in milliseconds is larger than
     * One week days constant {@link Constants#EXPIRATION_ONE_WEEK}.
     */
    public static boolean isExpiredOneWeek(long timeStored) {
        try {
            return NonBusinessUtils.isExpired(timeStored, Constants.EXPIRATION_ONE_WEEK);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isExpiredOneWeek", e, "Commons");
        }
        return false;
    }

    /**
     * @return True if the time difference between now and time stored in milliseconds is larger than
     * One day days constant {@link Constants#EXPIRATION_ONE_DAY}.
     */
    public static boolean isExpiredOneDay(long timeStored) {
        try {
            return NonBusinessUtils.isExpired(timeStored, Constants.EXPIRATION_ONE_DAY);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isExpiredOneDay", e, "Commons");
        }
        return false;
    }

    /**
     * @return True if the time difference between now and time stored in milliseconds is larger than
     * eight Hours days constant {@link Constants#EXPIRATION_EIGHT_HOURS}.
     */
    public static boolean isExpiredEightHours(long timeStored) {
        try {
            return NonBusinessUtils.isExpired(timeStored, Constants.EXPIRATION_EIGHT_HOURS);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isExpiredEightHours", e, "Commons");
        }
        return false;
    }

    /**
     * Same pattern with the ten-minute window. timeStored is expected in milliseconds, as
     * getCurrentTimeInMil produces.
     */
    public static boolean isExpiredTenMinutes(long timeStored) {
        try {
            return NonBusinessUtils.isExpired(timeStored, Constants.EXPIRATION_TEN_MINUTES);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isExpiredTenMinutes", e, "Commons");
        }
        return false;
    }

    /**
     * Answers true only when the fingerprint system service exists and reports detected hardware.
     * A missing service or any exception gives false.
     */
    @SuppressLint("NewApi")
    public static boolean hasFingerprintHardware(Context context) {
        try {
            FingerprintManager fingerprintManager = (FingerprintManager)
                    context.getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager == null) return false;
            boolean isHardwareDetected = fingerprintManager.isHardwareDetected();
            if (isHardwareDetected) {
                return true;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hasFingerprintHardware", e, "Commons");
        }
        return false;
    }

    /**
     * Scales by powers of 1024. The exponent is the whole part of the size's log base 1024, and it
     * picks a prefix letter from "KMGTPE". For 1536 bytes the log is about 1.06, so the exponent
     * is 1, the prefix is K, and 1536 / 1024 prints as "1.5 KB". Values below 1024, including zero
     * and negatives, print as plain bytes such as "512 B". Locale.ENGLISH keeps the decimal
     * separator a dot.
     */
    public static String humanReadableByteCount(long bytes) {
        int unit = 1024;

        try {
            if (bytes < unit) return bytes + " B";
            int exp = (int) (Math.log(bytes) / Math.log(unit));
            // For any long of at least 1024 the exponent stays between 1 and 6, since
            // Long.MAX_VALUE is just under 1024 to the power 6.3. So charAt(exp - 1) never leaves
            // the six prefix letters.
            String pre = ("" + "KMGTPE").charAt(exp - 1) + "";
            return String.format(Locale.ENGLISH, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
        } catch (Exception e) {
            try {
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "humanReadableByteCount", e.toString());
                return "";
            } catch (Exception e1) {
                HandleExceptionUtils.handleException("humanReadableByteCount", e1, "Commons");
            }
        }
        return null;
    }

    /**
     * Adds api headers to the url and runs md5 on it
     *
     * @param apiUrl full api url
     * @return md5 string
     */
    public static String convertApiUrlToMd5(String apiUrl, Context context, Map<String, String> getHeaders) {
        // Hashes the URL joined with the toString of the full GET headers the context builds, so
        // the same URL with different headers gives a different key. The context must implement
        // BaseActivityInterface; otherwise the cast fails and the unhashed URL is returned.
        try {
            return md5(apiUrl + ((BaseActivityInterface) context).getFullApiHeaders(apiUrl, getHeaders,
                    Constants.HttpType.GET).toString());
        } catch (Exception e) {
            try {
                NonBusinessUtils.handleException(e);
                setLog(TAG, "convertApiUrlToMd5", e.toString());
                return apiUrl;
            } catch (Exception e1) {
                HandleExceptionUtils.handleException("convertApiUrlToMd5", e1, "Commons");
            }
        }

        return null;
    }

    /**
     * Digests the string's bytes in the platform default charset and writes each of the 16 digest
     * bytes as two lowercase hex digits, giving 32 characters. A null input fails inside the try
     * and returns an empty string.
     */
    public static String md5(String s) {

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte messageDigestByte : messageDigest) {
                // Masking with 0xFF stops sign extension, so byte -1 prints as "ff" rather than
                // "ffffffff". A byte such as 10 first prints as "a", and the loop below pads it to
                // "0a".
                StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & messageDigestByte));
                while (h.length() < 2)
                    h.insert(0, "0");
                hexString.append(h);
            }
            return hexString.toString();

        } catch (Exception e) {
            try {
                NonBusinessUtils.handleException(e);
                setLog(TAG, "md5", e.toString());
                return "";
            } catch (Exception e1) {
                HandleExceptionUtils.handleException("md5", e1, "Commons");
            }
        }
        return null;
    }

    /**
     * Decides what drawable to return according to rating parameter
     *
     * @param rating a product rating as a string
     */
    public static Drawable getStarsDrawableFromRating(Context context, String rating) {
        // Rounds the rating to a half-star step using its fractional part. Below .25 it drops to
        // the whole number, from .25 to .749 it becomes a half, and above .749 it moves up to the
        // next whole. So "4.3" becomes 4.5, "4.8" becomes 5 and "3.1" becomes 3. Unparseable text
        // returns null at once; a null rating makes parseDouble throw NullPointerException, which
        // the outer catch handles, also giving null.
        try {
            double x;
            double ratingFromString;
            try {
                ratingFromString = Double.parseDouble(rating);
            } catch (NumberFormatException e) {
                return null;
            }
            if (ratingFromString >= Math.floor(ratingFromString) + 0.25 && ratingFromString <= (Math.floor(ratingFromString) + 0.749)) {  // e.g. 4.25 <= ratingFromString <= 4.749
                x = Math.floor(ratingFromString) + 0.5;    // round to 4.5 stars
            } else if (ratingFromString > Math.floor(ratingFromString) + 0.749) {
                x = Math.floor(ratingFromString) + 1;      // round to 5 stars
            } else {
                x = Math.floor(ratingFromString);        // round down, e.g. 4.0 to 4.249 becomes 4 stars
            }
            // The rounded value times ten, formatted with no decimals, forms the resource suffix:
            // 4.5 gives "45" and the name "stars_45". English symbols keep the digits ASCII
            // whatever the device locale.
            String resourceFileNameSuffix = new DecimalFormat("#", new DecimalFormatSymbols(Locale.ENGLISH)).format(x * 10);
            // getIdentifier resolves the name at run time. A name with no matching drawable gives
            // id 0, and getDrawable's catch then returns null.
            return getDrawable(context, context.getResources().getIdentifier("stars_" + resourceFileNameSuffix, "drawable", context.getPackageName()));  // images named stars_40, stars_45, stars_50
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getStarsDrawableFromRating", e, "Commons");
        }
        return null;
    }

    /**
     * Copies the string char by char, shifting the two ten-code runs 1632 to 1641 and 1776 to 1785
     * down to ASCII '0' to '9'. Both 1632 - 1584 and 1776 - 1728 give 48, the code of '0'. Every
     * other character is kept, so the length never changes. A null value fails on length(), is
     * reported, and comes back as null.
     */
    public static String convertArabicNumbersToDecimal(String value) {
        try {
            char[] chars = new char[value.length()];
            for (int i = 0; i < value.length(); i++) {
                char ch = value.charAt(i);
                if (ch >= 1632 && ch <= 1641) {
                    chars[i] = (char) (ch - 1584);
                } else if (ch >= 1776 && ch <= 1785) {
                    chars[i] = (char) (ch - 1728);
                } else {
                    chars[i] = ch;
                }
            }
            return new String(chars);
        } catch (Exception e) {
            try {
                Utils.setLog(TAG, "convertArabicNumbersToDecimal", e.toString());
                NonBusinessUtils.handleException(e);
                return value;
            } catch (Exception e1) {
                HandleExceptionUtils.handleException("convertArabicNumbersToDecimal", e1, "Commons");
            }
        }
        return null;
    }


    /**
     * @param url - whole url string
     * @return returns a hashmap of all url string params, the key is the param's name and the value is the params value
     */
    public static Map<String, String> getQueryStringMap(String url) {
        // Splits the query of the parsed URL on "&", cuts each piece at its first "=", and
        // URL-decodes name and value as UTF-8; a query "a=1&b=x%20y" yields {a=1, b=x y}. The
        // LinkedHashMap keeps query order, and a repeated name keeps its first position but its
        // last value. A URL with no query, a malformed URL, or a piece with no "=" ends parsing in
        // the inner catch, which returns the pairs already added, possibly none.
        try {
            Map<String, String> queryParams = new LinkedHashMap<>();
            try {
                String[] params = new URL(url).getQuery().split("&");
                for (String param : params) {
                    String name = param.substring(0, param.indexOf("="));
                    String value = param.substring(param.indexOf("=") + 1);
                    queryParams.put(URLDecoder.decode(name, "UTF-8"),
                            URLDecoder.decode(value, "UTF-8"));
                }
            } catch (Exception e) {
                Utils.setLog(TAG, "getQueryStringMap", e.toString());
                NonBusinessUtils.handleException(e);
            }
            return queryParams;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getQueryStringMap", e, "Commons");
        }
        return null;
    }

    /**
     * Reads cookies for the web URL without subdomain and without scheme. CookieManager returns
     * null when none are set there.
     */
    public static String getCookieString() {
        try {
            return CookieManager.getInstance().getCookie(Paths.getWebUrlWithoutSubdomain());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCookieString", e, "Commons");
        }
        return null;
    }

    /**
     * Writes one cookie string to the same scheme-less URL that getCookieString reads.
     */
    public static void setCookieString(String cookieString) {
        try {
            CookieManager.getInstance().setCookie(Paths.getWebUrlWithoutSubdomain(), cookieString);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCookieString", e, "Commons");
        }
    }

    /**
     * Same lookup against the https-prefixed URL, where setSecureCookieString and
     * checkSecurityDeviceId write.
     */
    public static String getSecureCookieString() {
        try {
            return CookieManager.getInstance().getCookie(HTTPS_SCHEME + Paths.getWebUrlWithoutSubdomain());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSecureCookieString", e, "Commons");
        }
        return null;
    }

    public static void setSecureCookieString(String cookieString) {
        try {
            CookieManager.getInstance().setCookie(HTTPS_SCHEME + Paths.getWebUrlWithoutSubdomain(), cookieString);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSecureCookieString", e, "Commons");
        }
    }

    /**
     * True when the named cookie has a non-empty value in the secure jar. The cookie string is
     * passed on even when null, and any exception along the way answers false.
     */
    public static boolean isSecureCookieValid(String cookieKey) {
        try {
            String cookieString = getSecureCookieString();
            String cookieValue = NonBusinessUtils.getCookieValue(cookieKey, cookieString);
            return !StringUtil.isNullOrEmpty(cookieValue);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isSecureCookieValid", e, "Commons");
        }
        return false;
    }

    /**
     * Restores the "_d" device-id cookie into the secure jar from permanent preferences. This
     * happens only when an id is stored and the current time is before the limit stored under
     * SECURITY_DEVICE_ID_VLIDATE_TIME. The Expires attribute is set 315360000000 ms ahead, which
     * is 3650 days, and formatted as GMT by NonBusinessUtils.
     */
    public static void checkSecurityDeviceId() {
        try {
            String securityDeviceId = PreferenceManager.getInstance().getStringPermanent("SECURITY_DEVICE_ID");
            long violateTime = PreferenceManager.getInstance().
                    getLongValuePermanent("SECURITY_DEVICE_ID_VLIDATE_TIME");
            if (securityDeviceId != null && !securityDeviceId.isEmpty()
                    && System.currentTimeMillis() < violateTime) {
                // cookie expires ten years from now
                String cookieString = String.format("_d=%s; Expires=%s", securityDeviceId,
                        NonBusinessUtils.getGMTStringFrom((new Date().getTime()) + 315360000000L));
                CookieManager.getInstance().setCookie(HTTPS_SCHEME + Paths.getWebUrlWithoutSubdomain(), cookieString);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("checkSecurityDeviceId", e, "Commons");
        }
    }

    /**
     * Checks the scheme-less cookie jar and skips parsing when no cookies are set, so an empty jar
     * gives false directly.
     */
    public static boolean doesCookieValueExist(String cookieKey) {
        try {
            String cookieString = getCookieString();
            String cookieValue = null;
            if (cookieString != null) {
                cookieValue = NonBusinessUtils.getCookieValue(cookieKey, cookieString);
            }
            return !StringUtil.isNullOrEmpty(cookieValue);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("doesCookieValueExist", e, "Commons");
        }
        return false;
    }

    /**
     * Answers false in every case, so code branching on it takes the non-test path.
     */
    public static boolean isTestBuild() {
        return false;
    }

    /**
     * Shows contentView in a popup below anchor, widthPx wide (at most parent's width); a tap
     * outside it closes it. Returns the popup, or null if it could not be shown.
     */
    public static PopupWindow showPopupBubble(View contentView, View parent, int widthPx, View anchor) {
        try {
            // Clamps to the parent only once the parent is laid out. A widthPx of 800 with a
            // 720-wide parent gives 720, while a null parent or one of width 0 keeps 800.
            int width = parent != null && parent.getWidth() > 0 ? Math.min(widthPx, parent.getWidth()) : widthPx;
            // Created focusable and paired with a transparent background drawable alongside
            // outside-touchable, so the window takes key focus while open.
            PopupWindow popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
            popupWindow.showAsDropDown(anchor);
            return popupWindow;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showPopupBubble", e, "Commons");
        }
        return null;
    }

    /**
     * Requests the soft keyboard for the given view, then sets the window to
     * SOFT_INPUT_ADJUST_NOTHING, so the layout is neither resized nor panned when the keyboard
     * appears. That mode stays on the window after the call. Nothing happens when the input method
     * service is unavailable.
     */
    public static void showKeyboard(FragmentActivity activity, View editText) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, 0);
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        } catch (Exception e) {
            try {
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG_ACTIVITY, "showKeyboard", e.getMessage());
            } catch (Exception e1) {
                HandleExceptionUtils.handleException("showKeyboard", e1, "Commons");
            }
        }
    }

    /**
     * Reads the stored widgetAction preference through the activity, which must implement
     * BaseActivityInterface. Any non-null action gets the shop activity intent with home_dest as
     * the navigation root: the four known actions take it directly, and others are logged first. A
     * null action, or a failed cast or lookup, returns null.
     */
    public static Intent getWidgetActionIntent(FragmentActivity activity) {
        try {
            String widgetAction = ((BaseActivityInterface) activity).getPreferenceManager()
                    .getStringValue("widgetAction");
            ProductService productService = KoinJavaComponent.get(ProductService.class);
            if (widgetAction != null) {
                if (widgetAction.equals(WidgetAction.HOME) ||
                        widgetAction.equals(WidgetAction.TEXT_SEARCH) ||
                        widgetAction.equals(WidgetAction.VOICE_SEARCH) ||
                        widgetAction.equals(WidgetAction.SCAN_SEARCH)) {
                    return productService.getShopActivityIntent(activity)
                            .putExtra("navigation_task_root_id", R.id.home_dest);
                }
                Utils.setLog(TAG_ACTIVITY, "getWidgetActionIntent", "no widget action for: " + widgetAction);
                return productService.getShopActivityIntent(activity)
                        .putExtra("navigation_task_root_id", R.id.home_dest);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getWidgetActionIntent", e, "Commons");
        }
        return null;
    }

    /**
     * Hides the keyboard through the window token of the given view. Unlike showKeyboard, it
     * leaves the window's soft input mode as it was.
     */
    public static void hideKeyboard(FragmentActivity activity, View editText) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        } catch (Exception e) {
            try {
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG_ACTIVITY, "hideKeyboard", e.getMessage());
            } catch (Exception e1) {
                HandleExceptionUtils.handleException("hideKeyboard", e1, "Commons");
            }
        }
    }

    /**
     * Returns the raw ANDROID_ID secure setting. Unlike most helpers here, a failure returns null
     * without reporting or logging.
     */
    public static String getSSAID(Context context){
        try {
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Prefixes the ANDROID_ID with "A_", so a null id gives "A_null". The resulting id is also
     * passed to setLog in the method-name slot.
     */
    public static String getDeviceID(Context context) {
        try {
            String deviceID = "A_" + Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            Utils.setLog("deviceID:  ", deviceID, "");
            return deviceID;
        } catch (Exception e) {
            try {
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG_ACTIVITY, "getDeviceID", e.getMessage());
            } catch (Exception e1) {
                HandleExceptionUtils.handleException("getDeviceID", e1, "Commons");
            }
        }
        return null;
    }

    /**
     * Pushes the labels into the holder's flow layout when both exist, and leaves the layout
     * untouched for a null list. Then it shows the shipping-saver container when the flag is true
     * and hides it otherwise.
     */
    public static void showDiscountLabelsV3(List<DiscountLabelJsonModel> discountLabels,
                                            DiscountLabelHolder viewHolder, boolean isSSDAvailableAtLeastKuwait) {
        try {
            if (discountLabels != null) {
                CustomDiscountLabelFlowLayout discountLabelFlowLayout = viewHolder.getDiscountLabelFlowLayout();
                if (discountLabelFlowLayout != null) {
                    discountLabelFlowLayout.setList(discountLabels);
                }
            }
            if (viewHolder.getShippingSaverContainer() != null) {
                if (isSSDAvailableAtLeastKuwait) {
                    viewHolder.getShippingSaverContainer().setVisibility(View.VISIBLE);
                } else {
                    viewHolder.getShippingSaverContainer().setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showDiscountLabelsV3", e, "Commons");
        }
    }

    /**
     * Same label handling as showDiscountLabelsV3, but the shipping-saver container, when present,
     * is always hidden.
     */
    public static void showDiscountLabels(List<DiscountLabelJsonModel> discountLabels,
                                          DiscountLabelHolder viewHolder) {
        try {
            if (discountLabels != null) {
                CustomDiscountLabelFlowLayout discountLabelFlowLayout = viewHolder.getDiscountLabelFlowLayout();
                if (discountLabelFlowLayout != null) {
                    discountLabelFlowLayout.setList(discountLabels);
                }
            }
            if (viewHolder.getShippingSaverContainer() != null) {
                viewHolder.getShippingSaverContainer().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showDiscountLabels", e, "Commons");
        }
    }

    /**
     * Registers a global layout listener on the root view that compares the root height with the
     * bottom of the visible window frame on every layout pass. A gap over 15 percent of the root
     * height counts as a keyboard. With a 2000 px root and a visible bottom of 1300, the 700 gap
     * beats the 300 threshold and hideView is hidden, while a 100 px gap shows it again. The
     * fragment is notified only if it implements KeyboardListener.
     */
    public static void hideAndUnHideDependingOnKeyboard(final View activityRootView, final View hideView,
                                                        FragmentActivity activity, Fragment fragment) {
        try {
            // hides the given view while the keyboard is shown
            ViewTreeObserver.OnGlobalLayoutListener layoutListener =
                    () -> {
                        try {
                            // The layout listener can outlive the screen, so finished activities
                            // are skipped here.
                            if(activity == null || activity.isFinishing())
                                return;
                            KeyboardListener listener = null;
                            if (fragment != null && fragment instanceof KeyboardListener) {
                                listener = (KeyboardListener) fragment;
                            }
                            Rect r = new Rect();
                            //r will be populated with the coordinates of your view that area still visible.
                            activityRootView.getWindowVisibleDisplayFrame(r);
                            int heightDiff = activityRootView.getRootView().getHeight() - r.bottom;
                            if (heightDiff > (int) (activityRootView.getRootView().getHeight() * 0.15)) { // if more than 15% of the screen, its probably a keyboard...
                                keyBoardUp(hideView, listener);
                            } else {
                                keyBoardDown(hideView, listener);
                            }
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("lambda$hideAndUnHideDependingOnKeyboard$0", e, "Commons");
                        }
                    };
            // The listener is removed only through the fragment's ON_DESTROY observer below. A
            // call without both a fragment and an activity leaves it attached for the life of the
            // view tree.
            activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            if (fragment != null && activity != null) {
                fragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The fragment's view is detached by now, so its own observer is no longer
                        // the window's one that holds the listener.
                        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    }
                });
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideAndUnHideDependingOnKeyboard", e, "Commons");
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the view keeps its space and hiding it does not shift
     * the layout the listener measures. The listener is notified only when there is a view to
     * hide.
     */
    private static void keyBoardUp(View hideView, KeyboardListener listener) {
        try {
            if (hideView != null) {
                hideView.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.OnKeyboardShown(true);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("keyBoardUp", e, "Commons");
        }
    }

    /**
     * Counterpart of keyBoardUp. Both run on every layout pass, not only on a change, so the view
     * is set again and the listener told the same state repeatedly.
     */
    private static void keyBoardDown(View hideView, KeyboardListener listener) {
        try {
            if (hideView != null) {
                hideView.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.OnKeyboardShown(false);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("keyBoardDown", e, "Commons");
        }
    }

    /**
     * The three full-timestamp helpers parse input shaped like yyyy-MM-dd'T'HH:mm:ss.SSS through
     * NonBusinessUtils.getFormattedDate. This one writes the full month name, day and year as
     * "MMMM d, yyyy".
     */
    public static String getFormattedDateFullMonth(String fullDate) {
        try {
            return NonBusinessUtils.getFormattedDate(fullDate, "yyyy-MM-dd'T'HH:mm:ss.SSS", "MMMM d, yyyy");
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFormattedDateFullMonth", e, "Commons");
        }
        return null;
    }

    /**
     * Same input pattern, with the output reduced to the numeric year-month-day.
     */
    public static String getFormattedDateFullMonthYMD(String fullDate) {
        try {
            return NonBusinessUtils.getFormattedDate(fullDate, "yyyy-MM-dd'T'HH:mm:ss.SSS",
                    "yyyy-MM-dd");

        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFormattedDateFullMonthYMD", e, "Commons");
        }
        return null;
    }

    /**
     * Same input pattern, with the abbreviated month name, day and year.
     */
    public static String getFormattedDateShortMonth(String fullDate) {
        try {
            return NonBusinessUtils.getFormattedDate(fullDate,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS", "MMM d, yyyy");
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFormattedDateShortMonth", e, "Commons");
        }
        return null;
    }

    /**
     * Keeps only the text before the first "T", so it accepts a bare date or a full timestamp. It
     * prints the abbreviated month and day without the year; null input ends in the catch and
     * returns null.
     */
    public static String getFormattedDateFullMonth2(String justDate) {
        try {
            return NonBusinessUtils.getFormattedDate(justDate.split("T")[0], "yyyy-MM-dd", "MMM d");
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFormattedDateFullMonth2", e, "Commons");
        }
        return null;
    }

    public static void writeLogToInternalStorageFile(Context context, String msg, String tag) {
    }

    /**
     * Shows the message in the general toast variation through the three-argument overload.
     */
    public static void showToastMessage(Context context, String message) {
        try {
            Utils.showToastMessage(context, message, ToastGeneral.INSTANCE);
        }catch (Exception e){
            HandleExceptionUtils.handleException("showToastMessage", e, "Commons");
        }
    }

    /**
     * Null or empty messages show nothing. The custom ToastMessageView is used only when context
     * is an Activity and isGreenHouseToastApplied agrees, which in turn requires a
     * FragmentActivity. Any other context falls back to a short system toast, and a manufacturer
     * check picks between two ways of building that same short toast.
     */
    public static void showToastMessage(Context context, String message, ToastVariation toastVariation) {
      try {
          if (message != null && !message.isEmpty()) {
              if(context instanceof Activity && Utils.isGreenHouseToastApplied(context)){
                  ToastMessageView messageView = new ToastMessageView(context);
                  messageView.setToastVariation(toastVariation);
                  messageView.setMessage(message);
                  messageView.show((Activity)context, null);
              }else {
                  String manufacturer = Build.MANUFACTURER;
                  if(manufacturer.toLowerCase(Locale.getDefault()).contains("oppo")) {
                      Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                      toast.show();
                  } else {
                      Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                  }
              }
          }
      }catch (Exception e){
          HandleExceptionUtils.handleException("showToastMessage", e, "Commons");
      }
    }

    /**
     * Shows the custom toast view over the activity that context must be. A non-Activity context
     * fails the cast, and the exception goes to the handler with nothing shown. Unlike
     * showToastMessage, it checks neither the message nor isGreenHouseToastApplied.
     */
    public static void showGreenHouseToast(Context context, String message, ToastVariation toastVariation){
        try {
            ToastMessageView messageView = new ToastMessageView(context);
            messageView.setToastVariation(toastVariation);
            messageView.setMessage(message);
            messageView.show((Activity)context, null);
        }catch (Exception e){
            HandleExceptionUtils.handleException("showGreenHouseToast", e, "Commons");
        }
    }

    /**
     * Overload for styled text, with the same Activity requirement.
     */
    public static void showGreenHouseToast(Context context, Spanned message, ToastVariation toastVariation){
        try {
            ToastMessageView messageView = new ToastMessageView(context);
            messageView.setToastVariation(toastVariation);
            messageView.setMessage(message);
            messageView.show((Activity)context, null);
        }catch (Exception e){
            HandleExceptionUtils.handleException("showGreenHouseToast", e, "Commons");
        }
    }

    /**
     * Sets dismissListener on the view before showing it; otherwise the same as the Spanned
     * overload.
     */
    public static void showGreenHouseToast(Context context, Spanned message, ToastVariation toastVariation, OnDismissListener dismissListener){
        try {
            ToastMessageView messageView = new ToastMessageView(context);
            messageView.setToastVariation(toastVariation);
            messageView.setOnDismissListener(dismissListener);
            messageView.setMessage(message);
            messageView.show((Activity)context, null);
        }catch (Exception e){
            HandleExceptionUtils.handleException("showGreenHouseToast", e, "Commons");
        }
    }

    /**
     * String counterpart of the dismiss-listener overload, with the same Activity requirement.
     */
    public static void showGreenHouseToast(Context context, String message, ToastVariation toastVariation, OnDismissListener dismissListener){
        try {
            ToastMessageView messageView = new ToastMessageView(context);
            messageView.setToastVariation(toastVariation);
            messageView.setOnDismissListener(dismissListener);
            messageView.setMessage(message);
            messageView.show((Activity)context, null);
        }catch (Exception e){
            HandleExceptionUtils.handleException("showGreenHouseToast", e, "Commons");
        }
    }

    /**
     * Shows the toast inside the given container instead of over an Activity, and builds the view
     * from the container's context, so no Activity cast is involved.
     */
    public static void showGreenHouseToast(ViewGroup viewGroup, String message, ToastVariation toastVariation){
        try {
            ToastMessageView messageView = new ToastMessageView(viewGroup.getContext());
            messageView.setToastVariation(toastVariation);
            messageView.setMessage(message);
            messageView.show(viewGroup, null);
        }catch (Exception e){
            HandleExceptionUtils.handleException("showGreenHouseToast", e, "Commons");
        }
    }

    /**
     * Builds the price variant of the toast from the message, the PriceModel and a cart click
     * listener, and shows it over the activity that context must be.
     */
    public static void showSeePriceInCartToast(Context context, String message, PriceModel price, ToastVariation toastVariation, View.OnClickListener onClickListener){
        try {

            ToastMessageWithPriceView messageView = new ToastMessageWithPriceView(context);
            messageView.setToastVariation(toastVariation);
            messageView.setCartOnClickListener(onClickListener);
            messageView.setMessage(message);
            messageView.updatePriceView(price);
            messageView.show((Activity)context, null);
        }catch (Exception e){
            HandleExceptionUtils.handleException("showSeePriceInCartToast", e, "Commons");
        }

    }

    /**
     * Asks ProductService, fetched from Koin, only for FragmentActivity contexts. Any other
     * context, or a failure, gives false.
     */
    public static boolean isGreenHouseToastApplied(Context context){
        try {
            //simple check to find out that whether we are under fragment or not
            if(context instanceof FragmentActivity){
                ProductService productService = KoinJavaComponent.get(ProductService.class);
                return productService.isGreenHouseApplied(context);}
        }catch (Exception e){
            HandleExceptionUtils.handleException("isGreenHouseToastApplied", e, "Commons");
        }
        return false;
    }

    /**
     * Maps the short deal codes gsp, gbw, gnp and gtp to the names of their Constants.Deals
     * entries. Any other code returns null, and a null code throws in the string switch and also
     * ends as null.
     */
    public static String getSpecialsByType(String type) {
      try {
          switch (type) {
              case "gsp":
                  return Constants.Deals.SPECIALS.toString();
              case "gbw":
                  return Constants.Deals.BRANDS_OF_THE_WEEK.toString();
              case "gnp":
                  return Constants.Deals.NEW.toString();
              case "gtp":
                  return Constants.Deals.TRIALS.toString();
          }
      }catch (Exception e){
          HandleExceptionUtils.handleException("getSpecialsByType", e, "Commons");
      }
        return null;
    }

    /**
     * The Range suppression covers getColumnIndex, which can return -1 when the DATA column is
     * absent. The first row's DATA path is read, its digits are normalised by
     * convertArabicNumbersToDecimal, and a path containing "/" goes through
     * NonBusinessUtils.extractPathFromUrl. An empty path or a null cursor gives an empty string,
     * and the finally block closes the cursor on every exit from the inner try.
     */
    @SuppressLint("Range")
    public static String getFileNameFromUri(Uri uri,Context context){
        try {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {try {
                cursor.moveToFirst();
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                if (!TextUtils.isEmpty(path)) {
                    // a path containing "/" is reduced to its path part
                    path = convertArabicNumbersToDecimal(path);
                    if (path.contains("/")) {
                        path = NonBusinessUtils.extractPathFromUrl(path);
                    }
                    return path;
                }
            }
            finally {
                if (cursor != null) {
                    cursor.close();
                }
            }}
            return "";
        }catch (Exception e){
            // Any failure, such as a cursor with no rows or a missing column, falls back to the
            // URI's last path segment with digits normalised, or to an empty string for a null
            // URI.
            try {
                setLog("OrderIssuesActivity", "getFileNameFromUri", e.getMessage());
                String filePath = "";
                if (uri != null) {
                    filePath = Utils.convertArabicNumbersToDecimal(uri.getLastPathSegment());
                }
                return filePath;
            }catch (Exception e1){
                HandleExceptionUtils.handleException("getFileNameFromUri", e1, "Commons");
            }
        }
        return null;
    }

    /**
     * Runs the keyboard hide logic only for a non-null fragment and passes its host activity.
     * Before the fragment is attached, getActivity() is null, so the listener returns at once on
     * each layout and no destroy observer is added.
     */
    public static void setFabHideLogic(View activityRootView, View hideView, Fragment fragment) {
        if (fragment != null) {
            try {
                Utils.hideAndUnHideDependingOnKeyboard(activityRootView, hideView, fragment.getActivity(), fragment);
            }catch (Exception e){
                HandleExceptionUtils.handleException("setFabHideLogic", e, "Commons");
            }
        }
    }

    /**
     * Parses dateStr with the UTC month-day-year-and-time format from NonBusinessUtils and prints
     * the abbreviated month and year in the app locale. When getLocale returns null, the
     * SimpleDateFormat constructor throws. That failure, like a parse failure, is only printed,
     * and the result is null.
     */
    public static String getFormatDateString( String dateStr) {
        try {
            DateFormat srcDf = NonBusinessUtils.getMonthDayYearAndTimeFormatUTC();
            // parse the date string into Date object;
            Date date = srcDf.parse(dateStr);
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM yyyy", Utils.getLocale());
            return dateFormat.format(date);

        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                HandleExceptionUtils.handleException("getFormatDateString", e1, "Commons");
            }
        }
        return null;
    }

    /**
     * Formats epoch milliseconds as the abbreviated month and year in UTC with the app locale, so
     * a time near a month boundary shows the UTC month. A null time fails on unboxing and a null
     * locale fails in the constructor; both return null.
     */
    public static String getFormatDateStringFromLong(Long time) {
     try {
            Date date = new Date(time);
            String dateFormat = "MMM yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Utils.getLocale());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            return sdf.format(date);
        } catch (Exception e) {
            try {
                Utils.setLog(TAG,"getFormatDateStringFromLong",e.getMessage());
                e.printStackTrace();
            } catch (Exception e1) {
                HandleExceptionUtils.handleException("getFormatDateStringFromLong", e1, "Commons");
            }
        }
        return null;
     }

    /**
     * Builds a language-only Locale, with no country, from the language part of the stored locale
     * code. A null extraction is logged and returns null, which the date formatters above turn
     * into a null result.
     */
    public static Locale getLocale() {
       try {
           String languageCode = LocaleUtil.extractLanguageCodeFromLocaleCode(PreferenceManager.getInstance().getLanguageCode());
           if (languageCode == null) {
               Utils.setLog(TAG,"getLocale","extract Language Code From Locale Code is null");
               return null;
           }
           return new Locale(languageCode);
       }catch (Exception e){
           HandleExceptionUtils.handleException("getLocale", e, "Commons");
       }
       return null;
    }

    /**
     * Splits the token on dots, decodes the payload at index 1 with getJson and reads the numeric
     * exp claim. A token with fewer than two parts, an undecodable payload or a missing claim
     * lands in the Throwable catch and yields 0, so 0 stands for any failure. In the JWT format
     * this claim counts seconds, not the milliseconds of getCurrentTimeInMil.
     */
    public static long decodedExpiration(String JWTEncoded) {
       try {
           try {
               String[] split = JWTEncoded.split("\\.");
               String json = getJson(split[1]);
               JSONObject jsonObject = new JSONObject(json);
               return jsonObject.getLong(EXPIRATION_JWT);
           } catch (Throwable e) {
               e.printStackTrace();
           }
       } catch (Exception e) {
           HandleExceptionUtils.handleException("decodedExpiration", e, "Commons");
       }
        return 0;
    }

    /**
     * Decodes with the URL-safe Base64 alphabet that JWT segments use and reads the bytes as
     * UTF-8. A decoding failure is reported and returns null, which decodedExpiration then fails
     * on and turns into 0.
     */
    private static String getJson(String strEncoded) throws UnsupportedEncodingException {
       try {
           byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
           return new String(decodedBytes, "UTF-8");
       }catch (Exception e){
           HandleExceptionUtils.handleException("getJson", e, "Commons");
       }
        return null;
    }
    /**
     * Exact, case-sensitive match on "ar-SA" from the account manager, so other Arabic codes
     * answer false, and a null code also answers false through the catch.
     */
    public static boolean isArabicLanguage()
    {
      try {  return MelvoVanAccountManager.getLanguageCode().equals("ar-SA");
      }catch (Exception e){
          HandleExceptionUtils.handleException("isArabicLanguage", e, "Commons");
      }
    return false;
    }
}
