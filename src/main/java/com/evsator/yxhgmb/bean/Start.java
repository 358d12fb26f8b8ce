/*
 * Gson target for the v2_get_kaifu answer, nested as data.list in the same way as GameItem.
 * KaifuActivity shows each ListBean as one row, in list order. Field names must match the JSON
 * keys, because Gson maps them by name.
 */
package com.evsator.yxhgmb.bean;

import java.util.List;

/**
 * v2_get_kaifu answer: data.list holds the coming server openings of all games.
 */
public class Start {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String gamename, icon, duction, server, kfday;

            public String getGamename() { return gamename; }
            public String getIcon() { return icon; }
            public String getDuction() { return duction; }
            public String getServer() { return server; }
            public String getKfday() { return kfday; }
        }
    }
}
