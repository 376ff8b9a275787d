package com.brivolix.baselibary.network.rx;

import cb.a_2;

import com.brivolix.baselibary.bean.HttpResult;

import db.b_2;

import eb.g_2;
import eb.o_2;

import za.n_2;
import za.u_2;

public class SubscriberManager<T> {

    public HttpResultFunc mHttpResultFunc = new HttpResultFunc();

    public void toSubscribe(n_2<T> o, u_2<T> s) {


        // Subscription and disposal both run on ac.a_2.b(), and s receives results on a_2.a().
        o.subscribeOn(ac.a_2.b())
                .unsubscribeOn(ac.a_2.b())
                .observeOn(a_2.a())
                .doOnSubscribe(new g_2<b_2>() {
                    @Override
                    public void accept(b_2 disposable) throws Exception {

                    }
                })
                .subscribe(s);
    }


    public class HttpResultFunc implements o_2<HttpResult<T>, T> {

        @Override
        public T apply(HttpResult<T> httpResult) throws Exception {
            // Returns data without checking status.
            return httpResult.data;
        }
    }


}
