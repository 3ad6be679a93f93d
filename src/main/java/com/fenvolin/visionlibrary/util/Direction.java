/*
 * Two-value orientation choice, vertical or horizontal, with no behavior of its own.
 */
package com.fenvolin.visionlibrary.util;

public enum Direction {
    VERTICAL,
    HORIZONTAL
}
