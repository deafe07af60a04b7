/*
 * Connects SendMoodActivity's layout to its fields and handlers. The constructor looks up each
 * view, stores the two fields in the activity and fits listeners. It keeps each listened view so
 * that unbind can take the listeners off. unbind runs once: it drops the activity, nulls its
 * fields and clears every listener.
 */
package com.telvirio.fans.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvirio.fans.lib.CommonGridView;
import com.meltalia.store.R;

/**
 * Fills content and gridView; picture-grid item taps go to onItemClick, and the back and send
 * views go to onClick.
 */
public class SendMoodActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it as its once-only guard.
   */
  private SendMoodActivity target;

  /**
   * Views kept only so unbind can clear their listeners; the activity never reads them.
   */
  private View viewGridView;

  private View viewBtnLeft;

  private View viewTxtRight;

  /**
   * Looks views up under the window's decor view, so the layout must already be set or
   * findRequiredView throws.
   */
  public SendMoodActivity_ViewBinding(SendMoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendMoodActivity_ViewBinding(final SendMoodActivity target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.edt_mood_content, "field 'content'", EditText.class);
    // One lookup serves both the field and the item listener; the text names both so a missing
    // view gives a clear error.
    view = Utils.findRequiredView(source, R.id.gv_mood_pics, "field 'gridView' and method 'onItemClick'");
    target.gridView = Utils.castView(view, R.id.gv_mood_pics, "field 'gridView'", CommonGridView.class);
    viewGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is passed on; the parent, the tapped view and the id are dropped.
        target.onItemClick(position);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClick'");
    viewBtnLeft = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the main thread, so
    // a quick double tap on back or send reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_right, "method 'onClick'");
    viewTxtRight = view;
    // Back and send share target.onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SendMoodActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbind.
    target.content = null;
    target.gridView = null;

    ((AdapterView<?>) viewGridView).setOnItemClickListener(null);
    // The stored views are nulled too, so this binding keeps no references once unbound.
    viewGridView = null;
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewTxtRight.setOnClickListener(null);
    viewTxtRight = null;
  }
}
