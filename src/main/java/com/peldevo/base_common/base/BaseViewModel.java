/*
 * Base AndroidViewModel that holds LiveData signals for finishing a refresh, finishing a load-more
 * and showing the dialog. Its toasts use the application context, and RxJava subscriptions added
 * to the shared container are cleared when the model is cleared.
 */
package com.peldevo.base_common.base;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends AndroidViewModel {
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    public BaseViewModel(Application application) {
        super(application);
        // Created in the constructor so observers attached right after construction never see null
        // fields.
        refreshLiveData = new MutableLiveData<>();
        loadMoreLiveData = new MutableLiveData<>();
        showDialog = new MutableLiveData<>();
    }

    //RxJava管理器，防止内存泄漏
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every subscription added so far but leaves the container usable.
        compositeDisposable.clear();
    }

    protected MutableLiveData<Boolean> showDialog;

    // 刷新结束/加载更多
    public MutableLiveData<Boolean> refreshLiveData;
    public MutableLiveData<Boolean> loadMoreLiveData;

    public void showShortToast(String message) {
        if (TextUtils.isEmpty(message)) return;
        // Uses the application context, so no Activity reference is kept in the view model.
        Toast.makeText(BaseUtil.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String message) {
        if (TextUtils.isEmpty(message)) return;
        Toast.makeText(BaseUtil.getAppContext(), message, Toast.LENGTH_LONG).show();
    }

    protected void setShowDialog(boolean show) {
        if (showDialog == null) {
            return;
        }
        // Posting to the main looper allows calls from any thread, since LiveData.setValue must
        // run on the main thread.
        mHandler.post(() -> showDialog.setValue(show));
    }
}
