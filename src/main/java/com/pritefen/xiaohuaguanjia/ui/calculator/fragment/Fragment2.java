/*
 * Holds the input form for the second loan kind and runs its repayment calculation through the
 * business fields of LoanCalculate, tagging every event it posts or accepts with type 1. initView
 * restores a cached model stored under cacheKey, or seeds a fresh one from the layout's starting
 * text. Taps on the year and rate rows post ChooseYearEvent and ChooseRateEvent on the default
 * EventBus, and end events with loan type 1 write the chosen values back. A StartCalculateEvent
 * with calculate type 1 copies the text into loanCalculate, parses it and posts an
 * EndCalculateEvent of type 1 carrying the results. Unlike Fragment1, it has no load callback.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator.fragment;

import android.util.Log;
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

public class Fragment2 extends BaseFragment implements FragmentContract.View {
    public static final String TAG = "Fragment2";
    @BindView(R.id.loan_rb)
    RadioButton rbLoanLeft;
    @BindView(R.id.loan_rb1)
    RadioButton rbLoanRight;
    @BindView(R.id.loan_business)
    EditText loanBusiness;
    @BindView(R.id.loan_business_rate)
    TextView loanBusinessRate;
    @BindView(R.id.loan_business_time)
    TextView loanBusinessTime;
    @BindView(R.id.loan2_choose_year)
    RelativeLayout loan2ChooseYear;
    @BindView(R.id.loan2_rl)
    RelativeLayout loan2Rl;
    /**
     * This is a separate instance from Fragment1's model. This form writes only the business
     * fields and the type.
     */
    public LoanCalculate loanCalculate;
    /**
     * Cache key for this form; Fragment1 uses "fragment0". The field is public and not final, so
     * any code can repoint it.
     */
    public static String cacheKey = "fragment1";
    @Override
    public BasePresenter createPresenter() {
        return createFragmentPresenter();
    }

    public FragmentPresenter createFragmentPresenter() {
        return new FragmentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loan2;
    }

    @Override
    protected void initView() {
        presenter.handleIntent(null);
        // A null result means nothing is cached and selects the fresh branch. A non-null result is
        // cast and throws ClassCastException if it is not a LoanCalculate.
        loanCalculate = (LoanCalculate) FileUtils.readObjectFromExternalStorage(Fragment2.cacheKey);
        if (loanCalculate == null) {
            loanCalculate = new LoanCalculate();
            // The fresh model mirrors the radio choice and the texts the layout starts with.
            if (rbLoanLeft.isChecked()) {
                loanCalculate.type = 0;
            } else {
                loanCalculate.type = 1;
            }
            loanCalculate.moneyBusiness = loanBusiness.getText().toString();
            loanCalculate.rateBusiness = loanBusinessRate.getText().toString();
            loanCalculate.yearBusiness = loanBusinessTime.getText().toString();
        } else {
            loanBusiness.setText(loanCalculate.moneyBusiness);
            loanBusinessRate.setText(loanCalculate.rateBusiness);
            loanBusinessTime.setText(loanCalculate.yearBusiness);
            // Type 0 keeps the layout's initial radio state; any other type checks the right
            // button.
            if (loanCalculate.type != 0) {
                rbLoanRight.setChecked(true);
                rbLoanLeft.setChecked(false);
            }
            // The restored model is only logged here; no callback receives it.
            Log.d("Fragment1", "init2:"+loanCalculate.toString());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The isRegistered check keeps a repeated attach from registering twice. The registration
        // lasts until onDetach.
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

    @OnClick({R.id.loan_rb, R.id.loan_rb1, R.id.loan2_choose_year, R.id.loan2_rl})
    public void onClick(View view) {
        // The radio cases keep exactly one button checked. The row cases post requests with loan
        // type 1, so only replies carrying type 1 are applied by this form's setYear and setRate.
        switch (view.getId()) {
            case R.id.loan_rb:
                rbLoanLeft.setChecked(true);
                rbLoanRight.setChecked(false);
                break;
            case R.id.loan_rb1:
                rbLoanLeft.setChecked(false);
                rbLoanRight.setChecked(true);
                break;
            case R.id.loan2_rl://选择利率
                ChooseRateEvent chooseRateEvent = new ChooseRateEvent();
                chooseRateEvent.setLoanType(1);//商伴类型的对话框传递参数为1
                EventBus.getDefault().post(chooseRateEvent);
                break;
            case R.id.loan2_choose_year://选择年限
                ChooseYearEvent chooseYearEvent = new ChooseYearEvent();
                chooseYearEvent.setLoanType(1);//商伴类型的对话框传递参数为1
                EventBus.getDefault().post(chooseYearEvent);
                break;
        }
    }

    /**
     * Both buttons are set explicitly so that exactly one is checked. The text views take only the
     * business fields.
     */
    public void showLoanCalculate(LoanCalculate loanCalculate) {
        if (loanCalculate.type == 0) {
            rbLoanRight.setChecked(false);
            rbLoanLeft.setChecked(true);
        } else {
            rbLoanRight.setChecked(true);
            rbLoanLeft.setChecked(false);
        }
        loanBusiness.setText(loanCalculate.moneyBusiness);
        loanBusinessRate.setText(loanCalculate.rateBusiness);
        loanBusinessTime.setText(loanCalculate.yearBusiness);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void calculateLoan(StartCalculateEvent startCalculateEvent) {
        // Fragment1 receives the same event but acts only on type 0.
        if (startCalculateEvent.getCalculateType()==1){
            String timeStr = loanBusinessTime.getText().toString();
            String rateStr = loanBusinessRate.getText().toString();
            String moneyStr = loanBusiness.getText().toString();
            // The raw text is stored before parsing, so the model keeps the inputs even when a
            // parse below throws.
            loanCalculate.yearBusiness =timeStr;
            loanCalculate.rateBusiness = rateStr;
            loanCalculate.moneyBusiness =moneyStr;
            EndCalculateEvent endCalculateEvent=new EndCalculateEvent();//创建事件实体对象
            // Empty or non-integer text throws NumberFormatException, and it is not caught here.
            int year = Integer.parseInt(timeStr);
            // Percent text becomes a fraction, as in Fragment1: "4.9%" gives 0.049.
            double rate = Double.parseDouble(rateStr.replace("%", "")) / 100;//得到利率
            // Money is in units of ten thousand, so "50" gives 500,000. Inputs above 214748 wrap
            // around in int arithmetic.
            int principal = Integer.parseInt(moneyStr) * 10000;//得到总贷款量
            int loanType;
            String[] compute;
            // The left button maps to repayment mode 0 and the right button to 1. The two calls
            // differ only in loanType.
            if (rbLoanLeft.isChecked()) {//等额本息
                loanType=0;
                loanCalculate.type=loanType;
                compute = LoanCalculateUtils.computeRepayment(loanType, principal, rate, year);
            } else {//等额本金
                loanType=1;
                loanCalculate.type=loanType;
                compute = LoanCalculateUtils.computeRepayment(loanType, principal, rate, year);
            }
            // Type 1 marks the results as this form's, which matches the calculate type it
            // answered.
            endCalculateEvent.setType(1);//商业贷款类型
            endCalculateEvent.setResultsFromArray(compute);//设置结果数组
            EventBus.getDefault().post(endCalculateEvent);//发送事件
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setYear(ChooseYearEndEventOfDialog chooseYearMessage) {
        // Replies with loan type 0 belong to Fragment1 and are skipped.
        if (chooseYearMessage.getLoanType() == 1) {//商业类型
            loanBusinessTime.setText(String.valueOf(chooseYearMessage.getYears()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRate(ChooseRateEndEventOfDialog chooseRateEndEventOfDialog) {
        // Only rate choices carrying loan type 1 reach this form's rate text.
        if (chooseRateEndEventOfDialog.getLoanType() == 1) {//商业类型
            loanBusinessRate.setText(String.valueOf(chooseRateEndEventOfDialog.getRateText()));
        }
    }


}
