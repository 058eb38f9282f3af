/*
 * Looks up countries in the list that PreferenceManager.getCountryList builds from the
 * countriesSort preference string. Lookups match by code, by label or by name. Each one except
 * getCountryModeList first reads that string and calls the activity's getCountryList when it is
 * absent. Public helpers turn a matching CountryModel into a label, code or zip flag. Every method
 * reports exceptions through NonBusinessUtils or HandleExceptionUtils and falls back to null,
 * false or a partial result instead of throwing.
 */
package com.melvovan.mobile.commons.utils.legacy;

import androidx.fragment.app.FragmentActivity;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.BaseActivityInterface;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.core.models.legacy.CountryModel;

import java.util.ArrayList;
import java.util.List;

public class RegionUtil {

    private static final String TAG = "RegionUtil";

    /**
     * Returns the label of the model whose code equals countryCode, or null when the code is
     * blank, not listed or the lookup fails.
     */
    public static String getCountryNameWithCountryCode(FragmentActivity activity, String countryCode) {

        try{
            final CountryModel countryModel = getCountryModelWithCountryCode(activity, countryCode);
            if (countryModel != null) {
                return countryModel.getLabel();
            }
        } catch (Exception e) {
            try{
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "getCountryNameWithCountryCode", e.getMessage());
            }catch (Exception ex) {
                HandleExceptionUtils.handleException("getCountryNameWithCountryCode", ex, "Commons");
            }
        }
        return null;
    }

    /**
     * Trims country and compares it with each model's name, not its label; on a match it returns
     * that stored name, which equals the trimmed input, otherwise null.
     */
    public static String isCountryInCountryList(final BaseActivityInterface activity, String country) {

        try{
            // Blank or whitespace-only input returns null before any preference is read.
            if (StringUtil.isNullOrEmpty(country)) {
                return null;
            }

            try {
                country = country.trim();

                final String countriesSortValue = activity.getPreferenceManager().getStringValue("countriesSort", null);
                if (countriesSortValue == null) {
                    // The list below is parsed from countriesSortValue as read above.
                    activity.getCountryList();
                }
                final List<CountryModel> countryModelList = PreferenceManager.getCountryList(countriesSortValue);

                for (int i = 0; i < countryModelList.size(); i++) {
                    if (countryModelList.get(i).getName().equals(country)) {
                        return countryModelList.get(i).getName();
                    }
                }
            } catch (Exception e) {
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "isCountryInCountryList", e.getMessage());
            }
        }catch (Exception ex) {
            HandleExceptionUtils.handleException("isCountryInCountryList", ex, "Commons");
        }

        return null;
    }

    /**
     * Returns labels in list order. If an exception interrupts the copy, the partly filled array
     * comes back: a failure at index 2 of 5 leaves indices 2 to 4 null. A failure before
     * allocation returns null.
     */
    public static String[] getCountryNameArray(final BaseActivityInterface activity) {

        String[] countries = null;

        try {
            // Reads through the shared PreferenceManager instance rather than the activity's,
            // unlike the single-country lookups.
            final String countriesSortValue = PreferenceManager.getInstance().getStringValue("countriesSort", null);
            if (countriesSortValue == null) {
                activity.getCountryList();
            }
            final List<CountryModel> countryModelList = PreferenceManager.getCountryList(countriesSortValue);

            countries = new String[countryModelList.size()];
            for (int i = 0; i < countryModelList.size(); i++) {
                countries[i] = countryModelList.get(i).getLabel();
            }

            return countries;

        } catch (Exception e) {
            try{
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "getCountryNameArray", e.getMessage());
                return countries;
            }catch (Exception ex) {
                HandleExceptionUtils.handleException("getCountryNameArray", ex, "Commons");
            }
        }
        return null;
    }

    /**
     * Matching is on the label, so countryName must equal a label exactly; the matching model's
     * code is returned, or null.
     */
    public static String getCountryCodeWithCountryName(BaseActivityInterface activity, String countryName) {

        try {
            final CountryModel countryModel = getCountryModelWithCountryName(activity, countryName);
            if (countryModel != null) {
                return countryModel.getCode();
            }
        } catch (Exception e) {
            try{
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "getCountryCodeWithCountryName", e.getMessage());
            }catch (Exception ex) {
                HandleExceptionUtils.handleException("getCountryCodeWithCountryName", ex, "Commons");
            }
        }
        return null;
    }

    public static boolean getCountryRequiresZipWithCountryName(final BaseActivityInterface activity, final String countryName) {

        try{
            final CountryModel countryModel = getCountryModelWithCountryName(activity, countryName);
            // False both for a listed country without a zip requirement and for a name with no
            // match.
            return countryModel != null && countryModel.getRequiresZip();
        } catch (Exception e) {
            try{
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "getCountryRequiresZipWithCountryName", e.getMessage());
            }catch (Exception ex) {
                HandleExceptionUtils.handleException("getCountryRequiresZipWithCountryName", ex, "Commons");
            }
        }
        return false;
    }

    /**
     * Returns the first model whose label equals countryName exactly, without trimming; blank
     * names return null at once.
     */
    private static CountryModel getCountryModelWithCountryName(final BaseActivityInterface activity, final String countryName) {

        try{
            if (StringUtil.isNullOrEmpty(countryName)) {
                return null;
            }

            try {
                final String countriesSortValue = activity.getPreferenceManager().getStringValue("countriesSort", null);
                if (countriesSortValue == null) {
                    activity.getCountryList();
                }
                final List<CountryModel> countryModelList = PreferenceManager.getCountryList(countriesSortValue);

                for (int i = 0; i < countryModelList.size(); i++) {
                    if (countryModelList.get(i).getLabel().equals(countryName)) {
                        return countryModelList.get(i);
                    }
                }
            } catch (Exception e) {
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "getCountryModelWithCountryName", e.getMessage());
            }

        }catch (Exception ex) {
            HandleExceptionUtils.handleException("getCountryModelWithCountryName", ex, "Commons");
        }

        return null;
    }

    private static CountryModel getCountryModelWithCountryCode(final FragmentActivity activity, final String countryCode) {

        try{
            if (StringUtil.isNullOrEmpty(countryCode)) {
                return null;
            }

            try {
                // The cast requires the FragmentActivity to implement BaseActivityInterface;
                // otherwise the ClassCastException is handled below and null is returned.
                final String countriesSortValue = ((BaseActivityInterface)activity).getPreferenceManager().getStringValue("countriesSort", null);
                if (countriesSortValue == null) {
                    ((BaseActivityInterface)activity).getCountryList();
                    // Also records an analytics event through New Relic each time the stored list
                    // is found missing.
                    AnalyticsUtil.getInstance().logNewRelicEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.CCL_EMPTY_REGIONS_COUNTED).build());
                }
                final List<CountryModel> countryModelList = PreferenceManager.getCountryList(countriesSortValue);

                for (int i = 0; i < countryModelList.size(); i++) {
                    // Code comparison is exact and case-sensitive, and the first match wins.
                    if (countryModelList.get(i).getCode().equals(countryCode)) {
                        return countryModelList.get(i);
                    }
                }
            } catch (Exception e) {
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "getCountryModelWithCountryCode", e.getMessage());
            }

        }catch (Exception ex) {
            HandleExceptionUtils.handleException("getCountryModelWithCountryCode", ex, "Commons");
        }

        return null;
    }

    /**
     * Returns the parsed list directly without asking any activity to load it; an exception yields
     * the empty list built above, and null only if the outer handler runs.
     */
    public static List<CountryModel> getCountryModeList() {

        try{
            final List<CountryModel> countryModelList = new ArrayList<>();
            try {
                final String countriesSortValue = PreferenceManager.getInstance().getStringValue("countriesSort", null);
                return PreferenceManager.getCountryList(countriesSortValue);
            } catch (Exception e) {
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "getCountryModeList", e.getMessage());
            }
            return countryModelList;

        }catch (Exception ex) {
            HandleExceptionUtils.handleException("getCountryModeList", ex, "Commons");
        }

        return null;
    }
}
