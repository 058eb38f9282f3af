/*
 * Holds three long timestamps for a file (birth, modified and access) and gives the class
 * value-style equality and hashing over them. getModifiedTime, getBirthTime and hashCode go
 * through the static dispatch method, which passes the instance in a one-element Object array to a
 * private static helper chosen by the selector arguments. getAccessTime, toString and equals read
 * the fields directly. Every method also updates two static counters that all instances share, and
 * none of the returned timestamps or hashes is derived from them.
 */
package com.zalmeza.android.fpjs_pro.raw_signal_providers.file_timestamps;

import com.zalmeza.android.fpjs_pro_internal.lI23295$setPivotYN16904;

public final class FileTimestamps {
    /**
     * Each update adds a positive constant to the other counter and takes the result modulo 128,
     * so both counters stay in 0..127.
     */
    private static int pivotCounter;
    private static int stateCounter = 1;
    /**
     * The three timestamp fields are set once in the constructor and are read by the getters,
     * equals and computeHash.
     */
    private final long birthTime;
    private final long modifiedTime;
    private final long accessTime;

    // Picks the accessor or the hash from selectorA + selectorB; the opaque arguments cancel out.
    public static Object dispatch(Object[] args, int opaque1, int opaque2, int selectorA, int opaque3, int opaque4, int selectorB) {
        int i6 = ~opaque1;
        int i7 = ~(~selectorB | i6) | ~(selectorB | opaque1) | ~(selectorA | opaque1);
        int i8 = ~selectorA;
        int i9 = ~(i8 | opaque1) | selectorB;
        int i10 = ~(opaque1 | (selectorB | selectorA)) | ~(i6 | i8);
        int i11 = selectorB + selectorA + opaque2 + -373584967 * opaque3 + -1711780345 * opaque4;
        int i12 = i11 * i11;
        int i13 = selectorB * 235012993 - 778813113 + selectorA * 235012993 + i7 * -632 + i9 * 1264 + i10 * 632 + opaque2 * 235013625
                + opaque3 * 915899377 + opaque4 * -1709701169 + i12 * 1974403072;
        int i14 = selectorB * 1075882953 + 1902575616 + 1075882953 * selectorA + -462509112 * i7 + 925018224 * i9 + 462509112 * i10
                + 1538392064 * opaque2 + -375259136 * opaque3 + -1109524480 * opaque4 + 585564160 * i12 + i13 * i13 * -848756736;
        // A computed 1 selects the modified time, 2 selects the hash, and any other value selects
        // the birth time.
        if (i14 != 1) {
            if (i14 != 2) {
                return extractBirthTime(args);
            }
            return computeHash(args);
        }
        return extractModifiedTime(args);
    }

    private static Object extractBirthTime(Object[] args) {
        // Expects args[0] to be a FileTimestamps, and any other type throws ClassCastException.
        // The long is returned boxed as a Long, which getBirthTime unboxes.
        FileTimestamps fileTimestamps = (FileTimestamps) args[0];
        int i = 2 % 2;
        int pivot = pivotCounter;
        int i1 = pivot + 91;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        long birthTime = fileTimestamps.birthTime;
        int i3 = pivot + 59;
        stateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 94 / 0;
            return birthTime;
        }
        return birthTime;
    }

    private static Object extractModifiedTime(Object[] args) {
        FileTimestamps fileTimestamps = (FileTimestamps) args[0];
        int i = 2 % 2;
        int state = stateCounter;
        int i1 = state + 1;
        pivotCounter = i1 % 128;
        int i2 = i1 % 2;
        long modifiedTime = fileTimestamps.modifiedTime;
        // (state & 0x45) + (state | 0x45) equals state + 69, so with state 1 the counter becomes
        // 70.
        int i3 = (state & 0x45) + (state | 0x45);
        pivotCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return modifiedTime;
    }

    public FileTimestamps(long birthTime, long modifiedTime, long accessTime) {
        this.birthTime = birthTime;
        this.modifiedTime = modifiedTime;
        this.accessTime = accessTime;
    }

    public final long getAccessTime() {
        int i = 2 % 2;
        int pivot = pivotCounter;
        // ((pivot | 0x4d) << 1) - (pivot ^ 0x4d) equals pivot + 77, so a pivot of 0 gives 77.
        int i1 = ((pivot | 0x4d) << 1) - (pivot ^ 0x4d);
        stateCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        long accessTime = this.accessTime;
        pivot += 111;
        stateCounter = pivot % 128;
        if (pivot % 2 == 0) {
            int i2 = 41 / 0;
        }
        return accessTime;
    }

    public final long getModifiedTime() {
        // selectorA + selectorB here is -1003895096 + 1003895097 = 1, which routes dispatch to
        // extractModifiedTime.
        return ((Long) dispatch(new Object[]{this}, lI23295$setPivotYN16904.D8871(), lI23295$setPivotYN16904.D8871(), -1003895096, lI23295$setPivotYN16904.D8871(), lI23295$setPivotYN16904.D8871(), 1003895097)).longValue();
    }

    public final long getBirthTime() {
        // The selectors sum to 1844385793 - 1844385793 = 0, which falls through to
        // extractBirthTime.
        return ((Long) dispatch(new Object[]{this}, lI23295$setPivotYN16904.D8871(), lI23295$setPivotYN16904.D8871(), 1844385793, lI23295$setPivotYN16904.D8871(), lI23295$setPivotYN16904.D8871(), -1844385793)).longValue();
    }

    @Override
    public final String toString() {
        int i = 2 % 2;
        int pivot = pivotCounter;
        // (pivot ^ 0x3f) + ((pivot & 0x3f) << 1) equals pivot + 63. The stateCounter it produces
        // then feeds the next pivotCounter value.
        int i1 = (pivot ^ 0x3f) + ((pivot & 0x3f) << 1);
        int i2 = stateCounter = i1 % 128;
        int i3 = i1 % 2;
        int i4 = i2 + 21;
        pivotCounter = i4 % 128;
        int i5 = i4 % 2;
        return "";
    }

    @Override
    public final int hashCode() {
        // The selectors sum to -641086714 + 641086716 = 2, which routes dispatch to computeHash.
        return ((Integer) dispatch(new Object[]{this}, lI23295$setPivotYN16904.D8871(), lI23295$setPivotYN16904.D8871(), -641086714, lI23295$setPivotYN16904.D8871(), lI23295$setPivotYN16904.D8871(), 641086716)).intValue();
    }

    /**
     * Hashes each field with Long.hashCode and folds the birth and modified hashes together with
     * the value returned by D8871. It multiplies that running value by 31 and then adds the access
     * hash, so the result also depends on what D8871 returns.
     */
    private static Object computeHash(Object[] args) {
        FileTimestamps fileTimestamps = (FileTimestamps) args[0];
        int i = 2 % 2;
        int state = stateCounter;
        int i1 = (state ^ 0x35) + ((state & 0x35) << 1);
        pivotCounter = i1 % 128;
        int i2 = i1 % 2;
        int birthHash = Long.hashCode(fileTimestamps.birthTime);
        int i3 = birthHash * 31;
        int modifiedHash = Long.hashCode(fileTimestamps.modifiedTime);
        int i4 = lI23295$setPivotYN16904.D8871();
        int i5 = modifiedHash * 141 - ~-(-(birthHash * -4309)) - 1;
        int i6 = ~modifiedHash;
        int i7 = ~(i6 ^ i3 | i6 & i3);
        int i8 = ~(i6 ^ i4 | i6 & i4);
        int i9 = -(-((i7 & i8 | i7 ^ i8) * -280));
        int i10 = ~i3;
        int i11 = (i5 ^ i9) + ((i5 & i9) << 1) + (~(i6 & i4 | i6 ^ i4) | ~(i10 ^ i4 | i10 & i4)) * 140;
        int i12 = ~modifiedHash;
        int i13 = i10 & i12 | i12 ^ i10;
        int i14 = ~(i13 & i4 | i13 ^ i4);
        int i15 = ~i4;
        int i16 = i12 | i15;
        int i17 = ~(i16 & i3 | i16 ^ i3);
        int i18 = i17 & i14 | i14 ^ i17;
        int i19 = ~i3;
        int i20 = ~(i19 & i15 | i19 ^ i15 | modifiedHash);
        int i21 = -(-((i18 & i20 | i18 ^ i20) * 140));
        int i22 = ((i11 ^ i21) + ((i21 & i11) << 1)) * 31;
        int accessHash = Long.hashCode(fileTimestamps.accessTime);
        // (i22 & accessHash) + (accessHash | i22) equals i22 + accessHash and wraps on int
        // overflow, like ordinary hash arithmetic.
        int i23 = (i22 & accessHash) + (accessHash | i22);
        int pivot = pivotCounter;
        int i24 = (pivot & 0x7d) + (pivot | 0x7d);
        stateCounter = i24 % 128;
        if (i24 % 2 == 0) {
            throw null;
        }
        return i23;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = 2 % 2;
        int state = stateCounter;
        int i1 = (state ^ 0x5b) + ((state & 0x5b) << 1);
        int i2 = i1 % 128;
        pivotCounter = i2;
        int i3 = i1 % 2;
        // Identity short-circuits the field comparison.
        if (this == obj) {
            state += 103;
            int i4 = state % 128;
            pivotCounter = i4;
            int i5 = state % 2;
            int i6 = ((i4 | 0x51) << 1) - (i4 ^ 0x51);
            stateCounter = i6 % 128;
            if (i6 % 2 == 0) {
                int i7 = 70 / 0;
            }
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof FileTimestamps)) {
            int i4 = (i2 ^ 0x13) + ((i2 & 0x13) << 1);
            stateCounter = i4 % 128;
            int i5 = i4 % 2;
            return false;
        }
        FileTimestamps other = (FileTimestamps) obj;
        // Fields are compared as primitive longs in the order birth, modified, access, and the
        // first mismatch returns false.
        if (this.birthTime != other.birthTime) {
            state += 65;
            int i4 = pivotCounter = state % 128;
            int i5 = state % 2;
            int i6 = i4 + 105;
            stateCounter = i6 % 128;
            int i7 = i6 % 2;
            return false;
        }
        if (this.modifiedTime != other.modifiedTime) {
            i2 += 55;
            stateCounter = i2 % 128;
            int i4 = i2 % 2;
            return false;
        }
        // Both earlier fields matched, so the access time alone decides equality.
        return this.accessTime == other.accessTime;
    }
}
