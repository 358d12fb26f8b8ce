package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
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
        data = new Gson().fromJson(new InputStreamReader(Files.newInputStream(Paths.get("stubs/data.json")), StandardCharsets.UTF_8), JsonObject.class);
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
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String path = exchange.getRequestURI().getPath();
        JsonElement answer = answer(path.substring(path.lastIndexOf('/') + 1), query);
        byte[] body = answer == null ? new byte[0] : ("{\"data\":" + answer + "}").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static JsonElement answer(String call, Map<String, String> query) {
        List<JsonObject> games = new ArrayList<>();
        data.getAsJsonArray("games").forEach(game -> games.add(game.getAsJsonObject()));
        switch (call) {
            case "v2_get_gamecenter":
                String keyword = query.getOrDefault("keyword", "");
                int label = Integer.parseInt(query.getOrDefault("label", "0"));
                int type = Integer.parseInt(query.getOrDefault("type", "1"));
                int page = Integer.parseInt(query.getOrDefault("page", "1"));
                games.removeIf(game -> !game.get("gamename").getAsString().contains(keyword)
                        || label > 0 && game.get("category").getAsInt() != label);
                if (type == 2) games.sort(Comparator.comparing((JsonObject game) -> game.get("date").getAsString()).reversed());
                if (type == 3) games.sort(Comparator.comparingInt((JsonObject game) -> game.get("downloadcount").getAsInt()).reversed());
                return list(games.subList(Math.min(games.size(), 10 * (page - 1)), Math.min(games.size(), 10 * page)));
            case "v2_get_game_kaifu":
                for (JsonObject game : games) {
                    if (game.get("gid").getAsString().equals(query.get("gid"))) return game.get("servers");
                }
                return new JsonArray();
            case "v2_get_kaifu":
                List<JsonObject> openings = new ArrayList<>();
                for (JsonObject game : games) {
                    for (JsonElement server : game.getAsJsonArray("servers")) {
                        JsonObject opening = server.getAsJsonObject().deepCopy();
                        for (String key : new String[]{"gamename", "icon", "duction"}) opening.add(key, game.get(key));
                        openings.add(opening);
                    }
                }
                openings.sort(Comparator.comparing((JsonObject opening) -> opening.get("kfday").getAsString()));
                return list(openings);
            case "v2_get_news":
                return data.get("news");
            default:
                return null;
        }
    }

    private static JsonObject list(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        JsonObject page = new JsonObject();
        page.add("list", array);
        return page;
    }
}
