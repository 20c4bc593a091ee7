package com.peldevo.base_common.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.LayoutInflaterCompat;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.peldevo.base_common.R;
import com.peldevo.base_common.inter.IBaseItemView;
import com.peldevo.base_common.utils.LangResources;
import com.peldevo.base_common.utils.LanguageUtils;
import com.peldevo.base_common.widget.YjLoadingDialog;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements CreateInit<T> {
    protected Context mContext;
    private FrameLayout layout_content;
    public T mBinding;
    private YjLoadingDialog loadingDialog;
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Pending result callbacks, each tagged with the request code it was started with; an entry is
     * removed once its result is delivered.
     */
    List<ResultCallBack> resultCallBacks = new ArrayList<>();
    /**
     * Per-instance counter for request codes; it is pre-incremented, so the first callback gets
     * code 1, the next 2, and so on.
     */
    int requestCount = 0;
    @Override
    protected void attachBaseContext(Context newBase) {
        Context language = LanguageUtils.getInstance().attachBaseContext(newBase);
        super.attachBaseContext(language);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The factory must be set before super.onCreate, because LayoutInflater accepts only one
        // factory and AppCompat tries to install its own during onCreate; ours then hands work to
        // the AppCompat delegate itself.
        setFactory2();
        super.onCreate(savedInstanceState);
        //禁止横竖屏切换
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Inflates the shell by resource id, which is not the overridden setContentView(View), so
        // it replaces the whole window content; layout_content only exists after this line.
        setContentView(R.layout.activity_base);
        mContext = this;
        autoBindView();
        init();
    }

    @Override
    public Resources getResources() {
        // Each call wraps the platform resources in a new LangResources bound to this activity, so
        // string lookups through getResources go through that wrapper.
        return new LangResources(super.getResources(),this);
    }

    private void setFactory2() {
        LayoutInflater layoutInflater = getLayoutInflater();
        LayoutInflaterCompat.setFactory2(layoutInflater, new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                // Returning null lets the inflater fall back to its default creation for this
                // older callback.
                return null;
            }
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                LayoutInflater mLayoutInflater = LayoutInflater.from(context);
                AppCompatActivity activity = null;
                // The activity is taken from the parent's context when there is a parent, else
                // from the inflating context; if neither is an AppCompatActivity, null is returned
                // and the inflater creates the view itself.
                if (parent==null){
                    if(context instanceof AppCompatActivity) {
                        activity = ((AppCompatActivity) context);
                    }
                }else {
                    if(parent.getContext() instanceof AppCompatActivity) {
                        activity = ((AppCompatActivity) parent.getContext());
                    }
                }
                if(activity==null)
                    return null;

                // Lets AppCompat swap in its compat widgets for platform tags first.
                View view = activity.getDelegate().createView(parent, name, context, attrs);

                // Only fully qualified tags reach this branch: for "com.example.ItemView"
                // indexOf('.') is 3, while "TextView" gives -1 and is left to the inflater.
                if(view==null&&name.indexOf(".")>0){ //系统控件无法，加载Base Item 控件
                    try {
                        view = mLayoutInflater.createView(name, null, attrs);
                        if(view instanceof IBaseItemView){
                            // Custom item views get their left and right labels from the
                            // ItemViewMenu attributes, and only when the attribute points to a
                            // string resource.
                            String leftName = getStrByAttrId(context, attrs,R.attr.ItemViewMenu_left_name);
                            if(leftName!=null)
                                ((IBaseItemView)view).setItemLeft(leftName);

                            String rightName = getStrByAttrId(context, attrs, R.attr.ItemViewMenu_right_name);
                            if(rightName!=null)
                                ((IBaseItemView)view).setItemRight(rightName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                //不管是否自定义控件，textView 都能设置
                if(view instanceof TextView){
                    // For every TextView the android:text attribute is read again as a resource id
                    // and resolved through context.getString, so the label comes from that
                    // context's resources; a literal text gives id 0 and keeps the inflated value.
                    TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text });
                    int layoutResource = a.getResourceId(0, 0);
                    if (layoutResource != 0) {
                        String layoutString = context.getString(layoutResource);
                        if(!TextUtils.isEmpty(layoutString)){
                            ((TextView)view).setText(layoutString);
                        }
                    }
                    a.recycle();
                }
                return view;
            }
        });
    }
    private String getStrByAttrId(Context context, AttributeSet attrs, int attrId) {
        // Returns the string for attrId only when it is a resource reference; an absent or literal
        // attribute gives id 0 and null. The TypedArray is recycled on both paths.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attrId });
        int layoutResource = a.getResourceId(0, 0);
        if (layoutResource != 0) {
            a.recycle();
            return context.getString(layoutResource);
        }
        a.recycle();
        return null;
    }
    @Override
    public T bindView() {
        // Subclasses can override this to supply their binding; by default it returns whatever
        // autoBindView produced, which may be null.
        if(mBinding!=null)
            return mBinding;
        return null;
    }

    private void autoBindView(){
        try {
            Class<T> cls;
            Method method;
            // Works only when the concrete class directly names its binding, as in extends
            // BaseActivity<ActivityMainBinding>; the static
            // ActivityMainBinding.inflate(LayoutInflater) is then called with null as the target.
            // Otherwise mBinding stays null, and init needs a non-null binding.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                ParameterizedType type1 = (ParameterizedType) type;
                cls = (Class<T>) type1.getActualTypeArguments()[0];
                method = cls.getMethod("inflate", LayoutInflater.class);
                mBinding  = (T) method.invoke(null, getLayoutInflater());
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i("activity.onResume>>>" + this.getClass().getName());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see the new extras before
        // prepareData runs again.
        setIntent(intent);
        if (getIntent() != null) {
            prepareData(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the activity's window goes away so it is not left attached
        // to it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        if (mHandler != null) {
            // Drops every pending runnable and message so nothing posted to mHandler runs after
            // destruction.
            mHandler.removeCallbacksAndMessages(null);
        }

        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

    }

    protected void init() {
        layout_content = findViewById(R.id.frameLayout);
        // Goes through bindView so a subclass override can replace the reflectively built binding
        // before it is placed in the shell.
        mBinding = bindView();
        setContentView(mBinding.getRoot());
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        if (getIntent() != null)
            prepareData(getIntent());
        // The shared back button finishes the activity unless needBack is overridden to return
        // false, in which case clickBack handles it.
        findViewById(R.id.iv_base_back).setOnClickListener(v -> {
            if (needBack())
                finish();
            else
                clickBack();
        });

        // These run after prepareData, so views and data loading can use values read from the
        // intent.
        initView();
        initEvent();
        initData();
    }

    public void hideTitleBar() {
        findViewById(R.id.root_toolbar).setVisibility(View.GONE);
    }

    public void showTitleBar() {
        findViewById(R.id.root_toolbar).setVisibility(View.VISIBLE);
    }

    public TextView getRightTextView() {
        TextView tv_right = new TextView(this);
        try {
            tv_right = findViewById(R.id.tv_right);
            tv_right.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tv_right;
    }

    public void setCenterTitle(String title) {
        TextView textView = findViewById(R.id.tv_center_title);
        textView.setText(title);
    }


    public void setCenterTitleColor(int titleColor) {
        TextView textView = findViewById(R.id.tv_center_title);
        textView.setTextColor(titleColor);
    }

    @Override
    public void setContentView(View view) {
        // Keeps the title bar of activity_base and swaps only the content area; calling this
        // before onCreate has inflated the shell would find layout_content null.
        layout_content.removeAllViews();
        layout_content.addView(view);
    }
    ///////////////////////// split line //////////////////////////

    protected void showLoading(boolean isShow) {
        showLoading(isShow, null);
    }

    protected void showLoading(boolean isShow, String accountTip) {
        // The dialog is created on first use and reused afterwards; a null or empty tip shows the
        // default "load..." text.
        if (loadingDialog == null) {
            loadingDialog = new YjLoadingDialog(this);
        }

        if (isShow) {
            if (accountTip == null || accountTip.isEmpty()) {
                loadingDialog.setMessage("load...");
            } else {
                loadingDialog.setMessage(accountTip);
            }
            loadingDialog.show();
        } else
            loadingDialog.dismiss();
    }

    public void showShortToast(String msg) {
        if (TextUtils.isEmpty(msg))
            return;
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    //---------------------onResult---------------------
    public void startActivityForResult(Intent intent, ResultCallBack resultCallBack) {
        // With no callback this is a plain startActivity, so no result is delivered.
        if (resultCallBack == null) {
            startActivity(intent);
        } else {
            resultCallBack.requestCode = ++requestCount;
            resultCallBacks.add(resultCallBack);
            startActivityForResult(intent, resultCallBack.requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each callback whose code matches first gets the callback for its result code (RESULT_OK
        // to onSuccess, RESULT_CANCELED to onCancel, RESULT_FIRST_USER to onFirstUser; any other
        // code gets none of these), then always onResult, and is then removed; i-- keeps the loop
        // on the element that slid into the removed slot.
        for (int i = 0; i < resultCallBacks.size(); i++) {
            if (requestCode == resultCallBacks.get(i).requestCode) {
                switch (resultCode) {
                    case RESULT_OK:
                        resultCallBacks.get(i).onSuccess(resultCode, data);
                        break;
                    case RESULT_CANCELED:
                        resultCallBacks.get(i).onCancel(resultCode, data);
                        break;
                    case RESULT_FIRST_USER:
                        resultCallBacks.get(i).onFirstUser(resultCode, data);
                        break;
                }
                resultCallBacks.get(i).onResult(resultCode, data);
                resultCallBacks.remove(i);
                i--;
            }
        }
    }

    /**
     * Override only the hooks you need; they all do nothing by default. requestCode is set by
     * startActivityForResult.
     */
    public static abstract class ResultCallBack {
        int requestCode;

        public void onSuccess(int resultCode, Intent data) {
        }

        public void onCancel(int resultCode, Intent data) {
        }

        public void onFirstUser(int resultCode, Intent data) {
        }

        public void onResult(int resultCode, Intent data) {
        }
    }
    //------------------------split line------------------------

    protected void clickBack() {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvent(String event) {

    }

    //是否需要返回键
    protected boolean needBack() {
        // Default true: the title-bar back button closes the screen.
        return true;
    }

}
