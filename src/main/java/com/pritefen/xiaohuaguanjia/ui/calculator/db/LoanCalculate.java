/*
 * Serializable record of one loan calculation, holding its terms, rates, amounts and results as
 * strings plus an int type. FileUtils writes and reads the whole object. It declares no
 * serialVersionUID, so adding, removing or retyping a field changes the computed one, and files
 * saved before the change then fail to read.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator.db;

import java.io.Serializable;

public class LoanCalculate implements Serializable {
    public String perMonth;
    public String decent;
    public String interest;
    public int type;
    public String yearFund;
    public String yearBusiness;
    public String rateFund;
    public String rateBusiness;
    public String moneyFund;
    public String moneyBusiness;

    @Override
    public String toString() {
        return "LoanCalculate{" +
                "perMonth='" + perMonth + '\'' +
                ", decent='" + decent + '\'' +
                ", interest='" + interest + '\'' +
                ", type=" + type +
                ", yearFund=" + yearFund +
                ", yearBusiness=" + yearBusiness +
                ", rateFund=" + rateFund +
                ", rateBusiness=" + rateBusiness +
                ", moneyFund=" + moneyFund +
                ", moneyBusiness=" + moneyBusiness +
                '}';
    }

}
