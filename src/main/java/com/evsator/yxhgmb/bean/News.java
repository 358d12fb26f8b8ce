/*
 * Gson target for the v2_get_news answer. NewsActivity lists data, and a tapped item's url goes to
 * GameWebActivity.
 */
package com.evsator.yxhgmb.bean;

import java.util.List;

/**
 * v2_get_news answer: data lists the news items.
 */
public class News {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String title, bgimg, url;

        public String getTitle() { return title; }
        public String getBgimg() { return bgimg; }
        public String getUrl() { return url; }
    }
}
