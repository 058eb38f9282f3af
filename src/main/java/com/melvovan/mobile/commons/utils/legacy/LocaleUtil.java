/*
 * Converts hyphenated locale codes such as "en-US" into Locale objects, applies them to the
 * process default and to a context's resources, and reads the device's system locale. toLocale
 * relies on the two extract methods, which split on "-" and return null when there is no hyphen.
 * setLocale builds on toLocale and saves the code only after the locale has been applied. The
 * system readers use the "android" package's resources rather than the given context's own, and
 * getSystemLanguageAndCountry folds Chinese script and region variants into three codes. Every
 * public method catches its own exceptions and returns null where a value is expected.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.commons.utils.tracking.CrashlyticsUtil;

import java.util.Locale;

import kotlin.Pair;

import timber.log.Timber;

public class LocaleUtil {
    public static String originalLocaleCode;

    /**
     * A hyphen is required: "en" alone gives no language and so returns null. "en-US" gives
     * Locale("en", "US"). "en-" gives Locale("en"), because the region lookup fails and returns
     * null. "zh-Hant-HK" gives Locale("zh", "Hant"), since only the first two segments are used.
     */
    public static Locale toLocale(String localeCode) {
        try {
            String language = extractLanguageCodeFromLocaleCode(localeCode);
            if (StringUtil.isNullOrEmpty(language)) {
                return null;
            }
            String country = extractRegionCodeFromLocaleCode(localeCode);
            if (country == null) {
                return new Locale(language);
            }
            return new Locale(language, country);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("toLocale", e, "Commons");
            return null;
        }
    }

    public static  void setLocale(Context context, String localeCode) {
        try {
            Locale locale;
            // Does nothing for a null or empty code, a null context, or a code toLocale cannot
            // parse, so "languageCode" is only saved after a locale was actually applied.
            if (!StringUtil.isNullOrEmpty(localeCode) && context != null) {
                locale = toLocale(localeCode);
                if (locale != null) {
                    // Changes the JVM-wide default, which affects every later Locale.getDefault()
                    // call in the process and not only this context.
                    Locale.setDefault(locale);

                    // The new Configuration carries only the locale; updateConfiguration applies
                    // it to this context's Resources with the current display metrics.
                    Configuration configuration = new Configuration();
                    configuration.locale = locale;
                    context.getResources().updateConfiguration(configuration,
                            context.getResources().getDisplayMetrics());

                    PreferenceManager.getInstance().setStringValue("languageCode", localeCode);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setLocale", e, "Commons");
        }
    }

    public static void setLocaleAndSync(Context context, String localeCode) {
        try {
            // setLocale swallows its own failures and returns no result, so the Crashlytics keys
            // are refreshed even when nothing changed.
            setLocale(context, localeCode);

            CrashlyticsUtil.setCommKeys();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setLocaleAndSync", e, "Commons");
        }
    }

    public static String extractLanguageCodeFromLocaleCode(String localeCode) {
        try {
            if (!StringUtil.isNullOrEmpty(localeCode) && localeCode.contains("-")) {
                // split drops trailing empty strings, and "-US" returns "", which toLocale treats
                // as no language.
                return localeCode.split("-")[0];
            }
            return null;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("extractLanguageCodeFromLocaleCode", e, "Commons");
            return null;
        }
    }

    public static String extractRegionCodeFromLocaleCode(String localeCode) {
        try {
            if (!StringUtil.isNullOrEmpty(localeCode) && localeCode.contains("-")) {
                // Returns the second segment, which for a script tag like "zh-Hant-TW" is "Hant".
                // For "en-", split yields one element, the index throws, and the catch returns
                // null.
                return localeCode.split("-")[1];
            }
            return null;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("extractRegionCodeFromLocaleCode", e, "Commons");
            return null;
        }
    }

    public static String getSystemDefaultLanguageLocale(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            Resources resources;
            try {
                // Reads the framework "android" package's resources rather than the caller's,
                // whose configuration setLocale may have replaced.
                resources = pm.getResourcesForApplication("android");
            } catch (PackageManager.NameNotFoundException ignored) {
                return null;
            }
            String language = null;
            if (resources != null && resources.getConfiguration() != null && resources.getConfiguration().locale != null) {
                // toLanguageTag gives the hyphenated BCP 47 form, e.g. "en-US" or "zh-Hant-TW".
                language = resources.getConfiguration().locale.toLanguageTag();

                //Norwegian Bokmål (nb-NO) and Nynorsk (nn-NO) are both mapped to no-NO.
                if (language != null && (language.equals("nb-NO") || language.equals("nn-NO"))) {
                    language = "no-NO";
                }
            }

            Timber.d("getSystemDefaultLanguageLocale: %s", language);
            return language;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSystemDefaultLanguageLocale", e, "Commons");
            return null;
        }
    }

    public static Pair<String, String> getSystemLanguageAndCountry(Context context) {
        try {

            String deviceLanguageLocale = null;
            PackageManager pm = context.getPackageManager();
            Resources resources;
            try {
                resources = pm.getResourcesForApplication("android");
            } catch (PackageManager.NameNotFoundException ignored) {
                return null;
            }
            if (resources.getConfiguration() != null && resources.getConfiguration().locale != null) {
                // Reads the tag through getSystemDefaultLanguageLocale, so its Norwegian mapping
                // to "no-NO" also applies here.
                String deviceLanguageAndCountryLocale = getSystemDefaultLanguageLocale(context);
                if (!TextUtils.isEmpty(deviceLanguageAndCountryLocale)) {
                    // Traditional script, or Taiwan or Macau, maps to "zh-TW", except Hant tags
                    // that name HK. "zh-Hant-MO" becomes "zh-TW", while "zh-Hant-HK" fails this
                    // test and becomes "zh-HK" in the next branch.
                    if ("zh-TW".equals(deviceLanguageAndCountryLocale) || "zh-MO".equals(deviceLanguageAndCountryLocale)
                            || (deviceLanguageAndCountryLocale.contains("Hant") && !deviceLanguageAndCountryLocale.contains("HK"))) {
                        deviceLanguageLocale = "zh-TW";
                    } else if ("zh-HK".equals(deviceLanguageAndCountryLocale) || deviceLanguageAndCountryLocale.equals("zh-Hant-HK")) {
                        deviceLanguageLocale = "zh-HK";
                    } else if (deviceLanguageAndCountryLocale.contains("Hans")) {
                        deviceLanguageLocale = "zh-CN";
                    } else {
                        deviceLanguageLocale = deviceLanguageAndCountryLocale;
                    }
                } else {
                    // An empty or null tag is passed through unchanged as the first element.
                    deviceLanguageLocale = deviceLanguageAndCountryLocale;
                }
                // The second element comes straight from the locale's country, so it keeps the
                // device region even when the first was remapped: "zh-Hans-SG" yields ("zh-CN",
                // "SG").
                Pair<String, String> localeInfo = new Pair<>(deviceLanguageLocale, resources.getConfiguration().locale.getCountry());

                Timber.d("getSystemLanguageAndCountry: %s", localeInfo.toString());
                return localeInfo;
            }
            return null;
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getSystemLanguageAndCountry", e, "Commons");
            return null;
        }
    }
}
