package app.swahili.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the English–Swahili pairs that the word list passes to loadrecords, looks English words
 * up in them and starts the program, which answers one typed word a line.
 */
public class Menu {

    /** Each English key with its Swahili values, in the order they were first passed. */
    private static final Map<String, List<String>> RECORDS = new HashMap<>();

    /**
     * Keeps one pair, English word first and Swahili second. A pair that is already held is not
     * added again, so a key that stands in both files keeps its shared value once, and a second
     * call of load() changes nothing.
     */
    static void loadrecords(String english, String swahili) {
        List<String> values = RECORDS.computeIfAbsent(english, key -> new ArrayList<>());
        if (!values.contains(swahili)) {
            values.add(swahili);
        }
    }

    /**
     * Gives the Swahili values of an English word in the order they are held. The word is trimmed
     * and lower-cased first, since every key is lower case; a word with no key gives no values.
     */
    static List<String> lookup(String english) {
        return List.copyOf(RECORDS.getOrDefault(english.trim().toLowerCase(Locale.ROOT), List.of()));
    }

    /**
     * Loads the word list, then reads standard input a line at a time and prints the Swahili
     * values of each English word typed, until the input ends.
     */
    public static void main(String[] args) throws IOException {
        OtherRecords.load();
        OtherRecords6.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.print("English word: ");
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.isBlank()) {
                System.out.println("Type an English word to look it up.");
            } else {
                List<String> values = lookup(line);
                System.out.println(values.isEmpty()
                        ? "No Swahili word found for \"" + line.trim() + "\"."
                        : String.join(", ", values));
            }
            System.out.print("English word: ");
        }
        System.out.println();
    }
}
