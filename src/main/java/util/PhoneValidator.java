package util;

import java.util.regex.Pattern;

/** Checks of a typed contact (phone number or e-mail). */
public final class PhoneValidator {
    private PhoneValidator() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean matches(String regex, CharSequence text) {
        return text != null && Pattern.matches(regex, text);
    }
}
