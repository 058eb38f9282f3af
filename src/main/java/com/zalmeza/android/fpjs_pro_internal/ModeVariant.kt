package com.zalmeza.android.fpjs_pro_internal

import kotlin.Lazy

// Sealed set of variant singletons; variantIndex() maps each of them to a fixed index.
internal sealed class ModeVariant {
    object ModeSlotDV : ModeVariant()
    object ModeSlotB : ModeVariant()
    object ModeSlotC : ModeVariant()
    object ModeSlotD : ModeVariant()
    object RetryPolicy : ModeVariant()
    object ModeSlotF : ModeVariant()
    object TimeoutConfig : ModeVariant()
    object ModeSlotH : ModeVariant()
    object ModeSlotI : ModeVariant()
    object ErrorMapper : ModeVariant()
    object ModeSlotK : ModeVariant()
    object FrameSampler : ModeVariant()
    object SingletonSlot23 : ModeVariant()

    companion object {
        /**
         * The default lazy is synchronized, so createPipeline runs at most once even with
         * concurrent first access, and every caller then shares the same Pipeline. If
         * createPipeline throws, no value is stored and the next access to value runs it again.
         */
        private val pipeline: Lazy<Pipeline> = lazy { PipelineFactory.createPipeline() }

        @JvmStatic
        fun pipelineLazy(): Lazy<Pipeline> = pipeline
    }

    /**
     * The index follows this table, not declaration order. For example, ModeSlotDV is declared
     * first but maps to 244, while ModeSlotB maps to 0. The when has no else branch, so it must
     * stay exhaustive over every subclass: adding a subclass without a branch here fails to
     * compile.
     */
    fun variantIndex(): Int = when (this) {
        // Indices run from 0 to 435 with no gaps and no repeats, one per subclass. A new entry
        // should take 436 rather than reuse or shift an existing number, since every value after
        // an insertion point would otherwise move.
        ModeSlotB -> 0
        ModeSlotC -> 1
        ModeSlotD -> 2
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
        TimeZoneChecker -> 129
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
        // From here the names are no longer in alphabetical or numeric order. For example,
        // VariantG (205) comes before VariantF (206), and Slot50 (400) follows Slot51 (399). Each
        // index is fixed by its own branch, so sorting these lines would silently renumber
        // entries.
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
        // ModeSlotDV sits here in the table although it is the first object declared. Moving its
        // declaration does not change this index.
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
        SingletonSlot27 -> 435
    }
}
