package miratix.com.zstax.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Application base that owns one ViewModelStore for the whole process, so view models taken from
 * getAppViewModelProvider (such as EventViewModel) are shared by every activity and fragment.
 */
public class BaseApp extends Application implements ViewModelStoreOwner {

    private final ViewModelStore mAppViewModelStore = new ViewModelStore();
    private ViewModelProvider.Factory mFactory;

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }

    /**
     * 获取一个全局的ViewModelProvider
     */
    public ViewModelProvider getAppViewModelProvider() {
        return new ViewModelProvider(this, getAppFactory());
    }

    private ViewModelProvider.Factory getAppFactory() {
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this);
        }
        return mFactory;
    }
}
