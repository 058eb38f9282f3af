/*
 * Declares four callbacks, a close action and three numbered buttons, each taking a
 * CustomBottomSheetDialogFragment so an implementation knows which sheet is involved.
 */
package com.melvovan.mobile.base.legacy.classes;

import com.melvovan.mobile.base.ui.views.CustomBottomSheetDialogFragment;

public interface OnBottomAction {

    void onClose(CustomBottomSheetDialogFragment parentFrag);

    void onButton1(CustomBottomSheetDialogFragment parentFrag);

    void onButton2(CustomBottomSheetDialogFragment parentFrag);

    void onButton3(CustomBottomSheetDialogFragment parentFrag);
}
