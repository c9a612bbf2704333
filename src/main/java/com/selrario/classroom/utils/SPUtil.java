/*
 * Stores and reads values in SharedPreferences in three ways. Objects are Java-serialized and kept
 * as Base64 strings in a caller-named file. Plain typed values go in the fixed "pfName" file,
 * reached through MyApplication's instance, and string lists are kept there as Gson JSON. Typed
 * writes go through SharedPreferencesCompat, which applies asynchronously when apply exists and
 * commits otherwise; the object and list writes commit synchronously. Reads fall back to defaults
 * for missing keys, and serialization failures are printed, not thrown.
 */
package com.selrario.classroom.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrario.classroom.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 工具：SharedPreferences
 */
public class SPUtil {

    private static Gson gson = new Gson();

    /**
     * value and everything it references must be Serializable; otherwise writeObject throws an
     * IOException that is only printed, and nothing is stored. commit blocks until the write
     * finishes.
     */
    public static <T> void saveBean2Sp(Context context, T value, String spName, String key) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            // 将objectOutputStream转为字节，使用Base64做一次转码操作然后存储到SharePreference
            String productBase64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(key, productBase64);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (oos != null) {
                    oos.flush();
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static <T> T getBeanFromSp(Context context, String spName, String key) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // A missing key yields no bytes, so the ObjectInputStream constructor fails reading its
        // header and the method returns null. Corrupt data or a class that can no longer be found
        // also returns null.
        byte[] productBase64 = Base64.decode(mSharedPreferences.getString(key, ""), Base64.DEFAULT);
        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;
        T bean = null;
        try {
            bais = new ByteArrayInputStream(productBase64);
            ois = new ObjectInputStream(bais);
            // The cast is unchecked. If the stored type differs from what the caller assigns it
            // to, the ClassCastException surfaces at the call site, not here.
            bean = (T) ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (ois != null) {
                    ois.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bean;
    }
    /*******************************sp***********************************/

    private static SharedPreferences getSharedPreferece(Context context) {
        // All the key-value helpers below, plus saveDocPhoto and the list methods, share this one
        // file, so their keys must not collide.
        return context.getSharedPreferences("pfName", Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as an empty string rather than null.
     */
    public static String getString(String key) {
        SharedPreferences settings = SPUtil.getSharedPreferece(MyApplication.getInstance());
        // 使用getString方法获得value，注意第2个参数是value的默认值
        String userName = settings.getString(key, "");
        return userName;
    }

    public static String getString(String key, String defaultValue) {
        SharedPreferences settings = SPUtil.getSharedPreferece(MyApplication.getInstance());
        String userName = settings.getString(key, defaultValue);
        return userName;
    }

    public static boolean getBoolean(String key) {
        SharedPreferences settings = SPUtil.getSharedPreferece(MyApplication.getInstance());
        boolean isRemember = settings.getBoolean(key, false);
        return isRemember;
    }

    /**
     * defaultvalue is unboxed, so passing null throws NullPointerException.
     */
    public static boolean getBoolean(String key, Boolean defaultvalue) {
        SharedPreferences settings = SPUtil.getSharedPreferece(MyApplication.getInstance());
        boolean isRemember = settings.getBoolean(key, defaultvalue);
        return isRemember;
    }

    public static int getInt(String key, int defaultValue) {
        SharedPreferences settings = SPUtil.getSharedPreferece(MyApplication.getInstance());
        return settings.getInt(key, defaultValue);
    }

    public static Long getLong(String key, long defaultValue) {
        SharedPreferences settings = SPUtil.getSharedPreferece(MyApplication.getInstance());
        return settings.getLong(key, defaultValue);
    }

    public static void put(String key, Object value) {
        SharedPreferences settings = SPUtil.getSharedPreferece(MyApplication.getInstance());
        SharedPreferences.Editor editor = settings.edit();
        // Only String, Integer and Boolean values are written. Any other type, including Long or
        // null, leaves the edit empty so the call changes nothing; longs must go through putLong.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }
        SharedPreferencesCompat.apply(editor);
    }

    public static void putLong(String key, Long value) {
        SharedPreferences settings = SPUtil.getSharedPreferece(MyApplication.getInstance());
        SharedPreferences.Editor editor = settings.edit();
        // value is unboxed, so it must not be null.
        editor.putLong(key, value);
        SharedPreferencesCompat.apply(editor);
    }

    public static void saveDocPhoto(Context context, String key, Object value) {
        SharedPreferences sp = context.getSharedPreferences("pfName", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The key gets a "Photo" suffix, so key "head" is stored as "headPhoto" in the pfName
        // file; value must be a String or the cast throws ClassCastException.
        editor.putString(key + "Photo", (String) value);
        /*Compat.apply异步操作*/
        SharedPreferencesCompat.apply(editor);
    }

    public static String getDocPhoto(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("pfName", Context.MODE_PRIVATE);
        // Uses the same "Photo" suffix as saveDocPhoto and returns an empty string when nothing
        // was saved.
        String s = sp.getString(key + "Photo", "");
        return s;
    }

    public static void remove(String key) {
        SharedPreferences settings = SPUtil.getSharedPreferece(MyApplication.getInstance());
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    public static void clear(Context context) {
        SharedPreferences settings = SPUtil.getSharedPreferece(MyApplication.getInstance());
        SharedPreferences.Editor editor = settings.edit();
        // Empties the whole pfName file, including photo and list entries; saveBean2Sp files are
        // untouched unless they were written under the name pfName.
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    private static class SharedPreferencesCompat {
        /**
         * Resolved once when the nested class loads; null means the editor class has no apply
         * method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    // apply updates the in-memory values at once and writes to disk in the
                    // background without reporting failure.
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached when apply was not found or its reflective call threw, so the edit is still
            // saved, synchronously.
            editor.commit();
        }
    }
    /**********************************gson*********************************************/

    /**
     * 获取 String 列表
     */
    public static List<String> getList(Context context, String key, String defaultJson) {
        SharedPreferences sharedPreferences = SPUtil.getSharedPreferece(MyApplication.getInstance());
        String json = sharedPreferences.getString(key, defaultJson);
        java.lang.reflect.Type type = new TypeToken<List<String>>() {}.getType();
        // A missing key parses defaultJson instead. Gson returns null for null input, so a null
        // default gives a null list rather than an empty one.
        List<String> list = gson.fromJson(json, type);
        return list;
    }


    /**
     * 保存 String 列表
     */
    public static void putList(Context context, String key, List<String> list) {
        SharedPreferences sharedPreferences = SPUtil.getSharedPreferece(MyApplication.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String json = gson.toJson(list);  //转成json数据
        // Unlike the typed writers this commits synchronously; a null list is stored as the JSON
        // literal null, which getList reads back as null.
        editor.putString(key, json).commit();
    }
}
