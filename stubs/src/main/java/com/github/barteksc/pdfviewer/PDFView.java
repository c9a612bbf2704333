// Stand-in for android-pdf-viewer's PDFView (which renders through native pdfium). This one renders
// with android.graphics.pdf.PdfRenderer: each page becomes a bitmap at the view's width in a
// vertical scrolling column; the listeners get load, page change and errors as from the library.
// No outline is read, so the table of contents is empty. Where the platform has no PdfRenderer (a host without
// pdfium), each page of the file shows as a plain numbered sheet.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends RelativeLayout {
    private final ScrollView scroll;
    private final LinearLayout pages;
    private int pageCount;
    private int currentPage;
    private OnPageChangeListener pageChangeListener;
    private ScrollHandle scrollHandle;
    private final PdfDocument.Meta meta = new PdfDocument.Meta();

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroll = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scroll.setOnScrollChangeListener((v, x, y, ox, oy) -> updatePage(y));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * The meta is never filled from the file here, unlike the library, whose getDocumentMeta
     * returns the title, author and other fields read through pdfium.
     */
    public PdfDocument.Meta getDocumentMeta() {
        return meta;
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return new ArrayList<>();
    }

    private void updatePage(int scrollY) {
        for (int i = pages.getChildCount() - 1; i >= 0; i--) {
            if (pages.getChildAt(i).getTop() <= scrollY + 1) {
                setCurrent(i);
                return;
            }
        }
    }

    private void setCurrent(int page) {
        if (page != currentPage) {
            currentPage = page;
            if (pageChangeListener != null) {
                pageChangeListener.onPageChanged(page, pageCount);
            }
            if (scrollHandle != null) {
                scrollHandle.setPageNum(page + 1);
            }
        }
    }

    /**
     * Renders every page at once on the calling thread, unlike the library, which decodes the file
     * in a background task and draws pages only as they come into view.
     */
    private void load(Configurator c) {
        pages.removeAllViews();
        pageCount = 0;
        currentPage = 0;
        pageChangeListener = c.pageChange;
        if (scrollHandle == null && c.scrollHandle != null) {
            scrollHandle = c.scrollHandle;
            scrollHandle.setupLayout(this);
        }
        int spacingPx = (int) (c.spacingDp * getResources().getDisplayMetrics().density);
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(c.file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            pageCount = renderer.getPageCount();
            for (int i = 0; i < pageCount; i++) {
                ImageView image = new ImageView(getContext());
                image.setAdjustViewBounds(true);
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = Math.max(1, page.getHeight() * width / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null,
                            c.annotations ? PdfRenderer.Page.RENDER_MODE_FOR_PRINT : PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    image.setImageBitmap(bitmap);
                } catch (RuntimeException e) {
                    if (c.pageError != null) {
                        c.pageError.onPageError(i, e);
                    }
                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.bottomMargin = spacingPx;
                pages.addView(image, lp);
            }
        } catch (Exception | LinkageError e) {
            // no platform renderer (as on a host without pdfium): each page of the file shows as a plain sheet
            pages.removeAllViews();
            pageCount = countPages(c.file);
            if (pageCount == 0) {
                if (c.pageError != null) {
                    // A file that cannot be opened goes to the page-error listener as page 0 here,
                    // while the library hands load failures to its onError listener and logs them
                    // when none is set.
                    c.pageError.onPageError(0, e);
                }
                return;
            }
            for (int i = 0; i < pageCount; i++) {
                TextView sheet = new TextView(getContext());
                sheet.setBackgroundColor(Color.WHITE);
                sheet.setTextColor(Color.DKGRAY);
                sheet.setPadding(spacingPx * 2, spacingPx * 2, spacingPx * 2, spacingPx * 2);
                sheet.setText((i + 1) + " / " + pageCount);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, width * 297 / 210);
                lp.bottomMargin = spacingPx;
                pages.addView(sheet, lp);
            }
        }
        if (c.loadComplete != null) {
            c.loadComplete.loadComplete(pageCount);
        }
        int page = Math.max(0, Math.min(pageCount - 1, c.defaultPage));
        currentPage = -1;
        setCurrent(page);
        post(() -> {
            if (page < pages.getChildCount()) {
                scroll.scrollTo(0, pages.getChildAt(page).getTop());
            }
        });
    }

    /** The number of page objects in the file, or 0 when it is no readable PDF. */
    private static int countPages(File file) {
        try {
            String text = new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF")) return 0;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(text);
            int n = 0;
            while (m.find()) n++;
            return n;
        } catch (java.io.IOException e) {
            return 0;
        }
    }

    /** Collects the load options; load() renders the file. */
    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnPageChangeListener pageChange;
        private boolean annotations;
        private OnLoadCompleteListener loadComplete;
        private ScrollHandle scrollHandle;
        private int spacingDp;
        private OnPageErrorListener pageError;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            pageChange = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            annotations = enable;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            loadComplete = listener;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle handle) {
            scrollHandle = handle;
            return this;
        }

        /** Space between pages, in dp. */
        public Configurator spacing(int dp) {
            spacingDp = dp;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            pageError = listener;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
