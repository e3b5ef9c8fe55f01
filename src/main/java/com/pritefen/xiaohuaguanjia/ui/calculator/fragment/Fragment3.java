/*
 * Runs a calculator tab for a loan made of a fund part and a business part, and keeps its inputs
 * across view rebuilds. initView restores a saved LoanCalculate or builds one from the layout's
 * current text, and onDestroyView saves it again. Clicks on the rate and year rows post
 * choose-events tagged with type 2 and a part index; the matching dialog results come back through
 * setRate and setYear. A StartCalculateEvent with type 2 makes calculateLoan parse both parts,
 * compute each, sum them and post an EndCalculateEvent. Events flow only while the fragment is
 * registered, from onAttach to onDetach.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator.fragment;

import android.text.TextUtils;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseFragment;
import com.pritefen.xiaohuaguanjia.mvpframe.BasePresenter;
import com.pritefen.xiaohuaguanjia.ui.calculator.LoanCalculateUtils;
import com.pritefen.xiaohuaguanjia.ui.calculator.contract.FragmentContract;
import com.pritefen.xiaohuaguanjia.ui.calculator.db.FileUtils;
import com.pritefen.xiaohuaguanjia.ui.calculator.db.LoanCalculate;
import com.pritefen.xiaohuaguanjia.ui.calculator.event.data.ChooseRateEndEventOfDialog;
import com.pritefen.xiaohuaguanjia.ui.calculator.event.data.ChooseRateEvent;
import com.pritefen.xiaohuaguanjia.ui.calculator.event.data.ChooseYearEndEventOfDialog;
import com.pritefen.xiaohuaguanjia.ui.calculator.event.data.ChooseYearEvent;
import com.pritefen.xiaohuaguanjia.ui.calculator.event.data.EndCalculateEvent;
import com.pritefen.xiaohuaguanjia.ui.calculator.event.data.StartCalculateEvent;
import com.pritefen.xiaohuaguanjia.ui.calculator.presenter.FragmentPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tab for a loan that combines a fund part and a business part. It answers only events that carry
 * type 2, so the other calculator tabs can share the same event types.
 */
public class Fragment3 extends BaseFragment implements FragmentContract.View {

    /**
     * 商业贷款年限弹窗选择
     */
    @BindView(R.id.loan3_choose_year_business)
    RelativeLayout loan3ChooseYearBusiness;

    /**
     * Checked left button means repayment type 0 and right means type 1; calculateLoan reads this
     * and uses it for both parts.
     */
    @BindView(R.id.loan_rb)
    RadioButton rbLoanLeft;
    @BindView(R.id.loan_rb1)
    RadioButton rbLoanRight;
    /**
     * 公积金贷款年限弹窗选择
     */
    @BindView(R.id.loan3_choose_year_fund)
    RelativeLayout loan3ChooseYearFund;
    /**
     * 公积金贷款总金额
     */
    @BindView(R.id.ConstantFundMoney)
    EditText ConstantFundMoney;
    /**
     * 公积金年利率
     */
    @BindView(R.id.ConstantFundRate)
    TextView ConstantFundRate;
    /**
     * 公积金贷款年限
     */
    @BindView(R.id.ConstantFundYears)
    TextView ConstantFundYears;
    /**
     * 商业贷款总金额
     */
    @BindView(R.id.ConstantBusinessMoney)
    EditText ConstantBusinessMoney;
    /**
     * 商业贷款年利率
     */
    @BindView(R.id.ConstantBusinessRate)
    TextView ConstantBusinessRate;
    /**
     * 商业贷款年限
     */
    @BindView(R.id.ConstantBusinessYears)
    TextView ConstantBusinessYears;
    /**
     * Row that opens the fund rate picker (part 0).
     */
    @BindView(R.id.rlRateChooseType1)
    RelativeLayout rlRateChooseType1;
    /**
     * Row that opens the business rate picker (part 1).
     */
    @BindView(R.id.rlRateChooseType2)
    RelativeLayout rlRateChooseType2;


    /**
     * Holds the last known form state. It is written in initView and calculateLoan only, so a
     * change made through setYear or setRate reaches it only after the next calculation.
     */
    public LoanCalculate loanCalculate;
    public static final String TAG = "Fragment3";
    /**
     * Storage key for loanCalculate, read in initView and written in onDestroyView.
     */
    public static String cacheKey = "fragment2";

    @Override
    public BasePresenter createPresenter() {
        // Delegates to createFragmentPresenter.
        return createFragmentPresenter();
    }

    public FragmentPresenter createFragmentPresenter() {
        return new FragmentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loan3;
    }

    @Override
    protected void initView() {
        presenter.handleIntent(null);

        // A null result means nothing was stored under cacheKey, so the branch below takes the
        // layout's default texts as the starting state.
        loanCalculate = (LoanCalculate) FileUtils.readObjectFromExternalStorage(cacheKey);
        if (loanCalculate == null) {

            loanCalculate = new LoanCalculate();
            if (rbLoanLeft.isChecked()) {
                loanCalculate.type = 0;
            } else {
                loanCalculate.type = 1;
            }
            loanCalculate.moneyFund = this.ConstantFundMoney.getText().toString();
            loanCalculate.rateFund = this.ConstantFundRate.getText().toString();
            loanCalculate.yearFund = this.ConstantFundYears.getText().toString();
            loanCalculate.moneyBusiness = this.ConstantBusinessMoney.getText().toString();
            loanCalculate.rateBusiness = this.ConstantBusinessRate.getText().toString();
            loanCalculate.yearBusiness = this.ConstantBusinessYears.getText().toString();
        } else {
            this.ConstantFundMoney.setText(loanCalculate.moneyFund);
            this.ConstantFundRate.setText(loanCalculate.rateFund);
            this.ConstantFundYears.setText(loanCalculate.yearFund);
            // Only type 1 needs a change here; for type 0 the layout's own checked state is kept.
            if (loanCalculate.type != 0) {
                this.rbLoanRight.setChecked(true);
                this.rbLoanLeft.setChecked(false);
            }

            this.ConstantBusinessMoney.setText(loanCalculate.moneyBusiness);
            this.ConstantBusinessRate.setText(loanCalculate.rateBusiness);
            this.ConstantBusinessYears.setText(loanCalculate.yearBusiness);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The check stops a second registration, which EventBus would reject for the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Saved before unbind so the stored object matches what the view last computed.
        FileUtils.saveToExternalStorage(loanCalculate, cacheKey);
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Fills both radio buttons and all six fields from the given object without replacing
     * this.loanCalculate; type 0 checks left, any other value checks right.
     */
    public void showLoanCalculate(LoanCalculate loanCalculate) {
        if (loanCalculate.type == 0) {
            rbLoanRight.setChecked(false);
            rbLoanLeft.setChecked(true);
        } else {
            rbLoanRight.setChecked(true);
            rbLoanLeft.setChecked(false);
        }

        this.ConstantFundMoney.setText(loanCalculate.moneyFund);
        this.ConstantFundRate.setText(loanCalculate.rateFund);
        this.ConstantFundYears.setText(loanCalculate.yearFund);

        this.ConstantBusinessMoney.setText(loanCalculate.moneyBusiness);
        this.ConstantBusinessRate.setText(loanCalculate.rateBusiness);
        this.ConstantBusinessYears.setText(loanCalculate.yearBusiness);
    }

    @OnClick({R.id.loan_rb1, R.id.loan_rb, R.id.rlRateChooseType1,
            R.id.loan3_choose_year_fund, R.id.rlRateChooseType2, R.id.loan3_choose_year_business})
    public void onClick(View view) {
        // The two radio buttons are kept exclusive by hand: checking one always unchecks the
        // other.
        switch (view.getId()) {
            case R.id.loan_rb:
                rbLoanLeft.setChecked(true);
                rbLoanRight.setChecked(false);
                break;
            case R.id.loan_rb1:
                rbLoanLeft.setChecked(false);
                rbLoanRight.setChecked(true);
                break;
            case R.id.rlRateChooseType1:
                // Type 2 marks the request as coming from this tab. Part 0 is the fund rate and 1
                // the business rate, which setRate maps back the same way.
                ChooseRateEvent fundRateEvent = new ChooseRateEvent();
                fundRateEvent.setLoanType(2);
                fundRateEvent.setPartIndex(0);
                EventBus.getDefault().post(fundRateEvent);
                break;
            case R.id.loan3_choose_year_fund:
                // Same scheme for years: type 2 is this tab, part 0 fund, 1 business, matched in
                // setYear.
                ChooseYearEvent fundYearEvent = new ChooseYearEvent();
                fundYearEvent.setLoanType(2);
                fundYearEvent.setPartIndex(0);
                EventBus.getDefault().post(fundYearEvent);
                break;
            case R.id.rlRateChooseType2:
                ChooseRateEvent businessRateEvent = new ChooseRateEvent();
                businessRateEvent.setLoanType(2);
                businessRateEvent.setPartIndex(1);
                EventBus.getDefault().post(businessRateEvent);
                break;
            case R.id.loan3_choose_year_business:
                ChooseYearEvent businessYearEvent = new ChooseYearEvent();
                businessYearEvent.setLoanType(2);
                businessYearEvent.setPartIndex(1);
                EventBus.getDefault().post(businessYearEvent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void calculateLoan(StartCalculateEvent event) {
        // Calculate requests for other types are left to the other tabs.
        if (event.getCalculateType() == 2) {
            EndCalculateEvent endCalculateEvent = new EndCalculateEvent();

            String yearFund = this.ConstantFundYears.getText().toString();
            String rateFund = this.ConstantFundRate.getText().toString();
            String moneyFund = this.ConstantFundMoney.getText().toString();

            loanCalculate.yearFund = yearFund;
            loanCalculate.rateFund = rateFund;
            loanCalculate.moneyFund = moneyFund;
            // Unit suffixes are stripped before parsing: "30年" gives 30, "4.9%" gives 0.049 and
            // "100万" gives 1,000,000. Integer.parseInt throws NumberFormatException on an empty
            // field or a decimal amount such as "50.5万", and nothing here catches it.
            int yearsFund = Integer.parseInt(yearFund.replace("年", ""));
            double rateNumberFund = Double.parseDouble(rateFund.replace("%", "")) / 100;
            int amountFund = Integer.parseInt(moneyFund.replace("万", "")) * 10000;
            // Read once and also stored, so the restored tab shows the same choice.
            int type = rbLoanLeft.isChecked() ? 0 : 1;
            loanCalculate.type = type;
            // Only indexes 0, 1 and 2 of the returned array are used below: monthly payment, total
            // interest and monthly decrease, each as text.
            String[] resultFund = LoanCalculateUtils.computeRepayment(type, amountFund, rateNumberFund, yearsFund);


            String yearBusiness = this.ConstantBusinessYears.getText().toString();
            String rateBusiness = this.ConstantBusinessRate.getText().toString();
            String moneyBusiness = this.ConstantBusinessMoney.getText().toString();

            loanCalculate.yearBusiness = yearBusiness;
            loanCalculate.rateBusiness = rateBusiness;
            loanCalculate.moneyBusiness = moneyBusiness;
            // Parsed like the fund part. Amounts above 214748万 overflow int, because 214749 ×
            // 10000 exceeds 2,147,483,647.
            int yearsBusiness = Integer.parseInt(yearBusiness.replace("年", ""));
            double rateNumberBusiness = Double.parseDouble(rateBusiness.replace("%", "")) / 100;
            int amountBusiness = Integer.parseInt(moneyBusiness.replace("万", "")) * 10000;
            String[] resultBusiness = LoanCalculateUtils.computeRepayment(type, amountBusiness, rateNumberBusiness, yearsBusiness);

            // Fund and business values are added as doubles, e.g. 3000.5 + 4200.25 gives
            // "7200.75".
            String totalPermonth = String.valueOf(Double.parseDouble(resultFund[0]) + Double.parseDouble(resultBusiness[0]));
            String totalInterest = String.valueOf(Double.parseDouble(resultFund[1]) + Double.parseDouble(resultBusiness[1]));
            // Only the fund result's index 2 is tested; when it is empty, the years and decrease
            // fields of the event stay unset.
            if (!TextUtils.isEmpty(resultFund[2])) {
                // Joins the two monthly decreases as "fund_business", e.g. "8.1_11.3".
                String monthlyDecrease = resultFund[2] + "_" + resultBusiness[2];
                endCalculateEvent.setYearFund(String.valueOf(yearsFund));
                endCalculateEvent.setYearBusiness(String.valueOf(yearsBusiness));
                endCalculateEvent.setMonthlyDecrease(monthlyDecrease);
            }
            endCalculateEvent.setPerMonth(totalPermonth);
            endCalculateEvent.setTotalInterest(totalInterest);
            // Type 2 lets listeners tell this result apart from other tabs' results.
            endCalculateEvent.setType(2);

            EventBus.getDefault().post(endCalculateEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setYear(ChooseYearEndEventOfDialog endEvent) {
        // Only dialog results for this tab (type 2) apply. Part 0 fills the fund years,
        // any other value the business years.
        if (endEvent.getLoanType() == 2) {
            if (endEvent.getPartIndex() == 0) {
                // The "年" suffix is added back so calculateLoan can strip it again before parsing.
                ConstantFundYears.setText(endEvent.getYears() + "年");
            } else {
                ConstantBusinessYears.setText(endEvent.getYears() + "年");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRate(ChooseRateEndEventOfDialog endEvent) {
        // Rate results follow the same rule: type 2 for this tab, part 0 to the fund field
        // and anything else to the business field.
        if (endEvent.getLoanType() == 2) {
            if (endEvent.getPartIndex() == 0) {
                // The rate text is shown as received, and calculateLoan later removes any "%" from
                // it.
                ConstantFundRate.setText(String.valueOf(endEvent.getRateText()));
            } else {
                ConstantBusinessRate.setText(String.valueOf(endEvent.getRateText()));
            }
        }
    }
}
