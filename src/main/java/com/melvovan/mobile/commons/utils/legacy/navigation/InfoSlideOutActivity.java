/*
 * A screen that shows a headline and HTML body text passed in through intent extras, entered and
 * left with a slide from the bottom. createIntent packs the two strings under the keys title and
 * content. onCreate inflates the layout and reads them back, and setTitleAndContent puts them into
 * the title and content views. Closing by back or by close_OnClick plays the same exit animation.
 */
package com.melvovan.mobile.commons.utils.legacy.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;

public class InfoSlideOutActivity extends BaseActivity {

    public static Intent createIntent(Context context, String headlineText, String contentText) {
        try {
            Intent i = new Intent(context, InfoSlideOutActivity.class);

            // These keys must match the ones onCreate reads back.
            i.putExtra("title", headlineText);
            i.putExtra("content", contentText);

            return i;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("createIntent", e, "Commons");
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The layout must be set before setTitleAndContent runs, because its findViewById
            // calls return null without it.
            setContentView(R.layout.activity_product_info_slideout);

            Bundle bundle = getIntent().getExtras();

            // When the intent has no extras, nothing is filled in and the layout shows as
            // inflated.
            if (bundle != null) {
                try {
                    String headlineText = bundle.getString("title");
                    String contentText = bundle.getString("content");

                    setTitleAndContent(headlineText, contentText);
                }
                catch (Exception e) {
                    NonBusinessUtils.handleException(e);
                    Utils.setLog("InfoSlideOutActivity", "onCreate", e.getMessage());
                }
            }
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("onCreate", e, "Commons");
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            // This is called right after the activity finishes so that the slide-out animation
            // replaces the default exit transition.
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Commons");
        }
    }

    public void setTitleAndContent(String headlineText, String contentText) {
        try {
            TextView tv = findViewById(R.id.title);

            tv.setText(headlineText);

            // A null body leaves the content view as the layout defines it. A non-null body is
            // parsed as HTML, and LinkMovementMethod makes its links tappable.
            if (contentText != null) {
                tv = findViewById(R.id.content);
                tv.setText(Html.fromHtml(contentText));

                tv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        catch (Exception e) {
            try {
                NonBusinessUtils.handleException(e);
                Utils.setLog("InfoSlideOutActivity", "setTitleAndContent", e.getMessage());
            }
            catch (Exception nbu) {
                HandleExceptionUtils.handleException("setTitleAndContent", nbu, "Commons");
            }
        }
    }

    /**
     * Takes a View so it can serve as a click handler, and closes with the same animation as the
     * back path.
     */
    public void close_OnClick(View view) {
        try {
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("close_OnClick", e, "Commons");
        }
    }
}
