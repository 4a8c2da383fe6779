/*
 * Checks bit-sliced circuits by reflection over CipherState's declared int fields. words() and
 * state() read and write those fields in one shared order, and randomState() fills them from a
 * Random seeded with 7, so each run starts from the same words. run() executes a circuit on the
 * full state, then reruns it on single-lane states to check that lanes stay independent. Each test
 * then asserts a boolean relation among the final words, or that listed words are unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

/**
 * Each circuit runs alone through BlockCipher over a CipherState of random words, and its result
 * is checked against what the class's own comments state.
 */
public class CircuitsTest {
    /**
     * getDeclaredFields gives no fixed order, but words() and state() both index this one array,
     * so an array from one maps back to the same fields in the other.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    private static int[] words(CipherState state) throws IllegalAccessException {
        int[] values = new int[WORDS.length];
        for (int n = 0; n < WORDS.length; n++) {
            values[n] = WORDS[n].getInt(state);
        }
        return values;
    }

    private static CipherState state(int[] values) throws IllegalAccessException {
        CipherState state = new CipherState();
        for (int n = 0; n < WORDS.length; n++) {
            WORDS[n].setInt(state, values[n]);
        }
        return state;
    }

    private static CipherState randomState() throws IllegalAccessException {
        int[] values = new int[WORDS.length];
        // The fixed seed makes the words repeatable, so a failing assertion shows the same values
        // on every run.
        Random random = new Random(7);
        for (int n = 0; n < values.length; n++) {
            values[n] = random.nextInt();
        }
        return state(values);
    }

    /**
     * Runs the circuit once on the state and returns the words before the call. Every bit lane goes
     * through the same circuit on its own, so running a single lane, spread over whole words, gives
     * that lane's bits of the full result.
     */
    private static int[] run(Function<CipherState, BlockCipher> circuit, CipherState state)
            throws IllegalAccessException {
        int[] before = words(state);
        // Both arguments are null, so the test reads the circuit's result only from the state's
        // fields.
        circuit.apply(state).processBlock(null, null);
        int[] after = words(state);
        // Lanes 0, 13 and 31 sample the low bit, a middle bit and the sign bit.
        for (int lane : new int[] {0, 13, 31}) {
            int[] spread = new int[before.length];
            for (int n = 0; n < before.length; n++) {
                // Negating the bit turns 1 into -1 (all 32 bits set) and 0 into 0; for example, a
                // word of 0x2000 at lane 13 gives -1.
                spread[n] = -((before[n] >>> lane) & 1);
            }
            CipherState single = state(spread);
            circuit.apply(single).processBlock(null, null);
            int[] result = words(single);
            for (int n = 0; n < after.length; n++) {
                // With every input word uniform, a lane-wise circuit must leave every word uniform
                // and equal to that lane of the full run; the field name labels the failure.
                assertEquals(WORDS[n].getName(), -((after[n] >>> lane) & 1), result[n]);
            }
        }
        // These are the words from before the full run, so callers can compare the input with the
        // state's final words.
        return before;
    }

    @Test
    public void bitsliceSboxTransformStoresX60AndNotX30InX67() throws IllegalAccessException {
        CipherState state = randomState();
        run(BitsliceSboxTransform::new, state);
        // state now holds the words after the run, so the relation is checked on final values.
        assertEquals(state.x60 & ~state.x30, state.x67);
    }

    /**
     * These are the fifteen words that the encryptor test requires to end as they began.
     */
    private static final List<String> READ_ONLY = List.of("w1", "w5", "w8", "w9", "w33", "w34", "w50", "w62",
            "w83", "w95", "w114", "w115", "w120", "w121", "w140");

    @Test
    public void bitslicedBlockEncryptorLeavesItsInputWordsAsTheyWere() throws IllegalAccessException {
        CipherState state = randomState();
        int[] before = run(BitslicedBlockEncryptor::new, state);
        int[] after = words(state);
        int checked = 0;
        for (int n = 0; n < WORDS.length; n++) {
            if (READ_ONLY.contains(WORDS[n].getName())) {
                assertEquals(WORDS[n].getName(), before[n], after[n]);
                checked++;
            }
        }
        // Counting the matches makes a listed name that CipherState lacks fail the test rather
        // than be skipped.
        assertEquals(READ_ONLY.size(), checked);
    }

    @Test
    public void keccakRoundEndsWithW127AsW181AndNotW26() throws IllegalAccessException {
        CipherState state = randomState();
        run(KeccakRound::new, state);
        assertEquals(state.w181 & ~state.w26, state.w127);
    }

    @Test
    public void keccakTransformLeavesComplementOfW140InW46() throws IllegalAccessException {
        CipherState state = randomState();
        run(KeccakTransform::new, state);
        assertEquals(~state.w140, state.w46);
    }

    @Test
    public void sboxTransformEndsWithClosingCombinationsOfW45() throws IllegalAccessException {
        CipherState state = randomState();
        run(SboxTransform::new, state);
        // w113 is w53 or w45, masked by the complement of w29.
        assertEquals((state.w53 | state.w45) & ~state.w29, state.w113);
        assertEquals(state.w53 & ~state.w45, state.w89);
        assertEquals(state.w45 & ~state.w53, state.w157);
    }

    @Test
    public void stateTransformEndsWithProductsOfWire39AndWire31() throws IllegalAccessException {
        CipherState state = randomState();
        run(StateTransform::new, state);
        assertEquals(state.wire39 & ~state.wire31, state.wire123);
        assertEquals(state.wire39 & ~state.wire31, state.wire125);
        assertEquals(state.wire39 & state.wire31, state.wire118);
        assertEquals(state.wire39 & state.wire31, state.wire48);
        // wire91 is the XOR of the two wires, whose AND and AND-NOT fill the other four.
        assertEquals(state.wire31 ^ state.wire39, state.wire91);
    }
}
