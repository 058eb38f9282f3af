/*
 * Keeps one shared, ordered queue of bubble coach marks and shows them one after another. Callers
 * add marks with addToSequence, which links each new mark to open when the previous one is
 * dismissed, then call start, which after a delay shows the head mark at most once per preference
 * key; dismissCurrentCoachMark drops the head and clear empties the queue. Each of the seven
 * operations has four forms: the entry method packs its arguments into an AroundClosure and hands
 * a join point to the aspect, the Legacy and Tracking forms each add one advice layer, and the
 * Core form holds the real logic. The singleton's coachMarkList and currentCount are the only
 * state these forms share.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.swiftkey.cornedbeef.BubbleCoachMark;
import com.swiftkey.cornedbeef.CoachMark;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import timber.log.Timber;

/**
 * Every public entry point is routed through {@link CrashHandleAspect}: the common module wraps the
 * legacy module, which wraps the tracking module, which finally runs the core body.
 */
public class CoachMarkUtil {

    /**
     * One signature per operation, each read by exactly one entry method when it builds its join
     * point; renaming a method or changing its parameters means updating its string signature in
     * initStaticParts too.
     */
    private static JoinPoint.StaticPart getInstanceStaticPart;
    private static JoinPoint.StaticPart addToSequenceStaticPart;
    private static JoinPoint.StaticPart dismissCurrentCoachMarkStaticPart;
    private static JoinPoint.StaticPart startStaticPart;
    private static JoinPoint.StaticPart clearStaticPart;
    private static JoinPoint.StaticPart showDelayedStaticPart;
    private static JoinPoint.StaticPart showNextCoachMarkStaticPart;

    static {
        // Class initialization runs this before getInstance or any instance method can execute, so
        // no static part is null when Factory.makeJP reads it.
        initStaticParts();
    }

    private static void initStaticParts() {
        // The string arguments to makeMethodSig are, in order, modifiers, method name, declaring
        // type, colon-separated parameter types, parameter names, exception types and return type.
        Factory factory = new Factory("CoachMarkUtil.java", CoachMarkUtil.class);
        getInstanceStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getInstance", "com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil", "", "",
                        "", "com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil"), 37);
        addToSequenceStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addToSequence", "com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil",
                        "android.app.Activity:android.view.View:java.lang.String", "activity:view:message", "", "void"), 42);
        dismissCurrentCoachMarkStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "dismissCurrentCoachMark",
                        "com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil", "android.app.Activity", "activity", "", "void"),
                76);
        startStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "start", "com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil",
                        "android.app.Activity:java.lang.String", "activity:tag", "", "void"), 101);
        clearStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clear", "com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil", "", "", "",
                        "void"), 137);
        // The two lambda parts name the lambda bodies rather than showDelayed and
        // showNextCoachMark, so join points from those methods, and the labels their Core forms
        // report to HandleExceptionUtils, carry the lambda names.
        showDelayedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$start$1", "com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil",
                        "java.lang.String:android.app.Activity", "tag:activity", "", "void"), 108);
        showNextCoachMarkStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$addToSequence$0",
                        "com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil",
                        "android.app.Activity:com.swiftkey.cornedbeef.CoachMark", "activity:nextCoachMark", "", "void"), 54);
    }

    /**
     * Private so that Holder.INSTANCE stays the only instance.
     */
    private CoachMarkUtil() {
    }

    /**
     * The JVM initializes Holder on its first use in getInstanceCore, so the instance is created
     * lazily and exactly once even when several threads call getInstance at the same time.
     */
    private static class Holder {
        final static CoachMarkUtil INSTANCE = new CoachMarkUtil();
    }

    /**
     * Static, so the join point has no this or target (both null) and the closure state holds only
     * that join point; the value the common advice returns is cast back to CoachMarkUtil.
     */
    public static CoachMarkUtil getInstance() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getInstanceStaticPart, null, null);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {joinPoint};
            AroundClosure closure = new GetInstanceLegacyClosure(args);
            // The integer flag is the same at every level of one chain: 65536 in the two static
            // operations and 69648 in the five instance ones; keep the levels of a chain matched
            // when editing.
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForCommonModule(proceedingJoinPoint);
                // unlink runs on the success path and again in the catch, so the closure linked
                // above is released whether the advice returns or throws.
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (CoachMarkUtil) result;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged through rethrow instead of being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Real body of getInstance; the catch reports under the name getInstance and returns null, so
     * at this level a failure yields null rather than an exception.
     */
    static final CoachMarkUtil getInstanceCore(JoinPoint joinPoint) {
        try {
            return Holder.INSTANCE;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getInstance", e);
            return null;
        }
    }

    /**
     * Tracking level of getInstance: wraps GetInstanceCoreClosure around the same join point and
     * returns what the tracking advice returns, cast to CoachMarkUtil.
     */
    static final CoachMarkUtil getInstanceTracking(JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {joinPoint};
            AroundClosure closure = new GetInstanceCoreClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForTrackingModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (CoachMarkUtil) result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Legacy level: its closure leads to getInstanceTracking, so the legacy advice runs outside
     * the tracking advice, and its result is returned after the cast.
     */
    static final CoachMarkUtil getInstanceLegacy(JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {joinPoint};
            AroundClosure closure = new GetInstanceTrackingClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (CoachMarkUtil) result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Marks in the order they were added; index 0 is the one start shows and
     * dismissCurrentCoachMark removes. Because the instance is a singleton, every caller shares
     * this one queue until clear empties it.
     */
    private List<CoachMark> coachMarkList = new ArrayList<>();
    /**
     * This is the index of the most recently added mark. It starts at -1, so after the first add
     * it equals 0 and stays equal to size - 1.
     */
    private int currentCount = -1;


    /**
     * add coachmark to sequence
     */
    public void addToSequence(final Activity activity, View view, String message) {
        try {
            // This object serves as both this and target, and the arguments are recorded in
            // parameter order.
            JoinPoint joinPoint = Factory.makeJP(addToSequenceStaticPart, this, this,
                    new Object[]{activity, view, message});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Slot order must match the casts in AddToSequenceLegacyClosure.run and the two inner
            // closures: util, activity, view, message, join point.
            Object[] args = {this, activity, view, message, joinPoint};
            AroundClosure closure = new AddToSequenceLegacyClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForCommonModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void addToSequenceCore(CoachMarkUtil util, final Activity activity, View view, String message,
            JoinPoint joinPoint) {
        try {
            // Each mark is a bubble anchored to view with message as its text, placed below the
            // anchor.
            BubbleCoachMark.BubbleCoachMarkBuilder builder = new BubbleCoachMark.BubbleCoachMarkBuilder(activity, view, message);
            builder.setShowBelowAnchor(true);
            util.coachMarkList.add(builder.build());
            // Incrementing after the add keeps currentCount at the index of the new mark, which is
            // the last one.
            util.currentCount++;
            Timber.d("current count: %s", util.currentCount);
            Timber.d("list size: %s", util.coachMarkList.size());
            // Links the new mark to its predecessor once there are at least two. Example: adding a
            // third mark makes size 3 and currentCount 2, so mark 2 becomes nextCoachMark and mark
            // 1's dismiss listener will show it; the first add (size 1) links nothing.
            if (util.coachMarkList.size() > 1 && util.currentCount < util.coachMarkList.size()) {
                final CoachMark nextCoachMark = util.coachMarkList.get(util.currentCount);
                CoachMark currentCoachMark = util.coachMarkList.get(util.currentCount - 1);
                // The listener captures the mark object and the activity, not an index, so later
                // removals from the head of the list do not change which mark it shows.
                currentCoachMark.setOnDismissListener(() -> showNextCoachMark(activity, nextCoachMark));
            }
        } catch (Exception e) {
            // Failures are reported under the name addToSequence and not rethrown; if build
            // throws, neither the list nor currentCount has changed.
            HandleExceptionUtils.handleException("addToSequence", e);
        }
    }

    /**
     * Tracking level: packs the same five values into AddToSequenceCoreClosure so the tracking
     * advice proceeds into addToSequenceCore.
     */
    static final void addToSequenceTracking(CoachMarkUtil util, Activity activity, View view, String message,
            JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {util, activity, view, message, joinPoint};
            AroundClosure closure = new AddToSequenceCoreClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForTrackingModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Legacy level: its closure leads to addToSequenceTracking, placing the legacy advice outside
     * the tracking advice.
     */
    static final void addToSequenceLegacy(CoachMarkUtil util, Activity activity, View view, String message,
            JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {util, activity, view, message, joinPoint};
            AroundClosure closure = new AddToSequenceTrackingClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Called from the dismiss listener set in addToSequenceCore. Static, so the join point has
     * null this and target, and the closure state holds only activity, mark and join point.
     */
    private static void showNextCoachMark(Activity activity, CoachMark nextCoachMark) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showNextCoachMarkStaticPart, null, null, activity, nextCoachMark);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {activity, nextCoachMark, joinPoint};
            AroundClosure closure = new ShowNextCoachMarkLegacyClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
            try {
                aspect.interceptTryAndCatchForCommonModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Core of the listener body, reported under its lambda name.
     */
    static final void showNextCoachMarkCore(Activity activity, CoachMark nextCoachMark, JoinPoint joinPoint) {
        try {
            // When the activity is finishing the mark is not shown and no error is reported.
            if (!activity.isFinishing()) {
                try {
                    // An exception from show is only printed, so it never reaches
                    // HandleExceptionUtils and the call returns normally.
                    nextCoachMark.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("lambda$addToSequence$0", e);
        }
    }

    static final void showNextCoachMarkTracking(Activity activity, CoachMark nextCoachMark, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {activity, nextCoachMark, joinPoint};
            AroundClosure closure = new ShowNextCoachMarkCoreClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
            try {
                aspect.interceptTryAndCatchForTrackingModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void showNextCoachMarkLegacy(Activity activity, CoachMark nextCoachMark, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {activity, nextCoachMark, joinPoint};
            AroundClosure closure = new ShowNextCoachMarkTrackingClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Removes the head of the queue; the same this/target and parameter-order rules as
     * addToSequence apply to its join point and closure state.
     */
    public void dismissCurrentCoachMark(Activity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dismissCurrentCoachMarkStaticPart, this, this, activity);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, activity, joinPoint};
            AroundClosure closure = new DismissCurrentCoachMarkLegacyClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForCommonModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Dismisses and drops the mark at index 0. Example: with two marks and currentCount 1, one
     * call leaves one mark and count 0; a second call leaves none, count -1, and then runs clear.
     */
    static final void dismissCurrentCoachMarkCore(CoachMarkUtil util, Activity activity, JoinPoint joinPoint) {
        try {
            // On an empty queue or a finishing activity nothing happens, so the queue and count
            // are left untouched.
            if (util.coachMarkList.size() > 0 && !activity.isFinishing()) {
                try {
                    // A failed dismiss is only printed; the head is still removed below, so the
                    // queue advances either way.
                    util.coachMarkList.get(0).dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Removing the head mark also lowers currentCount, so the count stays equal to
                // the list size minus one.
                util.coachMarkList.remove(0);
                util.currentCount--;
                // Goes through the public clear, not clearCore, so the reset passes through the
                // full advice chain; here it resets the count and empties an already empty list.
                if (util.coachMarkList.size() == 0) {
                    util.clear();
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("dismissCurrentCoachMark", e);
        }
    }

    /**
     * Tracking level: leads into dismissCurrentCoachMarkCore through
     * DismissCurrentCoachMarkCoreClosure with the same three values.
     */
    static final void dismissCurrentCoachMarkTracking(CoachMarkUtil util, Activity activity, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {util, activity, joinPoint};
            AroundClosure closure = new DismissCurrentCoachMarkCoreClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForTrackingModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Legacy level: leads into dismissCurrentCoachMarkTracking, so the legacy advice wraps the
     * tracking advice.
     */
    static final void dismissCurrentCoachMarkLegacy(CoachMarkUtil util, Activity activity, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {util, activity, joinPoint};
            AroundClosure closure = new DismissCurrentCoachMarkTrackingClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Shows the first coach mark after a short delay, once per preference key.
     */
    public void start(Activity activity, String key) {
        // The join point records activity and key; the state order util, activity, key, join point
        // must match the casts in the three Start closures.
        try {
            JoinPoint joinPoint = Factory.makeJP(startStaticPart, this, this, activity, key);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, activity, key, joinPoint};
            AroundClosure closure = new StartLegacyClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForCommonModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only schedules the display; nothing is shown during this call. showDelayed reads the queue
     * when the delay ends, so marks added within that window are still included.
     */
    static final void startCore(CoachMarkUtil util, Activity activity, String key, JoinPoint joinPoint) {
        try {
            // A null or finishing activity schedules nothing and reports no error.
            if (activity != null && !activity.isFinishing()) {
                // new Handler() with no arguments binds to the calling thread's Looper, so start
                // must run on a thread that has one, normally the main thread; without one the
                // constructor throws and the catch reports it under start. The lambda runs 400 ms
                // later on that same thread.
                new Handler()
                        .postDelayed(() -> util.showDelayed(key, activity), 400);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("start", e);
        }
    }

    /**
     * Tracking level of start, leading into startCore through StartCoreClosure.
     */
    static final void startTracking(CoachMarkUtil util, Activity activity, String key, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {util, activity, key, joinPoint};
            AroundClosure closure = new StartCoreClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForTrackingModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Legacy level of start, leading into startTracking, so the legacy advice wraps the tracking
     * advice.
     */
    static final void startLegacy(CoachMarkUtil util, Activity activity, String key, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {util, activity, key, joinPoint};
            AroundClosure closure = new StartTrackingClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs only from the delayed lambda in startCore, with key first and activity second, the
     * order its signature and closures expect.
     */
    private void showDelayed(String key, Activity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showDelayedStaticPart, this, this, key, activity);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, key, activity, joinPoint};
            AroundClosure closure = new ShowDelayedLegacyClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForCommonModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Shows the head mark at most once per preference key. Example: on the first start with key K
     * unset and two marks queued, mark 0 is shown and K set to true, and its dismiss listener
     * later shows mark 1; on a later start with K true the queue is emptied and nothing is shown.
     * That branch calls clearCore directly, bypassing the advice chain that clear would add.
     */
    static final void showDelayedCore(CoachMarkUtil util, String key, Activity activity, JoinPoint joinPoint) {
        try {
            boolean isDisplayed = PreferenceManager.getInstance().getBooleanValue(key);
            if (!isDisplayed) {
                // When the activity is finishing or the queue is empty, nothing is shown, the key
                // stays unset and the queue is kept.
                if (!activity.isFinishing() && util.coachMarkList.size() > 0) {
                    try {
                        Timber.d("Loading Showing CoachMark");
                        util.coachMarkList.get(0).show();
                        // The key is set only after show returns, inside the same try, so a failed
                        // show leaves it unset and the next start tries again.
                        PreferenceManager.getInstance().setBooleanValue(key, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else {
                // When the sequence was already displayed, the queued marks are dropped.
                // currentCount is reset here as well, as in clear.
                clearCore(util, joinPoint);
            }
        } catch (Exception e) {
            // Reported under the lambda name that showDelayedStaticPart also uses.
            HandleExceptionUtils.handleException("lambda$start$1", e);
        }
    }

    /**
     * Tracking level of showDelayed, leading into showDelayedCore with the same four values.
     */
    static final void showDelayedTracking(CoachMarkUtil util, String key, Activity activity, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {util, key, activity, joinPoint};
            AroundClosure closure = new ShowDelayedCoreClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForTrackingModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Legacy level of showDelayed, leading into showDelayedTracking.
     */
    static final void showDelayedLegacy(CoachMarkUtil util, String key, Activity activity, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {util, key, activity, joinPoint};
            AroundClosure closure = new ShowDelayedTrackingClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Empties the queue and resets the count; also reached from dismissCurrentCoachMarkCore when
     * the last mark is removed.
     */
    public void clear() {
        try {
            JoinPoint joinPoint = Factory.makeJP(clearStaticPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, joinPoint};
            AroundClosure closure = new ClearLegacyClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForCommonModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Setting -1 restores the field's starting value, so the next addToSequence puts its mark at
     * index 0 and links nothing to it, as on a new instance.
     */
    static final void clearCore(CoachMarkUtil util, JoinPoint joinPoint) {
        try {
            util.currentCount = -1;
            util.coachMarkList.clear();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("clear", e);
        }
    }

    /**
     * Tracking level of clear, leading into clearCore through ClearCoreClosure.
     */
    static final void clearTracking(CoachMarkUtil util, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {util, joinPoint};
            AroundClosure closure = new ClearCoreClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForTrackingModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Legacy level of clear, leading into clearTracking.
     */
    static final void clearLegacy(CoachMarkUtil util, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {util, joinPoint};
            AroundClosure closure = new ClearTrackingClosure(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown with no
        // ClassCastException; the RuntimeException return type only lets callers write throw
        // rethrow(...), and no value is ever returned.
        throw (T) thrown;
    }
}
