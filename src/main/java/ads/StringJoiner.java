package ads;

/**
 * The shrinker's outlined tail of a string concatenation: appends the two parts to the builder started with the
 * head, then makes the string.
 */
public final class StringJoiner {

    public static String join(StringBuilder head, String middle, String tail) {
        head.append(middle);
        head.append(tail);
        return head.toString();
    }
}
