// Stand-in, not product code: one small local HTTP server in place of the SDK's two backends (the
// data host and the auth host, whose paths do not clash) and of the React Native module's
// device-ping endpoint. The rules and state live in Wallet, QR reading in Qris. Binds to
// 127.0.0.1 only. Start it as the README says ("Stand-in server"), or from a test:
// new StandInServer(0).start(), then url(); stop() when done.
package stubs;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each request goes through handle. The path is cut at the first "?", percent-decoded with "+"
 * kept literal, and its leading slashes are collapsed to one. The first route, in registration
 * order, whose method and path regexes both match in full answers it; otherwise the reply is a
 * 404. Paths of the form /name-service/... also need an Authorization header "Bearer <token>"
 * whose token is neither empty nor the text null. Handlers and the public helpers all run while
 * holding the wallet's lock. A Reply is sent as it is and any other result as JSON, while a
 * Wallet.Fail or other runtime exception becomes the shared error body; HEAD requests and empty
 * bodies are sent with no body.
 */
public final class StandInServer {
    private interface Handler {
        Object handle(Req r) throws IOException;
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    /** A non-JSON answer: status, content type, body and extra headers. */
    private record Reply(int status, String type, String body, Map<String, String> headers) {
    }

    private final class Req {
        final HttpExchange ex;
        final Matcher m;
        final String body;
        final Map<String, String> query = new HashMap<>();

        Req(HttpExchange ex, Matcher m, String body) {
            this.ex = ex;
            this.m = m;
            this.body = body;
            String[] target = ex.getRequestURI().toString().split("\\?", 2);
            String raw = target.length > 1 ? target[1] : null;
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }

        String q(String name) {
            return query.get(name);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> json() {
            try {
                Object o = body.isBlank() ? Map.of() : JSON.fromJson(body);
                if (o instanceof Map) return (Map<String, Object>) o;
            } catch (IOException | RuntimeException e) {
                // not JSON: answered below
            }
            throw new Wallet.Fail(400, "INVALID_REQUEST", "Body must be a JSON object");
        }
    }

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    private static final String HTML = "text/html; charset=utf-8";
    private final Wallet wallet = new Wallet();
    private final List<Map<String, String>> pings = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;

    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        wallet.base = url();
        Wallet w = wallet;
        route("POST", "/qris-service/(v3/)?inquiries", r -> w.inquiry(r.body));
        route("GET", "/qris-service/me/features", r -> w.features());
        route("GET", "/qris-service/me/transactions", r -> w.transactionsByToken(r.q("token")));
        route("POST", "/qris-service/(v1/)?transactions", r -> w.pay(r.header("X-Transaction-Token"), r.json(), r.m.group(1) == null));
        route("POST", "/qris-service/v1/transactions/otps|/authentication-service/v1/otps", r -> w.sendOtp(r.json()));
        route("POST", "/qris-service/v1/transactions/otps/(\\d+)",
                r -> w.verifyOtp(r.header("X-Transaction-Token"), Long.parseLong(r.m.group(1)), r.json()));
        route("POST", "/qris-service/qr-cpm", r -> w.generateCpm(r.json()));
        route("GET", "/qris-service/qr-cpm/(\\d+)/check-status", r -> w.cpmStatus(Long.parseLong(r.m.group(1))));
        route("GET", "/qris-service/v2\\.0/me/transactions/(\\d+)", r -> w.transaction(Long.parseLong(r.m.group(1))));
        route("GET", "/fund-service/me/inquiries/(\\d+)/payment-methods", r -> w.paymentMethods(Integer.parseInt(r.m.group(1)), r.q("amount")));
        route("GET", "/fund-service/me/inquiries/(\\d+)/payment-methods/(BALANCE|PAYLATER)",
                r -> w.paymentMethod(Integer.parseInt(r.m.group(1)), r.m.group(2), r.q("amount")));
        route("GET", "/payment-service/me/balance", r -> w.balance());
        route("GET", "/payment-service/me/balance-policies", r -> w.balancePolicies());
        route("GET", "/paylater-service/me/partners/([^/]+)/tenure-payments", r -> w.tenors(r.m.group(1), r.q("amount")));
        route("GET", "/promotion-service/me/coupons/inquiry",
                r -> w.coupons(r.q("page"), r.q("size"), r.q("totalPrice"), r.q("couponInquiryType"), r.q("paymentMethod")));
        route("POST", "/promotion-service/me/coupons/redeem", r -> w.redeem(r.json()));
        route("GET", "/authentication-service/v1/otp-attempts/([^/]+)", r -> w.otpAttempts(r.m.group(1)));
        route("POST", "/authentication-service/v1/sessions/([^/]+)", r -> w.createSession(r.m.group(1), r.json()));
        route("GET|HEAD", "/authentication-service/sessions", r -> new Reply(200, "text/plain", "", Map.of("x-session-id", w.newSession())));
        route("POST", "/device-ping", this::ping);
        route("GET", "/device-ping", r -> pings);
        route("GET", "/kredivo/checkout", this::kredivoPage);
        route("GET", "/kredivo/(pay|cancel)", this::kredivoDecision);
        route("GET", "/jaldezo\\.com/kredivo/binding-webview",
                r -> new Reply(200, HTML, page("Kredivo", "Status: " + esc(r.q("status")) + "<p>Kembali ke aplikasi.</p>"), Map.of()));
        route("GET", "/webviews/top-up/top-up-method", r -> new Reply(200, HTML, page("Isi Saldo",
                "<p>Akun: <b id=account>" + esc(r.q("account")) + "</b></p><p>Maksimal isi saldo: <b id=max>"
                        + esc(r.q("topupbalancemaximal")) + "</b></p>"), Map.of()));
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("Stand-in server listening on " + server.url());
        Thread.currentThread().join();
    }

    public StandInServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The wallet balance now, in rupiah. */
    public long balance() {
        synchronized (wallet) {
            return wallet.balance;
        }
    }

    /** The OTP code last sent to the wallet's phone (a real backend would send it by SMS). */
    public String lastOtp() {
        synchronized (wallet) {
            return wallet.otpCode;
        }
    }

    /** A merchant charges a shown CPM code; returns the new transaction's id. */
    public long payCpm(String qrContent, long amount, String merchantName) {
        synchronized (wallet) {
            return wallet.payCpm(qrContent, amount, merchantName);
        }
    }

    /** The user spends every coupon they own (as if paid with each), so none is left to apply. */
    public void useAllCoupons() {
        synchronized (wallet) {
            wallet.useAllCoupons();
        }
    }

    /** Moves the server's clock forward, so that locks, OTP codes and CPM codes expire. */
    public void passTime(long seconds) {
        synchronized (wallet) {
            wallet.skew += seconds * 1000;
        }
    }

    /** The device pings received so far, each as {apiKey, body}. */
    public List<Map<String, String>> pings() {
        synchronized (wallet) {
            return List.copyOf(pings);
        }
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), handler));
    }

    private Object ping(Req r) {
        String key = r.header("x-api-key");
        if (key == null || key.isBlank()) throw new Wallet.Fail(401, "UNAUTHORIZED", "x-api-key header is required");
        pings.add(Map.of("apiKey", key, "body", r.body));
        return Wallet.obj("recorded", pings.size());
    }

    private Object kredivoPage(Req r) {
        Wallet.Txn t = wallet.paylaterTxn(r.q("token"));
        if (t == null) return new Reply(404, HTML, page("Kredivo", "Transaksi tidak ditemukan"), Map.of());
        String token = URLEncoder.encode(r.q("token"), StandardCharsets.UTF_8);
        return new Reply(200, HTML, page("Kredivo", "<p>" + esc(t.merchantName) + "</p><p>Tagihan Kredivo: " + Wallet.rp(t.fromPaylater)
                + " (" + esc(t.tenor) + " bulan)</p><p>Status: " + t.status + "</p><a id=pay href=\"/kredivo/pay?token=" + token
                + "\">Bayar</a> <a id=cancel href=\"/kredivo/cancel?token=" + token + "\">Batal</a>"), Map.of());
    }

    private Object kredivoDecision(Req r) {
        Wallet.Txn t = wallet.paylaterTxn(r.q("token"));
        if (t == null) return new Reply(404, HTML, page("Kredivo", "Transaksi tidak ditemukan"), Map.of());
        String status = wallet.paylaterDecision(t, r.m.group(1).equals("pay"));
        String back = "/jaldezo.com/kredivo/binding-webview?token=" + URLEncoder.encode(t.token, StandardCharsets.UTF_8) + "&status=" + status;
        return new Reply(302, HTML, "", Map.of("Location", back));
    }

    private void handle(HttpExchange ex) throws IOException {
        // The raw request target: "//qris-service/..." must stay a path, not become a host name.
        String method = ex.getRequestMethod(), path = ex.getRequestURI().toString().split("\\?")[0];
        try {
            path = decode(path.replace("+", "%2B")).replaceFirst("^/+", "/");
        } catch (IllegalArgumentException e) {
            // a malformed escape stays as sent, and no route matches it
        }
        Reply reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Route route = null;
            Matcher m = null;
            for (Route r : routes) {
                m = r.path.matcher(path);
                if (method.matches(r.method) && m.matches()) {
                    route = r;
                    break;
                }
            }
            if (route == null) throw new Wallet.Fail(404, "NOT_FOUND", "No endpoint " + method + " " + path);
            if (path.matches("/[a-z]+-service/.*") && !authorized(ex.getRequestHeaders().getFirst("Authorization")))
                throw new Wallet.Fail(401, "UNAUTHORIZED", "Unauthorized");
            Object out;
            synchronized (wallet) {
                out = route.handler.handle(new Req(ex, m, body));
            }
            reply = out instanceof Reply r ? r : new Reply(200, "application/json", JSON.toJson(out), Map.of());
        } catch (Wallet.Fail f) {
            reply = error(f, path);
        } catch (RuntimeException e) {
            reply = error(new Wallet.Fail(500, "INTERNAL_ERROR", e.toString()), path);
        }
        System.out.println(method + " " + ex.getRequestURI() + " -> " + reply.status);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        boolean empty = method.equals("HEAD") || bytes.length == 0;
        ex.sendResponseHeaders(reply.status, empty ? -1 : bytes.length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }

    private static boolean authorized(String header) {
        String token = header == null || !header.startsWith("Bearer ") ? "" : header.substring(7).trim();
        return !token.isEmpty() && !token.equals("null");
    }

    /** One error body that both clients read: the data client's ErrorResult, the auth client's BadRequestResponse. */
    private static Reply error(Wallet.Fail f, String path) {
        String reason = switch (f.status) {
            case 400 -> "Bad Request";
            case 401 -> "Unauthorized";
            case 404 -> "Not Found";
            default -> "Internal Server Error";
        };
        Object detail = Wallet.obj("code", f.code, "objectName", "request", "defaultMessage", f.getMessage(), "additionalData", f.data);
        return new Reply(f.status, "application/json", JSON.toJson(Wallet.obj("status", f.status, "error", reason, "message", f.getMessage(),
                "path", path, "timestamp", Instant.now().toString(), "details", List.of(detail))), Map.of());
    }

    private static String page(String title, String body) {
        return "<!doctype html><html><head><meta charset=utf-8><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
