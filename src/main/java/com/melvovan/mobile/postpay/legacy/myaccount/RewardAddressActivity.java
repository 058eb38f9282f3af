/*
 * Shows the signed-in user's rewards address and fetches it again each time the activity resumes.
 * onResume clears the container and requests the address with the account's authorization header.
 * If a successful body holds an "addr" object, it becomes an AddressModel and is rendered as one
 * read-only item. If the body has no such object, the address form opens with id "0" and this
 * screen closes. The edit handler opens the same form for an existing address id.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvovan.R;
import com.melvovan.models.AddressModel;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.commons.utils.legacy.LoginUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class RewardAddressActivity extends BaseActivity {

    /**
     * Holds the single rendered address row. It is set in onCreate and emptied before each request
     * and before each render.
     */
    private LinearLayout m_llAddrContainer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_reward_address);
        m_llAddrContainer = (LinearLayout) findViewById(R.id.addr_list_container);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getRewardsAddr();
    }

    @Override
    public void onBackPressed() {
        // Pairs back navigation with a slide-out-to-bottom exit animation while the screen
        // underneath stays in place.
        super.onBackPressed();
        this.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    public void addrItem_OnClick(View v) {
    }

    private void getRewardsAddr() {
        // Clearing before the call keeps a stale address off the screen while the new request is
        // pending, or if it fails.
        m_llAddrContainer.removeAllViews();
        callGetRewardsAddress();
    }

    private void showAddress(AddressModel address) {
        if (address == null) {
            return;
        }
        try {
            // Cleared again here, so repeated responses never stack more than one row.
            m_llAddrContainer.removeAllViews();
            LayoutInflater li = LayoutInflater.from(this.getBaseContext());
            View v = li.inflate(R.layout.addr_item_layout, this.m_llAddrContainer, false);
            v = address.populateViewItem(v);
            // The disapproved message belongs to the activity layout, not the inflated item, so it
            // is looked up on the activity.
            if (address.getIsDisapproved()) {
                findViewById(R.id.disapproved_msg).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.disapproved_msg).setVisibility(View.GONE);
            }
            // The address id is kept as the tag of the item's action button. The delete button is
            // hidden and the row itself ignores clicks.
            v.findViewById(R.id.action_btn).setTag(address.getAddrID());
            v.findViewById(R.id.addr_delete_btn).setVisibility(View.GONE);
            v.setClickable(false);
            this.m_llAddrContainer.addView(v);

        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("RewardAddressActivity", "showAddress", ex.getMessage());
        }
    }


    public void edit_OnClick(View v) {
        if (v != null && v.getParent() != null) {
            // The tag on the clicked view's parent is taken as the address id and sent with type
            // 'r'. The create path below sends the same pair with id "0".
            String id = ((ViewGroup) v.getParent()).getTag().toString();
            Intent intent = new Intent(this, AddressFormActivity.class);
            intent.putExtra("addrID", id);
            intent.putExtra("addrType", 'r');
            LoginUtil.launchSecureActivity(this, intent);
        }
    }

    private void callGetRewardsAddress() {
        getApiManager().getSecureMyAccountApi().getRewardsAddress(MelvoVanAccountManager.getAuthorizationHeader())
                .enqueue(new BaseCallback<ResponseBody>(this) {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A null response stops here and never reaches the base callback.
                        if (response == null) {
                            return;
                        }
                        // The base callback runs first for every non-null response. Unsuccessful
                        // responses get nothing more in this method.
                        super.onResponse(call, response);
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            if (body != null) {
                                try {
                                    // string() reads the whole body and can throw IOException.
                                    // Both that and malformed JSON are caught below and only
                                    // logged, which leaves the container empty.
                                    String jsonResponse = body.string();
                                    // A plain substring check on the raw body: any body that
                                    // contains "addr" anywhere goes to JSON parsing, and a body
                                    // without an "addr" object opens the create form.
                                    JSONObject addr = jsonResponse.contains("addr")
                                            ? new JSONObject(jsonResponse).optJSONObject("addr") : null;
                                    if (addr != null) {
                                        AddressModel addrModel = new AddressModel(addr);
                                        showAddress(addrModel);
                                    } else {
                                        // No rewards address yet: open the form to create one
                                        Intent intent = new Intent(RewardAddressActivity.this, AddressFormActivity.class);
                                        intent.putExtra("addrID", "0");
                                        intent.putExtra("addrType", 'r');
                                        LoginUtil.launchSecureActivity(RewardAddressActivity.this, intent);
                                        // Finishing removes this activity from the back stack, so
                                        // leaving the form does not return to an empty rewards
                                        // screen.
                                        RewardAddressActivity.this.finish();
                                    }
                                } catch (IOException | JSONException ex) {
                                    Utils.handleException(ex);
                                    Utils.setLog("RewardAddressActivity", "callGetRewardsAddress", ex.getMessage());
                                }
                            }
                        }
                    }
                });
    }
}
