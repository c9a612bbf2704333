/*
 * Holds one label, which getShowText returns unchanged for drawing.
 */
package com.selrario.classroom.widget.wheel.base;

/**
 * 滚轮中的一项
 */
public class WheelItem {
    private final String label;

    public WheelItem(String label) {
        this.label = label;
    }

    public String getShowText() {
        return label;
    }
}
