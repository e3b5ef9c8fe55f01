/*
 * Photo grid whose cells can be long-pressed, dragged as a floating image, swapped by reporting
 * positions to a listener, and dropped near the screen bottom to request deletion.
 * dispatchTouchEvent records the press, snapshots the pressed cell and schedules
 * longPressRunnable. Once that runnable starts a drag, onTouchEvent moves the floating image,
 * calls onDragPositionChanged to swap cells and posts autoScrollRunnable near the edges.
 * dragPosition is shared by all of these and follows the hidden cell under the finger. The grid
 * never edits the data; changes go out only through OnChanageListener and OnDeletingListener.
 */
package com.pritefen.xiaohuaguanjia.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class DragGridView extends GridView {
    private long dragResponseMs = 1000;	//长按时长
    private int dragPosition;//长按时。标记Item的位置

    //自动滚动的步长
    private final static int SCROLL_STEP = 80;

    private boolean dragging = false;//是否开始拖拽

    private int upRawX = 0;//up 时候记录 关键属性值

    private int upRawY = 0;

    private View dragItemView = null;// 被拖拽的Item View
    private ImageView dragImageView;//拖拽时，跟随手指移动的ImageView
    private WindowManager windowManager;	//Windows管理，添加移除该ImageView于界面
    private WindowManager.LayoutParams dragParams;	//对dragImageView的一些设置

    private Bitmap dragBitmap;	//被拖拽View的截图
    private int downX,downY;	//手指按下的时候的位置
    private int moveX,moveY;	//手指move时的位置
    private int touchOffsetX,touchOffsetY;	//Item内手指按下位置的偏移量
    private int rawOffsetX,rawOffsetY;		//屏幕内手指按下位置的偏移量
    private int scrollUpperBound,scrollLowerBound;	//滚动的范围 上边界 与下边界

    /**
     * Only the list's size is read here, to guard the last cell. setData keeps the caller's list
     * object, so later changes the caller makes to it are seen.
     */
    private List<PhotoInfo> data = new ArrayList<PhotoInfo>();

    private Vibrator vibrator;//震动

    private OnChanageListener changeListener;
    private OnDeletingListener deletingListener;

    private int statusBarHeight;//状态栏的高度，否则会有偏移，因为WindowManager可以占满整个屏幕
    private Handler handler = new Handler();

    //长按后开始拖拽，原Item隐藏
    private Runnable longPressRunnable = new Runnable(){
        @Override
        public void run() {
            // While data holds six items or fewer, a press on the last cell never starts a drag.
            // Otherwise the press becomes a drag: a 50 ms vibration, the original cell hidden and
            // the snapshot shown in a floating window at the cell's screen position.
            if (dragPosition + 1 == getCount() && data.size() <= 6){
                return;
            } else {
                dragging = true;
                vibrator.vibrate(50);
                getId();
                dragItemView.setVisibility(View.INVISIBLE);
                startDrag(dragBitmap, downX, downY);
            }
        }
    };

    private Runnable autoScrollRunnable = new Runnable(){
        @Override
        public void run() {
            // In the bottom quarter, the dragged cell's top is requested 80 px higher, scrolling
            // the grid down; in the top quarter it is requested 80 px lower. In both cases the
            // runnable reposts itself, so scrolling continues while the finger rests there. In the
            // middle band it removes itself. Each run rechecks the cell under the finger, because
            // scrolling moves cells beneath a still finger.
            int scroll  = 0;
            if (moveY > scrollLowerBound) {
                //滚到底部
                scroll = -SCROLL_STEP;
                handler.post(autoScrollRunnable);
            } else if (moveY < scrollUpperBound) {
                //滚到顶部
                scroll = SCROLL_STEP;
                handler.post(autoScrollRunnable);
            } else {
                scroll = 0;
                handler.removeCallbacks(autoScrollRunnable);
            }
            onDragPositionChanged(moveX,moveY);//滚动后此Item的位置也需要重新设置
            View view = getChildAt(dragPosition - getFirstVisiblePosition());
            int top = view.getTop();
            smoothScrollToPositionFromTop(dragPosition, top + scroll);
        }

    };

    public interface OnChanageListener {
        /** 返回两个不同Item的Position */
        public void onChange(int from, int to);
    }

    public interface OnDeletingListener {
        public void onDelete(int position);
    }

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public DragGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        statusBarHeight = getStatusBarHeight(context);
    }

    public void setData(List<PhotoInfo> data){
        this.data = data;
    }
    /**
     * 暴露给外部的Item置换时的回调接口
     * */
    public void setOnChangeListener(OnChanageListener listener){
        this.changeListener = listener;
    }

    public void setOnDeletingListener(OnDeletingListener listener){
        deletingListener = listener;
    }

    public void setDragResponseMS(long dragResponseMs){
        this.dragResponseMs = dragResponseMs;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before onTouchEvent. Every down on an item schedules the long press, which is
        // cancelled by moving outside the pressed item, by lifting or by a cancelled gesture.
        switch(ev.getAction()){
            case MotionEvent.ACTION_MOVE :
                int moveX = (int)ev.getX();
                int moveY = (int)ev.getY();
                if (!isTouchInView(dragItemView, moveX, moveY)) {
                    handler.removeCallbacks(longPressRunnable);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downX = (int)ev.getX();
                downY = (int)ev.getY();
                dragPosition = pointToPosition(downX,downY);
                if (dragPosition == AdapterView.INVALID_POSITION)
                    return super.dispatchTouchEvent(ev);
                handler.postDelayed(longPressRunnable, dragResponseMs);
                //ViewGroup#getChildAt(position)
                dragItemView = getChildAt(dragPosition - getFirstVisiblePosition());
                // These offsets let the floating image keep the finger at the same spot inside the
                // cell: touchOffset is the finger's position within the cell, and rawOffset
                // converts view coordinates to screen coordinates. A snapshot is taken on every
                // press, before it is known whether a drag will follow.
                touchOffsetY = downY - dragItemView.getTop();
                touchOffsetX = downX - dragItemView.getLeft();

                rawOffsetY = (int)(ev.getRawY() - downY);
                rawOffsetX = (int)(ev.getRawX() - downX);

                // The auto-scroll zones are the top and bottom quarters of the grid. For example,
                // an 800 px grid scrolls when the finger is above 200 or below 600.
                scrollUpperBound = getHeight()/4;
                scrollLowerBound = getHeight()*3/4;

                //将需要拖拽的View转化为Bitmap用于setImageBitmap到dragImageView
                dragItemView.setDrawingCacheEnabled(true);
                dragBitmap = Bitmap.createBitmap(dragItemView.getDrawingCache());
                dragItemView.destroyDrawingCache();

                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPressRunnable);
                handler.removeCallbacks(autoScrollRunnable);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /********************  即点在View范围内  *************/
    private boolean isTouchInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int viewX = view.getLeft();
        int viewY = view.getTop();

        if (x < viewX || x > viewX + view.getWidth() ||
                y < viewY || y > viewY + view.getHeight()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Until a drag is live, the grid handles touches normally. During a drag every event is
        // consumed, so the grid neither scrolls nor clicks.
        if (!dragging || dragImageView == null) {
            return super.onTouchEvent(ev);
        }
        windowManager.getDefaultDisplay().getWidth();//获取屏幕宽度
        int height = windowManager.getDefaultDisplay().getHeight();//获取屏幕高度

        switch(ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                moveX = (int)ev.getX();
                moveY = (int)ev.getY();
                moveDrag(moveX, moveY);
                break;
            case MotionEvent.ACTION_UP:
                upRawX = (int)ev.getRawX();
                upRawY = (int)ev.getRawY();
                // The delete check runs before endDrag, so a drop near the bottom sends
                // onDelete(dragPosition) first and then onDelete(-1).
                triggerDelete(height);
                endDrag();
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    private void triggerDelete(int height){
        // 松手位置距屏幕底部不足300像素时通知删除
        if(height - upRawY < 300 && deletingListener != null){
            deletingListener.onDelete(dragPosition);
        }
    }

    //开始拖拽
    private void startDrag(Bitmap bm, int x, int y) {
        dragParams = new WindowManager.LayoutParams();	//实例化全局变量dragParams
        dragParams.format = PixelFormat.TRANSLUCENT;
        dragParams.gravity = Gravity.TOP | Gravity.LEFT;
        // Example: a press at (120, 300) on a cell at (100, 250), with the grid at (20, 200) on
        // screen and a 50 px status bar, gives offsets (20, 50) and (20, 200). The window then
        // goes to (120, 400), which is the cell's screen position lifted by the status bar height.
        dragParams.x = x - touchOffsetX + rawOffsetX;
        dragParams.y = y - touchOffsetY + rawOffsetY - statusBarHeight;

        dragParams.alpha = 0.55f;// 透明度
        dragParams.width = WindowManager.LayoutParams.WRAP_CONTENT;// 窗口的宽和高
        dragParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // The window is neither focusable nor touchable, so move and up events keep reaching the
        // grid.
        dragParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

        dragImageView = new ImageView(getContext());
        dragImageView.setImageBitmap(bm);
        windowManager.addView(dragImageView, dragParams);
    }

    // 停止拖拽
    private void stopDrag() {
        if(dragImageView != null) {
            windowManager.removeView(dragImageView);
            dragImageView = null;
        }
    }

    //拖拽移动
    private void moveDrag(int x, int y){
        dragParams.x = x - touchOffsetX + rawOffsetX;
        dragParams.y = y - touchOffsetY + rawOffsetY - statusBarHeight;
        windowManager.updateViewLayout(dragImageView, dragParams);
        onDragPositionChanged(x,y);
        handler.post(autoScrollRunnable);
    }

    private void onDragPositionChanged(int x,int y){
        int newPosition = pointToPosition(x,y);
        //如果拖动的位置在有效范围内,并且悬空位置发生改变
        if(newPosition != AdapterView.INVALID_POSITION && newPosition != dragPosition){
            if (newPosition + 1 == getCount() && data.size() <= 6){
                return;
            }
            getChildAt(newPosition - getFirstVisiblePosition()).setVisibility(View.INVISIBLE);
            getChildAt(dragPosition - getFirstVisiblePosition()).setVisibility(View.VISIBLE);
            if(changeListener != null)
                changeListener.onChange(dragPosition, newPosition);//回调，更新数据源
            dragPosition = newPosition;
        }
    }

    /************************ 拖拽结束 **************************/
    private void endDrag() {
        // onDelete(-1) is reported at the end of every drag, whether or not a delete was
        // requested.
        getChildAt(dragPosition - getFirstVisiblePosition()).setVisibility(View.VISIBLE);
        stopDrag();//移除Window
        if(deletingListener != null){
            deletingListener.onDelete(-1);
        }
    }

    /**
     * 获取顶部状态栏高度
     *
     * @param context
     */
    private static int getStatusBarHeight(Context context) {

        Rect frame = new Rect();

        ((Activity) context).getWindow().getDecorView()

                .getWindowVisibleDisplayFrame(frame);

        // Uses the top of the decor view's visible frame. If that is 0, the height is read by
        // reflection from the internal status_bar_height dimension; if that fails, the trace is
        // printed and 0 is returned. The context must be an Activity.
        int statusBarHeight = frame.top;

        if (statusBarHeight == 0) {

            try {

                Class<?> c = Class.forName("com.android.internal.R$dimen");

                Object obj = c.newInstance();

                Field field = c.getField("status_bar_height");

                int x = Integer.parseInt(field.get(obj).toString());

                statusBarHeight = context.getResources().getDimensionPixelSize(x);

            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        return statusBarHeight;
    }
}
