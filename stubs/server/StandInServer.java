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
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's back end, which can't be had here: an HTTPS server on this machine whose
 * state is loaded from a seed file and kept in memory. Each endpoint that the app calls reads the
 * JSON body, acts on that state and answers from it, as {"responseCode": 0, ...} or an error code.
 * Run as its own process:
 * java StandInServer PORT KEYSTORE.p12 PASSWORD SEED.json
 */
public class StandInServer {

    private final JSONObject state;
    private final Map<String, Function<JSONObject, JSONObject>> endpoints = new HashMap<>();

    StandInServer(JSONObject state) {
        this.state = state;
        endpoints.put("mh-oms/mh-crm-biz/wash/order/queryCorner", this::queryCorner);
    }

    public static void main(String[] args) throws Exception {
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get(args[3])), StandardCharsets.UTF_8));
        StandInServer standIn = new StandInServer(seed);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext(args[1], args[2].toCharArray())));
        server.createContext("/", standIn::handle);
        server.start();
        System.out.println("stand-in ready on " + server.getAddress());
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
            if (endpoint == null) {
                status = 404;
                body = ("no endpoint " + path).getBytes(StandardCharsets.UTF_8);
            } else {
                JSONObject request = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                body = endpoint.apply(request == null ? new JSONObject() : request).toJSONString().getBytes(StandardCharsets.UTF_8);
            }
        }
        System.out.println(exchange.getRequestMethod() + " /" + path + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static JSONObject ok() {
        JSONObject answer = new JSONObject();
        answer.put("responseCode", 0);
        answer.put("responseMsg", "success");
        return answer;
    }

    static JSONObject error(int code, String message) {
        JSONObject answer = new JSONObject();
        answer.put("responseCode", code);
        answer.put("responseMsg", message);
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
}
