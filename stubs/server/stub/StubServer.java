package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game box's server (http://api.gamebox.example/v2/…), which can't be had: answers
 * the app's four GET calls from stubs/data.json. start() runs it on 127.0.0.1 and points the JVM's
 * HTTP proxy at it, so requests for the server's name reach it.
 */
public class StubServer {
    private static JsonObject data;

    public static synchronized void start() throws IOException {
        if (System.getProperty("http.proxyPort") != null) return;
        data = new Gson().fromJson(Files.readString(Paths.get("stubs/data.json")), JsonObject.class);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String path = exchange.getRequestURI().getPath();
        JsonElement answer = answer(path.substring(path.lastIndexOf('/') + 1), query);
        byte[] body = ("{\"data\":" + answer + "}").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : body.length);
        if (answer != null) exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static JsonElement answer(String call, Map<String, String> query) {
        List<JsonObject> games = new ArrayList<>();
        data.getAsJsonArray("games").forEach(game -> games.add(game.getAsJsonObject()));
        JsonArray list = new JsonArray();
        switch (call) {
            case "v2_get_gamecenter":
                String keyword = query.getOrDefault("keyword", "");
                int label = Integer.parseInt(query.get("label")), type = Integer.parseInt(query.get("type"));
                int page = Integer.parseInt(query.get("page"));
                games.removeIf(game -> !game.get("gamename").getAsString().contains(keyword)
                        || label > 0 && game.get("category").getAsInt() != label);
                if (type == 2) games.sort(Comparator.comparing((JsonObject game) -> game.get("date").getAsString()).reversed());
                if (type == 3) games.sort(Comparator.comparingInt((JsonObject game) -> game.get("downloadcount").getAsInt()).reversed());
                games.subList(Math.min(games.size(), 10 * (page - 1)), Math.min(games.size(), 10 * page)).forEach(list::add);
                break;
            case "v2_get_game_kaifu":
                for (JsonObject game : games) {
                    if (game.get("gid").getAsString().equals(query.get("gid"))) return game.get("servers");
                }
                return list;
            case "v2_get_kaifu":
                for (JsonObject game : games) {
                    for (JsonElement server : game.getAsJsonArray("servers")) {
                        JsonObject opening = server.getAsJsonObject().deepCopy();
                        for (String key : new String[]{"gamename", "duction"}) opening.add(key, game.get(key));
                        list.add(opening);
                    }
                }
                list.asList().sort(Comparator.comparing(opening -> opening.getAsJsonObject().get("kfday").getAsString()));
                break;
            case "v2_get_news":
                return data.get("news");
            default:
                return null;
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }
}
