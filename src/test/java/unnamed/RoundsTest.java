/*
 * Tests each round class by reflecting over CipherState's declared fields. assertRound fills two
 * states, one with distinct words and one with those words rotated left by 17. It runs a freshly
 * made round over each state and compares the resulting words. A round passes only if it changes
 * the state, its rotated run equals its plain run rotated, and every field named as read-only
 * keeps its value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Each round runs through BlockTransform.transform on a state of distinct non-zero words. Its
 * operators are bitwise, so bit n of a word after the call depends only on bit n of the words
 * before it, the same way for every n: rotating every input word rotates every output word alike.
 */
public class RoundsTest {

    /**
     * Lets each test supply its round class; assertRound calls make once per state, so each run
     * gets a separate round bound to its own state.
     */
    interface Maker {
        BlockTransform make(CipherState state);
    }

    /**
     * words, state and word all index this one array, so position i names the same field
     * throughout; each field must be a long, or getLong and setLong throw.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    private static long[] words(CipherState state) throws Exception {
        long[] values = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++)
            values[i] = WORDS[i].getLong(state);
        return values;
    }

    private static CipherState state(long[] values) throws Exception {
        CipherState state = new CipherState();
        for (int i = 0; i < WORDS.length; i++)
            WORDS[i].setLong(state, values[i]);
        return state;
    }

    private static long word(String name, long[] values) throws Exception {
        // An unknown name makes getDeclaredField throw NoSuchFieldException, so a misspelt
        // read-only name fails the test rather than being skipped.
        return values[Arrays.asList(WORDS).indexOf(CipherState.class.getDeclaredField(name))];
    }

    /** Runs the round on distinct non-zero words, and on the same words rotated by 17 bits. */
    private static void assertRound(Maker maker, String... onlyRead) throws Exception {
        long[] before = new long[WORDS.length];
        for (int i = 0; i < before.length; i++)
            before[i] = (i + 1) * 0x9E3779B97F4A7C15L;
        long[] rotatedBefore = new long[before.length];
        for (int i = 0; i < before.length; i++)
            rotatedBefore[i] = Long.rotateLeft(before[i], 17);

        CipherState state = state(before);
        // Both transform arguments are null, so a round passes only if it works from the state
        // alone.
        maker.make(state).transform(null, null);
        long[] after = words(state);
        CipherState rotated = state(rotatedBefore);
        maker.make(rotated).transform(null, null);
        long[] rotatedAfter = words(rotated);

        // Any single word that changed is enough; a round that leaves every word as it was fails
        // here.
        assertNotEquals(Arrays.toString(before), Arrays.toString(after));
        for (int i = 0; i < after.length; i++)
            assertEquals(WORDS[i].getName(), Long.rotateLeft(after[i], 17), rotatedAfter[i]);
        // With no names given, as for most rounds, this check is skipped.
        for (String name : onlyRead)
            assertEquals(name, word(name, before), word(name, after));
    }

    @Test
    public void bitsliceRoundMixesLaneByLane() throws Exception {
        assertRound(new Maker() {
            public BlockTransform make(CipherState state) {
                return new BitsliceRound(state);
            }
        }, "w17");
    }

    @Test
    public void roundFunctionMixesLaneByLane() throws Exception {
        assertRound(new Maker() {
            public BlockTransform make(CipherState state) {
                return new RoundFunction(state);
            }
        });
    }

    @Test
    public void roundFunction2MixesLaneByLane() throws Exception {
        assertRound(new Maker() {
            public BlockTransform make(CipherState state) {
                return new RoundFunction2(state);
            }
        });
    }

    @Test
    public void stateTransformMixesLaneByLaneAndOnlyReadsItsInputs() throws Exception {
        assertRound(new Maker() {
            public BlockTransform make(CipherState state) {
                return new StateTransform(state);
            }
        }, "M", "U", "L", "h", "V", "P", "af", "d", "t", "B", "f", "F", "x", "p", "C", "bl", "aL");
    }

    @Test
    public void stateTransform2MixesLaneByLane() throws Exception {
        assertRound(new Maker() {
            public BlockTransform make(CipherState state) {
                return new StateTransform2(state);
            }
        });
    }
}
