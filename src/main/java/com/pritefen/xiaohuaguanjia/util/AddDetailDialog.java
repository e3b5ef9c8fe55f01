/*
 * Bottom-anchored, full-width form for entering or editing one account entry: an income/expense
 * toggle, an amount, a note and a date picked from three wheels, saved through MyDatabaseHelper on
 * confirm. The constructor finds the views, starts the background fill of the shared year, month
 * and day lists and, when given an entry, shows it; the list task then sets the date once the
 * lists are ready. Wheel positions live in working indexes that the wheels move and saved indexes
 * that a cancelled picker restores. Confirm builds a new entry and either inserts it or updates
 * the edited one, then dismiss resets the form to a new income entry.
 */
package com.pritefen.xiaohuaguanjia.util;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.db.MyDatabaseHelper;
import com.pritefen.xiaohuaguanjia.models.eventbean.AccountDetail;
import com.pritefen.xiaohuaguanjia.views.WheelView;
import com.pritefen.xiaohuaguanjia.dialog.AlertDialogDoubleInterface;
import com.pritefen.xiaohuaguanjia.dialog.AlertDialogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AddDetailDialog extends Dialog {

    private TextView timeText;
    private TextView typeText;
    private EditText descriptionEdit;
    private EditText moneyEdit;
    private TextView moneyTypeText;
    private TextView confirmButton;
    private View timeView;

    Context context;

    /**
     * True means income, stored as type 0; false is expense, type 1. A new or reset form starts as
     * income.
     */
    boolean income = true;
    /**
     * Note text, written only by the description watcher, so it stays null until the field changes
     * after setListeners has registered that watcher.
     */
    String remark;

    private View wheelLayout;
    private WheelView yearWheel,monthWheel,dayWheel;

    /**
     * Shared with FillDateListsTask, which fills them off the main thread, hence the synchronized
     * wrappers; days is later trimmed or grown by updateDayCount to fit the chosen month.
     */
    private List<String> years = Collections.synchronizedList(new ArrayList<String>());
    private List<String> months = Collections.synchronizedList(new ArrayList<String>());
    private List<String> days = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Working indexes follow the wheels while the picker is open; the saved ones hold the last
     * confirmed date and are copied back on cancel. Index i in months or days stands for month or
     * day i+1.
     */
    private int yearIndex=0,savedYearIndex = 0;
    private int monthIndex=0,savedMonthIndex = 0;
    private int dayIndex=0,savedDayIndex = 0;

    private String moneyText;
    private String dateTimeText;
    private String monthDayText;

    /**
     * Entry being edited, or null for a new one; on confirm only its id is used, to pick the row
     * to update.
     */
    private AccountDetail detail;

    private AddDetailListener addListener;
    private UpdateDetailListener updateListener;

    public AddDetailDialog(@NonNull Context context) {
        this(context, R.style.Dialog_Fullscreen_2,null);
    }

    public AddDetailDialog(@NonNull Context context, AccountDetail detail) {
        this(context, R.style.Dialog_Fullscreen_2,detail);
    }

    /**
     * Every constructor ends here; a null detail opens an empty form for adding.
     */
    public AddDetailDialog(@NonNull Context context, int themeResId,AccountDetail detail) {
        super(context, themeResId);
        this.context = context;
        this.detail = detail;
        setContentView(R.layout.dialog_add_detail);
        // Stretches the window to the full screen width and pins it to the bottom edge.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = this.context.getResources().getDisplayMetrics().widthPixels;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        typeText = findViewById(R.id.tv_type);
        confirmButton = findViewById(R.id.tv_confirm);
        timeText = findViewById(R.id.tv_time);
        timeView = findViewById(R.id.view_time);
        moneyEdit = findViewById(R.id.et_money);
        descriptionEdit = findViewById(R.id.et_description);
        moneyTypeText = findViewById(R.id.tv_money_type);

        // Inflated once without a parent and reused by every picker that setupWheels opens.
        wheelLayout = LayoutInflater.from(context).inflate(R.layout.wheel_three,null);

        yearWheel = wheelLayout.findViewById(R.id.wheel1);
        monthWheel = wheelLayout.findViewById(R.id.wheel2);
        dayWheel = wheelLayout.findViewById(R.id.wheel3);

        // The year, month and day lists fill on a background thread, so they can still be empty
        // when showDetail runs just below; fillTime then gets -1 indexes from indexOf until the
        // task, once done, repeats it.
        new FillDateListsTask(years,months,days).execute();
        if (this.detail != null) {
            showDetail(this.detail);
        } else {
            setListeners();
        }
    }

    public void setAddDetailListener(AddDetailListener addListener){
        this.addListener = addListener;
    }

    /**
     * Stores both values, then redraws the form from the entry only when both are non-null;
     * confirm takes the update path only after this has set them.
     */
    public void setUpdateDetailListener(UpdateDetailListener updateListener,AccountDetail detail) {
        this.updateListener = updateListener;
        this.detail = detail;
        if(this.updateListener !=null && this.detail != null){
            showDetail(this.detail);
        }
    }

    /**
     * Type 0 shows income in green with a plus sign, any other type shows expense in red with a
     * minus; the amount gets two decimals, e.g. 7.5 shows as 7.50. The date and listeners are set
     * last.
     */
    public void showDetail(AccountDetail detail) {
        this.income = detail.getType() == 0;
        typeText.setText(income?"收入":"支出");
        moneyEdit.setHintTextColor(context.getResources().getColor((income?R.color.green_200:R.color.red_400)));
        moneyEdit.setTextColor(context.getResources().getColor((income?R.color.green_200:R.color.red_400)));
        moneyTypeText.setText(income?"+":"-");
        moneyTypeText.setTextColor(context.getResources().getColor((!income?R.color.red_400:R.color.green_200)));
        descriptionEdit.setText(detail.getDescription());
        moneyEdit.setText(String.format(Locale.US,"%.2f",detail.getCount()));
        fillTime(detail);
        setListeners();
    }

    /**
     * Wires the type toggle, note watcher, date picker and confirm button.
     */
    private void setListeners() {
        findViewById(R.id.view_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between income and expense and repaints the same labels and colors that
                // showDetail sets.
                income = !income;
                typeText.setText(income?"收入":"支出");
                moneyEdit.setHintTextColor(context.getResources().getColor((income?R.color.green_200:R.color.red_400)));
                moneyEdit.setTextColor(context.getResources().getColor((income?R.color.green_200:R.color.red_400)));
                moneyTypeText.setText(income?"+":"-");
                moneyTypeText.setTextColor(context.getResources().getColor((!income?R.color.red_400:R.color.green_200)));
            }
        });

        descriptionEdit.addTextChangedListener(new IWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    remark = s.toString();
                }else {
                    remark = "";
                }
            }
        });

        // The time row and its text both open the same picker, which writes the confirmed date
        // back into timeText.
        timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setupWheels(timeText);
            }
        });

        timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setupWheels(timeText);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An empty amount only shows a prompt; non-numeric text makes Double.valueOf
                    // throw NumberFormatException, which the outer catch turns into a format
                    // message.
                    if (!TextUtils.isEmpty(moneyEdit.getText())) {
                        // Locale.US keeps a dot as the decimal separator so the text parses back
                        // with Double.valueOf below, e.g. input 3 becomes 3.00.
                        moneyText = String.format(Locale.US,"%.2f",Double.valueOf(moneyEdit.getText().toString()));
                        // Both values are derived by TimeUtils from the yyyy/MM/dd text shown in
                        // timeText.
                        dateTimeText = TimeUtils.formatDateWithCurrentTime(timeText.getText().toString());
                        monthDayText = TimeUtils.formatMonthDayFromString(timeText.getText().toString());
                        // The entry is always built fresh from the form, with type 0 for income
                        // and 1 for expense.
                        AccountDetail detail = new AccountDetail(dateTimeText,monthDayText, income?0:1,remark,Double.valueOf(moneyText));
                        // Add path runs only when an add listener is set; a failed insert shows a
                        // toast instead of notifying, and the dialog closes either way.
                        if (addListener != null) {
                            if(MyDatabaseHelper.insertDetail(detail)) {
                                // 插入成功
                                addListener.onDetailAdded();
                            } else {
                                Toast.makeText(context,"数据插入失败",Toast.LENGTH_SHORT).show();
                            }
                            dismiss();
                        }
                        // Update path needs both the update listener and the edited entry; the row
                        // is replaced by id, a thrown exception becomes a toast, and the listener
                        // is notified and the dialog closed in both cases.
                        if (updateListener != null && AddDetailDialog.this.detail != null) {
                            try {
                                MyDatabaseHelper.updateDetail(AddDetailDialog.this.detail.getId(), detail);
                            } catch (Exception e){
                                Toast.makeText(context,"数据修改失败",Toast.LENGTH_SHORT).show();
                            }
                            updateListener.onDetailUpdated();
                            dismiss();
                        }
                    } else {
                        Toast.makeText(context,"您还未填写"+ (income?"收入":"支出")+"金额",Toast.LENGTH_SHORT).show();
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(context,(income?"收入":"支出")+"金额格式不正确，请重新输入",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        resetForm();
        super.dismiss();
    }

    /**
     * Returns the form to its new-entry state; the date part finds its indexes only once the lists
     * are filled.
     */
    public void resetForm() {
        descriptionEdit.setText("");
        moneyEdit.setText("");
        income = true;
        typeText.setText(income ? "收入":"支出");
        moneyEdit.setHintTextColor(context.getResources().getColor((income ? R.color.green_200: R.color.red_400)));
        moneyEdit.setTextColor(context.getResources().getColor((income ? R.color.green_200: R.color.red_400)));
        moneyTypeText.setText(income ? "+": "-");
        moneyTypeText.setTextColor(context.getResources().getColor((!income ? R.color.red_400: R.color.green_200)));
        resetDateToToday();
    }

    /**
     * Fills the year (2000–2099), month (1–12) and day (1–31) lists in the background, then sets
     * the date to the edited detail's, or to today, once it finishes.
     */
    private class FillDateListsTask extends AsyncTask<List<String>,Integer,List<String>>{
        private List<String> years;
        private List<String> months;
        private List<String> days;

        private FillDateListsTask(List<String> years,List<String> months,List<String> days) {
            this.years = years;
            this.months = months;
            this.days = days;
        }

        @Override
        protected List<String> doInBackground(List<String>... lists) {

            // Years run 2000 to 2099; months and days carry no leading zero, so lookups must strip
            // it, as fillTime and resetDateToToday do.
            for (int i = 2000; i < 2100; i++) {
                years.add(""+i);
            }
            for (int i = 1; i <= 12; i++) {
                months.add(""+i);
            }
            for (int i = 1; i <= 31; i++) {
                days.add("" + i);
            }
            // The result is unused; onPostExecute only needs the lists to be filled.
            return null;
        }

        @Override
        protected void onPostExecute(List<String> strings) {
            super.onPostExecute(strings);
            // Runs on the main thread once the lists are full: a detail being edited keeps its own
            // date, a new one starts at today.
            if (AddDetailDialog.this.detail != null) {
                fillTime(AddDetailDialog.this.detail);
            } else {
                resetDateToToday();
            }
        }
    }

    /**
     * 根据日期选择日历 刷新列表，用于存储时间点击
     */
    private void fillTime(AccountDetail detail) {
        // Expects a time whose first space-separated part is year/month/day; any other shape
        // leaves the indexes and text unchanged.
        String[] fullDate = detail.getTime().split(" ");
        String[] split = fullDate[0].split("/");
        if (split.length == 3) {
            yearIndex = years.indexOf(split[0]);
            savedYearIndex = yearIndex;
            // Integer.valueOf drops a leading zero, e.g. 03 becomes 3, to match the unpadded list
            // entries; a non-numeric part throws NumberFormatException.
            String month = "" + Integer.valueOf(split[1]);
            monthIndex = months.indexOf(month);
            savedMonthIndex = monthIndex;
            String day = "" + Integer.valueOf(split[2]);
            dayIndex = days.indexOf(day);
            savedDayIndex = dayIndex;
            // Only the date part is shown, without the time.
            timeText.setText(fullDate[0]);
        }
    }

    /**
     * 根据当前的时间显示时间，用于显示当前时间的时候
     */
    private void resetDateToToday() {
        // Zero-padded, so each part goes through Integer.valueOf below, e.g. a day part 07 becomes
        // 7 at index 6.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String todayDate =  sdf.format(new Date());
        String[] split = todayDate.split("/");
        if (split.length == 3) {
            yearIndex = years.indexOf(split[0]);
            savedYearIndex = yearIndex;
            String month = "" + Integer.valueOf(split[1]);
            monthIndex = months.indexOf(month);
            savedMonthIndex = monthIndex;
            String day = "" + Integer.valueOf(split[2]);
            dayIndex = days.indexOf(day);
            savedDayIndex = dayIndex;
            timeText.setText(todayDate);
        }
    }

    /**
     * 选择时间功能函数，滚动选择器里面包含年月日，其中日根据年月的选择进行实时调整，比如说2月会变化更新，自动减去或者添加1-3天
     */
    private void setupWheels(final TextView timeTextView) {
        // Each opening reloads the lists and moves the wheels to the working indexes, which match
        // the saved ones after any confirm or cancel.
        yearWheel.setWheelItemList(years);
        yearWheel.setCurrentItem(yearIndex);
        yearWheel.setOnSelectListener(new WheelView.SelectListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                // Changing the year or month resizes the days list at once, so the day wheel never
                // offers a day past the month's end.
                yearIndex = selectedIndex;
                updateDayCount(years.get(yearIndex),monthIndex+1);
            }
        });

        monthWheel.setWheelItemList(months);
        monthWheel.setCurrentItem(monthIndex);
        monthWheel.setOnSelectListener(new WheelView.SelectListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                monthIndex = selectedIndex;
                updateDayCount(years.get(yearIndex),monthIndex+1);
            }
        });

        // Fits days to the current year and month before the day wheel loads, so a date already in
        // a short month opens with the right day count.
        updateDayCount(years.get(yearIndex),monthIndex+1);

        dayWheel.setWheelItemList(days);
        dayWheel.setCurrentItem(dayIndex);
        dayWheel.setOnSelectListener(new WheelView.SelectListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                dayIndex = selectedIndex;
            }
        });

        AlertDialogUtil.showWheelConfirmDialog(context, wheelLayout, new AlertDialogDoubleInterface() {
            @Override
            public void onConfirm(Object extra) {
                // Confirm makes the working indexes the new saved ones and writes the date
                // zero-padded, e.g. month index 1 gives 02 and day index 11 gives 12.
                savedYearIndex = yearIndex;
                savedMonthIndex = monthIndex;
                savedDayIndex = dayIndex;
                String year = years.get(yearIndex);
                String month = String.valueOf((monthIndex + 1));
                month = monthIndex + 1 < 10 ? "0" + month : month;
                String day = String.valueOf((dayIndex + 1));
                day = dayIndex + 1 < 10 ? "0" + day : day;
                timeTextView.setText(year+"/"+month+"/"+day);
            }

            @Override
            public void onCancel(Object extra) {
                // Cancel drops any wheel movement since the last confirm; the days list keeps its
                // size, and the next opening refits it to the restored month.
                yearIndex = savedYearIndex;
                monthIndex =savedMonthIndex;
                dayIndex = savedDayIndex;
            }
        });
    }

    /**
     * 刷新当前月日数目
     */
    private void updateDayCount(String year,int month){
        // Gap is the list length minus the month's day count; only gaps of one to three are
        // handled, which covers every change among 28, 29, 30 and 31, and zero leaves the list as
        // it is.
        int needCount = TimeUtils.getDaysInMonth(year,""+month);
        int gap = days.size() - needCount;
        switch (Math.abs(gap)){
            case 1:
                if (needCount > days.size()) {
                    // Growing appends the next numbers, so entries stay 1 to n in order.
                    days.add("" + (days.size() + 1));
                } else {
                    // Removing the last day moves a selected last day back one, e.g. from 31 to
                    // 30.
                    if (dayIndex == days.size()-1){
                        dayIndex -= 1;
                    }
                    days.remove(days.size()-1);
                }
                dayWheel.setWheelItemList(days);
                dayWheel.setCurrentItem(dayIndex);
                break;
            case 2:
                if (needCount > days.size()) {
                    days.add("" + (days.size() + 1));
                    days.add("" + (days.size() + 1));
                } else {
                    // Clamps to the new last index: going from 31 days to 29, a dayIndex above 28
                    // becomes 28, which is day 29.
                    if (dayIndex > days.size()-3){
                        dayIndex = days.size()-3;
                    }
                    days.remove(days.size()-1);
                    days.remove(days.size()-1);
                }
                dayWheel.setWheelItemList(days);
                dayWheel.setCurrentItem(dayIndex);
                break;
            case 3:
                if (needCount > days.size()) {
                    days.add("" + (days.size() + 1));
                    days.add("" + (days.size() + 1));
                    days.add("" + (days.size() + 1));
                } else {
                    // Going from 31 days to 28 the new last index is 27, so day 29, 30 or 31
                    // becomes day 28.
                    if (dayIndex > days.size()-4){
                        dayIndex = days.size()-4;
                    }
                    days.remove(days.size()-1);
                    days.remove(days.size()-1);
                    days.remove(days.size()-1);
                }
                dayWheel.setWheelItemList(days);
                dayWheel.setCurrentItem(dayIndex);
                break;
        }
    }

    /**
     * 用于监听文本改变
     */
    abstract class IWatcher implements TextWatcher {
        /**
         * Empty callbacks, so subclasses implement only afterTextChanged.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * Called after each update attempt on confirm, whether or not it threw.
     */
    public interface UpdateDetailListener{
        void onDetailUpdated();
    }

    /**
     * Called only when the insert reports success.
     */
    public interface AddDetailListener{
        void onDetailAdded();
    }
}
