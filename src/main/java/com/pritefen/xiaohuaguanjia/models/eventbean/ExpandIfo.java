/*
 * Holds a user's pay settings: base pay, hourly rates, overtime multiples for weekdays, weekends
 * and holidays, attendance, deductions and a reminder time. Every value is text, stored and
 * returned exactly as set, and no method computes one value from another. Callers parse the values
 * and work out any pay figures themselves. The bean is Serializable, and its only collection, an
 * ArrayList of Strings, travels with it.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 自定义条件bean类
 */
public class ExpandIfo implements  Serializable{
    private String id;//id
    private String  basicSalary;//基本工资
    private String  hourSalary;//时薪
    private String  dailyOverworkSalary;// 平日加班时薪
    private String  weekendOverworkSalary;// 周末加班时薪
    private String  holidayOverworkSalary;// 节休假时薪
    private String  workYears;//工龄
    private String  accountingRemindTime;// 记账提醒时间
    /**
     * The multiples are stored next to the overtime rates but never applied to them here. For
     * example, with hourSalary "20" and dailyOverworkMultiple "1.5", a caller gets 30 only by
     * parsing both and multiplying, and nothing updates dailyOverworkSalary to match.
     */
    private String  dailyOverworkMultiple;// 平日加班倍数
    private String  weekendOverworkMultiple;//周末加班倍数
    private String  holidayOverworkMultiple;//节假日加班倍数
    private String  attendanceDay;//出勤天数
    private String monthlySocialSecurity;//每月社保
    private String monthlyProvidentFund;//每月公积金
    /**
     * Null until set. Because it is an ArrayList of Strings, it serializes along with the bean.
     */
    private ArrayList<String> moneyValueArrayList;


    /**
     * The social security and housing fund amounts sit beside the pay fields as text. No method
     * here subtracts them from pay.
     */
    public String getMonthlySocialSecurity() {
        return monthlySocialSecurity;
    }

    public void setMonthlySocialSecurity(String monthlySocialSecurity) {
        this.monthlySocialSecurity = monthlySocialSecurity;
    }

    public String getMonthlyProvidentFund() {
        return monthlyProvidentFund;
    }

    public void setMonthlyProvidentFund(String monthlyProvidentFund) {
        this.monthlyProvidentFund = monthlyProvidentFund;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBasicSalary() {
        return basicSalary;
    }

    public void setBasicSalary(String basicSalary) {
        this.basicSalary = basicSalary;
    }

    public String getHourSalary() {
        return hourSalary;
    }

    public void setHourSalary(String hourSalary) {
        this.hourSalary = hourSalary;
    }

    public String getHolidayOverworkSalary() {
        return holidayOverworkSalary;
    }

    public void setHolidayOverworkSalary(String holidayOverworkSalary) {
        this.holidayOverworkSalary = holidayOverworkSalary;
    }

    public String getWorkYears() {
        return workYears;
    }

    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }

    /**
     * A time kept as text. It is only stored here and does not schedule anything.
     */
    public String getAccountingRemindTime() {
        return accountingRemindTime;
    }

    public void setAccountingRemindTime(String accountingRemindTime) {
        this.accountingRemindTime = accountingRemindTime;
    }

    public String getWeekendOverworkSalary() {
        return weekendOverworkSalary;
    }

    public void setWeekendOverworkSalary(String weekendOverworkSalary) {
        this.weekendOverworkSalary = weekendOverworkSalary;
    }

    public String getDailyOverworkSalary() {
        return dailyOverworkSalary;
    }

    public void setDailyOverworkSalary(String dailyOverworkSalary) {
        this.dailyOverworkSalary = dailyOverworkSalary;
    }

    public String getDailyOverworkMultiple() {
        return dailyOverworkMultiple;
    }

    public void setDailyOverworkMultiple(String dailyOverworkMultiple) {
        this.dailyOverworkMultiple = dailyOverworkMultiple;
    }

    public String getWeekendOverworkMultiple() {
        return weekendOverworkMultiple;
    }

    public void setWeekendOverworkMultiple(String weekendOverworkMultiple) {
        this.weekendOverworkMultiple = weekendOverworkMultiple;
    }

    public String getHolidayOverworkMultiple() {
        return holidayOverworkMultiple;
    }

    public void setHolidayOverworkMultiple(String holidayOverworkMultiple) {
        this.holidayOverworkMultiple = holidayOverworkMultiple;
    }

    public String getAttendanceDay() {
        return attendanceDay;
    }

    public void setAttendanceDay(String attendanceDay) {
        this.attendanceDay = attendanceDay;
    }

    public ArrayList<String> getMoneyValueArrayList() {
        return moneyValueArrayList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so changes the caller makes later show up
     * through the getter.
     */
    public void setMoneyValueArrayList(ArrayList<String> moneyValueArrayList) {
        this.moneyValueArrayList = moneyValueArrayList;
    }
}
