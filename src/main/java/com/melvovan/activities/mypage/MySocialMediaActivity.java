/*
 * Loads the user's social media links with a GET when the screen is created. For each link key the
 * response contains it fills an edit field, and for each key it lacks it hides a row;
 * update_OnClick PUTs all eleven fields back. apiResponse routes by request code: the GET result
 * goes to setSocialMediaLink, and a 200 answer to the PUT shows a toast and closes the screen.
 * Only 200 responses are acted on; others get no handling here beyond the base class.
 */
package com.melvovan.activities.mypage;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import org.json.JSONObject;

public class MySocialMediaActivity extends BaseActivity implements IAPITaskListener {

    /**
     * These codes tell apiResponse whether an answer belongs to the initial load or to a save.
     */
    final private int GET_SOCIAL_MEDIA_REQUEST = 1;
    final private int SAVE_SOCIAL_MEDIA_REQUEST = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_social_media);
        // The layout is set first, so the base onCreate sees this screen's views.
        super.onCreate(savedInstanceState);

        // The answer comes back through apiResponse under GET_SOCIAL_MEDIA_REQUEST.
        APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE,
                GET_SOCIAL_MEDIA_REQUEST, Paths.getSocialMediaUrl(this));
    }

    @Override
    public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult) {
        super.apiResponse(jsonResult, responseStatus, requestCode, isCachedResult);

        if (responseStatus == 200) {
            try {
                if (requestCode == GET_SOCIAL_MEDIA_REQUEST) {
                    // An empty body leaves every field and row as the layout defines it.
                    if (!jsonResult.equals("")) {
                        JSONObject jsonObj = new JSONObject(jsonResult);
                        setSocialMediaLink(jsonObj);
                    }
                }
                // This is a separate if rather than else-if, but the two codes differ, so at most
                // one branch runs per answer.
                if (requestCode == SAVE_SOCIAL_MEDIA_REQUEST) {
                    super.showToastMessage(getString(R.string.saved_successively));
                    finish();
                    overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                }
            } catch (Exception ex) {
                Utils.handleException(ex);
                Utils.setLog("MySocialMediaActivity", "apiResponse", ex.getMessage());
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    /** Set Social Media Link */
    private void setSocialMediaLink(JSONObject jsonObj) {
        try {
            if (jsonObj.has("fbUrl")) {
                String facebook = jsonObj.getString("fbUrl");
                if (!facebook.isEmpty())
                    ((EditText) findViewById(R.id.facebook)).setText(facebook);
            } else
                ((LinearLayout) findViewById(R.id.facebook_wrap)).setVisibility(View.GONE);

            if (jsonObj.has("twUrl")) {
                String twitter = jsonObj.getString("twUrl");
                if (!twitter.isEmpty())
                    ((EditText) findViewById(R.id.twitter)).setText(twitter);
            } else
                ((LinearLayout) findViewById(R.id.twitter_wrap)).setVisibility(View.GONE);

            if (jsonObj.has("gplusUrl")) {
                String google_plus = jsonObj.getString("gplusUrl");
                if (!google_plus.isEmpty())
                    ((EditText) findViewById(R.id.google_plus)).setText(google_plus);
            } else
                ((LinearLayout) findViewById(R.id.google_plus_wrap)).setVisibility(View.GONE);

            if (jsonObj.has("youtubeUrl")) {
                String youtube = jsonObj.getString("youtubeUrl");
                if (!youtube.isEmpty())
                    ((EditText) findViewById(R.id.youtube)).setText(youtube);
            } else
                ((LinearLayout) findViewById(R.id.youtube_wrap)).setVisibility(View.GONE);

            if (jsonObj.has("youkuUrl")) {
                String youku = jsonObj.getString("youkuUrl");
                if (!youku.isEmpty())
                    ((EditText) findViewById(R.id.youku)).setText(youku);
            } else
                ((LinearLayout) findViewById(R.id.youtube_wrap)).setVisibility(View.GONE);

            if (jsonObj.has("instaUrl")) {
                String instagram = jsonObj.getString("instaUrl");
                if (!instagram.isEmpty())
                    ((EditText) findViewById(R.id.instagram)).setText(instagram);
            } else
                ((LinearLayout) findViewById(R.id.instagram_wrap)).setVisibility(View.GONE);

            if (jsonObj.has("pinteUrl")) {
                String pinterest = jsonObj.getString("pinteUrl");
                if (!pinterest.isEmpty())
                    ((EditText) findViewById(R.id.pinterest)).setText(pinterest);
            } else
                ((LinearLayout) findViewById(R.id.pinterest_wrap)).setVisibility(View.GONE);

            if (jsonObj.has("linkInUrl")) {
                String linkedIn = jsonObj.getString("linkInUrl");
                if (!linkedIn.isEmpty())
                    ((EditText) findViewById(R.id.linkedin)).setText(linkedIn);
            } else
                ((LinearLayout) findViewById(R.id.linkedin_wrap)).setVisibility(View.GONE);

            if (jsonObj.has("wordUrl")) {
                String wordPress = jsonObj.getString("wordUrl");
                if (!wordPress.isEmpty())
                    ((EditText) findViewById(R.id.wordpress)).setText(wordPress);
            } else
                ((LinearLayout) findViewById(R.id.wordpress_wrap)).setVisibility(View.GONE);

            if (jsonObj.has("blogUrl")) {
                String blogger = jsonObj.getString("blogUrl");
                if (!blogger.isEmpty())
                    ((EditText) findViewById(R.id.blogger)).setText(blogger);
            } else
                ((LinearLayout) findViewById(R.id.blogger_wrap)).setVisibility(View.GONE);

            if (jsonObj.has("liveUrl")) {
                String liveJ = jsonObj.getString("liveUrl");
                if (!liveJ.isEmpty())
                    ((EditText) findViewById(R.id.live_j)).setText(liveJ);

            } else
                ((LinearLayout) findViewById(R.id.live_j_wrap)).setVisibility(View.GONE);
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("MySocialMediaActivity", "SetSocialMediaLink", ex.getMessage());
        }
    }

    /** Click event */
    public void update_OnClick(View v) {
        // Every field is sent, including those in hidden rows, so a key missing from the load goes
        // back with its field's current text. The Editable returned by getText is put directly,
        // without being converted to a String first.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("fbUrl", ((EditText) findViewById(R.id.facebook)).getText());
            jsonObj.put("twUrl", ((EditText) findViewById(R.id.twitter)).getText());
            jsonObj.put("gplusUrl", ((EditText) findViewById(R.id.google_plus)).getText());
            jsonObj.put("youtubeUrl", ((EditText) findViewById(R.id.youtube)).getText());
            jsonObj.put("instaUrl", ((EditText) findViewById(R.id.instagram)).getText());
            jsonObj.put("pinteUrl", ((EditText) findViewById(R.id.pinterest)).getText());
            jsonObj.put("linkInUrl", ((EditText) findViewById(R.id.linkedin)).getText());
            jsonObj.put("wordUrl", ((EditText) findViewById(R.id.wordpress)).getText());
            jsonObj.put("blogUrl", ((EditText) findViewById(R.id.blogger)).getText());
            jsonObj.put("liveUrl", ((EditText) findViewById(R.id.live_j)).getText());
            jsonObj.put("youkuUrl", ((EditText) findViewById(R.id.youku)).getText());
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("MySocialMediaActivity", "Update_OnClick", ex.getMessage());
        }
        // The PUT is sent even after a put failure, carrying the keys added up to that point.
        APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.PUT, null, jsonObj, Constants.CallBack.BASE,
                SAVE_SOCIAL_MEDIA_REQUEST, Paths.getPutSocialMediaUrl(this));
    }
}
