/*
 * Runs a three-page loan calculator screen: three tabs switch a ViewPager whose pages each keep a
 * LoanCalculate, and the calculate button posts a StartCalculateEvent carrying the current page
 * index. Results come back as an EndCalculateEvent, are formatted into the result texts, copied
 * into the matching page's LoanCalculate and handed to FileUtils with that page's cacheKey. Pages
 * ask for a term or rate by posting ChooseYearEvent or ChooseRateEvent. This fragment stores
 * loanType and partIndex from that event, shows a list dialog, and posts the picked value back
 * with those two fields. EventBus registration happens in onCreate, but the dialogs and lists are
 * built in initView, so the choose handlers depend on initView having run.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseFragment;
import com.pritefen.xiaohuaguanjia.mvpframe.BasePresenter;
import com.pritefen.xiaohuaguanjia.ui.calculator.contract.CalculateContract;
import com.pritefen.xiaohuaguanjia.ui.discover.adapter.ModuleAdapter;
import com.pritefen.xiaohuaguanjia.ui.calculator.db.FileUtils;
import com.pritefen.xiaohuaguanjia.ui.calculator.db.LoanCalculate;
import com.pritefen.xiaohuaguanjia.ui.calculator.event.data.ChooseRateEndEventOfDialog;
import com.pritefen.xiaohuaguanjia.ui.calculator.event.data.ChooseRateEvent;
import com.pritefen.xiaohuaguanjia.ui.calculator.event.data.ChooseYearEndEventOfDialog;
import com.pritefen.xiaohuaguanjia.ui.calculator.event.data.ChooseYearEvent;
import com.pritefen.xiaohuaguanjia.ui.calculator.event.data.EndCalculateEvent;
import com.pritefen.xiaohuaguanjia.ui.calculator.event.data.StartCalculateEvent;
import com.pritefen.xiaohuaguanjia.ui.calculator.fragment.Fragment1;
import com.pritefen.xiaohuaguanjia.ui.calculator.fragment.Fragment2;
import com.pritefen.xiaohuaguanjia.ui.calculator.fragment.Fragment3;
import com.pritefen.xiaohuaguanjia.ui.calculator.presenter.CalculatePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CalculateFragment extends BaseFragment implements CalculateContract.View {
    public static final String TAG="CalculateFragment"; //日志打印

    @BindView(R.id.loan_vp)
    ViewPager vpLoan;//查看贷款详情
    @BindView(R.id.loan_tv1)
    TextView tv1Loan;//查看贷款详情
    @BindView(R.id.loan_tv2)
    TextView tv2Loan;//查看贷款详情
    @BindView(R.id.loan_tv3)
    TextView tv3Loan;//查看贷款详情
    @BindView(R.id.calculate_bt)
    Button btCalculate;//开始计算
    @BindView(R.id.calculate_tv_permonth)
    TextView tvCalculatePM;//每月还款
    @BindView(R.id.calculate_tv_allinterest)
    TextView tvCalculateGI;//利息总额
    @BindView(R.id.loan_fl)
    FrameLayout loanFl;
    @BindView(R.id.calculate_tv_decent)
    TextView calculateTvDecent;
    private ChooseYearOrRateDialog yearDialog;//选择年限弹窗
    private ChooseYearOrRateDialog rateDialog;//选择利率弹窗
    /**
     * Built once; the null check keeps the same three page instances when the view is recreated,
     * because the handlers below read fragment1..fragment3 directly.
     */
    private List<BaseFragment> fragments=null;
    /**
     * Integers 1 to 49 in order, so a row's position plus one equals its value.
     */
    private List<Object> yearList;
    /**
     * Six labels: index 0 names the base rate, and indexes 1 to 5 name the 1.1x to 1.5x multiples;
     * refreshRateLabels rewrites index 0 from the current rate.
     */
    private List<Object> rateList;
    /**
     * Keyed by the label strings in rateList, mapping each to the percent text posted with a rate
     * choice; when label 0 is rewritten a new key is added, and lookups always go through the
     * current list entry.
     */
    private HashMap<Object,String> rateLabelMap;
    /**
     * Copied from the last choose event and echoed back unchanged in both dialog callbacks; in
     * onChooseRate it selects the base rate.
     */
    private int loanType;
    /**
     * Base annual percentage: 3.25 at start, set by the first two tabs and by onChooseRate; labels
     * only reflect it when refreshRateLabels runs.
     */
    private double rate;
    /**
     * Part (0 fund, 1 business) from the last choose event; it is posted back with the choice.
     */
    private int partIndex;
    /**
     * Written only in onPageSelected; it starts at 0, so the calculate button sends type 0 until
     * the pager moves.
     */
    private int currentPage;
    /**
     * One instance reused for every post; only its calculate type is changed before each post.
     */
    private StartCalculateEvent startEvent=new StartCalculateEvent();
    private Fragment1 fragment1;
    private Fragment2 fragment2;
    private Fragment3 fragment3;

    @Override
    public BasePresenter createPresenter() {
        return createCalculatePresenter();
    }

    public CalculatePresenter createCalculatePresenter(){return new CalculatePresenter();}

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calculate;
    }

    @Override
    protected void initView() {
        presenter.handleIntent(null);
        //设置fragment之间切换

        if(fragments==null){
            fragments=new ArrayList<>();
            fragment1 = new Fragment1();
            fragment2 = new Fragment2();
            fragment3 = new Fragment3();
            fragments.add(fragment1);
            fragments.add(fragment2);
            fragments.add(fragment3);
            // The initial page 0 gets no onPageSelected call, so Fragment1 reports its loaded
            // LoanCalculate here to fill the result area on first display; a null result is
            // ignored.
            fragment1.setInitCallback(new Fragment1.InitCallback() {
                @Override
                public void onLoanLoaded(LoanCalculate loanCalculate) {
                    if(loanCalculate!=null){
                        displayLoanInfo(loanCalculate);
                    }
                }
            });

        }
        vpLoan.setAdapter(new ModuleAdapter(getFragmentManager(),fragments.toArray(new Fragment[0])));
        // With only three pages, a limit of 3 keeps every page created, so each page's
        // loanCalculate is available when its page is selected.
        vpLoan.setOffscreenPageLimit(3);
        // Highlights the first tab to match the pager's starting page 0.
        tv1Loan.setBackgroundColor(getResources().getColor(R.color.Y9_E9D8BC));


        vpLoan.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears all three tab highlights, highlights the selected one and shows that
                // page's stored result in the shared result area.
                currentPage=position;
                tv1Loan.setBackgroundColor(getResources().getColor(R.color.white));
                tv2Loan.setBackgroundColor(getResources().getColor(R.color.white));
                tv3Loan.setBackgroundColor(getResources().getColor(R.color.white));
                LoanCalculate loanCalculate=null;
                switch (position){
                    case 0:
                        tv1Loan.setBackgroundColor(getResources().getColor(R.color.Y9_E9D8BC));
                        loanCalculate=fragment1.loanCalculate;
                        fragment1.showLoanCalculate(loanCalculate);
                        break;
                    case 1:
                        tv2Loan.setBackgroundColor(getResources().getColor(R.color.Y9_E9D8BC));
                        loanCalculate=fragment2.loanCalculate;
                        fragment2.showLoanCalculate(loanCalculate);
                        Log.d("Fragment1","2"+loanCalculate.toString());
                        break;
                    case 2:
                        tv3Loan.setBackgroundColor(getResources().getColor(R.color.Y9_E9D8BC));
                        loanCalculate=fragment3.loanCalculate;
                        fragment3.showLoanCalculate(loanCalculate);
                        Log.d("Fragment1","3"+loanCalculate.toString());
                        break;
                    default:
                        break;
                }
                displayLoanInfo(loanCalculate);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置选择年限利率的弹窗
        yearDialog = new ChooseYearOrRateDialog(getContext());
        rateDialog = new ChooseYearOrRateDialog(getContext());

        yearList = new ArrayList<>();
        // i runs 1..49, giving 49 term choices.
        for(int i=1;i<50;i++) {
            yearList.add(i);
        }
        rateList=new ArrayList<>();
        rate=3.25;
        String rName="最新基准利率："+rate+"%";
        rateList.add(rName);
        rateList.add("基准利率1.1倍");
        rateList.add("基准利率1.2倍");
        rateList.add("基准利率1.3倍");
        rateList.add("基准利率1.4倍");
        rateList.add("基准利率1.5倍");

        rateLabelMap=new HashMap<>();
        // The first values are the raw products; refreshRateLabels later stores the multiples
        // rounded to two decimals, for example 4.9 x 1.2 becomes "5.88%".
        rateLabelMap.put(rateList.get(0),rate*1.0+"%");
        rateLabelMap.put(rateList.get(1),rate*1.1+"%");
        rateLabelMap.put(rateList.get(2),rate*1.2+"%");
        rateLabelMap.put(rateList.get(3),rate*1.3+"%");
        rateLabelMap.put(rateList.get(4),rate*1.4+"%");
        rateLabelMap.put(rateList.get(5),rate*1.5+"%");

        yearDialog.setAdapter(new RecycleViewAdapter(yearList){
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row is inflated into MyViewHolder from the chooseyearitem layout, which
                // holds the text view read in onBindViewHolder.
                View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.chooseyearitem,parent,false);
                return new MyViewHolder(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                View itemView=holder.itemView;
                TextView year=itemView.findViewById(R.id.chooseitem_tv);

                year.setText(String.valueOf(position+1));
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the year count itself (row 0 reports 1) to the callback set on
                        // the dialog below.
                        dialogCallback.onItemClick(position+1);
                    }
                });
            }
        });

        // setCallback forwards to the adapter stored by setAdapter, so this call must follow
        // yearDialog.setAdapter.
        yearDialog.setCallback(new RecycleViewAdapter.DialogCallback() {
            @Override
            public void onItemClick(int position) {
                //在item点击后，yearDialog消失，将点击的位置返回
                ChooseYearEndEventOfDialog event=new ChooseYearEndEventOfDialog();
                // The year dialog reports back the loan type and part taken from the last
                // ChooseYearEvent, plus the picked number of years.
                event.setLoanType(loanType);
                event.setPartIndex(partIndex);
                event.setYears(position);
                EventBus.getDefault().post(event);
                yearDialog.dismiss();
            }
        });

        rateDialog.setAdapter(new RecycleViewAdapter(rateList){
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.chooseyearitem,parent,false);
                return new MyViewHolder(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                View itemView=holder.itemView;
                TextView label=itemView.findViewById(R.id.chooseitem_tv);

                // The label is read from items at bind time, so notifyDataSetChanged after
                // refreshRateLabels redraws row 0 with the new text.
                label.setText((String)items.get(position));
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports a 1-based row number, the same convention as the year dialog;
                        // the callback subtracts one to get the list index.
                        dialogCallback.onItemClick(position+1);
                    }
                });
            }
        });

        rateDialog.setCallback(new RecycleViewAdapter.DialogCallback() {
            @Override
            public void onItemClick(int position) {
                //在item点击后，rateDialog消失，将点击的位置返回
                ChooseRateEndEventOfDialog event=new ChooseRateEndEventOfDialog();
                event.setLoanType(loanType);
                event.setPartIndex(partIndex);
                // Example: tapping the third row reports 3; index 2 is the "1.2倍" label, whose map
                // value is the rate x 1.2 text.
                event.setRateText(rateLabelMap.get(rateList.get(position-1)));
                EventBus.getDefault().post(event);
                rateDialog.dismiss();
            }
        });
    }
    /**
     * Rebuilds label 0 and all six percent texts from the current rate; the base entry is not
     * rounded (4.9 x 1.0 gives "4.9%"), and the multiples use two decimals (4.9 x 1.5 gives
     * "7.35%").
     */
    private void refreshRateLabels(){
        String rName="最新基准利率："+rate+"%";
        // Replacing label 0 makes a new map key, while the keys for labels 1 to 5 stay the same,
        // so their entries are overwritten.
        rateList.set(0,rName);
        rateLabelMap.put(rateList.get(0),rate*1.0+"%");
        rateLabelMap.put(rateList.get(1),String.format("%.2f",rate*1.1)+"%");
        rateLabelMap.put(rateList.get(2),String.format("%.2f",rate*1.2)+"%");
        rateLabelMap.put(rateList.get(3),String.format("%.2f",rate*1.3)+"%");
        rateLabelMap.put(rateList.get(4),String.format("%.2f",rate*1.4)+"%");
        rateLabelMap.put(rateList.get(5),String.format("%.2f",rate*1.5)+"%");
    }
    /**
     * Shows a page's stored result: the decrease line is shown only when the type is 1, and an
     * empty per-month or interest text shows dashes. It dereferences the argument, so callers must
     * pass a non-null value.
     */
    private void displayLoanInfo(LoanCalculate loanCalculate){

        if(loanCalculate.type==1){
            calculateTvDecent.setVisibility(View.VISIBLE);
            calculateTvDecent.setText(loanCalculate.decent);
        }else {
            calculateTvDecent.setVisibility(View.GONE);
        }
        // The stored text is used as the format pattern. Texts written by displayCalculateResult
        // contain no %, so they appear as saved and the "%.2f" argument is ignored.
        if (!TextUtils.isEmpty(loanCalculate.perMonth))
            tvCalculatePM.setText(String.format(loanCalculate.perMonth,"%.2f"));
        else
            tvCalculatePM.setText("-----");
        if (!TextUtils.isEmpty(loanCalculate.interest))
            tvCalculateGI.setText(String.format(loanCalculate.interest,"%.2f"));
        else
            tvCalculateGI.setText("-----");
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Butter Knife routes the three tabs and the calculate button here; a tab click clears all
     * highlights first and then highlights the clicked tab.
     */
    @OnClick({R.id.loan_tv1,R.id.loan_tv2,R.id.loan_tv3,R.id.calculate_bt})
    public void onClick(View v){
        int id=v.getId();
        if (id==R.id.loan_tv1||id==R.id.loan_tv2||id==R.id.loan_tv3){
            tv1Loan.setBackgroundColor(getResources().getColor(R.color.white));
            tv2Loan.setBackgroundColor(getResources().getColor(R.color.white));
            tv3Loan.setBackgroundColor(getResources().getColor(R.color.white));

        }
        switch (id){
            case R.id.loan_tv1:
                tv1Loan.setBackgroundColor(getResources().getColor(R.color.Y9_E9D8BC));
                // Jumps without animation; a real page change also fires onPageSelected, which
                // repeats the highlight and loads that page's result.
                vpLoan.setCurrentItem(0,false);
                // The first two tabs reset the base rate (3.25 and 4.9); the third tab leaves it
                // as it was.
                rate=3.25;
                break;
            case R.id.loan_tv2:
                tv2Loan.setBackgroundColor(getResources().getColor(R.color.Y9_E9D8BC));
                vpLoan.setCurrentItem(1,false);
                rate=4.9;
                break;
            case R.id.loan_tv3:
                tv3Loan.setBackgroundColor(getResources().getColor(R.color.Y9_E9D8BC));
                vpLoan.setCurrentItem(2,false);
                break;
            case R.id.calculate_bt:
                // The calculate type is the page index, 0, 1 or 2.
                startEvent.setCalculateType(currentPage);
                EventBus.getDefault().post(startEvent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps the subscriptions alive
        // across view recreation; the guard prevents a second register call, which EventBus
        // rejects.
        if(!EventBus.getDefault().isRegistered(this))
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑EventBus
        if(EventBus.getDefault().isRegistered(this))
        EventBus.getDefault().unregister(this);

    }

    /**
     * 开始计算后,返回的计算结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEndCalculateResult(EndCalculateEvent event){
        // Only the Snackbar text depends on the type; any type other than 0 or 1 gets the
        // combined-loan message, and every branch then takes the same display path. getView() must
        // be non-null here.
        if(event.getType()==0) {

            Snackbar.make(getView(), "公积金贷款计算成功", 1000).show();
            displayCalculateResult(event);

        }else if(event.getType()==1) {

            Snackbar.make(getView(), "商业贷款计算成功", 1000).show();
            displayCalculateResult(event);

        }else {
            Snackbar.make(getView(), "组合贷款计算成功", 1000).show();
            displayCalculateResult(event);

        }
    }

    /**
     * 选择年限时记录贷款类型并弹出年限选择框
     */
   @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseYear(ChooseYearEvent event){
       loanType=event.getLoanType();
       // Saved so the dialog callbacks can post the same loan type and part back with the choice.
       partIndex=event.getPartIndex();
        yearDialog.show();
    }

    /**
     * 选择利率时根据贷款类型刷新利率列表并弹出利率选择框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseRate(ChooseRateEvent event){
        loanType=event.getLoanType();
        partIndex=event.getPartIndex();
        // Base rate per loan type: 0 uses 3.25, 1 uses 4.9. Type 2 uses 3.25 when the part is 0
        // and 4.9 otherwise. The labels are then rebuilt and the list redrawn before the dialog is
        // shown.
        if(loanType==0){
            rate=3.25;
        }
        if (loanType==1){
            rate=4.9;
        }
        if(loanType==2){
            if(partIndex==0){
                rate=3.25;
            }else {
                rate=4.9;
            }
        }
        // The labels must be refreshed before notifyDataSetChanged so the redrawn first row shows
        // the new base rate.
        refreshRateLabels();
        rateDialog.getAdapter().notifyDataSetChanged();
        rateDialog.show();
    }
    /**
     * The fields arrive as numeric strings. A non-numeric value throws
     * NumberFormatException.
     */
    private void displayCalculateResult(EndCalculateEvent event){
        String interestString=null;
        // Example: a per-month value of "1234.5" becomes "¥1234.50"; these texts are also what
        // gets stored in the page below.
        String pm="¥"+String.format("%.2f",Double.parseDouble(event.getPerMonth()));
        String gi="利息总额 : "+String.format("%.2f",Double.parseDouble(event.getTotalInterest()))+"元";
        tvCalculatePM.setText(pm);
        tvCalculateGI.setText(gi);
        if(!TextUtils.isEmpty(event.getMonthlyDecrease())){
            calculateTvDecent.setVisibility(View.VISIBLE);
            // When both terms are present, the decrease holds "a_b", the fund and the business
            // monthly decreases joined by an underscore, and the terms are texts like "20年". The first segment covers both
            // parts and the second covers only the longer part. For example, with terms of 30 and
            // 20 years the line reads "前20年¥(a+b)/后10年¥a".
            if(!TextUtils.isEmpty(event.getYearFund())&&!TextUtils.isEmpty(event.getYearBusiness())){
                int yearFund=Integer.parseInt(event.getYearFund().replace("年",""));
                int yearBusiness=Integer.parseInt(event.getYearBusiness().replace("年",""));
                // The split must yield at least two parts, because every branch below reads
                // decreases[1].
                String[] decreases= event.getMonthlyDecrease().split("_");
                if(yearFund>yearBusiness){
                    double fundDecrease=Double.parseDouble(decreases[0]);
                    double bothDecrease=Double.parseDouble(decreases[1])+fundDecrease;
                    interestString="每月递减 : 前"+yearBusiness+"年¥"
                            + String.format("%.2f",bothDecrease)+"/后"+(yearFund-yearBusiness)+"年¥"
                            + String.format("%.2f",fundDecrease);
                    calculateTvDecent.setText(interestString);
                }
                if(yearFund<yearBusiness){
                    double fundDecrease=Double.parseDouble(decreases[0]);
                    double businessDecrease=Double.parseDouble(decreases[1]);
                    double bothDecrease=fundDecrease+businessDecrease;
                    interestString="每月递减 : 前"+yearFund+"年¥"
                            + String.format("%.2f",bothDecrease)+"/后"+(yearBusiness-yearFund)+"年¥"
                            + String.format("%.2f",businessDecrease);
                    calculateTvDecent.setText(interestString);
                }
                // With equal terms, both parts run the whole time, so only one segment is shown.
                if(yearBusiness==yearFund){
                    double fundDecrease=Double.parseDouble(decreases[0]);
                    double businessDecrease=Double.parseDouble(decreases[1]);
                    double bothDecrease=fundDecrease+businessDecrease;
                    interestString="每月递减 : 前"+yearBusiness+"年¥"
                            + String.format("%.2f",bothDecrease);
                    calculateTvDecent.setText(interestString);
                }

            }else{
                // Without both terms, the decrease is a single number and is shown as one amount.
                interestString="每月递减 : ¥"+String.format("%.2f",Double.parseDouble(event.getMonthlyDecrease()));
                calculateTvDecent.setText(interestString);

            }
        }else {
            // The line is hidden when there is no decrease; interestString stays null and is
            // stored as the page's decent.
            calculateTvDecent.setVisibility(View.GONE);
        }
        //给相对应的Fragment设置计算结果对应值
        switch (event.getType()){
            case 0:
                fragment1.loanCalculate.perMonth=pm;
                fragment1.loanCalculate.interest=gi;
                fragment1.loanCalculate.decent=interestString;
                FileUtils.saveToExternalStorage(fragment1.loanCalculate,Fragment1.cacheKey);
                break;
            case 1:
                fragment2.loanCalculate.perMonth=pm;
                fragment2.loanCalculate.interest=gi;
                fragment2.loanCalculate.decent=interestString;
                FileUtils.saveToExternalStorage(fragment2.loanCalculate,Fragment2.cacheKey);
                break;
            case 2:
                fragment3.loanCalculate.perMonth=pm;
                fragment3.loanCalculate.interest=gi;
                fragment3.loanCalculate.decent=interestString;
                FileUtils.saveToExternalStorage(fragment3.loanCalculate,Fragment3.cacheKey);
                break;

        }
    }
}
