/*
 * Looks up countries in a list cached as a string in preferences under "countriesSort", by code or
 * by name, and returns the matching CountryModel or one of its fields. Every lookup first checks
 * that the string exists and that the "countriesTimer" value is not reported expired by
 * Utils.isExpiredOneDay. If either check fails, it asks the activity's getCountryList to refresh
 * and returns null or false. The field getters call the two model lookups; a null model makes
 * their getter call throw, and the caught exception leaves null or false as the result.
 */
package com.melvovan.util;

import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.PreferenceManager;
import com.melvovan.models.CountryModel;

import java.util.ArrayList;

public class RegionUtil {

    /**
     * if there are no valid cached countries, getCountryList is called to refresh them
     * @return the country name
     */
    public static String getCountryNameWithCountryCode(BaseActivity context, String countryCode) {
        String countryName = null;
        try {
            // When the lookup finds no match it returns null, so getName throws; the catch below
            // logs it and the method returns null.
            countryName = getCountryModelWithCountryCode(context, countryCode).getName();
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("BaseActivity", "getCountryNameWithCountryCode", ex.getMessage());
        }
        return countryName;
    }

    /**
     * if there are no valid cached countries, getCountryList is called to refresh them
     * @return the CountryModel
     */
    public static CountryModel getCountryModelWithCountryCode(BaseActivity context, String countryCode) {
        try {
            // The cache counts as usable only when the string is present and its timestamp is
            // fresh; the string is parsed again on every call, since no parsed copy is kept
            // between calls.
            String stringCountryList = context.getPreferenceManager().getStringValue("countriesSort", null);
            if (stringCountryList != null
                    && !Utils.isExpiredOneDay(context.getPreferenceManager().getLongValue("countriesTimer"))) {
                ArrayList<CountryModel> countryList = PreferenceManager.getCountryList(stringCountryList);
                for (int i = 0; i < countryList.size(); i++) {
                    // Codes match case-sensitively and the first match wins; a null countryCode
                    // never matches, because String.equals returns false for a null argument.
                    if (countryList.get(i).getCode().equals(countryCode)) {
                        return countryList.get(i);
                    }
                }
            } else {
                // On a missing or stale cache the refresh is requested, but this call still falls
                // through and returns null.
                context.getCountryList();
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("Utils", "getCountryModelWithCountryCode", ex.getMessage());
        }
        return null;
    }

    /**
     * if there are no valid cached countries, getCountryList is called to refresh them
     * @return the country name if succeed find, otherwise null
     */
    public static String isCountryInCountryList(BaseActivity context, String countryName) {
        String name = null;
        // Null or empty input returns null before preferences are read, so it never requests a
        // refresh.
        if (countryName == null || countryName.isEmpty()) {
            return name;
        }
        try {
            // Trimming plus equalsIgnoreCase lets input such as " canada " match an entry named
            // "Canada"; the returned value is the list's spelling, not the caller's.
            countryName = countryName.trim();
            String stringCountryList = context.getPreferenceManager().getStringValue("countriesSort", null);
            if (stringCountryList != null
                    && !Utils.isExpiredOneDay(context.getPreferenceManager().getLongValue("countriesTimer"))) {
                ArrayList<CountryModel> countryList = PreferenceManager.getCountryList(stringCountryList);
                for (int i = 0; i < countryList.size(); i++) {
                    if (countryList.get(i).getName().equalsIgnoreCase(countryName)) {
                        return countryList.get(i).getName();
                    }
                }
            } else {
                context.getCountryList();
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("Utils", "isCountryInCountryList", ex.getMessage());
        }
        return name;
    }

    public static String[] getCountryNameArray(BaseActivity context) {
        String[] countryName = null;
        try {
            // Reads the same keys through the PreferenceManager singleton rather than the
            // activity's manager; context is used only to request the refresh.
            String stringCountryList = PreferenceManager.getInstance().getStringValue("countriesSort", null);
            if (stringCountryList != null
                    && !Utils.isExpiredOneDay(PreferenceManager.getInstance().getLongValue("countriesTimer"))) {
                ArrayList<CountryModel> countryList = PreferenceManager.getCountryList(stringCountryList);
                // The array keeps the list's order, one name per entry; an empty cached list gives
                // a zero-length array, while a missing or stale cache leaves the result null.
                countryName = new String[countryList.size()];
                for (int i = 0; i < countryList.size(); i++) {
                    countryName[i] = countryList.get(i).getName();
                }
            } else {
                context.getCountryList();
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("Utils", "getCountryNameArray", ex.getMessage());
        }
        return countryName;
    }

    /**
     * if there are no valid cached countries, getCountryList is called to refresh them
     * @return the country code
     */
    public static String getCountryCodeWithCountryName(BaseActivity context, String countryName) {
        String countryCode = null;
        try {
            // As in getCountryNameWithCountryCode, a failed name lookup surfaces as a caught
            // exception and yields null.
            countryCode = getCountryModelWithCountryName(context, countryName).getCode();
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("BaseActivity", "getCountryCodeWithCountryName", ex.getMessage());
        }
        return countryCode;
    }

    /**
     * if there are no valid cached countries, getCountryList is called to refresh them
     * @return true if country requires zip, otherwise false / not find the country name
     */
    public static boolean getCountryRequiresZipWithCountryName(BaseActivity context, String countryName) {
        boolean requiresZip = false;
        try {
            // An unknown name or an unusable cache makes the model null; the resulting exception
            // is caught and requiresZip stays false, so false means either that no zip is needed
            // or that the country was not found.
            requiresZip = getCountryModelWithCountryName(context, countryName).getRequiresZip();
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("BaseActivity", "getCountryRequiresZipWithCountryName", ex.getMessage());
        }
        return requiresZip;
    }

    /**
     * if there are no valid cached countries, getCountryList is called to refresh them
     * @return the CountryModel
     */
    public static CountryModel getCountryModelWithCountryName(BaseActivity context, String countryName) {
        try {
            String stringCountryList = context.getPreferenceManager().getStringValue("countriesSort", null);
            if (stringCountryList != null
                    && !Utils.isExpiredOneDay(context.getPreferenceManager().getLongValue("countriesTimer"))) {
                ArrayList<CountryModel> countryList = PreferenceManager.getCountryList(stringCountryList);
                for (int i = 0; i < countryList.size(); i++) {
                    // Exact, case-sensitive comparison with no trimming, unlike
                    // isCountryInCountryList; names returned by that method or by
                    // getCountryNameArray carry the cached list's own spelling and so compare
                    // equal here.
                    if (countryList.get(i).getName().equals(countryName)) {
                        return countryList.get(i);
                    }
                }
            } else {
                context.getCountryList();
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("BaseActivity", "getCountryModelWithCountryName", ex.getMessage());
        }
        return null;
    }
}
