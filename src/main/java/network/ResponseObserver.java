package network;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brivolix.baselibary.network.rx.RxException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a request chain ending in RxSchedulers.normalTrans(): each item goes to
 * onSuccess. Every error goes to onFailing, which by default shows its message; a
 * RxException.ParamsException carries the server's msg.
 */
public abstract class ResponseObserver<T> implements Observer<T> {

    public ResponseObserver() {
    }

    public abstract void onSuccess(T data);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // A non-success status is an answer of the server, anything else a failed request
        if (!(e instanceof RxException.ParamsException)) {
            LogUtils.e("ResponseObserver", e);
        }
        onFailing(e);
    }

    public void onFailing(Throwable e) {
        if (!TextUtils.isEmpty(e.getMessage())) {
            ToastUtils.showShort(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
