package com.telvirio.fans.fragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import com.telvirio.fans.model.ReqModel;

/**
 * Only onNext acts, passing the response to unwrapData. Errors and completion are ignored.
 */
class LikeResultObserver implements Observer<ReqModel> {
  final MoodFragment fragment;

  LikeResultObserver(MoodFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(Disposable d) {
  }

  @Override
  public void onNext(ReqModel model) {
    fragment.unwrapData(model);
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
  }
}
