package oms.mmc.tools;

import android.content.Context;

/**
 * The ad part is reached only by class name, through the app's class loader.
 */
public class ClassHelper {

    private static ClassHelper instance;

    private final ClassLoader mLoader;

    private ClassHelper(Context context) {
        mLoader = context.getClassLoader();
    }

    /**
     * One instance; the first call may come from a background thread.
     */
    public static synchronized ClassHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ClassHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * A new instance of the named class; throws when it can't be loaded or made.
     */
    public Object newInstance(String className) throws Exception {
        return mLoader.loadClass(className).newInstance();
    }
}
