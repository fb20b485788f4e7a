// Stand-in for the app's web server and API (not to be had here): a small HTTP server on this
// machine, on the JDK's com.sun.net.httpserver. It loads the supports and their cells from
// api-data.json at start and answers every call of AppApiHelper from what it loaded or was sent,
// serves the cell-database CSV files that DataPresenter downloads, and is its own speed test
// server. For each image its supports name (the thumbnail "min__..." and the full size) it serves
// a small image of one colour that it makes. A moderator answers a device by POSTing to
// api/messages/send with MODERATEUR set.
// Start: ApiServer.main (prints the base URL) or ApiServer.start() (returns it); both set
// the system property rfm.base_url that AppConstants reads.
package org.bellano.rncfreemobile.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ApiServer {

    /** Set once a server runs in this JVM; Robolectric may load this class more than once. */
    private static final String STARTED = "rfm.stub.url";
    private static final String DEFAULT_DATA = "stubs/org/bellano/rncfreemobile/stub/api-data.json";
    private static final long DOWNLOAD_SIZE = 20L * 1024 * 1024; // 5 s at the paced rate
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter SQL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The one colour of the images served for the supports' photos. */
    private static final int IMAGE_COLOR = 0x3366CC;

    private final Gson gson = new Gson();
    private final JsonArray supports;
    private final Set<Integer> speedtestMccs = new HashSet<>();
    private final long dataDate;
    private String hostPort;

    private final List<JsonObject> supportsLines = new ArrayList<>();
    private final List<JsonObject> cellsRecorders = new ArrayList<>();
    private final List<JsonObject> speedtests = new ArrayList<>();
    private final List<JsonObject> netstats = new ArrayList<>();
    private final Map<String, JsonArray> threads = new LinkedHashMap<>();

    ApiServer(File data) throws IOException {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        supports = root.getAsJsonArray("supports");
        for (JsonElement mcc : root.getAsJsonArray("speedtestMccs")) speedtestMccs.add(mcc.getAsInt());
        dataDate = data.lastModified() / 1000 * 1000;
    }

    /**
     * Starts the server once per JVM (on the port of rfm.base_url when that names this machine,
     * else on a free port) and returns its base URL, ending in "/".
     */
    public static String start() throws IOException {
        synchronized (System.getProperties()) {
            String running = System.getProperty(STARTED);
            if (running != null) return running;
            int port = 0;
            String wanted = System.getProperty("rfm.base_url");
            if (wanted != null) {
                URI uri = URI.create(wanted);
                if (InetAddress.getByName(uri.getHost()).isLoopbackAddress()) port = uri.getPort();
            }
            String url = new ApiServer(new File(System.getProperty("rfm.stub.data", DEFAULT_DATA))).listen(Math.max(port, 0));
            System.setProperty("rfm.base_url", url);
            System.setProperty(STARTED, url);
            return url;
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) System.setProperty("rfm.base_url", "http://127.0.0.1:" + args[0] + "/");
        System.out.println("Serveur de l'API : " + start());
        new java.util.concurrent.CountDownLatch(1).await();
    }

    private String listen(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stub");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        // The dispatcher thread takes the daemon state of the thread that starts it, so the server
        // ends with the app or the tests; main() waits for ever.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        hostPort = "127.0.0.1:" + server.getAddress().getPort();
        return "http://" + hostPort + "/";
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            String body = method.equals("POST") && !path.equals("/speedtest/upload") ? read(ex.getRequestBody()) : null;
            Matcher m;
            if (path.matches("/\\d{5}_rncmobile(_\\d+)?\\.csv")) {
                csv(ex, path.substring(1, 4), path.substring(4, 6));
            } else if (path.startsWith("/img/") && hasImage(path.substring(5))) {
                send(ex, 200, "image/jpeg", image());
            } else if (path.equals("/speedtest/download.bin")) {
                download(ex);
            } else if (path.equals("/speedtest/upload")) {
                long n = 0;
                byte[] buf = new byte[8192];
                InputStream in = ex.getRequestBody();
                for (int r; (r = in.read(buf)) > 0; n += r) pace(n, n + r);
                send(ex, 200, "text/plain", String.valueOf(n));
            } else if ((m = Pattern.compile("/api/supports/(\\d+)").matcher(path)).matches()) {
                JsonObject sup = support(Integer.parseInt(m.group(1)));
                if (sup == null) send(ex, 404, "text/plain", "Support inconnu");
                else json(ex, sup);
            } else if (path.equals("/api/supports_lines/import") && body != null) {
                send(ex, 200, "text/plain; charset=utf-8", importLines(JsonParser.parseString(body).getAsJsonArray()));
            } else if (path.equals("/api/cells_recorders/import") && body != null) {
                send(ex, 200, "text/plain; charset=utf-8", importRecorders(JsonParser.parseString(body).getAsJsonArray()));
            } else if (path.equals("/api/speedtest_servers")) {
                json(ex, speedtestServers(Integer.parseInt(query(ex).get("stsMcc"))));
            } else if (path.equals("/api/speedtests") && body != null) {
                json(ex, String.valueOf(addSpeedtest(JsonParser.parseString(body).getAsJsonObject())));
            } else if (path.equals("/api/speedtests")) {
                json(ex, topSpeedtests(query(ex).get("date[strictly_after]")));
            } else if ((m = Pattern.compile("/api/speedtests/stats/(\\d+)").matcher(path)).matches()) {
                json(ex, speedtestStats(Integer.parseInt(m.group(1))));
            } else if (path.equals("/api/netstats") && body != null) {
                JsonObject netstat = JsonParser.parseString(body).getAsJsonObject();
                synchronized (netstats) {
                    netstats.add(netstat);
                }
                json(ex, netstat);
            } else if (path.equals("/api/messages/send") && body != null) {
                json(ex, sendMessage(JsonParser.parseString(body).getAsJsonObject()));
            } else if ((m = Pattern.compile("/api/messages/([^/]+)/([^/]+)/(true|false)").matcher(path)).matches()) {
                json(ex, thread(m.group(2), m.group(1), Boolean.parseBoolean(m.group(3))));
            } else {
                send(ex, 404, "text/plain", "Introuvable : " + method + " " + path);
            }
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", "Requête invalide : " + e);
        }
    }

    // --- supports and the cell database ---

    private JsonObject support(int supId) {
        for (int i = 0; i < supports.size(); i++) {
            JsonObject s = supports.get(i).getAsJsonObject();
            if (s.get("SUP_ID").getAsInt() == supId) {
                JsonObject out = s.deepCopy();
                out.addProperty("ID", i + 1);
                return out;
            }
        }
        return null;
    }

    /** One line per cell of the operator in the file name: sup_id;tech;mcc;mnc;lcid;cid;lac;rnc;psc;lat;lon;txt;dept;img */
    private void csv(HttpExchange ex, String mcc, String mnc) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : supports) {
            JsonObject s = e.getAsJsonObject();
            for (JsonElement le : s.getAsJsonArray("LINES")) {
                JsonObject l = le.getAsJsonObject();
                if (l.get("MCC").getAsInt() != Integer.parseInt(mcc) || l.get("MNC").getAsInt() != Integer.parseInt(mnc)) continue;
                sb.append(String.join(";", s.get("SUP_ID").getAsString(), l.get("TECH").getAsString(), l.get("MCC").getAsString(),
                        l.get("MNC").getAsString(), l.get("LCID").getAsString(), l.get("CID").getAsString(), l.get("LAC").getAsString(),
                        l.get("RNC").getAsString(), l.get("PSC").getAsString(), s.get("LAT").getAsString(), s.get("LON").getAsString(),
                        s.get("TEXT").getAsString(), s.get("DEPT").getAsString(), s.get("IMG").getAsString())).append('\n');
            }
        }
        SimpleDateFormat http = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        http.setTimeZone(TimeZone.getTimeZone("GMT"));
        ex.getResponseHeaders().set("Last-Modified", http.format(new Date(dataDate)));
        send(ex, 200, "text/csv; charset=utf-8", sb.toString());
    }

    /** Whether a support names this image, as its thumbnail ("min__" + name) or at full size. */
    private boolean hasImage(String name) {
        for (JsonElement e : supports) {
            String img = e.getAsJsonObject().get("IMG").getAsString();
            if (!img.equals("-") && (img.equals(name) || img.replace("min__", "").equals(name))) return true;
        }
        return false;
    }

    /** A 64 x 48 JPEG of one colour, IMAGE_COLOR: the stand-in has no photos. */
    private static byte[] image() throws IOException {
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, IMAGE_COLOR);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    // --- imports ---

    private String importLines(JsonArray rows) {
        int known = 0, fresh = 0, onSupport = 0;
        synchronized (supportsLines) {
            for (JsonElement e : rows) {
                JsonObject row = e.getAsJsonObject();
                String key = cellKey(row);
                boolean seen = false;
                for (JsonObject old : supportsLines) seen |= cellKey(old).equals(key);
                if (seen || cellOfSupport(row) != null) known++;
                else fresh++;
                String support = row.has("SUPPORT") ? row.get("SUPPORT").getAsString() : "";
                if (support(Integer.parseInt("0" + support.replaceAll(".*/", "").replaceAll("\\D", ""))) != null) onSupport++;
                supportsLines.add(row);
            }
        }
        return rows.size() + " log(s) reçu(s) : " + fresh + " nouvelle(s) cellule(s), " + known
                + " déjà connue(s), " + onSupport + " attribué(s) à un support.";
    }

    private String importRecorders(JsonArray rows) {
        Set<String> cells = new HashSet<>();
        int total;
        synchronized (cellsRecorders) {
            for (JsonElement e : rows) {
                cellsRecorders.add(e.getAsJsonObject());
                cells.add(cellKey(e.getAsJsonObject()));
            }
            total = cellsRecorders.size();
        }
        return rows.size() + " mesure(s) reçue(s) sur " + cells.size() + " cellule(s). Total enregistré : " + total + ".";
    }

    private static String cellKey(JsonObject row) {
        return row.get("TECH").getAsInt() + "/" + row.get("MCC").getAsInt() + "/" + row.get("MNC").getAsInt() + "/" + row.get("LCID").getAsLong();
    }

    /** The support holding the cell of a log or speed test (tech 45 is a 4G cell), or null. */
    private JsonObject cellOfSupport(JsonObject row) {
        int tech = row.get("TECH").getAsInt() == 45 ? 4 : row.get("TECH").getAsInt();
        for (JsonElement e : supports) {
            for (JsonElement l : e.getAsJsonObject().getAsJsonArray("LINES")) {
                JsonObject line = l.getAsJsonObject();
                if (line.get("TECH").getAsInt() == tech && line.get("MCC").getAsInt() == row.get("MCC").getAsInt()
                        && line.get("MNC").getAsInt() == row.get("MNC").getAsInt() && line.get("LCID").getAsLong() == row.get("LCID").getAsLong()) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    // --- speed tests ---

    private JsonArray speedtestServers(int mcc) {
        JsonArray out = new JsonArray();
        if (!speedtestMccs.contains(mcc)) return out;
        String[][] servers = {{"Téléchargement", "/speedtest/download.bin"}, {"Envoi", "/speedtest/upload"}};
        for (int type = 0; type < servers.length; type++) {
            JsonObject s = new JsonObject();
            s.addProperty("stsId", type + 1);
            s.addProperty("stsName", servers[type][0] + " " + hostPort);
            s.addProperty("stsDnsIp", hostPort);
            s.addProperty("stsFilePath", servers[type][1]);
            s.addProperty("stsType", type);
            s.addProperty("stsHttps", false);
            s.addProperty("stsMcc", mcc);
            out.add(s);
        }
        return out;
    }

    private void download(HttpExchange ex) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(DOWNLOAD_SIZE));
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(200, DOWNLOAD_SIZE);
        byte[] chunk = new byte[8192];
        try (OutputStream out = ex.getResponseBody()) {
            for (long sent = 0; sent < DOWNLOAD_SIZE; sent += chunk.length) {
                out.write(chunk);
                pace(sent, sent + chunk.length);
            }
        } catch (IOException closedByClient) {
            // jspeedtest closes the socket when its time window ends
        }
    }

    /** Holds each speed test connection near 4 MB/s (32 Mbit/s), as a mobile link would be. */
    private static void pace(long before, long after) {
        if (before / 8192 != after / 8192) {
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private int addSpeedtest(JsonObject test) {
        synchronized (speedtests) {
            int id = speedtests.size() + 1;
            test.addProperty("ID", id);
            test.addProperty("date", LocalDateTime.now().format(SQL));
            speedtests.add(test);
            return id;
        }
    }

    /** Each device's best test (by average download) made after the date, best first. */
    private JsonArray topSpeedtests(String after) {
        LocalDateTime since = since(after);
        Map<String, JsonObject> best = new LinkedHashMap<>();
        synchronized (speedtests) {
            for (JsonObject t : speedtests) {
                if (!LocalDateTime.parse(t.get("date").getAsString(), SQL).isAfter(since)) continue;
                String device = t.has("DEVICE_ID") ? t.get("DEVICE_ID").getAsString() : "";
                JsonObject old = best.get(device);
                if (old == null || num(t, "SPEED_DOWN") > num(old, "SPEED_DOWN")) best.put(device, t);
            }
        }
        List<JsonObject> ranked = new ArrayList<>(best.values());
        ranked.sort(Comparator.comparingDouble((JsonObject t) -> num(t, "SPEED_DOWN")).reversed());
        JsonArray out = new JsonArray();
        ranked.forEach(out::add);
        return out;
    }

    /** "-3 years", "-2 months", "-10 days", "-5 hours" from now, or a date "yyyy-MM-dd[ HH:mm:ss]". */
    private static LocalDateTime since(String after) {
        if (after == null) return LocalDateTime.MIN;
        Matcher m = Pattern.compile("([+-]?\\d+)\\s*(year|month|week|day|hour)s?").matcher(after.trim());
        if (m.matches()) {
            int n = Integer.parseInt(m.group(1));
            Calendar c = Calendar.getInstance();
            int field = m.group(2).equals("year") ? Calendar.YEAR : m.group(2).equals("month") ? Calendar.MONTH
                    : m.group(2).equals("week") ? Calendar.WEEK_OF_YEAR : m.group(2).equals("day") ? Calendar.DAY_OF_MONTH : Calendar.HOUR_OF_DAY;
            c.add(field, n);
            return LocalDateTime.ofInstant(c.toInstant(), TimeZone.getDefault().toZoneId());
        }
        String d = after.trim();
        return LocalDateTime.parse(d.length() == 10 ? d + " 00:00:00" : d, SQL);
    }

    /** The stored tests on the cells of one support, per cell: count, best and average speeds. */
    private JsonArray speedtestStats(int supId) {
        Map<String, List<JsonObject>> perCell = new LinkedHashMap<>();
        synchronized (speedtests) {
            for (JsonObject t : speedtests) {
                JsonObject sup = cellOfSupport(t);
                if (sup != null && sup.get("SUP_ID").getAsInt() == supId) {
                    perCell.computeIfAbsent(t.get("TECH").getAsInt() + "/" + t.get("CID").getAsInt(), k -> new ArrayList<>()).add(t);
                }
            }
        }
        JsonArray out = new JsonArray();
        for (List<JsonObject> tests : perCell.values()) {
            JsonObject s = new JsonObject();
            s.addProperty("CID", tests.get(0).get("CID").getAsInt());
            s.addProperty("TECH", tests.get(0).get("TECH").getAsInt());
            s.addProperty("NB_ST", tests.size());
            s.addProperty("MAX_D_SPEED", tests.stream().mapToDouble(t -> num(t, "MAX_DOWN")).max().orElse(0));
            s.addProperty("MAX_U_SPEED", tests.stream().mapToDouble(t -> num(t, "MAX_UP")).max().orElse(0));
            s.addProperty("AVG_D_SPEED", tests.stream().mapToDouble(t -> num(t, "SPEED_DOWN")).average().orElse(0));
            s.addProperty("AVG_U_SPEED", tests.stream().mapToDouble(t -> num(t, "SPEED_UP")).average().orElse(0));
            out.add(s);
        }
        return out;
    }

    private static double num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    // --- messages: one thread per device ---

    /** The device's thread; COUNT_NEW counts the moderator messages not read yet, and read=true marks them read. */
    private JsonObject thread(String deviceId, String pseudo, boolean read) {
        JsonObject out = new JsonObject();
        out.addProperty("DEVICE_ID", deviceId);
        out.addProperty("PSEUDO", pseudo);
        int countNew = 0;
        synchronized (threads) {
            JsonArray thread = threads.getOrDefault(deviceId, new JsonArray());
            for (JsonElement e : thread) {
                JsonObject msg = e.getAsJsonObject();
                if (!msg.get("MODERATEUR").getAsString().isEmpty() && !msg.get("READ").getAsBoolean()) countNew++;
                if (read) msg.addProperty("READ", true);
            }
            out.add("MESSAGES", thread.deepCopy());
        }
        out.addProperty("COUNT_NEW", countNew);
        return out;
    }

    /** Appends the messages to the device's thread. A message with a MODERATEUR is a moderator's answer. */
    private JsonObject sendMessage(JsonObject in) {
        String deviceId = in.get("DEVICE_ID").getAsString();
        synchronized (threads) {
            JsonArray thread = threads.computeIfAbsent(deviceId, k -> new JsonArray());
            for (JsonElement e : in.getAsJsonArray("MESSAGES")) {
                JsonObject msg = e.getAsJsonObject().deepCopy();
                String moderateur = msg.has("MODERATEUR") ? msg.get("MODERATEUR").getAsString() : "";
                msg.addProperty("DATE", LocalDateTime.now().format(ISO));
                msg.addProperty("MODERATEUR", moderateur);
                msg.addProperty("STATUS", in.has("STATUS") ? in.get("STATUS").getAsInt() : 0);
                msg.addProperty("READ", moderateur.isEmpty());
                thread.add(msg);
            }
        }
        return thread(deviceId, in.has("PSEUDO") ? in.get("PSEUDO").getAsString() : "", false);
    }

    // --- HTTP plumbing ---

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> out = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private void json(HttpExchange ex, JsonElement body) throws IOException {
        json(ex, gson.toJson(body));
    }

    private static void json(HttpExchange ex, String body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", body);
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(code, -1);
        } else {
            ex.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }
}
