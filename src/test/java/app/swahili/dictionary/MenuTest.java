/*
 * Runs Menu.main with piped standard input and captured standard output, then checks that loading
 * both word lists twice leaves every lookup unchanged. Each answer shares a line with the prompt
 * before it, since the prompt is printed without a newline.
 */
package app.swahili.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.List;
import org.junit.Test;

/**
 * Tests the dictionary through Menu.main and the lookup rules it rests on.
 */
public class MenuTest {

    /**
     * Nine values expected for "dance", in the order held.
     */
    private static final List<String> DANCE = List.of("charaza", "cheza densi", "cheza ngoma",
            "densi", "ingia ngoma", "mandari", "mchezo", "ngoma", "tamba");

    @Test
    public void mainAnswersEachTypedLine() throws Exception {
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // "  Dad " is trimmed and lower-cased to "dad"; the blank line gets the hint.
            System.setIn(new ByteArrayInputStream("dance\n  Dad \n\nxyzzy\n".getBytes()));
            System.setOut(new PrintStream(out, true));
            Menu.main(new String[0]);
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        // Limit -1 keeps the empty string after main's closing println, so four answers, the last
        // prompt and that empty string make six entries.
        String[] lines = out.toString().split("\\R", -1);
        assertEquals("English word: " + String.join(", ", DANCE), lines[0]);
        assertEquals("English word: baba", lines[1]);
        assertEquals("English word: Type an English word to look it up.", lines[2]);
        assertEquals("English word: No Swahili word found for \"xyzzy\".", lines[3]);
        assertEquals("English word: ", lines[4]);
        assertEquals(6, lines.length);
    }

    @Test
    public void sharedKeysKeepEachValueOnceAndRepeatsChangeNothing() {
        OtherRecords.load();
        OtherRecords6.load();
        assertEquals(DANCE, Menu.lookup("dance"));
        List<String> crowd = Menu.lookup("crowd");
        assertEquals(16, crowd.size());
        // Held pairs are not added again, so lookups after this second load must match the first.
        OtherRecords.load();
        OtherRecords6.load();
        assertEquals(DANCE, Menu.lookup("dance"));
        assertEquals(List.of("baba"), Menu.lookup("dad"));
        assertEquals(crowd, Menu.lookup("crowd"));
        assertTrue(Menu.lookup("xyzzy").isEmpty());
    }
}
