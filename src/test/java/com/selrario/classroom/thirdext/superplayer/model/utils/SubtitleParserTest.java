package com.selrario.classroom.thirdext.superplayer.model.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrario.classroom.thirdext.superplayer.ui.bean.Subtitle;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The lesson players read the downloaded subtitle file through SubtitleParser. */
public class SubtitleParserTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private String write(String name, String text) throws Exception {
        File f = folder.newFile(name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f.getPath();
    }

    @Test
    public void vttCuesGiveSecondsAndJoinedText() throws Exception {
        String path = write("subtitle.vtt", "WEBVTT\n\n00:00:01.500 --> 00:00:03.000\nHello\nworld\n\n"
                + "01:02:03.500 --> 01:02:05.000\nBye\n");
        List<Subtitle> cues = SubtitleParser.INSTANCE.parseVtt(path);
        assertEquals(2, cues.size());
        assertEquals(new Subtitle(1.5f, 3.0f, "Helloworld"), cues.get(0));
        assertEquals(3723.5f, cues.get(1).getStartTime(), 0.001f);
        assertEquals("Bye", cues.get(1).getText());
    }

    @Test
    public void srtNeedsCommaBeforeMillis() throws Exception {
        String srt = write("subtitle.srt", "1\n00:00:05,250 --> 00:00:06,000\nOne\n\n2\n00:00:07.000 --> 00:00:08.000\nTwo\n");
        List<Subtitle> cues = SubtitleParser.INSTANCE.parseSrt(srt);
        assertEquals(1, cues.size());
        assertEquals(5.25f, cues.get(0).getStartTime(), 0.001f);
    }

    @Test
    public void missingFileGivesNoCues() {
        assertTrue(SubtitleParser.INSTANCE.parseVtt(new File(folder.getRoot(), "none.vtt").getPath()).isEmpty());
    }
}
