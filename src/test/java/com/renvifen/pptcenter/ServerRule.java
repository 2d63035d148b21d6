package com.renvifen.pptcenter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.util.function.BooleanSupplier;

import server.PptServer;

/** Starts the server stand-in on a free loopback port and points the app at it. */
public class ServerRule extends ExternalResource {
    public PptServer server;

    @Override
    protected void before() throws Throwable {
        server = new PptServer(0, new File("stubs/server/data"));
        server.start();
        System.setProperty("ppt.server", server.url());
    }

    @Override
    protected void after() {
        System.clearProperty("ppt.server");
        server.stop();
    }

    /** Runs the main thread's work until the condition holds, as replies arrive from other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
