/*
 * Shows a title and an HTML body taken from the launching intent's extras, and closes with a
 * slide-out animation.
 */
package com.melvovan.other;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;

/**
 * Slide-out page showing a title and an HTML content text, both passed as the "title" and
 * "content" extras (BaseActivity.launchInfoSlideout).
 */
public class InfoSlideOutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before BaseActivity.onCreate runs, so the views already exist during
        // that call.
        setContentView(R.layout.activity_product_info_slideout);
        super.onCreate(savedInstanceState);

        // Without extras nothing is filled in; a missing title extra sets null, which shows an
        // empty title, and the content view is touched only when content is present.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            TextView title = (TextView) findViewById(R.id.title);
            title.setText(bundle.getString("title"));
            String content = bundle.getString("content");
            if (content != null) {
                TextView tv = (TextView) findViewById(R.id.content);
                tv.setText(Html.fromHtml(content));
                tv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super.onBackPressed has begun finishing, so the stay and
        // slide_out_bottom animations replace the default transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }
}
