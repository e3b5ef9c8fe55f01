/*
 * Expandable list group: a title string plus its SecurityInfoRes child rows, handed to
 * ExpandableGroup for an expandable RecyclerView.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class SecurityInfo extends ExpandableGroup<SecurityInfoRes> {

    public SecurityInfo(String title, List<SecurityInfoRes> items) {
        super(title, items);
    }
}
