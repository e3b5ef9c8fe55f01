/*
 * Groups the fund payment rows for one year as an expandable section for the thoughtbot expandable
 * RecyclerView adapter. The three overrides make the adapter read the header text and the children
 * from the year and list fields.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import com.pritefen.xiaohuaguanjia.models.output.FundPaymentInfoRes;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * 公积金支取的Item的年份和月份
 */
public class FundPaymentInfo extends ExpandableGroup<FundPaymentInfoRes> {

    /**
     * 年份字段
     */
    private String year;


    /**
     * 标题下的列表数据
     */
    private List<FundPaymentInfoRes> list;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<FundPaymentInfoRes> getList() {
        return list;
    }

    public void setList(List<FundPaymentInfoRes> list) {
        this.list = list;
    }


    /**
     * The arguments go to ExpandableGroup, but the overrides below never read them. Call setYear
     * and setList, or the header is null and the group has no children.
     */
    public FundPaymentInfo(String title, List<FundPaymentInfoRes> items) {
        super(title, items);
    }

    @Override
    public String getTitle() {
        return year;
    }

    @Override
    public List<FundPaymentInfoRes> getItems() {
        return list;
    }

    /**
     * A null list reports 0 children, so an unfilled group collapses to an empty header instead of
     * throwing.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
