/*
 * Checks the mine tab of the main screen. For a user saved without an avatar the header must still
 * render, and for a logged-in VIP it shows name, id, balance and the VIP mark. Each row tap must
 * start its screen, and the first-recharge row shows a toast instead. Tapping the avatar asks to
 * log out: cancelling keeps the user, while confirming clears it and resets the header, after
 * which an avatar tap opens login.
 */
package com.telvirio.fans.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.meltalia.store.R;
import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.MainActivity;
import com.telvirio.fans.ui.BuyVipActivity;
import com.telvirio.fans.ui.LoginActivity;
import com.telvirio.fans.ui.RechargeFenbiActivity;
import com.telvirio.fans.ui.ServiceActivity;
import com.telvirio.fans.ui.SignInActivity;
import com.telvirio.fans.ui.TopActivity;
import com.telvirio.fans.util.AppHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class MineFragmentTest extends AppTestBase {

    private MainActivity main;

    /**
     * Clicks, then runs the main looper so the click's posted work, such as a started activity or
     * a dialog, is done before the next check.
     */
    private void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the intent off Robolectric's queue of started activities, so each call consumes one
     * start.
     */
    private String opened() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void headerShowsAUserWithoutAvatar() throws Exception {
        JsonObject user = server.user(3);
        // A JSON null avatar must still let the header show the user's name.
        user.add("avatar", JsonNull.INSTANCE);
        AppHelper.saveUserFromJson(context(), new JSONObject(user.toString()));
        main = start(MainActivity.class);
        click(main.getWindow().getDecorView(), R.id.rb_menu_mine);
        assertTrue(texts(main.getWindow().getDecorView()).contains("穷小李"));
    }

    @Test
    public void headerRowsAndAvatarLogout() throws Exception {
        login(2);
        // The saved VIP level is what the header's VIP mark, checked below, is shown from.
        AppHelper.saveVip(context(), 2);
        main = start(MainActivity.class);
        click(main.getWindow().getDecorView(), R.id.rb_menu_mine);
        View mine = null;
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = f.getView();
            }
        }
        List<String> header = texts(mine);
        assertTrue(header.toString(), header.containsAll(Arrays.asList("会员小王", "ID：2", "520")));
        assertTrue(mine.findViewById(R.id.iv_user_vip).isShown());

        int[] rows = {R.id.rl_service, R.id.rl_buy_fenbi, R.id.tv_recharge_fenbi, R.id.rl_buy_vip, R.id.rl_order_log, R.id.iv_sign_in};
        // Both the buy row and the recharge text open the recharge screen, and the order-log row
        // opens TopActivity.
        Class<?>[] screens = {ServiceActivity.class, RechargeFenbiActivity.class, RechargeFenbiActivity.class, BuyVipActivity.class, TopActivity.class, SignInActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(mine, rows[i]);
            assertEquals(screens[i].getName(), opened());
        }
        click(mine, R.id.rl_first_recharge);
        // This row only toasts, so no started activity is taken off the queue for it.
        waitFor(() -> main.getString(R.string.txt_f_r_info).equals(ShadowToast.getTextOfLatestToast()));

        click(mine, R.id.iv_user_avatar);
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask.getWindow().getDecorView(), R.id.dlg_cancel);
        assertFalse(ask.isShowing());
        assertEquals(Integer.valueOf(2), AppHelper.getUser(main).getId());

        click(mine, R.id.iv_user_avatar);
        Dialog again = ShadowDialog.getLatestDialog();
        click(again.getWindow().getDecorView(), R.id.dlg_sure);
        // After confirming, the saved user is gone, the header shows the login tip with the id and
        // VIP mark hidden, and the next avatar tap starts the login screen.
        assertNull(AppHelper.getUser(main));
        assertTrue(texts(mine).toString(), texts(mine).contains(main.getString(R.string.txt_login_way_tip)));
        assertFalse(mine.findViewById(R.id.tv_user_id).isShown() || mine.findViewById(R.id.iv_user_vip).isShown());
        click(mine, R.id.iv_user_avatar);
        assertEquals(LoginActivity.class.getName(), opened());
    }
}
