/*
 * Callback requesting feedback anchored at a view, flagged for commenting.
 */
package com.melvovan.mobile.base.ui.views.interfaces;

import android.view.View;

public interface FeedbackListener {

  void feedbackRequest(View anchorView, boolean isCommenting);
}
