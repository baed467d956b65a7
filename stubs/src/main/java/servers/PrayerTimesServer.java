/*
 * Stands in for the prayer-times API the app calls (https://api.aladhan.com/v1/, PrayerService):
 * a small JDK HTTP server on 127.0.0.1 that answers the monthly calendar request
 * GET /v1/calendar?latitude=&longitude=&month=&year= with one entry a day of that month, computed
 * from the request: the prayer times for the coordinates with com.batoulapps.adhan (Muslim World
 * League angles) in the place's time zone (`timezonestring` when given, else the whole-hour offset
 * of the longitude), the Gregorian and Hijri dates (java.time.chrono.HijrahDate, Umm al-Qura) with
 * month names and weekdays, the Hijri holidays of the day from a small table, and `meta`.
 * Run: java servers.PrayerTimesServer [port] (no port or 0: an ephemeral one); point the app at it
 * with -Dprayer.api.baseUrl=http://127.0.0.1:<port>/v1/
 */
package servers;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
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
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoField;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class PrayerTimesServer {

    private static final String[] HIJRI_MONTHS = {
        "Muharram", "Safar", "Rabi al-awwal", "Rabi al-thani", "Jumada al-ula", "Jumada al-akhirah",
        "Rajab", "Shaban", "Ramadan", "Shawwal", "Dhu al-Qadah", "Dhu al-Hijjah"
    };
    /** Hijri weekday names, Monday first (java.time.DayOfWeek order). */
    private static final String[] HIJRI_WEEKDAYS = {
        "Al Athnayn", "Al Thalaata", "Al Arbiaa", "Al Khamees", "Al Juma'a", "Al Sabt", "Al Ahad"
    };
    /** Holidays by Hijri month * 100 + day. */
    private static final Map<Integer, String> HOLIDAYS = Map.ofEntries(
        Map.entry(101, "Islamic New Year"),
        Map.entry(110, "Ashura"),
        Map.entry(312, "Mawlid al-Nabi"),
        Map.entry(727, "Lailat-ul-Miraj"),
        Map.entry(815, "Lailat-ul-Bara'at"),
        Map.entry(901, "1st Day of Ramadan"),
        Map.entry(927, "Lailat-ul-Qadr"),
        Map.entry(1001, "Eid-ul-Fitr"),
        Map.entry(1208, "Hajj"),
        Map.entry(1209, "Arafa"),
        Map.entry(1210, "Eid-ul-Adha")
    );
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm '('x')'");

    private final HttpServer server;

    private PrayerTimesServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on 127.0.0.1 at the port (0: an ephemeral one). */
    public static PrayerTimesServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/calendar", PrayerTimesServer::calendar);
        server.start();
        return new PrayerTimesServer(server);
    }

    /** The base URL of the app's PrayerService. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PrayerTimesServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    private static void calendar(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject body = new JsonObject();
        int code = 200;
        try {
            double latitude = Double.parseDouble(query.get("latitude"));
            double longitude = Double.parseDouble(query.get("longitude"));
            int month = Integer.parseInt(query.get("month"));
            int year = Integer.parseInt(query.get("year"));
            ZoneId zone = query.containsKey("timezonestring") ? ZoneId.of(query.get("timezonestring"))
                : ZoneOffset.ofHours((int) Math.max(-12, Math.min(14, Math.round(longitude / 15))));
            LocalDate first = LocalDate.of(year, month, 1);
            JsonArray days = new JsonArray();
            for (LocalDate day = first; day.getMonthValue() == month; day = day.plusDays(1)) {
                days.add(day(latitude, longitude, day, zone));
            }
            body.addProperty("code", 200);
            body.addProperty("status", "OK");
            body.add("data", days);
        } catch (NullPointerException | IllegalArgumentException | DateTimeException e) {
            code = 400;
            body.addProperty("code", 400);
            body.addProperty("status", "BAD_REQUEST");
            body.addProperty("data", "latitude, longitude, month and year are required: " + e.getMessage());
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject day(double latitude, double longitude, LocalDate day, ZoneId zone) {
        // Always Muslim World League with the library's default Shafi Asr; method and school
        // parameters, which the real API applies, are ignored.
        CalculationParameters parameters = CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters();
        PrayerTimes times = new PrayerTimes(new Coordinates(latitude, longitude),
            new DateComponents(day.getYear(), day.getMonthValue(), day.getDayOfMonth()), parameters);
        // Six timings only, while the real API also lists Sunset, Imsak, Midnight, Firstthird and
        // Lastthird.
        JsonObject timings = new JsonObject();
        timings.addProperty("Fajr", time(times.fajr, zone));
        timings.addProperty("Sunrise", time(times.sunrise, zone));
        timings.addProperty("Dhuhr", time(times.dhuhr, zone));
        timings.addProperty("Asr", time(times.asr, zone));
        timings.addProperty("Maghrib", time(times.maghrib, zone));
        timings.addProperty("Isha", time(times.isha, zone));

        JsonObject gregorian = date(DATE.format(day), day.getDayOfMonth(), day.getMonthValue(),
            day.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH), day.getYear(),
            day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH), "AD");
        gregorian.add("holidays", new JsonArray());
        HijrahDate hijrah = HijrahDate.from(day);
        int hDay = hijrah.get(ChronoField.DAY_OF_MONTH);
        int hMonth = hijrah.get(ChronoField.MONTH_OF_YEAR);
        int hYear = hijrah.get(ChronoField.YEAR);
        JsonObject hijri = date(String.format(Locale.ROOT, "%02d-%02d-%d", hDay, hMonth, hYear), hDay, hMonth,
            HIJRI_MONTHS[hMonth - 1], hYear, HIJRI_WEEKDAYS[day.getDayOfWeek().ordinal()], "AH");
        JsonArray holidays = new JsonArray();
        String holiday = HOLIDAYS.get(hMonth * 100 + hDay);
        if (holiday != null) holidays.add(holiday);
        hijri.add("holidays", holidays);
        // No timestamp field, which the real API's date object carries beside readable.
        JsonObject date = new JsonObject();
        date.addProperty("readable", day.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
        date.add("gregorian", gregorian);
        date.add("hijri", hijri);

        JsonObject method = new JsonObject();
        method.addProperty("id", 3);
        method.addProperty("name", "Muslim World League");
        // Only coordinates, zone and method are given, while the real meta also gives the method's
        // parameters, school, midnight mode, latitude adjustment method and offsets.
        JsonObject meta = new JsonObject();
        meta.addProperty("latitude", latitude);
        meta.addProperty("longitude", longitude);
        // Without timezonestring this is an offset id such as +03:00, where the real API names a
        // region zone found from the coordinates.
        meta.addProperty("timezone", zone.getId());
        meta.add("method", method);

        JsonObject entry = new JsonObject();
        entry.add("timings", timings);
        entry.add("date", date);
        entry.add("meta", meta);
        return entry;
    }

    /**
     * English names only, while the real API's weekday and month objects also carry Arabic ones.
     */
    private static JsonObject date(String text, int day, int month, String monthName, int year, String weekday, String designation) {
        JsonObject weekdayJson = new JsonObject();
        weekdayJson.addProperty("en", weekday);
        JsonObject monthJson = new JsonObject();
        monthJson.addProperty("number", month);
        monthJson.addProperty("en", monthName);
        JsonObject designationJson = new JsonObject();
        designationJson.addProperty("abbreviated", designation);
        JsonObject date = new JsonObject();
        date.addProperty("date", text);
        date.addProperty("format", "DD-MM-YYYY");
        date.addProperty("day", String.format(Locale.ROOT, "%02d", day));
        date.add("weekday", weekdayJson);
        date.add("month", monthJson);
        date.addProperty("year", String.valueOf(year));
        date.add("designation", designationJson);
        return date;
    }

    private static String time(Date instant, ZoneId zone) {
        return TIME.format(instant.toInstant().atZone(zone));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
