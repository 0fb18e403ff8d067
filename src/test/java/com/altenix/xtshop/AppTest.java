package com.altenix.xtshop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.altenix.xtshop.ui.IndexZXIngAty;
import com.altenix.xtshop.ui.MainActivity;
import com.android.frame.http.HttpUtils;
import com.altenix.xtshop.ui.login.LoginAty;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in its host with the server stand-in in the same process, reached through the
 * JVM proxy setting (HTTPS through its tunnel); each test starts from the seed data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ShopServer server;
    /**
     * Collects everything printed during the test; smsCode searches it.
     */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private PrintStream stdout;

    @Before
    public void startServer() throws ReflectiveOperationException {
        // A click guard left off by the last test's queue, which the host cleared, would eat every click.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // The WeChat stand-in's record is static too: each test reads only the requests it sent.
        WXAPIFactory.SENT_REQUESTS.clear();
        // Port 0 lets the system choose a free port, and the proxy settings below use the port it
        // chose.
        server = ShopServer.start(0);
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(server.port()));
        }
        // The app trusts the stand-in's own certificate for the shop's hosts.
        System.setProperty("javax.net.ssl.trustStore", ShopServer.keyStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", ShopServer.PASSWORD);
        // Kept so that the tee still prints to the real console and stopServer can put it back.
        stdout = System.out;
        // Autoflush is on. Each write goes both to the captured buffer and to the real stdout.
        System.setOut(new PrintStream(console, true) {
            @Override
            public void write(byte[] b, int off, int len) {
                super.write(b, off, len);
                stdout.write(b, off, len);
            }
        });
    }

    @After
    public void stopServer() {
        // Only the console is restored. The proxy and trust-store properties stay set until the
        // next startServer overwrites them.
        System.setOut(stdout);
        server.stop();
    }

    /**
     * The host's part for pictures: Fresco keeps fetched bytes in Java memory, as its native
     * memory has no library here (a fetch would die on its worker thread and never reach the
     * disk cache).
     */
    @Before
    public void javaMemoryForFresco() {
        Context app = RuntimeEnvironment.getApplication();
        Fresco.initialize(app, ImagePipelineConfig.newBuilder(app).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
    }

    /** Runs the main looper until done holds: replies come back from OkHttp's threads. */
    protected static void waitUntil(BooleanSupplier done) {
        // Gives up 30 s from now. Each round idles the main looper first, so posted callbacks run
        // before done is checked.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                // The short sleep gives OkHttp's threads time to post replies without spinning the
                // CPU.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as an error instead of being swallowed.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits until no request is under way and every reply has reached its screen (a screen may send two at once). */
    protected static void settle() {
        try {
            // Read by field name, so renaming the static client field in HttpUtils breaks this
            // lookup.
            Field f = HttpUtils.class.getDeclaredField("client");
            f.setAccessible(true);
            Dispatcher d = ((OkHttpClient) f.get(null)).dispatcher();
            waitUntil(() -> d.runningCallsCount() == 0);
            // A finished call may still have its callback queued on the main looper, so the looper
            // is idled once more.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the server stand-in as the app does (with the user's token); returns show_data. */
    protected String api(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        // fields are name/value pairs, so an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
            if (fields[i].equals("uid")) {
                form.add("token", server.store().user(fields[i + 1]).getString("token"));
            }
        }
        Request request = new Request.Builder().url("http://www.shop.example/index.php/Home/" + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject reply = JSON.parseObject(response.body().string());
            // Any status other than "1" fails the test, with the server's message as the reason.
            assertEquals(reply.getString("message"), "1", reply.getString("status"));
            return reply.getString("show_data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static void waitForToast(String text) {
        // Only the latest toast is compared, so an earlier toast with this text does not count.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T open(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup takes the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits until the activity has started the next screen, then opens it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity pops the intent, so each started screen is taken only once.
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Only the first screen started is checked. If it is not cls, the test fails.
        if (!started[0].getComponent().getClassName().equals(cls.getName())) {
            fail("started " + started[0].getComponent().getClassName());
        }
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    /** The code the server printed on its console for that mobile, waited for. */
    protected String smsCode(String mobile) {
        Pattern p = Pattern.compile("SMS " + mobile + " (\\d+)");
        String[] code = new String[1];
        waitUntil(() -> {
            Matcher m = p.matcher(console.toString());
            // The last match wins, so after a resend the newest code is returned.
            while (m.find()) {
                code[0] = m.group(1);
            }
            return code[0] != null;
        });
        return code[0];
    }

    /** Logs in through LoginAty as a user does and returns the MainActivity it opens. */
    protected static MainActivity login(String mobile, String password) {
        LoginAty aty = open(LoginAty.class, null);
        type(aty, R.id.et_phone, mobile);
        type(aty, R.id.et_password, password);
        click(aty, R.id.fbtn_login);
        return next(aty, MainActivity.class);
    }

    /**
     * Plays the user and the album: chooses 从相册选择 in the dialog initPhotoDialog shows, and
     * hands a picked PNG of the given size back to the host through Android's pick result.
     */
    protected static void pickPhoto(Activity host, int width, int height) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 is the second item, 从相册选择. Position 0 would start the camera instead.
        dialog.getListView().performItemClick(null, 1, 1);
        // The album request is kept so that the result goes back under its request code.
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        // Off the started list too, so that next() meets the screens the app starts.
        shadowOf(host).getNextStartedActivity();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // nanoTime gives every pick its own URI, so one test can pick several photos.
        Uri uri = Uri.parse("content://media/external/images/media/" + System.nanoTime());
        // The supplier makes a new stream on every call, so the image can be opened more than
        // once.
        shadowOf(host.getContentResolver()).registerInputStreamSupplier(uri,
                () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    protected static void back(Activity finished, Activity caller) {
        // The code and data are whatever the finished screen passed to setResult.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user is back on a screen (the one on top closed or another app returned): pause, resume. */
    protected static void resume(Activity a) {
        // Pausing and then resuming reruns the activity's onPause and onResume code.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position of a RecyclerView, waited for until the list has laid it out. */
    protected static View row(Activity a, int recyclerId, int position) {
        RecyclerView list = a.findViewById(recyclerId);
        // A holder exists only after the list has bound that row, which also waits for the data to
        // arrive.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Enters the pay password in the dialog on top and confirms it. */
    protected static void enterPaypwd(String paypwd) {
        // Takes the dialog shown last, so call this while the pay dialog is on top.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edit_pwd)).setText(paypwd);
        dialog.findViewById(R.id.tv_finish).performClick();
    }

    /** The device's last known location (GPS), which the app reads through LocationManager. */
    protected static void hostAt(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Plays the camera of the scanner the host has started: it sees the frame, and its result goes back. */
    protected static void scanFrame(Activity host, Bitmap frame) {
        // The scanner must be the next screen the host starts, or next fails.
        IndexZXIngAty camera = next(host, IndexZXIngAty.class);
        ((CaptureFragment) camera.getSupportFragmentManager().findFragmentById(R.id.fl_my_container)).onPreviewFrame(frame);
        // The result the scanner set after seeing the frame is handed back to the host.
        back(camera, host);
    }

    /** The texts shown under a view, in order, each followed by "|". */
    protected static String shown(View v) {
        // Views that are hidden or gone are skipped, along with everything under them.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A TextView is treated as a leaf. EditText and Button are TextViews too.
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                s.append(shown(((ViewGroup) v).getChildAt(i)));
            }
        }
        return s.toString();
    }

    /** Scrolls the list to its end until it shows the text (the footer asks for the next pages). */
    protected static void scrollUntil(RecyclerView list, String text) {
        waitUntil(() -> {
            // Scrolling to the last item shows the footer, which loads the next page. This repeats
            // until the text appears or 30 s pass.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return shown(list).contains(text);
        });
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // ButterKnife takes the next click only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
