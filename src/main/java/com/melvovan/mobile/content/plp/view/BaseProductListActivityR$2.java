/*
 * Listens to a countdown timer and shows the remaining time on the activity as a label built from
 * the label_ends_in_colon_arg string. Each update turns the milliseconds left into an
 * hours-and-minutes text and decorates it through the activity's access$100. The result is then
 * posted to the view returned by access$200, and setTimerText fills that view. Every entry point,
 * including the posted update, goes through CrashHandleAspect.interceptTryAndCatch by way of a
 * closure that calls the matching static Body method. The end of the countdown triggers no action.
 */
package com.melvovan.mobile.content.plp.view;

import android.text.SpannableString;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.CountdownTimer;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class BaseProductListActivityR$2 implements CountdownTimer.CountdownListener {
    private static JoinPoint.StaticPart countdownFinishedJoinPoint = null;
    private static JoinPoint.StaticPart setTimerTextJoinPoint = null;
    private static JoinPoint.StaticPart timerUpdateJoinPoint = null;
    final BaseProductListActivityR activity;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BaseProductListActivityR.java", BaseProductListActivityR$2.class);
        countdownFinishedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCountdownFinished", "com.melvovan.mobile.content.plp.view.BaseProductListActivityR$2", "", "", "", "void"), 569);
        timerUpdateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTimerUpdate", "com.melvovan.mobile.content.plp.view.BaseProductListActivityR$2", "long", "timeRemainingMS", "", "void"), 573);
        // This descriptor names the lambda posted by onTimerUpdate, not setTimerText.
        setTimerTextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onTimerUpdate$0", "com.melvovan.mobile.content.plp.view.BaseProductListActivityR$2", "android.text.SpannableString", "decorated", "", "void"), 591);
    }

    BaseProductListActivityR$2(BaseProductListActivityR baseProductListActivityR) {
        this.activity = baseProductListActivityR;
    }

    @Override // com.melvovan.mobile.base.legacy.classes.CountdownTimer.CountdownListener
    public void onCountdownFinished() {
        try {
            JoinPoint joinPoint = Factory.makeJP(countdownFinishedJoinPoint, this, this);
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new BaseProductListActivityR$2$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCountdownFinishedBody(BaseProductListActivityR$2 listener, JoinPoint joinPoint) {
        // Nothing happens when the countdown ends.
    }

    @Override // com.melvovan.mobile.base.legacy.classes.CountdownTimer.CountdownListener
    public void onTimerUpdate(long timeRemainingMS) {
        try {
            JoinPoint joinPoint = Factory.makeJP(timerUpdateJoinPoint, this, this, Conversions.longObject(timeRemainingMS));
            // The long is boxed separately for the join point and for the state array, and
            // AjcClosure3 reads slot 1 and unboxes it.
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new BaseProductListActivityR$2$AjcClosure3(new Object[]{this, Conversions.longObject(timeRemainingMS), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onTimerUpdateBody(BaseProductListActivityR$2 listener, long timeRemainingMS, JoinPoint joinPoint) {
        // Integer division drops the seconds. For 5,400,000 ms, hours is 1 and minutes is
        // 1,800,000 / 60,000 = 30, so the text is "01H : 30M". A zero part is left out: 45,000 ms
        // gives an empty text, exactly 7,200,000 ms gives "02H : ", and negative input also gives
        // an empty text.
        long hours = timeRemainingMS / TimeUnit.HOURS.toMillis(1);
        long minutes = (timeRemainingMS % TimeUnit.HOURS.toMillis(1)) / TimeUnit.MINUTES.toMillis(1);
        StringBuilder stringBuilder = new StringBuilder();
        if (hours > 0) {
            // %02d pads to at least two digits, and 100 or more hours print in full.
            stringBuilder.append(String.format(Locale.getDefault(), "%02dH : ", new Object[]{Long.valueOf(hours)}));
        }
        if (minutes > 0) {
            stringBuilder.append(String.format(Locale.getDefault(), "%02dM", new Object[]{Long.valueOf(minutes)}));
        }
        String string = listener.activity.getString(R.string.label_ends_in_colon_arg);
        final SpannableString decorated = BaseProductListActivityR.access$100(listener.activity, string, stringBuilder.toString(), 0);
        // View.post queues the update on the main thread, so the text is set there even if updates
        // arrive on another thread. decorated is final so that the lambda can capture it.
        BaseProductListActivityR.access$200(listener.activity).post(() -> listener.setTimerText(decorated));
    }

    private void setTimerText(SpannableString decorated) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setTimerTextJoinPoint, this, this, decorated);
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new BaseProductListActivityR$2$AjcClosure5(new Object[]{this, decorated, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setTimerTextBody(BaseProductListActivityR$2 listener, SpannableString decorated, JoinPoint joinPoint) {
        // Runs on the main thread after the post and replaces the label text with the decorated
        // string.
        BaseProductListActivityR.access$200(listener.activity).setText(decorated);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
