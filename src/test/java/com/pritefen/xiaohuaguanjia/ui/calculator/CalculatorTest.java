/*
 * Exercises the loan calculator in several ways. The repayment formulas are called directly, and
 * the three loan tabs are driven by clicks on a freshly launched main screen. It also covers the
 * rate and year pickers shown as dialogs, inputs surviving a relaunch, the year-choice screen's
 * EventBus event and serialized storage. The helpers view, text, dialogList and row read what the
 * screen currently shows.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.pritefen.xiaohuaguanjia.AppDriver;
import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.ui.calculator.db.FileUtils;
import com.pritefen.xiaohuaguanjia.ui.calculator.db.LoanCalculate;
import com.pritefen.xiaohuaguanjia.ui.calculator.event.data.ChooseYearEndEvent;
import com.pritefen.xiaohuaguanjia.ui.calculator.ui.ChooseYearActivity;
import com.pritefen.xiaohuaguanjia.ui.welcome.MainGroupActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import static com.pritefen.xiaohuaguanjia.AppDriver.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    private MainGroupActivity main;
    /**
     * Filled by onYearChosen while this test object is registered on the default EventBus.
     */
    private final List<ChooseYearEndEvent> yearEvents = new ArrayList<>();

    @Before
    public void openMainScreen() {
        main = AppDriver.launch(MainGroupActivity.class);
    }

    @After
    public void close() {
        // Runs after every test, including those that never registered.
        EventBus.getDefault().unregister(this);
        AppDriver.closeAll();
    }

    @Test
    public void repaymentRulesOfBothTypes() {
        // Type 0 (equal instalments), 1,000,000 at 4.9% over 30 years: a monthly rate of 0.049/12
        // over 360 months gives 5307.27 a month, and 5307.27 × 360 − 1,000,000 ≈ 910,616 in
        // interest. The third entry stays empty for this type.
        String[] instalments = LoanCalculateUtils.computeRepayment(0, 1000000, 0.049, 30);
        assertEquals(5307.27, Double.parseDouble(instalments[0]), 0.005);
        assertEquals(910616.19, Double.parseDouble(instalments[1]), 0.005);
        assertEquals("", instalments[2]);

        // Type 1 (equal principal): the first month is 1,000,000/360 ≈ 2777.78 principal plus
        // 1,000,000 × 0.049/12 ≈ 4083.33 interest = 6861.11. Each month falls by 2777.78 ×
        // 0.049/12 ≈ 11.34, and total interest is 4083.33 × 361/2 ≈ 737,041.67.
        String[] principal = LoanCalculateUtils.computeRepayment(1, 1000000, 0.049, 30);
        assertEquals(6861.11, Double.parseDouble(principal[0]), 0.005);
        assertEquals(737041.67, Double.parseDouble(principal[1]), 0.005);
        assertEquals(11.34, Double.parseDouble(principal[2]), 0.005);
    }

    @Test
    public void fundLoanByEqualPrincipal() {
        // The asserted figures are consistent with 1,000,000 over 360 months at 3.25%: 2777.78 +
        // 2708.33 = 5486.11 in the first month, falling by 7.52 each month.
        click(view(R.id.loan_rb1));
        click(view(R.id.calculate_bt));

        assertEquals("¥5486.11", text(R.id.calculate_tv_permonth));
        assertEquals("利息总额 : 488854.17元", text(R.id.calculate_tv_allinterest));
        assertEquals("每月递减 : ¥7.52", text(R.id.calculate_tv_decent));
    }

    @Test
    public void commercialLoanByEqualInstalmentsAtAChosenRate() {
        // The commercial tab's starting values give the same figures as the first type 0 case, and
        // equal instalments show no decrease line.
        click(view(R.id.loan_tv2));
        click(view(R.id.calculate_bt));
        assertEquals("¥5307.27", text(R.id.calculate_tv_permonth));
        assertEquals("利息总额 : 910616.19元", text(R.id.calculate_tv_allinterest));
        assertFalse(view(R.id.calculate_tv_decent).isShown());

        click(view(R.id.loan2_rl));
        RecyclerView rates = dialogList();
        // Six rate rows, the first holding the 4.9% base; picking row 1 fills 5.39% into the rate
        // field.
        assertEquals(6, rates.getAdapter().getItemCount());
        assertEquals("最新基准利率：4.9%", row(rates, 0).getText().toString());
        click(row(rates, 1));
        assertEquals("5.39%", text(R.id.loan_business_rate));
    }

    @Test
    public void combinedLoanShowsTheDecreaseOfEachPart() {
        click(view(R.id.loan_tv3));
        click(view(R.id.loan3_choose_year_business));
        RecyclerView years = dialogList();
        // 49 year rows; row 3 is the fourth, shown as 4年.
        assertEquals(49, years.getAdapter().getItemCount());
        click(row(years, 3));
        assertEquals("4年", text(R.id.ConstantBusinessYears));

        // loan_rb1 also exists on the fund tab, so the combined tab's fragment is found by the tag
        // that FragmentPagerAdapter gives page 2 of loan_vp.
        click(main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.loan_vp + ":2")
                .getView().findViewById(R.id.loan_rb1));
        click(view(R.id.calculate_bt));

        assertEquals("¥15201.39", text(R.id.calculate_tv_permonth));
        assertEquals("利息总额 : 294447.92元", text(R.id.calculate_tv_allinterest));
        assertEquals("每月递减 : 前4年¥46.30/后26年¥3.76", text(R.id.calculate_tv_decent));
    }

    @Test
    public void lastInputsAndResultComeBackWhenTheCalculatorOpensAgain() {
        click(view(R.id.loan_tv2));
        ((EditText) view(R.id.loan_business)).setText("200");
        click(view(R.id.calculate_bt));
        // closeAll destroys the screen, so whatever returns after the relaunch must have been
        // stored.
        AppDriver.closeAll();

        main = AppDriver.launch(MainGroupActivity.class);
        click(view(R.id.loan_tv2));
        assertEquals("200", text(R.id.loan_business));
        assertEquals("¥10614.53", text(R.id.calculate_tv_permonth));
    }

    @Test
    public void chooseYearScreenPostsThePickedYearAndCloses() {
        EventBus.getDefault().register(this);
        // The asserted index 2 and value 1 in the event equal the FragmentID and Type extras
        // handed in here.
        Intent intent = new Intent(main, ChooseYearActivity.class).putExtra("Type", 1).putExtra("FragmentID", 2);
        ChooseYearActivity screen = AppDriver.start(ChooseYearActivity.class, intent);

        // Row 4 is the fifth row, and the event carries its text 5.
        click(row((RecyclerView) screen.findViewById(R.id.rv_choose_year), 4));

        assertEquals(1, yearEvents.size());
        assertArrayEquals(new Object[]{"5", 2, 1}, new Object[]{yearEvents.get(0).getYearText(),
                yearEvents.get(0).getYearIndex(), yearEvents.get(0).getYearValue()});
        assertTrue(screen.isFinishing());
    }

    @Test
    public void resultSavedToInternalStorageReadsBack() throws Exception {
        LoanCalculate saved = new LoanCalculate();
        saved.moneyFund = "80";
        // The object is written with Java serialization under the private file name loan, which is
        // why ObjectInputStream can read it back.
        assertTrue(FileUtils.saveToInternalStorage(main, saved, "loan"));
        try (ObjectInputStream in = new ObjectInputStream(main.openFileInput("loan"))) {
            assertEquals("80", ((LoanCalculate) in.readObject()).moneyFund);
        }
    }

    @Subscribe
    public void onYearChosen(ChooseYearEndEvent event) {
        yearEvents.add(event);
    }

    private android.view.View view(int id) {
        return main.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * The picker is the latest dialog, which must be showing; its list uses the same id as the
     * year-choice screen's list.
     */
    private static RecyclerView dialogList() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (RecyclerView) dialog.findViewById(R.id.rv_choose_year);
    }

    /**
     * Idles first so the RecyclerView has laid out its rows; findViewHolderForAdapterPosition
     * returns null for a row that is not laid out.
     */
    private static TextView row(RecyclerView list, int position) {
        AppDriver.idle();
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView;
    }
}
