package androidx.appcompat.widget;

/**
 * String building merged from compiled string concatenation.
 */
public final class s0_2 {
    private s0_2() {}

    public static String f(String first, String second) {
        return first + second;
    }

    public static StringBuilder j(String start) {
        return new StringBuilder(start);
    }
}
