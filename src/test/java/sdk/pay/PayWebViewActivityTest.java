package sdk.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.telvirio.fans.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PayWebViewActivityTest extends AppTestBase {

    /**
     * Builds a plain source activity, launches the pay screen from it, and returns the activity
     * that follow opens from the source's started intent.
     */
    private static PayWebViewActivity launch(String url) {
        Activity source = Robolectric.buildActivity(Activity.class).setup().get();
        PayWebViewActivity.launch(source, url);
        return (PayWebViewActivity) follow(source);
    }

    @Test
    public void loadsThePageAndAsksForWeChatOnItsWeixinLinks() {
        String page = server.url() + "h5pay?order=1";
        PayWebViewActivity pay = launch(page);
        WebView web = (WebView) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        // true means the client handles the link itself rather than letting the WebView load it;
        // afterwards the screen stays open and nothing is started.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=wx1"));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());

        PayWebViewActivity direct = launch("weixin://wap/pay?prepayid=wx2");
        // The count is 2 because the earlier link's toast is still counted, and the launch with a
        // weixin URL adds one more.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(direct).getNextStartedActivity());
    }
}
