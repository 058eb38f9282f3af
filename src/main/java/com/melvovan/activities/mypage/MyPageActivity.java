/*
 * Shows the user's my-page hub. It fetches the page's url name on every resume and displays the
 * full page address. Its buttons open the address, profile, favourite products and social media
 * screens, or preview the page outside the app. The fetched url name is shared with the address
 * screen, which receives it as an extra, and with the preview action.
 */
package com.melvovan.activities.mypage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseSideMenuActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import org.json.JSONObject;

import java.net.HttpURLConnection;

public class MyPageActivity extends BaseSideMenuActivity implements IAPITaskListener {

    /**
     * Latest url name from the server. A later failed or non-zero reply keeps the previous value.
     */
    private String m_sUrlName = null;

    private final int GET_URL_NAME_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_page);

        super.onCreate(savedInstanceState);

        ((TextView) findViewById(R.id.actionbar_title)).setText(getString(R.string.my_page));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume, not only in onCreate, lets the shown address reflect the
        // server each time the screen returns to the front.
        getMyPage();
    }

    @Override
    public void apiResponse(String result, int status, int requestId, boolean isCachedResult) {
        super.apiResponse(result, status, requestId, isCachedResult);

        JSONObject jsonObject = null;
        // Other statuses and request ids leave the shown address unchanged.
        if (status == HttpURLConnection.HTTP_OK && requestId == GET_URL_NAME_REQUEST) {
            try {
                jsonObject = !result.equals("") ? new JSONObject(result) : null;
                // Only a reply with errCode 0 sets the name. Until then m_sUrlName stays null; the
                // address action passes it as is and the preview action does nothing.
                if (jsonObject != null && jsonObject.optInt("errCode") == 0) {
                    // The displayed address is the my-page base url with this name appended.
                    m_sUrlName = jsonObject.getString("urlName");
                    ((TextView) findViewById(R.id.url_name)).setText(Paths.getMyPageUrl(this) + m_sUrlName);
                }
            } catch (Exception e) {
                Utils.handleException(e);
                Utils.setLog("MyPageActivity", "apiResponse", e.getMessage());
            }
        }
    }

    private void getMyPage() {
        APITaskManager.callApiTaskWithOverlays(MyPageActivity.this, Constants.HttpType.GET, null, null,
                Constants.CallBack.BASE, GET_URL_NAME_REQUEST, Paths.getUrlNameUrl(this));
    }

    public void webAddress_OnClick(View v) {
        Intent intent = new Intent(this, MyWebAddressActivity.class);
        intent.putExtra("urlName", m_sUrlName);
        // Child screens open through the base class's secure launch helpers and slide in from the
        // bottom.
        launchSecureActivityByIntent(intent);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
    }

    public void myProfile_OnClick(View v) {
        launchSecureActivity(MyPageProfileActivity.class);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
    }

    public void favoriteProds_OnClick(View v) {
        launchSecureActivity(MyFavoriteProductsActivity.class);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
    }

    public void socialMedia_OnClick(View v) {
        launchSecureActivity(MySocialMediaActivity.class);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
    }

    public void preview_OnClick(View v) {
        if (m_sUrlName == null) {
            return;
        }
        // Opens the navigate-out dialog for the same full address shown in url_name.
        showCustomNavigateOutOfAppDialog(Paths.getMyPageUrl(this) + m_sUrlName);
    }
}
