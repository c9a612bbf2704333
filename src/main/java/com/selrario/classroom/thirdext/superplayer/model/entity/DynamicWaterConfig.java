/*
 * Value holder for a dynamic watermark; its fields are public and mutable, and the constructor
 * stores its arguments without any checks.
 */
package com.selrario.classroom.thirdext.superplayer.model.entity;

/**
 * 动态水印配置：文字、字号（px）、颜色
 */
public class DynamicWaterConfig {
    public String dynamicText;
    public int textSize;
    public int textColor;

    public DynamicWaterConfig(String dynamicText, int textSize, int textColor) {
        this.dynamicText = dynamicText;
        this.textSize = textSize;
        this.textColor = textColor;
    }
}
