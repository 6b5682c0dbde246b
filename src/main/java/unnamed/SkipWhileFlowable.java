/*
 * Flowable operator that drops leading items while the predicate returns true and then forwards
 * every later item unchanged. The subscriber is also the downstream's subscription, so request and
 * cancel pass straight to upstream. Skipped items are replaced by extra upstream requests.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class SkipWhileFlowable<T> extends FlowableWithUpstream<T, T> {
 public final Predicate<? super T> predicate;

 public SkipWhileFlowable(Flowable<T> source, Predicate<? super T> predicate) {
  super(source);
  this.predicate = predicate;
 }

 @Override public void subscribeActual(Subscriber<? super T> s) {
  source.subscribe(new SkippingSubscriber<T>(s, predicate));
 }

 public static final class SkippingSubscriber<T> implements FlowableSubscriber<T>, Subscription {
  public final Subscriber<? super T> downstream;
  public final Predicate<? super T> predicate;

  public Subscription upstream;

  /**
   * Set once, on the first item the predicate rejects; from then on the predicate is never called
   * again.
   */
  public boolean done;

  public SkippingSubscriber(Subscriber<? super T> actual, Predicate<? super T> predicate) {
   this.downstream = actual;
   this.predicate = predicate;
  }

  @Override
  public void onSubscribe(Subscription s) {
   // Accepts the subscription only if none is set yet.
   if (SubscriptionHelper.validate(this.upstream, s)) {
    this.upstream = s;
    downstream.onSubscribe(this);
   }
  }

  // Drops items while the predicate holds; from the first failing item on, everything is passed through
  @Override
  public void onNext(T t) {
   if (done) {
    downstream.onNext(t);
    return;
   }

   boolean b;

   try {
    b = predicate.test(t);
   } catch (Throwable e) {
    Exceptions.throwIfFatal(e);
    // A predicate failure cancels upstream before the error is sent, so no further items arrive.
    upstream.cancel();
    onError(e);
    return;
   }

   if (b) {
    // Each dropped item asks upstream for one replacement, so skipping does not use up the
    // downstream's demand. For example, if downstream requests 3 and the first two items are
    // skipped, upstream receives 5 requests and 3 items are delivered.
    upstream.request(1);
   } else {
    done = true;
    downstream.onNext(t);
   }
  }

  @Override
  public void onError(Throwable t) {
   downstream.onError(t);
  }

  @Override
  public void onComplete() {
   downstream.onComplete();
  }

  @Override
  public void request(long n) {
   upstream.request(n);
  }

  @Override
  public void cancel() {
   upstream.cancel();
  }
 }
}
