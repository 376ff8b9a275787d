/*
 * Converts between JSON text and objects with a shared Gson that leaves HTML characters unescaped,
 * plus one map parse with fastjson. Serializing helpers return "" for null or empty input and on
 * failure. Parsing helpers return null for empty input. On a caught syntax error they log it and
 * return what was built so far, which is null when the top-level parse fails.
 */
package com.brivolix.baselibary.utils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GsonUtils {
    public static Gson gson = new GsonBuilder().disableHtmlEscaping().create();


    // 将List转换成Json
    public static <T> String toJsonList(List<T> beans) {
        String str = "";
        // A null or empty list gives "", not "[]".
        if (!(gson == null || beans == null || beans.size() <= 0)) {
            str = "[";
            for (int i = 0; i < beans.size(); i++) {
                // Each element's JSON is followed by a comma except the last, which closes the
                // bracket; two elements a and b give "[a,b]".
                if (i != beans.size() - 1) {
                    str += gson.toJson(beans.get(i)) + ",";
                } else if (i == beans.size() - 1) {
                    str += gson.toJson(beans.get(i)) + "]";
                }
            }
        }
        return str;
    }

    public static <T> String toJson(Map<String, String> beans) {
        String str = "";
        if (!(gson == null || beans == null || beans.size() <= 0)) {
            str = gson.toJson(beans);
        }
        return str;
    }

    public static <T> ArrayList<T> fromJsonList(String json, Class<T> cls) {
        if (CommonUtils.isEmptyOrNull(json)) {
            return null;
        }

        ArrayList<T> mList = null;
        try {
            // The array is parsed into JsonObjects first, then each one is converted to cls with a
            // new default Gson; an array whose elements are not objects fails at the first step.
            Type type = new TypeToken<ArrayList<JsonObject>>() {
            }.getType();
            ArrayList<JsonObject> jsonObjects = gson.fromJson(json, type);
            mList = new ArrayList<>();
            for (JsonObject jsonObject : jsonObjects) {
                mList.add(new Gson().fromJson(jsonObject, cls));
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            com.blankj.utilcode.util.LogUtils.i(e.getMessage()+"");
        }

        return mList;
    }

    public static <T> ArrayList<T> fromJsonArray(String json, Object obj) {
        if (CommonUtils.isEmptyOrNull(json)) {
            return null;
        }

        ArrayList<T> mList = null;
        try {
            Type type = new TypeToken<ArrayList<Object>>() {
            }.getType();
            ArrayList<Object> jsonObjects = gson.fromJson(json, type);
            mList = new ArrayList<>();
            // Elements come back as whatever Gson chooses for Object, maps for objects and Double
            // for numbers, so nothing checks them against T.
            mList = gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            com.blankj.utilcode.util.LogUtils.i(e.getMessage()+"");
        }

        return mList;
    }

    public static Boolean isJsonValid(String json) {
        if (CommonUtils.isEmptyOrNull(json)) {
            return false;
        }

        // Checks only the length, not the syntax; "{}" and "[]" count as invalid, so fromJson
        // returns null for them.
        if (json.length() < 5) {
            return false;
        }
        return true;
    }

    public static String toJsonString(Object src) {
        if (gson != null) {
            try {
                return gson.toJson(src);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        } else {
            return "";
        }
    }



    public static Map parseMap(String json){
        if (gson == null || CommonUtils.isEmptyOrNull(json)) {
            return null;
        }

        try {
            // Parsed with fastjson into a HashMap; values keep their JSON types, so they are not
            // always strings.
            Map<String, String> strMap = JSON.parseObject(json, HashMap.class);

            return strMap;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static <T> T fromJson(String json, Type type) {
        if (!isJsonValid(json)) {
            return null;
        }

        try {
            return gson.fromJson(json, type);
        } catch (Exception ex) {
            return null;
        }
    }
}
