/*
 * Response holder carrying a list of MineFans as data and a separate list of Banner entries under
 * advertisement, both added to what BaseTowOutput holds.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.Banner;
import com.pritefen.xiaohuaguanjia.models.eventbean.MineFans;

import java.util.List;

public class AttentionFansRes extends BaseTowOutput {

    private List<Banner> advertisement;

    public List<Banner> getAdvertisement() {
        return advertisement;
    }

    public void setAdvertisement(List<Banner> advertisement) {
        this.advertisement = advertisement;
    }

    /**
     * Data and advertisement are set independently, so either can be null while the other is
     * filled.
     */
    private List<MineFans> data;

    public List<MineFans> getData() {
        return data;
    }

    public void setData(List<MineFans> data) {
        this.data = data;
    }

}
