package com.selrario.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrario.classroom.model.login.activity.Login2Activity;
import com.selrario.classroom.model.login.activity.LoginActivity;
import com.selrario.classroom.stub.server.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app's screens in tests as a user does: the backend stand-in answers, views are found by the word they
 * show (or by id name), and the activities the app starts are created in turn. Tests run with LooperMode PAUSED.
 */
public final class AppDriver {
    private AppDriver() {
    }

    /** Starts the backend stand-in (once per JVM) and points the app at it. */
    public static void backend() throws IOException {
        BackendServer.shared();
    }

    /** Runs the main looper while the network answers arrive. */
    public static void settle() {
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the main looper until the condition holds (what a network answer or a timer brings), at most 30 settle() rounds. */
    public static void waitUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) settle();
    }

    /** Waits until the top dialog or the activity shows the word. */
    public static void waitFor(Activity a, String word) {
        waitUntil(() -> texts(a).contains(word));
    }

    /** Waits until the view with this id name shows the text. */
    public static void waitForText(Activity a, String idName, String text) {
        waitUntil(() -> text.equals(text(a, idName)));
    }

    /** The text that the TextView with this id name shows. */
    public static String text(Activity a, String idName) {
        return ((TextView) view(a, idName)).getText().toString();
    }

    public static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return a;
    }

    /** Creates the activity the app started last, which must be of the expected class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> expected) {
        settle();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null); // a start after a network answer
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    /** The view showing the dialog on top, else the activity. */
    public static View top(Activity a) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) return d.getWindow().getDecorView();
        return a.getWindow().getDecorView();
    }

    /** Clicks the shown view with this word, or its nearest clickable parent (a list row), as a finger does; in the top dialog first. */
    public static void click(Activity a, String text) {
        waitUntil(() -> findText(top(a), text) != null || findText(a.getWindow().getDecorView(), text) != null); // a word a network answer brings
        View v = findText(top(a), text);
        if (v == null) v = findText(a.getWindow().getDecorView(), text);
        assertNotNull("no view shows \"" + text + "\": " + texts(a), v);
        tap(v);
    }

    /** Taps this view as a finger does: its nearest clickable parent (a list row) takes the tap. */
    public static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Clicks the view with this id name, in the top dialog first. */
    public static void clickId(Activity a, String idName) {
        view(a, idName).performClick();
        settle();
    }

    public static void type(Activity a, String idName, String text) {
        ((TextView) view(a, idName)).setText(text);
    }

    public static View view(Activity a, String idName) {
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View v = top(a).findViewById(id);
        if (v == null) v = a.findViewById(id);
        assertNotNull("no view " + idName, v);
        return v;
    }

    public static View findText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The texts shown on the top dialog or the activity. */
    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        texts(top(a), out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in with a password, as a user does (the login screen's phone icon, then 密码登录); returns the finished login screen. */
    public static LoginActivity login() {
        return login(open(LoginActivity.class));
    }

    /** Logs in with a password from this login screen (one that a tap opened), as {@link #login()} does. */
    public static LoginActivity login(LoginActivity login) {
        clickId(login, "iv_phone");
        Login2Activity psd = next(Login2Activity.class);
        clickId(psd, "tv_psd_login");
        type(psd, "et_phone", "13800138000");
        type(psd, "et_psd", "secret123");
        clickId(psd, "iv_agree");
        long tapped = System.currentTimeMillis();
        clickId(psd, "tv_confirm");
        waitUntil(login::isFinishing); // the user's detail is in (its login events posted) before the next screen opens
        // the screens ignore a tap within a second of the login's (ButtonUtils, wall clock): the user's next tap comes later
        long left = tapped + 1100 - System.currentTimeMillis();
        if (left > 0) {
            try {
                Thread.sleep(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return login;
    }

    /** The system's picture picker, asked by the activity's last start for a result: the user picks a plain-colour picture. */
    public static void pickPicture(Activity a, int width, int height, int colour) throws IOException {
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        File picture = new File(a.getCacheDir(), "me.png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
