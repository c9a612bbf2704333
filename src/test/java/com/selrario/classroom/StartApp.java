package com.selrario.classroom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.selrario.classroom.stub.server.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README): runs the app as its host does, with the backend stand-in. Robolectric creates
 * MyApplication from the manifest; the launcher activity is the manifest's MAIN/LAUNCHER entry, and every
 * activity the app starts is created in turn. -Dclicks=a,b,... clicks views by their text (or "id:name") one
 * after another ("id:name=text" types text into a field); after each step it prints the screen reached (activity, visible texts) and writes a PNG of it
 * to screens/ (or -Dscreens.dir). As the device would, it returns a finished screen's result to the screen that
 * started it for one, the system's permission dialog allows what the app asks for, and the system's picture picker
 * answers with a picture (a plain colour), which the device's gallery also holds. The step "restart" closes every screen
 * and starts the launcher again, with what the app stored, as a user reopening it; "word~" looks at the screen while what
 * the tap shows still moves (2 s after it, with frames on the clock: a danmaku sent). Not a test: surefire runs it only when
 * named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp") // a phone-sized screen, as a user holds it (Robolectric's default is 320x470)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {
    private final List<ActivityController<?>> started = new ArrayList<>();
    private final List<ActivityController<?>> paused = new ArrayList<>();
    private final List<ActivityController<?>> forResult = new ArrayList<>();
    private final List<Object> answered = new ArrayList<>();
    private int step;
    private int toasts;
    private int quiet = 40; // rounds without news that end a settle

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start();
        server.pointAppAtThis();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // the device's gallery holds one picture (what an in-app picker lists from MediaStore)
            android.content.ContentValues gallery = new android.content.ContentValues();
            gallery.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, "gallery.png");
            gallery.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/png");
            Uri shot = app.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery);
            try (java.io.OutputStream out = app.getContentResolver().openOutputStream(shot)) {
                out.write(java.nio.file.Files.readAllBytes(picture(app, "gallery.png").toPath()));
            }
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
            Class<?> launcher = Class.forName(launchers.get(0).activityInfo.name);
            Intent first = new Intent(main).setClassName(app, launcher.getName());
            launch(first, launcher, false);
            show();
            String clicks = System.getProperty("clicks", "");
            for (String target : clicks.split(",")) {
                if (target.trim().isEmpty()) continue;
                if (target.trim().equals("restart")) { // the user closes the app and opens it again: its screens close, what it stored stays
                    System.out.println("click: restart");
                    for (int i = started.size() - 1; i >= 0; i--) started.get(i).close();
                    started.clear();
                    paused.clear();
                    forResult.clear();
                    quiet = 8; // the flash ad counts its 3 s down by the wall clock: the step ends while it shows
                    launch(new Intent(first), launcher, false);
                    quiet = 40;
                    show();
                    continue;
                }
                int eq = target.indexOf('=');
                if (eq > 0) { // "id:name=text" types text into that field
                    View field = find(target.substring(0, eq).trim());
                    System.out.println("type: " + target + (field == null ? " (not found)" : ""));
                    if (field instanceof TextView) ((TextView) field).setText(target.substring(eq + 1));
                    settle(); // what the screen does with the text (a search as one types) shows before the next tap
                    continue;
                }
                String word = target.trim();
                boolean glance = word.endsWith("~"); // "word~": the screen is looked at while what the tap shows still moves
                if (glance) { // frames come with the clock, as on a device, and the step ends after 2 s quiet (a danmaku scrolls by in 8 s)
                    word = word.substring(0, word.length() - 1);
                    ShadowChoreographer.setPaused(true);
                    quiet = 8;
                }
                View v = find(word);
                System.out.println("click: " + word + (v == null ? " (not found)" : ""));
                if (v != null) {
                    if (v.getParent() instanceof android.widget.AdapterView) { // a list's row: the list takes the tap
                        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                        list.performItemClick(v, list.getPositionForView(v), list.getItemIdAtPosition(list.getPositionForView(v)));
                    } else {
                        v.performClick();
                    }
                    settle();
                    show();
                }
                if (glance) {
                    ShadowChoreographer.setPaused(false);
                    quiet = 40;
                }
            }
        } finally {
            server.stop();
        }
    }

    private void launch(Intent intent, Class<?> cls, boolean wantsResult) {
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) cls, intent);
        ActivityController<?> below = topController();
        if (below != null && !paused.contains(below)) { // as on a device, the screen it covers is paused
            below.pause();
            paused.add(below);
        }
        started.add(c);
        if (wantsResult) forResult.add(c);
        c.setup();
        settle();
    }

    /** Runs the main looper (and the network answers it waits for) and creates the activities started meanwhile. */
    private void settle() {
        for (int round = 0; round < quiet; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // the same start as logged with its request code (both logs are taken from the end)
            ShadowActivity.IntentForResult asked = next == null ? null : shadowOf(current()).getNextStartedActivityForResult();
            boolean wantsResult = asked != null && asked.requestCode >= 0;
            if (next != null && next.getComponent() == null && wantsResult && isPicturePicker(next)) {
                answerPicker(next);
                round = 0;
                continue;
            }
            if (next != null && next.getComponent() != null) {
                try {
                    launch(next, Class.forName(next.getComponent().getClassName()), wantsResult);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                round = 0;
                continue;
            }
            ActivityController<?> top = topController();
            if (top != null && paused.remove(top)) { // the screen above finished: this one comes back
                returnResults(top);
                top.resume();
                round = 0;
                continue;
            }
            if (top != null && allowPermissions(top.get())) {
                round = 0;
                continue;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The results of the screens above this one that finished, each to the screen that started it for one. */
    private void returnResults(ActivityController<?> caller) {
        for (int i = started.indexOf(caller) + 1; i < started.size(); i++) {
            ActivityController<?> done = started.get(i);
            if (!done.get().isFinishing() || !forResult.remove(done)) continue;
            ShadowActivity shadow = shadowOf(done.get());
            System.out.println("result: " + done.get().getClass().getSimpleName() + " " + shadow.getResultCode());
            shadowOf(caller.get()).receiveResult(done.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        }
    }

    /** The system's permission dialog, answered "allow". */
    private boolean allowPermissions(Activity a) {
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        if (request == null || answered.contains(request)) return false;
        answered.add(request);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        System.out.println("permission: allowed " + String.join(", ", request.requestedPermissions));
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    private static boolean isPicturePicker(Intent intent) {
        Intent inner = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        return inner != null && (Intent.ACTION_PICK.equals(inner.getAction()) || Intent.ACTION_GET_CONTENT.equals(inner.getAction()));
    }

    /** The system's picture picker: the user picks a picture (a plain colour, 600x800). */
    private void answerPicker(Intent pick) {
        Activity a = current();
        File picture = picture(a, "picked.png");
        System.out.println("picker: picked " + picture.getName());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** A picture of a plain colour, 600x800, in the app's cache. */
    private static File picture(android.content.Context c, String name) {
        File picture = new File(c.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(90, 140, 200));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return picture;
    }

    private ActivityController<?> topController() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return started.get(i);
        }
        return null;
    }

    private Activity current() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return started.get(started.size() - 1).get();
    }

    private View top() {
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p != null && p.isShowing() && p.getContentView() != null && ownerShown(p.getContentView().getContext())) return p.getContentView().getRootView();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && ownerShown(d.getContext())) return d.getWindow().getDecorView();
        return current().getWindow().getDecorView();
    }

    /** A pop-up or dialog shows unless it belongs to a screen that another now covers. */
    private boolean ownerShown(android.content.Context c) {
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        return !(c instanceof Activity) || c == current();
    }

    private View find(String target) {
        View root = top();
        if (target.startsWith("id:")) {
            int id = root.getResources().getIdentifier(target.substring(3), "id", root.getContext().getPackageName());
            View v = root.findViewById(id);
            return v != null ? v : current().findViewById(id);
        }
        for (boolean onScreen : new boolean[] {true, false}) { // a word on the screen before one scrolled or paged off it
            View v = findText(root, target, onScreen);
            if (v == null) v = findText(current().getWindow().getDecorView(), target, onScreen);
            if (v != null) return v;
        }
        return null;
    }

    /** The nearest clickable view holding the word, as a finger finds it; a word that nothing takes (a rolling hint) only if no other shows it. */
    private View findText(View root, String text, boolean onScreen) {
        List<View> hits = new ArrayList<>();
        collect(root, text, onScreen, hits);
        for (View v : hits) {
            View c = v;
            while (c != null && !c.isClickable() && c.getParent() instanceof View && !(c.getParent() instanceof android.widget.AdapterView)) c = (View) c.getParent();
            if (c != null && (c.isClickable() || c.getParent() instanceof android.widget.AdapterView)) return c;
        }
        return hits.isEmpty() ? null : hits.get(0);
    }

    private void collect(View v, String text, boolean onScreen, List<View> hits) {
        if (!v.isShown()) return;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())
                && (!onScreen || v.getGlobalVisibleRect(new android.graphics.Rect()))) hits.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), text, onScreen, hits);
        }
    }

    private void texts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }

    private void show() throws Exception {
        Activity a = current();
        View root = top();
        List<String> out = new ArrayList<>();
        texts(root, out);
        System.out.println("screen: " + a.getClass().getName() + (root != a.getWindow().getDecorView() ? " (dialog or pop-up)" : ""));
        System.out.println("texts: " + out);
        if (ShadowToast.shownToastCount() > toasts) { // a message shown since the last step
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "screens"));
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", step++, a.getClass().getSimpleName()));
        try (FileOutputStream f = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("png: " + png.getAbsolutePath());
    }
}
