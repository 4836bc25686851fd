package com.callalia.yuandiyoupin.rx;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * An event bus on a subject: post(code, o) reaches every subscriber of that code whose type o is.
 * Each subscriber buffers what it has not yet taken, so a burst of posts (say twenty requests
 * completing before the main thread drains them) is not refused with a MissingBackpressureException.
 */
public class RxBus {
    private static volatile RxBus defaultInstance;
    private final Subject<Object[], Object[]> bus = new SerializedSubject<>(PublishSubject.<Object[]>create());

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(int code, Object o) {
        bus.onNext(new Object[]{code, o});
    }

    public <T> Observable<T> toObservable(final int code, final Class<T> type) {
        return bus.filter(new Func1<Object[], Boolean>() {
            @Override
            public Boolean call(Object[] event) {
                return (Integer) event[0] == code && type.isInstance(event[1]);
            }
        }).map(new Func1<Object[], T>() {
            @Override
            public T call(Object[] event) {
                return type.cast(event[1]);
            }
        }).onBackpressureBuffer();
    }
}
