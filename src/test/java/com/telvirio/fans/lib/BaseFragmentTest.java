/*
 * Runs the same status checks on a fragment's unwrapData, using the top tab's fragment from the
 * main screen. Status 0 gives the data, any other status toasts and gives null, and a null status
 * throws NullPointerException.
 */
package com.telvirio.fans.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.telvirio.fans.App;
import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.MainActivity;
import com.telvirio.fans.fragment.TopFragment;
import com.telvirio.fans.model.ReqModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class BaseFragmentTest extends AppTestBase {

    @Test
    public void unwrapDataIsDataForStatusZeroElseToastAndNullAndThrowsWithoutStatus() {
        MainActivity main = start(MainActivity.class);
        TopFragment top = null;
        for (android.app.Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof TopFragment) {
                top = (TopFragment) f;
            }
        }
        ReqModel ok = App.getService().getUserInfo(1).blockingFirst();
        // Status 0 yields the data as a map, read here by its username key.
        assertEquals("测试用户", ((Map<?, ?>) top.unwrapData(ok)).get("username"));
        assertNull(ShadowToast.getTextOfLatestToast());

        // The VIP answer's status is the level; for user 2 it is 2 and its data is the plan.
        ReqModel refused = App.getService().getUserVip(2).blockingFirst();
        assertNull(top.unwrapData(refused));
        assertEquals("VIP2", ShadowToast.getTextOfLatestToast());

        // With the status cleared there is nothing to compare, and the call must throw rather than
        // toast.
        refused.setStatus(null);
        try {
            top.unwrapData(refused);
            fail("a null status must throw");
        } catch (NullPointerException expected) {
        }
    }
}
