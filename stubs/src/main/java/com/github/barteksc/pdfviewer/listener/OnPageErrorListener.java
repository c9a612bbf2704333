// Stand-in for android-pdf-viewer's OnPageErrorListener: told when a page (or the file) can't be read.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
