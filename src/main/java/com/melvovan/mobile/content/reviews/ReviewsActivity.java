/*
 * Hosts the product reviews screen: onCreate titles the toolbar, builds a ReviewsFragment from the
 * launching intent, opens it, and then adds a feedback toast to the header. inject builds the
 * Dagger component, which is then exposed through ReviewsDependency. That component also declares
 * an inject method for ReviewsFragment. The click handlers, including the one set on the floating
 * action button, all forward to the hosted fragment.
 */
package com.melvovan.mobile.content.reviews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvovan.R;
import com.melvovan.app.application.MelvoVanApplication;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;

public class ReviewsActivity extends BaseToolBarActivity implements ReviewsDependency {

  /**
   * Set only in inject(), so getReviewsComponent returns null if it is called before inject has
   * run.
   */
  private ReviewsComponent reviewsComponent;
  /**
   * Typed as Fragment, but every forwarding method casts it to ReviewsFragment. It is assigned in
   * onCreate, so a handler that fires before then would throw a NullPointerException.
   */
  private Fragment mReviewsFragment;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setToolBarTitle(getString(R.string.reviews));

    // The fragment is built from the intent that started this activity.
    mReviewsFragment = ReviewsFragment.newInstance(getIntent());

    openFragment(mReviewsFragment, ReviewsFragment.class.getSimpleName());

    addFeedbackToastView();
  }

  /**
   * Passing headerView as the root attaches the inflated toast layout as a child of the header. A
   * layout without head_reminder_ll gets no toast.
   */
  private void addFeedbackToastView() {
    ViewGroup headerView = findViewById(R.id.head_reminder_ll);
    if (headerView != null) {
      LayoutInflater.from(this).inflate(R.layout.toast_thumb_review_feedback, headerView);
    }
  }

  /**
   * Builds the component from the application's shared API manager component, so the application
   * must be an MelvoVanApplication or this cast throws.
   */
  @Override
  protected void inject() {
    reviewsComponent = DaggerReviewsComponent.builder()
        .apiManagerComponent(((MelvoVanApplication) getApplication()).getApiManagerComponent())
        .baseActivityModule(new BaseActivityModule(this))
        .build();

    reviewsComponent.inject(this);
  }

  /**
   * The reviews component is the only one this activity builds; the other two getters return null.
   */
  @Override
  public ReviewsComponent getReviewsComponent() {
    return this.reviewsComponent;
  }

  @Override
  public MyReviewsComponent getMyReviewsComponent() {
    return null;
  }

  @Override
  public String getTrackingEventName() {
    return "reviews";
  }

  @Override
  public WriteReviewComponent getWriteReviewComponent() {
    return null;
  }

  /**
   * Shows the fab, sets its refine icon through the instrumented helper, and sends its clicks to
   * the fragment's filter handler. Each of the three id lookups returns the same view.
   */
  public void setFloatingActionButton() {
    findViewById(R.id.fab).setVisibility(View.VISIBLE);

    FloatingActionButton fab = findViewById(R.id.fab);
    __fsTypeCheck_1398228b7f5dd590e692b753ab859f57(fab, R.drawable.refine_new);
    findViewById(R.id.fab)
        .setOnClickListener(view -> ((ReviewsFragment) mReviewsFragment).filter_OnClick(view));
  }

  /**
   * Named layout click targets such as this one hand the clicked view unchanged to the method of
   * the same name on the fragment.
   */
  public void moreReviewContent_OnClick(View v) {
    ((ReviewsFragment) mReviewsFragment).moreReviewContent_OnClick(v);
  }

  public void writeReview_OnClick(View v) {
    ((ReviewsFragment) mReviewsFragment).writeReview_OnClick(v);
  }

  public void reviewTableRow_OnClick(View v) {
    ((ReviewsFragment) mReviewsFragment).reviewTableRow_OnClick(v);
  }

  // Sets the image through the FullStory instrumentation when the button is an ImageView.
  public static void __fsTypeCheck_1398228b7f5dd590e692b753ab859f57(FloatingActionButton fab, int imageResId) {
    if (fab instanceof ImageView) {
      InstrumentInjector.Resources_setImageResource((ImageView) fab, imageResId);
    } else {
      fab.setImageResource(imageResId);
    }
  }
}
