/*
 * Base subscriber that stores its one upstream subscription in an atomic reference and asks for
 * unbounded demand as soon as it is set. dispose, cancel and isDisposed all work through that same
 * reference, so the subscriber can be cancelled from any thread.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AutoRequestSubscriber<T> implements FlowableSubscriber<T>, Disposable {
    /**
     * This is null until onSubscribe stores the upstream subscription, and
     * SubscriptionHelper.CANCELLED after dispose.
     */
    public final AtomicReference<Subscription> subscription;

    public AutoRequestSubscriber() {
        AtomicReference<Subscription> atomicReference = new AtomicReference(null);
        this.subscription = atomicReference;
    }

    /**
     * Must be called only after onSubscribe has stored a subscription. Before that, get() returns
     * null.
     */
    public final void request2(long n) {
        ((Subscription) subscription.get()).request(n);
    }

    public void requestUnbounded() {
        ((Subscription) subscription.get()).request(Long.MAX_VALUE);
    }

    @Override
    public final void dispose() {
        // SubscriptionHelper.cancel swaps in the CANCELLED marker and cancels the subscription
        // that was stored there.
        SubscriptionHelper.cancel(subscription);
    }

    @Override
    public final boolean isDisposed() {
        return subscription.get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // Unbounded demand is requested only when setOnce reports that this subscription was
        // stored.
        if (EndConsumerHelper.setOnce(this.subscription, subscription, getClass())) {
            requestUnbounded();
        }
    }

    public final void cancel() {
        dispose();
    }
}
