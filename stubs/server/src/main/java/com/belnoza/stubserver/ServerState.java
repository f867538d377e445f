// Part of the stand-in for the app's backend: in-memory accounts and catalogue, and the rules of every route.
package com.belnoza.stubserver;

import com.belnoza.stubserver.Seed.Book;
import com.belnoza.stubserver.Seed.Named;
import com.belnoza.stubserver.Seed.Rec;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class ServerState {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final int PAGE = 10;
    private static final DateTimeFormatter DOB = DateTimeFormatter.ofPattern("dd-MM-uuuu").withResolverStyle(ResolverStyle.STRICT);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("uuuu-MM-dd").withResolverStyle(ResolverStyle.STRICT);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A rule broken by a request: answered HTTP 200 with success false and this message. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    record Reply(String message, Object result) {}

    static final class Acct {
        int id, gender, isMealPlan, isMealPlanSaved, subscribed, disclaimer, consultDisclaimer, resetRequests, consultRequests, exports;
        String email, password, name, dob, phoneNo, address, country, postalCode, profileImage, signupType, createdAt, updatedAt;
        String manualSubStartDate, manualSubEndDate; // a subscription the server dates (yyyy-MM-dd)
        JsonObject device, appInfo;
        JsonArray mealPlan = new JsonArray();
        final Set<Integer> diets = new TreeSet<>(), benefits = new TreeSet<>(), likes = new TreeSet<>(), purchased = new TreeSet<>();
        final LinkedHashSet<Integer> favs = new LinkedHashSet<>(), cart = new LinkedHashSet<>();
        final List<JsonObject> receipts = new ArrayList<>();
    }

    private final Map<Integer, Named> categories = new LinkedHashMap<>(), dietaries = new LinkedHashMap<>(),
            benefits = new LinkedHashMap<>(), mealTypes = new LinkedHashMap<>(), ingCats = new HashMap<>();
    private final Map<Integer, Book> books = new LinkedHashMap<>();
    private final Map<Integer, Rec> recipes = new LinkedHashMap<>();
    private final Map<Integer, Rec> rowOwner = new HashMap<>(); // recipe-ingredient row id -> recipe
    private final Seed seed;
    private final Map<Integer, Acct> users = new LinkedHashMap<>();
    private final Map<String, Acct> byEmail = new HashMap<>(), tokens = new HashMap<>();
    private final Map<String, JsonObject> devices = new HashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUser = 1, nextDevice = 1, nextUpload = 1;
    volatile String host = "http://127.0.0.1/";

    ServerState() {
        try (Reader r = new InputStreamReader(Objects.requireNonNull(ServerState.class.getResourceAsStream("/stubserver/seed.json"),
                "stubserver/seed.json is not on the class path"), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(r, Seed.class);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        seed.categories.forEach(n -> categories.put(n.id, n));
        seed.dietaries.forEach(n -> dietaries.put(n.id, n));
        seed.healthBenefits.forEach(n -> benefits.put(n.id, n));
        seed.mealTypes.forEach(n -> mealTypes.put(n.id, n));
        seed.ingredientCategories.forEach(n -> ingCats.put(n.id, n));
        seed.cookbooks.forEach(b -> books.put(b.id, b));
        for (Rec r : seed.recipes) {
            recipes.put(r.id, r);
            for (int i = 0; i < r.ingr.length; i++) rowOwner.put(row(r, i), r);
        }
        for (Seed.UserRow u : seed.users) {
            Acct a = create(u.name, u.email, u.password, "email");
            a.gender = u.gender; a.dob = u.dob; a.phoneNo = u.phoneNo;
            a.address = u.address; a.country = u.country; a.postalCode = u.postalCode;
        }
    }

    // ---------------------------------------------------------------- Java API for tests

    public synchronized int addUser(String name, String email, String password) {
        if (byEmail.containsKey(lower(email))) throw new IllegalArgumentException("already registered: " + email);
        return create(name, email, password, "email").id;
    }

    /** Marks a user premium (User.isMealPlanSubscribed) or not; only tests call this. */
    public synchronized void setSubscribed(String email, boolean on) { acct(email).subscribed = on ? 1 : 0; }

    /** Logs the user in without HTTP and returns an access token for the Authorization header. */
    public synchronized String issueToken(String email) { return session(acct(email), new JsonObject()).get("accessToken").getAsString(); }

    public synchronized boolean isSubscribed(String email) { return acct(email).subscribed == 1; }
    /** Dates a subscription on the server (yyyy-MM-dd), as its admin would; the user is premium while it runs. */
    public synchronized void setManualSubscription(String email, String start, String end) {
        Acct a = acct(email);
        a.manualSubStartDate = start;
        a.manualSubEndDate = end;
    }
    public synchronized List<Integer> favourites(String email) { return new ArrayList<>(acct(email).favs); }
    /** Recipe-ingredient row ids in the user's shopping list, in the order added. */
    public synchronized List<Integer> shoppingList(String email) { return new ArrayList<>(acct(email).cart); }
    /** Puts recipe-ingredient rows (recipe id * 100 + n, n from 1) into the user's shopping list, as POST v2/shopping-list does. */
    public synchronized void addToShoppingList(String email, int... rowIds) {
        for (int id : rowIds) addToCart(acct(email), o("ingredientId", id));
    }
    public synchronized Set<Integer> selectedDietaries(String email) { return new TreeSet<>(acct(email).diets); }
    public synchronized Set<Integer> purchasedCookbooks(String email) { return new TreeSet<>(acct(email).purchased); }
    public synchronized boolean isMealPlanSaved(String email) { return acct(email).isMealPlanSaved == 1; }
    /** How many GET v2/user/book-consultation requests the user made. */
    public synchronized int consultRequests(String email) { return acct(email).consultRequests; }
    public synchronized String mealPlanJson(String email) { return GSON.toJson(o("mealPlan", acct(email).mealPlan)); }
    /** The user as GET v2/user/get-user-profile answers it. */
    public synchronized String userJson(String email) { return GSON.toJson(user(acct(email))); }

    private Acct acct(String email) {
        Acct a = byEmail.get(lower(email));
        if (a == null) throw new IllegalArgumentException("no such user: " + email);
        return a;
    }

    Acct byToken(String token) { return token == null ? null : tokens.get(token); }

    // ---------------------------------------------------------------- accounts

    private Acct create(String name, String email, String password, String type) {
        Acct a = new Acct();
        a.id = nextUser++;
        a.name = name; a.email = lower(email); a.password = password; a.signupType = type;
        a.createdAt = a.updatedAt = now();
        users.put(a.id, a);
        byEmail.put(a.email, a);
        return a;
    }

    private JsonObject session(Acct a, JsonObject req) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = HexFormat.of().formatHex(b);
        tokens.put(token, a);
        a.device = o("id", nextDevice++, "userId", a.id, "deviceId", str(req, "deviceId"), "deviceToken", str(req, "deviceToken"),
                "deviceType", req.has("deviceType") ? num(req, "deviceType", 2) : 2, "accessToken", token, "createdAt", now(), "updatedAt", now());
        return a.device;
    }

    private Reply loggedIn(String message, Acct a, JsonObject req, boolean isNew) {
        session(a, req);
        return new Reply(message, o("isNewUser", isNew, "user", user(a)));
    }

    Reply login(JsonObject b) {
        String email = lower(str(b, "email")), pw = str(b, "password");
        if (blank(email) || blank(pw)) throw fail("Please enter your email and password.");
        Acct a = byEmail.get(email);
        if (a == null) throw fail("No account is registered with this email.");
        if (a.password == null) throw fail("This account signs in with Google. Please continue with Google.");
        if (!a.password.equals(pw)) throw fail("Incorrect password. Please try again.");
        return loggedIn("Logged in successfully.", a, b, false);
    }

    Reply register(JsonObject b) {
        String email = lower(str(b, "email")), pw = str(b, "password"), name = str(b, "name");
        if (blank(name)) throw fail("Please enter your name.");
        if (blank(email) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("Please enter a valid email address.");
        if (pw == null || pw.trim().length() < 6) throw fail("Password must be at least 6 characters.");
        if (byEmail.containsKey(email)) throw fail("This email is already registered. Please log in.");
        Acct a = create(name.trim(), email, pw, "email");
        a.address = orNull(str(b, "address")); a.country = orNull(str(b, "country")); a.postalCode = orNull(str(b, "postalCode"));
        return loggedIn("Your account has been created successfully.", a, b, true);
    }

    Reply googleLogin(JsonObject b) {
        String email = lower(str(b, "email"));
        if (blank(email)) throw fail("Google sign-in did not return an email address.");
        if (blank(str(b, "google_token"))) throw fail("Google sign-in failed: no Google token was sent.");
        Acct a = byEmail.get(email);
        boolean isNew = a == null;
        if (isNew) a = create(blank(str(b, "name")) ? email : str(b, "name"), email, null, "google");
        return loggedIn("Logged in with Google successfully.", a, b, isNew);
    }

    Reply logout(String token) {
        tokens.remove(token);
        return new Reply("Logged out successfully.", null);
    }

    Reply forgotPassword(JsonObject b) {
        String email = lower(str(b, "email"));
        if (blank(email)) throw fail("Please enter your email.");
        Acct a = byEmail.get(email);
        if (a == null) throw fail("No account is registered with this email.");
        if (a.password == null) throw fail("This account signs in with Google and has no password.");
        // Only counts the request in resetRequests; this stub sends no mail, although its reply
        // says a link was sent.
        a.resetRequests++;
        return new Reply("A link to reset your password has been sent to " + email + ".", null);
    }

    Reply registerDevice(JsonObject b) {
        String id = str(b, "deviceId");
        if (blank(id)) throw fail("deviceId is required.");
        JsonObject d = devices.computeIfAbsent(id, k -> o("id", nextDevice++, "deviceId", k, "createdAt", now()));
        d.addProperty("deviceToken", str(b, "deviceToken"));
        d.addProperty("deviceType", num(b, "deviceType", 2));
        d.addProperty("updatedAt", now());
        return new Reply("Device registered successfully.", o("device", d.deepCopy()));
    }

    Reply profile(Acct u) { return new Reply("User profile fetched successfully.", user(u)); }

    Reply updateProfile(Acct u, Map<String, String> f, byte[] image) {
        String name = f.get("name"), gender = f.get("gender"), dob = f.get("dob"), phone = f.get("phoneNo");
        if (name != null && blank(name)) throw fail("Please enter your name.");
        int g = u.gender;
        if (gender != null) {
            try { g = Integer.parseInt(gender.trim()); } catch (NumberFormatException e) { g = -1; }
            if (g < 0 || g > 3) throw fail("Please select a valid gender.");
        }
        if (!blank(dob)) {
            try {
                if (LocalDate.parse(dob.trim(), DOB).isAfter(LocalDate.now())) throw fail("Date of birth cannot be in the future.");
            } catch (java.time.DateTimeException e) { throw fail("Date of birth must be in dd-MM-yyyy format."); }
        }
        if (!blank(phone) && !phone.trim().matches("\\+?[0-9 ]{6,15}")) throw fail("Please enter a valid contact number.");
        if (name != null) u.name = name.trim();
        u.gender = g;
        if (dob != null) u.dob = orNull(dob);
        if (phone != null) u.phoneNo = orNull(phone);
        if (f.containsKey("address")) u.address = orNull(f.get("address"));
        if (f.containsKey("country")) u.country = orNull(f.get("country"));
        if (f.containsKey("postalCode")) u.postalCode = orNull(f.get("postalCode"));
        if (image != null && image.length > 0) {
            boolean png = image.length > 4 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
            String file = "profile-" + u.id + "-" + nextUpload++ + (png ? ".png" : ".jpg");
            if (u.profileImage != null) uploads.remove(u.profileImage.substring(u.profileImage.lastIndexOf('/') + 1));
            uploads.put(file, image);
            u.profileImage = host + "media/uploads/" + file;
        }
        u.updatedAt = now();
        return new Reply("Your profile has been updated successfully.", user(u));
    }

    Reply updateAddress(Acct u, JsonObject b) {
        if (blank(str(b, "address"))) throw fail("Please enter your address.");
        u.address = str(b, "address").trim(); u.country = orNull(str(b, "country")); u.postalCode = orNull(str(b, "postalCode"));
        u.updatedAt = now();
        return new Reply("Your address has been updated successfully.", null);
    }

    Reply appInfo(Acct u, JsonObject b) {
        u.appInfo = o("appVersion", str(b, "appVersion"), "modelName", str(b, "modelName"), "osVersion", str(b, "osVersion"), "updatedAt", now());
        return new Reply("App info updated successfully.", null);
    }

    Reply bookConsultation(Acct u) {
        // Only counts the request, which consultRequests(email) returns to tests; this stub
        // contacts nobody, although its reply says the team will.
        u.consultRequests++;
        return new Reply("Thank you! Our team will contact you at " + u.email + " to book your consultation.", null);
    }

    Reply mealPlanDisclaimer(Acct u) { u.disclaimer = 1; return new Reply("Disclaimer accepted.", null); }

    Reply consultationDisclaimer(Acct u) { u.consultDisclaimer = 1; return new Reply("Disclaimer accepted.", null); }

    // ---------------------------------------------------------------- preferences

    Reply dietaries(Acct u) { return new Reply("Dietaries fetched successfully.", dietaryList(u)); }

    Reply setDietaries(Acct u, JsonObject b) {
        Set<Integer> ids = ids(b, "dietary", dietaries.keySet(), "dietary");
        u.diets.clear(); u.diets.addAll(ids);
        return new Reply("Your dietary requirements have been saved.", dietaryList(u));
    }

    Reply categories() {
        return new Reply("Categories fetched successfully.", map(categories.values(), c -> o("id", c.id, "categoryId", c.id, "categoryName", c.name)));
    }

    Reply healthBenefits(Acct u) {
        return new Reply("Health benefits fetched successfully.", map(benefits.values(), h -> o("id", h.id,
                "image", media("benefit-" + h.id + ".png"), "name", h.name, "healthBenefitsCode", h.code, "selected", u.benefits.contains(h.id))));
    }

    Reply setHealthBenefits(Acct u, JsonObject b) {
        Set<Integer> ids = ids(b, "health_benefit_id", benefits.keySet(), "health benefit");
        u.benefits.clear(); u.benefits.addAll(ids);
        if (num(b, "is_meal_plan", 0) == 1) u.isMealPlan = 1;
        return new Reply("Your preferences have been saved successfully.", null);
    }

    private JsonArray dietaryList(Acct u) { return map(dietaries.values(), d -> dietary(d, null, null, u)); }

    private Set<Integer> ids(JsonObject b, String key, Set<Integer> known, String what) {
        if (!b.has(key) || !b.get(key).isJsonArray()) throw fail("The list '" + key + "' is required.");
        Set<Integer> out = new TreeSet<>();
        for (JsonElement e : b.getAsJsonArray(key)) {
            int id = e.isJsonObject() ? num(e.getAsJsonObject(), "id", -1) : -1;
            if (!known.contains(id)) throw fail("Unknown " + what + " id " + (id < 0 ? "(missing)" : id) + ".");
            out.add(id);
        }
        return out;
    }

    // ---------------------------------------------------------------- recipes

    Reply recipes(Acct u, int sortBy, int filter, int page, boolean featured) {
        Predicate<Rec> p = r -> !featured || r.featured == 1;
        if (filter != 0 && (!featured || categories.containsKey(filter))) p = p.and(r -> has(r.cats, filter));
        List<Rec> list = recipes.values().stream().filter(p).sorted(order(sortBy)).collect(Collectors.toList());
        return new Reply((featured ? "Featured recipes" : "Recipes") + " fetched successfully.", page(list, page, r -> recipe(u, r)));
    }

    Reply favouriteList(Acct u, int page) {
        List<Integer> ids = new ArrayList<>(u.favs);
        Collections.reverse(ids);
        return new Reply("Favourite recipes fetched successfully.", page(ids, page, id -> recipe(u, recipes.get(id))));
    }

    Reply recipeDetail(Acct u, int id) { return new Reply("Recipe fetched successfully.", recipe(u, rec(id))); }

    Reply setFavourite(Acct u, int id, JsonObject b) {
        Rec r = rec(id);
        int on = num(b, "isFavourite", -1);
        if (on != 0 && on != 1) throw fail("isFavourite must be 0 or 1.");
        if (on == 1) u.favs.add(r.id); else u.favs.remove(r.id);
        return new Reply(on == 1 ? "Recipe added to your favourites." : "Recipe removed from your favourites.", new JsonArray());
    }

    Reply like(Acct u, JsonObject b) {
        Rec r = rec(num(b, "recipeId", -1));
        boolean liked = u.likes.add(r.id);
        if (!liked) u.likes.remove(r.id);
        return new Reply(liked ? "Recipe liked." : "Recipe unliked.", o("recipeId", r.id, "isLiked", liked ? 1 : 0, "likesCount", likes(r)));
    }

    private Comparator<Rec> order(int sortBy) {
        Comparator<Rec> byId = Comparator.comparingInt(r -> r.id);
        return switch (sortBy) {
            case 1 -> Comparator.comparingInt(this::likes).reversed().thenComparing(byId.reversed());
            case 2 -> byId;
            default -> byId.reversed();
        };
    }

    private Rec rec(int id) {
        Rec r = recipes.get(id);
        if (r == null) throw new Fail(404, "Recipe " + id + " was not found.");
        return r;
    }

    private int likes(Rec r) { return r.likes + (int) users.values().stream().filter(a -> a.likes.contains(r.id)).count(); }

    private boolean accessible(Acct u, Rec r) {
        Book b = books.get(r.book);
        return premium(u) || (b.forSale == 1 ? u.purchased.contains(b.id) : r.free == 1);
    }

    private static boolean fitsDiet(Acct u, Rec r) { return u.diets.stream().allMatch(d -> has(r.diets, d)); }

    private static boolean fitsPlan(Acct u, Rec r) { return fitsDiet(u, r) && u.benefits.stream().allMatch(h -> has(r.hb, h)); }

    JsonObject recipe(Acct u, Rec r) {
        Book b = books.get(r.book);
        JsonArray ingredients = new JsonArray();
        for (int i = 0; i < r.ingr.length; i++) ingredients.add(ingredient(u, r, i));
        JsonArray diets = new JsonArray(), models = new JsonArray();
        for (int d : r.diets) {
            diets.add(dietary(dietaries.get(d), r.id, null, u));
            models.add(o("id", r.id * 100 + d, "dietaryId", d, "recipeId", r.id, "dietary", dietary(dietaries.get(d), r.id, null, u)));
        }
        int[] n = r.nutr == null ? new int[4] : r.nutr;
        return o("id", r.id, "cookbookId", b.id, "cookbook", book(u, b, false), "name", r.name, "sellerName", b.seller,
                "image", media("recipe-" + r.id + ".jpg"), "nutritionalImage", media("nutrition-" + r.id + ".png"),
                "recipeMealType", r.meals, "recipeCategories", map(r.cats, c -> category(c, r.id, null)), "recipeIngredients", ingredients,
                "price", price(b), "servedTo", r.serves, "isInDietary", fitsDiet(u, r), "isFavourite", bit(u.favs.contains(r.id)),
                "isPurchased", bit(u.purchased.contains(b.id)), "isLiked", bit(u.likes.contains(r.id)),
                "recipeAccessibleToUser", bit(accessible(u, r)), "likesCount", likes(r), "description", r.desc,
                "preparationTime", r.prep, "cookingTime", r.cook, "settingTime", r.set, "recipeMethods", r.steps,
                "preparationVideo", r.video == null ? null : video(500 + r.id, r.video),
                "nutritionalFacts", "<p><b>Energy</b> " + n[0] + " kcal</p><p><b>Protein</b> " + n[1] + " g</p><p><b>Carbohydrate</b> "
                        + n[2] + " g</p><p><b>Fat</b> " + n[3] + " g</p>",
                "shareUrl", host + "share/recipe/" + r.id, "dietaryRecipes", models, "recipeDietaries", diets,
                "healthBenefitsRecipes", map(r.hb, h -> o("healthBenefitsId", h)), "ingredientName", "Nutrition per serving",
                "isRecipeIngredientsSorting", r.sorting, "isForSale", b.forSale, "isFeatured", r.featured,
                "subCategory", r.sub != null ? r.sub : categories.get(r.cats[0]).name);
    }

    private static int row(Rec r, int i) { return r.id * 100 + i + 1; }

    private JsonObject ingredient(Acct u, Rec r, int i) {
        String[] g = r.ingr[i];
        Named cat = ingCats.get(Integer.parseInt(g[0]));
        int id = row(r, i);
        return o("id", id, "ingredientId", id, "ingredientCategoryId", g[0], "ingredientCategoryName", cat.name,
                "ingredientNumber", g[1], "ingredientUnit", g[2], "ingredient", g[3], "recipeId", r.id, "recipeName", r.name,
                "shoppingLink", host + "shop/" + g[3].toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"), "availableOn", cat.shop,
                "inShoppingList", bit(u.cart.contains(id)));
    }

    private JsonObject dietary(Named d, Integer recipeId, Integer bookId, Acct u) {
        String code = d.code.toLowerCase(Locale.ROOT);
        return o("id", d.id, "dietaryId", d.id, "recipeId", recipeId, "cookbookId", bookId, "dietaryName", d.name, "dietaryCode", d.code,
                "image", media("dietary-" + code + ".png"), "imageWhite", media("dietary-" + code + "-white.png"), "selected", u.diets.contains(d.id));
    }

    private JsonObject category(int id, Integer recipeId, Integer bookId) {
        return o("id", id, "categoryId", id, "recipeId", recipeId, "cookbookId", bookId, "categoryName", categories.get(id).name);
    }

    private JsonObject video(int id, String title) {
        return o("id", id, "title", title, "thumbnail", media("video-" + id + ".jpg"), "video", media("video-" + id + ".mp4"), "manualDownload", false);
    }

    // ---------------------------------------------------------------- cookbooks and purchases

    private List<Rec> recipesOf(Book b) { return recipes.values().stream().filter(r -> r.book == b.id).collect(Collectors.toList()); }

    private static String price(Book b) { return b.forSale == 1 ? b.price : "0"; }

    /** Dietaries every recipe of the collection meets. */
    private Set<Integer> bookDiets(Book b) {
        Set<Integer> s = new TreeSet<>(dietaries.keySet());
        for (Rec r : recipesOf(b)) s.removeIf(d -> !has(r.diets, d));
        return s;
    }

    JsonObject book(Acct u, Book b, boolean withRecipes) {
        List<Rec> rs = recipesOf(b);
        int free = b.forSale == 1 ? 0 : (int) rs.stream().filter(r -> r.free == 1).count();
        Set<Integer> cats = new TreeSet<>();
        rs.forEach(r -> { for (int c : r.cats) cats.add(c); });
        return o("id", b.id, "name", b.name, "image", media("cookbook-" + b.id + ".jpg"), "noOfRecipes", rs.size(), "noOfFree", free,
                "noOfPaid", rs.size() - free, "price", price(b), "brandLogo", b.sponsored == 1 ? media("brand-" + b.id + ".png") : null,
                "description", b.description, "googleProductId", b.productId, "brandName", b.brand != null ? b.brand : b.seller, "url", b.url,
                "cookbookDietaries", map(bookDiets(b), d -> dietary(dietaries.get(d), null, b.id, u)),
                "cookbookCategories", map(cats, c -> category(c, null, b.id)), "isForSale", b.forSale, "isSponsored", b.sponsored,
                "isPurchased", bit(u.purchased.contains(b.id)), "isFeatured", b.featured,
                "recipes", withRecipes ? map(rs, r -> recipe(u, r)) : null);
    }

    private Book bookById(String id) {
        Book b = null;
        try { b = books.get(Integer.parseInt(id.trim())); } catch (NumberFormatException ignored) { }
        if (b == null) throw new Fail(404, "Collection " + id + " was not found.");
        return b;
    }

    Reply cookbooks(Acct u, int page, Predicate<Book> which, String what) {
        List<Book> list = books.values().stream().filter(which).collect(Collectors.toList());
        return new Reply(what + " fetched successfully.", page(list, page, b -> book(u, b, false)));
    }

    Reply cookbooks(Acct u, int page) { return cookbooks(u, page, b -> true, "Collections"); }
    Reply sponsored(Acct u, int page) { return cookbooks(u, page, b -> b.sponsored == 1, "Sponsored collections"); }
    Reply purchased(Acct u, int page) { return cookbooks(u, page, b -> u.purchased.contains(b.id), "Purchased collections"); }

    Reply cookbookDetail(Acct u, String id) { return new Reply("Collection fetched successfully.", book(u, bookById(id), true)); }

    private static boolean validReceipt(JsonObject r) {
        // A receipt passes when it has a non-blank purchaseToken or orderId and its purchaseState
        // is not 4; this stub checks it with no billing service.
        return r != null && (!blank(str(r, "purchaseToken")) || !blank(str(r, "orderId"))) && num(r, "purchaseState", 0) != 4;
    }

    Reply purchase(Acct u, String id, JsonObject b) {
        Book book = bookById(id);
        if (book.forSale != 1) throw fail("This collection is free and cannot be purchased.");
        JsonObject receipt = obj(b, "receipt");
        if (!validReceipt(receipt)) throw fail("A valid purchase receipt is required.");
        String product = str(receipt, "productId");
        if (product != null && !product.equals(book.productId)) throw fail("The receipt is not for this collection.");
        boolean had = !u.purchased.add(book.id);
        u.receipts.add(receipt.deepCopy());
        return new Reply(had ? "You already own this collection." : "Collection purchased successfully.", book(u, book, false));
    }

    Reply restore(Acct u, JsonObject b) {
        int mapped = 0;
        JsonArray list = b.has("reciptResponseList") && b.get("reciptResponseList").isJsonArray() ? b.getAsJsonArray("reciptResponseList") : new JsonArray();
        for (JsonElement e : list) {
            JsonObject r = e.isJsonObject() ? e.getAsJsonObject() : null;
            if (!validReceipt(r)) continue;
            for (Book book : books.values())
                if (book.forSale == 1 && book.productId.equals(str(r, "productId"))) {
                    u.purchased.add(book.id);
                    u.receipts.add(r.deepCopy());
                    mapped = 1;
                }
        }
        return new Reply(mapped == 1 ? "Your purchases have been restored." : "No purchases were found to restore.", o("ismapped", mapped));
    }

    Reply subscribe(Acct u, JsonObject b) {
        JsonObject receipt = obj(b, "receipt");
        if (!validReceipt(receipt)) throw fail("A valid subscription receipt is required.");
        u.subscribed = 1;
        u.receipts.add(receipt.deepCopy());
        return new Reply("Your subscription is now active.", o("isMealPlanSubscribed", 1));
    }

    // ---------------------------------------------------------------- search

    private static boolean nameHas(String name, String q) { return name.toLowerCase(Locale.ROOT).contains(q); }

    private static boolean ingredientHas(Rec r, String q) { return Arrays.stream(r.ingr).anyMatch(g -> nameHas(g[3], q)); }

    private boolean bookFits(Acct u, Book b) { return bookDiets(b).containsAll(u.diets); }

    private static String query(JsonObject b) {
        String q = str(b, "search");
        if (blank(q)) throw fail("Please enter something to search for.");
        return q.trim().toLowerCase(Locale.ROOT);
    }

    Reply suggestions(Acct u, JsonObject b) {
        String q = query(b);
        JsonArray fit = new JsonArray(), other = new JsonArray();
        for (Rec r : recipes.values())
            if (nameHas(r.name, q) || ingredientHas(r, q)) {
                JsonArray ings = new JsonArray();
                for (int i = 0; i < r.ingr.length; i++) ings.add(ingredient(u, r, i));
                boolean f = fitsDiet(u, r);
                (f ? fit : other).add(o("id", r.id, "name", r.name, "isInDietary", f, "isFeatured", r.featured, "recipeIngredients", ings,
                        "cookbookId", r.book, "recipeAccessibleToUser", bit(accessible(u, r))));
            }
        for (Book k : books.values())
            if (nameHas(k.name, q)) {
                boolean f = bookFits(u, k);
                (f ? fit : other).add(o("id", k.id, "name", k.name, "isInDietary", f, "isFeatured", k.featured,
                        "recipeAccessibleToUser", bit(premium(u) || k.forSale == 0 || u.purchased.contains(k.id))));
            }
        return new Reply("Search suggestions fetched successfully.", o("dietary", fit, "nonDietary", other));
    }

    Reply searchResult(Acct u, JsonObject b) {
        String q = query(b);
        int type = num(b, "type", 0), page = Math.max(1, num(b, "page", 1));
        if (type < 1 || type > 4) throw fail("Search type must be 1, 2, 3 or 4.");
        boolean dietary = type <= 2, byName = type % 2 == 1;
        List<JsonObject> rows = new ArrayList<>();
        recipes.values().stream().filter(r -> fitsDiet(u, r) == dietary && (byName ? nameHas(r.name, q) : !nameHas(r.name, q) && ingredientHas(r, q)))
                .sorted(Comparator.comparing(r -> r.name)).forEach(r -> rows.add(recipe(u, r)));
        if (byName) books.values().stream().filter(k -> bookFits(u, k) == dietary && nameHas(k.name, q)).forEach(k -> rows.add(book(u, k, false)));
        JsonArray out = new JsonArray();
        rows.stream().skip((long) (page - 1) * PAGE).limit(PAGE).forEach(out::add);
        return new Reply("Search results fetched successfully.", out);
    }

    // ---------------------------------------------------------------- meal plan

    private List<Rec> ofMealType(int mealType) { return recipes.values().stream().filter(r -> has(r.meals, mealType)).collect(Collectors.toList()); }

    private static JsonObject mealTypeCategory(Named m, int total, int type, int page, int pageDietary, int pageNonDietary, int last, JsonArray rows, JsonArray ids) {
        return o("id", m.id, "name", m.name, "totalCount", total, "type", type, "page", page, "pageDietary", pageDietary,
                "pageNonDietary", pageNonDietary, "lastResultCount", last, "mealTypeRecipes", rows, "loadedRecipeIds", ids);
    }

    Reply mealTypes() {
        return new Reply("Meal types fetched successfully.", map(mealTypes.values(),
                m -> mealTypeCategory(m, ofMealType(m.id).size(), 1, 0, 0, -1, -1, new JsonArray(), new JsonArray())));
    }

    /** One page of recipes for a meal type: type 1 fits the user's dietaries and health benefits, type 2 does not. */
    Reply mealPlanRecipes(Acct u, JsonObject b) {
        Named m = mealTypes.get(num(b, "mealType", -1));
        if (m == null) throw new Fail(404, "Unknown meal type.");
        int page = Math.max(0, num(b, "page", 0)), type = num(b, "type", 1);
        if (type != 1 && type != 2) throw fail("type must be 1 or 2.");
        Set<Integer> sent = new HashSet<>();
        if (b.has("alreadySentRecipes") && b.get("alreadySentRecipes").isJsonArray())
            b.getAsJsonArray("alreadySentRecipes").forEach(e -> { if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) sent.add(e.getAsInt()); });
        List<Rec> all = ofMealType(m.id).stream().filter(r -> fitsPlan(u, r) == (type == 1)).collect(Collectors.toList());
        List<Rec> rest = all.stream().filter(r -> !sent.contains(r.id)).collect(Collectors.toList());
        // recipes already sent stand for the pages before this one
        int from = Math.max(0, page * PAGE - (all.size() - rest.size()));
        JsonArray rows = new JsonArray(), ids = new JsonArray();
        for (Rec r : rest.subList(Math.min(from, rest.size()), Math.min(from + PAGE, rest.size()))) {
            rows.add(o("id", m.id * 10000 + r.id, "recipeId", r.id, "mealTypeId", m.id, "isSelected", false, "isInDietary", type == 1, "recipes", recipe(u, r)));
            ids.add(r.id);
        }
        JsonArray out = new JsonArray();
        out.add(mealTypeCategory(m, all.size(), type, page, type == 1 ? page : 0, type == 2 ? page : -1, rows.size(), rows, ids));
        return new Reply("Meal plan recipes fetched successfully.", out);
    }

    Reply saveMealPlan(Acct u, JsonObject b) {
        if (!b.has("mealPlan") || !b.get("mealPlan").isJsonArray()) throw fail("mealPlan is required.");
        JsonArray plans = new JsonArray();
        for (JsonObject p : list(b, "mealPlan")) {
            JsonArray dates = new JsonArray();
            for (JsonObject d : list(p, "mealPlanDate")) {
                JsonArray types = new JsonArray();
                for (JsonObject t : list(d, "mealTypes")) {
                    int mt = num(obj(t, "mealType"), "id", -1);
                    if (!mealTypes.containsKey(mt)) throw fail("Unknown meal type " + mt + ".");
                    JsonArray recs = new JsonArray(), reps = new JsonArray();
                    for (JsonObject r : list(t, "recipes")) recs.add(o("recipeId", rec(num(r, "recipeId", -1)).id));
                    for (JsonObject r : list(t, "repeatedDate")) reps.add(o("mealPlanDate", o("date", day(str(obj(r, "mealPlanDate"), "date")))));
                    types.add(o("recipes", recs, "mealType", o("id", mt), "repeatedDate", reps));
                }
                dates.add(o("date", day(str(d, "date")), "mealTypes", types));
            }
            plans.add(o("mealPlanDate", dates));
        }
        u.mealPlan = plans;
        u.isMealPlanSaved = 1;
        return new Reply("Meal Plan saved successfully", null);
    }

    Reply selectedMealPlan(Acct u) { return new Reply("Meal plan fetched successfully.", o("mealPlan", u.mealPlan.deepCopy())); }

    Reply exportMealPlan(Acct u) {
        long n = 0;
        for (JsonElement p : u.mealPlan) for (JsonObject d : list(p, "mealPlanDate")) for (JsonObject t : list(d, "mealTypes")) n += list(t, "recipes").size();
        if (n == 0) throw fail("You have no meal plan to export yet.");
        // Only counts the export; this stub sends no mail, although its reply says the plan was
        // emailed.
        u.exports++;
        return new Reply("Your meal plan has been emailed to " + u.email + ".", null);
    }

    private static String day(String s) {
        try { return LocalDate.parse(s == null ? "" : s.trim(), DAY).toString(); }
        catch (java.time.DateTimeException e) { throw fail("Dates must be in yyyy-MM-dd format: " + s); }
    }

    /** The objects in the array parent.key (none when it is absent). */
    private static List<JsonObject> list(JsonElement parent, String key) {
        JsonElement e = parent.isJsonObject() ? parent.getAsJsonObject().get(key) : null;
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> { if (x.isJsonObject()) out.add(x.getAsJsonObject()); });
        return out;
    }

    // ---------------------------------------------------------------- shopping list

    Reply addToCart(Acct u, JsonObject b) {
        int id = num(b, "ingredientId", -1);
        if (!rowOwner.containsKey(id)) throw new Fail(404, "Ingredient " + id + " was not found.");
        boolean added = u.cart.add(id);
        return new Reply(added ? "Ingredient added to your shopping list." : "This ingredient is already in your shopping list.", o("recipeIngredientId", id));
    }

    Reply removeFromCart(Acct u, int id) {
        if (!u.cart.remove(id)) throw new Fail(404, "This ingredient is not in your shopping list.");
        return new Reply("Ingredient removed from your shopping list.", o("ingredientId", id, "shoppingListCount", u.cart.size()));
    }

    Reply shoppingList(Acct u) {
        JsonArray out = new JsonArray();
        for (int id : u.cart) {
            Rec r = rowOwner.get(id);
            out.add(ingredient(u, r, id - r.id * 100 - 1));
        }
        return new Reply("Shopping list fetched successfully.", out);
    }

    // ---------------------------------------------------------------- tips and videos

    Reply tips(int page) {
        return new Reply("Tips fetched successfully.", page(seed.tips, page, this::tip));
    }

    Reply tip(int id) {
        return new Reply("Tip fetched successfully.", tip(seed.tips.stream().filter(t -> t.id == id).findFirst()
                .orElseThrow(() -> new Fail(404, "Tip " + id + " was not found."))));
    }

    private JsonObject tip(Seed.TipRow t) { return o("id", t.id, "title", t.title, "image", media("tip-" + t.id + ".jpg"), "description", t.description); }

    Reply howToVideos() { return new Reply("Videos fetched successfully.", map(seed.videos, v -> video(v.id, v.title))); }

    // ---------------------------------------------------------------- JSON helpers

    JsonObject user(Acct a) {
        return o("id", a.id, "email", a.email, "name", a.name, "gender", a.gender, "dob", a.dob, "phoneNo", a.phoneNo, "address", a.address,
                "country", a.country, "postalCode", a.postalCode, "profileImage", a.profileImage, "isActive", 1, "isMealPlan", a.isMealPlan,
                "isMealPlanSaved", a.isMealPlanSaved, "isMealPlanSubscribed", premium(a) ? 1 : 0,
                "manualSubStartDate", a.manualSubStartDate, "manualSubEndDate", a.manualSubEndDate, "disclaimerPopup", a.disclaimer,
                "consultaionDisclaimerPopup", a.consultDisclaimer, "roleType", 2, "signupType", a.signupType, "createdAt", a.createdAt,
                "updatedAt", a.updatedAt, "device", a.device == null ? null : a.device.deepCopy());
    }

    /** Premium: subscribed through billing, or a server-dated subscription that runs today. */
    private static boolean premium(Acct a) { return a.subscribed == 1 || manualRuns(a); }

    private static boolean manualRuns(Acct a) {
        String today = java.time.LocalDate.now().toString();
        return a.manualSubStartDate != null && a.manualSubEndDate != null
                && a.manualSubStartDate.compareTo(today) <= 0 && a.manualSubEndDate.compareTo(today) >= 0;
    }

    String media(String name) { return host + "media/" + name; }

    private static <T> JsonObject page(List<T> all, int page, Function<T, JsonElement> f) {
        int p = Math.max(1, page), total = all.size();
        JsonArray data = new JsonArray();
        for (int i = (p - 1) * PAGE; i < Math.min(total, p * PAGE); i++) data.add(f.apply(all.get(i)));
        return o("data", data, "totalCount", total, "currentPage", p, "totalPages", (total + PAGE - 1) / PAGE);
    }

    private static <T> JsonArray map(Iterable<T> items, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(f.apply(t));
        return a;
    }

    private static JsonArray map(int[] items, Function<Integer, JsonElement> f) {
        return map(Arrays.stream(items).boxed().collect(Collectors.toList()), f);
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof String s) return new JsonPrimitive(s);
        return GSON.toJsonTree(v);
    }

    static String str(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static int num(JsonObject j, String k, int def) {
        JsonElement e = j == null ? null : j.get(k);
        if (e == null || e.isJsonNull()) return def;
        try { return e.getAsInt(); } catch (RuntimeException x) { throw fail("'" + k + "' must be a number."); }
    }

    private static JsonObject obj(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static boolean has(int[] a, int v) { for (int x : a) if (x == v) return true; return false; }
    private static int bit(boolean b) { return b ? 1 : 0; }
    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }
    private static String orNull(String s) { return blank(s) ? null : s.trim(); }
    private static String lower(String s) { return s == null ? null : s.trim().toLowerCase(Locale.ROOT); }
    private static String now() { return LocalDateTime.now().format(STAMP); }
    static Fail fail(String message) { return new Fail(400, message); }
}
