/*
 * Watches the problem field of one RMA row. On each text change it turns the shown reason text
 * back into its numeric key and stores that key on the row's Answer. It then adjusts the row's
 * message hint and photo field. onTextChanged wraps the call in a closure passed to
 * CrashHandleAspect.interceptTryAndCatch, and that closure calls guardedOnTextChangedBody.
 * guardedOnTextChangedBody wraps onTextChangedBody in a second closure for
 * interceptTryAndCatchCommonClass, so the body runs two interception layers deep.
 */
package com.melvovan.mobile.postpay.rma;

import android.view.View;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextWatcher;
import com.melvovan.mobile.postpay.rma.models.Answer;
import com.melvovan.mobile.postpay.rma.models.ItemLevelQuestion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class RmaItemAdapter$1 extends CustomTextWatcher {
    private static JoinPoint.StaticPart onTextChangedPart;
    /**
     * Adapter whose itemLevelReasons and itemMap are read on every change, so replacements made
     * through its setters take effect on the next keystroke.
     */
    final RmaItemAdapter adapter;
    final Answer item;
    /**
     * Row view this watcher was created with; every findViewById below searches only inside this
     * row.
     */
    final View view;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RmaItemAdapter.java", RmaItemAdapter$1.class);
        onTextChangedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTextChanged", "com.melvovan.mobile.postpay.rma.RmaItemAdapter$1",
                "java.lang.CharSequence:int:int:int", "charSequence:i:i1:i2", "", "void"), 163);
    }

    static final void onTextChangedBody(RmaItemAdapter$1 watcher, CharSequence charSequence, int i, int i1, int i2,
            JoinPoint point) {
        // reasonId comes from NonBusinessUtils.getKeyByValueSparseArray over the adapter's reason
        // texts and the field's current text. The same value is then written to both the item
        // reason and the order reason.
        int reasonId = NonBusinessUtils.getKeyByValueSparseArray(watcher.adapter.itemLevelReasons, charSequence.toString());
        watcher.item.setOrderItemReturnReason(reasonId);

        // Update Order Return reason
        watcher.item.setOrderReturnReason(reasonId);

        ((CustomFloatingEditText) watcher.view.findViewById(R.id.rma_item_message_text)).resetError();
        ((CustomFloatingEditText) watcher.view.findViewById(R.id.rma_item_photo)).resetError();
        // When itemMap has no ItemLevelQuestion for reasonId, the message hint and the photo
        // container keep their current state; only a found question changes them.
        ItemLevelQuestion question = watcher.adapter.itemMap.get(reasonId);
        if (question != null && question.getMessageRequired()) {
            ((CustomFloatingEditText) watcher.view.findViewById(R.id.rma_item_message_text)).
                    setHint(question.getMessageLabel());
        }
        // Show the photo field only when the reason allows an image upload
        if (question != null && question.getImageUpload()) {
            watcher.view.findViewById(R.id.rma_item_photo_container).setVisibility(View.VISIBLE);
        } else if (question != null && !question.getImageUpload()) {
            // GONE rather than INVISIBLE, so the hidden photo row takes no space in the layout.
            watcher.view.findViewById(R.id.rma_item_photo_container).setVisibility(View.GONE);
        }
    }

    /**
     * Middle layer: packs the already unboxed arguments again in the order
     * OnTextChangedBodyClosure.run reads them and hands the closure to
     * interceptTryAndCatchCommonClass.
     */
    static final void guardedOnTextChangedBody(RmaItemAdapter$1 watcher, CharSequence charSequence, int i, int i1,
            int i2, JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {watcher, charSequence, Conversions.intObject(i), Conversions.intObject(i1),
                    Conversions.intObject(i2), point};
            aspect.interceptTryAndCatchCommonClass(new RmaItemAdapter$1$OnTextChangedBodyClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        try {
            // The join point records this as both this and target, with the text and the three
            // boxed ints as its arguments.
            JoinPoint point = Factory.makeJP(onTextChangedPart, this, this,
                    new Object[]{charSequence, Conversions.intObject(i), Conversions.intObject(i1),
                    Conversions.intObject(i2)});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Order is this, text, three ints, join point, matching
            // GuardedOnTextChangedClosure.run.
            Object[] args = {this, charSequence, Conversions.intObject(i), Conversions.intObject(i1),
                    Conversions.intObject(i2), point};
            aspect.interceptTryAndCatch(new RmaItemAdapter$1$GuardedOnTextChangedClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    RmaItemAdapter$1(RmaItemAdapter rmaItemAdapter, Answer answer, View view) {
        this.adapter = rmaItemAdapter;
        this.item = answer;
        this.view = view;
    }

    /**
     * Throws the caught Throwable unchanged. The unchecked cast to T lets a checked exception pass
     * without a throws clause, and the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
