/*
 * Lists products that could not be added, each row showing a name and a reason, inside a scrolling
 * area. newInstance serializes the product list to JSON in the arguments. init parses it back,
 * builds the rows through inflateFailedToAddProductList and wires button 1 to the host activity.
 * Tapping a product name opens that product through the host activity. The host must implement
 * BaseActivityInterface; otherwise the cast in each click handler fails and is caught.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.BaseActivityInterface;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.cartcount.FailedProductModel;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;

import java.util.Arrays;
import java.util.List;

public class CustomFailedToAddProductsDialogFragment extends CustomDialogFragment2 {
    /**
     * Arguments key under which newInstance stores the JSON and init reads it back.
     */
    private static final String ARG_FAILED_PRODUCTS = "failedProductList";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // STYLE_NO_TITLE removes the platform title bar, so only the title that init sets is
            // shown.
            setStyle(STYLE_NO_TITLE, 0);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreate", e, "Commons");
        }
    }

    public static CustomFailedToAddProductsDialogFragment newInstance(
            List<FailedProductModel> failedProducts,
            OnDialogAction onDialogAction
    ) {
        try {
            CustomFailedToAddProductsDialogFragment customFailedToAddProductsDialogFragment = new CustomFailedToAddProductsDialogFragment();
            Bundle bundle = new Bundle();
            // The list is stored as a Gson JSON string so it can travel in the arguments bundle
            // and come back after the fragment is recreated.
            bundle.putString(ARG_FAILED_PRODUCTS, new Gson().toJson(failedProducts));
            customFailedToAddProductsDialogFragment.setArguments(bundle);
            customFailedToAddProductsDialogFragment.setOnDialogAction(onDialogAction);

            return customFailedToAddProductsDialogFragment;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e, "Commons");
            return null;
        }
    }

    @Override
    public void init() {
        try {
            Context context = getContext();
            if (context == null) {
                return;
            }

            View rootView = getView();
            if (rootView == null) {
                return;
            }

            Bundle bundle = getArguments();
            if (bundle == null) {
                return;
            }

            // The scroll container and the content container are both hidden by default in the
            // layout, so init makes them visible.
            rootView.findViewById(R.id.scrollview_container).setVisibility(View.VISIBLE);
            setTitle(context.getString(R.string.ids_err_following_products_not_added));

            LinearLayout contentContainer = rootView.findViewById(R.id.content_container);
            contentContainer.setVisibility(View.VISIBLE);

            String failedProductsJson = bundle.getString(ARG_FAILED_PRODUCTS);
            // Parsed into an array, then wrapped by Arrays.asList as a fixed-size list backed by
            // that array.
            FailedProductModel[] failedProductArray = new Gson().fromJson(
                    failedProductsJson,
                    FailedProductModel[].class
            );
            List<FailedProductModel> failedProducts = Arrays.asList(failedProductArray);
            inflateFailedToAddProductList(
                    failedProducts,
                    contentContainer
            );

            TextView button1 = rootView.findViewById(R.id.btn1);
            // Button 1's click goes straight to the host activity with index 1, no payload and the
            // "requestCode" argument, which defaults to 0 when absent. The dialog is dismissed
            // only if the host returns true.
            button1.setOnClickListener(view -> {
                try {
                    BaseActivityInterface activity = ((BaseActivityInterface) getActivity());
                    if (activity != null) {
                        if (activity.dialogButton_OnClick(
                                1,
                                null,
                                bundle.getInt("requestCode")
                        )) {
                            dismiss();
                        }
                    }
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$init$0", e, "Commons");
                }
            });
            // Button 0 is set after the button 1 listener and uses the base class's own handling.
            setButton0(context.getString(R.string.ids_btn_ok));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }

    public void inflateFailedToAddProductList(List<FailedProductModel> listFailedProduct, LinearLayout viewGroup) {
        try {
            View rootView = getView();
            if (viewGroup == null || rootView == null) {
                return;
            }

            // More than two products fixes the scroll view to the dialog_content_scroll_height
            // dimension, so long lists scroll. Two or fewer keep the layout's own size.
            if (listFailedProduct.size() > 2) {
                int heightDialogContentScroll = getResources().getDimensionPixelSize(R.dimen.dialog_content_scroll_height);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        heightDialogContentScroll
                );
                rootView.findViewById(R.id.content_scrollview).setLayoutParams(params);
            }

            try {
                int i = 0;

                // Separators go only between rows. For example, three products add row, separator,
                // row, separator, row, which is five views.
                for (; i < listFailedProduct.size(); i++) {
                    final FailedProductModel failedProductModel = listFailedProduct.get(i);
                    LinearLayout failedItem = (LinearLayout) onGetLayoutInflater(null)
                            .inflate(R.layout.product_failed_to_add, viewGroup, false);
                    TextView name = failedItem.findViewById(R.id.name);
                    TextView reason = failedItem.findViewById(R.id.reason);
                    name.setText(failedProductModel.getProdName());
                    reason.setText(failedProductModel.getReason());
                    // Each name's listener captures its own product model. If the product id is
                    // null, the tap does nothing.
                    name.setOnClickListener((view) -> {
                        try {
                            BaseActivityInterface activity = ((BaseActivityInterface) getActivity());
                            if (activity != null && failedProductModel.getPid() != null) {
                                activity.goToProductInfo(failedProductModel.getPid());
                            }
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("lambda$inflateFailedToAddProductList$1", e, "Commons");
                        }

                    });
                    viewGroup.addView(failedItem);
                    if (i + 1 < listFailedProduct.size()) {
                        View separator = onGetLayoutInflater(null).inflate(R.layout.separator_h_gray10, viewGroup, false);
                        viewGroup.addView(separator);
                    }
                }
            } catch (Exception exc) {
                NonBusinessUtils.handleException(exc);
                Utils.setLog("BaseActivity", "inflateFailedToAddProductList", exc.toString());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflateFailedToAddProductList", e, "Commons");
        }
    }
}
