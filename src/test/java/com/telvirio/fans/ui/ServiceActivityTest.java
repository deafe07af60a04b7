/*
 * Opens the service screen from the Mine tab's service row. It waits until its contacts have
 * loaded from the settings, then checks that the last three texts on screen are the QQ, phone and
 * WeChat account entries.
 */
package com.telvirio.fans.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;

import com.meltalia.store.R;
import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.MainActivity;
import com.telvirio.fans.fragment.MineFragment;

import org.junit.Test;

import java.util.Arrays;

public class ServiceActivityTest extends AppTestBase {

    @Test
    public void mineRowShowsTheServiceContactsFromTheSettings() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.rb_menu_mine).performClick();
        // Running the looper attaches the Mine fragment, so its view can be searched for the row.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                f.getView().findViewById(R.id.rl_service).performClick();
            }
        }
        ServiceActivity service = (ServiceActivity) follow(main);
        View root = service.getWindow().getDecorView();
        // The contacts arrive after the screen opens; more than three texts means they are on
        // screen behind the fixed ones.
        waitFor(() -> texts(root).size() > 3);
        assertEquals(Arrays.asList("客服QQ：800800800", "客服电话：400-800-8000", "微信公众号：涨粉助手"),
                texts(root).subList(texts(root).size() - 3, texts(root).size()));
    }
}
