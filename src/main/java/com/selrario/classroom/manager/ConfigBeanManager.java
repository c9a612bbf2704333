/*
 * Keeps one ConfigBean in memory behind a lazily created shared instance; callers store it with
 * savConfigBeanData and read it back with getConfigBeanData.
 */
package com.selrario.classroom.manager;

import android.content.Context;

import com.selrario.classroom.MyApplication;
import com.selrario.classroom.bean.ConfigBean;

public class ConfigBeanManager {

    private Context context;

    public ConfigBeanManager() {
        // Stores the application context, so the manager holds no reference to a shorter-lived
        // context.
        this.context = MyApplication.getContext().getApplicationContext();
    }

    private static ConfigBeanManager configBeanManager;
    ConfigBean configBean;

    private final static Object doAnswerResultLock = new Object();

    /**
     * 获取单例对象
     */
    public static ConfigBeanManager getInstance() {
        // Creation happens under the lock so concurrent first calls still build only one instance.
        synchronized (doAnswerResultLock) {
            if (configBeanManager == null) {
                configBeanManager = new ConfigBeanManager();
            }
            return configBeanManager;
        }
    }

    /**
     * 保存数据
     */
    public void savConfigBeanData(ConfigBean configBean) {
        this.configBean = configBean;
    }


    /***
     * 获取数据
     *
     * @return ConfigBean
     */
    public ConfigBean getConfigBeanData() {
        // Null until savConfigBeanData has been called.
        return this.configBean;
    }

}
