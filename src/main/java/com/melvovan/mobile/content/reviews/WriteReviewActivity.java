/*
 * Hosts the write-review screen. It builds its injection component, shows a WriteReviewFragment
 * created from the launch intent, and forwards back presses, star clicks and title updates between
 * the toolbar and that fragment. The fragment is checked once in onCreate for the listener and
 * view roles, and later calls go through those stored references. showMenuItem and hideMenuItem
 * map the edit, save and delete ids onto the base toolbar's button helpers and ignore any other
 * id.
 */
package com.melvovan.mobile.content.reviews;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melvovan.R;
import com.melvovan.app.application.MelvoVanApplication;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule;
import com.melvovan.mobile.base.legacy.base.BaseBackArrowToolBarActivity;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.core.models.legacy.BackPressedListener;

public class WriteReviewActivity extends BaseBackArrowToolBarActivity implements ReviewsDependency, BaseFragment.BaseActionable,
    ReviewsContract.WriteReview.ActivityView {

  private WriteReviewComponent writeReviewComponent;

  private BackPressedListener backPressedListener;

  private Fragment fragment;

  private ReviewsContract.WriteReview.View writeReviewFragmentView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getToolBar().setNavigationIcon(R.drawable.icon_back_white);
    // initTitleView must run before any updateTitle call, because updateTitle finds the title by
    // the id assigned there and does nothing if it is absent.
    initTitleView();
    fragment = WriteReviewFragment.newInstance(getIntent());
    // onBackPressed relies on this reference, so the fragment has to implement
    // BackPressedListener.
    if (fragment instanceof BackPressedListener) {
      backPressedListener = (BackPressedListener) fragment;
    }
    // If the fragment is not a WriteReview view, this stays null and star clicks are ignored.
    if (fragment instanceof ReviewsContract.WriteReview.View) {
      writeReviewFragmentView = (ReviewsContract.WriteReview.View) fragment;
    }
    openFragment(fragment, WriteReviewFragment.class.getSimpleName());
  }

  @Override
  protected void inject() {
    // This component depends on the application's ApiManagerComponent, so getApplication() must be
    // an MelvoVanApplication.
    writeReviewComponent = DaggerWriteReviewComponent.builder()
        .apiManagerComponent(((MelvoVanApplication) getApplication()).getApiManagerComponent())
        .baseActivityModule(new BaseActivityModule(this)).build();
    // The component is kept in a field after injecting this activity, so getWriteReviewComponent
    // can return the same instance.
    writeReviewComponent.inject(this);
  }

  @Override
  protected boolean enableNewDesignHeader() {
    return false;
  }

  @Override
  public WriteReviewComponent getWriteReviewComponent() {
    return writeReviewComponent;
  }

  /**
   * This activity supplies only the write-review component; this getter and getMyReviewsComponent
   * return null.
   */
  @Override
  public ReviewsComponent getReviewsComponent() {
    return null;
  }

  @Override
  public MyReviewsComponent getMyReviewsComponent() {
    return null;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The base class builds the menu first, then the cart and search buttons are hidden, and the
    // base result is passed on unchanged.
    boolean isAdded = super.onCreateOptionsMenu(menu);
    hideCartButton();
    hideSearchButton();
    return isAdded;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The toolbar home arrow goes through onBackPressed, so it gets the same fragment handling
        // as the system back key.
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onBackPressed() {
    // Back handling is fully delegated and super.onBackPressed is never called, so closing the
    // screen is left to the listener.
    backPressedListener.onBackPressed();
  }

  @Override
  public void showMenuItem(int id) {
    if (id == R.id.action_edit) {
      showEditButton();
    } else if (id == R.id.action_save) {
      showSaveButton();
    } else if (id == R.id.action_delete) {
      showDeleteButton();
    }
  }

  @Override
  public void hideMenuItem(int id) {
    if (id == R.id.action_edit) {
      hideEditButton();
    } else if (id == R.id.action_save) {
      hideSaveButton();
    } else if (id == R.id.action_delete) {
      hideDeleteButton();
    }
  }

  /**
   * Forwards a star view click to the fragment; it does nothing when no WriteReview view was found
   * in onCreate.
   */
  public void stars_OnClick(View view) {
    if (null != writeReviewFragmentView) {
      writeReviewFragmentView.starsOnClick(view);
    }
  }

  /**
   * Hides the base toolbar title and adds a centered, white, fake-bold 16sp TextView with id
   * review_title_id to the toolbar container. The cast requires toolbar_container to be a
   * RelativeLayout.
   */
  private void initTitleView() {
    hideToolBarTitle();
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.CENTER_IN_PARENT);
    TextView title = new TextView(WriteReviewActivity.this);
    title.setId(R.id.review_title_id);
    title.setTextSize(16);
    title.getPaint().setFakeBoldText(true);
    title.setTextColor(Color.WHITE);
    ((RelativeLayout) (findViewById(R.id.toolbar_container))).addView(title, params);
  }

  @Override
  public void updateTitle(String title) {
    // Looks the title up by the id set in initTitleView and skips the update if it cannot be
    // found.
    TextView titleTxtView = (TextView) (findViewById(R.id.review_title_id));
    if (null != titleTxtView) {
      titleTxtView.setText(title);
    }
  }
}
