/*
 * Pins down Schedule's public behaviour through its setters: toString rendering, match against a
 * timestamp with two holiday flags, compareTo ordering, and equals with hashCode. Each test builds
 * schedules with the days helper or setters and asserts the results. In the match calls, the
 * second flag pairs with SH and the third with PH, as matchesWeekdayAndHolidays shows.
 */
package de.dravizo.api.parkingarea;

import org.junit.jupiter.api.Test;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static de.dravizo.api.parkingarea.Schedule.Days.*;
import static org.junit.jupiter.api.Assertions.*;

/**
 * Times and timestamps are built in the JVM's zone, the zone Schedule works in, so the results
 * do not depend on the machine.
 */
class ScheduleTest {

    /**
     * Copies the varargs into an ArrayList, so the schedule gets a resizable list rather than the
     * fixed-size view that Arrays.asList returns.
     */
    private static Schedule days(Schedule.Days... days) {
        Schedule schedule = new Schedule();
        schedule.setDays(new ArrayList<>(Arrays.asList(days)));
        return schedule;
    }

    private static Timestamp at(String dateTime) {
        // Timestamp.valueOf parses "yyyy-mm-dd hh:mm:ss" as local time in the JVM's default zone.
        return Timestamp.valueOf(dateTime);
    }

    @Test
    void rendersDaysHolidaysAndTimes() {
        // The days are given out of order. The expected text sorts them Mo to Su, collapses the
        // run Mo, Tu, We into "Mo-We", lists Fr alone, and then renders PH as "public holidays"
        // and SH as "vacation".
        Schedule schedule = days(SH, FR, WE, PH, TU, MO);
        schedule.setValidFromTime(Time.valueOf("08:00:00"));
        // Seconds are dropped when the time is rendered, so 18:30:59 prints as 18:30.
        schedule.setValidToTime(Time.valueOf("18:30:59"));
        assertEquals("Mo-We,Fr public holidays vacation 08:00-18:30", schedule.toString());
        assertEquals("Fr-Su", days(FR, SA, SU).toString());
    }

    @Test
    void rendersDateRangeAndDescription() {
        Schedule schedule = new Schedule();
        // A date range renders as day, dot, short month name and year on each side, followed by
        // the description after a space.
        schedule.setValidFromDay(1);
        schedule.setValidFromMonth(3);
        schedule.setValidFromYear(2017);
        schedule.setValidToDay(31);
        schedule.setValidToMonth(10);
        schedule.setValidToYear(2018);
        schedule.setDescription("summer");
        assertEquals("1.Mar 2017-31.Oct 2018 summer", schedule.toString());

        Schedule onlyDescription = new Schedule();
        onlyDescription.setDescription("sunrise-sunset");
        assertEquals("sunrise-sunset", onlyDescription.toString());
    }

    @Test
    void matchesWeekdayAndHolidays() {
        // 2026-12-16 is a Wednesday, 2026-12-19 a Saturday.
        Timestamp wednesday = at("2026-12-16 10:00:00");
        assertTrue(days(MO, TU, WE, TH, FR).match(wednesday, false, false));
        assertFalse(days(MO, TU, WE, TH, FR).match(at("2026-12-19 10:00:00"), false, false));
        // A schedule with no days listed matches any weekday.
        assertTrue(new Schedule().match(wednesday, false, false));

        // Wednesday is not listed, so this matches only through PH with the third flag set.
        assertTrue(days(MO, PH).match(wednesday, false, true));
        // The second flag does not satisfy PH.
        assertFalse(days(MO, PH).match(wednesday, true, false));
        assertTrue(days(SH).match(wednesday, true, false));
        // A listed weekday matches on a holiday too.
        assertTrue(days(WE).match(wednesday, false, true));
    }

    @Test
    void matchesMonthDayRangeOverNewYear() {
        // The from-month is later than the to-month, so the range wraps over the new year. Jan 15
        // lies inside, Nov 1 is the inclusive start, and June lies outside.
        Schedule winter = new Schedule();
        winter.setValidFromMonth(11);
        winter.setValidFromDay(1);
        winter.setValidToMonth(2);
        winter.setValidToDay(28);
        assertTrue(winter.match(at("2027-01-15 12:00:00"), false, false));
        assertTrue(winter.match(at("2026-11-01 12:00:00"), false, false));
        assertFalse(winter.match(at("2026-06-01 12:00:00"), false, false));

        Schedule summer = new Schedule();
        summer.setValidFromMonth(3);
        summer.setValidToMonth(10);
        // With no days set, the whole to-month counts, so Oct 31 still matches.
        assertTrue(summer.match(at("2026-10-31 12:00:00"), false, false));
        assertFalse(summer.match(at("2026-12-01 12:00:00"), false, false));

        Schedule march = new Schedule();
        // The same from-month and to-month limit the schedule to that single month.
        march.setValidFromMonth(3);
        march.setValidToMonth(3);
        assertTrue(march.match(at("2026-03-10 12:00:00"), false, false));
        assertFalse(march.match(at("2026-06-10 12:00:00"), false, false));
    }

    @Test
    void matchesTimeRangeOverMidnight() {
        Schedule night = new Schedule();
        // A from-time later than the to-time wraps over midnight: 03:00 matches and noon does not.
        night.setValidFromTime(Time.valueOf("22:00:00"));
        night.setValidToTime(Time.valueOf("06:00:00"));
        assertTrue(night.match(at("2026-12-16 03:00:00"), false, false));
        assertFalse(night.match(at("2026-12-16 12:00:00"), false, false));

        Schedule day = new Schedule();
        day.setValidFromTime(Time.valueOf("08:00:00"));
        day.setValidToTime(Time.valueOf("18:00:00"));
        // The to-time counts for its whole minute: 18:00:59 matches and 18:01:00 does not.
        assertTrue(day.match(at("2026-12-16 18:00:59"), false, false));
        assertFalse(day.match(at("2026-12-16 18:01:00"), false, false));
    }

    @Test
    void matchesInclusiveYears() {
        Schedule schedule = new Schedule();
        schedule.setValidFromYear(2017);
        schedule.setValidToYear(2018);
        // The first instant of the from-year and a late hour of the to-year both match, so both
        // ends of the year range are inclusive.
        assertTrue(schedule.match(at("2017-01-01 00:00:00"), false, false));
        assertTrue(schedule.match(at("2018-12-31 23:00:00"), false, false));
        assertFalse(schedule.match(at("2019-01-01 00:00:00"), false, false));
        assertFalse(schedule.match(at("2016-12-31 23:00:00"), false, false));
    }

    @Test
    void ordersByFieldsThenPriority() {
        Schedule laterYear = days(MO);
        laterYear.setValidFromYear(2018);
        Schedule earlierYear = days(SU);
        earlierYear.setValidFromYear(2017);
        Schedule tuesday = days(TU);
        Schedule important = days(TU);
        important.setPriority(5);
        Schedule monday = days(MO);
        monday.setValidFromTime(Time.valueOf("10:00:00"));

        // Passing null to sort uses the natural order, that is, compareTo. Monday sorts first even
        // though it also carries a from-time. Tuesday and important differ only in priority, and
        // the one with priority 5 sorts last.
        List<Schedule> schedules = new ArrayList<>(List.of(important, tuesday, monday));
        schedules.sort(null);
        assertEquals(List.of(monday, tuesday, important), schedules);
        // The year decides before the days; a year set on one side only is skipped.
        assertTrue(earlierYear.compareTo(laterYear) < 0);
        // Only laterYear sets a year, so the year is skipped and MO sorts before TU.
        assertTrue(laterYear.compareTo(tuesday) < 0);
    }

    @Test
    void equalityIgnoresDayOrderButNotDescription() {
        Schedule schedule = days(FR, MO);
        schedule.setValidFromTime(Time.valueOf("08:00:00"));
        Schedule same = days(MO, FR);
        same.setValidFromTime(Time.valueOf("08:00:00"));
        // Equality ignores the order of the days, and hashCode agrees with it.
        assertEquals(schedule, same);
        assertEquals(schedule.hashCode(), same.hashCode());
        // The copy constructor yields an equal schedule.
        assertEquals(schedule, new Schedule(schedule));

        same.setDescription("other");
        assertNotEquals(schedule, same);
        // compareTo ignores the description while equals does not, so a TreeSet or TreeMap keyed
        // by Schedule would treat these two as one key.
        assertEquals(0, schedule.compareTo(same));
    }
}
