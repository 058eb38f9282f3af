/*
 * Edits the items of one existing order: the order number comes from the launching intent's
 * extras, the order details are fetched, and the first pack's products are rendered as rows in the
 * products panel. The user can lower a product's quantity with a number picker, strike a product
 * out, or undo the strike. On apply, after a confirmation dialog, each changed row is sent as a
 * product id plus the amount to remove. Both the no-change path and the accepted-request path
 * finish the screen with RESULT_OK and a slide-out animation.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melvovan.R;
import com.melvovan.mobile.base.communication.network.ApiService;
import com.melvovan.mobile.base.communication.network.CallbackSecured;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.legacy.tasks.ProdListSaleTask;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import com.melvovan.mobile.core.models.legacy.ErrorJsonModel;
import com.melvovan.mobile.core.models.legacy.PidQtyListModel;
import com.melvovan.mobile.core.models.legacy.ProductItemModel;
import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.OrderDetails;
import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.OrderDetailsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Response;
import timber.log.Timber;

public class ModifyOrderItemsActivity extends BaseActivity {
    /**
     * Read once in onCreate and reused as the order number of the modify request; it stays null
     * when the extra is absent, and then no details are loaded.
     */
    private String m_sOrderNumber = null;
    /**
     * Container for the product rows. It is emptied before each render so that repeated detail
     * responses do not stack duplicate rows.
     */
    private LinearLayout m_llProdsWrapper;

    // region onCreate

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_modify_order_items);

        m_llProdsWrapper = (LinearLayout) findViewById(R.id.prods_panel);

        Bundle extras = getIntent().getExtras();

        // The assignment inside the condition stores the extra and tests it in one step. When
        // extras or "orderNumber" are missing, no request is made and the panel stays empty.
        if (extras != null && (m_sOrderNumber = extras.getString("orderNumber", null)) != null) {
            Call<OrderDetailsModel> call = getApiManager().getSecureMyAccountApi().getOrderDetail(MelvoVanAccountManager.getAuthorizationHeader(), m_sOrderNumber);
            call.enqueue(new CallbackSecured<OrderDetailsModel>(this) {
                @Override
                public void onResponse(Call<OrderDetailsModel> call, Response<OrderDetailsModel> response) {
                    super.onResponse(call, response);

                    // Only HTTP-successful responses reach the handler. Any other handling is left
                    // to CallbackSecured's own onResponse, called just above.
                    if (response.isSuccessful()) {
                        handleGetOrderDetail(response.body());
                    }
                }
            });
        }
    }

    private void handleGetOrderDetail(OrderDetailsModel response) {
        OrderDetails mOrderDetails = response.getOrderDetails();

        // Each header field is filled only when the model has a value, so a missing field leaves
        // the layout's default in place.
        if (!StringUtil.isNullOrEmpty(mOrderDetails.getOn())) {
            ((TextView) findViewById(R.id.order_details_on)).setText(mOrderDetails.getOn());
        }

        if (!StringUtil.isNullOrEmpty(mOrderDetails.getStatus())) {
            Spannable statusText = new SpannableString(mOrderDetails.getStatus());

            int color;
            // Maps the numeric status type to a colour: 0 gives primary_green, 1 gives red, and
            // any other value, including unknown ones, gives orange3.
            switch (mOrderDetails.getStatusType()) {
                case 0:
                    color = R.color.primary_green;
                    break;
                case 1:
                    color = R.color.red;
                    break;
                default:
                    color = R.color.orange3;
            }

            // The span covers the whole status string, so the entire text takes the chosen colour.
            statusText.setSpan(new ForegroundColorSpan(NonBusinessUtils.getColor(this, color)), 0, statusText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ((TextView) findViewById(R.id.order_details_status)).setText(statusText);
            // The status row becomes visible only after a non-empty status has been set.
            findViewById(R.id.order_details_status_row).setVisibility(View.VISIBLE);
        }

        m_llProdsWrapper.removeAllViews();

        // Only the product list of the first pack is displayed; the Jackson model is converted to
        // a JSONArray because that is what ProdListSaleTask takes. An empty or null array skips
        // the task.
        JSONArray jaProds = JacksonUtil.convertJacksonModelToJsonArray(mOrderDetails.getOrderCart().getPackList().get(0).getProdList());
        if ((jaProds != null) && (jaProds.length() > 0)) {
            new ProdListSaleTask(this, jaProds, m_llProdsWrapper).execute();
        }
    }
    // endregion

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The same stay/slide-out-bottom pair is used on every exit from this screen, so closing
        // always looks the same.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    // region overrides

    @Override
    public void addProductToList(View prod, LinearLayout llContainer) {
        // Swaps the row's overflow menu for the edit action buttons before the base class adds the
        // row to the container.
        prod.findViewById(R.id.overflow_menu).setVisibility(View.GONE);
        prod.findViewById(R.id.action_buttons_wrap).setVisibility(View.VISIBLE);

        super.addProductToList(prod, llContainer);
    }
    // endregion

    // region product buttons onclick actions

    public void changeQuantity_OnClick(View view) {
        Dialog dlgNumberPicker = super.createNumberPickerDialog();
        final TextView currentItemQty = (TextView) view;
        final NumberPicker numberPicker = (NumberPicker) dlgNumberPicker.findViewById(R.id.dialog_number_picker);

        // the quantity can only be lowered, down to zero
        int currentQty = Integer.parseInt(view.getTag(R.id.prod_quantity).toString());
        numberPicker.setMaxValue(currentQty);
        numberPicker.setMinValue(0);
        numberPicker.setValue(Integer.parseInt(currentItemQty.getText().toString()));
        // Without wrapping, scrolling below 0 cannot jump to the maximum, so the range stays a
        // plain bounded scale.
        numberPicker.setWrapSelectorWheel(false);

        // The dialog is not shown on a finishing activity, which avoids showing a window for a
        // closing screen. Its views are still configured below either way.
        if (!isFinishing()) {
            dlgNumberPicker.show();
        }

        TextView btnDone = dlgNumberPicker.findViewById(R.id.dialog_done);
        btnDone.setVisibility(View.VISIBLE);
        dlgNumberPicker.findViewById(R.id.commnets_btn).setVisibility(View.VISIBLE);

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the visible text changes; the tag with the original quantity is left
                // untouched, so applyChanges can compare the two later.
                currentItemQty.setText(Integer.toString(numberPicker.getValue()));
                dlgNumberPicker.dismiss();
            }
        });
    }

    public void undo_OnClick(View view) {
        String pid = view.getTag(R.id.prod_id).toString();
        LinearLayout llProdsPanel = (LinearLayout) findViewById(R.id.prods_panel);

        for (int i = 0; i < llProdsPanel.getChildCount(); i++) {
            // Rows are matched by the product id tag on their prod_overall_container. Every
            // matching row is restored, not just the first.
            if (pid.equals(llProdsPanel.getChildAt(i).findViewById(R.id.prod_overall_container).getTag(R.id.prod_id).toString())) {
                enableProduct(llProdsPanel.getChildAt(i), true);
            }
        }
    }

    public void removeProd_OnClick(View view) {
        final String pid = view.getTag(R.id.prod_id).toString();

        LinearLayout llProdsPanel = (LinearLayout) findViewById(R.id.prods_panel);
        for (int i = 0; i < llProdsPanel.getChildCount(); i++) {
            if (pid.equals(llProdsPanel.getChildAt(i).findViewById(R.id.prod_overall_container).getTag(R.id.prod_id).toString())) {
                disableProduct(llProdsPanel.getChildAt(i), true);
            }
        }
    }

    private void enableProduct(View llProdContainer, boolean undo) {
        TextView prodName = (TextView) llProdContainer.findViewById(R.id.prod_name);
        // Clearing the strike-through bit with AND-NOT keeps any other paint flags already set on
        // the text.
        prodName.setPaintFlags(prodName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

        TextView prodQty = (TextView) llProdContainer.findViewById(R.id.prod_qty);
        prodQty.setPaintFlags(prodQty.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

        llProdContainer.findViewById(R.id.undo_btn).setVisibility(View.GONE);
        llProdContainer.findViewById(R.id.remove_prod_btn).setVisibility(View.VISIBLE);
        llProdContainer.findViewById(R.id.prod_qty).setVisibility(View.GONE);
        llProdContainer.findViewById(R.id.prod_quantity).setVisibility(View.VISIBLE);

        // The restored quantity comes from the row container's own quantity tag, which resets any
        // value picked earlier.
        String qty = llProdContainer.getTag(R.id.prod_quantity).toString();
        ((TextView) llProdContainer.findViewById(R.id.prod_quantity)).setText(qty);
        llProdContainer.findViewById(R.id.item_status).setVisibility(View.GONE);
    }

    private void disableProduct(View llProdContainer, boolean undo) {
        TextView prodName = (TextView) llProdContainer.findViewById(R.id.prod_name);
        // OR-ing the strike-through bit marks the name and the read-only quantity as cancelled
        // while keeping other paint flags.
        prodName.setPaintFlags(prodName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        TextView prodQty = (TextView) llProdContainer.findViewById(R.id.prod_qty);
        prodQty.setPaintFlags(prodQty.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        llProdContainer.findViewById(R.id.remove_prod_btn).setVisibility(View.GONE);
        llProdContainer.findViewById(R.id.prod_quantity).setVisibility(View.GONE);
        llProdContainer.findViewById(R.id.prod_qty).setVisibility(View.VISIBLE);
        ((TextView) llProdContainer.findViewById(R.id.prod_quantity)).setText("0");

        String status = getString(R.string.cancelled);
        SpannableString spannablestring = new SpannableString(status);
        // The 15-pixel bullet gap puts a bullet in front of the cancelled label.
        spannablestring.setSpan(new BulletSpan(15), 0, status.length(), 0);
        ((TextView) llProdContainer.findViewById(R.id.item_status)).setText(spannablestring);
        llProdContainer.findViewById(R.id.item_status).setVisibility(View.VISIBLE);

        if (undo) {
            llProdContainer.findViewById(R.id.undo_btn).setVisibility(View.VISIBLE);
        }
    }
    // endregion

    // region actions click

    public void apply_OnClick(View view) {
        // Only the second button acts: it dismisses the confirmation and then applies the changes.
        // The other two buttons do nothing.
        DialogUtil.showForceDialog(this, DialogFactory.getDialog(30, new OnDialogAction() {
            @Override
            public void onButton1(DialogFragment dialogFragment) {

            }

            @Override
            public void onButton2(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                applyChanges();
            }

            @Override
            public void onButton3(DialogFragment dialogFragment) {

            }
        }));
    }

    public void applyChanges() {
        List<ProductItemModel> productItemModelList = new ArrayList<>();

        // get all products
        LinearLayout llProdsPanel = (LinearLayout) findViewById(R.id.prods_panel);
        for (int i = 0; i < llProdsPanel.getChildCount(); i++) {
            // A model is created on every pass but is added to the request only when the row's
            // quantity has changed.
            ProductItemModel prodItem = new ProductItemModel();

            // don't sent to backend removed products
            if (llProdsPanel.getChildAt(i).getTag(R.id.prod_cancelled) == null) {
                String updatedQty = ((TextView) llProdsPanel.getChildAt(i).findViewById(R.id.prod_quantity)).getText().toString();
                String originalQty = llProdsPanel.getChildAt(i).findViewById(R.id.prod_quantity).getTag(R.id.prod_quantity).toString();

                // don't sent to backend products with the same quantity
                if (!updatedQty.equals(originalQty)) {
                    // get product id
                    String pid = llProdsPanel.getChildAt(i).findViewById(R.id.prod_overall_container).getTag(R.id.prod_id).toString();

                    // fill object
                    prodItem.setQty(Integer.parseInt(originalQty) - Integer.parseInt(updatedQty));
                    prodItem.setPid(Integer.parseInt(pid));

                    // add object to request array
                    productItemModelList.add(prodItem);
                }
            }
        }

        // check if we have specific amount of products for updating
        if (productItemModelList.size() > 0) {
            PidQtyListModel mPidQtyListModel = new PidQtyListModel();
            mPidQtyListModel.setOrderNumber(m_sOrderNumber);
            mPidQtyListModel.setPidQtyList(productItemModelList);

            // The service is resolved from Koin at call time rather than taken from getApiManager
            // as in onCreate.
            ApiService mApiService = KoinJavaComponent.inject(ApiService.class).getValue();
            Call<ErrorJsonModel> call = mApiService.getOrdersOrderApi().putModifyOrderQuantity(mPidQtyListModel);
            call.enqueue(new CallbackSecured<ErrorJsonModel>(this) {
                @Override
                public void onResponse(Call<ErrorJsonModel> call, Response<ErrorJsonModel> response) {
                    super.onResponse(call, response);

                    if (response.isSuccessful()) {
                        ModifyOrderItemsActivity.this.handleModifyOrderQuantity(response.body());
                    }
                }
            });
        } else {
            // return the result to the calling screen
            setResult(RESULT_OK, new Intent());
            // With no changed rows, no request is sent and the screen closes as if the save had
            // succeeded.
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
            super.showToastMessage(getString(R.string.saved_successively));
        }
    }

    public void handleModifyOrderQuantity(ErrorJsonModel response) {
        // A successful HTTP response can still carry an error. A non-empty errorMessage means the
        // change was rejected.
        ErrorJsonModel error = response;

        // check if response is Error object
        if (error != null && !StringUtil.isNullOrEmpty(error.getErrorMessage())) {
            // The rejection dialog only has an OK button that dismisses it. The screen stays open
            // so the user can adjust the rows and apply again.
            DialogUtil.showForceDialog(ModifyOrderItemsActivity.this, DialogFactory.getCustomDialog(new OnDialogAction() {
                @Override
                public void onButton1(DialogFragment dialogFragment) {
                    dialogFragment.dismiss();
                }

                @Override
                public void onButton2(DialogFragment dialogFragment) {

                }

                @Override
                public void onButton3(DialogFragment dialogFragment) {

                }
            }, null, error.getErrorMessage(), getString(R.string.ok), null, null));
        } else {
            // A null body or an empty message is treated as success: a toast is shown, RESULT_OK
            // is returned, and the screen closes.
            Timber.d("successful modify order");
            super.showToastMessage(getString(R.string.saved_successively));

            // return the result to the calling screen
            setResult(RESULT_OK, new Intent());
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        }
    }
    //endregion

    // region helpers
    @Override
    public String getTrackingEventName() {
        // The event name that BaseActivity's tracking uses for this screen.
        return "ordermodify";
    }
    // endregion
}
