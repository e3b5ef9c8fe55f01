/*
 * Describes one money product: an id, heading, subheading, image link, and rate, term and method
 * as text, plus an integer progress value. Every accessor is a direct field read or write. The
 * class does not implement Serializable, so passing it to an ObjectOutputStream throws
 * NotSerializableException.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

public class MoneyProduct {

    /**
     * id : 1
     * subHeading : 预期年化利率8％，期限6个月
     * annualizedInterestRate : 8.00%
     * investmentTerm : 6个月
     * method : 到期还本付息
     * rateOfProgress : 8
     */

    private int id;
    /**
     * Absent from the sample above; it stays null unless it is set.
     */
    private String heading;
    private String subHeading;
    private String imgUrl;
    /**
     * Text that can include a percent sign, so computing with it means stripping the sign and
     * parsing, for example turning "8.00%" into 8.00.
     */
    private String annualizedInterestRate;
    private String investmentTerm;
    private String method;
    /**
     * An int with no clamping, so values below 0 or above 100 are stored unchanged.
     */
    private int rateOfProgress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAnnualizedInterestRate() {
        return annualizedInterestRate;
    }

    public void setAnnualizedInterestRate(String annualizedInterestRate) {
        this.annualizedInterestRate = annualizedInterestRate;
    }

    public String getInvestmentTerm() {
        return investmentTerm;
    }

    public void setInvestmentTerm(String investmentTerm) {
        this.investmentTerm = investmentTerm;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getRateOfProgress() {
        return rateOfProgress;
    }

    public void setRateOfProgress(int rateOfProgress) {
        this.rateOfProgress = rateOfProgress;
    }

}
