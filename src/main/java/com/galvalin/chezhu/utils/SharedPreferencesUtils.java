/*
 * Wraps one private SharedPreferences file named by SP_NAME, plus login and membership checks
 * built on it and helpers that turn a List into a Base64 string and back. Most accessors create
 * the cached sp on first use from the passed context. saveInt and saveLong reassign it on every
 * call, and saveString opens the file without touching the cache. All writes use commit, which
 * writes synchronously before returning.
 */
package com.galvalin.chezhu.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.galvalin.chezhu.App;
import com.galvalin.chezhu.net.Constants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.List;

public class SharedPreferencesUtils {

    private static final String SP_NAME = "campus";
    /**
     * A lazily filled shared handle. It stays null until an accessor other than saveString runs,
     * so getSp can return null before then.
     */
    private static SharedPreferences sp;

    public static void saveBoolean(Context context, String key, boolean value) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putBoolean(key, value).commit();
    }

    public static SharedPreferences getSp() {
        return sp;
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sp.getBoolean(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();

    }

    public static String getString(Context context, String key, String defValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sp.getString(key, defValue);
    }

    public static void saveInt(Context context, String key, int value) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sp.edit().putInt(key, value).commit();

    }

    public static void saveLong(Context context, String key, long value) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sp.edit().putLong(key, value).commit();

    }

    public static long getLong(Context context, String key, long defValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sp.getLong(key, defValue);
    }


    /**
     * defValue is parsed with Integer.parseInt before the lookup, so a non-numeric default throws
     * NumberFormatException even when the key exists.
     */
    public static int getInt(Context context, String key, String defValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sp.getInt(key, Integer.parseInt(defValue));
    }
    public static int getInt(Context context, String key, int defValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sp.getInt(key, defValue);
    }

    /**
     * Logged in means a non-empty string is stored under Constants.USER_TOKEN.
     */
    public static boolean isLogin() {
        return !getString(App.getContext(), Constants.USER_TOKEN, "").isEmpty();
    }
    //是否会员
    public static boolean isMember(){
        if (!isLogin()) return false;
        String isMember = getString(App.getContext(), "isMember", "");
        if (TextUtils.isEmpty(isMember)) return false;
        // Only an exact "Y" counts; "y", "N" or any other text means not a member.
        return isMember.equals("Y")?true:false;
    }
    //会员类型
    public static String getMemberType(){
        // Each member getter returns its zero value (an empty string or 0) for non-members and
        // logged-out users, even when older values remain stored.
        if (!isMember()) return "";
        return getString(App.getContext(), "memberType", "");
    }

    //会员到期时间
    public static long getMemberEndTime(){
        if (!isMember()) return 0;
        return getLong(App.getContext(), "memberEndTime", 0);
    }

    //会员购买条件
    public static int getCreditConditions(){
        if (!isMember()) return 0;
        return getInt(App.getContext(), "creditConditions", 0);
    }

    //会员优惠额度
    public static int getCreditAmount(){
        if (!isMember()) return 0;
        return getInt(App.getContext(), "creditAmount", 0);
    }

    //将list类型数据转换成String
    public static String SceneList2String(List sceneList) throws IOException {
        // 实例化一个ByteArrayOutputStream对象,
        // 用来装载序列化后的字节。
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // 然后将得到的字符数据装载到ObjectOutputStream
        ObjectOutputStream oos = new ObjectOutputStream(
                bos);
        // writeObject 方法负责写入特定类的对象的状态，
        // 以便相应的 readObject 方法可以还原它
        oos.writeObject(sceneList);
        // 最后，用Base64.encode将字节文件转换成Base64编码保存在String中

        String sceneListString = new String(
                Base64.encode(bos.toByteArray(), Base64.DEFAULT));
        // 关闭object输出流
        oos.close();
        // The list and every element must be Serializable, or writeObject throws
        // NotSerializableException. Base64.DEFAULT inserts line breaks into the output, and decode
        // accepts them.
        return sceneListString;
    }

    //将String类型数据转换成list
    public static List String2SceneList(String sceneListString)
            throws StreamCorruptedException, IOException,
            ClassNotFoundException {

        byte[] mobileBytes = Base64.decode(sceneListString.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bis = new ByteArrayInputStream(mobileBytes);
        ObjectInputStream ois = new ObjectInputStream(bis);
        // 返回生成的新对象
        List sceneList = (List) ois.readObject();
        ois.close();
        // Reverses SceneList2String by decoding the Base64 text and deserializing it. The element
        // classes must be loadable or ClassNotFoundException is thrown, and a null string throws
        // NullPointerException.
        return sceneList;
    }

}
