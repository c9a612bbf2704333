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
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 23: from the team home to my team records, and a team joined: the team then shows the user among its members. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TeamBuyJobTest {
    @BeforeClass
    public static void start() throws IOException {
        backend();
    }

    @Test
    public void aTeamIsJoinedFromTheTeamRecords() {
        login();
        HelpMainActivity home = open(HelpMainActivity.class);
        click(home, "团");
        HelpCourseRecordActivity records = next(HelpCourseRecordActivity.class);
        tapRow(records, "教师资格证笔试冲刺班");
        HelpCourseDetailActivity team = next(HelpCourseDetailActivity.class);
        click(team, "加入队伍");
        click(team, "加入队伍");
        waitUntil(() -> "加入组队成功".equals(toast()));
        assertEquals("加入组队成功", toast());
        team = open(HelpCourseDetailActivity.class, team.getIntent());
        waitFor(team, "学员10001");
        assertTrue(texts(team).toString(), texts(team).containsAll(Arrays.asList("学员10001", "邀请好友组队")));
    }

    /** Taps the list row showing this word (its nearest clickable parent), as a finger does. */
    private static void tapRow(Activity a, String text) {
        waitUntil(() -> findText(a.getWindow().getDecorView(), text) != null); // a late answer under load
        View v = findText(a.getWindow().getDecorView(), text);
        assertNotNull("no row shows \"" + text + "\": " + texts(a) + " " + toast(), v);
        tap(v);
    }
}
