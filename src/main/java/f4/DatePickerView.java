package f4;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.TextView;

import ij.DateUtils;

import java.util.Calendar;

/** A date picker for a form's date line: it opens on the date the line shows and writes the picked one there as yyyy-MM-dd. */
public final class DatePickerView {
    public final DatePickerDialog dialog;

    public DatePickerView(Context context, TextView dateText) {
        Calendar shown = Calendar.getInstance();
        try {
            shown.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(dateText.getText().toString()));
        } catch (java.text.ParseException e) {
            // the line holds no date yet: today
        }
        dialog = new DatePickerDialog(context, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            dateText.setText(DateUtils.format(picked.getTime(), "yyyy-MM-dd"));
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
    }

    public void show() {
        dialog.show();
    }
}
