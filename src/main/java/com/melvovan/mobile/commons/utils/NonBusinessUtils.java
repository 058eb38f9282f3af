/*
 * Static helpers for an Android app: date formatting and parsing, density and screen-size
 * conversion, string and cookie parsing, intent and bundle dumping, reading and deleting a file in
 * internal storage, and connectivity and Play Services checks. Most methods wrap their body in
 * try/catch, report a failure to HandleExceptionUtils with their own name and the "Commons" tag,
 * then fall back to null, 0 or false, so callers must treat those values as possible failures. The
 * static SimpleDateFormat fields carry mutable state: some getters reset the zone on a shared
 * instance, while the month-day-year getters hand out clones.
 */
package com.melvovan.mobile.commons.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;

import androidx.collection.SparseArrayCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * All non-business helper methods
 */
public class NonBusinessUtils {

    public static final String DATE_FORMAT_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss.SSS"; // 2017-01-21T09:11:50.190
    public static final String DATE_FORMAT_TIME_ZONE2 = "yyyy-MM-dd"; // 2017-01-21
    /**
     * These formatters are single shared instances used directly by the parse and format helpers
     * below; SimpleDateFormat keeps state while it works, so callers on several threads need their
     * own copies or outside locking.
     */
    public static final SimpleDateFormat longDateFormat = new SimpleDateFormat(DATE_FORMAT_TIME_ZONE, Locale.US);
    public static final SimpleDateFormat longDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    /**
     * No zone is set here; getGMTStringFrom sets GMT on this instance before each format.
     */
    public static final SimpleDateFormat gmtString = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
    /**
     * Kept as a template: the two month-day-year getters clone it, so this instance's own zone
     * stays at whatever the JVM default was when it was created.
     */
    public static final DateFormat MONTH_DAY_YEAR_AND_TIME_FORMAT = new SimpleDateFormat("MM/d/yyyy HH:mm:ss", Locale.ENGLISH);
    public static final DateFormat THREE_DIGIT_MONTH_AND_DAY_FORMAT = new SimpleDateFormat("MMM d", Locale.ENGLISH);
    public static final DateFormat TIME_FORMAT = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
    public static final DateFormat MONTH_DAY_AND_YEAR_FORMAT = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
    public static final DateFormat MONTH_AND_YEAR_FORMAT = new SimpleDateFormat("MM/yyyy", Locale.US);
    public static final DateFormat MONTH_AND_DAY_FORMAT = new SimpleDateFormat("MMM dd", Locale.US);
    private static final String TAG = "NonBusinessUtils";

    /**
     * Logs a fixed message and then the exception at warning level through Timber; encodeString,
     * the log-file helpers and closeSafety use it as their fallback reporter.
     */
    public static void handleException(Exception e) {
        try {
            Timber.w("Caught but unhandled exception:");
            Timber.w(e);
        } catch (Exception e2) {
            HandleExceptionUtils.handleException("handleException", e2, "Commons");
        }
    }

    public static String getAppPlaystoreUri(Context context) {
        try {
            return "market://details?id=" + getPackageName(context);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAppPlaystoreUri", e, "Commons");
        }
        return null;
    }

    public static String getPackageName(Context context) {
        try {
            return context.getPackageName();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPackageName", e, "Commons");
        }
        return null;
    }

    /**
     * Returns 0 on failure, which is also the int value of a fully transparent black, so the two
     * cases can't be told apart.
     */
    public static int getColor(Context context, int id) {
        try {
            return ContextCompat.getColor(context, id); // @ColorInt
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getColor", e, "Commons");
        }
        return 0;
    }

    /**
     * True when after + timeMillis lies strictly before now; with after = 1000 and timeMillis =
     * 500 it becomes true once the clock passes 1500 ms. A sum that overflows long wraps negative
     * and reads as expired.
     */
    public static boolean isExpired(long after, long timeMillis) {
        try {
            return after + timeMillis < new Date().getTime();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isExpired", e, "Commons");
        }
        return false;
    }

    /**
     * Returns everything after the last '/'; with no '/' lastIndexOf gives -1, so the whole string
     * comes back, and a trailing '/' gives "". Null input throws and yields null.
     */
    public static String extractPathFromUrl(String imageUrl) {
        try {
            return imageUrl.substring(imageUrl.lastIndexOf('/') + 1);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("extractPathFromUrl", e, "Commons");
        }
        return null;
    }

    /**
     * If Uri.encode throws, the unencoded input is returned after logging through handleException;
     * the outer catch only covers that fallback path.
     */
    public static String encodeString(String url) {
        String result = url;
        try {
            try {
                result = Uri.encode(url);
            } catch (Exception e) {
                NonBusinessUtils.handleException(e);
            }
            return result;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("encodeString", e, "Commons");
        }
        return null;
    }

    public static boolean isExternalStorageRemovable() {
        try {
            return Environment.isExternalStorageRemovable();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isExternalStorageRemovable", e, "Commons");
        }
        return false;
    }

    public static File getExternalCacheDir(Context context) {
        try {
            return context.getExternalCacheDir();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getExternalCacheDir", e, "Commons");
        }
        return null;
    }

    public static boolean isInteger(String input) {
        try {
            return isInteger(input, 10);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isInteger", e, "Commons");
        }
        return false;
    }

    /**
     * Accepts an optional leading '-' followed only by characters that are digits in radix. "-1f"
     * passes with radix 16 but fails with radix 10, because Character.digit gives -1 for 'f'. ""
     * and "-" alone fail. No length or range check is made, so "99999999999" counts as an integer
     * though Integer.parseInt would reject it.
     */
    public static boolean isInteger(String input, int radix) {
        try {
            if (input == null || input.isEmpty()) {
                return false;
            }
            for (int i = 0; i < input.length(); i++) {
                if (i == 0 && input.charAt(i) == '-') {
                    if (input.length() == 1) {
                        return false;
                    } else {
                        continue;
                    }
                }
                if (Character.digit(input.charAt(i), radix) < 0) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isInteger", e, "Commons");
        }
        return false;
    }

    /**
     * Copies the stream into memory in 1024-byte chunks until read returns -1; the stream is not
     * closed here, so the caller keeps ownership. An IOException is caught by the general catch,
     * so despite the throws clause a read failure yields null.
     */
    public static byte[] getBytes(InputStream inputStream) throws IOException {
        try {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];

            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            return byteBuffer.toByteArray();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBytes", e, "Commons");
        }
        return null;
    }

    /**
     * A null context returns false up front, without being reported.
     */
    public static boolean isRTL(Context context) {
        if (context == null) {
            return false;
        }
        try {
            return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isRTL", e, "Commons");
        }
        return false;
    }

    /**
     * Width in pixels of the default display, read through getMetrics; 0 when no WindowManager is
     * available or on failure.
     */
    public static int getScreenWidth(Context context) {
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                return 0;
            }

            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            return metrics.widthPixels;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getScreenWidth", e, "Commons");
        }
        return 0;
    }

    /**
     * Same steps as getScreenWidth, but reads heightPixels.
     */
    public static int getScreenHeight(Context context) {
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                return 0;
            }

            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            return metrics.heightPixels;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getScreenHeight", e, "Commons");
        }
        return 0;
    }

    /**
     * Reads the file from the app's private files directory line by line. An empty file gives
     * "NONE". A missing file or a read error is logged through handleException and also gives
     * "NONE", while null is returned only if something outside the inner block fails.
     */
    public static String readLogFromInternalStorageFile(Context context, String filename) {
        try {

            FileInputStream fis = null;
            InputStreamReader isr = null;
            BufferedReader br = null;

            try {
                fis = context.openFileInput(filename);
                isr = new InputStreamReader(fis);
                br = new BufferedReader(isr);
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) {
                    // Inserting at index 0 reverses the order: lines "a" then "b" become
                    // "b\n\na\n\n" when the separator is "\n".
                    sb.insert(0, line + System.getProperty("line.separator") + System.getProperty("line.separator"));
                }
                fis.close();

                if (sb.length() <= 0) {
                    sb.append("NONE");
                }
                return sb.toString();

            } catch (Exception e) {
                handleException(e);
            } finally {
                // All three streams are closed here whether or not the read succeeded, including
                // fis, which may already have been closed above.
                closeSafety(fis);
                closeSafety(isr);
                closeSafety(br);
            }
            return "NONE";
        } catch (Exception e) {
            HandleExceptionUtils.handleException("readLogFromInternalStorageFile", e, "Commons");
        }
        return null;
    }

    /**
     * Closes any non-null Closeable and logs a failure instead of throwing it, so it can sit in
     * finally blocks without hiding the exception that led there.
     */
    public static void closeSafety(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception e) {
                try {
                    handleException(e);
                } catch (Exception e2) {
                    HandleExceptionUtils.handleException("closeSafety", e2, "Commons");
                }
            }
        }
    }

    /**
     * Deletes the named file from the app's private files directory. A false result from delete,
     * which includes a missing file, becomes an IOException so it is logged like any other
     * failure, and nothing reaches the caller.
     */
    public static void deleteLogFromInternalStorageFile(Context context, String filename) {
        try {
            String filesAbsolutePath = context.getFilesDir().getAbsolutePath();
            File file = new File(filesAbsolutePath, filename);
            if (!file.delete()) {
                throw new IOException("failed to delete file: " + file);
            }
        } catch (Exception e) {
            try {
                handleException(e);
            } catch (Exception e2) {
                HandleExceptionUtils.handleException("deleteLogFromInternalStorageFile", e2, "Commons");
            }
        }
    }

    public static int dip2px(Context context, float dpValue) {
        try {
            // Density is the context's scale factor; adding 0.5 before the cast rounds to nearest,
            // so 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, and then 26. Negative inputs
            // truncate toward zero, so they don't round the same way.
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("dip2px", e, "Commons");
        }
        return 0;
    }

    public static int px2dip(Context context, float pxValue) {
        try {
            // Inverse of dip2px with the same rounding: 27 px at density 2.625 is 10.29 + 0.5,
            // which gives 10.
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (pxValue / scale + 0.5f);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("px2dip", e, "Commons");
        }
        return 0;
    }

    public static int dpToPx(int dp) {
        try {
            // Uses the system Resources' density rather than a context's, and truncates instead of
            // rounding: 3 dp at density 1.5 is 4.5, which gives 4.
            return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("dpToPx", e, "Commons");
        }
        return 0;
    }

    public static int pxToDp(int px) {
        try {
            // Truncates like dpToPx: 5 px at density 2 is 2.5, which gives 2.
            return (int) (px / Resources.getSystem().getDisplayMetrics().density);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("pxToDp", e, "Commons");
        }
        return 0;
    }

    public static void removeAllCookies() {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            if (cookieManager != null) {
                // Passing null means no callback when removal finishes, so callers can't wait for
                // the cookies to be gone.
                cookieManager.removeAllCookies(null);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("removeAllCookies", e, "Commons");
        }
    }

    /**
     * Splits on ';' and then on the first '='; a value that contains '=' is returned whole.
     * Names are compared after trimming and ignoring case, but the value keeps
     * its surrounding spaces.
     */
    public static String getCookieValue(String cookieName, String cookies) {
        // Stays null when either argument is null, when no entry matches, or on failure; the first
        // matching entry wins.
        String cookieValue = null;
        try {
            if (cookieName == null || cookies == null) {
                return cookieValue;
            }

            // With "a=1; b=x=y", looking up "b" trims the key " b" and returns "x=y". Because
            // empty values are skipped, "a=; a=2" returns "2" for "a".
            String[] cookiesSplit = cookies.split(";");
            for (String cookie : cookiesSplit) {
                if (cookie == null) {
                    continue;
                }
                String[] childSplit = cookie.split("=", 2);
                // Skips entries with no '=' or an empty value.
                if (childSplit.length < 2 || childSplit[1].isEmpty()) {
                    continue;
                }
                String key = childSplit[0];
                if (key != null && key.trim().equalsIgnoreCase(cookieName)) {
                    cookieValue = childSplit[1];
                    break;
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCookieValue", e, "Commons");
        }
        return cookieValue;
    }

    /**
     * Writes the action, data string and each extra as key=value, with every part followed by a
     * space. A null intent gives "" while a failure gives null.
     */
    public static String intentToString(Intent intent) {
        try {
            if (intent == null) return "";
            StringBuilder sb = new StringBuilder();
            sb.append("action: ").append(intent.getAction()).append(" ");
            sb.append("data: ").append(intent.getDataString()).append(" ");
            sb.append("extras: ");
            if (intent.getExtras() != null) {
                for (String key : intent.getExtras().keySet()) {
                    sb.append(key).append("=").append(intent.getExtras().get(key)).append(" ");
                }
            }
            return sb.toString();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("intentToString", e, "Commons");
        }
        return null;
    }

    /**
     * Same key=value rendering as the extras part of intentToString; a null bundle gives "" and a
     * failure gives null.
     */
    public static String bundleToString(Bundle extras) {
        try {
            if (extras == null) return "";
            StringBuilder sb = new StringBuilder();
            for (String key : extras.keySet()) {
                sb.append(key).append("=").append(extras.get(key)).append(" ");
            }
            return sb.toString();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bundleToString", e, "Commons");
        }
        return null;
    }

    public static String getCurrentTimeDateLongFormat() {
        try {
            Calendar cal = Calendar.getInstance();
            // Formats the current time in the default zone with the millisecond pattern of
            // DATE_FORMAT_TIME_ZONE, using the shared formatter.
            return longDateFormat.format(cal.getTime());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCurrentTimeDateLongFormat", e, "Commons");
        }
        return null;
    }

    public static Date getConvertedDateFromLongFormat(String datetime) {
        try {
            Date date = null;
            try {
                // Parses in the default zone with the shared millisecond formatter. A
                // ParseException is printed and leaves date null, and any other exception reaches
                // the outer catch, so failures also yield null.
                date = longDateFormat.parse(datetime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getConvertedDateFromLongFormat", e, "Commons");
        }
        return null;
    }

    private static Date getConvertedDateFromLongFormatWithoutMillis(String datetime) {
        try {
            Date date = null;
            try {
                // Same steps as the method above, but with the pattern that has no milliseconds.
                date = longDateFormat2.parse(datetime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getConvertedDateFromLongFormatWithoutMillis", e, "Commons");
        }
        return null;
    }

    public static String getGMTStringFrom(long currentTimeMillis) {
        try {
            // The zone is set on the shared formatter on every call, so the output always uses
            // GMT: day name, day, month name, year, time and the zone name.
            gmtString.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = new Date(currentTimeMillis);
            return gmtString.format(date);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getGMTStringFrom", e, "Commons");
        }
        return null;
    }

    /*
    * param settingsTime UTC time string in inputFormat, e.g. "2017-01-30T13:12:19"
    * */
    public static String getFormattedDate(String settingsTime, String inputFormat, String outputFormat) {
        try {
            // An invalid inputFormat or outputFormat pattern throws here, before the null check,
            // and yields null.
            SimpleDateFormat format = new SimpleDateFormat(inputFormat, Locale.getDefault());
            // Parses the input as UTC, but the output formatter keeps the default zone and locale,
            // so the result shows local time.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));

            SimpleDateFormat outPutFormat = new SimpleDateFormat(outputFormat, Locale.getDefault());

            if (settingsTime == null) return "";
            Date dateFrom;
            try {
                dateFrom = format.parse(settingsTime);
                if (dateFrom == null) return settingsTime;
            } catch (ParseException e) {
                e.printStackTrace();
                return settingsTime;
            }

            String s = outPutFormat.format(dateFrom);
            // Upper-cases the first character, so a locale that writes month names in lower case
            // gets a capital at the start. An empty formatted string makes substring throw, and
            // the method returns null.
            s = s.substring(0, 1).toUpperCase() + s.substring(1);
            return s;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFormattedDate", e, "Commons");
        }
        return null;
    }

    public static int parseInt(String text) {
        try {
            int value = 0;
            try {
                // Null, empty, non-numeric or out-of-range text throws NumberFormatException,
                // which prints the stack trace and leaves 0, so 0 also signals failure.
                value = Integer.parseInt(text);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return value;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("parseInt", e, "Commons");
        }
        return 0;
    }

    /**
     * Returns a copy of the shared instance set to UTC, so a formatter returned earlier by the
     * local-zone getter keeps its own zone, and the other way round.
     */
    public static DateFormat getMonthDayYearAndTimeFormatUTC() {
        try {
            DateFormat format = (DateFormat) MONTH_DAY_YEAR_AND_TIME_FORMAT.clone();
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMonthDayYearAndTimeFormatUTC", e, "Commons");
        }
        return null;
    }


    public static DateFormat getMonthDayYearAndTimeFormat() {
        try {
            // A fresh clone set to the device's current default zone, so each caller gets its own
            // formatter.
            DateFormat format = (DateFormat) MONTH_DAY_YEAR_AND_TIME_FORMAT.clone();
            format.setTimeZone(TimeZone.getDefault());
            return format;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMonthDayYearAndTimeFormat", e, "Commons");
        }
        return null;
    }

    public static DateFormat getTimeFormat() {
        try {
            // Unlike the month-day-year getters, this returns the shared instance itself after
            // resetting its zone, so every caller shares one formatter and any zone change made by
            // one caller is seen by all of them.
            TIME_FORMAT.setTimeZone(TimeZone.getDefault());
            return TIME_FORMAT;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTimeFormat", e, "Commons");
        }
        return null;
    }

    public static DateFormat getThreeDigitMonthAndDayFormat() {
        try {
            // Same shared-instance behaviour as getTimeFormat.
            THREE_DIGIT_MONTH_AND_DAY_FORMAT.setTimeZone(TimeZone.getDefault());
            return THREE_DIGIT_MONTH_AND_DAY_FORMAT;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getThreeDigitMonthAndDayFormat", e, "Commons");
        }
        return null;
    }

    public static <T> int getKeyByValueSparseArray(SparseArrayCompat<T> array, T value) {
        try {
            // Linear search in index order that returns the first key whose value equals value. It
            // returns 0 when nothing matches, which looks the same as a real key 0. A null value
            // throws, is caught, and also gives 0.
            for (int i = 0; i < array.size(); i++) {
                int key = array.keyAt(i);
                if (value.equals(array.get(key))) {
                    return key;
                }
            }
            return 0;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getKeyByValueSparseArray", e, "Commons");
        }
        return 0;
    }

    /**
     * Create a File for saving an image
     */
    public static File getOutputMediaFile() {
        try {
            // Directory under the public Pictures folder, created when absent; null means mkdirs
            // failed.
            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), "melvoVan");

            // Create the storage directory if it does not exist
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    return null;
                }
            }

            // Create a media file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            File mediaFile;
            // Only a File object is built and no file is created on disk. The name uses local time
            // to the second, so two calls within the same second return the same path.
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "IMG_" + timeStamp + ".jpg");

            return mediaFile;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOutputMediaFile", e, "Commons");
        }
        return null;
    }

    public static boolean isListNullOrEmpty(List<?> list) {
        try {
            return list == null || list.isEmpty();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isListNullOrEmpty", e, "Commons");
        }
        return false;
    }

    public static List<String> commaSeparatedValuesToList(String value) {
        try {
            List<String> result = new ArrayList<>();
            if(value != null && !value.isEmpty()) {
                // Each part is trimmed. String.split drops trailing empty pieces but keeps inner
                // ones, so "a, ,b," gives ["a", "", "b"]. Null or empty input gives an empty list.
                String[] values = value.split(",");
                for (String s : values) {
                    result.add(s.trim());
                }
            }
            return result;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("commaSeparatedValuesToList", e, "Commons");
        }
        return null;
    }

    /**
     * Check the device to make sure it has the Google Play Services APK.
     */
    public static boolean checkPlayServices(Context context) {
        try {
            // True only for SUCCESS; any other status, such as a missing or outdated install,
            // gives false.
            int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            return resultCode == ConnectionResult.SUCCESS;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("checkPlayServices", e, "Commons");
        }
        return false;
    }

    public static boolean isInternetAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // isConnected reports that the active network has a link, not that any server can be
            // reached over it.
            return (activeNetwork != null) && activeNetwork.isConnected();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isInternetAvailable", e, "Commons");
        }
        return false;
    }
}
