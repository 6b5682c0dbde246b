/*
 * Turns a MaybeSource into a Completable that drops any success value: both a success and an empty
 * completion become onComplete, and errors pass through unchanged. Each subscriber gets its own
 * CompletableFromSingleObserver, which hands itself downstream as the disposable and forwards
 * disposal to the upstream. fuseToMaybe returns the same source wrapped in ae2 and passed through
 * RxJavaPlugins.onAssembly.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleToCompletable<T> extends Completable
  implements FuseToMaybe<T> {
    
    public final MaybeSource<T> source;
    
    public SingleToCompletable(MaybeSource<T> source) {
        this.source = source;
    }
    
    @Override
    public void subscribeActual(CompletableObserver observer) {
        this.source.subscribe(new CompletableFromSingleObserver<T>(observer));
    }
    
    @Override
    public Maybe<T> fuseToMaybe() {
        return RxJavaPlugins.onAssembly(new ae2<T>(this.source));
    }

    public static final class CompletableFromSingleObserver<T> implements MaybeObserver<T>, Disposable {
        
        public final CompletableObserver downstream;
        
        /**
         * Null until onSubscribe and set to DISPOSED after any terminal signal. Because of this,
         * dispose and isDisposed rely on onSubscribe having run first.
         */
        public Disposable upstream;
        
        public CompletableFromSingleObserver(CompletableObserver observer) {
            this.downstream = observer;
        }
        
        @Override
        public void dispose() {
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }
        
        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
        
        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription while upstream is already set, so downstream
            // receives onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }
        
        @Override
        public void onSuccess(T value) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }
        
        @Override
        public void onError(Throwable e) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(e);
        }
        
        @Override
        public void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }
    }
}
