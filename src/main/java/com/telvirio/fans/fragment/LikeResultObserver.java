package com.telvirio.fans.fragment;

import c.a.b.b_2;
import c.a.o;

import com.telvirio.fans.model.ReqModel;

/**
 * Only onNext acts, passing the response to handleResponse. Errors and completion are ignored.
 */
class LikeResultObserver implements o<ReqModel> {
  final MoodFragment fragment;

  LikeResultObserver(MoodFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(b_2 d) {
  }

  @Override
  public void onNext(ReqModel model) {
    fragment.handleResponse(model);
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
  }
}
