/*
 * Loads the user's favourite product codes into four text fields and saves all four back. onCreate
 * fetches the list once, and apiResponse fills the fields from the reply. The update button sends
 * the fields' current text as a PUT, and a successful reply closes the screen.
 */
package com.melvovan.activities.mypage;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;

public class MyFavoriteProductsActivity extends BaseActivity implements IAPITaskListener{

    /**
     * Request ids that apiResponse uses to tell the initial load from the save.
     */
    private final int GET_FAVS_PROD_REQUEST = 1;
    private final int SAVE_FAVS_PROD_REQUEST = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_favorite_products);

        super.onCreate(savedInstanceState);

        APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null,
                Constants.CallBack.BASE, GET_FAVS_PROD_REQUEST, Paths.getFavoriteProdUrl(this));
    }

    @Override
    public void apiResponse(String result, int status, int requestId, boolean isCachedResult) {
        super.apiResponse(result, status, requestId, isCachedResult);

        // Replies with any other status are ignored, leaving the fields as they are.
        if (status == HttpURLConnection.HTTP_OK) {
            JSONObject jsonObject = null;
            try {
                jsonObject = !result.equals("") ? new JSONObject(result) : null;
                if (requestId == GET_FAVS_PROD_REQUEST) {
                    JSONArray array = jsonObject.getJSONArray("pnList");
                    // Caps the count at four fields. Six codes give 4, while two codes fill only
                    // the first two fields and leave the others untouched.
                    int len = array.length() > 3 ? 4 : array.length();
                    if (len >= 1)
                        ((EditText) findViewById(R.id.prod_code_1)).setText(array.getString(0));
                    if (len >= 2)
                        ((EditText) findViewById(R.id.prod_code_2)).setText(array.getString(1));
                    if (len >= 3)
                        ((EditText) findViewById(R.id.prod_code_3)).setText(array.getString(2));
                    if (len >= 4)
                        ((EditText) findViewById(R.id.prod_code_4)).setText(array.getString(3));
                } else if (requestId == SAVE_FAVS_PROD_REQUEST) {
                    // An empty body counts as success, and optInt gives 0 when errCode is absent,
                    // so only a non-zero errCode keeps the screen open.
                    if (jsonObject == null || jsonObject.optInt("errCode") == 0) {
                        super.showToastMessage(getString(R.string.saved_successively));
                        finish();
                        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                    }
                }
            } catch (Exception e) {
                Utils.handleException(e);
                Utils.setLog("MyFavoriteProductsActivity", "apiResponse", e.getMessage());
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    public void update_OnClick(View v) {
        JSONObject params = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            // All four fields are sent in order, empty ones as empty strings, so the list has four
            // entries even when fewer codes were loaded.
            array.put(((EditText) findViewById(R.id.prod_code_1)).getText().toString());
            array.put(((EditText) findViewById(R.id.prod_code_2)).getText().toString());
            array.put(((EditText) findViewById(R.id.prod_code_3)).getText().toString());
            array.put(((EditText) findViewById(R.id.prod_code_4)).getText().toString());
            params.put("pnList", array);
        } catch (Exception e) {
            Utils.handleException(e);
            Utils.setLog("MyFavoriteProductsActivity", "update_OnClick", e.getMessage());
        }
        APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.PUT, null, params,
                Constants.CallBack.BASE, SAVE_FAVS_PROD_REQUEST, Paths.getPutFavoriteProdUrl(this));
    }
}
