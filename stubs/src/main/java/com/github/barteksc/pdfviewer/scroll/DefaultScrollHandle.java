// Stand-in for android-pdf-viewer's DefaultScrollHandle: a small "page/count" label at the PDFView's
// right edge.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

public class DefaultScrollHandle extends TextView implements ScrollHandle {
    private PDFView pdfView;

    public DefaultScrollHandle(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setBackgroundColor(0x99000000);
        setGravity(Gravity.CENTER);
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
    }

    @Override
    public void setupLayout(PDFView pdfView) {
        this.pdfView = pdfView;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        pdfView.addView(this, lp);
    }

    @Override
    public void setPageNum(int pageNum) {
        // Shows "page/count" once attached to a PDFView; the library's DefaultScrollHandle shows
        // only the page number.
        setText(pdfView == null ? String.valueOf(pageNum) : pageNum + "/" + pdfView.getPageCount());
    }
}
