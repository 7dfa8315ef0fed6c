// A small working replacement of the address-validation service (apilayer's /api/validate), an
// HTTP server on 127.0.0.1. GET /api/validate answers {"validation_status": "valid"} only when
// address1, locality and region are given, country_code is CA or US and postal_code has that
// country's form (A1A 1A1 for CA; 12345 or 12345-6789 for US); otherwise
// {"validation_status": "invalid"}. It checks the form of the address only, not that it exists.
package stubs.addressvalidation;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class AddressValidationServer {
    /** The port the test resources' address_validation_url names. */
    public static final int PORT = 8089;

    private static final Pattern CA_POSTAL_CODE =
            Pattern.compile("[A-Za-z][0-9][A-Za-z] [0-9][A-Za-z][0-9]");
    private static final Pattern USA_POSTAL_CODE = Pattern.compile("[0-9]{5}(-[0-9]{4})?");

    private static HttpServer server;

    private AddressValidationServer() {
    }

    /**
     * Starts the server on 127.0.0.1:PORT in this process. Does nothing when it already runs here,
     * or when the port is already bound (by an earlier start in another class loader, or by a
     * standalone run).
     */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        HttpServer created;
        try {
            created = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (BindException e) {
            return;
        }
        created.createContext("/api/validate", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        created.start();
        server = created;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Address validation replacement on http://127.0.0.1:" + PORT + "/api/validate");
    }

    private static void answer(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_BAD_METHOD, -1);
            exchange.close();
            return;
        }
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String status = isValid(query) ? "valid" : "invalid";
        byte[] body = ("{\"validation_status\": \"" + status + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static boolean isValid(Map<String, String> query) {
        if (isBlank(query.get("address1")) || isBlank(query.get("locality")) || isBlank(query.get("region"))) {
            return false;
        }
        String country = query.get("country_code");
        String postalCode = query.get("postal_code");
        if (postalCode == null) {
            return false;
        }
        postalCode = postalCode.trim();
        if ("CA".equals(country)) {
            return CA_POSTAL_CODE.matcher(postalCode).matches();
        }
        if ("US".equals(country)) {
            return USA_POSTAL_CODE.matcher(postalCode).matches();
        }
        return false;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Splits a raw query on & and URL-decodes each name and value; a repeated name keeps its last value. */
    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<String, String>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return query;
    }
}
