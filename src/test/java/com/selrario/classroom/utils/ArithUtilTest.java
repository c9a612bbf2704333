package com.selrario.classroom.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Prices shown in course lists, orders and coupons are worked out with ArithUtil. */
public class ArithUtilTest {

    @Test
    public void subtractionHasNoBinaryError() {
        assertEquals(0.1, ArithUtil.sub(0.3, 0.2), 0.0);
        assertEquals(79.1, ArithUtil.sub(79.9, 0.8), 0.0);
    }

    @Test
    public void nullAmountCountsAsZero() {
        assertEquals(99.0, ArithUtil.sub(99.0, null), 0.0);
    }

    @Test
    public void divisionRoundsHalfUpToScale() {
        assertEquals(1.2, ArithUtil.div(12345.0, 10000.0, 1), 0.0);
        assertEquals(1.25, ArithUtil.div(12450.0, 10000.0, 2), 0.0);
    }

    @Test
    public void roundKeepsScaleHalfUp() {
        assertEquals(12.35, ArithUtil.round(12.345, 2), 0.0);
        assertEquals(0.0, ArithUtil.round(0.004, 2), 0.0);
    }

    @Test
    public void subZeroDropsTrailingZeros() {
        assertEquals("79", ArithUtil.subZero(79.00));
        assertEquals("79.5", ArithUtil.subZero(79.50));
        assertEquals("0", ArithUtil.subZero(0.0));
        assertEquals("0", ArithUtil.subZero(null));
        assertEquals("120000", ArithUtil.subZero(120000.0));
    }
}
