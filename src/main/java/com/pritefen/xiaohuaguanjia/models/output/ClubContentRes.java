/*
 * Response holder whose data groups four Banner values named community, news, game and novel, each
 * read and written through its own accessor pair.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.Banner;

public class ClubContentRes extends BaseTowOutput {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a static nested class. Unlike the inner Data classes of the other responses, it
     * needs no enclosing ClubContentRes and can be created on its own.
     */
    public static class DataBean {

        /**
         * Any of the four banners can be left null independently of the others.
         */
        private Banner community;

        private Banner news;

        private Banner game;

        private Banner novel;

        public Banner getCommunity() {
            return community;
        }

        public void setCommunity(Banner community) {
            this.community = community;
        }

        public Banner getNews() {
            return news;
        }

        public void setNews(Banner news) {
            this.news = news;
        }

        public Banner getGame() {
            return game;
        }

        public void setGame(Banner game) {
            this.game = game;
        }

        public Banner getNovel() {
            return novel;
        }

        public void setNovel(Banner novel) {
            this.novel = novel;
        }


    }
}
