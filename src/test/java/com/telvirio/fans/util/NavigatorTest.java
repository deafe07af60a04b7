/*
 * Checks which Navigator openers need a login. With a MainActivity started and nobody logged in,
 * every gated opener starts LoginActivity, while the other openers start their own screens. After
 * login(1), the gated openers reach their own screens. Each opener runs once and its intent is
 * then taken from the shadow's queue of started activities, so every assertion sees only the
 * intent of the call just before it.
 */
package com.telvirio.fans.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.MainActivity;
import com.telvirio.fans.model.GoodsCategory;
import com.telvirio.fans.model.Mood;
import com.telvirio.fans.ui.BuyFenbiActivity;
import com.telvirio.fans.ui.BuyVipActivity;
import com.telvirio.fans.ui.FirstRechargeActivity;
import com.telvirio.fans.ui.LoginActivity;
import com.telvirio.fans.ui.MoodDetailActivity;
import com.telvirio.fans.ui.RechargeFenbiActivity;
import com.telvirio.fans.ui.SendMoodActivity;
import com.telvirio.fans.ui.ServiceActivity;
import com.telvirio.fans.ui.SignInActivity;
import com.telvirio.fans.ui.TopActivity;
import com.telvirio.fans.ui.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class NavigatorTest extends AppTestBase {

    @Test
    public void onlyTheGatedScreensAskForLoginWhenLoggedOut() throws Exception {
        MainActivity main = start(MainActivity.class);
        ShadowActivity shadow = shadowOf(main);
        // gated and gatedScreens are parallel arrays: the opener at index i is checked against the
        // screen at index i in the last loop.
        Runnable[] gated = {() -> Navigator.openBuyVip(main), () -> Navigator.openRechargeFenbi(main),
                () -> Navigator.openSendMood(main), () -> Navigator.openSignIn(main)};
        Class<?>[] gatedScreens = {BuyVipActivity.class, RechargeFenbiActivity.class, SendMoodActivity.class,
                SignInActivity.class};
        for (Runnable open : gated) {
            open.run();
            // Logged out, every gated opener leads to LoginActivity, whichever screen it was asked
            // for.
            assertEquals(LoginActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
        // These openers get null models and simple arguments, because the test reads only the
        // component of the started intent.
        Runnable[] open = {() -> Navigator.openBuyFenbi(main, (GoodsCategory) null),
                () -> Navigator.openMoodDetail(main, (Mood) null), () -> Navigator.openWebView(main, "art", 1, "FAQ"),
                () -> Navigator.openFirstRecharge(main), () -> Navigator.openService(main), () -> Navigator.openTop(main)};
        Class<?>[] openScreens = {BuyFenbiActivity.class, MoodDetailActivity.class, WebViewActivity.class,
                FirstRechargeActivity.class, ServiceActivity.class, TopActivity.class};
        for (int i = 0; i < open.length; i++) {
            open[i].run();
            assertEquals(openScreens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }

        login(1);
        // After the login, the same openers start their own screens, in the order of gatedScreens.
        for (int i = 0; i < gated.length; i++) {
            gated[i].run();
            assertEquals(gatedScreens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }
}
