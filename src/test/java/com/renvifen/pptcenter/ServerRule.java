package com.renvifen.pptcenter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.renvifen.pptcenter.utils.SharedPreferencesUtil;

import okhttp3.Dispatcher;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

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
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("ppt.server");
        server.stop();
    }

    /** A user's tap; ButterKnife's click debouncing is lifted once the main thread runs. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A logged-in user, as LoginActivity leaves one. */
    public static void login(String telephone) {
        SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "userTelephone", telephone);
        SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "isLogin", "1");
    }

    /** Runs the main thread's work until no request is in flight and every reply is handled. */
    public static void settle() {
        Dispatcher dispatcher = OkGo.getOkHttpClient().dispatcher();
        waitUntil(() -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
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
