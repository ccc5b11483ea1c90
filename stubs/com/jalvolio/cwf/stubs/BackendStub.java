/*
 * Stand-in for the car-wash back end, the server behind util.api_interfaces.Api (the real one
 * can't be had). A small working server on a free loopback port, started in-process: start()
 * returns the base URL to store as the app's base-URL preference. It serves the POST paths that
 * Api declares, reads and writes the JSON that models.network_models define, and computes every
 * answer from its own state, seeded from backend-seed.json beside this file. Errors are non-200
 * answers shaped like ResponseErrorModel ({"data":{"message","code",...}}), with the messages
 * CustomInterceptor/TokenExceptionChecker and the presenters look for.
 */
package com.jalvolio.cwf.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Consumer;

/**
 * Answers each request by reading its JSON body and calling route while holding the instance's
 * lock, so requests never overlap with each other or with the synchronized test hooks. A thrown
 * Fail becomes an error body with its own status, and any other runtime exception becomes a 400.
 * Route answers the sign-in, sign-up, password, logout, config and promo-test paths directly.
 * Every other path goes through the api map, after authorize has matched the bearer token to a
 * live session and rolled that user's plans forward. Envelope wraps each result and hands over the
 * user's queued notices only for paths in NOTICE_PATHS. The shared counter supplies the numbers in
 * card, transaction, plan and message ids.
 */
public class BackendStub {
    private static final String SEED = "backend-seed.json";
    private static final String SEED_PATH = "stubs/com/jalvolio/cwf/stubs/" + SEED;
    private static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
    private static final long DAY_MS = 86_400_000L;
    private static final Gson GSON = new Gson();
    /** The answers whose handling in DataRepository reads notices; the others leave them queued. */
    private static final Set<String> NOTICE_PATHS = Set.of("users/login", "users/authChallenge", "users/register",
            "sandbox/getSandbox", "users/getUser", "codes/getCodes", "subscriptions/getSubscriptionCode",
            "transactions/transact", "users/addCreditCard", "users/deleteCreditCard", "codes/checkQrCode",
            "promos/getOffers", "promos/getMyPromo", "promos/promoCodeApply", "users/getUserData", "users/updateUserData");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final JsonObject seed;
    private final String clientId;
    private final Map<String, JsonObject> locations = new LinkedHashMap<>();
    private final long catalogTime = System.currentTimeMillis();
    private final Map<String, User> users = new LinkedHashMap<>();          // by lower-case email
    private final Map<String, Session> sessions = new HashMap<>();          // by id token
    private final Map<String, JsonObject> codes = new LinkedHashMap<>();    // by transaction id
    private final Map<String, String[]> referralCodes = new HashMap<>();    // code -> {campaignId, owner userId}
    private final Map<String, Integer> referralUses = new HashMap<>();
    private final Map<String, String[]> promoTokens = new HashMap<>();      // token -> {code, userId}
    private final Map<String, Long> washQueue = new HashMap<>();            // locationId -> end of the last wash
    private final Map<String, String> mailbox = new HashMap<>();            // email -> last code sent
    private final Map<String, BiFunction<Session, JsonObject, JsonElement>> api = new HashMap<>();
    private long counter = 1000;
    private String answering;                                               // the path being answered
    private HttpServer server;

    static class User {
        String userId, email, password, firstName, lastName, challenge, resetCode, defaultCard;
        boolean confirmed, forceNewPassword, deleted;
        int logins;
        JsonObject device, customData = new JsonObject();
        final Map<String, String> cards = new LinkedHashMap<>();            // card id -> mask
        final Map<String, Integer> points = new LinkedHashMap<>();
        final Map<String, JsonObject> subs = new LinkedHashMap<>();         // sale id -> NWSubscriptionData
        final Map<String, Integer> campaignUses = new HashMap<>();
        final Set<Long> read = new HashSet<>();
        final List<JsonObject> messages = new ArrayList<>();
        final List<String> notices = new ArrayList<>();
    }

    static class Session {
        String idToken, accessToken, refreshToken;
        User user;
        long expires;
        boolean revoked;
    }

    static class Fail extends RuntimeException {
        final int status;
        final String code;
        long timeStamp;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    public BackendStub() {
        seed = loadSeed();
        clientId = str(seed, "clientId");
        for (JsonElement e : seed.getAsJsonArray("locations")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("enabled", true);
            l.addProperty("timeStamp", catalogTime);
            locations.put(str(l, "locationId"), l);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            User u = new User();
            u.userId = str(s, "userId");
            u.email = str(s, "email").toLowerCase();
            u.password = str(s, "password");
            u.firstName = str(s, "firstName");
            u.lastName = str(s, "lastName");
            u.confirmed = s.get("confirmed").getAsBoolean();
            u.forceNewPassword = s.has("forceNewPassword") && s.get("forceNewPassword").getAsBoolean();
            u.logins = s.get("logins").getAsInt();
            if (s.has("card")) addCard(u, str(s, "card"));
            for (Map.Entry<String, JsonElement> p : s.getAsJsonObject("points").entrySet()) u.points.put(p.getKey(), p.getValue().getAsInt());
            users.put(u.email, u);
            if (s.has("subscriptions")) for (JsonElement sub : s.getAsJsonArray("subscriptions")) {
                subscribe(u, str(sub.getAsJsonObject(), "saleId"), str(sub.getAsJsonObject(), "locationId"));
            }
        }
        api.put("sandbox/getSandbox", (s, b) -> sandbox(b));
        api.put("users/getUser", (s, b) -> { s.user.device = obj(b, "deviceData"); return userJson(s.user); });
        api.put("codes/getCodes", (s, b) -> getCodes(s.user, b));
        api.put("subscriptions/getSubscriptionCode", (s, b) -> subscriptionCode(s.user, b));
        api.put("subscriptions/cancelSubscription", (s, b) -> cancelSubscription(s.user, b));
        api.put("transactions/transact", (s, b) -> transact(s.user, b));
        api.put("users/addCreditCard", (s, b) -> addCreditCard(s.user, b));
        api.put("users/deleteCreditCard", (s, b) -> deleteCreditCard(s.user, b));
        api.put("users/changePassword", this::changePassword);
        api.put("codes/checkQrCode", (s, b) -> checkQrCode(s.user, b));
        api.put("promos/getOffers", (s, b) -> offers(b));
        api.put("promos/getMyPromo", (s, b) -> myPromo(s.user, b));
        api.put("promos/promoCodeApply", (s, b) -> promoCodeApply(s.user, b));
        api.put("messages/getMessages", (s, b) -> messages(s.user, b));
        api.put("messages/acknowledge", (s, b) -> acknowledge(s.user, b));
        api.put("messages/addMessage", (s, b) -> addMessage(s.user, b));
        api.put("users/getUserData", (s, b) -> { checkClient(b); checkSelf(s.user, b); return s.user.customData; });
        api.put("users/updateUserData", (s, b) -> updateUserData(s.user, b));
        api.put("users/deleteAccount", (s, b) -> deleteAccount(s.user, b));
    }

    private static JsonObject loadSeed() {
        try (InputStream res = BackendStub.class.getResourceAsStream(SEED);
             InputStream in = res != null ? res : new FileInputStream(SEED_PATH)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + SEED, e);
        }
    }

    // ---- server ----

    /** Starts on a free loopback port and returns the base URL, e.g. "http://127.0.0.1:41234/". */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject out;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject b = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            synchronized (this) {
                out = route(path, ex.getRequestMethod(), ex.getRequestHeaders().getFirst("Authorization"), b);
            }
        } catch (Fail f) {
            status = f.status;
            out = error(f);
        } catch (RuntimeException e) {
            status = 400;
            out = error(new Fail(400, "InvalidParameterException", "Bad request: " + e.getMessage()));
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonObject route(String path, String method, String auth, JsonObject b) {
        if (!"POST".equals(method)) throw new Fail(405, "MethodNotAllowed", "Use POST");
        answering = path;
        switch (path) {
            case "users/login": return login(b);
            case "users/authChallenge": return authChallenge(b);
            case "users/register": return register(b);
            case "users/restorePassword": return restorePassword(b);
            case "users/confirmRestorePassword": return confirmRestorePassword(b);
            case "users/refreshTokens": return refreshTokens(b);
            case "users/logout": return logout(auth);
            case "config/getConfig": checkClient(b); return envelope(null, seed.get("config"));
            case "promos/testPromoCode": return testPromoCode(b, auth);
        }
        BiFunction<Session, JsonObject, JsonElement> handler = api.get(path);
        if (handler == null) throw new Fail(404, "NotFound", "No such path: " + path);
        Session s = authorize(auth);
        return envelope(s.user, handler.apply(s, b));
    }

    private JsonObject envelope(User u, JsonElement data) {
        JsonObject o = new JsonObject();
        JsonObject request = new JsonObject();
        request.addProperty("requestId", UUID.randomUUID().toString());
        JsonArray notices = new JsonArray();
        if (u != null) {
            JsonObject user = new JsonObject();
            user.addProperty("givenName", u.firstName);
            user.addProperty("familyName", u.lastName);
            JsonObject authorizer = new JsonObject();
            authorizer.add("user", user);
            request.add("authorizer", authorizer);
        }
        if (u != null && NOTICE_PATHS.contains(answering)) {
            u.notices.forEach(notices::add);
            u.notices.clear();
        }
        o.add("request", request);
        o.add("errors", new JsonArray());
        o.add("warnings", new JsonArray());
        o.add("notices", notices);
        o.add("data", data);
        return o;
    }

    private static JsonObject error(Fail f) {
        JsonObject d = new JsonObject();
        d.addProperty("message", f.getMessage());
        d.addProperty("code", f.code);
        d.addProperty("statusCode", f.status);
        d.addProperty("time", Instant.now().toString());
        d.addProperty("timeStamp", f.timeStamp);
        d.addProperty("requestId", UUID.randomUUID().toString());
        d.addProperty("retryable", false);
        d.addProperty("retryDelay", 0);
        JsonObject o = new JsonObject();
        o.add("data", d);
        o.add("notices", new JsonArray());
        return o;
    }

    // ---- sessions and accounts ----

    private Session authorize(String auth) {
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        Session s = sessions.get(token);
        if (s == null) throw new Fail(401, "NotAuthorizedException", "User is invalid or not provided.");
        if (s.revoked) throw new Fail(401, "NotAuthorizedException", "Refresh Token has been revoked");
        if (s.user.deleted) throw new Fail(401, "UserNotFoundException", "No active user found.");
        if (System.currentTimeMillis() > s.expires) throw new Fail(401, "NotAuthorizedException", "Access Token has expired");
        renewPlans(s.user);
        return s;
    }

    private JsonObject tokens(User u) {
        Session s = new Session();
        s.user = u;
        s.refreshToken = token("rt");
        issue(s);
        return authResult(s, true);
    }

    private void issue(Session s) {
        sessions.remove(s.idToken);
        s.idToken = token("id");
        s.accessToken = token("at");
        s.expires = System.currentTimeMillis() + seed.get("tokenTtlSeconds").getAsLong() * 1000;
        sessions.put(s.idToken, s);
    }

    private JsonObject authResult(Session s, boolean withRefresh) {
        JsonObject r = new JsonObject();
        r.addProperty("AccessToken", s.accessToken);
        r.addProperty("ExpiresIn", seed.get("tokenTtlSeconds").getAsInt());
        r.addProperty("TokenType", "Bearer");
        if (withRefresh) r.addProperty("RefreshToken", s.refreshToken);
        r.addProperty("IdToken", s.idToken);
        JsonObject d = new JsonObject();
        d.add("AuthenticationResult", r);
        return envelope(s.user, d);
    }

    private JsonObject login(JsonObject b) {
        User u = users.get(lower(str(b, "email")));
        if (u == null) throw new Fail(400, "UserNotFoundException", "User does not exist.");
        if (!u.password.equals(str(b, "password"))) throw new Fail(400, "NotAuthorizedException", "Incorrect username or password.");
        if (!u.confirmed) throw new Fail(400, "UserNotConfirmedException", "User is not confirmed.");
        if (u.forceNewPassword) {
            u.challenge = token("session");
            JsonObject d = new JsonObject();
            d.addProperty("ChallengeName", "NEW_PASSWORD_REQUIRED");
            d.addProperty("Session", u.challenge);
            return envelope(u, d);
        }
        u.logins++;
        return tokens(u);
    }

    private JsonObject authChallenge(JsonObject b) {
        User u = users.get(lower(str(b, "email")));
        if (u == null) throw new Fail(400, "UserNotFoundException", "User does not exist.");
        if (!"NEW_PASSWORD_REQUIRED".equals(str(b, "challengeName")) || u.challenge == null || !u.challenge.equals(str(b, "session"))) {
            throw new Fail(400, "NotAuthorizedException", "Invalid session for the user.");
        }
        checkPolicy(str(b, "newPassword"));
        u.password = str(b, "newPassword");
        u.challenge = null;
        u.forceNewPassword = false;
        u.logins++;
        return tokens(u);
    }

    private JsonObject refreshTokens(JsonObject b) {
        String rt = str(b, "refreshToken");
        Session s = sessions.values().stream().filter(x -> x.refreshToken.equals(rt)).findFirst().orElse(null);
        if (s == null || s.user.deleted || !s.user.email.equalsIgnoreCase(str(b, "username"))) {
            throw new Fail(400, "NotAuthorizedException", "Invalid Refresh Token");
        }
        if (s.revoked) throw new Fail(400, "NotAuthorizedException", "Refresh Token has been revoked");
        issue(s);
        return authResult(s, false);
    }

    private JsonObject logout(String auth) {
        Session s = sessions.get(auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "");
        if (s != null) s.revoked = true;
        return envelope(null, message("success"));
    }

    private JsonObject register(JsonObject b) {
        checkClient(b);
        String email = lower(str(b, "email"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "InvalidParameterException", "Invalid email address format.");
        checkPolicy(str(b, "password"));
        User u = users.get(email);
        if (u != null && u.confirmed) throw new Fail(400, "UsernameExistsException", "An account with the given email already exists.");
        JsonObject custom = obj(b, "customData") != null ? obj(b, "customData") : u != null ? u.customData : new JsonObject();
        if (u == null || u.customData != custom) checkCustomData(custom, "register");  // a resend may come without the fields
        String promo = str(b, "promoCode");
        JsonObject campaign = null;
        if (!promo.isEmpty()) {
            campaign = campaignForCode(promo, null);
            requireUi(campaign, "register");
            requirePayout(campaign, "loyalty", "product");
            if (u != null && u.campaignUses.containsKey(str(campaign, "campaignId"))) campaign = null;  // a resend: already paid
        }
        if (u == null) {
            u = new User();
            u.userId = UUID.randomUUID().toString();
            u.email = email;
            users.put(email, u);
        }
        JsonObject attributes = obj(b, "userAttributes");
        u.password = str(b, "password");
        u.firstName = attributes == null ? "" : str(attributes, "firstName");
        u.lastName = attributes == null ? "" : str(attributes, "lastName");
        u.customData = custom;
        mailbox.put(email, digits(6));
        if (campaign != null) redeem(u, campaign, promo, payout(campaign));
        JsonObject d = new JsonObject();
        d.addProperty("userId", u.userId);
        d.addProperty("clientId", clientId);
        return envelope(null, d);
    }

    private JsonObject restorePassword(JsonObject b) {
        User u = users.get(lower(str(b, "email")));
        if (u == null) throw new Fail(400, "UserNotFoundException", "Username/client id combination not found.");
        u.resetCode = digits(6);
        mailbox.put(u.email, u.resetCode);
        JsonObject details = new JsonObject();
        details.addProperty("Destination", u.email.charAt(0) + "***" + u.email.substring(u.email.indexOf('@')));
        details.addProperty("DeliveryMedium", "EMAIL");
        details.addProperty("AttributeName", "email");
        JsonObject d = new JsonObject();
        d.add("CodeDeliveryDetails", details);
        return envelope(null, d);
    }

    private JsonObject confirmRestorePassword(JsonObject b) {
        User u = users.get(lower(str(b, "email")));
        if (u == null) throw new Fail(400, "UserNotFoundException", "Username/client id combination not found.");
        if (u.resetCode == null || !u.resetCode.equals(str(b, "confirmationCode"))) {
            throw new Fail(400, "CodeMismatchException", "Invalid verification code provided, please try again.");
        }
        checkPolicy(str(b, "newPassword"));
        u.password = str(b, "newPassword");
        u.resetCode = null;
        u.confirmed = true;           // the code reached the mailbox, so the address is proven
        u.forceNewPassword = false;
        return envelope(null, message("success"));
    }

    private JsonElement changePassword(Session s, JsonObject b) {
        if (!s.accessToken.equals(str(b, "accessToken"))) throw new Fail(400, "NotAuthorizedException", "Invalid Access Token");
        if (!s.user.password.equals(str(b, "oldPassword"))) throw new Fail(400, "NotAuthorizedException", "Incorrect username or password.");
        checkPolicy(str(b, "newPassword"));
        s.user.password = str(b, "newPassword");
        return message("success");
    }

    private JsonElement deleteAccount(User u, JsonObject b) {
        checkClient(b);
        checkSelf(u, b);
        u.deleted = true;
        users.remove(u.email);
        codes.values().removeIf(c -> u.userId.equals(str(c, "userId")));
        return message("Account deleted");
    }

    private static void checkPolicy(String password) {
        if (password.length() < 6 || !password.matches(".*[A-Z].*") || !password.matches(".*[a-z].*") || !password.matches(".*\\d.*")) {
            throw new Fail(400, "InvalidPasswordException",
                    "Password does not conform to policy: at least 6 characters with upper-case and lower-case letters and a digit");
        }
    }

    private void checkClient(JsonObject b) {
        String c = str(b, "clientId");
        if (!c.isEmpty() && !c.equals(clientId) && !contains(seed.getAsJsonArray("clientAliases"), c)) {
            throw new Fail(400, "InvalidClientException", "Unknown client id: " + c);
        }
    }

    private static void checkSelf(User u, JsonObject b) {
        String id = str(b, "userId");
        if (!id.isEmpty() && !id.equals(u.userId)) throw new Fail(403, "Forbidden", "Not allowed for this user");
    }

    // ---- user, cards, custom data ----

    private JsonObject userJson(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("role", "user");
        d.add("data", infoJson(u));
        d.addProperty("userId", u.userId);
        d.addProperty("newUser", u.logins <= 1);
        d.addProperty("timeStamp", System.currentTimeMillis());
        d.addProperty("email", u.email);
        d.addProperty("clientId", clientId);
        d.addProperty("type", "email");
        d.addProperty("lastName", u.lastName);
        d.addProperty("firstName", u.firstName);
        return d;
    }

    private static JsonObject infoJson(User u) {
        JsonObject cards = new JsonObject();
        JsonArray saved = new JsonArray();
        u.cards.forEach((id, mask) -> {
            JsonObject c = new JsonObject();
            c.addProperty("maskNumber", mask);
            cards.add(id, c);
            saved.add(id);
        });
        JsonObject cc = new JsonObject();
        cc.add("cards", cards);
        cc.add("savedCards", saved);
        cc.addProperty("defaultCard", u.defaultCard == null ? "" : u.cards.get(u.defaultCard));
        JsonObject d = new JsonObject();
        d.add("ccInfo", cc);
        d.add("loyaltyPoints", GSON.toJsonTree(u.points));
        JsonObject subs = new JsonObject();
        u.subs.forEach((saleId, s) -> subs.add(str(s, "subscriptionId"), s));  // keyed as the app's history
        d.add("subscriptionSales", subs);
        return d;
    }

    private JsonObject cardResponse(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("userId", u.userId);
        d.add("data", infoJson(u));
        return d;
    }

    private void addCard(User u, String number) {
        String id = "card_" + (++counter);
        u.cards.put(id, "**** " + number.substring(number.length() - 4));
        u.defaultCard = id;
    }

    private JsonElement addCreditCard(User u, JsonObject b) {
        checkClient(b);
        JsonObject cc = obj(b, "ccInfo");
        String number = cc == null ? "" : str(cc, "cardNumber").replaceAll("[\\s-]", "");
        if (!number.matches("\\d{12,19}") || !luhn(number)) throw new Fail(400, "InvalidCardException", "Card number is not valid");
        String month = str(cc, "expMonth"), year = str(cc, "expYear"), cvv = str(cc, "cvv");
        if (!month.isEmpty() || !year.isEmpty()) {
            int m = month.matches("\\d{1,2}") ? Integer.parseInt(month) : 0;
            int y = year.matches("\\d{2}|\\d{4}") ? Integer.parseInt(year) : -1;
            if (m < 1 || m > 12 || y < 0) throw new Fail(400, "InvalidCardException", "Card expiry date is not valid");
            if (YearMonth.of(y < 100 ? 2000 + y : y, m).isBefore(YearMonth.now())) throw new Fail(400, "InvalidCardException", "Card has expired");
        }
        if (!cvv.isEmpty() && !cvv.matches("\\d{3,4}")) throw new Fail(400, "InvalidCardException", "CVV is not valid");
        addCard(u, number);
        return cardResponse(u);
    }

    private JsonElement deleteCreditCard(User u, JsonObject b) {
        checkClient(b);
        String id = str(b, "cardId");
        if (!u.cards.containsKey(id)) throw new Fail(404, "CardNotFound", "Card not found");
        if (u.cards.size() == 1 && u.subs.values().stream().anyMatch(s -> !s.get("cancelled").getAsBoolean())) {
            throw new Fail(400, "CardInUse", "The card cannot be removed while a subscription is active");
        }
        u.cards.remove(id);
        if (id.equals(u.defaultCard)) u.defaultCard = u.cards.isEmpty() ? null : u.cards.keySet().iterator().next();
        return cardResponse(u);
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private JsonElement updateUserData(User u, JsonObject b) {
        checkClient(b);
        checkSelf(u, b);
        JsonObject merged = u.customData.deepCopy();
        obj(b, "data").entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
        checkCustomData(merged, "profile");
        u.customData = merged;
        JsonObject d = new JsonObject();
        d.addProperty("clientId", clientId);
        d.add("data", merged);
        d.addProperty("userId", u.userId);
        return d;
    }

    private void checkCustomData(JsonObject data, String ui) {
        JsonArray fields = seed.getAsJsonObject("config").getAsJsonArray("fields");
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            JsonObject field = find(fields, "id", e.getKey());
            if (field == null) throw new Fail(400, "InvalidParameterException", "Unknown field: " + e.getKey());
            if (field.has("maxAllowed") && e.getValue().getAsJsonArray().size() > field.get("maxAllowed").getAsInt()) {
                throw new Fail(400, "InvalidParameterException", "Too many values for " + str(field, "fieldName"));
            }
        }
        for (JsonElement f : fields) {
            JsonObject field = f.getAsJsonObject();
            if (!field.get("mandatory").getAsBoolean() || !contains(field.getAsJsonArray("appUIs"), ui)) continue;
            boolean filled = false;
            if (data.has(str(field, "id"))) for (JsonElement v : data.getAsJsonArray(str(field, "id"))) {
                filled |= !str(v.getAsJsonObject(), "subFieldA").isBlank();
            }
            if (!filled) throw new Fail(400, "InvalidParameterException", "Missing required field: " + str(field, "fieldName"));
        }
    }

    // ---- sandbox ----

    private JsonElement sandbox(JsonObject b) {
        checkClient(b);
        long since = b.has("timeStamp") ? b.get("timeStamp").getAsLong() : 0;
        JsonObject known = obj(b, "locations") != null ? obj(b, "locations") : new JsonObject();
        boolean full = since == 0;
        long version = catalogTime;
        JsonArray inserted = new JsonArray(), deleted = new JsonArray(), updated = new JsonArray();
        JsonObject locationData = new JsonObject(), display = new JsonObject();
        for (JsonObject l : locations.values()) {
            String id = str(l, "locationId");
            long stamp = l.get("timeStamp").getAsLong();
            boolean enabled = l.get("enabled").getAsBoolean();
            version = Math.max(version, stamp);
            if (enabled) display.addProperty(id, str(l, "display"));
            if (full) {
                locationData.add(id, locationJson(l));
                if (enabled) inserted.add(id);
            } else if (!enabled) {
                if (known.has(id)) deleted.add(id);
            } else if (!known.has(id)) {
                inserted.add(id);
                locationData.add(id, locationJson(l));
            } else if (stamp > known.get(id).getAsLong()) {
                updated.add(id);
                locationData.add(id, locationJson(l));
            }
        }
        for (String id : known.keySet()) if (!locations.containsKey(id)) deleted.add(id);
        JsonObject changes = new JsonObject();
        changes.add("inserted", inserted);
        changes.add("deleted", deleted);
        changes.add("updated", updated);
        JsonObject products = new JsonObject();
        products.add("products", seed.get("products"));
        JsonObject d = new JsonObject();
        d.add("productData", keyed(products));
        d.add("loyaltyData", keyed(seed.get("loyalty")));
        d.add("locationData", keyed(locationData));
        d.addProperty("timeStamp", version);
        d.addProperty("clientId", clientId);
        d.addProperty("upToDate", !full && inserted.size() + deleted.size() + updated.size() == 0 && catalogTime <= since);
        d.add("locationChanges", changes);
        d.add("locationDisplay", keyed(display));
        return d;
    }

    private JsonObject keyed(JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(clientId, value);
        return o;
    }

    private JsonObject locationJson(JsonObject l) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"name", "address", "country", "city", "prov", "postalCode", "servicePhone", "website"}) d.add(k, l.get(k));
        JsonObject tz = new JsonObject();
        tz.add("countryCode", l.get("countryCode"));
        tz.addProperty("gmtOffset", gmtOffset(l));
        tz.add("countryName", l.get("country"));
        tz.add("zoneName", l.get("zoneName"));
        d.add("timezone", tz);
        d.add("hours", hours(l.getAsJsonObject("hours")));
        JsonObject details = new JsonObject();
        details.add("directSales", sales(l.getAsJsonArray("directSales")));
        details.add("subscriptionSales", sales(l.getAsJsonArray("subscriptionSales")));
        details.add("transactionConfig", seed.get("transactionConfig"));
        d.add("details", details);
        JsonObject coords = new JsonObject();
        coords.addProperty("proxLat", l.get("lat").getAsString());
        coords.addProperty("proxLng", l.get("lng").getAsString());
        coords.add("radius", l.get("radius"));
        coords.add("unit", l.get("unit"));
        d.add("coords", coords);
        JsonObject o = new JsonObject();
        o.add("locationId", l.get("locationId"));
        o.add("enabled", l.get("enabled"));
        o.add("timeStamp", l.get("timeStamp"));
        o.add("lat", l.get("lat"));
        o.add("lng", l.get("lng"));
        o.add("data", d);
        return o;
    }

    private static JsonObject hours(JsonObject h) {
        JsonObject out = new JsonObject();
        JsonArray order = new JsonArray();
        for (String day : DAYS) {
            JsonObject src = h.has(day) ? h.getAsJsonObject(day) : h.getAsJsonObject("default");
            boolean allDay = src.has("is24h") && src.get("is24h").getAsBoolean();
            JsonObject v = new JsonObject();
            v.addProperty("day", Character.toUpperCase(day.charAt(0)) + day.substring(1));
            v.addProperty("opens", allDay ? "00:00" : str(src, "opens"));
            v.addProperty("closes", allDay ? "23:59" : str(src, "closes"));
            v.addProperty("isClosed", src.has("isClosed") && src.get("isClosed").getAsBoolean());
            v.addProperty("is24h", allDay);
            v.addProperty("prop", "");
            out.add(day, v);
            order.add(day);
        }
        out.add("order", order);
        return out;
    }

    private JsonObject sales(JsonArray ids) {
        JsonObject out = new JsonObject();
        for (JsonElement id : ids) out.add(id.getAsString(), sale(id.getAsString()));
        return out;
    }

    private JsonObject sale(String saleId) {
        JsonObject s = seed.getAsJsonObject("sales").getAsJsonObject(saleId).deepCopy();
        double price = s.get("price").getAsDouble();
        JsonArray taxes = new JsonArray();
        for (JsonElement rate : s.getAsJsonArray("taxRates")) {
            JsonObject t = new JsonObject();
            t.add("rate", rate);
            t.addProperty("amount", Math.round(price * rate.getAsDouble() * 100) / 100.0);
            taxes.add(t);
        }
        s.remove("taxRates");
        s.add("taxArray", taxes);
        return s;
    }

    private static int gmtOffset(JsonObject l) {
        return ZoneId.of(str(l, "zoneName")).getRules().getOffset(Instant.now()).getTotalSeconds();
    }

    private JsonObject enabledLocation(String id) {
        JsonObject l = locations.get(id);
        if (l == null || !l.get("enabled").getAsBoolean()) throw new Fail(404, "LocationNotFound", "Location not found");
        return l;
    }

    /** Enabled locations that sell saleId in the given sales list ("directSales" or "subscriptionSales"). */
    private JsonArray sellers(String saleId, String list) {
        JsonArray out = new JsonArray();
        for (JsonObject l : locations.values()) {
            if (l.get("enabled").getAsBoolean() && contains(l.getAsJsonArray(list), saleId)) out.add(str(l, "locationId"));
        }
        return out;
    }

    // ---- buying, plans, codes ----

    private JsonElement transact(User u, JsonObject b) {
        checkClient(b);
        String saleId = str(b, "saleId"), locationId = str(b, "locationId");
        boolean plan = "subscription".equals(str(b, "saleType"));
        boolean usePoints = b.has("useLoyalty") && b.get("useLoyalty").getAsBoolean();
        JsonObject l = enabledLocation(locationId);
        if (!contains(l.getAsJsonArray(plan ? "subscriptionSales" : "directSales"), saleId)) {
            throw new Fail(404, "SaleNotFound", "This package is not sold at this location");
        }
        JsonObject sale = sale(saleId);
        double price = sale.get("price").getAsDouble();
        String promo = str(b, "promoCode");
        JsonObject campaign = null;
        if (!promo.isEmpty()) {
            campaign = campaignForToken(u, promo, str(b, "promoCodeToken"));
            requireUi(campaign, "checkout");
            JsonObject payout = requirePayout(campaign, "discount-dollar", "discount-percent");
            JsonObject data = campaign.getAsJsonObject("data");
            if (!contains(data.getAsJsonArray("participating"), locationId) || !contains(payout.getAsJsonArray("applies"), saleId)) {
                throw new Fail(400, "PromoNotApplicable", "The promo code is not applicable to this purchase");
            }
            double value = Double.parseDouble(str(payout, "value"));
            price = Math.max(0, "discount-dollar".equals(str(payout, "type")) ? price - value : price * (100 - value) / 100);
        }
        JsonObject loyalty = sale.getAsJsonObject("loyalty");
        String program = str(loyalty, "programId");
        if (plan) {
            JsonObject same = u.subs.get(saleId);
            if (same != null && !same.get("cancelled").getAsBoolean() && snapshots(same).contains(locationId)) {
                throw new Fail(400, "AlreadySubscribed", "You are already subscribed to this plan");
            }
        }
        if (usePoints) {
            if (plan || "none".equals(program)) throw new Fail(400, "NoLoyaltyProgram", "This package cannot be bought with points");
            int cost = loyalty.get("cost").getAsInt(), have = u.points.getOrDefault(program, 0);
            if (have < cost) throw new Fail(400, "NotEnoughPoints", "Not enough points: " + have + " of " + cost);
            u.points.put(program, have - cost);
            price = 0;
        } else {
            if (u.cards.isEmpty()) throw new Fail(400, "NoCard", "No payment card on file");
            if (!"none".equals(program)) u.points.merge(program, loyalty.get("earned").getAsInt(), Integer::sum);
        }
        if (campaign != null) {
            redeem(u, campaign, promo, null);
            promoTokens.remove(str(b, "promoCodeToken"));
        }
        String tx = "tx-" + (++counter);
        JsonObject d = new JsonObject();
        d.addProperty("transactionId", tx);
        d.addProperty("message", "success");
        d.addProperty("amount", price == 0 ? 0 : Math.round(total(sale, price, plan) * 100) / 100.0);
        if (plan) subscribe(u, saleId, locationId);
        else d.addProperty("code", codeString(issueCode(u, saleId, locationId, tx, "direct")));
        return d;
    }

    /** The charged total: price, taxes not included in it, and the fees not paid by the client. */
    private double total(JsonObject sale, double price, boolean plan) {
        double total = price;
        if (!sale.getAsJsonObject("taxes").get("included").getAsBoolean()) {
            for (JsonElement t : sale.getAsJsonArray("taxArray")) total += price * t.getAsJsonObject().get("rate").getAsDouble();
        }
        for (Map.Entry<String, JsonElement> fee : seed.getAsJsonObject("transactionConfig").entrySet()) {
            JsonObject f = fee.getValue().getAsJsonObject();
            if (!"client".equals(str(f, "target"))) total += f.get(plan ? "subscriptionSaleValue" : "directSaleValue").getAsDouble();
        }
        return total;
    }

    private void subscribe(User u, String saleId, String locationId) {
        u.subs.values().removeIf(s -> !s.get("cancelled").getAsBoolean() && snapshots(s).contains(locationId));
        JsonObject sale = sale(saleId);
        JsonObject s = new JsonObject();
        s.addProperty("subscriptionId", saleId + "|sub" + (++counter));  // the app reads the sale id before "|"
        s.addProperty("productId", str(sale.getAsJsonObject("productData"), "id"));
        s.addProperty("locationId", locationId);
        s.addProperty("cancelled", false);
        s.addProperty("renewDate", System.currentTimeMillis() + seed.get("planPeriodDays").getAsLong() * DAY_MS);
        s.add("website", locations.get(locationId).get("website"));
        s.add("frequency", sale.get("frequency"));
        s.add("history", new JsonArray());
        JsonObject sharing = new JsonObject();
        sharing.add("snapShots", sellers(saleId, "subscriptionSales"));
        s.add("sharing", sharing);
        u.subs.put(saleId, s);
    }

    /** Past the renew date a cancelled plan ends and an active one renews for another period. */
    private void renewPlans(User u) {
        long now = System.currentTimeMillis(), period = seed.get("planPeriodDays").getAsLong() * DAY_MS;
        for (Iterator<JsonObject> it = u.subs.values().iterator(); it.hasNext(); ) {
            JsonObject s = it.next();
            long renew = s.get("renewDate").getAsLong();
            if (renew > now) continue;
            if (s.get("cancelled").getAsBoolean()) it.remove();
            else s.addProperty("renewDate", renew + ((now - renew) / period + 1) * period);
        }
    }

    private static List<String> snapshots(JsonObject sub) {
        List<String> out = new ArrayList<>();
        sub.getAsJsonObject("sharing").getAsJsonArray("snapShots").forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private static Map.Entry<String, JsonObject> findSub(User u, String id) {
        for (Map.Entry<String, JsonObject> e : u.subs.entrySet()) {
            if (e.getKey().equals(id) || str(e.getValue(), "subscriptionId").equals(id)) return e;
        }
        throw new Fail(404, "SubscriptionNotFound", "Subscription not found");
    }

    private JsonElement cancelSubscription(User u, JsonObject b) {
        checkClient(b);
        JsonObject s = findSub(u, str(b, "subscriptionId")).getValue();
        if (s.get("cancelled").getAsBoolean()) throw new Fail(400, "AlreadyCancelled", "This plan is already cancelled");
        s.addProperty("cancelled", true);
        JsonObject d = message("success");
        d.add("renewDate", s.get("renewDate"));
        return d;
    }

    private JsonElement subscriptionCode(User u, JsonObject b) {
        checkClient(b);
        Map.Entry<String, JsonObject> e = findSub(u, str(b, "subscriptionId"));
        JsonObject s = e.getValue();
        String locationId = str(b, "locationId");
        JsonObject l = enabledLocation(locationId);
        if (!snapshots(s).contains(locationId)) throw new Fail(400, "wrongLocation", "This plan is not valid at this location");
        JsonObject c = obj(b, "coords");
        if (c != null && (c.get("lat").getAsDouble() != 0 || c.get("lng").getAsDouble() != 0)
                && distance(c.get("lat").getAsDouble(), c.get("lng").getAsDouble(), l) > radiusMeters(l)) {
            throw new Fail(400, "wrongLocation", "You are too far from this location");
        }
        ZoneId zone = ZoneId.of(str(l, "zoneName"));
        LocalDate today = LocalDate.now(zone);
        LocalDate[] starts = {today, today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)), today.withDayOfMonth(1)};
        String[] names = {"day", "week", "month"};
        JsonObject frequency = s.getAsJsonObject("frequency");
        for (int i = 0; i < 3; i++) {
            JsonObject period = obj(frequency, names[i]);
            if (frequency.get("unlimited").getAsBoolean() || period == null || period.get("unlimited").getAsBoolean()
                    || period.get("qty").getAsInt() <= 0) continue;
            long from = starts[i].atStartOfDay(zone).toInstant().toEpochMilli();
            int used = 0;
            for (JsonElement h : s.getAsJsonArray("history")) if (h.getAsJsonObject().get("timeStamp").getAsLong() >= from) used++;
            if (used >= period.get("qty").getAsInt()) throw new Fail(400, "limitReached", "The " + names[i] + " wash limit of this plan is used up");
        }
        String tx = "tx-" + (++counter);
        JsonObject rec = issueCode(u, e.getKey(), locationId, tx, "subscription");
        JsonObject h = new JsonObject();
        h.addProperty("timeStamp", System.currentTimeMillis());
        h.addProperty("clientId", clientId);
        h.addProperty("code", codeString(rec));
        h.add("productId", rec.get("productId"));
        h.add("displayAs", rec.get("displayAs"));
        h.add("locations", rec.get("locations"));
        s.getAsJsonArray("history").add(h);
        JsonObject d = new JsonObject();
        d.addProperty("code", codeString(rec));
        d.addProperty("transactionId", tx);
        d.addProperty("message", "success");
        return d;
    }

    private static double distance(double lat, double lng, JsonObject l) {
        double dLat = Math.toRadians(l.get("lat").getAsDouble() - lat), dLng = Math.toRadians(l.get("lng").getAsDouble() - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(l.get("lat").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    private static double radiusMeters(JsonObject l) {
        double r = Double.parseDouble(str(l, "radius"));
        return "ft".equals(str(l, "unit")) ? r * 0.3048 : r;
    }

    /** A code for one sale: direct codes are good at every location selling it, plan codes at one. */
    private JsonObject issueCode(User u, String saleId, String locationId, String tx, String kind) {
        JsonArray where = "subscription".equals(kind) ? new JsonArray() : sellers(saleId, "directSales");
        if (where.size() == 0) where.add(locationId);
        JsonObject display = new JsonObject();
        for (JsonElement id : where) display.add(id.getAsString(), locations.get(id.getAsString()).get("display"));
        long number;
        do {
            number = 100000 + RANDOM.nextInt(900000);
        } while (findCode(String.valueOf(number)) != null);
        long validDays = "subscription".equals(kind) ? 1 : seed.get("codeValidDays").getAsLong();
        JsonObject rec = new JsonObject();
        rec.addProperty("clientId", clientId);
        rec.addProperty("code", number);
        rec.add("displayAs", locations.get(locationId).get("display"));
        rec.add("locations", where);
        rec.add("productId", sale(saleId).getAsJsonObject("productData").get("id"));
        rec.addProperty("transactionId", tx);
        rec.add("locationDisplay", display);
        rec.addProperty("expiry", System.currentTimeMillis() + validDays * DAY_MS);
        rec.addProperty("used", false);
        rec.add("usedOn", JsonNull.INSTANCE);
        rec.addProperty("userId", u.userId);
        rec.addProperty("kind", kind);
        codes.put(tx, rec);
        return rec;
    }

    private static String codeString(JsonObject rec) {
        return rec.get("code").getAsString();
    }

    private JsonObject findCode(String code) {
        return codes.values().stream().filter(c -> codeString(c).equals(code)).findFirst().orElse(null);
    }

    private JsonElement getCodes(User u, JsonObject b) {
        checkClient(b);
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (JsonObject c : codes.values()) {
            if (u.userId.equals(str(c, "userId")) && !"subscription".equals(str(c, "kind"))
                    && !c.get("used").getAsBoolean() && c.get("expiry").getAsLong() > now) list.add(c);
        }
        JsonObject d = new JsonObject();
        d.add("codes", list);
        return d;
    }

    /** Uses a code once at a location; answers "activated", or "queued" while that site is busy. */
    private String useCode(JsonObject rec, String locationId) {
        long now = System.currentTimeMillis();
        if (rec.get("used").getAsBoolean()) {
            Fail f = new Fail(400, "codeAlreadyUsed", "This code was already used");
            f.timeStamp = rec.get("usedOn").getAsLong();
            throw f;
        }
        if (rec.get("expiry").getAsLong() < now) throw new Fail(400, "codeExpired", "This code has expired");
        if (!contains(rec.getAsJsonArray("locations"), locationId)) throw new Fail(400, "wrongLocation", "This code is not valid at this location");
        rec.addProperty("used", true);
        rec.addProperty("usedOn", now);
        long busyUntil = washQueue.getOrDefault(locationId, 0L);
        washQueue.put(locationId, Math.max(now, busyUntil) + seed.get("washMinutes").getAsLong() * 60_000);
        return busyUntil > now ? "queued" : "activated";
    }

    private JsonElement checkQrCode(User u, JsonObject b) {
        checkClient(b);
        JsonObject qr;
        try {
            qr = JsonParser.parseString(str(b, "code")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "codeNotIdentified", "QR code not recognised");
        }
        String type = str(qr, "type");
        JsonObject l = locations.get(str(qr, "l"));
        if (!"carwashconnect".equals(str(qr, "c")) || l == null || !l.get("enabled").getAsBoolean() || !type.equals(str(l, "display"))
                || !("controller".equals(type) || "attendant".equals(type))) {
            throw new Fail(400, "codeNotIdentified", "QR code not recognised");
        }
        JsonObject rec = codes.get(str(b, "transactionId"));
        if (rec == null || !u.userId.equals(str(rec, "userId"))) throw new Fail(404, "codeNotIdentified", "Code not found");
        String status = useCode(rec, str(l, "locationId"));
        JsonObject d = new JsonObject();
        d.addProperty("message", "Code verified");
        d.addProperty("type", type);
        d.addProperty("code", status);
        d.add("activationDate", rec.get("usedOn"));
        return d;
    }

    // ---- promotions, offers, messages ----

    private JsonObject campaign(String id) {
        return find(seed.getAsJsonArray("campaigns"), "campaignId", id);
    }

    private static String norm(String code) {
        return code.trim().toUpperCase();
    }

    /** The campaign a code belongs to, refused when unknown, ended, the user's own or used up. */
    private JsonObject campaignForCode(String code, User u) {
        String c = norm(code);
        JsonObject campaign = null;
        for (JsonElement e : seed.getAsJsonArray("campaigns")) {
            if (contains(e.getAsJsonObject().getAsJsonArray("codes"), c)) campaign = e.getAsJsonObject();
        }
        String[] referral = referralCodes.get(c);
        if (campaign == null && referral != null) campaign = campaign(referral[0]);
        if (campaign == null) throw new Fail(400, "InvalidPromoCode", "Promo code is not valid");
        if (!campaign.get("active").getAsBoolean() || campaign.get("archive").getAsBoolean()) {
            throw new Fail(400, "ExpiredPromoCode", "Promo code has expired");
        }
        if (u != null && referral != null && referral[1].equals(u.userId)) throw new Fail(400, "InvalidPromoCode", "You cannot use your own code");
        if (u != null && u.campaignUses.getOrDefault(str(campaign, "campaignId"), 0) >= campaign.get("perUserLimit").getAsInt()) {
            throw new Fail(400, "PromoCodeUsed", "Promo code already used");
        }
        return campaign;
    }

    private JsonObject campaignForToken(User u, String code, String token) {
        String[] t = promoTokens.get(token);
        if (t == null || !t[0].equals(norm(code)) || (!t[1].isEmpty() && !t[1].equals(u.userId))) {
            throw new Fail(400, "InvalidPromoToken", "Promo code token is not valid");
        }
        return campaignForCode(code, u);
    }

    private static void requireUi(JsonObject campaign, String ui) {
        if (!contains(campaign.getAsJsonObject("data").getAsJsonArray("appUIs"), ui)) {
            throw new Fail(400, "PromoNotApplicable", "The promo code is not applicable here");
        }
    }

    private static JsonObject payout(JsonObject campaign) {
        return campaign.getAsJsonObject("data").getAsJsonObject("rewards").getAsJsonObject("receiver").getAsJsonObject("payout");
    }

    private static JsonObject requirePayout(JsonObject campaign, String... types) {
        JsonObject payout = payout(campaign);
        for (String t : types) if (t.equals(str(payout, "type"))) return payout;
        throw new Fail(400, "PromoNotApplicable", "The promo code is not applicable here");
    }

    /** Counts a use for u, pays u (when given a payout) and pays a referral code's owner within its limit. */
    private void redeem(User u, JsonObject campaign, String code, JsonObject payout) {
        if (payout != null) pay(u, payout, campaign);
        u.campaignUses.merge(str(campaign, "campaignId"), 1, Integer::sum);
        String[] referral = referralCodes.get(norm(code));
        JsonObject sender = campaign.getAsJsonObject("data").getAsJsonObject("rewards").getAsJsonObject("sender");
        User owner = referral == null ? null : users.values().stream().filter(x -> x.userId.equals(referral[1])).findFirst().orElse(null);
        if (owner == null || sender == null) return;
        int uses = referralUses.getOrDefault(norm(code), 0);
        if (sender.get("forceLimit").getAsBoolean() && uses >= sender.get("limitQty").getAsInt()) return;
        referralUses.put(norm(code), uses + 1);
        pay(owner, sender.getAsJsonObject("payout"), campaign);
    }

    private void pay(User u, JsonObject payout, JsonObject campaign) {
        if ("loyalty".equals(str(payout, "type"))) {
            JsonArray alternates = payout.getAsJsonArray("alternates");
            String program = alternates != null && alternates.size() > 0 ? alternates.get(0).getAsString()
                    : seed.getAsJsonObject("loyalty").keySet().iterator().next();
            u.points.merge(program, Integer.parseInt(str(payout, "value")), Integer::sum);
        } else if ("product".equals(str(payout, "type"))) {
            String saleId = payout.getAsJsonArray("applies").get(0).getAsString();
            JsonArray at = campaign.getAsJsonObject("data").getAsJsonArray("participating");
            String locationId = at.size() > 0 ? at.get(0).getAsString() : sellers(saleId, "directSales").get(0).getAsString();
            issueCode(u, saleId, locationId, "tx-" + (++counter), "promo");
        }
    }

    private JsonObject campaignJson(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"active", "archive", "campaignId", "data", "name", "offer", "type"}) o.add(k, c.get(k));
        o.addProperty("clientId", clientId);
        return o;
    }

    private JsonObject testPromoCode(JsonObject b, String auth) {
        checkClient(b);
        Session s = sessions.get(auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "");
        User u = s != null && !s.revoked && !s.user.deleted ? s.user
                : users.values().stream().filter(x -> x.userId.equals(str(b, "userId"))).findFirst().orElse(null);
        JsonObject campaign = campaignForCode(str(b, "promoCode"), u);
        String token = token("promo");
        promoTokens.put(token, new String[]{norm(str(b, "promoCode")), u == null ? "" : u.userId});
        JsonObject d = new JsonObject();
        d.add("campaign", campaignJson(campaign));
        d.addProperty("valid", true);
        d.addProperty("promoCodeToken", token);
        return envelope(u, d);
    }

    private JsonElement promoCodeApply(User u, JsonObject b) {
        checkClient(b);
        checkSelf(u, b);
        String code = str(b, "promoCode");
        JsonObject campaign = campaignForToken(u, code, str(b, "promoCodeToken"));
        requireUi(campaign, "profile");
        redeem(u, campaign, code, requirePayout(campaign, "loyalty", "product"));
        promoTokens.remove(str(b, "promoCodeToken"));
        JsonObject d = new JsonObject();
        d.addProperty("code", "promo_applied");
        d.addProperty("message", "Promo code applied: " + str(campaign, "name"));
        return d;
    }

    private JsonElement offers(JsonObject b) {
        checkClient(b);
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("campaigns")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("offer").getAsBoolean() || !c.get("active").getAsBoolean()) continue;
            JsonObject data = new JsonObject();
            for (String k : new String[]{"description", "name", "offerDetails"}) data.add(k, c.getAsJsonObject("data").get(k));
            JsonObject o = campaignJson(c);
            o.add("data", data);
            o.remove("archive");
            o.remove("name");
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("offers", list);
        return d;
    }

    private JsonElement myPromo(User u, JsonObject b) {
        checkClient(b);
        String campaignId = str(b, "campaignId");
        JsonObject c = campaign(campaignId);
        if (c == null || !c.get("offer").getAsBoolean() || !c.get("active").getAsBoolean()) throw new Fail(404, "CampaignNotFound", "Offer not found");
        String code = referralCodes.entrySet().stream().filter(e -> e.getValue()[0].equals(campaignId) && e.getValue()[1].equals(u.userId))
                .map(Map.Entry::getKey).findFirst().orElse(null);
        if (code == null) {
            do {
                code = "SPK" + Long.toString(100000 + RANDOM.nextInt(900000), 36).toUpperCase();
            } while (referralCodes.containsKey(code) || findCampaignCode(code));
            referralCodes.put(code, new String[]{campaignId, u.userId});
        }
        JsonObject d = new JsonObject();
        d.addProperty("promoCode", code);
        return d;
    }

    private boolean findCampaignCode(String code) {
        for (JsonElement e : seed.getAsJsonArray("campaigns")) if (contains(e.getAsJsonObject().getAsJsonArray("codes"), code)) return true;
        return false;
    }

    private List<JsonObject> visibleMessages(User u) {
        List<JsonObject> out = new ArrayList<>();
        seed.getAsJsonArray("messages").forEach(e -> out.add(e.getAsJsonObject()));
        out.addAll(u.messages);
        return out;
    }

    private JsonElement messages(User u, JsonObject b) {
        checkClient(b);
        JsonArray unread = new JsonArray();
        for (JsonObject m : visibleMessages(u)) if (!u.read.contains(m.get("id").getAsLong())) unread.add(m);
        JsonObject d = new JsonObject();
        d.add("messages", unread);
        return d;
    }

    private JsonElement acknowledge(User u, JsonObject b) {
        checkClient(b);
        long id = b.get("id").getAsLong();
        if (visibleMessages(u).stream().noneMatch(m -> m.get("id").getAsLong() == id)) throw new Fail(404, "MessageNotFound", "Message not found");
        u.read.add(id);
        JsonObject d = message("acknowledged");
        d.addProperty("id", id);
        return d;
    }

    private JsonElement addMessage(User u, JsonObject b) {
        checkClient(b);
        checkSelf(u, b);
        JsonObject m = new JsonObject();
        m.addProperty("id", ++counter);
        m.addProperty("messageTitle", str(b, "messageTitle"));
        m.addProperty("messageContents", str(b, "messageContents"));
        u.messages.add(m);
        return m;
    }

    // ---- hooks for tests (the world outside the app: mailbox, site, back office) ----

    /** The last code mailed to this address (sign-up confirmation or password reset), or null. */
    public synchronized String mailbox(String email) {
        return mailbox.get(lower(email));
    }

    /** What following the link of the sign-up confirmation mail does. */
    public synchronized void confirmEmail(String email) {
        users.get(lower(email)).confirmed = true;
    }

    /** Lets every issued id/access token run out, as if their lifetime had passed. */
    public synchronized void expireTokens() {
        sessions.values().forEach(s -> s.expires = 0);
    }

    /** Queues a notice for this user: the next answer whose handling reads notices carries it. */
    public synchronized void addNotice(String email, String text) {
        users.get(lower(email)).notices.add(text);
    }

    /** Back-office change of a location (seed shape: name, enabled, display...); it then counts as updated. */
    public synchronized void editLocation(String locationId, Consumer<JsonObject> edit) {
        JsonObject l = locations.get(locationId);
        edit.accept(l);
        l.addProperty("timeStamp", Math.max(System.currentTimeMillis(), l.get("timeStamp").getAsLong() + 1));
    }

    /** Back-office end of a campaign: it is no longer offered or accepted. */
    public synchronized void endCampaign(String campaignId) {
        for (JsonElement e : seed.getAsJsonArray("campaigns")) {
            if (campaignId.equals(str(e.getAsJsonObject(), "campaignId"))) e.getAsJsonObject().addProperty("active", false);
        }
    }

    /** The site's pin pad: uses a shown code there; answers "activated"/"queued" or the refusal code. */
    public synchronized String redeemAtSite(String locationId, String code) {
        JsonObject rec = findCode(code);
        if (rec == null) return "codeNotIdentified";
        try {
            return useCode(rec, locationId);
        } catch (Fail f) {
            return f.code;
        }
    }

    // ---- JSON helpers ----

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static boolean contains(JsonArray a, String value) {
        if (a != null) for (JsonElement e : a) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject message(String text) {
        JsonObject d = new JsonObject();
        d.addProperty("message", text);
        return d;
    }

    private static String lower(String s) {
        return s.trim().toLowerCase();
    }

    private static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    private static String token(String kind) {
        return kind + "." + UUID.randomUUID().toString().replace("-", "");
    }
}
