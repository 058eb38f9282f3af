/*
 * Runs an external command with a fixed first argument and the given path, then hands its text
 * output to a FileTimestampsRepository for parsing into FileTimestamps; a failed command result is
 * passed back unchanged. Two static counters kept below 128 advance on each call, and their parity
 * decides some exit paths. maxMemory separately caches the runtime's maximum heap size.
 */
package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fpjs_pro.raw_signal_providers.file_timestamps.FileTimestamps;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class FileTimestampsProvider {
    private final FileTimestampsRepository repository;

    public FileTimestampsProvider(FileTimestampsRepository repository) {
        this.repository = repository;
    }

    private static int guardA = 1;

    private static int stateFlag;

    public static int callCounter;

    public static int cachedMaxMemory;

    public final Result2<FileTimestamps, Throwable> loadTimestamps(String path) {
        // guardA and stateFlag are stepped alternately and stored modulo 128; from guardA = 1 the
        // first call sets stateFlag to 78.
        int start = guardA + 77;
        stateFlag = start % 128;
        int startParity = start % 2;
        Result2 main = CommandRunner.run(CollectionsKt.listOf(new String[]{ModeVariant.Variant18.INSTANCE.getValue(), path}));
        if (!!(main instanceof Success)) {
            int input = stateFlag;
            // The XOR-plus-shifted-AND sum equals input + 125, so guardA becomes (stateFlag + 125)
            // % 128.
            int output = (input ^ 125) + ((input & 125) << 1);
            guardA = output % 128;
            int annotate = output % 2;
            String value = (String) ((Success) main).value;
            Result2<FileTimestamps, Throwable> source = repository.parse(value);
            int score = guardA;
            int rank = (score & 113) + (score | 113);
            stateFlag = rank % 128;
            // An odd sum ends the call by throwing instead of returning the parsed result.
            if (rank % 2 != 0) {
                throw null;
            }
            return source;
        }
        if (!(main instanceof Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        int gauge = guardA;
        int grade = (gauge & 105) + (gauge | 105);
        int level = grade % 128;
        stateFlag = level;
        int format = grade % 2;
        int hint = ((level | 19) << 1) - (level ^ 19);
        guardA = hint % 128;
        // An even sum divides by zero, so the failure reaches the caller only when hint is odd.
        if (hint % 2 == 0) {
            int chart = 80 / 0;
        }
        return main;
    }

    public static int maxMemory() {
        int MAX_MEMORY_UPDATE_TIMEOUT = 7970297;

        // The heap limit is read on the first call and then once every 7970297 calls; in between
        // the cached value is returned.
        int counter = callCounter % MAX_MEMORY_UPDATE_TIMEOUT;
        callCounter++;

        if (counter == 0) {
            cachedMaxMemory = (int) Runtime.getRuntime().maxMemory();
        }
        return cachedMaxMemory;
    }

}
