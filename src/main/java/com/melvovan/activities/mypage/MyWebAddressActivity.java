/*
 * Lets the user rename the URL name of their page, shown after the page domain, and PUTs the
 * trimmed name once isFormValid accepts it. The server's answer decides the outcome: a non-zero
 * errCode puts errMsg on the field and keeps the screen open, and anything else counts as saved
 * and closes the screen. An unchanged name closes the screen without sending any request.
 */
package com.melvovan.activities.mypage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.customview.CustomFloatingEditText;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import org.json.JSONObject;

public class MyWebAddressActivity extends BaseActivity implements IAPITaskListener {

    final private int PUT_URL_RENAME_REQUEST = 1;
    private CustomFloatingEditText m_etUrlNameWrapper;
    /**
     * Name passed in the urlName extra. Without extras it stays null, and then no entered name
     * counts as unchanged.
     */
    private String m_sOriginalUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_web_address);
        super.onCreate(savedInstanceState);

        m_etUrlNameWrapper = ((CustomFloatingEditText) findViewById(R.id.mypage_name));
        ((TextView) findViewById(R.id.domain_url)).setText(Paths.getMyPageUrl(this));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            m_sOriginalUrl = extras.getString("urlName");
            if (m_sOriginalUrl != null && !m_sOriginalUrl.isEmpty()) {
                m_etUrlNameWrapper.setText(m_sOriginalUrl);
                // Places the cursor after the prefilled name.
                m_etUrlNameWrapper.setSelection(m_etUrlNameWrapper.getEditTextString().length());
            }
        }
    }

    @Override
    public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult) {
        super.apiResponse(jsonResult, responseStatus, requestCode, isCachedResult);
        try {
            if (responseStatus == 200) {
                if (requestCode == PUT_URL_RENAME_REQUEST) {
                    JSONObject jsonObject = null;
                    if (!jsonResult.equals(""))
                        jsonObject = new JSONObject(jsonResult);
                    // optInt returns 0 for a missing errCode, so an empty body (null jsonObject)
                    // or a body without errCode is taken as success. Example: errCode 3 with an
                    // empty errMsg leaves the screen open with no error shown.
                    if (jsonObject != null && jsonObject.optInt("errCode") != 0) {
                        String errorMsg = jsonObject.optString("errMsg");
                        if (!errorMsg.isEmpty())
                            m_etUrlNameWrapper.setError(errorMsg);
                    } else {
                        super.showToastMessage(getString(R.string.saved_successively));
                        this.finish();
                        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                    }
                }
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("MyWebAddressActivity", "apiResponse", ex.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    /** Click event */
    public void update_OnClick(View v) {

        try {
            if (isFormValid()) {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("urlName", m_etUrlNameWrapper.getEditTextString().trim());
                APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.PUT, null, jsonObj,
                        Constants.CallBack.BASE, PUT_URL_RENAME_REQUEST, Paths.getPutUrlNameUrl(this));
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("MyWebAddressActivity", "update_OnClick", ex.getMessage());
        }
    }

    /**
     * Checks run in order and the first failing check wins: the field's own isValid (reported with
     * url_required), then a length within the integer resources' min and max, then whether the
     * name is unchanged. The unchanged case closes the activity itself and still returns false, so
     * update_OnClick sends nothing. Length and comparison use the trimmed text, so " abc " against
     * an original "abc" counts as unchanged.
     */
    public boolean isFormValid() {
        boolean isValid = true;

        // A missing wrapper or null text fails without setting any error.
        if (m_etUrlNameWrapper != null && m_etUrlNameWrapper.getEditTextString() != null) {
            String url = m_etUrlNameWrapper.getEditTextString().trim();
            if (!m_etUrlNameWrapper.isValid()) {
                m_etUrlNameWrapper.setError(getString(R.string.url_required));
                isValid = false;
            } else if (url.length() < getResources().getInteger(R.integer.mypage_url_length_min) ||
                    (url.length() > getResources().getInteger(R.integer.mypage_url_length_max))) {
                m_etUrlNameWrapper.setError(getString(R.string.url_range));
                isValid = false;
            } else if (url.equals(m_sOriginalUrl)) {
                // Unchanged name: nothing to save, just close
                this.finish();
                overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                isValid = false;
            }

        } else
            isValid = false;

        return isValid;
    }
}
