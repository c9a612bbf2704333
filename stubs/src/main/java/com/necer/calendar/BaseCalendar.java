// Stand-in for NCalendar's BaseCalendar: a calendar view showing one page (a month or a week) of
// dates in 7 columns, Sunday first. Each cell is drawn by the CalendarPainter; a tap selects a date,
// a horizontal swipe (when scrolling is enabled) or toLastPager/toNextPager turns the page, and the
// listener is told the page's year and month and the selected date.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarBackground;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * A single View here that redraws one page in place. It has no start or end date and no
 * first-weekday setting, while NCalendar's BaseCalendar is a ViewPager of pages whose date range
 * and first day of the week can be set.
 */
public abstract class BaseCalendar extends View implements ICalendar {
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private CalendarPainter painter;
    private CalendarBackground background;
    private OnCalendarChangedListener listener;
    private boolean scrollEnable = true;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cell = new RectF();
    /** A date on the shown page. */
    LocalDate pageDate = LocalDate.now();
    private LocalDate selected;
    private boolean initialized;
    private float downX;
    private float downY;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** The first date shown on the page holding the date. */
    abstract LocalDate firstShown(LocalDate date);

    /** How many dates the page shows (a multiple of 7). */
    abstract int shownCount(LocalDate date);

    /** Whether the date belongs to the page (not a neighbouring month's filler). */
    abstract boolean onPage(LocalDate date, LocalDate pageDate);

    /** A date on the page the given number of pages away. */
    abstract LocalDate movePage(LocalDate date, int pages);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initialize();
    }

    /**
     * Tells the listener the date first selected, once: when it is set, as on a device, where the
     * first page is laid out before any answer from the network comes in.
     */
    private void initialize() {
        if (!initialized) {
            initialized = true;
            if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED && selected == null) {
                selected = LocalDate.now();
            }
            changed(DateChangeBehavior.INITIALIZE);
        }
    }

    @Override
    public void notifyCalendar() {
        invalidate();
    }

    @Override
    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED && selected == null) {
            selected = pageDate;
        }
        invalidate();
    }

    @Override
    public CheckModel getCheckMode() {
        return checkModel;
    }

    @Override
    public void setCalendarPainter(CalendarPainter calendarPainter) {
        painter = calendarPainter;
        invalidate();
    }

    @Override
    public CalendarPainter getCalendarPainter() {
        return painter;
    }

    @Override
    public void setCalendarBackground(CalendarBackground calendarBackground) {
        background = calendarBackground;
        invalidate();
    }

    @Override
    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }

    @Override
    public boolean getScrollEnable() {
        return scrollEnable;
    }

    @Override
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        initialize();
    }

    @Override
    public void toLastPager() {
        turn(-1);
    }

    @Override
    public void toNextPager() {
        turn(1);
    }

    private void turn(int pages) {
        pageDate = movePage(pageDate, pages);
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            LocalDate today = LocalDate.now();
            selected = onPage(today, pageDate) ? today : firstOnPage();
        }
        changed(DateChangeBehavior.PAGE);
    }

    private LocalDate firstOnPage() {
        LocalDate d = firstShown(pageDate);
        while (!onPage(d, pageDate)) {
            d = d.plusDays(1);
        }
        return d;
    }

    private void changed(DateChangeBehavior behavior) {
        invalidate();
        if (listener != null) {
            LocalDate date = selected != null ? selected : pageDate;
            LocalDate page = selected != null && onPage(selected, pageDate) ? selected : firstOnPage();
            listener.onCalendarChange(this, page.getYear(), page.getMonthOfYear(), date, behavior);
        }
    }

    private int rows() {
        return shownCount(pageDate) / 7;
    }

    private void cellRect(int index) {
        float w = getWidth() / 7f;
        float h = getHeight() / (float) rows();
        int row = index / 7;
        int col = index % 7;
        cell.set(col * w, row * h, (col + 1) * w, (row + 1) * h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (background != null) {
            Drawable d = background.getBackgroundDrawable(pageDate, 0, getHeight());
            if (d != null) {
                d.setBounds(0, 0, getWidth(), getHeight());
                d.draw(canvas);
            }
        }
        List<LocalDate> selectedList = new ArrayList<>();
        if (selected != null) {
            selectedList.add(selected);
        }
        LocalDate today = LocalDate.now();
        LocalDate d = firstShown(pageDate);
        int count = shownCount(pageDate);
        for (int i = 0; i < count; i++, d = d.plusDays(1)) {
            cellRect(i);
            boolean mine = onPage(d, pageDate);
            // With no painter, this stub draws bare day numbers itself; NCalendar draws with its
            // InnerPainter by default.
            if (painter == null) {
                textPaint.setColor(d.equals(selected) ? Color.RED : mine ? Color.BLACK : Color.LTGRAY);
                canvas.drawText(String.valueOf(d.getDayOfMonth()), cell.centerX(),
                        cell.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            } else if (!mine) {
                painter.onDrawLastOrNextMonth(canvas, cell, d, selectedList);
            } else if (d.equals(today)) {
                painter.onDrawToday(canvas, cell, d, selectedList);
            } else {
                painter.onDrawCurrentMonthOrWeek(canvas, cell, d, selectedList);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rowHeight = (int) (50 * getResources().getDisplayMetrics().density);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : rowHeight * rows();
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                // A swipe longer than a quarter of the width turns the page at once, with no
                // sliding animation as in NCalendar's ViewPager.
                if (scrollEnable && Math.abs(dx) > getWidth() / 4f) {
                    turn(dx < 0 ? 1 : -1);
                } else if (Math.abs(dx) < 20 && Math.abs(event.getY() - downY) < 20) {
                    tap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void tap(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int col = Math.min(6, (int) (x / (getWidth() / 7f)));
        int row = Math.min(rows() - 1, (int) (y / (getHeight() / (float) rows())));
        LocalDate d = firstShown(pageDate).plusDays(row * 7 + col);
        selected = d;
        if (onPage(d, pageDate)) {
            changed(DateChangeBehavior.CLICK);
        } else {
            pageDate = d;
            changed(DateChangeBehavior.CLICK_PAGE);
        }
    }
}
