// Stand-in for pdfium's PdfDocument: the metadata and bookmark (outline) types the PDF viewer hands
// out.
package com.shockwave.pdfium;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {

    /** Document metadata. */
    public static class Meta {
    }

    /** One outline entry and its sub-entries. */
    public static class Bookmark {
        private final List<Bookmark> children = new ArrayList<>();

        public List<Bookmark> getChildren() {
            return children;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }
    }
}
