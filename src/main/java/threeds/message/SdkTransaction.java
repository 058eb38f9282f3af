/*
 * Holds a parsed transaction message: the constructor reads an ACS counter, a completion indicator
 * and a transaction status out of a JsonObject, plus challenge details only when the indicator's
 * getDeviceData() is true. Each public accessor packs this object into an array and calls a static
 * dispatcher, whose hashed integer keys pick a worker that reads or clears the four fields. The
 * workers step the shared static counters sequence and guardState by additions reduced modulo 128.
 * Once the clearing worker has run, the indicator, status and details are null and the counter is
 * 0.
 */
package threeds.message;

import atd.q.ChallengeStatusHandler;
import threeds.guard.Completed;

import kotlinx.serialization.json.JsonObject;

public final class SdkTransaction extends BuildConfig {
    private static int sequence = 1;
    private static int guardState;

    /**
     * Parsed from CHALLENGE_COMPLETION_INDICATOR; its getDeviceData() decides how the status is
     * read and whether details are parsed at all.
     */
    private threeds.value.CompletionIndicator deviceData;

    /**
     * Set only when the indicator's getDeviceData() was true at construction; null otherwise and
     * after clearing.
     */
    private ChallengeDetails transactionId;

    /**
     * ACS counter unboxed from the parsed field value; reset to 0 when the object is cleared.
     */
    private int sdkAppID;

    private threeds.value.TransactionStatus referenceNumber;

    SdkTransaction(JsonObject jsonObject) throws threeds.error.MessageException {
        super(jsonObject);
        // The JSON and ACS_COUNTER_A_TO_S go to a dispatcher in threeds.json.BuildConfig; the
        // returned FieldValue must hold an Integer, or the cast throws ClassCastException.
        Object[] args = {jsonObject, threeds.field.MessageField.ACS_COUNTER_A_TO_S};
        int handlerKey = ChallengeStatusHandler.SdkAppKey.getSDKTransactionID();
        int completedKey = Completed.AuthenticationRequestParameters.getSDKAppID();
        int transactionKey = threeds.token.SdkTransactionKey.AuthenticationRequestParameters.getSDKAppID();
        this.sdkAppID = ((Integer) ((threeds.field.FieldValue) threeds.json.BuildConfig.getSDKTransactionID(-1367085736,
                1367085739, completedKey, args, threeds.check.SdkTransactionKey.keyValue(), handlerKey,
                transactionKey)).getValue()).intValue();
        // The indicator has to be parsed first, because both of the next two steps branch on it.
        this.deviceData = threeds.value.CompletionIndicator.getSDKAppID((String) threeds.json.BuildConfig.getDeviceData(jsonObject,
                threeds.field.MessageField.CHALLENGE_COMPLETION_INDICATOR).getValue(),
                threeds.field.MessageField.CHALLENGE_COMPLETION_INDICATOR);
        // The status string comes from the getSDKTransactionID reader when the indicator's
        // getDeviceData() is true, and from the getDeviceData reader otherwise.
        this.referenceNumber = threeds.value.TransactionStatus.getSDKAppID(this.deviceData.getDeviceData()
                ? (String) threeds.json.BuildConfig.getSDKTransactionID(jsonObject, threeds.field.MessageField.TRANSACTION_STATUS)
                .getValue()
                : (String) threeds.json.BuildConfig.getDeviceData(jsonObject, threeds.field.MessageField.TRANSACTION_STATUS)
                .getValue());
        this.transactionId = this.deviceData.getDeviceData() ? ChallengeDetails.getSDKAppID(jsonObject) : null;
    }

    // Routes a call to the member selected by a hash of the key arguments.
    public static Object getSDKAppID(int seed, int salt, int mask, int code, Object[] args, int offset, int factor) {
        int codeOrMask = code | mask;
        int notOffset = ~offset;
        int notMask = ~mask;
        int neither = ~(notOffset | notMask);
        int partial = ~(mask | notOffset) | ~(notMask | code);
        // Products wrap on int overflow, so the case reached depends on the exact key values,
        // including those each accessor's key getters return.
        int mixed = code + offset + salt + 1389894630 * factor + -1243605516 * seed;
        int mixedSquared = mixed * mixed;
        int hash = code * -88671125 - 261777699 + offset * -88671149 + codeOrMask * -12 + neither * 12 + partial * 12
                + salt * -88671137 + factor * -349388198 + seed * -147040884 + mixedSquared * 182059008;
        // Case 1 clears the object, 2 returns the indicator flag, 3 the status value, 4 the
        // constant true, 5 the details and 6 the counter; any other value reads a string field
        // from {this, json, field}.
        switch (-345998475 * code + 1335230464 + 862422157 * offset + -1543273332 * codeOrMask + neither * 1543273332
                + 1543273332 * partial + -1889271808 * salt + 1607991296 * factor + -548405248 * seed
                + -1553596416 * mixedSquared + hash * hash * -132513792) {
            case 1:
                return getSDKTransactionID(args);
            case 2:
                return getDeviceData(args);
            case 3:
                return getSDKAppID(args);
            case 4:
                return getSDKReferenceNumber(args);
            case 5:
                {
                    SdkTransaction sdkTransaction = (SdkTransaction) args[0];
                    int zero = 2 % 2;
                    // guardState plus 0x53 goes to sequence, then that result plus 0x31 goes to
                    // guardState; from 0 this gives 83, then 132 % 128 = 4.
                    int state = guardState;
                    int shared = state & 0x53;
                    int either = -(-(state ^ 0x53 | shared));
                    int step = (shared ^ either) + ((either & shared) << 1);
                    int next = step % 128;
                    sequence = next;
                    int parity = step % 2;
                    ChallengeDetails details = sdkTransaction.transactionId;
                    int nextOr = next | 0x31;
                    int advanced = (nextOr << 1) - (~(next & 0x31) & nextOr);
                    guardState = advanced % 128;
                    int advancedParity = advanced % 2;
                    return details;
                }
            case 6:
                return getSDKEphemeralPublicKey(args);
            default:
                return readString(args);
        }
    }

    /**
     * Returns the ACS counter boxed as an Integer, which getAcsCounter unboxes.
     */
    private static Object getSDKEphemeralPublicKey(Object[] objects) {
        SdkTransaction sdkTransaction = (SdkTransaction) objects[0];
        int zero = 2 % 2;
        int current = sequence;
        // -2 - ~x equals x - 1, so this is sequence plus 0x76 minus 1; for example, sequence 1
        // gives 118.
        int step = -2 - ~((current ^ 0x76) + ((current & 0x76) << 1));
        guardState = step % 128;
        int parity = step % 2;
        int counter = sdkTransaction.sdkAppID;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return counter;
    }

    /**
     * Returns whatever the status's getSDKTransactionID yields; after clearing, the status is null
     * and this throws NullPointerException.
     */
    private static Object getSDKAppID(Object[] objects) {
        SdkTransaction sdkTransaction = (SdkTransaction) objects[0];
        int zero = 2 % 2;
        int current = sequence;
        int shared = current & 0x45;
        // The XOR and the doubled AND add up to sequence plus 0x45.
        int step = ((current | 0x45) & ~shared) + (shared << 1);
        guardState = step % 128;
        int parity = step % 2;
        threeds.value.TransactionStatus status = sdkTransaction.referenceNumber;
        if (parity != 0) {
            status.getSDKTransactionID();
            ((Object) null).hashCode();
            throw null;
        }
        return status.getSDKTransactionID();
    }

    /**
     * Reads the indicator's getSDKAppID flag, which needs deviceData to be set.
     */
    private static Object getDeviceData(Object[] objects) {
        SdkTransaction sdkTransaction = (SdkTransaction) objects[0];
        int zero = 2 % 2;
        int current = sequence;
        // sequence plus 0x72 minus 1; for example, 0 gives 113.
        int step = -2 - ~((current ^ 0x72) + ((current & 0x72) << 1));
        guardState = step % 128;
        int parity = step % 2;
        boolean indicator = sdkTransaction.deviceData.getSDKAppID();
        if (parity != 0) {
            int fault = 71 / 0;
        }
        int latest = sequence;
        int shared = latest & 0x39;
        // shared plus (latest | 0x39) equals latest plus 0x39; for example, sequence 2 gives 59.
        int next = shared + (latest ^ 0x39 | shared);
        guardState = next % 128;
        int nextParity = next % 2;
        return indicator;
    }

    /**
     * Ignores every field and returns true after stepping guardState twice.
     */
    private static Object getSDKReferenceNumber(Object[] objects) {
        SdkTransaction sdkTransaction = (SdkTransaction) objects[0];
        int zero = 2 % 2;
        int current = sequence;
        int shared = current & 0x6d;
        int either = current ^ 0x6d | shared;
        int step = ((shared | either) << 1) - (shared ^ either);
        guardState = step % 128;
        int parity = step % 2;
        // (c ^ 0x25) plus twice (c & 0x25) is c plus 0x25; the -~y - 1 pair cancels.
        int next = (current & ~0x25 | ~current & 0x25)
                - ~-(-((current & 0x25) << 1)) - 1;
        guardState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    /**
     * Runs the superclass's clearing through super$getSDKEphemeralPublicKey, because calling
     * getSDKEphemeralPublicKey() here would reach this class's own override.
     */
    private static Object getSDKTransactionID(Object[] objects) {
        SdkTransaction sdkTransaction = (SdkTransaction) objects[0];
        int zero = 2 % 2;
        int state = guardState;
        int shared = state & 0x39;
        int either = -(-(state ^ 0x39 | shared));
        int step = (shared ^ either) + ((either & shared) << 1);
        sequence = step % 128;
        int parity = step % 2;
        sdkTransaction.super$getSDKEphemeralPublicKey();
        sdkTransaction.sdkAppID = 0;
        sdkTransaction.deviceData = null;
        sdkTransaction.referenceNumber = null;
        // The details are released before the reference is dropped; a null reference, as when the
        // indicator was false, skips both steps.
        ChallengeDetails transactionIdLocal = sdkTransaction.transactionId;
        if (transactionIdLocal != null) {
            int current = sequence;
            // The carry form of adding 1 to sequence.
            int flipped = current ^ 1;
            int carry = (current & 1) << 1;
            int next = (flipped ^ carry) + ((carry & flipped) << 1);
            guardState = next % 128;
            if (next % 2 != 0) {
                transactionIdLocal.release();
                sdkTransaction.transactionId = null;
                ((Object) null).hashCode();
                throw null;
            }
            transactionIdLocal.release();
            sdkTransaction.transactionId = null;
        }
        int latest = guardState;
        // -2 - ~(latest + 6) equals guardState plus 5.
        int last = -2 - ~(((latest | 6) << 1) - (latest ^ 6));
        sequence = last % 128;
        int lastParity = last % 2;
        return null;
    }

    /**
     * Reads the field named by args[2] from the JSON in args[1] through readField and returns its
     * value as a String; args[0] is only cast.
     */
    private static Object readString(Object[] objects) {
        SdkTransaction sdkTransaction = (SdkTransaction) objects[0];
        JsonObject jsonObject = (JsonObject) objects[1];
        threeds.field.MessageField rootTransactionIDLocal = (threeds.field.MessageField) objects[2];
        int zero = 2 % 2;
        int current = sequence;
        int flipped = current ^ 0x73;
        int doubled = (current & 0x73 | flipped) << 1;
        int negated = -flipped;
        // Twice (c | 0x73) minus (c ^ 0x73) is c plus 0x73; for example, sequence 1 gives 116.
        int step = ((doubled | negated) << 1) - (doubled ^ negated);
        guardState = step % 128;
        int parity = step % 2;
        String value = (String) threeds.json.BuildConfig.readField(jsonObject, rootTransactionIDLocal).getValue();
        if (parity != 0) {
            int fault = 48 / 0;
        }
        return value;
    }

    @Override
    final String getSDKReferenceNumber(JsonObject passedJSON, threeds.field.MessageField transactionId)
            throws threeds.error.MessageException {
        // Passes the JSON and the field with this object, the three-element shape the
        // string-reading worker reads.
        Object[] RootArr = {this, passedJSON, transactionId};
        int ephemeralKey = threeds.json.EphemeralKeySource.getSDKAppID();
        int cancelledKey = threeds.result.ChallengeResultCancelled.SdkAppKey.keyValue();
        int sealKey = threeds.seal.AuthenticationRequestParameters.getSDKTransactionID();
        return (String) getSDKAppID(threeds.challenge.Completed.SdkTransactionKey.keyValue(), cancelledKey,
                ephemeralKey, -914413467, RootArr, 914413467, sealKey);
    }

    @Override
    public final void getSDKEphemeralPublicKey() {
        // The selected worker reads only this object from the one-element array.
        Object[] nuObj = {this};
        int referenceKey = threeds.seal.SdkReferenceKey.SdkAppKey.keyValue();
        int cancelledKey = threeds.result.ChallengeResultCancelled.SdkAppKey.keyValue();
        int completedKey = threeds.challenge.Completed.SdkTransactionKey.keyValue();
        getSDKAppID(threeds.seal.AuthenticationRequestParameters.getSDKTransactionID(), cancelledKey, referenceKey,
                -1512163908, nuObj, 1512163909, completedKey);
    }

    @Override
    public final boolean getDeviceData() {
        // The result is cast to Boolean, so the worker reached must return a Boolean, as the
        // indicator and constant-true workers do.
        Object[] nuObj = {this};
        int deviceKey = threeds.ward.AuthenticationRequestParameters.DeviceDataKey.getDeviceData();
        int cancelledKey = threeds.result.ChallengeResultCancelled.SdkAppKey.keyValue();
        int deviceKeyAgain = threeds.ward.AuthenticationRequestParameters.DeviceDataKey.getDeviceData();
        return (Boolean) getSDKAppID(threeds.seal.AuthenticationRequestParameters.getSDKTransactionID(), cancelledKey,
                deviceKey, -1603406313, nuObj, 1603406317, deviceKeyAgain);
    }

    public final boolean getSDKAppID() {
        Object[] nuObj = {this};
        int referenceKey = threeds.seal.SdkReferenceKey.SdkAppKey.keyValue();
        int completedKey = threeds.challenge.Completed.SdkTransactionKey.keyValue();
        int deviceKey = threeds.ward.AuthenticationRequestParameters.DeviceDataKey.getDeviceData();
        return (Boolean) getSDKAppID(threeds.seal.AuthenticationRequestParameters.getSDKTransactionID(), completedKey,
                referenceKey, 115433647, nuObj, -115433645, deviceKey);
    }

    /**
     * The cast accepts the details worker's result, which is null after clearing or when the
     * indicator was false.
     */
    public final ChallengeDetails getSDKTransactionID() {
        Object[] nuObj = {this};
        int sealKey = threeds.seal.AuthenticationRequestParameters.getSDKTransactionID();
        int completedKey = threeds.ward.Completed.DeviceDataKey.keyValue();
        int resultKey = threeds.result.ChallengeResultCompleted.AuthenticationRequestParameters.getDeviceData();
        return (ChallengeDetails) getSDKAppID(threeds.lock.SdkTransactionKey.SdkReferenceKey.keyValue(),
                completedKey, sealKey, -1901122694, nuObj, 1901122699, resultKey);
    }

    public final String getSDKReferenceNumber() {
        Object[] nuObj = {this};
        int sealKey = threeds.seal.AuthenticationRequestParameters.getSDKTransactionID();
        int completedKey = threeds.challenge.Completed.SdkTransactionKey.keyValue();
        int cancelledKey = threeds.result.ChallengeResultCancelled.SdkAppKey.keyValue();
        return (String) getSDKAppID(threeds.result.ChallengeResultCancelled.SdkAppKey.keyValue(), completedKey,
                sealKey, 629872480, nuObj, -629872477, cancelledKey);
    }

    /**
     * Unboxing needs a non-null Integer, such as the counter worker returns.
     */
    public final int getAcsCounter() {
        Object[] nuObj = {this};
        int completedKey = threeds.ward.Completed.DeviceDataKey.keyValue();
        int resultKey = threeds.result.ChallengeResultCompleted.AuthenticationRequestParameters.getDeviceData();
        int challengeKey = threeds.challenge.Completed.SdkTransactionKey.keyValue();
        return ((Integer) getSDKAppID(threeds.challenge.Completed.SdkTransactionKey.keyValue(), resultKey,
                completedKey, 992764529, nuObj, -992764523, challengeKey)).intValue();
    }

    /**
     * Lets the static clearing worker reach the superclass method, which this class's override
     * otherwise hides.
     */
    private void super$getSDKEphemeralPublicKey() {
        super.getSDKEphemeralPublicKey();
    }
}
