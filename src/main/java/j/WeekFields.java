/*
 * Holds week-numbering rules: a first day of the week plus the minimum number of days the first
 * week must contain, from 1 to 7. Instances made through of() are cached in a concurrent map keyed
 * by the day's string form and the count, so repeated lookups return one shared object. Equality
 * and hashing use only those two values. Each instance creates its computed week fields in field
 * initializers and the constructor.
 */
package j$.time.temporal;

import j$.time.DayOfWeek;
import j$.util.concurrent.ConcurrentHashMap;
import j$.util.stream.StreamShape$EnumUnboxingLocalUtility;

import java.io.Serializable;
import java.util.Objects;

public final class WeekFields implements Serializable {
    private static final ConcurrentHashMap CACHE = new ConcurrentHashMap(4, 0.75f, 2);
    public static final TemporalUnit WEEK_BASED_YEARS;
    final transient TemporalField dayOfWeek = WeekFields$ComputedDayOfField.ofDayOfWeekField(this);
    private final DayOfWeek firstDayOfWeek;
    private final int minimalDays;
    private final transient TemporalField weekOfMonth = WeekFields$ComputedDayOfField.ofWeekOfMonthField(this);
    final transient TemporalField weekOfWeekBasedYear;

    static {
        // ISO rules are built directly; Sunday-start rules go through the cache
        new WeekFields(DayOfWeek.MONDAY, 4);
        of(DayOfWeek.SUNDAY, 1);
        WEEK_BASED_YEARS = IsoFields.WEEK_BASED_YEARS;
    }

    private WeekFields(DayOfWeek firstDayOfWeek, int minimalDays) {
        WeekFields$ComputedDayOfField.ofWeekOfYearField(this);
        this.weekOfWeekBasedYear = WeekFields$ComputedDayOfField.ofWeekOfWeekBasedYearField(this);
        WeekFields$ComputedDayOfField.ofWeekBasedYearField(this);
        Objects.requireNonNull(firstDayOfWeek, "firstDayOfWeek");
        // Values outside 1..7, such as 0 or 8, throw before any field is stored, so of() never
        // caches an object for them.
        if (minimalDays >= 1 && minimalDays <= 7) {
            this.firstDayOfWeek = firstDayOfWeek;
            this.minimalDays = minimalDays;
            return;
        }
        throw new IllegalArgumentException("Minimal number of days is invalid");
    }

    public static WeekFields of(DayOfWeek firstDayOfWeek, int minimalDays) {
        // A null day throws here, at toString(), before the constructor's own null check is
        // reached.
        String keyStr = firstDayOfWeek.toString() + minimalDays;
        ConcurrentHashMap concurrentHashMap = CACHE;
        WeekFields rules = (WeekFields) concurrentHashMap.get(keyStr);
        if (rules != null) {
            return rules;
        }
        // If two threads race, both may construct an object, but only the first put is kept;
        // reading back from the map makes both return that same instance.
        concurrentHashMap.putIfAbsent(keyStr, new WeekFields(firstDayOfWeek, minimalDays));
        return (WeekFields) concurrentHashMap.get(keyStr);
    }

    public final DayOfWeek getFirstDayOfWeek() {
        return this.firstDayOfWeek;
    }

    public final int getMinimalDaysInFirstWeek() {
        return this.minimalDays;
    }

    public TemporalField weekOfMonth() {
        return this.weekOfMonth;
    }

    public final int hashCode() {
        // Distinct for every valid pair because minimalDays spans 1..7. For SUNDAY (ordinal 6)
        // with 1 the hash is 6*7+1 = 43, and no other pair gives 43, so equals can safely compare
        // hashes.
        return (this.firstDayOfWeek.ordinal() * 7) + this.minimalDays;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if ((object instanceof WeekFields)) {
            if (hashCode() == object.hashCode()) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final String toString() {
        StringBuilder m = StreamShape$EnumUnboxingLocalUtility.m("WeekFields[");
        m.append(this.firstDayOfWeek);
        m.append(',');
        m.append(this.minimalDays);
        m.append(']');
        return m.toString();
    }
}
