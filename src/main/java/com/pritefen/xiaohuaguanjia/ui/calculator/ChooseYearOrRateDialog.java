/*
 * Shows a list dialog whose window is 40% of the screen height and sits at the bottom. Every
 * constructor ends in setupWindow, which inflates the layout and finds the RecyclerView.
 * setAdapter stores the adapter that setCallback and getAdapter rely on, so setAdapter must be
 * called first.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.WindowManager;

import com.pritefen.xiaohuaguanjia.R;

public class ChooseYearOrRateDialog extends Dialog {
    private RecycleViewAdapter adapter;
    private RecyclerView recyclerView;
    public ChooseYearOrRateDialog(@NonNull Context context) {
        // The default dialog is cancelable and has no cancel listener.
        this(context, true, null);
    }

    public ChooseYearOrRateDialog(@NonNull Context context, int themeResId) {

        super(context, themeResId);
        setupWindow();
    }

    protected ChooseYearOrRateDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setupWindow();
    }

    private void setupWindow() {
        setContentView(R.layout.activity_choose_year);
        recyclerView = findViewById(R.id.rv_choose_year);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();

        // Example: a screen 1920 px tall gives a 768 px dialog.
        params.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.4);
        // This BOTTOM value is applied last through setAttributes, so it replaces the CENTER
        // gravity set above.
        params.gravity = Gravity.BOTTOM;
        getWindow().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.text_background));
        getWindow().setAttributes(params);
    }

    public void setAdapter(RecycleViewAdapter adapter) {
        this.recyclerView.setAdapter(adapter);
        this.adapter = adapter;
    }

    /**
     * Requires a prior setAdapter; until then the stored adapter is null.
     */
    public void setCallback(RecycleViewAdapter.DialogCallback callback) {
        this.adapter.setDialogCallback(callback);
    }

    public RecycleViewAdapter getAdapter() {
        return adapter;
    }

}
