package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class SubscriberBase<T> implements StreamSubscriber<T> {

  public Subscription subscription;

  public final void requestUpstream(long n) {
    Subscription s = subscription;
    if (s != null) {
      s.request(n);
    }
  }

  /**
   * onStart runs only when the validator accepts s.
   */
  @Override
  public final void onSubscribe(Subscription s) {
    if (UpstreamValidator.validate(this.subscription, s, getClass())) {
      this.subscription = s;
      onStart();
    }
  }

  /**
   * By default requests Long.MAX_VALUE, meaning no backpressure limit.
   */
  public void onStart() {
    requestUpstream(Long.MAX_VALUE);
  }

  /**
   * Requires a prior onSubscribe. The field is marked CANCELLED before cancel is called.
   */
  public final void cancelUpstream() {
    Subscription s = subscription;
    subscription = SubscriptionHelper.CANCELLED;
    s.cancel();
  }
}
