/*
 * Wraps one year of fund pickup rows as an expandable group for the thoughtbot adapter. The
 * overrides point the header at year and the children at list.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import com.pritefen.xiaohuaguanjia.models.output.FundPickupInfoRes;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class FundPickupInfo extends ExpandableGroup<FundPickupInfoRes>{

    /**
     * 年份字段
     */
    private String year;


    /**
     * 标题下的列表数据
     */
    private List<FundPickupInfoRes> list;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<FundPickupInfoRes> getList() {
        return list;
    }

    public void setList(List<FundPickupInfoRes> list) {
        this.list = list;
    }


    /**
     * The overridden getters ignore what is passed here. The displayed values come only from
     * setYear and setList.
     */
    public FundPickupInfo(String title, List<FundPickupInfoRes> items) {
        super(title, items);
    }

    @Override
    public String getTitle() {
        return year;
    }

    @Override
    public List<FundPickupInfoRes> getItems() {
        return list;
    }

    /**
     * Returns 0 when no list has been set, so the adapter sees an empty group rather than a
     * NullPointerException.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
