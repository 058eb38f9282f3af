/*
 * Shows a flash deal's claim progress and a live countdown in views the caller passes in. The
 * constructor reads the claim figures and end time from the JSON model, caches the colors and
 * builds the timer listener. decorate makes the containers visible, keeps the countdown TextView
 * weakly, tints and fills the progress bar and shows the sold-out label when needed.
 * attachFlashDealTimer then starts a CountdownTimer that rewrites that TextView every five seconds
 * and marks the deal claimed when time runs out. decorate has to run first, because every later
 * step reads the TextView reference that it stores.
 */
package com.melvovan.mobile.base.legacy.classes;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fullstory.FS;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals.FlashDealJsonModel;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import timber.log.Timber;

public class FlashDealDecorator {

    /**
     * Whole-number percentage from the model; when it is null, decorate leaves both the progress
     * bar and the percentage text untouched.
     */
    private final Integer percentClaimed;

    private final String percentClaimedFormatted;
    private final CountdownTimer.CountdownListener countdownListener;
    /**
     * Stays null when the model has no timestamp or the timestamp is not a number;
     * attachFlashDealTimer reads it to build the timer.
     */
    private Date mEndDate;
    private CountdownTimer mCountdownTimer;

    /**
     * Starts from the model's flag and is also set to true by the listener when the countdown
     * reaches its end.
     */
    private boolean mCompletelyClaimed;
    /**
     * Set to true only by setFlashDealGreenColor; it swaps the low-claim green for the
     * product-detail green.
     */
    private Boolean isFromNewProductDetailPage = false;

    //For product listings
    private final int PROGRESS_COLOR_GREEN;
    private final int PROGRESS_COLOR_ORANGE;
    private final int PROGRESS_COLOR_RED;

    //For product detail page
    private final int PRODUCT_DETAIL_PROGRESS_COLOR_GREEN;
    private final int PRODUCT_DETAIL_PROGRESS_TEXT_COLOR_RED;

    public FlashDealDecorator(FlashDealJsonModel flashDeal, Resources resources) {
        // Built once per decorator and handed to each CountdownTimer that attachFlashDealTimer
        // creates.
        this.countdownListener = new CountdownTimer.CountdownListener() {
            @Override
            public void onCountdownFinished() {
                try {
                    // The flag is set before checkCompletelyClaimed so that it posts the sold-out
                    // label; detachFlashDealTimer then posts a hide of the same view and stops the
                    // timer.
                    mCompletelyClaimed = true;
                    checkCompletelyClaimed();
                    detachFlashDealTimer();
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("onCountdownFinished", e, "com.melvovan.mobile.base.legacy.classes");
                }
            }

            @Override
            public synchronized void onTimerUpdate(long millisRemaining) {
                try {
                    final TextView textView = mCountdownText.get();
                    // View.post runs the text update on the view's UI thread, and it is skipped
                    // once the TextView has been collected.
                    if (textView != null) textView.post(() -> {
                        try {
                            // For 9,000,000 ms this gives hours 2 and minutes 30, which appends "
                            // 02h :" and " 30m" and turns the text red. Under one minute both
                            // values are 0, so only the label remains.
                            long hours = millisRemaining / TimeUnit.HOURS.toMillis(1);
                            long minutes = millisRemaining % TimeUnit.HOURS.toMillis(1) / TimeUnit.MINUTES.toMillis(1);

                            textView.setText(R.string.ids_lbl_ends_in);

                            if (hours > 0)
                                textView.append(String.format(Locale.getDefault(), " %02dh :", hours));

                            if (minutes > 0)
                                textView.append(String.format(Locale.getDefault(), " %02dm", minutes));

                            // Red is applied below three hours and is never set back to another
                            // color in this class.
                            if (millisRemaining < TimeUnit.HOURS.toMillis(3L))
                                textView.setTextColor(Color.RED);
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("lambda$onTimerUpdate$0", e, "com.melvovan.mobile.base.legacy.classes");
                        }
                    });
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("onTimerUpdate", e, "com.melvovan.mobile.base.legacy.classes");
                }
            }
        };

        percentClaimed = flashDeal.getPercentageClaimed();
        percentClaimedFormatted = flashDeal.getPercentageClaimedFormatted();

        if (flashDeal.getEndDateUnixTimestamp() != null) {
            try {
                // The timestamp is in seconds; multiplying by 1000 gives the milliseconds that
                // Date expects.
                mEndDate = new Date(Long.parseLong(flashDeal.getEndDateUnixTimestamp()) * 1000);
            } catch (NumberFormatException e) {
                Timber.w(e);
            }
        }

        // A missing flag counts as not claimed.
        mCompletelyClaimed = flashDeal.getCompletelyClaimed() != null ? flashDeal.getCompletelyClaimed() : false;

        PROGRESS_COLOR_GREEN = resources.getColor(R.color.md_light_green_400);
        PROGRESS_COLOR_ORANGE = resources.getColor(R.color.orange8);
        PROGRESS_COLOR_RED = resources.getColor(R.color.md_red_400);

        PRODUCT_DETAIL_PROGRESS_COLOR_GREEN = resources.getColor(R.color.green08);
        PRODUCT_DETAIL_PROGRESS_TEXT_COLOR_RED = resources.getColor(R.color.middle_deep_red_in_pdp);
    }

    public void setFlashDealGreenColor() {
        try {
            this.isFromNewProductDetailPage = true;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setFlashDealGreenColor", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Views may be null. The weak reference then holds null and the countdown steps do nothing.
     */
    public void decorate(List<View> containerWhichHasToBeVisible,
                         @Nullable ProgressBar progressBar,
                         @Nullable TextView percentClaimed,
                         @Nullable TextView timer) {
        try {
            for (View container : containerWhichHasToBeVisible) {
                container.setVisibility(View.VISIBLE);
            }

            // A weak reference keeps this decorator from holding a recycled view alive.
            mCountdownText = new WeakReference<>(timer);

            // The percentage text is only written when a progress bar is also given.
            if (this.percentClaimed != null && progressBar != null) {
                updateProgressBar(this.percentClaimed, progressBar);
                updatePercentClaimedText(percentClaimed);
            }

            checkCompletelyClaimed();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("decorate", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    private void updatePercentClaimedText(TextView percentClaimed) {
        try {
            if (percentClaimed != null && percentClaimedFormatted != null)
                percentClaimed.setText(percentClaimedFormatted);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updatePercentClaimedText", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Thresholds are inclusive. For example, 60 gives green (the detail green when the flag is
     * set), 75 gives orange, and 81 gives red.
     */
    private void updateProgressBar(Integer percentClaimed, ProgressBar progressBar) {
        if (progressBar == null) return;
        try {
            int color;
            if (percentClaimed <= 60 && isFromNewProductDetailPage) {
                color = PRODUCT_DETAIL_PROGRESS_COLOR_GREEN;
            } else {
                if (percentClaimed <= 60) {
                    color = PROGRESS_COLOR_GREEN;
                } else if (percentClaimed <= 80) {
                    color = PROGRESS_COLOR_ORANGE;
                } else {
                    color = PROGRESS_COLOR_RED;
                }
            }
            // mutate() gives this bar its own drawable state, so the color filter does not tint
            // other bars that share the same resource.
            final LayerDrawable layer = (LayerDrawable) progressBar.getProgressDrawable().mutate();
            // Tints the layer at index 1 of the progress drawable.
            getTrackedDrawable(layer, 1).setColorFilter(color, PorterDuff.Mode.SRC_IN);
            progressBar.post(() -> {
                try {
                    progressBar.setProgress(percentClaimed);
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$updateProgressBar$0", e, "com.melvovan.mobile.base.legacy.classes");
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateProgressBar", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    private void checkCompletelyClaimed() {
        try {
            final TextView timer = mCountdownText.get();
            // Does nothing until mCompletelyClaimed is true, whether from the model or from the
            // countdown ending.
            if (this.mCompletelyClaimed && timer != null) timer.post(() -> {
                try {
                    timer.setText(R.string.ids_lbl_sold_out);
                    timer.setTextColor(this.PRODUCT_DETAIL_PROGRESS_TEXT_COLOR_RED);
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$checkCompletelyClaimed$1", e, "com.melvovan.mobile.base.legacy.classes");
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("checkCompletelyClaimed", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    private WeakReference<TextView> mCountdownText;

    /**
     * Any running timer is stopped first, so that a repeated attach leaves only one timer driving
     * the listener.
     */
    public synchronized void attachFlashDealTimer() {
        try {
            if (mCountdownTimer != null) {
                mCountdownTimer.stop();
            }

            final TextView countdown = mCountdownText.get();
            if (countdown != null) {
                countdown.post(() -> {
                    try {
                        countdown.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("lambda$attachFlashDealTimer$2", e, "com.melvovan.mobile.base.legacy.classes");
                    }
                });
            }

            // Counts down to the deal's end time and calls the listener every five seconds.
            mCountdownTimer = new CountdownTimer(this.mEndDate.getTime(), TimeUnit.SECONDS.toMillis(5), countdownListener);
            mCountdownTimer.start();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("attachFlashDealTimer", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Hides the countdown view and stops the timer. The listener also calls it when the countdown
     * finishes.
     */
    public void detachFlashDealTimer() {
        try {
            final TextView countdown = mCountdownText.get();
            if (countdown != null) countdown.post(() -> {
                try {
                    countdown.setVisibility(View.GONE);
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$detachFlashDealTimer$3", e, "com.melvovan.mobile.base.legacy.classes");
                }
            });
            if (mCountdownTimer != null) {
                mCountdownTimer.stop();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("detachFlashDealTimer", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * For a LayerDrawable argument this returns layerDrawable.getDrawable(position), the layer at
     * that index.
     */
    public static Drawable getTrackedDrawable(LayerDrawable layerDrawable, int position) {
        if ((Object) layerDrawable instanceof Context)
            return FS.Resources_getDrawable((Context) (Object) layerDrawable, position);
        if ((Object) layerDrawable instanceof Resources)
            return FS.Resources_getDrawable((Resources) (Object) layerDrawable, position);
        return layerDrawable.getDrawable(position);
    }
}
