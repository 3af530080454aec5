package com.cynedor.mods.butler;

/**
 * Evaluates arithmetic: decimal numbers, + - * /, parentheses, unary minus and spaces. Any other
 * text throws, so the palette can fall back to searching for it.
 */
public final class Expression {
    private final String text;
    private int pos;

    private Expression(String text) {
        this.text = text;
    }

    public static double eval(String text) {
        Expression e = new Expression(text);
        double value = e.sum();
        e.skipSpaces();
        // Text left after a whole sum means the input is not one expression, as in "3)" or "2 3".
        if (e.pos < text.length()) {
            throw new IllegalArgumentException("Unexpected '" + text.charAt(e.pos) + "' at " + e.pos);
        }
        return value;
    }

    // sum = product (('+' | '-') product)*
    private double sum() {
        double value = product();
        // The loop applies equal-rank operators left to right, so 10-4-3 is 3, not 9.
        while (true) {
            if (eat('+')) value += product();
            else if (eat('-')) value -= product();
            else return value;
        }
    }

    // product = factor (('*' | '/') factor)*
    private double product() {
        double value = factor();
        while (true) {
            // Division by zero gives Infinity or NaN from double arithmetic and does not throw.
            if (eat('*')) value *= factor();
            else if (eat('/')) value /= factor();
            else return value;
        }
    }

    // factor = '-' factor | '(' sum ')' | number
    private double factor() {
        // Unary minus recurses, so it binds tighter than * and /: 1.5*-2 is -3, and --2 is 2.
        if (eat('-')) return -factor();
        if (eat('(')) {
            double value = sum();
            if (!eat(')')) throw new IllegalArgumentException("Missing ')' at " + pos);
            return value;
        }
        int start = pos;
        while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) pos++;
        if (start == pos) throw new IllegalArgumentException("Expected a number at " + pos);
        // Throws NumberFormatException for malformed numbers such as "1.2.3" or ".".
        return Double.parseDouble(text.substring(start, pos));
    }

    private boolean eat(char c) {
        skipSpaces();
        if (pos < text.length() && text.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    private void skipSpaces() {
        while (pos < text.length() && text.charAt(pos) == ' ') pos++;
    }
}
