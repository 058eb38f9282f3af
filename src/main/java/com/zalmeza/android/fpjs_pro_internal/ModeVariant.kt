/*
 * Defines a sealed family of singleton variants. When the JVM first initializes one, it adds an
 * odd constant to a private counter that starts at 0 or 1 and stores the sum modulo 128. Many
 * variants then throw if that sum has one particular parity, which it does not have with the
 * starting values shown. variantIndex() maps a variant to a fixed integer through one large when.
 * decodeString() reads the KeyTable entry chosen by pivotIndex(), runs it through
 * LazyInstanceAccessor's codec and returns the bytes as UTF-8 text. The companion holds the
 * sequence counters that decodeString uses, plus one lazily built Pipeline shared by every caller
 * of pipelineLazy().
 */
package com.zalmeza.android.fpjs_pro_internal

import kotlin.Lazy

// Sealed set of variant singletons; variantIndex() maps each of them to a fixed index.
internal sealed class ModeVariant {
    /**
     * These variants have no body, so they hold no counters and run no arithmetic or parity check
     * when first touched, unlike the objects declared further down.
     */
    object ModeSlotDV : ModeVariant()
    object ModeSlotB : ModeVariant()
    object ModeSlotC : ModeVariant()
    object ModeSlotD : ModeVariant()
    object ModeSlotF : ModeVariant()
    object ModeSlotH : ModeVariant()
    object ModeSlotI : ModeVariant()
    object ModeSlotK : ModeVariant()

    /**
     * Companion members exist once for the whole ModeVariant class, so every variant's
     * decodeString call reads and writes the same two counters declared here.
     */
    companion object {
        /**
         * Read by decodeString but never reassigned in this file, so every call starts from 1 and
         * computes next as 124.
         */
        private var sequenceSeed: Int = 1
        /**
         * Holds (sequenceSeed + 123) % 128 from the latest decodeString call that got past
         * decoding, which is 124 while sequenceSeed stays at 1.
         */
        private var lastSequence: Int = 0

        /**
         * lazy defaults to synchronized mode, so createPipeline completes at most once across
         * threads, on the first read of value, and every later read returns that same Pipeline; if
         * createPipeline throws, the Lazy stays uninitialized and the next read calls it again.
         */
        private val pipeline: Lazy<Pipeline> = lazy { PipelineFactory.createPipeline() }

        @JvmStatic
        fun pipelineLazy(): Lazy<Pipeline> = pipeline
    }

    /**
     * Returns a literal per variant: values run consecutively from 0 for ModeSlotB to 435 for
     * SingletonSlot27, so no two listed branches share a number. The order follows neither
     * declaration order nor name; ModeSlotDV, declared first, maps to 244, and RetryPolicy maps to
     * 3. The numbers are literals, so moving a branch leaves its value unchanged, but reusing a
     * literal would give two variants one index.
     */
    fun variantIndex(): Int = when (this) {
        ModeSlotB -> 0
        ModeSlotC -> 1
        ModeSlotD -> 2
        // Branches are tried top to bottom, and each compares the subject with an object, which
        // first initializes that object and runs its init. So reaching a late branch initializes
        // every object named above it, and an init that threw would make this call throw for every
        // variant listed after that object.
        RetryPolicy -> 3
        ModeSlotF -> 4
        TimeoutConfig -> 5
        ModeSlotH -> 6
        ModeSlotI -> 7
        ErrorMapper -> 8
        ModeSlotK -> 9
        LogWriter -> 10
        MetricsCollector -> 11
        ThreadGuard -> 12
        FrameSampler -> 13
        TagRegistry -> 14
        ModeSlotU -> 15
        ClockSource -> 16
        BufferPool -> 17
        ChecksumVerifier -> 18
        ProfileLoader -> 19
        ModeEntries -> 20
        ScopeTracker -> 21
        StreamReader -> 22
        ModeInstance -> 23
        AttributeStore -> 24
        ModeSlotM -> 25
        ModeSlotN -> 26
        ModeSlotO -> 27
        ModeSlotP -> 28
        StateSingleton09 -> 29
        ModeSlotQ -> 30
        StateSingleton11 -> 31
        ModeSlotR -> 32
        ModeSlotS -> 33
        StateSingleton14 -> 34
        ModeSlotT -> 35
        ModeSlotV -> 36
        ModeSlotW -> 37
        StateSingleton18 -> 38
        ModeSlotX -> 39
        ModeSlotY -> 40
        ModeSlotZ -> 41
        StateSingleton24 -> 42
        StateSingleton25 -> 43
        ModeSlotAA -> 44
        ModeSlotAB -> 45
        StateSingleton43 -> 46
        StateSingleton45 -> 47
        StateSingleton47 -> 48
        StateSingleton48 -> 49
        VariantAj -> 50
        VariantBe -> 51
        SingletonSlot01 -> 52
        SingletonSlot02 -> 53
        SingletonSlot05 -> 54
        SingletonSlot08 -> 55
        SingletonSlot10 -> 56
        SingletonSlot11 -> 57
        SingletonSlot12 -> 58
        SingletonSlot13 -> 59
        SingletonSlot15 -> 60
        SingletonSlot29 -> 61
        SingletonSlot30 -> 62
        SingletonSlot31 -> 63
        SingletonSlot38 -> 64
        SingletonSlot41 -> 65
        SingletonSlot44 -> 66
        SingletonSlot50 -> 67
        SingletonSlot56 -> 68
        Variant04 -> 69
        Variant08 -> 70
        Variant14 -> 71
        Variant15 -> 72
        Variant17 -> 73
        Variant18 -> 74
        Variant19 -> 75
        Variant20 -> 76
        Variant23 -> 77
        StateSlot47 -> 78
        StateSlot52 -> 79
        StateSlot53 -> 80
        StateSlot56 -> 81
        StateSlot58 -> 82
        ModeSlotAC -> 83
        ModeSlotAE -> 84
        SingletonSlot16 -> 85
        SingletonSlot46 -> 86
        SingletonSlot52 -> 87
        SingletonSlot55 -> 88
        Variant03 -> 89
        Variant07 -> 90
        StateSlot45 -> 91
        StateSlot48 -> 92
        StateSlot54 -> 93
        ModeSlotAF -> 94
        StateSingleton44 -> 95
        SingletonSlot17 -> 96
        ModeSlotAG -> 97
        ViewportTracker -> 98
        HashSeeder -> 99
        PayloadEncoder -> 100
        WindowInspector -> 101
        SingletonSlot51 -> 102
        SingletonSlot53 -> 103
        Variant01 -> 104
        ModeSlotAH -> 105
        Variant16 -> 106
        ModeSlotAI -> 107
        ModeSlotAJ -> 108
        SingletonSlot09 -> 109
        SingletonSlot35 -> 110
        ModeSlotAK -> 111
        ModeSlotAL -> 112
        ModeSlotAM -> 113
        RateLimiter -> 114
        ModeSlotAN -> 115
        TouchSampler -> 116
        SingletonSlot32 -> 117
        SingletonSlot33 -> 118
        SingletonSlot34 -> 119
        Variant02 -> 120
        StateSingleton26 -> 121
        VariantBg -> 122
        VariantBl -> 123
        SingletonSlot54 -> 124
        ModeSlotAO -> 125
        StateSingleton39 -> 126
        ModeSlotAP -> 127
        StatusReader -> 128
        TimeZoneProbe -> 129
        ModeSlotAQ -> 130
        SecureStorage -> 131
        Variant09 -> 132
        Variant22 -> 133
        Variant46 -> 134
        Variant47 -> 135
        Variant54 -> 136
        Variant55 -> 137
        Slot07 -> 138
        Slot33 -> 139
        Slot40 -> 140
        StateSlot03 -> 141
        SensorReader -> 142
        SingletonSlot45 -> 143
        StateSingleton40 -> 144
        SingletonSlot57 -> 145
        ModeSlotAR -> 146
        SingletonSlot06 -> 147
        SingletonSlot07 -> 148
        VariantBj -> 149
        Variant05 -> 150
        VariantBc -> 151
        Variant06 -> 152
        StateSlot46 -> 153
        Variant21 -> 154
        Variant11 -> 155
        Variant10 -> 156
        SingletonSlot48 -> 157
        SingletonSlot47 -> 158
        VariantBi -> 159
        AudioProbe -> 160
        BatteryProbe -> 161
        SingletonSlot49 -> 162
        ModeSlotAS -> 163
        ModeSlotAT -> 164
        ModeSlotAU -> 165
        ModeSlotAV -> 166
        ModeSlotAW -> 167
        ModeSlotAX -> 168
        ModeSlotAY -> 169
        ModeSlotAZ -> 170
        ModeSlotBA -> 171
        ModeSlotBB -> 172
        ModeSlotBC -> 173
        ModeSlotBD -> 174
        ModeSlotBE -> 175
        ModeSlotBF -> 176
        ModeSlotBG -> 177
        ModeSlotBH -> 178
        ModeSlotBI -> 179
        ModeSlotBJ -> 180
        ModeSlotBK -> 181
        ModeSlotBL -> 182
        ModeSlotBM -> 183
        ModeSlotBN -> 184
        ModeSlotBO -> 185
        ModeSlotBP -> 186
        ModeSlotBQ -> 187
        ModeSlotBR -> 188
        ModeSlotBS -> 189
        ModeSlotBT -> 190
        ModeSlotBU -> 191
        ModeSlotBV -> 192
        ModeSlotBW -> 193
        ModeSlotBX -> 194
        ModeSlotBY -> 195
        ModeSlotBZ -> 196
        ModeSlotCA -> 197
        ModeSlotCB -> 198
        ModeSlotCC -> 199
        ModeSlotCD -> 200
        ModeSlotCE -> 201
        ModeSlotCF -> 202
        ModeSlotCG -> 203
        VariantD -> 204
        VariantG -> 205
        VariantF -> 206
        VariantH -> 207
        VariantI -> 208
        VariantJ -> 209
        VariantN -> 210
        VariantL -> 211
        VariantM -> 212
        VariantK -> 213
        VariantQ -> 214
        VariantS -> 215
        VariantR -> 216
        VariantO -> 217
        VariantP -> 218
        VariantW -> 219
        VariantV -> 220
        VariantU -> 221
        VariantX -> 222
        VariantT -> 223
        VariantZ -> 224
        VariantY -> 225
        VariantAa -> 226
        VariantAb -> 227
        ModeSlotDF -> 228
        VariantAc -> 229
        VariantAd -> 230
        VariantAe -> 231
        VariantAg -> 232
        VariantAf -> 233
        VariantAh -> 234
        VariantAl -> 235
        VariantAi -> 236
        VariantAm -> 237
        ModeSlotDP -> 238
        ModeSlotDQ -> 239
        Variant12 -> 240
        Variant13 -> 241
        ModeSlotDT -> 242
        ModeSlotDU -> 243
        ModeSlotDV -> 244
        SingletonSlot14 -> 245
        StateSlot55 -> 246
        SingletonSlot40 -> 247
        ModeSlotDZ -> 248
        ModeSlotEA -> 249
        SingletonSlot18 -> 250
        StateSingleton06 -> 251
        ModeSlotED -> 252
        ModeSlotEE -> 253
        ModeSlotEF -> 254
        StateSingleton27 -> 255
        ModeSlotEH -> 256
        ModeSlotEI -> 257
        ModeSlotEJ -> 258
        ModeSlotEK -> 259
        StateSingleton32 -> 260
        StateSingleton33 -> 261
        ModeSlotEM -> 262
        StateSingleton35 -> 263
        ModeSlotEN -> 264
        ModeSlotEO -> 265
        VariantAk -> 266
        VariantAo -> 267
        VariantAr -> 268
        VariantAq -> 269
        VariantAp -> 270
        VariantAu -> 271
        VariantAt -> 272
        VariantAv -> 273
        VariantAw -> 274
        VariantBb -> 275
        VariantAz -> 276
        VariantAn -> 277
        VariantBd -> 278
        SingletonSlot03 -> 279
        SingletonSlot20 -> 280
        SingletonSlot21 -> 281
        SingletonSlot19 -> 282
        SingletonSlot22 -> 283
        SingletonSlot23 -> 284
        SingletonSlot24 -> 285
        SingletonSlot26 -> 286
        SingletonSlot36 -> 287
        SingletonSlot37 -> 288
        SingletonSlot42 -> 289
        SingletonSlot43 -> 290
        StateSlot09 -> 291
        StateSlot10 -> 292
        StateSlot11 -> 293
        StateSlot13 -> 294
        StateSlot12 -> 295
        StateSlot14 -> 296
        StateSlot15 -> 297
        StateSlot22 -> 298
        StateSlot23 -> 299
        StateSlot24 -> 300
        StateSlot25 -> 301
        StateSlot28 -> 302
        StateSlot29 -> 303
        StateSlot30 -> 304
        StateSlot31 -> 305
        StateSlot32 -> 306
        StateSlot33 -> 307
        StateSlot34 -> 308
        StateSlot35 -> 309
        StateSlot36 -> 310
        StateSlot37 -> 311
        StateSlot38 -> 312
        StateSlot39 -> 313
        StateSlot40 -> 314
        StateSlot41 -> 315
        StateSlot42 -> 316
        StateSlot43 -> 317
        Variant24 -> 318
        Variant33 -> 319
        Variant34 -> 320
        Variant36 -> 321
        Variant37 -> 322
        Variant38 -> 323
        Variant39 -> 324
        Variant40 -> 325
        Variant41 -> 326
        Variant42 -> 327
        Variant43 -> 328
        Variant44 -> 329
        Variant45 -> 330
        Variant48 -> 331
        Variant50 -> 332
        Variant51 -> 333
        Variant52 -> 334
        Variant53 -> 335
        Variant57 -> 336
        Variant56 -> 337
        Variant58 -> 338
        Slot06 -> 339
        Slot08 -> 340
        Slot09 -> 341
        StateSlot06 -> 342
        StateSlot07 -> 343
        StateSlot08 -> 344
        Slot10 -> 345
        Slot11 -> 346
        Slot12 -> 347
        Slot15 -> 348
        Slot16 -> 349
        Slot20 -> 350
        Slot21 -> 351
        Slot22 -> 352
        Slot23 -> 353
        Slot24 -> 354
        Slot25 -> 355
        Slot28 -> 356
        Slot29 -> 357
        Slot30 -> 358
        Slot31 -> 359
        StateSlot01 -> 360
        StateSlot49 -> 361
        StateSlot57 -> 362
        StateSlot16 -> 363
        StateSlot17 -> 364
        StateSlot18 -> 365
        StateSlot19 -> 366
        StateSlot20 -> 367
        StateSlot21 -> 368
        StateSlot27 -> 369
        StateSlot26 -> 370
        StateSlot44 -> 371
        StateSlot04 -> 372
        StateSlot05 -> 373
        StateSlot51 -> 374
        ModeSlotEP -> 375
        ModeSlotEQ -> 376
        ModeSlotER -> 377
        VariantBf -> 378
        SingletonSlot04 -> 379
        SingletonSlot25 -> 380
        Slot04 -> 381
        Slot05 -> 382
        Slot01 -> 383
        Slot02 -> 384
        Slot03 -> 385
        Slot14 -> 386
        Slot26 -> 387
        Slot27 -> 388
        StateSlot50 -> 389
        StateSlot02 -> 390
        VariantE -> 391
        Slot32 -> 392
        Variant35 -> 393
        Slot13 -> 394
        Slot46 -> 395
        Slot47 -> 396
        Slot48 -> 397
        Slot51 -> 398
        Slot52 -> 399
        Slot50 -> 400
        Slot49 -> 401
        Slot41 -> 402
        Slot42 -> 403
        Slot44 -> 404
        Slot45 -> 405
        Slot43 -> 406
        Slot56 -> 407
        Slot53 -> 408
        Slot55 -> 409
        Slot54 -> 410
        Slot17 -> 411
        Slot19 -> 412
        Slot18 -> 413
        Variant29 -> 414
        Variant30 -> 415
        Variant32 -> 416
        Variant31 -> 417
        Variant25 -> 418
        Variant26 -> 419
        Variant27 -> 420
        Variant28 -> 421
        Slot35 -> 422
        Slot34 -> 423
        Slot37 -> 424
        Slot36 -> 425
        Slot39 -> 426
        Slot38 -> 427
        Variant49 -> 428
        ModeSlotES -> 429
        ModeSlotET -> 430
        ModeSlotEU -> 431
        SingletonSlot39 -> 432
        StateSingleton08 -> 433
        SingletonSlot28 -> 434
        // Highest index in the table; 436 is the next value not yet taken.
        SingletonSlot27 -> 435
    }

    // Decodes this variant's entry of the key table as UTF-8 text.
    fun decodeString(): String {
        // The entry is picked by pivotIndex() and handed to the codec from LazyInstanceAccessor,
        // whose result is used as a byte array by the String constructor below. An index outside
        // KeyTable.table() fails at the lookup, before any decoding happens.
        val decoded = LazyInstanceAccessor.codec().decode(KeyTable.table()[pivotIndex()])
        // Java's String(bytes, charset) replaces malformed UTF-8 sequences with the replacement
        // character rather than throwing, so a bad entry yields garbled text, not an exception.
        val text = String(decoded, Charsets.UTF_8)
        // next is computed only after decoding, so a failed lookup or decode leaves lastSequence
        // untouched; with sequenceSeed at 1, next is 1 + 123 = 124.
        val next = sequenceSeed + 123
        // Written before the parity test, so a call that throws below has still updated the shared
        // field; 124 % 128 stays 124, since the modulo only changes sums of 128 or more.
        lastSequence = next % 128
        // 124 is even, so the call returns the text; only an even sequenceSeed would make next odd
        // and end the call with ArithmeticException after lastSequence was already written.
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }


    /**
     * Like every object that follows, this one runs its property initializers and then its init
     * block once, when the object is first touched, for example by a variantIndex comparison. Here
     * seed is already 1 when init reads it, and result becomes (1 + 93) % 128 = 94, with no parity
     * test.
     */
    object StateSingleton50 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 93) % 128
        }

    }

    /**
     * The same step with 81 added: 1 + 81 stores 82, and nothing checks it, so any seed lets this
     * object initialize.
     */
    object StateSingleton51 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 81) % 128
        }

    }

    /**
     * Starts from seed 1, so result is 1 + 91 = 92.
     */
    object StateSingleton52 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 91) % 128
            // 92 is even, so this NullPointerException is skipped. An exception escaping an
            // object's init reaches the caller as ExceptionInInitializerError, and every later use
            // of the object then fails with NoClassDefFoundError, so a starting value that flips
            // the parity leaves the object unusable.
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * 1 + 125 = 126, which is even, so the ArithmeticException raised only on odd results does not
     * occur; a seed of 3 would wrap to 0 and still pass.
     */
    object StateSingleton53 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 125) % 128
            if (result % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

    }

    /**
     * RetryPolicy starts from seed 0, so its result is 0 + 111 = 111, and no check follows.
     */
    object RetryPolicy : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 111) % 128
        }

    }

    /**
     * 1 + 11 gives 12, unchecked; the sum stays far below 128, so the modulo has no effect here.
     */
    object StateSingleton54 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 11) % 128
        }

    }

    /**
     * TimeoutConfig starts at 0, so result is 0 + 83 = 83.
     */
    object TimeoutConfig : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 83) % 128
            // The test is reversed for a seed of 0: the sum is odd, so throwing only on an even
            // result lets init finish. Within this group of objects, a seed of 1 is always paired
            // with a throw on odd and a seed of 0 with a throw on even, and every added constant
            // is odd, so each check passes.
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * 1 + 23 = 24, even, so the odd-only NullPointerException is not thrown.
     */
    object StateSingleton55 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 23) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * 0 + 19 = 19, odd, so the throw on an even result is skipped.
     */
    object StateSingleton56 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 19) % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * ErrorMapper computes 1 + 93 = 94, even, so its odd-only NullPointerException is not thrown.
     */
    object ErrorMapper : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 93) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * 1 + 43 = 44, even, passing the odd test.
     */
    object StateSingleton57 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 43) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * LogWriter computes 1 + 13 = 14 and passes. Its failure type would be ArithmeticException
     * rather than NullPointerException, which matters to any code around first access that catches
     * by exception type.
     */
    object LogWriter : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 13) % 128
            if (result % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

    }

    /**
     * MetricsCollector computes 1 + 67 = 68, even, so init completes.
     */
    object MetricsCollector : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 67) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * ThreadGuard computes 0 + 125 = 125, odd, so the ArithmeticException on an even result is not
     * raised.
     */
    object ThreadGuard : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 125) % 128
            if (result % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

    }

    /**
     * FrameSampler computes 1 + 49 = 50, even.
     */
    object FrameSampler : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 49) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * TagRegistry computes 1 + 89 = 90 with no check, so no seed value can make its init throw.
     */
    object TagRegistry : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 89) % 128
        }

    }

    /**
     * The same numbers as StateSingleton50: 1 + 93 = 94, unchecked.
     */
    object StateSingleton58 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 93) % 128
        }

    }

    /**
     * ClockSource computes 0 + 109 = 109, unchecked; a seed of 19 or more would make the sum reach
     * 128 and wrap.
     */
    object ClockSource : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 109) % 128
        }

    }

    /**
     * BufferPool computes 0 + 59 = 59, unchecked.
     */
    object BufferPool : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 59) % 128
        }

    }

    /**
     * ChecksumVerifier computes 1 + 33 = 34, even, so the odd-only throw is skipped.
     */
    object ChecksumVerifier : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 33) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * ProfileLoader computes 0 + 81 = 81, with no parity test.
     */
    object ProfileLoader : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 81) % 128
        }

    }

    /**
     * 1 + 81 = 82, unchecked.
     */
    object StateSingleton59 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 81) % 128
        }

    }

    /**
     * ScopeTracker computes 1 + 115 = 116; the modulo only matters once the sum reaches 128, which
     * here needs a seed of 13 or more.
     */
    object ScopeTracker : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 115) % 128
        }

    }

    /**
     * StreamReader computes 0 + 81 = 81, unchecked.
     */
    object StreamReader : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 81) % 128
        }

    }

    /**
     * 0 + 33 = 33, odd, and this object throws ArithmeticException only on an even result.
     */
    object StateSingleton60 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 33) % 128
            if (result % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

    }

    /**
     * AttributeStore computes 1 + 57 = 58, even, so no NullPointerException.
     */
    object AttributeStore : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 57) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * 0 + 81 = 81, odd, which passes the even test.
     */
    object StateSingleton61 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 81) % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * 0 + 105 = 105, odd, so init completes.
     */
    object StateSingleton62 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 105) % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * ViewportTracker computes 0 + 79 = 79, odd, so the even-only throw is skipped.
     */
    object ViewportTracker : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 79) % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * HashSeeder computes 1 + 41 = 42, with no check.
     */
    object HashSeeder : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 41) % 128
        }

    }

    /**
     * The same numbers as HashSeeder: 1 + 41 = 42, unchecked.
     */
    object StateSingleton63 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 41) % 128
        }

    }

    /**
     * PayloadEncoder computes 1 + 67 = 68, even, so it passes.
     */
    object PayloadEncoder : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 67) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * WindowInspector computes 0 + 69 = 69, unchecked.
     */
    object WindowInspector : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 69) % 128
        }

    }

    /**
     * 0 + 125 = 125; a seed of 3 would give 128, which the modulo turns into 0.
     */
    object StateSingleton64 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 125) % 128
        }

    }

    /**
     * 1 + 105 = 106, unchecked.
     */
    object StateSingleton65 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 105) % 128
        }

    }

    /**
     * 0 + 111 = 111, unchecked.
     */
    object StateSingleton66 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 111) % 128
        }

    }

    /**
     * 1 + 87 = 88, even, so no throw.
     */
    object StateSingleton67 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 87) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * 1 + 91 = 92, even, the same result as StateSingleton52.
     */
    object StateSingleton68 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 91) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * RateLimiter computes 0 + 47 = 47, odd, so the even-only NullPointerException is skipped.
     */
    object RateLimiter : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 47) % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * 0 + 61 = 61, odd.
     */
    object StateSingleton69 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 61) % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * 0 + 37 = 37, odd.
     */
    object StateSingleton70 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 37) % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * TouchSampler computes 0 + 29 = 29, with no parity test.
     */
    object TouchSampler : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 29) % 128
        }

    }

    /**
     * 1 + 63 = 64, even, so the ArithmeticException raised on odd results is skipped.
     */
    object StateSingleton71 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 63) % 128
            if (result % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

    }

    /**
     * SensorReader computes 0 + 3 = 3, odd, passing the even test.
     */
    object SensorReader : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 3) % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * 0 + 125 = 125, unchecked.
     */
    object StateSingleton72 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 125) % 128
        }

    }

    /**
     * AudioProbe computes 0 + 117 = 117, unchecked.
     */
    object AudioProbe : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 117) % 128
        }

    }

    /**
     * BatteryProbe computes 0 + 41 = 41, odd, so no throw.
     */
    object BatteryProbe : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 41) % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    /**
     * 0 + 63 = 63, unchecked.
     */
    object StateSingleton73 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 63) % 128
        }

    }

    /**
     * 0 + 99 = 99, unchecked.
     */
    object StateSingleton74 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 99) % 128
        }

    }

    /**
     * TimeZoneProbe computes 1 + 73 = 74, even, so its odd-only throw is skipped.
     */
    object TimeZoneProbe : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 73) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    
    
        /**
         * The field names change from here on, but the step is the same: the first field feeds the
         * sum and the second stores it. pivotCache 1 plus 59 gives seedCounter 60, even, so the
         * NullPointerException on odd sums is skipped.
         */
        object VariantD : ModeVariant() {
          private var pivotCache = 1
          private var seedCounter = 0
         init {
        val sum = pivotCache + 59
        seedCounter = sum % 128
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * stepCounter is set to 1 and then immediately replaced by 0 + 11 = 11, so only the sum
         * survives init.
         */
        object VariantG : ModeVariant() {
          private var pivotCache = 0
          private var stepCounter = 0
         init {
        stepCounter = 1
        val sum = pivotCache + 11
        stepCounter = sum % 128
     }}
        
    
        /**
         * 1 + 89 = 90 into stateCounter, unchecked.
         */
        object VariantF : ModeVariant() {
          private var stepCounter = 1
          private var stateCounter = 0
         init {
        val sum = stepCounter + 89
        stateCounter = sum % 128
     }}
        
    
        /**
         * phaseCounter ends at 0 + 119 = 119.
         */
        object VariantH : ModeVariant() {
          private var stateCounter = 0
          private var phaseCounter = 0
         init {
        phaseCounter = 1
        val sum = stateCounter + 119
        phaseCounter = sum % 128
        if (sum % 2 == 0) {
        // Integer division by the literal zero raises ArithmeticException when evaluated; the sum
        // 119 is odd, so this branch is not entered.
        val quotient = 21 / 0
    }
     }}
        
    
        /**
         * 0 + 33 = 33, odd, so the even-only throw is skipped.
         */
        object VariantE : ModeVariant() {
          private var stateCounter = 0
          private var phaseCounter = 0
         init {
        phaseCounter = 1
        val sum = stateCounter + 33
        phaseCounter = sum % 128
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 1 + 73 = 74 into pivotCache, unchecked.
         */
        object VariantI : ModeVariant() {
          private var phaseCounter = 1
          private var pivotCache = 0
         init {
        val sum = phaseCounter + 73
        pivotCache = sum % 128
     }}
        
    
        /**
         * 0 + 49 = 49, odd, so init completes.
         */
        object VariantJ : ModeVariant() {
          private var phaseCounter = 0
          private var seedCounter = 0
         init {
        seedCounter = 1
        val sum = phaseCounter + 49
        seedCounter = sum % 128
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 0 + 73 = 73, odd, so the division by zero is not reached.
         */
        object VariantN : ModeVariant() {
          private var phaseCounter = 0
          private var stateCounter = 0
         init {
        stateCounter = 1
        val sum = phaseCounter + 73
        stateCounter = sum % 128
        if (sum % 2 == 0) {
        val quotient = 8 / 0
    }
     }}
        
    
        /**
         * 1 + 111 = 112 into stepCounter.
         */
        object VariantL : ModeVariant() {
          private var phaseCounter = 1
          private var stepCounter = 0
         init {
        val sum = phaseCounter + 111
        stepCounter = sum % 128
     }}
        
    
        /**
         * 1 + 21 = 22 into pivotCache.
         */
        object VariantM : ModeVariant() {
          private var stateCounter = 1
          private var pivotCache = 0
         init {
        val sum = stateCounter + 21
        pivotCache = sum % 128
     }}
        
    
        /**
         * 0 + 109 = 109, odd, so no NullPointerException.
         */
        object VariantK : ModeVariant() {
          private var pivotCache = 0
          private var phaseCounter = 0
         init {
        phaseCounter = 1
        val sum = pivotCache + 109
        phaseCounter = sum % 128
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 0 + 53 = 53, unchecked.
         */
        object VariantQ : ModeVariant() {
          private var seedCounter = 0
          private var phaseCounter = 0
         init {
        phaseCounter = 1
        val sum = seedCounter + 53
        phaseCounter = sum % 128
     }}
        
    
        /**
         * 1 + 45 = 46, even, so the odd-only throw is skipped.
         */
        object VariantS : ModeVariant() {
          private var stepCounter = 1
          private var phaseCounter = 0
         init {
        val sum = stepCounter + 45
        phaseCounter = sum % 128
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 1 + 103 = 104, unchecked.
         */
        object VariantR : ModeVariant() {
          private var phaseCounter = 1
          private var pivotCache = 0
         init {
        val sum = phaseCounter + 103
        pivotCache = sum % 128
     }}
        
    
        /**
         * 1 + 75 = 76, unchecked.
         */
        object VariantO : ModeVariant() {
          private var stepCounter = 1
          private var stateCounter = 0
         init {
        val sum = stepCounter + 75
        stateCounter = sum % 128
     }}
        
    
        /**
         * 1 + 11 = 12, unchecked.
         */
        object VariantP : ModeVariant() {
          private var phaseCounter = 1
          private var pivotCache = 0
         init {
        val sum = phaseCounter + 11
        pivotCache = sum % 128
     }}
        
    
        /**
         * 1 + 75 = 76, even, so init completes.
         */
        object VariantW : ModeVariant() {
          private var seedCounter = 1
          private var stateCounter = 0
         init {
        val sum = seedCounter + 75
        stateCounter = sum % 128
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 0 + 65 = 65, unchecked.
         */
        object VariantV : ModeVariant() {
          private var phaseCounter = 0
          private var seedCounter = 0
         init {
        seedCounter = 1
        val sum = phaseCounter + 65
        seedCounter = sum % 128
     }}
        
    
        /**
         * 0 + 121 = 121, odd; a seed of 7 or more would wrap past 127.
         */
        object VariantU : ModeVariant() {
          private var phaseCounter = 0
          private var stepCounter = 0
         init {
        stepCounter = 1
        val sum = phaseCounter + 121
        stepCounter = sum % 128
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 0 + 41 = 41, odd.
         */
        object VariantX : ModeVariant() {
          private var seedCounter = 0
          private var stateCounter = 0
         init {
        stateCounter = 1
        val sum = seedCounter + 41
        stateCounter = sum % 128
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 1 + 103 = 104, even.
         */
        object VariantT : ModeVariant() {
          private var stepCounter = 1
          private var stateCounter = 0
         init {
        val sum = stepCounter + 103
        stateCounter = sum % 128
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 1 + 61 = 62, unchecked.
         */
        object VariantZ : ModeVariant() {
          private var stateCounter = 1
          private var seedCounter = 0
         init {
        val sum = stateCounter + 61
        seedCounter = sum % 128
     }}
        
    
        /**
         * 1 + 99 = 100, unchecked.
         */
        object VariantY : ModeVariant() {
          private var stateCounter = 1
          private var phaseCounter = 0
         init {
        val sum = stateCounter + 99
        phaseCounter = sum % 128
     }}
        
    
        /**
         * 1 + 43 = 44, even, so the NullPointerException is skipped.
         */
        object VariantAa : ModeVariant() {
          private var stateCounter = 1
          private var pivotCache = 0
         init {
        val sum = stateCounter + 43
        pivotCache = sum % 128
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 0 + 15 = 15, unchecked.
         */
        object VariantAb : ModeVariant() {
          private var seedCounter = 0
          private var pivotCache = 0
         init {
        pivotCache = 1
        val sum = seedCounter + 15
        pivotCache = sum % 128
     }}
        
    
        /**
         * 1 + 123 = 124; a seed of 5 would reach 128 and store 0.
         */
        object VariantAc : ModeVariant() {
          private var stepCounter = 1
          private var stateCounter = 0
         init {
        val sum = stepCounter + 123
        stateCounter = sum % 128
     }}
        
    
        /**
         * 1 + 57 = 58, unchecked.
         */
        object VariantAd : ModeVariant() {
          private var seedCounter = 1
          private var phaseCounter = 0
         init {
        val sum = seedCounter + 57
        phaseCounter = sum % 128
     }}
        
    
        /**
         * 0 + 79 = 79, odd.
         */
        object VariantAe : ModeVariant() {
          private var stepCounter = 0
          private var seedCounter = 0
         init {
        seedCounter = 1
        val sum = stepCounter + 79
        seedCounter = sum % 128
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 1 + 7 = 8, even, so the odd-only throw does not fire.
         */
        object VariantAg : ModeVariant() {
          private var pivotCache = 1
          private var stepCounter = 0
         init {
        val sum = pivotCache + 7
        stepCounter = sum % 128
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 1 + 95 = 96, even.
         */
        object VariantAf : ModeVariant() {
          private var pivotCache = 1
          private var stepCounter = 0
         init {
        val sum = pivotCache + 95
        stepCounter = sum % 128
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 0 + 79 = 79, odd, the same numbers as VariantAe.
         */
        object VariantAh : ModeVariant() {
          private var phaseCounter = 0
          private var seedCounter = 0
         init {
        seedCounter = 1
        val sum = phaseCounter + 79
        seedCounter = sum % 128
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 0 + 35 = 35, odd, so the division by zero is skipped.
         */
        object VariantAl : ModeVariant() {
          private var stepCounter = 0
          private var stateCounter = 0
         init {
        stateCounter = 1
        val sum = stepCounter + 35
        stateCounter = sum % 128
        if (sum % 2 == 0) {
        val quotient = 4 / 0
    }
     }}
        
    
        /**
         * Also 0 + 35 = 35, odd, so this division is skipped too.
         */
        object VariantAi : ModeVariant() {
          private var phaseCounter = 0
          private var stateCounter = 0
         init {
        stateCounter = 1
        val sum = phaseCounter + 35
        stateCounter = sum % 128
        if (sum % 2 == 0) {
        val quotient = 17 / 0
    }
     }}
        
    
        /**
         * 1 + 5 = 6, unchecked.
         */
        object VariantAm : ModeVariant() {
          private var stateCounter = 1
          private var seedCounter = 0
         init {
        val sum = stateCounter + 5
        seedCounter = sum % 128
     }}
        
    
        /**
         * 1 + 47 = 48, even.
         */
        object VariantAk : ModeVariant() {
          private var phaseCounter = 1
          private var stepCounter = 0
         init {
        val sum = phaseCounter + 47
        stepCounter = sum % 128
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 0 + 39 = 39, odd.
         */
        object VariantAj : ModeVariant() {
          private var stepCounter = 0
          private var seedCounter = 0
         init {
        seedCounter = 1
        val sum = stepCounter + 39
        seedCounter = sum % 128
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 1 + 27 = 28, unchecked.
         */
        object VariantAq : ModeVariant() {
          private var stepCounter = 1
          private var pivotCache = 0
         init {
        val sum = stepCounter + 27
        pivotCache = sum % 128
     }}
        
    
        /**
         * 1 + 115 = 116, even; this object divides by zero only on an odd sum.
         */
        object VariantAp : ModeVariant() {
          private var phaseCounter = 1
          private var pivotCache = 0
         init {
        val sum = phaseCounter + 115
        pivotCache = sum % 128
        if (sum % 2 != 0) {
        val quotient = 84 / 0
    }
     }}
        
    
        /**
         * 0 + 113 = 113, odd.
         */
        object VariantAo : ModeVariant() {
          private var pivotCache = 0
          private var stepCounter = 0
         init {
        stepCounter = 1
        val sum = pivotCache + 113
        stepCounter = sum % 128
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 1 + 59 = 60, unchecked.
         */
        object VariantAr : ModeVariant() {
          private var stateCounter = 1
          private var seedCounter = 0
         init {
        val sum = stateCounter + 59
        seedCounter = sum % 128
     }}
        
    
        /**
         * 1 + 123 = 124, even, so the division on odd sums is not reached.
         */
        object VariantAn : ModeVariant() {
          private var stateCounter = 1
          private var phaseCounter = 0
         init {
        val sum = stateCounter + 123
        phaseCounter = sum % 128
        if (sum % 2 != 0) {
        val quotient = 78 / 0
    }
     }}
        
    
        /**
         * 1 + 43 = 44, even, so no NullPointerException.
         */
        object VariantAs : ModeVariant() {
          private var stepCounter = 1
          private var seedCounter = 0
         init {
        val sum = stepCounter + 43
        seedCounter = sum % 128
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 0 + 103 = 103, unchecked.
         */
        object VariantAu : ModeVariant() {
          private var stepCounter = 0
          private var stateCounter = 0
         init {
        stateCounter = 1
        val sum = stepCounter + 103
        stateCounter = sum % 128
     }}
        
    
        /**
         * 1 + 109 = 110, unchecked.
         */
        object VariantAt : ModeVariant() {
          private var stepCounter = 1
          private var phaseCounter = 0
         init {
        val sum = stepCounter + 109
        phaseCounter = sum % 128
     }}
        
    
        /**
         * 1 + 111 = 112, unchecked.
         */
        object VariantAv : ModeVariant() {
          private var stateCounter = 1
          private var pivotCache = 0
         init {
        val sum = stateCounter + 111
        pivotCache = sum % 128
     }}
        
    
        /**
         * 1 + 125 = 126, just under the 128 at which the modulo would wrap.
         */
        object VariantAw : ModeVariant() {
          private var pivotCache = 1
          private var stateCounter = 0
         init {
        val sum = pivotCache + 125
        stateCounter = sum % 128
     }}
        
    
        /**
         * 0 + 59 = 59, odd, so the division on even sums is skipped.
         */
        object VariantBb : ModeVariant() {
          private var stepCounter = 0
          private var seedCounter = 0
         init {
        seedCounter = 1
        val sum = stepCounter + 59
        seedCounter = sum % 128
        if (sum % 2 == 0) {
        val quotient = 34 / 0
    }
     }}
        
    
        /**
         * 1 + 65 = 66, even.
         */
        object VariantAx : ModeVariant() {
          private var pivotCache = 1
          private var seedCounter = 0
         init {
        val sum = pivotCache + 65
        seedCounter = sum % 128
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 0 + 37 = 37, unchecked.
         */
        object VariantAy : ModeVariant() {
          private var seedCounter = 0
          private var stepCounter = 0
         init {
        stepCounter = 1
        val sum = seedCounter + 37
        stepCounter = sum % 128
     }}
        
    
        /**
         * 0 + 35 = 35, unchecked.
         */
        object VariantAz : ModeVariant() {
          private var seedCounter = 0
          private var stateCounter = 0
         init {
        stateCounter = 1
        val sum = seedCounter + 35
        stateCounter = sum % 128
     }}
        
    
        /**
         * 0 + 37 = 37, odd, so the even-only throw is skipped.
         */
        object VariantBa : ModeVariant() {
          private var stateCounter = 0
          private var phaseCounter = 0
         init {
        phaseCounter = 1
        val sum = stateCounter + 37
        phaseCounter = sum % 128
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 0 + 65 = 65, unchecked.
         */
        object VariantBd : ModeVariant() {
          private var seedCounter = 0
          private var stepCounter = 0
         init {
        stepCounter = 1
        val sum = seedCounter + 65
        stepCounter = sum % 128
     }}
        
    
        /**
         * 0 + 113 = 113 into pivotCache, unchecked.
         */
        object VariantBc : ModeVariant() {
          private var seedCounter = 0
          private var pivotCache = 0
         init {
        pivotCache = 1
        val sum = seedCounter + 113
        pivotCache = sum % 128
     }}
        
    
        /**
         * 1 + 65 = 66, unchecked.
         */
        object VariantBe : ModeVariant() {
          private var seedCounter = 1
          private var pivotCache = 0
         init {
        val sum = seedCounter + 65
        pivotCache = sum % 128
     }}
        
    
        /**
         * 0 + 103 = 103, odd, so the division by zero is not reached.
         */
        object VariantBg : ModeVariant() {
          private var seedCounter = 0
          private var stepCounter = 0
         init {
        stepCounter = 1
        val sum = seedCounter + 103
        stepCounter = sum % 128
        if (sum % 2 == 0) {
        val quotient = 92 / 0
    }
     }}
        
    
        /**
         * 0 + 3 = 3, odd.
         */
        object VariantBf : ModeVariant() {
          private var phaseCounter = 0
          private var stateCounter = 0
         init {
        stateCounter = 1
        val sum = phaseCounter + 3
        stateCounter = sum % 128
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 1 + 49 = 50, even.
         */
        object VariantBi : ModeVariant() {
          private var stepCounter = 1
          private var stateCounter = 0
         init {
        val sum = stepCounter + 49
        stateCounter = sum % 128
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        /**
         * 0 + 109 = 109, unchecked.
         */
        object VariantBl : ModeVariant() {
          private var seedCounter = 0
          private var pivotCache = 0
         init {
        pivotCache = 1
        val sum = seedCounter + 109
        pivotCache = sum % 128
     }}
        
    
        /**
         * 1 + 95 = 96, unchecked.
         */
        object VariantBj : ModeVariant() {
          private var seedCounter = 1
          private var pivotCache = 0
         init {
        val sum = seedCounter + 95
        pivotCache = sum % 128
     }}
        

    /**
     * counter holds 1 only until the sum replaces it: 0 + 117 = 117.
     */
    object SingletonSlot01 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 117
            counter = u % 128
            u % 2
        }
    }
    /**
     * 0 + 117 = 117, odd, so the branch below does not run.
     */
    object SingletonSlot02 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 117
            counter = u % 128
            val v = u % 2
            // In Kotlin, null!! throws NullPointerException as soon as it is evaluated, so
            // hashCode is never called; the effect is the same as an explicit throw.
            if (v == 0) null!!.hashCode()
        }
    }
    /**
     * 0 + 73 = 73.
     */
    object SingletonSlot03 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 73
            counter = u % 128
            u % 2
        }
    }
    /**
     * 1 + 79 = 80, even, so the odd-only NullPointerException is skipped.
     */
    object SingletonSlot04 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 79
            counter = u % 128
            val v = u % 2
            if (v != 0) throw NullPointerException()
        }
    }
    /**
     * 0 + 117 = 117.
     */
    object SingletonSlot05 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 117
            counter = u % 128
            u % 2
        }
    }
    /**
     * 1 + 113 = 114.
     */
    object SingletonSlot06 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 113
            counter = u % 128
            u % 2
        }
    }
    /**
     * 0 + 3 = 3, odd, so init completes.
     */
    object SingletonSlot07 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 3
            counter = u % 128
            val v = u % 2
            if (v == 0) throw NullPointerException()
        }
    }
    /**
     * 0 + 53 = 53.
     */
    object SingletonSlot08 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 53
            counter = u % 128
            u % 2
        }
    }
    /**
     * 1 + 67 = 68.
     */
    object SingletonSlot09 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 67
            counter = u % 128
            u % 2
        }
    }
    /**
     * 0 + 91 = 91, odd, so the 25 / 0 branch, which would raise ArithmeticException, is skipped.
     */
    object SingletonSlot10 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 91
            counter = u % 128
            val v = u % 2
            if (v == 0) 25 / 0
        }
    }
    /**
     * 0 + 3 = 3, odd.
     */
    object SingletonSlot11 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 3
            counter = u % 128
            val v = u % 2
            if (v == 0) 44 / 0
        }
    }
    /**
     * 1 + 63 = 64.
     */
    object SingletonSlot12 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 63
            counter = u % 128
            u % 2
        }
    }
    /**
     * 1 + 67 = 68.
     */
    object SingletonSlot13 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 67
            counter = u % 128
            u % 2
        }
    }
    /**
     * 1 + 63 = 64.
     */
    object SingletonSlot14 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 63
            counter = u % 128
            u % 2
        }
    }
    /**
     * 1 + 59 = 60, even, so it passes.
     */
    object SingletonSlot15 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 59
            counter = u % 128
            val v = u % 2
            if (v != 0) throw NullPointerException()
        }
    }
    /**
     * 0 + 65 = 65, odd.
     */
    object SingletonSlot16 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 65
            counter = u % 128
            val v = u % 2
            if (v == 0) 55 / 0
        }
    }
    /**
     * 1 + 85 = 86, even, so null!! is not evaluated.
     */
    object SingletonSlot17 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 85
            counter = u % 128
            val v = u % 2
            if (v != 0) null!!.hashCode()
        }
    }
    /**
     * 0 + 57 = 57, odd.
     */
    object SingletonSlot18 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 57
            counter = u % 128
            val v = u % 2
            if (v == 0) throw NullPointerException()
        }
    }
    /**
     * 0 + 33 = 33.
     */
    object SingletonSlot19 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 33
            counter = u % 128
            u % 2
        }
    }
    /**
     * 0 + 85 = 85.
     */
    object SingletonSlot20 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 85
            counter = u % 128
            u % 2
        }
    }
    /**
     * 0 + 61 = 61.
     */
    object SingletonSlot21 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 61
            counter = u % 128
            u % 2
        }
    }
    /**
     * 0 + 57 = 57.
     */
    object SingletonSlot22 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 57
            counter = u % 128
            u % 2
        }
    }
    /**
     * 0 + 27 = 27, odd, so the division is skipped.
     */
    object SingletonSlot23 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 27
            counter = u % 128
            val v = u % 2
            if (v == 0) 94 / 0
        }
    }
    /**
     * 1 + 81 = 82.
     */
    object SingletonSlot24 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 81
            counter = u % 128
            u % 2
        }
    }
    /**
     * 0 + 7 = 7.
     */
    object SingletonSlot25 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 7
            counter = u % 128
            u % 2
        }
    }
    /**
     * 1 + 99 = 100.
     */
    object SingletonSlot26 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 99
            counter = u % 128
            u % 2
        }
    }
    /**
     * 1 + 93 = 94, even; the 1 / 0 branch runs only on odd sums.
     */
    object SingletonSlot27 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 93
            counter = u % 128
            val v = u % 2
            if (v != 0) 1 / 0
        }
    }
    /**
     * 0 + 125 = 125, odd.
     */
    object SingletonSlot28 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 125
            counter = u % 128
            val v = u % 2
            if (v == 0) null!!.hashCode()
        }
    }
    /**
     * 0 + 125 = 125.
     */
    object SingletonSlot29 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 125
            counter = u % 128
            u % 2
        }
    }
    /**
     * 0 + 121 = 121, odd.
     */
    object SingletonSlot30 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 121
            counter = u % 128
            val v = u % 2
            if (v == 0) null!!.hashCode()
        }
    }
    /**
     * 1 + 65 = 66, even.
     */
    object SingletonSlot31 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 65
            counter = u % 128
            val v = u % 2
            if (v != 0) 10 / 0
        }
    }
    /**
     * 1 + 13 = 14.
     */
    object SingletonSlot32 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 13
            counter = u % 128
            u % 2
        }
    }
    /**
     * 1 + 125 = 126, even.
     */
    object SingletonSlot33 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 125
            counter = u % 128
            val v = u % 2
            if (v != 0) throw NullPointerException()
        }
    }
    /**
     * 1 + 103 = 104, even, so the NullPointerException is skipped.
     */
    object SingletonSlot34 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 103
            counter = u % 128
            if (u % 2 != 0) throw NullPointerException()
        }
    }
    /**
     * 0 + 47 = 47.
     */
    object SingletonSlot35 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 47
            counter = u % 128
            u % 2
        }
    }
    /**
     * 0 + 53 = 53.
     */
    object SingletonSlot36 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 53
            counter = u % 128
            u % 2
        }
    }
    /**
     * 0 + 59 = 59.
     */
    object SingletonSlot37 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 59
            counter = u % 128
            u % 2
        }
    }
    /**
     * 1 + 33 = 34.
     */
    object SingletonSlot38 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 33
            counter = u % 128
            u % 2
        }
    }
    /**
     * 0 + 5 = 5.
     */
    object SingletonSlot39 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 5
            counter = u % 128
            u % 2
        }
    }
    /**
     * 0 + 81 = 81.
     */
    object SingletonSlot40 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 81
            counter = u % 128
            u % 2
        }
    }
    /**
     * 1 + 71 = 72.
     */
    object SingletonSlot41 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 71
            counter = u % 128
            u % 2
        }
    }
    /**
     * 0 + 81 = 81, the same as SingletonSlot40.
     */
    object SingletonSlot42 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 81
            counter = u % 128
            u % 2
        }
    }
    /**
     * 1 + 35 = 36, even, so the division is skipped.
     */
    object SingletonSlot43 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 35
            counter = u % 128
            val v = u % 2
            if (v != 0) 62 / 0
        }
    }
    /**
     * 0 + 63 = 63, odd.
     */
    object SingletonSlot44 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 63
            counter = u % 128
            val v = u % 2
            if (v == 0) null!!.hashCode()
        }
    }
    /**
     * 0 + 43 = 43, odd.
     */
    object SingletonSlot45 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 43
            counter = u % 128
            val v = u % 2
            if (v == 0) null!!.hashCode()
        }
    }
    /**
     * 1 + 103 = 104.
     */
    object SingletonSlot46 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 103
            counter = u % 128
            u % 2
        }
    }
    /**
     * 1 + 101 = 102.
     */
    object SingletonSlot47 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 101
            counter = u % 128
            u % 2
        }
    }
    /**
     * 1 + 25 = 26, even.
     */
    object SingletonSlot48 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 25
            counter = u % 128
            val v = u % 2
            if (v != 0) 48 / 0
        }
    }
    /**
     * 0 + 31 = 31.
     */
    object SingletonSlot49 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 31
            counter = u % 128
            u % 2
        }
    }
    /**
     * 1 + 73 = 74, even.
     */
    object SingletonSlot50 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 73
            counter = u % 128
            val v = u % 2
            if (v != 0) throw NullPointerException()
        }
    }
    /**
     * 1 + 71 = 72.
     */
    object SingletonSlot51 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 71
            counter = u % 128
            u % 2
        }
    }
    /**
     * 1 + 53 = 54, even, so null!! is not evaluated.
     */
    object SingletonSlot52 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 53
            counter = u % 128
            if (u % 2 != 0) null!!.hashCode()
        }
    }
    /**
     * 1 + 23 = 24, even.
     */
    object SingletonSlot53 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 23
            counter = u % 128
            val v = u % 2
            if (v != 0) null!!.hashCode()
        }
    }
    /**
     * 0 + 73 = 73.
     */
    object SingletonSlot54 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 73
            counter = u % 128
            u % 2
        }
    }
    /**
     * 0 + 77 = 77, odd, so 65 / 0 is not reached.
     */
    object SingletonSlot55 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 77
            counter = u % 128
            val v = u % 2
            if (v == 0) 65 / 0
        }
    }
    /**
     * 0 + 105 = 105, odd.
     */
    object SingletonSlot56 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 105
            counter = u % 128
            val v = u % 2
            if (v == 0) 9 / 0
        }
    }
    /**
     * 0 + 95 = 95, odd.
     */
    object SingletonSlot57 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 95
            counter = u % 128
            val v = u % 2
            if (v == 0) null!!.hashCode()
        }
    }

    /**
     * state starts at 1 but init replaces it with 0 + 35 = 35, so its declared value never shows
     * once the object is ready; in this group a seed of 0 always pairs with a state of 1, and a
     * seed of 1 with a state of 0.
     */
    object Variant01 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 35
            state = next % 128
        }
    }

    /**
     * 1 + 63 = 64 replaces state 0.
     */
    object Variant02 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 63
            state = next % 128
        }
    }

    /**
     * 1 + 93 = 94, even, so the throw on odd is skipped.
     */
    object Variant03 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 93
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 7 = 7.
     */
    object Variant04 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 7
            state = next % 128
        }
    }

    /**
     * 1 + 77 = 78, even.
     */
    object Variant05 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 77
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 83 = 83, odd, so the even-only throw is skipped.
     */
    object Variant06 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 83
            state = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * The same numbers as Variant05: 78.
     */
    object Variant07 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 77
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 47 = 48, even.
     */
    object Variant08 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 47
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 73 = 74, even.
     */
    object Variant09 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 73
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 125 = 126, even, so the ArithmeticException on odd results is not raised.
     */
    object Variant10 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 125
            state = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 0 + 95 = 95, odd.
     */
    object Variant11 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 95
            state = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 1 + 61 = 62.
     */
    object Variant12 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 61
            state = next % 128
        }
    }

    /**
     * 0 + 123 = 123, odd; a seed of 5 would give 128 and store 0.
     */
    object Variant13 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 123
            state = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 0 + 123 = 123, unchecked.
     */
    object Variant14 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 123
            state = next % 128
        }
    }

    /**
     * 0 + 65 = 65, odd.
     */
    object Variant15 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 65
            state = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 117 = 117, odd.
     */
    object Variant16 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 117
            state = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 43 = 43, odd.
     */
    object Variant17 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 43
            state = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 71 = 72, even.
     */
    object Variant18 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 71
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 65 = 65, odd, the same as Variant15.
     */
    object Variant19 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 65
            state = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 5 = 6, even, so no ArithmeticException.
     */
    object Variant20 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 5
            state = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 0 + 23 = 23, odd.
     */
    object Variant21 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 23
            state = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 0 + 53 = 53, odd.
     */
    object Variant22 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 53
            state = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 113 = 114, even.
     */
    object Variant23 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 113
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 89 = 90.
     */
    object Variant24 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 89
            state = next % 128
        }
    }

    /**
     * 1 + 43 = 44.
     */
    object Variant25 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 43
            state = next % 128
        }
    }

    /**
     * 1 + 113 = 114, even.
     */
    object Variant26 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 113
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 65 = 65, odd.
     */
    object Variant27 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 65
            state = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 0 + 89 = 89.
     */
    object Variant28 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 89
            state = next % 128
        }
    }

    /**
     * 0 + 99 = 99, odd.
     */
    object Variant29 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 99
            state = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 87 = 88, even.
     */
    object Variant30 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 87
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 107 = 108.
     */
    object Variant31 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 107
            state = next % 128
        }
    }

    /**
     * Adds only 1, so seed 1 gives state 2, the smallest stored value among the Variant objects.
     */
    object Variant32 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 1
            state = next % 128
        }
    }

    /**
     * 0 + 109 = 109, odd.
     */
    object Variant33 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 109
            state = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 1 + 23 = 24.
     */
    object Variant34 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 23
            state = next % 128
        }
    }

    /**
     * 1 + 55 = 56.
     */
    object Variant35 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 55
            state = next % 128
        }
    }

    /**
     * 0 + 39 = 39.
     */
    object Variant36 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 39
            state = next % 128
        }
    }

    /**
     * 1 + 71 = 72, even.
     */
    object Variant37 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 71
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 7 = 8, even.
     */
    object Variant38 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 7
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 61 = 62.
     */
    object Variant39 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 61
            state = next % 128
        }
    }

    /**
     * 1 + 53 = 54.
     */
    object Variant40 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 53
            state = next % 128
        }
    }

    /**
     * 0 + 121 = 121, odd.
     */
    object Variant41 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 121
            state = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 125 = 126.
     */
    object Variant42 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 125
            state = next % 128
        }
    }

    /**
     * 1 + 17 = 18.
     */
    object Variant43 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 17
            state = next % 128
        }
    }

    /**
     * 1 + 121 = 122.
     */
    object Variant44 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 121
            state = next % 128
        }
    }

    /**
     * 0 + 103 = 103.
     */
    object Variant45 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 103
            state = next % 128
        }
    }

    /**
     * 1 + 53 = 54.
     */
    object Variant46 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 53
            state = next % 128
        }
    }

    /**
     * 0 + 17 = 17.
     */
    object Variant47 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 17
            state = next % 128
        }
    }

    /**
     * 1 + 119 = 120.
     */
    object Variant48 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 119
            state = next % 128
        }
    }

    /**
     * 1 + 125 = 126.
     */
    object Variant49 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 125
            state = next % 128
        }
    }

    /**
     * 1 + 119 = 120, the same as Variant48.
     */
    object Variant50 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 119
            state = next % 128
        }
    }

    /**
     * 1 + 43 = 44, even.
     */
    object Variant51 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 43
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 67 = 68, even.
     */
    object Variant52 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 67
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 53 = 53.
     */
    object Variant53 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 53
            state = next % 128
        }
    }

    /**
     * 0 + 17 = 17, odd, so the ArithmeticException is skipped.
     */
    object Variant54 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 17
            state = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 0 + 69 = 69.
     */
    object Variant55 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 69
            state = next % 128
        }
    }

    /**
     * 1 + 13 = 14, even.
     */
    object Variant56 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 13
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 117 = 118, even.
     */
    object Variant57 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 117
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 3 = 4, unchecked.
     */
    object Variant58 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 3
            state = next % 128
        }
    }

    /**
     * slotIndex becomes 1 + 97 = 98, unchecked.
     */
    object Slot01 : ModeVariant() {
        private var seedValue = 1
        private var slotIndex = 0

        init {
            val candidate = seedValue + 97
            slotIndex = candidate % 128
        }
    }

    /**
     * This pivotIndex is a private property of Slot02 alone, so the pivotIndex() call in
     * decodeString, made from ModeVariant's own code, cannot reach it. init sets it to 1 and then
     * to 0 + 5 = 5, odd, so no throw.
     */
    object Slot02 : ModeVariant() {
        private var stepCounter = 0
        private var pivotIndex = 0

        init {
            pivotIndex = 1
            val candidate = stepCounter + 5
            pivotIndex = candidate % 128
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 27 = 28 into seedValue, even, so 61 / 0 is not reached.
     */
    object Slot03 : ModeVariant() {
        private var pivotIndex = 1
        private var seedValue = 0

        init {
            val candidate = pivotIndex + 27
            seedValue = candidate % 128
            if (candidate % 2 != 0) {
                61 / 0
            }
        }
    }

    /**
     * 0 + 87 = 87, unchecked.
     */
    object Slot04 : ModeVariant() {
        private var stepCounter = 0
        private var seedValue = 0

        init {
            seedValue = 1
            val candidate = stepCounter + 87
            seedValue = candidate % 128
        }
    }

    /**
     * 1 + 107 = 108, even.
     */
    object Slot05 : ModeVariant() {
        private var pivotIndex = 1
        private var slotIndex = 0

        init {
            val candidate = pivotIndex + 107
            slotIndex = candidate % 128
            if (candidate % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 41 = 41, odd, so the division is skipped.
     */
    object Slot06 : ModeVariant() {
        private var pivotIndex = 0
        private var slotIndex = 0

        init {
            slotIndex = 1
            val candidate = pivotIndex + 41
            slotIndex = candidate % 128
            if (candidate % 2 == 0) {
                2 / 0
            }
        }
    }

    /**
     * 1 + 79 = 80 into stepCounter, even.
     */
    object Slot07 : ModeVariant() {
        private var slotOffset = 1
        private var stepCounter = 0

        init {
            val candidate = slotOffset + 79
            stepCounter = candidate % 128
            if (candidate % 2 != 0) {
                72 / 0
            }
        }
    }

    /**
     * 1 + 49 = 50, even.
     */
    object Slot08 : ModeVariant() {
        private var slotOffset = 1
        private var slotIndex = 0

        init {
            val candidate = slotOffset + 49
            slotIndex = candidate % 128
            if (candidate % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 97 = 97, odd.
     */
    object Slot09 : ModeVariant() {
        private var slotOffset = 0
        private var seedValue = 0

        init {
            seedValue = 1
            val candidate = slotOffset + 97
            seedValue = candidate % 128
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 73 = 73, odd.
     */
    object Slot10 : ModeVariant() {
        private var stepCounter = 0
        private var pivotIndex = 0

        init {
            pivotIndex = 1
            val candidate = stepCounter + 73
            pivotIndex = candidate % 128
            if (candidate % 2 == 0) {
                24 / 0
            }
        }
    }

    /**
     * 1 + 27 = 28, even.
     */
    object Slot11 : ModeVariant() {
        private var stepCounter = 1
        private var slotOffset = 0

        init {
            val candidate = stepCounter + 27
            slotOffset = candidate % 128
            if (candidate % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 7 = 7, odd.
     */
    object Slot12 : ModeVariant() {
        private var stepCounter = 0
        private var seedValue = 0

        init {
            seedValue = 1
            val candidate = stepCounter + 7
            seedValue = candidate % 128
            if (candidate % 2 == 0) {
                58 / 0
            }
        }
    }

    /**
     * 1 + 115 = 116, even.
     */
    object Slot13 : ModeVariant() {
        private var seedValue = 1
        private var slotOffset = 0

        init {
            val candidate = seedValue + 115
            slotOffset = candidate % 128
            if (candidate % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 51 = 51, odd.
     */
    object Slot14 : ModeVariant() {
        private var slotIndex = 0
        private var seedValue = 0

        init {
            seedValue = 1
            val candidate = slotIndex + 51
            seedValue = candidate % 128
            if (candidate % 2 == 0) {
                14 / 0
            }
        }
    }

    /**
     * 0 + 125 = 125, odd.
     */
    object Slot15 : ModeVariant() {
        private var seedValue = 0
        private var pivotIndex = 0

        init {
            pivotIndex = 1
            val candidate = seedValue + 125
            pivotIndex = candidate % 128
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 35 = 35, unchecked.
     */
    object Slot16 : ModeVariant() {
        private var pivotIndex = 0
        private var stepCounter = 0

        init {
            stepCounter = 1
            val candidate = pivotIndex + 35
            stepCounter = candidate % 128
        }
    }

    /**
     * 1 + 43 = 44, even, so 53 / 0 is skipped.
     */
    object Slot17 : ModeVariant() {
        private var pivotIndex = 1
        private var stepCounter = 0

        init {
            val candidate = pivotIndex + 43
            stepCounter = candidate % 128
            if (candidate % 2 != 0) {
                53 / 0
            }
        }
    }

    /**
     * 1 + 23 = 24, even.
     */
    object Slot18 : ModeVariant() {
        private var slotOffset = 1
        private var seedValue = 0

        init {
            val candidate = slotOffset + 23
            seedValue = candidate % 128
            if (candidate % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 107 = 108, unchecked.
     */
    object Slot19 : ModeVariant() {
        private var pivotIndex = 1
        private var seedValue = 0

        init {
            val candidate = pivotIndex + 107
            seedValue = candidate % 128
        }
    }

    /**
     * 1 + 65 = 66, unchecked.
     */
    object Slot20 : ModeVariant() {
        private var pivotIndex = 1
        private var slotIndex = 0

        init {
            val candidate = pivotIndex + 65
            slotIndex = candidate % 128
        }
    }

    /**
     * 0 + 69 = 69, odd.
     */
    object Slot21 : ModeVariant() {
        private var slotOffset = 0
        private var stepCounter = 0

        init {
            stepCounter = 1
            val candidate = slotOffset + 69
            stepCounter = candidate % 128
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 63 = 63, odd.
     */
    object Slot22 : ModeVariant() {
        private var pivotIndex = 0
        private var slotOffset = 0

        init {
            slotOffset = 1
            val candidate = pivotIndex + 63
            slotOffset = candidate % 128
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 17 = 17, odd.
     */
    object Slot23 : ModeVariant() {
        private var slotIndex = 0
        private var slotOffset = 0

        init {
            slotOffset = 1
            val candidate = slotIndex + 17
            slotOffset = candidate % 128
            if (candidate % 2 == 0) {
                43 / 0
            }
        }
    }

    /**
     * 1 + 79 = 80, even.
     */
    object Slot24 : ModeVariant() {
        private var slotIndex = 1
        private var stepCounter = 0

        init {
            val candidate = slotIndex + 79
            stepCounter = candidate % 128
            if (candidate % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 9 = 10, unchecked.
     */
    object Slot25 : ModeVariant() {
        private var pivotIndex = 1
        private var seedValue = 0

        init {
            val candidate = pivotIndex + 9
            seedValue = candidate % 128
        }
    }

    /**
     * 1 + 57 = 58.
     */
    object Slot26 : ModeVariant() {
        private var stepCounter = 1
        private var seedValue = 0

        init {
            val candidate = stepCounter + 57
            seedValue = candidate % 128
        }
    }

    /**
     * 1 + 33 = 34.
     */
    object Slot27 : ModeVariant() {
        private var stepCounter = 1
        private var seedValue = 0

        init {
            val candidate = stepCounter + 33
            seedValue = candidate % 128
        }
    }

    /**
     * 1 + 87 = 88.
     */
    object Slot28 : ModeVariant() {
        private var slotIndex = 1
        private var stepCounter = 0

        init {
            val candidate = slotIndex + 87
            stepCounter = candidate % 128
        }
    }

    /**
     * 0 + 93 = 93.
     */
    object Slot29 : ModeVariant() {
        private var pivotIndex = 0
        private var stepCounter = 0

        init {
            stepCounter = 1
            val candidate = pivotIndex + 93
            stepCounter = candidate % 128
        }
    }

    /**
     * 0 + 15 = 15.
     */
    object Slot30 : ModeVariant() {
        private var pivotIndex = 0
        private var seedValue = 0

        init {
            seedValue = 1
            val candidate = pivotIndex + 15
            seedValue = candidate % 128
        }
    }

    /**
     * 0 + 123 = 123.
     */
    object Slot31 : ModeVariant() {
        private var seedValue = 0
        private var pivotIndex = 0

        init {
            pivotIndex = 1
            val candidate = seedValue + 123
            pivotIndex = candidate % 128
        }
    }

    /**
     * 1 + 43 = 44.
     */
    object Slot32 : ModeVariant() {
        private var pivotIndex = 1
        private var slotIndex = 0

        init {
            val candidate = pivotIndex + 43
            slotIndex = candidate % 128
        }
    }

    /**
     * 1 + 3 = 4, even, so 75 / 0 is not reached.
     */
    object Slot33 : ModeVariant() {
        private var pivotIndex = 1
        private var stepCounter = 0

        init {
            val candidate = pivotIndex + 3
            stepCounter = candidate % 128
            if (candidate % 2 != 0) {
                75 / 0
            }
        }
    }

    /**
     * 1 + 65 = 66.
     */
    object Slot34 : ModeVariant() {
        private var slotIndex = 1
        private var slotOffset = 0

        init {
            val candidate = slotIndex + 65
            slotOffset = candidate % 128
        }
    }

    /**
     * 0 + 55 = 55, odd.
     */
    object Slot35 : ModeVariant() {
        private var slotIndex = 0
        private var seedValue = 0

        init {
            seedValue = 1
            val candidate = slotIndex + 55
            seedValue = candidate % 128
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 75 = 75.
     */
    object Slot36 : ModeVariant() {
        private var pivotIndex = 0
        private var stepCounter = 0

        init {
            stepCounter = 1
            val candidate = pivotIndex + 75
            stepCounter = candidate % 128
        }
    }

    /**
     * 0 + 49 = 49.
     */
    object Slot37 : ModeVariant() {
        private var slotIndex = 0
        private var pivotIndex = 0

        init {
            pivotIndex = 1
            val candidate = slotIndex + 49
            pivotIndex = candidate % 128
        }
    }

    /**
     * 1 + 3 = 4.
     */
    object Slot38 : ModeVariant() {
        private var slotIndex = 1
        private var pivotIndex = 0

        init {
            val candidate = slotIndex + 3
            pivotIndex = candidate % 128
        }
    }

    /**
     * 1 + 19 = 20, even.
     */
    object Slot39 : ModeVariant() {
        private var slotIndex = 1
        private var slotOffset = 0

        init {
            val candidate = slotIndex + 19
            slotOffset = candidate % 128
            if (candidate % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 47 = 47.
     */
    object Slot40 : ModeVariant() {
        private var seedValue = 0
        private var slotOffset = 0

        init {
            slotOffset = 1
            val candidate = seedValue + 47
            slotOffset = candidate % 128
        }
    }

    /**
     * 0 + 11 = 11, odd.
     */
    object Slot41 : ModeVariant() {
        private var pivotIndex = 0
        private var seedValue = 0

        init {
            seedValue = 1
            val candidate = pivotIndex + 11
            seedValue = candidate % 128
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 63 = 63, odd.
     */
    object Slot42 : ModeVariant() {
        private var pivotIndex = 0
        private var slotOffset = 0

        init {
            slotOffset = 1
            val candidate = pivotIndex + 63
            slotOffset = candidate % 128
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 71 = 71.
     */
    object Slot43 : ModeVariant() {
        private var pivotIndex = 0
        private var slotIndex = 0

        init {
            slotIndex = 1
            val candidate = pivotIndex + 71
            slotIndex = candidate % 128
        }
    }

    /**
     * 1 + 51 = 52, even.
     */
    object Slot44 : ModeVariant() {
        private var slotOffset = 1
        private var slotIndex = 0

        init {
            val candidate = slotOffset + 51
            slotIndex = candidate % 128
            if (candidate % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 13 = 13, odd.
     */
    object Slot45 : ModeVariant() {
        private var slotIndex = 0
        private var slotOffset = 0

        init {
            slotOffset = 1
            val candidate = slotIndex + 13
            slotOffset = candidate % 128
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 25 = 25, odd.
     */
    object Slot46 : ModeVariant() {
        private var slotIndex = 0
        private var pivotIndex = 0

        init {
            pivotIndex = 1
            val candidate = slotIndex + 25
            pivotIndex = candidate % 128
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 59 = 59.
     */
    object Slot47 : ModeVariant() {
        private var seedValue = 0
        private var stepCounter = 0

        init {
            stepCounter = 1
            val candidate = seedValue + 59
            stepCounter = candidate % 128
        }
    }

    /**
     * 0 + 93 = 93.
     */
    object Slot48 : ModeVariant() {
        private var slotOffset = 0
        private var stepCounter = 0

        init {
            stepCounter = 1
            val candidate = slotOffset + 93
            stepCounter = candidate % 128
        }
    }

    /**
     * 0 + 61 = 61, odd, so 16 / 0 is skipped.
     */
    object Slot49 : ModeVariant() {
        private var seedValue = 0
        private var slotIndex = 0

        init {
            slotIndex = 1
            val candidate = seedValue + 61
            slotIndex = candidate % 128
            if (candidate % 2 == 0) {
                16 / 0
            }
        }
    }

    /**
     * 0 + 69 = 69, odd.
     */
    object Slot50 : ModeVariant() {
        private var slotOffset = 0
        private var pivotIndex = 0

        init {
            pivotIndex = 1
            val candidate = slotOffset + 69
            pivotIndex = candidate % 128
            if (candidate % 2 == 0) {
                32 / 0
            }
        }
    }

    /**
     * 0 + 73 = 73, odd.
     */
    object Slot51 : ModeVariant() {
        private var seedValue = 0
        private var slotIndex = 0

        init {
            slotIndex = 1
            val candidate = seedValue + 73
            slotIndex = candidate % 128
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 39 = 39, odd.
     */
    object Slot52 : ModeVariant() {
        private var seedValue = 0
        private var slotIndex = 0

        init {
            slotIndex = 1
            val candidate = seedValue + 39
            slotIndex = candidate % 128
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 5 = 6, even.
     */
    object Slot53 : ModeVariant() {
        private var slotIndex = 1
        private var pivotIndex = 0

        init {
            val candidate = slotIndex + 5
            pivotIndex = candidate % 128
            if (candidate % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 11 = 12, even.
     */
    object Slot54 : ModeVariant() {
        private var pivotIndex = 1
        private var seedValue = 0

        init {
            val candidate = pivotIndex + 11
            seedValue = candidate % 128
            if (candidate % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 95 = 96, unchecked.
     */
    object Slot55 : ModeVariant() {
        private var pivotIndex = 1
        private var slotOffset = 0

        init {
            val candidate = pivotIndex + 95
            slotOffset = candidate % 128
        }
    }

    /**
     * 1 + 89 = 90, unchecked.
     */
    object Slot56 : ModeVariant() {
        private var slotOffset = 1
        private var seedValue = 0

        init {
            val candidate = slotOffset + 89
            seedValue = candidate % 128
        }
    }

    /**
     * plus and mod are the function forms of + and %. Int.mod takes the sign of the divisor, which
     * matches % here because every sum is non-negative. base 1 + 117 gives seed 118, and the if
     * expression yields 1 on an even sum and divides by zero otherwise, so 118 passes.
     */
    object StateSlot01 : ModeVariant() {
        private var base: Int = 1

        private var seed: Int = 0

        init {
            seed = base
                .plus(117)
                .mod(128)
            (if (base.plus(117).mod(2) == 0) 1 else 76 / 0)
        }
    }

    /**
     * seed 1 + 91 stores 92 in base.
     */
    object StateSlot02 : ModeVariant() {

        private var seed: Int = 1

        private var base: Int = 0

        init {
            base = seed
                .plus(91)
                .mod(128)
            !(seed
                .plus(91)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * 1 + 43 stores 44 in step.
     */
    object StateSlot03 : ModeVariant() {
        private var seed: Int = 1

        private var step: Int = 0

        init {
            step = seed
                .plus(43)
                .mod(128)
            !(seed
                .plus(43)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * step is set to 1 and then to 0 + 107 = 107.
     */
    object StateSlot04 : ModeVariant() {

        private var base: Int = 0

        private var step: Int = 0

        init {
            step = 1
            step = base
                .plus(107)
                .mod(128)
            !(base
                .plus(107)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * offset 1 + 23 stores 24 in cursor.
     */
    object StateSlot05 : ModeVariant() {

        private var offset: Int = 1
        private var cursor: Int = 0

        init {
            cursor = offset
                .plus(23)
                .mod(128)
            !(offset
                .plus(23)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * base 1 + 3 stores 4 in offset.
     */
    object StateSlot06 : ModeVariant() {

        private var base: Int = 1

        private var offset: Int = 0

        init {
            offset = base
                .plus(3)
                .mod(128)
            !(base
                .plus(3)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot07 : ModeVariant() {

        private var base: Int = 1

        private var offset: Int = 0

        init {
            offset = base
                .plus(69)
                .mod(128)
            // The test recomputes base + 69 instead of reading offset. Because 128 is even,
            // reducing modulo 128 keeps parity, so both give the same answer: 70 is even, so no
            // throw.
            if (base.plus(69).mod(2) != 0) throw NullPointerException()
        }
    }

    /**
     * 0 + 51 = 51, odd, passing the even test.
     */
    object StateSlot08 : ModeVariant() {

        private var seed: Int = 0

        private var offset: Int = 0

        init {
            offset = 1
            offset = seed
                .plus(51)
                .mod(128)
            if (seed.plus(51).mod(2) == 0) throw NullPointerException()
        }
    }

    /**
     * 0 + 3 = 3, odd.
     */
    object StateSlot09 : ModeVariant() {
        private var offset: Int = 0
        private var step: Int = 0

        init {
            step = 1
            step = offset
                .plus(3)
                .mod(128)
            if (offset.plus(3).mod(2) == 0) throw NullPointerException()
        }
    }

    /**
     * 0 + 41 = 41 into base, odd.
     */
    object StateSlot10 : ModeVariant() {

        private var cursor: Int = 0

        private var base: Int = 0

        init {
            this.base = 1
            this.base = cursor
                .plus(41)
                .mod(128)
            if (cursor.plus(41).mod(2) == 0) throw NullPointerException()
        }
    }

    /**
     * 0 + 9 = 9 into seed.
     */
    object StateSlot11 : ModeVariant() {

        private var offset: Int = 0

        private var seed: Int = 0

        init {
            seed = 1
            seed = offset
                .plus(9)
                .mod(128)
            !(offset.plus(9).mod(2) == 1)
        }
    }

    /**
     * 0 + 51 = 51 into offset.
     */
    object StateSlot12 : ModeVariant() {
        private var cursor: Int = 0
        private var offset: Int = 0

        init {
            offset = 1
            offset = cursor
                .plus(51)
                .mod(128)
            !(cursor
                .plus(51)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * 1 + 121 = 122 into step; a cursor of 7 would wrap to 0.
     */
    object StateSlot13 : ModeVariant() {

        private var cursor: Int = 1

        private var step: Int = 0

        init {
            step = cursor
                .plus(121)
                .mod(128)
            !(cursor
                .plus(121)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * 1 + 51 = 52 into base.
     */
    object StateSlot14 : ModeVariant() {
        private var seed: Int = 1

        private var base: Int = 0

        init {
            base = seed
                .plus(51)
                .mod(128)
            !(seed
                .plus(51)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * 1 + 63 = 64 into seed.
     */
    object StateSlot15 : ModeVariant() {

        private var base: Int = 1

        private var seed: Int = 0

        init {
            seed = base
                .plus(63)
                .mod(128)
            !(base
                .plus(63)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * 1 + 57 = 58 into offset.
     */
    object StateSlot16 : ModeVariant() {
        private var seed: Int = 1

        private var offset: Int = 0

        init {
            offset = seed
                .plus(57)
                .mod(128)
            !(seed
                .plus(57)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * 1 + 13 = 14 into step.
     */
    object StateSlot17 : ModeVariant() {

        private var base: Int = 1

        private var step: Int = 0

        init {
            step = base
                .plus(13)
                .mod(128)
            !(base
                .plus(13)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * 1 + 103 = 104, even, so no NullPointerException.
     */
    object StateSlot18 : ModeVariant() {

        private var step: Int = 1

        private var base: Int = 0

        init {
            base = step
                .plus(103)
                .mod(128)
            if (step.plus(103).mod(2) != 0) throw NullPointerException()
        }
    }

    /**
     * 0 + 39 = 39, odd.
     */
    object StateSlot19 : ModeVariant() {
        private var base: Int = 0

        private var offset: Int = 0

        init {
            offset = 1
            offset = base
                .plus(39)
                .mod(128)
            if (base.plus(39).mod(2) == 0) throw NullPointerException()
        }
    }

    /**
     * 1 + 39 = 40, even.
     */
    object StateSlot20 : ModeVariant() {

        private var seed: Int = 1

        private var base: Int = 0

        init {
            base = seed.plus(39)
                .mod(128)
            if (seed.plus(39).mod(2) != 0) throw NullPointerException()
        }
    }

    /**
     * 0 + 77 = 77 into step.
     */
    object StateSlot21 : ModeVariant() {
        private var base: Int = 0
        private var step: Int = 0

        init {
            step = 1
            step = base
                .plus(77)
                .mod(128)
            !(base.plus(77).mod(2) == 1)
        }
    }

    /**
     * 0 + 23 = 23, odd.
     */
    object StateSlot22 : ModeVariant() {
        private var base: Int = 0

        private var offset: Int = 0

        init {
            offset = 1
            offset = base
                .plus(23)
                .mod(128)
            if (base.plus(23).mod(2) == 0) throw NullPointerException()
        }
    }

    /**
     * 1 + 101 = 102, even.
     */
    object StateSlot23 : ModeVariant() {

        private var offset: Int = 1

        private var cursor: Int = 0

        init {
            cursor = offset
                .plus(101)
                .mod(128)
            if (offset.plus(101).mod(2) != 0) throw NullPointerException()
        }
    }

    /**
     * 0 + 125 = 125; here the if yields 1 on an odd sum, so 125 passes and 80 / 0 is not
     * evaluated.
     */
    object StateSlot24 : ModeVariant() {
        private var base: Int = 0
        private var seed: Int = 0

        init {
            seed = 1
            seed = base.plus(125)
                .mod(128)
            (if (base.plus(125).mod(2) != 0) 1 else 80 / 0)
        }
    }

    /**
     * 0 + 125 = 125 into offset.
     */
    object StateSlot25 : ModeVariant() {

        private var step: Int = 0

        private var offset: Int = 0

        init {
            offset = 1
            offset = step
                .plus(125)
                .mod(128)
            !(step
                .plus(125)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * 0 + 123 = 123 into base.
     */
    object StateSlot26 : ModeVariant() {
        private var step: Int = 0

        private var base: Int = 0

        init {
            base = 1
            base = step
                .plus(123)
                .mod(128)
            !(step
                .plus(123)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * 1 + 121 = 122, even.
     */
    object StateSlot27 : ModeVariant() {

        private var seed: Int = 1

        private var base: Int = 0

        init {
            base = seed
                .plus(121)
                .mod(128)
            if (seed.plus(121).mod(2) != 0) throw NullPointerException()
        }
    }

    /**
     * 1 + 31 = 32, even.
     */
    object StateSlot28 : ModeVariant() {
        private var step: Int = 1

        private var cursor: Int = 0

        init {
            cursor = step
                .plus(31)
                .mod(128)
            if (step.plus(31).mod(2) != 0) throw NullPointerException()
        }
    }

    /**
     * 1 + 97 = 98, even, so the if yields 1.
     */
    object StateSlot29 : ModeVariant() {

        private var step: Int = 1

        private var cursor: Int = 0

        init {
            cursor = step
                .plus(97)
                .mod(128)
            (if (step.plus(97).mod(2) == 0) 1 else 19 / 0)
        }
    }

    /**
     * 1 + 69 = 70, even, so 84 / 0 is skipped.
     */
    object StateSlot30 : ModeVariant() {

        private var cursor: Int = 1

        private var seed: Int = 0

        init {
            seed = cursor
                .plus(69)
                .mod(128)
            (if (cursor.plus(69).mod(2) == 0) 1 else 84 / 0)
        }
    }

    /**
     * 1 + 111 = 112, even.
     */
    object StateSlot31 : ModeVariant() {

        private var step: Int = 1

        private var offset: Int = 0

        init {
            offset = step
                .plus(111)
                .mod(128)
            if (step.plus(111).mod(2) != 0) throw NullPointerException()
        }
    }

    /**
     * 1 + 23 = 24, even.
     */
    object StateSlot32 : ModeVariant() {

        private var seed: Int = 1

        private var offset: Int = 0

        init {
            offset = seed
                .plus(23)
                .mod(128)
            (if (seed.plus(23).mod(2) == 0) 1 else 53 / 0)
        }
    }

    /**
     * 1 + 3 = 4, even.
     */
    object StateSlot33 : ModeVariant() {

        private var seed: Int = 1

        private var base: Int = 0

        init {
            base = seed
                .plus(3)
                .mod(128)
            if (seed.plus(3).mod(2) != 0) throw NullPointerException()
        }
    }

    /**
     * 0 + 65 = 65 into step.
     */
    object StateSlot34 : ModeVariant() {

        private var cursor: Int = 0
        private var step: Int = 0

        init {
            step = 1
            step = cursor
                .plus(65)
                .mod(128)
            !(cursor.plus(65).mod(2) == 1)
        }
    }

    /**
     * 0 + 97 = 97, odd.
     */
    object StateSlot35 : ModeVariant() {

        private var step: Int = 0

        private var cursor: Int = 0

        init {
            cursor = 1
            cursor = step.plus(97)
                .mod(128)
            if (step.plus(97).mod(2) == 0) throw NullPointerException()
        }
    }

    /**
     * 0 + 7 = 7, odd.
     */
    object StateSlot36 : ModeVariant() {

        private var offset: Int = 0

        private var cursor: Int = 0

        init {
            cursor = 1
            cursor = offset.plus(7)
                .mod(128)
            if (offset.plus(7).mod(2) == 0) throw NullPointerException()
        }
    }

    /**
     * 0 + 67 = 67, odd.
     */
    object StateSlot37 : ModeVariant() {

        private var offset: Int = 0

        private var step: Int = 0

        init {
            step = 1
            step = offset.plus(67)
                .mod(128)
            if (offset.plus(67).mod(2) == 0) throw NullPointerException()
        }
    }

    /**
     * 1 + 9 = 10 into base.
     */
    object StateSlot38 : ModeVariant() {

        private var offset: Int = 1
        private var base: Int = 0

        init {
            base = offset
                .plus(9)
                .mod(128)
            !(offset
                .plus(9)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * 1 + 23 = 24 into base.
     */
    object StateSlot39 : ModeVariant() {

        private var offset: Int = 1

        private var base: Int = 0

        init {
            base = offset
                .plus(23)
                .mod(128)
            !(offset
                .plus(23)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * 0 + 59 = 59, odd, so the if yields 1.
     */
    object StateSlot40 : ModeVariant() {

        private var base: Int = 0

        private var step: Int = 0

        init {
            step = 1
            step = base
                .plus(59)
                .mod(128)
            (if (base.plus(59).mod(2) != 0) 1 else 64 / 0)
        }
    }

    /**
     * 1 + 1 = 2 into cursor.
     */
    object StateSlot41 : ModeVariant() {

        private var offset: Int = 1
        private var cursor: Int = 0

        init {
            cursor = offset
                .plus(1)
                .mod(128)
            !(offset
                .plus(1)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * 0 + 123 = 123, odd, so 39 / 0 is skipped.
     */
    object StateSlot42 : ModeVariant() {

        private var step: Int = 0

        private var offset: Int = 0

        init {
            offset = 1
            offset = step
                .plus(123)
                .mod(128)
            (if (step.plus(123).mod(2) != 0) 1 else 39 / 0)
        }
    }

    /**
     * 0 + 81 = 81, odd.
     */
    object StateSlot43 : ModeVariant() {

        private var step: Int = 0

        private var seed: Int = 0

        init {
            seed = 1
            seed = step.plus(81)
                .mod(128)
            if (step.plus(81).mod(2) == 0) throw NullPointerException()
        }
    }

    /**
     * 0 + 87 = 87, odd.
     */
    object StateSlot44 : ModeVariant() {

        private var base: Int = 0

        private var offset: Int = 0

        init {
            offset = 1
            offset = base.plus(87)
                .mod(128)
            if (base.plus(87).mod(2) == 0) throw NullPointerException()
        }
    }

    /**
     * 0 + 73 = 73 into base.
     */
    object StateSlot45 : ModeVariant() {
        private var offset: Int = 0

        private var base: Int = 0

        init {
            base = 1
            base = offset.plus(73)
                .mod(128)
            !(offset.plus(73).mod(2) == 1)
        }
    }

    /**
     * 0 + 117 = 117 into step.
     */
    object StateSlot46 : ModeVariant() {

        private var base: Int = 0

        private var step: Int = 0

        init {
            step = 1
            step = base.plus(117)
                .mod(128)
            !(base.plus(117).mod(2) == 1)
        }
    }

    /**
     * 1 + 73 = 74, even.
     */
    object StateSlot47 : ModeVariant() {

        private var cursor: Int = 1

        private var base: Int = 0

        init {
            base = cursor.plus(73)
                .mod(128)
            if (cursor.plus(73).mod(2) != 0) throw NullPointerException()
        }
    }

    /**
     * 1 + 89 = 90, even.
     */
    object StateSlot48 : ModeVariant() {

        private var offset: Int = 1

        private var base: Int = 0

        init {
            base = offset.plus(89)
                .mod(128)
            if (offset.plus(89).mod(2) != 0) throw NullPointerException()
        }
    }

    /**
     * 0 + 49 = 49 into cursor.
     */
    object StateSlot49 : ModeVariant() {

        private var base: Int = 0
        private var cursor: Int = 0

        init {
            cursor = 1
            cursor = base.plus(49)
                .mod(128)
            !(base
                .plus(49)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * 1 + 31 = 32 into base.
     */
    object StateSlot50 : ModeVariant() {

        private var cursor: Int = 1

        private var base: Int = 0

        init {
            base = cursor
                .plus(31)
                .mod(128)
            !(cursor
                .plus(31)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * 0 + 125 = 125 into seed.
     */
    object StateSlot51 : ModeVariant() {

        private var base: Int = 0

        private var seed: Int = 0

        init {
            seed = 1
            seed = base
                .plus(125)
                .mod(128)
            !(base
                .plus(125)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * 0 + 13 = 13 into offset.
     */
    object StateSlot52 : ModeVariant() {

        private var seed: Int = 0

        private var offset: Int = 0

        init {
            offset = 1
            offset = seed
                .plus(13)
                .mod(128)
            !(seed
                .plus(13)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * 1 + 17 = 18 into step.
     */
    object StateSlot53 : ModeVariant() {
        private var base: Int = 1

        private var step: Int = 0

        init {
            step = base
                .plus(17)
                .mod(128)
            !(base
                .plus(17)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * 1 + 67 = 68, even, so the if yields 1.
     */
    object StateSlot54 : ModeVariant() {

        private var cursor: Int = 1
        private var step: Int = 0

        init {
            step = cursor
                .plus(67)
                .mod(128)
            (if (cursor.plus(67).mod(2) == 0) 1 else 77 / 0)
        }
    }

    /**
     * 1 + 75 = 76 into offset.
     */
    object StateSlot55 : ModeVariant() {
        private var step: Int = 1

        private var offset: Int = 0

        init {
            offset = step
                .plus(75)
                .mod(128)
            !(step
                .plus(75)
                .mod(2)
                .equals(1))
        }
    }

    /**
     * 1 + 19 = 20, even.
     */
    object StateSlot56 : ModeVariant() {

        private var step: Int = 1

        private var offset: Int = 0

        init {
            offset = step
                .plus(19)
                .mod(128)
            if (step.plus(19).mod(2) != 0) throw NullPointerException()
        }
    }

    /**
     * 0 + 71 = 71, odd.
     */
    object StateSlot57 : ModeVariant() {

        private var seed: Int = 0

        private var cursor: Int = 0

        init {
            cursor = 1
            cursor = seed
                .plus(71)
                .mod(128)
            if (seed.plus(71).mod(2) == 0) throw NullPointerException()
        }
    }

    /**
     * 0 + 59 = 59, odd, so 31 / 0 is not reached.
     */
    object StateSlot58 : ModeVariant() {

        private var offset: Int = 0

        private var seed: Int = 0

        init {
            seed = 1
            seed = offset
                .plus(59)
                .mod(128)
            (if (offset.plus(59).mod(2) != 0) 1 else 31 / 0)
        }
    }
}
