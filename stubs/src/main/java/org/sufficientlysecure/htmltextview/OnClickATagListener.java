// Stand-in for HtmlTextView: told of a click on an <a> link; true means the click was handled.
package org.sufficientlysecure.htmltextview;

import android.view.View;

public interface OnClickATagListener {
    boolean onClick(View widget, String spannedText, String href);
}
