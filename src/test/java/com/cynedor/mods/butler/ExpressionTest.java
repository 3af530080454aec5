/*
 * Checks that Expression.eval computes precedence, parentheses, unary minus and decimals, and that
 * each text its grammar cannot fully read throws.
 */
package com.cynedor.mods.butler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ExpressionTest {
    @Test
    void evaluatesArithmetic() {
        assertEquals(14, Expression.eval("2+3*4"));
        // Products go first: 6/3 is 2, 1*3 is 3, and 2-3 gives -1.
        assertEquals(-1, Expression.eval("6/3-1*3"));
        assertEquals(20, Expression.eval(" ( 2 + 3 ) * 4 "));
        assertEquals(3, Expression.eval("-(2-5)"));
        assertEquals(-0.5, Expression.eval("1.5*-2/6"));
    }

    @Test
    void rejectsWhatIsNoExpression() {
        for (String text : new String[] {"Diamond", "2+", "(3", "3)", "1.2.3", "2 3", ""}) {
            assertThrows(RuntimeException.class, () -> Expression.eval(text), text);
        }
    }
}
