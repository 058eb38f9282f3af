/*
 * Packs a string with an LZW-style dictionary coder and writes the bit stream six bits per output
 * character, using alphabet as the digit set; decompressFromEncodedURIComponent rebuilds the same
 * dictionary while reading. Codes 0, 1 and 2 are reserved on both sides: 0 and 1 introduce an
 * 8-bit or 16-bit literal character and 2 ends the stream, so real entries start at 3. Encoder and
 * decoder each track numBits and enlargeIn and must widen codes at the same points, or the decoder
 * reads the wrong number of bits. DecodeState and CompressedInput hold decoding progress and are
 * advanced only by readBits.
 */
package com.aldabex.mobile.common;

import java.util.HashMap;
import java.util.HashSet;

/** LZ-based string compression into a URI-safe 6-bit alphabet. */
public class LZString {
    public static final char[] alphabet =
            "aKAmRIHjBy37LlMCTzxtpgVQb0DfU98wkdPJecYGFNhu6-so2+Er$S15viOZqn4XW".toCharArray();
    public static final HashMap reverseAlphabetMap = new HashMap(alphabet.length);

    static {
        // Runs once at class load, so the reverse map is complete before either coding method
        // runs; a character missing from alphabet has no entry and looks up as null.
        int i = 0;
        while (true) {
            if (i < alphabet.length) {
                reverseAlphabetMap.put(Character.valueOf(alphabet[i]), Integer.valueOf(i));
                i++;
            } else {
                break;
            }
        }
    }

    /**
     * Reads numBits bits and returns them with the first bit read as bit 0; within each input
     * character bits are taken from mask 32 downward. For numBits 2, maxPower is 4 and the loop
     * runs for power 1 and 2, so two bits are consumed; results of up to 16 bits fit in the
     * returned char.
     */
    public static char readBits(int numBits, DecodeState state, CompressedInput compressed) {
        int maxPower = 1 << numBits;
        int power = 1;
        int bits = 0;
        while (power != maxPower) {
            int resb = state.currentValue & state.bitPosition;
            state.bitPosition >>= 1;
            int i = state.bitPosition;
            if (i == 0) {
                // As soon as a character's six bits are used up, the next one is loaded, even if
                // no more bits are wanted. A character outside alphabet fails on intValue of the
                // null lookup, and an index past the end throws from charAt.
                state.bitPosition = 32;
                int index = state.readIndex;
                state.readIndex = index + 1;
                state.currentValue =
                        (char)
                                ((Integer)
                                                reverseAlphabetMap.get(
                                                        compressed
                                                                .data
                                                                .charAt(
                                                                        Integer.valueOf(index)
                                                                                .intValue())))
                                        .intValue();
            }
            // Sets the bit at the current power of two, so the result fills from the lowest bit
            // upward.
            bits |= (resb > 0 ? 1 : 0) * power;
            power <<= 1;
        }
        return (char) bits;
    }

    /**
     * Null gives an empty string. An empty string still produces output: only the terminator 2 is
     * written, as bits 0 then 1, and padding completes the single character alphabet[16].
     */
    public static String compressToEncodedURIComponent(String s) {
        if (s == null) {
            return "";
        }
        // dictionary maps every known string, including single characters, to its code;
        // dictionaryToCreate holds single characters whose literal has not been written yet, since
        // the decoder learns a character only from its literal.
        HashMap dictionary = new HashMap();
        HashSet dictionaryToCreate = new HashSet();
        StringBuilder result = new StringBuilder(s.length() / 3);
        // val collects pending bits and position counts them; every sixth bit flushes val as one
        // character, so val stays within 0 to 63.
        int val = 0;
        int position = 0;
        // numBits is the current code width, enlargeIn counts the codes left before it grows, and
        // dictSize is the next free code after the reserved 0 to 2.
        int numBits = 2;
        int enlargeIn = 2;
        int dictSize = 3;
        String w = "";
        for (int i = 0; i < s.length(); i++) {
            String c = String.valueOf(s.charAt(i));
            if (!dictionary.containsKey(c)) {
                int dictSize2 = dictSize + 1;
                dictionary.put(c, Integer.valueOf(dictSize));
                dictionaryToCreate.add(c);
                dictSize = dictSize2;
            }
            String wc = w + c;
            // w is the longest known prefix; when adding c makes an unknown string, w is emitted
            // and wc becomes a new entry, otherwise w just grows.
            if (!dictionary.containsKey(wc)) {
                // Only single characters ever enter dictionaryToCreate, so here w has length one.
                if (dictionaryToCreate.contains(w)) {
                    int value = w.charAt(0);
                    int jl = 0;
                    // Characters below 256 are written as code 0 in numBits zero bits plus 8 data
                    // bits; larger ones use code 1 and 16 data bits, all lowest bit first.
                    if (value < 256) {
                        while (jl < numBits) {
                            val <<= 1;
                            if (position == 5) {
                                result.append(alphabet[val]);
                                val = 0;
                                position = 0;
                            } else {
                                position++;
                            }
                            jl++;
                        }
                        int value2 = w.charAt(0);
                        for (int jl2 = 0; jl2 < 8; jl2++) {
                            val = (val << 1) | (1 & value2);
                            if (position == 5) {
                                result.append(alphabet[val]);
                                val = 0;
                                position = 0;
                            } else {
                                position++;
                            }
                            value2 >>= 1;
                        }
                    } else {
                        int marker = 1;
                        // marker is 1 for the first bit only, which writes code 1 lowest bit
                        // first.
                        for (int jl3 = 0; jl3 < numBits; jl3++) {
                            val = (val << 1) | marker;
                            if (position == 5) {
                                result.append(alphabet[val]);
                                val = 0;
                                position = 0;
                            } else {
                                position++;
                            }
                            marker = 0;
                        }
                        int value3 = w.charAt(0);
                        for (int i2 = 0; i2 < 16; i2++) {
                            val = (val << 1) | (1 & value3);
                            if (position == 5) {
                                result.append(alphabet[val]);
                                val = 0;
                                position = 0;
                            } else {
                                position++;
                            }
                            value3 >>= 1;
                        }
                    }
                    // A literal also takes a code on the decoder side, so it counts against
                    // enlargeIn by itself. Starting at numBits 2 and enlargeIn 2, the first
                    // literal leaves 1 and the wc entry reaches 0, so enlargeIn becomes 4 and
                    // numBits 3.
                    enlargeIn--;
                    if (enlargeIn == 0) {
                        enlargeIn = 1 << numBits;
                        numBits++;
                    }
                    dictionaryToCreate.remove(w);
                } else {
                    // Strings whose characters are already known are written as their code in
                    // numBits bits, lowest bit first.
                    int value4 = ((Integer) dictionary.get(w)).intValue();
                    for (int jl4 = 0; jl4 < numBits; jl4++) {
                        val = (val << 1) | (value4 & 1);
                        if (position == 5) {
                            result.append(alphabet[val]);
                            val = 0;
                            position = 0;
                        } else {
                            position++;
                        }
                        value4 >>= 1;
                    }
                }
                // Counts the wc entry added below; the decoder adds its matching entry after
                // reading w's code, so both sides widen at the same step.
                int enlargeIn2 = enlargeIn - 1;
                if (enlargeIn2 == 0) {
                    enlargeIn2 = 1 << numBits;
                    numBits++;
                }
                dictionary.put(wc, Integer.valueOf(dictSize));
                dictSize++;
                w = c;
                enlargeIn = enlargeIn2;
            } else {
                w = wc;
            }
        }
        // Emits the last pending w with the same literal-or-code choice as the loop; skipped only
        // for empty input.
        if (!w.isEmpty()) {
            if (dictionaryToCreate.contains(w)) {
                int value5 = w.charAt(0);
                int jl5 = 0;
                if (value5 < 256) {
                    while (jl5 < numBits) {
                        val <<= 1;
                        if (position == 5) {
                            result.append(alphabet[val]);
                            val = 0;
                            position = 0;
                        } else {
                            position++;
                        }
                        jl5++;
                    }
                    int value6 = w.charAt(0);
                    for (int jl6 = 0; jl6 < 8; jl6++) {
                        val = (val << 1) | (1 & value6);
                        if (position == 5) {
                            result.append(alphabet[val]);
                            val = 0;
                            position = 0;
                        } else {
                            position++;
                        }
                        value6 >>= 1;
                    }
                } else {
                    int marker = 1;
                    for (int jl7 = 0; jl7 < numBits; jl7++) {
                        val = (val << 1) | marker;
                        if (position == 5) {
                            result.append(alphabet[val]);
                            val = 0;
                            position = 0;
                        } else {
                            position++;
                        }
                        marker = 0;
                    }
                    int value7 = w.charAt(0);
                    for (int jl8 = 0; jl8 < 16; jl8++) {
                        val = (val << 1) | (1 & value7);
                        if (position == 5) {
                            result.append(alphabet[val]);
                            val = 0;
                            position = 0;
                        } else {
                            position++;
                        }
                        value7 >>= 1;
                    }
                }
                int enlargeIn3 = enlargeIn - 1;
                if (enlargeIn3 != 0) {
                    enlargeIn = enlargeIn3;
                } else {
                    enlargeIn = 1 << numBits;
                    numBits++;
                }
                dictionaryToCreate.remove(w);
            } else {
                int value8 = ((Integer) dictionary.get(w)).intValue();
                for (int jl9 = 0; jl9 < numBits; jl9++) {
                    val = (val << 1) | (value8 & 1);
                    if (position == 5) {
                        result.append(alphabet[val]);
                        val = 0;
                        position = 0;
                    } else {
                        position++;
                    }
                    value8 >>= 1;
                }
            }
            // Only the width matters from here: if the count runs out, the terminator is written
            // one bit wider, as the decoder will then read it.
            int enlargeIn4 = enlargeIn - 1;
            if (enlargeIn4 == 0) {
                numBits++;
            }
        }
        // Writes end-of-stream code 2 in numBits bits.
        int value9 = 2;
        for (int jl10 = 0; jl10 < numBits; jl10++) {
            val = (val << 1) | (1 & value9);
            if (position == 5) {
                result.append(alphabet[val]);
                val = 0;
                position = 0;
            } else {
                position++;
            }
            value9 >>= 1;
        }
        // Pads with zeros until six bits are held, then flushes; at least one zero follows the
        // terminator, and a whole zero character is added when nothing was pending.
        while (true) {
            val <<= 1;
            if (position == 5) {
                result.append(alphabet[val]);
                return result.toString();
            }
            position++;
        }
    }

    /**
     * Null and empty input come back unchanged; a code the dictionary cannot resolve gives null.
     */
    public static String decompressFromEncodedURIComponent(String input) {
        if (input == null || "".equals(input)) {
            return input;
        }
        // '+' is in alphabet and form-style URL decoding turns it into a space, so spaces are
        // mapped back before lookup.
        String cleanInput = input.replace(' ', '+');
        int length = cleanInput.length();
        CompressedInput compressed = new CompressedInput(cleanInput);
        SeedList dictionary = new SeedList();
        StringBuilder result = new StringBuilder();
        DecodeState data = new DecodeState();
        // Mask 32 is the top bit of the first six-bit value, and readIndex 1 points past the
        // character already loaded.
        data.currentValue =
                (char)
                        ((Integer)
                                        reverseAlphabetMap.get(
                                                Character.valueOf(cleanInput.charAt(0))))
                                .intValue();
        data.bitPosition = 32;
        data.readIndex = 1;
        String entry = null;
        String w = null;
        // The first code uses two bits, the encoder's starting width; a value of 3 sets no entry
        // and ends in the final null.
        int next = readBits(2, data, compressed);
        if (next == 0) {
            entry = String.valueOf(readBits(8, data, compressed));
        } else if (next == 1) {
            entry = String.valueOf(readBits(16, data, compressed));
        } else if (next == 2) {
            return "";
        }
        if (entry != null) {
            dictionary.add(3, entry);
            result.append(entry);
            w = entry;
            // After its first literal the encoder has always widened to 3 bits, whether the input
            // ends there or continues, so decoding resumes at width 3 with next code 4.
            int dictSize = 4;
            int enlargeIn = 4;
            int numBits = 3;
            while (true) {
                if (data.readIndex > length) {
                    return "";
                }
                int cc = readBits(numBits, data, compressed);
                int next2 = cc;
                // Codes 0 and 1 carry a literal that is stored at dictSize with cc pointed at it,
                // so the lookup below treats it like any known code; code 2 returns the text so
                // far.
                switch (next2) {
                    case 0:
                        cc = dictSize;
                        dictionary.add(dictSize, String.valueOf(readBits(8, data, compressed)));
                        dictSize++;
                        enlargeIn--;
                        break;
                    case 1:
                        cc = dictSize;
                        dictionary.add(dictSize, String.valueOf(readBits(16, data, compressed)));
                        dictSize++;
                        enlargeIn--;
                        break;
                    case 2:
                        return result.toString();
                }
                // Widens after a literal entry, matching the encoder's decrement after writing a
                // literal.
                if (enlargeIn == 0) {
                    enlargeIn = 1 << numBits;
                    numBits++;
                }
                // A code equal to dictSize names the entry being built now, which must be w plus
                // w's first char. For input aaa the encoder sends literal a and then code 4; only
                // slots 0 to 3 exist then, so entry2 is aa and the output is aaa. Any larger code
                // yields null.
                String entry2 =
                        (dictionary.size() <= cc || dictionary.get(cc) == null)
                                ? cc == dictSize ? w + w.charAt(0) : null
                                : (String) dictionary.get(cc);
                if (entry2 == null) {
                    break;
                }
                result.append(entry2);
                // dictionary.size() equals dictSize here, so add appends at the end.
                dictionary.add(dictSize, w + entry2.charAt(0));
                dictSize++;
                int enlargeIn2 = enlargeIn - 1;
                if (enlargeIn2 == 0) {
                    enlargeIn = 1 << numBits;
                    numBits++;
                } else {
                    enlargeIn = enlargeIn2;
                }
                w = entry2;
            }
        }
        // Reached after an unresolvable code or an invalid first code.
        return null;
    }
}
