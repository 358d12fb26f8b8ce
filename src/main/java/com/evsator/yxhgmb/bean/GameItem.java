/*
 * Gson target for the v2_get_gamecenter answer. Gson fills fields by name, so each field name must
 * match its JSON key, and a missing key leaves the field null or 0.
 */
package com.evsator.yxhgmb.bean;

import java.util.List;

/**
 * v2_get_gamecenter answer: data.list holds one page of games.
 */
public class GameItem {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            /**
             * SearchActivity passes this value to GameActivity as the "gid" extra.
             */
            private int gid;
            private int downloadcount;
            /** duction and label are comma-separated parts. */
            private String gamename, icon, gamesize, duction, label;

            public int getGid() { return gid; }
            public int getDownloadcount() { return downloadcount; }
            public String getGamename() { return gamename; }
            public String getIcon() { return icon; }
            public String getGamesize() { return gamesize; }
            /**
             * GameCenterTest expects a row to show at most the first three parts of this text.
             */
            public String getDuction() { return duction; }
            public String getLabel() { return label; }
        }
    }
}
