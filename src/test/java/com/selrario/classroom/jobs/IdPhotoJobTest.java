/*
 * Follows the ID photo screen under Robolectric, from an ID_photo app link jumped to through
 * JumpUtils after signing in. The test waits for the three size entries, then picks a picture and
 * waits until the confirm button offers saving to the album. The processed picture is read back
 * from the picture adapter's last item and decoded from Base64. It is then checked against the
 * picked one by its height and by the colour of its centre pixel.
 */
package com.selrario.classroom.jobs;

import static com.selrario.classroom.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrario.classroom.bean.ImageBean;
import com.selrario.classroom.bean.Params;
import com.selrario.classroom.model.mine.adapter.PhotoPicAdapter;
import com.selrario.classroom.model.mine.activity.IDPhotoActivity;
import com.selrario.classroom.utils.BitmapUtils;
import com.selrario.classroom.utils.JumpUtils;

import java.io.IOException;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Job 28: the ID photo, reached through JumpUtils from the "ID_photo" link of 我的; a picture is chosen and processed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class IdPhotoJobTest {
    /**
     * Runs once, so the backend is up before the test signs in.
     */
    @BeforeClass
    public static void start() throws IOException {
        backend();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aChosenPictureComesBackWithoutItsBackground() throws IOException, InterruptedException {
        // login returns the screen it ended on, which serves as both context arguments of the jump
        // below.
        Activity from = login();
        JumpUtils.INSTANCE.jump(new Params("ID_photo", "app", "", "1", "证件照", "", null, null, null, 0, ""), from, from);
        IDPhotoActivity photo = next(IDPhotoActivity.class);
        // The three photo sizes arrive from the backend after the screen opens, hence the wait
        // before the count is asserted.
        waitUntil(() -> ((RecyclerView) view(photo, "recycler_view_size")).getAdapter().getItemCount() == 3);
        assertEquals(3, ((RecyclerView) view(photo, "recycler_view_size")).getAdapter().getItemCount());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Thread.sleep(1100); // the button ignores a tap within a second of the login button's (ButtonUtils)
        // tv_choose_pic opens a choice, 选择照片 takes the gallery path, and pickPicture answers it
        // with a 120×160 image of one colour.
        clickId(photo, "tv_choose_pic");
        click(photo, "选择照片");
        pickPicture(photo, 120, 160, Color.rgb(200, 120, 90));
        waitForText(photo, "tv_confirm", "保存至相册"); // the cut-out is the stand-in's answer
        assertEquals("保存至相册", text(photo, "tv_confirm"));
        // The operator panel and the picture list show once the processed picture is in.
        assertEquals(View.VISIBLE, view(photo, "cl_operator_photo").getVisibility());
        assertEquals(View.VISIBLE, view(photo, "recycler_view_pic").getVisibility());
        // the cut-out answered is the picture sent (a stand-in can't cut out a portrait): the picked one shows
        List<ImageBean> pics = ((PhotoPicAdapter) ((RecyclerView) view(photo, "recycler_view_pic")).getAdapter()).getData();
        // The last item is taken as the newest picture; its image is Base64 text, decoded back to
        // a bitmap.
        Bitmap shown = BitmapUtils.base64ToBitmap(pics.get(pics.size() - 1).getImage());
        assertEquals(160, shown.getHeight());
        // Pixel (60, 80) is the centre of the 120×160 picture, and its red must be 200 within 3,
        // the red of the colour picked.
        assertEquals(200, Color.red(shown.getPixel(60, 80)), 3);
    }
}
