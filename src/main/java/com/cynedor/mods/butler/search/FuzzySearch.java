package com.cynedor.mods.butler.search;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

/**
 * Fuzzy search for large item lists.
 * - Normalizes strings (lowercase, Umlaut-safe-ish, compress spaces)
 * - Index is a list of entries (pure Java)
 * - Search returns top-K results using a bounded priority queue
 * - Fuzziness:
 *   1) substring contains (strong)
 *   2) token prefix match (medium)
 *   3) token-level Levenshtein distance (weak, capped by maxLevenshteinDistance)
 */
public final class FuzzySearch {
  private FuzzySearch() {}

  // ---- Normalisierung ------------------------------------------------------

  private static final Pattern NON_ALNUM = Pattern.compile("[^a-z0-9\\s]");
  private static final Pattern MULTI_WS = Pattern.compile("\\s+");

  // ---- Datenstrukturen ----------------------------------------------------

  /**
   * Generic index entry.
   * @param value  dein Item (z.B. ItemStack, ResourceLocation, dein Wrapper, ...)
   * @param displayName der Text für die UI (z.B. item.getHoverName().getString())
   */
  public static final class Entry<T> {
    public final T value;
    public final String displayName;
    public final String norm;
    public final String[] tokens;

    public Entry(T value, String displayName) {
      this.value = Objects.requireNonNull(value);
      this.displayName = Objects.requireNonNull(displayName);
      this.norm = normalize(displayName);
      this.tokens = splitTokens(norm);
    }
  }

  /**
   * Natural order is by score descending, the reverse of the queue comparator in search.
   */
  public record Scored<T>(T value, String displayName, int score) implements Comparable<Scored> {
    @Override
    public int compareTo(@NotNull FuzzySearch.Scored o) {
      return Integer.compare(o.score, this.score); }

  }

  public static final class Options {
    /** Maximal zurückgegebene Treffer */
    public int maxResults = 50;

    /** Minimal akzeptierter Score (0 = alles, höher = strenger) */
    public int minScore = 1;

    /** Score-Gewichtung */
    public int wTokenPrefix = 5;
    public int wSubstring = 3;
    public int wLevenshtein = 1;

    /** Maximale Token-Levenshtein-Distanz, die noch zählt */
    public int maxLevenshteinDistance = 2;

    /** Maximale Anzahl Query-Tokens (Schutz gegen absurde Eingaben) */
    public int maxQueryTokens = 8;
  }

  // ---- Search -------------------------------------------------------------

  public static <T> List<Scored<T>> search(List<Entry<T>> index, String query, Options opt) {
    Objects.requireNonNull(index);
    Objects.requireNonNull(query);
    if (opt == null) opt = new Options();

    final String qNorm = normalize(query);
    // Input made only of punctuation or whitespace normalizes to blank and yields no results.
    if (qNorm.isBlank()) return List.of();

    String[] qTokens = splitTokens(qNorm);
    if (qTokens.length == 0) return List.of();
    // Extra tokens beyond maxQueryTokens are dropped, bounding per-entry scoring cost.
    if (qTokens.length > opt.maxQueryTokens) qTokens = Arrays.copyOf(qTokens, opt.maxQueryTokens);

    final boolean singleTokenQuery = (qTokens.length == 1);

    // Bounded priority queue: behält nur die besten K Treffer
    PriorityQueue<Scored<T>> pq = new PriorityQueue<>(Comparator.comparingInt(s -> s.score));

    for (Entry<T> e : index) {
      int score = scoreEntry(e, qNorm, qTokens, opt, singleTokenQuery);

      if (score < opt.minScore) continue;

      Scored<T> s = new Scored<>(e.value, e.displayName, score);
      if (pq.size() < opt.maxResults) {
        pq.add(s);
      } else if (score > pq.peek().score) {
        pq.poll();
        pq.add(s);
      }
    }

    // Output sorted by score desc
    ArrayList<Scored<T>> out = new ArrayList<>(pq);
    // The heap iteration order is not sorted, hence the explicit descending sort.
    out.sort((a, b) -> Integer.compare(b.score, a.score));
    return out;
  }

  // ---- Scoring ------------------------------------------------------------

  private static <T> int scoreEntry(Entry<T> e, String qNorm, String[] qTokens, Options opt, boolean singleTokenQuery) {
    int score = 0;

    // 1) Substring (strong)
    if (e.norm.contains(qNorm)) {
      // With default weights a full-query substring adds 30; a single-token fallback adds 18.
      score += opt.wSubstring * 10;
    } else if (singleTokenQuery && e.norm.contains(qTokens[0])) {
      // same idea as substring but weaker
      score += opt.wSubstring * 6;
    }

    // 2) Token prefix matches (medium)
    int prefixHits = 0;
    int prefixTightness = 0; // sum of matched query token lengths
    for (String qt : qTokens) {
      int best = bestPrefixMatch(qt, e.tokens);
      if (best >= 0) {
        prefixHits++;
        // best is the longest matching entry token, so this adds the query token length, capped by
        // it; "dia" against "diamond" adds 3.
        prefixTightness += Math.min(qt.length(), best);
      }
    }
    if (prefixHits > 0) {
      // Default weight 5 gives 50 per matched token plus 5 per matched character.
      score += opt.wTokenPrefix * (prefixHits * 10);
      score += opt.wTokenPrefix * prefixTightness;
    }

    // 3) Token-level Levenshtein (weak fuzzy)
    // sparsam: nur für tokens ohne prefix match
    int levBonus = 0;
    for (String qt : qTokens) {
      // Tokens already matched by prefix are skipped, so no token earns both bonuses.
      if (hasPrefixMatch(qt, e.tokens)) continue;
      int d = minTokenDistance(qt, e.tokens, opt.maxLevenshteinDistance);
      if (d >= 0) {
        // je kleiner distance, desto besser
        levBonus += (opt.maxLevenshteinDistance - d + 1) * 3;
      }
    }
    score += opt.wLevenshtein * levBonus;

    // leichter Bonus für kurze Namen (wenige Tokens)
    if (score > 0) score += Math.max(0, 6 - e.tokens.length);

    return score;
  }

  private static int bestPrefixMatch(String qToken, String[] eTokens) {
    int bestLen = -1;
    for (String et : eTokens) {
      if (et.startsWith(qToken)) {
        // Keeps the longest entry token that starts with the query token, or -1 when none do.
        bestLen = Math.max(bestLen, et.length());
      }
    }
    return bestLen;
  }

  private static boolean hasPrefixMatch(String qToken, String[] eTokens) {
    for (String et : eTokens) {
      if (et.startsWith(qToken)) return true;
    }
    return false;
  }

  /** Returns best (minimum) token distance or -1 if none within limit */
  private static int minTokenDistance(String qToken, String[] eTokens, int maxD) {
    int best = Integer.MAX_VALUE;
    for (String et : eTokens) {
      // Längendifferenz > maxD: Distanz kann nicht innerhalb maxD liegen
      if (Math.abs(et.length() - qToken.length()) > maxD) continue;
      int d = levenshteinCapped(qToken, et, maxD);
      if (d >= 0 && d < best) best = d;
      // An exact token match cannot be beaten, so scanning stops.
      if (best == 0) return 0;
    }
    return best == Integer.MAX_VALUE ? -1 : best;
  }

  // ---- Levenshtein (capped) ----------------------------------------------

  /**
   * Levenshtein distance but stops early if distance > cap.
   * Returns -1 when distance > cap.
   */
  private static int levenshteinCapped(String a, String b, int cap) {
    int n = a.length();
    int m = b.length();
    if (a.equals(b)) return 0;
    // Strings already known unequal have distance at least 1, above a zero cap.
    if (cap == 0) return -1;
    // Swapping keeps the DP rows sized to the shorter string.
    if (n > m) {
      // swap so a is shorter
      String swap = a; a = b; b = swap;
      n = a.length();
      m = b.length();
    }

    // Row-based DP
    int[] prev = new int[n + 1];
    int[] cur = new int[n + 1];
    for (int i = 0; i <= n; i++) prev[i] = i;

    for (int j = 1; j <= m; j++) {
      char bj = b.charAt(j - 1);
      cur[0] = j;
      int rowMin = cur[0];

      for (int i = 1; i <= n; i++) {
        int cost = (a.charAt(i - 1) == bj) ? 0 : 1;
        int del = prev[i] + 1;
        int ins = cur[i - 1] + 1;
        int sub = prev[i - 1] + cost;
        int v = Math.min(del, Math.min(ins, sub));
        cur[i] = v;
        if (v < rowMin) rowMin = v;
      }

      // early cutoff: if every cell in row exceeds cap, no chance to get <= cap
      if (rowMin > cap) return -1;

      // After the swap prev holds the row just computed.
      int[] tmp = prev; prev = cur; cur = tmp;
    }

    // Final row is in prev because of the swap at the end of each pass.
    int d = prev[n];
    return d <= cap ? d : -1;
  }

  // ---- Normalize ----------------------------------------------------------

  public static String normalize(String s) {
    // lower
    s = s.toLowerCase(Locale.ROOT);

    // simple umlaut folding (no deps)
    s = s.replace("ä", "ae")
        .replace("ö", "oe")
        .replace("ü", "ue")
        .replace("ß", "ss");

    // allow only a-z0-9 + whitespace
    s = NON_ALNUM.matcher(s).replaceAll(" ");

    // collapse whitespace
    s = MULTI_WS.matcher(s).replaceAll(" ").trim();

    return s;
  }

  private static String[] splitTokens(String norm) {
    if (norm.isBlank()) return new String[0];
    // Safe to split on a single space because normalize collapses whitespace and trims.
    return norm.split(" ");
  }
}
