package com.selrario.classroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import com.selrario.classroom.AppDriver;
import com.selrario.classroom.R;
import com.selrario.classroom.stub.server.BackendServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: a first run goes from the launcher through the privacy agreement and the guide to the home tab; the next start shows the flash ad. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LaunchToHomeTest {
    /**
     * Brings the backend up once for the class, before any activity is built, so the launcher's
     * first requests are answered.
     */
    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.shared();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the flash ad's picture is decoded
    public void firstRunReachesHomeTabFilledFromBackend() throws Exception {
        // The privacy agreement appears as a dialog only after the looper runs, so settle() comes
        // before getLatestDialog() reads it.
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        settle();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // The checkbox is ticked before agree is pressed, in the order a user follows.
        privacy.findViewById(R.id.cb_tongyi).performClick();
        privacy.findViewById(R.id.tv_agree).performClick();
        Activity guide = next(GuideActivity.class);
        // The launcher finishes once the guide starts, so going back does not return to it.
        assertTrue(launcher.isFinishing());
        click(guide.getWindow().getDecorView(), "跳过");
        Activity tab = next(TabActivity.class);
        List<String> texts = new ArrayList<>();
        // The tab fills from backend answers over several rounds: up to 20 settles, each 2 s of
        // looper time, until "职业资格" shows.
        for (int i = 0; i < 20 && !texts.contains("职业资格"); i++) {
            settle();
            texts.clear();
            texts(tab.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.contains("职业资格"));

        // the user closes the app and opens it again: the stored flash ad shows, 跳过 leads on to the tabs
        tab.finish();
        // Started again without clearing what the app stored, so the launcher takes the flash-ad
        // path instead of the agreement.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Activity ad = next(ADActivity.class);
        ImageView image = ad.findViewById(R.id.ad_bg);
        // The image first holds a placeholder; wait until it is a bitmap whose corner pixel has
        // the served picture's colour.
        AppDriver.waitUntil(() -> image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == Color.rgb(63, 127, 208));
        assertEquals(Color.rgb(63, 127, 208), ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0)); // the ad's picture, not the placeholder
        TextView skip = ad.findViewById(R.id.tv_jump_tab);
        assertTrue(skip.getText().toString(), skip.getText().toString().startsWith("跳过"));
        skip.performClick();
        next(TabActivity.class);
    }

    /**
     * Ten rounds of 200 ms looper time (2 s in all), each followed by a 30 ms real sleep so
     * background threads can post their answers.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(30);
        }
    }

    /**
     * getNextStartedActivity() consumes the start it returns, so each call sees the following one.
     */
    private static Activity next(Class<? extends Activity> expected) throws InterruptedException {
        settle();
        Application app = RuntimeEnvironment.getApplication();
        AppDriver.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null); // after the ads' answer, or their 3 s wait
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(expected, intent).setup().get();
        settle();
        return a;
    }

    /**
     * Depth-first; clicks the first shown TextView whose text matches exactly and stops there,
     * returning whether any view took the click.
     */
    private static boolean click(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (click(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Hidden subtrees are skipped; empty texts are kept.
     */
    private static void texts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
