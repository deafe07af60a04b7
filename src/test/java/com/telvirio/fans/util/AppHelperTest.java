/*
 * Tests how AppHelper keeps the logged-in user across reads and writes, with each test logging in
 * through the base class's login helper and then checking what getUser and isLoggedIn report. The
 * tests fix three rules. A VIP value stored by saveVip outlives a later saveUser, and clearUser
 * drops both. A stored negative id hides the user from getUser but not from isLoggedIn. A JSON
 * object with a missing key updates only part of the stored user.
 */
package com.telvirio.fans.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.model.User;

import org.json.JSONObject;
import org.junit.Test;

public class AppHelperTest extends AppTestBase {

    @Test
    public void savedUserReadsBackWithVipKeptApartUntilCleared() throws Exception {
        assertNull(AppHelper.getUser(context()));
        assertFalse(AppHelper.isLoggedIn(context()));

        login(1);
        User user = AppHelper.getUser(context());
        assertTrue(AppHelper.isLoggedIn(context()));
        assertEquals(Integer.valueOf(1), user.getId());
        assertEquals("测试用户", user.getUsername());
        assertEquals(Double.valueOf(100), user.getBalance());
        assertEquals(Integer.valueOf(0), user.getVip());

        // The user passed to saveUser still carries vip 0, yet the read-back gives 2, so saveUser
        // does not overwrite the VIP that saveVip stored.
        AppHelper.saveVip(context(), 2);
        user.setUsername("新名字");
        AppHelper.saveUser(context(), user);
        user = AppHelper.getUser(context());
        assertEquals("新名字", user.getUsername());
        assertEquals(Integer.valueOf(2), user.getVip());

        AppHelper.clearUser(context());
        assertNull(AppHelper.getUser(context()));
        assertFalse(AppHelper.isLoggedIn(context()));
        // clearUser removed the VIP of 2 as well, so a fresh login of the same user reads back vip
        // 0.
        login(1);
        assertEquals(Integer.valueOf(0), AppHelper.getUser(context()).getVip());
        // A login as another user replaces the stored one, and user 5's own balance of 45.5 is
        // what is read back.
        login(5);
        assertEquals(Double.valueOf(45.5), AppHelper.getUser(context()).getBalance());
    }

    @Test
    public void negativeIdIsNoUserButCountsAsLoggedIn() throws Exception {
        login(1);
        User user = AppHelper.getUser(context());
        // With id -1, getUser answers null while isLoggedIn still answers true, so the two calls
        // do not agree on this input.
        user.setId(-1);
        AppHelper.saveUser(context(), user);
        assertNull(AppHelper.getUser(context()));
        assertTrue(AppHelper.isLoggedIn(context()));
    }

    @Test
    public void jsonMissingAFieldUpdatesOnlyTheKeysBeforeIt() throws Exception {
        login(1);
        JSONObject other = new JSONObject(server.user(2).toString());
        // Without openid, saveUserFromJson takes user 2's id and username, but openid and balance
        // keep user 1's values.
        other.remove("openid");
        AppHelper.saveUserFromJson(context(), other);
        User user = AppHelper.getUser(context());
        assertEquals(Integer.valueOf(2), user.getId());
        assertEquals("会员小王", user.getUsername());
        assertEquals("wx_test", user.getOpenid());
        assertEquals(Double.valueOf(100), user.getBalance());
    }
}
