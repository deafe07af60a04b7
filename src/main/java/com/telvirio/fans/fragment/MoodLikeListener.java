/*
 * Applies a like toggle on screen before sending it: flips i_like on the tapped row's mood, moves
 * like_num one step the same way, redraws the adapter, then calls likeMood with that mood's id.
 */
package com.telvirio.fans.fragment;

import com.telvirio.fans.adapter.MoodAdapter;
import com.telvirio.fans.model.Mood;

import java.util.ArrayList;
import java.util.List;

class MoodLikeListener implements MoodAdapter.LikeClickListener {
  final MoodFragment fragment;

  MoodLikeListener(MoodFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClickLikeBtn(int position) {
    List<Mood> cache = new ArrayList<>(fragment.moods);
    for (Mood mood : cache) {
      if (mood.getId().equals(cache.get(position).getId())) {
        mood.setI_like(!mood.getI_like());
        // Example: i_like false with 5 likes becomes true with 6.
        mood.setLike_num(mood.getI_like() ? mood.getLike_num() + 1 : mood.getLike_num() - 1);
        break;
      }
    }
    fragment.moods.clear();
    fragment.moods.addAll(cache);
    fragment.adapter.notifyDataSetChanged();
    fragment.likeMood(cache.get(position).getId());
  }
}
