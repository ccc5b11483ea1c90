/*
 * Stand-in for the weather service (the AccuWeather-style API behind util.api_interfaces.Weather,
 * which can't be had). A small working server on a free loopback port, started in-process:
 * start() returns the base URL for the weather base-URL setting. It answers the location-key
 * search for "lat,lng" (the nearest city of its own table) and the 5-day forecast for a key,
 * computed from that table and the date.
 */
package com.jalvolio.cwf.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves two JSON endpoints from a loopback HTTP server on a free port, after checking the apikey
 * query parameter: a lookup that maps "lat,lng" to the nearest city in its table, and a five-day
 * forecast built from that table and the current date.
 */
public class WeatherStub {
    /** The key the app sends. */
    public static final String API_KEY = "YOUR_WEATHER_API_KEY";

    // key, city, latitude, longitude, zone, mean daily high (C), weekly icon cycle
    private static final Object[][] CITIES = {
            {"55488", "Toronto", 43.6532, -79.3832, "America/Toronto", 14.0, "01d,02d,03d,10d,04d,09d,01d"},
            {"56186", "Montreal", 45.5017, -73.5673, "America/Toronto", 12.0, "02d,03d,13d,04d,01d,10d,02d"},
            {"53286", "Vancouver", 49.2827, -123.1207, "America/Vancouver", 13.0, "10d,09d,04d,03d,10d,02d,11d"},
            {"349727", "New York", 40.7128, -74.0060, "America/New_York", 17.0, "01d,01d,02d,11d,03d,04d,02d"},
    };
    private static final Map<String, String> PHRASES = Map.of("01d", "Sunny", "02d", "Mostly sunny", "03d", "Partly cloudy",
            "04d", "Cloudy", "09d", "Showers", "10d", "Rain", "11d", "Thunderstorms", "13d", "Snow");

    private HttpServer server;

    /** Starts on a free loopback port and returns the base URL, e.g. "http://127.0.0.1:41235/". */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        int status = 200;
        Object out;
        if (!API_KEY.equals(q.get("apikey"))) {
            status = 401;
            out = error("Unauthorized", "Api Authorization failed");
        } else if (path.equals("locations/v1/cities/geoposition/search")) {
            Object[] city = nearest(q.get("q"));
            if (city == null) {
                status = 400;
                out = error("400", "Invalid q parameter: expected \"latitude,longitude\"");
            } else {
                JsonObject o = new JsonObject();
                o.addProperty("Key", (String) city[0]);
                o.addProperty("LocalizedName", (String) city[1]);
                out = o;
            }
        } else if (path.startsWith("forecasts/v1/daily/5day/") && city(path.substring(24)) != null) {
            out = forecast(city(path.substring(24)), !"false".equalsIgnoreCase(q.get("metric")));
        } else {
            status = 400;
            out = error("400", "Invalid location key or path");
        }
        byte[] bytes = new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Object[] nearest(String latLng) {
        String[] p = latLng == null ? new String[0] : latLng.split(",");
        if (p.length != 2) return null;
        double lat, lng;
        try {
            lat = Double.parseDouble(p[0].trim());
            lng = Double.parseDouble(p[1].trim());
        } catch (NumberFormatException e) {
            return null;
        }
        Object[] best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Object[] c : CITIES) {
            // Unlike the real location search, any valid coordinate resolves to whichever of the
            // four table cities is closest by this flat squared distance, however far away, and
            // the reply carries only Key and LocalizedName.
            double d = Math.pow(lat - (double) c[2], 2) + Math.pow((lng - (double) c[3]) * Math.cos(Math.toRadians(lat)), 2);
            if (d < bestDistance) {
                bestDistance = d;
                best = c;
            }
        }
        return best;
    }

    private static Object[] city(String key) {
        for (Object[] c : CITIES) if (c[0].equals(key)) return c;
        return null;
    }

    /** Five days from today in the city's zone: highs swing around the city's mean, lows 8 C lower. */
    private static JsonObject forecast(Object[] city, boolean metric) {
        ZoneId zone = ZoneId.of((String) city[4]);
        String[] icons = ((String) city[6]).split(",");
        JsonArray days = new JsonArray();
        for (int i = 0; i < 5; i++) {
            LocalDate date = LocalDate.now(zone).plusDays(i);
            ZonedDateTime at = date.atTime(7, 0).atZone(zone);
            // Temperatures are computed rather than forecast: a sine of the day of year swings
            // four degrees around the city mean, so a given date always gives the same values.
            double high = (double) city[5] + 4 * Math.sin(date.getDayOfYear() / 3.0);
            String icon = icons[date.getDayOfWeek().getValue() - 1];
            JsonObject temperature = new JsonObject();
            temperature.add("Minimum", value(high - 8, metric));
            temperature.add("Maximum", value(high, metric));
            JsonObject day = new JsonObject();
            day.addProperty("Icon", icon);
            day.addProperty("IconPhrase", PHRASES.get(icon));
            JsonObject f = new JsonObject();
            f.addProperty("Date", at.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            f.addProperty("EpochDate", at.toEpochSecond());
            f.add("Temperature", temperature);
            f.add("Day", day);
            days.add(f);
        }
        JsonObject o = new JsonObject();
        o.add("DailyForecasts", days);
        return o;
    }

    private static JsonObject value(double celsius, boolean metric) {
        JsonObject v = new JsonObject();
        v.addProperty("Value", Math.round((metric ? celsius : celsius * 9 / 5 + 32) * 10) / 10.0);
        v.addProperty("Unit", metric ? "C" : "F");
        return v;
    }

    private static JsonObject error(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        o.addProperty("Message", message);
        return o;
    }
}
