/*
 * Makes a challenge result that can be written to and rebuilt from an Android Parcel, with JSON
 * and Parcel construction handed to ChallengeResultCompleted. The CREATOR's two interface methods
 * pack their arguments into an Object array and pass it, with seven integer keys, to a static
 * dispatcher that hashes the keys and branches to a worker. Parcel requests end in a constructor
 * call, and array requests end in a new typed array. Every worker also steps the static counters
 * creatorState and creatorSequence by additions reduced modulo 128, so each call's counter values
 * follow from the calls before it.
 */
package threeds.message;

import android.os.Parcel;
import android.os.Parcelable;

import threeds.config.AddParamKey;
import threeds.config.AdyenConfigParametersBuilder;
import threeds.config.ConfigParameters;
import threeds.config.ConverterKey;
import threeds.config.FloatValuesKey;
import threeds.config.MaliciousAppsKey;
import threeds.config.ParamNameKey;
import threeds.config.ParamValueKey;
import threeds.config.RemoveParamKey;
import threeds.config.RequestorUrlKey;

import kotlinx.serialization.json.JsonObject;

/**
 * Parcelable challenge result whose construction from JSON or from a Parcel is done entirely by
 * ChallengeResultCompleted.
 */
public final class ChallengeResult extends ChallengeResultCompleted implements Parcelable {
   /**
    * Starting value that the static block below turns into the first guardState.
    */
   private static int sequence = 1;
   private static int guardState;

   /**
    * Android's Parcelable machinery reads this field by name to rebuild single instances and
    * arrays of this class.
    */
   public static final Parcelable.Creator<ChallengeResult> CREATOR = new Parcelable.Creator() {
      private static int creatorState;
      private static int creatorSequence = 1;

      // Routes a call to the member selected by a hash of the key arguments.
      public static Object getSDKAppID(int seed, Object[] args, int salt, int mask, int code, int offset, int factor) {
         int notSeed = ~seed;
         int notMaskOrSeed = ~mask | notSeed;
         int leftTerm = ~(~factor | notSeed | mask) | ~(notMaskOrSeed | factor) | ~(seed | factor | mask);
         int maskAndSeed = ~notMaskOrSeed;
         int midTerm = ~(mask | seed) | (factor | maskAndSeed);
         int rightTerm = ~(notSeed | factor) | maskAndSeed;
         // Every sum and product wraps on int overflow, so the branch taken depends on the exact
         // key values, including those the config key getters return at each call site.
         int mixed = seed + factor + offset + 933655473 * code + -1037598838 * salt;
         int mixedSquared = mixed * mixed;
         int hash = seed * -727610197 - 1081761860 + factor * -727608285 + leftTerm * 956 + midTerm * -956
                 + rightTerm * 956 + offset * -727609241 + code * 1532828727 + salt * -747900794
                 + mixedSquared * 556466176;
         int selector = -1556109539 * seed - 925892608 + 470833381 * factor + leftTerm * -1134012188
                 + 1134012188 * midTerm + -1134012188 * rightTerm + 1604845568 * offset + -1691877376 * code
                 + -393216000 * salt + -1633878016 * mixedSquared + hash * hash * -1911357440;
         // The workers expect different array shapes: branch 1 takes {creator, size}, branch 2
         // takes {parcel}, branch 3 takes {creator, parcel}, and any other value reads args[0] as
         // an array size.
         if (selector != 1) {
            if (selector != 2) {
               if (selector != 3) {
                  return getSDKTransactionID(args);
               }
               Parcelable.Creator creator = (Parcelable.Creator) args[0];
               Object[] parcelArgs = {(Parcel) args[1]};
               int zero = 2 % 2;
               int state = creatorState;
               // XOR plus the shifted AND is the carry form of addition, and the -~y - 1 pair
               // cancels, so this is creatorState plus 0x3d; for example, state 0 gives 61.
               int step = (state & ~0x3d | ~state & 0x3d) - ~((state & 0x3d) << 1) - 1;
               creatorSequence = step % 128;
               int parity = step % 2;
               int builderKey = AdyenConfigParametersBuilder.keyValue();
               int nameKey = ParamNameKey.getSDKTransactionID();
               int addKey = AddParamKey.getDeviceData();
               // The Parcel moves from args[1] to args[0] in a one-element array, the shape
               // newFromParcel reads.
               ChallengeResult result = (ChallengeResult) getSDKAppID(-743616567, parcelArgs,
                       AdyenConfigParametersBuilder.keyValue(), builderKey, addKey, nameKey, 743616569);
               int current = creatorSequence;
               // The same carry-form addition: creatorSequence plus 0x3d, stored back into
               // creatorState.
               int next = (current ^ 0x3d) + ((current & 0x3d) << 1);
               creatorState = next % 128;
               int nextParity = next % 2;
               return result;
            }
            return newFromParcel(args);
         }
         return getDeviceData(args);
      }

      // Takes newArray's {creator, size} array and dispatches again with the size alone, the shape
      // the allocating worker reads as a Number.
      private static Object getDeviceData(Object[] args) {
         Parcelable.Creator creator = (Parcelable.Creator) args[0];
         Object[] sizeArgs = new Object[1];
         int size = ((Number) args[1]).intValue();
         int zero = 2 % 2;
         int current = creatorSequence;
         int flipped = current & ~0x11 | ~current & 0x11;
         int carry = (current & 0x11) << 1;
         // flipped plus carry adds 0x11 to creatorSequence; for example, 5 becomes 22.
         int step = (flipped ^ carry) + ((carry & flipped) << 1);
         creatorState = step % 128;
         int parity = step % 2;
         sizeArgs[0] = size;
         int appsKey = MaliciousAppsKey.getDeviceData();
         int valueKey = ParamValueKey.getSDKReferenceNumber();
         if (parity != 0) {
            int removeKey = RemoveParamKey.getSDKReferenceNumber();
            ChallengeResult[] results = (ChallengeResult[]) getSDKAppID(-1134372524, sizeArgs,
                    RequestorUrlKey.getSDKReferenceNumber(), appsKey, removeKey, valueKey, 1134372524);
            throw null;
         }
         int removeKey = RemoveParamKey.getSDKReferenceNumber();
         return (ChallengeResult[]) getSDKAppID(-1134372524, sizeArgs, RequestorUrlKey.getSDKReferenceNumber(),
                 appsKey, removeKey, valueKey, 1134372524);
      }

      // All reading from the Parcel is delegated to the ChallengeResultCompleted Parcel
      // constructor.
      private static Object newFromParcel(Object[] args) {
         Parcel parcel = (Parcel) args[0];
         int zero = 2 % 2;
         ChallengeResult completion = new ChallengeResult(parcel);
         int current = creatorState;
         // creatorState plus 0x3f by the same carry form; for example, 1 gives 64.
         int step = (current & ~0x3f | ~current & 0x3f) + ((current & 0x3f) << 1);
         creatorSequence = step % 128;
         if (step % 2 == 0) {
            int fault = 72 / 0;
         }
         return completion;
      }

      // Allocates a result array whose slots stay null for the caller to fill; a negative size
      // makes the allocation throw NegativeArraySizeException.
      private static Object getSDKTransactionID(Object[] args) {
         int size = ((Number) args[0]).intValue();
         int zero = 2 % 2;
         // Plain addition: for example, creatorState 10 gives 131, and 131 % 128 leaves 3 in
         // creatorSequence.
         int step = creatorState + 121;
         creatorSequence = step % 128;
         int parity = step % 2;
         ChallengeResult[] completions = new ChallengeResult[size];
         if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
         }
         return completions;
      }

      @Override
      public final Object createFromParcel(Parcel in) {
         // Pairs the Parcel with this creator so that the dispatcher sees the {creator, parcel}
         // shape.
         Object[] args = {this, in};
         int floatKey = FloatValuesKey.keyValue();
         int builderKey = AdyenConfigParametersBuilder.keyValue();
         int converterKey = ConverterKey.getSDKTransactionID();
         return getSDKAppID(-1628012214, args, ConverterKey.getSDKTransactionID(), floatKey, converterKey,
                 builderKey, 1628012217);
      }

      @Override
      public final Object[] newArray(int size) {
         // The size travels boxed as an Integer, and the workers read it back through
         // Number.intValue.
         Object[] args = {this, size};
         int configKey = ConfigParameters.getSDKReferenceNumber();
         int urlKey = RequestorUrlKey.getSDKReferenceNumber();
         int addKey = AddParamKey.getDeviceData();
         return (Object[]) getSDKAppID(-1882035398, args, AddParamKey.getDeviceData(), configKey, addKey,
                 urlKey, 1882035399);
      }

      // Passes a one-element size array straight to the dispatcher, with the same constants and
      // key getters as the re-dispatch in the array worker.
      private static ChallengeResult[] getSDKAppID(int size) {
         Object[] args = {size};
         int appsKey = MaliciousAppsKey.getDeviceData();
         int valueKey = ParamValueKey.getSDKReferenceNumber();
         int removeKey = RemoveParamKey.getSDKReferenceNumber();
         return (ChallengeResult[]) getSDKAppID(-1134372524, args, RequestorUrlKey.getSDKReferenceNumber(),
                 appsKey, removeKey, valueKey, 1134372524);
      }

      // Passes the Parcel alone, with the same constants and key getters as the re-dispatch inside
      // the dispatcher's third branch.
      private static ChallengeResult fromParcel(Parcel parcel) {
         Object[] args = {parcel};
         int builderKey = AdyenConfigParametersBuilder.keyValue();
         int nameKey = ParamNameKey.getSDKTransactionID();
         int addKey = AddParamKey.getDeviceData();
         return (ChallengeResult) getSDKAppID(-743616567, args, AdyenConfigParametersBuilder.keyValue(),
                 builderKey, addKey, nameKey, 743616569);
      }
   };

   static {
      // These steps add 0x65 to sequence, so with its starting value of 1 guardState becomes 102
      // when the class loads.
      int current = sequence;
      int shared = current & 0x65;
      int flipped = (current | 0x65) & ~shared;
      int carry = -(-(shared << 1));
      int step = ((flipped | carry) << 1) - (flipped ^ carry);
      guardState = step % 128;
      int parity = step % 2;
   }

   /**
    * Any MessageException raised while the superclass parses the JSON propagates to the caller.
    */
   ChallengeResult(JsonObject json) throws threeds.error.MessageException {
      super(json);
   }

   protected ChallengeResult(Parcel in) {
      super(in);
   }
}
