// Stand-in for the PersianDate library's formatter (not the real library), written from the app's
// calls. Pattern letters: Y year, m/n month (padded/plain), d/j day, F month name, l day name,
// H hour, i minute, s second; any other character is copied.
package saman.zamani.persiandate;

public class PersianDateFormat {
    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            switch (c) {
                case 'Y': out.append(date.getShYear()); break;
                case 'm': out.append(pad(date.getShMonth())); break;
                case 'n': out.append(date.getShMonth()); break;
                case 'd': out.append(pad(date.getShDay())); break;
                case 'j': out.append(date.getShDay()); break;
                case 'F': out.append(date.getMonthName()); break;
                case 'l': out.append(date.dayName()); break;
                case 'H': out.append(pad(date.getHour())); break;
                case 'i': out.append(pad(date.getMinute())); break;
                case 's': out.append(pad(date.getSecond())); break;
                // Only these ten letters are read in this stub; the library reads more pattern
                // letters, which are copied here as plain text.
                default: out.append(c);
            }
        }
        return out.toString();
    }

    private static String pad(int value) {
        return (value < 10 ? "0" : "") + value;
    }
}
