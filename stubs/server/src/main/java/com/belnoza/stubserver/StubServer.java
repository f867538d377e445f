// Part of the stand-in for the app's backend: the HTTP server, its routes and request parsing.
package com.belnoza.stubserver;

import com.belnoza.stubserver.ServerState.Acct;
import com.belnoza.stubserver.ServerState.Fail;
import com.belnoza.stubserver.ServerState.Reply;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    private static final String JSON = "application/json; charset=utf-8";

    /** One parsed request. */
    static final class Req {
        String token;
        Acct user;
        String[] groups;
        JsonObject json = new JsonObject();
        final Map<String, String> query = new HashMap<>(), form = new HashMap<>();
        byte[] file;

        int q(String k, int def) {
            try { return query.containsKey(k) ? Integer.parseInt(query.get(k).trim()) : def; }
            catch (NumberFormatException e) { throw ServerState.fail("'" + k + "' must be a number."); }
        }

        int id(int i) { return Integer.parseInt(groups[i]); }
    }

    interface Handler { Reply run(Req r); }

    record Route(String method, Pattern path, boolean auth, Handler handler) {}

    private static final class BadRequest extends RuntimeException {
        BadRequest(String m) { super(m); }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final ServerState state = new ServerState();
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port), 0);
        state.host = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/api/", this::api);
        http.createContext("/media/", this::media);
        http.createContext("/shop/", this::page);
        http.createContext("/share/", this::page);
        routes();
    }

    /** 0 = any free port; binds 127.0.0.1 only; loads seed.json fresh. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }
    public int port() { return http.getAddress().getPort(); }
    public ServerState state() { return state; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    private void route(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(path), auth, h));
    }

    private void routes() {
        ServerState s = state;
        route("POST", "v2/user/login", false, r -> s.login(r.json));
        route("POST", "v2/user/google-login", false, r -> s.googleLogin(r.json));
        route("POST", "v3/user/register", false, r -> s.register(r.json));
        route("POST", "v2/user/forgot-password", false, r -> s.forgotPassword(r.json));
        route("POST", "v2/device/register", false, r -> s.registerDevice(r.json));
        route("GET", "v2/user/logout", true, r -> s.logout(r.token));
        route("GET", "v2/user/book-consultation", true, r -> s.bookConsultation(r.user));
        route("GET", "v2/user/get-user-profile", true, r -> s.profile(r.user));
        route("POST", "v3/user/update-user-profile", true, r -> s.updateProfile(r.user, r.form, r.file));
        route("POST", "v2/user/update-user-address", true, r -> s.updateAddress(r.user, r.json));
        route("POST", "v2/user/update-app-info", true, r -> s.appInfo(r.user, r.json));
        route("GET", "v2/user/how-to-videos", true, r -> s.howToVideos());
        route("GET", "v2/user/consultation-disclaimer-popup", true, r -> s.consultationDisclaimer(r.user));
        route("POST", "v2/user/set-dietary", true, r -> s.setDietaries(r.user, r.json));
        route("POST", "v2/user/set-health-benefits", true, r -> s.setHealthBenefits(r.user, r.json));
        route("GET", "v2/dietaries", true, r -> s.dietaries(r.user));
        route("GET", "v2/health-benefits", true, r -> s.healthBenefits(r.user));
        route("GET", "v2/categories", true, r -> s.categories());
        route("GET", "v2/recipes", true, r -> s.recipes(r.user, r.q("sortBy", 0), r.q("filter", 0), r.q("page", 1), false));
        route("GET", "v2/recipes/featured-list", true, r -> s.recipes(r.user, r.q("sortBy", 0), r.q("filter", 6), r.q("page", 1), true));
        route("GET", "v2/recipes/favourite-list", true, r -> s.favouriteList(r.user, r.q("page", 1)));
        route("POST", "v2/recipes/user-recipe-like", true, r -> s.like(r.user, r.json));
        route("GET", "v2/recipes/(\\d{1,9})", true, r -> s.recipeDetail(r.user, r.id(0)));
        route("POST", "v2/recipes/(\\d{1,9})/favourite", true, r -> s.setFavourite(r.user, r.id(0), r.json));
        route("GET", "v2/cookbooks", true, r -> s.cookbooks(r.user, r.q("page", 1)));
        route("GET", "v2/cookbooks/purchase-list", true, r -> s.purchased(r.user, r.q("page", 1)));
        route("GET", "v2/cookbooks/sponsor-list", true, r -> s.sponsored(r.user, r.q("page", 1)));
        route("POST", "v2/cookbooks/purchase-restore", true, r -> s.restore(r.user, r.json));
        route("POST", "v2/cookbooks/([^/]+)/purchase", true, r -> s.purchase(r.user, r.groups[0], r.json));
        route("GET", "v2/cookbooks/([^/]+)", true, r -> s.cookbookDetail(r.user, r.groups[0]));
        route("POST", "v3/search/list", true, r -> s.suggestions(r.user, r.json));
        route("POST", "v3/search/result", true, r -> s.searchResult(r.user, r.json));
        route("GET", "v2/mealplan/get-meal-type", true, r -> s.mealTypes());
        route("POST", "v4/mealplan/get-meal-plan", true, r -> s.mealPlanRecipes(r.user, r.json));
        route("POST", "v2/mealplan/save-meal-plan", true, r -> s.saveMealPlan(r.user, r.json));
        route("GET", "v2/mealplan/selected-meal-plan", true, r -> s.selectedMealPlan(r.user));
        route("POST", "v2/mealplan/meal-plan-subscription", true, r -> s.subscribe(r.user, r.json));
        route("GET", "v2/mealplan/email-meal-plan", true, r -> s.exportMealPlan(r.user));
        route("GET", "v2/mealplan/disclaimer-popup", true, r -> s.mealPlanDisclaimer(r.user));
        route("GET", "v2/shopping-list", true, r -> s.shoppingList(r.user));
        route("POST", "v2/shopping-list", true, r -> s.addToCart(r.user, r.json));
        route("DELETE", "v2/shopping-list/(\\d{1,9})", true, r -> s.removeFromCart(r.user, r.id(0)));
        route("GET", "v2/tips", true, r -> s.tips(r.q("page", 1)));
        route("GET", "v2/tips/(\\d{1,9})", true, r -> s.tip(r.id(0)));
    }

    private static JsonObject wrap(boolean ok, int code, String message, JsonElement result) {
        return ServerState.o("success", ok, "statusCode", code, "message", message, "result", result);
    }

    private void api(HttpExchange x) throws IOException {
        int status = 200;
        JsonObject body;
        try {
            String path = x.getRequestURI().getRawPath().substring("/api/".length()).replaceAll("/+$", "");
            Route hit = null;
            Matcher m = null;
            boolean known = false;
            for (Route rt : routes) {
                Matcher mm = rt.path.matcher(path);
                if (!mm.matches()) continue;
                known = true;
                if (rt.method.equals(x.getRequestMethod())) { hit = rt; m = mm; break; }
            }
            if (hit == null) {
                status = known ? 405 : 404;
                body = wrap(false, status, known ? "Method not allowed." : "No such route: " + path, null);
            } else {
                Req r = parse(x, m);
                synchronized (state) {
                    r.user = state.byToken(r.token);
                    if (hit.auth && r.user == null) {
                        status = 401;
                        body = wrap(false, 401, r.token == null ? "Unauthorized: an access token is required." : "Unauthorized: the access token is invalid or expired.", null);
                    } else {
                        Reply rep = hit.handler.run(r);
                        body = wrap(true, 200, rep.message(), rep.result() == null ? new JsonObject() : ServerState.el(rep.result()));
                    }
                }
            }
        } catch (Fail f) {
            body = wrap(false, f.code, f.getMessage(), null);
        } catch (BadRequest | JsonParseException | IllegalStateException e) {
            status = 400;
            body = wrap(false, 400, "Malformed request: " + e.getMessage(), null);
        } catch (RuntimeException e) {
            status = 500;
            body = wrap(false, 500, "Server error: " + e, null);
        }
        send(x, status, JSON, ServerState.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Req parse(HttpExchange x, Matcher m) throws IOException {
        Req r = new Req();
        String auth = x.getRequestHeaders().getFirst("Authorization");
        if (auth != null && !auth.isBlank()) r.token = auth.trim().regionMatches(true, 0, "Bearer ", 0, 7) ? auth.trim().substring(7).trim() : auth.trim();
        r.groups = new String[m.groupCount()];
        for (int i = 0; i < r.groups.length; i++) r.groups[i] = URLDecoder.decode(m.group(i + 1).replace("+", "%2B"), StandardCharsets.UTF_8);
        form(x.getRequestURI().getRawQuery(), r.query);
        byte[] raw = x.getRequestBody().readAllBytes();
        String type = Optional.ofNullable(x.getRequestHeaders().getFirst("Content-Type")).orElse("").toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/form-data")) multipart(raw, x.getRequestHeaders().getFirst("Content-Type"), r);
        else if (type.startsWith("application/x-www-form-urlencoded")) form(new String(raw, StandardCharsets.UTF_8), r.form);
        else if (raw.length > 0 && !new String(raw, StandardCharsets.UTF_8).isBlank()) {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (!e.isJsonObject()) throw new BadRequest("the body must be a JSON object");
            r.json = e.getAsJsonObject();
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to r.form; the part named profile_image (or any part with a filename) to r.file. */
    private static void multipart(byte[] raw, String contentType, Req r) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) throw new BadRequest("multipart body without a boundary");
        String all = new String(raw, StandardCharsets.ISO_8859_1); // one char per byte, so binary parts survive
        for (String part : all.split(Pattern.quote("--" + b.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head), data = part.substring(head + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher name = Pattern.compile("(?i)content-disposition:[^\\r\\n]*?\\bname=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (name.group(1).equals("profile_image") || headers.toLowerCase(Locale.ROOT).contains("filename=")) r.file = bytes;
            else r.form.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private void media(HttpExchange x) throws IOException {
        String name = x.getRequestURI().getPath().substring("/media/".length());
        byte[] b = name.startsWith("uploads/") ? state.uploads.get(name.substring("uploads/".length())) : Media.bytes(name);
        if (b == null) send(x, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(x, 200, name.startsWith("uploads/") ? Media.sniff(b) : Media.type(name), b);
    }

    /** Shop links and share links open small pages served here. */
    private void page(HttpExchange x) throws IOException {
        String p = x.getRequestURI().getPath();
        String title = p.substring(p.lastIndexOf('/') + 1).replace('-', ' ').replaceAll("[<>&\"]", "");
        send(x, 200, "text/html; charset=utf-8", ("<!doctype html><html><head><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>Page of the stand-in backend: " + p + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        boolean head = x.getRequestMethod().equals("HEAD");
        x.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) x.getResponseBody().write(body);
        x.close();
    }
}
