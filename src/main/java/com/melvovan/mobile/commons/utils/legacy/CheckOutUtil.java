package com.melvovan.mobile.commons.utils.legacy;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.BaseActivityInterface;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.core.models.legacy.shipping.ShippingMethodModel;

import java.util.List;

/**
 * Fills a LinearLayout with shipping-method rows; any failure is reported and leaves the layout
 * partly filled.
 */
public class CheckOutUtil {
    /**
     * <p>
     * Creates a list of shipping methods from {@link List} of {@link ShippingMethodModel} objects.
     * </p>
     *
     * @param activity       {@link FragmentActivity} in which the list of shipping methods should be created.
     * @param parentLayout   {@link LinearLayout} in which the list of shipping methods should be created.
     * @param shippingMethod List of {@link ShippingMethodModel} objects.
     * @param editButtonID   edit button ID passed to each shipping method item layout.
     */
    public static void createShippingMethodsList(FragmentActivity activity, LinearLayout parentLayout, List<ShippingMethodModel> shippingMethod, int editButtonID) {
        try {
            // A null or empty list adds a single "none" label. Views are only ever added, so
            // calling again without clearing parentLayout duplicates rows.
            if (shippingMethod == null || shippingMethod.size() == 0) {

                // Inflated with attachToRoot false so the parent's layout params apply, then added
                // explicitly.
                @SuppressWarnings("deprecation")
                TextView tvNone = (TextView) LayoutInflater.from(activity).inflate(R.layout.message_bold, parentLayout, false);
                tvNone.setText(activity.getString(R.string.ids_rwd_lbl_none));
                parentLayout.addView(tvNone);

            } else {

                // The activity must implement BaseActivityInterface; otherwise the cast throws
                // ClassCastException, which is caught below, and no rows are added.
                for (int i = 0; i < shippingMethod.size(); i++) {
                    ((BaseActivityInterface) activity).addShipMethodToList(parentLayout,
                            ((BaseActivityInterface) activity).createShippingMethodItemLayout(parentLayout, shippingMethod.get(i), editButtonID));
                }
            }

        } catch (Exception e) {
            try {
                NonBusinessUtils.handleException(e);
                Utils.setLog("BaseActivity", "createShippingMethodsList", e.getMessage());
            } catch (Exception ignored) {
                HandleExceptionUtils.handleException("createShippingMethodsList", ignored, "Commons");
            }
        }
    }

    /**
     * <p>
     * Creates a list of shipping methods from {@link List} of {@link ShippingMethodModel} objects.
     * Invoked from {@link #createShippingMethodsList(FragmentActivity, LinearLayout, List, int)} method, passing -1 as editButtonID.
     * </p>
     *
     * @param activity       {@link FragmentActivity} in which the list of shipping methods should be created.
     * @param parentLayout   {@link LinearLayout} in which the list of shipping methods should be created.
     * @param shippingMethod List of {@link ShippingMethodModel} objects.
     */
    public static void createShippingMethodsList(FragmentActivity activity, LinearLayout parentLayout, List<ShippingMethodModel> shippingMethod) {
        try {
            // -1 is passed as editButtonID, which each item layout receives unchanged.
            createShippingMethodsList(activity, parentLayout, shippingMethod, -1);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("createShippingMethodsList", e, "Commons");
        }
    }
}
