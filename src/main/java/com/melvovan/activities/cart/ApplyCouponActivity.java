/*
 * Lets the user apply coupon codes to the cart and remove applied ones, showing one inflated row
 * per applied coupon. The first list comes from the launching intent as parcelable models. After
 * each apply or delete call, the list is rebuilt from the server's JSON reply, so the two
 * inflateAppliedCouponsLayout overloads draw the same rows from different sources. Deleting takes
 * two steps: a row's button stores its code in m_sCouponCodeToDelete and opens a confirm dialog,
 * and only that dialog's confirm button sends the DELETE request. Replies are routed back by the
 * request codes declared here.
 */
package com.melvovan.activities.cart;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.customview.CustomFloatingEditText;
import com.melvovan.mobile.core.models.legacy.AppliedCouponModel;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplyCouponActivity extends BaseActivity implements IAPITaskListener {

    /**
     * Holds the code picked by a row's delete button between the tap and the dialog confirmation,
     * and is reset to null once the DELETE request is sent.
     */
    private String m_sCouponCodeToDelete;
    /**
     * Request codes passed to the API task and to the confirm dialog, then matched in apiResponse
     * and dialogButton_OnClick to tell the callbacks apart.
     */
    private final int APPLY_CODE_REQUEST = 1;
    private final int DELETE_COUPON_REQUEST = 2;
    private final int CONTINUE_REQUEST = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_coupon);
        Bundle extras = getIntent().getExtras();

        if(extras != null) {
            try {
                // The key must match the extra the caller puts. A missing key yields null, which
                // the inflater treats as empty, so the applied-codes section is hidden.
                ArrayList<AppliedCouponModel> appliedCouponList = extras.getParcelableArrayList("appliedCouponsList");
                inflateAppliedCouponsLayout(appliedCouponList);
            } catch(Exception ex) {
                Utils.handleException(ex);
                Utils.setLog("ApplyCouponActivity", "onCreate", ex.toString());
            }
        }
    }

    @Override
    public void apiResponse(String jsonResult, int responseStatus, int requestcode, boolean isCachedResult) {
        // The base class sees every response first, before the coupon-specific handling below
        // runs.
        super.apiResponse(jsonResult, responseStatus, requestcode, isCachedResult);

        try {
            JSONObject jsonObject = null;

            if(responseStatus == 200) {

                // An empty 200 body leaves jsonObject null, so the errCode check below is skipped.
                if(!jsonResult.equals("")) {
                    jsonObject = new JSONObject(jsonResult);
                }

                if (jsonObject != null) {
                    // optInt returns 0 when errCode is absent, so only a present non-zero code
                    // aborts. In that case neither the list nor the toast is updated.
                    int errCode = jsonObject.optInt("errCode");
                    if (errCode != 0)
                        return;
                }

                if(requestcode == APPLY_CODE_REQUEST) {
                    // The list is redrawn only when the reply carries appliedCouponsLst. An absent
                    // key keeps the old rows, while a present but empty array hides the section.
                    if(jsonObject.has("appliedCouponsLst")) {
                        JSONArray appliedCouponsList = jsonObject.getJSONArray("appliedCouponsLst");
                        inflateAppliedCouponsLayout(appliedCouponsList);
                    }

                    // Clearing the field after a successful apply leaves it ready for the next
                    // code.
                    CustomFloatingEditText couponCodeEditText = (CustomFloatingEditText)findViewById(R.id.coupon_code_edit_text);
                    couponCodeEditText.setText("");
                    super.showToastMessage(getString(R.string.coupon_applied));
                } else if(requestcode == DELETE_COUPON_REQUEST) {
                    if(jsonObject.has("appliedCouponsLst")) {
                        JSONArray appliedCouponsList = jsonObject.getJSONArray("appliedCouponsLst");
                        inflateAppliedCouponsLayout(appliedCouponsList);
                    }

                    super.showToastMessage(getString(R.string.coupon_removed));
                }
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("ApplyCouponActivity", "apiResponse", ex.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    /**
     * Rebuilds the applied-codes container from server JSON. removeAllViews runs first so repeated
     * replies don't stack duplicate rows. A null or zero-length array hides the wrapper instead,
     * leaving the old rows in the hidden container.
     */
    public void inflateAppliedCouponsLayout(JSONArray coupons) {
        try {
            if (coupons != null && coupons.length() > 0) {
                LinearLayout appliedCodesLayout = (LinearLayout) findViewById(R.id.codes_container);
                appliedCodesLayout.removeAllViews();

                for (int i = 0; i < coupons.length(); i++) {
                    LinearLayout couponToAddLayout = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.applied_coupon_code, appliedCodesLayout, false);
                    JSONObject coupon = coupons.getJSONObject(i);
                    ((TextView) couponToAddLayout.findViewById(R.id.coupon_code)).setText(coupon.optString("couponCode"));
                    ((TextView) couponToAddLayout.findViewById(R.id.coupon_description)).setText(coupon.optString("couponDescription"));

                    View deleteCouponBtn = couponToAddLayout.findViewById(R.id.delete_coupon_btn);
                    // The tag is the only link from a row's button back to its coupon, and
                    // deleteCoupon_OnClick reads it. A missing couponCode becomes an empty string
                    // through optString.
                    deleteCouponBtn.setTag(coupon.optString("couponCode"));

                    appliedCodesLayout.addView(couponToAddLayout);
                }

                findViewById(R.id.applied_codes_wrapper).setVisibility(View.VISIBLE);
            }
            else {
                findViewById(R.id.applied_codes_wrapper).setVisibility(View.GONE);
            }
        } catch(Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("ApplyCouponActivity", "inflateAppliedCouponsLayout", ex.toString());
        }
    }

    /**
     * Draws the same rows as the JSON overload, but from the parcelable models received at launch.
     * Keep the two overloads in step when changing the row layout or its tags.
     */
    public void inflateAppliedCouponsLayout(ArrayList<AppliedCouponModel> coupons) {
        try {
            if (coupons != null && coupons.size() > 0) {
                LinearLayout appliedCodesLayout = (LinearLayout) findViewById(R.id.codes_container);
                appliedCodesLayout.removeAllViews();

                for (int i = 0; i < coupons.size(); i++) {
                    LinearLayout couponToAddLayout = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.applied_coupon_code, appliedCodesLayout, false);
                    AppliedCouponModel coupon = coupons.get(i);
                    ((TextView) couponToAddLayout.findViewById(R.id.coupon_code)).setText(coupon.getCouponCode());
                    ((TextView) couponToAddLayout.findViewById(R.id.coupon_description)).setText(coupon.getCouponDescription());

                    View deleteCouponBtn = couponToAddLayout.findViewById(R.id.delete_coupon_btn);
                    deleteCouponBtn.setTag(coupon.getCouponCode());

                    appliedCodesLayout.addView(couponToAddLayout);
                }

                findViewById(R.id.applied_codes_wrapper).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.applied_codes_wrapper).setVisibility(View.GONE);
            }
        } catch(Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("ApplyCouponActivity", "inflateAppliedCouponsLayout", ex.toString());
        }
    }

    /**
     * Sends the typed code only when the custom field reports it valid. The code is encoded before
     * being appended as the couponCode query parameter, so characters such as spaces or ampersands
     * don't break the URL. The reply arrives in apiResponse under APPLY_CODE_REQUEST.
     */
    public void applyCode_OnClick(View v) {
        try {
            if(isFormValid()) {
                CustomFloatingEditText couponCodeEditText = (CustomFloatingEditText)findViewById(R.id.coupon_code_edit_text);
                String couponCode = couponCodeEditText.getEditTextString();
                couponCode = Utils.encodeString(couponCode);
                APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST, null, null,
                        Constants.CallBack.BASE, APPLY_CODE_REQUEST, Paths.getPostApplyCouponUrl(this) + "?couponCode=" + couponCode);
            }
        } catch(Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("ApplyCouponActivity", "applyCode_OnClick", ex.getMessage());
        }
    }

    public boolean isFormValid() {
        CustomFloatingEditText couponCodeEditText = (CustomFloatingEditText)findViewById(R.id.coupon_code_edit_text);
        return couponCodeEditText.isValid();
    }

    /**
     * Closes with the same slide-out-bottom animation used on back press.
     */
    public void continue_OnClick(View v) {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    /**
     * Only stores the code and asks for confirmation. Nothing is deleted until
     * dialogButton_OnClick sees the confirm button for DELETE_COUPON_REQUEST. A view with no tag
     * is ignored.
     */
    public void deleteCoupon_OnClick(View v) {
        if(v != null && v.getTag() != null) {
            m_sCouponCodeToDelete = v.getTag().toString();
            super.showCustomDialog(null, getString(R.string.delete_coupon_code_confirm), null,
                    null, getString(R.string.cancel), getString(R.string.delete), null, DELETE_COUPON_REQUEST);
        }
    }

    @Override
    public boolean dialogButton_OnClick(int btnIndex, String data, int requestCode) {

        // Button index 2 is the confirming (right) dialog button
        if(requestCode == DELETE_COUPON_REQUEST && btnIndex == 2) {
            // The stored code is encoded into the query string and then reset to null, so a later
            // confirm cannot resend it.
            APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.DELETE, null, null,
                    Constants.CallBack.BASE, DELETE_COUPON_REQUEST, Paths.getDeleteCouponUrl(this) + "?couponCode=" + Utils.encodeString(m_sCouponCodeToDelete));
            m_sCouponCodeToDelete = null;
            return true;
        } else if (requestCode == CONTINUE_REQUEST && btnIndex == 2) {
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
            return true;
        }

        // Any other button or request code falls through to the base class, and its result is
        // returned.
        return super.dialogButton_OnClick(btnIndex, data, requestCode);
    }

}
