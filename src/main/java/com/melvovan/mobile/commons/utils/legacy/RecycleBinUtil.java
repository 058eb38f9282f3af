/*
 * Keeps a bin of recycled product ids, each stamped with the time it was added, as one Jackson
 * JSON string under the recyclingBin preference. Every public operation reads the whole bin with
 * getRecycleBin, changes it in memory and writes it back with saveRecycleBinToSharedPreference, so
 * nothing is cached between calls. Adding skips ids already present and, when the list grows past
 * thirty, drops the entry at index 0. clearExpiredRecycledProducts removes entries older than one
 * day.
 */
package com.melvovan.mobile.commons.utils.legacy;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.core.models.legacy.RecycleBin;
import com.melvovan.mobile.core.models.legacy.RecycledProduct;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class RecycleBinUtil {

    private static final String TAG = "RecycleBinUtil";
    /**
     * Converted to 86,400,000 ms in clearExpiredRecycledProducts.
     */
    private static final int NUMBER_OF_DAYS_BEFORE_EXPIRATION = 1;
    /**
     * Checked after each add; one removal is enough while the stored list never exceeds this,
     * since an add grows it by one.
     */
    private static final int RECYCLE_BIN_LIMIT = 30;

    public static void addNewRecycledProduct(String pid) {

        try {
            final RecycleBin recycleBin = getRecycleBin();
            if (recycleBin.getRecycledProduct() != null) {
                for (RecycledProduct recycledProduct : recycleBin.getRecycledProduct()) {
                    // A pid already in the bin is left as it is: its timestamp is not renewed and
                    // nothing is saved.
                    if (recycledProduct.getPid().equals(pid)) {
                        return;
                    }
                }
            }
            recycleBin.addRecycledProduct(new RecycledProduct(pid, NonBusinessUtils.getCurrentTimeDateLongFormat()));

            if (recycleBin.getRecycledProduct().size() > RECYCLE_BIN_LIMIT) {
                // Example: with 30 entries, adding a new pid makes 31, so the entry at index 0 is
                // dropped and 30 remain.
                recycleBin.getRecycledProduct().remove(0);
            }

            saveRecycleBinToSharedPreference(recycleBin);
        }catch (Exception ex) {
            HandleExceptionUtils.handleException("addNewRecycledProduct", ex, "Commons");
        }
    }

    /**
     * Duplicates inside pidArr are added once, because each check sees earlier additions from this
     * loop; when the stored bin has no list nothing is added, yet the bin is still saved.
     */
    public static void addNewRecycledProduct(final List<String> pidArr) {

        try {
            final RecycleBin recycleBin = getRecycleBin();
            for (final String pid : pidArr) {
                if (recycleBin.getRecycledProduct() != null) {
                    final boolean shouldRecycle = checkRecycleStatus(recycleBin, pid);
                    doRecycle(shouldRecycle, recycleBin, pid);
                }
            }
            saveRecycleBinToSharedPreference(recycleBin);
        }catch (Exception ex) {
            HandleExceptionUtils.handleException("addNewRecycledProduct", ex, "Commons");
        }
    }

    /**
     * Trims even when nothing was added, so an oversized list loses one entry per pid processed.
     */
    private static void doRecycle(final boolean shouldRecycle, final RecycleBin recycleBin, final String pid) {
        try{
            if (shouldRecycle) {
                recycleBin.addRecycledProduct(new RecycledProduct(pid, NonBusinessUtils.getCurrentTimeDateLongFormat()));
            }

            if (recycleBin.getRecycledProduct().size() > RECYCLE_BIN_LIMIT) {
                recycleBin.getRecycledProduct().remove(0);
            }
        }catch (Exception ex) {
            HandleExceptionUtils.handleException("doRecycle", ex, "Commons");
        }
    }

    /**
     * True only when pid is absent; an exception during the scan also yields false, so that pid is
     * skipped.
     */
    private static boolean checkRecycleStatus(final RecycleBin recycleBin, final String pid) {
        try{
            for (final RecycledProduct recycledProduct : recycleBin.getRecycledProduct()) {
                if (recycledProduct.getPid().equals(pid)) {
                    return false;
                }
            }
            return true;
        }catch (Exception ex) {
            HandleExceptionUtils.handleException("checkRecycleStatus", ex, "Commons");
        }
        return false;
    }

    /**
     * Clear expired recycled products using NUMBER_OF_DAYS_BEFORE_EXPIRATION constant.
     * @return true if there is at least one expired value removed.
     */
    public static boolean clearExpiredRecycledProducts() {

        try {
            final long delta = TimeUnit.MILLISECONDS.convert(NUMBER_OF_DAYS_BEFORE_EXPIRATION, TimeUnit.DAYS);
            final RecycleBin recycleBin = getRecycleBin();
            if (recycleBin.getRecycledProduct() == null) {
                return false;
            }
            Date currentDate;
            Date deleteDate;
            long duration;
            boolean shouldSave = false;
            for (int i = 0; i < recycleBin.getRecycledProduct().size(); i++) {
                currentDate = new Date();
                // Entries whose date cannot be converted come back null and are kept untouched.
                deleteDate = NonBusinessUtils.getConvertedDateFromLongFormat(recycleBin.getRecycledProduct().get(i).getDeleteDate());
                if (deleteDate != null) {
                    duration = currentDate.getTime() - deleteDate.getTime();
                    // Example: an entry stamped 25 hours ago gives 90,000,000 ms, at least the
                    // 86,400,000 ms delta, so it is removed; one stamped 23 hours ago stays.
                    if (duration >= delta) {
                        Timber.d("longer than max duration: %s", delta);
                        Timber.d("Created " + duration / 1000 + " seconds ago");
                        recycleBin.getRecycledProduct().remove(i);
                        // stay on the same index, the next product has shifted into it
                        i--;
                        shouldSave = true;
                    } else {
                        Timber.d("Product is less than max duration: %s", delta);
                        Timber.d("Created " + duration / 1000 + " seconds ago");
                    }
                }
            }
            if (shouldSave) {
                // Writes only when something was removed, and the return value tells the caller
                // the bin changed.
                saveRecycleBinToSharedPreference(recycleBin);
            }
            return shouldSave;
        }catch (Exception ex) {
            HandleExceptionUtils.handleException("clearExpiredRecycledProducts", ex, "Commons");
        }
        return false;
    }

    public static boolean removeRecycledProduct(String pid) {
        try{
            final RecycleBin recycleBin = getRecycleBin();
            if (recycleBin.getRecycledProduct() == null) {
                return false;
            }
            for (int i = 0; i < recycleBin.getRecycledProduct().size(); i++) {
                // Only the first matching entry is removed, and the bin is saved at once; false
                // means the pid was not found or the bin had no list.
                if (recycleBin.getRecycledProduct().get(i).getPid().equals(pid)) {
                    Timber.d("remove recycled product i: " + i + " pid: " + pid);
                    recycleBin.getRecycledProduct().remove(i);
                    saveRecycleBinToSharedPreference(recycleBin);
                    return true;
                }
            }
            return false;
        }catch (Exception ex) {
            HandleExceptionUtils.handleException("removeRecycledProduct", ex, "Commons");
        }
        return false;
    }

    public static void emptyRecycleBin() {

        try{
            // Drops the stored key, so the next getRecycleBin builds a new empty RecycleBin.
            PreferenceManager.getInstance().remove("recyclingBin");
        }catch (Exception ex) {
            HandleExceptionUtils.handleException("emptyRecycleBin", ex, "Commons");
        }

    }

    private static void saveRecycleBinToSharedPreference(RecycleBin recycleBin) {

        try{
            ObjectMapper mapper = new ObjectMapper();
            try {
                String recycledBinJSONString = mapper.writeValueAsString(recycleBin);
                Timber.d("Saving JSON string to shared preference: %s", recycledBinJSONString);
                PreferenceManager.getInstance().setStringValue("recyclingBin", recycledBinJSONString);
            } catch (JsonProcessingException e) {
                // On a serialization failure the stack trace is printed and the stored bin is left
                // unchanged.
                e.printStackTrace();
            }
        }catch (Exception ex) {
            HandleExceptionUtils.handleException("saveRecycleBinToSharedPreference", ex, "Commons");
        }
    }

    public static RecycleBin getRecycleBin() {

        try{
            RecycleBin recycleBin = null;
            ObjectMapper mapper = new ObjectMapper();
            String recycleBinJSON = PreferenceManager.getInstance().getStringValue("recyclingBin");
            // A missing or blank string and JSON that fails to parse both give a new empty
            // RecycleBin; null is returned only when another exception is handled.
            if (!StringUtil.isNullOrEmpty(recycleBinJSON)) {
                try {
                    Timber.d("Recycle Bin JSON: %s", recycleBinJSON);
                    recycleBin = mapper.readValue(recycleBinJSON, RecycleBin.class);
                } catch (IOException e) {
                    e.printStackTrace();
                    recycleBin = new RecycleBin();
                }
            } else {
                recycleBin = new RecycleBin();
            }
            return recycleBin;
        }catch (Exception ex) {
            HandleExceptionUtils.handleException("getRecycleBin", ex, "Commons");
        }

        return null;
    }
}
