// Stand-in for NCalendar's DateChangeBehavior: what changed the selected date or page.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, CLICK, PAGE, API, CLICK_PAGE
}
