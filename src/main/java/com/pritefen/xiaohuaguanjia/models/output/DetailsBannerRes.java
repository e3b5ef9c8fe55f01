/*
 * Envelope whose payload is a list of banners. data stays null if the reply carries no list, so
 * check it before iterating.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import java.util.List;

/**
 * The recommendation banners of the social security page.
 */
public class DetailsBannerRes extends BaseTowOutput {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One banner: a title, an image address and a page address, plus an int method whose values
     * nothing here defines.
     */
    public static class DataBean {
        private int method;
        private String title;
        /**
         * h5Url and imgUrl are text addresses, kept as received and not checked here.
         */
        private String h5Url;
        private String imgUrl;

        public int getMethod() {
            return method;
        }

        public void setMethod(int method) {
            this.method = method;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
