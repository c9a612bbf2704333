// Stand-in for MPAndroidChart's Description: the text in a chart's corner (the app only switches it
// off, and gives it no text).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
