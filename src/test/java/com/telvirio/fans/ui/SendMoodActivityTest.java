/*
 * Tests writing a mood with pictures. The editor's back button asks before discarding. Pictures
 * come back from a GET_CONTENT pick, the grid keeps at most nine of them, and tapping a picture
 * asks before removing it. After a failed save, a second send posts the text with the pictures
 * still selected. The TemporaryFolder holds the picked files, so each test gets fresh ones.
 */
package com.telvirio.fans.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meltalia.store.R;
import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

public class SendMoodActivityTest extends AppTestBase {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Checks that the latest dialog is showing with the expected message before pressing the
     * button, so a wrong dialog fails here.
     */
    private static Dialog answerDialog(String message, int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, ((TextView) dialog.findViewById(R.id.tv_msg_content)).getText().toString());
        dialog.findViewById(button).performClick();
        return dialog;
    }

    @Test
    public void sendMoodWithPicturesShowsItInTheList() throws Exception {
        login(1);
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.rb_menu_mood).performClick();
        ListView moods = main.findViewById(R.id.lv_mood_list);
        waitFor(() -> moods.getAdapter() != null && moods.getAdapter().getCount() == 20);
        main.findViewById(R.id.iv_send_mood).performClick();
        SendMoodActivity send = (SendMoodActivity) follow(main);

        ((TextView) send.findViewById(R.id.edt_mood_content)).setText("新的动态");
        send.findViewById(R.id.btn_left).performClick();
        // Cancelling keeps the typed text and the screen open.
        answerDialog("确定放弃本次编辑的内容吗?", R.id.dlg_cancel);
        assertFalse(send.isFinishing());

        GridView grid = send.findViewById(R.id.gv_mood_pics);
        // Tapping the first cell of the empty grid asks for pictures.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent ask = shadowOf(send).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ask.getAction());
        File dir = temp.getRoot();
        ClipData clip = null;
        for (int i = 0; i < 10; i++) {
            File file = new File(dir, "p" + i + ".png");
            // Each file gets a different first byte, so no two of the ten files have the same
            // content.
            Files.write(file.toPath(), new byte[]{(byte) i, 1, 2});
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) {
                clip = new ClipData("pics", new String[]{"image/png"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(send).receiveResult(ask, Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();
        // Ten files are picked, but the grid holds nine, with p8 last, so p9 is dropped.
        assertEquals(9, grid.getAdapter().getCount());
        assertEquals(new File(dir, "p8.png").getPath(), grid.getAdapter().getItem(8));

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        answerDialog("确定移除此图片吗?", R.id.dlg_sure);
        assertEquals(9, grid.getAdapter().getCount());
        // After p0 is removed, p1 leads the grid and the count still reads 9.
        assertEquals(new File(dir, "p1.png").getPath(), grid.getAdapter().getItem(0));

        // the save fails after the upload; the next send uploads the selection as it is then
        int before = server.rows("moods").size();
        // Only the save request fails, so the upload before it still happens.
        server.failNext("mood/save_user_mood");
        send.findViewById(R.id.txt_right).performClick();
        waitFor(() -> "发布失败,请重试!".equals(ShadowToast.getTextOfLatestToast()));
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // This second removal drops p1 before the retry.
        answerDialog("确定移除此图片吗?", R.id.dlg_sure);

        send.findViewById(R.id.txt_right).performClick();
        waitFor(send::isFinishing);
        assertEquals("发布成功!", ShadowToast.getTextOfLatestToast());
        List<JsonObject> rows = server.rows("moods");
        assertEquals(before + 1, rows.size());
        JsonObject mood = rows.get(rows.size() - 1);
        assertEquals("新的动态", mood.get("content").getAsString());
        // 10 picked, minus 1 dropped, minus 2 removed, leaves 7 pictures on the saved mood.
        assertEquals(7, mood.get("pics").getAsString().split(",").length);
        // The mood list behind the editor shows the new mood after it finishes.
        waitFor(() -> texts(moods).contains("新的动态"));
    }
}
