/*
 * Callback for saving the chosen shipping method. After BaseCallback handles the reply, only a
 * successful one closes the screen with a slide-out animation and a saved toast.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.melvovan.R;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * On a saved shipping method the order screen gets RESULT_OK and this screen closes.
 */
class ShippingMethodsActivity$4 extends BaseCallback<ResponseBody> {

    final ShippingMethodsActivity activity;

    ShippingMethodsActivity$4(ShippingMethodsActivity activity, FragmentActivity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        super.onResponse(call, response);
        // On failure the screen stays open and no result is set.
        if (response.isSuccessful()) {
            // setResult comes before finish so that the caller receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.finish();
            activity.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
            activity.showToastMessage(activity.getString(R.string.saved_successively));
        }
    }
}
