// Stand-in for android-pdf-viewer's OnPageChangeListener: told the page shown (0-based) and the count.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
