/*
 * Fills a layout with one shipping-method row per JSON entry, delegating row creation and
 * insertion to the activity.
 */
package com.melvovan.util;

import android.widget.LinearLayout;

import com.melvovan.activities.base.BaseActivity;

import org.json.JSONArray;

public class CheckOutUtil {

    public static void createShippingMethodsList(final BaseActivity context, LinearLayout list,
                                                 JSONArray shipMethodsList, int selectedId) {
        // A null array adds nothing. An exception stops the loop, so rows added before the failing
        // entry stay in the layout.
        if (shipMethodsList != null) {
            try {

                for (int i = 0; i < shipMethodsList.length(); i++)
                    context.addShipMethodToList(list, context.createShippingMethodItemLayout(list,
                            shipMethodsList.getJSONObject(i), selectedId));
            } catch (Exception e) {
                Utils.handleException(e);
                Utils.setLog(BaseActivity.class.getSimpleName(),
                        "createShippingMethodsList", e.getMessage());
            }
        }
    }

    public static void createShippingMethodsList(final BaseActivity context, LinearLayout list,
                                                 JSONArray shipMethodsList) {
        // When no selection is given, -1 is passed through as selectedId.
        createShippingMethodsList(context, list, shipMethodsList, -1);
    }
}
