/*
 * Serializable holder for one bill entry that pairs an ID and a type with a loan bill and a credit
 * card bill. Gson annotations map two JSON keys onto differently named fields. Java serialization
 * succeeds only if LoanBill and CreditCardBill are Serializable too, whenever those fields are
 * non-null.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillParent implements Serializable {

        private String billingId;
        /**
         * Gson fills loanBill from the JSON key "moneyNoodBillingLoan"; without the annotation,
         * Gson would look for "loanBill".
         */
        @SerializedName("moneyNoodBillingLoan")
        private LoanBill loanBill;
        /**
         * Gson fills cardBill from the JSON key "creditNoodUserRecord".
         */
        @SerializedName("creditNoodUserRecord")
        private CreditCardBill cardBill;
        /**
         * type is a plain int; this class does not tie it to whichever bill field is set.
         */
        private int type;

        public String getBillingId() {
            return billingId;
        }

        public void setBillingId(String billingId) {
            this.billingId = billingId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

    public CreditCardBill getCardBill() {
        return cardBill;
    }

    public void setCardBill(CreditCardBill cardBill) {
        this.cardBill = cardBill;
    }

    public LoanBill getLoanBill() {
        return loanBill;
    }

    public void setLoanBill(LoanBill loanBill) {
        this.loanBill = loanBill;
    }
 }
