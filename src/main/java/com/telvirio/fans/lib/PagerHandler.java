/*
 * A handler on GVPager's side: messages whose what is 16 move the pager to the next page while
 * autoScrollActive is set, and every other message goes to the default handling.
 */
package com.telvirio.fans.lib;

import android.os.Handler;
import android.os.Message;

class PagerHandler extends Handler {
    final GVPager pager;

    PagerHandler(GVPager pager) {
        this.pager = pager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 16:
                // The flag is read when the message is handled, not when it is sent. Clearing it
                // therefore makes messages already in the queue do nothing.
                if (this.pager.autoScrollActive) {
                    this.pager.scrollToNext();
                    return;
                }
                return;
            default:
                super.handleMessage(msg);
                return;
        }
    }
}
