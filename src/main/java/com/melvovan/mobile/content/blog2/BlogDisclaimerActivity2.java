/*
 * Decides whether the blog disclaimer is shown before the blog. Unless the intent explicitly asks
 * for it, a user who has already seen it once is forwarded straight to BlogActivity2. Showing the
 * screen records the preference at once, before the close button is pressed.
 */
package com.melvovan.mobile.content.blog2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvovan.databinding.ActivityBlogDisclaimerBinding;
import com.melvovan.mobile.base.legacy.base.BaseActivity;

public class BlogDisclaimerActivity2 extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // code 1: opened from the info menu, always show the disclaimer
        if (getIntent().getIntExtra("code", -1) != 1
                && getPreferenceManager().getBooleanValue("seenBlogDisclaimer")) {
            // Forwarding copies all incoming extras and finishes this activity, so it does not
            // stay in the back stack.
            startBlogActivity();
        } else {
            ActivityBlogDisclaimerBinding binding = ActivityBlogDisclaimerBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            binding.btnClose.setOnClickListener(this::close_OnClick);
            getPreferenceManager().setBooleanValue("seenBlogDisclaimer", true);
        }
    }

    public void close_OnClick(View view) {
        // When opened on request, the user goes back to the caller. Otherwise closing continues
        // into the blog.
        if (getIntent().getIntExtra("code", -1) == 1) {
            finish();
        } else {
            startBlogActivity();
        }
    }

    private void startBlogActivity() {
        Intent intent = new Intent(this, BlogActivity2.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}
