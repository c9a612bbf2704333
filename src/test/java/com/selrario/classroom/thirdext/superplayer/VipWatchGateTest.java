/*
 * Tests WindowPlayer's trial gate on its own. A VipWatchModel built the way lessonModel describes
 * is handed to the controller, progress is fed in through updateVideoProgress, and the
 * controller's callback is a proxy that logs every call it receives. A logged-out trial must pause
 * and show the VIP view once progress reaches the trial time, and its unlock button must report
 * type 1. A lesson given no model must never pause.
 */
package com.selrario.classroom.thirdext.superplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.model.VipWatchModel;
import com.selrario.classroom.thirdext.superplayer.ui.player.Player;
import com.selrario.classroom.thirdext.superplayer.ui.player.WindowPlayer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The trial gate of recorded lessons: BaseVideoActivity gives a logged-out trial lesson
 * VipWatchModel("", video_test_time, 1) and a bought lesson no model; SuperPlayerView hands the
 * model to its controllers and forwards the player's progress (seconds) to them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VipWatchGateTest {

    private WindowPlayer controller;
    /**
     * Each callback call is stored as the method name plus Arrays.toString of its arguments, or
     * the name alone when there are none, e.g. onPause or onClickHandleVip[1].
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // A plain activity, set up under the plain Application named in @Config, serves only as
        // the view's context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        controller = new WindowPlayer(activity);
        Player.Callback callback = (Player.Callback) Proxy.newProxyInstance(
                Player.Callback.class.getClassLoader(), new Class<?>[]{Player.Callback.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                    return null;
                });
        controller.setCallback(callback);
    }

    private SuperPlayerModel lessonModel(boolean isTest, boolean isLogin, long testTime) {
        // as BaseVideoActivity.playNetVideo builds it
        SuperPlayerModel model = new SuperPlayerModel();
        // Only trial lessons get a model. Logged in, they get an unlimited time (Long.MAX_VALUE)
        // with type 2; logged out, they get the given trial time with type 1. A non-trial lesson
        // keeps whatever vipWatchMode a new SuperPlayerModel starts with.
        if (isTest) {
            model.vipWatchMode = isLogin ? new VipWatchModel("", Long.MAX_VALUE, 2) : new VipWatchModel("", testTime, 1);
        }
        return model;
    }

    @Test
    public void loggedOutTrialStopsAtTrialTime() {
        controller.setVipWatchModel(lessonModel(true, false, 600).vipWatchMode);

        controller.updateVideoProgress(599, 1200);
        assertFalse(controller.isShowingVipView());
        assertFalse(calls.contains("onPause"));

        // At 600 of 1200 the progress equals the trial time, so the gate triggers at the limit
        // itself, while 599 just before did not.
        controller.updateVideoProgress(600, 1200);
        assertTrue(controller.isShowingVipView());
        assertTrue(calls.contains("onPause"));
        assertTrue(controller.isBeyondVipWatchTime(600));

        // the unlock button asks for login (type 1), not for a purchase
        controller.findViewById(R.id.vip_watch_handle_vip_btn).performClick();
        assertEquals("onClickHandleVip[1]", calls.get(calls.size() - 1));
    }

    @Test
    public void boughtLessonIsNotStopped() {
        // isTest is false, so the controller receives the new model's unset vipWatchMode.
        controller.setVipWatchModel(lessonModel(false, true, 600).vipWatchMode);

        // Neither the trial time of 600 nor 1199, just short of the full 1200, triggers a pause.
        controller.updateVideoProgress(600, 1200);
        controller.updateVideoProgress(1199, 1200);
        assertFalse(controller.isShowingVipView());
        assertFalse(controller.isBeyondVipWatchTime(1199));
        assertFalse(calls.contains("onPause"));
    }
}
