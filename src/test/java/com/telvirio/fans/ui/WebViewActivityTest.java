/*
 * Follows the FAQ link on the 抖音评论 purchase screen. It checks that the article page carries the
 * category in its header and loads that category's article into the web view.
 */
package com.telvirio.fans.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.meltalia.store.R;
import com.telvirio.fans.AppTestBase;

import org.junit.Test;

public class WebViewActivityTest extends AppTestBase {

    @Test
    public void faqLinkShowsTheCategorysArticle() throws Exception {
        // Logged out is enough, because the FAQ link does not need a user.
        BuyFenbiActivity buy = BuyFenbiActivityTest.openFromHome(0, R.id.tv_douyin, "抖音评论");
        buy.findViewById(R.id.tv_to_faq_2).performClick();
        WebViewActivity page = (WebViewActivity) follow(buy);
        assertTrue(texts(page.findViewById(R.id.header)).contains("抖音评论"));
        WebView web = page.findViewById(R.id.wv_content);
        // The article is loaded with loadDataWithBaseURL after the server answers, so the test
        // waits for that call.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("每条评论单独计费"));
    }
}
