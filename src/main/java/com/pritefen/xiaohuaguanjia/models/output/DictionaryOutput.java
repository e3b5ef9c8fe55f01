/*
 * Response holder whose data gathers ten lists of Dictionary entries and three plain strings
 * (daily, weekend, holiday). Each member has its own getter and setter, and none depends on
 * another, so callers read only the groups they need. The getters return the stored ArrayList
 * itself, so changes made through a returned list show up in this object.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.Dictionary;

import java.io.Serializable;
import java.util.ArrayList;

public class DictionaryOutput extends BaseTowOutput {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so each instance keeps a hidden reference to its enclosing
     * DictionaryOutput. Java serialization of a Data object therefore also tries to write that
     * enclosing object.
     */
    public class Data implements Serializable {
        /**
         * These fields are typed as ArrayList rather than List, so the setters accept only that
         * concrete class or null.
         */
        private ArrayList<Dictionary> seniority;
        private ArrayList<Dictionary> income;
        private ArrayList<Dictionary> expenditure;
        private ArrayList<Dictionary> leave;
        private ArrayList<Dictionary> overworktype;
        private ArrayList<Dictionary> datetype;
        /**
         * leaveHours and overworkHours are lists of Dictionary entries like the other lists, not
         * numeric hour values.
         */
        private ArrayList<Dictionary> leaveHours;
        private ArrayList<Dictionary> overworkHours;
        private ArrayList<Dictionary> complain;
        private ArrayList<Dictionary> overworkSalary;   //加班工资
        /**
         * These three strings are single scalar values, not lists, and stay null until they are
         * set.
         */
        private String daily;
        private String weekend;
        private String holiday;

        public String getDaily() {
            return daily;
        }

        public void setDaily(String daily) {
            this.daily = daily;
        }

        public String getWeekend() {
            return weekend;
        }

        public void setWeekend(String weekend) {
            this.weekend = weekend;
        }

        public String getHoliday() {
            return holiday;
        }

        public void setHoliday(String holiday) {
            this.holiday = holiday;
        }

        public ArrayList<Dictionary> getSeniority() {
            return seniority;
        }

        public void setSeniority(ArrayList<Dictionary> seniority) {
            this.seniority = seniority;
        }

        public ArrayList<Dictionary> getIncome() {
            return income;
        }

        public void setIncome(ArrayList<Dictionary> income) {
            this.income = income;
        }

        public ArrayList<Dictionary> getExpenditure() {
            return expenditure;
        }

        public void setExpenditure(ArrayList<Dictionary> expenditure) {
            this.expenditure = expenditure;
        }

        public ArrayList<Dictionary> getLeave() {
            return leave;
        }

        public void setLeave(ArrayList<Dictionary> leave) {
            this.leave = leave;
        }

        public ArrayList<Dictionary> getOverworktype() {
            return overworktype;
        }

        public void setOverworktype(ArrayList<Dictionary> overworktype) {
            this.overworktype = overworktype;
        }

        public ArrayList<Dictionary> getDatetype() {
            return datetype;
        }

        public void setDatetype(ArrayList<Dictionary> datetype) {
            this.datetype = datetype;
        }

        public ArrayList<Dictionary> getLeaveHours() {
            return leaveHours;
        }

        public void setLeaveHours(ArrayList<Dictionary> leaveHours) {
            this.leaveHours = leaveHours;
        }

        public ArrayList<Dictionary> getOverworkHours() {
            return overworkHours;
        }

        public void setOverworkHours(ArrayList<Dictionary> overworkHours) {
            this.overworkHours = overworkHours;
        }

        public ArrayList<Dictionary> getComplain() {
            return complain;
        }

        public void setComplain(ArrayList<Dictionary> complain) {
            this.complain = complain;
        }

        public ArrayList<Dictionary> getOverworkSalary() {
            return overworkSalary;
        }

        /**
         * Replaces the stored reference; the previous list is not merged with the new one.
         */
        public void setOverworkSalary(ArrayList<Dictionary> overworkSalary) {
            this.overworkSalary = overworkSalary;
        }
    }

}
