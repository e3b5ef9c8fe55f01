/*
 * Response wrapper for the bottom-menu setup. Its data bundles the list of menu entries with
 * update settings (a download url, a force-update flag and an image) and a url used to look up a
 * data-service IP. Callers read every value through MenuData's getters.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.MenuBottom;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 界面底部菜单
 */

public class MenuOutput extends BaseTowOutput {

    private MenuData data;

    public MenuData getData() {
        return data;
    }

    public void setData(MenuData data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing MenuOutput. It holds the
     * menu entries and the update and IP-lookup settings.
     */
    public class MenuData implements Serializable{

        /**
         * 底部菜单
         */
        private ArrayList<MenuBottom> menus;
        /**
         * 升级url
         */
        private String updateUrl;
        /**
         * 是否强制升级
         */
        private int forceUpdate;

        /**
         * 升级默认显示的图片
         */
        private String updateImg;

        /**
         * 查询数据服务IP的url
         */
        private String queryIpUrl;

        public String getQueryIpUrl() {
            return queryIpUrl;
        }

        public void setQueryIpUrl(String queryIpUrl) {
            this.queryIpUrl = queryIpUrl;
        }

        public ArrayList<MenuBottom> getMenus() {
            return menus;
        }

        public void setMenus(ArrayList<MenuBottom> menus) {
            this.menus = menus;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }

        /**
         * Returns the raw int as received. The meaning of each value is decided outside this
         * class.
         */
        public int getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getUpdateImg() {
            return updateImg;
        }

        public void setUpdateImg(String updateImg) {
            this.updateImg = updateImg;
        }
    }

}
