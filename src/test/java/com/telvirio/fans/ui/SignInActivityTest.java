/*
 * Signs in twice as user 2 through the Mine tab. The first sign-in pays 5 coins, adds one coin-log
 * row and updates the Mine view. The second is refused by the server on the same day, with no
 * change to the balance or the logs.
 */
package com.telvirio.fans.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;

import com.meltalia.store.R;
import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.MainActivity;
import com.telvirio.fans.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SignInActivityTest extends AppTestBase {

    @Test
    public void signInPaysOnceADayThenTheServerRefuses() throws Exception {
        login(2);
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.rb_menu_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View mine = null;
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = f.getView();
            }
        }
        mine.findViewById(R.id.iv_sign_in).performClick();
        SignInActivity signIn = (SignInActivity) follow(main);
        // The log count is taken before signing in, so exactly one new row can be checked.
        int logs = server.rows("fenbi_logs").size();

        signIn.findViewById(R.id.tv_btn_sign_in).performClick();
        waitFor(() -> "签到成功,获得5金币".equals(ShadowToast.getTextOfLatestToast()));
        // User 2 starts with 520, so one sign-in leaves 525.
        assertEquals(525, server.user(2).get("balance").getAsInt());
        assertEquals(logs + 1, server.rows("fenbi_logs").size());
        // The Mine tab behind the sign-in screen also shows the new balance.
        assertTrue(texts(mine).toString(), texts(mine).contains("525"));

        signIn.findViewById(R.id.tv_btn_sign_in).performClick();
        waitFor(() -> "今天已经签到过了,明天再来吧!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(525, server.user(2).get("balance").getAsInt());
        assertEquals(logs + 1, server.rows("fenbi_logs").size());
    }
}
