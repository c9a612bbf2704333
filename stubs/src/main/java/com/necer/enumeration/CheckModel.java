// Stand-in for NCalendar's CheckModel: how dates get selected.
package com.necer.enumeration;

public enum CheckModel {
    /** One date at most; paging selects nothing by itself. */
    SINGLE_DEFAULT_UNCHECKED,
    /** One date always; paging selects a date of the new page. */
    SINGLE_DEFAULT_CHECKED
}
