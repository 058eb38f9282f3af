/*
 * Decides a device check for the authentication request, with two overridden methods that both
 * pass through the static dispatch. getDeviceData packs the instance and the Context into an
 * array, and getSDKReferenceNumber packs only the instance; each adds key values read from other
 * classes and a fixed pair of constants. dispatch evaluates an integer expression over these
 * arguments and sends the array either to the verifier-based check or to the warning lookup. Both
 * paths read and rewrite the two static counters, so every call shares that state.
 */
package atd.ar;

import android.content.Context;

import atd.keys.ArgumentKey;
import atd.keys.SelectorKey;
import atd.keys.WarningArgumentKey;
import atd.keys.WarningSaltKey;
import atd.providers.AppIdProvider;
import atd.u.ChallengeResultCompleted;
import atd.u.ChallengeResultKt;
import atd.verification.Verifier;
import atd.warnings.SdkWarning;

import com.adyen.threeds2.Warning;

import java.util.Collection;

final class VerificationCheck extends AuthenticationRequestParameters {

    // Counters updated on every call; their parity steers the unreachable branches.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    /**
     * Optional single item that the verifier checks after the collection; a null value skips that
     * second check.
     */
    private final String value;
    /**
     * Items handed to verifyAll, which runs before the single value is tried.
     */
    private final Collection<String> values;
    /**
     * Runs both checks with the Context given to getDeviceData.
     */
    private final Verifier verifier;

    VerificationCheck(
            String value,
            Collection<String> values,
            Verifier verifier) {
        this.value = value;
        this.values = values;
        this.verifier = verifier;
    }

    @Override
    protected final boolean getDeviceData(final Context context) {

        // checkImpl reads the instance at index 0 and the Context at index 1.
        Object[] finalObjectArray = new Object[]{this, context};
        int firstMagicNumber = ArgumentKey.value();
        int secondMagicNumber = ArgumentKey.value();
        int thirdMagicNumber = SelectorKey.value();
        int fifthMagicNumber = ChallengeResultKt.getSDKTransactionID.getSDKTransactionID();

        // The Boolean cast holds only when dispatch reaches checkImpl, because that is the branch
        // that returns a Boolean.
        return (Boolean) dispatch(thirdMagicNumber,
                finalObjectArray,
                secondMagicNumber,
                fifthMagicNumber,
                firstMagicNumber,
                -587707958, 587707959);
    }

    @Override
    protected final Warning getSDKReferenceNumber() {

        // This one-element array suits warningImpl, which reads only index 0.
        Object[] finalObjectArray = new Object[]{this};
        int fifthMagicNumber = atd.u.ChallengeResultCompleted.AuthenticationRequestParameters.getSDKAppID(); int firstMagicNumber = WarningArgumentKey.value();
        int secondMagicNumber = AppIdProvider.value();
        int thirdMagicNumber = WarningSaltKey.value();

        return (Warning) dispatch(secondMagicNumber,
                finalObjectArray,
                firstMagicNumber,
                thirdMagicNumber,
                fifthMagicNumber,
                -1647004806, 1647004806);
    }

    /**
     * Routes to the check or to the warning lookup, depending on the key arguments.
     */
    public static Object dispatch(int selector, Object[] args, int first, int second, int third, int high, int low) {
        int notLow = ~low;
        int notHigh = ~high;
        int notThird = ~third;
        // By De Morgan, highAndThird equals high & third, and combined equals (low & high) | (high
        // & third).
        int highAndThird = ~(notHigh | notThird);
        int combined = ~(notLow | notHigh) | highAndThird;
        int mixed = ~(third | (notHigh | low)) | (~(notLow | high) | ~(notThird | notLow));
        // All of this arithmetic wraps on int overflow, as Java defines, so the later test is an
        // equality modulo 2 to the 32.
        int linear = low + high + first + -1336646162 * selector + 1706069763 * second;
        int squared = linear * linear;
        int polynomial = low * 112646815 - 831444653 + high * 112646815 + combined * 520 + highAndThird * -260
                + mixed * 260 + first * 112647075 + selector * -2078048118 + second * -2015059991
                + squared * -829161472;
        // Any result other than exactly 1 selects the warning branch, and only 1 runs the verifier
        // check.
        if (low * -1709230891 - 203685888 + -1709230891 * high + -1137600936 * combined + 568800468 * highAndThird
                + -568800468 * mixed + 2016935936 * first + -602931200 * selector + -1331167232 * second
                + -1604583424 * squared + polynomial * polynomial * -1266417664 != 1) {
            return warningImpl(args);
        }
        return checkImpl(args);
    }

    private static Object warningImpl(Object[] args) {
        VerificationCheck instance = (VerificationCheck) args[0];
        int zero = 2 % 2;
        int counter = primaryCounter;
        int masked = counter & 0x69;
        int merged = counter ^ 0x69 | masked;
        // Since (a & b) + (a | b) equals a + b, sum is the counter plus 0x69; with primaryCounter
        // at 1, sum is 106 and secondaryCounter becomes 106.
        int sum = (masked & merged) + (merged | masked);
        secondaryCounter = sum % 128;
        int parity = sum % 2;
        SdkWarning warning = SdkWarning.verificationWarning;
        if (parity != 0) {
            int crash = 61 / 0;
        }
        return warning;
    }

    private static Object checkImpl(Object[] args) {
        // false is returned when both checks pass, and true when either fails.
        Boolean result = false;
        VerificationCheck instance = (VerificationCheck) args[0];
        Context context = (Context) args[1];
        int zero = 2 % 2;
        // With secondaryCounter at 106, counter is 119, so primaryCounter becomes 119.
        int counter = secondaryCounter + 13;
        primaryCounter = counter % 128;
        int parity = counter % 2;
        if (instance.verifier.verifyAll(context, instance.values)) {
            int current = primaryCounter;
            // By the same identity, sum is the current counter plus 19.
            int sum = (current & 0x13) + (current | 0x13);
            secondaryCounter = sum % 128;
            if (sum % 2 != 0) {
                String value = instance.value;
                throw null;
            }
            String value = instance.value;
            // A null value counts as passing, so verifyAll alone decides.
            if (value == null || instance.verifier.verify(context, value)) {
                int next = secondaryCounter + 87;
                primaryCounter = next % 128;
                if (next % 2 == 0) {
                    int crash = 14 / 0;
                }
                return result;
            }
        }
        // Reached when verifyAll fails or the single value fails; the counter still advances by 53
        // modulo 128.
        int fallback = secondaryCounter + 53;
        primaryCounter = fallback % 128;
        int fallbackParity = fallback % 2;
        return true;
    }
}
