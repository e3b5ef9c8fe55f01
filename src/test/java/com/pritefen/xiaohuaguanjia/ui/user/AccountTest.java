/*
 * Exercises the bookkeeping screen reached from MainGroupActivity: adding entries through
 * AddDetailDialog, editing one, formatting amounts under a comma-decimal locale, and moving to the
 * previous month with the picker wheels. Entries are either typed into the dialog or written
 * straight through MyDatabaseHelper before the screen opens. The list rows and the three totals
 * are then read back. No login or stub server is involved; each test launches MainGroupActivity
 * itself, and closeAll ends every activity afterwards.
 */
package com.pritefen.xiaohuaguanjia.ui.user;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pritefen.xiaohuaguanjia.AppDriver;
import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.db.MyDatabaseHelper;
import com.pritefen.xiaohuaguanjia.models.eventbean.AccountDetail;
import com.pritefen.xiaohuaguanjia.ui.welcome.MainGroupActivity;
import com.pritefen.xiaohuaguanjia.util.AddDetailDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static com.pritefen.xiaohuaguanjia.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Taken when the test instance is built; JUnit builds one instance per test method, so this is
     * each test's own notion of today.
     */
    private final Calendar today = Calendar.getInstance();

    @After
    public void close() {
        AppDriver.closeAll();
    }

    @Test
    public void addAnExpenseAndTheTotalsChange() {
        AccountDetailActivity account = openAccount();
        // tv_example is visible while the list has no entries.
        assertTrue(account.findViewById(R.id.tv_example).isShown());

        AddDetailDialog dialog = openAddDialog(account);
        // The dialog starts in income mode, so confirming with no amount names income. view_type
        // switches it to expense, which is why the next error names expense.
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("您还未填写收入金额", ShadowToast.getTextOfLatestToast());
        click(dialog.findViewById(R.id.view_type));
        ((EditText) dialog.findViewById(R.id.et_money)).setText("1..5");
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("支出金额格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.et_money)).setText("25.5");
        ((EditText) dialog.findViewById(R.id.et_description)).setText("午饭");
        click(dialog.findViewById(R.id.tv_confirm));

        View row = row(account, 0);
        assertEquals("午饭", text(row, R.id.tv_detail_description));
        assertEquals("支出", text(row, R.id.tv_detail_type));
        // Expenses show with a minus sign and two decimals: 25.5 becomes -25.50.
        assertEquals("-25.50", text(row, R.id.tv_detail_money));
        // The date column shows month and day in the MM月dd日 pattern, for today because the dialog
        // defaulted to today's date.
        assertEquals(new SimpleDateFormat("MM月dd日").format(today.getTime()), text(row, R.id.tv_detail_date));
        // Income 0.00, cost 25.50, and balance 0.00 - 25.50 = -25.50.
        assertTotals(account, "0.00", "25.50", "-25.50");
    }

    @Test
    public void anAmountIsSavedWhereTheDecimalSeparatorIsAComma() {
        Locale before = Locale.getDefault();
        // Under GERMANY the decimal separator is a comma; the finally block restores the old
        // default so later tests are unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            AccountDetailActivity account = openAccount();
            AddDetailDialog dialog = openAddDialog(account);
            ((EditText) dialog.findViewById(R.id.et_money)).setText("3.456");
            click(dialog.findViewById(R.id.tv_confirm));
            // The amount is typed with a point, saved as income (the dialog's default), and shown
            // rounded to two places with the locale's comma: 3.456 becomes +3,46.
            assertEquals("+3,46", text(row(account, 0), R.id.tv_detail_money));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void anEditedEntryKeepsItsDate() {
        // Uses a day of the current month other than today, so a date kept from the stored entry
        // can be told apart from one reset to today: on the 1st it uses 02, otherwise 01.
        String day = today.get(Calendar.DAY_OF_MONTH) == 1 ? "02" : "01";
        // Builds yyyy/MM/dd with a zero-padded month, the shape insert() also produces.
        String date = String.format("%d/%02d/%s", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, day);
        // Arguments are date-time, display date, type 0 (income, as the plus sign later shows),
        // description and amount. substring(5, 7) takes the month out of yyyy/MM/dd.
        MyDatabaseHelper.insertDetail(new AccountDetail(date + " 09:30:00", date.substring(5, 7) + "月" + day + "日", 0, "工资", 100));
        AccountDetailActivity account = openAccount();

        click(row(account, 0));
        AddDetailDialog dialog = (AddDetailDialog) ShadowDialog.getLatestDialog();
        EditText money = (EditText) dialog.findViewById(R.id.et_money);
        assertEquals("100.00", money.getText().toString());
        // The dialog's time field fills asynchronously; it must show the stored date, not today.
        AppDriver.waitFor(() -> date.equals(text(dialog.getWindow().getDecorView(), R.id.tv_time)));
        money.setText("120");
        click(dialog.findViewById(R.id.tv_confirm));

        View row = row(account, 0);
        assertEquals("+120.00", text(row, R.id.tv_detail_money));
        assertEquals(date.substring(5, 7) + "月" + day + "日", text(row, R.id.tv_detail_date));
        // Exactly one entry on that date shows the edit replaced the entry instead of adding a
        // second one.
        assertEquals(1, MyDatabaseHelper.queryDetailsByDate(date).size());
        assertTotals(account, "120.00", "0.00", "120.00");
    }

    @Test
    public void eachMonthShowsItsOwnEntriesAndTotals() {
        // The clone keeps today untouched. Adding -1 month rolls January back to December of the
        // previous year.
        Calendar last = (Calendar) today.clone();
        last.add(Calendar.MONTH, -1);
        insert(today, 0, "奖金", 300);
        insert(today, 1, "房租", 1000);
        // Type 0 is income and 1 is expense. This month gives income 300 and cost 1000, so the
        // balance is 300 - 1000 = -700; the older entry must not count.
        insert(last, 1, "水电", 80.5);
        AccountDetailActivity account = openAccount();
        assertEquals(2, ((RecyclerView) account.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertTotals(account, "300.00", "1000.00", "-700.00");

        click(account.findViewById(R.id.layout_date));
        Dialog picker = ShadowDialog.getLatestDialog();
        View wheels = picker.findViewById(R.id.wheel1).getRootView();
        // The year wheel moves one row back only when last month falls in the previous year, that
        // is when today is in January.
        int steps = last.get(Calendar.YEAR) == today.get(Calendar.YEAR) ? 0 : 1;
        drag(wheels.findViewById(R.id.wheel1), steps);
        // From January, December is eleven rows later on the month wheel, so -11 drags up to it;
        // any other month is one row earlier, so +1.
        drag(wheels.findViewById(R.id.wheel2), last.get(Calendar.MONTH) == 11 ? -11 : 1);
        click(picker.findViewById(R.id.positiveButton));

        // The month label is zero-padded, for example 03月 for March.
        assertEquals(String.format("%02d月", last.get(Calendar.MONTH) + 1), text(account.getWindow().getDecorView(), R.id.tv_month));
        assertEquals("水电", text(row(account, 0), R.id.tv_detail_description));
        // Only the older expense belongs to that month: income 0.00, cost 80.50, balance -80.50.
        assertTotals(account, "0.00", "80.50", "-80.50");
    }

    private static void insert(Calendar day, int type, String description, double count) {
        // The stored date-time uses this yyyy/MM/dd pattern; substring(5) keeps MM/dd as the
        // display date for these inserted entries.
        String date = new SimpleDateFormat("yyyy/MM/dd").format(day.getTime());
        MyDatabaseHelper.insertDetail(new AccountDetail(date + " 12:00:00", date.substring(5), type, description, count));
    }

    /** Drags the wheel by whole rows: down to earlier rows for positive steps, up to later ones otherwise. */
    private static void drag(View wheel, int steps) {
        // Zero steps sends no touch events at all, so the wheel stays where it is.
        if (steps == 0) {
            return;
        }
        // One ACTION_DOWN, one ACTION_MOVE per step, then one ACTION_UP, all at x 10; only y
        // changes.
        float y = 200;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 0; i < Math.abs(steps); i++) {
            // Each step moves the touch by 20 pixels, down for positive steps and up for negative
            // ones.
            y += steps > 0 ? 20 : -20;
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        // The release happens at the last position so the wheel settles where the drag ended.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, y, 0));
    }

    private AccountDetailActivity openAccount() {
        // A fresh MainGroupActivity is launched each time; no registration precedes it.
        MainGroupActivity main = AppDriver.launch(MainGroupActivity.class);
        click(main.findViewById(R.id.main_account));
        return AppDriver.follow(main);
    }

    private static AddDetailDialog openAddDialog(AccountDetailActivity account) {
        click(account.findViewById(R.id.im_add_detail));
        AddDetailDialog dialog = (AddDetailDialog) ShadowDialog.getLatestDialog();
        // The dialog fills its time field asynchronously; waiting for it avoids confirming before
        // the date is set.
        AppDriver.waitFor(() -> text(dialog.getWindow().getDecorView(), R.id.tv_time).length() > 0);
        return dialog;
    }

    private static void assertTotals(AccountDetailActivity account, String income, String cost, String balance) {
        // The decor view is searched so the totals are found wherever the layout places them in
        // the window.
        View screen = account.getWindow().getDecorView();
        assertEquals(income, text(screen, R.id.tv_total_income));
        assertEquals(cost, text(screen, R.id.tv_total_cost));
        assertEquals(balance, text(screen, R.id.tv_total_money));
    }

    private static View row(AccountDetailActivity account, int position) {
        // Idling first lets the list lay out new rows before a holder is looked up.
        AppDriver.idle();
        return ((RecyclerView) account.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
