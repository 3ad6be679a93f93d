/*
 * Runs a local HTTP server on the JDK's com.sun.net.httpserver that answers the app's API paths
 * from in-memory records and keeps uploaded bytes in a map served under /storage/. handleApi
 * parses form and query fields into a Request, then answers 503 while inMaintenance is set and 404
 * for an unknown path. Open paths are called with no user; every other path needs a Bearer token
 * found in sessions, and a token ended by a newer login of its user answers 403 instead of 401.
 * zipReply stores each built zip under app-data/sync/user_<id>/ in the storage map and answers a
 * URL that handleStorage's GET serves back. Capture-data and image-recognition answers are worked
 * out from the zips the app PUT into storage, which storedZipEntries reads in key order. State is
 * guarded partly by synchronized methods and blocks on the instance and partly by concurrent maps.
 */
package com.rennetec.iii.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * STAND-IN for the app's own back-end server and for the AWS S3 bucket it hands files out of.
 * It is not the real service: a small HTTP server (the JDK's com.sun.net.httpserver) that answers
 * the endpoints the app's Retrofit services call (communication/service) from the state it holds
 * and from what it was sent: users and their sessions, roles, work plans, places, tickets,
 * invitations, products, paid exhibitions, focus tasks, hub objectives, earlier answers at a place,
 * the reports, tracking and analytics it received, and the files stored in the bucket.
 * Synchronization answers are zips of "|"-separated rows built from that state and stored in the
 * bucket, as the app's sync steps expect. Nothing is answered from canned text.
 *
 * API under  http://host:port/            (the app's base URL: system property iii.server.url)
 * Bucket at  http://host:port/storage/    (the app's storage URL: iii.storage.url)
 *
 * Start:  java -cp <classes>:gson-2.8.8.jar com.rennetec.iii.stub.server.BackendStandIn [port] [email:password]
 * (port 0 picks a free one; the default 8480 is the app's default base URL).
 * The optional user is created at start with one role, project and work plan, so a login works.
 */
public final class BackendStandIn {

    public static final String BUCKET = "storecheck3";

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, BiFunction<Request, User, Reply>> routes = new HashMap<>();

    // ---- state ----
    private int nextId = 100;
    /** The sub-distributor the places are answered under (the app's subDistId). */
    public volatile int placeSubDistId = 1;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    final Map<String, String> sessionDevices = new ConcurrentHashMap<>();
    /** Tokens of sessions that a later login of their user ended: answered 403, as the app expects. */
    final Map<String, Integer> endedSessions = new ConcurrentHashMap<>();
    final Map<Integer, String> pendingConfirmations = new ConcurrentHashMap<>();
    final Map<String, Integer> storageTokens = new ConcurrentHashMap<>();
    final Map<String, byte[]> storage = new ConcurrentHashMap<>();
    final Map<Integer, Role> roles = new LinkedHashMap<>();
    final Map<Integer, WorkPlan> workPlans = new LinkedHashMap<>();
    final Map<Integer, Place> places = new LinkedHashMap<>();
    final Map<Integer, JsonObject> tickets = new LinkedHashMap<>();
    final Map<Integer, List<JsonObject>> ticketComments = new HashMap<>();
    final Map<Integer, Integer> ticketCodes = new HashMap<>();
    final Map<Integer, Invitation> invitations = new LinkedHashMap<>();
    final Map<Integer, JsonObject> reports = new LinkedHashMap<>();
    final Map<String, List<Map<String, String>>> received = new ConcurrentHashMap<>();
    final Map<Integer, String> countries = new LinkedHashMap<>();
    final Map<Integer, Visit> visits = new LinkedHashMap<>();
    final List<PaidExhibition> paidExhibitions = new ArrayList<>();
    final Map<Integer, Map<Integer, String>> profileParameters = new LinkedHashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, Module> modules = new LinkedHashMap<>();
    /** The ids given to what 5.0/capture/captureModule adds: a capture plan's section of added modules, a module's link to it. */
    final Map<String, Integer> addedModuleSections = new HashMap<>();

    static final class User {
        int id; String email; String password; String firstName = ""; String lastName = "";
        String ssn = ""; String phone = ""; int phoneCountry = 0; String address = ""; String zipCode = "";
        String timeSync = "02:00"; final List<Integer> roleIds = new ArrayList<>();
        final List<String> emails = new ArrayList<>();
        // the other profile fields as last sent; the phones (number -> country id); the validation
        // states as the app's ValidationType numbers them (1 unvalidated, 2 in process, 4 validated)
        final JsonObject profile = new JsonObject(); final Map<String, Integer> phones = new LinkedHashMap<>();
        int emailValidation = 1; int phoneValidation = 1; String phoneCode = "";
    }

    static final class Role {
        int id; int userId; int projectId; String projectDsc; String roleDsc; int profileId = 1;
        String profileDsc = "Promoter"; String features = "1,2,3"; int supervisorRoleId = -1;
        String startDate = "20240101"; String endDate = "20991231";
        String mobileAppTheme = ""; // the app's theme id for the role (RoleRepository: "2" red, "3" green); "" the default
    }

    static final class WorkPlan {
        int id; int roleId; String title; String description; String startDate; String endDate;
        int frequencyType = 1; int capturePlanId = -1;
        // frequency parameters: visits per period (daily, weekly or monthly), objective, most visits
        int frequency = 2; String period = "weekly"; int objective = 2; int maxVisits = 2;

        /** The work plan's frequency parameters as the app reads them: {"parameters": {...}}. */
        String frequencyParam() {
            return obj("parameters", obj("frequency", frequency, "frequency_type", period, "objective", objective,
                    "max_visits", maxVisits)).toString();
        }
    }

    static final class Place {
        int id; int projectId; String name; String address; double latitude; double longitude;
        String country = ""; String state = ""; String locality = ""; String zipCode = "";
        String picture = ""; int formatId = -1;
    }

    /** A visit of a role to a place on a date (yyyyMMdd), with its status (1 to start, 4 closed) and check-in/out times (HHmmss). */
    static final class Visit {
        int id; int roleId; int placeId; int date; int status; String checkIn; String checkOut;
    }

    /** A product (product option 1) of a project's catalog, which the app searches and downloads to add to a capture. */
    static final class Product {
        int id; int projectId; String name; String upca; String brand; int subcategoryId = 1;
    }

    /** A capture module of a project in one version, valid between two dates (yyyyMMdd), with its number of elements. */
    static final class Module {
        int id; int versionId; int projectId; String description; int startDate; int endDate; int numberElements;
    }

    /** A paid exhibition: a module to capture at a place of the project between two dates (yyyyMMdd), of a type at a location. */
    static final class PaidExhibition {
        String uuid; String description; int projectId; int subDistId; int placeId; int captureModuleId;
        int typeCatalogId; int locationCatalogId; int startDate; int endDate;
    }

    static final class Invitation {
        int id; String email; String code; int projectId; String projectDsc; String roleDsc;
        String status = "PENDING"; long expiresAt; String rejectComment = "";
        int senderId = -1; // the inviting user: one with a role in the project, other than the invited one (-1: none)
    }

    /** One request as received: method, path (without leading slash), headers, form fields. */
    public static final class Request {
        final String method; final String path; final Map<String, String> form; final HttpExchange exchange;
        final byte[] body;

        Request(String method, String path, Map<String, String> form, HttpExchange exchange, byte[] body) {
            this.method = method; this.path = path; this.form = form; this.exchange = exchange; this.body = body;
        }

        String field(String name) { return form.getOrDefault(name, ""); }

        int intField(String name, int fallback) {
            try { return Integer.parseInt(field(name).trim()); } catch (NumberFormatException e) { return fallback; }
        }

        String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }
    }

    /** An answer: status, body and its content type. */
    public static final class Reply {
        final int status; final byte[] body; final String type;

        Reply(int status, byte[] body, String type) { this.status = status; this.body = body; this.type = type; }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, json.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        }

        static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("error", message);
            return json(status, o);
        }
    }

    public BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/storage/", this::handleStorage);
        server.createContext("/", this::handleApi);
        countries.put(1, "Mexico|MX");
        countries.put(2, "Colombia|CO");
        countries.put(3, "Peru|PE");
        registerRoutes();
    }

    public BackendStandIn start() { server.start(); return this; }

    private boolean stopped;

    /** While set, the API answers every call with 503, as the server does in maintenance. */
    public volatile boolean inMaintenance;

    public synchronized void stop() {
        if (!stopped) server.stop(0);
        stopped = true;
    }

    public int port() { return server.getAddress().getPort(); }

    /** The app's base URL for this server (the value of the iii.server.url setting). */
    public String baseUrl() { return "http://localhost:" + port() + "/"; }

    public String storageUrl() { return baseUrl() + "storage/"; }

    // ---------------------------------------------------------------- state helpers

    public synchronized int newId() { return nextId++; }

    public synchronized User addUser(String email, String password, String firstName, String lastName) {
        User u = new User();
        u.id = newId(); u.email = email; u.password = password; u.firstName = firstName; u.lastName = lastName;
        u.emails.add(email);
        users.put(u.id, u);
        return u;
    }

    public synchronized Role addRole(User user, int projectId, String projectDsc, String roleDsc) {
        Role r = new Role();
        r.id = newId(); r.userId = user.id; r.projectId = projectId; r.projectDsc = projectDsc; r.roleDsc = roleDsc;
        roles.put(r.id, r);
        user.roleIds.add(r.id);
        return r;
    }

    public synchronized WorkPlan addWorkPlan(Role role, String title, String startDate, String endDate) {
        WorkPlan w = new WorkPlan();
        w.id = newId(); w.roleId = role.id; w.title = title; w.description = title; w.startDate = startDate; w.endDate = endDate;
        workPlans.put(w.id, w);
        return w;
    }

    public synchronized Place addPlace(int projectId, String name, String address, double lat, double lng,
                                       String country, String state, String locality, String zipCode) {
        Place p = new Place();
        p.id = newId(); p.projectId = projectId; p.name = name; p.address = address; p.latitude = lat; p.longitude = lng;
        p.country = country; p.state = state; p.locality = locality; p.zipCode = zipCode;
        places.put(p.id, p);
        return p;
    }

    /** A paid exhibition at the place (its id in the app), handed out with the work plans of the project's roles; answers its uuid. */
    public synchronized String addPaidExhibition(int projectId, int subDistId, int placeId, int captureModuleId, String description,
                                                 int typeCatalogId, int locationCatalogId, int startDate, int endDate) {
        PaidExhibition e = new PaidExhibition();
        e.uuid = UUID.randomUUID().toString(); e.description = description; e.projectId = projectId; e.subDistId = subDistId;
        e.placeId = placeId; e.captureModuleId = captureModuleId; e.typeCatalogId = typeCatalogId;
        e.locationCatalogId = locationCatalogId; e.startDate = startDate; e.endDate = endDate;
        paidExhibitions.add(e);
        return e.uuid;
    }

    public synchronized Invitation addInvitation(String email, String code, int projectId, String projectDsc, String roleDsc, long expiresAt) {
        Invitation i = new Invitation();
        i.id = newId(); i.email = email; i.code = code; i.projectId = projectId; i.projectDsc = projectDsc;
        i.roleDsc = roleDsc; i.expiresAt = expiresAt;
        for (Role r : roles.values())
            if (r.projectId == projectId && !users.get(r.userId).emails.contains(email)) { i.senderId = r.userId; break; }
        invitations.put(i.id, i);
        return i;
    }

    public synchronized void addProduct(int projectId, int id, String name, String upca, String brand) {
        Product p = new Product();
        p.id = id; p.projectId = projectId; p.name = name; p.upca = upca; p.brand = brand;
        products.put(id, p);
    }

    /** A capture module (version) of the project's catalogue, which the add-module search finds. */
    public synchronized void addCaptureModule(int projectId, int id, int versionId, String description, int startDate,
                                              int endDate, int numberElements) {
        Module m = new Module();
        m.id = id; m.versionId = versionId; m.projectId = projectId; m.description = description; m.startDate = startDate;
        m.endDate = endDate; m.numberElements = numberElements;
        modules.put(versionId, m);
    }

    /** A comment on the ticket by the user's first role, as 4.0/ticket/createComment stores one; answers its id. */
    public int addTicketComment(int ticketId, String email, String text) {
        return storeComment(ticketId, obj("ticketId", ticketId, "roleId", userByEmail(email).roleIds.get(0), "comment", text));
    }

    private synchronized int storeComment(int ticketId, JsonObject comment) {
        int id = newId();
        comment.addProperty("commentId", id);
        long now = stamp(System.currentTimeMillis());
        comment.addProperty("receivedTimeOnServer", now);
        comment.addProperty("id", id);
        comment.addProperty("lastUpdated", now);
        if (!comment.has("attachments")) comment.add("attachments", new JsonArray());
        ticketComments.computeIfAbsent(ticketId, k -> new ArrayList<>()).add(comment);
        tickets.get(ticketId).addProperty("lastUpdated", now);
        return id;
    }

    /** A ticket created by the user's first role in its project, as 4.0/ticket/createTicket stores one. */
    public synchronized int addTicket(String email, String title, int workflowStatus) {
        User user = userByEmail(email);
        Role role = roles.get(user.roleIds.get(0));
        int id = newId();
        long now = stamp(System.currentTimeMillis());
        JsonObject description = obj("title", title, "detail", title);
        tickets.put(id, obj("ticketId", id, "userId", user.id, "projectId", role.projectId, "creationRole", role.id,
                "assignRole", role.id, "workflowStatus", workflowStatus, "description", description.toString(),
                "ticketCode", "P" + role.projectId + "-" + ticketCodes.merge(role.projectId, 1, Integer::sum),
                "tags", new JsonArray(), "lastUpdated", now, "created", now));
        return id;
    }

    // ---- focus tasks: each as the app reads it from the focusTasks lists of 3.0/focusTask/*
    final Map<Integer, JsonObject> focusTasks = new LinkedHashMap<>();

    /**
     * A focus task of the project at the place (its id in the app), of a type (FocusTaskType index), for a capture
     * module, with its attributes (e.g. tag, category, start_time "HH:mm", roleIds); answers its id.
     */
    public synchronized int addFocusTask(int projectId, int placeId, int type, String typeDsc, int captureModuleId,
                                         JsonObject attributes) {
        int id = newId();
        JsonObject attr = attributes.deepCopy();
        attr.addProperty("place_id", placeId);
        focusTasks.put(id, obj("id", id, "type", type, "type_dsc", typeDsc, "project_id", projectId,
                "capture_module_id", captureModuleId, "ownStatus", false, "status", true, "attributes", attr,
                "attr_info_mobile", new JsonObject(), "userDsc", "", "roleDsc", ""));
        return id;
    }

    /** The focus tasks the test accepts, as {"focusTasks": [...]}. */
    private synchronized JsonObject focusTasksWhere(java.util.function.Predicate<JsonObject> test) {
        JsonArray list = new JsonArray();
        for (JsonObject t : focusTasks.values()) if (test.test(t)) list.add(t.deepCopy());
        return obj("focusTasks", list);
    }

    private static int projectOf(JsonObject task) { return task.get("project_id").getAsInt(); }

    /** Everything received on one endpoint path (e.g. "3.0/analytics/syncDuration"), in order. */
    public List<Map<String, String>> received(String path) {
        return received.getOrDefault(path, new ArrayList<>());
    }

    /** The keys of the objects stored in the bucket (e.g. the reports' captureData zips). */
    public List<String> storedKeys() {
        return new ArrayList<>(storage.keySet());
    }

    public User userByEmail(String email) {
        synchronized (this) {
            for (User u : users.values()) if (u.emails.contains(email) || u.email.equalsIgnoreCase(email)) return u;
        }
        return null;
    }

    private synchronized List<Role> rolesOf(User user) {
        List<Role> list = new ArrayList<>();
        for (int id : user.roleIds) if (roles.containsKey(id)) list.add(roles.get(id));
        return list;
    }

    private String newSession(User user, String device) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.forEach((old, id) -> { if (id == user.id) endedSessions.put(old, id); });
        sessions.values().removeIf(id -> id == user.id);
        sessions.put(token, user.id);
        sessionDevices.put(token, device);
        return token;
    }

    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            String k = (String) keyValues[i];
            if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else o.addProperty(k, v == null ? null : v.toString());
        }
        return o;
    }

    private static Reply ok(JsonObject o) { return Reply.json(200, o); }

    /** A time as the app reads the ticket times (TicketCommentAdapter, getFieldsTicketDetail): yyyyMMddHHmmss digits. */
    private static long stamp(long millis) {
        return Long.parseLong(new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date(millis)));
    }

    private static String cell(String s) { return s == null || s.isEmpty() ? "null" : s.replace("|", "/"); }

    /** Stores a zip of the given text files in the bucket and answers {"url": ...}. */
    private Reply zipReply(User user, String name, Map<String, List<String>> files) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, List<String>> file : files.entrySet()) {
                zip.putNextEntry(new ZipEntry(file.getKey() + ".txt"));
                zip.write(String.join("\n", file.getValue()).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            return Reply.error(500, e.getMessage());
        }
        String key = "app-data/sync/user_" + user.id + "/" + name + "_" + System.currentTimeMillis() + ".zip";
        storage.put(BUCKET + "/" + key, bytes.toByteArray());
        return ok(obj("url", storageUrl() + BUCKET + "/" + key));
    }

    // ---------------------------------------------------------------- rows of the sync files

    private String userRow(User u) {
        return String.join("|", "USER_DATA", String.valueOf(u.id), cell(u.address), "false", "null", cell(u.firstName),
                "null", "null", cell(u.lastName), "null", "null", "null", "false", "null", "null", "null", "null",
                "null", cell(u.ssn), "null", cell(u.zipCode), cell(u.timeSync));
    }

    private String roleRow(Role r) {
        Role manager = roles.get(r.supervisorRoleId);
        User managerUser = manager == null ? null : users.get(manager.userId);
        return String.join("|", String.valueOf(r.id), "1", cell(r.endDate), cell(r.profileDsc), cell(r.features),
                String.valueOf(r.profileId), cell(r.projectDsc), String.valueOf(r.projectId), "null",
                managerUser == null ? "null" : cell(managerUser.email),
                managerUser == null ? "null" : cell(managerUser.firstName + " " + managerUser.lastName),
                manager == null ? "null" : cell(manager.roleDsc), cell(r.roleDsc), "null", cell(r.startDate), "1", "-1",
                "null", "false", cell(r.mobileAppTheme));
    }

    private String workPlanRow(WorkPlan w) {
        return String.join("|", String.valueOf(w.id), cell(w.description), cell(w.endDate), cell(w.frequencyParam()),
                String.valueOf(w.frequencyType), String.valueOf(w.roleId), cell(w.startDate), cell(w.title),
                String.valueOf(w.capturePlanId));
    }

    /** "|" and line ends written as the numeric character references the app reads back. */
    private static String ascii(String s) {
        return s.replace("&", "&#38;").replace("|", "&#124;").replace("\n", "&#10;").replace("\r", "&#13;");
    }

    private String ticketRow(JsonObject t) {
        Role creator = roles.get(t.get("creationRole").getAsInt());
        return String.join("|", t.get("ticketId").getAsString(), cell(t.get("ticketCode").getAsString()),
                ascii(t.get("description").getAsString()), t.get("creationRole").getAsString(), t.get("assignRole").getAsString(),
                t.get("projectId").getAsString(), creator == null ? "null" : cell(creator.projectDsc), "-1", "-1",
                t.get("workflowStatus").getAsString(), "1", t.get("lastUpdated").getAsString(), "true", "false", "false",
                t.get("created").getAsString());
    }

    private String placeRow(Place p) {
        return String.join("|", String.valueOf(p.id), "null", "null", "null", "-1", cell(p.address), cell(p.name),
                String.valueOf(p.latitude), String.valueOf(p.longitude), "null", cell(p.zipCode), "0", cell(p.country),
                cell(p.state), cell(p.locality), "1");
    }

    // ---------------------------------------------------------------- capture data of a visit

    /** The web id the server gives each fact the app reported, by the fact's uuid. */
    final Map<String, Integer> factIds = new ConcurrentHashMap<>();

    private String factId(String uuid) {
        return uuid == null || uuid.isEmpty() ? "null" : String.valueOf(factIds.computeIfAbsent(uuid, k -> newId()));
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /**
     * What the app reported of a visit (fvisit/fmr/fer/ferd.json of the captureData zips it put in
     * the bucket, the later zip winning), as the sync files of step 5: the visit's place, its module
     * reports of the capture module version (-1: all), their element reports and answers. Null when
     * no report of the visit was received.
     */
    private Map<String, List<String>> captureData(String visitUUID, int moduleVersion, int projectId) {
        AtomicReference<JsonObject> found = new AtomicReference<>();
        Map<String, JsonObject> fmrs = new LinkedHashMap<>(), fers = new LinkedHashMap<>(), details = new LinkedHashMap<>();
        storedZipEntries("_captureData.zip", (name, bytes) -> { // an unreadable zip is not a report zip: skipped
            JsonElement json = parseAny(new String(bytes, StandardCharsets.UTF_8));
            if (json.isJsonArray()) for (JsonElement e : json.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                switch (name) {
                    case "fvisit.json": if (visitUUID.equals(text(o, "uuid"))) found.set(o); break;
                    case "fmr.json": if (visitUUID.equals(text(o, "visitUUID")) && (moduleVersion == -1
                            || moduleVersion == o.get("moduleOfficialVersion").getAsInt())) fmrs.put(text(o, "uuid"), o); break;
                    case "fer.json": fers.put(text(o, "uuid"), o); break;
                    case "ferd.json": details.put(text(o, "uuid"), o); break;
                }
            }
        });
        JsonObject visit = found.get();
        if (visit == null) return null;
        fers.values().removeIf(o -> !fmrs.containsKey(text(o, "fmrUUID")));
        details.values().removeIf(o -> !fers.containsKey(text(o, "ferUUID")));
        String visitId = text(visit, "webId"), project = String.valueOf(projectId);
        List<String> fmrRows = new ArrayList<>(), ferRows = new ArrayList<>(), detailRows = new ArrayList<>();
        for (JsonObject m : fmrs.values()) {
            String[] r = new String[30];
            java.util.Arrays.fill(r, "null");
            r[0] = factId(text(m, "uuid")); r[1] = text(m, "moduleOfficialVersion"); r[3] = text(m, "dateDeleted");
            r[4] = text(m, "firstCapture"); r[5] = factId(text(m, "fModuleReportOwnerUUID")); r[6] = text(m, "focusTaskId");
            r[7] = visitId; r[8] = text(m, "isInPlan"); r[10] = text(m, "lastCapture"); r[11] = text(m, "locationCatalogId");
            r[12] = text(m, "moduleReportIndex"); r[13] = text(m, "objective"); r[15] = text(visit, "placeId"); r[17] = project;
            r[18] = text(m, "typeCatalogId"); r[19] = text(m, "workplanDetailId"); r[20] = text(visit, "workplanId");
            r[21] = text(visit, "roleId"); r[24] = text(m, "uuid"); r[25] = cell(text(m, "fModuleReportOwnerUUID"));
            r[26] = cell(text(m, "paidExhibitionUUID"));
            if (!"-1".equals(text(m, "notFound"))) r[27] = String.valueOf("1".equals(text(m, "notFound")));
            fmrRows.add(String.join("|", r));
        }
        for (JsonObject f : fers.values()) {
            JsonObject m = fmrs.get(text(f, "fmrUUID"));
            boolean answered = false;
            for (JsonObject d : details.values()) answered |= text(d, "ferUUID").equals(text(f, "uuid"));
            String[] r = new String[21];
            java.util.Arrays.fill(r, "null");
            r[0] = factId(text(f, "uuid")); r[1] = text(f, "captureElementId"); r[3] = text(f, "elementTypeId");
            r[4] = factId(text(f, "fElementReportOwnerUUID")); r[5] = factId(text(f, "fElementReportParentUUID"));
            r[6] = factId(text(m, "uuid")); r[7] = factId(text(m, "fModuleReportOwnerUUID")); r[8] = text(f, "fOrder");
            r[10] = answered ? "1" : "0"; r[11] = text(f, "isInPlan"); r[13] = text(f, "moduleSectionId"); r[14] = project;
            r[15] = String.valueOf(System.currentTimeMillis()); r[16] = text(f, "reportIndex"); r[18] = visitId;
            r[19] = text(f, "uuid"); r[20] = text(f, "hasPadlock");
            ferRows.add(String.join("|", r));
        }
        for (JsonObject d : details.values()) {
            JsonObject photos = new JsonObject();
            JsonElement list = parseAny(text(d, "photoPath"));
            if (list.isJsonArray()) for (int i = 0; i < list.getAsJsonArray().size(); i++) photos.add(String.valueOf(i), list.getAsJsonArray().get(i));
            String[] r = new String[22];
            java.util.Arrays.fill(r, "null");
            r[0] = factId(text(d, "uuid")); r[1] = text(d, "captureTime"); r[2] = String.valueOf("1".equals(text(d, "conditionVerified")));
            r[3] = factId(text(d, "ferUUID")); r[4] = text(d, "finalValue"); r[5] = text(d, "hasAnswer"); r[6] = text(d, "isInPlan");
            r[7] = text(d, "isNotApplicable"); r[8] = String.valueOf("1".equals(text(d, "isProductOutOfScope")));
            r[10] = "true".equals(text(d, "isDeleted")) ? "1" : "0"; r[11] = text(d, "numberAnswer");
            if (photos.size() > 0) r[12] = photos.toString();
            r[13] = text(d, "productElementId"); r[14] = text(d, "productOptionId"); r[15] = project; r[16] = text(d, "rankingIndex");
            r[17] = String.valueOf(System.currentTimeMillis()); r[18] = cell(text(d, "textAnswer")); r[19] = text(d, "visionVisitWebId");
            r[20] = cell(text(d, "traxSceneUUID")); r[21] = text(d, "uuid");
            detailRows.add(String.join("|", r));
        }
        Map<String, List<String>> files = new LinkedHashMap<>();
        List<String> placeRows = new ArrayList<>();
        synchronized (this) {
            Place p = places.get(visit.get("placeId").getAsInt());
            if (p != null) placeRows.add(placeRow(p));
        }
        files.put("dPlaces", placeRows);
        files.put("placeAttributes", new ArrayList<>());
        files.put("fModuleReports", fmrRows);
        files.put("fElementReports", ferRows);
        files.put("fElementReportDetails", detailRows);
        return files;
    }

    // ---------------------------------------------------------------- precapture of a place

    /** An answer given earlier at a place to an element of a classic module (version): the precapture of later visits there. */
    static final class PrecaptureAnswer {
        int fmrId; String fmrUUID; int ferId; int detailId; int projectId; int placeId; int captureModuleId;
        int captureModuleVersionId; int captureElementId; int elementTypeId; double numberAnswer; String textAnswer; long captureTime;
    }

    final List<PrecaptureAnswer> precaptureAnswers = new ArrayList<>();

    /** An earlier answer at the place to an element of a classic module version, handed out by 4.0/fcapture/getPrecaptureData. */
    public synchronized void addPrecaptureAnswer(int projectId, int placeId, int captureModuleId, int captureModuleVersionId,
                                                 int captureElementId, int elementTypeId, double numberAnswer, String textAnswer) {
        PrecaptureAnswer a = new PrecaptureAnswer();
        for (PrecaptureAnswer o : precaptureAnswers)
            if (o.projectId == projectId && o.placeId == placeId && o.captureModuleVersionId == captureModuleVersionId) {
                a.fmrId = o.fmrId; a.fmrUUID = o.fmrUUID;
            }
        if (a.fmrUUID == null) { a.fmrId = newId(); a.fmrUUID = UUID.randomUUID().toString(); }
        a.ferId = newId(); a.detailId = newId(); a.projectId = projectId; a.placeId = placeId; a.captureModuleId = captureModuleId;
        a.captureModuleVersionId = captureModuleVersionId; a.captureElementId = captureElementId; a.elementTypeId = elementTypeId;
        a.numberAnswer = numberAnswer; a.textAnswer = textAnswer; a.captureTime = System.currentTimeMillis();
        precaptureAnswers.add(a);
    }

    /**
     * The precapture of the asked place and project for the asked modules (captureModuleIds, as "[1, 2]"), leaving out
     * the module reports the app holds (fModuleIds), as FactModuleReportRepository.processCapture reads it: JSON in
     * fModuleReports.txt ({"fModuleReport": [[...]]}), fElementReports.txt ({"fElementReport": [...]}) and
     * fElementDetails.txt ({"fElementDetail": [...]}). The element reports name their element as the precapture
     * element; classic module reports have owner 0. Null when there is nothing to hand out.
     */
    private synchronized Map<String, List<String>> precaptureData(Request rq) {
        List<String> modules = java.util.Arrays.asList(rq.field("captureModuleIds").replaceAll("[\\[\\] ]", "").split(","));
        List<String> held = java.util.Arrays.asList(rq.field("fModuleIds").replaceAll("[\\[\\] ]", "").split(","));
        JsonArray fmrs = new JsonArray(), fers = new JsonArray(), details = new JsonArray();
        List<Integer> fmrIds = new ArrayList<>();
        for (PrecaptureAnswer a : precaptureAnswers) {
            if (a.projectId != rq.intField("projectId", -1) || a.placeId != rq.intField("placeId", -1)
                    || !modules.contains(String.valueOf(a.captureModuleId)) || held.contains(String.valueOf(a.fmrId))) continue;
            if (!fmrIds.contains(a.fmrId)) {
                fmrIds.add(a.fmrId);
                fmrs.add(obj("id", a.fmrId, "uuid", a.fmrUUID, "projectId", a.projectId, "placeId", a.placeId,
                        "captureModuleVersionId", a.captureModuleVersionId, "captureTermTypeId", null, "workplanId", null,
                        "workplanDetailId", null, "locationCatalogId", null, "typeCatalogId", null, "firstCapture", a.captureTime,
                        "lastCapture", a.captureTime, "moduleReportIndex", null, "objective", null, "progress", null,
                        "isInPlan", 1, "isReported", 1, "dateDeleted", null, "planDeleted", null, "photoPath", null,
                        "paidExhibitionUUID", null, "notFound", null, "restrictiveLimits", null, "validated", null,
                        "validatedReason", null, "roleId", null, "fModuleReportOwnerId", 0));
            }
            fers.add(obj("id", a.ferId, "projectId", a.projectId, "fModuleReportId", a.fmrId, "fModuleReportDetailId", null,
                    "captureModuleTypeId", 1, "captureElementId", a.captureElementId, "precaptureElementId", a.captureElementId,
                    "elementTypeId", a.elementTypeId, "fElementReportParentId", null, "fElementReportOwnerId", null,
                    "fVisitId", null, "fVisitPivotId", null, "reportIndex", null, "moduleSectionId", null, "isInPlan", 1,
                    "isReported", 1, "hasDetail", 1, "receivedTimeOnServer", a.captureTime, "fOrder", null));
            details.add(obj("id", a.detailId, "projectId", a.projectId, "fElementReportId", a.ferId, "textAnswer", a.textAnswer,
                    "numberAnswer", a.numberAnswer, "productOptionId", null, "productElementId", null, "isNotApplicable", 0,
                    "rankingIndex", null, "captureTime", a.captureTime, "isInPlan", 1, "isReported", 1, "finalValue", 1,
                    "hasAnswer", 1, "isValid", 1, "receivedTimeOnServer", a.captureTime, "conditionVerified", null,
                    "isProductOutOfScope", null, "photoPath", null));
        }
        if (fmrIds.isEmpty()) return null;
        JsonArray fmrPages = new JsonArray();
        fmrPages.add(fmrs);
        Map<String, List<String>> files = new LinkedHashMap<>();
        files.put("fModuleReports", List.of(obj("fModuleReport", fmrPages).toString()));
        files.put("fElementReports", List.of(obj("fElementReport", fers).toString()));
        files.put("fElementDetails", List.of(obj("fElementDetail", details).toString()));
        return files;
    }

    // ---------------------------------------------------------------- routes

    private void route(String path, BiFunction<Request, User, Reply> handler) { routes.put(path, handler); }

    private static final String[] OPEN_PATHS = {
            "3.0/user/login", "3.0/user/confirmLogin", "3.0/user/registerUser", "3.0/user/registerInvitedUser",
            "3.0/user/invitation", "3.0/user/recoveryPasswordOptions", "3.0/user/passwordRecovery",
            "3.0/country/countries", "5.0/connect/valid"};

    private void registerRoutes() {
        // --- session
        route("3.0/user/login", (rq, none) -> login(rq, null));
        route("3.0/user/confirmLogin", (rq, none) -> login(rq, rq.field("confirmationCode")));
        route("3.0/user/logout", (rq, u) -> {
            sessions.values().removeIf(id -> id == u.id);
            return ok(obj("status", true));
        });
        route("3.0/user/registerUser", (rq, none) -> register(rq, null));
        route("3.0/user/registerInvitedUser", (rq, none) -> register(rq, rq.field("invitationId")));
        route("5.0/connect/valid", (rq, none) -> ok(obj("valid", true)));

        // --- synchronization steps: each answers the url of a zip built from the state
        BiFunction<Request, User, Reply> userData = (rq, u) -> {
            if (!rq.field("timeZoneId").isEmpty()) u.timeSync = u.timeSync == null ? "02:00" : u.timeSync;
            Map<String, List<String>> files = new LinkedHashMap<>();
            List<String> userRows = new ArrayList<>();
            userRows.add(userRow(u));
            for (String email : u.emails)
                userRows.add(String.join("|", "USER_EMAIL", cell(email), email.equals(u.email) ? "1" : "0"));
            if (!u.phone.isEmpty())
                userRows.add(String.join("|", "USER_PHONE", String.valueOf(u.phoneCountry), "1", cell(u.phone)));
            files.put("userData", userRows);
            List<String> roleRows = new ArrayList<>();
            for (Role r : rolesOf(u)) roleRows.add(roleRow(r));
            files.put("userRoles", roleRows);
            return zipReply(u, "user", files);
        };
        route("3.0/user/getData", userData);
        route("5.0/user/getData", userData);
        route("3.0/config/getData", (rq, u) -> {
            List<String> rows = new ArrayList<>();
            countries.forEach((id, value) -> rows.add(id + "|" + value));
            Map<String, List<String>> files = new LinkedHashMap<>();
            files.put("countries", rows);
            List<String> features = new ArrayList<>();
            synchronized (this) {
                for (Role r : roles.values()) for (String f : r.features.split(","))
                    if (!f.isEmpty() && !features.contains(f.trim() + "|true|false|feature " + f.trim() + "|false"))
                        features.add(f.trim() + "|true|false|feature " + f.trim() + "|false");
            }
            files.put("features", features);
            return zipReply(u, "config", files);
        });
        route("3.0/workplan/getData", (rq, u) -> {
            List<String> rows = new ArrayList<>();
            List<String> paid = new ArrayList<>();
            List<Role> own = rolesOf(u);
            synchronized (this) {
                for (WorkPlan w : workPlans.values())
                    for (Role r : own) if (r.id == w.roleId) rows.add(workPlanRow(w));
                // uuid|description|module|place option|place|sub-distributor|location|type|start|end|project
                for (PaidExhibition e : paidExhibitions)
                    for (Role r : own) if (r.projectId == e.projectId) {
                        paid.add(String.join("|", e.uuid, cell(e.description), String.valueOf(e.captureModuleId), "null",
                                String.valueOf(e.placeId), String.valueOf(e.subDistId), String.valueOf(e.locationCatalogId),
                                String.valueOf(e.typeCatalogId), String.valueOf(e.startDate), String.valueOf(e.endDate),
                                String.valueOf(e.projectId)));
                        break;
                    }
            }
            Map<String, List<String>> files = new LinkedHashMap<>();
            files.put("workplans", rows);
            files.put("paidExhibitions", paid);
            return zipReply(u, "workPlan", files);
        });
        BiFunction<Request, User, Reply> ticketZip = (rq, u) -> {
            List<Role> own = rolesOf(u);
            List<String> ticketRows = new ArrayList<>();
            List<String> commentRows = new ArrayList<>();
            List<String> subscriptionRows = new ArrayList<>();
            synchronized (this) {
                for (JsonObject t : tickets.values()) {
                    int ticketId = t.get("ticketId").getAsInt();
                    // the user's roles in the ticket's project follow it
                    boolean followed = false;
                    for (Role r : own) if (r.projectId == t.get("projectId").getAsInt()) {
                        followed = true;
                        subscriptionRows.add(String.join("|", String.valueOf(((long) ticketId << 20) + r.id),
                                String.valueOf(ticketId), String.valueOf(r.id), "1", "0", t.get("lastUpdated").getAsString()));
                    }
                    if (!followed) continue;
                    ticketRows.add(ticketRow(t));
                    for (JsonObject c : ticketComments.getOrDefault(t.get("ticketId").getAsInt(), new ArrayList<>()))
                        commentRows.add(String.join("|", c.get("commentId").getAsString(), t.get("ticketId").getAsString(),
                                c.get("roleId").getAsString(), ascii(c.get("comment").getAsString()), "[]",
                                c.get("receivedTimeOnServer").getAsString()));
                }
            }
            Map<String, List<String>> files = new LinkedHashMap<>();
            files.put("tickets", ticketRows);
            files.put("tickets_comments", commentRows);
            files.put("tickets_subscriptions", subscriptionRows);
            // one workflow: to assign, to do, in process, ready, closed
            files.put("ticket_workflows", List.of("1|Tickets|1"));
            files.put("ticket_workflow_steps", List.of("1|1|2|1", "2|2|3|1", "3|3|7|1", "4|7|8|1"));
            return zipReply(u, "tickets", files);
        };
        route("4.0/ticket/getTickets", ticketZip);
        route("5.0/ticket/getTicketsOnDemand", ticketZip);
        route("7.0/fvisit/visitsPlaces", (rq, u) -> {
            List<String> placeRows = new ArrayList<>();
            List<Role> own = rolesOf(u);
            synchronized (this) {
                for (Place p : places.values())
                    for (Role r : own) if (r.projectId == p.projectId) { placeRows.add(placeRow(p)); break; }
            }
            Map<String, List<String>> files = new LinkedHashMap<>();
            files.put("dPlaces", placeRows);
            files.put("placeAttributes", new ArrayList<>());
            return zipReply(u, "plan", files);
        });
        route("5.0/fvisit/visitsPlaces", (rq, u) -> {
            String ids = rq.field("roles");
            String dates = rq.field("dates");
            List<String> placeRows = new ArrayList<>();
            List<String> visitRows = new ArrayList<>();
            synchronized (this) {
                for (Visit v : visits.values()) {
                    if (!ids.matches(".*\\b" + v.roleId + "\\b.*") || !dates.contains(String.valueOf(v.date))) continue;
                    visitRows.add(visitRow(v));
                    Place p = places.get(v.placeId);
                    if (p != null && !placeRows.contains(placeRow(p))) placeRows.add(placeRow(p));
                }
            }
            Map<String, List<String>> files = new LinkedHashMap<>();
            files.put("dPlaces", placeRows);
            files.put("fVisits", visitRows);
            return zipReply(u, "supervisionData", files);
        });
        route("5.0/fcapture/captureData", (rq, u) -> {
            Map<String, List<String>> files = captureData(rq.field("fVisitUUID"), rq.intField("captureModuleVersionId", -1),
                    rq.intField("projectId", -1));
            if (files == null) return Reply.error(404, "no capture data for visit " + rq.field("fVisitUUID"));
            return zipReply(u, "captureData", files);
        });
        route("4.0/fcapture/getPrecaptureData", (rq, u) -> {
            Map<String, List<String>> files = precaptureData(rq);
            return files == null ? ok(obj("url", "")) : zipReply(u, "precapture", files);
        });

        // --- storage token (stands for the Cognito identity of the bucket)
        route("3.0/cognito/token", (rq, u) -> {
            // A real Cognito identity token is an OpenID token that is exchanged for temporary AWS
            // credentials. Here the token is a random UUID kept in storageTokens and used directly
            // as the storage Bearer value. It never expires, although the answer gives a tokenAge.
            String token = UUID.randomUUID().toString();
            storageTokens.put(token, u.id);
            return ok(obj("token", token, "identityId", "local:" + u.id, "poolId", "local-pool",
                    "bucket", BUCKET, "tokenAge", 60));
        });

        // --- user profile
        route("5.0/user/getUserInfo", (rq, u) -> ok(profileJson(u)));
        route("3.0/user/userValidation", (rq, u) -> ok(obj("userId", u.id, "name", 1, "address", 1, "birthDate", 1,
                "ssn", 1, "phone", u.phoneValidation, "email", u.emailValidation, "picture", 1, "nameComment", "",
                "addressComment", "", "birthDateComment", "", "ssnComment", "")));
        route("5.0/user/editUserInfo", (rq, u) -> {
            JsonObject data = parse(rq.field("user"));
            if (data == null) return Reply.error(400, "user is not JSON");
            if (data.has("firstName")) u.firstName = data.get("firstName").getAsString();
            if (data.has("lastName")) u.lastName = data.get("lastName").getAsString();
            if (data.has("ssn")) u.ssn = data.get("ssn").getAsString();
            if (data.has("address")) u.address = data.get("address").getAsString();
            if (data.has("zipCode")) u.zipCode = data.get("zipCode").getAsString();
            for (String key : PROFILE_FIELDS) if (data.has(key)) u.profile.add(key, data.get(key));
            if (data.has("birthdate")) u.profile.add("birthDate", data.get("birthdate"));
            return ok(profileJson(u));
        });
        route("3.0/user/changePassword", (rq, u) -> {
            String[] oldCredentials = basic(rq.header("Authorization"));
            String[] newCredentials = basic(rq.header("Auth"));
            if (oldCredentials == null || !u.password.equals(oldCredentials[1])) return Reply.error(401, "wrong password");
            if (newCredentials == null) return Reply.error(400, "no new password");
            u.password = newCredentials[1];
            return ok(obj("status", true));
        });
        // an added (add=1) or removed (add=0) email or phone is echoed; a new main one answers the whole list
        route("3.0/user/editEmail", (rq, u) -> {
            String email = rq.field("email");
            User owner = userByEmail(email);
            if (owner != null && owner != u) return Reply.error(409, "email in use");
            if (!"1".equals(rq.field("add")) && email.equals(u.email)) return Reply.error(409, "the main email stays");
            if ("1".equals(rq.field("add"))) { if (!u.emails.contains(email)) u.emails.add(email); } else u.emails.remove(email);
            return ok(obj("email", email, "add", rq.field("add")));
        });
        route("3.0/user/editPrincipalEmail", (rq, u) -> {
            String email = rq.field("email");
            User owner = userByEmail(email);
            if (owner != null && owner != u) return Reply.error(409, "email in use");
            if (!u.emails.contains(email)) u.emails.add(email);
            u.email = email;
            u.emailValidation = 1;
            return ok(profileJson(u));
        });
        route("3.0/user/editPhone", (rq, u) -> {
            String phone = rq.field("phone");
            if ("1".equals(rq.field("add"))) u.phones.put(phone, rq.intField("phoneCode", 0)); else u.phones.remove(phone);
            if (phone.equals(u.phone) && !"1".equals(rq.field("add"))) u.phone = "";
            return ok(obj("phone", phone, "phoneCode", rq.intField("phoneCode", 0), "add", rq.field("add")));
        });
        route("3.0/user/editPrincipalPhone", (rq, u) -> {
            u.phone = rq.field("phone");
            u.phoneCountry = rq.intField("phoneCode", 0);
            u.phones.put(u.phone, u.phoneCountry);
            u.phoneValidation = 1;
            return ok(profileJson(u));
        });
        // validation of the main email (a link is mailed) and phone (a five-digit code is texted;
        // what was sent is kept under received(path), as an outbox)
        route("3.0/validation/email", (rq, u) -> {
            u.emailValidation = 2;
            return record(rq, u);
        });
        route("3.0/validation/phone", (rq, u) -> {
            if (u.phone.isEmpty()) return Reply.error(409, "no phone");
            u.phoneCode = String.valueOf(10000 + (int) (Math.random() * 90000));
            u.phoneValidation = 2;
            Request sms = new Request(rq.method, rq.path, Map.of("phone", u.phone, "code", u.phoneCode), rq.exchange, rq.body);
            return record(sms, u);
        });
        route("3.0/validation/validatePhone", (rq, u) -> {
            if (u.phoneCode.isEmpty() || !u.phoneCode.equals(rq.field("code"))) return Reply.error(412, "wrong or expired code");
            u.phoneCode = "";
            u.phoneValidation = 4;
            return ok(obj("status", true));
        });
        route("3.0/user/recoveryPasswordOptions", (rq, none) -> {
            User u = userByEmail(rq.field("email"));
            if (u == null) return Reply.error(404, "unknown email");
            JsonArray emails = new JsonArray();
            for (String e : u.emails) emails.add(obj("email", e));
            return ok(obj("userId", u.id, "emails", emails));
        });
        route("3.0/user/passwordRecovery", (rq, none) -> {
            User u = users.get(rq.intField("userId", -1));
            return u == null ? Reply.error(404, "unknown user") : ok(obj("userId", u.id, "sent", true, "sentTo", rq.field("sendTo")));
        });

        // --- invitations and supervision
        route("3.0/user/invitation", (rq, none) -> {
            Invitation i = findInvitation(rq.field("email"), rq.field("validationCode"));
            if (i == null || !"PENDING".equals(i.status)) return Reply.error(409, "invalid invitation");
            if (i.expiresAt < System.currentTimeMillis()) return Reply.error(412, "expired invitation");
            return ok(invitationJson(i));
        });
        route("3.0/user/associateInvite", (rq, u) -> {
            Invitation i = findInvitation(rq.field("email"), rq.field("code"));
            if (i == null || !"PENDING".equals(i.status)) return Reply.error(409, "invalid invitation");
            acceptInvitation(i, u);
            return ok(obj("status", true));
        });
        route("3.0/user/pendingInvitations", (rq, u) -> {
            JsonArray list = new JsonArray();
            synchronized (this) {
                for (Invitation i : invitations.values())
                    if ("PENDING".equals(i.status) && u.emails.contains(i.email)) list.add(invitationJson(i));
            }
            return ok(obj("invites", list));
        });
        route("3.0/user/acceptInvite", (rq, u) -> {
            Invitation i = invitations.get(rq.intField("inviteId", -1));
            if (i == null || !"PENDING".equals(i.status)) return Reply.error(409, "invalid invitation");
            acceptInvitation(i, u);
            return ok(obj("status", true));
        });
        route("3.0/user/rejectInvite", (rq, u) -> {
            Invitation i = invitations.get(rq.intField("inviteId", -1));
            if (i == null || !"PENDING".equals(i.status)) return Reply.error(409, "invalid invitation");
            i.status = "REJECTED";
            i.rejectComment = rq.field("rejectComment");
            return ok(obj("status", true));
        });
        route("3.0/user/getForeignRole", (rq, u) -> {
            JsonArray list = new JsonArray();
            int supervisor = rq.intField("roleId", -1);
            synchronized (this) {
                for (Role r : roles.values()) if (r.id == supervisor || r.supervisorRoleId == supervisor) list.add(foreignRoleJson(r));
            }
            return ok(obj("roles", list));
        });
        route("3.0/user/supervisionRoles", (rq, u) -> {
            JsonArray list = new JsonArray();
            int supervisor = rq.intField("roleId", -1);
            int date = rq.intField("date", -1);
            synchronized (this) {
                for (Role r : roles.values()) if (r.supervisorRoleId == supervisor) list.add(supervisionJson(r, date));
            }
            return ok(obj("rolesSupervision", list));
        });
        route("5.0/user/countSupervisionRoles", (rq, u) -> {
            JsonObject counts = new JsonObject();
            String ids = rq.field("roleIds");
            synchronized (this) {
                for (Role s : roles.values()) {
                    if (!ids.matches(".*\\b" + s.id + "\\b.*")) continue;
                    int count = 0;
                    for (Role r : roles.values()) if (r.supervisorRoleId == s.id) count++;
                    counts.addProperty(String.valueOf(s.id), count);
                }
            }
            return ok(counts);
        });

        // --- catalogues of the supervised roles
        route("3.0/config/parameters", (rq, u) -> {
            Map<Integer, JsonArray> profilesOfProjects = new LinkedHashMap<>();
            synchronized (this) {
                for (Role r : roles.values()) {
                    if (!profileParameters.containsKey(r.profileId) || !rq.field("roles").matches(".*\\b" + r.id + "\\b.*")) continue;
                    JsonArray params = new JsonArray();
                    profileParameters.get(r.profileId).forEach((id, value) -> params.add(obj("id", id, "value", value)));
                    profilesOfProjects.computeIfAbsent(r.projectId, k -> new JsonArray()).add(obj("profileId", r.profileId, "profileParams", params));
                }
            }
            JsonArray projects = new JsonArray();
            profilesOfProjects.forEach((project, profiles) -> projects.add(obj("projectId", project, "profiles", profiles)));
            return ok(obj("parameters", obj("system", new JsonArray(), "projects", projects)));
        });
        route("3.0/format/formats", (rq, u) -> ok(obj("projectsFormats", new JsonArray())));
        route("3.0/workplan/workplans", (rq, u) -> {
            JsonArray list = new JsonArray();
            String ids = rq.field("roles");
            synchronized (this) {
                for (Role r : roles.values()) {
                    if (!ids.matches(".*\\b" + r.id + "\\b.*")) continue;
                    JsonArray plans = new JsonArray();
                    for (WorkPlan w : workPlans.values()) {
                        if (w.roleId != r.id) continue;
                        JsonArray placeIds = new JsonArray();
                        for (Place p : places.values()) if (p.projectId == r.projectId) placeIds.add(p.id);
                        plans.add(obj("workplanId", w.id, "startDate", w.startDate, "endDate", w.endDate, "title", w.title,
                                "description", w.description, "frequencytypeId", w.frequencyType, "capturePlanId", w.capturePlanId,
                                "frequencyParameters", JsonParser.parseString(w.frequencyParam()), "workplanDetails", new JsonArray(),
                                "workplanPlacesIds", placeIds));
                    }
                    list.add(obj("roleId", r.id, "workplans", plans));
                }
            }
            return ok(obj("roleWorkplans", list));
        });
        route("3.0/country/countries", (rq, none) -> {
            JsonArray list = new JsonArray();
            // as UserRepository.getCountries reads them: id, name and the phone code
            countries.forEach((id, value) -> list.add(obj("id", id, "countryDsc", value.split("\\|")[0],
                    "phoneCode", value.split("\\|")[1])));
            return ok(obj("countries", list));
        });

        // --- places
        // search: criteria {"name", "latN", "latS", "lngE", "lngW"}; findBy "1" is the map area, else the name
        route("3.0/place/search", (rq, u) -> {
            JsonArray list = new JsonArray();
            JsonObject criteria = parse(rq.field("criteria"));
            String name = criteria != null && criteria.has("name") ? criteria.get("name").getAsString().toLowerCase() : rq.field("criteria").toLowerCase();
            int project = rq.intField("projectId", -1);
            synchronized (this) {
                for (Place p : places.values())
                    if (p.projectId == project && ("1".equals(rq.field("findBy")) && criteria != null
                            ? p.latitude <= criteria.get("latN").getAsDouble() && p.latitude >= criteria.get("latS").getAsDouble()
                              && p.longitude <= criteria.get("lngE").getAsDouble() && p.longitude >= criteria.get("lngW").getAsDouble()
                            : (p.name + " " + p.address).toLowerCase().contains(name)))
                        list.add(placeJson(p));
            }
            return ok(obj("places", list));
        });
        // create: "new" "0" answers the project's places of the same name or within about 50 m, if any
        // ({"total": n, "places": [...]}); else (or with "new" "1") the place is created
        route("3.0/place/create", (rq, u) -> {
            JsonObject data = parse(rq.form.containsKey("place") ? rq.field("place") : new String(rq.body, StandardCharsets.UTF_8));
            if (data == null) return Reply.error(400, "no place");
            int project = rq.intField("projectId", -1);
            String name = data.get("placeDsc").getAsString();
            double lat = data.get("latitude").getAsDouble(), lng = data.get("longitude").getAsDouble();
            JsonArray similar = new JsonArray();
            synchronized (this) {
                if (!"1".equals(rq.field("new")))
                    for (Place p : places.values())
                        if (p.projectId == project && (p.name.equalsIgnoreCase(name)
                                || Math.hypot(p.latitude - lat, p.longitude - lng) < 0.0005)) similar.add(placeJson(p));
                if (similar.size() > 0) return ok(obj("total", similar.size(), "places", similar));
                JsonObject level = data.getAsJsonObject("politicalLevel");
                Place p = addPlace(project, name, data.get("address").getAsString(), lat, lng, level.get("country").getAsString(),
                        level.get("state").getAsString(), level.get("locality").getAsString(), data.get("zipCode").getAsString());
                p.picture = data.get("picture").getAsString();
                p.formatId = data.get("formatId").getAsInt();
                return ok(obj("total", 0, "createdPlace", placeJson(p)));
            }
        });
        route("5.0/country/reverseGeocoding", (rq, u) -> {
            JsonElement coordinates = JsonParser.parseString(rq.field("coordinates").isEmpty() ? "[]" : rq.field("coordinates"));
            JsonArray data = new JsonArray();
            if (coordinates.isJsonArray()) for (JsonElement c : coordinates.getAsJsonArray()) {
                Place nearest = nearestPlace(c.getAsJsonObject());
                if (nearest != null) data.add(obj("country", obj("countryDsc", nearest.country),
                        "state", obj("stateDsc", nearest.state), "locality", obj("localityDsc", nearest.locality),
                        "zipCode", nearest.zipCode, "address", nearest.address, "street", nearest.address, "number", ""));
            }
            return ok(obj("data", data));
        });

        // --- tickets
        route("5.0/ticket/getTotalTicket", (rq, u) -> {
            int total = 0;
            synchronized (this) {
                for (JsonObject t : tickets.values()) if (t.get("userId").getAsInt() == u.id) total++;
            }
            return ok(obj("totalTickets", total));
        });
        route("4.0/ticket/getCodeTicket", (rq, u) -> {
            int project = rq.intField("projectId", 0);
            int next;
            synchronized (this) {
                next = ticketCodes.merge(project, 1, Integer::sum);
            }
            return ok(obj("codeTicket", "P" + project + "-" + next));
        });
        route("4.0/ticket/createTicket", (rq, u) -> {
            JsonObject ticket = parse(rq.field("ticket"));
            if (ticket == null) return Reply.error(400, "ticket is not JSON");
            int id = newId();
            ticket.addProperty("ticketId", id);
            ticket.addProperty("userId", u.id);
            ticket.add("attachments", parseAny(rq.field("attachments")));
            ticket.add("followers", parseAny(rq.field("followers")));
            ticket.add("tags", parseAny(rq.field("tags")));
            long now = stamp(System.currentTimeMillis());
            ticket.addProperty("lastUpdated", now);
            ticket.addProperty("created", now);
            JsonArray tags = new JsonArray();
            for (JsonElement tag : ticket.getAsJsonArray("tags")) tags.add(obj("id", newId(), "dsc", tag.getAsString()));
            synchronized (this) { tickets.put(id, ticket); }
            return ok(obj("ticketId", id, "ticket", obj("webId", id, "receivedTime", now, "created", now,
                    "ticketCode", ticket.has("ticketCode") ? ticket.get("ticketCode").getAsString() : ""),
                    "tags", tags, "ticketSubscription", new JsonArray(), "ticketAttachment", new JsonArray()));
        });
        route("4.0/ticket/createComment", (rq, u) -> {
            JsonObject comment = parse(rq.field("comment"));
            if (comment == null) return Reply.error(400, "comment is not JSON");
            int ticketId = comment.has("ticketId") ? comment.get("ticketId").getAsInt() : -1;
            if (!tickets.containsKey(ticketId)) return Reply.error(404, "unknown ticket " + ticketId);
            int id = storeComment(ticketId, comment);
            return ok(obj("commentId", id, "webId", id, "receivedTime", comment.get("receivedTimeOnServer").getAsLong()));
        });
        route("3.0/ticket/getMoreComments", (rq, u) -> {
            JsonArray list = new JsonArray();
            long until = parseLong(rq.field("untilDate"));
            int max = rq.intField("numberComments", 10);
            synchronized (this) {
                for (JsonObject c : ticketComments.getOrDefault(rq.intField("ticketId", -1), new ArrayList<>()))
                    if (list.size() < max && c.get("receivedTimeOnServer").getAsLong() < until) list.add(c);
            }
            return ok(obj("ticketComment", list));
        });
        route("3.0/ticket/editTicket", (rq, u) -> {
            JsonObject t = tickets.get(rq.intField("ticketId", -1));
            if (t == null) return Reply.error(404, "unknown ticket");
            // actionEdition 1: the workflow status, 2: the assigned role
            t.addProperty("1".equals(rq.field("actionEdition")) ? "workflowStatus" : "assignRole", rq.intField("editionValue", -1));
            long now = stamp(System.currentTimeMillis());
            t.addProperty("lastUpdated", now);
            return ok(obj("status", true, "receivedTime", now));
        });
        route("4.0/ticket/getTagsByProject", (rq, u) -> {
            JsonArray tags = new JsonArray();
            synchronized (this) {
                for (JsonObject t : tickets.values())
                    if (t.has("tags") && t.get("tags").isJsonArray()) for (JsonElement tag : t.getAsJsonArray("tags"))
                        if (!tags.contains(obj("dsc", tag.getAsString()))) tags.add(obj("dsc", tag.getAsString()));
            }
            return ok(obj("tags", tags));
        });
        BiFunction<Request, User, Reply> rolesOfProject = (rq, u) -> {
            JsonArray list = new JsonArray();
            int project = rq.intField("projectId", -1);
            synchronized (this) {
                for (Role r : roles.values()) if (r.projectId == project) {
                    User owner = users.get(r.userId);
                    list.add(obj("roleId", r.id, "roleDsc", r.roleDsc, "projectDsc", r.projectDsc, "profileDsc", r.profileDsc,
                            "userDsc", nameOf(owner), "userId", r.userId));
                }
            }
            return ok(obj("listUserRoleToAssign", list));
        };
        route("4.0/ticket/assignmentRoles", rolesOfProject);
        route("3.0/ticket/assignmentRoles", rolesOfProject);
        route("4.0/ticket/getRolesLevel", (rq, u) -> {
            // each asked role at its project level (no subdistributor or distributor)
            JsonArray levels = new JsonArray();
            synchronized (this) {
                for (Role r : roles.values()) if (rq.field("roleIds").matches(".*\\b" + r.id + "\\b.*"))
                    levels.add(obj("roleId", r.id, "roleDsc", r.roleDsc, "projectDsc", r.projectDsc, "projectId", r.projectId,
                            "subdistributorDsc", "", "subdistributorId", -1, "distributorId", -1, "distributorDsc", ""));
            }
            return ok(obj("listRoleLevel", levels));
        });

        // --- visits and reports
        route("5.0/fvisit/visit", (rq, u) -> {
            JsonObject report = obj("queueId", newId(), "userId", u.id, "projectId", rq.intField("projectId", -1),
                    "status", "PROCESSED", "data", parseAny(rq.field("data")));
            synchronized (this) { reports.put(report.get("queueId").getAsInt(), report); }
            return ok(obj("queueId", report.get("queueId").getAsInt()));
        });
        route("4.0/processQueue/status", (rq, u) -> {
            JsonArray list = new JsonArray();
            int waiting = 0;
            synchronized (this) {
                for (JsonObject r : reports.values()) if (r.get("userId").getAsInt() == u.id) {
                    list.add(obj("queueId", r.get("queueId").getAsInt(), "status", r.get("status").getAsString()));
                    if (!"PROCESSED".equals(r.get("status").getAsString())) waiting++;
                }
            }
            return ok(obj("reports", list, "queueProcessCount", waiting));
        });
        route("3.0/fvisit/reschedule", (rq, u) -> {
            if (!roles.containsKey(rq.intField("roleId", -1))) return Reply.error(409, "unknown role");
            return record(rq, u);
        });
        route("5.0/fvisit/approveVisit", this::record);

        // --- focus tasks: by role (every role of the user, keyed "role_<id>"), by place ({"ids": [placeId]} of a
        // project), by id ({"ids": {"taskId": projectId}}); their products ({"ids": {"productId": projectId}})
        route("3.0/focusTask/getByRole", (rq, u) -> {
            JsonObject byRole = new JsonObject();
            for (Role r : rolesOf(u)) byRole.add("role_" + r.id, focusTasksWhere(t -> projectOf(t) == r.projectId));
            return ok(byRole);
        });
        route("3.0/focusTask/getByPlace", (rq, u) -> {
            JsonArray placeIds = JsonParser.parseString(rq.field("placeIds")).getAsJsonObject().getAsJsonArray("ids");
            int projectId = rq.intField("projectId", -1);
            return ok(focusTasksWhere(t -> projectOf(t) == projectId
                    && placeIds.contains(t.getAsJsonObject("attributes").get("place_id"))));
        });
        route("3.0/focusTask/getStatus", (rq, u) -> {
            JsonObject ids = JsonParser.parseString(rq.field("focusTaskIds")).getAsJsonObject().getAsJsonObject("ids");
            return ok(focusTasksWhere(t -> ids.has(t.get("id").getAsString())
                    && ids.get(t.get("id").getAsString()).getAsInt() == projectOf(t)));
        });
        route("3.0/focusTask/getProducts", (rq, u) -> {
            JsonObject ids = JsonParser.parseString(rq.field("productIds")).getAsJsonObject().getAsJsonObject("ids");
            JsonArray list = new JsonArray();
            synchronized (this) {
                for (Product p : products.values())
                    if (ids.has(String.valueOf(p.id)) && ids.get(String.valueOf(p.id)).getAsInt() == p.projectId)
                        list.add(obj("id", p.id, "productId", p.id, "productDsc", p.name, "upca", p.upca,
                                "brandDsc", p.brand, "subcategoryId", p.subcategoryId, "projectId", p.projectId));
            }
            return ok(obj("product", list, "attachment", new JsonArray()));
        });
        route("3.0/focusTask/getModules", (rq, u) -> ok(obj("modules", new JsonArray())));

        // --- product catalog: the search leaves out the products the capture already holds
        route("5.0/product/searchProducts", (rq, u) -> {
            int projectId = rq.intField("projectId", -1);
            String keyword = JsonParser.parseString(rq.field("criteria")).getAsJsonObject().get("keyword").getAsString()
                    .trim().toLowerCase();
            List<Integer> existing = new ArrayList<>();
            for (JsonElement id : JsonParser.parseString(rq.field("existingProductsIds")).getAsJsonObject().getAsJsonArray("ids"))
                existing.add(id.getAsInt());
            JsonArray list = new JsonArray();
            synchronized (this) {
                for (Product p : products.values())
                    if (rq.intField("productOption", -1) == 1 && p.projectId == projectId && !existing.contains(p.id)
                            && p.name.toLowerCase().contains(keyword))
                        list.add(obj("id", p.id, "title", p.name, "subtitle", p.brand.isEmpty() ? "null" : p.brand));
            }
            return ok(obj("listProducts", list));
        });
        route("5.0/product/obtain", (rq, u) -> {
            // {"<product option>": [ids]}: a zip with one product file holding every catalog table the app reads
            JsonArray rows = new JsonArray();
            JsonArray asked = JsonParser.parseString(rq.field("products")).getAsJsonObject().getAsJsonArray("1");
            synchronized (this) {
                if (asked != null) for (JsonElement id : asked) {
                    Product p = products.get(id.getAsInt());
                    if (p != null) rows.add(obj("id", p.id, "productId", p.id, "productDsc", p.name, "productShortDsc", p.name,
                            "upca", p.upca, "brandDsc", p.brand, "subcategoryId", p.subcategoryId, "projectId", p.projectId));
                }
            }
            JsonObject file = obj("product", rows);
            for (String table : new String[]{"dBrandCategory", "dManufacturerCategory", "dCategory", "dSubcategory",
                    "dSegment", "dBrandSegment", "dManufacturerSegment", "dBrand", "irFurnitures"})
                file.add(table, new JsonArray());
            Map<String, List<String>> files = new LinkedHashMap<>();
            files.put("product", List.of(file.toString()));
            return zipReply(u, "metrics", files);
        });

        // --- capture modules: those of the project whose description holds the keyword, as one group
        route("3.0/capture/searchModules", (rq, u) -> {
            JsonObject criteria = parse(rq.field("criteria"));
            String keyword = criteria != null && criteria.has("keyword") ? criteria.get("keyword").getAsString().trim().toLowerCase() : "";
            JsonArray group = new JsonArray();
            synchronized (this) {
                for (Module m : modules.values())
                    if (m.projectId == rq.intField("projectId", -1) && m.description.toLowerCase().contains(keyword))
                        group.add(obj("captureModuleId", m.id, "versionId", m.versionId, "description", m.description,
                                "startDate", m.startDate, "endDate", m.endDate, "numberElements", m.numberElements));
            }
            JsonArray groups = new JsonArray();
            groups.add(group);
            return ok(obj("listModule", groups));
        });
        // a module version of the user's projects (captureModule: the version id, as the search's result gives it) added to
        // the visit (fVisitPivot) in the capture plan's section of added modules: the files the capture-plan sync reads
        route("5.0/capture/captureModule", (rq, u) -> {
            synchronized (this) {
                Module found = modules.get(rq.intField("captureModule", -1));
                if (found == null || rolesOf(u).stream().noneMatch(r -> r.projectId == found.projectId))
                    return Reply.error(404, "no capture module " + rq.field("captureModule"));
                int plan = rq.intField("capturePlan", -1), pivot = rq.intField("fVisitPivot", -1);
                int section = addedModuleSections.computeIfAbsent("plan " + plan, k -> newId());
                int moduleSection = addedModuleSections.computeIfAbsent(plan + "/" + pivot + "/" + found.id, k -> newId());
                Map<String, List<String>> files = new LinkedHashMap<>();
                files.put("sections", List.of(String.join("|", String.valueOf(section), String.valueOf(plan),
                        String.valueOf(found.projectId), "Added modules", "999")));
                files.put("moduleSections", List.of(String.join("|", String.valueOf(moduleSection), String.valueOf(found.id), "1",
                        String.valueOf(pivot), "1", String.valueOf(found.projectId), String.valueOf(section))));
                // id|attachment|type (1 classic)|version|official|description|multiple answer|project|published|index|scope (-1 none)
                files.put("captureModules", List.of(String.join("|", String.valueOf(found.id), "null", "1",
                        String.valueOf(found.versionId), "1", cell(found.description), "0", String.valueOf(found.projectId), "null", "1", "-1")));
                return zipReply(u, "captureModule", files);
            }
        });

        route("4.0/hub/captureInfo", this::hubInfo);

        // --- what is only received and kept
        for (String path : new String[]{"3.0/analytics/syncDuration", "3.0/tracking/record", "5.0/dataTracking/save",
                "3.0/mobile/error", "3.0/sns/token", "3.0/sns/notificationStatus", "4.0/ticket/updateTicket",
                "3.0/ticket/readComments", "3.0/validation/setProof",
                "5.0/imageRecognition/planoramaReopen"}) {
            route(path, this::record);
        }
        route("5.0/imageRecognition/getResults", this::irResults);
        route("5.0/imageRecognition/verifyQuality", this::irQuality);
    }

    private Reply record(Request rq, User u) {
        Map<String, String> entry = new LinkedHashMap<>(rq.form);
        if (u != null) entry.put("_userId", String.valueOf(u.id));
        List<Map<String, String>> list = received.computeIfAbsent(rq.path, k -> new ArrayList<>());
        synchronized (list) { list.add(entry); }
        return ok(obj("status", true, "received", list.size()));
    }

    private Reply login(Request rq, String confirmationCode) {
        String[] credentials = basic(rq.header("Authorization"));
        User u = credentials == null ? null : userByEmail(credentials[0]);
        if (u == null || !u.password.equals(credentials[1])) return Reply.error(401, "invalid credentials");
        String device = rq.field("specifications");
        if (confirmationCode != null) {
            if (!confirmationCode.equals(pendingConfirmations.get(u.id))) return Reply.error(403, "wrong confirmation code");
            pendingConfirmations.remove(u.id);
            return ok(obj("token", newSession(u, device), "sponsored", ""));
        }
        for (Map.Entry<String, Integer> s : sessions.entrySet()) {
            if (s.getValue() == u.id && !device.equals(sessionDevices.get(s.getKey()))) {
                String code = String.valueOf(100000 + (int) (Math.random() * 900000));
                pendingConfirmations.put(u.id, code);
                return ok(obj("confirmationCode", code));
            }
        }
        return ok(obj("token", newSession(u, device), "sponsored", ""));
    }

    private Reply register(Request rq, String invitationId) {
        String[] credentials = basic(rq.header("Authorization"));
        JsonObject data = parse(rq.field("user"));
        if (credentials == null || data == null) return Reply.error(400, "credentials and user are needed");
        if (userByEmail(credentials[0]) != null) return Reply.error(409, "email already registered");
        Invitation invitation = null;
        if (invitationId != null) {
            try { invitation = invitations.get(Integer.parseInt(invitationId)); } catch (NumberFormatException ignored) { }
            if (invitation == null || !"PENDING".equals(invitation.status)) return Reply.error(409, "invalid invitation");
        }
        User u = addUser(credentials[0], credentials[1],
                data.has("firstName") ? data.get("firstName").getAsString() : "",
                data.has("lastName") ? data.get("lastName").getAsString() : "");
        if (data.has("ssn")) u.ssn = data.get("ssn").getAsString();
        if (invitation != null) acceptInvitation(invitation, u);
        return ok(obj("token", newSession(u, rq.field("specifications")), "sponsored", ""));
    }

    private synchronized Invitation findInvitation(String email, String code) {
        for (Invitation i : invitations.values()) if (i.email.equalsIgnoreCase(email) && i.code.equals(code)) return i;
        return null;
    }

    private synchronized void acceptInvitation(Invitation i, User u) {
        i.status = "ACCEPTED";
        addRole(u, i.projectId, i.projectDsc, i.roleDsc);
    }

    private static final String[] PROFILE_FIELDS = {"nickname", "idCodeNumber", "taxId", "genderId", "latitude",
            "longitude", "picture", "politicalLevel", "personalDataIsDifferent", "addressIsDifferent"};

    /** The profile as ProfileModel.processData reads it. */
    private synchronized JsonObject profileJson(User u) {
        JsonObject p = obj("userId", u.id, "firstName", u.firstName, "lastName", u.lastName, "email", u.email,
                "phone", u.phone, "ssn", u.ssn, "address", u.address, "zipCode", u.zipCode, "automaticTimeSync", u.timeSync);
        for (String key : new String[]{"nickname", "birthDate", "idCodeNumber", "taxId", "genderId", "latitude", "longitude", "picture"})
            p.add(key, u.profile.has(key) ? u.profile.get(key) : new com.google.gson.JsonPrimitive(""));
        if (u.profile.has("politicalLevel") && u.profile.get("politicalLevel").isJsonObject()) {
            JsonObject level = u.profile.getAsJsonObject("politicalLevel").deepCopy();
            level.addProperty("id", 0);
            p.add("politicalLevel", level);
        }
        p.addProperty("personalDataIsDifferent", u.profile.has("personalDataIsDifferent") && "1".equals(u.profile.get("personalDataIsDifferent").getAsString()));
        p.addProperty("addressIsDifferent", u.profile.has("addressIsDifferent") && "1".equals(u.profile.get("addressIsDifferent").getAsString()));
        JsonArray emails = new JsonArray();
        for (String e : u.emails) emails.add(obj("email", e, "isMain", e.equals(u.email) ? 1 : 0));
        JsonArray phones = new JsonArray();
        u.phones.forEach((phone, country) -> phones.add(obj("telephone", phone, "isMain", phone.equals(u.phone) ? 1 : 0, "countryId", country)));
        p.add("emails", emails);
        p.add("telephones", phones);
        return p;
    }

    /** A user's first and last name, "" for no user. */
    private static String nameOf(User u) {
        return u == null ? "" : u.firstName + " " + u.lastName;
    }

    /** The role the inviting user holds in the invitation's project, "" for none. */
    private synchronized String senderRoleOf(Invitation i) {
        for (Role r : roles.values()) if (r.userId == i.senderId && r.projectId == i.projectId) return r.roleDsc;
        return "";
    }

    private JsonObject invitationJson(Invitation i) {
        // the fields of the app's Invitation (db/model/Invitation.kt); status 1 is pending
        User sender = users.get(i.senderId);
        Role invited = new Role(); // the profile of the role acceptInvitation makes (addRole: a new role's)
        return obj("invitationId", i.id, "email", i.email, "invitedRole", i.roleDsc, "roleScope", i.projectDsc,
                "senderName", nameOf(sender), "senderRole", senderRoleOf(i), "invitedProfileId", invited.profileId,
                "profileDsc", invited.profileDsc, "expiringDate", new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm").format(new java.util.Date(i.expiresAt)), "invitationStatusId",
                "PENDING".equals(i.status) ? 1 : "ACCEPTED".equals(i.status) ? 2 : 3);
    }

    private JsonObject foreignRoleJson(Role r) {
        User owner = users.get(r.userId);
        JsonArray features = new JsonArray();
        for (String f : r.features.split(",")) if (!f.isEmpty()) features.add(Integer.parseInt(f.trim()));
        return obj("roleId", r.id, "dsc", r.roleDsc, "projectId", r.projectId, "projectDsc", r.projectDsc,
                "relationName", nameOf(owner), "startDate", r.startDate,
                "endDate", r.endDate, "responsableName", "", "responsableRole", "", "responsableEmail",
                owner == null ? "" : owner.email, "scope", "", "profile",
                obj("profileId", r.profileId, "dsc", r.profileDsc, "features", features));
    }

    /** A subordinate role's day as the supervisor sees it: its visits of the date, made and planned, and the last place visited. */
    private JsonObject supervisionJson(Role r, int date) {
        User owner = users.get(r.userId);
        Role supervisor = roles.get(r.supervisorRoleId);
        int total = 0, made = 0;
        String lastPlace = "";
        for (Visit v : visits.values()) {
            if (v.roleId != r.id || v.date != date) continue;
            total++;
            if (v.status != 1) {
                made++;
                Place p = places.get(v.placeId);
                if (p != null) lastPlace = p.name;
            }
        }
        return obj("roleId", r.id, "date", String.valueOf(date), "roleDsc", r.roleDsc,
                "name", nameOf(owner), "progress", made, "total", total,
                "lastPlaceDsc", lastPlace, "hasInitiatedVisit", made > 0, "level", 1, "roleIdSupervisorDirect", supervisor.id,
                "roleDscSupervisorDirect", supervisor.roleDsc, "roleIdSupervisor", supervisor.id, "userId", r.userId);
    }

    /** A visit as a row of the fVisits file (44 columns; the check-in in 19/20, the check-out in 21/22). */
    private String visitRow(Visit v) {
        Place p = places.get(v.placeId);
        String[] row = new String[44];
        java.util.Arrays.fill(row, "null");
        row[0] = String.valueOf(v.id);
        row[14] = "1";
        row[15] = String.valueOf(v.id); // the visit is its own pivot
        row[24] = String.valueOf(v.date);
        row[25] = String.valueOf(v.date);
        row[28] = String.valueOf(v.status);
        row[32] = String.valueOf(v.placeId);
        row[33] = String.valueOf(v.roleId);
        row[40] = "visit-" + v.id;
        if (v.checkIn != null && p != null) {
            row[6] = String.valueOf(p.latitude); row[7] = String.valueOf(p.longitude);
            row[19] = String.valueOf(v.date); row[20] = v.checkIn;
        }
        if (v.checkOut != null && p != null) {
            row[11] = String.valueOf(p.latitude); row[12] = String.valueOf(p.longitude);
            row[21] = String.valueOf(v.date); row[22] = v.checkOut;
        }
        return String.join("|", row);
    }

    /** A place as the app reads it (PlaceRegisterModel.readPlacesData). */
    private JsonObject placeJson(Place p) {
        return obj("subdistId", placeSubDistId, "placeId", p.id, "description", p.name, "format", "", "formatId", p.formatId,
                "chain", "", "channel", "", "latitude", p.latitude, "longitude", p.longitude, "address", p.address,
                "zipCode", p.zipCode, "picture", p.picture,
                "politicalLevel", obj("id", 1, "country", p.country, "state", p.state, "locality", p.locality));
    }

    private synchronized Place nearestPlace(JsonObject coordinate) {
        double lat = coordinate.has("latitude") ? coordinate.get("latitude").getAsDouble() : 0;
        double lng = coordinate.has("longitude") ? coordinate.get("longitude").getAsDouble() : 0;
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : places.values()) {
            double d = (p.latitude - lat) * (p.latitude - lat) + (p.longitude - lng) * (p.longitude - lng);
            if (d < bestDistance) { bestDistance = d; best = p; }
        }
        return best;
    }

    private static String[] basic(String header) {
        if (!header.startsWith("Basic ")) return null;
        String decoded = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        int colon = decoded.indexOf(':');
        return colon < 0 ? null : new String[]{decoded.substring(0, colon), decoded.substring(colon + 1)};
    }

    private static JsonObject parse(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonElement parseAny(String text) {
        try {
            return text.isEmpty() ? new JsonArray() : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return new com.google.gson.JsonPrimitive(text);
        }
    }

    private static long parseLong(String text) {
        try { return Long.parseLong(text.trim()); } catch (NumberFormatException e) { return Long.MAX_VALUE; }
    }

    // ---------------------------------------------------------------- image-recognition results

    /**
     * 5.0/imageRecognition/getResults: the results of one scene, worked out from the IR packages the app
     * uploaded to the bucket (ImageRecognitionRepository.createIRZIP: "*_captureIRData.zip" holding fir.json,
     * one entry per section action and a FINISH entry per scene, and the sections' photos). Before the scene's
     * FINISH arrived the answer is the server's "Not results found". After it, the answer is the list the app
     * stores and reads back (getResultsFromLocalFile): [{"name": group, "childrens": [{"name", "value"}]}],
     * one group for the scene's category (sections in the FINISH checksum, photos received) and one per
     * section of the checksum, with its grid position and its photo's size in pixels as decoded here.
     */
    private Reply irResults(Request rq, User u) {
        String sceneUUID = rq.field("sceneUUID");
        Map<String, JsonObject> sections = new LinkedHashMap<>();
        Map<String, byte[]> photos = new HashMap<>();
        JsonObject finish;
        try {
            finish = irPackages(sceneUUID, sections, photos);
        } catch (Exception e) {
            return Reply.error(500, "unreadable IR package: " + e.getMessage());
        }
        if (finish == null) return new Reply(200, "Not results found".getBytes(StandardCharsets.UTF_8), "text/plain");

        JsonArray groups = new JsonArray();
        JsonArray perSection = new JsonArray();
        int withPhoto = 0;
        for (JsonElement uuid : finish.getAsJsonArray("sceneChecksum")) {
            JsonObject section = sections.get(uuid.getAsString());
            if (section == null) continue; // in the checksum but never received
            JsonArray children = new JsonArray();
            java.awt.image.BufferedImage image = decoded(photos.get(section.get("photoName").getAsString()));
            if (image != null) {
                withPhoto++;
                children.add(obj("name", "pixels", "value", image.getWidth() + "x" + image.getHeight()));
            }
            children.add(obj("name", "order", "value", section.get("orderCapture").getAsString()));
            perSection.add(obj("name", "section " + section.get("sequenceX").getAsInt() + "," + section.get("sequenceY").getAsInt(),
                    "childrens", children));
        }
        JsonArray summary = new JsonArray();
        summary.add(obj("name", "sections", "value", String.valueOf(perSection.size())));
        summary.add(obj("name", "photos", "value", String.valueOf(withPhoto)));
        groups.add(obj("name", "category " + finish.get("categoryId").getAsString(), "childrens", summary));
        groups.addAll(perSection);
        return Reply.json(200, groups);
    }

    /**
     * 5.0/imageRecognition/verifyQuality: one entry per section of the scene received so far
     * (ImageRecognitionRepository.verifyQuality reads {"data": [{"sectionUUID", "quality", "lowQualityReason"}]}):
     * quality 1 when its photo decodes as an image, 0 otherwise.
     */
    private Reply irQuality(Request rq, User u) {
        record(rq, u);
        Map<String, JsonObject> sections = new LinkedHashMap<>();
        Map<String, byte[]> photos = new HashMap<>();
        try {
            irPackages(rq.field("sceneUUID"), sections, photos);
        } catch (Exception e) {
            return Reply.error(500, "unreadable IR package: " + e.getMessage());
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonObject> section : sections.entrySet()) {
            boolean readable = decoded(photos.get(section.getValue().get("photoName").getAsString())) != null;
            data.add(obj("sectionUUID", section.getKey(), "quality", readable ? 1 : 0,
                    "lowQualityReason", readable ? "" : "the photo could not be read"));
        }
        return ok(obj("data", data));
    }

    private static java.awt.image.BufferedImage decoded(byte[] photo) {
        try {
            return photo == null ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(photo));
        } catch (IOException e) {
            return null;
        }
    }

    /** Reads the scene's section actions and photos from the uploaded IR packages; answers its FINISH entry, or null. */
    private JsonObject irPackages(String sceneUUID, Map<String, JsonObject> sections, Map<String, byte[]> photos) throws Exception {
        AtomicReference<JsonObject> finish = new AtomicReference<>();
        Exception unreadable = storedZipEntries("_captureIRData.zip", (path, bytes) -> { // a later action of a section wins
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (!name.equals("fir.json")) { photos.put(name, bytes); return; }
            for (JsonElement e : parseAny(new String(bytes, StandardCharsets.UTF_8).trim()).getAsJsonArray()) {
                JsonObject action = e.getAsJsonObject();
                if (!action.has("sceneUUID") || !sceneUUID.equals(action.get("sceneUUID").getAsString())) continue;
                if ("FINISH".equals(action.get("action").getAsString())) finish.set(action);
                else if (action.has("sectionUUID")) sections.put(action.get("sectionUUID").getAsString(), action);
            }
        });
        if (unreadable != null) throw unreadable;
        return finish.get();
    }

    /**
     * Hands each file entry (name, bytes) of the bucket's zips whose key ends with suffix to use, the zips in key order (keys
     * start with the upload time: a later zip wins); a zip is left where it cannot be read or use fails: answers the first such failure, or null.
     */
    private Exception storedZipEntries(String suffix, java.util.function.BiConsumer<String, byte[]> use) {
        Exception failure = null;
        for (String key : storage.keySet().stream().filter(k -> k.endsWith(suffix)).sorted().toList()) {
            try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(storage.get(key)))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) if (!entry.isDirectory()) use.accept(entry.getName(), zip.readAllBytes());
            } catch (IOException | RuntimeException e) {
                if (failure == null) failure = e;
            }
        }
        return failure;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handleApi(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = exchange.getRequestBody().readAllBytes();
            Map<String, String> form = new LinkedHashMap<>();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    form.put(k, v);
                }
            }
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.putIfAbsent(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            Request rq = new Request(exchange.getRequestMethod(), path, form, exchange, body);
            BiFunction<Request, User, Reply> handler = routes.get(path);
            if (inMaintenance) {
                reply = Reply.error(503, "in maintenance");
            } else if (handler == null) {
                reply = Reply.error(404, "no endpoint " + path);
            } else if (isOpen(path)) {
                reply = handler.apply(rq, null);
            } else {
                String auth = rq.header("Authorization");
                String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
                Integer userId = sessions.get(token);
                User user = userId == null ? null : users.get(userId);
                reply = user != null ? handler.apply(rq, user) : endedSessions.containsKey(token)
                        ? Reply.error(403, "session ended by a login elsewhere") : Reply.error(401, "no valid session");
            }
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        send(exchange, reply);
    }

    private static boolean isOpen(String path) {
        for (String open : OPEN_PATHS) if (open.equals(path)) return true;
        return false;
    }

    /** GET and PUT of bucket objects: /storage/<bucket>/<key>, with a token from 3.0/cognito/token. */
    private void handleStorage(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring("/storage/".length());
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        // Real S3 authenticates each request by an AWS Signature Version 4 Authorization header or
        // a presigned URL. Here a Bearer value is only looked up among the 3.0/cognito/token
        // tokens and the API session tokens, with no signature, expiry or bucket check.
        if (!storageTokens.containsKey(token) && !sessions.containsKey(token)) {
            exchange.getRequestBody().readAllBytes();
            send(exchange, Reply.error(403, "no valid storage token"));
            return;
        }
        switch (exchange.getRequestMethod()) {
            case "PUT":
                // S3 answers a PUT object with an empty body and the object's ETag header; this
                // stub answers JSON with the key and its size instead. The whole path after
                // /storage/ is the key, bucket name included, and no Content-MD5 or checksum is
                // checked.
                storage.put(key, exchange.getRequestBody().readAllBytes());
                send(exchange, ok(obj("key", key, "size", storage.get(key).length)));
                break;
            case "GET":
                byte[] data = storage.get(key);
                // A missing object answers 404 as S3 does, but with a JSON error body rather than
                // S3's XML NoSuchKey error. Every object is also served as
                // application/octet-stream rather than with the Content-Type it was stored with.
                send(exchange, data == null ? Reply.error(404, "no object " + key) : new Reply(200, data, "application/octet-stream"));
                break;
            default:
                // S3 also serves HEAD, DELETE and bucket listing, which is a GET on the bucket
                // with a prefix. Here every method other than PUT and GET answers 405, and a GET
                // on a prefix finds no object and answers 404.
                send(exchange, Reply.error(405, "method not allowed"));
        }
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** Seeds one user with a role, project and current work plan so that a login and sync work. */
    public User seedUser(String email, String password) {
        User u = addUser(email, password, "Demo", "User");
        Role role = addRole(u, 1, "Demo project", "Promoter");
        addWorkPlan(role, "Weekly route", "20240101", "20991231");
        addPlace(1, "Corner store", "Main street 1", 19.4326, -99.1332, "Mexico", "CDMX", "Centro", "06000");
        return u;
    }

    /**
     * Puts a new user under the first role of the supervisor (by email), in its project; the supervisor's
     * profile gets the given features (e.g. 79 supervision). Answers the new role's id.
     */
    public synchronized int addSubordinate(String supervisorEmail, String supervisorFeatures, String email,
                                           String firstName, String lastName, String roleDsc) {
        Role supervisor = rolesOf(userByEmail(supervisorEmail)).get(0);
        supervisor.features = supervisorFeatures;
        Role r = addRole(addUser(email, "", firstName, lastName), supervisor.projectId, supervisor.projectDsc, roleDsc);
        r.supervisorRoleId = supervisor.id;
        r.profileId = supervisor.profileId + 1;
        r.features = "1";
        return r.id;
    }

    /** A visit of the role to the place of that name on the date (yyyyMMdd); check-in/out HHmmss or null. */
    public synchronized int addVisit(int roleId, String placeName, int date, int status, String checkIn, String checkOut) {
        Visit v = new Visit();
        v.id = newId(); v.roleId = roleId; v.date = date; v.status = status; v.checkIn = checkIn; v.checkOut = checkOut;
        for (Place p : places.values()) if (p.name.equals(placeName)) v.placeId = p.id;
        visits.put(v.id, v);
        return v.id;
    }

    /** The profile features (e.g. "19", the timeline) and the app theme (e.g. "2", red) of the user's first role. */
    public synchronized void setRoleTheme(String email, String features, String theme) {
        Role role = rolesOf(userByEmail(email)).get(0);
        role.features = features;
        role.mobileAppTheme = theme;
    }

    /** A parameter of the role's profile (e.g. 4 and 71: visits located at the store, "1"). */
    public synchronized void setProfileParameter(int roleId, int parameterId, String value) {
        profileParameters.computeIfAbsent(roles.get(roleId).profileId, k -> new LinkedHashMap<>()).put(parameterId, value);
    }

    // ---- the hub: objectives of capture elements at a place, each a message whose {0}, {1}... the
    // hub's values for a product fill (product -1: the element itself), answered to 4.0/hub/captureInfo
    static final class HubObjective {
        int projectId; int placeId; int captureElementId; String message;
        final Map<Integer, List<String>> values = new LinkedHashMap<>();
    }

    final List<HubObjective> hubObjectives = new ArrayList<>();

    /** The hub's objective of an element at a place (message with {i} placeholders) and its values for one product. */
    public synchronized void addHubObjective(int projectId, int placeId, int captureElementId, String message,
                                             int productId, String... values) {
        HubObjective o = hubObjective(projectId, placeId, captureElementId);
        if (o == null) {
            o = new HubObjective();
            o.projectId = projectId; o.placeId = placeId; o.captureElementId = captureElementId;
            hubObjectives.add(o);
        }
        o.message = message;
        o.values.put(productId, List.of(values));
    }

    private HubObjective hubObjective(int projectId, int placeId, int captureElementId) {
        for (HubObjective o : hubObjectives)
            if (o.projectId == projectId && o.placeId == placeId && o.captureElementId == captureElementId) return o;
        return null;
    }

    /**
     * extra = {"project_id", "place_id", "elements": [{"capture_element_id", "products": [ids]}]}: for each asked
     * element the hub has an objective of, {"id", "txt", "info": [{"prId", "i": [values]}], "prIdsOut": [asked
     * products it has no values for]}; code 204 when it has none of the asked elements.
     */
    private Reply hubInfo(Request rq, User u) {
        JsonObject asked = parse(rq.field("extra"));
        if (asked == null || !asked.has("project_id") || !asked.has("place_id")) return Reply.error(400, "extra is needed");
        int projectId = asked.get("project_id").getAsInt();
        int placeId = asked.get("place_id").getAsInt();
        JsonArray elements = new JsonArray();
        synchronized (this) {
            JsonArray requested = asked.has("elements") ? asked.getAsJsonArray("elements") : new JsonArray();
            for (JsonElement e : requested) {
                JsonObject element = e.getAsJsonObject();
                HubObjective o = hubObjective(projectId, placeId, element.get("capture_element_id").getAsInt());
                if (o == null) continue;
                JsonArray info = new JsonArray();
                JsonArray out = new JsonArray();
                for (JsonElement product : element.getAsJsonArray("products")) {
                    List<String> values = o.values.get(product.getAsInt());
                    if (values == null) { out.add(product.getAsInt()); continue; }
                    JsonArray i = new JsonArray();
                    values.forEach(i::add);
                    info.add(obj("prId", product.getAsInt(), "i", i));
                }
                elements.add(obj("id", o.captureElementId, "txt", o.message, "info", info, "prIdsOut", out));
            }
        }
        return ok(obj("code", elements.size() == 0 ? 204 : 200, "projectId", projectId, "placeId", placeId,
                "elements", elements));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8480;
        BackendStandIn server = new BackendStandIn(port);
        String user = args.length > 1 ? args[1] : "demo@example.com:demo";
        int colon = user.indexOf(':');
        server.seedUser(user.substring(0, colon), user.substring(colon + 1));
        server.start();
        System.out.println("Back-end stand-in at " + server.baseUrl() + " (storage " + server.storageUrl()
                + "), user " + user.substring(0, colon));
    }
}
