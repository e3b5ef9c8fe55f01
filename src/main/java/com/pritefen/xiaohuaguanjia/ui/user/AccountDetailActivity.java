/*
 * Keeps a chosen year and month, starting at today's, and loadMonth reads that month's entries
 * from the database into details, sums them and tells the list to redraw. The date bar opens a
 * year and month wheel whose confirm changes the month and reloads; the add button and a tap on an
 * entry open AddDetailDialog, whose callback reloads too. The inner adapter reads the details
 * field at each bind, so every reload swaps the list it shows.
 */
package com.pritefen.xiaohuaguanjia.ui.user;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.db.MyDatabaseHelper;
import com.pritefen.xiaohuaguanjia.dialog.AlertDialogDoubleInterface;
import com.pritefen.xiaohuaguanjia.dialog.AlertDialogUtil;
import com.pritefen.xiaohuaguanjia.models.eventbean.AccountDetail;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseActivity;
import com.pritefen.xiaohuaguanjia.util.AddDetailDialog;
import com.pritefen.xiaohuaguanjia.views.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 记账: one month's income and expense entries with the month's totals. An entry is added or
 * edited in AddDetailDialog.
 */
public class AccountDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.layout_date)
    ConstraintLayout layoutDate;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.tv_total_cost)
    TextView tvTotalCost;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.im_add_detail)
    ImageView imAddDetail;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_example)
    TextView tvExample;

    /**
     * The calendar year, e.g. 2024; together with month it picks what loadMonth shows.
     */
    private int year;
    /**
     * Runs from 1 to 12, not Calendar's 0 to 11.
     */
    private int month;
    /**
     * Replaced whole by loadMonth; DetailAdapter reads this field, so it must be set before the
     * adapter is notified.
     */
    private List<AccountDetail> details = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_detail;
    }

    @Override
    public void initView() {
        tvTitle.setText("记账");
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        // Calendar months count from 0, so March gives 2 here and becomes 3.
        month = today.get(Calendar.MONTH) + 1;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Set before loadMonth, which calls getAdapter() and relies on it being there.
        recyclerView.setAdapter(new DetailAdapter());
        loadMonth();
    }

    @OnClick({R.id.layout_date, R.id.im_add_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_date:
                pickMonth();
                break;
            case R.id.im_add_detail:
                // A new dialog for each tap; an added entry reloads the month so the totals and
                // list include it.
                AddDetailDialog dialog = new AddDetailDialog(this);
                dialog.setAddDetailListener(new AddDetailDialog.AddDetailListener() {
                    @Override
                    public void onDetailAdded() {
                        loadMonth();
                    }
                });
                dialog.show();
                break;
        }
    }

    /** Shows the chosen month's entries and its income, expense and balance. */
    private void loadMonth() {
        // Two digits, e.g. 3 becomes "03", used for both the label and the database query.
        String monthText = String.format("%02d", month);
        tvYear.setText(year + "年");
        tvMonth.setText(monthText + "月");
        // Year and month go to the query as strings, the month zero-padded.
        details = MyDatabaseHelper.queryDetailsByYearMonth(String.valueOf(year), monthText);
        double income = 0;
        double cost = 0;
        for (AccountDetail detail : details) {
            // Type 0 counts as income and any other type as expense, matching the labels
            // DetailAdapter shows.
            if (detail.getType() == 0) {
                income += detail.getCount();
            } else {
                cost += detail.getCount();
            }
        }
        tvTotalIncome.setText(String.format("%.2f", income));
        tvTotalCost.setText(String.format("%.2f", cost));
        // The balance can go negative: income 100 and expense 130.5 show "100.00", "130.50" and
        // "-30.50".
        tvTotalMoney.setText(String.format("%.2f", income - cost));
        // The example hint shows only for a month with no entries.
        tvExample.setVisibility(details.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /** A year and month wheel; the month confirmed is shown. */
    private void pickMonth() {
        View wheels = LayoutInflater.from(this).inflate(R.layout.wheel_three, null);
        final WheelView yearWheel = wheels.findViewById(R.id.wheel1);
        final WheelView monthWheel = wheels.findViewById(R.id.wheel2);
        // Only year and month are picked, so the layout's third wheel is hidden.
        wheels.findViewById(R.id.wheel3).setVisibility(View.GONE);
        final List<String> years = new ArrayList<>();
        // The year wheel covers 2000 through 2099, so a year's index is its offset from 2000, e.g.
        // 2024 at 24.
        for (int i = 2000; i < 2100; i++) {
            years.add(String.valueOf(i));
        }
        List<String> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            months.add(String.valueOf(i));
        }
        yearWheel.setWheelItemList(years);
        yearWheel.setCurrentItem(years.indexOf(String.valueOf(year)));
        monthWheel.setWheelItemList(months);
        // Wheel items start at 0, so month 3 is item 2; onConfirm adds the 1 back.
        monthWheel.setCurrentItem(month - 1);
        AlertDialogUtil.showWheelConfirmDialog(this, wheels, new AlertDialogDoubleInterface() {
            @Override
            public void onConfirm(Object o) {
                // State changes only on confirm; cancelling leaves the shown month as it was.
                year = Integer.parseInt(years.get(yearWheel.getCurrentItem()));
                month = monthWheel.getCurrentItem() + 1;
                loadMonth();
            }

            @Override
            public void onCancel(Object o) {
            }
        });
    }

    /**
     * Opens the dialog filled with this entry; saving it reloads the month.
     */
    private void editDetail(AccountDetail detail) {
        AddDetailDialog dialog = new AddDetailDialog(this, detail);
        dialog.setUpdateDetailListener(new AddDetailDialog.UpdateDetailListener() {
            @Override
            public void onDetailUpdated() {
                loadMonth();
            }
        }, detail);
        dialog.show();
    }

    private class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.DetailHolder> {

        @Override
        public DetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(DetailHolder holder, int position) {
            // Captured at bind time, so the click edits the entry this row was bound to.
            final AccountDetail detail = details.get(position);
            boolean income = detail.getType() == 0;
            // The row's date text comes from the entry's week field.
            holder.date.setText(detail.getWeek());
            holder.description.setText(detail.getDescription());
            holder.type.setText(income ? "收入" : "支出");
            holder.money.setText((income ? "+" : "-") + String.format("%.2f", detail.getCount()));
            // Green for income and red for expense, matching the sign put before the amount.
            holder.money.setTextColor(getResources().getColor(income ? R.color.green_200 : R.color.red_400));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editDetail(detail);
                }
            });
        }

        @Override
        public int getItemCount() {
            return details.size();
        }

        class DetailHolder extends RecyclerView.ViewHolder {
            TextView date;
            TextView description;
            TextView type;
            TextView money;

            DetailHolder(View itemView) {
                super(itemView);
                date = itemView.findViewById(R.id.tv_detail_date);
                description = itemView.findViewById(R.id.tv_detail_description);
                type = itemView.findViewById(R.id.tv_detail_type);
                money = itemView.findViewById(R.id.tv_detail_money);
            }
        }
    }
}
