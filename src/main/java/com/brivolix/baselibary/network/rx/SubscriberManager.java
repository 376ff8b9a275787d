/*
 * Runs an Observable through fixed thread switches and subscribes the given observer.
 * HttpResultFunc is a mapping function that takes data out of an HttpResult for use with map.
 */
package com.brivolix.baselibary.network.rx;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.brivolix.baselibary.bean.HttpResult;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class SubscriberManager<T> {

    public HttpResultFunc mHttpResultFunc = new HttpResultFunc();

    public void toSubscribe(Observable<T> o, Observer<T> s) {


        // Subscription and disposal both run on Schedulers.io(), and s receives results on AndroidSchedulers.mainThread().
        o.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(s);
    }


    /**
     * An inner, non-static class, so each instance belongs to a SubscriberManager and shares its
     * T. mHttpResultFunc is one such instance, ready to pass to map.
     */
    public class HttpResultFunc implements Function<HttpResult<T>, T> {

        @Override
        public T apply(HttpResult<T> httpResult) throws Exception {
            return httpResult.data;
        }
    }


}
