/*
 * Response holder offering both a list of Banner and a single Banner, each with its own accessors.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.Banner;

import java.util.List;

public class BannerRes extends BaseTowOutput {
    private List<Banner> data;

    /**
     * The list is stored in the field data but exposed as getBannerList and setBannerList.
     */
    public List<Banner> getBannerList() {
        return data;
    }

    public void setBannerList(List<Banner> data) {
        this.data = data;
    }

    private Banner banner;

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }
}
