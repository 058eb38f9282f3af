/*
 * Computes two figures over a list of CpuInfoEntry records: how many entries have a non-null
 * value, and the start-to-end duration of the entry with the latest end time. Each public entry
 * point packs the list into an Object array and calls dispatchGuarded with fixed constants and
 * four SeedSource values; the integer expression there selects the counting or the span helper.
 * Two private counters, guardA and guardB, advance modulo 128 throughout, and their parity at
 * several points makes a call throw instead of returning.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MaxSpanCalculator {
    // Opaque predicate over the arguments decides which helper runs.
    public static Object dispatchGuarded(int i, int i2, Object[] objArr, int i3, int i4, int i5, int i6) {
        // The masks combine i, i2 and i5 bitwise; all arithmetic below wraps on int overflow, and
        // the result is compared with 1 to choose the helper.
        int notI5 = ~i5;
        int notI = ~i;
        int andA = ~(notI | i5);
        int andB = ~(notI5 | i);
        int maskA = ~(~i2 | notI5) | andA | andB;
        int maskB = ~(notI | notI5 | i2);
        int maskC = ~(i2 | notI5) | (andA | andB);
        int nextInt = i + i5 + i4 + 2052055731 * i6 + 1687666023 * i3;
        int square = nextInt * nextInt;
        int mod = i * 1533266457 + 1248777597 + i5 * 1533266457 + maskA * -800 + maskB * -1200 + maskC * 400
                + i4 * 1533266057 + i6 * 706030027 + i3 * 1023530015 + square * -2088042496;
        if (i * -1966771951 + 1000013824 + -1966771951 * i5 + -617538080 * maskA + -926307120 * maskB
                + 308769040 * maskC + 2019426304 * i4 + 632946688 * i6 + -741212160 * i3 + 2121465856 * square
                + mod * mod * 1434255360 != 1) {
            // Any value other than 1 routes to the counting helper, whose int result countEntries
            // casts to Integer.
            return dispatchList(objArr);
        }
        // A value of exactly 1 routes to the span helper, whose long result maxSpan casts to Long.
        return dispatchPacked(objArr);
    }

    private static int guardA = 1;
    private static int guardB;

    /**
     * The seeds land in i2, i4 and i6, and a fourth value read during the call lands in i3; i and
     * i5 are fixed constants that sum to zero.
     */
    public static final int countEntries(List list) {
        Object[] args = {list};
        int seedA = SeedSource.nextValue();
        int seedB = SeedSource.nextValue();
        int seedC = SeedSource.nextValue();
        return ((Integer) dispatchGuarded(-791351315, seedA, args, SeedSource.nextValue(), seedB, 791351315,
                seedC)).intValue();
    }

    private static Object dispatchPacked(Object[] objArr) {
        List list = (List) objArr[0];
        // guardB + 91 sets guardA; when that sum is even the span is computed and then a division
        // by zero throws, so only an odd sum returns it.
        int i1 = guardB + 91;
        guardA = i1 % 128;
        long span;
        if (i1 % 2 == 0) {
            span = maxSpanOfList(list);
            int i2 = 64 / 0;
        } else {
            span = maxSpanOfList(list);
        }
        return span;
    }

    /**
     * Same dispatch as countEntries but with constants summing to one, and the result is cast to
     * Long.
     */
    public static final long maxSpan(List list) {
        Object[] args = {list};
        int seedA = SeedSource.nextValue();
        int seedB = SeedSource.nextValue();
        int seedC = SeedSource.nextValue();
        return ((Long) dispatchGuarded(2010443767, seedA, args, SeedSource.nextValue(), seedB, -2010443766,
                seedC)).longValue();
    }

    private static Object dispatchList(Object[] objArr) {
        List list = (List) objArr[0];
        int g = guardB;
        // The two-term sum equals guardB + 47; an even result throws before returning a count.
        int i1 = (g & 0x2f) + (g | 0x2f);
        guardA = i1 % 128;
        if (i1 % 2 == 0) {
            countNonNullKeys(list);
            ((Object) null).hashCode();
            throw null;
        }
        return countNonNullKeys(list);
    }

    // Counts the entries whose value is set.
    private static final int countNonNullKeys(List<CpuInfoEntry> list) {
        int g = guardB;
        // This expression equals guardB + 81; when it is even the method throws before counting
        // anything.
        int i1 = ((g | 0x51) << 1) - (g ^ 0x51);
        guardA = i1 % 128;
        int i2 = i1 % 2;
        Iterable<CpuInfoEntry> iterable = list;
        if (i2 == 0) {
            boolean isCollection = iterable instanceof Collection;
            ((Object) null).hashCode();
            throw null;
        }
        boolean isCollection = iterable instanceof Collection;
        int count = 0;
        // An empty collection returns 0 without creating an iterator.
        if (isCollection && ((Collection<?>) iterable).isEmpty()) {
            int g1 = guardB;
            int i4 = ((g1 | 0x31) << 1) - (g1 ^ 0x31);
            guardA = i4 % 128;
            int i5 = i4 % 2;
            return 0;
        }
        Iterator<CpuInfoEntry> iterator = iterable.iterator();
        int i4 = guardA + 19;
        guardB = i4 % 128;
        int i5 = i4 % 2;
        while (iterator.hasNext()) {
            int ga = guardA;
            int i6 = (ga & 0x11) + (ga | 0x11);
            guardB = i6 % 128;
            if (i6 % 2 != 0) {
                String value = iterator.next().value;
                throw null;
            }
            // Only entries with a non-null value change count; the step taken depends on the
            // parity of guardB + 35.
            if (iterator.next().value != null) {
                int gb = guardB;
                int i7 = (gb ^ 0x5b) + ((gb & 0x5b) << 1);
                guardA = i7 % 128;
                int i8 = i7 % 2;
                int i9 = gb + 35;
                int i10 = i9 % 128;
                guardA = i10;
                // The rewritten sums equal count + 35 on an even value and count + 1 on an odd
                // one, so each matching entry adds 35 or 1 by that parity, and the loop continues
                // while count stays non-negative.
                if (i9 % 2 == 0) {
                    count = ((count | 0x23) << 1) - (count ^ 0x23);
                    if (count >= 0) {
                        continue;
                    }
                } else {
                    count = (count | 1) + (count & 1);
                    if (count >= 0) {
                        continue;
                    }
                }
                // Reached only when count has wrapped below zero; Kotlin's throwCountOverflow then
                // throws.
                i10 += 85;
                guardB = i10 % 128;
                if (i10 % 2 != 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
                CollectionsKt.throwCountOverflow();
            }
        }
        return count;
    }

    // Duration (end minus start) of the entry with the latest end time, or 0.
    private static final long maxSpanOfList(List<CpuInfoEntry> list) {
        // With no entries best stays null and the result is 0; with one entry that entry is used
        // without comparing end times.
        Iterator<CpuInfoEntry> iterator = list.iterator();
        boolean hasNext = iterator.hasNext();
        Number number = null;
        CpuInfoEntry best;
        if (!hasNext) {
            int g = guardB;
            int i1 = (g ^ 0x27) + ((g & 0x27) << 1);
            guardA = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            best = null;
        } else {
            best = iterator.next();
            if (!iterator.hasNext()) {
                int g = guardB;
                int i1 = ((g | 0x35) << 1) - (g ^ 0x35);
                int i2 = guardA = i1 % 128;
                int i3 = i1 % 2;
                int i4 = i2 + 25;
                guardB = i4 % 128;
                int i5 = i4 % 2;
            } else {
                Number firstEnd = best.endTime;
                long longValue;
                // A null end time counts as 0 in the comparison.
                if (firstEnd != null) {
                    int i1 = guardB + 75;
                    guardA = i1 % 128;
                    if (i1 % 2 == 0) {
                        longValue = firstEnd.longValue();
                        int i2 = 40 / 0;
                    } else {
                        longValue = firstEnd.longValue();
                    }
                } else {
                    int i1 = guardB + 83;
                    guardA = i1 % 128;
                    if (i1 % 2 == 0) {
                        int i2 = 4 / 4;
                    }
                    longValue = 0L;
                }
                int g = guardB;
                int i1 = ((g | 0x65) << 1) - (g ^ 0x65);
                guardA = i1 % 128;
                int i2 = i1 % 2;
                // Strict less-than keeps the earliest of equal end times: for end times 5, null,
                // 9, 9 the third entry wins. A negative end time loses to a null one, which counts
                // as 0.
                do {
                    CpuInfoEntry candidate = iterator.next();
                    Number candidateEnd = candidate.endTime;
                    long candidateValue;
                    if (candidateEnd != null) {
                        int i3 = guardA + 115;
                        guardB = i3 % 128;
                        if (i3 % 2 != 0) {
                            candidateValue = candidateEnd.longValue();
                            int i4 = 83 / 0;
                        } else {
                            candidateValue = candidateEnd.longValue();
                        }
                    } else {
                        candidateValue = 0L;
                    }
                    if (longValue < candidateValue) {
                        best = candidate;
                        longValue = candidateValue;
                    }
                } while (iterator.hasNext());
                int g2 = guardB;
                int i3 = (g2 & 0x17) + (g2 | 0x17);
                guardA = i3 % 128;
                int i4 = i3 % 2;
            }
        }
        // The duration is end minus start of the chosen entry, for example start 3 and end 9 give
        // 6; a null start or end on that entry yields 0.
        if (best != null) {
            int g = guardA;
            int i1 = ((g | 0x47) << 1) - (g ^ 0x47);
            guardB = i1 % 128;
            int i2 = i1 % 2;
            Long endTime = best.endTime;
            if (endTime != null) {
                long end = endTime.longValue();
                Long startTime = best.startTime;
                if (startTime != null) {
                    int i3 = guardA + 109;
                    guardB = i3 % 128;
                    int i4 = i3 % 2;
                    number = end - startTime.longValue();
                } else {
                    int i3 = guardA + 21;
                    guardB = i3 % 128;
                    int i4 = i3 % 2;
                }
            } else {
                int g2 = guardB;
                int i3 = ((g2 | 0x13) << 1) - (g2 ^ 0x13);
                guardA = i3 % 128;
                int i4 = i3 % 2;
            }
            if (number != null) {
                return number.longValue();
            }
        }
        return 0L;
    }
}
