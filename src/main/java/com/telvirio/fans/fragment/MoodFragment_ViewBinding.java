/*
 * Connects MoodFragment to its layout. The mood list becomes listView and reports row taps through
 * MoodItemClickListener. The swipe layout becomes swipeRefreshView, and the send button forwards
 * taps through MoodSendClickListener. unbind clears both fields and both listeners, and throws if
 * called twice.
 */
package com.telvirio.fans.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvirio.fans.lib.SwipeRefreshView;
import com.meltalia.store.R;

public class MoodFragment_ViewBinding implements Unbinder {
  private MoodFragment target;

  private View moodListView;

  private View sendMoodView;

  public MoodFragment_ViewBinding(final MoodFragment target, View source) {
    this.target = target;

    View view;
    // The list view is found once for both the field and the item listener; setting that listener
    // needs the AdapterView cast.
    view = Utils.findRequiredView(source, R.id.lv_mood_list, "field 'listView' and method 'onItemClick'");
    target.listView = Utils.castView(view, R.id.lv_mood_list, "field 'listView'", ListView.class);
    moodListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new MoodItemClickListener(this, target));
    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshView'", SwipeRefreshView.class);
    view = Utils.findRequiredView(source, R.id.iv_send_mood, "method 'onClick'");
    sendMoodView = view;
    view.setOnClickListener(new MoodSendClickListener(this, target));
  }

  @Override
  public void unbind() {
    MoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind stops at the check above.
    this.target = null;

    target.listView = null;
    target.swipeRefreshView = null;

    ((AdapterView<?>) moodListView).setOnItemClickListener(null);
    moodListView = null;
    sendMoodView.setOnClickListener(null);
    sendMoodView = null;
  }
}
