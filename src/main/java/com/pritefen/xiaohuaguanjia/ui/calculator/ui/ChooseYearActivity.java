/*
 * Shows a list of the numbers 1 to 49 that slides in from the bottom. Tapping a row posts a
 * ChooseYearEndEvent on the default EventBus and closes the screen with the bottom-out animation.
 * The event carries the chosen number as text plus the caller's "Type" and "FragmentID" extras.
 * The close button and the back key leave the same way but post nothing. In initView each row's
 * click goes through the adapter's itemCallback, and that callback is attached after the adapter.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseActivity;
import com.pritefen.xiaohuaguanjia.mvpframe.BasePresenter;
import com.pritefen.xiaohuaguanjia.ui.calculator.RecycleViewAdapter;
import com.pritefen.xiaohuaguanjia.ui.calculator.contract.ChooseYearContract;
import com.pritefen.xiaohuaguanjia.ui.calculator.event.data.ChooseYearEndEvent;
import com.pritefen.xiaohuaguanjia.ui.calculator.presenter.ChooseYearPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseYearActivity extends BaseActivity implements ChooseYearContract.View {

    @BindView(R.id.choose_year_close)
    RelativeLayout ivChooseYearClose;
    @BindView(R.id.rv_choose_year)
    RecyclerView rvChooseYear;


    @Override
    public BasePresenter newPresenter() {
        return createPresenter();
    }

    public ChooseYearPresenter createPresenter() {
        return new ChooseYearPresenter();
    }

    @Override
    public void onYearChosen() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_year;
    }

    @Override
    public void onStart() {
        super.onStart();
        //这里写activity弹入动画
        overridePendingTransition(R.anim.activity_bottom_in, -1);
    }

    @Override
    public void onBackPressed() {
        //这里写activity弹出动画(back)
        exitActivity();
        overridePendingTransition(-1, R.anim.activity_bottom_out);
    }

    @Override
    public void initView() {
        // Calls onYearChosen through the presenter; that method does nothing here.
        presenter.handleIntent(null);
        Intent intent = getIntent();
        // Both extras fall back to -1 if the caller left them out, and they go into the event
        // unchanged.
        final int type = intent.getIntExtra("Type", -1);
        final int fragmentId = intent.getIntExtra("FragmentID", -1);
        List<Integer> yearList = new ArrayList<>();
        // Adds 1 through 49, which is 49 entries, so yearList.get(position) always equals
        // position+1.
        for (int i = 1; i < 50; i++) {
            yearList.add(i);
        }
        RecycleViewAdapter adapter = new RecycleViewAdapter(yearList) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chooseyearitem,
                        parent, false);
                return new RecycleViewAdapter.MyViewHolder(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                View itemView = holder.itemView;
                TextView textView = itemView.findViewById(R.id.chooseitem_tv);
                // Shows position+1, so row 0 reads "1", which matches the list value.
                textView.setText(String.valueOf(position+1));
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the zero-based position, not the value; the callback adds 1 back.
                        itemCallback.onItemAction(v.getId(), position);
                    }
                });
            }
        };
        rvChooseYear.setAdapter(adapter);
        rvChooseYear.setLayoutManager(new LinearLayoutManager(this));
        // The callback is set before any row can be tapped, so itemCallback is filled in by the
        // time onClick can run.
        adapter.setItemCallback(new RecycleViewAdapter.RecycleViewCallback() {
            @Override
            public <T> void onItemAction(int actionId, T o) {

                // Example: tapping the third row gives position 2, so yearText is "3", yearIndex
                // is fragmentId, and yearValue is type.
                ChooseYearEndEvent chooseYearEndEvent = new ChooseYearEndEvent
                        .Builder().withYearText(String.valueOf((Integer) o+1)).
                        withYearIndex(fragmentId).withYearValue(type).build();
                EventBus.getDefault().post(chooseYearEndEvent);
                // The event is posted before the exit so that subscribers get it while this screen
                // is still closing.
                exitActivity();
                overridePendingTransition(-1, R.anim.activity_bottom_out);
            }
        });

    }


    @OnClick({R.id.choose_year_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_year_close:
                exitActivity();
                overridePendingTransition(-1, R.anim.activity_bottom_out);
                break;
        }
    }
}
