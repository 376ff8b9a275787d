/*
 * Supplies reusable RxJava transformers. One moves subscription to the io scheduler and delivery
 * to the Android main thread, optionally driving a loading dialog. Two unwrap HttpResult into its
 * data, and one of these also turns a status outside the success range into an error.
 */
package com.brivolix.baselibary.network.rx;

import android.app.Dialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.brivolix.baselibary.bean.HttpResult;
import com.brivolix.baselibary.utils.DialogUtils;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> ioObserver(){
        // Passing null turns off every dialog step, since each callback checks the dialog for null
        // first.
        return ioObserver(null);
    }


    /**
     * 线程变换，io-》ui
     * @param dialog
     * @param <T>
     * @return
     */
    public static <T> ObservableTransformer<T, T> ioObserver(final Dialog dialog) {
        // Subscribes on Schedulers.io() and delivers on AndroidSchedulers.mainThread(). The dialog is shown on subscribe only
        // if it is not already showing. It is closed through DialogUtils.dismissLoading, not
        // through the dialog itself.
        return upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // This runs on the thread that calls subscribe, because
                                // subscribeOn passes onSubscribe downstream before switching to
                                // io.
                                if (dialog == null){
                                    return;
                                }
                                if (!dialog.isShowing()) {
                                    dialog.show();
                                }
                            }
                        })
                        .doOnDispose(() -> {
                                // dismissLoading is hooked to dispose, each item, error and
                                // completion. For a one-item stream it is therefore called at
                                // least twice, once in onNext and again in onComplete.
                                if (dialog != null) {
                                    DialogUtils.dismissLoading();
                                }
                        })
                        .doOnNext(new Consumer<T>() {
                            @Override
                            public void accept(T t) throws Exception {
                                // doOnNext, doOnError and doOnComplete sit below observeOn, so
                                // dismissLoading runs on the main thread.
                                if (dialog != null) {
                                    DialogUtils.dismissLoading();
                                }
                            }
                        })
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (dialog != null) {
                                    DialogUtils.dismissLoading();
                                }
                            }
                        })
                        .doOnComplete(() -> {
                                if (dialog != null) {
                                    DialogUtils.dismissLoading();
                                }
                        })
                        ;
    }

    /**
     * 取出 data，返回数据类型和对应的一致
     * @param <T>
     * @return
     */
    public static <T> ObservableTransformer<HttpResult<T>, T> normalTran() {
        // There is no status check: every HttpResult maps to its data, even a failed one. A null
        // data makes map emit a NullPointerException error.
        return upstream -> upstream.map(new Function<HttpResult<T>, T>() {
                    @Override
                    public T apply(HttpResult<T> tHttpResult) throws Exception {
                        return tHttpResult.data;
                    }
                });//新的被观察者
    }
    /**
     * 校验 status：非 0 且不在 [200, 300) 时转为 ParamsException 错误，否则取出 data
     * @param <T>
     * @return
     */
    public static <T> ObservableTransformer<HttpResult<T>, T> normalTrans() {
        return upstream -> upstream.flatMap(new Function<HttpResult<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(HttpResult<T> tHttpResult) throws Exception {
                        // Status 0 and 200 to 299 emit data. For example, 404 or 1 becomes a
                        // ParamsException carrying msg and status. Observable.just rejects null,
                        // so a success with null data also ends the stream with an error.
                        if (tHttpResult.status == 0){
                            return Observable.just(tHttpResult.data);
                        }else if (tHttpResult.status < 200 || 300 <= tHttpResult.status){
                            return Observable.error(new RxException.ParamsException(tHttpResult.msg,tHttpResult.status));
                        }else {
                            return Observable.just(tHttpResult.data);
                        }
                    }
                });
    }

}
