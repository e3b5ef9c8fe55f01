/*
 * Draws a vertical picker with the selected string in the middle row and one neighbour above and
 * below, and lets the user drag it to change the selection. A drag adds to scrollOffset and moves
 * currentItem by one each time the offset passes half a row. On release, a Timer posts a message
 * every 10 ms to a Handler. The Handler moves the offset toward zero by SETTLE_SPEED per tick, and
 * once it settles it stops the timer and reports the selection to the SelectListener. The
 * background drawable draws the two separator lines and fills the outer rows. dispatchDraw paints
 * an optional label and redraws the selected text above it.
 */
package com.pritefen.xiaohuaguanjia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.pritefen.xiaohuaguanjia.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WheelView extends View {

    /**
     * Called only after a release has settled through the timer, with the final index and its
     * string.
     */
    public interface SelectListener {

        public abstract void onItemSelected(int index, String item);
    }

    public static final String TAG = "WheelView";

    private Context context;
    private SelectListener listener;
    private Paint labelPaint;
    private Paint selectedPaint;
    private Paint unselectedPaint;
    private Paint linePaint;

    private List<String> items;

    private int itemCount;

    private int currentItem;
    /**
     * Starts at 20 px. The background drawable resets it to a third of the view height on each
     * draw, and touch handling uses whatever value it holds at that moment.
     */
    private int itemHeight = 20;
    private float lastTouchY;
    private float centerX;
    private float centerY;
    /**
     * Pixel shift applied to every row. Positive values move the text down. Drag thresholds keep
     * it within about half a row of zero.
     */
    private float scrollOffset = 0;
    /**
     * Stays false until onMeasure has computed centerX and centerY. Until then onDraw draws
     * nothing.
     */
    private boolean measured = false;

    private MyTimerTask timerTask;

    // labels
    private String label;
    private int labelSize;
    private int labelColor;
    private int labelOffsetX;

    private int unselectedTextSize = 11;
    private int selectedTextSize = 13;
    // auto scroll timer
    private Timer timer;
    /**
     * VISIBLE_RANGE is the number of rows drawn on each side of the selection. SETTLE_SPEED is the
     * pixels removed from the offset per timer tick.
     */
    public static final int VISIBLE_RANGE = 1;
    public static final float SETTLE_SPEED = 2;

    /**
     * Timer tasks run on a background thread. This Handler, bound to the looper of the thread that
     * creates the view, applies the offset change and calls invalidate there. For example, an
     * offset of 7 goes 5, 3, 1 and then snaps to 0.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (Math.abs(scrollOffset) < SETTLE_SPEED) {
                scrollOffset = 0;
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                    timer = null;
                }
                // Messages still queued after this point find timerTask null, so the selection is
                // reported only once.
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                    notifySelected();
                }
            } else {
                // scrollOffset divided by its absolute value is the sign, so each step moves the
                // offset SETTLE_SPEED closer to zero from either side.
                scrollOffset = scrollOffset - scrollOffset
                        / Math.abs(scrollOffset) * SETTLE_SPEED;
            }

            invalidate();
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public void setOnSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept by reference and its size is cached. Later additions to the same list are
     * not counted until this method is called again.
     */
    public void setWheelItemList(List<String> items) {
        if (items != null) {
            this.items = items;
            itemCount = items.size();
            validateCurrentItem();

        } else {
            Log.i(TAG, "item is null");
        }
    }

    /**
     * Clamps currentItem into the range 0 to itemCount-1. For example, 5 with 3 items becomes 2.
     * For an empty list the loop leaves it at -1, which drawSelectedItem treats as "nothing
     * selected".
     */
    private void validateCurrentItem() {
        if (currentItem < 0) {
            currentItem = 0;
        }
        while (currentItem >= itemCount) {
            currentItem--;
        }
        if (currentItem >= 0 && currentItem < itemCount || itemCount == 0) {
            invalidate();
        } else {
            Log.i(TAG, "current item is invalid");
        }
    }

    /**
     * Reads the list directly. An index outside the list throws IndexOutOfBoundsException.
     */
    public String getItem(int index) {
        return items.get(index);
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        validateCurrentItem();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Both sizes are in sp. SizeConvertUtil.sp2px converts them to pixels before they are set on
     * the paints.
     */
    public void setTextSize(int unselected, int selected) {
        unselectedTextSize = unselected;
        unselectedPaint.setTextSize(SizeConvertUtil.sp2px(context,
                unselectedTextSize));
        selectedTextSize = selected;
        selectedPaint.setTextSize(SizeConvertUtil.sp2px(context, selectedTextSize));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        // NOTE: call getMeasuredWidth() after super.onMeasure method is called
        centerX = (float) (getMeasuredWidth() / 2.0);
        centerY = (float) (height / 2.0);
        measured = true;
        invalidate();
    }

    private void init(Context context) {
        this.context = context;
        // This first timer is replaced in handleActionUp after the Handler or onDetachedFromWindow
        // has set the field to null.
        timer = new Timer();
        items = new ArrayList<String>();
        // ======paint init=======
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setTextAlign(Paint.Align.CENTER);
        unselectedPaint.setColor(getResources().getColor(
                R.color.wheel_unselect_text));
        unselectedPaint.setTextSize(SizeConvertUtil.sp2px(context,
                unselectedTextSize));

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(getResources().getColor(R.color.text_bbs_black));
        selectedPaint.setTextSize(SizeConvertUtil.sp2px(context, selectedTextSize));

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(getResources().getColor(R.color.wheel_unselect_text));

        // The argument is ignored by the override below. Passing null still installs the drawable
        // that paints the separators.
        setBackground(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // handleActionUp makes a new timer when the wheel is touched again
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (measured) {
            drawItems(canvas);

        }
    }

    /**
     * Neighbours are skipped at the ends of the list. With VISIBLE_RANGE at 1, this keeps every
     * drawn index inside the list, so the wrap-around in drawAdjacentItem only matters for larger
     * ranges.
     */
    private void drawItems(Canvas canvas) {
        if (!items.isEmpty()) {
            drawSelectedItem(canvas);
            if (currentItem != 0) {
                for (int i = 1; i < VISIBLE_RANGE + 1; i++) {
                    drawAdjacentItem(canvas, i, -1);
                }
            }
            if (currentItem != itemCount - 1) {
                for (int i = 1; i < VISIBLE_RANGE + 1; i++) {
                    drawAdjacentItem(canvas, i, 1);
                }
            }
        }
    }

    private void drawSelectedItem(Canvas canvas) {
        if (currentItem != -1) {
            float y = centerY + scrollOffset;
            Paint.FontMetricsInt fontMetrics = selectedPaint.getFontMetricsInt();
            // Subtracting the mean of the font's top (negative) and bottom centres the glyphs on
            // y. For example, top -30 and bottom 8 move the baseline down by 11 px.
            y = (float) (y - (fontMetrics.bottom / 2.0 + fontMetrics.top / 2.0));
            canvas.drawText(items.get(currentItem), centerX, y, selectedPaint);
        }
    }

    private void drawAdjacentItem(Canvas canvas, int distance, int direction) {
        if (itemCount > 0) {
            int index = currentItem + direction * distance;
            if (index >= itemCount) {
                index -= itemCount;
            }
            if (index < 0) {
                index += itemCount;
            }
            String item = items.get(index);
            // Rows are a third of the view height apart. For a 300 px tall view, the neighbours
            // sit 100 px above and below centerY, plus the current offset.
            float y = centerY + direction * getHeight() / 3 * distance + scrollOffset;

            Paint.FontMetricsInt fontMetrics = unselectedPaint.getFontMetricsInt();
            y = (float) (y - (fontMetrics.bottom / 2.0 + fontMetrics.top / 2.0));
            canvas.drawText(item, centerX, y, unselectedPaint);
        }
    }

    @Override
    public void setBackground(Drawable background) {
        // Whatever drawable is passed in, this anonymous one is installed instead. It also sets
        // itemHeight as a side effect of drawing.
        super.setBackground(new Drawable() {

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            // 绘制
            public void draw(Canvas canvas) {
                // The height is split into 1 + 2 * VISIBLE_RANGE rows with integer division. For
                // example, 300 px gives rows of 100 px, and 301 px gives rows of 100 px too.
                itemHeight = getHeight() / (1 + VISIBLE_RANGE * 2);
                int width = getWidth();
                linePaint.setColor(getResources().getColor(R.color.wheel_unselect_text));
                canvas.drawLine(0, itemHeight, width, itemHeight, linePaint);
                canvas.drawLine(0, itemHeight * 2, width, itemHeight * 2,
                        linePaint);

                // The outer rows are filled with wheel_bg; the lines get their colour back above.
                linePaint.setColor(getResources().getColor(R.color.wheel_bg));
                canvas.drawRect(new Rect(0, 0, width, itemHeight), linePaint);
                canvas.drawRect(new Rect(0, itemHeight * 2, width,
                        itemHeight * 3), linePaint);
            }

            @Override
            public int getOpacity() {
                return 0;
            }

            @Override
            public void setColorFilter(ColorFilter cf) {
            }

        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
                handleActionDown(event);
                break;
            case MotionEvent.ACTION_UP:
                handleActionUp();
                break;
            case MotionEvent.ACTION_MOVE:
                handleActionMove(event);
                break;
            default:
                break;
        }
        // Returning true for every event keeps the view receiving the MOVE and UP events of the
        // gesture.
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Nothing extra is drawn without a label. When there is one, the selected text is painted
        // again on top of it.
        if (!TextUtils.isEmpty(label)) {
            Rect clipRect = new Rect(0, VISIBLE_RANGE * itemHeight, getWidth(),
                    VISIBLE_RANGE * itemHeight + itemHeight);

            labelPaint.setTextSize(labelSize);
            labelPaint.setColor(labelColor);
            Paint.FontMetricsInt fontMetrics = labelPaint.getFontMetricsInt();
            // Centres the label's glyphs vertically within the middle row, the same way as the
            // item text.
            int baseline = (int) (clipRect.bottom + clipRect.top
                    - fontMetrics.bottom - fontMetrics.top) / 2;
            labelPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(label, clipRect.centerX() + labelOffsetX, baseline,
                    labelPaint);
            drawSelectedItem(canvas);
        }
    }

    public void setLabel(String label, int color, int textSize, int offsetX) {
        this.label = label;
        labelColor = color;
        labelSize = textSize;
        labelOffsetX = offsetX;
    }

    /**
     * Stops a running settle but keeps the current offset. A new drag continues from where the
     * wheel stopped.
     */
    private void handleActionDown(MotionEvent event) {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        lastTouchY = event.getY();
    }

    private void handleActionMove(MotionEvent event) {

        // With itemHeight 100 and offset 40, a move of +20 gives 60. That is above 50, so the
        // offset becomes -40 and the previous item is selected. At the first or last item,
        // currentItem is clamped but the offset still wraps.
        scrollOffset += event.getY() - lastTouchY;
        if (scrollOffset > itemHeight / 2) {
            scrollOffset -= itemHeight;
            currentItem--;
            if (currentItem < 0) {
                currentItem = 0;
            }
        } else if (scrollOffset < -itemHeight / 2) {
            scrollOffset += itemHeight;
            currentItem++;
            if (currentItem >= itemCount) {
                currentItem = itemCount - 1;
            }
        }
        lastTouchY = event.getY();
        invalidate();
    }

    private void handleActionUp() {

        // A release that is already aligned starts no timer, so the listener is not called for it.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0f;

        } else {
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            // The timer may be null after a previous settle finished or after the view was
            // detached.
            if (timer == null) {
                timer = new Timer();
            }
            timerTask = new MyTimerTask(handler);
            // Fires immediately, then every 10 ms, until the Handler cancels both the task and the
            // timer.
            timer.schedule(timerTask, 0, 10);
        }

    }

    /**
     * An empty list or a missing listener only logs. Otherwise, validateCurrentItem and the move
     * clamps keep currentItem inside the list.
     */
    private void notifySelected() {
        if (listener != null && items.size() != 0) {
            listener.onItemSelected(currentItem, items.get(currentItem));
        } else {
            Log.i(TAG, "null listener");
        }
    }

    /**
     * Does no work on the timer thread. It only posts an empty message so the Handler can change
     * view state.
     */
    class MyTimerTask extends TimerTask {
        Handler handler;

        public MyTimerTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }
}
