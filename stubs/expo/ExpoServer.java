/*
 * Stand-in for the expo server, which can't be had here: a small HTTP server on loopback that
 * answers the scanner's POST Cube/XMIE/Photo/Scan (form fields uid and content). Point
 * RAMconstant.zUrl at getBaseUrl() to use it.
 */
package expo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpoServer {
    private final HttpServer server;
    /** The form fields of each scan received, oldest first. */
    public final List<Map<String, String>> scans = new ArrayList<Map<String, String>>();

    public ExpoServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/Cube/XMIE/Photo/Scan", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> form = parseForm(exchange.getRequestBody());
                synchronized (scans) {
                    scans.add(form);
                }
                String content = form.get("content");
                JSONObject reply = new JSONObject();
                try {
                    if (content == null || content.trim().isEmpty()) {
                        reply.put("status", "fail");
                    } else {
                        reply.put("status", "success");
                        reply.put("message", "已收到条码 " + content);
                        reply.put("result", getBaseUrl() + "Photo/Info?code=" + URLEncoder.encode(content, "UTF-8"));
                    }
                } catch (Exception e) {
                    throw new IOException(e);
                }
                byte[] body = reply.toString().getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/Cube/XMIE/";
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> parseForm(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), "UTF-8");
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : text.split("&")) {
            if (!pair.isEmpty()) {
                int equals = pair.indexOf('=');
                form.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8"),
                        equals < 0 ? null : URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return form;
    }
}
