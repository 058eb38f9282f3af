/*
 * Gathers unrelated static helpers used across the app. They cover logging under one tag and to
 * small files in internal storage; number, price, weight and byte-size formatting; URL parsing;
 * WebView cookies; soft keyboard control; screen and layout measurement; fingerprint checks; and
 * an update to the cached pending cart. The class holds no state beyond the tag and two shared
 * date formats. Helpers that parse or encode input catch their failures, log them through
 * handleException and return a fallback such as the input, an empty string, 0 or null, instead of
 * throwing.
 */
package com.melvovan.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.melvovan.classes.Paths;
import com.melvovan.classes.PreferenceManager;
import com.melvovan.models.ProductModelInterface;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers of the old app (logging, formatting, cookies, keyboard, fingerprint and cache
 * checks).
 */
public class Utils {
    /**
     * Every line from setLog and handleException goes out under this one tag, so filtering logcat
     * on it shows all of them.
     */
    private static final String TAG = "MelvoVan";

    /** Date-time form the old APIs send, e.g. 2016-03-01T10:15:30. */
    public static final SimpleDateFormat longDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    /** Display form with the month written out, e.g. March 1, 2016. */
    public static final SimpleDateFormat fullMonthDateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());

    /**
     * The private constructor keeps Utils from being instantiated; every member is static.
     */
    private Utils() {
    }

    /**
     * Logs at verbose level; tag and methodName are only joined into the text, e.g. "Cart - load -
     * done", and are not used as the logcat tag.
     */
    public static void setLog(String tag, String methodName, String message) {
        Log.v(TAG, tag + " - " + methodName + " - " + message);
    }

    /**
     * A null exception is ignored; when the message is null, the exception's toString is logged
     * instead, and the stack trace is attached.
     */
    public static void handleException(Exception e) {
        if (e != null) {
            Log.e(TAG, e.getMessage() == null ? e.toString() : e.getMessage(), e);
        }
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /**
     * True when the current resource configuration lays views out right to left.
     */
    public static boolean isRTL(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * A stored time counts as expired once more than 86,400,000 ms (24 h) have passed since
     * timeStored, a millisecond timestamp. Exactly 24 h is not yet expired, and a timeStored in
     * the future never is.
     */
    public static boolean isExpiredOneDay(long timeStored) {
        return System.currentTimeMillis() - timeStored > 24L * 60 * 60 * 1000;
    }

    /**
     * Same test as above, with a limit of 1,800,000 ms (30 min).
     */
    public static boolean isExpiredThirtyMinutes(long timeStored) {
        return System.currentTimeMillis() - timeStored > 30L * 60 * 1000;
    }

    /**
     * URL-encodes as UTF-8 form data, so "a b&c" gives "a+b%26c"; if encoding fails, the failure
     * is logged and the value is returned unchanged.
     */
    public static String encodeString(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            handleException(e);
            return value;
        }
    }

    /**
     * Log files live in the app's private files directory under the given name.
     */
    private static File logFile(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName);
    }

    /**
     * Appends one line "<millis> <msg>" to the file, creating the file if needed;
     * try-with-resources closes the stream, and write failures are only logged.
     */
    public static void writeLogToInternalStorageFile(Context context, String msg, String fileName) {
        try (FileOutputStream out = new FileOutputStream(logFile(context, fileName), true)) {
            out.write((System.currentTimeMillis() + " " + msg + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            handleException(e);
        }
    }

    /**
     * Reads the whole file as UTF-8; a missing file and a read failure both return "", the same
     * result as an empty log.
     */
    public static String readLogFromInternalStorageFile(Context context, String fileName) {
        File file = logFile(context, fileName);
        if (!file.exists()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(file)) {
            return new String(getBytes(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            handleException(e);
            return "";
        }
    }

    /**
     * Deleting a file that does not exist does nothing; a failed delete is only logged.
     */
    public static void deleteLogFromInternalStorageFile(Context context, String fileName) {
        File file = logFile(context, fileName);
        if (file.exists() && !file.delete()) {
            setLog("Utils", "deleteLogFromInternalStorageFile", "could not delete " + fileName);
        }
    }

    /**
     * Does nothing when the input service or the view is null; the view only supplies the window
     * token.
     */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The view is focused first because showSoftInput targets the focused view; SHOW_IMPLICIT
     * marks the request as not explicitly asked for by the user.
     */
    public static void showKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** "2.5" gives "2.5 lbs (1.13 kg)". */
    public static String formatLbsAndKg(Context context, String lbsWeight) {
        if (lbsWeight == null) {
            return null;
        }
        try {
            // Arabic-Indic digits are converted only for parsing; the returned text keeps
            // lbsWeight as given, and text that is not a number, e.g. "abc", gives "abc lbs" with
            // no kg part.
            double lbs = Double.parseDouble(convertArabicNumbersToDecimal(lbsWeight).trim());
            // 0.45359237 is the exact pound-to-kilogram factor; Locale.ENGLISH keeps a dot as the
            // decimal separator.
            return lbsWeight + " lbs (" + String.format(Locale.ENGLISH, "%.2f", lbs * 0.45359237) + " kg)";
        } catch (NumberFormatException e) {
            return lbsWeight + " lbs";
        }
    }

    /** Rating rounded to a half star names the image: 4.3 gives stars_45. */
    public static Drawable getStarsDrawableFromRating(Context context, String rating) {
        double value;
        try {
            // A null or non-numeric rating returns null instead of an image.
            value = Double.parseDouble(rating);
        } catch (Exception e) {
            return null;
        }
        double floor = Math.floor(value);
        double x;
        // Each rating snaps to a half step: 4.2 gives 4 (stars_40), anything from 4.25 to 4.749
        // gives 4.5 (stars_45), and 4.8 gives 5 (stars_50).
        if (value >= floor + 0.25 && value <= floor + 0.749) {
            x = floor + 0.5;
        } else if (value > floor + 0.749) {
            x = floor + 1;
        } else {
            x = floor;
        }
        // getIdentifier returns 0 when no drawable has that name, and then null is returned.
        int id = context.getResources().getIdentifier("stars_" + Math.round(x * 10), "drawable", context.getPackageName());
        return id == 0 ? null : getDrawable(context, id);
    }

    /** Arabic-Indic and extended Arabic-Indic digits become ASCII digits. */
    public static String convertArabicNumbersToDecimal(String value) {
        if (value == null) {
            return null;
        }
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char ch = chars[i];
            // Each range maps by its offset from its own zero, so U+0663 becomes '3' and U+06F5
            // becomes '5'; characters outside both ranges, separators included, are left as they
            // are.
            if (ch >= '\u0660' && ch <= '\u0669') {
                chars[i] = (char) (ch - 0x0660 + '0');
            } else if (ch >= '\u06F0' && ch <= '\u06F9') {
                chars[i] = (char) (ch - 0x06F0 + '0');
            }
        }
        return new String(chars);
    }

    public static String humanReadableByteCount(long bytes) {
        int unit = 1024;
        // Values under 1024 stay in bytes, e.g. "900 B"; negative values also end up here.
        if (bytes < unit) {
            return bytes + " B";
        }
        // exp is the whole number of 1024 steps: 1536 bytes gives exp 1, then 1536/1024 = 1.5 and
        // "1.5 KB", with the letter taken from "KMGTPE" at index exp - 1.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        return String.format(Locale.ENGLISH, "%.1f %sB", bytes / Math.pow(unit, exp), "KMGTPE".charAt(exp - 1));
    }

    /** Cache key of an API call: MD5 of the URL joined with its headers. */
    public static String convertApiUrlToMd5(String apiUrl, Context context, Map<String, String> headers) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The hashed text is apiUrl followed by headers.toString(), so the same URL with
            // different headers gets a different key, and so do header maps that print the same
            // entries in another order; null headers hash the URL alone.
            byte[] hash = digest.digest((apiUrl + (headers == null ? "" : headers.toString())).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xFF turns each signed byte into a value from 0 to 255, so the 16
                // bytes give 32 lowercase hex digits, e.g. the byte -1 gives "ff".
                hex.append(String.format(Locale.ENGLISH, "%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            handleException(e);
            // If MD5 is unavailable, the raw URL serves as the key.
            return apiUrl;
        }
    }

    /** A test build is a debuggable one. */
    public static boolean isTestBuild(Context context) {
        return (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** "$1,234.50" gives "1234.50": only digits and the decimal point are kept. */
    public static String formatPriceStringWithOnlyNumbersAndDecimal(String price) {
        if (price == null) {
            return "0";
        }
        // Arabic-Indic digits are made ASCII before stripping, so they are kept; text with no
        // digits or dots, e.g. "Free", gives "0".
        String digits = convertArabicNumbersToDecimal(price).replaceAll("[^0-9.]", "");
        return digits.isEmpty() ? "0" : digits;
    }

    /**
     * Clears every WebView cookie without a completion callback, then flush writes the change to
     * persistent storage.
     */
    public static void removeAllCookies() {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    /**
     * Both cookie helpers use the same Paths.getWebUrlWithoutSubdomain URL, so a cookie set with
     * setCookieString is returned by getCookieString, together with any other cookies for that
     * URL.
     */
    public static String getCookieString(Context context) {
        return CookieManager.getInstance().getCookie(Paths.getWebUrlWithoutSubdomain(context));
    }

    public static void setCookieString(Context context, String cookie) {
        CookieManager.getInstance().setCookie(Paths.getWebUrlWithoutSubdomain(context), cookie);
    }

    /**
     * Multiplies by the screen density and rounds: 16 dip at density 2.625 gives 42 px.
     */
    public static int dip2px(Context context, int dip) {
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Width in pixels of the default display, as reported by getMetrics.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /** "https://host/images/p/abc.jpg?x=1" gives "abc.jpg". */
    public static String extractFileNameFromUrl(String url) {
        if (url == null) {
            return null;
        }
        String path = Uri.parse(url).getPath();
        // When Uri finds no path, the whole URL is cut instead; text with no slash is returned
        // whole, and a path ending in a slash gives an empty name.
        if (path == null) {
            path = url;
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** "https://host/pr/name/123?x=1" gives "/pr/name/123". */
    public static String extractPathFromUrl(String url) {
        if (url == null) {
            return null;
        }
        String path = Uri.parse(url).getPath();
        // When Uri finds no path, the URL is returned as given.
        return path == null ? url : path;
    }

    public static String getQueryStringValueOfKey(String url, String key) {
        try {
            // The query is split on & while still encoded, so an encoded & inside a value does not
            // break it; names are compared still encoded, and only the first pair whose name
            // equals key is decoded, e.g. for "?a=1&b=x%20y", key b gives "x y".
            String query = Uri.parse(url).getEncodedQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    String name = eq < 0 ? pair : pair.substring(0, eq);
                    if (name.equals(key)) {
                        // URLDecoder also turns + into a space; a key without = gives "", and so
                        // do a missing key, a URL without a query or any failure.
                        return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    }
                }
            }
        } catch (Exception e) {
            handleException(e);
        }
        return "";
    }

    @SuppressWarnings("deprecation")
    public static boolean hasFingerprintHardware(Context context) {
        // FingerprintManager exists from API 23 (M) on, so older devices get false before the
        // service is looked up.
        if (!hasM()) {
            return false;
        }
        FingerprintManager fm = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        return fm != null && fm.isHardwareDetected();
    }

    @SuppressWarnings("deprecation")
    public static boolean hasAtLeastOneFingerprintEnrolled(Context context) {
        if (!hasM()) {
            return false;
        }
        FingerprintManager fm = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        // False when there is no fingerprint service; true only when at least one fingerprint is
        // enrolled.
        return fm != null && fm.hasEnrolledFingerprints();
    }

    public static boolean hasM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isInteger(String value) {
        if (value == null || value.isEmpty()) {
            return false;
        }
        try {
            // Surrounding spaces are trimmed, so " 42 " passes, while "4.2" and values beyond int
            // range, such as "3000000000", fail.
            Integer.parseInt(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The intent the home-screen widget asked for (its action is one of WidgetAction's). */
    public static Intent getWidgetActionIntent(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null || intent.getAction() == null) {
            return null;
        }
        String action = intent.getAction();
        // Any action other than these four gives null.
        if (action.equals(com.melvovan.classes.WidgetAction.HOME) || action.equals(com.melvovan.classes.WidgetAction.TEXT_SEARCH)
                || action.equals(com.melvovan.classes.WidgetAction.VOICE_SEARCH) || action.equals(com.melvovan.classes.WidgetAction.SCAN_SEARCH)) {
            return intent;
        }
        return null;
    }

    /** Index of value in array, 0 when absent. */
    public static int getStringArrayIndex(String value, String[] array) {
        // The first match wins when the array holds duplicates; a null value or a null array also
        // gives 0.
        if (value != null && array != null) {
            for (int i = 0; i < array.length; i++) {
                if (value.equals(array[i])) {
                    return i;
                }
            }
        }
        return 0;
    }

    public static String getDeviceID(Context context) {
        // Returns the ANDROID_ID secure setting, a hex string.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getNonceAndroidDeviceID(Context context) {
        // URL-encodes the device id through encodeString, which returns its input unchanged when
        // encoding fails.
        return encodeString(getDeviceID(context));
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppPlaystoreUri(Context context) {
        // A market: URI pointing to the store page of this app's own package name.
        return "market://details?id=" + context.getPackageName();
    }

    /** A container whose children are wider together than it is should stack them vertically. */
    public static boolean shouldContainerBeVerticalOrientation(ViewGroup container) {
        int available = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
        // A container that has not been laid out yet has width 0, so it answers false rather than
        // stacking its children.
        if (available <= 0) {
            return false;
        }
        int total = 0;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                // Each visible child is measured with no width limit to get its natural width;
                // margins are not added and GONE children are skipped. With 280 px free, children
                // of 150 and 140 px total 290 and give true.
                child.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                total += child.getMeasuredWidth();
            }
        }
        return total > available;
    }

    /**
     * Copies the stream to its end in 4 KB chunks; the stream is not closed here, so the caller
     * must close it, as readLogFromInternalStorageFile does with try-with-resources.
     */
    public static byte[] getBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Text of the first element named tag in xml, or null. */
    public static String XMLParser(String xml, String tag) {
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(xml));
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                // Returns the text of the first matching start tag, e.g. tag b in
                // "<a><b>x</b></a>" gives "x"; nextText throws if that element has child elements,
                // and that error or malformed XML makes the method return null.
                if (event == XmlPullParser.START_TAG && tag.equals(parser.getName())) {
                    return parser.nextText();
                }
                event = parser.next();
            }
        } catch (Exception e) {
            handleException(e);
        }
        return null;
    }

    /**
     * After an add-to-cart answer, the pending products that were sent (postBody's pidQtyList) stop
     * processing; they count as added when the status is 200, else as failed.
     */
    public static void updateCartCacheForAddedItem(Context context, String jsonResult, int responseStatus, JSONObject postBody) {
        ArrayList<ProductModelInterface> pending = PreferenceManager.getCachedCartPendingProducts();
        if (pending == null || pending.isEmpty()) {
            return;
        }
        Set<String> sent = new HashSet<>();
        // pid values come from the pidQtyList array of the request body; an entry without a pid
        // adds "" to the set.
        JSONArray list = postBody == null ? null : postBody.optJSONArray("pidQtyList");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item != null) {
                    sent.add(item.optString("pid"));
                }
            }
        }
        // Only status 200 counts as added; any other code, 201 included, marks the matched
        // products as not added.
        boolean added = responseStatus == 200;
        for (ProductModelInterface product : pending) {
            // An empty set, as with a null postBody or no pidQtyList, settles every pending
            // product. For example, with pending p1 and p2, sent {p1} and status 200, p1 becomes
            // added and no longer processing, while p2 is left as it was.
            if (sent.isEmpty() || sent.contains(product.getPid())) {
                product.setIsProcessing(false);
                product.setIsAdded(added);
            }
        }
        // The whole list, changed or not, is written back to the cache.
        PreferenceManager.setAllCachedCartPendingProducts(pending);
    }
}
