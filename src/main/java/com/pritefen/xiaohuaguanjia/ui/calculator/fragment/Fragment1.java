/*
 * Holds the input form for the first loan kind and runs its repayment calculation, tagging every
 * event it posts or accepts with type 0. initView restores a cached LoanCalculate stored under
 * cacheKey, or seeds a fresh one from the layout's starting text, and passes a restored one to the
 * InitCallback. Taps on the year and rate rows post ChooseYearEvent and ChooseRateEvent on the
 * default EventBus. The matching end events with loan type 0 write the chosen values back into the
 * text views. A StartCalculateEvent with calculate type 0 copies the text into loanCalculate,
 * parses it and posts an EndCalculateEvent of type 0 carrying the results.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator.fragment;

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

public class Fragment1 extends BaseFragment implements FragmentContract.View {
    public static final String TAG = "Fragment1";
    @BindView(R.id.loan_rb)
    RadioButton rbLoanLeft;
    @BindView(R.id.loan_rb1)
    RadioButton rbLoanRight;
    @BindView(R.id.loan_fund)
    EditText loanFund;
    @BindView(R.id.loan_fund_rate)
    TextView loanFundRate;
    @BindView(R.id.loan_time)
    TextView loanTime;
    @BindView(R.id.loan1_choose_year)
    RelativeLayout loan1ChooseYear;
    @BindView(R.id.choose_rate)
    RelativeLayout chooseRate;
    /**
     * Must be set through setInitCallback before initView runs whenever a cached model exists,
     * because initView calls it without a null check.
     */
    private InitCallback initCallback;
    /**
     * Model behind this form. initView always leaves it non-null, and calculateLoan overwrites its
     * fund fields and its type with the current inputs.
     */
    public LoanCalculate loanCalculate;
    /**
     * Storage key for this form's cached LoanCalculate. Fragment2 uses "fragment1", so the two
     * forms read separate entries.
     */
    public static String cacheKey = "fragment0";

    @Override
    public BasePresenter createPresenter() {
        return createFragmentPresenter();
    }

    public FragmentPresenter createFragmentPresenter() {
        return new FragmentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loan1;
    }

    @Override
    protected void initView() {
        presenter.handleIntent(null);
        // A null result means nothing is cached and selects the fresh branch below. A non-null
        // result is cast, so any other object stored under this key throws ClassCastException.
        loanCalculate = (LoanCalculate) FileUtils.readObjectFromExternalStorage(cacheKey);
        if (loanCalculate == null) {
            loanCalculate = new LoanCalculate();
            // The fresh model copies whatever the layout shows at start, including the initial
            // radio choice, so its type matches the visible button.
            if (rbLoanLeft.isChecked()) {
                loanCalculate.type = 0;
            } else {
                loanCalculate.type = 1;
            }
            loanCalculate.moneyFund = loanFund.getText().toString();
            loanCalculate.rateFund = loanFundRate.getText().toString();
            loanCalculate.yearFund = loanTime.getText().toString();
        } else {
            loanFund.setText(loanCalculate.moneyFund);
            loanFundRate.setText(loanCalculate.rateFund);
            loanTime.setText(loanCalculate.yearFund);
            // Only a non-zero type flips the buttons; type 0 keeps whatever the layout checked at
            // start.
            if (loanCalculate.type != 0) {
                rbLoanRight.setChecked(true);
                rbLoanLeft.setChecked(false);
            }
            // Only a restored model reaches the callback; a freshly seeded one does not.
            initCallback.onLoanLoaded(loanCalculate);
        }
    }

    /**
     * Both buttons are set explicitly so that exactly one is checked, the same pairing that
     * onClick keeps.
     */
    public void showLoanCalculate(LoanCalculate loanCalculate) {
        if (loanCalculate.type == 0) {
            rbLoanRight.setChecked(false);
            rbLoanLeft.setChecked(true);
        } else {
            rbLoanRight.setChecked(true);
            rbLoanLeft.setChecked(false);
        }
        loanFund.setText(loanCalculate.moneyFund);
        loanFundRate.setText(loanCalculate.rateFund);
        loanTime.setText(loanCalculate.yearFund);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The isRegistered check keeps a repeated attach from registering this fragment twice. The
        // registration then lasts until onDetach.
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
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.loan_rb, R.id.loan_rb1, R.id.loan1_choose_year, R.id.choose_rate})
    public void onClick(View view) {
        // The radio cases keep exactly one of the pair checked. The row cases post a request with
        // loan type 0, so only replies carrying type 0 are applied by setYear and setRate here.
        switch (view.getId()) {
            case R.id.loan_rb:
                rbLoanLeft.setChecked(true);
                rbLoanRight.setChecked(false);
                break;
            case R.id.loan_rb1:
                rbLoanLeft.setChecked(false);
                rbLoanRight.setChecked(true);
                break;
            case R.id.choose_rate://选择利率
                ChooseRateEvent chooseRateEvent = new ChooseRateEvent();
                chooseRateEvent.setLoanType(0);
                EventBus.getDefault().post(chooseRateEvent);
                break;
            case R.id.loan1_choose_year://选择年限
                ChooseYearEvent chooseYearEvent = new ChooseYearEvent();
                chooseYearEvent.setLoanType(0);
                EventBus.getDefault().post(chooseYearEvent);
                break;
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void calculateLoan(StartCalculateEvent startCalculateEvent) {
        // Fragment2 receives the same event and acts only on type 1, so one StartCalculateEvent
        // drives just one form.
        if (startCalculateEvent.getCalculateType() == 0) {
            String timeStr = loanTime.getText().toString();
            String rateStr = loanFundRate.getText().toString();
            String moneyStr = loanFund.getText().toString();
            // The model takes the raw text before parsing, so it still holds the inputs if a parse
            // below throws.
            loanCalculate.yearFund =timeStr;
            loanCalculate.rateFund = rateStr;
            loanCalculate.moneyFund =moneyStr;
            // Empty or non-integer text throws NumberFormatException, and nothing here catches it.
            int year = Integer.parseInt(timeStr);
            double rate = Double.parseDouble(rateStr.replace("%", "")) / 100;//得到利率
            // Money is entered in units of ten thousand, so "100" gives 1,000,000. Int arithmetic
            // wraps for inputs above 214748, because 214749 * 10000 exceeds Integer.MAX_VALUE.
            int principal = Integer.parseInt(moneyStr) * 10000;//得到总贷款量
            int loanType;
            String[] compute;
            // The left button maps to repayment mode 0 and the right button to 1. Both branches
            // call computeRepayment the same way and differ only in loanType.
            if (rbLoanLeft.isChecked()) {//等额本息
                loanType=0;
                loanCalculate.type=loanType;//等额本息
                compute = LoanCalculateUtils.computeRepayment(loanType, principal, rate, year);
            } else {//等额本金
                loanType=1;
                loanCalculate.type=loanType;
                compute = LoanCalculateUtils.computeRepayment(loanType, principal, rate, year);
            }
            EndCalculateEvent endCalculateEvent=new EndCalculateEvent();
            // Type 0 marks the results as this form's, which matches the calculate type it
            // answered.
            endCalculateEvent.setType(0);
            endCalculateEvent.setResultsFromArray(compute);//设置结果数组
            EventBus.getDefault().post(endCalculateEvent);//发送事件
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setYear(ChooseYearEndEventOfDialog chooseYearMessage) {
        // Replies with loan type 1 belong to Fragment2 and are ignored here.
        if (chooseYearMessage.getLoanType() == 0) {
            loanTime.setText(String.valueOf(chooseYearMessage.getYears()));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRate(ChooseRateEndEventOfDialog chooseRateEndEventOfDialog) {
        // Only rate choices carrying loan type 0 land in this form's rate text.
        if (chooseRateEndEventOfDialog.getLoanType() == 0) {
            loanFundRate.setText(String.valueOf(chooseRateEndEventOfDialog.getRateText()));
        }

    }

    public void setInitCallback(Fragment1.InitCallback initCallback) {
        this.initCallback = initCallback;
    }

    /**
     * Lets the host receive the model that initView restored from storage.
     */
    public interface InitCallback {
        void onLoanLoaded(LoanCalculate loanCalculate);

    }
}
