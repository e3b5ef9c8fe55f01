package com.pritefen.xiaohuaguanjia.models.output;

/**
 * The payload type of LoanAndCardParentRes; no code reads its fields.
 */
public class LoanAndCardRes {
}
