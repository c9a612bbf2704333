/*
 * Paints each day cell of a calendar through the CalendarPainter callbacks. A selected date gets a
 * filled translucent circle, then the day text is drawn, then a status dot is placed below the
 * text. Per-date status strings sit in mPriceMap, which setLiveMap replaces before triggering a
 * redraw through the ICalendar. Today and current-month cells follow the same three steps.
 * Adjacent-month and disabled dates are left blank.
 */
package com.selrario.classroom.widget.Paint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.necer.calendar.ICalendar;
import com.necer.painter.CalendarPainter;
import com.selrario.classroom.utils.DateUtils;
import com.selrario.classroom.utils.DensityUtil;
import com.selrario.classroom.utils.TextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class QuestionSignPainter implements CalendarPainter {
    protected Paint mBgPaint;
    protected Paint mGreenPaint;
    protected Paint mGrayPaint;
    protected Paint mTextPaint;
    private Context mContext;

    private int mCircleRadius;

    private int mPointRadius;

    /**
     * Status per date: "1" draws a green dot and "0" a gray dot. Any other value, an empty string
     * or a missing date draws no dot.
     */
    private Map<LocalDate, String> mPriceMap;
    private ICalendar mICalendar;

    /**
     * setLiveMap redraws through the ICalendar given here, and the radii are converted from dp
     * once.
     */
    public QuestionSignPainter(Context context, ICalendar iCalendar) {
        this.mContext = context;
        this.mICalendar = iCalendar;
        mTextPaint = getPaint();
        mBgPaint = getPaint();
        mGrayPaint = getPaint();
        mGreenPaint = getPaint();

        mBgPaint.setColor(Color.parseColor("#8F18D6A8"));
        mGreenPaint.setColor(Color.parseColor("#FF0AD192"));
        mGrayPaint.setColor(Color.parseColor("#FFCACACA"));

        mCircleRadius = DensityUtil.dip2px(context, 12);
        mPointRadius = DensityUtil.dip2px(context, 2);

        mPriceMap = new HashMap<LocalDate, String>();
    }

    /**
     * The centre alignment makes the x passed to drawText the cell centre.
     */
    private Paint getPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate date, List<LocalDate> selectDateList) {
        // The circle goes first so the text stays visible on top of it; the dot goes last, below
        // the text.
        drawSelectBg(canvas, rectF, selectDateList.contains(date), true);
        drawSolar(canvas, rectF, date, selectDateList.contains(date), true);
        drawPoint(canvas, rectF, date);
    }


    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate date, List<LocalDate> selectDateList) {
        drawSelectBg(canvas, rectF, selectDateList.contains(date), true);
        drawSolar(canvas, rectF, date, selectDateList.contains(date), true);
        drawPoint(canvas, rectF, date);
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate date, List<LocalDate> selectDateList) {
    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate date) {
    }

    /**
     * Fills a 12dp-radius circle for a selected date only. Callers always pass true, so its alpha
     * is 255.
     */
    private void drawSelectBg(Canvas canvas, RectF rectF, boolean isSelectDate, boolean isCurrentMonthOrWeek) {
        if (isSelectDate) {
            mBgPaint.setAlpha(isCurrentMonthOrWeek ? 255 : 100);
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), mCircleRadius, mBgPaint);
        }
    }

    private void drawSolar(Canvas canvas, RectF rectF, LocalDate date, boolean isSelectDate, boolean isCurrentMonthOrWeek) {
        mTextPaint.setTypeface(TextUtil.INSTANCE.getBoldDin(mContext));
        mTextPaint.setTextSize(DensityUtil.dip2px(mContext, 16));
        // Unlike LivePainter, past dates are not grayed: text is white when selected and black
        // otherwise. The alpha is set after the colour because setColor overwrites it.
        mTextPaint.setColor(isSelectDate ? Color.WHITE : Color.BLACK);
        mTextPaint.setAlpha(isCurrentMonthOrWeek ? 255 : 100);

        // Today's cell shows 今 in place of its number.
        if (date.getDayOfMonth() == DateUtils.getDay()
                && date.getMonthOfYear() == DateUtils.getMonth()
                && date.getYear() == DateUtils.getYear()) {
            canvas.drawText("今", rectF.centerX(), getBaseLineY(rectF), mTextPaint);
        } else {
            canvas.drawText(date.getDayOfMonth() + "", rectF.centerX(), getBaseLineY(rectF), mTextPaint);
        }
    }

    /**
     * The dot is centred 16dp below the cell centre, under the 16dp text, with its fill coming
     * from mGreenPaint or mGrayPaint.
     */
    private void drawPoint(Canvas canvas, RectF rectF, LocalDate date) {//日期下方小圆点
        String s = mPriceMap.get(date);
        if (!TextUtils.isEmpty(s)) {
            // s cannot be null here, because TextUtils.isEmpty returns true for null.
            if (s.equals("1")) {
                mTextPaint.setColor(Color.GREEN);
                canvas.drawCircle(rectF.centerX(), rectF.centerY() + DensityUtil.dip2px(mContext, 16),
                        mPointRadius, mGreenPaint);
            } else if (s.equals("0")) {
                mTextPaint.setColor(Color.GREEN);
                canvas.drawCircle(rectF.centerX(), rectF.centerY() + DensityUtil.dip2px(mContext, 16),
                        mPointRadius, mGrayPaint);
            }
        }
    }

    /**
     * Returns the baseline that centres the text vertically, as centerY - (top+bottom)/2. It
     * depends on the text size drawSolar sets just before.
     */
    private int getBaseLineY(RectF rectF) {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        return (int) (rectF.centerY() - top / 2 - bottom / 2);
    }

    /**
     * 设置各日期的状态并刷新日历
     */
    public void setLiveMap(Map<LocalDate, String> priceMap) {
        // A null map is ignored and nothing is redrawn. Otherwise the map is copied in whole, so
        // dates it leaves out lose their dot.
        if (priceMap!=null){
            mPriceMap.clear();
            mPriceMap.putAll(priceMap);
            mICalendar.notifyCalendar();
        }

    }

}
