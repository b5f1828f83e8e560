package quaridex;

import picker.DateTimePicker;

public final class TwoDigitTimeFormatter implements DateTimePicker.Formatter {

    // fields with codes 8 and 16 are padded to two digits
    @Override
    public final String format(DateTimePicker picker, int field, long value) {
        if (field == 8 || field == 16) {
            // E.g. 5 becomes "05", while 123 keeps all three digits.
            return String.format("%02d", value);
        }
        // Other fields print without padding.
        return String.valueOf(value);
    }
}
