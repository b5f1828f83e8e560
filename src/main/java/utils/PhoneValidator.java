package utils;

/** A phone number as the receiving account takes it: 6 to 15 digits, an optional leading +, spaces ignored. */
public final class PhoneValidator {

    private PhoneValidator() {
    }

    public static boolean isValid(String phone) {
        return phone != null && phone.trim().replace(" ", "").matches("\\+?\\d{6,15}");
    }
}
