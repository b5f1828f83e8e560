package misc;

/**
 * Shapes a value for an analytics event parameter: no surrounding blanks and at most 100
 * characters (the longest value an event parameter keeps); null becomes "".
 */
public final class StringSanitizer {

    private StringSanitizer() {
    }

    public static String sanitize(String value) {
        if (value == null) {
            return "";
        }
        String trimmed = value.trim();
        return trimmed.length() > 100 ? trimmed.substring(0, 100) : trimmed;
    }
}
