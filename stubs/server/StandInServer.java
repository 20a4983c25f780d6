import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's back end, which can't be had here: an HTTPS server on this machine whose
 * state is loaded from a seed file and kept in memory. Each endpoint that the app calls reads the
 * JSON body, acts on that state and answers from it, as {"responseCode": 0, ...} or an error code.
 * Run as its own process:
 * java StandInServer PORT KEYSTORE.p12 PASSWORD SEED.json
 * A test marks an order paid by writing "paid ORDER" to its standard input.
 */
public class StandInServer {

    private final JSONObject state;
    /** The seed file's folder; its files/ holds the seeded pictures, such as garment photos. */
    private static Path folder;
    private final Map<String, Function<JSONObject, JSONObject>> endpoints = new HashMap<>();

    StandInServer(JSONObject state) {
        this.state = state;
        endpoints.put("mh-oms/mh-crm-biz/wash/order/queryCorner", this::queryCorner);
        endpoints.put("bluemoon-control/user/ssoLogin", this::ssoLogin);
        endpoints.put("bluemoon-control/user/getAppRights", this::getAppRights);
        endpoints.put("bluemoon-control/channel/getChannelList", this::getChannelList);
        endpoints.put("bluemoon-control/mallerpCommon/getChannelModelNum", this::getChannelModelNum);
        endpoints.put("bluemoon-control/channel/getClientUserInfo", this::getClientUserInfo);
        endpoints.put("moonMall/cn.com.daltator.dispatch.app.appmanager.getLastVersion.biz.ext", this::getLastVersion);
        washOrders = new WashOrders(state, this::user);
        washOrders.register(endpoints);
        new EnterpriseOrders(state, request -> user(request) != null).register(endpoints);
        new Dispatch(state, request -> user(request) != null).register(endpoints);
        new PersonInfo(state, request -> user(request) != null).register(endpoints);
        new Collect(state, this::user).register(endpoints);
        new ActivityCollect(state, this::user).register(endpoints);
        new CustomerMap(state).register(endpoints);
        new DeliveryOrders(state, this::user).register(endpoints);
        new StaffRecords(state, this::user).register(endpoints);
        endpoints.put("mh-oms/mh-crm-biz/wash/uploadImg", request -> uploadImg(request, true));
        endpoints.put("mh-bmp-api/crm-biz/householdclean/uploadImg", request -> uploadImg(request, false));
        endpoints.put("bluemoon-control/inventory/outApplyOrder", this::outApplyOrder);
        endpoints.put("bd-api-tracking/app/reportData", this::reportData);
        endpoints.put("bluemoon-control/scan/checkScanCode", this::checkScanCode);
        endpoints.put("bluemoon-control/scan/saveInvoice", this::saveInvoice);
    }

    private final WashOrders washOrders;

    public static void main(String[] args) throws Exception {
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get(args[3])), StandardCharsets.UTF_8));
        folder = Paths.get(args[3]).toAbsolutePath().getParent();
        StandInServer standIn = new StandInServer(seed);
        // TLS 1.2 only: with TLS 1.3 the JDK's HTTPS server now and then leaves a request unread
        // until the client times out (its engine can end the handshake without saying FINISHED).
        System.setProperty("jdk.tls.server.protocols", "TLSv1.2");
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext(args[1], args[2].toCharArray())));
        server.createContext("/", standIn::handle);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        System.out.println("stand-in ready on " + server.getAddress());
        // What only a test may do comes on standard input: "paid ORDER" marks an order paid.
        java.io.BufferedReader control = new java.io.BufferedReader(new java.io.InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = control.readLine()) != null; ) {
            if (line.startsWith("paid ")) {
                synchronized (standIn) {
                    standIn.washOrders.markPaid(line.substring(5));
                }
            }
        }
    }

    private static SSLContext sslContext(String keystore, char[] password) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        int status = 200;
        synchronized (this) {
            Function<JSONObject, JSONObject> endpoint = endpoints.get(path);
            String file = state.getJSONObject("files").getString(path);
            if (uploads.containsKey(path)) {
                body = uploads.get(path);
            } else if (file != null) {
                // A file that the app downloads, such as a contract.
                body = file.getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("files/") && Files.isRegularFile(folder.resolve(path))) {
                body = Files.readAllBytes(folder.resolve(path));
            } else if (endpoint == null) {
                status = 404;
                body = ("no endpoint " + path).getBytes(StandardCharsets.UTF_8);
            } else {
                JSONObject request = body(exchange.getRequestHeaders().getFirst("Content-Type"), exchange.getRequestBody().readAllBytes());
                String query = exchange.getRequestURI().getQuery();
                for (String pair : query == null ? new String[0] : query.split("&")) {
                    String[] nameValue = pair.split("=", 2);
                    request.put(nameValue[0], nameValue.length > 1 ? nameValue[1] : "");
                }
                body = endpoint.apply(request).toJSONString().getBytes(StandardCharsets.UTF_8);
            }
        }
        System.out.println(exchange.getRequestMethod() + " /" + path + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // A fresh connection for each request: a pooled one that an aborted request shuts down could
        // otherwise be handed to the next request.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The request's fields: a JSON body, a form, or a multipart form whose files become their
     * names and sizes.
     */
    private static JSONObject body(String type, byte[] bytes) {
        JSONObject request = new JSONObject();
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
                if (headEnd < 0 || !name.find()) {
                    continue;
                }
                String value = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
                if (name.group(3) != null) {
                    JSONObject file = new JSONObject();
                    file.put("filename", name.group(3));
                    file.put("size", value.length());
                    request.put(name.group(1), file);
                } else {
                    request.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : text.split("&")) {
                String[] nameValue = pair.split("=", 2);
                request.put(java.net.URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        nameValue.length > 1 ? java.net.URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
        } else if (bytes.length > 0) {
            JSONObject json = JSON.parseObject(new String(bytes, StandardCharsets.UTF_8));
            request = json == null ? request : json;
        }
        return request;
    }

    static JSONObject ok() {
        JSONObject answer = new JSONObject();
        answer.put("responseCode", 0);
        answer.put("responseMsg", "success");
        return answer;
    }

    static JSONObject withData(Object data) {
        JSONObject answer = ok();
        answer.put("data", data);
        return answer;
    }

    /**
     * The item whose key holds the value, or null.
     */
    static JSONObject find(JSONArray items, String key, Object value) {
        for (Object each : items) {
            if (value != null && value.equals(((JSONObject) each).get(key))) {
                return (JSONObject) each;
            }
        }
        return null;
    }

    /**
     * Why the bag can't hold this collection (null for a new one), or null when it can: it must be
     * one of the company's bags that no appointment and no other collection holds.
     */
    static JSONObject badBag(JSONObject state, String packCode, JSONObject collect) {
        if (!state.getJSONArray("packCodes").contains(packCode)) {
            return error(3001, "unknown bag code " + packCode);
        }
        boolean held = find(state.getJSONArray("appointments"), "packCode", packCode) != null;
        for (Object each : state.getJSONArray("collectOrders")) {
            JSONObject other = ((JSONObject) each).getJSONObject("collect");
            held |= other != null && other != collect && packCode.equals(other.getString("packCode"));
        }
        held |= find(state.getJSONArray("activityCollects"), "packCode", packCode) != null;
        return held ? error(3002, "bag " + packCode + " is in use") : null;
    }

    static JSONObject error(int code, String message) {
        JSONObject answer = new JSONObject();
        answer.put("responseCode", code);
        answer.put("responseMsg", message);
        return answer;
    }

    private final Map<String, JSONObject> sessions = new HashMap<>();
    /** The uploaded pictures, by their path under files/uploads. */
    private final Map<String, byte[]> uploads = new HashMap<>();

    /**
     * Keeps an uploaded picture (fileData in Base64) and answers the address it is served at, with
     * its id (the path in the store) when withId.
     */
    private JSONObject uploadImg(JSONObject request, boolean withId) {
        if (user(request) == null) {
            return tokenExpired();
        }
        byte[] picture = java.util.Base64.getMimeDecoder().decode(request.getString("fileData"));
        String id = "uploads/" + request.getString("fileName");
        uploads.put("files/" + id, picture);
        String address = "https://main-api.example/files/" + id;
        if (!withId) {
            return withData(address);
        }
        JSONObject pic = new JSONObject();
        pic.put("imgId", id);
        pic.put("imgPath", address);
        return withData(pic);
    }


    /**
     * The user whose token the request carries, or null when no login gave that token.
     */
    private JSONObject user(JSONObject request) {
        return sessions.get(request.getString("token"));
    }

    /**
     * The endpoint for a logged-in user; anyone else is told that the token expired.
     */
    static Function<JSONObject, JSONObject> forLoggedIn(Predicate<JSONObject> loggedIn, Function<JSONObject, JSONObject> endpoint) {
        return request -> loggedIn.test(request) ? endpoint.apply(request) : tokenExpired();
    }

    /**
     * A log (newest first, made when null) with the step of staff at node first.
     */
    static JSONArray logged(JSONArray log, String node, JSONObject staff, String action) {
        JSONObject step = new JSONObject();
        step.put("nodeName", node);
        step.put("phone", staff.getString("phone"));
        step.put("action", action);
        step.put("opTime", System.currentTimeMillis());
        JSONArray logs = log == null ? new JSONArray() : log;
        logs.add(0, step);
        return logs;
    }

    static JSONObject tokenExpired() {
        return error(2301, "token expired, log in again");
    }

    private JSONObject ssoLogin(JSONObject request) {
        for (Object each : state.getJSONArray("users")) {
            JSONObject user = (JSONObject) each;
            if (user.getString("account").equals(request.getString("account"))
                    && user.getString("password").equals(request.getString("password"))) {
                String token = java.util.UUID.randomUUID().toString();
                sessions.put(token, user);
                JSONObject answer = ok();
                answer.put("token", token);
                answer.put("userName", user.getString("account"));
                return answer;
            }
        }
        return error(1001, "wrong account or password");
    }

    /**
     * The rights of the logged-in user, named from the table of rights; the quick list is the
     * part of them that the user keeps at hand.
     */
    private JSONObject getAppRights(JSONObject request) {
        JSONObject user = user(request);
        if (user == null) {
            return tokenExpired();
        }
        JSONObject names = state.getJSONObject("rights");
        JSONObject answer = ok();
        answer.put("rightsList", rightsOf(user.getJSONArray("rights"), names));
        answer.put("quickList", rightsOf(user.getJSONArray("quick"), names));
        answer.put("groupCount", 1);
        return answer;
    }

    private static JSONArray rightsOf(JSONArray codes, JSONObject names) {
        JSONArray rights = new JSONArray();
        for (Object code : codes) {
            JSONObject right = new JSONObject();
            right.put("menuCode", code);
            right.put("menuName", names.getString((String) code));
            rights.add(right);
        }
        return rights;
    }

    private JSONObject getChannelList(JSONObject request) {
        if (user(request) == null) {
            return tokenExpired();
        }
        JSONArray data = new JSONArray();
        for (Object each : state.getJSONArray("channels")) {
            JSONObject channel = (JSONObject) each;
            JSONObject item = new JSONObject();
            item.put("channelCode", channel.getString("channelCode"));
            item.put("channelName", channel.getString("channelName"));
            data.add(item);
        }
        JSONObject answer = ok();
        answer.put("data", data);
        return answer;
    }

    /**
     * Per channel, the messages waiting for the customer of the service order (none without one).
     */
    private JSONObject getChannelModelNum(JSONObject request) {
        if (user(request) == null) {
            return tokenExpired();
        }
        String serviceOrderCode = request.getString("serviceOrderCode");
        JSONArray data = new JSONArray();
        for (Object each : state.getJSONArray("channels")) {
            JSONObject channel = (JSONObject) each;
            JSONObject unread = channel.getJSONObject("unread");
            JSONObject item = new JSONObject();
            item.put("channelCode", channel.getString("channelCode"));
            item.put("modelNum", serviceOrderCode == null ? 0 : unread.getIntValue(serviceOrderCode));
            data.add(item);
        }
        JSONObject answer = ok();
        answer.put("data", data);
        return answer;
    }

    /**
     * The customer registered with the phone; data stays out when nobody is.
     */
    private JSONObject getClientUserInfo(JSONObject request) {
        if (user(request) == null) {
            return tokenExpired();
        }
        JSONObject answer = ok();
        for (Object each : state.getJSONArray("customers")) {
            JSONObject customer = (JSONObject) each;
            if (customer.getString("mobile").equals(request.getString("mobile"))) {
                String display = customer.getString("name") + "  " + customer.getString("mobile");
                JSONObject data = new JSONObject();
                data.put("serviceOrderCode", customer.getString("serviceOrderCode"));
                data.put("displayInfo", display);
                data.put("displayInfoRegister", display + "（已注册）");
                answer.put("data", data);
            }
        }
        return answer;
    }

    /**
     * The badges of a module's tabs (modelType 3: dispatch): type "6" counts the orders that still
     * wait for dispatch.
     */
    private JSONObject queryCorner(JSONObject request) {
        JSONArray data = new JSONArray();
        if (request.getIntValue("modelType") == 3) {
            int waiting = 0;
            for (Object order : state.getJSONArray("dispatchOrders")) {
                if (((JSONObject) order).getString("receiverCode") == null) {
                    waiting++;
                }
            }
            JSONObject corner = new JSONObject();
            corner.put("type", "6");
            corner.put("typeCount", waiting);
            data.add(corner);
        }
        JSONObject answer = ok();
        answer.put("data", data);
        return answer;
    }

    /**
     * The tracking service keeps the reported positions; data is how many it holds.
     */
    private JSONObject reportData(JSONObject request) {
        JSONArray tracks = state.getJSONArray("tracks");
        tracks.addAll(request.getJSONArray("reqBody"));
        JSONObject answer = ok();
        answer.put("data", tracks.size());
        return answer;
    }

    /**
     * The delivery order whose goods carry the scanned code.
     */
    private JSONObject outApplyOrder(JSONObject request) {
        if (user(request) == null) {
            return tokenExpired();
        }
        String delivery = state.getJSONObject("goodsDeliveries").getString(request.getString("code"));
        if (delivery == null) {
            return error(7001, "no delivery holds these goods");
        }
        JSONObject answer = ok();
        answer.put("data", new JSONObject(java.util.Collections.singletonMap("delivery_code", delivery)));
        return answer;
    }

    /**
     * The service of a scanned code: an invoice, whose text says so when it is saved already.
     */
    private JSONObject checkScanCode(JSONObject request) {
        if (user(request) == null) {
            return tokenExpired();
        }
        JSONObject invoice = find(state.getJSONArray("invoices"), "scanCode", request.getString("code"));
        if (invoice == null) {
            return error(6001, "this code belongs to no service");
        }
        JSONObject data = (JSONObject) invoice.clone();
        if (find(state.getJSONArray("savedInvoices"), "invoiceNo", data.getString("invoiceNo")) != null) {
            data.put("text", "this invoice is saved already");
        }
        JSONObject answer = ok();
        answer.put("inVoice", new JSONObject(java.util.Collections.singletonMap("data", data)));
        return answer;
    }

    /**
     * Keeps an invoice once: saving one again is refused with 5001.
     */
    private JSONObject saveInvoice(JSONObject request) {
        if (user(request) == null) {
            return tokenExpired();
        }
        JSONArray saved = state.getJSONArray("savedInvoices");
        if (find(saved, "invoiceNo", request.getString("invoiceNo")) != null) {
            return error(5001, "this invoice is saved already");
        }
        request.remove("token");
        saved.add(request);
        return ok();
    }

    /**
     * The old calls' answer (code "success"): the newest version published for the platform.
     */
    private JSONObject getLastVersion(JSONObject request) {
        JSONObject answer = new JSONObject();
        answer.put("code", "success");
        JSONArray items = new JSONArray();
        for (Object each : state.getJSONArray("versions")) {
            if (((JSONObject) each).getString("platform").equals(request.getString("platform"))) {
                items.add(each);
            }
        }
        answer.put("itemList", items);
        return answer;
    }
}
