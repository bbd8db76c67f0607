/*
 * Holds enums passed between the utilities, currently only the day unit that TimeUtils takes.
 */
package com.cyrotor.app.common.utils;

/**
 * Constants shared by the utils
 */
public class ConstUtils {

    /**
     * Unit of a time span
     */
    public enum TimeUnit {
        DAY
    }
}
