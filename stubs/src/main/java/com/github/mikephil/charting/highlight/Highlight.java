// Stand-in for MPAndroidChart's Highlight: which value of a chart is highlighted (handed to a
// marker's refreshContent).
package com.github.mikephil.charting.highlight;

public class Highlight {
}
