/*
 * Describes a recurring time window made of weekdays plus holiday (PH) and vacation (SH) flags,
 * optional year, month and day-of-month bounds, a daily from–to time, a free-text description and
 * a priority. Instances are plain beans that Jackson serializes, with the times formatted as
 * 'HH:mm:ss'. match tests a Timestamp against each configured constraint in turn: weekday or flag,
 * then month/day range, then time of day, then years. The range checks share one helper that
 * handles ranges wrapping past the year end or past midnight. toString renders compact localized
 * text using labels from the 'Api' resource bundle, and compareTo orders schedules field by field.
 * setDays and toString both sort the days list in place by enum order, and the day-run rendering
 * relies on that order.
 */
package de.dravizo.api.parkingarea;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;
import java.util.SortedSet;
import java.util.TreeSet;

public class Schedule implements Comparable<Schedule> {

    /**
     * Priority given to schedules built with the no-argument constructor.
     */
    private static final int DEFAULT_PRIORITY = 0;
    /**
     * Ordinal order matters in three places: sorting, the run detection in toString (ordinal + 1),
     * and the weekday index in match, which maps MO..SU to 0..6. PH and SH must stay after SU,
     * because toString stops its weekday loop at the first ordinal greater than SU.
     */
    public enum Days {MO, TU, WE, TH, FR, SA, SU, PH, SH}
    /**
     * Indexed as values()[month - 1] in toString, so a month value outside 1–12 throws
     * ArrayIndexOutOfBoundsException; the constant names serve as resource bundle keys.
     */
    public enum Month {JAN, FEB, MAR, APR, MAY, JUN, JUL, AUG, SEP, OCT, NOV ,DEC}
    @ApiModelProperty(position=1, value="days of schedule (PH = holidays, SH = vacation), empty value means always (all days including holidays and vacation)")
    private List<Days> days;

    @ApiModelProperty(position=2, value="start year of schedule", dataType="java.lang.Integer", example="2017")
    private Integer validFromYear;

    @ApiModelProperty(position=3, value="end year of schedule", dataType="java.lang.Integer", example="2018")
    private Integer validToYear;

    @ApiModelProperty(position=4, value="start month of schedule (1 = JAN, 2 = FEB, ...)", dataType="java.lang.Integer", example="3")
    private Integer validFromMonth;

    @ApiModelProperty(position=5, value="end month of schedule (1 = JAN, 2 = FEB, ...)", dataType="java.lang.Integer", example="3")
    private Integer validToMonth;

    @ApiModelProperty(position=6, value="start day in month of schedule (1 = first day of month)", dataType="java.lang.Integer", example="1")
    private Integer validFromDay;

    @ApiModelProperty(position=7, value="end day in month of schedule (1 = first day of month)", dataType="java.lang.Integer", example="1")
    private Integer validToDay;

    /**
     * match uses only the hour and minute of this value, and toString prints it as HH:mm.
     */
    @ApiModelProperty(position=8, value="start time of schedule (24h-format: 'HH:mm:ss')", dataType="java.util.String", example="08:00:00")
    @JsonFormat(pattern = "HH:mm:ss")
    private Time validFromTime;

    @ApiModelProperty(position=9, value="end time of schedule (24h-format: 'HH:mm:ss')", dataType="java.util.String", example="18:00:00")
    @JsonFormat(pattern = "HH:mm:ss")
    private Time validToTime;

    @ApiModelProperty(position=10, value="textual description for special schedules", dataType="java.lang.String", example="sunrise-sunset")
    private String description;

    /**
     * Takes part in equals and hashCode, and is the last tie-breaker in compareTo, where a higher
     * value sorts later.
     */
    @ApiModelProperty(position=11, value="priority of schedule (bigger = more important)", dataType="java.lang.Integer", example="1")
    private Integer priority;

    /**
     * days starts as an empty list so that match and toString can call isEmpty without a null
     * check; every other bound stays null, which the checks treat as unconstrained.
     */
    public Schedule() {
        this.priority = DEFAULT_PRIORITY;
        this.days = new ArrayList<>();
    }

    /**
     * Copies references only, so the copy and the source share one days list; sorting it in
     * setDays or toString, or changing it through getDays, affects both.
     */
    public Schedule(Schedule copySchedule) {
        this.priority = copySchedule.priority;
        this.days = copySchedule.days;
        this.validFromYear = copySchedule.validFromYear;
        this.validToYear = copySchedule.validToYear;
        this.validFromMonth = copySchedule.validFromMonth;
        this.validToMonth = copySchedule.validToMonth;
        this.validFromDay = copySchedule.validFromDay;
        this.validToDay = copySchedule.validToDay;
        this.validFromTime = copySchedule.validFromTime;
        this.validToTime = copySchedule.validToTime;
        this.description = copySchedule.description;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public List<Days> getDays() {
        return days;
    }

    /**
     * Sorts the caller's list in place and keeps that same instance, so the caller sees the
     * reordering; a null list makes Collections.sort throw NullPointerException.
     */
    public void setDays(List<Days> days) {
        this.days = days;
        Collections.sort(days);
    }

    public Integer getValidFromYear() {
        return validFromYear;
    }

    public void setValidFromYear(Integer validFromYear) {
        this.validFromYear = validFromYear;
    }

    public Integer getValidToYear() {
        return validToYear;
    }

    public void setValidToYear(Integer validToYear) {
        this.validToYear = validToYear;
    }

    public Integer getValidFromMonth() {
        return validFromMonth;
    }

    public void setValidFromMonth(Integer validFromMonth) {
        this.validFromMonth = validFromMonth;
    }

    public Integer getValidToMonth() {
        return validToMonth;
    }

    public void setValidToMonth(Integer validToMonth) {
        this.validToMonth = validToMonth;
    }

    public Integer getValidFromDay() {
        return validFromDay;
    }

    public void setValidFromDay(Integer validFromDay) {
        this.validFromDay = validFromDay;
    }

    public Integer getValidToDay() {
        return validToDay;
    }

    public void setValidToDay(Integer validToDay) {
        this.validToDay = validToDay;
    }

    public Time getValidFromTime() {
        return validFromTime;
    }

    public void setValidFromTime(Time validFromTime) {
        this.validFromTime = validFromTime;
    }

    public Time getValidToTime() {
        return validToTime;
    }

    public void setValidToTime(Time validToTime) {
        this.validToTime = validToTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns at the first difference, and each step is skipped when either side's value is null.
     * The step order is fromYear, toYear, fromMonth, toMonth, fromDay, toDay, earliest listed day,
     * fromTime, toTime, priority. Description never takes part, so schedules differing only in
     * description compare as 0. E.g. both fromYear 2017, toYear 2018 vs 2019: returns negative at
     * the toYear step.
     */
    @Override
    public int compareTo(Schedule o) {
        int result = 0;
        if (validFromYear != null && o.validFromYear != null) {
            result = validFromYear.compareTo(o.validFromYear);
            if (result != 0) {
                return result;
            }
        }
        if (validToYear != null && o.validToYear != null) {
            result = validToYear.compareTo(o.validToYear);
            if (result != 0) {
                return result;
            }
        }
        if (validFromMonth != null && o.validFromMonth != null) {
            result = validFromMonth.compareTo(o.validFromMonth);
            if (result != 0) {
                return result;
            }
        }
        if (validToMonth != null && o.validToMonth != null) {
            result = validToMonth.compareTo(o.validToMonth);
            if (result != 0) {
                return result;
            }
        }
        if (validFromDay != null && o.validFromDay != null) {
            result = validFromDay.compareTo(o.validFromDay);
            if (result != 0) {
                return result;
            }
        }
        if (validToDay != null && o.validToDay != null) {
            result = validToDay.compareTo(o.validToDay);
            if (result != 0) {
                return result;
            }
        }
        // take day of week with smallest index
        if (days != null && o.days != null) {
            // TreeSet orders by ordinal and drops duplicates, so first() is the earliest day
            // whatever the list order.
            SortedSet<Days> sortedSetL1 = new TreeSet<>(days);
            SortedSet<Days> sortedSetL2 = new TreeSet<>(o.days);
            // An empty list falls back to MO, so [] ties with [MO, FR] at this step.
            Days l1Day = Days.MO;
            if (!sortedSetL1.isEmpty()) {
                l1Day = sortedSetL1.first();
            }
            Days l2Day = Days.MO;
            if (!sortedSetL2.isEmpty()) {
                l2Day = sortedSetL2.first();
            }
            // PH and SH rank after every weekday, so [PH] sorts after [SU].
            result = l1Day.compareTo(l2Day);
            if (result != 0) {
                return result;
            }
        }
        if (validFromTime != null && o.validFromTime != null) {
            result = validFromTime.compareTo(o.validFromTime);
            if (result != 0) {
                return result;
            }
        }
        if (validToTime != null && o.validToTime != null) {
            result = validToTime.compareTo(o.validToTime);
            if (result != 0) {
                return result;
            }
        }
        if (priority != null && o.priority != null) {
            result = priority.compareTo(o.priority);
            if (result != 0) {
                return result;
            }
        }
        return result;
    }

    /**
     * Compares all eleven fields, including priority and description. days uses List.equals, which
     * is order-sensitive, so [TU, MO] and [MO, TU] differ unless both lists were sorted by setDays
     * or toString.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Schedule schedule = (Schedule) o;

        if (priority != null ? !priority.equals(schedule.priority) : schedule.priority != null) {
            return false;
        }
        if (days != null ? !days.equals(schedule.days) : schedule.days != null) {
            return false;
        }
        if (validFromYear != null ? !validFromYear.equals(schedule.validFromYear) : schedule.validFromYear != null) {
            return false;
        }
        if (validToYear != null ? !validToYear.equals(schedule.validToYear) : schedule.validToYear != null) {
            return false;
        }
        if (validFromMonth != null ? !validFromMonth.equals(schedule.validFromMonth) : schedule.validFromMonth != null) {
            return false;
        }
        if (validToMonth != null ? !validToMonth.equals(schedule.validToMonth) : schedule.validToMonth != null) {
            return false;
        }
        if (validFromDay != null ? !validFromDay.equals(schedule.validFromDay) : schedule.validFromDay != null) {
            return false;
        }
        if (validToDay != null ? !validToDay.equals(schedule.validToDay) : schedule.validToDay != null) {
            return false;
        }
        if (validFromTime != null ? !validFromTime.equals(schedule.validFromTime) : schedule.validFromTime != null) {
            return false;
        }
        if (validToTime != null ? !validToTime.equals(schedule.validToTime) : schedule.validToTime != null) {
            return false;
        }
        return description != null ? description.equals(schedule.description) : schedule.description == null;
    }

    /**
     * Combines the same eleven fields as equals, with multiplier 31 and 0 for null, so equal
     * schedules get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = priority != null ? priority.hashCode() : 0;
        result = 31 * result + (days != null ? days.hashCode() : 0);
        result = 31 * result + (validFromYear != null ? validFromYear.hashCode() : 0);
        result = 31 * result + (validToYear != null ? validToYear.hashCode() : 0);
        result = 31 * result + (validFromMonth != null ? validFromMonth.hashCode() : 0);
        result = 31 * result + (validToMonth != null ? validToMonth.hashCode() : 0);
        result = 31 * result + (validFromDay != null ? validFromDay.hashCode() : 0);
        result = 31 * result + (validToDay != null ? validToDay.hashCode() : 0);
        result = 31 * result + (validFromTime != null ? validFromTime.hashCode() : 0);
        result = 31 * result + (validToTime != null ? validToTime.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    /**
     * Builds, in order: weekday runs, then PH/SH labels, then the HH:mm time range, then the date
     * range, then the description. E.g. days [MO,TU,WE,FR,PH] with 08:00:00–18:00:00 gives
     * "<MO>-<WE>,<FR> <PH> 08:00-18:00", where <X> is the bundle text for key X.
     */
    @Override
    public String toString() {
        // Uses the default locale; getBundle is called before the description-only shortcut, so
        // even that path needs the bundle to exist.
        ResourceBundle bundle = ResourceBundle.getBundle("Api");
        // Sorts the stored list in place, because run detection below needs ascending order; a
        // null days list throws here.
        Collections.sort(days);
        // A schedule with only a description returns the description unchanged.
        if (description != null && !description.isEmpty()
                && days.isEmpty() && validFromDay == null && validToDay == null && validFromMonth == null
                && validToMonth == null && validFromTime == null && validToTime == null
                && validFromYear == null && validToYear == null ) {
            return description;
        }

        StringBuilder result = new StringBuilder();
        Days dayBefore = null;
        for (Days day : days) {
            // we only take days of the week into account, the other rules will be identified by values
            if (day.ordinal()>Days.SU.ordinal()) {
                break;
            }
            if (dayBefore == null) {
                result.append(bundle.getString(day.toString()));
            } else {
                // Consecutive day: one dash marks an open run, and the endsWith check keeps a run
                // such as MO,TU,WE from producing "--".
                if (dayBefore.ordinal() + 1 == day.ordinal()) {
                    if(!result.toString().endsWith("-")) {
                        result.append("-");
                    }
                } else {
                    // A gap closes any open run with its last day before the comma, e.g. after WE
                    // when FR follows.
                    if (result.toString().endsWith("-")) {
                        result.append(bundle.getString(dayBefore.toString()));
                    }
                    result.append(",").append(bundle.getString(day.toString()));
                }
            }

            dayBefore = day;
        }
        // Closes a run that lasts to the last weekday, e.g. MO..FR becomes "<MO>-<FR>".
        if (result.toString().endsWith("-") && dayBefore != null) {
            result.append(bundle.getString(dayBefore.toString()));
        }
        if (days.contains(Days.PH)) {
            if (!result.toString().equals("")) {
                result.append(" ");
            }
            result.append(bundle.getString(Days.PH.toString()));
        }
        if (days.contains(Days.SH)) {
            if (!result.toString().equals("")) {
                result.append(" ");
            }
            result.append(bundle.getString(Days.SH.toString()));
        }
        // Separator before the time part; the trims at the end remove it if nothing follows.
        if (!result.toString().endsWith(" ")) {
            result.append(" ");
        }
        if (validFromTime != null) {
            // Time.toString gives hh:mm:ss, and cutting at the last colon drops the seconds:
            // "08:00:00" becomes "08:00". With only a to-time, the output starts with "-18:00".
            result.append(validFromTime.toString(), 0, validFromTime.toString().lastIndexOf(":"));
        }
        if (validToTime != null) {
            result.append("-").append(validToTime.toString(), 0, validToTime.toString().lastIndexOf(":"));
        }
        boolean fromValue = false;
        if (!result.toString().endsWith(" ")) {
            result.append(" ");
        }
        // Date part, e.g. fromDay 1, fromMonth 3, toDay 31, toMonth 10 gives "1.<MAR>-31.<OCT>";
        // the dash appears only if some from-value was written.
        if (validFromDay != null) {
            result.append(validFromDay).append(".");
            fromValue = true;
        }
        if(validFromMonth != null) {
            result.append(bundle.getString(Month.values()[validFromMonth-1].toString()));
            fromValue = true;
        }
        if(validFromYear != null) {
            if (!result.toString().endsWith(" ")) {
                result.append(" ");
            }
            result.append(validFromYear);
            fromValue = true;
        }
        if (fromValue) {
            result.append("-");
        }

        if (validToDay != null) {
            result.append(validToDay).append(".");
        }
        if(validToMonth != null) {
            result.append(bundle.getString(Month.values()[validToMonth - 1].toString()));
        }
        // No space right after the dash, so fromYear 2017 and toYear 2018 give "2017-2018".
        if (validToYear != null) {
            if (!result.toString().endsWith("-")) {
                result.append(" ");
            }
            result.append(validToYear);
        }
        // The trim removes separators that were appended when later parts were absent.
        result = new StringBuilder(result.toString().trim());
        if (description != null && !description.isEmpty()) {
            result.append(" ").append(description);
        }
        result = new StringBuilder(result.toString().trim());
        return result.toString();
    }

    /**
     * Returns true only if the timestamp passes every configured check, and each failing check
     * returns false at once. The two flags come from the caller. They only matter when the
     * timestamp's weekday is not listed and the list contains PH or SH.
     */
    public boolean match(Timestamp timestamp, boolean isVacationInCity, boolean isHolidayInCity) {
        // Calendar fields are read in the JVM's default time zone.
        Calendar cal = Calendar.getInstance();
        cal.setTime(timestamp);

        if (!days.isEmpty()) {
            // if it does not fit to any day of the week check vacation or holiday
            if (!days.contains(Days.values()[((cal.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY) + 7)%7])) {
                if (!((days.contains(Days.PH) && isHolidayInCity) || (days.contains(Days.SH) && isVacationInCity))) {
                    return false;
                }
            }
        }

        // A pair counts only when both of its bounds are set. With only day bounds, plain dates
        // are compared, so 1–15 matches the 1st to 15th of every month. With only month bounds,
        // the values are month * 100, e.g. 3–10 gives 300–1000, and 20 March gives 300.
        if ((validFromMonth != null && validToMonth != null)
                || (validFromDay != null && validToDay != null)
        ) {
            Integer fromMonthDayValue = 0;
            Integer toMonthDayValue = 0;
            Integer timestampMonthDayValue = 0;

            // build weighted values from the given month and day
            if (validFromMonth != null && validToMonth != null) {
                fromMonthDayValue += validFromMonth * 100;
                toMonthDayValue += validToMonth * 100;
                timestampMonthDayValue += (cal.get(Calendar.MONTH) + 1) * 100;
            }
            if (validFromDay != null && validToDay != null) {
                fromMonthDayValue += validFromDay;
                toMonthDayValue += validToDay;
                timestampMonthDayValue += cal.get(Calendar.DATE);
            }
            // E.g. 1 Nov–28 Feb gives 1101 > 228, a wrapping range: 15 Jan (115) is inside, 10 Jun
            // (610) is outside.
            if (checkTimestampOutOfMonthBoundaries(fromMonthDayValue, toMonthDayValue, timestampMonthDayValue)) {
                return false;
            }
        }
        if (validFromTime != null && validToTime != null) {

            Calendar fromTime = Calendar.getInstance();
            // The stored Time is read through a Calendar in the default zone, taking hour and
            // minute only.
            fromTime.setTime(validFromTime);

            Calendar toTime = Calendar.getInstance();
            toTime.setTime(validToTime);

            // Seconds are ignored, so 08:00:59 counts as 800. The same helper lets 22:00–06:00
            // (2200 > 600) wrap over midnight, so 23:30 matches and 12:00 does not.
            Integer timestampValue = (cal.get(Calendar.HOUR_OF_DAY) * 100) + cal.get(Calendar.MINUTE);
            Integer fromTimeValue = (fromTime.get(Calendar.HOUR_OF_DAY) * 100) + fromTime.get(Calendar.MINUTE);
            Integer toTimeValue = (toTime.get(Calendar.HOUR_OF_DAY) * 100) + toTime.get(Calendar.MINUTE);
            if (checkTimestampOutOfMonthBoundaries(fromTimeValue, toTimeValue, timestampValue)) {
                return false;
            }
        }
        // Both year bounds are inclusive and checked independently, so fromYear 2017 alone means
        // 2017 onward.
        return ((validFromYear == null || (validFromYear <= cal.get(Calendar.YEAR)))
                && (validToYear == null || (validToYear >= cal.get(Calendar.YEAR))));
    }

    /**
     * Checks whether a weighted timestamp value lies outside the range given by two weighted boundary values.
     * For month and day the values are built as (day + month * 100), e.g. 0101 - 1231,
     * for times of day as (hour * 100 + minute).
     * If fromMonthDayValue is greater than toMonthDayValue, the range wraps around (e.g. over the new year).
     * @param fromMonthDayValue weighted start of the range
     * @param toMonthDayValue weighted end of the range
     * @param timestampMonthDayValue weighted value of the timestamp
     * @return true if the timestamp value is outside the range
     */
    private boolean checkTimestampOutOfMonthBoundaries(Integer fromMonthDayValue, Integer toMonthDayValue, Integer timestampMonthDayValue) {
        // Equal bounds take this branch, so only that very value counts as inside.
        if(fromMonthDayValue <= toMonthDayValue) {
            // if the fromMonthDayValue and toMontDayValue are in the same year, then the
            // timestampMonthDayValue must be inside the bounderies:
            if ((fromMonthDayValue > timestampMonthDayValue) || (toMonthDayValue < timestampMonthDayValue)) {
                // Both ends are inclusive; e.g. 301–1031 with 1115 (15 Nov) is out because 1115 >
                // 1031.
                return true;
            }
        } else if(fromMonthDayValue > timestampMonthDayValue && toMonthDayValue < timestampMonthDayValue) {
            // the range wraps around, so a timestampMonthDayValue between toMonthDayValue and fromMonthDayValue
            // is outside the bounderies
            return true;
        }
        // In the wrapping case, e.g. 1101–228 with 115, the test 228 < 115 is false, so the value
        // falls through here and counts as inside.
        return false;
    }

}
