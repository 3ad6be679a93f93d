package com.fenvolin.visionlibrary.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * STAND-IN for the vision library's image server (VisionWebservices; point it here with the system
 * property vision.server.url). It is not the real service and runs no recognition engine: it keeps
 * visits, their photos and trays in memory and answers from them. auth/ hands out a token,
 * parameter/ the visit parameters it was configured with, visit/ and photos/v2 number what they
 * receive, stitch/ puts the photos side by side (javax.imageio), analize/v2 closes the visit and
 * results/ gives one box per tray of the visit's photos, named after the tray.
 */
public final class VisionServerStandIn {

    private final HttpServer server;
    private final String token = UUID.randomUUID().toString();
    private JSONArray parameters = new JSONArray();
    private int nextId = 1;
    /** Visit id to the data of each photo uploaded for it. */
    public final Map<Integer, List<JSONObject>> photos = new LinkedHashMap<>();
    final Map<Integer, Boolean> analyzed = new HashMap<>();

    public VisionServerStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public VisionServerStandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The parameters (a JSON array of parameterId, dataTypeId, value) that parameter/ answers. */
    public synchronized void setParameters(JSONArray parameters) {
        this.parameters = parameters;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> query = query(exchange.getRequestURI());
        Map<String, byte[]> form = multipart(exchange);
        boolean authorized = token.equals(exchange.getRequestHeaders().getFirst("X-Api-Key"));
        try {
            if (path.equals("auth")) {
                reply(exchange, 201, new JSONObject().put("token", token).toString().getBytes(StandardCharsets.UTF_8));
            } else if (!authorized) {
                reply(exchange, 401, new byte[0]);
            } else if (path.equals("parameter")) {
                reply(exchange, 200, parameters.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("visit")) {
                int id = nextId++;
                photos.put(id, new ArrayList<>());
                reply(exchange, 201, new JSONObject().put("visitId", id).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("photos/v2")) {
                JSONObject data = new JSONObject(text(form.get("data")));
                List<JSONObject> visit = photos.get(data.getInt("visitId"));
                if (visit == null || !form.containsKey("images")) {
                    reply(exchange, 404, new byte[0]);
                    return;
                }
                data.put("sectionId", nextId++);
                visit.add(data);
                reply(exchange, 201, new JSONObject().put("sectionId", data.getInt("sectionId")).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("stitch")) {
                reply(exchange, 200, stitch(form));
            } else if (path.equals("analize/v2")) {
                int id = Integer.parseInt(text(form.get("visit-id")));
                boolean known = photos.containsKey(id) && !photos.get(id).isEmpty();
                if (known) analyzed.put(id, true);
                reply(exchange, known ? 200 : 404, new byte[0]);
            } else if (path.equals("results")) {
                int id = Integer.parseInt(query.get("visit-id"));
                reply(exchange, 200, results(id).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("photos")) {
                reply(exchange, 200, new byte[0]);
            } else {
                reply(exchange, 404, new byte[0]);
            }
        } catch (Exception e) {
            reply(exchange, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The photos photo1..photo3, in that order, side by side at the height of the tallest. */
    private byte[] stitch(Map<String, byte[]> form) throws IOException {
        List<BufferedImage> images = new ArrayList<>();
        for (String name : new String[]{"photo1", "photo2", "photo3"}) {
            if (form.containsKey(name)) images.add(ImageIO.read(new ByteArrayInputStream(form.get(name))));
        }
        int width = 0, height = 0;
        for (BufferedImage image : images) {
            width += image.getWidth();
            height = Math.max(height, image.getHeight());
        }
        BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int x = 0;
        for (BufferedImage image : images) {
            result.getGraphics().drawImage(image, x, 0, null);
            x += image.getWidth();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(result, "jpg", out);
        return out.toByteArray();
    }

    /** One result per tray sent with the visit's photos, once the visit was analyzed. */
    private JSONArray results(int visitId) throws org.json.JSONException {
        JSONArray results = new JSONArray();
        if (!analyzed.containsKey(visitId)) return results;
        // Photos are one row (y 1) of columns numbered from 1 in upload order, as the segments' idx.
        int idx = 1;
        for (JSONObject photo : photos.get(visitId)) {
            JSONArray trays = photo.optJSONArray("tray");
            for (int i = 0; trays != null && i < trays.length(); i++) {
                JSONObject tray = trays.getJSONObject(i);
                int position = tray.optInt("position", i + 1);
                results.put(new JSONObject()
                        .put("tray", position)
                        .put("object_name", "tray-" + position)
                        .put("x_min", (int) tray.optDouble("xmin", 0)).put("y_min", (int) tray.optDouble("ymin", 0))
                        .put("x_max", (int) tray.optDouble("xmax", 0)).put("y_max", (int) tray.optDouble("ymax", 0))
                        .put("section_sequence_x", idx)
                        .put("section_sequence_y", 1));
            }
            idx++;
        }
        return results;
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> values = new HashMap<>();
        if (uri.getRawQuery() == null) return values;
        for (String pair : uri.getRawQuery().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) values.put(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    /** The parts of a multipart/form-data body by name (files and fields alike). */
    private static Map<String, byte[]> multipart(HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) return parts;
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headerStart);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.ISO_8859_1);
            int nameAt = headers.indexOf("name=\"");
            String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
            byte[] content = new byte[next - 2 - (headerEnd + 4)];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            parts.put(name, content);
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static String text(byte[] value) {
        return value == null ? "" : new String(value, StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
