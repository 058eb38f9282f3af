/*
 * Reads the block-list values from the SDK configuration parameters and caches the process uid,
 * refreshing it only at fixed call counts. Both methods work on static state shared by all
 * callers.
 */
package atd.device;

import android.os.Process;

import com.adyen.threeds2.parameters.ConfigParameters;
import com.adyen.threeds2.util.AdyenConfigParameters;

import java.util.Collection;

public final class DeviceParameters {

    public static Collection<String> getBlockList(ConfigParameters configParameters) {
        int i = 2 % 2;
        int state = opState;
        // ((s | 0x53) << 1) - (s ^ 0x53) equals s + 83. With opState 0 this gives 83, which is
        // odd, so the normal return path runs.
        int i1 = ((state | 0x53) << 1) - (state ^ 0x53);
        opCounter = i1 % 128;
        if (i1 % 2 == 0) {
            AdyenConfigParameters.getParamValues(configParameters, AdyenConfigParameters.DEVICE_PARAMETER_BLOCK_LIST);
            ((Object) null).hashCode();
            throw null;
        }
        Collection<String> paramValues = AdyenConfigParameters.getParamValues(configParameters,
                AdyenConfigParameters.DEVICE_PARAMETER_BLOCK_LIST);
        int counter = opCounter;
        int i2 = counter & 0x2b;
        int i3 = counter | 0x2b;
        // (c & 0x2b) + (c | 0x2b) equals c + 43, and % 128 keeps opState in 0..127.
        int i4 = (i2 & i3) + (i3 | i2);
        opState = i4 % 128;
        int i5 = i4 % 2;
        return paramValues;
    }

    // Refreshes the cached uid once every 7995189 calls.
    public static int getUid() {
        // The first call sees a count of 0 and reads Process.myUid(). Later calls return the
        // cached value until the count reaches the next multiple of 7995189. Setting the public
        // uidReadCount back to 0 forces a read on the next call.
        if (uidReadCount % 7995189 == 0) {
            cachedUid = Process.myUid();
        }
        uidReadCount++;
        return cachedUid;
    }

    private static int opState = 0;
    private static int opCounter = 1;
    public static int cachedUid = 0;
    public static int uidReadCount = 0;
}
