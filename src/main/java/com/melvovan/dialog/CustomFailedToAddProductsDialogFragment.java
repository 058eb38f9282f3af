/*
 * Shows a dialog that cannot be cancelled and lists products from a JSON array string, one row per
 * product with its name and reason. The list string and a request code go into the arguments
 * bundle in newInstance, and onViewCreated reads them back. Tapping a product name asks the
 * hosting BaseActivity to open that product's info by its pid. Button 1 reports button number 1
 * and the request code to the activity's dialogButton_OnClick, and the dialog closes only when
 * that call returns true.
 */
package com.melvovan.dialog;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Custom dialog fragment to show user list of products which could not be added, with link to their info window
 */
public class CustomFailedToAddProductsDialogFragment extends AppCompatDialogFragment {

    private static final String TAG = "FailedToAddDialog";

    public CustomFailedToAddProductsDialogFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the window's title bar; a theme of 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    /**
     * @param failedProductList list of products that were unable to be added
     * @param requestCode  custom request code
     * @return instance of a dialog
     */
    public static CustomFailedToAddProductsDialogFragment newInstance(String failedProductList, int requestCode) {
        CustomFailedToAddProductsDialogFragment fragment = new CustomFailedToAddProductsDialogFragment();
        Bundle args = new Bundle();
        args.putString("failedProductList", failedProductList);
        args.putInt("requestCode", requestCode);
        // Arguments kept in a Bundle are restored when the system recreates the fragment, so the
        // list survives that recreation.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.custom_dialog_failed_products, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "ViewCreated");
        super.onViewCreated(view, savedInstanceState);

        // With both settings, neither the back key nor a tap outside closes the dialog; only the
        // dismiss in button 1's handler does.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);

        LinearLayout contentContainer = (LinearLayout) getView().findViewById(R.id.content_container);
        String failedProductListString = getArguments().getString("failedProductList");
        try {
            // A string that is not a valid JSON array throws JSONException here, which skips both
            // the rows and the button 1 listener, leaving the dialog with no way to close itself.
            JSONArray failedProductList = new JSONArray(failedProductListString);
            inflateFailedToAddProductList(failedProductList, contentContainer);
            //Setup button 1
            TextView btn1Tv = (TextView) getView().findViewById(R.id.btn1);
            btn1Tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request code is read from the arguments at click time. Null is passed as
                    // the text because this dialog has no edit field, and when the activity
                    // returns false the dialog stays open.
                    if (((BaseActivity)getActivity()).dialogButton_OnClick(1, null, getArguments().getInt("requestCode"))) {
                        dismiss();
                    }
                }
            });
        }
        catch (JSONException ex) {
            Utils.handleException(ex);
            Utils.setLog("Utils", "getCountryModelWithCountryCode", ex.getMessage());
        }
    }

    /**
     * Inflate list of products
     * @param failedProductList list of products
     * @param messageContainer layout to add the product rows to
     */
    public void inflateFailedToAddProductList(JSONArray failedProductList, LinearLayout messageContainer) {
        // A null container means no rows are added and nothing is thrown.
        if (messageContainer != null) {
            try {
                // Rows are appended in array order; if element i is not an object, getJSONObject
                // throws, rows 0 to i-1 stay, and the rest are skipped.
                for ( int i = 0; i < failedProductList.length(); i++ ) {
                    final JSONObject product = failedProductList.getJSONObject(i);
                    //Inflate view and wire its views; setup onClick to open product info
                    LinearLayout messageToAddLayout = (LinearLayout) getLayoutInflater(null).inflate(R.layout.product_failed_to_add, messageContainer, false);

                    TextView name = (TextView) messageToAddLayout.findViewById(R.id.name);
                    TextView reason = (TextView) messageToAddLayout.findViewById(R.id.reason);
                    // optString returns an empty string for a missing key, so a product without
                    // prodName or reason shows a blank field rather than failing.
                    name.setText(product.optString("prodName"));
                    reason.setText(product.optString("reason"));

                    // Each listener captures its own final product object and reads pid only when
                    // tapped, so a missing pid passes an empty string.
                    name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((BaseActivity)getActivity()).goToProductInfo(product.optString("pid"));
                        }
                    });

                    //Add product row to the container
                    messageContainer.addView(messageToAddLayout);
                }
            }
            catch (Exception exception) {
                Utils.handleException(exception);
                Utils.setLog("BaseActivity", "inflateFailedToAddProductList", exception.toString());
            }
        }
    }
}
