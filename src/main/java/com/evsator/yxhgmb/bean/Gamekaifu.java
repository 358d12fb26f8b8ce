/*
 * Gson target for the v2_get_game_kaifu answer. GameActivity gives data to GkaifuAdapter, one row
 * per opening, each with its server and kfday.
 */
package com.evsator.yxhgmb.bean;

import java.util.List;

/**
 * v2_get_game_kaifu answer: data lists one game's server openings.
 */
public class Gamekaifu {
    private List<Data> data;
    private String gameserver, gametime;

    public List<Data> getData() { return data; }
    public String getGameserver() { return gameserver; }
    public String getGametime() { return gametime; }

    public static class Data {
        private String server, kfday;

        public String getServer() { return server; }
        public String getKfday() { return kfday; }
    }
}
