/* Stand-in for the app's remote services (the movie API, the category list, the Firebase config tree and the image hosts): one local HTTP server computing its answers from catalog.json. */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Paths: api/v3/ (movie/filter, search, movie, movie/{id}/relations, playlist/{id}/),
 * raw/idQ4kMFt (category lists), config.json (config tree), img/... (placeholder image).
 */
public class MovieServer {
    private static final Pattern RELATIONS = Pattern.compile("movie/(\\d+)/relations");
    private static final Pattern PLAYLIST = Pattern.compile("playlist/([^/]+)/?");
    private static final int RELATED_LIMIT = 12;
    /** The search doc keys the app reads and the movie keys they come from. */
    private static final String[][] DOC_KEYS = {
            {"id", "MovieID"}, {"mo_name", "MovieName"}, {"mo_known_as", "KnownAs"}, {"mo_cast", "Cast"},
            {"mo_director", "Director"}, {"mo_country", "Country"}, {"mo_language", "Language"},
            {"mo_plot_en", "PlotEN"}, {"mo_plot_vi", "PlotVI"}, {"mo_imdb_rating", "ImdbRating"},
            {"mo_imdb_votes", "ImdbVotes"}, {"mo_release_date", "ReleaseDate"}, {"mo_releamo_date", "DateUpdate"},
            {"mo_tag_v2", "Tags_v2"}, {"mo_season", "Season"}, {"mo_episode", "Episode"}, {"mo_sub", "Sub"},
            {"mo_new_poster", "NewPoster"}, {"mo_backdrop", "Backdrop"}, {"mo_banner", "Banner"}};

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final JsonObject catalog;
    private final List<JsonObject> movies = new ArrayList<>();
    private final byte[] image;

    private MovieServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(MovieServer.class.getResourceAsStream("/catalog.json"), StandardCharsets.UTF_8)) {
            catalog = new JsonParser().parse(reader).getAsJsonObject();
        }
        for (JsonElement movie : catalog.getAsJsonArray("movies")) {
            movies.add(movie.getAsJsonObject());
        }
        image = placeholderImage();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/v3/", this::api);
        server.createContext("/raw/idQ4kMFt", exchange -> send(exchange, 200, catalog.get("categories")));
        server.createContext("/config.json", exchange -> send(exchange, 200, configTree()));
        // Every img/ path gets the same solid-colour PNG, unlike a real image host, which serves a
        // picture for each file name.
        server.createContext("/img/", exchange -> send(exchange, 200, "image/png", image));
    }

    /** Starts a server on 127.0.0.1 at the given port (0 = a free port). */
    public static MovieServer start(int port) throws IOException {
        MovieServer movieServer = new MovieServer(port);
        movieServer.server.start();
        return movieServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The server's address, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Points the app's three address settings at this server. */
    public void pointSettingsHere() {
        System.setProperty("movie.api.url", url() + "api/v3/");
        System.setProperty("movie.category.url", url() + "raw/");
        System.setProperty("movie.config.url", url() + "config.json");
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        MovieServer movieServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Movie stand-in server at " + movieServer.url());
        System.out.println("-Dmovie.api.url=" + movieServer.url() + "api/v3/ -Dmovie.category.url="
                + movieServer.url() + "raw/ -Dmovie.config.url=" + movieServer.url() + "config.json");
    }

    private void api(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/v3/".length());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        Matcher relations = RELATIONS.matcher(path);
        Matcher playlist = PLAYLIST.matcher(path);
        if (path.equals("movie/filter")) {
            send(exchange, 200, filter(query));
        } else if (path.equals("search")) {
            send(exchange, 200, search(query));
        } else if (path.equals("movie")) {
            send(exchange, 200, detail(query.get("id")));
        } else if (relations.matches()) {
            send(exchange, 200, relations(relations.group(1)));
        } else if (playlist.matches()) {
            send(exchange, 200, playlist(playlist.group(1), intParam(query, "sequence", 0)));
        } else {
            send(exchange, 404, error(404, "Not found: " + path));
        }
    }

    /** movie/filter: movies having the tag (and the genre tag unless "0"), newest update first, one page. */
    private JsonObject filter(Map<String, String> query) {
        String tag = query.getOrDefault("tag", "");
        String genre = query.getOrDefault("genre", "0");
        int page = Math.max(1, intParam(query, "page", 1));
        int limit = Math.max(1, intParam(query, "limit", 20));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject movie : movies) {
            if (tags(movie).contains(tag) && (genre.isEmpty() || genre.equals("0") || tags(movie).contains(genre))) {
                found.add(movie);
            }
        }
        found.sort(Comparator.comparing((JsonObject movie) -> movie.get("DateUpdate").getAsString()).reversed());
        JsonObject data = new JsonObject();
        data.add("lists", movieList(page(found, page, limit)));
        return ok(data);
    }

    /** search: movies whose English or Vietnamese name contains the keyword, accents and case ignored; an empty keyword finds none. */
    private JsonObject search(Map<String, String> query) {
        String keyword = query.getOrDefault("keyword", "");
        String wanted = plain(keyword);
        int page = Math.max(1, intParam(query, "page", 1));
        int limit = Math.max(1, intParam(query, "limit", 20));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject movie : movies) {
            if (!wanted.isEmpty() && (plain(movie.get("MovieName").getAsString()).contains(wanted)
                    || plain(movie.get("KnownAs").getAsString()).contains(wanted))) {
                found.add(movie);
            }
        }
        JsonArray docs = new JsonArray();
        for (JsonObject movie : page(found, page, limit)) {
            JsonObject full = fullMovie(movie, false);
            JsonObject doc = new JsonObject();
            for (String[] key : DOC_KEYS) {
                doc.add(key[0], full.get(key[1]));
            }
            docs.add(doc);
        }
        JsonObject response = new JsonObject();
        response.add("docs", docs);
        JsonObject data = new JsonObject();
        data.add("response", response);
        return ok(data);
    }

    /** movie: the movie with its trailer. */
    private JsonObject detail(String id) {
        JsonObject movie = find(id);
        if (movie == null) return error(1, "Movie not found: " + id);
        JsonObject data = new JsonObject();
        data.add("movie", fullMovie(movie, true));
        return ok(data);
    }

    /** movie/{id}/relations: other movies by the number of tags shared with this one. */
    private JsonObject relations(String id) {
        JsonObject movie = find(id);
        if (movie == null) return error(1, "Movie not found: " + id);
        final Map<JsonObject, Integer> shared = new HashMap<>();
        List<JsonObject> related = new ArrayList<>();
        for (JsonObject other : movies) {
            if (other == movie) continue;
            List<String> common = new ArrayList<>(tags(other));
            common.retainAll(tags(movie));
            if (common.size() > 0) {
                shared.put(other, common.size());
                related.add(other);
            }
        }
        related.sort(Comparator.comparing((JsonObject other) -> shared.get(other)).reversed());
        return ok(movieList(related.subList(0, Math.min(RELATED_LIMIT, related.size()))));
    }

    /** playlist/{id}/: the stream address of that movie's part; a single movie has part 0 or 1. */
    private JsonObject playlist(String id, int sequence) {
        JsonObject movie = find(id);
        if (movie == null) return error(1, "Movie not found: " + id);
        int parts = movie.get("Sequence").getAsInt();
        if (sequence < 0 || sequence > Math.max(1, parts) || (parts > 0 && sequence == 0)) {
            return error(2, "No part " + sequence + " of movie " + id);
        }
        JsonObject data = new JsonObject();
        // This stream address points back at this server, which has no context for stream/, so
        // fetching it gets HttpServer's 404 rather than a playlist.
        data.addProperty("playList", url() + "stream/" + id + "/" + sequence + "/index.m3u8");
        return ok(data);
    }

    /** The config tree: the catalog's config with this server's address, and category list "1". */
    private JsonObject configTree() {
        // Unlike a Firebase Realtime Database read, which returns the stored tree, this tree is
        // rebuilt on each request from the catalog's config, with each {server} marker replaced by
        // this server's address.
        String text = gson.toJson(catalog.get("config")).replace("{server}", url());
        JsonObject tree = new JsonParser().parse(text).getAsJsonObject();
        tree.add("category", catalog.getAsJsonObject("categories").get("1"));
        return tree;
    }

    /** A catalog movie with every key of the app's Movie; the trailer only when asked. */
    private JsonObject fullMovie(JsonObject movie, boolean withTrailer) {
        JsonObject full = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : catalog.getAsJsonObject("movieDefaults").entrySet()) {
            full.add(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, JsonElement> entry : movie.entrySet()) {
            full.add(entry.getKey(), entry.getValue());
        }
        int id = movie.get("MovieID").getAsInt();
        int parts = movie.get("Sequence").getAsInt();
        full.addProperty("Season", parts > 0 ? 1 : 0);
        full.addProperty("Episode", parts);
        full.addProperty("NewPoster", id + ".jpg");
        full.addProperty("Backdrop", id + ".jpg");
        full.addProperty("Banner", id + ".jpg");
        full.addProperty("is_new", tags(movie).contains("moi-cap-nhat") ? 1 : 0);
        full.addProperty("Ordering", movies.indexOf(movie) + 1);
        if (!withTrailer) full.add("Trailer", JsonNull.INSTANCE);
        return full;
    }

    private JsonArray movieList(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject movie : list) {
            array.add(fullMovie(movie, false));
        }
        return array;
    }

    private JsonObject find(String id) {
        for (JsonObject movie : movies) {
            if (movie.get("MovieID").getAsString().equals(id)) return movie;
        }
        return null;
    }

    private static List<String> tags(JsonObject movie) {
        return Arrays.asList(movie.get("Tags_v2").getAsString().split(","));
    }

    private static <T> List<T> page(List<T> list, int page, int limit) {
        int from = Math.min(list.size(), (page - 1) * limit);
        return list.subList(from, Math.min(list.size(), from + limit));
    }

    /** Lower case without accents, "đ" as "d". */
    private static String plain(String text) {
        String decomposed = Normalizer.normalize(text.toLowerCase(), Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{M}", "").replace('đ', 'd');
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", 0);
        answer.addProperty("message", "Success");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", code);
        answer.addProperty("message", message);
        answer.add("data", JsonNull.INSTANCE);
        return answer;
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals < 0) continue;
            query.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
        }
        return query;
    }

    private static int intParam(Map<String, String> query, String name, int fallback) {
        try {
            return Integer.parseInt(query.get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static byte[] placeholderImage() throws IOException {
        BufferedImage picture = new BufferedImage(50, 75, BufferedImage.TYPE_INT_RGB);
        // One solid colour: a plain placeholder for every poster and backdrop.
        int[] pixels = new int[50 * 75];
        Arrays.fill(pixels, 0x5C6BC0);
        picture.setRGB(0, 0, 50, 75, pixels, 0, 50);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", bytes);
        return bytes.toByteArray();
    }

    private void send(HttpExchange exchange, int status, JsonElement json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
