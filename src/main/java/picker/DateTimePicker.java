/*
 * Holds the chosen moment in selected. updateWheels fills each non-null wheel from the start–end
 * range and positions it on selected, getSelectedDate reads the wheels back into a date, and
 * submit stores that date and passes it to listener. Changing the year or month while a day wheel
 * exists rebuilds the wheels, so the day list fits the new month. format draws the date, time and
 * period wheels itself by wheel type, and leaves the other wheels to formatter or the plain
 * number.
 */
package picker;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pickerview.PickerController;

import wheel.WheelView;

/**
 * Date and time picker between startTime and endTime. mode is a set of flags, one wheel each:
 * 1 year, 2 month, 4 day, 8 hour, 16 minute (in steps of minuteStep); 32 one date wheel in place
 * of year, month and day; 64 one time wheel in place of hour and minute; 128 a morning/afternoon
 * wheel with a 12-hour clock. Confirm hands the chosen time to the listener.
 */
public class DateTimePicker extends PickerController implements WheelView.OnSelectedListener, WheelView.Formatter {
    public interface Listener {
        void onTimeSelected(DateTimePicker picker, Date date);
    }

    /** Text of one wheel value; field is the wheel's flag. */
    public interface Formatter {
        String format(DateTimePicker picker, int field, long value);
    }

    /**
     * A fixed 24-hour day. The date arithmetic adds half a day before dividing, so a 23- or
     * 25-hour day across a clock change still counts as one day.
     */
    public static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public final int mode;
    public final Listener listener;
    public Formatter formatter;
    public int minuteStep = 1;
    public boolean floorStartMinute = true;
    public boolean ceilEndMinute = true;
    public Calendar startTime;
    public Calendar endTime;
    public final Calendar selected = Calendar.getInstance();
    public WheelView dateWheel;
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public WheelView periodWheel;
    public WheelView timeWheel;
    public WheelView hourWheel;
    public WheelView minuteWheel;

    public DateTimePicker(Context context, int mode, Listener listener) {
        super(context);
        this.mode = mode;
        this.listener = listener;
    }

    /**
     * For example, mode 23 (1|2|4|16) has the minute flag but not the hour flag 8.
     */
    public boolean hasMode(int flag) {
        return (mode & flag) != 0;
    }

    public void setSelectedTime(long millis) {
        selected.setTimeInMillis(millis);
    }

    /**
     * Includes to: range(0, 59, 15) gives 0, 15, 30, 45, and a from greater than to gives an empty
     * list.
     */
    public static List<Long> range(long from, long to, long step) {
        List<Long> values = new ArrayList<>();
        for (long v = from; v <= to; v += step) {
            values.add(v);
        }
        return values;
    }

    public static void select(WheelView wheel, long value) {
        if (wheel != null) {
            // The int or long value is boxed to Long, matching the items made by range; a value
            // not in the list selects index 0.
            wheel.setCurrentIndex(Math.max(0, wheel.items.indexOf(value)), false);
        }
    }

    public static long valueOf(WheelView wheel, long fallback) {
        // Wheel items come from range, so the Long cast holds; a missing wheel or an empty
        // selection returns fallback.
        return wheel == null || wheel.getSelectedItem() == null ? fallback : (Long) wheel.getSelectedItem();
    }

    /** Fills every wheel from the range and puts each on the selected time. */
    public void updateWheels() {
        Calendar start = startTime != null ? startTime : Calendar.getInstance();
        // Without endTime the range covers only the start, e.g. a year wheel with a single year.
        Calendar end = endTime != null ? endTime : start;
        Calendar s = selected;
        int step = Math.max(1, minuteStep);
        if (dateWheel != null) {
            long first = dayStart(start.getTimeInMillis());
            // Date wheel values are day offsets from the start day: a start of 1 Jan and an end of
            // 3 Jan give 0, 1, 2.
            dateWheel.setItems(range(0, (dayStart(end.getTimeInMillis()) - first + DAY_MILLIS / 2) / DAY_MILLIS, 1));
            select(dateWheel, (dayStart(s.getTimeInMillis()) - first + DAY_MILLIS / 2) / DAY_MILLIS);
        }
        if (yearWheel != null) {
            yearWheel.setItems(range(start.get(Calendar.YEAR), end.get(Calendar.YEAR), 1));
            select(yearWheel, s.get(Calendar.YEAR));
        }
        if (monthWheel != null) {
            monthWheel.setItems(range(1, 12, 1));
            select(monthWheel, s.get(Calendar.MONTH) + 1);
        }
        if (dayWheel != null) {
            dayWheel.setItems(range(1, s.getActualMaximum(Calendar.DAY_OF_MONTH), 1));
            select(dayWheel, s.get(Calendar.DAY_OF_MONTH));
        }
        if (periodWheel != null) {
            periodWheel.setItems(range(0, 1, 1));
            select(periodWheel, s.get(Calendar.AM_PM));
        }
        if (timeWheel != null) {
            timeWheel.setItems(range(0, 24 * 60 - step, step));
            // Rounds down to the step: 9:07 with a step of 5 is 547 minutes, so 545 (09:05) is
            // selected.
            select(timeWheel, (s.get(Calendar.HOUR_OF_DAY) * 60 + s.get(Calendar.MINUTE)) / step * step);
        }
        if (hourWheel != null) {
            if (periodWheel != null) {
                // With a period wheel the hours run 0–11, and the period wheel adds AM (0) or PM
                // (1).
                hourWheel.setItems(range(0, 11, 1));
                select(hourWheel, s.get(Calendar.HOUR));
            } else {
                hourWheel.setItems(range(0, 23, 1));
                select(hourWheel, s.get(Calendar.HOUR_OF_DAY));
            }
        }
        if (minuteWheel != null) {
            minuteWheel.setItems(range(0, 59, step));
            select(minuteWheel, s.get(Calendar.MINUTE) / step * step);
        }
    }

    public static long dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The time the wheels show now. */
    public Date getSelectedDate() {
        Calendar c = (Calendar) selected.clone();
        if (dateWheel != null) {
            Calendar start = startTime != null ? startTime : Calendar.getInstance();
            Calendar day = Calendar.getInstance();
            // Offset 2 from a start of 30 Jan lands at noon on 1 Feb; using noon keeps a clock
            // change from moving the day.
            day.setTimeInMillis(dayStart(start.getTimeInMillis()) + valueOf(dateWheel, 0) * DAY_MILLIS + DAY_MILLIS / 2);
            c.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        }
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        // The day is set to 1 before the year and month change, so 31 Jan moving to February does
        // not roll into March. The day is then clamped to the month's length, so 31 becomes 28 in
        // a non-leap February.
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (yearWheel != null) c.set(Calendar.YEAR, (int) valueOf(yearWheel, c.get(Calendar.YEAR)));
        if (monthWheel != null) c.set(Calendar.MONTH, (int) valueOf(monthWheel, c.get(Calendar.MONTH) + 1) - 1);
        // Without a day wheel the previous day of the month is kept, and it is still clamped.
        c.set(Calendar.DAY_OF_MONTH, (int) Math.min(valueOf(dayWheel, dayOfMonth), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (timeWheel != null) {
            long minutes = valueOf(timeWheel, 0);
            c.set(Calendar.HOUR_OF_DAY, (int) (minutes / 60));
            c.set(Calendar.MINUTE, (int) (minutes % 60));
        }
        if (hourWheel != null) {
            if (periodWheel != null) {
                // For example, hour 3 with PM (1) gives 15.
                c.set(Calendar.HOUR_OF_DAY, (int) (valueOf(hourWheel, 0) + 12 * valueOf(periodWheel, 0)));
            } else {
                c.set(Calendar.HOUR_OF_DAY, (int) valueOf(hourWheel, 0));
            }
        }
        if (minuteWheel != null) c.set(Calendar.MINUTE, (int) valueOf(minuteWheel, 0));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    @Override
    public void onSelected(WheelView view, int position) {
        // a new year or month changes the number of days
        if ((view == yearWheel || view == monthWheel) && dayWheel != null) {
            // The wheels are read into selected first, so the rebuild keeps the other choices and
            // only refits the day list.
            selected.setTime(getSelectedDate());
            updateWheels();
        }
    }

    @Override
    public CharSequence format(WheelView view, int position, CharSequence text) {
        Object value = view.items.get(position);
        if (!(value instanceof Long)) {
            return text;
        }
        long v = (Long) value;
        // type is the mode flag the wheel was created with: 32 for the date wheel, 64 for time and
        // 128 for the period.
        if (view.type == 32) {
            Calendar start = startTime != null ? startTime : Calendar.getInstance();
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(dayStart(start.getTimeInMillis()) + v * DAY_MILLIS + DAY_MILLIS / 2);
            // Shows the offset as month-day, e.g. "2-1" for 1 Feb.
            return (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH);
        }
        if (view.type == 64) {
            // Minutes of the day as hh:mm, e.g. 545 shows as "09:05".
            return String.format("%02d:%02d", v / 60, v % 60);
        }
        if (view.type == 128) {
            return v == 0 ? "AM" : "PM";
        }
        return formatter != null ? formatter.format(this, view.type, v) : String.valueOf(v);
    }

    @Override
    public void submit() {
        Date date = getSelectedDate();
        // Storing the date makes the next updateWheels open on it.
        selected.setTime(date);
        if (listener != null) {
            listener.onTimeSelected(this, date);
        }
    }
}
