/*
 * Fills the nine view fields of MoodDetailActivity from its layout and wires their events. A
 * picture-grid item tap calls viewPicture with the position, and the like, back, send and comment
 * buttons all call onClick. unbind clears every field and listener, so afterwards the activity
 * holds no views.
 */
package com.telvirio.fans.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telvirio.fans.lib.ComListView;
import com.telvirio.fans.lib.CommonGridView;
import com.meltalia.store.R;

public class MoodDetailActivity_ViewBinding implements Unbinder {
  private MoodDetailActivity target;

  private View viewPics;

  private View viewLikeBtn;

  private View viewBtnLeft;

  private View viewSendCmt;

  private View viewCmtBtn;

  /**
   * Uses the activity's window decor view as the search root, so the layout must already be set on
   * the window.
   */
  public MoodDetailActivity_ViewBinding(MoodDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoodDetailActivity_ViewBinding(final MoodDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong class, so a
    // layout change fails here rather than later as a null field.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'userAvatar'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'username'", TextView.class);
    target.moodContent = Utils.findRequiredViewAsType(source, R.id.tv_mood_content, "field 'moodContent'", TextView.class);
    // The grid is looked up once and used twice: cast to CommonGridView for the field and to
    // AdapterView for the item listener, so its class must satisfy both.
    view = Utils.findRequiredView(source, R.id.gv_pics, "field 'picsGridView' and method 'viewPicture'");
    target.picsGridView = Utils.castView(view, R.id.gv_pics, "field 'picsGridView'", CommonGridView.class);
    viewPics = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // position is the index of the tapped cell, which viewPicture hands on to the banner.
        target.viewPicture(position);
      }
    });
    target.likesGridView = Utils.findRequiredViewAsType(source, R.id.gv_likes, "field 'likesGridView'", CommonGridView.class);
    target.cmtListView = Utils.findRequiredViewAsType(source, R.id.lv_mood_cmt, "field 'cmtListView'", ComListView.class);
    target.moodCmt = Utils.findRequiredViewAsType(source, R.id.edt_mood_cmt, "field 'moodCmt'", EditText.class);
    // likeBtn is both a field and a click source; onClick tells the four buttons apart only by
    // their id.
    view = Utils.findRequiredView(source, R.id.iv_like_btn, "field 'likeBtn' and method 'onClick'");
    target.likeBtn = Utils.castView(view, R.id.iv_like_btn, "field 'likeBtn'", ImageView.class);
    viewLikeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClick'");
    viewBtnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_send_cmt, "method 'onClick'");
    viewSendCmt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cmt_btn, "method 'onClick'");
    viewCmtBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so its fields can still be cleared after this.target is
    // nulled; a second unbind finds null and throws.
    MoodDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.username = null;
    target.moodContent = null;
    target.picsGridView = null;
    target.likesGridView = null;
    target.cmtListView = null;
    target.moodCmt = null;
    target.likeBtn = null;
    target.convenientBanner = null;

    ((AdapterView<?>) viewPics).setOnItemClickListener(null);
    viewPics = null;
    // Removing the click and item listeners stops the views from referring back to the activity.
    viewLikeBtn.setOnClickListener(null);
    viewLikeBtn = null;
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewSendCmt.setOnClickListener(null);
    viewSendCmt = null;
    viewCmtBtn.setOnClickListener(null);
    viewCmtBtn = null;
  }
}
