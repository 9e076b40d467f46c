package com.zenrivio.aquaboxtr3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Callable;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/** The AquaBoxTR box, played by a plain paho client on the local mosquitto, for the tests. */
class Kutu implements AutoCloseable {

    /**
     * Written by the test thread and read by the HTTP server's handler thread.
     */
    private static volatile String guncelSurum;
    /**
     * Only one server per JVM, since port 80 can be bound once; later guncellemeSun calls only
     * change the version.
     */
    private static HttpServer guncellemeSunucusu;
    final String ad;
    private final MqttClient istemci;
    private final Map<String, BlockingQueue<String>> gelenler = new ConcurrentHashMap<>();

    /** Listens on the topics of the box with this id and password. */
    Kutu(String cihazid, String cihazsifre) throws Exception {
        mosquittoCalisiyor();
        // Topic prefix, e.g. id 1234 and password 5678 give "AQ12345678", and commands arrive on
        // "AQ12345678-1".
        ad = "AQ" + cihazid + cihazsifre;
        // The nanoTime suffix keeps client ids apart, so a second Kutu for the same box is not
        // dropped by the broker as a duplicate client.
        istemci = new MqttClient("tcp://localhost:1883", "kutu-" + ad + System.nanoTime(), new MemoryPersistence());
        istemci.connect();
        for (String ek : new String[]{"-1", "-2", "-3", "-4", "-5", "-6", "-ZMN"}) {
            // "SOR" is asked again now and then: it is kept apart from the commands
            istemci.subscribe(ad + ek, 1, (topic, mesaj) -> kuyruk("SOR".equals(mesaj.toString()) ? topic + " SOR" : topic).add(mesaj.toString()));
        }
    }

    /** Saves the box id and password as the settings screen does, and plays that box. */
    static Kutu kur(String cihazid, String cihazsifre) throws Exception {
        // commit() writes at once, so a screen built right after reads these values.
        tercihler().edit().putString("cihazid", cihazid).putString("cihazsifre", cihazsifre).commit();
        return new Kutu(cihazid, cihazsifre);
    }

    /** Opens the main screen as the launcher does, once it has asked this box with "SOR". */
    ActivityController<MainActivity> anaEkran() {
        ActivityController<MainActivity> ekran = Robolectric.buildActivity(MainActivity.class).setup();
        // The "SOR" shows the app has reached the broker before the test goes on.
        soruldu();
        return ekran;
    }

    /** Waits until the app asks the box for its state with "SOR" on its "-1" topic. */
    void soruldu() {
        // Fails after the 15 s of bekle if no "SOR" comes.
        assertEquals("SOR", al("-1 SOR"));
    }

    static SharedPreferences tercihler() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prizisimleri", Context.MODE_PRIVATE);
    }

    /** The box sends a message on one of its state topics, e.g. "/state1". */
    void gonder(String konu, String mesaj) throws MqttException {
        // QoS 1 and not retained, so a later screen or test never gets an old state.
        istemci.publish(ad + konu, mesaj.getBytes(), 1, false);
    }

    /** The next command (not "SOR") that the app sent on the box's topic with this suffix, e.g. "-1". */
    String al(String ek) {
        // poll() gives null while the queue is empty, and bekle keeps waiting on null.
        return bekle(() -> kuyruk(ad + ek).poll());
    }

    /** What the app sent on that topic so far, without waiting: null where nothing. */
    String bak(String ek) {
        return kuyruk(ad + ek).poll();
    }

    private BlockingQueue<String> kuyruk(String konu) {
        // The paho callback thread and the test thread may both ask for a queue first;
        // computeIfAbsent gives both the same one.
        return gelenler.computeIfAbsent(konu, k -> new LinkedBlockingQueue<>());
    }

    /** Runs the main looper until the condition gives a value (not null, not false). */
    static <T> T bekle(Callable<T> kosul) {
        long son = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < son) {
                // Work that MQTT callbacks post to the main looper runs only when the looper is
                // idled here.
                shadowOf(Looper.getMainLooper()).idle();
                T deger = kosul.call();
                // Boolean.FALSE means "not yet"; any other non-null value, even an empty string,
                // ends the wait.
                if (deger != null && !Boolean.FALSE.equals(deger)) {
                    return deger;
                }
                Thread.sleep(50);
            }
        } catch (Exception e) {
            // Exceptions from the condition, and an interrupted sleep, fail the test as an
            // assertion.
            throw new AssertionError(e);
        }
        fail("beklenen olmadı");
        // Not reached, since fail throws; it is there for the compiler.
        return null;
    }

    /**
     * Serves http://www.update.example/guncelleme/guncel.txt with this version; the hosts file that
     * surefire hands to the JVM (src/test/resources/hosts) points the name at this machine.
     */
    static synchronized void guncellemeSun(String surum) throws Exception {
        guncelSurum = surum;
        if (guncellemeSunucusu == null) {
            // Binds only the loopback address; backlog 0 takes the system default.
            guncellemeSunucusu = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            guncellemeSunucusu.createContext("/guncelleme/guncel.txt", istek -> {
                // Read on each request, so a later guncellemeSun value is served without a
                // restart.
                byte[] icerik = guncelSurum.getBytes(StandardCharsets.UTF_8);
                istek.sendResponseHeaders(200, icerik.length);
                try (OutputStream govde = istek.getResponseBody()) {
                    govde.write(icerik);
                }
            });
            guncellemeSunucusu.start();
        }
    }

    /** Starts Debian's mosquitto on localhost:1883 where nothing listens there. */
    static synchronized void mosquittoCalisiyor() throws Exception {
        if (dinliyor()) {
            return;
        }
        // Falls back to a search of PATH where the Debian path is absent.
        String mosquitto = new File("/usr/sbin/mosquitto").exists() ? "/usr/sbin/mosquitto" : "mosquitto";
        Process islem = new ProcessBuilder(mosquitto, "-p", "1883").redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Stops the broker at JVM exit; a broker that was already running is left alone.
        Runtime.getRuntime().addShutdownHook(new Thread(islem::destroy));
        // Waits at most 100 × 100 ms = 10 s and then returns quietly; a broker that never came up
        // shows later as a failed connect.
        for (int i = 0; i < 100 && !dinliyor(); i++) {
            Thread.sleep(100);
        }
    }

    private static boolean dinliyor() {
        // Any listener on 1883 counts, whether it is mosquitto or not.
        try (Socket s = new Socket("localhost", 1883)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void close() throws MqttException {
        // Disconnects first, because paho refuses to close a client that is still connected.
        istemci.disconnect();
        istemci.close();
    }
}
