/*
 * Builds its two child TextViews in code rather than inflating a layout. The title is read once,
 * in the constructor, from the android:text attribute. The only constructor takes an AttributeSet,
 * as XML inflation supplies.
 */
package com.pritefen.xiaohuaguanjia.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A title bar: a back button on the left and the title (android:text in the layout, or
 * setTitleText) in the middle.
 */
public class Toolbar extends RelativeLayout {

    private TextView leftView;
    private TextView titleView;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only android.R.attr.text is requested, so index 0 is that attribute; getText gives null
        // when the layout leaves it out.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        a.recycle();

        // 12dp converted for the screen density, e.g. 24 px at density 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        leftView = new TextView(context);
        leftView.setText("返回");
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(padding, 0, padding, 0);
        // Full height and pinned to the left edge, so the back text is centred vertically across
        // the whole bar.
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftView, leftParams);

        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred in the whole bar, not in the space to the right of the back text.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);
    }

    /**
     * The back text does nothing when tapped until a listener is set here.
     */
    public void setLeftClickListener(OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }
}
