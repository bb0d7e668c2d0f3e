/*
 * Application subclass that, when the process starts, stores itself in the static instance field,
 * installs MultiDex and passes itself to KeyboardUtils.init.
 */
package com.valnonix.addressbook.application;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.valnonix.addressbook.utils.KeyboardUtils;

public class BaseApplication extends MultiDexApplication {

    public static BaseApplication instance;
    public static boolean isAppInBackground = true;


    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        MultiDex.install(this);
        KeyboardUtils.init(this);
    }
}
