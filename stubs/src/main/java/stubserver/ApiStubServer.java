// Stand-in for the app's outside web APIs (TourAPI old /openapi/service/rest/<Service>/<op> and new
// /B551011/<Service>/<op>1, GoCamping, YouTube Data v3 search, Naver blog search, the village forecast): a small local HTTP server answering
// from the JSON files in stubs/data (or the folder in jalmetra.stub.data), filtering, sorting and paging by the query
// parameters as the real APIs do. The app reaches it when jalmetra.api.base holds its base URL (see request.ApiRequest).
// Start: ApiStubServer s = ApiStubServer.start(0); System.setProperty("jalmetra.api.base", s.baseUrl); ... s.stop();
// or from a shell: java -cp <app classes + android-all> stubserver.ApiStubServer [port]
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiStubServer {
    public HttpServer server;
    public String baseUrl;
    // The data answered from; a test may add to them before the app asks
    public JSONObject tour, camps, videos, blogs, weather;

    public static ApiStubServer start(int port) throws IOException {
        ApiStubServer s = new ApiStubServer();
        String dir = System.getProperty("jalmetra.stub.data", "stubs/data");
        try {
            s.tour = read(dir, "tour.json");
            s.camps = read(dir, "camps.json");
            s.videos = read(dir, "videos.json");
            s.blogs = read(dir, "blogs.json");
            s.weather = read(dir, "weather.json");
        } catch (JSONException e) {
            throw new IOException(e);
        }
        s.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        s.server.createContext("/", s::handle);
        s.server.setExecutor(Executors.newFixedThreadPool(4));
        s.server.start();
        s.baseUrl = "http://localhost:" + s.server.getAddress().getPort();
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiStubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("API stand-in at " + s.baseUrl + " (run the app with -Djalmetra.api.base=" + s.baseUrl + ")");
    }

    /** Reads a data file; a date written "today+N" / "today-N" becomes that day (yyyyMMdd), so festivals stay current. */
    static JSONObject read(String dir, String name) throws IOException, JSONException {
        String text = new String(Files.readAllBytes(Paths.get(dir, name)), StandardCharsets.UTF_8);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"today([+-]\\d+)\"").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String day = java.time.LocalDate.now().plusDays(Long.parseLong(m.group(1))).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            m.appendReplacement(out, "\"" + day + "\"");
        }
        m.appendTail(out);
        return new JSONObject(out.toString());
    }

    void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        try {
            // No serviceKey is checked for TourAPI, GoCamping or the forecast, though the data
            // portal refuses a request without a registered key.
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String[] p = ex.getRequestURI().getPath().split("/");
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/openapi/service/rest/") && p.length >= 6) {
                body = tourApi(p[4], p[5], q).toString();
            } else if (path.startsWith("/B551011/") && p.length >= 4) {
                JSONObject r = tourApi(p[2], p[3].endsWith("1") ? p[3].substring(0, p[3].length() - 1) : p[3], q);
                // The new API gives item as an array even for one result
                JSONObject items = r.getJSONObject("response").getJSONObject("body").optJSONObject("items");
                if (items != null && items.opt("item") instanceof JSONObject) {
                    items.put("item", new JSONArray().put(items.get("item")));
                }
                body = r.toString();
            } else if (path.endsWith("/VilageFcstInfoService_2.0/getVilageFcst")) {
                body = forecast(q).toString();
            } else if (path.equals("/youtube/v3/search")) {
                // Any non-empty key passes here; YouTube also rejects a key that is not valid.
                if (q.getOrDefault("key", "").isEmpty()) {
                    status = 400;
                    body = "{\"error\":{\"code\":400,\"message\":\"API key not valid.\"}}";
                } else {
                    body = youtube(q).toString();
                }
            } else if (path.startsWith("/v1/search/blog")) {
                // Any values in the two headers pass; Naver checks that the client id and secret
                // are registered.
                if (ex.getRequestHeaders().getFirst("X-Naver-Client-Id") == null || ex.getRequestHeaders().getFirst("X-Naver-Client-Secret") == null) {
                    status = 401;
                    body = "{\"errorMessage\":\"Not Exist Client ID : Authentication failed.\",\"errorCode\":\"024\"}";
                } else {
                    body = naver(q).toString();
                }
            } else {
                status = 404;
                body = "{\"error\":\"no such API: " + path + "\"}";
            }
        } catch (JSONException | RuntimeException e) {
            status = 500;
            body = "{\"error\":\"" + e + "\"}";
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        // Always JSON, while the data portal's TourAPI and forecast APIs answer XML unless
        // _type=json or dataType=JSON is asked.
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }
        return q;
    }

    // ---- TourAPI and GoCamping ----

    // The fields the list operations give; detailCommon adds overview, homepage and the rest of the common block
    static final String[] LIST_KEYS = {"addr1", "addr2", "areacode", "cat1", "cat2", "cat3", "contentid", "contenttypeid", "createdtime", "firstimage",
            "firstimage2", "mapx", "mapy", "mlevel", "modifiedtime", "readcount", "sigungucode", "tel", "title", "zipcode", "eventstartdate", "eventenddate"};
    static final String[] COMMON_KEYS = {"homepage", "overview", "telname"};

    JSONObject tourApi(String service, String op, Map<String, String> q) throws JSONException {
        if (service.equals("GoCamping")) {
            return goCamping(op, q);
        }
        List<JSONObject> items = new ArrayList<>();
        JSONObject place = find(tour.getJSONArray("places"), "contentid", q.get("contentId"));
        switch (op) {
            case "areaCode": {
                JSONArray list = q.containsKey("areaCode") ? tour.getJSONObject("sigungu").optJSONArray(q.get("areaCode")) : tour.getJSONArray("areas");
                for (int i = 0; list != null && i < list.length(); i++) {
                    items.add(new JSONObject(list.getJSONObject(i).toString()).put("rnum", i + 1));
                }
                return page(items, q);
            }
            case "detailCommon":
                if (place != null) {
                    JSONObject item = pick(place, LIST_KEYS);
                    for (String k : COMMON_KEYS) {
                        item.put(k, place.opt(k));
                    }
                    items.add(item);
                }
                return page(items, q);
            // contentTypeId is not needed for detailIntro or detailInfo here, while TourAPI
            // requires it along with contentId.
            case "detailIntro":
                if (place != null) {
                    items.add(place.getJSONObject("intro"));
                }
                return page(items, q);
            case "detailInfo":
            case "detailImage": {
                JSONArray rows = place == null ? new JSONArray() : place.getJSONArray(op.equals("detailInfo") ? "info" : "images");
                for (int i = 0; i < rows.length(); i++) {
                    items.add(new JSONObject(rows.getJSONObject(i).toString()).put("contentid", place.get("contentid")));
                }
                return page(items, q);
            }
            case "areaBasedList":
            case "searchKeyword":
            case "searchFestival":
            case "locationBasedList":
                break;
            default:
                throw new IllegalArgumentException("unknown operation " + op);
        }
        JSONArray places = tour.getJSONArray("places");
        String today = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
        for (int i = 0; i < places.length(); i++) {
            JSONObject pl = places.getJSONObject(i);
            if (!matches(pl, q, "areaCode", "areacode") || !matches(pl, q, "sigunguCode", "sigungucode") || !matches(pl, q, "contentTypeId", "contenttypeid")
                    || !matches(pl, q, "cat1", "cat1") || !matches(pl, q, "cat2", "cat2") || !matches(pl, q, "cat3", "cat3")) {
                continue;
            }
            if (op.equals("searchKeyword") && !pl.getString("title").toLowerCase().contains(q.getOrDefault("keyword", "").toLowerCase())) {
                continue;
            }
            if (op.equals("searchFestival") && (!pl.has("eventstartdate") || pl.getString("eventenddate").compareTo(q.getOrDefault("eventStartDate", today)) < 0
                    || (q.containsKey("eventEndDate") && pl.getString("eventstartdate").compareTo(q.get("eventEndDate")) > 0))) {
                continue;
            }
            JSONObject item = pick(pl, LIST_KEYS);
            if (op.equals("locationBasedList")) {
                double d = distance(Double.parseDouble(q.get("mapY")), Double.parseDouble(q.get("mapX")), pl.getDouble("mapy"), pl.getDouble("mapx"));
                if (d > Double.parseDouble(q.getOrDefault("radius", "1000"))) {
                    continue;
                }
                item.put("dist", Math.round(d * 100) / 100.0);
            }
            items.add(item);
        }
        arrange(items, q.getOrDefault("arrange", op.equals("locationBasedList") ? "E" : "A"));
        return page(items, q);
    }

    // ---- Village forecast ----

    /** The grid point's hourly values from the hour after base_date/base_time on, as fcstDate/fcstTime/category/fcstValue rows. */
    JSONObject forecast(Map<String, String> q) throws JSONException {
        List<JSONObject> items = new ArrayList<>();
        JSONObject grid = null;
        JSONArray grids = weather.getJSONArray("grids");
        for (int i = 0; i < grids.length(); i++) {
            if (grids.getJSONObject(i).optString("nx").equals(q.get("nx")) && grids.getJSONObject(i).optString("ny").equals(q.get("ny"))) {
                grid = grids.getJSONObject(i);
            }
        }
        java.text.SimpleDateFormat in = new java.text.SimpleDateFormat("yyyyMMddHHmm"), day = new java.text.SimpleDateFormat("yyyyMMdd"), hour = new java.text.SimpleDateFormat("HHmm");
        java.util.Calendar at = java.util.Calendar.getInstance();
        try {
            // Any base_time parses here, while the real forecast has data only at its issue times
            // (0200, 0500 and every three hours after).
            at.setTime(in.parse(q.getOrDefault("base_date", "") + q.getOrDefault("base_time", "")));
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException("base_date/base_time");
        }
        int hours = grid == null ? 0 : grid.getJSONArray("TMP").length();
        for (int h = 0; h < hours; h++) {
            at.add(java.util.Calendar.HOUR_OF_DAY, 1);
            // Only TMP, SKY and POP rows, while the real village forecast also gives categories
            // such as PTY, REH, WSD and PCP.
            for (String category : new String[]{"TMP", "SKY", "POP"}) {
                items.add(new JSONObject().put("baseDate", q.get("base_date")).put("baseTime", q.get("base_time")).put("category", category)
                        .put("fcstDate", day.format(at.getTime())).put("fcstTime", hour.format(at.getTime()))
                        .put("fcstValue", String.valueOf(grid.getJSONArray(category).get(h))).put("nx", grid.get("nx")).put("ny", grid.get("ny")));
            }
        }
        return page(items, q);
    }

    /** A/O title, B/P views, C/Q modified, D/R created, E/S distance; O to S keep only items with an image. */
    static void arrange(List<JSONObject> items, String arrange) {
        if ("OPQRS".contains(arrange)) {
            items.removeIf(o -> o.optString("firstimage").isEmpty());
            arrange = String.valueOf((char) (arrange.charAt(0) - 'O' + 'A'));
        }
        Comparator<JSONObject> c;
        switch (arrange) {
            case "B":
                c = Comparator.comparingLong((JSONObject o) -> -o.optLong("readcount"));
                break;
            case "C":
                c = Comparator.comparing((JSONObject o) -> o.optString("modifiedtime")).reversed();
                break;
            case "D":
                c = Comparator.comparing((JSONObject o) -> o.optString("createdtime")).reversed();
                break;
            case "E":
                c = Comparator.comparingDouble((JSONObject o) -> o.optDouble("dist", 0));
                break;
            default:
                c = Comparator.comparing((JSONObject o) -> o.optString("title"));
        }
        Collections.sort(items, c);
    }

    JSONObject goCamping(String op, Map<String, String> q) throws JSONException {
        List<JSONObject> items = new ArrayList<>();
        JSONArray list = camps.getJSONArray("camps");
        for (int i = 0; i < list.length(); i++) {
            JSONObject camp = list.getJSONObject(i);
            if (op.equals("imageList")) {
                if (camp.getString("contentId").equals(q.get("contentId"))) {
                    JSONArray images = camp.getJSONArray("images");
                    for (int j = 0; j < images.length(); j++) {
                        items.add(new JSONObject().put("contentId", camp.getString("contentId")).put("serialnum", String.valueOf(j + 1)).put("imageUrl", images.getString(j)));
                    }
                }
                continue;
            }
            if (op.equals("searchList") && !camp.getString("facltNm").contains(q.getOrDefault("keyword", ""))) {
                continue;
            }
            JSONObject item = new JSONObject(camp.toString());
            item.remove("images");
            if (op.equals("locationBasedList")) {
                double d = distance(Double.parseDouble(q.get("mapY")), Double.parseDouble(q.get("mapX")), camp.getDouble("mapY"), camp.getDouble("mapX"));
                if (d > Double.parseDouble(q.getOrDefault("radius", "20000"))) {
                    continue;
                }
                item.put("dist", String.valueOf(Math.round(d) / 1000.0));
            }
            items.add(item);
        }
        return page(items, q);
    }

    /** The TourAPI envelope: response.header, response.body.items.item (an array, one object for one result, "" for none). */
    static JSONObject page(List<JSONObject> all, Map<String, String> q) throws JSONException {
        int rows = Integer.parseInt(q.getOrDefault("numOfRows", "10"));
        int pageNo = Integer.parseInt(q.getOrDefault("pageNo", "1"));
        JSONArray page = new JSONArray();
        for (int i = (pageNo - 1) * rows; i >= 0 && i < all.size() && i < pageNo * rows; i++) {
            page.put(all.get(i));
        }
        Object items = page.length() == 0 ? "" : new JSONObject().put("item", page.length() == 1 ? page.get(0) : page);
        JSONObject body = new JSONObject().put("items", items).put("numOfRows", rows).put("pageNo", pageNo).put("totalCount", all.size());
        JSONObject header = new JSONObject().put("resultCode", "0000").put("resultMsg", "OK");
        return new JSONObject().put("response", new JSONObject().put("header", header).put("body", body));
    }

    static boolean matches(JSONObject o, Map<String, String> q, String param, String key) {
        String want = q.get(param);
        return want == null || want.isEmpty() || o.optString(key).equals(want);
    }

    static JSONObject find(JSONArray list, String key, String value) throws JSONException {
        for (int i = 0; value != null && i < list.length(); i++) {
            if (list.getJSONObject(i).optString(key).equals(value)) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    static JSONObject pick(JSONObject from, String[] keys) throws JSONException {
        JSONObject o = new JSONObject();
        for (String k : keys) {
            if (from.has(k)) {
                o.put(k, from.get(k));
            }
        }
        return o;
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- YouTube and Naver: items whose text holds words of the query, the best matches first ----

    static List<JSONObject> search(JSONArray list, String query, String... textKeys) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        Map<JSONObject, Integer> score = new HashMap<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            JSONObject textOf = o.has("snippet") ? o.getJSONObject("snippet") : o;
            StringBuilder text = new StringBuilder();
            for (String k : textKeys) {
                text.append(textOf.optString(k)).append(' ');
            }
            int n = 0;
            for (String word : query.trim().split("\\s+")) {
                if (!word.isEmpty() && text.toString().toLowerCase().contains(word.toLowerCase())) {
                    n++;
                }
            }
            if (n > 0) {
                score.put(o, n);
                found.add(o);
            }
        }
        found.sort((a, b) -> score.get(b) - score.get(a));
        return found;
    }

    JSONObject youtube(Map<String, String> q) throws JSONException {
        List<JSONObject> found = search(videos.getJSONArray("items"), q.getOrDefault("q", ""), "title", "description");
        // maxResults is not capped here, while YouTube allows at most 50.
        int max = Integer.parseInt(q.getOrDefault("maxResults", "5"));
        int from = Integer.parseInt(q.getOrDefault("pageToken", "0"));
        JSONArray items = new JSONArray();
        for (int i = from; i < found.size() && i < from + max; i++) {
            items.put(found.get(i));
        }
        JSONObject r = new JSONObject().put("kind", "youtube#searchListResponse").put("items", items)
                .put("pageInfo", new JSONObject().put("totalResults", found.size()).put("resultsPerPage", max));
        // The page token is a plain item offset and no prevPageToken is given, where YouTube's
        // tokens are opaque and later pages carry a prevPageToken.
        return from + max < found.size() ? r.put("nextPageToken", String.valueOf(from + max)) : r;
    }

    JSONObject naver(Map<String, String> q) throws JSONException {
        List<JSONObject> found = search(blogs.getJSONArray("items"), q.getOrDefault("query", ""), "title", "description");
        if ("date".equals(q.get("sort"))) {
            found.sort((a, b) -> b.optString("postdate").compareTo(a.optString("postdate")));
        }
        int display = Math.min(100, Integer.parseInt(q.getOrDefault("display", "10")));
        // start has no upper bound here, unlike Naver's.
        int start = Integer.parseInt(q.getOrDefault("start", "1"));
        JSONArray items = new JSONArray();
        for (int i = start - 1; i < found.size() && i < start - 1 + display; i++) {
            items.put(found.get(i));
        }
        // Items come back as stored, where Naver wraps matched words in <b> tags, and
        // lastBuildDate uses Date.toString rather than Naver's RFC 822 form.
        return new JSONObject().put("lastBuildDate", new java.util.Date().toString()).put("total", found.size()).put("start", start)
                .put("display", items.length()).put("items", items);
    }
}
