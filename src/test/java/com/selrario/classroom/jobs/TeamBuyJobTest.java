package com.selrario.classroom.jobs;

import static com.selrario.classroom.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.selrario.classroom.model.help.activity.HelpCourseDetailActivity;
import com.selrario.classroom.model.help.activity.HelpCourseRecordActivity;
import com.selrario.classroom.model.help.activity.HelpMainActivity;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 23: start a team from the team home, join a team from my team records. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TeamBuyJobTest {
    @BeforeClass
    public static void start() throws IOException {
        backend();
    }

    @Test
    public void aTeamIsStartedAndAnotherJoined() {
        login();
        HelpMainActivity home = open(HelpMainActivity.class);
        for (int i = 0; i < 10 && !texts(home).contains("二级建造师入门课"); i++) settle(); // the network answers late under load
        assertTrue(texts(home) + " " + toast(), texts(home).contains("二级建造师入门课"));
        View list = view(home, "recycler_view_helper_course");
        list.findViewById(home.getResources().getIdentifier("ll_get", "id", home.getPackageName())).performClick();
        settle();
        click(home, "创建队伍");
        assertEquals(702, next(HelpCourseDetailActivity.class).getIntent().getIntExtra("team_buy_record_id", 0));
        clickId(home, "cl_team");
        HelpCourseRecordActivity records = next(HelpCourseRecordActivity.class);
        tapRow(records, "二级建造师入门课");
        HelpCourseDetailActivity team = next(HelpCourseDetailActivity.class);
        click(team, "加入队伍");
        click(team, "加入队伍");
        assertEquals("加入组队成功", toast());
    }

    /** Taps the list row showing this word (its nearest clickable parent), as a finger does. */
    private static void tapRow(Activity a, String text) {
        View v = findText(a.getWindow().getDecorView(), text);
        assertNotNull("no row shows \"" + text + "\": " + texts(a) + " " + toast(), v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }
}
