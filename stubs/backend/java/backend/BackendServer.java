// Stand-in for the app's backend and sign-in server: serves its API and login page on loopback.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One HTTP server on 127.0.0.1 for every base URL of the app: the sign-in pages and endpoints at
 * {@code /auth/...}, the account API at {@code /api/account/<version>/...} and the rx API at
 * {@code /api/rx/<version>/...}. Records start from the data file and change as the app asks.
 */
public final class BackendServer {

    private final HttpServer http;
    private final ExecutorService executor;
    private final Records records;
    private final SignIn signIn;
    private final AccountRoutes account;
    private final RxRoutes rx;
    private final CartRoutes cart;
    private final CareRoutes care;
    private final AtomicInteger callsOpen = new AtomicInteger();
    private volatile long lastAnswered = System.currentTimeMillis();

    private BackendServer(int port, Path dataFile) throws IOException {
        records = new Records(dataFile);
        signIn = new SignIn(records);
        account = new AccountRoutes(records, signIn);
        rx = new RxRoutes(records);
        cart = new CartRoutes(records, rx);
        care = new CareRoutes(records, rx);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::answer);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.start();
        signIn.setIssuer(baseUrl());
    }

    /** Starts a server on 127.0.0.1:{@code port} (0 for any free port) with the records of {@code dataFile}. */
    public static BackendServer start(int port, Path dataFile) throws IOException {
        return new BackendServer(port, dataFile);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** For example {@code http://127.0.0.1:8080/}. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The records the server holds now. */
    public Records store() {
        return records;
    }

    /** Milliseconds since the server last answered a call, or 0 while it is answering one. */
    public long idleMillis() {
        return callsOpen.get() > 0 ? 0 : System.currentTimeMillis() - lastAnswered;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/backend/sample-data.json");
        BackendServer server = start(port, data);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.port());
        System.out.println("Backend stand-in listening on " + server.baseUrl());
    }

    private void answer(HttpExchange exchange) throws IOException {
        callsOpen.incrementAndGet();
        try {
            handle(exchange);
        } finally {
            lastAnswered = System.currentTimeMillis();
            callsOpen.decrementAndGet();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        path = path.replaceAll("^/|/$", "");
        String area = "web";
        String[] parts = path.split("/", 4);
        if (parts.length == 4 && parts[0].equals("api") && (parts[1].equals("account") || parts[1].equals("rx"))) {
            area = parts[1];
            path = parts[3];
        }
        synchronized (records) {
            Call call = new Call(exchange, area, path, baseUrl());
            try {
                dispatch(call);
            } catch (Call.ApiError e) {
                call.error(e);
            } catch (RuntimeException e) {
                e.printStackTrace();
                call.error(new Call.ApiError(500, "DataProcessingError", String.valueOf(e)));
            } finally {
                if (!call.answered()) {
                    call.error(new Call.ApiError(404, "NotFound", "no endpoint " + call.method + " " + exchange.getRequestURI().getPath()));
                }
            }
        }
    }

    private void dispatch(Call call) throws IOException {
        if (call.area.equals("web")) {
            if (!signIn.handle(call) && !rx.page(call) && !care.page(call)) {
                sitePage(call);
            }
            return;
        }
        call.token = signIn.bearer(call);
        boolean open = call.area.equals("rx") && (call.path.startsWith("store/") || call.path.equals("images/drug"))
                || call.is("POST", "info/client") && signIn.client(call) != null;
        if (call.token == null && !open) {
            throw new Call.ApiError(401, "Unauthorized", "a valid access token is required");
        }
        if (call.area.equals("account")) {
            if (signIn.user(call.token) == null && !open) {
                throw new Call.ApiError(403, "Forbidden", "a user access token is required");
            }
            account.handle(call);
        } else if (!rx.handle(call) && !cart.handle(call)) {
            care.handle(call);
        }
    }

    /** The plain web pages the app opens in a WebView (terms, privacy, account management). */
    private void sitePage(Call call) throws IOException {
        String title;
        switch (call.path.toLowerCase()) {
            case "privacy":
                title = "Privacy";
                break;
            case "auth/terms":
                title = "Terms of use";
                break;
            case "faq":
                title = "Frequently asked questions";
                break;
            case "auth/manage/account":
                title = "Manage your account";
                break;
            case "auth/manage/setuptwofactor":
                account.twoFactorPage(call);
                return;
            case "auth/manage/deleteaccount":
                if (call.method.equals("POST")) {
                    records.object("account").addProperty("deletionRequested", Records.nowUtc());
                    String back = call.q("returnUrl");
                    call.redirect(back == null || back.isEmpty() ? "/auth/Manage/Account" : back);
                    return;
                }
                call.html(200, SignIn.page("Delete your account", "<p>Your account and its profiles will be removed.</p>"
                        + "<form method=\"post\"><button id=\"submit\" type=\"submit\">Delete my account</button></form>"));
                return;
            default:
                return;
        }
        call.html(200, SignIn.page(title, "<p>" + title + " of the pharmacy account served by the local stand-in.</p>"));
    }
}
