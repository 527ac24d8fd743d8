// Stand-in for the PersianDate library (not the real library), written from the app's calls: a
// Jalali (Persian) date with its time of day in the device's time zone, converted to and from the
// Gregorian calendar through the 33-year leap cycle with its break years.
package saman.zamani.persiandate;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

public class PersianDate {
    static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    static final String[] DAY_NAMES = {"شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635,
            2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    // The Jalali fields are kept as set (a day past the month's end carries over only when the
    // date is turned into a time or into the Gregorian calendar).
    private int shYear, shMonth, shDay, hour, minute, second, millis;

    public PersianDate() {
        this(System.currentTimeMillis());
    }

    public PersianDate(Long timeInMillis) {
        setTime(timeInMillis);
    }

    public PersianDate(Date date) {
        setTime(date.getTime());
    }

    private void setTime(long timeInMillis) {
        LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(timeInMillis), ZoneId.systemDefault());
        setDay(t.toLocalDate());
        hour = t.getHour();
        minute = t.getMinute();
        second = t.getSecond();
        millis = t.getNano() / 1_000_000;
    }

    public long getTime() {
        LocalDateTime t = toLocalDate().atTime(hour, minute, second, millis * 1_000_000);
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // {leap (0 when the year is leap), Gregorian year, day of March on which the year starts}
    private static int[] jalCal(int jy) {
        int gy = jy + 621, leapJ = -14, jp = BREAKS[0], jump = 0, i = 1;
        for (; i < BREAKS.length; i++) {
            jump = BREAKS[i] - jp;
            if (jy < BREAKS[i]) break;
            leapJ += jump / 33 * 8 + Math.floorMod(jump, 33) / 4;
            jp = BREAKS[i];
        }
        int n = jy - jp;
        leapJ += n / 33 * 8 + (Math.floorMod(n, 33) + 3) / 4;
        if (Math.floorMod(jump, 33) == 4 && jump - n == 4) leapJ++;
        int leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
        if (jump - n < 6) n = n - jump + (jump + 4) / 33 * 33;
        int leap = Math.floorMod(Math.floorMod(n + 1, 33) - 1, 4);
        return new int[]{leap == -1 ? 4 : leap, gy, 20 + leapJ - leapG};
    }

    private LocalDate toLocalDate() {
        int[] c = jalCal(shYear);
        int m = shMonth - 1, y = shYear + Math.floorDiv(m, 12);
        if (y != shYear) c = jalCal(y);
        m = Math.floorMod(m, 12);
        return LocalDate.of(c[1], 3, c[2]).plusDays(m * 31L - (m >= 6 ? m - 6 : 0) + shDay - 1);
    }

    private void setDay(LocalDate d) {
        int jy = d.getYear() - 621;
        int[] c = jalCal(jy);
        long k = d.toEpochDay() - LocalDate.of(c[1], 3, c[2]).toEpochDay();
        if (k < 0) {
            jy--;
            k += jalCal(jy)[0] == 0 ? 366 : 365;
        }
        shYear = jy;
        shMonth = k < 186 ? (int) (k / 31) + 1 : (int) ((k - 186) / 30) + 7;
        shDay = k < 186 ? (int) (k % 31) + 1 : (int) ((k - 186) % 30) + 1;
    }

    private boolean isLeap() {
        return jalCal(shYear)[0] == 0;
    }

    public int getShYear() { return shYear; }
    public int getShMonth() { return shMonth; }
    public int getShDay() { return shDay; }
    public PersianDate setShYear(int year) { shYear = year; return this; }
    public PersianDate setShMonth(int month) { shMonth = month; return this; }
    public PersianDate setShDay(int day) { shDay = day; return this; }

    public int getGrgYear() { return toLocalDate().getYear(); }
    public int getGrgMonth() { return toLocalDate().getMonthValue(); }
    public int getGrgDay() { return toLocalDate().getDayOfMonth(); }
    public int getMiliadiDay() { return getGrgDay(); }
    public int getDisplayDay() { return getGrgDay(); }
    public int getGrgMonthLength() { return toLocalDate().lengthOfMonth(); }

    // A Gregorian field is set on the Gregorian date (a day past the month's end carries over).
    public PersianDate setGrgYear(int year) { return setGrg(year, getGrgMonth(), getGrgDay()); }
    public PersianDate setGrgMonth(int month) { return setGrg(getGrgYear(), month, getGrgDay()); }
    public PersianDate setGrgDay(int day) { return setGrg(getGrgYear(), getGrgMonth(), day); }

    private PersianDate setGrg(int year, int month, int day) {
        setDay(LocalDate.of(year, 1, 1).plusMonths(month - 1).plusDays(day - 1));
        return this;
    }

    public int getHour() { return hour; }
    public int getMinute() { return minute; }
    public int getSecond() { return second; }
    public PersianDate setHour(int hour) { this.hour = hour; return this; }
    public PersianDate setMinute(int minute) { this.minute = minute; return this; }
    public PersianDate setSecond(int second) { this.second = second; return this; }

    /** Days in this Jalali month: 31 in the first six, 30 in the next five, 29 or 30 in Esfand. */
    public int getMonthDays() {
        return shMonth <= 6 ? 31 : shMonth <= 11 || isLeap() ? 30 : 29;
    }

    public String getMonthName() {
        return MONTH_NAMES[Math.floorMod(shMonth - 1, 12)];
    }

    /** 0 for Saturday, the first day of the Persian week, to 6 for Friday. */
    public int dayOfWeek() {
        return (toLocalDate().getDayOfWeek().getValue() + 1) % 7;
    }

    public String dayName() {
        return DAY_NAMES[dayOfWeek()];
    }

    public String getShortDate() {
        return new PersianDateFormat("Y/m/d").format(this);
    }

    /** The Jalali date as the number yyyymmdd, e.g. 14030105. */
    public long getLongCode() {
        return shYear * 10000L + shMonth * 100L + shDay;
    }

    public boolean isSameDayByDate(PersianDate date) {
        return toLocalDate().equals(date.toLocalDate());
    }

    /** Calendar days from the given date's day to this date's day. */
    public long getDayUntilToday(PersianDate date) {
        return toLocalDate().toEpochDay() - date.toLocalDate().toEpochDay();
    }

    public PersianDate addDay(int days) {
        setDay(toLocalDate().plusDays(days));
        return this;
    }

    /** Moves by whole Jalali months, carrying into the year; the day of month stays as it was. */
    public PersianDate addMonth(int months) {
        int m = shMonth - 1 + months;
        shYear += Math.floorDiv(m, 12);
        shMonth = Math.floorMod(m, 12) + 1;
        return this;
    }
}
