package com.pritefen.xiaohuaguanjia.ui.calculator;

/**
 * Loan repayment maths for the calculator pages.
 */
public class LoanCalculateUtils {

    /**
     * Returns [0] the monthly payment (for equal principal the first month's), [1] the total
     * interest and [2] the monthly decrease (equal principal only, else empty), as plain numbers.
     *
     * @param type       0 equal instalments (等额本息), 1 equal principal (等额本金)
     * @param principal  the amount in yuan
     * @param annualRate the annual rate as a fraction, e.g. 0.049 for 4.9%
     * @param years      the term in years
     */
    public static String[] computeRepayment(int type, int principal, double annualRate, int years) {
        // Monthly rate and month count; 0.12 over 1 year gives r 0.01 and n 12.
        double r = annualRate / 12;
        int n = years * 12;
        if (type == 0) {
            double growth = Math.pow(1 + r, n);
            // For 100000 at r 0.01 and n 12, growth is about 1.1268, giving 8884.88 a month and
            // 6618.55 interest. A rate of 0 gives NaN.
            double perMonth = principal * r * growth / (growth - 1);
            return new String[]{String.valueOf(perMonth), String.valueOf(perMonth * n - principal), ""};
        }
        // Any type other than 0 lands here. For the same loan: 8333.33 principal a month, 9333.33
        // in the first month, 6500 interest, and 83.33 less each month.
        double principalPerMonth = (double) principal / n;
        double firstMonth = principalPerMonth + principal * r;
        double totalInterest = principal * r * (n + 1) / 2;
        return new String[]{String.valueOf(firstMonth), String.valueOf(totalInterest), String.valueOf(principalPerMonth * r)};
    }
}
