package com.brivolix.baselibary.network.rx;

import android.app.Dialog;

import cb.a_2;

import com.brivolix.baselibary.bean.HttpResult;
import com.brivolix.baselibary.utils.DialogUtils2;

import db.b_2;

import eb.g_2;
import eb.o_2;

import za.n_2;
import za.s_2;
import za.t_2;

public class RxSchedulers {

    /**
     * Same transform without a dialog: no loading dialog is shown or dismissed.
     */
    public static <T> t_2<T, T> ioObserver(){
        return ioObserver(null);
    }


    /**
     * 线程变换，io-》ui
     * @param dialog
     * @param <T>
     * @return
     */
    public static <T> t_2<T, T> ioObserver(final Dialog dialog) {
        // Subscribes on ac.a_2.b() and delivers on a_2.a(). The dialog is shown on subscribe only
        // if it is not already showing. It is closed through DialogUtils2.dismissLoading, not
        // through the dialog itself.
        return upstream -> upstream.subscribeOn(ac.a_2.b())
                        .observeOn(a_2.a())
                        .doOnSubscribe(new g_2<b_2>() {
                            @Override
                            public void accept(b_2 disposable) throws Exception {
                                if (dialog == null){
                                    return;
                                }
                                if (!dialog.isShowing()) {
                                    dialog.show();
                                }
                            }
                        })
                        .doOnDispose(() -> {
                                // Disposing also closes it, so a cancelled request does not leave
                                // the dialog open.
                                if (dialog != null) {
                                    DialogUtils2.dismissLoading();
                                }
                        })
                        .doOnNext(new g_2<T>() {
                            @Override
                            public void accept(T t) throws Exception {
                                // Closes on the first item, so in a stream with several items the
                                // dialog is gone after the first. Completion then calls
                                // dismissLoading again.
                                if (dialog != null) {
                                    DialogUtils2.dismissLoading();
                                }
                            }
                        })
                        .doOnError(new g_2<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (dialog != null) {
                                    DialogUtils2.dismissLoading();
                                }
                            }
                        })
                        .doOnComplete(() -> {
                                if (dialog != null) {
                                    DialogUtils2.dismissLoading();
                                }
                        })
                        ;
    }

    /**
     * 取出 data，返回数据类型和对应的一致
     * @param <T>
     * @return
     */
    public static <T> t_2<HttpResult<T>, T> normalTran() {
        return upstream -> upstream.map(new o_2<HttpResult<T>, T>() {
                    @Override
                    public T apply(HttpResult<T> tHttpResult) throws Exception {
                        // No status check here: failed responses pass through with whatever data
                        // they carry.
                        return tHttpResult.data;
                    }
                });//新的被观察者
    }
    /**
     * 校验 status：非 0 且不在 [200, 300) 时转为 ParamsException 错误，否则取出 data
     * @param <T>
     * @return
     */
    public static <T> t_2<HttpResult<T>, T> normalTrans() {
        return upstream -> upstream.flatMap(new o_2<HttpResult<T>, s_2<T>>() {
                    @Override
                    public s_2<T> apply(HttpResult<T> tHttpResult) throws Exception {
                        // Example: 0 and 204 emit data, while 199, 300 and -1 fail with
                        // ParamsException(msg, status).
                        if (tHttpResult.status == 0){
                            return n_2.just(tHttpResult.data);
                        }else if (tHttpResult.status < 200 || 300 <= tHttpResult.status){
                            return n_2.error(new RxException.ParamsException(tHttpResult.msg,tHttpResult.status));
                        }else {
                            return n_2.just(tHttpResult.data);
                        }
                    }
                });
    }

}
