/*
 * Base class for the app's framework Fragments. Subclasses build their view in createContentView
 * and can load data in initData, which runs once the host activity has been created. onResume and
 * onPause report the start and end of each page visit to the analytics SDK, using the subclass's
 * simple name as the page name.
 */
package com.pritefen.xiaohuaguanjia.mvcframe;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends Fragment {

    public Activity activity;

    public abstract View createContentView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds the host activity captured during onCreate, for subclasses to use.
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container are ignored, so the subclass must build the whole view
        // itself.
        return createContentView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name is the concrete subclass's simple name, so onPageEnd in onPause reports
        // the same name.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }
}
