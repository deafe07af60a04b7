/*
 * Checks JsonParser.fromJson on data fetched through App.getService() from the local backend. An
 * object becomes a User, an array becomes a List<Vip> through a Gson TypeToken, null stays null,
 * and a Double of epoch millis becomes a Date.
 */
package com.telvirio.fans.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.reflect.TypeToken;
import com.telvirio.fans.App;
import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.model.User;
import com.telvirio.fans.model.Vip;

import org.junit.Test;

import java.util.Date;
import java.util.List;

public class JsonParserTest extends AppTestBase {

    @Test
    public void serverDataBecomesModelsListsAndDates() {
        JsonParser parser = JsonParser.getInstance();
        User user = parser.fromJson(App.getService().getUserInfo(1).blockingFirst().getData(), User.class);
        assertEquals(Integer.valueOf(1), user.getId());
        assertEquals("wx_test", user.getAccount());
        assertEquals(Double.valueOf(100), user.getBalance());

        List<Vip> vips = parser.fromJson(App.getService().getVipList().blockingFirst().getData(),
                new TypeToken<List<Vip>>() {
                }.getType());
        // The expected size comes from the backend's own vips table rather than a fixed number, so
        // the check holds whatever rows that table has.
        assertEquals(server.rows("vips").size(), vips.size());
        assertEquals(Integer.valueOf(2), vips.get(1).getLevel());
        assertEquals(Double.valueOf(49.9), vips.get(1).getSale_price());

        // A null data value gives null instead of throwing.
        assertNull(parser.fromJson(null, User.class));
        // The converter leaves numbers in data as Double; a date is read back from its epoch millis.
        assertEquals(1714528800123L, parser.fromJson(1714528800123d, Date.class).getTime());
    }
}
