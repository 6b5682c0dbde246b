/*
 * Subscribes downstream observers to the upstream source, wrapping each in an ObserverWrapper.
 */
package unnamed;

public final class ForwardingObservable<T> extends AbstractObservable<T, T> {

    public ForwardingObservable(StreamSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {
        upstream.subscribe(new ObserverWrapper<>(observer));
    }
}
