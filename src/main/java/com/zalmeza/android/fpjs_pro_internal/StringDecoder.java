/*
 * Rebuilds strings from the shared decodeTable array. decode reads a run of table entries and
 * passes each one through two static methods invoked by reflection and fetched from MethodCache.
 * The second of these also takes the index, seed and key. The resulting longs become the
 * characters of a new String, which is placed in the caller's one-element result array. A third
 * cached method, called with the shared IndexHolder, advances the loop index. The static counters
 * choose code paths by their parity and are rewritten during calls, so which path runs, and
 * whether an exception is thrown, depends on their values at call time.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

public final class StringDecoder {

    /**
     * Rewritten from flowCounter throughout decode, while flowCounter is only ever read here, so
     * within one call flowCounter alone decides every parity branch.
     */
    private static int flowState;
    private static int flowCounter;
    private static int cursor;
    private static int position;
    /**
     * Source characters for decode, read from offset onward; seed is passed along with each
     * character to the mixing method.
     */
    private static char[] decodeTable;
    private static long seed;

    /**
     * Returns "" only when position + 51 is even, that is when position is odd; otherwise throw
     * null raises NullPointerException. Example: position 3 sets cursor to 54, then to 24 (3 +
     * 21), and returns ""; position 4 sets cursor to 55 and throws.
     */
    public static final String emptyString() {
        int i = 2 % 2;
        int current = StringDecoder.position;
        int next = current + 51;
        cursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        current += 21;
        cursor = current % 128;
        int parity = current % 2;
        return "";
    }

    // Decodes `length` characters of decodeTable starting at `offset` with `key`; the result is stored in result[0].
    private static void decode(char key, int offset, int length, Object[] result) {
        try {
            int i = 2 % 2;
            // counter is the index for both loops and is passed to the stepping method; the loops
            // end only because that call moves counter.index, since nothing else in this method
            // changes it.
            IndexHolder counter = new IndexHolder();
            // One long per output character; a length of 0 skips both loops and stores "", and a
            // negative length throws NegativeArraySizeException, which reaches the outer catch.
            long[] values = new long[length];
            counter.index = 0;
            Throwable e;
            while (true) {
                // Phase one ends when every value is filled; the index is reset so phase two can
                // convert values to chars from the start.
                if (counter.index >= length) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    int i3 = flowCounter + 121;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                    while (true) {
                        if (counter.index >= length) {
                            String s = new String(chars);
                            int i5 = flowCounter + 35;
                            flowState = i5 % 128;
                            int i6 = i5 % 2;
                            result[0] = s;
                            return;
                        }
                        // flowCounter + 63 is odd exactly when flowCounter is even, the same case
                        // that selects the >>> read in phase one; that branch stores one char,
                        // steps the index, and then the null dereference throws
                        // NullPointerException, which skips the e path and goes straight to the
                        // outer catch.
                        int i5 = flowCounter + 63;
                        flowState = i5 % 128;
                        if (i5 % 2 != 0) {
                            // The cast keeps only the low 16 bits of the long, e.g. 0x10041
                            // becomes 0x0041.
                            chars[counter.index] = (char) (int) values[counter.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = counter;
                                args[0] = counter;
                                // Stepping method cached under 359345605; on a miss it is
                                // registered through MethodCache.put with a name from
                                // decodeMemberName and an (Object, Object) signature, and later
                                // calls reuse the cached entry.
                                Object method = MethodCache.get(359345605);
                                if (method == null) {
                                    int i6 = 52 - View.combineMeasuredStates(0, 0);
                                    int i7 = 2175 - View.getDefaultSize(0, 0);
                                    char c1 = (char) Color.argb(0, 0, 0, 0);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 1);
                                    method = MethodCache.put(i6, i7, c1, -892301552, false,
                                            decodeMemberName(b, b1, (byte) (b1 - 1)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Path taken when flowCounter is odd: convert, step, and loop until index
                        // reaches length.
                        chars[counter.index] = (char) (int) values[counter.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            Object method = MethodCache.get(359345605);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int i6 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 52;
                                int i7 = TextUtils.getOffsetBefore("", 0) + 2175;
                                char c1 = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                method = MethodCache.put(i6, i7, c1, -892301552, false, decodeMemberName(b, b1, (byte) (b1 - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    // Reached only after a failed invocation broke out of the inner loop, so the
                    // outer loop is left and e is rethrown below.
                    break;
                }
                // flowCounter + 7 is odd when flowCounter is even, which picks the offset >>>
                // index read instead of offset + index. Example: flowCounter 5 gives 12, which is
                // even, so with offset 10 and index 2 the else branch reads decodeTable[12].
                int i3 = flowCounter + 7;
                flowState = i3 % 128;
                if (i3 % 2 != 0) {
                    int current = counter.index;
                    char c1 = decodeTable[offset >>> current];
                    Long l;
                    try {
                        Object[] args = {(int) c1};
                        Object method = MethodCache.get(-31669226);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int i4 = 53 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            int i5 = 2123 - TextUtils.indexOf("", "", 0);
                            char c2 = (char) (android.os.Process.myTid() >> 22);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 3);
                            method = MethodCache.put(i4, i5, c2, 564618947, false, decodeMemberName(b, b1, (byte) (b1 - 3)),
                                    new Class[]{int.class});
                        }
                        // First transform maps the char, passed as an int, to a Long; unboxing it
                        // means a null return would throw NullPointerException inside this try and
                        // be captured as e.
                        l = (Long) ((Method) method).invoke(null, args);
                        l.longValue();
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    long l1 = current;
                    long seedValue = StringDecoder.seed;
                    long longValue;
                    try {
                        // Argument order matches the registered (long, long, long, int) signature:
                        // transformed value, index widened to long, seed, and key as an int.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seedValue;
                        args[1] = l1;
                        args[0] = l;
                        Object method = MethodCache.get(-897540670);
                        if (method == null) {
                            int i4 = View.resolveSize(0, 0) + 51;
                            int i5 = 2796 - Color.alpha(0);
                            char c2 = (char) ((android.os.Process.myTid() >> 22) + 32779);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodCache.put(i4, i5, c2, 356204311, false, decodeMemberName(b, b1, (byte) b1),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // Stored at the index captured before stepping, so the later stepping call
                    // cannot shift where this value lands.
                    values[current] = longValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = MethodCache.get(359345605);
                        if (method == null) {
                            int i4 = TextUtils.indexOf("", '0', 0) + 53;
                            int i5 = ExpandableListView.getPackedPositionChild(0L) + 2176;
                            char c2 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            method = MethodCache.put(i4, i5, c2, -892301552, false, decodeMemberName(b, b1, (byte) (b1 - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Back to the length check; an exception from stepping instead falls
                        // through to the break that leaves the loop.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                } else {
                    int current = counter.index;
                    // Requires offset + length <= decodeTable.length; otherwise
                    // ArrayIndexOutOfBoundsException is raised outside the inner try blocks and
                    // handled by the outer catch.
                    char c1 = decodeTable[offset + current];
                    Long l;
                    try {
                        Object[] args = {(int) c1};
                        Object method = MethodCache.get(-31669226);
                        if (method == null) {
                            int i4 = View.MeasureSpec.getSize(0) + 52;
                            int i5 = 2122 - TextUtils.lastIndexOf("", '0', 0);
                            char c2 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 3);
                            method = MethodCache.put(i4, i5, c2, 564618947, false, decodeMemberName(b, b1, (byte) (b1 - 3)),
                                    new Class[]{int.class});
                        }
                        l = (Long) ((Method) method).invoke(null, args);
                        // A null result fails here with NullPointerException and becomes e, as in
                        // the other branch.
                        l.longValue();
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    long l1 = current;
                    long seedValue = StringDecoder.seed;
                    long longValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seedValue;
                        args[1] = l1;
                        // Same argument layout as the other branch, so both reads feed one mixing
                        // method under the same cache key.
                        args[0] = l;
                        Object method = MethodCache.get(-897540670);
                        if (method == null) {
                            int i4 = TextUtils.indexOf("", "") + 51;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int i5 = 2796 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char c2 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 32778);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodCache.put(i4, i5, c2, 356204311, false, decodeMemberName(b, b1, (byte) b1),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // Same index-before-step ordering as the other branch, keeping values aligned
                    // with table positions.
                    values[current] = longValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = MethodCache.get(359345605);
                        if (method == null) {
                            int i4 = (byte) KeyEvent.getModifierMetaStateMask() + 53;
                            int i5 = 2175 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            float length2 = PointF.length(0.0F, 0.0F);
                            char c2 = (char) (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            method = MethodCache.put(i4, i5, c2, -892301552, false, decodeMemberName(b, b1, (byte) (b1 - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // An exception from the stepping call lands in the catch and then in the
                        // break below.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions from the invoked method in InvocationTargetException,
            // so throwing getCause surfaces the underlying exception; e itself is thrown when it
            // has no cause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            // Every Throwable from the body, including the unwrapped cause, array errors and the
            // NullPointerException paths, goes to rethrow$ and its result is thrown, which is why
            // decode declares no checked exceptions.
            throw rethrow$(undeclared$);
        }
    }
}
