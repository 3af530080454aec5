/*
 * Checks FuzzySearch's ranking, the typo bonus rule, the result limit and score floor in Options,
 * and text normalization; each test entry fills both fields of its Entry with its name.
 */
package com.cynedor.mods.butler.search;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;

class FuzzySearchTest {
    private static List<FuzzySearch.Entry<String>> index(String... names) {
        return List.of(names).stream().map(name -> new FuzzySearch.Entry<>(name, name)).toList();
    }

    private static List<String> names(List<FuzzySearch.Scored<String>> hits) {
        return hits.stream().map(FuzzySearch.Scored::value).toList();
    }

    @Test
    void ranksSubstringThenTokenPrefixThenTypo() {
        var hits = FuzzySearch.search(index("Swort Dla", "Stick", "Diamond Sword", "Sword Diamond"), "sword dia", null);
        // Sword Diamond holds the whole query as a substring, Diamond Sword matches only by token
        // prefixes, Swort Dla only by typos, and Stick not at all.
        assertEquals(List.of("Sword Diamond", "Diamond Sword", "Swort Dla"), names(hits));
    }

    @Test
    void tokenMatchedByPrefixEarnsNoTypoBonus() {
        // substring 30, prefix 50 + 5 * 4, short name 5; "diamo" is also one edit from "diam".
        assertEquals(105, FuzzySearch.search(index("Diamo"), "diam", null).getFirst().score());
    }

    @Test
    void keepsTheBestResultsAboveMinScore() {
        var options = new FuzzySearch.Options();
        options.maxResults = 2;
        var entries = index("Iron Bars", "Iron", "Iron Ingot Block", "Irn");
        assertEquals(List.of("Iron", "Iron Bars"), names(FuzzySearch.search(entries, "iron", options)));
        options.maxResults = 50;
        options.minScore = 20;
        // A minScore of 20 leaves Irn out while all three names containing iron stay.
        assertEquals(List.of("Iron", "Iron Bars", "Iron Ingot Block"), names(FuzzySearch.search(entries, "iron", options)));
    }

    @Test
    void normalizesUmlautsAndPunctuation() {
        assertEquals("groesse aepfel oel stone brick s", FuzzySearch.normalize("  Größe Äpfel, Öl: Stone-Brick's "));
        // A query of only punctuation normalizes to nothing and matches no entry.
        assertEquals(List.of(), FuzzySearch.search(index("Stone"), "-!?", null));
    }
}
