/*
 * Wraps the value stored in Reminds.WEEK. For example, 5 (binary 101) sets Monday and Wednesday,
 * and isSet(1) is false.
 */
package cn.com.daltator.delivery.module.card.alarm;

/**
 * The weekdays on which a reminder repeats, one bit each: bit 0 is Monday and bit 6 Sunday.
 * No day set means a one-off reminder.
 */
public class DaysOfWeek {

    private final int days;

    public DaysOfWeek(int days) {
        this.days = days;
    }

    public boolean isSet(int day) {
        return (days & (1 << day)) != 0;
    }

    public boolean isRepeatSet() {
        return days != 0;
    }
}
