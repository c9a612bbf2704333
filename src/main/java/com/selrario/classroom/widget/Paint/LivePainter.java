/*
 * Draws each day cell of a calendar through the CalendarPainter callbacks, in layers: a status
 * background image, a selection image, a status dot at the upper right, and the day text on top.
 * Per-date status strings live in mPriceMap, which setLiveMap replaces before asking the ICalendar
 * to redraw. Today and current-month cells run the same four steps in the same order, so each
 * layer paints over the one before it. Cells from adjacent months and disabled dates draw nothing.
 * The shared mBgPaint and mBgRect are reset by each step that uses them, so no step depends on
 * what an earlier one left behind.
 */
package com.selrario.classroom.widget.Paint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.necer.calendar.ICalendar;
import com.necer.painter.CalendarPainter;
import com.selrario.classroom.R;
import com.selrario.classroom.utils.DateUtils;
import com.selrario.classroom.utils.DensityUtil;
import com.selrario.classroom.utils.TextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class LivePainter implements CalendarPainter {
    protected Paint mBgPaint;
    protected Paint mGreenPaint;
    protected Paint mGrayPaint;
    private int mTextPastColor;
    protected Paint mTextPaint;
    private Context mContext;

    private int mCircleRadius;
    private float mBgRadius;
    private Bitmap mTodayBg;
    private Bitmap mSelectBg;

    private int mPointRadius;

    private static final int DOT_ORANGE = Color.parseColor("#FFA500");
    private static final int DOT_GRAY = Color.parseColor("#D0D0D0");

    /**
     * Status per date: "1" selects the white background and orange dot, and any other non-empty
     * value selects the gray ones. A date that is missing or mapped to an empty string gets
     * neither.
     */
    private Map<LocalDate, String> mPriceMap;
    private ICalendar mICalendar;

    /**
     * The ICalendar passed in is the one that setLiveMap asks to redraw, so it should be the
     * calendar this painter is installed on. All sizes are converted from dp once here.
     */
    public LivePainter(Context context, ICalendar iCalendar) {
        this.mTextPastColor = Color.parseColor("#9E9DA1");
        this.mBgRect = new RectF();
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
        mBgRadius = DensityUtil.dip2px(mContext, 10);
        mTodayBg = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.calendar_select_bg);
        mSelectBg = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.calendar_select_bg);

        mPriceMap = new HashMap<LocalDate, String>();
    }

    /**
     * Every paint is anti-aliased and centre-aligned, so the x passed to drawText is the cell
     * centre rather than the text's left edge.
     */
    private Paint getPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private RectF mBgRect;

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate date, List<LocalDate> selectDateList) {
        // Today is found by comparing day, month and year with DateUtils; the result only chooses
        // which selection bitmap drawSelectBg uses.
        boolean isToday = date.getDayOfMonth() == DateUtils.getDay()
                && date.getMonthOfYear() == DateUtils.getMonth()
                && date.getYear() == DateUtils.getYear();
        // Layer order matters: the status background goes first, so the selection image, dot and
        // text are drawn over it.
        drawHasLiveBg(canvas, rectF, date);
        drawSelectBg(canvas, rectF, selectDateList.contains(date), true, isToday);
        drawPoint(canvas, rectF, date);
        drawSolar(canvas, rectF, date, selectDateList.contains(date), true);
    }


    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate date, List<LocalDate> selectDateList) {
        boolean isToday = date.getDayOfMonth() == DateUtils.getDay()
                && date.getMonthOfYear() == DateUtils.getMonth()
                && date.getYear() == DateUtils.getYear();
        drawHasLiveBg(canvas, rectF, date);
        drawSelectBg(canvas, rectF, selectDateList.contains(date), true, isToday);
        drawPoint(canvas, rectF, date);
        drawSolar(canvas, rectF, date, selectDateList.contains(date), true);
    }

    /**
     * Left empty, so days from adjacent months show as blank cells.
     */
    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate date, List<LocalDate> selectDateList) {
    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate date) {
    }

    /**
     * Draws nothing for an unselected date or when the chosen bitmap is null, since decodeResource
     * returns null if it fails. The whole bitmap is scaled into a 38dp square centred in the cell.
     */
    private void drawSelectBg(Canvas canvas, RectF rectF, boolean isSelectDate, boolean isCurrentMonthOrWeek, boolean isToday) {
        if (!isSelectDate) {
            return;
        }
        Bitmap bmp;
        if (isToday) {
            bmp = mTodayBg;
        } else {
            bmp = mSelectBg;
        }
        if (bmp == null) {
            return;
        }
        float height = DensityUtil.dip2px(mContext, 38);
        float width = DensityUtil.dip2px(mContext, 38);
        float centerY = rectF.centerY();
        float centerX = rectF.centerX();
        mBgRect.set(centerX - width / 2, centerY - height / 2, centerX + width / 2, centerY + height / 2);
        // Both callers pass true, so the alpha is 255 in practice; 120 would only apply to a
        // non-current cell.
        mBgPaint.setAlpha(isCurrentMonthOrWeek ? 255 : 120);
        canvas.drawBitmap(bmp, null, mBgRect, mBgPaint);
    }

    private void drawSolar(Canvas canvas, RectF rectF, LocalDate date, boolean isSelectDate, boolean isCurrentMonthOrWeek) {
        mTextPaint.setTypeface(TextUtil.INSTANCE.getBoldDin(mContext));
        mTextPaint.setTextSize(DensityUtil.dip2px(mContext, 16));
        // Colour precedence: selected dates are white over the selection image, and the rest are
        // gray if before today or black otherwise. Today is not before itself, so it stays black.
        mTextPaint.setColor(isSelectDate ? Color.WHITE : (date.isBefore(LocalDate.now()) ? mTextPastColor : Color.BLACK));
        // The alpha must come after setColor, because setColor replaces the alpha with the
        // colour's own.
        mTextPaint.setAlpha(isCurrentMonthOrWeek ? 255 : 100);

        // Today's cell shows 今 in place of its day number.
        if (date.getDayOfMonth() == DateUtils.getDay()
                && date.getMonthOfYear() == DateUtils.getMonth()
                && date.getYear() == DateUtils.getYear()) {
            canvas.drawText("今", rectF.centerX(), getBaseLineY(rectF), mTextPaint);
        } else {
            canvas.drawText(date.getDayOfMonth() + "", rectF.centerX(), getBaseLineY(rectF), mTextPaint);
        }
    }

    //右上角小圆点
    private void drawPoint(Canvas canvas, RectF rectF, LocalDate date) {
        // The dot sits half of 30dp right of and above the cell centre. For example, if dip2px
        // turns 30dp into 60px and 2dp into 4px, a 4px dot is drawn at (cx+30, cy-30).
        String s = mPriceMap.get(date);
        if (TextUtils.isEmpty(s)) {
            return;
        }
        float height = DensityUtil.dip2px(mContext, 30);
        float centerY = rectF.centerY();
        float centerX = rectF.centerX();
        if ("1".equals(s)) {
            // The colour is set on each call because the paint is a shared field.
            mGreenPaint.setColor(DOT_ORANGE);
            canvas.drawCircle(centerX + height / 2, centerY - height / 2, mPointRadius, mGreenPaint);
        } else {
            mGrayPaint.setColor(DOT_GRAY);
            canvas.drawCircle(centerX + height / 2, centerY - height / 2, mPointRadius, mGrayPaint);
        }
    }

    //直播图片大小 正方形
    private void drawHasLiveBg(Canvas canvas, RectF rectF, LocalDate date) {
        String s = mPriceMap.get(date);
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // Uses the same 38dp square as drawSelectBg, so a selection image covers this background
        // exactly.
        float HWeight = DensityUtil.dip2px(mContext, 38);
        if ("1".equals(s)) {
            float centerY = rectF.centerY();
            float centerX = rectF.centerX();
            mBgRect.set(centerX - HWeight / 2, centerY - HWeight / 2, centerX + HWeight / 2, centerY + HWeight / 2);
            // The alpha is reset because drawSelectBg may have left mBgPaint at 120.
            mBgPaint.setAlpha(255);
            canvas.drawBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.calendar_white_bg), null, mBgRect, mBgPaint);
        } else {
            float centerY = rectF.centerY();
            float centerX = rectF.centerX();
            mBgRect.set(centerX - HWeight / 2, centerY - HWeight / 2, centerX + HWeight / 2, centerY + HWeight / 2);
            mBgPaint.setAlpha(255);
            canvas.drawBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.calendar_gray_bg), null, mBgRect, mBgPaint);
        }
    }

    /**
     * Centres the text vertically. FontMetrics top is negative and bottom positive, so the
     * baseline is centerY - (top+bottom)/2: with top -40, bottom 10 and centerY 100, that gives
     * 100+20-5 = 115. It reads mTextPaint, so the text size must be set first, as drawSolar does.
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
        // A null map is ignored, which keeps the old statuses and skips the redraw. Otherwise the
        // whole map is replaced, so dates left out lose their status, and the copy keeps later
        // changes to the caller's map from affecting the drawing.
        if (priceMap!=null){
            mPriceMap.clear();
            mPriceMap.putAll(priceMap);
            mICalendar.notifyCalendar();
        }

    }

}
