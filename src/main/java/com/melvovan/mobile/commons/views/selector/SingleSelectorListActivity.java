/*
 * Hosts the single-choice selector: onCreate reads the items list from the launching Intent and
 * shows a SingleSelectorListFragment for it, and the fragment later calls setResult(Intent)
 * through IResultHandler to return the choice as RESULT_OK and close the screen. Both closing
 * paths, back and result, play the same slide-out-bottom exit animation.
 */
package com.melvovan.mobile.commons.views.selector;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.base.BaseActivity;

import java.util.ArrayList;

public class SingleSelectorListActivity extends BaseActivity implements SelectorContract.IResultHandler {

    public SingleSelectorListActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_single_fragment);

            Intent intent = getIntent();
            Bundle extras = intent.getExtras();

            // Without an "items" parcelable list in the extras there is nothing to choose from, so
            // the activity closes at once with no result set.
            if (extras != null && extras.getParcelableArrayList("items") != null) {
                ArrayList<Parcelable> items = extras.getParcelableArrayList("items");
                openFragment(SingleSelectorListFragment.newInstance(items));
            } else {
                finish();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreate", e, "Commons");
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            // The exit animation is applied after the back handling has finished the activity, so
            // it replaces the default transition for this close.
            this.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Commons");
        }
    }

    protected void openFragment(final Fragment fragment) {
        try {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_main, fragment)
                    .commit();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("openFragment", e, "Commons");
        }
    }

    @Override
    public void setResult(Intent intent) {
        try {
            // This IResultHandler overload wraps the framework setResult(int, Intent) with
            // RESULT_OK, then finishes so the caller receives the Intent in its result callback.
            setResult(RESULT_OK, intent);
            finish();
            this.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setResult", e, "Commons");
        }
    }

}
